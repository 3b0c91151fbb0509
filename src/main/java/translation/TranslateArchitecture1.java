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

import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

public class TranslateArchitecture1 {

	public static void main(String[] args) {

	}
	/**
	 * Combines the periodic-event model and the task-chain model into one NPTA with two automata.
	 * Locations, transitions and synclabs of every npta1 automaton go into the first; locations
	 * and synclabs of npta2 go into the second.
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
			for(Clock clock:npta1.getClocks()) {
				clocks.add(clock);
			}
			for(Discrete discrete:npta1.getDiscretes()) {
				discretes.add(discrete);
			}
		
			for(Parameter parameter:npta1.getParameters()) {
				parameters.add(parameter);
			}
			
		}
		
			for(TimedAutomaton TAs:npta2.getTAs())
			{
				
				for(Location location:TAs.getLocation()) {
					locationTA2.add(location);
				}
				
				for(Synclab Synclab:TAs.getSynclab()) {
					synclabTA2.add(Synclab);
				}
				
				
				// Nothing is appended while the gathered clock list is empty.
				// TaskChainTranslation.translateNpta returns no NPTA-level clocks, so this loop
				// adds none from it.
				for(int i=0;i<npta2.getClocks().size();i++) {
					for(int j=0;j<clocks.size();j++) {
						if(!clocks.get(j).getNameVariable().equals(npta2.getClocks().get(i).getNameVariable())) {
							clocks.add(npta2.getClocks().get(i));
						}
					}
				}
				
				// only the first known discrete is compared
				for(int i=0;i<npta2.getDiscretes().size();i++) {
					int j=0;
					// With no discretes gathered from npta1, the size check fails and none of
					// npta2's are added.
					if(j < discretes.size() && !discretes.get(j).getNameVariable().equals(npta2.getDiscretes().get(i).getNameVariable())) {
						discretes.add(npta2.getDiscretes().get(i));
					}
				}
				
				// only the first known parameter is compared
				for(int i=0;i<npta2.getParameters().size();i++) {
					int j=0;
					if(j<parameters.size() && !parameters.get(j).getNameVariable().equals(npta2.getParameters().get(i).getNameVariable())) {
						parameters.add(npta2.getParameters().get(i));
					}
				}
				
				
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
