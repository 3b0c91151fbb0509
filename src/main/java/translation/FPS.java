/*
 * Builds a parametric timed automaton network (NPTA) that models fixed-priority preemptive
 * execution of a list of execution steps, and renders it as IMITATOR text. translateNPTA first
 * creates, for each step, three synchronisation labels, two clocks, a pending-instance counter and
 * the BCET, WCET, deadline and priority parameters. It then builds guards, updates, the Idle,
 * per-step Exec and DeadlineMissed locations, and the activation, preemption, deadline, completion
 * and hand-over transitions. Every per-step array is indexed by the step's position in the input
 * list. Several later loops append to lists built by earlier ones, so the order of the sections
 * matters. translateFPS wraps the construction and passes the result to the printer.
 */
package translation;

import java.util.ArrayList;
import java.util.List;

import zalbeMex.IMITATORprinter;

import lorleLor.entities.ActionLocation;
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

/**
 * Holds only static methods and no fields, so each translation call rebuilds every object from the
 * step list it is given.
 */
public class FPS {

	public static void main(String[] args) {}


	//METHODES//
	//traduit un modèle Time4sys en NPTA
	public static NPTA translateNPTA(List<ExecutionStep> listeExecutionStep) {
		// Listes de synclab
		int n = listeExecutionStep.size();
		// Three label families per step (activation, completion and deadline) are the events that
		// the transitions below fire on. Index i always refers to listeExecutionStep.get(i).
		Synclab[] synclab = new Synclab[n+1];
		for (int i = 0; i< (n); i++) {
			synclab[i] = new Synclab((int)Math.random(),Naming.SynclabActivate(listeExecutionStep.get(i)));
		}
		Synclab[] synclabFin = new Synclab[n];
		for (int i = 0; i<n; i++) {
			synclabFin[i] = new Synclab((int)Math.random(),Naming.SynclabFinished(listeExecutionStep.get(i)));
		}
		Synclab[] synclabDeadline = new Synclab[n];
		for (int i = 0; i<n; i++) {
			synclabDeadline[i] = new Synclab((int)Math.random(),Naming.SynclabDeadlineCpu(listeExecutionStep.get(i)));
		}
		// Listes de clocks
		Clock[] clocks = new Clock[n];
		// clocksNPTA receives the n execution clocks first (indices 0..n-1) and then the n
		// activation clocks (n..2n-1). The Exec location actions below read indices below n, so
		// they only ever pick execution clocks.
		List<Clock> clocksNPTA = new ArrayList<Clock>();
		List<Clock> clocksXET = new ArrayList<Clock>();
		for(int i = 0; i<n; i++) {
			// clocks[i] is compared with BCET and WCET in the guards, so it tracks execution
			// progress. clockAct[i] is compared with the deadline, so it tracks time since
			// activation.
			clocks[i] = new Clock((int)Math.random(), Naming.ExecutionTimeSched(listeExecutionStep.get(i)));
			clocksXET.add(clocks[i]);
			clocksNPTA.add(clocksXET.get(i));
		}
		Clock[] clockAct = new Clock[n];
		List<Clock> clocksAct = new ArrayList<Clock>();
		for(int i = 0; i<n; i++) {
			clockAct[i] = new Clock((int)Math.random(), Naming.ExecutionTime(listeExecutionStep.get(i)));
			clocksAct.add(clockAct[i]);
			clocksNPTA.add(clocksAct.get(i));
		}
		
		// Listes de discretes
		
		
		Discrete[] discretes = new Discrete[n];
		List<Discrete> discretesNPTA = new ArrayList<Discrete>();
		for(int i =0; i<n; i++) {
			// Counts pending instances of step i: activation adds one, completion subtracts one,
			// and nb = 0 or nb >= 1 decides where control goes after a completion.
			discretes[i] = new Discrete((int)Math.random(), "nb"+listeExecutionStep.get(i).getNameStep());
			discretesNPTA.add(discretes[i]);
		}
		// Listes de paramètres
		List<Parameter> parametersNPTA = new ArrayList<Parameter>();
		Parameter[] parameteresB = new Parameter[n];
		for (int i = 0; i < n; i++) {
			parameteresB[i] = new Parameter((int)Math.random(), Naming.BCET(listeExecutionStep.get(i)), listeExecutionStep.get(i).getBCET());
			parametersNPTA.add(parameteresB[i]);
		}
		Parameter[] parameteres = new Parameter[n];
		for (int i = 0; i < n; i++) {
			parameteres[i] = new Parameter((int)Math.random(), Naming.WCET(listeExecutionStep.get(i)), listeExecutionStep.get(i).getWCET());
			parametersNPTA.add(parameteres[i]);
		}

		
		//constantes et coefficients
		Coefficient coeff1 = new Coefficient(1);
		Coefficient coeff0 = new Coefficient(0);
		
		

		Term[] termsNB = new Term[n];
		for (int i = 0; i<n; i++) {
			termsNB[i] = new Term(discretes[i], coeff1);
		}
		List<List<Term>> TermsNB = new ArrayList<List<Term>>();
		for (int i = 0; i < n;i++) {
			List <Term> listeTerms = new ArrayList<Term>();
			listeTerms.add(termsNB[i]);
			TermsNB.add(listeTerms);
		}
		Constant consts1 = new Constant(1);
		LinearExpression linearExpressionNB[] = new LinearExpression[n];
		for (int i = 0; i<n; i++) {
			linearExpressionNB[i] = new LinearExpression(consts1, TermsNB.get(i));
		}
		Constant consts11 = new Constant(-1);
		LinearExpression linearExpressionNB1[] = new LinearExpression[n];
		for (int i = 0; i<n; i++) {
			linearExpressionNB1[i] = new LinearExpression(consts11, TermsNB.get(i));
		}
		//opérateurs et inéquations
		Operator op1 = new Operator("=");
		Inequality ineq1 = new Inequality (op1);
		Operator op2 = new Operator("<");
		Inequality ineq2 = new Inequality (op2);
		Operator op3 = new Operator(">");
		Inequality ineq3 = new Inequality (op3);
		Operator op4 = new Operator(">=");
		Inequality ineq4 = new Inequality (op4);
		Operator op5 = new Operator("<=");
		Inequality ineq5 = new Inequality (op5);
		
		Constant consts = new Constant(0);		

		Term[] termsB = new Term[n+1];
		for (int i = 0; i<n; i++) {
			termsB[i] = new Term(parameteresB[i], coeff1);
		}
		Term[] terms = new Term[n+1];
		for (int i = 0; i<n; i++) {
			terms[i] = new Term(parameteres[i], coeff1);
		}
		Parameter P = new Parameter(0, "");
		terms[n] = new Term(P, coeff0);// ajout d'un 0 à la fin
		List<List<Term>> TermsB = new ArrayList<List<Term>>();
		for (int i = 0; i < n;i++) {
			List <Term> listeTerms = new ArrayList<Term>();
			listeTerms.add(termsB[i]);
			TermsB.add(listeTerms);
		}

		List<List<Term>> Terms = new ArrayList<List<Term>>();
		for (int i = 0; i < n+1 ;i++) {
			List <Term> listeTerms = new ArrayList<Term>();
			listeTerms.add(terms[i]);
			Terms.add(listeTerms);
		}
		
		LinearExpression linearExpressionB[] = new LinearExpression[n];
		for (int i = 0; i<n; i++) {
			linearExpressionB[i] = new LinearExpression(consts, TermsB.get(i));
		}
		LinearExpression linearExpression[] = new LinearExpression[n+1];
		// Entries 0..n-1 are WCET_i with constant 0, and entry n is zero. The array therefore has
		// n+1 slots, so the shared zero sits at index n.
		linearExpression[n] = new LinearExpression(consts, Terms.get(n));
		
		for (int i = 0; i<n; i++) {
			linearExpression[i] = new LinearExpression(consts, Terms.get(i));
		}

		
		Parameter[] parameter = new Parameter[n];
		for (int i = 0; i < n; i++) {
			parameter[i] = new Parameter((int)Math.random(), Naming.Deadline(listeExecutionStep.get(i)), listeExecutionStep.get(i).getDeadline());
			parametersNPTA.add(parameter[i]);
		}
		Term[] deadline = new Term[n];
		for (int i = 0; i<n; i++) {
			deadline[i]= new Term(parameter[i], coeff1);
		}
		List<List<Term>> deadlines = new ArrayList<List<Term>>();
		for (int i = 0; i < n;i++) {
			List <Term> listeTerms = new ArrayList<Term>();
			listeTerms.add(deadline[i]);
			deadlines.add(listeTerms);
		}
		LinearExpression deadlineExpression[] = new LinearExpression[n];
		for (int i = 0; i<n; i++) {
			deadlineExpression[i] = new LinearExpression(consts, deadlines.get(i));
		}
		// contraintes
		Constraint[] constraintsD = new Constraint[n];
		// Holds at the exact instant the activation clock reaches the step's deadline; the
		// deadline-miss guards use it.
		for (int i = 0; i<n; i++) {
			constraintsD[i] = new Constraint(clockAct[i], ineq1, deadlineExpression[i]);
		}
		
		Constraint[] constraintsNB = new Constraint[n];
		for (int i = 0; i<n; i++) {
			// nb_i = 0: no pending instance of step i remains. The exec-to-idle and skip-ahead
			// guards add these for the steps that must be empty.
			constraintsNB[i] = new Constraint(discretes[i], ineq1, linearExpression[n]);
		}
		Constraint[] constraintsNB0 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraintsNB0[i] = new Constraint(discretes[i], ineq3, linearExpression[n]);
		}
		Constraint[] constraintsNB1 = new Constraint[n];
		Constant constant1 = new Constant(1);
		// Constant 1 plus a zero term, used for nb_i > 1 (another instance still pending), nb_i =
		// 1 (the last instance) and nb_i >= 1 (step has work).
		LinearExpression linearExpression1 = new LinearExpression(constant1, Terms.get(n));
		for (int i = 0; i<n; i++) {
			constraintsNB1[i] = new Constraint(discretes[i], ineq3, linearExpression1);
		}
		
