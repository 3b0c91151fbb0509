/*
 * A Variable subtype for parameters, adding no members and passing each constructor straight to
 * Variable.
 */
package lorleLor.entities;

public class Parameter extends Variable{

	public Parameter() {
		super();
	}

	public Parameter(int idVariable, String nameVariable, int value) {
		super(idVariable, nameVariable, value);
	}

	public Parameter(int idVariable, String nameVariable) {
		super(idVariable, nameVariable);
	}

}
