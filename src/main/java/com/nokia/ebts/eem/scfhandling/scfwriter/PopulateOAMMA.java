/*
 * Builds one RAML managed object from an OAMMA model object, including its remote MEP list, and
 * appends it to the given RAML CM data. The public entry point creates an empty RAMLManagedObject,
 * fills its header (class, dist name, version, operation) from the model, then copies the plain
 * OAMMA parameters found in the validation result map. After that it adds the remote MEP list as
 * an item list whose items are looked up in the same map by list name and item index. The object
 * is added to the RAML data only after all of this. A missing header attribute is logged as fatal
 * but does not stop the build.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateOAMMA{

    /**
     * Overload for a valid MO: it delegates with isMoInValid false, so no error markers are added
     * to the class name.
     */
    public void populateOAMMAMO( RAMLCMData ramlCmData, OAMMAmo OAMMAModel, ValidationResult validResult, Integer i, ModeType modeType) {
        populateOAMMAMO(ramlCmData, OAMMAModel, validResult, i, false, modeType);
        
    }
    
    /**
     * i is the MO index that, with the model's dist name, keys both the plain and the list
     * parameters in the result map.
     */
    public void populateOAMMAMO( RAMLCMData ramlCmData, OAMMAmo OAMMAModel, ValidationResult validResult, Integer i,  boolean isMoInValid, ModeType modeType) {
        
        // Every constructor value is null here; the calls below fill in the header, parameters and
        // list.
        RAMLManagedObject ramlOAMMAMo = new RAMLManagedObject(null, null , null);
        
        populateAttributes(ramlOAMMAMo, OAMMAModel,isMoInValid);
        
        setOAMMAAttribute(OAMMAModel, ramlOAMMAMo, validResult, i, modeType);
                
        // This line is reached only if building the parameters and the list did not throw, so a
        // failed build adds nothing.
        ramlCmData.addMO(ramlOAMMAMo);
        
    }
    
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid){
        
        if (null != modelAttribute.getMyClassAtrb())
        {
            // For an invalid MO the class name becomes Start_ErrorXEnd_Error when the class value
            // is X.
            if (isMoInValid) 
            {
               ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr())) ;   
            }
            else 
            {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            } 
        }
        else 
        {
            EMLogger.logFatal("Class Attibute of model is null");
        }
            
        // Only an empty dist name is logged and not set.
        if(!("".equals(modelAttribute.getMyDistNameAtrb())))
        {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        }
        else
        {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        
        // The version is set without any check.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        
        if (null != modelAttribute.getMyOperationAtrb())
        {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        }
        else 
        {
            EMLogger.logFatal("operation Attibute of model is null");
        }
        
    }

    /**
     * Sets the plain OAMMA parameters found in the result map in enum list order, skipping names
     * the map lacks, and then adds the remote MEP list. The threshold scaling below applies only
     * to these plain parameters, not to list items.
     */
    private void setOAMMAAttribute(OAMMAmo OAMMAModel, RAMLManagedObject ramlOAMMAMo, ValidationResult validResult, Integer i, ModeType modeType){
       
       HashMap<ParameterIdentity, RAMLParameter>  resultMap  =  validResult.getResultMap();
       
       ArrayList<String> paramList = OAMMAMoPnameValueEnum.getParamList();
       
       for (String paramName : paramList) {
           
           // The key is this MO's dist name, the parameter name and the MO index i.
           ParameterIdentity paramId = new ParameterIdentity(OAMMAModel.getMyDistNameAtrb(), paramName , i);  

           if (resultMap.containsKey(paramId)) {

               // The power reduction threshold is multiplied by ten and truncated toward zero, so
               // 1.25 becomes 12. A non-numeric value throws NumberFormatException from
               // Double.valueOf.
               if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {

                   int  intresult =  (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
                   String result = String.valueOf(intresult);
                   // The map's own RAMLParameter is updated, so the result map holds the scaled
                   // value afterwards.
                   resultMap.get(paramId).setValue(result);
               }

               ramlOAMMAMo.setParameter(resultMap.get(paramId));

           }
           
       }
       
       // A list that is present and has at least one entry is written item by item. A null or
       // empty list instead yields an item list with no items whose name carries the error
       // markers, so the MO still gets a list under that marked name.
       if (null != OAMMAModel.getRemoteMepList() && OAMMAModel.getRemoteMepList().size()>0)
       {
           setOAMMAListAttribute(OAMMAModel, ramlOAMMAMo, resultMap, ListNamesType.REMOTE_MEP_LIST, OAMMAModel.getRemoteMepList().size(), i);
       }
       else
       {
           RAMLItemList ramlItemList = new RAMLItemList();
           ramlItemList.setName(addErrorString(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr()));
           ramlOAMMAMo.addList((RAMLList) ramlItemList);
       }
       
       
    }

    /**
     * Builds one RAMLItemList named after listType with exactly listSize items, one per index from
     * 0. Here i is the item index and j the MO index; both go into every key, together with the
     * dist name, the list name and the parameter name.
     */
    private void setOAMMAListAttribute(OAMMAmo OAMMAMo, RAMLManagedObject ramlOAMMAMo, HashMap<ParameterIdentity, RAMLParameter>  resultMap, ListNamesType listType, int listSize, Integer j){
        
       // The parameter names come from the enum list for this list type, not from the plain
       // parameter list.
       ArrayList<String> paramList = OAMMAMoPnameValueEnum.getListParamList(listType);
       String listName = listType.getListNamesTypeStr();
       RAMLItemList ramlItemList = new RAMLItemList();
       ramlItemList.setName(listName);
       
       for(Integer i = 0 ; i < listSize; i++)
       {
           RAMLItem item = new RAMLItem();
           for (String paramName : paramList) 
           {
               ParameterIdentity paramId = new ParameterIdentity(OAMMAMo.getMyDistNameAtrb(),listName, i, paramName , j );  

               // A parameter that is missing or holds an empty string is left out of the item, so
               // an item may end up with no parameters.
               if (resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue())) 
               {
                   item.addParameter(resultMap.get(paramId));
               }
           }
           // The item is added even when empty, which keeps item positions matching the indexes 0
           // to listSize - 1.
           ramlItemList.add(item);
       }
       // The list is added after all plain parameters have been set on the MO.
       ramlOAMMAMo.addList((RAMLList) ramlItemList);
       
    }
    
    // This is used if a MO error occurs, which means MO structure cannot created.
    private String addErrorString(String inputStr) {
        // The input sits directly between the markers with no separator.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
