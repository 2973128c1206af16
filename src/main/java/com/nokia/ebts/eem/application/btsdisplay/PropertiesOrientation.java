package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class reads the XML file which holds the Properties orientation information
 * and creates the orientation information in the form of map.
 *  The XML file looks like this:
 *	<Objects>
	<object id="BCF" class="com.nokia.ebts.eem.common.btsdata.BCF">
	<property id="redundancy_group_id" position="1"/>
	<property id="awaiting_for_oss_approval" position="2"/>
	<property id="optimization_status" position="3"/>
	<property id="configuration_revision" position="4"/>
	</object>
	</Objects>
 *  
 */

public class PropertiesOrientation {
	/**
	 * Parsing runs in the constructor through init(), so the orientation data is ready as soon as
	 * an instance exists.
	 */
	private LaunchingModeBTSType myLaunchingModeBTSType = null;
	private String xmlFileName = null;

	private ArrayList<ExtendedXMLData> myPropertiesOrientationInfoXMLDataList = null;
	private PropertiesOrientationBuilderInterface myBuilder = null;

	/**
	 * Holds the information about the unit type and its properties orientation information.
	 *  Example : 
	 * BCF --> 1 -> redundancy_group_id
	 * 2 -> awaiting_for_oss_approval
	 * 3 -> optimization_status
	 * 4 -> configuration_revision
	 * TRX --> 1-->Duplex 2-->awaiting_for_oss_approval 3-->Optimization_status 4-->Auto_config_after_no_load
	 */
	private static HashMap<UnitTypeTSC, TreeMap<Integer, HashMap<String,String>>> myProOrientationInfo = null;

	/**
	 * This interface will return instance of XMLFramework for building the xml file.
	 *
	 */
	public interface PropertiesOrientationBuilderInterface {
		XMLFramework getXMLFrameworkInstance();
	}

	/**
	 * This class will return the instance of XMLFramework for building the xml file.
	 *
	 */
	private class PropertiesOrientationBuilder implements PropertiesOrientationBuilderInterface {
		public XMLFramework getXMLFrameworkInstance() {
			return new XMLFramework();
		}
	}

	/**
	 * Creates the orientation information for the given launching mode.
	 * @param launchingModeBTSType
	 */
	public PropertiesOrientation(LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = new PropertiesOrientationBuilder();
		myLaunchingModeBTSType = launchingModeBTSType;
		init();
	}

	/**
	 * Accepts any XMLFramework source so parsing can be done without the default builder.
	 */
	private PropertiesOrientation(PropertiesOrientationBuilderInterface builder,
			LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = builder;
		myLaunchingModeBTSType = launchingModeBTSType;
		init();
	}
	/**
	 * This metohd will create the orientation information, from the given XML file.
	 */
	protected void init() {
		// Errors are only logged. If parseXML fails, the static map keeps its earlier value. If an
		// object id is invalid, the map is left as the new empty map.
		try {
			parseXML();
			createPropertiesOrientationInfo();
		} catch (EMException e) {
			EMLogger.logError("Problem in the creation of Properties orentation information ", e);
		}
	}

	/**
	 * This method will give the orientation map information
	 * @return
	 */
	public static HashMap<UnitTypeTSC, TreeMap<Integer, HashMap<String, String>>> getMyProOrientationInfo() {
		return myProOrientationInfo;
	}


	/**
	 * This method will orientate the properties of an object onto a list from the review.
	 * @param uIObject
	 * @return
	 */
	public ArrayList<HashMap<String,String>> orientateProperties(final BTSObject uIObject) {

		UnitTypeTSC unitType = ((BTSObject) uIObject).getUnitType();
		ArrayList<HashMap<String,String>> properties = new ArrayList<HashMap<String,String>>();	 
		// The TreeMap returns entries in ascending position order, whatever the order in the XML.
		// Each entry holds one pair: the indented display name mapped to its miv value, which may
		// be null.
		TreeMap<Integer, HashMap<String,String>> proOrientation = myProOrientationInfo.get(unitType);
		if(null == proOrientation) {
			// There is no need to throw the exception to Properties review.
			// This will be a valid case.
			EMLogger.logError("There is no orientation information for the " + unitType + " unit type");
		} else {
			for (Map.Entry<Integer, HashMap<String, String>> entry : proOrientation.entrySet()) {

				properties.add(entry.getValue());
			}
		}
		return properties;
	}

