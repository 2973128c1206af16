package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * <code>RadioModulePropertiesUpdator<code> provide the 
 * logic for the ordering of the properties 
 * pertaining to the <code>RadioModule<code> object

 */
public class RadioModulePropertiesUpdator extends PropertiesUpdator{

	/**
	 * Resolves resource bundle names; tests can inject another implementation through the private
	 * constructor.
	 */
	private RadioModulePropertiesUpdatorBuilderInterface myBuilder;
	
	/**
	 * Parameterized Constructor 
	 * @param launchingModeBTSType
	 *        Launching Mode
	 */
	public RadioModulePropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
		super(launchingModeBTSType);
		// The default builder reads names straight from EMResourceBundle.
		myBuilder = new RadioModulePropertiesUpdatorBuilder();
	}

	/**
	 * Parameterized Constructor 
	 * This constructor is private for unit testing 
	 * @param builder
	 *        object of RadioModulePropertiesUpdatorBuilder interface  
	 * @param propertiesUpdatorBuilder
	 *        object of PropertiesUpdatorBuilder interface   
	 * @param launchingModeBTSType
	 *        Launching Mode
	 */
	private RadioModulePropertiesUpdator(RadioModulePropertiesUpdatorBuilderInterface builder, PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder, LaunchingModeBTSType launchingModeBTSType) {
		// The parameter order is builder, properties builder, launching mode; a reflective lookup
		// must use the same order.
		super(propertiesUpdatorBuilder,launchingModeBTSType);
		myBuilder=builder;
	}
	
	/**
	 * updateProperties() is an implementation for <code>updateProperties()</code>
	 * in <code>PropertiesUpdator</code> abstract class 
	 * with the logic for reordering properties and converting property value into user understandable form 
	 * corresponding to the <code>RadioModule</code> object
	 * @param btsObject 
	 *          object of <code>BTSObject</code>   
	 * @return Properties HashMap
	 *
	 */
	@Override
	public LinkedHashMap<String, String> updateProperties(
			BTSObject btsObject) {
		// getProperties must return a LinkedHashMap or the cast fails. The clone is shallow: it
		// keeps insertion order and shares the String keys and values, but adding or removing
		// entries leaves the original map alone.
		LinkedHashMap<String, String> myPropertiesMap =(LinkedHashMap) btsObject.getProperties().clone();
	//	operations on the myPropertiesMap from this point will not effect the original btsobject's internal properties list
		LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);
		return updatedPropertiesMap;
	}
	
	/**
	 * <code>RadioModulePropertiesUpdatorBuilder<code> class implements
	 * 
	 * {@link RadioModulePropertiesUpdatorBuilderInterface}
	 * interface to get the {@link RadioModulePropertiesUpdator} object 
	 * 
	 * It getMessages for the input string provided by the
	 * {@link RadioModulePropertiesUpdator} class
	 */
	private class RadioModulePropertiesUpdatorBuilder implements RadioModulePropertiesUpdatorBuilderInterface{
		/**
		 * @return getMessage() for the given token
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			// Delegates directly, with no caching.
			return EMResourceBundle.getMessage(key);
		}

	}
	
	/**
	 * Interface for unit testing for resource bundle
	 */
	public interface RadioModulePropertiesUpdatorBuilderInterface{
		public String getMessage(ResourceBundleType key);
	}
	
}
