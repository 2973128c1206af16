/*
 * Shows the mode panel for a plug-in unit (PIU) in the transmission view. The constructor places
 * the panel from getComponentPanel() in the centre of a BorderLayout. getSubPanel() builds, once,
 * a panel holding one label whose text comes from the mode reported by PIURadioButtonUIHelper. The
 * radio button fields are only set to null, and the selection and listener hooks do nothing. The
 * relay mode check box is created lazily on request.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

public class PIURadioButtonUI extends TransmissionPIUUI {

    private EMPanel radioButtonPanel = null;

    private EMRadioButton tdmRadioButton;

    private EMRadioButton paotdmRadioButton;

    private EMRadioButton pweRadioButton;

    private EMRadioButton paopsnRadioButton;

    private EMLabel myModeTypeLadel = null;

    private EMCheckBox myRelayModeChkBox = null;

    /**
     * The four radio buttons are only set to null and never created, so other members here must
     * not expect them to be non-null.
     */
    public PIURadioButtonUI() {
        tdmRadioButton = null;
        paotdmRadioButton = null;
        pweRadioButton = null;
        paopsnRadioButton = null;
        setLayout(new BorderLayout());
        add(getComponentPanel(), BorderLayout.CENTER);
    }

    @Override
    protected EMPanel getSubPanel() {
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(1, 15, 4, 21);
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridx = 0;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 18, 0, 21);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        // If the helper reports no mode type, an empty string is used, so the equals calls below
        // never run on null.
        String modeType = "";
        if (null != PIURadioButtonUIHelper.getPiuModetype())
            modeType = PIURadioButtonUIHelper.getPiuModetype().getEmModeString();

        // The panel and label are built only on the first call, and later calls return the same
        // panel. The label text therefore reflects the mode at that first call, even if the helper
        // later reports a different mode.
        if (radioButtonPanel == null) {
            radioButtonPanel = EMPanel.getInstance();
            radioButtonPanel.setLayout(new GridBagLayout());
            myModeTypeLadel = EMLabel.getInstance();
            // The mode string is compared with each enum constant's toString(). For example, a
            // mode string equal to PIUComponentsEnum.TDM.toString() gives "CSN : TDM mode". If no
            // branch matches, no text is set on the label here.
            if (modeType.equals(PIUComponentsEnum.PWE.toString()))
                myModeTypeLadel.setText("PSN : PWE mode");
            else if (modeType.equals(PIUComponentsEnum.PAoPSN.toString()))
                myModeTypeLadel.setText("PSN : Packet Abis mode");
            else if (modeType.equals(PIUComponentsEnum.TDM.toString()))
                myModeTypeLadel.setText("CSN : TDM mode");
            else if (modeType.equals(PIUComponentsEnum.PAoTDM.toString()))
                myModeTypeLadel.setText("CSN : Packet Abis mode");
            else if (modeType.equals(PIUComponentsEnum.PWE_relay.toString()))
                myModeTypeLadel.setText("PSN : PWE relay mode");
            else if (modeType.equals(PIUComponentsEnum.PAoPSN_relay.toString()))
                myModeTypeLadel.setText("PSN : Packet Abis relay mode");
            radioButtonPanel.setBackground(EpsilonTheme.getNewUserBackground());
            radioButtonPanel.setSize(new Dimension(134, 59));
            radioButtonPanel.add(myModeTypeLadel, gridBagConstraints);
        }

        return radioButtonPanel;
    }

    public void registerListeners(ActionListener listener) {
    }

    protected String getString(ResourceBundleType rsBunType) {
        return TransmissionUtilities.getMessage(rsBunType);
    }

    @Override
    protected void setRadioBtnSelection(ModeType radioBtnSelection) {
    }

    /**
     * Always returns null, so callers must handle a null selection.
     */
    protected ModeType getRadioBtnSelection() {

        ModeType modeType = null;
        return modeType;
    }

    @Override
    protected void setTextForSubHeading(String subHeadingText) {
    }

    public void enablePIUModeChangeRadioBtns(boolean enable) {
    }

    /**
     * Created on the first call and the same instance is returned afterwards. It is not added to
     * radioButtonPanel here, so whoever calls this decides where it is shown.
     */
    public EMCheckBox getMyRelayModeChkBox() {
        if (null == myRelayModeChkBox) {
            myRelayModeChkBox = EMCheckBox.getInstance();
            myRelayModeChkBox.setText("Relay mode");
            myRelayModeChkBox.setBackground(new Color(230, 230, 230));
            myRelayModeChkBox.setName("Relay Mode ChkBox");
        }
        return myRelayModeChkBox;
    }

}
