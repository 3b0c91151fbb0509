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
		// the slot of T1 hands over to T2, the slot of T2 back to T1, and the slot clock starts again
		assertTrue(text.contains("when nbT2>0 & xS=Slot sync ChangeSlot do { xS:=0 } goto ExecT2;"));
		assertTrue(text.contains("when nbT1=0 & xS=Slot sync ChangeSlot do { xS:=0 } goto IdleT1;"));
		// a finished job leaves the pending count one lower, and the slot goes where work is pending
		assertTrue(text.contains("when xExecT1=WCETT1 & nbT1>0 & xS<=Slot sync FinishT1 do {nbT1:=nbT1-1 , xExecT1:=0} goto ExecT1;"));
		assertTrue(text.contains("when xExecT1=WCETT1 & nbT1=0 & xS<=Slot sync FinishT1 do { xExecT1:=0 } goto IdleT1;"));
		assertTrue(text.contains("when xExecT1=WCETT1 & nbT2>0 & xS=Slot sync ChangeSlot do {nbT1:=nbT1-1 , xS:=0} goto ExecT2;"));
		assertTrue(text.contains("when xExecT1=WCETT1 & nbT2=0 & xS=Slot sync ChangeSlot do {nbT1:=nbT1-1 , xS:=0} goto IdleT2;"));
		// no CPU automaton here, so the property names none
		assertTrue(text.contains("property :=  unreachable False;"));
	}

}
