/*
 * Supplies the Italian texts for the resource bundle that RaeStrings loads under the base name
 * com.prinofen.rae.RaeStrBundle. ResourceBundle.getBundle picks this class by its _it suffix when
 * the requested locale is Italian. A later getString on a key then returns the matching Italian
 * text from the table below. Keys missing here fall back to the parent bundle in the lookup chain,
 * if one exists; failing that, RaeStrings shows "<key>".
 */
package com.prinofen.rae;

import java.util.ListResourceBundle;

/**
 * Localized texts for the Italian locale.
**/

public class RaeStrBundle_it extends ListResourceBundle {

	/**
	 * Each row is one {key, value} pair, and the keys are the names callers pass to
	 * RaeStrings.getString. Accented letters are built with String.valueOf((char) n), so this
	 * source file holds only ASCII, and the concatenation runs once when the class initialises.
	 * Long help entries use \n for line breaks inside one value. Adding a language means giving a
	 * sibling bundle the same keys.
	 */
	static private final Object[][] strings = {
		{ "CONN_LBL", "Connette" },
		{ "DISCONN_LBL", "Disconnette" },
		{ "START_LBL", "Avvia" },
		{ "STOP_LBL", "Interrompe" },
		{ "RESUME_LBL", "Riprende" },
		{ "SUSPEND_LBL", "Sospende" },
		{ "ACK_BTN_LBL", "Riconosce" },
		{ "ACKALL_BTN_LBL", "Riconosce tutto" },
		{ "DELETE_BTN_LBL", "Cancella" },
		{ "DELALL_BTN_LBL", "Cancella tutto" },
		{ "HLP_BTN_LBL", "Guida" },
		{ "CANCEL_BTN_LBL", "Annulla" },
		{ "YES_BTN_LBL", "S" + String.valueOf((char) 236) },
		{ "NO_BTN_LBL", "No" },
		{ "ALARM_TYPE_COL_LBL", "Tipo" },
		{ "ACK_COL_LBL", "Ric" },
		{ "MESSAGE_COL_LBL", "Messaggio" },
		{ "START_DATE_COL_LBL", "Data apparizione" },
		{ "END_DATE_COL_LBL", "Data scomparsa" },
		{ "ZONE_COL_LBL", "Zona" },
		{ "LOGON_OK", "Accesso riuscito" },
		{ "LOGOUT_OK", "Uscita riuscita" },
		{ "NO_BUFFER", "Quest'applicazione non pu" + String.valueOf((char) 242) + " essere diagnosticata." },
		{ "TOO_MUCH_MMI", "Troppi Viewer di allarmi sono collegati al PLC. Impossibile collegare un altro Viewer di allarmi." },
		{ "LOGON_ERROR", "Problema di accesso al buffer di Diagnostica." },
		{ "LOGOUT_ERROR", "Problema di uscita dal buffer di Diagnostica." },
		{ "ACK_ERROR", "Problema di riconoscimento con il buffer di Diagnostica." },
		{ "CONNECT_ERROR", "Collegamento impossibile al PLC" },
		{ "CONNECTING_RES", "Collegamento in corso..." },
		{ "LOADING_RES", "Caricamento delle risorse..." },
		{ "NUMBER_ERROR_MAX", "" + String.valueOf((char) 200) + " stato raggiunto il numero massimo di allarmi visualizzati. Utilizzare il comando \"Cancella tutto\"." },
		{ "OK_BTN_LBL", "OK" },
		{ "TITLE", "Guida Viewer di allarmi" },
		{ "TEXTLBL1", "Il display " + String.valueOf((char) 232) + " composto di:" },
		{ "TEXTLBL2", "1. Barra dei pulsanti" },
		{ "TEXTAREA1", "Riconoscere un allarme selezionato nell'elenco. Una richiesta " + String.valueOf((char) 232) + " inviata al PLC." },
		{ "TEXTAREA2", "Riconoscere tutti gli allarmi che possono essere riconosciuti nell'elenco. Una richiesta per ogni allarme viene inviata al PLC." },
		{ "TEXTAREA3", "Cancellare un allarme selezionato nella lista. Nessuna richiesta inviata al PLC. Questo comando incide solo sull'elenco di allarmi del Viewer." },
		{ "TEXTAREA4", "Cancellare tutti gli allarmi che possono essere cancellati dall'elenco. Nessuna richiesta " + String.valueOf((char) 232) + " inviata al PLC. Questo comando incide solo sull'elenco di allarmi del Viewer." },
		{ "TEXTAREA5", "Visualizzare questa guida." },
		{ "TEXTLBL3", "2. Elenco di allarmi" },
		{ "TEXTAREA6", "Gli allarmi in questo elenco sono visualizzati in ordine storico. L'ultimo allarme in ordine di tempo viene aggiunto al termine dell'elenco. Ogni allarme " + String.valueOf((char) 232) + " composto di:\n\nTipo : Icona rappresentante il tipo di allarme. Ogni tipo di allarme presenta un'icona diversa." },
		{ "TEXTLBL4", "Allarme DFB" },
		{ "TEXTLBL5", "Allarme Grafcet " },
		{ "TEXTLBL6", "Allarme di sistema" },
		{ "TEXTLBL7", "Allarme AS-i" },
		{ "TEXTAREA7", "Ric : Icona rappresentante lo stato di riconoscimento" },
		{ "TEXTLBL8", "Questo allarme deve essere riconosciuto dall'utente." },
		{ "TEXTLBL9", "L'allarme " + String.valueOf((char) 232) + " stato riconosciuto." },
		{ "TEXTLBL10", "Non " + String.valueOf((char) 232) + " necessario riconoscere l'allarme." },
		{ "TEXTAREA8", "Messaggio : Testo di allarme.\nData apparizione: Data e orario quando scatta l'allarme.\nData scomparsa : Data e orario quando l'allarme scompare.\nZona o numero dell'area : area di provenienza dell'allarme (area comune : 0).\n\nL'allarme appare visualizzato in rosso e senza indicazione della data di scomparsa. L'allarme che scompare " + String.valueOf((char) 232) + " visualizzato in verde e indica la data di scomparsa." },
		{ "TEXTLBL11", "3. Finestra di stato" },
		{ "TEXTAREA9", "Questo finestra serve per visualizzare le informazioni o messaggi diversi." }

	};

	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this class needs this public
	 * no-argument constructor.
	 */
	public RaeStrBundle_it() { super(); }
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it
	 * first builds its key lookup.
	 */
	public Object[][] getContents() { return strings; }
}
