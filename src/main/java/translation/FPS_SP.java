/*
 * Builds one parametric timed automaton for a list of execution steps run by fixed priority, wraps
 * it in an NPTA, and can print that NPTA as IMITATOR text. Each step i gets an activation label, a
 * finish label, an execution clock x_i, a deadline clock a_i, a counter nb_i and parameters B_i,
 * C_i and D_i. The automaton has one Exec location per step plus Idle and DeadlineMissed.
 * Constraints and updates are built once per step in arrays indexed by list position and then
 * shared by many transitions. Transitions are wired in a fixed order, and the target after a
 * finish depends on the order of step indices in the array returned by tri.sortFPS.
 */
package translation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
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

public  class FPS_SP {
	
	/**
	 * Returns the NPTA for the given steps; step i is the list position used as index in every
	 * array below; with an empty list the automaton holds only Idle and DeadlineMissed and no
	 * transitions.
	 */
	public static NPTA translateNPTA(List<ExecutionStep> listeExecutionStep)
	{
		//Synchronization labels of activation of execution steps
		int n=listeExecutionStep.size();
		// Only indices 0..n-1 are filled and read; slot n stays null and is never added to the
		// automaton.
		Synclab [] synclab=new Synclab[n+1];
		for(int i=0;i<n;i++)
		{
			synclab[i]=new Synclab((int) Math.random(), 
					Naming.SynclabActivate(listeExecutionStep.get(i)));
		}	
		
		//Synchronization labels of termination of execution steps
		Synclab [] synclabFin=new Synclab[n];
		for(int i=0;i<n;i++)
		{
			synclabFin[i]=new Synclab((int) Math.random(), 
					Naming.SynclabFinished(listeExecutionStep.get(i)));
		}	
			
		//Clocks bounded by the BCET and WCET of each execution step
		Clock [] clocks=new Clock[n];
		// clocksNPTA receives the n execution clocks first and the n deadline clocks after them,
		// so clocksNPTA.get(j) for j<n is clocks[j]; the Exec actions below rely on this order.
		List<Clock> clocksNPTA = new ArrayList<Clock>();
		List<Clock> clocksXET = new ArrayList<Clock>();
		for(int i=0;i<n;i++)
		{
			clocks[i]=new Clock((int) Math.random(), Naming.ExecutionTimeSched(listeExecutionStep.get(i)));  
			clocksXET.add(clocks[i]);
			clocksNPTA.add(clocksXET.get(i));
			
			
		}
		
		//Clocks compared with the deadline of each execution step
		Clock [] clockAct=new Clock[n];
		List<Clock> clocksAct = new ArrayList<Clock>();
		for(int i=0;i<n;i++)
		{
			clockAct[i]=new Clock((int) Math.random(), Naming.ExecutionTime(listeExecutionStep.get(i)));  
			clocksAct.add(clockAct[i]);
			clocksNPTA.add(clocksAct.get(i));
		}
		
		//Discretes values nb
		Discrete [] discretes=new Discrete[n];
		List<Discrete> discretesNPTA = new ArrayList<Discrete>();
		for(int i=0;i<n;i++)
		{
			// nb_i counts activations not yet finished: every activation transition adds 1 and
			// every finish transition that does not miss a deadline subtracts 1.
			discretes[i]=new Discrete((int) Math.random(), 
					"nb"+listeExecutionStep.get(i).getNameStep());
			discretesNPTA.add(discretes[i]);
			
		}
		
		//Parameters for B
		List<Parameter> parametersNPTA = new ArrayList<Parameter>();
		// parametersNPTA ends up ordered as all B_i, then all C_i, then all D_i.
		Parameter [] parameteresB=new Parameter[n];
		for(int i=0;i<n;i++)
		{
			parameteresB[i]=new Parameter((int) Math.random(), 
					Naming.BCET(listeExecutionStep.get(i)));  
			parametersNPTA.add(parameteresB[i]);
		}
		
		
		//Parameters for C
		Parameter [] parameteres=new Parameter[n];
		for(int i=0;i<n;i++)
		{
			parameteres[i]=new Parameter((int) Math.random(), 
					Naming.WCET(listeExecutionStep.get(i)));  
			parametersNPTA.add(parameteres[i]);
		}
		
		
		//Definir the coefficients of terms
		Coefficient coeff1=new Coefficient(1);
		Coefficient coeff0=new Coefficient(0);
		//Terms associated to discretes
		Term [] termsNB=new Term[n];
		for(int i=0;i<n;i++)
		{
			termsNB[i]=new Term (discretes[i], coeff1);
		}
		
		List<List<Term>> TermsNB = new ArrayList<List<Term>>();
		for(int i=0;i<n;i++)
		{
			List<Term> listeTerms = new ArrayList<Term>();
			listeTerms.add(termsNB[i]);
			TermsNB.add(listeTerms);
		}
					
		//Definir linear expression
		Constant consts1=new Constant(1);
		LinearExpression[] linearExpressionNB=new LinearExpression[n];
		for(int i=0;i<n;i++)
		{
			// linearExpressionNB[i] is 1 + nb_i, used for nb_i := nb_i + 1; linearExpressionNB1[i]
			// below is -1 + nb_i, used for the decrement.
			linearExpressionNB[i]=new LinearExpression(consts1, TermsNB.get(i));
		}
		
		Constant consts11=new Constant(-1);
		LinearExpression[] linearExpressionNB1=new LinearExpression[n];
		for(int i=0;i<n;i++)
		{
			linearExpressionNB1[i]=new LinearExpression(consts11, TermsNB.get(i));
		}
		
		
		//Definir Operator
		Operator op1= new Operator("=");
		Inequality ineq1= new Inequality(op1);
		Operator op2= new Operator("<");
		Inequality ineq2= new Inequality(op2);
		Operator op3= new Operator(">");
		Inequality ineq3= new Inequality(op3);
		Operator op4= new Operator(">=");
		Inequality ineq4= new Inequality(op4);
		Operator op5= new Operator("<=");
		Inequality ineq5= new Inequality(op5);
	
		//Constante
		Constant consts=new Constant(0);
		
		//Terms
		Term[] termsB=new Term[n+1];
		for(int i=0;i<n;i++)
		{
			termsB[i]=new Term (parameteresB[i], coeff1);
		}
		
		Term[] terms=new Term[n+1];
		for(int i=0;i<n;i++)
		{
			terms[i]=new Term (parameteres[i], coeff1);
		}
		
		Parameter P=new Parameter(0, "");
		// This term has coefficient 0, so linearExpression[n] reduces to the constant 0; it serves
		// for clock resets and comparisons with 0.
		terms[n]=new Term (P,coeff0);
		
		//Definir linearExpressions
		List<List<Term>> TermsB =new ArrayList<List<Term>>();
		for(int i=0;i<n;i++)
		{
			List<Term> listeTerms=new ArrayList<Term>();
			listeTerms.add(termsB[i]);
			TermsB.add(listeTerms);
		}
			
		List<List<Term>> Terms =new ArrayList<List<Term>>();
		for(int i=0;i<n+1;i++)
		{
			List<Term> listeTerms=new ArrayList<Term>();
			listeTerms.add(terms[i]);
			Terms.add(listeTerms);
		}
					
		LinearExpression[] linearExpressionB=new LinearExpression[n];
		for(int i=0;i<n;i++)
		{
			linearExpressionB[i]=new LinearExpression(consts, TermsB.get(i));
		}
		
		LinearExpression[] linearExpression=new LinearExpression[n+1];
		// For i<n, linearExpression[i] is 0 + C_i, and linearExpressionB[i] above is 0 + B_i.
		linearExpression[n]=new LinearExpression(consts, Terms.get(n));
		for(int i=0;i<n;i++)
		{
			linearExpression[i]=new LinearExpression(consts, Terms.get(i));
		}
		
		
		//add the deadline constraint for task
		
		//Parameters for deadlines
		Parameter [] parameter=new Parameter[n];
		for(int i=0;i<n;i++)
		{
			parameter[i]=new Parameter((int) Math.random(), 
					Naming.Deadline(listeExecutionStep.get(i)));  
			parametersNPTA.add(parameter[i]);
		}
			
			
		//Terms associated to deadlines
		Term [] deadline=new Term[n];
		for(int i=0;i<n;i++)
		{
			deadline[i]=new Term (parameter[i], coeff1);
		}	
		
		List<List<Term>> deadlines=new ArrayList<List<Term>>();
		for(int i=0;i<n;i++)
		{
			List<Term> listeTerms=new ArrayList<Term>();
			listeTerms.add(deadline[i]);
			deadlines.add(listeTerms);
		}
		
		
		//Linear expression for deadlines
		LinearExpression[] deadlineExpression=new LinearExpression[n];
		for(int i=0;i<n;i++)
		{
			deadlineExpression[i]=new LinearExpression(consts, deadlines.get(i));
		}
		
		
	  
		//Constraints
		Constraint[] constraintsD=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			// a_i = D_i, the deadline test on the clock that is reset at every activation of step
			// i.
			constraintsD[i]=new Constraint(clockAct[i],ineq1,deadlineExpression[i]);
		}
				
