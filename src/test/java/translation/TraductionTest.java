/*
 * Parses shipped time4sys models and checks the NPTA that Traduction builds and the IMITATOR text
 * it prints. translateNPTA gives the preemptive scheduling and translateNPTA_FPS_SP the
 * non-preemptive one, and translate turns either NPTA into text. The tests cover automaton order,
 * parameter values taken from the model, the guards for activations and missed deadlines, and the
 * property that lists the automata checked for DeadlineMissed.
 */
package translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import galroVel.OutputParsing;
import galroVel.Parsing_XML;

import lorleLor.entities.NPTA;
import lorleLor.entities.Parameter;
import lorleLor.entities.TimedAutomaton;

public class TraductionTest {

	private static List<String> names(NPTA npta) {
		List<String> names = new ArrayList<String>();
		for (TimedAutomaton ta : npta.getTAs()) {
			names.add(ta.getNameTimedAutomata());
		}
		return names;
	}

	/**
	 * Finds a parameter by name and fails the test with a message naming it when none matches.
	 */
	private static int value(NPTA npta, String name) {
		for (Parameter parameter : npta.getParameters()) {
			if (parameter.getNameVariable().equals(name)) {
				return parameter.getValue();
			}
		}
		throw new AssertionError("no parameter " + name);
	}

	@Test
	public void translatesParsedModelWithPreemption() {
		OutputParsing outputParsing = Parsing_XML.Parsing("src/User_Space/test1.time4sys");
		Traduction traduction = new Traduction();
		NPTA npta = traduction.translateNPTA(outputParsing.getComputerRessources(), outputParsing.getChains());

		// Automata come in this order: periodic events, then task chains, then one per CPU.
		assertEquals(List.of("TAPeriodicEvent1", "TAPeriodicEvent2", "TATaskChain1", "TATaskChain2", "TAcpu1"),
				names(npta));
		// Values come from the parsed model: 100 is Step_1's period, and 20 and 50 match the WCET
		// and deadline parsed for the second task's step.
		assertEquals(100, value(npta, "PeriodStep_1"));
		assertEquals(20, value(npta, "WCETT3"));
		assertEquals(50, value(npta, "DeadlineT3"));

		String text = traduction.translate(npta);
		assertTrue(text.contains("automaton TAcpu1"));
		assertTrue(text.contains("&PeriodStep_1 >= WCETStep_1 + WCETT2"));
		// each periodic demand misses its deadline when its period is below the WCETs of its chain's tail
		assertTrue(text.contains("when PeriodStep_1<WCETStep_1 + WCETT2 sync deadlinePeriodicEventStep_1  goto DeadlineMissed;"));
		// Task-chain automata are absent from the property; only periodic-event and CPU automata
		// are checked for DeadlineMissed.
		assertTrue(text.contains("property :=  unreachable loc[TAPeriodicEvent1] = DeadlineMissed"
				+ " or loc[TAPeriodicEvent2] = DeadlineMissed or loc[TAcpu1] = DeadlineMissed;"));
		// with preemption, activating the higher-priority T3 moves the CPU to ExecT3
		assertTrue(text.contains("when xExecStep_1<WCETStep_1 sync ActT3 do {nbT3:=nbT3 + 1 , xExecT3:=0 , xETT3:=0} goto ExecT3;"));
		// every activation restarts the clock that the deadline is measured on, in the CPU and in the chain
		assertTrue(text.contains("when  True sync ActT3 do {nbT3:=nbT3 + 1 , xETT3:=0} goto ExecT3;"));
		// In the chain automaton the activation only resets xETT3 and does not count the job.
		assertTrue(text.contains("when  True sync ActT3 do { xETT3:=0 } goto ExecT3;"));
	}

	@Test
	public void translatesParsedModelWithoutPreemption() {
		OutputParsing outputParsing = Parsing_XML.Parsing("src/User_Space/test1.time4sys");
		Traduction traduction = new Traduction();
		// The same parsed model is translated without preemption.
		String text = traduction.translate(
				traduction.translateNPTA_FPS_SP(outputParsing.getComputerRessources(), outputParsing.getChains()));

		assertTrue(text.contains("automaton TAcpu1"));
		// without preemption, Step_1 keeps the CPU and T3 is only counted
		assertTrue(text.contains("when xExecStep_1<WCETStep_1 sync ActT3 do {nbT3:=nbT3 + 1 , xETT3:=0} goto ExecStep_1;"));
		// The preemptive activation must be absent altogether.
		assertFalse(text.contains("sync ActT3 do {nbT3:=nbT3 + 1 , xExecT3:=0 , xETT3:=0} goto ExecT3;"));
	}

	@Test
	public void translatesSporadicDemand() {
		OutputParsing outputParsing = Parsing_XML.Parsing("src/galroVel/arch2.time4sys");
		Traduction traduction = new Traduction();
		NPTA npta = traduction.translateNPTA(outputParsing.getComputerRessources(), outputParsing.getChains());

		assertEquals(List.of("TAPeriodicEvent1", "TASporadicEvent1", "TATaskChain1", "TATaskChain2", "TAcpu1", "TAcpu2"),
				names(npta));
		// MIATAlarm is read as 0 from arch2.time4sys.
		assertEquals(0, value(npta, "MIATAlarm"));
		String text = traduction.translate(npta);
		// A sporadic activation may fire once xETAlarm has reached MIATAlarm, and it resets
		// xETAlarm.
		assertTrue(text.contains("when xETAlarm>=MIATAlarm sync ActAlarm do { xETAlarm:=0 } goto ExecAlarm;"));
		// nothing bounds the wait for the next sporadic activation
		assertTrue(text.contains("loc ExecAlarm: invariant  True"));
		// Unlike the periodic-event automaton, the sporadic-event automaton is not part of the
		// property.
		assertTrue(text.contains("property :=  unreachable loc[TAPeriodicEvent1] = DeadlineMissed"
				+ " or loc[TAcpu1] = DeadlineMissed or loc[TAcpu2] = DeadlineMissed;"));

		NPTA withoutPreemption = traduction.translateNPTA_FPS_SP(outputParsing.getComputerRessources(),
				outputParsing.getChains());
		// The non-preemptive build also keeps the sporadic automaton in second place.
		assertEquals("TASporadicEvent1", withoutPreemption.getTAs().get(1).getNameTimedAutomata());
	}

}
