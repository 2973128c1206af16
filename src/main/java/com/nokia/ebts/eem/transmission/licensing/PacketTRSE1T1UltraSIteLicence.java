/*
 * Checks the PacketTRS E1/T1 licence for UltraSite/BTSplus against the LicenseData supplied and
 * returns a ViolationStatus. The outcome depends only on whether the record is null and, if it is
 * not, on its validity flag. A null record and an invalid licence are both violations. They differ
 * in the consequence message and in where the reported licence code comes from. Each call creates
 * a fresh status, keeps it in the field and returns it.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.util.ArrayList;

/**
 * This class will return the license status for PacketTRS E1/T1 for
 * UltraSite/BTSplus by checking with validity of licence got from service
 * method.
 * 
 * 
 */
public class PacketTRSE1T1UltraSIteLicence extends Licence {
	/**
	 * unique id for PacketTRS E1/T1 for UltraSite/BTSplus
	 */
	public static int LICENCE_CODE = 1537;

	/**
	 * Violation status for PacketTRS E1/T1 for UltraSite/BTSplus
	 */
	ViolationStatus myPTrsE1T1ViolationStatus;

	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException {

		// A null record has no code of its own, so the violated list is built from this class's
		// LICENCE_CODE, and the consequence says the BTS is blocked.
		if (null == licenceData) {
			EMLogger.logError("Packet TRS E1/T1 for UltraSite/BTSplus Licence is null");

			myPTrsE1T1ViolationStatus = new ViolationStatus();
			myPTrsE1T1ViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList = new ArrayList<String>();
			causeOfViolationList
					.add("Packet TRS E1/T1 for UltraSite/BTSplus being configured have no valid licence.");
			myPTrsE1T1ViolationStatus
					.setCauseOfViolation(causeOfViolationList);

			ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
			consequenceOfViolationList
					.add("This will lead to the BTS being blocked.");
			myPTrsE1T1ViolationStatus
					.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
			licenceCodeList.add(new LicenceCode(LICENCE_CODE));
			myPTrsE1T1ViolationStatus.setViolatedLicenceList(licenceCodeList);

		} else {
			myPTrsE1T1ViolationStatus = new ViolationStatus();
			EMLogger.logInfo("license data info: code="
					+ licenceData.getLicenceCode() + "  is licence available="
					+ licenceData.getLicenceValidity().getLicenceValidity());

			// When the licence is valid, only the violated flag is set; the cause, consequence and
			// licence lists are left as the new ViolationStatus provides them.
			if (licenceData.getLicenceValidity().getLicenceValidity()) {
				myPTrsE1T1ViolationStatus.setLicenceViolated(false);
			} else {
				myPTrsE1T1ViolationStatus.setLicenceViolated(true);

				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList
						.add("Packet TRS E1/T1 for UltraSite/BTSplus being configured have no valid licence.");
				myPTrsE1T1ViolationStatus
						.setCauseOfViolation(causeOfViolationList);

				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList
						.add("This will lead to the Packet TRS E1/T1 for UltraSite/BTSplus features not working.");
				myPTrsE1T1ViolationStatus
						.setConsequenseMessage(consequenceOfViolationList);

				ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
				// Here the violated code is taken from the record, and the consequence is limited
				// to the feature not working.
				licenceCodeList.add(licenceData.getLicenceCode());
				myPTrsE1T1ViolationStatus
						.setViolatedLicenceList(licenceCodeList);
				EMLogger.logInfo("Packet TRS E1/T1 for UltraSite/BTSplus license violated = "
						+ myPTrsE1T1ViolationStatus.isLicenceViolated());
			}

		}

		return myPTrsE1T1ViolationStatus;
	}

}
