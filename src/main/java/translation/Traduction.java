/*
 * Turns a model of computer resources, their software resources and execution steps, plus a list
 * of task chains, into one NPTA. It can also render an NPTA as text through IMITATORprinter. Each
 * translation method runs the same pipeline: gather periodic events, sporadic events and
 * per-resource execution-step lists, then hand each to its own translator to get a small NPTA. It
 * then takes every automaton's locations, transitions and synclabs apart and rebuilds the automata
 * with fresh names and one shared location object. Clocks are merged by name across all the small
 * NPTAs, while discretes and parameters are concatenated. The two entry points that walk the
 * resource lists differ only in the scheduler translator used for the per-resource automata, FPS
 * or FPS_SP.
 */
package translation;

import java.util.ArrayList;
import java.util.List;

import zalbeMex.IMITATORprinter;

import lorleLor.entities.Clock;
import lorleLor.entities.Discrete;
import lorleLor.entities.Location;
import lorleLor.entities.NPTA;
import lorleLor.entities.Parameter;
import lorleLor.entities.Synclab;
import lorleLor.entities.TimedAutomaton;
import lorleLor.entities.Transition;

import dorvaTix.entities.ComputerRessource;
import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.SporadicEvent;
import dorvaTix.entities.TaskChain;

/**
 * Holds no fields, so its methods keep no state between calls. Each call builds its result from
 * its arguments and from what the helper translators return, though the first two translation
 * methods also write back into the input events.
 */
public class Traduction {

	public static void main(String[] args) {

	}

