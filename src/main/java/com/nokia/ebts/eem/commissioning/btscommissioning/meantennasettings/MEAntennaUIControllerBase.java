/*
 * Drives an antenna settings wizard screen on top of an SCF data model. init must run first: it
 * builds the helper panel, the action handler support, the SCF updator and the data provider, then
 * registers the controller for the model's change notifications. launchWizardUI stores the wizard
 * controller and the current model, fills the UI and validates it. isDataValid checks the whole
 * model, while validateScreenData checks the row picked in the antenna table and switches the
 * wizard's Next button. disableParameters and the FQxx spinner methods adjust widgets and spinner
 * limits, and each notify callback is handed to the data provider together with the current model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.btscommissioning.ComponentDisableValidation;
import com.nokia.ebts.eem.commissioning.btscommissioning.ParameterInfo;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.RMCCheckRule;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Controller of the ME Antenna settings screen. It mediates between the UI
 * (MEAntennaUIHelper) and the SCF data model, validates the screen data and
 * forwards SCF data notifications to the data provider.
 */
public class MEAntennaUIControllerBase implements WizardUIControllerInterface,SCFDataNotificationInterface{
	/**
	 * Created in init with this controller as back-reference; launchWizardUI returns it, and the
	 * validation and disabling code reads its table, spinners and combo boxes.
	 */
	protected MEAntennaUIHelper myMEAntennaUIHelper ;
	/**
	 * Built in init on top of the helper; fills the UI on launch and receives the connection
	 * state.
	 */
	protected MEAntennaUIActionHandlerSupport    myMEAntennaUIActionHandlerSupport ;
	/**
	 * Null until init runs, so launchWizardUI, suspendUIController and the notify callbacks all
	 * depend on init having been called first.
	 */
	private MEAntennaUIDataProvider  myMEAntennaUIDataProvider = null;
	/**
	 * BTS state from the latest launch, passed to the provider's mandatory-field check in
	 * validateScreenData.
	 */
	BTSStateType myBTSStateType  = null ;
	/**
	 * Set by init and replaced on every launch; every validation and notification method reads
	 * this reference.
	 */
	SCFDataModel mySCFDataModel = null ;
	/**
	 * True from launchWizardUI until suspendUIController; each change is mirrored to the data
	 * provider.
	 */
	boolean screenLaunched = false;
	WizardModeType myWizardModeType=WizardModeType.UnknownMode ;
	BTSParamInfoInterface btsParamInfoInterface ;
	/**
	 * Only stored here by setConnectionState.
	 */
	EMState        myEMState = null;
	/**
	 * Built in init; copies UI values into a model when updateDataModel is called.
	 */
	MEAntennaUISCFUpdator scfUpdator = null;
	/**
	 * Null until the first launch; validateScreenData calls it to set the Next button and
	 * getPopupContext reads it, so both need a prior launch.
	 */
	protected WizardControllerInterface wizardController = null;
	
