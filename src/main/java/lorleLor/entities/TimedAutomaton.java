/*
 * A single timed automaton: an id, a name, its locations, transitions and synchronisation labels,
 * plus the location it starts in.
 */
package lorleLor.entities;

import java.util.ArrayList;
import java.util.List;

public class TimedAutomaton {
	private int idTimedAutomata;
	private String nameTimedAutomata;
	/**
	 * The three lists start empty so the two-argument constructor gives usable lists; the longer
	 * constructors replace them with the caller's lists by reference.
	 */
	private List<Synclab> synclab = new ArrayList<Synclab>();
	private List<Transition> transitions = new ArrayList<Transition>();
	private List<Location> location = new ArrayList<Location>();

	/**
	 * Only the six-argument constructor or setInitial_location sets it; otherwise it is null.
	 */
	private Location initial_location;

	/**
	 * Stores the passed lists as they are, so later changes to them are seen through this
	 * automaton.
	 */
	public TimedAutomaton(int idTimedAutomata, String nameTimedAutomata, List<Location> location,
			List<Transition> transitions, List<Synclab> synclab, Location initial_location) {
		this.idTimedAutomata = idTimedAutomata;
		this.nameTimedAutomata = nameTimedAutomata;
		this.location = location;
		this.transitions = transitions;
		this.synclab = synclab;
		this.initial_location = initial_location;
	}

	public List<Synclab> getSynclab() {
		return synclab;
	}

	public void setSynclab(List<Synclab> synclab) {
		this.synclab = synclab;
	}

	public List<Transition> getTransitions() {
		return transitions;
	}

	public void setTransitions(List<Transition> transitions) {
		this.transitions = transitions;
	}

	public int getIdTimedAutomata() {
		return idTimedAutomata;
	}

	public void setIdTimedAutomata(int idTimedAutomata) {
		this.idTimedAutomata = idTimedAutomata;
	}

	public String getNameTimedAutomata() {
		return nameTimedAutomata;
	}

	public void setNameTimedAutomata(String nameTimedAutomata) {
		this.nameTimedAutomata = nameTimedAutomata;
	}

	public TimedAutomaton(int idTimedAutomata, String nameTimedAutomata) {

		this.idTimedAutomata = idTimedAutomata;
		this.nameTimedAutomata = nameTimedAutomata;
	}

	/**
	 * Same as the six-argument constructor but leaves the initial location null.
	 */
	public TimedAutomaton(int idTimedAutomata, String nameTimedAutomata, List<Location> location,
			List<Transition> transitions, List<Synclab> synclab) {
		super();
		this.idTimedAutomata = idTimedAutomata;
		this.nameTimedAutomata = nameTimedAutomata;
		this.location = location;
		this.transitions = transitions;
		this.synclab = synclab;
	}

	public List<Location> getLocation() {
		return location;
	}

	public void setLocation(List<Location> location) {
		this.location = location;
	}

	public Location getInitial_location() {
		return initial_location;
	}

	public void setInitial_location(Location initial_location) {
		this.initial_location = initial_location;
	}

}
