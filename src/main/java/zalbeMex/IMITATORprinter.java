/*
 * Turns an NPTA object model into the text of an IMITATOR model. string_of_NPTA is the entry
 * point: it joins a fixed banner, the variable declarations, one automaton block per timed
 * automaton, an init section and a reachability property. Each automaton block comes from
 * string_of_PTA, which calls string_of_location for every location, and that calls
 * string_of_transition for every outgoing transition. The class has no fields, so each call builds
 * a fresh string only from the model it is given. Some init constraints and the property rely on
 * naming patterns: "TAcpu", "TAPeriodicEvent", "TATaskChain" and "WCET".
 */
package zalbeMex;

import lorleLor.entities.Clock;
import lorleLor.entities.Constraint;
import lorleLor.entities.Discrete;
import lorleLor.entities.Location;
import lorleLor.entities.NPTA;
import lorleLor.entities.Parameter;
import lorleLor.entities.Synclab;
import lorleLor.entities.TimedAutomaton;
import lorleLor.entities.Transition;

/**
 * The class has no fields, so one instance can be reused for any number of models.
 */
public class IMITATORprinter {

	/**
	 * How a constraint is rendered is left wholly to Constraint.toString.
	 */
	public String string_of_constraint(Constraint c) {
		return c.toString();
	}

	/**
	 * The banner is fixed text, and the npta argument is not read.
	 */
	public String string_of_header(NPTA npta) {
		String header = "(************************************************************" + "\n" + " *                      IMITATOR MODEL"
				+ "                      " + "\n *" + "\n"
				+ " * TODO (generated model)" + "\n *" + "\n"
				+ " * Description     : TODO (generated model)" + "\n"
				+ " * Correctness     : TODO (generated model)" + "\n"
				+ " * Source          : TODO (generated model)" + "\n"
				+ " * Author          : TODO (generated model)" + "\n"
				+ " * Input by        : TODO (generated model)" + "\n *"
				+ "\n * Created         : 2018/06/05 (TODO date)" + "\n "
				+ "* Last modified   : 2018/06/05 (TODO date)" + "\n *"
				+ "\n * IMITATOR version: 2.10.2" + "\n "
				+ "************************************************************)" + "\n";
		return header;
	}

	// declares the clocks, parameters and discrete variables
	public String string_of_declarations(NPTA npta) {

		// clock declarations
		String clock_declarations = "\n";
		// With no clocks this section is just a newline, so " var" still ends its own line before
		// the next section, which starts with its own "\n". Clocks x and y give "\tx,\n\ty,\n\t\t:
		// clock;".
		if (npta.getClocks().size() > 0) {
			clock_declarations = "\n" + "(* Clocks *)" + "\n";
			for (int i = 0; i < npta.getClocks().size(); i++) {
				clock_declarations = clock_declarations + "\t" + npta.getClocks().get(i).getNameVariable() + ",\n";
			}
			clock_declarations = clock_declarations + "\t\t: clock;";
		}

		// parameter declaration
		String parameter_declarations ="";
		if (npta.getParameters().size() > 0) {
			parameter_declarations = "\n" + "(* Parameters *)" + "\n";
			for (int i = 0; i < npta.getParameters().size(); i++) {
				// Each parameter is written with its value attached, so parameter p with value 5
				// gives the line "\tp=5,".
				parameter_declarations = parameter_declarations + "\t" + npta.getParameters().get(i).getNameVariable() +"="+npta.getParameters().get(i).getValue()+ ",\n";
			}
			parameter_declarations = parameter_declarations + "\t\t: parameter;";
		}

		// discrete declarations
		String discrete_declarations = "";
		if (npta.getDiscretes().size() > 0) {
			discrete_declarations = "\n" + "(* Discrete variables *)" + "\n";
			for (int i = 0; i < npta.getDiscretes().size(); i++) {
				discrete_declarations = discrete_declarations + "\t" + npta.getDiscretes().get(i).getNameVariable()
						+ ",\n";
			}
			discrete_declarations = discrete_declarations + "\t\t : discrete;";
		}

		String declarations = "\n var";
		declarations = declarations + clock_declarations + parameter_declarations + discrete_declarations + "\n\n";
		return declarations;

	}

