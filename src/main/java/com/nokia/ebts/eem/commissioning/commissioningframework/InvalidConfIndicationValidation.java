/*
 * Collects the outcome of each pre-send rule for a SendSCFActionHandler into one EMBaseRule array.
 * The single method creates each rule object and passes it the same handler. It appends the whole
 * array that rule returns, so a rule may add zero, one or several entries. The class holds no
 * fields, and the handler is the only input the rules share. One rule runs only for the automatic
 * handler subtype. The length of the result therefore depends both on what each rule yields and on
 * the handler's runtime type.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.AbisGroomingLicenseIsNotValidRule;
import com.nokia.ebts.eem.common.rule.AbisOverIPViolatedRule;
import com.nokia.ebts.eem.common.rule.AbisSignalTimingChangedRule;
import com.nokia.ebts.eem.common.rule.AbisTerminationMONotNullRule;
import com.nokia.ebts.eem.common.rule.AllEthernetInterfaceOutOfUseRule;
import com.nokia.ebts.eem.common.rule.AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule;
import com.nokia.ebts.eem.common.rule.BSTSyncSourceChangeRule;
import com.nokia.ebts.eem.common.rule.BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule;
import com.nokia.ebts.eem.common.rule.CablePropagationDelayChangedRule;
import com.nokia.ebts.eem.common.rule.CommandStringIsSendSCFRule;
import com.nokia.ebts.eem.common.rule.DistanceFromLowFreqChangeRule;
import com.nokia.ebts.eem.common.rule.DownLoadAbisMappingStatusDisabledRule;
import com.nokia.ebts.eem.common.rule.EMRemotelyOnlineRule;
import com.nokia.ebts.eem.common.rule.EthernetInterfaceCarryingPseudowireTunnelOutOfUseRule;
import com.nokia.ebts.eem.common.rule.FutureModeTypeIsPAoPSNModeRule;
import com.nokia.ebts.eem.common.rule.FutureModeTypeIsPAoTDMModeRule;
import com.nokia.ebts.eem.common.rule.FutureModeTypeIsPWEModeRule;
import com.nokia.ebts.eem.common.rule.FutureModeTypeIsTDMModeRule;
import com.nokia.ebts.eem.common.rule.InactiveB2CCListNotEmptyRule;
import com.nokia.ebts.eem.common.rule.InactiveB2CCListNotNullRule;
import com.nokia.ebts.eem.common.rule.InterfaceTypeChangedRule;
import com.nokia.ebts.eem.common.rule.IsAntlDeletedRule;
import com.nokia.ebts.eem.common.rule.IsAntlRemovedFromLsectRule;
import com.nokia.ebts.eem.common.rule.IsBCFStateWaitForLAPDRule;
import com.nokia.ebts.eem.common.rule.IsBeamListModifiedRule;
import com.nokia.ebts.eem.common.rule.IsCompositeCellChangeRule;
import com.nokia.ebts.eem.common.rule.IsCompositeCellEnableRule;
import com.nokia.ebts.eem.common.rule.IsGPSmoChangedRule;
import com.nokia.ebts.eem.common.rule.IsIpSecModeChangedRule;
import com.nokia.ebts.eem.common.rule.IsLeanGSMChangeRule;
import com.nokia.ebts.eem.common.rule.IsLeanGSMEnabled;
import com.nokia.ebts.eem.common.rule.IsLsectDeletedRule;
import com.nokia.ebts.eem.common.rule.IsMCPAPowerChangedRule;
import com.nokia.ebts.eem.common.rule.IsNetworkResiliencyChangedRule;
import com.nokia.ebts.eem.common.rule.IsProtectingLinkIDChangedRule;
import com.nokia.ebts.eem.common.rule.IsRMODAddedRule;
import com.nokia.ebts.eem.common.rule.IsRMODDeletedRule;
import com.nokia.ebts.eem.common.rule.IsRecommissioningQualifiedFor3RATChangeRule;
import com.nokia.ebts.eem.common.rule.IsSyncHubPropertyChangedRule;
import com.nokia.ebts.eem.common.rule.IsTempSynMasterChangedRule;
import com.nokia.ebts.eem.common.rule.IsTopPhaseChangedRule;
import com.nokia.ebts.eem.common.rule.LicenseInterfaceLessThanConfiguredTrafficRule;
import com.nokia.ebts.eem.common.rule.LmuPhaseSyncChangedRule;
import com.nokia.ebts.eem.common.rule.LocalSectorHardwareTypeChangeRule;
import com.nokia.ebts.eem.common.rule.LoosePhaseSyncModeChangedRule;
import com.nokia.ebts.eem.common.rule.LteMoParameterChangeRule;
import com.nokia.ebts.eem.common.rule.ModeTypeIsPAoPSNModeRule;
import com.nokia.ebts.eem.common.rule.ModeTypeIsPAoTDMModeRule;
import com.nokia.ebts.eem.common.rule.ModeTypeIsPWEModeRule;
import com.nokia.ebts.eem.common.rule.ModeTypeIsTDMModeRule;
import com.nokia.ebts.eem.common.rule.MultipleCheckForEMAppResponseProcessorRule;
import com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule;
import com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule;
import com.nokia.ebts.eem.common.rule.OMUSIGChangedRule;
import com.nokia.ebts.eem.common.rule.OMUSIGIntfaceChangedRule;
import com.nokia.ebts.eem.common.rule.OmusigProtectingIFNotNullRule;
import com.nokia.ebts.eem.common.rule.PIUModeChangedRule;
import com.nokia.ebts.eem.common.rule.PIUTypeChangedRule;
import com.nokia.ebts.eem.common.rule.PIUTypeNotFLEXBUSRule;
import com.nokia.ebts.eem.common.rule.PerTRXPowerChangeRule;
import com.nokia.ebts.eem.common.rule.PseudoWireInUseRule;
import com.nokia.ebts.eem.common.rule.RadioMasterChangeRule;
import com.nokia.ebts.eem.common.rule.RadioModuleHardwareTypeChangeRule;
import com.nokia.ebts.eem.common.rule.RadioModuleProdCodeChangeRule;
import com.nokia.ebts.eem.common.rule.ReferenceTimeslotsListNotEmptyRule;
import com.nokia.ebts.eem.common.rule.RfCabSourceChangedRule;
import com.nokia.ebts.eem.common.rule.SymmRfAllocEnabledChangedRule;
import com.nokia.ebts.eem.common.rule.SynchMasterChangeRule;
import com.nokia.ebts.eem.common.rule.TxPowerPoolingChangeRule;
import com.nokia.ebts.eem.common.rule.TxrxUsageListChangedRule;
import com.nokia.ebts.eem.common.rule.WLCELChangeRule;
import com.nokia.ebts.eem.common.rule.WizardModeTypeIsFileModeRule;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Evaluates the rules that decide, before an SCF is sent, whether the configuration is valid and
 * how the send proceeds. SendSCFActionHandlerAuto reads the results by rule id.
 */
