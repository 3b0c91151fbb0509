/*
 * Sets up the same two-step chain and periodic event as Architecture1, translates them with
 * translateArchitecture2, and prints the text that class's translateArchitecture1 makes from the
 * resulting NPTA.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

import translation.translateArchitecture2;

public class Architecture2 {
	public static void main(String[] args) {
		// ***********************STEP*************************//

		ExecutionStep Step1 = new ExecutionStep("A", "T1", 10);
		ExecutionStep Step2 = new ExecutionStep("B", "T2", 15);
		List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		ExecutionSteps.add(Step1);
		ExecutionSteps.add(Step2);
		TaskChain TC = new TaskChain(ExecutionSteps);
		PeriodicEvent Pe = new PeriodicEvent("11", 30, 0, 0, Step1);

		translateArchitecture2 Traduct = new translateArchitecture2();
		// ExecutionSteps is the same list object already handed to the TaskChain constructor, so
		// both arguments describe steps A and B in that order.
		NPTA Npta = Traduct.translateNPTA(Pe, TC, ExecutionSteps);
		System.out.print(Traduct.translateArchitecture1(Npta));

	}
}
