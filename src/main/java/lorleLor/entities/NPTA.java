/*
 * A network of timed automata together with the clocks, parameters and discrete variables they
 * use, each held as a list.
 */
package lorleLor.entities;

import java.util.List;

public class NPTA {
	
	/**
	 * Protected so subclasses can reach them; all four stay null after the no-argument constructor
	 * until set.
	 */
	protected List<TimedAutomaton> TAs;
	protected List<Clock> clocks ;
	protected List<Parameter> parameters;
	protected List<Discrete> discretes;
	
	
	public NPTA() {
		
	}

	public NPTA(List<TimedAutomaton> tAs, List<Clock> clocks, List<Parameter> parameters, List<Discrete> discretes) {
		super();
		TAs = tAs;
		this.clocks = clocks;
		this.parameters = parameters;
		this.discretes = discretes;
	}

	public List<TimedAutomaton> getTAs() {
		return TAs;
	}

	public void setTAs(List<TimedAutomaton> tAs) {
		TAs = tAs;
	}

	public List<Clock> getClocks() {
		return clocks;
	}

	public void setClocks(List<Clock> clocks) {
		this.clocks = clocks;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

	public List<Discrete> getDiscretes() {
		return discretes;
	}

	public void setDiscretes(List<Discrete> discretes) {
		this.discretes = discretes;
	}
	
	
	
}
