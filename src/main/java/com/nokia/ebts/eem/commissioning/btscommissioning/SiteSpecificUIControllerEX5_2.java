/*
 * Drives the cable propagation delay spinner and the sync-source-dependent panels of the Site
 * Specific Information screen, adding to the inherited controller by overriding its hooks and
 * calling super. A sync source change resets the spinner and then shows either the GPS panel or
 * the cable panel. Spinner edits from change, key, focus and increase-button events write the
 * delay into mySSIModel and revalidate. Revalidation flags field status "12" and disables Next
 * when the delay is outside 0..2000 under PPS_TOD_ENODEB. The value -9999 is paired with an empty
 * text field wherever the spinner is reset, and updateDataModel copies the delay into the BTSNE
 * object only for that source.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.jalsalor.laf.NetSpinnerButton;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner.DefaultEditor;
import javax.swing.event.ChangeEvent;

/**
 * 
 * The UI Controller class for all the elements (including the GUI components) present on the Site Specific
 * Information (SSI) screen.
 * 
 * View : SiteSpecificUIEX5_2
 */
public class SiteSpecificUIControllerEX5_2 extends SiteSpecificUIControllerEX5_1 {

    /**
     * View holding the spinner and panels; created lazily by the builder on first request unless
     * injected through setSiteSpecificUIEX5_2.
     */
    private SiteSpecificUIEX5_2 siteSpecificUIEX5_2;
    /**
     * Inclusive bounds checked by isCablePropagationValueValid, and only while the sync source is
     * PPS_TOD_ENODEB.
     */
    private static final int CABLE_PROPAGATION_DELAY_MIN_VALUE = 0;
    private static final int CABLE_PROPAGATION_DELAY_MAX_VALUE = 2000;
    /**
     * BTS state captured by launchWizardUI; isFallbackConfiguration3RAT returns false unless it is
     * BTS_COMMISSIONED_EM_ONLINE.
     */
    BTSStateType btsState;
	/**
	 * Set when the increase button is pressed on an empty field; the next change event from the
	 * spinner then forces the value to 0 once and clears it.
	 */
	private boolean isFirstPush = false;

