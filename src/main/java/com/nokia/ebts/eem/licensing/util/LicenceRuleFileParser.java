/*
 * Reads the licence rule XML file named by the LICENCE_RULE_FILE config entry as one flat list of
 * XMLData elements and turns it into lookup maps. These are: named rule trees of AND/OR nodes over
 * licence-code leaves, licence code to display name and to MIV, and feature name to a Feature
 * holding its tree. init parses the file and then makes three passes over the same list: rules
 * first, then licences, then features, because feature elements refer to rules by the names stored
 * in the first pass. Each rule or feature is built up in a working LinkedList by per-element
 * helper methods and becomes one tree when its block ends. The getters and
 * fetchLicenceCodesForFeatureName only read what init built, and every object is created through
 * the replaceable inner builder.
 */
package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.Feature;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The class is responsible for parsing the LicenceRule.xml file containing the
 * license ruleSet information and providing the functionality of extracting the
 * licence codes for any given feature.
 */
public class LicenceRuleFileParser{
	/**
	 * Resolved once when the class loads; init starts from this value but replaces it with the
	 * path read from the LICENCE_RULE_FILE config entry.
	 */
	private static final String WIZARD_CONFIGURATION_FILENAME = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LICENCE_RULE);
	private XMLFramework myXmlObj;
	/**
	 * Null until init parses the file, and left null when the config lookup fails; every process
	 * method returns early on null, so the maps then stay null or unchanged.
	 */
	private ArrayList<XMLData> myRuleXmlList = null;
	/**
	 * Created on first use and never recreated by init, like the other result maps, so calling
	 * init again adds or overwrites entries rather than starting empty.
	 */
	private HashMap<FeatureName, Feature> myFeatureNameToFeatureObjectMap;
	/**
	 * Keyed by the code attribute text as written, unlike myLicenceCodeToLicenceNameMap, which is
	 * keyed by a LicenceCode built from the parsed integer.
	 */
	private HashMap<String, String> myLicenceCodeToMivMap;
	/**
	 * Written by processLicenceRuleSet and read by ruleElementEncounteredInFeatureSet; keys are
	 * the rule attribute text exactly, while block boundaries compare names ignoring case.
	 */
	private HashMap<String, RuleExpression> myRuleNameToRuleExpressionMap;
	private HashMap<LicenceCode, String> myLicenceCodeToLicenceNameMap;
	/**
	 * Handed to XMLFramework.init together with the file path before parsing.
	 */
	private static final int NUMBER_OF_PARENTNODES = 1;
	/**
	 * Source of every XMLFramework, config value, rule node, licence code, feature and message the
	 * parser uses.
	 */
	private LicenceRuleFileParserBuilder myBuilder;
	/**
	 * Maps a LICENCE_FEATURE name attribute to the resource bundle key for its display text; it is
	 * filled in init before processXMLData because processLicenceSet reads it.
	 */
	private HashMap<String, ResourceBundleType> myResourceBundleMap = new HashMap<String, ResourceBundleType>();

	/**
	 * Creates the parser with the default builder.
	 */
	public LicenceRuleFileParser(){
		EMLogger.logMethodEntry();
		myBuilder = new LicenceRuleFileParserBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses the supplied builder for all creation; LicenceRuleFileParserBuilder is a non-static
	 * inner class, so any instance passed here was created against some enclosing parser.
	 */
	public LicenceRuleFileParser( LicenceRuleFileParserBuilder builder ){
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Must run before any getter or fetchLicenceCodesForFeatureName is useful; a repeated call
	 * re-parses into the existing maps. After dispose both the builder and the XML object are
	 * null, so init cannot run again on that instance.
	 */
	public void init() throws EMException {
		EMLogger.logMethodEntry();
		// Cleared first so that a config failure below leaves the three passes with nothing to
		// process.
		myRuleXmlList=null;
		// The XML framework is created once and kept across repeated init calls.
		if(null == myXmlObj)
			myXmlObj = myBuilder.getXMLFrameworkInstance();
		String licenceRulePathName = WIZARD_CONFIGURATION_FILENAME;
		try{
			licenceRulePathName = ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE));
		}catch(Exception e){
			// Any exception from the config lookup or resource resolution ends init after logging;
			// on a first call no maps are built and the getters return null.
			EMLogger.logError("INVALID  LICENCE_RULE_FILE FORMAT: CHECK CONFIG FILE", e);
			EMLogger.logMethodExit();
			return;
		}
		// The framework is initialised with the path and parent-node count before the same path is
		// parsed into the flat element list.
		myXmlObj.init(licenceRulePathName, NUMBER_OF_PARENTNODES);
		myRuleXmlList = myXmlObj.parseXMLFile(licenceRulePathName);
		// Fills the name-to-bundle lookup used by processLicenceSet; a licence name missing here
		// is looked up with a null bundle key.
		myResourceBundleMap.put("FLEXIEDGE_TRS_ABIS_GROOMING", ResourceBundleType.FLEXIEDGE_TRS_ABIS_GROOMING);
		myResourceBundleMap.put("FLEXIEDGE_TRS_LOOP_PROTECTION", ResourceBundleType.FLEXIEDGE_TRS_LOOP_PROTECTION);
		myResourceBundleMap.put("FLEXIEDGE_ADDITIONAL_2_EI_T1", ResourceBundleType.FLEXIEDGE_ADDITIONAL_2_EI_T1);
		myResourceBundleMap.put("FLEXIEDGE_ABIS_OVER_IP_ETHERNET", ResourceBundleType.FLEXIEDGE_ABIS_OVER_IP_ETHERNET);
		myResourceBundleMap.put("FLEXIEDGE_PACKET_ABIS_SECURITY", ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SECURITY);
		myResourceBundleMap.put("FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS",
				ResourceBundleType.FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);
		myResourceBundleMap.put("FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET",
				ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET);
		myResourceBundleMap.put("FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2",
				ResourceBundleType.FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2);
		myResourceBundleMap.put("FLEXIEDGE_ETHERNET_RING_PATH_PROTECTION",
				ResourceBundleType.FLEXIEDGE_ETHERNET_RING_PATH_PROTECTION);
		myResourceBundleMap.put("FLEXIEDGE_QOS_AWARE_ETHERNET_SWITCHING",
				ResourceBundleType.FLEXIEDGE_QOS_AWARE_ETHERNET_SWITCHING);
		myResourceBundleMap.put("FLEXIEDGE_PACKET_ABIS_IP_TDM_AGGREGATION",
				ResourceBundleType.FLEXIEDGE_PACKET_ABIS_IP_TDM_AGGREGATION);
		myResourceBundleMap.put("SYNC_E_AND_TOP", ResourceBundleType.SYNC_E_AND_TOP);
		myResourceBundleMap.put("PACKET_ABIS_SYNC", ResourceBundleType.PACKET_ABIS_SYNC);
		myResourceBundleMap.put("QOS_AWARE_ETHERNET_SWITCH", ResourceBundleType.QOS_AWARE_ETHERNET_SWITCH);
		myResourceBundleMap.put("RING_PROTECTION", ResourceBundleType.ETHERNET_RING_PROTECTION);
		myResourceBundleMap.put("GSM_RRH_LOOP_PROTECTION", ResourceBundleType.GSM_RRH_LOOP_PROTECTION);
		myResourceBundleMap.put("ETHERNET_OAM", ResourceBundleType.ETHERNET_OAM);
		myResourceBundleMap.put("PACKET_ABIS_IP_OR_TDM_AGGREGATION", ResourceBundleType.PACKET_ABIS_IP_OR_TDM_AGGREGATION);
		myResourceBundleMap.put("BASEBAND_RESOURCE_SHARING", ResourceBundleType.BASEBAND_RESOURCE_SHARING);
		myResourceBundleMap.put("DETAILED_TRX_TEST_REPORT_IN_BSC", ResourceBundleType.DETAILED_TRX_TEST_REPORT_IN_BSC);
		myResourceBundleMap.put("RET_2G_SUPPORT", ResourceBundleType.RET_2G_SUPPORT);
		myResourceBundleMap.put("GSM_RRH_LOOP_PROTECTION", ResourceBundleType.GSM_RRH_LOOP_PROTECTION);
		myResourceBundleMap.put("AUTOMATED_CERTIFICATE_MANAGEMENT", ResourceBundleType.AUTOMATED_CERTIFICATE_MANAGEMENT);
		processXMLData();
		EMLogger.logMethodExit();
	}


	/**
	 * Processes the licence rule set, the licence set and the feature set
	 * from the xml data of the licence rule file.
	 * 
	 * @throws EMException
	 */
	private void processXMLData() throws EMException {
		EMLogger.logMethodEntry();
		// Rules must be processed before features because processFeatureSet resolves each RULE
		// element through the map filled here; the licence pass reads neither of the other two
		// results.
		processLicenceRuleSet();
		EMLogger.logInfo("Rule Names and corresponding Rule Expressions retrieved from xml data");
		processLicenceSet();
		EMLogger.logInfo("License Codes and corresponding License Names retrieved from xml data");
		processFeatureSet();
		EMLogger.logInfo("Feature Names and corresponding Rule Expressions retrieved from xml data");
		EMLogger.logMethodExit();
	}

	/**
	 * This is the method which will retrieve the number of Licences available
	 * in the license rule file from the xml data. These licence will then be
	 * converted to their corresponding License Codes and License Names.
	 * 
	 * @throws EMException
	 */
	private void processLicenceSet() throws EMException {
		EMLogger.logMethodEntry();
		if (null == myRuleXmlList) {
			EMLogger.logMethodExit();
			EMLogger.logWarning("The XML List is null. Hence, returning from processLicenceSet");
			return;
		}
		if (null == myLicenceCodeToLicenceNameMap) {
			myLicenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		}
		if (null == myLicenceCodeToMivMap) {
			myLicenceCodeToMivMap = new HashMap<String, String>();
		}
		for (XMLData ruleXMLData : myRuleXmlList) {
			LicensingConstants.XMLText elementName = LicensingConstants.XMLText.fetchXMLText(ruleXMLData.getMyName());
			// Only LICENCE_FEATURE elements matter in this pass; every other element in the shared
			// list is skipped.
			if (LicensingConstants.XMLText.LICENCE_FEATURE == elementName) {
				HashMap attributeMap;
				attributeMap = ruleXMLData.getAttributeMap();
				// Both NAME and CODE are required; a missing one aborts the whole init with an
				// EMException, and entries added before that point stay in the maps.
				if (null != attributeMap.get(LicensingConstants.XMLText.NAME.getXMLText())
						&& null != attributeMap.get(LicensingConstants.XMLText.CODE.getXMLText())) {
					String licenceName = attributeMap.get(LicensingConstants.XMLText.NAME.getXMLText()).toString();
					String licenceCode = attributeMap.get(LicensingConstants.XMLText.CODE.getXMLText()).toString();
					// The code text is parsed as an int, so a non-numeric code throws
					// NumberFormatException; the stored value is the bundle message for the name
					// attribute, not the attribute itself.
					myLicenceCodeToLicenceNameMap.put(myBuilder.getLicenceCodeInstance(Integer.parseInt(licenceCode)), myBuilder.getMessage(myResourceBundleMap.get(licenceName)));
					
					String miv = attributeMap.get(LicensingConstants.XMLText.MIV.getXMLText()).toString();					
					// Keyed by the raw code string, so a repeated code keeps only the last MIV
					// read.
					myLicenceCodeToMivMap.put(licenceCode, miv);
					}else {
					throw new EMException(EMErrorCodes.LICENCE_CODE_OR_NAME_MISSING_IN_LICENCEFEATURE_ELEMENT,
							"Licence Code or Licence Name missing in LICENCEFEATURE element in LicenceRule.xml");
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is the method which will retrieve the number of Rules available in
	 * the license rule file from the xml data.
	 * 
	 * @throws EMException
	 */
	private void processLicenceRuleSet() throws EMException {
		EMLogger.logMethodEntry();
		RuleExpression ruleExpression = null;
		LicensingConstants.XMLText elementName = null;
		String elementValue = null;
		// licenceRuleStarted is true from a LICENCE_RULE element until the LICENCESET element that
		// closes the block; OPERATION and LICENCE elements outside that span are ignored.
		boolean licenceRuleStarted = false;
		Boolean operationStarted = false;
		String lastLicenceRuleName = null;
		String licenceRuleName = null;
		LicensingConstants.OperationType operationType = null;
		if (null == myRuleXmlList) {
			EMLogger.logMethodExit();
			EMLogger.logWarning("The XML List is null. Hence, returning from processLicenceRuleSet");
			return;
		}
		if (null == myRuleNameToRuleExpressionMap) {
			myRuleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		}

		// Working list shared with the helper methods: it holds the nodes of the rule being read
		// and is cleared once that rule is stored.
		LinkedList<RuleExpression> ruleExpressionLinkedList = new LinkedList<RuleExpression>();
		// Counts LICENCE elements since the last rule or operation element; its parity decides
		// whether a licence opens a node or fills the right side of the last one.
		int numOfLicenseCreated = 0;
		for (XMLData ruleXMLData : myRuleXmlList) {
			elementName = LicensingConstants.XMLText.fetchXMLText(ruleXMLData.getMyName());
			elementValue = ruleXMLData.getMyValue();
			if (LicensingConstants.XMLText.LICENCE_RULE == elementName) {
				HashMap attributeMap = ruleXMLData.getAttributeMap();
				licenceRuleName = attributeMap.get(LicensingConstants.XMLText.RULE.getXMLText()).toString();
				licenceRuleStarted = true;
				// A new name, compared ignoring case, stores the previous rule from the current
				// list, flag and operation type; a repeated name stores nothing. For the first
				// rule the previous name is null and nothing is stored.
				if (!licenceRuleName.equalsIgnoreCase(lastLicenceRuleName)) {
					createRuleExpressionFromPreviousLicenceRuleData(operationStarted, operationType,
							ruleExpressionLinkedList, lastLicenceRuleName);
				}
				lastLicenceRuleName = licenceRuleName;
				// The counter and operation flag restart for each rule element, but operationType
				// carries over until the next OPERATION element.
				numOfLicenseCreated = 0;
				operationStarted = false;
			} else if (LicensingConstants.XMLText.OPERATION == elementName && licenceRuleStarted) {
				// An OPERATION element pushes a fresh AND or OR node to the front of the list
				// through assignOperationType and restarts the count, so licence positions are
				// counted from this operation.
				operationStarted = true;
				numOfLicenseCreated = 0;
				operationType = assignOperationType(elementValue, ruleExpression, ruleExpressionLinkedList);
			} else if (LicensingConstants.XMLText.LICENCE == elementName && licenceRuleStarted) {
				// A licence value must be present and greater than the default licence code, or
				// the parse fails with INVALID_LICENCE_CODE_IN_XML; a non-numeric value throws
				// NumberFormatException from parseInt instead.
				if ((null != elementValue) && (LicensingConstants.DefaultLicenceCode.DEFAULT_LICENCE_CODE
						.getDefaultLicenceCode() < Integer.parseInt(elementValue))) {
					numOfLicenseCreated++;
					licenceEncounteredInLicenceRuleSet(numOfLicenseCreated, operationType, ruleExpressionLinkedList,
							operationStarted, elementValue);
				} else {
					throw new EMException(EMErrorCodes.INVALID_LICENCE_CODE_IN_XML,
							"Invalid Licence Code in LicenceRule.xml");
				}
			} else if (LicensingConstants.XMLText.LICENCESET == elementName && licenceRuleStarted) {
				// Closing the licence set stores the open rule; a later LICENCE_RULE element
				// starts a new block.
				createRuleExpressionFromPreviousLicenceRuleData(operationStarted, operationType,
						ruleExpressionLinkedList, lastLicenceRuleName);
				licenceRuleStarted = false;
				operationStarted = false;
			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is the method which will retrieve the number of Features and their
	 * corresponding Rule Names and Operation available in the license rule file
	 * from the xml data.
	 * 
	 * @throws EMException
	 */
	private void processFeatureSet() throws EMException {
		EMLogger.logMethodEntry();
		// Stays null throughout; the helpers only reassign their own parameter copy, so this
		// variable carries nothing between calls.
		RuleExpression ruleExpression = null;
		LicensingConstants.XMLText elementName = null;
		String elementValue = null;
		// Same state machine as processLicenceRuleSet, with FEATURE, RULE and LICENCERULESET
		// elements in place of LICENCE_RULE, LICENCE and LICENCESET.
		boolean featureStarted = false;
		Boolean operationStarted = false;
		String lastFeatureName = null;
		String featureName = null;
		LicensingConstants.OperationType operationType = null;
		if (null == myRuleXmlList) {
			EMLogger.logMethodExit();
			EMLogger.logWarning("The XML List is null. Hence, returning from processFeatureSet");
			return;
		}
		if (null == myFeatureNameToFeatureObjectMap) {
			myFeatureNameToFeatureObjectMap = new HashMap<FeatureName, Feature>();
		}
		LinkedList<RuleExpression> ruleExpressionLinkedList = new LinkedList<RuleExpression>();
		int numOfRulesCreated = 0;
		for (XMLData ruleXMLData : myRuleXmlList) {
			elementName = LicensingConstants.XMLText.fetchXMLText(ruleXMLData.getMyName());
			elementValue = ruleXMLData.getMyValue();
			if (LicensingConstants.XMLText.FEATURE == elementName) {
				HashMap attributeMap = ruleXMLData.getAttributeMap();
				featureName = attributeMap.get(LicensingConstants.XMLText.NAME.getXMLText()).toString();
				featureStarted = true;
				// A new feature name, ignoring case, stores the previous feature; the first
				// FEATURE element has a null previous name and stores nothing.
				if (!featureName.equalsIgnoreCase(lastFeatureName)) {
					createFeatureObjectFromPreviousFeatureData(operationStarted, operationType,
							ruleExpressionLinkedList, lastFeatureName);
				}
				lastFeatureName = featureName;
				numOfRulesCreated = 0;
				operationStarted = false;
			} else if (LicensingConstants.XMLText.OPERATION == elementName && featureStarted) {
				operationStarted = true;
				numOfRulesCreated = 0;
				// As in the rule pass, the new operator node goes to the front of the list and
				// rule positions restart from here.
				operationType = assignOperationType(elementValue, ruleExpression, ruleExpressionLinkedList);
			} else if (LicensingConstants.XMLText.RULE == elementName && featureStarted) {
				// RULE elements get no numeric check; their text is a rule name resolved through
				// myRuleNameToRuleExpressionMap.
				numOfRulesCreated++;
				ruleElementEncounteredInFeatureSet(numOfRulesCreated, ruleExpression, operationType,
						ruleExpressionLinkedList, operationStarted, elementValue);
			} else if (LicensingConstants.XMLText.LICENCERULESET == elementName && featureStarted) {
				// A LICENCERULESET element ends the open feature and stores it.
				createFeatureObjectFromPreviousFeatureData(operationStarted, operationType, ruleExpressionLinkedList,
						lastFeatureName);
				featureStarted = false;
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Obtains the Licence Code to MIV Mapping
	 * 
	 * @return HashMap<String, String>
	 */
	public HashMap<String, String> getFeatureNameToMivMap(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Despite the method name, the map returned is licence code text to MIV, and it is the
		// live field, so changes by the caller alter this parser's data; it is null before a
		// successful init.
		return myLicenceCodeToMivMap;
	} 

	/**
	 * Obtains the Feature Name to Feature Object Mapping
	 * 
	 * @return HashMap<FeatureName, Feature>
	 */
	public HashMap<FeatureName, Feature> getFeatureNameToFeatureObjectMap() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the live map, not a copy; it is null before a successful init.
		return myFeatureNameToFeatureObjectMap;
	}

	/**
	 * Obtains the Licence Code to Licence Name Mapping
	 * 
	 * @return HashMap<LicenceCode, String>
	 */
	public HashMap<LicenceCode, String> getLicenceCodeToLicenceNameMap() {
		EMLogger.logMethodEntry();
		HashMap<LicenceCode, String> returnLicenceCodeToLicenceNameMap = null;
		// A non-empty map is copied with new LicenceCode keys; a null or empty map is returned as
		// it is.
		if ((null != myLicenceCodeToLicenceNameMap) && (0 != myLicenceCodeToLicenceNameMap.size())) {
			returnLicenceCodeToLicenceNameMap = copyLicenceCodeToLicenceNameMap(myLicenceCodeToLicenceNameMap);
		} else {
			returnLicenceCodeToLicenceNameMap = myLicenceCodeToLicenceNameMap;
		}
		EMLogger.logMethodExit();
		return returnLicenceCodeToLicenceNameMap;
	}

	/**
	 * Obtains the corresponding Licence Name for a given Licence Code
	 * 
	 * @param licenceCode
	 * @return String
	 * @throws EMException
	 */
	public String getLicenceNameFromLicenceCode(LicenceCode licenceCode) throws EMException {
		// Returns null when the map is absent or the code has no entry, and logs an error in both
		// cases rather than throwing.
		EMLogger.logMethodEntry();
		String licenceName = null;
		if (null != myLicenceCodeToLicenceNameMap) {
			EMLogger.logMethodExit();
			licenceName = myLicenceCodeToLicenceNameMap.get(licenceCode);
			if (null == licenceName)
				EMLogger.logError("Licence Code: " + licenceCode.getLicenceCode() + " not found in LicenceRule.xml file.");
		} else {
			EMLogger.logMethodExit();
			EMLogger.logError("Licence Code To Licence name Map was found null");
		}
		EMLogger.logMethodExit();
		return licenceName;
	}

	/**
	 * Cleanup of the member variables of the class
	 */
	public void dispose() {
		// Drops the builder, XML object, element list and three of the result maps; the MIV map
		// and the bundle-name map are kept, and maps already handed out by the getters keep their
		// contents.
		EMLogger.logMethodEntry();
		myBuilder = null;
		myFeatureNameToFeatureObjectMap = null;
		myXmlObj = null;
		myRuleXmlList = null;
		myRuleNameToRuleExpressionMap = null;
		myLicenceCodeToLicenceNameMap = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the parsed Feature Object from the previous parsed Feature Data
	 * 
	 * @param operationStarted
	 * @param operationType
	 * @param ruleExpressionLinkedList
	 * @param lastFeatureName
	 * @throws EMException
	 */
	private void createFeatureObjectFromPreviousFeatureData(Boolean operationStarted,
			LicensingConstants.OperationType operationType, LinkedList<RuleExpression> ruleExpressionLinkedList,
			String lastFeatureName) throws EMException {
		EMLogger.logMethodEntry();
		// Turns the working list collected since the previous FEATURE element into one tree and
		// stores it under that feature's name.
		RuleExpression root = null;
		// With an operation, the list holds AND/OR nodes whose two sides were filled in pairs by
		// ruleElementEncounteredInFeatureSet; these are folded under a root of the same operator.
		if (operationStarted) {
			if (LicensingConstants.OperationType.AND == operationType) {
				root = myBuilder.getAndRuleInstance();
			}
			if (LicensingConstants.OperationType.OR == operationType) {
				root = myBuilder.getOrRuleInstance();
			}
			int sizeofRuleExpressionList = ruleExpressionLinkedList.size();
			// When the list size equals the SIZE_VALUE_1 unit size, the root made just above is
			// discarded and that single entry becomes the root.
			if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == sizeofRuleExpressionList) {
				root = ruleExpressionLinkedList.removeFirst();
			} else {
				// A trailing node with only its left side, left by an odd number of operands, is
				// replaced by that left side so that no half-empty node enters the fold.
				checkLastRuleExpressionInList(ruleExpressionLinkedList);
				// Folds from the front: the first entry fills the root's left side, the second its
				// right side, and each later entry gets a new root with the old root on its left.
				// For the list [A, B, C] the result is op(op(A, B), C).
				while (sizeofRuleExpressionList > 0) {
					RuleExpression tempRuleExpression = ruleExpressionLinkedList.removeFirst();
					if (LicensingConstants.OperationType.OR == operationType) {
						if (null == ((OrRule) root).getLHSRule()) {
							((OrRule) root).setLHSRule(tempRuleExpression);
						} else if (null == ((OrRule) root).getRHSRule()) {
							((OrRule) root).setRHSRule(tempRuleExpression);
						} else {
							RuleExpression newRoot = myBuilder.getOrRuleInstance();
							((OrRule) newRoot).setLHSRule(root);
							((OrRule) newRoot).setRHSRule(tempRuleExpression);
							root = newRoot;
						}
					} else {
						if (null == ((AndRule) root).getLHSRule()) {
							((AndRule) root).setLHSRule(tempRuleExpression);
						} else if (null == ((AndRule) root).getRHSRule()) {
							((AndRule) root).setRHSRule(tempRuleExpression);
						} else {
							RuleExpression newRoot = myBuilder.getAndRuleInstance();
							((AndRule) newRoot).setLHSRule(root);
							((AndRule) newRoot).setRHSRule(tempRuleExpression);
							root = newRoot;
						}
					}
					sizeofRuleExpressionList--;
				}
			}

		} else {
			// Without an operation the feature is just the first list entry, which
			// ruleElementEncounteredInFeatureSet pushed to the front.
			if (null != lastFeatureName) {
				root = ruleExpressionLinkedList.getFirst();
			}
		}
		// The first call of a pass has a null name and stores nothing. Unlike the rule version, a
		// null root is still stored here; checkRuleTree accepts null and leaves and throws for any
		// AND/OR node with a missing side.
		if (null != lastFeatureName) {
			checkRuleTree(root);
			myFeatureNameToFeatureObjectMap.put(myBuilder.getFeatureNameInstance(lastFeatureName),
					myBuilder.getFeatureInstance(myBuilder.getFeatureNameInstance(lastFeatureName), root));
			// Clearing the list here lets the next feature start from an empty list.
			ruleExpressionLinkedList.clear();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Creates the parsed Rule Expression for Licence Code from the previous
	 * parsed Licence Rule Set Data
	 * 
	 * @param operationStarted
	 * @param operationType
	 * @param ruleExpressionLinkedList
	 * @param lastLicenceRuleName
	 * @throws EMException
	 */
	private void createRuleExpressionFromPreviousLicenceRuleData(Boolean operationStarted,
			LicensingConstants.OperationType operationType, LinkedList<RuleExpression> ruleExpressionLinkedList,
			String lastLicenceRuleName) throws EMException {
		EMLogger.logMethodEntry();
		RuleExpression root = null;
		// Same folding as createFeatureObjectFromPreviousFeatureData, applied to licence leaves
		// and the nodes licenceEncounteredInLicenceRuleSet paired them into.
		if (operationStarted) {
			if (LicensingConstants.OperationType.AND == operationType) {
				root = myBuilder.getAndRuleInstance();
			}
			if (LicensingConstants.OperationType.OR == operationType) {
				root = myBuilder.getOrRuleInstance();
			}
			int sizeofRuleExpressionList = ruleExpressionLinkedList.size();
			if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == sizeofRuleExpressionList) {
				root = ruleExpressionLinkedList.removeFirst();
			} else {
				checkLastRuleExpressionInList(ruleExpressionLinkedList);
				while (sizeofRuleExpressionList > 0) {
					RuleExpression tempRuleExpression = ruleExpressionLinkedList.removeFirst();
					if (LicensingConstants.OperationType.OR == operationType) {
						if (null == ((OrRule) root).getLHSRule()) {
							((OrRule) root).setLHSRule(tempRuleExpression);
						} else if (null == ((OrRule) root).getRHSRule()) {
							((OrRule) root).setRHSRule(tempRuleExpression);
						} else {
							RuleExpression newRoot = myBuilder.getOrRuleInstance();
							((OrRule) newRoot).setLHSRule(root);
							((OrRule) newRoot).setRHSRule(tempRuleExpression);
							root = newRoot;
						}
					} else {
						if (null == ((AndRule) root).getLHSRule()) {
							((AndRule) root).setLHSRule(tempRuleExpression);
						} else if (null == ((AndRule) root).getRHSRule()) {
							((AndRule) root).setRHSRule(tempRuleExpression);
						} else {
							RuleExpression newRoot = myBuilder.getAndRuleInstance();
							((AndRule) newRoot).setLHSRule(root);
							((AndRule) newRoot).setRHSRule(tempRuleExpression);
							root = newRoot;
						}
					}
					sizeofRuleExpressionList--;
				}
			}

		} else {
			// An empty list leaves root null instead of failing, so a rule block without licences
			// stores nothing.
			if (null != lastLicenceRuleName && ruleExpressionLinkedList.size()>0) {
				root = ruleExpressionLinkedList.getFirst();
			}
		}
		// Only a non-null root is validated and stored, and only then is the list cleared; a later
		// rule with exactly the same name replaces the stored tree.
		if (null != lastLicenceRuleName && null!=root) {
			checkRuleTree(root);
			myRuleNameToRuleExpressionMap.put(lastLicenceRuleName, root);
			ruleExpressionLinkedList.clear();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Checks the last element in the list and, if it is an And/Or rule with
	 * only its left hand side set, replaces it with that left hand side
	 * LicenceRule.
	 * 
	 * @param ruleExpressionLinkedList
	 */
	private void checkLastRuleExpressionInList(LinkedList<RuleExpression> ruleExpressionLinkedList) {
		// Any last entry that is not an AndRule is handled as an OrRule here.
		RuleExpression lastRuleExpressionInList = ruleExpressionLinkedList.getLast();
		if (lastRuleExpressionInList instanceof AndRule) {
			if (null == ((AndRule) lastRuleExpressionInList).getRHSRule()
					&& null != ((AndRule) lastRuleExpressionInList).getLHSRule()) {
				// The dangling left side is cast to LicenceRule, so this step expects that side to
				// be a leaf.
				LicenceRule licenceRule = (LicenceRule) ((AndRule) lastRuleExpressionInList).getLHSRule();
				ruleExpressionLinkedList.removeLast();
				ruleExpressionLinkedList.addLast(licenceRule);
			}
		} else {
			if (null == ((OrRule) lastRuleExpressionInList).getRHSRule()
					&& null != ((OrRule) lastRuleExpressionInList).getLHSRule()) {
				LicenceRule licenceRule = (LicenceRule) ((OrRule) lastRuleExpressionInList).getLHSRule();
				ruleExpressionLinkedList.removeLast();
				ruleExpressionLinkedList.addLast(licenceRule);
			}
		}
	}

	/**
	 * Assigns operation type to an instance which will be used for the creation
	 * of the tree.
	 * 
	 * @param elementValue
	 * @param ruleExpression
	 * @param ruleExpressionLinkedList
	 * @return OperationType
	 * @throws EMException
	 */
	public LicensingConstants.OperationType assignOperationType(String elementValue, RuleExpression ruleExpression,
			LinkedList<RuleExpression> ruleExpressionLinkedList) throws EMException {
		EMLogger.logMethodEntry();
		LicensingConstants.OperationType operationType = null;
		// Matching is exact and case-sensitive against the AND and OR texts; a null value throws
		// NullPointerException, and any other text throws an EMException.
		if (elementValue.equals(LicensingConstants.XMLText.AND.getXMLText())) {
			operationType = LicensingConstants.OperationType.AND;
			ruleExpression = myBuilder.getAndRuleInstance();
			// The new node goes to the front of the list, where the first operand after the
			// operation finds it with getFirst. The assignment to ruleExpression is local and is
			// not seen by the caller.
			ruleExpressionLinkedList.addFirst(ruleExpression);
		} else if (elementValue.equals(LicensingConstants.XMLText.OR.getXMLText())) {
			operationType = LicensingConstants.OperationType.OR;
			ruleExpression = myBuilder.getOrRuleInstance();
			ruleExpressionLinkedList.addFirst(ruleExpression);
		} else {
			throw new EMException("Unsupported Operation type.");
		}
		EMLogger.logMethodExit();
		return operationType;
	}

	/**
	 * Stores the encountered Rule Element in ruleExpressionLinkedList and also
	 * assigns it to the appropriate field of the Rule Expression depending on
	 * its position within the Feature ruleSet.
	 * 
	 * @param numOfRulesCreated
	 * @param ruleExpression
	 * @param operationType
	 * @param ruleExpressionLinkedList
	 * @param operationStarted
	 * @param elementValue
	 */
	public void ruleElementEncounteredInFeatureSet(int numOfRulesCreated, RuleExpression ruleExpression,
			LicensingConstants.OperationType operationType, LinkedList<RuleExpression> ruleExpressionLinkedList,
			Boolean operationStarted, String elementValue) {
		EMLogger.logMethodEntry();
		// Pairs operands like licenceEncounteredInLicenceRuleSet, but each operand is a stored
		// rule tree looked up by name rather than a new leaf. An unknown name yields null, which
		// checkRuleTree later rejects when it sits under an AND or OR node.
		if (numOfRulesCreated % 2 == 0) {
			ruleExpression = myRuleNameToRuleExpressionMap.get(elementValue);
			RuleExpression topRuleExpression = ruleExpressionLinkedList.getLast();
			// Even positions fill the right side of the last node in the list; the cast follows
			// operationType alone, so it has to match that node's type.
			if (LicensingConstants.OperationType.AND == operationType) {
				((AndRule) topRuleExpression).setRHSRule(ruleExpression);
			} else {
				((OrRule) topRuleExpression).setRHSRule(ruleExpression);
			}
		} else {
			ruleExpression = myRuleNameToRuleExpressionMap.get(elementValue);
			RuleExpression topRuleExpression = null;
			// The position equal to SIZE_VALUE_1 reuses the node pushed by the OPERATION element
			// or, with no operation, pushes the looked-up rule itself as the future root.
			if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == numOfRulesCreated) {
				if (operationStarted) {
					topRuleExpression = ruleExpressionLinkedList.getFirst();
				} else {
					topRuleExpression = ruleExpression;
					ruleExpressionLinkedList.addFirst(topRuleExpression);
				}
			} else {
				// Other odd positions append a new node of the current operator, which takes this
				// rule as its left side.
				if (LicensingConstants.OperationType.AND == operationType) {
					topRuleExpression = myBuilder.getAndRuleInstance();
				} else {
					topRuleExpression = myBuilder.getOrRuleInstance();
				}
				ruleExpressionLinkedList.addLast(topRuleExpression);
			}
			// Without an operation no side is set, since the target is then the rule itself.
			if (LicensingConstants.OperationType.AND == operationType && operationStarted) {
				((AndRule) topRuleExpression).setLHSRule(ruleExpression);
			} else if (LicensingConstants.OperationType.OR == operationType && operationStarted) {
				((OrRule) topRuleExpression).setLHSRule(ruleExpression);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Stores the encountered Licence Element in ruleExpressionLinkedList and
	 * also assigns it to the appropriate field of the Rule Expression depending
	 * on the recent Operation parsed and the Rule Type i.e. And/Or Rule.
	 * 
	 * @param numOfLicenseCreated
	 * @param operationType
	 * @param ruleExpressionLinkedList
	 * @param operationStarted
	 * @param elementValue
	 * @throws EMException
	 */
	public void licenceEncounteredInLicenceRuleSet(int numOfLicenseCreated, LicensingConstants.OperationType operationType,
			LinkedList<RuleExpression> ruleExpressionLinkedList, Boolean operationStarted, String elementValue)
			throws EMException {
		EMLogger.logMethodEntry();
		// Positions alternate: an odd count creates or reuses a node and sets the leaf as its left
		// side, and an even count sets the leaf as the right side of the last node. For example, a
		// later odd licence such as the third under AND appends a new AndRule holding it on the
		// left, and the fourth completes that node's right side.
		if (numOfLicenseCreated % 2 == 0) {
			// The caller has already checked that the value is numeric and above the default code,
			// so parseInt succeeds here.
			LicenceCode licenceCode = myBuilder.getLicenceCodeInstance(Integer.parseInt(elementValue));
			LicenceRule licenceRule = (LicenceRule) myBuilder.getLicenceRuleInstance(licenceCode);
			RuleExpression topRuleExpression = ruleExpressionLinkedList.getLast();
			if (LicensingConstants.OperationType.AND == operationType) {
				((AndRule) topRuleExpression).setRHSRule(licenceRule);
			} else {
				((OrRule) topRuleExpression).setRHSRule(licenceRule);
			}
		} else {
			LicenceCode licenceCode = myBuilder.getLicenceCodeInstance(Integer.parseInt(elementValue));
			LicenceRule licenceRule = (LicenceRule) myBuilder.getLicenceRuleInstance(licenceCode);
			RuleExpression topRuleExpression = null;
			// The position equal to SIZE_VALUE_1 either takes the operation node at the front of
			// the list or, with no operation, becomes the rule's lone leaf pushed to the front.
			if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == numOfLicenseCreated) {
				if (operationStarted) {
					topRuleExpression = ruleExpressionLinkedList.getFirst();
				} else {
					topRuleExpression = licenceRule;
					ruleExpressionLinkedList.addFirst(topRuleExpression);
				}
			} else {
				if (LicensingConstants.OperationType.AND == operationType) {
					topRuleExpression = myBuilder.getAndRuleInstance();
				} else {
					topRuleExpression = myBuilder.getOrRuleInstance();
				}
				ruleExpressionLinkedList.addLast(topRuleExpression);
			}
			// Without an operation the leaf stands alone, so no side is set.
			if (operationStarted) {
				if (LicensingConstants.OperationType.AND == operationType) {
					((AndRule) topRuleExpression).setLHSRule(licenceRule);
				} else {
					((OrRule) topRuleExpression).setLHSRule(licenceRule);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Checks whether the passed Rule Expression root have left hand side and
	 * right hand side elements not null. This expression is recursively called
	 * for all intermediate nodes of rule expression root tree.
	 * 
	 * @param root
	 * @throws EMException
	 */
	private void checkRuleTree(RuleExpression root) throws EMException {
		EMLogger.logMethodEntry();
		// Recurses through every AND and OR node and requires both sides; leaves and a null root
		// return without error. The first incomplete node aborts with LHS_OR_RHS_RULE_FOUND_NULL.
		if (root instanceof AndRule) {
			if (null == ((AndRule) root).getLHSRule() || null == ((AndRule) root).getRHSRule())
				throw new EMException(EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL, "LHS and/or RHS of AND Rule is null");
			else {
				checkRuleTree(((AndRule) root).getLHSRule());
				checkRuleTree(((AndRule) root).getRHSRule());
			}
		} else if (root instanceof OrRule) {
			if (null == ((OrRule) root).getLHSRule() || null == ((OrRule) root).getRHSRule())
				throw new EMException(EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL, "LHS and/or RHS of OR Rule is null");
			else {
				checkRuleTree(((OrRule) root).getLHSRule());
				checkRuleTree(((OrRule) root).getRHSRule());
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a copy of the Licence Code to Licence Name map
	 * 
	 * @param licenceCodeToLicenceNameMap
	 * @return HashMap<LicenceCode, String>
	 */
	private HashMap<LicenceCode, String> copyLicenceCodeToLicenceNameMap(
			HashMap<LicenceCode, String> licenceCodeToLicenceNameMap) {
		EMLogger.logMethodEntry();
		// The copy gets new LicenceCode keys built from each key's int value and shares the name
		// strings; changes to the copy do not touch this parser's map.
		HashMap<LicenceCode, String> licenceCodeToLicenceNameCopyMap = new HashMap<LicenceCode, String>();
		Iterator mapIterator;
		mapIterator = licenceCodeToLicenceNameMap.keySet().iterator();
		while (mapIterator.hasNext()) {
			LicenceCode keyLicenceCode = (LicenceCode) mapIterator.next();
			String valueLicenceName = licenceCodeToLicenceNameMap.get(keyLicenceCode);
			licenceCodeToLicenceNameCopyMap.put(new LicenceCode(keyLicenceCode.getLicenceCode()), valueLicenceName);
		}
		EMLogger.logMethodExit();
		return licenceCodeToLicenceNameCopyMap;
	}

	/**
	 * This is the method which will take Feature Name as input and find their
	 * corresponding Licence Codes
	 * 
	 * @param featureName
	 * @return ArrayList<LicenceCode>
	 * @throws EMException
	 */
	public ArrayList<LicenceCode> fetchLicenceCodesForFeatureName(FeatureName featureName) throws EMException {
		EMLogger.logMethodEntry();
		// A null name is rejected with NULL_PARAM_ERROR_CODE, and an unknown name also throws, so
		// this method never returns null.
		if (null == featureName) {
			EMLogger.logError("Null received for Feature Name");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null received for Feature Name");
		}
		EMLogger.logInfo("Feature Name Queried: " + featureName.getFeatureName());
		Feature feature = null;
		feature = myFeatureNameToFeatureObjectMap.get(featureName);
		if (null == feature) {
			EMLogger.logError("Feature not found corresponding to given Feature Name");
			throw new EMException("Feature not found corresponding to given Feature Name ");
		}
		RuleExpression ruleExpression = feature.getRuleExpression();

		ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
		// The list gains one code per leaf, under AND and OR alike, in left-to-right order with
		// repeats kept. For (A OR B) AND C the result is [A, B, C].
		findLicenceCodesForRuleExpression(ruleExpression, licenceCodeList);
		EMLogger.logMethodExit();
		return licenceCodeList;
	}

	/**
	 * This is the method which will be called recursively to find the Licence
	 * Codes for the given Rule Expression root element of the feature.
	 * 
	 * @param ruleExpression
	 * @param licenceCodeList
	 * @throws EMException
	 */
	private void findLicenceCodesForRuleExpression(RuleExpression ruleExpression, ArrayList<LicenceCode> licenceCodeList)
			throws EMException {
		EMLogger.logMethodEntry();
		// Both operators are walked the same way, so the operator does not change which codes are
		// returned.
		if (ruleExpression instanceof AndRule) {
			findLicenceCodesForRuleExpression(((AndRule) ruleExpression).getLHSRule(), licenceCodeList);
			findLicenceCodesForRuleExpression(((AndRule) ruleExpression).getRHSRule(), licenceCodeList);
		} else if (ruleExpression instanceof OrRule) {
			findLicenceCodesForRuleExpression(((OrRule) ruleExpression).getLHSRule(), licenceCodeList);
			findLicenceCodesForRuleExpression(((OrRule) ruleExpression).getRHSRule(), licenceCodeList);
		} else {
			// Anything that is neither an AndRule nor an OrRule is cast to LicenceRule and
			// contributes its code.
			ArrayList<LicenceCode> tempList = new ArrayList<LicenceCode>();
			tempList.add(((LicenceRule) ruleExpression).getLicenceCode());
			licenceCodeList.addAll(tempList);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Factory for every object the parser creates; overriding a method changes what the parser
	 * receives without touching the parsing code.
	 */
	protected class LicenceRuleFileParserBuilder{
		public LicenceRuleFileParserBuilder(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public RuleExpression getAndRuleInstance(){
			EMLogger.logMethodEntry();			
			RuleExpression andRule = new AndRule();
			EMLogger.logMethodExit();
			return andRule;
		}
		
		public RuleExpression getOrRuleInstance(){
			EMLogger.logMethodEntry();
			RuleExpression orRule = new OrRule();
			EMLogger.logMethodExit();
			return orRule;
		}
		
		/**
		 * The returned RuleExpression is a LicenceRule, and both licence-handling methods cast it
		 * back to that type.
		 */
		public RuleExpression getLicenceRuleInstance( LicenceCode code ) throws EMException{
			EMLogger.logMethodEntry();
			RuleExpression licenceRule = new LicenceRule( code );
			EMLogger.logMethodExit();
			return licenceRule;
		}
		
		public XMLFramework getXMLFrameworkInstance() {
			EMLogger.logMethodEntry();
			XMLFramework theXmlObj = new XMLFramework();
			EMLogger.logMethodExit();
			return theXmlObj;
		}

		/**
		 * Delegates to ConfigUtil; anything it throws is caught by init, which then stops.
		 */
		public String getConfigValue(ConfigUtilType type) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(type);
		}

		public LicenceCode getLicenceCodeInstance(int licenceCode) {
			EMLogger.logMethodEntry();
			LicenceCode licenceCodeRef = new LicenceCode(licenceCode);
			EMLogger.logMethodExit();
			return licenceCodeRef;
		}

		public FeatureName getFeatureNameInstance(String featureName) {
			EMLogger.logMethodEntry();
			FeatureName featureNameRef = new FeatureName(featureName);
			EMLogger.logMethodExit();
			return featureNameRef;
		}

		public Feature getFeatureInstance(FeatureName featureName, RuleExpression ruleExpression) {
			EMLogger.logMethodEntry();
			Feature featureRef = new Feature(featureName, ruleExpression);
			EMLogger.logMethodExit();
			return featureRef;
		}

		/**
		 * Delegates to EMResourceBundle; processLicenceSet passes the bundle type found in
		 * myResourceBundleMap for the licence name.
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		    return EMResourceBundle.getMessage(key);
		}
	}

}
