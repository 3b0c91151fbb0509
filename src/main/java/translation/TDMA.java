/*
 * Builds, from an ordered list of execution steps, one parametric timed automaton that shares time
 * among the steps in a cyclic slot order, then turns it into IMITATOR text. translateNPTA gives
 * each step an activation label, a finished label, a clock, a pending counter and a WCET
 * parameter. It combines these into constraints and assignments, and wires an Idle and an Exec
 * location per step. A shared ChangeSlot label fires when clock xS equals Slot and hands control
 * from step i to step i+1, with the last step wrapping to the first. translateTDMA takes an NPTA
 * such as the one translateNPTA returns and passes it to IMITATORprinter.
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

public class TDMA 
{

	static public void main(String arg[])
	{

	}
	
	
	// création du NPTA du cas TDMA
	public static NPTA translateNPTA(List<ExecutionStep> listeExecutionStep) {
		
	
	// n sizes every per-step array, and arrays of size n+1 keep one shared extra entry at index n.
	// An empty list makes n-1 equal -1, so constraints2[n-1] throws
	// ArrayIndexOutOfBoundsException.
	int n=listeExecutionStep.size();
	
  //definition des synclabs
	Synclab [] synclab= new Synclab [n+1];
	
	for (int i=0; i<n; i++) 
	{
		
		// Index j in synclab, clocks, discretes and parameteres always refers to step j of
		// listeExecutionStep, so these arrays must stay aligned with the list order.
		synclab[i]= new Synclab((int)Math.random(),Naming.SynclabActivate(listeExecutionStep.get(i)));
	}
	
	// The single ChangeSlot label sits after the n activation labels and is shared by every
	// slot-switch transition.
	synclab[n]=new Synclab((int)Math.random(),"ChangeSlot");
	
	Synclab [] synclabFin = new Synclab [n];
	
	for (int i=0; i<n; i++) 
	{
		
		// Finished labels appear only on the Exec transitions that end a job, that is
		// transitionsExec1 and transitionsExec2.
		synclabFin[i]= new Synclab((int)Math.random(),Naming.SynclabFinished(listeExecutionStep.get(i)));
	}
	
  //definition des clocks
	
	Clock [] clocks=new Clock[n];
	// clocksNPTA holds the step clocks at indices 0..n-1 and then xS, and the Exec action loop
	// relies on this when it reads clocksNPTA.get(j) for j < n.
	List <Clock> clocksNPTA= new ArrayList<>();
	// clocksXET holds only the step clocks and becomes the clock list of the action shared by all
	// Idle locations.
	List <Clock> clocksXET= new ArrayList<>();
	
	for (int i=0; i<n; i++) 
	{
		
		clocks[i]= new Clock((int)Math.random(),Naming.ExecutionTimeSched(listeExecutionStep.get(i)));
		clocksXET.add(clocks[i]); // ajout des clocks au process respectif ( le clock xis appartient à T)
	    clocksNPTA.add(clocksXET.get(i));
	}
	
	// xS measures time within the current slot and is compared against Slot in every slot
	// constraint.
	Clock xSlot= new Clock((int)Math.random(),"xS");
	clocksNPTA.add(xSlot);
	
  //definition des discretes
	
	Discrete [] discretes= new Discrete[n];
	
	List <Discrete> discretesNPTA = new ArrayList<>();
	
	for (int i=0; i<n; i++) 
	{
	 
		// Each nb counter tracks pending activations of its step: an activation adds 1, and ending
		// a job subtracts 1.
		discretes[i]= new Discrete((int)Math.random(),"nb"+listeExecutionStep.get(i).getNameStep());
		discretesNPTA.add(discretes[i]);
	}
	
	// Slot is never assigned in this method and only serves as the bound that xS is compared with.
	Discrete Slot= new Discrete((int)Math.random(),"Slot");
	discretesNPTA.add(Slot);
  //Termes
	
	Coefficient coeff1= new Coefficient(1);
    
	Term Tslot= new Term (Slot, coeff1);
	
	Term [] termsNB= new Term [n];
	for (int i=0; i<n; i++) 
	{
		termsNB[i]=new Term (discretes[i],coeff1);
	}

	List<List<Term>> TermsNB=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Term> listeTerms= new ArrayList<>();
		listeTerms.add(termsNB[i]);
		TermsNB.add(listeTerms);
	}

  //Expressions lineaires
	
	Constant consts1=new Constant(1);
	LinearExpression[] linearExpressionNB =new LinearExpression[n];
	for (int i=0; i<n;i++) 
	{
		// Expression 1 + nb. Assigning it to nb on activation adds one pending job.
		linearExpressionNB[i]= new LinearExpression(consts1,TermsNB.get(i));
	}
	
	Constant consts11=new Constant(-1);
	LinearExpression[] linearExpressionNB1 =new LinearExpression[n];
	for (int i=0; i<n;i++) 
	{
		// Expression -1 + nb. Assigning it to nb takes one activation away once a job ends.
		linearExpressionNB1[i]= new LinearExpression(consts11,TermsNB.get(i));
	}
	
  //parameteres
  
	Parameter [] parameteres= new Parameter[n];
	
	List <Parameter> parametersNPTA = new ArrayList<Parameter> ();
	
	for(int i=0;i<n;i++)
	{	
		// One WCET parameter per step bounds how long that step's clock may run in Exec.
		parameteres[i]= new Parameter ((int)Math.random(), "WCET"+listeExecutionStep.get(i).getNameStep());
		parametersNPTA.add(parameteres[i]);
		
	}
	
  //definition des contraintes
	
	Operator op1= new Operator("=");
	Inequality ineq1= new Inequality(op1);
	
	Operator op2= new Operator("<=");
	Inequality ineq2= new Inequality(op2);
	
	Operator op3= new Operator(">");
	Inequality ineq3= new Inequality(op3);
	
	Constant consts=new Constant(0);
	
	Term [] terms=new Term [n+1];
	for(int i=0;i<n;i++)
	{	
		// terms[i] is 1*WCET_i, so linearExpression[i] below equals WCET_i.
		terms[i]=new Term(parameteres[i],coeff1);
	}
	Coefficient coeff0= new Coefficient(0);
	
	Parameter P=new Parameter (0,"");
	// Coefficient 0 cancels P, so linearExpression[n] evaluates to 0. That zero is used both in
	// the nb tests and in every clock reset.
	terms[n]=new Term (P,coeff0);
	
	List<List<Term>> Terms=new ArrayList<>();
	
	for (int i=0; i<n+1;i++) 
	{
		List<Term> listeTerms= new ArrayList<>();
		listeTerms.add(terms[i]);
		Terms.add(listeTerms);
	}

	LinearExpression[] linearExpression=new LinearExpression[n+1];
    
	linearExpression[n]=new LinearExpression (consts,Terms.get(n));
	
	for (int i=0; i<n;i++) 
	{
	  linearExpression[i]=new LinearExpression (consts,Terms.get(i));
	}
	
	List<Term> TermSlot=new ArrayList<>();
	TermSlot.add(Tslot);
	
	// Expression 0 + 1*Slot. It is used as the bound in xS <= Slot and as the equality xS = Slot that
	// fires a slot change.
	LinearExpression ExpressionSlot=new LinearExpression (consts,TermSlot);
	
	// xS <= Slot is attached to every Idle and Exec location and to every activation transition.
	Constraint constraintSlot1= new Constraint (xSlot,ineq2,ExpressionSlot);
	List <Constraint> listconstraintSlot1= new ArrayList<>();
	listconstraintSlot1.add(constraintSlot1);
	
	// xS = Slot appears in every ChangeSlot guard list, so a slot switch needs xS to have reached
	// Slot exactly.
	Constraint constraintSlot2= new Constraint (xSlot,ineq1,ExpressionSlot);
	List <Constraint> listconstraintSlot2= new ArrayList<>();
	listconstraintSlot2.add(constraintSlot2);
	
	Constraint [] constraintsNB= new Constraint [n];
	
	for (int i=0; i<n;i++) 
	{
		// nb_i = 0, meaning step i has nothing pending.
		constraintsNB[i]=new Constraint(discretes[i],ineq1,linearExpression[n]);
	}
	
	List<List<Constraint>> listesConstraintNB=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		// Each list pairs nb_i = 0 with xS = Slot. Index i is the step being switched to, not the
		// one being left.
		List<Constraint> listeConstraint= new ArrayList<>();
		listeConstraint.add(constraintsNB[i]);
		listeConstraint.add(constraintSlot2);
		listesConstraintNB.add(listeConstraint);
	}

	Constraint [] constraintsNB1=new Constraint [n];
	
	for (int i=0; i<n;i++) 
	{
		// nb_i > 0, meaning step i has at least one pending job.
		constraintsNB1[i]=new Constraint(discretes[i],ineq3,linearExpression[n]);
	}
	
	List<List<Constraint>> listesConstraintNB1=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		listeConstraint.add(constraintsNB1[i]);
		listeConstraint.add(constraintSlot2);
		listesConstraintNB1.add(listeConstraint);
	}
	
	Constraint [] constraints1=new Constraint [n];
	
	for (int i=0; i<n;i++) 
	{
		// x_i = WCET_i means the current job of step i has used its full WCET.
		constraints1[i]=new Constraint(clocks[i],ineq1,linearExpression[i]);
	}
	Constraint [] constraints2=new Constraint [n];
	
	for (int i=0; i<n;i++) 
	{
		// x_i <= WCET_i means the job may still be running when the slot ends.
		constraints2[i]=new Constraint(clocks[i],ineq2,linearExpression[i]);
	}
	
	List<List<Constraint>> listesConstraintExec1=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		// Guard for ending a job with more still pending. The test is x_i = WCET_i and nb_i > 0,
		// inside the slot.
		List<Constraint> listeConstraint= new ArrayList<>();
		listeConstraint.add(constraints1[i]);
		listeConstraint.add(constraintsNB1[i]);
		listeConstraint.add(constraintSlot1);
		listesConstraintExec1.add(listeConstraint);
	}
	
	List<List<Constraint>> listesConstraintExec2=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		listeConstraint.add(constraints1[i]);
		// Guard for ending the last pending job. The test is x_i = WCET_i and nb_i = 0, inside the
		// slot.
		listeConstraint.add(constraintsNB[i]);
		listeConstraint.add(constraintSlot1);
		listesConstraintExec2.add(listeConstraint);
	}

	
	List<List<Constraint>> listesConstraintExec3=new ArrayList<>();
	
	// These loops stop at n-1 because entry i tests step i+1. The entry added after each loop
	// tests step 0 and closes the cycle. For n = 3, entries 0, 1 and 2 test nb1, nb2 and nb0.
	for (int i=0; i<n-1;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		// Slot ends while the job is unfinished and the next step has nothing pending.
		listeConstraint.add(constraints2[i]);
		listeConstraint.add(constraintsNB[i+1]);
		listeConstraint.add(constraintSlot2);
		listesConstraintExec3.add(listeConstraint);
	}
	
	List<Constraint> listeConstraintEx = new ArrayList<>();
	listeConstraintEx.add(constraints2[n-1]);
	listeConstraintEx.add(constraintsNB[0]);
	listeConstraintEx.add(constraintSlot2);	
	listesConstraintExec3.add(listeConstraintEx);
	
	List<List<Constraint>> listesConstraintExec4=new ArrayList<>();
	
	for (int i=0; i<n-1;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		// Slot ends while the job is unfinished and the next step has pending work.
		listeConstraint.add(constraints2[i]);
		listeConstraint.add(constraintsNB1[i+1]);
		listeConstraint.add(constraintSlot2);
		listesConstraintExec4.add(listeConstraint);
	}
	List<Constraint> listeConstraintEx1 = new ArrayList<>();
	listeConstraintEx1.add(constraints2[n-1]);
	listeConstraintEx1.add(constraintsNB1[0]);
	listeConstraintEx1.add(constraintSlot2);	
	listesConstraintExec4.add(listeConstraintEx1);
	
	List<List<Constraint>> listesConstraintExec5=new ArrayList<>();
	
	for (int i=0; i<n-1;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		// The job finishes exactly at the slot end and the next step has nothing pending.
		listeConstraint.add(constraints1[i]);
		listeConstraint.add(constraintsNB[i+1]);
		listeConstraint.add(constraintSlot2);
		listesConstraintExec5.add(listeConstraint);
	}
	
	List<Constraint> listeConstraintEx11 = new ArrayList<>();
	listeConstraintEx11.add(constraints1[n-1]);
	listeConstraintEx11.add(constraintsNB[0]);
	listeConstraintEx11.add(constraintSlot2);	
	listesConstraintExec5.add(listeConstraintEx11);
	
	List<List<Constraint>> listesConstraintExec6=new ArrayList<>();
	
	for (int i=0; i<n-1;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		// The job finishes exactly at the slot end and the next step has pending work.
		listeConstraint.add(constraints1[i]);
		listeConstraint.add(constraintsNB1[i+1]);
		listeConstraint.add(constraintSlot2);
		listesConstraintExec6.add(listeConstraint);
	}
	List<Constraint> listeConstraintEx12 = new ArrayList<>();
	listeConstraintEx12.add(constraints1[n-1]);
	listeConstraintEx12.add(constraintsNB1[0]);
	listeConstraintEx12.add(constraintSlot2);	
	listesConstraintExec6.add(listeConstraintEx12);
	
	List<List<Constraint>> listesConstraint=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Constraint> listeConstraint= new ArrayList<>();
		listeConstraint.add(constraints1[i]);
		listesConstraint.add(listeConstraint);
	}
	
	List<List<Constraint>> listesConstraint1=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Constraint> listeConstraint1= new ArrayList<>();
		listeConstraint1.add(constraints2[i]);
		listesConstraint1.add(listeConstraint1);
	}
  //Definition des affectations
	
	Affectation [] affectations=new Affectation [n];
	
	for (int i=0; i<n;i++) 
	{
		// x_i := 0, which restarts the execution clock of step i.
		affectations[i]=new Affectation((int)Math.random(),linearExpression[n], clocks[i]);
	}
	
	List<List<Affectation>> listesAffectation=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Affectation> listeAffectation= new ArrayList<>();
		listeAffectation.add(affectations[i]);
		listesAffectation.add(listeAffectation);
	}
	
	// Resets xS to 0 on every slot change.
	Affectation  affectationSlot=new Affectation((int)Math.random(),linearExpression[n],xSlot);
	List<Affectation> listesAffectationSlot=new ArrayList<>();
	listesAffectationSlot.add(affectationSlot);

	Affectation [] affectationNB=new Affectation [n];
	
	for (int i=0; i<n;i++) 
	{
		// nb_i := nb_i + 1.
		affectationNB[i]=new Affectation((int)Math.random(),linearExpressionNB[i],discretes[i]);
	}
	
	List<List<Affectation>> listesAffectationNB=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Affectation> listeAffectation= new ArrayList<>();
		listeAffectation.add(affectationNB[i]);
		// An activation both counts one more pending job and resets that step's clock.
		listeAffectation.add(affectations[i]);
		listesAffectationNB.add(listeAffectation);
	}
	
	Affectation [] affectationNB1=new Affectation [n];
	
	for (int i=0; i<n;i++) 
	{
		// nb_i := nb_i - 1.
		affectationNB1[i]=new Affectation((int)Math.random(),linearExpressionNB1[i],discretes[i]);
	}
	
	List<List<Affectation>> listesAffectationExec4=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Affectation> listeAffectation= new ArrayList<>();
		listeAffectation.add(affectationNB1[i]);
		// Used when a job ends at a slot boundary: one pending job is removed and xS restarts,
		// while x_i keeps its value.
		listeAffectation.add(affectationSlot);
		listesAffectationExec4.add(listeAffectation);
	}
	
	List<List<Affectation>> listesAffectationExec1=new ArrayList<>();
	
	for (int i=0; i<n;i++) 
	{
		List<Affectation> listeAffectation= new ArrayList<>();
		listeAffectation.add(affectationNB1[i]);
		// Used when a job ends inside the slot: one pending job is removed and x_i restarts for
		// the next one.
		listeAffectation.add(affectations[i]);
		listesAffectationExec1.add(listeAffectation);
	}
  //definition des actions
	
	ActionLocation action1= new ActionLocation(clocksXET);
  
  //definition des locations
	
	Location [] locationIdle= new Location[n];
	
	for (int i=0;i<n; i++ ) 
	{
		// Each Idle location is built with xS <= Slot attached.
		locationIdle[i]=new Location((int)Math.random(),"Idle"+listeExecutionStep.get(i).getNameStep(),listconstraintSlot1);
		locationIdle[i].setAction(action1);
	}
	

    Location [] locationExec= new Location[n];
	
	for (int i=0;i<n; i++ ) 
	{
		locationExec[i]=new Location((int)Math.random(),"Exec"+listeExecutionStep.get(i).getNameStep(),listconstraintSlot1);
		List<Clock> clocks1= new ArrayList<>();
		// clocks1 grows across j, and every ActionLocation is built on that same list. After the
		// loop, Exec_i's last setAction call passes every step clock except x_i. For n = 3 and i =
		// 1 the list ends as [x0, x2]. With n = 1 no action is set on Exec.
		for (int j=0;j<n; j++ )
		{
		if(j!=i) 
		{
		 clocks1.add(clocksNPTA.get(j));	
          ActionLocation action2= new ActionLocation(clocks1);
          
		  locationExec[i].setAction(action2);
		}
		}
	}
	
	//Definition des transitions
	
	
	Transition [] transitionIDLE=new Transition [n];
	
	for(int i=0; i<n; i++) 
	{
		List<Transition> listeTransition=new ArrayList<>();
		List<List<Transition>> listesTransition= new ArrayList<>();
		// listeTransition is a single list, and listesTransition holds n references to it, so
		// every setTransitions call passes that same list. Idle_i ends with n activation
		// transitions: label i moves to Exec_i, and every other label j loops on Idle_i. Each of
		// them increments nb_j and resets x_j.
		for(int j=0; j< n; j++ ) 
		{
			if (i==j) 
			{
				transitionIDLE[j]=new Transition ((int)Math.random(),synclab[j],listesAffectationNB.get(j),locationExec[i],listconstraintSlot1);
				listeTransition.add(transitionIDLE[j]);
				listesTransition.add(listeTransition);
				locationIdle[i].setTransitions(listesTransition.get(j));
			}
			else
			{
				transitionIDLE[j]= new Transition((int)Math.random(),synclab[j],listesAffectationNB.get(j),locationIdle[i],listconstraintSlot1);
				listeTransition.add(transitionIDLE[j]);
				listesTransition.add(listeTransition);
				locationIdle[i].setTransitions(listesTransition.get(j));
				
			}						
		}
	}
	
	Transition [] transitionsIDLE1 = new Transition [n];
	
	for (int i=0;i<n-1;i++ ) 
	{
		// ChangeSlot from Idle_i to Idle_{i+1} when the next step has nothing pending. It resets
		// xS and leaves every nb unchanged.
		transitionsIDLE1[i]= new Transition ((int)Math.random(), synclab[n],listesAffectationSlot, locationIdle[i+1],listesConstraintNB.get(i+1));
	}
	
	transitionsIDLE1[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot, locationIdle[0],listesConstraintNB.get(0));
	
	for (int i=0; i<n;i++) 
	{
		// These transitions are appended to the list returned by getTransitions(), so the
		// setTransitions calls above must run first.
		locationIdle[i].getTransitions().add(transitionsIDLE1[i]);
	}
	
    Transition [] transitionsIDLE2 = new Transition [n];
	
	for (int i=0; i<n-1;i++ ) 
	{
		// ChangeSlot from Idle_i straight into Exec_{i+1} when the next step already has pending
		// jobs.
		transitionsIDLE2[i]= new Transition ((int)Math.random(), synclab[n],listesAffectationSlot,locationExec[i+1],listesConstraintNB1.get(i+1));
	}
	transitionsIDLE2[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot, locationExec[0],listesConstraintNB1.get(0));
	
	
	for (int i=0; i<n;i++) 
	{
		locationIdle[i].getTransitions().add(transitionsIDLE2[i]);
	}
	
	
	Transition [] transitionEXEC=new Transition [n];
	
	for(int i=0; i<n; i++) 
	{
		List<Transition> listeTransition=new ArrayList<>();
		List<List<Transition>> listesTransition1= new ArrayList<>();
		for(int j=0; j< n; j++ ) 
		{
			
		    	// Exec_i has an activation self-loop for every step j, including i itself, so new
		    	// jobs are counted without leaving Exec.
		    	transitionEXEC[j]= new Transition((int)Math.random(),synclab[j],listesAffectationNB.get(j),locationExec[i],listconstraintSlot1);
				listeTransition.add(transitionEXEC[j]);
				listesTransition1.add(listeTransition);
				locationExec[i].setTransitions(listesTransition1.get(j));
				
			
		}
	}
	
	Transition [] transitionsExec1= new Transition [n];
	
	for(int i=0; i<n; i++) 
	{
		// The job ends while others of the same step wait (nb > 0), so the step stays in Exec with
		// one job less and its clock reset.
		transitionsExec1[i]=new Transition((int)Math.random(),synclabFin[i],listesAffectationExec1.get(i),locationExec[i],listesConstraintExec1.get(i));
	}	
	
	for(int i=0; i<n; i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec1[i]);
	}
	
	Transition [] transitionsExec2= new Transition [n];
	
	for(int i=0; i<n; i++) 
	{
		// The job ends with nothing else pending (nb = 0), so the step goes back to Idle with its
		// clock reset.
		transitionsExec2[i]=new Transition((int)Math.random(),synclabFin[i],listesAffectation.get(i),locationIdle[i],listesConstraintExec2.get(i));
	}	
	
	for(int i=0; i<n; i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec2[i]);
	}
	
	Transition[] transitionsExec3=new Transition[n];
	
	for(int i=0; i<n-1;i++) 
	{
		// The slot ends mid-job. Only xS is reset, so x_i keeps the time already spent, and nb_i
		// keeps counting the unfinished job.
		transitionsExec3[i]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot,locationIdle[i+1],listesConstraintExec3.get(i));
	}
	transitionsExec3[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot,locationIdle[0],listesConstraintExec3.get(n-1));

	for(int i=0; i<n;i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec3[i]);		
	}
	
Transition[] transitionsExec4=new Transition[n];
	
	for(int i=0; i<n-1;i++) 
	{
		// Same as above, except the next step has pending work, so control enters Exec_{i+1}
		// directly.
		transitionsExec4[i]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot,locationExec[i+1],listesConstraintExec4.get(i));
	}
	transitionsExec4[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationSlot,locationExec[0],listesConstraintExec4.get(n-1));
	

	for(int i=0; i<n;i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec4[i]);		
	}
	

	Transition transitionsExec6[]=new Transition [n];
	for(int i=0; i<n-1;i++) 
	{
		// The job ends exactly as the slot runs out: nb_i drops by one, xS restarts, and control
		// enters Exec_{i+1} because it has pending work.
		transitionsExec6[i]=new Transition ((int)Math.random(),synclab[n],listesAffectationExec4.get(i),locationExec[i+1],listesConstraintExec6.get(i));
	}
	transitionsExec6[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationExec4.get(n-1),locationExec[0],listesConstraintExec6.get(n-1));

	for(int i=0; i<n;i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec6[i]);		
	}
	
	Transition[] transitionsExec5=new Transition[n];
	
	for(int i=0; i<n-1;i++) 
	{
		// The job ends exactly at the slot end and the next step has nothing pending, so control
		// goes to Idle_{i+1}.
		transitionsExec5[i]=new Transition ((int)Math.random(),synclab[n],listesAffectationExec4.get(i),locationIdle[i+1],listesConstraintExec5.get(i));
	}
	transitionsExec5[n-1]=new Transition ((int)Math.random(),synclab[n],listesAffectationExec4.get(n-1),locationIdle[0],listesConstraintExec5.get(n-1));
	

	for(int i=0; i<n;i++) 
	{
		locationExec[i].getTransitions().add(transitionsExec5[i]);		
	}
	
	List<Synclab> synclabTA= new ArrayList<>();
	List<Transition> transitionTA= new ArrayList<>();
	List<Location> locationTA= new ArrayList<>();
	
	// synclabTA lists the n activation labels and ChangeSlot first, then the finished labels in
	// step order.
	for (int i=0; i<n+1; i++) 
	{
		synclabTA.add(synclab[i]);
	}
	for(int i=0; i<n; i++) 
	{
		// Locations are added in pairs, Idle then Exec, for each step.
		locationTA.add(locationIdle[i]);
		locationTA.add(locationExec[i]);	
		synclabTA.add(synclabFin[i]);
	}
	// The final argument is Idle of the last step, whose ChangeSlot transitions lead to step 0.
	TimedAutomaton T= new TimedAutomaton ((int)Math.random(), "TA",locationTA, transitionTA, synclabTA, locationIdle[n-1]);	
	
	List<TimedAutomaton> TAs= new ArrayList<>();
	TAs.add(T);
	
	// The NPTA wraps the single automaton with all clocks (step clocks then xS), the WCET
	// parameters, and the discretes (nb counters then Slot).
	NPTA npta= new NPTA (TAs, clocksNPTA,parametersNPTA,discretesNPTA);
	
	return npta;
	}
	
	
	// La methode qui cree le code IMITATOR à partir du NPTA
	
	public static String translateTDMA(NPTA npta,List<ExecutionStep> listeExecutionStep) 
	{
		IMITATORprinter imi=new IMITATORprinter();
		// The returned text is exactly what IMITATORprinter.string_of_NPTA produces for the given
		// NPTA.
		String out = imi.string_of_NPTA(npta);
		return out; 
	}

}
