package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class AbisProtectionUIController implements ControllerInterface, PDHFrameCallerInterface,
        ActionListener, ItemListener,
        CommonPDHAllocationConflictListener,ConditionMainControllerInterface, LicenceIndicationUpdateInterface,
        TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {
    
    private AbisProtectionUI myAbisProtectionUI;
    
    private Hashtable myProtectionDataMap = new Hashtable<>(0);
    
    private InterfaceIDType myCurrentlyViewedInterface;
   
    
    private TransmissionBaseController myTrsMainController;
    
    private AbisProtectionUIControllerBuilder myBuilder;
    
    //Reference to the SCF Model Instance Handler
    private SCFModelInstanceHandler mySCFHandlerRef;
    
    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;
   
    private LineInterfaceAssociations myLifAsso;
    
    private TrafficAssociations myTrafficAsso;
    
    private ArrayList myCrossConnectionListForSending;

    private AbisProtectionNavigationButton abisProtNavigationButton;
    private PPPProtectionNavigationButton  pppProtNavigationButton;
    
    /**
     * A failure to show the dialog is logged and not passed on to the caller.
     */
    private void showErrorPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        try {
            myBuilder.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }
    
    private void showInfoPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        try {
            myBuilder.infoDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Selections in the PDH frame are not acted on by this controller.
     */
    @Override
    public void modifySelection(int selectedRow, int selectedCol, PDHGranularity toModifyGran) {

    }

    @Override
    public void addSelection(int selectedRow, int selectedCol, PDHGranularity toAddGran) {
      
    }
    
    /**
     * The hover width is returned as given.
     */
    @Override
    public PDHGranularity getChangedHoverWidth(int row, int col, PDHGranularity hoverWidth) {
        //no hover width is required to set
        return hoverWidth;
    }
    
    
    /**
     * This function handles completion of fetch. 
     */
    public void abisProtectionFetchComplete(TransmissionFetchDataModel model) {
        // When both results are present only the termination MO path runs, so the condition-bit
        // result of the same fetch is ignored.
        if (model.getMyTermMoForFillingProtectionData() != null) {
    		// The full variant is used here because it also pushes the fetched mapping,
    		// termination and ABDELM MOs to the common PDH allocation controller.
    		q1AbisSettingsFetchComplete(model.getMyTermMoForFillingProtectionData(),model.getAbisTerminationMO(),model.getAbisMappingMo(),model.getAbdelmMo());
        } 
        else if(model.getMyConditionDataMoForFillingConditionBits() != null) {
            q1ConditionStatusFetchComplete(model.getMyConditionDataMoForFillingConditionBits());
        }
        
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Rebuilds protection data from the EXIST termination MO of the latest model. This goes
     * through the one-argument variant, which never re-adds protections or conditions to the
     * common PDH allocation.
     */
    public void updateQ1AbisAfterTrafficFetch() {
    	EMLogger.logMethodEntry();
    	SCFDataModel currDataModel = mySCFHandlerRef.getLatestScfModel();
		// Getting the Traffic Associations from the SCF Model
		TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currDataModel);
		AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		q1AbisSettingsFetchComplete(existMo);
    }

    

	/**
     * This function is called on completion of fetch operation for for abis termination MO.
     * @param mo
     */
    private void q1AbisSettingsFetchComplete(AbisTerminationmo mo) {
    	// Unlike the other variant, this one only removes entries from the common PDH allocation
    	// and never adds them back.
    	myTrsMainController.enableStopBtn(false);
    	/*1.Clear the common PDH Allocation dependent on Q1 Protection.
        2.Get the new Model and update the data to MAP.
        */
       
       //Delete the Old protection first
       Enumeration enumOld = myProtectionDataMap.elements();
       // Old pairs must be removed from the common PDH allocation before the map is cleared below;
       // after the clear the old protected and protecting SBs are no longer reachable.
       while (enumOld.hasMoreElements()) {
           AbisProtectionData data = (AbisProtectionData) enumOld.nextElement();

           if (null != data) {
               deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
               if (isConditionDataComplete(data.getConditionData())) {
                   deleteConditionInCommonPDH(data.getConditionData());
               }
           }
       }
       
       //**************Start of update for New Data
       // Getting the SCF Model from the handler
       SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();

       // Initialize the Map / Hashtable
       myProtectionDataMap.clear();
       // The LIF associations must point at the latest model before the interface count is taken
       // for initLocalModelFor.
       myLifAsso.updateSCFInstance(scf);
       // Clear the contents of the hashtable and reinitialize all the interfaces
       // according to the number of LIF present in the system.
       initLocalModelFor(myLifAsso.getInterfaceList().size());
       // Update the hashtable only with the interfaces which are present in the
       // existing MO.
       updateLocalModelFor(mo);
       
       //Get New Associations list for updating protection data
       TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
       
       Enumeration enumeration = myProtectionDataMap.elements();
       while (enumeration.hasMoreElements()) {
           AbisProtectionData data = (AbisProtectionData) enumeration.nextElement();

           if (null != data) {
               data.setIsDataEdited(false);
               AbisTerminationmo existMo = tempAsso
                   .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

               // The same data is written into both the EXIST MO and the display MO so that both
               // show the fetched protection.
               updateProtectionInExistMo(data, existMo);

               TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
               AbisTerminationmo displayMo = trafficModel
                   .getDisplayAbisTerminationMo();
               updateProtectionInExistMo(data, displayMo);
           }
       }
       // Protection left in the CREATE and DELETE MOs is cleared, so after a fetch only the EXIST
       // MO carries protection settings.
       clearProtectionIn(tempAsso
           .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE),
           tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE));
       clearProtectionIn(tempAsso
           .getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE),
           tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE));
       // While suspended, the progress indication stays in place.
       if (myUIState != EMControllerStatesConstants.SUSPEND) {
           myTrsMainController.removeProgressIndication();
       }
       
       myTrsMainController.clearAllInterfacesEditIcons();
       setEditIconCleared(true);
       
       // In PAoTDM mode the PPP protection button carries the edit icon, otherwise the Abis
       // protection button does. Either may be absent, so each is null-checked.
       if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
           if(pppProtNavigationButton != null){
               pppProtNavigationButton.setPPPProtectionEditIcon(false);
           }
       }
       else{
           if (abisProtNavigationButton != null) {
               abisProtNavigationButton.setAbisProtectionEditIcon(false);
           }
       }
       
        //This will remove the Error condition / Restore the UI
       myTrsMainController.handleError(false);
       
       //Update the UI to reflect the current interface
       updateUI(myCurrentlyViewedInterface);
       checkLocalModelforErrors();

       // Only this variant reports the fetch status to the UI.
       if(null!=myAbisProtectionUI){
           myAbisProtectionUI.setFetchStatus(true);
       }
        
    }
    	
    /**
     * This function is called on completion of fetch operation for for abis termination MO.
     * @param mo
     */
    private void q1AbisSettingsFetchComplete(AbisTerminationmo mo,AbisTerminationmo termMo,AbisMappingmo mapMo,ABDELMmo abdelmMo) {
    	// Same steps as the one-argument variant, plus the fetched mapping MO is spread into the
    	// model and the rebuilt protections are re-registered in the common PDH allocation.
    	myTrsMainController.enableStopBtn(false);
       /*1.Clear the common PDH Allocation dependent on Q1 Protection.
         2.Get the new Model and update the data to MAP.
         3.Send the data to Common PDH Allocation
         */
        
        //Delete the Old protection first
        Enumeration enumOld = myProtectionDataMap.elements();
        while (enumOld.hasMoreElements()) {
            AbisProtectionData data = (AbisProtectionData) enumOld.nextElement();

            if (null != data) {
                deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData())) {
                    deleteConditionInCommonPDH(data.getConditionData());
                }
            }
        }
        
        //**************Start of update for New Data
        // Getting the SCF Model from the handler
        SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();

        // Initialize the Map / Hashtable
        myProtectionDataMap.clear();
        myLifAsso.updateSCFInstance(scf);
        // Clear the contents of the hashtable and reinitialize all the interfaces
        // according to the number of LIF present in the system.
        initLocalModelFor(myLifAsso.getInterfaceList().size());
        // Update the hashtable only with the interfaces which are present in the
        // existing MO.
        updateLocalModelFor(mo);
        
        //Get New Associations list for updating protection data
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
        
        AbisMappingmo existMappingmo = tempAsso
        .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        // The EXIST mapping MO takes the CSDAP allocations from the fetched mapping MO, and the
        // display mapping MO is replaced with the fetched one.
        if(null != existMappingmo){
            existMappingmo.setMyCsdapAllocationsItemList(mapMo.getMyCsdapAllocationsItemList());
        }
        
        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
        
        if(null != trafficModel){
            trafficModel.setDisplayAbisMappingMo(mapMo);
        }
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements()) {
            AbisProtectionData data = (AbisProtectionData) enumeration.nextElement();
 
            if (null != data) {
                data.setIsDataEdited(false);
                AbisTerminationmo existMo = tempAsso
                    .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
 
                updateProtectionInExistMo(data, existMo);

                AbisTerminationmo displayMo = trafficModel
                    .getDisplayAbisTerminationMo();
                updateProtectionInExistMo(data, displayMo);
                // A protection is registered only when a protecting SB is set. A condition is
                // registered only when its data is complete, matching the removal checks above.
                if(data.getProtectingSB() != null){
                    addProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                }
                if(isConditionDataComplete(data.getConditionData())){
                    addConditionInCommonPDH(data.getConditionData());
                }
            }
        }
        clearProtectionIn(tempAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE),
            tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE));
        clearProtectionIn(tempAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE),
            tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE));
        if (myUIState != EMControllerStatesConstants.SUSPEND) {
            myTrsMainController.removeProgressIndication();
        }
        
        myTrsMainController.clearAllInterfacesEditIcons();
        setEditIconCleared(true);
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
        }
        
         //This will remove the Error condition / Restore the UI
        myTrsMainController.handleError(false);
        
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController
        .getCommonPDHAllocationCtrlRef();

        // Runs after the map has been rebuilt and re-registered, so the allocation update sees the
        // new protection state.
        commonPDHCtrl.updateAllocation(mapMo, termMo, abdelmMo);
        
       //Update the UI to reflect the current interface
        updateUI(myCurrentlyViewedInterface);
        checkLocalModelforErrors();
    }

    private void clearProtectionIn(AbisTerminationmo abisTerminationMO,
        AbisMappingmo abisMappingMO) {
        // Both MOs are required. With either one null, nothing is changed and only an error is
        // logged.
        if (null != abisTerminationMO && null != abisMappingMO) {
            // Condition fields on the termination MO are reset only when a protecting SB is set.
            if(abisTerminationMO.getMyProtectingSB() != null)
            {
                abisTerminationMO.setMyProtectingSB(null);
                abisTerminationMO.setMyConditionType(null);
                abisTerminationMO.setProtectedConditionSB(null);
                abisTerminationMO.setProtectingConditionSB(null);
                abisTerminationMO.setMyProtectedConditionTS(null);
                abisTerminationMO.setMyProtectingConditionTS(null);
                abisTerminationMO.setMyProtectedConditionBit(null);
                abisTerminationMO.setMyProtectingConditionBit(null);
            }
            ArrayList referenceTimeslotsItemList = abisTerminationMO.getMyReferenceTimeslotsList();

            if (referenceTimeslotsItemList != null && referenceTimeslotsItemList.size() > 0) {
                for (int index = 0; index < referenceTimeslotsItemList.size(); index++) {
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) referenceTimeslotsItemList
                        .get(index);
                    if(item != null){
                        item.setMyExtraProtectingSB(null);
                        item.setMyConditionType(null);
                        item.setProtectedConditionSB(null);
                        item.setProtectingConditionSB(null);
                        item.setProtectingConditionTS(null);
                        item.setProtectedConditionTS(null);
                        item.setProtectingConditionBit(null);
                        item.setProtectedConditionBit(null);
                    }

                    // A new association is built from the latest model for each item. Items whose
                    // extra SB is not found in the given termination and mapping MOs are removed
                    // from the list.
                    TrafficAssociations assoToDel = new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
                    //check if the interfaceid is present in the SB in the existing Mapping MO
                    if (!assoToDel.searchForAbisItem(item.getExtraSB(), abisTerminationMO,
                        abisMappingMO)) {
                        referenceTimeslotsItemList.remove(index);
                        // stay on this index, the next item has moved into it
                        index--;
                    }
                }
            }
        }
        else {
            EMLogger.logError(" Null Parameter passed in clearProtectionIn");
        }
    }

    /**
     * Writes the protection and condition settings of the given data into the given MO.
     * @param data
     * @param existMo
     */
    private void updateProtectionInExistMo(AbisProtectionData data,
        AbisTerminationmo existMo) {

        if (existMo != null && data != null) {
            // This is an identity comparison, so the OMUSIG interface matches only when it is the
            // same InterfaceIDType instance as the protected SB.
            if (existMo.getMyOmusigInterface() == data.getProtectedSB()) {
                existMo.setMyProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                // Without condition data, only the protecting SB is written and the existing
                // condition fields are left as they are.
                if (cnd != null) {
                    existMo.setMyConditionType(cnd.getConditionType());
                    existMo.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    existMo.setMyProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    existMo.setMyProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    existMo.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    existMo.setMyProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    existMo.setMyProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
            }
            // If the selected SB is any of the reference SB
            else if (myTrafficAsso.isInterfacePresent(existMo.getMyReferenceTimeslotsList(),
                data.getProtectedSB())) {
                // update the data into the same
                ReferenceTimeslotsItem item = myTrafficAsso
                    .getReferenceTimeSlotItemForInterface(data.getProtectedSB(), existMo);
                item.setMyExtraProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                if (cnd != null) {
                    item.setMyConditionType(cnd.getConditionType());
                    item.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    item.setProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    item.setProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    item.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    item.setProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    item.setProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
                }
            // Data is not present in the existing list. Add to the list if the
            // protecting SB is not None
            else if (data.getProtectingSB() != null) {
                ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
                item.setExtraSB(data.getProtectedSB());
                item.setMyExtraProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                if (cnd != null) {
                    item.setMyConditionType(cnd.getConditionType());
                    item.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    item.setProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    item.setProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    item.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    item.setProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    item.setProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
                existMo.getMyReferenceTimeslotsList().add(item);
            }
        }
    }

    @Override
    public void nodeSendSuccess() {
        // The pending cross connection list is dropped once the send has succeeded.
        myCrossConnectionListForSending = null;
        updateMapForCrossConnection();
        myTrsMainController.clearAllInterfacesEditIcons();
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
        }
        
        myTrsMainController.handleError(false);
        clearAllAbisProtectionEditFlags();
    }

    /**
     * Marks that no cross connection is required for any protection data entry.
     */
    private void updateMapForCrossConnection() {
        // Keys are looked up as integers 1 to size, so only entries stored under those consecutive
        // keys are visited. Any missing key yields null and is skipped.
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
            if (null != data) {
                data.setisCrossConnectionRequired(false);
            }
        }
    }

    private void clearAllAbisProtectionEditFlags() {
        if (myProtectionDataMap != null) {
            // Uses the same 1-to-size key walk as updateMapForCrossConnection.
            for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
                AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
                if (null != data) {
                    data.setIsDataEdited(false);
                }
            }
        }
    }

    @Override
    public void clearEditFlag() {
        clearAllAbisProtectionEditFlags();
        setEditIconCleared(true);
    }

    /**
     * This function is called on completion of the condition status fetch for the
     * currently viewed interface.
     * @param cndData
     */
    private void q1ConditionStatusFetchComplete(ConditionData cndData) {
        myTrsMainController.enableStopBtn(false);
        // The map is keyed by the interface's int value. Statuses are copied only if an entry
        // exists for the currently viewed interface.
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
        if (data != null) {
            // Only the two statuses are taken from the fetched condition data. The rest of the
            // stored condition data is kept.
            data.getConditionData().setFirstConditionStatus(cndData.getFirstConditionStatus());
            data.getConditionData().setSecondConditionStatus(cndData.getSecondConditionStatus());
            myTrsMainController.removeProgressIndication();
            SignalType[][] trafficToProtect = getTrafficToProtectFor(data.getProtectedSB());
            updateUIForConditionData(data);
            checkAndUpdateProtectionState(trafficToProtect, data, false);
        }
    }

    public void nodeFetchSuccess() {
        SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
        myTrafficAsso.updateSCFInstance(scfData);
        AbisTerminationmo existTerminationmo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        // Rebuilds the map from the EXIST termination MO after a fetch, in the same clear, init,
        // fill order as the fetch-complete handlers.
        myProtectionDataMap.clear();
        myLifAsso.updateSCFInstance(scfData);
        if (myLifAsso.getInterfaceList() != null) {
            initLocalModelFor(myLifAsso.getInterfaceList().size());
        }
        updateLocalModelFor(existTerminationmo);
        
        TrafficModel trafficmodel = myTrsMainController.getTrafficModelRef();
        // The display MO is given the result of copy() rather than the EXIST MO instance itself.
        trafficmodel.setDisplayAbisTerminationMo(existTerminationmo.copy());
        myTrsMainController.clearAllInterfacesEditIcons();
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
            // Here the error state is reset only outside PAoTDM mode.
            myTrsMainController.handleError(false);
        }
        checkLocalModelforErrors();
    }

    @Override
    public void nodeOpenSuccess() {
        SCFDataModel latestModel = mySCFHandlerRef.getLatestScfModel();
        AbisTerminationmo newCreateMo = myBuilder.getTrafficAsso(latestModel)
            .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        // After a node open, the map is filled from the CREATE termination MO of the latest model,
        // and the current configuration is then applied again through its setter.
        updateLocalModelFor(newCreateMo);
        checkLocalModelforErrors();
        setAbisProtectionConfiguration(getAbisProtectionConfiguration());
    }

    /**
     * Compares the protection data map against the CREATE (or else EXIST) termination MO
     * of the given model and marks the entries that differ as edited.
     * @param tempModel
     * @return true if any abis protection data is edited
     */
    @Override
    public boolean compareModel(SCFDataModel tempModel) {
        myTrafficAsso.updateSCFInstance(tempModel);
        // CREATE is preferred; EXIST is used only when there is no CREATE MO. The chosen type is
        // kept so that isProtectionDefined looks at the same MO.
        MoAttributeTagOperationValueType tempMoType = null;
        AbisTerminationmo tempMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        tempMoType = MoAttributeTagOperationValueType.CREATE;
        if (tempMo == null) {
            tempMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            tempMoType = MoAttributeTagOperationValueType.EXIST;
        }
        // With neither MO present, nothing is compared and the current edit state is returned.
        if (tempMo == null) {
            EMLogger.logError("New Model has no CREATE / EXIST Mo");
            return isAbisProtectionEdited();
        }
        
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            
            // The entry's protected SB is neither a reference interface nor the OMUSIG interface
            // of the MO. It is marked edited if isProtectionChanged reports a change; otherwise
            // its flag is left unchanged.
            if (null != d && !myTrafficAsso.isInterfacePresent(tempMo.getMyReferenceTimeslotsList(), d.getProtectedSB())
                && tempMo.getMyOmusigInterface() != d.getProtectedSB()) {
                if (isProtectionChanged(tempMo, d)) {
                    d.setIsDataEdited(true);
                    continue;
                }
                d.setIsDataEdited(d.isDataEdited());
                continue;
            }
            // An entry that is neither a topology loop nor defined in the MO keeps its flag. If
            // only one of these holds, the entry is marked edited.
            if (null != d && (!myTrafficAsso.isProtectionDefined(d.getProtectedSB(), tempMoType) || !d.isTopologyLoop())) {
                if (!d.isTopologyLoop() && !myTrafficAsso.isProtectionDefined(d.getProtectedSB(), tempMoType)) {
                    d.setIsDataEdited(d.isDataEdited());
                    continue;
                }
                d.setIsDataEdited(true);
                continue;
            }
            // A defined topology-loop entry with a protecting SB is passed on to the condition
            // comparison.
            if (null != d && d.getProtectingSB() != null) {
                updateConditionData(tempMo, d);
            }
        }
        return isAbisProtectionEdited();
    }
}
