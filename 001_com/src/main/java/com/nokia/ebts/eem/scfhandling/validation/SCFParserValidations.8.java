package com.nokia.ebts.eem.scfhandling.validation;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import java.util.Vector;

/**
 * All cardinality fields start as null and are dereferenced without null checks. Each validate
 * method therefore needs its cardinality object assigned before it is called, or it throws
 * NullPointerException.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface{


	//Variables for Cardinality
	private CrossConnCardinality crossConnCardinality;
	private SCFVerMoCardinality scfVerCardinality =null;
	private BTSNECardinality btsneCardinality =null;
	private ERxACardinality erxaCardinality =null;
	private ECxACardinality ecxaCardinality =null;

	private BBUCardinality bbuCardinality =null;
	private AntennaCardinality antennaCardinality =null;
	private OtherPassiveUnitsCardinality passiveUnitcardinality =null;
	private EXxACardinality exxaCardinality =null;
	private AbisMappingCardinality abisMappingCardinality =null;
	private AbisTreminationCardinality abisTerminationCardinality =null;
	private UnitCardinality unitCardinality =null;
	private EthernetPortCardinality myEthernetPortCardinality = null;
	private PseudoWireConfigCardinality myPseudoWireConfigCardinality = null;

	private Q1ManagementCardinality q1Cardinality =null;
	private SynchronizationCardinality syncCardinality =null;
	private TRENECardinality treNeCardinality =null;
	/**
	 * Per-call values, written only by initialiseParamsForvalidateCrossConnListData and read by
	 * validateCrossConnListData.
	 */
	private ConditionType conditionType = null;

	private PDHGranularityType granularity = null;
	private CrossConnectionType crossConnType = null;

	/** @see GenericSCFParserValidationsInterface#validateRFCablingSource(RAMLManagedObject, CmDataPhaseType, Vector) */
	@Override
	public void validateRFCablingSource(RAMLManagedObject mo,
			CmDataPhaseType cmDataPhaseType,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {

		// No validation in case where it is to be ignored
		if (btsneCardinality.isRFCablingSourceMandatory(cmDataPhaseType)) {
			// Validates the RF cabling source field in the BTS NE tag
			validateTag(mo, BtsNeMoPnameValueType.RF_CABLING_SOURCE
					.getBtsNeMoPnameValueTypeStr(),
					MoAttributeTagClassValueType.BTS_NE
							.getMoAttributeTagClassValueTypeStr(),
							modifiedInfoList);
		}
	}

	/** @see GenericSCFParserValidationsInterface#validateRXDSValue(RAMLManagedObject, Vector) */
	@Override
	public void validateRXDSValue(RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {

		// Validates the RXDS value field in the BTS NE tag when it is mandatory
		if (btsneCardinality.isRXDSValueMandatory()) {
			// Adds nothing when RXDS is not mandatory.
			validateTag(mo, BtsNeMoPnameValueType.RXDS_VALUE
					.getBtsNeMoPnameValueTypeStr(),
					MoAttributeTagClassValueType.BTS_NE
							.getMoAttributeTagClassValueTypeStr(),
							modifiedInfoList);
		}
	}

	/**
	 * Validates RF cabling information. Currently performs no checks.
	 * 
	 * @param mo
	 * @param rfCablingSourceType
	 * @throws EMException
	 */
	@Override
	public void validateCabling(RAMLManagedObject mo,
			RFCablingSourceType rfCablingSourceType) throws EMException {
		// Only logs entry and exit; no cabling data is checked.
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * Checks cardinalities of MO instances according to the scope of the CM
	 * data
	 */
	@Override
	public void validateMOInstances(MoAttributeTagClassValueType moType, int flag, Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){
		EMLogger.logMethodEntry();
		// The scope selects which group of MO types is checked. Each type is checked only under
		// its own scope; for example, SCF_VER is checked only for FILE.
		if (cmDataScope == CmDataScopeType.FILE) {
			validateMOInstancesForFILECmData(moType, flag,
					modifiedInfoList, cmDataScope);
		} else if (cmDataScope == CmDataScopeType.BTS_OM) {
			validateMOInstancesForBTSOMCmData(moType, flag,
					modifiedInfoList, cmDataScope);
		} else if (cmDataScope == CmDataScopeType.TRS){
			validateMOInstancesForTRSCmData(moType, flag,
					modifiedInfoList, cmDataScope);			
		} else {
			// Other scopes, including null, get no cardinality check and add no entries to
			// modifiedInfoList.
			EMLogger.logInfo("Cardinality check not done");
		}
		EMLogger.logMethodExit();		
	}


	public void validateMOInstancesForFILECmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();
		// Any other MO type passes through without a check or an entry.
		if (moType == MoAttributeTagClassValueType.SCF_VER) {

			// The minimum check runs before the maximum check. Both may append entries to
			// modifiedInfoList, so entries appear in that order.
			validateMOInstancesMinRange(flag, scfVerCardinality.getSCFVerMOMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, scfVerCardinality.getSCFVerMOMaximumCardinality(), moType, cmDataScope, modifiedInfoList);
		} 
		EMLogger.logMethodExit();
	}


	public void validateMOInstancesForBTSOMCmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();

		// An MO type not listed here is skipped silently, with no entry added.
		if (moType == MoAttributeTagClassValueType.PASSIVE_UNIT) {

			validateMOInstancesMinRange(flag, passiveUnitcardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, passiveUnitcardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.BTS_NE) {

			validateMOInstancesMinRange(flag, btsneCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, btsneCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.ECXA) {

			validateMOInstancesMinRange(flag, ecxaCardinality.getECxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, ecxaCardinality.getECxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.ERXA) {

			validateMOInstancesMinRange(flag, erxaCardinality.getERxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, erxaCardinality.getERxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.EXXA) {

			validateMOInstancesMinRange(flag, exxaCardinality.getEXxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, exxaCardinality.getEXxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.ANTSET_CLASS_NAME) {

			validateMOInstancesMinRange(flag, antennaCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, antennaCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.BATTERY_BACK_UP) {

			validateMOInstancesMinRange(flag, bbuCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, bbuCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}

		EMLogger.logMethodExit();
	}


	public void validateMOInstancesForTRSCmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();

		// An MO type not listed here is skipped silently, with no entry added.
		if (moType == MoAttributeTagClassValueType.ABIS_MAPPING) {

			validateMOInstancesMinRange(flag, abisMappingCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, abisMappingCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.ABIS_TERMINATION) {

			validateMOInstancesMinRange(flag, abisTerminationCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, abisTerminationCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.UNIT) {

			validateMOInstancesMinRange(flag, unitCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, unitCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.SYNC) {

			validateMOInstancesMinRange(flag, syncCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, syncCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.Q1_MANAGEMENT) {

			validateMOInstancesMinRange(flag, q1Cardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, q1Cardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.TRE_NE) {

			// Records the list size before the minimum check, so that any entry the check appends
			// starts at index size.
			int size=modifiedInfoList.size();// for checking last entry added to vector

			validateMOInstancesMinRange(flag, treNeCardinality.getMinimumCardinality(null), moType, cmDataScope, modifiedInfoList);

			// Only the first entry appended by the minimum check gets the ignored label; any
			// further entries keep their own action text.
			if(modifiedInfoList.size()>size)// mark the entry added by the minimum check as ignored
			{
				ModifiedSCFRowModel entryAdded= modifiedInfoList.get(size);
				entryAdded.setMyActionTaken("Ignored TRS_CM Data");
				modifiedInfoList.setElementAt(entryAdded, size);
			}

			// The maximum check runs after the relabelling, so its entries are left as they are.
			validateMOInstancesMaxRange(flag, treNeCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.CROSS_CONNECTION_8K) {

			validateMOInstancesMinRange(flag, crossConnCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, crossConnCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.EthernetPort) {

			validateMOInstancesMinRange(flag, myEthernetPortCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, myEthernetPortCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.PseudoWireConfig) {

			validateMOInstancesMinRange(flag, myPseudoWireConfigCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, myPseudoWireConfigCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Finds a paricular parameter from a parameter list
	 * 
	 * @param list
	 * @param parameter
	 * @return the matching parameter, or null if none is found
	 */
	protected RAMLParameter getParameter(Vector list, String parameter) {
		RAMLParameter param;

		// Returns the first match, so later duplicates are never seen. An empty list returns null,
		// a null parameter throws NullPointerException, and an element that is not a RAMLParameter
		// throws ClassCastException.
		for (int i = 0; i < list.size(); i++) {
			param = (RAMLParameter) list.elementAt(i);

			// Calling equals on the search string means a parameter whose name is null simply does
			// not match.
			if (parameter.equals(param.getName())) {
				return param;
			}
		}

		return null;
	}

	/**
	 * Reads granularity, cross connection type and condition type from the
	 * cross connection entry
	 * 
	 * @param vect
	 * @throws NumberFormatException
	 * @throws EMException
	 */
	private void initialiseParamsForvalidateCrossConnListData(Vector vect) throws NumberFormatException, EMException
	{
		RAMLParameter param;

		// If a parameter name appears more than once, the last non-empty occurrence wins, because
		// each match overwrites the field.
		for (int i = 0; i < vect.size(); i++) {
			param = (RAMLParameter) vect.get(i);

			if (param.getName().equals(CrossConnectionMoPnameValueType.CC_GRANULARITY.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				// A non-numeric value throws NumberFormatException, which
				// validateCrossConnListData catches.
				granularity = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
			} else if (param.getName().equals(CrossConnectionMoPnameValueType.CC_TYPE.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				crossConnType = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
			} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_TYPE.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				// the numeric part of the condition type starts after the first three characters
				String conStr = param.getValue().toLowerCase().substring(3, param.getValue().length());
				conditionType = ConditionType.getTsc(Integer.parseInt(conStr));
			}
		}
	}

	/** @see GenericSCFParserValidationsInterface#validateCrossConnListData(Vector,Vector) */
	@Override
	public void validateCrossConnListData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		EMLogger.logMethodEntry();
		// These fields carry state from the previous call, so they are cleared before parsing. A
		// parameter that is absent or has an empty value leaves its field null, and that null is
		// passed to the mandatory checks below.
		granularity = null;		crossConnType = null;		conditionType = null; 
		try {
			// A value that will not parse is only logged, and validation goes on. Fields set by
			// entries before the failing one keep their values; the failing field and any parsed
			// after it stay null.
			initialiseParamsForvalidateCrossConnListData(data);
		} catch (NumberFormatException e1) {
			EMLogger.logError("CrossConnections initialization failure", e1);
		} catch (EMException e1) {
			EMLogger.logError("CrossConnections initialization failured", e1);
		}
		//Validation that needed for whole cross connection entry
		validateCrossConnGeneralProperties(data, modifiedInfoList);

		// Each mandatory check below depends on granularity, crossConnType or conditionType. It
		// must therefore run after the initialisation above, and it receives null for any value
		// that was missing or failed to parse.
		if(crossConnCardinality.isFirstTPSBMandatory())
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isFirstTPConnectionUnit_E0_TSMandatory())
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isFirstTPConnectionUnit_E0_BitMandatory(granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPSBMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPConnectionUnit_E0_TSMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPConnectionUnit_E0_BitMandatory(crossConnType,granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPSBMandatory((crossConnType)))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPConnectionUnit_E0_TSMandatory((crossConnType)))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPConnectionUnit_E0_BitMandatory((crossConnType),granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionTypeMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_TYPE.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPSBMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPConnectionUnit_E0_TSMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPConnectionUnit_E0_BitMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPSBMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPConnectionUnit_E0_TSMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPConnectionUnit_E0_BitMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}
}
