/*
 * Validates the sync hub setting of a BTS configuration by reading the hub flag from the rule's
 * parameter value and checking it against the BTS sync source, the 2G sync master and the
 * three-RAT setup. validate reads these facts from the SCF data model when one is present.
 * Otherwise it hands off to validateForParser, which reads the same facts from raw RAML managed
 * objects and uses getSyncMaster to find a technology's sync-master flag among SMOD objects. Both
 * paths report through one ValRes that starts as success and is switched to failure with a
 * resource-bundle reason. The rule map is only stored and returned for the rule framework.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SyncHubDirectForwardCheck extends Rule{
    /**
     * Rule lists keyed first by operation mode and then, in insertion order, by a second
     * ConfigParserEnum; it starts empty and is replaced as a whole by setRulesMap.
     */
    private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap;
    /**
     * Supplies the MO class strings used to look up BTSNE and SMOD objects in RAML data.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen;
	
	/**
	 * 
	 * The default constructor 
	 */
    public SyncHubDirectForwardCheck(){
    	
		ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
		moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    	
    }

    /**
     * An absent parameter value, or the literal text "null" in any case, skips every check and
     * leaves success. In the model path the three-RAT check fires only when the hub is off and the
     * other two only when it is on, so at most one reason is set; for example, value "true" with
     * sync source PPS_TOD_NODEB fails with INVALID_SYNC_HUB_CONFIGURED.
     */
    @Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException{
    	
    	EMLogger.logMethodEntry();
        ValRes validResult=new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        SCFDataModel scfDataModel = null;
        BTSNEmo btsne =null;
        scfDataModel = ruleInfo.getScfDataModel();
        // Computed before the null check; equalsIgnoreCase returns false for a null argument, so a
        // missing value reads as disabled.
        boolean isSynchubEnabled=SyncMasterEnum.TRUE.toString().equalsIgnoreCase(ruleInfo.getParamValue());
        if(ruleInfo.getParamValue() != null && !("null").equalsIgnoreCase(ruleInfo.getParamValue())){
            if(null !=scfDataModel){
                btsne=scfDataModel.getBTSNE();
                // A three-RAT configuration requires the sync hub to be enabled.
                if(MEManagedObjectUtil.is3RATConfiguration(scfDataModel)){
                    if(!isSynchubEnabled){
                    	validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_CONFIGURED_3RAT));
    
                    }
                }

                if(null!=btsne){
                    // With the hub enabled, a PPS_TOD_NODEB sync source is rejected first, and the
                    // 2G sync-master requirement is checked only when the source is something
                    // else.
                    if(isSynchubEnabled && btsne.getBtsSyncSource()==BtsSyncSourceTypeEnum.PPS_TOD_NODEB) {
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_CONFIGURED));
                    }
                    else if ( isSynchubEnabled && !MEManagedObjectUtil.is2GTechnologyAsSynCMaster(scfDataModel))
                    {
	                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
	                    validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_SYNC_MASTER_CONFIGURED));
                    }
                }
            }else{
                // Without a data model, the same rules are read from the RAML data carried by
                // ruleInfo.
                validateForParser(ruleInfo,validResult, isSynchubEnabled);
            }
        }
    	
    	
    	EMLogger.logMethodExit(); 
    	return validResult;
    }
    
	/**
	 * Here the two enabled-only checks run independently, so when both fail the SMOD sync-master
	 * reason overwrites the sync-source reason. The three-RAT check fails only when LTE is sync
	 * master and the hub is disabled.
	 */
	private void validateForParser(RuleInfo ruleInfo, ValRes validResult, boolean isSynchubEnabled){
		
   	   RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
   	   
	   // Either lookup may give null or an empty list, in which case the checks that depend on it
	   // are skipped.
	   List <RAMLManagedObject>btsneMOs = ramlcmData.getMOsByClass(moClassMaxSixCharlen.getBTSNE().getMoAttributeTagClassValueTypeStr());
	   List <RAMLManagedObject>smodMOs = ramlcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
	  
	   if ( btsneMOs != null && btsneMOs.size()>0)
	   {
		 //We assume that first MO is always BTSNE
		 RAMLManagedObject btsneMo = btsneMOs.get(0);
		 //The sync source parameter may be absent
		 RAMLParameter btsSyncSource = btsneMo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString());
		 // The sync source is compared as text, ignoring case, with the PPS_TOD_NODEB name.
		 if ( isSynchubEnabled && btsSyncSource != null && BtsSyncSourceTypeEnum.PPS_TOD_NODEB.toString().equalsIgnoreCase(btsSyncSource.getValue()))
		 {
			 validResult.setValidationResult(ResultType.VALRES_FAILURE);
			 validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_CONFIGURED));
		 }
	   }
	   
	   if ( smodMOs != null && smodMOs.size()>0)
	   {
		   boolean syncMaster2G = getSyncMaster(smodMOs, TechnologyEnum.TECHNOLOGY_2G);
		 
		     if ( isSynchubEnabled && !syncMaster2G) 
			 {
		    	 validResult.setValidationResult(ResultType.VALRES_FAILURE);
				 validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_SYNC_MASTER_CONFIGURED));
			 }
		  
		  // The three-RAT test in this path is made on the SMOD objects themselves.
		  if ( MEManagedObjectUtil.is3RAT(smodMOs) ){
			  boolean syncMasterLTE= getSyncMaster(smodMOs , TechnologyEnum.TECHNOLOGY_LTE);
			  if ( syncMasterLTE && !isSynchubEnabled ) {
				  validResult.setValidationResult(ResultType.VALRES_FAILURE);
				  validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_SYNC_HUB_CONFIGURED_3RAT));
			  }
		  }
		
	   }
	}
	
	/**
	 * Returns the sync-master flag of the first SMOD whose technology matches tech ignoring case,
	 * and false when none matches; later matches are ignored. For example, SMODs [3G master TRUE,
	 * 2G master FALSE] with tech 2G skip the 3G entry and return false.
	 */
	public boolean getSyncMaster(List<RAMLManagedObject> smodMOs, TechnologyEnum tech )
	{
		boolean ret= false;
		for (RAMLManagedObject ramlManagedObject : smodMOs) {
			RAMLParameter technology = ramlManagedObject.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
	
			if ( tech.toString().equalsIgnoreCase(technology.getValue()))
			{
				RAMLParameter syncMaster = ramlManagedObject.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
				 ret = SyncMasterEnum.TRUE.toString().equalsIgnoreCase(syncMaster.getValue());
				 break;
			}
		}
		
		return ret;
	}

	/**
     * This method implements method of parent class Rule and it will return rule map 
     */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		
		// HashMap.get returns null when no entry exists for the mode.
		return ruleMap.get(oprMode);
	}

	/**
     * This method implements method of parent class Rule and used to set rule map
     */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Keeps the caller's map object itself, so later changes to it are seen by this rule.
		this.ruleMap = ruleMap;
		
	}
	
	/**
     * Returns the whole rule map 
     */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {

		return ruleMap;
	}
	
	/**
	 * Gets the message for the given parameter name of particular region set in resource bundle.
	 * @param paramName
	 * @return String
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName){
    	
    	return EMResourceBundle.getMessage(paramName);
    	
    }

}
