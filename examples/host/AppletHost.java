package host;

import com.prinofen.rae.RaeApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Applet host example: no appletviewer runs on this JDK, so this does the host's part and no more.
 * It puts an applet in a Frame with the NAME=VALUE arguments as its parameters (CONN, CPNL) and
 * this folder, examples/host/ under the working directory, as its file: codebase, whose
 * ../images/ holds the icons; showStatus is shown at the bottom of the window. Run from the
 * project root: java -cp target/classes:target/test-classes host.AppletHost CONN=TRUE CPNL=TRUE
 */
public class AppletHost extends Frame implements AppletStub, AppletContext {

	/** The applet's parameters, by upper-case name. */
	private Hashtable m_params = new Hashtable();
	/** The status line. */
	private Label m_status = new Label();
	/** The hosted applet. */
	private Applet m_applet;
	/** The codebase and document base. */
	private URL m_codeBase;
	/** True between start and stop. */
	private boolean fActive;

	//-------------------------------------------------------------------
	// main
	//-------------------------------------------------------------------
	/** Starts the alarm viewer with the parameters given as arguments. */
	public static void main(String[] args) throws MalformedURLException {
		new AppletHost(new RaeApplet(), args).launch();
	}

	//-------------------------------------------------------------------
	// life cycle
	//-------------------------------------------------------------------
	/** Lays the applet out in the window with the parameters given as NAME=VALUE. */
	public AppletHost(Applet applet, String[] args) throws MalformedURLException {
		super("Applet host");
		for (int i = 0; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			m_params.put(args[i].substring(0, eq).toUpperCase(), args[i].substring(eq + 1));
		}
		m_codeBase = new File("examples/host").getAbsoluteFile().toURI().toURL();
		m_applet = applet;
		applet.setStub(this);
		add(applet, BorderLayout.CENTER);
		add(m_status, BorderLayout.SOUTH);
		setSize(780, 520);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
	}

	/** Shows the window, then calls init, widens the window to the applet's width, and calls start. */
	public void launch() {
		setVisible(true);
		m_applet.init();
		setSize(Math.max(getWidth(), getPreferredSize().width), getHeight());
		validate();
		fActive = true;
		m_applet.start();
	}

	/** Calls stop and destroy, then closes the window. */
	public void close() {
		fActive = false;
		m_applet.stop();
		m_applet.destroy();
		dispose();
	}

	//-------------------------------------------------------------------
	// AppletStub
	//-------------------------------------------------------------------
	/** True between start and stop. */
	public boolean isActive() { return fActive; }
	/** The codebase folder. */
	public URL getDocumentBase() { return m_codeBase; }
	/** The codebase folder. */
	public URL getCodeBase() { return m_codeBase; }
	/** The argument given for the name, or null. */
	public String getParameter(String name) { return (String)m_params.get(name.toUpperCase()); }
	/** This host. */
	public AppletContext getAppletContext() { return this; }
	/** The window keeps its size. */
	public void appletResize(int width, int height) { }

	//-------------------------------------------------------------------
	// AppletContext
	//-------------------------------------------------------------------
	/** Shows the text in the status line. */
	public void showStatus(String status) { m_status.setText(status); }
	/** The image at the URL. */
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	/** No sound here. */
	public AudioClip getAudioClip(URL url) { return null; }
	/** No other applets here. */
	public Applet getApplet(String name) { return null; }
	/** Only the hosted applet. */
	public Enumeration getApplets() { return Collections.enumeration(Collections.singleton(m_applet)); }
	/** No browser here: does nothing. */
	public void showDocument(URL url) { }
	/** No browser here: does nothing. */
	public void showDocument(URL url, String target) { }
	/** No streams here: does nothing. */
	public void setStream(String key, InputStream stream) { }
	/** No streams here. */
	public InputStream getStream(String key) { return null; }
	/** No streams here. */
	public Iterator getStreamKeys() { return Collections.emptyIterator(); }
}
