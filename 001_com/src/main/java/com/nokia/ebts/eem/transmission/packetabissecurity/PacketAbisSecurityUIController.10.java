package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Controller for the Packet Abis security pages. It handles the commissioning UI's field, table
 * and checkbox events. Most pass or fail flags are static fields on PacketAbisSecurityBuilder, so
 * they are shared by every instance and outlive this controller.
 */
public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer,
        ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener {
    private boolean isDataValid = true;
    private PacketAbisSecurityUI myPacketAbisSecurityUI;
    private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
    private PacketAbisSecurityData myPacketAbisSecurityData;
    private PacketAbisSecurityData myPacketAbisSecurityDataForSnapshot;
    private final PacketAbisSecurityBuilder myBuilder;
    private com.nokia.ebts.eem.transmission.transmissioncommon.StateChange<PacketAbisSecurityData> myPASStateChange;
    private com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery<PacketAbisSecurityData> myPASStateQuery;
    private boolean subRow0 = true;
    private boolean subRow1 = true;
    private boolean subRow2 = true;
		
    /**
     * The result is checked against rowIndex, but the subRow flags follow the table's current
     * editing row. These two can differ. An editing row outside 0 to 2, such as -1 when nothing is
     * being edited, changes no flag.
     */
    private ValidationResponse validateSubnetMaskForNonEmpty(String subNetMask, int rowIndex) {
        ValidationResponse ret = validateSubNet(subNetMask);
        boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(subNetMask);
        boolean isBTSNetIP = isIpBtsSubnetReserved(subNetMask);
        boolean isIPInvalidAllZeros = isIPInvalidAllZeros(subNetMask);

        // A mask that validateSubNet accepts is still turned into a FORMAT_ERROR if it is all
        // ones, reserved for the BTS subnet, or all zeros.
        if (isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros) {
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        }
        int editingRow = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR) {

            if (editingRow == 0) {
                subRow0 = true;
            } else if (editingRow == 1) {
                subRow1 = true;
            } else if (editingRow == 2) {
                subRow2 = true;
            }
        } else {
            if (editingRow == 0) {
                subRow0 = false;
            } else if (editingRow == 1) {
                subRow1 = false;
            } else if (editingRow == 2) {
                subRow2 = false;
            }

        }
        // TUNn becomes true only when columns 1 to 3 of that row are all non-blank, whatever the
        // mask result. This method never sets TUNn back to false.
        if ((!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 1).toString().trim().equals("")))
                && (!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2).toString().trim().equals("")))
                && (!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 3).toString().trim().equals("")))) {
            if (rowIndex == 0) {
                PacketAbisSecurityBuilder.TUN1 = true;

            } else if (rowIndex == 1) {
                PacketAbisSecurityBuilder.TUN2 = true;

            } else if (rowIndex == 2) {
                PacketAbisSecurityBuilder.TUN3 = true;

            }

        }

        return ret;
    }

    /**
     * Only a FULL_OCTET response counts as valid. Every other response type is marked invalid,
     * even if it is not an error type.
     */
    public ValidationResponse validateSubNet(String ipAdd) {

        ValidationResponse validationRes = TransmissionUtilities.validateSubNetMask(ipAdd);
        if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            validationRes.setValid(true);
        } else {
            validationRes.setValid(false);
        }

        return validationRes;
    }

    /**
     * @return the Validate the numeric fields and sets the state accordingly
     */
    public boolean tableTunnelIPValidate() {

        // Each pass replaces error with the array of the renderer just fetched. The array checked
        // below is the one from row 2, column 4. It must be at least 3 by 5, with no null entries
        // in rows 0 to 2, columns 1 to 4.
        String[][] error = null;
        for (int i = 0; i < 3; i++) {
            for (int j = 1; j < 5; j++) {
                error = ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j))
                        .getErrorArray();
            }
        }
        // The first "Error" cell shows its row's label and returns false at once. Rows before it
        // have already had their labels hidden. Rows after it keep whatever label state they had.
        for (int i = 0; i < 3; i++) {
            for (int j = 1; j < 5; j++) {
                if (error[i][j].equals("Error")) {
                    if (i == 0) {
                        myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl().setVisible(true);
                    } else if (i == 1) {
                        myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl().setVisible(true);
                    } else if (i == 2) {
                        myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl().setVisible(true);
                    }

                    myPASCommissioningUI.updateUI();
                    return false;
                } else if (!error[i][j].equals("Error")) {
                    if (i == 0) {
                        myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl().setVisible(false);
                    } else if (i == 1) {
                        myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl().setVisible(false);
                    } else if (i == 2) {
                        myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl().setVisible(false);
                    }


                }
            }
        }
        myPASCommissioningUI.updateUI();
        return true;
    }//end of validate method

    public boolean tablePlaneValidate() {

        String[][] error = null;
        // Renderers are fetched for plane rows 0 to 5, but only rows 0 to 2 of column 3 in the
        // kept array are checked below.
        for (int j = 0; j < 6; j++) {
            error = ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(j, 3))
                    .getErrorArray();
        }
        for (int i = 0; i < 3; i++) {

            // On the first error found, the bottom error labels are shown with a fixed message,
            // and checking stops.
            if (error[i][3].equals("Error")) {
                myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
                myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
                myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");


                return false;
            }

        }
        return true;
    }//end of validate Plane Table method 
    
     /**
      * The Mand markers are set first, so the plane table shows the current PLANE_CHECK flags
      * whether or not validation passes.
      */
     public void nextBtnLogic() {
     setPlanesettingsRendererStates();
     TransmissionMainCommWizardUIController transmissionController = null;
     try {
     transmissionController =
     (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
     } catch (EMException e) {
     e.printStackTrace();
     }
     // The two table validations run first and also refresh the row error labels as a side effect.
     // Because && short-circuits, a tunnel table failure skips tablePlaneValidate, and its bottom
     // label is not refreshed on that pass.
     if (((tableTunnelIPValidate()) && ((tablePlaneValidate())) && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK1)
     && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK2) && (PacketAbisSecurityBuilder.TUNNELIP_CHECK)
     && (PacketAbisSecurityBuilder.PLANE_CHECK1) && (PacketAbisSecurityBuilder.PLANE_CHECK2)
     && (PacketAbisSecurityBuilder.PLANE_CHECK3)) && (PacketAbisSecurityBuilder.TUN1)
     && (PacketAbisSecurityBuilder.TUN2) && (PacketAbisSecurityBuilder.TUN3)
     && ((PacketAbisSecurityBuilder.PLANE_ERR_CHECK1) && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK2)
     && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3))) {
     transmissionController.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
     // An EMImageIcon with an empty path clears the error marker on both tabs.
     myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
     myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));
     isDataValid = true;
     } else {
     nextBtnLogicForValidationFail(transmissionController);
     }
     }    

    /**
     * Here we are setting the error icons on planeSettings table based on
     * validations
     */
    private void setPlanesettingsRendererStates() {
        // The same Fld4 editor gets setMandatoryEntry three times in this method. The last call,
        // driven by PLANE_CHECK3, decides its final state. Markers go on plane rows 0, 1 and 5.
        if (PacketAbisSecurityBuilder.PLANE_CHECK1) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Mand");
        }
        if (PacketAbisSecurityBuilder.PLANE_CHECK2) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Mand");
        }
        if (PacketAbisSecurityBuilder.PLANE_CHECK3) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Mand");
        }
    }

    /**
     * Called only when the full check in nextBtnLogic has failed. Each tab then gets its own
     * marker. Tab 0 depends on the global IP checks and PRE_SHARED_CHECK. Tab 1 depends on the
     * table, tunnel, plane and MTIMER checks.
     */
    private void nextBtnLogicForValidationFail(TransmissionMainCommWizardUIController transmissionController) {

        transmissionController.setNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        isDataValid = false;
        
        // PRE_SHARED_CHECK appears here but not in the pass condition of nextBtnLogic. So a
        // failure caused only by other flags can still leave tab 0 unmarked.
        if((PacketAbisSecurityBuilder.GLOBAL_IP_CHK2) && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK1) && 
                (PacketAbisSecurityBuilder.PRE_SHARED_CHECK)){
               myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
            } else{
           myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));     
            }
        
        
        // Both table validations run again here, and their row and bottom error labels are
        // refreshed a second time.
        if ( (tableTunnelIPValidate()) && (tablePlaneValidate()) && (PacketAbisSecurityBuilder.MTIMER_CHECK)
                && (PacketAbisSecurityBuilder.TUNNELIP_CHECK)
                && (PacketAbisSecurityBuilder.PLANE_CHECK1) && (PacketAbisSecurityBuilder.PLANE_CHECK2)
                && (PacketAbisSecurityBuilder.PLANE_CHECK3) && (PacketAbisSecurityBuilder.TUN1)
                && (PacketAbisSecurityBuilder.TUN2) && (PacketAbisSecurityBuilder.TUN3)
                && ((PacketAbisSecurityBuilder.PLANE_ERR_CHECK1)
                && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK2) && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3))) {
            myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));
        }else{
            myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(ImagesPath.ERROR_IMG));
        }

    }    
    

    /**
     * Detaches this controller from the commissioning UI's fields. In Swing, removing a listener
     * that was never added has no effect.
     */
    public void removeListeners() {
        myPASCommissioningUI.getMyTunnelIPTableTxtFld2().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld1().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld3().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld4().removeFocusListener(this);
        myPASCommissioningUI.getMyGlobalIPSecCheckBox().removeActionListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld2().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld1().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld3().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld4().removeKeyListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeActionListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeFocusListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeItemListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeActionListener(this);
        myPASCommissioningUI.getMySAIKERekeyTimeText().removeKeyListener(this);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeKeyListener(this);
        myPASCommissioningUI.getMySAIKERekeyTimeText().removeFocusListener(this);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeFocusListener(this);
    }

    public PacketAbisSecurityData getLatestPASData() {

        return myPacketAbisSecurityData;
    }
    
    /**
     * Writes the firewall settings into the TRENE MO of tempModel. Live widget values are used
     * when the UI exists; otherwise the values come from the current state query. If the MO is
     * null, nothing is written.
     */
    public void prepareForNodeSave(SCFDataModel tempModel) {

        TRENEmo  myTempMo = tempModel.getMyTRScmData().getMyTRENEmo();
        PacketAbisSecurityData myTempData = myPASStateQuery.get();
        
        if (null != myTempMo){
            if ( null != myPacketAbisSecurityUI ){
             myTempMo.setIcmpRedirectEnabled(myPacketAbisSecurityUI.getMyICMPredirectCheckbox().isSelected() ?
                 State.ENABLED.toString() : State.DISABLED.toString());
             
             int myTemValue = myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedIndex();
             
             // Combo index 0 maps to Enabled, 1 to Disabled and 2 to Automatic. Any other index,
             // such as -1 when nothing is selected, leaves the MO's existing ICMP mode unchanged.
             switch( myTemValue ) {
                 case 0:
                     myTempMo.setIcmpMode( IcmpModeType.Enabled ); 
                     break;
                 case 1:
                     myTempMo.setIcmpMode( IcmpModeType.Disabled );
                     break;
                 case 2:
                     myTempMo.setIcmpMode( IcmpModeType.Automatic );  
                     break;
                 default:
                     break;
             }
             
             myTempMo.setPktFilterRule( myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected() ? 
                 State.ENABLED.toString() : State.DISABLED.toString() );
            }else{
             myTempMo.setIcmpRedirectEnabled ( myTempData.getMyFirewallData().getIcmpRedirectState().toString() );
             myTempMo.setIcmpMode( myTempData.getMyFirewallData().getICMPMode() );
             myTempMo.setPktFilterRule( myTempData.getMyFirewallData().getPacketFilterState().toString() );
            }
        }
    }



    /**
     * Loads security and firewall data from the SCF model into the held data, stores it in the
     * state, then notifies observers. The IP security part is skipped when the model or its IP
     * security MO is null. The firewall part below reads tempScfModel without that check.
     */
    public void updateUI(SCFDataModel tempScfModel) {
        if ( (tempScfModel != null) && (tempScfModel.getMyTRScmData().getMyIPSecurityMo() != null)) {
            myPacketAbisSecurityData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap
                    .get(tempScfModel.getMyTRScmData().getMyIPSecurityMo().getGlobalIpSecState()).toString());

            ArrayList myItemList1 = tempScfModel.getMyTRScmData().getMyIPSecurityMo().getMyPlaneSettingsItemList();
            for (Iterator myIter1 = myItemList1.iterator(); myIter1.hasNext();) {
                PlaneSettingsItem myPlaneSettingsItem = (PlaneSettingsItem) myIter1.next();
                // Planes are matched by exact display string. An item with any other plane name is
                // ignored.
                if (myPlaneSettingsItem.getPlane().equals("Management plane")) {
                    myPacketAbisSecurityData.getMyMPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("Control plane")) {
                    myPacketAbisSecurityData.getMyCPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("User plane data")) {
                    myPacketAbisSecurityData.getMyUserPlaneDataSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("User plane voice")) {
                    myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("ToP plane")) {
                    myPacketAbisSecurityData.getMyTopPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("Site support")) {
                    myPacketAbisSecurityData.getMySSEPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                }
            }
            ArrayList myItemList2 = tempScfModel.getMyTRScmData().getMyIPSecurityMo().getMyTunnelSettingsItemList();
            for (Iterator myIter2 = myItemList2.iterator(); myIter2.hasNext();) {
                TunnelSettingsItem myTunnelSettingsItem = (TunnelSettingsItem) myIter2.next();
                // Tunnel id "1" sets the M-plane gateway IP, "2" the CUT-plane gateway IP and "3"
                // the SSE-plane gateway IP. Other ids are ignored.
                if (myTunnelSettingsItem.getTunnelId().equals("1")) {
                    myPacketAbisSecurityData.getMyMplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                } else if (myTunnelSettingsItem.getTunnelId().equals("2")) {
                    myPacketAbisSecurityData.getMyCUTplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                } else if (myTunnelSettingsItem.getTunnelId().equals("3")) {
                    myPacketAbisSecurityData.getMySSEplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                }
            }
        }
        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(
                tempScfModel.getMyTRScmData().getMyTRENEmo().getIcmpMode());
        // Both state conversions share one try block. If the ICMP redirect value cannot be
        // converted, the packet filter state is not read either, and it keeps its previous value.
        try{
        myPacketAbisSecurityData.getMyFirewallData().setIcmpRedirectState(
                State.getTscForMO(tempScfModel.getMyTRScmData().getMyTRENEmo().getIcmpRedirectEnabled()));
        myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(
                State.getTscForMO(tempScfModel.getMyTRScmData().getMyTRENEmo().getPktFilterRule()));}
        catch(EMException e){
            EMLogger.logError("Unable to get read the value from Mo");
        }    
        // The state store is updated before notifyUpdate is called.
        myPASStateChange.update(myPacketAbisSecurityData);
        notifyUpdate();
    }

    public PacketAbisSecurityData getPacketAbisSecurityDataForSnapshot() {
        return myPacketAbisSecurityDataForSnapshot;
    }

    public void setPacketAbisSecurityDataForSnapshot(PacketAbisSecurityData myPacketAbisSecurityDataForSnapshot) {
        EMLogger.logMethodEntry();
        this.myPacketAbisSecurityDataForSnapshot = myPacketAbisSecurityDataForSnapshot;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myBuilder
     */
    public PacketAbisSecurityBuilder getMyBuilder() {
        return myBuilder;
    }
}
