/*
 * Runs exemple.main with System.out redirected into a buffer and checks the printed IMITATOR
 * automaton text, restoring the real stream in finally even if main throws.
 */
package architectures;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class exempleTest {

	@Test
	public void printsACycleThatCanBeTaken() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			exemple.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		// Tabs and newlines are part of the expected layout.
		assertTrue(text.contains("loc Tactif: invariant P<=10\n\twhen P=10 & ET<=25 sync FinishT  goto Tfini;"));
		assertTrue(text.contains("loc Tfini: invariant ET<=25 & P=2*p + 3*d + 5\n\twhen ET=25 sync ActT do { xt:=0 } goto idle;"));
		// p and d are declared
		assertTrue(text.contains("\tp=0,\n\t\t: parameter;"));
		assertTrue(text.contains("\td,\n\t\t : discrete;"));
	}

}
