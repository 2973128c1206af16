/*
 * Validates an IP routes object and each of its routes against the parameter rules held in
 * moProps. validate first checks the routing-enabled state of the object itself, then walks every
 * route and, for every parameter name in the property map, checks the matching route field through
 * one shared CheckParamRule. When a plan-validation collection has been set beforehand, each check
 * gets a fresh result object that is appended to that collection after the check. The
 * CheckParamRule is built inside validate, so the list helpers work only when called from it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPRoutesMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_IPRTAB extends MOValidationBase {

	/**
	 * Rebuilt on each validate call with that call's model, properties and result map; the private
	 * list helpers rely on it being set first.
	 */
	CheckParamRule checkParamRule;
	private SCFDataModel scfDataModel = null;
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Result object for the check in progress; replaced before each check and added to
	 * rnwPlanValidationResults after it, but only when that collection is set.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

	public SCFWriterValidation_IPRTAB() {
		super(MoAttributeTagClassValueType.IP_ROUTES
				.getMoAttributeTagClassValueTypeStr());
	}

	@SuppressWarnings("unchecked")
	public void validate(SCFDataModel scfDataModel, IPRoutesMO iprTabMo,
			FileType fileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index)
			throws EMException {
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        while(paramKeyIterator.hasNext()) {
			String paramName = paramKeyIterator.next();
			// Of the top-level keys, only isRoutingEnabled is checked against the object itself;
			// every key is tried again per route below.
			if (paramName.equals(IPRoutesMOPnameValueType.isRoutingEnabled.toString())) {
				String paramValue = String.valueOf(iprTabMo.getIpRoutingState());
				Object listItem = iprTabMo;
				if(rnwPlanValidationResults!=null)
				{
					rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
					checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
				}
				// The object itself is identified by its distinguished name, the parameter name
				// and the caller's index, with no list position.
				checkParamRule.paramRuleCheck(new ParameterIdentity(iprTabMo.getMyDistNameAtrb(), paramName, index), paramValue, fileType, listItem);
				if(rnwPlanValidationResults!=null)
				{
					rnwPlanValidationResults.addResult(rnwValidationResult);
				}
			}
		}
		Collection<Route> routesList = iprTabMo.getRoutes();
		validateList(routesList, paramPropsMap,
				ListNamesType.ipRoutingList, iprTabMo, fileType, index);
	}
	/**
	 * Does nothing when routes is null; an empty collection also produces no checks.
	 */
	private <T>void validateList(Collection<Route> routes, HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType, IPRoutesMO iprTabMo, FileType fileType,
			Integer moIndex) throws EMException {
		if (null != routes) {
			// Starts at -1 and is incremented before use, so positions are zero-based: three
			// routes get 0, 1 and 2.
			int index=-1;
			for (Route route:routes) {
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				ParameterIdentity listParamIdentity;
				index++;
				while(paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					// Every property key is paired with every route, so with four keys and two
					// routes this builds eight identities; keys that match no route field run no
					// rule.
					listParamIdentity = new ParameterIdentity(iprTabMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(), index, nextParam, moIndex);
					validateProperList(route, listParamIdentity, fileType);
				}
			}
		}
	}
	private void validateProperList(Route route,
			ParameterIdentity listParamIdentity, FileType fileType) throws EMException {
		validateListParamIPRouting(listParamIdentity, route, fileType);
	}
	
	private void validateListParamIPRouting(ParameterIdentity paramIdentity, Route listItem, FileType myFileType) throws EMException {
		// A result object is still created and appended for keys that match no route field, since
		// this block does not depend on the key.
		if(rnwPlanValidationResults!=null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(IPRoutesMOPnameValueType.remoteIp.toString()))
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getRemoteIP()), myFileType, listItem);
		if (paramName.equals(IPRoutesMOPnameValueType.subnetMask.toString()))
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSubnetMask()), myFileType, listItem);
		if (paramName.equals(IPRoutesMOPnameValueType.nextHopIp.toString()))
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getNextHopIP()), myFileType, listItem);
		// The outgoing interface is checked only when present and not -1; a route with -1 skips
		// this rule.
		if (paramName.equals(IPRoutesMOPnameValueType.outgoingIfSB.toString()) && null != listItem.getOutgoingIfSB() &&  listItem.getOutgoingIfSB() != -1)
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getOutgoingIfSB()), myFileType, listItem);
		if(rnwPlanValidationResults!=null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	/**
	 * Must be called before validate for results to be collected; passing null turns collection
	 * off.
	 */
	public void setRnwPlanValidationResults(
			ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
