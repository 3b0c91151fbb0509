/*
 * Checks two parts of the architecture translation. translateArchitecture2 builds one NPTA from a
 * periodic event, its task chain and the steps on a CPU, merging variables that share a name.
 * TaskChainTranslation bounds each period by the WCETs of the steps that follow it in a chain.
 */
package translation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lorleLor.entities.NPTA;
import lorleLor.entities.Variable;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.TaskChain;

public class ArchitectureTranslationTest {

	private static List<String> names(List<? extends Variable> variables) {
		List<String> names = new ArrayList<String>();
		for (Variable variable : variables) {
			names.add(variable.getNameVariable());
		}
		return names;
	}

	@Test
	public void mergesTheVariablesOfEachModelByName() {
		ExecutionStep step1 = new ExecutionStep("A", "T1", 10);
		List<ExecutionStep> steps = List.of(step1, new ExecutionStep("B", "T2", 15));
		PeriodicEvent event = new PeriodicEvent("11", 30, 0, 0, step1);
		NPTA npta = new translateArchitecture2().translateNPTA(event, new TaskChain(steps), steps);

		// Each name appears once, T1's event clock first, and the rest must match this order
		// exactly.
		assertEquals(List.of("xETT1", "xExecT1", "xExecT2", "xETT2"), names(npta.getClocks()));
		assertEquals(List.of("PeriodT1", "OffsetT1", "BCETT1", "BCETT2", "WCETT1", "WCETT2", "DeadlineT1", "DeadlineT2",
				"PriorityT1", "PriorityT2"), names(npta.getParameters()));
		assertEquals(List.of("nbT1", "nbT2"), names(npta.getDiscretes()));

		// with no step on the CPU, the periodic event's variables are kept as they are
		NPTA withoutCpu = new translateArchitecture2().translateNPTA(event, new TaskChain(steps), List.of());
		assertEquals(List.of("xETT1"), names(withoutCpu.getClocks()));
		assertEquals(List.of("PeriodT1", "OffsetT1"), names(withoutCpu.getParameters()));

		// TranslateArchitecture1 takes no CPU step list; its second automaton is expected to have
		// four transitions.
		NPTA twoAutomata = new TranslateArchitecture1().translateNPTA(event, new TaskChain(steps));
		assertEquals(4, twoAutomata.getTAs().get(1).getTransitions().size());
	}

	@Test
	public void boundsEachPeriodByTheWcetsAfterIt() {
		ExecutionStep a = new ExecutionStep("A", "A", "cpu", new ArrayList<PeriodicEvent>());
		ExecutionStep c = new ExecutionStep("C", "C", "cpu", new ArrayList<PeriodicEvent>());
		a.getPeriodicEvents().add(new PeriodicEvent("1", 30, 0, 0, a));
		c.getPeriodicEvents().add(new PeriodicEvent("2", 40, 0, 0, c));
		TaskChain chain = new TaskChain(List.of(a, new ExecutionStep("B", "B", 5), c));
		// the last step has no step after it, so no bound
		assertEquals("& PeriodA<=WCETB + WCETC\n", TaskChainTranslation.TaskChainCondition(List.of(chain)));
	}

}
