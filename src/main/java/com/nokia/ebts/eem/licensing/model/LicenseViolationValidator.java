/*
 * Decides whether a feature's licence rules are violated. It walks the feature's rule tree and
 * attaches a licence object and its licence data to each leaf rule that is not exempted, then asks
 * the feature to evaluate itself. A caller constructs the validator, optionally with its own
 * builder, calls init with the model and rule data handler, then calls a check method; dispose
 * drops the references. Exemptions depend on the current MIV, the PIU mode, IPSec support and the
 * send-button feature states, all read from static helpers. The myLicenseDataNotFetched flag
 * carries the data lookup outcome from the traversal to the final decision.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensing.QoSAwareEthernetSwitchLicense;
import com.nokia.ebts.eem.transmission.licensing.RingProtectionLicence;
import com.nokia.ebts.eem.transmission.transmissionmain.PIURadioButtonUIHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;

public class LicenseViolationValidator implements LicensingViolationQueryInterface {
	/**
	 * Source of TRS licence data per licence code; set only through init.
	 */
	private LicensingModel myLicensingModel;
	/**
	 * Resolves a FeatureName to its Feature and gives the minimum MIV for a licence code; set only
	 * through init.
	 */
	private LicenceRuleDataHandler myLicenceRuleDataHandler;
	/**
	 * Supplies collaborators (controllers, licence factory, status objects, object model), so they
	 * can be swapped through the second constructor.
	 */
	private LicenseViolationValidatorBuilder myBuilder;
	/**
	 * Written on every leaf that reaches setLicenseDataAndLicence, so after a traversal it holds
	 * the result of the last such leaf. It is not reset at the start of a check.
	 */
	private boolean myLicenseDataNotFetched;
	
	/**
	 * Gathers every outside lookup the validator makes into overridable methods. Lookup failures
	 * are logged and come back as null rather than as exceptions.
	 */
	protected class LicenseViolationValidatorBuilder {
		/**
		 * Asks the repository for the licensing controller and returns its rule data handler.
		 * Returns null if the lookup throws EMException.
		 */
		public LicenceRuleDataHandler getLicenceRuleDataHandler() {
			EMLogger.logMethodEntry();
			LicenceRuleDataHandler returnHandler  = null;
			try {
				LicensingController licensingController = 
						((LicensingController)(this.getController(ControllerId.LICENSING_CONTROLLER_ID)));
				returnHandler = licensingController.getLicenceRuleDataHandler();
			} catch (EMException ex) {
				EMLogger.logError("Exception occured while fetching LicenceRuleDataHandler reference: " + ex.getMessage(), ex);
			}
			EMLogger.logMethodExit();
			return returnHandler;
		}
		
		/**
		 * Same lookup path as getLicenceRuleDataHandler, but returns the licence factory. Returns
		 * null on EMException.
		 */
		public LicenceFactoryQueryInterface getLicenceFactory() {
			EMLogger.logMethodEntry();
			LicenceFactoryQueryInterface returnHandler  = null;
			try {
				LicensingController licensingController = 
						((LicensingController)(this.getController(ControllerId.LICENSING_CONTROLLER_ID)));
				returnHandler = licensingController.getLicenceFactoryQueryInterfaceRef();
			} catch (EMException ex) {
				EMLogger.logError("Exception occured while fetching LicenceFactoryQueryInterface reference: " + ex.getMessage(), ex);
			}
			EMLogger.logMethodExit();
			return returnHandler;			
		}
		
		/**
		 * Delegates straight to the static ControllerRepository; any EMException is passed to the
		 * caller.
		 */
		public ControllerInterface getController(ControllerId controllerId) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(controllerId);
		}
		
		/**
		 * Returns a new ViolationStatus on each call, so callers can mutate it freely.
		 */
		public ViolationStatus getViolationStatusInstance() {
			EMLogger.logMethodEntry();
			ViolationStatus returnStatus  = new ViolationStatus();
			EMLogger.logMethodExit();
			return returnStatus;
		}
		
		/**
		 * Returns the shared ObjectModel reference, which holds the current MIV version.
		 */
		public ObjectModel getObjectModelInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ObjectModel.getReference();
		}
	}
	
	public LicenseViolationValidator() {
		EMLogger.logMethodEntry();
		myBuilder = new LicenseViolationValidatorBuilder();
		EMLogger.logMethodExit();
	}
	
	public LicenseViolationValidator(LicenseViolationValidatorBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Must run before any check method, because both references are used there without null
	 * checks. Either argument being null throws NULL_PARAM_ERROR_CODE and leaves the fields
	 * unchanged.
	 */
	public void init(LicensingModel licensingModel, LicenceRuleDataHandler licenceRuleDataHandler) throws EMException {
		EMLogger.logMethodEntry();
		if(null == licensingModel || null == licenceRuleDataHandler) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					"LicenseViolationValidator cannot be initialised with null LicensingModel/LicenceRuleDataHandler");
		}
		myLicensingModel  = licensingModel;
		myLicenceRuleDataHandler  = licenceRuleDataHandler;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Resolves the feature, fills its rule tree through traverseRuleTree, then decides. If the
	 * flag says the licence data was missing, it builds a status marked violated without
	 * evaluating the feature. Otherwise the feature evaluates its filled-in rules.
	 */
	@Override
	public ViolationStatus checkForLicenceViolation(FeatureName featureName) throws EMException {
		EMLogger.logMethodEntry();
		if(null == featureName) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					"FeatureName passed as null");			
		}
		ViolationStatus  violationStatus = null;
		Feature feature = myLicenceRuleDataHandler.getFeatureObjectForFeatureName(featureName);
		EMLogger.logInfo("Got the feature object.");
		RuleExpression ruleExpression = feature.getRuleExpression();
		EMLogger.logInfo("Got the Rule Expression.");
		// Must run before feature.checkForViolation, since that evaluation relies on the licences
		// and data this traversal sets into the leaf rules.
		this.traverseRuleTree(ruleExpression);
		if(myLicenseDataNotFetched) {
			violationStatus = myBuilder.getViolationStatusInstance();
			violationStatus.setLicenceViolated(true);
			EMLogger.logInfo(" As License Data was not fetched, hence returning no violation");
		}else {
			EMLogger.logInfo("Set the Licence object and Licence data in LicenceRule nodes.");
			violationStatus = feature.checkForViolation();
			EMLogger.logInfo("Obtained the violation status.");			
		}
		EMLogger.logMethodExit();
		return violationStatus;
	}

	@Override
	public ViolationStatus checkForAllViolation() throws EMException{
		EMLogger.logMethodEntry();
		ViolationStatus  returnStatus = null;
		EMLogger.logInfo("Just before invoking checkForLicenceViolation to check for violations for all features");
		// Checks the special all-features name, so every rule reachable from it is filled and
		// evaluated in one pass.
		returnStatus = checkForLicenceViolation(new FeatureName(LicensingConstants.AllFeature.ALL_FEATURE.getAllFeature()));
		EMLogger.logMethodExit();
		return returnStatus;
	}
	
	/**
	 * Recursive descent over the rule tree: leaves go to checkLicenceCode. AND and OR nodes both
	 * visit the left then the right subtree, so every leaf is processed whatever the operator. Any
	 * node that is neither a LicenceRule nor an AndRule is cast to OrRule.
	 */
	private void traverseRuleTree(RuleExpression root) throws EMException {
		EMLogger.logMethodEntry();
		if (root instanceof LicenceRule) {
			this.checkLicenceCode(root);		
		} else if(root instanceof AndRule) {
			EMLogger.logInfo("Got an AND rule");
			this.traverseRuleTree(((AndRule)root).getLHSRule());
			this.traverseRuleTree(((AndRule)root).getRHSRule());
		} else {
			EMLogger.logInfo("Got an OR rule.");
			this.traverseRuleTree(((OrRule)root).getLHSRule());
			this.traverseRuleTree(((OrRule)root).getRHSRule());			
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns early for each exemption, so an exempted leaf gets no licence or data and leaves the
	 * flag as it was. Only non-exempted leaves reach setLicenseDataAndLicence.
	 */
	private void checkLicenceCode(RuleExpression root) throws EMException {
	
		String miv = myLicenceRuleDataHandler.getMivForLicenseCode(((LicenceRule)root).getLicenceCode().toString());
		ObjectModel objModelInstance  = myBuilder.getObjectModelInstance(); 
		// Example: with a current MIV value of 3.0 and a required MIV string "4.0", 3.0 < 4.0
		// holds and the leaf is skipped. With no MIV entry (null) the MIV check is bypassed; a
		// non-numeric string makes Float.parseFloat throw NumberFormatException.
		MIV mivRef = objModelInstance.getMIVVersion();
		//A licence required only from a later MIV than the current one is considered valid
		if((null != miv) && (mivRef.getMivValue() < Float.parseFloat(miv))) {			
			return;
		}
		// In TDM and PAoTDM modes the packet transmission licences listed below, plus code 3454,
		// are exempted.
		if((PIURadioButtonUIHelper.getPiuModetype() == ModeType.TDMMode) || (PIURadioButtonUIHelper.getPiuModetype() == ModeType.PAoTDMMode)){
			int licenceCode = ((LicenceRule)root).getLicenceCode().getLicenceCode();
			if(licenceCode == PacketAbisSecurityLicence.LICENCE_CODE
					|| licenceCode == PacketAbisSyncELicence.LICENCE_CODE
					|| licenceCode == PacketAbisTopIEEE1588Licence.LICENCE_CODE
					|| licenceCode == PacketTRSE1T1UltraSIteLicence.LICENCE_CODE
					|| licenceCode == QoSAwareEthernetSwitchLicense.LICENCE_CODE
					|| licenceCode == RingProtectionLicence.LICENCE_CODE
					|| licenceCode == 3454){
				//Consider license as valid
				return;
			}
		}else if((PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode) || (PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWE_relayMode)){
			// In PWE and PWE relay modes only the Packet Abis security licence is exempted here.
			if((((LicenceRule)root).getLicenceCode().getLicenceCode()) == PacketAbisSecurityLicence.LICENCE_CODE){
				//Consider license as valid
				return;
			}
		}
		// This check is separate from the one above, so in PWE mode both the security and the
		// UltraSite licences can be exempted.
		if((PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode) || (PIURadioButtonUIHelper.getPiuModetype() ==ModeType.PAoPSNMode)){
			if((((LicenceRule)root).getLicenceCode().getLicenceCode()) == PacketTRSE1T1UltraSIteLicence.LICENCE_CODE){
				//Consider license as valid
				return;
			}
		}
		// Without IPSec support in the BTS SW package, the security licence is exempted in every
		// mode.
		if(!(BTSSWPackageVersion.getInstance().isIPSecSupported())){
			if((((LicenceRule)root).getLicenceCode().getLicenceCode())== PacketAbisSecurityLicence.LICENCE_CODE){
				//Consider license as valid
				return;
			}
		}
		// While the send command is active, QoS and ring protection licences are exempted when
		// their features are switched off.
		if((SendButtonLicenseHelper.getCMDForSendState())){
			int licenceCode = ((LicenceRule)root).getLicenceCode().getLicenceCode();
			if((licenceCode == QoSAwareEthernetSwitchLicense.LICENCE_CODE && !(SendButtonLicenseHelper.getQoSFeatureState()))
					|| (licenceCode == RingProtectionLicence.LICENCE_CODE && !(SendButtonLicenseHelper.getRSTPFeatureState()))){
				//Consider license as valid
				return;
			}
		}
		// The QoS and RSTP checks below apply whether or not the send command is active.
		if(!(SendButtonLicenseHelper.getQoSFeatureState())){
			if((((LicenceRule)root).getLicenceCode().getLicenceCode()== QoSAwareEthernetSwitchLicense.LICENCE_CODE)){
				//Consider license as valid
				return;
			}
		}
		if(!(SendButtonLicenseHelper.getRSTPFeatureState())){
			if((((LicenceRule)root).getLicenceCode().getLicenceCode()== RingProtectionLicence.LICENCE_CODE)){
				//Consider license as valid
				return;
			}
		}
		EMLogger.logInfo("Got LicenceRule, hence invoking setLicenseDataAndLicence method");
		// Reached only when no exemption above matched.
		this.setLicenseDataAndLicence(root);
	}
	
	/**
	 * Sets the licence first, then looks up the data. If the data is missing, the licence is
	 * removed again so the leaf stays fully unset and the flag is raised.
	 */
	private void setLicenseDataAndLicence(RuleExpression ruleExpression) throws EMException {
		EMLogger.logMethodEntry();
		LicenceRule licenceRule = (LicenceRule)ruleExpression;
		LicenceCode licenceCode  = licenceRule.getLicenceCode();
		EMLogger.logInfo("Licence Code fetched from Licence Rule. it is: " + licenceCode.getLicenceCode());
		licenceRule.setLicence(this.getLicenceForLicenceCode(licenceCode));
		EMLogger.logInfo("Licence object set into the Licence Rule.");
		// Cleared before the lookup so that a successful fetch for this leaf overrides a failure
		// recorded for an earlier leaf.
		myLicenseDataNotFetched  = false; 
		LicenseData licenseData = this.getLicenseDataForLicenceCode(licenceCode);
		if(null == licenseData) {
			myLicenseDataNotFetched  = true;
			licenceRule.setLicence(null);
			EMLogger.logInfo("Could not fetch Licence data. Hence, Licence data not set into the Licence Rule.");
		}else {
			licenceRule.setLicenseData(licenseData);
			EMLogger.logInfo("Licence data set into the Licence Rule.");
		}
		EMLogger.logMethodExit();		
	}

	/**
	 * Gets the factory through the builder on every call rather than caching it.
	 */
	private Licence getLicenceForLicenceCode(LicenceCode licenceCode) throws EMException {
		EMLogger.logMethodEntry();
		LicenceFactoryQueryInterface licenceFactory = myBuilder.getLicenceFactory();
		EMLogger.logMethodExit();
		return licenceFactory.getLicence(licenceCode);		
	}

	/**
	 * Returns whatever the licensing model holds; a null here is what raises
	 * myLicenseDataNotFetched in setLicenseDataAndLicence.
	 */
	private LicenseData getLicenseDataForLicenceCode(LicenceCode licenceCode) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLicensingModel.getTRSLicenseDataForLicenceCode(licenceCode);		
	}	

	/**
	 * Drops all collaborator references; init restores only the model and handler, not the
	 * builder.
	 */
	public void dispose() {
		EMLogger.logMethodEntry();
		myBuilder = null;
		myLicensingModel  = null;
		myLicenceRuleDataHandler = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Follows the same steps and flag handling as checkForLicenceViolation, including the
	 * IPSec-support exemption applied during traversal.
	 */
	@Override
	public ViolationStatus checkForLicenceViolationForIpSec(
			FeatureName featureName) throws EMException {
		EMLogger.logMethodEntry();
		if(null == featureName) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					"FeatureName passed as null");			
		}
		ViolationStatus  violationStatus = null;
		Feature feature = myLicenceRuleDataHandler.getFeatureObjectForFeatureName(featureName);
		EMLogger.logInfo("Got the feature object.");
		RuleExpression ruleExpression = feature.getRuleExpression();
		EMLogger.logInfo("Got the Rule Expression.");
		this.traverseRuleTree(ruleExpression);
		if(myLicenseDataNotFetched) {
			violationStatus = myBuilder.getViolationStatusInstance();
			violationStatus.setLicenceViolated(true);
			EMLogger.logInfo(" As License Data was not fetched, hence returning no violation");
		}else {
			EMLogger.logInfo("Set the Licence object and Licence data in LicenceRule nodes.");
			violationStatus = feature.checkForViolation();
			EMLogger.logInfo("Obtained the violation status.");			
		}
		EMLogger.logMethodExit();
		return violationStatus;
	}	
}