	/**
	 * Builds the NPTA for a model scheduled with FPS: one automaton per periodic event, per
	 * sporadic event, per task chain and per computer resource, in that order in the result. For
	 * example, one resource with two steps, the first carrying one periodic event and the second
	 * one sporadic event, plus one task chain, gives TAPeriodicEvent1, TASporadicEvent1,
	 * TATaskChain1 and TAcpu1. Empty input lists give an NPTA with no automata and no clocks.
	 */
	public NPTA translateNPTA(List<ComputerRessource> computerRessources, List<TaskChain> TCs) {
		// One translator instance serves every periodic event, while the sporadic and FPS
		// translators below are called statically.
		MainTranslator PeriodicTask = new MainTranslator();
		List<NPTA> nptasPeriodicTask = new ArrayList<NPTA>();
		List <NPTA> nptasSporadicTask = new ArrayList<NPTA>();
		// Indexed by computer resource: entry i holds all execution steps of resource i, across
		// all its software resources, in traversal order, and becomes the input of one CPU
		// automaton.
		List<List<ExecutionStep>> listeExecutionSteps = new ArrayList<>();
		List<PeriodicEvent> PEs = new ArrayList<>();
		List<SporadicEvent> SEs = new ArrayList<>();
		
		// Walks resource, then software resource, then execution step, so PEs and SEs end up in
		// that nested order. That order fixes the numbering of the event automata later.
		for (int i = 0; i < computerRessources.size(); i++) {
			List<ExecutionStep> executionSteps = new ArrayList<>();
			for (int j = 0; j < computerRessources.get(i).getSoftwareRessources().size(); j++) {
				for (int k = 0; k < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
						.size(); k++) {
					// Steps are gathered in the order the software resources list them, so the CPU
					// translator receives them in that order.
					executionSteps
							.add(computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
					for (int l = 0; l < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k).getPeriodicEvents()
							.size(); l++) {
						PeriodicEvent periodicEvent = computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
								.get(k).getPeriodicEvents().get(l);
						// This writes into the input model: each periodic event, and each sporadic
						// event below, is pointed at the execution step it was found under, before
						// its translator sees it. The same event reached twice would be re-pointed
						// at the step seen last.
						periodicEvent.setExecutionStep(
								computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
						PEs.add(periodicEvent);

					}
					for (int l = 0; l < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k).getSporadicEvents()
							.size(); l++) {
						SporadicEvent sporadicEvent = computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
								.get(k).getSporadicEvents().get(l);
						sporadicEvent.setExecutionStep(
								computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
						SEs.add(sporadicEvent);
					}
				}
			}
			// Added even when the resource has no steps, so every resource yields one entry and
			// therefore one call to FPS.translateNPTA.
			listeExecutionSteps.add(executionSteps);

		}
		
		// Runs after the whole walk, so every event already points at its step when it is
		// translated. The full task chain list is passed along with each periodic event.
		for (int i = 0; i < PEs.size(); i++) {
			NPTA npta = PeriodicTask.translateNpta(PEs.get(i), TCs);
			nptasPeriodicTask.add(npta);
		}
		
		// Sporadic events are translated without the task chains, unlike periodic ones.
		for (int i = 0; i < SEs.size(); i++) {
			NPTA npta = SporadicEventTask.translateNpta(SEs.get(i));
			nptasSporadicTask.add(npta);
		}

		// A fresh TaskChainTranslation per call. Each task chain is translated once, on its own,
		// independent of the resources walked above.
		TaskChainTranslation TaskChain = new TaskChainTranslation();
		List<NPTA> nptasTaskChain = new ArrayList<>();

		for (int i = 0; i < TCs.size(); i++) {
			NPTA npta = TaskChain.translateNpta(TCs.get(i));
			nptasTaskChain.add(npta);
		}
		
		List<NPTA> nptasCPU = new ArrayList<>();
		// One scheduler NPTA per computer resource, built from that resource's execution-step
		// list.
		for (int i = 0; i < listeExecutionSteps.size(); i++) {
		NPTA npta =FPS.translateNPTA(listeExecutionSteps.get(i));
			nptasCPU.add(npta);
		}
		
				
		// Merged results. clocks is kept unique by name, while parameters and discretes are not
		// checked and keep every entry they receive, in order.
		List<Parameter> parameters = new ArrayList<>();
		List<Discrete> discretes = new ArrayList<>();
		List<Clock> clocks = new ArrayList<>();
		// The synclab, transition and location lists of a category are parallel: entry k of each
		// holds the parts of the k-th automaton seen while flattening that category.
		List<List<Synclab>> synclabPeridicTask = new ArrayList<>();
		List<List<Synclab>> synclabSporadicTask = new ArrayList<>();
		List<List<Synclab>> synclabTaskChain = new ArrayList<>();
		List<List<Synclab>> synclabCPU = new ArrayList<>();
		List<List<Transition>> transitionPeriodicTask = new ArrayList<>();
		List<List<Transition>> transitionSporadicTask = new ArrayList<>();
		List<List<Transition>> transitionTaskChain = new ArrayList<>();
		List<List<Transition>> transitionCPU = new ArrayList<>();
		List<List<Location>> locationPeridicTask = new ArrayList<>();
		List<List<Location>> locationSporadicTask = new ArrayList<>();
		List<List<Location>> locationTaskChain = new ArrayList<>();
		List<List<Location>> locationCPU = new ArrayList<>();
		
		// Flattens the periodic NPTAs. Each automaton's locations, transitions and synclabs go
		// into new ArrayLists, but the elements are the same objects the translator produced.
		for (int j = 0; j < nptasPeriodicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasPeriodicTask.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationPeridicTask.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionPeriodicTask.add(Trans);
				// Synclabs are kept per automaton rather than merged, so the same label can appear
				// in several rebuilt automata.
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabPeridicTask.add(sync);
				
				// A clock is added only if no clock already in the list has an equal
				// getNameVariable(), and the first clock object seen for a name wins. For example,
				// if a periodic NPTA and a CPU NPTA both declare "x", only the periodic one's
				// object is kept, because periodic NPTAs are merged first. Each check scans the
				// whole list, so the cost grows with the square of the clock count.
				for (Clock clock : nptasPeriodicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}
				
			// Sits inside the automaton loop, so an NPTA with two automata has its discretes and
			// parameters appended twice. An NPTA with no automata contributes none of them, and
			// none of its clocks either.
			for (Discrete discrete : nptasPeriodicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasPeriodicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		// Same flattening for the sporadic NPTAs, appending to the shared clocks, discretes and
		// parameters after the periodic ones.
		for (int j = 0; j < nptasSporadicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasSporadicTask.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationSporadicTask.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionSporadicTask.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabSporadicTask.add(sync);
				
				for (Clock clock : nptasSporadicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}
				
			for (Discrete discrete : nptasSporadicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasSporadicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		// Task chain NPTAs are flattened next, and their clocks join only under names not yet seen
		// from the event NPTAs.
		for (int j = 0; j < nptasTaskChain.size(); j++) {
			for (TimedAutomaton TAs : nptasTaskChain.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationTaskChain.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionTaskChain.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabTaskChain.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasTaskChain.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasTaskChain.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasTaskChain.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}

		}
		
		// Scheduler NPTAs are flattened last, so their clock objects are kept only for names that
		// no earlier NPTA declared.
		for (int j = 0; j < nptasCPU.size(); j++) {
			for (TimedAutomaton TAs : nptasCPU.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationCPU.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionCPU.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabCPU.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasCPU.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasCPU.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasCPU.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
		}
		
	
		// One Location object with id 0 is passed as the last constructor argument of every
		// rebuilt automaton, so all of them share this instance.
		Location idle = new Location(0, Naming.LocationIdle());
	

	    // Final automaton list. Its order is periodic, sporadic, task chain, then CPU automata,
	    // and that is the order they have in the returned NPTA.
	    List<TimedAutomaton> TAs = new ArrayList<>();
		
		List<TimedAutomaton> TAPeriodicTask = new ArrayList<>();
		List<TimedAutomaton> TASporadicTask = new ArrayList<>();
		List<TimedAutomaton> TATaskChain = new ArrayList<>();
		List<TimedAutomaton> TAcpu = new ArrayList<>();
	    
		// These are counts of NPTAs, but the location, transition and synclab lists hold one entry
		// per automaton. The i-th rebuilt automaton takes entry i, which matches NPTA i only when
		// each NPTA holds exactly one automaton. If the NPTAs of a category hold fewer automata in
		// total than its count, get(i) throws IndexOutOfBoundsException.
		int n = nptasPeriodicTask.size();
		int n1 = nptasTaskChain.size();
		int n2 = nptasCPU.size();
		int n3 = nptasSporadicTask.size();
		
		for (int i = 0; i < n; i++) {
			// Math.random() returns a value in [0, 1), so the int cast yields 0 and every
			// automaton gets 0 as its first constructor argument. Names count from 1, so the first
			// periodic automaton is TAPeriodicEvent1.
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAPeriodicEvent" + (i + 1),
					locationPeridicTask.get(i), transitionPeriodicTask.get(i), synclabPeridicTask.get(i), idle);
			TAPeriodicTask.add(T);

		}
		
		for (int i = 0; i < n3; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TASporadicEvent" + (i + 1),
					locationSporadicTask.get(i), transitionSporadicTask.get(i), synclabSporadicTask.get(i), idle);
			TASporadicTask.add(T);

		}

		// Periodic automata are appended before the sporadic ones, which fixes the output order.
		for (int i = 0; i < n; i++) {
			TAs.add(TAPeriodicTask.get(i));
		}
		
		for (int i = 0; i < n3; i++) {
			TAs.add(TASporadicTask.get(i));
		}
		
		// Same rebuild for task chains, named TATaskChain1, TATaskChain2 and so on.
		for (int i = 0; i < n1; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TATaskChain" + (i + 1),
					locationTaskChain.get(i), transitionTaskChain.get(i), synclabTaskChain.get(i), idle);
			TATaskChain.add(T);

		}

		for (int i = 0; i < n1; i++) {
			TAs.add(TATaskChain.get(i));
		}
		
		// One TAcpu automaton per scheduler NPTA, numbered from 1 in computer-resource order.
		for (int i = 0; i < n2; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAcpu" + (i + 1),
					locationCPU.get(i), transitionCPU.get(i), synclabCPU.get(i), idle);
			TAcpu.add(T);

		}
		
		for (int i = 0; i < n2; i++) {
			TAs.add(TAcpu.get(i));
		}
		
		// Clocks, parameters and discretes are the merged lists built above, shared by all
		// automata of the network.
		NPTA npta = new NPTA(TAs, clocks, parameters, discretes);
		return npta;
	}
	
	/**
	 * Same pipeline as translateNPTA(List, List), including the writes into the input events. The
	 * only difference is that each computer resource's execution steps go to FPS_SP.translateNPTA
	 * instead of FPS.translateNPTA. Output order and naming are the same: periodic, sporadic, task
	 * chain, then CPU automata.
	 */
	public NPTA translateNPTA_FPS_SP(List<ComputerRessource> computerRessources, List<TaskChain> TCs) {
		MainTranslator PeriodicTask = new MainTranslator();
		List<NPTA> nptasPeriodicTask = new ArrayList<NPTA>();
		List <NPTA> nptasSporadicTask = new ArrayList<NPTA>();
		List<List<ExecutionStep>> listeExecutionSteps = new ArrayList<>();
		List<PeriodicEvent> PEs = new ArrayList<>();
		List<SporadicEvent> SEs = new ArrayList<>();
		
		for (int i = 0; i < computerRessources.size(); i++) {
			List<ExecutionStep> executionSteps = new ArrayList<>();
			for (int j = 0; j < computerRessources.get(i).getSoftwareRessources().size(); j++) {
				for (int k = 0; k < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
						.size(); k++) {
					executionSteps
							.add(computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
					for (int l = 0; l < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k).getPeriodicEvents()
							.size(); l++) {
						PeriodicEvent periodicEvent = computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
								.get(k).getPeriodicEvents().get(l);
						// Mutates the input model. Each periodic event, and each sporadic event
						// below, is linked to the execution step it was found under, before its
						// translator translates it.
						periodicEvent.setExecutionStep(
								computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
						PEs.add(periodicEvent);

					}
					for (int l = 0; l < computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k).getSporadicEvents()
							.size(); l++) {
						SporadicEvent sporadicEvent = computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps()
								.get(k).getSporadicEvents().get(l);
						sporadicEvent.setExecutionStep(
								computerRessources.get(i).getSoftwareRessources().get(j).getExecutionSteps().get(k));
						SEs.add(sporadicEvent);
					}
				}
			}
			listeExecutionSteps.add(executionSteps);

		}
		
		// Each periodic event is translated with the full task chain list, after the walk above
		// has linked every event to its step.
		for (int i = 0; i < PEs.size(); i++) {
			NPTA npta = PeriodicTask.translateNpta(PEs.get(i), TCs);
			nptasPeriodicTask.add(npta);
		}
		
		for (int i = 0; i < SEs.size(); i++) {
			NPTA npta = SporadicEventTask.translateNpta(SEs.get(i));
			nptasSporadicTask.add(npta);
		}

		TaskChainTranslation TaskChain = new TaskChainTranslation();
		List<NPTA> nptasTaskChain = new ArrayList<>();

		for (int i = 0; i < TCs.size(); i++) {
			NPTA npta = TaskChain.translateNpta(TCs.get(i));
			nptasTaskChain.add(npta);
		}
		
		List<NPTA> nptasCPU = new ArrayList<>();
		for (int i = 0; i < listeExecutionSteps.size(); i++) {
		// This is the one step that differs from translateNPTA: the per-resource automata come
		// from FPS_SP.
		NPTA npta =FPS_SP.translateNPTA(listeExecutionSteps.get(i));
			nptasCPU.add(npta);
		}
		
				
		List<Parameter> parameters = new ArrayList<>();
		List<Discrete> discretes = new ArrayList<>();
		List<Clock> clocks = new ArrayList<>();
		List<List<Synclab>> synclabPeridicTask = new ArrayList<>();
		List<List<Synclab>> synclabSporadicTask = new ArrayList<>();
		List<List<Synclab>> synclabTaskChain = new ArrayList<>();
		List<List<Synclab>> synclabCPU = new ArrayList<>();
		List<List<Transition>> transitionPeriodicTask = new ArrayList<>();
		List<List<Transition>> transitionSporadicTask = new ArrayList<>();
		List<List<Transition>> transitionTaskChain = new ArrayList<>();
		List<List<Transition>> transitionCPU = new ArrayList<>();
		List<List<Location>> locationPeridicTask = new ArrayList<>();
		List<List<Location>> locationSporadicTask = new ArrayList<>();
		List<List<Location>> locationTaskChain = new ArrayList<>();
		List<List<Location>> locationCPU = new ArrayList<>();
		
		for (int j = 0; j < nptasPeriodicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasPeriodicTask.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationPeridicTask.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionPeriodicTask.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabPeridicTask.add(sync);
				
				// Same name-based clock merge as in translateNPTA, where the first clock seen for
				// each name is the one kept.
				for (Clock clock : nptasPeriodicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}
				
			for (Discrete discrete : nptasPeriodicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasPeriodicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		for (int j = 0; j < nptasSporadicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasSporadicTask.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationSporadicTask.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionSporadicTask.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabSporadicTask.add(sync);
				
				for (Clock clock : nptasSporadicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}
				
			for (Discrete discrete : nptasSporadicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasSporadicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		for (int j = 0; j < nptasTaskChain.size(); j++) {
			for (TimedAutomaton TAs : nptasTaskChain.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationTaskChain.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionTaskChain.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabTaskChain.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasTaskChain.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasTaskChain.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasTaskChain.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}

		}
		
		for (int j = 0; j < nptasCPU.size(); j++) {
			for (TimedAutomaton TAs : nptasCPU.get(j).getTAs()) {
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationCPU.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionCPU.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabCPU.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasCPU.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasCPU.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasCPU.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
		}
		
	
		// As in translateNPTA, a single Location with id 0 is shared by every rebuilt automaton.
		Location idle = new Location(0, Naming.LocationIdle());
	

	    List<TimedAutomaton> TAs = new ArrayList<>();
		
		List<TimedAutomaton> TAPeriodicTask = new ArrayList<>();
		List<TimedAutomaton> TASporadicTask = new ArrayList<>();
		List<TimedAutomaton> TATaskChain = new ArrayList<>();
		List<TimedAutomaton> TAcpu = new ArrayList<>();
	    
		// These counts are of NPTAs while the part lists hold one entry per automaton, so the
		// pairing by index assumes one automaton per NPTA.
		int n = nptasPeriodicTask.size();
		int n1 = nptasTaskChain.size();
		int n2 = nptasCPU.size();
		int n3 = nptasSporadicTask.size();
		
		for (int i = 0; i < n; i++) {
			// The cast of Math.random() gives 0 for every automaton here too.
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAPeriodicEvent" + (i + 1),
					locationPeridicTask.get(i), transitionPeriodicTask.get(i), synclabPeridicTask.get(i), idle);
			TAPeriodicTask.add(T);

		}
		
		for (int i = 0; i < n3; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TASporadicEvent" + (i + 1),
					locationSporadicTask.get(i), transitionSporadicTask.get(i), synclabSporadicTask.get(i), idle);
			TASporadicTask.add(T);

		}

		for (int i = 0; i < n; i++) {
			TAs.add(TAPeriodicTask.get(i));
		}
		
		for (int i = 0; i < n3; i++) {
			TAs.add(TASporadicTask.get(i));
		}
		
		for (int i = 0; i < n1; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TATaskChain" + (i + 1),
					locationTaskChain.get(i), transitionTaskChain.get(i), synclabTaskChain.get(i), idle);
			TATaskChain.add(T);

		}

		for (int i = 0; i < n1; i++) {
			TAs.add(TATaskChain.get(i));
		}
		
		for (int i = 0; i < n2; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAcpu" + (i + 1),
					locationCPU.get(i), transitionCPU.get(i), synclabCPU.get(i), idle);
			TAcpu.add(T);

		}
		
		for (int i = 0; i < n2; i++) {
			TAs.add(TAcpu.get(i));
		}
		
		NPTA npta = new NPTA(TAs, clocks, parameters, discretes);
		return npta;
	}
	

	List<List<ExecutionStep>> exLists(NPTA npta) {
		List<List<ExecutionStep>> execLists = new ArrayList<>();
		

		return execLists;
	}

	/**
	 * Variant that takes the periodic events and the per-resource execution-step lists already
	 * gathered, instead of walking computer resources. It does not link events to steps. It takes
	 * no sporadic events, so the sporadic lists stay empty and the result holds no TASporadicEvent
	 * automata. Scheduler automata come from FPS.translateNPTA, one per entry of
	 * listeExecutionSteps.
	 */
	public NPTA translateNPTA(List<PeriodicEvent> PEs, List<TaskChain> TCs,
			List<List<ExecutionStep>> listeExecutionSteps) {
		MainTranslator PeriodicTask = new MainTranslator();
		List<NPTA> nptasPeriodicTask = new ArrayList<NPTA>();
		// Never filled in this method, so the sporadic flattening and rebuild loops below run zero
		// times.
		List<NPTA> nptasSporadicTask = new ArrayList<NPTA>();
		for (int i = 0; i < PEs.size(); i++) {
			NPTA npta = PeriodicTask.translateNpta(PEs.get(i), TCs);
			nptasPeriodicTask.add(npta);
		}

		
		
		TaskChainTranslation TaskChain = new TaskChainTranslation();
		List<NPTA> nptasTaskChain = new ArrayList<>();
		for (int i = 0; i < TCs.size(); i++) {
			NPTA npta = TaskChain.translateNpta(TCs.get(i));
			nptasTaskChain.add(npta);
		}
		
		List<NPTA> nptasCPU = new ArrayList<>();
		// Entry i of listeExecutionSteps becomes the automaton TAcpu(i+1), and an empty inner list
		// still produces a call.
		for (int i = 0; i < listeExecutionSteps.size(); i++) {
		NPTA npta =FPS.translateNPTA(listeExecutionSteps.get(i));
			nptasCPU.add(npta);
		}
		List<Parameter> parameters = new ArrayList<>();
		List<Discrete> discretes = new ArrayList<>();
		List<Clock> clocks = new ArrayList<>();
		List<List<Synclab>> synclabPeridicTask = new ArrayList<>();
		List<List<Synclab>> synclabSporadicTask = new ArrayList<>();
		List<List<Synclab>> synclabTaskChain = new ArrayList<>();
		List<List<Synclab>> synclabCPU = new ArrayList<>();
		List<List<Transition>> transitionPeridicTask = new ArrayList<>();
		List<List<Transition>> transitionSporadicTask = new ArrayList<>();
		List<List<Transition>> transitionTaskChain = new ArrayList<>();
		List<List<Transition>> transitionCPU = new ArrayList<>();
		List<List<Location>> locationPeridicTask = new ArrayList<>();
		List<List<Location>> locationSporadicTask = new ArrayList<>();
		List<List<Location>> locationTaskChain = new ArrayList<>();
		List<List<Location>> locationCPU = new ArrayList<>();
		
		for (int j = 0; j < nptasPeriodicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasPeriodicTask.get(j).getTAs()) {
				//Locations!
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationPeridicTask.add(Locs);
				

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionPeridicTask.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabPeridicTask.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasPeriodicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				// Inside the automaton loop here too, so discretes and parameters are appended
				// once per automaton of the NPTA.
				for (Discrete discrete : nptasPeriodicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasPeriodicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		for (int j = 0; j < nptasSporadicTask.size(); j++) {
			
			for (TimedAutomaton TAs : nptasSporadicTask.get(j).getTAs()) {
				//Locations!
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationSporadicTask.add(Locs);
				

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionSporadicTask.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabSporadicTask.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasSporadicTask.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasSporadicTask.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasSporadicTask.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}
			
		}
		
		for (int j = 0; j < nptasTaskChain.size(); j++) {
			for (TimedAutomaton TAs : nptasTaskChain.get(j).getTAs()) {
				//Locations!
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationTaskChain.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionTaskChain.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabTaskChain.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasTaskChain.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasTaskChain.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasTaskChain.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}

		}
		
		for (int j = 0; j < nptasCPU.size(); j++) {
			for (TimedAutomaton TAs : nptasCPU.get(j).getTAs()) {
				//Locations!
				List<Location> Locs = new ArrayList<>();

				for (Location location : TAs.getLocation()) {
					Locs.add(location);
				}
				locationCPU.add(Locs);

				List<Transition> Trans = new ArrayList<>();
				for (Transition transition : TAs.getTransitions()) {
					Trans.add(transition);
				}
				transitionCPU.add(Trans);
				List<Synclab> sync = new ArrayList<>();
				for (Synclab synclab : TAs.getSynclab()) {
					sync.add(synclab);
				}
				synclabCPU.add(sync);
				// nedheona Clocks
				for (Clock clock : nptasCPU.get(j).getClocks()) {
					Boolean test = false;
					for (int i = 0; i < clocks.size(); i++) {
						if (clocks.get(i).getNameVariable().equals(clock.getNameVariable())) {
							test = true;
							break;
						}
					}
					if (test == false) {
						clocks.add(clock);
					}
				}

				for (Discrete discrete : nptasCPU.get(j).getDiscretes()) {
					discretes.add(discrete);
				}
				for (Parameter parameter : nptasCPU.get(j).getParameters()) {
					parameters.add(parameter);
				}
			}

		}

		// As in the other translators, one shared Location with id 0 is passed to every rebuilt
		// automaton.
		Location idle = new Location(0, Naming.LocationIdle());

        List<TimedAutomaton> TAs = new ArrayList<>();      
		List<TimedAutomaton> TAPeriodicTask = new ArrayList<>();
		List<TimedAutomaton> TASporadicTask = new ArrayList<>();
		List<TimedAutomaton> TATaskChain = new ArrayList<>();
		List<TimedAutomaton> TAcpu = new ArrayList<>();

		// n3 is 0 here because no sporadic NPTAs are built, so the output goes straight from
		// periodic to task chain automata.
		int n = nptasPeriodicTask.size();
		int n3 = nptasSporadicTask.size();
		int n1 = nptasTaskChain.size();
		int n2 = nptasCPU.size();
		for (int i = 0; i < n; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAPeriodicEvent" + (i + 1),
					locationPeridicTask.get(i), transitionPeridicTask.get(i), synclabPeridicTask.get(i), idle);
			TAPeriodicTask.add(T);

		}
		
		// Order matches the other translators: periodic, sporadic (none here), task chain, CPU.
		for (int i = 0; i < n; i++) {
			TAs.add(TAPeriodicTask.get(i));
		}
		
		for (int i = 0; i < n3; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TASporadicEvent" + (i + 1),
					locationSporadicTask.get(i), transitionSporadicTask.get(i), synclabSporadicTask.get(i), idle);
			TASporadicTask.add(T);

		}
		
		for (int i = 0; i < n3; i++) {
			TAs.add(TASporadicTask.get(i));
		}
		
		
		for (int i = 0; i < n1; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TATaskChain" + (i + 1),
					locationTaskChain.get(i), transitionTaskChain.get(i), synclabTaskChain.get(i), idle);
			TATaskChain.add(T);

		}

		for (int i = 0; i < n1; i++) {
			TAs.add(TATaskChain.get(i));
		}
		
		
		for (int i = 0; i < n2; i++) {
			TimedAutomaton T = new TimedAutomaton(((int) Math.random()), "TAcpu" + (i + 1),
					locationCPU.get(i), transitionCPU.get(i), synclabCPU.get(i), idle);
			TAcpu.add(T);

		}
		
		for (int i = 0; i < n2; i++) {
			TAs.add(TAcpu.get(i));
		}


		// The merged clocks, parameters and discretes are attached to the whole network rather
		// than to single automata.
		NPTA npta = new NPTA(TAs, clocks, parameters, discretes);
		return npta;
	}

	/**
	 * Renders an NPTA as text through IMITATORprinter.string_of_NPTA, with a new printer made per
	 * call. Any of the translation methods above can supply the NPTA.
	 */
	public String translate(NPTA npta) {
		IMITATORprinter imi = new IMITATORprinter();

		return imi.string_of_NPTA(npta);
	}
}
