/*
 * Translates execution steps a, b and c with FPS_SP into an NPTA and prints the resulting text. It
 * then writes that text to a file only if createNewFile reports the file was newly made. An
 * IOException is printed and main ends normally.
 */
package architectures;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;

import translation.FPS_SP;

public class FpsSpExpl {
	public static void main(String[] args) {

		// STEP
		ExecutionStep Step1 = new ExecutionStep("a", "T1", 10, 1);
		ExecutionStep Step2 = new ExecutionStep("b", "T2", 15, 2);
		ExecutionStep Step3 = new ExecutionStep("c", "T3", 20, 3);

		ExecutionStep Step4 = new ExecutionStep("d", "T4", 10, 4);
		ExecutionStep Step5 = new ExecutionStep("e", "T5", 15, 5);

		List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		ExecutionSteps.add(Step1);
		ExecutionSteps.add(Step2);
		ExecutionSteps.add(Step3);


		// ***********************TRANSLATION*************************//
		FPS_SP FPSSP = new FPS_SP();
		NPTA Npta = FPSSP.translateNPTA(ExecutionSteps);
		System.out.print(FPSSP.translateFPS_SP(Npta, ExecutionSteps));
	//******************************Ens cas lorsque on sauvegarde le code dans un polder*******//
try
{
    File fichier =  new File("c:\\FPS_Sp.imi") ; 
    if (fichier.createNewFile())
    {
       System.out.println("fichier cr\ufffd\ufffd") ;
       PrintWriter out = new PrintWriter(new FileWriter(fichier));
       // The file text comes from a second translateFPS_SP call with the same NPTA and list as the
       // printed text.
       out.write(FPSSP.translateFPS_SP(Npta, ExecutionSteps));
       // Closing flushes the writer's buffer into the file; without it the file could be left
       // empty.
       out.close();
 
     }
    else
    {
       System.out.println("fichier non cr\ufffd\ufffd");
    }
}catch(IOException e){
    e.printStackTrace();
}

}
}
