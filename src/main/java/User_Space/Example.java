/*
 * Parses the Time4sys model at a fixed path with Parsing_XML, and Traduction turns its computer
 * resources and chains into an NPTA. The translated text is printed and then written to test1.imi.
 */
package User_Space;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import galroVel.OutputParsing;
import galroVel.Parsing_XML;

import lorleLor.entities.NPTA;

import translation.Traduction;

public class Example {

	public static void main(String[] args) {

			String path = "src/User_Space/test1.time4sys";

		OutputParsing outputParsing = Parsing_XML.Parsing(path);

		Traduction TraduireArch3 = new Traduction();
		NPTA npta =TraduireArch3.translateNPTA(outputParsing.getComputerRessources(), outputParsing.getChains() );
		System.out.print(TraduireArch3.translate(npta));


		try {
			File fichier = new File( "src/User_Space/test1.imi");
			// createNewFile returns false when test1.imi already exists, so an existing file is
			// left unchanged and only the message is printed.
			if (fichier.createNewFile()){
				PrintWriter out = new PrintWriter(new FileWriter(fichier));
				out.write(TraduireArch3.translate(npta));
				out.close();
			}
			else{
				System.out.println("fichier non créé");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
