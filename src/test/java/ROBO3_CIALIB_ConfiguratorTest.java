/*
 * Drives the Swing configurator through its static components, the same way a user would: it picks
 * POU types in the combo box, clicks Insert, Delete and Check, and reads the output text area.
 * main runs once for the whole class, and each test starts by clicking Delete because every test
 * shares one window and one list. The Help and Info dialogs are opened off the calling thread and
 * read by polling the open windows. Exit is tested in a child JVM, so that the program's exit does
 * not end the test run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ROBO3_CIALIB_ConfiguratorTest {

	// The program's state is static, so main runs once for all tests.
	@BeforeAll
	static void start() {
		ROBO3_CIALIB_Configurator.main(new String[0]);
	}

	@BeforeEach
	void clearList() {
		// Without this, POUs inserted by an earlier test would still be in the output and in the
		// load figures of the next test.
		ROBO3_CIALIB_Configurator.deleteButton.doClick();
	}

	/**
	 * The combo box selection has to be set before each click, because Insert adds whatever type
	 * is selected at that moment; the types are appended in argument order.
	 */
	private static void insert(int... types) {
		for (int type : types) {
			ROBO3_CIALIB_Configurator.pouTypeField.setSelectedIndex(type);
			ROBO3_CIALIB_Configurator.insertButton.doClick();
		}
	}

	private static String output() {
		return ROBO3_CIALIB_Configurator.outputField.getText();
	}

	// ####################################################### Start

	@Test
	void startShowsTheWindowWithTenPouTypes() {
		assertEquals("ROBO3_CIALIB_Configurator", ROBO3_CIALIB_Configurator.mainGui.getTitle());
		assertTrue(ROBO3_CIALIB_Configurator.mainGui.isShowing());
		assertEquals(10, ROBO3_CIALIB_Configurator.pouTypeField.getItemCount());
	}

	// ####################################################### Insert POU

	@Test
	void insertAppendsEachTypeAndAddsItsWeight() {
		insert(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		assertEquals(" EtherCAT_Node \n Base \n 1Cam \n 2Cam \n 3Cam \n 4Cam \n"
				+ " 1AddaxCam \n 2AddaxCam \n 3AddaxCam \n 1Cnc \n", output());
		// 10 POUs weighing 5800 in all: 20/3 * 5800/7500 + 9
		ROBO3_CIALIB_Configurator.checkButton.doClick();
		// The output still holds the inserted list, so only the load line at its end is compared.
		assertTrue(output().endsWith(" Processor Load 14.155556 % |  Bus Load 3 %"), output());
	}

	// ####################################################### Delete list

	@Test
	void deleteClearsTheListCountAndSum() {
		insert(5, 5, 5);
		ROBO3_CIALIB_Configurator.deleteButton.doClick();
		assertEquals("", output());
		insert(5);
		ROBO3_CIALIB_Configurator.checkButton.doClick();
		// The three POUs inserted before Delete leave no trace: only the single 4Cam is listed,
		// and the load counts just that one POU.
		assertEquals(" 4Cam \n Processor Load 9.666667 % |  Bus Load 0 %", output());
	}

	// ####################################################### Check

	@Test
	void checkShowsProcessorAndBusLoad() {
		insert(0, 1);
		ROBO3_CIALIB_Configurator.checkButton.doClick();
		assertEquals(" EtherCAT_Node \n Base \n Processor Load 9.4 % |  Bus Load 1 %", output());
	}

	// ####################################################### Help, Info

	private static String dialogMessage(JMenuItem item) throws Exception {
		// The click is posted to the event thread because a modal option dialog would block the
		// caller until it closes; the loop then polls about every 100 ms, giving up after 100
		// tries, roughly ten seconds.
		SwingUtilities.invokeLater(item::doClick);
		for (int tries = 0; tries < 100; tries++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					// Expects the option pane to be the first component of the dialog's content
					// pane, as it is for dialogs built by JOptionPane.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					// Disposing on the event thread closes the modal dialog, so the posted click
					// can return and the next dialog can open.
					SwingUtilities.invokeAndWait(window::dispose);
					return (String) pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog opened");
	}

	@Test
	void helpAndInfoShowTheirMessages() throws Exception {
		assertEquals("Insert type and number of axis -> Check limit.\nPush Insert button\n"
				+ "After insert function completed, push Check",
				dialogMessage(ROBO3_CIALIB_Configurator.fileHelp));
		assertEquals(" Author sample.dev - Studio of Alex Example \n Version 1.0 - Copyright 2020-2025 ",
				dialogMessage(ROBO3_CIALIB_Configurator.fileInfo));
	}

	// ####################################################### Exit

	/** Run in a child JVM: starts the program and clicks File > Exit. */
	public static void main(String[] args) {
		ROBO3_CIALIB_Configurator.main(args);
		ROBO3_CIALIB_Configurator.fileExit.doClick();
	}

	@Test
	void exitEndsTheProgramWithStatusZero() throws Exception {
		// Starts the same java binary with the same classpath and runs this class's main, so the
		// program's exit ends only the child.
		Process child = new ProcessBuilder(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), "ROBO3_CIALIB_ConfiguratorTest")
				.inheritIO().start();
		// waitFor returns false if the child is still running after 60 seconds, which fails the
		// test before the exit value is read.
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
	}
}
