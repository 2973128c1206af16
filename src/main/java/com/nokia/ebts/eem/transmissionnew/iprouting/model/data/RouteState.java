package com.nokia.ebts.eem.transmissionnew.iprouting.model.data;

/**
 * 
 * This enum defines the possible state of a IP route.
 *
 */
public enum RouteState 
{

	/**
	 * Write puts NEW and CHG routes into the CREATE MO, and DEL and CHG routes into the delete MO.
	 */
	NEW,
		
	CHG,
	
	DEL,
	
	ONL;

}
