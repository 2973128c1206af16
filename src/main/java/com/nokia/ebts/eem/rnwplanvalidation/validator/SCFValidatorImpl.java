/*
 * Validates a planned radio network configuration, given as a list of RAML managed objects,
 * against the metadata rules of the Flexi BTS platform named by the plan's bcfType. validate first
 * checks for a TRENE MO and a supported bcfType. It then sets the static launching mode, platform
 * and MIV, loads the metadata and parses the plan into an SCF data model. After that it runs
 * existence checks, per-MO rule checks and writer checks. Every finding goes into one
 * ValidationResults collection, which the parser and writer also add to. The metaData,
 * validationResult and moClassMaxInstMap fields carry state from validate into its helpers, so the
 * helpers only work inside a validate call.
 */
package com.nokia.ebts.eem.rnwplanvalidation.validator;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.rnwplanvalidation.util.RAMLUtil;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.Operation;
import com.nokia.ebts.eem.scfhandling.metadata.ParamReqRule;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfparser.ParserFactory;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParser;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParserFC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParser;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.CheckParamRule;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Per-call state lives in fields, so concurrent validate calls on one instance would share it.
 */
public class SCFValidatorImpl implements SCFValidator {

	/**
	 * The entry currently being filled. Each helper replaces it with a new ValidationResult before
	 * the form methods write into it, and the caller adds it to validationResults afterwards.
	 */
	ValidationResult validationResult;
	/**
	 * Count per MO class in the planned list. Its key set is the set of classes present, used both
	 * to find missing classes and to give each MO its class occurrence.
	 */
	Map<String, Integer> moClassMaxInstMap;
	/**
	 * Metadata of the current platform. It is loaded in validate and set back to null in its
	 * finally block, so validateMissingMOs and validateMOs depend on being called inside validate.
	 */
	MetaData metaData;
	/**
	 * Replaced at the start of each validate call, so getValidationResults returns only the latest
	 * run, and null before the first one.
	 */
	ValidationResults validationResults;
	/** The Parsed SCF Data Model. */
	SCFDataModel scfDataModel;

	ConfigParser configParser;

	/**
	 * Created once, on the first successful parse, through the controller repository, then kept
	 * for later calls; it receives the current metadata each time.
	 */
	private SCFHandlingController scfHandler = null;

	/**
	 * bcfType of the last validated plan, or "INVALID_TYPE" when the plan gives none.
	 */
	private String btsType = null;
	
	/**
	 * The four bcfType values that validate accepts. The comparison is exact and case-sensitive,
	 * so for example "flexi edge" is rejected.
	 */
	private static final String FLEXI_EDGE = "Flexi EDGE";
	private static final String FLEXI_MULTIRADIO_10 = "Flexi Multiradio 10";
	private static final String FLEXI_MULTIRADIO =  "Flexi Multiradio";
	private static final String FLEXI_COMPACT =  "Flexi Compact";

	public SCFValidatorImpl() {
		configParser = new ConfigParser();
	}

