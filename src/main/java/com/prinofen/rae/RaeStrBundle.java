/*
 * Supplies the fallback text for the alarm viewer's buttons, table columns, status and error
 * messages and help dialog as a ListResourceBundle. ResourceBundle.getBundle with base name
 * com.prinofen.rae.RaeStrBundle loads this class when neither the requested nor the default locale
 * has a suffixed class. It is also the parent of the _de, _en, _es and _fr bundles, so a key they
 * lack is answered from here. ListResourceBundle calls getContents once, builds a map from the
 * rows and serves getString from that map.
 */
package com.prinofen.rae;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class reflectively by its name, so it must stay public with its implicit
 * no-argument constructor. Renaming it or moving its package detaches it from the base name
 * callers pass.
 */
public class RaeStrBundle extends ListResourceBundle
{
	/**
	 * Each row is a String key followed by its display text. Duplicate keys are not rejected: the
	 * later row replaces the earlier one in the map. A null key or value makes the first lookup
	 * throw NullPointerException. The \n sequences split the help text into lines.
	 * NUMBER_ERROR_MAX quotes the DELALL_BTN_LBL text, so the two must change together.
	 */
	final static private Object strings[][] =
	{
		{"CONN_LBL",				"Connect"				},	// commande
		{"DISCONN_LBL",			"Disconnect"			},	// commande
		{"START_LBL",				"Start"					},	// commande
		{"STOP_LBL",				"Stop"					},	// commande
		{"RESUME_LBL",			"Resume"				},	// commande
		{"SUSPEND_LBL",			"Suspend"				},	// commande
		{"ACK_BTN_LBL",				"Acknowledge"					},	// commande
		{"ACKALL_BTN_LBL",				"Acknowledge all"					},	// commande
		{"DELETE_BTN_LBL",				"Delete"					},	// commande
		{"DELALL_BTN_LBL",				"Delete all"					},	// commande
		{"HLP_BTN_LBL",				"Help"					},	// commande
		{"CANCEL_BTN_LBL",				"Cancel"					},	// commande
		{"YES_BTN_LBL",				"Yes"					},	// commande
		{"NO_BTN_LBL",				"No"					},	// commande
		{"ALARM_TYPE_COL_LBL",				"Type"					},
		{"ACK_COL_LBL",				"Ack"					},
		{"MESSAGE_COL_LBL",				"Message"					},
		{"START_DATE_COL_LBL",				"Appearance"					},
		{"END_DATE_COL_LBL",				"Disappearance"					},
		{"ZONE_COL_LBL",				"Zone"					},
			
		{"LOGON_OK",			"Logon success."	},	// statut
		{"LOGOUT_OK",			"Logout success."	},	// statut
		{"NO_BUFFER",			"This application cannot be diagnosed."	},	// erreur
		{"TOO_MUCH_MMI",		"Too much Alarm Viewer are connected on this PLC. Cannot connect another Alarm Viewer."},	// erreur
		{"LOGON_ERROR",			"Logon problem to the Diag buffer."	},	// erreur
		{"LOGOUT_ERROR",		"Logout problem to the Diag buffer."	},	// erreur
		{"ACK_ERROR",			"Acknowledge problem to the Diag buffer."	},	// erreur
		{"CONNECT_ERROR",		"Unable to connect to PLC"				},	// erreur
		{"CONNECTING_RES",		"Connecting..."					},	// statut
		{"LOADING_RES",			"Loading resources..."					},	// statut
		{"NUMBER_ERROR_MAX",	"The maximun number of displayed alarms is reached. Please, use \"Delete all\" command."},	// erreur
		
			
		{"OK_BTN_LBL",			"OK"				},	// button
		{"TITLE",				"Alarm Viewer Help"	},	// boite de dialogue
		{"TEXTLBL1",				"The display is composed by:"},
		{"TEXTLBL2",				"1. Button bar"},
		{"TEXTAREA1",				"Acknowledge a selected alarm in the list. A request is sent to PLC."},
		{"TEXTAREA2",				"Acknowledge all alarms in the list that can be acknowledge. A request for each alarm is sent to PLC."},
		{"TEXTAREA3",				"Delete a selected alarm in the list. There is no request sent to the PLC. This command affect only alarm list in Alarm Viewer."},
		{"TEXTAREA4",				"Delete all alarms in the list that can be deleted. There is no request sent to the PLC. This command affect only alarm list in Alarm Viewer."},	
		{"TEXTAREA5",				"Display this help."},
		{"TEXTLBL3",				"2. List of alarms"},
		{"TEXTAREA6",				"Alarms in the list are displayed in historical order. Last alarm in the time is added at the end of list. Each alarm is composed by:\n\nType : Icon that represent alarm type. For each alarm type there is a different icon."},	
		{"TEXTLBL4",				"DFB alarm"},
		{"TEXTLBL5",				"Grafcet alarm"},
		{"TEXTLBL6",				"System alarm"},
		{"TEXTLBL7",				"AS-i alarm"},
		{"TEXTAREA7",				"Ack : Icon that represent the acknowledgement status"},
		{"TEXTLBL8",				"This alarm need to be acknowledged by the user."},	
		{"TEXTLBL9",				"Alarm has been acknowledged."},	
		{"TEXTLBL10",				"Alarm don't need to be acknowledged."},
		{"TEXTAREA8",				"Message : Alarm text.\nAppearance: Date and time when alarm occurs.\nDisappearance : Date and time when alarm disappear.\nZone or area number : area where the alarm comes from (common area : 0).\n\nAn alarm that appears is displayed in red text and there is not Disappearance. An alarm that disappears is displayed in green text with Disappearance."},	
		{"TEXTLBL11",				"3. Status frame"},
		{"TEXTAREA9",				"This frame is used to display information."}
	};
	
	/** overrides parent method */
	
	public Object[][] getContents()
	{
		// Returns the static array itself; ListResourceBundle reads it only when first building
		// its lookup map, so later edits to the array are not seen.
		return(strings);
	}
}
