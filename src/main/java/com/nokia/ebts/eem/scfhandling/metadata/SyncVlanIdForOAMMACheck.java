/*
 * Checks that the VLAN ID of one OAM MA managed object, picked by the RuleInfo's MO index, matches
 * the VLAN that the transport setup implies. In the PAoPSN modes that VLAN comes from PABTRS: the
 * M-plane VLAN is tried first, then the C-plane VLAN, with 4095 used when the branch condition
 * below is not met. In the PWE modes it comes from the first PSN tunnel item, or is 4095 when that
 * item's VLAN is not in use. doValidate does the actual comparison, and the rule map is only
 * stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SyncVlanIdForOAMMACheck extends Rule {

	/**
	 * Keyed by operation mode; read only by getRuleMap and replaced as a whole by setRulesMap.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		// Starts as success, so a missing model or TRENE, an empty OAM MA list, a mode outside
		// both branches, or a null PWEC all return success.
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		if (scfDataModel != null && scfDataModel.getTRENE() != null) {
			List<OAMMAmo> oammaList = scfDataModel.getMyOAMMAMoList();
			if (oammaList != null && !oammaList.isEmpty()) {
				// The MO index must be within the list, or get throws IndexOutOfBoundsException.
				OAMMAmo oammaMO = oammaList.get(ruleInfo.getMOIndex());
				if (scfDataModel.getTRENE().getTrsMode() == ModeType.PAoPSNMode
						|| scfDataModel.getTRENE().getTrsMode() == ModeType.PAoPSN_relayMode) {
					PATransportMo pabtrs = scfDataModel.getPABTRS();
					// Taken when the VLAN is in use or the M-plane ID is anything but "4095",
					// including null; otherwise, or with no PABTRS, the else branch compares
					// against 4095.
					if (pabtrs != null && (pabtrs.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES
							|| ! "4095".equals(pabtrs.getMPlaneVlanId()))) {
						String mPlaneVlanId = pabtrs.getMPlaneVlanId();
						int vlanId;
						try {
							// A null or non-numeric ID makes parseInt throw NumberFormatException,
							// which the catch below turns into a failure.
							vlanId = Integer.parseInt(mPlaneVlanId);
							validResult = doValidate(vlanId, oammaMO);
							// An M-plane match ends here. Otherwise the C-plane result is final:
							// with M-plane "100", C-plane "200" and OAM MA VLAN 200, the first
							// check fails and the second succeeds.
							if (ResultType.VALRES_FAILURE != validResult.getValidationResult()) {
								return validResult;
							}
							
							String cPlaneVlanId = pabtrs.getCPlaneVlanId();
							vlanId = Integer.parseInt(cPlaneVlanId);
							validResult = doValidate(vlanId, oammaMO);
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							// This overwrites whatever result the M-plane check left, and the
							// reason becomes the number-format message.
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
			            	validResult.setReason("Invalid number format.");
			            	EMLogger.logError(e.getStackTrace().toString());
			            	return validResult;
						}
					} else {
						validResult = doValidate(4095, oammaMO);
					}
				} else	if (scfDataModel.getTRENE().getTrsMode() == ModeType.PWEMode
									|| scfDataModel.getTRENE().getTrsMode() == ModeType.PWE_relayMode) {
					if (scfDataModel.getPWEC() != null) {
						List<PSNTunnelConfigItem> psnItems = scfDataModel.getPWEC().getMyPSNTunnelConfigItemList();
						if (psnItems != null && !psnItems.isEmpty()) {
							// Only the first tunnel item is consulted.
							PSNTunnelConfigItem item = psnItems.get(0);
							if (InterfaceUsageType.INTERFACE_USAGE_YES == item.getVlanInUse()) {
								int vlanId = item.getVlanID();
								validResult = doValidate(vlanId, oammaMO);
							} else {
								validResult = doValidate(4095, oammaMO);
							}
						}
					}
				}
				
			}
		}
		return validResult;
	}

	private ValRes doValidate(int intVlanId, OAMMAmo oammaMO) {
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		// A null VLAN on the OAM MA object always fails; otherwise it must equal the expected ID
		// exactly.
		if (oammaMO.getVlanId() == null || oammaMO.getVlanId().intValue() != intVlanId) {
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
	    	validResult.setReason("Vlan ID is not synchronized with PABTRS or PWCONF.");
			return validResult;
		}
		return validResult;
	}
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
	    // Returns null for a mode that has no entry.
	    return ruleMap.get(oprMode);
	}
	@Override
	public void setRulesMap(
	        HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
	    this.ruleMap = ruleMap;
	}
}
