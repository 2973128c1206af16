/*
 * Works out whether the QoS aware Ethernet switch licence is violated by combining the LicenseData
 * with two flags read from SendButtonLicenseHelper. A null record is reported as a violation
 * against LICENCE_CODE before the helper is consulted. A non-null record is treated as not
 * violated when the send state is set and the QoS feature is off, or when the licence is valid.
 * Only in the remaining case are cause, consequence and code lists filled in. Each call stores a
 * fresh status in the field and returns it.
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
 * 
 * This class is to check qos aware ethernet switch license.
 *
 */
public class QoSAwareEthernetSwitchLicense  extends Licence{

	
	 /**
	    unique id for QoS aware ethernet switch
	 */
	public static int LICENCE_CODE = 3152;
	
	
	/**
	    * violation status for qos aware ethernet switch feature
	    */
	ViolationStatus qosLicenseViolationStatus;
	
	
	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException 
		{				
			// This null branch writes no log entry; the returned status alone carries the
			// violation.
			if (null ==licenceData)
			{
				qosLicenseViolationStatus = new ViolationStatus();
				qosLicenseViolationStatus.setLicenceViolated(true);
				
				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList.add("QoS being configured have no valid licence.");
				qosLicenseViolationStatus.setCauseOfViolation(causeOfViolationList );
				
				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList.add("This will lead to the BTS being blocked.");
				qosLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);
				
				ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
				licenceCodeList.add(new LicenceCode(LICENCE_CODE));
				qosLicenseViolationStatus.setViolatedLicenceList(licenceCodeList); 

			}
			else
			{
				qosLicenseViolationStatus = new ViolationStatus();	
				EMLogger.logInfo("license data info: code="+licenceData.getLicenceCode()+"  is licence available="+licenceData.getLicenceValidity().getLicenceValidity());
				
				// no violation on send when the QoS feature state is off
				if ((SendButtonLicenseHelper.getCMDForSendState()) && (! (SendButtonLicenseHelper.getQoSFeatureState())))
					{
					// This branch is tested before validity, so an invalid licence still passes
					// here. For example, send state true with QoS feature state false gives not
					// violated, while send state false falls through to the validity flag below.
					qosLicenseViolationStatus.setLicenceViolated(false);
					}
				else if (licenceData.getLicenceValidity().getLicenceValidity()) 
					{
					qosLicenseViolationStatus.setLicenceViolated(false);
					}
				
				else
				{
					qosLicenseViolationStatus.setLicenceViolated(true);
					
					ArrayList<String> causeOfViolationList = new ArrayList<String>();
					causeOfViolationList.add("QoS Aware Switching being configured have no valid licence.");
					qosLicenseViolationStatus.setCauseOfViolation(causeOfViolationList);
					
					ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
					consequenceOfViolationList.add("This will lead to QoS Aware Switching features not working.");
					qosLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);
					
					ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
					// The record's own code is reported, with the feature-not-working consequence
					// rather than the BTS-blocked one used for a null record.
					licenceCodeList.add(licenceData.getLicenceCode());
					qosLicenseViolationStatus.setViolatedLicenceList(licenceCodeList); 
					EMLogger.logInfo("QoS Aware Switching license violated = "+qosLicenseViolationStatus.isLicenceViolated());
				}
				
			}			
			
			return qosLicenseViolationStatus;
		}
	

}
