/*
 * A Constraint subtype adding no members; only its type sets it apart from a plain Constraint.
 */
package lorleLor.entities;

public class True extends Constraint {
}
