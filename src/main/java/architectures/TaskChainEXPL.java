/*
 * Builds a task chain of steps A, B and C in that order, turns it into an NPTA with
 * TaskChainTranslation.translateNpta, and prints what translateTaskChain makes from that NPTA and
 * the chain.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.TaskChain;

import translation.TaskChainTranslation;

public class TaskChainEXPL {

	public static void main(String [] args) {
		//***********************STEP*************************//

		
		ExecutionStep Step1 = new ExecutionStep("A","T1", 10);
		ExecutionStep Step2 = new ExecutionStep("B","T2", 15);
		ExecutionStep Step3 = new ExecutionStep("C","T3", 20);
		List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		ExecutionSteps.add(Step1);
		ExecutionSteps.add(Step2);
		ExecutionSteps.add(Step3);
		TaskChain TC = new TaskChain(ExecutionSteps);
		TaskChainTranslation  TaskChain = new TaskChainTranslation();
		NPTA Npta = TaskChain.translateNpta(TC); 
		// The chain goes to both calls, so the printing step gets the NPTA together with the chain
		// it came from.
		System.out.print(TaskChain.translateTaskChain(Npta, TC));

	}
}
