package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.jalsalor.widgets.ClientProperties;

import java.util.HashMap;

/**
 * System/TRX module panel.
 */
public class SysCumTRXModBtnPnl extends EMPanel {


    private EMButton myPlatyRstBtn             = null;
    private EMButton myPlatyHltBtn             = null;
    // Object for handling mapping between UAL components and application feature under UAL
    private SysCumTRXBtnPnlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * Constructor
     */
    public SysCumTRXModBtnPnl()
    {
        // The handler must exist before initialize() runs, because getResetButton reads it to set
        // the reset button's enabled state. Swapping these lines would throw inside that method's
        // try block.
        myUALCHandler = new SysCumTRXBtnPnlUIComponentToUALCFeatureMapHandler();
        initialize();
    }

    /**
     * Initialize
     */
    private void initialize() {

        final EMWizardButtonBarLayout layout = EMWizardButtonBarLayout.getInstance();

       //Configure the look and feel of this panel

        this.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);

        this.setVisibleUpperEdge(true);

        this.setLayout(layout);

        this.add(getResetButton());

        this.add(getHighLightButton());
    }

    /**
     * Returns reset button
     *
     * @return EMButton
     */
    private EMButton getResetButton() {
        // The button is created once, so the panel and getResetButtonRef() share the same
        // instance.
        if (myPlatyRstBtn == null) {
            try {
                myPlatyRstBtn = EMButton.getInstance();
                myPlatyRstBtn.setText(BTSDisplayConstants.HW_RST);
                myPlatyRstBtn.setFont(EpsilonTheme.getFontA());
                myPlatyRstBtn.setName("hw_reset");
                myPlatyRstBtn.setToolTipText(BTSDisplayConstants.HW_RST);
                // The button is enabled only when the user's access level for the mapped feature
                // is Read_Write.
                myPlatyRstBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN, true));
            } catch (final Exception e) {
                // A failure is only logged. The method still returns the field, which is null if
                // getInstance() itself failed.
                EMLogger.logError(e.getMessage(), e);
            }
        }
        return myPlatyRstBtn;
    }

    /**
     * Returns Highlight Button
     *
     * @return EMButton
     */
    private EMButton getHighLightButton() {
        if (myPlatyHltBtn == null) {
            try {
                myPlatyHltBtn = EMButton.getInstance();
                myPlatyHltBtn.setText(BTSDisplayConstants.MOD_HIGHLIGHT);
                myPlatyHltBtn.setFont(EpsilonTheme.getFontA());
                myPlatyHltBtn.setName("highlight");
                myPlatyHltBtn.setToolTipText(BTSDisplayConstants.MOD_HIGHLIGHT);
            } catch (final Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        return myPlatyHltBtn;
    }

    /**
     * Returns the highlight button reference.
     *
     * @return EMButton
     */
    public EMButton getHighLightButtonRef() {
          // This returns the instance built during construction, or null if its creation failed.
          return myPlatyHltBtn;
    }

    /**
     * Returns the Reset button reference.
     *
     * @return EMButton
     */
    public EMButton getResetButtonRef() {
          return myPlatyRstBtn;
    }
    
    
    /**
     * This class handles mapping between UAL component code to application feature name
     */
    private class SysCumTRXBtnPnlUIComponentToUALCFeatureMapHandler
    {
        // Mapping between UAL component code and application feature defined under the access control
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
           
        /**
         * Constructor with data initialisation
         */
        public SysCumTRXBtnPnlUIComponentToUALCFeatureMapHandler()
        {
            // Only the reset button is mapped. Any other component code looks up a null feature
            // name.
            myComponentToFeatureMap = new HashMap<>(1);
            //component
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN, EMSecurityConstants.FeatureUnderUALC.Object_Management);        
        }
    
        /**
         * This method check & return the state based on UAL state and value given as parameter 
         * @param component name of UI component
         * @param desiredValue value of the desired state 
         * @return boolean actual state of the given component based on the UAL.
         */
        public boolean getComponentState(EMSecurityConstants.UIComponentCode component, boolean desiredValue) {
            // If component was desired to be disabled from beginning
            if (!desiredValue) {
                // A false request is returned unchanged, without asking access control.
                return desiredValue;
            }
            // Get the common feature name for the component
            EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(component);
            // Get the access level for UI feature
            EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
            // If read write access enable the component
            if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {
                return desiredValue;
            }
            // If read only access, disable the component
            else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
                // desiredValue is true here, so both Read_Only and any other level give false.
                return !desiredValue;
            }
            // Else that is no access, disable the component
            return !desiredValue;
        }
    }
}
