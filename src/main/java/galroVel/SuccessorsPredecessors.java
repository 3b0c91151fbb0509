package galroVel;

import java.util.List;

import dorvaTix.entities.ExecutionStep;

/**
 * This class is a makeshift class used to help the process of extracting information from an entry file
 *
 */
public class SuccessorsPredecessors {
	/**
	 * a step
	 */
	ExecutionStep executionStep;
	/**
	 * the successors of the step
	 */
	List<List<String>> successors;
	/**
	 * the predecessors of the step
	 */
	List<List<String>> predecessors;
	
	
	
	
	public ExecutionStep getExecutionStep() {
		return executionStep;
	}


	public void setExecutionStep(ExecutionStep executionStep) {
		this.executionStep = executionStep;
	}


	/**
	 * Each inner list is [pin id, successors attribute] for one outputPin, or empty when that pin
	 * had no id.
	 */
	public List<List<String>> getSuccessors() {
		return successors;
	}


	public void setSuccessors(List<List<String>> successors) {
		this.successors = successors;
	}


	public List<List<String>> getPredecessors() {
		return predecessors;
	}


	public void setPredecessors(List<List<String>> predecessors) {
		this.predecessors = predecessors;
	}


	/**
	 * The lists are stored as given, not copied. Parsing_XML reads the first entry of each list to
	 * find chain starts, chain ends and links.
	 */
	public SuccessorsPredecessors(ExecutionStep executionStep, List<List<String>> successors, List<List<String>> predecessors) {
		super();
		this.executionStep = executionStep;
		this.successors = successors;
		this.predecessors = predecessors;
	}


	@Override
	public String toString() {
		return "SuccessorsPredecessors [executionStep=" + executionStep + ", successors=" + successors
				+ ", predecessors=" + predecessors + "]";
	}
	

	
	
}
