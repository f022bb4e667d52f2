/*
 * Provides the German text for the alarm viewer's buttons, table columns, status and error
 * messages and help dialog. ResourceBundle.getBundle picks this class for German locales under
 * base name com.prinofen.rae.RaeStrBundle and makes RaeStrBundle its parent, so a key missing here
 * falls back to the base text. For example, getString("DELALL_BTN_LBL") on the bundle for
 * Locale.GERMAN returns "Alle löschen". The rows reach ListResourceBundle's lookup map through a
 * single getContents call.
 */
package com.prinofen.rae;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to German locales. It must remain public and
 * constructible without arguments, because getBundle instantiates it reflectively.
 */
public class RaeStrBundle_de extends ListResourceBundle
{
	/**
	 * The keys match those of the base bundle, each followed by its German text. A key misspelled
	 * here is simply never found, so that lookup quietly falls back to the base bundle's text.
	 * TEXTAREA8 repeats the START_DATE_COL_LBL and END_DATE_COL_LBL labels, and NUMBER_ERROR_MAX
	 * quotes the DELALL_BTN_LBL label, so renaming a label means editing those strings too.
	 * Characters such as ö and ß sit directly in the literals, so the source must be compiled with
	 * an encoding that preserves them.
	 */
	final static private Object strings[][] =
	{
		{"CONN_LBL",				"Verbindung herstellen"				},	// commande
		{"DISCONN_LBL",			"Verbindung trennen"			},	// commande
		{"START_LBL",				"Start"					},	// commande
		{"STOP_LBL",				"Stop"					},	// commande
		{"RESUME_LBL",			"Wiederaufnehmen"				},	// commande
		{"SUSPEND_LBL",			"Aussetzen"				},	// commande
		{"ACK_BTN_LBL",				"Quittiert"					},	// commande
		{"ACKALL_BTN_LBL",				"Alle Quittiert"					},	// commande
		{"DELETE_BTN_LBL",				"Löschen"					},	// commande
		{"DELALL_BTN_LBL",				"Alle löschen"					},	// commande
		{"HLP_BTN_LBL",				"Hilfe"					},	// commande
		{"CANCEL_BTN_LBL",				"Abbrechen"					},	// commande
		{"YES_BTN_LBL",				"Ja"					},	// commande
		{"NO_BTN_LBL",				"Nein"					},	// commande	
		{"ALARM_TYPE_COL_LBL",				"Typ"					},
		{"ACK_COL_LBL",				"Quitt"					},
		{"MESSAGE_COL_LBL",				"Nachricht"					},
		{"START_DATE_COL_LBL",				"Fehlermeldung"					},
		{"END_DATE_COL_LBL",				"Behebung"					},
		{"ZONE_COL_LBL",				"Zone"					},
		
		{"LOGON_OK",			"Anmeldung erfolgreich."	},	// statut
		{"LOGOUT_OK",			"Abmeldung erfolgreich."	},	// statut
		{"NO_BUFFER",			"Diese Anwendung kann nicht diagnostiziert werden."	},	// erreur
		{"TOO_MUCH_MMI",		"Zu viele Alarm Viewer sind an diese SPS angeschlossen. Es kann kein weiterer Alarm Viewer angeschlossen werden."},	// erreur
		{"LOGON_ERROR",			"Anmeldeproblem beim Diag.-Puffer."	},	// erreur
		{"LOGOUT_ERROR",		"Abmeldeproblem beim Diag.-Puffer."	},	// erreur
		{"ACK_ERROR",			"Quittierungsproblem beim Diag.-Puffer."	},	// erreur
		{"CONNECT_ERROR",		"Verbindung mit SPS nicht möglich"				},	// erreur
		{"CONNECTING_RES",		"Stelle Verbindung her..."					},	// statut
		{"LOADING_RES",			"Lade Ressourcen..."					},	// statut
		{"NUMBER_ERROR_MAX",	"Die Höchstanzahl angezeigter Alarme ist erreicht. Bitte verwenden Sie den Befehl \"Alle löschen\"."},	// erreur
		
			
		{"OK_BTN_LBL",			"OK"				},	// button
		{"TITLE",				"Hilfe für Alarm Viewer"	},	// boite de dialogue
		{"TEXTLBL1",				"Die Anzeige setzt sich zusammen aus:"},
		{"TEXTLBL2",				"1. Schaltflächenleiste"},
		{"TEXTAREA1",				"Quittieren Sie einen ausgewählten Alarm in der Liste. Eine Anfrage wird an die SPS gesandt."},
		{"TEXTAREA2",				"Quittieren Sie alle Alarme in der Liste. Eine Anfrage für jeden Alarm wird an die SPS gesandt."},
		{"TEXTAREA3",				"Löschen Sie einen ausgewählten Alarm in der Liste. Keine Anfrage wird an die SPS gesandt. Dieser Befehl betrifft nur die Alarmliste im Alarm Viewer."},
		{"TEXTAREA4",				"Löschen Sie alle löschbaren Alarme in der Liste. Keine Anfrage wird an die SPS gesandt. Dieser Befehl betrifft nur die Alarmliste im Alarm Viewer."},	
		{"TEXTAREA5",				"Zeigen Sie diese Hilfe an."},
		{"TEXTLBL3",				"2. Alarmliste"},
		{"TEXTAREA6",				"Die Alarme in der Liste werden in historischer Reihenfolge angezeigt. Der zeitlich letzte Alarm wird am Ende der Liste hinzugefügt. Jeder Alarm setzt sich zusammen aus:\n\nType : Symbol, das den Alarmtyp darstellt. Für jeden Alarmtyp gibt es ein anderes Symbol."},	
		{"TEXTLBL4",				"DFB-Alarm"},
		{"TEXTLBL5",				"Grafcet-Alarm"},
		{"TEXTLBL6",				"System-Alarm"},
		{"TEXTLBL7",				"AS-i-Alarm"},
		{"TEXTAREA7",				"Quitt. : Symbol, das den quittierten Status darstellt"},
		{"TEXTLBL8",				"Dieser Alarm muß vom Benutzer quittiert werden."},	
		{"TEXTLBL9",				"Quittiere Alarm."},	
		{"TEXTLBL10",				"Alarm muß nicht bestätigt werden."},	
		{"TEXTAREA8",				"Meldung : Alarm text.\nFehlermeldung: Datum und Zeitpunkt, wenn der Alarm auftritt.\nBehebung : Datum und Zeitpunkt, wenn der Alarm verschwindet.\nZone oder Bereichsnummer : Bereich, von dem der Alarm kommt (Allgemeiner Bereich : 0).\n\nEin Alarm, der erscheint, wird in roter Schrift angezeigt, und es gibt kein Behebung. Ein Alarm, der verschwindet, wird in grüner Schrift angezeigt, und es gibt ein Behebung."},	
		{"TEXTLBL11",				"3. Statusrahmen"},
		{"TEXTAREA9",				"Dieser Rahmen dient zum Anzeigen von Informationen."}
	};
	
	/** overrides parent method */
	
	public Object[][] getContents()
	{
		// Hands back the static array itself; ListResourceBundle consumes it once to build the map
		// behind getString.
		return(strings);
	}
}
