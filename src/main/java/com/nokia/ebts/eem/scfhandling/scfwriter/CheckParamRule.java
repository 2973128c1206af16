/*
 * Validates one parameter value of a managed object against the SAVE rule list from its metadata.
 * The outcome is stored under the parameter's identity in a shared result map, either as the plain
 * name and value or as a name wrapped in error markers. paramRuleCheck fills a RuleInfo, including
 * a RAMLCMData snapshot built from the SCF data model and the current list item, and then
 * validateRules walks the rules and their nested TRUE/FALSE lists recursively. Results of
 * dependency, requirement, RMC and Rx diversity rules are kept in ruleResultMap, which later
 * existence rules read to decide whether the parameter is mandatory. When an RNW plan validation
 * result object has been set, failures and successes are also copied into it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;
import com.nokia.ebts.eem.scfhandling.metadata.BtsMIVCheck;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.DuplicateProtectingLinkIDCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.MOBSSviolationCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistence;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamReqRule;
import com.nokia.ebts.eem.scfhandling.metadata.ProtectingLinkIDPositionCheck;
import com.nokia.ebts.eem.scfhandling.metadata.RMCCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.metadata.RxDiversitySupport;
import com.nokia.ebts.eem.scfhandling.metadata.SFPDetectionCheck;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMDMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * Instances keep state between calls: ruleResultMap and rnwValidationResult outlive a single
 * paramRuleCheck, so parameters are processed one after another on one instance.
 */
public class CheckParamRule {

	private SCFDataModel scfDataModel = null;
	
	/**
	 * Metadata of the MO whose parameters are checked; paramRuleCheck reads its parameter property
	 * map and MO name, so it must be non-null there.
	 */
	MOProperties moProps = null;

	/**
	 * Output of the checks, keyed by parameter identity; a later write for the same identity
	 * replaces the earlier entry. Only the three-argument constructor sets it.
	 */
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

	private final String NULL_STRING = "null";

	/**
	 * Rule outcomes keyed by rule kind ("DepRule", "ParamReqRule", "RMCCheck",
	 * "RxDiversitySupport"). It is created lazily by the first tracked rule and reused for the
	 * life of the instance, being cleared at the start of each parameter.
	 */
	private HashMap<String, ResultType> ruleResultMap = null;

	/**
	 * Optional sink for RNW plan validation; stays null unless setRNWPlanValidtionResult is
	 * called.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult;

	/**
	 * Factory for the RAML objects built in getRAMLCMData.
	 */
	private CheckParamRuleBuilder myBuilder = null;

	/**
	 * Leaves moProps and resultMap null; paramRuleCheck and the result writers need both.
	 */
	public CheckParamRule(SCFDataModel scfDataModel) {
		this.scfDataModel = scfDataModel;
		myBuilder = new CheckParamRuleBuilder();
	}

	/**
	 * Same as the one-argument form but with a supplied builder, so the RAML objects it creates
	 * can be replaced.
	 */
	public CheckParamRule(SCFDataModel scfDataModel, CheckParamRuleBuilder builder) {
		this.scfDataModel = scfDataModel;
		myBuilder = builder;
	}
	
	/**
	 * Sets everything paramRuleCheck needs and uses the default builder.
	 */
	public CheckParamRule(
			SCFDataModel scfDataModel,
			MOProperties moProps,
			HashMap<ParameterIdentity, RAMLParameter> resultMap) {
		this.scfDataModel = scfDataModel;
		this.moProps = moProps;
		this.resultMap = resultMap;
		myBuilder = new CheckParamRuleBuilder();
	}

