package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortId;
import com.nokia.ebts.eem.common.communication.TRXId;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * Class <code>BaseStationModelController</code> updates the Object Model
 * from the SCF configuration data and notifies the application of the changes.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
												   NotificationInterface,SFPNotificationInterface,
												   BTSRealTimeOffsetInterface,TimeOutHandlerInterface {
    
	/**
	 * Static, so this value is shared by all instances of this controller.
	 */
	private static int compositeCellOrLeanGSMStatusValue;
	private BTSParamInfoInterface btsParamInfoInterface ;
	
    /**
     * ObjectModel instance reference
     */
    private ObjectModel myObjectModel = null;
    
    /**
     * Hold the reference of BaseStationModelControlBuilder.
     */
    private BaseStationModelControlBuilder myBuilder = null;
    
	/**
	 * Holds the default constant until an SMOD supplies a value other than -9999.
	 */
	private int noOfNodesTransmittingSaved = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	
    /**
	 *  Moves the alarms of beam 1 TRXs that do not belong to their own antennas
	 *  to the beam 2 TRX of the matching antenna, then requests an alarm refresh.
	 */
	private void updateAlarmForTRX(ArrayList<TRXId> trxIdList) {
		// Alarm reassignment is skipped entirely in EP launching mode. In every other mode one
		// alarm refresh is requested after the loop, even when no alarm moved.
		if(LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()){
			boolean isAllocatedAlarm= false;
			for(TRXId trxid: trxIdList){
				int index = trxid.getTRXID();
				TRX trx=(TRX)myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
				if(trx!=null && trx.isAllocated()) {
					// Only TRXs whose identifier enum value is 1 are examined; all others keep
					// their alarms.
					if(trx.getIdentifierEnum()!=null && trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue()==1){
						final ArrayList alarmList = trx.getAlarmList();
						if (alarmList.size() > 0) {
							for (int i = 0; i < alarmList.size(); i++) {
								final Alarm alarm = (Alarm) alarmList.get(i);
								String antennaAlarm=alarm.getAlarmObject();
								ArrayList<String> associateAntennaTRX=trx.getAssociatedAntennas();
								for(String antennaString: associateAntennaTRX){
									// The device name is the first 8 characters of the associated
									// antenna string. A string shorter than 8 characters throws
									// StringIndexOutOfBoundsException.
									String	deviceName= antennaString.substring(0,8);
									if(antennaAlarm.contains(deviceName)){
										isAllocatedAlarm = true;
										break;
									}
								}
								if(!isAllocatedAlarm) {
									// The beam 2 TRX id is an offset from the beam 1 id: +3 when
									// the composite cell status equals COMP_CELL_LEAN_GSM,
									// otherwise +1. For example, TRX 4 maps to TRX 7 or TRX 5.
									int beam2Id =index+(CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue ? 3:1);
									TRX beam2TRX=(TRX)myObjectModel.findObject(UnitTypeTSC.TRX, beam2Id, 0);
									ArrayList<String> associateAntennaBeam2TRX=beam2TRX.getAssociatedAntennas();
									// The labelled break leaves only this antenna loop; processing
									// continues with the next alarm.
									OuterLoop:
									for(String antennaString:associateAntennaBeam2TRX) {
										String deviceName= antennaString.substring(0,8);
										if(antennaAlarm.contains(deviceName)) {
											// An alarm moves only when a beam 2 antenna's
											// 8-character prefix appears in the alarm object.
											// Otherwise it stays on the beam 1 TRX.
											trx.removeAlarmInAlarmList(alarm);
											beam2TRX.updateAlarmList(alarm);
											break OuterLoop;
										}
									}
								}
							}
						}
					}
				}
			}
			sendAlarmRefreshRequest();
		}
	}
		
	/**
	 * It will translate the TRX numeric names to TRX actual names in list in attribute of TRXIdList.
	 * 
	 * @param trxIdList The TRXIdList
	 * @return ArrayListString.
	 */
	public ArrayList<String> convertToTRXNames(ArrayList<TRXId> trxIdList) {
		ArrayList<String> trxList=new ArrayList<String>();
		for(TRXId trxId: trxIdList){
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null == trxObj){
				// A TRX not found in the model falls back to a replica, and a replica found this
				// way is announced before its name is used. TRXs found in neither place are
				// dropped, so the result can be shorter than the input.
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				if(null != trxObj) {
					notifyNewModuleAdded(trxObj);
				}
			}			
			if(null != trxObj) {
				trxList.add(trxObj.getVisibleName());
			}
		}
		return trxList;
	}
    
	/**
	 * To remove Duplicate Object from the Input List.
	 * @param arrayList the Input List
	 */
	private void removeDuplicates(ArrayList<String> arrayList) {
		// LinkedHashSet keeps the first occurrence of each entry in its original order. The list
		// passed in is modified in place.
		LinkedHashSet<String> hashSet= new LinkedHashSet<String>(arrayList);
        arrayList.clear();
        arrayList.addAll(hashSet);
	}
	
	/**
	 * Get all Sector Objects from BaseStationModelDispatcher .
	 * @return sectorObjects
	 */
	private ArrayList<BTSObject> getAllSectorObjects() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> sectorObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Returns null if the dispatcher lookup fails, so callers must handle null.
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
		} catch (EMException ex) {
			final String message = 
				"BaseStationModelDispatcher reference is not present in the ControllerRepository";
			EMLogger.logError(message, ex);
		}
		return sectorObjects;
	}
	
	/**
	 * Get all the TRX Objects from BaseStationModelDispatcher.
	 * @return trxObjects 
	 */
	private ArrayList<BTSObject> getAllTRXObjects() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> trxObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Returns null if the dispatcher lookup fails, so callers must handle null.
			trxObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
		} catch (EMException ex) {
			final String message = 
				"BaseStationModelDispatcher reference is not present in the ControllerRepository";
			EMLogger.logError(message, ex);
		}
		return trxObjects;
	}

	/**
	 * Convert the AntennaPortId to ModuleId.
	 * @param antPortId AntennaPortId.
	 * @return modId 
	 */
	private String convertToModuleId(AntennaPortId antPortId) {
		int index = -1;
		String modId = null;
		index = antPortId.getAntennaPortID();
			
		int chainPosition = getChainPosition(index);
		int rpPortNo = getRPPortNo(index);
		int antennaPortNo = getAntennaPortNo(index);			  	
		// The module id is derived from the chain position, RP port and antenna port, all
		// extracted from the same port index.
		modId = getParentModuleId(chainPosition, rpPortNo, antennaPortNo);
		return modId;
	}
	
	/**
	 * Checks whether any of the reported values of the AntennaPort 
	 * does not match with the existing AntennaPort attribute values.
	 * @param index index.
	 * @param vswrMinorLimit Float value of vswrMinorLimit.
	 * @param vswrMajorLimit float value of vswrMajorLimit.
	 * @param rxDiversityType int value of rxDiversityType.
	 * @param powerAmplifierState int value of power Amplifier state.
	 * @param dlCentreFreqcy DL centre frequency.
	 * @param ulCentreFreqcy UL centre frequency.
	 * @return true if any of the values has changed. 
	 */
	private boolean isAntennaPortStatusChanged(int index,float vswrMinorLimit,float vswrMajorLimit,int rxDiversityType,
			int powerAmplifierState, double dlCentreFreqcy, double ulCentreFreqcy) {
		float oldVSWRMinorLimit;
		float oldVSWRMajorLimit;
		int oldRXDiversityType;
		int oldPowerAmplifierState;
    	double oldDLCentreFre;
        double oldULCentreFre;
    	boolean statusChanged = false;
		
    	// An AntennaPort must exist at this index; a null result throws NullPointerException on
    	// the first getter.
    	BTSObject existingObj=myObjectModel.findObject(UnitTypeTSC.AntennaPort,index,0);
    	oldVSWRMinorLimit=((AntennaPort) existingObj).getVSWRMinorLimit(); 
    	oldVSWRMajorLimit=((AntennaPort) existingObj).getVSWRMajorLimit();
    	oldRXDiversityType=((AntennaPort) existingObj).getRXDiversityType();  
    	oldPowerAmplifierState=((AntennaPort) existingObj).getPowerAmplifierState();
    	oldDLCentreFre= ((AntennaPort) existingObj).getDLCentreFrequency();
    	oldULCentreFre= ((AntennaPort) existingObj).getULCentreFrequency();
    	
    	// Floats and doubles are compared exactly, so any bit difference counts as a change, and a
    	// NaN value always reports a change.
    	if(oldVSWRMinorLimit == vswrMinorLimit && oldVSWRMajorLimit == vswrMajorLimit 
    			&& oldRXDiversityType == rxDiversityType && oldPowerAmplifierState == powerAmplifierState
    			&& oldDLCentreFre == dlCentreFreqcy && oldULCentreFre == ulCentreFreqcy) {
    		statusChanged = false;
    	} else {
				statusChanged = true;
			}
    	return statusChanged;
	}

	/**
     * This method is used to add SITE object in Object Model.
     */
    public void addSiteObject() {
        // SITE is always id 1 under parent 0, the same key updateSiteProperties looks up.
        final BTSObject obj = myObjectModel.addObject(UnitTypeTSC.SITE, 1, 0);
        if(null == obj){
        	EMLogger.logError("error in creation of SITE object");
        } else {
        	//notify the presence of SITE object to Application
        	sendObjectAddedNotification(obj);
        }
    }

    /**
     * This method is used to update BCF properties
     * @param scfDataModel Object of SCFDataModel
     */
    private void updateBCFProperties(SCFDataModel scfDataModel){
        BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if(null == bcfObj){
            bcfObj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        } else {
            EMLogger.logInfo("got the BCF object from Object Model");
        }
        final BTSNEmo btsNEMo = scfDataModel.getBTSNE();
        if(null == btsNEMo) {
            String message = "BTS Network Element MO is not present "
                + "in the SCFDataModel";
            EMLogger.logInfo(message);
            // Returning here keeps any existing BCF properties, because they are cleared only
            // after BTSNE is known to be present.
            return;
        }
        ((BCF) bcfObj).getProperties().clear();
        ((BCF) bcfObj).setSiteId(btsNEMo.getSiteId());
        ((BCF) bcfObj).setSiteName(btsNEMo.getSiteName());
        ((BCF) bcfObj).setCablePropagationDelay(btsNEMo.getCablePropagationDelay());
        // The SCF sync source is applied only while the current value is 1. Once it has been
        // mapped to 50, 51 or 52, later calls leave it alone.
        int btsSyncSource = ((BCF) bcfObj).getClockControlSyncSource();
        //the sync source from SCF is taken only when the clock control sync source is 1
        if (btsSyncSource == 1 && null != btsNEMo.getBtsSyncSource()) {
            switch (btsNEMo.getBtsSyncSource()) {
            case PPS_TOD_NODEB: ((BCF) bcfObj).setClockControlSyncSource(50);
            break;
            case PPS_TOD_ENODEB: ((BCF) bcfObj).setClockControlSyncSource(51);
            break;
            case PPS_TOD_GPS_DEV: ((BCF) bcfObj).setClockControlSyncSource(52);
            break;
            default:
            break;
            } 
        }
        
        // The GPS delay overwrites the cable propagation delay taken from BTSNE above, so this
        // block must stay after that assignment.
        GPSmo gpsMo = scfDataModel.getGPS();
        if(null != gpsMo) {
        	GPSCableLengthTypeEnum myCableLength = gpsMo.getGpsCableLength();
        	((BCF) bcfObj).setCableLength(myCableLength);
        	int gpsTotalAntennaLineDelay = gpsMo.getGpsTotalAntennaLineDelay();
        	// -9999 is the not-set value. It becomes 0 only when a cable length is given and it is
        	// not NOT_USED. Otherwise -9999 is stored as it is.
        	if(myCableLength != null && myCableLength != GPSCableLengthTypeEnum.NOT_USED
        			&& gpsTotalAntennaLineDelay == -9999) {
        		gpsTotalAntennaLineDelay = 0;
        	}
        	((BCF) bcfObj).setCablePropagationDelay(gpsTotalAntennaLineDelay);
        }
    }

    /**
     * Updates commissioning status for site object.
     * @param obj SITE object.
     */
    private void updateSiteCommissionedStatus(SITE obj) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> frmObjects = null;
        ArrayList<BTSObject> rrhObjects = null;
        ArrayList<BTSObject> activeMHAObjects = null;
        ArrayList<BTSObject> retObjects = null;
        // Each group flag starts true, so a null or empty group counts as commissioned when the
        // flags are combined below.
        boolean frmObjectsCommissionedState = true;
        boolean activeMHAObjectsCommissionedState = true;
        boolean retObjectsCommissionedState = true;
        boolean rrhObjectsCommissionedState = true;
        int siteCommissionedState = 0;
        try {
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
            rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
            activeMHAObjects = bsModelDispatcherRef
                    .getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
            retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
            boolean commissionedState;

            // Check whether all FRM objects are in "commissioned state".
            if (null != frmObjects && !frmObjects.isEmpty()) {
                for (BTSObject frmObj : frmObjects) {
                    commissionedState = false;
                    if (1 == ((FRM) frmObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    frmObjectsCommissionedState = frmObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logInfo("No FRM Object is present in the ObjectModel");
            }

            // Check whether all RRH objects are in "commissioned state".
            if (null != rrhObjects && !rrhObjects.isEmpty()) {
                for (BTSObject rrhObj : rrhObjects) {
                    commissionedState = false;
                    if (1 == ((RRH) rrhObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    rrhObjectsCommissionedState = rrhObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logError("No RRH Object is present in the ObjectModel");
            }

            // Check whether all ACTIVE MHA objects are in "commissioned state".
            if (null != activeMHAObjects && !activeMHAObjects.isEmpty()) {
                for (BTSObject activeMHAObj : activeMHAObjects) {
                    commissionedState = false;
                    if (1 == ((ActiveMHA) activeMHAObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    activeMHAObjectsCommissionedState = activeMHAObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logInfo("No ActiveMHA Object is present in the ObjectModel");
            }

            // Check whether all RET objects are in "commissioned state".
            if (null != retObjects && !retObjects.isEmpty()) {
                for (BTSObject retObj : retObjects) {
                    commissionedState = false;
                    if (1 == ((RET) retObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    retObjectsCommissionedState = retObjectsCommissionedState && commissionedState;
                }
            } else {
                EMLogger.logInfo("No RET Object is present in the ObjectModel");
            }

            // The site state is 1 when at least one of the FRM, ActiveMHA or RET groups is fully
            // commissioned, otherwise 0. If the dispatcher lookup fails, this line is never
            // reached and the site state is left unchanged.
            if ((frmObjectsCommissionedState || activeMHAObjectsCommissionedState || retObjectsCommissionedState)) {
                siteCommissionedState = 1;
            } 
            obj.setCommissioningState(siteCommissionedState);

        } catch (EMException ex) {
            final String message = "BaseStationModelDispatcher reference is not present "
                    + "in the ControllerRepository";
            EMLogger.logError(message, ex);
        }
    }

    /**
     * This method is used to update siteProperties.
     * @param scfDataModel object of SCFDataModel
     */
    private void updateSiteProperties(SCFDataModel scfDataModel) {
        boolean moduleAdded = false;
        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SITE, 1, 0);
        if(null == obj){
            String message = "No SITE object is present in Object Model";
            EMLogger.logInfo(message);
            //if this site is not existing then create it 
            obj = myObjectModel.addObject(UnitTypeTSC.SITE, 1, 0);
            if(null == obj){
                message = "not able to add SITE object in Object Model";
                EMLogger.logError(message);
                return;
            }  
            moduleAdded = true;
        } else {
            EMLogger.logInfo("got the SITE object from Object Model");
        }
        
        final BTSNEmo btsNEMo = scfDataModel.getBTSNE();
        if(null == btsNEMo) {
            final String message = "BTS Network Element MO is not present in the SCFDataModel";
            EMLogger.logInfo(message);
            return;
        }
        ((SITE) obj).setSiteName(btsNEMo.getSiteName());
        ((SITE) obj).setSiteLocation(getSiteLocation(scfDataModel));
        final Date installationDate = btsNEMo.getInstallationDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMDefaultConstants.
                DATE_FORMAT.getEMDefaultConstantsValStr());
        // The formatted date is interned, so equal date strings share one instance.
        final String date = new String(dateFormat.format(installationDate)).intern();
        ((SITE) obj).setInstallationDate(date);
        ((SITE) obj).setInstallationPerson(btsNEMo.getInstallationPerson());
        
        //Update the commissioning status of the site according to commissioning status of units.
        updateSiteCommissionedStatus((SITE) obj);
        
        //notify the addition of SITE object to application    
        if(moduleAdded){
            sendObjectAddedNotification(obj);
        } else {
            sendObjectUpdatedNotification(obj);
        }
        //Update the bcf object itself with site id from site properties.     
        final BTSObject objBCF = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        ((BCF)objBCF).setSiteId(btsNEMo.getSiteId());
    }

    /**
     * This method is used to get site location.
     * @param scfDataModel: SCFDataModel object
     * return siteLocation (String)
     */
    private String getSiteLocation(SCFDataModel scfDataModel) {
        // Only the last SMOD with 2G technology and a non-null location is used. If the SMOD list
        // is non-empty but no entry qualifies, "Unknown" is returned and the BTSNE location is not
        // consulted. BTSNE is read only when the SMOD list is null or empty.
        String siteLocation="Unknown";
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
        if (smodMoList!=null && smodMoList.size()>0){
            for(SMODmo smoDmo : smodMoList) {
                if(null !=smoDmo.getModuleLocation() ){
                    if(smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
                          siteLocation=smoDmo.getModuleLocation();
                    }
                }
             } 
        }
         else{
                final BTSNEmo siteProperties = scfDataModel.getBTSNE();
                if(siteProperties != null){
                    siteLocation = siteProperties.getSiteLocation();
                }
            }
        return siteLocation;
    }

    /**
     * This method is used to update sector properties.
     * @param scfDataModel object of SCFDataModel class
     */
    private void updateSectorProperties(SCFDataModel scfDataModel){
        ArrayList<LSECTmo> lsectMOList = null;
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> sectorObjects = null;
        try {
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            lsectMOList = scfDataModel.getLSECTList();
            ArrayList<SMODmo> smodArray=scfDataModel.getSMODList();
    
            if(null != sectorObjects && !(sectorObjects.isEmpty())) {
                for (BTSObject sectorObj : sectorObjects){
                    final String localSectorIdStr = ((Sector)sectorObj).getLocalSectorIdStr();
                    if(smodArray != null && !(smodArray.isEmpty())){
    					// Only the first SMOD is read, and its values are applied to every sector.
    					SMODmo smodMo = smodArray.get(0);
    					int noOfNodesTransmitting = smodMo.getNoOfNodesTransmitting();
    					// -9999 means not set. Neither the saved value nor the sector string is
    					// touched in that case.
    					if (noOfNodesTransmitting != -9999) {
    						String nodeTransmitStrVal = "";
    						MIVCheckUtility miv = new MIVCheckUtility();
    						// When MIV is supported, 1 maps to NODE_DUAL and any other value to
    						// NODE_ALL. Otherwise the raw number is stored as text, for example 3
    						// becomes "3".
    						if(miv.isMIV_EX5_1_EP2_Supported()) {
    							if (noOfNodesTransmitting == 1) {
    								nodeTransmitStrVal = TransmittingNodeEnum.NODE_DUAL.toString();
    							}else{
    								nodeTransmitStrVal = TransmittingNodeEnum.NODE_ALL.toString();
    							}						
    						} else {
    							nodeTransmitStrVal = String.valueOf(noOfNodesTransmitting);
    						}
    											
    						noOfNodesTransmittingSaved = noOfNodesTransmitting;
    						((Sector)sectorObj).setNoOfNodesTransmitting(nodeTransmitStrVal);
    					}
    					int nstValue = smodMo.getNodeSelectionThreshold();
    					if(nstValue != -9999) {
    						((Sector)sectorObj).setNodeSelectionThreshold(nstValue);
    					}
                    }
                    if(null != lsectMOList && !(lsectMOList.isEmpty())) {
                    	for(LSECTmo lsectMo: lsectMOList) {
                    		final String distName = lsectMo.getMyDistNameAtrb();
    						// The per-TRX power is converted from the dBm enum to watts for every
    						// LSECT visited, not only the matching one.
    						final PerTrxDbmPowerEnum perTrxPowerDbm 
    								= PerTrxDbmPowerEnum
    								.getPerTrxDbmPowerEnum(lsectMo.getPerTrxPower()
        												.toString());
    						final float perTRXPowerWatt 
    								= Float.parseFloat(WattDbmUtility
    												.getWattFromDbm(perTrxPowerDbm)
    												.toString());
    						// Sectors are matched by suffix of the distinguished name. The first
    						// LSECT in list order whose name ends with the local sector id wins,
    						// and the loop stops there.
    						if (distName.endsWith(localSectorIdStr)) {
    							((Sector)sectorObj).setPerTRXPower(perTRXPowerWatt);
    							final int sectorId = ((Sector)sectorObj).getID();						
    							final ArrayList<BTSObject> childObjects 
    									= myObjectModel.findChildObjects(sectorId);
    							// Every child of the sector is cast to TRX, so a child of any
    							// other type throws ClassCastException.
    							for(BTSObject trxObject : childObjects){
    								((TRX)trxObject).setPowerValue(perTRXPowerWatt);
    							}
    							// Sector notification is sent only when a matching LSECT was
    							// found.
    							sendObjectUpdatedNotification(sectorObj);
    							break;
    						} else {
    							EMLogger
    									.logInfo("current LSECTmo is not the required MO");
    						}
                    	}
                    } else {
                    	final String message = "No LSECTmo is present in the SCFDataModel";
                        EMLogger.logInfo(message);
                    }
                }
            } else{
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
                if(smodArray != null && !(smodArray.isEmpty())) {
					SMODmo smodMo = smodArray.get(0);
					int noOfNodesTransmitting = smodMo.getNoOfNodesTransmitting();
					// The saved node count is kept current from the first SMOD even when the model
					// has no sectors.
					if (noOfNodesTransmitting != -9999) {
							noOfNodesTransmittingSaved = noOfNodesTransmitting;
					}
                }
            }
        }catch (EMException ex) {
            final String message = "BaseStationModelDispatcher reference is not present "
                                        + "in the ControllerRepository";
            EMLogger.logError(message, ex); 
        }
    }
}
