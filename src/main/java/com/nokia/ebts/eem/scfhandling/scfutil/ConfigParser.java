package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.scfhandling.metadata.BtsMIVCheck;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.CollectionCheck;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForFetch;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForImport;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MaxCharCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MaxInstances;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistence;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistenceParam;
import com.nokia.ebts.eem.scfhandling.metadata.NonEmptyCheck;
import com.nokia.ebts.eem.scfhandling.metadata.NotNullCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Operation;
import com.nokia.ebts.eem.scfhandling.metadata.PIUPortIDCheck;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamReqRule;
import com.nokia.ebts.eem.scfhandling.metadata.RangeCheck;
import com.nokia.ebts.eem.scfhandling.metadata.RangeWithDefaultValueCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleCheckEnum;
import com.nokia.ebts.eem.scfhandling.metadata.SpinnerDataCheck;
import com.nokia.ebts.eem.scfhandling.metadata.UniqueCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to parse the xml files which contain the Management Object
 * list, the corresponding SCF data and the validation rules.
 * <p>
 * The CM data configuration holds each Management Object, its validation rules
 * and the file types it may be associated with.
 * <ul>
 * <li>The validation configuration contains all the validation rules.
 * <li>One configuration file per Management Object contains its parameters.
 * <li>The interdependency configuration contains all the Interdependent
 * validation rules.
 * </ul>
 */
public class ConfigParser {

	/**
	 * Parse state is kept in fields and overwritten during each run, so a single instance should
	 * not run populateSCFMetaData from two threads at once.
	 */
	private MetaData scfMetaData = null;

	private CMDataProperties cmDataProps = null;

	private MOProperties moProperties = null;

	private ParamProperties paramProperties = null;

	private InterRuleForFetch interRuleForFetch = null;

	private InterRuleForImport interRuleForImport = null;
	private String configFilePath = null;
	/**
	 * Class names for class-loaded rules are formed from this prefix followed directly by the rule
	 * id.
	 */
	private final String ruleClass = ConfigParserEnum.PACKAGEPATH.getStringType();

	ConfigParserBuilder myBuilder = null;

	/**
	 * This is the default constructor of this class.
	 */
	public ConfigParser() {
		// The builder is a non-static inner class, so this instance is bound to the parser that
		// creates it.
		this.myBuilder = new ConfigParserBuilder();
	}

	/**
	 * This is the constructor of this class.
	 * 
	 * @param builder
	 *            {@link ConfigParserBuilder}
	 */
	public ConfigParser(ConfigParserBuilder builder) {
		// A caller-supplied builder replaces the default path resolution.
		this.myBuilder = builder;
	}

	/**
	 * Parses the SCF configuration files of the given launch mode and builds the
	 * metadata.
	 * 
	 * @param launchMode
	 *            {@link LaunchingModeBTSType}
	 * @return scfMetaData {@link MetaData}
	 */
	public MetaData populateSCFMetaData(LaunchingModeBTSType launchMode) {
		try {
			this.configFilePath = myBuilder.getConfigPath(launchMode);
		} catch (EMException e) {
			EMLogger.logFatal("SCF Metadata config file path not found", e);
			// The process terminates with status 1 here, so no caller receives a return value when
			// the config path can't be resolved.
			System.exit(1);
		}
		String cmDataFile = this.configFilePath + ConfigParserEnum.CMDATAPATH.getStringType();
		EMLogger.logError("CMData file:-" + cmDataFile);		
		String interdepFile = this.configFilePath + ConfigParserEnum.INTERDEPRULE.getStringType();
		EMLogger.logError("InterDep file:-" + interdepFile);		
		String moName = null;
		String validationFile = null;
		Document cmDataDoc = loadXMlFile(cmDataFile, launchMode);
		Document interdepDoc = loadXMlFile(interdepFile, launchMode);
		// Both documents are required; without either of them no CM data is parsed.
		if (cmDataDoc == null || interdepDoc == null) {
			EMLogger.logError("CMData.xml and InterdepRuleConf.xml can't be load");
			// This returns whatever the field already holds: null on the first call, or the
			// metadata from an earlier call on this instance.
			return this.scfMetaData;			
		}

		NodeList cmDataNodeList = cmDataDoc.getElementsByTagName(ConfigParserEnum.CMDATA.getStringType());
		int cmDataNodeSize = cmDataNodeList.getLength();

		for (int i = 0; i < cmDataNodeSize; i++) {
			Element cmDataElement = (Element) cmDataNodeList.item(i);
			cmDataProps = new CMDataProperties();
			ArrayList<CmDataType> cmDataTypeList = new ArrayList<CmDataType>();
			// Each token of the type attribute is mapped separately, so one CM data element can
			// stand for several types.
			String[] str = cmDataElement.getAttribute(ConfigParserEnum.TYPE.getStringType()).split(
					ConfigParserEnum.OR.getStringType());
			for (String element : str) {
				cmDataTypeList.add(CmDataType.getCmDataTypeTSC(element));
			}
			cmDataProps.setCmDataTypeList(cmDataTypeList);

			ArrayList<CmDataScopeType> cmDataScopeList = new ArrayList<CmDataScopeType>();
			// Scopes are split and mapped token by token, in the same way as the types.
			str = cmDataElement.getAttribute(ConfigParserEnum.CMDataSCOPE.getStringType()).split(
					ConfigParserEnum.OR.getStringType());
			for (String element : str) {
				cmDataScopeList.add(CmDataScopeType.getCmDataScopeTypeTSC(element));
			}

			cmDataProps.setCmDataScopeList(cmDataScopeList);

			String cmDataId = cmDataElement.getAttribute(ConfigParserEnum.CMDataID.getStringType());
			cmDataProps.setCmDataId(CmDataIdType.getCmDataIdTypeTSC(cmDataId));

			// A missing or non-numeric max-instances attribute throws NumberFormatException, which
			// this method does not catch.
			cmDataProps.setMaxInstances(Integer.parseInt(cmDataElement
					.getAttribute(ConfigParserEnum.CMDATA_MAX_INST.getStringType())));

			// Storing Inter Deps rule into CMDataProperties
			NodeList interDepNodeList = interdepDoc.getElementsByTagName(ConfigParserEnum.VALIDATION
					.getStringType());
			// The interdependency rules are read again from the same document for every CMDATA
			// element.
			setInterdepRules(cmDataProps, interDepNodeList);

			// Loading the validation configuration
			validationFile = this.configFilePath + ConfigParserEnum.VALIDATIONPATH.getStringType();
			// The validation file is reloaded for every CMDATA element. It must be readable,
			// because a null document fails on the next call.
			Document validationDoc = loadXMlFile(validationFile, launchMode);

			NodeList validationNodeList = validationDoc.getElementsByTagName(ConfigParserEnum.VALIDATION
					.getStringType());

			// FOR MANAGEDOBJECT
			NodeList moNodeList = cmDataDoc.getElementsByTagName(ConfigParserEnum.MANAGED_OBJECT.getStringType());

			// FOR MANAGEDOBJECT VALIDATON ID
			NodeList validationIdNodeList = cmDataDoc.getElementsByTagName(ConfigParserEnum.VALIDATION
					.getStringType());

			int moNodeSize = moNodeList.getLength();

			for (int j = 0; j < moNodeSize; j++) {
				Element moElement = (Element) moNodeList.item(j);
				moProperties = new MOProperties();
				moName = moElement.getAttribute(ConfigParserEnum.NAME.getStringType());
				moProperties.setMoName(MoAttributeTagClassValueType.getTsc(moName));

				// Getting Validation ID for each MO.
				Element validationIdEle = (Element) validationIdNodeList.item(j);
				HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = null;
				try {
					ruleMap = getRuleMap(validationIdEle, validationNodeList);
				} catch (EMException e) {
					EMLogger.logError("Rule map error", e);
				}


				moProperties.setRulesMap(ruleMap);

				// FOR MANAGEDOBJECT Params
				Element paramElement = null;
				// Each managed object has its own file in the config folder, named after its NAME
				// attribute plus XMLEXT.
				String mopath = this.configFilePath + moName + ConfigParserEnum.XMLEXT.getStringType();
				String paramName = null;

				// This will load every MO Name
				Document moDoc = loadXMlFile(mopath, launchMode);

				NodeList paramList = moDoc.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());

				// Getting Validation ID for the params.
				NodeList paramValidNodeList = moDoc
						.getElementsByTagName(ConfigParserEnum.VALIDATION.getStringType());

				int paramNodeSize = paramList.getLength();
				for (int prmCtr = 0; prmCtr < paramNodeSize; prmCtr++) {

					paramElement = (Element) paramList.item(prmCtr);
					paramProperties = new ParamProperties();
					paramName = paramElement.getAttribute(ConfigParserEnum.NAME.getStringType());
					paramProperties.setParamName(paramName);

					paramProperties.setParamType(paramElement.getAttribute(ConfigParserEnum.TYPE.getStringType()));

					// Boolean.parseBoolean yields true only for "true" in any case; a missing
					// attribute yields false.
					paramProperties.setRMC(Boolean.parseBoolean(paramElement
							.getAttribute(ConfigParserEnum.ISRMC.getStringType())));

					// Getting Validation ID for the Param.
					Element paramValidIdEle = (Element) paramValidNodeList.item(prmCtr);
					try {
						// If getRuleMap throws, ruleMap keeps its earlier value, which is the MO's
						// map or the previous param's map. That earlier map is then what
						// setRulesMap receives below.
						ruleMap = getRuleMap(paramValidIdEle, validationNodeList);
					} catch (EMException e) {
						EMLogger.logError("Rule map error", e);
					}

					paramProperties.setRulesMap(ruleMap);

					moProperties.setParamProps(paramName, paramProperties);

				}

				cmDataProps.setMOProps(moName, moProperties);

			} // end of manage object loop.

			// A new MetaData is made on each pass over the CMDATA elements, so the returned object
			// carries only the properties of the last CMDATA element in the file.
			this.scfMetaData = new MetaData();
			this.scfMetaData.setCMDataProperties(cmDataProps);

		} // end of cmData list.

