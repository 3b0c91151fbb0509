/*
 * Models a software resource listed under a ComputerRessource, with its own SchedulingPolicy, one
 * SchedulingParam and an ordered list of ExecutionStep objects. It sits in the middle of the
 * printed tree: ComputerRessource prints its softwareRessources, each of which prints its policy,
 * parameter and steps, and each step prints its events. The links back up, from this object to the
 * computer resource and from steps or parameters to this object, are plain fields that no method
 * here keeps in step.
 */
package dorvaTix.entities;

import java.util.ArrayList;
import java.util.List;

public class SoftwareRessource {

    private String idSoftwareRessource;
    private String nameSoftwareRessource;
    private ComputerRessource computerRessource ;
    private SchedulingPolicy schedulingPolicy ;
    private SchedulingParam schedulingParam ;
    /**
     * Starts empty. The constructors that take a list, and setExecutionSteps, put the caller's own
     * list here, which may be null.
     */
    private List<ExecutionStep> executionSteps = new ArrayList<>();

    public ComputerRessource getComputerRessource() {
        return computerRessource;
    }

    public void setComputerRessource(ComputerRessource computerRessource) {
        this.computerRessource = computerRessource;
    }

    public SchedulingPolicy getSchedulingPolicy() {
        return schedulingPolicy;
    }

    public void setSchedulingPolicy(SchedulingPolicy schedulingPolicy) {
        this.schedulingPolicy = schedulingPolicy;
    }

    public List<ExecutionStep> getExecutionSteps() {
        return executionSteps;
    }

    public void setExecutionSteps(List<ExecutionStep> executionSteps) {
        this.executionSteps = executionSteps;
    }

    public String getIdSoftwareRessource() {
        return idSoftwareRessource;
    }

    public void setIdSoftwareRessource(String idSoftwareRessource) {
        this.idSoftwareRessource = idSoftwareRessource;
    }

    public String getNameSoftwareRessource() {
        return nameSoftwareRessource;
    }

    public void setNameSoftwareRessource(String nameSoftwareRessource) {
        this.nameSoftwareRessource = nameSoftwareRessource;
    }

    public SoftwareRessource(String idSoftwareRessource, String nameSoftwareRessource) {
        this.idSoftwareRessource = idSoftwareRessource;
        this.nameSoftwareRessource = nameSoftwareRessource;
    }

    /**
     * Leaves computerRessource and schedulingParam null.
     */
    public SoftwareRessource(String idSoftwareRessource, String nameSoftwareRessource, SchedulingPolicy schedulingPolicy, List<ExecutionStep> executionSteps) {
        this.idSoftwareRessource = idSoftwareRessource;
        this.nameSoftwareRessource = nameSoftwareRessource;
        this.schedulingPolicy = schedulingPolicy;
        this.executionSteps = executionSteps;
    }

    public SchedulingParam getSchedulingParam() {
        return schedulingParam;
    }

    public void setSchedulingParam(SchedulingParam schedulingParam) {
        this.schedulingParam = schedulingParam;
    }

    /**
     * The only constructor that sets computerRessource. It does not add this object to that
     * resource's softwareRessources list.
     */
    public SoftwareRessource(String idSoftwareRessource, String nameSoftwareRessource, ComputerRessource computerRessource, SchedulingPolicy schedulingPolicy, SchedulingParam schedulingParam, List<ExecutionStep> executionSteps) {
        this.idSoftwareRessource = idSoftwareRessource;
        this.nameSoftwareRessource = nameSoftwareRessource;
        this.computerRessource = computerRessource;
        this.schedulingPolicy = schedulingPolicy;
        this.schedulingParam = schedulingParam;
        this.executionSteps = executionSteps;
    }

    /**
     * Same as the six-argument constructor, except that computerRessource stays null.
     */
    public SoftwareRessource(String idSoftwareRessource, String nameSoftwareRessource, SchedulingPolicy schedulingPolicy, SchedulingParam schedulingParam, List<ExecutionStep> executionSteps) {
        this.idSoftwareRessource = idSoftwareRessource;
        this.nameSoftwareRessource = nameSoftwareRessource;
        this.schedulingPolicy = schedulingPolicy;
        this.schedulingParam = schedulingParam;
        this.executionSteps = executionSteps;
    }

    /**
     * Leaves out computerRessource, whose toString lists this object again. Newlines and two to
     * three tabs nest the output under the computer resource line, and each step adds four or five
     * more.
     */
    @Override
    public String toString() {
        return "\n\t\tSoftwareRessource [\n\t\t\tidSoftwareRessource=" + idSoftwareRessource + ", nameSoftwareRessource=" + nameSoftwareRessource
                + ",\n \t\t\tschedulingPolicy=" + schedulingPolicy + ",\n\t\t\tschedulingParam=" + schedulingParam
                + ",\n \t\t\texecutionSteps=" + executionSteps + "]";
    }
}
