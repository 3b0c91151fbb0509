package translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import lorleLor.entities.Location;
import lorleLor.entities.NPTA;
import lorleLor.entities.TimedAutomaton;

import dorvaTix.entities.ExecutionStep;

public class TDMATest {

	@Test
	public void translatesOneSlotPerStep() {
		List<ExecutionStep> steps = List.of(new ExecutionStep("A", "T1", 10), new ExecutionStep("B", "T2", 15));
		NPTA npta = TDMA.translateNPTA(steps);

		TimedAutomaton ta = npta.getTAs().get(0);
		assertEquals(4, ta.getLocation().size());
		assertEquals(List.of("IdleT1", "ExecT1", "IdleT2", "ExecT2"),
				ta.getLocation().stream().map(Location::getLocation_name).toList());
		assertEquals("IdleT2", ta.getInitial_location().getLocation_name());

		String text = TDMA.translateTDMA(npta, steps);
		assertTrue(text.contains("synclabs : ActT1,ActT2,ChangeSlot,FinishT1,FinishT2;"));
		assertTrue(text.contains("loc ExecT1: invariant xS<=Slot stop {xExecT2}"));
		// the slot of T1 hands over to T2, the slot of T2 back to T1
		assertTrue(text.contains("when nbT2>0 & xS=Slot sync ChangeSlot do { xS:=Slot } goto ExecT2;"));
		assertTrue(text.contains("when nbT1=0 & xS=Slot sync ChangeSlot do { xS:=Slot } goto IdleT1;"));
	}

}
