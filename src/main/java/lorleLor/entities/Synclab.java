/*
 * A synchronisation label with an id and name, linked back to one timed automaton and one
 * transition.
 */
package lorleLor.entities;

public class Synclab {

	private int idSynclab;
	private String nameSynclab;

	/**
	 * Read and written through getTimedAutomata and setTimedAutomata.
	 */
	private TimedAutomaton TA;

	/**
	 * Holds a single Transition despite the plural accessor names.
	 */
	private Transition transitions;

	public Synclab() {

	}

	public TimedAutomaton getTimedAutomata() {
		return TA;
	}

	public void setTimedAutomata(TimedAutomaton TA) {
		this.TA = TA;
	}

	public Transition getTransitions() {
		return transitions;
	}

	public void setTransitions(Transition transitions) {
		this.transitions = transitions;
	}

	public int getIdSynclab() {
		return idSynclab;
	}

	public void setIdSynclab(int idSynclab) {
		this.idSynclab = idSynclab;
	}

	public String getNameSynclab() {
		return nameSynclab;
	}

	public void setNameSynclab(String nameSynclab) {
		this.nameSynclab = nameSynclab;
	}

	public Synclab(int idSynclab, String nameSynclab) {

		this.idSynclab = idSynclab;
		this.nameSynclab = nameSynclab;
	}

}
