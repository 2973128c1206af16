/*
 * Checks whether an SCF send may go ahead when an action event arrives, and turns named boolean
 * rule results into warnings, confirmation popups and a final send decision. A builder supplies a
 * fresh data model and the rule results. The handler copies each result into a local flag and then
 * walks a fixed decision tree. That tree has three parts: an invalid-configuration short cut,
 * file-mode transmission checks that gather cause/consequence pairs, and, when the command text
 * still matches the Send SCF label, a recommission branch that gathers messages. Displaying
 * popups, storing messages and the follow-up actions are abstract hooks that a subclass
 * implements. cmdString is shared state: popups overwrite it and later steps reread it, so the
 * order of the steps matters.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * Subclasses implement every popup and post-processing hook that the decision tree calls. The
 * runtime instance must also be a SendSCFActionHandler, because validation casts this to that type
 * and throws ClassCastException otherwise.
 */
public abstract class SendSCFActionHandlerAuto implements ActionListener {

	
	/**
	 * Supplies the data model, the rule results and the invalid-configuration follow-up. init
	 * reads it, so it must be assigned before init runs and must not be null.
	 */
	protected ISendSCFActionHandlerBuilder builder;

	/**
	 * Cause/consequence text for the file-mode checks. A confirmation popup opens only when this
	 * is non-empty after processingForCauseConsequenceMsgAddition has run.
	 */
	protected String causeConsequenceMsg = null;
	/**
	 * Recommission messages for the current run. It is recreated at the start of each validation,
	 * inspected and cleared by informFromMessageList, and exposed through the builder's
	 * getmsgList.
	 */
	protected ArrayList msgList = null;
	/**
	 * Body text for the recommission popups, reset at the start of each validation; the popups
	 * read it right after ProcessingForAddingMsg.
	 */
	protected String message = null;
	/**
	 * This field and actionButtonYes are read as the title and yes-button text when
	 * informFromMessageList opens its popup.
	 */
	protected String alertTitle = null;
	protected String actionButtonYes = null;
	/**
	 * Value passed to postProcessingSendSCFValidation. Only the fallback, reset-confirmation and
	 * PIU-type branches assign it, so in the message branch it keeps its value from an earlier run
	 * (false on the first run).
	 */
	protected boolean result = false;
	/**
	 * Gates postProcessingWarningMsg; it starts true and nothing in this class changes it.
	 */
	protected boolean isTrue = true;
	/**
	 * Current command text shared between steps. Each popup writes its returned text here, and
	 * each SEND_SCF check compares it with the label, ignoring case. init sets it to an empty
	 * string.
	 */
	protected String cmdString = null;


	/**
	 * Items scanned by processReferenceTimeslots; null entries in it are skipped.
	 */
	protected ArrayList<ReferenceTimeslotsItem> refList = null;

	/**
	 * The ID sets and lists below are appended, through their toString text, to the matching
	 * recommission message. For example, localSectorIDSet goes with the per-TRX power text.
	 */
	protected HashSet<String> localSectorIDSet = null;
	protected HashSet<String> txPowerPoolingLSectIDSet = null;
	protected HashSet<String>  hwTypeChangedLsectIDSet= null;
	protected HashSet<String>  hwTypeChangedRMODIDSet = null;
	protected HashSet<String>  hwTypeChangedRMODMCPASet = null;
	protected ArrayList<String> changedLinkIds = null;
	protected ArrayList<String> sharedStatusChangedFRMIdList = null;
	/**
	 * init fills this from the builder, and each validation replaces it with the model that the
	 * handler returns.
	 */
	protected SCFDataModel mySCFDataModel = null;
	protected HashSet<String>		prodCodeChangedRMODIDSet = null;

	/**
	 * init does not create this map; it stays null until setCauseConsequenceMsgMap is called.
	 */
	protected Hashtable<String, String> causeConsequenceMsgMap = null;

	/**
	 * Uses the default inner builder. The assignment has to come before init, because init asks
	 * the builder for the data model.
	 */
	public SendSCFActionHandlerAuto() {
		this.builder = new SendSCFActionHandlerBuilder();
		init();
	}

	/**
	 * Lets a caller inject its own builder, for example one that returns fixed rule results.
	 * Passing null makes init throw NullPointerException.
	 */
	public SendSCFActionHandlerAuto(ISendSCFActionHandlerBuilder builder) {
		this.builder = builder;
		init();
	}

	public Hashtable<String, String> getCauseConsequenceMsgMap() {
		return causeConsequenceMsgMap;
	}

	public void setCauseConsequenceMsgMap(Hashtable<String, String> causeConsequenceMsgMap) {
		this.causeConsequenceMsgMap = causeConsequenceMsgMap;
	}

	/**
	 * Called only in the invalid-configuration branch, with Cancel, Save SCF and Go to Undo Comm
	 * labels. It returns nothing, so the choice never reaches cmdString from here.
	 */
	protected abstract void showThreeBtnPopup(String btnTxt1,String btnTxt2,String btnTxt3,String cause,String consequence);

	/**
	 * Every call site stores the returned text in cmdString, where later hooks such as
	 * postProcessingFallBackDataModelIsNull and postProcessingWarningMsg receive it.
	 */
	protected abstract String showConfirmationPopup(String alertTitleTxt, String okBtnText, String cancelBtnText, String msgText, String popUpTitle);

	protected abstract void showInfoPopup(String  cause,String  consequence);

	/**
	 * The default builder's postProcessingInvalidConfIndicationValidation1 forwards here, with the
	 * cmdString that was current when the three-button popup closed.
	 */
	protected abstract void postProcessingInvalidConfIndicationValidation(String cmdString);

	protected abstract void postProcessingPIUModeChanged(String cmdString);

	protected abstract void postProcessingInterfaceModeChanged(String cmdString);

	/**
	 * Runs first in both undo-comm branches, before the file-mode test; cmdString is reread right
	 * after it.
	 */
	protected abstract void preProcessingCheckForLicenceViolationFileModeValidation();

	/**
	 * Called at the start of processPWEMode, before cmdString is compared with SEND_SCF.
	 */
	protected abstract void postProcessingModeTypeIsPWEMode();

	/**
	 * The only check on the path that is not file mode; cmdString is reread right after it.
	 */
	protected abstract void checkTransmissionLicenceValidation();

	/**
	 * Runs only in file mode; cmdString is reread right after it.
	 */
	protected abstract void preProcessingWizardModeTypeIsFileMode();

	/**
	 * First step once cmdString matches SEND_SCF, before one of the four outcome branches is
	 * chosen.
	 */
	protected abstract void postProcessingCommandStringIsSendSCFValidation();

	/**
	 * This hook, postProcessingAskForConfirmationIncaseOfReset and postProcessingPIUTypeChanged
	 * are the only places that set result.
	 */
	protected abstract boolean postProcessingFallBackDataModelIsNull(String cmdString);

	protected abstract boolean postProcessingAskForConfirmationIncaseOfReset();

	protected abstract boolean postProcessingPIUTypeChanged();

	/**
	 * Runs after the recommission popup in the message branch, for as long as isTrue holds.
	 */
	protected abstract void postProcessingWarningMsg(String cmdString);

	/**
	 * Last step of the send path; it receives result as the chosen outcome branch left it.
	 */
	protected abstract void postProcessingSendSCFValidation(boolean result);

	/**
	 * Each file-mode check reports a problem here as a cause/consequence text pair. One run can
	 * call it several times, even with the same pair.
	 */
	protected abstract void addCauseConsequenceMsg(String Cause, String Consequence);

	/**
	 * Called once per non-PWE file-mode run, before causeConsequenceMsg is tested for emptiness.
	 */
	protected abstract  void processingForCauseConsequenceMsgAddition();

	protected abstract boolean postProcessingRecommissioning(String cmdString);

	/**
	 * Every inform method reports through this hook; informFromMessageList later reads msgList to
	 * choose which popup to show.
	 */
	protected abstract void addMsg(String msg);

