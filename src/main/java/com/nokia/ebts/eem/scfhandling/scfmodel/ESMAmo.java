/*
 * Holds a serial number and a product type for a model object and nothing else. The three
 * unknown-content getters always return null, whatever the caller has done. The constructor
 * empties both strings through invalidateData and applies a default version. copy returns a
 * shallow clone made by super.clone.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * Model object with only a serial number and a product type. It never records unknown RAML
 * content.
 */
public class ESMAmo extends Attribute implements Cloneable,MOBase {
	
       
	private String mySerialNo;
	private String myProductType;

	public ESMAmo() {
		EMLogger.logMethodEntry();
		// Strings start as "" here, not null.
		invalidateData();
		// Same default version string as ESEAmo uses.
		setDefaultVersion("EX4.1");
		
	   EMLogger.logMethodExit();

	}
	
	public String getMyProductType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myProductType;
	}
	
	public void setMyProductType(String productType) {
		EMLogger.logMethodEntry();
		this.myProductType = productType;
		EMLogger.logMethodExit();
	}
	
	public String getMySerialNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.mySerialNo;
	}
	
	public void setMySerialNo(String serialNo) {
		EMLogger.logMethodEntry();
		this.mySerialNo = serialNo;
		EMLogger.logMethodExit();
	}
        
        @Override
        public void invalidateData() {
            EMLogger.logMethodEntry();
            // Clears the base attributes as well, so one call resets everything this object holds.
            super.invalidateData();
            this.mySerialNo =  "" ;
            this.myProductType =  "" ;
            EMLogger.logMethodExit();
        }
        
        public ESMAmo copy() {
		EMLogger.logMethodEntry();
		ESMAmo copyESMAmo = null;
		try{
			// Shallow clone; null is returned, after logging, if cloning fails.
			copyESMAmo = (ESMAmo)super.clone();              
		 }catch (CloneNotSupportedException e) {
			 EMLogger.logFatal("ESMAmo class should be cloneable",e);
		 }
		  EMLogger.logMethodExit();
		  return copyESMAmo;
            }

		 @Override 
		 public ArrayList<RAMLItemList> getUnKnItemList() { 
			 // Null rather than an empty list, so code that iterates over the result must check
			 // for null first.
			 return null; 
		 }

		 @Override 
		 public ArrayList<RAMLParameterList> getUnKnParamList() { 
			 return null; 
		 }

		 @Override 
		 public ArrayList<RAMLParameter> getUnKnParameter() { 
			 return null; 
		 } 
    	
}
