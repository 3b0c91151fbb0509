/*
 * Base type for scheduling policies. FixedPriority and SJF extend it and only pass the id and name
 * up. A policy can point back to a ComputerRessource and a SoftwareRessource, and both of those
 * also hold a schedulingPolicy field. The two directions are separate fields that callers set one
 * by one.
 */
package dorvaTix.entities;

public class SchedulingPolicy {
    private String idSchedulingPolicy;
    private String nameSchedulingPolicy;
    private ComputerRessource computerRessource;
    private SoftwareRessource softwareRessource;

    /**
     * The label is fixed, so a subclass prints the same way: new SJF("p1", "SJF") gives
     * SchedulingPolicy [idSchedulingPolicy=p1, nameSchedulingPolicy=SJF]. Leaving out the two
     * resource references keeps resource printing from recursing.
     */
    @Override
    public String toString() {
        return "SchedulingPolicy [idSchedulingPolicy=" + idSchedulingPolicy + ", nameSchedulingPolicy="
                + nameSchedulingPolicy + "]";
    }

    public ComputerRessource getComputerRessource() {
        return computerRessource;
    }

    public void setComputerRessource(ComputerRessource computerRessource) {
        this.computerRessource = computerRessource;
    }

    public SoftwareRessource getSoftwareRessource() {
        return softwareRessource;
    }

    public void setSoftwareRessource(SoftwareRessource softwareRessource) {
        this.softwareRessource = softwareRessource;
    }

    public String getIdSchedulingPolicy() {
        return idSchedulingPolicy;
    }

    public void setIdSchedulingPolicy(String idSchedulingPolicy) {
        this.idSchedulingPolicy = idSchedulingPolicy;
    }

    public String getNameSchedulingPolicy() {
        return nameSchedulingPolicy;
    }

    public void setNameSchedulingPolicy(String nameSchedulingPolicy) {
        this.nameSchedulingPolicy = nameSchedulingPolicy;
    }

    public SchedulingPolicy(String idSchedulingPolicy, String nameSchedulingPolicy) {
        this.idSchedulingPolicy = idSchedulingPolicy;
        this.nameSchedulingPolicy = nameSchedulingPolicy;
    }

    public SchedulingPolicy(String idSchedulingPolicy, String nameSchedulingPolicy, ComputerRessource computerRessource, SoftwareRessource softwareRessource) {
        this.idSchedulingPolicy = idSchedulingPolicy;
        this.nameSchedulingPolicy = nameSchedulingPolicy;
        this.computerRessource = computerRessource;
        this.softwareRessource = softwareRessource;
    }

    /**
     * Leaves all four fields null.
     */
    public SchedulingPolicy() { }
}
