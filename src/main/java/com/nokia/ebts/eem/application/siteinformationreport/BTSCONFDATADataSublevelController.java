/*
 * Base for site-report sub-level controllers that fetch BTS configuration data and reach their
 * utilities through a replaceable builder. getData finds or creates the configuration-data
 * controller and registers this object for its notifications. It then requests data from the BTS
 * and blocks on this object's monitor until notifyConfDataUpdate or notifyConfDataTimeOut sets the
 * received flag, after which it queries the result. The builder wraps static utility calls,
 * controller lookups and object creation in instance methods that subclasses can override.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This class will be used as a super class for all builder and control classes
 * for the BTS software SubLevel UI
 * 
 */
public abstract class BTSCONFDATADataSublevelController extends
		SubLevelController implements ConfDataNotificationInterface {

	/**
	 * Replaced by the argument in the second constructor. dispose sets it to null, after which
	 * getBuilderReference returns null.
	 */
	private BTSCONFDATADataSublevelControllerBuilder myBuilder = null;

	private QueryConfDataInterface myqueryConfDataInterface = null;

	/**
	 * Guarded by this object's monitor and set by either notification. Nothing in this class
	 * clears it, so once it is set, later getData calls skip the wait.
	 */
	private boolean hasConfDataBeenRecieved = false;

	BTSCONFDATADataSublevelController() {
		myBuilder = new BTSCONFDATADataSublevelControllerBuilder();
	}

	BTSCONFDATADataSublevelController(
			BTSCONFDATADataSublevelControllerBuilder inBuilder) {
		myBuilder = inBuilder;
	}

	protected synchronized BTS_CONF_DATA_RES getData() throws EMException {

		ControllerInterface ctrl = null;

		ConfDataRegisterForNotification confNotifyIf = null;

		try {
			ctrl = myBuilder
					.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);

		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(),e1);

			// Only a missing controller leads to creation. The main controller supplies the
			// connection status and parameter info used to initialise the new one.
			if (e1.getCode() == EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND) {

				GUIServicesInterface ctrlGUI = null;

				try {
					ctrlGUI = (GUIServicesInterface) myBuilder
							.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				} catch (EMException exc) {
					EMLogger.logError(exc.getMessage(), exc);
					EMLogger.logMethodExit();
					throw exc;
				}

				try {

					ctrl = myBuilder.getConfDataController();

					ctrl.init(ctrlGUI.getConnectionStatus(), ctrlGUI
							.getBTSParamInfoInterface());

				} catch (EMException ex) {
					// A creation or init failure is rethrown as an unchecked EMRuntimeException.
					EMLogger.logFatal(
							"failed to instantiate ConfDataController", ex);
					throw new EMRuntimeException(ex,
							"failed to instantiate ConfDataController");
				}

			}
		}

		confNotifyIf = (ConfDataRegisterForNotification) ctrl;

		// Registering before sending the request ensures the notification that ends the wait
		// reaches this object.
		confNotifyIf.register(this);

		myqueryConfDataInterface = (QueryConfDataInterface) ctrl;

		myqueryConfDataInterface.getConfDataFromBTS();

		// The loop rechecks the flag after each wake-up. wait releases the monitor so the
		// synchronized notify methods can run, and an interrupt is only logged before waiting
		// resumes.
		while (!hasConfDataBeenRecieved) {
			EMLogger.logInfo("Waiting for BTS CONFDATA Response");
			try {
				wait();
			} catch (InterruptedException e) {
				EMLogger.logError("This thread is interrupted", e);
			}
		}

		BTS_CONF_DATA_RES baseConfDataRes = myqueryConfDataInterface
				.queryConfData();
		EMLogger.logMethodExit();
		return baseConfDataRes;

	}

	@Override
	public synchronized void notifyConfDataUpdate() {
		hasConfDataBeenRecieved = true;
		notifyAll();
	}

	@Override
	public synchronized void notifyConfDataTimeOut() {
		// A timeout also ends the wait, so getData then returns whatever queryConfData yields even
		// when no update arrived.
		hasConfDataBeenRecieved = true;
		notifyAll();
	}

	/*
	 * disposes resources of this class
	 */
	@Override
	public void dispose() {
		EMLogger.logMethodEntry();
		myBuilder = null;
		EMLogger.logMethodExit();
	}

	protected BTSCONFDATADataSublevelControllerBuilder getBuilderReference() {
		return myBuilder;
	}

	

	@Override
	public abstract String fetchFormattedData();

	@Override
	public abstract String appendFormattedDataToHeader(String formattedData);

	@Override
	public abstract void fetchHeader();

	/**
	 * This class is non-static, so each builder belongs to a controller instance; the default
	 * constructor creates one with this controller as the enclosing instance.
	 */
	protected class BTSCONFDATADataSublevelControllerBuilder {

		BTSCONFDATADataSublevelControllerBuilder() {

		}

		public int byteArrayTOInt(byte[] temp) throws EMException {
			return MessageUtil.byteArrayTOInt(temp);
		}

		public byte[] getContentArray(InformationElement ie) {
			return ie.getContentArray();
		}

		public EMAppCommandSender getCommandSenderInstance() {
			return new EMAppCommandSender();
		}

		public short byteArrayTOShort(byte[] temp) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return MessageUtil.byteArrayTOShort(temp);
		}

		/**
		 * getData treats an EMException with code CONTROLLER_REFERENCE_NOT_FOUND from this call as
		 * a missing controller.
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			return ctrl;
		}

		/**
		 * Creates a new configuration-data controller through the repository's factory. getData
		 * then initialises it itself.
		 */
		public ControllerInterface getConfDataController() throws EMException {

			return ControllerRepository.getCreateControllerInstance().create(
					ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
		}

		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		public InformationElement[] getIEs(InformationElement infoElement)
				throws EMException {
			return infoElement.getIEs();

		}

		public ReportFormatter getReportFormatterInstance() {
			return new ReportFormatter();
		}

		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild,
				Icon icon) {
			return new SiteInfoContentUI(title, hasChild, icon);
		}

		/**
		 * Queues the runnable on the Swing event dispatch thread and returns at once.
		 */
		public void invokeLater(Runnable r) {
			SwingUtilities.invokeLater(r);
		}

		public CmdHandler getCmdHandler() {
			return new CmdHandler();
		}

	}

}
