/*
 * Checks that Parsing_XML.Parsing turns a time4sys XML file into an OutputParsing of computer
 * resources and task chains. The shipped test1.time4sys is read for resources, scheduling data,
 * step timings, periodic events and chains. A small model written to a temporary folder tests how
 * chains follow pins across several behavior elements, and a path with no file checks the empty
 * result.
 */
package galroVel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorvaTix.entities.ComputerRessource;
import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.SoftwareRessource;
import dorvaTix.entities.TaskChain;

public class Parsing_XMLTest {

	@Test
	public void parsesResourcesStepsEventsAndChains() {
		// The shipped model has one CPU with two tasks.
		OutputParsing outputParsing = Parsing_XML.Parsing("src/User_Space/test1.time4sys");

		assertEquals(1, outputParsing.getComputerRessources().size());
		ComputerRessource cpu = outputParsing.getComputerRessources().get(0);
		assertEquals("CPU1", cpu.getNameCompuerRessource());
		assertEquals("FixedPriority", cpu.getSchedulingPolicy().getNameSchedulingPolicy());
		List<SoftwareRessource> tasks = cpu.getSoftwareRessources();
		assertEquals(2, tasks.size());
		assertEquals("task1", tasks.get(0).getNameSoftwareRessource());
		// The scheduling parameter value 2 belongs to the second task.
		assertEquals(2, tasks.get(1).getSchedulingParam().getValueSchedulingParam());

		ExecutionStep step1 = tasks.get(0).getExecutionSteps().get(0);
		ExecutionStep step2 = tasks.get(0).getExecutionSteps().get(1);
		ExecutionStep step3 = tasks.get(1).getExecutionSteps().get(0);
		assertEquals("Step_1", step1.getNameStep());
		assertEquals(10, step1.getWCET());
		assertEquals(5, step1.getBCET());
		assertEquals(1, step1.getPriority());
		// the largest of the task's deadlineElements, 80 and 100
		assertEquals(100, step1.getDeadline());
		assertEquals(100, step2.getDeadline());
		assertEquals(20, step3.getWCET());
		assertEquals(50, step3.getDeadline());

		assertEquals(100, step1.getPeriodicEvents().get(0).getPeriod());
		// In this model only the first step of the first task carries a periodic event.
		assertTrue(step2.getPeriodicEvents().isEmpty());
		assertEquals(50, step3.getPeriodicEvents().get(0).getPeriod());
		assertEquals(5, step3.getPeriodicEvents().get(0).getPhase());
		assertEquals(1, step3.getPeriodicEvents().get(0).getJitter());

		List<TaskChain> chains = outputParsing.getChains();
		assertEquals(2, chains.size());
		// The chains list the same steps as the tasks, in order: Step_1 then Step_2 for the first
		// chain, Step_3 alone for the second.
		assertEquals(List.of(step1, step2), chains.get(0).getExecutionStep());
		assertEquals(List.of(step3), chains.get(1).getExecutionStep());
	}

	@Test
	public void followsChainsInEveryBehavior(@TempDir Path folder) throws Exception {
		Path model = folder.resolve("model.time4sys");
		// Steps are linked when an outputPin's successors value names the xmi:id of another step's
		// inputPin; each behavior holds its own chain.
		Files.writeString(model, "<XMI><design><workloadBehavior>"
				+ "<behavior><step xmi:id=\"a\" name=\"A\"><outputPin xmi:id=\"aOut\" successors=\"bIn\"/></step>"
				+ "<step xmi:id=\"b\" name=\"B\"><inputPin xmi:id=\"bIn\" predecessors=\"aOut\"/></step></behavior>"
				+ "<behavior><step xmi:id=\"c\" name=\"C\"><outputPin xmi:id=\"cOut\" successors=\"dIn\"/></step>"
				+ "<step xmi:id=\"d\" name=\"D\"><inputPin xmi:id=\"dIn\" predecessors=\"cOut\"/></step>"
				// a successors value that names no input pin ends the chain
				+ "<step xmi:id=\"e\" name=\"E\"><outputPin xmi:id=\"eOut\" successors=\"\"/></step></behavior>"
				+ "</workloadBehavior></design></XMI>");

		List<List<String>> chains = new ArrayList<List<String>>();
		for (TaskChain chain : Parsing_XML.Parsing(model.toString()).getChains()) {
			chains.add(chain.getExecutionStep().stream().map(ExecutionStep::getNameStep).toList());
		}
		// Three chains are expected in document order, with E forming a chain of one step.
		assertEquals(List.of(List.of("A", "B"), List.of("C", "D"), List.of("E")), chains);
	}

	@Test
	public void missingFileGivesEmptyLists() {
		// A path to no file yields empty lists instead of an exception.
		OutputParsing outputParsing = Parsing_XML.Parsing("src/User_Space/missing.time4sys");
		assertTrue(outputParsing.getComputerRessources().isEmpty());
		assertTrue(outputParsing.getChains().isEmpty());
	}

}
