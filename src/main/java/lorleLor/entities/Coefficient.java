package lorleLor.entities;

/**
 * The integer that multiplies the variable of a Term.
 */
public class Coefficient {

	private int valeur;

	public Coefficient(int valeur) {
		this.valeur = valeur;
	}

	public int getValeur() {
		return valeur;
	}

}
