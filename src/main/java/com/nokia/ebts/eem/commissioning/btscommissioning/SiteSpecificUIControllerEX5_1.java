/*
 * Drives the GPS settings of the site-specific commissioning screen on top of its superclass
 * controller; these settings are enabled only when the BTS sync source is the PPS/ToD GPS option.
 * A working GPSmo, myGPSmoRef, is prepared at launch. The listeners then update it as the user
 * picks a cable length from the combo box or enters a total antenna line delay in the spinner, and
 * updateDataModel copies both values back into the SCF model. Two radio buttons switch between
 * these modes, and private helpers enable, disable and reset the matching widgets. Each edit calls
 * validateScreenData, which records errors in status map entries "9" and "10", refreshes themes
 * and icons, and decides whether Next is enabled.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNERangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

/**
 * This class will render the Site Specific screen as per the specific BTS application type.
 *
 */
public class SiteSpecificUIControllerEX5_1 extends SiteSpecificUIControllerEX5 {

	/**
	 * Sentinel Constant used to initialize edit box for Antenna Line delay.
	 */
	private int gpsAntlDelayDefaultValue = -9999;

	/**
	 * Reference to GPSMO to store the latest values of GPS while UI is active.
	 */
	protected GPSmo myGPSmoRef;

	/**
	 * A string used to store the Antenna Line Delay Spinner text read when the field loses focus.
	 */
	protected String keyReleaseValue = "";

	/**
	 * A boolean used to handle the push operation.
	 */
	private boolean isFirstPushOnGPSSpinner = false;

	/**
	 * 
	 * constructor
	 */
	public SiteSpecificUIControllerEX5_1() {
		super();
		EMLogger.logMethodEntry();
		// The builder is replaced after the superclass constructor with one that creates
		// SiteSpecificUIEX5_1, which every cast to that type in this class depends on. init is
		// called only once this builder is in place.
		this.myBuilder = new SiteSpecificUIControllerEX5_1Builder();
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param arg_builder
	 */
	public SiteSpecificUIControllerEX5_1(final SiteSpecificUIControllerEX5_1Builder arg_builder) {
		EMLogger.logMethodEntry();
		// The given builder must produce a SiteSpecificUIEX5_1, because every GPS method casts
		// mySiteSpecificUI to that type. It is stored before init is called.
		myBuilder = arg_builder;
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * When the GPS feature is supported, myGPSmoRef is set before the superclass launch builds the
	 * screen. It takes the result of the model GPS object's copy(), or a new GPSmo if the model
	 * has none. With the feature unsupported, this method leaves the field as it was.
	 */
	@Override
    public JComponent launchWizardUI(final ScreenNameType screenName, final SCFDataModel scfDataModel,
	        final WizardControllerInterface wizardController, final BTSStateType btsState,
	        final WizardModeType wizardMode, final LaunchContext launchedFromParam) throws EMException { 

		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.GPS)) {
			if (scfDataModel.getGPS() != null) {
				myGPSmoRef = scfDataModel.getGPS().copy();
			} else {
				myGPSmoRef = new GPSmo();
			}
		}
		final JComponent EX5_1ui = super.launchWizardUI(screenName, scfDataModel, wizardController,
		        btsState, wizardMode, launchedFromParam);
		return EX5_1ui;
	}

