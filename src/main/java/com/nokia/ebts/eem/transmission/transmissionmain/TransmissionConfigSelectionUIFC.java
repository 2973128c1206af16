/*
 * Variant of the configuration selection page that builds its four choice buttons with entry and
 * exit logging. It places the manual and no-change buttons at y 105 and 147 instead of 130 and
 * 207. The base constructor runs initialize, which calls these overridden getters while building
 * the options panel, so the FC positions are in place before this constructor's body runs. That
 * body then hides the hardware variant label and both combos.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class TransmissionConfigSelectionUIFC extends TransmissionConfigSelectionUI {

    /**
     * Hides the hardware group only after super has built the page, and the lazy getters inside
     * that call create whichever combo the base skipped.
     */
    public TransmissionConfigSelectionUIFC(TransmissionMainCommWizardUIController contRef) {
        super(contRef);
        EMLogger.logMethodEntry();
        setHwVariantGroupVisible(false);
        EMLogger.logMethodExit();
    }

    @Override
    public EMRadioButton getCreateRadioBtn() {
        EMLogger.logMethodEntry();
        // Matches the base button: created once, preselected as the default choice and placed at y
        // 63.
        if (myJCreateRadioBtn == null) {
            myJCreateRadioBtn = EMRadioButton.getInstance();
            myJCreateRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJCreateRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_CREATE_NEW_OPTION));
            myJCreateRadioBtn.setName("CONFIG_SELECT_CREATE_NEW_OPTION");
            myJCreateRadioBtn.setFont(EpsilonTheme.getFontA());
            myJCreateRadioBtn.setSelected(true);
            myJCreateRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJCreateRadioBtn.setBounds(0, 63, 187, 21);
            myJCreateRadioBtn.addActionListener(myControllerRef);
            // Passes the new button through the shared setter, which stores it in the same
            // protected field that was just assigned.
            setCreateRadioBtn(myJCreateRadioBtn);
        }
        EMLogger.logMethodExit();
        return myJCreateRadioBtn;
        
    }

    @Override
    public EMRadioButton getOpenRadioBtn() {
        EMLogger.logMethodEntry();
        if (myJOpenRadioBtn == null) {
            myJOpenRadioBtn = EMRadioButton.getInstance();
            myJOpenRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJOpenRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_OPEN_EXISTING_OPTION));
            myJOpenRadioBtn.setName("CONFIG_SELECT_OPEN_EXISTING_OPTION");
            myJOpenRadioBtn.setFont(EpsilonTheme.getFontA());
            myJOpenRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJOpenRadioBtn.setBounds(0, 5, 203, 18);
            myJOpenRadioBtn.addActionListener(myControllerRef);
            setOpenRadioBtn(myJOpenRadioBtn);
        }
        EMLogger.logMethodExit();
        return myJOpenRadioBtn;
    }

    @Override
    public EMRadioButton getManualRadioBtn() {
        EMLogger.logMethodEntry();
        if (myJManualRadioBtn == null) {
            myJManualRadioBtn = EMRadioButton.getInstance();
            myJManualRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJManualRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_MANUALLY_CHANGE));
            myJManualRadioBtn.setName("CONFIG_SELECT_MANUALLY_CHANGE");
            myJManualRadioBtn.setVisible(false);
            myJManualRadioBtn.setFont(EpsilonTheme.getFontA());
            myJManualRadioBtn.setForeground(EpsilonTheme.getSystemText());
            // Placed 25 pixels higher than the base button's y 130.
            myJManualRadioBtn.setBounds(0, 105, 203, 18);
            myJManualRadioBtn.addActionListener(myControllerRef);
            setManualRadioBtn(myJManualRadioBtn);
        }
        EMLogger.logMethodExit();
        return myJManualRadioBtn;
    }

    @Override
    public EMRadioButton getNoChangeRadioBtn() {
        EMLogger.logMethodEntry();
        if (myJNoChangeRadioBtn == null) {
            myJNoChangeRadioBtn = EMRadioButton.getInstance();
            myJNoChangeRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJNoChangeRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_DONT_CHANGE_SETTING));
            myJNoChangeRadioBtn.setName("CONFIG_SELECT_DONT_CHANGE_SETTING");
            myJNoChangeRadioBtn.setVisible(false);
            myJNoChangeRadioBtn.setFont(EpsilonTheme.getFontA());
            myJNoChangeRadioBtn.setForeground(EpsilonTheme.getSystemText());
            // Placed at y 147 rather than 207, which is 42 pixels below the manual button.
            myJNoChangeRadioBtn.setBounds(0, 147, 187, 18);
            myJNoChangeRadioBtn.addActionListener(myControllerRef);
            setNoChangeRadioBtn(myJNoChangeRadioBtn);
        }
        EMLogger.logMethodExit();
        return myJNoChangeRadioBtn;
    }
}