	@Override
	public ValidationResults validate(final List<RAMLManagedObject> originalMOs,
							   		  final List<RAMLManagedObject> plannedMOs) 
									  throws SCFValidationException {
		// Initialising Validation Results
		validationResults=new ValidationResults();
		
		// A plan with no TRENE MO yields a single error, and none of the later checks run.
		boolean treneMOPresence = RAMLUtil.checkWhetherTreneMOIsPresent(plannedMOs);
		
		if(!treneMOPresence) {
			formValidationResultForTRENEMO(plannedMOs);
			return validationResults;
		}

		// Any value other than the four names stops here with one error, including "INVALID_TYPE"
		// from a plan without a BTSNE bcfType.
		btsType = getBTSType(plannedMOs);
		if(!(btsType.equals(FLEXI_EDGE) || btsType.equals(FLEXI_MULTIRADIO) || 
				btsType.equals(FLEXI_COMPACT) || btsType.equals(FLEXI_MULTIRADIO_10))) {
			formValidationResultForBTSType(plannedMOs,btsType);
			return validationResults;
		}
		
		// This also changes the static launching mode, platform and MIV, and it runs before the
		// parser is created, so those settings are already in place.
		metaData = loadFlexiBTSMetadata(btsType);
		
		try{
			RAMLFile ramlFile = RAMLUtil.formRAMLFile(plannedMOs);
			// The concatenation turns the version into the String that the parser factory takes.
			String ramlVer = ramlFile.getVersion() + "";
			SCFParser scfParser=null;
			// Multiradio 10 uses format 7.0, Flexi Compact gets its own parser built directly, and
			// Edge and Multiradio use format 6.0.
			if (btsType.equals(FLEXI_MULTIRADIO_10)) {
				scfParser = ParserFactory.createParser(7.0F,
						                               FileType.COMPLETE_SCF,ramlVer);
			} else if (btsType.equals(FLEXI_COMPACT)) {
				InstanceCreator.setPlatform("FC");
				scfParser=new SCFParserFC<>(FileType.COMPLETE_SCF);
			} else {
				scfParser = ParserFactory.createParser(6.0F,
						FileType.COMPLETE_SCF,ramlVer);
			}
			// The parser reports its own findings into the same results, so parse, rule and writer
			// findings end up in one collection.
			scfParser.setRNWValidationResult(validationResults);
			scfDataModel = scfParser.parseSCF(ramlFile, metaData);
			
			Vector<ModifiedSCFRowModel> validationResultsOfParse=scfDataModel.getModifiedInfoList();
			// Calculating SCF MO INSTANCES
			moClassMaxInstMap = RAMLUtil.calculateMOOccurence(plannedMOs);
			
			// One RuleInfo is shared by every rule check. validateMissingMOs and validateMOs
			// overwrite its MO fields before each MO, while the file type, modified rows, CM data
			// and model stay fixed.
			RuleInfo ruleInfo = new RuleInfo();
			ruleInfo.setFileType(FileType.COMPLETE_SCF);
			ruleInfo.setMyModifiedInfoList(validationResultsOfParse);
			// Only the first CM data element is used. A RAML file with none throws here and ends
			// in the catch branch.
			ruleInfo.setRamlcmData((RAMLCMData) ramlFile.getCMData().get(0));
			ruleInfo.setScfDataModel(scfDataModel);
			
			//Validate for missing MOs
			validateMissingMOs(plannedMOs, ruleInfo);

			//Validate for MOs
			validateMOs(plannedMOs, ruleInfo);
			
			if (scfHandler == null) {
				scfHandler = (SCFHandlingController) ControllerRepository
						.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			}
			scfHandler.setMetaData(metaData);
			// Writer checks run last over the parsed model and add to the same results.
			SCFWriterValidation scfWriterValidation=new SCFWriterValidation();
			scfWriterValidation.setRnwPlanValidationResults(validationResults);
			scfWriterValidation.writerValidation(scfDataModel, FileType.COMPLETE_SCF);
			//return the Validation Results
			return validationResults;
		}catch(Exception exception){
			// Any exception from parsing or the rule checks becomes one extra ERROR entry, added
			// to those already collected, and the results are returned rather than rethrown.
			EMLogger.logError("Error in validation - ", exception);
			validationResult = new ValidationResult();
			// The feedback file leaves out a message with an empty dn or details, so the entry
			// names the first planned MO of the BCF and carries a suggestion.
			validationResult.setDistName(plannedMOs.get(0).getDistName());
			validationResult.setCause("Error in validation - " + exception.getMessage());
			validationResult.setCorrectionSuggestion("Check the logs and correct the errors in planfile.");
			validationResult.setStatus(ResultStatus.ERROR);
			validationResults.addResult(validationResult);
			SCFWriterValidation scfWriterValidation=new SCFWriterValidation();
			scfWriterValidation.setRnwPlanValidationResults(validationResults);
			return validationResults;
		}finally{
			// Runs after both the normal return and the error return, but not after the two early
			// returns above, which never load metadata.
			metaData = null;
		}
	}
	/**
	 * Returns the bcfType value of the first BTSNE MO that has that parameter; the first matching
	 * parameter ends both loops. Example: a plan with no BTSNE MO, or whose BTSNE MOs lack
	 * bcfType, gives "INVALID_TYPE".
	 */
	private String getBTSType(List<RAMLManagedObject> plannedMOs) {
		boolean isFound = false;
		String type = "INVALID_TYPE";
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType btsneMOClassName = moClassName.getBTSNE();
		for (RAMLManagedObject mo : plannedMOs) {
			if (mo.getMOClass().equals(btsneMOClassName.getMoAttributeTagClassValueTypeStr())) {
				List<RAMLParameter> ramlParameters = mo.getParameters();
				for (RAMLParameter ramlParameter : ramlParameters) {
					if (ramlParameter.getName().equals(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr())) {
						type = ramlParameter.getValue();
						isFound = true;
					}
					if (isFound)
						break;
				}
				if (isFound)
					break;
			}
		}
		return type;
	}
	
