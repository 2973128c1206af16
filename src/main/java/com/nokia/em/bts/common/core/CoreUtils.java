/*
 * Returns the given GPS take-over mode listener unchanged, null included, from spinOver.
 */
package com.nokia.em.bts.common.core;

import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

public class CoreUtils {

	public static GPSTakeOverModeListener spinOver(GPSTakeOverModeListener myGPSTakeOverModeHandler) {
		return myGPSTakeOverModeHandler;
	}

}
