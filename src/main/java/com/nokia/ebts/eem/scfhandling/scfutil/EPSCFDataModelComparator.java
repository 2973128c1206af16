/*
 * Decides, for a current configuration model and its fallback, whether recommissioning is required
 * and which operation tag (EXIST, UPDATE, DELETE or AUTO) each managed object should carry.
 * isRecommissioningQualified chains boolean change checks and returns true at the first one that
 * fires. Each Compare overload takes a current object and its fallback counterpart and returns an
 * operation value, with private helpers splitting cabling, Abis signal, Ethernet port and
 * pseudo-wire comparisons into steps. Many overrides return a fixed false, null or UPDATE, so
 * callers get no comparison from them and must handle null where it is returned. The class
 * declares no fields; each call works only on its arguments and on inherited helpers.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;

/**
 * Overrides the comparison hooks of SCFDataModelComparator; the private helpers below are reached
 * only through the public Compare overloads of this class.
 */
public class EPSCFDataModelComparator extends SCFDataModelComparator
{
	/*----------------------------------------------------*
	*	PUBLIC METHODS									  *
	*-----------------------------------------------------*/

	@Override
	public boolean isRecommissioningQualified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel)
	{
		//If SCM BTSData section is absent
		if( isBTSDataNull(scfDataModel, fallbackSCFDataModel) )
			return true;

		//If SCM TRSdata section is absent
		if( isTRSDataNull(scfDataModel, fallbackSCFDataModel) )
			return true;

		// The conditions short-circuit left to right, so the first one that reports a change stops
		// the evaluation and the later checks never run. Any section being absent already returned
		// true above, so these checks can assume BTS and TRS data exist on both models.
		if(isRFCADFlagChanged(scfDataModel, fallbackSCFDataModel) || 
				isPIUTypeChanged(scfDataModel, fallbackSCFDataModel) ||
				isInterfaceTypeChanged(scfDataModel, fallbackSCFDataModel) ||
				isAbisSignalTimingChanged(scfDataModel, fallbackSCFDataModel) ||
				isBtsSyncSourceChanged(scfDataModel, fallbackSCFDataModel) ||
				isTRSModeTypeChanged(scfDataModel, fallbackSCFDataModel) ||
				isGPSCableLengthChanged(scfDataModel, fallbackSCFDataModel) ||
				isGPSTotalAntennaLineDelayChanged(scfDataModel, fallbackSCFDataModel) ||
				isTopPhaseChanged(scfDataModel, fallbackSCFDataModel)||
				isNWResiliencyPropertyChanged(scfDataModel, fallbackSCFDataModel)||
				isLoosePhaseSynModeChanged(scfDataModel, fallbackSCFDataModel) ||
				isLmuPhaseSynChanged(scfDataModel,fallbackSCFDataModel))
			return true;

		// The ipSecMode check runs only after every check above found no change, which is why its
		// log lines appear only in that case.
		EMLogger.logInfo("EM is checking ipSecMode is changed or not");
		if (isIpSecModeChanged(scfDataModel, fallbackSCFDataModel)) {
			EMLogger.logInfo("ipSecMode is changed");
			return true;
		}
		EMLogger.logInfo("ipSecMode is not changed");

		// Reached only when both sections are present and none of the checks reported a change.
		return false;
	}


	/**
	 * Returns true when the fallback model is null or either model lacks its BTS section or that
	 * section's NE object, so callers can dereference getMyBTScmData().getMyBTSNEmo() on both
	 * models once this returns false.
	 */
	@Override
	protected boolean isBTSDataNull(	SCFDataModel scfDataModel , 
										SCFDataModel fallbackSCFDataModel )
	{
		// scfDataModel itself is dereferenced without a null test, so a null current model throws
		// a NullPointerException here instead of returning true.
		if( fallbackSCFDataModel == null ||
			scfDataModel.getMyBTScmData() == null || 
			scfDataModel.getMyBTScmData().getMyBTSNEmo() == null || 
			fallbackSCFDataModel.getMyBTScmData() == null || 
			fallbackSCFDataModel.getMyBTScmData().getMyBTSNEmo() == null )
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns true when the OMUSIG data of the current model's CREATE Abis termination differs
	 * from the fallback's AUTO Abis termination, but only for transitions between TDM-style modes;
	 * PAoPSN-style current modes always give false.
	 */
	@Override
	public boolean isOMUSIGChanged( SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel )
	{
		// The current mode is read before isTRSDataNull runs, so the current model must already
		// carry TRS data and a TRENE object, or this line throws.
		if( !scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PAoPSN_relayMode) &&
				!scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PAoPSNMode) )
		{
			//If SCM TRSdata section is absent
			if( isTRSDataNull(scfDataModel, fallbackSCFDataModel) )
				return true;

			// Both modes are read only after isTRSDataNull returned false, so the fallback TRENE
			// object is expected to exist here.
			ModeType currentMode = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			ModeType fallBackMode = fallbackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();

			// OMUSIG is only compared between TDM / PWE modes
			if( !currentMode.equals(ModeType.PAoPSN_relayMode) && !currentMode.equals(ModeType.PAoPSNMode) &&
					!currentMode.equals(ModeType.PAoTDMMode) &&
					(fallBackMode.equals(ModeType.TDMMode) || fallBackMode.equals(ModeType.PWEMode) ||
							fallBackMode.equals(ModeType.PWE_relayMode)) &&
					(currentMode.equals(ModeType.TDMMode) || currentMode.equals(ModeType.PWEMode) ||
							currentMode.equals(ModeType.PWE_relayMode)) )
			{
				// Reached only when both modes are one of TDM, PWE or PWE_relay. For example,
				// fallback TDMMode with current PWEMode is compared, while a current PAoTDMMode
				// skips the comparison and the method returns false.
				AbisTerminationmo abismo = null;
				AbisTerminationmo fallbackAbismo = null;

				// A missing current Abis termination list counts as a change rather than a pass.
				ArrayList abisList = scfDataModel.getMyTRScmData().getMyAbisTerminationList();
				if( abisList == null )
					return true;

				// Only the first termination tagged CREATE is used; any later CREATE entries are
				// ignored.
				for( int counter = 0; counter < abisList.size(); counter++ )
				{
					AbisTerminationmo tempAbismo = (AbisTerminationmo) abisList.get(counter);
					if( tempAbismo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE )
					{
						abismo = tempAbismo;
						break;
					}
				}
				if( abismo == null )
					return true;

				// The fallback side is searched for its AUTO-tagged termination, not a CREATE one,
				// because the two models tag their Abis terminations differently.
				ArrayList fallbackAbisList = fallbackSCFDataModel.getMyTRScmData().getMyAbisTerminationList();
				if( fallbackAbisList == null )
					return true;

				// getMyOperationAtrb is called with equals here, so a fallback entry with a null
				// operation attribute throws instead of being skipped.
				for( int counter = 0; counter < fallbackAbisList.size(); counter++ )
				{
					AbisTerminationmo tempAbismo = (AbisTerminationmo) fallbackAbisList.get(counter);
					if( tempAbismo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.AUTO) )
					{
						fallbackAbismo = tempAbismo;
						break;
					}
				}
				if( fallbackAbismo == null )
					return true;

				// The actual field-by-field comparison is done by the inherited
				// isOMUSIGValuesChanged.
				if( isOMUSIGValuesChanged(abismo, fallbackAbismo) )
					return true;

				return false;
			}
		}
		// Also the result when the current mode is PAoPSN or PAoPSN_relay, so those modes never
		// report an OMUSIG change.
		return false;
	}

	/**
	 * Reports a change when the TRS section is absent on either side, when either TRENE object is
	 * missing, or when the Abis signal timing types differ by reference.
	 */
	@Override
	public boolean isAbisSignalTimingChanged( SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel )
	{
		boolean result = false;

		//If SCM TRSdata section is absent
		if( isTRSDataNull(scfDataModel, fallbackSCFDataModel) )
		{
			result = true;
		}
		else
		{
			TRENEmo treNE = scfDataModel.getMyTRScmData().getMyTRENEmo();
			TRENEmo fallbackTRENE = fallbackSCFDataModel.getMyTRScmData().getMyTRENEmo();

			// A null TRENE on either side is reported as a change rather than raising an
			// exception, so the timing types are only read when both objects exist.
			if(treNE == null || fallbackTRENE == null || treNE.getAbisSignalTimingType() != fallbackTRENE.getAbisSignalTimingType())
			{
				result = true;
			}
		}
		return result;
	}

	/**
	 * Compares the RF cabling source of the two BTS NE objects by reference; a missing BTS section
	 * counts as a change.
	 */
	@Override
	public boolean isRFCADFlagChanged( SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel )
	{
		//If SCM BTSData section is absent
		if( isBTSDataNull(scfDataModel, fallbackSCFDataModel) )
			return true;

		RFCablingSourceType userRfCad = scfDataModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource();
		RFCablingSourceType fallBackRfCad = fallbackSCFDataModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource();
		if( userRfCad != fallBackRfCad )
			return true;

		return false;
	}

	/**
	 * Gives a fixed false, so for this model a WLCEL difference never triggers recommissioning
	 * through this hook.
	 */
	@Override
	public boolean isWLCELChanged( 	SCFDataModel mySCFDataModel, 
									SCFDataModel myFallBackSCFDataModel )
	{
		return false;
	}

	/**
	 * Gives a fixed false, so radio master changes never trigger recommissioning here.
	 */
	@Override
	public boolean isRadioMasterChanged( 	SCFDataModel scfDataModel, 
											SCFDataModel fallbackSCFDataModel )
	{
		return false;
	}

	/**
	 * Returns null rather than an empty list, so callers must test for null before iterating.
	 */
	@Override
	public ArrayList<String> getChangedRadioMasterLinkIdList()
	{
		return null;
	}

	/**
	 * Returns EXIST only when every compared antenna attribute matches and the MHA type is not
	 * LOW; every other outcome is UPDATE. DELETE is never returned even for a DELETE-tagged
	 * antenna.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(Antennamo antennamo, Antennamo fallbackAntennamo)
	{
		// An antenna not being deleted must carry an MHA type; without one it is forced to UPDATE
		// before any other field is read.
		if(antennamo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE && antennamo.getMyMHAType() == null) {
			return MoAttributeTagOperationValueType.UPDATE;		
		}

		// A null current serial number forces UPDATE, which also keeps the equals call below from
		// throwing on the receiver.
		if(antennamo.getMySerialNo() == null)
			return MoAttributeTagOperationValueType.UPDATE;
		// The current object's serial, product type, MHA serial and MHA product are used as equals
		// receivers, so the last three must be non-null when this line is reached; the fallback
		// values may be null and then simply do not match.
		if (antennamo.getMySerialNo().equals(fallbackAntennamo.getMySerialNo())	&&
				antennamo.getMyProductType().equals(fallbackAntennamo.getMyProductType()) &&
				antennamo.getMyFeederCableLoss() == fallbackAntennamo.getMyFeederCableLoss() &&
				antennamo.getMyRxGainControl() == fallbackAntennamo.getMyRxGainControl() &&
				antennamo.getMyMHACurrentLower() == fallbackAntennamo.getMyMHACurrentLower() &&
				antennamo.getMyMHACurrentUpper() == fallbackAntennamo.getMyMHACurrentUpper() &&
				antennamo.getMyMHASerialNo().equals(fallbackAntennamo.getMyMHASerialNo()) &&
				antennamo.getMyMHAProductType().equals(fallbackAntennamo.getMyMHAProductType()))
		{
			if (antennamo.getMyMHAByPass() != fallbackAntennamo.getMyMHAByPass())
				return MoAttributeTagOperationValueType.UPDATE;
			if (antennamo.getMyMHAType() != fallbackAntennamo.getMyMHAType()){

				return MoAttributeTagOperationValueType.UPDATE;
			}
			//TEMP MHA without MHAByPass attribute
			if (antennamo.getMyMHAType() == MHAType.LOW){
				// Even an antenna identical to its fallback comes out as UPDATE when its MHA type
				// is LOW.
				return MoAttributeTagOperationValueType.UPDATE;
			}
			// Sharing with another BTS is the last attribute checked; only a match here yields
			// EXIST.
			if (antennamo.getMySharedWithOtherBTS() != fallbackAntennamo.getMySharedWithOtherBTS())
				return MoAttributeTagOperationValueType.UPDATE;
			else { 
				return MoAttributeTagOperationValueType.EXIST;
			}
		}
		else{
			return MoAttributeTagOperationValueType.UPDATE;
		}
	}

	/**
	 * Returns AUTO when nothing differs outside the RX fields under non-SCF cabling, EXIST when
	 * nothing differs under SCF cabling, and otherwise UPDATE or DELETE.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare( ECxAmo ecxaMo, 
			ECxAmo fallbackEcxaMo, 
			RFCablingSourceType rfCablingSource )
	{
		// AUTO is the default that stays when the cabling source is not SCF and
		// isCablingExceptRFCablingChanged finds no difference.
		MoAttributeTagOperationValueType operType = MoAttributeTagOperationValueType.AUTO;
		//if RFCADFlag == SCF then RX IN section also verified
		if (rfCablingSource == RFCablingSourceType.SCF){
			// With SCF as the cabling source the Rx1 to Rx6 inputs are also compared, in the
			// helper below.
			operType = CompareRFCablingSourceSCF(ecxaMo, fallbackEcxaMo);
		}
		else if(isCablingExceptRFCablingChanged(ecxaMo, fallbackEcxaMo)) {
			// check for deleted antenna ports
			if(ecxaMo.getMyAntennaPortA() == -9999 && ecxaMo.getMyAntennaPortB() == -9999 && "".equals(ecxaMo.getRxExtOUT()))
			{
				// Both antenna ports at -9999 together with an empty RxExtOUT string is the
				// deletion pattern; any other changed combination is an update.
				operType = MoAttributeTagOperationValueType.DELETE;
			}
			else
				operType = MoAttributeTagOperationValueType.UPDATE;		
		}
		return operType;
	}

	// This method returns MoAttributeTagOperationValueType as EXIST
	// if the RX cabling is same as the fallback
	// Otherwise returns UPDATE or DELETE flag
	private MoAttributeTagOperationValueType CompareRFCablingSourceSCF(ECxAmo ecxaMo, 
			ECxAmo fallbackEcxaMo)
	{
		// EXIST remains only when the six RX inputs match, nothing else changed, and the object is
		// not in the deletion pattern.
		MoAttributeTagOperationValueType operType = MoAttributeTagOperationValueType.EXIST; 
		// The Rx fields are compared with ==, so equality here means the same reference, or the
		// same value if the getters return primitives.
		if ( ecxaMo.getMyRx1() == fallbackEcxaMo.getMyRx1() &&
				ecxaMo.getMyRx2() == fallbackEcxaMo.getMyRx2() &&
				ecxaMo.getMyRx3() == fallbackEcxaMo.getMyRx3() &&
				ecxaMo.getMyRx4() == fallbackEcxaMo.getMyRx4() &&
				ecxaMo.getMyRx5() == fallbackEcxaMo.getMyRx5() &&
				ecxaMo.getMyRx6() == fallbackEcxaMo.getMyRx6()){

			// Non-RX cabling differences take priority over the deletion check, so a changed
			// object is reported as UPDATE even if it also matches the deletion pattern.
			if(isCablingExceptRFCablingChanged(ecxaMo, fallbackEcxaMo)) 
			{
				operType = MoAttributeTagOperationValueType.UPDATE;
			}
			else if(ecxaMo.getMyAntennaPortA() == -9999 && ecxaMo.getMyAntennaPortB() == -9999 && "".equals(ecxaMo.getRxExtOUT()) &&
					ecxaMo.getMyRx1() == null && ecxaMo.getMyRx2() == null && ecxaMo.getMyRx3() == null && ecxaMo.getMyRx4() == null
					&& ecxaMo.getMyRx5() == null && ecxaMo.getMyRx6() == null)
			{
				// Deletion under SCF cabling requires both ports at -9999, an empty RxExtOUT and
				// all six Rx inputs null. Because the Rx fields already equal the fallback's, the
				// fallback must also have null Rx inputs for this branch to be taken.
				operType = MoAttributeTagOperationValueType.DELETE;
			}
		}
		else
		{
			operType = MoAttributeTagOperationValueType.UPDATE;
		}
		return operType;
	}

	/**
	 * Returns true when any cabling attribute other than the Rx inputs differs. The initial true
	 * stands for the case where a port, VSWR limit or diversity flag differs, since the inner
	 * block is then skipped.
	 */
	private boolean isCablingExceptRFCablingChanged(ECxAmo ecxaMo, 
			ECxAmo fallbackEcxaMo)
	{
		boolean isUpdateOperation = true;

		// The negated OR means the inner checks run only when antenna ports, both VSWR limits and
		// the diversity flag all match.
		if (!(ecxaMo.getMyAntennaPortA() != fallbackEcxaMo.getMyAntennaPortA() || 
				ecxaMo.getMyAntennaPortB() != fallbackEcxaMo.getMyAntennaPortB() || 
				ecxaMo.getMyVswrMaxLimit() != fallbackEcxaMo.getMyVswrMaxLimit() ||
				ecxaMo.getMyVswrMinLimit() != fallbackEcxaMo.getMyVswrMinLimit() || 
				ecxaMo.getMyDiversityUsed() != fallbackEcxaMo.getMyDiversityUsed() ))
		{
			// RxExtOUT is compared null-aware: one side null and the other not counts as a change,
			// and two non-null strings are compared with equals. The external antenna diversity
			// type counts only when the fallback has one or the current value is not NO; for
			// example current NO against fallback null is no change, but current YES against
			// fallback null is a change.
			if ((ecxaMo.getRxExtOUT() == null && fallbackEcxaMo.getRxExtOUT() != null) ||
					(ecxaMo.getRxExtOUT() != null && fallbackEcxaMo.getRxExtOUT() == null) ||
					(ecxaMo.getRxExtOUT() != null && !ecxaMo.getRxExtOUT().equals(fallbackEcxaMo.getRxExtOUT())) ||
					(((fallbackEcxaMo.getExtAntennaUsedForDivRxType() != null) ||
							(ecxaMo.getExtAntennaUsedForDivRxType() != ExtAntennaUsedForDivRxType.NO))
							&&(ecxaMo.getExtAntennaUsedForDivRxType() !=  fallbackEcxaMo.getExtAntennaUsedForDivRxType()))) {
				isUpdateOperation = true;
			} else if (ecxaMo.getCableLossValue() != fallbackEcxaMo.getCableLossValue()) { 
				// Cable loss is checked only after the external output and diversity fields
				// matched; a difference still yields true.
				isUpdateOperation = true;
			} else {
				isUpdateOperation = false;
			}


		}

		return isUpdateOperation;
	}

	/**
	 * Receiver-side counterpart of the ECxA comparison, with ExtA and ExtB in place of RxExtOUT
	 * and the RxA1 to RxB4 inputs in place of Rx1 to Rx6.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(ERxAmo erxaMo, ERxAmo fallbackErxaMo, RFCablingSourceType rfCablingSource)
	{
		// Stays AUTO when the cabling source is not SCF and nothing outside the Rx inputs differs.
		MoAttributeTagOperationValueType operType = MoAttributeTagOperationValueType.AUTO;
		//if RFCADFlag == SCF then RX IN section also verified
		if (rfCablingSource == RFCablingSourceType.SCF){	
			operType = CompareRFCablingSourceSCF(erxaMo, fallbackErxaMo);
		}
		//if RFCADFlag is other than SCF then Except RX IN section other section verified
		else if (isCablingExceptRFCablingChanged(erxaMo, fallbackErxaMo)){
			// Deletion requires both antenna ports at -9999 and both ExtA and ExtB empty;
			// otherwise any change is an UPDATE.
			if(erxaMo.getMyAntennaPortA() == -9999 && erxaMo.getMyAntennaPortB() == -9999 && "".equals(erxaMo.getExtA()) && "".equals(erxaMo.getExtB())){
				operType = MoAttributeTagOperationValueType.DELETE;
			}
			else{
				operType = MoAttributeTagOperationValueType.UPDATE;
			}
		}
		return operType;
	}

	private boolean isCablingExceptRFCablingChanged(ERxAmo erxaMo, ERxAmo fallbackErxaMo)
	{
		// The result stays true whenever an antenna port or any of the four VSWR limits differs;
		// only when all six match does the external antenna check decide.
		boolean isUpdateOperation = true;

		//Check for antenna port and VSWR limit changes
		if (erxaMo.getMyAntennaPortA() == fallbackErxaMo.getMyAntennaPortA() &&
				erxaMo.getMyAntennaPortB() == fallbackErxaMo.getMyAntennaPortB() &&
				erxaMo.getVswrMinLimitAntA() == fallbackErxaMo.getVswrMinLimitAntA() &&
				erxaMo.getVswrMaxLimitAntA() == fallbackErxaMo.getVswrMaxLimitAntA() &&
				erxaMo.getMyVswrMinLimitAntB() == fallbackErxaMo.getMyVswrMinLimitAntB() &&
				erxaMo.getMyVswrMaxLimitAntB() == fallbackErxaMo.getMyVswrMaxLimitAntB())
		{
			isUpdateOperation = false;
			isUpdateOperation = isExtXUpdateOperation(erxaMo, fallbackErxaMo);
		}

		return isUpdateOperation;
	}

	/* CHECK EXTERNAL ANTENNA, DIVERSITY AND CABLE LOSS CHANGES */
	private boolean isExtXUpdateOperation(ERxAmo erxaMo, ERxAmo fallbackErxaMo){

		// Returns true when ExtA or ExtB differs, treating a null on only one side as a
		// difference, when the external antenna diversity setting differs, or when the cable loss
		// differs.
		boolean isUpdateOperation = false;

		//Check for changes in External Antenna A
		if( (erxaMo.getExtA() == null && fallbackErxaMo.getExtA() != null) ||
				(erxaMo.getExtA() != null && fallbackErxaMo.getExtA() == null) ||
				(erxaMo.getExtA() != null && !erxaMo.getExtA().equals(fallbackErxaMo.getExtA())))
		{
			isUpdateOperation = true;
		}

		//Check for changes in External Antenna B
		if( (erxaMo.getExtB() == null && fallbackErxaMo.getExtB() != null) ||
				(erxaMo.getExtB() != null && fallbackErxaMo.getExtB() == null) ||
				(erxaMo.getExtB() != null && !erxaMo.getExtB().equals(fallbackErxaMo.getExtB())))
		{
			isUpdateOperation = true;
		}
		// The diversity value counts only when the fallback has one or the current one is not NO,
		// so current NO against fallback null is no change. Cable loss is compared only when the
		// diversity check did not fire.
		if (((fallbackErxaMo.getExtAntUsedForDivRx() != null) ||
				(erxaMo.getExtAntUsedForDivRx() != ExtAntennaUsedForDivRxType.NO))
				&&(erxaMo.getExtAntUsedForDivRx() !=  fallbackErxaMo.getExtAntUsedForDivRx())) {
			isUpdateOperation = true;
		} else if (erxaMo.getCableLossValue() != fallbackErxaMo.getCableLossValue()) {
			isUpdateOperation = true;
		}

		return isUpdateOperation;
	}


	/**
	 * Under SCF cabling the eight RX inputs, A1 to A4 and B1 to B4, must all match by == before
	 * the remaining cabling and the deletion pattern are examined.
	 */
	private MoAttributeTagOperationValueType CompareRFCablingSourceSCF( ERxAmo erxaMo, ERxAmo fallbackErxaMo )
	{
		MoAttributeTagOperationValueType operType = MoAttributeTagOperationValueType.EXIST;


		// The two bracketed groups are the A-side and B-side inputs; both groups must match for
		// the comparison to go on.
		if ((erxaMo.getMyRxA1() == fallbackErxaMo.getMyRxA1() &&
				erxaMo.getMyRxA2() == fallbackErxaMo.getMyRxA2() && erxaMo.getMyRxA3() == fallbackErxaMo.getMyRxA3() &&
				erxaMo.getMyRxA4() == fallbackErxaMo.getMyRxA4()) && (erxaMo.getMyRxB1() == fallbackErxaMo.getMyRxB1() &&
						erxaMo.getMyRxB2() == fallbackErxaMo.getMyRxB2() && erxaMo.getMyRxB3() == fallbackErxaMo.getMyRxB3() &&
						erxaMo.getMyRxB4() == fallbackErxaMo.getMyRxB4()))	{
			// Unlike the ECxA path, a complete match here yields AUTO rather than EXIST, because
			// compareRFCablingAndPort starts from AUTO.
			operType = compareRFCablingAndPort(erxaMo, fallbackErxaMo);
		}else
		{
			operType = MoAttributeTagOperationValueType.UPDATE;
		}
		return operType;
	}





	/**
	 * Returns UPDATE when non-RX cabling differs, DELETE for the full deletion pattern, and AUTO
	 * otherwise.
	 */
	private MoAttributeTagOperationValueType compareRFCablingAndPort(ERxAmo erxaMo, 
			ERxAmo fallbackErxaMo)
	{
		// A change outside the RX fields is checked first, so a changed object is never reported
		// as DELETE.
		MoAttributeTagOperationValueType operType = MoAttributeTagOperationValueType.AUTO;				
		if(isCablingExceptRFCablingChanged(erxaMo, fallbackErxaMo)){
			operType = MoAttributeTagOperationValueType.UPDATE;
		}
		else if(erxaMo.getMyAntennaPortA() == -9999 && erxaMo.getMyAntennaPortB() == -9999 && "".equals(erxaMo.getExtA()) 
				&& "".equals(erxaMo.getExtB()) && erxaMo.getMyRxA1() == null && erxaMo.getMyRxA2() == null && 
				erxaMo.getMyRxA3() == null && erxaMo.getMyRxA4() == null && erxaMo.getMyRxB1() == null
				&& erxaMo.getMyRxB2() == null && erxaMo.getMyRxB3() == null && erxaMo.getMyRxB4() == null)
		{
			operType = MoAttributeTagOperationValueType.DELETE;
		}
		return operType;

	}

	/**
	 * Only SCF cabling compares the TX combiner data; any other cabling source yields AUTO without
	 * looking at the objects.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare( EXxAmo exxaMo, 
			EXxAmo fallbackExxaMo, 
			RFCablingSourceType rfCablingSource )
	{
		if (rfCablingSource == RFCablingSourceType.SCF){
			// The TxA block is tested only when at least one side has it. The one-side-null
			// clauses come first, so the combiner getters are only reached when both TxA objects
			// exist. A null port type or combiner type on either side is an UPDATE even when both
			// are null.
			if ((exxaMo.getMyTxA() != null || fallbackExxaMo.getMyTxA() != null)
					&& (((exxaMo.getMyTxA() == null && fallbackExxaMo.getMyTxA() != null)
							|| (exxaMo.getMyTxA() != null && fallbackExxaMo.getMyTxA() == null)
							|| (exxaMo.getMyTxA().getMyCombinerTxPortType() == null || fallbackExxaMo.getMyTxA().getMyCombinerTxPortType() == null)
							|| (exxaMo.getMyTxA().getMyCombinerTxPortType() != fallbackExxaMo.getMyTxA().getMyCombinerTxPortType())
							|| (exxaMo.getMyTxA().getMyCombinerType() == null || fallbackExxaMo.getMyTxA().getMyCombinerType() == null)
							|| (exxaMo.getMyTxA().getMyCombinerType() != fallbackExxaMo.getMyTxA().getMyCombinerType())))){
				return MoAttributeTagOperationValueType.UPDATE;
			}
			// TxB gets the same test as TxA; it is reached only when TxA showed no difference.
			if ((exxaMo.getMyTxB() != null || fallbackExxaMo.getMyTxB() != null)
					&& (((exxaMo.getMyTxB() == null && fallbackExxaMo.getMyTxB() != null)
							|| (exxaMo.getMyTxB() != null && fallbackExxaMo.getMyTxB() == null)
							|| (exxaMo.getMyTxB().getMyCombinerTxPortType() == null || fallbackExxaMo.getMyTxB().getMyCombinerTxPortType() == null)
							|| (exxaMo.getMyTxB().getMyCombinerTxPortType() != fallbackExxaMo.getMyTxB().getMyCombinerTxPortType())
							|| (exxaMo.getMyTxB().getMyCombinerType() == null || fallbackExxaMo.getMyTxB().getMyCombinerType() == null)
							|| (exxaMo.getMyTxB().getMyCombinerType() != fallbackExxaMo.getMyTxB().getMyCombinerType())))){
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		// AUTO here means no TX difference was found, or the cabling source is not SCF.
		return MoAttributeTagOperationValueType.AUTO;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo, LSECTmo fallbackLSECTmo, SCFDataModel scfDataModel , SCFDataModel fallBackScfDataModel)
	{
		return null;
	}


	/**
	 * Returns MoAttributeTagOperationValueType.UPDATE when no match with MIB
	 * and MoAttributeTagOperationValueType.EXIST when matches with MIB
	 * @param userModel
	 * @param fallbackModel
	 * @return MoAttributeTagOperationValueType
	 */
	@Override
	public MoAttributeTagOperationValueType Compare( 	SCFDataModel userModel, 
														SCFDataModel fallbackModel )
	{
		boolean isSignalAllocSame = false;
		// CompareAbisSignalAlloc returns true when it finds a difference, so true maps to UPDATE
		// despite the variable name.
		isSignalAllocSame = CompareAbisSignalAlloc(userModel, fallbackModel);
		if(isSignalAllocSame)
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		return MoAttributeTagOperationValueType.EXIST;


	}


	/**
	 * Returns boolean true if not match else false
	 * @param userModel
	 * @param fallbackModel
	 * @return
	 */
	private boolean CompareAbisSignalAlloc(SCFDataModel userModel,SCFDataModel fallbackModel)
	{


		//Get fallback Terminationmo
		AbisTerminationmo fallbackAbisTerminationmo = (AbisTerminationmo)fallbackModel.getMyTRScmData().getMyAbisTerminationList().get(0);

		// The fallback uses element 0 of its termination list and, further on, of its mapping
		// list, so both lists must be non-empty. The current model prefers its CREATE-tagged
		// termination and mapping and falls back to its EXIST-tagged pair.
		AbisTerminationmo tempCreateTerminationmo = getAbisTerminationMO(userModel,MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingmo = getAbisMappingMO(userModel,MoAttributeTagOperationValueType.CREATE);

		AbisTerminationmo tempExistTerminationmo = getAbisTerminationMO(userModel,MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistMappingmo = getAbisMappingMO(userModel,MoAttributeTagOperationValueType.EXIST);

		AbisTerminationmo tempTerminationmo = null;
		AbisMappingmo tempMappingmo = null;

		// The mapping is taken together with its termination, so a CREATE termination is paired
		// with the CREATE mapping even if that mapping is null.
		if( null != tempCreateTerminationmo)
		{
			tempTerminationmo = tempCreateTerminationmo;	
			tempMappingmo = tempCreateMappingmo;	
		}
		else if(null != tempExistTerminationmo)
		{
			tempTerminationmo = tempExistTerminationmo;	
			tempMappingmo = tempExistMappingmo;	
		}
		else
		{
			// With no CREATE or EXIST termination in the current model, the allocation is treated
			// as changed.
			EMLogger.logError("Both create and AUTO Mo's instances are null");
			EMLogger.logMethodExit();
			return true;
		}

		//compare omusig config
		InterfaceIDType displayOMUSIGIf = fallbackAbisTerminationmo.getMyOmusigInterface();
		InterfaceIDType tempOMUSIGIf = tempTerminationmo.getMyOmusigInterface();
		// OMUSIG interfaces are compared by reference; a different interface is a change at once,
		// without looking at position, timeslot or width.
		if(displayOMUSIGIf == tempOMUSIGIf)
		{
			// Position, timeslot and width must all match for the comparison to go on to the Abis
			// signals.
			if(fallbackAbisTerminationmo.getMyOmusigPos() == tempTerminationmo.getMyOmusigPos() &&
					fallbackAbisTerminationmo.getMyOmusigTS() == tempTerminationmo.getMyOmusigTS() &&
					fallbackAbisTerminationmo.getMyOmusigWidth() == tempTerminationmo.getMyOmusigWidth())
			{
				EMLogger.logInfo("OMUSIG information is equal");
			}
			else
			{
				EMLogger.logInfo("OMUSIG information is not equal");
				return true;
			}
		}
		else
		{
			return true;
		}


		//compare abis signal
		ArrayList displayReferenceTSList = fallbackAbisTerminationmo.getMyReferenceTimeslotsList();
		// The reference timeslot lists show which interfaces carry signals on each side.
		ArrayList  tempReferenceTSList = tempTerminationmo.getMyReferenceTimeslotsList();


		InterfaceIDType[] interfaceList = null;
		try 
		{
			// The interface IDs come from the fallback model's interface count; a failure to get
			// them is treated as a change.
			interfaceList = getAllInterfaceIds(getNoOfInterfaces(fallbackModel));
		} catch (EMException e) {

			EMLogger.logError("Exception while getting InterfaceCount",e);
			EMLogger.logMethodExit();
			return true;
		}



		//Get fallback mappingmo
		AbisMappingmo fallbackMappingmo = (AbisMappingmo)fallbackModel.getMyTRScmData().getMyAbisMappingList().get(0);

		// Walks the interfaces in order. One with no signals on either side is skipped, and one
		// with signals on only one side is also passed over, because neither branch handles it.
		for(int index =0 ; index< interfaceList.length; index++)
		{
			if(!isInterfacePresent(displayReferenceTSList, interfaceList[index]) && 
					!isInterfacePresent(tempReferenceTSList, interfaceList[index]) )
			{
				//No signals allocated on this interface
				EMLogger.logInfo("No signals allocated on interface :"+interfaceList[index].getInt());
			}
			else if(isInterfacePresent(displayReferenceTSList, interfaceList[index])
					&& isInterfacePresent(tempReferenceTSList, interfaceList[index]) )
			{

				// Traffic signals are compared first; EDAP allocations are compared only when the
				// traffic signals match.
				ArrayList tempSignalList = getAbisAllocationsList(interfaceList[index],tempMappingmo,tempTerminationmo);
				ArrayList displaySignalList = getAbisAllocationsList(interfaceList[index],fallbackMappingmo,fallbackAbisTerminationmo);

				// A null current list is replaced by an empty one so the comparison sees no
				// allocations instead of null. The fallback list gets no such replacement.
				if(null == tempSignalList )
				{
					tempSignalList = new ArrayList();
				}

				// compareAbisSignalList returns true on a difference, which ends the method with
				// true.
				boolean signalResult = compareAbisSignalList(displaySignalList, tempSignalList, tempMappingmo,fallbackMappingmo);
				if(signalResult)
				{
					return true;
				}
				else
				{
					EMLogger.logInfo("Traffic signals same for interface: " +interfaceList[index].getInt() );
					// The EDAP comparison result is returned directly, so the first interface with
					// signals on both sides decides the outcome and any later interfaces are not
					// examined.
					ArrayList displayEdapList = getEDAPAllocationsList(interfaceList[index],fallbackMappingmo,fallbackAbisTerminationmo);
					ArrayList tempEdapList = getEDAPAllocationsList(interfaceList[index], tempMappingmo, tempTerminationmo);
					if(null == tempEdapList )
					{
						tempEdapList = new ArrayList();
					}

					boolean edapResult = compareEdapList(displayEdapList, tempEdapList , tempMappingmo,fallbackMappingmo);
					return edapResult;
				}
			}
		}

		// Reached when no interface has signals on both sides, for example when the lists are
		// empty or every interface is used on only one side; this counts as a change.
		return true;
	}


	/**
	 * @param syncMo
	 * @param fallbackSyncMo
	 * @return  UPDATE if mo's params are different, otherwise EXIST
	 */
	@Override
	public MoAttributeTagOperationValueType  Compare(Synchronizationmo syncMo, Synchronizationmo fallbackSyncMo)
	{

		// Null and size checks run first; only lists of equal length go on to pairwise matching.
		ArrayList syncSrcItemList = syncMo.getSyncSourceItemList();
		ArrayList 	fallbackSyncSrcItemList = fallbackSyncMo.getSyncSourceItemList();

		// Both lists null means EXIST; only one of them null means UPDATE.
		if(syncSrcItemList == null)
		{
			if(fallbackSyncSrcItemList == null)
			{
				return MoAttributeTagOperationValueType.EXIST;
			}
			else
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		else 
		{	
			if(fallbackSyncSrcItemList == null)
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}

		if(syncSrcItemList.size() != fallbackSyncSrcItemList.size() )
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}

		else
		{
			int syncSrcItemListSize = syncSrcItemList.size();
			int i,j;
			int fallbacksyncSrcItemListSize = fallbackSyncSrcItemList.size();

			int objectChangedFlag=0;
			// Every current item is tested against every fallback item, and each pair for which
			// compareSyncSrcItem returns true adds one to objectChangedFlag. Despite its name, the
			// counter counts matches.
			for(i=0; i<syncSrcItemListSize; i++)
			{
				SyncSourcesItem srcItem = (SyncSourcesItem) syncSrcItemList.get(i);

				for(j=0; j<fallbacksyncSrcItemListSize; j++)
				{
					SyncSourcesItem fallBackSrcItem = (SyncSourcesItem) fallbackSyncSrcItemList.get(j);

					if(compareSyncSrcItem(srcItem, fallBackSrcItem))
					{
						objectChangedFlag++;
					}
				}
			}

			// EXIST requires the match count to equal the list size. For example, two items each
			// matching exactly one fallback item give a count of 2 and EXIST, while an item
			// matching nothing leaves the count at 1 and gives UPDATE.
			if(objectChangedFlag == syncSrcItemListSize)
			{
				return MoAttributeTagOperationValueType.EXIST;
			}
			else
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}		
	}
	/**
	 * Returns UPDATE if not match else EXIST
	 * @param treNeMo
	 * @param fallbackTreNeMo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType  Compare(TRENEmo treNeMo, TRENEmo fallbackTreNeMo)
	{
		// Each early return calls logMethodExit, so entry and exit log lines stay paired on every
		// path.
		EMLogger.logMethodEntry();

		// PIU type, Abis signal timing, mode type and ICMP mode are compared in that order by
		// reference; the first difference returns UPDATE.
		if (treNeMo.getPiuType() != fallbackTreNeMo.getPiuType()){

			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(treNeMo.getAbisSignalTimingType() != fallbackTreNeMo.getAbisSignalTimingType())
		{
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(treNeMo.getMyModeType() != fallbackTreNeMo.getMyModeType())
		{
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(treNeMo.getIcmpMode() != fallbackTreNeMo.getIcmpMode())
		{
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		EMLogger.logMethodExit();
		return MoAttributeTagOperationValueType.EXIST;
	}
	/**
	 * Returns UPDATE if not match else EXIST
	 * @param unitmo
	 * @param fallbackUnitmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType  Compare(Unitmo unitmo, Unitmo fallbackUnitmo)
	{
		// Same null, size and all-pairs match counting as the synchronization comparison, applied
		// to platform interface settings and decided by compareInterfaceItem.
		ArrayList interfaceItemList = unitmo.getInterfaceSettingItemList();
		ArrayList 	fallbackInterfaceItemList = fallbackUnitmo.getInterfaceSettingItemList();

		if(interfaceItemList == null)
		{
			if(fallbackInterfaceItemList == null)
			{
				return MoAttributeTagOperationValueType.EXIST;
			}
			else
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		else 
		{	
			if(fallbackInterfaceItemList == null)
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}

		if(interfaceItemList.size() != fallbackInterfaceItemList.size() )
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}

		else
		{
			int interfaceItemListSize = interfaceItemList.size();
			int i,j;
			int fallbackInterfaceItemListSize = fallbackInterfaceItemList.size();

			int objectChangedFlag=0;
			for(i=0; i<interfaceItemListSize; i++)
			{
				PlatformInterfaceSettingsItem srcItem = (PlatformInterfaceSettingsItem) interfaceItemList.get(i);

				for(j=0; j<fallbackInterfaceItemListSize; j++)
				{
					PlatformInterfaceSettingsItem fallBackSrcItem = (PlatformInterfaceSettingsItem) fallbackInterfaceItemList.get(j);
					if(compareInterfaceItem(srcItem, fallBackSrcItem))
					{
						objectChangedFlag++;
					}
				}
			}

			// EXIST only when the count of matching pairs equals the number of current items.
			if(objectChangedFlag == interfaceItemListSize)
			{
				return MoAttributeTagOperationValueType.EXIST;
			}
			else
			{
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}		
	}

	/**
	 * Both ports null is EXIST and only one null is UPDATE; otherwise the scalar parameters are
	 * compared first and the item lists only when those match.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo,
			EthernetPortmo fallbackEthernetPortMo) {

		EMLogger.logMethodEntry();
		MoAttributeTagOperationValueType ethernetPortUpdated = null;
		if (ethernetPortMo == null) {
			if (fallbackEthernetPortMo == null) {
				ethernetPortUpdated = MoAttributeTagOperationValueType.EXIST;
			} else {
				ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackEthernetPortMo == null) {
			ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
		} else {
			// AUTO from compareEthernetPortMOParams marks no scalar difference, which is the only
			// case in which the item lists are compared.
			ethernetPortUpdated = compareEthernetPortMOParams(ethernetPortMo, fallbackEthernetPortMo);
			if(ethernetPortUpdated == MoAttributeTagOperationValueType.AUTO){
				ethernetPortUpdated = compareEthernetPortMOItemList(ethernetPortMo, fallbackEthernetPortMo);
			}
		}

		return ethernetPortUpdated;
	}

	/**
	 * The PAoPSN variant returns AUTO instead of EXIST when there is nothing to change, and
	 * compares item lists by position rather than across all pairs.
	 */
	@Override
	public MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo ethernetPortMo,
			EthernetPortmo fallbackEthernetPortMo) {

		EMLogger.logMethodEntry();
		MoAttributeTagOperationValueType ethernetPortUpdated = null;
		if (ethernetPortMo == null) {
			if (fallbackEthernetPortMo == null) {
				// Both ports null yields AUTO here, where Compare(EthernetPortmo, ...) yields
				// EXIST.
				ethernetPortUpdated = MoAttributeTagOperationValueType.AUTO;
			} else {
				ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackEthernetPortMo == null) {
			ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
		} else {
			ethernetPortUpdated = compareEthernetPortMOParams(ethernetPortMo, fallbackEthernetPortMo);
			if(ethernetPortUpdated == MoAttributeTagOperationValueType.AUTO){
				ethernetPortUpdated = compareEthernetPortMOItemListPAoPSN(ethernetPortMo, fallbackEthernetPortMo);
			}
		}

		return ethernetPortUpdated;
	}

	/**
	 * Returns UPDATE when the monitoring flag or the MTU size differs by reference, otherwise
	 * AUTO, which callers use as the no-difference marker.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOParams(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo)
	{
		MoAttributeTagOperationValueType isEthernetPortMOUpdated = MoAttributeTagOperationValueType.AUTO;
		if (ethernetPortMo.getMonitoringEnabled() != fallbackEthernetPortMo.getMonitoringEnabled()) {
			isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
		}		
		if (ethernetPortMo.getEthernetMtuSize() != fallbackEthernetPortMo.getEthernetMtuSize()) {
			isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
		}

		return isEthernetPortMOUpdated;
	}
	/**
	 * Applies the null rules of Compare(EthernetPortmo, ...) to the port interface settings lists:
	 * both null is EXIST, one null is UPDATE, and otherwise compareEthernetPortMOItem decides.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOItemList(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo)
	{
		MoAttributeTagOperationValueType isEthernetPortMOUpdated = null;
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = ethernetPortMo
				.getPortInterfaceSettingsItemList();
		ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem = fallbackEthernetPortMo
				.getPortInterfaceSettingsItemList();
		if (portInterfaceSettingsItemList == null) {
			if (fallbackPortInterfaceSettingsItem == null) {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.EXIST;
			} else {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackPortInterfaceSettingsItem == null) {
			EMLogger.logMethodExit();
			isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
		} else {

			isEthernetPortMOUpdated =  compareEthernetPortMOItem(portInterfaceSettingsItemList,
					fallbackPortInterfaceSettingsItem);
		}
		return isEthernetPortMOUpdated;
	}
	/**
	 * Same as compareEthernetPortMOItemList except that both lists null gives AUTO and the
	 * positional comparison is used.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOItemListPAoPSN(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo)
	{
		MoAttributeTagOperationValueType isEthernetPortMOUpdated = null;
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = ethernetPortMo
				.getPortInterfaceSettingsItemList();
		ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem = fallbackEthernetPortMo
				.getPortInterfaceSettingsItemList();
		if (portInterfaceSettingsItemList == null) {
			if (fallbackPortInterfaceSettingsItem == null) {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.AUTO;
			} else {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackPortInterfaceSettingsItem == null) {
			EMLogger.logMethodExit();
			isEthernetPortMOUpdated =  MoAttributeTagOperationValueType.UPDATE;
		} else {

			isEthernetPortMOUpdated =  compareEthernetPortMOItemPAoPSN(portInterfaceSettingsItemList,
					fallbackPortInterfaceSettingsItem);
		}
		return isEthernetPortMOUpdated;
	}

	/**
	 * Lists of different length are UPDATE at once; equal lengths are compared across all pairs
	 * and give EXIST only when the count of matching pairs equals the list size.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOItem(
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList,
			ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem) 
	{
		if (portInterfaceSettingsItemList.size() != fallbackPortInterfaceSettingsItem.size()) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		} else {
			int i, j;
			int portInterfaceSettingsItemListSize = portInterfaceSettingsItemList.size();
			int fallbackPortInterfaceItemListSize = fallbackPortInterfaceSettingsItem.size();

			int objectChangedFlag = 0;
			// Each current item is tested against every fallback item, so a reordered list can
			// still count as a match.
			for (i = 0; i < portInterfaceSettingsItemListSize; i++) {
				PortInterfaceSettingsItemList portInterfaceSettings = portInterfaceSettingsItemList.get(i);

				for (j = 0; j < fallbackPortInterfaceItemListSize; j++) {
					PortInterfaceSettingsItemList fallBackPortInterfaceSettingsItem = fallbackPortInterfaceSettingsItem
							.get(j);
					if (comparePortInterfaceSettingsItem(portInterfaceSettings, fallBackPortInterfaceSettingsItem)) {
						objectChangedFlag++;
					}
				}
			}

			if (objectChangedFlag == portInterfaceSettingsItemListSize) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.EXIST;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
	}
	/**
	 * Pairs items by index, so the same settings in a different order produce UPDATE.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOItemPAoPSN(
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList,
			ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem) 
	{
		if (portInterfaceSettingsItemList.size() != fallbackPortInterfaceSettingsItem.size()) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		} else {
			int i;
			int portInterfaceSettingsItemListSize = portInterfaceSettingsItemList.size();
			fallbackPortInterfaceSettingsItem.size();

			int objectChangedFlag = 0;
			// items are compared position by position
			for (i = 0; i < portInterfaceSettingsItemListSize; i++) {
				// The size check above makes the two lists the same length, so get(i) on the
				// fallback list stays in range.
				PortInterfaceSettingsItemList portInterfaceSettings = portInterfaceSettingsItemList.get(i);

				PortInterfaceSettingsItemList fallBackPortInterfaceSettingsItem = fallbackPortInterfaceSettingsItem
						.get(i);
				if (comparePortInterfaceSettingsItemPAoPSN(portInterfaceSettings, fallBackPortInterfaceSettingsItem)) {
					objectChangedFlag++;
				}
			}
			// AUTO, not EXIST, is the no-change result on this path.
			if (objectChangedFlag == portInterfaceSettingsItemListSize) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.AUTO;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
	}
	/**
	 * The PSN tunnel items are compared first; the pseudo-wire settings are compared only when the
	 * tunnels come out EXIST, so any tunnel difference returns UPDATE without looking at the
	 * settings.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfiq,PseudoWireConfigmo fallbackPseudoWireConfiq)
	{
		EMLogger.logMethodEntry();

		ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = pseudoWireConfiq.getMyPSNTunnelConfigItemList();
		ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList = fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList();
		MoAttributeTagOperationValueType returnComparePSNTunnel = comparePSNTunnelConfigItem(psnTunnelConfigItemList, fallbackPSNTunnelConfigItemList);

		if (returnComparePSNTunnel == MoAttributeTagOperationValueType.EXIST)
		{
			ArrayList<PWSettingsItem>  pwSettingsItemList = pseudoWireConfiq.getMyPWSettings();
			ArrayList<PWSettingsItem> fallbackPWSettingsItemList = fallbackPseudoWireConfiq.getMyPWSettings();
			returnComparePSNTunnel = comparePWSettingsItem(pwSettingsItemList,fallbackPWSettingsItemList);
		}

		EMLogger.logMethodExit();
		return returnComparePSNTunnel;

	}

	/**
	 * @param psnTunnelConfigItemList
	 * @param fallbackPSNTunnelConfigItemList
	 * @return
	 */
	private MoAttributeTagOperationValueType comparePSNTunnelConfigItem(ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList,
			ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList) {
		// Applies the null, size and all-pairs match counting rules to PSN tunnel items, using
		// comparePSNTunnelConfigItems for each pair.
		EMLogger.logMethodEntry();
		if (psnTunnelConfigItemList == null) {
			if (fallbackPSNTunnelConfigItemList == null) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.EXIST;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackPSNTunnelConfigItemList == null) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		} else {

			if (psnTunnelConfigItemList.size() != fallbackPSNTunnelConfigItemList.size()) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			} else {
				int i, j;
				int psnTunnelConfigItemSize = psnTunnelConfigItemList.size();
				int fallbackInterfaceItemListSize = fallbackPSNTunnelConfigItemList.size();

				int objectChangedFlag = 0;
				for (i = 0; i < psnTunnelConfigItemSize; i++) {
					PSNTunnelConfigItem psnTunnelConfigItem = psnTunnelConfigItemList.get(i);

					for (j = 0; j < fallbackInterfaceItemListSize; j++) {
						PSNTunnelConfigItem fallPSNTunnelConfigItem = fallbackPSNTunnelConfigItemList.get(j);
						if (comparePSNTunnelConfigItems(psnTunnelConfigItem, fallPSNTunnelConfigItem)) {
							objectChangedFlag++;
						}
					}
				}

				if (objectChangedFlag == psnTunnelConfigItemSize) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.EXIST;
				} else {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}
			}
		}
	}

	/**
	 * List form of the pseudo-wire settings comparison; both null is EXIST and one null or
	 * different sizes is UPDATE.
	 */
	private MoAttributeTagOperationValueType comparePWSettingsItem(ArrayList<PWSettingsItem>  pwSettingsItem,
			ArrayList<PWSettingsItem> fallbackPWSettingsItem) {

		EMLogger.logMethodEntry();
		if (pwSettingsItem == null) {
			if (fallbackPWSettingsItem == null) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.EXIST;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}
		} else if (fallbackPWSettingsItem == null) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		} else {

			if (pwSettingsItem.size() != fallbackPWSettingsItem.size()) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			} else {
				int i, j;
				int psnTunnelConfigItemSize = pwSettingsItem.size();
				int fallbackInterfaceItemListSize = fallbackPWSettingsItem.size();

				int objectChangedFlag = 0;
				for (i = 0; i < psnTunnelConfigItemSize; i++) {
					PWSettingsItem pwSettingsItempresent = pwSettingsItem.get(i);

					for (j = 0; j < fallbackInterfaceItemListSize; j++) {
						PWSettingsItem fallPWSettingsItem = fallbackPWSettingsItem.get(j);
						// Calls the overload that takes two single PWSettingsItem objects, not
						// this list version, to decide whether a pair matches.
						if (comparePWSettingsItem(pwSettingsItempresent, fallPWSettingsItem)) {
							objectChangedFlag++;
						}
					}
				}

				if (objectChangedFlag == psnTunnelConfigItemSize) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.EXIST;
				} else {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}
			}
		}
	}
	/**
	 * Reports a change only when one side is YES and the other is NO or null. For example NO
	 * against null, or YES against YES, gives false. A null object on either side is logged and
	 * gives false.
	 */
	@Override
	public boolean isExtAntDivUsedChanged(ERxAmo erxaMO, ERxAmo fallbackMO) {
		EMLogger.logMethodEntry();
		boolean extDivUsedFieldChanged = false;
		if (erxaMO != null && fallbackMO !=null) {
			ExtAntennaUsedForDivRxType divERxAMo = erxaMO.getExtAntUsedForDivRx();
			ExtAntennaUsedForDivRxType divFallbackERxAMo = fallbackMO.getExtAntUsedForDivRx();
			if (((divERxAMo == null || divERxAMo == ExtAntennaUsedForDivRxType.NO) && (divFallbackERxAMo == ExtAntennaUsedForDivRxType.YES)) ||
					((divFallbackERxAMo == null || divFallbackERxAMo == ExtAntennaUsedForDivRxType.NO) && divERxAMo == ExtAntennaUsedForDivRxType.YES)) {
				extDivUsedFieldChanged = true;
			}
		} else {
			EMLogger.logError("Null MO passed");
		}
		EMLogger.logMethodExit();
		return extDivUsedFieldChanged;
	}
	/**
	 * Same YES against NO-or-null rule as the ERxA overload, applied to the ECxA external antenna
	 * diversity field.
	 */
	@Override
	public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO, ECxAmo fallbackMO) {
		EMLogger.logMethodEntry();
		boolean extDivUsedFieldChanged = false;
		if (ecxaMO != null && fallbackMO !=null) {
			ExtAntennaUsedForDivRxType divECxAMo = ecxaMO.getExtAntennaUsedForDivRxType();
			ExtAntennaUsedForDivRxType divFallbackECxAMo = fallbackMO.getExtAntennaUsedForDivRxType();
			if (((divECxAMo == null || divECxAMo == ExtAntennaUsedForDivRxType.NO) && (divFallbackECxAMo == ExtAntennaUsedForDivRxType.YES)) ||
					((divFallbackECxAMo == null || divFallbackECxAMo == ExtAntennaUsedForDivRxType.NO) && divECxAMo == ExtAntennaUsedForDivRxType.YES)) {
				extDivUsedFieldChanged = true;
			}
		} else {
			EMLogger.logError("Null MO passed");
		}
		EMLogger.logMethodExit();
		return extDivUsedFieldChanged;
	}

	/**
	 * Gives null for RET, ANTL, SMOD, MHA, RMOD and WLCEL objects, so callers of these overloads
	 * receive no operation value and must handle null.
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(RETmo retmo,
			RETmo fallbackRETmo, SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {
		return null;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(ANTLmo antldmo,
			ANTLmo fallbackANTLDmo) {
		return null;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(SMODmo smodmo,
			SMODmo fallbackSMODDmo) {
		return null;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(MHAmo mhadmo, MHAmo fallbackMHADmo)
	{
		return null;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(RMODmo rmodmo,RMODmo fallbackRMODmo) {
		return null;
	}



	@Override
	public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo,
			WLCELmo fallbackWLCELmo, SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {
		return null;
	}


	/**
	 * These FRM list getters give null rather than an empty list.
	 */
	@Override
	public ArrayList<String> getSharedStatusChangedFRMIdList() {
		return null;
	}

	@Override
	public ArrayList<String> getClimateProfileChangedFRMIdList(){
		return null;
	}


	/**
	 * The rule checks from here down each give a fixed false, so none of them ever contributes a
	 * recommissioning reason for this model.
	 */
	@Override
	public boolean hasSharedStatusOfRmodChanged(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		return false;
	}

	@Override
	public boolean isFRMClimateControlProfileChanged(SCFDataModel mySCFDataModel,
            SCFDataModel myFallBackSCFDataModel){

		return false;
	}


	@Override
	public boolean isAntlDeleted(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		return false;
	}

	@Override
	public boolean isRmodDeleted(	SCFDataModel mySCFDataModel, 
			SCFDataModel myFallBackSCFDataModel )
	{
		return false;
	}


	@Override
	public boolean isAntlRemovedFromLSect( SCFDataModel mySCFDataModel,   SCFDataModel myFallBackSCFDataModel )
	{
		return false;
	}

	@Override
	public ArrayList<ANTLmo> getRemovedAntlList( SCFDataModel mySCFDataModel,   SCFDataModel myFallBackSCFDataModel )
	{
		return null;
	}

	@Override
	public boolean isSameAntl(  ANTLmo antlMo,
			ANTLmo fallBackANTLMo,
			SCFDataModel mySCFDataModel,   SCFDataModel myFallBackSCFDataModel )

	{
		return false;

	}
	@Override
	public MoAttributeTagOperationValueType Compare(SCTPmo mo, SCTPmo fallbackMo)
	{
		// Eleven SCTP fields are compared with != and the first difference returns UPDATE. The
		// final return gives this variable, which holds UPDATE, so a full match also gives UPDATE.
		MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.UPDATE;
		if(mo.getMinRTO()!=fallbackMo.getMinRTO())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getMaxRTO()!=fallbackMo.getMaxRTO())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getInitRTO()!=fallbackMo.getInitRTO())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getPeriodSACK()!=fallbackMo.getPeriodSACK())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getHbInterval()!=fallbackMo.getHbInterval())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getMaxRetransPath()!=fallbackMo.getMaxRetransPath())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getMaxRetransAssoc()!=fallbackMo.getMaxRetransAssoc())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getMinSctpPort()!=fallbackMo.getMinSctpPort())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getAckTimerIUA()!=fallbackMo.getAckTimerIUA())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getBundling()!=fallbackMo.getBundling())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(mo.getTransMedium()!=fallbackMo.getTransMedium())
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}


		return operation;
	}

	/**
	 * Switch-back mode and time are compared with equals, so the current object's values must be
	 * non-null; AUTO is returned when both match.
	 */
	public MoAttributeTagOperationValueType Compare(SBACKmo sBACKmo, SBACKmo fallbackSBACKmo)
	{
		MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.AUTO;

		if(!sBACKmo.getSwitchBackMode().equals(fallbackSBACKmo.getSwitchBackMode()))
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(!sBACKmo.getSwitchBackTime().equals(fallbackSBACKmo.getSwitchBackTime()))
		{
			return MoAttributeTagOperationValueType.UPDATE;
		}
		return operation;
	}

	@Override
	public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo,SSEPlaneMO fallbackMo) 
	{
		return null;
	}

	/**
	 * Gives UPDATE without comparing the two OAMPRF objects.
	 */
	@Override
	public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo, OAMPRFmo oamprfMOfall)
	{
		return MoAttributeTagOperationValueType.UPDATE;
	}


	/**
	 * Gives a fixed false: a change of distance from the low frequency is never reported here.
	 */
	@Override
	public boolean isDistanceFromLowFreqChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel)
	{
		return false;
	}


	@Override
	public boolean isLsectDeleted(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		return false;
	}


	@Override
	public boolean isMCPAPowerChanged(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isCompositeCellEnable(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean IsRMODAddedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
	
	@Override
	public boolean isCompositeCellChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
	
	@Override
	public boolean isLeanGSMChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
	
	@Override
	public boolean isLeanGSMEnabled(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isBeamListModifiedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isMCPAPowerChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isTempSynMasterChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	/**
	 * Gives a fixed false, so a change of 3RAT state never requires recommissioning through this
	 * hook.
	 */
	@Override
	public boolean isRecommissioningNeededFor3RATStateChange(
			SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
	
	/**
	 * Gives a fixed false: a change of protecting link ID is never reported here.
	 */
	@Override
	public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}


	@Override
	public boolean isTrxUsageListModified(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
}
