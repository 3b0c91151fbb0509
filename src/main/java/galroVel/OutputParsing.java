package galroVel;

import java.util.ArrayList;
import java.util.List;

import dorvaTix.entities.ComputerRessource;
import dorvaTix.entities.TaskChain;

/**
 * Result of entry model file. It serves as input for the entry model translation
 * It is basically a list of computer ressources and a list of task chains
 *
 */
public class OutputParsing {
	/**
	 * the list of computer ressources
	 */
	List<ComputerRessource> computerRessources= new ArrayList<ComputerRessource>();
	/**
	 * the list of task chains
	 */
	List<TaskChain> chains= new ArrayList<TaskChain>();
	
	/**
	 * Returns the stored list itself, so callers that add to it change this result.
	 */
	public List<ComputerRessource> getComputerRessources() {
		return computerRessources;
	}

	public void setComputerRessources(List<ComputerRessource> computerRessources) {
		this.computerRessources = computerRessources;
	}

	public List<TaskChain> getChains() {
		return chains;
	}

	public void setChains(List<TaskChain> chains) {
		this.chains = chains;
	}

	/**
	 * Both lists are kept as given, not copied, and replace the empty lists made by the field
	 * initializers; a null argument is stored as null.
	 */
	public OutputParsing(List<ComputerRessource> computerRessources, List<TaskChain> chains) {
	
		this.computerRessources = computerRessources;
		this.chains = chains;
	}	
}
