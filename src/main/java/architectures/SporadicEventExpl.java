/*
 * Builds one step with a sporadic event attached, turns the event into an NPTA and prints the text
 * made from that NPTA and the event.
 */
package architectures;

import lorleLor.entities.NPTA;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.SporadicEvent;

import translation.SporadicEventTask;

public class SporadicEventExpl {
	 public static void main(String[] args) {
	        // Create ExecutionSteps
		 ExecutionStep Step1 = new ExecutionStep("A","T1", 10);
	        

	        // Create SporadicEvent
	        SporadicEvent Pe = new SporadicEvent(30, 10, 10, Step1);


	        SporadicEventTask SporadicTask = new SporadicEventTask();
	        
	        // translateNpta is called on the class, so it is static; the instance serves only the
	        // printing call.
	        NPTA Npta = SporadicEventTask.translateNpta(Pe);
	        System.out.println(SporadicTask.translateSporadicdicTask(Npta, Pe));
	 }

}
