/*
 * Checks the parameters of one BTS network element object against parameter rules taken from the
 * metadata for that object class. The constructor fetches the object class's parameter properties
 * once from the SCF handling controller. validateBTSNE then walks every parameter name in those
 * properties and hands each one to validateBTSNEParam. That method reads the matching attribute
 * from the BTSNEmo, turns it into a string and passes it to a new CheckParamRule, which writes
 * into the shared resultMap. If setRnwPlanValidationResults was called earlier, each parameter
 * call also adds one ValidationResult to that collection.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_BTSNE 
{
	
	/**
	 * Set on each validateBTSNE call and handed to every CheckParamRule built afterwards, so it
	 * always refers to the model from the latest call.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Parameter properties for the BTS_NE_ME object class, loaded once in the constructor and
	 * shared by all validations done through this instance.
	 */
	MOProperties moProps = null;
	/**
	 * The caller's map, kept by reference and not copied, so rule results written by
	 * CheckParamRule end up in the caller's map.
	 */
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	/**
	 * Stays null until setRnwPlanValidationResults is called; while null, no plan validation
	 * results are created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Replaced with a new instance on each validateBTSNEParam call when plan results are enabled,
	 * so each parameter check gets its own result object.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

	/**
	 * Looks up the object class properties through the controller repository, so the SCF handling
	 * controller must be registered before this object is built.
	 */
	public SCFWriterValidation_BTSNE()
	{
		MetaData scfMetaData = null;
		MOProperties moProps = null;
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException e) {
			// On lookup failure the error is only logged and not rethrown, so the local moProps
			// stays null and that null is stored in the field.
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + e);		
		}				
		
		// The local variable hides the field, so this assignment is the only place where the field
		// gets its value.
		this.moProps = moProps;

	}


	/**
	 * Runs validateBTSNEParam once for each key in the metadata property map, in that map's
	 * iteration order, which HashMap does not fix. The index i is passed unchanged into every
	 * ParameterIdentity, and the first EMException stops the remaining parameters.
	 */
	public void validateBTSNE(SCFDataModel scfDataModel,BTSNEmo	myBTSNE, FileType myFileType, final HashMap<ParameterIdentity, RAMLParameter> resultMap,Integer i) throws EMException 
	{
		// Both values must be stored before the loop, because validateBTSNEParam reads them from
		// the fields and not from its arguments.
		this.resultMap = resultMap;		
		this.scfDataModel = scfDataModel;
		
		// Only parameters that have metadata properties are visited, so a BTSNEmo attribute with
		// no entry here is never checked.
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();

		Set<String> propertiesKeySet = paramPropsMap.keySet();

		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

		while (paramKeyIterator.hasNext()) 
		{
			String clsParamKey = paramKeyIterator.next();
			validateBTSNEParam(clsParamKey, myBTSNE, myFileType, i);
		}
	}
	

	/**
	 * Matches paramName against the known BTS NE parameter names and checks only the attribute
	 * that matches. A name that matches none of them runs no check, but when plan results are
	 * enabled an empty result is still added at the end.
	 */
	public void validateBTSNEParam(String paramName, BTSNEmo	myBTSNE, FileType myFileType,Integer i) throws EMException
	{
	
		// The distinguished name is combined with paramName and i in each ParameterIdentity, so
		// the same parameter on different objects or indexes gets separate keys.
		String moDistName = myBTSNE.getMyDistNameAtrb();
		// A fresh checker is built for each parameter, so nothing from an earlier parameter's
		// check carries over through the checker itself.
		CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel,this.moProps, resultMap);
		// The result must be attached before paramRuleCheck runs so the checker can record its
		// findings into it.
		if(this.rnwPlanValidationResults != null){
			this.rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(this.rnwValidationResult);
		}
		// The whole BTSNEmo is passed to every rule check as the list item, so rules can look at
		// other attributes of the same object.
		Object listItem= myBTSNE;

		// Validate attribute bcf_id
		if (paramName
				.equals(BtsNeMoPnameValueType.BCF_ID
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBcfId()),
					myFileType,
					listItem);
		// Validate attribute bsc_id
		else if (paramName
				.equals(BtsNeMoPnameValueType.BSC_ID
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBscId()),
					myFileType,
					listItem);
		// Validate attribute bsc_name
		else if (paramName
				.equals(BtsNeMoPnameValueType.BSC_NAME
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBscName()),
					myFileType,
					listItem);
		// Validate attribute site_id
		else if (paramName
				.equals(BtsNeMoPnameValueType.SITE_ID
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSiteId()),
					myFileType,
					listItem);
		// Validate attribute bcf_type
		else if (paramName
				.equals(BtsNeMoPnameValueType.BCF_TYPE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBcfType()),
					myFileType,
					listItem);
		// Validate attribute site_name
		else if (paramName
				.equals(BtsNeMoPnameValueType.SITE_NAME
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSiteName()),
					myFileType,
					listItem);
		// Validate attribute site_type
		else if (paramName
				.equals(BtsNeMoPnameValueType.SITE_TYPE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSiteType()),
					myFileType,
					listItem);
		// Validate attribute site_location
		else if (paramName
				.equals(BtsNeMoPnameValueType.SITE_LOCATION
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSiteLocation()),
					myFileType,
					listItem);
		// Validate attribute installation_person
		else if (paramName
				.equals(BtsNeMoPnameValueType.INSTALLATION_PERSON
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getInstallationPerson()),
					myFileType,
					listItem);
		// Validate attribute installation_notes
		else if (paramName
				.equals(BtsNeMoPnameValueType.INSTALLATION_NOTES
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getInstallationNotes()),
					myFileType,
					listItem);
		// Validate attribute climate_control_profiling
		else if (paramName
				.equals(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getClimateControlProfiling()),
					myFileType,
					listItem);
		// Validate attribute installation_date
		else if (paramName
				.equals(BtsNeMoPnameValueType.INSTALLATION_DATE
						.getBtsNeMoPnameValueTypeStr())) {

			// Formats with a two-digit day, the month abbreviation from the default locale, and a
			// four-digit year, joined by hyphens, so the text the rules see depends on the JVM
			// locale.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

			// An empty string is what the rule receives when no installation date is set, instead
			// of the text "null" that String.valueOf would give for a missing date.
			String dateStr = "";
			Date date = myBTSNE.getInstallationDate();
			if (date != null && !date.equals("")) {
				dateStr = dateFormat.format(myBTSNE.getInstallationDate());
			}
			// Unlike the other branches, this one passes the preformatted string rather than
			// String.valueOf of the getter result.
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					dateStr,
					myFileType,
					listItem);
		}
		// Validate attribute ambient_air_temp_offset
		else if (paramName
				.equals(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getAmbientAirTempOffset()),
					myFileType,
					listItem);
		// Validate attribute bts_sync_src
		else if (paramName
				.equals(BtsNeMoPnameValueType.BTS_SYNC_SRC
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBtsSyncSource()),
					myFileType,
					listItem);
		// Validate attribute rf_cabling_source
		else if (paramName
				.equals(BtsNeMoPnameValueType.RF_CABLING_SOURCE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getRfCablingSource()),
					myFileType,
					listItem);
		// Validate attribute rxds_value
		else if (paramName
				.equals(BtsNeMoPnameValueType.RXDS_VALUE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getRxdsValue()),
					myFileType,
					listItem);
		// Validate attribute bts_sync_output_format
		else if (paramName.equals(BtsNeMoPnameValueType.BTS_SYNC_OUTPUT_FORMAT
				.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getBtsSyncOutputFormat()),
					myFileType,
					listItem);
		// Validate attribute timing_hysteresis_multiplier
		else if (paramName
				.equals(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getTimingLimitHysteresisMultiplier()),
					myFileType,
					listItem);
		// Validate attribute cable_propagation_delay
		else if (paramName
				.equals(BtsNeMoPnameValueType.CABLE_PROPAGATION_DELAY
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getCablePropagationDelay()),
					myFileType,
					listItem);
		// Validate attribute switchover_start_timer
		else if (paramName
				.equals(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSwitchoverStartTimer()),
					myFileType,
					listItem);
		// Validate attribute switchover_failback_timer
		else if (paramName
				.equals(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getSwitchoverFailTimer()),
					myFileType,
					listItem);
		// Validate attribute power_reduction_threshold
		else if (paramName
				.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getPowerReductionThreshold()),
					myFileType,
					listItem);
		// Validate attribute loose_phase_sync_mode
		else if (paramName
				.equals(BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getLoosePhaseSyncMode()),
					myFileType,
					listItem);
		// Validate attribute max_bsc_time_error
		else if (paramName
				.equals(BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getMaxBscTimeError()),
					myFileType,
					listItem);
		// Validate attribute max_bts_time_error
		else if (paramName
				.equals(BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getMaxBtsTimeError()),
					myFileType,
					listItem);
		// Validate attribute multi_bsc_mode
		else if (paramName
				.equals(BtsNeMoPnameValueType.MULTI_BSC_MODE
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getMultiBscMode()),
					myFileType,
					listItem);
		// Validate attribute lmu_phase_sync
		else if (paramName
				.equals(BtsNeMoPnameValueType.LMU_PHASE_SYNC
						.getBtsNeMoPnameValueTypeStr()))
			checkParamRule.paramRuleCheck(
					new ParameterIdentity(moDistName,paramName, i),					
					String.valueOf(myBTSNE.getLmuPhaseSync()),
					myFileType,
					listItem);
		// Adds this call's result object to the collection after the checks are done, so there is
		// one entry for each call to validateBTSNEParam.
		if(this.rnwPlanValidationResults != null){
			this.rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Must be called before validateBTSNE to collect per-parameter results. Passing null turns
	 * collection off again for later calls.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}

	
}
