/*
 * Checks a tunnel ID parameter value against the IP security data in the SCF model and returns a
 * pass or fail result. When the parameter belongs to the IKE SA config list, it first fails if
 * more than one IKE SA item carries that tunnel ID. It then passes only if some tunnel settings
 * item has a matching tunnel ID, compared without case. Every other path fails with the "tunnel ID
 * not defined" reason.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Validation for single tunnel scenario. check for TunnelId technical name;
 */
public class IpSecTunnelIdCheck extends Rule {

	/**
	 * Rule map keyed by operation mode; setRulesMap swaps in the caller's map instead of filling
	 * this empty one.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	public IpSecTunnelIdCheck() {

	}

	@Override
	public ValRes validate(final RuleInfo ruleInfo) throws EMException {

		// Both reason messages are looked up from the resource bundle on every call, even when the
		// check passes.
		final String TUNNEL_ID_WAS_NOT_DEFINDED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.TUNNEL_ID_WAS_NOT_DEFINDED);
		final String TUNNEL_DUPLICATED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.TUNNEL_DUPLICATED);
		final ValRes validResult = new ValRes();

		final SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

		ArrayList<TunnelSettingsItem> myTunnelSettingsItemList = scfDataModel.getMyIPSecurityMo().getMyTunnelSettingsItemList();

		//validation for Tunnel Duplication
		if (ListNamesType.ikeSAConfigItem.getListNamesTypeStr().equals(ruleInfo.getParamListName())) {
			// The IKE SA list is read only for parameters of the IKE SA config list; other lists
			// skip the duplicate check entirely.
			ArrayList<IkeSaConfigItem> myIkeSaConfigItemList = scfDataModel.getMyIPSecurityMo().getMyIkeSaConfigItemList();
			if (null != myIkeSaConfigItemList) {
				int counter = 0;
				for (final IkeSaConfigItem ikeItem : myIkeSaConfigItemList) {
					// An empty value is never counted, and this match is case-sensitive on the
					// tunnel ID's string form. Example: value "5" with two IKE items whose ID is 5
					// gives counter 2.
					if(!"".equals(ruleInfo.getParamValue()) && ruleInfo.getParamValue().equals(ikeItem.getTunnelId().toString())) {
						counter++;
					}
				}
				// One match is allowed; two or more fail with the duplicate reason before the
				// tunnel settings are checked.
				if(counter > 1) {
					//validation fail, can't have one more tunnelId as it is duplicated.
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(TUNNEL_DUPLICATED);
					return validResult;
				}
			}
		}
		
		//validation for Tunnel ID.
		if (null != myTunnelSettingsItemList && !myTunnelSettingsItemList.isEmpty()) {

			for (final TunnelSettingsItem tunnelItem : myTunnelSettingsItemList) {

				// Case-insensitive, so "Tun1" matches "tun1"; items with a null tunnel ID are
				// skipped, and the first match returns success.
				if (tunnelItem.getTunnelId() != null && tunnelItem.getTunnelId().equalsIgnoreCase(ruleInfo.getParamValue())) {

					//validation is OK, the TunnelId exists in TunnelSettingsItem.
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					return validResult;
				}
			}
		} else {
			//validation fail, there is no item in TunnelSettingsItem list.
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason(TUNNEL_ID_WAS_NOT_DEFINDED);
		}

		//validation fail, there is no item which TunnelId equal to the value in TunnelSettingsItem list.
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		validResult.setReason(TUNNEL_ID_WAS_NOT_DEFINDED);
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(final ConfigParserEnum oprMode) {
		// Returns null for an operation mode that has no entry.
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
}
