/*
 * Builds a fixed-size Swing window for assembling a list of POU types and estimating the processor
 * and bus load they would cause. The user picks a type in the combo box and presses Insert, which
 * appends the type's name to the text pane, stores its fixed weight and adds that weight to a
 * running sum. Check turns the count and the sum into a processor load and a bus load and appends
 * both to the same text. Delete clears the text and resets the counter and the sum. The listeners
 * share only static fields, so Check reflects every insert since the last Delete.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;

public class ROBO3_CIALIB_Configurator {

	// GUI Generic stuff

	public static JFrame mainGui;

	public static JMenuBar menuBar;

	public static JMenu fileMenu;

	public static JMenuItem fileExit;

	public static JMenu fileGuide;

	public static JMenuItem fileHelp;

	public static JMenuItem fileInfo;

	public static JLabel rgbDescription;

	public static JTextField wordField;

	public static JLabel pouTypeDescription;

	public static JComboBox pouTypeField;

	/**
	 * Insert branches on the combo box index, so the order of these names fixes which weight each
	 * choice adds; reordering them changes the mapping.
	 */
	public static String[] pouType = { "EtherCAT_Node", "Base", "1Cam", "2Cam", "3Cam", "4Cam", 
			"1CamAddax", "2CamAddax", "3CamAddax","1Cnc"};
	
	/**
	 * Slot 0 is never written because inserts start at index 1. An insert into a full array
	 * doubles it first.
	 */
	private static int[] pouListSize = new int[128];
	
	/**
	 * Scratch copy of the text pane's contents, read just before each append so the new text goes
	 * after what is already shown.
	 */
	private static String pouListName = "";
	
	/**
	 * Next free slot in pouListSize, so it is always one more than the number of POUs inserted
	 * since the last Delete; Check subtracts one to get the count.
	 */
	private static int indexOfPou = 1;

	/**
	 * Running sum of the weights of all inserted POUs, for example 100 + 350 = 450 after an
	 * EtherCAT_Node and a Base.
	 */
	private static float plcLoadPou = 0.000F;
	
	/**
	 * Result of the last Check, kept between clicks but recomputed from scratch each time.
	 */
	private static float plcLoad = 0.000F;
	
	private static int busLoad = 0;

	/**
	 * Combo box index read on each Insert; 0 to 9 line up with the entries of pouType.
	 */
	public static int pouTypeSelected = 0;

	public static JButton insertButton;

	public static JButton checkButton;

	public static JButton deleteButton;

	public static JScrollPane scrollOutput;

	public static JTextPane outputField;

	public static JOptionPane message;

	public static File selectFile = null;

	private static String fileName = "";

	private static ArrayList output = new ArrayList();

	public static BufferedImage image;

	public static boolean writeResult;

	public static File scanOutput;

	public static String stOut = "";

	public static PrintWriter outputFile;

	public static int workNumber = 0;
	

	public static void main(String args[]) {

		mainGui = new JFrame("ROBO3_CIALIB_Configurator"); // main gui JFrame

		mainGui.setResizable(false); // the gui is not resizable

		mainGui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // it is possible to close the gui

		// The icon path is resolved against the working directory, so the icon appears only when
		// the program is started from the folder that holds src.
		mainGui.setIconImage(Toolkit.getDefaultToolkit().getImage("src\\Scanner.jpg")); // set the window icon

		JPanel panel = new JPanel();

		// With the panel's default flow layout, these preferred sizes decide where components
		// wrap, and pack then sizes the non-resizable frame to fit them.
		panel.setPreferredSize(new Dimension(777, 533));

		//
		//
		// Menu Section
		//

		menuBar = new JMenuBar();
		menuBar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		menuBar.setPreferredSize(new Dimension(773, 46));

		fileMenu = new JMenu("File");

		fileMenu.setContentAreaFilled(false);

		// ########################################################

		fileExit = new JMenuItem("Exit");
		fileExit.setContentAreaFilled(false);

		// ########################################################

		fileGuide = new JMenu("Guide");
		fileGuide.setContentAreaFilled(false);

		fileHelp = new JMenuItem("Help");
		fileHelp.setContentAreaFilled(false);

		fileInfo = new JMenuItem("Info");
		fileInfo.setContentAreaFilled(false);

		//
		//
		// POU type Section ROBO3_CIALIB_Configurator
		//

		pouTypeField = new JComboBox(pouType);
		pouTypeField.setPreferredSize(new Dimension(129, 51));
		pouTypeField.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		pouTypeField.setEnabled(true);

		// ########################################################

		pouTypeDescription = new JLabel("Type of POU(Program Object Unit): ");
		pouTypeDescription.setPreferredSize(new Dimension(199, 51));

		//
		//
		// Button Section ROBO3_CIALIB_Configurator
		//

		insertButton = new JButton("Insert POU");
		insertButton.setPreferredSize(new Dimension(129, 51));
		insertButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		insertButton.setContentAreaFilled(false);

		// ########################################################

		deleteButton = new JButton("Delete list ");
		deleteButton.setPreferredSize(new Dimension(129, 51));
		deleteButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		deleteButton.setContentAreaFilled(false);

		// ########################################################

		checkButton = new JButton("Check");
		checkButton.setPreferredSize(new Dimension(129, 51));
		checkButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		checkButton.setContentAreaFilled(false);

		// ########################################################

		outputField = new JTextPane();

		outputField.setPreferredSize(new Dimension(733, 333));

		outputField.setEditable(false);

		scrollOutput = new JScrollPane(outputField);

		// Both scroll bars stay visible even when the text fits.
		scrollOutput.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		scrollOutput.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		// ########################################################

		message = new JOptionPane();

		message.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		//
		//
		// Add Section ROBO3_CIALIB_Configurator
		//

		fileMenu.add(fileExit);

		fileGuide.add(fileHelp);

		fileGuide.add(fileInfo);

		// ########################################################

		menuBar.add(fileMenu);

		menuBar.add(fileGuide);

		panel.add(menuBar);

		panel.add(pouTypeDescription);

		// ########################################################

		panel.add(pouTypeField);

		// ########################################################

		panel.add(insertButton);

		panel.add(deleteButton);

		// ########################################################

		panel.add(scrollOutput);

		panel.add(checkButton);

		// ########################################################

		mainGui.setContentPane(panel);

		mainGui.pack();

		mainGui.show();

		//
		//
		// Exit application listener ROBO3_CIALIB_Configurator
		//

		class ExitListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {

				System.exit(0);

			}
		}

		ExitListener listener = new ExitListener();

		fileExit.addActionListener(listener);

		//
		//
		// Help listener ROBO3_CIALIB_Configurator
		//

		class HelpListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {

				// A null parent places the dialog independently of the main frame.
				message.showMessageDialog(null, "Insert type and number of axis -> Check limit.\n"
						+ "Push Insert button\n"
						+ "After insert function completed, push Check");

			}

		}

		HelpListener listener1 = new HelpListener();

		fileHelp.addActionListener(listener1);

		//
		//
		// fileInfo
		//

		class InfoListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {

				message.showMessageDialog(null,
						" Author sample.dev - Studio of Alex Example \n Version 1.0 - Copyright 2020-2025 ");

			}

		}

		InfoListener listener2 = new InfoListener();

		fileInfo.addActionListener(listener2);

		//
		//
		// insertButton
		//

		class InsertListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {
				
				// Read on each click, so the current combo box choice is used rather than one
				// cached earlier.
				pouTypeSelected = pouTypeField.getSelectedIndex();
				
				// For example, when the 127th insert has filled slot 127, indexOfPou is 128, so
				// the array grows to 256 before slot 128 is written.
				if(indexOfPou == pouListSize.length) pouListSize = Arrays.copyOf(pouListSize, indexOfPou*2);
				
				// Each branch tests a different index, so at most one runs per click; an index
				// outside 0 to 9 adds nothing and leaves the counter unchanged.
				if(pouTypeSelected == 0){
					// Each branch repeats the same four steps with its own weight: store the
					// weight, advance the counter, append the name on a new line, add the weight
					// to the sum.
					pouListSize[indexOfPou] = 100;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " EtherCAT_Node " + '\n');
					plcLoadPou = plcLoadPou + 100.0000F;
				}
				if(pouTypeSelected == 1){
					pouListSize[indexOfPou] = 350;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " Base " + '\n');
					plcLoadPou = plcLoadPou + 350.0000F;
				}
				if(pouTypeSelected == 2){
					pouListSize[indexOfPou] = 600;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 1Cam " + '\n');
					plcLoadPou = plcLoadPou + 600.0000F;
				}
				if(pouTypeSelected == 3){
					pouListSize[indexOfPou] = 650;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 2Cam " + '\n');
					plcLoadPou = plcLoadPou + 650.0000F;
				}
				if(pouTypeSelected == 4){
					pouListSize[indexOfPou] = 700;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 3Cam " + '\n');
					plcLoadPou = plcLoadPou + 700.0000F;
				}
				if(pouTypeSelected == 5){
					pouListSize[indexOfPou] = 750;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 4Cam " + '\n');
					plcLoadPou = plcLoadPou + 750.0000F;
				}
				if(pouTypeSelected == 6){
					pouListSize[indexOfPou] = 650;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 1AddaxCam " + '\n');
					plcLoadPou = plcLoadPou + 650.0000F;
				}
				if(pouTypeSelected == 7){
					pouListSize[indexOfPou] = 700;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 2AddaxCam " + '\n');
					plcLoadPou = plcLoadPou + 700.0000F;
				}
				if(pouTypeSelected == 8){
					pouListSize[indexOfPou] = 750;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 3AddaxCam " + '\n');
					plcLoadPou = plcLoadPou + 750.0000F;
				}
				if(pouTypeSelected == 9){
					pouListSize[indexOfPou] = 550;
					indexOfPou = indexOfPou + 1;
					pouListName = outputField.getText();
					outputField.setText(pouListName + " 1Cnc " + '\n');
					plcLoadPou = plcLoadPou + 550.0000F;
				}

			}

		}

		InsertListener listener3 = new InsertListener();

		insertButton.addActionListener(listener3);
		
		//
		//
		// deleteButton
		//
		
		class DeleteListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {

				// Resetting the counter to 1 means later inserts overwrite the old slots from the
				// start, and the next Check sees only POUs added after this point.
				outputField.setText("");
				indexOfPou = 1;
				plcLoadPou = 0.000F;
			}
			
		}
		
		DeleteListener listener4 = new DeleteListener();

		deleteButton.addActionListener(listener4);

		//
		//
		// checkButton
		//
		
		class CheckListener implements ActionListener {

			public void actionPerformed(ActionEvent event) {
				
				// Float arithmetic: the load is 2n/3 * sum/(n*750) + 9, where n is the POU count.
				// With three POUs of 100, 350 and 600, 2*3/3
				// = 2 and 1050/(3*750) = 0.467, so the load is 9.93. With no POUs the division is
				// 0/0 and the result shown is NaN.
				plcLoad = 2.0000F*(indexOfPou-1)/3*(plcLoadPou/((indexOfPou-1)*750)) + 9;
			
				// Prints the counter, which is one above the POU count, and the weight sum to
				// standard output for each Check.
				System.out.println(indexOfPou);
				System.out.println(plcLoadPou );
				// Integer division on the counter, not the POU count: after three inserts
				// indexOfPou is 4, so the bus load is 1; with none it is 0.
				busLoad = indexOfPou/3; 
				
				pouListName = outputField.getText();
				// Appended with no trailing line break, so the name added by the next Insert
				// starts on the same line; after inserts of 100, 350 and 600 this shows a
				// processor load of about 9.93 and a bus load of 1.
				outputField.setText(pouListName + " Processor Load " + plcLoad + " %" + " | " + " Bus Load "+ busLoad + " %");
		
			}
			
		}
		
		CheckListener listener5 = new CheckListener();

		checkButton.addActionListener(listener5);

	}

}
