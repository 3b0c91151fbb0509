/*
 * An edge of a timed automaton leading to a target location, with an optional synchronisation
 * label, a guard made of constraints and a list of assignments applied on the edge.
 */
package lorleLor.entities;

import java.util.ArrayList;
import java.util.List;

public class Transition {

	private int idTransition;
	/**
	 * Null when a constructor without a label is used.
	 */
	private Synclab synclab;
	/**
	 * Both lists start empty, so constructors that do not take them still return usable lists;
	 * constructors that take a list store it by reference in place of the default.
	 */
	private List<Affectation> affectation = new ArrayList<Affectation>();
	private Location target_location;
	private List<Constraint> guard = new ArrayList<Constraint>();

	public Transition(int idTransition, Location target_location) {

		this.idTransition = idTransition;
		this.target_location = target_location;
	}

	public Transition(int idTransition, Synclab synclab, Location target_location) {

		this.idTransition = idTransition;
		this.synclab = synclab;
		this.target_location = target_location;
	}

	public Transition(int idTransition, Synclab synclab, Location target_location, List<Constraint> guard) {

		this.idTransition = idTransition;
		this.synclab = synclab;
		this.target_location = target_location;
		this.guard = guard;
	}

	/**
	 * Does the same as the constructor with affectation and synclab swapped; both exist only as
	 * two argument orders.
	 */
	public Transition(int idTransition, Synclab synclab, List<Affectation> affectation, Location target_location) {

		this.idTransition = idTransition;
		this.synclab = synclab;
		this.affectation = affectation;
		this.target_location = target_location;
	}

	public Transition() {
	}

	/**
	 * Returns the same field as getTarget.
	 */
	public Location getTarget_location() {
		return target_location;
	}

	public void setTarget_location(Location target_location) {
		this.target_location = target_location;
	}

	public void setGuard(List<Constraint> guard) {
		this.guard = guard;
	}

	public List<Affectation> getAffectation() {
		return affectation;
	}

	public void setAffectation(List<Affectation> affectation) {
		this.affectation = affectation;
	}

	public int getIdTransition() {
		return idTransition;
	}

	public void setIdTransition(int idTransition) {
		this.idTransition = idTransition;
	}

	/**
	 * Sets only the id; target and label stay null until set.
	 */
	public Transition(int idTransition) {
		
		this.idTransition = idTransition;
	}

	public Transition(int idTransition, List<Affectation> affectation, Synclab synclab, Location target_location) {
		
		this.idTransition = idTransition;
		this.synclab = synclab;
		this.affectation = affectation;
		this.target_location = target_location;
	}

	public Transition(int idTransition, Synclab synclab, List<Affectation> affectation, Location target_location,
			List<Constraint> guard) {
		
		this.idTransition = idTransition;
		this.synclab = synclab;
		this.affectation = affectation;
		this.target_location = target_location;
		this.guard = guard;
	}

	public Synclab getSynclab() {
		return synclab;
	}

	public void setSynclab(Synclab synclab) {
		this.synclab = synclab;
	}

	/**
	 * Same value as getTarget_location.
	 */
	public Location getTarget() {
		return target_location;
	}

	public List<Constraint> getGuard() {
		return guard;
	}

}
