/*
 * Loads name/value parameter pairs from an XML configuration file and answers lookups by parameter
 * key. init resolves the file path from a ConfigUtilType through ConfigUtil and
 * ConfigResourceUtil. It parses the file with an XMLFramework obtained from a replaceable builder
 * and copies the pairs into a static table. getConfigValue reads only that table. The table is
 * shared by all instances, so a new instance that never ran init still sees values loaded earlier
 * by another instance.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class UIFrameworkConfigUtil {
	
	/**
	 * Static and never cleared by init, so entries from earlier loads remain and a later load
	 * overwrites any key it defines again.
	 */
	private static Hashtable<String, String> myConfigValueTable = new Hashtable<String, String>();
	private String myFileName = null;
	/**
	 * Set to the XMLFramework-creating builder in the constructor; tests replace it by reflection
	 * to supply a stub parser.
	 */
	private UIFrameworkConfigUtilBuilderInterface myUIFrameworkConfigUtilBuilder = null;
	
	/**
	 * The purpose of this interface is for mocking the builder
	 * for unit testing
	 */
	public interface UIFrameworkConfigUtilBuilderInterface
	{
		public XMLFramework getXMLFrameworkInstance();
	}
	
	/**
	 * This class creates builder for UIFW config util
	 */
	private class UIFrameworkConfigUtilBuilder implements UIFrameworkConfigUtilBuilderInterface
	{ 
		public XMLFramework getXMLFrameworkInstance()
		{
			return new XMLFramework();
		}
		
	}
	
	public UIFrameworkConfigUtil()
	{
		myUIFrameworkConfigUtilBuilder = new UIFrameworkConfigUtilBuilder();
	}
	
	/**
	 * @param fileConfig
	 * @throws EMException 
	 */
	public void init(ConfigUtilType fileConfig) throws EMException
	{
		ArrayList<XMLData> xmlList = null;
		// Two-step resolution: the config type's value is looked up first, then turned into a
		// resource path for the parser.
		myFileName = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(fileConfig));
	    XMLFramework theXMLFramework = myUIFrameworkConfigUtilBuilder.getXMLFrameworkInstance();
			// An EMException from parsing propagates out of init and leaves the table unchanged.
			xmlList = theXMLFramework.parseXMLFile(myFileName);
			XMLData xmlObj = null;
			HashMap<String, String> attrMap = null;
			String paramName = null;
			String paramValue = null;
			if(xmlList != null)
		    {
				int sizeOfList = xmlList.size();
				// A list of size 0 or 1 adds no entries.
				for (int i = 1; i < sizeOfList; i++)//The first element is the XML Tag
		    	{
					xmlObj = xmlList.get(i);
					attrMap = xmlObj.getAttributeMap();
					paramName = attrMap.get(XMLEnum.Name.toString());
					paramValue = attrMap.get(XMLEnum.Value.toString());
					// Entries missing either attribute are skipped. Example: Name="a", Value="b"
					// stores a→b, and a later entry named "a" replaces it.
					if(paramName != null && paramValue != null)
						myConfigValueTable.put(paramName, paramValue);
		    	}
		    } 
	}
	/**
	 * @param configUtilType
	 * @return
	 * @throws EMException 
	 */
	public String getConfigValue(UIFrameworkConfigUtilType configUtilType) throws EMException
	{
		String configValue = null;
		if(configUtilType == null)
		{
			EMLogger.logError("Config Parameter is found null.");
			// A null type is rejected with NULL_PARAM_ERROR_CODE before any lookup.
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Config Parameter is found null.");
		}
		
		String configParameter = configUtilType.getKey();
		configValue = myConfigValueTable.get(configParameter);
		// A missing key raises INVALID_CONFIG_PARAMETERS instead of returning null, so a
		// successful call never yields null.
		if(configValue == null)
		{ 
			EMLogger.logError("Config Parameter " + configParameter + " is not defined ");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Config Parameter " + configParameter +" is not defined");
		}
		return configValue;  
	}
}
