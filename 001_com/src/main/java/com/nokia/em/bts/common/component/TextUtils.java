package com.nokia.em.bts.common.component;

/**
 * Both format overloads always return null, whatever their arguments, so callers get no formatted
 * text back.
 */
public class TextUtils {

	public static String format(String string, String frequencyBandString) {
		return null;
	}

	public static String format(String string, String propertY,
			String displayString) {
		return null;
	}

}
