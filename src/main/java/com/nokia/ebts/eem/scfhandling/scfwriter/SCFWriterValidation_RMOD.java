/*
 * Checks one RMOD object from the SCF data model, one parameter at a time, against rules taken
 * from metadata. The constructor looks up the RMOD parameter properties through the controller
 * repository. validateRMOD then goes through every parameter name in that map, first for the
 * module's own attributes and then for each entry of its connection list and its external alarm
 * list. Every check creates a new CheckParamRule that shares the data model, the properties and
 * the caller's result map, and hands it the parameter's value as a string. If a results collection
 * has been set, each check also gets a fresh ValidationResult, which is added to that collection
 * afterwards.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_RMOD
{
	/**
	 * Both this field and resultMap are replaced on each validateRMOD call, and the private check
	 * methods read them, so those methods depend on validateRMOD having stored them first.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Stays null if the controller lookup in the constructor throws, and validateRMOD then has no
	 * parameter map to read.
	 */
	MOProperties moProps = null;
	private HashMap <ParameterIdentity,RAMLParameter> resultMap=null;
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Holds the result for the check in progress. It is replaced before each check whenever a
	 * results collection is set.
	 */
	private ValidationResult rnwValidationResult=null;
	
	/**
	 * Resolves the metadata once per instance, so every later validation uses the RMOD property
	 * set fetched here.
	 */
	public SCFWriterValidation_RMOD()
	{
		MetaData scfMetaData=null;
		try
		{
			SCFHandlingController scfHandlingCtrl=(SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();			
			moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr());
		}
		catch(EMException ex)
		{
			// The failure is only logged, and the object is still created with moProps left null.
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"+ex);
		}		
	}	
	
	/**
	 * The caller's index i is passed unchanged into every ParameterIdentity built during this run,
	 * both for attributes and for list entries.
	 */
	public void validateRMOD(SCFDataModel scfDataModel, RMODmo myRMODMo, FileType fileType, HashMap <ParameterIdentity,RAMLParameter> resultMap, Integer i) throws EMException 
	{
		this.resultMap=resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = this.moProps.getParamPropsMap();
		// Module attributes are checked first, then every ConnList entry, then every ExtAlList
		// entry, all against the same parameter map.
		validateParam(paramPropsMap, myRMODMo, fileType,i);
		
		ArrayList<ConnectionItem> myConnectionItem = myRMODMo.getConnectionList();
		validateList(myConnectionItem, paramPropsMap, ListNamesType.ConnList, myRMODMo, fileType,i);
		ArrayList<EACItem> myEACItem = myRMODMo.getEACItemList();
		validateList(myEACItem, paramPropsMap, ListNamesType.ExtAlList, myRMODMo, fileType,i);
	}
	
	/**
	 * Checks one connection entry for one parameter name; names that match no branch below produce
	 * no rule check.
	 */
	private void validateListParam(ParameterIdentity paramIdentity, ConnectionItem listItem, FileType myFileType) throws EMException
	{
		// A new rule checker is built for each call, so no checker state carries over from one
		// parameter to the next.
		CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, this.resultMap);
		if(this.rnwPlanValidationResults != null)
		{
			this.rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		String paramName = paramIdentity.getParamName();
		// The sign of bbModId selects which id is checked. With bbModId 3, BBMOD_ID is checked
		// with "3" and SMOD_ID is skipped. With bbModId -1, only SMOD_ID is checked, using sModId.
		// With 0, neither is checked.
		if ((paramName.equals(RMODMoPnameValueEnum.BBMOD_ID.toString())) && (listItem.getBbModId() > 0))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getBbModId()), myFileType, listItem);
		}
		if ((paramName.equals(RMODMoPnameValueEnum.SMOD_ID.toString())) && (listItem.getBbModId() < 0 ))
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSModId()), myFileType, listItem);
		}
		// LINK_ID, POSITION_IN_CHAIN and PROTECTING_LINK_ID are checked whatever the id values
		// are.
		if ((paramName.equals(RMODMoPnameValueEnum.LINK_ID.toString())) )
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getLinkId()), myFileType, listItem);
		}
		if ((paramName.equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString())) )
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPositionInChain()), myFileType, listItem);
		}		
		if ((paramName.equals(RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString())) )
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getProtectingLinkId()), myFileType, listItem);
		}
		// The result is added even when the name matched no branch, because it was created before
		// the name was looked at.
		if(this.rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	/**
	 * Checks one external alarm entry. These are independent ifs, but only one can match, since
	 * each compares the same name with a different constant.
	 */
	private void validateListParam(ParameterIdentity paramIdentity, EACItem listItem, FileType myFileType ) throws EMException
	{
		CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, this.resultMap);
		if(this.rnwPlanValidationResults != null)
		{
			this.rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		String paramName = paramIdentity.getParamName();
		if (paramName.equals(RMODMoPnameValueEnum.DESCR.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getDescr()), myFileType, listItem);
		}
		if (paramName.equals(RMODMoPnameValueEnum.ID.toString()))
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getId()), myFileType, listItem);
		}
	
		if (paramName.equals(RMODMoPnameValueEnum.POLARITY.toString()) )
		{
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPolarity()), myFileType, listItem);
		}
	
		if (paramName.equals(RMODMoPnameValueEnum.SEVERITY.toString()))
		{			
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSeverity()), myFileType, listItem);
		}
		
		if (paramName.equals(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString()))
		{			
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getObjectMappingForAlarm()), myFileType, listItem);
		}
		
		if (paramName.equals(RMODMoPnameValueEnum.USED_IN_GERAN.toString()))
		{			
			 checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getUsedInGeran()), myFileType, listItem);
		}
		if(this.rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * For each item, and for each key of the parameter map, this builds an identity and dispatches
	 * on the item's runtime type. For example, 2 items and 10 keys give 20 checks.
	 */
	private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap, ListNamesType listType, RMODmo RMODMo, FileType fileType,Integer j) throws EMException 
	{
		
		// A null list is skipped, and an empty list produces no checks.
		if(null!=itemList)
		{
			int listSize = itemList.size();
			for (Integer i = 0; i < listSize; i++) 
			{
				T listItem = itemList.get(i);
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext())
				{
					String nextParam = paramKeyIterator.next();
					// The identity records the list name and the item's position i, along with the
					// outer index j passed in by the caller.
					ParameterIdentity listParamIdentity = new ParameterIdentity(RMODMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(), i, nextParam,j);
					validateProperList(listItem, listParamIdentity, fileType);
				}
			}
		}
	}
	
	/**
	 * Runs one attribute check per key of the property map, with no list name or item position in
	 * the identity.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap, RMODmo RMODMo, FileType fileType,Integer i) throws EMException
	{
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while(paramKeyIterator.hasNext())
		{
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(RMODMo.getMyDistNameAtrb(),nextParam,i);
			validateParamRules(paramIdentity, RMODMo, fileType);
		}		
	}
	
	/**
	 * The else-if chain means at most one getter is checked per call. As in the list overloads, a
	 * result is still added when no name matches.
	 */
	private void validateParamRules(ParameterIdentity paramIdentity, RMODmo RMODMo, FileType myFileType) throws EMException
	{
		CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, this.resultMap);
		if(this.rnwPlanValidationResults != null)
		{
			this.rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The module itself is passed as the context object, in the same argument slot that the
		// list checks use for the list item.
		Object listItem = RMODMo;
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(RMODMoPnameValueEnum.HW_TYPE.toString()))
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getHwType()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getClimateControlProfiling()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.MODULE_LOCATION.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getModuleLocation()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.SERIAL_NO.toString()) )
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getSerialNo()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.PROD_CODE.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getProdCode()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString()))
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getSuppressAmbientAlarmEnabled()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getTemperaturePowerControlProfiling()), myFileType, listItem);
		}
		else if (paramName.equals(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString()))
		{			
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(RMODMo.getMcpaPower()), myFileType, listItem);
		}	
		if(this.rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Objects that are neither ConnectionItem nor EACItem are passed over without any check.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType) throws EMException 
	{
		if (listObject instanceof ConnectionItem)
		{
			this.validateListParam(listParamIdentity,(ConnectionItem)listObject,fileType);
		}
		if (listObject instanceof EACItem)
		{
			this.validateListParam(listParamIdentity,(EACItem)listObject,fileType);
		}
	}

	/**
	 * Call this before validateRMOD so its checks are recorded. While the collection is null, no
	 * ValidationResult is created or added.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) 
	{
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