	/**
	 * This method parses the xml file information.
	 * @throws EMException
	 */
	private void parseXML() throws EMException {
		//getting UI element config file
		xmlFileName =  getXMLFileName();

		XMLFramework newXMLFramework=myBuilder.getXMLFrameworkInstance();
		myPropertiesOrientationInfoXMLDataList = newXMLFramework.parseXMLFileWithParent(xmlFileName);
	}

	/**
	 * This method retrieves the unit types from the xml file.
	 * @return
	 * @throws EMException
	 */
	private ArrayList<UnitTypeTSC> getObjectList() throws EMException {

		String idOfTheObject ;
		ArrayList<UnitTypeTSC> objectList = new ArrayList<UnitTypeTSC>();
		UnitTypeTSC  element =null;

		for(ExtendedXMLData xmlData: myPropertiesOrientationInfoXMLDataList){
			if(PropertiesUIEnum.object.toString().equalsIgnoreCase(xmlData.getMyName())) {
				HashMap objectAttributeMap = xmlData.getAttributeMap();
				idOfTheObject = (String) objectAttributeMap.get(PropertiesUIEnum.id.toString());
				try{
					element = UnitTypeTSC.convertToUnitTypeTSC(idOfTheObject);
					objectList.add(element);
				} catch (EMException e) {
					EMLogger.logError(idOfTheObject + " - Object id is invalid in " + xmlFileName, e);
					// A single unknown object id stops the whole build; no object is partly
					// loaded.
					throw new EMException("Invalid object type" + idOfTheObject);
				} 
			}
		}
		return objectList;
	}

	/**
	 * This method will create the properties orientation information of all the properties.
	 * @throws EMException
	 */
	private void createPropertiesOrientationInfo() throws EMException {

		String propertiesName;
		String positionOfPropertyStr;
		String levelOfPropertyStr;
		String mivStr;
		int position;
		int level;

		myProOrientationInfo = new HashMap<UnitTypeTSC, TreeMap<Integer,HashMap<String,String>>>();
		ArrayList<UnitTypeTSC> lsitOfUnitType = getObjectList();

		// Every declared object gets an empty map, so an object with no properties returns an
		// empty list without logging an error.
		for(UnitTypeTSC unit : lsitOfUnitType) {
			TreeMap<Integer,HashMap<String,String>> propertiesList = new TreeMap<Integer, HashMap<String,String>>();
			myProOrientationInfo.put(unit, propertiesList);
		}

		for(ExtendedXMLData xmlData: myPropertiesOrientationInfoXMLDataList){
			if(PropertiesUIEnum.property.toString().equalsIgnoreCase(xmlData.getMyName())) {

				HashMap propertiesAttributeMap = xmlData.getAttributeMap();
				propertiesName =(String) propertiesAttributeMap.get(PropertiesUIEnum.id.toString());
				positionOfPropertyStr = (String) propertiesAttributeMap.get(PropertiesUIEnum.position.toString());
				levelOfPropertyStr = (String) propertiesAttributeMap.get(PropertiesUIEnum.level.toString());
				mivStr = (String) propertiesAttributeMap.get(PropertiesUIEnum.miv.toString());
				try {
					// A missing or non-numeric position throws NumberFormatException and that
					// property is skipped. Two properties at the same position in one object keep
					// only the later one.
					position = Integer.parseInt(positionOfPropertyStr);

					// The unit type comes from the parent element's id. If the parent has no id,
					// this is null, and the property is stored under a null key.
					UnitTypeTSC unitType = findUnitTypeOfTheProperty(xmlData);
					TreeMap<Integer, HashMap<String, String>> propertiesList = myProOrientationInfo.get(unitType);

					 if(null == propertiesList) {
						 propertiesList = new TreeMap<Integer, HashMap<String,String>>();
						 myProOrientationInfo.put(unitType, propertiesList);
					 }

					String propertiesNameStr = getPropertiesName(propertiesName);
					StringBuffer indent = new StringBuffer();

					// Level 1 or no level gives no indent; level 3 gives 8 spaces. A non-numeric
					// level is logged with the position message and the property is skipped.
					if(null != levelOfPropertyStr){
						level = Integer.parseInt(levelOfPropertyStr);
						for(int i=1;i<level;i++){
							indent.append("    ");
						}
					}

					if(null == propertiesNameStr) {
						EMLogger.logError( propertiesName + " is invalid properties name in "+ xmlFileName +" file");
					} else {
						HashMap<String, String> tempMap = new HashMap<String, String>();
						//indent
						tempMap.put(indent+getPropertiesName(propertiesName), mivStr);
						propertiesList.put(position,tempMap);
					}
				} catch (NumberFormatException nfe) {
					EMLogger.logError("The position of the " + propertiesName + " is " + positionOfPropertyStr + ". It is invalid", nfe);
				} catch (EMException eme) {
					EMLogger.logError("There is no unit type for" + propertiesName + " in the " + xmlFileName + " file", eme);
				}
			}
		}
	}

