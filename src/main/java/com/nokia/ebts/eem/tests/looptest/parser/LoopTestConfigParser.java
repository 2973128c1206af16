/*
 * Loads the loop-test XML configuration for one BTS platform and fills a LoopTestConfiguration
 * with it. init parses the file into a flat, document-ordered list of XMLData nodes and rewrites
 * node values and attribute values from the strings written in the file to internal constants
 * through a reverse lookup. It then keeps only the nodes from the platform node that matches the
 * requested BTS type up to the next platform node. Seven read passes then scan that filtered list,
 * each for its own section nodes, and hand the collected child data to the shared configuration
 * object. EMException from enum or MIV lookups is logged and does not stop init; the affected
 * entry or block is skipped, except for receiver branch types, where the failed field is left
 * null.
 */
package com.nokia.ebts.eem.tests.looptest.parser;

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
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;
import com.nokia.ebts.eem.tests.looptest.model.ReceiverBranchTypeData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class LoopTestConfigParser implements LoopTestConfigInterface {
    
    /**
     * Resolved once per parser instance when it is constructed; init passes the same name to both
     * XMLFramework.init and parseXMLFile.
     */
    private final String CONFIGURATION_FILENAME = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOOP_TEST_CONFIGURATION);
    
    /**
     * Passed unchanged to XMLFramework.init together with the file name.
     */
    private static final int NUMBER_OF_PARENTNODES = 2;

    /**
     * Created by the builder in the constructor and reused by each init call.
     */
    private XMLFramework              myXmlFrameworkObject         = null;

    /**
     * Holds every parsed node after parsing and translation, then is replaced by the
     * platform-filtered subset that all read passes scan.
     */
    private ArrayList<XMLData>        myXmlDataList                = null;

    /**
     * Replaced with a new list at each loopback-points section header and appended to by
     * extractLoopBackPoint, so it must be set before that method runs.
     */
    private ArrayList<LoopbackPointsEnum> myLoopbackPointList      = null;

    /**
     * Reset per looped-bit-patterns section; extractLoopBitPattern appends to it and returns this
     * same list.
     */
    private ArrayList<LoopedBitPatternsEnum> myLoopedBitPatternList = null;
    
    /**
     * Reset per modulation-types section; extractModulationType appends to it and returns it.
     */
    private ArrayList<ModulationTypesEnum> myModulationTypeList    = null;

    /**
     * Reset per receiver-branches section; extractReceiverBrancheData appends to it and returns
     * it.
     */
    private ArrayList<ReceiverBranchesEnum> myReceiverBranchList   = null;
    
    /**
     * Unlike the other section lists this one starts non-null, but extractChannelListFromXmlList
     * still replaces it at each channels section header, and extractChannelData appends to it.
     */
    private ArrayList<ChannelsEnum>   myChannelList                = new ArrayList<ChannelsEnum>();

    /**
     * Holds the last channel type that extractChannelTypeData resolved; when a lookup throws, it
     * keeps the previous value.
     */
    private ChannelsEnum myChannelType                             = null;

    /**
     * The single result object that all read passes write into; init returns this same instance.
     */
    private LoopTestConfiguration     myLoopTestConfigurationRef   = null;

    /**
     * Source of the collaborator objects; each section block and each receiver-branch-type entry
     * asks it for a fresh data object.
     */
    private IBuilder                  myBuilder                    = null;

    /**
     * Factory for the objects the parser depends on, so the constructor and the read passes get
     * them from one place instead of calling the constructors directly.
     */
    protected interface IBuilder {
        XMLFramework getXMLFrameworkReference();

        LoopTestConfiguration getLoopTestConfigurationReference();

        LoopTestData getLoopTestDataReference();

        ReceiverBranchTypeData getReceiverBranchDataReference();
    }

    /**
     * Default factory: every call returns a new instance, so the LoopTestData for one section
     * block is never shared with another block.
     */
    private class LoopTestConfigParserBuilder implements IBuilder {
        @Override
        public XMLFramework getXMLFrameworkReference() {
            return new XMLFramework();
        }

        @Override
        public LoopTestConfiguration getLoopTestConfigurationReference() {
            return new LoopTestConfiguration();
        }

        @Override
        public LoopTestData getLoopTestDataReference() {
            return new LoopTestData();
        }

        @Override
        public ReceiverBranchTypeData getReceiverBranchDataReference() {
            return new ReceiverBranchTypeData();
        }

    }

    /**
     * Uses the default builder; the configuration object and the XML framework are created once
     * here and live as long as the parser.
     */
    public LoopTestConfigParser() {
        myBuilder = new LoopTestConfigParserBuilder();
        myLoopTestConfigurationRef = myBuilder.getLoopTestConfigurationReference();
        myXmlFrameworkObject = myBuilder.getXMLFrameworkReference();
    }

    /**
     * Same wiring as the public constructor but with a caller-supplied IBuilder; being private, it
     * can only be invoked from inside this class.
     */
    private LoopTestConfigParser(IBuilder inBuilder) {
        myBuilder = inBuilder;
        myLoopTestConfigurationRef = myBuilder.getLoopTestConfigurationReference();
        myXmlFrameworkObject = myBuilder.getXMLFrameworkReference();
    }

    /**
     * Runs the whole pipeline: validate, parse, translate, filter by platform, then the seven read
     * passes. The translation must come before the filter because the platform-type attribute is
     * compared with btsType's string, which is a translated key, not the text written in the file.
     */
    @Override
    public LoopTestConfiguration init(LaunchingModeBTSType btsType) throws EMException {
        // Input parameter validation
        if (null == btsType) {
            EMLogger.logError("In loopTestConfigParser Null bts type passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"BTS type is null.");
        }
        
        // Parse XML file
        myXmlFrameworkObject.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
        myXmlDataList = myXmlFrameworkObject.parseXMLFile(CONFIGURATION_FILENAME);
        
        // Replaces file strings such as "Epsilon" with the constant stored as the matching map
        // key, here LaunchingModeBTSType.EP's string, so the later platform comparison and enum
        // lookups see internal constants.
        updateXMLListDataFromMessageBundle();
        
        // Retrieve configuration data based on platform type
        myXmlDataList = getConfigurationDataBasedOnPlatform(btsType);

        // Each read pass rescans the whole filtered list from index 0, so the passes do not depend
        // on each other's position in the list.
        readLoopbackPoints();
        readLoopedBitPatterns();
        readModulationTypes();
        readReceiverBranches();
        readReceiverBranchTypes();
        readChannelsList();
        readChannelTypes();

        EMLogger.logInfo("In loopTestConfigParserConfiguration obtained from LoopTestConfiguration.xml file.");
        
        // The same instance is returned on every call, so data from earlier init calls is still in
        // it when init runs again.
        return myLoopTestConfigurationRef;
    }

    /**
     * Walks the nodes in order with a flag that only changes at platform nodes. For nodes [root,
     * P(EP), a, b, P(ME), c] and btsType EP, the flag is false for root, turns true at P(EP),
     * stays true for a and b, and turns false at P(ME), so the result is [P(EP), a, b]; nodes
     * before the first platform node are never kept.
     */
    private ArrayList<XMLData> getConfigurationDataBasedOnPlatform(LaunchingModeBTSType btsType) {
        HashMap<String, String> attrMap = null;
        XMLData xmlDataObj = null;
        ArrayList<XMLData> tempXMLList  = null;
        boolean isPlatformNodeFound = false;
        tempXMLList = new ArrayList<XMLData>();
        int xmlListSize = myXmlDataList.size();
        for (int i = 0; i < xmlListSize; i++) {
            xmlDataObj = myXmlDataList.get(i);
            String parent = xmlDataObj.getMyParent();
            String name = xmlDataObj.getMyName();
            if (isPlatformNode(parent, name)) {
                attrMap = xmlDataObj.getAttributeMap();
                // Non-platform nodes leave the flag unchanged, so they inherit the decision of the
                // closest platform node above them.
                isPlatformNodeFound = isPlatformNodeFound(btsType,attrMap);
            }
            // Checked after the update, so a matching platform node is itself included in the
            // result.
            if (isPlatformNodeFound) {
                tempXMLList.add(xmlDataObj);
            }
        }
        return tempXMLList;
    }

    /**
     * Returns exactly what isPlatformType returns; it adds no further condition.
     */
    public boolean isPlatformNodeFound(LaunchingModeBTSType btsType, HashMap<String, String> attrMap) {
        boolean isPlatformNodeFound; 
        if (isPlatformType( btsType,attrMap)) {
            isPlatformNodeFound = true;
        } else {
            isPlatformNodeFound = false;
        }
        return isPlatformNodeFound;
    }

    /**
     * Compares the platform-type attribute, already translated by
     * updateXMLListDataFromMessageBundle, with the launching-mode string of btsType; a null
     * btsType gives false without reading the map.
     */
    public boolean isPlatformType(LaunchingModeBTSType btsType, HashMap<String, String> attrMap) {
        return (btsType != null && attrMap.get(LoopTestConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr()).equals(btsType.getLaunchingModeBTSTypeString()));
    }

    /**
     * The parent must match the root label ignoring case and the node name must match the platform
     * label ignoring case, so nested elements with the same name under other parents are not
     * treated as platform nodes.
     */
    public boolean isPlatformNode(String parent, String name) {
        return (null != parent && parent.equalsIgnoreCase(LoopTestConfigType.ROOT_NODE.getConfigFileStr()) && name.equalsIgnoreCase(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr()));
    }
    
    /**
     * This function updates value in myXmlDataList 
     * string from xml to string from properties file
     */
    private void updateXMLListDataFromMessageBundle() {
        // Skipped entirely when parsing gave no list; otherwise every node has its value
        // translated first and then its attributes.
        if(myXmlDataList != null) {
            for(int i=0;i<myXmlDataList.size();i++) {
                XMLData xmlDataObj = myXmlDataList.get(i);
                
                updateXMLValueInXMLdataFromMessageBundle(xmlDataObj);

                updateAttributeMapInXMLData(xmlDataObj);
            }   
        }   
    }

    /**
     * This function updates the value of XMLData obj
     * string from xml to string from properties file
     * @param xmlDataObj
     */
    private void updateXMLValueInXMLdataFromMessageBundle(XMLData xmlDataObj) {
        // A new map is built on every call, so translating each node rebuilds the whole table.
        HashMap<String, String> treeNodeNameMap = getTreeNodeNameHashMap();
    
        String xmlValue = xmlDataObj.getMyValue();
        if(xmlValue != null) {
            boolean isReplacedXmlValue = false;
            // The table is searched by value, not by key, because the file holds the map's values
            // and the node should receive the matching key.
            Set<String> tempMapSet = treeNodeNameMap.keySet();   
            Iterator<String> tempMapiterator = tempMapSet.iterator();
            // Stops at the first matching entry; a value with no match is left as it is.
            while((tempMapiterator.hasNext() == true) && (isReplacedXmlValue == false)) {
                String key = (String)tempMapiterator.next();
                String value = treeNodeNameMap.get(key);
                // For example, a node value "MODULATION_8PSK" equals the value stored under
                // TestsConstants.MODULATION_8PSK, so the node value becomes that constant.
                if(xmlValue.equals(value)) {
                    xmlDataObj.setMyValue(key);
                    isReplacedXmlValue = true;
                }
            }   
        } else {
            // Nodes without a text value are left untouched apart from this warning; their
            // attributes are still translated by the next step.
            EMLogger.logWarning("null xmlvalue found");
        }
    }

    /**
     * This function updates value in attribute map of XMLData obj
     * string from xml to string from properties file
     * @param xmlDataObj
     */
    private void updateAttributeMapInXMLData(XMLData xmlDataObj) {
        // A fresh table again, built independently of the one used for the node value.
        HashMap<String, String> treeNodeNameMap = getTreeNodeNameHashMap();
        
        // Read attributes for given xmlDataObjNode and update in object
        HashMap<String, String> attributeMap = xmlDataObj.getAttributeMap();
        if (attributeMap != null) {
            // Changes go into a copy because removing and re-adding keys while iterating the
            // original map's key set would invalidate that iterator.
            HashMap<String, String> tempAttrMap = (HashMap<String, String>) attributeMap.clone();
            Set<String> keySet = attributeMap.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                // Each original attribute is looked up against the table's values; attributes with
                // no match stay in the copy unchanged.
                String key = (String) iterator.next();
                String value = attributeMap.get(key);
                Set<String> tempMapSet = treeNodeNameMap.keySet();   
                Iterator<String> tempMapiterator = tempMapSet.iterator();
                while(tempMapiterator.hasNext() == true) {
                    String treeNode_key = (String)tempMapiterator.next();
                    String treeNode_value = treeNodeNameMap.get(treeNode_key);
                    // On the first table entry whose value equals the attribute value, the
                    // attribute is rewritten to that entry's key, e.g. attribute "Crockett"
                    // becomes the FC launching-mode string, and the search for this attribute
                    // stops.
                    if(value.equals(treeNode_value)) {
                        tempAttrMap.remove(key);
                        value = treeNode_key;
                        tempAttrMap.put(key, value);
                        break;
                    }
                }
            }
            // The node's attribute map is replaced as a whole by the translated copy.
            xmlDataObj.setAttributeMap(tempAttrMap);
        }
    }

    /**
     * @return a hashmap consisting string of string from xml file to string in properties file
     */
    public HashMap<String, String> getTreeNodeNameHashMap(){
        // Keys are the internal constants and values are the strings expected in the XML file;
        // callers search by value and take the key, so each value should appear only once for the
        // reverse lookup to be unambiguous.
        HashMap<String, String> treeNodeNameMap = new HashMap<String, String>();
        // platform type
        treeNodeNameMap.put(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString(), "Epsilon");
        treeNodeNameMap.put(LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString(), "Medusa");
        treeNodeNameMap.put(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString(), "Crockett");
        // Version names; the translated value is what EMVersionConstants.convertToTSC receives for
        // the version attribute of loopback-points sections.
        treeNodeNameMap.put(EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString(), "Customer");
        treeNodeNameMap.put(EMVersionConstants.RND_VERSION.getEMVersionConstantsString(), "Developer");
      //loopback point values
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
        //modulation type
        treeNodeNameMap.put(TestsConstants.MODULATION_GMSK, "MODULATION_GMSK");
        treeNodeNameMap.put(TestsConstants.MODULATION_8PSK, "MODULATION_8PSK");
        //loopedbitpattern value
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ, "LOOPED_BITPATTERN_VALUE_0_SEQ");
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ, "LOOPED_BITPATTERN_VALUE_01_SEQ");
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ, "LOOPED_BITPATTERN_VALUE_10_SEQ");
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ, "LOOPED_BITPATTERN_VALUE_1_SEQ");
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ, "LOOPED_BITPATTERN_VALUE_511_SEQ");
        treeNodeNameMap.put(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ, "LOOPED_BITPATTERN_VALUE_32767_SEQ");
        // channel list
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
        treeNodeNameMap.put(TestsConstants.CHANNEL_UNCODED, "CHANNEL_UNCODED");
        // receiver branch list
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN, "RECIEVER_BRANCH_VALUE_4UD_MAIN");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1, "RECIEVER_BRANCH_VALUE_DIVERSITY1");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2, "RECIEVER_BRANCH_VALUE_DIVERSITY2");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3, "RECIEVER_BRANCH_VALUE_DIVERSITY3");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED, "RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED, "RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED, "RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN, "RECIEVER_BRANCH_VALUE_MAIN");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY, "RECIEVER_BRANCH_VALUE_DIVERSITY");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED, "RECIEVER_BRANCH_VALUE_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC, "RECIEVER_BRANCH_VALUE_COMBINED_STIRC");
        // IDD list
        treeNodeNameMap.put(TestsConstants.IDD_MAIN, "MAIN");
        treeNodeNameMap.put(TestsConstants.IDD_AUXILIARY, "AUX");
        // Tx beam list
        treeNodeNameMap.put(TestsConstants.TX_BEAM_1, "BEAM1");
        treeNodeNameMap.put(TestsConstants.TX_BEAM_2, "BEAM2");
        // Receiver Branch list for beams
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1, "RECEIVER_BRANCH_VALUE_BEAM1");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY, "RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2, "RECEIVER_BRANCH_VALUE_BEAM2");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY, "RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED, "RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED, "RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED");
        treeNodeNameMap.put(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_ONLY, "RECEIVER_BRANCH_VALUE_BEAM1_ONLY");
        
        // The caller gets its own map; changing it does not affect later calls.
        return treeNodeNameMap;
    }

    /**
     * Guards only against an empty list; myXmlDataList must already be set by init.
     */
    public void readChannelTypes() {
        int xmlListSize = myXmlDataList.size();
        if (xmlListSize != 0) {
            extractChannelTypesFromXmlList(xmlListSize);
        } else {
            EMLogger.logWarning("No channelType found");
        }
    }

    /**
     * Uses the same scan shape as the other extract methods: xmlDataObj always holds the node to
     * test, starting at index 0, and startIndex points one past it. On a channel-types header, the
     * inner loop consumes the following child nodes, and the first non-child node stays in
     * xmlDataObj so it is tested as a possible header on the next outer pass. Example with [H, c1,
     * c2, H2, c3]: H is found at startIndex 1, c1 and c2 are consumed, the break sets startIndex
     * to 3, the loop increments it to 4 while xmlDataObj holds H2, and H2 then consumes c3.
     */
    public void extractChannelTypesFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        String channelTypeAttr = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            // Each header starts a new block with its own LoopTestData and its own loopbackPoint
            // and modulation attributes.
            if (isChannelTypes(xmlDataObj)) {
                channelTypeAttr = "";
                attrMap = xmlDataObj.getAttributeMap();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                String loopbackPointAttr = attrMap.get(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
                String modulationTypeAttr = attrMap.get(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr());
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentChannelTypesAndChildChannelType(xmlDataObj))) {
                        // Together with the outer increment, this resumes the scan right after the
                        // node that ended the block, while that node itself is still the one
                        // tested next.
                        startIndex = i;
                        break;
                    } else {
                        extractChannelTypeData(xmlDataObj, loopTestData);
                    }
                }
                // A block is stored only when both attributes are present; otherwise the collected
                // channel types are dropped after logging.
                if ((loopbackPointAttr != null) && (modulationTypeAttr != null)) {
                    setChannelTypesConfig(loopbackPointAttr, modulationTypeAttr, loopTestData);
                } else {
                    EMLogger.logError("Invalid attributes found for channel types.");
                }
            } else {
                // Loads the next node to test; the index was already advanced by the for loop.
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * Resolves the node text to a ChannelsEnum and records it on the block's LoopTestData; on
     * EMException neither the field nor the data object is updated.
     */
    public void extractChannelTypeData(XMLData xmlDataObj, LoopTestData loopTestData) {
        String channelTypeAttr = xmlDataObj.getMyValue();
        try {
            myChannelType = ChannelsEnum.getChannelsEnum(channelTypeAttr);
            loopTestData.setChannelType(myChannelType);
        } catch (EMException e) {
            EMLogger.logError("Invalid channel type found.", e);
        }
    }

    /**
     * True only for a channel-type element directly under a channel-types element; any other node
     * ends the current block.
     */
    public boolean isParentChannelTypesAndChildChannelType(XMLData xmlDataObj) {
        boolean isParentChannelTypesAndChild = false;
        isParentChannelTypesAndChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr()));
        return isParentChannelTypesAndChild;
    }

    /**
     * Matches on the node name alone, without checking the parent.
     */
    public boolean isChannelTypes(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
    }

    /**
     * Both lookups happen before storing, so if either attribute does not resolve nothing is
     * stored for the block; on success the block's data is stored under that loopback point and
     * modulation pair.
     */
    private void setChannelTypesConfig(String loopbackPointAttr, String modulationTypeAttr, LoopTestData loopTestData) {
        LoopbackPointsEnum loopbackPoint = null;
        ModulationTypesEnum modulationType = null;
        try {
            loopbackPoint = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointAttr);
            modulationType = ModulationTypesEnum.getModulationTypesEnum(modulationTypeAttr);
            myLoopTestConfigurationRef.setChannelTypes(loopbackPoint, modulationType, loopTestData);
        } catch (EMException e) {
            EMLogger.logError("Invalid attributes found for channel types.", e);
        }
    }

    /**
     * Same empty-list guard as the other read passes, but it logs at error level.
     */
    public void readChannelsList() {
        int xmlListSize = myXmlDataList.size();
        if (xmlListSize != 0) {
            extractChannelListFromXmlList(xmlListSize);
        } else {
            EMLogger.logError("No channel found");
        }
    }

    /**
     * Same scan shape as extractChannelTypesFromXmlList; here each channels block is keyed by its
     * channel-type attribute.
     */
    public void extractChannelListFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        String channelType = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            if (isChannels(xmlDataObj)) {
                // A new list per block, so the list stored for one channel type contains only that
                // block's channels.
                myChannelList =new ArrayList<ChannelsEnum>();
                attrMap = xmlDataObj.getAttributeMap();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                // Read before the children are consumed; a missing attribute gives null, which
                // setChannelsConfig passes to the enum lookup.
                channelType = attrMap.get(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr());
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentChannelsChildChannel(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        extractChannelData(xmlDataObj, loopTestData);
                    }
                }
                // Called for every header, including one with no children, in which case an empty
                // list and an empty LoopTestData are passed on.
                setChannelsConfig(channelType, loopTestData, myChannelList);
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * Resolves the channel text and its MIV attribute; the channel is added to the block's
     * LoopTestData and to myChannelList only when both conversions succeed.
     */
    public void extractChannelData(XMLData xmlDataObj, LoopTestData loopTestData) {
        ChannelsEnum channelConstant = null;
        HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
        String channel = xmlDataObj.getMyValue();
        String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
        try {
            channelConstant = ChannelsEnum.getChannelsEnum(channel);
            MIV mivTSC = MIV.convertToTSC(miv);
            loopTestData.setChannel(channelConstant, mivTSC);
            // Appends to the field rather than a parameter, so the block loop must create
            // myChannelList before calling this.
            myChannelList.add(channelConstant);
        } catch (EMException e) {
            EMLogger.logError("No channel found.", e);
        }
    }

    /**
     * Requires the node name to be the channel label and its parent the channels label.
     */
    public boolean isParentChannelsChildChannel(XMLData xmlDataObj) {
        boolean isParentChannelsChildChannel = false;
        isParentChannelsChildChannel = (xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr()));
        return isParentChannelsChildChannel;

    }

    /**
     * Header test by name only.
     */
    public boolean isChannels(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
    }

    /**
     * The channel-type attribute must resolve to a ChannelsEnum; if it does not, the whole block,
     * including the channels already collected, is dropped after logging.
     */
    private void setChannelsConfig(String channelType, LoopTestData loopTestData, ArrayList<ChannelsEnum> channels) {
        ChannelsEnum channelTypeConstant = null;
        try {
            channelTypeConstant = ChannelsEnum.getChannelsEnum(channelType);
            myLoopTestConfigurationRef.setChannels(channelTypeConstant, loopTestData);
            myLoopTestConfigurationRef.setAllChannelsList(channelTypeConstant, channels);
        } catch (EMException e) {
            EMLogger.logError("Invalid channel type defined in LoopTestConfiguration file.", e);
        }
    }

    /**
     * Same empty-list guard before the receiver-branch-types scan.
     */
    public void readReceiverBranchTypes() {
        int xmlListSize = myXmlDataList.size();
        if (xmlListSize != 0) {
            extractReceiverBranchTypesFromXmlList(xmlListSize);
        } else {
            EMLogger.logWarning("XML Data List is null, No reciever type is found");
        }
    }

    /**
     * Same scan shape, but each child becomes its own ReceiverBranchTypeData that is stored
     * immediately, combining the header's tx path and loopback point with the child's TRX type and
     * branch value.
     */
    public void extractReceiverBranchTypesFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        TxPathEnum txPathConstant = null;
        LoopbackPointsEnum loopbackPointConstant = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            // The header's attributes are read once and shared by all its children; a failed
            // lookup leaves the shared value null for every child of the block.
            if (isReceiverBranchTypes(xmlDataObj)) {
                attrMap = xmlDataObj.getAttributeMap();
                txPathConstant = extractTxPathInformation(attrMap);
                loopbackPointConstant = extractLoopBackPointInformation(attrMap);
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentReceiverBranchTypesChildRecieverBranchtype(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        // A fresh object per child, so stored entries do not share state.
                        ReceiverBranchTypeData receiverBranchTypeData = myBuilder.getReceiverBranchDataReference();
                        // attrMap is reused here for the child's attributes; the header's map is
                        // no longer needed at this point.
                        attrMap = xmlDataObj.getAttributeMap();
                        TRXTypesEnum trxTypeConstant = extractTRXTypeInformation(attrMap);
                        ReceiverBranchesEnum receiverBranchType = extractReceiverBranchTypeInformation(xmlDataObj);
                        receiverBranchTypeData.setMyLoopbackPoint(loopbackPointConstant);
                        receiverBranchTypeData.setMyTxPath(txPathConstant);
                        receiverBranchTypeData.setMyReceiverBranchType(receiverBranchType);
                        receiverBranchTypeData.setMyTRXType(trxTypeConstant);
                        // Stored even if some lookups failed and left null fields, unlike the
                        // other passes, which skip failed entries.
                        setReceiverBranchTypesConfig(receiverBranchTypeData);
                    }
                }
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * Returns null after logging when the node text does not resolve.
     */
    private ReceiverBranchesEnum extractReceiverBranchTypeInformation(XMLData xmlDataObj) {
        ReceiverBranchesEnum receiverBranchType = null;
        String receiverBranchTypeAttr = xmlDataObj.getMyValue();
        try {
            receiverBranchType = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranchTypeAttr);
        } catch (EMException e) {
            EMLogger.logError("Invalid receiver branch type found.", e);
        }
        return receiverBranchType;
    }

    /**
     * Reads the child's TRX type attribute; returns null after logging when the lookup throws.
     */
    private TRXTypesEnum extractTRXTypeInformation(HashMap<String, String> attrMap) {
        TRXTypesEnum trxTypeConstant = null;
        String trxType = attrMap.get(LoopTestConfigType.TRX_TYPE_LABEL.getConfigFileStr());
        try {
            trxTypeConstant = TRXTypesEnum.getTRXTypesEnum(trxType);
        } catch (EMException e) {
            EMLogger.logError("Invalid TRX Type found.", e);
        }
        return trxTypeConstant;
    }

    /**
     * Unlike the tx path, a missing attribute is only logged and the lookup is still attempted
     * with null.
     */
    private LoopbackPointsEnum extractLoopBackPointInformation(HashMap<String, String> attrMap) {
        String loopbackPointAttr = null;
        loopbackPointAttr = attrMap.get(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
        LoopbackPointsEnum loopbackPointConstant = null;
        try {
            if(loopbackPointAttr == null) {
                EMLogger.logError("null loopback point attribute found.");   
            }
            loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointAttr);
        } catch (EMException e) {
            EMLogger.logError("Invalid loopback point attribute found.", e);
        }
        return loopbackPointConstant;
    }

    /**
     * A missing tx-path attribute yields null without a lookup; an unresolvable one yields null
     * after logging.
     */
    public TxPathEnum extractTxPathInformation(HashMap<String, String> attrMap) {
        TxPathEnum txPathConstant = null;
        String txPathAttr = attrMap.get(LoopTestConfigType.TX_PATH_LABEL.getConfigFileStr());
        try {
            if (txPathAttr != null) {
                txPathConstant = TxPathEnum.getTxPathEnum(txPathAttr);
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid TXPath attribute found.", e);
        }
        return txPathConstant;

    }

    /**
     * Requires a receiver-branch-type element directly under a receiver-branch-types element.
     */
    public boolean isParentReceiverBranchTypesChildRecieverBranchtype(XMLData xmlDataObj) {
        boolean isParentReceiverBranchTypesChild = false;
        isParentReceiverBranchTypesChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr()));
        return isParentReceiverBranchTypesChild;
    }

    /**
     * Header test by name only.
     */
    public boolean isReceiverBranchTypes(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
    }

    /**
     * Stores one entry per call; no key is passed, so any grouping is left to
     * LoopTestConfiguration.
     */
    private void setReceiverBranchTypesConfig(ReceiverBranchTypeData receiverBranchData) {
        myLoopTestConfigurationRef.setReceiverBranchTypes(receiverBranchData);
    }

    /**
     * Same empty-list guard as the other read passes.
     */
    public void readReceiverBranches() {
        System.out.println("Read Reciever Branch");
        XMLData xmlDataObj = null;
        int xmlListSize = myXmlDataList.size();
        if (xmlListSize != 0) {
            extractReceiverBranchFromXmlList(xmlListSize);
        } else {
            EMLogger.logWarning("No receiver branch found");
        }
    }

    /**
     * Same scan shape; each receiver-branches block is keyed by its receiver-branch-type
     * attribute.
     */
    public void extractReceiverBranchFromXmlList(int xmlListSize) {
        System.out.println("Extract Reciever Branch");
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        String receiverBranchType = null;
        ReceiverBranchesEnum receiverBranchTypeConstant = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            if (isReceiverBranches(xmlDataObj)) {
                // A new list per block, filled through extractReceiverBrancheData.
                myReceiverBranchList = new ArrayList<ReceiverBranchesEnum>();
                attrMap = xmlDataObj.getAttributeMap();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                receiverBranchType = attrMap.get(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr());
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentReceiverBranchesAndChildReceiverBranch(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        // Reassigning the field to the returned value keeps it pointing at the
                        // same list, since the method returns the field itself.
                        myReceiverBranchList = extractReceiverBrancheData(xmlDataObj, loopTestData);
                    }
                }
                // Called for each header even when it had no children.
                setReceiverBranchConfig(receiverBranchType, loopTestData, myReceiverBranchList);
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * The branch is recorded in the block's LoopTestData and the list only when both the branch
     * lookup and the MIV conversion succeed; on EMException the list is returned unchanged.
     */
    public ArrayList<ReceiverBranchesEnum> extractReceiverBrancheData(XMLData xmlDataObj, LoopTestData loopTestData) {
        ReceiverBranchesEnum receiverBranchConstant = null;
        HashMap<String, String> attrMap = null;
        attrMap = xmlDataObj.getAttributeMap();
        String receiverBranch = xmlDataObj.getMyValue();
        String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
        try {
            receiverBranchConstant = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranch);
            MIV mivTSC = MIV.convertToTSC(miv);
            loopTestData.setReceiverBranch(receiverBranchConstant, mivTSC);
            myReceiverBranchList.add(receiverBranchConstant);
        } catch (EMException e) {
            EMLogger.logError("Invalid receiver branch found.", e);
        }
        return myReceiverBranchList;
    }

    /**
     * Requires a receiver-branch element directly under a receiver-branches element.
     */
    public boolean isParentReceiverBranchesAndChildReceiverBranch(XMLData xmlDataObj) {
        boolean isParentReceiverBranchesAndChild = false;
        isParentReceiverBranchesAndChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr()));
        return isParentReceiverBranchesAndChild;
    }

    /**
     * Header test by name only.
     */
    public boolean isReceiverBranches(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
    }

    /**
     * If the block's type attribute does not resolve, neither the data nor the list is stored for
     * that block.
     */
    private void setReceiverBranchConfig(String receiverBranchType, LoopTestData loopTestData, ArrayList<ReceiverBranchesEnum> receiverBranches) {
        ReceiverBranchesEnum receiverBranchTypeConstant = null;
        try {
            receiverBranchTypeConstant = ReceiverBranchesEnum.getReceiverBranchesEnum(receiverBranchType);
            myLoopTestConfigurationRef.setReceiverBranches(receiverBranchTypeConstant, loopTestData);
            myLoopTestConfigurationRef.setAllReceiverBranchList(receiverBranchTypeConstant, receiverBranches);
        } catch (EMException e) {
            EMLogger.logError("Invalid receiver branch type defined in LoopTestConfiguration file.", e);
        }
    }

    /**
     * Same empty-list guard before the modulation-types scan.
     */
    public void readModulationTypes() {
        int xmlListSize = myXmlDataList.size();
        if(xmlListSize != 0){
            extractModulationTypeFromXmlList(xmlListSize);
        }else{
            EMLogger.logWarning("XML Data List is Null");
        }
    }

    /**
     * Same scan shape; modulation-types headers carry no attributes, so each block is stored
     * without a key.
     */
    public void extractModulationTypeFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            if (isModulationTypes(xmlDataObj)) {
                // A new list per block, appended to by extractModulationType.
                myModulationTypeList = new ArrayList<ModulationTypesEnum>();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentModulationTypesAndChildModulationType(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        myModulationTypeList = extractModulationType(xmlDataObj, loopTestData);
                    }
                }
                // Reached for every header, so a header without children stores an empty list and
                // an empty LoopTestData.
                setModulationTypesConfig(loopTestData, myModulationTypeList);
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }
        
    /**
     * Adds the modulation and its MIV to the block's LoopTestData and the list only when both
     * conversions succeed; a failure logs and returns the list unchanged.
     */
    public ArrayList<ModulationTypesEnum> extractModulationType(XMLData xmlDataObj, LoopTestData loopTestData) {
        HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
        String modulationType = xmlDataObj.getMyValue();
        String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
        ModulationTypesEnum modulationTypeConstant = null;
        try {
            modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
            MIV mivTSC = MIV.convertToTSC(miv);
            loopTestData.setModulationType(modulationTypeConstant, mivTSC);
            myModulationTypeList.add(modulationTypeConstant);
        } catch (EMException e) {
            EMLogger.logError("Invalid modulation type found.", e);
        }
        return myModulationTypeList;
    }

    /**
     * Requires a modulation element directly under a modulation-types element.
     */
    public boolean isParentModulationTypesAndChildModulationType(XMLData xmlDataObj) {
        boolean isParentModulationTypesAndChild = false;
        isParentModulationTypesAndChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr()));
        return isParentModulationTypesAndChild;
    }

    /**
     * Header test by name only.
     */
    public boolean isModulationTypes(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
    }

    /**
     * Stores the block's data and its list in two separate calls, both without a key.
     */
    private void setModulationTypesConfig(LoopTestData loopTestData, ArrayList<ModulationTypesEnum> modulationTypes) {
        myLoopTestConfigurationRef.setModulationTypes(loopTestData);
        myLoopTestConfigurationRef.setAllModulationTypesList(modulationTypes);
    }

    /**
     * Same empty-list guard before the looped-bit-patterns scan.
     */
    public void readLoopedBitPatterns() {
        int xmlListSize = myXmlDataList.size();
        if(xmlListSize != 0){
            extractLoopBitPatternFromXmlList(xmlListSize);
        }else{
            EMLogger.logWarning("XML List is null");
        }
    }

    /**
     * Same scan shape; looped-bit-patterns headers carry no attributes, so blocks are stored
     * without a key.
     */
    public void extractLoopBitPatternFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            if (isLoopBitPatterns(xmlDataObj)) {
                // A new list per block, appended to by extractLoopBitPattern.
                myLoopedBitPatternList = new ArrayList<LoopedBitPatternsEnum>();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentLoopBitPAtternsAndChildLoopBitPattern(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        myLoopedBitPatternList = extractLoopBitPattern(xmlDataObj, loopTestData);
                    }
                }
                setLoopedBitPatternsConfig(loopTestData, myLoopedBitPatternList);
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * The pattern and its MIV go into the block's LoopTestData and the list only when the enum
     * lookup and the MIV conversion both succeed.
     */
    public ArrayList<LoopedBitPatternsEnum> extractLoopBitPattern(XMLData xmlDataObj, LoopTestData loopTestData) {
        HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
        String loopedBitPattern = xmlDataObj.getMyValue();
        String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
        LoopedBitPatternsEnum loopedBitPatternConstant = null;
        try {
            loopedBitPatternConstant = LoopedBitPatternsEnum.getLoopedBitPatternsEnum(loopedBitPattern);
            if(loopedBitPattern == null){
                EMLogger.logError("Default Looped bit pattern found.");
            }
            MIV mivTSC = MIV.convertToTSC(miv);
            loopTestData.setLoopedBitPattern(loopedBitPatternConstant, mivTSC);
            myLoopedBitPatternList.add(loopedBitPatternConstant);
        } catch (EMException e) {
            EMLogger.logError("Invalid Looped bit pattern found.", e);
        }
        return myLoopedBitPatternList;
    }

    /**
     * Requires a looped-bit-pattern element directly under a looped-bit-patterns element.
     */
    public boolean isParentLoopBitPAtternsAndChildLoopBitPattern(XMLData xmlDataObj) {
        boolean isParentLoopBitPAtternsAndChild = false;
        isParentLoopBitPAtternsAndChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPED_BIT_PATTERN_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr()));
        return isParentLoopBitPAtternsAndChild;
    }

    /**
     * Header test by name only.
     */
    public boolean isLoopBitPatterns(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
    }

    /**
     * Stores the block's data and list without a key, in the same way as modulation types.
     */
    private void setLoopedBitPatternsConfig(LoopTestData loopTestData, ArrayList<LoopedBitPatternsEnum> loopedBitPatterns) {
        myLoopTestConfigurationRef.setLoopedBitPatterns(loopTestData);
        myLoopTestConfigurationRef.setAllLoopedBitPatternsList(loopedBitPatterns);
    }

    /**
     * Same empty-list guard before the loopback-points scan.
     */
    public void readLoopbackPoints() {
        int xmlListSize = myXmlDataList.size();
        if (xmlListSize != 0) {
            extractLoopBackPointFromXmlList(xmlListSize);
        } else {
            EMLogger.logWarning("No loopback points found");
        }
    }

    /**
     * Same scan shape; each loopback-points block is keyed by its version attribute, which was
     * translated earlier from a name such as "Developer" to an EMVersionConstants string.
     */
    public void extractLoopBackPointFromXmlList(int xmlListSize) {
        XMLData xmlDataObj = null;
        HashMap<String, String> attrMap = null;
        String versionAttr = null;
        xmlDataObj = myXmlDataList.get(0);
        for (int startIndex = 1; startIndex < xmlListSize; startIndex++) {
            if (isLoopBackPoints(xmlDataObj)) {
                // A new list per block, appended to by extractLoopBackPoint.
                myLoopbackPointList = new ArrayList<LoopbackPointsEnum>();
                attrMap = xmlDataObj.getAttributeMap();
                LoopTestData loopTestData = myBuilder.getLoopTestDataReference();
                versionAttr = attrMap.get(LoopTestConfigType.VERSION_LABEL.getConfigFileStr());
                for (int i = startIndex; i < xmlListSize; i++) {
                    xmlDataObj = myXmlDataList.get(i);
                    if (!(isParentLoopBackPointsAndChildLoopBackPoint(xmlDataObj))) {
                        startIndex = i;
                        break;
                    } else {
                        myLoopbackPointList = extractLoopBackPoint(xmlDataObj, loopTestData);
                    }
                }
                // Called for each header, so a version with no loopback point children still gets
                // an empty list stored if its version resolves.
                setLoopbackPointsConfigurationData( versionAttr, loopTestData, myLoopbackPointList);
            } else {
                xmlDataObj = myXmlDataList.get(startIndex);
            }
        }
    }

    /**
     * The loopback point and its MIV are added to the block's LoopTestData and list only when both
     * conversions succeed; otherwise the list comes back unchanged.
     */
    public ArrayList<LoopbackPointsEnum> extractLoopBackPoint(XMLData xmlDataObj, LoopTestData loopTestData) {
        HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
        String loopbackPoint = xmlDataObj.getMyValue();
        String miv = attrMap.get(LoopTestConfigType.MIV_LABEL.getConfigFileStr());
        LoopbackPointsEnum loopbackPointConstant = null;
        try {
            loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
            if(loopbackPoint == null){
                EMLogger.logError("Default loopback point found.");
            }
            MIV mivTSC = MIV.convertToTSC(miv);
            loopTestData.setLoopbackPoint(loopbackPointConstant, mivTSC);
            myLoopbackPointList.add(loopbackPointConstant);
        } catch (EMException e) {
            EMLogger.logError("Invalid loopback point found.", e);
        }
        return myLoopbackPointList;
    }

    /**
     * Header test by name only, like the other section headers.
     */
    public boolean isLoopBackPoints(XMLData xmlDataObj) {
        return xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
    }

    /**
     * Requires a loopback-point element directly under a loopback-points element.
     */
    public boolean isParentLoopBackPointsAndChildLoopBackPoint(XMLData xmlDataObj) {
        boolean isParentLoopBackPointsAndChild = false;
        isParentLoopBackPointsAndChild = (xmlDataObj.getMyName().equals(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr()) && xmlDataObj
                .getMyParent().equals(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr()));
        return isParentLoopBackPointsAndChild;
    }


    /**
     * The version must convert through EMVersionConstants.convertToTSC; if it does not, the
     * block's loopback points are dropped after logging, and on success data and list are stored
     * under that version.
     */
    private void setLoopbackPointsConfigurationData(String versionAttr, LoopTestData loopTestData, ArrayList<LoopbackPointsEnum> loopbackPoints) {
        EMVersionConstants versionTSC = null;
        try {
            versionTSC = EMVersionConstants.convertToTSC(versionAttr);
            myLoopTestConfigurationRef.setLoopbackPoints(versionTSC, loopTestData);
            myLoopTestConfigurationRef.setAllLoopbackPointsList(versionTSC, loopbackPoints);
        } catch (EMException e) {
            EMLogger.logError("Invalid EM version defined in LoopTestConfiguration file.", e);
        }
    }
}
