/*
 * Turns a sporadic event into a one-automaton parametric network with one clock named after the
 * event's step. The automaton leaves idle on the step's activation label while the clock is 0. It
 * may then repeat that label from the active location whenever the clock has reached the MIAT
 * parameter, assigning the zero expression to the clock each time. translateNpta builds everything
 * afresh per call and declares the WCET and MIAT parameters; translateSporadicdicTask hands its
 * result to IMITATORprinter and returns the text.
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

import dorvaTix.entities.SporadicEvent;

public class SporadicEventTask {
	public static void main(String[] args) {
	}
	public static NPTA translateNpta(SporadicEvent e){
		Clock c1= new Clock(0,Naming.ExecutionTime(e.getExecutionStep()));
		Constant cons1= new Constant(0);
		Coefficient coef1= new Coefficient(1);
		Coefficient coef0= new Coefficient(0);
		Parameter P1  =new Parameter(666,"");
		Term term1= new Term(P1,coef0);
		List<Term> terms1 =new ArrayList();
		terms1.add(term1);
		Parameter P2  =new Parameter(666,Naming.WCET(e.getExecutionStep()));
		Term term2= new Term(P2,coef1);
		List<Term> terms2 =new ArrayList();
		terms2.add(term2);
		Parameter P3  =new Parameter(666,"MIAT"+e.getExecutionStep().getNameStep());
		Term term3= new Term(P3,coef1);
		List<Term> terms3 =new ArrayList();
		terms3.add(term3);
		
		// Both expressions use the zero-valued terms1, so unlike the periodic translation there is
		// no offset: the first activation guard is c1 = 0.
		LinearExpression linearExpressionO= new LinearExpression(cons1,terms1);
		LinearExpression linearExpression= new LinearExpression(cons1,terms1);
		LinearExpression linearExpression3= new LinearExpression(cons1,terms2);
		LinearExpression linearExpression2= new LinearExpression(cons1,terms3);
		Operator op1 = new Operator("=");
		Inequality ineq1= new Inequality(op1);
		Operator op2 = new Operator("<=");
		Inequality ineq2= new Inequality(op2);
		Operator op3 = new Operator(">=");
		Inequality ineq3= new Inequality(op3);
		Operator op4 = new Operator("<");
		Inequality ineq4= new Inequality(op4);
		Constraint constraint =new Constraint(c1,ineq1,linearExpressionO);
		List<Constraint> const1 =new ArrayList();
		const1.add(constraint);
		// c1 <= WCET is attached to idle as its invariant, not to the active location.
		Constraint constraint22 =new Constraint(c1,ineq2,linearExpression3);
		List<Constraint> const22 =new ArrayList();
		const22.add(constraint22);
		// c1 >= MIAT guards the re-activation self-loop: with MIAT 10 it may fire at any clock
		// value from 10 on, and since it assigns 0 to c1, consecutive re-activations are at least
		// 10 time units apart.
		Constraint constraint3 =new Constraint(c1,ineq3,linearExpression2);
		List<Constraint> const3 =new ArrayList();
		const3.add(constraint3);
		// Clock < MIAT. Not the Active invariant: that would forbid the re-activation guard below,
		// and a sporadic event may come again at any time after MIAT.
		Constraint constraint33 =new Constraint(c1,ineq4,linearExpression2);
		List<Constraint> const33 =new ArrayList();
		const33.add(constraint33);
		Affectation aff1 = new Affectation(43, linearExpression,c1);
		List<Affectation> affs =new ArrayList();
		affs.add(aff1);
		Location idle= new Location(2,Naming.LocationIdle(),const22);
		// The active location gets no invariant, so the automaton may stay there indefinitely and
		// a further activation is never forced.
		Location Tactif= new Location(3,Naming.LocationActive(e.getExecutionStep()));
		Synclab ActT= new Synclab(8,Naming.SynclabActivate(e.getExecutionStep())); 
		Transition tran1= new Transition(5,ActT,Tactif,const1);
		Transition tran2= new Transition(6,ActT,affs,Tactif,const3); 
		List<Transition> transs1 =new ArrayList();
		List<Transition> transs2 =new ArrayList();
		transs1.add(tran1);
		transs2.add(tran2);
		idle.setTransitions(transs1);
		Tactif.setTransitions(transs2);
		List<Clock> clocks =new ArrayList();
		clocks.add(c1);
		List<TimedAutomaton> tAs =new ArrayList();
		List<Synclab> synclabs =new ArrayList();
		List<Transition> transitions =new ArrayList();
		List<Location> locations =new ArrayList();
		locations.add(idle);
		locations.add(Tactif);
		transitions.add(tran1);
		transitions.add(tran2);
		synclabs.add(ActT);
		Location loc= new Location(555,"idle");
		TimedAutomaton T=new TimedAutomaton(4,"TA1",locations,transitions,synclabs,loc);
		tAs.add(T);
		List<Parameter> parameters =new ArrayList();
		parameters.add(P2);
		parameters.add(P3);//MIAT
		List<Discrete> discretes =new ArrayList();
		NPTA npta =new NPTA(tAs,clocks,parameters,discretes);	
		return npta;
	}
	
	
	
	
	
	/**
	 * Rebuilds the network from p on every call through the static translateNpta and returns the
	 * printer's text.
	 */
	public String translateSporadicdicTask(NPTA npta,SporadicEvent p)
	{
		IMITATORprinter imi = new IMITATORprinter();
		return imi.string_of_NPTA(translateNpta(p));

	}
}
