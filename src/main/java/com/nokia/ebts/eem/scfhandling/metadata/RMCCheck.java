/*
 * Validation rule that passes only when the managed object named by the RuleInfo (an ANTL, MHA or
 * RET) traces back to a 2G radio master; every path starts from VALRES_FAILURE and upgrades to
 * VALRES_SUCCESS. validate dispatches on the MO name and then on whether an SCFDataModel is
 * present. Model-based checks are delegated to MEManagedObjectUtil, while the RAML-based checks
 * walk the flat MO list themselves: the target MO is found by dist name, then the RMOD it refers
 * to, then a 2G SMOD from the RMOD's connection list, and finally the SMOD link entry whose link
 * id matches, where the radio-master flag decides. The per-mode rule map is only stored and
 * returned here.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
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

public class RMCCheck extends Rule {
    /**
     * Set through setMOName; validate reads the MO name from RuleInfo instead of from this field.
     */
    private String moName = null;
    private String paramName = null;
    private String paramValue = null;
    /**
     * Keyed by operating mode; each value is an insertion-ordered map from ConfigParserEnum to
     * rule lists.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    public RMCCheck() {
    }

    public String getMOName() {
        return this.moName;
    }

    public void setMOName(String moName) {
        this.moName = moName;
    }

    public String getParamName() {
        return this.paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamVal() {
        return this.paramValue;
    }

    public void setParamVal(String paramValue) {
        this.paramValue = paramValue;
    }

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// HashMap.get, so a mode with no entry yields null rather than an empty map.
		return ruleMap.get(oprMode);
	}

	
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>ruleMap) {
		// Stores the caller's map reference, so later changes the caller makes to it are seen
		// here.
		this.ruleMap = ruleMap;
		
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
	{
		return this.ruleMap;
	}
    
    @Override
    public ValRes validate(RuleInfo ruleInfo) {
        // Failure is the default; every branch below only ever upgrades it to success.
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        if (ruleInfo != null) {
        	 // Shadows the field of the same name; getMoName must be non-null here or equals
        	 // throws.
        	 String moName = ruleInfo.getMoName();
        	 // MHA and RET are tested before the data-model check, so those two handle the
        	 // SCFDataModel case inside their own methods.
        	 if (moName.equals("MHA"))
        	 {
        		 return validateForMHA(ruleInfo);
        	 }
        	 else if(moName.equals("RET"))
        	 {
        		 return validateForRET(ruleInfo);
        	 }
        	 else if (null != ruleInfo.getScfDataModel())
        	 {
        		 return validateOnScfDataModel(ruleInfo);
        	 }
        	 // Reached only without a data model and for any MO name other than MHA or RET; the MO
        	 // found by dist name is treated as the ANTL.
        	 RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
        	 RAMLManagedObject antlMO = null;
        	 List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
        	 for (RAMLManagedObject ramlMO : myMOs)
             {
        		 // The first MO whose dist name equals the rule's dist name wins; break ignores
        		 // any duplicates later in the list.
        		 if (ramlMO.getDistName().equals(ruleInfo.getMoDistName()))
        		 {
        			 //This is the Antenna
                     antlMO = ramlMO;
                     break;
        		 }
             }
        	 
        	 //check for the antlMO
        	if (null == antlMO)
        	{
        		return validResult;
        	}
        	else
        	{
                // Success only when the ANTL's RMOD chain leads to a qualifying radio-master link.
                if(is2GRadioMaster(antlMO, myMOs))
                {
                	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                }
                
        	}
        }
        
        return validResult;  
    }
    
    private ValRes validateForMHA(RuleInfo ruleInfo) 
    {
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        if (ruleInfo != null) 
        {
       	 if (null != ruleInfo.getScfDataModel())
       	 {
       		 return validateOnScfDataModelForMHA(ruleInfo);
       	 }
       	 {
       		// RAML path, taken only when there is no SCFDataModel.
       		RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
       	 
       	 
       	 RAMLManagedObject mhaMO = null;
       	 RAMLManagedObject antlMO = null;
       	 List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
       	 for (RAMLManagedObject ramlMO : myMOs)
         {
       		 // Locates the MHA itself by its dist name before following its ANTL reference.
       		 if (ramlMO.getDistName().equals(ruleInfo.getMoDistName()))
       		 {
       			 //This is the MHA
       			mhaMO = ramlMO;
                break;
       		 }
         }
       	 
       	// The MHA's ANTL id parameter; when absent the result stays failure.
       	RAMLParameter mhaAntIdParam = mhaMO.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString());
       	if (null == mhaAntIdParam)
       	{
       		return validResult;
       	}
       	String mhaAntId = mhaAntIdParam.getValue();
       	for (RAMLManagedObject ramlMO : myMOs)
        {
       		String antId;
       		// Only ANTL-class MOs are considered as the MHA's antenna.
       		if (!(ramlMO.getMOClass().equals(MoAttributeTagClassValueType.ANTL.toString()))) 
       		{
       			continue;
       		}
       		// The ANTL is matched by comparing the index part of its dist name, as an exact
       		// string, with the MHA's ANTL id value.
       		antId = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
       		if (mhaAntId.equals(antId))
       		{
       			antlMO = ramlMO;
       			break;
       		}       		
        }       	
       	//check for the antlMO
       	if (null == antlMO)
       	{
       		return validResult;
       	}
       	
       	// Same RMOD to SMOD radio-master walk as the plain ANTL case.
       	if(is2GRadioMaster(antlMO, myMOs))
       	{
       		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
       	}
          }
        }
       return validResult; 
    }
    
    
    private ValRes validateForRET(RuleInfo ruleInfo) 
    {
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        if (ruleInfo != null) 
        {
       	 if (null != ruleInfo.getScfDataModel())
       	 {
       		 return validateOnScfDataModelForRET(ruleInfo);
       	 }
       	 {
       		RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
       	 
       	 
       	 RAMLManagedObject retMO = null;
       	 RAMLManagedObject rmodMO = null;
       	 RAMLManagedObject smodMO = null;
       	 List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
       	 for (RAMLManagedObject ramlMO : myMOs)
         {
       		 if (ramlMO.getDistName().equals(ruleInfo.getMoDistName()))
       		 {
       			 //This is the RET
       			retMO = ramlMO;
                break;
       		 }
         }
       	 
       	// The scanned antenna interface value is parsed to get the RMOD id this RET is attached
       	// to.
       	RAMLParameter retScannedAntParam = retMO.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString());
       	String retScannedAnt = retScannedAntParam.getValue();
       	// Worked trace: a value "xxxx12.3-yy" gives first segment "xxxx12.3", dropping four
       	// characters gives "12.3", the dot becomes a dash giving "12-3", and the part before the
       	// dash, "12", is the RMOD id.
       	String[] rmodAntSplit = retScannedAnt.split("-");
       	String temp = rmodAntSplit[0].substring(4);
       	temp = temp.trim();
       	temp = temp.replace('.', '-');
       	String rmodId = temp.split("-")[0];
       	for (RAMLManagedObject ramlMO : myMOs)
        {
       		String rmodId1;
       		if (!(ramlMO.getMOClass().equals(MoAttributeTagClassValueType.RMOD.toString()))) 
       		{
       			continue;
       		}
       		// RMOD candidates are matched by the index part of their dist name against the parsed
       		// id.
       		rmodId1 = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
       		if (rmodId.equals(rmodId1))
       		{
       			rmodMO = ramlMO;
       			break;
       		}       		
        }       	
       	//check for the rmodMO
       	if (null == rmodMO)
       	{
       		return validResult;
       	}
       	else
       	{
       		// The RMOD's connection list names the SMODs it is linked to, one per item.
       		RAMLItemList connList = (RAMLItemList) rmodMO.getList(
                    ListNamesType.ConnList.getListNamesTypeStr());

            List<RAMLItem> itemList = connList.getItems();

            RAMLParameter smodId = null;
            RAMLParameter rmodLinkId = null;
            // Stops scanning items once an SMOD is found, so rmodLinkId keeps the link id from the
            // very item that produced the match.
            for (int i = 0; i < itemList.size() && null == smodMO; i++) 
            {
                RAMLItem currentItem = itemList.get(i);

                smodId = currentItem.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
                rmodLinkId = currentItem.getParameter(RMODMoPnameValueEnum.LINK_ID.toString());
                for (RAMLManagedObject ramlMO : myMOs)
                {
                	String smodId1;
                	if (!(ramlMO.getMOClass().equals(MoAttributeTagClassValueType.SMOD.toString()))) 
               		{
               			continue;
               		}
                	smodId1 = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
                	// A null SMOD id parameter in an item simply skips it rather than matching.
                	if (null != smodId && smodId.getValue().equals(smodId1))
                    {
                		// Only an SMOD whose technology is 2G is accepted; other SMODs with the
                		// same index are passed over.
                		if (ramlMO.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue().equals(
                    			TechnologyEnum.TECHNOLOGY_2G.toString()))
                		{
                			//This is the SMOD associated with the rmod.                   
                			smodMO = ramlMO;
                			break;
                		}
                    }
                }
            }
            //check for the smodMO
           	if (null == smodMO)
           	{
           		return validResult;
           	}
           	
           	// Technology of the chosen SMOD, used below to decide success per radio-master value.
           	RAMLParameter technology = smodMO.getParameter(
                            SMODMoPnameValueEnum.TECHNOLOGY.toString());
           	
           	//check if the smod has the current rmod listed as radioMaster
           	 RAMLItemList linkList = (RAMLItemList) smodMO
                     .getList(ListNamesType.LinkList.getListNamesTypeStr());

             List<RAMLItem> linkItemList = linkList.getItems();
             // All link items are visited; success may be set more than once but is never reset to
             // failure.
             for (int i = 0; i < linkItemList.size(); i++) 
             {
                 RAMLItem linkItem = linkItemList.get(i);
                 RAMLParameter smodLinkId = linkItem.getParameter(
                     SMODMoPnameValueEnum.LINK_ID.toString());
                 // Pairs the SMOD link entry with the RMOD connection item by equal link id
                 // values.
                 if(smodLinkId.getValue().equals(rmodLinkId.getValue()))
                 {
                	 //found the smod rmod pair
                	 //now check for the radio master
                	 RAMLParameter radioMaster = linkItem.getParameter(
                    		 SMODMoPnameValueEnum.RADIO_MASTER.toString());
                	 // A TRUE radio-master flag plus 2G technology gives success; the SMOD was
                	 // picked only when its technology is 2G, so the inner check repeats that
                	 // condition.
                	 if (radioMaster.getValue().equals(RadioMasterEnum.TRUE.toString()))
                	 {
                		 if (technology.getValue().equals(TechnologyEnum.TECHNOLOGY_2G.toString()))
                		 {
                			 validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                		 }
                	 }
                	 else
                	 {
                		 if ((technology.getValue().equals(TechnologyEnum.TECHNOLOGY_3G))  || (technology.getValue().equals(TechnologyEnum.TECHNOLOGY_3G_OLD)))
                		 {
                			 validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                		 }
                	 }
                 }
             }
           	
            
       	}
          }
        }
       return validResult; 
    }
    
    public ValRes validateOnScfDataModel(RuleInfo ruleInfo) 
    {
    	
    	ValRes validResult = new ValRes();
    	validResult.setValidationResult(ResultType.VALRES_FAILURE);
    	
    	// SCF data model path: the ANTL is still located in the RAML list, but the radio-master
    	// decision comes from the model.
    	SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
    
    	RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
    	RAMLManagedObject antlMO = null;
    	List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
    	for (RAMLManagedObject ramlMO : myMOs) 
    	{
    		//Find the ANTL MO.
    		if (ramlMO.getDistName().equals(ruleInfo.getMoDistName())) 
    		{
    			//This is the Antenna
    			antlMO = ramlMO;
    			break;
    		}
    	}
    	//check for the antlMO
    	if (null == antlMO)
    	{
    		return validResult;
    	}
    	
    	// The ANTL's RMOD id may be absent; that is handled below by keeping a default RMODmo.
    	RAMLParameter rmodId = antlMO.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
    	
    	

    	// With no RMODs in the model the check is skipped and the result stays failure.
    	if(null!=scfDataModel.getRMODList() && !scfDataModel.getRMODList().isEmpty())
    	{		
    		// Starts as a fresh RMODmo so is2GRadioMaster receives an object even when the id is
    		// missing or the lookup throws.
    		RMODmo rmodMo = new RMODmo();		
			try
			{
				if(null!= rmodId)
				{
					rmodMo = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel, rmodId.getValue());
				}
					
			}
			catch(RuntimeException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
    		
    		
	    	if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel,rmodMo))
	        {
	        	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
	        }
    	}
    		
    	return validResult; 
    }
    
    
    
    public ValRes validateOnScfDataModelForMHA(RuleInfo ruleInfo) 
    {
    	
    	ValRes validResult = new ValRes();
    	validResult.setValidationResult(ResultType.VALRES_FAILURE);
    	
    	SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
    	
    	MHAmo mhaMO = null;

    	// The MHA is looked up in the model's MHA list by its own dist name attribute.
    	for(MHAmo mha : scfDataModel.getMHAList()) 
    	{
    		//Find the MHA MO.
    		if (mha.getMyDistNameAtrb().equals(ruleInfo.getMoDistName())) 
    		{
    			mhaMO = mha;
    			break;
    		}
    	}
    	//check for the mhaMO
    	if (null == mhaMO)
    	{
    		return validResult;
    	}
    	
    	// The int ANTL id is turned into a string below to look up the ANTL by dist name index.
    	int antId = mhaMO.getAntlId();

    	// Without ANTLs in the model the radio-master check is skipped, leaving failure.
    	if(null!=scfDataModel.getANTLList() && !scfDataModel.getANTLList().isEmpty())
    	{
    		ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel,String.valueOf(antId));
    		if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel,antlMO))
	        {
	        	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
	        }
    	}
    	// When MHA AISG is a supported feature and the rule targets the MHA AISG mode parameter,
    	// the AISG consistency result replaces the radio-master result entirely.
    	if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.MHA_AISG)) && (MHAMoPnameValueEnum.MHA_AISG_MODE.toString().equals(ruleInfo.getParamName())))
    	{
    		validResult = validateMHAAisOfMHAmo(mhaMO, scfDataModel);
    	}    	     	
    	
    	return validResult; 
    }
    
    /**
     * Starts at success and fails when any other MHA that MEManagedObjectUtil.isSameAsMHAmo treats
     * as the same has a different AISG mode; example: this MHA true and a matching one false gives
     * failure, while a null on either side is skipped.
     */
    private ValRes validateMHAAisOfMHAmo(MHAmo mhaMo, SCFDataModel scfDataModel)
    {
    	ValRes validResult = new ValRes();
    	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
    	
    	for (MHAmo mha : scfDataModel.getMHAList())
    	{
    		// Excludes the MHA itself by dist name so it is not compared with itself.
    		if (!(mha.getMyDistNameAtrb().equals(mhaMo.getMyDistNameAtrb())) && (MEManagedObjectUtil.isSameAsMHAmo(mhaMo, mha)))
    		{
    			if((mhaMo.getMhaAisgModeEnabled() != null)  && (mha.getMhaAisgModeEnabled() != null))
    			{
    				if (!mhaMo.getMhaAisgModeEnabled().equals(mha.getMhaAisgModeEnabled()))
    				{
    					validResult.setValidationResult(ResultType.VALRES_FAILURE);
    				}
    			}
    		}
    	}    	
    	return validResult;
    }
    
    public ValRes validateOnScfDataModelForRET(RuleInfo ruleInfo)
    {
    	
    	ValRes validResult = new ValRes();
    	validResult.setValidationResult(ResultType.VALRES_FAILURE);
    	
    	SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
    	
    	RETmo retMO = null;

    	// The RET is found in the model's RET list by dist name; when none matches the result
    	// stays failure.
    	for (RETmo ret : scfDataModel.getRETList()) 
    	{
    		//Find the RET MO.
    		if (ret.getMyDistNameAtrb().equals(ruleInfo.getMoDistName())) 
    		{
    			retMO = ret;
    			break;
    		}
    	}
    	
    	//check for the retMO
    	if (null == retMO)
    	{
    		return validResult;
    	}
    	    	
    	// The whole RET to radio-master resolution is delegated to MEManagedObjectUtil here.
    	if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel,retMO))
        {
        	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }
    	
    	
    	return validResult; 
    }
    
    /**
     * Shared by the ANTL and MHA RAML paths; returns true at the first qualifying link and false
     * when the RMOD, the 2G SMOD or a qualifying link is not found.
     */
    private boolean is2GRadioMaster(RAMLManagedObject antlMO, List<RAMLManagedObject> myMOs)
    {
    	RAMLManagedObject rmodMO = null;
        RAMLManagedObject smodMO = null;
   	 
   	 	// A missing RMOD id leaves every RMOD unmatched, so the method returns false.
   	 	RAMLParameter rmodId = antlMO.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
   	 	for (RAMLManagedObject ramlMO : myMOs)
        {
   		 	String rmodId1;
	   		 if (!(ramlMO.getMOClass().equals(MoAttributeTagClassValueType.RMOD.toString()))) 
	   		 {
	   			 continue;
	   		 }
	   		 rmodId1 = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
   		 	if (( (rmodId != null) && (rmodId.getValue().equals(rmodId1)) ) )
   		 	{
   		 		rmodMO = ramlMO;
   		 		break;
   		 	}       		
        }
   	 	//check for the rmodMO
   	 	if (null ==rmodMO)
   	 	{
   	 		return false;
   	 	}
   	 	else
   	 	{
   	 		// The RMOD's connection list items give candidate SMOD ids with the link id used on
   	 		// the RMOD side.
   	 		RAMLItemList connList = (RAMLItemList) rmodMO.getList(
                    ListNamesType.ConnList.getListNamesTypeStr());

            List<RAMLItem> itemList = connList.getItems();
            

            RAMLParameter smodId = null;
            RAMLParameter rmodLinkId = null;
            // Loop ends once an SMOD is chosen, which keeps rmodLinkId bound to that connection
            // item.
            for (int i = 0; i < itemList.size() && null == smodMO; i++) 
            {
                RAMLItem currentItem = itemList.get(i);

                smodId = currentItem.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
                rmodLinkId = currentItem.getParameter(RMODMoPnameValueEnum.LINK_ID.toString());
                for (RAMLManagedObject ramlMO : myMOs)
                {
                	String smodId1;
                	if (!(ramlMO.getMOClass().equals(MoAttributeTagClassValueType.SMOD.toString()))) 
               		{
               			continue;
               		}
                	smodId1 = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
                	if (( (null != smodId) && (smodId.getValue().equals(smodId1)) ))
                    {
                		// SMODs with the matching index but non-2G technology are not chosen.
                		if (ramlMO.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue().equals(
                    			TechnologyEnum.TECHNOLOGY_2G.toString()))
                		{
                			//This is the SMOD associated with the rmod.                   
                			smodMO = ramlMO;
                			break;
                		}
                    }
                }
            }
            
           	if (null == smodMO)
           	{
           		return false;
           	}
           	
           	//check if the smod has the current rmod listed as radioMaster
           	RAMLParameter technology = smodMO.getParameter(
                        SMODMoPnameValueEnum.TECHNOLOGY.toString());
           	 // The SMOD's link list holds one entry per link, each with a link id and a
           	 // radio-master flag.
           	 RAMLItemList linkList = (RAMLItemList) smodMO
                     .getList(ListNamesType.LinkList.getListNamesTypeStr());

             List<RAMLItem> linkItemList = linkList.getItems();
             for (int i = 0; i < linkItemList.size(); i++) 
             {
                 RAMLItem linkItem = linkItemList.get(i);
                 RAMLParameter smodLinkId = linkItem.getParameter(
                     SMODMoPnameValueEnum.LINK_ID.toString());
                 // The link entry is paired with the RMOD connection by equal link id values.
                 if(smodLinkId.getValue().equals(rmodLinkId.getValue()))
                 {
                	 //found the smod rmod pair
                	 //now check for the radio master
                	 RAMLParameter radioMaster = linkItem.getParameter(
                		 SMODMoPnameValueEnum.RADIO_MASTER.toString());
                	 // TRUE radio master on a 2G SMOD returns true immediately; later link entries
                	 // are not examined.
                	 if (radioMaster.getValue().equals(RadioMasterEnum.TRUE.toString()))
                	 {
                		 if (technology.getValue().equals(TechnologyEnum.TECHNOLOGY_2G.toString()))
                		 {
                			 return true;
                		 }
                	 }
                	 else
                	 {
                		 if ((technology.getValue().equals(TechnologyEnum.TECHNOLOGY_3G))  || (technology.getValue().equals(TechnologyEnum.TECHNOLOGY_3G_OLD)))
                		 {
                			 return true;
                		 }
                	 }
                 }
             }
   	 	}
   	 	return false;   	
    }
}
