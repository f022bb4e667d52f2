package com.prinofen.rae;

import static org.junit.Assert.assertTrue;

import GXGrid.GXRange;
import host.AppletHost;
import plc.PlcStandIn;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

/**
 * The alarm viewer started through the applet host example against a stand-in PLC on a free port,
 * with what a user does and sees.
 */
class ViewerFixture {

	/** The stand-in PLC. */
	final PlcStandIn plc;
	/** Every status the applet showed. */
	final List<String> statuses = new Vector<>();
	/** The viewer. */
	final RaeApplet applet = new RaeApplet();
	/** The host window. */
	final AppletHost host;

	//-------------------------------------------------------------------
	// life cycle
	//-------------------------------------------------------------------
	/** Starts the viewer with the parameters against a PLC taking four viewers. */
	ViewerFixture(String... params) throws Exception {
		this(new PlcStandIn(0, 4, false), params);
	}

	/** Starts the viewer with the parameters against the PLC's port. */
	ViewerFixture(PlcStandIn plc, String... params) throws Exception {
		this.plc = plc;
		System.setProperty("plc.port", String.valueOf(plc.getPort()));
		host = new AppletHost(applet, params) {
			public void showStatus(String status) {
				statuses.add(status);
				super.showStatus(status);
			}
		};
		host.launch();
	}

	/** Closes the window on the event thread, as its close box does, which stops and destroys the applet, and the PLC. */
	void close() {
		try {
			onEventThread(host::close);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		plc.close();
	}

	//-------------------------------------------------------------------
	// what the user sees
	//-------------------------------------------------------------------
	/** Waits up to ten seconds for the condition. */
	static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(what, condition.getAsBoolean());
	}

	/** The applet's components of the type, in order. */
	<T> List<T> all(Class<T> type) {
		return all(applet, type);
	}

	/** The components of the type under c, in order. */
	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(c, type, found);
		return found;
	}

	/** Adds the components of the type under c to found. */
	private static <T> void collect(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				collect((Container)child, type, found);
			}
		}
	}

	/** The alarm grid. */
	RaeGrid grid() {
		return all(RaeGrid.class).get(0);
	}

	/** The text of the message area. */
	String messages() {
		return all(RaeMsgArea.class).get(0).getText();
	}

	/** The text of a grid cell. */
	String cell(int row, int col) {
		return grid().getStyleRowCol(row, col).getValue();
	}

	/** The image of a grid cell. */
	Image icon(int row, int col) {
		return grid().getStyleRowCol(row, col).getControl().getImage();
	}

	/** The image the applet loads from the file in ../images/. */
	Image image(String file) {
		try {
			return Toolkit.getDefaultToolkit().getImage(new URL(host.getCodeBase(), "../images/" + file));
		} catch (MalformedURLException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the grid shows that many alarms. */
	void waitForAlarms(int count) throws InterruptedException {
		waitFor(count + " alarms", () -> grid().getRowCount() == count + 2);
	}

	//-------------------------------------------------------------------
	// what the user does
	//-------------------------------------------------------------------
	/** Runs the action on the event thread and waits for it. */
	static void onEventThread(Runnable action) throws Exception {
		EventQueue.invokeAndWait(action);
	}

	/** Clicks a button of the top bar: 0 acknowledge, 1 all, 2 delete, 3 all, 4 help. */
	void press(int button) throws Exception {
		RaeIconButton b = all(RaeIconButton.class).get(button);
		onEventThread(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
	}

	/** The control panel's button with the text of the key. */
	Button button(String key) {
		for (Button b : all(Button.class)) {
			if (b.getLabel().equals(RaeStrings.getString(key))) {
				return b;
			}
		}
		throw new AssertionError(key);
	}

	/** Clicks the control panel's button with the text of the key. */
	void press(String key) throws Exception {
		Button b = button(key);
		onEventThread(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, key)));
	}

	/** Presses and releases the mouse in the grid, moving it from x, y to toX, toY. */
	void drag(int x, int y, int toX, int toY) throws Exception {
		RaeGrid g = grid();
		onEventThread(() -> {
			g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, toX, toY, 1, false, MouseEvent.BUTTON1));
			g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_RELEASED, 0, 0, toX, toY, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Where the row is shown. */
	Rectangle rowRect(int row) {
		GXRange range = new GXRange();
		range.setRows(row, row);
		return grid().calcRectFromRange(range);
	}

	/** Clicks the alarm row. */
	void select(int row) throws Exception {
		int y = rowRect(row).y + 10;
		drag(150, y, 150, y);
	}
}