	/**
	 * Entry point for one parameter: builds the rule context, runs the SAVE rules, then applies
	 * the MA/MD name-length checks, all of which may write to resultMap for paramIdentity.
	 */
	public void paramRuleCheck(ParameterIdentity paramIdentity, String paramVal, FileType myFileType,
			Object listItem) throws EMException {
		
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setMyModifiedInfoList(new Vector<>());

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		ParamProperties paramProps = paramPropsMap.get(paramIdentity.getParamName());
		
		// May be null or empty; validateRules handles both cases.
		ArrayList<Rule> paramRules = paramProps.getRuleMap(ConfigParserEnum.SAVE);

		ruleInfo.setFileType(myFileType);
		ruleInfo.setMoName(moProps.getMoName().toString());
		ruleInfo.setParamName(paramIdentity.getParamName());
		ruleInfo.setMOIndex(paramIdentity.getMOIndex());
		// For distinguished names containing the SYNC_ME tag, rules see only the part before the
		// first '_', e.g. "name_2" becomes "name". resultMap is still keyed by paramIdentity with
		// the full name.
		if (paramIdentity.getMoDistName().contains(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr())) {
			ruleInfo.setParamName(paramIdentity.getParamName().split("_")[0]);
		}
		ruleInfo.setParamValue(paramVal);
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMoDistName(paramIdentity.getMoDistName());
		ruleInfo.setParamListName(paramIdentity.getListName());
		ruleInfo.setParamListIndex(paramIdentity.getListIndex());

		// Only Attribute list items carry an operation attribute; for other types it is left
		// unset.
		if (listItem instanceof Attribute)
			ruleInfo.setOperationAtrb(((Attribute) listItem).getMyOperationAtrb());

		// Filled by getRAMLCMData when the list item is a cross-connection, unit, Ethernet port,
		// pseudo-wire or sync source item; otherwise it stays empty.
		RAMLItem ramlItem = new RAMLItem();

		// Rebuilt for every parameter from the whole SCF data model, so the rules see the model as
		// it is now.
		RAMLCMData cmData = getRAMLCMData(myFileType, listItem, ramlItem);
		ruleInfo.setRamlcmData(cmData);
		ruleInfo.setRAMLItem(ramlItem);

		// ruleResultMap is cleared for each parameter, with DepRule set to success. The map stays
		// null until a tracked rule kind has run.
		if (null != ruleResultMap) {
			ruleResultMap.clear();
			ruleResultMap.put("DepRule", ResultType.VALRES_SUCCESS);
		}

		ruleInfo.setReferenceObject(listItem);
		// validateRules may return early, but the name-length checks below run regardless and may
		// replace its resultMap entry.
		validateRules(paramRules,paramIdentity,ruleInfo);

		if (paramIdentity.getParamName().equals(OAMMAMoPnameValueEnum.MA_NAME.getMyOAMMAMoPnameValueTypeStr())) {
			validateMANameLenghtCheck(paramIdentity, ruleInfo);
		}
		if (paramIdentity.getParamName().equals(OAMMDMoPnameValueEnum.MD_NAME.getMyOAMMDMoPnameValueTypeStr())) {
			validateMDNameLenghtCheck(paramIdentity, ruleInfo);
		}

	}

	/**
	 * Compares the MA name being saved with the MD name of each OAMMD object whose last segment
	 * matches this MA's parent segment. If the two lengths together exceed 44, the entry becomes
	 * an error-marked name. Example: an MD name of 30 characters and an MA name of 15 give 45,
	 * which fails; 14 would give 44 and pass. The scan stops at the first failure.
	 */
	void validateMANameLenghtCheck(ParameterIdentity paramIdentity, RuleInfo ruleInfo) {
		boolean isValid = true;
		String domainID = null;
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<OAMMDmo> myOAMMDmoList = scfDataModel.getMyTRScmData().getMyOAMMDmoList();
		for (OAMMDmo oammdMo : myOAMMDmoList) {
			String domainIDformMA = getDomainIDformMA(paramIdentity.getMoDistName());
			domainID = getDomainID(oammdMo.getMyDistNameAtrb());
			// Both helpers keep the leading '/', so the two sides compare as "/segment".
			if (domainIDformMA.equals(domainID)) {
				String mdName = oammdMo.getMdName();
				int mdNameLength = mdName.length();
				int maNameLength = ruleInfo.getParamValue().length();
				int totalLength = mdNameLength + maNameLength;
				if (totalLength > 44) {
					isValid = false;
					break;
				}

			}
		}
		// When valid, the entry written by validateRules is left untouched.
		if (!isValid) {
			resultMap.put(paramIdentity,
					new RAMLParameter(addErrorString(ruleInfo.getParamName()), ruleInfo.getParamValue()));
		}
	}

	/**
	 * Mirror of the MA check for an MD name: each OAMMA object whose parent segment equals this
	 * MD's last segment contributes its MA name, and a combined length above 44 marks the MD
	 * parameter as an error.
	 */
	void validateMDNameLenghtCheck(ParameterIdentity paramIdentity, RuleInfo ruleInfo) {
		boolean isValid = true;
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<OAMMAmo> myOAMMAmoList = scfDataModel.getMyTRScmData().getMyOAMMAmoList();
		for (OAMMAmo oammdMo : myOAMMAmoList) {
			String domainIDformMA = null;
			String maName = null;
			String domainID = getDomainID(paramIdentity.getMoDistName());
			domainIDformMA = getDomainIDformMA(oammdMo.getMyDistNameAtrb());
			if (domainID.equals(domainIDformMA)) {
				maName = oammdMo.getMaName();
				int maNameLength = maName.length();
				int mdNameLength = ruleInfo.getParamValue().length();
				int totalLength = mdNameLength + maNameLength;
				if (totalLength > 44) {
					isValid = false;
					break;
				}
			}
		}
		if (!isValid) {
			resultMap.put(paramIdentity,
					new RAMLParameter(addErrorString(ruleInfo.getParamName()), ruleInfo.getParamValue()));
		}
	}

