/*
 * Describes one execution step: the timing figures WCET, BCET, Priority and Deadline, an optional
 * concurResStep string, the SoftwareRessource it belongs to, its periodic and sporadic events, and
 * a Transition. Steps can be linked one to the next through transition.getNextStep(), and
 * TaskChain groups them in a list. Each constructor fills a different subset of fields. Any int
 * left unset is 0 and any reference is null, except the two event lists, which start empty.
 */
package dorvaTix.entities;

import java.util.ArrayList;
import java.util.List;

public class ExecutionStep {

    private String idStep;
    private String nameStep;
    private String concurResStep;
    /**
     * No constructor or setter checks these values, so a BCET above WCET or a negative value is
     * stored as given.
     */
    private int WCET;
    private int BCET;
    private int Priority;
    private int Deadline;
    private SoftwareRessource softwareRessource;



    /**
     * Both lists start empty. The constructor and setters that take a list replace it with the
     * caller's reference, which may be null.
     */
    private List<PeriodicEvent> periodicEvents = new ArrayList<>();
    private List<SporadicEvent> sporadicEvents = new ArrayList<>();

    private Transition transition;

    /**
     * With this constructor, BCET and Deadline stay 0 and concurResStep stays null.
     */
    public ExecutionStep(String idStep, String nameStep,int WCET, int priority) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.WCET = WCET;
        this.Priority = priority;
    }

    public ExecutionStep(String idStep, String nameStep,int WCET) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.WCET = WCET;
    }

    /**
     * Sets the successor at build time, so the next step must already exist. Either build a chain
     * from its last step backwards or call setTransition afterwards.
     */
    public ExecutionStep(String idStep, String nameStep,int WCET, Transition transition) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.WCET = WCET;
        this.transition = transition;
    }

    public int getWCET() {
        return WCET;
    }

    public void setWCET(int WCET) {
        this.WCET = WCET;
    }

    public List<SporadicEvent> getSporadicEvents() {
        return sporadicEvents;
    }

    public void setSporadicEvents(List<SporadicEvent> sporadicEvents) {
        this.sporadicEvents = sporadicEvents;
    }

    public SoftwareRessource getSoftwareRessource() {
        return softwareRessource;
    }

    public void setSoftwareRessource(SoftwareRessource softwareRessource) {
        this.softwareRessource = softwareRessource;
    }

    public String getIdStep() {
        return idStep;
    }

    public void setIdStep(String idStep) {
        this.idStep = idStep;
    }

    public String getNameStep() {
        return nameStep;
    }

    public void setNameStep(String nameStep) {
        this.nameStep = nameStep;
    }

    public ExecutionStep(String idStep, String nameStep) {
        this.idStep = idStep;
        this.nameStep = nameStep;
    }

    public String getConcurResStep() {
        return concurResStep;
    }

    public void setConcurResStep(String concurResStep) {
        this.concurResStep = concurResStep;
    }

    public ExecutionStep(String idStep, String nameStep, String concurResStep) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.concurResStep = concurResStep;
    }

    public List<PeriodicEvent> getPeriodicEvents() {
        return periodicEvents;
    }

    public void setPeriodicEvents(List<PeriodicEvent> periodicEvents) {
        this.periodicEvents = periodicEvents;
    }

    /**
     * Priority, WCET and BCET stay 0 with this constructor.
     */
    public ExecutionStep(String idStep, String nameStep, String concurResStep, List<PeriodicEvent> periodicEvents) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.concurResStep = concurResStep;
        this.periodicEvents = periodicEvents;
    }

    /**
     * The only constructor that sets BCET. No constructor sets Deadline; only setDeadline does.
     */
    public ExecutionStep(String idStep, String nameStep, String concurResStep, int WCET, int BCET, int priority) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.concurResStep = concurResStep;
        this.WCET = WCET;
        this.BCET = BCET;
        this.Priority = priority;
    }

    /**
     * Uses four tabs so the text sits under SoftwareRessource's executionSteps line. The
     * softwareRessource, transition and Deadline fields are not printed, which keeps the
     * step-to-resource back-link from looping.
     */
    @Override
    public String toString() {
        return "\n\t\t\t\tExecutionStep [idStep=" + idStep + ", nameStep=" + nameStep + ", concurResStep=" + concurResStep + ", WCET=" + WCET
                + ", BCET=" + BCET + ", Priority=" + Priority + ",\n\t\t\t\t\tperiodicEvents=" + periodicEvents + ",\n\t\t\t\t\tsopradicEvents=" + sporadicEvents + "]";
    }

    public Transition getTransition() {
        return transition;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }
    public ExecutionStep(String idStep, String nameStep, String concurResStep, int WCET, int priority) {
        this.idStep = idStep;
        this.nameStep = nameStep;
        this.concurResStep = concurResStep;
        this.WCET = WCET;
        this.Priority = priority;
    }



    public int getBCET() {
        return BCET;
    }

    public void setBCET(int BCET) {
        this.BCET = BCET;
    }

    public int getDeadline() {
        return Deadline;
    }

    public void setDeadline(int deadline) {
        Deadline = deadline;
    }
}
