/*
 * A Variable subtype for discrete variables, adding no members and passing each constructor
 * straight to Variable.
 */
package lorleLor.entities;

public class Discrete extends Variable{

	public Discrete() {
		super();
	}

	public Discrete(int idVariable, String nameVariable, int value) {
		super(idVariable, nameVariable, value);
	}

	public Discrete(int idVariable, String nameVariable) {
		super(idVariable, nameVariable);
	}

}
