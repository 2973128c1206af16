package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.AutoDetectionPopup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.ArrayList;
import java.util.Map;

// Excerpt: this file holds part of the BaseStationModelController class. It covers VLAN status
// handling, timeouts, PIU mode settings, auto-detection messages and RRH location lookup.
// Members used by this excerpt but declared elsewhere in the class:
//   public static boolean isCompositeCellEnable()
//   public void logEvent(EventType type, String desc)
//   private void notify(EMControllerNotificationsConstants notificationType)
//   private LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo)
//   private PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel, RMODmo rmodMo)
//   private RMODmo getRMODmo(int rp3Port, int posInChain)
//   private ANTLmo getANTLmo(int antlId)
//   private void sendObjectUpdatedNotification(BTSObject obj)
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
		NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

	private long btsRealTimeOffset;
	/**
	 * Embedded Manager application internal object model.
	 */
	private ObjectModel myObjectModel = null;

	/**
	 * Reference to BaseStationModelControlBuilder object. This controller gets
	 * settings from the builder.
	 */
	private BaseStationModelControlBuilder myBuilder = null;


	private EMAppCommandSender myCommandSenderRef = null;

	private ArrayList<BTSObject> currNonDumbDevices = null;

	/**
	 * Holds the id of the timer from startTimer; -1 means no timer has been scheduled.
	 */
	private int taskid = -1;
	private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
	/**
	 * Creates the controller with the given builder.
	 *
	 * @param builder
	 *            BaseStationModelControlBuilder
	 */
	protected BaseStationModelController(BaseStationModelControlBuilder builder) {
		myBuilder = builder;
	}
	/**
	 * Checks whether the SCF model holds an RMODmo for the given FRMAuto object.
	 *
	 * @param frmAuto :- the auto-detected module
	 * @return true if a matching RMODmo is present in the scf model
	 */
	private boolean isRMODExistedInSCF( FRMAuto frmAuto) {
		// Get the RMODmo corresponding to the required FRMAuto object from
		// the scf model
		RMODmo rmodMo = getRMODmo(frmAuto.getRPPortNo(),
				frmAuto.getPositionInChain());
		// No RMODmo at the module's RP port and chain position means the module is absent from the
		// SCF.
		if (rmodMo == null) {
			return false;
		}
		return true;
	}

	private float getFeederCableLoss(MHAmo mhaMO) {
		// getANTLmo must find the MHA's antenna line, or this call throws NullPointerException.
		return getANTLmo(mhaMO.getAntlId()).getFeederLoss();
	}


	/**
	 * Devices are matched on unit type and index. Null entries are skipped, and a null or empty
	 * list means no match. prevObj must not be null.
	 */
	boolean isPrevNonDumbDeviceExisted(BTSObject prevObj) {
		if ((null == currNonDumbDevices) || (currNonDumbDevices.isEmpty())) {
			return false;
		} else {
			BTSObject btsObject;
			int size = currNonDumbDevices.size();
			for (int i = 0; i < size; i++) {
				btsObject = (BTSObject) currNonDumbDevices.get(i);
				if (null != btsObject) {
					if ((btsObject.getUnitType() == prevObj.getUnitType())
							&& (btsObject.getIndex() == prevObj.getIndex())) {
						return true;
					}
				}
			}
			return false;
		}
	}

	public void processGetDataResponseForVLAN(byte[] responseMsgBytes) {
		String tempRscStr = null;
		GetDataRes dataRes = null;
		try {
			dataRes = myBuilder.getDataResReference(responseMsgBytes);

			// Only responses with command mode 73 are handled. Any other mode is logged and
			// dropped, and the timer is left running.
			if (73 == dataRes
					.getCommandMode()) {
				tempRscStr = myBuilder
						.getMessage(ResourceBundleType.EM_VLAN_SEPARATION_INFO_MSG_RECVD);
				logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
				// Stops the timer set in startTimer so handleTimeOut does not run after the
				// response has arrived.
				myBuilder.cancelTimer(taskid);
				BaseStationModelDispatcher bsModelDispatcher = null;
				try {
					bsModelDispatcher = (BaseStationModelDispatcher) ControllerRepository
							.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				} catch (EMException e) {
					EMLogger.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							e);
				}
				BTSObject obj = bsModelDispatcher.getSystemModule();
				// The object is looked up by the system module's unit type with indexes 1 and 0.
				// The cast below expects an ESMx there; any other type throws ClassCastException.
				BTSObject btsObject = myObjectModel.findObject(
						obj.getUnitType(), 1,
						0);
				((ESMx) btsObject).setVlanStatus(dataRes
						.getVlanSeperationStatusInfo());
				// The object is updated before VLAN_STATUS_RECVD is sent, so listeners read the
				// new status.
				sendObjectUpdatedNotification(btsObject);
				notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);

			} else {
				EMLogger.logError("Unknown response received with command mode"
						+ dataRes.getCommandMode());
				return;
			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured in processGetDataResponseForVLAN"
					+ e.getMessage(), e);
		}
	}

	private void startTimer() {
		int timeoutValue = 10000;// default time out value is 10 seconds.
		try {
			// The id is kept so a later VLAN response can cancel this timer.
			taskid = myBuilder.scheduleTimer(this, timeoutValue);
		} catch (EMException e) {
			EMLogger.logError("Unable to set the timer value", e);
		}
	}

	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		// Runs when no VLAN response arrives within the timeout, and updates the menu state
		// through the main controller.
		GUIServicesInterface emUICtrlRef = null;
		try {
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.changeMenuStateOnVLANState_ME(2);
		} catch (EMException e) {
			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
	}

	/**
	 * This method is used to update the location (Absolute position of the
	 * RRHALD) attribute of the RRH device corresponding to the address of the
	 * RRHCascadedLoop
	 *
	 * @param obj
	 *            :- whose location to be modified. <code>RRH</code>
	 */
	private void updatedRRHforLoop(RRH obj) {
		Map<String, String> recoverdNodesMap = null;
		ArrayList<RMODmo> rModMoList = null;
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		int rp3Port = 0;
		int chainPos = 0;
		// The recovered-node map is read only when composite cell is enabled. Otherwise the map
		// stays null and the location is left unchanged.
		if (isCompositeCellEnable()) {
			recoverdNodesMap = ApplicationUtil.getRecoveredMap();
		}
		if (recoverdNodesMap != null) {
			rp3Port = obj.getRPPortNo();
			chainPos = obj.getPositionInChain();

			// The key has the form "rp3Port.chainPos", so port 2 at chain position 3 gives "2.3".
			// The mapped value uses the same form.
			String temp = rp3Port + "." + chainPos;
			String temp2 = recoverdNodesMap.get(temp);
			if (null != temp2) {
				// The dot is escaped because split takes a regular expression. A value without a
				// dot or with non-numeric parts throws, and only EMException is caught here.
				String[] temp3 = temp2.split("\\.");
				rp3Port = Integer.parseInt(temp3[0]);
				chainPos = Integer.parseInt(temp3[1]);
				try {
					scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
							.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
					scfDataModel = scfModelDispatcherRef.getSCFModel();
					if (null == scfDataModel) {
						EMLogger.logInfo("SCFDataModel reference is null");
					} else {
						rModMoList = scfDataModel.getRMODList();
						if ((null != rModMoList) && (!rModMoList.isEmpty())) {
							for (RMODmo rmodMO : rModMoList) {
								// The link id and chain position are compared as numbers, so their
								// toString forms must be plain integers.
								int rp3PortOfMo = Integer
										.parseInt(getLinkId(scfDataModel,
												rmodMO).toString());
								int posInChainOfMo = Integer
										.parseInt(getPositionInChain(
												scfDataModel, rmodMO).toString());
								if ((rp3Port == rp3PortOfMo)
										&& (chainPos == posInChainOfMo)) {
									// The first RMODmo at the recovered port and position decides
									// the result. A null or empty module location is stored as
									// "Unknown".
									if ((rmodMO.getModuleLocation() != null)
											&& (!rmodMO.getModuleLocation()
													.equals(""))) {
										obj.setLocation(rmodMO
												.getModuleLocation());
										break;
									} else {
										obj.setLocation("Unknown");
										break;
									}
								} else {
									EMLogger.logInfo("current RMODmo is not the required MO");
								}
							}
						} else {
							EMLogger.logInfo("no RMODmo is present in the scf data model");
						}
					}
				} catch (EMException ex) {
					EMLogger.logError(
							"SCFModelDispatcherInterface not found in the ControllerRepository",
							ex);
				}
			}
		}

	}

	/**
	 * Handles an auto-detection indication: opens the auto-detection popup on
	 * start and closes it on completion or error.
	 *
	 * @param messageByte
	 */
	private void peerSMAutodetectionInd(byte[] messageByte) {
		try {
			InformationElement[] ieListFromByteArray = myBuilder.getIEListFromByteArray(messageByte);

			// An empty IE list or empty content is ignored.
			if (ieListFromByteArray.length == 0) {
				return;
			}
			byte[] contentArray = ieListFromByteArray[0].getContentArray();
			if (contentArray.length == 0) {
                return;
            }
			// The first content byte selects the action. Start opens the popup, completion and
			// error both close it, and other values are ignored.
			switch (contentArray[0]) {
			case 0x01:// AUTODET_IND_START
				// The popup is opened inside a Runnable, so exceptions from it are logged there
				// and never reach this method's catch.
				TransmissionUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							String result = AutoDetectionPopup
									.getInstance().showPopup();
							// The RP1 sync mode change is sent only when the popup result equals
							// the localized YES text.
							if (TransmissionUtilities.getMessage(
									ResourceBundleType.YES).equals(
									result)) {
								myCommandSenderRef.sendRP1SyncChangeMode();
							}
						} catch (Exception e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
				});
				break;
			case 0x02:// AUTODET_IND_COMPL
			   AutoDetectionPopup
						.getInstance().closePopup();
				break;
			case 0x03: // autodet ind error
			   AutoDetectionPopup
						.getInstance().closePopup();
				break;
			default:

				break;
			}
		} catch (EMException ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
	}

	public PIUModeEnum getCurrentPIUMode() {
		return myCurrentPIUMode;
	}

	public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode) {
		this.myCurrentPIUMode = myCurrentPIUMode;
	}

	public void setBTSRealTimeOffSetComparedToPCTime(long offSet) {
		btsRealTimeOffset = offSet;
	}

	public void setCurrPIUMode(PIUModeEnum piuMode) {
		// The local mode is set first, so it changes even if the EMUIController lookup then fails.
		setCurrentPIUMode(piuMode);
        try {
			EMUIController emuicntrl = (EMUIController) myBuilder
					.getEMUIControllerInstance();
			emuicntrl.setCurrPIUMode(piuMode);
		} catch (EMException e) {
			EMLogger.logError(
					"Error when get EMUIController instance: " + e.getMessage(),
					e);
		}
	}

  }
