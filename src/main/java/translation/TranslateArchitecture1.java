package translation;

import java.util.ArrayList;
import java.util.List;

import zalbeMex.IMITATORprinter;

import lorleLor.entities.Clock;
import lorleLor.entities.Discrete;
import lorleLor.entities.Location;
import lorleLor.entities.NPTA;
import lorleLor.entities.Parameter;
import lorleLor.entities.Synclab;
import lorleLor.entities.TimedAutomaton;
import lorleLor.entities.Transition;
import lorleLor.entities.Variable;

import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

public class TranslateArchitecture1 {

	public static void main(String[] args) {

	}
	/**
	 * Adds variable unless the list already holds one with its name.
	 */
	private static <V extends Variable> void addByName(List<V> variables, V variable) {
		for(V known:variables) {
			if(known.getNameVariable().equals(variable.getNameVariable())) {
				return;
			}
		}
		variables.add(variable);
	}
	/**
	 * Adds each clock, parameter and discrete of npta that the lists do not already hold by name.
	 */
	static void addVariables(NPTA npta, List<Clock> clocks, List<Parameter> parameters, List<Discrete> discretes) {
		for(Clock clock:npta.getClocks()) {
			addByName(clocks, clock);
		}
		for(Parameter parameter:npta.getParameters()) {
			addByName(parameters, parameter);
		}
		for(Discrete discrete:npta.getDiscretes()) {
			addByName(discretes, discrete);
		}
	}
	/**
	 * Combines the periodic-event model and the task-chain model into one NPTA with two automata.
	 * Locations, transitions and synclabs of every npta1 automaton go into the first; those of
	 * npta2 go into the second. Clocks, parameters and discretes are merged by name.
	 */
	public NPTA translateNPTA(PeriodicEvent Pe, TaskChain Tc)
	{
		MainTranslator PeriodicTask = new MainTranslator();
		NPTA npta1 = PeriodicTask.translateNpta(Pe);
		
		TaskChainTranslation TaskChain1 = new TaskChainTranslation();

		NPTA npta2 = TaskChain1.translateNpta(Tc);
		
		
		List<Synclab> synclabTA=new ArrayList<Synclab> ();
		List<Transition> transitionTA=new ArrayList<Transition>();
		List<Location> locationTA=new ArrayList<Location>();
		List<Parameter> parameters= new ArrayList<Parameter>();
		List<Discrete> discretes= new ArrayList<Discrete>();
		List<Clock> clocks=new ArrayList<Clock>();
		
		List<Synclab> synclabTA2=new ArrayList<Synclab> ();
		List<Transition> transitionTA2=new ArrayList<Transition>();
		List<Location> locationTA2=new ArrayList<Location>();
		
		for(TimedAutomaton TAs:npta1.getTAs())
		{
			for(Location location:TAs.getLocation())
			{
				locationTA.add(location);
			}
			
			for(Transition transition:TAs.getTransitions())
			{
				transitionTA.add(transition);
			}
			
			for(Synclab synclab:TAs.getSynclab())
			{
				synclabTA.add(synclab);
			}
			addVariables(npta1, clocks, parameters, discretes);
			
		}
		
			for(TimedAutomaton TAs:npta2.getTAs())
			{
				
				for(Location location:TAs.getLocation()) {
					locationTA2.add(location);
				}
				
				for(Transition transition:TAs.getTransitions()) {
					transitionTA2.add(transition);
				}
				
				for(Synclab Synclab:TAs.getSynclab()) {
					synclabTA2.add(Synclab);
				}
				
				
				// TaskChainTranslation.translateNpta returns no NPTA-level clocks, so this call
				// adds none from it.
				addVariables(npta2, clocks, parameters, discretes);
				
				
			}
			// Both automata start in this one new location, which is in neither location list.
			Location idle=new Location(0, "idle");
			TimedAutomaton T= new TimedAutomaton((int)Math.random(), "TAPeridicEvent", locationTA, transitionTA, synclabTA, idle);
			TimedAutomaton T2= new TimedAutomaton((int)Math.random(), "TATaskChain", locationTA2, transitionTA2, synclabTA2, idle);
			
			List<TimedAutomaton> TAs=new ArrayList<TimedAutomaton>();
			TAs.add(T);
			TAs.add(T2);
			
			
			NPTA npta=new NPTA(TAs,clocks,parameters,discretes);
			
		return npta;
	}
	
	public String translateArchitecture1 (NPTA npta) {
		IMITATORprinter imi= new IMITATORprinter();
		return imi.string_of_NPTA(npta);
	}
	
}
