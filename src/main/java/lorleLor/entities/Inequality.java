/*
 * Pairs an Operator with a list of linear expressions; Constraint.toString reads the operator's
 * text from it, and a back reference to the owning constraint can be stored.
 */
package lorleLor.entities;

import java.util.ArrayList;
import java.util.List;

public class Inequality {

	/**
	 * Starts empty, so the no-argument and Operator-only constructors still give a usable list;
	 * the two-argument constructor replaces it with the caller's list.
	 */
	private List<LinearExpression> linearExpression=new ArrayList<LinearExpression>();
	private Operator operator;
	/**
	 * Read and written through getConstraints and setConstraint.
	 */
	private Constraint constarints;

	public Constraint getConstraints() {
		return constarints;
	}
	public void setConstraint(Constraint constarints) {
		this.constarints = constarints;
	}




	public Inequality(Operator operator) {
		this.operator = operator;
	}


	public Operator getOperator() {
		return operator;
	}




	public void setOperator(Operator operator) {
		this.operator = operator;
	}




	public List<LinearExpression> getLinearExpression() {
		return linearExpression;
	}




	public void setLinearExpression(List<LinearExpression> linearExpression) {
		this.linearExpression = linearExpression;
	}




	public Inequality() {
		super();
	}




	public Inequality(Operator operator, List<LinearExpression> linearExpression) {
		super();
		this.linearExpression = linearExpression;
		this.operator = operator;
	}
	

	




	
	
	
	
	
}
