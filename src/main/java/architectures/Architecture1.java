/*
 * Builds a two-step task chain, A then B, with one periodic event on its first step, turns event
 * and chain into an NPTA with TranslateArchitecture1, and prints the text made from it.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

import translation.TranslateArchitecture1;

public class Architecture1 {

	public static void main(String[] args) {
		// ***********************STEP*************************//

		ExecutionStep Step1 = new ExecutionStep("A", "T1", 10);
		ExecutionStep Step2 = new ExecutionStep("B", "T2", 15);
		List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		ExecutionSteps.add(Step1);
		ExecutionSteps.add(Step2);
		TaskChain TC = new TaskChain(ExecutionSteps);
		PeriodicEvent Pe = new PeriodicEvent("11", 30, 0, 0, Step1);

		TranslateArchitecture1 Traduct = new TranslateArchitecture1();
		// The NPTA returned here is the only input of the print call below, so this call has to
		// come first.
		NPTA Npta = Traduct.translateNPTA(Pe, TC);
		System.out.print(Traduct.translateArchitecture1(Npta));

	}
}
