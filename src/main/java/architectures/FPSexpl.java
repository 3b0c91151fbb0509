/*
 * Lists execution steps a, b and c in that order, turns the list into an NPTA with
 * FPS.translateNPTA, and prints what translateFPS makes from that NPTA and the same list.
 */
package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;

import translation.FPS;

public class FPSexpl {

	public static void main(String[] args) {

		// STEP
		ExecutionStep Step1 = new ExecutionStep("a", "T1", 10, 1);
		ExecutionStep Step2 = new ExecutionStep("b", "T2", 15, 2);
		ExecutionStep Step3 = new ExecutionStep("c", "T3", 20, 3);

		ExecutionStep Step4 = new ExecutionStep("d", "T4", 10, 4);
		ExecutionStep Step5 = new ExecutionStep("e", "T5", 15, 5);

		List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		ExecutionSteps.add(Step1);
		ExecutionSteps.add(Step2);
		ExecutionSteps.add(Step3);

		// ***********************TRANSLATION*************************//
		FPS FPS = new FPS();
		// translateFPS gets the step list again next to the NPTA built from it, so both must
		// describe the same steps.
		NPTA Npta = FPS.translateNPTA(ExecutionSteps);
		System.out.print(FPS.translateFPS(Npta, ExecutionSteps));

	}

}
