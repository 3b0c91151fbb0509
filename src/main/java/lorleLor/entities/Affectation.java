/*
 * An assignment of a linear expression to a variable, identified by an integer id and printed as
 * the variable name followed by ":=" and the expression's own text.
 */
package lorleLor.entities;

public class Affectation {
	private int idAffectation;
	private Variable variable;
	private LinearExpression linearExpression;

	public Affectation() {
	}

	public LinearExpression getLinearExpression() {
		return linearExpression;
	}

	public void setLinearExpression(LinearExpression linearExpression) {
		this.linearExpression = linearExpression;
	}

	public Variable getVariable() {
		return variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}

	public int getIdAffectation() {
		return idAffectation;
	}

	public void setIdAffectation(int idAffectation) {
		this.idAffectation = idAffectation;
	}

	public Affectation(int idAffectation) {
		super();
		this.idAffectation = idAffectation;
	}

	public Affectation(int idAffectation, LinearExpression linearExpression, Variable variable) {
		super();
		this.idAffectation = idAffectation;
		this.variable = variable;
		this.linearExpression = linearExpression;
	}

	/**
	 * Needs a non-null variable; the expression is turned to text by LinearExpression.toString, so
	 * a variable x with expression [y] and constant 1 prints "x:=y + 1".
	 */
	public String toString() {
		return variable.getNameVariable()+":="+linearExpression;
	}
	
}
