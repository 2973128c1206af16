/*
 * Validates an IPSec state value for one plane settings entry. A DISABLED value always passes.
 * Otherwise, a PROBE value fails on any plane but the M-plane, and a plane listed as protected by
 * any child SA passes. An unprotected plane passes only when the IPSEC_PLANE_SETTING feature is
 * unsupported and the entry has a tunnel ID; getAllChildSaProtectedPlanes supplies the
 * protected-plane list that validate checks against.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class IpSecPlaneSettingCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// Reason texts are read from the resource bundle on each call.
		String NON_DISABLED_PLANED_IS_NOT_PROTECTED = CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.NON_DISABLED_PLANED_IS_NOT_PROTECTED);
		String PROBE_STATE_IS_USE_FOR_MPLANE_ONLY = CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.PROBE_STATE_IS_USE_FOR_MPLANE_ONLY);
		ValRes validResult = new ValRes();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		// Collected before the DISABLED check, so it runs for every value.
		ArrayList<String> planesProtectedItems = getAllChildSaProtectedPlanes(scfDataModel.getMyCHLDSAMoList());

		if (IPSecState.DISABLED.getStateString().equalsIgnoreCase(ruleInfo.getParamValue())) {
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			// The parameter list index selects the plane settings entry the value belongs to, and
			// it must be within the list.
			int listIndex = ruleInfo.getParamListIndex();
			String plane = ((PlaneSettingsItem) scfDataModel.getMyIPSecurityMo().getMyPlaneSettingsItemList()
					.get(listIndex)).getPlane();

			// if not mplane and restriction is Probe -> Failure
			if (!PlanesEnum.MPLANE.getString().equalsIgnoreCase(plane)
					&& IPSecState.PROBE.getStateString().equalsIgnoreCase(ruleInfo.getParamValue())) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(PROBE_STATE_IS_USE_FOR_MPLANE_ONLY);
				return validResult;
			}
			
			for (String planeItem : planesProtectedItems) {
				// Plane names are matched case-sensitively here, unlike the case-insensitive state
				// and M-plane checks above.
				if (plane.equals(planeItem)) {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					return validResult;
				}
			}
			
			// Fallback for planes that no child SA protects. When the feature is unsupported, a
			// non-empty tunnel ID on the entry counts as protection; when it is supported, the
			// plane fails outright.
			if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC_PLANE_SETTING)) {
				try {
					PlaneSettingsItem planeSettingsItem = (PlaneSettingsItem) scfDataModel.getMyIPSecurityMo()
							.getMyPlaneSettingsItemList().get(ruleInfo.getParamListIndex());
					if (null != planeSettingsItem.getTunnelId() && !"".equalsIgnoreCase(planeSettingsItem.getTunnelId())) {
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					} else {
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(NON_DISABLED_PLANED_IS_NOT_PROTECTED);
					}
				} catch (Exception e) {
					// On any exception the result is left as constructed, with neither success nor
					// failure set.
					EMLogger.logError("Can't find plane item in plane setting", e);
				}
			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(NON_DISABLED_PLANED_IS_NOT_PROTECTED);
			}

		}

		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * Flattens the protected planes of every child SA into one list, keeping duplicates; a null
	 * list gives an empty result.
	 */
	public ArrayList<String> getAllChildSaProtectedPlanes(ArrayList<CHLDSAmo> childList) {
		ArrayList<String> planeItems = new ArrayList<String>();
		if (null != childList) {
			for (CHLDSAmo childMo : childList) {
				for (String plane : childMo.getPlanesProtected()) {
					planeItems.add(plane);
				}
			}
		}
		return planeItems;
	}
}
