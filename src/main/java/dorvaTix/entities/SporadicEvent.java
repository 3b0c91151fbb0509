/*
 * Holds the timing of a sporadic activation: min and max as ints, plus jitter, phase, an id and an
 * optional back-reference to its ExecutionStep. No constructor or setter compares min with max, so
 * a caller can store min above max.
 */
package dorvaTix.entities;

public class SporadicEvent {

    private String idSporadicEvent;
    private int min;
    private int max;
    private int jitter;
    private int phase;
    private ExecutionStep executionStep;

    /**
     * Sets only the step, so the id stays null and all ints stay 0.
     */
    public SporadicEvent(ExecutionStep executionStep) {
        this.executionStep = executionStep;
    }

    public SporadicEvent() {
    }

    /**
     * Leaves executionStep null. Link it with setExecutionStep, and also add the event to the
     * step's sporadicEvents list if both directions are needed.
     */
    public SporadicEvent(String idSporadicEvent, int min, int max, int jitter, int phase) {
        this.idSporadicEvent = idSporadicEvent;
        this.min = min;
        this.max = max;
        this.jitter = jitter;
        this.phase = phase;
    }

    /**
     * Sets no id and no phase, so idSporadicEvent is null and phase is 0.
     */
    public SporadicEvent(int min, int max, int jitter, ExecutionStep executionStep) {
        this.min = min;
        this.max = max;
        this.jitter = jitter;
        this.executionStep = executionStep;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getJitter() {
        return jitter;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public ExecutionStep getExecutionStep() {
        return executionStep;
    }

    public void setExecutionStep(ExecutionStep executionStep) {
        this.executionStep = executionStep;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public String getIdSporadicEvent() {
        return idSporadicEvent;
    }

    public void setIdSporadicEvent(String idSporadicEvent) {
        this.idSporadicEvent = idSporadicEvent;
    }

    /**
     * Omits executionStep, because ExecutionStep.toString prints this event.
     */
    @Override
    public String toString() {
        return "SporadicEvent [idSporadicEvent=" + idSporadicEvent + ", min=" + min + ", max=" + max + ", jitter="
                + jitter + ", phase=" + phase  + "]";
    }
}
