/*
 * One location of a timed automaton: an id and name, an invariant list of constraints, an optional
 * stop action, an urgency flag and the outgoing transitions, with a back reference to the owning
 * automaton.
 */
package lorleLor.entities;

import java.util.ArrayList;
import java.util.List;

public class Location {

	/**
	 * A Boolean object, so it stays null until setIs_urgent is called, since no constructor sets
	 * it.
	 */
	private Boolean is_urgent;
	private int location_id;
	private String location_name;
	/**
	 * Stays null unless a constructor or setInvariant supplies a list.
	 */
	private List<Constraint> invariant;
	private ActionLocation action;
	
	public Location(int location_id, String location_name, List<Constraint> invariant, ActionLocation action) {
		super();
		this.location_id = location_id;
		this.location_name = location_name;
		this.invariant = invariant;
		this.action = action;
	}

	/**
	 * Starts as an empty list, which constructors without a transitions argument keep; the
	 * constructors that take one replace it with the caller's list.
	 */
	private List<Transition> transitions = new ArrayList<Transition>();
	private TimedAutomaton TA;

	public Boolean getIs_urgent() {
		return is_urgent;
	}

	public void setIs_urgent(Boolean is_urgent) {
		this.is_urgent = is_urgent;
	}

	public int getLocation_id() {
		return location_id;
	}

	public void setLocation_id(int location_id) {
		this.location_id = location_id;
	}

	public String getLocation_name() {
		return location_name;
	}

	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}

	public List<Transition> getTransitions() {
		return transitions;
	}

	public void setTransitions(List<Transition> transitions) {
		this.transitions = transitions;
	}
	
	public void setTransitionInTheEnd(Transition transition) {
		// Appends to whatever list the field holds, so when a list was passed in, the caller's
		// list grows too.
		transitions.add(transition);
	}

	/**
	 * Leaves the invariant, action and automaton null and the transitions empty.
	 */
	public Location(int location_id, String location_name) {

		this.location_id = location_id;
		this.location_name = location_name;
	}

	/**
	 * The only constructor that sets the owning automaton; the action stays null.
	 */
	public Location(int location_id, String location_name, List<Constraint> invariant, List<Transition> transitions,
			TimedAutomaton tA) {
		this.location_id = location_id;
		this.location_name = location_name;
		this.invariant = invariant;
		this.transitions = transitions;
		this.TA = tA;
	}

	public Location(int location_id, String location_name, List<Constraint> invariant, List<Transition> transitions) {
		super();
		this.location_id = location_id;
		this.location_name = location_name;
		this.invariant = invariant;
		this.transitions = transitions;
	}

	public Location(int location_id, String location_name, List<Constraint> invariant) {
		super();
		this.location_id = location_id;
		this.location_name = location_name;
		this.invariant = invariant;
	}

	public List<Constraint> getInvariant() {
		return invariant;
	}

	public void setInvariant(List<Constraint> invariant) {
		this.invariant = invariant;
	}

	public Location() {

	}

	public TimedAutomaton getTA() {
		return TA;
	}

	public void setTA(TimedAutomaton tA) {
		this.TA = tA;
	}

	public ActionLocation getAction() {
		return action;
	}

	public void setAction(ActionLocation action) {
		this.action = action;
	}
	
}
