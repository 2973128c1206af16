/*
 * Decides from the LicenseData passed in whether the Packet Abis Security licence is violated, and
 * builds a ViolationStatus describing the result. A missing licence record and an invalid licence
 * both mark the status as violated. They carry different consequence messages and take the
 * reported licence code from different places. A valid licence gives a status with only the
 * violated flag set to false. Each call replaces the stored status field with a new object and
 * returns it.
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
 * This class will return the license status for Packet Abis Security features
 * 
 * 
 */
public class PacketAbisSecurityLicence extends Licence {
	/**
	 * unique id for Packet Abis Security
	 */
	public static int LICENCE_CODE = 1536;

	/**
	 * Violation status for Packet Abis Security feature
	 */
	ViolationStatus myPASecurityViolationStatus;

	/**
	 * overriding checkForLicenseViolation.
	 * 
	 * This class will return the violation status of the feature by checking
	 * with availability of license got from service method.
	 */
	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException {
		// A null record means no licence was found, so there is no record to read a code from. The
		// violation is therefore reported against this class's own LICENCE_CODE.
		if (null == licenceData) {
			EMLogger.logError("Packet Abis Security Licence is null");

			myPASecurityViolationStatus = new ViolationStatus();
			myPASecurityViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList = new ArrayList<String>();
			causeOfViolationList
					.add("Packet Abis Security being configured have no valid licence.");
			myPASecurityViolationStatus
					.setCauseOfViolation(causeOfViolationList);

			// The null case warns that the whole BTS is blocked, while the invalid-licence case
			// below only says the feature stops working.
			ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
			consequenceOfViolationList
					.add("This will lead to the BTS being blocked.");
			myPASecurityViolationStatus
					.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
			licenceCodeList.add(new LicenceCode(LICENCE_CODE));
			myPASecurityViolationStatus
					.setViolatedLicenceList(licenceCodeList);

		} else {
			myPASecurityViolationStatus = new ViolationStatus();
			EMLogger.logInfo("license data info: code="
					+ licenceData.getLicenceCode() + "  is licence available="
					+ licenceData.getLicenceValidity().getLicenceValidity());

			// Only this validity flag decides the outcome for a non-null record; no configuration
			// is inspected.
			if (licenceData.getLicenceValidity().getLicenceValidity()) {
				myPASecurityViolationStatus.setLicenceViolated(false);
			} else {
				myPASecurityViolationStatus.setLicenceViolated(true);

				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList
						.add("Packet Abis Security being configured have no valid licence.");
				myPASecurityViolationStatus
						.setCauseOfViolation(causeOfViolationList);

				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList
						.add("This will lead to the PacketAbis Security features not working.");
				myPASecurityViolationStatus
						.setConsequenseMessage(consequenceOfViolationList);

				ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
				// Uses the code carried by the record rather than LICENCE_CODE, so the reported
				// code is whatever the caller supplied.
				licenceCodeList.add(licenceData.getLicenceCode());
				myPASecurityViolationStatus
						.setViolatedLicenceList(licenceCodeList);
				EMLogger.logInfo("Packet Abis Security license violated = "
						+ myPASecurityViolationStatus.isLicenceViolated());
			}

		}

		return myPASecurityViolationStatus;
	}

}
