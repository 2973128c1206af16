package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.SyncMasterTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import java.util.ArrayList;
import java.util.Iterator;

import org.example.radioTypes.RadioType;

public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
		NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

	/* Composite cell or lean GSM feature enabled */
    private static boolean isCompositeCellOrLeanGSMEnable = false;

	/**
	 * Reference to the ObjectModel
	 */
	private ObjectModel myObjectModel = null;

	private BaseStationModelControlBuilder myBuilder = null;

	/**
	 * Flag to check if the module is newly added to the Object Model. Used when
	 * SCF is loaded first time.
	 */
	private boolean moduleAdded = false;
	private void updateFQxxProperties(SCFDataModel scfDataModel) {
		// This does nothing outside FC launching mode or when no IRM module is found.
		if(EMMain.getLaunchingMode().getLaunchingModeBTSType()==(LaunchingModeBTSType.FC)){
			FRM irmModule = BTSViewIRMHandler.getIRMModule();
			if(irmModule!=null){
				ObjectModel theObjectModel = ObjectModel.getReference();
				for (BTSObject obj : theObjectModel.getObjects()) {
					if (obj instanceof FQxx) {
						if(((FQxx)obj).getPALEDColor()==0){
							((FQxx)obj).setPALEDColor(irmModule.getPALedStatus());
						}		
					
						// Only the first FQxx in the model is considered, even if its colour was
						// already set. A non-zero colour is kept, and later FQxx objects are never
						// reached.
						return;
					}
				}			
			}
		}
	}

	/**
	 * Method used to update the properties of GPS object, based on data
	 * received from the SCF parser. Object is newly added if it is not already
	 * in the model. Else, the values are updated directly
	 * 
	 * @param scfDataModel
	 *            SCF Data Model which has the data
	 */
	public void updateGPSProperties(SCFDataModel scfDataModel) {
		GPSmo gpsMo = scfDataModel.getGPS();
		GPS gpsObj = myBuilder.getGPSObj();

		int gpsTotalAntennaLineDelay;

		if (null != gpsMo) {

			// if GPSMO is there but GPSObj is not there, create it

			if (null == gpsObj) {
				// There is a single GPS unit, so it is added without searching for a free index.
				ObjectModel objectModelRef = myBuilder.getObjectModelReference();

				// GPS NoR is always one, so assuming maximum no.of
				// units as 1

				gpsObj = (GPS) objectModelRef.addObject(
						UnitTypeTSC.GPS, 255, 0);
				this.moduleAdded = true;
				// sync hw report and object model
				EMLogger
						.logError("GPS is going added to ObjectModel, need to notify to add to ViewObjectList");
				// The hardware report is notified as soon as the GPS object is added, before its
				// cable length and delay are set.
				notifyUpdatedHWGPS();
			}
 
			// So now GPSObj is confirmed. Set data to that object
			GPSCableLengthTypeEnum myCableLength = gpsMo.getGpsCableLength();
			gpsObj.setCableLength(myCableLength);

			gpsTotalAntennaLineDelay = gpsMo.getGpsTotalAntennaLineDelay();

			// If gpsTotalAntennaLineDelay is -9999 and cable length used, make
			// it 0
			if ((myCableLength != null)
					&& (myCableLength != GPSCableLengthTypeEnum.NOT_USED)
					&& (gpsTotalAntennaLineDelay == -9999)) {

				// -9999 becomes 0 only when a cable length is in use. With no cable length or
				// NOT_USED, -9999 is stored unchanged.
				gpsTotalAntennaLineDelay = 0;

			}

			gpsObj.setAntennaLineDelay(gpsTotalAntennaLineDelay);

			// The update notification is sent for both new and existing GPS objects.
			sendObjectUpdatedNotification(gpsObj);
		}
	}

	// sync hw report under GPS Object
	private void notifyUpdatedHWGPS() {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		// No single object is attached, because the notification concerns the hardware report as a
		// whole.
		notifyObj.setBTSObject(null);
		this.notify(notifyObj);
	}


	private void processCompositeCell()
	{
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
           .getApplicationCompositeCellProcessor();
		// Both a processor instance and the static flag are required. The flag is shared by all
		// instances and starts false.
		if(null!=appCMSTProcessorInstance && isCompositeCellOrLeanGSMEnable)
		{
			appCMSTProcessorInstance.processCompositeCellForSectorSite();
			sendUpdateForDataUpdateIndication();
		}
	}

	/**
	 * Method used to update the properties of ESMx object,
	 * based on data received from the SCF parser.
	 * 
	 * @param scfDataModel
	 *            SCF Data Model which has the data
	 */
	private void updateESMxProperties(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
		BTSObject obj = null;

		obj = this.getSystemModule();

		if (null == obj) {
			EMLogger.logError("no system module is present");
			return;
		}

		ESMx esmxObj = (ESMx) obj;

		// The location is set before the SMOD list check, so it is updated even when the list is
		// empty.
		esmxObj.setLocation(getSiteLocation(scfDataModel));

		if ((null == smodMoList) || smodMoList.isEmpty()) {
			EMLogger.logError("No SMODmo is present in the SCFDataModel");
			return;
		}

		boolean isRFSharing = false;
		
		// The sync hub role is set whether or not a 2G SMOD exists.
		esmxObj.setMySyncHubRole(MEManagedObjectUtil.getSyncHubRole(scfDataModel));
			SMODmo geranSMOD = MEManagedObjectUtil.get2GSMODmo(scfDataModel);
			if (geranSMOD != null) {
				isRFSharing = geranSMOD.isExistingSharedOPT();
				esmxObj.setMyHoldover1ppsClock(geranSMOD
						.getHoldover1ppsOutEnabled());
				esmxObj.setMyForward1ppsClock(geranSMOD
						.getSyncPropagationEnabled());
			}

			// If there is no 2G SMOD, isRFSharing stays false and the site becomes MASTER2G.
			if (!isRFSharing) {
				esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);
			} else {
				/*
				 * Three RAT site support.
				 */
				if(! MEManagedObjectUtil.is3RATConfiguration(scfDataModel))
				{
					// The first SMOD flagged as sync master decides the role. If none is flagged,
					// the sync master stays at whatever value the ESMx already had.
					for (SMODmo smodMo : smodMoList) {
						SyncMasterEnum syncMater = smodMo.getSyncMaster();
						TechnologyEnum technology = smodMo.getTechnology();

						if (syncMater == SyncMasterEnum.TRUE) {
							switch (technology) {
							case TECHNOLOGY_3G:
							case TECHNOLOGY_3G_OLD:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
								break;
							case TECHNOLOGY_LTE:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
								break;	
							default:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
								break;
							}
							break;
						}
					}
				}
				else
				{
					esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
				}
			}
		SMODmo smodMo = MEManagedObjectUtil.get2GSMODmo(scfDataModel) ;
		Byte peerSmConnectionPort = smodMo.getPeerSmConnectionPort();
		esmxObj.setPeerSmConnectionPort(null == peerSmConnectionPort ? null :
			peerSmConnectionPort.toString());
		
		// Make sure that the value in the ESMx is adjusted
		// so
		// that all three are not true
		if ((1 == esmxObj
				.getMyTempSyncMasterMode()) && (isRFSharing == true)) {
			// This runs after the sync master choice above, so with RF sharing and temporary sync
			// master mode 1 it overrides MASTER2G, MASTER3G or MASTERLTE.
			esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G_TEMP);
		}

		sendObjectUpdatedNotification(obj);
	}

	/**
	 * Method used to populate the Ambient Temperature field in the
	 * ESMx object, based on data received from LCS Response.
	 * If the object is not present it is ignored quietly
	 * 
	 * @param respDataObj
	 *            reference to the Response object from the device
	 */
	public void updateAmbientTemperature(TempFanTraceData respDataObj) {
		if (null != respDataObj) {

			BTSObject obj = null;

			if (respDataObj.getMeasuredTempArr().length > 0) {
				// get the system module from the model

				obj = this.getSystemModule();
				// getSystemModule may return null. Casting null succeeds, and the null check below
				// skips the update.
				ESMx esmxObj = (ESMx) obj;
				int myMeasuredTempArr[] = respDataObj.getMeasuredTempArr()
						.clone();

				// Only the last measured value is shown as the ambient temperature.
				int tempInCelsius = myMeasuredTempArr[myMeasuredTempArr.length - 1];
				// Integer arithmetic truncates toward zero. For example, 25 gives 225 / 5 + 32 =
				// 77, 21 gives 189 / 5 + 32 = 69 rather than 69.8, and -7 gives -63 / 5 + 32 = 20
				// rather than 19.4.
				int tempInFaranht = (tempInCelsius * 9) / 5 + 32;

				String ambientTemp = tempInCelsius + " Celsius" + " ("
						+ tempInFaranht + "F" + ")";
				if (esmxObj != null) {
					esmxObj.setMyAmbiemtTemp(ambientTemp);
				}
			}
		}
		// The flag is set even when the response was null or carried no values. It records that a
		// response arrived, not that a temperature was stored.
		this.isResponseReceivedForAmbinetTemp = true;
	}
	/**
	 * Did we received a response for ambinet temperature from device
	 */
	public boolean isResponseReceivedForAmbinetTemp = false;
	/**
	 * Whether a response for the ambient temperature was received.
	 * 
	 * @return true if the response was received
	 */
	public boolean isResponseReceivedForAmbinetTemp() {
		return isResponseReceivedForAmbinetTemp;
	}
	/**
	 * updateAmbientTemperature always sets this back to true when a response is processed.
	 */
	public void setResponseReceivedForAmbinetTemp(boolean isReceived) {
		isResponseReceivedForAmbinetTemp = isReceived;
	}

	/**
	 * Method to populate the system module. It checks all the system modules
	 * and populates whichever is present
	 * 
	 * @return System Module that is present in the object model
	 */
	public BTSObject getSystemModule() {
		// The checks run in a fixed order and the first type found at index 1, 0 is returned, so
		// the order decides which module wins when several exist. This returns null if none is
		// present.
		BTSObject obj = null;

		if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDJ,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQEA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFQxx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMB,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMC,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericESMx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		}
		else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDJ,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQEA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFQxx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSMF,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSMG,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSML,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFSMx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIG,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIL,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIF,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFSIx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		}

		else {
			EMLogger.logError("no system module is present");
		}
		return obj;
	}

	private ArrayList<RMODmo> getRFMRModList(ArrayList<RMODmo> rmodMoList) {
		ArrayList<RMODmo> rmodMoFRMList = new java.util.ArrayList<RMODmo>();

		// This always returns a list, which is empty when there is no input or nothing matches.
		if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			EMLogger.logError("rmodMoList is empty for FRM object");
		} else {
			for (RMODmo rmodMO : rmodMoList) {
				RadioType radioType = RadioTypesDataProvider
						.getInstance().getRadioTypeForProductCode(
								rmodMO.getProdCode(), rmodMO.getHwType());
				// Matching compares against text taken from the resource bundle, so the radio type
				// string must equal that message exactly.
				if (radioType.getType().equals(
						EMResourceBundle.getMessage(ResourceBundleType.RFM))) {
					rmodMoFRMList.add(rmodMO);
				}
			}
		}
		return rmodMoFRMList;
	}
	private ArrayList<RMODmo> getRRHRModList(ArrayList<RMODmo> rmodMoList) {
		ArrayList<RMODmo> rmodMoFRMList = new java.util.ArrayList<RMODmo>();

		if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			EMLogger.logError("rmodMoList is empty for RRH object");
		} else {
			for (RMODmo rmodMO : rmodMoList) {
				RadioType radioType = RadioTypesDataProvider
						.getInstance().getRadioTypeForProductCode(
								rmodMO.getProdCode(), rmodMO.getHwType());
				if (radioType.getType().equals(
						EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH))) {
					rmodMoFRMList.add(rmodMO);
				}
			}
		}
		return rmodMoFRMList;
	}

	private void updateFRMProperties(SCFDataModel scfDataModel) {
		
		ArrayList<RMODmo> rmodMoList     = null;
		ArrayList<RMODmo> missingUnitsRmodMoList = null;
		ArrayList<RMODmo> frmRModMoList  = null;
		BaseStationModelDispatcher bsModelDispatcherRef = null;	
		ArrayList<BTSObject> frmObjects = null;
		
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
		    int posInChain;
		    int rp3Port;
		    FRMMasterTypeEnum masterType = null;
		    rmodMoList = scfDataModel.getRMODList();
		    BTSObject object = null;
		    
		    if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			    	    EMLogger.logError("No RMODmo is present in the SCFDataModel");
	    	} else {
				frmRModMoList = this.getRFMRModList(rmodMoList);
			}
		    
		    if ((null == frmRModMoList) || frmRModMoList.isEmpty()) {
		    	EMLogger.logError("No RMODmo of HW Type RM is present in the SCFDataModel");
			    	return;
			} else {
				// The copy exists so that matched units can be removed while frmRModMoList is
				// still being iterated; removing from the list being looped over would break the
				// loop. Whatever is left in the copy afterwards is treated as missing.
				missingUnitsRmodMoList = (ArrayList<RMODmo>) frmRModMoList.clone();

				for (RMODmo rmodMo : frmRModMoList) 
				{
					if(MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
					{
						// parseInt throws NumberFormatException for non-numeric text. Only
						// EMException is caught below, so that exception leaves this method.
						posInChain = Integer.parseInt(getPositionInChain(scfDataModel,
							rmodMo).toString());
						rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo)
							.toString());
						masterType = getRadioMaster(rmodMo);	
					} else {
						// Units without a 2G connection are not matched and stay in the missing
						// list.
						continue;//ignore the units w/o 2G connection
					}
					
					// Without FRM objects in the model nothing is matched here, and all connected
					// units are handled in the loop for missing units.
					if ((null == frmObjects) || frmObjects.isEmpty()) {
						EMLogger
						    .logError("No FRM object is present in the ObjectModel");
					} else {
						Iterator<BTSObject> frmIterator = frmObjects.listIterator();

						while (frmIterator.hasNext()) {
							FRM frmObj = (FRM) (frmIterator.next());
							int chainPosOfFRM = frmObj.getPositionInChain();
							int rp3PortOfFRM = frmObj.getRPPortNo();

							// An FRM matches only when both its chain position and its RP3 port
							// equal the SCF values. The first match wins because of the break
							// below.
							if ((posInChain == chainPosOfFRM)
								    && (rp3Port == rp3PortOfFRM)) 
							{
								frmObj.setRadioMaster(masterType);

								frmObj.setProductCode(rmodMo.getProdCode());

								frmObj.setCommissioningState(1);

								String moduleLocation = rmodMo
								    .getModuleLocation();
								if (null == moduleLocation) {
									// "Unknown" is stored when the SCF gives no module location.
									// The same rule is applied to newly added FRMs below.
									moduleLocation = "Unknown";
								}

								frmObj.setLocation(moduleLocation);
								
								frmObj.setMCPAPower(rmodMo.getMcpaPower());
								
								// Add Ant Port Objects for FRM connected to 3G
								this.createAntennaPortObjects(frmObj,frmObj.getIndex());
								EMLogger
								    .logInfo("FRM properties updated...so notifying for Object Updated");
								sendObjectUpdatedNotification(frmObj);
								// Removal goes by RMODmo equality, taking the first equal element
								// from the copy.
								missingUnitsRmodMoList.remove(rmodMo);
								break;

							} else {
								EMLogger
								    .logInfo("current FRM object is not the required FRM");
							}
						}
					}
				}	
			
				// Units that matched no existing FRM by chain position and RP3 port get a new FRM
				// object. If the model had no FRM objects at all, every unit with a 2G connection
				// ends up here.
				for (RMODmo rmodMo : missingUnitsRmodMoList) 
				{
					// Units without a 2G connection were never removed from the copy, so they are
					// filtered out again here rather than created.
					if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
					{
						// ignore this unit. Don't add it
						EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
						continue;
					}
					
					posInChain = Integer.parseInt(getPositionInChain(scfDataModel,
							rmodMo).toString());
					rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo)
							.toString());
					masterType = getRadioMaster(rmodMo);	

					 object = createAndAddMissingFRMObject(rp3Port, posInChain,UnitTypeTSC.FRM);
									
					FRM frmObject = (FRM) object;
									
					frmObject.setRadioMaster(masterType);

					frmObject.setProductCode(rmodMo.getProdCode());

					frmObject.setCommissioningState(1);

					// Only newly created FRMs are forced to NOT_SHARED. Matched FRMs keep the
					// shared status they already had.
					frmObject.setSharedStatus(FRMSharedStatusTypeEnum.NOT_SHARED);

					String moduleLocation = rmodMo
								    .getModuleLocation();
					if (null == moduleLocation) {
						moduleLocation = "Unknown";
			 	    }
				    frmObject.setLocation(moduleLocation);
					frmObject.setMCPAPower(rmodMo.getMcpaPower());
					// Add Ant Port Objects for FRM connected to 3G
					this.createAntennaPortObjects(frmObject,frmObject.getIndex());
					EMLogger
							.logInfo("Missing FRM added...so notifying for Object Added");
					sendObjectAddedNotification(object);
					
				} 
		    }
		    
		}catch (EMException ex) {
			
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository"
				    , ex);
			
		}
	}
}
