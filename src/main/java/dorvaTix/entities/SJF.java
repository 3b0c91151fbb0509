/*
 * Like FixedPriority, a SchedulingPolicy subclass that adds no fields or behaviour.
 */
package dorvaTix.entities;

public class SJF extends SchedulingPolicy {

    public SJF(String idSchedulingPolicy, String nameSchedulingPolicy) {
        super(idSchedulingPolicy, nameSchedulingPolicy);
    }
}
