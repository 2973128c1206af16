/*
 * Holds shared mutable state in public static fields: four usage values that start as
 * INTERFACE_USAGE_NO and a seven-slot boolean array that starts all false, kept while the class
 * stays loaded.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;

/**
 * Class contain static variables for interface usage as EIF_x
 */
public class InterfaceUsageUtil{
	
	public static InterfaceUsageType eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static boolean[] eifUsed = new boolean[7];

}
