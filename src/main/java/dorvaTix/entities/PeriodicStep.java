/*
 * Holds three string ids: its own periodicStepID and the stepID and periodicID it pairs. It keeps
 * no object references and defines no toString, so printing shows only the default Object text. It
 * has no constructor without arguments, so all three ids are given at creation.
 */
package dorvaTix.entities;

public class PeriodicStep {


    String periodicStepID;
    String stepID;
    String periodicID;

    public String getPeriodicStepID() {
        return periodicStepID;
    }

    public void setPeriodicStepID(String periodicStepID) {
        this.periodicStepID = periodicStepID;
    }

    public String getStepID() {
        return stepID;
    }

    public void setStepID(String stepID) {
        this.stepID = stepID;
    }

    public String getPeriodicID() {
        return periodicID;
    }

    public void setPeriodicID(String periodicID) {
        this.periodicID = periodicID;
    }

    public PeriodicStep(String periodicStepID, String stepID, String periodicID) {
        this.periodicStepID = periodicStepID;
        this.stepID = stepID;
        this.periodicID = periodicID;
    }
}
