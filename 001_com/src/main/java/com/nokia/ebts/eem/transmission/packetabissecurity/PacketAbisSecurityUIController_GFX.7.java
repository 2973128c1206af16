package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.util.EMImageIcon;

/**
 * Key-release handlers for the Tunnel IP Settings table of the commissioning UI. They keep each
 * row's delete button and the tunnel ID choices in step with whether the row is filled, and mark
 * plane settings rows that point at a tunnel ID.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController {

    /**
     * One flag per tunnel ID 1 to 3. When a flag is false, any plane row whose column 3 holds that
     * ID is marked "Error". All three start true.
     */
    private boolean PLN1 = true;
    private boolean PLN2 = true;
    private boolean PLN3 = true;

    /**
     * Every handler reads and writes through this UI, so it must be set before any key handler or
     * validateGeneral runs.
     */
    private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;

    /**
     * Code for keyReleasedAction of Destination text in the third row of Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationThirdRowSelection(int rowNum) {
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText())) {
            // The row counts as empty only if columns 1, 2 and 4 are empty; column 3 is judged by
            // the editor text above. getValueAt must return a String or null here, or the cast
            // fails; a null cell does not count as empty.
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 4))
                    && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                // The delete icon is set before disabling, so a disabled button never keeps
                // another icon.
                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
                // Counts down so that removeItemAt does not shift entries not yet visited; every
                // "3" entry is removed, duplicates included. Counting up would skip the entry
                // right after each removal.
                for (int itemNo = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount() - 1;
                    itemNo >= 0; itemNo--) {
                    if ("3".equals(myPASCommissioningUI
                            .getMyPlaneSettingsTableFldTunnelID().getItemAt(itemNo))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(itemNo);
                    }
                }
            }
        } else {
           boolean itemPresent = false;
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
            // Scans the whole list without stopping early. Together with the check below, "3" is
            // added at most once, however many keys are released.
            for (int itemNo = 0; itemNo < myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();
                itemNo++) {
                if ("3".equals(myPASCommissioningUI
                        .getMyPlaneSettingsTableFldTunnelID().getItemAt(itemNo))) {
                    itemPresent = true;
                }
            }
            // Re-adds tunnel ID 3 to the plane settings choices once row 3 has a destination
            // again, undoing the removal made when the row was emptied.
            if (!itemPresent) {
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
            }
        }
        // Rows 0, 1 and 5 of column 3 are checked in turn and matched to the management, control
        // and site support error labels. The table must have at least six rows. getCellRenderer
        // must return a PlaneSettingsRenderer, or the cast fails.
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            // The bottom message is overwritten, not appended, so when several planes fail it
            // still shows one line.
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                    .setInfo(5, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                    .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Driver code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGateway() {
        // Validation runs before the row dispatch and whatever row is being edited, including
        // none.
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText(), false);
        // getEditingRow returns -1 when no cell is being edited. That case, like any row past 2,
        // falls to the last branch and disables all three delete buttons.
        int rowNum = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (rowNum == 0) {
            keyReleasedActionForMyTunnelIPTableTxtGatewayFirstRowSelection(rowNum);
        } else if (rowNum == 1) {
            keyReleasedActionForMyTunnelIPTableTxtGatewaySecondRowSelection(rowNum);
        } else if (rowNum == 2) {
            keyReleasedActionForMyTunnelIPTableTxtGatewayThirdRowSelection(rowNum);
        } else {
            // With no recognised row being edited, no delete button stays enabled.
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewayFirstRowSelection(int rowNum) {
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            // The row counts as empty only if columns 1, 2 and 3 are empty; column 4 is judged by
            // the gateway editor text above. Unlike the destination handler, the tunnel ID choices
            // are not touched here.
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN1_STS) {
                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            }
        } else {
            // Sets the shared flag again so a later clearing of this row can disable its button.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
        }
        // Same per-plane check as the other handlers, for tunnel ID 1 against PLN1. Rows 0, 1 and
        // 5 of column 3 drive the management, control and site support labels.
        if ("1".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewaySecondRowSelection(int rowNum) {
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            // Same emptiness rule as for the first row, applied to row 2's button and
            // DEL_BTN2_STS.
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            }
        } else {
            // Sets the shared flag again so a later clearing of row 2 can disable its button.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
        }
        // Per-plane check for tunnel ID 2 against PLN2. A row holding another ID is left
        // unchanged.
        if ("2".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                    && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewayThirdRowSelection(int rowNum) {
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            // Same emptiness rule, applied to row 3's button and DEL_BTN3_STS.
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
            }
        } else {
            // Sets the shared flag again so a later clearing of row 3 can disable its button.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
        }
        // Per-plane check for tunnel ID 3 against PLN3, the same as in the destination handler for
        // row 3.
        if ("3".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                        .setInfo(0, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                        .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                   .setInfo(1, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Validates the IKE SA and IPSec SA rekey times
     */
    @Override
    public void validateGeneral() {
        /*** IKE SA Rekey Time ***/
        validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        /*** IPSec SA Rekey Time ***/
        validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
    }
}
