package com.nokia.em.bts.common.component;

import com.nokia.em.poseidon.frameworks.i18n.I18n;

import java.text.MessageFormat;

/**
 * Formats the text of a key of the common BTS bundle with its arguments ({0}, {1} placeholders).
 */
public class TextUtils {

	public static String format(String string, String frequencyBandString) {
		return MessageFormat.format(I18n.getI18n().getBundle(TextUtils.class).getString(string), frequencyBandString);
	}

	public static String format(String string, String propertY,
			String displayString) {
		return MessageFormat.format(I18n.getI18n().getBundle(TextUtils.class).getString(string), propertY,
				displayString);
	}

}
