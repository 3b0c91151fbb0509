package lorleLor.entities;

/**
 * The comparison text of an Inequality, such as "=", "<" or ">=".
 */
public class Operator {

	private String operator;

	public Operator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}

}
