/*
 * Merges three generated networks into one network with three automata: one from a periodic event,
 * one from a task chain and one from a list of execution steps. Each source's locations,
 * transitions and labels are copied into lists of their own. Clocks, parameters and discretes from
 * all three sources go into shared lists that are merged by name. The printing method renders the
 * result as text.
 */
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

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

public class translateArchitecture2 {

	public static void main(String[] args) {

	}
	public NPTA translateNPTA(PeriodicEvent Pe, TaskChain Tc, List<ExecutionStep> executionSteps)
	{
		MainTranslator PeriodicTask = new MainTranslator();
		NPTA npta1 = PeriodicTask.translateNpta(Pe);
		
		TaskChainTranslation TaskChain1 = new TaskChainTranslation();

		NPTA npta2 = TaskChain1.translateNpta(Tc);
		
		// FPS is called on its class name, so translateNPTA here is a static method that receives
		// the raw step list.
		NPTA npta3 = FPS.translateNPTA(executionSteps);
		
		List<Synclab> synclabTA=new ArrayList<Synclab> ();
		List<Transition> transitionTA=new ArrayList<Transition>();
		List<Location> locationTA=new ArrayList<Location>();
		List<Parameter> parameters= new ArrayList<Parameter>();
		List<Discrete> discretes= new ArrayList<Discrete>();
		List<Clock> clocks=new ArrayList<Clock>();
		
		List<Synclab> synclabTA2=new ArrayList<Synclab> ();
		List<Transition> transitionTA2=new ArrayList<Transition>();
		List<Location> locationTA2=new ArrayList<Location>();
		
		List<Synclab> synclabTA3=new ArrayList<Synclab> ();
		List<Transition> transitionTA3=new ArrayList<Transition>();
		List<Location> locationTA3=new ArrayList<Location>();
		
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
			// This runs once per source automaton. Repeat calls add nothing, because addVariables
			// skips names already present. Sources are merged in the order 1, 2, 3, so on a name
			// clash the variable seen first is the one kept.
			TranslateArchitecture1.addVariables(npta1, clocks, parameters, discretes);
			
		}
		
			for(TimedAutomaton TAs:npta2.getTAs())
			{
				
				for(Location location:TAs.getLocation()) {
					locationTA2.add(location);
				}
				
				for(Transition transition:TAs.getTransitions()) {
					transitionTA2.add(transition);
				}
				
				for(Synclab synclab:TAs.getSynclab()) {
					synclabTA2.add(synclab);
				}
				
				// Clocks, parameters and discretes are merged by name.
				TranslateArchitecture1.addVariables(npta2, clocks, parameters, discretes);
			}
			
			for(TimedAutomaton TAs:npta3.getTAs()) {
				
				for(Location location:TAs.getLocation()) {
					locationTA3.add(location);
				}
				
				for(Transition transition:TAs.getTransitions()) {
					transitionTA3.add(transition);
				}
				
				for(Synclab Synclab:TAs.getSynclab()) {
					synclabTA3.add(Synclab);
				}
				
				TranslateArchitecture1.addVariables(npta3, clocks, parameters, discretes);
			}
			
			
			// All three automata start at this single new idle location, which is built here
			// rather than taken from the copied locations.
			Location idle=new Location(0, "idle");
			TimedAutomaton T= new TimedAutomaton((int)Math.random(), "TAPeridicEvent", locationTA, transitionTA, synclabTA, idle);
			TimedAutomaton T2= new TimedAutomaton((int)Math.random(), "TATaskChain", locationTA2, transitionTA2, synclabTA2, idle);
			TimedAutomaton T3= new TimedAutomaton((int)Math.random(), "TAfps", locationTA3, transitionTA3, synclabTA3, idle);
			
			List<TimedAutomaton> TAs=new ArrayList<TimedAutomaton>();
			TAs.add(T);
			TAs.add(T2);
			TAs.add(T3);
			
			NPTA npta=new NPTA(TAs,clocks,parameters,discretes);
			
		return npta;
	}
	
	/**
	 * Does the same as TranslateArchitecture1.translateArchitecture1 and returns the printer's
	 * text for the given network.
	 */
	public String translateArchitecture1 (NPTA npta) {
		IMITATORprinter imi= new IMITATORprinter();
		return imi.string_of_NPTA(npta);
	}
	
}
