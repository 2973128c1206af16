package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
* <code>PropertiesUpdator</code> is a class to update properties of hash maps.
* This class is used to get the updated properties after doing some checks on data.
 */
public class PropertiesUpdator {

	/**
	 * Set once by the constructors from the builder; with the internal builder it is never null
	 * after construction.
	 */
	private PropertiesOrientation myPropOrientation;
	private LaunchingModeBTSType myLaunchingModeBTSType;
	private PropertiesUpdatorBuilderInterface myBuilder;


	/**
	 * Creates an updater using the internal builder.
	 * 
	 * @param launchingModeBTSType
	 */
	public PropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = new PropertiesUpdatorBuilder();
		myLaunchingModeBTSType = launchingModeBTSType;
		
		// Must stay after the launching mode is assigned: with the internal builder the field is
		// still null here, so a new orientation is built from that mode.
		myPropOrientation = myBuilder.getPropertiesOrientation();
	}
	/**
	 * @param builder
	 * @param launchingModeBTSType
	 */
	protected PropertiesUpdator(PropertiesUpdatorBuilderInterface builder, LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = builder;
		myLaunchingModeBTSType = launchingModeBTSType;
		
		myPropOrientation = builder.getPropertiesOrientation();
	}
	
	/**
	* <code>updateProperties</code> is a method to update properties of hash maps.
	* This method takes <b>BTSObject</b> instance as the argument to check with the data needed regarding values .
	* 
	* @param btsObject
	* 
	* @return properties
	 */
	public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {

		LinkedHashMap<String, String> myPropertiesMap = myPropertiesMap =  btsObject.getProperties();

		LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);
	

		return updatedPropertiesMap;
	}

	
	/**
	 * 
	 * <code>arrangeProperties</code> is a method to update properties
	 * 
	 * This method takes <b>LinkedHashMap<String,String></b> instance as the argument and keeps only the
	 * properties whose orientation entry passes the MIV check.
	 * 
	 * @param btsObject
	 * @param propertiesMap
	 * 
	 * @return myPropertiesMap
	 */
	protected LinkedHashMap<String, String> arrangeProperties(BTSObject btsObject, 
			LinkedHashMap<String, String> propertiesMap) {
		//Fetching MIV details from MIVCheckUtility Class.

		MIVCheckUtility mivUtil = new MIVCheckUtility();

		LinkedHashMap<String, String> myPropertiesMap = new LinkedHashMap<String, String>();

		// Keys are walked on a shallow copy, while values are read from the original map.
		LinkedHashMap<String, String> tempPropertiesMap = (LinkedHashMap<String, String>) propertiesMap.clone();

		// Asked from the builder on every call rather than taken from the field, so an injected
		// builder decides the orientation.
		ArrayList<HashMap<String, String>> propOrientationInfo = myBuilder.getPropertiesOrientation().orientateProperties(btsObject);
		// A property is kept when its key contains any orientation key whose MIV value passes. For
		// example, orientation {"Temp": m} keeps "RxTemp" and drops "Name" when m passes. Result
		// order follows the first match, not the input order.
		for (HashMap<String, String> propertyName : propOrientationInfo) {
			
			for (String key : tempPropertiesMap.keySet()) {

				
				Set<String> keySet = propertyName.keySet();
				Iterator<String> iter = keySet.iterator();
				
				while (iter.hasNext()) {
					String value = iter.next();
					
					
					// Substring match, so one orientation key can select several properties, such
					// as "RxTemp" and "TempMax".
					if (key.contains(value)) {
						String miv = propertyName.get(value);
						
						// A failed check removes nothing already kept, and the same key may still
						// be added through another orientation entry.
						if (mivUtil.isGreaterOrEqualTo(miv)) {
							myPropertiesMap.put(key, propertiesMap.get(key));
						}
					}
				}
			}
		}

		return myPropertiesMap;
	}
	
	/**
	 * 
	 * <code>PropertiesUpdatorBuilderInterface</code> is interface to PropertiesBuilder class
	 *
	 */
	public interface PropertiesUpdatorBuilderInterface {

		public PropertiesOrientation getPropertiesOrientation();
	}

	
	/**
	 * 
	 *<code>PropertiesUpdatorBuilder</code> is internal type which implements the {@link PropertiesUpdatorBuilderInterface}
	 * with only external accessor methods.
	 *
	 */
	private class PropertiesUpdatorBuilder implements PropertiesUpdatorBuilderInterface {
		
		/**
		 * Returns the existing orientation, or a new one for the launching mode if none is set yet.
		 * @return myPropOrientation
		 */
		@Override
		public PropertiesOrientation getPropertiesOrientation() {
			
			// With this builder the field is null only while the outer constructor runs; after
			// that the stored orientation is returned.
			if (null == myPropOrientation) {
				return new PropertiesOrientation(myLaunchingModeBTSType);
			}
			
			return myPropOrientation;
		}
		
	}
	
	
	

}
