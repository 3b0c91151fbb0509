/*
 * Holds the clocks a location stops and renders them as a "stop {...}" clause, each clock shown by
 * its variable name in list order and separated by ", ".
 */
package lorleLor.entities;

import java.util.ArrayList;
import java.util.List;

public class ActionLocation {

	List<Clock> Clocks = new ArrayList<Clock>();

	public static void main(String[] args) {
	}

	@Override
	public String toString() {
		String action = "stop {";
		// Expects at least one clock; with clocks x and y, k is 2, the loop adds "x, " and the
		// last name closes it as "stop {x, y}".
		int k = Clocks.size();
		for (int i = 0; i < k-1; i++) {
			action=action+Clocks.get(i).getNameVariable()+", ";
		}
		action=action+Clocks.get(k-1).getNameVariable();
		action=action+"}";
		return action;
	}

	public ActionLocation() {

	}

	public ActionLocation(List<Clock> clocks) {
		Clocks = clocks;
	}

	public List<Clock> getClocks() {
		return Clocks;
	}

	public void setClocks(List<Clock> clocks) {
		Clocks = clocks;
	}
	
}
