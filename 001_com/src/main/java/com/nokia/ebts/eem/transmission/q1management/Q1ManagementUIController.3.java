package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.plaf.metal.MetalComboBoxButton;

/**
 * A single controller instance receives mouse, key, action, item and focus events from the Q1
 * management UI. It also receives the transmission notifications named in its interfaces.
 */
public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener, ItemListener, FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;
    private Q1ManagementUtil myQ1ManagementUtil;
    /**
     * Used only in the online branch of updateUI.
     */
    private TransmissionBaseController myTrsMainController = null;
    private EMState myEMState;
    private SCFModelInstanceHandler mySCFModelHandler = null;
    private EOCMainModel myEOCMainModel;
    private EOCTableCellRenderer myEOCTblCellRendr;
    private Q1ManagementUIControllerBuilder myBuilder;
    private LinkedHashMap myErrorList = null;

    //Sets up the EOC table model and renderers and fills the combo boxes with their default models
    private void setModels() {
        EMLogger.logMethodEntry();
        myEOCMainModel = myBuilder.getEOCDataModel();
        myQ1ManagementUI.setEOCModel(myEOCMainModel.getEOCTableModel());
        EMLogger.logInfo("EOC Count ::" + myEOCMainModel.getEOCCount());
        String bRate[] = myQ1ManagementUtil.getBaudRateStrList();
        myQ1ManagementUI.getJBaudRateComboBox().setModel(new DefaultComboBoxModel(bRate));
        // Selects the fifth entry. The baud rate list must hold at least five entries, or
        // JComboBox.setSelectedIndex throws IllegalArgumentException.
        myQ1ManagementUI.getJBaudRateComboBox().setSelectedIndex(4);
        myEOCTblCellRendr = myBuilder.getRendererReference();
        // One renderer is installed per column class, so columns that share a class also share the
        // renderer.
        for (int i = 0; i < myQ1ManagementUI.getJEOCTbl().getColumnCount(); i++) {
            final int index = i;
            myQ1ManagementUI.getJEOCTbl().setDefaultRenderer(myQ1ManagementUI.getJEOCTbl().getColumnClass(index), myEOCTblCellRendr);
        }

        myQ1ManagementUI.getMyGranularityCombo().setRenderer(new ComboBoxErrorIconRenderer());
        // The granularity combo starts with a single empty, available, unallocated item and stays
        // disabled.
        final Vector emptyVec = new Vector();
        EOCComboBoxObject emptyItem = new EOCComboBoxObject();
        emptyItem.setAvailable(true);
        emptyItem.setEocAllocated(false);
        emptyItem.setValue("");
        emptyVec.add(emptyItem);
        myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
        myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
        
        setRenderernDefaultModel(myQ1ManagementUI.getPrimaryTSCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getPrimaryBitsCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryTSCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryBitsCmboBox());

        EMLogger.logMethodExit();
    }

    /**
     * Gives a loop panel combo box the error icon renderer and a model holding one empty,
     * available, unallocated item. Unlike the granularity combo, the box is left enabled.
     */
    private void setRenderernDefaultModel(JComboBox comboBox) {
        comboBox.setRenderer(new ComboBoxErrorIconRenderer());
        final Vector emptyVec = new Vector();
        EOCComboBoxObject emptyItem = new EOCComboBoxObject();
        emptyItem.setAvailable(true);
        emptyItem.setEocAllocated(false);
        emptyItem.setValue("");
        emptyVec.add(emptyItem);
        comboBox.setModel(new DefaultComboBoxModel(emptyVec));
    }

    

    /**
     * Registers this controller on each component once. Calling it twice without removeListners in
     * between would deliver every event twice.
     */
    private void addListners() {
            
        myQ1ManagementUI.getJEOCTbl().addMouseListener(this);
        // Sets the table's editing row to -1, meaning no row is being edited.
        myQ1ManagementUI.getJEOCTbl().setEditingRow(-1);

        myQ1ManagementUI.getInterfaceCbBox().addItemListener(this);
        myQ1ManagementUI.getInUseCbBox().addItemListener(this);
        myQ1ManagementUI.getTimeslotCbBox().addItemListener(this);
        myQ1ManagementUI.getBitsCbBox().addItemListener(this);
        myQ1ManagementUI.getJBaudRateComboBox().addItemListener(this);
        myQ1ManagementUI.getJEOCTbl().addKeyListener(this);
        
        myQ1ManagementUI.getJEOCTbl().addFocusListener(this);
        myQ1ManagementUI.getInterfaceCbBox().addFocusListener(this);
        myQ1ManagementUI.getInUseCbBox().addFocusListener(this);
        myQ1ManagementUI.getTimeslotCbBox().addFocusListener(this);
        myQ1ManagementUI.getBitsCbBox().addFocusListener(this);
        
        myQ1ManagementUI.getPlatyDeleteBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyEOCAddBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyConflictBtn().addActionListener(this);
        myQ1ManagementUI.getPlatySendAllBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().addKeyListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().addFocusListener(this);
        myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
        myQ1ManagementUI.getQ1LoopChk().addActionListener(this);        
        myQ1ManagementUI.getPrimaryTSCmboBox().addItemListener(this);
        myQ1ManagementUI.getPrimaryBitsCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryIntfcCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryTSCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryBitsCmboBox().addItemListener(this);
        addMouseListenerToQ1LoopPnlCmbBoxes();
    }
    //Registers this controller as mouse listener on the arrow button of the combo box
    private void addmouselistenerComboBox(Component parentComp) {
        // Only arrow buttons of type MetalComboBoxButton get the listener. Under another look and
        // feel no arrow button matches, and nothing is added. A component that is not a JComboBox
        // causes a ClassCastException.
        Component[] comp = ((JComboBox)parentComp).getComponents();
        for(int i=0;i<comp.length;i++){
            if(comp[i] instanceof MetalComboBoxButton){
                ((JComboBox)parentComp).getComponent(i).addMouseListener(this);
            }
        }
    }

    /**
     * Must undo exactly the registrations made in addListners. A listener added there and not
     * removed here keeps reaching this controller.
     */
    private void removeListners() {
        myQ1ManagementUI.getJEOCTbl().removeMouseListener(this);
        myQ1ManagementUI.getInterfaceCbBox().removeItemListener(this);
        myQ1ManagementUI.getInUseCbBox().removeItemListener(this);
        myQ1ManagementUI.getTimeslotCbBox().removeItemListener(this);
        myQ1ManagementUI.getBitsCbBox().removeItemListener(this);
        myQ1ManagementUI.getJBaudRateComboBox().removeItemListener(this);
        myQ1ManagementUI.getJEOCTbl().removeKeyListener(this);
        
        myQ1ManagementUI.getJEOCTbl().removeFocusListener(this);
        myQ1ManagementUI.getInterfaceCbBox().removeFocusListener(this);
        myQ1ManagementUI.getInUseCbBox().removeFocusListener(this);
        myQ1ManagementUI.getTimeslotCbBox().removeFocusListener(this);
        myQ1ManagementUI.getBitsCbBox().removeFocusListener(this);
        myQ1ManagementUI.getPlatyDeleteBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyEOCAddBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyConflictBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatySendAllBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().removeKeyListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().removeFocusListener(this);
        myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
        myQ1ManagementUI.getQ1LoopChk().removeActionListener(this);
        myQ1ManagementUI.getPrimaryTSCmboBox().removeItemListener(this);
        myQ1ManagementUI.getPrimaryBitsCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryIntfcCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryTSCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryBitsCmboBox().removeItemListener(this);        
        removeMouseListenerFromQ1LoopPnlCmbBoxes();
    }
    
