package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MHABypassTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import java.util.ArrayList;

/**
 * Controller that keeps the in-memory base station object model and derives TRX and sector network
 * types and MHA and RET parent ids from the SCF data model.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface,
        SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface
{

    //Base Station Model in-memory representation
    private ObjectModel myObjectModel = null;

    /**
     * Supplies the resource-bundle texts for antenna port labels and path names; it must be set
     * before network types or parent ids are computed.
     */
    private BaseStationModelControlBuilder myBuilder = null;
    //Object reference for MOClassMaxSixCharlen 
    private MOClassMaxSixCharlen myMOClassMaxSixCharlen;
    private SCFDataModel scfDataModel = null;

    
    /**
     * Returns the module identifier of the FRM, or else of the RRH, at the given chain position and RP3 port.
     * 
     * @param chainPosition : chainPosition of connected unit
     * @param rpPortNo : RP3Port of connected unit
     * @return moduleIdentifier will be returned. 
     */
    private String getFRMModuleIdentifier(int chainPosition, int rpPortNo) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> frmObjects = null;
        String moduleIdentifier = null;
        int chainPosOfFRM ;
        int rp3PortOfFRM ;

        try {
            // If the dispatcher is not registered, the error is logged and the RRH search below
            // still runs with the reference left null.
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get all FRM objects from object model
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((FRM) frmObj).getPositionInChain();
                rp3PortOfFRM = ((FRM) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    moduleIdentifier = ((FRM) frmObj).getModuleIdentifierStr();
                    break;
                } else {
                    EMLogger.logInfo("current FRM object is not the required FRM");
                }
            }

        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
        
        // Runs whether or not the FRM search succeeded, so an RRH on an FRM's position is always
        // checked.
        if(null==moduleIdentifier){
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((RRH) frmObj).getPositionInChain();
                rp3PortOfFRM = ((RRH) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    moduleIdentifier = ((RRH) frmObj).getModuleIdentifierStr();
                    break;
                } else {
                    EMLogger.logInfo("current RRH object is not the required RRH");
                }
            }
        } else {
            // An FRM was found, and this pass only logs an RRH clash on the same position; it
            // never replaces the FRM identifier.
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((RRH) frmObj).getPositionInChain();
                rp3PortOfFRM = ((RRH) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    EMLogger.logError("RM and RRH are connected at the same RP3 Port" + rpPortNo + " chain position"
                            + chainPosition);
                    break;
                } else {
                    EMLogger.logInfo("current RRH object is not the required RRH");
                }
            }
        }
        return moduleIdentifier;
    }
    /**
     * returns MHABypassTypeEnum value decided based on ByPassSupportEnum
     * @param argByPassSupportEnum
     * @return MHABypassTypeEnum MHA bypass type enum
     */
    private MHABypassTypeEnum getMHABypassTypeEnum(ByPassSupportEnum argByPassSupportEnum) {
        MHABypassTypeEnum myMHABypassTypeEnum = null;
        if (null == argByPassSupportEnum) {
            //default value is set
            myMHABypassTypeEnum = MHABypassTypeEnum.DEFAULT_VAL;
        } else if (argByPassSupportEnum == ByPassSupportEnum.BYPASS_SUPPORT_FALSE) {
            myMHABypassTypeEnum = MHABypassTypeEnum.NO;
        } else {
            myMHABypassTypeEnum = MHABypassTypeEnum.YES;
        }
        return myMHABypassTypeEnum;
    }
    /**
     * returns MHA bypass enum string value decided based on ByPassSupportEnum
     * @param argByPassSupportEnum
     * @return String, will return MHA bypass string
     */
    private String getMHABypassTypeEnumSTR(ByPassSupportEnum argByPassSupportEnum) {
        String myMHABypassTypeSTR = null;
        if (null == argByPassSupportEnum) {
            //default value is set
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        } else if (argByPassSupportEnum == ByPassSupportEnum.BYPASS_SUPPORT_FALSE) {
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.MAP_NO);
        } else {
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.MAP_YES);
        }
        return myMHABypassTypeSTR;
    }
    /**
     * Sets BCF command details as default values and clears its alarms on disconnection
     */
    private void setDefaultPropertiesBCF() {
        // Looks up the BCF object with the fixed arguments 1 and 0; nothing is reset when it is
        // absent.
        BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if(bcfObj!=null){
            bcfObj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            bcfObj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            bcfObj.removeAlarmList();
                
        }else {
            EMLogger.logError("BCF Object is null on disconnection");
        }
        
    }
    /**
     * Returns the HWUnit based on given chain position and RP3 port. 
     * @param chainPosition
     * @param rpPortNo
     * @return HWUnit, frmObject will be returned based on chain position and RP3 port.
     */
    private HWUnit getFRMObject(int chainPosition, int rpPortNo) {
        int frmUnitNumber;
        // On GF the RP3 port 6 is looked up as port 4, so both ports resolve to the same unit
        // numbers.
        if (BTSName.isGF() && rpPortNo == 6) {
            rpPortNo = 4;
        }
        // unit number is built from the RP3 port and the chain position
        frmUnitNumber = (((rpPortNo - 1) << 6) + ((chainPosition - 1) << 3));
        // FRM is tried first and RRH only when no FRM has this unit number; the result is null
        // when neither exists.
        BTSObject frmObject = myObjectModel.findObject(UnitTypeTSC.FRM, frmUnitNumber, 255);
        if (null == frmObject) {
            BTSObject rrhObject = myObjectModel.findObject(UnitTypeTSC.RRH, frmUnitNumber, 255);
            return (RRH) rrhObject;
        } else {
            return (FRM) frmObject;
        }
    }
    /**
     * updates the Network Type of TRX object based on the associated FRM/RRH and RP3 port; 
     */
    private void updateNetworkTypeTRX()
    {
        // Getting all the TRX objects. 
        ArrayList<BTSObject> trxObjects = getAllTRXObjects();
        ArrayList<String> associatedAntennas = null;
        int chainPosition;
        int rpPortNo;
        int networktype;
        // A null or empty TRX list leaves every network type untouched, and unallocated TRXs are
        // skipped.
        if ((null != trxObjects) && (!(trxObjects.isEmpty())))
        {
            for (BTSObject trxObj : trxObjects)
            {
                TRX ObjTRX = (TRX) trxObj;
                if (true == ObjTRX.isAllocated())
                {
                    associatedAntennas = ObjTRX.getAssociatedAntennas();
                    if (null == associatedAntennas)
                    {
                        EMLogger.logInfo("Associated antenna for TRX " + ObjTRX.getName() + " is null.");
                    } else
                    {
                        // Port and chain are reset for each TRX so that values from the previous
                        // TRX are not reused.
                        rpPortNo = 0;
                        chainPosition = 0;
                        for (String antennaPortName : associatedAntennas)
                        {
                            // When the TRX has 4UD state 1 and IDD state 0, every associated
                            // antenna name is parsed, not only the TX/RX and TX path names.
                            if ((antennaPortName.contains(myBuilder.getMessage(ResourceBundleType.TX_RX_PATH)))
                                    || (antennaPortName.contains(myBuilder.getMessage(ResourceBundleType.TX_PATH)))
                                    || (ObjTRX.get4UDState() == 1 && ObjTRX.getIDDState() == 0))
                            {
                                // taking RP3 port from AntennaPort name
                                rpPortNo = Integer.parseInt(antennaPortName.substring(5, 6));
                                // taking Chain Position from AntennaPort name
                                chainPosition = Integer.parseInt(antennaPortName.substring(7, 8));
                                HWUnit frmObj = getFRMObject(chainPosition, rpPortNo);
                                if (null != frmObj)
                                {
                                    networktype = frmObj.getNetworkType();
                                    ObjTRX.setNetworkType(networktype);
                                    // The first antenna that resolves to a unit sets the network
                                    // type; if none resolves, the TRX keeps its previous value.
                                    break;
                                } else
                                {
                                    EMLogger.logInfo("FRM obj is null for Antenna Port " + antennaPortName);
                                }
                            }
                            getFRMObject(chainPosition, rpPortNo);
                        }
                    }

                } else
                {
                    EMLogger.logInfo("TRX obj is unallocated");
                }
            }

        }
    }
    /**
     * updates the Network Type of Sector object based on the network type of its first allocated TRX
     */
    private void updateNetworkTypeSector()
    {
        // Calculating All the Sector Objects. 
        ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        if ((null != sectorObjects) && (!(sectorObjects.isEmpty())))
        {
            for (BTSObject sectorObj : sectorObjects)
            {
                if (null == sectorObj)
                {
                    EMLogger.logInfo("Sector objects are null");
                } else
                {
                    Sector objSector = (Sector) sectorObj;
                    int sectorId = objSector.getID();
                    // Finding all the Sector childs. 
                    ArrayList<BTSObject> childObjects = myObjectModel.findChildObjects(sectorId);
                    if (null == childObjects)
                    {
                        EMLogger.logInfo("There is no trx is associated with sector " + objSector.getName());
                    } else
                    {
                        // only the first allocated TRX network type is considered
                        for (BTSObject trxObject : childObjects)
                        {
                            if (trxObject == null)
                            {
                                EMLogger.logInfo("TRX obj is null");
                            } else
                            {

                                // Every child of a sector is cast to TRX; any other child type
                                // throws ClassCastException.
                                TRX objTRX = (TRX) trxObject;
                                if (objTRX.isAllocated())
                                {
                                    // Only the first allocated TRX in child order decides; a
                                    // sector with no allocated TRX, or with an empty child list,
                                    // keeps its value.
                                    objSector.setNetworkType(objTRX.getNetworkType());
                                    break;
                                }
                            }
                        }

                    }
                }
            }

        }
    }

    
    /**
     * returns RETmo instance whose distinguished name has same parent information
     * @param parentName String, which acts as search variable.
     * @return RETmo instance
     */
    private RETmo getRETmo(String parentName) {
        RETmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<RETmo> retMoList = null;
        try {
            // The dispatcher is fetched through the repository on every call, so each lookup sees
            // the SCF model the dispatcher currently holds.
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                retMoList = scfDataModel.getRETList();
                if ((null == retMoList) || (retMoList.isEmpty())) {
                    EMLogger.logInfo("no RETmo is present in the scf data model");
                } else {
                    for (RETmo retMO : retMoList) {
                        String parentOfMHAmo = getParentIdOfRET(retMO);
                        if (parentName.equals(parentOfMHAmo)) {
                            moToBeReturned = retMO;
                            break;

                        } else {
                            EMLogger.logInfo("current RETmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * Builds "<module identifier>-<antenna port label><antenna number>" from the MHA's ANTL entry.
     * The result is null when the ANTL or RMOD is missing, the SCF model is unavailable, or the
     * RMOD has no 2G connection.
     */
    private String getAntlIdBasedParentIdOfMHA(MHAmo mhaMO) {
        String parentId = null;
        int rmodId = -1;
        String antId = null;
        RMODmo rmodMo = null;
        int positionInChain = -1;
        int rp3Port = -1;
        int antlId = mhaMO.getAntlId();
        // A missing ANTL entry stops the lookup here, and the RMOD step is never reached.
        ANTLmo antlMo = getANTLmo(antlId);
        String frmId;
        if (null == antlMo) {
            EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
        } else {
            //calculating the rmodId
            rmodId = antlMo.getRModId();
            int antNum = antlMo.getAntId();
//                calculating the antennaId
            antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antNum;
            rmodMo = getRMODmo(rmodId);
            if (null == rmodMo) {
                EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
            } else {
                try {
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    //get SCFDataModel reference 
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel) {
                        EMLogger.logError("SCFDataModel is null");
                    } else {
                        // Units without a 2G connection on their RMOD get no parent id; their FRM
                        // identifier is only logged.
                        if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                            frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                            EMLogger.logInfo("2G connection not present for " + frmId);
                        } else {
                            //  reading  chain position and rp3 port from rmod object
                            positionInChain
                                    = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                            rp3Port = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                            // getting  connected FRM Identifier string
                            parentId = getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                        }
                    }
                } catch (EMException e) {
                    EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }
        }
        return parentId;
    }
    /**
     * Same result format as getAntlIdBasedParentIdOfMHA, but the RMOD id and antenna number are
     * read from the scanned antenna interface text instead of an ANTL entry.
     */
    private String getScannedAntennaBasedParentIdOfMHA(MHAmo mhaMO) {
        String parentId = null;
        int rmodId = -1;
        int chainPos = -1;
        int rpPort = -1;
        int antlDistNum = -1;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        String frmId;
        RMODmo rmodMo = null;
//        get the scannedAntennaPort which contains EM distname in the format rmod ID and antlDist
        String scannedAntennaInterface = mhaMO.getScannedAntennaInterface();
        // A null or empty value, or one without "-", gives null; a value that passes this check
        // can still be too short for the substrings below.
        if(null == scannedAntennaInterface || "".equals(scannedAntennaInterface) || !(scannedAntennaInterface.contains("-"))){
            EMLogger.logError(" scanned antenna interface is null or empty "+scannedAntennaInterface);
        }else{
        String[] distNameArray = scannedAntennaInterface.split("-");
        // Only the fifth character of the first segment is read, so an RMOD id of two or more
        // digits is cut to its first digit.
        rmodId = Integer.parseInt(distNameArray[0].substring(4, 5)); // getting RmodId from the first element of distName array
        // Only the fourth character of the last segment is read, so the antenna number must be a
        // single digit.
        antlDistNum = Integer.parseInt(distNameArray[distNameArray.length -1].substring(3, 4)); // ANTL distName 
        rmodMo = getRMODmo(rmodId);
        if (null == rmodMo) {
            EMLogger.logError("no RMODmo corresponding to rmodId : " + rmodId + " is present in SCFDataModel");
        } else {
            try {
               
                scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                //get SCFDataModel reference 
                scfDataModel = scfModelDispatcherRef.getSCFModel();
                if (null == scfDataModel) {
                    EMLogger.logError("SCFDataModel is null");
                } else {
                    // Without a 2G connection on the RMOD only a warning is logged, and the result
                    // stays null.
                    if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                        frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                        EMLogger.logWarning("2G connection not present for " + frmId);
                    }else{
                        rpPort = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                        chainPos = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                        parentId = getFRMModuleIdentifier(chainPos, rpPort) + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)
                                        + (antlDistNum);
                    }
                }
            } catch (EMException e) {
                EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
            }
        }
        }
        return parentId;
    }
    /**
     * returns ANTLmo instance whose distinguished name has same parent information
     * @param antlId antenna line id which is attribute of ANTL object
     * @return ANTLmo instance
     */
    private ANTLmo getANTLmo(int antlId) {
        ANTLmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<ANTLmo> antlMoList = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                antlMoList = scfDataModel.getANTLList();
                if ((null == antlMoList) || (antlMoList.isEmpty())) {
                    EMLogger.logError("no ANTLmo is present in the scf data model");
                } else {
                    for (ANTLmo antlMO : antlMoList) {
                        // The search key is rebuilt on each pass with the same value, "<ANTL
                        // tag>-<antlId>".
                        StringBuilder builder = new StringBuilder();
                        myMOClassMaxSixCharlen.getBTSNE();
                        String antlIdStr = builder.append(
                            MoAttributeTagClassValueType.ANTL.getMoAttributeTagClassValueTypeStr()).append("-").append(
                            antlId).toString();
                        String distName = antlMO.getMyDistNameAtrb();
                        if (distName.endsWith(antlIdStr)) {
                            moToBeReturned = antlMO;
                            break;

                        } else {
                            EMLogger.logInfo("current ANTLmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * returns RMODmo instance whose distinguished name has same parent information
     * @param rmodId RF module line id which is attribute of RMOD object
     * @return RMODmo instance
     */
    private RMODmo getRMODmo(int rmodId) {
        RMODmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<RMODmo> rmodMoList = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                rmodMoList = scfDataModel.getRMODList();
                if ((null == rmodMoList) || (rmodMoList.isEmpty())) {
                    EMLogger.logError("no RMODmo is present in the scf data model");
                } else {
                    for (RMODmo rmodMO : rmodMoList) {
                        // The search key is rebuilt on each pass with the same value, "<RMOD
                        // tag>-<rmodId>".
                        StringBuilder builder = new StringBuilder();
                        myMOClassMaxSixCharlen.getBTSNE();
                        String rmodIdStr = builder.append(
                            MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr()).append("-").append(
                            rmodId).toString();
                        String distName = rmodMO.getMyDistNameAtrb();
                        if (distName.endsWith(rmodIdStr)) {
                            moToBeReturned = rmodMO;
                            break;

                        } else {
                            EMLogger.logInfo("current RMODmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * get parent identifier of RET
     * @param retMO instance of Ret MO class
     * @return String, type of parent identifier
     */
    private String getParentIdOfRET(RETmo retMO) {
        String parentId = null;
        int rmodId = -1;
        String antId = null;
        RMODmo rmodMo = null;
        int positionInChain = -1;
        int rp3Port = -1;
        ArrayList<Integer> antlIdList = retMO.getAntIdList();
        String frmId;
        // Lists of one or two ids pass, and only the first id is used; a null, empty or longer
        // list gives null.
        if ((antlIdList == null) || (1 > antlIdList.size()) || (2 < antlIdList.size())) {
            EMLogger.logInfo("more than one antenna id's are present in RET's antenna id list ");
        } else {
//                calculating the antennaLineId
            int antlId = antlIdList.get(0);
            ANTLmo antlMo = getANTLmo(antlId);
            if (null == antlMo) {
                EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
            } else {
//                calculating the antennaId
                int antNum = antlMo.getAntId();
                antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antNum;
                rmodId = antlMo.getRModId();
                rmodMo = getRMODmo(rmodId);
                if (null == rmodMo) {
                    EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
                } else {

                    try {
                        SCFDataModel scfDataModel = null;
                        SCFModelDispatcherInterface scfModelDispatcherRef = null;
                        scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        //get SCFDataModel reference 
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                        if (null == scfDataModel) {
                            EMLogger.logError("SCFDataModel is null");
                        } else {
                            if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                                frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                                EMLogger.logInfo("2G connection not present for " + frmId);
                            } else {
                                positionInChain
                                        = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                                rp3Port = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                                // Same "<module identifier>-<antenna port label><antenna number>"
                                // format as the MHA parent ids, so getRETmo can compare them
                                // directly.
                                parentId = getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                            }
                        }
                    } catch (EMException e) {
                        EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                    }
                }
            }
        }
        return parentId;
    }
}
