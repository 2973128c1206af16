/*
 * Decides whether the Packet Abis Top IEEE1588v2 licence is violated by turning the licence data
 * passed to checkForLicenseViolation into a ViolationStatus with a cause, a consequence and the
 * violated licence codes. Each call builds a new status, keeps it in a field and returns it.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.util.ArrayList;

public class PacketAbisTopIEEE1588Licence extends Licence {

	/**
	 * Code reported as violated when no licence data is given at all; when data is present, the
	 * data's own code is reported instead.
	 */
	public static int LICENCE_CODE = 1673;

	TransmissionBaseController myTransmissionBaseController;
	/**
	 * Replaced by a fresh object on every check, so it holds only the result of the latest call.
	 */
	ViolationStatus myPAToPIEEE1588ViolationStatus;

	public PacketAbisTopIEEE1588Licence(TransmissionBaseController transmissionBaseController) {
		myTransmissionBaseController = transmissionBaseController;
	}

	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData) throws EMException {
		// Missing data counts as a violation with a harsher consequence (the BTS is blocked) than
		// an invalid licence, which only stops the features working.
		if (null == licenceData) {

			EMLogger.logError("Packet Abis Top IEEE1588v2 is null");

			myPAToPIEEE1588ViolationStatus = new ViolationStatus();
			myPAToPIEEE1588ViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList = new ArrayList<String>();
			causeOfViolationList.add("Packet Abis Top IEEE1588v2 being configured have no valid licence.");
			myPAToPIEEE1588ViolationStatus.setCauseOfViolation(causeOfViolationList);

			ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
			consequenceOfViolationList.add("This will lead to the BTS being blocked.");
			myPAToPIEEE1588ViolationStatus.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
			licenceCodeList.add(new LicenceCode(LICENCE_CODE));
			myPAToPIEEE1588ViolationStatus.setViolatedLicenceList(licenceCodeList);

			return myPAToPIEEE1588ViolationStatus;

		} else {

			myPAToPIEEE1588ViolationStatus = new ViolationStatus();

			EMLogger.logInfo("license data info: code=" + licenceData.getLicenceCode() + "  is licence available="
					+ licenceData.getLicenceValidity().getLicenceValidity());

			// A valid licence yields a status with only the violated flag cleared; cause,
			// consequence and licence list are left unset.
			if (licenceData.getLicenceValidity().getLicenceValidity()) {

				myPAToPIEEE1588ViolationStatus.setLicenceViolated(false);

			} else {

				myPAToPIEEE1588ViolationStatus.setLicenceViolated(true);

				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList.add("Packet Abis Top IEEE1588v2 being configured have no valid licence.");
				myPAToPIEEE1588ViolationStatus.setCauseOfViolation(causeOfViolationList);

				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList
						.add("This will lead to the PacketAbis Top IEEE1588v2 features not working.");
				myPAToPIEEE1588ViolationStatus.setConsequenseMessage(consequenceOfViolationList);

				ArrayList<LicenceCode> licenceCodeList2 = new ArrayList<LicenceCode>();
				// Uses the code carried by the data, which need not equal LICENCE_CODE.
				licenceCodeList2.add(licenceData.getLicenceCode());
				myPAToPIEEE1588ViolationStatus.setViolatedLicenceList(licenceCodeList2);

				EMLogger.logInfo("Packet Abis Top IEEE1588v2 license violated = "
						+ myPAToPIEEE1588ViolationStatus.isLicenceViolated());

			}
		}
		// Reached by both the valid and the invalid outcome of the non-null branch.
		return myPAToPIEEE1588ViolationStatus;
	}
}
