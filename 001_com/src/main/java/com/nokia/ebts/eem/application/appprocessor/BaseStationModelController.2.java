package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortInfo;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.CabinateType;
import com.nokia.ebts.eem.common.communication.CommonHWConfig;
import com.nokia.ebts.eem.common.communication.HWUnitMaxAmount;
import com.nokia.ebts.eem.common.communication.HWUnitReport;
import com.nokia.ebts.eem.common.communication.HWUnitReportData;
import com.nokia.ebts.eem.common.communication.HardwareUnitExistance;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.communication.TRXHWCapability;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.LocationHandler;
import com.nokia.ebts.eem.common.viewframework.userinterface.SectorLocationHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.example.radioTypes.RadioType;

/**
 * This class is responsible to process the received static headers and update objects 
 * in the Object Model 
 * 
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
        NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {
    
    //The object Model
    private ObjectModel myObjectModel = null;
    //The builder to use
    private BaseStationModelControlBuilder myBuilder = null;
    //Locks when processing static headers 
    private RWLocks myRWLocks = new RWLocks();
    
    //OMU Reset attribute
    private static boolean theOMUStartedAgain = false;
    
    //HW Reports static headers received after the first one
    private static boolean theBtsHWReportAgainFlag = false; 
    
    // HW Report change notification counter
    private static int theHWNotificationCounter = 0;
    
    //Initial value for counters and the empty message check
    private static int INITIALIZE_INT = 0;
    
    private BTSParamInfoInterface btsParamInfoInterface;
    
    //Backup of the antenna port information
    private List<AntennaPortInfo> backupAntennaPortInfoList = new CopyOnWriteArrayList<>();
    
    /**
     * Unit types allowed to report index 0 in HW existence. It must be assigned before any
     * existence entry is processed.
     */
    private ArrayList<UnitTypeTSC> zeroDeviceNumberUnits;
    //BTS shared SCF functionality
    private boolean isSharedSCF = false;
    
    /**
     * Holds the identity list from a later HW report only when that list had more than one entry.
     */
    private ArrayList<InformationElement> nextIELits=null;
    /**
     * This method is responsible for processing the 
     * BTS H/W REPORT Static Header
     * 
     * @param hwReportMessage
     *         The HW unit report information to be parsed
     */
    private void btsHWReport(byte[] hwReportMessage){
        if(hwReportMessage.length==INITIALIZE_INT){
            EMLogger.logError("HW report message received of zero length");
            logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.INVALID_HW_RES));
            // An empty list is stored rather than null, so readers of the unit list see no units.
            myObjectModel.setUnitList(new ArrayList<InformationElement>());
            
            //need to reset HW notification counter at this point
            theBtsHWReportAgainFlag = false;
            // Clearing the flag makes the next non-empty report be handled as a first report.
            theHWNotificationCounter = INITIALIZE_INT;
            
            //resetting the HW Report instance to null
            myObjectModel.reinitializeHWAttributes();
                       
            //send HW report notification to clients to update the GUI
            sendNotificationForHWReport();
            return;
        }
        HWUnitReport hwUnitReport = null;
        HWUnitReportData hwUnitReportData = null;
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1 = null, tempRscStr2 = null;
        //stores newObject
        BTSObject obj = null;
        int backupAntennaListSize=0;
        
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_HW_REPORT);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.INVALID_HW_RES);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_HW_REPORT_IDENTIFIERS_MODE);
        desc.append(tempRscStr);
        
        //counts the HW report messages received after the first one
        if(theBtsHWReportAgainFlag) {
            theHWNotificationCounter++;
        }
        //parses the received message
        hwUnitReport = myBuilder.getHWUnitReportInstance(hwReportMessage, theBtsHWReportAgainFlag);
        //gets HWUnitReportData from HWUnitReport class
        hwUnitReportData = hwUnitReport.getHWUnitReport();
               
        //updates within the object model, the unit list
        if(!theBtsHWReportAgainFlag) {
            // The first report replaces the whole unit list and the common configuration. Later
            // reports update only the single reported unit.
            myObjectModel.setUnitList(hwUnitReportData.getUnitIdentityList());   
            //Updates the Report Mode
            desc.append(tempRscStr2);
            updateCommonHWConfiguration(hwUnitReportData.getCommonHwConfig());
        }
        else {
            if((hwUnitReportData.getUnitIdentityList() != null) &&
                hwUnitReportData.getUnitIdentityList().size() > 1) {
                // The list is kept only when it has more than one entry. Otherwise the previous
                // value stays.
                nextIELits=hwUnitReportData.getUnitIdentityList();
                }
            // Null here means the reported type and index match no known unit. That case is
            // handled in the else branch below.
            obj = getHWUnit(hwUnitReportData.getHWUnitIdentity().getUnitType(),
                    hwUnitReportData.getHWUnitIdentity().getUnitIndex());
            
            if(null != obj) {
                //Updates the Status flags of the object
                ((HWUnit)obj).setUnitStatus(hwUnitReportData.getHWUnitStatus().getStatus());
                //Updates the H/W version
                updateHardwareUnitVersion(hwUnitReportData.getHWVersion().getHWVersion(), obj);
                
                //Updates the unit serial number
                updateHWUnitSerialNumber(hwUnitReportData.getHWSerialNumber().getSerialNumber(),obj);
                
                ((HWUnit)obj).setFanVendorId(hwUnitReportData.getHWFanVenderID().getFanVenderID());
                
                //updating VLAN Separation Info
                if(obj instanceof FSMx)  {
                    processFSMx(obj);
                }
                //updating VLAN Separation Info
                else if(obj instanceof FSIx) {
                    processFSIx(obj);
                }
                //Update VLAN Management for ESMx object
                else if (obj instanceof ESMx){
                    processESMx(obj);
                }
                                
                //update NetworkType for ERxx/ECxx/FRM/RRH module 
                if((obj instanceof ERxx) || (obj instanceof ECxx) || (obj instanceof FRM) || (obj instanceof RRH)) {
                        updateHWUnitNetworkType(hwUnitReportData.getHWDeviceType().getDeviceType(), obj);
                }
                // ERxx takes its DDU vendor from the HW vendor ID element. The other unit types
                // below use the hardware vendor ID element.
                if(obj instanceof ERxx) {
                    ((ERxx)obj).setDDUVendorId(hwUnitReportData.getHWVenderID().getVenderID());
                }               
                else if (obj instanceof FRM) {
                    ((FRM)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                    createAntennaPortObjects(obj, hwUnitReportData.getHWUnitIdentity().getUnitIndex());
                    EMLogger.logError("In btsHWReport method of frm ");
                    if( null != backupAntennaPortInfoList ) {
                        // The size is recorded before processing so the check after the
                        // notifications can tell whether the backup list was drained.
                        backupAntennaListSize = backupAntennaPortInfoList.size();
                        if(backupAntennaListSize > 0) {
                            processAntennaPortInfo(backupAntennaPortInfoList);
                        }                       
                    }
                }
                else if (obj instanceof RRH) {
                    ((RRH)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                    createAntennaPortObjects(obj, hwUnitReportData.getHWUnitIdentity().getUnitIndex());
                    EMLogger.logError("In btsHWReport method of rrh ");
                    if( null != backupAntennaPortInfoList ) {
                        backupAntennaListSize = backupAntennaPortInfoList.size();
                        if(backupAntennaListSize > 0) {
                            processAntennaPortInfo(backupAntennaPortInfoList);
                        }                       
                    }
                }                
                //If the unit is MHA unit, then update the vendor ID and the MHA properties
                else if(obj instanceof ActiveMHA) {
                    processMHA(obj, hwUnitReportData);
                }
                //Update the vendor id for RET unit
                else if (obj instanceof RET) {
                    ((RET)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                }
                else {
                    EMLogger.logInfo("Invalid unit is received as we are checking the class type"); 
                }
                desc.append(", ");
                desc.append(BTSDisplayConstants.OBJ_NAME);
                desc.append(": ");

                //Strip a trailing '?' from the unit name
                String myObjName = obj.getName();
                // Only one trailing '?' is removed.
                if(myObjName.endsWith("?"))
                {
                    myObjName = myObjName.substring(0, myObjName.length()-1);
                }
                desc.append(myObjName);
            }
            else {
                //Updates an invalid unit type parameter in the
                //event that the unit reported does not exist with
                //in the system.
                desc.append(", ");
                desc.append(BTSDisplayConstants.OBJ_NAME);
                desc.append(": ");
                desc.append(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE_PARAM));
                EMLogger.logError("invalid unit type received in hardware report");
            }
            // TRX objects may be added here, because doNotAddTRXs is passed as false.
            for (TRXHWCapability trxCapability :  hwUnitReportData.getTRXHWCapabilityList())
            {
                updateTRXHWCapabilityReport(trxCapability,false);
            }
            updateCommonHWConfiguration(hwUnitReportData.getCommonHwConfig());
            
        }
        
        String myDesc = new String(desc).intern();
        logEvent(EventType.EVENT_TYPE_INFO, myDesc);
        
        //Add Network Type to TRX object after a hardware report.
         updateNetworkTypeTRX();
         updateNetworkTypeSector();
         // For updating HWReport version for only changed units.
            btsHWReportClimateSent();
            
        //force the GUI to update
        sendNotificationForHWReport();
        
        // True only when the backup list held entries before an FRM or RRH was processed and is
        // now empty. For example, 3 entries before and 0 after gives 0 < 3, so the data update
        // indication is sent. backupAntennaListSize stays 0 on every other path, so this never
        // fires there.
        if( backupAntennaPortInfoList.isEmpty() && (backupAntennaPortInfoList.size() < backupAntennaListSize) ) {
            sendUpdateForDataUpdateIndication();
        }
                
        //Release any acquired lock inside this method itself.
        //The same lock can be used in nested calls if required.
        myRWLocks.releaseLock();

    }
    private void createAntennaPortObjects(BTSObject obj, int index) {     

        int rpPortNo=getRPPortNo(index);
        int chainPos=getChainPosition(index);
        int antennaPortIndex = 0;
        // The low three bits of the unit index are cleared to get the radio module's base, and
        // each port index ORs its position back in. For example, index 43 (0x2B) gives base 40
        // (0x28), so four ports get indexes 40 to 43. Port indexes stay distinct within one unit
        // only while count is at most 8.
        int frmIndex = (index & 0xF8);
        int count = 0;
             
        RadioType radioType = null;
        

            
        // Any unit that is not an FRM is cast to RRH. The caller only passes FRM or RRH objects.
        if(obj.getUnitType().equals(UnitTypeTSC.FRM)){
             radioType=RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(((FRM)obj).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RM));
        }else{
            radioType=RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(((RRH)obj).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));
        }
        // The antenna port count of the product code decides how many port objects are created or
        // refreshed. A count of 0 creates none, but the FRM location is still added.
        count = radioType.getAntPorts();//Returns Antenna Ports for a particular product code
        
        LocationHandler myLocation  = SectorLocationHandler.getInstance();
        
        myLocation.addFRMLocation(rpPortNo, chainPos, count); //To add FRM location
        BTSObject antennaobj = null;
        boolean isAntennaPortCreated = false;
        for (int i=0; i<count;i++) {
            isAntennaPortCreated = false;//For every loop this should be initialized with false.
            antennaPortIndex = frmIndex | i;
            
            // Ports are looked up by index with sub-number 0, so a repeated report reuses existing
            // port objects instead of duplicating them.
            antennaobj = myObjectModel.findObject(UnitTypeTSC.AntennaPort, antennaPortIndex, 0);
            
            if(antennaobj == null) {
                 antennaobj = myObjectModel.addObject(UnitTypeTSC.AntennaPort, antennaPortIndex, 0);
                 isAntennaPortCreated = true;
            }
            if (null == antennaobj) {
                EMLogger.logError("error in creating antenna port object");
            }
            else {
                // Port numbers are 1-based for display, while the low index bits start at 0.
                int antennaPortNum = i+1;
                ((AntennaPort)antennaobj).setRPPortNo(rpPortNo);
                ((AntennaPort)antennaobj).setPositionInChain(chainPos);
                ((AntennaPort)antennaobj).setAntennaPortNo(antennaPortNum);
                ((AntennaPort)antennaobj).setParentId(obj.getName());
                
               ((AntennaPort)antennaobj).setName(obj.getName()+"-"+myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antennaPortNum);
               
               // New ports are announced as added and existing ones as modified, so clients do not
               // see an unknown object modified.
               if(isAntennaPortCreated){
                   sendObjectUpdatedNotification(antennaobj, EMControllerNotificationsConstants.OBJECT_ADDED);
                   isAntennaPortCreated = false;
               }
               else{
                   sendObjectUpdatedNotification(antennaobj, EMControllerNotificationsConstants.OBJECT_MODIFIED);
               }
            }
        }
            
    }
    private void processFSMx(BTSObject obj) {
        // The VLAN data is requested only when the feature is supported and the launch mode is ME
        // or GF. In every other case the status is set to 2 directly.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)
                && 
               ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME)
                ||(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF))
           ) {
            sendGetDataCommandForVLAN(); 
        }
        else {
            ((FSMx)obj).setVlanStatus(2);
        }
    }
    private void processFSIx(BTSObject obj) {
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)
                &&
           ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME)
            ||(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF))
           ) {
            sendGetDataCommandForVLAN();
        }
        else {
            ((FSIx)obj).setVlanStatus(2);
        }
    }
    
    private void processESMx(BTSObject obj) {
        // Unlike FSMx and FSIx, ESMx checks only feature support and not the launch mode.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)) {
            sendGetDataCommandForVLAN();
        }
        else {
            ((ESMx)obj).setVlanStatus(2);
        }
    }
    private void processMHA(BTSObject obj, HWUnitReportData hwUnitReportData) {
        ((ActiveMHA) obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
        // For the dual MHA case update the dual MHAmo's with the properties of the
        // reported MHA unit, taking the MHAmo's of ActiveEnum AISG_MHA
    
        SubunitTypeEnum subUnits = ((ActiveMHA)obj).getSubunits();
        String parentName = ((ActiveMHA)obj).getParentId();
        ArrayList<MHAmo> activeMHAMoList = getMHAmo(subUnits,ActiveEnum.AISG_MHA, parentName);
        if(null != activeMHAMoList && !activeMHAMoList.isEmpty()) {
            // Only the dual MHA configuration updates the MHAmo entries. A single MHA gets only
            // its vendor ID.
            if(SubunitTypeEnum.DUAL_MHA == subUnits) {
                // A wrong count is only logged, and the loop below still runs over every entry
                // found.
                if(2 != activeMHAMoList.size()) {
                    //error print implies ,active mha's for dual configuration are not 2 in number
                    EMLogger.logError("improper number of MHAmo's found in SCFDataModel for DUAL MHA");
                }
                 for(MHAmo mhaMo : activeMHAMoList) {
                        String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                        String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
                        // A MHAmo is updated when it has no scanned-antenna parent, or when that
                        // parent differs, ignoring case, from the ANTL-based parent.
                        if((null == scannedAntennaBasedParentId) || (false == scannedAntennaBasedParentId.equalsIgnoreCase(antlIdBasedParentId))) {
                                updateDualMHAHWProperties(mhaMo,(ActiveMHA)obj);
                        }                     
                 }
           }
        }
        else {
                EMLogger.logError("btsHWReport : required MHA mo is not present in the SCFDataModel");
        }
    }
    private void updateCommonHWConfiguration(CommonHWConfig hwConfig) {  
        // Cabinet type Information Element
        for(CabinateType object : hwConfig.getCabinetType()){
            // Each entry overwrites the previous one, so the last cabinet type wins. An empty list
            // leaves the stored type unchanged.
            myObjectModel.setCabinetType(object.getCabinetType());
        }

        // Hardware Unit Maximum Amount in BCF Site List
        for(Object object : hwConfig.getHWUnitMaxAmount()) {
            HWUnitMaxAmount hwUnit = (HWUnitMaxAmount)object;
            btsHwUnitMaxAmount(hwUnit.getTypeOfPlugInUnit(), hwUnit.getUnitMaxAmountInBCFSite());
        }
        for(Object object : hwConfig.getHWUnitExistence()) {
            HardwareUnitExistance hwUnit = (HardwareUnitExistance)object;
            // Existence entries from the common configuration always allow the TRX module name
            // suffix to be changed.
            updateBTSHWUnitExistance(hwUnit.getTypeOfPlugInUnit(), hwUnit.getUnitIndex(),true);
        }
    
    }
    
    
    private void updateBTSHWUnitExistance(int unit , int index, boolean modifyDTRXName)
        {
        EMLogger.logMethodEntry();
        BTSObject sysMod;
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //Stores the value of a new HW unit existence ie not shown on GUI at BTS ramup.
        boolean isNewHWUnitExistenceReported = false;
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1=null, tempRscStr2 =null;
        //stores newObject
        BTSObject obj = null;
        //converting UnitType integer value to UnitTypeTSC object
        UnitTypeTSC unitType = Mapping.convertType(unit);
        //RET units are skipped for a non-shared SCF outside the supported MIV range
        if((UnitTypeTSC.RET == unitType) && (false == isSharedSCF)
                && (EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV5_1.getMivValue()
                || EMUIController.EM_MIV.getMivValue() >= ObjectModel.MIV_GF1.getMivValue())){
            // RET units are skipped for a non-shared SCF when the MIV is below MIV5_1 or at or
            // above MIV_GF1.
            return;
        }
           
        //Updates within the object model, the ObjectModel.theUnitList ArrayList 
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_UNIT_EXISTENCE);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.UNIT_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.UNIT_INDEX);
        desc.append(tempRscStr+", ");

        // An index below 1 is accepted only for types in zeroDeviceNumberUnits. This check runs
        // before the unknown-type check, so zeroDeviceNumberUnits must be assigned before this
        // method is called.
        if(index < 1 && (!zeroDeviceNumberUnits.contains(unitType))) {
            EMLogger.logWarning("Unit index must be > 1");
            return;
        }
        if(unitType != UnitTypeTSC.DEFAULT_VAL){
            obj = myObjectModel.findObject(unitType, index, 0);
            if(obj == null)
            {
                //Indicates that the given HW Unit existence is reported by OMU for the first time
                isNewHWUnitExistenceReported = true;
                // A newly added unit is parented to the system module when both objects exist.
                obj = myObjectModel.addObject(unitType, index, 0);
                sysMod = getSystemModule();
                if(obj !=null && sysMod !=null){
                	obj.setParentId(sysMod.getName());
                }
            }
            
            // This runs for existing and newly added objects alike.
            if(modifyDTRXName && ((199 == unit) || (181 == unit))) {
                changeTRXModNameSuffix(obj,unit);
            }
            
            desc.append(tempRscStr1+": "+Mapping.getUnitName(unitType)+", "+tempRscStr2+": "+index);
            
            //The event is logged only for a newly reported unit or when the OMU has not started again
            if(Mapping.getUnitName(unitType) != null
                    && (true == isNewHWUnitExistenceReported || false == theOMUStartedAgain)) {
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
            EMLogger.logMethodExit();
        }
        else
        {
            // The value logged is that of DEFAULT_VAL, not the raw unit number received.
            EMLogger.logError("Unknown unit type in HW Existence IE:"+Integer.toString(unitType.getUnitTypeVal()));            
        }
    }
    
    
    
    /**
     * Updates the object reported in the TRX HW capability IE and
     * its network type and RF power parameters.
     * 
     * @param trxHWCapability the TRX HW capability information
     * @param doNotAddTRXs whether TRX objects must not be added
     */
    private void updateTRXHWCapabilityReport(TRXHWCapability trxHWCapability,boolean doNotAddTRXs) {
        int btsType = -1;
        
        boolean hasTRXRFparametersChanged = false;
        
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1 = null, tempRscStr2 = null;
        
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_TRX_HW_CAPAB);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.OBJ_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.POWER_LEVEL);
        desc.append(tempRscStr+"");
        
        // updateBTSObjectID may add the object unless doNotAddTRXs is set. A null result skips all
        // updates and the event.
        BTSObject obj = updateBTSObjectID(trxHWCapability.getObjectIdentity().getObjectType(),
                                trxHWCapability.getObjectIdentity().getObjectNumber(),
                                trxHWCapability.getObjectIdentity().getObjectSubNumber(),
                                doNotAddTRXs);
        
                
        if (null != obj) {
            BTSTypeEnum btsTypeEnum = trxHWCapability.getBTSType().getBTStype();
            //following call is used to extract the integer value
            btsType = btsTypeEnum.getValue();
            
            desc.append(tempRscStr1+":"+obj.getName()+", ");
            
            if(obj instanceof TRX) {
                TRX trxObj = ((TRX)obj);
                //btsType value denotes the network type of the TRX
                trxObj.setNetworkType(btsType);
                
                //Sets the network type of the parent TRXMOD based on the value 
                //reported by TRX Hardware capability Reports. 
                int trxModNum = Mapping.getTRXModNum(trxObj.getIndex());
                // The parent TRX module number comes from the TRX index. Its network type follows
                // the last TRX reported under it.
                setNetworkTypeForTRXMod(trxModNum, btsType);
                
                //updateRFPowerParameters compares H/W properties which are Radio specific
                hasTRXRFparametersChanged = updateRFPowerParameters(trxHWCapability,obj); 
                desc.append(tempRscStr2+ " : "+ ((TRX)obj).getPowerLevels());
              } 
            else if(obj instanceof ECxx) {
                ((HWUnit)obj).setNetworkType(btsType); 
                final String objName = obj.getName();
                // The third character of the name is replaced by the network type character. For
                // example, "ABCD" becomes "AB", then that character, then "D". The name must have
                // at least three characters.
                final String newName = objName.substring(0, 2) + Mapping.networkTypeChar(btsType) + objName.substring(3);
                obj.setName(newName);
            }
            // For ECxx the RF flag stays false, so the event is logged only when the OMU has not
            // started again.
            if(hasTRXRFparametersChanged || false == theOMUStartedAgain) {
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                }   
        }
    }
}
