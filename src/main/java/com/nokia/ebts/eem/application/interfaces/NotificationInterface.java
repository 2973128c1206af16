/*
 * Sends object notifications for a BTSObject, and SCF model Abis change notifications identified
 * by abisId.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

public interface NotificationInterface {

	void sendObjectNotification(BTSObject btsObject);
	
	void sendSCFModelAbisChangeNotification(String abisId);
}
