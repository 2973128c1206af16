/*
 * Turns one SCF version model and its validated parameters into a RAML managed object and appends
 * it to the CM data. populateSCFVerMO first sets class, distName, version and operation from the
 * model. It then copies each SCF version parameter found in the validation result map. Unlike the
 * list-bearing writers it adds no lists, and addMO runs last.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateSCFVer {

    /**
     * Treats the MO as valid, so its class carries no error markers.
     */
    public void populateSCFVerMO(RAMLCMData ramlCmData,
            SCFVermo SCFVerModel, ValidationResult validResult, Integer i,ModeType modeType) {
        populateSCFVerMO(ramlCmData, SCFVerModel, validResult, i, false,modeType);
    }

    public void populateSCFVerMO(RAMLCMData ramlCmData,
            SCFVermo SCFVerModel, ValidationResult validResult, Integer i,
            boolean isMoInValid,ModeType modeType){
    	RAMLManagedObject ramlSCFVerMo = new RAMLManagedObject(null,null,null);
        populateAttributes(ramlSCFVerMo, SCFVerModel,isMoInValid);
        setSCFVerAttribute(SCFVerModel, ramlSCFVerMo, validResult,i,modeType);
        ramlCmData.addMO(ramlSCFVerMo);
    }
    
    /**
     * A missing class or operation, or an empty distName, is only logged as fatal; the field stays
     * unset and the MO is still written.
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()){
        	if (isMoInValid){
        		// For an invalid MO the class is wrapped by addErrorString.
        		ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));	
        	}
        	else{
        		ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        	}
        } else{
        	EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!("".equals(modelAttribute.getMyDistNameAtrb())))
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        else {
           EMLogger.logFatal("distName Attibute of model is null");
        }
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb())
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb()
                    .getMoAttributeTagOperationValueTypeStr());
        else {
           EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    
    private void setSCFVerAttribute(SCFVermo SCFVerModel,
            RAMLManagedObject ramlSCFVerMo, ValidationResult validResult, Integer i,ModeType modeType) {
        // The threshold conversion below replaces the stored value in this map, so later readers
        // of it see the scaled string.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList =  SCFVerMoPValueType.getParamList();
        for (String paramName : paramList) {
            // Looked up by distName, parameter name and the passed i; parameters absent from the
            // map are omitted.
            ParameterIdentity paramId = new ParameterIdentity(SCFVerModel.getMyDistNameAtrb(), paramName.toString(),i);
            if (resultMap.containsKey(paramId)){
                // threshold is written as an integer of ten times the entered value
                if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
                    // Truncates after scaling, e.g. "0.99" gives 9.9 and then 9; a non-numeric
                    // value throws NumberFormatException and nothing is added to ramlCmData.
                    int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
                    String result =  String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
            	ramlSCFVerMo.setParameter(resultMap.get(paramId));	
            }
            	
        }
        
    }
    
    /**
     * Wraps a name to mark it invalid, e.g. "X" becomes "Start_ErrorXEnd_Error".
     */
    private String addErrorString(String inputStr){

    	String strErrorInput ="Start_Error" + inputStr + "End_Error";
    	return strErrorInput;
    	
    }

}
