/*
 * Declares the operations that change pseudowire status: a refresh from TRS, flagged as automatic
 * or not, a reload from the SCF data model, and setting one pseudowire's status.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public interface PWEStatusChangeInterface {
	
	
	public void refreshPWEStatusFromTRS(boolean isAutomatic) throws EMException;
	
	public void updateModelFromSCFDataModel() throws EMException;
	
	public void setPWStatus(PWIDType pweId, PWStatusType pweStatus);

	
}
