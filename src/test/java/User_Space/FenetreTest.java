/*
 * Drives the Fenetre window through Swing as a user would, then checks the model file it writes
 * and the text its Results window shows. Each test calls confirm, which fills and clicks the
 * window on the event dispatch thread and then polls the Results text area until an awaited text
 * appears, because output arrives there from another thread. The JUnit temporary folder is the
 * target directory, and closeWindows disposes every frame after each test so a later search for a
 * visible Results window finds only the current one.
 */
package User_Space;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FenetreTest {

	@TempDir
	Path folder;

	/**
	 * Looks only at the container's direct children, in the container's own order; the index-based
	 * text field lookups in confirm depend on that order, and nested components would not be
	 * found.
	 */
	private static <T extends Component> List<T> components(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
		}
		return found;
	}

	@AfterEach
	public void closeWindows() throws Exception {
		// invokeAndWait blocks until the disposal has run on the event dispatch thread, so no
		// window survives into the next test.
		SwingUtilities.invokeAndWait(() -> {
			for (Frame frame : Frame.getFrames()) {
				frame.dispose();
			}
		});
	}

	private static String confirm(String directory, String policy) throws Exception {
		// Uses the executable at stubs/imitator and waits until the text contains DeadlineMissed;
		// followed by a newline.
		return confirm(directory, policy, new File("stubs/imitator").getAbsolutePath(), "DeadlineMissed;\n");
	}

	/**
	 * Fills the window as a user would, with the shipped model, the given IMITATOR binary and the
	 * file name "model", presses Confirm and returns the text of the Results window once it holds
	 * the awaited text.
	 */
	private static String confirm(String directory, String policy, String imitator, String awaited) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Fenetre fenetre = new Fenetre();
			fenetre.setVisible(true);
			fenetre.path1 = new File("src/User_Space/test1.time4sys").getAbsolutePath();
			Container pane = fenetre.getContentPane();
			List<JTextField> fields = components(pane, JTextField.class);
			// By their order in the content pane, the second text field takes the IMITATOR
			// executable path and the third the output file name.
			fields.get(1).setText(imitator);
			fields.get(2).setText("model");
			for (JLabel label : components(pane, JLabel.class)) {
				// The label still reading ~/ holds the directory that Confirm writes into, so
				// replacing its text picks the target folder.
				if (label.getText().equals("~/")) {
					label.setText(directory);
				}
			}
			for (JComboBox<?> comboBox : components(pane, JComboBox.class)) {
				if (comboBox.getItemAt(0).equals("FPS with preemption")) {
					comboBox.setSelectedItem(policy);
				}
			}
			for (JButton button : components(pane, JButton.class)) {
				if (button.getText().equals("Confirm")) {
					// doClick runs the Confirm listener synchronously on the event dispatch
					// thread, so the Results window is expected to exist once invokeAndWait
					// returns.
					button.doClick();
				}
			}
		});
		JTextArea results = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame.getTitle().equals("Results ") && frame.isVisible()) {
				JScrollPane scrollPane = components(((JFrame) frame).getContentPane(), JScrollPane.class).get(0);
				results = (JTextArea) scrollPane.getViewport().getView();
			}
		}
		// the output reaches the text area one character at a time from a reader thread; the
		// stand-in's last line is the property
		for (int i = 0; i < 100 && !results.getText().contains(awaited); i++) {
			// At most 100 waits of 100 ms, about ten seconds, after which the current text is
			// returned and the assertions decide.
			Thread.sleep(100);
		}
		return results.getText();
	}

	@Test
	public void confirmWritesModelAndShowsImitatorOutput() throws Exception {
		String output = confirm(folder + "/", "FPS without preemption");

		String model = Files.readString(folder.resolve("model.imi"));
		assertTrue(model.contains("when xExecStep_1<WCETStep_1 sync ActT3 do {nbT3:=nbT3 + 1 , xETT3:=0} goto ExecStep_1;"));
		assertTrue(output.contains("model: " + folder.resolve("model.imi")));
		assertTrue(output.contains("mode: EF"));
		assertTrue(output.contains("automaton TAcpu1: 5 locations"));
		assertTrue(output.contains("PeriodStep_1=100"));
		assertTrue(output.contains("or loc[TAcpu1] = DeadlineMissed;"));

		// a second Confirm with the same file name replaces the model that IMITATOR reads
		confirm(folder + "/", "FPS with preemption");
		assertTrue(Files.readString(folder.resolve("model.imi")).contains("sync ActT3 do {nbT3:=nbT3 + 1 , xExecT3:=0 , xETT3:=0} goto ExecT3;"));
	}

	@Test
	public void imitatorFailuresAreShown() throws Exception {
		String missing = confirm(folder + "/", "FPS with preemption", folder.resolve("missing").toString(), "Cannot run");
		assertTrue(missing.contains("Cannot run program"));

		Path failing = folder.resolve("failing");
		// The script writes its first argument to standard error, so the check shows both that
		// error output reaches the window and that the model path is passed first.
		Files.writeString(failing, "#!/bin/sh\necho cannot read \"$1\" >&2\n");
		failing.toFile().setExecutable(true);
		String output = confirm(folder + "/", "FPS with preemption", failing.toString(), "cannot read");
		assertTrue(output.contains("cannot read " + folder.resolve("model.imi")));
	}

	@Test
	public void defaultDirectoryIsTheHomeDirectory() throws Exception {
		String home = System.getProperty("user.home");
		// The window resolves ~/ against user.home, so pointing that property at the temporary
		// folder redirects the model file; finally restores it for the other tests.
		System.setProperty("user.home", folder.toString());
		try {
			String output = confirm("~/", "FPS with preemption");
			assertTrue(Files.readString(folder.resolve("model.imi")).contains("goto ExecT3;"));
			assertTrue(output.contains("model: " + folder.resolve("model.imi")));
		} finally {
			System.setProperty("user.home", home);
		}
	}

}
