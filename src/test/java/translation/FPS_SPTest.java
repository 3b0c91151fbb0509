/*
 * Checks the IMITATOR text that FPS_SP.translateFPS_SP writes for steps scheduled on a CPU without
 * preemption, passing null as its first argument.
 */
package translation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dorvaTix.entities.ExecutionStep;

public class FPS_SPTest {

	@Test
	public void translatesOneStep() {
		String text = FPS_SP.translateFPS_SP(null, List.of(new ExecutionStep("a", "T1", 10, 1)));
		// With one step, finishing decrements nbT1, resets xExecT1 and returns to idle.
		assertTrue(text.contains("sync FinishT1 do {nbT1:=nbT1-1 , xExecT1:=0} goto idle;"));
	}

	@Test
	public void handingOverToAPendingStepTakesTheFinishedJobAway() {
		List<ExecutionStep> steps = List.of(new ExecutionStep("a", "T1", 10, 1), new ExecutionStep("b", "T2", 15, 2),
				new ExecutionStep("c", "T3", 20, 3));
		String text = FPS_SP.translateFPS_SP(null, steps);
		// the first step in order, then a later one, each hand over to the next pending step
		assertTrue(text.contains("nbT3=1 & nbT2>=1 sync FinishT3 do {nbT3:=nbT3-1 , xExecT3:=0} goto ExecT2;"));
		// Each guard requires every step checked before to have no pending job, so here nbT2=0
		// comes before T1 may run.
		assertTrue(text.contains("nbT3=1 & nbT2=0 & nbT1>=1 sync FinishT3 do {nbT3:=nbT3-1 , xExecT3:=0} goto ExecT1;"));
		assertTrue(text.contains("nbT1=1 & nbT3>=1 sync FinishT1 do {nbT1:=nbT1-1 , xExecT1:=0} goto ExecT3;"));
	}

}
