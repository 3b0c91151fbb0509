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
	/**
	 * Merges three models into one NPTA with three automata: periodic events, the task chain, and
	 * the FPS model built from executionSteps. Clocks, parameters and discretes are merged by name
	 * into shared lists.
	 */
	public NPTA translateNPTA(PeriodicEvent Pe, TaskChain Tc, List<ExecutionStep> executionSteps)
	{
		MainTranslator PeriodicTask = new MainTranslator();
		NPTA npta1 = PeriodicTask.translateNpta(Pe);
		
		TaskChainTranslation TaskChain1 = new TaskChainTranslation();

		NPTA npta2 = TaskChain1.translateNpta(Tc);
		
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
				
				for(Transition transition:TAs.getTransitions()) {
					transitionTA2.add(transition);
				}
				
				for(Synclab synclab:TAs.getSynclab()) {
					synclabTA2.add(synclab);
				}
				
				// With nothing gathered yet, all of npta2's clocks are taken as they are.
				if(clocks.size()==0) {
					if(npta2.getClocks().size()!=0)
					{
						for(int i=0;i<npta2.getClocks().size();i++) {
							clocks.add(npta2.getClocks().get(i));
						}
					}
				}
				else {
					if(npta2.getClocks().size()!=0) {
						int i=0;
						// n is fixed before the loop, so clocks appended during it are never
						// compared against. Each npta2 clock is appended once per gathered clock
						// still unmarked in Verif.
						int n=clocks.size();
						boolean [] Verif=new boolean [n];
						do{
							for(int j=0;j<n;j++) {
								if(npta2.getClocks().get(i).getNameVariable().equals(clocks.get(j).getNameVariable())){
									Verif[j]=true;}
							}
							for(int j=0;j<n;j++) {
								if(!Verif[j]) {
									clocks.add(npta2.getClocks().get(i));
								}
							}
							i++;
						}while(i<npta2.getClocks().size());
					}	
				}
				
				// npta2's parameters are taken only when none were gathered; otherwise none of
				// them are added.
				if(parameters.size()==0) {
					if(npta2.getParameters().size()!=0) {
						for(int i=0;i<npta2.getParameters().size();i++) {
							parameters.add(npta2.getParameters().get(i));
						}
					}
				}
				
				if(discretes.size()==0) {
					for(int j=0;j<npta2.getDiscretes().size();j++) {
						discretes.add(npta2.getDiscretes().get(j));
					}
				}
				else {
					// Precondition: npta2 must have at least one discrete here, because the
					// do-while reads get(0) before testing the size.
					int i=0;
					int n=discretes.size();
					boolean[] Verif =new boolean[n];
					do{
						for(int j=0;j<n;j++) {
							if(npta2.getDiscretes().get(i).getNameVariable().equals(discretes.get(j).getNameVariable())) {
								Verif[j]=true;
							}
							else { 
								Verif[j]=false;
							}
						}
						for(int j=0;j<n;j++) {
							if(!Verif[j]) {
								discretes.add(npta2.getDiscretes().get(i));
							}
						}
						i++;
					}while(i<npta2.getDiscretes().size());
				
				}		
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
				
				{
					// With no gathered clocks, nothing from npta3 is added. Otherwise npta3 must
					// have at least one clock, since the do-while reads get(0) before testing the
					// size.
					int i=0;
					int n=clocks.size();
					boolean [] Verif=new boolean [n];
					do{
						for(int j=0;j<n;j++) {
							if(npta3.getClocks().get(i).getNameVariable().equals(clocks.get(j).getNameVariable())){
								Verif[j]=true;}
							else
							{
								Verif[j]=false;
							}
						}
						for(int j=0;j<n;j++) {
							if(!Verif[j]) {
								clocks.add(npta3.getClocks().get(i));
							}
						}
						i++;
					}while(i<npta3.getClocks().size());
				}
				
				{
					// Same rule as the clocks above: npta3 must have a parameter whenever any were
					// gathered.
					int i=0;
					int n=parameters.size();
					boolean[] Verif=new boolean[n];
					do {
						for(int j=0;j<n;j++) {
							if(npta3.getParameters().get(i).getNameVariable().equals(parameters.get(j).getNameVariable())) {
								Verif[j]=true;
							}
						}
						for(int j=0;j<n;j++) {
							if(!Verif[j]) {
								parameters.add(npta3.getParameters().get(i));
							}
						}
						i++;
					}while(i<npta3.getParameters().size());
				}
				
				{
					// Verif is rewritten for each npta3 discrete, so only the current one's
					// matches count.
					if(discretes.size()==0) {
						for(int j=0;j<npta3.getDiscretes().size();j++)
							discretes.add(npta3.getDiscretes().get(j));
					}
					else
					{
						int i=0;
						int n=discretes.size();
						boolean[]Verif=new boolean[n];
						do{
							for(int j=0;j<n;j++) {
								if(npta3.getDiscretes().get(i).getNameVariable().equals(discretes.get(j).getNameVariable())) {
									Verif[j]=true;
								}
								else {
									Verif[j]=false;
								}
							}
							for(int j=0;j<n;j++) {
								if(!Verif[j]) {
									discretes.add(npta3.getDiscretes().get(i));
								}
							}
							i++;
						}while(i<npta3.getDiscretes().size());
						
					}
				}
			}
			
			
			// One shared new initial location for all three automata.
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
	
	public String translateArchitecture1 (NPTA npta) {
		IMITATORprinter imi= new IMITATORprinter();
		return imi.string_of_NPTA(npta);
	}
	
}
