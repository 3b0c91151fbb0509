/*
 * Builds one timed automaton by hand from clocks xt, P and ET, a parameter p and a discrete d,
 * wraps it in an NPTA and prints it with IMITATORprinter.string_of_NPTA. Each linear expression is
 * a constant plus coefficient-weighted terms; it is wrapped into a constraint with = or <= on a
 * clock, and constraints are grouped into lists attached to locations or transitions. Three
 * transitions on labels ActT and FinishT link the locations idle, Tactif and Tfini, and each
 * location receives its outgoing transitions through setTransitions before the automaton is
 * assembled.
 */
package architectures;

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

public class exemple {
	public static void main (String[] args ) {
		//**************Create the NPTA *****************************//
		int Period = 25;
		int ExecutionTime = 10;
		// create the clocks
		Clock c1 = new Clock(0, "xt");
		Clock c2 = new Clock(56, "P");
		Clock c3 = new Clock(56, "ET");
		
	
		
		/////////////////////////////////////////////////////////////////////////// 
		Constant cons31 = new Constant(0);
		// The term on P1 has coefficient 0, so LinearExpression3 amounts to the constant 0 and
		// Constraint reads xt = 0; the same expression is reused as the value in Affectation1.
		Coefficient coef31 = new Coefficient(0);
		// P1, with an empty name, only fills term slots whose coefficient is 0, and it is never
		// added to Parameters.
		Parameter P1 = new Parameter(666, "");
		Term term31 = new Term(P1, coef31);
		List<Term> Terms31 = new ArrayList<Term>();
		Terms31.add(term31);
		LinearExpression LinearExpression3 = new LinearExpression(cons31, Terms31);
		Operator op31 = new Operator("=");
		Inequality Inequality31 = new Inequality(op31);
		
	
		Constraint Constraint = new Constraint(c1, Inequality31, LinearExpression3);
		
		////////////////////////////////////////////////////////
		List<Affectation> affs1 = new ArrayList<Affectation>();
		
		Constant cons11 = new Constant(ExecutionTime);
		Coefficient coef11 = new Coefficient(0);
		Term term11Term = new Term(P1, coef11);
		List<Term> Terms11 = new ArrayList<Term>();
		Terms11.add(term11Term);
		// Terms11 holds only a zero term, so LE11 evaluates to the constant alone: ExecutionTime, which is 10.
		LinearExpression LE11 = new LinearExpression(cons11, Terms11);
		Constraint Constraint11 = new Constraint(c2, Inequality31, LE11);
		
		Operator op12 = new Operator("<=");
		Inequality Inequality12 = new Inequality(op12);
		// The same right-hand side as Constraint11 with "<=", giving P <= 10.
		Constraint Constraint12 = new Constraint(c2, Inequality12, LE11);
		
		// (ET = Period)
		
		Constant cons21 = new Constant(Period);
		Coefficient coef21 = new Coefficient(0);
		Term term21 = new Term(P1, coef21);
		List<Term> Terms22 = new ArrayList<Term>();
		Terms22.add(term21);
		// Terms22 holds only a zero term, so LE21 is just Period, which is 25.
		LinearExpression LE21 = new LinearExpression(cons21, Terms22);
		Constraint Constraint21 = new Constraint(c3, Inequality31, LE21);
		
		// (ET <= Period)
		
		Constraint Constraint22 = new Constraint(c3, Inequality12, LE21);
		
		// (P = 5 + 2p + 3d)
		
		
		Constant cons41 = new Constant(5);
		// LE41 is 5 + 2·p + 3·d; for example p = 1 and d = 2 give 5 + 2 + 6 = 13.
		Coefficient coef41 = new Coefficient(2);
		Parameter P21 = new Parameter(666, "p");
		Term term41 = new Term(P21, coef41);
		Coefficient coef42 = new Coefficient(3);
		// d is a Discrete rather than a Parameter, so it goes into the Discretes list given to the
		// NPTA.
		Discrete D41 = new Discrete (333, "d");
		Term term42 = new Term(D41, coef42);
		List<Term> Terms41 = new ArrayList<Term>();
		Terms41.add(term41);
		Terms41.add(term42);
		LinearExpression LE41 = new LinearExpression(cons41, Terms41);
		Constraint Constraint41 = new Constraint(c2, Inequality31, LE41);
		///////////////////////////////////////////////////////////////////////
		//affectation 
		
		Affectation Affectation1 = new Affectation(43,LinearExpression3 , c1);
		List<Affectation> affs = new ArrayList<Affectation>();
		affs.add(Affectation1);
		// contraint for the transitions 
		List<Constraint> const11 = new ArrayList<Constraint>();
		List<Constraint> const22 = new ArrayList<Constraint>();
		List<Constraint> const33 = new ArrayList<Constraint>();


		List<Constraint> const222 = new ArrayList<Constraint>();
		List<Constraint> const333 = new ArrayList<Constraint>();

		
		const11.add(Constraint);
		const22.add(Constraint12);
		const33.add(Constraint22);
		const33.add(Constraint41);
		
		const333.add(Constraint21);
		
		const222.add(Constraint11);
		const222.add(Constraint22);
		
		
		
		// Locations without a constraint list, like idle, carry no constraint. Tactif carries P <=
		// 10, and Tfini carries ET <= 25 and P = 5 + 2p + 3d.
		Location Li = new Location(2,"idle");
		Location Lts = new Location(3,"Tactif",const22);
		Location Lt =  new Location(4, "Tfini",const33);

		// ActT is shared by transA and transC, and FinishT is used by transB.
		Synclab Sync1 = new Synclab(8, "ActT");
		Synclab Sync2 = new Synclab(8, "FinishT");
				
		Transition transA = new Transition(5, Sync1, affs1, Lts, const11);
		Transition transB = new Transition(6, Sync2, affs1, Lt, const222);
		Transition transC  = new Transition(7, Sync1, affs, Li, const333);
		List<Transition> trans1 = new ArrayList<Transition>();
		List<Transition> trans2 = new ArrayList<Transition>();
		List<Transition> trans3 = new ArrayList<Transition>();
		trans1.add(transA);
		trans2.add(transB);
		trans3.add(transC);
		
		// Each location gets a one-element outgoing list; with the location each transition names,
		// this forms the cycle idle, Tactif, Tfini and back to idle.
		Li.setTransitions(trans1);
		Lts.setTransitions(trans2);
		Lt.setTransitions(trans3);
		
		List<Clock> Clocks = new ArrayList<Clock>();
		Clocks.add(c1);
		Clocks.add(c2);
		Clocks.add(c3);
		

		List<TimedAutomaton> lls = new ArrayList<TimedAutomaton>();
		List<Synclab> Sync = new ArrayList<Synclab>();
		List<Transition> trs = new ArrayList<Transition>();
		List<Location> ltm = new ArrayList<Location>();

		
		ltm.add(Li);
		ltm.add(Lts);
		ltm.add(Lt);
		trs.add(transA);
		trs.add(transB);
		trs.add(transC);
		Sync.add(Sync1);
		Sync.add(Sync2);
		
		
		
		
		TimedAutomaton T = new TimedAutomaton(4,"TA1",ltm,trs,Sync);
		Location loc  = new Location(666,"idle");
		T.setInitial_location(loc);
		
		lls.add(T);

		// Only p and d are declared here, while the clock list holds xt, P and ET in that order.
		List<Parameter> Parameters = new ArrayList<Parameter>();
		List<Discrete> Discretes = new ArrayList<Discrete>();
		Parameters.add(P21);
		Discretes.add(D41);

		
		// Create NPTA
		NPTA npta= new NPTA(lls,Clocks,Parameters,Discretes);
		IMITATORprinter imi = new IMITATORprinter();
		
		// string_of_NPTA returns the text, which print sends to standard output unchanged.
		System.out.print(imi.string_of_NPTA(npta));
		
	}

}
