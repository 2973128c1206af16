package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JComponent;

public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer, ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener {
    private final PacketAbisSecurityBuilder myBuilder;    
    private TransmissionBaseController myTrsMainController;
    public EMState myEMStateType;
    private com.nokia.ebts.eem.transmission.transmissioncommon.StateChange<PacketAbisSecurityData> myPASStateChange;
    private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;    
    private PacketAbisSecurityUI myPacketAbisSecurityUI;    
    private PacketAbisSecurityData myPacketAbisSecurityData;    
    private TunnelIPRenderer myTunnelIPRenderer;    
    private PlaneSettingsRenderer myPlaneSettingsRenderer;    
    private PacketAbisSecurityCommissioningUI myPASCommissioningUI;    
    /**
     * updateModel branches on this value; anything other than LAUNCHED_IN_COMMISSIONING takes the
     * standalone path.
     */
    public ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
    private boolean isDataValid = true;
    
    private void initializeCommissioningTableModels() {
        // With zero or one item nothing is removed, so the combo keeps whatever first item it
        // already had.
        if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() > 1) {
            int itemCount = myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();
            // Repeatedly removes the item at index 1 until only the first item remains
            int i = 1;
            // Index 1 stays fixed because each removal shifts the later items down, and itemCount
            // shrinks instead, so the loop runs itemCount - 1 times. For example, 4 items give 3
            // removals, leaving only item 0.
            for (; i < itemCount; itemCount--) {
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
            }
        }

        myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
        myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));

        //Create initial table data values
        TunnelIPSettingRowData myTunnelIPRow1 = new TunnelIPSettingRowData(1, "", "", "", "");
        TunnelIPSettingRowData myTunnelIPdRow2 = new TunnelIPSettingRowData(2, "", "", "", "");
        TunnelIPSettingRowData myTunnelIPRow3 = new TunnelIPSettingRowData(3, "", "", "", "");

        PlaneSettingsRowData myPlaneRow1 = new PlaneSettingsRowData("Management plane", "Off", "AES-128-CBC", "");
        PlaneSettingsRowData myPlaneRow2 = new PlaneSettingsRowData("Control plane", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow3 = new PlaneSettingsRowData("User plane data", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow4 = new PlaneSettingsRowData("User plane voice", "Off", "AES-128-CBC", "");
        PlaneSettingsRowData myPlaneRow5 = new PlaneSettingsRowData("ToP plane", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow6 = new PlaneSettingsRowData("Site support", "Off", "AES-128-CBC", "");

        myTunnelIPRenderer = new TunnelIPRenderer();
        myPlaneSettingsRenderer = new PlaneSettingsRenderer();

        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow1);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPdRow2);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow3);
        // Renderers are registered per column class, not per column. Every column sharing the
        // class of columns 1 to 4 is drawn by myTunnelIPRenderer as well.
        for (int i = 1; i < 5; i++) {
            myPASCommissioningUI.getTunnelIPSettingsTable().setDefaultRenderer(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getColumnClass(i), myTunnelIPRenderer);
        }
        // Plane rows are written in place at indexes 0 to 5, while tunnel rows are appended with
        // addRow. Running this method again adds three more tunnel rows.
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow1, 0);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow2, 1);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow3, 2);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow4, 3);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow5, 4);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow6, 5);

        // The cast holds only while columns 0 to 3 all resolve to myTunnelIPRenderer through their
        // column class. A column whose class maps to another renderer would throw
        // ClassCastException here. Rows 0 to 2 are the three rows added above.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j)).setInfo(i, j, "");
            }
        }
        for (int i = 0; i < 4; i++) {
            myPASCommissioningUI.getPlaneSettingsTable().setDefaultRenderer(myPASCommissioningUI.getPlaneSettingsTable().getModel().getColumnClass(i), myPlaneSettingsRenderer);
        }
        // This clears columns 1 to 4 of each of the three tunnel rows; column 0 is left as set by
        // the row data.
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 4);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 4);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 4);

        // These cell values repeat the defaults of myPlaneRow1 to myPlaneRow6, and the two sets
        // must be kept in step. Column 1 is the on/off state, column 2 the algorithm, and column 3
        // starts empty.
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 0, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 1, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 2, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 3, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 4, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 5, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 5, 3);

        // The cast depends on the renderer registration above for column 3's class. It must
        // therefore stay after that loop.
        for (int i = 0; i < 6; i++) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(i, 3)).setInfo(i, 3, "");
        }
    }

    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return new JComponent[1];
    }

    /**
     * An acknowledged command clears both the edit and the error marker for this function in the
     * navigation.
     */
    public void notifyAck() {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        EMLogger.logMethodExit();
    }

    /**
     * The progress indication is removed before the dialog opens. A failure to show the dialog is
     * only logged, and the command argument is not used.
     */
    public void notifyNack(String command) {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        try {
            myBuilder.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC), "Packet Abis Security");
        } catch (EMException myEx) {
            EMLogger.logError("Error dispalying the error dialogue.");
        }
        EMLogger.logMethodExit();
    }

    public void setMyEMStateType(EMState myEMStateType) {
        this.myEMStateType = myEMStateType;
    }

    public void showF1Help() {
    }

    /**
     * Only the standalone UI is deregistered here.
     */
    public void suspendController() {
        EMLogger.logMethodEntry();
        myObserver.deRegister(myPacketAbisSecurityUI);
        EMLogger.logMethodExit();
    }

    public void updateModel() {
        EMLogger.logMethodEntry();
        // In commissioning the data comes from updateDataModel; otherwise it is read back from the
        // standalone UI's combo and checkboxes.
        if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateDataModel();
        } else {
            myPASStateChange.refresh();
            // Without the standalone UI, only the refresh above happens and no values are written
            // back.
            if (null != myPacketAbisSecurityUI) {
                // The combo index order must be 0 Enabled, 1 Disabled, 2 Automatic. Any other
                // index, such as -1 when nothing is selected, leaves the ICMP mode unchanged.
                int myTempIndex = myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedIndex();
                switch (myTempIndex) {
                    case 0: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
                        break;
                    }
                    case 1: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
                        break;
                    }
                    case 2: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
                        break;
                    }
                }
                // A selected checkbox maps to ENABLED and a cleared one to DISABLED.
                myPacketAbisSecurityData.getMyFirewallData().setIcmpRedirectState((myPacketAbisSecurityUI.getMyICMPredirectCheckbox().isSelected() == true ? State.ENABLED : State.DISABLED));
                myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState((myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected() == true ? State.ENABLED : State.DISABLED));
                myPASStateChange.update(myPacketAbisSecurityData);
                myPacketAbisSecurityUI.update();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This replaces the data object before pushing it to the state change, so later updateModel
     * calls write into this instance.
     */
    public void updateDataFromInitialFetch(PacketAbisSecurityData packetAbisSecurityData) {
        EMLogger.logMethodEntry();
        myPacketAbisSecurityData = packetAbisSecurityData;
        myPASStateChange.update(myPacketAbisSecurityData);
        myPASStateChange.refresh();
        EMLogger.logMethodExit();
    }

    /**
     * Both UIs are refreshed when present. The edit marker is cleared only when the standalone UI
     * exists.
     */
    public void notifyUpdate() {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        if (null != myPacketAbisSecurityUI) {
            myPacketAbisSecurityUI.update();
            myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        }
        
        if (null != myPASCommissioningUI) {
            myPASCommissioningUI.update();
        }
        EMLogger.logMethodExit();
    }

    public ControllerId getControllerID() {
        return null;
    }

    public void setState(EMState emState) {
        myEMStateType = emState;
    }
    
    public boolean isDataValid(){
        return isDataValid;
    }

    /**
     * This listener and the key listener dereference myPASCommissioningUI without a null check.
     * They may only be attached once the commissioning UI is set.
     */
    @Override
    public void focusGained(FocusEvent fe) {
        // The general checks run on every focus gain, before the source-specific ones.
        validateGeneral();
        // Only the row being edited gets the third "Probe" choice in this combo; for every other
        // row it is removed again at index 2. The item-count checks keep repeated focus events
        // from adding or removing it twice.
        if (fe.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld2()) {
            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 0) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld2().getItemCount() > 2) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeItemAt(2);
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().setMaximumRowCount(2);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }

            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 0) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld2().getItemCount() < 3) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld2().addItem("Probe");
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().setMaximumRowCount(3);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }
        } else if (fe.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld3()) {
            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 3) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld3().getItemCount() < 3) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld3().addItem("NULL");
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().setMaximumRowCount(3);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }

            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 3) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld3().getItemCount() > 2) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld3().removeItemAt(2);
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().setMaximumRowCount(2);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }
        } else if (fe.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText()) {
            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        } else if (fe.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText()) {
            validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        } else if (fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld1() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld2() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld3() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld4()) {
        }

        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();

        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
    }
    
    @Override
    public void focusLost(FocusEvent fe) {
        // Both tables are validated whatever component lost focus. nextBtnLogic runs last so that
        // it sees the outcome of those checks.
        tableTunnelIPValidate();
        tablePlaneValidate();
        
        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();
        
        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
        
        nextBtnLogic();
    }
    
    @Override
    public void keyPressed(KeyEvent ke) {
       
    }
    
    @Override
    public void keyReleased(KeyEvent ke) {
      
          // The general checks run before the per-field handling. The repaints and nextBtnLogic
          // follow so that they reflect this key's validation.
          validateGeneral();
         if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld1()) {
            keyRealeasedActionForMyTunnelIPTableTxtFld1();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld2()) {
            keyReleasedActionForMyTunnelIPTableTxtFld2();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld3()) {
            keyReleasedActionForMyTunnelIPTableTxtFld3();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld4()) {
            keyReleasedActionForMyTunnelIPTableTxtFld4();
        } else if (ke.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText()) {
            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        } else if (ke.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText()) {
            validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        }
        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
     
        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();
        
        myPASCommissioningUI.repaint();
        
         nextBtnLogic();
    }
    
    @Override
    public void keyTyped(KeyEvent ke) {
        
    }
    
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1() {
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText(), false);     
                         // This is the table's editing row, which is -1 when no cell is being
                         // edited. That case, like any row beyond 2, disables all three
                         // delete/undo buttons.
                         int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if(a == 0){
            keyRealeasedActionForMyTunnelIPTableTxtFld1FirstRowSelection(a);
       
        }else if(a == 1){
            keyRealeasedActionForMyTunnelIPTableTxtFld1SecondRowSelection(a);
        }else if(a == 2){    
            keyRealeasedActionForMyTunnelIPTableTxtFld1ThirdRowSelection(a);
        }else{
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }
}