	/**
	 * Builds "when <guard> sync <label> [do {...}] goto <target>;". The sync part is always
	 * written, so every transition needs a synclab.
	 */
	public String string_of_transition(Transition transition) {

		String guard = "when ";
		// A single guard is written alone, an empty list becomes "True", and longer lists are
		// joined with " & ". For example, [x>=2, y<5] gives "when x>=2 & y<5".
		if (transition.getGuard().size() == 1) {
			guard = guard + transition.getGuard().get(transition.getGuard().size() - 1);
		} else if (transition.getGuard().size() == 0) {
			guard = guard + " True";
		} else {
			int j = transition.getGuard().size();
			for (int i = 0; i < j - 1; i++) {
				guard = guard + transition.getGuard().get(i) + " & ";
			}
			guard = guard + transition.getGuard().get(j - 1);
		}

		String sync = " sync " + transition.getSynclab().getNameSynclab() + " ";
		String updates = "";
		// The do block appears only when there is at least one affectation. Several are joined
		// with " , ", for example "do {x:=0 , y:=0}".
		if (transition.getAffectation().size() == 1) {
			updates = updates + "do { " + transition.getAffectation().get(transition.getAffectation().size() - 1)
					+ " }";
		}
		if (transition.getAffectation().size() > 1) {
			updates = updates + "do {";
			int k = transition.getAffectation().size();
			for (int i = 0; i < k - 1; i++) {
				updates = updates + transition.getAffectation().get(i) + " , ";
			}
			updates = updates + transition.getAffectation().get(k - 1);
			updates = updates + "}";
		}
		// Ending with ";\n\t" indents the next transition under the location line inside the
		// automaton block.
		String target = " goto " + transition.getTarget().getLocation_name() + ";" + "\n\t";
		return guard + sync + updates + target;
	}

	/**
	 * Writes the location line with "urgent" and its invariant, then all of its transitions in
	 * list order, then a blank line.
	 */
	private String string_of_location(Location location) {

		String location_name_and_invariant = "";
		// getIs_urgent is a Boolean that may be null, and null is treated as not urgent.
		if (location.getIs_urgent() != null && location.getIs_urgent()) {
			location_name_and_invariant = location_name_and_invariant + "urgent loc " + location.getLocation_name()
					+ ": invariant ";
		} else {
			location_name_and_invariant = location_name_and_invariant + "loc " + location.getLocation_name()
					+ ": invariant ";
		}

		// A null invariant list becomes "True", and more than one constraint is joined with " & ",
		// as in guards.
		if (location.getInvariant() == null) {
			location_name_and_invariant = location_name_and_invariant + " True";
		} else if (location.getInvariant().size() == 1) {
			location_name_and_invariant = location_name_and_invariant
					+ location.getInvariant().get(location.getInvariant().size() - 1);
		} else {
			int j = location.getInvariant().size();
			for (int i = 0; i < j - 1; i++) {
				location_name_and_invariant = location_name_and_invariant + location.getInvariant().get(i) + " & ";
			}
			location_name_and_invariant = location_name_and_invariant + location.getInvariant().get(j - 1);
		}

		// When an action is present it is written after the invariant, on the same line.
		if (location.getAction() != null) {
			location_name_and_invariant = location_name_and_invariant + " " + location.getAction();
		}

		location_name_and_invariant = location_name_and_invariant + "\n\t";

		String transitions = "";
		for (int i = 0; i < location.getTransitions().size(); i++) {

			transitions = transitions + string_of_transition(location.getTransitions().get(i));

		}

		location_name_and_invariant = location_name_and_invariant + transitions + "\n";

		return location_name_and_invariant;
	}

	/**
	 * Wraps the locations in an "automaton <name>" header and an "end" footer, after a synclabs
	 * line.
	 */
	public String string_of_PTA(TimedAutomaton pta) {

		String header = "(************************************************************)" + "\n  automaton "
				+ pta.getNameTimedAutomata() + "\n" + "(************************************************************)" + "\n";
		String synclabs = "synclabs : ";
		// Every label but the last is followed by a comma, and the last is added after the loop
		// with ";". Labels a, b and c give "synclabs : a,b,c;".
		for (int i = 0; i < pta.getSynclab().size() - 1; i++) {
			synclabs = synclabs + pta.getSynclab().get(i).getNameSynclab() + ",";
		}
		synclabs = synclabs + pta.getSynclab().get(pta.getSynclab().size() - 1).getNameSynclab() + ";" + "\n";

		String locations = "";
		for (int i = 0; i < pta.getLocation().size(); i++) {
			String Lislocs = string_of_location(pta.getLocation().get(i));
			locations = locations + Lislocs + "\n";
		}

		String pta_out = header + synclabs + locations + "\n\n end (* " + pta.getNameTimedAutomata() + " *)";
		return pta_out;
	}