	/**
	 * This method will return the properties name from the resource bundle.
	 * @param propertiesName
	 * @return
	 */
	private String getPropertiesName(String propertiesName) {

		String propertiesNameStr = null;
		try {
			ResourceBundleTypeSuper sa = ResourceBundleTypeSuper.ABIS_MAPPING_MULTIPLE_INTERFCE;
			// An id that is not in the resource bundle is logged and gives null, and the caller
			// then skips that property.
			ResourceBundleType propertyName = ResourceBundleType.getResourceBundleType(propertiesName);
			propertiesNameStr = EMResourceBundle.getMessage(propertyName);

		} catch (EMException e) {
			EMLogger.logError(propertiesName + " - There is no such property name in resource bundle." , e);
		}
		return propertiesNameStr;
	}

	/**
	 * This method returns the xml file name, based on Launching mode.
	 * @return
	 */
	private String getXMLFileName() {
		String xmlFileName = null;

		// ME and FC share one file and GF has its own; any other mode, including null, uses the EP
		// file.
		if(LaunchingModeBTSType.ME == myLaunchingModeBTSType || LaunchingModeBTSType.FC == myLaunchingModeBTSType){
			xmlFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BTS_OBJECT_PROPERTIES_ORIENTATION_ME);
		} else if(LaunchingModeBTSType.GF == myLaunchingModeBTSType) {
			xmlFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BTS_OBJECT_PROPERTIES_ORIENTATION_GF);
		}else {
			xmlFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BTS_OBJECT_PROPERTIES_ORIENTATION_EP);
		}
		return xmlFileName;
	}

	/**
	 * This method will find the unit type to which  the properties belongs to.
	 * @param xmlData
	 * @return
	 * @throws EMException
	 */
	private UnitTypeTSC findUnitTypeOfTheProperty(ExtendedXMLData xmlData) throws EMException{

		Node parentXMLData = xmlData.getMyParentNode();
		NamedNodeMap parentNodeMap = parentXMLData.getAttributes();
		int parentNodeMapLength = parentNodeMap.getLength();
		UnitTypeTSC unitType = null;
		// Stops at no particular match: every id attribute found is converted, and null is
		// returned when the parent has none.
		for(int i=0;parentNodeMap !=null && i<parentNodeMapLength;++i) {
			Node parentNodeObj = parentNodeMap.item(i);
			if(PropertiesUIEnum.id.toString().equalsIgnoreCase(parentNodeObj.getNodeName())) {
				try {
					unitType = UnitTypeTSC.convertToUnitTypeTSC(parentNodeObj.getNodeValue());
				} catch (DOMException e) {
					EMLogger.logError("DOMException : " , e);
				} catch (EMException e) {
					EMLogger.logError(parentNodeObj.getNodeValue() + " - Object id is invalid in " + xmlFileName, e);
					throw new EMException("Invalid object type");
				}
			}
		}
		return unitType;
	}
}
