/*
 * Provides the Spanish text for the alarm viewer's buttons, table columns, status and error
 * messages and help dialog. ResourceBundle.getBundle picks this class for Spanish locales under
 * base name com.prinofen.rae.RaeStrBundle and chains it to RaeStrBundle as parent, so any key
 * absent here resolves to the base text. For example, getString("DELALL_BTN_LBL") on the bundle
 * for a Spanish locale returns "Borrar todas". ListResourceBundle turns the rows returned by
 * getContents into a map on first lookup and answers every later getString from that map.
 */
package com.prinofen.rae;

import java.util.ListResourceBundle;

/**
 * The _es suffix links this class to Spanish locales under the base name. getBundle instantiates
 * it by name, so it must stay public with a no-argument constructor.
 */
public class RaeStrBundle_es extends ListResourceBundle
{
    /**
     * Keys mirror the base bundle, each paired with its Spanish text. If a key were missing or
     * misspelled here, that lookup would fall back to the base bundle's text rather than fail.
     * TEXTAREA8 reuses the column labels "Fecha aparición" and "Fecha desaparición", and
     * NUMBER_ERROR_MAX quotes the DELALL_BTN_LBL text "Borrar todas", so editing those labels
     * requires matching edits in the help and error strings. Accented characters such as ó and í
     * appear directly in the literals, so the compiler's source encoding must preserve them.
     */
    final static private Object strings[][] =
    {
        {"CONN_LBL",				"Conectar"				},	// commande
        {"DISCONN_LBL",				"Desconectar"			},	// commande
        {"START_LBL",				"Iniciar"				},	// commande
        {"STOP_LBL",				"Detener"				},	// commande
        {"RESUME_LBL",				"Reanudar"				},	// commande
        {"SUSPEND_LBL",				"Suspender"				},	// commande
        {"ACK_BTN_LBL",				"Confirma"				},	// botón
        {"ACKALL_BTN_LBL",			"Confirma todas"		},	// botón
        {"DELETE_BTN_LBL",			"Borrar"				},	// botón
        {"DELALL_BTN_LBL",			"Borrar todas"			},	// botón
        {"HLP_BTN_LBL",				"Ayuda"					},	// botón
        {"CANCEL_BTN_LBL",			"Cancelar"				},	// botón
        {"YES_BTN_LBL",				"Sí"					},	// botón
        {"NO_BTN_LBL",				"No"					},	// botón	
        {"ALARM_TYPE_COL_LBL",		"Tipo"					},  // datos tabla
        {"ACK_COL_LBL",	 			"Conf"	      			},  // datos tabla
        {"MESSAGE_COL_LBL",	 		"Mensaje"	      		},  // datos tabla
        {"START_DATE_COL_LBL",	 	"Fecha aparición"	    },  // datos tabla
        {"END_DATE_COL_LBL",	 	"Fecha desaparición"	},  // datos tabla
        {"ZONE_COL_LBL",	 		"Zona"	    			},  // datos tabla
        
        
        {"LOGON_OK",				"Conexión satisfactoria." },			// estado
        {"LOGOUT_OK",				"Desconexión satisfactoria." },			// estado
        {"NO_BUFFER",				"No se puede diagnosticar esta aplicación."	},			// error
        {"TOO_MUCH_MMI",			"Hay demasiados editores de alarmas conectados a este PLC. No se pueden conectar más editores de alarmas." },			// error
        {"LOGON_ERROR",				"Problema de conexión con el búfer de diagnóstico."	},			// error
        {"LOGOUT_ERROR",			"Problema de desconexión con el búfer de diagnóstico." },			// error
        {"ACK_ERROR",				"Problema de confirmación con el búfer de diagnóstico." },			// error
        {"CONNECT_ERROR",			"Imposible conectarse al PLC"  },			// error
        {"CONNECTING_RES",			"Conexión en curso..."  },			// estado
        {"LOADING_RES",				"Cargando los recursos..."  },			// estado
        {"NUMBER_ERROR_MAX",		"Se ha alcanzado la cantidad máxima de visualización de alarmas. Utilice el comando \"Borrar todas\"."  },	// error
               
        {"OK_BTN_LBL",				"OK"					},	// botón
        {"TITLE",				"Ayuda del Viewer de alarmas" }, // cuadro de diálogo
        {"TEXTLBL1",				"La pantalla está compuesta de:"	},
        {"TEXTLBL2",				"1. Barra de botones"},
        {"TEXTAREA1",				"Confirmar una alarma seleccionada de la lista. Se envía una solicitud al PLC."},
        {"TEXTAREA2",				"Confirmar todas las alarmas posibles de la lista. Se envía una solicitud al PLC por cada alarma."},
        {"TEXTAREA3",				"Eliminar una alarma seleccionada de la lista. No se ha enviado ninguna respuesta al PLC. Este comando afecta sólo a la lista de alarmas en el Viewer de alarmas."},	
        {"TEXTAREA4",				"Eliminar todas las alarmas posibles de la lista. No se ha enviado ninguna respuesta al PLC. Este comando afecta a sólo la lista de alarmas en el Viewer de alarma."},	
        {"TEXTAREA5",				"Visualizar esta ayuda."},
        {"TEXTLBL3",				"2. Lista de alarmas"},
        {"TEXTAREA6",				"Las alarmas de la lista aparecen en orden cronológico. La alarma con hora más reciente se agrega al final de la lista. Cada alarma está compuesta de:\n\nTipo: Icono que representa el tipo de alarma. Cada tipo de alarma tiene un icono diferente."},	
        {"TEXTLBL4",				"Alarma DFB"},
        {"TEXTLBL5",				"Alarma Grafcet"},
        {"TEXTLBL6",				"Alarma del sistema"},
        {"TEXTLBL7",				"Alarma AS-i"},
        {"TEXTAREA7",				"Conf: Icono que representa el estado de confirmación"},
        {"TEXTLBL8",				"Esta alarma necesita ser confirmada por el usuario."},	
        {"TEXTLBL9",				"Se está confirmando la alarma."},	
        {"TEXTLBL10",				"La alarma no necesita ser confirmada."},
        {"TEXTAREA8",				"Mensaje: Texto de alarma. \nFecha aparición: La fecha y hora en que se produjo la alarma .\nFecha desaparición: Fecha y hora en que desapareció la alarma. \nZona o número de área: El área de donde proviene la alarma (área común: 0). \n\nLas alarmas que se activan se muestran con texto en rojo y no tienen una fecha de desaparición. Las alarmas que se desactivan se muestran con texto en verde y tienen una fecha de desaparición."},	
        {"TEXTLBL11",				"3. Cuadro de estado"},
        {"TEXTAREA9",				"Este cuadro se utiliza para mostrar información."}
        
    };
    
    /** overrides parent method */
    
    public Object[][] getContents()
    {
        // Returns the static array itself; ListResourceBundle reads it once to fill the map that
        // getString queries, so later changes to the array are not picked up.
        return(strings);
    }
}
