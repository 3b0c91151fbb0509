/*
 * One variable with an integer coefficient, printed as the coefficient value, "*", then the
 * variable name.
 */
package lorleLor.entities;

public class Term {

	private Variable variable;
	private Coefficient coefficient;

	/**
	 * With coefficient 2 on y this gives "2*y"; LinearExpression uses it for coefficients other
	 * than 1.
	 */
	public String toString() {
		return coefficient.getValeur()+"*"+variable.getNameVariable();
	}
	public Term(Variable variable, Coefficient coefficient) {
		this.variable=variable;
		this.coefficient=coefficient;
	}
	public Variable getVariable() {
		return variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}

	public Coefficient getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(Coefficient coefficient) {
		this.coefficient = coefficient;
	}

	public Term() {
	}

}