	/**
	 * Most inform methods pass RECOMMISSION for both texts. informFromMessageList passes the
	 * OMU-SIG allocation title and SEND_SCF in its special case.
	 */
	protected abstract void setAlertAndactionButtonYesTitle(String alertTitle,String actionButtonYesTitle);

	/**
	 * Runs right before each recommission popup, which then reads message.
	 */
	protected abstract void ProcessingForAddingMsg();



	/**
	 * Gives every text field an empty string and every collection a fresh empty instance, so only
	 * causeConsequenceMsgMap stays null. It ends by asking the builder for a new data model.
	 */
	private void init() {

		causeConsequenceMsg = "";
		msgList =  new ArrayList();
		message = "";
		alertTitle = "";
		actionButtonYes = "";
		cmdString = "";
		refList = new ArrayList<ReferenceTimeslotsItem>();
		localSectorIDSet = new HashSet<String>();
		txPowerPoolingLSectIDSet = new HashSet<String> ();
		hwTypeChangedLsectIDSet= new HashSet<String>();
		hwTypeChangedRMODIDSet = new HashSet<String>();
		hwTypeChangedRMODMCPASet = new HashSet<String>();
		changedLinkIds = new ArrayList<String>();
		sharedStatusChangedFRMIdList = new ArrayList<String>();
		mySCFDataModel = builder.getNewSCFDataModelInstance();
		prodCodeChangedRMODIDSet = new HashSet<String>();

	}	

