package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortId;
import com.nokia.ebts.eem.common.communication.AntennaPortInfo;
import com.nokia.ebts.eem.common.communication.BSSBTSIdLocalSectorIdMapping;
import com.nokia.ebts.eem.common.communication.DataUpdate;
import com.nokia.ebts.eem.common.communication.DataUpdateData;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the object model in step with data update indications. Each command mode updates a
 * different part of the model, such as antenna ports, sectors, TRXs or baseband bus attributes.
 */
public class BaseStationModelController implements ControllerInterface,AppNotificationServicesInterface,
                                                   NotificationInterface,SFPNotificationInterface,BTSRealTimeOffsetInterface,TimeOutHandlerInterface
{

    /**
     * Static, so this flag is shared by every instance of this controller.
     */
    private static boolean isCompositeCellOrLeanGSMEnable = false;
    /**
     * Static and shared by all instances, like the flag above. Compared against COMP_CELL_LEAN_GSM
     * to choose between lean GSM and composite cell processing.
     */
    private static int compositeCellOrLeanGSMStatusValue;
    private ObjectModel myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;
    /**
     * Copy-on-write, so iterating it while another thread adds or clears entries sees a snapshot
     * and does not throw.
     */
    private List<AntennaPortInfo> backupAntennaPortInfoList = new CopyOnWriteArrayList<AntennaPortInfo>();
    /**
     * Null until the first antenna port message arrives. After that it holds a copy of the last
     * such message.
     */
    private byte[] lastResourceAllocation = null;

    /**
     * process Data Update Indication
     */
    private void processDataUpdateIndication(final byte[] updateDataMessage) {
        String tempRscStr = null;
        // Construct Data Update Indication Object.
        final DataUpdate dataUpdate = this.myBuilder.getDataUpdateInstance(updateDataMessage);
        //get Date Update Data to further process according cmdMode.
        final DataUpdateData dataUpdateData = dataUpdate.getDataUpdateData();
        tempRscStr = this.myBuilder.getMessage(ResourceBundleType.DATA_UPDATE_INDICATION_RECVDMSG_INFO);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

        final int commandMode = dataUpdateData.getCommandMode();
        // This notification is sent before the switch, so it goes out for every command mode.
        notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);
        switch (commandMode) {

            // VLAN status
            case 73:
                processVLANStatusInfo(dataUpdateData.getVLANStatus());
            break;

            // antenna ports
            case 68:
                EMLogger.logError(" Thread Involved: "+Thread.currentThread().getName());
                if(backupAntennaPortInfoList != null) {
                    Iterator<AntennaPortInfo> it = backupAntennaPortInfoList.iterator();
                    while(it.hasNext()) {
                        AntennaPortInfo antenaaInfo = it.next();
                        if(antenaaInfo != null &&
                                antenaaInfo.getAntPortIdList() != null) {
                            Iterator<AntennaPortId> it1 = antenaaInfo.getAntPortIdList().iterator(); 
                            while(it1.hasNext()) {
                                EMLogger.logError("Antenna Ports contained : " + it1.next().getAntennaPortID()) ;
                            }
                        }
                    }
                }
                EMLogger.logError("After the antenna port recieved clear the backupAntennaPortInfoList");
                // The backup list is emptied on each antenna port message. It is only logged above
                // and is not merged into the new data.
                backupAntennaPortInfoList.clear();
                // Runs before the model is reset, and its result gates the composite cell and lean
                // GSM processing below. When the same antenna port message arrives again, the
                // model is still rebuilt but that processing is skipped.
                boolean isAllocationChanged = isResourceAllocationChanged(updateDataMessage);                
                final ArrayList<AntennaPortInfo> antennaPortInfoList = dataUpdateData.getAntennaPortInfoList();
                // Order matters here. The reset marks every TRX and sector unallocated and empties
                // the antenna port links. The grouping step then lists all unallocated TRXs under
                // "Unallocated" before processAntennaPortInfo applies the new allocation.
                resetAntennaPortInfo();
                updateUnallocatedTRXGrouping();
                if(antennaPortInfoList != null ) {
                    Iterator<AntennaPortInfo> it = antennaPortInfoList.iterator();
                    while(it.hasNext()) {
                        AntennaPortInfo antninfo = it.next();
                        if(antninfo != null &&
                                antninfo.getAntPortIdList() != null) {
                            Iterator<AntennaPortId> it1 = antninfo.getAntPortIdList().iterator(); 
                            while(it1.hasNext()) {
                                EMLogger.logError("Antenna Ports in antennaPortInfoList : " + it1.next().getAntennaPortID()) ;
                            }
                        }
                    }
                }

                processAntennaPortInfo(antennaPortInfoList);
                // Must follow processAntennaPortInfo, because a sector's flag is derived from the
                // allocated flags of its TRXs.
                updateSectorAllocationStatus();
                // Runs after all list-building steps, so entries appended twice during processing
                // are reduced to one.
                removeDuplicatesFromPropertyLists();
                updateNetworkTypeTRX();
                updateNetworkTypeSector();
                ApplicationCompositeCellProcessor appCMSTProcessorInstance = null;
                // Lean GSM is chosen only when the stored status equals COMP_CELL_LEAN_GSM. Any
                // other status with the feature enabled goes to composite cell processing. Nothing
                // runs if the flag is off or no processor is returned.
                if (isAllocationChanged) {
                    appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
                        .getApplicationCompositeCellProcessor();
                    if (isCompositeCellOrLeanGSMEnable && null != appCMSTProcessorInstance) {
                        if ((CompositeCellStatusEnum.COMP_CELL_LEAN_GSM
                            .getValue() == compositeCellOrLeanGSMStatusValue)) {
                            appCMSTProcessorInstance.processAntenaPortForLeanGSM();
                        } else {
                            appCMSTProcessorInstance.processAntenaPortForCompositeCell();
                        }
                    }
                }                   
                sendUpdateForDataUpdateIndication();
            break;

            // HW unit identity
            case 69:
                ArrayList<InformationElement> hwUnitList = new ArrayList<InformationElement>();
                hwUnitList = dataUpdateData.getHWUnitIdentity();
                // With an empty list no hardware version command is sent.
                if(hwUnitList.isEmpty()) {
                    EMLogger.logError("HW unit list in data update indication is empty");
                    break;
                }
                sendHWVerCommand(false, hwUnitList);
                EMLogger.logInfo("Sending hw version command in data update indication");
            break;

            // baseband bus key attributes
            case 63:
                processBBBusKeyAttributes(dataUpdateData.getBBBusKeyAttList());
            break;

            // BSS BTS id to local sector id mapping
            case 67:
                processBSSBTSIdLocalSectorMappingInfo(dataUpdateData.getBSSBTSIdLocalSectorIdMappingList());
                // Runs after the local sector ids are assigned. It also runs when the mapping was
                // null or empty and nothing was assigned.
                updateSectorTRXPropertiesFromSCF();
            break;

            // sector BCCH power
            case 72:
                processSectorBCCHPowerInfo(dataUpdateData.getSectorBCCHPower());
            break;

            // sector dynamic power compression
            case 71:
                processSectorDynamicPowerCompressionInfo(dataUpdateData.getSectorDynamicPowerCompression());
            break;

            // loop protection
            case 88:
                processLoopProtectionInfo(dataUpdateData.getLoopProtectionInfoList());
            break;
            // An unknown command mode leaves the model untouched and is only logged.
            default:
                EMLogger.logError("Invalid IE Recieved in Data Update Response");
                String errLog = myBuilder.getMessage(ResourceBundleType.INVALID_CMD_MODE_ERROR_LOG);
                logEvent(EventType.EVENT_TYPE_ERROR,errLog);
        }// end of Switch(commandMode)
    }

    /**
     * Compares the whole raw message with the one seen on the previous call, not just the
     * allocation fields. The first call always returns true. Sending the same bytes twice in a row
     * returns false the second time. Every call replaces the stored copy, so call it only once per
     * message. The argument must not be null because its length is read.
     */
    private boolean isResourceAllocationChanged(byte[] updateDataMessage) {
        boolean isAllocationChanged = false;
        if (null == lastResourceAllocation) {
            isAllocationChanged = true;
        } else if (!Arrays.equals(lastResourceAllocation, updateDataMessage)) {
            isAllocationChanged = true;
        }
        // Keeps a copy, so later changes to the caller's array cannot affect the next comparison.
        lastResourceAllocation = Arrays.copyOf(updateDataMessage, updateDataMessage.length);
        return isAllocationChanged;
    }

    /**
     * Returns antenna ports, TRXs and sectors to an unallocated default state before new antenna
     * port data is applied.
     */
    private void resetAntennaPortInfo() {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> antennaPortObjects = null;
        ArrayList<BTSObject> sectorObjects = null;
        ArrayList<BTSObject> trxObjects = null;
        try {
            bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            antennaPortObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
            sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            trxObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
            
            if ((null != antennaPortObjects) && (!antennaPortObjects.isEmpty())) {
                for (final BTSObject btsObj : antennaPortObjects) {
                    final AntennaPort antennaObj = (AntennaPort)btsObj;
                    final HashMap<String, ArrayList<String>> includedObjectsMap = antennaObj.getIncludedObjects();
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final ArrayList<String> sectorsToBeRemoved = new ArrayList<String>();
                        final Set<String> keySet = includedObjectsMap.keySet();
                        // Keys are collected first and removed afterwards. Removing from the map
                        // while iterating its key set would throw ConcurrentModificationException.
                        final Iterator<String> keySetIterator = keySet.iterator();
                        while (keySetIterator.hasNext()) {
                            final String sectorName = keySetIterator.next();
                            sectorsToBeRemoved.add(sectorName);
                        }
                        for (final String sector : sectorsToBeRemoved) {
                            includedObjectsMap.remove(sector);
                        }
                    }
                    antennaObj.setRXDiversityType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setPowerAmplifierState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setProvidingTXTo(new ArrayList<String>());
                    antennaObj.setProvidingRXTo(new ArrayList<String>());
                    antennaObj.setRXDiversityTo(new ArrayList<String>());
                    antennaObj.setRXDiversityFrom(new ArrayList<String>());
                    antennaObj.setDLCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setULCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    final int antPortNum = antennaObj.getAntennaPortNo();
                    // Even-numbered ports on modules whose identifier does not contain "FXED" get
                    // 255. All other ports get the default. For example, port 2 on such a module
                    // gets 255, while port 3 gets the default. This replaces the value set a few
                    // lines above.
                    if ((0 == (antPortNum % 2)) && (!antennaObj.getModuleIdentifierStr().contains("FXED"))) {
                        antennaObj.setPowerAmplifierState(255);
                    } else {
                        antennaObj.setPowerAmplifierState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    }
                }
            } else {
                EMLogger.logError("No Antenna Port Object is present in the ObjectModel");
            }
            
            if ((null != trxObjects) && (!trxObjects.isEmpty())) {
                for (final BTSObject btsObj : trxObjects) {
                    final TRX trxObj = (TRX)btsObj;
                    // Replicated TRXs keep their antennas, allocation and network type unless
                    // composite cell or lean GSM is enabled.
                    if(trxObj.isReplicatedTRX() && !isCompositeCellOrLeanGSMEnable) {
                        continue;
                    }
                    final ArrayList<String> associatedAntennas = trxObj.getAssociatedAntennas();
                    // Clears the list returned by the getter in place.
                    associatedAntennas.clear();
                    trxObj.setAllocated(false);
                    trxObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                }
            } else {
                EMLogger.logInfo("No TRX Object is present in the ObjectModel");
            }
            if ((null != sectorObjects) && (!sectorObjects.isEmpty())) {
                for (final BTSObject btsObj : sectorObjects) {
                    final Sector sectorObj = (Sector)btsObj;
                    final HashMap<String, ArrayList<String>> includedObjectsMap = sectorObj.getIncludedObjects();
                    // Only a non-empty map is rebuilt, with a single "Unallocated" entry listing
                    // every child TRX. A null or empty map is left for
                    // updateUnallocatedTRXGrouping to fill.
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        includedObjectsMap.clear();
                        final int sectorId = sectorObj.getID();
                        final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
                        final ArrayList<String> unallocatedTRXList = new ArrayList<String>();
                        for (final BTSObject trxObject : childObjects) {
                            unallocatedTRXList.add(((TRX)trxObject).getVisibleName());
                        }
                        includedObjectsMap.put("Unallocated", unallocatedTRXList);
                    }
                    sectorObj.setAllocated(false);
                    sectorObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                }
            } else {
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
            }
        } catch (final EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
        } 
    }

    /**
     * Removes repeated entries from the antenna, sector and TRX lists filled while processing
     * antenna port data.
     */
    private void removeDuplicatesFromPropertyLists() {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> antennaPortObjects = null;
        ArrayList<BTSObject> sectorObjects = null;
        ArrayList<BTSObject> trxObjects = null;
        try {
            bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            antennaPortObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
            sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            trxObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
            
            if ((null != antennaPortObjects) && (!antennaPortObjects.isEmpty())) {
                for (final BTSObject antennaObj : antennaPortObjects) {
                    final ArrayList<String> rxDiversityTo = ((AntennaPort)antennaObj).getRXDiversityTo();
                    final ArrayList<String> rxDiversityFrom = ((AntennaPort)antennaObj).getRXDiversityFrom();
                    final HashMap<String, ArrayList<String>> includedObjectsMap = ((AntennaPort)antennaObj).getIncludedObjects();
                    removeDuplicates(rxDiversityTo);
                    removeDuplicates(rxDiversityFrom);
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final Set<String> keySet = includedObjectsMap.keySet();
                        // Only the list values are changed, not the keys, so iterating the key set
                        // is safe here.
                        for (final String key : keySet) {
                            final ArrayList<String> trxList = includedObjectsMap.get(key);
                            removeDuplicates(trxList);
                        }
                    }
                }
            } else {
                EMLogger.logInfo("No Antenna Port Object is present in the ObjectModel");
            }
            
            if ((null != sectorObjects) && (!sectorObjects.isEmpty())) {
                for (final BTSObject sectorObj : sectorObjects) {
                    final HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector)sectorObj).getIncludedObjects();
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final Set<String> keySet = includedObjectsMap.keySet();
                        for (final String key : keySet) {
                            final ArrayList<String> trxList = includedObjectsMap.get(key);
                            removeDuplicates(trxList);
                        }
                    }
                }
            } else {
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
            }
            
            if ((null != trxObjects) && (!trxObjects.isEmpty())) {
                for (final BTSObject trxObj : trxObjects) {
                    final ArrayList<String> associatedAntennas = ((TRX)trxObj).getAssociatedAntennas();
                    removeDuplicates(associatedAntennas);
                }
            } else {
                EMLogger.logInfo("No TRX Object is present in the ObjectModel");
            }
        } catch (final EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
        }
    } 
    /**
     * A sector ends up allocated if it already was, or if any child TRX is allocated. This method
     * never clears the flag, so it relies on the earlier reset to start every sector at false. For
     * example, a sector at false with TRXs [false, true] becomes true.
     */
    private void updateSectorAllocationStatus() {
        final ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        for (BTSObject sectorObj : sectorObjects) {
            final int sectorId = ((Sector)sectorObj).getID();
            boolean allocationStatus = ((Sector)sectorObj).isAllocated();
            final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
            for (BTSObject trxObject : childObjects) {
                if (((TRX)trxObject).isAllocated()) {
                    allocationStatus = true;
                } else {
                    allocationStatus = (allocationStatus || ((TRX)trxObject).isAllocated());
                }
            }
            ((Sector)sectorObj).setAllocated(allocationStatus);
        }
    } 
    private void updateUnallocatedTRXGrouping() {
        final ArrayList<BTSObject> trxObjects = getAllTRXObjects();
        final ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        // Every TRX is first re-parented to the BCF found with arguments 1 and 0. If no BCF is
        // found, parents are left as they were.
        final BTSObject bcfObject = this.myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        for (final BTSObject trxObject : trxObjects) {
            if(null == bcfObject) {
                continue;
            }
            ((TRX)trxObject).setParentId(bcfObject.getName());
        }
        for (final BTSObject sectorObj : sectorObjects) {
            final int sectorId = ((Sector)sectorObj).getID();
            HashMap<String, ArrayList<String>> includedObjectMap = ((Sector)sectorObj).getIncludedObjects();
            final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
            // TRXs that are children of a sector are then re-parented to that sector. TRXs under
            // no sector keep the BCF as parent.
            for (final BTSObject trxObject : childObjects) {
                ((TRX)trxObject).setParentId(((Sector)sectorObj).getName());
                if (!((TRX)trxObject).isAllocated()) {
                    ArrayList<String> trxList = null;
                    final String trxName = ((TRX)trxObject).getVisibleName();
                    // When a sector has no map, a new one is created and stored on the sector.
                    // Later TRXs of the same sector then reuse it.
                    if (null == includedObjectMap) {
                        includedObjectMap = new HashMap<String, ArrayList<String>>();
                        trxList = new ArrayList<String>();
                        trxList.add(trxName);
                        includedObjectMap.put("Unallocated", trxList);
                        ((Sector)sectorObj).setIncludedObjects(includedObjectMap);
                    } else {
                        final Set<String> keySet = includedObjectMap.keySet();
                        if (keySet.contains("Unallocated")) {
                            trxList = includedObjectMap.get("Unallocated");
                            // A TRX name is added at most once to the "Unallocated" list.
                            if (!trxList.contains(trxName)) {
                                trxList.add(trxName);
                                includedObjectMap.put("Unallocated", trxList);
                            }
                        } else {
                            trxList = new ArrayList<String>();
                            trxList.add(trxName);
                            includedObjectMap.put("Unallocated", trxList);
                        }
                    }
                }
            }
        }
        EMLogger.logError("End of updateUnallocatedTRXGrouping");
    } 
    private void processBBBusKeyAttributes(final ArrayList<BBBusKeyAtt> bbbusKeyAttList) {
        this.myObjectModel.setBBBusKeyAttributes(bbbusKeyAttList);
        notify(EMControllerNotificationsConstants.BASEBAND_BUS_PROPERTIES_UPDATED);
    } 
    /**
     * Stores the mapping in the model and gives each sector the local sector id that matches its
     * BSS BTS id.
     */
    private void processBSSBTSIdLocalSectorMappingInfo(final ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsLocalSectorMapping) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> sectorObjects = null;
        // A null or empty mapping does not replace the mapping stored in the model, and no sector
        // is touched.
        if (null != bssBtsLocalSectorMapping && !bssBtsLocalSectorMapping.isEmpty()) {
            this.myObjectModel.setBssBtsIdToLocalSectorIdMapping(bssBtsLocalSectorMapping);
            try {
                bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
                for (final BTSObject sectorObj : sectorObjects) {
                    final int bssBtsId = ((Sector)sectorObj).getBSS_BTS_ID();
                    for (final BSSBTSIdLocalSectorIdMapping mappingObj : bssBtsLocalSectorMapping) {
                        // The first mapping whose BSS BTS id matches is used. Sectors with no
                        // match keep their previous local sector id.
                        if (bssBtsId == mappingObj.getBSSBTSId()) {
                            ((Sector)sectorObj).setLocalSectorId(mappingObj.getLocalSectorId());
                            break;
                        }
                        EMLogger.logInfo("current BSSBTSIdLocalSectorIdMapping object is not the required BSSBTSIdLocalSectorIdMapping");
                    }
                }
            } catch (final EMException ex) {
                EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
            }
        } else {
            EMLogger.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
        }
    } 
}
