package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningResponseInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.ArrayList;
import java.util.Iterator;

public class BaseStationModelController implements ControllerInterface,
    AppNotificationServicesInterface,NotificationInterface,SFPNotificationInterface, BTSRealTimeOffsetInterface,
                                                                                    TimeOutHandlerInterface
{
    private BTSParamInfoInterface btsParamInfoInterface;
    private ObjectModel myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;
    private RWLocks                 myRWLocks = new RWLocks();
    private EMAppCommandSender myCommandSenderRef = null;
    private CommissioningResponseInterface myWizardCtrlRef = null;
    private ArrayList myListOfModifiedModuleNames = null;

    /**
     * These flags are static, so they are shared by all instances. They are cleared together when
     * the HW version request is sent.
     */
    private static boolean theSWLoadingToTRXStarted = false;
    private static boolean theTRSDumbToOK = false;

    private static boolean theSWLoadingToAutoDetect = false;
    private static boolean theDDUDumbToOK = false;

    private static boolean theFRMDumbToOK = false;
    private static boolean theMHADumbToOK = false;
    private static boolean theRETDumbToOK = false;
    private static boolean theRRHDumbToOK = false;
    
    // when set, an updated-object notification is sent for each reported device
    private static boolean theDevStatusChanged = false;
    
    // list to hold previous and current non dumb devices
    private ArrayList prevNonDumbDevices = new ArrayList();
    /**
     * Null until the first report. Rebuilt for each report.
     */
    private ArrayList<BTSObject> currNonDumbDevices = null;

    /**
     * Passed to the wizard controller when it has to be created during report handling.
     */
    private EMState myConState = null;
    // unit types for which device number zero is valid
    private ArrayList<UnitTypeTSC> zeroDeviceNumberUnits; 
    
    /**
     * Handles one complete device status report: updates every reported device, then handles units
     * that were active in the previous report but are missing now. It ends by refreshing composite
     * cells, HW version, site state and the commissioning wizard. The completion flag is set only
     * after all of that has run.
     */
    private void deviceStatusReport(byte []devStatusMessage)
    {   

        DeviceStatusReport   deviceStatusReport = myBuilder.getDeviceStatusReportInstance(
                                                                              devStatusMessage );
        //reset the current device list
        currNonDumbDevices = new ArrayList<BTSObject>();
        
        Iterator it =
            deviceStatusReport.getDeviceReport().iterator();
        while (it.hasNext())
        {
            DeviceStatus deviceStatus = (DeviceStatus)it.next();
            UnitTypeTSC unitType = Mapping.convertType( deviceStatus.getDeviceIdentity());
            
            // The HW variant is set globally on Mapping from the system module type. Other unit
            // types leave it unchanged, so if both an FSMx and an FSIx appear, the later one in
            // the report wins.
            if( unitType == UnitTypeTSC.FSMF || unitType == UnitTypeTSC.FSMG || unitType == UnitTypeTSC.FSML )
            {
                Mapping.setHwVariant(HwVariant.TYPE_OUTDOOR);
            }
            else if( unitType == UnitTypeTSC.FSIF || unitType == UnitTypeTSC.FSIG || unitType == UnitTypeTSC.FSIL )
            {
                Mapping.setHwVariant(HwVariant.TYPE_INDOOR);
            }
            //making default device for FQxx, ESMx, FSxx, TRS, BCF and EAC as 1
            if( unitType == UnitTypeTSC.ESMA || unitType == UnitTypeTSC.TRS ||
                    unitType == UnitTypeTSC.ESMB || unitType == UnitTypeTSC.ESMC ||
                    unitType == UnitTypeTSC.GenericESMx ||
                    unitType == UnitTypeTSC.BCF ||
                    unitType == UnitTypeTSC.FQDA ||
                    unitType == UnitTypeTSC.FQDJ ||
                    unitType == UnitTypeTSC.FQEA || unitType == UnitTypeTSC.GenericFQxx ||
                    unitType == UnitTypeTSC.EAC ||
                    unitType == UnitTypeTSC.FSMF || unitType == UnitTypeTSC.FSMG || unitType == UnitTypeTSC.FSML ||
                    unitType == UnitTypeTSC.FSIF || unitType == UnitTypeTSC.FSIG || unitType == UnitTypeTSC.FSIL ||
                    unitType == UnitTypeTSC.GenericFSMx || unitType == UnitTypeTSC.GenericFSIx )
            {
            	// Because these types are forced to 1 here, they always pass the device-number
            	// check below, whatever number the BTS reported.
            	deviceStatus.setDeviceNumber(1);
            }
            //Send Climate Trace Message for ESM devices.
            if(unitType==UnitTypeTSC.ESMA || unitType==UnitTypeTSC.ESMB || unitType==UnitTypeTSC.ESMC || unitType==UnitTypeTSC.GenericESMx){
                /**
                 * Fetch the object from Object model, uses find object method.
                 */
                BTSObject tempClickedObj = myObjectModel.findObject(unitType.getUnitTypeName());
                // ESMx units get a trace command here, before the device-number check, and another
                // one below once their status has been updated.
                final HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit)tempClickedObj);
                
                Runnable runnable = new Runnable() {
                     public void run()
                    {
                        try{
                        BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
                    } catch (EMException e) {
                        EMLogger.logError("Send Climate Trace command Faied",e);
                    }
                    }
                };
                
                // The send is handed to TransmissionUtilities.invokeLater rather than run inline.
                // A send failure is only logged and never interrupts the report processing.
                TransmissionUtilities.invokeLater(runnable);
               
            }
           
            // A device number below 1 is accepted only for identity 0x0c or listed unit types.
            // zeroDeviceNumberUnits is dereferenced only in that case, but it must be set by then
            // or this throws NullPointerException.
            if( deviceStatus.getDeviceNumber() >=1 ||
                    deviceStatus.getDeviceIdentity() == 0x0c || // device identity 0x0c supports device number zero
                    zeroDeviceNumberUnits.contains(unitType)) // for unit types supporting device number zero
            {
                BTSObject obj = updateDeviceStatus(deviceStatus);
                EMLogger.logInfo("Updated Device status....");
                // One accepted device is enough to mark device status as present in the model.
                myObjectModel.setDeviceStatusPresence(true);
                //  Sending object updated notification for selected object on the UI         
                if(theDevStatusChanged )
                    sendObjectUpdatedNotification( obj );
                /**
                 * Send the Trace message command for FQxx (through the system module)
                 * and for ESMx units.
                 */
                if(unitType==UnitTypeTSC.GenericFQxx ||  unitType == UnitTypeTSC.FQDA ||
                        unitType == UnitTypeTSC.FQDJ || unitType == UnitTypeTSC.FQEA ){
                    BTSObject tempClickedObj = myObjectModel.getSystemModule();
                    sendTraceMessage(tempClickedObj);
                } else if(unitType==UnitTypeTSC.ESMA|| unitType==UnitTypeTSC.ESMB
                        || unitType==UnitTypeTSC.ESMC || unitType==UnitTypeTSC.GenericESMx){
                    BTSObject tempClickedObj = myObjectModel.findObject(unitType.getUnitTypeName());
                    sendTraceMessage(tempClickedObj);
                }
                
                
            }
            else
            {
                // A rejected device is not applied to the model. Its number is forced to 1 before
                // the warning is logged.
                deviceStatus.setDeviceNumber(1);
                EMLogger.logWarning(
                    "Invalid Device number reported: " + Integer.toString(deviceStatus.getDeviceNumber()));
            }
            //if real time offset enabled, check the RTC status
            checkRTCStatusAndNotify();

        }

        // Compares against the previous report's list. It must run after the loop above and before
        // that list is replaced. Null entries are skipped.
        for(int i = 0; i < prevNonDumbDevices.size(); i++)
        {
            BTSObject prevObj = (BTSObject)prevNonDumbDevices.get(i);
            if(prevObj != null)
            {
                // checking previous device is also in newly received devies
                boolean existed = isPrevNonDumbDeviceExisted(prevObj);
                if(existed == true)
                {
                    EMLogger.logInfo(prevObj.getName() +" is also present"
                                        +"in the Current Device Status Report");
                }
                else
                {
                    if(prevObj instanceof FRM)
                    {
                        // sending update for FRM object
                            sendUpdateForDumbFRMObject((FRM)prevObj);
                    }
                    else if(prevObj instanceof RRH)
                    {
                        // sending update for RRH object
                        sendUpdateForDumbRRHObject((RRH)prevObj);
                    }
                    else if(prevObj instanceof ActiveMHA)
                    {
                        // sending update for DUMB active MHA
                        sendUpdateForDumbActiveMHA((ActiveMHA)prevObj);
                    }
                    else if(!(prevObj instanceof RET)) // a RET that went dumb is left unchanged
                    {
                        // reset the unit that went dead to its defaults
                        myObjectModel.setObjDefaults(prevObj);
                         //Setting the status status 1 for unit which goes to dead position
                        if( prevObj instanceof HWUnit )
                            ((HWUnit)prevObj).setUnitStatus(1);
                        // sending update notification for the non dumb objects, if it goes dead
                        sendObjectUpdatedNotification( prevObj );
                    }
                }
            }
        }
        // This report's list becomes the baseline for the next report. Assigning it only after the
        // comparison keeps the old list available above.
        prevNonDumbDevices = currNonDumbDevices;

        processCompositeCell();
        
        //send hwVersion request
        sendHWVersionReqCommand();
        
        updateSiteObjectState(); 

        int bcfstate = myObjectModel.getBCFState();
        try
        {
            // The wizard is told the BCF state only after the model has been updated from this
            // report.
            myWizardCtrlRef = (CommissioningResponseInterface)
                                  myBuilder.getWizardControllerInstance();
            myWizardCtrlRef.processDeviceStatusMsg(bcfstate);
        }
        catch( EMException e )
        {


            try{
                EMLogger.logWarning("WizardController not found in ControllerRepository",e);
                // When the wizard is missing, one is created and initialised, but it does not
                // receive this report's BCF state. Failure to create it escalates to
                // EMRuntimeException, and the completion flag below is then not set.
                WizardController ctrller = (WizardController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                ctrller.init(myConState, btsParamInfoInterface);
            }
            catch (EMException ex)
            {
                EMLogger.logFatal("failed to instantiate WizardController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate WizardController");
            }

        }
        myObjectModel.setCompleteDeviceStatusReceived(true);
     
    }
    /**
     * The argument must be an HWUnit (or null), otherwise the cast throws ClassCastException. The
     * command is sent later through TransmissionUtilities.invokeLater, and a failure is only
     * logged.
     */
    private void sendTraceMessage(BTSObject tempClickedObj) {
        final HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit)tempClickedObj);
        
        Runnable runnable = new Runnable() {
             public void run()
            {
                try{
                BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
                
            } catch (EMException e) {
                EMLogger.logError("Send Climate Trace command Faied",e);
            }
            }
        };
        
        TransmissionUtilities.invokeLater(runnable);
    
    }
    /*
     * This function is used to remove RET from the object model and notify its removal
     */
    private boolean removeRETObj(RET retObj)
    {
        // The removal notification is sent only when the model actually held the object. Otherwise
        // false is returned after logging.
        boolean removalStatus = myObjectModel.removeObject(retObj);
        if( removalStatus == true )
        {
        sendObjectRemovedNotification(retObj);
        }
        else
        {
            EMLogger.logError(
           "error in removing active RET object from ObjectModel; maybe it was removed before" );
        }
        return removalStatus;
    }
    /*
     * send Update for dumb FRM
     */
    private void sendUpdateForDumbFRMObject(FRM frmObj)
    {
         // Index, port, chain position and name are read before the FRM is removed. They are
         // needed to rebuild the replacement and to find its children.
         int deviceNumber  = frmObj.getIndex();
         int rpPort = frmObj.getRPPortNo();
         int chainPosition = frmObj.getPositionInChain();
         String deletedObjName = frmObj.getName();
         
        // deleting associated antenna port objects of FRM and storing these deleted objects to populate new FRM
        ArrayList<BTSObject> removedAntPortObjects = removeAssociatedAntennaPorts( rpPort,
                chainPosition, deletedObjName );
        
        // Antenna ports are removed first and kept, so they can be re-parented to the replacement
        // FRM after it is added.
        boolean removalStatus = myObjectModel.removeObject(frmObj);
        if( removalStatus == true )
        {
             // removing passive objects associated to the dumb FRM from model
             removePassiveObjectsAssociatedToDumbFRM( rpPort, chainPosition );
                
             sendObjectRemovedNotification(frmObj);
             
             // checking FRM is alreay present in SCF or not.
             if(isRMODExistedInSCF(frmObj)   == true )
                    {
                 /* this device is present in SCF.
                         Create new FRM object into model and send notification.*/
                 BTSObject newFRMobj =
                 myObjectModel.addObject(UnitTypeTSC.FRM, deviceNumber, 0);
                 // A replacement is created only if SCF lists this RMOD. Otherwise the FRM stays
                 // removed from the model.
                 if(  null == newFRMobj  )
                 {
                EMLogger.logError(
                    "Error in creation of FRM object with device number " +
                    deviceNumber );
                }
                   else
                {
                    //status is set to okey
                    ((FRM)newFRMobj).setUnitStatus(1);
                    // uodating parent node of already removed FRM's child
                    updateDumbAntennaPortObjectsProperties(removedAntPortObjects);
                    // The antenna ports are updated before the added notification goes out.
                    this.sendObjectAddedNotification(newFRMobj);
                    addPassiveObjectsAssociatedToDumbFRM();
                    // parent properties of all child objects should get
                    // update with current FRM position on chain
                    String objName = newFRMobj.getName();
                    // Uses the first four characters and the fifth character of the new name. A
                    // name shorter than five characters throws StringIndexOutOfBoundsException.
                    updateParentPropertyOfUnits(objName.substring( 0, 4 ),
                                     objName.substring( 4, 5 ), rpPort, chainPosition);
                    // sending dumb FRM notification when it is the last one in the chain
                    
                    boolean isLastRMInChain = isLastFRMInChain(newFRMobj);
                    // The dumb notification is sent only for the unit furthest down its RP port
                    // chain.
                    if(isLastRMInChain)
                    {
                        sendUpdateForDumbFRMNotification(newFRMobj);
                    }
                }
                     }
        }
        else
        {
            EMLogger.logError(
                "Error in removing FRM object with device number " +
                deviceNumber + " from ObjectModel" );
        }
             }
        /*
         * Returns false if another FRM or RRH on the same RP port sits further
         * down the chain than the given object, true otherwise.
         */
        private boolean isLastFRMInChain(BTSObject frmObj)
        {
            // Example: FRM/RRH units on RP port 2 at positions 1, 2 and 3. For the one at position
            // 2 this returns false, and for the one at 3 it returns true. An equal position does
            // not count, so the object itself never makes the result false.
            BaseStationModelDispatcher bsModelDispatcherRef = null;
            ArrayList<BTSObject> frmObjects = new ArrayList<BTSObject>();;
             ArrayList<BTSObject> rmObjects = null;
             ArrayList<BTSObject> rrhObjects = null;
            int rpPort = -1;
            int chainPos = -1;
            boolean retVal = true;
            try {
                bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                rmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
                rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
                
                frmObjects.addAll(rmObjects);
                frmObjects.addAll(rrhObjects);

            
                if( frmObj instanceof FRM )
                {
                    rpPort = ((FRM) frmObj).getRPPortNo();
                    chainPos = ((FRM) frmObj).getPositionInChain();
                }
                else if ( frmObj instanceof RRH )
                {
                    rpPort = ((RRH) frmObj).getRPPortNo();
                    chainPos = ((RRH) frmObj).getPositionInChain();
                }
                else
                {
                    // An object that is neither FRM nor RRH keeps port and position -1, so it
                    // counts as last unless a listed unit reports RP port -1.
                    EMLogger.logError(" invalid BTSObject found, supported one's are FRM or RRH");
                }
                
                for(BTSObject btsObj : frmObjects)
                {                  
                    int rpPortNum = -1;
                    int chainPosNum = -1;
                    if(btsObj instanceof FRM){
                        rpPortNum = ((FRM)btsObj).getRPPortNo();
                        chainPosNum = ((FRM)btsObj).getPositionInChain();
                    } else if(btsObj instanceof RRH) {
                        rpPortNum = ((RRH)btsObj).getRPPortNo();
                        chainPosNum = ((RRH)btsObj).getPositionInChain();
                    }
                    if( (rpPort == rpPortNum ) && ( chainPos <chainPosNum) ) {
                        retVal = false;
                        break;
                    }
                 }
                
            } catch (EMException ex) {
                // If the dispatcher cannot be found, the unit is treated as last in its chain.
                EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
            }
            
            return retVal;
        }
    
    /*
     * send Update for dumb RRH
     */
    private void sendUpdateForDumbRRHObject(RRH rrhObj)
    {
         // Mirrors the FRM handling and reuses the FRM helpers for passive objects, chain position
         // and the dumb notification.
         int deviceNumber  = rrhObj.getIndex();
         int rpPort = rrhObj.getRPPortNo();
         int chainPosition = rrhObj.getPositionInChain();
         String deletedObjName = rrhObj.getName();
         
        // deleting associated antenna port objects of RRH and storing these deleted objects to populate new RRH
        ArrayList<BTSObject> removedAntPortObjects = removeAssociatedAntennaPorts( rpPort,
                chainPosition, deletedObjName );
        
        // Antenna ports were already removed above so they can be moved under the replacement RRH.
        boolean removalStatus = myObjectModel.removeObject(rrhObj);
        if( removalStatus == true )
        {
             // removing passive objects associated to the dumb RRH from model
             removePassiveObjectsAssociatedToDumbFRM( rpPort, chainPosition );
                
             sendObjectRemovedNotification(rrhObj);
             
             // checking RRH is alreay present in SCF or not.
             if(isRMODExistedInSCF(rrhObj)   == true )
                    {
                 /* this device is present in SCF.
                         Create new RRH object into model and send notification.*/
                 BTSObject newRRHObj =
                 myObjectModel.addObject(UnitTypeTSC.RRH, deviceNumber, 0);
                 if(  null == newRRHObj  )
                 {
                EMLogger.logError(
                    "Error in creation of RRH object with device number " +
                    deviceNumber );
                }
                   else
                {
                    //status is set to okey
                    ((RRH)newRRHObj).setUnitStatus(1);
                    // uodating parent node of already removed RRH's child
                    updateDumbAntennaPortObjectsProperties(removedAntPortObjects);
                    this.sendObjectAddedNotification(newRRHObj);
                    addPassiveObjectsAssociatedToDumbFRM();
                    // parent properties of all child objects should get
                    // update with current RRH position on chain
                    String objName = newRRHObj.getName();
                    updateParentPropertyOfUnits(objName.substring( 0, 4 ),
                                     objName.substring( 4, 5 ), rpPort, chainPosition);
                    // sending dumb notification when it is the last one in the chain
                    boolean isLastRRHInChain = isLastFRMInChain(newRRHObj);
                    if(isLastRRHInChain)
                    {
                        sendUpdateForDumbFRMNotification(newRRHObj);
                    }
                   }
                     }
        }
        else
        {
            EMLogger.logError(
                "Error in removing RRH object with device number " +
                deviceNumber + " from ObjectModel" );
        }
    }
    
    // enables the FlexiHubManager menu only if the TRS type is 193 (Flexihub)
    private void enableDisableFlexiHubManangerMenu() {
        try {
            EMUIController emuicntrl = (EMUIController) myBuilder.getEMUIControllerInstance();
            // The menu is disabled first, so it stays disabled when the model is null or an
            // exception is thrown before the TRS check.
            emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
            
            if(myObjectModel != null) {
                
                // Only TRS 0/0 is examined.
                BTSObject obj = (BTSObject) myObjectModel.findObject(UnitTypeTSC.TRS, 0, 0);
                
                if(obj != null && ((TRS) obj).getTrsType() == 193) {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, true);
                } else {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * Sends the HW version request only after one of the pending flags was raised, or when the
     * last HW report was refused as busy. The comparison needs a non-null nack reason.
     */
    public void sendHWVersionReqCommand(){
        ObjectModel objModel = ObjectModel.getReference();
        ArrayList<InformationElement> unitList = new ArrayList<InformationElement>();
        final HWVersionRequest hwRequest = new HWVersionRequest(true,myObjectModel.getBCFState(),unitList);
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();
              
        byte commandID = (byte)0x9C;
        final EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
        
        if((theSWLoadingToTRXStarted   ||  theSWLoadingToAutoDetect || theDDUDumbToOK || theTRSDumbToOK  || theFRMDumbToOK || theMHADumbToOK
                || theRETDumbToOK  || theRRHDumbToOK ) || objModel.getNackReasonforHwReport().equals(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR) ) )
        {
            // All flags are cleared before the send starts, so one trigger yields one request. A
            // new trigger during sending raises a flag again for the next call.
            theSWLoadingToTRXStarted = false;
            theSWLoadingToAutoDetect = false;
            theDDUDumbToOK = false;
            theTRSDumbToOK = false;
            theFRMDumbToOK = false;
            theMHADumbToOK = false;
            theRETDumbToOK = false;
            theRRHDumbToOK = false;

            // The commands go out on a separate thread, in list order, under myRWLocks.
            // myCommandSenderRef must be set before this runs.
            new Thread(
                new Runnable()
                {
                    public void run()
                    {
                            myRWLocks.getLock();

                            for(byte[] command: cmdList)
                            {
                                try
                                {
                                    myCommandSenderRef.prepareCommandParametersAndSendToBTS(
                                    command,
                                    (byte)0x9C,
                                    ref,
                                    PackageIdTSC.BTS_DISPLAY_PKG_ID);
                                }
                                catch(EMException emx)
                                {
                                    // A failed command is logged and the remaining commands are
                                    // still sent.
                                    EMLogger.logError( emx.getMessage(), emx );
                                }
                            }
                    } // End of run()
                } // End of Runnable()
            ).start();
        }
    }

    /**
     * After this, prevNonDumbDevices is null, so no device status report may be processed on this
     * instance.
     */
    public EMGeneralConstants disposeController()
    {
        resetFlagsAndCounters();
        myListOfModifiedModuleNames=null;
        prevNonDumbDevices=null;
        currNonDumbDevices=null;
        setTypeOfCfgCanBeChangedToTrue();
        return EMGeneralConstants.SUCCESS;
    }

    }
