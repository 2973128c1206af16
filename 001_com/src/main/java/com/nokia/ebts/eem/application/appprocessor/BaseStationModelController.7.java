package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMainToBSModelControllerInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSEmInterfaceVersion;
import com.nokia.ebts.eem.common.communication.BTSType;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.communication.InfoStatusReport;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class BaseStationModelController. This is used to handle the
 * responses received from the BTS.
 */
public class BaseStationModelController implements ControllerInterface,
		AppNotificationServicesInterface, NotificationInterface,
		SFPNotificationInterface, BTSRealTimeOffsetInterface,
		TimeOutHandlerInterface {
	/**
	 * Static, so the setting is shared by every instance of this controller.
	 */
	private static boolean isCompositeCellOrLeanGSMEnable = false;
	private static boolean theInfoStatusAgainFlag = false; // when false, the realtime command is sent to the BTS on info status
	private BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * The Reference Of Object Model where to store BTSInstance, Mapping etc.
	 */
	private ObjectModel myObjectModel = null;

	/**
	 * The Reference Of the BS ModelControl builder.
	 */
	private BaseStationModelControlBuilder myBuilder = null;

	/**
	 * CurrentEOCAMappingtoEOCAObjectMap
	 */
	private HashMap<EOCAMapping, EOCA> currentEOCAMappingtoEOCAObjectMap;

	/**
	 * flag to check for refreshing of info status screen on change in data
	 * model.
	 */
	private boolean infoStatusChange = false;

	/**
	 * Reference of old info status. Used for validating new info status params.
	 */
	private InfoStatus oldInfoStatus = null;

	/**
	 * This function holds the processing for Ethernet Connectivtity msg from
	 * BTS.
	 *
	 * @param ethernetConnectivity
	 *            Information element sent in Ethernet Connectivity message from
	 *            BTS.
	 * @param obj
	 *            Hardware unit
	 */

	private void ethernetConnectivity(InformationElement ethernetConnectivity, BTSObject obj) {
		EMLogger.logMethodEntry();
		StringBuffer sb = new StringBuffer();
		// The buffer is replaced by getContentArray, which must return at least seven bytes:
		// validity, switch type, port number, then four address octets at indices 3 to 6.
		byte[] contents = new byte[6];
		String tempRscStr = null;
		tempRscStr = myBuilder
				.getMessage(ResourceBundleType.INVALID_CONFIGURATION_REPORTED);
		String ipAddress = "";

		contents = myBuilder.getContentArray(ethernetConnectivity);

		// Set the validity value of the Unit
		int validityFlag = contents[0] & 0xFF;
		if (0 == validityFlag) 
		{
			EMLogger.logWarning("EthernetConnectivity IE Reported for Illegal Unit Configuration");
			// Every branch below casts obj to HWUnit before the instanceof chain, so a non-HWUnit
			// object fails here with a ClassCastException and never reaches the final error log.
			logEvent(EventType.EVENT_TYPE_INFO, tempRscStr + " "
					+ obj.getName());
			((HWUnit) obj).setValidity(false);
		} 
		else 
		{
			((HWUnit) obj).setValidity(true);
		}

		// Set the switch type value of the unit.
		int switchType = contents[1] & 0xFF;
		((HWUnit) obj).setSwitchType(switchType);

		// Set the port number of the unit
		short portNum = (short) contents[2];
		((HWUnit) obj).setPortNumber(portNum);

		// Append all the four bytes to form the IP address.
		sb = sb.append(Integer.toString(contents[3] & 0xFF));
		// Each octet is masked to 0..255 so that bytes from 0x80 upward print as positive, e.g.
		// 0xFE gives "254" and not "-2".
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[4] & 0xFF));
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[5] & 0xFF));
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[6] & 0xFF));

		ipAddress = sb.toString();

		if (obj instanceof EXxx) {
			// Set the IP Address to the Network Interface.
			((EXxx) obj).setSwitchType(switchType);
			((EXxx) obj).setIPAddress(ipAddress);

			// The ERxA unit with the same index takes over the validity,
			// port number and switch type.
			boolean validity = ((EXxx) obj).isValid();

			// Validity was read back after this message set it, so the ERxA with the same index
			// mirrors the values just received. It is created on first sight at subindex 0.
			BTSObject dduMod = null;

			dduMod = myObjectModel.findObject(UnitTypeTSC.ERxA,
					obj.getIndex(), 0);
			// If ddumod does not exist then create it.
			if (dduMod == null) {
				dduMod = myObjectModel.addObject(UnitTypeTSC.ERxA,
						obj.getIndex(), 0);
			}
			((HWUnit) dduMod).setPortNumber(portNum);
			((HWUnit) dduMod).setValidity(validity);
			((HWUnit) dduMod).setSwitchType(switchType);

		} else if (obj instanceof ESEx) {
			// Set the IP Address to the Network Interface.
			((ESEx) obj).setSwitchType(switchType);
			((ESEx) obj).setIPAddress(ipAddress);
		} else if (obj instanceof ECxx) {
			// Set the IP Address to the Network Interface.
			((ECxx) obj).setSwitchType(switchType);
			((ECxx) obj).setIPAddress(ipAddress);
		} else if (obj instanceof LEOCA) {
			// Set the IP Address to the Network Interface.
			LEOCA leocaObj = (LEOCA) obj;
			leocaObj.setSwitchType(switchType);
			leocaObj.setIPAddress(ipAddress);
		} else if (obj instanceof FRM) {
			((FRM) obj).setSwitchType(switchType);
			((FRM) obj).setIPAddress(ipAddress);
		} else if (obj instanceof RRH) {
			((RRH) obj).setSwitchType(switchType);
			((RRH) obj).setIPAddress(ipAddress);
		} else {
			EMLogger.logError("Not a valid unit for switch config message");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function holds the processing for Extended Connectivity IE from BTS.
	 *
	 * @param connectivityIE
	 *            Information element sent as Extended Connectivity IE from BTS.
	 * @param obj
	 *            the HWUnit Object
	 */

	private void extendedConnectivity(InformationElement connectivityIE, BTSObject obj) {
		EMLogger.logMethodEntry();
		byte[] contents = new byte[3];

		contents = myBuilder.getContentArray(connectivityIE);
		// The content must hold at least three bytes: connected unit type, connected unit index,
		// and EOCA port number.
		int type = contents[0] & 0xFF;
		UnitTypeTSC unitType = Mapping.convertType(type); // type of the connected unit

		int index = contents[1] & 0xFF; // index of the unit to which
										// the port is connected
		int eocaPortNumber = contents[2] & 0xFF;

		// unit to which the eoca port 'eocaPortNumber" is connected.
		String deviceConnected = null;

		// find the connected unit.
		BTSObject hwObj = myObjectModel.findObject(unitType, index, 0);

		// Read the port value of LEOCA
		LEOCA leocaObj = (LEOCA) obj;
		// Port, switch type and validity come from the LEOCA as last set by ethernetConnectivity,
		// so that message must be processed for this LEOCA first for the mapping to carry current
		// values.
		int portNum = leocaObj.getPortNumber();

		// create eoca mapping instance.
		EOCAMapping mapping = myBuilder.createEOCAMappingInstance(portNum,
				leocaObj.getSwitchType(), leocaObj.isValid());

		// Set the eoca mapping for the connected port.
		leocaObj.insertIntoEOCAPortToEOCAMapping(eocaPortNumber, mapping);
		
		// Set the parameters for received Extended EOCA port connectivity to REOCA
		setParametersForREOCA(leocaObj, eocaPortNumber, mapping);
		
		// Add the LEOCA object to a map with eoca mapping as key
		addToEOCAMappingtoEOCAObjectMap(mapping, leocaObj);

		// deviceConnected stays null unless the connected unit exists and is an EXxx or ECxx, and
		// that null is stored for the port below.
		if (null != hwObj && (hwObj instanceof EXxx || hwObj instanceof ECxx)) {
			deviceConnected = hwObj.getName();
			String connectedThroughDeviceString = leocaObj.getName() + ": Port "
					+ eocaPortNumber;
			((HWUnit) hwObj)
					.setConnectedThroughDevice(connectedThroughDeviceString);
			((HWUnit) hwObj).setConnectedThroughDeviceIP(leocaObj
					.getIPAddress());
		}

		// Store the units connected to the port eocaPortNumber in REOCA object
		REOCA reocaObj = (REOCA) myObjectModel.findObject(UnitTypeTSC.REOCA,
				leocaObj.getIndex(), 0);

		// setParametersForREOCA above creates the REOCA with the LEOCA's index if it is absent, so
		// this lookup relies on that call running first.
		reocaObj.insertIntoPortNumToConnectedDeviceMap(eocaPortNumber,
				deviceConnected);

		EMLogger.logMethodExit();
	}
	
	/**
	 * Function to store LEOCA to EOCAMapping association.
	 *
	 * @param eocaMapping the EOCAMapping object to be used as a key
	 * @param obj the LEOCA object to be stored as a value
	 */
	private void addToEOCAMappingtoEOCAObjectMap(EOCAMapping eocaMapping, EOCA obj){
		if(null == currentEOCAMappingtoEOCAObjectMap)
			{
			currentEOCAMappingtoEOCAObjectMap = new HashMap<EOCAMapping, EOCA>();
			}
		// A key equal to an existing one replaces the LEOCA stored for it. The map is created
		// lazily on first use.
		currentEOCAMappingtoEOCAObjectMap.put(eocaMapping, obj);
	}

	/**
	 * setParametersForREOCA - for updating the eocaMapping Object with the
	 * details after receiving the EOCAConnectivityIE from BTS.
	 *
	 * @param leocaObj
	 *            Leoca object
	 * @param eocaPortNum
	 *            eoca port number.
	 * @param mapping
	 *            the mapping
	 */
	private void setParametersForREOCA(LEOCA leocaObj, int eocaPortNum,
			EOCAMapping mapping) {
		// Without a LEOCA there is no index to locate the REOCA, so nothing is updated.
		if (leocaObj == null) {
			EMLogger.logError("LEOCA Object does not exist");

			return;
		}

		// Get the EOCA mapping object and set the parameters for the ports.
		BTSObject btsObj = myObjectModel.findObject(UnitTypeTSC.REOCA,
				leocaObj.getIndex(), 0);
		// If REOCA not found, create a new object.
		if (null == btsObj) {
			EMLogger.logError("REOCA Object does not exist");

			btsObj = myObjectModel.addObject(UnitTypeTSC.REOCA,
					leocaObj.getIndex(), 0);
		}

		// The REOCA always shares the LEOCA's index and uses subindex 0, whether it was found or
		// just created.
		REOCA reocaObj = (REOCA) btsObj;

		reocaObj.insertIntoEOCAPortToEOCAMapping(eocaPortNum, mapping);

		// Finally set switch type and validity of REOCA
		reocaObj.setSwitchType(leocaObj.getSwitchType());
		reocaObj.setValidity(leocaObj.isValid());
	}

	/**
	 * This method is used by main controller to checks which controller ID it
	 * belongs to.
	 *
	 * @return the specific controller ID to which object belongs.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID;
	}

	/**
	 * isCompositeCellEnable parameter.
	 *
	 * @return true, if composite cell enable
	 */
	public static boolean isCompositeCellEnable() {
		// Reports the combined composite cell or lean GSM flag.
		return isCompositeCellOrLeanGSMEnable;
	}

	/**
	 * Access informationStatus.
	 *
	 * @param infoMessage
	 *            message having information status content
	 */
	private void informationStatus(byte[] infoMessage) {
		String tempRscStr = null;
		// Cleared per message, so sendNotificationForInformationStatus notifies only if the flag
		// is true by the time it runs.
		infoStatusChange = false;
		InfoStatusReport infoStatusReport = myBuilder
				.getInfoStatusReportInstance(infoMessage);
		InfoStatus infoStatus = infoStatusReport.getInfoStatusReport();
		tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_INFO);
		logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

		// On the first report the previous status is the report itself, so the update steps always
		// have a non-null baseline.
		if (null == (oldInfoStatus)) {
			oldInfoStatus = infoStatus;
		} // end: if

		processRealtime(infoStatus);

		updateBCFid(infoStatus);

		updateSectorConfigurationData(infoStatus);

		updateAbisIfStateId(infoStatus);

		updateARFNOfCU(infoStatus);

		updateBTSHoppingMode(infoStatus);

		updateOscValues(infoStatus);

		updateObjectIDAndState(infoStatus);

		processLMPIPAddress(infoStatus);

		processBackgroundSWDownloadState(infoStatus);

		updateClockSynchData(infoStatus);

		// Loose phase sync status is updated only when the feature is supported; otherwise that
		// part of the model is left as it was.
		if (true == InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			updateLoosePhaseSyncStatus(infoStatus);
		}

		updateAntennaHopping(infoStatus);

		updateRXDiversitySelection(infoStatus);

		updateECellRadius(infoStatus);

		processDFCAStateSelection(infoStatus);

		processAntennaHoppingState(infoStatus);

		processSTIRCOptionSettingSelection(infoStatus);

		processDTRXStateSelection(infoStatus);

		processBSSBTSid(infoStatus);

		updateUnallocatedTRXGrouping();

		// Update unit properties from SCF for ME, GF and FC modes.
		updatePropertiesFromSCF();

		processCompositeCell();

		// The notification runs after every model update so listeners see the complete state of
		// this report.
		sendNotificationForInformationStatus(infoStatusReport);

		// Replaced only after all steps, so each step compares the new report against the previous
		// one.
		oldInfoStatus = infoStatus;
	}

	/**
	 * updatePropertiesFromSCF()- operation to update data model from SCF.
	 */

	private void updatePropertiesFromSCF() {
		// SCF-based updates apply only in the ME, GF and FC launching modes; every other mode just
		// logs.
		if (LaunchingModeBTSType.ME == btsParamInfoInterface
				.getLaunchingModeBTSType()
				|| LaunchingModeBTSType.GF == btsParamInfoInterface
				.getLaunchingModeBTSType()
				|| LaunchingModeBTSType.FC == btsParamInfoInterface
				.getLaunchingModeBTSType()) {
			updateLocalSectorId();
			updateSectorTRXPropertiesFromSCF();
			updateSiteID();
		} else {
			EMLogger.logInfo("In EP mode updateSectorTRXPropertiesFromSCF operation is not required");
		} // end: if

	} // end: updatePropertiesFromSCF

	/**
	 * Method for updating the Siteid from SCF
	 */
	private void updateSiteID() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		BTSNEmo btsMO = null;
		ControllerInterface btsModelDispatcherRef = null;
		try {
			btsModelDispatcherRef = ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// The dispatcher must implement SCFModelDispatcherInterface; only EMException is
			// caught, so a failed cast propagates.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) btsModelDispatcherRef;
			scfDataModel = scfModelDispatcherRef.getSCFModel();
			if (null == scfDataModel) {
				EMLogger.logError("SCFDataModel received is null");
			} else {
				btsMO = scfDataModel.getBTSNE();
				if (null == btsMO) {
					EMLogger.logError("No LSECTmo is present in the SCFDataModel");
				} else {
					// The site id always goes to the BCF at index 1, subindex 0, which must
					// already exist in the model.
					BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF,
							1, 0);
					((BCF) obj).setSiteId(btsMO.getSiteId());
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
	}

	/**
	 * updateSectorTRXPropertiesFromSCF()-function to update per trx power and
	 * power from SCF
	 */
	private void updateSectorTRXPropertiesFromSCF() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<LSECTmo> lsectMOList = null;
		ArrayList<BTSObject> sectorObjects = null;
		ControllerInterface btsModelDispatcherRef = null;

		try {
			btsModelDispatcherRef = ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// The same dispatcher is cast to both SCFModelDispatcherInterface and
			// BaseStationModelDispatcher, so it must be both.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) btsModelDispatcherRef;
			bsModelDispatcherRef = (BaseStationModelDispatcher) btsModelDispatcherRef;
			scfDataModel = scfModelDispatcherRef.getSCFModel();

			sectorObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.SECTOR);

			if (null == scfDataModel) {
				EMLogger.logError("SCFDataModel received is null");
			} else {
				lsectMOList = scfDataModel.getLSECTList();
				if (null != lsectMOList && (false == lsectMOList.isEmpty())) {
					for (LSECTmo lsectMo : lsectMOList) {
						String distName = lsectMo.getMyDistNameAtrb();
						PerTrxDbmPowerEnum perTrxPowerDbm = PerTrxDbmPowerEnum
								.getPerTrxDbmPowerEnum(lsectMo.getPerTrxPower()
										.toString());
						// The per-TRX power is held as a dBm enum and converted to watts through
						// its string form before being stored.
						float perTRXPowerWatt = Float.parseFloat(WattDbmUtility
								.getWattFromDbm(perTrxPowerDbm).toString());
						if (null != sectorObjects
								&& (false == sectorObjects.isEmpty())) {
							for (BTSObject sectorObj : sectorObjects) {
								Sector mySectorObj = (Sector) sectorObj; //cast it to the sector object
								String localSectorIdStr = mySectorObj
										.getLocalSectorIdStr();
								// The first sector whose local sector id string ends the LSECT
								// dist name receives the power, and the search stops there.
								if (distName.endsWith(localSectorIdStr)) { // compare with the local sector id of the sector object
									mySectorObj.setPerTRXPower(perTRXPowerWatt);
									// once per trx power is saved in the model
									// updating the same to child data model
									int sectorId = mySectorObj.getID();
									// find the child trxs for the current sector
									ArrayList<BTSObject> childObjects = myObjectModel
											.findChildObjects(sectorId);
									// Every child of the matched sector is cast to TRX, so sectors
									// must have only TRX children.
									for (BTSObject trxObject : childObjects) {
										TRX myTRXObj = (TRX) trxObject;
										myTRXObj.setPowerValue(perTRXPowerWatt);
									} // end for loop
									// moving out of the innermost for loop as sector obj found
									break;
								} else {
									EMLogger.logInfo("current LSECTmo is not the required MO");
								}
							} // end for loop sectorObjectsList
						} else {
							EMLogger.logError("No Sector Object is present in the ObjectModel");
						}
					} // end for loop lsectMOList
				} else {
					EMLogger.logError("No LSECTmo is present in the SCFDataModel");
				} // end: if
			}
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
	}

	/**
	 * To notify information status to information status UI.
	 *
	 * @param infoStatusReport
	 *            Reference of info status.
	 */
	private void sendNotificationForInformationStatus(InfoStatusReport infoStatusReport) {
		AppModelNotification notifyObj = null;

		try {
			if (false == infoStatusChange) {
				EMLogger.logError("No change in info status");
			} else {
				notifyObj = myBuilder.getAppModelNotificationRef();
				notifyObj.setNotificationType(EMControllerNotificationsConstants.INFO_STATUS_RECVD);
				notifyObj.setBTSObject(null);
				notify(notifyObj);

				// The realtime command goes to the BTS only while the shared flag is false, and
				// only when the info status changed.
				if (false == theInfoStatusAgainFlag) {
				// send the realtime command to the BTS
				EMMainToBSModelControllerInterface ref = (EMMainToBSModelControllerInterface) (myBuilder
						.getEMUIControllerInstance());
				ref.sendRealtimeCmdToBTS();
				} // end: if

				//store an array of information elements containing the OSC and SYNC IEs in the model.
				InformationElement [] arr = new InformationElement[2];
				// get osc, sync ie from info rpt
				arr[0] = infoStatusReport.getOscIE();
				// Index 0 holds the OSC IE and index 1 the clock sync IE. They are stored before
				// the OSC/SYNC notification so listeners read the new pair.
				arr[1] = infoStatusReport.getClockSynchIE();
				myObjectModel.setOscAndSyncIE(arr);

				notify(EMControllerNotificationsConstants.OSC_SYNC_STATE_UPDATED);
			}

		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Method used for processing the POLLING COMMAND response.
	 *
	 * @param pollMessage
	 *            : The polling message from BTS
	 */
	private void processPollCommand(byte[] pollMessage) {
		BTSStartUpPollResponse bTSStartUpPollResponse = myBuilder
				.getBTSStartUpPollResponseInstance(pollMessage);
		BTSType bTSType = bTSStartUpPollResponse.getBTSType();
		BTSEmInterfaceVersion bTSEmInterfaceVersion = bTSStartUpPollResponse
				.getBTSEmInterfaceVersion();
		FileVersion fileVersion = bTSStartUpPollResponse.getFileVersion();
		// Login information is read and stored only when security hardening is supported.
		if (true == InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
			LoginInformation loginInfo = bTSStartUpPollResponse
					.getLoginInfo();
			// Store the login information and show the matching popup
			updateLoginInfo(loginInfo);
		}
		// Type, interface version and file version are stored in this order after any login
		// handling.
		updateBTSType(bTSType);
		updateBTSEmInterfaceVersion(bTSEmInterfaceVersion);
		updateFileVersion(fileVersion);
	}

	/**
	 * This method updates BTS type in Application Object Model.
	 *
	 * @param bTSType
	 *            : BTSType
	 */
	private void updateBTSType(BTSType bTSType) {
		if (bTSType != null) {

			BTSTypeEnum btsTypeEnum = bTSType.getBTStype();
			myObjectModel.setBtsType(btsTypeEnum.getValue());
		} else {
			// A missing BTS type falls back to FLEXI_EDGE_GSM_800_1900 rather than leaving the
			// model unset.
			myObjectModel
					.setBtsType(BTSTypeEnum.FLEXI_EDGE_GSM_800_1900.getValue());
		}
	}

	/**
	 * This method updates BTS EM Interface Version in Application Object Model.
	 *
	 * @param bTSEmInterfaceVersion
	 *            : BTSEmInterfaceVersion
	 */
	private void updateBTSEmInterfaceVersion(BTSEmInterfaceVersion bTSEmInterfaceVersion) {
		if (bTSEmInterfaceVersion != null) {
			// The version must hold at least four bytes: bytes 0-1 give the major version and
			// bytes 2-3 the minor.
			byte[] tempVersion = bTSEmInterfaceVersion.getIFVersion();

			int majorVersion = 0;
			int minorVersion = 0;

			try {
				majorVersion = myBuilder.byteArrayTOInt(new byte[] {
						tempVersion[0], tempVersion[1] });
				minorVersion = myBuilder.byteArrayTOInt(new byte[] {
						tempVersion[2], tempVersion[3] });

				// For major versions below 7, a one-digit minor is scaled by ten, e.g. 6.5 becomes
				// 6.50, so both forms resolve to the same MIV. A minor of 0 or of 10 and above is
				// unchanged.
				if (majorVersion < 7 && minorVersion > 0 && minorVersion <= 9) {
					minorVersion = minorVersion * 10;
				}
			} catch (EMException e) {
				EMLogger.logError(
						"Expection occurred while convertingbyteArray to int"
								+ e.getMessage(), e);
			}

			// If conversion fails, the versions keep whatever was set before the failure, starting
			// from 0, and the MIV is still derived from them.
			myObjectModel.setMIVVersion(myBuilder.getMIVReference(majorVersion,
					minorVersion));

			btsParamInfoInterface
					.getLaunchingModeBTSType()
					.getLaunchingModeBTSTypeString();
			myBuilder
					.getMIVReference(majorVersion, minorVersion).getMivValue();

		} else {
			EMLogger.logInfo("BTSEmInterfaceVersion in StartUp PollResponse is null");
		}
	}

	/**
	 * This method updates File Version in Application Object Model.
	 *
	 * @param fileVersion
	 *            : File Version
	 */
	private void updateFileVersion(FileVersion fileVersion) {
		if (fileVersion != null) {
			myObjectModel.setFileVersionRef(fileVersion);
		} else {
			EMLogger.logInfo("FileVersion in StartUp PollResponse is null");
		}
	}

	/**
	 * This method will update the Login infomation received in the start up
	 * response message.
	 *
	 * @param loginInfo
	 *            Login info received from BTS.
	 */
	private void updateLoginInfo(LoginInformation loginInfo) {
		if (null != loginInfo) {
			myObjectModel.setLoginInformationRef(loginInfo);
			int daysLeftForPwdExpiry = loginInfo.getDaysLeftForPwdExpiry();
			// Zero days left counts as expired, as do negative values.
			if (daysLeftForPwdExpiry <= 0) {
				showPasswordExpiredPopup();
			} else {
				handleLoginInfoPopup();
			} // end: if
		} else {
			EMLogger.logInfo(myBuilder
					.getMessage(ResourceBundleType.LOGIN_INFO_POLL_ERR_MSG));
		}
	}

}