//remove this controller as mouse listener from the arrow button of the combo box
    private void removemouselistenerComboBox(Component parentComp) {
        Component[] comp = ((JComboBox)parentComp).getComponents();
        for(int i=0;i<comp.length;i++){
            if(comp[i] instanceof MetalComboBoxButton){
                ((JComboBox)parentComp).getComponent(i).removeMouseListener(this);
            }
        }
    }

    private void removeMouseListenerFromQ1LoopPnlCmbBoxes() {
        removemouselistenerComboBox(myQ1ManagementUI.getPrimaryTSCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getPrimaryBitsCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryTSCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryBitsCmboBox());
    }

    private void addMouseListenerToQ1LoopPnlCmbBoxes() {
        addmouselistenerComboBox(myQ1ManagementUI.getPrimaryTSCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getPrimaryBitsCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryTSCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryBitsCmboBox());   
    }
    /**
     * Returns true when the model has no update Q1 management MO and
     * synchronization protection is configured.
     */
    
    public boolean showOriginalSettings(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        // The returned association is discarded. The call is made before
        // isSynchProtectionConfigured is read below.
        myBuilder.getSyncAssociation(scfModel);
        boolean q1ProtFlag = false;
        boolean syncExistflag = false;
        syncExistflag = myQ1ManagementUtil.isSynchProtectionConfigured();
        try {
            //throws if the SCF contains no update Q1 management MO
            Q1ManagementAssociations qMgmtAssociationObj = myBuilder.getQ1MgmtAssociations(scfModel);
            qMgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.UPDATE);
        } catch (EMException e1) {
            // Here a missing update Q1 management MO is the positive case. The method returns true
            // only when that MO is absent and synchronization protection is configured.
            q1ProtFlag = true;
            EMLogger.logError("Update MO does not exist", e1);
        }
        EMLogger.logMethodExit();
        return (q1ProtFlag && syncExistflag);
    }
    /**
     * Update the UI with new model
     */
    public void updateUI() {
        EMLogger.logMethodEntry();
        // An edit still in progress is ended before the model rows it belongs to are cleared.
        stopCellEditing();
        clearUI();
        updateEOCAllocationOnUI();
        updateQ1PortSettings();
        // The Send All button state is refreshed only in the two online states. In other states it
        // keeps its current value.
        if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
            boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
            myQ1ManagementUI.setSendAllButtonState(sendAllBtnState);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Clears the EOC model, the errors and the input fields of the UI.
     */
    private void clearUI() {
        if (myEOCMainModel != null) {
            // The clear runs under the model object's monitor, so it excludes any other code that
            // synchronizes on the same model.
            synchronized (myEOCMainModel) {
                myEOCMainModel.clearModel();
            }
        }
        myEOCTblCellRendr.clearErrors();
        // Requires myErrorList to have been set, because it starts as null.
        myErrorList.clear();
        updateSamplingRateInUI(null);
        // All Swing changes go through myBuilder.invokeLater rather than being made directly on
        // the calling thread.
        Runnable run = new Runnable() {

            @Override
            public void run() {
                myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                myQ1ManagementUI.getPlatyQ1AddTextFld().setText("");
                myQ1ManagementUI.eraseErrorText();
                myQ1ManagementUI.repaint();
            }
        };
        myBuilder.invokeLater(run);
        updateAddBtnStatus();
    }
//*****updating UI with latest model data
    private void updateEOCAllocationOnUI() {
        EMLogger.logMethodEntry();
        SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();

        try {
            ArrayList currentlist = getCurrentAllocations(scfModel);
            ArrayList eocList = null;
            if (currentlist != null && currentlist.size() > 0) {
                eocList = myQ1ManagementUtil.convertEocSettingsItemListToEOCAllocModelList(getCurrentAllocations(scfModel));
                updateEOClistToModel(eocList);
                if (myQ1ManagementUI.getJEOCTbl().getRowCount() > 0) {
                    myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);
                }
                // The sample rate is taken from the first allocation only.
                myEOCMainModel.setSampleRate(((EocSettingsItem) currentlist.get(0)).getEocBitRate());
                updateSamplingRateInUI(eocList);
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                       myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);                       
                    }
                };
                myBuilder.invokeLater(run);
            } else {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false); 
                    }
                };
                myBuilder.invokeLater(run);
            }
            // All EOCs are removed from the allocations before the Q1 loop UI is refreshed from
            // the model, and then added back. The allocations then match the model that was just
            // loaded.
            deleteAllEOCFromAllocations();
            updateQ1loopUIfromModel();
            addAllEOCToAllocations();
            updateQ1LoopProtInfoLbl();
            int rowCount = myQ1ManagementUI.getJEOCTbl().getRowCount();
            int rowSel = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
            // Resets the selection to the first row when no row is selected.
            if (rowCount > 0 && (rowSel < 0 || rowSel > rowCount)) {
                myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);
            }
            myQ1ManagementUI.getJEOCTbl().repaint();
        } catch (EMException e1) {
            EMLogger.logError("One of create, exist or delete MO does not exist", e1);
        }
        updateAddBtnStatus();
        updateDeleteButtonStatus();
        EMLogger.logMethodExit();
    }

    private void updateAddBtnStatus() {
        // Passing -1 excludes no table row, because no row index is ever -1.
        String[] freeInterfaces = getFreeUnallocatedInterfaces(-1);
        try {
            // There are three outcomes. With no free interface, Add is disabled and the warning is
            // shown. With the table full, Add is disabled. Otherwise Add is enabled. In the last
            // two cases the loop protection info text is set only while the warning label still
            // shows the addition-disabled warning and synchronization protection is not
            // configured.
            if (freeInterfaces.length <= 0) {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(false);
                        myQ1ManagementUI.setInfoText(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING);
                    }
                };
                myBuilder.invokeLater(run);
            } else if (myEOCMainModel.getTblRowCount() >= myQ1ManagementUtil.getTotalNumberOfInterfaces()) {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(false);
                        if (myQ1ManagementUI.getmyWarningTextLbl().getText().equals(TransmissionUtilities.getMessage(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING)) && !myQ1ManagementUtil.isSynchProtectionConfigured()) {
                            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
                        }
                    }
                };
                myBuilder.invokeLater(run);
            } else {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                        if (myQ1ManagementUI.getmyWarningTextLbl().getText().equals(TransmissionUtilities.getMessage(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING)) && !myQ1ManagementUtil.isSynchProtectionConfigured()) {
                            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
                        }
                    }
                };
                myBuilder.invokeLater(run);
            }
        } catch (EMException e) {
           EMLogger.logError("Exception Caught. " + e.getMessage(), e);
        }
    }

    private void updateDeleteButtonStatus() {
        int rowCount = myQ1ManagementUI.getJEOCTbl().getRowCount();
        if (rowCount > 0) {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(run);
        }
    }



    /**
     * The function get the list of unallocated free interface.
     *
     * @param row the row whose own allocation is not counted
     * @return list of free unallocated interface
     */
    
    public String[] getFreeUnallocatedInterfaces(int row) {
        InterfaceIDType[] freeInterfaceList = myQ1ManagementUtil.getFreeInterfaces();
        SCFDataModel scf = mySCFModelHandler.getLatestScfModel();
        // In TDM mode only interfaces numbered up to 4 are offered.
        if (scf.getMyTRScmData().getMyTRENEmo() != null && scf.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.TDMMode) {
            freeInterfaceList = filterInterfaceListForTDM(freeInterfaceList);
        }
        ArrayList freeUnallocatedInterfaces = new ArrayList();
        // Interface numbers 1 to 16 map to slots 0 to 15, so interface 3 marks allocatedIF[2]. A
        // number outside 1 to 16 throws inside the try; the error is logged and only the
        // interfaces collected up to that point are returned.
        boolean allocatedIF[] = new boolean[16];
        for (int x = 0; x < 16; x++) {
            allocatedIF[x] = false;
        }
        try {
            for (int j = 0; j < myEOCMainModel.getTblRowCount(); j++) {
                if (row != j) {
                    int ifIndex = ((InterfaceIDType) myEOCMainModel.getTblValueAt(j, 0)).getInt();
                    allocatedIF[ifIndex - 1] = true;
                }
            }
            // Passing 21 leaves the primary loop EOC's interface counted as free, and passing 22
            // does the same for the secondary loop EOC. Any other value counts both of them as
            // allocated.
            if (row != 21 && myEOCMainModel.getPrimaryEOC() != null) {
                int ifIndex = myEOCMainModel.getPrimaryEOC().getInterface().getInt();
                allocatedIF[ifIndex - 1] = true;
            }
            if (row != 22 && myEOCMainModel.getSecondaryEOC() != null) {
                int ifIndex = myEOCMainModel.getSecondaryEOC().getInterface().getInt();
                allocatedIF[ifIndex - 1] = true;
            }
            for (int i = 0; i < freeInterfaceList.length; i++) {
                if (allocatedIF[freeInterfaceList[i].getInt() - 1] == false) {
                    freeUnallocatedInterfaces.add(freeInterfaceList[i].getInterfaceID());
                }
            }
        } catch (Exception e1) {
            EMLogger.logError("Unexpected value encountered in interface", e1);
        }
        // The returned names keep the order of the free interface list.
        String retString[] = new String[freeUnallocatedInterfaces.size()];
        Iterator itr = freeUnallocatedInterfaces.iterator();
        int i = 0;
        while (itr.hasNext()) {
            retString[i++] = (String) itr.next();
        }
        return retString;
    }
    