	/**
	 * Assembly order: banner, declarations, automata, init, then property. IMITATOR reads the
	 * sections in this order.
	 */
	public String string_of_NPTA(NPTA npta) {

		String header = string_of_header(npta);
		String declaration = string_of_declarations(npta);
		String nptas = "";
		String automates = "";
		for (int i = 0; i < npta.getTAs().size(); i++) {
			String Automate = string_of_PTA(npta.getTAs().get(i));
			automates = automates + Automate + "\n";
		}

	

		// initial state
		// initial locations

		String initial_state = "(************************************************************)" + "\n"
				+ "(* Initial state *) " + "\n" + "(************************************************************)"
				+ "\n" + "init :=" + "\n" + "\t" + "(*------------------------------------------------------------*)"
				+ "\n" + "\t" + "(* Initial location *)" + "\n"
				+ "\t" + "(*------------------------------------------------------------*)" + "\n";

		// Every automaton gets a "& loc[name]=initial" conjunct, in the order of getTAs.
		for (int i = 0; i < npta.getTAs().size(); i++) {
			initial_state = initial_state + "\t\t" + "& loc[" + npta.getTAs().get(i).getNameTimedAutomata() + "]="
					+ npta.getTAs().get(i).getInitial_location().getLocation_name() + "\n";
		}

		// the discrete values
		if (npta.getDiscretes().size() > 0) {
			initial_state = initial_state + "\t" + "(*------------------------------------------------------------*)"
					+ "\n";
			initial_state = initial_state + "\t" + "(*"+" "+ "Initial discrete assignments *)" + "\n" + "\t"
					+ "(*------------------------------------------------------------*)" + "\n";
			// Each discrete starts at 0, whatever value the model holds.
			for (int i = 0; i < npta.getDiscretes().size(); i++) {

				initial_state = initial_state + "\n" + "\t" + "&" + npta.getDiscretes().get(i).getNameVariable()
						+ "=0" + "\n";
			}
		}

		// clock initilialisations
		if (npta.getClocks().size() > 0) {
			initial_state = initial_state + "\n" + "\t"
					+ "(*------------------------------------------------------------*)" + "\n";
			initial_state = initial_state + "\t"+"(*" +" "+ "Initial clock constraints *)" + "\n"
							+ "\t"+"(*------------------------------------------------------------*)" + "\n";
			// Each clock starts at 0.
			for (int i = 0; i < npta.getClocks().size(); i++) {
				initial_state = initial_state + "\n" + "\t" + "&" + npta.getClocks().get(i).getNameVariable() + "=0"
						+ "\n";

			}
		}

		// parameter constraints
		if (npta.getParameters().size() > 0) {
			initial_state = initial_state + "\n" + "\t"
					+ "(*------------------------------------------------------------*)" + "\n";
			initial_state = initial_state + "\t" +"(*"+" "+ "Parameter constraints *)" + "\n"
					+ "\t" + "(*------------------------------------------------------------*)" + "\n";
			// Each parameter is constrained to be non-negative.
			for (int j = 0; j < npta.getParameters().size(); j++) {
				initial_state = initial_state + "\n" +"\t"+ "&" + npta.getParameters().get(j).getNameVariable() + ">=0"
						+ "\n";
			}
			
			// For names containing "WCET", the first character is dropped and "B" is put in front.
			// "WCET1" becomes "B" + "CET1", which gives "&WCET1>=BCET1".
			for (int j = 0; j < npta.getParameters().size(); j++) {
				if (npta.getParameters().get(j).getNameVariable().contains("WCET")) {
					String bc = "B" + npta.getParameters().get(j).getNameVariable().substring(1);
					initial_state = initial_state + "\n"+"\t"+"&" + npta.getParameters().get(j).getNameVariable() + ">="
							+ bc + "\n";
				}
			}
		}
	
			
			
		// For each periodic-event automaton, the task id is its first synclab name after the first
		// three characters. A label "abcT1" gives "T1", so the line starts "&PeriodT1 >= WCETT1".
		for (int i = 0; i < npta.getTAs().size(); i++) {
		    if (npta.getTAs().get(i).getNameTimedAutomata().contains("TAPeriodicEvent")) {
		    	
		    	String perdiocTask = npta.getTAs().get(i).getSynclab().get(0).getNameSynclab().substring(3);		    				    			
		 		initial_state = initial_state + "\n" + "\t" + "&Period"+ perdiocTask + " >= " + "WCET" + perdiocTask;
		 		
		
		// Chain automata are scanned for a location whose name, minus its first four characters,
		// equals the task id. The WCET of every later location up to one named "idle" is added.
		// Locations "loc_T1", "loc_T2", "idle" extend the line to "&PeriodT1 >= WCETT1 + WCETT2".
		for (int j = 0; j < npta.getTAs().size(); j++) {
			
			
		    if (npta.getTAs().get(j).getNameTimedAutomata().contains("TATaskChain")) {
		    	for (int k = 0; k < npta.getTAs().get(j).getLocation().size(); k++) {
		    		String tasksChain = npta.getTAs().get(j).getLocation().get(k).getLocation_name().substring(4) ;
		    		if (tasksChain.equals(perdiocTask)) {
		    			for (int l = k+1; l < npta.getTAs().get(j).getLocation().size(); l++) {
		    				if (npta.getTAs().get(j).getLocation().get(l).getLocation_name().equals("idle")) {
		    					break;
		    				}
		    				else {
		    					initial_state = initial_state + " + " + "WCET" + npta.getTAs().get(j).getLocation().get(l).getLocation_name().substring(4) ;
		    				
		    			}
		    		}
		    			// The newline is added only after a matching chain location, so a period
		    			// line with no match stays unterminated until the next "\n".
		    			initial_state = initial_state + "\n" ;
		    	}	 
		      }
		      
		    }
		}			
      }
      
    }

 	// A single ";" ends the whole init conjunction built above.
 	initial_state = initial_state + ";" + "\n";

		

		// property

		String property = "(************************************************************)" + "\n"
				+ "(* Property specification *)" + "\n" + "(************************************************************)"
				+ "\n" + "property :=  unreachable ";

		int n = 0;
		int m = 0;
		for (int i = 0; i < npta.getTAs().size(); i++) {
			// Automata are counted by whether "TAcpu" or "TAPeriodicEvent" appears in their name.
			// The property then refers to them as TAcpu1 up to TAcpuN and TAPeriodicEvent1 up to
			// TAPeriodicEventM by index, so their actual names must follow that pattern.
			if (npta.getTAs().get(i).getNameTimedAutomata().contains("TAcpu")) {
				n++;
			}
			if (npta.getTAs().get(i).getNameTimedAutomata().contains("TAPeriodicEvent")) {
				m++;
			}
		}

		// A lone CPU or a lone periodic event is named directly. Otherwise every periodic event
		// and CPU is joined with "or". For n=2 and m=1 this gives "loc[TAPeriodicEvent1] =
		// DeadlineMissed or loc[TAcpu1] = DeadlineMissed or loc[TAcpu2] = DeadlineMissed".
		if (n == 1 && m == 0) {
			property = property + "loc[TAcpu1] = DeadlineMissed";
		} else if (n == 0 && m == 1) {
			property = property + "loc[TAPeriodicEvent1] = DeadlineMissed";
		} else {
			for (int i = 0; i < m; i++) {
				property = property + "loc[TAPeriodicEvent" + (i + 1) + "] = DeadlineMissed or ";
			}
			for (int i = 0; i < n - 1; i++) {
				property = property + "loc[TAcpu" + (i + 1) + "] = DeadlineMissed or ";
			}

			// With no CPU automaton the list closes on False, so it names no missing automaton.
			property = property + (n > 0 ? "loc[TAcpu" + n + "] = DeadlineMissed" : "False");
		}

		// Ends the property and closes the model with "end".
		property = property + ";" + "\n"
				+ "(************************************************************)" + "\n" + "(* The end *)" + "\n"
				+ "(************************************************************)" + "\n" + "end" + "\n";

		// global
		String NPTA = header + declaration + nptas + automates + initial_state + property;

		return NPTA;
	}

	public static void main(String[] args) {

	}

}
