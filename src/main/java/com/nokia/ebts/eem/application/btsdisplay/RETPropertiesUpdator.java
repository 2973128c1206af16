package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * <code>RETPropertiesUpdator<code> provide the 
 * logic for the ordering of the properties 
 * pertaining to the <code>RET<code> object

 */
public class RETPropertiesUpdator extends PropertiesUpdator{

	/**
	 * Resolves display names for property keys; tests pass their own implementation through the
	 * private constructor.
	 */
	private RETPropertiesUpdatorBuilderInterface myBuilder;
	
	/**
	 * Parameterized Constructor 
	 * @param launchingModeBTSType
	 *        Launching Mode
	 */
	public RETPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
		super(launchingModeBTSType);
		// The default builder reads names straight from EMResourceBundle.
		myBuilder = new RETPropertiesUpdatorBuilder();
	}
	
	/**
	 * Parameterized Constructor 
	 * This constructor is private for unit testing 
	 * @param builder
	 *        object of RETPropertiesUpdatorBuilder interface  
	 * @param propertiesUpdatorBuilder
	 *        object of PropertiesUpdatorBuilder interface   
	 * @param launchingModeBTSType
	 *        Launching Mode
	 */
	private RETPropertiesUpdator(RETPropertiesUpdatorBuilderInterface builder,PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder,LaunchingModeBTSType launchingModeBTSType) {
		// RETPropertiesUpdatorTest looks this constructor up by reflection, so the parameter order
		// must stay builder, properties builder, launching mode.
		super(propertiesUpdatorBuilder,launchingModeBTSType);
		myBuilder=builder;
	}
	
	/**
	 * updateProperties() is an implementation for <code>updateProperties()</code>
	 * in <code>PropertiesUpdator</code> abstract class 
	 * with the logic for reordering properties and converting property value into user understandable form 
	 * corresponding to the <code>RET</code> object
	 * @param btsObject 
	 *          object of <code>BTSObject</code>   
	 * @return Properties HashMap
	 *
	 */
	@Override
	public LinkedHashMap<String, String> updateProperties(
			BTSObject btsObject) {
		LinkedHashMap<String, String> myPropertiesMap =  btsObject.getProperties(); //getting a generic unmodified properties hashMap
		//operations on the myPropertiesMap from this point will effect the original btsobject's internal properties list
		
		String keyName = myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER);
		// btsObject must be a RET; any other BTSObject throws ClassCastException here.
		String value = ((RET)btsObject).getModuleIdentifierStr();
		// An identifier containing "?" anywhere is replaced by the RET default value.
		if(value.contains("?")){		
			value = EMDefaultConstants.RET.getEMDefaultConstantsValStr();
		}
		// put on an existing key replaces the value but keeps the key's place in the LinkedHashMap
		// order.
		myPropertiesMap.put(keyName , value);
		
		ArrayList<String> antlIdLis = ((RET)btsObject).getAntlIdList();
		StringBuffer antIdListStr = new StringBuffer();
		// Joins the ids with ", ", e.g. ["Antenna 1", "Antenna 2"] gives "Antenna 1, Antenna 2".
		for(int i = 0; i < antlIdLis.size(); i++) {
			String antlIdLisStr = antlIdLis.get(i); 
			if(i > 0) {
				antIdListStr.append(", ");
			}
			antIdListStr.append(antlIdLisStr);
		}
		String propertyName = myBuilder.getMessage(ResourceBundleType.ANTENNA_LINE_ID_LIST);
		String key = propertyName;
		// An empty list shows the UNKNOWN text, not an empty string. That text comes from
		// EMResourceBundle directly, so a substituted builder does not change it.
		if(antlIdLis.isEmpty()) {
			myPropertiesMap.put(key , EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
		} else {
			myPropertiesMap.put(key, antIdListStr.toString());
		}
		// Both entries are written before arrangeProperties runs, so it sees them.
		LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);
		return updatedPropertiesMap;
	}
	
	/**
	 * <code>RETPropertiesUpdatorBuilder<code> class implements
	 * 
	 * {@link RETPropertiesUpdator.RETPropertiesUpdatorBuilderInterface}
	 * interface to get the {@link RETPropertiesUpdator} object 
	 * 
	 * It getMessages for the input string provided by the
	 * {@link RETPropertiesUpdator} class
	 */
	private class RETPropertiesUpdatorBuilder implements RETPropertiesUpdatorBuilderInterface{
		/**
		 * 
		@return getMessage() for the given token
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

	}
	
	/**
	 * Interface for unit testing for resource bundle
	 * 
	 */
	public interface RETPropertiesUpdatorBuilderInterface{
		public String getMessage(ResourceBundleType key);
	}
}
