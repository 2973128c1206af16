package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * Marker interface for navigation bar UI classes.
 */

public interface NavigationBarUIInterface 
{

}
