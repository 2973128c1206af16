/*
 * Builds, per instance, a table from MO class to the mode types in which that MO is supported, and
 * answers yes/no queries against it. The constructor fills the table; most entries are fixed, but
 * some depend on BTSName checks and feature flags read at that moment, so the table reflects the
 * environment when the helper is created. isMoSupportedForModeType only reads the table, and an MO
 * class with no entry counts as unsupported in every mode.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the MO's to the List of modetype at which the respective MO is supported
 */
public class MOModeTypeHelper
{
	/**
	 * One list per MO class; every key in the constructor is put only once, so no entry overwrites
	 * another. The field is package-private and mutable, so other code in this package could
	 * change it after construction.
	 */
	Map<MoAttributeTagClassValueType, List<ModeType>> moToModeTypeMap = new HashMap<MoAttributeTagClassValueType, List<ModeType>>();

	/**
	 * Each block makes a fresh list, fills it and puts it under one MO class; the order of the
	 * blocks and of the adds has no effect, because lookups only test membership.
	 */
	public MOModeTypeHelper()
	{

		List<ModeType> ModeTypeSupportedForSCTPMO = new ArrayList<ModeType>();
		ModeTypeSupportedForSCTPMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForSCTPMO.add(ModeType.PAoPSN_relayMode);
		ModeTypeSupportedForSCTPMO.add(ModeType.PAoTDMMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.SCTP, ModeTypeSupportedForSCTPMO);

		List<ModeType> ModeTypeSupportedForSSEMO = new ArrayList<ModeType>();
		ModeTypeSupportedForSSEMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForSSEMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.SSE_PLANE, ModeTypeSupportedForSSEMO);

