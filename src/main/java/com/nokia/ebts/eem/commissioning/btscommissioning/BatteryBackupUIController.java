package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBURangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller for the battery backup wizard screen. It keeps a working BBUmo, null when no unit is
 * selected, and shows it on the screen. It validates serial number, product type, description and
 * expiry date, and drives the wizard's Next button and edited state. Its listener methods are
 * called on the Swing event dispatch thread.
 */
public class BatteryBackupUIController implements WizardUIControllerInterface,
ActionListener, KeyListener, FocusListener, PropertyChangeListener, ItemListener {

	private BatteryBackupUI myBatteryBackupUI = null;
	private HashMap myMandatoryFieldMap = null;
	private BBUmo myBBUModel = null;
	private WizardModeType myWizardMode = WizardModeType.UnknownMode;    
	private WizardControllerInterface myWizInterface = null;
	/**
	 * Static, so the counter is shared by every instance of this controller; launch and suspend
	 * reset it to 0. Each date event on either chooser adds 1, and the screen is marked edited
	 * only by the event that finds the counter at 2, so the first two date events after a reset
	 * never set the edited state.
	 */
	private static int myDateEditFlag = 0;	
	private BatteryBackupUIControllerBuilder myBuilder = null;

	// Cardinality of ManagedObject BBU
	private BBUCardinality myMoCardinality = null;
	// MO class names, set in init for the ME launching mode
	private MOClassName myMOClassName = null; 	

	public BatteryBackupUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new BatteryBackupUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the MO class names for the ME launching mode
	 */
	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
		// Class names are always for the ME launching mode, whatever the arguments. createBBUModel
		// depends on this having run.
		myMOClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);
	}

	/**
	 * This method is used to initialize the HashMap containing the Status of
	 * Mandatory fields
	 */

	private void initializeHashMap() {
		EMLogger.logMethodEntry();

		// These keys are the field ids used throughout: "1" serial number, "2" product type, "3"
		// expiry date, "4" description. No code here sets an error on "5". Each key gets its own
		// FieldStatusData, and placeErrorIcon needs the keys to stay consecutive numbers starting
		// at "1".
		myMandatoryFieldMap = new HashMap();
		myMandatoryFieldMap.put("5", myBuilder.getFieldStatusDataReference());
		myMandatoryFieldMap.put("1", myBuilder.getFieldStatusDataReference());
		myMandatoryFieldMap.put("2", myBuilder.getFieldStatusDataReference());
		myMandatoryFieldMap.put("4", myBuilder.getFieldStatusDataReference());
		myMandatoryFieldMap.put("3", myBuilder.getFieldStatusDataReference());

		EMLogger.logMethodExit();
	}

    public BatteryBackupUIController(BatteryBackupUIControllerBuilder inBuilder) {
    	EMLogger.logMethodEntry();
    	this.myBuilder = inBuilder;
    	EMLogger.logMethodExit();
    }
	
	/**
	 * This method is used to launch the Screen having details about the
	 * BATTERYBACKUP
	 * 
	 * @param screenName
	 * @param scfDataModel
	 * @param wizardController
	 * @param btsState
	 * @param wizardMode
	 * @param launchContext
	 * @return JComponent
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
			WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode,
			LaunchContext launchContext) throws EMException {

		// Order matters here. The model is loaded before initializeScreen, which enables or
		// disables fields depending on it. The field map is built before setScreenData, whose
		// validation iterates it.
		EMLogger.logMethodEntry();

		// Initialization
		myWizInterface = wizardController;

		// Populate the BBUModel from scfDataModel
		populateBBUModel(scfDataModel);

		// Get the screen instance
		myBatteryBackupUI = getBatteryBackupUIReference();

		// Initialize the screen
		myBatteryBackupUI.initialize();

		// Initialize screens components
		initializeScreen();

		// Set the Wizard Mode
		if (wizardMode != null) {
			myWizardMode = wizardMode;
			// Cardinality must be set before registerListeners and setScreenData, because
			// validation and the Next button logic read it and fail while it is null. With a null
			// wizardMode, the value from an earlier call is kept.
			myMoCardinality = BBUCardinality.getBBUCardinality(WizardModeToFileTypeMap.getFileType(wizardMode));
		}

		// Register the Listeners
		registerListeners();

		// Initialize hash table
		initializeHashMap();

		// Set data values for the screen components
		setScreenData();

		// Validate Screen Data
		validateScreenData();

		myWizInterface = wizardController;		
		// Resets the date counter after setScreenData, so date events fired while the screen was
		// filled do not count toward the edited state.
		myDateEditFlag = 0;

		EMLogger.logMethodExit();

		return myBatteryBackupUI;
	}
 
	/**
	 * This method is used to set the screen components from the BBU model.
	 */
	private void setScreenData() {
		EMLogger.logMethodEntry();

		SimpleDateFormat dateFormat = myBuilder.getSimpleDateFormatReference();
		// Current date reduced to day precision
		Date currDate = new Date();

		try {
			// For example, 14:35:10 today becomes 00:00:00 today, because the dd-MMM-yyyy pattern
			// keeps no time of day.
			currDate = (Date) dateFormat.parse(dateFormat.format(currDate));
		} catch (ParseException e) {
			EMLogger.logError("Date Parsing error" + e.getMessage(), e);
		}

		if (myBBUModel != null) {
			// Listeners are detached while values are set from code, so filling the choosers does
			// not run propertyChange, itemStateChanged or actionPerformed as if the user had
			// edited them. They are attached again right after.
			myBatteryBackupUI.getMyInstallationDateChooser().removePropertyChangeListener(this);
			myBatteryBackupUI.getMyInstallationDateChooser().removeItemListener(this);

			// Combo model items use this pattern with the default locale. The editor text below
			// uses the chooser's own date format.
			DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
			BBUmo bbuModelCopy = myBBUModel.copy();

			//Remove the actionListller for Installation date chooser
			myBatteryBackupUI.getMyInstallationDateChooser().removeActionListener(this);

			if (myBBUModel.getUnitInstallationDate() != null) {
				myBatteryBackupUI.getMyInstallationDateChooser().getModel().setSelectedItem(
						df.format(bbuModelCopy.getUnitInstallationDate()));

				//set the text formatted
				String dateStr = myBatteryBackupUI.getMyInstallationDateChooser().getDateFormat().format(myBBUModel.getUnitInstallationDate());
				myBatteryBackupUI.getMyInstallationDateChooser().getEditor().setItem(dateStr);

			} else {
				// With no stored date, the chooser shows today at midnight.
				myBatteryBackupUI.getMyInstallationDateChooser().setSelectedItem(	currDate);
			}

			myBatteryBackupUI.getMyInstallationDateChooser().addPropertyChangeListener(this);
			myBatteryBackupUI.getMyInstallationDateChooser().addItemListener(this);
			//Add the actionListller for Installation date chooser
			myBatteryBackupUI.getMyInstallationDateChooser().addActionListener(this);

			myBatteryBackupUI.getMyExpirtnDateChooser().removePropertyChangeListener(this);
			myBatteryBackupUI.getMyExpirtnDateChooser().removeItemListener(this);

			if (bbuModelCopy.getUnitExpiryDate() != null) {
				myBatteryBackupUI.getMyExpirtnDateChooser().removeActionListener(this);
			}

			if (myBBUModel.getUnitExpiryDate() != null) {
				myBatteryBackupUI.getMyExpirtnDateChooser().getModel().setSelectedItem(
						df.format(bbuModelCopy.getUnitExpiryDate()));

				//set the text formatted
				String dateStr = myBatteryBackupUI.getMyExpirtnDateChooser().getDateFormat().format(myBBUModel.getUnitExpiryDate());
				myBatteryBackupUI.getMyExpirtnDateChooser().getEditor().setItem(dateStr);

			} else {
				myBatteryBackupUI.getMyExpirtnDateChooser().setSelectedItem(currDate);
			}

			myBatteryBackupUI.getMyExpirtnDateChooser().addPropertyChangeListener(this);
			myBatteryBackupUI.getMyExpirtnDateChooser().addItemListener(this);
			//Add the actionListller for Expiry date chooser
			myBatteryBackupUI.getMyExpirtnDateChooser().addActionListener(this);

			myBatteryBackupUI.getMyPlatySerialNoTxtField().setText(
					bbuModelCopy.getSerialNo());
			myBatteryBackupUI.getMyPlatyProdTypeTxtField().setText(
					bbuModelCopy.getProductType());
			myBatteryBackupUI.getMyPlatyDescrTxtArea().setText(
					bbuModelCopy.getUnitDesc());
			// Detached so that selecting the stored unit type does not run actionPerformed, which
			// would mark the screen edited.
			myBatteryBackupUI.getMyJUnitTypeComboBox().removeActionListener(this);
			myBatteryBackupUI.getMyJUnitTypeComboBox().setSelectedItem(bbuModelCopy.getUnitType().getMyBBUUnitTypeViewStr());

			myBatteryBackupUI.getMyJUnitTypeComboBox().addActionListener(this);

			validateScreenData();

			//The String length of the description text area 
			setDescriptionCharCount();

			// Replaces the model with a copy of the snapshot taken before the widgets were filled.
			// The values that validateScreenData above read back from the widgets are dropped, and
			// the model holds what was loaded.
			this.myBBUModel = bbuModelCopy.copy();

		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to populate the BBUModel from the SCFDataModel
	 * passed from launch Wizard
	 * 
	 * @param scfDataModel
	 */

	private void populateBBUModel(SCFDataModel scfDataModel) {

		EMLogger.logMethodEntry();

		if ((scfDataModel != null) && (scfDataModel.getMyBTScmData() != null) && (scfDataModel.getMyBTScmData().getMyBBUmo() != null)) {
			// The controller keeps the result of copy(). updateDataModel is where the model is
			// stored back.
			myBBUModel = (scfDataModel.getMyBTScmData().getMyBBUmo().copy());
		} else {
				myBBUModel = null;
			}

			EMLogger.logMethodExit();

		}
		
	/**
       * This method shall be used to create the BBUModel
       * @param bbuUnitType
       */

    private void createBBUModel(BBUUnitType bbuUnitType) {
        // A model is built only when none exists. On a switch between two unit types, the existing
        // object is kept and populateBBUModelfromScreen later updates its unit type from the combo
        // box.
        if (myBBUModel == null) {
            myBBUModel = getBBUMoReference();
            myBBUModel.setMyClassAtrb(myMOClassName.getBATBKP());
            // The distinguished name is the BTS class name, instance "1", then the battery backup
            // class name; for example "A" and "B" give "A1/B". myMOClassName comes from init,
            // which must run first.
            myBBUModel.setMyDistNameAtrb(myMOClassName.getBTSNE() + "1/"
		            + myMOClassName.getBATBKP());
            myBBUModel.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            myBBUModel.setUnitType(bbuUnitType);
            myBBUModel.setUnitDesc("");
            // A new model sets both dates to the current time. Its string fields start as "", so
            // the equals("") mandatory checks never meet null here.
            myBBUModel.setUnitInstallationDate(new Date());
            myBBUModel.setProductType("");
            myBBUModel.setUnitExpiryDate(new Date());
            myBBUModel.setSerialNo("");
        }

    }


	/**
	 * Update the DataModel sent
	 * 
	 * @param scfModelforUpdation
	 */
	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation) {
		EMLogger.logMethodEntry();
        if ((scfModelforUpdation != null) && (scfModelforUpdation.getMyBTScmData() != null)) {
            // When no unit is selected, myBBUModel is null and null is stored, so the data model
            // then holds no battery backup object.
            scfModelforUpdation.getMyBTScmData().setMyBBUmo(myBBUModel);
            EMLogger.logMethodExit();
        }else{
            EMLogger.logError("scfModelforUpdation Received is null");
        }
	}

	/**
	 * This method is used to set Connection State
	 * 
	 * Not implemented
	 * 
	 * @param emState
	 */
	@Override
	public void setConnectionState(EMState emState) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Unimplemented methid called");
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to suspend the controller and clear the screen.
	 */
	@Override
	public void suspendUIController() {
		EMLogger.logMethodEntry();
		if (null != myBatteryBackupUI) {
			// Reset here as well, because the counter is static and shared.
			myDateEditFlag = 0;

			// Create a new runnable so that the call is asynchronous
			Runnable r = new Runnable() {
				@Override
				public void run() {
					
					EMDatePicker mydate = myBatteryBackupUI.getMyInstallationDateChooser();
                    mydate = null;
                    EMDatePicker myExpdate = myBatteryBackupUI.getMyExpirtnDateChooser();
                    myExpdate=null;
					myBatteryBackupUI.removeAll();
					myBatteryBackupUI = null;
				}
			};

			/* Schedule a job for the event dispatch thread: Clearing of the screen */
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to get the option that has been selected by the user
	 */
	@Override
	public int getSelectedOption() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return 1;
	}

	/**
	 * This method shall be used to validate the data in screen and the Data
	 * model
	 * 
	 * @return
	 */
    @Override
    public boolean isDataValid(ScreenNameType screen, WizardModeType wizMode) {
        EMLogger.logMethodEntry();

        if (wizMode != null) {
            myWizardMode = wizMode;
            myMoCardinality = BBUCardinality.getBBUCardinality(WizardModeToFileTypeMap.getFileType(wizMode));
        }

        // IsNextBtEnabled is false whenever the screen exists, no unit is selected and the minimum
        // cardinality is not 0. In that case the data counts as invalid before any field is checked.
        if (!IsNextBtEnabled()) {
            return false;

        } else if (myBBUModel == null) {
            // With no unit selected, the data is valid only when the battery backup object may be
            // absent (minimum cardinality 0).
            if (!(myMoCardinality.getMinimumCardinality() == 0)) {
                return false;
            } else {
                return true;
            }
        }

        // Check mandatory
        if (!checkForMandatory()) {
            return false;
        }

        // clear the hash table to recheck for all the fields
        clearHashTable();

        // Validate Description
        validateDescriptionField();
        //Validate Expiry date
        validateExpiryDate();

        // Validate prodcut type
        validateProductTypeField();

        // Validate Serial no
        validateSerialNoField();

        // Check if validations for all the screens are done and there is no
        // error
        for (Object key : myMandatoryFieldMap.keySet()) {
            // The model is checked as it stands, without reading the widgets again. Any field
            // error from the validators above makes the data invalid.
            if (((FieldStatusData) myMandatoryFieldMap.get(key)).isError()) {
                EMLogger.logMethodExit();
                return false;
            }
        }

        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This method will check for mandatory
     * @return  false if error
     */
    private boolean checkForMandatory() {
        
        boolean result = true;
        // Only the first missing mandatory value decides the result. The String fields are
        // compared with equals, so they must be non-null whenever their mandatory flag is set.
        if (myMoCardinality.isUnitTypeMandatory()
                && myBBUModel.getUnitType() == null) {
            result = false;
        } else if (myMoCardinality.isSerialNoMandatory()
                && myBBUModel.getSerialNo().equals("")) {
            result = false;
        } else if (myMoCardinality.isProductTypeMandatory()
                && myBBUModel.getProductType().equals("")) {
            result = false;
        } else if (myMoCardinality.isUnitDescMandatory()
                && myBBUModel.getUnitDesc().equals("")) {
            result = false;
        } else if (myMoCardinality.isUnitExpiryDateMandatory()
                && myBBUModel.getUnitExpiryDate() == null) {
            result = false;
        } else if (myMoCardinality.isUnitInstallationDateMandatory()
                && myBBUModel.getUnitInstallationDate() == null) {
            result = false;
        }

        return result;
    }


    /**
	 * This method handles the unit type selection and the date chooser actions
	 */
    @Override
    public void actionPerformed(ActionEvent evt) {
        EMLogger.logMethodEntry();

        if (evt.getSource() == this.myBatteryBackupUI.getMyJUnitTypeComboBox()) {
            
            myWizInterface.setEditState(EditStateType.EDITED);
            
            if (myBatteryBackupUI.getMyJUnitTypeComboBox().getSelectedItem()
                    .equals(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.NO_BBU_PRESENT))) {
                // Choosing the no-unit entry clears and disables the fields and drops the model.
                updateForDefaultUnitType();
            } else {
                try {    
                    BBUUnitType bbuType = BBUUnitType.getTsc((String) myBatteryBackupUI
                            .getMyJUnitTypeComboBox().getSelectedItem());
                    // Resets the counter to the full 80 characters, matching the limit in
                    // setDescriptionCharCount.
                    myBatteryBackupUI.getMyPlatyCharCtrLbl().setText("80");
                    
                    createBBUModel(bbuType);
                    initializeScreen();

                    setMandatoryTheme(myBatteryBackupUI
                            .getMyPlatyProdTypeTxtField());
                    setMandatoryTheme(myBatteryBackupUI
                            .getMyPlatySerialNoTxtField());

                } catch (EMException exception) {
                    EMLogger.logError(
                            "Error while converting to BBUUnitType"
                                    + exception.getMessage(), exception);
                    // An entry that BBUUnitType cannot convert is handled like the no-unit entry.
                    updateForDefaultUnitType();
                }
            }
        } else if ((evt.getSource() == myBatteryBackupUI.getMyExpirtnDateChooser())
                || (evt.getSource() == this.myBatteryBackupUI
                        .getMyInstallationDateChooser())) {

            if (myBBUModel != null) {
                // Same counter rule as propertyChange: only the event that finds the counter at 2
                // marks the screen edited.
                if (myDateEditFlag == 2) {
                    myWizInterface.setEditState(EditStateType.EDITED);
                }
                myDateEditFlag++;
                validateScreenData();

                if (((FieldStatusData) this.myMandatoryFieldMap.get("3")).isError()) {
                    updateHashErrorIconVisibility("3");
                }

                updateErrorIcons();
            }
        } else {
            EMLogger.logError("actionPerformed called for Unidentified Source");
        }

        // Runs for every source, so a date event is validated twice: once in the branch above and
        // once here.
        validateScreenData();

        EMLogger.logMethodExit();
    }

	
	private void initializeScreen(){
		if(myBBUModel != null){
			myBatteryBackupUI.getMyPlatyProdTypeTxtField().setEnabled(true);
			myBatteryBackupUI.getMyPlatySerialNoTxtField().setEnabled(true);
			myBatteryBackupUI.getMyPlatyDescrTxtArea().setEnabled(true);
			myBatteryBackupUI.getMyInstallationDateChooser().setEnabled(true);
			myBatteryBackupUI.getMyExpirtnDateChooser().setEnabled(true);
		}else{
			setDefaultDates();
		}
		
	}

	/**
	 * This method disables the date choosers when no battery backup unit is
	 * selected from the drop down combo box
	 * 
	 */
	private void setDefaultDates()
	{
		SimpleDateFormat dateFormat = myBuilder.getSimpleDateFormatReference();
		Date currDate = new Date();

		try {
			currDate = (Date) dateFormat.parse(dateFormat.format(currDate));
		} catch (ParseException e) {
			EMLogger.logError("Date Parsing error" + e.getMessage(), e);
		}
		
		myBatteryBackupUI.getMyInstallationDateChooser().setEnabled(false);
		myBatteryBackupUI.getMyExpirtnDateChooser().setEnabled(false);	
	}

	/**
	 * This method resets the screen components when no battery backup unit
	 * is selected from the drop down combo box
	 * 
	 */
	private void updateForDefaultUnitType()
	{
		myBatteryBackupUI.getMyPlatyProdTypeTxtField().setEnabled(false);
		myBatteryBackupUI.getMyPlatySerialNoTxtField().setEnabled(false);
		myBatteryBackupUI.getMyPlatyDescrTxtArea().setEnabled(false);	
		
		myBatteryBackupUI.getMyPlatyProdTypeTxtField().setText("");
		myBatteryBackupUI.getMyPlatySerialNoTxtField().setText("");
		myBatteryBackupUI.getMyPlatyDescrTxtArea().setText("");
		
		setDefaultDates();

		myBatteryBackupUI.getMyPlatyCharCtrLbl().setText("0");
		
		setDefaultTheme(myBatteryBackupUI.getMyPlatySerialNoTxtField());
		setDefaultTheme(myBatteryBackupUI.getMyPlatyProdTypeTxtField());

		myBatteryBackupUI.getMyPlatyDescrTxtArea().setBackground(new Color(230,230,230));
		
		removeAllErrorIcons();

		myWizInterface.setNextState(ButtonStateType.ENABLED);

		// Set last, because the steps above still work on the screen. With a null model,
		// validation skips the fields and Next stays enabled.
		myBBUModel = null;
	}

	/**
	 * This method is used to validate Screen Data and to update the error
	 * themes and icons of the screen components
	 */
	private void validateScreenData() {

		EMLogger.logMethodEntry();
	
		if(myBBUModel != null) {
			int initialErrorCount = 0;
			String errorIconVisibleKey = null;

			// The error count and the key with the visible label are read before clearHashTable
			// wipes them, because placeErrorIcon compares against them after revalidation.
			for (Object key : this.myMandatoryFieldMap.keySet()) {
				if (((FieldStatusData) myMandatoryFieldMap.get(key)).isError()) {
					initialErrorCount++;
				}

				if (((FieldStatusData) myMandatoryFieldMap.get(key))
						.isLabelVisible()) {
					errorIconVisibleKey = (String) key;
				}
			}

			// clear the hash table to recheck for all the fields
			clearHashTable();

			// Populate data model from screen
			populateBBUModelfromScreen();

			// Validate Descrption
			validateDescriptionField();

			//Valiadte Expiry date
			validateExpiryDate();

			// Validate Product Type
			validateProductTypeField();

			// Validate Serial no
			validateSerialNoField();

			// Now check how many fields are incorrect
			int currentErrorCount = 0;
			for (Object key : this.myMandatoryFieldMap.keySet()) {
				if (((FieldStatusData) myMandatoryFieldMap.get(key)).isError()) {
					currentErrorCount++;
				}
			}

			// On failure, each validator above moves the single visible label to its own field.
			// With several failures the last one run, the serial number, holds the label until
			// placeErrorIcon decides where it goes.
			placeErrorIcon(initialErrorCount, currentErrorCount,
					errorIconVisibleKey);

			updateScreen();
		}

		// Called even with no model, so the Next button state is updated in the no-unit case too.
		enableWizardNextButton();

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to enable wizard next button based in the number
	 * of errors present in the data model
	 */
	private void enableWizardNextButton() {
		EMLogger.logMethodEntry();

		if(!IsNextBtEnabled()) {
			myWizInterface.setNextState(ButtonStateType.DISABLED);
		}else{
             if(myBBUModel == null) {
                 myWizInterface.setNextState(ButtonStateType.ENABLED);
                 EMLogger.logMethodExit();
                 return;
             }  else if(!checkForMandatory()) {
                 myWizInterface.setNextState(ButtonStateType.DISABLED);
                 EMLogger.logMethodExit();
                 return;
             }

			for (Object key : myMandatoryFieldMap.keySet()) {
				if (((FieldStatusData) myMandatoryFieldMap.get(key)).isError()) {
					myWizInterface.setNextState(ButtonStateType.DISABLED);
					EMLogger.logMethodExit();
					return;
				}
			}

			myWizInterface.setNextState(ButtonStateType.ENABLED);
		} 
	}

	/**
	 * This method is used to Populate the BBUModel from Screen
	 */

	private void populateBBUModelfromScreen() {
		EMLogger.logMethodEntry();

		myBBUModel.setSerialNo(myBatteryBackupUI.getMyPlatySerialNoTxtField()
				.getText());
		myBBUModel.setProductType(myBatteryBackupUI
				.getMyPlatyProdTypeTxtField().getText());
		myBBUModel.setUnitDesc(myBatteryBackupUI.getMyPlatyDescrTxtArea()
				.getText());

		try {
			myBBUModel.setUnitType(BBUUnitType
					.getTsc((String) myBatteryBackupUI.getMyJUnitTypeComboBox()
							.getSelectedItem()));

		} catch (EMException e) {
			EMLogger.logError("Invalid value passed in BBUUnitType"
					+ e.getMessage(), e);
		}

		myBBUModel.setUnitInstallationDate(myBatteryBackupUI
				.getMyInstallationDateChooser().getSelectedDate());

		myBBUModel.setUnitExpiryDate(myBatteryBackupUI
				.getMyExpirtnDateChooser().getSelectedDate());

		EMLogger.logMethodExit();
	}
	
	private void clearHashTable() {
		EMLogger.logMethodEntry();

		for (Object key : myMandatoryFieldMap.keySet()) {
			((FieldStatusData) myMandatoryFieldMap.get(key)).setError(false);
			((FieldStatusData) myMandatoryFieldMap.get(key))
					.setErrorDescription(null);
			((FieldStatusData) myMandatoryFieldMap.get(key))
					.setLabelVisible(false);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update the Screen with Data
	 */
	private void updateScreen() {
		EMLogger.logMethodEntry();

		// Themes are applied in this order so that the error colours below overwrite the mandatory
		// colours, which overwrite the defaults. The expiry date ("3") gets no error colour, only
		// its icon.
		applyDefaultTheme();

		renderMandatoryFields();

		if (((FieldStatusData) myMandatoryFieldMap.get("1")).isError()) {
			setErrorTheme(myBatteryBackupUI.getMyPlatySerialNoTxtField());
		}

		if (((FieldStatusData) myMandatoryFieldMap.get("2")).isError()) {
			setErrorTheme(myBatteryBackupUI.getMyPlatyProdTypeTxtField());
		}

		if (((FieldStatusData) myMandatoryFieldMap.get("4")).isError()) {
			setErrorTheme(myBatteryBackupUI.getMyPlatyDescrTxtArea());
		}

		updateErrorIcons();

		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update the Error Icons placed on the Screen
	 * 
	 */
	private void updateErrorIcons() {
		EMLogger.logMethodEntry();

		// reset the components
		removeAllErrorIcons();

		// now check for which component the error label has to be updated
		if (((FieldStatusData) myMandatoryFieldMap.get("1")).isLabelVisible()) {
			myBatteryBackupUI.getMyPlatySerialNoErrLbl().setIcon(
					 new EMImageIcon(ImagesPath.ERROR_IMG));
			// Set the error Icon and description
			myBatteryBackupUI.getMyPlatyValResultLbl().setText(
					((FieldStatusData) myMandatoryFieldMap.get("1"))
							.getErrorDescription());
			myBatteryBackupUI.getMyPlatyValResultLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
		} else if (((FieldStatusData) myMandatoryFieldMap.get("2"))
				.isLabelVisible()) {
			myBatteryBackupUI.getMyPlatyProdTypeErrLbl().setIcon(
					 new EMImageIcon(ImagesPath.ERROR_IMG));

			myBatteryBackupUI.getMyPlatyValResultLbl().setText(
					((FieldStatusData) myMandatoryFieldMap.get("2"))
							.getErrorDescription());
			myBatteryBackupUI.getMyPlatyValResultLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
		} else if (((FieldStatusData) myMandatoryFieldMap.get("4"))
				.isLabelVisible()) {
			myBatteryBackupUI.getMyPlatyDescrErrLbl().setIcon(
					 new EMImageIcon(ImagesPath.ERROR_IMG));
			myBatteryBackupUI.getMyPlatyValResultLbl().setText(
					((FieldStatusData) myMandatoryFieldMap.get("4"))
							.getErrorDescription());
			myBatteryBackupUI.getMyPlatyValResultLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
		} else if (((FieldStatusData) myMandatoryFieldMap.get("3"))
				.isLabelVisible()) {
			myBatteryBackupUI.getMyPlatyExpiryDateErrLbl().setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myBatteryBackupUI.getMyPlatyValResultLbl().setText(
					((FieldStatusData) myMandatoryFieldMap.get("3"))
							.getErrorDescription());
			myBatteryBackupUI.getMyPlatyValResultLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to remove all the Error icons placed on the Screen
	 */
	private void removeAllErrorIcons() {

		myBatteryBackupUI.getMyPlatySerialNoErrLbl().setIcon(new EMImageIcon(""));
		myBatteryBackupUI.getMyPlatyProdTypeErrLbl().setIcon(new EMImageIcon(""));
		myBatteryBackupUI.getMyPlatyDescrErrLbl().setIcon(new EMImageIcon(""));
		myBatteryBackupUI.getMyPlatyExpiryDateErrLbl().setIcon(new EMImageIcon(""));
		myBatteryBackupUI.getMyPlatyValResultLbl().setIcon(new EMImageIcon(""));
		myBatteryBackupUI.getMyPlatyValResultLbl().setText("");

	}

	/**
	 * This method sets the default theme to various components
	 */
	private void applyDefaultTheme() {
		EMLogger.logMethodEntry();

		setDefaultTheme(myBatteryBackupUI.getMyPlatySerialNoTxtField());
		setDefaultTheme(myBatteryBackupUI.getMyPlatyProdTypeTxtField());
		setDefaultTheme(myBatteryBackupUI.getMyPlatyDescrTxtArea());

		myBatteryBackupUI.getMyExpirtnDateChooser().setBackground(
				EpsilonTheme.getWhite());
		myBatteryBackupUI.getMyExpirtnDateChooser().setForeground(
				EpsilonTheme.getBlack());

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to render the mandatory fields
	 */
	private void renderMandatoryFields() {
		      
	        if (myMoCardinality.isUnitTypeMandatory() && myBBUModel.getUnitType() == null) {
	            setMandatoryTheme(myBatteryBackupUI.getMyJUnitTypeComboBox());
	        }
	        if (myMoCardinality.isSerialNoMandatory() && myBBUModel.getSerialNo().equals("")) {
	            setMandatoryTheme(myBatteryBackupUI.getMyPlatySerialNoTxtField());
	        }
	        if (myMoCardinality.isProductTypeMandatory() && myBBUModel.getProductType().equals("")) {
	            setMandatoryTheme(myBatteryBackupUI.getMyPlatyProdTypeTxtField());
	        }
	        	        
	        EMLogger.logMethodExit();

	}

	/**
	 * This method will set mandatory theme
	 * 
	 * @param component
	 */
	private void setMandatoryTheme(EMTextField component) {

		EMLogger.logMethodEntry();
		component.setMandatoryEntry(true);
		component.setForeground(EpsilonTheme.getBlack());
		EMLogger.logMethodExit();
	}

	/**
	 * This method will set mandatory theme
	 * 
	 * @param component
	 */
	private void setMandatoryTheme(EMComboBoxEDT component) {

		EMLogger.logMethodEntry();
		component.setMandatoryEntry(true);
		component.setForeground(EpsilonTheme.getBlack());
		EMLogger.logMethodExit();

	}

    /**
	 * This method will set mandatory theme
	 * 
	 * @param component
	 */
	private void setMandatoryTheme(JComponent component) {

		EMLogger.logMethodEntry();
		component.setBackground(EpsilonTheme.getMandatoryField());
		component.setForeground(EpsilonTheme.getBlack());
		EMLogger.logMethodExit();

	}

	/**
	 * This method will set the default theme
	 * 
	 * @param component
	 */
	private void setDefaultTheme(JComponent component) {

		EMLogger.logMethodEntry();
		component.setBackground(EpsilonTheme.getWhite());
		component.setForeground(EpsilonTheme.getBlack());
		EMLogger.logMethodExit();
	}

	/**
	 * This method will set the error theme
	 * 
	 * @param component
	 */
	private void setErrorTheme(Component component) {

		EMLogger.logMethodEntry();
		component.setBackground(EpsilonTheme.getErrorField());
		component.setForeground(EpsilonTheme.getWhite());
		EMLogger.logMethodExit();
	}
	
	@Override
	public void keyPressed(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Unimplemented method called");
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used revalidate the screen data when a control being
	 * edited by user is released
	 */
	@Override
	public void keyReleased(KeyEvent keyEvent) {

		EMLogger.logMethodEntry();

		// Shift alone changes no text, so it neither revalidates nor marks the screen edited.
		if (((keyEvent.getKeyCode() == KeyEvent.VK_SHIFT))) {
			return;
		}

		validateScreenData();

		if (keyEvent.getSource() == myBatteryBackupUI
				.getMyPlatySerialNoTxtField()) {
			if (((FieldStatusData) myMandatoryFieldMap.get("1")).isError()) {
				updateHashErrorIconVisibility("1");
			}
		} else if (keyEvent.getSource() == myBatteryBackupUI
				.getMyPlatyProdTypeTxtField()) {
			if (((FieldStatusData) myMandatoryFieldMap.get("2")).isError()) {
				updateHashErrorIconVisibility("2");
			}
		} else {
			if (((FieldStatusData) myMandatoryFieldMap.get("4")).isError()) {
				updateHashErrorIconVisibility("4");
			}
		}

		// Update the error Icons on the screen
		updateErrorIcons();

		myWizInterface.setEditState(EditStateType.EDITED);

		//char count
        setDescriptionCharCount();

    	EMLogger.logMethodExit();

	}

    /**
     * This method shall set the count of the characters present in the
     * description field of BBU.
     * 
     */
    private void setDescriptionCharCount() {
        // Counts remaining characters out of 80, never below 0: 75 characters give "5", 90 give
        // "0". It reads the model, so it needs a non-null model that has been filled from the
        // screen first.
        int ctr = 80 - myBBUModel.getUnitDesc().length();
        if (ctr > 0) {
            String ctrCount = Integer.toString(ctr);
            myBatteryBackupUI.getMyPlatyCharCtrLbl().setText(ctrCount);
        } else {
            myBatteryBackupUI.getMyPlatyCharCtrLbl().setText("0");
        }

        ctr = 0;
    }

	/**
	 * This method is used to revalidate his screen when a control being edited
	 * by user is typed
	 */
	@Override
	public void keyTyped(KeyEvent keyEvent) {
		EMLogger.logMethodEntry();

		// A typed character also runs the full release handling, so each keystroke is validated
		// twice.
		keyReleased(keyEvent);

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used when a component gains focus
	 */
	@Override
	public void focusGained(FocusEvent focusevent) {
		EMLogger.logMethodEntry();

		if (focusevent.getSource() == this.myBatteryBackupUI
				.getMyPlatySerialNoTxtField()) {
			updateFocusPresent("1");

			if (((FieldStatusData) myMandatoryFieldMap.get("1")).isError()) {
				updateHashErrorIconVisibility("1");
			}
		} else if (focusevent.getSource() == this.myBatteryBackupUI
				.getMyPlatyProdTypeTxtField()) {
			updateFocusPresent("2");

			if (((FieldStatusData) myMandatoryFieldMap.get("2")).isError()) {
				updateHashErrorIconVisibility("2");
			}
		} else {
			// The description is marked as focused only when it already has an error; otherwise
			// the focus flag stays on the previous field.
			if (((FieldStatusData) myMandatoryFieldMap.get("4")).isError()) {
				updateFocusPresent("4");
				updateHashErrorIconVisibility("4");
			}
		}
		updateErrorIcons();

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to update field status data as having Focus
	 * present
	 * 
	 */
	private void updateFocusPresent(String no) {
		EMLogger.logMethodEntry();

		// Check by each field to see whether focus is set in that field.
		for (Object key : myMandatoryFieldMap.keySet()) {
			// The focus flag follows the same rule: at most one field holds it.
			if (((FieldStatusData) myMandatoryFieldMap.get(key))
					.isFocusPresent()) {
				((FieldStatusData) myMandatoryFieldMap.get(key))
						.setFocusPresent(false);
				break;
			}
		}

		((FieldStatusData) myMandatoryFieldMap.get(no)).setFocusPresent(true);

	}

	/**
	 * This method shall be used to place the error icon
	 * 
	 * @param initialErrorCount
	 * @param currentErrorCount
	 * @param errorIconVisibleKey
	 */
	private void placeErrorIcon(int initialErrorCount, int currentErrorCount,
			String errorIconVisibleKey) {
		EMLogger.logMethodEntry();

		// The error count is unchanged by this pass, so the label goes back to the field that
		// showed it before clearHashTable. This keeps the message from jumping while the user
		// types.
		if (initialErrorCount == currentErrorCount) {
			if (errorIconVisibleKey != null) {
				updateHashErrorIconVisibility(errorIconVisibleKey);
			}
		} else {
			// Current Focus
			for (Object key : myMandatoryFieldMap.keySet()) {
				if (((FieldStatusData) myMandatoryFieldMap.get(key))
						.isFocusPresent()
						&& ((FieldStatusData) myMandatoryFieldMap.get(key))
								.isLabelVisible()
						&& ((FieldStatusData) myMandatoryFieldMap.get(key))
								.isError()) {
					// The focused field already shows its own error, so the label stays there.
					return;
				}
			}

			// Otherwise the label moves on from the focused field when that field has no error.
			// The keys after it are searched first, then the search wraps to "1". Example: focus
			// on "2" with errors on "1" and "4" gives i = 3, then 4, so the label lands on "4". If
			// the focused field has an error but no visible label, neither search runs and the
			// label stays where the validators last put it.
			for (Object key1 : myMandatoryFieldMap.keySet()) {
				if (((FieldStatusData) myMandatoryFieldMap.get(key1))
						.isFocusPresent()
						&& !((FieldStatusData) myMandatoryFieldMap.get(key1))
								.isError()) {

					// Keys must be the strings "1" to size() with no gaps, because the key is
					// parsed as an int and its neighbours are looked up as ""+i. A non-numeric key
					// throws NumberFormatException, and a gap makes get return null.
					int keyValue = Integer.parseInt((String) key1);
					// From below of this key value
					for (int i = keyValue + 1; i < (myMandatoryFieldMap.size() + 1); i++) {
						if (((FieldStatusData) myMandatoryFieldMap.get(""+i)).isError()) {
							updateHashErrorIconVisibility(""+i);
							return;
						}
					}

					// From above
					for (int i = 1; i < keyValue; i++) {
						if (((FieldStatusData) myMandatoryFieldMap.get(""+i)).isError()) {
							updateHashErrorIconVisibility(""+i);
							return;
						}
					}
				}
			}
		}

		EMLogger.logMethodExit();
	}


	/**
	 * This method shall be used when the Focus is lost.
	 */	
	@Override
	public void focusLost(FocusEvent focusevent) {
		EMLogger.logMethodEntry();
		EMLogger.logError("Unimplemented method called");
		EMLogger.logMethodExit();
	}


	/**
	 * This method is used to call the Validation rules whenever there is change
	 * in the Property Values
	 * 
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		EMLogger.logMethodEntry();
		if (myBBUModel != null) {
			if (myDateEditFlag == 2) {
				myWizInterface.setEditState(EditStateType.EDITED);
			}
			myDateEditFlag++;
			validateScreenData();

			if (((FieldStatusData) this.myMandatoryFieldMap.get("3")).isError()) {
				updateHashErrorIconVisibility("3");
			}

			updateErrorIcons();

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method shall update the field status data as having Error Icon
	 * Visible
	 * 
	 * @param field
	 */
	private void updateHashErrorIconVisibility(String field) {
		EMLogger.logMethodEntry();

		// At most one field has its label visible, so clearing the first visible one found is
		// enough before marking the new field.
		for (Object key : myMandatoryFieldMap.keySet()) {
			if (((FieldStatusData) myMandatoryFieldMap.get(key))
					.isLabelVisible()) {
				((FieldStatusData) myMandatoryFieldMap.get(key))
						.setLabelVisible(false);
				break;
			}
		}

		((FieldStatusData) myMandatoryFieldMap.get(field)).setLabelVisible(true);

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to Validate the Serial Number Field
	 */

	private void validateSerialNoField() {
		EMLogger.logMethodEntry();

		ValRes myValResult = BBURangeChecks.validateSerialNo(myBBUModel.getSerialNo(), myBBUModel.getUnitType());

		// Validation Failure
		if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			((FieldStatusData) this.myMandatoryFieldMap.get("1"))
					.setErrorDescription(myValResult.getReason());
			updateHashSerialError();
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method shall be used to validate the product type
	 * 
	 */
	private void validateProductTypeField() {
		EMLogger.logMethodEntry();

		ValRes myValResult = BBURangeChecks.validateProductType(
				myBBUModel.getProductType(), myBBUModel.getUnitType());

		if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			((FieldStatusData) this.myMandatoryFieldMap.get("2"))
					.setErrorDescription(myValResult.getReason());
			updateHashProdTypeError();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to validate the description Field
	 * 
	 */
	private void validateDescriptionField() {
		EMLogger.logMethodEntry();
		ValRes myValResult = BBURangeChecks.validateUnitDescription(
				myBBUModel.getUnitDesc());
		if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			((FieldStatusData) this.myMandatoryFieldMap.get("4"))
					.setErrorDescription(myValResult.getReason());
			updateHashDescrError();
		}
		EMLogger.logMethodExit();
	}

	private void validateExpiryDate() {

		if (myBBUModel.getUnitInstallationDate() != null && myBBUModel.getUnitExpiryDate() != null) {
			EMLogger.logMethodEntry();

			ValRes myValResult = BBURangeChecks.validateExpiryDate(myBBUModel.getUnitInstallationDate(), myBBUModel.getUnitExpiryDate());
			if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
				((FieldStatusData) myMandatoryFieldMap.get("3")).setErrorDescription(myValResult.getReason());
				updateHashExpiryDateError();

			}
			EMLogger.logMethodExit();
		}
	}

	private void updateHashExpiryDateError() {

		EMLogger.logMethodEntry();
		((FieldStatusData) this.myMandatoryFieldMap.get("3")).setError(true);
		updateHashErrorIconVisibility("3");
		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to update the Hash Map with the serial number
	 * error description
	 * 
	 */
	private void updateHashSerialError() {
		EMLogger.logMethodEntry();
		((FieldStatusData) this.myMandatoryFieldMap.get("1")).setError(true);
		updateHashErrorIconVisibility("1");
		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to update the Hash Map with the Product type
	 * error description
	 * 
	 */
	private void updateHashProdTypeError() {
		EMLogger.logMethodEntry();
		((FieldStatusData) this.myMandatoryFieldMap.get("2")).setError(true);
		updateHashErrorIconVisibility("2");
		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to update the Hash Map with the description
	 * error description
	 * 
	 */
	private void updateHashDescrError() {
		EMLogger.logMethodEntry();
		((FieldStatusData) this.myMandatoryFieldMap.get("4")).setError(true);
		updateHashErrorIconVisibility("4");
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update the local data model with the input data
	 * Model. It is basically a copy of input data Model
	 * 
	 * @param mySCFDataModel
	 */
	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
		EMLogger.logMethodEntry();

		// Cleared first, so a data model without a battery backup leaves no old object behind. The
		// field map is rebuilt only when a model is loaded, which drops all error and focus flags.
		myBBUModel = null;
		if ((mySCFDataModel != null) && (mySCFDataModel.getMyBTScmData() != null)) {
			if (mySCFDataModel.getMyBTScmData().getMyBBUmo() != null) {
				populateBBUModel(mySCFDataModel);
				initializeHashMap();
			}
		} else {
			EMLogger.logError(" SCFData Model Received is NULL");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to add the Listeners to the components on the Screen
	 */
	private void registerListeners() {
		EMLogger.logMethodEntry();

		this.myBatteryBackupUI.getMyJUnitTypeComboBox().addActionListener(this);
		this.myBatteryBackupUI.getMyPlatyDescrTxtArea().addKeyListener(this);
		this.myBatteryBackupUI.getMyPlatySerialNoTxtField().addKeyListener(this);
		this.myBatteryBackupUI.getMyPlatyProdTypeTxtField().addKeyListener(this);
		this.myBatteryBackupUI.getMyPlatyDescrTxtArea().addFocusListener(this);
		this.myBatteryBackupUI.getMyPlatySerialNoTxtField().addFocusListener(this);
		this.myBatteryBackupUI.getMyPlatyProdTypeTxtField().addFocusListener(this);

		this.myBatteryBackupUI.getMyExpirtnDateChooser().addPropertyChangeListener(this);
		this.myBatteryBackupUI.getMyInstallationDateChooser().addPropertyChangeListener(this);
		this.myBatteryBackupUI.getMyExpirtnDateChooser().addItemListener(this);
		this.myBatteryBackupUI.getMyInstallationDateChooser().addItemListener(this);

		EMLogger.logMethodExit();
	}

	/**
	 * This method shall be used to check wether to enable the next button on
	 * this screen or not
	 * 
	 */
	private boolean IsNextBtEnabled()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// True when the screen is gone, a unit is selected, or the minimum cardinality is 0. The
		// field values play no part.
		boolean result = true;
		if((myBatteryBackupUI != null) && (myBBUModel == null) &&
				(!(myMoCardinality.getMinimumCardinality() == 0))) {
				result = false;
		}

		return result;

	}
	 
	private BBUmo getBBUMoReference() {
		// Also stores the new object in myBBUModel, so the caller and the field share it.
		if (this.myBBUModel == null) {
			this.myBBUModel = this.myBuilder.getBBUMoReference();
	    }

		return this.myBBUModel;
	}

	private BatteryBackupUI getBatteryBackupUIReference() {
		// Created once and reused until suspendUIController clears it.
		if (myBatteryBackupUI == null) {
			myBatteryBackupUI = myBuilder.getBatteryBackupUIReference();
		}
		
		return this.myBatteryBackupUI;
	}

	
	/**
	 * Every object the controller creates comes from here, so passing another builder to the
	 * second constructor replaces them all. Each call returns a new instance.
	 */
	protected class BatteryBackupUIControllerBuilder {
		
	   public BatteryBackupUIControllerBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
	   }


	   public BatteryBackupUI getBatteryBackupUIReference() {
			return new BatteryBackupUI();		
	   }

	   public BBUmo getBBUMoReference() {
			return new BBUmo();
	   }


	   public FieldStatusData getFieldStatusDataReference() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new FieldStatusData();
	   }


	   public PopupContext getPopupContextInstance() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PopupContext();
	   }

	   
	   public SimpleDateFormat getSimpleDateFormatReference()	{
		   // A new formatter on each call, because SimpleDateFormat instances must not be shared
		   // between threads.
		   return new SimpleDateFormat("dd-MMM-yyyy");
	   }

	   public void invokeLater(Runnable r) {

		   EMLogger.logMethodEntry();

		   SwingUtilities.invokeLater(r);

		   EMLogger.logMethodExit();

	   }
	
	}

	/**
	 * This method shall be used to get the Selected wizard mode from the 
	 * Wizard.
	 * @return  WizardMode selected.
	 */
	@Override
	public WizardModeType getSelectedMode(){
		return this.myWizardMode;
	}

	@Override
	public PopupContext getPopupContext() {
		PopupContext popUpContext = myBuilder.getPopupContextInstance();
		popUpContext.setPopupAllowed(true);
		// A null mode, returned when the fallback data chain is incomplete, counts as not PWEMode,
		// so the sent flag alone decides.
		if(myWizInterface.getPWESettingsSentFlag() && 
				getPIUModeTypeFromFallBackDataModel() !=ModeType.PWEMode) {
			popUpContext.setMySCreenContextType(
					ScreenContextType.PWE_SETTINGS_SENT);
		} else {
			popUpContext.setMySCreenContextType(
					ScreenContextType.SCF_NOT_SENT);
		}
		return popUpContext;
	}

	private ModeType getPIUModeTypeFromFallBackDataModel() {
		
		try{
			SCFDataModel fallbackdata = myWizInterface.getFallBackData();
			// Any null link in this chain ends in the catch below, and the method returns null.
			return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
		} catch (NullPointerException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return null;

	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		EMLogger.logMethodEntry();
		if (myBBUModel != null) {
			// Only SELECTED is handled, so the DESELECTED event of the same change does not
			// validate a second time. Both choosers are read, whichever one fired.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				myBBUModel.setUnitInstallationDate(myBatteryBackupUI
						.getMyInstallationDateChooser().getSelectedDate());
				myBBUModel.setUnitExpiryDate(myBatteryBackupUI
						.getMyExpirtnDateChooser().getSelectedDate());
				validateScreenData();
			}
		}
	}
}
