package architectures;

import java.util.ArrayList;
import java.util.List;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;

import translation.TDMA;

/**
 * Creates six execution steps, A to F, adds them to a list in that order and prints the TDMA
 * translation of them.
 */
public class TDMAexpl {
	

		 public static void main(String[] args) {

		        // Create ExecutionStep
		        ExecutionStep Step1 = new ExecutionStep("A","T1", 10);
		        ExecutionStep Step2 = new ExecutionStep("B","T2", 15);
		        ExecutionStep Step3 = new ExecutionStep("C","T3", 20);
		        ExecutionStep Step4 = new ExecutionStep("D","T4", 10);
		        ExecutionStep Step5 = new ExecutionStep("E","T5", 15);
		        ExecutionStep Step6 = new ExecutionStep("F","T6", 20);

		        // Create the list of execution steps
	             List<ExecutionStep> ExecutionSteps = new ArrayList<ExecutionStep>();
		        ExecutionSteps.add(Step1);
		        ExecutionSteps.add(Step2);
		        ExecutionSteps.add(Step3);
		        ExecutionSteps.add(Step4);
		        ExecutionSteps.add(Step5);
		        ExecutionSteps.add(Step6);

		        // ***********************TRANSLATION*************************//
		        NPTA Npta = TDMA.translateNPTA(ExecutionSteps);
		        System.out.print(TDMA.translateTDMA(Npta, ExecutionSteps));
		 }
		    
		}
