/*
 * Describes seven execution steps spread over three CPUs, with two task chains and three periodic
 * events, and prints their NPTA translation through Traduction. Steps are built once and shared by
 * reference among the event, CPU and chain lists. translateNPTA combines those three lists into an
 * NPTA, which translate then turns into the printed text.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

import translation.Traduction;

public class Architecture4 {
	public static void main(String[] args) {

		// ***********************STEP*************************//

		ExecutionStep Step1 = new ExecutionStep("A", "T1", 5, 1);
		ExecutionStep Step2 = new ExecutionStep("B", "T2", 1, 2);
		ExecutionStep Step3 = new ExecutionStep("C", "T3", 2, 3);
		ExecutionStep Step4 = new ExecutionStep("D", "T4", 1, 4);

		ExecutionStep Step5 = new ExecutionStep("E", "T5", 8, 5);
		ExecutionStep Step6 = new ExecutionStep("F", "T6", 6, 6);
		ExecutionStep Step7 = new ExecutionStep("G", "T7", 15, 7);
		
		
		

		// ***********************PERIODIC EVENT*************************//

		PeriodicEvent Pe1 = new PeriodicEvent("11", 10, 0, 0, Step1);
		// Pe2 is attached to E, which belongs to no task chain, while Pe1 and Pe3 start the two
		// chains at A and F.
		PeriodicEvent Pe2 = new PeriodicEvent("15", 20, 0, 0, Step5);
		PeriodicEvent Pe3 = new PeriodicEvent("12", 15, 0, 0, Step6);
		List<PeriodicEvent> PEs = new ArrayList<PeriodicEvent>();
		PEs.add(Pe1);
		PEs.add(Pe2);
		PEs.add(Pe3);

		// ***********************LIST OF CPU*************************//

		List<ExecutionStep> ExecutionStepCPU1 = new ArrayList<ExecutionStep>();

		ExecutionStepCPU1.add(Step1);
		ExecutionStepCPU1.add(Step5);

		// CPU2 holds three steps, B, D and G, taken from both chains; each of the seven steps is
		// placed on exactly one CPU.
		List<ExecutionStep> ExecutionStepCPU2 = new ArrayList<ExecutionStep>();
		ExecutionStepCPU2.add(Step2);
		ExecutionStepCPU2.add(Step4);
		ExecutionStepCPU2.add(Step7);

		List<ExecutionStep> ExecutionStepCPU3 = new ArrayList<ExecutionStep>();
		ExecutionStepCPU3.add(Step3);
		ExecutionStepCPU3.add(Step6);

		List<List<ExecutionStep>> CPUs = new ArrayList<List<ExecutionStep>>();

		CPUs.add(ExecutionStepCPU1);
		CPUs.add(ExecutionStepCPU2);
		CPUs.add(ExecutionStepCPU3);

		// ***********************TASK CHAIN**************************//

		List<ExecutionStep> ExecutionStep1 = new ArrayList<ExecutionStep>();
		// TaskChain1 runs A, B, C, D, which sit on CPU1, CPU2, CPU3 and CPU2 in turn.
		ExecutionStep1.add(Step1);
		ExecutionStep1.add(Step2);
		ExecutionStep1.add(Step3);
		ExecutionStep1.add(Step4);
		
		
		// TaskChain2 is F on CPU3 followed by G on CPU2.
		List<ExecutionStep> ExecutionStep2 = new ArrayList<ExecutionStep>();
		ExecutionStep2.add(Step6);
		ExecutionStep2.add(Step7);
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
