package com.prinofen.rae;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.comm.xbf.N_mmi;
import com.prinofen.factorycast.comm.xbf.PremiumConfigurationHandlerInterface;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Applet that connects to the host it was loaded from, or to one typed in the control panel. It
 * logs on to the diagnostic buffer and hosts the alarm grid.
 */
public class RaeApplet extends Applet {

    // attributes
	private CommBean comm;

    // UI components
    private RaeTopPanel topPanel;
    private RaeGrid	grid;

	// message output
	private RaeMsgArea statusOut;

    // mode de connexion
	private boolean fAutoConnect;

	// images
	private Hashtable	raeIcons;

	// MMI DE L'APPLET
    private N_mmi	        mmi;


	/**
	 * Status codes returned by logonDiagBuffer and logoutDiagBuffer. Any other value is shown as a
	 * generic logon or logout error.
	 */
	private static final short
        EDIAG_OK                     = 0,
        EDIAG_NO_BUFFER             = 0x01,
    	EDIAG_TOO_MUCH_MMI          = 0x0B,
        EDIAG_WRONG_MMI_ID		= 0x0C,
        EDIAG_MMI_NOT_CONNECTED	=0x0D;

	//-------------------------------------------------------------------
    // init
    //-------------------------------------------------------------------
    public void init() {

	   System.out.println("Applet init");

		// Only the language is kept, so for example fr_CA becomes fr when strings are loaded.
		Locale l = Locale.getDefault();
        // only language (not country) is considered.
		l = new Locale(l.getLanguage(), "");
		setLocale(l);

		// parametre de connexion
		String connFlag = getParameter("CONN");
		// A missing CONN means auto connect. Any value other than TRUE, in any case, turns it off.
		if (connFlag != null) {
			fAutoConnect = connFlag.equalsIgnoreCase("TRUE");
		} else {
	        fAutoConnect = true;
		}

		// parametre de l'affichage du panneau de controleur
		String cpnlFlag = getParameter("CPNL");
		// The control panel is shown only when CPNL is TRUE, in any case.
		boolean showControlPanel = false;
		if (cpnlFlag != null) {
			showControlPanel = cpnlFlag.equalsIgnoreCase("TRUE");
		}

		// init du mmi
		mmi = new N_mmi();

       // init en fonction de la locale et charge les string
        RaeStrings.init(getLocale());

		// affiche le chargement
        AppletContext ac = getAppletContext();
        // Depends on RaeStrings.init having run with the applet locale just above.
        ac.showStatus(RaeStrings.getString("LOADING_RES"));

		// creat the communication bean
		comm = new CommBean(getLocale());

	    // load resources
	    raeIcons = new Hashtable();

	    // Stop
	    Image stopIcon = getImage(getCodeBase(), "../images/stop.gif");
	    // init blocks here until each image has loaded, before any UI is built.
	    RaeUtil.waitForImage(this, stopIcon);
	    raeIcons.put("StopIcon", stopIcon);

        // Ackno
        Image ackIcon = getImage(getCodeBase(), "../images/ack.gif");
        RaeUtil.waitForImage(this, ackIcon);
        raeIcons.put("AckIcon", ackIcon);

        // Nackno
        Image nackIcon = getImage(getCodeBase(), "../images/nack.gif");
        RaeUtil.waitForImage(this, nackIcon);
        raeIcons.put("NackIcon", nackIcon);

        // Gr7
        Image gr7Icon = getImage(getCodeBase(), "../images/gr7.gif");
        RaeUtil.waitForImage(this, gr7Icon);
        raeIcons.put("Gr7Icon", gr7Icon);

        //System status
        Image sysIcon = getImage(getCodeBase(), "../images/sys.gif");
        RaeUtil.waitForImage(this, sysIcon);
        raeIcons.put("SysIcon", sysIcon);

        // DFB
        Image dfbIcon = getImage(getCodeBase(), "../images/dfb.gif");
        RaeUtil.waitForImage(this, dfbIcon);
        raeIcons.put("DfbIcon", dfbIcon);


        // ASI
        Image asiIcon = getImage(getCodeBase(), "../images/asi.gif");
        RaeUtil.waitForImage(this, asiIcon);
        raeIcons.put("AsiIcon", asiIcon);

         // Grand acquit
        Image ackallIcon = getImage(getCodeBase(), "../images/ackall.gif");
        RaeUtil.waitForImage(this, ackallIcon);
        raeIcons.put("AckAll", ackallIcon);

        // Effacer alarme
        Image trashIcon = getImage(getCodeBase(), "../images/trash.gif");
        RaeUtil.waitForImage(this, trashIcon);
        raeIcons.put("Trash", trashIcon);

        // Effacer tout les alarmes.
        Image trashallIcon = getImage(getCodeBase(), "../images/trasall.gif");
        RaeUtil.waitForImage(this, trashallIcon);
        raeIcons.put("TrashAll", trashallIcon);

        // Help
        Image helpIcon = getImage(getCodeBase(), "../images/help.gif");
        RaeUtil.waitForImage(this, helpIcon);
        raeIcons.put("Help", helpIcon);


	    // create the UI
	    statusOut = new RaeMsgArea();
        // Grid and top panel share the same comm, message area and icon map. The top panel is
        // built second because it takes the grid.
        grid  = new RaeGrid(comm, mmi, statusOut, raeIcons);
        topPanel = new RaeTopPanel(comm, grid, statusOut, raeIcons);

		// Single column layout. The top panel and status area keep their preferred height with
		// weighty 0, and the grid takes all extra vertical space.
		GridBagConstraints gc = new GridBagConstraints();
		setLayout(new GridBagLayout());

		gc.anchor = GridBagConstraints.WEST;
		gc.fill= GridBagConstraints.BOTH;
		gc.weightx = 1;
		gc.weighty = 1;
		gc.gridwidth = 1;
		gc.gridheight = 1;

		// top panel
		gc.gridx = 0;
		gc.weighty = 0;
		gc.gridy = 0;
		add(topPanel, gc);

		// grid
		gc.weighty = 1;
		gc.gridy++;
		add(grid, gc);

		// status area
		gc.weighty = 0;
		gc.gridy++;
		add(statusOut, gc);

		// The control panel goes in the row below the status area, with weighty still 0.
		if (showControlPanel) {
			gc.gridy++;

			// On ajoute le control panel
			add(new RaeControlPanel(comm, this, getCodeBase().getHost()), gc);
		}

	}


