/*
 * Holds the timing of a periodic activation: period, phase and jitter as ints, plus an id and an
 * optional back-reference to the ExecutionStep it is attached to. The link is one-way unless the
 * caller also adds this event to that step's periodicEvents list.
 */
package dorvaTix.entities;

public class PeriodicEvent {
    private String idPeriodicEvent;
    private int period;
    private int phase;
    private int jitter;
    private ExecutionStep executionStep ;

    public String getIdPeriodicEvent() {
        return idPeriodicEvent;
    }

    public void setIdPeriodicEvent(String idPeriodicEvent) {
        this.idPeriodicEvent = idPeriodicEvent;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public int getJitter() {
        return jitter;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    /**
     * Leaves executionStep null. The ints are not checked, so a period of 0 or a negative phase is
     * kept as given.
     */
    public PeriodicEvent(String idPeriodicEvent, int period, int phase, int jitter) {
        this.idPeriodicEvent = idPeriodicEvent;
        this.period = period;
        this.phase = phase;
        this.jitter = jitter;
    }

    public ExecutionStep getExecutionStep() {
        return executionStep;
    }

    public void setExecutionStep(ExecutionStep executionStep) {
        this.executionStep = executionStep;
    }

    public PeriodicEvent(String idPeriodicEvent, int period, int phase, int jitter, ExecutionStep executionStep) {
        this.idPeriodicEvent = idPeriodicEvent;
        this.period = period;
        this.phase = phase;
        this.jitter = jitter;
        this.executionStep = executionStep;
    }

    /**
     * Omits executionStep, because ExecutionStep.toString prints its events and printing the step
     * here would recurse.
     */
    @Override
    public String toString() {
        return "PeriodicEvent [idPeriodicEvent=" + idPeriodicEvent + ", period=" + period + ", phase=" + phase
                + ", jitter=" + jitter  + "]";
    }
    public PeriodicEvent() {}
}
