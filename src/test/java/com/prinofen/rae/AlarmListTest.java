package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.comm.xbf.AlarmObject;
import com.prinofen.factorycast.comm.xbf.N_mmi;
import com.prinofen.factorycast.comm.xbf.PremiumConfigurationHandlerInterface;
import com.prinofen.factorycast.comm.xbf.ResultReadNextError;

import java.awt.Color;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The live alarm list. */
public class AlarmListTest {

	/** The viewer, connected at start. */
	private ViewerFixture v;

	/** Starts the viewer. */
	@Before
	public void start() throws Exception {
		v = new ViewerFixture();
	}

	/** Closes it. */
	@After
	public void close() {
		v.close();
	}

	/** The text colour of the row's message. */
	private Color colour(int row) {
		return v.grid().getStyleRowCol(row, 2).getForeground();
	}

	/** New alarms come in rows at the end with their icons, red; a disappearance turns a row green. */
	@Test
	public void alarmsAppearAndChangeInTheirRows() throws Exception {
		v.plc.command("raise 64 3 ack Motor overheat");
		v.plc.command("raise 0 1 noack Step timeout");
		v.plc.command("raise 129 2 ack Slave missing");
		v.plc.command("raise 133 0 noack Power low");
		v.waitForAlarms(4);
		String[] types = {"dfb.gif", "gr7.gif", "asi.gif", "sys.gif"};
		String[] acks = {"stop.gif", "nack.gif", "stop.gif", "nack.gif"};
		for (int row = 1; row <= 4; row++) {
			assertSame(v.image(types[row - 1]), v.icon(row, 0));
			assertSame(v.image(acks[row - 1]), v.icon(row, 1));
			assertEquals(Color.red, colour(row));
			assertFalse(v.cell(row, 3).isEmpty());
			assertEquals("", v.cell(row, 4));
		}
		assertEquals("Motor overheat", v.cell(1, 2));
		assertEquals("3", v.cell(1, 5));
		assertEquals("Power low", v.cell(4, 2));

		v.plc.command("clear 2");
		ViewerFixture.waitFor("row 2 green", () -> RaeGrid.myGreen.equals(colour(2)));
		assertFalse(v.cell(2, 4).isEmpty());
		assertEquals("Step timeout", v.cell(2, 2));
		assertEquals(Color.red, colour(1));
	}

	/** After a reset, a change of an alarm gone with the rows leaves the new alarm's row alone. */
	@Test
	public void aResetForgetsTheAlarmsOfItsRows() throws Exception {
		v.plc.command("raise 0 1 noack First");
		v.waitForAlarms(1);
		v.grid().reset();
		v.plc.command("raise 0 1 noack Second");
		v.waitForAlarms(1);
		v.plc.command("clear 1");
		v.plc.command("raise 0 1 noack Third");
		v.waitForAlarms(2);
		assertEquals("Second", v.cell(1, 2));
		assertEquals(Color.red, colour(1));
	}

	/** Past MAX_ROWS alarms the grid refuses more and says so. */
	@Test
	public void pastTheMaximumAnErrorIsShown() throws Exception {
		v.plc.command("raise 0 1 noack Flood");
		v.waitForAlarms(1);
		// the same alarm, read by a second viewer
		CommBean comm = new CommBean(Locale.ROOT);
		comm.connect("", false);
		comm.start();
		PremiumConfigurationHandlerInterface server = (PremiumConfigurationHandlerInterface)comm.getServer();
		N_mmi mmi = new N_mmi();
		server.logonDiagBuffer(new byte[2], mmi);
		AlarmObject alarm = new AlarmObject();
		server.readNextErrorDiagBuffer(mmi, alarm, new ResultReadNextError());
		comm.disconnect();

		for (int i = 1; i < RaeGrid.MAX_ROWS; i++) {
			v.grid().addAlarm(alarm);
		}
		assertFalse(v.messages().contains(RaeStrings.getString("NUMBER_ERROR_MAX")));
		v.grid().addAlarm(alarm);
		assertEquals(RaeGrid.MAX_ROWS + 2, v.grid().getRowCount());
		assertTrue(v.messages().contains(RaeStrings.getString("NUMBER_ERROR_MAX")));
	}
}
