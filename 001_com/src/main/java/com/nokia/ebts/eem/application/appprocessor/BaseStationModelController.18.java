package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.LoopProtectionInfo;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import java.util.ArrayList;
import java.util.Iterator;

public class BaseStationModelController
        implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface,
        SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface
{

    /**
     * This flag is shared by all instances. When it is true, getMHAmo also accepts MHAs on the
     * protecting port of a loop.
     */
    private static boolean isCompositeCellOrLeanGSMEnable = false;

    private ObjectModel myObjectModel = null;


    private BaseStationModelControlBuilder myBuilder = null;

    /**
     * The list is untyped but holds BTSObject entries, and it is cast as such when searched.
     */
    private ArrayList prevNonDumbDevices = new ArrayList();

    private SCFDataModel scfDataModel = null;


    ArrayList<LoopProtectionInfo> loopProtectionList = null;

    /**
     * This holds replacement MHA objects created by removeOldAndAddNewActiveMHA.
     */
    private ArrayList<BTSObject> addedMHAList = new ArrayList<BTSObject>();



    /**
     * Method to update properties of BTSObject of type ActiveMHA
     */
    private void updateNewActiveMHA(MHAmo mhaMo, ActiveMHA newActiveMHAObj, int distNum, String antlIdStr,
                                    float feederCableLoss, String lnaNumber, ByPassSupportEnum byPassSupportedEnum)
    {
        newActiveMHAObj.setCommissioningState(1);
        // The MO gain is in hundredths, so 1250 becomes 12.5.
        newActiveMHAObj.setCurrentMHAGain(mhaMo.getMhaGain() / 100.0f);
        newActiveMHAObj.setAntlId(antlIdStr);
        newActiveMHAObj.setFeederCableLoss(feederCableLoss);
        newActiveMHAObj.setDistNumber(distNum);
        newActiveMHAObj.setLNANumber(lnaNumber);
        newActiveMHAObj.setMHABypass(this.getMHABypassTypeEnum(byPassSupportedEnum));
        newActiveMHAObj.setProductCode(mhaMo.getProdCode());
        newActiveMHAObj.setSerialNumber(mhaMo.getSerNum());
        String hwVersion = newActiveMHAObj.getHWVersionStr();
        // A null version is left untouched. Only an empty or NOT_DEFINED version is filled from
        // the product code.
        if ((null != hwVersion) && (hwVersion.equalsIgnoreCase("") || hwVersion.equalsIgnoreCase(
                EMResourceBundle.getMessage(ResourceBundleType.NOT_DEFINED))))
        {
            String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(mhaMo.getProdCode());
            newActiveMHAObj.setVersion(mhaHWVer);
        }
    }


    private ActiveMHA createSecondaryDualMHAObj(ActiveMHA mhaObj, MHAmo mhaMo)
    {
        // The device number is -1 when the MHA's ANTL, RMOD, SCF model or 2G connection cannot be
        // resolved.
        int deviceNumber = parsePosition(mhaMo);
        int rpPort = this.getRPPortNo(deviceNumber);
        int chainPosition = this.getChainPosition(deviceNumber);
        int antPort = this.getAntennaPortNo(deviceNumber);
        String parentName = getParentModuleId(chainPosition, rpPort, antPort);
        ActiveMHA activeMHAObj = (ActiveMHA) myObjectModel
                .addObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0);
        // Location, parent and detection fields are set after the copy, so they override anything
        // the copy sets.
        this.copyActiveMHAProperties(activeMHAObj, mhaObj);
        String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
        activeMHAObj.setRPPortNo(rpPort);
        activeMHAObj.setPositionInChain(chainPosition);
        activeMHAObj.setAntennaPortNo(antPort);
        activeMHAObj.setParentId(parentName);
        activeMHAObj.setDetected(scannedAntennaDetectedFrom);

        return activeMHAObj;
    }

    private void removeActiveMHAObjs(ArrayList<BTSObject> activeMHAObjectsToBeRemoved)
    {
        if ((null != activeMHAObjectsToBeRemoved) && (!activeMHAObjectsToBeRemoved.isEmpty()))
        {
            for (BTSObject activeMHA : activeMHAObjectsToBeRemoved)
            {
                // Only objects whose commissioned string is "Yes", in any case, are removed and
                // reported. Others stay in the ObjectModel.
                if(((ActiveMHA) activeMHA).getCommissionedStr().equalsIgnoreCase("Yes"))
                {
                    boolean removalStatus = myObjectModel.removeObject(activeMHA);
                    if (removalStatus)
                    {
                        sendObjectRemovedNotification(activeMHA);
                    }
                    else
                    {
                        EMLogger.logError("error in removing active MHA object from ObjectModel");
                    }
                }
                
            }
            // The list is always emptied, including entries skipped because they were not
            // commissioned.
            activeMHAObjectsToBeRemoved.clear();
        }
    }


    private ActiveMHA getActiveMHAObjectFromObjectModel(String parentIdOfMHAmo)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;

        ArrayList<BTSObject> activeMHAObjects = null;

        ActiveMHA mhaObjToBeReturned = null;

        if (null == parentIdOfMHAmo)
        {
            EMLogger.logError(" scanned antenna interface is null : " + parentIdOfMHAmo);
        }
        else
        {
            try
            {
                bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                activeMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
                // RP port, chain position and antenna port are read from fixed positions of the parent id
                int rpPortNum = Integer.parseInt(parentIdOfMHAmo.substring(5, 6));
                int chainPositionNum = Integer.parseInt(parentIdOfMHAmo.substring(7, 8));
                int antennaPortNum = Integer.parseInt(parentIdOfMHAmo.substring(12));
                if ((null == activeMHAObjects) || (activeMHAObjects.isEmpty()))
                {
                    EMLogger.logInfo("No Active MHA Object is present in the ObjectModel");
                }
                else
                {
                    for (BTSObject obj : activeMHAObjects)
                    {
                        int rpPortOfMHAobj = ((ActiveMHA) obj).getRPPortNo();
                        int chainPositionOfMHAObj = ((ActiveMHA) obj).getPositionInChain();
                        int antennaPortOfMHAObj = ((ActiveMHA) obj).getAntennaPortNo();
                        // The first object matching all three numbers wins. Null is returned when
                        // none matches or the id is null.
                        if ((rpPortNum == rpPortOfMHAobj) && (chainPositionNum == chainPositionOfMHAObj)
                                && (antennaPortNum == antennaPortOfMHAObj))
                        {
                            mhaObjToBeReturned = (ActiveMHA) obj;
                            break;
                        }
                    }
                }
            }
            catch (EMException ex)
            {
                EMLogger.logError(
                        "BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
            }
        }
        return mhaObjToBeReturned;
    }

    /**
     * Method used to remove old active MHA object from ObjectModel and add new active MHA object
     *
     * @param obj    - active MHA object
     */
    private ActiveMHA removeOldAndAddNewActiveMHA(ActiveMHA obj, MHAmo mhaMo)
    {
        ActiveMHA newActiveMHAobj = null;
        int deviceNumber = obj.getIndex();
        String distNameString = mhaMo.getMyDistNameAtrb();
        String[] distNameArray = distNameString.split("-");
        String distName = distNameArray[distNameArray.length - 1];
        // The object is removed from prevNonDumbDevices whatever the result, so on failure the
        // returned old object is no longer in that list.
        boolean result = myObjectModel.removeObject(obj);

        removeObjFromPrevNonDumbDevices(obj);
        if (result)
        {
            EMLogger.logInfo("ActiveMHA removed from ObjectModel...so notifying for Object Removed");
            sendObjectRemovedNotification(obj);
            // The replacement reuses the old object's index as its device number. It is queued in
            // addedMHAList, and no added notification is sent from here.
            newActiveMHAobj = (ActiveMHA) myObjectModel
                    .addObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0);
            prevNonDumbDevices.add(newActiveMHAobj);
            // The name is built from the old object's parent id and MHA code plus the last
            // dist-name token. For example, "a-b-3" contributes "3".
            String name = obj.getParentId() + "_" + obj.getMHACode() + "-"
                    + Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName;
            newActiveMHAobj.setName(name);
            copyActiveMHAProperties(newActiveMHAobj, obj);
            EMLogger.logInfo("ActiveMHA added in ObjectModel...so notifying for Object Added");
            addedMHAList.add(newActiveMHAobj);
        }
        else
        {
            EMLogger.logError("error in removing ActiveMHA object : " + obj.getName() + " from ObjectModel");
            // On failure the caller gets the original object back, so the result is never null.
            newActiveMHAobj = obj;
        }

        return newActiveMHAobj;
    }

    private boolean removeObjFromPrevNonDumbDevices(ActiveMHA obj)
    {
        if((prevNonDumbDevices != null)  && (!prevNonDumbDevices.isEmpty()))
        {
            int size = prevNonDumbDevices.size();
            for (int i=0; i<size; i++)
            {
                BTSObject temp = (BTSObject)prevNonDumbDevices.get(i);
                // Matching is by identity, not equals, and only the first occurrence is removed.
                if(temp == obj)
                {
                    prevNonDumbDevices.remove(i);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Method used to update missing properties of active MHA object
     */
    private void updateMissingActiveMHAProperties(ActiveMHA activeMHAObj, MHAmo mhaMo)
    {
        int index = activeMHAObj.getIndex();
        String distNameString = mhaMo.getMyDistNameAtrb();
        String[] distNameArray = distNameString.split("-");
        String distName = distNameArray[distNameArray.length - 1];
        // The last dash-separated token of the dist name must be all digits, or a
        // NumberFormatException leaves the object partly updated.
        int distNum = Integer.parseInt(distName);
        String antlIdStr = getAntlId(mhaMo);
        float feederCableLoss = getFeederCableLoss(mhaMo);
        // "Unknown" stands in when the MO has no LNA number.
        String lnaNumber = "Unknown";
        if (null != mhaMo.getLnaNumber())
        {
            lnaNumber = mhaMo.getLnaNumber().toString();
        }
        ByPassSupportEnum byPassSupportedEnum = null;
        if (null != mhaMo.getBypassSupported())
        {
            byPassSupportedEnum = mhaMo.getBypassSupported();
        }

        MHAType mhaType = MHAType.NONE;
        String mhaNetworktype = null;
        // The network type stays 0 when the MHA type or its network lookup is absent.
        int networktype = 0;
        String mhaCode = "Unknown";
        if (null != mhaMo.getMhaType())
        {
            mhaType = MHAPropertyMap.getMHAGainType(mhaMo.getMhaType(), true);
            mhaCode = mhaMo.getMhaType();
            
           if (null != MHAPropertyMap.getMHANetworkType(mhaMo.getMhaType(), true))
           {
                   mhaNetworktype = MHAPropertyMap.getMHANetworkType(mhaMo.getMhaType(), true);
                   networktype = Mapping.networkTypeForMHA(mhaNetworktype);
             
           }
            
        }

        
        float currentMHAGain = mhaMo.getMhaGain() / 100.0f;
        // The gain type looked up from the MHA code is always replaced here, because the type is
        // decided by gain alone. Raw 1200 gives 12.0, which is LOW. Raw 1650 gives 16.5, which is
        // HIGH. A negative gain is also HIGH.
        if(currentMHAGain >= 0.0f && currentMHAGain <= 16.0f)
        {
            mhaType = MHAType.LOW;
        }
        else
        {
            mhaType = MHAType.HIGH;
        }


        // The MHA code must be set before the name is built, because the name reads getMHACode().
        activeMHAObj.setMHACode(mhaCode);
        activeMHAObj.setCommissioningState(1);
        activeMHAObj.setCurrentMHAGain(currentMHAGain);
        activeMHAObj.setAntlId(antlIdStr);
        activeMHAObj.setFeederCableLoss(feederCableLoss);
        activeMHAObj.setDistNumber(distNum);
        activeMHAObj.setLNANumber(lnaNumber);
        activeMHAObj.setAntennaPortNo(getAntennaPortNo(index));
        activeMHAObj.setRPPortNo(getRPPortNo(index));
        activeMHAObj.setPositionInChain(getChainPosition(index));
        activeMHAObj.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));
        activeMHAObj.setMHAType(mhaType);
        activeMHAObj.setNetworkType(networktype);
        activeMHAObj.setProductCode(mhaMo.getProdCode());
        activeMHAObj.setSerialNumber(mhaMo.getSerNum());
        // Unlike updateNewActiveMHA, the version is always overwritten here from the product code.
        String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(mhaMo.getProdCode());
        activeMHAObj.setVersion(mhaHWVer);

        String name = activeMHAObj.getParentId() + "_" + activeMHAObj.getMHACode() + "-"
                + Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName;
        activeMHAObj.setName(name);
        activeMHAObj.setProductCode(mhaMo.getProdCode());

    }


    /**
     * Method used to parse a device number based on scanned antenna parent id
     *
     * @param scannedAntennaInterface antenna parent id
     * @return the device number of the scanned antenna from its parent id, or -1 if it cannot be resolved
     */
    private int parsePosition(String scannedAntennaInterface)
    {
        int deviceNumber = -1;
        String[] distNameArray = scannedAntennaInterface.split("-");
        // The RMOD id is the single character at index 4 of the first token. The ANTL number is
        // the single character at index 3 of the last token.
        int rmodId = Integer.parseInt(distNameArray[0].substring(4, 5));
        int antlDistNum = Integer.parseInt(distNameArray[distNameArray.length - 1].substring(3, 4));
        RMODmo rmodMo = getRMODmo(rmodId);
        if (null == rmodMo)
        {
            EMLogger.logError("no RMODmo corresponding to rmodId : " + rmodId
                    + " is present in SCFDataModel");
        }
        else
        {
            try
            {
                SCFDataModel scfDataModel = null;
                SCFModelDispatcherInterface scfModelDispatcherRef = null;
                // The BTS model dispatcher is also the source of the SCF model.
                scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                        ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                scfDataModel = scfModelDispatcherRef.getSCFModel();
                if (null == scfDataModel)
                {
                    EMLogger.logInfo("SCFDataModel is null");
                }
                else
                {
                    // Without a 2G connection for the RMOD no device number is formed, and -1 is
                    // returned.
                    if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                    {
                        EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil
                                .getFRMIdentifier(scfDataModel, rmodMo));
                    }
                    else
                    {
                        // The device number combines the RMOD's link id as the RP port, its chain
                        // position, and the antenna number.
                        int rpPort = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                        int chainPos = Integer.parseInt(
                                getPositionInChain(scfDataModel, rmodMo).toString());
                        deviceNumber = createDeviceNumber(rpPort, chainPos, antlDistNum);
                    }
                }
            }
            catch (EMException e)
            {
                EMLogger.logError(
                        "SCFModelDispatcherInterface not found in the ControllerRepository", e);
            }
        }

        return deviceNumber;
    }

    private int parsePosition(MHAmo mhaMo)
    {
        int deviceNumber = -1;
        int antlId = mhaMo.getAntlId();
        ANTLmo antlMo = getANTLmo(antlId);
        if (null == antlMo)
        {
            EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
        }
        else
        {
            int rmodId = antlMo.getRModId();
            RMODmo rmodMo = getRMODmo(rmodId);
            if (null == rmodMo)
            {
                EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
            }
            else
            {
                try
                {
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                            ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel)
                    {
                        EMLogger.logInfo("SCFDataModel is null");
                    }
                    else
                    {
                        if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                        {
                            EMLogger.logInfo("2G connection not present for "+MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                        }
                        else
                        {
                            int mhaRPPort = 
                                Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            int mhaChainPos = Integer.parseInt(
                                    getPositionInChain(scfDataModel, rmodMo).toString());
                            // Here the antenna port comes from the ANTLmo, not from the scanned
                            // antenna string.
                            int mhaAntPort = antlMo.getAntId();
                            deviceNumber = createDeviceNumber(mhaRPPort, mhaChainPos, mhaAntPort);
                        }
                    }
                }
                catch (EMException e)
                {
                    EMLogger.logError(
                            "SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }

        }

        return deviceNumber;
    }

    private BTSObject createAndAddMissingActiveMHAObject(int rpPort, int chainPosition, int antennaPort)
    {
        BTSObject activeMHAObject = null;
        int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
        // The object is already in the ObjectModel and flagged missing when returned.
        activeMHAObject = (BTSObject) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,
                0);
        ((HWUnit) activeMHAObject).setMissingUnit(true);
        return activeMHAObject;
    }

    private BTSObject createAndAddMissingRETObject(int rpPort, int chainPosition, int antennaPort)
    {
        BTSObject RETObject = null;
        int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
        RETObject = (BTSObject) myObjectModel.addObject(UnitTypeTSC.RET, deviceNumber, 0);
        ((HWUnit) RETObject).setMissingUnit(true);
        return RETObject;
    }



    private ArrayList<MHAmo> getMHAmo(SubunitTypeEnum subUnits, ActiveEnum activeEnum, String parentName)
    {
        ArrayList<MHAmo> activeMHAMoList = new ArrayList<MHAmo>();
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<MHAmo> mhaMoList = null;

        try
        {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel)
            {
                EMLogger.logError("SCFDataModel reference is null");
            }
            else
            {
                mhaMoList = scfDataModel.getMHAList();
                if ((null != mhaMoList) && (!mhaMoList.isEmpty()))
                {
                    for (MHAmo mhaMO : mhaMoList)
                    {
                        ActiveEnum activeOfMHAmo = mhaMO.getActive();
                        if (activeEnum == activeOfMHAmo)
                        {
                            String parentOfMHAmo = getScannedAntennaBasedParentIdOfMHA(mhaMO);
                            if (isCompositeCellOrLeanGSMEnable)
                            {
                                if (isProtectingPortMHA(parentName, parentOfMHAmo))
                                {
                                    // The replacement stays for later MHAs in this loop, so after
                                    // a protecting-port match the remaining MHAs are compared
                                    // against the protected antenna's parent.
                                    parentName = parentOfMHAmo;
                                }
                            }
                            // An MHA is kept when its parent equals parentName, or when both agree
                            // in the first two characters and from index 4 to the end of
                            // parentName, so only characters 2 and 3 may differ. For example,
                            // "AB12CDE" matches "AB34CDE". The MHA's parent must be at least as
                            // long as parentName.
                            if ((null == parentOfMHAmo) || (!parentName.equals(parentOfMHAmo) && (!parentName
                                    .substring(0, 2).equals(parentOfMHAmo.substring(0, 2)) || !parentName
                                    .substring(4, parentName.length()).equals(parentOfMHAmo
                                    .substring(4, parentName.length())))))
                            {
                                EMLogger.logError("current MHAmo is not the required MO");
                            }
                            else
                            {
                                activeMHAMoList.add(mhaMO);
                            }
                        }
                        else
                        {
                            EMLogger.logInfo("current MHAmo is not the required MO");
                        }
                    }
                }
                else
                {
                    EMLogger.logInfo("no MHAmo is present in the scf data model");
                }
            }
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }

        // The list is never null. It is empty when the dispatcher or SCF model is missing or
        // nothing matches.
        return activeMHAMoList;
    }

    // method used to check whether the protected and protecting ports are of
    // same cell and in same loop.
    private boolean isProtectingPortMHA(String protectingAnt, String protectedAnt)
    {
        boolean ret = false;
        // Both ids must agree from index 9 on. Port and chain position are read as single
        // characters at indexes 5 and 7.
        if (protectingAnt.substring(9, protectingAnt.length()).equals(protectedAnt
                .substring(9, protectedAnt.length())))
        {
            int protectedPort = Integer.parseInt(protectedAnt.substring(5, 6));
            int protectingPort = Integer.parseInt(protectingAnt.substring(5, 6));
            int posProtected = Integer.parseInt(protectedAnt.substring(7, 8));
            int posProtecting = Integer.parseInt(protectingAnt.substring(7, 8));
            ArrayList<RRH> rrhList = myObjectModel.getRRHData(protectedPort);
            // Positions are counted from opposite ends of the loop. With 4 RRHs on the protected
            // port, protected position 1 pairs only with protecting position 4, and position 2
            // with position 3.
            if (posProtecting == rrhList.size() - posProtected + 1)
            {
                if (BTSDisplayUtil.getProtectedPort(protectingPort) == protectedPort)
                {
                    // loopProtectionList must be set before this point is reached. Otherwise the
                    // pair is accepted only when some loop entry names protectingPort as its
                    // protecting port.
                    for (LoopProtectionInfo loopProtectionInfo : loopProtectionList)
                    {
                        if (loopProtectionInfo.getProtectingPort() == protectingPort)
                        {
                            ret = true;
                            break;
                        }
                    }
                }
            }
        }
        return ret;
    }




}
