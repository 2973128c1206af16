package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.ClientProperties;

/**
 * Title:       FRMBtnPnl (Button Panel for the FRM Properties UI) This
 * panel shall be used to create and arrange the buttons that will be
 * added in the Properties UI (Panel) of the FRM Object.
 * 
 * API's: public EMButton getResetBtnRef() - Returns HW Reset Button, which is
 * added at FRM properties UI. public EMButton getHgltBtnRef() - Returns
 * Highlight Button, which is added at FRM properties UI. public EMButton
 * getBlockBtnRef() - Returns Block Button. public EMButton getUnblockBtnRef()
 * - Returns Unblock Button.
 * 
 */

public class FRMBtnPnl extends EMPanel { // Create a button panel for the
    // Properties UI of FRM. The HW Reset
    // and Highlight buttons are added to the panel.
    private EMButton MyPlatyResetBtn = null; // Button for the HW Reset. It
    // will be added to the FRM
    // properties UI.
    private EMButton MyPlatyBlockBtn = null; // Button for the Block.
    /**
     * The four getters ending in Ref return these fields directly and never create them. Each is
     * null until its private creator method has run.
     */
    private EMButton MyPlatyUnblockBtn = null; // Button for the UnBlock.
    private EMButton MyPlatyHltBtn = null; // Button for the Highlight. It
    // will be added to the FRM
    // properties UI.

    /**
     * Function to create the FRM Button Panel.
     * 
     * No parameters available for this constructor as panel will be created out
     * of this.
     * 
     * No return value.
     * 
     */
    public FRMBtnPnl() {
        EMPanel.getInstance();
        // This runs in the constructor body, after the field initializers, so the buttons it
        // creates are not reset to null by those initializers.
        initialize();
    }

    /**
     * This method initializes Button panel of FRM.
     * 
     * No parameters available for this method.
     * 
     * No return value.
     * 
     */
    private void initialize() { // Create layout of the panel.
        EMWizardButtonBarLayout layout = EMWizardButtonBarLayout.getInstance();
        // Set panel type to button area.
        setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        // Set that upper edge of the panel is visible.
        setVisibleUpperEdge(true);
        // set the layout so that all the buttons can be added in one line.
        setLayout(layout);
        // Add buttons in the panel.
        add(getResetBtn());
        // Only the reset and highlight buttons go on the panel. They are added in this order,
        // reset first.
        add(getHighlightBtn());
        // Set visibility of the panel to true.
        setVisible(true);
    }

    /**
     * This returns the field as it stands. The button is set once the constructor has finished,
     * and stays null only if EMButton.getInstance itself failed.
     */
    public EMButton getHighLightButtonObj() {
        return MyPlatyHltBtn;
    }

    public EMButton getResetButtonObj() {
        return MyPlatyResetBtn;
    }

    /**
     * Returns MyPlatyResetBtn.
     * 
     * No parameters available for this Function.
     * 
     * Returns MyPlatyResetBtn. "null" value will be returned if the button
     * could not be created.
     */
    private EMButton getResetBtn() {

        // The button is created once. After the field is non-null, later calls return the same
        // instance. If a setter below throws, the field keeps the partly configured button and it
        // is not rebuilt on a later call.
        if (MyPlatyResetBtn == null) { // Create the reset button and make sure
            // to have the single instance of
            // it.
            try {

                MyPlatyResetBtn = EMButton.getInstance(); // Set text of the
                // reset
                // button.
                MyPlatyResetBtn.setText(BTSDisplayConstants.HW_RST); // Set font
                // of
                // the
                // reset
                // button.
                MyPlatyResetBtn.setFont(EpsilonTheme.getFontA()); // set name
                // of
                // the
                // reset
                // button.
                MyPlatyResetBtn.setName("hw_reset"); // Set tooltip text of the
                // reset button.
                MyPlatyResetBtn.setToolTipText(BTSDisplayConstants.HW_RST);

            } catch (Exception e) {
                // The exception is logged and swallowed, so the caller gets null or a partly
                // configured button instead of an error.
                EMLogger.logError(e.getMessage(), e);
            }
        }
        // Return MyPlatyResetBtn.
        return MyPlatyResetBtn;
    }

