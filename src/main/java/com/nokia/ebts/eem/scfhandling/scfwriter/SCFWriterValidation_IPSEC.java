/*
 * Checks the parameters of one IPsec managed object from the SCF model against parameter rules. It
 * covers both the object's top-level attributes and the attributes of its plane, tunnel, fallback
 * and IKE SA items. validate drives the work: it builds one CheckParamRule per call, walks every
 * parameter name known for the object class, and then walks each item list, pairing every item
 * with every parameter name. A per-type method maps each recognised name to a getter, turns the
 * value into text and hands it to CheckParamRule. When a result collection has been set
 * beforehand, each check step gets a fresh result object through the shared rnwValidationResult
 * field, and that object is appended to the collection afterwards.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP1;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_IPSEC extends MOValidationBase {
	
	/**
	 * Overwritten at the start of every validate call, so it always refers to the model of the
	 * latest call.
	 */
	private SCFDataModel scfDataModel = null;
	
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	/**
	 * Rebuilt in each validate call from that call's model, properties and result map; the check
	 * methods below rely on it being set before they run.
	 */
	CheckParamRule checkParamRule;
	/**
	 * Stays null until setRnwPlanValidationResults is called; while it is null, no per-check
	 * result objects are created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Shared slot that each check method replaces with a new result, hands to checkParamRule and
	 * then appends. Two validations running at once on one instance would therefore overwrite each
	 * other's result.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	
	/**
	 * Creates the top-level ParameterIdentity objects and the one-item fallback list; passing a
	 * different builder to the second constructor changes which objects are made.
	 */
	public SCFWriterValidation_IPSECBuilder myBuilder = null;
	public SCFWriterValidation_IPSEC() {

		super(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr());
		myBuilder = new SCFWriterValidation_IPSECBuilder();		
		
	}

	
	/**
	 * The builder is stored as given; a null builder would fail in validate when the fallback list
	 * or a top-level identity is requested.
	 */
	public SCFWriterValidation_IPSEC(SCFWriterValidation_IPSECBuilder builder) {

		super(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr());

		myBuilder = builder;
		
		
	}
	
	/**
	 * The key set of moProps' parameter map drives both the top-level pass and every list pass.
	 * index is carried into every ParameterIdentity built during the call.
	 */
	public void validate(SCFDataModel scfDataModel, IPSecurityMo ipsecMO, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException {
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		
		// Create the CheckParamRule instance
		checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        
		// Top-level attributes are all checked before any list item is looked at.
		while (paramKeyIterator.hasNext()) { // For each param
			String paramName = paramKeyIterator.next();

			//Lets  validate the param object
			validateParam(paramName, ipsecMO, fileType, index);
		}
		
		// Now the List items
		ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = ipsecMO.getMyPlaneSettingsItemList();
		// No guard is needed here: validateList skips a null list itself, and an empty list loops
		// zero times.
		validateList(myPlaneSettingsItemList, paramPropsMap, ListNamesType.PlaneSettingsItem, ipsecMO, fileType, index);

		// TunnelSettingsItem list is optional
		ArrayList<TunnelSettingsItem> myTunnelSettingsItemList = ipsecMO.getMyTunnelSettingsItemList();
		// An empty list would loop zero times anyway, so this guard only saves the call.
		if(myTunnelSettingsItemList != null && !myTunnelSettingsItemList.isEmpty()) {
			validateList(myTunnelSettingsItemList, paramPropsMap, ListNamesType.TunnelSettingsItem, ipsecMO, fileType, index);
		}
		
		// cmpLdapFallbackSettings is a single settings object, not a list;
		// it is wrapped in a list here so the list validation can be reused
		ArrayList<CmpLdapFallbackSettings> myFallbackSettings = myBuilder.getCmpLdapFallbackSettingsArrayList();
		// A fresh list comes from the builder on each call, so entries never pile up across calls.
		// If the MO has no fallback settings, the list holds one null entry; validateProperList
		// matches no type for null, so nothing is checked or recorded for it.
		myFallbackSettings.add(ipsecMO.getMyFallbackSettings());
		validateList(myFallbackSettings, paramPropsMap, ListNamesType.cmpLdapFallbackSettings, ipsecMO, fileType, index);

		// ikeSaConfigItem attributes.
		ArrayList<IkeSaConfigItem> myIkeSaConfigItemList = ipsecMO.getMyIkeSaConfigItemList();
		if(myIkeSaConfigItemList != null && !myIkeSaConfigItemList.isEmpty()) {
			validateList(myIkeSaConfigItemList, paramPropsMap, ListNamesType.ikeSAConfigItem, ipsecMO, fileType, index);
		}
	}
	
	/**
	 * Pairs every item with every parameter name of the whole class, not only the names of this
	 * list. For example, 2 plane items and 20 names give 40 dispatches, and the per-type method
	 * ignores the names it does not know.
	 */
	private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap, ListNamesType listType, IPSecurityMo ipsecMO, FileType fileType, Integer index) throws EMException {
		if(null != itemList) {
			int listSize = itemList.size();
			// Serves both as the loop counter and as the item position recorded in each identity,
			// so the first item is position 0.
			Integer itemIndex = 0;
			while (itemIndex < listSize) {
				T listItem = itemList.get(itemIndex);
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) { // For each param
					String nextParam = paramKeyIterator.next();
					// The five-argument identity records the MO name, list name, item position,
					// parameter name and MO index. This lets results for equal parameter names in
					// different items be told apart.
					ParameterIdentity listParamIdentity = new ParameterIdentity(ipsecMO.getMyDistNameAtrb(), listType.getListNamesTypeStr(), itemIndex, nextParam, index); 

					validateProperList(listItem, listParamIdentity, fileType);	
				}
				itemIndex++;
			}
		}
	}

	/**
	 * Dispatches on the runtime class; a null item or an unlisted type falls through every branch
	 * and is silently ignored.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType) throws EMException {
		if(listObject instanceof PlaneSettingsItem) {	
			validateListParamPlaneSettings(listParamIdentity, (PlaneSettingsItem)listObject, fileType);
		} else if(listObject instanceof TunnelSettingsItem) {
			validateListParamTunnelSettings(listParamIdentity, (TunnelSettingsItem)listObject, fileType);
		} else if(listObject instanceof CmpLdapFallbackSettings){ // For Fallback settings listObject
			validateListParamFallbackSettings(listParamIdentity, (CmpLdapFallbackSettings)listObject, fileType);
		} else if(listObject instanceof IkeSaConfigItem) {
			validateListParamIkeSaConfig(listParamIdentity, (IkeSaConfigItem)listObject, fileType);
		}
	}
	
	// Validates the attributes of the single fallback settings object, passed in as a list item
	private void  validateListParamFallbackSettings(ParameterIdentity paramIdentity, CmpLdapFallbackSettings listItem, FileType myFileType) throws EMException {
		
		// The result object is created and handed to checkParamRule before any check, so the
		// checks below are given this fresh object rather than the previous one.
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);

		}
		
		// Only the four fallback names below trigger a check. Any other name from the shared map
		// passes through unchecked, though an empty result object is still appended when
		// collection is on.
		String paramName = paramIdentity.getParamName();
		
		if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString()) ) {
			// Each value is converted with String.valueOf before checking, and the settings object
			// itself is passed along as context for the rule.
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getFallbackCertAuthorityIpAddress()), myFileType, listItem);
		} 
		if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getFallbackCertAuthorityPort()), myFileType, listItem);
		} 	
		if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getFallbackCertRepositoryIpAddress()), myFileType, listItem);
		}
		if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getFallbackCertRepositoryPort()), myFileType, listItem);
		} 		
		

		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	private void  validateListParamPlaneSettings(ParameterIdentity paramIdentity, PlaneSettingsItem listItem, FileType myFileType) throws EMException {
		
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);

		}
		
		// Here plane and state are always checked, while timer, saEncryptAlgo and tunnel id are
		// checked only when the item has them set.
		String paramName = paramIdentity.getParamName();
		
		if(paramName.equals(IPSecurityPnameValueType.plane.toString()) ) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPlane()), myFileType, listItem);
		} 
		if(paramName.equals(IPSecurityPnameValueType.state.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getState()), myFileType, listItem);
		} 	
		if(paramName.equals(IPSecurityPnameValueType.timer.toString())) {
			// An unset timer is skipped instead of being checked as text.
			if(listItem.getTimer()!=null){
				checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTimer()), myFileType, listItem);
			}
		}
		if(paramName.equals(IPSecurityPnameValueType.saEncryptAlgo.toString())) {
			if(listItem.getSaEncryptAlgo() != null) {
				checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSaEncryptAlgo()), myFileType, listItem);
			}
		} 
		if(paramName.equals(IPSecurityPnameValueType.planeTunnelId.toString()) ) {
			// The plane's tunnel id is reported under the planeTunnelId name, which is distinct
			// from the tunnelTunnelId name used for tunnel items.
			if(listItem.getTunnelId() != null) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTunnelId()), myFileType, listItem);
			}
		} 		
		

		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	private void validateListParamTunnelSettings(ParameterIdentity paramIdentity, TunnelSettingsItem listItem, FileType myFileType) throws EMException {
		
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);

		}
		
		// The tunnel id is checked only when set; the four address values are always checked.
		String paramName = paramIdentity.getParamName();
		
		if(paramName.equals(IPSecurityPnameValueType.tunnelTunnelId.toString())) {
			if(listItem.getTunnelId() != null) {
				checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTunnelId()), myFileType, listItem);
			}
		}
		if(paramName.equals(IPSecurityPnameValueType.localIpAddress.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getMyLocalIpAddress()), myFileType, listItem);
		} 
		if(paramName.equals(IPSecurityPnameValueType.subnetMask.toString()))	{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getMySubnetMask()), myFileType, listItem);
		}
		if(paramName.equals(IPSecurityPnameValueType.remoteIpAddress.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getMyRemoteIpAddress()), myFileType, listItem);
		}
		if(paramName.equals(IPSecurityPnameValueType.gatewayIpAddress.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getMyGatewayIpAddress()), myFileType, listItem);
		}
		
		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}
	/**
	 * Looks up the value of one top-level attribute by name and checks it. Names handled by the
	 * list methods fall through the chain without a match.
	 */
	private void validateParam(String paramName, IPSecurityMo ipsecMO, FileType myFileType, Integer index) throws EMException {
		
		String moDistName = ipsecMO.getMyDistNameAtrb();
		// The MO itself serves as the context object for top-level rules, just as the item does
		// for list rules.
		Object listItem = ipsecMO;
		
		// An empty string marks that no branch matched; it is tested after the chain to decide
		// whether any check runs.
		String paramValue = "";
		
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		
		// The branches are exclusive, so at most one getter is read per call, even though the
		// names come from three different name sets.
		if(paramName.equals(IPSecurityPnameValueType.globalIpSecState.toString()) ) {
			paramValue = String.valueOf(ipsecMO.getGlobalIpSecState());
		} else if(paramName.equals(IPSecurityPnameValueType.ikeAuthMode.toString())) {
			paramValue =String.valueOf(ipsecMO.getIkeAuthMode());
		} else if(paramName.equals(IPSecurityPnameValueType.ikeSaEncryptAlgo.toString())) {
			paramValue =String.valueOf(ipsecMO.getIkeSaEncryptAlgo());
		} else if(paramName.equals(IPSecurityPnameValueType.ikeSaRekeyTime.toString())) {
			paramValue =String.valueOf(ipsecMO.getIkeSaRekeyTime());
		} else if(paramName.equals(IPSecurityPnameValueType.ipSecRekeyTime.toString())) {
			paramValue =String.valueOf(ipsecMO.getIpSecRekeyTime());
		} else if(paramName.equals(IPSecurityPnameValueType.cmpState.toString())) {
			paramValue =String.valueOf(ipsecMO.getCmpState());
		} else if(paramName.equals(IPSecurityPnameValueType.certAuthorityIpAddress.toString())) {
			paramValue =String.valueOf(ipsecMO.getCertAuthorityIpAddress());
		} else if(paramName.equals(IPSecurityPnameValueType.certAuthorityPort.toString())) {
			paramValue =String.valueOf(ipsecMO.getCertAuthorityPort());
		} else if(paramName.equals(IPSecurityPnameValueType.certRepositoryIpAddress.toString())) {
			paramValue =String.valueOf(ipsecMO.getCertRepositoryIpAddress());
		} else if(paramName.equals(IPSecurityPnameValueType.certRepositoryPort.toString())) {
			paramValue =String.valueOf(ipsecMO.getCertRepositoryPort());
		} else if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP1.ipSecMode.toString())) {
			paramValue = String.valueOf(ipsecMO.getMyIpSecMode());
		}   else if(paramName.equals(IPSecurityPnameValueType.cmpAndLdapMode.toString())) {
			paramValue =String.valueOf(ipsecMO.getCmpAndLdapMode());
		}  else if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString())) {
			paramValue =String.valueOf(ipsecMO.getCmpLdapBtsIpAddr());
		}
		
		// With a name such as plane, which only list items carry, paramValue stays empty: no
		// identity is built and no check runs. A result object is still appended below when
		// collection is on.
		if(!paramValue.isEmpty()) {
			// Top-level parameters use the three-argument identity without list name or item
			// position, so they are keyed differently from list entries.
			ParameterIdentity paramIdentity = myBuilder.getNewParameterIdentity(moDistName, paramName, index);
			checkParamRule.paramRuleCheck(paramIdentity, paramValue, myFileType, listItem);
		}
		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}
	
	/**
	 * Non-static inner class, so an instance needs an enclosing validator; the default constructor
	 * builds one automatically.
	 */
	public class SCFWriterValidation_IPSECBuilder {
		public SCFWriterValidation_IPSECBuilder() {
		}
		
		public ParameterIdentity getNewParameterIdentity(String moDistName, String paramName, Integer index) {
			return new ParameterIdentity(moDistName, paramName, index);
		}
		
		public ArrayList<CmpLdapFallbackSettings> getCmpLdapFallbackSettingsArrayList() {
			return new ArrayList<CmpLdapFallbackSettings>();
		}
	}
	/**
	 * Must be called before validate for results to be gathered; validate does not reset it, so
	 * results from later calls keep accumulating into the same collection.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}

	private void validateListParamIkeSaConfig(ParameterIdentity paramIdentity, IkeSaConfigItem listItem, FileType myFileType) throws EMException {
		
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);

		}
		
		// Unlike the plane and tunnel methods, this uses an exclusive chain, and all four IKE SA
		// values are checked without a null test.
		String paramName = paramIdentity.getParamName();
		
		if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigTunnelId.toString()) ) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTunnelId()), myFileType, listItem);
		} else if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigDhGroup.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getDhGroup()), myFileType, listItem);
		}	else if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaRekeyTime.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getIkeSaRekeyTime()), myFileType, listItem);
		}	else if(paramName.equals(IPSecurityPnameValueTypeEX5_1_EP1.ikeSaConfigIkeSaEncryptAlgo.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getIkeSaEncryptAlgo()), myFileType, listItem);
		}

		// Appended even when the name matched none of the four branches, so a result exists for
		// every pairing of an IKE SA item and a parameter name.
		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
}