		Constraint[] constraintsNB11 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraintsNB11[i] = new Constraint(discretes[i], ineq1, linearExpression1);
		}
		List<List<Constraint>> listesConstraintNB11 = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraintsNB11[i]);
			listesConstraintNB11.add(listeConstraint);
		}
		Constraint[] constraintsNB12 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraintsNB12[i] = new Constraint(discretes[i], ineq4, linearExpression1);
		}
		List<List<Constraint>> listesConstraintNB12 = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraintsNB12[i]);
			listesConstraintNB12.add(listeConstraint);
		}
		Constraint[] constraints1 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraints1[i] = new Constraint(clocks[i], ineq1, linearExpression[i]);
		}
		Constraint[] constraints20 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraints20[i] = new Constraint(clocks[i], ineq5, linearExpression[i]);
		}
		Constraint[] constraints21 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraints21[i] = new Constraint(clocks[i], ineq4, linearExpressionB[i]);
		}
		Constraint[] constraints2 = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraints2[i] = new Constraint(clocks[i], ineq2, linearExpression[i]);
		}
		Constraint[] constraintsDeadline = new Constraint[n];
		for (int i = 0; i<n; i++) {
			constraintsDeadline[i] = new Constraint(clockAct[i], ineq5, deadlineExpression[i]);
		}
		
		//liste de contraintes
		List<List<Constraint>> listesConstraint2 = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint2 = new ArrayList<Constraint>();
			listeConstraint2.add(constraints2[i]);
			listesConstraint2.add(listeConstraint2);
		}
		List<List<Constraint>> listesConstraint3 = new ArrayList<List<Constraint>>();
		// Becomes the invariant of Exec i: the step cannot stay past its deadline or past its WCET
		// of execution.
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint3 = new ArrayList<Constraint>();
			listeConstraint3.add(constraintsDeadline[i]);
			listeConstraint3.add(constraints20[i]);
			listesConstraint3.add(listeConstraint3);
		}
		List<List<Constraint>> listesConstraintsDeadline = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraintsDeadline = new ArrayList<Constraint>();
			listeConstraintsDeadline.add(constraintsDeadline[i]);
			listesConstraintsDeadline.add(listeConstraintsDeadline);
		}
		List<List<Constraint>> listesConstraintExec1 = new ArrayList<List<Constraint>>();
		// Completion that leaves more instances pending: execution time within [BCET, WCET] and
		// nb_i > 1.
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraints20[i]);
			listeConstraint.add(constraints21[i]);
			listeConstraint.add(constraintsNB1[i]);
			listesConstraintExec1.add(listeConstraint);
		}
		List<List<Constraint>> listesConstraintD = new ArrayList<List<Constraint>>();
		// Running step i still short of its WCET when its activation clock equals its deadline.
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraints2[i]);
			listeConstraint.add(constraintsD[i]);
			listesConstraintD.add(listeConstraint);
		}
		List<List<Constraint>> listesConstraintD2 = new ArrayList<List<Constraint>>();
		// Same test for a step that is not running, plus nb > 0, so a miss is only reported when
		// that step actually has a pending instance.
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraints2[i]);
			listeConstraint.add(constraintsD[i]);
			listeConstraint.add(constraintsNB0[i]);
			listesConstraintD2.add(listeConstraint);
		}
		List<List<Constraint>> listesConstraints = new ArrayList<List<Constraint>>();
		// The three lists below have the same content but are separate list objects. Later loops
		// append to listesConstraints and listesConstraints1 in place, and copy
		// listesConstraints11, so sharing one list would leak guards between transitions.
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraints20[i]);
			listeConstraint.add(constraints21[i]);
			listeConstraint.add(constraintsNB11[i]);
			listesConstraints.add(listeConstraint);
		}
		List<List<Constraint>> listesConstraints1 = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint1 = new ArrayList<Constraint>();
			listeConstraint1.add(constraints20[i]);
			listeConstraint1.add(constraints21[i]);
			listeConstraint1.add(constraintsNB11[i]);
			listesConstraints1.add(listeConstraint1);
		}
		List<List<Constraint>> listesConstraints11 = new ArrayList<List<Constraint>>();
		for (int i = 0; i < n;i++) {
			List <Constraint> listeConstraint1 = new ArrayList<Constraint>();
			listeConstraint1.add(constraints20[i]);
			listeConstraint1.add(constraints21[i]);
			listeConstraint1.add(constraintsNB11[i]);
			listesConstraints11.add(listeConstraint1);			
		}
		
		// affectation
		Affectation[] affectations = new Affectation[n];
		for (int i = 0; i<n; i++) {
			// Resets step i's execution clock to zero, using the shared zero expression.
			affectations[i] = new Affectation((int)Math.random(), linearExpression[n], clocks[i]);
		}
		List<List<Affectation>> listesAffectation = new ArrayList<List<Affectation>>();
		for (int i = 0; i < n;i++) {
			List <Affectation> listeAffectation = new ArrayList<Affectation>();
			listeAffectation.add(affectations[i]);
			listesAffectation.add(listeAffectation);
		}
		Affectation[] affectationNB = new Affectation[n];
		for (int i = 0; i<n; i++) {
			affectationNB[i] = new Affectation((int)Math.random(), linearExpressionNB[i], discretes[i]);
		}
		List<List<Affectation>> listesAffectationNB = new ArrayList<List<Affectation>>();
		for (int i = 0; i < n;i++) {
			List <Affectation> listeAffectation = new ArrayList<Affectation>();
			listeAffectation.add(affectationNB[i]);
			// An activation also restarts the activation clock, so the deadline is measured from
			// this arrival.
			listeAffectation.add(new Affectation((int)Math.random(), linearExpression[n], clockAct[i]));
			listesAffectationNB.add(listeAffectation);
		}
		Affectation[] affectationNB1 = new Affectation[n];
		for (int i = 0; i<n; i++) {
			affectationNB1[i] = new Affectation((int)Math.random(), linearExpressionNB1[i], discretes[i]);
		}
		List<List<Affectation>> listesAffectationNB1 = new ArrayList<List<Affectation>>();
		for (int i = 0; i < n;i++) {
			List <Affectation> listeAffectation = new ArrayList<Affectation>();
			listeAffectation.add(affectationNB1[i]);
			listesAffectationNB1.add(listeAffectation);
		}
		// Completion decrements nb and resets the clock. The Exec1 variant increments nb and
		// resets the execution and activation clocks, for a preempting arrival.
		List<List<Affectation>> listesAffectationExec = new ArrayList<List<Affectation>>();
		for (int i = 0; i < n;i++) {
			List <Affectation> listeAffectation = new ArrayList<Affectation>();
			listeAffectation.add(affectationNB1[i]);
			listeAffectation.add(affectations[i]);
			listesAffectationExec.add(listeAffectation);
		}
		List<List<Affectation>> listesAffectationExec1 = new ArrayList<List<Affectation>>();
		for (int i = 0; i < n;i++) {
			List <Affectation> listeAffectation = new ArrayList<Affectation>();
			listeAffectation.add(affectationNB[i]);
			listeAffectation.add(affectations[i]);
			listeAffectation.add(new Affectation((int)Math.random(), linearExpression[n], clockAct[i]));
			listesAffectationExec1.add(listeAffectation);
		}
		
		// locations

		Location locationIdle = new Location((int)Math.random(), Naming.LocationIdle());
		// Idle is given the list of all n execution clocks.
		ActionLocation action1 = new ActionLocation(clocksXET);
		locationIdle.setAction(action1);
		
		Location[] locationExec = new Location[n];
		for (int i = 0; i<n; i++) {
			locationExec[i] = new Location((int)Math.random(), "Exec"+listeExecutionStep.get(i).getNameStep(), listesConstraint3.get(i));
			List<Clock> clocks1 = new ArrayList<Clock>();
			// Collects execution clocks from clocksNPTA indices other than i, so Exec i's action
			// lists the execution clocks of every other step. For n = 1 no index qualifies and
			// setAction is never called.
			for (int j= 0; j< n; j++) {
				if (j!=i) {
					clocks1.add(clocksNPTA.get(j));
					ActionLocation action2 = new ActionLocation(clocks1);
					locationExec[i].setAction(action2);
				}
			}
		}
		
		Location DeadlineMissed = new Location((int)Math.random(), "DeadlineMissed");
		// No transitions leave DeadlineMissed.
		DeadlineMissed.setIs_urgent(true);
		
		// priorités
		
		int[] Priorities = new int[n];
		for (int i = 0; i<n; i++) {
			Priorities[i] = listeExecutionStep.get(i).getPriority();
		}
		int[] Priorities1 = new int[n];
		// The returned entries are later used as step positions. Priorities1[n-1] is the step
		// whose completion only returns to Idle. For any other step, the entries after its own
		// position are the steps checked, in that order, for pending work.
		Priorities1 = tri.sortFPS(Priorities);
		
		Parameter[] PrioritiesP  = new Parameter[n];

		for (int i = 0; i<n; i++) {
			PrioritiesP[i] = new Parameter(666, "Priority"+listeExecutionStep.get(i).getNameStep());
			// The priority parameter takes the step's getPriority value and is appended after the
			// deadline parameters.
			PrioritiesP[i].setValue(listeExecutionStep.get(i).getPriority());
		}
		for (int i = 0; i<n; i++) {
			parametersNPTA.add(PrioritiesP[i]);
		}
		
		
		
		
	
		 
		// transitions
		

		
		//idle->exec
		
		Transition[] transitionIDLE = new Transition[n];
			// Each pass rebuilds all n transitions, and transitionIDLE keeps the objects from the
			// last pass. Activation synclab j increments nb j, resets the activation clock of j and
			// enters Exec j.
			for (int i=0; i<n; i++) {
				List<Transition> listeTransition = new ArrayList<Transition>();
				List<List<Transition>> listesTransition = new ArrayList<List<Transition>>();
				for (int j=0; j<transitionIDLE.length; j++) {
					transitionIDLE[j] = new Transition((int)Math.random(), synclab[j], listesAffectationNB.get(j), locationExec[j]);
					listeTransition.add(transitionIDLE[j]);
					listesTransition.add(listeTransition);
					// listesTransition.get(j) is always the same listeTransition object, so each
					// call gives Idle the one list, which grows to all n activation transitions.
					locationIdle.setTransitions(listesTransition.get(j));
				}
				
			}
			
		
		
		//exec->exec
		
		
		Transition[] transitionEXEC = new Transition[n];
		for(int i=0; i<n; i++) {
			List<Transition> listeTransition = new ArrayList<Transition>();
			List<List<Transition>> listesTransition1 = new ArrayList<List<Transition>>();
			// j also equals i: equal priority takes the else branch, so a new activation of the
			// running step is only counted.
			int j = 0;
			do {
						// A step with a greater getPriority value preempts: the running step must
						// still be below its WCET, the arriving step's counter goes up, its clocks
						// are reset, and control moves to its Exec location. Otherwise the arrival
						// is only counted, its activation clock reset, and Exec i stays active.
						if(listeExecutionStep.get(i).getPriority() < listeExecutionStep.get(j).getPriority()) {
							transitionEXEC[j] = new Transition((int)Math.random(), synclab[j], listesAffectationExec1.get(j),locationExec[j], listesConstraint2.get(i));
							listeTransition.add(transitionEXEC[j]);
							listesTransition1.add(listeTransition);
							// As with Idle, get(j) is always listeTransition. Exec i ends up with
							// one list of n arrival transitions, and the deadline and completion
							// loops below append to it with getTransitions, so they must run after
							// this loop.
							locationExec[i].setTransitions(listesTransition1.get(j));
							j++;
						}
						else {
							transitionEXEC[j] = new Transition((int)Math.random(), synclab[j], listesAffectationNB.get(j), locationExec[i], listesConstraint2.get(i));
							
							listeTransition.add(transitionEXEC[j]);
							listesTransition1.add(listeTransition);
							locationExec[i].setTransitions(listesTransition1.get(j));
							j++;
						}
			}while(j<n);
			
		}
		//exec(deadline)->deadlinemissed
		Transition[] transitionDeadline1 = new Transition[n];
		for (int i=0; i<n; i++) {
			// Deadline miss of the running step, taken from Exec i on step i's deadline label
			// without updates.
			transitionDeadline1[i] = new Transition((int)Math.random(),synclabDeadline[i], DeadlineMissed, listesConstraintD.get(i));
			locationExec[i].getTransitions().add(transitionDeadline1[i]);
		}
		
		Transition[] transitionDeadline2 = new Transition[n];
		for (int i=0; i<n; i++) {
			int j = 0;
			do {
				// For each step j whose getPriority value is below step i's, Exec i gets a miss
				// transition for j guarded by j having a pending instance. Steps with greater or
				// equal values get none here.
				if(listeExecutionStep.get(i).getPriority() > listeExecutionStep.get(j).getPriority()){
					transitionDeadline2[j] = new Transition((int)Math.random(),synclabDeadline[j], DeadlineMissed, listesConstraintD2.get(j));
					locationExec[i].getTransitions().add(transitionDeadline2[j]);
				}
				j++;
			}while(j<n);
		}

		//exec->exec(fin)
		Transition[] transitionsExec1 = new Transition[n];
		for(int i=0; i<n; i++) {
			// Completion of one instance while more remain: nb_i is decremented, the execution
			// clock restarts, and control stays in Exec i.
			transitionsExec1[i] = new Transition((int)Math.random(), synclabFin[i], listesAffectationExec.get(i),locationExec[i], listesConstraintExec1.get(i));
			locationExec[i].getTransitions().add(transitionsExec1[i]);
		}
		
		//exec->idle
		//préparation des contraintes
		
		
		Transition[] transitionsExec3 = new Transition[n];
		for (int i = 0; i < n; i++) {
			// Return to Idle on the last instance of step i. If i is not last in Priorities1, nb =
			// 0 is appended for every step after it. Example: n = 3, Priorities1 = [2,0,1], i = 2
			// sits at position 0, so guards nb_0 = 0 and nb_1 = 0 are added.
			if (Priorities1[n-1]==i) {
				transitionsExec3[i] = new Transition((int)Math.random(), synclabFin[i], listesAffectationExec.get(i), locationIdle,listesConstraints.get(i));
				locationExec[i].getTransitions().add(transitionsExec3[i]);
			}
			else {
				int j = 0;
				do {
					if (i==Priorities1[j]) {
						int k = j+1;
						do {
							listesConstraints.get(i).add(constraintsNB[Priorities1[k]]);
							k++;
							// j advances with k, so after the additions j reaches n-1 and the
							// outer do-while stops.
							j++;
						}while(k<n);
						transitionsExec3[i] = new Transition((int)Math.random(), synclabFin[i], listesAffectationExec.get(i), locationIdle,listesConstraints.get(i));
						locationExec[i].getTransitions().add(transitionsExec3[i]);
					}
					else {
						j++;
					}
				}while(j<n-1);
			}
		}
		
		Transition[] transitionsExec31 = new Transition[n];
		for (int i = 0; i < n; i++) {
			List<List<Constraint>> listesConstraintss = new ArrayList<List<Constraint>>();
			listesConstraintss.add(listesConstraints1.get(i));
			if (Priorities1[n-1]==i) {
				continue;
			}
			else {
				int j = 0;
				do {
					if (i == Priorities1[j]) {
						// Hand-over to the step at the next position when it has work. With
						// Priorities1 = [2,0,1]: Exec 2 moves to Exec 0 if nb_0 >= 1, and Exec 0
						// moves to Exec 1 if nb_1 >= 1.
						listesConstraintss.get(0).add(constraintsNB12[Priorities1[j+1]]);
						transitionsExec31[i] = new Transition((int)Math.random(), synclabFin[i], listesAffectationExec.get(i), locationExec[Priorities1[j+1]],listesConstraintss.get(0));
						locationExec[i].getTransitions().add(transitionsExec31[i]);
						j++;
					}
					else {
						j++;
					}
				}while(j<n-1);
			}
		}			
		
		Transition[] transitionsExec32 = new Transition[n];
		for (int i = 0; i < n; i++) {
			if (Priorities1[n-1]==i) {
				continue;
			}
			else {
				int j = 0;
				do {
					if (i == Priorities1[j]) {
						// Skip-ahead hand-overs: for each farther position k+1, the steps between
						// are required empty. Example: n = 4, Priorities1 = [a,b,c,d], i = a: k =
						// 1 gives nb_b = 0, nb_c >= 1 to Exec c; k = 2 gives nb_b = nb_c = 0, nb_d
						// >= 1 to Exec d.
						for (int k = j+1; k < n-1; k++) {
							List<Constraint> listesConstraintss22 = new ArrayList<Constraint>();
							// A fresh copy per k keeps listesConstraints11 unchanged, so each k
							// starts again from the three completion guards.
							for (Constraint constraint : listesConstraints11.get(i)) {
								listesConstraintss22.add(constraint);
							}
							int l = j+1;
							do {
								listesConstraintss22.add(constraintsNB[Priorities1[l]]);
								l++;
							}while(l<=k);
							listesConstraintss22.add(constraintsNB12[Priorities1[k+1]]);
							transitionsExec32[i] = new Transition((int)Math.random(), synclabFin[i], listesAffectationExec.get(i),locationExec[Priorities1[k+1]], listesConstraintss22);
							
							locationExec[i].getTransitions().add(transitionsExec32[i]);
						}
						j++;
					}
					else {
						j++;
					}
				}while(j<n-2);
			}

		}		
		
		
		
		// Création Automate Temporisé
		
		List <Synclab> synclabTA = new ArrayList<Synclab>();
		List <Transition> transitionTA = new ArrayList<Transition>();
		List <Location> locationTA = new ArrayList<Location>();
		for(int i = 0; i<n; i++) {
			synclabTA.add(synclab[i]);
		}
		for (int i = 0; i<n; i++) {
			// The automaton's own transition list receives each step's activation transition and
			// own-deadline transition.
			transitionTA.add(transitionIDLE[i]);
			transitionTA.add(transitionDeadline1[i]);
			locationTA.add(locationExec[i]);
			synclabTA.add(synclabFin[i]);
		}
		for(int i =0; i<n; i++) {
			synclabTA.add(synclabDeadline[i]);
		}
		locationTA.add(locationIdle);
		locationTA.add(DeadlineMissed);
		// Locations are the n Exec locations, then Idle, then DeadlineMissed. Idle is also passed
		// on its own as the last argument.
		TimedAutomaton T = new TimedAutomaton((int)Math.random(),"TA", locationTA, transitionTA, synclabTA,locationIdle);
		List<TimedAutomaton> TAs = new ArrayList<TimedAutomaton>();
		TAs.add(T);
		
		//Création NPTA
		
		NPTA npta = new NPTA(TAs, clocksNPTA, parametersNPTA, discretesNPTA);
		return npta;
	}


	/**
	 * Builds a new NPTA from the step list through translateNPTA and returns IMITATORprinter's
	 * text for it.
	 */
	public static String translateFPS(NPTA npta, List<ExecutionStep> listeExecutionStep) {
		IMITATORprinter imi = new IMITATORprinter();
		return imi.string_of_NPTA(translateNPTA(listeExecutionStep));
	}



}
