/*
 * An integer value with an optional owning expression; LinearExpression creates one through the
 * no-argument constructor, so its value starts at 0, which LinearExpression.toString treats as no
 * constant.
 */
package lorleLor.entities;

public class Constant {

	private int valeur;
	private LinearExpression linearExpression;
	

	
	
	public Constant(int i)
	{
		this.valeur=i;
	}

	public Constant(int valeur, LinearExpression linearExpression) {
		this.valeur = valeur;
		this.linearExpression = linearExpression;
	}

	public int getValeur() {
		return valeur;
	}

	public void setValeur(int valeur) {
		this.valeur = valeur;
	}


	public LinearExpression getLinearExpression() {
		return linearExpression;
	}

	public void setLinearExpression(LinearExpression linearExpression) {
		this.linearExpression = linearExpression;
	}

	public Constant() {
		super();
	}
	
	
	

}