		//Add constraints for discrete
		Constraint[] constraintsNB=new Constraint[n];
		// nb_i = 0, used to require that a step has nothing pending.
		for(int i=0;i<n;i++)
		{
			constraintsNB[i]=new Constraint(discretes[i],ineq1,linearExpression[n]);
		}
				
		// nb_i > 0.
		Constraint[] constraintsNB0=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraintsNB0[i]=new Constraint(discretes[i],ineq3,linearExpression[n]);
		}
				
		Constraint[] constraintsNB1=new Constraint[n];
		Constant constant1=new Constant(1);
		// linearExpression1 is the constant 1 through the same zero-coefficient term;
		// constraintsNB1 below is nb_i > 1.
		LinearExpression linearExpression1=new LinearExpression(constant1, Terms.get(n));
		for(int i=0;i<n;i++)
		{
			constraintsNB1[i]=new Constraint(discretes[i],ineq3, linearExpression1);
		}
		
		// nb_i = 1, meaning the finishing run is the step's last pending activation.
		Constraint[] constraintsNB11=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraintsNB11[i]=new Constraint(discretes[i],ineq1, linearExpression1);
		}
		List<List<Constraint> > listesConstraintNB11 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraintsNB11[i]);
			listesConstraintNB11.add(listeConstraint);
			
		}
		// nb_i >= 1, used to pick a pending step as the next one to run.
		Constraint[] constraintsNB12=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraintsNB12[i]=new Constraint(discretes[i],ineq4, linearExpression1);
		}
		List<List<Constraint> > listesConstraintNB12 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraintsNB12[i]);
			listesConstraintNB12.add(listeConstraint);
			
		}
		//Add constraints
		Constraint[] constraints1=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints1[i]=new Constraint(clocks[i],ineq1,linearExpression[i]);	
		}
		
		// x_i <= C_i; with x_i >= B_i below it forms the window in which a run of step i may
		// finish.
		Constraint[] constraints20=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints20[i]=new Constraint(clocks[i],ineq5,linearExpression[i]);
		}
		
		Constraint[] constraints21=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints21[i]=new Constraint(clocks[i],ineq4,linearExpressionB[i]);
		}
			
		// x_i < C_i, the invariant of Exec_i and the guard of its activation self-loops.
		Constraint[] constraints2=new Constraint[n];
		for(int i=0;i<n;i++)
		{
			constraints2[i]=new Constraint(clocks[i],ineq2,linearExpression[i]);
		}
		
		List<List<Constraint> > listesConstraint2 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint2=new ArrayList<Constraint>();
			listeConstraint2.add(constraints2[i]);
			listesConstraint2.add(listeConstraint2);
		}
		
		
		// Guard for finishing while more activations remain (B_i <= x_i <= C_i, nb_i > 1); the
		// self-loop block below appends rank conditions to these lists in place.
		List<List<Constraint> > listesConstraintExec1 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraints20[i]);
			listeConstraint.add(constraints21[i]);
			listeConstraint.add(constraintsNB1[i]);
			listesConstraintExec1.add(listeConstraint);
		}
		
		// Guard for missing the deadline of the running step: x_i < C_i and a_i = D_i.
		List<List<Constraint> > listesConstraintD = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraints2[i]);
			listeConstraint.add(constraintsD[i]);
			listesConstraintD.add(listeConstraint);
			
		}
		
		// Same as above plus nb_i > 0, used when a step is waiting while another step runs.
		List<List<Constraint> > listesConstraintD2 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint=new ArrayList<Constraint>();
			listeConstraint.add(constraints2[i]);
			listeConstraint.add(constraintsD[i]);
			listeConstraint.add(constraintsNB0[i]);
			listesConstraintD2.add(listeConstraint);
			
		}
		
		// These three lists hold the same three constraints but are separate list objects, so the
		// in-place appends to listesConstraints and listesConstraints1 below do not reach
		// listesConstraints11, which the blocks below copy.
		List<List<Constraint> > listesConstraints = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint = new ArrayList<Constraint>();
			listeConstraint.add(constraints20[i]);
			listeConstraint.add(constraints21[i]);
			listeConstraint.add(constraintsNB11[i]);
			listesConstraints.add(listeConstraint);
		}
		
		List<List<Constraint> > listesConstraints1 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint1 = new ArrayList<Constraint>();
			listeConstraint1.add(constraints20[i]);
			listeConstraint1.add(constraints21[i]);
			listeConstraint1.add(constraintsNB11[i]);
			listesConstraints1.add(listeConstraint1);
		}
		
		List<List<Constraint> > listesConstraints11 = new ArrayList<List<Constraint> >();
		for(int i=0;i<n;i++)
		{
			List<Constraint> listeConstraint1 = new ArrayList<Constraint>();
			listeConstraint1.add(constraints20[i]);
			listeConstraint1.add(constraints21[i]);
			listeConstraint1.add(constraintsNB11[i]);
			listesConstraints11.add(listeConstraint1);
		}
		
		
		//affectations
		Affectation[] affectations = new Affectation[n];
		for (int i=0; i<n; i++)
		{
			// Assigns x_i := 0; Affectation takes the expression first and the assigned variable
			// second.
			affectations[i] = new Affectation((int) Math.random(), linearExpression[n], clocks[i]);
		}
		
		List<List<Affectation>> listesAffectation = new ArrayList<List<Affectation> >();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			listeAffectation.add(affectations[i]);
			listesAffectation.add(listeAffectation);
		}
		
		Affectation[] affectationNB = new Affectation[n];
		for (int i=0; i<n; i++)
		{
			affectationNB[i] = new Affectation((int) Math.random(), linearExpressionNB[i], discretes[i]);
		}
		
		List<List<Affectation>> listesAffectationNB = new ArrayList<List<Affectation> >();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			listeAffectation.add(affectationNB[i]);
			// An activation raises nb_i by one and resets a_i, so the deadline is measured from
			// the most recent activation.
			listeAffectation.add(new Affectation((int) Math.random(), linearExpression[n], clockAct[i]));
			listesAffectationNB.add(listeAffectation);
		}
		
		Affectation[] affectationNB1 = new Affectation[n];
		for (int i=0; i<n; i++)
		{
			affectationNB1[i] = new Affectation((int) Math.random(), linearExpressionNB1[i], discretes[i]);
		}
		
		List<List<Affectation>> listesAffectationNB1 = new ArrayList<List<Affectation> >();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			listeAffectation.add(affectationNB1[i]);
			listesAffectationNB1.add(listeAffectation);
		}
		
		List<List<Affectation>> listesAffectationExec = new ArrayList<List<Affectation> >();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			// A finish lowers nb_i by one and resets x_i for the next run.
			listeAffectation.add(affectationNB1[i]);
			listeAffectation.add(affectations[i]);
			listesAffectationExec.add(listeAffectation);
		}
		List<List<Affectation>> listesAffectationExec1 = new ArrayList<List<Affectation> >();
		for(int i=0;i<n;i++)
		{
			List<Affectation> listeAffectation=new ArrayList<Affectation>();
			listeAffectation.add(affectationNB[i]);
			listeAffectation.add(affectations[i]);
			listesAffectationExec1.add(listeAffectation);
		}
		
	    //locations
		 //Location Idle	
			Location locationIdle=new Location((int) Math.random(), 
					Naming.LocationIdle());					
			// Idle's action gets the list of all n execution clocks.
			ActionLocation action1=new ActionLocation(clocksXET);	//add action to Idle location (Action location)
			locationIdle.setAction(action1);
			
			
		//Location e_i running the execution steps
			Location [] locationExec=new Location[n];
			for(int i=0; i<n;i++)
			{
				locationExec[i]=new Location((int) Math.random(), 
				"Exec"+listeExecutionStep.get(i).getNameStep(),
				listesConstraint2.get(i));
		
				// setAction is called once per j != i with the growing list, so the last call
				// leaves every execution clock except x_i; with a single step no action is set.
				List<Clock> clocks1 = new ArrayList<Clock>();
				for(int j=0;j< n;j++)
				{
					if(j!=i)
					{
					clocks1.add(clocksNPTA.get(j));
					ActionLocation action2=new ActionLocation(clocks1);	
					locationExec[i].setAction(action2);
					}
					
				}
			}		
		//Deadline missed Location
		Location DeadlineMissed=new Location((int) Math.random(), "DeadlineMissed");
				
		
		//Extract priorities and apply algorithm of sort
				int[] Priorities=new int [n];
				for (int i=0;i<n;i++)
				{
					Priorities[i]=listeExecutionStep.get(i).getPriority();
				}
				
				int[] Priorities1=new int [n];
				// Entries of Priorities1 are read as step indices: position j is a rank, and
				// Priorities1[0] is treated as the first-ranked step.
				Priorities1=tri.sortFPS(Priorities);
				
				
				
		//Transition idle to execution location
		Transition [] transitionIDLE=new Transition[n];
		// Every pass of the outer loop rebuilds the same n transitions: Idle to Exec_j on
		// activation j, with nb_j +1, a_j := 0 and no guard.
		for(int i=0; i<n;i++)
		{
			List<Transition> listeTransition=new ArrayList<Transition>();
			List<List<Transition>> listesTransition=new ArrayList<List<Transition>>();	
			for(int j=0; j<transitionIDLE.length;j++)
			{
				
			transitionIDLE[j]=new Transition((int) Math.random(),
						synclab[j],
						listesAffectationNB.get(j),
						locationExec[j]);
				
				listeTransition.add(transitionIDLE[j]);
				listesTransition.add(listeTransition);
				// listesTransition holds the same listeTransition object at every index, so after
				// the last pass Idle keeps one list with all n transitions.
				locationIdle.setTransitions(listesTransition.get(j));
				}
		}
		
		//Transition execution to execution
				Transition [] transitionEXEC=new Transition[n];
				for(int i=0; i<n;i++)
				{
					List<Transition> listeTransition=new ArrayList<Transition>();
					List<List<Transition>> listesTransition1=new ArrayList<List<Transition>>();
					int j=0;
					 do{
						 
					// While step i runs, an activation of any step j only counts it (nb_j + 1), resets
					// its activation clock and stays in Exec_i, guarded by x_i < C_i.
					transitionEXEC[j]=new Transition((int) Math.random(),
					 synclab[j],
					listesAffectationNB.get(j),
					locationExec[i],
					listesConstraint2.get(i
							));
	
					listeTransition.add(transitionEXEC[j]);
					listesTransition1.add(listeTransition);
					// This setTransitions has to run before the getTransitions().add calls below,
					// because those append to the list installed here; a later setTransitions
					// would drop them.
					locationExec[i].setTransitions(listesTransition1.get(j));
					 
					j++;
					 
					 }while(j<n);
					 
					
				}
				
				//Deadline constraints 
				Transition [] transitionDeadline1=new Transition[n];
				for(int i=0; i<n;i++)
				{
					// Exec_i goes to DeadlineMissed on finish label i when x_i < C_i and a_i =
					// D_i, with no updates.
					transitionDeadline1[i]=new Transition((int) Math.random(),
									synclabFin[i],
									DeadlineMissed,
									listesConstraintD.get(i));
					locationExec[i].getTransitions().add(transitionDeadline1[i]);
					
				}
				
				Transition [] transitionDeadline2=new Transition[n];
				for(int i=0; i<n;i++)
				{
					int j=0;
					do{
					// Exec_i gets a miss transition on finish label j for each step j whose
					// getPriority() is lower than i's. Example: priorities 3 and 1 give Exec_0 a
					// miss transition for step 1 and Exec_1 none. The array slot is overwritten
					// per i; only the list add keeps each transition.
					if(listeExecutionStep.get(i).getPriority()>listeExecutionStep.get(j).getPriority())
					{
					transitionDeadline2[j]=new Transition((int) Math.random(),
									synclabFin[j],
									DeadlineMissed,
									listesConstraintD2.get(j));
					locationExec[i].getTransitions().add(transitionDeadline2[j]);
					}
					j++;
					
					}while(j<n);
					
					
				}
				
				
				
				//Execution step finished while another activation of it is still pending: loop on its own execution location
				
				Transition [] transitionsExec1=new Transition[n];
				for(int i=0; i<n;i++)
				{
					int j=0;
					do{
						// At i's rank j, the guard gains nb = 0 for every step ranked before i, so
						// Exec_i restarts itself (nb_i - 1, x_i := 0) only while nb_i > 1 and no
						// earlier-ranked step is pending. Example: Priorities1 = {2,0,1}, i = 1
						// adds nb_2 = 0 and nb_0 = 0.
						if(i==Priorities1[j])
						{
							for(int l=0; l<j; l++)
							{
								listesConstraintExec1.get(i).add(constraintsNB[Priorities1[l]]);
							}
							
							transitionsExec1[i]=new Transition((int) Math.random(),
											 synclabFin[i],
											listesAffectationExec.get(i),
											locationExec[i],
											listesConstraintExec1.get(i));
							locationExec[i].getTransitions().add(transitionsExec1[i]);
							j++;
						}
						else
						{j++;}
					 }while(j<n);
				}
				
				//execution task to IDLE task
				Transition [] transitionsExec3=new Transition[n];
				for(int i=0; i<n;i++)
				{
					int j=0;
					do
					{
						if(j!=i)
						{
							// Exec_i returns to Idle on finish label i when B_i <= x_i <= C_i,
							// nb_i = 1 and every other counter is 0; the conditions are appended
							// to listesConstraints.get(i) itself.
							listesConstraints.get(i).add(constraintsNB[j]);
							j++;
						}
						else
						{j++;}
					}while(j<n);
							
							transitionsExec3[i]=new Transition((int) Math.random(),
											 synclabFin[i],
											listesAffectationExec.get(i),
											locationIdle,
											listesConstraints.get(i));
							locationExec[i].getTransitions().add(transitionsExec3[i]);
						
				}
				
				
				
				//execution step not first in the sorted priorities finished: go to another pending execution step
				Transition [] transitionsExec32=new Transition[n];
				for(int i=0;i<n;i++)
				{
					// A step other than the first-ranked, when finishing its last pending run,
					// moves to Exec of the earliest-ranked other step with nb >= 1. Example:
					// Priorities1 = {2,0,1}, i = 0: k = 0 needs nb_2 >= 1 to reach Exec_2; k = 2
					// needs nb_2 = 0 and nb_1 >= 1 to reach Exec_1.
					if(Priorities1[0]!=i)
					{
						int j=0;
						
						do{
							if(i==Priorities1[j])
							{
								
								for(int k=0; k<n;k++)
								{
									List<Constraint> listesConstraintss22=new ArrayList<Constraint>();
									
									// Each target k starts from a fresh copy, so the nb = 0
									// conditions for one target do not build up in another
									// target's guard.
									for (Constraint constraint : listesConstraints11.get(i))
									{listesConstraintss22.add(constraint);}
									for(int l=0; l<k; l++)
									{
										if(Priorities1[l]!=i)
										{
											listesConstraintss22.add(constraintsNB[Priorities1[l]]);
										}
											
									}
									if(Priorities1[k]!=i)
									{
									listesConstraintss22.add(constraintsNB12[Priorities1[k]]);
									}
									
									if(Priorities1[k]!=i)
									{
										transitionsExec32[i]=new Transition((int) Math.random(),
									 			synclabFin[i],
									 			listesAffectationExec.get(i),
									 			locationExec[Priorities1[k]],
									 			listesConstraintss22);
							
										locationExec[i].getTransitions().add(transitionsExec32[i]);
									}
								}
								j++;
							}	
							else
							{j++;}
						}while(j<n);
					}
					}
				
				//transition to the executionStep t2 k=j+1<n
				
				Transition [] transitionsExec35=new Transition[n];
				for(int i=0;i<n;i++)
				{
					List<List< Constraint > > listesConstraintss=new ArrayList<List< Constraint > >();
					listesConstraintss.add(listesConstraints1.get(i));
					// Only the first-ranked step, when finishing its last pending run, hands over
					// to the second-ranked step Priorities1[1] if that step has nb >= 1.
					if(Priorities1[0]==i && n>1)
					{
					int j=0;
									
								do{
									if(i==Priorities1[j])
									{
								
										// This appends to listesConstraints1.get(i) itself, not to
										// a copy. It reads Priorities1[1], so this path is taken
										// only with at least two steps.
										listesConstraintss.get(0).add(constraintsNB12[Priorities1[j+1]]);
									
										transitionsExec35[i]=new Transition((int) Math.random(),
											 						synclabFin[i],
											 						listesAffectationExec.get(i),
											 						locationExec[Priorities1[j+1]],
											 						listesConstraintss.get(0));
									
										locationExec[i].getTransitions().add(transitionsExec35[i]);
									
										j++;
									}
									else
									{j++;}
								}while(j<n-1);
						}
					}
					
				// i is not the last task
				Transition [] transitionsExec321=new Transition[n];
				for(int i=0;i<n;i++)
				{
					if(Priorities1[0]==i)
					{
						int j=0;
						do{
									if(i==Priorities1[j])
									{
										// The first-ranked step also reaches Priorities1[k+1] for
										// k from 1 to n-2, requiring nb = 0 for ranks 1..k.
										// Example: Priorities1 = {2,0,1}, i = 2, k = 1: nb_0 = 0
										// and nb_1 >= 1 lead to Exec_1. With up to two steps the
										// do-while body runs once and this loop is empty.
										for(int k=j+1; k<n-1;k++)
										{
											List<Constraint> listesConstraintss22=new ArrayList<Constraint>();
											
											for (Constraint constraint : listesConstraints11.get(i))
											{listesConstraintss22.add(constraint);}
											for(int l=j+1; l<=k; l++)
											{
												listesConstraintss22.add(constraintsNB[Priorities1[l]]);		
											}
											listesConstraintss22.add(constraintsNB12[Priorities1[k+1]]);
							
										
											transitionsExec321[i]=new Transition((int) Math.random(),
															synclabFin[i],
															listesAffectationExec.get(i),
															locationExec[Priorities1[k+1]],
															listesConstraintss22);
											
											locationExec[i].getTransitions().add(transitionsExec321[i]);
										}
										j++;
									}	
									else
									{j++;}
								}while(j<n-2);
							}
							}
					
				
	    
		
				//synchronisation of the NPTA
				List<Synclab> synclabTA =new ArrayList<Synclab>();
				List<Transition> transitionTA=new ArrayList<Transition>();
				List<Location> locationTA=new ArrayList<Location>();
					
				
				// synclabTA lists all activation labels first, then the finish labels in step
				// order.
				for(int i1=0;i1<n;i1++)
				{
					synclabTA.add(synclab[i1]);
				}
				
				for(int i1=0;i1<n;i1++)
				{
					// Only Idle's transitions go into transitionTA; every other transition is
					// reached through the lists of the Exec locations.
					transitionTA.add(transitionIDLE[i1]);
					locationTA.add(locationExec[i1]);
					synclabTA.add(synclabFin[i1]);
					
				}
								
				locationTA.add(locationIdle);
				locationTA.add(DeadlineMissed);
				
				
				
			
				//create the sync product NPTA
				TimedAutomaton T=new TimedAutomaton((int) Math.random(), "TA", locationTA, transitionTA, synclabTA, locationIdle);
				List<TimedAutomaton> TAs=new ArrayList<TimedAutomaton>();
				TAs.add(T);
				// The network has this single automaton, with the execution clocks followed by the
				// deadline clocks, the B, C and D parameters, and the nb counters.
				NPTA npta=new NPTA(TAs, clocksNPTA ,parametersNPTA, discretesNPTA);
				  
	
		return npta;
	}
	
	
		//Transform the NPTA produced from the execution steps to IMITATOR model
		public static String translateFPS_SP(NPTA npta, List<ExecutionStep> listeExecutionStep)
		{
			IMITATORprinter imi = new IMITATORprinter();
			// Builds the NPTA again from the step list and returns the text produced by
			// IMITATORprinter.string_of_NPTA.
			return imi.string_of_NPTA(translateNPTA(listeExecutionStep));
		}
		
		
		
		public static void main(String [] args){
			try{
				// createNewFile returns true only when it creates the file, so text is written
				// only to a new file; an existing file is left unchanged and the other message is
				// printed.
				File fichier=new File("c:\\fichier2.imi");
				
				if (fichier.createNewFile()){
					System.out.println("fichier cr\ufffd\ufffd");
					PrintWriter out = new PrintWriter(new FileWriter(fichier));
					out.write("Hello");
					out.close();
				}else{
				System.out.println("fichier non cr\ufffd\ufffd");}
				}catch(IOException e){
					// Any IOException from creating or writing the file is printed as a stack
					// trace and main then returns normally.
					e.printStackTrace();
				}
			
				
			}
}