	/**
	 * Returns the second-to-last segment with its leading slash: "A-1/B-2/C-3" becomes "A-1/B-2"
	 * and then "/B-2". The name needs at least two '/' characters, otherwise substring receives -1
	 * and throws StringIndexOutOfBoundsException.
	 */
	private String getDomainIDformMA(String distName) {
		String sub = distName.substring(0, distName.lastIndexOf('/'));
		return sub.substring(sub.lastIndexOf('/'));

	}

	/**
	 * Returns the last segment with its leading slash, e.g. "A-1/B-2" gives "/B-2"; a name without
	 * '/' throws because substring(-1) is out of range.
	 */
	private String getDomainID(String distName) {
		return distName.substring(distName.lastIndexOf('/'));
	}

	/**
	 * Assembles a RAML view of the configuration for the rules. It combines the sections present
	 * in the SCF model (antenna sets, ETHSLC, ETHQOS, ERxA, TRENE, IPSec, SMOD, sync, Abis) with
	 * an MO built from the current list item according to its runtime type. ramlItem is an
	 * out-parameter that receives the fields of list-item types.
	 */
	protected RAMLCMData getRAMLCMData(FileType myFileType, Object listItem, RAMLItem ramlItem) {
		RAMLCMData ramlCMData = null;
		RAMLCMDataFromSCFDataModel ramlCMDataFromSCFDataModel;
		// A new RAMLCMData per call, so MOs from earlier parameters never accumulate.
		ramlCMData = myBuilder.getRAMLCMData();
		PopulateMo populateMO = new PopulateMo(myFileType);
		ramlCMDataFromSCFDataModel = myBuilder.getRAMLCMDataFromSCFDataModel(scfDataModel);
		if ((null != scfDataModel.getANTSETList()) && (!scfDataModel.getANTSETList().isEmpty())) {
			ArrayList<Antennamo> antennaMOs = scfDataModel.getANTSETList();
			for (Antennamo antennamo : antennaMOs) {
				RAMLManagedObject antennaMO = ramlCMDataFromSCFDataModel.getRAMLMO(antennamo);
				ramlCMData.addMO(antennaMO);
			}
		}
		TRScmData myTRScmData = scfDataModel.getMyTRScmData();
		if ((myTRScmData != null) && (null != myTRScmData.getMyETHSLCmo())) {
			RAMLManagedObject myETHSLCmo = ramlCMDataFromSCFDataModel.getRAMLMO(myTRScmData.getMyETHSLCmo());
			ramlCMData.addMO(myETHSLCmo);
		}

		if (null != scfDataModel.getMyETHQOSMo()) {
			RAMLManagedObject myETHQOSMo = ramlCMDataFromSCFDataModel.getRAMLMO(scfDataModel.getMyETHQOSMo());
			ramlCMData.addMO(myETHQOSMo);
		}

		if ((null != scfDataModel.getMyERxAList()) && (!scfDataModel.getMyERxAList().isEmpty())) {
			ArrayList<ERxAmo> erxaMos = scfDataModel.getMyERxAList();
			for (ERxAmo erxamo : erxaMos) {
				RAMLManagedObject mymo = ramlCMDataFromSCFDataModel.getRAMLMO(erxamo);
				ramlCMData.addMO(mymo);
			}
		}

		// Populate mo's
		if (listItem instanceof BTSNEmo) {
			// Each instanceof check is a separate if, so a list item is handled by every branch
			// whose type it matches.
			ramlCMDataFromSCFDataModel.populateBTSNEMO(ramlCMData, (BTSNEmo) listItem);
		}
		// GPSmo object.
		if (listItem instanceof GPSmo) {
			ramlCMDataFromSCFDataModel.populateGPSMO(ramlCMData, (GPSmo) listItem);
		}

		// For MHA
		if (listItem instanceof MHAmo) {
			ramlCMDataFromSCFDataModel.populatemhaMO(ramlCMData, (MHAmo) listItem);
		}

		// For RET
		if (listItem instanceof RETmo) {
			ramlCMDataFromSCFDataModel.populateRETMO(ramlCMData, (RETmo) listItem);
		}
		// For ANTL
		if (listItem instanceof ANTLmo) {
			ramlCMDataFromSCFDataModel.populateANTLMO(ramlCMData, (ANTLmo) listItem);
		}

		if (scfDataModel.getTRENE() != null) {
			ramlCMDataFromSCFDataModel.populateTRENEMO(ramlCMData, scfDataModel.getTRENE());
		}

		if ((scfDataModel.getMyTRScmData() != null) && (scfDataModel.getMyTRScmData().getMyIPSecurityMo() != null)) {
			ramlCMDataFromSCFDataModel.populateIPSecMO(ramlCMData, scfDataModel.getMyTRScmData().getMyIPSecurityMo());
		}

		if (null != scfDataModel.getSMODList()) {
			ramlCMDataFromSCFDataModel.populateSMODMO(ramlCMData, scfDataModel.getSMODList());
		}

		if ((null != scfDataModel.getSYNCList()) && (scfDataModel.getSYNCList().size() > 0)) {
			// Only the first synchronization MO is used, and the cast requires that entry to be a
			// Synchronizationmo.
			Synchronizationmo synch = (Synchronizationmo) scfDataModel.getSYNCList().get(0);
			ramlCMDataFromSCFDataModel.populateSynchMO(ramlCMData, synch);
		}

		// Populate Cross Connection Data
		if (listItem instanceof CrossConn8kItem) {
			// The cross-connection item fills ramlItem, while the attributes of the first CXCON
			// list entry go into an MO without name, class or operation; the CXCON list must be
			// non-empty here.
			ramlCMDataFromSCFDataModel.populateCrossConnectionData((CrossConn8kItem) listItem, ramlItem);
			RAMLManagedObject ramlCxConMo = new RAMLManagedObject(null, null, null);
			ramlCMDataFromSCFDataModel.populateAttributes(ramlCxConMo, (Attribute) scfDataModel.getCXCONList().get(0));
			ramlCMData.addMO(ramlCxConMo);
		}

		// Abis data is added only when both the ABISM and ABIST lists are non-empty; the fresh
		// RAMLCMData passed first is not kept here, and only ramlCMData is returned.
		if (scfDataModel.getABISMList() != null && scfDataModel.getABISMList().size() > 0 && scfDataModel.getABISTList() != null
				&& scfDataModel.getABISTList().size() > 0) {
			populateMO.populateAbisData(new com.nokia.ebts.eem.scfhandling.raml.RAMLCMData(), scfDataModel, ramlCMData);
		}

		if (listItem instanceof PlatformInterfaceSettingsItem) {

			ramlCMDataFromSCFDataModel.populateUnitMO((PlatformInterfaceSettingsItem) listItem, ramlItem);
			RAMLManagedObject ramlUnitMo = new RAMLManagedObject(null, null, null);
			ramlCMDataFromSCFDataModel.populateAttributes(ramlUnitMo, scfDataModel.getUNIT());
			ramlCMData.addMO(ramlUnitMo);
		}

		if (listItem instanceof PortInterfaceSettingsItemList) {

			ramlCMDataFromSCFDataModel.populateEthernetPortMO((PortInterfaceSettingsItemList) listItem, ramlItem);
			// Unlike the other list-item MOs, the Ethernet port MO gets a fixed distinguished
			// name, the create operation, and a list named PortInterfaceSettingsItemList holding
			// the populated ramlItem.
			RAMLManagedObject ramlEthMo = new RAMLManagedObject("ETHPRT-1",
					"" + MoAttributeTagClassValueType.ETHNERNET_PORT_ME, "create", ramlCMData);
			ramlCMDataFromSCFDataModel.populateAttributes(ramlEthMo, scfDataModel.getEPORT());
			RAMLItemList ramlItemList = new RAMLItemList();
			ramlItemList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
			ramlItemList.add(ramlItem);
			ramlEthMo.addList((RAMLList) ramlItemList);
			ramlCMData.addMO(ramlEthMo);
		}

		// Tunnel and pseudo-wire settings items share one populator and take their MO attributes
		// from the PWEC object.
		if (listItem instanceof PSNTunnelConfigItem || listItem instanceof PWSettingsItem) {
			ramlCMDataFromSCFDataModel.populatePseudoWireMO(listItem, ramlItem);
			RAMLManagedObject ramlPswMo = new RAMLManagedObject(null, null, null);
			ramlCMDataFromSCFDataModel.populateAttributes(ramlPswMo, scfDataModel.getPWEC());

			ramlCMData.addMO(ramlPswMo);
		}

		if (listItem instanceof SyncSourcesItem) {
			ramlCMDataFromSCFDataModel.populateSynchrnoizationMO((SyncSourcesItem) listItem, ramlItem);

			RAMLManagedObject ramlSyncMo = new RAMLManagedObject(null, null, null);

			// The SYNC list must be non-empty when a sync source item is checked.
			ramlCMDataFromSCFDataModel.populateAttributes(ramlSyncMo, (Attribute) scfDataModel.getSYNCList().get(0));

			ramlCMData.addMO(ramlSyncMo);
		}

		return ramlCMData;
	}

