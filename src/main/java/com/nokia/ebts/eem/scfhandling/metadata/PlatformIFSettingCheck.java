/*
 * Validates the platformInterfaceSettings list of the first UNIT managed object in the RAML
 * configuration data. Every item must carry the same interface type, and each item's interface ID
 * must occur exactly once in the list. validate walks from RuleInfo to RAMLCMData, then to the
 * UNIT object and its item list, and answers VALRES_FAILURE as soon as a step is null or empty;
 * otherwise it hands the items to validatePlatformInterfaceSettingInstances. That method scans
 * items in order and keeps the first interface type seen. After each item it calls
 * validateUniqueInterfaceId, which rescans the whole list, so cost grows with the square of the
 * item count. The rule map is only stored and returned by the accessors.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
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

/**
 * Implements the validation of Platform interface settings' attributes.
 * 
 *
 */

public class PlatformIFSettingCheck extends Rule
{
 /**
  * Keyed by operation mode; setRulesMap replaces the whole map, and validate never reads it.
  */
 private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>(); 
 private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

 
 
 public ValRes validate(RuleInfo ruleInfo) throws EMException
  {
    ValRes validResult = new ValRes();
    if(ruleInfo == null || ruleInfo.getRamlcmData() == null)
    {
      EMLogger.logError("RuleInfo is null.");
      validResult.setValidationResult(ResultType.VALRES_FAILURE);
      return validResult;
        
    }
    
    RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
    boolean invalidInstance = false;
    // Only the first UNIT object returned is inspected; any further ones are ignored.
    List<RAMLManagedObject> unitMoList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getUNIT().getMoAttributeTagClassValueTypeStr());
    if(unitMoList== null || unitMoList.isEmpty())
    {
      EMLogger.logError("ramlMO is null.");
      validResult.setValidationResult(ResultType.VALRES_FAILURE);
      return validResult;
    }
    RAMLManagedObject ramlMO = unitMoList.get(0);
    // The list is looked up by name and treated as an item list; a missing list or missing items
    // give a failure result rather than an exception.
    RAMLItemList unitList = (RAMLItemList) ramlMO.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
    if(unitList== null || unitList.getItems()== null)
    {
      EMLogger.logError("unitList is null.");
      validResult.setValidationResult(ResultType.VALRES_FAILURE);
      return validResult;
    }
    List<RAMLItem> itemList = unitList.getItems();
    // An empty item list skips the loop and returns false, so the result is VALRES_SUCCESS.
    invalidInstance = validatePlatformInterfaceSettingInstances( itemList);
    
    if(invalidInstance)
    {
      validResult.setValidationResult(ResultType.VALRES_FAILURE);
    }
    else
    {
      validResult.setValidationResult(ResultType.VALRES_SUCCESS);
    }

    return validResult;
  }
  
 
   /**
    * Checks each attribute of list of PlatformInterfaceSettings and compare its values
    * 
    * @param itemList 
    * @return boolean value
    */
  private boolean validatePlatformInterfaceSettingInstances(List<RAMLItem> itemList)
  {
    EMLogger.logMethodEntry();
    
    boolean invalidInstance = false;
    // Declared outside the loop and never reset, so an item without an interface ID parameter is
    // checked with the previous item's ID, or with "" for the first item.
    String interfaceId="";
    String interfaceType="";
   for (RAMLItem item : itemList)
    {
      List<RAMLParameter> params = item.getParameters();
      for (RAMLParameter param : params)
      {
        if(param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr()))
        {
          interfaceId= param.getValue();
         
        }
        else if(param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr()))
        {
          //check interface type is same for all elements
          if(interfaceType.equals("")){
            // The empty string marks that no type has been seen yet; if an item's type value is
            // itself empty, the field stays unset and the next item's type is adopted.
            interfaceType= param.getValue();
          }
          else if(!interfaceType.equals(param.getValue())){
            EMLogger.logError("Interface type for all platform items is not same");
            invalidInstance = true;
            // This break only leaves the parameter loop; the check right after it also stops the
            // item loop.
            break;
          }
        }
      }
      if(invalidInstance){
        break;
      }
      
      // Runs once per item, so with IDs 1, 1, 3 the first item already fails, because its ID "1"
      // is counted twice.
      invalidInstance = validateUniqueInterfaceId(interfaceId,itemList);
      if(invalidInstance){
        break;
      }
      
    }
    
    EMLogger.logMethodExit();
    return invalidInstance;
  }
  
   /**
    * Checks whether interface Id is present only once in list.
    * 
    * @param interfaceId
    * @param itemList
    * @return boolean value
    */
   private boolean validateUniqueInterfaceId(String interfaceId, List<RAMLItem> itemList)
   {
     EMLogger.logMethodEntry();
     boolean invalidInterfaceId = false;
     int counter=0;
     // Not reset per item, so an item without an ID parameter counts again under the previous
     // item's ID; if an item holds the ID twice, the last value wins.
     String tempInterface="";
     for (RAMLItem item : itemList)
     {
       List<RAMLParameter> params = item.getParameters();
       for (RAMLParameter param : params)
       {
         if(param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr()))
         {
           tempInterface= param.getValue();
         }
       }
       if(interfaceId.equals(tempInterface)){
         counter++;}
     }
   
     // Exactly one match is valid: zero matches and duplicates both fail.
     if(counter != 1){
       EMLogger.logError("Invalid entries in platformInterfaceSettings");
       invalidInterfaceId =true;
     }
     EMLogger.logMethodExit();
     return invalidInterfaceId;
   }

  @Override
  public LinkedHashMap<ConfigParserEnum,ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
  {
    // Returns null for a mode with no entry, as HashMap.get does.
    return ruleMap.get(oprMode); 
  }
  @Override
  public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
  {
   // Stores the caller's map itself, so later changes the caller makes to it are seen here.
   this.ruleMap = ruleMap;
  }

  public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
  {
    return ruleMap; 
  } 
 }
