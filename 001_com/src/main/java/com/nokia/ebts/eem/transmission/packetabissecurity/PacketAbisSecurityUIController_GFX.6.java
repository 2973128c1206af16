package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.util.EMImageIcon;

/**
 * Key-release handling for the tunnel IP settings table. Typing into or clearing the Subnet or
 * Destination editor of row n enables or disables that row's delete button. It also adds or
 * removes tunnel ID n in the plane settings tunnel ID list, then re-checks every plane that has ID
 * n selected.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController {

    /**
     * Every handler dereferences this without a null check, so it must be set before any key event
     * arrives.
     */
    private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
	/**
	 * PLN1 to PLN3 are read as whether tunnel ID 1, 2 or 3 may be chosen by a plane. When one is
	 * false, a plane selecting that ID gets the "Selected Tunnel ID is not configured" error. All
	 * start true.
	 */
	private boolean PLN1 = true;
	private boolean PLN2 = true;
	private boolean PLN3 = true;


    /**
     * @brief This method enables/disables tunnel ID2 and perform the required validations when a text is entered in SubnetMask field present in the row 2.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtSubnetSecondRowSelection(int a) {

        // Emptiness of the edited cell comes from the live editor text, because the table model
        // value is not updated until editing stops. The tunnel ID handled is always "2", whatever
        // row a is; a only selects which table row's other cells are checked.
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText())) {
            // Column 2 is left out here because it is the cell being edited. A null cell fails
            // "".equals and counts as filled, so the button stays enabled, and a non-String cell
            // value would throw on the cast.
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
                // The scan runs from the last index down so that removeItemAt does not shift items
                // not yet visited, and every copy of "2" is removed. For items "1","2","3": i
                // starts at 2 and keeps "3", removes "2" at index 1, then keeps "1", leaving
                // "1","3".
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row2_subnetFld = false;
            // Setting this shared flag is what later lets the empty-row branch disable the button
            // again. Until text has been typed into row 2, that branch does nothing.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true); 
            // Adding only when "2" is absent keeps a single "2" in the list however many keys are
            // released. addItem appends, so the list order follows the order in which rows were
            // first filled.
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row2_subnetFld = true;
                }
            }
            if(!itemPresent_t1_row2_subnetFld){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
            }
        }

        // Rows 0, 1 and 5 of column 3 are checked, each paired with its own error label
        // (management, control, site support). A plane is marked or cleared only when it has "2"
        // selected; planes on other IDs are left alone. The column 3 renderer must be a
        // PlaneSettingsRenderer or the cast throws.
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            // Clearing hides only this plane's label and cell marker; the shared bottom error
            // label and message set by the other branch are not touched.
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }   

    /**
     * @brief This method enables/disables tunnel ID3 and perform the required validations when a text is entered in SubnetMask field present in the row 3.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtSubnetThirdRowSelection(int a) {

        // Same rules as the row 2 subnet handler, applied to tunnel ID "3", DEL_BTN3_STS and PLN3.
        // Column 2 again comes from the editor text rather than the table.
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText())) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));	
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
                // Reverse scan so removals do not skip items; all copies of "3" go.
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row3_subnetFld = false;
            // This flag gates the later disable of the row 3 button, as DEL_BTN2_STS does for row
            // 2.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row3_subnetFld = true;
                }
            }
            if(!itemPresent_t1_row3_subnetFld){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
            }
        }

        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }    

    /**
     * @brief This method validates the Destination field and sets the delete buttons appropriately for the row being edited.
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestination() {
        // The address is validated before the editing row is looked up, so the check runs even
        // when no row is being edited.
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText(),false);
        // getEditingRow returns -1 when no cell is being edited. That case, and any row past 2,
        // falls to the last branch, which disables all three delete buttons. Row index n maps to
        // tunnel ID n+1.
        final int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (a==0) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationFirstRowSelection(a);
        }
        else if (a==1) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationSecondRowSelection(a);
        }
        else if (a==2) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationThirdRowSelection(a);
        }  
        else {
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }

    /**
     * @brief This method enables/disables tunnel ID1 and perform the required validations when a text is entered in Destination field present in the row 1.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationFirstRowSelection(int a) {
         
        // The destination handlers read columns 1, 2 and 4 from the table and take the edited cell
        // from the editor text, leaving out column 3; the subnet handlers leave out column 2
        // instead.
        if(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText().equals("")) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN1_STS) {
                myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
                // Reverse scan so removeItemAt does not skip the item after a removed one.
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row1_dest = false;
            // Once text is typed into row 1, this flag lets a later clearing of the row disable
            // its delete button.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true); 
            // The item is added only when "1" is absent, so repeated key releases never duplicate
            // it.
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row1_dest = true;
                }
            }
            if(!itemPresent_t1_row1_dest){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
            }
        }

        // The three plane checks share one bottom message; whichever plane errs last leaves the
        // same text in place.
        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }

        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }

    /**
     * @brief This method enables/disables tunnel ID2 and perform the required validations when a text is entered in Destination field present in the row 2.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationSecondRowSelection(int a) {

        // Same rules as the row 1 destination handler, applied to tunnel ID "2", DEL_BTN2_STS and
        // PLN2. The plane checks below match those of the row 2 subnet handler.
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText())) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
                // Reverse scan so every "2" is removed without skipping shifted items.
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row2_dest = false;
            // Shared with the row 2 subnet handler, so text typed into either field arms the
            // disable branch of both.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row2_dest = true;
                }
            }
            if(!itemPresent_t1_row2_dest){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
            }
        }

        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }   
}
