/*
 * Groups ExecutionStep objects into one ordered list that starts empty. The list-taking
 * constructor and setter keep the caller's list itself, and toString prints each step in order.
 */
package dorvaTix.entities;

import java.util.ArrayList;
import java.util.List;

public class TaskChain {
    private List<ExecutionStep> executionStep = new ArrayList<>();

    public List<ExecutionStep> getExecutionStep() {
        return executionStep;
    }

    public void setExecutionStep(List<ExecutionStep> executionStep) {
        this.executionStep = executionStep;
    }

    public TaskChain() {
    }

    public TaskChain(List<ExecutionStep> executionStep) {
        this.executionStep = executionStep;
    }

    @Override
    public String toString() {
        return "TaskChain [executionStep=" + executionStep + "]";
    }
}
