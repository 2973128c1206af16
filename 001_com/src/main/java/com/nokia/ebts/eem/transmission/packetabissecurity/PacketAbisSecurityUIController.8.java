package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissioncommon.Observer;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

/**
 * This is the controller class that is used for the Packet ABIS and Security block UI.
 */
public class PacketAbisSecurityUIController
                implements Observer, ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener
{

    private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
    private final PacketAbisSecurityBuilder myBuilder;
    public EMState myEMStateType;

    // This varaible is used to check whether IPSEC is supported or not.

    private boolean myIsIPSecSupported = false;

    /**
     * Checks the IKE SA rekey time text (whole hours, 24 to 240 inclusive) and records the result
     * in the shared PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 flag. Each branch also sets the field
     * colours and error labels, so the last call decides what the user sees.
     */
    private void validateIkeSARekeyTime(final String componentData)
    {
        // Stays 0 when parsing fails, so non-numeric text also fails the range check below and
        // keeps the error state.
        int IkeSARekeyTime = 0;
        if (!(componentData.equals("")))
        {
            // IKE SA rekey time validation starts

            try
            {
                IkeSARekeyTime = Integer.parseInt(componentData);
            }
            catch (final NumberFormatException e)
            {
                // Shows the IKE errors and hides the IPSec ones so that only one rekey message is
                // visible in the bottom area.
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("The valid range of IKE SA rekey time is 24 – 240 hours");

                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;

            }
            // Both bounds are inclusive: 24 and 240 pass, 23 and 241 fail.
            if (IkeSARekeyTime < 24 || IkeSARekeyTime > 240)
            {

                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("The valid range of IKE SA rekey time is 24 – 240 hours");

                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;

            }
            else
            {
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.WHITE);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.BLACK);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("");

                // A value in range is the only way this method sets the flag to true while the
                // field holds text.
                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;

            }
        }
        else
        {
            // An empty field is never shown as an error, but it counts as valid only while the
            // global IPSec checkbox is cleared.
            myPASCommissioningUI.getMySAIKERekeyTimeText()
            .setBackground(Color.WHITE);
            myPASCommissioningUI.getMySAIKERekeyTimeText()
            .setForeground(Color.BLACK);
            myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
            .setVisible(false);
            if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
            {

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
            }
            else
            {
                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
            }
        }

    }

    /**
     * Checks the IPSec SA rekey time text (whole minutes, 5 to 1440 inclusive) and records the
     * result in PacketAbisSecurityBuilder.GLOBAL_IP_CHK2. This works like the IKE check, with its
     * own bounds and labels.
     */
    private void validateIPSecSARekeyTime(final String componentData)
    {
        // Stays 0 when parsing fails, so the range check below also fails and the error state
        // holds.
        int IPSecSARekeyTime = 0;
        if (!(componentData.equals("")))
        {
            // IPSec SA rekey time validation starts
            try
            {
                IPSecSARekeyTime = Integer.parseInt(componentData);
            }
            catch (final NumberFormatException e)
            {

                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("The valid range of IPSec rekey time is 5 - 1440 minutes");

                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;

            }
            // Both bounds are inclusive: 5 and 1440 pass, 4 and 1441 fail.
            if (IPSecSARekeyTime < 5 || IPSecSARekeyTime > 1440)
            {
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("The valid range of IPSec rekey time is 5 - 1440 minutes");

                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;

            }
            else
            {

                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.WHITE);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.BLACK);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("");

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;

            }
        }
        else
        {

            // An empty field clears the error display, but it counts as valid only while the
            // global IPSec checkbox is cleared.
            myPASCommissioningUI.getMySAIPSecRekeyTimeText()
            .setBackground(Color.WHITE);
            myPASCommissioningUI.getMySAIPSecRekeyTimeText()
            .setForeground(Color.BLACK);
            myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
            .setVisible(false);
            if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
            {

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
            }
            else
            {
                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
            }
        }

    }

    /**
     * Copies the current UI values into a new PacketAbisSecurityData and writes it into the latest
     * SCF model. The data object is rebuilt on every call, so nothing from an earlier call carries
     * over.
     */
    void updateDataModel()
    {
        try
        {
            final PacketAbisSecurityData myPASData = new PacketAbisSecurityData();

            // Offline, the IPSec part is always filled in. Online, it is filled in only when IPSec
            // is supported.
            final boolean isOffline = (myEMStateType == EMState.OFFLINE);
            if (myIsIPSecSupported || isOffline)
            {
                if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
                {
                    // The stored value is looked up from the checkbox state through
                    // GlobalIPSecState.GlobalIPSecStateStrMap with the keys "true" and "false".
                    myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString());
                }
                else
                {
                    myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("false").toString());
                }

                myPASData.setMyIKEAUTHTYPE(myPASCommissioningUI.getMyIKEAUTHText().getText().toString());
                myPASData.setMyIKESAEncryptType(myPASCommissioningUI.getMyENCRYPTALGText().getSelectedItem().toString());

                // The rekey times are stored as raw text, so they are not limited to the ranges
                // the validators show.
                myPASData.setMyIKESARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
                myPASData.setMyIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());

                // The tunnel table must have rows 0 to 2 and columns 0 to 4. Column 0 must parse
                // as an int, or Integer.parseInt throws NumberFormatException. That exception is
                // not the EMException caught below.
                final TunnelIPSettingRowData myTunnelRow1 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(0, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());

                // The tunnel row order is fixed: row 0 is the M-plane, row 1 the C/U/T-plane and
                // row 2 the S-plane.
                myPASData.setMyMplaneTunnelIPData(myTunnelRow1);

                final TunnelIPSettingRowData myTunnelRow2 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(1, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());

                myPASData.setMyCUTplaneTunnelIPData(myTunnelRow2);

                final TunnelIPSettingRowData myTunnelRow3 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(2, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());

                myPASData.setMySSEplaneTunnelIPData(myTunnelRow3);

                // The plane settings table must have rows 0 to 5 with four columns each. The row
                // index decides which setter gets the row.
                final PlaneSettingsRowData myPlaneRow1 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(0, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(0, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3)
                                                                .toString());

                myPASData.setMyMPlaneSettingsData(myPlaneRow1);

                final PlaneSettingsRowData myPlaneRow2 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(1, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(1, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyCPlaneSettingsData(myPlaneRow2);

                final PlaneSettingsRowData myPlaneRow3 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(2, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(2, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyUserPlaneDataSettingsData(myPlaneRow3);

                final PlaneSettingsRowData myPlaneRow4 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(3, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(3, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(3, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyUserPlaneVoiceSettingsData(myPlaneRow4);

                final PlaneSettingsRowData myPlaneRow5 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(4, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(4, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(4, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyTopPlaneSettingsData(myPlaneRow5);

                final PlaneSettingsRowData myPlaneRow6 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(5, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(5, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(5, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 3)
                                                                .toString());

                myPASData.setMySSEPlaneSettingsData(myPlaneRow6);

            }

            // Index 0 maps to Enabled, 1 to Disabled and 2 to Automatic. Any other index, such as
            // -1 with no selection, leaves the ICMP mode as the new data object holds it.
            final int icmpMode = myPASCommissioningUI.getMyICMPModeCombo().getSelectedIndex();
            switch (icmpMode)
            {

                case 0:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
                    break;
                case 1:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
                    break;
                case 2:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
                    break;
                default:
                    break;
            }
            // The ICMP redirect and packet filter states are written whether or not IPSec is
            // supported or the tool is offline.
            if (myPASCommissioningUI.getMyICMPredirectCheckbox().isSelected())
            {
                myPASData.getMyFirewallData().setIcmpRedirectState(State.ENABLED);
            }
            else
            {
                myPASData.getMyFirewallData().setIcmpRedirectState(State.DISABLED);
            }

            if (myPASCommissioningUI.getMyPacketFilterCheckbox().isSelected())
            {
                myPASData.getMyFirewallData().setPacketFilterState(State.ENABLED);
            }
            else
            {
                myPASData.getMyFirewallData().setPacketFilterState(State.DISABLED);
            }

            // The SCF model is reached through the transmission controller that the builder
            // registered. The cast assumes that ID maps to a
            // TransmissionMainCommWizardUIController.
            final TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
                            .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            final SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
            final SCFDataModel scfDataModel = scfStore.getLatestScfModel();
            // This works out to isIgnoreIPSec = !(isOffline || myIsIPSecSupported). It matches the
            // condition that decided whether the IPSec fields were filled in above.
            boolean isIgnoreIPSec = true;
            if (isOffline)
            {
                isIgnoreIPSec = false;
            }
            else
            {
                if (myIsIPSecSupported)
                {
                    isIgnoreIPSec = false;

                }
                else
                {
                    isIgnoreIPSec = true;
                }
            }
            // The write happens only if every step above completed. An EMException on the way
            // skips it and leaves the SCF model as it was.
            SCFMediator.writePacketAbisSecurityData(myPASData, scfDataModel, isIgnoreIPSec);
        }

        catch (final EMException e)
        {
            // The failure is only printed, and the caller gets no sign that the model was not
            // updated.
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to changes of the fourth plane settings field. Events from any other source are
     * ignored.
     */
    @Override
    public void itemStateChanged(final ItemEvent e)
    {

        if (e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld4())
        {
            // Re-marks the error status for each tunnel whose delete flag is set in the builder.
            // The tunnel is passed as the text "1", "2" or "3" together with its flag.
            if (PacketAbisSecurityBuilder.DEL_BTN1_STS)
            {
                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",
                                PacketAbisSecurityBuilder.DEL_BTN1_STS);
            }
            if (PacketAbisSecurityBuilder.DEL_BTN2_STS)
            {

                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",
                                PacketAbisSecurityBuilder.DEL_BTN2_STS);
            }
            if (PacketAbisSecurityBuilder.DEL_BTN3_STS)
            {

                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",
                                PacketAbisSecurityBuilder.DEL_BTN3_STS);
            }
            if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString()
                            .equalsIgnoreCase(""))
            {

                return;
            }

        }

    }

}
