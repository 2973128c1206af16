/*
 * Loads the loop test configuration XML for one BTS platform and fills a LoopTestConfiguration
 * with loopback points, bit patterns, modulation types, receiver branches, branch types, channels
 * and channel types. init parses the file into a flat list of XMLData nodes and then rewrites
 * every node value and attribute value that matches a readable name in the tree-node map into its
 * internal constant string. Next it keeps only the nodes under the platform element whose type
 * matches the requested BTS type. Each read method then scans that filtered list for its section
 * header, converts the child values to enums and MIVs, and stores them in the shared
 * configuration. A builder supplies the XML framework, the configuration and a fresh data object
 * for each section.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is generic class to parse all loop test configuration details of system.
 * This is supposed to perform all the parsing activity of corresponding class Loop Test
 * Configuration XML file. 
 */

public class LoopTestConfigParser implements LoopTestConfigInterface {
	/**
     * instance variables
     */
	private final String CONFIGURATION_FILENAME = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOOP_TEST_CONFIGURATION);
	/**
	 * Passed to XMLFramework.init together with the file name before the file is parsed.
	 */
	private final int NUMBER_OF_PARENTNODES = 2;
	/**
	 * Parser supplied by the builder. init must be called on it before parseXMLFile.
	 */
	private XMLFramework myXmlObj = null;
	/**
	 * Holds the full parsed node list until init replaces it with the platform-filtered list.
	 * Every read method then scans that filtered list.
	 */
	private ArrayList<XMLData> myXmlList = null;
	/**
	 * Each of these lists is replaced by a new ArrayList whenever a new section header is found. A
	 * list already passed to the configuration is therefore never appended to by a later section.
	 */
	private ArrayList<LoopbackPointsEnum> myLoopbackPointList = null;
	private ArrayList<LoopedBitPatternsEnum> myLoopedBitPatternList = null;
    private ArrayList<ModulationTypesEnum> myModulationTypeList = null;
    private ArrayList<ReceiverBranchesEnum> myReceiverBranchList = null;
    private ArrayList<ChannelsEnum> myChannelList = null;
    /**
     * Last channel type that converted to a ChannelsEnum during readChannelTypes.
     */
    private ChannelsEnum myChannelType = null;
    /**
     * Created once per parser instance and returned by init. Calling init again adds more data to
     * this same object.
     */
    private LoopTestConfiguration myLoopTestConfigurationRef = null;
    /**
     * Source of every object this parser creates, including a new LoopTestData for each section
     * and a new ReceiverBranchTypeData for each branch type entry.
     */
    private IBuilder myBuilder = null;
    /**
     * Constructor
     */
    public LoopTestConfigParser() {
        // Uses the inner builder, so each get call returns a newly constructed object.
        myBuilder = new LoopTestConfigParserBuilder();
        myLoopTestConfigurationRef = myBuilder.getLoopTestConfigurationReference();
        myXmlObj = myBuilder.getXMLFrameworkReference();
    }

    /**
     * This is a private constructor to support the builder for this class.
     * @param inBuilder
     */
    private LoopTestConfigParser(IBuilder inBuilder) {
        // Takes the configuration and XML framework from the given builder instead of the inner
        // one.
        myBuilder = inBuilder;
        myLoopTestConfigurationRef = myBuilder.getLoopTestConfigurationReference();
        myXmlObj = myBuilder.getXMLFrameworkReference();
    }
    
    /**
     * @param btsType bts type for which configuration to be obtained.
     * Initializes the config parser.
     * @throws EMException
     */
	public LoopTestConfiguration init(LaunchingModeBTSType btsType) throws EMException {
		// A null BTS type is rejected before any file access, with the null-parameter error code.
		if(null == btsType) {
			EMLogger.logError("Null bts type passed."); 
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BTS type is null.");
		}
		// The framework is initialised with the file name and the parent-node count before the
		// same file is parsed.
		myXmlObj.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
		myXmlList = myXmlObj.parseXMLFile(CONFIGURATION_FILENAME);
		// Translation has to run before platform filtering. The platform type attribute is
		// compared with getLaunchingModeBTSTypeString, which matches only after the readable name
		// in the file has been mapped to that string.
		updateXMLListData();
		// From here on, myXmlList holds only the matching platform element and the nodes that
		// follow it. The nodes of other platforms are dropped.
		myXmlList = getConfigBasedOnPlatform(btsType);
		// Each read method scans the whole filtered list on its own and keeps no position in it.
		// Their order affects only the order in which data reaches the configuration.
		readLoopbackPoints();
		readLoopedBitPatterns();
		readModulationTypes();
		readReceiverBranches();
		readReceiverBranchTypes();		
		readChannelsList();
		readChannelTypes();
		EMLogger.logInfo("Configuration obtained from LoopTestConfiguration.xml file.");
		// The same configuration object is returned on every call.
		return myLoopTestConfigurationRef;
	}
	
	/**
	 * clean up all XMLData list and obtains the  list of configuration based on bts type.
	 * @param btsType Bts type
	 * @return ArrayList<XMLData> list of configuration based on bts type
	 */
	private ArrayList<XMLData> getConfigBasedOnPlatform(LaunchingModeBTSType btsType) {
		HashMap<String, String> attrMap = null;
		XMLData xmlDataObj = null;
		String name, parent;
		ArrayList<XMLData> tempXMLList = null;
		boolean platformNodeFound = false;
		
		// Walks the flat node list in document order and uses platformNodeFound as a switch. It
		// turns on or off at each platform element directly under the root, and every node seen
		// while it is on is copied. Example: nodes [P1(type EP), A, B, P2(type ME), C] with
		// btsType ME give [P2, C]. Nodes before the first platform element are never kept.
		tempXMLList = new ArrayList<XMLData>();
		int xmlListSize = myXmlList.size();
		for (int i = 0; i < xmlListSize; i++) {
			xmlDataObj = myXmlList.get(i);
			parent = xmlDataObj.getMyParent();
			name = xmlDataObj.getMyName();
			// Nodes with no parent cannot be platform elements, but they are still copied if the
			// switch is already on.
			if(null != parent) {
				if(parent.equalsIgnoreCase(LoopTestConfigType.ROOT_NODE.getConfigFileStr()) && name.equalsIgnoreCase(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr())) {
					attrMap = xmlDataObj.getAttributeMap();
					// The platform element itself is also copied when it matches, so it becomes
					// element 0 of the result.
					if(btsType != null &&
						attrMap.get(LoopTestConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr()).equals(btsType.getLaunchingModeBTSTypeString())) {
						platformNodeFound = true;
					} else
						platformNodeFound = false;
				}
			}
			if(platformNodeFound){
				tempXMLList.add(xmlDataObj);
			}
		}
		return tempXMLList;
	}
	
	/**
	 * Method to update value and attribute map
	 */
	private void updateXMLListData()
	{

		XMLData xmlDataObj = null;
		// A null list is left as it is with nothing logged. The platform filter later reads its
		// size.
		if(myXmlList!=null){
			EMLogger.logInfo("Configuration data found from Configuration file");
			for(int i=0;i<myXmlList.size();i++){

				xmlDataObj = myXmlList.get(i);
				// Rewrites the node's text value first and then its attribute values, using the
				// same readable-name map for both.
				updateXMLValueInXMLdata(xmlDataObj);
				updateAttributeMapInXMLData(xmlDataObj);
			}
		}

	}

	/**
	 * Method to update the value in xmlDataObj
	 * @param xmlDataObj
	 */
	private void updateXMLValueInXMLdata(XMLData xmlDataObj)
	{
		// Builds a new map, from internal constant string to readable name, on each call. This
		// method runs once per node.
		HashMap<String, String> tempMapValue = getTreeNodeNameHashMap();

		String xmlValue = xmlDataObj.getMyValue();
		if(xmlValue!=null){

			// Searches the map for the value rather than the key. When the node text equals a
			// readable name, the text is replaced by that entry's key. The literal names in the
			// map are all distinct, so at most one entry can match.
			boolean replaced = false;
			Set<String> tempMapSet = tempMapValue.keySet();
			Iterator<String> tempMapiterator = tempMapSet.iterator();
			String key;
			while (tempMapiterator.hasNext() && replaced == false) {
				key = (String) tempMapiterator.next();

				String value =  tempMapValue.get(key);

				// Example: a node whose text is "MODULATION_GMSK" has its value replaced by
				// TestsConstants.MODULATION_GMSK. Text that matches no name is left unchanged.
				if(xmlValue.equals(value)){
					xmlDataObj.setMyValue(key);
					replaced = true;
				}
			}
		}else
			EMLogger.logWarning("null xmlvalue found");
	}

	/**
	 * Method to update the Attribute Map
	 * @param xmlDataObj
	 */
	private void updateAttributeMapInXMLData(XMLData xmlDataObj)
	{
		// Same value-to-key translation as updateXMLValueInXMLdata, applied to each attribute
		// value.
		HashMap<String, String> tempMapValue = getTreeNodeNameHashMap();

		HashMap<String, String> attributeMap = xmlDataObj.getAttributeMap();
		if(attributeMap!=null){
			// Replacements go into a copy. Removing and re-putting entries in the map whose key
			// set is being iterated would invalidate that iterator.
			HashMap<String, String> tempAttrMap = (HashMap<String, String>) attributeMap.clone();

			Set<String> keySet = attributeMap.keySet();
			Iterator<String> iterator = keySet.iterator();
			while(iterator.hasNext())
			{
			   String key = iterator.next();

			   String value = (String)attributeMap.get(key);
			   Set<String> tempMapSet = tempMapValue.keySet();
			   Iterator<String> tempMapiterator = tempMapSet.iterator();
			   String treeNode_key;


			   while (tempMapiterator.hasNext()) {
				   treeNode_key =  tempMapiterator.next();

					String treeNode_value =  tempMapValue.get(treeNode_key);

					// On the first readable name equal to the attribute value, the attribute keeps
					// its key but gets the internal constant string as its value. The inner search
					// then stops.
					if(value.equals(treeNode_value)){

						tempAttrMap.remove(key);
						value = treeNode_key;
						tempAttrMap.put(key, value);

						break;
					}
				}
			}
			// The node ends up with the copied map, so the map it held before is no longer
			// referenced from the node.
			xmlDataObj.setAttributeMap(tempAttrMap);
		}
	}
	/**
	 * Method to get the hashmap of tree node name for Loop configurations.
	 */
	private HashMap<String, String> getTreeNodeNameHashMap() {
		// Keys are the internal constant strings used by the enum converters and the platform
		// comparison. Values are the names expected in the XML file. Both the node-value and
		// attribute translators search by value.
		HashMap<String, String> treeNodeNameMap = new HashMap<String, String>();

		//Platforms and EEM versions
		treeNodeNameMap.put(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString(), "Epsilon");
		treeNodeNameMap.put(LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString(), "Medusa");
		treeNodeNameMap.put(EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString(), "Customer");
		treeNodeNameMap.put(EMVersionConstants.RND_VERSION.getEMVersionConstantsString(), "Developer");
		
		//LoopBack points
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, "LOOP_DSP_ABIS1_AIR1");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, "LOOP_DSP_ABIS2_AIR1");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, "LOOP_DSP_ABIS3_AIR1");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, "LOOP_DSP_ABIS4_AIR1");

		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, "LOOP_DSP_ABIS1_AIR2");
		
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, "LOOP_DSP_ABIS1_AIR3");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, "LOOP_DSP_ABIS3_AIR3");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, "LOOP_DSP_ABIS4_AIR3");

		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, "LOOP_DSP_ABIS1_AIR4");
		treeNodeNameMap.put(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, "LOOP_DSP_ABIS3_AIR4");

		treeNodeNameMap.put(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, "LOOP_TRAU_TESTER_ABIS4_AIR1");
		treeNodeNameMap.put(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, "LOOP_TRAU_TESTER_ABIS4_AIR3");
		
		treeNodeNameMap.put(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, "LOOP_AIR_TESTER_ABIS0_AIR4");
		treeNodeNameMap.put(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, "LOOP_AIR_TESTER_ABIS1_AIR4");
		treeNodeNameMap.put(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, "LOOP_AIR_TESTER_ABIS3_AIR4");

		//Static
		treeNodeNameMap.put(TestsConstants.MODULATION_GMSK, "MODULATION_GMSK");
		treeNodeNameMap.put(TestsConstants.MODULATION_8PSK, "MODULATION_8PSK");

		
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ, "LOOPED_BITPATTERN_VALUE_0_SEQ");
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ, "LOOPED_BITPATTERN_VALUE_01_SEQ");
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ, "LOOPED_BITPATTERN_VALUE_10_SEQ");
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ, "LOOPED_BITPATTERN_VALUE_1_SEQ");
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ, "LOOPED_BITPATTERN_VALUE_511_SEQ");
		treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ, "LOOPED_BITPATTERN_VALUE_32767_SEQ");
		
		//Channels
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_WFS_12_65, "CHANNEL_GMSK_TCH_WFS_12_65");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_WFS_8_85, "CHANNEL_GMSK_TCH_WFS_8_85");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_WFS_6_60, "CHANNEL_GMSK_TCH_WFS_6_60");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_FS, "CHANNEL_GMSK_TCH_FS");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_EFS, "CHANNEL_GMSK_TCH_EFS");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_HS, "CHANNEL_GMSK_TCH_HS");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_F9_6, "CHANNEL_GMSK_TCH_F9_6");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_F4_8, "CHANNEL_GMSK_TCH_F4_8");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_F2_4, "CHANNEL_GMSK_TCH_F2_4");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_F14_4, "CHANNEL_GMSK_TCH_F14_4");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS4_75, "CHANNEL_GMSK_TCH_AFS4_75");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS5_15, "CHANNEL_GMSK_TCH_AFS5_15");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS5_9, "CHANNEL_GMSK_TCH_AFS5_9");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS6_7, "CHANNEL_GMSK_TCH_AFS6_7");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS7_4, "CHANNEL_GMSK_TCH_AFS7_4");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS7_95, "CHANNEL_GMSK_TCH_AFS7_95");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS10_2, "CHANNEL_GMSK_TCH_AFS10_2");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AFS12_2, "CHANNEL_GMSK_TCH_AFS12_2");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AHS4_75, "CHANNEL_GMSK_TCH_AHS4_75");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AHS5_15, "CHANNEL_GMSK_TCH_AHS5_15");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AHS5_9, "CHANNEL_GMSK_TCH_AHS5_9");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AHS6_7, "CHANNEL_GMSK_TCH_AHS6_7");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_TCH_AHS7_4, "CHANNEL_GMSK_TCH_AHS7_4");
		
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_CS1, "CHANNEL_GMSK_PDTCH_CS1");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_CS2, "CHANNEL_GMSK_PDTCH_CS2");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_CS3, "CHANNEL_GMSK_PDTCH_CS3");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_CS4, "CHANNEL_GMSK_PDTCH_CS4");
	
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_MCS1, "CHANNEL_GMSK_PDTCH_MCS1");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_MCS2, "CHANNEL_GMSK_PDTCH_MCS2");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_MCS3, "CHANNEL_GMSK_PDTCH_MCS3");
		treeNodeNameMap.put(TestsConstants.CHANNEL_GMSK_PDTCH_MCS4, "CHANNEL_GMSK_PDTCH_MCS4");
	
		treeNodeNameMap.put(TestsConstants.CHANNEL_8PSK_PDTCH_MCS5, "CHANNEL_8PSK_PDTCH_MCS5");
		treeNodeNameMap.put(TestsConstants.CHANNEL_8PSK_PDTCH_MCS6, "CHANNEL_8PSK_PDTCH_MCS6");
		treeNodeNameMap.put(TestsConstants.CHANNEL_8PSK_PDTCH_MCS7, "CHANNEL_8PSK_PDTCH_MCS7");
		treeNodeNameMap.put(TestsConstants.CHANNEL_8PSK_PDTCH_MCS8, "CHANNEL_8PSK_PDTCH_MCS8");
		treeNodeNameMap.put(TestsConstants.CHANNEL_8PSK_PDTCH_MCS9, "CHANNEL_8PSK_PDTCH_MCS9");
	
		//Static
		treeNodeNameMap.put(TestsConstants.CHANNEL_UNCODED, "CHANNEL_UNCODED");
		
		//Receiver Branches
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN, "RECIEVER_BRANCH_VALUE_4UD_MAIN");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1, "RECIEVER_BRANCH_VALUE_DIVERSITY1");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2, "RECIEVER_BRANCH_VALUE_DIVERSITY2");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3, "RECIEVER_BRANCH_VALUE_DIVERSITY3");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED, "RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED, "RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED, "RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED");
		
		//Receiver branch types
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN, "RECIEVER_BRANCH_VALUE_MAIN");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY, "RECIEVER_BRANCH_VALUE_DIVERSITY");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED, "RECIEVER_BRANCH_VALUE_COMBINED");
		treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC, "RECIEVER_BRANCH_VALUE_COMBINED_STIRC");
		
		//TRX Types
		treeNodeNameMap.put(TestsConstants.IDD_MAIN, "MAIN");
		treeNodeNameMap.put(TestsConstants.IDD_AUXILIARY, "AUX");
		
		// A new map is returned on each call, so callers cannot change later lookups.
		return treeNodeNameMap;
	}
	
	/**
	 * Reads channel types list for each bts versions
	 */
	private void readChannelTypes() {

		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		String channelTypeAttr = null;
		String loopbackPointAttr;
		String modulationTypeAttr;
		
		// All read methods share one scanning scheme. At the top of each outer pass, xmlDataObj is
		// the node just before startIndex. A header match consumes the following children, and the
		// first node that is not a child becomes the next candidate header.
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
		
			xmlDataObj = myXmlList.get(0);
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				// Only a channel types header starts a section. Its loopback point and modulation
				// attributes select where the collected data is stored.
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr())) {
					channelTypeAttr = "";
					attrMap = xmlDataObj.getAttributeMap();
					// A new LoopTestData is used for each channel types section, so sections do
					// not share entries.
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					loopbackPointAttr = attrMap.get(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
					modulationTypeAttr = attrMap.get(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr());
					// Consumes consecutive channel type children whose parent is the channel types
					// element. An entry that fails to convert is logged and skipped, and the
					// remaining entries are still read.
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr())) {
							channelTypeAttr = xmlDataObj.getMyValue();
							try {
								myChannelType = ChannelsEnum.getChannelsEnum(channelTypeAttr);
								loopTestData.setChannelType(myChannelType);
							} catch(EMException e) {
								EMLogger.logError("Invalid channel type found.");
							}
						} else {
							// The non-child node stays in xmlDataObj. The outer loop's increment
							// then makes startIndex point just past it, which restores the
							// invariant for the next header test.
							startIndex = i;
							break;
						}
					}
					// If either header attribute fails to convert, the whole section is logged and
					// not stored, even when its children converted.
					try {
						LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointAttr);
						ModulationTypesEnum modulationType = ModulationTypesEnum.getModulationTypesEnum(modulationTypeAttr);
						setChannelTypesConfig(loopbackPoint, modulationType, loopTestData);
					} catch(EMException e) {
						EMLogger.logError("Invalid attributes found for channel types.");
					}
				} else {
					// Advances the candidate header by one node. Example: with nodes [platform,
					// header, c, c, other, x], pass 1 moves to the header, and pass 2 reads
					// indices 2 and 3 and stops at 4 with startIndex set to 4. Pass 5 tests node 4
					// and moves on to node 5. The last node is never tested as a header.
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No channelType found");
		}
	}
	
	/**
	 * Set channel types config
	 * @param loopbackPoint - loopback point value
	 * @param modulationType - modulation type
	 * @param loopTestData - Loop test data object
	 */
	private void setChannelTypesConfig(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType, LoopTestData loopTestData) {
		myLoopTestConfigurationRef.setChannelTypes(loopbackPoint, modulationType, loopTestData);
	}
	
	/**
	 * Reads list of channels with mivs
	 */
	private void readChannelsList() {

		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		String channelType = null;
		ChannelsEnum channelTypeConstant = null;
		
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
			xmlDataObj = myXmlList.get(0);
			
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr())) {
					// A fresh list is created for each channels section and filled only with
					// channels that converted.
					myChannelList = new ArrayList<ChannelsEnum>();
					attrMap = xmlDataObj.getAttributeMap();
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					// The header's channel type attribute is converted with the same ChannelsEnum
					// lookup that is used for the children.
					channelType = attrMap.get(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr());
					
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							String channel = xmlDataObj.getMyValue();
							String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
							try {
								ChannelsEnum channelConstant = ChannelsEnum.getChannelsEnum(channel);
								// The channel enum and the MIV are both converted before anything
								// is stored. A failure in either skips the entry entirely, so the
								// data object and the list stay in step.
								MIV mivTSC = MIV.convertToTSC(miv);
								loopTestData.setChannel(channelConstant, mivTSC );
								myChannelList.add(channelConstant);
							} catch(EMException e) {
								EMLogger.logError("Invalid channel found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
					try {
						// If the header's channel type is invalid, neither the channel data nor
						// the channel list of this section is stored.
						channelTypeConstant = ChannelsEnum.getChannelsEnum(channelType);
						setChannelsConfig(channelTypeConstant, loopTestData, myChannelList);
					} catch(EMException e) {
						EMLogger.logError("Invalid channel type defined in LoopTestConfiguration file.");
					}
				} else {
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No channel found");
		}
	}
	
	/**
	 * Set channels config
	 * @param channelType - channel type
	 * @param loopTestData -Loop test data object
	 * @param channels - list of channels
	 */
	private void setChannelsConfig(ChannelsEnum channelType, LoopTestData loopTestData, ArrayList<ChannelsEnum> channels) {
		myLoopTestConfigurationRef.setChannels(channelType, loopTestData);
		myLoopTestConfigurationRef.setAllChannelsList(channelType, channels);
	}
	
	/**
	 * Reads receiver branch types with mivs
	 */
	private void readReceiverBranchTypes() {

		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		String loopbackPointAttr = null;
		String txPathAttr = null;
		String receiverBranchTypeAttr = null;
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
		
			// Unlike the other sections, branch type entries are stored one by one as they are
			// read, not once per section.
			xmlDataObj = myXmlList.get(0);
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr())) {
					receiverBranchTypeAttr = "";
					attrMap = xmlDataObj.getAttributeMap();
					loopbackPointAttr = attrMap.get(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
					txPathAttr = attrMap.get(LoopTestConfigType.TX_PATH_LABEL.getConfigFileStr());
					// Both header-derived values start as null. If the loopback point fails to
					// convert, the tx path is not attempted and both stay null. A missing tx path
					// attribute leaves the tx path null without an error.
					TxPathEnum txPathConstant = null;
					LoopbackPointsEnum loopbackPointConstant = null;
					
					// A header conversion failure is only logged. The entries below it are still
					// read and stored with null header values.
					try {
						loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointAttr);
						if(txPathAttr != null) {
							txPathConstant = TxPathEnum.getTxPathEnum(txPathAttr);
						}
					} catch(EMException e) {
						EMLogger.logError("Invalid loopback point attribute found.");
					}
					
					// Each matching child supplies the branch type in its text and the TRX type in
					// an attribute.
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							receiverBranchTypeAttr = xmlDataObj.getMyValue();
							String trxType = attrMap.get(LoopTestConfigType.TRX_TYPE_LABEL.getConfigFileStr());
							try {
							TRXTypesEnum trxTypeConstant = null;
								trxTypeConstant = TRXTypesEnum.getTRXTypesEnum(trxType);
								ReceiverBranchesEnum receiverBranchType = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranchTypeAttr);
								// A new data object is created for each entry and filled with the
								// shared header values and the entry's own values. It is handed to
								// the configuration at once, so a bad entry affects only itself.
								ReceiverBranchTypeData receiverBranchTypeData = myBuilder.getReceiverBranchDataReference();
								receiverBranchTypeData.setMyLoopbackPoint(loopbackPointConstant);
								receiverBranchTypeData.setMyTxPath(txPathConstant);
								receiverBranchTypeData.setMyReceiverBranchType(receiverBranchType);
								receiverBranchTypeData.setMyTRXType(trxTypeConstant);
								setReceiverBranchTypesConfig(receiverBranchTypeData);
							} catch(EMException e) {
								EMLogger.logError("Invalid receiver branch type found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
				} else {
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No receiver branch type found");
		}
	}
	
	/**
	 * Sets ReceiverBranchTypeData to LoopTestConfiguration
	 * @param receiverBranchData - inputs required for ReceiverBranchTypeData
	 */
	private void setReceiverBranchTypesConfig(ReceiverBranchTypeData receiverBranchData) {
		myLoopTestConfigurationRef.setReceiverBranchTypes(receiverBranchData);
	}
	
	/**
	 * Reads receiver branches with mivs
	 */
	private void readReceiverBranches() {

		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		String receiverBranchType = null;
		ReceiverBranchesEnum receiverBranchTypeConstant = null;
		
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
			xmlDataObj = myXmlList.get(0);
			
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr())) {
					// A new list is created for each receiver branches section. It holds only the
					// branches that converted, and it is stored together with the section's
					// LoopTestData.
					myReceiverBranchList = new ArrayList<ReceiverBranchesEnum>();
					attrMap = xmlDataObj.getAttributeMap();
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					receiverBranchType = attrMap.get(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr());
					
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							String receiverBranch = xmlDataObj.getMyValue();
							String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
							try {
								ReceiverBranchesEnum receiverBranchConstant = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranch);
								MIV mivTSC = MIV.convertToTSC(miv);
								loopTestData.setReceiverBranch(receiverBranchConstant, mivTSC );
								myReceiverBranchList.add(receiverBranchConstant);
							} catch(EMException e) {
								EMLogger.logError("Invalid receiver branch found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
					try {
						// The header attribute is converted with ReceiverBranchesEnum, the same
						// converter used for the child branches. If it fails, the section is
						// dropped.
						receiverBranchTypeConstant = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranchType);
						setReceiverBranchConfig(receiverBranchTypeConstant, loopTestData, myReceiverBranchList);
					} catch(EMException e) {
						EMLogger.logError("Invalid receiver branch type defined in LoopTestConfiguration file.");
					}
				} else {
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No receiver branch found");
		}
	}
	
	/**
	 * Sets receiver branch to LoopTestConfiguration
	 */
	private void setReceiverBranchConfig(ReceiverBranchesEnum receiverBranchType, LoopTestData loopTestData, ArrayList<ReceiverBranchesEnum> receiverBranches) {
		myLoopTestConfigurationRef.setReceiverBranches(receiverBranchType, loopTestData);
		myLoopTestConfigurationRef.setAllReceiverBranchList(receiverBranchType, receiverBranches);
	}
	
	/**
	 * Reads modulation type list with MIVs
	 */
	private void readModulationTypes() {

		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
			xmlDataObj = myXmlList.get(0);
			
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr())) {
					// The modulation types header carries no attributes that are used, so every
					// section found is stored without a header check.
					myModulationTypeList = new ArrayList<ModulationTypesEnum>();
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							String modulationType = xmlDataObj.getMyValue();
							String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
							try {
								ModulationTypesEnum modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
								MIV mivTSC = MIV.convertToTSC(miv);
								loopTestData.setModulationType(modulationTypeConstant, mivTSC );
								myModulationTypeList.add(modulationTypeConstant);
							} catch(EMException e) {
								EMLogger.logError("Invalid modulation type found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
					// Called even when no entry converted. The configuration then receives an
					// empty list and an unfilled data object.
					setModulationTypesConfig(loopTestData, myModulationTypeList);		
				} else {
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No modulation type found");
		}
	}
	
	/**
	 * Sets modulation type list to LoopTestConfiguration
	 * @param loopTestData - Loop test data object
	 * @param modulationTypes -List of modulation types
	 */
	private void setModulationTypesConfig(LoopTestData loopTestData, ArrayList<ModulationTypesEnum> modulationTypes) {
		myLoopTestConfigurationRef.setModulationTypes(loopTestData);
		myLoopTestConfigurationRef.setAllModulationTypesList(modulationTypes);
	}
	
	/**
	 * Reads looped bit patterns list with MIVs from configuration file
	 */
	private void readLoopedBitPatterns() {
	
		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
			xmlDataObj = myXmlList.get(0);
			
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr())) {
					// Same scheme as readModulationTypes: no header attributes, and a new list and
					// data object for each section.
					myLoopedBitPatternList = new ArrayList<LoopedBitPatternsEnum>();
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPED_BIT_PATTERN_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							String loopedBitPattern = xmlDataObj.getMyValue();
							String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
							try {
								LoopedBitPatternsEnum loopedBitPatternConstant = LoopedBitPatternsEnum.getLoopedBitPatternsEnum(loopedBitPattern);
								MIV mivTSC = MIV.convertToTSC(miv);
								loopTestData.setLoopedBitPattern(loopedBitPatternConstant, mivTSC );
								myLoopedBitPatternList.add(loopedBitPatternConstant);
							} catch(EMException e) {
								EMLogger.logError("Invalid Looped bit pattern found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
					// Stored unconditionally after the children are consumed, even if the list is
					// empty.
					setLoopedBitPatternsConfig(loopTestData, myLoopedBitPatternList);				
				} else {
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No looped bit patterns found");
		}
	}
	
	/**
	 * Sets Looped bit patterns to LoopTestConfiguration
	 * @param loopTestData Loop test data object
	 * @param loopedBitPatterns List of looped bit patterns
	 */
	private void setLoopedBitPatternsConfig(LoopTestData loopTestData, ArrayList<LoopedBitPatternsEnum> loopedBitPatterns) {
		myLoopTestConfigurationRef.setLoopedBitPatterns(loopTestData);
		myLoopTestConfigurationRef.setAllLoopedBitPatternsList(loopedBitPatterns);
	}

		/**
	 * Reads loopback points list with MIV from the configuration file
	 */
	private void readLoopbackPoints() {
		
		XMLData xmlDataObj = null;
		HashMap<String, String> attrMap = null;
		String versionAttr = null;
		
		int xmlListSize = myXmlList.size();
		if(xmlListSize != 0) {
			xmlDataObj = myXmlList.get(0);
			
			for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
				if(xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr())) {
					// Each loopback points section is keyed by the EM version attribute on its
					// header.
					myLoopbackPointList = new ArrayList<LoopbackPointsEnum>();
					attrMap = xmlDataObj.getAttributeMap();
					LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
					// The version value has already been translated from its readable name by
					// updateXMLListData, so convertToTSC receives the internal version string.
					versionAttr = attrMap.get(LoopTestConfigType.VERSION_LABEL.getConfigFileStr());
					for (int i = startIndex; i < xmlListSize; i++) {
						xmlDataObj = myXmlList.get(i);
						if(xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr()) && xmlDataObj.getMyParent().equals(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr())) {
							attrMap = xmlDataObj.getAttributeMap();
							String loopbackPoint = xmlDataObj.getMyValue();
							String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
							try {
								LoopbackPointsEnum loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
								MIV mivTSC = MIV.convertToTSC(miv);
								loopTestData.setLoopbackPoint(loopbackPointConstant, mivTSC );
								myLoopbackPointList.add(loopbackPointConstant);
							} catch(EMException e) {
								EMLogger.logError("Invalid loopback point found.");
							}
						} else {
							startIndex = i;
							break;
						}
					}
					try {
						// A version that fails to convert drops the whole section, including any
						// loopback points that converted.
						EMVersionConstants versionTSC = EMVersionConstants.convertToTSC(versionAttr);
						setLoopbackPointsConfig(versionTSC, loopTestData, myLoopbackPointList);
					} catch(EMException e) {
						EMLogger.logError("Invalid EM version defined in LoopTestConfiguration file.");
					}
				} else {
					// Moves the candidate header forward by one node when the current node is not
					// a loopback points header.
					xmlDataObj = myXmlList.get(startIndex);
				}
			}
		} else {
			EMLogger.logWarning("No loopback points found");
		}
	}
	
	/**
	 * Sets loopback points to LoopTestConfiguration
	 * @param version - EM version
	 * @param loopTestData - Loop Test Data object
	 * @param loopbackPoints -list of loopback points
	 */
	private void setLoopbackPointsConfig(EMVersionConstants version, LoopTestData loopTestData, ArrayList<LoopbackPointsEnum> loopbackPoints) {
		myLoopTestConfigurationRef.setLoopbackPoints(version, loopTestData);
		myLoopTestConfigurationRef.setAllLoopbackPointsList(version, loopbackPoints);
	}
	
	/**
	 * Default builder used by the public constructor. Every method returns a newly constructed
	 * object and keeps no state.
	 */
	private class LoopTestConfigParserBuilder implements IBuilder {

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.IBuilder#getXMLFrameworkReference()
		 */
		public XMLFramework getXMLFrameworkReference() {
			return new XMLFramework();
		}
		
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.IBuilder#getLoopTestConfigurationReference()
		 */
		public LoopTestConfiguration getLoopTestConfigurationReference() {
			return new LoopTestConfiguration();
		}
		
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.IBuilder#getLoopTestDataReference()
		 */
		public LoopTestData getLoopTestDataReference() {
			// A new instance on each call is what keeps each section's collected entries separate.
			return new LoopTestData();
		}
		
		public ReceiverBranchTypeData getReceiverBranchDataReference() {
			return new ReceiverBranchTypeData();
		}
	}
	
	/**
	 * Supplies the XML framework, the configuration and the per-section or per-entry data objects
	 * used by the parser. The private constructor accepts any implementation of it.
	 */
	protected interface IBuilder {
		XMLFramework getXMLFrameworkReference();
		LoopTestConfiguration getLoopTestConfigurationReference();
		LoopTestData getLoopTestDataReference();
		ReceiverBranchTypeData getReceiverBranchDataReference();
	}
}
