/*
 * Checks the parameters of one ETHOAM managed object against the rules in the inherited moProps by
 * passing each value to a CheckParamRule. validate builds a new CheckParamRule, walks every
 * property name for the two VLAN p-bit scalars, then walks the MEG settings map and the MEP
 * settings map, checking each entry's fields under a list-scoped ParameterIdentity. When
 * setRnwPlanValidationResults has supplied a collection, each helper call creates its own
 * ValidationResult, hands it to the rule checker first and appends it to the collection
 * afterwards. That setter must therefore run before validate for RNW mode to take effect.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHOAMMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SCFWriterValidation_ETHOAM extends MOValidationBase {

	/**
	 * Replaced on each validate call, so the private helpers always use the data model and
	 * resultMap of the current call; they rely on validate having set it.
	 */
	CheckParamRule checkParamRule;
	/**
	 * Null means RNW mode is off; when set, every helper call appends exactly one result to it.
	 */
	private ValidationResults rnwPlanValidationResults = null; 
	/**
	 * Shared working result, overwritten by each helper call between handing it to checkParamRule
	 * and adding it to the collection.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	
	public SCFWriterValidation_ETHOAM() {
		super(MoAttributeTagClassValueType.ETHOAM.getMoAttributeTagClassValueTypeStr());
	}

	public void validate(SCFDataModel scfDataModel, ETHOAMMo ethoamMo, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException {
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();

		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		// Built before any helper runs, since every helper dereferences checkParamRule.
		checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);

		while (paramKeyIterator.hasNext())
		{
			String paramName = paramKeyIterator.next();
			
			// Only the M-plane and C-plane p-bit names trigger a check; other property names pass
			// through without one.
			validateParam(paramName, ethoamMo, fileType, index);
		}
		validateMEG_Settings_List(ethoamMo.getMegSettingsMap(), paramPropsMap, ListNamesType.MEG_SETTINGS, ethoamMo, fileType, index);
		validateMEP_Settings_List(ethoamMo.getMepSettingsMap(), paramPropsMap, ListNamesType.MEP_SETTINGS, ethoamMo, fileType, index);
		
	}

	private void validateMEG_Settings_List(Map<String, MEGLevel> megSettingsMap, HashMap<String, ParamProperties> paramPropsMap, ListNamesType megSettingsList, ETHOAMMo ethoamMo, FileType fileType, Integer index) throws EMException  {

		if (null != megSettingsMap)
		{
			
			// Position follows keySet iteration order, so three MEGs get list indices 0, 1 and 2.
			int listIndex = 0;
			for(String megId: megSettingsMap.keySet()){
				List<String> megSettingPropertiesKeySet = new ArrayList<String>();
				megSettingPropertiesKeySet.add(ETHOAMMoPnameValueType.MEG_ID.toString());
				megSettingPropertiesKeySet.add(ETHOAMMoPnameValueType.MEG_LEVEL.toString());
				Iterator<String> paramKeyIterator = megSettingPropertiesKeySet.iterator();
				// MEG_ID and MEG_LEVEL are checked under the same listIndex, so both identities
				// point to one list entry.
				while(paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					ParameterIdentity listParamIdentity = new ParameterIdentity(ethoamMo.getMyDistNameAtrb(), megSettingsList.getListNamesTypeStr(), listIndex, nextParam, index);
					validateListParamMegSettings(listParamIdentity, megId, megSettingsMap.get(megId), fileType);
				}
				listIndex++;
			}
		}
	}
	
	private void validateListParamMegSettings(ParameterIdentity listParamIdentity, String megId, MEGLevel level, FileType fileType) throws EMException
	{
		String paramName = listParamIdentity.getParamName();
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		if(paramName.equals(ETHOAMMoPnameValueType.MEG_ID.toString()))
		{
			checkParamRule.paramRuleCheck(listParamIdentity, String.valueOf(megId), fileType, megId);
		}
		if(paramName.equals(ETHOAMMoPnameValueType.MEG_LEVEL.toString()))
		{
			// String.valueOf turns a null MEGLevel into "null" rather than throwing.
			checkParamRule.paramRuleCheck(listParamIdentity, String.valueOf(level), fileType, level);
		}
	
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	private void validateMEP_Settings_List(Map<String, ArrayList<MEPSetting>> mepSettingsMap, HashMap<String, ParamProperties> paramPropsMap, ListNamesType mepSettingsList, ETHOAMMo ethoamMo, FileType fileType, Integer index) throws EMException  {

		if (null != mepSettingsMap)
		{
			// Not reset per MEG, so MEPs form one flat list: MEG A with two MEPs and MEG B with
			// one give indices 0, 1 and 2.
			int listIndex = 0;
			for(String megId: mepSettingsMap.keySet()){
						// The list stored for each key must be non-null, or size() throws.
						for (int i = 0; i < mepSettingsMap.get(megId).size() ; i++)
						{
							MEPSetting mep = mepSettingsMap.get(megId).get(i);

									List<String> mepListPropertiesKeySet = new ArrayList<String>();
									mepListPropertiesKeySet.add(ETHOAMMoPnameValueType.MEG_ID.toString());
									mepListPropertiesKeySet.add(ETHOAMMoPnameValueType.MEP_ID.toString());
									mepListPropertiesKeySet.add(ETHOAMMoPnameValueType.MEP_MAC_ADDRESS.toString());
									Iterator<String> paramKeyIterator = mepListPropertiesKeySet.iterator();
									// Each MEP is checked three times, once per field, all with
									// the same listIndex.
									while(paramKeyIterator.hasNext()) {
										String nextParam = paramKeyIterator.next();
										ParameterIdentity listParamIdentity = new ParameterIdentity(ethoamMo.getMyDistNameAtrb(), mepSettingsList.getListNamesTypeStr(), listIndex, nextParam, index);
										validateListParamMepSettings(listParamIdentity, megId, mep, fileType);
									}
									listIndex++;
								}
					}
		}
	}
	
	private void validateListParamMepSettings(ParameterIdentity listParamIdentity, String megId, MEPSetting mep, FileType fileType) throws EMException
	{
		String paramName = listParamIdentity.getParamName();
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		if(paramName.equals(ETHOAMMoPnameValueType.MEG_ID.toString()))
		{
			// The MEG_ID check of a MEP passes the MEPSetting, not the MEG id, as the context
			// object.
			checkParamRule.paramRuleCheck(listParamIdentity, String.valueOf(megId), fileType, mep);
		}
		if(paramName.equals(ETHOAMMoPnameValueType.MEP_ID.toString()))
		{
			checkParamRule.paramRuleCheck(listParamIdentity, String.valueOf(mep.getMepId()), fileType, mep);
		}
		if(paramName.equals(ETHOAMMoPnameValueType.MEP_MAC_ADDRESS.toString()))
		{
			// A null MAC address reaches the rule check as the string "null".
			checkParamRule.paramRuleCheck(listParamIdentity, String.valueOf(mep.getMacAddress()), fileType, mep);
		}
	
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	private void validateParam(String paramName, ETHOAMMo myETHOAM, FileType myFileType, Integer moIndex) throws EMException {
		String moDistName = myETHOAM.getMyDistNameAtrb();
		Object listItem = myETHOAM;
		// Stays empty unless one of the two p-bit names matches below.
		String paramValue = "";
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The else-if means at most one check runs per property name.
		if(paramName.equals(ETHOAMMoPnameValueType.M_PLANE_VLAN_PBIT.toString()))
		{
			paramValue = String.valueOf(myETHOAM.getMPlaneVlanPBit());
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, moIndex), paramValue, myFileType, listItem);
		}
		else if(paramName.equals(ETHOAMMoPnameValueType.C_PLANE_VLAN_PBIT.toString()))
			{
			paramValue = String.valueOf(myETHOAM.getCPlaneVlanPBit());
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, moIndex), paramValue, myFileType, listItem);
			}
		
		// Appended even when neither name matched, giving a result with no check behind it.
		if (rnwPlanValidationResults != null) // validation for RNW mode requested
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	/**
	 * Passing null switches RNW result collection off again.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults)
	{
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
	
}
