/*
 * Holds one named integer scheduling parameter with an id and an optional back-reference to a
 * SoftwareRessource. A SoftwareRessource holds at most one of these in its schedulingParam field.
 * Setting that field does not set this back-reference, so callers set both sides separately.
 */
package dorvaTix.entities;

public class SchedulingParam {

    private String IdSchedulingParam;
    private String NameSchedulingParam;
    /**
     * An int, so with the no-argument constructor it reads 0 until it is set.
     */
    private int ValueSchedulingParam;
    private SoftwareRessource softwareRessource;

    public SoftwareRessource getSoftwareRessource() {
        return softwareRessource;
    }

    public void setSoftwareRessource(SoftwareRessource softwareRessource) {
        this.softwareRessource = softwareRessource;
    }

    public String getIdSchedulingParam() {
        return IdSchedulingParam;
    }

    public void setIdSchedulingParam(String idSchedulingParam) {
        IdSchedulingParam = idSchedulingParam;
    }

    public String getNameSchedulingParam() {
        return NameSchedulingParam;
    }

    public void setNameSchedulingParam(String nameSchedulingParam) {
        NameSchedulingParam = nameSchedulingParam;
    }

    public SchedulingParam(String idSchedulingParam, String nameSchedulingParam, int valueSchedulingParam) {
        IdSchedulingParam = idSchedulingParam;
        NameSchedulingParam = nameSchedulingParam;
        ValueSchedulingParam = valueSchedulingParam;
    }

    public SchedulingParam(String idSchedulingParam, String nameSchedulingParam, int valueSchedulingParam, SoftwareRessource softwareRessource) {
        IdSchedulingParam = idSchedulingParam;
        NameSchedulingParam = nameSchedulingParam;
        ValueSchedulingParam = valueSchedulingParam;
        this.softwareRessource = softwareRessource;
    }

    public int getValueSchedulingParam() {
        return ValueSchedulingParam;
    }

    public void setValueSchedulingParam(int valueSchedulingParam) {
        ValueSchedulingParam = valueSchedulingParam;
    }

    /**
     * Leaves every field at its default: the id, name and softwareRessource are null and the value
     * is 0. Setters fill them in afterwards.
     */
    public SchedulingParam() {}

    /**
     * Leaves out softwareRessource, whose own toString prints this parameter, so the pair cannot
     * print each other endlessly.
     */
    @Override
    public String toString() {
        return "SchedulingParam [IdSchedulingParam=" + IdSchedulingParam + ", NameSchedulingParam=" + NameSchedulingParam
                + ", ValueSchedulingParam=" + ValueSchedulingParam + "]";
    }
}
