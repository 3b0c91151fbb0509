/*
 * A comparison of one variable against a linear expression through an Inequality, whose operator
 * supplies the text between them; the class also serves as the base type of True and False.
 */
package lorleLor.entities;

public class Constraint {
	private Inequality inequality;
	private Variable variable;
	private LinearExpression linearExpression;

	
	/**
	 * Needs variable, inequality and expression set; builds the variable name, then the operator's
	 * text, then LinearExpression.toString, with no spaces between them.
	 */
	public String toString() {
		return variable.getNameVariable() + inequality.getOperator().getOperator() +  linearExpression;
	}

	public Inequality getInequality() {
		return inequality;
	}

	public void setInequality(Inequality inequality) {
		this.inequality = inequality;
	}

	public Variable getVariable() {
		return variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}


	public LinearExpression getLinearExpression() {
		return linearExpression;
	}

	public void setLinearExpression(LinearExpression linearExpression) {
		this.linearExpression = linearExpression;
	}

	public Constraint(Variable variable, Inequality inequality, LinearExpression linearExpression) {
	
		this.inequality = inequality;
		this.variable = variable;
		this.linearExpression = linearExpression;
	}

	public Constraint() {
		
	}

	
	/**
	 * Prints only the expression's constant value after the operator text, so any terms of LE are
	 * left out of the result.
	 */
	public String Constarint(Variable var, Inequality ineq, LinearExpression LE) {
		String resultat="";
		
		resultat=var.getNameVariable()+ineq.getOperator().getOperator()+ LE.getConstants().getValeur();
		return resultat;
	}
	
	
	
}
