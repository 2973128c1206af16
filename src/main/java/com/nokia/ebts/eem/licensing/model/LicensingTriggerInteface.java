package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.licensing.view.LicensingListener;

/**
 * 
 * Interface used to send indications and requests to the licensing model.
 */

public interface LicensingTriggerInteface{

	public void refreshLicensingValues();

	public void notifyLicenceChangeIndication();
	
	public void notifyBSCConfChangeIndication();
	
	public void removeControllerRef(LicensingListener ctrlRef);
	
	/**
	 * Blocks the caller until a licence response or a timeout wakes it.
	 */
	public void getTRSLicenceDataFromBTS();
	
	public void clearTRSLicenceData();
	
	
	}
