/*
 * Models a computer resource as plain mutable data: an id, a name, an optional SchedulingPolicy
 * and the list of SoftwareRessource objects placed on it. Nothing here keeps that list in step
 * with each SoftwareRessource's own computerRessource field, so callers set both sides themselves.
 */
package dorvaTix.entities;

import java.util.ArrayList;
import java.util.List;

public class ComputerRessource {
    private String IdComputerRessource;
    private String NameCompuerRessource;
    private SchedulingPolicy schedulingPolicy;
    /**
     * Package-private and starts as an empty list, so after the two-argument constructor the
     * getter returns an empty list, not null.
     */
    List<SoftwareRessource> softwareRessources = new ArrayList<>();

    public ComputerRessource(String idComputerRessource, String nameCompuerRessource) {
        IdComputerRessource = idComputerRessource;
        NameCompuerRessource = nameCompuerRessource;
    }

    public String getIdComputerRessource() {
        return IdComputerRessource;
    }

    public void setIdComputerRessource(String idComputerRessource) {
        IdComputerRessource = idComputerRessource;
    }

    public String getNameCompuerRessource() {
        return NameCompuerRessource;
    }

    public void setNameCompuerRessource(String nameCompuerRessource) {
        NameCompuerRessource = nameCompuerRessource;
    }

    public SchedulingPolicy getSchedulingPolicy() {
        return schedulingPolicy;
    }

    public void setSchedulingPolicy(SchedulingPolicy schedulingPolicy) {
        this.schedulingPolicy = schedulingPolicy;
    }

    public List<SoftwareRessource> getSoftwareRessources() {
        return softwareRessources;
    }

    /**
     * Stores the given list itself, not a copy, so changes made through either reference are seen
     * by both.
     */
    public void setSoftwareRessources(List<SoftwareRessource> softwareRessources) {
        this.softwareRessources = softwareRessources;
    }

    public ComputerRessource(String idComputerRessource, String nameCompuerRessource, SchedulingPolicy schedulingPolicy, List<SoftwareRessource> softwareRessources) {
        IdComputerRessource = idComputerRessource;
        NameCompuerRessource = nameCompuerRessource;
        this.schedulingPolicy = schedulingPolicy;
        this.softwareRessources = softwareRessources;
    }

    /**
     * Nests each SoftwareRessource's own text after a newline and a tab. The nested objects leave
     * their back-references out of their text, so printing the whole tree ends.
     */
    @Override
    public String toString() {
        return "ComputerRessource [IdComputerRessource=" + IdComputerRessource + ", NameCompuerRessource="
                + NameCompuerRessource + ",\n\tschedulingPolicy=" + schedulingPolicy + ",\n\tsoftwareRessources="
                + softwareRessources + "]";
    }
}
