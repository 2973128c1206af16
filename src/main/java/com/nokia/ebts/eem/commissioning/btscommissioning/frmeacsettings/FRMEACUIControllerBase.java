/*
 * Drives the FRM EAC settings screen of the commissioning wizard. init must run first: it builds
 * the UI helper, the action-handler support, the SCF updator, the local FRMEAC data model and the
 * controllers bound to it, then registers this object as a listener on both the local model and
 * the SCF model. launchWizardUI stores the wizard context, converts the SCF model into the local
 * model, launches the UI and then validates it. validateScreenData sets the wizard's Next button
 * state, and it runs again whenever the local model reports an EAC line config state change.
 * isDataValid is a separate check of the SCF model's RMOD EAC items, and SCF sector, module and
 * antenna notifications are passed on to the data provider.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MaxCharCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.JComponent;

public class FRMEACUIControllerBase implements WizardUIControllerInterface,
		SCFDataNotificationInterface, FRMEACDataModelListenerInterface {

	protected FRMEACUIHelper myFRMEACUIHelper;

	protected FRMEACUIActionHandlerSupport myFRMEACUIActionHandlerSupport;

	private FRMEACDataModel myFRMEACDataModel = null;
	private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
	private FRMEACNonGraphicalController myFRMEACNonGraphicalController = null;
	private ZoomActionHandler myZoomActionHandler = null;
	private FRMEACGraphicViewController myFRMEACGraphicViewController = null;
	private FRMEACDataModelConverter myFRMEACDataModelConverter = null;
	BTSStateType myBTSStateType = null;
	SCFDataModel mySCFDataModel = null;
	/**
	 * Copied into the local data model's launched state: true after launchWizardUI, false after
	 * suspendUIController.
	 */
	boolean screenLaunched = false;
	WizardModeType myWizardModeType = WizardModeType.UnknownMode;
	BTSParamInfoInterface btsParamInfoInterface;
	EMState myEMState = null;
	FRMEACUISCFUpdator scfUpdator = null;
	protected WizardControllerInterface wizardController = null;

	@Override
	public JComponent launchWizardUI(ScreenNameType screenName,
			SCFDataModel scfDataModel,
			WizardControllerInterface wizardController, BTSStateType btsState,
			WizardModeType wizardMode, LaunchContext launchedFromContext)
			throws EMException {
		screenLaunched = true;
		myFRMEACDataModel.setLaunchedState(screenLaunched);
		// Any graphic view left from an earlier launch is disposed before the new screen is built.
		myFRMEACGraphicViewController.disposeGraphicView();
		// These must be set before validateScreenData below, because it calls
		// wizardController.setNextState and would throw NullPointerException on a null controller.
		this.wizardController = wizardController;
		this.myBTSStateType = btsState;
		this.mySCFDataModel = scfDataModel;
		this.myWizardModeType = wizardMode;
		initializeUIFactory();
		// The local model is rebuilt from the SCF data before the UI is launched, so the UI and
		// the validation read converted data.
		updateLocalDataModel(scfDataModel);

		myFRMEACUIActionHandlerSupport.launchUI(scfDataModel, btsState);
		myFRMEACUIActionHandlerSupport.setConnectionState(btsState);
		validateScreenData();
		// The helper is the screen's Swing component, which is why it can be returned as the
		// JComponent.
		return myFRMEACUIHelper;
	}

	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation)
			throws EMException {
		// Writing back is delegated to the updator created in init; called before init, scfUpdator
		// is null and this throws NullPointerException.
		scfUpdator.updateSCFModel(scfModelforUpdation);

	}

	@Override
	public void suspendUIController() {
		screenLaunched = false;
		myFRMEACDataModel.setLaunchedState(screenLaunched);
		myFRMEACGraphicViewController.disposeGraphicView();
	}

	@Override
	public int getSelectedOption() {
		// Always 1
		return 1;
	}

	/** To check whether data is valid or not */
	@Override
	public boolean isDataValid(ScreenNameType screenType,
			WizardModeType wizardMode) {
		EMBaseRule[] ruleResults = new EMBaseRule[0];
		boolean returnValue = true;
		SCFHandlingInterface scfCtr = null;

		MetaData metadata = null;
		CMDataProperties props = null;
		MOProperties moProps = null;
		ParamProperties paramProps = null;
		ArrayList<Rule> ruleList = null;
		Rule rule = null;
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = null;
		ArrayList<Rule> trueRuleList = null;
		MaxCharCheck charCheck = null;
		// Stays 0 if the metadata lookup below throws EMException; then any used item with a
		// non-empty description fails the length check and the method returns false.
		int maxCharSize = 0;

		try {
			// Walks the metadata from the RMOD MO to its DESCR parameter, the first SAVE rule and
			// the first entry of that rule's TRUE branch, which is cast to MaxCharCheck to read
			// the length limit.
			scfCtr = (SCFHandlingInterface) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			metadata = scfCtr.getMetaData();
			props = metadata.getCMDataProperties();
			moProps = props.getMOProps(MoAttributeTagClassValueType.RMOD
					.toString());
			paramProps = moProps.getParamProps(RMODMoPnameValueEnum.DESCR
					.toString());
			ruleList = paramProps.getRuleMap(ConfigParserEnum.SAVE);
			rule = ruleList.get(0);
			ruleMap = rule.getRuleMap(ConfigParserEnum.SAVE);
			trueRuleList = ruleMap.get(ConfigParserEnum.TRUE);
			charCheck = (MaxCharCheck) trueRuleList.get(0);
			maxCharSize = charCheck.getMaxCharSize();
		} catch (EMException e) {
			EMLogger.logError("Error in getting Max Length of Description parameter"
					+ e.getMessage());
		}

		if (mySCFDataModel != null && mySCFDataModel.getRMODList() != null
				&& !mySCFDataModel.getRMODList().isEmpty()) {
			for (RMODmo myRMODmo : mySCFDataModel.getRMODList()) {
				if (myRMODmo != null && myRMODmo.getEACItemList() != null
						&& !myRMODmo.getEACItemList().isEmpty()) {
					for (EACItem myEACItem : myRMODmo.getEACItemList()) {
						// An item with polarity, severity, object mapping and description all
						// blank, and usedInGeran FALSE, is treated as unused and skipped.
						if ((myEACItem.getPolarity() != null && !myEACItem
								.getPolarity().toString().trim().equals(""))
								|| (myEACItem.getSeverity() != null && !myEACItem
										.getSeverity().toString().trim()
										.equals(""))
								|| (myEACItem.getObjectMappingForAlarm() != null && !myEACItem
										.getObjectMappingForAlarm().toString()
										.trim().equals(""))
								|| (myEACItem.getDescr() != null && !myEACItem
										.getDescr().toString().trim()
										.equals(""))
								|| (myEACItem.getUsedInGeran() != UsedInGeranEnum.FALSE)) {

							// A used item needs all four fields non-blank and a trimmed
							// description no longer than maxCharSize; with maxCharSize 10, a
							// description that trims to 15 characters returns false.
							if (!(myEACItem.getPolarity() != null
									&& !myEACItem.getPolarity().toString()
											.trim().equals("")
									&& myEACItem.getSeverity() != null
									&& !myEACItem.getSeverity().toString()
											.trim().equals("")
									&& myEACItem.getObjectMappingForAlarm() != null
									&& !myEACItem.getObjectMappingForAlarm()
											.toString().trim().equals("")
									&& myEACItem.getDescr() != null
									&& !myEACItem.getDescr().toString().trim()
											.equals("") && myEACItem.getDescr()
									.toString().trim().length() <= maxCharSize)) {
								return false;
							} else {
								// Check the description for invalid characters
								if (hasDescrStringInvalidChar(myEACItem
										.getDescr())) {
									return false;
								}
							}
						}
					}
				}
			}
		}
		// returnValue is never changed, so reaching this line means every used item passed.
		return returnValue;
	}

	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {

		myFRMEACDataModelConverter.updateLocalDataModel(mySCFDataModel);

	}

	@Override
	public void setConnectionState(EMState state) {
		myEMState = state;
		// initializeUIFactory has an empty body here, so a subclass must override it for this call
		// to have any effect.
		initializeUIFactory();
	}

	@Override
	public WizardModeType getSelectedMode() {
		return myWizardModeType;
	}

	@Override
	public PopupContext getPopupContext() {
		PopupContext popUpContext = new PopupContext();
		// A popup is always allowed; only the screen context varies.
		popUpContext.setPopupAllowed(true);
		// Check whether the fall-back TR&ENE mode is other than PWE
		if (wizardController.getPWESettingsSentFlag()) {
			// PWE_SETTINGS_SENT is chosen only when PWE settings were sent and the fall-back mode
			// is not PWEMode, which includes a null mode from a missing fall-back chain.
			if (getPIUModeTypeFromFallBackDataModel() == ModeType.PWEMode) {
				popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
			} else {
				popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
			}
		} else {
			popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
		}
		return popUpContext;
	}

	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface,
			SCFDataModel scfDataModel) {

		this.btsParamInfoInterface = btsParamInfoInterface;

		// The helper is created first because the action-handler support and the updator both take
		// it in their constructors.
		myFRMEACUIHelper = new FRMEACUIHelper(this);
		myFRMEACUIActionHandlerSupport = new FRMEACUIActionHandlerSupport(
				myFRMEACUIHelper, this);

		scfUpdator = new FRMEACUISCFUpdator(myFRMEACUIHelper, this);

		myFRMEACUIActionHandlerSupport.provideControllerRefToHandlers(this);

		// The data model must exist before the non-graphical, zoom and graphic view controllers
		// and the converter, since all of them are bound to this same instance.
		myFRMEACDataModel = new FRMEACDataModel();
		myFRMEACUIDataProvider = new FRMEACUIDataProvider();
		myFRMEACNonGraphicalController = new FRMEACNonGraphicalController(
				myFRMEACUIHelper, myFRMEACDataModel,
				myFRMEACUIActionHandlerSupport);
		myZoomActionHandler = new ZoomActionHandler(myFRMEACDataModel);
		myFRMEACGraphicViewController = new FRMEACGraphicViewController(
				myFRMEACDataModel);

		/* Assigning the listener */
		myFRMEACDataModelConverter = FRMEACDataModelConverterFactory
				.getFRMEACDataModelConverter(myFRMEACDataModel);
		// Subscribes this object to dataModelUpdated, which re-runs validateScreenData on config
		// state changes.
		myFRMEACDataModel.addListener(this);
		this.mySCFDataModel = scfDataModel;
		// Subscribes this object to SCF notifications; a null scfDataModel throws
		// NullPointerException here.
		scfDataModel.register(this);
	}

	public void initializeUIFactory() {

	}

	public boolean validateScreenData() {
		boolean isDataValid = true;
		// Stops both loops at the first FRM whose EAC lines are in an incomplete config state,
		// since one such FRM is enough to make the screen invalid.
		boolean breakLoop = false;
		for (RFChain myRFChain : myFRMEACDataModel.getRFChainList()) {
			if (breakLoop)
				break;
			for (FRM myFRM : myRFChain.getFRMList()) {
				if (breakLoop)
					break;
				if (myFRMEACDataModel.hasEACLineInIncompleteConfigState(
						myRFChain.getRfChainPosition(), myFRM.getFRMPosition())) {
					isDataValid = false;
					breakLoop = true;
				}
			}
		}

		// FQxx may be absent; when present, any external alarm BSC map item in the INCOMPLETE
		// state also makes the screen invalid.
		if (myFRMEACDataModel.getFQxx() != null) {
			for (EXTAlBSCMapItem myEXTAlBSCMapItem : myFRMEACDataModel
					.getFQxx().getExtAlBSCMapList()) {
				if (myEXTAlBSCMapItem.getExtAlBSCMapItemConfigState() == EACLineConfigurationStateEnum.INCOMPLETE) {
					isDataValid = false;
					break;
				}
			}
		}

		// The Next button follows the result, so it stays disabled until no line or map item is
		// incomplete.
		if (isDataValid) {
			wizardController.setNextState(ButtonStateType.ENABLED);
		} else {
			wizardController.setNextState(ButtonStateType.DISABLED);
		}

		return isDataValid;
	}

	/* Get the TR&ENE mode in fall-back data model */
	private ModeType getPIUModeTypeFromFallBackDataModel() {
		// Accessing Fall Back SCFDataModel
		try {
			SCFDataModel fallbackdata = wizardController.getFallBackData();
			// A NullPointerException anywhere in this chain, including a missing fall-back model,
			// yields null; the caller treats null as a non-PWE mode.
			return fallbackdata.getMyTRScmData().getMyTRENEmo()
					.getPWEOrTdmMode();
		} catch (NullPointerException e) {
			return null;
		}
	}

	public WizardControllerInterface getWizardControllerInterface() {
		return wizardController;
	}

	private boolean hasDescrStringInvalidChar(String descr) {
		// Returns true only when the ASCII range check reports VALRES_FAILURE; any other result
		// counts as valid.
		if (BTSElementsASCIIRangecheck.validateStringWithASCIIRange(descr, 7)
				.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			return true;
		}

		return false;
	}

	@Override
	public void notifySCFDataUpdate(SCFDataModel scfDataModel) {

	}

	@Override
	public void notifyLocalSectorUpdate(ArrayList<LSECTmo> oldLSECTMOList,
			ArrayList<LSECTmo> newLSECTMOList) {
		// Each SCF change notification passes the old and new lists, together with the SCF model
		// stored in init or launch, to the data provider.
		myFRMEACUIDataProvider.updateLocalSectorInformation(oldLSECTMOList,
				newLSECTMOList, mySCFDataModel);
	}

	@Override
	public void notifyModuleConfigurtionUpdate(ArrayList<RMODmo> oldRMODMOList,
			ArrayList<RMODmo> newRMODMOList, ArrayList<SMODmo> oldSMODList,
			ArrayList<SMODmo> newSMODList) {
		myFRMEACUIDataProvider.updateModuleConfigInformation(oldRMODMOList,
				newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
	}

	@Override
	public void notifyAntennaModificationUpdate(
			ArrayList<ANTLmo> oldANTLMOList, ArrayList<ANTLmo> newANTLMOList) {
		myFRMEACUIDataProvider.updateAntennaInformation(oldANTLMOList,
				newANTLMOList, mySCFDataModel);
	}

	@Override
	public void dataModelUpdated(FRMEACDataModelUpdateEventTypeEnum event,
			Object data, FRMEACDataModelListenerInterface updater) {
		// Other local model events do not change the Next button state.
		if (event == FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED) {
			validateScreenData();
		}
	}

	public FRMEACUIHelper getUI() {
		return myFRMEACUIHelper;
	}

	public FRMEACDataModel getMyFRMEACDataModel() {
		return myFRMEACDataModel;
	}

	public FRMEACUIDataProvider getMyFRMEACUIDataProvider() {
		return myFRMEACUIDataProvider;
	}

	public FRMEACNonGraphicalController getMyFRMEACNonGraphicalController() {
		return myFRMEACNonGraphicalController;
	}

	public ZoomActionHandler getMyZoomActionHandler() {
		return myZoomActionHandler;
	}

	public FRMEACGraphicViewController getMyFRMEACGraphicViewController() {
		return myFRMEACGraphicViewController;
	}

	public FRMEACDataModelConverter getMyFRMEACDataModelConverter() {
		return myFRMEACDataModelConverter;
	}
}
