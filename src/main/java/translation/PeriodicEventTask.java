/*
 * Prints a hard-coded network. Clock xt, guarded at 0, leads idle to Tactif on ActT; Tactif moves
 * to Tfini on FinishT when clock P equals 10; Tfini returns to idle on ActT when ET equals 25 and
 * P equals 10, assigning the zero expression to xt. Period and execution time enter as constants,
 * not parameters, so the parameter list stays empty. Two automata, TA1 and TA2, share the same
 * location, transition and synclab lists and differ only in name and initial location.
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

public class PeriodicEventTask {
	public static void main(String[] args) {
		int Period=25;
		int ExecutionTime=10;
		Clock c1= new Clock(0,"xt");
		Clock c2=new Clock(56,"P");
		Clock c3=new Clock(56,"ET");

		Constant cons1= new Constant(0);
		Coefficient coef0= new Coefficient(0);
		// The coefficient-0 term makes this list worth 0, so each expression built on it equals
		// its constant: 0 here, 10 for cons3 and 25 for cons2.
		Parameter P1  =new Parameter(666,"");
		Term term1= new Term(P1,coef0);
		List<Term> terms =new ArrayList();
		terms.add(term1);
		LinearExpression linearExpression= new LinearExpression(cons1,terms);
		Operator op1 = new Operator("=");
		Inequality ineq1= new Inequality(op1);
		Constraint constraint =new Constraint(c1,ineq1,linearExpression);
		List<Affectation> affs1=new ArrayList();
		Constant cons3= new Constant(ExecutionTime);
		LinearExpression linearExpression3= new LinearExpression(cons3,terms);
		// P = 10 is the guard of Tactif to Tfini; the same constraint also sits in Tfini's return
		// guard.
		Constraint constraint2 =new Constraint(c2,ineq1,linearExpression3);
		Operator op2 = new Operator("<=");
		Inequality ineq2= new Inequality(op2);
		// Clock "P" <= 10, used as the Tactif invariant.
		Constraint constraint22 =new Constraint(c2,ineq2,linearExpression3);

		Constant cons2= new Constant(Period);							//cpu period
		LinearExpression linearExpression2= new LinearExpression(cons2,terms);
		// ET = 25 joins P = 10 in constt3, the guard of Tfini back to idle.
		Constraint constraint3 =new Constraint(c3,ineq1,linearExpression2);	
		// Clock "ET" <= 25, used as the Tfini invariant.
		Constraint constraint33 =new Constraint(c3,ineq2,linearExpression2);
		// Only tran3 carries this assignment to xt; tran1 and tran2 take the empty affs1.
		Affectation aff1 = new Affectation(43, linearExpression,c1);
		List<Affectation> affs =new ArrayList();
		affs.add(aff1);
		List<Constraint> const1 =new ArrayList();
		const1.add(constraint);
		List<Constraint> const2 =new ArrayList();
		List<Constraint> const3 =new ArrayList();
		const2.add(constraint22);
		const3.add(constraint33);


		Location idle= new Location(2,Naming.LocationIdle());
		Location Tactif= new Location(3,"Tactif",const2);
		Location Tfini= new Location(4,"Tfini",const3);
		Synclab ActT= new Synclab(8,"ActT");
		Synclab FinishT= new Synclab(8,"FinishT");

		List<Constraint> constt2 =new ArrayList();
		List<Constraint> constt3 =new ArrayList();
		const1.add(constraint);
		constt2.add(constraint2);
		constt3.add(constraint3);
		constt3.add(constraint2);
		Transition tran1= new Transition(5,ActT,affs1,Tactif,const1);
		Transition tran2= new Transition(6,FinishT,affs1,Tfini,constt2);
		Transition tran3= new Transition(7,ActT,affs,idle,constt3);
		List<Transition> transs1 =new ArrayList();
		List<Transition> transs2 =new ArrayList();
		List<Transition> transs3 =new ArrayList();
		transs1.add(tran1);
		transs2.add(tran2);
		transs3.add(tran3);
		idle.setTransitions(transs1);
		Tactif.setTransitions(transs2);
		Tfini.setTransitions(transs3);
		List<Clock> clocks =new ArrayList();
		clocks.add(c1);
		clocks.add(c2);
		clocks.add(c3);

		List<TimedAutomaton> tAs =new ArrayList();
		List<Synclab> synclabs =new ArrayList();
		List<Transition> transitions =new ArrayList();
		List<Location> locations =new ArrayList();
		locations.add(idle);
		locations.add(Tactif);
		locations.add(Tfini);
		transitions.add(tran1);
		transitions.add(tran2);
		transitions.add(tran3);

		synclabs.add(ActT);
		synclabs.add(FinishT);
		Location loc= new Location(555,"idle");
		Location loc1= new Location(444,"idle1");
		TimedAutomaton T=new TimedAutomaton(4,"TA1",locations,transitions,synclabs,loc);
		// T1 reuses the very same lists as T, so a change to one automaton's locations or
		// transitions shows in both.
		TimedAutomaton T1=new TimedAutomaton(4,"TA2",locations,transitions,synclabs,loc1);
		tAs.add(T);
		tAs.add(T1);
		List<Parameter> parameters =new ArrayList();
		List<Discrete> discretes =new ArrayList();
		NPTA npta =new NPTA(tAs,clocks,parameters,discretes);	
		IMITATORprinter imi = new IMITATORprinter();
		// print adds no trailing newline to the text.
		System.out.print(imi.string_of_NPTA(npta));

	}
	
	
	
	
}
