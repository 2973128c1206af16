/*
 * Checks one configuration rule: the UNIT managed object in the RAML CM data must hold as many
 * platformInterfaceSettings items as the cardinality looked up for the PIU_TYPE value on the TRENE
 * object. validate first requires RuleInfo, its SCF data model, its RAML data and the model's
 * TRENE and UNIT to be non-null, then hands the RAML data to the private helper. The helper
 * reports soft failures by clearing the isResultValid field, which validate reads after the call.
 * It reports a count mismatch by throwing EMException, which validate lets propagate. The rule-map
 * accessors only hold a map supplied from outside.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Validates that the number of platformInterfaceSetting instances under UNIT is
 * the same as defined for the PIU type. If the number differs, an exception
 * is thrown.
 * 
 *          This class has a dependency on Transmission NE MO for the PIU_TYPE
 *          value to be used.
 * 
 */
public class PlatformIFSettingForPIUCheck extends Rule{

	/**
	 * Keyed by operation mode; it starts empty, so getRuleMap returns null for every mode until
	 * setRulesMap supplies a map.
	 */
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>ruleMap = 
												new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	
	/**
	 * Supplies the class strings used to find the TRENE and UNIT managed objects in the RAML data.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen;
	/**
	 * Reset to true at the start of each validate and set to false when that run fails.
	 */
	private  boolean isResultValid;
	
	public PlatformIFSettingForPIUCheck(){
		moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		isResultValid = true;
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		// Needed because the helper only ever sets the flag to false; without this reset, a
		// failure from an earlier run on the same instance would make every later run fail.
		isResultValid = true;
		
		if(ruleInfo!=null && ruleInfo.getScfDataModel()!=null&& ruleInfo.getRamlcmData()!=null){
			RAMLCMData ramlCmData =ruleInfo.getRamlcmData(); 
			TRENEmo treneMo= ruleInfo.getScfDataModel().getTRENE();
			Unitmo unitMo=ruleInfo.getScfDataModel().getUNIT();
				// The SCF model objects are only checked for presence; the count itself is read
				// from the RAML data, not from these objects.
				if(treneMo!=null&& unitMo!=null){
					// An EMException thrown here for a count mismatch leaves validate as an
					// exception rather than as a failure result.
					validatePlatformInterfaceSettingInstancesForPIU(ramlCmData);
					if(isResultValid){				
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					}else{
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
					}
				}else{
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
				}
		}else{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;	
	}

	
	/***
	 * 
	 * Checks if the number of platformInterfaceSettings instances of the UNIT
	 * managed object is the same as defined for the PIU type.
	 * 
	 * @param ramlCmData
	 * @throws EMException if the number of instances differs
	 */

	private void validatePlatformInterfaceSettingInstancesForPIU(RAMLCMData ramlCmData) throws EMException {

		
		// Only the first managed object of each class is examined; any further TRENE or UNIT
		// objects are ignored.
		List<RAMLManagedObject> treneList = ramlCmData
				.getMOsByClass(this.moClassMaxSixCharlen
						.getTRENE().getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> unitList = ramlCmData
				.getMOsByClass(this.moClassMaxSixCharlen
						.getUNIT().getMoAttributeTagClassValueTypeStr());

			// A missing or empty result for either class marks the run invalid without logging
			// anything.
			if (unitList != null && treneList != null &&
				unitList.size() >0 && treneList.size()>0) {

				RAMLManagedObject unitMo = unitList.get(0);
				RAMLManagedObject treneMo = treneList.get(0);
				
				RAMLParameter piu = treneMo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr());
				// A missing PIU type stops the check before any cardinality lookup.
				if (piu == null) {
					isResultValid = false;
					EMLogger.logError("PIU type parameter is null");
					return;
				}
				
				UnitCardinality unitCardinality = UnitCardinality
						.getLIFCardinality(FileType.COMPLETE_SCF);
				
				// The PIU type value is mapped through PIUType.getTsc and looked up in the
				// cardinality table for a complete SCF, giving the item count UNIT must hold.
				int cardinality = unitCardinality.itemCardinality(PIUType.getTsc(piu.getValue()));
				

				RAMLItemList platformList = (RAMLItemList) unitMo.getList(
						ListNamesType.platformInterfaceSettings.getListNamesTypeStr());

					if (platformList != null) {
						List<RAMLItem> list = platformList.getItems();
						// A list whose items are null passes, because neither branch clears the
						// flag; with a cardinality of 8, one item gives 1 != 8 and throws, while
						// eight items pass.
						if (list != null && list.size() != cardinality) {

							EMLogger
									.logError("Invalid number of instances of platformInterfaceSettings found");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PLAT_ITEM_INSTANCES));

						}
					} else {
						isResultValid = false;
						EMLogger.logError("platformList instance is null");
					}

			} else {
				isResultValid = false;
			}
		
	}


	/**
	 * gets the error message from resource bundle
	 * @param resBundleType
	 * @return the message
	 */
	private String getMessageFromResBundle(ResourceBundleType resBundleType) {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(resBundleType);

	}

	
	
	
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// HashMap.get returns null for a mode that has no entry.
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap) {
		// Keeps the caller's map itself, not a copy, so later changes the caller makes to it are
		// seen by getRuleMap.
		this.ruleMap =ruleMap;
	}
	
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
