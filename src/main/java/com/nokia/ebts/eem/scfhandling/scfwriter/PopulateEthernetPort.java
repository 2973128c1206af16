/*
 * Builds one RAML managed object from an Ethernet port model and adds it to the CM data. The
 * overload without isMoInValid forwards false. The main method sets the attributes, marking the
 * class when the MO is invalid, and then copies the plain parameters named in
 * EthernetPortMoPnameValueEnum from the ValidationResult map. It also builds a
 * PortInterfaceSettingsItemList whose items are looked up by list name and item index. If the
 * model has no entries for that list, an empty list with an error-marked name is added instead.
 * All lookups share the model's distName and the index j.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateEthernetPort {



	public void populateEthernetPortMO(RAMLCMData ramlCmData, EthernetPortmo EthernetPortModel, ValidationResult validResult, Integer j, ModeType modeType)	{
		populateEthernetPortMO(ramlCmData, EthernetPortModel, validResult, j, false, modeType);
	
	}
	/**
	 * The MO is added to ramlCmData only after its attributes, parameters and item list are all in
	 * place.
	 */
	public void populateEthernetPortMO(RAMLCMData ramlCmData, EthernetPortmo EthernetPortModel, ValidationResult validResult, Integer j, boolean isMoInValid, ModeType modeType) {
	        
	        RAMLManagedObject ramlEthernetPortMo = new RAMLManagedObject(null, null, null);
	      
	        populateAttributes(ramlEthernetPortMo, EthernetPortModel, isMoInValid);
	        
	        /*
	         * Read the Parameters from the Results and identify for same MO use it
	         */
	        setEthernetPortAttribute(EthernetPortModel, ramlEthernetPortMo, validResult, j, modeType);
	           
	        
	        ramlCmData.addMO(ramlEthernetPortMo);
	    }
	
	 private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
	        /*
	         * Populate ELement Attributes
	         */

	        if (null != modelAttribute.getMyClassAtrb()) {
	        	// An invalid MO gets its class wrapped as "Start_Error" + class + "End_Error". The
	        	// other attributes are unaffected.
	        	if(isMoInValid){
	        		ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));	 
	        	}else
	            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("Class Attibute of model is null");
	        }
	        // Only the empty string is logged; null is not caught by this test and is handed to
	        // setDistName.
	        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
	            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("distName Attibute of model is null");
	        }
	        // The version is copied with no null check.
	        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
	        if (null != modelAttribute.getMyOperationAtrb()) {
	            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());

	        } else {
	            // TODO: Error Handling
	            EMLogger.logFatal("operation Attibute of model is null");
	        }
	    }

	    /**
	     * Fills the plain parameters first, then the item list, and passes the same result map and
	     * j to both steps.
	     */
	    private void setEthernetPortAttribute(EthernetPortmo EthernetPortModel, RAMLManagedObject ramlEthernetPortMo,
	            ValidationResult validResult, Integer j, ModeType modeType) {
	        /*
	         * Read the Parameters from the Results and identify for same MO use it
	         */

	        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
	      
	        /**
	         * Read all the Parameter Names from the Enum EthernetPortMoPnameValueEnum and populate the same to
	         * RamlParameter Object
	         */

	        ArrayList<String> paramList = EthernetPortMoPnameValueEnum.getParamList();
	        
	       

	        // Looks up each plain parameter name under (distName, name, j) and skips names with no
	        // validated result.
	        for (String paramName : paramList) {
	            ParameterIdentity paramId = new ParameterIdentity(EthernetPortModel.getMyDistNameAtrb(), paramName, j);
	            
	         
	            
	            if (resultMap.containsKey(paramId)) {
	            	
	            	// outputPowerReductionThreshold value is multiplied by 10
	            	
	            		if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
	            				// Multiplies by 10 and truncates toward zero, so "1.99" gives 19.9
	            				// and then "19". Text that is not a number makes Double.valueOf
	            				// throw.
	            				int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
	    	            		String result = String.valueOf(intresult);
	    	            		// The scaled text overwrites the value inside the result map's
	    	            		// parameter, which stays changed for later readers of the map.
	    	            		resultMap.get(paramId).setValue(result);
	            		}
	            		
	            		ramlEthernetPortMo.setParameter(resultMap.get(paramId));		
	            		
	            }	
	            }
	            
	          // Populate PortInterfaceSettingsItemList, which is a ramlItemList and may
                // also have elements inside

	            
	            if (null != EthernetPortModel.getPortInterfaceSettingsItemList()
	                    && EthernetPortModel.getPortInterfaceSettingsItemList().size() > 0) {

	                // The model's list is used only for its size, which sets how many item indexes
	                // are looked up in the result map.
	                setEthernetPortListAttribute(EthernetPortModel, ramlEthernetPortMo, resultMap,
	                		ListNamesType.PortInterfaceSettingsItemList, EthernetPortModel.getPortInterfaceSettingsItemList().size(), j);
	            } else {

	                // A null or empty model list still yields an item list on the MO, but with no
	                // items and its name wrapped in error markers.
	                RAMLItemList ramlItemList = new RAMLItemList();
	                ramlItemList.setName(addErrorString(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr()));
	                ramlEthernetPortMo.addList((RAMLList) ramlItemList);


	            }	
	            
	    
	    }
	    
	    
	    /**
	     * Builds the named item list from the result map. Each index from 0 to listSize-1 gets one
	     * RAMLItem, holding the list's parameters found under (distName, listName, index, name,
	     * j).
	     */
	    private void setEthernetPortListAttribute(EthernetPortmo EthernetPortMo, RAMLManagedObject ramlEthernetPortMo,
	            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j) {

	    	  // The parameter names for the item list come from the enum entry for the given list
	    	  // type, not from the plain parameter list.
	    	  ArrayList<String> paramList = EthernetPortMoPnameValueEnum.getListParamList(listType);
	          
	           String listName = listType.getListNamesTypeStr();
	          
	           RAMLItemList ramlItemList = new RAMLItemList();
	           ramlItemList.setName(listName);
	           
	           // Iterate over all the List 
	           
	           for (Integer i = 0; i < listSize; i++) {
	        
	               RAMLItem item = new RAMLItem();
	          
	               for (String paramName : paramList) {
	                   ParameterIdentity paramId = new ParameterIdentity(EthernetPortMo.getMyDistNameAtrb(), listName, i, paramName, j);
	                   if (resultMap.containsKey(paramId)) {
	                         // A parameter whose value equals the empty string is left out of the
	                         // item. A null value is not equal to "" and is still added.
	                         if (!"".equals(resultMap.get(paramId).getValue())) {
	                               item.addParameter(resultMap.get(paramId));
	                        }
	                   }
	              }

               // Add List
              ramlItemList.add(item);
               
	          } 
	           
	          // The whole item list is attached once, after every index has been processed.
	          ramlEthernetPortMo.addList((RAMLList) ramlItemList);
	    }


		/**
		 * Wraps a list or class name in error markers: "abc" becomes "Start_ErrorabcEnd_Error".
		 */
		private String addErrorString(String inputStr) {
			String strErrorInput = "Start_Error" +inputStr + "End_Error";
			return strErrorInput;
		}
	
}