	//-------------------------------------------------------------------
	// start/stop/destroy
	//-------------------------------------------------------------------
	public void start() {
		// Without auto connect, fReady stays true and the grid starts before any connection.
		boolean fReady = true;

		// connection au start
		if (fAutoConnect) {
			// Cleared so auto connect runs only on the first start. A restart after stop() does
			// not reconnect.
			fAutoConnect = false;
			// connection a l'automate
			fReady = connect(getCodeBase().getHost());
		}

		// start grid
		if (fReady) {
			grid.start();
		}

		// Resume is attempted even when connect failed. Errors are only printed.
		try {
			// resume the communication
			comm.resume();
		} catch (Exception e) {
			e.printStackTrace();
	    }
	}

	public void stop() {
		// update state
		topPanel.notifyStop();
		// suspend the communication
		try {
			comm.suspend();
		} catch (Exception e) {
			e.printStackTrace();
	    }

		grid.stop();
	}

    /**
     * grid.destroy is called again inside disconnect.
     */
    public void destroy() {
		grid.destroy();
		disconnect();
    }


	//-------------------------------------------------------------------
	// connect/disconnect methodes
	//-------------------------------------------------------------------

    //return true if successful
	boolean connect(String host) {
	    // initialization
		boolean res = true;
		topPanel.setWaitCursor();
		AppletContext ac = getAppletContext();
		ac.showStatus(RaeStrings.getString("CONNECTING_RES"));

		// creat le thread de communication
		try {
			comm.connect(host, false);
			comm.start();
		} catch (Exception e) {
			// On a failed connect, the cursor and status line are restored before returning false.
			statusOut.printErr(RaeStrings.getString("CONNECT_ERROR"));
			ac.showStatus("");
			topPanel.setDefaultCursor();
			return false;
		}

		// logon diag buffer
		int status;
		// appel de la fonction de logon diag buffer
		byte[] buffer_size = new byte[2];
		buffer_size[0] = (byte)0xFF;
		buffer_size[1] = (byte)0xFF;
		try {
			// Logon registers the mmi created in init. The same object is later used for logout
			// and by the grid.
			status = ((PremiumConfigurationHandlerInterface)comm.getServer()).logonDiagBuffer(buffer_size, mmi);
			// regarde si le logon est effectuee correctement.
			switch (status) {
				case EDIAG_OK:
					System.out.println("Logon Diag Buffer from MMI :" + mmi.getN_mmi());
					statusOut.printErr(RaeStrings.getString("LOGON_OK"));
					break;
				// A refused logon still reaches topPanel.connect below. Only the return value
				// reports the failure.
				case EDIAG_NO_BUFFER:
					statusOut.printErr(RaeStrings.getString("NO_BUFFER"));
					res = false;
					break;
				case EDIAG_TOO_MUCH_MMI:
					statusOut.printErr(RaeStrings.getString("TOO_MUCH_MMI"));
					res = false;
					break;
				default:
					statusOut.printErr(RaeStrings.getString("LOGON_ERROR"));
					res = false;
			}
	    } catch (Exception e) {
			// afficher une erreur sur le logon du MMI
			statusOut.printErr(RaeStrings.getString("LOGON_ERROR"));
			ac.showStatus("");
			topPanel.setDefaultCursor();
			return false;
	    }
		// connection est terminee
		topPanel.connect();
		// polling starts again after a connect from the control panel
		if (res) {
			grid.start();
		}
		ac.showStatus("");
		topPanel.setDefaultCursor();

	    // true only for EDIAG_OK.
	    return res;
	}

	/**
	 * Logout goes through the comm server, so it is sent before comm.disconnect stops the
	 * communication thread.
	 */
	void disconnect() {
		// update UI
		topPanel.disconnect();
		grid.destroy();
		// cleared before the logout, so that its result stays shown
		statusOut.setText("");
		topPanel.showInfo("");
		// logout diag buffer
		int status;
		try {
			status = ((PremiumConfigurationHandlerInterface)comm.getServer()).logoutDiagBuffer(mmi);
				switch (status) {
					case EDIAG_OK:
						System.out.println("Logout Diag Buffer from MMI :" + mmi.getN_mmi());
						statusOut.printErr(RaeStrings.getString("LOGOUT_OK"));
					break;
					case EDIAG_NO_BUFFER:
						statusOut.printErr(RaeStrings.getString("NO_BUFFER"));
					break;
					// A wrong id or an unconnected mmi is only logged to the console, not shown in
					// the message area.
					case EDIAG_WRONG_MMI_ID:
						System.out.println("Wrong MMI ID on logout diag buffer :"+ mmi.getN_mmi());
					break;
					case EDIAG_MMI_NOT_CONNECTED:
						System.out.println("MMI not connected :"+mmi.getN_mmi());
					break;
					default:
						statusOut.printErr(RaeStrings.getString("LOGOUT_ERROR"));
				}
	    } catch (Exception e) {
			statusOut.printErr(RaeStrings.getString("LOGOUT_ERROR"));
	    }

		// stop the communication thread
		try {
			comm.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
	    }

	}



} // RaeApplet
