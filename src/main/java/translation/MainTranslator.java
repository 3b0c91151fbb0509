/*
 * Turns a periodic event into a one-automaton parametric network with a single clock named after
 * the event's step. The automaton waits in idle until the clock equals the Offset parameter, then
 * synchronises on the step's activation label into the active location. From there it repeats that
 * label each time the clock equals the Period parameter, assigning the zero expression to the
 * clock. Both translateNpta overloads build this skeleton from scratch on each call and share no
 * state; the chain-aware one adds an urgent DeadlineMissed location. translatePeriodicTask passes
 * the chain-aware network to IMITATORprinter and returns its text.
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

import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

public class MainTranslator {
	public static void main(String[] args) {
	}
	/**
	 * This overload adds a deadline check to the one-automaton model: the active location goes to
	 * DeadlineMissed when the event's period is strictly below the summed WCETs from the event's
	 * step to the end of each chain that contains that step.
	 */
	public NPTA translateNpta(PeriodicEvent e, List<TaskChain> taskChains){
		// c1 is the network's only clock, and every guard and invariant below constrains it;
		// Naming.ExecutionTime gives it the name "xET" plus the step name.
		Clock c1= new Clock(0,Naming.ExecutionTime(e.getExecutionStep()));
		Constant cons1= new Constant(0);
		Coefficient coef1= new Coefficient(1);
		Coefficient coef0= new Coefficient(0);
		Parameter P  =new Parameter(666,Naming.offset(e));
		Term term= new Term(P,coef1); 
		List<Term> terms =new ArrayList();// cpu offset
		terms.add(term);				//cpu offset
		// A term with coefficient 0 makes linearExpression evaluate to 0 whatever P1 holds; it
		// serves only as the value aff1 assigns to c1.
		Parameter P1  =new Parameter(666,"");
		Term term1= new Term(P1,coef0); 
		List<Term> terms1 =new ArrayList();
		terms1.add(term1);
		Parameter P2  =new Parameter(666,Naming.WCET(e.getExecutionStep()));
		Term term2= new Term(P2,coef1);
		List<Term> terms2 =new ArrayList();
		terms2.add(term2);
		Parameter P3  =new Parameter(666,"Period"+e.getExecutionStep().getNameStep());	//cpu period
		Term term3= new Term(P3,coef1);
		List<Term> terms3 =new ArrayList();
		terms3.add(term3);
		// Only P3 gets a value here, the event's period; the Offset and WCET parameters are left
		// without one.
		P3.setValue(e.getPeriod());
		LinearExpression linearExpressionO= new LinearExpression(cons1,terms);		//cpu offset
		LinearExpression linearExpression= new LinearExpression(cons1,terms1);
		LinearExpression linearExpression3= new LinearExpression(cons1,terms2);
		LinearExpression linearExpression2= new LinearExpression(cons1,terms3);//cpu period
		Operator op1 = new Operator("=");
		Inequality ineq1= new Inequality(op1);
		Operator op2 = new Operator("<=");
		Inequality ineq2= new Inequality(op2);
		Operator op3 = new Operator("<");
		Inequality ineq3= new Inequality(op3);
		// c1 = Offset guards idle to active (tran1), while the c1 <= Offset copy below is idle's
		// invariant, so idle cannot be held past the offset and can only be left exactly at it.
		Constraint constraint =new Constraint(c1,ineq1,linearExpressionO);		//cpu offset
		List<Constraint> const1 =new ArrayList();								//cpu offset
		const1.add(constraint);													//cpu offset
		Constraint constraintOffsetIneq =new Constraint(c1,ineq2,linearExpressionO);													//cpu offset
		List<Constraint> constraintOffsetIneq1 =new ArrayList();
		constraintOffsetIneq1.add(constraintOffsetIneq);
		Constraint constraint22 =new Constraint(c1,ineq2,linearExpression3);
		List<Constraint> const22 =new ArrayList();
		const22.add(constraint22);
		// The period uses the same pairing: c1 = Period guards the activation self-loop tran2, and
		// c1 <= Period is the active location's invariant. Because tran1 carries no update, with
		// Offset 5 and Period 20 the second activation comes 15 time units after the first, and
		// each later one comes 20 after the previous, since tran2 assigns 0 to c1.
		Constraint constraint3 =new Constraint(c1,ineq1,linearExpression2);		//cpu period
		List<Constraint> const3 =new ArrayList();								//cpu period
		const3.add(constraint3);//cpu period
		Constraint constraint33 =new Constraint(c1,ineq2,linearExpression2);		//cpu period
		List<Constraint> const33 =new ArrayList();								//cpu period
		const33.add(constraint33);
		
		List<Constraint> const4 =new ArrayList();	
		List<Term> terms4 =new ArrayList();
		// sum of the WCETs from this step to the end of every chain containing it
		for(TaskChain taskChain:taskChains)
		{
			for(int i =0;i<taskChain.getExecutionStep().size();i++)
			{
				// Steps match by equal getNameStep strings, not by object identity; a step whose
				// name occurs twice in one chain adds its tail twice.
				if(taskChain.getExecutionStep().get(i).getNameStep().equals(e.getExecutionStep().getNameStep()))
				{ 
					for(int j =i;j<taskChain.getExecutionStep().size();j++)
					{
						// Each term gets a fresh Parameter named after that step's WCET, so a step
						// lying in several chains contributes one tail per chain: for chains
						// [A,B,C] and [B,D] and event step B the sum is WCETB + WCETC + WCETB +
						// WCETD.
						Parameter P4 = new Parameter(6667,Naming.WCET(taskChain.getExecutionStep().get(j)));
						Term term4=new Term(P4,coef1);
						terms4.add(term4);
					}
				}
			}
		}
		// If no chain contains the step, terms4 stays empty and the expression is just the
		// constant 0.
		LinearExpression linearExpression4=new LinearExpression(cons1,terms4);
		// The left side is the parameter P3, not a clock, so this guard compares the period with
		// the summed WCETs and does not depend on elapsed time; with Period 20 and WCETs 8 and 15
		// it holds because 20 < 23.
		Constraint constraint4 =new Constraint(P3,ineq3,linearExpression4);		
		const4.add(constraint4);
		
		Affectation aff1 = new Affectation(43, linearExpression,c1);
		List<Affectation> affs =new ArrayList();
		affs.add(aff1);
		Location idle= new Location(2,Naming.LocationIdle(),constraintOffsetIneq1);				//cpu offset
		Location Tactif= new Location(3,Naming.LocationActive(e.getExecutionStep()),const33);	//cpu period
		// DeadlineMissed gets no invariant and no outgoing transitions; being urgent, no time may
		// elapse while the automaton is there.
		Location  DeadlineMissed = new Location((int) Math.random(),"DeadlineMissed");
		DeadlineMissed.setIs_urgent(true);
		
		Synclab ActT= new Synclab(8,Naming.SynclabActivate(e.getExecutionStep())); 
		Synclab DeadlineT= new Synclab(10,Naming.SynclabDeadlinePeriodicEvent(e.getExecutionStep())); 
		
	
		// tran1 and tran2 share the ActT label, so the first activation and every periodic one
		// synchronise on the same action; tran3 uses its own deadline label.
		Transition tran1= new Transition(5,ActT,Tactif,const1);	
		Transition tran2= new Transition(6,ActT,affs,Tactif,const3); //cpu period
		Transition tran3= new Transition(11,DeadlineT,DeadlineMissed,const4);

		
		List<Transition> transs1 =new ArrayList();
		List<Transition> transs2 =new ArrayList();
		
		transs1.add(tran1);
		transs2.add(tran2);
		transs2.add(tran3);
		idle.setTransitions(transs1);
		// The active location owns both the period self-loop and the deadline exit, so tran3 can
		// be taken at any moment there while its guard holds.
		Tactif.setTransitions(transs2);
		
		List<Clock> clocks =new ArrayList();
		clocks.add(c1);
	
		List<TimedAutomaton> tAs =new ArrayList();
		List<Synclab> synclabs =new ArrayList();
		List<Transition> transitions =new ArrayList();
		List<Location> locations =new ArrayList();
		
		locations.add(idle);
		locations.add(Tactif);
		locations.add(DeadlineMissed);
		
		transitions.add(tran1);
		transitions.add(tran2);
		transitions.add(tran3);
		
		synclabs.add(ActT);
		synclabs.add(DeadlineT);
		
		// The initial location handed to TimedAutomaton is a separate Location object; only its
		// name, "idle", matches the idle location built above via Naming.LocationIdle().
		Location loc= new Location(555,"idle");
		TimedAutomaton T=new TimedAutomaton(4,"TA1",locations,transitions,synclabs,loc);
		tAs.add(T);
		List<Parameter> parameters =new ArrayList();
		parameters.add(P3);//Period
		parameters.add(P);
		List<Discrete> discretes =new ArrayList();
		NPTA npta =new NPTA(tAs,clocks,parameters,discretes);	
		return npta;
	}
	/**
	 * Builds the same idle/active skeleton as the overload above without the deadline part: the
	 * active location's only transition is the period self-loop, and ActT is the only listed
	 * synclab.
	 */
	public NPTA translateNpta(PeriodicEvent e){
		Clock c1= new Clock(0,Naming.ExecutionTime(e.getExecutionStep()));
		Constant cons1= new Constant(0);
		Coefficient coef1= new Coefficient(1);
		Coefficient coef0= new Coefficient(0);
		Parameter P  =new Parameter(666,Naming.offset(e));
		Term term= new Term(P,coef1); 
		List<Term> terms =new ArrayList();// cpu offset
		terms.add(term);				//cpu offset
		Parameter P1  =new Parameter(666,"");
		Term term1= new Term(P1,coef0); 
		List<Term> terms1 =new ArrayList();
		terms1.add(term1);
		Parameter P2  =new Parameter(666,Naming.WCET(e.getExecutionStep()));
		Term term2= new Term(P2,coef1);
		List<Term> terms2 =new ArrayList();
		terms2.add(term2);
		Parameter P3  =new Parameter(666,"Period"+e.getExecutionStep().getNameStep());	//cpu period
		Term term3= new Term(P3,coef1);
		List<Term> terms3 =new ArrayList();
		terms3.add(term3);
		P3.setValue(e.getPeriod());
		LinearExpression linearExpressionO= new LinearExpression(cons1,terms);		//cpu offset
		LinearExpression linearExpression= new LinearExpression(cons1,terms1);
		LinearExpression linearExpression3= new LinearExpression(cons1,terms2);
		LinearExpression linearExpression2= new LinearExpression(cons1,terms3);//cpu period
		Operator op1 = new Operator("=");
		Inequality ineq1= new Inequality(op1);
		Operator op2 = new Operator("<=");
		Inequality ineq2= new Inequality(op2);
		Constraint constraint =new Constraint(c1,ineq1,linearExpressionO);		//cpu offset
		List<Constraint> const1 =new ArrayList();								//cpu offset
		const1.add(constraint);													//cpu offset
		Constraint constraintOffsetIneq =new Constraint(c1,ineq2,linearExpressionO);													//cpu offset
		List<Constraint> constraintOffsetIneq1 =new ArrayList();
		constraintOffsetIneq1.add(constraintOffsetIneq);
		Constraint constraint22 =new Constraint(c1,ineq2,linearExpression3);
		List<Constraint> const22 =new ArrayList();
		const22.add(constraint22);
		Constraint constraint3 =new Constraint(c1,ineq1,linearExpression2);		//cpu period
		List<Constraint> const3 =new ArrayList();								//cpu period
		const3.add(constraint3);//cpu period
		Constraint constraint33 =new Constraint(c1,ineq2,linearExpression2);		//cpu period
		List<Constraint> const33 =new ArrayList();								//cpu period
		const33.add(constraint33);
		Affectation aff1 = new Affectation(43, linearExpression,c1);
		List<Affectation> affs =new ArrayList();
		affs.add(aff1);
		Location idle= new Location(2,Naming.LocationIdle(),constraintOffsetIneq1);				//cpu offset
		Location Tactif= new Location(3,Naming.LocationActive(e.getExecutionStep()),const33);	//cpu period
		
		
		Synclab ActT= new Synclab(8,Naming.SynclabActivate(e.getExecutionStep())); 
		Synclab DeadlineT= new Synclab(10,Naming.SynclabDeadlinePeriodicEvent(e.getExecutionStep())); 
		
	
		Transition tran1= new Transition(5,ActT,Tactif,const1);	
		Transition tran2= new Transition(6,ActT,affs,Tactif,const3); //cpu period

		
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
		parameters.add(P3);//Period
		parameters.add(P);
		List<Discrete> discretes =new ArrayList();
		NPTA npta =new NPTA(tAs,clocks,parameters,discretes);	
		return npta;
	}
	/**
	 * Builds a fresh network from p and taskChains on every call and returns the printer's text
	 * for it.
	 */
	public String translatePeriodicTask(NPTA npta,PeriodicEvent p, List<TaskChain> taskChains)
	{
		IMITATORprinter imi = new IMITATORprinter();
		return imi.string_of_NPTA(translateNpta(p,taskChains));

	}
	

}
