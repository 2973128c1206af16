/*
 * Loads the tests-main XML configuration into a TestsMainConfiguration for one BTS launching mode.
 * init parses the file into a flat list of XMLData nodes, then rewrites config-file names in node
 * values and attribute values to internal enum strings. It then keeps only the requested
 * platform's nodes and walks them to collect each test-types block. Each block becomes a
 * TestsMainData plus a TestType list stored under its EM version. The nested IBuilder supplies the
 * framework, configuration and per-block data objects. The steps in init must run in order,
 * because each works on the list left by the one before.
 */
package com.nokia.ebts.eem.tests.testsmain;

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
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class TestsMainConfigParser implements TestsMainConfigInterface {

  /**
   * Resolved per instance when the parser is constructed; init uses the same name both to
   * initialise the framework and to parse.
   */
  private final String        CONFIGURATION_FILENAME   = ConfigResourceUtil
      .getConfigResource(ConfigResourceUtilType.TESTS_MAIN_CONFIGURATION);
  private static final int    NUMBER_OF_PARENTNODES    = 3;

  private XMLFramework        myXmlObj                 = null;
  private ArrayList<XMLData>  myXmlList                = null;
  /**
   * Recreated for each test-types block, so after init it holds only the last block's tests.
   */
  private ArrayList<TestType> myTestTypeList           = null;
  /**
   * The single configuration object that init fills and returns; calling init again on the same
   * parser adds entries to this same object.
   */
  private TestsMainConfiguration myTestsMainConfigurationRef = null;
  private IBuilder            myBuilder                = null; // Builder

  public TestsMainConfigParser() {

    myBuilder = new TestsMainConfigParserBuilder();
    myTestsMainConfigurationRef = myBuilder.getTestsMainConfigurationReference();
    myXmlObj = myBuilder.getXMLFrameworkReference();

  }
  /**
   * Lets a different IBuilder supply the framework, configuration and per-block data objects; the
   * public constructor uses the inner builder, which creates new instances.
   */
  private TestsMainConfigParser(IBuilder inBuilder) {

    myBuilder = inBuilder;
    myTestsMainConfigurationRef = myBuilder.getTestsMainConfigurationReference();
    myXmlObj = myBuilder.getXMLFrameworkReference();

  }

  @Override
  public TestsMainConfiguration init( final LaunchingModeBTSType btsType) throws EMException {

    if (null == btsType) {
      EMLogger.logError("Null bts type passed.");
      throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BTS type is null.");
    }

    myXmlObj.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
    myXmlList = myXmlObj.parseXMLFile(CONFIGURATION_FILENAME);

    // Translation must run before platform filtering, because getConfigBasedOnPlatform compares
    // the platform attribute with the internal BTS type string rather than a config name such as
    // Epsilon.
    updateXMLListData();

    // From here on myXmlList holds only the selected platform's nodes, which readTestTypesList
    // depends on.
    myXmlList = getConfigBasedOnPlatform(btsType);
    readTestTypesList();

    EMLogger.logInfo("Configuration obtained from TestsMainConfiguration.xml file.");
    return myTestsMainConfigurationRef;
  }

  /**
   * Keys are internal strings and values are the names written in the configuration file; callers
   * search by value and write back the key, so a node value Medusa becomes the ME launching-mode
   * string. A new map is built on every call, which is twice per node during updateXMLListData.
   */
  private HashMap<String, String> getTreeNodeNameHashMap() {

    HashMap<String, String> treeNodeNameMap = new HashMap<String, String>();

    // BTS type's name mapping in configuration tree
    treeNodeNameMap.put(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString(), "Epsilon");
    treeNodeNameMap.put(LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString(), "Medusa");
    treeNodeNameMap.put(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString(), "Crockett");

    // EM versions mapping in configuration tree
    treeNodeNameMap.put(EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString(), "Customer");
    treeNodeNameMap.put(EMVersionConstants.RND_VERSION.getEMVersionConstantsString(), "Developer");

    // Test type's name mapping in configuration tree
    treeNodeNameMap.put(TestType.TRX_TEST_NAME.toString(), "TRX_TEST");
    treeNodeNameMap.put(TestType.LOOP_TEST_NAME.toString(), "LOOP_TEST");
    treeNodeNameMap.put(TestType.BIST_NAME.toString(), "BIST_TEST");
    treeNodeNameMap.put(TestType.TEST_PATTERN_NAME.toString(), "TEST_PATTERN");
    treeNodeNameMap.put(TestType.BCCH_NAME.toString(), "BCCH");
    treeNodeNameMap.put(TestType.TRX_CONT_TRANS_NAME.toString(), "TRX_CONTINUOUS_TRANSMISSION");
    treeNodeNameMap.put(TestType.XC_VALIDITY_CHECK_NAME.toString(), "XC_VALIDITY_CHECK");
    treeNodeNameMap.put(TestType.EAC_INPUT_NAME.toString(), "EAC_INPUT_TEST");
    treeNodeNameMap.put(TestType.EAC_OUTPUT_NAME.toString(), "EAC_OUTPUT_TEST");

    return treeNodeNameMap;
  }

  /**
   * Keeps a contiguous run of nodes. A platform node directly under the root switches selection on
   * when its platform type attribute equals btsType's string, and off otherwise. Every node,
   * including that platform node, is copied while selection is on. Nodes with any other parent
   * never change the flag, so a matching platform's children are kept until the next root-level
   * platform node. If no platform matches, the result is empty.
   */
  private ArrayList<XMLData> getConfigBasedOnPlatform( final LaunchingModeBTSType btsType) {

    HashMap<String, String> attrMap = null;
    XMLData xmlDataObj = null;
    ArrayList<XMLData> tempXMLList = new ArrayList<XMLData>();
    boolean isPlatformNodeFound = false;
    String parent = null;
    String name = null;

    int xmlListSize = myXmlList.size();

    for (int i = 0; i < xmlListSize; i++) {
      xmlDataObj = myXmlList.get(i);
      parent = xmlDataObj.getMyParent();
      name = xmlDataObj.getMyName();

      if (parent != null
          && parent.equalsIgnoreCase(TestsMainConfigType.ROOT_NODE.getConfigFileStr())
          && name.equalsIgnoreCase(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr())) {
        attrMap = xmlDataObj.getAttributeMap();
        if (btsType != null
            && attrMap.get(TestsMainConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr()).equals(
                btsType.getLaunchingModeBTSTypeString())) {
          isPlatformNodeFound = true;
        }
        else {
          isPlatformNodeFound = false;
        }
      }


      if (isPlatformNodeFound) {
        tempXMLList.add(xmlDataObj);
      }
    }

    return tempXMLList;
  }

  private void updateXMLListData() {

    if (myXmlList != null) {
      EMLogger.logInfo("Configuration data found from Configuration file");
      int xmlListSize = myXmlList.size();
      for (int i = 0; i < xmlListSize; i++) {

        XMLData xmlDataObj = myXmlList.get(i);

        // Each node is translated in place, value first and then attributes.
        updateXMLValueInXMLdata(xmlDataObj);
        updateAttributeMapInXMLData(xmlDataObj);

      }
    }

  }

  /**
   * Replaces a node value that matches a config file name in treeNodeNameMap with the corresponding
   * internal key, e.g. a LaunchingModeBTSType or TestType string.
   */
  private void updateXMLValueInXMLdata( final XMLData xmlDataObj) {

    HashMap<String, String> treeNodeNameMap = getTreeNodeNameHashMap();

    String xmlValue = xmlDataObj.getMyValue();

    if (xmlValue != null) {
      boolean replaced = false;

      Set<String> tempMapSet = treeNodeNameMap.keySet();
      Iterator<String> tempMapiterator = tempMapSet.iterator();
      String key = null;
      String value = null;
      // Stops at the first map value equal to the node value; a value matching no config name is
      // left unchanged.
      while (tempMapiterator.hasNext() && !replaced) {
        key = tempMapiterator.next();
        value = treeNodeNameMap.get(key);

        if (xmlValue.equals(value)) {
          xmlDataObj.setMyValue(key);
          replaced = true;
        }
      }
    }
    else {
      EMLogger.logWarning("null xmlvalue found");
    }

  }

  /**
   * Replaces attribute values that match a config file name in treeNodeNameMap with the corresponding
   * internal key, e.g. a LaunchingModeBTSType or TestType string.
   */
  private void updateAttributeMapInXMLData( final XMLData xmlDataObj) {

    HashMap<String, String> treeNodeNameMap = getTreeNodeNameHashMap();
    HashMap<String, String> attributeMap = xmlDataObj.getAttributeMap();

    if (attributeMap != null) {

      // Writes go to a clone so the original map can be iterated while it is unmodified; the clone
      // replaces the map at the end.
      HashMap<String, String> tempAttrMap = (HashMap<String, String>) attributeMap.clone();
      Set<String> keySet = attributeMap.keySet();
      Iterator<String> iterator = keySet.iterator();
      String key = null;
      String value = null;

      // variables for temporary tree data map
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

          // Only exact, case-sensitive matches are translated; the break ends the search for this
          // attribute after the first hit.
          if (value.equals(treeNode_value)) {

            tempAttrMap.remove(key);
            value = treeNode_key;
            tempAttrMap.put(key, value);
            break;
          }
        }

      }

      xmlDataObj.setAttributeMap(tempAttrMap);
    }

  }

  /**
   * Read test type info from XML file.
   */
  private void readTestTypesList() {
    XMLData xmlDataObj = null;
    HashMap<String, String> attrMap = null;
    String versionAttr = null;
    int i;
    int xmlListSize = myXmlList.size();

    // xmlDataObj trails i by one, so each iteration inspects the node at i-1, and the last node is
    // never checked as a block head. Worked through [Platform, TestTypes, Test, Test, TestTypes,
    // Test]: at i=1 the platform takes the else branch. At i=2 the first block reads indexes 2 and
    // 3 and breaks at 4. The outer increment gives i=5 with xmlDataObj at 4, so the second block
    // reads index 5 to the end.
    if (xmlListSize != 0) {
      xmlDataObj = myXmlList.get(0);
      for (i = 1; i < xmlListSize; i++) {
        if (xmlDataObj.getMyName().equals(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr())) {
          myTestTypeList = new ArrayList<TestType>();
          attrMap = xmlDataObj.getAttributeMap();
          // A fresh TestsMainData per block, so each EM version gets its own test-to-MIV mapping.
          TestsMainData testsMainData = myBuilder.getTestsMainDataReference();
          versionAttr = attrMap.get(TestsMainConfigType.VERSION_LABEL.getConfigFileStr());
          // Starts at the node right after the block head and runs only while nodes are tests
          // whose parent is the test-types label.
          for (i = i + 0; i < xmlListSize; i++) {
            xmlDataObj = myXmlList.get(i);
            if (!xmlDataObj.getMyName().equals(TestsMainConfigType.TEST_LABEL.getConfigFileStr())
                || !xmlDataObj.getMyParent().equals(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr())) {
              // Keeps xmlDataObj on this non-test node, so after the outer loop's increment it is
              // again the node one step behind i.
              xmlDataObj = myXmlList.get(i);
              break;
            }
            else {
              attrMap = xmlDataObj.getAttributeMap();
              String testType = xmlDataObj.getMyValue();
              String miv = attrMap.get(TestsMainConfigType.MIV_LABEL.getConfigFileStr());
              // A test whose type or MIV fails to convert is logged and skipped, while the rest of
              // the block is still read.
              try {
                TestType testTypeTSC = TestType.convertToTSC(testType);
                MIV mivTSC = MIV.convertToTSC(miv);
                testsMainData.setTestType(testTypeTSC, mivTSC);
                myTestTypeList.add(testTypeTSC);
              }
              catch (EMException e) {
                EMLogger.logError("Invalid Test type found.", e);
              }

            }
          }
          // If the version attribute fails to convert, the whole block is logged and not stored.
          try {
            EMVersionConstants versionTSC = EMVersionConstants.convertToTSC(versionAttr);
            setTestTypesConfig(versionTSC, testsMainData, myTestTypeList);
          }
          catch (EMException e) {
            EMLogger.logError("Invalid EM version defined in TestsMainConfiguration file.", e);
          }
        }
        else {
          xmlDataObj = myXmlList.get(i);
        }

      }
    }
    else {
      EMLogger.logWarning("No test found.");
    }
  }

  /**
   * Both maps in the configuration are keyed by version, so a later block with the same version
   * replaces an earlier one.
   */
  private void setTestTypesConfig( final EMVersionConstants version, final TestsMainData testsMainData,
      final ArrayList<TestType> testTypes) {
    myTestsMainConfigurationRef.setTestTypes(version, testsMainData);
    myTestsMainConfigurationRef.setAllTestTypesList(version, testTypes);
  }

  /**
   * Each method returns a new instance on every call.
   */
  private class TestsMainConfigParserBuilder implements IBuilder {

    @Override
    public XMLFramework getXMLFrameworkReference() {
      return new XMLFramework();
    }

    @Override
    public TestsMainConfiguration getTestsMainConfigurationReference() {
      return new TestsMainConfiguration();
    }

    @Override
    public TestsMainData getTestsMainDataReference() {
      return new TestsMainData();
    }

  }

  protected interface IBuilder {

    XMLFramework getXMLFrameworkReference();

    TestsMainConfiguration getTestsMainConfigurationReference();

    TestsMainData getTestsMainDataReference();

  }
}