		return this.scfMetaData;
	}

	/**
	 * Get the Rule Map (validation rules) of respective element.
	 * 
	 * @param validationIdEle
	 *            {@link Element}
	 * @param validationNodeList
	 *            {@link NodeList}
	 * @return HashMap<ConfigParserEnum:ArrayList[Save-true,false]:
	 *         ArrayList[load-true,false]> {@link ConfigParserEnum}
	 * <h3>Purpose</h3><br>
	 * Get the Rule Map of respective Element.<br>
	 * Each element have multiple rules can be defined for load and save 
	 * for different result.<br>
	 * 
	 * @exception EMException
	 * 
	 */
	private HashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(Element validationIdEle, NodeList validationNodeList)
			throws EMException {
		HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = null;
		String validationId = validationIdEle.getAttribute(ConfigParserEnum.ID.getStringType());
		int validNodeSize = validationNodeList.getLength();
		// The first validation element whose ID matches wins. If none matches, null is returned
		// and stored as the rules map.
		for (int i = 0; i < validNodeSize; i++) {
			Element validationResEle = (Element) validationNodeList.item(i);
			if (validationResEle.getAttribute(ConfigParserEnum.ID.getStringType()).equals(validationId)) {
				ruleMap = getSpecificRuleMap(validationIdEle, validationResEle);
				break;
			}
		}

		return ruleMap;
	}
	
	/**
	 * Add rules to the specific nodes
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * <h3>Purpose</h3><br>
	 * Rule Existence and its parameters attributes are being set here.<br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads Existence rules.
	 * <li> Adds Existence rule to load and save true rules.
	 * <li> Iterating the nodeList to find the existance rule.
	 * <li> Gets the parameter from each node.
	 * <li> Adds the rules to the respective nodes.
	 * </ul>
	 * 
	 * @exception EMException
	 * 
	 */
	private void existenceRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule existence = new Existence();
		// The tokens are not trimmed. A space after a comma makes that token equal to neither LOAD
		// nor SAVE, so it is skipped. An instance named for both load and save goes into both
		// lists as the same object.
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		// Every validation rule with this id is applied to the same instance. Duplicate
		// definitions add more cardinalities, and the instance is added to the lists once per
		// match.
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.EXISTANCE.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					// Cardinalities are keyed by file type, so each param sets the rule for one
					// file type.
					Element existEle = (Element) ruleNodeList.item(rl);
					String fileType = existEle.getAttribute(ConfigParserEnum.NAME.getStringType());
					String cardinality = existEle.getAttribute(ConfigParserEnum.VALUE.getStringType());					
					((Existence) existence).setCardinality(FileType.getTsc(fileType),
							RuleCheckEnum.getRuleCheckEnum(cardinality));
				}

				// Only exact LOAD and SAVE tokens place the rule in a list. Any other token is
				// ignored.
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(existence);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(existence);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(existence, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * Add all the PIUPortIDCheck rules to thier respective nodes.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * 
	 * <h3>Purpose</h3><br>
	 * Add all the PIUPortIDCheck rules to their respected nodes.<br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads PIUPortIDCheck rule and set the parameters.
	 * <li> Iterating the nodeList to find the PIUPortIDCheck rule.
	 * <li> Adds the rule to the load node.
	 * <li> Adds the rule to the save node.
	 * </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void piuPortIDRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		PIUPortIDCheck piuPortIDRule = new PIUPortIDCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			// The lookup uses the exact PIU_PORTID_CHECK id, even though dispatch routes any id
			// containing it here.
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.PIU_PORTID_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element existEle = (Element) ruleNodeList.item(rl);
					String piuType = existEle.getAttribute(ConfigParserEnum.NAME.getStringType());
					// Each param maps a PIU type to its allowed port ids, which are split on OR.
					String[] portIDArr = existEle.getAttribute(ConfigParserEnum.VALUE.getStringType()).split(
							ConfigParserEnum.OR.getStringType());
					piuPortIDRule.addItem(piuType, portIDArr);
				}

				for (int acCtr = 0; acCtr < actionOn.length; acCtr++) {
					if (actionOn[acCtr].equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(piuPortIDRule);
					} else if (actionOn[acCtr].equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(piuPortIDRule);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(piuPortIDRule, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * Add MultiChoiceExistenceRule rules to the respective nodes.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * <h3>Purpose</h3><br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads MultiChoiceExistenceRule rule and its Params.
	 * <li> Iterating the nodeList to find the MultiChoiceExistenceRule rule.
	 * <li> Adds the rule to the load node.
	 * <li> Adds the rule to the save node.
	 * <li> Gets the Parameters of the MultiChoiceExistenceRule.
	 * </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void multiChoiceExistenceRuleCreator(ArrayList<Rule> loadTrueRuleList,
			ArrayList<Rule> saveTrueRuleList, Element ruleEle, Element validationResEle) throws EMException {
		EMLogger.logMethodEntry();
		Rule multichoiceExistence = new MultiChoiceExistence();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			// The lookup uses the exact MULTI_CHOICE_EXISTENCE id, even though some dispatch
			// chains route any id containing it here.
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.MULTI_CHOICE_EXISTENCE.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element existEle = (Element) ruleNodeList.item(rl);
					String fileType = existEle.getAttribute(ConfigParserEnum.NAME.getStringType());
					String cardinality = existEle.getAttribute(ConfigParserEnum.VALUE.getStringType());
					String parentListName = existEle.getAttribute(ConfigParserEnum.parentListName
							.getStringType());
					// Each param adds one choice (file type, cardinality and parent list name) in
					// document order.
					MultiChoiceExistenceParam param =
							new MultiChoiceExistenceParam(FileType.getTsc(fileType),
									RuleCheckEnum.getRuleCheckEnum(cardinality), parentListName);
					((MultiChoiceExistence) multichoiceExistence).getParamList().add(param);
				}

				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(multichoiceExistence);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(multichoiceExistence);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(multichoiceExistence, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Add operation rules to the respective nodes.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * 
	 * <h3>Purpose</h3><br>
	 * Add operation rules to the respected Element.<br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads operation rule and its Params.
	 * <li> Iterating the nodeList to find the operation rule.
	 * <li> Adds the rule to the load node.
	 * <li> Adds the rule to the save node.
	 * <li> Gets the Parameters of the operation rule.
	 * </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void operationRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule operation = new Operation();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.OPERATION.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				// Only the first param is read. Its value may list several operations separated by
				// OR, and each one goes to setOprList.
				Element oprEle = (Element) ruleNodeList.item(0);
				String[] oprStr = oprEle.getAttribute(ConfigParserEnum.VALUE.getStringType()).split(
						ConfigParserEnum.OR.getStringType());
				for (String element : oprStr) {
					((Operation) operation).setOprList(MoAttributeTagOperationValueType.getTsc(element));
				}

				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(operation);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(operation);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(operation, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * 
	 * Add rules to the respective LoadTrueRuleList, SaveTrueRuleList,RuleEle,
	 * validationResEle.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * 
	 * <h3>Purpose</h3><br>
	 * Add maxInstance rules to the respected Element.<br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Iterating the nodeList to find the maxInstance rule.
	 * <li> Adds the rule to the load node.
	 * <li> Adds the rule to the save node.
	 * <li> Gets the Parameters of the maxInstance rule.
	 * </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void maxInstancesRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule maxInstances = new MaxInstances();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.MAX_INSTANCE.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				for (int j = 0; j < ruleNodeList.getLength(); j++) {
					Element existEle = (Element) ruleNodeList.item(j);
					// Each param maps a release name to a limit through its MIV. For example,
					// params (R1, 4) and (R2, 8) give an entry of 4 for the MIV of R1 and 8 for
					// the MIV of R2. A value that is missing or not an integer throws
					// NumberFormatException.
					int maxInst = Integer.parseInt(existEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));					
					String releaseName = existEle.getAttribute(ConfigParserEnum.ReleaseName.getStringType());
					MIV miv = ReleaseMIVMappingEnum.getMivValue(releaseName); 					
					((MaxInstances) maxInstances).getMaxInstanceList().put(miv, maxInst);
				}
				
				// The first param also sets the single default limit, so in the example above it
				// is 4. At least one param is required, because item(0) is null when there are
				// none.
				Element existEle = (Element) ruleNodeList.item(0);
				String maxInst = existEle.getAttribute(ConfigParserEnum.VALUE.getStringType());
				((MaxInstances) maxInstances).setMaxInstance(Integer.parseInt(maxInst));
				
				for (int acCtr = 0; acCtr < actionOn.length; acCtr++) {
					if (actionOn[acCtr].equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(maxInstances);
					} else if (actionOn[acCtr].equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(maxInstances);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(maxInstances, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * Add All Complex rules to the respected node.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * 
	 * <h3>Purpose</h3><br>
	 * Add all complex rules to the respected Element.<br>
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads complex rule and its Params.
	 * <li> Iterating the nodeList to find the complex rule.
	 * <li> Adds the rule to the load node.
	 * <li> Adds the rule to the save node.
	 * <li> Gets the Parameters (MOName,MOParam,Mo Value) of complex rule.
	 * </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void complexRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule depRule = new DepRule();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		// Getting rule configuration from the validation configuration
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			// Fetching the rule details based on the ID
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()))) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element depEle = (Element) ruleNodeList.item(rl);
					// Same as in the other creators: getAttribute never returns null here, so a
					// param whose name is none of the three constants changes nothing.
					if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MANAGED_OBJECT_NAME.getStringType())) {
						((DepRule) depRule).setMOName(depEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.PARAM_NAME.getStringType())) {
						((DepRule) depRule).setParamName(depEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.PARAM_VALUE.getStringType())) {
						((DepRule) depRule).setParamVal(depEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					}
				}

				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(depRule);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(depRule);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(depRule, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}

	}

	/**
	 * Add parameter rules to the Respected Element.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * <h3>Purpose</h3><br>
	 *         Add parameter rules to the respected Element.<br>
	 *         <ul>
	 *         The following are the major steps done in this module.
	 *         <li> Loads paramReqRule rule and its Params.
	 *         <li> Iterating the nodeList to find the paramReqRule rule.
	 *         </ul>
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void pramReqRuleRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule paramReqRule = new ParamReqRule();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		// Getting rule configuration from the validation configuration
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			// Fetching the rule details based on the ID
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()))) {

				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element depEle = (Element) ruleNodeList.item(rl);
					if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MANAGED_OBJECT_NAME.getStringType())) {
						((ParamReqRule) paramReqRule).setMOName(depEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.PARAM_NAME.getStringType())) {
						((ParamReqRule) paramReqRule).setParamName(depEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (depEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& depEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.PARAM_VALUE.getStringType())) {
						((ParamReqRule) paramReqRule).setParamVal(depEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					}
				}

				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(paramReqRule);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(paramReqRule);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(paramReqRule, ruleEle.getChildNodes(), validationResEle);
				}

			}
		}
	}

	/**
	 * This method is to set RangeCheck Rule
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * 
	 */
	private void rangeCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule rangeCheck = new RangeCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.RANGE_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element rangeEle = (Element) ruleNodeList.item(rl);
					String parentListName = rangeEle
							.getAttribute(ConfigParserEnum.parentListName.getStringType());
					// Element.getAttribute returns an empty string, not null, for a missing
					// attribute, so these null tests always pass. A param with no name matches
					// none of the branches and is ignored.
					if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MIN_VALUE.getStringType())) {
						// For FC and GF the limits are kept as text, exactly as written in the
						// file.
						if (BTSName.isFC() || BTSName.isGF()) {
							((RangeCheck) rangeCheck).setMinRange(rangeEle
									.getAttribute(ConfigParserEnum.VALUE.getStringType()));
						} else {
							// In other modes each limit is parsed as a float and appended together
							// with its parentListName, so there can be one limit per parent list.
							// A non-numeric value throws NumberFormatException.
							float minValue =
									Float.parseFloat(rangeEle.getAttribute(ConfigParserEnum.VALUE
											.getStringType()));
							((RangeCheck) rangeCheck).getMinParamList().add(
									new RangeCheckParam(minValue, parentListName));
						}
					} else if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MAX_VALUE.getStringType())) {
						if (BTSName.isFC() || BTSName.isGF()) {
							((RangeCheck) rangeCheck).setMaxRange(rangeEle
									.getAttribute(ConfigParserEnum.VALUE.getStringType()));
						} else {
							float maxValue =
									Float.parseFloat(rangeEle.getAttribute(ConfigParserEnum.VALUE
											.getStringType()));
							((RangeCheck) rangeCheck).getMaxParamList().add(
									new RangeCheckParam(maxValue, parentListName));
						}
					}
				}
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(rangeCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(rangeCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(rangeCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to set MIVCheck Rule
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * 
	 */
	private void btsMIVCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule mivCheck = new BtsMIVCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.MIV_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element rangeEle = (Element) ruleNodeList.item(rl);
					if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MIV.getStringType())) {
						String miv = rangeEle.getAttribute(ConfigParserEnum.VALUE.getStringType());
						// Empty values are skipped, so a MIV param without a value leaves the rule
						// unchanged.
						if (null != miv && !"".equals(miv)) {
							((BtsMIVCheck) mivCheck).setMIV(miv);
						}
					}

				}
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(mivCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(mivCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(mivCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to set CollectionCheck Rule
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * 
	 */
	private void collectionCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		EMLogger.logMethodEntry();
		CollectionCheck collectionCheck = new CollectionCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.COLLECTION_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element collectionEle = (Element) ruleNodeList.item(rl);
					if (collectionEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& collectionEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.PARAM_VALUE.getStringType())) {
						// The value is split on OR into the allowed values, which are kept
						// together with the param's parentListName. Params with any other name are
						// ignored.
						String[] collection =
								collectionEle.getAttribute(ConfigParserEnum.VALUE.getStringType()).split(
										ConfigParserEnum.OR.getStringType());
						String parentListName = collectionEle
								.getAttribute(ConfigParserEnum.parentListName.getStringType());
						collectionCheck.getParamList().add(
								new CollectionCheckParam(collection, parentListName));
					}
				}
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(collectionCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(collectionCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(collectionCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to set spinnerCheck Rule
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * 
	 */
	private void spinnerDataCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule spinnerDataCheck = new SpinnerDataCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.SPINNER_DATA_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element rangeEle = (Element) ruleNodeList.item(rl);
					if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MIN_VALUE.getStringType())) {
						float minValue =
								Float.parseFloat(rangeEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
						((SpinnerDataCheck) spinnerDataCheck).setMinRange(String.valueOf(minValue));
					} else if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MAX_VALUE.getStringType())) {
						float maxValue =
								Float.parseFloat(rangeEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
						((SpinnerDataCheck) spinnerDataCheck).setMaxRange(String.valueOf(maxValue));
					} else if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.STEP_VALUE.getStringType())) {
						// The step stays a float. A non-numeric value throws
						// NumberFormatException, which is not caught here.
						float stepValue =
								Float.parseFloat(rangeEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
						((SpinnerDataCheck) spinnerDataCheck).setStep(stepValue);
					}
				}

				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(spinnerDataCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(spinnerDataCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(spinnerDataCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to set RangeWithDefaultCheckRule
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * 
	 */
	private void rangeWithDefaultCheckRuleCreator(ArrayList<Rule> loadTrueRuleList,
			ArrayList<Rule> saveTrueRuleList, Element ruleEle, Element validationResEle) throws EMException {
		Rule rangeWithDefaultDataCheck = new RangeWithDefaultValueCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.RANGE_WITH_DEFAULT_VALUE_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int ruleListSize = ruleNodeList.getLength();
				for (int rl = 0; rl < ruleListSize; rl++) {
					Element rangeEle = (Element) ruleNodeList.item(rl);
					if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MIN_VALUE.getStringType())) {
						((RangeWithDefaultValueCheck) rangeWithDefaultDataCheck).setMinRange(rangeEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.MAX_VALUE.getStringType())) {
						((RangeWithDefaultValueCheck) rangeWithDefaultDataCheck).setMaxRange(rangeEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if (rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()) != null
							&& rangeEle.getAttribute(ConfigParserEnum.NAME.getStringType()).equals(
									ConfigParserEnum.DEFAULT_VALUE.getStringType())) {
						((RangeWithDefaultValueCheck) rangeWithDefaultDataCheck).setDefaultValue(rangeEle
								.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					}
				}
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(rangeWithDefaultDataCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(rangeWithDefaultDataCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(rangeWithDefaultDataCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to set MaxCharCheck.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule} 
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException {@link EMException}
	 * 
	 */
	private void maxCharCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		Rule maxCharCheck = new MaxCharCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(
				ConfigParserEnum.COMMA.getStringType());
		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			if (validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()).equals(
					ConfigParserEnum.MAX_CHAR_CHECK.getStringType())) {
				NodeList ruleNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				// Only the first param is read, and it must hold an integer; otherwise parseInt
				// throws NumberFormatException.
				Element maxcharEle = (Element) ruleNodeList.item(0);
				((MaxCharCheck) maxCharCheck).setMaxCharSize(Integer.parseInt(maxcharEle
						.getAttribute(ConfigParserEnum.VALUE.getStringType())));
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(maxCharCheck);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(maxCharCheck);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(maxCharCheck, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to set NotNull.
	 * 
	 * @param loadTrueRuleList
	 *                {@link Rule}
	 * @param saveTrueRuleList
	 *                {@link Rule}
	 * @param ruleEle
	 *                {@link Element}
	 * @param validationResEle
	 *                {@link Element}
	 * @throws EMException
	 *                  {@link EMException}
	 * 
	 */

	private void notNullRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		// This rule takes no parameters from the validation file; only actionOn and any nested
		// results are read.
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(ConfigParserEnum.COMMA.getStringType());
		Rule notNullCheck = new NotNullCheck();
		for (String element : actionOn) {
			if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
				loadTrueRuleList.add(notNullCheck);
			} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
				saveTrueRuleList.add(notNullCheck);
			}
		}
		if (ruleEle.hasChildNodes()) {
			ruleCreator(notNullCheck, ruleEle.getChildNodes(), validationResEle);
		}
	}

	/**
	 * This method is to set NonEmptyCheck.
	 * 
	 * @param loadTrueRuleList
	 *                {@link Rule}
	 * @param saveTrueRuleList
	 *                {@link Rule}
	 * @param ruleEle
	 *                {@link Element}
	 * @param validationResEle
	 *                {@link Element}
	 * @throws EMException
	 *                  {@link EMException}
	 * 
	 */
	private void nonEmptyRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		// As with NotNullCheck, nothing is looked up in the validation file.
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType()).split(ConfigParserEnum.COMMA.getStringType());
		Rule nonEmptyCheck = new NonEmptyCheck();
		for (String element : actionOn) {
			if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
				loadTrueRuleList.add(nonEmptyCheck);
			} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
				saveTrueRuleList.add(nonEmptyCheck);
			}
		}
		if (ruleEle.hasChildNodes()) {
			ruleCreator(nonEmptyCheck, ruleEle.getChildNodes(), validationResEle);
		}
	}

	/**
	 * This method is to set Class Loader rule
	 * 
	 * <p>
	 * Instantiates the rule class named by the rule id and adds it to the
	 * load and save lists.
	 * 
	 * @param loadTrueRuleList
	 *            {@link Rule}
	 * @param saveTrueRuleList
	 *            {@link Rule}
	 * @param ruleEle
	 *            {@link Element}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * @see Rule
	 */
	private void classLoadRuleCreator(ArrayList<Rule> loadTrueRuleList,
			ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType())
				.split(ConfigParserEnum.COMMA.getStringType());
		
		Class className = null;
		Object classObj = null;
		try {
			// The class name is the PACKAGEPATH prefix followed directly by the rule id. The class
			// needs an accessible no-argument constructor for Class.newInstance, and it must
			// implement Rule for the casts below.
			className = Class.forName(ruleClass + ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType()));
		} catch (ClassNotFoundException e) {
			EMLogger.logFatal("File couldn't be read", e);
		}
		try {
			classObj = className.newInstance();
		} catch (Exception e) {
			EMLogger.logFatal("Class couldn't be instantiated", e);
		}			
			
		for (String element : actionOn) {
			if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
				loadTrueRuleList.add((Rule) classObj);
			} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
				saveTrueRuleList.add((Rule) classObj);
			}
		}
		if (ruleEle.hasChildNodes()) {
			ruleCreator((Rule) classObj, ruleEle.getChildNodes(), validationResEle);
		}		
	}

	/**
	 * This method is to walk through the shallow-tree and enable the constraint
	 * validations specific to objects configured.
	 * 
	 * <p>
	 * This will set the Complex Rule Set in rules properties
	 * 
	 * @param rule
	 *            {@link Rule}
	 * @param ruleNodes
	 *            {@link NodeList}
	 * @param validationResEle
	 *            {@link Element}
	 * @throws EMException
	 * @see Rule
	 */
	private void ruleCreator(Rule rule, NodeList ruleNodes, Element validationResEle)
			throws EMException {
		HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = null;
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> linkedRules;
		ArrayList<Rule> loadTrueRuleList = null;
		ArrayList<Rule> loadFalseRuleList = null;
		ArrayList<Rule> saveTrueRuleList = null;
		ArrayList<Rule> saveFalseRuleList = null;

		int ruleNodeSize = ruleNodes.getLength();
		// Nested rules inside a result reach their creators, which call ruleCreator again for
		// their own children, so the depth of recursion follows the XML nesting.
		for (int rlCtr = 0; rlCtr < ruleNodeSize; rlCtr++) {

			// The cast is reached only for nodes named RESULT. Text and comment nodes are named
			// "#text" and "#comment", so they never pass this test.
			if (ruleNodes.item(rlCtr).getNodeName().equals(ConfigParserEnum.RESULT.getStringType())
					&& ((Element) ruleNodes.item(rlCtr)).getAttribute(
							ConfigParserEnum.VALUE.getStringType()).equals(
							ConfigParserEnum.TRUE.getStringType())) {
				// A second TRUE result replaces these lists with new ones instead of appending to
				// them.
				loadTrueRuleList = new ArrayList<Rule>();
				saveTrueRuleList = new ArrayList<Rule>();
				loadAndSaveTrueRules(ruleNodes, validationResEle, loadTrueRuleList, saveTrueRuleList, rlCtr);
			} else if (ruleNodes.item(rlCtr).getNodeName()
							.equals(ConfigParserEnum.RESULT.getStringType())
					&& ((Element) ruleNodes.item(rlCtr)).getAttribute(
							ConfigParserEnum.VALUE.getStringType()).equals(
							ConfigParserEnum.FALSE.getStringType())) {
				loadFalseRuleList = new ArrayList<Rule>();
				saveFalseRuleList = new ArrayList<Rule>();
				loadAndSaveFalseRules(ruleNodes, validationResEle,
						loadTrueRuleList,
						loadFalseRuleList, saveTrueRuleList,
						saveFalseRuleList, rlCtr);
			}

			// The map is rebuilt after every child node, text nodes included, from the four lists
			// declared outside the loop. Lists filled by an earlier result therefore remain in the
			// final map, and a result that never appears leaves its lists null. LinkedHashMap
			// keeps LOAD before SAVE and TRUE before FALSE in iteration order.
			ruleMap = new LinkedHashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
			linkedRules = new LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>();
			linkedRules.put(ConfigParserEnum.TRUE, loadTrueRuleList);
			linkedRules.put(ConfigParserEnum.FALSE, loadFalseRuleList);
			ruleMap.put(ConfigParserEnum.LOAD, linkedRules);
			linkedRules = new LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>();
			linkedRules.put(ConfigParserEnum.TRUE, saveTrueRuleList);
			linkedRules.put(ConfigParserEnum.FALSE, saveFalseRuleList);
			ruleMap.put(ConfigParserEnum.SAVE, linkedRules);
			rule.setRulesMap(ruleMap);
		}

	}

	/**
	 * 
	 * @param ruleNodes
	 * @param validationResEle
	 * @param loadTrueRuleList
	 * @param saveTrueRuleList
	 * @param rlCtr
	 * @throws EMException
	 */
	private void loadAndSaveTrueRules(NodeList ruleNodes, Element validationResEle,
			ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			int rlCtr) throws EMException {
		NodeList resChilds = ((Element) ruleNodes.item(rlCtr)).getChildNodes();
		int ruleSize = resChilds.getLength();

		for (int itr = 0; itr < ruleSize; itr++) {
			Node nodeName = resChilds.item(itr);
			// Only RULE elements among the result's children are dispatched; other nodes are
			// skipped by the name test.
			if (nodeName.getNodeName().equals(ConfigParserEnum.RULE.getStringType())) {
				Element ruleEle = (Element) resChilds.item(itr);
				String ruleName =
						ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());
				loadAndsaveTrueRule(validationResEle, loadTrueRuleList, saveTrueRuleList, ruleEle, ruleName);
			}
		}
	}

	/**
	 * 
	 * @param ruleNodes
	 * @param validationResEle
	 * @param loadTrueRuleList
	 * @param loadFalseRuleList
	 * @param saveTrueRuleList
	 * @param saveFalseRuleList
	 * @param rlCtr
	 * @throws EMException
	 */
	private void loadAndSaveFalseRules(NodeList ruleNodes,
			Element validationResEle, ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> loadFalseRuleList,
			ArrayList<Rule> saveTrueRuleList, ArrayList<Rule> saveFalseRuleList, int rlCtr)
			throws EMException {
		NodeList resChilds = ((Element) ruleNodes.item(rlCtr)).getChildNodes();
		int ruleSize = resChilds.getLength();

		for (int itr = 0; itr < ruleSize; itr++) {
			Node nodeName = resChilds.item(itr);
			if (nodeName.getNodeName().equals(ConfigParserEnum.RULE.getStringType())) {
				Element ruleEle = (Element) resChilds.item(itr);
				String ruleName =
						ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());
				loadAndsaveFalseRule(validationResEle,  loadFalseRuleList, saveFalseRuleList, ruleEle, ruleName);

				// Spinner, range-with-default and param-req rules in a false result are also
				// passed to their creators together with the false lists of this result.
				if (ruleName.equals(ConfigParserEnum.SPINNER_DATA_CHECK.getStringType())) {
					spinnerDataCheckRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,validationResEle);
				} else if (ruleName.equals(ConfigParserEnum.RANGE_WITH_DEFAULT_VALUE_CHECK
						.getStringType())) {
					rangeWithDefaultCheckRuleCreator(loadFalseRuleList, saveFalseRuleList,
							ruleEle, validationResEle);
				}else if(ruleName.contains(ConfigParserEnum.PARAM_REQ_RULE.getStringType())){
					pramReqRuleRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle, validationResEle);
				}
			}
		}
	}

	/**
	 * 
	 * @param validationResEle
	 * @param loadFalseRuleList
	 * @param saveFalseRuleList
	 * @param ruleEle
	 * @param ruleName
	 * @throws EMException
	 */
	private void loadAndsaveFalseRule(Element validationResEle, ArrayList<Rule> loadFalseRuleList,
			ArrayList<Rule> saveFalseRuleList, Element ruleEle, String ruleName) throws EMException {
		// This chain recognises fewer ids than loadAndsaveTrueRule. An id with no branch here is
		// instantiated by class name through classLoadRuleCreator.
		if (ruleName.equals(ConfigParserEnum.OPERATION.getStringType())) {
			operationRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle, validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.EXISTANCE.getStringType())) {
			existenceRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.MAX_INSTANCE.getStringType())) {
			maxInstancesRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.contains(ConfigParserEnum.COMPLEX_RULE.getStringType())) {
			complexRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle, validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.RANGE_CHECK.getStringType())) {
			rangeCheckRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.MIV_CHECK.getStringType())) {
			btsMIVCheckRuleCreator(loadFalseRuleList, saveFalseRuleList,
					ruleEle, validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.MAX_CHAR_CHECK.getStringType())) {
			maxCharCheckRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		}else if (ruleName.equals(ConfigParserEnum.NOT_NULLCHECK.getStringType())) {
			notNullRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		}else if (ruleName.equals(ConfigParserEnum.NON_EMPTYCHECK.getStringType())) {
			nonEmptyRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.COLLECTION_CHECK.getStringType())) {
			collectionCheckRuleCreator(loadFalseRuleList, saveFalseRuleList,
					ruleEle, validationResEle);
		}else if (ruleName.contains(ConfigParserEnum.MULTI_CHOICE_EXISTENCE.getStringType())) {
			multiChoiceExistenceRuleCreator(loadFalseRuleList, saveFalseRuleList,
					ruleEle, validationResEle);
		}  else {
			classLoadRuleCreator(loadFalseRuleList, saveFalseRuleList, ruleEle, validationResEle);
		}
	}

	/**
	 * 
	 * @param validationResEle
	 * @param loadTrueRuleList
	 * @param saveTrueRuleList
	 * @param ruleEle
	 * @param ruleName
	 * @throws EMException
	 */
	private void loadAndsaveTrueRule(Element validationResEle,
			ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, String ruleName) throws EMException {
		// The first matching test wins in this chain too. The COMPLEX_RULE, MIV_CHECK,
		// PIU_PORTID_CHECK, PARAM_REQ_RULE, UNIQUE_CHECK, COLLECTION_CHECK and
		// MULTI_CHOICE_EXISTENCE ids are matched with contains, so any id holding one of those
		// constants is routed to that creator.
		if (ruleName.equals(ConfigParserEnum.OPERATION.getStringType())) {
			operationRuleCreator(loadTrueRuleList, saveTrueRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.EXISTANCE.getStringType())) {
			existenceRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle, validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.MAX_INSTANCE.getStringType())) {
			maxInstancesRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle, validationResEle);
		} else if (ruleName.contains(ConfigParserEnum.COMPLEX_RULE.getStringType())) {
			complexRuleCreator(loadTrueRuleList, saveTrueRuleList,
					ruleEle, validationResEle);
		} else if (ruleName.contains(ConfigParserEnum.MIV_CHECK.getStringType())) {
			btsMIVCheckRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.contains(ConfigParserEnum.PIU_PORTID_CHECK.getStringType())) {
			piuPortIDRuleCreator(loadTrueRuleList, saveTrueRuleList,
					ruleEle, validationResEle);
		}else if (ruleName.equals(ConfigParserEnum.RANGE_CHECK.getStringType())) {
			rangeCheckRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.SPINNER_DATA_CHECK.getStringType())) {
			spinnerDataCheckRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle, validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.RANGE_WITH_DEFAULT_VALUE_CHECK
				.getStringType())) {
			rangeWithDefaultCheckRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.MAX_CHAR_CHECK.getStringType())) {
			maxCharCheckRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		} else if (ruleName.equals(ConfigParserEnum.NOT_NULLCHECK.getStringType())) {
			notNullRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		}else if (ruleName.equals(ConfigParserEnum.NON_EMPTYCHECK.getStringType())) {
			nonEmptyRuleCreator(loadTrueRuleList,
					saveTrueRuleList, ruleEle,
					validationResEle);
		}  else if(ruleName.contains(ConfigParserEnum.PARAM_REQ_RULE.getStringType())){
			pramReqRuleRuleCreator(loadTrueRuleList, saveTrueRuleList, ruleEle, validationResEle);
		}else if(ruleName.contains(ConfigParserEnum.UNIQUE_CHECK.getStringType())){
			uniqueCheckRuleCreator(loadTrueRuleList, saveTrueRuleList, ruleEle, validationResEle);
		}else if (ruleName.contains(ConfigParserEnum.COLLECTION_CHECK.getStringType())) {
			collectionCheckRuleCreator(loadTrueRuleList, saveTrueRuleList,
					ruleEle, validationResEle);
		}else if (ruleName.contains(ConfigParserEnum.MULTI_CHOICE_EXISTENCE.getStringType())) {
			multiChoiceExistenceRuleCreator(loadTrueRuleList, saveTrueRuleList,
					ruleEle, validationResEle);
		} 
		else {
			classLoadRuleCreator(loadTrueRuleList, saveTrueRuleList, ruleEle, validationResEle);
		}
	}

	/**
	 * This method is to walk through the shallow-tree and enable the constraint
	 * validations specific to objects configured.
	 * 
	 * <p>
	 * This captures all the validation rules (like Operation, Existence) those
	 * are set.<br>
	 * These rules are set for each parameter according to validation id present
	 * in that param.
	 * 
	 * @param validateEle
	 *            {@link Element} ValidationId,RuleComponent
	 * @param validationResEle
	 *            {@link Element} all elements from the validation configuration
	 * @return HashMap<ConfigParserEnum {@link ConfigParserEnum}:ArrayList
	 *         [Save-true,false]: ArrayList[load-true,false]> {@link Rule}
	 *         Reference
	 *         
	 * <h3>Purpose</h3><br>
	 * Get the rules for each parameter according to the validation id present 
	 * in the class.<br>
	 * 
	 * @throws EMException
	 *                   {@link EMException}
	 */
	private HashMap<ConfigParserEnum, ArrayList<Rule>> getSpecificRuleMap(Element validateEle, Element validationResEle)
			throws EMException {

		HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = new HashMap<ConfigParserEnum, ArrayList<Rule>>();
		ArrayList<Rule> loadRuleList = new ArrayList<Rule>();
		ArrayList<Rule> saveRuleList = new ArrayList<Rule>();

		// Only RULE children are dispatched; whitespace text nodes fail the name test.
		NodeList ruleListInCmData = validateEle.getChildNodes();
		int size = ruleListInCmData.getLength();

		// Loop to checkwhich rule functions to be implemented for this
		// element.
		for (int itr = 0; itr < size; itr++) {
			Node nodeName = ruleListInCmData.item(itr);
			if (nodeName.getNodeName().equals(ConfigParserEnum.RULE.getStringType())) {
				Element ruleEle = (Element) ruleListInCmData.item(itr);
				String ruleName = ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());


				// Branch order matters here. The first matching test wins, and several tests use
				// contains instead of equals. An id that contains a constant tested earlier goes
				// to that earlier creator. Any id matched by no branch is instantiated by class
				// name.
				if (ruleName.equals(ConfigParserEnum.OPERATION.getStringType())) {
					operationRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if (ruleName.equals(ConfigParserEnum.EXISTANCE.getStringType())) {
					existenceRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if (ruleName.equals(ConfigParserEnum.MAX_INSTANCE.getStringType())) {
					maxInstancesRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if (ruleName.contains(ConfigParserEnum.COMPLEX_RULE.getStringType())) {
					complexRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if(ruleName.contains(ConfigParserEnum.PARAM_REQ_RULE.getStringType())){
					pramReqRuleRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if (ruleName.equals(ConfigParserEnum.RANGE_CHECK.getStringType())) {
					rangeCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if(ruleName.equals(ConfigParserEnum.RANGE_WITH_DEFAULT_VALUE_CHECK.getStringType())) {
					rangeWithDefaultCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if (ruleName.equals(ConfigParserEnum.MIV_CHECK.getStringType())) {
					btsMIVCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if (ruleName.equals(ConfigParserEnum.SPINNER_DATA_CHECK.getStringType())) {
					spinnerDataCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if ( ruleName.equals(ConfigParserEnum.MAX_CHAR_CHECK.getStringType())) {
					maxCharCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else if ( ruleName.equals(ConfigParserEnum.NOT_NULLCHECK.getStringType())) {
					notNullRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if ( ruleName.equals(ConfigParserEnum.NON_EMPTYCHECK.getStringType())) {
					nonEmptyRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if ( ruleName.contains(ConfigParserEnum.UNIQUE_CHECK.getStringType())) {
					uniqueCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if ( ruleName.equals(ConfigParserEnum.COLLECTION_CHECK.getStringType())) {
					collectionCheckRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if ( ruleName.equals(ConfigParserEnum.MULTI_CHOICE_EXISTENCE.getStringType())) {
					multiChoiceExistenceRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}else if ( ruleName.contains(ConfigParserEnum.PIU_PORTID_CHECK.getStringType())){
					piuPortIDRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				} else {
					classLoadRuleCreator(loadRuleList, saveRuleList, ruleEle, validationResEle);
				}
			}
		}
		// Both keys are always present, so a validation element with no rules yields two empty
		// lists rather than null.
		ruleMap.put(ConfigParserEnum.LOAD, loadRuleList);
		ruleMap.put(ConfigParserEnum.SAVE, saveRuleList);
		return ruleMap;
	}

	/**
	 * Instantiates the interdependency rule classes found under the given result
	 * element and stores them under {@link ConfigParserEnum#TRUE}.
	 * 
	 * @param ruleEle
	 *            {@link Element} result element holding the rules
	 * @param interdepRules
	 *            {@link HashMap} map receiving the rule list
	 * @see Rule
	 */
	private void interDepClassLoader(Element ruleEle, HashMap<ConfigParserEnum, ArrayList<Rule>> interdepRules) {
		ArrayList<Rule> ruleList = new ArrayList<Rule>();
		NodeList nodeList = ruleEle.getChildNodes();
	      
		int innerReultSize = nodeList.getLength();
		
		for(int rules = 0; rules < innerReultSize ; rules++){
			Node ruleNode = (Node) nodeList.item(rules);
			if(ruleNode.getNodeName().equals(ConfigParserEnum.RULE.getStringType())){
				// The parameter is reused to hold each nested rule element; the reference held by
				// the caller is not affected.
				ruleEle = (Element) nodeList.item(rules);
				String ruleName = ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());
				//Load Class
				Class className = null;
				Object classObj = null;
				try {
					// Interdependency rules are always created by class name from their rule id,
					// with the same prefix and constructor requirements as classLoadRuleCreator.
					className = Class.forName(ruleClass + ruleName);
				} catch (ClassNotFoundException e) {
					EMLogger.logFatal("File couldn't be read", e);
				}

				try {
					classObj = className.newInstance();
				} catch (Exception e) {
					EMLogger.logFatal("Class couldn't be instantiated", e);
				}				
				
				// Adding each rules to ruleList for Inter Dep
				ruleList.add((Rule) classObj);
				
				if (ruleEle.hasChildNodes()) {
					interDepRuleCreator((Rule) classObj, ruleEle.getChildNodes());
				}				
			}
			
		}
		// The list is always stored under TRUE, whether the enclosing result was true or false.
		interdepRules.put(ConfigParserEnum.TRUE, ruleList);
	}

	/**
	 * Reads the interdependency rules for fetch and import and stores them in
	 * the given CM data properties.
	 * 
	 * @param cmDataProps
	 *            {@link CMDataProperties}
	 * @param interDepNodeList
	 *            {@link NodeList} validation nodes of the interdependency configuration
	 * @see Rule
	 */
	private void setInterdepRules(CMDataProperties cmDataProps, NodeList interDepNodeList) {

		NodeList resultNodeList = null;
		NodeList nodeList = null;
		Node ruleNode = null;
		Element validType = null;
		Element ruleEle = null;
		
		HashMap<ConfigParserEnum, ArrayList<Rule>> interdepRules = null; 

		int interdepSize = interDepNodeList.getLength();
		// The fetch and import holders are recreated on every call, which means once per CMDATA
		// element. They are set on cmDataProps only when a matching rule with a TRUE or FALSE
		// result is found.
		interRuleForFetch = new InterRuleForFetch();
		interRuleForImport = new InterRuleForImport();

		
		// Interdepdency
		for (int itr = 0; itr < interdepSize; itr++) {
			ruleEle = (Element) interDepNodeList.item(itr);
			resultNodeList = ruleEle.getChildNodes();
			int resultSize = resultNodeList.getLength();
			for (int rList = 0; rList < resultSize; rList++) {
				//look for result id
				ruleNode = resultNodeList.item(rList);
				
				if (ruleNode.getNodeName().equals(ConfigParserEnum.RULE.getStringType()) &&
						((Element) resultNodeList.item(rList)).getAttribute(ConfigParserEnum.RULE_ID.getStringType())
						.equals(ConfigParserEnum.VALIDATE_FOR_FETCH.getStringType())) {

					validType = (Element) resultNodeList.item(rList);
					
					nodeList = validType.getChildNodes();
					
					int nodeSize = nodeList.getLength();

					for (int i = 0; i < nodeSize; i++) {
						ruleNode = nodeList.item(i);
						// A fresh map is made for every child node, but only a RESULT child fills
						// it. The true and false results are both passed to setRuleMap on the same
						// fetch object, each keyed by TRUE, so the map of the later result is the
						// last one passed.
						interdepRules = new HashMap<ConfigParserEnum, ArrayList<Rule>>();	
						
						if (ruleNode.getNodeName().equals(ConfigParserEnum.RESULT.getStringType())
								&&((Element) nodeList.item(i))
										.getAttribute(ConfigParserEnum.VALUE.getStringType())
										.equals(ConfigParserEnum.TRUE.getStringType())) {
							
							ruleEle = (Element) nodeList.item(i);
							interDepClassLoader(ruleEle, interdepRules);
							interRuleForFetch.setRuleMap(interdepRules);
							cmDataProps.setFetchRuleMap(interRuleForFetch);																			
						
						} else if (ruleNode.getNodeName().equals(ConfigParserEnum.RESULT.getStringType())
								&&((Element) nodeList.item(i))
										.getAttribute(ConfigParserEnum.VALUE.getStringType())
										.equals(ConfigParserEnum.FALSE.getStringType())) {
							
							ruleEle = (Element) nodeList.item(i);
							interDepClassLoader(ruleEle, interdepRules);
							interRuleForFetch.setRuleMap(interdepRules);
							cmDataProps.setFetchRuleMap(interRuleForFetch);							
						}	
						
					}
				
				} else if (ruleNode.getNodeName().equals(ConfigParserEnum.RULE.getStringType()) &&
						((Element) resultNodeList.item(rList)).getAttribute(ConfigParserEnum.RULE_ID.getStringType())
						.equals(ConfigParserEnum.VALIDATE_FOR_IMPORT.getStringType())) {

					validType = (Element) resultNodeList.item(rList);
					
					nodeList = validType.getChildNodes();
					int nodeSize = nodeList.getLength();

					for (int j = 0; j < nodeSize; j++) {
						ruleNode = nodeList.item(j);
						// Import rules follow the same pattern as fetch rules: a fresh map for
						// each child, filled only for a RESULT child, and keyed by TRUE for both
						// values.
						interdepRules = new HashMap<ConfigParserEnum, ArrayList<Rule>>();		
						
						if (ruleNode.getNodeName().equals(ConfigParserEnum.RESULT.getStringType())
								&&((Element) nodeList.item(j))
										.getAttribute(ConfigParserEnum.VALUE.getStringType())
										.equals(ConfigParserEnum.TRUE.getStringType())) {
																										
							ruleEle = (Element) nodeList.item(j);
							interDepClassLoader(ruleEle, interdepRules);
							interRuleForImport.setRuleMap(interdepRules);
							cmDataProps.setImportRuleMap(interRuleForImport);
						
						} else if (ruleNode.getNodeName().equals(ConfigParserEnum.RESULT.getStringType())
								&&((Element) nodeList.item(j))
										.getAttribute(ConfigParserEnum.VALUE.getStringType())
										.equals(ConfigParserEnum.FALSE.getStringType())) {
							
							ruleEle = (Element) nodeList.item(j);
							interDepClassLoader(ruleEle, interdepRules);
							interRuleForImport.setRuleMap(interdepRules);
							cmDataProps.setImportRuleMap(interRuleForImport);
						
						}
					}
				}
			}
		}
	}

	/**
	 * Builds the nested true/false load rules of an interdependency rule.
	 * 
	 * @param rule
	 *            {@link Rule} rule receiving the nested rules
	 * @param ruleNodes
	 *            {@link NodeList} child nodes of the rule element
	 * @see Rule
	 */
	private void interDepRuleCreator(Rule rule, NodeList ruleNodes) {
		
		int rlCtr=0;
		Element ruleEle = null;
		Element ruleElemnt;
		ArrayList<Rule> loadTrueRuleList = null;
		ArrayList<Rule> loadFalseRuleList = null;
		Node nodeName;
		// LinkedHashMap to check sequence
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> linkedRules = null;
		HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = null;

		int ruleNodeSize = ruleNodes.getLength();

		for (; rlCtr < ruleNodeSize; rlCtr++) {

			Node ruleNode = ruleNodes.item(rlCtr);
			
			if (ruleNode.getNodeName().equals(ConfigParserEnum.RESULT.getStringType())) {
				ruleElemnt = (Element) ruleNodes.item(rlCtr);

				if (ruleElemnt.getAttribute(ConfigParserEnum.VALUE.getStringType()).equals(
						ConfigParserEnum.TRUE.getStringType())) {
					// A second TRUE result starts a new list, so only the rules of the last one
					// are kept.
					loadTrueRuleList = new ArrayList<Rule>();

					NodeList resChilds = ruleElemnt.getChildNodes();
					int ruleSize = resChilds.getLength();

					for (int itr = 0; itr < ruleSize; itr++) {
						nodeName = resChilds.item(itr);
						if (nodeName.getNodeName().equals(ConfigParserEnum.RULE.getStringType())) {
							ruleEle = (Element) resChilds.item(itr);
							String ruleName = ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());

							//Load Class First
							Class className = null;
							Object classObj = null;
							try {
								className = Class.forName(ruleClass + ruleName);
							} catch (ClassNotFoundException e) {
								EMLogger.logFatal("File couldn't be read", e);
							}

							try {
								classObj = className.newInstance();
							} catch (Exception e) {
								EMLogger.logFatal("Class couldn't be instantiated", e);
							}								
							loadTrueRuleList.add((Rule) classObj);
							if (ruleEle.hasChildNodes()) {
								interDepRuleCreator((Rule) classObj, ruleEle.getChildNodes());
							}							
						}

					}
				} else if (ruleElemnt.getAttribute(ConfigParserEnum.VALUE.getStringType()).equals(
						ConfigParserEnum.FALSE.getStringType())) {
					loadFalseRuleList = new ArrayList<Rule>();
					
					NodeList resChilds = ruleElemnt.getChildNodes();
					int ruleSize = resChilds.getLength();

					for (int itr = 0; itr < ruleSize; itr++) {
						nodeName = resChilds.item(itr);
						
						if (nodeName.getNodeName().equals(ConfigParserEnum.RULE.getStringType())) {
							ruleEle = (Element) resChilds.item(itr);
							String ruleName = ruleEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());
							
							//Load Class First
							Class className = null;
							Object classObj = null;
							try {
								className = Class.forName(ruleClass + ruleName);
							} catch (ClassNotFoundException e) {
								EMLogger.logFatal("File couldn't be read", e);
							}

							try {
								classObj = className.newInstance();
							} catch (Exception e) {
								EMLogger.logFatal("Class couldn't be instantiated", e);
							}				
							// Adding values to loadFalseList							
							loadFalseRuleList.add((Rule) classObj);
							if (ruleEle.hasChildNodes()) {
								interDepRuleCreator((Rule) classObj, ruleEle.getChildNodes());
							}							
						}
					}
				}
				// Only a LOAD entry is built for interdependency rules. The map is rebuilt after
				// each RESULT node from lists declared outside the loop, so once both results are
				// read it holds both lists. A missing result leaves its list null.
				ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
				linkedRules = new LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>();
				linkedRules.put(ConfigParserEnum.TRUE, loadTrueRuleList);
				linkedRules.put(ConfigParserEnum.FALSE, loadFalseRuleList);
				ruleMap.put(ConfigParserEnum.LOAD, linkedRules);
				rule.setRulesMap(ruleMap);
			}

		}

	}

	/**
	 * Builds a UniqueCheck from the UNIQUE_CHECK definition in the validation file. It adds the
	 * rule to the lists named in actionOn and reads any nested results.
	 */
	private void uniqueCheckRuleCreator(ArrayList<Rule> loadTrueRuleList, ArrayList<Rule> saveTrueRuleList,
			Element ruleEle, Element validationResEle) throws EMException {
		UniqueCheck uniqueRule = new UniqueCheck();
		String[] actionOn = ruleEle.getAttribute(ConfigParserEnum.ACTION_ON.getStringType())
				.split(ConfigParserEnum.COMMA.getStringType());

		NodeList validNodeList = validationResEle.getElementsByTagName(ConfigParserEnum.RULE.getStringType());
		int validNodeSize = validNodeList.getLength();
		for (int i = 0; i < validNodeSize; i++) {
			Element validEle = (Element) validNodeList.item(i);
			String ruleId = validEle.getAttribute(ConfigParserEnum.RULE_ID.getStringType());
			// The lookup uses the exact UNIQUE_CHECK id, even though any id containing it is
			// routed here. Only params of that exact definition are read.
			if (ruleId.equals(ConfigParserEnum.UNIQUE_CHECK.getStringType())) {
				
				NodeList paramNodeList = validEle.getElementsByTagName(ConfigParserEnum.PARAM.getStringType());
				int paramListSize = paramNodeList.getLength();
				for (int rl = 0; rl < paramListSize; rl++) {
					Element paramEle = (Element) paramNodeList.item(rl);
					String paramName = paramEle.getAttribute(ConfigParserEnum.NAME.getStringType());
					
					// METHOD_RETURN_LIST sets a single name, and a later one is set after an
					// earlier one. Each PARAM_PROPERTY param adds one more property name.
					if(ConfigParserEnum.METHOD_RETURN_LIST.getStringType().equals(paramName)) {
						uniqueRule.setMethodReturnListName(paramEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					} else if(ConfigParserEnum.PARAM_PROPERTY.getStringType().equals(paramName)) {
						uniqueRule.addParamPropertyName(paramEle.getAttribute(ConfigParserEnum.VALUE.getStringType()));
					}
				}
				
				for (String element : actionOn) {
					if (element.equals(ConfigParserEnum.LOAD.getStringType())) {
						loadTrueRuleList.add(uniqueRule);
					} else if (element.equals(ConfigParserEnum.SAVE.getStringType())) {
						saveTrueRuleList.add(uniqueRule);
					}
				}
				if (ruleEle.hasChildNodes()) {
					ruleCreator(uniqueRule, ruleEle.getChildNodes(), validationResEle);
				}
			}
		}
	}

	/**
	 * This method is to load XML files for configuration.
	 * 
	 * In FC mode a file that can't be read is retried from the GF configuration
	 * folder.
	 * 
	 * @param fileName
	 *            {@link String} Config file containing Metadata
	 * @param launchMode
	 *            {@link LaunchingModeBTSType}
	 * @return the parsed {@link Document}, or null if it couldn't be read
	 * @see Document
	 */
	private Document loadXMlFile(String fileName, LaunchingModeBTSType launchMode) {
		// A new factory is made on each call because the features are set on the factory itself.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The builder is created after the features are set, so it carries them. The FC retry
			// builds a new builder from the same factory.
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			doc = builder.parse(fileName);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			if (launchMode == LaunchingModeBTSType.FC) {
				try {
					// In FC mode a failed read is retried with SCFConfigFC replaced by SCFConfigGF
					// in the path, so FC falls back to the GF copy of the same file. replaceAll
					// treats its first argument as a regular expression; this literal has no
					// special characters. If both attempts fail, null is returned.
					fileName = fileName.replaceAll("SCFConfigFC", "SCFConfigGF");
					DocumentBuilder builder = factory.newDocumentBuilder();
					doc = builder.parse(fileName);
				} catch (Exception ex) {
					EMLogger.logFatal("File couldn't be read from medusa path", ex);
				}
			} else {
				EMLogger.logFatal("File couldn't be read");				
			}
		}		
		return doc;
	}
	
	/**
	 * <h3>Purpose</h3><br>
	 * Resolves the configuration location path for the given launch mode.
	 * <ul>
	 * The following are the major steps done in this module.
	 * <li> Loads the resource path for Config files.
	 * <li> Returns back the location path for Config files.
	 * </ul>
	 */
	
	protected class ConfigParserBuilder {
		public String getConfigPath(LaunchingModeBTSType launchMode) throws EMException {
			String configPath = null;
			// Each launch mode reads its own config key. Any other mode returns null, which
			// populateSCFMetaData then concatenates as the text "null".
			if (launchMode == LaunchingModeBTSType.EP) {
				configPath = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.SCF_CONFIG_PARSER_EP));
			} else if (launchMode == LaunchingModeBTSType.ME) {
				configPath = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.SCF_CONFIG_PARSER_ME));
			} else if (launchMode == LaunchingModeBTSType.GF) {
				configPath = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.SCF_CONFIG_PARSER_GF));
			} else if (launchMode == LaunchingModeBTSType.FC) {
				configPath = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.SCF_CONFIG_PARSER_FC));
         	}
			return configPath;
		}
	}	

}
