/*
 * Parses a time4sys model with Parsing_XML, turns its computer resources and task chains into an
 * NPTA through Traduction, then prints that NPTA's translation.
 */
package galroVel;

import lorleLor.entities.NPTA;

import translation.Traduction;

/**
 * Example of translation of NPTA.
 *
 */
public class ExemplePasingTranstation {
	public static void main(String[] args) {
		
		String path = "/home/user/Tools/Time4sys/workspace/Test1/test1.time4sys";
		OutputParsing outputParsing= Parsing_XML.Parsing( path);
		
		Traduction TraduireArch3 = new Traduction();

		NPTA npta=TraduireArch3.translateNPTA(outputParsing.computerRessources, outputParsing.getChains());
		
		 System.out.print(TraduireArch3.translate(npta));
		
		
	}	
}
