/*
 * Shows a row of controls for connecting to a PLC by host name, disconnecting, and starting,
 * stopping, suspending or resuming the communication bean. Connect and disconnect go through the
 * applet, which also logs on to or out of the diagnostic buffer. The other four buttons call the
 * bean directly. Which buttons are enabled is driven by the bean's "started", "suspended" and
 * "connected" property change events rather than by the clicks themselves.
 */
package com.prinofen.rae;

import com.prinofen.factorycast.CommBean;

import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RaeControlPanel extends Panel implements PropertyChangeListener {

	// data members

	//Boutons de controle
	private TextField plcname = new TextField(20);
	private Button connButton, disconnButton,
					startButton, stopButton,
					suspendButton, resumeButton;

	// internal reference
	private CommBean comm;
	private RaeApplet applet;
	//-----------------------------------------------------------------
	// actionListeners
	//-----------------------------------------------------------------
	class ConnectAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Both are disabled before connecting so the host cannot be edited or a second connect
			// started meanwhile; on failure they are turned back on here so another host can be
			// tried.
			connButton.setEnabled(false);
			plcname.setEnabled(false);
			if (!applet.connect(plcname.getText())) {
				connButton.setEnabled(true);
				plcname.setEnabled(true);
			}
	    }
	}

	class DisconnectAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Buttons are not touched here; they follow the bean's "connected" event.
			applet.disconnect();
	    }
	}

	class StartAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
				// This goes straight to the bean, so the grid's polling is neither started nor
				// stopped by this button.
				comm.start();
	    }
	}

	class StopAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
				comm.stop();
	    }
	}

	class SuspendAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				comm.suspend();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	    }
	}

	class ResumeAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				comm.resume();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	    }
	}


	//-----------------------------------------------------------------
	// constructor
	//-----------------------------------------------------------------
	RaeControlPanel(CommBean comm, RaeApplet applet, String host) {

		this.comm = comm;
		this.applet = applet;
		comm.addPropertyChangeListener(this);

		//Init des boutons
		Label label = new Label("PLC:");
		label.setAlignment(Label.RIGHT);
		plcname.setText(host);
		connButton = new Button(RaeStrings.getString("CONN_LBL"));
		disconnButton = new Button(RaeStrings.getString("DISCONN_LBL"));
		startButton =  new Button(RaeStrings.getString("START_LBL"));
		stopButton = new Button(RaeStrings.getString("STOP_LBL"));
		suspendButton = new Button(RaeStrings.getString("SUSPEND_LBL"));
		resumeButton = new Button(RaeStrings.getString("RESUME_LBL"));

		//Listeners
		connButton.addActionListener(new ConnectAdaptor());
		disconnButton.addActionListener(new DisconnectAdaptor());
		startButton.addActionListener(new StartAdaptor());
		stopButton.addActionListener(new StopAdaptor());
		suspendButton.addActionListener(new SuspendAdaptor());
		resumeButton.addActionListener(new ResumeAdaptor());

		//activate/deactivate
		disconnButton.setEnabled(false);
		startButton.setEnabled(false);
		stopButton.setEnabled(false);
		suspendButton.setEnabled(false);
		resumeButton.setEnabled(false);

		// background
		setBackground(Color.lightGray);

		// layout
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.LEFT);
		setLayout(layout);

		//Ajoute des composants
		add(label);
		add(plcname);
		add(connButton);
		add(disconnButton); 
		add(startButton);
		add(stopButton);
		add(resumeButton);
		add(suspendButton);
}

	//-----------------------------------------------------------------
	// propertychange
	//-----------------------------------------------------------------
	public void propertyChange(PropertyChangeEvent ev) {
		String property = ev.getPropertyName();
		boolean on;
		//Si l'objet a demarre
		if (property.equals("started")) {
			// The event's new value must be a Boolean, or the cast or unboxing throws. For
			// example, started = true on a connected bean leaves start off and stop on; when not
			// connected, both stay off.
			on = ((Boolean)ev.getNewValue()).booleanValue();
			startButton.setEnabled(!on
								&& comm.isConnected());
			stopButton.setEnabled(on
								&& comm.isConnected());

		}
		// Si l'objet est suspendu
		else if (property.equals("suspended")) {
			// Works like "started": suspended = true on a connected bean enables only resume.
			on = ((Boolean)ev.getNewValue()).booleanValue();
			suspendButton.setEnabled(!on
								&& comm.isConnected());
			resumeButton.setEnabled(on
								&& comm.isConnected());
		}
		else if (property.equals("connected")) {
				// All six controls are recomputed from the bean's current started and suspended
				// state, because those events may have arrived while disconnected and left the
				// buttons off.
				on = ((Boolean)ev.getNewValue()).booleanValue();
				connButton.setEnabled(!on);
				plcname.setEnabled(!on);
				disconnButton.setEnabled(on);
				startButton.setEnabled(on && !comm.isStarted());
				stopButton.setEnabled(on && comm.isStarted());
				suspendButton.setEnabled(on && !comm.isSuspended());
				resumeButton.setEnabled(on && comm.isSuspended());
		}
	}


} // RaeControlPanel