    /**
     * Returns MyPlatyHltBtn.
     * 
     * No parameters available for this function.
     * 
     * Returns MyPlatyHltBtn. "null" value will be returned if the button could
     * not be created.
     */
    private EMButton getHighlightBtn() {

        // Same rule as the reset button: it is created once, and a failure after the assignment
        // leaves a partly configured button in place.
        if (MyPlatyHltBtn == null) { // Create the Highlight button and make
            // sure to have the single instance
            // of it.
            try {

                MyPlatyHltBtn = EMButton.getInstance(); // Set text of the
                // Highlight button.
                MyPlatyHltBtn.setText(BTSDisplayConstants.MOD_HIGHLIGHT); // Set
                // font
                // of
                // the
                // Highlight
                // button.
                MyPlatyHltBtn.setFont(EpsilonTheme.getFontA()); // set name of
                // the Highlight
                // button.
                MyPlatyHltBtn.setName("highlight"); // Set tooltip text of the
                // Highlight button.
                MyPlatyHltBtn.setToolTipText(BTSDisplayConstants.MOD_HIGHLIGHT);

            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        // Return MyPlatyHltBtn.
        return MyPlatyHltBtn;
    }

    /**
     * Returns MyPlatyBlockBtn.
     * 
     * No parameters available for this function.
     * 
     * Returns MyPlatyBlockBtn. "null" value will be returned if the button
     * could not be created.
     */
    private EMButton getBlockBtn() {

        // Same single-creation rule as the other buttons.
        if (MyPlatyBlockBtn == null) { // Create the Block button and make sure
            // to have the single instance of it.
            try {

                MyPlatyBlockBtn = EMButton.getInstance(); // Set text of the
                // Block button.
                MyPlatyBlockBtn.setText(BTSDisplayConstants.OBJ_BLOCK); // Set
                // font
                // of
                // the
                // Block
                // button.
                MyPlatyBlockBtn.setFont(EpsilonTheme.getFontA()); // set name
                // of
                // the
                // Block
                // button.
                MyPlatyBlockBtn.setName("block"); // set icon of Block button.
                // If creating the icon throws, the catch below skips the tooltip line. The button
                // then keeps only its text, font and name.
                MyPlatyBlockBtn.setIcon(new EMImageIcon(BTSDisplayConstants.BLOCK_IMG_ME));
                // Set tooltip text of the Block button.
                MyPlatyBlockBtn.setToolTipText(BTSDisplayConstants.OBJ_BLOCK);

            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        // Return MyPlatyBlockBtn.
        return MyPlatyBlockBtn;
    }

    /**
     * Returns MyPlatyUnblockBtn.
     * 
     * No parameters available for this function.
     * 
     * Returns MyPlatyUnblockBtn. "null" value will be returned if the button
     * could not be created.
     */
    private EMButton getUnblockBtn() { // Create the UnBlock button and make
        // sure to have the single instance of
        // it.

        if (MyPlatyUnblockBtn == null) {
            // Same single-creation rule as the other buttons. Failures are logged and not
            // rethrown.
            try {

                MyPlatyUnblockBtn = EMButton.getInstance(); // Set text of the
                // Unblock
                // button.
                MyPlatyUnblockBtn.setText(BTSDisplayConstants.OBJ_UNBLOCK); // Set
                // font
                // of
                // the
                // Unblock
                // button.
                MyPlatyUnblockBtn.setFont(EpsilonTheme.getFontA()); // set name
                // of
                // the
                // Unblock
                // button.
                MyPlatyUnblockBtn.setName("unblock"); // Set tooltip text of the
                // UNblock button.
                MyPlatyUnblockBtn.setToolTipText(BTSDisplayConstants.OBJ_UNBLOCK);

            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        // Return MyPlatyUnblockBtn.
        return MyPlatyUnblockBtn;
    }

    /**
     * Returns MyPlatyUnblockBtn.
     * 
     * No parameters available for this function.
     * 
     * It returns MyPlatyUnblockBtn object.
     */
    public EMButton getUnblockBtnRef() {
        // Return the MyPlatyUnblockBtn reference.
        return MyPlatyUnblockBtn;
    }

    /**
     * Returns MyPlatyBlockBtn.
     * 
     * No parameters available for this function.
     * 
     * It returns MyPlatyBlockBtn object.
     */
    public EMButton getBlockBtnRef() {
        // Return the MyPlatyBlockBtn reference.
        return MyPlatyBlockBtn;
    }

    /**
     * Returns MyPlatyResetBtn.
     * 
     * No parameters available for this function.
     * 
     * It returns MyPlatyResetBtn object.
     */
    public EMButton getResetBtnRef() {
        // Return the MyPlatyResetBtn reference.
        return MyPlatyResetBtn;
    }

    /**
     * Returns MyPlatyHltBtn.
     * 
     * No parameters available for this function.
     * 
     * It returns MyPlatyHltBtn object.
     */
    public EMButton getHgltBtnRef() {
        // Return the MyPlatyHltBtn reference.
        return MyPlatyHltBtn;
    }

}
