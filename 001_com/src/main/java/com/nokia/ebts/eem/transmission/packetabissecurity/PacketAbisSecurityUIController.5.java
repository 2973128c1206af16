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
 * Handles key, focus, item and action events for the packet abis security commissioning screen. It
 * keeps the tunnel ids offered in the plane settings combo in step with the rows of the tunnel IP
 * settings table. Tunnel table row r maps to tunnel id r + 1, so row 0 is "1" and row 2 is "3".
 */
public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer,
        ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener {

	/**
	 * When a flag is false, any plane row whose column 3 names that tunnel id is marked as an
	 * error. When it is true, that mark is cleared. These handlers read the flags but do not set
	 * them.
	 */
	private boolean PLN1 = true; // These flags used as switch of decision
	private boolean PLN2 = true; // making for corresponding tunnel-Id's
	private boolean PLN3 = true;

	private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
	
    /**
     * Key release in the tunnel table's first text field while row 0 is being edited, which is
     * tunnel id "1". The value being typed is read from the text field, because the table cell
     * does not hold it until editing stops.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1FirstRowSelection(int row) {

        // The row counts as empty only when the field and columns 2 to 4 are all empty and
        // DEL_BTN1_STS is set. If any of them still has content, the delete button and the combo
        // entry are left alone. Each cell must hold a non-null String, or the cast and equals call
        // fail.
        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN1_STS)) {

                // Both branches reset the icon to the normal delete image, so the button no longer
                // shows undo.
                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

                // Takes tunnel id "1" out of the plane settings combo, so an empty tunnel row
                // cannot be chosen for a plane.
                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {

            boolean itemPresent = false;

            // This is a shared static flag in the builder. Setting it marks row 0 as having
            // content, so clearing the field later can disable the button again.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);

            // The combo is scanned before adding, so repeated key releases never add "1" twice.
            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
        }

        // ========For PLN - 1

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1") && !PLN1) {
            // Plane row 0 is the management plane, row 1 the control plane and row 5 site support.
            // Column 3 of each holds the chosen tunnel id. On error, the shared bottom message and
            // that plane's label are shown and the renderer cell is tagged "Error".
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            // The clear branch hides only this plane's label and leaves the shared bottom error
            // label as it is.
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        // Same check for the control plane, row 1. This row reads through the table model rather
        // than the view.
        if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        // Same check for the site support plane, row 5.
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Same handling as the first row, for row 1. This uses tunnel id "2", DEL_BTN2_STS, the row 2
     * delete button and PLN2.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1SecondRowSelection(int row) {
        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            // Empty only when the field and columns 2 to 4 of this row are empty and DEL_BTN2_STS
            // is set.
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN2_STS)) {

                myPASCommissioningUI.getDeleteUndoRow2Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {
            boolean itemPresent = false;

            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
            // ==========Exclude Duplicates

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2"))
                    itemPresent = true;

            }

            // Adds "2" only when the scan above did not find it.
            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
        }

        // ========For PLN - 2
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("2") && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("2")
                && (PacketAbisSecurityBuilder.DEL_BTN2_STS) && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            // Unlike the other plane rows in this method, clearing the control plane mark here
            // also requires DEL_BTN2_STS to be true.
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("2") && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Same handling for row 2. This uses tunnel id "3", DEL_BTN3_STS, the row 3 delete button and
     * PLN3.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1ThirdRowSelection(int row) {
        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            // Empty only when the field and columns 2 to 4 of this row are empty and DEL_BTN3_STS
            // is set.
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN3_STS)) {

                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {
            boolean itemPresent = false;

            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3"))
                    itemPresent = true;

            }

            // Adds "3" only when the scan above did not find it.
            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");
        }

        // ========For PLN - 3
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /*
	 * 
	 * Key released action for Tunnel ID IP settings Table Subnet Mask Text
	 * field: enabling/disabling of DELETE button
	 */
    public void keyReleasedActionForMyTunnelIPTableTxtFld2() {

        // The mask is validated on every key release, before any delete button state changes.
        validateSubNetMask(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText());

        // row Selected
        int row = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();

        // Only rows 0 to 2 have delete buttons. The row index picks which button and which tunnel
        // id are updated.
        if (row == 0) {

            keyReleasedActionForMyTunnelIPTableTxtFld2FirstRowSelection(row);

        } else if (row == 1) {

            keyReleasedActionForMyTunnelIPTableTxtFld2SecondRowSelection(row);

        } else if (row == 2) {

            keyReleasedActionForMyTunnelIPTableTxtFld2ThirdRowSelection(row);

        }

        else {
            // getEditingRow returns -1 when no cell is being edited. That case, and any row past
            // 2, disables all three delete buttons.
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

        }

    }

    /**
     * Same as the first text field handler, but this field edits column 2, the subnet mask. The
     * emptiness check therefore covers columns 1, 3 and 4 and leaves out the column being typed.
     */
    private void keyReleasedActionForMyTunnelIPTableTxtFld2FirstRowSelection(int row) {

        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
            // Column 0 is not part of the check, so a row can count as empty while column 0 still
            // has content.
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 1)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN1_STS)) {

                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {

            boolean itemPresent = false;

            // Typing any character into the mask field marks row 0 as having content, even before
            // the mask is valid.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
        }

        // ========For PLN - 1

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1")
                && (PacketAbisSecurityBuilder.DEL_BTN1_STS) && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            // Here the management plane mark is cleared only while DEL_BTN1_STS is true, in
            // addition to PLN1.
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

}
