package galroVel;

import dorvaTix.entities.ComputerRessource;
import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.TaskChain;

/**
* Processing time4sys entry file.
* it is used to extract the task model from a file architecture
* 
*
*/
public class ExempleParsing {
	/**
	 * Parses a fixed relative path and prints each computer resource, then each task chain as its
	 * step names joined by " , ".
	 */
	public static void main(String[] args) {
		
		String path = "src/galroVel/arch2.time4sys";
		OutputParsing outputParsing= Parsing_XML.Parsing( path);
		
                //Print the parsed computer resources
		for (ComputerRessource computerRessource : outputParsing.getComputerRessources()) {
			System.out.println(computerRessource);
		}
		int j=0;
		System.out.println("Task Chain :");
		for (TaskChain chain : outputParsing.getChains()) {
			System.out.print("Chain"+(j+1)+": ");
			// Prints every step but the last with a trailing separator. Chains from Parsing always
			// start with one step, so the last index is never -1.
			for(int i=0;i<chain.getExecutionStep().size()-1;i++)
			{
				System.out.print(chain.getExecutionStep().get(i).getNameStep() + " , ");
			}
			System.out.print(chain.getExecutionStep().get(chain.getExecutionStep().size()-1).getNameStep());
			System.out.println();
			j++;
		}
		
	}	
}
