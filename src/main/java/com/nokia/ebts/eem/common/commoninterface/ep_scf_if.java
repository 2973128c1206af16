/*
 * Holds interface and release version numbers as constants; only the minor release version is a
 * String, the rest are ints.
 */
package com.nokia.ebts.eem.common.commoninterface;

public class ep_scf_if {
	public static final int 	EX_SCF_MAJOR_VERSION = 6;
	public static final int	    EX_SCF_MINOR_VERSION = 52;
	public static final int     ME_SCF_MAJOR_VERSION = 5;
	public static final int     ME_SCF_MINOR_VERSION = 0;
	public static final int 	EX_BTS_MAJOR_RELEASE_VER = 5;
	public static final String EX_BTS_MINOR_RELEASE_VER = "1"; 
}
