package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import java.util.ArrayList;

/**
 * Keeps the passive MHA and RET objects of the object model in step with the SCF data model and
 * sends the matching notifications.
 */
public class BaseStationModelController implements ControllerInterface,
		AppNotificationServicesInterface, NotificationInterface,
		SFPNotificationInterface, BTSRealTimeOffsetInterface,
		TimeOutHandlerInterface {

	private ObjectModel myObjectModel = null;

	private BaseStationModelControlBuilder myBuilder = null;

	private ArrayList<BTSObject> currNonDumbDevices = null;
	
	private ArrayList<BTSObject> addedMHAList = new ArrayList<BTSObject>();

	private ArrayList<BTSObject> updatedMHAList = new ArrayList<BTSObject>();

	private boolean isBaseStationLaunchedFirstTime = true;
	  
	/**
	 * Brings the passive (NON_AISG_MHA) MHA objects in the object model in line with the SCF data.
	 * It adds new ones to addedMHAList, changed ones to updatedMHAList, and removes objects with
	 * no matching MHAmo.
	 */
	private void updatePassiveMHAProperties(SCFDataModel scfDataModel) {
        
        boolean moduleAdded = false;
        ArrayList<MHAmo> mhaMoList = scfDataModel.getMHAList();
        ArrayList<MHAmo> passiveMHAmoList = null;
        BaseStationModelDispatcher bsModelDispatcherRef = null; 
        ArrayList<BTSObject> passiveMHAObjects = null;
        try {
            
            // If the dispatcher lookup throws EMException, the whole update is skipped and no
            // object is added or removed.
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            
            // Get MHA objects from the Objectmodel 
            passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
            
            // A null or empty MHA list skips the loop entirely, so every passive MHA object
            // fetched above is left in passiveMHAObjects and removed below.
            if (null == mhaMoList || mhaMoList.isEmpty()) {
                EMLogger.logInfo("No MHAmo is present in the SCFDataModel");
            } else {
                passiveMHAmoList = getFilteredMHAmoList(ActiveEnum.NON_AISG_MHA, mhaMoList);
                if (passiveMHAmoList.isEmpty()) {
                    EMLogger.logInfo("No Passive MHAmo is present in the SCFDataModel");
                } else {
                    
                    for (MHAmo mhaMO : passiveMHAmoList) {

                        String parentIdOfMHAMo = getAntlIdBasedParentIdOfMHA(mhaMO);
                        int antlId = mhaMO.getAntlId();
                        String lnaNumber = "Unknown";
                        if(null != mhaMO.getLnaNumber()) {
                            lnaNumber = mhaMO.getLnaNumber().toString();
                        }
                        
                        // Fetch the dist name
                        String distNameString = mhaMO.getMyDistNameAtrb();
                        String[] distNameArray = distNameString.split("-");
                        // The number after the last "-" in the dist name becomes the MHA index,
                        // e.g. a tail "-2" gives 2. A non-numeric tail throws
                        // NumberFormatException, and the catch below does not handle it.
                        int distName = Integer.parseInt(distNameArray[distNameArray.length - 1]);
                        
                        //Check if the corresponding MHA BTS Object exists
                        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.MHA, distName, 0);
                        if(null == obj) {
                            //create and add it
                            obj = myObjectModel.addObject(UnitTypeTSC.MHA, distName, 0);
                            moduleAdded = true;
                        }
                        MHA mhaObj = (MHA)obj;
                        
                        // Read the common attributes of the passive MHA from scfDataModel
                        int mhaCurrentUpperLimit = mhaMO.getAlarmThresholdLevel();
                        int mhaCurrentLowerLimit = 0x32;  // Considering constant value : 0x32
                        float mhaFeederCableLoss = -1;
                        String prodCode = mhaMO.getProdCode();
                        String serialNum = mhaMO.getSerNum();
                        
                        // fetch the ANTL mo
                        ANTLmo antlMo = getANTLmo(antlId);
                        
                        //initialization of attributes having enumerated values
                        int rmodId = -1;
                        int chainPosition = -1;
                        int rpPortNo = -1;
                        int antennaPortNo = -1;
                        
                        // Read mhaType 
                        String mhaCodeStr = MhaTypeEnum.MHA_TYPE_Other.toString();
                        if(null != mhaMO.getMhaType()) {
                            mhaCodeStr = mhaMO.getMhaType().toString();
                        } 
                        MHAType mhaType = null;
                        // A missing MHA type or MHA_TYPE_Other skips the property-map lookup, and
                        // the gain-based fallback below sets the type.
                        if(!mhaCodeStr.equals(MhaTypeEnum.MHA_TYPE_Other.toString())) {
                            mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, false);
                        }
                        if(mhaType == null) 
                        {
                            // Integer division truncates toward zero, so 1650 gives 16 (LOW), 1700
                            // gives 17 (HIGH) and -50 gives 0 (LOW), while -150 gives -1 and falls
                            // to HIGH. Only the whole-hundreds part decides the type.
                            int mhaGain = mhaMO.getMhaGain()/100;
                            
                             if((0 <= mhaGain) && (16 >= mhaGain)) {
                               mhaType = MHAType.LOW ;
                            }
                             else {
                                 mhaType = MHAType.HIGH; 
                             }
                        }
                        
                        // Read networkType
                        String networkType = MHAPropertyMap.getMHANetworkType(mhaCodeStr, false);

                        // convert network type to number
                        int networktype = Mapping.networkTypeForMHA(networkType);

                        // Read by pass support
                        ByPassSupportEnum byPassSupportedEnum = null;
                        if(null != mhaMO.getBypassSupported()){
                            byPassSupportedEnum = mhaMO.getBypassSupported();
                        }

                        // precondition: ANTL MO corresponding to current MHA MO is present in the scfDataModel
                        if (null == antlMo) {
                            EMLogger.logInfo("ANTL MO corresponding to the current MHA MO is not present in the SCFDataModel");
                        } else {
                            // fetch ANTL specific attributes
                            mhaFeederCableLoss = antlMo.getFeederLoss(); // In dB*10 unit
                            rmodId = antlMo.getRModId();
                            RMODmo rmodMo = getRMODmo(rmodId);
                            antennaPortNo = antlMo.getAntId();
                            
                            // precondition: RMOD MO corresponding to current ANTL MO is present in the scfDataModel
                            if (null == rmodMo || !MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList() )) {
                                EMLogger.logInfo("RMOD MO corresponding to the current ANTL MO is not present in the SCFDataModel");
                            } else {
                                //fetch the RMOD specific attributes
                                chainPosition = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                                rpPortNo = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            }
                        }
                        if (moduleAdded)
                        {
                            // Set common attributes for a passive MHA
                            mhaObj.setMHACode(mhaCodeStr);
                            // The name is parent id, "_", MHA code, "-", the MHA unit name and the
                            // dist number. For example, parent "P", code "C", unit name "U" and
                            // dist 2 give "P_C-U2".
                            mhaObj.setName(parentIdOfMHAMo + "_" + mhaCodeStr +
                                "-" + Mapping.getUnitName(UnitTypeTSC.MHA) + distName);
                            mhaObj.setProductCode(prodCode);
                            mhaObj.setMHAType(mhaType);
                            mhaObj.setSerialNumber(serialNum);
                            mhaObj.setNetworkType(networktype);
                            mhaObj.setReceiverband(Mapping.networkType(networktype));
                            mhaObj.setMHAByPass(getMHABypassTypeEnumSTR(byPassSupportedEnum));
                            mhaObj.setMHACurrentLowerLimit(mhaCurrentLowerLimit);
                            mhaObj.setMHACurrentUpperLimit(mhaCurrentUpperLimit);
                            // Feeder loss is held in dB*10, so 25 becomes 2.5. Without an ANTL the
                            // -1 default is stored as -0.1.
                            mhaObj.setFeederCableLoss((float)(mhaFeederCableLoss)/10);

                            // Set parent id for passive MHA
                            mhaObj.setParentId(parentIdOfMHAMo);
                            mhaObj.setPositionInChain(chainPosition);
                            mhaObj.setRPPortNo(rpPortNo);
                            mhaObj.setAntennaPortNo(antennaPortNo);
                            // Parent id, antenna port number and device existence are set only
                            // when the object is created. The update path below never rewrites
                            // them.
                            mhaObj.setDeviceExistence(0);
                            mhaObj.setDistNumber(distName);
                            mhaObj.setLNANumber(lnaNumber);

                            EMLogger.logInfo("New Module added...so notify.");
                            this.addedMHAList.add(obj);
                            // The flag must be reset here because it is declared outside the loop.
                            // The continue skips the change check, since the object was just
                            // filled from the same values.
                            moduleAdded = false;
                            continue;
                        }
                           
                        // Only type, upper current limit and feeder cable loss are compared. A
                        // change in serial number, product code, chain position or LNA number
                        // alone does not update the object.
                        boolean mhaStatusChanged = isMHAStatusChanged(mhaType, distName, mhaCurrentUpperLimit, mhaFeederCableLoss);

                        if (mhaStatusChanged) {
 
                           // Set common attributes for a passive MHA
                            mhaObj.setMHACode(mhaCodeStr);
                            mhaObj.setName(parentIdOfMHAMo + "_" + mhaCodeStr +
                                           "-" + Mapping.getUnitName(UnitTypeTSC.MHA)
                                           + distName);
                            mhaObj.setProductCode(prodCode);
                            mhaObj.setMHAType(mhaType);
                            mhaObj.setSerialNumber(serialNum);
                            mhaObj.setNetworkType(networktype);
                            mhaObj.setReceiverband(Mapping.networkType(networktype));
                            mhaObj.setMHACurrentLowerLimit(mhaCurrentLowerLimit);
                            mhaObj.setMHACurrentUpperLimit(mhaCurrentUpperLimit);
                            mhaObj.setFeederCableLoss((float)(mhaFeederCableLoss)/10);
                            mhaObj.setPositionInChain(chainPosition);
                            mhaObj.setRPPortNo(rpPortNo);                
                            mhaObj.setDistNumber(distName);
                            mhaObj.setLNANumber(lnaNumber);
                            mhaObj.setMHAByPass(getMHABypassTypeEnumSTR(byPassSupportedEnum));
                            EMLogger.logInfo("Passive MHA properties updated...so notifying for Object Updated");
                            this.updatedMHAList.add(obj);
                         }
                         else{
                               EMLogger.logInfo("no change in the properties of passive MHA");
                         }
                         // Matched objects are taken out of passiveMHAObjects, so whatever is left
                         // after the loop counts as missing from the SCF data and is removed.
                         // Objects created in this pass skip this line through the continue above.
                         passiveMHAObjects.remove((BTSObject)mhaObj);
                    }
                }
            }
               
            // Remove the missing passive MHA from the Object model
            if(!passiveMHAObjects.isEmpty()){
                // A removal notification is sent only when the object model reports the removal
                // succeeded.
                for(BTSObject passiveMHA : passiveMHAObjects) {
                    boolean removalStatus = myObjectModel.removeObject(passiveMHA);
                    if(removalStatus) {
                        sendObjectRemovedNotification(passiveMHA);
                    }
                    else{
                          EMLogger.logError("Error in removing passive MHA object from ObjectModel");
                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",
                              ex);
        }
	}
	
	/**
	 * Returns a new list, never null, holding the entries whose active state equals activeState.
	 * The input list must not be null.
	 */
	private ArrayList<MHAmo> getFilteredMHAmoList(ActiveEnum activeState, 
	                                              ArrayList<MHAmo> mhaMoList) {
	    ArrayList<MHAmo> mhaMoListToBeReturned = new ArrayList<MHAmo>();
	    for(MHAmo mhaMo : mhaMoList) {
	        if(activeState == mhaMo.getActive()) {
	            mhaMoListToBeReturned.add(mhaMo);
	        }
	    }
	    return mhaMoListToBeReturned;
	}

    

	private boolean isMHAStatusChanged(MHAType mhaType, int index,
	                                   int mhaCurrentUpperLimit, float mhaFeederCableLoss) {

        boolean statusChanged=false;
        // The caller makes sure an MHA exists at this index before calling. A null result would
        // fail on the cast below.
        BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.MHA, index, 0);
        MHAType oldType= ((MHA)existingObj).getMHAType();
        int oldUpperLimit = ((MHA)existingObj).getMHACurrentUpperLimit();
        float oldFeederCableLoss = ((MHA)existingObj).getFeederCableLoss();
        if(oldType == mhaType && oldUpperLimit == mhaCurrentUpperLimit &&
        oldFeederCableLoss == mhaFeederCableLoss) {
                    statusChanged=false;
        }
        else {
                statusChanged=true;
        }
        return statusChanged;
	}

	/**
	 * Brings the RET objects in line with the SCF data. Objects matching a RETmo by position are
	 * refreshed or renamed, commissioned objects with no RETmo are removed, and RETmos with no
	 * object get a new RET.
	 */
	private void updateRETProperties(SCFDataModel scfDataModel) {
		ArrayList<RETmo> retMoList = null;
		ArrayList<RETmo> missingRETmoList = new ArrayList<RETmo>();
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> retObjects = null;
		ArrayList<BTSObject> retObjectsToBeRemoved = null;
        
		try {

			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

			// Get RET objects from the Objectmodel 
            retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
            // The removal list is a shallow ArrayList copy, so entries can be dropped from it
            // without disturbing the iteration over retObjects. Both lists hold the same RET
            // instances.
            retObjectsToBeRemoved = (ArrayList<BTSObject>)retObjects.clone();
            
            retMoList = scfDataModel.getRETList();

            // With no RETmo in the SCF data, only commissioned RET objects are removed. Nothing is
            // created, and the method returns.
            if((null == retMoList) || retMoList.isEmpty())
            {
                EMLogger.logError("No RETmo is present in the SCFDataModel");
                // Remove the missing RETs from the Object model as there are no
                // RETs coming from the radio
                removeRETObjs(retObjectsToBeRemoved);
                return;
            }
            
            // Starts as a copy of every RETmo. Each one matched to an existing object is dropped,
            // and the rest get new RET objects below.
            missingRETmoList = (ArrayList<RETmo>)retMoList.clone();

			for (RETmo retMO : retMoList) {
			
	             if(null == retObjects || retObjects.isEmpty())
	             {
	                 EMLogger.logError("No RET Object is present in the ObjectModel");
	                 continue;
	             }

			    for(BTSObject retObj : retObjects) {
                
                    // fetch current RET Properties <RPPortNo, PositionInChain, AntennaPortNo> from the Object Model.
                    int rpPort = ((RET) retObj).getRPPortNo();
                    int positionInChain = ((RET) retObj).getPositionInChain();
                    int antennaPort = ((RET) retObj).getAntennaPortNo();

                    // fetch current RET Properties <RPPortNo, PositionInChain, AntennaPortNo> from the SCFDataModel
                    int deviceNumber = parsePosition(retMO);
                    int retMoRPPort = getRPPortNo(deviceNumber);
                    int retMoPositionInChain = getChainPosition(deviceNumber);
                    int retMoAntennaPort = getAntennaPortNo(deviceNumber);
                    if( (rpPort == retMoRPPort) && (positionInChain == retMoPositionInChain) && (antennaPort == retMoAntennaPort) ) {
                        String distNameString = retMO.getMyDistNameAtrb();
                        String[] distNameArray = distNameString.split("-");
                        // The string tail is kept for the name and the parsed number for distNum,
                        // so a tail "07" names the RET "...07" but stores 7.
                        String distName = distNameArray[distNameArray.length - 1];
                        int distNum = Integer.parseInt(distName);

                        // fetch antennaline ids
                        ArrayList<String> antlIdList = getAntlIdList(retMO);
                        
                        // Set attributes corresponding to current RET                         
                        ((RET) retObj).setCommissioningState(1);
                        ((RET) retObj).setAntlIds(antlIdList);
                        ((RET) retObj).setDistNumber(distNum);
                        
                        if(retObj instanceof RETEX5_1){
                            ((RETEX5_1) retObj).setTiltAngleStr(retMO.getTiltAngleDoubleStr());
                            ((RETEX5_1) retObj).setBaseStationID(retMO.getBaseStationID());
                            ((RETEX5_1) retObj).setSectorID(retMO.getSectorID());
                        }
                       
                        String newName =  ((RET) retObj).getParentId() + "_" + 
                                            Mapping.getUnitName(UnitTypeTSC.RET) + distName;
                        if(newName.equals(((RET) retObj).getName())) {
                            // Only the first RET whose name already matches gets an ObjectAdded
                            // notification, because the flag is cleared right after. Every later
                            // match, in this pass or any later one, gets ObjectUpdated.
                            if(isBaseStationLaunchedFirstTime) {
                                sendObjectAddedNotification(retObj);
                                isBaseStationLaunchedFirstTime = false;
                            } else {
                                sendObjectUpdatedNotification(retObj);
                            }
                        } else {
                            // On a name mismatch the old object is replaced. It is removed first,
                            // then a new one is added under the same index, takes the copied
                            // properties and the new name, and is announced as added. The new
                            // object is added even if the removal failed.
                            boolean isRemoveSuccess = removeRETObj((RET)retObj);
                            // currNonDumbDevices may be null, so it is kept in step with the
                            // replacement only when present.
                            if(isRemoveSuccess && (null != currNonDumbDevices)){
                                currNonDumbDevices.remove(retObj);    
                            }

                            int index = ((RET) retObj).getIndex();
                            BTSObject newRETObj = myObjectModel.addObject(UnitTypeTSC.RET, index, 0);
                            if(newRETObj != null){
                                ((RET) newRETObj).setName(newName);
                                copyRETProperties((RET)newRETObj,(RET)retObj);
                                if (null != currNonDumbDevices) {                               
                                    currNonDumbDevices.add(newRETObj);
                                }
                                sendObjectAddedNotification(newRETObj);
                            }
                        }
                        // Each RETmo matches at most one object. The break stops the search once
                        // the RP port, chain position and antenna port triple matches.
                        missingRETmoList.remove(retMO);
                        retObjectsToBeRemoved.remove((BTSObject)retObj);
                        break;                        
                     } else {
                         EMLogger.logInfo("current RET object is not the required RET");
                     }
                }               
          }
          
          // Remove the missing RETs from the Object model 
          removeRETObjs(retObjectsToBeRemoved);

          // Create a BTS Object for the RET corresponding to RETmo
          for(RETmo retMo : missingRETmoList)
          {
              String parentIdOfMHAMo = getParentIdOfRET(retMo);
              
              int rmodId = -1;
              String antId = null;
              RMODmo rmodMo = null;
              int positionInChain = -1;
              int rp3Port = -1;
              int AntennaPort = -1;
              
              ArrayList<Integer> antlIds = retMo.getAntIdList();
              if(null != antlIds)
              {
                  // Only the first antenna line decides the RET position. A non-null but empty
                  // list throws IndexOutOfBoundsException here.
                  int antlId = antlIds.get(0); // first antennaline id
                  ANTLmo antlMo = getANTLmo(antlId);
                  
                  // precondition: ANTL MO corresponding to current antlMO is present in the scfDataModel
                  if ( null == antlMo) {
                      EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
                  } else {
                      // fetch ANTL specific attributes
                      antId = antlMo.getAntId().toString();
                      rmodId = antlMo.getRModId();
                      rmodMo = getRMODmo(rmodId);
                      
                      // precondition: RMOD MO corresponding to current ANTL MO is present in the scfDataModel
                      if (null == rmodMo) {
                          EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
                      } else {
                          if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                          {
                              EMLogger.logWarning("2G connection not present for "+
                                                  MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                          }
                          else {
                              positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                              rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                              
                              if (null != antId) {
                                  AntennaPort = Integer.parseInt(antId);
                              }
                          }
                      }
                  }
              }
              
              // The RET is created even when ANTL, RMOD or the 2G connection is missing. In that
              // case its RP port, chain position and antenna port stay -1.
              BTSObject retObj = createAndAddMissingRETObject(rp3Port, positionInChain, AntennaPort);
              ((RET)retObj).setParentId(parentIdOfMHAMo);
              ((RET)retObj).setDetected(parentIdOfMHAMo);
              ((RET)retObj).setRPPortNo(rp3Port);
              ((RET)retObj).setPositionInChain(positionInChain);
              ((RET)retObj).setAntennaPortNo(AntennaPort);

              // Fetch the dist name
              String distNameString = retMo.getMyDistNameAtrb();
              String[] distNameArray = distNameString.split("-");
              String distName = distNameArray[distNameArray.length - 1];
              int distNum = Integer.parseInt(distName);

              // fetch antennaline ids
              ArrayList<String> antlIdList = getAntlIdList(retMo);

              // Set attributes corresponding to current RET 
              ((RET) retObj).setCommissioningState(1);
              ((RET) retObj).setAntlIds(antlIdList);
              ((RET) retObj).setDistNumber(distNum);
              ((RET) retObj).setProductCode(retMo.getProdCode());
              ((RET) retObj).setSerialNumber(retMo.getSerNum());
              if(retObj instanceof RETEX5_1){
                  ((RETEX5_1) retObj).setTiltAngleStr(retMo.getTiltAngleDoubleStr());
                  ((RETEX5_1) retObj).setBaseStationID(retMo.getBaseStationID());
                  ((RETEX5_1) retObj).setSectorID(retMo.getSectorID());
              }
              
              String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(retMo.getProdCode());
              ((RET) retObj).setVersion(mhaHWVer);
          
              String newName =  ((RET)retObj).getParentId() + "_" + Mapping.getUnitName(UnitTypeTSC.RET)+distName;
              ((RET)retObj).setName(newName);
                 
              sendObjectAddedNotification(retObj);
          }

		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
	}
    
    /**
     * Removes the commissioned RET objects of the given list of RET objects to be removed
     * and clears the list
     * @param retObjectsToBeRemoved
     */
    private void removeRETObjs(ArrayList<BTSObject> retObjectsToBeRemoved) {
        
        if ((null != retObjectsToBeRemoved) && !retObjectsToBeRemoved.isEmpty())
        {
            for(BTSObject retObj : retObjectsToBeRemoved) {
                // Check commissioning state before deleting from the Object model or sending delete notification
                if(((RET)retObj).getCommissionedStr().equalsIgnoreCase("Yes")){
                    // remove the object from objectmodel
                    removeRETObj((RET)retObj);

                } 
            }
            // The caller's list is emptied whether or not each object was removed.
            retObjectsToBeRemoved.clear();
        }
    }
}
