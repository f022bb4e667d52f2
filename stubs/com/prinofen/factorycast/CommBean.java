// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast;

import java.util.Locale;

/** The communication bean the viewer creates. */
public class CommBean extends CommBeanSupport {

	/** Makes a bean; the locale is unused by this replacement. */
	public CommBean(Locale locale) {
	}
}
