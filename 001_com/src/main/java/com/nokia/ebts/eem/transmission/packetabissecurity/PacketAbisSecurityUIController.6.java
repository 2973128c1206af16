package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

/**
 * Controller for the packet Abis security screen.
 * It handles key-release updates for the tunnel ID row fields and the related plane settings
 * and error labels.
 */
public class PacketAbisSecurityUIController  implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer, ControllerInterface, ActionListener,FocusListener, KeyListener,ItemListener{
    /**
     * Each flag covers one tunnel ID: PLN1 for "1", PLN2 for "2" and PLN3 for "3". While a flag is
     * false, plane settings rows whose tunnel ID column holds that ID are marked as errors. All
     * three start true, so no such error appears until one is set false.
     */
    private boolean PLN1 = true;
    private boolean PLN2 = true;
    private boolean PLN3 = true;

    /**
     * Every handler reads this UI's fields and tables without a null check, so it must be set
     * before any key event arrives.
     */
    private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
	
	/**
	 * Updates the row 2 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the second tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld2SecondRowSelection(int a) {
		
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {
			// Reached only when the edited field and columns 1, 3 and 4 of the row are all blank
			// and DEL_BTN2_STS is set. If any of them holds text, an empty field changes nothing
			// here. Column 2 is read from the field rather than the table, because the text being
			// typed is in the editor and not yet in the model.
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			// Removing "2" takes the ID out of the plane settings drop down list, so it cannot be
			// picked for a plane while its tunnel row is empty.
			for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
			 }
		  }
		}
		}else {
			boolean itemPresent = false;
			// This shared builder flag is what lets a later clearing of the whole row disable the
			// button again. The empty-field check skips disabling while the flag is false.
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			// Whatever icon the button showed is replaced by the normal delete image before it is
			// enabled.
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			
			// The scan keeps "2" in the list at most once. A new entry is appended after the IDs
			// already there.
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1 ;i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
					itemPresent = true;				}}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2")  && !PLN2){

			// Row 0 is the management plane row. An error shows the bottom label and message as
			// well as the plane's own label.
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured"); 
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			// Clearing hides only the management plane label. The bottom label and its message are
			// left as they were.
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		// Row 1 pairs with the control plane label. If the cell holds any other ID, neither branch
		// runs and that row's state is untouched.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured"); 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		// Row 5 pairs with the site support label. Rows 2 to 4 are not checked for tunnel IDs
		// here.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}
	/**
	 * Updates the row 3 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the second tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld2ThirdRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {
			// Same rule as row 2, with ID "3" and DEL_BTN3_STS: columns 1, 3 and 4 must also be
			// blank before the button is disabled.
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
			for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3")){
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
				}
			}
		}	
		}else {
			boolean itemPresent = false;
			// Setting DEL_BTN3_STS here lets a later empty row disable the row 3 button again.
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			
			// Checking before adding keeps "3" in the drop down list at most once.
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount()-1;i++) {
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3")){
					itemPresent = true;
					
				}
			}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("3")  && !PLN3){
			// PLN3 alone decides whether plane rows that hold "3" are shown in error.
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                       
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("3") && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("3")  && !PLN3){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("3")  && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("3")  && !PLN3){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("3")  && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * This method will call the respective method for the Field to validate on key release.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3() 
	{
		//Validating Tunnel Id IP address on key realeased action.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText(),false);
		
		// getEditingRow returns -1 when no cell is being edited. That case, and any row past the
		// third, falls through to the branch that disables all three delete buttons.
		int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		// Calling the respective method based on the Row
		if(a == 0 ) {
			// The row index plus one gives the tunnel ID the row owns. Row 0 owns "1", row 1 owns
			// "2" and row 2 owns "3".
			keyReleasedActionForMyTunnelIPTableTxtFld3FirstRowSelection(a);
		} else if (a == 1 ) { 
			keyReleasedActionForMyTunnelIPTableTxtFld3SecondRowSelection(a);
		}else if (a == 2 ) { 
			keyReleasedActionForMyTunnelIPTableTxtFld3ThirdRowSelection(a);
		}else {
			// None of the delete buttons has its icon or the builder flags changed here, only its
			// enabled state.
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}
	
	/**
	 * Updates the row 1 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the third tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3FirstRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN1_STS) {
				// For field 3, columns 1, 2 and 4 are read from the table, since column 3 is the
				// one being edited. The casts expect each of those cells to hold a String, and a
				// null cell throws. Row 1 uses DEL_BTN1_STS and ID "1".
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
				for(int i =0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
					if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1")){
					myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
					}
				}
			}
		}else {
			boolean itemPresent = false;
			// Setting DEL_BTN1_STS lets a later empty row disable the row 1 button again.
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
			
			// "1" is added only if it is missing, so the list never holds it twice.
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1;i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
					itemPresent = true;
			}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("1") && !PLN1){
			// PLN1 alone decides whether plane rows that hold "1" are shown in error.
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");          
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("1") && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("1")  && !PLN1){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                       			    		 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("1")  && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("1")  && !PLN1){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("1")  && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}
	/**
	 * Updates the row 2 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the third tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3SecondRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ( (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {
				// For field 3, row 2 skips column 3 and reads columns 1, 2 and 4, since column 3
				// is the one being edited.
				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
				for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
						myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
				}	
			}
			}
		}else {
			boolean itemPresent = false;
			// DEL_BTN2_STS is the same flag the field 2 handler sets for row 2, so typing in
			// either field re-arms this row's delete button.
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1;i++) {
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
					itemPresent = true;}
			}

			// "2" is appended only when the scan above found no entry for it.
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2") && !PLN2){
			// PLN2 alone decides whether plane rows that hold "2" are shown in error.
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                        			    		 
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2") && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                        			    		 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	
}