	/**
	 * Delegates straight to validateThroughActionListener, so a button press runs the whole
	 * validation, popups included, on the calling thread.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		validateThroughActionListener(ae);
	}
	
	/**
	 * Runs one full validation pass. It resets msgList and message, evaluates all rules through
	 * the builder and copies the results into flags. It then follows a decision tree whose popups
	 * and hooks may change cmdString between steps. The other collections are not reset here and
	 * keep whatever they held before.
	 */
	public void validateThroughActionListener(ActionEvent ae) {
		msgList =  new ArrayList();
		message = "";
		// Throws ClassCastException when the concrete class is not a SendSCFActionHandler.
		SendSCFActionHandler validationParam=(SendSCFActionHandler)this;
		// Replaces the model created in init with the one the handler reports at this moment.
		mySCFDataModel = validationParam.getSCFDataModelInstance();
		// A null array makes the loop below throw NullPointerException. An empty array leaves
		// every flag false. That path runs the licence pre-check and
		// checkTransmissionLicenceValidation and, if cmdString then matches SEND_SCF, enters the
		// message branch, where every inform step adds nothing.
		EMBaseRule[] ruleResults = builder.evaluateResult(validationParam);


		// One flag per rule ID; a rule absent from the results leaves its flag false.
		boolean wlcelChangeRule = false;
		boolean wizardModeTypeIsFileModeRule = false;
		boolean radioModuleHardwareTypeChangeRule = false;
		boolean piuTypeNotFLEXBUSRule = false;
		boolean omusigProtectingIFNotNullRule = false;
		boolean multipleCheckForInterfaceModeChangeRule = false;
		boolean abisGroomingLicenseIsNotValidRule = false;
		boolean notSentUndoCommAlreadyRule = false;
		boolean emRemotelyOnlineRule = false;
		boolean localSectorHardwareTypeChangeRule = false;
		boolean abisOverIPViolatedRule = false;
		boolean perTRXPowerChangeRule = false;
		boolean pseudoWireInUseRule = false;
		boolean referenceTimeslotsListNotEmptyRule = false;
		boolean modeTypeIsTDMModeRule = false;
		boolean modeTypeIsPWEModeRule = false;
		boolean omusigIntfaceChangedRule = false;
		boolean IsAntlRemovedFromLsectRule = false;
		boolean abisTerminationMONotNullRule = false;
		boolean interfaceTypeChangedRule = false;
		boolean isRMODDeletedRule = false;
		boolean isCompositeCellEnableRule = false;
		boolean isCompositeCellChangeRule = false;
		boolean isRMODAddedRule = false;
		boolean piuTypeChangedRule = false;
		boolean btsUncommissionedAndEMOnlineRule = false;
		boolean isAntlDeletedRule = false;
		boolean inactiveB2CCListNotNullRule = false;
		boolean multipleCheckForPIUModeChangeRule = false;
		boolean loopProtectionIsNotValidRule = false;
		boolean isBCFStateWaitForLAPDRule = false;
		boolean omusigChangedRule = false;
		boolean txPowerPoolingChangeRule = false;
		boolean rfCabSourceChangedRule = false;
		boolean licenseInterfaceLessThanConfiguredTrafficRule = false;
		boolean radioMasterChangeRule = false;
		boolean multipleCheckForEMAppResponseProcessorRule = false;
		boolean anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule = false;
		boolean ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule = false;
		boolean sharedStatusChangeRule = false;
		boolean btsCommissionedEMOnlineAndFallBackDataModelIsNullRule = false;
		boolean downLoadAbisMappingStatusDisabledRule = false;
		boolean synchMasterChangeRule = false;
		boolean commandStringIsSendSCFRule = false;
		boolean inactiveB2CCListNotEmptyRule = false;
		boolean abisSignalTimingChangedRule = false;
		boolean piuModeChangedRule = false;
		boolean allEthernetInterfaceOutOfUseRule = false;
		boolean scfToBeSendAfterUndoCommRule = false;
		boolean modeTypeIsPAoPSNModeRule = false;
		boolean modeTypeIsPAoTDMModeRule = false;
		boolean futureModeTypeIsTDMModeRule=false;
		boolean futureModeTypeIsPAoTDMModeRule=false;
		boolean futureModeTypeIsPAoPSNModeRule=false;
		boolean futureModeTypeIsPWEModeRule=false;
		boolean isLsectDeletedRule=false;
		boolean isMCPAPowerChangedRule=false;
		boolean distanceFromLowFreqChangeRule=false;
		boolean isBtsSyncSourceChanged = false;
		boolean isGPSmoChangedRule = false;
		boolean isTopPhaseChangedRule = false;
		boolean isIpSecModeChangedRule = false;
		boolean isTempSynMasterChangedRule = false;
		boolean isRecommissioningQualifiedFor3RATChangeRule = false;
		boolean isSyncHubPropertyChangedRule = false;
		boolean cablePropagationDelayChangedRule = false;
		boolean isProtectingLinkIDChangedRule = false;
		boolean isNetworkResiliencyChangedRule = false;
		boolean radioModuleProdCodeChangeRule = false;
		boolean lteMoParameterChangeRule = false;
		boolean isLeanGSMChangeRule = false;
		boolean isLeanGSMEnabled = false;
		boolean isBeamListModifiedRule = false;
		boolean loosePhaseSyncModeChangedRule = false;
		boolean lmuPhaseSyncChangedRule = false;
		boolean symmRfAllocEnabledChangedRule = false;
		boolean txrxUsageListChangedRule = false;

		// Most IDs match ignoring case, but those tested with equals must match exactly, such as
		// bSTSyncSourceChangeRule, isRecommissioningQualifiedFor3RATChange and
		// LoosePhaseSyncModeChangedRule. Unknown IDs are ignored, and when an ID appears twice the
		// later result wins.
		for (EMBaseRule rule: ruleResults) {
			String ruleId = rule.getRuleId();
			if ("distanceFromLowFreqChangeRule".equalsIgnoreCase(ruleId)) {
				distanceFromLowFreqChangeRule = rule.getResult();
			} else if ("wlcelChangeRule".equalsIgnoreCase(ruleId)) {
				wlcelChangeRule = rule.getResult();
			} else if ("wizardModeTypeIsFileModeRule".equalsIgnoreCase(ruleId)) {
				wizardModeTypeIsFileModeRule = rule.getResult();
			} else if ("radioModuleHardwareTypeChangeRule".equalsIgnoreCase(ruleId)) {
				radioModuleHardwareTypeChangeRule = rule.getResult();
			} else if ("piuTypeNotFLEXBUSRule".equalsIgnoreCase(ruleId)) {
				piuTypeNotFLEXBUSRule = rule.getResult();
			} else if ("omusigProtectingIFNotNullRule".equalsIgnoreCase(ruleId)) {
				omusigProtectingIFNotNullRule = rule.getResult();
			} else if ("multipleCheckForInterfaceModeChangeRule".equalsIgnoreCase(ruleId)) {
				multipleCheckForInterfaceModeChangeRule = rule.getResult();
			} else if ("abisGroomingLicenseIsNotValidRule".equalsIgnoreCase(ruleId)) {
				abisGroomingLicenseIsNotValidRule = rule.getResult();
			} else if ("notSentUndoCommAlreadyRule".equalsIgnoreCase(ruleId)) {
				notSentUndoCommAlreadyRule = rule.getResult();
			} else if ("emRemotelyOnlineRule".equalsIgnoreCase(ruleId)) {
				emRemotelyOnlineRule = rule.getResult();
			} else if ("localSectorHardwareTypeChangeRule".equalsIgnoreCase(ruleId)) {
				localSectorHardwareTypeChangeRule = rule.getResult();
			} else if ("abisOverIPViolatedRule".equalsIgnoreCase(ruleId)) {
				abisOverIPViolatedRule = rule.getResult();
			} else if ("perTRXPowerChangeRule".equalsIgnoreCase(ruleId)) {
				perTRXPowerChangeRule = rule.getResult();
			} else if ("pseudoWireInUseRule".equalsIgnoreCase(ruleId)) {
				pseudoWireInUseRule = rule.getResult();
			} else if ("referenceTimeslotsListNotEmptyRule".equalsIgnoreCase(ruleId)) {
				referenceTimeslotsListNotEmptyRule = rule.getResult();
			} else if ("modeTypeIsTDMModeRule".equalsIgnoreCase(ruleId)) {
				modeTypeIsTDMModeRule = rule.getResult();
			} else if ("modeTypeIsPWEModeRule".equalsIgnoreCase(ruleId)) {
				modeTypeIsPWEModeRule = rule.getResult();
			} else if ("omusigIntfaceChangedRule".equalsIgnoreCase(ruleId)) {
				omusigIntfaceChangedRule = rule.getResult();
			} else if ("IsAntlRemovedFromLsectRule".equalsIgnoreCase(ruleId)) {
				IsAntlRemovedFromLsectRule = rule.getResult();
			} else if ("abisTerminationMONotNullRule".equalsIgnoreCase(ruleId)) {
				abisTerminationMONotNullRule = rule.getResult();
			} else if ("interfaceTypeChangedRule".equalsIgnoreCase(ruleId)) {
				interfaceTypeChangedRule = rule.getResult();
			} else if ("isRMODDeletedRule".equalsIgnoreCase(ruleId)) {
				isRMODDeletedRule = rule.getResult();
			} else if ("isCompositeCellEnableRule".equalsIgnoreCase(ruleId)) {
				isCompositeCellEnableRule = rule.getResult();
			} else if ("isRMODAddedRule".equalsIgnoreCase(ruleId)) {
				isRMODAddedRule = rule.getResult();
			} else if ("isCompositeCellChangeRule".equalsIgnoreCase(ruleId)) {
				isCompositeCellChangeRule = rule.getResult();
			} else if ("piuTypeChangedRule".equalsIgnoreCase(ruleId)) {
				piuTypeChangedRule = rule.getResult();
			} else if ("btsUncommissionedAndEMOnlineRule".equalsIgnoreCase(ruleId)) {
				btsUncommissionedAndEMOnlineRule = rule.getResult();
			} else if ("isAntlDeletedRule".equalsIgnoreCase(ruleId)) {
				isAntlDeletedRule = rule.getResult();
			} else if ("inactiveB2CCListNotNullRule".equalsIgnoreCase(ruleId)) {
				inactiveB2CCListNotNullRule = rule.getResult();
			} else if ("multipleCheckForPIUModeChangeRule".equalsIgnoreCase(ruleId)) {
				multipleCheckForPIUModeChangeRule = rule.getResult();
			} else if ("loopProtectionIsNotValidRule".equalsIgnoreCase(ruleId)) {
				loopProtectionIsNotValidRule = rule.getResult();
			} else if ("isBCFStateWaitForLAPDRule".equalsIgnoreCase(ruleId)) {
				isBCFStateWaitForLAPDRule = rule.getResult();
			} else if ("omusigChangedRule".equalsIgnoreCase(ruleId)) {
				omusigChangedRule = rule.getResult();
			} else if ("txPowerPoolingChangeRule".equalsIgnoreCase(ruleId)) {
				txPowerPoolingChangeRule = rule.getResult();
			} else if ("rfCabSourceChangedRule".equalsIgnoreCase(ruleId)) {
				rfCabSourceChangedRule = rule.getResult();
			} else if ("licenseInterfaceLessThanConfiguredTrafficRule".equalsIgnoreCase(ruleId)) {
				licenseInterfaceLessThanConfiguredTrafficRule = rule.getResult();
			} else if ("radioMasterChangeRule".equalsIgnoreCase(ruleId)) {
				radioMasterChangeRule = rule.getResult();
			} else if ("multipleCheckForEMAppResponseProcessorRule".equalsIgnoreCase(ruleId)) {
				multipleCheckForEMAppResponseProcessorRule = rule.getResult();
			} else if ("anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule".equalsIgnoreCase(ruleId)) {
				anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule = rule.getResult();
			} else if ("ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule".equalsIgnoreCase(ruleId)) {
				ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule = rule.getResult();
			} else if ("sharedStatusChangeRule".equalsIgnoreCase(ruleId)) {
				sharedStatusChangeRule = rule.getResult();
			} else if ("btsCommissionedEMOnlineAndFallBackDataModelIsNullRule".equalsIgnoreCase(ruleId)) {
				btsCommissionedEMOnlineAndFallBackDataModelIsNullRule = rule.getResult();
			} else if ("downLoadAbisMappingStatusDisabledRule".equalsIgnoreCase(ruleId)) {
				downLoadAbisMappingStatusDisabledRule = rule.getResult();
			} else if ("synchMasterChangeRule".equalsIgnoreCase(ruleId)) {
				synchMasterChangeRule = rule.getResult();
			} else if ("commandStringIsSendSCFRule".equalsIgnoreCase(ruleId)) {
				commandStringIsSendSCFRule = rule.getResult();
			} else if ("inactiveB2CCListNotEmptyRule".equalsIgnoreCase(ruleId)) {
				inactiveB2CCListNotEmptyRule = rule.getResult();
			} else if ("abisSignalTimingChangedRule".equalsIgnoreCase(ruleId)) {
				abisSignalTimingChangedRule = rule.getResult();
			} else if ("piuModeChangedRule".equalsIgnoreCase(ruleId)) {
				piuModeChangedRule = rule.getResult();
			} else if ("allEthernetInterfaceOutOfUseRule".equalsIgnoreCase(ruleId)) {
				allEthernetInterfaceOutOfUseRule = rule.getResult();
			} else if ("scfToBeSendAfterUndoCommRule".equalsIgnoreCase(ruleId)) {
				scfToBeSendAfterUndoCommRule = rule.getResult();
			} else if ("modeTypeIsPAoPSNModeRule".equalsIgnoreCase(ruleId)) {
				modeTypeIsPAoPSNModeRule = rule.getResult();
			} else if ("modeTypeIsPAoTDMModeRule".equalsIgnoreCase(ruleId)) {
				modeTypeIsPAoTDMModeRule = rule.getResult();
			} else if ("futureModeTypeIsTDMModeRule".equalsIgnoreCase(ruleId)) {
				futureModeTypeIsTDMModeRule = rule.getResult();
			} else if ("futureModeTypeIsPAoTDMModeRule".equalsIgnoreCase(ruleId)) {
				futureModeTypeIsPAoTDMModeRule = rule.getResult();
			} else if ("futureModeTypeIsPAoPSNModeRule".equalsIgnoreCase(ruleId)) {
				futureModeTypeIsPAoPSNModeRule = rule.getResult();
			} else if ("futureModeTypeIsPWEModeRule".equalsIgnoreCase(ruleId)) {
				futureModeTypeIsPWEModeRule = rule.getResult();
			} else if ("isLsectDeletedRule".equalsIgnoreCase(ruleId)) {
				isLsectDeletedRule = rule.getResult();
			} else if ("isMCPAPowerChangedRule".equalsIgnoreCase(ruleId)) {
				isMCPAPowerChangedRule = rule.getResult();
			} else if("bSTSyncSourceChangeRule".equals(ruleId)){
				isBtsSyncSourceChanged = rule.getResult();
			} else if("isGPSmoChangedRule".equals(ruleId)){
				isGPSmoChangedRule = rule.getResult();
			} else if ("isTopPhaseChangedRule".equals(ruleId)) {
				isTopPhaseChangedRule = rule.getResult();
			} else if ("isIpSecModeChangedRule".equals(ruleId)) {
				isIpSecModeChangedRule = rule.getResult();
			} else if ("isTempSynMasterChangedRule".equals(ruleId)) {
				isTempSynMasterChangedRule = rule.getResult();
			} else if("isRecommissioningQualifiedFor3RATChange".equals(ruleId)){
				isRecommissioningQualifiedFor3RATChangeRule = rule.getResult();
			} else if("isSyncHubPropertyChangedRule".equals(ruleId)){
				isSyncHubPropertyChangedRule = rule.getResult();
			} else if("cablePropagationDelayChangedRule".equals(ruleId)){
				cablePropagationDelayChangedRule = rule.getResult();
			} else if("isProtectingLinkIDChangedRule".equalsIgnoreCase(ruleId)){
				isProtectingLinkIDChangedRule = rule.getResult();
			} else if("isNetworkResiliencyChangedRule".equals(ruleId)){
				isNetworkResiliencyChangedRule = rule.getResult();
			} else if("radioModuleProdCodeChangeRule".equals(ruleId)){
				radioModuleProdCodeChangeRule = rule.getResult();
			} else if("lteMoParameterChangeRule".equals(ruleId)){
				lteMoParameterChangeRule = rule.getResult();
			} else if ("isLeanGSMChangeRule".equalsIgnoreCase(ruleId)) {
				isLeanGSMChangeRule = rule.getResult();
			} else if ("isLeanGSMEnabled".equalsIgnoreCase(ruleId)) {
				isLeanGSMEnabled = rule.getResult();
			} else if ("isBeamListModifiedRule".equalsIgnoreCase(ruleId)) {
				isBeamListModifiedRule = rule.getResult();
			} else if("LoosePhaseSyncModeChangedRule".equals(ruleId)) {
				loosePhaseSyncModeChangedRule = rule.getResult();
			} else if("LmuPhaseSyncChangedRule".equals(ruleId)) {
				lmuPhaseSyncChangedRule = rule.getResult();
			} else if("symmRfAllocEnabledChangedRule".equalsIgnoreCase(ruleId)) {
				symmRfAllocEnabledChangedRule = rule.getResult();
			} else if("txrxUsageListChangedRule".equalsIgnoreCase(ruleId)) {
				txrxUsageListChangedRule = rule.getResult();
			}
		}
		// Invalid configuration short-circuits the rest. After the three-button popup only the
		// builder's follow-up runs; neither the SEND_SCF branch nor
		// postProcessingSendSCFValidation is reached.
		if (multipleCheckForEMAppResponseProcessorRule) {
			showThreeBtnPopup(EMResourceBundle.getMessage(ResourceBundleType.CANCEL),
					EMResourceBundle.getMessage(ResourceBundleType.SAVE_SCF),
					EMResourceBundle.getMessage(ResourceBundleType.GO_TO_UNDO_COMM),
					String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION)),
					String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK)));
			// With the default builder this ends up in
			// postProcessingInvalidConfIndicationValidation.
			builder.postProcessingInvalidConfIndicationValidation1(cmdString);
		} else {
			// The two branches below share their structure and differ only in how an OMU-SIG
			// protecting interface is checked against loop protection.
			if (notSentUndoCommAlreadyRule) {
				preProcessingCheckForLicenceViolationFileModeValidation();
				// Hooks may change cmdString, so the flag is derived again from its current text
				// after each hook.
				commandStringIsSendSCFRule = cmdString.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
				if (wizardModeTypeIsFileModeRule) {
					preProcessingWizardModeTypeIsFileMode();
					commandStringIsSendSCFRule = cmdString.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
					// PWE mode skips the licence, timeslot and B2CC checks; only the Abis-over-IP
					// check in processPWEMode runs.
					if (modeTypeIsPWEModeRule) {
						commandStringIsSendSCFRule = processPWEMode(
								abisOverIPViolatedRule,
								pseudoWireInUseRule);
					} else {
						// Non-PWE file mode gathers cause/consequence pairs from several checks
						// and shows one combined confirmation at the end.
						processLicenseInterface(
								piuTypeNotFLEXBUSRule,
								licenseInterfaceLessThanConfiguredTrafficRule,
								downLoadAbisMappingStatusDisabledRule);
						// The timeslot and loop-protection checks apply only when an Abis
						// termination object exists.
						if (abisTerminationMONotNullRule) {
							if (omusigProtectingIFNotNullRule) {
								// Here an invalid loop protection is reported once. The timeslot
								// scan runs only when loop protection is valid, and then adds
								// nothing.
								processOmusigProtecting(
										referenceTimeslotsListNotEmptyRule,
										loopProtectionIsNotValidRule);
							} else {
								processReferenceTimeslots(
										referenceTimeslotsListNotEmptyRule,
										loopProtectionIsNotValidRule);
							}
						}
						processInactiveB2CCList(
								abisGroomingLicenseIsNotValidRule,
								inactiveB2CCListNotNullRule,
								inactiveB2CCListNotEmptyRule);

						// Gives the subclass the chance to build causeConsequenceMsg from the
						// collected pairs before it is tested.
						processingForCauseConsequenceMsgAddition();
						if (!causeConsequenceMsg.equals("")) {
							// The popup's answer goes into cmdString, but the SEND_SCF gate below
							// still uses the flag computed before this popup.
							cmdString = showConfirmationPopup(
									EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),
									EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),	
									EMResourceBundle.getMessage(ResourceBundleType.CANCEL),
									causeConsequenceMsg,EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
						}
					}
				} else {
					// Outside file mode only the transmission licence check runs, and no
					// cause/consequence popup is shown.
					checkTransmissionLicenceValidation();
					commandStringIsSendSCFRule = cmdString.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
				}
			} else {
				preProcessingCheckForLicenceViolationFileModeValidation();
				commandStringIsSendSCFRule = cmdString
						.equalsIgnoreCase(EMResourceBundle
								.getMessage(ResourceBundleType.SEND_SCF));
				if (wizardModeTypeIsFileModeRule) { // WizardModeType ==
					// WizardModeType.FILE_MODE
					preProcessingWizardModeTypeIsFileMode();
					commandStringIsSendSCFRule = cmdString
							.equalsIgnoreCase(EMResourceBundle
									.getMessage(ResourceBundleType.SEND_SCF));
					if (modeTypeIsPWEModeRule) { // modeType ==
						// ModeType.PWE_MODE
						commandStringIsSendSCFRule = processPWEMode(
								abisOverIPViolatedRule, pseudoWireInUseRule);
					} else {
						processLicenseInterface(
								piuTypeNotFLEXBUSRule,
								licenseInterfaceLessThanConfiguredTrafficRule,
								downLoadAbisMappingStatusDisabledRule);
						if (abisTerminationMONotNullRule) {
							if (omusigProtectingIFNotNullRule) {
								// Unlike the other branch, an invalid loop protection is reported
								// once here and again for each protecting timeslot. With two
								// reference items that both have an extra protecting SB, three
								// identical pairs are added.
								if (loopProtectionIsNotValidRule) {
									addCauseConsequenceMsg(
											EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION),
											EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
								}
								if (loopProtectionIsNotValidRule) {// check for ABIS
									// Signaling Direct
									// Protection Violation
									processReferenceTimeslots(
											referenceTimeslotsListNotEmptyRule,
											loopProtectionIsNotValidRule);
								}
							} else {
								processReferenceTimeslots(
										referenceTimeslotsListNotEmptyRule,
										loopProtectionIsNotValidRule);
							}
						}

						// Same cross-connection check as in the branch above.
						processInactiveB2CCList(
								abisGroomingLicenseIsNotValidRule,
								inactiveB2CCListNotNullRule,
								inactiveB2CCListNotEmptyRule);

						processingForCauseConsequenceMsgAddition();
						if (!causeConsequenceMsg
								.equals("")) {
							// Same combined confirmation as in the branch above; the gate flag is
							// not recomputed after it.
							cmdString = showConfirmationPopup(
									EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),
									EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),	
									EMResourceBundle.getMessage(ResourceBundleType.CANCEL),
									causeConsequenceMsg,EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
						}
					}
				} else {
					checkTransmissionLicenceValidation();
					commandStringIsSendSCFRule = cmdString
							.equalsIgnoreCase(EMResourceBundle
									.getMessage(ResourceBundleType.SEND_SCF));
				}
			}

			// Send path, entered only when the latest cmdString check matched SEND_SCF. Exactly
			// one of four outcome branches follows, tested in this order: null fallback model,
			// send after undo-comm, uncommissioned BTS online, and otherwise the recommission
			// messages.
			if (commandStringIsSendSCFRule) {

				postProcessingCommandStringIsSendSCFValidation();
				if (btsCommissionedEMOnlineAndFallBackDataModelIsNullRule) {
					// Asks for recommissioning because the fallback model is null; the answer
					// written to cmdString decides result through
					// postProcessingFallBackDataModelIsNull.
					cmdString = showConfirmationPopup(
							EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
							EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
							EMResourceBundle.getMessage(ResourceBundleType.NULL_FALLBACK),
							EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
					result = postProcessingFallBackDataModelIsNull(cmdString);

				} else if (scfToBeSendAfterUndoCommRule) {
					result = postProcessingAskForConfirmationIncaseOfReset();
				} else if (btsUncommissionedAndEMOnlineRule) {

					result = postProcessingPIUTypeChanged();

				} else {
					// Collect a message for every change that needs recommissioning
					informEmRemoteOnlineRule(emRemotelyOnlineRule,modeTypeIsPWEModeRule,
							anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule,ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule,allEthernetInterfaceOutOfUseRule);

					// The inform calls run in a fixed order, which fixes the order in which their
					// texts reach addMsg. The OMU-SIG, remote-online and PIU-mode steps add text
					// without setting the alert title.
					informDistanceFromLowFreqChange(distanceFromLowFreqChangeRule);

					informOmusigChanged(omusigChangedRule);

					informEmRemoteOnline(emRemotelyOnlineRule,omusigIntfaceChangedRule,omusigChangedRule);

					informPiuTypeChanged(piuTypeChangedRule);

					informBCFStateWaitForAPD(isBCFStateWaitForLAPDRule);

					informAntDeleted(isAntlDeletedRule);

					informCompositeCellChange(isRMODDeletedRule,isCompositeCellEnableRule,isCompositeCellChangeRule,isRMODAddedRule);

					informLeanGSMCellChange(isLeanGSMChangeRule, isBeamListModifiedRule, isLeanGSMEnabled);

					informSymmTrxAllocationChange(symmRfAllocEnabledChangedRule, txrxUsageListChangedRule);

					informAntlRemovedFromLsect(IsAntlRemovedFromLsectRule);

					informLsectDeleted(isLsectDeletedRule);

					informInterfaceTypeChanged(interfaceTypeChangedRule);

					informRfCabSourceChanged(rfCabSourceChangedRule);

					informAbisSignalTimingChanged(abisSignalTimingChangedRule);

					informSynchMasterChange(synchMasterChangeRule);

					informRadioMasterChange(radioMasterChangeRule);

					informSharedStatusChange(sharedStatusChangeRule);

					informWlcelChange(wlcelChangeRule);

					informPerTRXPowerChange(perTRXPowerChangeRule);

					informTxPowerPoolingChange(txPowerPoolingChangeRule);

					informRadioModuleHardwareChange(radioModuleHardwareTypeChangeRule);

					informLocalSectorHardwareTypeChange(localSectorHardwareTypeChangeRule);

					informMCPAPowerChanged(isMCPAPowerChangedRule);

					informGPSmoChangedRule(isGPSmoChangedRule);

					informTopPhaseChangedRule(isTopPhaseChangedRule);

					informIpSecModeChangedRule(isIpSecModeChangedRule);

					informTempSynMasterChangedRule(isTempSynMasterChangedRule);

					informBTSSyncSourceChangeRule(isBtsSyncSourceChanged);

					inform3RATStatusChange(isRecommissioningQualifiedFor3RATChangeRule);

					informCablePropagationDelayChanged(cablePropagationDelayChangedRule);

					informSyncHubPropertyChanged(isSyncHubPropertyChangedRule);

					informProtectingLinkIDChanged(isProtectingLinkIDChangedRule);

					informNWResiliencyChanged(isNetworkResiliencyChangedRule);

					informRadioModuleProdCodeChange(radioModuleProdCodeChangeRule);

					informLteParamsChange(lteMoParameterChangeRule);

					informLmuPhaseSyncChange(lmuPhaseSyncChangedRule);
					informLoosePhaseSyncModeChange(loosePhaseSyncModeChangedRule);

					// The general path of informFromMessageList sets the RECOMMISSION title later,
					// so PIU mode texts are also shown under it.
					processPiuModeChange(modeTypeIsTDMModeRule,
							modeTypeIsPWEModeRule,
							piuModeChangedRule,
							modeTypeIsPAoPSNModeRule,
							modeTypeIsPAoTDMModeRule,
							futureModeTypeIsTDMModeRule,
							futureModeTypeIsPAoTDMModeRule,
							futureModeTypeIsPAoPSNModeRule,
							futureModeTypeIsPWEModeRule);

					// Must run before informFromMessageList, which looks for this disconnect text
					// to decide whether to add the reset line.
					processEmRemotelyOnline(emRemotelyOnlineRule,omusigChangedRule);

					informFromMessageList(emRemotelyOnlineRule);

					// postProcessingWarningMsg receives cmdString as any recommission popup left
					// it, or unchanged when no popup opened.
					if (isTrue) {
						postProcessingWarningMsg(cmdString);
					}

				}

				// result is whatever the chosen outcome branch set; the message branch leaves the
				// previous value.
				postProcessingSendSCFValidation(result);
			}
		}
	}

	/**
	 * Adds the sync source text, requests the RECOMMISSION title and button, and logs the change
	 * at error level.
	 */
	private void informBTSSyncSourceChangeRule(
			boolean isBtsSyncSourceChangeRule)
	{
		if (isBtsSyncSourceChangeRule)
		{
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.COMM_SSI_BTS_SYNC_SOURCE_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle
							.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
			EMLogger.logError("isBtsSyncSourceChanged = true");
		}
	}

	/**
	 * Adds the ToP phase text with the RECOMMISSION title and button.
	 */
	private void informTopPhaseChangedRule(boolean isTopPhaseChangedRule) {
		if (isTopPhaseChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.TOP_PHASE_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}
	/**
	 * Adds the IPsec mode text with the RECOMMISSION title and button.
	 */
	private void informIpSecModeChangedRule(boolean isIpSecModeChangedRule) {
		if (isIpSecModeChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.IPSEC_MODE_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}
	/**
	 * Adds the temporary sync master text with the RECOMMISSION title and button.
	 */
	private void informTempSynMasterChangedRule(boolean isTempSynMasterChangedRule) {
		if(isTempSynMasterChangedRule){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.TEMP_SYNC_MASTER_LABEL));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}
	/**
	 * Receives the sync hub property flag from the validation, whatever the parameter's name, and
	 * adds the direct-forward text.
	 */
	private void informSyncHubPropertyChanged(boolean isTempSynMasterChangedRule) {
		if(isTempSynMasterChangedRule){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the protecting link ID text with the RECOMMISSION title and button.
	 */
	private void informProtectingLinkIDChanged(boolean isProtectingLinkIDChangedRule) {
		if(isProtectingLinkIDChangedRule){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.PROTECTING_LINK_ID_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the cable propagation delay text with the RECOMMISSION title and button.
	 */
	private void informCablePropagationDelayChanged(boolean isChanged) {
		if(isChanged){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.CABLE_PROPAGATION_DELAY_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Applies only when the element is remotely online in PWE mode. It adds at most one text,
	 * chosen in this order: all interfaces out of use, any interface out of use with no tunnel
	 * detected, then the tunnel-carrying interface. For example, with both the all and any flags
	 * true, only the all-interfaces text is added. No title is set.
	 */
	private void informEmRemoteOnlineRule(boolean emRemotelyOnlineRule,boolean modeTypeIsPWEModeRule, 
			boolean anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule, 
			boolean ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule, boolean allEthernetInterfaceOutOfUseRule) {
		if (emRemotelyOnlineRule && modeTypeIsPWEModeRule) {
			// separate message for each condition
			if (allEthernetInterfaceOutOfUseRule) {
				addMsg(EMResourceBundle
						.getMessage(ResourceBundleType.ALL_ETHERNET_INTERFACE_OUTOFUSE));
			} else if (anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule) {
				addMsg(EMResourceBundle
						.getMessage(ResourceBundleType.ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED));
			} else if (ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule) {
				addMsg(EMResourceBundle
						.getMessage(ResourceBundleType.ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE));
			}
		}
	}

	/**
	 * An OMU-SIG location change outranks the interface change, so with both true only the
	 * location text is added. Nothing is added unless the element is remotely online.
	 */
	private void informEmRemoteOnline(boolean emRemotelyOnlineRule, boolean omusigIntfaceChangedRule, boolean omusigChangedRule) {
		if (emRemotelyOnlineRule) {
			if (omusigChangedRule) {
				addMsg(EMResourceBundle.getMessage(ResourceBundleType.COMM_OMUSIG_LOC_CHANGED_IN_REMOTE_STR));
			} else if(omusigIntfaceChangedRule){
				addMsg(EMResourceBundle.getMessage(ResourceBundleType.COMM_OMUSIG_INT_FACE_OUTOF_USE_IN_REMOTE));
			}
		}
	}

	/**
	 * Priority runs composite cell change, then composite cell enabled, then RMOD deleted. With
	 * composite cells enabled, an RMOD add or delete reports a node ID change instead. For
	 * example, enabled plus deleted gives NODE_ID_CHANGED rather than RMOD_DELETED, and enabled
	 * with neither gives nothing. An RMOD added alone also adds nothing.
	 */
	private void informCompositeCellChange(boolean isRMODDeletedRule, boolean isCompositeCellEnableRule,
			boolean isCompositeCellChangeRule, boolean isRMODAddedRule) {
		if (isCompositeCellChangeRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		} else if (isCompositeCellEnableRule) {
			if (isRMODDeletedRule || isRMODAddedRule) {
				addMsg (EMResourceBundle.getMessage(ResourceBundleType.NODE_ID_CHANGED));
				setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
						EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
			}
		} else if (isRMODDeletedRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.RMOD_DELETED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * A lean GSM change outranks a beam list edit, and a beam list edit counts only while lean GSM
	 * is enabled.
	 */
	private void informLeanGSMCellChange(boolean isLeanGSMChangeRule, boolean isBeamListModifiedRule,
			boolean isLeanGSMEnabled) {
		if (isLeanGSMChangeRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		} else if (isLeanGSMEnabled && isBeamListModifiedRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.BEAM_LIST_MODIFIED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * The enable change outranks a TX/RX usage list change, so at most one text is added.
	 */
	private void informSymmTrxAllocationChange(boolean symmRfAllocEnabledChangedRule,
			boolean txrxUsageListChangedRule) {
		if (symmRfAllocEnabledChangedRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.SYMM_RF_ALLOC_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		} else if (txrxUsageListChangedRule) {
			addMsg (EMResourceBundle.getMessage(ResourceBundleType.TXRX_USAGE_LIST_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Chooses the popup from msgList. A list holding exactly the OMU-SIG location text gets its
	 * own popup, titled with the OMU-SIG allocation text and with SEND_SCF as the yes button. Any
	 * other non-empty list gets the warning, an optional reset line and the question, then a
	 * RECOMMISSION popup. An empty list shows nothing and leaves cmdString as it was.
	 */
	private void informFromMessageList(boolean emRemotelyOnlineRule) {
		// When only the OMU-SIG location is changed, a separate message is shown
		if (msgList.size() == 1 && (msgList
				.contains(EMResourceBundle
						.getMessage(ResourceBundleType.OMUSIG_LOCATION_CHANGE)))) {
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.OMUSIG_ALLOC_TITLE),EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
			ProcessingForAddingMsg();
			cmdString=showConfirmationPopup(alertTitle, actionButtonYes,EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
					message,		EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
			// Cleared once shown, so the texts are not counted again if this method runs before
			// the next reset.
			msgList.clear();
		} else if (msgList.size() > 0) {
			addMsg(EMResourceBundle
					.getMessage(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR));

			// Example: with the OMU-SIG location text, the remote location text and the disconnect
			// text in msgList, the size is three, so this path runs, and the reset line is skipped
			// because the disconnect text is present.
			if (emRemotelyOnlineRule
					&& !msgList
					.contains(EMResourceBundle
							.getMessage(ResourceBundleType.COMM_RECOMM_DISCONNECT_IN_REMOTE_STR))) {
				addMsg(EMResourceBundle
						.getMessage(ResourceBundleType.COMM_RECOMMISSION_RESET));
			}
			addMsg(EMResourceBundle
					.getMessage(ResourceBundleType.COMM_RECOMMISSION_QUES));

			setAlertAndactionButtonYesTitle(
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

			// Runs before the popup, which reads message, alertTitle and actionButtonYes.
			ProcessingForAddingMsg();
			cmdString=showConfirmationPopup(alertTitle, actionButtonYes,EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
					message,		EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
			msgList.clear();
		}
	}

	/**
	 * Adds the network resiliency text with the RECOMMISSION title and button.
	 */
	private void informNWResiliencyChanged(boolean isChanged) {
		if(isChanged){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.NW_RESILIENCY_ENABLED_DISABLED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * This text and the LMU phase text below come from ResourceBundleTypeSuper keys, not from
	 * ResourceBundleType.
	 */
	private void informLoosePhaseSyncModeChange(boolean isChanged) {
		if(isChanged){
			addMsg(EMResourceBundle.getMessage(ResourceBundleTypeSuper.LPS_MODE_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	private void informLmuPhaseSyncChange(boolean isChanged) {
		if(isChanged){
			addMsg(EMResourceBundle.getMessage(ResourceBundleTypeSuper.LMU_PHASE_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the disconnect text only when the element is remotely online and the OMU-SIG location
	 * changed.
	 */
	private void processEmRemotelyOnline(boolean emRemotelyOnlineRule,boolean omusigChangedRule) {
		if (emRemotelyOnlineRule && omusigChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.COMM_RECOMM_DISCONNECT_IN_REMOTE_STR));
		}
	}

	/**
	 * Acts only on a PIU mode change. The current mode is tested in the order TDM, PWE, PAoTDM,
	 * PAoPSN, and the first true one picks which future modes are checked. Example: current TDM
	 * with future PAoPSN adds TRS_PIU_MODE_CHANGE_FROM_TDM_TO_PAoPSN. A future mode equal to the
	 * current one, or no future flag set, adds nothing.
	 */
	private void processPiuModeChange(boolean modeTypeIsTDMModeRule,
			boolean modeTypeIsPWEModeRule,
			boolean piuModeChangedRule,
			boolean modeTypeIsPAoPSNModeRule,
			boolean modeTypeIsPAoTDMModeRule,
			boolean futureModeTypeIsTDMModeRule,
			boolean futureModeTypeIsPAoTDMModeRule,
			boolean futureModeTypeIsPAoPSNModeRule,
			boolean futureModeTypeIsPWEModeRule) {
		if (piuModeChangedRule) {
			if (modeTypeIsTDMModeRule) {
				if (futureModeTypeIsPWEModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM));
				} else if (futureModeTypeIsPAoTDMModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM_TO_PAoTDM));
				} else if (futureModeTypeIsPAoPSNModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM_TO_PAoPSN));
				}

			} else if (modeTypeIsPWEModeRule) {
				if (futureModeTypeIsTDMModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE));
				} else if (futureModeTypeIsPAoTDMModeRule){
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE_TO_PAoTDM));
				} else if (futureModeTypeIsPAoPSNModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE_TO_PAoPSN));
				}

			} else if (modeTypeIsPAoTDMModeRule) {
				if (futureModeTypeIsTDMModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoTDM_TO_TDM));
				} else if(futureModeTypeIsPWEModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoTDM_TO_PWE));
				} else if(futureModeTypeIsPAoPSNModeRule){
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoTDM_TO_PAoPSN));
				}

			}  else if (modeTypeIsPAoPSNModeRule) {
				if(futureModeTypeIsTDMModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_TDM));
				} else if(futureModeTypeIsPAoTDMModeRule){
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_PAoTDM));
				} else if(futureModeTypeIsPWEModeRule) {
					addMsg(EMResourceBundle
							.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_PWE));
				}
			}
		}
	}

	/**
	 * Appends the set's toString, giving the label followed by something like [1, 3]. HashSet
	 * order is not fixed, and an empty set yields [].
	 */
	private void informLocalSectorHardwareTypeChange(
			boolean localSectorHardwareTypeChangeRule) {

		String msg = "";
		if (localSectorHardwareTypeChangeRule) {

			msg =EMResourceBundle.getMessage(ResourceBundleType.LSECT_HWTYPE_CHANGED_STRING)+hwTypeChangedLsectIDSet.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Same pattern as the local sector message, listing hwTypeChangedRMODIDSet.
	 */
	private void informRadioModuleHardwareChange(
			boolean radioModuleHardwareTypeChangeRule) {

		String msg = "";
		if (radioModuleHardwareTypeChangeRule) {

			msg = EMResourceBundle.getMessage(ResourceBundleType.RMOD_HWTYPE_CHANGED_STRING)+hwTypeChangedRMODIDSet.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Same pattern, listing prodCodeChangedRMODIDSet.
	 */
	private void informRadioModuleProdCodeChange(boolean radioModuleProdCodeChangeRule) {

		String msg = "";
		if (radioModuleProdCodeChangeRule) {

			msg = EMResourceBundle.getMessage(ResourceBundleType.RMOD_PRODCODE_CHANGED_STRING)+prodCodeChangedRMODIDSet.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Unlike the neighbouring messages, no ID list is appended.
	 */
	private void informLteParamsChange(boolean lteParamsChangedRule) {
		String msg = "";
		if (lteParamsChangedRule) {

			msg = EMResourceBundle.getMessage(ResourceBundleType.LTE_PARAMS_CHANGED_STRING);
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * A trailing space follows the bracketed ID list.
	 */
	private void informTxPowerPoolingChange(boolean txPowerPoolingChangeRule) {
		if(txPowerPoolingChangeRule){
			String msg = "";
			msg =  EMResourceBundle.getMessage(ResourceBundleType.LSECT_TXPOWERPOOLING)+txPowerPoolingLSectIDSet.toString()+" ";
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * A space separates the label from the bracketed set here, unlike most other ID messages.
	 */
	private void informMCPAPowerChanged(boolean isMCPAPowerChangeRule){
		String msg="";
		if(isMCPAPowerChangeRule){

			msg = EMResourceBundle.getMessage(ResourceBundleType.MCPA_POWER_CHANGED)+" "+hwTypeChangedRMODMCPASet.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}

	}

	/**
	 * Lists the IDs in localSectorIDSet after the per-TRX power label.
	 */
	private void informPerTRXPowerChange(boolean perTRXPowerChangeRule) {
		String msg = "";
		if (perTRXPowerChangeRule) {
			msg = EMResourceBundle.getMessage(ResourceBundleType.LSECT_PERTRXPOWER)+localSectorIDSet.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Adds the WLCEL text with the RECOMMISSION title and button.
	 */
	private void informWlcelChange(boolean wlcelChangeRule) {
		if (wlcelChangeRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.WLCEL_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Uses an ArrayList, so the IDs keep insertion order and may repeat.
	 */
	private void informSharedStatusChange(boolean sharedStatusChangeRule) {
		// Add the message if Shared Status changed
		if(sharedStatusChangeRule){
			String msg = "";
			msg = EMResourceBundle
					.getMessage(ResourceBundleType.FRM_SHARED_STATUS_CHANGED) + sharedStatusChangedFRMIdList.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(
					EMResourceBundle
					.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Lists changedLinkIds, which keeps insertion order and may hold duplicates.
	 */
	private void informRadioMasterChange(boolean radioMasterChangeRule) {
		// Recommissioning is needed when Radio Master for CH Link is changed
		String msg="";
		if(radioMasterChangeRule){
			msg =  EMResourceBundle.getMessage(ResourceBundleType.RADIOMASTER_CHANGED)+changedLinkIds.toString();
			addMsg(msg);
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Adds the sync master role text with the RECOMMISSION title and button.
	 */
	private void informSynchMasterChange(boolean synchMasterChangeRule) {
		if (synchMasterChangeRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.SYNC_MASTER_ROLE));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	/**
	 * Adds the Abis signal timing text with the RECOMMISSION title and button.
	 */
	private void informAbisSignalTimingChanged(boolean abisSignalTimingChangedRule) {
		if (abisSignalTimingChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.TRS_ABIS_SIGNAL_TIMING));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

		}
	}

	private void informRfCabSourceChanged(boolean rfCabSourceChangedRule) {
		// Recommissioning is needed when RF Cabinet Source is changed 
		if (rfCabSourceChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.RF_CAB_SRC));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the interface type text with the RECOMMISSION title and button.
	 */
	private void informInterfaceTypeChanged(boolean interfaceTypeChangedRule) {
		if (interfaceTypeChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.INTERFACE_TYPE));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the local sector deletion text with the RECOMMISSION title and button.
	 */
	private void informLsectDeleted(boolean isLsectDeletedRule) {
		if (isLsectDeletedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.LSECT_DELETED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}

	}

	/**
	 * Adds the ANTL-removed-from-LSECT text with the RECOMMISSION title and button.
	 */
	private void informAntlRemovedFromLsect(boolean IsAntlRemovedFromLsectRule) {
		if (IsAntlRemovedFromLsectRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.ANTL_REMOVED_FROM_LSECT));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the ANTL deletion text with the RECOMMISSION title and button.
	 */
	private void informAntDeleted(boolean isAntlDeletedRule) {
		if (isAntlDeletedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.ANTL_DELETED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the BCF wait-for-LAPD text with the RECOMMISSION title and button.
	 */
	private void informBCFStateWaitForAPD(boolean isBCFStateWaitForLAPDRule) {
		if (isBCFStateWaitForLAPDRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.BCF_STATE_WAIT_FOR_LAPD));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the PIU type text with the RECOMMISSION title and button.
	 */
	private void informPiuTypeChanged(boolean piuTypeChangedRule) {
		if (piuTypeChangedRule) {
			addMsg(EMResourceBundle
					.getMessage(ResourceBundleType.TRS_PIU_TYPE));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the OMU-SIG location text without setting a title. When it is the only entry,
	 * informFromMessageList shows the dedicated OMU-SIG popup.
	 */
	private void informOmusigChanged(boolean omusigChangedRule) {
		if (omusigChangedRule) {
			addMsg(	EMResourceBundle.getMessage(ResourceBundleType.OMUSIG_LOCATION_CHANGE));
		} 
	}

	private void informDistanceFromLowFreqChange(boolean distanceFromLowFreqChangeRule){
		// Recommission is needed when distance from low frequency band changes
		if(distanceFromLowFreqChangeRule){
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.DISTANCE_FROM_LOW_FREQ_CHANGE));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Adds the GPS parameter text with the RECOMMISSION title and button.
	 */
	private void informGPSmoChangedRule(boolean isGPSmoChangedRule) {
		if (isGPSmoChangedRule) {
			addMsg(EMResourceBundle.getMessage(ResourceBundleType.COMM_GPS_PARAMETER_CHANGED));
			setAlertAndactionButtonYesTitle(EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

	/**
	 * Reports a licence shortfall only when the PIU type is not FLEXBUS; the Abis mapping download
	 * flag then picks the consequence text.
	 */
	private void processLicenseInterface(boolean piuTypeNotFLEXBUSRule,
			boolean licenseInterfaceLessThanConfiguredTrafficRule,
			boolean downLoadAbisMappingStatusDisabledRule) {
		if (licenseInterfaceLessThanConfiguredTrafficRule) {
			if (piuTypeNotFLEXBUSRule) {// check for piuType
				// !=PiuType.FLEX_BUS
				processPiuTypeNotFLEXBUSRule(downLoadAbisMappingStatusDisabledRule);
			}
		}
	}

	/**
	 * Adds the cross-connection pair only when all three flags hold: list not null, list not empty
	 * and grooming licence invalid.
	 */
	private void processInactiveB2CCList(
			boolean abisGroomingLicenseIsNotValidRule,
			boolean inactiveB2CCListNotNullRule,
			boolean inactiveB2CCListNotEmptyRule) {
		if (inactiveB2CCListNotNullRule) {
			if (inactiveB2CCListNotEmptyRule) {
				if (abisGroomingLicenseIsNotValidRule) {
					addCauseConsequenceMsg(
							EMResourceBundle.getMessage(ResourceBundleType.CROSS_CONNECTION_VIOLATION),
							EMResourceBundle.getMessage(ResourceBundleType.CROSS_CONN_CAUSE));
				}
			}
		}
	}

	/**
	 * With loop protection invalid, one pair is added and no timeslot scan runs. With it valid,
	 * the scan runs, but the false flag passed on means it adds nothing.
	 */
	private void processOmusigProtecting(
			boolean referenceTimeslotsListNotEmptyRule,
			boolean loopProtectionIsNotValidRule) {
		if (loopProtectionIsNotValidRule) {
			//We need loop protection for omusig protection also
			addCauseConsequenceMsg(
					EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION),
					EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
		}else{
			processReferenceTimeslots( referenceTimeslotsListNotEmptyRule,loopProtectionIsNotValidRule);
		}
	}

	/**
	 * The cause text is the same either way. Disabled download picks
	 * CONFIGURATIONS_ADDITIONALLICENCE, otherwise CONFIGURATIONS_ADDITIONALLICENCERISK.
	 */
	private void processPiuTypeNotFLEXBUSRule(
			boolean downLoadAbisMappingStatusDisabledRule) {
		if (downLoadAbisMappingStatusDisabledRule) {
			addCauseConsequenceMsg(
					EMResourceBundle.getMessage(ResourceBundleType.INTERFACES_CONFIGURED),
					EMResourceBundle.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCE));
		} else {
			addCauseConsequenceMsg(
					EMResourceBundle.getMessage(ResourceBundleType.INTERFACES_CONFIGURED),
					EMResourceBundle.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCERISK));
		}
	}

	/**
	 * Adds one pair for each non-null refList item that has a non-null extra protecting SB, while
	 * loop protection is invalid. An empty refList adds nothing even when the not-empty rule is
	 * true.
	 */
	private void processReferenceTimeslots(boolean referenceTimeslotsListNotEmptyRule,
	boolean loopProtectionIsNotValidRule){
		if (referenceTimeslotsListNotEmptyRule) {// check for
			// referenceTimeslotsListNotEmpty
			for (ReferenceTimeslotsItem myReferenceTimeslotsItem : refList) {
				if (myReferenceTimeslotsItem != null) {
					if (myReferenceTimeslotsItem.getMyExtraProtectingSB() != null) {
						if (loopProtectionIsNotValidRule) {
							addCauseConsequenceMsg(
									EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION),
									EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Runs the PWE hook and captures the SEND_SCF match from cmdString. If a pseudowire is in use
	 * and Abis over IP is violated, it then shows a confirmation. The returned flag reflects
	 * cmdString before that popup; the answer only updates cmdString.
	 */
	private boolean processPWEMode(boolean abisOverIPViolatedRule, boolean pseudoWireInUseRule){
		postProcessingModeTypeIsPWEMode();
		boolean commandStringIsSendSCFRule = cmdString
				.equalsIgnoreCase(EMResourceBundle
						.getMessage(ResourceBundleType.SEND_SCF));
		if (pseudoWireInUseRule) {
			if (abisOverIPViolatedRule) {
				cmdString = showConfirmationPopup(
						EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),
						EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF),
						EMResourceBundle.getMessage(ResourceBundleType.CANCEL),
						EMResourceBundle.getMessage(ResourceBundleType.ABIS_OVER_IP_VIOLATION),
						EMResourceBundle.getMessage(ResourceBundleType.SEND_SCF));
			}
		}
		
		return commandStringIsSendSCFRule;
	}

	/**
	 * The handler gets its data model and rule results through this interface and hands off the
	 * invalid-configuration case.
	 */
	interface ISendSCFActionHandlerBuilder{
		SCFDataModel getNewSCFDataModelInstance();
		EMBaseRule[] evaluateResult(SendSCFActionHandler validationParam);
		void postProcessingInvalidConfIndicationValidation1(String cmdString);
		/**
		 * Returns the raw msgList of the handler.
		 */
		public ArrayList getmsgList() ;
	}

	/**
	 * An inner, non-static class, so it reads the enclosing handler's msgList and calls that
	 * handler's abstract hook directly.
	 */
	class SendSCFActionHandlerBuilder implements ISendSCFActionHandlerBuilder{

		@Override
		public SCFDataModel getNewSCFDataModelInstance() {
			return new SCFDataModel();
		}

		@Override
		public EMBaseRule[] evaluateResult(SendSCFActionHandler validationParam) {
			// Creates a new validator on each call and evaluates the rules against the handler
			// passed in.
			InvalidConfIndicationValidation myInvalidConfIndicationValidation = new InvalidConfIndicationValidation();
			return myInvalidConfIndicationValidation.evaluateResult(validationParam);
		}

		@Override
		public void postProcessingInvalidConfIndicationValidation1(String cmdString) {
			postProcessingInvalidConfIndicationValidation(cmdString);
		}

		@Override
		public ArrayList getmsgList() {
			return msgList;
		}
	}
	/**
	 * Adds the 3RAT recommission text with the RECOMMISSION title and button when the qualifying
	 * rule is true.
	 */
	private void inform3RATStatusChange(
			boolean isRecommissioningQualifiedFor3RATChangeRule)
	{
		if (isRecommissioningQualifiedFor3RATChangeRule)
		{
			addMsg(EMResourceBundle
					.getMessage(ResourceBundleType.RECOMMISSIONING_3RAT_CHANGE));
			setAlertAndactionButtonYesTitle(
					EMResourceBundle
							.getMessage(ResourceBundleType.RECOMMISSION),
					EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
		}
	}

}
