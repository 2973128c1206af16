/*
 * Stores the BTS object given to the constructor, and getObject returns it for subclasses to use
 * when implementing execute.
 */
package com.nokia.ebts.eem.externalcontrol.scenarios;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

public abstract class m_btsObjectControlScenario implements ExternalCommand {

	private BTSObject btsObject;
	
	public m_btsObjectControlScenario(BTSObject btsObject){
		this.btsObject = btsObject;
	}
	
	public BTSObject getObject() {
		return btsObject;
	}
	
}
