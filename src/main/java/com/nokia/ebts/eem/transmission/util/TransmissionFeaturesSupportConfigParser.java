package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to initialise Transmission Features Support
 * Configuration file and returns the list of
 * TransmissionFeaturesSupportConfiguration read from the Transmission Features
 * Support Configuration file.
 * 
 */
public class TransmissionFeaturesSupportConfigParser implements
		TransmissionFeaturesSupportConfigInterface {

	/**
	 * Resolved once per instance when the field initialiser runs. Both init and parseXMLFile
	 * receive this same name.
	 */
	private final String CONFIGURATION_FILENAME = ConfigResourceUtil
			.getConfigResource(ConfigResourceUtilType.TRANSMISSION_FEATURE_SSUPPORT_CONFIGURATION);
	/**
	 * Passed to XMLFramework.init together with the file name.
	 */
	private static final int NUMBER_OF_PARENTNODES = 2;// no.of nodes required
	private XMLFramework myXmlObj = null; // reference to the xmlFramework
	private ArrayList<XMLData> myXmlList = null; // object of ArrayList
	private TransmissionFeaturesSupportConfiguration myTransmissionFeaturesSupportConfigurationRef = null;
	private TransmissionFeaturesSupportConfigData data = null;
	private BTSParamInfoInterface btsParamInfoInterface;
	/**
	 * Supplies the XML framework, the configuration holder and a new data object per entry. The
	 * private constructor lets a test builder replace it.
	 */
	private IBuilder myBuilder = null;

	/**
	 * Constructor for TransmissionFeaturesSupportConfigParser
	 * 
	 * @param btsPInterface
	 *            BTSParamInfoInterface reference
	 */
	public TransmissionFeaturesSupportConfigParser(
			BTSParamInfoInterface btsPInterface) {
		super();
		this.btsParamInfoInterface = btsPInterface;
		// The builder must be assigned before the configuration holder and the framework are taken
		// from it.
		myBuilder = new TransmissionFeaturesSupportConfigParserBuilder();
		myTransmissionFeaturesSupportConfigurationRef = myBuilder
				.getTransFeaturesSupportConfiguration(btsParamInfoInterface);
		myXmlObj = myBuilder.getXMLFramework();
	}

	// For Test mode
	private TransmissionFeaturesSupportConfigParser(
			BTSParamInfoInterface btsPInterface, IBuilder inBuilder) {
		super();
		this.btsParamInfoInterface = btsPInterface;
		// This runs the same sequence as the public constructor, but with a caller-supplied
		// builder so tests can replace the framework and data objects.
		myBuilder = inBuilder;
		myTransmissionFeaturesSupportConfigurationRef = myBuilder
				.getTransFeaturesSupportConfiguration(btsParamInfoInterface);
		myXmlObj = myBuilder.getXMLFramework();
	}

	/**
	 * Gets the FeatureSupportConfiguration data read from the Configuration
	 * File and stores it in the TransmissionFeaturesSupportConfigData class
	 * list
	 * <p>
	 * 
	 * @return the FeatureSupportConfiguration type. TransmissionFeaturesSupportConfiguration
	 * @throws EMException
	 */
	@Override
	public TransmissionFeaturesSupportConfiguration getFeatureSupportConfiguration()
			throws EMException {

		// The order matters: init, parse, rewrite values and attributes, then build entries,
		// because each step reads what the previous one left. A second call parses again and
		// appends more entries to the same configuration object, since setConfigData only adds.
		myXmlObj.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
		this.myXmlList = myXmlObj.parseXMLFile(CONFIGURATION_FILENAME);
		updateXMLListData();
		readFeatureSupportConfiguration();

		return myTransmissionFeaturesSupportConfigurationRef;
	}

	/**
	 * 
	 * This method is used to read configuration data from the configuration
	 * file and store it in the TransmissionFeaturesSupportConfigData class list
	 * 
	 * @return void
	 * @throws EMException
	 */
	private void readFeatureSupportConfiguration() throws EMException {

		HashMap<String, String> attrMap = null;
		XMLData xmlDataObj = null;

		String parent = null;
		String name = null;
		int indexMajorMinor = 0;
		int indexSupportInfo = 0;
		int indexSoftwareVersion = 0;

		// The file is read as a flat list in document order. For each FEATURE element with a
		// parent, the scan goes forward to SUPPORT_INFO elements. Each of these must be followed
		// directly by SOFTWARE_VERSION and then consecutive MAJOR_VERSION/MINOR_VERSION elements.
		int xmlListSize = myXmlList.size();
		if (xmlListSize != 0) {
			for (int i = 0; i < xmlListSize; i++) {
				xmlDataObj = myXmlList.get(i);
				parent = xmlDataObj.getMyParent();
				name = xmlDataObj.getMyName();
				// A null parent skips root-level elements. The name must be non-null here, because
				// equalsIgnoreCase is called on it.
				if ((null != parent)
						&& (name.equalsIgnoreCase(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString()))) {
					attrMap = xmlDataObj.getAttributeMap();
					attrMap.get("name");

					for (indexSupportInfo = i; indexSupportInfo < xmlListSize; indexSupportInfo++) {
						xmlDataObj = myXmlList.get(indexSupportInfo);
						if ((indexSupportInfo > i)
								&& xmlDataObj.getMyName().equalsIgnoreCase(
										TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString())) {
							break;
						}
						if (xmlDataObj
								.getMyName()
								.equals(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO
										.toString())) {
							// A fresh data object per SUPPORT_INFO, so stored entries never share
							// state.
							data = myBuilder
									.getTransFeaturesSupportConfigData();
							attrMap = xmlDataObj.getAttributeMap();
							String configFeature = attrMap.get("featureConfiguration");

							data.setSupportedFeature(SupportedFeatureTypeEnum
									.getSupportedFeatureTypeEnum(configFeature));

							// SUPPORT_INFO must not be the last element, or myXmlList.get throws
							// IndexOutOfBoundsException.
							indexSoftwareVersion = indexSupportInfo + 1;
							// get the XMLDataObj from the the Array List of XML
							// elements
							xmlDataObj = myXmlList.get(indexSoftwareVersion);
							// check whether the XML element is software version
							if (xmlDataObj
									.getMyName()
									.equals(TransmissionFeaturesSupportConfigurationTypeEnum.SOFTWARE_VERSION
											.toString())) {
								// loop through all the consecutive elements to
								// get the Major/Minor version
								for (indexMajorMinor = indexSoftwareVersion + 1; indexMajorMinor < xmlListSize; indexMajorMinor++) {
									xmlDataObj = myXmlList.get(indexMajorMinor);
									// check whether the XML element is MAJOR
									// version
									if (xmlDataObj
											.getMyName()
											.equals(TransmissionFeaturesSupportConfigurationTypeEnum.MAJOR_VERSION
													.toString())) {
										// Integer.parseInt throws NumberFormatException on an
										// empty or non-numeric value. This is not caught here and
										// is not an EMException.
										String majorVersion = xmlDataObj
												.getMyValue();
										data.setMajorSoftwareVerSupported(Integer
												.parseInt(majorVersion));
									}
									// check whether the XML element is MINOR
									// version
									else if (xmlDataObj
											.getMyName()
											.equals(TransmissionFeaturesSupportConfigurationTypeEnum.MINOR_VERSION
													.toString())) {
										String minorVersion = xmlDataObj
												.getMyValue();
										data.setMinorSoftwareVerSupported(Integer
												.parseInt(minorVersion));
										// An entry is stored only when a MINOR_VERSION is read, so
										// a MAJOR_VERSION with no MINOR_VERSION after it adds
										// nothing.
										setFeatureSupportConfiguration(data);
										data = myBuilder
												.getTransFeaturesSupportConfigData();
										data.setSupportedFeature(SupportedFeatureTypeEnum
												.getSupportedFeatureTypeEnum(configFeature));
									} else {
										// If the element is not a MAJOR/MINOR
										// version just break from the loop
										break;
									}
								}

							}
						}
					}
				} else {
					// get the XMLDataObj from the the Array List of XML
					// elements
					xmlDataObj = myXmlList.get(i);
				}
			} // end for loop
		} else {
			// Reached only for an empty list; the info message below is logged in both cases.
			EMLogger.logError("No configuration found.");
		}
		EMLogger
				.logInfo("Configuration obtained from TransmissionFeaturesSupportConfiguration.xml file.");
	}

	/**
	 * This method sets the data(TransmissionFeaturesSupportConfig) into
	 * ArrayList which is inside TransmissionFeaturesSupportConfiguration class
	 * 
	 * @param data
	 *            , an object of TransmissionFeaturesSupportConfig class
	 * @return void
	 */
	private void setFeatureSupportConfiguration(
			TransmissionFeaturesSupportConfigData data) {
		myTransmissionFeaturesSupportConfigurationRef.setConfigData(data);
	}

	/**
	 * This method updates XML value and attribute map in each XML data of the
	 * parsed list
	 * 
	 * @return void
	 **/
	private void updateXMLListData() {

		// A null parse result is skipped without any log.
		if (this.myXmlList != null) {
			EMLogger.logInfo("Configuration data found from Configuration file");
			int xmlListSize = myXmlList.size();
			for (int i = 0; i < xmlListSize; i++) {
				XMLData xmlDataObj = this.myXmlList.get(i);
				updateXMLValueInXMLdata(xmlDataObj);
				updateAttributeMapInXMLData(xmlDataObj);
			}
		}
	}

	/**
	 * This method updates XML value of each and every XML data
	 * 
	 * @param xmlDataObj
	 *            , an object of XMLData class
	 * @return void
	 **/
	private void updateXMLValueInXMLdata(XMLData xmlDataObj) {
		// The map is rebuilt from the resource bundle for every element.
		HashMap<String, String> treeNodeNameMap = this
				.getTreeNodeNameHashMap();
		String xmlValue = xmlDataObj.getMyValue();
		if (xmlValue != null) {
			boolean replaced = false;

			// This is a reverse lookup: keys are bundle messages and values are fixed names. For
			// example, an element value of "Sync Output" becomes the message for SYNC_OUTPUT. Only
			// the first match is applied.
			Set<String> tempMapSet = treeNodeNameMap.keySet();
			Iterator<String> tempMapiterator = tempMapSet.iterator();
			String key = null;
			String value = null;

			while (tempMapiterator.hasNext() && !replaced) {
				key = tempMapiterator.next();
				value = treeNodeNameMap.get(key);
				// if retrieved value from xml is same then replace it with the
				// key
				if (xmlValue.equals(value)) {
					xmlDataObj.setMyValue(key);
					replaced = true;
				}
			}
		} else {
			EMLogger.logError("null xmlvalue found");
		}
	}

	/**
	 * This method updates attribute map of each and every XML data
	 * 
	 * @param xmlDataObj
	 *            , an object of XMLData class
	 * @return void
	 **/
	private void updateAttributeMapInXMLData(XMLData xmlDataObj) {
		HashMap<String, String> treeNodeNameMap = this
				.getTreeNodeNameHashMap();
		HashMap<String, String> attributeMap = xmlDataObj.getAttributeMap();
		if (attributeMap != null) {
			// Changes go into a clone, because removing from attributeMap while its key iterator
			// is live would throw ConcurrentModificationException.
			HashMap<String, String> tempAttrMap = (HashMap<String, String>) attributeMap
					.clone();
			Set<String> keySet = attributeMap.keySet();
			Iterator<String> iterator = keySet.iterator();
			String key = null;
			String value = null;
			String treeNode_key = null;
			String treeNode_value = null;
			while (iterator.hasNext()) {
				key = iterator.next();
				value = attributeMap.get(key);

				Set<String> tempMapSet = treeNodeNameMap.keySet();
				Iterator<String> tempMapiterator = tempMapSet.iterator();

				while (tempMapiterator.hasNext()) {
					treeNode_key = tempMapiterator.next();
					treeNode_value = treeNodeNameMap.get(treeNode_key);
					// if retrieved value from xml is same then replace it with
					// the key
					if (value.equals(treeNode_value)) {
						tempAttrMap.remove(key);
						value = treeNode_key;
						tempAttrMap.put(key, value);
						break;// break the inner most internal loop
					}
				}

			}
			xmlDataObj.setAttributeMap(tempAttrMap);
		}
	}

	/**
	 * Keys are bundle messages. If two messages resolve to the same text, the later put overwrites
	 * the earlier one, and only one fixed name remains for that text.
	 */
	private HashMap<String, String> getTreeNodeNameHashMap() {

		HashMap<String, String> treeNodeNameMap = new HashMap<String, String>();

		treeNodeNameMap.put(
				TransmissionUtilities
						.getMessage(ResourceBundleType.TRANSMISSION),
				"Transmission");
		treeNodeNameMap.put(
				TransmissionUtilities
						.getMessage(ResourceBundleType.SYNCHRONIZATION),
				"Synchronization");
		treeNodeNameMap.put(
				TransmissionUtilities
						.getMessage(ResourceBundleType.SYNC_SOURCES),
				"Sync Sources");
		treeNodeNameMap
				.put(TransmissionUtilities
						.getMessage(ResourceBundleType.SYNC_PROTECTION),
						"Sync Protection");
		treeNodeNameMap.put(
				TransmissionUtilities
						.getMessage(ResourceBundleType.SYNC_OUTPUT),
				"Sync Output");

		return treeNodeNameMap;

	}

	/**
	 * Default builder; every call returns a new object.
	 */
	private class TransmissionFeaturesSupportConfigParserBuilder implements
			IBuilder {

		@Override
		public XMLFramework getXMLFramework() {
			return (new XMLFramework());
		}

		@Override
		public TransmissionFeaturesSupportConfigData getTransFeaturesSupportConfigData() {
			return (new TransmissionFeaturesSupportConfigData());
		}

		@Override
		public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(
				BTSParamInfoInterface myParamInfoInterface) {
			return (new TransmissionFeaturesSupportConfiguration(
					myParamInfoInterface));
		}

	}

	/**
	 * Seam through which tests substitute the created objects.
	 */
	protected interface IBuilder {
		public XMLFramework getXMLFramework();

		public TransmissionFeaturesSupportConfigData getTransFeaturesSupportConfigData();

		public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(
				BTSParamInfoInterface myParamInfoInterface);
	}

}
