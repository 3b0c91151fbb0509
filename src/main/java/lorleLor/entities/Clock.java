/*
 * A Variable subtype for clocks, adding no members and passing each constructor straight to the
 * matching Variable constructor.
 */
package lorleLor.entities;

public class Clock extends Variable{

	public Clock() {
		super();
	}

	public Clock(int idVariable, String nameVariable, int value) {
		super(idVariable, nameVariable, value);
	}

	public Clock(int idVariable, String nameVariable) {
		super(idVariable, nameVariable);
	}

}