	/**
	 * Sets the launching mode, platform and MIV to one code per bcfType, then initialises offline
	 * compatibility checking with the current MIV. Only after that does it build the metadata for
	 * that mode. Any other type returns null, which validate prevents by checking the type first.
	 */
	private MetaData loadFlexiBTSMetadata(String btsType) {
		MetaData currrentData = null;
		if (btsType.equals(FLEXI_EDGE)) {
			EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
			setMIVForRNW("EP");
			CompatibilityChecker.initializeOnOfflineMode("EP",
					                                     MessageUtil.getCurrentEMMiv());
			currrentData = configParser.populateSCFMetaData(LaunchingModeBTSType.EP);
		} else if (btsType.equals(FLEXI_MULTIRADIO)) {
			EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));
			setMIVForRNW("ME");
			CompatibilityChecker.initializeOnOfflineMode("ME",
					                                     MessageUtil.getCurrentEMMiv());
			currrentData = configParser.populateSCFMetaData(LaunchingModeBTSType.ME);
		} else if (btsType.equals(FLEXI_MULTIRADIO_10)) {
			EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.GF));
			setMIVForRNW("GF");
			CompatibilityChecker.initializeOnOfflineMode("GF",
					                                     MessageUtil.getCurrentEMMiv());
			currrentData = configParser.populateSCFMetaData(LaunchingModeBTSType.GF);
		} else if (btsType.equals(FLEXI_COMPACT)) {
			EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.FC));
			setMIVForRNW("FC");
			CompatibilityChecker.initializeOnOfflineMode("FC",
					                               MessageUtil.getCurrentEMMiv());
			currrentData = configParser.populateSCFMetaData(LaunchingModeBTSType.FC);
		}
		return currrentData;
	}
	/**
	 * Pushes the platform code and the current MIV into the static holders of BTSName,
	 * InstanceCreator and RadioTypesParser. The radio module lookup is called only after both
	 * platform and MIV are set.
	 */
	private void setMIVForRNW(String platform) {
		BTSName.setMyBTS(platform);
		InstanceCreator.setPlatform(platform);
		RadioTypesParser.setPlatform(platform);
		InstanceCreator.setMivVersion(MessageUtil.getCurrentEMMiv());
		RadioTypesParser.setAppMiv(MessageUtil.getCurrentEMMiv());
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
	}

	/**
	 * Fixed error entry under the dn TRENE, added when the plan lacks a TRENE MO.
	 */
	private void formValidationResultForTRENEMO(List<RAMLManagedObject> plannedMOs) {
		validationResult = new ValidationResult();
		validationResult.setDistName("TRENE");
		validationResult.setCause("TRENE MO is missing");
		validationResult.setCorrectionSuggestion("TRENE MO is mandatory");
		validationResult.setStatus(ResultStatus.ERROR);
		validationResults.addResult(validationResult);
	}
	
	/**
	 * Uses the dn of the first BTSNE MO, or an empty dn when the plan has none. In that case
	 * btsType is "INVALID_TYPE" and the cause reads "Invalid bcfType: INVALID_TYPE".
	 */
	private void formValidationResultForBTSType(List<RAMLManagedObject> plannedMOs, String btsType) {
		String distName = "";
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType btsneMOClassName = moClassName.getBTSNE();
		for (RAMLManagedObject mo : plannedMOs) {
			if (mo.getMOClass().equals(btsneMOClassName.getMoAttributeTagClassValueTypeStr())) {
				distName = mo.getDistName();
				break;
			}
		}
		validationResult = new ValidationResult();
		validationResult.setDistName(distName);
		validationResult.setCause("Invalid bcfType: " + btsType);
		validationResult.setCorrectionSuggestion(
				"Valid bcfTypes are " + FLEXI_EDGE + " or " + FLEXI_MULTIRADIO + " or "
						+ FLEXI_COMPACT + " or " + FLEXI_MULTIRADIO_10);
		validationResult.setStatus(ResultStatus.ERROR);
		validationResults.addResult(validationResult);
	}

	/**
	 * Missing classes are those in the metadata MO map but absent from moClassMaxInstMap. Example:
	 * metadata supporting A, B and C with a plan holding A and C checks only B. Each missing class
	 * gets its own entry, which is added even when validateExistenceRule forms nothing into it.
	 */
	private void validateMissingMOs(List<RAMLManagedObject> plannedMOs, RuleInfo ruleInfo) throws EMException {
		
		CMDataProperties cmDataProps =  metaData.getCMDataProperties();
		HashMap<String, MOProperties> moPropsMap = cmDataProps.getMOPropsMap();
		Set<String> supportedMOsInEx = moPropsMap.keySet();
		Set<String> availableMOs = moClassMaxInstMap.keySet();
		Set<String> missingMOs = RAMLUtil.getMissingMOs(supportedMOsInEx, availableMOs);
		
		//get the base distName
		String baseDistName = RAMLUtil.getBaseDistName(plannedMOs);
		
		for (String  moName : missingMOs) {
			
			MOProperties moProps = moPropsMap.get(moName);
			ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
			ruleInfo.setMoName(moName);
			// A missing MO has no dn, so the class name is used as its dn.
			String distName = moName;
			
			ruleInfo.setMoDistName(distName);
			validationResult = new ValidationResult();
			validateExistenceRule(moRules, ruleInfo, baseDistName);
			validationResults.addResult(validationResult);
		}
	}

	/**
	 * Adds one entry per planned MO, in plan order: the rule outcome for classes known to the
	 * metadata, or an "Unknown MO" warning otherwise. When every rule passes, the entry is the
	 * fresh ValidationResult with nothing set by this class.
	 */
	private void validateMOs(List<RAMLManagedObject> plannedMOs, RuleInfo ruleInfo) throws EMException {
		
		for (RAMLManagedObject ramlMO : plannedMOs) {
			MOProperties moProps = metaData.getCMDataProperties().getMOProps(ramlMO.getMOClass());
			if (moProps != null) {
				ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
				ruleInfo.setMoName(ramlMO.getMOClass());
				ruleInfo.setMoDistName(ramlMO.getDistName());
				ruleInfo.setMoOperation(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
				ruleInfo.setRamlManagedObject(ramlMO);
				// Occurrence of the MO's class, taken from the map built over the whole plan.
				ruleInfo.setMoOccurance(moClassMaxInstMap.get(ramlMO.getMOClass()));
				validationResult = new ValidationResult();
				// Defaulting dependency rule to false
				boolean depRulePassed = false;
				validateRules(moRules, ruleInfo, depRulePassed);
			} else {
				addValidationResultForUnknownMO(ramlMO);
			}
			validationResults.addResult(validationResult);

		}
	}
	
	private void validateMOParams(List<RAMLManagedObject> plannedMOs, RuleInfo ruleInfo) throws EMException {
		
		HashMap<ParameterIdentity, RAMLParameter> resultMap = new HashMap<ParameterIdentity, RAMLParameter>();
		
		for (RAMLManagedObject ramlMO : plannedMOs) {
			MOProperties moProps = metaData.getCMDataProperties().getMOProps(ramlMO.getMOClass());
			
			if (moProps != null) {
				List<RAMLParameter> ramlParameters = ramlMO.getParameters();
				for (RAMLParameter ramlParameter : ramlParameters) {
					CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
					ValidationResult valOfMOParam = new ValidationResult();
					checkParamRule.setRNWPlanValidtionResult(valOfMOParam);
					checkParamRule.paramRuleCheck(new ParameterIdentity(ramlMO.getDistName(), 
									ramlParameter.getName(), 0), ramlParameter.getValue(), 
									FileType.COMPLETE_SCF, null);
					validationResults.addResult(valOfMOParam);
				}
			}
		}

		
	}

	/**
	 * Walks a rule list in order and descends into a rule's TRUE-branch list after the rule
	 * succeeds. Operation rules are not validated and count as success. A ParamReqRule that
	 * succeeds ends this list at once, skipping its nested rules. A DepRule records whether it
	 * passed and pre-validates any Existence rules in its TRUE list; the last one's result decides
	 * whether a failure at this level is reported.
	 */
	private void validateRules(ArrayList<Rule> rules, RuleInfo ruleInfo, boolean depRulePassed) throws EMException {
		ValRes valRes = null;
		ValRes valResExistRule = new ValRes();
		int rulesSize = rules.size();
		Rule rule = null;
		for (int i=0; i< rulesSize; i++) {
			rule = rules.get(i);
			if (rule instanceof Operation) {
				valRes = new ValRes();
				valRes.setValidationResult(ResultType.VALRES_SUCCESS);
			} else {
				if (rule instanceof ParamReqRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
						return;
					}
				} else if (rule instanceof DepRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
						depRulePassed = true;
					} else {
						depRulePassed = false;
					}
					
					ArrayList<Rule> nestedRulesListLoadForTrue = getNextRuleSet(rule, rulesSize, i);
					if (nestedRulesListLoadForTrue != null) {
						int size = nestedRulesListLoadForTrue.size();
						for (int j = 0; j < size; j++) {
							Rule nestedRule = nestedRulesListLoadForTrue.get(j);
							if (nestedRule instanceof Existence) {
								valResExistRule = nestedRule.validate(ruleInfo);
							}
						}
					}
				} else {
					valRes = rule.validate(ruleInfo);
				}
			}

    		// Success, or an Existence rule that returned no result, continues into the nested
    		// list. A failure inside that list returns only from the nested call, so this loop
    		// goes on with the next sibling rule.
    		if ((valRes.getValidationResult() == ResultType.VALRES_SUCCESS) 
    				|| (rule instanceof Existence && valRes.getValidationResult() == null)) {
    			ArrayList<Rule> nestedRulesListLoadForTrue = getNextRuleSet(rule, rulesSize, i);
            	if (nestedRulesListLoadForTrue != null) {
            		validateRules(nestedRulesListLoadForTrue, ruleInfo, depRulePassed);
            	}
    		} else {
    			// The failure is not reported only when the existence rule was ignored
    			// and the dependency rule did not pass. Validation stops in either case.
    			if (valResExistRule.getValidationResult() != ResultType.VALRES_OPTIONAL_IGNORED
    					&& valResExistRule.getValidationResult() != ResultType.VALRES_MANDATORY_IGNORED
    					|| depRulePassed) {
    				// Form validation result.
    				formValidationResult(rule, ruleInfo, valRes);
    			}
    			// Returning here skips the remaining sibling rules. Example: a failed DepRule
    			// whose Existence rule returned VALRES_OPTIONAL_IGNORED leaves the entry unformed,
    			// while the same failure with a non-ignored existence result becomes an ERROR
    			// entry.
    			return;
    		}
		}
	}

	/**
	 * Decides whether a missing MO class is required. Any DepRule result other than VALRES_FAILURE
	 * counts as passed. At the first Existence rule reached, the result is inverted: SUCCESS or
	 * MANDATORY_IGNORED means the class is required, so it becomes FAILURE, and any other outcome
	 * becomes SUCCESS. A failed DepRule also gives SUCCESS.
	 */
	private void validateExistenceRule(ArrayList<Rule> rules, RuleInfo ruleInfo, String baseDistName) throws EMException {
		
		Rule rule;
		ValRes valRes = null;
		boolean dependencyRuleExists = false;
		boolean dependencyRulePassed = false;
		int rulesSize = rules.size();
		int i = 0;
		// Follows the first rule of each nested level until an existence rule is reached
		while (true) {
			rule = rules.get(i);
			
			if (rule instanceof DepRule) {
				dependencyRuleExists = true;
				valRes = rule.validate(ruleInfo);
				if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
					// Failure Result of DependencyRule is to be ignored by ExistenceRule.
					dependencyRulePassed = false;
				} else {
					dependencyRulePassed = true;
				}
			} else if (rule instanceof Existence) {
				if ((dependencyRuleExists && dependencyRulePassed)
						|| (!dependencyRuleExists)) {
					// Case : DependencyRule exists and passed success.
					//        ExistenceRule result is to be considered here.
					// Case : DependencyRule does not exists.
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS
							|| valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED) {
						valRes.setValidationResult(ResultType.VALRES_FAILURE);
					} else {
						valRes = new ValRes();
						valRes.setValidationResult(ResultType.VALRES_SUCCESS);
					}
				} else {
					// Case : DependencyRule exists and failed.
					valRes = new ValRes();
					valRes.setValidationResult(ResultType.VALRES_SUCCESS);
				}
				break;
			}

			// Rules without a nested map are stepped over in order. The first rule that has one is
			// descended into from index 0, so its later siblings are never visited. A level that
			// ends without an Existence rule ends the walk, leaving valRes with the last DepRule
			// result or null.
			LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesLoad = rule
					.getRuleMap(ConfigParserEnum.LOAD);
			if (nestedRulesLoad != null) {
				rules = nestedRulesLoad.get(ConfigParserEnum.TRUE);
				rulesSize = rules.size();
				i = 0;
			} else {
				if (i == rulesSize - 1)
					break;
				i++;
			}
		}
		
		// No result is formed when neither a DepRule nor an Existence rule was seen, so the entry
		// that validateMissingMOs adds stays empty.
		if (valRes != null) {
			
			// An OK entry therefore carries the class name as its dn.
			ruleInfo.setMoDistName(ruleInfo.getMoName());
			//Form Validation Result.
			formValidationResultForExistence(rule, ruleInfo, valRes, baseDistName);
		}
	}
	
	/**
	 * Fills the shared entry. FAILURE becomes an ERROR that names the parameter when RuleInfo has
	 * one, with the rule's reason as the suggestion. SUCCESS becomes OK, and any other result
	 * leaves the entry unchanged.
	 */
	private void formValidationResult(Rule rule, RuleInfo ruleInfo, ValRes valRes) {
		
		if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
			validationResult.setDistName(ruleInfo.getMoDistName());
			validationResult.setMoClass(ruleInfo.getMoName());
			validationResult.setParamName(ruleInfo.getParamName());
			
			if (ruleInfo.getParamName() != null) {
				validationResult.setCause("Parameter " + ruleInfo.getParamName() + " is invalid");
			} else {
				validationResult.setCause("MO is invalid");
			}
			validationResult.setCorrectionSuggestion(valRes.getReason());
			validationResult.setStatus(ResultStatus.ERROR);
		} else if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
			validationResult.setDistName(ruleInfo.getMoDistName());
			validationResult.setMoClass(ruleInfo.getMoName());
			validationResult.setParamName(ruleInfo.getParamName());
			validationResult.setStatus(ResultStatus.OK);
		}
		
	}
	
	/**
	 * FAILURE becomes an ERROR on the plan's base dn with "<class> MO is missing", except that an
	 * IPSEC class, compared case-insensitively, is lowered to a WARNING. Any other result becomes
	 * OK under RuleInfo's dn.
	 */
	private void formValidationResultForExistence(Rule rule, RuleInfo ruleInfo, ValRes valRes, String baseDistName) {
		
		if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
			validationResult.setDistName(baseDistName);
			validationResult.setMoClass(ruleInfo.getMoName());
			validationResult.setParamName(ruleInfo.getParamName());
			
			if (ruleInfo.getParamName() != null) {
				validationResult.setCause("Parameter " + ruleInfo.getParamName() + " is invalid");
			} else {
				validationResult.setCause(ruleInfo.getMoName() + " MO is missing");
			}
			validationResult.setCorrectionSuggestion(ruleInfo.getMoName() + " is mandatory");
			validationResult.setStatus(ResultStatus.ERROR);
			if (ruleInfo.getMoName().equalsIgnoreCase(MoAttributeTagClassValueType.IPSEC.toString())) {
				validationResult.setCorrectionSuggestion
				        (ruleInfo.getMoName() + " is missing, Provisioning shall not be successful on IPSEC enabled software.");
				validationResult.setStatus(ResultStatus.WARNING);
			}
		} else {
			validationResult.setDistName(ruleInfo.getMoDistName());
			validationResult.setMoClass(ruleInfo.getMoName());
			validationResult.setParamName(ruleInfo.getParamName());
			validationResult.setStatus(ResultStatus.OK);
		}
		
	}

	/**
	 * Replaces the shared entry with a WARNING; validateMOs adds it to the results afterwards.
	 */
	private void addValidationResultForUnknownMO(RAMLManagedObject unKnownMO) {
		validationResult = new ValidationResult();
		validationResult.setDistName(unKnownMO.getDistName());
		validationResult.setMoClass(unKnownMO.getMOClass());
		validationResult.setStatus(ResultStatus.WARNING);
		validationResult.setCause("Unknown MO");
		validationResult.setCorrectionSuggestion("Remove this MO");
	}
	
	/**
	 * Returns the TRUE-branch list from the rule's LOAD map, or null when the rule has no nested
	 * rules.
	 */
	private ArrayList<Rule> getNextRuleSet(Rule rule, int rulesSize, int index) {
		
		ArrayList<Rule> nestedRulesListLoadForTrue = null;
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesLoad = rule
				.getRuleMap(ConfigParserEnum.LOAD);
		if (nestedRulesLoad != null) {
			nestedRulesListLoadForTrue = nestedRulesLoad.get(ConfigParserEnum.TRUE);
		}
		
		return nestedRulesListLoadForTrue;
	}

	@Override
	public ValidationResults getValidationResults() {
		return validationResults;
	}

}
