/*
 * Checks that the connections of each RMOD managed object agree on link IDs when that object
 * carries a 2G connection. validate hands the work to validateLinkId, which walks every managed
 * object in the RAML data and picks those whose class matches the RMOD class tag. Each qualifying
 * connection list goes to checkLinkIdInSharingConfiguration, which splits the items into SMOD and
 * BBMOD groups and compares their link IDs. A mismatch marks the result failed and throws
 * EMException. Otherwise the result is success, including when ruleInfo or its RAML data is null.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class to validate the Lind IDs in Shared configuration
 */
public class LinkIdInSharedConfigurationCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

	/**
	 * This method validates the LinkIds in Shared configurations
	 *
	 * @param ruleInfo
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult= new ValRes();
		validResult = this.validateLinkId(ruleInfo);

		return validResult;
	}

	/**
	 * This method validates the LinkID in Shared Configurations
	 *
	 * @param ruleInfo
	 * @throws EMException
	 */
	private ValRes validateLinkId(RuleInfo ruleInfo) throws EMException {
		ValRes validResult= new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		RAMLCMData ramlcmData = null;
		RAMLManagedObject mo = null;
		RAMLItemList connectionList = null;
		if (ruleInfo != null && ruleInfo.getRamlcmData() != null) {
			ramlcmData = ruleInfo.getRamlcmData();
			List<RAMLManagedObject> ramlMOs = ramlcmData.getMOs();
			if (ramlMOs != null) {
				Iterator<RAMLManagedObject> iterator = ramlMOs.iterator();
				while (iterator.hasNext()) {
					mo = iterator.next();
					// Only RMOD objects are examined; other managed object classes are skipped
					// without any effect on the result.
					if (mo.getMOClass().equals(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr())) {
						connectionList = (RAMLItemList) mo.getList(ListNamesType.ConnList.getListNamesTypeStr());
						// A list with a single connection has nothing to share with, so it needs
						// at least two items to be checked.
						if (connectionList != null && connectionList.getItems() != null && connectionList.size() > 1) {
							this.checkLinkIdInSharingConfiguration(validResult, connectionList);
						}
					}
				}
			}
		}

		return validResult;

	}

	/**
	 * This method checks shared MOD based on LinkId
	 *
	 * @param iValRes
	 * @param connectionList
	 * @throws EMException
	 */
	private void checkLinkIdInSharingConfiguration(ValRes iValRes, RAMLItemList connectionList) throws EMException {

		List<RAMLItem> itemList = connectionList.getItems();
		boolean is2GPresent = false;
		final RAMLItemList bbmodItemList = new RAMLItemList();
		final RAMLItemList smodItemList = new RAMLItemList();

		// Grouping and comparison run only when the helper finds a 2G connection among the items;
		// otherwise the method returns without touching the result.
		is2GPresent = MEManagedObjectUtil.is2GConnPresentInRMOD(itemList);
		if (is2GPresent){
			for (final RAMLItem item : itemList){
				// An item with both an SMOD_ID and a BBMOD_ID lands in both groups. BBMOD items
				// are collected only while the BBMOD port validation feature is supported, so with
				// the feature off the SMOD-only branch below applies.
				if (item.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString()) != null){
					smodItemList.add(item);
				}
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)){
					if (item.getParameter(RMODMoPnameValueEnum.BBMOD_ID.toString()) != null){
						bbmodItemList.add(item);
					}
				}
			}
			final List<RAMLItem> bbmodItems = bbmodItemList.getItems();
			final List<RAMLItem> smodItems = smodItemList.getItems();

			String bbmodLinkId ="";
			String smodLinkId ="";
			String previousSMODLinkId ="";

			// With any BBMOD item present, every BBMOD link ID is compared case-insensitively with
			// every SMOD link ID. A pair passes if the two are equal, or if the SMOD uses RP3_3
			// and the BBMOD uses RP3_3 or RP3_4. For example, BBMOD RP3_4 with SMOD RP3_3 passes,
			// while BBMOD RP3_4 with SMOD RP3_1 fails.
			if (!bbmodItems.isEmpty()) {
				for (final RAMLItem bbmod : bbmodItems){
					for (final RAMLItem smod : smodItems){
						// Each grouped item is expected to carry a LINK_ID parameter, because its
						// value is read directly.
						bbmodLinkId = bbmod.getParameter(RMODMoPnameValueEnum.LINK_ID.toString()).getValue();
						smodLinkId = smod.getParameter(RMODMoPnameValueEnum.LINK_ID.toString()).getValue();
						if (!bbmodLinkId.equalsIgnoreCase(smodLinkId)) {
							if (!((LinkIdEnum.RP3_4.toString().equalsIgnoreCase(bbmodLinkId) || LinkIdEnum.RP3_3.toString().equalsIgnoreCase(bbmodLinkId)) && (LinkIdEnum.RP3_3.toString().equalsIgnoreCase(smodLinkId)))) {
								// The reason is set first and the same message is then thrown, so
								// the scan stops at the first bad pair.
								iValRes.setValidationResult(ResultType.VALRES_FAILURE);
								iValRes.setReason(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
								throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
							}
						}
					}
				}
			} else if (!smodItems.isEmpty()) {
				// With no BBMOD items, the last SMOD item's link ID serves as the reference that
				// all SMOD items must match. For example, RP3_1, RP3_1, RP3_2 gives the reference
				// RP3_2, so the first item mismatches and an exception is thrown.
				previousSMODLinkId = smodItems.get(smodItems.size() -1).getParameter(RMODMoPnameValueEnum.LINK_ID.toString()).getValue();
				for (final RAMLItem smod : smodItems){
					smodLinkId = smod.getParameter(RMODMoPnameValueEnum.LINK_ID.toString()).getValue();
					if (!previousSMODLinkId.equalsIgnoreCase(smodLinkId)){
						iValRes.setValidationResult(ResultType.VALRES_FAILURE);
						iValRes.setReason(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
						throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
					}
				}
			}
		}
	}

	/**
	 * This method gets list of rules associated with Operation mode.
	 *
	 * @param oprMode operation mode
	 * @return list of rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for an operation mode that has no entry in the map.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets the rule for Operure mode.
	 *
	 * @param ruleMap
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the caller's map reference as given, so later changes the caller makes are seen
		// here.
		this.ruleMap = ruleMap;
	}
}
