/*
 * Describes four execution steps on two CPUs, with two task chains and two periodic events, and
 * prints their NPTA translation through Traduction. Each ExecutionStep is built once and shared by
 * reference among the events, the CPU lists and the chains. translateNPTA takes these three lists
 * together and must run before translate, which prints from the NPTA it returns.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

import translation.Traduction;

public class Architecture3 {

	public static void main(String[] args) {

		// ***********************STEP*************************//

		ExecutionStep Step1 = new ExecutionStep("A", "T1", 4, 1);
		ExecutionStep Step2 = new ExecutionStep("B", "T2", 5, 2);
		ExecutionStep Step3 = new ExecutionStep("C", "T3", 5, 3);
		ExecutionStep Step4 = new ExecutionStep("D", "T4", 8, 4);

		// ***********************PERIODIC EVENT*************************//

		PeriodicEvent Pe1 = new PeriodicEvent("11", 10, 0, 0, Step1);
		PeriodicEvent Pe3 = new PeriodicEvent("12", 15, 0, 0, Step3);
		List<PeriodicEvent> PEs = new ArrayList<PeriodicEvent>();
		PEs.add(Pe1);
		PEs.add(Pe3);

		// ***********************LIST OF CPU*************************//

		List<ExecutionStep> ExecutionStepCPU1 = new ArrayList<ExecutionStep>();

		ExecutionStepCPU1.add(Step1);
		ExecutionStepCPU1.add(Step4);

		// Every step sits on exactly one CPU, and each chain crosses both: A on CPU1 is followed
		// by B on CPU2, and C on CPU2 by D on CPU1.
		List<ExecutionStep> ExecutionStepCPU2 = new ArrayList<ExecutionStep>();
		ExecutionStepCPU2.add(Step2);
		ExecutionStepCPU2.add(Step3);

		List<List<ExecutionStep>> CPUs = new ArrayList<List<ExecutionStep>>();

		CPUs.add(ExecutionStepCPU1);
		CPUs.add(ExecutionStepCPU2);

		// ***********************TASK CHAIN**************************//
		
		List<ExecutionStep> ExecutionStep1 = new ArrayList<ExecutionStep>();
		ExecutionStep1.add(Step1);
		ExecutionStep1.add(Step2);
		List<ExecutionStep> ExecutionStep2 = new ArrayList<ExecutionStep>();
		ExecutionStep2.add(Step3);
		ExecutionStep2.add(Step4);
		TaskChain TaskChain1 = new TaskChain(ExecutionStep1);
		TaskChain TaskChain2 = new TaskChain(ExecutionStep2);

		List<TaskChain> TCs = new ArrayList<TaskChain>();
		TCs.add(TaskChain1);
		TCs.add(TaskChain2);
		Traduction TraduireArch3 = new Traduction();
		NPTA Npta = TraduireArch3.translateNPTA(PEs, TCs, CPUs);
		System.out.print(TraduireArch3.translate(Npta));
	}
}
