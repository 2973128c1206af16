package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;

/**
 * This is a model class for AntennaMonitoringModel. This model stores the RXDS value. <br>
 * <br>
 *
 */

public class AntennaMonitoringModel {


	
	/**
	 * Stays null until set, either directly or from a BTSNEmo.
	 */
	private RXDSType rxdsValue;

	/**
	 * getter Method to retrive RxdsValue.
	 * 
	 * @return : RXDSType 
	 */
	public RXDSType getRxdsValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return rxdsValue;
	}

	
	
	/**
	 * setter Method to set RxdsValue.
	 *  @param rxdsValue the RXDS value to store
	 */
	public void setRxdsValue(RXDSType rxdsValue) {
		EMLogger.logMethodEntry();
		this.rxdsValue = rxdsValue;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to populate the Local Datamodel for Antenna from SCFDataModel references 
	 *  
	 * @param btsneMo SCFDataModel's BTSNEMo MO from which the values are picked up 
	 * 
	 * @Returns Nothing
	 * 
	 * @Throws Nothing 
	 */ 
	
	public void setModelFromBtsneMoForRxds(BTSNEmo btsneMo) {
		EMLogger.logMethodEntry();
		// btsneMo must not be null. A null RXDS value in it is stored as null, with no default
		// applied.
		this.setRxdsValue(btsneMo.getRxdsValue());
		EMLogger.logMethodExit();
	}
	


}
