/*
 * Keeps the latest licence list received from the base station and answers lookups against it. A
 * refresh sends a licence command through a command sender that is created lazily, passing this
 * model. The reply arrives in updateTRSData and a timeout arrives in handleTimeOut. Both call
 * notifyAll, which releases a thread blocked in getTRSLicenceDataFromBTS, and both then notify
 * every registered listener. init must supply a comparator before any update, because
 * updateTRSData, setTRSLicenseListForSnapshot and notifyBSCConfChangeIndication call it unchecked.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.view.LicensingListener;

import java.util.ArrayList;

/**
 * 
 * Model for the licensing entity. Controller will consult the model to get the
 * licensing values.
 * 
 */
public class LicensingModel implements LicensingTriggerInteface,
		LicensingResponseProcessorInterface, TimeOutHandlerInterface,
		RegisterForModelNotification, LicensingModelQueryInterface {

	/**
	 * Created on the first send by sendTRSLicenceCommand and reused for every later send.
	 */
	private LicensingCommandSender myLicenceCommandSender = null;

	/**
	 * Supplies every collaborator, so the second constructor can swap them in.
	 */
	private LicensingModelBuilder myBuilder = null;

	/**
	 * Notified on each update, timeout and BSC configuration change; register keeps null and
	 * duplicate entries out.
	 */
	private ArrayList<LicensingListener> myControllersList = new ArrayList<LicensingListener>();

	/**
	 * Stays null until init runs.
	 */
	private LicenseDataComparator myDataComparator = null;

	/**
	 * Replaced as a whole on each update, set to null by dispose and emptied by
	 * clearTRSLicenceData; the lookups treat null as having no entries.
	 */
	private ArrayList<LicenseData> myTRSLicenseList = new ArrayList<LicenseData>();

	public LicensingModel() {
		EMLogger.logMethodEntry();
		myBuilder = new LicensingModelBuilder();
		EMLogger.logMethodExit();
	}

	public LicensingModel(LicensingModelBuilder inBuilder) {
		EMLogger.logMethodEntry();
		this.myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	public void init(LicenseDataComparator dataComparator) {
		myDataComparator = dataComparator;
	}

	public void dispose() {
		// Cancels the timers registered for this model before the list is dropped.
		EMTimer.cancelAllTimers(this);
		myTRSLicenseList = null;
	}
	
	/**
	 * Makes a call to BTS to send the latest licensing data
	 */
	public synchronized void refreshLicensingValues() {
		EMLogger.logMethodEntry();
		try {
			// A failed send is only logged, so no listener hears of it.
			sendTRSLicenceCommand();
		} catch (EMException e) {
			EMLogger.logError("Exception in sending the cmd from the method refreshLicensingValues()", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Used by Licensing Data view to reset the controller referance when needed
	 */
	@Override
	public void removeControllerRef(LicensingListener refCtrlNotToBeNotifiedAnymore) {
		EMLogger.logMethodEntry();
		myControllersList.remove(refCtrlNotToBeNotifiedAnymore);
		EMLogger.logMethodExit();
	}

	/**
	 * Called by the response processor to update the model data with the
	 * latest value and wake up threads waiting for it.
	 * 
	 * @param licensesList
	 */
	public synchronized void updateTRSData(ArrayList<LicenseData> licensesList) {
		// The list is stored before notifyAll, so the waiting thread sees the new list once this
		// synchronized method returns and it gets the lock back.
		setTRSLicenseList(licensesList);
		notifyAll();
		// The comparison runs before the listeners are told, on the same new list.
		myDataComparator.triggerDataComparison(getTRSLicenseList());
		for (LicensingListener listener : myControllersList) {
			listener.notifyLicensingValues();
		}
	}

	/**
	 * Invoked when the licence command times out
	 */
	public synchronized void handleTimeOut(TimeOutData tData) {
		EMLogger.logMethodEntry();
		// Wakes the blocked caller of getTRSLicenceDataFromBTS, which then returns with the
		// previous list unchanged.
		notifyAll();
		EMLogger.logError("Just entered handleTimeOut");
		short refNumber = tData.getRefNumber();
		// Removes the reference entry of the command that timed out.
		deleteFromRefTable(refNumber);
		try {
			String message = myBuilder
					.getMessage(ResourceBundleType.POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT);
			ApplicationEventLogInterface myEventController = (ApplicationEventLogInterface) myBuilder
					.getEventControllerInstance();
			Event tempEvent = myBuilder.getEvent(EventType.EVENT_TYPE_INFO,
					message);
			myEventController.addEvent(tempEvent);
		} catch (EMException e) {
			// If the message or the event controller cannot be obtained, only the event is lost;
			// the listeners below are still notified.
			EMLogger.logError("Controller not initialized", e);
		}
		for (LicensingListener listener : myControllersList) {
			EMLogger.logError("Calling notifyLicensingResponseTimeOut on: "
					+ listener);
			listener.notifyLicensingResponseTimeOut();
		}
	}

	/**
	 * Looks up the licence data stored for the given licence code.
	 * 
	 * @param licenceCode
	 * @return the licence data of the last matching entry, 0 if none matches
	 */
	public int getAdditionalDataForLicenceCode(LicenceCode licenceCode) {
		EMLogger.logMethodEntry();
		// Stays 0 when the code is null, the list is null or nothing matches. The loop has no
		// break, so the last match wins: entries for code 5 with data 3 and then data 7 give 7.
		int numberofLicence = 0;
		if (null != licenceCode) {
			EMLogger.logInfo("Licence Code :  "
					+ licenceCode.getLicenceCode());
			if (myTRSLicenseList != null) {
				for (LicenseData licenseData : myTRSLicenseList) {
					// Skips null entries and entries without a code, which the other lookups do
					// not check.
					if (null != licenseData
							&& null != licenseData.getLicenceCode()
							&& licenseData.getLicenceCode().getLicenceCode() == licenceCode
									.getLicenceCode()) {
						numberofLicence = licenseData.getLicenceData();
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return numberofLicence;
	}

	/**
	 * Deletes entry for a reference number in the connection table through
	 * cmd handler
	 * 
	 * @param refNumber
	 */
	private void deleteFromRefTable(short refNumber) {
		EMLogger.logMethodEntry();
		try {
			CmdHandler myhndlr = myBuilder.getCmdHandlerInstance();
			myhndlr.deleteFromRefTable(refNumber);
		} catch (EMException e2) {
			EMLogger.logError("Error while deleting ref from conn table: "
					+ e2.getMessage(), e2);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @return latest value of TRSLicensing parameters
	 */
	public ArrayList<LicenseData> getTRSLicenseList() {
		return this.myTRSLicenseList;
	}

	/**
	 * @param licCode
	 *            (LicenceCode)
	 * @return validity of the matching licence, true if none matches
	 */
	public boolean getLicenceValidity(LicenceCode licCode) {
		// Defaults to true when there is no list or no match. Because of the break, the first
		// matching entry decides.
		boolean validity = true;
		if (null != myTRSLicenseList) {
			for (LicenseData licenseData : myTRSLicenseList) {
				if (licenseData != null) {
					if (licenseData.getLicenceCode().getLicenceCode() == licCode
							.getLicenceCode()) {
						validity = licenseData.getLicenceValidity()
								.getLicenceValidity();
						break;
					}
					// Logged once for each entry that does not match and comes before a match.
					EMLogger.logInfo(" License not found  for passed License Code...");
				}
			}
		}
		return validity;
	}

	/**
	 * @param licCode
	 *            (LicenceCode)
	 * @return licence data of the matching licence, 16 if none matches
	 */
	public int getNumberofLicenses(LicenceCode licCode) {
		// Returned unchanged when there is no list or no match; otherwise the data of the first
		// matching entry is returned.
		int numberofLicence = 16;
		if (null != myTRSLicenseList) {
			for (LicenseData licenseData : myTRSLicenseList) {
				if (licenseData != null) {
					if (licenseData.getLicenceCode().getLicenceCode() == licCode
							.getLicenceCode()) {
						numberofLicence = licenseData.getLicenceData();
						break;
					}
					EMLogger.logInfo(" License not found  for passed License Code...");
				}
			}
		}
		return numberofLicence;
	}

	/**
	 * @param myTRSLicenseList
	 *            the myTRSLicenseList to set
	 */
	private void setTRSLicenseList(ArrayList<LicenseData> myTRSLicenseList) {
		// Keeps the caller's list reference itself, so later changes the caller makes to that list
		// show through every lookup.
		this.myTRSLicenseList = myTRSLicenseList;
	}

	public void setTRSLicenseListForSnapshot(
			ArrayList<LicenseData> trsLicenseList) {
		// Replaces the list and reruns the comparison, but unlike updateTRSData it neither wakes
		// waiting threads nor notifies listeners.
		setTRSLicenseList(trsLicenseList);
		myDataComparator.triggerDataComparison(getTRSLicenseList());
	}

	public void notifyLicenceChangeIndication() {
		EMLogger.logMethodEntry();		
		try {
			// Uses the same send path as refreshLicensingValues, but without synchronizing on the
			// model.
			sendTRSLicenceCommand();
		} catch (EMException e) {
			EMLogger.logError("Exception in sending the TRS License Command in the method sendTRSLicenceCommand()",e);
		}
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface#
	 * getTRSLicenceDataFromBTS()
	 */
	public synchronized void getTRSLicenceDataFromBTS() {
		EMLogger.logMethodEntry();
		try {
			sendTRSLicenceCommand();
		} catch (EMException e) {
			EMLogger.logError("Exception in sending the TRS License Command in the method getTRSLicenceDataFromBTS()", e);
		}
		try {
			// wait releases the model's lock until updateTRSData or handleTimeOut calls notifyAll.
			// There is no loop around it, so the first wake-up of any kind ends the wait.
			wait();
		} catch (InterruptedException e) {
			EMLogger.logError("This thread is interrupted", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sends the licence command to get the TRS Licensing values.
	 */
	private void sendTRSLicenceCommand() throws EMException{
		EMLogger.logMethodEntry();
		// Obtained from the builder only once; later sends reuse it.
		if (myLicenceCommandSender == null) { 
			myLicenceCommandSender = myBuilder.getLicenceCommandSender();
		}
		try {
			myLicenceCommandSender.sendLicenceCmd(6, this);
		} catch (EMException e) {
			// Logged as fatal and rethrown, so each public caller then logs it again with its own
			// message.
			EMLogger.logFatal("Failed to send Command",e);
			throw e;	
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void deregister(LicensingListener listner) {
		removeControllerRef(listner);
	}

	@Override
	public void register(LicensingListener listner) {
		// Duplicates are found with contains, which compares by equals.
		if (null != listner && !myControllersList.contains(listner)) {
			this.myControllersList.add(listner);
		}
	}

	/**
	 * Receive Notification from BSC Conf module
	 */
	@Override
	public void notifyBSCConfChangeIndication() {
		// Reruns the comparison on the current list and tells the listeners without fetching
		// anything from the base station.
		myDataComparator.triggerDataComparison(getTRSLicenseList());
		for (LicensingListener listener : myControllersList) {
			listener.notifyLicensingValues();
		}
	}

	public LicenseData getTRSLicenseDataForLicenceCode(LicenceCode licenceCode)
			throws EMException {
		EMLogger.logMethodEntry();

		// A null code is rejected here, while the other lookups return their default for it.
		if (null == licenceCode) {
			throw (new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"LicenceCode passed as null"));
		}

		LicenseData returnedLicenceData = null;
		if (null != myTRSLicenseList) {

			for (LicenseData licenseData : myTRSLicenseList) {
				if (licenseData != null) {
					if (licenseData.getLicenceCode().getLicenceCode() == licenceCode
							.getLicenceCode()) {
						returnedLicenceData = licenseData;
						// Uses continue rather than break, so the last matching entry is returned;
						// the result is null when nothing matches.
						continue;
					}
					EMLogger.logInfo(" License not found  for passed License Code...");
				}
			}
		}
		EMLogger.logMethodExit();
		return returnedLicenceData;
	}

	@Override
	public void clearTRSLicenceData() {
		EMLogger.logMethodEntry();
		myTRSLicenseList = null;
		// Leaves an empty list rather than null, so lookups see no entries and return their
		// defaults.
		myTRSLicenseList = new ArrayList<LicenseData>();
		EMLogger.logMethodExit();
	}

	/**
	 * Each call builds a new sender, command handler or event; controllers come from the
	 * repository and messages come from the resource bundle.
	 */
	protected class LicensingModelBuilder {

		public LicensingCommandSender getLicenceCommandSender() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LicensingCommandSender();
		}

		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			CmdHandler cmdHdlr = new CmdHandler();
			EMLogger.logMethodExit();
			return cmdHdlr;
		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		public String getMessage(ResourceBundleType key) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

		public ControllerInterface getEventControllerInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public Event getEvent(EventType eventType, String message)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new Event(eventType, message);
		}
	}
}
