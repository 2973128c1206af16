/*
 * Holds a serial number and a product type for a model object, plus three lists that collect
 * unknown RAML parameters, parameter lists and item lists. The constructor resets the base
 * attribute data and both strings to empty through invalidateData, then sets a default version and
 * the AUTO operation. Each setUnKn method appends one entry, creating its list on first use, and
 * the matching getter hands back that same list. copy returns a new instance that carries only the
 * serial number and product type.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * Model object with a serial number, a product type and any unknown RAML parameters, parameter
 * lists and item lists recorded for it.
 */
public class ESEAmo extends Attribute implements Cloneable,MOBase {
	
       
	private String mySerialNo;
	private String myProductType;
	/**
	 * The three unknown-content lists stay null until the first call to the matching setter, so
	 * each getter returns null for an object that never recorded unknown content of that kind.
	 */
	private ArrayList<RAMLParameterList> unKnParamListArray= null;
	private ArrayList<RAMLParameter> unKnParamArray = null;
	private ArrayList<RAMLItemList> unKnItemListArray = null;

	public ESEAmo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
                           
		invalidateData();
		// Runs after invalidateData, so a reset inside the constructor cannot clear the version.
		setDefaultVersion("EX4.1");
		
	   // Set after invalidateData, so every new instance starts with the AUTO operation, including
	   // those built by copy.
	   setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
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
            super.invalidateData();
            // Empty strings rather than null, so the getters return "" after any reset.
            this.mySerialNo =  "" ;
            this.myProductType =  "" ;
            EMLogger.logMethodExit();
        }
        
        public ESEAmo copy() {
		EMLogger.logMethodEntry();
		ESEAmo copyESEAmo = null;
		try{
			copyESEAmo = (ESEAmo)super.clone();  
                        // The clone is replaced by a fresh instance, so only serial number and
                        // product type carry over. The unknown lists and base attributes take
                        // their constructor values.
                        copyESEAmo = new ESEAmo();
			copyESEAmo.setMySerialNo(this.getMySerialNo());
			copyESEAmo.setMyProductType(this.getMyProductType());
		 }catch (CloneNotSupportedException e) {
			 EMLogger.logFatal("ESEAmo class should be cloneable",e);
		 }
		  EMLogger.logMethodExit();
		  // Stays null when super.clone throws, because the fresh instance is only built inside
		  // the try block.
		  return copyESEAmo;
            }
    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList() {
	   // Returns the stored list itself, not a copy, so changes made by the caller show up in this
	   // object.
	   return unKnParamListArray;
    }

    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList) {
	  if (unKnParamListArray == null) {
	      unKnParamListArray = new ArrayList<>();
	  }
	  // Appends rather than replaces: two calls with the same list leave two entries, and a null
	  // argument is stored as an element.
	  unKnParamListArray.add(unKnParamList);
    }

    @Override
    public ArrayList<RAMLParameter> getUnKnParameter() {
	   return unKnParamArray;
    }

    @Override
    public void setUnKnParameter(RAMLParameter unKnParameter) {
	   if (unKnParamArray == null) {
	       unKnParamArray = new ArrayList<>();
	   }
	   // Same lazy creation and append rule as setUnKnParamList, here for single parameters.
	   unKnParamArray.add(unKnParameter);
    }

    @Override
    public ArrayList<RAMLItemList> getUnKnItemList() {
	  return unKnItemListArray;
    }

    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList) {
	  if (unKnItemListArray == null) {
	      unKnItemListArray = new ArrayList<>();
	  }
	  // Same lazy creation and append rule, here for item lists.
	  unKnItemListArray.add(unKnItemList);
    }
    	
}
