/*
 * Validates one pseudowire configuration managed object, including its PSN tunnel list and its
 * pseudowire settings list, against the parameter metadata of its class. The constructor looks
 * that metadata up from the SCF handling controller. validatePseudoWireConfig stores the data
 * model and result map in fields, walks the metadata names for the object itself through
 * validateParam, then runs validateList over each list. validateList builds a ParameterIdentity
 * for each item and parameter name, and validateProperList dispatches on the item's runtime type
 * to the matching validateListParam overload. That overload maps the name to a getter and passes
 * the value as a string to a new CheckParamRule.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_PseudoWireConfig {

	private SCFDataModel scfDataModel = null;
	/**
	 * Metadata for the pseudowire class, shared by the object's own parameters and both lists. It
	 * stays null if the constructor's lookup fails, and validatePseudoWireConfig then throws
	 * NullPointerException on its first line that reads it.
	 */
	MOProperties moProps = null;
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Result for the parameter now being checked. Each check method overwrites it with a new
	 * object before use.
	 */
	private ValidationResult rnwValidationResult = null;
	
	public SCFWriterValidation_PseudoWireConfig(){
		
		MetaData scfMetaData = null;
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps =scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr());
			
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"+ex);
		}	
	}
	
	public void validatePseudoWireConfig(SCFDataModel scfDataModel, PseudoWireConfigmo myPseudoWireConfigMo, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
		
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The object's own parameters are handled first, then the two lists. Both lists are walked
		// with the same metadata map, so every name of the class is offered to every list item.
		validateParam(paramPropsMap , myPseudoWireConfigMo , fileType, i); //validate pseudowire config mo parameters
		
		//validate PSNTunneConfig list parameters
		ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItem = myPseudoWireConfigMo.getMyPSNTunnelConfigItemList();		
		// validateList skips a null list, so an object without tunnel entries passes through with
		// no checks for that list.
		validateList(myPSNTunnelConfigItem, paramPropsMap , ListNamesType.psnTunnelConfig , myPseudoWireConfigMo, fileType, i);
		
		//validate pwdsettings list parameters
		ArrayList<PWSettingsItem> myPWSettingsItem = myPseudoWireConfigMo.getMyPWSettings();
		validateList(myPWSettingsItem, paramPropsMap, ListNamesType.PWSettingsItemList, myPseudoWireConfigMo, fileType, i);
		
	}
	
	
    /**
     * Overload for PSN tunnel entries, reached through the cast in validateProperList. The tests
     * are separate ifs rather than else-if, so the name is compared with all eleven constants. A
     * name that matches none runs no rule check but still adds its fresh result.
     */
    private void validateListParam(ParameterIdentity paramIdentity, PSNTunnelConfigItem listItem, FileType myFileType) throws EMException{
    	
    	CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
    	// The result is created before any check so that CheckParamRule can record into it. The
    	// same object is added to the collection at the end of this method.
    	if(rnwPlanValidationResults != null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The name is whatever metadata key validateList paired with this item. It may belong to
		// the other list or to the object itself, and then nothing below matches.
		String paramName = paramIdentity.getParamName();				
		if (paramName.equals(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())){
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPSNTunnelId()), myFileType, listItem);		}
		if (paramName.equals(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getLocalIPAddress()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getRemoteIPAddress()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSubnetMask()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getGatewayIpAddress()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTypeOfService()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getVlanInUse()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getVlanID()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getVlanPriorityValue()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getToPVlanPriorityValue()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getToPDiffSerValue()), myFileType, listItem);
		}

		if(rnwPlanValidationResults != null){
			rnwPlanValidationResults.addResult(rnwValidationResult);	
		}
	}
    
    /**
     * Overload for pseudowire settings entries, reached through the cast in validateProperList. It
     * compares the name with nine constants, and a name matching none still adds its fresh result
     * when collecting.
     */
    private void validateListParam(ParameterIdentity paramIdentity, PWSettingsItem listItem, FileType myFileType) throws EMException{
    	
    	// A new checker is made for each name and item, so nothing from one rule check carries
    	// over to the next apart from the shared data model and result map.
    	CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,moProps,resultMap);
    	if(rnwPlanValidationResults != null) {
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr())){
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPwID()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())){
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPWTunnelId()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr())) { 
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPwInUse()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getLocalUDPPort()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getRemoteUDPPort()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTDMFramesPerPWPacket()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getJitterbufferSize()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPwToE1TimeslotMap()), myFileType, listItem);
		}
		if (paramName.equals(PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getRecoveryAlgorithm()), myFileType, listItem);
		}
		
		if(rnwPlanValidationResults != null){
			rnwPlanValidationResults.addResult(rnwValidationResult);	
		}
	}
	
	
	/**
	 * Generic over the item type so that both lists share one loop. T is inspected only later, by
	 * validateProperList. i is the item's position in its list and j is the caller's index; both
	 * go into the identity with the list's name. Example: two tunnel items and a map of five names
	 * give ten identities, with item index 0 for the first five and 1 for the last five.
	 */
	private <T> void  validateList(ArrayList<T> itemList , HashMap<String, ParamProperties> paramPropsMap , 
			ListNamesType listType , PseudoWireConfigmo PseudoWireConfigMo , FileType fileType, Integer j) throws EMException{
		if (null != itemList) {
			int listSize = itemList.size();
			Integer i= 0;
			
			// listSize is read once before the loop, so the list must not change size during
			// validation; a shrinking list would make get throw IndexOutOfBoundsException.
			while(i < listSize)
	        {
				T listItem = itemList.get(i);
				// The key set is read again for each item, so every item is checked against the
				// full name set in the map's iteration order.
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					ParameterIdentity listParamIdentity = new ParameterIdentity(PseudoWireConfigMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(), i, nextParam,j);
					validateProperList(listItem, listParamIdentity, fileType);

				}
				i++;
	        }
		}
	}
	

	/**
	 * Builds a three-part identity for each metadata name of the object itself: distinguished
	 * name, parameter name and the caller's index. There is no list name or item position, unlike
	 * the list identities.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap , PseudoWireConfigmo PseudoWireConfigMo , FileType fileType, Integer i) throws EMException{
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) {
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(PseudoWireConfigMo.getMyDistNameAtrb(),nextParam, i);
			validateParamRules(paramIdentity, PseudoWireConfigMo, fileType);

		}
		
	}
	
	
	private void validateParamRules(ParameterIdentity paramIdentity, PseudoWireConfigmo PseudoWireConfigMo, FileType myFileType ) throws EMException{
		
    	CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
    	if(rnwPlanValidationResults != null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		Object listItem = PseudoWireConfigMo;
		String paramName = paramIdentity.getParamName();		
		
		if(rnwPlanValidationResults != null){
			rnwPlanValidationResults.addResult(rnwValidationResult);	
		}
		
	}
	
	
	/**
	 * Dispatches on runtime type because validateList only knows T. An item of neither class is
	 * ignored, with no check and no result added.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType) throws EMException {
        
		if (listObject instanceof PSNTunnelConfigItem) {
			validateListParam(listParamIdentity, (PSNTunnelConfigItem) listObject, fileType);
		}
		if (listObject instanceof PWSettingsItem) {
			validateListParam(listParamIdentity, (PWSettingsItem) listObject, fileType);
		}
	}

	/**
	 * Call this before validatePseudoWireConfig to gather results. With null, the list checks
	 * still run but nothing is collected.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
