package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.util.EMImageIcon;

/**
 * Keeps the tunnel ID dropdown and the delete/undo buttons of the three tunnel IP rows in step
 * with what is typed. Rows 0, 1 and 2 of the tunnel IP table map to tunnel IDs "1", "2" and "3".
 * It also flags plane rows that select an ID whose PLN flag is false.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController 
{
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;

	/**
	 * When a PLNn flag is false, any plane row (0, 1 or 5) that selects tunnel ID n gets the
	 * "Selected Tunnel ID is not configured" error. When it is true, those rows have their error
	 * cleared. All three flags start true.
	 */
	private boolean PLN1 = true;
	private boolean PLN2 = true;
	private boolean PLN3 = true;

	/**
	 * Handles a key release in the source IP editor. The row comes from the table's editing row,
	 * so it is -1 when no cell is being edited. Both -1 and any row past 2 fall to the last
	 * branch.
	 */
	private void keyRealeasedActionForMyTunnelIPTableTxtSource()
	{
		// Validation runs before the row check, so it happens even when no row is being edited.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText(), false);
		int rowIndx = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		if (rowIndx == 0) 
		{					
			keyRealeasedActionForMyTunnelIPTableTxtSourceFirstRowSelection(rowIndx);
		}
		else if (rowIndx == 1) 
		{					
			keyRealeasedActionForMyTunnelIPTableTxtSourceSecondRowSelection(rowIndx);
		}
		else if (rowIndx == 2) 
		{
			keyRealeasedActionForMyTunnelIPTableTxtSourceThirdRowSelection(rowIndx);
		}
		else
		{
			// disabling all delete/undo buttons
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}

	/**
	 * Keeps tunnel ID "1" in the dropdown only while row 0 holds something. The edited column is
	 * read from the editor text rather than the table, and the other three columns come from the
	 * table.
	 */
	private void keyRealeasedActionForMyTunnelIPTableTxtSourceFirstRowSelection(int rowIndx)
	{		
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText()))
		{														
			// A cell holding null or a non-empty string counts as filled, so the button stays
			// enabled and "1" stays listed. Each cell must hold a String or null, or the cast
			// throws. DEL_BTN1_STS must also be true, as the branch below sets it on any non-empty
			// text.
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN1_STS)
			{
				// updating delete/undo button
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

				// removing 1 entry from tunnel dropdown
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount() -1; jndx >= 0; jndx--) 
				{
					if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{	
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			// A later key release that empties the row needs this flag set to disable the button
			// and drop "1".
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
			// updating delete/undo button
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
			// adding 1 entry in tunnel dropdown, if entry doesn't exist
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{	
				// The loop does not stop at the first match; it only sets the flag. This way "1"
				// is added at most once per call.
				if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
			}
		}
		// Plane rows 0, 1 and 5 are checked in column 3, which holds the tunnel ID. Their error
		// labels are management plane, control plane and site support. The renderer of each of
		// these cells must be a PlaneSettingsRenderer, or the cast throws. A row that selects
		// another ID is left untouched.
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			// Clearing hides only this plane's label. The bottom error label and message stay as
			// they were.
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Same steps as the first-row handler, for row 1 and tunnel ID "2", using DEL_BTN2_STS and
	 * PLN2.
	 */
	private void keyRealeasedActionForMyTunnelIPTableTxtSourceSecondRowSelection(int rowIndx)
	{		
		if (myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText().equals("")) 
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN2_STS)
			{
				// The icon is set back to the delete image in both branches, so any edit reverts
				// the button to that icon.
				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{
				if ("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx)))
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
			}
		}
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PacketAbisSecurityBuilder.DEL_BTN2_STS && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			// Unlike rows 0 and 5 in this method, row 1 is cleared only when DEL_BTN2_STS is also
			// true.
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Same steps as the first-row handler, for row 2 and tunnel ID "3", using DEL_BTN3_STS and
	 * PLN3.
	 */
	private void keyRealeasedActionForMyTunnelIPTableTxtSourceThirdRowSelection(int rowIndx)
	{		
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText())) 
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN3_STS)
			{
				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx)))
					{
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{
				if ("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
			}
		}
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Subnet editor counterpart of the source IP handler, with the same editing-row mapping. A row
	 * of -1 or past 2 disables all three delete/undo buttons.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtSubnet()
	{
		// Validation runs before the row check, so it happens even when no row is being edited.
		validateSubNetMask(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText());
		int rowIndx = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		if (rowIndx == 0) 
		{					
			keyReleasedActionForMyTunnelIPTableTxtSubnetFirstRowSelection(rowIndx);					
		}
		else if (rowIndx == 1) 
		{					
			keyReleasedActionForMyTunnelIPTableTxtSubnetSecondRowSelection(rowIndx);					
		}
		else if (rowIndx == 2) 
		{
			keyReleasedActionForMyTunnelIPTableTxtSubnetThirdRowSelection(rowIndx);
		}
		else
		{
			// disabling all delete/undo buttons
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);		
		}
	}

	/**
	 * Subnet version for row 0. The edited column is left out of the table check, so columns 1, 3
	 * and 4 are read instead of 2, 3 and 4. Tunnel ID "1", DEL_BTN1_STS and PLN1 work as in the
	 * source IP handler.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtSubnetFirstRowSelection(int rowIndx)
	{		
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText()))
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 1)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN1_STS)
			{
				// updating delete/undo button
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

				// removing 1 entry from tunnel dropdown
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{	
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}	
			}
		}
		else{

			boolean entryExistsFlag = false;

			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;

			// updating delete/undo button
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);


			// adding 1 entry in tunnel dropdown, if entry doesn't exist
			for (int jndx = 0; jndx < myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount(); jndx++) 
			{	
				if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;

				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
			}
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PacketAbisSecurityBuilder.DEL_BTN1_STS && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			// In this method, row 0's error is cleared only when DEL_BTN1_STS is also true. The
			// source IP handler does not check that flag.
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}
}