	/**
	 * GPS data is written back only for the PPS/ToD GPS sync source. The model's GPSmo, or a new
	 * one if it has none, receives the cable length and total antenna line delay from myGPSmoRef
	 * and is set on the model. For any other sync source, null included, the model's GPS object is
	 * set to null. myGPSmoRef must be non-null whenever the GPS source is chosen.
	 */
	@Override
	public void updateDataModel(final SCFDataModel scfModelforUpdation) {
		
		super.updateDataModel(scfModelforUpdation);

		if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(mySSIModel.getBtsSyncSource())) {
			GPSmo gpsMO = scfModelforUpdation.getGPS();

			if (gpsMO == null) {
				gpsMO = new GPSmo();
			}
			gpsMO.setGpsCableLength(myGPSmoRef.getGpsCableLength());
			gpsMO.setGpsTotalAntennaLineDelay(myGPSmoRef.getGpsTotalAntennaLineDelay());

			scfModelforUpdation.setGPS(gpsMO);
		} else {
			scfModelforUpdation.setGPS(null);
		}
	}

	/**
	 * Full validation for a wizard mode. The mode is mapped to a file type to load the cardinality
	 * rules, clearHashTable is called, and every field validator runs. The result is false if any
	 * status entry reports an error.
	 */
	@Override
	public boolean isDataValid(final ScreenNameType screenName, final WizardModeType wizardmode) {		
		
		EMLogger.logMethodEntry();
		
		FileType filetype = WizardModeToFileTypeMap.getFileType(wizardmode);
		myMoCardinality = BTSNECardinality.getBTSNECardinality(filetype);
		clearHashTable();
		
		// A BCF id of -9999 fails at once, before any field validator runs.
		if (mySSIModel.getBcfId() == -9999) {
			return false;
		}
		
		validateAllComponents();

		// A single entry with an error is enough to return false, so the order of the map does not
		// matter.
		final Iterator it = myFieldStatusMap.keySet().iterator();		
		while (it.hasNext()) {
			final Object key = it.next();
			if (((FieldStatusData) myFieldStatusMap.get(key)).isError()) {
				EMLogger.logMethodExit();
				return false;
			}
		}
		
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * The antenna line delay check runs with uiValidation false, so it reads only the stored delay
	 * and not the spinner text.
	 */
	protected void validateAllComponents() {
		validateBCFIdField();
		validateGpsCableLengthField();
		validateGPSAntennaLineDelay(false);
		validateBSCIdField();
		validateBSCNameField();
		validateSiteIdField();
		validateInstalledByField();
		validateNotesField();
		validateSiteLocationField();
		validateSiteNameField();
	}

	/**
	 * The cable length combo box listener is detached while the superclass fills the screen and
	 * the GPS widgets are set. Without this, these programmatic selections would reach
	 * actionPerformed, which marks the page edited and overwrites the cable length in myGPSmoRef.
	 */
	@Override
	protected void setScreenData() {

		super.setScreenData();
		
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMComboBoxEDT gpsCableLengthComboBox = siteSpecificUIEX5_1.getJGPSCableLengthComboBox();
		gpsCableLengthComboBox.removeActionListener(this);

		// With no sync source set, the GPS widgets are left as they are.
		if (mySSIModel.getBtsSyncSource() != null) {
			final String scfBtsSyncSourceTypeViewStr = mySSIModel.getBtsSyncSource().getSCFBtsSyncSourceTypeViewStr();

			// The GPS option is matched by its view string, ignoring case; any other source
			// disables both GPS modes.
			if (scfBtsSyncSourceTypeViewStr.equalsIgnoreCase(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr())) {
				updateGPSParamsStatus(siteSpecificUIEX5_1);
			} else {
				setGPSComponentsDisableStatus();
			}

		}

		gpsCableLengthComboBox.addActionListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * This function updates GPS parameters status.
	 * 
	 * @param siteSpecificUIEX51
	 *            The siteSpecificUIEX51 Object.
	 */
	private void updateGPSParamsStatus(final SiteSpecificUIEX5_1 siteSpecificUIEX51) {
		// Picks the GPS mode shown from myGPSmoRef. A cable length other than UNKNOWN and NOT_USED
		// selects cable-length mode with that value in the combo box. NOT_USED with a stored delay
		// of 120 selects delay mode and shows 120. A null or UNKNOWN cable length falls back to
		// the default cable-length mode.
		try {
			final GPSCableLengthTypeEnum gpsCableLength = myGPSmoRef.getGpsCableLength();
			String gpsCableLengthTypeViewStr = null;
			if (gpsCableLength != null) {
				gpsCableLengthTypeViewStr = gpsCableLength.getGPSCableLengthTypeViewStr();
			}
			final int gpsTotalAntennaLineDelay = myGPSmoRef.getGpsTotalAntennaLineDelay();
			if (gpsCableLengthTypeViewStr != null
			        && (!gpsCableLengthTypeViewStr.equalsIgnoreCase(GPSCableLengthTypeEnum.UNKNOWN
			                .getGPSCableLengthTypeViewStr()))) {

				if (!gpsCableLengthTypeViewStr.equalsIgnoreCase(GPSCableLengthTypeEnum.NOT_USED
				        .getGPSCableLengthTypeViewStr())) {
					setGPSComponentsDefaultStatus();
					siteSpecificUIEX51.getMyPlatyGPSCableLengthRadBtn().setSelected(true);
					siteSpecificUIEX51.getJGPSCableLengthComboBox().setSelectedItem(
					        gpsCableLengthTypeViewStr);
					setGPSANTLDelayUnselected();
					// In cable-length mode only the cable length is kept, so the stored delay is
					// set back to the sentinel that the rest of the class treats as no delay.
					myGPSmoRef.setGpsTotalAntennaLineDelay(gpsAntlDelayDefaultValue);
				} else {
					setGPSCableLengthUnselected();
					setGPSANTLDelaySelected();
					final EMSpinner gpsAntLineDelaySpinner = siteSpecificUIEX51.getGPSAntLineDelaySpinner();
					// A stored -9999 is not shown: the spinner holds it, but its text is blanked
					// so the field looks empty.
					if (gpsTotalAntennaLineDelay != -9999) {
						gpsAntLineDelaySpinner.setValue(gpsTotalAntennaLineDelay);
					} else {
						gpsAntLineDelaySpinner.setValue(-9999);
						((JSpinner.DefaultEditor) gpsAntLineDelaySpinner.getEditor()).getTextField()
						        .setText("");

					}

				}
			} else {
				setGPSComponentsDefaultStatus();
			}

		} catch (final Exception e) {
			// Any failure while setting the widgets is logged and not rethrown, which can leave
			// them partly updated.
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Routes item events by source. The sync source combo box updates the model, enables or
	 * disables the GPS widgets and revalidates. The two GPS radio buttons switch modes. The
	 * remaining checkboxes are handled only when their feature is supported, and they copy their
	 * selection into the model.
	 */
	@Override
	public void itemStateChanged(final ItemEvent arg_itemEvent) {

		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMComboBoxEDT btsSyncSourceComboBox = siteSpecificUIEX5_1.getJBTSSyncSourceComboBox();
		final EMRadioButton gpsCableLengthRadBtn = siteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn();
		final EMRadioButton gpsAtnLineDelayRadBtn = siteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn();

		if (arg_itemEvent.getSource().equals(btsSyncSourceComboBox)) {
			try {
				// An unrecognised view string keeps the previous sync source in the model. The GPS
				// widgets still follow the combo box text through btsSyncSourceStateChanged.
				mySSIModel.setBtsSyncSource(BtsSyncSourceTypeEnum
				        .getBTSSyncSourceEnum((String) btsSyncSourceComboBox.getSelectedItem()));
			} catch (final IllegalArgumentException e) {
				EMLogger.logError(e.getMessage(), e);
			}
			btsSyncSourceStateChanged(btsSyncSourceComboBox);
			validateScreenData();
		} else if (arg_itemEvent.getSource().equals(gpsCableLengthRadBtn)) {
			gpsCableLengthRadioBtnSelected(gpsCableLengthRadBtn);
		} else if (arg_itemEvent.getSource().equals(gpsAtnLineDelayRadBtn)) {
			gpsATNLDelayRadioBtnSelected(gpsAtnLineDelayRadBtn);
		} else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT) && arg_itemEvent.getSource().equals(mySiteSpecificUI.getMyLoosePhaseSyncMode())) { 
			mySSIModel.setLoosePhaseSyncMode(mySiteSpecificUI.getMyLoosePhaseSyncMode().isSelected());
		} else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT) && arg_itemEvent.getSource().equals(mySiteSpecificUI.getMyMultiBSCMode())) { 
			mySSIModel.setMultiBscMode(mySiteSpecificUI.getMyMultiBSCMode().isSelected());
		} else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807) && arg_itemEvent.getSource().equals(mySiteSpecificUI.getMyLmuPhaseSync())) {
			mySSIModel.setLmuPhaseSync(mySiteSpecificUI.getMyLmuPhaseSync().isSelected());
		}
	}

	/**
	 * Handles the cable length combo box and the first child component of the delay spinner; any
	 * other source goes to the superclass.
	 */
	@Override
	public void actionPerformed(final ActionEvent ae) {

		if (ae.getSource() == ((SiteSpecificUIEX5_1) mySiteSpecificUI)
		        .getJGPSCableLengthComboBox()) {
			// Any selection event marks the page edited. An empty selection stores a null cable
			// length, which validateGpsCableLengthField then reports as missing.
			myWizInterface.setEditState(EditStateType.EDITED);
			try {
				final String cableLength = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
				        .getJGPSCableLengthComboBox().getSelectedItem().toString();
				if (!cableLength.equalsIgnoreCase("")) {
					myGPSmoRef
					        .setGpsCableLength(GPSCableLengthTypeEnum
					                .getGPSCableLengthEnum(cableLength));
				} else {
					myGPSmoRef.setGpsCableLength(null);
				}
				validateScreenData();
			} catch (final EMException e) {
				EMLogger.logError(
				        "Invalid value passed in BTS Sync Source" + e.getMessage(), e);
			}
			
		} else if (ae.getSource() == ((SiteSpecificUIEX5_1) mySiteSpecificUI)
		        .getGPSAntLineDelaySpinner().getComponent(0)) {

			// When the spinner text is empty, the value is set to the model minimum. The flag is
			// raised only after that setValue, so the change event fired by setValue itself is not
			// affected. The next change event from the spinner is forced back to the minimum once.
			final EMSpinner gpsAntLineDelaySpinner = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
			        .getGPSAntLineDelaySpinner();
			final JFormattedTextField textField = ((JSpinner.DefaultEditor) gpsAntLineDelaySpinner
			        .getEditor()).getTextField();
			if ("".equals(textField.getText())) {
				final SpinnerNumberModel model = (SpinnerNumberModel) gpsAntLineDelaySpinner
				        .getModel();
				gpsAntLineDelaySpinner.setValue(model.getMinimum());

				this.isFirstPushOnGPSSpinner = true;

			}

		} else {
			super.actionPerformed(ae);
		}

	}

	/**
	 * This method is called when GPS Atenna Line Delay RadioButton is Selected.
	 * 
	 * @param gpsAtnLineDelayRadBtn
	 *            The GPS Atenna Line Delay RadioButton.
	 */
	private void gpsATNLDelayRadioBtnSelected(final EMRadioButton gpsAtnLineDelayRadBtn) {

		// Runs for both selection and deselection events, so the delay widgets follow the button's
		// current state.
		if (gpsAtnLineDelayRadBtn.isSelected()) {
			setGPSANTLDelaySelected();
		} else {
			setGPSANTLDelayUnselected();
		}
	}

	/**
	 * This method is called when GPS Cable Length RadioButton is Selected.
	 * 
	 * @param gpsCableLengthRadBtn
	 *            The GPS Cable Length RadioButton.
	 */
	private void gpsCableLengthRadioBtnSelected(final EMRadioButton gpsCableLengthRadBtn) {
		// Runs for both selection and deselection events, so the cable-length widgets follow the
		// button's current state.
		if (gpsCableLengthRadBtn.isSelected()) {
			setGPSCableLengthSelected();
		} else {
			setGPSCableLengthUnselected();
		}
	}

	/**
	 * This method is invoked when BTS Sync Source item indicates a change of selected item.
	 * 
	 * @param btsSyncSourceComboBox
	 *            The BTS Sync Source Combobox.
	 */
	protected void btsSyncSourceStateChanged(final EMComboBoxEDT btsSyncSourceComboBox) {
		// Compares the selected item with the GPS option's view string using equals, so this match
		// is case-sensitive, unlike the one in setScreenData.
		if (btsSyncSourceComboBox.getSelectedItem().equals(
		        BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr())) {
			setGPSComponentsDefaultStatus();
		} else {
			setGPSComponentsDisableStatus();
		}
	}

	/**
	 * For spinner changes, it first applies the one-time reset to the minimum requested by
	 * actionPerformed. It then stores the spinner value in myGPSmoRef and revalidates. A
	 * NumberFormatException is logged instead of being thrown.
	 */
	@Override
	public void stateChanged(final ChangeEvent arg_changeEvent) {

		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMSpinner gpsAntLineDelaySpinner = siteSpecificUIEX5_1.getGPSAntLineDelaySpinner();

		if (arg_changeEvent.getSource().equals(gpsAntLineDelaySpinner)) {
			try {
				if (this.isFirstPushOnGPSSpinner) {
					final SpinnerNumberModel model = (SpinnerNumberModel) gpsAntLineDelaySpinner
					        .getModel();
					gpsAntLineDelaySpinner.setValue(model.getMinimum());
					this.isFirstPushOnGPSSpinner = false;
				}
				setGPSANTLtoGPSmo(gpsAntLineDelaySpinner);
				validateScreenData();
			} catch (final NumberFormatException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}
		}
	}

	/**
	 * This function sets GPSANTL spinner value to myGPSmoRef.
	 * 
	 * @param gpsAntLineDelaySpinner
	 *            The GPS Antenna Line Delay Spinner.
	 */
	private void setGPSANTLtoGPSmo(final EMSpinner gpsAntLineDelaySpinner) {
		// The spinner value is cast to Integer, so the spinner's model must hold Integer values.
		final int intValue = ((Integer) gpsAntLineDelaySpinner.getValue()).intValue();
		myGPSmoRef.setGpsTotalAntennaLineDelay(intValue);
	}

	/**
	 * This function sets GPS Components to Disable State (Disable GPS Cable Length Button,Disable
	 * GPS Antenna line Delay Button).
	 * 
	 */
	private void setGPSComponentsDisableStatus() {
		// Used for any sync source other than the GPS option. Both radio buttons are disabled, the
		// combo box shows NOT_USED, and the delay spinner is blanked and disabled.
		setGPSCableLengthDisableState();
		setGPSANTLDelayDisableState();
	}

	/**
	 * This function sets GPS Cable Length to Disable State (Disable GPS Cable Length
	 * RadioButton,Unselect GPS Cable Length ComboBox,Add Default Value in GPS Cable Length
	 * ComboBox).
	 * 
	 */
	private void setGPSCableLengthDisableState() {
		// Deselects and disables the cable-length radio button, then disables the combo box and
		// sets it to NOT_USED.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMRadioButton gpsCableLengthRadBtn = siteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn();
		gpsCableLengthRadBtn.setSelected(false);
		gpsCableLengthRadBtn.setEnabled(false);
		setGPSCableLengthUnselected();
	}

	/**
	 * This function sets GPS Cable Length Default Value in ComboBox.
	 * 
	 */
	private void setGPSCableLengthComboBoxDefaultValue() {
		// NOT_USED is added only when it is missing, so repeated calls never duplicate it. The
		// action listener is detached while it is selected, so this selection never reaches
		// actionPerformed and does not change the cable length in myGPSmoRef.
		final EMComboBoxEDT gpsCableLengthComboBox = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
		        .getJGPSCableLengthComboBox();
		final DefaultComboBoxModel gpsCableLengthComboBoxModel = (DefaultComboBoxModel) gpsCableLengthComboBox
		        .getModel();
		final String gpsCableLength_NotUsed = GPSCableLengthTypeEnum.NOT_USED
		        .getGPSCableLengthTypeViewStr();

		if (gpsCableLengthComboBoxModel.getIndexOf(gpsCableLength_NotUsed) == -1) {
			gpsCableLengthComboBox.addItem(gpsCableLength_NotUsed);
		}

		gpsCableLengthComboBox.removeActionListener(this);
		gpsCableLengthComboBox.setSelectedItem(gpsCableLength_NotUsed);
		gpsCableLengthComboBox.addActionListener(this);
	}

	/**
	 * This function sets GPS Components to Default Status.
	 * 
	 */
	protected void setGPSComponentsDefaultStatus() {
		// Default GPS layout: both radio buttons are enabled and cable-length mode is selected
		// with an empty combo box. The delay spinner is reset and disabled.
		enableGPSComponents();
		setGPSCableLengthSelected();
		setGPSANTLDelayUnselected();
	}

	/**
	 * This function enables GPS Components like (GPS Cable Length RadioButton,GPS Antenna Delay
	 * RadioButton,GPS Panel).
	 * 
	 */
	private void enableGPSComponents() {
		// Also makes the GPS property panel visible; the disable path does not change its
		// visibility.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		siteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn().setEnabled(true);
		siteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn().setEnabled(true);
		siteSpecificUIEX5_1.getGPSPropertyPanel().setVisible(true);
	}

	/**
	 * This function resets the GPS Antenna Line Delay spinner to its default value and disables it
	 * together with its corresponding labels.
	 * 
	 */
	private void setGPSANTLDelayUnselected() {
		// Resets the spinner to the sentinel with blank text, then disables it along with its unit
		// and range labels. The delay radio button itself is left unchanged.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMSpinner gpsAntLineDelaySpinner = siteSpecificUIEX5_1.getGPSAntLineDelaySpinner();

		setGPSANTLDelayDefaultValue();
		gpsAntLineDelaySpinner.setEnabled(false);
		siteSpecificUIEX5_1.getMyPlatyGPSANTLDelayUnitLbl().setEnabled(false);
		siteSpecificUIEX5_1.getGPSAntLineDelayRangeLbl().setEnabled(false);
	}

	/**
	 * This function sets Default Value of GPS Antenna Line Delay Spinner.
	 * 
	 */
	private void setGPSANTLDelayDefaultValue() {
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMSpinner gpsAntLineDelaySpinner = siteSpecificUIEX5_1.getGPSAntLineDelaySpinner();
		// The text is cleared after the value is set, so the field shows nothing instead of -9999.
		gpsAntLineDelaySpinner.setValue(this.gpsAntlDelayDefaultValue);
		((JSpinner.DefaultEditor) gpsAntLineDelaySpinner.getEditor()).getTextField().setText("");
	}

	/**
	 * This function sets GPS Antenna Delay to Disable State.
	 * 
	 */
	private void setGPSANTLDelayDisableState() {
		// Disables the delay radio button and blanks and disables the spinner and its labels.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMRadioButton gpsAtnLineDelayRadBtn = siteSpecificUIEX5_1
		        .getMyPlatyGPSAtnLineDelayRadBtn();
		gpsAtnLineDelayRadBtn.setEnabled(false);
		setGPSANTLDelayDefaultValue();
		setGPSANTLDelayUnselected();
	}

	/**
	 * This function Selects GPS Cable Length radioButton, enables the GPS ComboBox and its
	 * corresponding label.
	 * 
	 */
	private void setGPSCableLengthSelected() {
		// Enables and selects the cable-length radio button and enables the combo box and its unit
		// label. NOT_USED is removed from the combo box, so it can be chosen only by switching to
		// delay mode.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMRadioButton gpsCableLengthRadBtn = siteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn();

		gpsCableLengthRadBtn.setEnabled(true);
		gpsCableLengthRadBtn.setSelected(true);

		siteSpecificUIEX5_1.getJGPSCableLengthComboBox().setEnabled(true);
		siteSpecificUIEX5_1.getMyPlatyGPSCableLengthUnitLbl().setEnabled(true);

		// removing NOT Used option from GPS Cable Length Combo Box

		final EMComboBoxEDT gpsCableLengthComboBox = siteSpecificUIEX5_1.getJGPSCableLengthComboBox();
		final DefaultComboBoxModel gpsCableLengthComboBoxModel = (DefaultComboBoxModel) gpsCableLengthComboBox
		        .getModel();
		final String gpsCableLength_NotUsed = GPSCableLengthTypeEnum.NOT_USED
		        .getGPSCableLengthTypeViewStr();

		final int indexOf_NotUsed = gpsCableLengthComboBoxModel.getIndexOf(gpsCableLength_NotUsed);

		if (indexOf_NotUsed != -1) {
			gpsCableLengthComboBox.removeItemAt(indexOf_NotUsed);
		}

		// When called from btsSyncSourceStateChanged or the radio button handler, the action
		// listener is attached. Any action event raised by this selection therefore goes to
		// actionPerformed, where an empty selection stores a null cable length.
		gpsCableLengthComboBox.setSelectedItem("");

	}

	/**
	 * This function disables the GPS Cable Length ComboBox and its corresponding label and sets
	 * the ComboBox to its default value.
	 * 
	 */
	private void setGPSCableLengthUnselected() {
		// Disables the combo box and its unit label and shows NOT_USED without notifying
		// actionPerformed.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		siteSpecificUIEX5_1.getJGPSCableLengthComboBox().setEnabled(false);
		siteSpecificUIEX5_1.getMyPlatyGPSCableLengthUnitLbl().setEnabled(false);
		setGPSCableLengthComboBoxDefaultValue();
	}

	/**
	 * In snapshot state, the GPS widgets are rebuilt from the SCF file of the snapshot, not from
	 * myGPSmoRef. Only the PPS/ToD GPS sync source is handled; otherwise the GPS widgets keep the
	 * state the superclass gave them.
	 */
	@Override
	protected void populateSSIScreenInSnapshot() {

		super.populateSSIScreenInSnapshot();

		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;

		if (EMState.SNAPSHOT.equals(myEMState)) {
			final String filePath = ((WizardController) myWizInterface).getSCFFilePathForSnapshot();
			final SCFDataModel scfDataModel = ((WizardController) myWizInterface)
			        .getSCFDataModelFromSCFFile(filePath);

			try {
				final BTSNEmo btsneMO = scfDataModel.getBTSNE();
				if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsneMO.getBtsSyncSource())) {
					enableGPSComponents();
					final GPSmo gpsMo = scfDataModel.getGPS();

					// Any cable length other than NOT_USED, null included, takes the cable-length
					// branch, and a null value then throws when its view string is read.
					if (gpsMo.getGpsCableLength() != GPSCableLengthTypeEnum.NOT_USED) {
						setGPSCableLengthSelected();
						siteSpecificUIEX5_1.getJGPSCableLengthComboBox().setSelectedItem(
						        gpsMo.getGpsCableLength().getGPSCableLengthTypeViewStr());
						setGPSANTLDelayUnselected();
					} else {
						// In delay mode, the spinner value is set before the cable-length widgets
						// are reset and the delay widgets are enabled.
						siteSpecificUIEX5_1.getGPSAntLineDelaySpinner().setValue(
						        gpsMo.getGpsTotalAntennaLineDelay());
						setGPSCableLengthUnselected();
						setGPSANTLDelaySelected();
					}
				}
			} catch (final NullPointerException npe) {
				// A missing BTSNE or GPS object, or a null cable length, ends here. The exception
				// is logged, and the widgets keep whatever state was reached.
				EMLogger.logError("An exception occurs", npe);
			}
		}
	}

	/**
	 * This function Selects GPS Antenna Line Delay radioButton, enables the Antenna Line Delay
	 * spinner and its corresponding labels.
	 * 
	 */
	private void setGPSANTLDelaySelected() {
		// Enables and selects the delay radio button, then enables the spinner with its unit and
		// range labels; the stored delay is not changed.
		final SiteSpecificUIEX5_1 siteSpecificUIEX5_1 = (SiteSpecificUIEX5_1) mySiteSpecificUI;
		final EMRadioButton gpsAtnLineDelayRadBtn = siteSpecificUIEX5_1
		        .getMyPlatyGPSAtnLineDelayRadBtn();

		gpsAtnLineDelayRadBtn.setEnabled(true);
		gpsAtnLineDelayRadBtn.setSelected(true);

		final EMSpinner gpsAntLineDelaySpinner = siteSpecificUIEX5_1.getGPSAntLineDelaySpinner();
		gpsAntLineDelaySpinner.setEnabled(true);

		siteSpecificUIEX5_1.getMyPlatyGPSANTLDelayUnitLbl().setEnabled(true);
		siteSpecificUIEX5_1.getGPSAntLineDelayRangeLbl().setEnabled(true);
	}

	@Override
	public void registerListeners() throws EMException {
		// The superclass listeners are registered first, then this controller is passed to the
		// view's registerListener for the GPS widgets.
		super.registerListeners();
		((SiteSpecificUIEX5_1) mySiteSpecificUI).registerListener(this);

	}

	protected SiteSpecificUI getSiteSpecificUIEX5Reference() {
		// The view is created through the builder on first use, and the same instance is returned
		// afterwards.
		if (mySiteSpecificUI == null) {
			mySiteSpecificUI = myBuilder.getSiteSpecificUIReference();
		}
		return mySiteSpecificUI;
	}

    @Override
    protected void validateScreenData() {
        
        // After the superclass checks, the GPS checks run with uiValidation true so that the
        // spinner text also counts. updateScreen then reads entry "10", which the delay check has
        // just set, and the Next button state is decided last.
        super.validateScreenData();
        validateGpsCableLengthField();
        validateGPSAntennaLineDelay(true);
        
        updateScreen();
        enableWizardNextButton();
    }

    @Override
    protected void enableWizardNextButton() {
    	
        // With the GPS source, a NOT_USED cable length and a stored delay of -9999, Next is
        // disabled without consulting the superclass. Any other case defers to it; for example, a
        // delay of 0 with NOT_USED falls through.
        final BtsSyncSourceTypeEnum btsSynSource = mySSIModel.getBtsSyncSource();
        if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsSynSource)) {
            if (GPSCableLengthTypeEnum.NOT_USED.equals(myGPSmoRef.getGpsCableLength())) {
                if (myGPSmoRef.getGpsTotalAntennaLineDelay() == -9999) {
                    myWizInterface.setNextState(ButtonStateType.DISABLED);
                    return;
                }
            }
        }
        super.enableWizardNextButton();
    }

    /**
     * Update UI as per error condition
     */
    private void updateScreen() {
    	
        EMLogger.logMethodEntry();
        // The delay text field first gets the default theme, so an error that has since cleared
        // does not leave it marked. The error theme is applied only when entry "10" reports an
        // error.
        applyDefaultTheme();
        if (((FieldStatusData) this.myFieldStatusMap.get("10")).isError()) {
        	setErrorTheme((JComponent) ((SiteSpecificUIEX5_1) mySiteSpecificUI).getGPSAntLineDelaySpinner()
        	        .getTextComponent());            
        }
        updateErrorIcons();
        EMLogger.logMethodExit();
    }

    /**
     * Applies the default theme to the GPS Antenna Line Delay spinner.
     */
    private void applyDefaultTheme() {
    	
        EMLogger.logMethodEntry();
        setDefaultTheme((JComponent) ((SiteSpecificUIEX5_1) mySiteSpecificUI).getGPSAntLineDelaySpinner()
    	        .getTextComponent());
        EMLogger.logMethodExit();
    }

    @Override
    protected void updateErrorIcons() {
    	
        EMLogger.logMethodEntry();
        // After the superclass icons are set, the delay error label is hidden. It is shown again
        // only when entry "10" has a visible label; in that case its error description replaces
        // the text in the shared result label, which is made visible.
        super.updateErrorIcons();
        ((SiteSpecificUIEX5_1) mySiteSpecificUI).getMyPlatyGPSAtnLineDelayErrLbl().setVisible(false);
        if (((FieldStatusData) this.myFieldStatusMap.get("10")).isLabelVisible()) {
            ((SiteSpecificUIEX5_1) mySiteSpecificUI).getMyPlatyGPSAtnLineDelayErrLbl()
                    .setVisible(true);
            mySiteSpecificUI
                    .getMyPlatyResultErrLbl()
                    .setText(((FieldStatusData) this.myFieldStatusMap.get("10")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);            
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void keyReleased(final KeyEvent arg_e) {
        
        // Each key released in the delay text field parses the current text and stores the result
        // in myGPSmoRef at once, so the stored delay follows typing before focus moves. Error
        // icons are refreshed after every key, whatever its source.
        super.keyReleased(arg_e);

        // Key code 16 returns right after the superclass handling, with no parsing or
        // revalidation.
        if (arg_e.getKeyCode() == 16) {
            return;
        }
        
        final EMSpinner gpsAntLineDelaySpinner = ((SiteSpecificUIEX5_1) mySiteSpecificUI).getGPSAntLineDelaySpinner();
        final JFormattedTextField textField = ((JSpinner.DefaultEditor) gpsAntLineDelaySpinner.getEditor()).getTextField();

        if (arg_e.getSource() == textField) {
            final String value = textField.getText();
            // For example, text "1,250" is stored as 1250. Text that does not parse is stored as
            // -9999, unless getCablePropagationValue substitutes another value.
            final int intValue = getCablePropagationValue(arg_e, gpsAntLineDelaySpinner, value);
            myGPSmoRef.setGpsTotalAntennaLineDelay(intValue);
            validateScreenData();

        }
        updateErrorIcons();
    }

    /**
     * Returns the value of cable propagation.
     */
    protected int getCablePropagationValue(KeyEvent arg_e, EMSpinner gpsAntLineDelaySpinner, String value) {
    	
        int intValue;
        // Commas are removed before parsing, so "-1,000" gives -1000. Text that still does not
        // parse leaves -9999, except that for key code 38 the result comes from getMinimumValue.
        final String valueTwo = value.replaceAll(",", ""); 
        intValue = -9999;
        
        try {
            intValue = Integer.parseInt(valueTwo);
        } catch (NumberFormatException num_e) {
            EMLogger.logError(num_e.getMessage(), num_e);
            if (arg_e.getKeyCode() == 38) {
                intValue = getMinimumValue(gpsAntLineDelaySpinner);
            }
        }
        return intValue;
    }

    /**
     * Returns the minimum value.
     */
    protected int getMinimumValue(EMSpinner gpsAntLineDelaySpinner) {
    	
        // Returns -1 when commitEdit succeeds. When the text cannot be committed, the text field
        // is reset to the spinner's current value. The spinner is then set to the model minimum,
        // which is returned and must be an Integer for the cast.
        int ret = -1;
        try {
            gpsAntLineDelaySpinner.commitEdit();
        } catch (final ParseException pe) {
            EMLogger.logError(pe.getMessage(), pe);
            final JComponent editor = gpsAntLineDelaySpinner.getEditor();
            if (editor instanceof JSpinner.DefaultEditor) {
                ((JSpinner.DefaultEditor) editor).getTextField().setValue(gpsAntLineDelaySpinner.getValue());
            }
            SpinnerNumberModel model = (SpinnerNumberModel) gpsAntLineDelaySpinner.getModel();
            ret = ((Integer) model.getMinimum());
            gpsAntLineDelaySpinner.setValue(ret);
            gpsAntLineDelaySpinner.repaint();
        
        }
        return ret;
    }

    /**
     * This function performs GPS cable length presence.
     */
    private void validateGpsCableLengthField() {
    	
        // Applies only to the GPS sync source. A failure copies the reason into entry "9" and sets
        // its error flag; unlike the delay check, no error icon visibility is updated here.
        final BtsSyncSourceTypeEnum btsSynSource = mySSIModel.getBtsSyncSource();
        if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsSynSource)) {
            final ValRes isGpsCableLength = isGpsCableLengthPresent();
            if (ResultType.VALRES_FAILURE.equals(isGpsCableLength.getValidationResult())) {
                ((FieldStatusData) this.myFieldStatusMap.get("9")).setErrorDescription(isGpsCableLength
                        .getReason());
                updateHashGpsCableLengthError();
            }
        }
    }

    /**
     * This function performs GPS Antenna line delay presence and range both.
     */
	protected void validateGPSAntennaLineDelay(boolean uiValidation) {
	
		// Runs only for the GPS source in delay mode, that is, with cable length NOT_USED. The
		// presence check comes first, chosen by uiValidation. The range check on the stored delay
		// runs only if presence did not fail, and a range failure sets the reason, error flag and
		// icon visibility of entry "10".
		final BtsSyncSourceTypeEnum btsSynSource = mySSIModel.getBtsSyncSource();
		if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsSynSource)) {
			if (GPSCableLengthTypeEnum.NOT_USED.equals(myGPSmoRef.getGpsCableLength())) {

				ValRes isGPSAntennaLineDelay;
				if(uiValidation)
					isGPSAntennaLineDelay = isGPSAntennaLineDelay();
				else
					isGPSAntennaLineDelay = isGPSAntennaLineDelay_isDataValid();
				
				// With uiValidation true, non-numeric text passes the presence check while the
				// stored delay is -9999, so the range check receives -9999.
				if (isGPSAntennaLineDelay.getValidationResult() != ResultType.VALRES_FAILURE) {
					final ValRes myValResult = BTSNERangeChecks.validateGPSAntennaId(myGPSmoRef.getGpsTotalAntennaLineDelay());
					if (ResultType.VALRES_FAILURE.equals(myValResult.getValidationResult())) {
						((FieldStatusData) this.myFieldStatusMap.get("10")).setErrorDescription(myValResult.getReason());
						updateHashGpsANTLDelayError();
					} else {
						EMLogger.logInfo("The antenna Line Delay range is within limits");
					}
				}
			}
		}
	}

	/**
	 * Checks that an antenna line delay is present, using both the stored value and the spinner text.
	 */
	private ValRes isGPSAntennaLineDelay() {
		
	    // Fails only when the stored delay is -9999 and the spinner text is empty; either
	    // condition alone passes. On failure, entry "10" is flagged and the screen is refreshed at
	    // once.
	    EMLogger.logMethodEntry();
        
	    final ValRes valResponse = myBuilder.getValResRefernce();
		final EMSpinner gpsAntLineDelaySpinner = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
		        .getGPSAntLineDelaySpinner();

		final JFormattedTextField textField = ((JSpinner.DefaultEditor) gpsAntLineDelaySpinner
		        .getEditor()).getTextField();
		
		if (myGPSmoRef.getGpsTotalAntennaLineDelay() == -9999 && textField.getText().equalsIgnoreCase("")) {
			valResponse.setValidationResult(ResultType.VALRES_FAILURE);
			valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_ANTL_DELAY_VALUE_INVALID));			
			((FieldStatusData) this.myFieldStatusMap.get("10")).setError(true);
            updateScreen();
			EMLogger.logMethodExit();
			return valResponse;
		}
		valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
		
		EMLogger.logMethodExit();
		return valResponse;
	}
	
	/**
	 * Checks that an antenna line delay is present, using only the stored value.
	 */
	private ValRes isGPSAntennaLineDelay_isDataValid() {
		
	    // Applies the same presence rule using only the stored delay, without reading the spinner
	    // or refreshing the screen, for use from isDataValid.
	    EMLogger.logMethodEntry();
        
	    final ValRes valResponse = myBuilder.getValResRefernce();
		
		if (myGPSmoRef.getGpsTotalAntennaLineDelay() == -9999) {
			valResponse.setValidationResult(ResultType.VALRES_FAILURE);
			valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_ANTL_DELAY_VALUE_INVALID));			
			((FieldStatusData) this.myFieldStatusMap.get("10")).setError(true);
			EMLogger.logMethodExit();
			return valResponse;
		}
		valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
		
		EMLogger.logMethodExit();
		return valResponse;
	}

    /**
     * This function sets the error for GPS antenna line delay in the field object and updates its
     * error icon visibility.
     */
	private void updateHashGpsANTLDelayError() {
	    // Sets the error flag of entry "10" and updates its error icon visibility; the caller has
	    // already set the description.
	    EMLogger.logMethodEntry();
        ((FieldStatusData) this.myFieldStatusMap.get("10")).setError(true);
        updateHashErrorIconVisibility("10");
        EMLogger.logMethodExit();
    }


	/**
	 * Sets only the error flag of entry "9"; validateGpsCableLengthField sets its description
	 * beforehand.
	 */
	private void updateHashGpsCableLengthError() {
		
        EMLogger.logMethodEntry();
        ((FieldStatusData) this.myFieldStatusMap.get("9")).setError(true);
        EMLogger.logMethodExit();
    }
	
    /**
     * This function checks GPS cable length presence and returns the validation result, with the
     * error reason for cable length if there.
     * 
     * @return the validation result
     * 
     */
    private ValRes isGpsCableLengthPresent() {
        
    	EMLogger.logMethodEntry();
        
    	final ValRes valResponse = myBuilder.getValResRefernce();
        
        // A null or UNKNOWN cable length fails with the resource bundle's invalid-value message.
        // Any other value succeeds, NOT_USED included, which is what allows delay mode.
        if ((null == myGPSmoRef.getGpsCableLength())
                || ((null != myGPSmoRef.getGpsCableLength()) && //NOPMD
                (GPSCableLengthTypeEnum.UNKNOWN.equals(myGPSmoRef.getGpsCableLength())))) {
            
        	valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_CABLE_LENGTH_VALUE_INVALID));            
            EMLogger.logMethodExit();
            return valResponse;
        }
        
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        
        EMLogger.logMethodExit();
        return valResponse;
    }

	@Override
	protected void renderMandatoryFields() {
		
		EMLogger.logMethodEntry();
		
        // Marks the GPS cable length combo box and the delay spinner as mandatory, in addition to
        // the superclass fields.
        super.renderMandatoryFields();
        ((SiteSpecificUIEX5_1) mySiteSpecificUI).getJGPSCableLengthComboBox().setMandatoryEntry(true);
        ((SiteSpecificUIEX5_1) mySiteSpecificUI).getGPSAntLineDelaySpinner().setMandatoryEntry(true);
        final EMSpinner gpsAntLineDelaySpinner = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
                .getGPSAntLineDelaySpinner();
        gpsAntLineDelaySpinner.setMandatoryEntry(true);
        EMLogger.logMethodExit();
    }
	
    @Override
    public void focusLost(FocusEvent e) {
        // Only the delay text field is handled here; focus loss on any other component goes to the
        // superclass.
        EMLogger.logMethodEntry();
        final EMSpinner gpsAntLineDelaySpinner = ((SiteSpecificUIEX5_1) mySiteSpecificUI)
                .getGPSAntLineDelaySpinner();

        final JFormattedTextField textField = ((JSpinner.DefaultEditor) gpsAntLineDelaySpinner
                .getEditor()).getTextField();
 
        // The spinner is set from the text the field holds when it loses focus, with grouping
        // separators stripped as keyReleased does. Text that is not an integer stays in the field
        // as typed; keyReleased has already stored -9999 for it.
        if (e.getSource() == textField) {
            keyReleaseValue = textField.getText().replaceAll(",", "");
            try {
                gpsAntLineDelaySpinner.setValue(Integer.parseInt(keyReleaseValue));
            } catch (final Exception e1) {
                EMLogger.logError(e1.getMessage(), e1);
                textField.setText(keyReleaseValue);
            }

        } else {
            super.focusLost(e);
        }
        EMLogger.logMethodExit();
    }
	
    /**
     * Builder variant whose getSiteSpecificUIReference creates a new SiteSpecificUIEX5_1 on each
     * call. getSiteSpecificUIEX5Reference calls it only once and keeps the result.
     */
    protected class SiteSpecificUIControllerEX5_1Builder extends
            SiteSpecificUIControllerEX5Builder {

        protected SiteSpecificUIControllerEX5_1Builder() {
            super();
        }

        @Override
        public SiteSpecificUI getSiteSpecificUIReference() {
            return new SiteSpecificUIEX5_1();
        }
    }
}
