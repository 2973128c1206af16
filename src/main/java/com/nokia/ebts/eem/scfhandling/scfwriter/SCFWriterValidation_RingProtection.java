/*
 * Validates one ring-protection managed object from the site configuration model: first its own
 * top-level parameters, then every entry in its port-configuration list. The constructor fetches
 * the MO's metadata properties through the SCF handling controller. validateRingProtection then
 * stores the data model and result map in fields and walks every parameter name in the property
 * map. For each name it builds a ParameterIdentity and passes the matching getter's value, as a
 * string, to a new CheckParamRule. If setRnwPlanValidationResults was called beforehand, each
 * check gets its own ValidationResult, which is appended to that collection after the check.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RingProtectionMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_RingProtection {
    /**
     * Replaced on every validateRingProtection call and handed to each CheckParamRule created
     * afterwards.
     */
    private SCFDataModel scfDataModel = null;
    /**
     * Filled once in the constructor; its parameter map drives both the MO-level loop and the
     * per-list-item loop, so the same names are tried in both places.
     */
    MOProperties moProps = null;
    /**
     * Caller-owned map, replaced on each validateRingProtection call and passed unchanged into
     * every CheckParamRule.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    /**
     * Stays null unless the setter is called; while null, no ValidationResult objects are created
     * or collected.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Overwritten before every single parameter check; it only holds meaning between its creation
     * and the matching addResult call.
     */
    private ValidationResult rnwValidationResult = null;
    public SCFWriterValidation_RingProtection() {
        MetaData scfMetaData = null;
        
        try {
            // The cast assumes the controller registered under this id is an
            // SCFHandlingController.
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            // Properties are looked up with the RING_PROTECTION tag string, so only parameters
            // defined for that MO class are validated.
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.RING_PROTECTION.getMoAttributeTagClassValueTypeStr());
        }
        catch (EMException ex) {
            // On failure the error is only logged, the constructor returns normally and moProps
            // keeps its null value.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }

    }
    
    
      /** Validates the parameters and object lists of the mo
     * @throws EMException 
     */
    public void validateRingProtection(SCFDataModel scfDataModel,RingProtectionmo myRingProtectionMo,FileType fileType,HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException
	{
        // Fields are set before any check runs, because validateParamRules and validateListParam
        // build their CheckParamRule from these fields.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
		// Properties
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// Parameters
		validateParam(paramPropsMap, myRingProtectionMo, fileType, i);
		
		//PortConfigurationItemList
		ArrayList<PortConfigurationItem> myPortConfigurationItem = myRingProtectionMo.getPortConfigurationItemList();
		// objectLists
        validateList(myPortConfigurationItem, paramPropsMap, ListNamesType.PORT_CONFIGURATION, myRingProtectionMo, fileType, i);

	}

    /**
     * Checks one subparameter of one port-configuration entry. The conditions are separate ifs
     * rather than else-if. A name that matches none of the four port fields, such as an MO-level
     * name from the shared map, runs no check.
     */
    private void validateListParam(ParameterIdentity paramIdentity , PortConfigurationItem listItem
            , FileType myFileType) throws EMException {
        // A fresh rule object per parameter, so each check writes into its own ValidationResult.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (null != this.rnwPlanValidationResults){
            rnwValidationResult  = new ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if(paramName.equals(RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getPortID()),myFileType,listItem);
        }
        if(paramName.equals(RingProtectionMoPnameValueEnum.PORT_PRIORITY.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getPortPriority()),myFileType,listItem);        
        }
        if(paramName.equals(RingProtectionMoPnameValueEnum.PORT_PATH_COST.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getPortPathCost()),myFileType,listItem);        
        }
        if(paramName.equals(RingProtectionMoPnameValueEnum.FLAPPING_TIMER.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getFlappingTimer()),myFileType,listItem);        
        }
        // This runs even when no name matched, so one result is added per parameter name per list
        // item whenever collection is enabled.
        if (null != this.rnwPlanValidationResults){
            this.rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * 
     * @param <T>
     * @param itemList
     * @param paramPropsMap
     * @param listType
     * @param RingProtectionMo
     * @param fileType
     * @param j
     * @throws EMException
     */
    private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap, ListNamesType listType , RingProtectionmo RingProtectionMo , FileType fileType, Integer j)
            throws EMException {
        // A null list is skipped and an empty list does nothing.
        if (null != itemList) {
            int listSize = itemList.size();
            // i is the zero-based item index written into the identity, while j is the caller's
            // index passed through unchanged. Example: two port items and five property keys give
            // ten identities, with item indexes 0,0,0,0,0,1,1,1,1,1.
            for (Integer i = 0; i < listSize; i++) {
                T listItem = itemList.get(i);  
                // get property parameters aka subParameters
                Set<String> propertiesKeySet = paramPropsMap.keySet();
                Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext()) {
                    String nextParam = paramKeyIterator.next();
                    // The list form of the identity carries the distinguished name, the list name,
                    // the item index, the parameter name and the outer index.
                    ParameterIdentity listParamIdentity = new ParameterIdentity(RingProtectionMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(),
                             i, nextParam, j);
                    validateProperList(listItem, listParamIdentity, fileType);
                }//End of while loop
            }//End of for loop
        }
    }

    /**
     * 
     * @param paramPropsMap
     * @param RingProtectionMo
     * @param fileType
     * @param i
     * @throws EMException
     */
    private void validateParam(HashMap<String, ParamProperties> paramPropsMap, RingProtectionmo RingProtectionMo , FileType fileType, Integer i)
    		throws EMException {
	
	    // HashMap key order is unspecified, so the order of checks, and of collected results,
	    // follows the map's iteration order.
	    Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            // The three-argument identity has no list name or item index, which marks the check as
            // MO-level.
            ParameterIdentity paramIdentity = new ParameterIdentity(RingProtectionMo.getMyDistNameAtrb(),nextParam, i);
		    validateParamRules(paramIdentity, RingProtectionMo,fileType);
        }
    }
    

    /**
     * 
     * @param paramIdentity
     * @param RingProtectionMo
     * @param myFileType
     * @throws EMException
     */
    private void validateParamRules(ParameterIdentity paramIdentity,
							RingProtectionmo RingProtectionMo, FileType myFileType) throws EMException
{
    
    // Same setup as in validateListParam: one rule per parameter, with its own ValidationResult
    // when collection is enabled.
    CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
    if (null != this.rnwPlanValidationResults){
        rnwValidationResult  = new ValidationResult();   
        checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
    }
    // The MO itself is passed as the item object, since MO-level parameters have no list entry.
    Object listItem = RingProtectionMo;
    String paramName = paramIdentity.getParamName();
    // An else-if chain over nine MO-level names. Port-list names coming from the shared map match
    // none of them, so no check runs for those.
    if(paramName.equals(RingProtectionMoPnameValueEnum.SPANNING_TREE_MODE.toString()))
    {
    	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getSpanningTreeMode()),myFileType,listItem);
    }
    else if(paramName.equals(RingProtectionMoPnameValueEnum.LOS_TRIGGER_ENABLED.toString()))
    {
     	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getLosTriggerEnabled()),myFileType,listItem);
    }
    else if(paramName.equals(RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString()))
    {
     	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getForceProtocolVersion()),myFileType,listItem);
    }
    else if(paramName.equals(RingProtectionMoPnameValueEnum.AUTO_EDGE_ENABLED.toString()))
    {
     	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getAutoEdgeEnabled()),myFileType,listItem);
    }
    else if(paramName.equals(RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString()))
    {
     	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getBridgeHelloTime()),myFileType,listItem);
    }
    else if(paramName.equals(RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString()))
    {
    	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getBridgeMaxAge()),myFileType,listItem);
    }
    else if(paramName.equals( RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString()))
    {
    	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getBridgeForwardDelay()),myFileType,listItem);
    }
    else if(paramName.equals( RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString()))
    {
    	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getTransmitHoldCount()),myFileType,listItem);
    }
    else if(paramName.equals( RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString()))
    {
    	checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(RingProtectionMo.getBridgePriority()),myFileType,listItem);
    }
    
    // A result is appended for every parameter name visited, matched or not, whenever collection
    // is enabled.
    if (null != this.rnwPlanValidationResults){
        this.rnwPlanValidationResults.addResult(rnwValidationResult);
    }
}

    
    /**
     * Dispatches by runtime type. Only PortConfigurationItem entries are checked, and items of any
     * other type pass without a check.
     */
    private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
            throws EMException {
        if(listObject instanceof PortConfigurationItem){
            validateListParam(listParamIdentity, (PortConfigurationItem) listObject, fileType);
        }        

    }

    /**
     * @param rnwPlanValidationResults the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // Must be called before validateRingProtection for results to be collected; passing null
        // turns collection off again.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
