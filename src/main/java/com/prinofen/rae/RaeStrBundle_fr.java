/*
 * Provides the French text for the alarm viewer's buttons, table columns, status and error
 * messages and help dialog. ResourceBundle.getBundle selects this class for French locales under
 * base name com.prinofen.rae.RaeStrBundle, with RaeStrBundle as its parent, so a key missing here
 * falls back to the base text. For example, getString("ACKALL_BTN_LBL") on the bundle for
 * Locale.FRENCH returns "Tout acquitter". The rows are loaded once through getContents into
 * ListResourceBundle's lookup map.
 */
package com.prinofen.rae;

import java.util.ListResourceBundle;

/**
 * The _fr suffix ties this class to French locales. getBundle creates it reflectively, so it must
 * remain public and constructible without arguments.
 */
public class RaeStrBundle_fr extends ListResourceBundle
{
	/**
	 * Keys follow those of the base bundle, each with its French text. A key that is missing or
	 * misspelled here is not reported; the lookup silently returns the base bundle's text.
	 * TEXTAREA8 repeats the "Date apparition" and "Date disparition" column labels, TEXTAREA7 uses
	 * the "Acq" column label, and NUMBER_ERROR_MAX quotes the DELALL_BTN_LBL text "Supprimer
	 * tout", so changing a label means editing those strings as well. Letters such as é, è and ê
	 * sit directly in the literals, so the compiler's source encoding must preserve them.
	 */
	final static private Object strings[][] =
	{
		{"CONN_LBL",				"Connecter"				},	// commande
		{"DISCONN_LBL",			"Déconnecter"			},	// commande
		{"START_LBL",				"Démarrer"					},	// commande
		{"STOP_LBL",				"Arrêter"					},	// commande
		{"RESUME_LBL",			"Reprendre"				},	// commande
		{"SUSPEND_LBL",			"Suspendre"				},	// commande
		{"ACK_BTN_LBL",				"Acquitter"					},	// commande
		{"ACKALL_BTN_LBL",				"Tout acquitter"					},	// commande
		{"DELETE_BTN_LBL",				"Supprimer"					},	// commande
		{"DELALL_BTN_LBL",				"Supprimer tout"					},	// commande
		{"HLP_BTN_LBL",				"Aide"					},	// commande
		{"CANCEL_BTN_LBL",				"Annuler"					},	// commande
		{"YES_BTN_LBL",				"Oui"					},	// commande
		{"NO_BTN_LBL",				"Non"					},	// commande	
		{"ALARM_TYPE_COL_LBL",				"Type"					},
		{"ACK_COL_LBL",				"Acq"					},
		{"MESSAGE_COL_LBL",				"Message"					},
		{"START_DATE_COL_LBL",				"Date apparition"					},
		{"END_DATE_COL_LBL",				"Date disparition"					},
		{"ZONE_COL_LBL",				"Zone"					},
		
		{"LOGON_OK",			"Entrée en session réussie."	},	// statut
		{"LOGOUT_OK",			"Sortie de session réussie."	},	// statut
		{"NO_BUFFER",			"Cette application ne peut pas être diagnostiquée."	},	// erreur
		{"TOO_MUCH_MMI",		"Trop de Viewer d'alarme sont connectés sur cet automate. Impossible de connecter un autre viewer d'alarme."},	// erreur
		{"LOGON_ERROR",			"Problème d'entrée en session avec le buffer de Diagnostic."},	// erreur
		{"LOGOUT_ERROR",		"Problème de sortie de session avec le buffer de Diagnostic."},	// erreur
		{"ACK_ERROR",			"Problème d'acquittement avec le buffer de Diagnostic."},	// erreur
		{"CONNECT_ERROR",		"Connexion impossible avec l'automate."				},	// erreur
		{"CONNECTING_RES",		"Établissement de la connexion..."					},	// statut
		{"LOADING_RES",			"Chargement des ressources..."					},	// statut
		{"NUMBER_ERROR_MAX",	"Le nombre maximum d'alarmes affichées est atteint. Veuillez utiliser la commande \"Supprimer tout\"."},	// erreur
		
			
		{"OK_BTN_LBL",			"OK"				},	// button
		{"TITLE",				"Aide Viewer d'alarme"	},	// boite de dialogue
		{"TEXTLBL1",				"L'affichage se compose de :"},
		{"TEXTLBL2",				"1. Barre de boutons"},
		{"TEXTAREA1",				"Acquitter une alarme sélectionnée dans la liste. Une demande est envoyée à l'automate."},
		{"TEXTAREA2",				"Acquitter toutes les alarmes de la liste pouvant en faire l'objet. Une demande pour chaque alarme est envoyée à l'automate."},
		{"TEXTAREA3",				"Suppression d'une alarme sélectionnée de la liste. Il n'y a pas de demande envoyée à l'automate. Cette commande affecte uniquement la liste d'alarmes du Viewer."},
		{"TEXTAREA4",				"Suppression de toutes les alarmes de la liste pouvant être supprimées. Il n'y a pas de demande envoyée à l'automate. Cette commande affecte uniquement la liste d'alarmes du Viewer."},	
		{"TEXTAREA5",				"Afficher cet aide."},
		{"TEXTLBL3",				"2. Liste d'alarmes"},
		{"TEXTAREA6",				"Les alarmes de la liste sont affichées dans l'ordre chronologique. La dernière alarme est ajoutée à la fin de la liste. Chaque alarme se présente sous la forme :\n\nType : Icône représentant le type d'alarme. Pour chaque type d'alarme, il y a une icône différente."},	
		{"TEXTLBL4",				"Alarme DFB"},
		{"TEXTLBL5",				"Alarme Grafcet"},
		{"TEXTLBL6",				"Alarme Système"},
		{"TEXTLBL7",				"Alarme AS-i"},
		{"TEXTAREA7",				"Acq : Icône représentant un état pris en compte"},
		{"TEXTLBL8",				"Cette alarme doit faire l'objet d'un acquittement par l'utilisateur."},	
		{"TEXTLBL9",				"L'alarme a été acquittée."},	
		{"TEXTLBL10",				"L'alarme n'a pas besoin d'être acquittée."},
		{"TEXTAREA8",				"Message : Texte d'alarme.\nDate apparition: Date et heure d'occurrence de l'alarme.\nDate disparition : Date et heure de disparition de l'alarme.\nNuméro de zone ou d'endroit : endroit d'où vient l'alarme (endroit commun : 0).\n\nUne alarme qui apparaît est affichée en texte rouge et il n'y a pas de date disparition. Une alarme qui disparaît est affichée en texte vert avec une date de disparition."},	
		{"TEXTLBL11",				"3. Fenêtre d'état"},
		{"TEXTAREA9",				"Cette fenêtre est utilisée pour afficher des informations."}
	};
	
	/** overrides parent method */
	
	public Object[][] getContents()
	{
		// Hands back the static array itself; ListResourceBundle consumes it once, when it first
		// builds the map behind getString.
		return(strings);
	}
}