	/**
	 * Records the result of any rule that is not an existence, dependency or requirement rule.
	 * Success stores the plain name and value unless the value is an absent optional one. Failure
	 * stores an error-marked name when the parameter is mandatory or its value is present. With a
	 * null valRes, or an absent optional value, nothing is written and any earlier entry stays.
	 */
	private void validateOtherRules(ValRes valRes, RuleInfo ruleInfo, ParameterIdentity paramIdentity, Rule rule) {
		if ((null != valRes) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)
				&& !(isInValidOptionalParameter(ruleInfo))) {
			EMLogger.logInfo(ruleInfo.getParamName() + " - " + rule.toString() + "Validation Passed");
			resultMap.put(paramIdentity, new RAMLParameter(ruleInfo.getParamName(), ruleInfo.getParamValue()));
			formRNWPlanValidationResult(rule, ruleInfo, valRes);
		} else if ((null != valRes) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)
				&& (ruleInfo.isMandatory() || !(isInValidOptionalParameter(ruleInfo)))) {
			EMLogger.logInfo("Validation Failed");
			resultMap.put(paramIdentity, new RAMLParameter(addErrorString(ruleInfo.getParamName()),
					ruleInfo.getParamValue()));

			// For an MOBSS violation the entry may be replaced again by
			// formResourceListValidation, which marks the value instead of the name.
			if (rule instanceof MOBSSviolationCheck) {
				formResourceListValidation(ruleInfo, paramIdentity);
			}

			// RMCCheck failures still mark the resultMap entry but are not reported to the RNW
			// plan result.
			if (!(rule instanceof RMCCheck))
				formRNWPlanValidationResult(rule, ruleInfo, valRes);
		}
	}
	/*
	 * This method is intended to do overlapping validation for LSECT
	 * and adds invalid parameter value to the result map
	 * for handling error scenario.  
	 */
	private void formResourceListValidation(RuleInfo ruleInfo, ParameterIdentity paramIdentity) {
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<Integer> commonResourceList = new ArrayList<Integer>();
		if(scfDataModel != null) {
			ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
			if(lsectList != null) {
				// The MO index from RuleInfo is used directly as a position in the LSECT list, so
				// it must be in range.
				LSECTmo currentLsectMO = lsectList.get(ruleInfo.getMOIndex());
				commonResourceList = getCommonResourceList(lsectList,currentLsectMO);
			}
		}
		// The value must parse as an integer for the contains test; the replacement entry is built
		// from the error-wrapped value alone.
		if(commonResourceList.size() != 0 && commonResourceList.contains(Integer.valueOf(ruleInfo.getParamValue()))) {
			resultMap.put(paramIdentity, new RAMLParameter(addErrorString(ruleInfo.getParamValue())));
		}
	}
	/*
	 * This method returns common resource list
	 * which received as a parameter 
	 * with respect to current Lsect MO
	 */
	private ArrayList<Integer> getCommonResourceList(ArrayList<LSECTmo> lsectList, LSECTmo currentLsectMO) {
		ArrayList<Integer> commonResourceList = new ArrayList<Integer>();
		// Each other LSECT is intersected with the current MO's resources. A non-empty
		// intersection smaller than at least one of the two lists counts as a partial overlap and
		// is returned at once. Example: current [1,2,3] and other [3,4] give [3], whose size 1
		// differs from 3, so [3] is returned. Identical lists give a full-size intersection and
		// are skipped.
		for (LSECTmo lsect : lsectList) {
			commonResourceList.addAll(currentLsectMO.getResourceItemList());
			if (!lsect.equals(currentLsectMO)) {
				commonResourceList.retainAll(lsect.getResourceItemList());
				if (commonResourceList.size() != 0 && (commonResourceList.size() != currentLsectMO.getResourceItemList().size()
						|| (commonResourceList.size() != lsect.getResourceItemList().size()))) {
					return commonResourceList;
				}
			}
			// Reset before the next LSECT, so each comparison starts from the current MO's list
			// alone; if nothing qualifies, an empty list is returned.
			commonResourceList.clear();
		}
		return commonResourceList;
	}

	/**
	 * Handles an Existence or MultiChoiceExistence result. On success it first decides whether the
	 * parameter is mandatory, then returns true when a mandatory parameter has no usable value,
	 * which makes validateRules stop. A failing existence rule only logs, and this method writes
	 * nothing to resultMap.
	 */
	private boolean validateExistRules(ValRes valRes, RuleInfo ruleInfo, ParameterIdentity paramIdentity) {

		if ((null != valRes) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)) {
			// A failed dependency rule or a failed requirement rule makes the parameter optional,
			// whatever the other rule results are.
			if (((null != ruleResultMap) && (ruleResultMap.get("DepRule") == ResultType.VALRES_FAILURE))
					|| (!ruleInfo.isParamReqRulePassed())) {
				ruleInfo.setMandatory(Boolean.FALSE);
			} else if (null != ruleResultMap) {
				// Otherwise the first key present decides, checked in the order
				// RxDiversitySupport, RMCCheck, perTrxPower, and the parameter is mandatory only
				// if that rule succeeded. With none of them present, or no map yet, it is
				// mandatory.
				if (ruleResultMap.containsKey("RxDiversitySupport")) {
					ruleInfo.setMandatory(ruleResultMap.get("RxDiversitySupport") == ResultType.VALRES_SUCCESS);
				} else if (ruleResultMap.containsKey("RMCCheck")) {
					ruleInfo.setMandatory(ruleResultMap.get("RMCCheck") == ResultType.VALRES_SUCCESS);
				} else if (ruleResultMap.containsKey("perTrxPower")) {
					ruleInfo.setMandatory(ruleResultMap.get("perTrxPower") == ResultType.VALRES_SUCCESS);
				} else {
					ruleInfo.setMandatory(Boolean.TRUE);
				}
			} else {
				ruleInfo.setMandatory(Boolean.TRUE);
			}
			// Absent means null, the text "null", empty, "-9999" or "-9999.0" (the text of
			// String.valueOf(-9999f)); isInValidOptionalParameter uses the same set.
			if (ruleInfo.isMandatory() && ((null == ruleInfo.getParamValue()) || ("null".equals(ruleInfo.getParamValue()))
					|| (ruleInfo.getParamValue().equals("")) || ruleInfo.getParamValue().equals(String.valueOf(-9999))
					|| ruleInfo.getParamValue().equals(String.valueOf(-9999f)))){
				// The error entry carries an empty value, dropping whatever placeholder was given.
				resultMap.put(paramIdentity, new RAMLParameter(addErrorString(ruleInfo.getParamName()), ""));
				EMLogger.logError(ruleInfo.getParamName() + " - Mandatory Parameter having Invalid value");
				formRNWPlanValidationResultForExistRules(ruleInfo, valRes);
				return true;

			}
		} else if ((null != valRes) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			EMLogger.logError(ruleInfo.getParamName() + " - " + "Parameter ignored during SCF Writing validation");
		}
		return false;
	}

	/**
	 * Tracks the dependency rule outcome. A failure is sticky: later successes do not overwrite it
	 * until paramRuleCheck clears the map for the next parameter. A null valRes leaves the map
	 * unchanged.
	 */
	private void validateDepRules(ValRes valRes) {
		if (null == ruleResultMap) {
			ruleResultMap = new HashMap<String, ResultType>();
		}
		if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)
				&& !(ruleResultMap.get("DepRule") == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("DepRule", ResultType.VALRES_SUCCESS);

		} else if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("DepRule", ResultType.VALRES_FAILURE);
		}
	}

	/**
	 * Same sticky-failure tracking for requirement rules under "ParamReqRule"; paramRuleCheck's
	 * reset does not re-add this key.
	 */
	private void validateParamReqRules(ValRes valRes) {
		if (null == ruleResultMap) {
			ruleResultMap = new HashMap<String, ResultType>();
		}
		if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)
				&& !(ruleResultMap.get("ParamReqRule") == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("ParamReqRule", ResultType.VALRES_SUCCESS);

		} else if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("ParamReqRule", ResultType.VALRES_FAILURE);
		}

	}

	/**
	 * Same tracking for RMCCheck; validateExistRules reads it when no RxDiversitySupport entry
	 * exists.
	 */
	private void validateRMCCheck(ValRes valRes) {
		if (null == ruleResultMap) {
			ruleResultMap = new HashMap<String, ResultType>();
		}
		if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)
				&& !(ruleResultMap.get("RMCCheck") == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("RMCCheck", ResultType.VALRES_SUCCESS);

		} else if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("RMCCheck", ResultType.VALRES_FAILURE);
		}
	}

	/**
	 * An SFP detection failure marks both name and value with error markers; on success nothing is
	 * written here.
	 */
	private void validateSFPDetectionCheck(ValRes valRes, ParameterIdentity paramIdentity, RuleInfo ruleInfo) {
		if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			resultMap.put(paramIdentity, new RAMLParameter(addErrorString(ruleInfo.getParamName()),
					addErrorString(ruleInfo.getParamValue())));

		}
	}

	/**
	 * Same sticky tracking under "RxDiversitySupport", which takes precedence over RMCCheck when
	 * existence rules decide whether a parameter is mandatory.
	 */
	private void validateRxDiversitySupport(ValRes valRes) {
		if (null == ruleResultMap) {
			ruleResultMap = new HashMap<String, ResultType>();
		}
		if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS)
				&& !(ruleResultMap.get("RxDiversitySupport") == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("RxDiversitySupport", ResultType.VALRES_SUCCESS);

		} else if ((valRes != null) && (valRes.getValidationResult() == ResultType.VALRES_FAILURE)) {
			ruleResultMap.put("RxDiversitySupport", ResultType.VALRES_FAILURE);
		}
	}

	/**
	 * Walks the rule list in order and recurses into nested lists. The shared RuleInfo and
	 * ruleResultMap carry state between rules and levels, but valRes is local to each call, so a
	 * failure inside a nested list ends only that nested list.
	 */
	private void validateRules(ArrayList<Rule> rules, ParameterIdentity paramIdentity, RuleInfo ruleInfo) throws EMException {
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesSave = null;
		ValRes valRes = null;

		// && binds tighter than ||, so the branch is taken for a non-empty list, for an absent
		// optional value, or after a failed requirement rule. In the last two cases, with a null
		// or empty list, the loop never runs and nothing is stored.
		if ((rules != null) && (!rules.isEmpty()) || isInValidOptionalParameter(ruleInfo) || (!ruleInfo.isParamReqRulePassed())) {

			for (int i = 0; (rules != null) && (i < rules.size()); i++) {
				// A failure from the previous rule ends this list after that rule's own nested
				// lists have run, so later rules are skipped.
				if ((null != valRes) && (ResultType.VALRES_FAILURE == valRes.getValidationResult()))
					return;

				Rule rule = rules.get(i);

				valRes = rule.validate(ruleInfo);

				if ((rule instanceof DepRule)) {
					validateDepRules(valRes);
				}
				if (rule instanceof RMCCheck) {
					validateRMCCheck(valRes);
				}

				// Ends the whole list after an SFP detection rule, before its nested rules are
				// looked at.
				if (rule instanceof SFPDetectionCheck) {
					validateSFPDetectionCheck(valRes, paramIdentity, ruleInfo);
					return;
				}
				if (rule instanceof RxDiversitySupport) {
					validateRxDiversitySupport(valRes);
				}
				// Requirement rules write nothing to resultMap. A failure clears RuleInfo's
				// requirement flag, which makes later existence rules treat the parameter as
				// optional, and the next iteration returns.
				if (rule instanceof ParamReqRule) {
					validateParamReqRules(valRes);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						ruleInfo.setPramReqRule(false);
					}
				} else {
					// Existence rules may end the list when a mandatory value is missing;
					// dependency rules only update ruleResultMap; every other kind, including
					// RMCCheck and RxDiversitySupport, also goes to validateOtherRules.
					if (((rule instanceof Existence) || (rule instanceof MultiChoiceExistence))) {
						if (validateExistRules(valRes, ruleInfo, paramIdentity))
							return;
					}
					if ((!(rule instanceof Existence)) && (!(rule instanceof MultiChoiceExistence))
							&& (!(rule instanceof DepRule))) {
						validateOtherRules(valRes, ruleInfo, paramIdentity, rule);
					}
				}

				// Nested rules are keyed TRUE and FALSE under SAVE. For most rule kinds both lists
				// run whatever this rule's result; for BtsMIVCheck only the list matching the
				// result runs.
				nestedRulesSave = rule.getRuleMap(ConfigParserEnum.SAVE);

				if ((null != nestedRulesSave)) {
					ArrayList<Rule> nestedRulesListSaveTrue = nestedRulesSave.get(ConfigParserEnum.TRUE);
					ArrayList<Rule> nestedRulesListSaveFalse = nestedRulesSave.get(ConfigParserEnum.FALSE);
					// A failed protecting-link check skips its nested lists and ends this list.
					if ((rule instanceof ProtectingLinkIDPositionCheck) || (rule instanceof DuplicateProtectingLinkIDCheck)) {
							if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
								return;
						}
					}
					if ((null != nestedRulesListSaveTrue) && ((!(rule instanceof BtsMIVCheck))
							|| (valRes.getValidationResult() == ResultType.VALRES_SUCCESS))) {
						validateRules(nestedRulesListSaveTrue, paramIdentity, ruleInfo);
					}
					if ((null != nestedRulesListSaveFalse) && ((!(rule instanceof BtsMIVCheck))
							|| (valRes.getValidationResult() == ResultType.VALRES_FAILURE))) {
						validateRules(nestedRulesListSaveFalse, paramIdentity, ruleInfo);
					}
				}
			}
		} else {
			// No rules to apply, so the value passes through unchanged.
			resultMap.put(paramIdentity, new RAMLParameter(ruleInfo.getParamName(), ruleInfo.getParamValue()));
			EMLogger.logInfo("Rule List is Empty.");
		}
	}

	/**
	 * True only for a non-mandatory parameter whose value is absent: null, empty, "null", "-9999"
	 * or "-9999.0". A mandatory parameter never counts, whatever its value.
	 */
	private boolean isInValidOptionalParameter(RuleInfo ruleInfo) {
		boolean isInvalid = false;
		if ((!ruleInfo.isMandatory()) && ((null == ruleInfo.getParamValue()) || ("".equalsIgnoreCase(ruleInfo.getParamValue()))
				|| (ruleInfo.getParamValue().equals(String.valueOf(-9999f)))
				|| (String.valueOf(-9999).equalsIgnoreCase(ruleInfo.getParamValue()))
				|| ((null != ruleInfo.getParamValue()) && ("null".equals(ruleInfo.getParamValue()))))) {
			isInvalid = true;
		}
		return isInvalid;
	}

	/**
	 * Example: "abc" becomes "Start_ErrorabcEnd_Error", with no separators.
	 */
	private String addErrorString(String inputStr) {
		/*
		 * Wraps the input between the "Start_Error" and "End_Error"
		 * markers.
		 */
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		return strErrorInput;
	}

	/**
	 * @param rnwValidationResult
	 *            the rnwValidationResult to set
	 */
	public void setRNWPlanValidtionResult(com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult) {
		// Once set, each report overwrites this object's fields, so it holds only the last one.
		this.rnwValidationResult = rnwValidationResult;
	}

	/**
	 * A failure is copied as ERROR with a cause and a correction suggestion, using a generic
	 * suggestion when the rule gave no reason. A success sets OK and the location fields but
	 * leaves any cause and suggestion from an earlier failure in place.
	 */
	private void formRNWPlanValidationResult(Rule rule, RuleInfo ruleInfo, ValRes valRes) {

		if (rnwValidationResult != null) {
			if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {

				rnwValidationResult.setDistName(ruleInfo.getMoDistName());
				rnwValidationResult.setMoClass(ruleInfo.getMoName());
				rnwValidationResult.setParamName(ruleInfo.getParamName());
				rnwValidationResult.setCause(ruleInfo.getParamName() + " has invalid value.");
				if (valRes.getReason() == null) {
					rnwValidationResult.setCorrectionSuggestion("Correct the parameter Value");
				} else {
					rnwValidationResult.setCorrectionSuggestion(valRes.getReason());
				}
				rnwValidationResult.setStatus(ResultStatus.ERROR);

			} else {
				if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
					rnwValidationResult.setDistName(ruleInfo.getMoDistName());
					rnwValidationResult.setMoClass(ruleInfo.getMoName());
					rnwValidationResult.setParamName(ruleInfo.getParamName());
					rnwValidationResult.setStatus(ResultStatus.OK);
				}
			}
		}
	}

	/**
	 * Reports a missing mandatory value, so it acts only on a successful existence result. The
	 * installation date gets a fixed format hint; other parameters get the rule's reason, which
	 * may be null.
	 */
	private void formRNWPlanValidationResultForExistRules(RuleInfo ruleInfo, ValRes valRes) {
		if ((rnwValidationResult != null) && valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {

			rnwValidationResult.setDistName(ruleInfo.getMoDistName());
			rnwValidationResult.setMoClass(ruleInfo.getMoName());
			rnwValidationResult.setParamName(ruleInfo.getParamName());
			rnwValidationResult
					.setCause(ruleInfo.getParamName() + " is either missing or has invalid value.");
			if (ruleInfo.getParamName().equals(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr()))
				rnwValidationResult.setCorrectionSuggestion("Correct the date format");
			else
				rnwValidationResult.setCorrectionSuggestion(valRes.getReason());
			rnwValidationResult.setStatus(ResultStatus.ERROR);
		}
	}

	/**
	 * Inner, non-static factory that creates a new RAMLCMData, and a new
	 * RAMLCMDataFromSCFDataModel over the given model, on every call.
	 */
	public class CheckParamRuleBuilder {

		public RAMLCMDataFromSCFDataModel getRAMLCMDataFromSCFDataModel(SCFDataModel scfDataModel) {
			return new RAMLCMDataFromSCFDataModel(scfDataModel);
		}

		public RAMLCMData getRAMLCMData() {
			return new RAMLCMData();
		}
	}
}
