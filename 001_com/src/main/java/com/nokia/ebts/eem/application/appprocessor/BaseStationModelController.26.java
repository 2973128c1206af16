package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.GetDataCmd;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.communication.MHAProperties;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import java.util.ArrayList;

public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface,
                                                                                                                             SFPNotificationInterface, BTSRealTimeOffsetInterface,
                                                                                                                             TimeOutHandlerInterface
{
    private ObjectModel      myObjectModel         = null;
    private BaseStationModelControlBuilder
                             myBuilder               = null;
    private EMAppCommandSender
                             myCommandSenderRef      = null;
    private SCFDataModel     scfDataModel            = null;

    /**
     * Builds the "<FRM module identifier>-<antenna port label>" string for the ANTL referenced by
     * the MHA. Returns null when the ANTL or RMOD is not in the SCF model, when the dispatcher has
     * no SCF model, when the RMOD has no 2G connection, or when the dispatcher lookup fails. Each
     * of these cases is logged.
     */
    private String getAntlId(MHAmo mhaMO)
    {
        String antlIdStr = null;
        int rmodId = -1;
        String antId=null;
        RMODmo rmodMo=null;
        int positionInChain=-1;
        int rp3Port=-1;
        int antlId = mhaMO.getAntlId();
        ANTLmo antlMo = getANTLmo(antlId);
        if( null == antlMo)
        {
            EMLogger.logInfo("no ANTLmo corresponding to "+antlId+" is present in SCFDataModel");
        }
        else
        {
            int antNum = antlMo.getAntId();
            antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antNum;
            rmodId = antlMo.getRModId();
            rmodMo=getRMODmo(rmodId);
            if(null==rmodMo)
            {
                EMLogger.logInfo("no RMODmo corresponding to "+rmodId+" is present in SCFDataModel");
            }
            else
            {
                try
                {
                    // This local variable shadows the field of the same name, so the model used
                    // here is always the one currently held by the dispatcher.
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel)
                    {
                        EMLogger.logInfo("SCFDataModel is null");
                    }
                    else if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                    {
                        EMLogger.logInfo("2G connection not present for "+ MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                    }
                    else
                    {
                        // Chain position and link id are turned into ints through their string
                        // forms. A non-numeric value would throw NumberFormatException, which the
                        // EMException handler does not catch.
                        positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                        rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                        antlIdStr= getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                    }

                }
                catch (EMException e)
                {
                    EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }
        }
        return antlIdStr;
    }

    /**
     * Returns one identifier per ANTL id of the RET, in list order. The result is never null. ANTL
     * ids that cannot be resolved are left out, so the list may be shorter than the RET's id list,
     * or empty.
     */
    private ArrayList<String> getAntlIdList(RETmo retMo)
    {
        ArrayList<String> antlIdList = new ArrayList<String>();
        ArrayList<Integer> antlIds = retMo.getAntIdList();
        if (null != antlIds && !antlIds.isEmpty())
        {
            for (int antlId : antlIds)
            {
                String antlIdStr = null;
                int rmodId = -1;
                String antId=null;
                RMODmo rmodMo=null;
                int positionInChain=-1;
                int rp3Port=-1;
                ANTLmo antlMo = getANTLmo(antlId);
                if( null == antlMo)
                {
                    EMLogger.logInfo("no ANTLmo corresponding to "+antlId+" is present in SCFDataModel");
                    // An unknown ANTL id is skipped. The other failures below leave antlIdStr as
                    // null, and the check at the end then drops that entry.
                    continue;
                }
                int antNum = antlMo.getAntId();
                antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antNum;
                rmodId = antlMo.getRModId();
                rmodMo=getRMODmo(rmodId);
                if(null==rmodMo)
                {
                    EMLogger.logInfo("no RMODmo corresponding to "+rmodId+" is present in SCFDataModel");
                }
                else
                {
                    try
                    {
                        SCFDataModel scfDataModel = null;
                        SCFModelDispatcherInterface scfModelDispatcherRef = null;
                        scfModelDispatcherRef = (SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                        if (null == scfDataModel)
                        {
                            EMLogger.logInfo("SCFDataModel is null");
                        }
                        else if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                        {
                            EMLogger.logInfo("2G connection not present for "+ MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                        }
                        else
                        {
                            positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                            rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            antlIdStr= getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                        }

                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                    }
                }
                if(null!= antlIdStr)
                {
                    antlIdList.add(antlIdStr);
                }
            }
        }
        else
        {
            EMLogger.logInfo("AntlIdList in RETmo is empty");
        }
        return antlIdList;
    }

    /**
     * Each command byte array built by HWVersionRequest is sent separately with command id -100. A
     * failed send is logged and the loop goes on with the remaining commands.
     */
    private void sendHWVerCommand(boolean flag, ArrayList<InformationElement> unitList)
    {
        HWVersionRequest   hwRequest      = new HWVersionRequest(flag, myObjectModel.getBCFState(), unitList);
        ArrayList<byte[]>  cmdList        = hwRequest.getCommandByteArrayList();
        byte               commandId      = -100;
        EMAppResponseProcessor     ref            = EMAppResponseProcessor.getInstance();
        
        for(byte[] command : cmdList)
        {
            try
            {
                myCommandSenderRef.prepareCommandParametersAndSendToBTS(command, ( byte )-100,
                                                                        ref, PackageIdTSC.BTS_DISPLAY_PKG_ID);
            }
            catch ( EMException e )
            {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * This notification is not tied to any object, so the BTS object is set to null.
     */
    private void sendUpdateForDataUpdateIndication()
    {
        AppModelNotification  notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD);
        notifyObj.setBTSObject(null);
        notify(notifyObj);
    }

    /**
     * Finds the sector whose ID equals the TRX's parent id, taking the first match. Returns null
     * if there is no match, no sector list, or no dispatcher. Every entry of the SECTOR list is
     * cast to Sector.
     */
    private Sector getParentSector(TRX trxObj)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject>       sectorObjects        = null;
        BTSObject                  btsObj               = null;
        Sector                     secObj               = null;
        int parentId         = trxObj.getParent();
        Sector sectorObject  = null;
        
        try
        {
            bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.
                                                               getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            if(  (null == sectorObjects) || (sectorObjects.isEmpty()) )
            {
                EMLogger.logInfo("No Sector objects found in the ObjectModel");
            }
            else
            {
                for(BTSObject tmpSectorObject : sectorObjects)
                {
                    btsObj = tmpSectorObject;
                    secObj = (Sector)btsObj;
                    if(parentId == secObj.getID())
                    {
                        sectorObject = secObj;
                        break;
                    }
                }
            }
        }
        catch ( EMException ex)
        {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
        return sectorObject;
    }

    /**
     * Removes every passive MHA whose RP port and chain position both match, not just the first
     * one found. A removed notification is sent only when the ObjectModel reports that the removal
     * succeeded.
     */
    private void removePassiveObjectsAssociatedToDumbFRM(int rpPort, int chainPosition)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject>       passiveMHAObjects    = null;
        MHA                        mhaObj               = null;
        boolean                    removalStatus        = false;
        int rp3PortNo        = -1;
        int positionInChain  = -1;

        try
        {
            bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.
                                                               getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
            if( (null == passiveMHAObjects) || (passiveMHAObjects.isEmpty()))
            {
                EMLogger.logInfo("No Passive MHA Object is present in the ObjectModel");
            }
            else
            {
                for(BTSObject btsObj : passiveMHAObjects)
                {
                    mhaObj = (MHA)btsObj;
                    rp3PortNo = mhaObj.getRPPortNo();
                    positionInChain = mhaObj.getPositionInChain();
                    if((rp3PortNo == rpPort) && (positionInChain == chainPosition ))
                    {
                        removalStatus = myObjectModel.removeObject(btsObj);
                        if(removalStatus)
                        {
                            sendObjectRemovedNotification(btsObj);
                        }
                        else
                        {
                            EMLogger.logError("Error in removing Passive MHA object from ObjectModel");
                        }
                    }
                }

            }
        }
        catch ( EMException ex)
        {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
    }

    /*******************************************************************
     * Name: sendGetDataCommand
     * Desc: To send the GetDataCommand with command ID 70d.
     * Input:
     * 		none
     * Output: None
     * Return: None
     
     */
    private void sendGetDataCommand()
    {
        // Command 70 goes to the BB bus package, and its response is handled by the builder's
        // response processor. A send failure is only logged here.
        GetDataCmd         dataCommand     = myBuilder.getDataCmdReference((byte)70);
        EMAppCommandSender commamdSender   = myBuilder.getEMAppCommandSenderReference();
        byte[]             commandByte     = dataCommand.getCommandByte();
        byte               commandId       = dataCommand.getCommandId();
        EMAppResponseProcessor   responseProcessorRef  = myBuilder.getEMAppResponseProcessorReference();
        PackageIdTSC       pkgId           = PackageIdTSC.BB_BUS_PKG_ID;
        try
        {
            commamdSender.prepareCommandParametersAndSendToBTS(commandByte, commandId, responseProcessorRef, pkgId);
        }
        catch ( EMException e )
        {
            EMLogger.logError(("Unable to send the GetDataCmd" + e.getMessage()), e);
        }
    }
    /*******************************************************************
     * Name: sendGetDataCommandForVLAN
     * Desc: To send the GetDataCommand with command ID 73d for getting VLAN data
     * Input:
     * 		none
     * Output: None
     * Return: None
     
     */
    private void sendGetDataCommandForVLAN()
    {
        GetDataCmd         dataCommand     = myBuilder.getDataCmdReference((byte)73);
        EMAppCommandSender commamdSender   = myBuilder.getEMAppCommandSenderReference();
        byte[]             commandByte     = dataCommand.getCommandByte();
        byte               commandId       = dataCommand.getCommandId();
        EMAppResponseProcessor   responseProcessorRef  = myBuilder.getEMAppResponseProcessorReference();
        PackageIdTSC       pkgId           = PackageIdTSC.OBJ_CONTROL_PKG_ID;

        try
        {
            commamdSender.prepareCommandParametersAndSendToBTS(commandByte, commandId, responseProcessorRef, pkgId);
        }
        catch ( EMException e )
        {
            EMLogger.logError(("Unable to send the GetDataCmd" + e.getMessage()), e);
        }
        // The timer is started even when the send above failed, because the exception is caught
        // and logged first.
        startTimer();
    }

    private void sendUpdateForDumbFRMNotification(BTSObject frmObj)
    {
        AppModelNotification  notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.FRM_UNIT_DUMB);
        notifyObj.setBTSObject(frmObj);
        notify(notifyObj);
    }

    /**
     * Copies the included objects of each removed antenna port onto the port with the same index,
     * using instance 0, in the ObjectModel. Ports that are no longer in the model are skipped.
     */
    private void updateDumbAntennaPortObjectsProperties(ArrayList<BTSObject> removedAntPortObjects)
    {
        BTSObject currentAntPortObj = null;
        AntennaPort antPortObj      = null;
        int index         = -1;

        for(BTSObject tempobj : removedAntPortObjects)
        {
            currentAntPortObj = tempobj;
            index = currentAntPortObj.getIndex();
            antPortObj = ( AntennaPort )myObjectModel.findObject(UnitTypeTSC.AntennaPort, index, 0 );
            if(antPortObj != null)
            {
                antPortObj.setIncludedObjects(( (AntennaPort)currentAntPortObj ).getIncludedObjects());
            }
        }
    }

    /**
     * Asks the alarm controller to rebuild its alarm model. If no alarm controller is registered,
     * the error is logged and nothing else happens.
     */
    private void sendAlarmRefreshRequest()
    {
        AlarmUIController alarmUIControllerRef = null;
        try
        {
            alarmUIControllerRef = (AlarmUIController)ControllerRepository.
                                                      getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
            alarmUIControllerRef.refreshAlarmsModel();
        }
        catch ( EMException ex)
        {
            EMLogger.logError("AlarmUIController reference is not present in the ControllerRepository", ex);
        }
    }


    /**
     * Copies the MHA properties one by one from mhaObj to newMHAObj. The name and the missing-unit
     * flag are not copied, so the target keeps its own values for them.
     */
    private void copyActiveMHAProperties(ActiveMHA newMHAObj,ActiveMHA mhaObj)
    {
        newMHAObj.setProductCode(mhaObj.getProductCode());
        newMHAObj.setSerialNumber(mhaObj.getSerialNumber());
        newMHAObj.setVersion(mhaObj.getVersion());
        newMHAObj.setVendorId(mhaObj.getVendorId());
        newMHAObj.setMHAType(mhaObj.getMHAType());
        newMHAObj.setMHABypass(mhaObj.getMHABypass());
        newMHAObj.setAntlId(mhaObj.getAntlId());
        newMHAObj.setFeederCableLoss(mhaObj.getFeederCableLoss());
        newMHAObj.setLNANumber(mhaObj.getLNANumber());
        newMHAObj.setSWVersion(mhaObj.getSWVersion());
        newMHAObj.setNetworkType( mhaObj.getNetworkType());
        newMHAObj.setCurrentMHAGain(mhaObj.getCurrentMHAGain());
        newMHAObj.setSubunits(mhaObj.getSubunits());
        newMHAObj.setCommissioningState(mhaObj.getCommissioningState());
        newMHAObj.setDeviceState(mhaObj.getDeviceState());
        newMHAObj.setDeviceExistence(mhaObj.getDeviceExistence());
        newMHAObj.setPositionInChain(mhaObj.getPositionInChain());
        newMHAObj.setRPPortNo(mhaObj.getRPPortNo());
        newMHAObj.setAntennaPortNo(mhaObj.getAntennaPortNo());
        newMHAObj.setParentId(mhaObj.getParentId());
        newMHAObj.setDetected(mhaObj.getDetectedStr());
        newMHAObj.setDistNumber(mhaObj.getDistNumber());
        newMHAObj.setMHACode(mhaObj.getMHACode());
        newMHAObj.setUnitType(mhaObj.getUnitType());
    }

    private void updateDualMHADevStatusProperties(ActiveMHA obj, MHAmo mhaMo, MHAProperties mhaProperty,
            int state, int existence, String swVersion)
    {
        boolean          moduleAdded = false;
        int              networktype = 0;
        String           parentName;
        String           scannedAntennaDetectedFrom;
        // Every MHA handled here is marked with commissioning state 1.
        int              commissionedState = 1;
        // The device number is the key for the ObjectModel lookup below. The chain position, RP
        // port and antenna port are all derived from it, and they in turn make up the parent
        // module id.
        int              deviceNumber = parsePosition(mhaMo);
        int              chainPosition = getChainPosition(deviceNumber);
        int              rpPortNo = getRPPortNo(deviceNumber);
        int              antennaPortNo = getAntennaPortNo(deviceNumber);
        parentName = getParentModuleId(chainPosition, rpPortNo, antennaPortNo);
        scannedAntennaDetectedFrom  = getScannedAntennaBasedParentIdOfMHA(mhaMo);
        int type = mhaProperty.getMHAType();
        String mhaCodeStr = MHAPropertyMap.getMHACodeStr(type);
        MHAType mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, true);
        String mhaNetworktype = null;
        // If the MHA code has no network type, networktype stays at 0.
        if(null != (MHAPropertyMap.getMHANetworkType(mhaCodeStr, true)))
        {
            mhaNetworktype = MHAPropertyMap.getMHANetworkType(mhaCodeStr, true);
            networktype = Mapping.networkTypeForMHA(mhaNetworktype);
        }
        // The SCF gain is held in hundredths, so a stored value of 1250 becomes a gain of 12.5.
        float currentMHAGain = mhaMo.getMhaGain()/100.0F;
        String antlId = getAntlId(mhaMo);
        float feederCableLoss = getFeederCableLoss(mhaMo);
        String distNameString = mhaMo.getMyDistNameAtrb();
        // The number after the last "-" in the distinguished name becomes the distribution number.
        // A value such as "X-3" yields 3. If the last part is not an integer, parseInt throws an
        // unchecked NumberFormatException, and nothing here catches it.
        String[] distNameArray = distNameString.split("-");
        int distNum = Integer.parseInt(distNameArray[distNameArray.length-1]);
        // "Unknown" is kept when the SCF object has no LNA number.
        String lnaNumber = "Unknown";
        if(null!= mhaMo.getLnaNumber())
        {
            lnaNumber = mhaMo.getLnaNumber().toString();
        }

        //Calculating MHA Type based on current MHA Gain
        if(0.0F <= currentMHAGain
                && 16.0F >= currentMHAGain){
            mhaType = MHAType.LOW;
        }else{
            mhaType = MHAType.HIGH;
        }

        // A distribution number of 0 puts "?" in the displayed name in place of the number.
        String distName="?";
        if (0 != distNum)
            distName = String.valueOf(distNum);
        // If the SCF object gives no bypass support value, bypass is treated as not supported.
        ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.BYPASS_SUPPORT_FALSE;
        if(null != mhaMo.getBypassSupported())
        {
            byPassSupportedEnum = mhaMo.getBypassSupported();
        }
        // The same device number gives the same ActiveMHA, so a repeated call updates the existing
        // object rather than adding a duplicate. moduleAdded records which case happened, and that
        // decides whether an added or an updated notification is sent at the end.
        ActiveMHA dualMHA = (ActiveMHA)myObjectModel.findObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0 );
        if(null == dualMHA)
        {
            dualMHA = (ActiveMHA) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
            moduleAdded = true;
        }
        dualMHA.setMHACode(mhaCodeStr);
        dualMHA.setName(parentName +"_"+mhaCodeStr+"-"+Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName);
        dualMHA.setParentId(parentName);
        dualMHA.setDetected(scannedAntennaDetectedFrom);
        dualMHA.setDeviceState(state);
        dualMHA.setDeviceExistence(existence);
        if(null!=mhaType)
        {
            dualMHA.setMHAType(mhaType);
        }
        dualMHA.setCommissioningState(commissionedState);
        dualMHA.setCurrentMHAGain(currentMHAGain);
        dualMHA.setAntlId(antlId);
        dualMHA.setFeederCableLoss(feederCableLoss);
        dualMHA.setPositionInChain(chainPosition);
        dualMHA.setRPPortNo(rpPortNo);
        dualMHA.setAntennaPortNo(antennaPortNo);
        dualMHA.setDistNumber(distNum);
        dualMHA.setLNANumber(lnaNumber);
        dualMHA.setNetworkType(networktype);
        dualMHA.setSubunits(SubunitTypeEnum.DUAL_MHA);
        dualMHA.setSWVersion(swVersion);
        dualMHA.setMissingUnit(false);
        dualMHA.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));
        // Serial number, vendor, product code and version come from the ActiveMHA passed in. All
        // other properties come from the SCF object and the MHA properties.
        dualMHA.setSerialNumber(obj.getSerialNumber());
        dualMHA.setVendorId(obj.getVendorId());
        dualMHA.setProductCode(obj.getProductCode());
        dualMHA.setVersion(obj.getVersion());
        if(moduleAdded)
        {
            sendObjectAddedNotification(dualMHA);
        }
        else
        {
            sendObjectUpdatedNotification(dualMHA);
        }
    }
}
