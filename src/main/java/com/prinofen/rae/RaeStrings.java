package com.prinofen.rae;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized strings used in com.prinofen.rae.
 * The actual {@link java.util.ResourceBundle} for these strings is
 * <code>com.prinofen.rae.RaeStrBundle</code>.
**/

class RaeStrings {

	private static final String NOTLOADED = "<string resources not loaded>";
	/**
	 * Null until init is called; once set, it is never replaced.
	 */
	private static ResourceBundle strings;

	/**
	* Loads the string resources. If they're already loaded, doesn't do anything.
	**/
	static final synchronized void init(Locale locale) {
		// Only the first call's locale takes effect. Later calls with another locale leave the
		// loaded bundle unchanged.
		if (strings == null) {
			strings = ResourceBundle.getBundle("com.prinofen.rae.RaeStrBundle", locale);
		}
	}

	/**
	* @return Localized copy of the string resource with the given name.
	* "<string resources not loaded>" if <code>init</code> was never called.
	* "<name>" if the string with the given name was not found.
	**/
	static final String getString(String key) {
		try {
			// Before init, every key yields NOTLOADED instead of throwing, so callers never need a
			// null check.
			return (strings != null) ? strings.getString(key) : NOTLOADED;
		} catch (MissingResourceException e) {
			// A missing key is shown as "<key>" in the user interface instead of an exception, so
			// the gap is visible.
			return "<" + key + ">";
		}
	}

	/**
	* @return Localized, formatted copy of the string resource with the given name.
	* Substitutes arguments according to the default locale.
	* "<string resources not loaded>" if <code>init</code> was never called.
	* "<name>" if the string with the given name was not found.
	**/
	static final String getFormattedString(String key, Object[] args) {
		try {
			// MessageFormat treats single quotes in the stored text as quoting. A text such as
			// "Quest'applicazione" loses its apostrophe if it is read through this method rather
			// than getString.
			return (strings != null)
				? MessageFormat.format(strings.getString(key), args)
				: NOTLOADED;
		} catch (MissingResourceException e) {
			return "<" + key + ">";
		}
	}
}
