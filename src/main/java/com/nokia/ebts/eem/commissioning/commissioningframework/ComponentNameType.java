package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This is a ComponentNameType class.
 * This class represent type of the component name.
 * One instance represents one component name
 * 
 */
public class ComponentNameType
{
	
	/**
	 * Hash to store monitoring name types
	 */
	private static HashMap myMap = new HashMap();

	/**
	 * Monitoring name types defined here
	 */
	public static final ComponentNameType AMBIENT_AIR_TEMPERATURE			= new ComponentNameType("Ambient Air Temperature");
			
	/**
	 * Text defining the ComponentName
	 */
	private String componentName = null;

	/**
	 * Return component Name
	 */
	public String getComponentName(){
		return componentName;
	}

	/**
	 * Constructor componentName
	 */
	private ComponentNameType(String componentName)
	{
		this.componentName = componentName;
		// Registers each constant under its exact text. This needs myMap declared above the
		// constants, because static fields initialize in textual order and the map would still be
		// null here otherwise.
		myMap.put(componentName, this);
	}

	/**
	 * get method for retrieving the ComponentTypeClass
	 * @param - componentName
	 * @return - ComponentNameType
	 */
	public static ComponentNameType getTSC(String componentName)
	{
		ComponentNameType componentNameType = null;
		// Null, or the text "null" in any case, gives null without an exception. Any other
		// unregistered name throws EMRuntimeException, and the lookup is case sensitive.
		if (componentName != null && !componentName.equalsIgnoreCase("null"))
		{
			if (myMap.get(componentName) == null) {
				EMLogger.logFatal("string tsc not found");
				throw new EMRuntimeException("Component name type tsc not found");		
			}
			else
			{
				componentNameType = (ComponentNameType)myMap.get(componentName);
			}
		}else
		{
			EMLogger.logInfo("Component name received is null");
		}
		return componentNameType;
	}
}
