/*
 * Turns one ETHLK model into a RAML managed object and adds it to the CM data. The five-argument
 * populateETHLKMO passes isMoInValid=false to the six-argument form. That form fills the element
 * attributes, then copies validated parameters whose names come from ETHLKMoPnameValueEnum out of
 * the ValidationResult map, and adds the MO last. When isMoInValid is true, only the class
 * attribute is changed: it is wrapped in error markers.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateETHLK {


	public void populateETHLKMO(RAMLCMData ramlCmData, ETHLKmo ETHLKModel, ValidationResult validResult, Integer j, ModeType modeType)	{
		populateETHLKMO(ramlCmData, ETHLKModel, validResult, j, false, modeType);
	
	}
	/**
	 * modeType is passed on to setETHLKAttribute, and j becomes part of every parameter lookup
	 * key.
	 */
	public void populateETHLKMO(RAMLCMData ramlCmData, ETHLKmo ETHLKModel, ValidationResult validResult, Integer j, boolean isMoInValid, ModeType modeType) {
	        
	        RAMLManagedObject ramlETHLKMo = new RAMLManagedObject(null, null, null);
	      
	        populateAttributes(ramlETHLKMo, ETHLKModel, isMoInValid);
	        
	        /*
	         * Read the Parameters from the Results and identify for same MO use it
	         */
	        setETHLKAttribute(ETHLKModel, ramlETHLKMo, validResult, j, modeType);
	           
	        
	        // The MO is added only after its attributes and parameters are set.
	        ramlCmData.addMO(ramlETHLKMo);
	    }
	
	 private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
	        /*
	         * Populate ELement Attributes
	         */

	        if (null != modelAttribute.getMyClassAtrb()) {
	        	// For an invalid MO the class string is wrapped, so a class value X is written as
	        	// "Start_ErrorXEnd_Error". The distName and operation are written as usual.
	        	if(isMoInValid){
	        		ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));	 
	        	}else
	            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("Class Attibute of model is null");
	        }
	        // An empty distName is logged and not set. A null distName does not equal "" and so is
	        // passed to setDistName.
	        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
	            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("distName Attibute of model is null");
	        }
	        // The version attribute is copied with no null check.
	        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
	        if (null != modelAttribute.getMyOperationAtrb()) {
	            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("operation Attibute of model is null");
	        }
	    }

	    private void setETHLKAttribute(ETHLKmo ETHLKModel, RAMLManagedObject ramlETHLKMo,
	            ValidationResult validResult, Integer j, ModeType modeType) {
	        /*
	         * Read the Parameters from the Results and identify for same MO use it
	         */

	        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();

	        /**
	         * Read all the Parameter Names from the Enum ETHLKMoPnameValueEnum and populate the same to
	         * RamlParameter Object
	         */

	        ArrayList<String> paramList = ETHLKMoPnameValueEnum.getParamList();
	        
	        

	        // Each name from ETHLKMoPnameValueEnum is looked up under (distName, name, j). Names
	        // without a result are skipped.
	        for (String paramName : paramList) {
	            ParameterIdentity paramId = new ParameterIdentity(ETHLKModel.getMyDistNameAtrb(), paramName, j);
	            
	           
	            
	            if (resultMap.containsKey(paramId)) {
	            	
	            	// outputPowerReductionThreshold value is multiplied by 10
	            	
	            		if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
	            				// The threshold is scaled by 10 and truncated toward zero by the
	            				// int cast, so "2.57" becomes 25.7 and then "25", and "-1.25"
	            				// becomes "-12". A value that does not parse as a number makes
	            				// Double.valueOf throw NumberFormatException.
	            				int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
	    	            		String result = String.valueOf(intresult);
	    	            		// The scaled string is written back into the RAMLParameter held by
	    	            		// the shared result map. Other readers of that map then see the
	    	            		// scaled value, and another pass over the same entry would
	    	            		// multiply it again.
	    	            		resultMap.get(paramId).setValue(result);
	            		}
	            		
	            		ramlETHLKMo.setParameter(resultMap.get(paramId));			 	
	            	
	            }
	        }
	        
	        
	    }

		/**
		 * Wraps a string in error markers, so "abc" becomes "Start_ErrorabcEnd_Error".
		 */
		private String addErrorString(String inputStr) {
			String strErrorInput = "Start_Error" +inputStr + "End_Error";
			return strErrorInput;
		}
	
}
