/*
 * Base for clocks, parameters and discrete variables: an integer id, a name, an integer value and
 * optional links to an assignment and a term.
 */
package lorleLor.entities;

public class Variable {
	private int idVariable;
	/**
	 * The name is the text Term, Constraint, Affectation, LinearExpression and ActionLocation
	 * print for this variable.
	 */
	private String nameVariable;
	/**
	 * Defaults to 0 when built by a constructor that takes no value, including the four-argument
	 * one.
	 */
	private int value;
	private Affectation affectation;
	private Term term;
	
	public Term getTerm() {
		return term;
	}
	public void setTerm(Term term) {
		this.term = term;
	}
	public Variable(int idVariable, String nameVariable, int value) {
		this.idVariable = idVariable;
		this.nameVariable = nameVariable;
		this.value = value;
	}
	public Affectation getAffectation() {
		return affectation;
	}
	public void setAffectation(Affectation affectation) {
		this.affectation = affectation;
	}
	public int getIdVariable() {
		return idVariable;
	}
	public void setIdVariable(int idVariable) {
		this.idVariable = idVariable;
	}
	public String getNameVariable() {
		return nameVariable;
	}
	public void setNameVariable(String nameVariable) {
		this.nameVariable = nameVariable;
	}

	public Variable() {
		super();
	}
	
	public Variable(int idVariable, String nameVariable) {
		this.idVariable = idVariable;
		this.nameVariable = nameVariable;
	}
	/**
	 * Sets the links to an assignment and a term but leaves the value at 0.
	 */
	public Variable(int idVariable, String nameVariable, Affectation affectation, Term term) {
		this.idVariable = idVariable;
		this.nameVariable = nameVariable;
		this.affectation = affectation;
		this.term = term;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}

}
