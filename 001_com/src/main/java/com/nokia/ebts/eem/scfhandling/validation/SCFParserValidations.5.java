package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import java.util.Vector;

/**
 * Checks the parameters of each parsed managed object against cardinality rules. Every problem is
 * appended to the caller's modifiedInfoList as a ModifiedSCFRowModel row, so callers inspect that
 * list rather than catching exceptions.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface {
	/**
	 * These three fields start as null and are dereferenced without checks. Each must be assigned
	 * before the method that uses it is called.
	 */
	private AbisMappingCardinality abisMappingCardinality = null;
	private AbisTreminationCardinality abisTerminationCardinality = null;
	private Q1ManagementCardinality q1Cardinality = null;

	/**
	 * All four list checks use the same "SYNC/mcbLcbSources Item" label, so the rows they produce
	 * differ only in the parameter name.
	 */
	public void validateMCBLCBSynchronizationMoData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		validateListParam(data, SynchronizationMoPnameValueType.INTERFACE_MCBLCB
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::interface value validated");

		validateListParam(data, SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::timeslot value validated");

		validateListParam(data, SynchronizationMoPnameValueType.MCBBIT_POSITION
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::mcbbitposition value validated");

		validateListParam(data, SynchronizationMoPnameValueType.LCBBIT_POSITION
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::lcbbitposition value validated"); 

		EMLogger.logMethodExit();
	}

	/**
	 * The INTERFACE check depends on the sync type, so SYNC_TYPE is read first. PRIORITY_ID and
	 * SYNC_TYPE are always checked.
	 */
	public void validateSynchronizationMoData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		SynchType tempSyncType = null;
		// The loop does not stop at the first match. If SYNC_TYPE appears more than once, the last
		// occurrence decides tempSyncType.
		for (int j = 0; j < data.size(); j++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(j);
			if (param.getName()
					.equals(SynchronizationMoPnameValueType.SYNC_TYPE
							.getSynchronizationMoPnameValueTypeStr())) {
				try {
					tempSyncType = SynchType.getTsc(param.getValue());
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					// An unparsable SYNC_TYPE leaves tempSyncType null, so the INTERFACE check
					// below is skipped. The value itself is still reported by the SYNC_TYPE check.
					tempSyncType = null; //Brute force if SyncType is invalid. 
				}
			}
		}

		if (tempSyncType == SynchType.TYPE_RX_CLOCK) {

			validateListParam(data,
					SynchronizationMoPnameValueType.INTERFACE
							.getSynchronizationMoPnameValueTypeStr(),
					"SYNC/syncSources Item", modifiedInfoList);
		}
		validateListParam(data,
				SynchronizationMoPnameValueType.PRIORITY_ID
						.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/syncSources Item", modifiedInfoList);

		validateListParam(data,
				SynchronizationMoPnameValueType.SYNC_TYPE
						.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/syncSources Item", modifiedInfoList);
		EMLogger.logMethodExit();
	}

	/**
	 * Unknown parameters are reported but stay in the object. The remote baud rate, address and
	 * group address are then checked only where q1Cardinality marks them mandatory.
	 */
	public void validateQ1ManagementMoData(RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		Vector data = mo.getParameters();

		for (int i = 0; i < data.size(); i++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(i);
			if (Q1ManagementMoPnameValueType.getTsc(param.getName()) == null) {
				//invalid entry
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in Q1ManagementMo");
				// The item text includes both name and value, for example "foo 5", unlike the
				// AbisTerminationMo row, which gives only the name.
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.Q1_MANAGEMENT
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName()+" "+ param.getValue(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.ACTION_TAKEN_IGNORED)));
				EMLogger.logInfo(param.getValue()+" :Q1 Management Mo item igonred");
			}
		}

		if (q1Cardinality.isQ1RemoteBaudRateMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		if (q1Cardinality.isQ1RemoteAddressMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		if (q1Cardinality.isQ1RemoteGroupAddressProcessorMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Returns null when no OMUSIG or protection problem was added. It returns "INVALID_OMUSIG" if
	 * any OMUSIG check added a row. Otherwise it returns "INVALID_PROTECTION" if only protection
	 * checks added rows.
	 */
	public String validateAbisTerminationMoData(Vector data, RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		String retValForAbisTermMo = null;
		for (int i = 0; i < data.size(); i++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(i);
			// Rows for unknown names are added before the size snapshot below, so they never
			// change the return value.
			if (AbisTerminationMoPnameValueType.getTsc(param.getName()) == null) {

				//invalid entry
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in AbisTerminationMo");
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ABIS_TERMINATION
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		AbisTerminationMoPnameValueType protectingInterfaceValue = null;

		RAMLParameter protectingInterface = getParameter(
				data,
				AbisTerminationMoPnameValueType.PROTECTING_SB
						.getAbisTerminationMoPnameValueTypeStr());
		RAMLParameter conditionTypeVal = null;
		ConditionType conditionType = null;

		// CONDITION_TYPE is parsed only when PROTECTING_SB is present. Without it, conditionType
		// stays null for the cardinality calls.
		if (protectingInterface != null) {
			conditionTypeVal = getParameter(
					data,
					AbisTerminationMoPnameValueType.CONDITION_TYPE
							.getAbisTerminationMoPnameValueTypeStr());
			if (conditionTypeVal != null) {
				try {
					conditionType = ConditionType.getTsc(conditionTypeVal
							.getValue());
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					// An unparsable condition type is passed on as null, not rejected here.
					conditionType = null; //Brute force if ConditionType is invalid. 
				}

			}
		}

		// protectingInterfaceValue stays null when PROTECTING_SB is absent. The protection
		// cardinality methods receive that null.
		if (protectingInterface != null)
			protectingInterfaceValue = AbisTerminationMoPnameValueType.PROTECTING_SB;
		// Snapshot of the row count. Growth after this point is attributed to OMUSIG and
		// protection checks. Moving it above the unknown-entry loop would make unknown parameters
		// count as OMUSIG errors.
		int size = modifiedInfoList.size();
		if (abisTerminationCardinality.isOmusigSBMandatory()) {
			validateTag(
					mo,
					AbisTerminationMoPnameValueType.OMUSIG_INTERFACE
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}
		if (abisTerminationCardinality.isOmusigWidthMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}
		if (abisTerminationCardinality.isOmusigPosMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_POS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}

		if (abisTerminationCardinality.isOmusigWidthMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_WIDTH
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}

		// Any row added since the snapshot counts, so one missing OMUSIG tag is enough to return
		// "INVALID_OMUSIG".
		if (modifiedInfoList.size() > size) {
			retValForAbisTermMo = "INVALID_OMUSIG";
			EMLogger.logError("Invalid OMUSIG parameter found in AbisTerminationMo");
		}

		if (abisTerminationCardinality
				.isProtectingSBMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isConditionTypeMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.CONDITION_TYPE
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionSBMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionTSMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionBitMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionSBMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionTSMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionBitMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}

		// This compares against the same snapshot. OMUSIG rows would also count here, but
		// retValForAbisTermMo is then already set, so "INVALID_PROTECTION" appears only when the
		// OMUSIG checks added nothing.
		if (retValForAbisTermMo == null && modifiedInfoList.size() > size) {
			retValForAbisTermMo = "INVALID_PROTECTION";
			EMLogger.logError("Invalid Protection parameter found in AbisTerminationMo");
		}
		EMLogger.logMethodExit();
		return retValForAbisTermMo;
	}

	/**
	 * The first three checks depend only on cardinality. Position, width and type further depend
	 * on the signal TRX id parsed from ABIS_SIG_ID.
	 */
	public void validateAbisAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isAbisSigIdMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_SIG_ID
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}

		if (abisMappingCardinality.isAbisTrafficTSMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}
		if (abisMappingCardinality.isAbisSigTSMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_SIG_TS
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}
		// The id is read from the first ABIS_SIG_ID lookup, separately from the mandatory check
		// above. That check reports a missing parameter even when this lookup fails.
		RAMLParameter parameter = getParameter(data,
				AbisAllocationListPnameValueType.ABIS_SIG_ID
						.getAbisAllocationListPnameValueTypeStr());
		SignalTrxIDType trxID = null;
		// An exception from reading or mapping the id, or from the three checks, ends this block.
		// It is only logged, no row is added, and any remaining position, width or type checks are
		// skipped.
		try {
			trxID = SignalTrxIDType.getTsc(parameter.getValue());

			if (abisMappingCardinality.isAbisSigPosMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_POS
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
			if (abisMappingCardinality.isAbisSigWidthMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_WIDTH
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
			if (abisMappingCardinality.isAbisSigTypeMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_TYPE
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
		} catch (Exception e) {
			EMLogger.logError(
					"SignalTrxIDType is invalid or not found" + e, e);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Each EDAP field is checked only if abisMappingCardinality marks it mandatory. Nothing here
	 * compares start and end timeslots.
	 */
	public void validateEdapAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isEdapEndTSMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.EDAP_END_TS
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isEdapStartTSMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.EDAP_START_TS
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}

		if (abisMappingCardinality.isTrxIdMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.TRX_ID
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Each CSDAP field is checked independently against its cardinality flag. All resulting rows
	 * share the "ABIS_MAPPING/csdapAllocations Item" label.
	 */
	public void validateCsdapAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isCsdapIdMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_ID
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapAbisInfMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.ABIS_ID
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapTsOffsetMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_TS_OFFSET
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapStartTsMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_START_TS
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapEndTsMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_END_TS
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		EMLogger.logMethodExit();
	}

}
