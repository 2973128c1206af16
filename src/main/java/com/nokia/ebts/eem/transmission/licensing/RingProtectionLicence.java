/*
 * Reports whether the Ring Protection licence is violated, based on the LicenseData and two flags
 * read from SendButtonLicenseHelper. A null record is a violation against LICENCE_CODE with the
 * BTS-blocked consequence, whatever the helper flags say. A non-null record is not violated if its
 * licence is valid, or if the send state is set while the RSTP feature is off. Any other case
 * fills cause, consequence and code lists and marks the licence violated. Each call stores a fresh
 * ViolationStatus in the field and returns it.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;

import java.util.ArrayList;

/**
 * This class will return the license status for Ring Protection features
 * 
 * 
 */
public class RingProtectionLicence extends Licence{
	
	 /**
	    unique id for Ring Protection
	 */
	public static int LICENCE_CODE = 1886;
	
	
	/**
	    * violation status for ring protection feature
	    */
	ViolationStatus ringProtectionLicenseViolationStatus;
	
	
	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException 
		{				
			// No error is logged for a missing record here; the status alone carries the
			// violation.
			if (null ==licenceData)
			{
				ringProtectionLicenseViolationStatus = new ViolationStatus();
				ringProtectionLicenseViolationStatus.setLicenceViolated(true);
				
				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList.add("RingProtection being configured have no valid licence.");
				ringProtectionLicenseViolationStatus.setCauseOfViolation(causeOfViolationList );
				
				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList.add("This will lead to the BTS being blocked.");
				ringProtectionLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);
				
				ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
				licenceCodeList.add(new LicenceCode(LICENCE_CODE));
				ringProtectionLicenseViolationStatus.setViolatedLicenceList(licenceCodeList); 

			}
			else
			{
				ringProtectionLicenseViolationStatus = new ViolationStatus();	
				EMLogger.logInfo("license data info: code="+licenceData.getLicenceCode()+"  is licence available="+licenceData.getLicenceValidity().getLicenceValidity());
				
					// no violation on send when the RSTP feature state is off
					if ((licenceData.getLicenceValidity().getLicenceValidity()) || ((SendButtonLicenseHelper.getCMDForSendState()) && (! (SendButtonLicenseHelper.getRSTPFeatureState())) ))
					{
						// The || condition above short-circuits, so the helper flags are read only
						// when the licence is invalid. For example, valid false, send state true
						// and RSTP state false give not violated, while valid false with send
						// state false goes to the violated branch.
						ringProtectionLicenseViolationStatus.setLicenceViolated(false);
												
					}
					else
					{
						ringProtectionLicenseViolationStatus.setLicenceViolated(true);
						
						ArrayList<String> causeOfViolationList = new ArrayList<String>();
						causeOfViolationList.add("Ring Protection being configured have no valid licence.");
						ringProtectionLicenseViolationStatus.setCauseOfViolation(causeOfViolationList);
						
						ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
						consequenceOfViolationList.add("This will lead to Ring Protection feature not working.");
						ringProtectionLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);
						
						ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
						// The violated code comes from the record, not LICENCE_CODE, and the
						// consequence names only the Ring Protection feature.
						licenceCodeList.add(licenceData.getLicenceCode());
						ringProtectionLicenseViolationStatus.setViolatedLicenceList(licenceCodeList); 
						EMLogger.logInfo("Ring Protection license violated = "+ringProtectionLicenseViolationStatus.isLicenceViolated());
					}				
								
			}			
			
			return ringProtectionLicenseViolationStatus;
		}
	

}