    /**
     * Constructor
     */
    public SiteSpecificUIControllerEX5_2() {
        super();
        // The subclass builder is installed before init() so later view and wizard-controller
        // lookups go through the EX5_2 versions.
        myBuilder = new SiteSpecificUIControllerEX5_2Builder();
        init();
    }

    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
                                     WizardControllerInterface wizardController,
                                     BTSStateType btsState,
                                     WizardModeType wizardMode,
                                     LaunchContext launchedFromContext) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Stored before delegating so the fallback warning check can read the state during and
        // after launch.
        this.btsState = btsState; 
        return super.launchWizardUI(screenName, scfDataModel, wizardController, btsState, wizardMode, launchedFromContext);
    }

    /**
     * Builder that supplies the EX5_2 view, created once and reused, and the wizard controller
     * used for fallback data.
     */
    protected class SiteSpecificUIControllerEX5_2Builder extends SiteSpecificUIControllerEX5_1Builder {
        protected SiteSpecificUIControllerEX5_2Builder() {
            super();
        }

        public SiteSpecificUI getSiteSpecificUIReference() {
            if (null == siteSpecificUIEX5_2) {
                siteSpecificUIEX5_2 = new SiteSpecificUIEX5_2();
            }

            return siteSpecificUIEX5_2;
        }

        public WizardControllerInterface getWizardController() {
            WizardControllerInterface retVal = null;
            try {
                // Looks up the existing wizard controller first; the repository signals a missing
                // one by throwing EMException.
                retVal =
                    (WizardControllerInterface) ControllerRepository
                                                                   .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            } catch (EMException e1) {
                EMLogger.logError("Error in getting SCFHandling Controllerfrom controller repository"
                                          + e1.getMessage(), e1);

                // Fallback: creates the controller through the repository factory; if that also
                // fails, the method returns null.
                try {
                    CreateControllerInterface repository =
                        ControllerRepository.getCreateControllerInstance();
                    retVal =
                        (WizardControllerInterface) repository
                                                              .create(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
            }

            return retVal;
        }

    }

    @Override
    protected void setScreenData() {
        EMLogger.logMethodEntry();
        // A null sync source skips panel setup; otherwise panels and spinner are arranged before
        // super fills the remaining fields.
        if (mySSIModel.getBtsSyncSource() != null) {
    		String scfBtsSyncSourceTypeViewStr = mySSIModel.getBtsSyncSource().getSCFBtsSyncSourceTypeViewStr();
    		BtsSyncSourceTypeEnum btsSyncSourceEnum =
	            BtsSyncSourceTypeEnum.getBTSSyncSourceEnum(scfBtsSyncSourceTypeViewStr);
	        updateSyncSourceProperties(btsSyncSourceEnum);
        }
	    super.setScreenData();
        EMLogger.logMethodExit();
    }

    private void updateCablePropagationDelaySpinner() {
        EMLogger.logMethodEntry();
		EMSpinner cablepropagationSpinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
        int cablePropagationDelay = mySSIModel.getCablePropagationDelay();
		// -9999 is shown as a blank field: the spinner takes the value, then its text is cleared
		// so no number is displayed.
		if (cablePropagationDelay != -9999) {
			cablepropagationSpinner.setValue(cablePropagationDelay);
        } else {
			cablepropagationSpinner.setValue(-9999);
			((DefaultEditor) cablepropagationSpinner.getEditor()).getTextField().setText("");
		}
        EMLogger.logMethodExit();
    }

    /**
     * Resets the spinner to -9999 and the GPS fields to defaults before applying the new source,
     * so a delay entered for one source does not carry over to another.
     */
    protected void btsSyncSourceStateChanged(EMComboBoxEDT btsSyncSourceComboBox) {
        EMLogger.logMethodEntry();
        String selectedItem = (String) btsSyncSourceComboBox.getSelectedItem();
        BtsSyncSourceTypeEnum btsSyncSourceEnum = BtsSyncSourceTypeEnum.getBTSSyncSourceEnum(selectedItem);
		setDefaultValueForCablepropagation();
        setGPSComponentsDefaultStatus();
        updateSyncSourceProperties(btsSyncSourceEnum);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Three cases: PPS_TOD_ENODEB hides GPS and shows the cable panel when the feature is
     * supported, then loads the spinner from the model; PPS_TOD_GPS_DEV does the reverse; any
     * other value, including an unmatched one, disables the dependent components and resets the
     * spinner.
     */
    private void updateSyncSourceProperties(BtsSyncSourceTypeEnum btsSyncSourceEnum) {
        if (BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.equals(btsSyncSourceEnum)) {
            siteSpecificUIEX5_2.getGPSPropertyPanel().setVisible(false);
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
            	siteSpecificUIEX5_2.getCablepropagationPanel().setVisible(true);
			}
            updateCablePropagationDelaySpinner();
        } else if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsSyncSourceEnum)) {
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
				siteSpecificUIEX5_2.getCablepropagationPanel().setVisible(false);
			}
            siteSpecificUIEX5_2.getGPSPropertyPanel().setVisible(true);
        } else {
            siteSpecificUIEX5_2.disableSyncSourceDependecyComponents();
						setDefaultValueForCablepropagation();
		}
    }

    /**
     * This method updates the data models according to the data modified in the UI components.
     */
    public void updateDataModel(SCFDataModel scfModelforUpdation) {
        // Super writes the shared fields first; the delay handling below then runs on the same SCF
        // model.
        super.updateDataModel(scfModelforUpdation);
        BTSNEmo btsne = scfModelforUpdation.getBTSNE();
        if (btsne != null) {
            // Cleared to -9999 first so any source other than PPS_TOD_ENODEB stores no delay, even
            // one left from earlier edits.
            btsne.setCablePropagationDelay(-9999);
            if (BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.equals(mySSIModel.getBtsSyncSource())) {
				btsne.setCablePropagationDelay(mySSIModel.getCablePropagationDelay());
            }
        }
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        super.stateChanged(e);
        EMSpinner cablepropagationSpinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
        // Only spinner events are handled here; all others are left to the super implementation
        // called above.
        if (e.getSource().equals(cablepropagationSpinner)) {
            try {
				// After an increase press on an empty field, the value is pinned to 0 instead of
				// the stepped value, then the flag is cleared.
				if (isFirstPush) {
					cablepropagationSpinner.setValue(0);
					isFirstPush = false;
				}
                int intValue = (int) cablepropagationSpinner.getValue();
                mySSIModel.setCablePropagationDelay(intValue);
                // Revalidates on each change so the error theme, icon and Next button follow the
                // spinner.
                validateScreenData();
            } catch (NumberFormatException e1) {
                EMLogger.logError("input is invalid number" + e1.getMessage(), e1);
            }
            
        }
    }

    @Override
    public void registerListeners() throws EMException {
        super.registerListeners();
		// The spinner, its editor text field (key and focus) and its first child are all wired to
		// this controller.
		siteSpecificUIEX5_2.getCablepropagationLabelSpinner().addChangeListener(this);
		((DefaultEditor) siteSpecificUIEX5_2.getCablepropagationLabelSpinner().getEditor()).getTextField().addKeyListener(this);
		((DefaultEditor) siteSpecificUIEX5_2.getCablepropagationLabelSpinner().getEditor()).getTextField().addFocusListener(this);
        // The first child is treated as the increase button, and gets an action listener only when
        // it is a NetSpinnerButton.
        Object increaseButton = siteSpecificUIEX5_2.getCablepropagationLabelSpinner().getComponent(0);
        if (increaseButton instanceof NetSpinnerButton) {
			((NetSpinnerButton) increaseButton).addActionListener(this);
		}
    }

    @Override
    public void keyReleased(KeyEvent e) {
		EMSpinner cablepropagationSpinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
		JFormattedTextField textField = ((DefaultEditor) cablepropagationSpinner.getEditor()).getTextField();
        // Each key release re-parses the typed text through the inherited helper, stores it and
        // revalidates, so typing is checked as it happens.
        if (e.getSource() == textField) {
            String text = textField.getText();
            int parseInt = super.getCablePropagationValue(e, cablepropagationSpinner, text);
            mySSIModel.setCablePropagationDelay(parseInt);
            validateScreenData();
        }
        // Super still runs for every key event, including those from the spinner field.
        super.keyReleased(e);
    }

    public void focusLost(FocusEvent e) {
        EMLogger.logMethodEntry();
		EMSpinner spinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
		JFormattedTextField textField = ((DefaultEditor) spinner.getEditor()).getTextField();

        if (e.getSource() == textField) {
            spinner.setValue("");
			// When the stored delay is out of range, the spinner is set to that stored value so
			// the field shows what the model holds.
			if (!isCablePropagationValueValid(mySSIModel.getCablePropagationDelay())) {
				spinner.setValue(mySSIModel.getCablePropagationDelay());
			}
        }
        super.focusLost(e);
        EMLogger.logMethodExit();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
		EMSpinner cablepropagationSpinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
		JFormattedTextField textField = ((DefaultEditor) cablepropagationSpinner.getEditor()).getTextField();
        // increase button
        if (ae.getSource() == siteSpecificUIEX5_2.getCablepropagationLabelSpinner().getComponent(0)) {
            if ("".equals(textField.getText())) {
                cablepropagationSpinner.setValue(0);
				isFirstPush = true;
            }
        }
        super.actionPerformed(ae);
    }

    /**
     * Puts the spinner into the unset state: value -9999 with blank text, the same pairing used
     * when loading an unset delay.
     */
    protected void setDefaultValueForCablepropagation() {
		EMSpinner cablepropagation = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
		cablepropagation.setValue(-9999);
		((DefaultEditor) cablepropagation.getEditor()).getTextField().setText("");
    }

    protected void enableWizardNextButton() {
        EMLogger.logMethodEntry();
        // Under PPS_TOD_ENODEB an out-of-range delay disables Next and returns without calling
        // super, so super cannot re-enable it; e.g. 2500 or an unset -9999 both fail, while 0 and
        // 2000 pass.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
			if (!isCablePropagationValueValid(mySSIModel.getCablePropagationDelay())) {
				myWizInterface.setNextState(ButtonStateType.DISABLED);
                return;
            }
        }
        super.enableWizardNextButton();
        EMLogger.logMethodExit();
    }

    protected void validateScreenData() {
        EMLogger.logMethodEntry();
        // Super validation runs first; the cable check only adds to the field status map.
        super.validateScreenData();
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
            validateCablePropagationField();
        }
        EMLogger.logMethodExit();
    }

    protected void validateCablePropagationField() {
        // Through the builder: with an SCF from file the screen was never shown, and its view not made.
        EMSpinner cablepropagationLabelSpinner = ((SiteSpecificUIEX5_2) myBuilder.getSiteSpecificUIReference()).getCablepropagationLabelSpinner();
		setDefaultTheme((JComponent) cablepropagationLabelSpinner.getTextComponent());
		JFormattedTextField textField = ((DefaultEditor) cablepropagationLabelSpinner.getEditor()).getTextField();

        // Status entry "12" belongs to the cable propagation field; its error and label flags are
        // cleared on every run before being recomputed.
        FieldStatusData cablePropagationStatusData = (FieldStatusData) myFieldStatusMap.get("12");
        cablePropagationStatusData.setError(false);
        cablePropagationStatusData.setLabelVisible(false);

		if (BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.equals(mySSIModel.getBtsSyncSource())) {
			if (!isCablePropagationValueValid(mySSIModel.getCablePropagationDelay())) {
				((FieldStatusData) myFieldStatusMap.get("12")).setError(true);
				// An empty field still counts as an error, blocking Next, but gets no error theme
				// or icon; e.g. blank with -9999 is flagged silently, while a typed 2500 is themed
				// red.
				if (!"".equalsIgnoreCase(textField.getText())) {
					setErrorTheme((JComponent) cablepropagationLabelSpinner.getTextComponent());
                    updateHashErrorIconVisibility("12");
                }
            }
        }
    }

    @Override
    protected void updateErrorIcons() {
        EMLogger.logMethodEntry();
        super.updateErrorIcons();
        // Hidden first, then shown only when validation made label "12" visible, so a fixed value
        // clears a stale icon.
        siteSpecificUIEX5_2.getcablepropagationRangeErrorIcon().setVisible(false);
        if (((FieldStatusData) myFieldStatusMap.get("12")).isLabelVisible()) {
            siteSpecificUIEX5_2.getcablepropagationRangeErrorIcon().setVisible(true);
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected void validateAllComponents() {
        EMLogger.logMethodEntry();
        super.validateAllComponents();
        // Same cable check as validateScreenData, applied when all components are validated
        // together.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
            validateCablePropagationField();
        }
        EMLogger.logMethodExit();
    }

    protected void populateSSIScreenInSnapshot() {
        EMLogger.logMethodEntry();
        // In snapshot state the screen is filled from the snapshot SCF file, not from mySSIModel.
        if (EMState.SNAPSHOT.equals(myEMState)) {
            String filePath = ((WizardController) myWizInterface).getSCFFilePathForSnapshot();
            SCFDataModel scfDataModel = ((WizardController) myWizInterface).getSCFDataModelFromSCFFile(filePath);
            BTSNEmo btsneMO = scfDataModel.getBTSNE();
            GPSmo gps = scfDataModel.getGPS();
            if (gps != null) {
                // A copy of the file's GPS object is kept; a file without GPS leaves the previous
                // reference unchanged.
                myGPSmoRef = gps.copy();
            }
            // Only PPS_TOD_ENODEB changes panels here, showing the delay from the file's BTSNE
            // object with -9999 shown as blank.
            if (BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.equals(btsneMO.getBtsSyncSource())) {
                siteSpecificUIEX5_2.getGPSPropertyPanel().setVisible(false);
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
                    siteSpecificUIEX5_2.getCablepropagationPanel().setVisible(true);
                }
				EMLogger.logMethodEntry();
				EMSpinner cablepropagationSpinner = siteSpecificUIEX5_2.getCablepropagationLabelSpinner();
				int cablePropagationDelay = btsneMO.getCablePropagationDelay();

				if (cablePropagationDelay != -9999) {
					cablepropagationSpinner.setValue(cablePropagationDelay);
				} else {
					cablepropagationSpinner.setValue(-9999);
					((DefaultEditor) cablepropagationSpinner.getEditor()).getTextField().setText("");
				}
				EMLogger.logMethodExit();
            }
        }
        super.populateSSIScreenInSnapshot();
        EMLogger.logMethodExit();
    }

    @Override
    protected void checkForWarningMessage() {
        EMLogger.logMethodEntry();
        super.checkForWarningMessage();
        // Order matters: the 3RAT fallback warning, with the current source name appended, wins
        // over the sync hub warning; the label is hidden when neither applies.
        if (isFallbackConfiguration3RAT()
            && mySSIModel.getBtsSyncSource() != BtsSyncSourceTypeEnum.PPS_TOD_ENODEB) {
            siteSpecificUIEX5_2
                                .getBTSSyncSourceWarningMsgLabel()
                                .setText(
                                         EMResourceBundle
                                                             .getMessage(ResourceBundleType.WARNING_MESSAGE_3RAT_SYNC_SOURCE)
                                             + mySSIModel.getBtsSyncSource()
                                                                           .getSCFBtsSyncSourceTypeViewStr());
            siteSpecificUIEX5_2.getBTSSyncSourceWarningMsgLabel().setVisible(true);
        } else if (isSynchubConfigured()){
        	//Show the sync hub warning when the sync source is PPS_TOD_NODEB and a sync hub is configured
        	siteSpecificUIEX5_2
        	.getBTSSyncSourceWarningMsgLabel()
        	.setText(EMResourceBundle
                    .getMessage(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_DISABLE_TOOLTIP));
        	siteSpecificUIEX5_2.getBTSSyncSourceWarningMsgLabel().setVisible(true);	
        }else {
            siteSpecificUIEX5_2.getBTSSyncSourceWarningMsgLabel().setVisible(false);
        }
        EMLogger.logMethodExit();
    }

    private boolean isFallbackConfiguration3RAT() {
        if (btsState != BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
            return false;
        }
        // Uses the fallback SCF data held by the wizard controller; no fallback data leaves the
        // type unknown and the result false.
        SCFDataModel fallBackData = ((SiteSpecificUIControllerEX5_2Builder) myBuilder).getWizardController().getFallBackData();
        MEManagedObjectUtil.SCF_TECHNOLGY_TYPE tech = MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._UNKNOWN_TYPE;
        if (fallBackData != null) {
            tech = MEManagedObjectUtil.getDetectedTechnology(fallBackData);
        }
        return (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(tech));
    }
    
    private boolean isSynchubConfigured() {
    	// True only for PPS_TOD_NODEB together with a sync hub found in the screen's SCF data
    	// model.
    	return (BtsSyncSourceTypeEnum.PPS_TOD_NODEB.equals(mySSIModel.getBtsSyncSource()) 
                && MEManagedObjectUtil.isSyncHubConfigured(mySCFDataModel));
    }

    private boolean isCablePropagationValueValid(int value) {
        boolean ret = true;
        // Any source other than PPS_TOD_ENODEB is always valid; under it, e.g. -1 and 2001 fail
        // while 0 and 2000 pass.
        if (BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.equals(mySSIModel.getBtsSyncSource())) {
            if (CABLE_PROPAGATION_DELAY_MIN_VALUE > value || CABLE_PROPAGATION_DELAY_MAX_VALUE < value) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * @param siteSpecificUI the siteSpecificUI to set
     */
    public void setSiteSpecificUI(SiteSpecificUI siteSpecificUI) {
        this.mySiteSpecificUI = siteSpecificUI;
    }

    /**
     * @param siteSpecificUIEX5_2 the siteSpecificUIEX5_2 to set
     */
    public void setSiteSpecificUIEX5_2(SiteSpecificUIEX5_2 siteSpecificUIEX5_2) {
        // Because the builder only creates a view when this field is null, a view set here is the
        // one the builder returns.
        this.siteSpecificUIEX5_2 = siteSpecificUIEX5_2;
    }

    /**
     * @param model the siteSpecificSCFDataUpdateModel to set
     */
    public void setSiteSpecificSCFDataUpdateModel(SiteSpecificSCFDataUpdateModel model) {
        this.mySiteSpecificSCFDataUpdateModel = model;
    }

    public void setWizardControllerInterface(WizardControllerInterface ctrl) {
        this.myWizInterface = ctrl;
    }
}
