/*
 * Turns a task chain into a network with one timed automaton that IMITATORprinter can render, and
 * builds a textual period condition over several chains. For each execution step, translateNpta
 * makes a clock, an activate label, a finished label, a WCET parameter and an active location.
 * Every step but the last also gets an urgent finished location. These are wired into a cycle that
 * starts and ends at an idle location. translateTaskChain prints that network, and
 * TaskChainCondition works on step names alone.
 */
package translation;

import java.util.ArrayList;
import java.util.List;

import zalbeMex.IMITATORprinter;

import lorleLor.entities.Affectation;
import lorleLor.entities.Clock;
import lorleLor.entities.Coefficient;
import lorleLor.entities.Constant;
import lorleLor.entities.Constraint;
import lorleLor.entities.Discrete;
import lorleLor.entities.Inequality;
import lorleLor.entities.LinearExpression;
import lorleLor.entities.Location;
import lorleLor.entities.NPTA;
import lorleLor.entities.Operator;
import lorleLor.entities.Parameter;
import lorleLor.entities.Synclab;
import lorleLor.entities.Term;
import lorleLor.entities.TimedAutomaton;
import lorleLor.entities.Transition;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.TaskChain;

public class TaskChainTranslation {

	public static void main(String[] args) {

	}
	
	/**
	 * Needs at least one execution step; with none, index n-1 is -1 and an exception is thrown.
	 * Example with steps A, B: idle goes to active A (clock A reset), then to finished A, then to
	 * active B (clock B reset), then back to idle.
	 */
	public NPTA translateNpta(TaskChain Tc)
	{
		//Clocks Xi
		int n=Tc.getExecutionStep().size();
		Clock[] clocks=new Clock[n];
		for(int i=0;i<n;i++)
		{
			// (int)Math.random() is always 0, since Math.random returns less than 1, so every id
			// made this way here is 0.
			clocks[i]=new Clock((int)Math.random(),Naming.ExecutionTime(Tc.getExecutionStep().get(i)));
		}
		
		//synclabs
		
		Synclab[] synclab=new Synclab[n+1];
		for(int i=0;i<n;i++)
		{
			synclab[i]=new Synclab((int)Math.random(),Naming.SynclabActivate(Tc.getExecutionStep().get(i)));
		}
		
		Synclab[] synclabF=new Synclab[n];
		for(int i=0;i<n;i++)
		{
			synclabF[i]=new Synclab((int)Math.random(),Naming.SynclabFinished(Tc.getExecutionStep().get(i)));
		}
		
		Operator op1=new Operator("=");
		Inequality ineq1=new Inequality(op1);
		
		Operator op2=new Operator("<");
		Inequality ineq2=new Inequality(op2);
		
		Operator op3=new Operator("<=");
		Inequality ineq3=new Inequality(op3);
		
		Parameter[] parameters=new Parameter[n+1];
		// Slot n holds an extra parameter that is only ever used with coefficient 0.
		parameters[n]=new Parameter(666,"");
		for(int i=0;i<n;i++)
		{
			// With coefficient 1 and constant 0 below, linearExpression[i] is 0 + 1·WCET of step
			// i.
			parameters[i]=new Parameter(22, Naming.WCET(Tc.getExecutionStep().get(i)));
		}
		
		Constant cons1=new Constant(0);
		Coefficient coef1=new Coefficient(1);
		Coefficient coef0=new Coefficient(0);

		Term[] terms=new Term[n+1];
		terms[n]=new Term(parameters[n],coef0);
		for(int i=0;i<n;i++)
		{
			terms[i]=new Term(parameters[i],coef1);
		}
		
		List<List<Term>> listesTerm=new ArrayList<List<Term>>();
		for(int i=0;i<n+1;i++)
		{
			List<Term> listeTerm=new ArrayList<Term>();
			listeTerm.add(terms[i]);
			listesTerm.add(listeTerm);
		}
		
		LinearExpression[] linearExpression=new LinearExpression[n+1];
		// Expression n is 0 + 0·p, so it is zero; every clock reset assigns it.
		linearExpression[n]=new LinearExpression(cons1,listesTerm.get(n));
		
		for(int i=0;i<n;i++)
		{
			linearExpression[i]=new LinearExpression(cons1,listesTerm.get(i));
		}
		
		Constraint[] constraints1=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints1[i]=new Constraint(clocks[i], ineq1,linearExpression[i]);
		}
		