		List<ModeType> ModeTypeSupportedForPABTRSMO = new ArrayList<ModeType>();
		ModeTypeSupportedForPABTRSMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForPABTRSMO.add(ModeType.PAoTDMMode);
		ModeTypeSupportedForPABTRSMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.PA_TRANSPORT, ModeTypeSupportedForPABTRSMO);

		List<ModeType> ModeTypeSupportedForIPSECMO = new ArrayList<ModeType>();
		ModeTypeSupportedForIPSECMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForIPSECMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.IPSEC, ModeTypeSupportedForIPSECMO);

		// CHLDSA gets an entry only when neither BTSName.isGF() nor BTSName.isFC() is true;
		// otherwise it has no key, so every query for it returns false.
		if( !BTSName.isGF() && !BTSName.isFC() ){
			List<ModeType> ModeTypeSupportedForCHLDSAMO = new ArrayList<ModeType>();
			ModeTypeSupportedForCHLDSAMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForCHLDSAMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.CHLDSA, ModeTypeSupportedForCHLDSAMO);
		}

		// ESMA is supported in TDMMode and PWEMode as well as in the two PA modes it lists, but
		// not in either relay mode.
		List<ModeType> ModeTypeSupportedForESMAMO = new ArrayList<ModeType>();
		ModeTypeSupportedForESMAMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForESMAMO.add(ModeType.PAoTDMMode);
		ModeTypeSupportedForESMAMO.add(ModeType.TDMMode);
		ModeTypeSupportedForESMAMO.add(ModeType.PWEMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.ESMA, ModeTypeSupportedForESMAMO);

        // SBACK, like IP_ROUTES further down, is supported only in PAoTDMMode, so a query for it
        // with PAoPSNMode returns false.
        List<ModeType> ModeTypeSupportedForSBACKMO = new ArrayList<ModeType>();
        ModeTypeSupportedForSBACKMO.add(ModeType.PAoTDMMode);
        moToModeTypeMap.put(MoAttributeTagClassValueType.SBACK, ModeTypeSupportedForSBACKMO);
        
		// ETHOAM shares this four-mode set (PAoPSN, PWE and both relay modes) with ETHQOS,
		// RING_PROTECTION and the Ethernet MOs in the guarded block below.
		List<ModeType> ModeTypeSupportedForETHOAMMO = new ArrayList<ModeType>();
		ModeTypeSupportedForETHOAMMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForETHOAMMO.add(ModeType.PWEMode);
		ModeTypeSupportedForETHOAMMO.add(ModeType.PWE_relayMode);
		ModeTypeSupportedForETHOAMMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.ETHOAM, ModeTypeSupportedForETHOAMMO);

		// ABDELM has the widest set, six modes, and is the only MO listed with both TDMMode and
		// PWE_relayMode.
		List<ModeType> ModeTypeSupportedForABDELM = new ArrayList<ModeType>();
		ModeTypeSupportedForABDELM.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForABDELM.add(ModeType.PWEMode);
		ModeTypeSupportedForABDELM.add(ModeType.PWE_relayMode);
		ModeTypeSupportedForABDELM.add(ModeType.PAoPSN_relayMode);
		ModeTypeSupportedForABDELM.add(ModeType.PAoTDMMode);
		ModeTypeSupportedForABDELM.add(ModeType.TDMMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.ABDELM, ModeTypeSupportedForABDELM);

		List<ModeType> ModeTypeSupportedForIPRTAB = new ArrayList<ModeType>();
		ModeTypeSupportedForIPRTAB.add(ModeType.PAoTDMMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.IP_ROUTES, ModeTypeSupportedForIPRTAB);

		List<ModeType> ModeTypeSupportedForETHQOSMO = new ArrayList<ModeType>();
		ModeTypeSupportedForETHQOSMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForETHQOSMO.add(ModeType.PWEMode);
		ModeTypeSupportedForETHQOSMO.add(ModeType.PWE_relayMode);
		ModeTypeSupportedForETHQOSMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.ETHQOS, ModeTypeSupportedForETHQOSMO);

		List<ModeType> ModeTypeSupportedForETHPROMO = new ArrayList<ModeType>();
		ModeTypeSupportedForETHPROMO.add(ModeType.PAoPSNMode);
		ModeTypeSupportedForETHPROMO.add(ModeType.PWEMode);
		ModeTypeSupportedForETHPROMO.add(ModeType.PWE_relayMode);
		ModeTypeSupportedForETHPROMO.add(ModeType.PAoPSN_relayMode);
		moToModeTypeMap.put(MoAttributeTagClassValueType.RING_PROTECTION, ModeTypeSupportedForETHPROMO);

		// Same guard as for CHLDSA: on a BTS where isGF() or isFC() is true, none of ETHSLC,
		// OAMMD, OAMMA, ETHLK and OAMPRF gets an entry.
		if( !BTSName.isGF() && !BTSName.isFC() ){
			List<ModeType> ModeTypeSupportedForETHSLCMO = new ArrayList<ModeType>();
			ModeTypeSupportedForETHSLCMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForETHSLCMO.add(ModeType.PWEMode);
			ModeTypeSupportedForETHSLCMO.add(ModeType.PWE_relayMode);
			ModeTypeSupportedForETHSLCMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.ETHSLC, ModeTypeSupportedForETHSLCMO);

			List<ModeType> ModeTypeSupportedForOAMMDMO = new ArrayList<ModeType>();
			ModeTypeSupportedForOAMMDMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForOAMMDMO.add(ModeType.PWEMode);
			ModeTypeSupportedForOAMMDMO.add(ModeType.PWE_relayMode);
			ModeTypeSupportedForOAMMDMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.OAMMD, ModeTypeSupportedForOAMMDMO);

			List<ModeType> ModeTypeSupportedForOAMMAMO = new ArrayList<ModeType>();
			ModeTypeSupportedForOAMMAMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForOAMMAMO.add(ModeType.PWEMode);
			ModeTypeSupportedForOAMMAMO.add(ModeType.PWE_relayMode);
			ModeTypeSupportedForOAMMAMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.OAMMA, ModeTypeSupportedForOAMMAMO);

			List<ModeType> ModeTypeSupportedForETHLKMO = new ArrayList<ModeType>();
			ModeTypeSupportedForETHLKMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForETHLKMO.add(ModeType.PWEMode);
			ModeTypeSupportedForETHLKMO.add(ModeType.PWE_relayMode);
			ModeTypeSupportedForETHLKMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.ETHLK, ModeTypeSupportedForETHLKMO);

			List<ModeType> ModeTypeSupportedForOAMPRFMO = new ArrayList<ModeType>();
			ModeTypeSupportedForOAMPRFMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForOAMPRFMO.add(ModeType.PWEMode);
			ModeTypeSupportedForOAMPRFMO.add(ModeType.PWE_relayMode);
			ModeTypeSupportedForOAMPRFMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.OAMPRF, ModeTypeSupportedForOAMPRFMO);
		}

		// Feature support is checked only here, so a later change to the ACM flag is seen only by
		// a newly created helper.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
			List<ModeType> ModeTypeSupportedForCERTHMO = new ArrayList<ModeType>();
			ModeTypeSupportedForCERTHMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForCERTHMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.CERTH, ModeTypeSupportedForCERTHMO);

			List<ModeType> ModeTypeSupportedForIDNSMO = new ArrayList<ModeType>();
			ModeTypeSupportedForIDNSMO.add(ModeType.PAoPSNMode);
			ModeTypeSupportedForIDNSMO.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.IDNS, ModeTypeSupportedForIDNSMO);
		}
		
		// PABBAC depends on two flags. Without NETWORK_RESILIENCY it has no entry at all. With it
		// but without NETWORK_RESILIENCY_PAOTDM, the list is [PAoPSNMode, PAoPSN_relayMode], so a
		// query for PAoTDMMode returns false.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)) {
			List<ModeType> ModeTypeSupportedForPABBAC = new ArrayList<ModeType>();
			ModeTypeSupportedForPABBAC.add(ModeType.PAoPSNMode);
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY_PAOTDM)) {
				ModeTypeSupportedForPABBAC.add(ModeType.PAoTDMMode);
			}
			ModeTypeSupportedForPABBAC.add(ModeType.PAoPSN_relayMode);
			moToModeTypeMap.put(MoAttributeTagClassValueType.PABBAC, ModeTypeSupportedForPABBAC);
		}

	}

	/**
	 * Checks whether an MO is supported in the given mode type
	 * 
	 * @param moClass
	 * @param modeType
	 * @return true if modetype is supported by the MO else false
	 */
	public boolean isMoSupportedForModeType(MoAttributeTagClassValueType moClass, ModeType modeType)
	{

		// For an MO class with no entry, including a null moClass, since HashMap accepts a null
		// key and none was put, this lookup yields null.
		List<ModeType> supportedModeTypes = moToModeTypeMap.get(moClass);

		// Both values must be non-null: a null modeType, or an MO missing from the table because
		// its guard or feature was off, falls through to false.
		if (modeType != null && supportedModeTypes != null)
		{
			// Example: for SBACK with PAoTDMMode the list is [PAoTDMMode], so the result is true;
			// for SBACK with PWEMode it is false.
			return supportedModeTypes.contains(modeType);
		}

		// Reached, for example, for CHLDSA on a BTS where isGF() is true, whatever mode is asked
		// for.
		return false;
	}
}