public class InvalidConfIndicationValidation implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * New rule objects are built on each call, so no state carries over between evaluations.
	 * @param theHandler the handler of the SCF to send
	 * @return the results of all rules
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler theHandler) {
		// The list grows as each rule's array is appended, so its final size is known only after
		// the last rule has run. With 71 rules run for every handler plus one for automatic
		// handlers, the result would have 71 or 72 entries if each rule returned exactly one.
		ArrayList<EMBaseRule> results = new ArrayList<EMBaseRule>();
		// Arrays.asList wraps each rule's array so that addAll can copy it in, and an empty array
		// adds nothing. Each rule must return a non-null array. A null one makes Arrays.asList
		// throw, which ends the whole evaluation before the later rules run.
		results.addAll(Arrays.asList(new AbisGroomingLicenseIsNotValidRule().evaluateResult(theHandler)));
		// Entries appear in the order the rules are called here, which follows the alphabetical
		// order of the rule class names. Inserting a new rule at a different point only changes
		// where its entries sit in the returned array.
		results.addAll(Arrays.asList(new AbisOverIPViolatedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new AbisSignalTimingChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new AbisTerminationMONotNullRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new AllEthernetInterfaceOutOfUseRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new BSTSyncSourceChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new CablePropagationDelayChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new CommandStringIsSendSCFRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new DistanceFromLowFreqChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new DownLoadAbisMappingStatusDisabledRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new EMRemotelyOnlineRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new EthernetInterfaceCarryingPseudowireTunnelOutOfUseRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new FutureModeTypeIsPAoPSNModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new FutureModeTypeIsPAoTDMModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new FutureModeTypeIsPWEModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new FutureModeTypeIsTDMModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new InactiveB2CCListNotEmptyRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new InactiveB2CCListNotNullRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new InterfaceTypeChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsAntlDeletedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsAntlRemovedFromLsectRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsBCFStateWaitForLAPDRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsBeamListModifiedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsCompositeCellChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsCompositeCellEnableRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsGPSmoChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsIpSecModeChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsLeanGSMChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsLeanGSMEnabled().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsLsectDeletedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsMCPAPowerChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsNetworkResiliencyChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsProtectingLinkIDChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsRMODAddedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsRMODDeletedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsRecommissioningQualifiedFor3RATChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsSyncHubPropertyChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsTempSynMasterChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new IsTopPhaseChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new LicenseInterfaceLessThanConfiguredTrafficRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new LmuPhaseSyncChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new LocalSectorHardwareTypeChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new LoosePhaseSyncModeChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new LteMoParameterChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new ModeTypeIsPAoPSNModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new ModeTypeIsPAoTDMModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new ModeTypeIsPWEModeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new ModeTypeIsTDMModeRule().evaluateResult(theHandler)));
		// Only an automatic handler runs this rule, and the instanceof test guarantees that the
		// cast below succeeds. For any other handler this rule adds nothing, so none of its
		// entries can be found in the result.
		if (theHandler instanceof SendSCFActionHandlerAuto) {
			results.addAll(Arrays.asList(new MultipleCheckForEMAppResponseProcessorRule()
					.evaluateResult((SendSCFActionHandlerAuto) theHandler)));
		}
		// The rules from here on run for every handler type. For an automatic handler they come
		// after the conditional rule's entries, so those entries sit between the mode-type entries
		// and the interface-mode entries.
		results.addAll(Arrays.asList(new MultipleCheckForInterfaceModeChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new MultipleCheckForPIUModeChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new OMUSIGChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new OMUSIGIntfaceChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new OmusigProtectingIFNotNullRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new PIUModeChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new PIUTypeChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new PIUTypeNotFLEXBUSRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new PerTRXPowerChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new PseudoWireInUseRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new RadioMasterChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new RadioModuleHardwareTypeChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new RadioModuleProdCodeChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new ReferenceTimeslotsListNotEmptyRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new RfCabSourceChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new SymmRfAllocEnabledChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new SynchMasterChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new TxPowerPoolingChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new TxrxUsageListChangedRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new WLCELChangeRule().evaluateResult(theHandler)));
		results.addAll(Arrays.asList(new WizardModeTypeIsFileModeRule().evaluateResult(theHandler)));
		// The array passed in is sized to the list, so toArray fills that array and returns it as
		// an EMBaseRule[]. Its length equals the number of entries collected, for example zero if
		// every rule returned an empty array.
		return results.toArray(new EMBaseRule[results.size()]);
	}
}
