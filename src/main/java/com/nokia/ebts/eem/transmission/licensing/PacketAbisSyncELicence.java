/*
 * Reports whether the Packet Abis SyncE licence is violated, but only when the synchronization
 * configuration actually uses SyncE. When a SynchronizationController with a model is present, its
 * priority sync sources are scanned first. If none of them has type TYPE_SYNC_E, the method
 * returns a non-violated status without looking at the LicenseData. Otherwise, or when no
 * controller or model is available, the licence record is judged like the other transmission
 * licences: a null record or an invalid licence gives a violated status with cause, consequence
 * and licence code lists. The controller is fixed at construction, and each call replaces the
 * stored status.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class will check for the violation status for PacketAbisSyncE.
 * 
 * 
 */
public class PacketAbisSyncELicence extends Licence {

	/**
	 * unique id for Packet Abis SyncE
	 */
	public static int LICENCE_CODE = 1674;

	/**
	 * Violation status for Packet Abis SyncE feature
	 */
	ViolationStatus myPASyncEViolationStatus;

	/**
	 * Licence instance set through setMyLicence
	 */
	Licence myLicence;

	/**
	 * Synchronization Controller instance
	 */
	private SynchronizationController synchCntrRef;

	/**
	 * Parameterized constructor
	 * 
	 * @param synchRef
	 *            SynchronizationController instance reference
	 */
	public PacketAbisSyncELicence(SynchronizationController synchRef) {
		// The reference may be null; the check then skips the SyncE scan and always evaluates the
		// licence record.
		this.synchCntrRef = synchRef;
	}

	/**
	 * setter for Licence instance
	 * 
	 * @param licence
	 *            instance
	 */
	public void setMyLicence(Licence licence) {
		this.myLicence = licence;
	}

	/**
	 * overriding checkForLicenseViolation.
	 * 
	 * This class will return the violation status of the feature by checking
	 * with availability of license got from service method.
	 */
	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException {

		// Set to true once any priority source is SyncE. It stays false for an empty source list,
		// which leads to the early non-violated return.
		boolean sychEViolationPopup = false;
		if ((synchCntrRef != null) && synchCntrRef.getModel() != null) {
			List<SyncSourcesItem> myPrioritySynchItem = synchCntrRef.getModel().syncData
					.getPrioritySyncSources();

			final Iterator<SyncSourcesItem> myPrioritySyncIterator = myPrioritySynchItem
					.iterator();

			SyncSourcesItem syncItem;
			// The loop does not stop at the first match, so every source is visited. For example,
			// with three sources where only the second is TYPE_SYNC_E, the flag ends up true and
			// the licence check below runs.
			while (myPrioritySyncIterator.hasNext()) {
				syncItem = myPrioritySyncIterator.next();
				if (SynchType.TYPE_SYNC_E.equals(syncItem.getSyncType())) {
					sychEViolationPopup = true;
				}
			}
			// no SyncE source configured, so the licence is not needed
			if (!sychEViolationPopup) {
				this.myPASyncEViolationStatus = new ViolationStatus();
				this.myPASyncEViolationStatus.setLicenceViolated(false);

				return myPASyncEViolationStatus;
			}
		}

		// Reached only when a SyncE source was found or when the controller or its model was
		// missing. A null record is reported against this class's LICENCE_CODE with the
		// BTS-blocked consequence.
		if (null == licenceData) {
			EMLogger.logError("Packet Abis SyncE Licence is null");

			myPASyncEViolationStatus = new ViolationStatus();
			myPASyncEViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList = new ArrayList<String>();
			causeOfViolationList
					.add("Packet Abis SyncE being configured have no valid licence.");
			this.myPASyncEViolationStatus
					.setCauseOfViolation(causeOfViolationList);

			ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
			consequenceOfViolationList
					.add("This will lead to the BTS being blocked.");
			this.myPASyncEViolationStatus
					.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
			licenceCodeList.add(new LicenceCode(LICENCE_CODE));
			this.myPASyncEViolationStatus
					.setViolatedLicenceList(licenceCodeList);

		} else {
			this.myPASyncEViolationStatus = new ViolationStatus();
			EMLogger.logInfo("license data info: code="
					+ licenceData.getLicenceCode() + "  is licence available="
					+ licenceData.getLicenceValidity().getLicenceValidity());

			if (licenceData.getLicenceValidity().getLicenceValidity()) {
				this.myPASyncEViolationStatus.setLicenceViolated(false);
			} else {
				this.myPASyncEViolationStatus.setLicenceViolated(true);

				ArrayList<String> causeOfViolationList = new ArrayList<String>();
				causeOfViolationList
						.add("Packet Abis SyncE being configured have no valid licence.");
				this.myPASyncEViolationStatus
						.setCauseOfViolation(causeOfViolationList);

				ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
				consequenceOfViolationList
						.add("This will lead to the PacketAbis SyncE features not working.");
				this.myPASyncEViolationStatus
						.setConsequenseMessage(consequenceOfViolationList);

				ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
				// The invalid case reports the record's own code and the milder
				// feature-not-working consequence.
				licenceCodeList.add(licenceData.getLicenceCode());
				this.myPASyncEViolationStatus
						.setViolatedLicenceList(licenceCodeList);
				EMLogger.logInfo("Packet Abis SyncE license violated = "
						+ this.myPASyncEViolationStatus.isLicenceViolated());
			}
		}
		return this.myPASyncEViolationStatus;
	}

}
