package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener, ItemListener, FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify,InterfaceSwitchActionListner,Q1PollingListner
{

    private Q1ManagementUI myQ1ManagementUI;

    private Q1ManagementUtil myQ1ManagementUtil;

    /** The myTrsMainController */
    private TransmissionBaseController myTrsMainController = null;
    
    private CommonPDHAllocationController myCommonAllocationController =null; 
    /** The myEMState */
    private EMState myEMState;

    /** The mySCFModelHandler */
    private SCFModelInstanceHandler mySCFModelHandler = null;

    private Q1ManagementAssociations myQ1MgmtAssociationObj;
    private EOCMainModel myEOCMainModel;
    private Q1ManagementUIControllerBuilder myBuilder;

    private boolean myEocErrPresent = false;
    
    private boolean myConflictsPresentFlag;
    private Q1ManagementNavigationButton navigationButton;
    /**
     * Called when the interface mode changes; in T1 mode the EOC allocations
     * on time slots not supported by T1 are removed from the Q1 models.
     */
    public void updateInterfaceMode(String interfaceMode)
    {

        if(myQ1ManagementUI != null)
        {

            if("T1 100 ohm".equals(interfaceMode))
            {
                /// first criteria is when E1/T1 switches to T1... remove anything from E1 TS.
                if (this.myEOCMainModel != null)
                {
                    int rows= this.myEOCMainModel.getTblRowCount();
                    
                    for(int i = 0; i < rows; i++)
                    {
                       
                        EOCAllocModel eoc = this.myEOCMainModel.getTblSignalAt(i);                   
                        int ts=eoc.getTimeSlot().getSignalTimeSlotInt();
                        // A T1 frame carries only time slots 1 to 24. Time slot 0 and slots above
                        // 24 exist only in E1, so table rows on those slots are dropped.
                        if(ts>24 || ts ==0)
                        {
                            // Deleting row i shifts the next row into index i, so i and the cached
                            // row count both step back. With 3 rows and row 0 deleted, i goes to
                            // -1 and then 0, and rows becomes 2, so the shifted row is still
                            // checked.
                            deleteEOCAllocationFrmTbl(i);
                            i--;
                            rows--;
                        }
                    }
                    // The primary and secondary EOCs of the Q1 loop panel are not table rows, so
                    // they are checked separately.
                    updateE1toT1Q1Protection();
                    
                }

                if(this.myQ1ManagementUI.getJEOCTbl().getSelectedRow()>=0)
                {
                    this.navigationButton.setQ1MgmtEditIcon(true);
                    this.setEditIconForQ1EOCSettings();
                }
                // The sampling rate is re-applied only when at least one EOC exists.
                if(this.myEOCMainModel.getEOCCount() > 0)
                  this.setSampleRateChanged();
                
                int rowCount = this.myQ1ManagementUI.getJEOCTbl().getRowCount();
                this.myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                if(rowCount == 0)
                {
                    // Disabling the delete button is deferred through the builder rather than done
                    // right away.
                    Runnable run = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                        }    
                    };
                    this.myBuilder.invokeLater( run);
                }
                this.updateAddBtnStatus();
                this.updateModel();
            }
            else
            {
                int rowCount = this.myQ1ManagementUI.getJEOCTbl().getRowCount();
                if(rowCount >= 0)
                {
                    this.setSampleRateChanged();                    
                }
                
            }
            
        }
        else
        {//no UI present: update the SCF model directly
            // No UI is present, so the T1 time slot rule is applied to the SCF model directly, and
            // the result is passed to the common allocation controller.
            if("T1 100 ohm".equals(interfaceMode))
            {
                ArrayList q1EOCListForCommonAlloc = new ArrayList();
                
                
                this.mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
                SCFDataModel scfDataModel = this.mySCFModelHandler.getLatestScfModel();
                ArrayList q1MgmtList = scfDataModel.getMyTRScmData().getQ1MgmtList();
                if(q1MgmtList != null )
                {
                    for(int i=0; i < q1MgmtList.size(); i++)
                    {
                        Q1Mgmtmo q1Mgmt = (Q1Mgmtmo)q1MgmtList.get(i);
                        if(q1Mgmt != null)
                        {
                            ArrayList eocItemList = q1Mgmt.getEocSettingItemList();
                            // The list is copied so items can be removed from the copy while the
                            // original list is being walked by index.
                            ArrayList eocItemListUpdated=  new ArrayList();
                            
                            if(eocItemList != null){
                                eocItemListUpdated.addAll(eocItemList);
                                for(int j=0; j< eocItemList.size(); j++)
                                {
                                    EocSettingsItem eocItem =( EocSettingsItem) eocItemList.get(j);
                                    
                                        // Uses the same T1 rule as the table path above: a slot is
                                        // removed when it is above 24 and at most 31, or when it
                                        // is slot 0.
                                        if ((eocItem.getEocTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt()&&
                                                eocItem.getEocTS().getSignalTimeSlotInt() <= SignalTimeSlotType.THIRTYONE.getSignalTimeSlotInt()) ||
                                                eocItem.getEocTS().getSignalTimeSlotInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt())
                                        {
                                            eocItemListUpdated.remove(eocItem);
                                            this.navigationButton.setQ1MgmtEditIcon(true);
                                        }
                                    eocItem = null;                                
                                }
                            
                            // Items of an MO marked DELETE are taken out of the combined list
                            // instead of being added. This only affects equal items added by MOs
                            // earlier in q1MgmtList, so the order of the list matters.
                            if(q1Mgmt.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
                                {
                                    q1EOCListForCommonAlloc.addAll(eocItemListUpdated);
                                }
                                else
                                {
                                    q1EOCListForCommonAlloc.removeAll(eocItemListUpdated);
                                }
                                q1Mgmt.setEocSettingItemList(eocItemListUpdated);
                            }
                            eocItemList = null;
                            eocItemListUpdated = null;
                        }
                        q1Mgmt = null;
                    }
                    scfDataModel.getMyTRScmData().setQ1MgmtList(q1MgmtList);
                    
                }
                boolean eocErrorFlag = false;
                for(int eocCounter =0; eocCounter < q1EOCListForCommonAlloc.size(); eocCounter++)
                {
                    EocSettingsItem eocItem =( EocSettingsItem) q1EOCListForCommonAlloc.get(eocCounter);
                    // In T1 mode every remaining EOC with a 4 kHz rate is raised to 8 kHz.
                    if(SamplingRateType.SAMPLING_RATE_4KHZ == eocItem.getEocBitRate())
                    {
                        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_8KHZ);
                    }
                    // The loop keeps going after the first invalid item so that every rate still
                    // gets converted. After the first error, isEOCModelValid is not called again.
                    if(!eocErrorFlag && !isEOCModelValid(eocItem))
                    {
                        eocErrorFlag  = true;
                    }
                }
                // The error icon and flag are cleared only when every item is valid. On an error
                // they are left as they were, not set.
                if(!eocErrorFlag)
                {
                    navigationButton.setQ1MgmtErrorIcon(false);
                    this.clearErrorFlag();
                }
                // A temporary MO that only carries the combined EOC list, so the common allocation
                // controller sees all Q1 EOCs at once.
                Q1Mgmtmo moForCommonAlloc = new Q1Mgmtmo();
                moForCommonAlloc.setEocSettingItemList(q1EOCListForCommonAlloc);
                
                this.myCommonAllocationController.updateAllocation(moForCommonAlloc);
                
            }
        }
    }
    
    private void updateE1toT1Q1Protection()
    {
        // This only applies when the Q1 loop is enabled. Otherwise the primary and secondary EOCs
        // are not touched.
        if(myQ1ManagementUI.getQ1LoopChk().isSelected())
        {
            // Remove all EOCs from COMMON Allocations
            deleteAllEOCFromAllocations();
           /// second criteria if q1 loop is enabled check for TS of primary and secondary > 24... move primary/secondary to Table from Q1 loop panel
            EOCAllocModel primEoc = this.myEOCMainModel.getPrimaryEOC();
            EOCAllocModel secEoc = this.myEOCMainModel.getSecondaryEOC();
            // Nothing is moved unless both a primary and a secondary EOC exist.
            if (null != primEoc && null != secEoc)
            {
                int tsPrim = primEoc.getTimeSlot().getSignalTimeSlotInt();
                int tsSec = secEoc.getTimeSlot().getSignalTimeSlotInt();
                boolean isPrimInvalid = (tsPrim > 24 || tsPrim == 0);
                boolean isSecInvalid = (tsSec > 24 || tsSec == 0);
                // When both loop EOCs are on slots T1 cannot use, protection is removed and
                // neither EOC is kept. When only one is invalid, the valid one is moved to the
                // table before protection is removed.
                if (isPrimInvalid && isSecInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.removeQ1Protection();
                }
                else if (isPrimInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.myEOCMainModel.moveSecondaryEOCfrmQ1LoopPaneltoTbl();
                    this.removeQ1Protection();
                }
                else if (isSecInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.myEOCMainModel.movePrimaryEOCfrmQ1LoopPaneltoTbl();
                    this.removeQ1Protection();
                }
                else
                {
                    EMLogger.logInfo("No action needed.");
                }
            }
            
            // add the EOCs back to COMMON Allocations
            addAllEOCToAllocations();    
            // With no EOCs left, the granularity combo is disabled.
            if(this.myEOCMainModel.getEOCList() == null || this.myEOCMainModel.getEOCList().isEmpty()) 
            {
                this.myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            }
        }
    }
    /* Applies the selected sampling rate to the EOC model and revalidates all EOCs */
    private void setSampleRateChanged()
    {
        EMLogger.logMethodEntry();
        // Any open cell edit is committed first, so it is not lost or applied after the rate has
        // changed.
        if(this.myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
        {
            this.myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
        }
        // The selected granularity item must be an EOCComboBoxObject.
        EOCComboBoxObject cmb = (EOCComboBoxObject) this.myQ1ManagementUI.getMyGranularityCombo().getSelectedItem();
        String selStr = cmb.getValue();
        
        /* Remove All EOCs From COMMON Allocation List */
        this.deleteAllEOCFromAllocations();
        
        // An empty selection is passed to the converter as null.
        if("".equals(selStr))
        {
            selStr =null;
        }
        // If the conversion fails, the sample rate stays unchanged. The error is logged and the
        // EOCs are still re-added and validated.
        try
        {
            this.myEOCMainModel.setSampleRate(SamplingRateType.convertToSamplingRateType(selStr));
        }
        catch (EMException e)
        {
            EMLogger.logError("Invalid Sampling Rate.", e);
        }        
        /* all the eocs are added afresh */
        this.addAllEOCToAllocations();
        
        this.updateModel();
        
         // Remove All EOCs From COMMON Allocation List */
        this.deleteAllEOCFromAllocations();
        boolean valid = this.validateAllEOC(true);
        this.setErrorPresent(!valid);
         // Add validated EOCs back to the COMMON Allocation List */
        this.addAllEOCToAllocations();
        if(valid)
        {
            this.myQ1ManagementUI.eraseErrorText();
        }
        this.showLastError();
        EMLogger.logMethodExit();
    }
     
    /**
     * Called when a Q1 settings fetch completes. The fetched MO updates the common allocations,
     * and then it replaces the managed object state.
     */
    public void q1SettingsFetchOperationComplete(Q1Mgmtmo q1MgmtMo)
    {
        EMLogger.logMethodEntry();
        this.myTrsMainController.enableStopBtn(false);
        
        CommonPDHAllocationController commonPDHCtrl = this.myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.updateAllocation(q1MgmtMo);
        SCFDataModel scfData = this.mySCFModelHandler.getLatestScfModel();
        
        this.myQ1MgmtAssociationObj.updateSCFInstance(scfData);
        try
        {
            // Pending DELETE and CREATE objects are discarded and the fetched MO is stored as
            // AUTO. If any of these calls throws, updateUI and updateQ1LoopInUseValue are skipped,
            // but the edit icons are still cleared.
            this.myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.DELETE);
            this.myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.CREATE);
            this.myQ1MgmtAssociationObj.setManagedObject(MoAttributeTagOperationValueType.AUTO, q1MgmtMo);
            this.updateUI();
            this.updateQ1LoopInUseValue();
        }
        catch(EMException e)
        {
            EMLogger.logError("Managed Object for one of opeation type doesnot exist ", e);
        }
        this.navigationButton.setQ1MgmtEditIcon(false);
        this.clearEditIconForQ1EOCSettings();
        this.clearEditIconForQ1PortSettings();
       
        // The inconsistency check is deferred through the builder and runs after this method
        // returns.
        Runnable run = new Runnable()
        {
            @Override
            public void run()
            {
                updateQ1ForInconsistentSettings();   
            }
        };
        this.myBuilder.invokeLater( run);
        this.myTrsMainController.removeProgressIndication();
        try
        {
            if(commonPDHCtrl.isActiveAllocationConflicting())
            {
                String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_DIALOG_TITLE);
                String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_WARNING_DESC);
                String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
                this.myBuilder.warningDialog(alertTitle, message, dialogTitle);
            }
        }
        catch(EMException e1)
        {
            EMLogger.logError("Error in showing warning popup for conflict in fetch", e1);
        }
        // Validation again runs with the EOCs out of the common allocation list. An allocation
        // conflict raised earlier also sets the error state, even when validation passes.
        this.deleteAllEOCFromAllocations();
        boolean isvalid = this.validateQ1protection();
        isvalid = isvalid && this.validateAllEOC(false);
        this.setErrorPresent(!isvalid || this.myConflictsPresentFlag);
        this.addAllEOCToAllocations();
    
       EMLogger.logMethodExit();
    }
    @Override
    public void updateQ1LoopInUseValue()
    {
        EMLogger.logMethodEntry();
        if((this.myEOCMainModel == null || this.myEOCMainModel.getPrimaryEOC() == null)  &&
           !this.myQ1ManagementUtil.isSynchProtectionConfigured())
            return;
        
        if(myQ1ManagementUtil.isSynchProtectionConfigured() && this.myEOCMainModel.getPrimaryEOC() == null)
            return;        
        // The labels are filled from copies of the primary and secondary EOCs. Each label is
        // updated only when its EOC exists.
        if(this.myEOCMainModel.getPrimaryEOC() != null )
        {
            EOCAllocModel eocAlloc= this.myEOCMainModel.getPrimaryEOC().getCopy();
            this.myQ1ManagementUI.getPrimaryInUseValLbl().setText(eocAlloc.getUsage().getEOCUseStrforUI());
        }
        if(this.myEOCMainModel.getSecondaryEOC() != null)
        {
            EOCAllocModel eocAlloc= this.myEOCMainModel.getSecondaryEOC().getCopy();
            this.myQ1ManagementUI.getSecondaryInUseValLbl().setText(eocAlloc.getUsage().getEOCUseStrforUI());
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * The failure is always written to the event log. A dialog is shown only in the LOCALLY_ONLINE
     * or REMOTELY_ONLINE state.
     */
    public void commandSendFailed(String errorMsg)
    {
        EMLogger.logMethodEntry();
        this.myTrsMainController.removeProgressIndication();
        
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = errorMsg + " " +TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);

        String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
        + alertTitle + " " +TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "
        + errorMsg;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);

        if(this.myEMState == EMState.LOCALLY_ONLINE || this.myEMState == EMState.REMOTELY_ONLINE)
        {
            try 
            {                    
                this.myBuilder.errorDialog(alertTitle, message, dialogTitle);
            } 
            catch (EMException ex) 
            {
                EMLogger.logError("Error in showing error dialog", ex);
            }
        }
        else
        {
            EMLogger.logInfo("No need to show error dialog");
        }
        
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Returns the inverse of myEocErrPresent.
     */
    public boolean isQ1DataErrorFree()
    {
        if(this.myEocErrPresent)
            return false;
        else 
            return true;
    }
    /* Reflects inconsistent Q1 protection settings in the UI or the navigation button */
    public void updateQ1ForInconsistentSettings()
    {
        EMLogger.logMethodEntry();
        if(this.checkProtEnable(this.mySCFModelHandler.getLatestScfModel()) == true)
        {
            // The loop checkbox is updated only when a UI exists, but the MO check below runs
            // either way.
            if(myQ1ManagementUI != null)
            {
            myQ1ManagementUI.getQ1LoopChk().setSelected(true);
            this.myQ1ManagementUtil.setEnableComps(this.myQ1ManagementUI.getQ1LoopChk(), true);    
            }
            SCFDataModel scfModel = this.mySCFModelHandler.getLatestScfModel();
            try
            {
                ArrayList currentlist = getCurrentAllocations(scfModel);
                if(currentlist != null && currentlist.size() > 0)
                {
                    for(int i = 0 ; i < currentlist.size(); i++ )
                    {
                        EocSettingsItem item = (EocSettingsItem)currentlist.get(i);
                        if(item.getProtectingInterface()!= null)                   
                        {
                            SynchAssociations syncAssociation = this.myBuilder.getSyncAssociation(this.mySCFModelHandler.getLatestScfModel());
                            ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
                            boolean noUpdateMo = updateMcbLcbItems != null && updateMcbLcbItems.size() > 1;
                            
                            ArrayList existMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
                            boolean oneExistMo = existMcbLcbItems != null && existMcbLcbItems.size() > 1;
                            
                            // An error is flagged unless both the UPDATE and the AUTO MCB/LCB
                            // source lists hold more than one entry. A null or single-entry list
                            // counts as an error.
                            if(!noUpdateMo || !oneExistMo)
                            {
                                
                                // With a UI, the full error state is set. Without a UI, only the
                                // navigation icon is marked.
                                if(this.myQ1ManagementUI != null)
                                    this.setErrorPresent(true);
                                else
                                    this.navigationButton.setQ1MgmtErrorIcon(true);
                                
                            }                    
                        }

                    }
                }                    
            }                                      
            catch(EMException e1)
            {
                EMLogger.logError("One of create, exist or delete MO does not exist", e1);
            }
        }
        EMLogger.logMethodExit();
    }

    /** This method returns the id of this controller. 
     * 
     * @return controllerID - The id of this controller 
     */
    @Override
    public ControllerId getControllerID() 
    {
        return ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID;
    }

    /** This method returns information about a requested state transition to a certain state.
     * @return EMStateTransition - The information for a requested state transition.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger) 
    {
        // Never blocks a state transition.
        return EMStateTransition.ALLOWED;
    }

    /** This method call informs the controller about the new state which has been agreed by all other controllers.
     * @param state - The new state which was agreed by all
     */
    @Override
    public void setState(EMState state) 
    {
        this.myEMState = state;
    }

    /** This method returns information whether this controller allows the blocking state 
     * or not.
     * @return blockingAllowed - information whether the blocking state is allowed
     */
    @Override
    public boolean isBlockingAllowed() 
    {
        // This controller never allows the blocking state.
        return false;
    }    
    
    /** This method is called to open the help dialog when F1 is called.
     */
    @Override
    public void showF1Help(){};

    private void mousePressedHandlingForEOCTbl(MouseEvent e)
    {
        EMLogger.logMethodEntry();
        String[] existList = null;
        String[] eocList = null;
        Point p = e.getPoint();
        int row = this.myQ1ManagementUI.getJEOCTbl().rowAtPoint(p);
        int col = this.myQ1ManagementUI.getJEOCTbl().columnAtPoint(p);
        JComboBox eocAllocationsCbBox = null;
        if(row >= 0)
        {
            Object currObj = this.myEOCMainModel.getTblValueAt(row, col);
            String selItemStr="";
            String[] cmbBxModelStr = null;
            EOCAllocModel eocRow = this.myEOCMainModel.getTblSignalAt(row);
            // The row's own allocation is taken out of the common allocations while the free
            // interfaces, time slots and bit ranges are computed, so the row's current values are
            // offered as choices. It is put back at the addRowToAllocations call below.
            deleteRowFromAllocations(eocRow);
            switch(col)
            {
                  // Column 0 is the interface, 1 is in use, 2 is the time slot and 3 is the bit
                  // range. The time slot and bit choices depend on the row's interface and time
                  // slot and on the model's sample rate.
                  case 0:
                    {
                        existList = myQ1ManagementUtil.getAllPosibleIFs();
                        eocList = this.getExistEocValues(row, col);
                        cmbBxModelStr = this.getFreeUnallocatedInterfaces(row);
                        eocAllocationsCbBox = this.myQ1ManagementUI.getInterfaceCbBox();
                        selItemStr = ((InterfaceIDType) currObj).getInterfaceID();
                        break;
                    }        
                case 1:
                    {
                        cmbBxModelStr =  new String[2];
                        cmbBxModelStr[0] = EOCUseType.ON.getEOCUseStrforUI();
                        cmbBxModelStr[1] = EOCUseType.OFF.getEOCUseStrforUI();
                        existList = cmbBxModelStr;
                        eocAllocationsCbBox= this.myQ1ManagementUI.getInUseCbBox();    
                        selItemStr = ((EOCUseType) currObj).getEOCUseStrforUI();                        
                        break;
                    }        
                    case 2:
                    {
                        InterfaceIDType ifNum = (InterfaceIDType)this.myEOCMainModel.getTblValueAt(row, 0); 
                        existList = myQ1ManagementUtil.extractStringListFrmTSList(this.myQ1ManagementUtil.getAllPossibleTS());                        
                        cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(this.myQ1ManagementUtil.getFreeTimeSlots(ifNum, this.myEOCMainModel.getSampleRate()));
                        eocAllocationsCbBox= this.myQ1ManagementUI.getTimeslotCbBox(); 
                        selItemStr = ((SignalTimeSlotType) currObj).getSignalTimeSlotStr();
                        break;
                    }        
                case 3:
                    {
                        InterfaceIDType ifName = (InterfaceIDType)this.myEOCMainModel.getTblValueAt(row, 0); 
                        SignalTimeSlotType timeSlot = (SignalTimeSlotType)this.myEOCMainModel.getTblValueAt(row, 2); 
                        SamplingRateType sampRate = this.myEOCMainModel.getSampleRate();
                        existList = myQ1ManagementUtil.getExistBits();
                        cmbBxModelStr = this.myQ1ManagementUtil.getFreeBitRanges(ifName, timeSlot, sampRate);
                        eocAllocationsCbBox= this.myQ1ManagementUI.getBitsCbBox();
                        selItemStr = ((EOCSignalRangeType) currObj).getRangeStr();
                        
                        break;
                    }        
                default:
                    break;
            }
           
            this.addRowToAllocations(eocRow);
            // The listener is detached while the combo model and selection are replaced, so these
            // changes made by the code do not reach itemStateChanged on this controller. It is
            // attached again after the try block, even when an exception was logged.
            eocAllocationsCbBox.removeItemListener(this);
          
            try 
            {
                Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                EOCComboBoxObject selItem = this.myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr); 
                eocAllocationsCbBox.setSelectedItem(selItem);
                this.myQ1ManagementUI.getJEOCTbl().editCellAt(row, col);
                
                eocAllocationsCbBox.showPopup(); 
            } 
            catch (Exception e1) 
            {
                EMLogger.logError("Error encountered while showing pop up of eco combo Box", e1);
            }

            
            eocAllocationsCbBox.addItemListener(this);
        }
        EMLogger.logMethodExit();
        
    }
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Only the left button (button 1) is handled. Presses on the EOC table go to the table
        // handler, and all other sources go to the Q1 loop panel handler.
        if(e.getSource() == this.myQ1ManagementUI.getJEOCTbl() && e.getButton() == 1)
        {
            this.mousePressedHandlingForEOCTbl(e);            
        }
        else if(e.getButton() == 1)
        {
            this.mousePressedHandlingForQ1LoopPnl(e);
        }
    }

}
