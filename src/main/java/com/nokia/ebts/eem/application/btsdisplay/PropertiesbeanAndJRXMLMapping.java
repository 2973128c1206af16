/*
 * Builds a lookup from unit type to JRXML report file name by parsing a mapping XML file whose
 * path comes from configuration chosen by the launching mode. Each constructor stores its fields
 * and then runs init, which asks the builder for an XMLFramework and a file name, parses the file
 * and fills the map; getJRXMFIleName reads from that map. The map is static, so all instances
 * share it, and each construction puts its entries again, overwriting those for the same unit
 * types.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;

public class PropertiesbeanAndJRXMLMapping {

	/**
	 * Static and shared across instances; entries are only added or overwritten, never removed.
	 */
	private static HashMap<UnitTypeTSC, String> jrxmlFileMap = new HashMap<UnitTypeTSC, String>();

	private LaunchingModeBTSType myLaunchingModeBTSType;
	
	private PropertiesbeanAndJRXMLMappingBuildeInterface myBuilder =null;
	
	
	public PropertiesbeanAndJRXMLMapping(LaunchingModeBTSType launchingModeBTSType) {
		myLaunchingModeBTSType = launchingModeBTSType;
		myBuilder = new PropertiesbeanAndJRXMLMappingBuilde();
		// init must run after both fields are set, because parse reads the builder and the
		// launching mode.
		init();
	}
	/**
	 * Private, so only code inside this class can supply its own builder.
	 */
	private PropertiesbeanAndJRXMLMapping(PropertiesbeanAndJRXMLMappingBuildeInterface builder,
			LaunchingModeBTSType launchingModeBTSType) {
		myLaunchingModeBTSType = launchingModeBTSType;
		myBuilder=builder;
		init();
	}

	/**
	 * Fills the unit type to JRXML file name map from the parsed mapping file.
	 */ 
	private void init() {

		ArrayList<XMLData> xmlDatas = parse();
		for (XMLData xmlData : xmlDatas) {
			HashMap<String, String> attributes = xmlData.getAttributeMap();
			UnitTypeTSC unitType;
			try {
				
				// Each XML element supplies the unit type in its "name" attribute and the report
				// file in its "jrxmlFile" attribute, keyed by the PropertiesEnum names.
				String unitTypeStr = attributes.get(PropertiesEnum.name.toString());
				unitType = UnitTypeTSC.convertToUnitTypeTSC(unitTypeStr);
				String jrxmlFileName = attributes.get(PropertiesEnum.jrxmlFile.toString());
				
				// A missing file attribute is logged and stored as an empty string, so a lookup
				// for that unit type returns "" instead of null.
				if (null == jrxmlFileName) { 
					EMLogger.logError("jrxl file name not found for " + unitTypeStr);
					jrxmlFileName = "";
				}
				jrxmlFileMap.put(unitType, jrxmlFileName);
			} catch (EMException e) {
				// A unit type that cannot be converted skips only this element; the loop goes on
				// with the next one.
				EMLogger.logError("Can not find unit type for " + attributes.get(PropertiesEnum.name.toString()), e);
			} 
		}
	}



	

	/**
	 * Parses the bean and JRXML mapping file configured for the launching mode.
	 * 
	 * @return the parsed entries, empty if parsing fails
	 */
	private ArrayList<XMLData> parse() {

		XMLFramework xmlFramework = myBuilder.getXMLFramework();
		ArrayList<XMLData> xmlData = new ArrayList<XMLData>();

		String xmlFileName = null;
		try {
			
			// EP reads the EP mapping path, and ME, FC and GF share the ME path; for any other
			// mode, or when getFileName throws, xmlFileName stays null and is still passed to the
			// parser.
			if(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString())){
				
				 xmlFileName = myBuilder.getFileName(ConfigUtilType.EP_BEAN_AND_JRXML_FILENAME_MAPPING_PATH);
				 
			} else if (LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString()) || 
					LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString()) ||
					LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString())) {
				
				xmlFileName = myBuilder.getFileName(ConfigUtilType.ME_BEAN_AND_JRXML_FILENAME_MAPPING_PATH);
				
			}
			
		} catch (EMException e) {
			EMLogger.logError("Can not find the BEAN_AND_JRXML_FILENAME_MAPPING configuration parameter", e);
		}
		
		try {
			// If parsing throws, the empty list from above is returned, so init adds nothing.
			xmlData = xmlFramework.parseXMLFile(xmlFileName);
		} catch (EMException e) {
			EMLogger.logError("Can not parse the " + xmlFileName, e);
		}
		
		return xmlData;
	}
	/**
	 * 
	 * @param unitType
	 * @return the JRXML file name mapped to the unit type
	 */
	public String getJRXMFIleName (UnitTypeTSC unitType) {
		
		// Returns null for a unit type that no parsed element mapped.
		return jrxmlFileMap.get(unitType);
		
	}
	
	public  interface PropertiesbeanAndJRXMLMappingBuildeInterface {
		
		public XMLFramework getXMLFramework ();
		public String getFileName  (ConfigUtilType configUtilType) throws EMException;
		
	}
	/**
	 * 
	 *<code>PropertiesbeanAndJRXMLMappingBuilde</code> is internal type which implements the {@link PropertiesbeanAndJRXMLMappingBuildeInterface}
	 * with only external accessor methods.
	 *
	 */
  private class PropertiesbeanAndJRXMLMappingBuilde implements PropertiesbeanAndJRXMLMappingBuildeInterface {
	  public  XMLFramework getXMLFramework() {
		return new XMLFramework();
	   }
	  /**
	   * 
	   * @param configUtilType
	   * @return the resource path of the configured file
	   * @throws EMException
	   */
	 public  String getFileName(ConfigUtilType configUtilType ) throws EMException{
		 // Resolves the configuration key to its configured value and then to a resource path; an
		 // EMException from either step reaches parse, which logs it.
		 return ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtilType));
	  }
  }
}
