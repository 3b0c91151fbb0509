/*
 * Swing window that collects a Time4sys model, an IMITATOR executable, an output directory and
 * file name, a scheduling policy and IMITATOR options, then runs the whole chain when Confirm is
 * pressed. Confirm parses the model from path1 with Parsing_XML and has Traduction build an NPTA
 * under the chosen policy. It writes the NPTA text to the .imi file and starts IMITATOR on that
 * file with the selected options. IMITATOR's output goes into a result window through
 * CustomOutputStream, and the latest text is kept in nptaOut so that window can show it. Import
 * must be used before Confirm, because path1 starts empty.
 */
package User_Space;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import galroVel.OutputParsing;
import galroVel.Parsing_XML;

import lorleLor.entities.NPTA;

import translation.Traduction;

public class Fenetre extends JFrame implements ActionListener {
	/**
	 * The translated model text from the latest Confirm; the View IMITATOR file button shows it,
	 * and it stays empty until Confirm first runs.
	 */
	String nptaOut ="";
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField textField;
	private JTextField textFieldIMITATORbin;

	private JTextField textField_1;
	/**
	 * Absolute path of the model chosen with Import; Confirm parses this value, not the text of
	 * textField.
	 */
	String path1 = "";
	/**
	 * Both the Import IMITATOR and Directory choosers write this field, so it holds whichever of
	 * the two was chosen last.
	 */
	String path2 = "";
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is built and shown on the Swing event thread, as Swing components require.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					Fenetre frame = new Fenetre();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Fenetre() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 527, 505);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, each component is placed only by its setBounds call, and one
		// added without bounds has zero size.
		contentPane.setLayout(null);

		JLabel lblNewLabel = new JLabel("Select a directory and choose the name of the IMITATOR file"); //$NON-NLS-1$
		lblNewLabel.setBounds(30, 370, 352, 14);
		contentPane.add(lblNewLabel);


		JLabel lblIMITATORbin = new JLabel("Import the IMITATOR bin file"); //$NON-NLS-1$
		lblIMITATORbin.setBounds(30, 104, 427, 14);
		contentPane.add(lblIMITATORbin);

		// Shows the model path picked with Import; Confirm reads path1, so the two only agree when
		// the path comes from the chooser.
		textField = new JTextField();
		textField.setBounds(30, 61, 258, 20);
		contentPane.add(textField);
		textField.setColumns(10);

		// Its text, typed or filled by Import IMITATOR, becomes the first element of the command
		// that starts IMITATOR.
		textFieldIMITATORbin = new JTextField();
		textFieldIMITATORbin.setBounds(30, 130, 358, 20);
		contentPane.add(textFieldIMITATORbin);
		textFieldIMITATORbin.setColumns(10);
		// Name of the IMITATOR file that Confirm creates in the directory shown by directoryFile.
		textField_1 = new JTextField();
		textField_1.setBounds(319, 396, 118, 20);
		contentPane.add(textField_1);
		textField_1.setColumns(10);

		JButton btnNewButtonImport = new JButton("Import"); //$NON-NLS-1$
		btnNewButtonImport.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JFileChooser choix = new JFileChooser();
				int retour = choix.showOpenDialog(getParent());
				if(retour == JFileChooser.APPROVE_OPTION){
					choix.getSelectedFile().getName();
					path1 = choix.getSelectedFile().getAbsolutePath();
					textField.setText(choix.getSelectedFile().getAbsolutePath());
				}

			}
		});


		JButton btnNewButtonImportIMITATOR = new JButton("Import IMITATOR"); //$NON-NLS-1$
		btnNewButtonImportIMITATOR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JFileChooser choix = new JFileChooser();
				int retour = choix.showOpenDialog(getParent());
				if(retour == JFileChooser.APPROVE_OPTION){
					choix.getSelectedFile().getName();
					path2 = choix.getSelectedFile().getAbsolutePath();
					textFieldIMITATORbin.setText(choix.getSelectedFile().getAbsolutePath());
				}

			}
		});

		// The label text is the output directory prefix, always ending in "/", that Confirm joins
		// with the file name. Confirm expands the default "~/" to the user's home directory.
		final JLabel directoryFile = new JLabel("~/"); //$NON-NLS-1$
		directoryFile.setHorizontalAlignment(SwingConstants.RIGHT);
		directoryFile.setBounds(40, 396, 269, 15);
		contentPane.add(directoryFile);





		JButton btnNewButtonDirectory = new JButton("Directory"); //$NON-NLS-1$
		btnNewButtonDirectory.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JFileChooser choix = new JFileChooser();
				choix.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				choix.setAcceptAllFileFilterUsed(false);

				int retour = choix.showOpenDialog(getParent());
				if(retour == JFileChooser.APPROVE_OPTION){
					choix.getSelectedFile().getName();
					path2 = choix.getSelectedFile().getAbsolutePath();
					// The appended "/" keeps the rule that the label ends in a separator, so
					// Confirm can join it directly with the file name.
					directoryFile.setText(choix.getSelectedFile().getAbsolutePath()+"/");
				}
			}
		});


		// The chosen entry is passed unchanged after "-mode"; index 1 makes "EF" the default.
		String[] modeStrings = { "statespace",  "EF" ,"EFmin" , "EFmax", "PDFC", "LoopSynth", "NZCUBcheck", "NZCUBtrans",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
		                                 "inversemethod", "PRP", "PRPC", "cover", "randomXX", "shuffle"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

		// Create the combo box
		final JComboBox modeList = new JComboBox(modeStrings);
		modeList.setBounds(92, 202, 90, 20);
		modeList.setSelectedIndex(1);
		// This frame's actionPerformed is empty, so changing the selection does nothing at once;
		// Confirm reads the selection when it runs.
		modeList.addActionListener(this);
		contentPane.add(modeList);


		JCheckBox checkboxIncl = new JCheckBox("Incl"); //$NON-NLS-1$
		checkboxIncl.setBounds(137, 233, 80, 20);
		contentPane.add(checkboxIncl);


		JCheckBox checkboxMerge = new JCheckBox("merge"); //$NON-NLS-1$
		checkboxMerge.setBounds(40, 233, 90, 20);
		contentPane.add(checkboxMerge);

		JCheckBox checkboxoutputStates = new JCheckBox("output-states"); //$NON-NLS-1$
		checkboxoutputStates.setBounds(40, 256, 136, 20);
		contentPane.add(checkboxoutputStates);

		JCheckBox checkboxStatistics = new JCheckBox("statistics"); //$NON-NLS-1$
		checkboxStatistics.setBounds(367, 233, 90, 20);
		contentPane.add(checkboxStatistics);

		JCheckBox checkboxoutputResult = new JCheckBox("output-result"); //$NON-NLS-1$
		checkboxoutputResult.setBounds(221, 233, 136, 20);
		contentPane.add(checkboxoutputResult);


		// The first, empty entry means no translation option. The trailing space in "PTA2JPG " is
		// removed by trim when the argument list is built.
		String[] translationStrings = { "", "PTA2HyTech", "PTA2IMI", "PTA2JPG ", "PTA2PDF",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
 "PTA2PNG", "PTA2TikZ", "romeo" }; //$NON-NLS-1$ //$NON-NLS-2$

		final JComboBox translationList = new JComboBox(translationStrings);
		translationList.setBounds(148, 330, 112, 20);
		translationList.setSelectedIndex(0);
		translationList.addActionListener(this);
		contentPane.add(translationList);


		String[] outputTraceStrings = { "", "output-trace-set", "output-trace-set-nodetails", "output-trace-set-verbose" };  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		final JComboBox outputTraceList = new JComboBox(outputTraceStrings);
		outputTraceList.setBounds(148, 298, 209, 20);
		outputTraceList.setSelectedIndex(0);
		outputTraceList.addActionListener(this);
		contentPane.add(outputTraceList);



		// Confirm compares the selected text with these two strings to choose translateNPTA or
		// translateNPTA_FPS_SP, so renaming an entry here needs the same change there.
		final JComboBox comboBox = new JComboBox();
		comboBox.setModel(new DefaultComboBoxModel(new String[] {"FPS with preemption", "FPS without preemption"})); //$NON-NLS-1$ //$NON-NLS-2$
		comboBox.setSelectedIndex(0);
		comboBox.setBounds(267, 159, 173, 20);
		contentPane.add(comboBox);



		JButton btnNewButton = new JButton("Confirm"); //$NON-NLS-1$
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {

//getting the name of the Imitator file
				String fichierIMI =textField_1.getText();
				// The check is contains, not endsWith: "model" becomes "model.imi", while
				// "model.imi.old" is kept as typed.
				if( !fichierIMI.contains(".imi"))
				{
					fichierIMI+=".imi";
				}

//galroVel and translating to IMITATOR
				String path = path1;
				OutputParsing outputParsing = Parsing_XML.Parsing(path);
				Traduction TraduireArch3 = new Traduction();
				// The combo box holds only the two policy strings and starts at index 0, so one of
				// the two branches below always replaces this empty NPTA.
				NPTA npta = new NPTA();

				 if( comboBox.getSelectedItem().equals("FPS with preemption"))
					npta =TraduireArch3.translateNPTA(outputParsing.getComputerRessources(), outputParsing.getChains());
				 if( comboBox.getSelectedItem().equals("FPS without preemption"))
					npta = TraduireArch3.translateNPTA_FPS_SP(outputParsing.getComputerRessources(), outputParsing.getChains());
				// Saved for the View IMITATOR file window and also echoed to the console.
				nptaOut =TraduireArch3.translate(npta);
				System.out.print(nptaOut);

//creating the file

				String workspace = directoryFile.getText()+ fichierIMI;
				// Neither File nor ProcessBuilder expands "~" as a shell would. "~/m.imi" becomes
				// the user.home value followed by "/m.imi", for the file and for IMITATOR alike.
				if (workspace.startsWith("~/")) { //$NON-NLS-1$
					workspace = System.getProperty("user.home") + workspace.substring(1); //$NON-NLS-1$
				}

				try {
					File fichier = new File( workspace);
					// An existing file is overwritten, so IMITATOR runs on the model of this Confirm.
					PrintWriter out = new PrintWriter(new FileWriter(fichier));
					out.write(TraduireArch3.translate(npta));
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

//setting the parameters of IMITATOR
				String pathIMITATOR =textFieldIMITATORbin.getText();
				// Each option string starts with a space so the console command line can be built
				// by plain concatenation.
				String mode = " -mode " +  modeList.getSelectedItem();
				String merge = "";
				if(checkboxMerge.isSelected()){
					merge = " -merge";
				}
				String incl = "";
				if(checkboxIncl.isSelected()){
					incl = " -incl";
				}
				String result = "";
				if (checkboxoutputResult.isSelected()){
					result = " -output-result";
				}
				String statistics = "";
				if(checkboxStatistics.isSelected()){
					statistics = " -statistics";
				}
				String states = "";
				if(checkboxoutputStates.isSelected()){
					states = " -output-states";
				}
				String trace = "";
				// The empty first entry of each list means no option; any other entry gets a dash
				// prefix, so output-trace-set gives " -output-trace-set".
				if(outputTraceList.getSelectedItem() != ""){
					trace = " -"+ outputTraceList.getSelectedItem();
				}
				String translate = "";
				if(translationList.getSelectedItem() != ""){
					translate = " -"+ translationList.getSelectedItem();
				}
				// Only printed for the console. It uses the unexpanded label text, so it can still
				// show "~/", and the process is started from commandArgs instead.
				String commandIMITATOR = pathIMITATOR +" " + directoryFile.getText()+ fichierIMI + " "+mode + merge + incl + result +statistics + states + trace +translate;
				System.out.println(commandIMITATOR);

				// Each token is a separate argument, so paths that contain spaces stay whole.
				// Example: bin /opt/imitator, workspace /home/u/m.imi, mode EF and merge checked
				// give [/opt/imitator, /home/u/m.imi, -mode, EF, -merge].
				List<String> commandArgs = new ArrayList<>();
				commandArgs.add(pathIMITATOR);
				commandArgs.add(workspace);
				commandArgs.add("-mode"); //$NON-NLS-1$
				commandArgs.add(String.valueOf(modeList.getSelectedItem()));
				// Each option is trimmed of its leading space, and unchecked options (empty
				// strings) are skipped so that no empty argument reaches IMITATOR.
				for (String option : new String[] { merge, incl, result, statistics, states, trace, translate }) {
					if (!option.trim().isEmpty()) {
						commandArgs.add(option.trim());
					}
				}




				//window showing the output of the IMITATOR run
				final JEditorPane editorPane = new JEditorPane();
				editorPane.setEditable(false);
				// Receives IMITATOR's output line by line through printStream and
				// CustomOutputStream.
				JTextArea textArea = new JTextArea( 35, 50);
				textArea.setBounds(110, 50, 130, 30);
				textArea.setEditable(false);

				JScrollPane sp = new JScrollPane(textArea);



				final JFrame f = new JFrame();
				f.getContentPane().setLayout(new FlowLayout());
				f.setTitle("Results "); //$NON-NLS-1$
				f.setPreferredSize( new Dimension( 900, 600 ) );
				f.setLocation( 300, 100);
				PrintStream printStream = new PrintStream(new CustomOutputStream(textArea));

				ProcessBuilder builder = new ProcessBuilder();
				builder.command(commandArgs);
				// IMITATOR's error output joins its standard output, so both are read and shown.
				builder.redirectErrorStream(true);
				// IMITATOR runs with the user's home directory as its working directory, so
				// relative paths it resolves start there.
				builder.directory(new File(System.getProperty("user.home"))); //$NON-NLS-1$
				Process process = null;
				try {
					// If start throws, process stays null, no output is read, and the result
					// window still opens with the error message.
					process = builder.start();
				} catch (IOException e2) {
					e2.printStackTrace();
					// IMITATOR could not be started: the result window shows why.
					printStream.println(e2.getMessage());
				}
				// Reads the stream line by line until it ends and passes each line to the
				// consumer; with printStream::println each line goes into textArea followed by a
				// line separator.
				class StreamGobbler implements Runnable {
				    private InputStream inputStream;
				    private Consumer<String> consumer;

				    public StreamGobbler(InputStream inputStream, Consumer<String> consumer) {
				        this.inputStream = inputStream;
				        this.consumer = consumer;
				    }

				    @Override
				    public void run() {
				        new BufferedReader(new InputStreamReader(inputStream)).lines()
				          .forEach(consumer);
				    }
				}
				if (process != null) {
					StreamGobbler streamGobbler =
					  new StreamGobbler(process.getInputStream(), printStream::println);
					// A separate thread drains the output while this thread waits in waitFor, so
					// IMITATOR does not stall on a full output pipe.
					ExecutorService executor = Executors.newSingleThreadExecutor();
					executor.submit(streamGobbler);
					// The worker thread ends once the output is read.
					executor.shutdown();
					int exitCode = 0;
					try {
						// waitFor blocks the thread that runs this listener, the Swing event
						// thread, until IMITATOR exits; only then are the result window's buttons
						// built and the window shown.
						exitCode = process.waitFor();
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
					// The assertion is only checked when assertions are enabled with -ea;
					// otherwise the exit code is ignored.
					assert exitCode == 0;
				}


			// Stop only disposes the result window. By the time the window exists, waitFor has
			// already returned.
			final JButton btnArreter = new JButton("Stop"); //$NON-NLS-1$
				btnArreter.setBounds(9, 1, 59, 23);
				btnArreter.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent event) {
							f.dispose();
						}
				});

				// Opens a separate window with nptaOut, the model text from the latest Confirm.
				final JButton btngetIMI = new JButton("View IMITATOR file"); //$NON-NLS-1$
				btngetIMI.setBounds(9, 1, 9, 3);
				btngetIMI.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent event) {
							JFrame imi = new JFrame();
							imi.getContentPane().setLayout(new FlowLayout());
							imi.setTitle("IMITATOR file"); //$NON-NLS-1$
							imi.setPreferredSize( new Dimension( 700, 600 ) );
							imi.setLocation( 400, 500);
							imi.setLayout(new FlowLayout());
							JTextArea textIMI = new JTextArea(nptaOut, 35, 50);
							textIMI.setBounds(110, 50, 130, 30);
							textIMI.setEditable(false);

							// Both scrollbars are always shown, so long lines of the model can be
							// scrolled sideways.
							JScrollPane i = new JScrollPane(textIMI, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
							         JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

							imi.add(i);
							imi.pack();
							imi.setVisible(true);
						}
				});

				// FlowLayout places components by add order and preferred size and overrides the
				// setBounds calls made on them above.
				f.getContentPane().add(sp);
				f.getContentPane().add(btnArreter);
				f.getContentPane().add(btngetIMI);
				f.pack();
				f.setVisible(true);

			}
		});
		btnNewButton.setBounds(221, 442, 89, 23);
		contentPane.add(btnNewButton);
		btnNewButtonImport.setBounds(300, 39, 89, 23);
		contentPane.add(btnNewButtonImport);
		btnNewButtonImportIMITATOR.setBounds(300, 100, 159, 23);
		contentPane.add(btnNewButtonImportIMITATOR);
		btnNewButtonDirectory.setBounds(388, 366, 120, 23);
		contentPane.add(btnNewButtonDirectory);

		JLabel lblChoisirVotreFichier = new JLabel("Select your Time4sys file"); //$NON-NLS-1$
		lblChoisirVotreFichier.setBounds(30, 39, 327, 14);
		contentPane.add(lblChoisirVotreFichier);

		JLabel lblNewLabel_1 = new JLabel("Mode:"); //$NON-NLS-1$
		lblNewLabel_1.setBounds(40, 205, 56, 15);
		contentPane.add(lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel("Translate To:"); //$NON-NLS-1$
		lblNewLabel_2.setBounds(40, 328, 90, 15);
		contentPane.add(lblNewLabel_2);

		JLabel lblNewLabel_3 = new JLabel("output-trace: "); //$NON-NLS-1$
		lblNewLabel_3.setBounds(40, 298, 103, 15);
		contentPane.add(lblNewLabel_3);

		JLabel lblPolitiqueDordonnancement = new JLabel("Scheduling Policy:"); //$NON-NLS-1$
		lblPolitiqueDordonnancement.setBounds(40, 162, 209, 15);
		contentPane.add(lblPolitiqueDordonnancement);

	}


	/**
	 * Shared listener for modeList, translationList and outputTraceList. Its empty body means
	 * those selections take effect only when Confirm reads them.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

	}


	/**
	 * An OutputStream that feeds the text area one byte at a time, so a PrintStream can write into
	 * Swing text.
	 */
	public class CustomOutputStream extends OutputStream {
	    private JTextArea textArea;

	    public CustomOutputStream(JTextArea textArea) {
	        this.textArea = textArea;
	    }

	    /**
	     * Each byte is cast to a char and appended, and the caret then moves to the end so the
	     * view follows the newest output.
	     */
	    @Override
	    public void write(int b) throws IOException {
	        // redirects data to the text area
	        textArea.append(String.valueOf((char)b));
	        // scrolls the text area to the end of data
	        textArea.setCaretPosition(textArea.getDocument().getLength());
	    }
	}

	}
