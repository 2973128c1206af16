package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HandlerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigBrowseData;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.IHwConfigSCFbrowseHandler;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Controller for the hardware configuration screen that adds a second SCF browse field and the
 * 3RAT RF sharing check box on top of the base controller. The model and ui fields stay null until
 * setTheSelectionState runs, so every method reached before that must check model for null.
 */
public class HwConfigurationUIController_EX5_2_ME 
																		extends HwConfigurationUIController {
	HWConfigData_EX5_2_ME  model = null;
	HwConfigurationUI_EX5_2_ME ui = null;
	HwConfigurationUIControllerBuilder_EX5_2 dep = null;

	/**
	 * Default Constructor
	 */
	public HwConfigurationUIController_EX5_2_ME() {
		// The builder is an inner class, so it is bound to this controller. getHwConfigDataRef
		// relies on that to call update3RATStateFromFallbackModel.
		myBuilder = new HwConfigurationUIControllerBuilder_EX5_2();
		dep = (HwConfigurationUIControllerBuilder_EX5_2)myBuilder;
	}
	
	/**
	 * The screen name and wizard mode are ignored. The data is valid exactly when the Next button
	 * would be enabled.
	 */
	public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardmode) {
		if (ButtonStateType.DISABLED.equals(getNextButtonState())) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param inBuilder
	 * Parameterized constructor
	 */
	public HwConfigurationUIController_EX5_2_ME(HwConfigurationUIController.HwConfigurationUIControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		// inBuilder must be a HwConfigurationUIControllerBuilder_EX5_2, or this cast throws
		// ClassCastException.
		dep = (HwConfigurationUIControllerBuilder_EX5_2)myBuilder;
		EMLogger.logMethodExit();
	}
	
	protected void registerListeners() {
		super.registerListeners();
		/*
		 * Action listener for 3RAT RFS check box
		 */
		getUI().getMyj3RATRfsharingCheckBox().addActionListener( new ActionListener()
		{ 												
			public void actionPerformed(ActionEvent e) 
			{
				actionPerformedFor3RATCheckBox(e);
			}
		});
		/*
		 * Action listener for Help button
		 */
		getUI().getMyPlatyHelpButton().addActionListener ( new ActionListener()
		{ 
			public void actionPerformed(ActionEvent e)
			{
				show3RATRFSHelp();
			}
		});
		
		getUI().getMyPlatyBrowseBtn2().addActionListener ( new ActionListener()
		{ 
			public void actionPerformed(ActionEvent e)
			{
				/**
				 * User has chosen the browse button related to SCF 2
				 */
				handleSCF2BrowseBtnEvent(e); 
			}
		});
	}
	
	/**
	 * Handles a browse on the SCF2 field. A cancelled browse (null path) changes nothing except
	 * the Next state pushed at the end.
	 */
	private void handleSCF2BrowseBtnEvent(ActionEvent event) {
		Vector<SCFDataNotificationInterface>scfDataModelListenerList= new Vector<SCFDataNotificationInterface>();
		boolean listenersDetached = false;
		try	{
			actionPerformed = true;
			String path = getHWTemplateFile();
			EMLogger.logInfo(" user browsed file - " + path);
			if (null != path)	{
				/**
				 * Disable if any listeners for the scf data model is present
				 */
				if(localSCFDataModel.getSCFDataModelListenerList() != null) {
					// The copy has to be taken before clear(), because clear() empties the very
					// list that is restored after processing. The listeners stay detached while
					// the result model is rebuilt.
					scfDataModelListenerList =new Vector<SCFDataNotificationInterface>(localSCFDataModel.getSCFDataModelListenerList());
					localSCFDataModel.getSCFDataModelListenerList().clear();
					listenersDetached = true;
				}
				
				SCFDataModel fileSCFModel = dep.getSCFDataModelFromFilePath(path, FileType.HW_TEMPLATE);
				/**
				 * Perform validation and process the model so that the result scf model is prepared
				 */
				processBrowsedSCFDataModel2(path, model.getResultSCF(), fileSCFModel);
				
				/**
				 * Enable the data model listener lists again
				 */
				localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
				listenersDetached = false;
				
				myWizardController.setMyChildNodesUnedited();
				
				showHwTemplateInfoPopup(path, fileSCFModel);
			} 
		} catch (EMException e) {
			if (listenersDetached) {
				localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
			}
			EMLogger.logError("Error in processing the scf2 data model.", e);
			String desc = e.getMessage() ; 
			showHwSCFErrorPopup(desc, null);
		}
		// This runs on success, on error and on cancel, so Next always reflects the model after
		// the attempt.
		myWizardController.setNextState(getNextButtonState());
	}
	
	protected void actionPerformedFor3RATCheckBox(ActionEvent actionEvent) {
		/**
		 * User has to consent before confirming the action.
		 */
		boolean b = takeUserConsentFor3RATCheckBoxToggleAction();
		// On refusal the model takes the inverse of the check box's new state, which is its
		// previous state. updateUIStateFromModel then repaints the box back to that state.
		if(b) {
			/**
			 * Model has to be updated with this select status
			 * This select status will be needed in creation of new scf data model
			 */
			model.getSpecifyFromFileData().set3RATOpted(ui.getMyj3RATRfsharingCheckBox().isSelected());
			/**
			 * Reset to default
			 */
			model.getSpecifyFromFileData().setConsiderFallback(true);
			/**
			 * New browse operation shall not consider the old merged model 
			 * for the file until 3RAT RFS flag state changes.
			 * Reset the SCF state to come back again to the first BROWSE action.
			 */
			resetLastBrowsedFilesActionsAndStates();
		} else {
			/**
			 * Reset the UI to earlier state
			 */
			model.getSpecifyFromFileData().set3RATOpted(!ui.getMyj3RATRfsharingCheckBox().isSelected());
		}
		updateUIStateFromModel();
		EMLogger.logInfo(" scf1 button - " + ui.getMyPlatyBrowseBtn());
		EMLogger.logInfo(" scf2 button - " + ui.getMyPlatyBrowseBtn2());
	}
	
	private void resetLastBrowsedFilesActionsAndStates() {
		/**
		 * Reset all the actions related one option
		 */
		model.resetSpecifyFromFileState();
	}
	
	/**
	 * This method will be invoked when user selects or deselects the radio button
	 * Specify from file
	 */
	protected void changeStateForSpecifySCFOption(boolean stateSelected) {
		/**
		 * Call to super, to cover the common update requirements
		 */
		super.changeStateForSpecifySCFOption(stateSelected);
		/**
		 * Update the common 3RAT RFS flag state in model
		 */
		update3RATRFSAllowedState(localSCFDataModel);
		/**
		 * Update the UI state based on the updated model
		 */
		updateUIStateFromModel();
	}
	
	/**
	 * This api will set the NEXT button state based on the UI control states
	 * 
	 */
	protected void setNextButtonState() {
		// This can be reached through actionPerformed before setTheSelectionState has assigned the
		// model.
		if(model == null) {return;}
		myWizardController.setNextState(getNextButtonState());
	}
	
	/**
	 * On any select of options involving RadioButton
	 * set the NEXT button state accordingly.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		super.actionPerformed(actionEvent);
		setNextButtonState();
	}
	
	/**
	 * This method will be invoked when user selects or deselects the radio button 
	 * Specify manually
	 * @param state
	 */
	protected void changeStateForSpecifyManuallyOption(boolean state) {
		// The base behaviour applies unless the model exists, the sync source forbids 3RAT and the
		// BTS fallback configuration is 3RAT. In that case upload from BTS is forced off and
		// disabled, with the 3RAT tooltip explaining why.
		if (model == null || is3RATConfigurationAllowedForConfiguredSyncSource(
				localSCFDataModel) || (! isFallbackConfiguration3RAT())) {			
			super.changeStateForSpecifyManuallyOption(state);
		} else /*Disable the upload flag if 3RAT is not allowed but the fallback configuration is 3RAT*/ {
			actionPerformed = true;
			ui.getMyjUploadCheckBox().setSelected(false);
			ui.getMyjUploadCheckBox().setEnabled(false);
			ui.getMyjUploadCheckBox().setToolTipText(model.getSpecifyFromFileData().get3RATToolTip());
			updateUploadFromBTSState(false);
		}		
	}
	
	/**
	 * Whenever user toggles the 3RAT check box => 
	 * ask user if he is ready to proceed with his latest action.
	 * @return
	 */
	private boolean takeUserConsentFor3RATCheckBoxToggleAction() {
		// Confirmation is asked only when at least one SCF path is non-empty. With no browsed
		// file, toggling is accepted silently.
		boolean bResult = true;
		EMLogger.logInfo("ask user for approval ");
		boolean isApprovedNeeded = false;
		String file1 = model.getSpecifyFromFileData().getSCF1().getSCFFilePath();
		String file2 = model.getSpecifyFromFileData().getSCF2().getSCFFilePath();
		
		if( isValidFileName(file1) ||  isValidFileName(file2) ) {
			isApprovedNeeded = true;
		}
		EMLogger.logInfo("isApprovedNeeded-" + isApprovedNeeded);
		
		if(! isApprovedNeeded ) {return true;}
		
		String command = "";
		String OK_CMD = getTextFromBundle(ResourceBundleType.OBJ_CTRL_OK_BTN_TXT);
		String CANCEL_CMD = getTextFromBundle(ResourceBundleType.OBJ_CTRL_CANCEL_BTN_TXT);
		String message = getTextFromBundle(ResourceBundleType.MSG_DISCARD_LAST_SCF_BROWSE_OPERATION);
		String alertTitle = getTextFromBundle(ResourceBundleType.SHARED_OR_DEDICATED_HEADER);
		String dialogTitle = getTextFromBundle(ResourceBundleType.SHARED_OR_DEDICATED_TITLE);
		try {
			command = showPopupAndFetchResult(
					alertTitle, // header
					message,
					dialogTitle,
					OK_CMD,
					CANCEL_CMD);
			// Any answer other than the OK label counts as refusal. A popup failure is treated the
			// same way.
			if (OK_CMD.equals(command)) {
				bResult = true;
			} else {
				bResult = false;
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			bResult = false;
		}
		EMLogger.logInfo(" -- approved  ? " + bResult);
		return bResult;
	}
	
	private String showPopupAndFetchResult(String alertTitle,
			String description, String dialogTitle, String yesButtonName,
			String noButtonName) throws EMException {
		
		return dep.showPopupAndFetchResult(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
	}

	/**
	 * Update the model to store selected SCF
	 * And finally update the UI with latest model data
	 * @param scfDataModel
	 */
	protected void  setTheSelectionState(SCFDataModel scfDataModel) {
		// This is the only place the model and ui fields are assigned. super must run first,
		// because update3RATRFSAllowedState returns early while model is null.
		model = getModel();
		ui = getUI();
		
		super.setTheSelectionState(scfDataModel); // >sets local selection
		
		model.setSavedLocalSCFModel(scfDataModel);// > saves local SCF selection
		updateCurrentConfigAtBTS(myBuilder.getWizardController().getFallBackData()); // > update UI with technology running at BTS
		
		update3RATRFSAllowedState(scfDataModel);
		updateUIStateFromModel(); //>paint UI according to latest attributes
	}

	/**
	 * Update model received 3rat status
	 * @param ref
	 */
	private void update3RATStateFromFallbackModel(HWConfigData_EX5_2_ME ref) {
		// This can only switch 3RAT on, never off. It works on the passed object because it runs
		// while the model field may still be null.
		boolean b = isFallbackConfiguration3RAT(); 
				
		if(b) {
			ref.getSpecifyFromFileData().set3RATOpted(true);
			ref.getSpecifyFromFileData().getSCF2().setEnabled(true);
			ref.getSpecifyFromFileData().getSCF2().setMandatory(true);			
		} 
	}

	/**
	 * Check if fallback configuration is 3rat
	 */
	private boolean isFallbackConfiguration3RAT() {
		// For any other BTS state, including offline, the fallback is treated as not 3RAT.
		if (myBtsState != BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
			return false;//fallback is only considered for a commissioned BTS
		}
		
		SCFDataModel fallBackData = myBuilder.getWizardController().getFallBackData();
		MEManagedObjectUtil.SCF_TECHNOLGY_TYPE tech = MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._UNKNOWN_TYPE;
		if(fallBackData!=null){
			tech = getDetectedTechnologyFromModel(fallBackData);
		}
		return MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(tech);
	}

	/**
	 * Update the model with the 3RAT status
	 * 
	 * @param scfDataModel
	 */
	private void update3RATRFSAllowedState(SCFDataModel scfDataModel) {
		// When 3RAT is allowed the tooltip text stays null, which clears any earlier warning. A
		// missing BTSNE is reported as BSC_DEFINED.
		boolean is3RATRFSAllowed = is3RATConfigurationAllowedForConfiguredSyncSource(scfDataModel);
		String text  = null;
		if (!is3RATRFSAllowed) {
			BTSNEmo btsne = scfDataModel.getBTSNE();
			BtsSyncSourceTypeEnum btsSyncSource = BtsSyncSourceTypeEnum.BSC_DEFINED;
			if (btsne != null) {
				btsSyncSource = btsne.getBtsSyncSource();
			}
			if (btsSyncSource != null) {
				text = getTextFromBundle(ResourceBundleType.WARNING_MESSAGE_3RAT_SYNC_SOURCE) + btsSyncSource.getSCFBtsSyncSourceTypeViewStr();
			}
		}
		// The allowed state is computed but not stored until the model exists.
		if (model == null) {// not created yet
			return;
		}
		model.getSpecifyFromFileData().set3RATAllowed(is3RATRFSAllowed);
		model.getSpecifyFromFileData().set3RATToolTip(text);
	}
	
	
	/**
	 * Update the current configuration label which is used if BTS is already 
	 * commissioned earlier.
	 */
	private void updateCurrentConfigAtBTS(SCFDataModel scfDataModel) {
		// When offline the label keeps whatever it showed before. Online states other than
		// commissioned show the uncommissioned text.
		if (BTSStateType.EM_OFFLINE.equals(myBtsState)) {
			EMLogger.logInfo("Return back as updateCurrentConfigAtBTS is not applicable for offline");
			return;
		}
		
		String displayStr = getTextFromBundle(ResourceBundleType.BCF_UNCOMMISSIONED);
		
		if(BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {
			displayStr = getTechDisplayStr(getDetectedTechnologyFromModel(scfDataModel));
		}
		
		ui.getMyCurrentConfigurationValue().setText(displayStr);
		ui.getMyCurrentConfigurationValue().setVisible(true);		
	}

	/**
	 * Supports multi-SCF handling
	 * @throws EMException 
	 */
	protected ButtonStateType processBrowsedSCFDataModel1(String path, SCFDataModel lastLocalSCFDataModel, SCFDataModel browsedSCFDataModel1) throws EMException {
		// Processes a file browsed into the SCF1 slot. The path is stored before
		// getHandlerContext, so the cardinality already counts this browse.
		SCFDataModel fallBackData = getFallDataToMerge();

		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData currentSCF = model.getSpecifyFromFileData().getSCF1();
		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData nextSCF = model.getSpecifyFromFileData().getSCF2();
		
		/**
		 * Update the model based on latest data
		 */
		currentSCF.setSCFFilePath(path);
		currentSCF.setSCFDataModel(browsedSCFDataModel1);
		currentSCF.setSCFTechnolgy(getDetectedTechnologyFromModel(browsedSCFDataModel1));
		
		boolean is3RATenabled = get3RATRFSOptedState();
		
		HandlerFactory.SCF_FILE_CARDINALITY scfFileContext = getHandlerContext();
		SCFDataModel scf1 = browsedSCFDataModel1;
		SCFDataModel scf2 = getSCF2DataModel();

		
		// Indexes are set before any reordering, so index 1 always marks the SCF1 slot and index 2
		// the SCF2 slot, whatever the processing order.
		setSCFIndex(scf1, scf2);
		
		// With both files present, the earlier file is passed first and the new one second. For
		// example, browsing SCF1 after SCF2 passes (SCF2, SCF1).
		if (HandlerFactory.SCF_FILE_CARDINALITY.TWO_SCF.equals(scfFileContext)) {//change only order if both SCFs are browsed
			scf1 = getSCF2DataModel();
			scf2 = browsedSCFDataModel1;
		}
		
		HwConfigBrowseData result = processSCFs(is3RATenabled, scfFileContext,
				scf1,
				scf2, fallBackData);
		
		updateUIBasedOnProcessedSCF(result, scfFileContext, currentSCF, nextSCF);

		model.setResultSCF(result.getResultSCF());
		
		// The merged result becomes the local model. The next browse takes its BTSNE and 2G module
		// location from here.
		localSCFDataModel = model.getResultSCF();
		return getNextButtonState();
	}
	
	/** 
	 * Returns fallback data which shall be merged into currently browsed SCF.
	 * The fallback data is only merged if the consider fallback option is set.
	 * In order to keep current setting for module location, original module location 
	 * for 2G is set before merge in fallback data model.
	 */
	protected SCFDataModel getFallDataToMerge() {
		// With no fallback, or with fallback not considered, an empty model is used instead. It
		// still receives the current BTSNE and SMOD location handling.
		SCFDataModel fallBackData = myBuilder.getWizardController().getFallBackData();
		
		if(fallBackData == null||!model.getSpecifyFromFileData().isConsiderFallback()) {
			/**  Don't consider the fall back data as the user is not interested to 
			 *	merge old data from BTS,  
			 */
			fallBackData = new SCFDataModel();
		}
		
		fallBackData.setBTSNE(localSCFDataModel.getBTSNE());
		
		/*Fallback module location shall be overruled with current module location for 2G:*/
		ArrayList<SMODmo> smodList = fallBackData.getSMODList();
		ArrayList<SMODmo> currentSMOD = localSCFDataModel.getSMODList();
		// If several 2G SMODs exist, the last one's location wins. If none exists, 2G fallback
		// SMODs get an empty location.
		String moduleLocation = "";
		if (currentSMOD != null) {
			for (SMODmo curSmoDmo : currentSMOD) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(curSmoDmo.getTechnology())) {
					moduleLocation = curSmoDmo.getModuleLocation();
				}
			}
		}		

		if (smodList != null) {
			for (SMODmo smoDmo : smodList) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {
					smoDmo.setModuleLocation(moduleLocation);
				}
			}
		}
		return fallBackData;
	}
	
	/**
	 * Supports multi-SCF handling
	 */
	protected ButtonStateType processBrowsedSCFDataModel2(String path, SCFDataModel lastLocalSCFDataModel, SCFDataModel browsedSCFDataModel2) throws EMException{
		SCFDataModel fallBackData = getFallDataToMerge();

		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData currentSCF = model.getSpecifyFromFileData().getSCF2();
		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData nextSCF = model.getSpecifyFromFileData().getSCF1();
		
		/**
		 * Update the model based on latest data
		 */
		currentSCF.setSCFFilePath(path);
		currentSCF.setSCFDataModel(browsedSCFDataModel2);
		currentSCF.setSCFTechnolgy(getDetectedTechnologyFromModel(browsedSCFDataModel2));
		
		boolean is3RATenabled = get3RATRFSOptedState();
		
		HandlerFactory.SCF_FILE_CARDINALITY scfFileContext = getHandlerContext();
		SCFDataModel scf1 = getSCF1DataModel();
		SCFDataModel scf2 = browsedSCFDataModel2;
		
		setSCFIndex(scf1, scf2);
		
		// With one file, the newly browsed SCF2 goes first and the SCF1 model second. Slot indexes
		// stay 1 and 2. With two files, the order stays (SCF1, SCF2), so the new file is again
		// second.
		if (HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF.equals(scfFileContext)) {//with only one SCF browsed, the browsed SCF2 is processed first
			scf1 = browsedSCFDataModel2;
			scf2 = getSCF1DataModel();
		}
		
		HwConfigBrowseData result = processSCFs(is3RATenabled, scfFileContext,
				scf1,
				scf2, fallBackData);
		
		updateUIBasedOnProcessedSCF(result, scfFileContext, currentSCF, nextSCF);

		model.setResultSCF(result.getResultSCF());
		
		localSCFDataModel = model.getResultSCF();
		return getNextButtonState();
	}

	/**
	 * Set index of SCF to be used for forwarding technologies to proper scf assembler in required order.
	 */
	private void setSCFIndex(SCFDataModel scf1, SCFDataModel scf2) {
		// Null models are skipped, so a slot never browsed gets no index.
		if(scf1 != null){
			scf1.setSCFIndex(1);
		}
		if(scf2 != null){
			scf2.setSCFIndex(2);
		}
		
	}

	private HwConfigBrowseData processSCFs(boolean is3RATenabled,
			HandlerFactory.SCF_FILE_CARDINALITY scfFileContext,
			SCFDataModel scf1, SCFDataModel scf2, SCFDataModel fallBackData) {
		HwConfigBrowseData result = null;
		// A new handler is created for each browse from the current cardinality.
		result = getSCFHandler(scfFileContext).processSCF(is3RATenabled, 
																							scf1,
																							scf2,
																							fallBackData);
		return result;
	}

	/**
	 * Maps the handler's validation result onto the slot data. Results other than ERROR, OK or
	 * WARNING keep the defaults: next SCF enabled, not mandatory, no tooltip.
	 */
	private void updateUIBasedOnProcessedSCF(HwConfigBrowseData result,
			HandlerFactory.SCF_FILE_CARDINALITY scfFileContext,
			HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData currentSCF, HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData nextSCF) throws EMException {
		EMLogger.logInfo("update GUI - based on the result");
		/**
		 * Any fault at SCF1 processing & result => model and UI update for this scenario
		 */
		String currentSCFErrorMsg = "";
		String nextSCFToolTipMsg = "";
		boolean nextSCFEnabled = true;
		boolean nextSCFMandatory = false;
		// The 3RAT choice is carried over unless a single 3RAT file forces it on below.
		boolean state3ratrfSharing = model.getSpecifyFromFileData().is3RATOpted();
		
		boolean errorInProcessing = false;
		SCFValidationStatus.SCFBrowseValidationResult scfValidationResult = result.getValidationStatus().getValidationResult();
		
		if (SCFValidationStatus.SCFBrowseValidationResult.ERROR.equals(scfValidationResult)) {
			currentSCFErrorMsg = result.getValidationStatus().getValidationErrorMessage();
			errorInProcessing = true;
		} else if (SCFValidationStatus.SCFBrowseValidationResult.OK.equals(scfValidationResult) ||
			SCFValidationStatus.SCFBrowseValidationResult.WARNING.equals(scfValidationResult)) {
			MEManagedObjectUtil.SCF_TECHNOLGY_TYPE resultTech = getDetectedTechnologyFromModel(result.getResultSCF());
			
			nextSCFEnabled = true;
			if (SCFValidationStatus.NextSCFRequired.MANDATORY.equals(result.getValidationStatus().getNextSCFRequired())) {
				nextSCFMandatory = true;
			} else if (SCFValidationStatus.NextSCFRequired.DISABLED.equals(result.getValidationStatus().getNextSCFRequired())) {
				nextSCFEnabled = false;
				/**
				 * Single 3RAT file is browsed
				 */
				if(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(resultTech)) {
					state3ratrfSharing = true;
				}
				// This tooltip is set for every DISABLED result, whether or not the file was 3RAT.
				nextSCFToolTipMsg = getTextFromBundle(ResourceBundleType.MSG_SINGLE_SCF_WITH_3RAT_CONFIG_BROWSED);
			}
			
			if (SCFValidationStatus.SCFBrowseValidationResult.WARNING.equals(scfValidationResult)) {
				currentSCFErrorMsg = result.getValidationStatus().getValidationErrorMessage();
			}
		} 
		
		// The model and UI are updated before the error is thrown, so the invalid slot is painted
		// and Next is recomputed before the caller shows the error popup.
		updateUIFromSCFResponse(scfFileContext, nextSCFToolTipMsg,
				nextSCFEnabled, nextSCFMandatory, state3ratrfSharing,
				errorInProcessing, result.isConsiderFallback(), currentSCF, nextSCF);
		if (errorInProcessing) {
			EMLogger.logInfo("ERROR MSG - " + currentSCFErrorMsg);
			throw new EMException(currentSCFErrorMsg);
		} 
		
		// The warning popup comes after the UI update, so the user sees it over the new state.
		if (SCFValidationStatus.SCFBrowseValidationResult.WARNING.equals(scfValidationResult)) {
			EMLogger.logInfo("WARNINING MSG - " + currentSCFErrorMsg);
			dep.showWarninigPopup(
					getSCFErrorAlertTitle(currentSCFErrorMsg),
					getSCFErrorDescription(currentSCFErrorMsg),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.MSG_HW_CONFIG_WARNING_IN_SCF_PROCESSING));
		}
	}

	private void updateUIFromSCFResponse(HandlerFactory.SCF_FILE_CARDINALITY scfFileContext, String nextSCFToolTipMsg,
			boolean nextSCFEnabled, boolean nextSCFMandatory,
			boolean state3ratrfSharing, boolean errorInProcessing, boolean bConsiderFallback,
			HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData currentSCF, HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData nextSCF) {
		// The 3RAT and fallback flags are written even on error. The next slot's settings change
		// only on success.
		model.getSpecifyFromFileData().set3RATOpted(state3ratrfSharing);
		model.getSpecifyFromFileData().setConsiderFallback(bConsiderFallback);
		if (errorInProcessing) {
			currentSCF.setSCFStateForInvalidSCFBrowse();
		} else {
			currentSCF.setMissing(false);
			nextSCF.setEnabled(nextSCFEnabled);
			nextSCF.setMandatory(nextSCFMandatory);
			nextSCF.setToolTipMsg(nextSCFToolTipMsg);
		}
		updateUIStateFromModel();
	}
	
	/**
	 *  Update the UI state
	 *  by seeing HwConfigData model values
	 */
	private void updateUIStateFromModel() {
		// Repaints the whole screen from the model. The check box shows as selected only when 3RAT
		// is both opted and allowed.
		if(model == null) {return;} // not yet called
		HWConfigData_EX5_2_ME.SpecifyFromFile_HWConfigData specifyFromFile = model.getSpecifyFromFileData();
		/***************** 3rat ********************/
		ui.getMyj3RATRfsharingCheckBox().setSelected(specifyFromFile.is3RATOpted() && specifyFromFile.is3RATAllowed());
		
		String text = null;
		
		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData scf1Data = specifyFromFile.getSCF1();
		HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData scf2Data = specifyFromFile.getSCF2();
		
		/*Show empty SCF fields if the last browsed SCFs were reset*/
		if(isUiUpdatedForLastBrowsedSCF(scf1Data, scf2Data, 
				specifyFromFile.is3RATAllowed(), specifyFromFile.is3RATOpted())){
			// These fresh objects only blank the displayed fields. The model itself was already
			// reset inside isUiUpdatedForLastBrowsedSCF.
			scf1Data = new HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData();
			scf2Data = new HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData();
		}
		/****************** SCF1 ************************/
		boolean specifyFromFileOpted = false;
		if (HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE.equals(model.geSelectedOptionOnHWSetting())){
			specifyFromFileOpted = true;
		}
		ui.getMyj3RATRfsharingCheckBox().setEnabled(specifyFromFile.is3RATAllowed() && specifyFromFileOpted);
		ui.getMyj3RATRfsharingCheckBox().setToolTipText(specifyFromFile.get3RATToolTip());
		
		ui.changeUIStateForSCF1BrowseOptionSettings(specifyFromFileOpted && scf1Data.isEnabled(), scf1Data.getToolTipMsg());
		ui.getMyPlatyPathTxtFld().setText(scf1Data.getSCFFilePath());
		ui.getMyPlatyPathTxtFld().setMandatoryEntry(scf1Data.isMandatory());
		text = getTechDisplayStr(scf1Data.getSCFTechnolgy());
		ui.setDetectedTechnology1(text);

		/****************** SCF2 ************************/
		ui.changeUIStateForSCF2BrowseOptionSettings(specifyFromFileOpted && scf2Data.isEnabled() && specifyFromFile.is3RATAllowed(), scf2Data.getToolTipMsg());
		ui.getMyPlatyPathTxtFld2().setText(scf2Data.getSCFFilePath());
		ui.getMyPlatyPathTxtFld2().setMandatoryEntry(scf2Data.isMandatory());
		text = getTechDisplayStr(scf2Data.getSCFTechnolgy());
		ui.setDetectedTechnology2(text);
		
		// This mirrors changeStateForSpecifyManuallyOption, so upload from BTS stays off after any
		// repaint while a 3RAT fallback is not allowed.
		if(!specifyFromFile.is3RATAllowed() && isFallbackConfiguration3RAT()) {
			actionPerformed = true;
			ui.getMyjUploadCheckBox().setEnabled(false);
			ui.getMyjUploadCheckBox().setSelected(false);
			ui.getMyjUploadCheckBox().setToolTipText(specifyFromFile.get3RATToolTip());
		}
		
		// Next is recomputed on every repaint.
		setNextButtonState();
		ui.revalidate();
	}
	
	protected String getSCFErrorDialogMsg() {
		return CommissioningUtil.getFromResourceBundle(ResourceBundleType.MSG_HW_CONFIG_ERROR_IN_SCF_PROCESSING);
	}
	
	protected String getSCFErrorDescription(String exceptionMsg) {
		// Messages may take the form "title__SEPARATOR__description". For "A__SEPARATOR__B" the
		// description is "B". A message without the separator, or null, is returned unchanged.
		if (exceptionMsg != null && exceptionMsg.contains("__SEPARATOR__")) {
			exceptionMsg = exceptionMsg.substring(exceptionMsg.indexOf("__SEPARATOR__") + "__SEPARATOR__".length());
		}
		return exceptionMsg;
	}
	
	protected String getSCFErrorAlertTitle(String desc) {
		String sResult = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MSG_HW_CONFIG_OPERATION_NOT_ALLOWED);
		// For "A__SEPARATOR__B" the title is "A". Without the separator the generic not-allowed
		// text is used.
		if (desc != null && desc.contains("__SEPARATOR__")) {
			sResult = desc.substring(0,desc.indexOf("__SEPARATOR__"));
		}
		return sResult;
	}
	
	/**
	 * @return ENABLED unless specify from file is selected and the required
	 * SCF(s) are not valid, DISABLED otherwise.
	 */
	private ButtonStateType getNextButtonState() {
		// With no model, or with an option other than specify from file, Next is enabled. With
		// 3RAT opted, both slots must be valid. Otherwise only SCF1 must be valid.
		boolean isNextButtonAllowed = true;
		if(model != null) {
			if ( HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE.equals(model.geSelectedOptionOnHWSetting()) ) {
				if(model.getSpecifyFromFileData().is3RATOpted()) {
					
					boolean scf1Complete = model.getSpecifyFromFileData().getSCF1().isValid();
					boolean scf2Complete = model.getSpecifyFromFileData().getSCF2().isValid();
					isNextButtonAllowed = (scf1Complete && scf2Complete);
				} else {
					isNextButtonAllowed = model.getSpecifyFromFileData().getSCF1().isValid();
				}
			}
			EMLogger.logInfo("is NEXT allowed for " + model.geSelectedOptionOnHWSetting() + ", - " + isNextButtonAllowed);
		}
		ButtonStateType nextAllowed = ButtonStateType.DISABLED;
		if(isNextButtonAllowed){
			nextAllowed = ButtonStateType.ENABLED;
		}
		return nextAllowed;
	}
	
	private boolean get3RATRFSOptedState() {
		// Processing uses 3RAT only when it is both opted and allowed by the sync source.
		boolean optedFor3RAT = model.getSpecifyFromFileData().is3RATOpted() && model.getSpecifyFromFileData().is3RATAllowed();
		return optedFor3RAT;
	}
	
	private IHwConfigSCFbrowseHandler getSCFHandler(HandlerFactory.SCF_FILE_CARDINALITY scfFileContext) {
		IHwConfigSCFbrowseHandler handler = dep.createHandler(scfFileContext);
		return handler;
	}
	
	private HandlerFactory.SCF_FILE_CARDINALITY getHandlerContext() {
		HandlerFactory.SCF_FILE_CARDINALITY context = HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF;
		String file1 = model.getSpecifyFromFileData().getSCF1().getSCFFilePath();
		String file2 = model.getSpecifyFromFileData().getSCF2().getSCFFilePath();
		// TWO_SCF needs both paths non-empty. For example, only an SCF2 path gives ONE_SCF.
		if ( isValidFileName(file1) && isValidFileName(file2) ) {
			context = HandlerFactory.SCF_FILE_CARDINALITY.TWO_SCF;
		}
		return context;
	}
	
	/**
	 * Only null and "" are rejected. A path of blanks counts as valid.
	 */
	private boolean isValidFileName(String file) {
		return null != file && !"".equals(file);
	}
	
	private void show3RATRFSHelp() {
		EMHelpConstants _3RAT_RFS_Help = EMHelpConstants._3RAT_RFS_HELP;
		try {
			dep.invokeHelp(_3RAT_RFS_Help);
		} catch (EMException e) {
			EMLogger.logError("Help can not invoked on - " + _3RAT_RFS_Help.getEMHelpConstantsVal(), e);
		}
	}
	
	private SCFDataModel getSCF1DataModel() {
		return model.getSpecifyFromFileData().getSCF1().getSCFDataModel();
	}
	
	private SCFDataModel getSCF2DataModel() {
		return model.getSpecifyFromFileData().getSCF2().getSCFDataModel();
	}
	
	private MEManagedObjectUtil.SCF_TECHNOLGY_TYPE getDetectedTechnologyFromModel(SCFDataModel scfDataModel) {
		return MEManagedObjectUtil.getDetectedTechnology(scfDataModel);
	}
	
	private String getTechDisplayStr(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE detectedTechnology) {
		String result = "";
		// A null technology yields "", which clears the detected technology label.
		if(null != detectedTechnology) {
			result = String.valueOf(detectedTechnology);
		}
		return result;
	}
	
	private boolean is3RATConfigurationAllowedForConfiguredSyncSource(SCFDataModel scfModel) {
		return MEManagedObjectUtil.is3RATConfigurationAllowedForConfiguredSyncSource(scfModel);
	}
	
	/**
	 * Resets the browsed SCFs if 3RAT is opted but SCF1 holds a dedicated or 2RAT configuration,
	 * or moves SCF2 into SCF1 if 3RAT is not allowed and only SCF2 is set.
	 * @return true if the browsed SCFs were reset
	 */
	private boolean isUiUpdatedForLastBrowsedSCF(HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData scf1Data, 
			HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData scf2Data, boolean is3RATAllowed, boolean is3RATOpted){
		// This has side effects despite its name. With 3RAT opted and allowed, an SCF1 holding a
		// dedicated 2G or 2RAT configuration resets both browsed files and returns true.
		boolean 	retVal = false;
		if(scf1Data.getSCFDataModel() != null && is3RATAllowed && is3RATOpted){
			MEManagedObjectUtil.SCF_TECHNOLGY_TYPE processedSCF1 = MEManagedObjectUtil.getDetectedTechnology(scf1Data.getSCFDataModel());
			switch(processedSCF1){
			case _2G_DEDICATED:
			case _2RAT_2G_3G:
			case _2RAT_2G_LTE:
				/**
				 * Reset all the actions related one option
				 */
				resetLastBrowsedFilesActionsAndStates();
				retVal = true;
				break;
			default:
				break;
			}
		}else if(null == scf1Data.getSCFDataModel() && (scf2Data.getSCFDataModel() != null) && !is3RATAllowed){
			scf1Data.setSCFDataModel(scf2Data.getSCFDataModel());
			scf1Data.setSCFFilePath(scf2Data.getSCFFilePath());
			scf1Data.setSCFTechnolgy(scf2Data.getSCFTechnolgy());
			scf1Data.setMandatory(true);
			
			scf2Data.setSCFDataModel(null);
			scf2Data.setSCFFilePath("");
			scf2Data.setSCFTechnolgy(null);
		}
		return retVal;
	}
	
	public HWConfigData_EX5_2_ME getModel() {
		HWConfigData_EX5_2_ME concrete = null;
		// This returns null when the base data is another type, and setTheSelectionState then
		// stores that null.
		if ( myHWConfigData instanceof HWConfigData_EX5_2_ME ) {
			concrete = (HWConfigData_EX5_2_ME) myHWConfigData;
		}
		return concrete;
	}

	public HwConfigurationUI_EX5_2_ME getUI() {
		HwConfigurationUI_EX5_2_ME concrete = null;
		if ( myHwConfigurationUI instanceof HwConfigurationUI_EX5_2_ME ) {
			concrete = (HwConfigurationUI_EX5_2_ME) myHwConfigurationUI;
		}
		return concrete;
	}
	
	private String getTextFromBundle(ResourceBundleType bundle) {
		return EMResourceBundle.getMessage(bundle);
	}

	/**
	 * Builder that creates this screen's data, UI, handlers, help and popups, so that tests can
	 * replace them.
	 */
	public class HwConfigurationUIControllerBuilder_EX5_2 extends HwConfigurationUIControllerBuilder {
		/**
		 * Reference variables for injection
		 */
		HWConfigData ref = null; 
		
		public HwConfigurationUIControllerBuilder_EX5_2() {
			super();
		}

		/**
		 * Creates a new HW configuration UI instance
		 */
		public HwConfigurationUI getHWConfigUIRef() {
			EMLogger.logMethodEntry();
			// The instance is created by the base UI class name, so the concrete type is decided
			// by InstanceCreator.
			HwConfigurationUI ref = (HwConfigurationUI) InstanceCreator.createInstance(HwConfigurationUI.class.getName());
			EMLogger.logMethodExit();
			return ref;
		}

		public IHwConfigSCFbrowseHandler createHandler(
				HandlerFactory.SCF_FILE_CARDINALITY scfFileContext) {
			return HandlerFactory.createHandler(scfFileContext);
		}

		public HWConfigData getHwConfigDataRef() {
			EMLogger.logMethodEntry();
			// The data object is created once and cached. The 3RAT fallback defaults are applied
			// only at that creation.
			if (ref==null) {
				ref = new HWConfigData_EX5_2_ME();
				update3RATStateFromFallbackModel((HWConfigData_EX5_2_ME)ref);
			}
			EMLogger.logMethodExit();
			return ref;
		}
		
		public void invokeHelp(EMHelpConstants help_const) throws EMException {
			EMLogger.logMethodEntry();
			TheHelp.getTheHelp().invokeHelp(help_const);
			EMLogger.logMethodExit();
		}

		public String showPopupAndFetchResult(String alertTitle,
				String description, String dialogTitle, String yesButtonName,
				String noButtonName) throws EMException {
			
			// Returns the label of the chosen button. The caller compares it with the OK text.
			return Popup.confirmationYesNoDialog(
					alertTitle,
					description,
					dialogTitle,
					yesButtonName,
					noButtonName);
		}
		
		public void showWarninigPopup(String alertTitle	,
				String desc,
				String dialogTitle				
		)throws EMException{
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, desc, dialogTitle);
			EMLogger.logMethodExit();
		}

	}
}
