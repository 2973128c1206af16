package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;

/**
 * Controller for the packet Abis security commissioning view; all check and delete-button flags it
 * reads and writes are static fields of PacketAbisSecurityBuilder, so every instance shares them.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController {
	
	private boolean subRow0 = true;
	private boolean subRow1 = true;
	private boolean subRow2 = true;
	private boolean row01 = true;
	private boolean row03 = true;
	private boolean row04 = true;
	private boolean row11 = true;
	private boolean row13 = true;
	private boolean row14 = true;
	private boolean row21 = true;
	private boolean row23 = true;
	private boolean row24 = true;
	private boolean PLN1 = true;
	private boolean PLN2 = true;
	private boolean PLN3 = true;
	
	private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
	/**
	 * Shared builder singleton; sendCommand hands out its creator, not a fresh one.
	 */
	private final PacketAbisSecurityBuilder_GFX myBuilderGFx;
	private TransmissionBaseController myTrsMainController;
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
	public EMState myEMStateType;
	private TunnelIPRenderer myTunnelIPRenderer;
	private PlaneSettingsRenderer myPlaneSettingsRenderer;
	private LicensingUtility myLicenceUtilityRef;
	private EMImageIcon myLicenceIcon;
	private String myLicenceTooltip;
	private Action myAction;
	private Action myDeleteUndoRow1Action;
	private Action myDeleteUndoRow2Action;
	private Action myDeleteUndoRow3Action;	
	private boolean myIsIPSecSupported = false;
	private boolean isDataValid = true;
	
	/**
	 * Creates a new instance of Packet Abis SecurityUIController.
	 */
	public PacketAbisSecurityUIController_GFX() {
		super();
		// This constructor leaves myContextType at whatever the superclass set.
		myBuilderGFx = PacketAbisSecurityBuilder_GFX.getInstance();
	}

	/**
	 * @param contextType the context in which the controller is used
	 */
	public PacketAbisSecurityUIController_GFX(ContextType contextType) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilderGFx = PacketAbisSecurityBuilder_GFX.getInstance();
		EMLogger.logMethodExit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent theEvent) {

		EMLogger.logMethodEntry();
		// "Probe" and "SA encryption algorithm" commands are ignored here without logging.
		if (!(theEvent.getActionCommand().equals("Probe"))&&!(theEvent.getActionCommand().equals("SA encryption algorithm"))) {
			if (theEvent.getActionCommand().equals("Tunnel ID")) {
					tunnelIDAction();
				

			} else if (theEvent.getActionCommand().equals("PAS")) {
				myTransmissionMainUIController
						.launchUI(MenuItemIdTSC.PACKET_ABIS_SECURITY);

			} else if (theEvent.getSource() == myPASCommissioningUI
					.getMyIKEAUTHText()) {
				// Next-button state is not recomputed while offline.
				if (myEMStateType != EMState.OFFLINE) {
					nextBtnLogic();
				}
			} else if(theEvent.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()){
				
					// A tunnel ID or IPSec change can validate or invalidate any plane, so all
					// three tunnel slots are rechecked against their delete-button status, not
					// just the edited one.
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
				
				
			}else if(theEvent.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec()){
				
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
				
			}else {
				EMLogger.logError("Action Not defined "+theEvent.getActionCommand());
			}
		}
	}

	

	private void commonValidation() {
		if (null != myPASCommissioningUI) {
			// Plane checks are recomputed before the bottom label is set, and nextBtnLogic runs
			// last so the button sees the updated flags.
			commonValidationForPlaneSettingsRow();

			// The bottom label follows the PLANE_ERR_CHECK flags, which
			// tunnelIDActionBasedOnValidTunnelID sets, not the PLANE_CHECK flags computed just
			// above.
			if (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 && PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 && PacketAbisSecurityBuilder.PLANE_ERR_CHECK1) {
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			} else if (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 == false || PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 == false ||  PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 == false) {
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			}
			tableTunnelIPValidate();
			tablePlaneValidate();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			nextBtnLogic();
		}

	}

	/**
	 * Prepares and returns PacketAbisSecurityCmdCreator
	 * 
	 * @return PacketAbisSecurityCmdCreator to indicate that QC1 has to be
	 *         issued
	 */
	public Q1CmdCreator sendCommand()  {
		// The mode is written onto the shared creator on every call, replacing the previous
		// caller's mode.
		final PacketAbisSecurityQ1CmdCreator myPacketAbisSecurityQ1CmdCreator = myBuilderGFx
		.getPacketAbisSecurityCmdCreator();
		
		// Fetch everything when IPSec is supported, otherwise only the firewall data.
		if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
			myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);		
		}
		else {
			myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
		}
		
		return myPacketAbisSecurityQ1CmdCreator;
	}

	
	/**
	 * 
	 * Purpose: Validate the Planesetting parameters in the three rows
	 * 
	 */
	private void commonValidationForPlaneSettingsRow() {
		// Row 0 passes when it is "Off", or when it is on and the tunnel ID combo has a non-empty
		// selection; a failure marks the combo mandatory.
		if (((((!((DefaultCellEditor) myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(
				0, 1)).getCellEditorValue()
				.toString().trim().equals("Off")) && (!""
				.equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
						.getSelectedItem().toString().trim()
						.toString())))) || ((DefaultCellEditor) myPASCommissioningUI
				.getPlaneSettingsTable().getCellEditor(0,
						1)).getCellEditorValue().toString()
				.trim().equals("Off"))) {
			PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(true);

		}


		// Rows 1 to 4 are checked as one group that uses row 1's tunnel ID in column 3. For
		// example, all four "Off" gives true; row 2 on with row 1's tunnel empty gives false; row
		// 2 on with row 1's tunnel "2" gives true.
		if ((((((myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(1,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(2,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(3,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(4,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) || (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(1,
						3)).getCellEditorValue().toString()
				.trim().equals("")) {

			if (!(myPASCommissioningUI.getPlaneSettingsTable()
					.getCellEditor(1,
							1)).getCellEditorValue().toString()
					.trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(2,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(3,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(4,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")) {

				PacketAbisSecurityBuilder.PLANE_CHECK2 = false;

			} else {

				PacketAbisSecurityBuilder.PLANE_CHECK2 = true;

			}

		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
		}

		// Row 5 passes when it is "Off", or when it is on with a non-empty tunnel ID in column 3.
		if ((!(myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(5,
						1)).getCellEditorValue().toString()
				.trim().equals("Off") && !(myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(5,
						3)).getCellEditorValue().toString()
				.trim().equals(""))
				|| ((myPASCommissioningUI
						.getPlaneSettingsTable()
						.getCellEditor(5,
								1)).getCellEditorValue()
						.toString().trim().equals("Off"))) {
			PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK3 = false;
		}

	}

	
	/**
	 * 
	 * Purpose: Validate the tunnel ID scenarios in the planesettings table
	 * 
	 */
	private void tunnelIDAction() {		
		
		// "1" to "3" are the only tunnel IDs handled; the matching DEL_BTN*_STS flag decides
		// whether the selection counts as valid. At most one branch matches, since the combo holds
		// a single selection.
		if ("1".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN1_STS){
			tunnelIDActionBasedOnValidTunnelID();
		}else if("1".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN1_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		if ("2".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN2_STS){
			
			tunnelIDActionBasedOnValidTunnelID();
		}else if("2".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN2_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		if("3".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN3_STS){
			
			tunnelIDActionBasedOnValidTunnelID();
		}else if("3".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN3_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		
		
		// An empty selection clears the error marker on the row being edited. The row's check then
		// passes only if that plane is "Off".
		if ("".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())) {
			// Only rows 0, 1 and 5 carry a tunnel ID; any other editing row, including -1 when
			// nothing is being edited, changes nothing.
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
				}
				myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
			}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
				// Rows 1 to 4 share row 1's tunnel, so the control plane check passes only if all
				// four are "Off".
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK2 = false;
				}
				myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
			}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK3 = false;
				}
				myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
			}
			
		} else {

			// Revalidate the planesetting table values.
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			// Only a non-empty selection triggers the full validation; the empty case updates just
			// the edited row's flag and label.
			commonValidation();
		}

	}
	
	/**
	 * 
	 * Purpose: To validate tunnel ID scenarios based on an invalid tunnel ID is
	 * selected from dropdown
	 * 
	 */
	private void tunnelIDActionBasedOnInValidTunnelID() {
		// Marks column 3 of the editing row and shows that plane's label. Rows other than 0, 1 and
		// 5 are left untouched.
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
		}else if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
		}

	}

	/**
	 * 
	 * Purpose: To validate tunnel ID scenarios based on a valid tunnel ID is
	 * selected from dropdown
	 * 
	 */
	private void tunnelIDActionBasedOnValidTunnelID() {
		
		// Clears the marker and label for the editing row and sets its PLANE_ERR_CHECK flag, which
		// commonValidation reads for the bottom error label.
		if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}else if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

	}

	
	/**
	 * To validate Global IPSec settings when the GLOBAL IPSEC check box is
	 * enabled or disabled.
	 * 
	 */
	private void globalIPAction() {// For Global IP Action

		// check whether the globalIPSEC checkbox is selected or not
		if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected()) {
			// With global IPSec on, both rekey times become mandatory. An empty field clears its
			// check flag; a filled one leaves the flag as it was.
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(true);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText()
					.setMandatoryEntry(true);
			// sa ipsec rekey.
			if ("".equals(myPASCommissioningUI.getMySAIPSecRekeyTimeText()
					.getText().trim())) {
				PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
			}
			// IKE SA rekey.
			if ("".equals(myPASCommissioningUI.getMySAIKERekeyTimeText()
					.getText().trim())) {
				PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
			}
		} else {
			// Global IPSec check box is not ticked
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(false);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText().setMandatoryEntry(false);
		}

		// Runs after the flags are set so the bottom label and Next button reflect them.
		commonValidation();
	}
	
}
