// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast;

import com.prinofen.factorycast.comm.xbf.DiagBufferServer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Communication bean: one text-line TCP connection to the PLC and its bound state. */
public class CommBeanSupport {

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Listeners of the "connected", "started" and "suspended" properties. */
	private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);
	/** Server handed to the viewer; it sends its calls through request. */
	private final DiagBufferServer m_server = new DiagBufferServer(this);
	/** Connection to the PLC, null before the first connect. */
	private Socket m_socket;
	/** Reply lines from the PLC. */
	private BufferedReader m_in;
	/** Request lines to the PLC. */
	private PrintWriter m_out;
	/** Communication state. */
	private volatile boolean fConnected, fStarted, fSuspended;

	//-------------------------------------------------------------------
	// CONNECTION
	//-------------------------------------------------------------------
	/** Connects to host (empty: loopback) on port plc.port (default 5020); flag is unused here. */
	public synchronized void connect(String host, boolean flag) throws IOException {
		m_socket = new Socket(host, Integer.getInteger("plc.port", 5020));
		m_in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), StandardCharsets.UTF_8));
		m_out = new PrintWriter(m_socket.getOutputStream(), true, StandardCharsets.UTF_8);
		fConnected = fire("connected", fConnected, true);
	}

	/** Closes the connection, if any; the bean is then neither connected nor started. */
	public synchronized void disconnect() {
		try {
			if (m_socket != null) m_socket.close();
		} catch (IOException e) {
			System.out.println("Close error: " + e);
		}
		fConnected = fire("connected", fConnected, false);
		fStarted = fire("started", fStarted, false);
	}

	/** Sends one request line and returns the PLC's reply line; throws once the PLC has closed it. */
	public synchronized String request(String line) throws IOException {
		m_out.println(line);
		String reply = m_in.readLine();
		if (reply == null) throw new IOException("connection closed by the PLC");
		return reply;
	}

	//-------------------------------------------------------------------
	// STATE
	//-------------------------------------------------------------------
	/** Starts the communication. */
	public void start() { fStarted = fire("started", fStarted, true); }
	/** Stops the communication. */
	public void stop() { fStarted = fire("started", fStarted, false); }
	/** Suspends the communication. */
	public void suspend() { fSuspended = fire("suspended", fSuspended, true); }
	/** Resumes the communication. */
	public void resume() { fSuspended = fire("suspended", fSuspended, false); }
	/** True while connected. */
	public boolean isConnected() { return fConnected; }
	/** True while started. */
	public boolean isStarted() { return fStarted; }
	/** True while suspended. */
	public boolean isSuspended() { return fSuspended; }

	/** Tells the listeners when a property changes and returns its new value. */
	private boolean fire(String name, boolean old, boolean now) {
		m_support.firePropertyChange(name, old, now);
		return now;
	}

	//-------------------------------------------------------------------
	// ACCESSORS
	//-------------------------------------------------------------------
	/** The diagnostic buffer server, the same object for the bean's whole life. */
	public Object getServer() { return m_server; }

	/** Adds a listener of the bound properties. */
	public void addPropertyChangeListener(PropertyChangeListener l) {
		m_support.addPropertyChangeListener(l);
	}
}
