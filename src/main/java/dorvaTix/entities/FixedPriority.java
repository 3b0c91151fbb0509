/*
 * A SchedulingPolicy subclass that adds no fields or behaviour beyond its type.
 */
package dorvaTix.entities;

public class FixedPriority extends SchedulingPolicy {
    public FixedPriority(String idSchedulingPolicy, String nameSchedulingPolicy) {
        super(idSchedulingPolicy, nameSchedulingPolicy);
    }
}
