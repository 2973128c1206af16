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
 * Listener and observer for the Packet Abis security commissioning UI. It keeps the tunnel IP
 * settings table, the row delete/undo buttons and the plane settings tunnel IDs consistent on each
 * edit.
 */
public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer,
		ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener {

	/**
	 * Flags for tunnel IDs 1 to 3, each checked against the planes that select that ID. All start
	 * true, so no plane is marked in error until a flag is cleared.
	 */
	private boolean PLN1 = true;
	private boolean PLN2 = true;
	private boolean PLN3 = true;
	
	/** Reference to the PacketAbisSecurityCommissioningUI. */
	private PacketAbisSecurityCommissioningUI myPASCommissioningUI;

	/**
	 * Key-release handling for text field 3 of tunnel table row 3. Unlike the field 4 handlers, it
	 * also adds tunnel ID "3" to or removes it from the plane dropdown, then rechecks the planes
	 * that select it.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3ThirdRowSelection(
			int rowIndex) {
		/** Removing Tunnel ID 3 from the plane settings for an empty value. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals(
				"")) {

			// The row's delete button is disabled only when its other three cells (columns 1, 2
			// and 4) are also empty and DEL_BTN3_STS is set. Each cell must hold a non-null
			// String, or the cast and equals call throw.
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 4)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {

				// The icon is reset to the normal delete image in both branches, whatever image
				// the button showed before.
				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
				for (int i = 0; i < myPASCommissioningUI
						.getMyPlaneSettingsTableFld4().getItemCount(); i++) {
					// Each item equal to "3" is removed from the plane dropdown when the row's
					// tunnel ID is cleared. A plane whose column 3 still says "3" is then checked
					// below.
					if (myPASCommissioningUI.getMyPlaneSettingsTableFld4()
							.getItemAt(i).equals("3"))
						myPASCommissioningUI.getMyPlaneSettingsTableFld4()
								.removeItemAt(i);
				}

			}
		}
		/** Adding Tunnel ID 3 to the plane settings for a non-empty value. */
		else {
			boolean itemPresent = false;
			// Setting this shared static flag is what lets a later emptying of the field disable
			// the row 3 button again. While it is false, the empty branch leaves the button alone.
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			// The "3" entry is added only if no existing item equals it, so repeated key releases
			// never duplicate it in the plane dropdown.
			for (int i = 0; i < myPASCommissioningUI
					.getMyPlaneSettingsTableFld4().getItemCount(); i++) {
				if (myPASCommissioningUI.getMyPlaneSettingsTableFld4()
						.getItemAt(i).equals("3")) {
					itemPresent = true;
				}
			}
			if (!itemPresent)
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");

		}

		// Plane table rows 0, 1 and 5 keep a tunnel ID in column 3, paired with the management
		// plane, control plane and site support error labels. A plane that names tunnel 3 while
		// PLN3 is false is marked "Error" in both its label and its renderer.
		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			// Clearing hides only this plane's label and renderer mark. The shared bottom error
			// label and its message stay as they were.
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

		
	}

	/**
	 * Validating the tunnel IP settings table for the 3 rows of values defined.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4() {

		// The IP text is validated first, on every key release, before the row-specific handling
		// runs.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld4()
				.getText(), false);

		// JTable reports -1 when no cell is being edited. That value, or any row past 2, falls
		// through to the final branch.
		int row = myPASCommissioningUI.getTunnelIPSettingsTable()
				.getEditingRow();

		if (row == 0) {
			keyReleasedActionForMyTunnelIPTableTxtFld4FirstRowSelection(row);

		} else if (row == 1) {
			keyReleasedActionForMyTunnelIPTableTxtFld4SecondRowSelection(row);

		} else if (row == 2) {
			keyReleasedActionForMyTunnelIPTableTxtFld4ThirdRowSelection(row);

		} else {
			// With no tunnel row being edited, none of the three row buttons stays enabled.
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}

	/**
	 * Field 4 handler for row 1: it tests columns 1 to 3 for emptiness and rechecks the planes
	 * that select tunnel ID "1". It never changes the plane dropdown items.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4FirstRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for first row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {

			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN1_STS) {

				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			// Marks row 1 as having a value so that clearing all its cells later can disable the
			// button.
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;

			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
		}

		// Same plane check as for tunnel 3, keyed on "1" and PLN1. The plane table cells at rows
		// 0, 1 and 5, column 3, must be non-null for equals to be called.
		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

       }

	/**
	 * Field 4 handler for row 2, keyed on tunnel ID "2", DEL_BTN2_STS and PLN2. It never changes
	 * the plane dropdown items.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4SecondRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for second row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {

				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;

			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Field 4 handler for row 3, keyed on tunnel ID "3", DEL_BTN3_STS and PLN3. It never changes
	 * the plane dropdown items.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4ThirdRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for third row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {

				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;

			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Validation of the general attributes, for the individual attributes value
	 * entered.
	 */
	public void validateGeneral() {
		// Both rekey times are validated on every call; the IPSec check runs even if the IKE value
		// is rejected.
		validateIkeSARekeyTime(myPASCommissioningUI
				.getMySAIKERekeyTimeText().getText());
		validateIPSecSARekeyTime(myPASCommissioningUI
		.getMySAIPSecRekeyTimeText().getText());

	}
}
