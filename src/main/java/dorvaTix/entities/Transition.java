/*
 * Points from a step to the ExecutionStep after it. The no-argument constructor leaves nextStep
 * null until setNextStep is called.
 */
package dorvaTix.entities;

public class Transition {

    private ExecutionStep nextStep;

    public Transition(ExecutionStep nextStep) {
        this.nextStep = nextStep;
    }

    public ExecutionStep getNextStep() {
        return nextStep;
    }

    public void setNextStep(ExecutionStep nextStep) {
        this.nextStep = nextStep;
    }

    public Transition() {
    }
}
