package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Controls the Traffic Management UI. It listens for mouse, action and focus events, PDH
 * allocation conflicts, interface switches and node opening. It keeps the reference signal chosen
 * for each interface.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
                                 ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, 
                                                    InterfaceSwitchActionListner, NodeOpenSuccessListner{

    private InterfaceIDType mySelectedInterfaceID;
    private AbisType mySelectedAbisSignalType;
    private SignalWidthType mySelectedAbisSignalWidth;
    private TrafficUI myTrafficUI;
    private TrafficModel myTrafficModel;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TransmissionBaseController myTrsMainController;
    private ContextType myContext;
    private LineInterfaceAssociations myLIFAssoc;
    private TrafficUIControllerBuilder myBuilder;
    private boolean isTchAndTrxsigValid = true;
    /**
     * This field is static, so the remembered TRXSIG list index is shared by every instance of
     * this controller. The value -1 means no index.
     */
    private static int selectedTRXSIGIndex = -1;
    private boolean isOmusigOutOfUseErrorPresent = false;
    private TrafficNavigationButton navgationButton;

    //Reference signal allocated per interface
    private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList = new LinkedHashMap<>();
    //TRX ID of the reference signal per interface
    private Map<InterfaceIDType, SignalTrxIDType> mySignalTRXIDTypeList = new LinkedHashMap<>();
    private TransmissionMainAssociations myTrsMainAsso = null;
    private ModeType modeType = ModeType.TDMMode;
    private boolean myConflictsPresentFlag = false;

        public TrafficModel getTrafficDataHandler()
        {
        	return myTrafficModel;
        }

        /**
         * This method is used to update the decorator icon and error message for conflicts  
         * @param errCtlrList - The list of controllers in error.
         * @param omusigAllocated - boolean flag indicating whether omusig is allocated by user. 
         */
        private void updateConflictErrorIcon(List errCtlrList,boolean omusigAllocated) {
            // PAoTDM mode reports on the PPP_BUNDLING navigation entry instead of TRAFFIC. It also
            // does not check TCH/TRXSIG validity and does not update the navigation button or
            // handleError.
            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
                // The icon is cleared only when TRAFFIC is not in the conflict list, there is no
                // OMUSIG out-of-use error, and OMUSIG is allocated. The conflicts flag follows the
                // conflict list alone, so the icon can be set while the flag stays false.
                if (!contains(errCtlrList)&& !isOmusigOutOfUseErrorPresent && omusigAllocated) {
                    if(!contains(errCtlrList))
                        myConflictsPresentFlag=false;
                    myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PPP_BUNDLING);
                } else {
                    if(contains(errCtlrList))
                        myConflictsPresentFlag=true;
                    myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.PPP_BUNDLING);
                }
            } else {
                // Outside PAoTDM mode the TCH/TRXSIG validity flag must also hold before the error
                // state is cleared.
                if (!contains(errCtlrList) && !isOmusigOutOfUseErrorPresent && omusigAllocated && isTchAndTrxsigValid) {

                    if(!contains(errCtlrList))
                        myConflictsPresentFlag=false;
                    if(navgationButton!=null)
                        navgationButton.setTrafficErrorIcon(false);
                            
                    myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
                    myTrsMainController.handleError(false);
                } else {
                    if(contains(errCtlrList))
                        myConflictsPresentFlag=true;
                    if(navgationButton!=null)
                        navgationButton.setTrafficErrorIcon(true);
                            
                    myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
                    myTrsMainController.handleError(true);
                }
            }
        }

        /**
         * This method is used to check if a controller is present in conflicts 
         * @param list - list to be searched.
         * @return - boolean flag indicating whether controller is present.
         */
         private boolean contains(List list) {
             boolean existsOrNot = false;
             // A null list is treated as empty, so the result is false.
             for (int i = 0; list != null && i < list.size(); i++) {
                 if (list.get(i) == FunctionalityIDType.TRAFFIC) {
                     existsOrNot = true;
                     break;
                 }
             }
             return existsOrNot;
         }
         
         /**
          * This method is used to show pop up .
          * @param alertTitle - The distinct title for the alert
          * @param message - Information to be displayed in the alert
          * @param dialogTitle - The title of the dialog
          */
          private void showInfoPopUp(String alertTitle, String message,String dialogTitle) {
          
              // A failure to show the dialog is logged and not passed on to the caller.
              try {
                   myBuilder.infoDialog(alertTitle, message,dialogTitle);   }    
              
              catch(EMException ex) {
                   EMLogger.logError("Error in showing Pop up"+ ex.getMessage(), ex);
              }
          }
          
        /* Refreshes the UI for the currently selected interface.
         * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateUIforLicenceIndication()
         */
        public void updateUIforLicenceIndication(){
            try {
                // This refreshes the currently selected interface. Failures are logged and not
                // rethrown.
                updateUI(mySelectedInterfaceID);
            } catch( EMException e ) {
                EMLogger.logError("UpdateUI could not be invoked", e);
            }
        }

    /**
     * This method returns the first OMUSIG or TRXSIG found in the ATCell Table
     * @return OMUSIG or TRXSIG if one is present, else FREE
     */
    private SignalType getReferenceSignal() {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        // The allocation array supplies only the column count of each row; the row count comes
        // from the table. Within a cell, OMUSIG is checked before TRXSIG, and the first match in
        // row-major order is returned.
        SignalType[][] array = commonPDHCtrl.getActiveAllocations(mySelectedInterfaceID);
        SignalType myAlloctedSignal = SignalType.FREE;
        search:
        for (int row = 0; row < getRowCount(); row++) {
            for (int col = 0; col < array[row].length; col++) {
                if (null != (String) myTrafficUI.getValueATCell(row, col)
                        && ((String) myTrafficUI.getValueATCell(row, col)).startsWith("OMUSIG")) {
                    myAlloctedSignal = SignalType.OMUSIG;
                    break search;
                }
                if (null != (String) myTrafficUI.getValueATCell(row, col)
                        && ((String) myTrafficUI.getValueATCell(row, col)).startsWith("TRXSIG")) {
                    myAlloctedSignal = SignalType.TRXSIG;
                    break search;
                }
                EMLogger.logInfo("No TRXSIG or OMUSIG was present");
            }
        }
        EMLogger.logMethodExit();
        return myAlloctedSignal;
    }

    /**
     * This method will return number of TRXSIGs present on selected Interface 
     * @return the number of TRXSIGs
     */
    private int getNumberOfTRXSIGonSelectedInterface() {
        EMLogger.logMethodEntry();
        int myTRXSIGCount = 0;
        String existingValue = "";
        for (int row = 0; row < getRowCount(); row++) {
            // Only the first four columns are scanned. A cell is counted when it differs from the
            // last counted TRXSIG, so repeats next to each other in row-major order count once.
            // For example, TRXSIG-1, TRXSIG-1, TRXSIG-2, TRXSIG-1 counts as 3.
            for (int col = 0; col < 4; col++) {
                if (((null != (String) myTrafficUI.getValueATCell(row, col)) && (((String) myTrafficUI.getValueATCell(row, col))
                                        .startsWith("TRXSIG")))
                    && (!(existingValue.equals((String) myTrafficUI.getValueATCell(row, col))))) {
                    myTRXSIGCount++;
                    existingValue = (String) myTrafficUI.getValueATCell(row, col);
                }
                else {
                    EMLogger.logInfo("TRXSIG not present");
                }
            }
        }
        EMLogger.logMethodExit();
        return myTRXSIGCount;
    }

    /**
     * This method will enable/disable the radio buttons on the Traffic Management UI
     * as per the Reference Signal Selection being done 
     */
    private void handleRadioButtons() {
        if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING") {
            SignalType myAlloctedSignal = getReferenceSignal();
            // Once an OMUSIG is in the table, every TRXSIG, TCH, EDAP and width choice is disabled
            // and the selected Abis type is cleared. The OMUSIG button is left as it was.
            if(myAlloctedSignal == SignalType.OMUSIG) {
                myTrafficUI.setEnableTRXSIG(false);    
                myTrafficUI.setEnableTRXList(false);
                myTrafficUI.setEnableTCH(false);
                myTrafficUI.setEnableEDAP(false);
                myTrafficUI.setEnable16RadBtn(false);
                myTrafficUI.setEnable32RadBtn(false);
                myTrafficUI.setEnable64RadBtn(false);
                myTrafficUI.setEnable128RadBtn(false);
                mySelectedAbisSignalType = null;
                myTrafficUI.clearTRXListSelection();
            }
            else
                if(myAlloctedSignal == SignalType.TRXSIG) 
                {
                    // With a TRXSIG already allocated, the OMUSIG button is disabled as well.
                    myTrafficUI.setEnableTRXSIG(false);
                    myTrafficUI.setEnableOMUSIG(false);
                    myTrafficUI.setEnableTRXList(false);
                    myTrafficUI.setEnableTCH(false);
                    myTrafficUI.setEnableEDAP(false);
                    myTrafficUI.setEnable16RadBtn(false);
                    myTrafficUI.setEnable32RadBtn(false);
                    myTrafficUI.setEnable64RadBtn(false);
                    myTrafficUI.setEnable128RadBtn(false);
                    mySelectedAbisSignalType = null;
                    myTrafficUI.clearTRXListSelection();
                }else {
                    // When no reference signal is allocated, the TRXSIG width is reset to 16K and
                    // 128K stays disabled. The list is refreshed before the remembered index is
                    // restored.
                    myTrafficUI.setEnableTRXList(true);
                    myTrafficUI.setEnableEDAP(false);
                    myTrafficUI.setEnableTCH(false);
                    myTrafficUI.setEnableTRXSIG(true);
                    myTrafficUI.setVisibleSignalSizePnl(true);
                    myTrafficUI.setVisibleN64Pnl(false);
                    myTrafficUI.setSelected16RadBtn(true);
                    mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
                    myTrafficUI.setEnable16RadBtn(true);
                    myTrafficUI.setEnable32RadBtn(true);
                    myTrafficUI.setEnable64RadBtn(true);
                    myTrafficUI.setEnable128RadBtn(false);
                    myTrafficUI.setEnableTRXList(true);
                    myTrafficUI.setTRXSelectionType(0);
                    updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
                    myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
                    myTrafficUI.paintTRXList();

                    // OMUSIG is preselected only when a Display Abis exists without an OMUSIG and
                    // the user has not chosen TRXSIG. Otherwise TRXSIG is selected.
                    if (isOMUSIGNotAllocated() && !myTrafficUI.isTRXSIGRadBtnSelected()) {
                        mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
                        myTrafficUI.setSelectedOMUSIGRadBtn(true);
                    } else {
                        mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
                        myTrafficUI.setSelectedTRXSIGRadBtn(true);
                    }
                }
            // This check runs after the branches above. Whenever the button is enabled and shows
            // that text, it overrides any enables they made.
            if(myTrafficUI.ismyViewInActiveAbistBtnEnabled() && (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis"))) {
                myTrafficUI.setEnableTRXSIG(false);
                myTrafficUI.setEnableOMUSIG(false);
                myTrafficUI.setEnableTRXList(false);
                myTrafficUI.setEnableTCH(false);
                myTrafficUI.setEnableEDAP(false);
            }
        } else {
            EMLogger.logInfo("Reference Signal is not allowed.");
        }
    }
    
    /**
     *This method will verify if OMUSIG has been allocated on Display Abis 
     * @return TRUE if a Display Abis exists and OMUSIG is NOT allocated on it else FALSE
     */
    private boolean isOMUSIGNotAllocated() {
        AbisTerminationmo  myTermMo = myTrafficModel.getDisplayAbisTerminationMo();
        // When there is no Display Abis, the result is false.
        if( null == myTermMo || null != myTermMo.getMyOmusigInterface())
        {
            return false;
        }
        return true;
    }

    /**
     * This method will enable/disable the TRXList as per the Reference Signal setting
     */
    private void checkAndDisableTRXList() {
        EMLogger.logMethodEntry();
       // Signal mapping is checked before BTSManager allocation. When neither is active, the list
       // is left as it is.
       if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING") {
            myTrafficUI.setEnableTRXList(false);
            myTrafficUI.setEnable128RadBtn(false);
            mySelectedAbisSignalType = null;
        } else
            if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                myTrafficUI.setEnableTRXList(true);
            } else {
            EMLogger.logInfo("No Check Box selected by the user");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will enable/disable Change Reference/Set Reference Button
     * in Commissioning State
     */
    private void handleSetAndChangeReferenceButtons() {
        // The Set and Change Reference buttons are shown only in commissioning with BTSManager
        // allocations allowed. All other cases hide both.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
           if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                myTrafficUI.setVisibleSetReferenceBtn(true);
                myTrafficUI.setVisibleChangeReferenceBtn(true);
                // An OMUSIG on the interface serves as the reference, so neither button is
                // enabled.
                if (!isOMUSIGAllocatedOnInterface(mySelectedInterfaceID)) {
                    // With several TRXSIGs, Change is offered when a reference exists and Set is
                    // offered when it does not.
                    if (getNumberOfTRXSIGonSelectedInterface() > 1) {
                        if (myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                            myTrafficUI.setVisibleSetReferenceBtn(false);
                            myTrafficUI.setEnableSetReferenceBtn(false);
                            myTrafficUI.setEnableChangeReferenceBtn(true);
                        } else {
                            myTrafficUI.setVisibleChangeReferenceBtn(false);
                            myTrafficUI.setEnableSetReferenceBtn(true);
                            myTrafficUI.setEnableChangeReferenceBtn(false);
                        }
                    } else
                        if (getNumberOfTRXSIGonSelectedInterface() == 1) {
                            if (!myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                                myTrafficUI.setVisibleChangeReferenceBtn(false);
                                myTrafficUI.setEnableSetReferenceBtn(true);
                                myTrafficUI.setEnableChangeReferenceBtn(false);
                            } else {
                                myTrafficUI.setVisibleSetReferenceBtn(false);
                                myTrafficUI.setEnableSetReferenceBtn(false);
                                myTrafficUI.setEnableChangeReferenceBtn(false);
                            }
                        } else {
                        myTrafficUI.setVisibleSetReferenceBtn(false);
                        myTrafficUI.setEnableSetReferenceBtn(false);
                        myTrafficUI.setEnableChangeReferenceBtn(false);
                    }
                } else {
                    myTrafficUI.setVisibleChangeReferenceBtn(false);
                    myTrafficUI.setEnableSetReferenceBtn(false);
                    myTrafficUI.setEnableChangeReferenceBtn(false);
                }
                // The reference warning follows the enabled state of the Set button decided above.
                if (myTrafficUI.isSetReferenceBtnEnabled()) {
                    myTrafficUI.setReferenceSignalWarningVisible(true);
                    myTrafficUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
                } else {
                    myTrafficUI.setReferenceSignalWarningVisible(false);
                }
            } else {
                myTrafficUI.setVisibleSetReferenceBtn(false);
                myTrafficUI.setVisibleChangeReferenceBtn(false);
            }
        } else {
            myTrafficUI.setVisibleSetReferenceBtn(false);
            myTrafficUI.setVisibleChangeReferenceBtn(false);
        }
    }

    /**
     * This method updates the HashMap with the Reference Signal allocated by BTSManager 
     * @param value - The value present on the ATCell Table
     * @param row - The row in the ATCell Table
     */
    private void allocateReferenceSignal(String value, int row ) {
        EMLogger.logMethodEntry();
        try {
            // An OMUSIG value drops any stored reference for the selected interface. Both maps are
            // always changed together.
            if (value.startsWith("OMUSIG")) {
                if (myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                    myReferenceSignalsList.remove(mySelectedInterfaceID);
                    mySignalTRXIDTypeList.remove(mySelectedInterfaceID);

                    EMLogger.logInfo("Removing entry from the Reference Signals List");
                } else {
                    EMLogger.logInfo("Reference was not allocated for this Interface before");
                }
            } else {
                // A TRXSIG becomes the reference only when the interface carries no OMUSIG.
                if (!isOMUSIGAllocatedOnInterface(mySelectedInterfaceID)) {
                    //TRX ID is the part after the first '-'
                    int index = value.indexOf('-');
                    SignalTrxIDType trxID =
                        SignalTrxIDType.getTsc(value.substring(index+1));
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
                    myReferenceTimeslotsItem.invalidateData();
                    myReferenceTimeslotsItem.setExtraSB(mySelectedInterfaceID);
                    // The mode is re-read from the associations on every call. The interface mode
                    // is only looked up in TDM mode, so in other modes it stays null and no row
                    // shift applies.
                    modeType = myTrsMainAsso.getModeType();
                    InterfaceModeType interfaceMode = null;
                    if(modeType == ModeType.TDMMode){
                        interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
                    }
                    // On a T1_100 interface the stored timeslot is one higher than the table row,
                    // so row 0 is stored as timeslot "1". On any other interface, or outside TDM
                    // mode, row 0 is stored as "0".
                    if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                        row = row+1;
                    }
                    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.getTsc(""+row+"");
                    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
                    myReferenceTimeslotsItem.setRefSigId(trxID);
                    // Both maps are keyed by interface, so a new reference replaces any earlier
                    // one for that interface.
                    myReferenceSignalsList.put (mySelectedInterfaceID, myReferenceTimeslotsItem);
                    mySignalTRXIDTypeList.put (mySelectedInterfaceID, trxID);
                }
            }
        } catch( EMException ex ) {
            EMLogger.logError("EMException occured while getting TSC for TRXId", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method removes the entry from the HashMap if a Reference Signal is Deallocated through BTSManager    
     * @param trxID - The TRXID of the TRXSIG that was Deallocated
     */
    private void removeEntryFromReferenceSignalsList(SignalTrxIDType trxID) {
        EMLogger.logMethodEntry();
        // Outside commissioning with BTSManager allocations, stored references are never removed
        // here.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING
                && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                ReferenceTimeslotsItem myReferenceTimeslotsItem =
                    myReferenceSignalsList.get(mySelectedInterfaceID);
                // The stored reference is removed only when it belongs to the TRXSIG that was
                // deallocated. Removing another TRX leaves it in place.
                if ((myReferenceTimeslotsItem != null) &&
                    (myReferenceTimeslotsItem.getRefSigId() == trxID)) {
                    myReferenceSignalsList.remove(mySelectedInterfaceID);
                    mySignalTRXIDTypeList.remove(mySelectedInterfaceID);
                } else {
                    EMLogger.logInfo("Deleted TRX is not Reference Signal or List is Null");
                }
        } else {
            EMLogger.logInfo("Allocations from BTSManager is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets and clears Interface Decorator Icon based on 
     * whether a Reference Signal is allocated on an interface or not.    
     * @param myInterfaceID - The interface ID on which reference signal is allocated
     */
    private void checkAndSetErrorIconOnInterface(InterfaceIDType myInterfaceID) {
        EMLogger.logMethodEntry();
        // The interface icon and the warning are only changed in commissioning with BTSManager
        // allocations.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING
                && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                // This is false only when the interface has TRXSIGs but no stored reference and no
                // OMUSIG. That is the only case that sets the interface error icon and shows the
                // warning.
                if (!isReferenceSignalPresentOnInterface(myInterfaceID)) {
                    myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
                    myTrafficUI.setReferenceSignalWarningVisible(true);
                } else {
                    myTrsMainController.clearInterfaceErrorIcon(myInterfaceID);
                    myTrafficUI.setReferenceSignalWarningVisible(false);
                }
        } else {
            EMLogger.logInfo("Allocations from BTSManager not allowed");
        }
        EMLogger.logMethodExit();
    }    

    /**
     * This method checks if a Reference Signal is present for the Given Interface   
     * @param myInterfaceID - The interface ID on which reference signal is allocated
     * @return TRUE - If Reference Signal is present
     * FALSE- If Reference Signal is not present
     */
    private boolean isReferenceSignalPresentOnInterface(InterfaceIDType myInterfaceID) {
        EMLogger.logMethodEntry();
        boolean result = false;
        // The order of these checks matters. A stored reference or an OMUSIG counts as a
        // reference. TRXSIGs without a stored reference count as missing. An interface with none
        // of these also counts as present.
        if( myReferenceSignalsList.containsKey(myInterfaceID) ) 
        {
            EMLogger.logInfo("Reference Signal is present on the interface"+ myInterfaceID );
            result = true;
        } 
        else
            if(isOMUSIGAllocatedOnInterface(myInterfaceID))
            {
                EMLogger.logInfo("Reference Signal not present but OMUSIG is present on "+ myInterfaceID );
                result = true;
            }
        else
            if( isTRXSIGAllocatedOnInterface(myInterfaceID))
        {
            EMLogger.logInfo("Reference Signal not present but TRXSIG is present on "+ myInterfaceID );
            result = false;
        }
        else {
            EMLogger.logInfo("No Reference Signal,TRXSIG or OMUSIG is present on "+ myInterfaceID );
            result = true;
        }
        EMLogger.logMethodExit();
        return result;
    }    

    /**
     * This method checks whether the OMUSIG of the Display Abis is on the given Interface.
     * @param myInterfaceID - The interface ID to check
     * @return TRUE if OMUSIG is allocated on the Interface else FALSE
     */
 public boolean isOMUSIGAllocatedOnInterface(InterfaceIDType myInterfaceID) {
         boolean result = false;

          AbisTerminationmo    myTermMo = myTrafficModel.getDisplayAbisTerminationMo();
          if ((null  !=  myTermMo) ) { 
            if (null  !=  myTermMo.getMyOmusigInterface()) {
                // This is true only when a Display Abis exists and its OMUSIG interface equals the
                // given one.
                if(myTermMo.getMyOmusigInterface().equals(myInterfaceID )) {
                       result = true;
                  }
            }
          }
            
         return result;
 }

    /**
    * This method checks whether TRXSIG is Present in the given Cell.
    * @param row - row of the Cell
    * @param col - column of the Cell
    * @return TRUE if TRXSIG is Present in the Cell else FALSE
    */
    private boolean isTRXSIGPresentOnCell(int row, int col) {
         Object value = myTrafficUI.getValueATCell(row, col);
         // This matches "TRXSIG" anywhere in the cell text, not only at the start.
         if( null != value && value.toString().contains("TRXSIG")) {
             return true;
         }else {
             return false;       
         }      
     }
    
     /**
      * This method checks whether OMUSIG is Present in the given Cell.
      * @param row - row of the Cell
      * @param col - column of the Cell
      * @return TRUE if OMUSIG is Present in the Cell else FALSE
      */
      private boolean isOMUSIGPresentOnCell(int row, int col) {
           Object value = myTrafficUI.getValueATCell(row, col);
           // This matches "OMUSIG" anywhere in the cell text, not only at the start.
           if( null != value && value.toString().contains("OMUSIG")) {
               return true;
           }else {
               return false;       
           }      
       }

/**
 * Shows the View Inactive Abis button when the new Abis Termination has reference timeslots.
 */
private void handleViewActiveInActiveAbis()
{
    EMLogger.logMethodEntry();
    ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
    ArrayList myAbisTerminationNewList =
    mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyAbisTerminationNewList();
    myAbisTermNewList = myAbisTerminationNewList;
       
    // When neither reference mode is active, the button visibility is left as it is.
    if((TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")&&
        (TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ABIS_SIGNAL_MAPPING"))
    {
    EMLogger.logInfo("Reference Signal allocation is not allowed");
    }

    else if((myAbisTermNewList != null) &&
          !(myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty())){

        myTrafficUI.setVisibleViewInActiveAbistBtn(true);
        myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
    }
    else
        myTrafficUI.setVisibleViewInActiveAbistBtn(false);

    EMLogger.logMethodExit();
}   
}
