package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.util.HashMap;

/**
 * This module shall be used to retrieve the information of FRM Object to enable
 * and disable button(s) at FRM properties UI. API's : public void
 * updateButtonState() - Update button state based on the information of master,
 * state and command state. private ButtonStateEnum calculateButtonState() -
 * Returns enable state for the button based on the information of master, state
 * and command state. private String calculateTooltipText() - Returns
 * TooltipText as per the command state, master and state. private void
 * updateBlockBtnState() - Update BLOCK button state based on the information of
 * master, state and command state. private void updateUnblockBtnState() -
 * Update UnBlock button state based on the information of master, state and
 * command state.
 * 
 */

public class FRMLogic implements UIButtonLogic {

    /**
     * -1 means no command state has been read yet. Like 0, it is not above CMD_STATE_ZERO, so
     * every check treats it as no command running.
     */
    int DEFAULT_CMD_STATE = -1;
    int CMD_STATE_ZERO = 0;
    FRMAuto frmObjRef = null;
    PropertiesUI propertiesUIRef = null;
    FRMMasterTypeEnum masterInfo = null;
    int commandState = DEFAULT_CMD_STATE;
    /**
     * These fields are a snapshot filled by updateButtonState. The calculate and update methods
     * read them, so they see the values from the most recent call.
     */
    int state = 0;
    boolean is2Gmaster = false;
    private FRMBtnPnlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * Parameterized Constructor for FRMLogic Class. Constructor will assign
     * value to members of FRMLogic Class.
     * 
     * 
     * param propUIref- Reference of propertiesUI(Instance of
     * PropertiesUI) is forwarded as a parameter to the constructor.
     * 
     * param frmObject- FRMAuto object will be provided as a parameter.
     * 
     */
    public FRMLogic(FRMAuto frmObject, PropertiesUI propUIref) {

        frmObjRef = frmObject;
        propertiesUIRef = propUIref;
        myUALCHandler = new FRMBtnPnlUIComponentToUALCFeatureMapHandler();
    }