	/**
	 * The order matters: references are stored before the handler support fills the UI, and
	 * validateScreenData runs last so the Next button reflects the loaded values. Needs init to
	 * have run, since the provider and the handler support are created there.
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel, WizardControllerInterface wizardController, BTSStateType btsStateType, WizardModeType wizardMode, LaunchContext launchContext) throws EMException {		
		screenLaunched = true;
		myMEAntennaUIDataProvider.setLaunchedState(screenLaunched);
		this.wizardController = wizardController;
		myBTSStateType = btsStateType;
		mySCFDataModel = scfDataModel;
		this.myWizardModeType = wizardMode;
		// The hook has an empty body in this class, so this call only does work in an overriding
		// subclass.
		initializeUIFactory();
		// Has no body in this class; the local model is not touched here.
		updateLocalDataModel(scfDataModel);
		myMEAntennaUIActionHandlerSupport.launchUI(scfDataModel,btsStateType);
		myMEAntennaUIActionHandlerSupport.setConnectionState(btsStateType);
		// Runs after launchUI so the checks read the spinners and table that were just filled.
		validateScreenData();
		return myMEAntennaUIHelper;
	}

	/**
	 * Hands the copy of screen values into the given model to the updator created in init.
	 */
	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation)throws EMException{
		scfUpdator.updateSCFModel(scfModelforUpdation);
	}

	@Override
	public void updateLocalDataModel(SCFDataModel scfModelforUpdation){
	}
	
	/**
	 * Only the launch flag changes; the stored model, wizard controller and helper stay in place
	 * for a later launch.
	 */
	@Override
	public void suspendUIController(){
		screenLaunched = false;
		myMEAntennaUIDataProvider.setLaunchedState(screenLaunched);
	}
	
	/**
	 * Stores the new state and re-runs the UI factory hook, which is empty in this class.
	 */
	@Override
	public void setConnectionState(EMState connectionStatus) {
		myEMState = connectionStatus;	
		initializeUIFactory();
	}
	
	/**
	 * Returns 1 regardless of the screen's state.
	 */
	@Override 
    public int getSelectedOption(){
		return 1;
	}
	
	/**
	 * Runs checks in a fixed order and returns false at the first failure: text rules for MHA and
	 * ANTL fields, feeder loss per ANTL, MHA AISG mode, additional Rx gain, then the cross checks
	 * in validateData. The screenType and wizardMode arguments are not read.
	 */
	@Override 
    public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode)  {
		// Reused for each validator's results; starts empty so it holds no earlier rules.
		EMBaseRule[] ruleResults= new EMBaseRule[0];
		boolean returnValue = true;
		// Serial number and product code are checked only when present, but the gain is checked
		// for every MHA.
		if(mySCFDataModel!=null && mySCFDataModel.getMHAList() != null){
			for(MHAmo myMHAmo: mySCFDataModel.getMHAList()){
				if(myMHAmo.getSerNum() != null){
					SerialNumberTextFieldValidation mySerialNumberTextFieldValidation=new SerialNumberTextFieldValidation();
					ruleResults = mySerialNumberTextFieldValidation.evaluateResult(String.valueOf(myMHAmo.getSerNum()));
					for (EMBaseRule rule: ruleResults) {
						rule.getRuleId();
						// Any failed rule ends the whole method, so later MHAs and ANTLs are not
						// examined.
						if(rule.getResult()==false){
							return false;				
						}
					}
				}
				if(myMHAmo.getProdCode() != null){
					ProductCodeTextFieldValidation myProductCodeTextFieldValidation=new ProductCodeTextFieldValidation();
					ruleResults	=	myProductCodeTextFieldValidation.evaluateResult(String.valueOf(myMHAmo.getProdCode()));
					for (EMBaseRule rule: ruleResults) {
						rule.getRuleId();
						if(rule.getResult()==false){
							return false;				
						}
					}
				}
				GainTextFieldValidation myGainTextFieldValidation=new GainTextFieldValidation();
				// The stored gain is divided by 100 before it is turned into text for the gain
				// rule.
				ruleResults	=	myGainTextFieldValidation.evaluateResult(String.valueOf(myMHAmo.getMhaGain()/100));
				for (EMBaseRule rule: ruleResults) {
					rule.getRuleId();
					if(rule.getResult()==false){
						return false;				
					}
				}
			}
		}
		
		// ANTLs use their own serial number and product code validators, again only for non-null
		// values.
		if(mySCFDataModel!=null && mySCFDataModel.getANTLList() != null){
			for(ANTLmo myANTLmo: mySCFDataModel.getANTLList()){
				if(myANTLmo.getSerNum() != null){
					MEAntennaSerialNumberTextFieldValidation myMEAntennaSerialNumberTextFieldValidation=new MEAntennaSerialNumberTextFieldValidation();
					ruleResults = myMEAntennaSerialNumberTextFieldValidation.evaluateResult(String.valueOf(myANTLmo.getSerNum()));
					for (EMBaseRule rule: ruleResults) {
						rule.getRuleId();
						if(rule.getResult()==false){
							return false;				
						}
					}
				}
				if(myANTLmo.getProdCode() != null){
					MEAntennaProductCodeTextFieldValidation myMEAntennaProductCodeTextFieldValidation=new MEAntennaProductCodeTextFieldValidation();
					ruleResults	=	myMEAntennaProductCodeTextFieldValidation.evaluateResult(String.valueOf(myANTLmo.getProdCode()));
					for (EMBaseRule rule: ruleResults) {
						rule.getRuleId();
						if(rule.getResult()==false){
							return false;				
						}
					}
				}
			}
		}
		
		// A separate pass asks the data provider to check every ANTL's feeder loss against the
		// model.
		if(mySCFDataModel!=null && mySCFDataModel.getANTLList() != null){
			for(ANTLmo myANTLmo: mySCFDataModel.getANTLList()){
				
				if(!myMEAntennaUIDataProvider.isFeederLossValid(myANTLmo, mySCFDataModel)){
					return false;
				}
	        }
        }
		
		// The AISG mode check reads the helper's current UI state as well as the model.
		if(!getMyMEAntennaUIDataProvider().isMHAAisgModeValid(myMEAntennaUIHelper,mySCFDataModel)){
			return false;
		}
		if(!getMyMEAntennaUIDataProvider().validateAdditionalRxGain(mySCFDataModel)){
			return false;
		}
		
		//validating cross checks
		returnValue =  validateData(false,null,false);
		// When the provider exists and the cross checks pass, the answer is the provider's
		// isConfiguredAntennaUnchecked result.
		if(myMEAntennaUIDataProvider != null && returnValue){
			return myMEAntennaUIDataProvider.isConfiguredAntennaUnchecked(mySCFDataModel);
		}
		
		if(myMEAntennaUIDataProvider != null && returnValue){
			return myMEAntennaUIDataProvider.isMHAAisgModeValid(myMEAntennaUIHelper,this.mySCFDataModel);
		}
		
		// Reaching here means validateData failed or the provider was null.
		return returnValue;
	}
	
	@Override
	public WizardModeType getSelectedMode() {
		return myWizardModeType;
	}
	
	/**
	 * Popups are always allowed. The context is PWE_SETTINGS_SENT only when the wizard reports PWE
	 * settings sent and the fallback mode is not PWEMode; otherwise it is SCF_NOT_SENT.
	 */
	@Override
	public PopupContext getPopupContext() {
		PopupContext popUpContext = new PopupContext();
		popUpContext.setPopupAllowed(true);
		// A null mode from a failed fallback lookup also differs from PWEMode, so with the PWE
		// flag set it still gives PWE_SETTINGS_SENT.
		if(wizardController.getPWESettingsSentFlag() && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode){
			popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
		}else{
			popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
		}
		return popUpContext;
	}
	
	/**
	 * The helper is created before the handler support and the updator because both take it in
	 * their constructors. The model must be non-null, since register is called on it.
	 */
	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
		this.btsParamInfoInterface = btsParamInfoInterface;
		//create the UI and the handlers working on it
		myMEAntennaUIHelper = new MEAntennaUIHelper(this);
		myMEAntennaUIActionHandlerSupport = new MEAntennaUIActionHandlerSupport(myMEAntennaUIHelper, this);
		scfUpdator = new MEAntennaUISCFUpdator(myMEAntennaUIHelper, this);
		// provide the controller ref to handlers to get/set the data
		myMEAntennaUIActionHandlerSupport.provideControllerRefToHandlers(this);
		myMEAntennaUIDataProvider = new MEAntennaUIDataProvider();
		mySCFDataModel = scfDataModel;
		// After this, the model's change notifications arrive at the notify methods at the end of
		// this class.
		scfDataModel.register(this);
	}
	
	public void initializeUIFactory() {}
	
	/**
	 * Validates the row held in the launch handler's static selectedRow, sets the wizard's Next
	 * button to match the result and returns that result.
	 */
	public boolean validateScreenData(){
		boolean isDataValid =true;
		String identifier = "";
		Integer antID = null;
		// Default VSWR limits, also used as the minor and major values when the antenna is not
		// FQxx.
		Double min = 1.5;
		Double max = 3.5;
		Double minorValue =min;
		Double majorValue =max;
		// Column 2 of the table holds the antenna identifier text.
		identifier = String.valueOf(myMEAntennaUIHelper.getAntennaSettingTable().getValueAt(MEAntennaUILaunchActionHandler.selectedRow, 2 ));
		// A null id sends the method to the branch that checks for a removed configured antenna.
		antID = getMyMEAntennaUIDataProvider().getMHAAntIdIntValue(identifier);
		if(null!=antID){
			// FQxx identifiers widen the allowed VSWR range to 2.1 through 5.8.
			if(identifier.contains("FQxx")){
				min = 2.1;
				max = 5.8;
				minorValue =2.1;
				majorValue =5.8;			
			}
			// Only main antennas have their VSWR spinners checked; any other antenna passes this
			// step.
			if(MEManagedObjectUtil.isMainAntenna(mySCFDataModel, MEManagedObjectUtil.getANTLMOFromIdentifierString(mySCFDataModel, identifier))){
		
				// Spinner values are parsed from their text; an empty spinner fails the check.
				if(null!=myMEAntennaUIHelper.getVSWRMinorSpinner().getValue()){
					minorValue = Double.valueOf(myMEAntennaUIHelper.getVSWRMinorSpinner().getValue().toString());
				}else{
					isDataValid =false;
				}
				if(null!=myMEAntennaUIHelper.getVSWRMajorSpinner().getValue()){
					majorValue = Double.valueOf(myMEAntennaUIHelper.getVSWRMajorSpinner().getValue().toString());
				}else{
					isDataValid =false;
				}
				// Three chained checks: minor at least min, major at most max, and minor not above
				// major. For a non-FQxx antenna, minor 1.5 and major 3.0 pass; minor 3.2 with
				// major 3.0 fails the third; an FQxx antenna with minor 2.0 fails the first
				// because min is 2.1.
				if(isDataValid && (minorValue)>= min){
					isDataValid =true;
				}else{
					isDataValid =false;
				}
				if(isDataValid && (max)>= (majorValue)){
					isDataValid =true;
				}else{
					isDataValid =false;
				}
				if(isDataValid && (minorValue)<=(majorValue)){
					isDataValid =true;
				}else{
					isDataValid =false;
				}
			}else{
				isDataValid =true;
			}
			// The result of the VSWR comparison above is combined with the mandatory-field check,
			// the antenna-scoped validateData call and the AISG mode check to decide what is
			// returned here.
			if(myMEAntennaUIDataProvider.isMendatoryFielsMissing(myMEAntennaUIHelper, myBTSStateType)
					&& validateData(true,antID,false) && isDataValid){
				isDataValid =true;				
			}else{
				isDataValid =false;
			}
			// Applied after the mandatory and scoped checks, so a false from any earlier step
			// stays false.
			if(getMyMEAntennaUIDataProvider().isMHAAisgModeValid(myMEAntennaUIHelper,this.mySCFDataModel) 
					&& isDataValid){
				isDataValid =true;				
			}else{
				isDataValid =false;
			}
		}else{
			// With no antenna id, the screen is valid only if the provider reports a configured
			// antenna removed and the full cross check then passes.
			if(!getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved()){
				isDataValid =false;		
			}else{
				//if its a valid case
				isDataValid = validateData(false,null,false);
			}
		}
		
		// The wizard's Next button always follows the returned value.
		if(isDataValid){
			wizardController.setNextState(ButtonStateType.ENABLED);
		}else {
			wizardController.setNextState(ButtonStateType.DISABLED);
		}
		
		return isDataValid;
	}
	
	/**
	 * Walks the fallback model down to its PWE or TDM mode; a null anywhere in that chain,
	 * including the wizard controller itself, gives a NullPointerException, which is turned into a
	 * null result.
	 */
	private ModeType getPIUModeTypeFromFallBackDataModel(){
		try {
            SCFDataModel fallbackdata = wizardController.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
        } catch (NullPointerException e) {
            return null;
        }        
	}

	/**
	 * Null until launchWizardUI has stored a controller.
	 */
	public WizardControllerInterface getWizardControllerInterface(){
		return wizardController;
	}
	
	/**
	 * Cross checks over 2G MHAs and ANTLs. With islaunchUI and an antId, the matching antenna is
	 * checked only when isForCellValidation is true, and the others only when it is false. For
	 * example, (true, 3, false) skips antenna 3 and checks the rest, while (true, 3, true) checks
	 * only antenna 3. Ends with the provider's check that some antenna is ticked in the table.
	 */
	public boolean validateData(boolean islaunchUI,Integer antID,boolean isForCellValidation){
		if(mySCFDataModel!=null && mySCFDataModel.getMHAList() != null){
			for(MHAmo myMHAmo: mySCFDataModel.getMHAList()){
				if(MEManagedObjectUtil.is2GMHA(mySCFDataModel,myMHAmo)){
					if(islaunchUI && null!=antID && myMHAmo.getAntlId()==antID){
						if(isForCellValidation){
							// A non-AISG MHA needs a type, and also a product code unless the
							// PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY feature is supported.
							if(myMHAmo.getActive() !=null&&myMHAmo.getActive() == ActiveEnum.NON_AISG_MHA){
								if(myMHAmo.getMhaType() == null){
									return false;
								}
								if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY)){
									if(myMHAmo.getProdCode() == null || "".equals(myMHAmo.getProdCode())){
										return false;
									}
								}
							}
							// An AISG MHA needs a type. Scanned antenna interface and LNA number
							// are also required unless the feeder voltage is FEEDER_VOLTAGE_0 and
							// the type is "Other" (any case) or the other accepted name. For
							// example, voltage 0 with "other" skips them, while any non-zero
							// voltage requires both.
							if(myMHAmo.getActive() != null&&myMHAmo.getActive() == ActiveEnum.AISG_MHA){
								String antlId=String.valueOf(myMHAmo.getAntlId());
								// The ANTL is found through the MHA's antlId used as a dist name
								// index, and its feeder voltage is read at once.
								ANTLmo antlMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel, antlId);
								FeederVoltageEnum feederVoltage = antlMo.getFeederVoltage();
								String mhaType=myMHAmo.getMhaType();
								if(myMHAmo.getMhaType() == null){
									return false;
								}
								if(FeederVoltageEnum.FEEDER_VOLTAGE_0 != feederVoltage 
										|| (!"Other".equalsIgnoreCase(mhaType) && !"Nokia".equals(mhaType))){
									// The text "Select" counts as no interface chosen.
									if(myMHAmo.getScannedAntennaInterface() == null||String.valueOf(myMHAmo.getScannedAntennaInterface()).equals("Select")){   
										return false;
									}
									if(myMHAmo.getLnaNumber() == null || myMHAmo.getLnaNumber() == LnaNumberEnum.NOT_DEFINED){
										return false;
									}
								}
							}
							// A gain equal to -9999 or a serial number longer than 80 characters
							// fails.
							if(myMHAmo.getMhaGain() == -9999){
								return false;
							}
							if(myMHAmo.getSerNum() != null
									&& myMHAmo.getSerNum().length()>80){
								return false;
							}
						}
					}else if(!isForCellValidation &&
							ActiveEnum.NOT_DEFINED != myMHAmo.getActive()){
						// This general branch runs for any MHA whose active value is not
						// NOT_DEFINED, null included. A null active skips both type blocks but
						// still gets the gain and serial checks.
						if(myMHAmo.getActive() !=null&& myMHAmo.getActive() == ActiveEnum.NON_AISG_MHA){
							if(myMHAmo.getMhaType() == null){
								return false;
							}
							if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY)){
								if(myMHAmo.getProdCode() == null || "".equals(myMHAmo.getProdCode())){
									return false;
								}
							}
						}
						if(myMHAmo.getActive() != null&&myMHAmo.getActive() == ActiveEnum.AISG_MHA){
							String antlId=String.valueOf(myMHAmo.getAntlId());
							ANTLmo antlMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel, antlId);
							FeederVoltageEnum feederVoltage = antlMo.getFeederVoltage();
							String mhaType=myMHAmo.getMhaType();
							if(myMHAmo.getMhaType() == null){
								return false;
							}
							if(FeederVoltageEnum.FEEDER_VOLTAGE_0 != feederVoltage 
									|| (!"Other".equalsIgnoreCase(mhaType) && !"Nokia".equals(mhaType))){
								if(myMHAmo.getScannedAntennaInterface() == null||String.valueOf(myMHAmo.getScannedAntennaInterface()).equals("Select")){   
									return false;
								}
								if(myMHAmo.getLnaNumber() == null || myMHAmo.getLnaNumber() == LnaNumberEnum.NOT_DEFINED){
									return false;
								}
							}
						}
						if(myMHAmo.getMhaGain() == -9999){
							return false;
						}
						if(myMHAmo.getSerNum() != null
								&& myMHAmo.getSerNum().length()>80){
							return false;
						}
					}
				}
			}
		}
		// For 2G ANTLs, the matching antenna is compared by its dist name index through the
		// provider.
		if(mySCFDataModel!=null && mySCFDataModel.getANTLList() != null){
			for(ANTLmo myANTLmo: mySCFDataModel.getANTLList()){
				if(MEManagedObjectUtil.is2GANTL(mySCFDataModel,myANTLmo)){
					if(islaunchUI && null!=antID 
							&& myMEAntennaUIDataProvider.getDistNameIndexFromAntlMO(myANTLmo).intValue()==antID.intValue()){
						if(isForCellValidation){
							// Product code is limited to 80 characters and serial number to 60,
							// followed by the provider's feeder voltage and feeder loss checks.
							if(myANTLmo.getProdCode() != null
									&& myANTLmo.getProdCode().length()>80){
								return false;
							}
							if(myANTLmo.getSerNum() != null
									&& myANTLmo.getSerNum().length()>60){
								return false;
							}
							if(!myMEAntennaUIDataProvider.isFeederVoltageValid(myANTLmo, mySCFDataModel)){
								return false;
							}
							if(!myMEAntennaUIDataProvider.isFeederLossValid(myANTLmo, mySCFDataModel)){
								return false;
							}
						}
						// Skips the VSWR alarm rule below for the matching antenna in both modes.
						continue;
					}else if(!isForCellValidation){
						if(!myMEAntennaUIDataProvider.isFeederVoltageValid(myANTLmo, mySCFDataModel)){
							return false;
						}
						if(!myMEAntennaUIDataProvider.isFeederLossValid(myANTLmo, mySCFDataModel)){
							return false;
						}
						if(myANTLmo.getProdCode() != null
								&& myANTLmo.getProdCode().length()>80){
							return false;
						}
						if(myANTLmo.getSerNum() != null
								&& myANTLmo.getSerNum().length()>60){
							return false;
						}
					
					}
					// Reached by every other 2G ANTL, including non-matching antennas under cell
					// validation, which skip the checks above. With an odd antId and both alarms
					// other than -9999, a minor alarm below 15 fails. For example, antId 1 with
					// minor 12 and major 20 returns false.
					if(myANTLmo.getAntId()%2 == 1
							&& myANTLmo.getVswrMinorAlarm() != -9999
							&& myANTLmo.getVswrMajorAlarm() != -9999 
							&&(myANTLmo.getVswrMinorAlarm() < 15
							|| myANTLmo.getVswrMinorAlarm() < 15)){
						return false;
					}
				}
				
			}
		}

		// Skipped when the provider is null; otherwise some antenna must be ticked in the helper's
		// table model.
		if(null != myMEAntennaUIDataProvider && !myMEAntennaUIDataProvider.isAnyAntennaCheckedOnUI(islaunchUI, mySCFDataModel, myMEAntennaUIHelper.provideTableModel())){
			//no antenna is checked on the UI
			return false;
		}
		return true;
	}
	
	/**
	 * Works on the table's currently selected row (not the static selectedRow used by
	 * validateScreenData). For each ANTL or MHA parameter, it disables the widgets and sets the
	 * RMC tooltip when the antenna is used by 3G and the component rule agrees. Otherwise it
	 * mostly clears tooltips without re-enabling the widgets.
	 */
	public void disableParameters(){
		ComponentDisableValidation validationClass = new ComponentDisableValidation();
		RMCCheckRule checkRule = new RMCCheckRule();
		String mhaTypeVal = (String)myMEAntennaUIHelper.getMHATypeComboBox().getSelectedItem();
		String detectedFromCmbBox1Txt = (String)myMEAntennaUIHelper.getDetectedFromComboBox1().getSelectedItem();
		String tooltipRMCMsg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RMC_MESSAGE);
		String tooltipNonAisgMsg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NON_AISG_MHA_TOOLTIP);
		String nonAisgMsgText = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA);
		// MHA type flags come from comparing the combo box text with resource bundle labels;
		// "None" means no MHA type is configured.
		boolean isMHATypeNotNone = !"None".equals(mhaTypeVal);
		String aisg20MHALbl = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA);
		String motorola768MHALbl = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA);
		boolean isMHATypeAisg = (aisg20MHALbl.equals(mhaTypeVal) || motorola768MHALbl.equals(mhaTypeVal))? true: false;
		boolean isMHATypeNonAisgMHA = nonAisgMsgText.equals(mhaTypeVal)?true:false;
		boolean isDectedFromSelect = "Select".equals(detectedFromCmbBox1Txt);
		// Column 2 holds the antenna identifier; column 1 is parsed with Boolean.valueOf, so only
		// the text "true" in any case counts as ticked.
		String selectedAnt=myMEAntennaUIHelper.getAntennaSettingTable().getValueAt(myMEAntennaUIHelper.AntennaSettingTable.getSelectedRow(), 2 ).toString();
		boolean isANTUsedBy3G  = checkRule.isUsedBy3G(mySCFDataModel,selectedAnt);
		boolean isAntennaSharedWithPeerTechnologies = checkRule.isAntennaSharedWithPeerTechnologies(mySCFDataModel, selectedAnt);
		String isRowSelected =myMEAntennaUIHelper.getAntennaSettingTable().getValueAt(myMEAntennaUIHelper.AntennaSettingTable.getSelectedRow(), 1 ).toString();
		// Only the first rule of each result array is read below.
		EMBaseRule ruleResults[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.ANTL.toString(),
																	ANTLMoPnameValueEnum.FEEDER_LOSS.toString(), selectedAnt));
		EMBaseRule ruleResults1[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.ANTL.toString(),
																	ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(), selectedAnt));
		EMBaseRule ruleResults2[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.ANTL.toString(),
																	ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString(), selectedAnt));
		EMBaseRule ruleResults3[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.ANTL.toString(),
																	ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString(), selectedAnt));
		EMBaseRule ruleResults4[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
																	MHAMoPnameValueEnum.ACTIVE.toString(), selectedAnt));
		EMBaseRule ruleResults5[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.MHA_TYPE.toString(), selectedAnt));
		EMBaseRule ruleResults6[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.SER_NUM.toString(), selectedAnt));
		EMBaseRule ruleResults7[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(), selectedAnt));
		EMBaseRule ruleResults8[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.LNA_NUMBER.toString(), selectedAnt));
		EMBaseRule ruleResults9[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString(), selectedAnt));
		EMBaseRule ruleResults10[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.MHA_GAIN.toString(), selectedAnt));
		EMBaseRule ruleResults11[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.PROD_CODE.toString(), selectedAnt));
		validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(), selectedAnt));
		EMBaseRule ruleResults13[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.MHA.toString(),
													MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(), selectedAnt));
		EMBaseRule ruleResults14[] = validationClass.evaluateResult(new ParameterInfo (mySCFDataModel, MoAttributeTagClassValueType.ANTL.toString(),
																	ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString(), selectedAnt));

		//validation for FEEDER_LOSS_x param
		if(isANTUsedBy3G && ruleResults[0].getResult()){
			myMEAntennaUIHelper.getFeederLossSpinner().setEnabled(false);
			myMEAntennaUIHelper.getFeederLossLabel().setEnabled(false);
			myMEAntennaUIHelper.getFeederLossUnitLabel().setEnabled(false);
			myMEAntennaUIHelper.getFeederLossSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getFeederLossLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getFeederLossLabel().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getFeederLossUnitLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getFeederLossUnitLabel().setToolTipText(tooltipRMCMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getFeederLossSpinner().setToolTipText(null);
			myMEAntennaUIHelper.getFeederLossLabel().setToolTipText(null);
			myMEAntennaUIHelper.getFeederLossUnitLabel().setToolTipText(null);
		}
		
		//validation for FEEDER_VOLTAGE_x param
		if(isANTUsedBy3G && ruleResults1[0].getResult()){
			myMEAntennaUIHelper.getFeederVoltageComboBox().setEnabled(false);
			myMEAntennaUIHelper.getFeederVoltageLabel().setEnabled(false);
			myMEAntennaUIHelper.getVoltageUnitLabel().setEnabled(false);
			myMEAntennaUIHelper.getFeederVoltageComboBox().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getFeederVoltageLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getFeederVoltageLabel().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getVoltageUnitLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getVoltageUnitLabel().setToolTipText(tooltipRMCMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getFeederVoltageComboBox().setToolTipText(null);
			myMEAntennaUIHelper.getFeederVoltageLabel().setToolTipText(null);
			myMEAntennaUIHelper.getVoltageUnitLabel().setToolTipText(null);
		}
		
		//validation for VSWR_MAJOR_LIMIT_x param
		if(isANTUsedBy3G && ruleResults2[0].getResult()){
			myMEAntennaUIHelper.getVSWRMajorSpinner().setEnabled(false);
			myMEAntennaUIHelper.getMajorVSWRLabel().setEnabled(false);
            myMEAntennaUIHelper.getVSWRLimitsLabel().setEnabled(false);
			myMEAntennaUIHelper.getVSWRMajorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMajorVSWRLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getMajorVSWRLabel().setToolTipText(tooltipRMCMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getVSWRMajorSpinner().setToolTipText(null);
			myMEAntennaUIHelper.getMajorVSWRLabel().setToolTipText(null);
		}

		//validation for VSWR_MINOR_LIMIT_x param
		if(isANTUsedBy3G && ruleResults3[0].getResult()){
			myMEAntennaUIHelper.getVSWRMinorSpinner().setEnabled(false);
			myMEAntennaUIHelper.getMinorVSWRLabel().setEnabled(false);
			myMEAntennaUIHelper.getVSWRMinorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMinorVSWRLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getMinorVSWRLabel().setToolTipText(tooltipRMCMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getVSWRMinorSpinner().setToolTipText(null);
			myMEAntennaUIHelper.getMinorVSWRLabel().setToolTipText(null);
		}
		
		// VSWR limits are editable only for a selected, unshared main antenna
		if(!isAntennaSharedWithPeerTechnologies && Boolean.valueOf(isRowSelected)&& myMEAntennaUIDataProvider.isMainAntenna(selectedAnt))
		{
			myMEAntennaUIHelper.getVSWRMajorSpinner().setEnabled(true);
			myMEAntennaUIHelper.getMajorVSWRLabel().setEnabled(true);
            myMEAntennaUIHelper.getVSWRLimitsLabel().setEnabled(true);	
			myMEAntennaUIHelper.getVSWRMajorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMajorVSWRLabel().setAutoTooltipEnabled(true);
			myMEAntennaUIHelper.getMajorVSWRLabel().setToolTipText(tooltipRMCMsg);
			
		   //minor
			myMEAntennaUIHelper.getVSWRMinorSpinner().setEnabled(true);
			myMEAntennaUIHelper.getMinorVSWRLabel().setEnabled(true);
			myMEAntennaUIHelper.getVSWRMinorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMinorVSWRLabel().setAutoTooltipEnabled(true);
			myMEAntennaUIHelper.getMinorVSWRLabel().setToolTipText(tooltipRMCMsg);
		}
        else{
        	myMEAntennaUIHelper.getVSWRMajorSpinner().setEnabled(false);
			myMEAntennaUIHelper.getMajorVSWRLabel().setEnabled(false);
            myMEAntennaUIHelper.getVSWRLimitsLabel().setEnabled(false);	
			myMEAntennaUIHelper.getVSWRMajorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMajorVSWRLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getMajorVSWRLabel().setToolTipText(tooltipRMCMsg);
			
		   //minor
			myMEAntennaUIHelper.getVSWRMinorSpinner().setEnabled(false);
			myMEAntennaUIHelper.getMinorVSWRLabel().setEnabled(false);
			myMEAntennaUIHelper.getVSWRMinorSpinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMinorVSWRLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getMinorVSWRLabel().setToolTipText(tooltipRMCMsg);
           
        }
		
		
		//validation for ACTIVE_GSM_x param
		if(isANTUsedBy3G && ruleResults4[0].getResult()){
			myMEAntennaUIHelper.getMHATypeComboBox().setEnabled(false);
			myMEAntennaUIHelper.getMHATypeLabel().setEnabled(false);
			myMEAntennaUIHelper.getMHATypeComboBox().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMHATypeLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getMHATypeLabel().setToolTipText(tooltipRMCMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getMHATypeComboBox().setToolTipText(null);
			myMEAntennaUIHelper.getMHATypeLabel().setToolTipText(null);
		}
		// disable antenna product code and serial number fields for antennas used by 3G
		if(isANTUsedBy3G){
			myMEAntennaUIHelper.getAntennaProdCodeTextField().setEnabled(false);
			myMEAntennaUIHelper.getAntennaSerialNumberTextField().setEnabled(false);
			myMEAntennaUIHelper.getAntennaProductCodeLabel().setEnabled(false);
			myMEAntennaUIHelper.getAntennaSerialNumberLabel().setEnabled(false);

		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getAntennaProdCodeTextField().setToolTipText(null);
			myMEAntennaUIHelper.getAntennaSerialNumberTextField().setToolTipText(null);
		}
		//validation for MHA_TYPE_x param
		if(isANTUsedBy3G && ruleResults5[0].getResult()){
			myMEAntennaUIHelper.getProductTypeComboBox().setEnabled(false);
			myMEAntennaUIHelper.getProductTypeLabel().setEnabled(false);
			myMEAntennaUIHelper.getMHAAisgModeEnabledCheckBox().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getProductTypeComboBox().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getProductTypeLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getProductTypeLabel().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getProductTypeComboBox().setToolTipText(null);
				myMEAntennaUIHelper.getProductTypeLabel().setToolTipText(null);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getProductTypeComboBox().setToolTipText(null);
			myMEAntennaUIHelper.getProductTypeLabel().setToolTipText(null);
		}
		
		//validation for SER_NUM_x param
		if(isANTUsedBy3G && !ruleResults6[0].getResult()){
			myMEAntennaUIHelper.getSerialNumberTextField().setEnabled(false);
			myMEAntennaUIHelper.getSerialNumberLabel().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getSerialNumberTextField().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getSerialNumberLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getSerialNumberLabel().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getSerialNumberTextField().setToolTipText(null);
				myMEAntennaUIHelper.getSerialNumberLabel().setToolTipText(null);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getSerialNumberTextField().setToolTipText(null);
			myMEAntennaUIHelper.getSerialNumberLabel().setToolTipText(null);
		}
		
		//validation for SCANNED_ANTENNA_INTERFACE_x param
		if(isANTUsedBy3G && ruleResults7[0].getResult()){
			myMEAntennaUIHelper.getDetectedFromComboBox1().setEnabled(false);
			myMEAntennaUIHelper.getDetectedFromComboBox2().setEnabled(false);
			myMEAntennaUIHelper.getDetectedFromLabel().setEnabled(false);
			// the tooltip of the combo boxes and label depends on the mha type
			if(isMHATypeAisg){
				myMEAntennaUIHelper.getDetectedFromComboBox1().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getDetectedFromLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getDetectedFromLabel().setToolTipText(tooltipRMCMsg);
			}else if(isMHATypeNonAisgMHA){
				// setting tooltips
				myMEAntennaUIHelper.getDetectedFromComboBox1().setToolTipText(tooltipNonAisgMsg);
				myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(tooltipNonAisgMsg);
				myMEAntennaUIHelper.getDetectedFromLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getDetectedFromLabel().setToolTipText(tooltipNonAisgMsg);
			}else{
				myMEAntennaUIHelper.getDetectedFromComboBox1().setToolTipText(null);
				myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(null);
				myMEAntennaUIHelper.getDetectedFromLabel().setToolTipText(null);
			}
		}else if(isMHATypeNonAisgMHA){
			// the second combo box gets the tooltip only when something is selected in the first one
			myMEAntennaUIHelper.getDetectedFromComboBox1().setToolTipText(tooltipNonAisgMsg);
			myMEAntennaUIHelper.getDetectedFromLabel().setToolTipText(tooltipNonAisgMsg);
			if(isDectedFromSelect){
				myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(null);
			}else{
				myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(tooltipNonAisgMsg);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getDetectedFromComboBox1().setToolTipText(null);
			myMEAntennaUIHelper.getDetectedFromComboBox2().setToolTipText(null);
			myMEAntennaUIHelper.getDetectedFromLabel().setToolTipText(null);
		}
		
		//validation for LNA_NUMBER_x param
		if(isANTUsedBy3G && ruleResults8[0].getResult()){
			myMEAntennaUIHelper.getLNANumberComboBox().setEnabled(false);
			myMEAntennaUIHelper.getLNANumberLabel().setEnabled(false);
			if(isMHATypeAisg){
				myMEAntennaUIHelper.getLNANumberComboBox().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getLNANumberLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getLNANumberLabel().setToolTipText(tooltipRMCMsg);
			}else if(isMHATypeNonAisgMHA){
				// set tool tip for non aisg configured assets
				myMEAntennaUIHelper.getLNANumberComboBox().setToolTipText(tooltipNonAisgMsg);
				myMEAntennaUIHelper.getLNANumberLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getLNANumberLabel().setToolTipText(tooltipNonAisgMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getLNANumberComboBox().setToolTipText(null);
				myMEAntennaUIHelper.getLNANumberLabel().setToolTipText(null);
			}
		}else if(isMHATypeNonAisgMHA){
			// set tool tip for non aisg configured assets
			myMEAntennaUIHelper.getLNANumberComboBox().setToolTipText(tooltipNonAisgMsg);
			myMEAntennaUIHelper.getLNANumberLabel().setAutoTooltipEnabled(false);
			myMEAntennaUIHelper.getLNANumberLabel().setToolTipText(tooltipNonAisgMsg);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getLNANumberComboBox().setToolTipText(null);
			myMEAntennaUIHelper.getLNANumberLabel().setToolTipText(null);
		}
		//validation for BYPASS_SUPPORTED_x param
		if(isANTUsedBy3G && !ruleResults9[0].getResult()){
			myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setToolTipText(null);
				// The bypass checkbox is re-enabled when no MHA type is configured or the disable
				// condition does not hold.
				myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setEnabled(true);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setToolTipText(null);
			myMEAntennaUIHelper.getMHABypassSupportedCheckBox().setEnabled(true);
		}
		//validation for MHA_GAIN_x param
		if(isANTUsedBy3G && ruleResults10[0].getResult()){
			myMEAntennaUIHelper.getGainLabel().setEnabled(false);
			myMEAntennaUIHelper.getGainTextField().setEnabled(false);
			myMEAntennaUIHelper.getGainUnitLabel().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getGainLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getGainLabel().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getGainTextField().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getGainUnitLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getGainUnitLabel().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getGainLabel().setToolTipText(null);
				myMEAntennaUIHelper.getGainTextField().setToolTipText(null);
				myMEAntennaUIHelper.getGainUnitLabel().setToolTipText(null);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getGainLabel().setToolTipText(null);
			myMEAntennaUIHelper.getGainTextField().setToolTipText(null);
			myMEAntennaUIHelper.getGainUnitLabel().setToolTipText(null);
		}
		
		//validation for PROD_CODE_x param
		if(isANTUsedBy3G && !ruleResults11[0].getResult()){
			myMEAntennaUIHelper.getProductCodeTextField().setEnabled(false);
			myMEAntennaUIHelper.getProductCodeLabel().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getProductCodeTextField().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getProductCodeLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getProductCodeLabel().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getProductCodeTextField().setToolTipText(null);
				myMEAntennaUIHelper.getProductCodeLabel().setToolTipText(null);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getProductCodeTextField().setToolTipText(null);
			myMEAntennaUIHelper.getProductCodeLabel().setToolTipText(null);
		}
		//validation for ALARM_THRESHOLD_LEVEL_x param
		if(isANTUsedBy3G && ruleResults13[0].getResult()){
			myMEAntennaUIHelper.getAlarmThresholdSpinner().setEnabled(false);
			myMEAntennaUIHelper.getAlarmThresholdLabel().setEnabled(false);
			myMEAntennaUIHelper.getAlarmUnitLabel().setEnabled(false);
			//set tooltip only when mha type is configured
			if(isMHATypeNotNone){
				myMEAntennaUIHelper.getAlarmThresholdSpinner().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getAlarmThresholdLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getAlarmThresholdLabel().setToolTipText(tooltipRMCMsg);
				myMEAntennaUIHelper.getAlarmUnitLabel().setAutoTooltipEnabled(false);
				myMEAntennaUIHelper.getAlarmUnitLabel().setToolTipText(tooltipRMCMsg);
			}else{
				//set tool tip null and label's access on further scfdata modifications
				myMEAntennaUIHelper.getAlarmThresholdSpinner().setToolTipText(null);
				myMEAntennaUIHelper.getAlarmThresholdLabel().setToolTipText(null);
				myMEAntennaUIHelper.getAlarmUnitLabel().setToolTipText(null);
			}
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getAlarmThresholdSpinner().setToolTipText(null);
			myMEAntennaUIHelper.getAlarmThresholdLabel().setToolTipText(null);
			myMEAntennaUIHelper.getAlarmUnitLabel().setToolTipText(null);
		}
		//validation for ADDITIONAL_RX_GAIN_x param
		if(isANTUsedBy3G && ruleResults14[0].getResult()){
			myMEAntennaUIHelper.getAdditionalMyRxGain_Spinner().setEnabled(false);
			myMEAntennaUIHelper.getMyAdditionalRxGainUnit_Label().setEnabled(false);
			myMEAntennaUIHelper.getMyAdditionalRxGain_CheckBox().setEnabled(false);
			myMEAntennaUIHelper.getAdditionalMyRxGain_Spinner().setToolTipText(tooltipRMCMsg);
			myMEAntennaUIHelper.getMyAdditionalRxGainUnit_Label().setAutoTooltipEnabled(false);
		}else{
			//set tool tip null and label's access on further scfdata modifications
			myMEAntennaUIHelper.getAdditionalMyRxGain_Spinner().setToolTipText(null);
			myMEAntennaUIHelper.getMyAdditionalRxGainUnit_Label().setToolTipText(null);
			myMEAntennaUIHelper.getMyAdditionalRxGain_CheckBox().setToolTipText(null);
		}
	}

	/*
	 * Puts the identifiers of all antennas that are not mastered by a 2G radio into the table model.
	 */
	
	public void setNonEditableANTLs(){
		// The list is cleared before it is refilled, so repeated calls do not pile up identifiers;
		// with no model or ANTL list it is left unchanged.
		if(mySCFDataModel!=null && mySCFDataModel.getANTLList() != null){
			myMEAntennaUIHelper.provideTableModel().getAntListWith3GMaster().clear();
			for(ANTLmo myANTLmo: mySCFDataModel.getANTLList()){
				if(!MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel,myANTLmo)){
					String antIdentifier = MEManagedObjectUtil.getANTLMOIdentifierString(mySCFDataModel,myANTLmo);
					myMEAntennaUIHelper.provideTableModel().getAntListWith3GMaster().add(antIdentifier);
				}
			}
		}
	}
	
	/*
	 * Returns true, if any odd-numbered 2G antenna has non-zero feeder voltage configured.
	 */
	
	public boolean checkForNonZeroFeederVoltage(SCFDataModel scfDataModel){
		boolean result = false;
		int antennaId;
		scfDataModel = getSCFDataModel(scfDataModel);
		for(ANTLmo myANTLmo: scfDataModel.getANTLList()){
			FeederVoltageEnum feederVoltage = myANTLmo.getFeederVoltage();
			Integer intAntId = myANTLmo.getAntId();
			antennaId = intAntId.intValue();
			if( antennaId % 2 == 0){
				continue;
			}
			if(feederVoltage != FeederVoltageEnum.FEEDER_VOLTAGE_0 && MEManagedObjectUtil.is2GANTL(scfDataModel,myANTLmo)){
				result = true;
				break;
			} else {
				result =false;
			}
		}
		return result;
	}

	/**
	 * When the major value is within 3.6 to 5.8, the minor spinner gets a new FQxx model built
	 * from the current minor value, 2.1 and the major value (passed twice), so the minor limit
	 * follows the major. For example, a major of 4.0 caps the minor at 4.0. The screen is
	 * revalidated in every case.
	 */
	public void validateVSWRMajorValueForFQxx() {
		Double val =4.4;
		Double minVal;
		if (null != myMEAntennaUIHelper.getVSWRMajorSpinner().getValue()) {
			val = Double.valueOf(myMEAntennaUIHelper.getVSWRMajorSpinner().getValue().toString());
			if (val >= 3.6 && val <= 5.8) {
				if (null != myMEAntennaUIHelper.getVSWRMinorSpinner().getValue()) {
					minVal = null;
					minVal = Double.valueOf(myMEAntennaUIHelper.getVSWRMinorSpinner().getValue().toString());
					SpinnerDoubleModel minSpinnerModel = new FQxxVswrMinorSpinnerDataModel(minVal, 2.1, val,
							0.1, 1, val);
					myMEAntennaUIHelper.getVSWRMinorSpinner().setModel(minSpinnerModel);
				}
			} 			
		}
		validateScreenData();
	}

	/*
	 * Rebuilds the VSWR major spinner model for FQxx antennas from the current minor spinner value, so that the
	 * major spinner limits follow the minor value.
	 */
	
	public void validateVSWRMinorValueForFQxx() {
		Double val = 2.6;
		if (null != myMEAntennaUIHelper.getVSWRMinorSpinner().getValue()) {
			val = Double.valueOf(myMEAntennaUIHelper.getVSWRMinorSpinner().getValue().toString());
			// The lower bound becomes the larger of 3.6 and the minor value, and the major value
			// is kept if it is at least 3.6, otherwise 5.8 is used. For example, minor 2.6 with
			// major 3.0 gives 3.6 and 5.8, while minor 4.0 with major 3.8 gives 4.0 and 3.8.
			if (val >= 2.1 && val <= 5.8) {
				if (null != myMEAntennaUIHelper.getVSWRMajorSpinner().getValue()) {
					Double majVal = null;
					Double temp = null;
					Double defaultVal =null;
					majVal=Double.valueOf(myMEAntennaUIHelper.getVSWRMajorSpinner().getValue().toString());
					if(3.6>val){
						temp = 3.6;
					}else{
						temp = val;
					}
					if((3.6<=majVal)){
						defaultVal = majVal;
					}else{
						defaultVal =5.8;
					}
					SpinnerDoubleModel majSpinnerModel = new FQxxVswrMajorSpinnerDataModel(defaultVal, temp, 5.8,0.1,1, val);
					myMEAntennaUIHelper.getVSWRMajorSpinner().setModel(majSpinnerModel);
				}
			}
		}
		// Revalidates whether or not a model was rebuilt, so the Next button follows the spinner
		// change.
		validateScreenData();
	}
		
	/**
	 * Returns the given data model, or the controller's data model if none is given.
	 */
	private SCFDataModel getSCFDataModel(SCFDataModel scfDataModel) {
		if(null == scfDataModel){
			scfDataModel = mySCFDataModel;
		}
		return scfDataModel;
	}

	/**
	 * This method returns  Spinner Double Model of Major Spinner
	 */

	public SpinnerDoubleModel getMajorSpinnerModelFQxx() {
		// Uses the same 3.6 and 5.8 limits that validateVSWRMajorValueForFQxx accepts, with 4.4
		// passed first.
		SpinnerDoubleModel spinnerNumberModel = new SpinnerDoubleModel(4.4,3.6,5.8,0.1,1);
		return spinnerNumberModel;
	}
	
	/**
	 * This method returns Spinner Double Model of Minor Spinner
	 */
	
	public SpinnerDoubleModel getMinorSpinnerModelFQxx() {
		// Uses the 2.1 lower limit that the FQxx minor checks apply, with 2.6 passed first.
		SpinnerDoubleModel spinnerNumberModel = new SpinnerDoubleModel(2.6,2.1,5.8,0.1,1);
		return spinnerNumberModel;
	}
	
	/**
	 * The same helper panel that launchWizardUI returns.
	 */
	public MEAntennaUIHelper getUI(){
		return myMEAntennaUIHelper;
	}
	
	public MEAntennaUIDataProvider getMyMEAntennaUIDataProvider() {
		return myMEAntennaUIDataProvider;
	}

	/**
	 * Whole-model updates are ignored; the targeted callbacks below carry the changes.
	 */
	@Override
	public void notifySCFDataUpdate(SCFDataModel newSCFDataModel) {
		//no action, since all data taken care by below notifies
	}

	@Override
	public void notifyLocalSectorUpdate(ArrayList<LSECTmo> oldLSECTMOList,
			ArrayList<LSECTmo> newLSECTMOList) {
		// The provider gets the old and new lists together with the controller's current model.
		myMEAntennaUIDataProvider.updateLocalSectorInformation(oldLSECTMOList, newLSECTMOList, mySCFDataModel);
	}

	@Override
	public void notifyModuleConfigurtionUpdate(
			ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList,
			ArrayList<SMODmo> oldSMODList, ArrayList<SMODmo> newSMODList) {
		// Radio and system module changes go to the provider in the same way.
		myMEAntennaUIDataProvider.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
	}
	
	@Override
	public void notifyAntennaModificationUpdate(
			ArrayList<ANTLmo> oldANTLMOList, ArrayList<ANTLmo> newANTLMOList) {
		// Antenna changes go to the provider, which keeps its own antenna information in step with
		// the model.
		myMEAntennaUIDataProvider.updateAntennaInformation(oldANTLMOList, newANTLMOList, mySCFDataModel);		
	}
}
