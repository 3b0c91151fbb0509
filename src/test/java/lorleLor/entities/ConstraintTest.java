/*
 * Checks how a Constraint and a LinearExpression print, both through toString and through
 * IMITATORprinter.
 */
package lorleLor.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import zalbeMex.IMITATORprinter;

public class ConstraintTest {

	/**
	 * Builds a LinearExpression from a constant and terms, keeping the terms in the given order.
	 */
	private static LinearExpression expression(int constant, Term... terms) {
		List<Term> list = new ArrayList<Term>();
		for (Term term : terms) {
			list.add(term);
		}
		return new LinearExpression(new Constant(constant), list);
	}

	@Test
	public void constraintJoinsClockOperatorAndExpression() {
		Clock clock = new Clock(0, "xETT1");
		Term offset = new Term(new Parameter(666, "OffsetT1"), new Coefficient(1));
		Constraint constraint = new Constraint(clock, new Inequality(new Operator("<=")), expression(0, offset));
		// The constraint prints as clock, operator and expression with no spaces, and the printer
		// gives the same text.
		assertEquals("xETT1<=OffsetT1", constraint.toString());
		assertEquals("xETT1<=OffsetT1", new IMITATORprinter().string_of_constraint(constraint));
	}

	@Test
	public void linearExpressionPrintsCoefficientsAndConstant() {
		Term x = new Term(new Parameter(1, "x"), new Coefficient(1));
		Term y2 = new Term(new Parameter(2, "y"), new Coefficient(2));
		Term zero = new Term(new Parameter(3, ""), new Coefficient(0));
		// Coefficient 1 and constant 0 are left out, a positive constant follows " + ", a negative
		// one is written with its own minus sign, and a term with coefficient 0 disappears,
		// leaving just 5.
		assertEquals("x", expression(0, x).toString());
		assertEquals("2*y", expression(0, y2).toString());
		assertEquals("2*y + 4", expression(4, y2).toString());
		assertEquals("x-3", expression(-3, x).toString());
		assertEquals("x + 2*y", expression(0, x, y2).toString());
		assertEquals("x + 2*y-1", expression(-1, x, y2).toString());
		assertEquals("5", expression(5, zero).toString());
	}

}
