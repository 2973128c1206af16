package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

/**
 *  FC variant of the local sector auto UI.
 */
public class LocalSectorAutoUIFC extends LocalSectorAutoUI {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5147106975661001838L;
	
}
