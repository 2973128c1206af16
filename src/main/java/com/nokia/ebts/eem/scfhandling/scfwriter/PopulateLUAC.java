/*
 * Builds one RAML managed object from an LUAC model object and its validated parameter values,
 * then appends it to the given RAML CM data. The public entry point creates an empty
 * RAMLManagedObject and fills its header (class, dist name, version, operation) from the model. It
 * then copies each LUAC parameter that the validation result map holds for this MO, and only after
 * that adds the object to the RAML data. The result map belongs to the caller and is changed in
 * place for the power reduction threshold. A missing header attribute is logged as fatal but does
 * not stop the build.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.LUACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateLUAC {

    /**
     * Overload for a valid MO: it delegates with isMoInValid set to false, so the class name is
     * written without error markers.
     */
    public void populateLUACMO( RAMLCMData ramlCmData, LUACmo LUACModel, ValidationResult validResult, Integer i, ModeType modeType) {
        populateLUACMO(ramlCmData, LUACModel, validResult, i, false, modeType);
        
    }
    
    /**
     * i is the MO index that, together with the model's dist name, keys this MO's parameters in
     * the validation result map.
     */
    public void populateLUACMO( RAMLCMData ramlCmData, LUACmo LUACModel, ValidationResult validResult, Integer i,  boolean isMoInValid, ModeType modeType) {
        
        // All three constructor values start as null; the header and parameters are filled in by
        // the two calls below.
        RAMLManagedObject ramlLUACMo = new RAMLManagedObject(null, null , null);
        
        populateAttributes(ramlLUACMo, LUACModel,isMoInValid);
        
        setLUACAttribute(LUACModel, ramlLUACMo, validResult, i, modeType);
        
        // If value parsing in setLUACAttribute throws, this line is not reached and nothing is
        // added to the RAML data.
        ramlCmData.addMO(ramlLUACMo);
        
    }
    
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid){
        
        if (null != modelAttribute.getMyClassAtrb())
        {
            // For an invalid MO the class name is wrapped by addErrorString, so a class value X is
            // written as Start_ErrorXEnd_Error.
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
            
        // Only an empty dist name is rejected here and logged.
        if(!("".equals(modelAttribute.getMyDistNameAtrb())))
        {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        }
        else
        {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        
        // The version is set without any check, whatever value the model holds.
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
     * Walks the LUAC parameter names in the order the enum list gives and sets each one that the
     * result map holds for this MO. Names absent from the map are left off the MO without any log
     * entry.
     */
    private void setLUACAttribute(LUACmo LUACModel, RAMLManagedObject ramlLUACMo, ValidationResult validResult, Integer i, ModeType modeType){
       
       HashMap<ParameterIdentity, RAMLParameter>  resultMap  =  validResult.getResultMap();
       
       ArrayList<String> paramList = LUACMoPnameValueEnum.getParamList();
       
       for (String paramName : paramList) {
           
           // The key combines this MO's dist name, the parameter name and the MO index i, and only
           // finds a value stored under that same combination.
           ParameterIdentity paramId = new ParameterIdentity(LUACModel.getMyDistNameAtrb(), paramName , i);  

           if (resultMap.containsKey(paramId)) {

               // The power reduction threshold is multiplied by ten and truncated toward zero, so
               // 2.57 becomes 25.7 and then 25, and -1.55 becomes -15. A value that is not a
               // number makes Double.valueOf throw NumberFormatException, which is not caught
               // here.
               if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {

                   int  intresult =  (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
                   String result = String.valueOf(intresult);
                   // The scaled string replaces the value inside the map's own RAMLParameter, so
                   // the result map holds the scaled value after this call.
                   resultMap.get(paramId).setValue(result);
               }

               ramlLUACMo.setParameter(resultMap.get(paramId));

           }
           
       }
       
    }
    
    // This is used if a MO error occurs, which means MO structure cannot created.
    private String addErrorString(String inputStr) {
        // No separator is added: the input string sits directly between the two markers.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