    /**
     * Update button state based on the information of master, state and command
     * state for the FRM buttons. Function will get the device state, the
     * command state and the radio master of the FRM Object by frmObjRef.
     * is2Gmaster is set to true if the frm has 2G Master. The HW Reset and
     * Highlight buttons are then updated. There are no parameters available for
     * this function. There is no return value available as method will change
     * the status of the Buttons.
     * 
     */
    @Override
    public void updateButtonState() { // Check whether frm is alive.
        // With a null FRM object only an error is logged, and no button state changes.
        if (null != frmObjRef) {
            state = frmObjRef.getDeviceState(); // Get the command status of the
            // FRM.
            commandState = frmObjRef.getCommandState(); // Get the radio
            // master of the FRM.
            masterInfo = frmObjRef.getRadioMaster(); // If frm is 2G master then
            // set the is2Gmaster as true.
            if (FRMMasterTypeEnum.MASTER2G.equals(masterInfo)) {
                // Only MASTER2G sets the flag. Any other master, including null, clears it.
                is2Gmaster = true;
            } else {
                is2Gmaster = false;
            }

            // down below is code added for special case scenario.

            if ((frmObjRef instanceof FRM)
                    && ((FRM) frmObjRef).getRPPortNo() == BTSViewIRMHandler.getRP3PortForIRM()) { // To
                // Handle
                // RFM
                // RP3
                // Port

                FRMBtnPnl panel = propertiesUIRef.getFRMBtnPnlRef();
                // Asking for DISABLE makes getComponentState return false without checking the
                // access level. Here both reset and highlight are set to disabled.
                panel.getResetBtnRef().setEnabled(
                        myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                                ButtonStateEnum.DISABLE.getValue()));
                panel.getHgltBtnRef().setEnabled(ButtonStateEnum.DISABLE.getValue());
            }
            // Without the RF-sharing reset feature and without a 2G master, only the reset button
            // is disabled. The highlight button keeps whatever state it already had.
            else if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.RFM_RESET_ENABLE_IN_RFSHARING) && !is2Gmaster) { // To
                // Handle
                // RFM
                // Reset
                // case

                FRMBtnPnl panel = propertiesUIRef.getFRMBtnPnlRef();
                panel.getResetBtnRef().setEnabled(
                        myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                                ButtonStateEnum.DISABLE.getValue()));

            }

            else { // To Handle All cases

                // Otherwise both buttons follow the command state, and reset is further limited by
                // the user access level.
                updateHWResetBtnState(); // Call each button state management
                // method.
                updateHgltBtnState(); // Call each button state management
                // method.

            }
        } // frmObjRef is not null.
        else {
            EMLogger.logError("The FRM Object reference obtained is null");
        }
    }

    /**
     * Calculate the enable state for the buttons based on the information of
     * master, state and command state for the FRM button. Function will return
     * the enable state to enable or disable the specific button.
     * 
     * param buttonType - It defines the type of button for which status will be
     * decided.
     * 
     * return ButtonStateEnum - It gives the value in enum for enable/disable
     * based on the button type.
     * 
     * throws EMException - If button type is other than the two mentioned enum
     * values then it throws the exception.
     * 
     */

    private ButtonStateEnum calculateButtonState(ButtonTypeEnum buttonType) throws EMException {
        // Check , if command status is greater than 0 then BLOCK and UBLOCK
        // button status is againt disable.
        if (commandState > CMD_STATE_ZERO) {
            // Any positive command state means a command is running, so both BLOCK and UNBLOCK are
            // disabled regardless of master or state.
            EMLogger.logInfo("Command already initiated on the FRM Object");
            return ButtonStateEnum.DISABLE;
        } // Check , if command status is less than equal to 0 then this button
        // status is based upon master and device state.
        else {
            // Block needs a 2G master and a state other than 2, while unblock needs a 2G master
            // and state 2, so at most one is enabled. For example, commandState 0 with a 2G master
            // and state 2 gives BLOCK disabled and UNBLOCK enabled.
            if (ButtonTypeEnum.BLOCK.equals(buttonType)) { // If master is
                // 2G then
                // this button
                // status is
                // enabled if
                // frm is not
                // in blocked
                // state.
                if (is2Gmaster && state != 2) {
                    return ButtonStateEnum.ENABLE;
                } else {
                    return ButtonStateEnum.DISABLE;
                }
            } else if (ButtonTypeEnum.UNBLOCK.equals(buttonType)) { // If master
                // is 2G
                // then this
                // button
                // status is
                // enabled
                // only if
                // frm is in
                // blocked
                // state.

                if (is2Gmaster && state == 2) {
                    return ButtonStateEnum.ENABLE;
                } else {
                    return ButtonStateEnum.DISABLE;
                }
            } else { // If enum is other than block, unblock then exception
                // thrown as illegal argument.
                EMLogger.logError("Unknown enum value passed as parameter.");
                // This is reached for any other button type, including null, because equals is
                // called on the constants.
                throw new EMException("Exception thrown as unknown enum value passed as parameter.");
            }
        }

    }

    /**
     * Returns TooltipText for the BLOCK/UNBLOCK Button as per the command
     * state, master and state.
     * 
     */
    private String calculateTooltipText(ButtonTypeEnum btnType) {  // If command status is greater than 0
        // or master is 2G then return the name of the button.
        if (commandState > CMD_STATE_ZERO || is2Gmaster) {
            // While a command runs or the master is 2G, the tooltip is the enum's toString,
            // whatever the state.
            EMLogger.logInfo("Return the Tooltip text as the button name.");
            return btnType.toString();
        }
        // The peer messages depend on state 3 only. UNBLOCK gets one when the state is 3, and
        // BLOCK gets the other when it is not. UNBLOCK with any other state gets null, which is
        // passed on to setToolTipText.
        if (state == 3 && ButtonTypeEnum.UNBLOCK.equals(btnType)) // giving tool tip for unblock
            return EMResourceBundle.getMessage(ResourceBundleType.OBJ_CTRL_FRM_BLOCKED_BY_PEER);
        else if (state != 3 && ButtonTypeEnum.BLOCK.equals(btnType)) // giving tool tip for block
            return EMResourceBundle.getMessage(ResourceBundleType.OBJ_CTRL_FRM_NOT_BLOCKED_BY_PEER);
        else { // Else return the null value.
            EMLogger.logInfo("Return null tooltip text.");
            return null;
        }
    }

    /**
     * Update BLOCK button state based on the information of master, state and
     * command state. This function will get the
     * calculateButtonState(ButtonTypeEnum.BLOCK) which will return the enable
     * state for the specific button and get the tooltipText as per the status
     * of frm. updateBtnState() will be called to change the state of BLOCK
     * button. There are no parameters available for this function. There is no
     * return value available as method will change the status of BLOCK Button.
     * 
     */
    private void updateBlockBtnState() {
        try { // Get the enableflag for the BLOCK button i.e true, false.
            // The tooltip is computed only after the state succeeds. On an EMException neither the
            // enablement nor the tooltip of the button is touched.
            boolean blockButtonState = calculateButtonState(ButtonTypeEnum.BLOCK).getValue();
            // Get the Tooltiptext for the BLOCK button.
            String tooltipTextBlock = calculateTooltipText(ButtonTypeEnum.BLOCK);
            // Update the button state with BLOCK Button Enabled flag and
            // Tooltip text.
            updateBtnState(blockButtonState, tooltipTextBlock, ButtonTypeEnum.BLOCK);
        } catch (EMException e) {
            EMLogger.logError("Exception thrown in method calculateButtonState()" + "due to"
                    + e.getMessage(), e);
        }
    }

    /**
     * Update UNBLOCK button state based on the information of master, state and
     * command state. This function will get the
     * calculateButtonState(ButtonTypeEnum.UNBLOCK) which will return the enable
     * state for the specific button and get the tooltipText as per the status
     * of frm. updateBtnState() will be called to change the state of UNBLOCK
     * button. There are no parameters available for this function. There is no
     * return value available as method will change the status of UNBLOCK
     * Button.
     * 
     */

    private void updateUnblockBtnState() {
        try { // Get the enableflag for the UNBLOCK button i.e true, false.
            // Same as the block path: an exception leaves the UNBLOCK button unchanged.
            boolean unblockButtonState = calculateButtonState(ButtonTypeEnum.UNBLOCK).getValue();
            // Get the Tooltiptext for the UNBLOCK button.
            String tooltipTextUnblock = calculateTooltipText(ButtonTypeEnum.UNBLOCK);
            // Update the button state with UNBLOCK Button Enabled flag and
            // Tooltip text.
            updateBtnState(unblockButtonState, tooltipTextUnblock, ButtonTypeEnum.UNBLOCK);
        } catch (EMException e) {
            EMLogger.logError("Exception thrown in method calculateButtonState()" + "due to"
                    + e.getMessage(), e);
        }
    }

    /**
     * Update HardWare Reset button state based on the command state and the
     * user access level. If command state is greater than 0 then HWRESET button
     * status is disabled, else it is enabled when the user access level allows
     * it. There are no parameters available for this function. There is no
     * return value available as method will change the status of HWRESET
     * Button.
     * 
     */
    private void updateHWResetBtnState() { // Check, if command status is
        // greater than 0 then disable the
        // HWRESET Button.
        if (commandState > CMD_STATE_ZERO) {
            // Disabling needs no access check, because getComponentState returns false straight
            // away.
            propertiesUIRef.getFRMBtnPnlRef().getResetBtnRef().setEnabled(
                    myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                            ButtonStateEnum.DISABLE.getValue()));
        } // If command status is less than equal to 0 then enable the HWRESET
        // Button.
        else {
            // The button is enabled only when the user has Read_Write access to Object_Management.
            propertiesUIRef.getFRMBtnPnlRef().getResetBtnRef().setEnabled(
                    myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                            ButtonStateEnum.ENABLE.getValue()));
        }
    }

    /**
     * Update Highlight button state based on the command state. This function
     * will enable/disable the Highlight Button depending on the commandState
     * value.If command state is greater than 0 then Highlight Button status is
     * againt disable.Else Highlight Button status is enable. There are no
     * parameters available for this function. There is no return value
     * available as method will change the status of Highlight Button.
     * 
     */
    private void updateHgltBtnState() { // If command status is greater than 0
        // then disable the Highlight Button.
        if (commandState > CMD_STATE_ZERO) {
            // Highlight is not subject to the user access level. Only the command state decides.
            propertiesUIRef.getFRMBtnPnlRef().getHgltBtnRef().setEnabled(
                    ButtonStateEnum.DISABLE.getValue());
        }
        // If command status is less than equal to 0 then enable the Highlight
        // Button.
        else {
            propertiesUIRef.getFRMBtnPnlRef().getHgltBtnRef().setEnabled(
                    ButtonStateEnum.ENABLE.getValue());
        }
    }

    /**
     * Update Block/UnBlock button state based on the enable state and
     * tooltiptext. This function will enable/disable the Block/UnBlock Button
     * depending on the buttonType.If buttonType is BLOCK then Block Button will
     * be enabled/disabled with tooltiptext;else Unblock Button will be
     * enabled/disabled with tooltiptext.
     * 
     * param buttonState - Flag for the enabled/disabled based upon the master
     * and the state on frm and command value.
     * 
     * param tooltip - Tooltiptext for the button.
     * 
     * param buttonType - Which button to be updated.
     * 
     */

    private void updateBtnState(boolean buttonState, String tooltip, ButtonTypeEnum buttonType) {
        // The final enabled flag is the computed state combined with Read_Write access. The
        // tooltip is set even when the button ends up disabled.
        if (ButtonTypeEnum.BLOCK.equals(buttonType)) { // Set Enabled flag and
            // Tooltip text for the
            // BLOCK Button.
            propertiesUIRef.getFRMBtnPnlRef().getBlockBtnRef().setEnabled(
                    myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, buttonState));
            propertiesUIRef.getFRMBtnPnlRef().getBlockBtnRef().setToolTipText(tooltip);

        } else if (ButtonTypeEnum.UNBLOCK.equals(buttonType)) { // Else set
            // Enabled flag and
            // Tooltip text for the
            // UNBLOCK Button.
            propertiesUIRef.getFRMBtnPnlRef().getUnblockBtnRef().setEnabled(
                    myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN,
                            buttonState));
            propertiesUIRef.getFRMBtnPnlRef().getUnblockBtnRef().setToolTipText(tooltip);
        } else { // Else print the Error message.
            // An unknown or null type changes neither button.
            EMLogger.logError("Unknown enum value passed as parameter.");
        }
    }

    /**
     * This maps each access-controlled button to the feature whose user access level gates it. All
     * three use Object_Management.
     */
    private class FRMBtnPnlUIComponentToUALCFeatureMapHandler {

        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public FRMBtnPnlUIComponentToUALCFeatureMapHandler() {
            // Capacity 3 rounds up to a table of 4 with a resize threshold of 3 (4 × 0.75), so the
            // three entries below fit without resizing.
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(3);

            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
        }

        public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,
                boolean desiredValue) {

            // A false request is returned as is. The access level can only turn an enable into a
            // disable, never the reverse.
            if (!desiredValue) {
                return desiredValue;
            } else {
                EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
                EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler()
                        .getFeatureAccessLevel(featureName);

                // Only Read_Write keeps true. Read_Only and any other level, including null, yield
                // false.
                if (EMSecurityConstants.UserAccessLevels.Read_Write.equals(accessLevel)) {
                    return desiredValue;
                } else if (EMSecurityConstants.UserAccessLevels.Read_Only.equals(accessLevel)) {
                    return (!desiredValue);
                } else {
                    return (!desiredValue);
                }

            }

        }

    }

}
