/*
 * Exposes a native registry check backed by the regaccess library.
 */
package com.nokia.ebts.eem.transmission.hubmanager;

public class RegAccess 
{
	public native String checkRegistry(); 
 
    static
    {
        System.loadLibrary("regaccess");
    }

}
