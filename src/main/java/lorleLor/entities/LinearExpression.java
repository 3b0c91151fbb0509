/*
 * A sum of variable terms plus an integer constant, with optional back references to an inequality
 * and an assignment; toString renders it for Constraint and Affectation.
 */
package lorleLor.entities;

import java.util.List;

public class LinearExpression {

	private Inequality inequalities;
	private Affectation affectation;
	private List<Term> terms;
	/**
	 * Defaults to value 0 so toString treats the expression as having no constant, but the
	 * constructors that take a constant replace it.
	 */
	private Constant constants=new Constant();



	public Inequality getInequalities() {
		return inequalities;
	}

	public void setInequalities(Inequality inequalities) {
		this.inequalities = inequalities;
	}

	/**
	 * Needs non-null terms; an empty list gives "" whatever the constant. The constant follows
	 * the last term: [x] with -3 gives "x-3", and [x, 2*y] with 4 gives "x + 2*y + 4".
	 */
	public String toString() {
		String result = "";
		for (int i = 0; i < terms.size(); i++) {
			// This branch prints every nonzero term except the last one when a constant is
			// present; a coefficient of 1 prints just the name, others use Term.toString such as
			// "2*y".
			if (terms.get(i).getCoefficient().getValeur()!= 0 && (constants.getValeur()==0 || i < terms.size() - 1)){
				if(terms.get(i).getCoefficient().getValeur()==1) {
					result=result+terms.get(i).getVariable().getNameVariable();
				}else {
					result=result+terms.get(i);
				}	
			} else if (terms.get(i).getCoefficient().getValeur()!= 0 && constants.getValeur()!=0) {
				if(terms.get(i).getCoefficient().getValeur()==1) {
					if(constants.getValeur()>0) {
						result=result+terms.get(i).getVariable().getNameVariable()+" + "+constants.getValeur();
					} 	else if(constants.getValeur()<0) {
						// A negative constant carries its own minus sign, so no " + " is added
						// here.
						result=result+terms.get(i).getVariable().getNameVariable()+constants.getValeur();
					} 
				}else {
					if(constants.getValeur()>0) {
						result=result+terms.get(i)+" + "+constants.getValeur();
					}else {
						result=result+terms.get(i)+constants.getValeur();
					}
				}
				
			} else if (terms.get(i).getCoefficient().getValeur()==0){
				// A zero-coefficient term is skipped; as the last term it prints only the constant.
				if (i < terms.size() - 1) {
					// Skipping here also skips the separator, so [x, 0*y, z] with constant 0
					// prints "x + z".
					continue;
				}
				// The separator from the previous term stays, so [x, 0*y] with constant 5 gives "x
				// + 5".
				result=result+constants.getValeur();
				return result;
			}
	if (i < terms.size() - 1) {
		result = result + " + ";
	}
}

return result;
	}

	public Affectation getAffectation() {
		return affectation;
	}
	public void setAffectation(Affectation affectation) {
		this.affectation = affectation;
	}
	public Constant getConstants() {
		return constants;
	}

	public void setConstants(Constant constants) {
		this.constants = constants;
	}

	/**
	 * Leaves terms null, so setTerms must be called before toString.
	 */
	public LinearExpression() {
		super();
	}

	public LinearExpression(Constant constants, List<Term> term) {
		this.terms = term;
		this.constants = constants;

	}
	
	public LinearExpression(Affectation affectation, List<Term> term, Constant constants) {
	
		this.affectation = affectation;
		this.terms = term;
		this.constants = constants;
	}

	public List<Term> getTerms() {
		return terms;
	}

	public void setTerms(List<Term> terms) {
		this.terms = terms;
	}

}
