/*
 * Lists nine command constants that send or fetch PW settings, status, fine-tuning or use, for one
 * or all.
 */
package com.nokia.ebts.eem.transmission.util;

public enum PseudoWireCommandsType {
		SEND_ALL_PW_SETTINGS,
		SEND_SINGLE_PW_SETTINGS,
		FETCH_SINGLE_PW_SETTINGS,
		FETCH_ALL_PW_SETTINGS,
		FETCH_ALL_PW_STATUS,
		FETCH_SINGLE_PW_STATUS,
		SEND_FINE_TUNE_ALL_PW,
		FETCH_FINE_TUNE_ALL_PW,
		FETCH_ALL_USE_OF_PW,

}