		List<List<Constraint>> listesConstraint=new ArrayList<List<Constraint>>();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraints1[i]);
			listesConstraint.add(listeConstraint);
		}
		
		Constraint[] constraints2=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints2[i]=new Constraint(clocks[i], ineq2,linearExpression[i]);
		}
		
		List<List<Constraint>> listesConstraint1=new ArrayList<List<Constraint>>();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint1=new ArrayList<Constraint>();
			listeConstraint1.add(constraints2[i]);
			listesConstraint1.add(listeConstraint1);
		}
		
		Affectation[] affectations=new Affectation[n];
		for(int i=0;i<n;i++)
		{
			// Sets clock i to linearExpression[n], which is zero, so each affectation is a reset
			// of clock i.
			affectations[i]=new Affectation((int)Math.random(), linearExpression[n],clocks[i]);
		}
		
		List<List<Affectation>> listesAffectation=new ArrayList<List<Affectation>>();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			listeAffectation.add(affectations[i]);
			listesAffectation.add(listeAffectation);
		}

	
		// Locations

		Location[] locations=new Location[n+1];
		// Slot n is idle, the automaton's initial location; slots 0 to n-1 are the active
		// locations of the steps.
		locations[n]=new Location((int)Math.random(),Naming.LocationIdle());
		for(int i=0;i<n;i++)
		{
			locations[i]=new Location((int)Math.random(),Naming.LocationActive(Tc.getExecutionStep().get(i)));
		}

		boolean Urgent=true;
		
		List<Integer> tabPeriodicStep=new ArrayList<Integer>();
		Location[] locationsF=new Location[n];
		// Finished locations exist only for steps 0 to n-2; the last step returns straight to
		// idle, so locationsF[n-1] stays null.
		for(int i=0;i<n-1;i++)
		{
			locationsF[i]=new Location((int)Math.random(),Naming.LocationFinished(Tc.getExecutionStep().get(i)));
			locationsF[i].setIs_urgent(Urgent);
			if(!Tc.getExecutionStep().get(i).getPeriodicEvents().isEmpty()||!Tc.getExecutionStep().get(i).getSporadicEvents().isEmpty())
			{
				tabPeriodicStep.add(i);
			}
		}
		
		//Transitions
		Transition[] transitions=new Transition[n+1];
		// The last step's finished label leads back to idle and closes the cycle; with one step
		// this is the only step transition.
		transitions[n-1]=new Transition((int)Math.random(), synclabF[n-1], locations[n]);
		// Attached to idle, this starts the chain on step 0's activate label and resets its clock.
		transitions[n]=new Transition((int)Math.random(), listesAffectation.get(0), synclab[0], locations[0]);
	
		for(int i=0;i<n-1;i++)
		{
			transitions[i]=new Transition((int)Math.random(), synclabF[i], locationsF[i]);
		}
		
		Transition[] transitions1=new Transition[n];
		for(int i=0;i<n-1;i++) {
			// From finished location i, step i+1's activate label resets clock i+1 and enters
			// active location i+1; slot n-1 stays null.
			transitions1[i]=new Transition((int)Math.random(), listesAffectation.get(i+1), synclab[i+1], locations[i+1]);	
		}
		
		List<List<Transition>> listesTransition=new ArrayList<List<Transition>>();
		for(int i=0;i<n+1;i++)
		{
			List<Transition> listeTransition=new ArrayList<Transition>();
			listeTransition.add(transitions[i]);
			listesTransition.add(listeTransition);

		}
		
		List<List<Transition>> listesTransition1=new ArrayList<List<Transition>>();
		for(int i=0;i<n;i++)
		{
			List<Transition> listeTransition=new ArrayList<Transition>();
			listeTransition.add(transitions1[i]);
			listesTransition1.add(listeTransition);

		}
		
		for(int i=0;i<n;i++)
		{
			// Active location i owns transitions[i], and idle owns transitions[n], which starts
			// the chain.
			locations[i].setTransitions(listesTransition.get(i));
		}
		locations[n].setTransitions(listesTransition.get(n));
		locations[n-1].setTransitions(listesTransition.get(n-1));
		
		for(int i=0;i<n-1;i++)
		{
			locationsF[i].setTransitions(listesTransition1.get(i));
		}
	
		//TA
		
		List<Synclab> synclabTA=new ArrayList<Synclab> ();
		List<Transition> transitionTA=new ArrayList<Transition>();
		List<Location> locationTA=new ArrayList<Location>();
		
		for(int i=0;i<n;i++)
		{
			synclabTA.add(synclab[i]);
		}
		
		for(int i=0;i<n;i++)
		{
			synclabTA.add(synclabF[i]);
		}
		
		// Locations and transitions are added in matching order: the n+1 main ones first, then the
		// n-1 finished locations and hand-off transitions. Example n=3: 4+2 locations and 4+2
		// transitions.
		for(int i=0;i<n+1;i++)
		{
			transitionTA.add(transitions[i]);
			locationTA.add(locations[i]);
		}

		for (int i=0;i<n-1;i++)
		{
			transitionTA.add(transitions1[i]);
			locationTA.add(locationsF[i]);
		}
		
		TimedAutomaton T= new TimedAutomaton ((int)Math.random(),"TA",locationTA,transitionTA,synclabTA,locations[n]);
		
		//NPTA
		
		List<Clock> clocksNPTA=new ArrayList<Clock>();
		List<TimedAutomaton> TAs=new ArrayList<TimedAutomaton>();
		TAs.add(T);
		List<Parameter> Parameters=new ArrayList<Parameter>();
		List<Discrete> discretes=new ArrayList<Discrete>();
		
		NPTA npta= new NPTA(TAs,clocksNPTA,Parameters,discretes);
		
		return npta;
	}
	
	/**
	 * Builds one line per step with periodic events that has later steps: its period bounded by the
	 * sum of the WCETs of all later steps. Example: steps A (periodic), B, C give "&
	 * PeriodA<=WCETB + WCETC" and a newline. Steps with only sporadic events, and the last step,
	 * produce nothing, and an empty list gives "".
	 */
	public static String TaskChainCondition(List<TaskChain> Tcs) {
		String res="";	

		for(TaskChain taskChain : Tcs) {
			for(int i=0;i<taskChain.getExecutionStep().size();i++) {
				if(!taskChain.getExecutionStep().get(i).getPeriodicEvents().isEmpty() && i<taskChain.getExecutionStep().size()-1) {
					res+="& Period" + taskChain.getExecutionStep().get(i).getNameStep() +"<=";
					for(int j=i+1;j<taskChain.getExecutionStep().size();j++) {
						res+=(j>i+1 ? " + " : "") + "WCET"  + taskChain.getExecutionStep().get(j).getNameStep();
					}					
					res+="\n";
				}
			}
		}
		return res;
	}
	
	public String translateTaskChain(NPTA npta,TaskChain Tc)
	{
		IMITATORprinter imi= new IMITATORprinter();
		// Rebuilds the network from Tc with translateNpta and returns the printer's text for it.
		return imi.string_of_NPTA(translateNpta(Tc));
	}

}