//******keeps only the interfaces numbered 1 to 4; unused entries of the returned array stay null
    private InterfaceIDType[] filterInterfaceListForTDM(InterfaceIDType[] freeInterfaceList) {
        // The result always has length 4. With fewer than four matches, the unused slots stay
        // null. A null input gives four nulls.
        InterfaceIDType[] updatedList = new InterfaceIDType[4];
        int count = 0;
        for (int i = 0; freeInterfaceList != null && i < freeInterfaceList.length; i++) {
            if (freeInterfaceList[i].getInt() <= 4) {
                updatedList[count++] = freeInterfaceList[i];
            }
        }
        return updatedList;
    }

    /**
     * Rows of type NONE_EOC go into the table. Primary and secondary loop EOCs go into their own
     * slots, and a later item of the same loop type replaces an earlier one. Items of any other
     * loop type are logged and dropped. A null or empty list leaves the model unchanged.
     */
    private void updateEOClistToModel(ArrayList eocList) {
        if (eocList != null && !eocList.isEmpty()) {
            for (int i = 0; i < eocList.size(); i++) {
                EOCAllocModel eocAlloc = (EOCAllocModel) eocList.get(i);
                if (eocAlloc.getLoopType() == Q1LoopType.NONE_EOC) {
                    myEOCMainModel.addTblRow(eocAlloc);
                } else if (eocAlloc.getLoopType() == Q1LoopType.PRIMARY_EOC) {
                    myEOCMainModel.setPrimaryEOC(eocAlloc);
                } else if (eocAlloc.getLoopType() == Q1LoopType.SECONDARY_EOC) {
                    myEOCMainModel.setSecondaryEOC(eocAlloc);
                } else {
                    EMLogger.logError("unKnown Q1 Loop Type found.");
                }
            }
        }
    }
    
}
