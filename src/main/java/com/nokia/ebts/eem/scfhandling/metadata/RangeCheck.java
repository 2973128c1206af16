/*
 * Checks that a numeric parameter value lies between a minimum and a maximum bound, both
 * inclusive. Outside the GF and FC BTS types, validate first recomputes the bounds from the min
 * and max parameter lists, choosing an entry by the rule's parameter list name and writing the
 * result into the minRange and maxRange fields. The bounds are then parsed by
 * getLimitedValueOfRange. For the two VSWR alarm parameters that method follows ruleInfo to the
 * ANTL RAML object and its RMOD id, then to the RMOD hardware type, and picks the bound written
 * for that hardware type. A failed result carries a reason listing the bounds, except when parsing
 * fails.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RangeCheckParam;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The RangeCheck is a subclass of <code>Rule</code> class. This is used to check whether the parameter value range is between the specified Maximum and Minimum values. 
 *
 */
public class RangeCheck extends Rule {

	/**
	 * Kept as strings because a bound may be a list of per-hardware-type values; the constructor
	 * sets both to "0.0f", which Float.parseFloat reads as 0.0.
	 */
	private String maxRange;
	
	private String minRange;
	
	// Map to map the instance of rule list with the given key
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/**
	 * Entry 0 holds the default bound; the later entries may be tied to a parent list name and
	 * override it.
	 */
	private ArrayList<RangeCheckParam> minParamList;

	private ArrayList<RangeCheckParam> maxParamList;
	
	
	/**
	 * Constructor for RangeCheck.
	 * Setting Default values for minRange and maxRange as 0.0f
	 */
	public RangeCheck() {
		super();
		maxRange="0.0f";
		minRange="0.0f";
	}
	
	/**
	 * <code>getMaxRange()</code> method is implemented to get the maximum value of the range.
	 */
	public String getMaxRange() {
		return maxRange;
	}

	/**
	 * <code>setMaxRange(maxRange)</code> method is implemented to set the maximum value of the range.
	 * @param maxRange
	 */
	public void setMaxRange(String maxRange) {
		this.maxRange = maxRange;
	}

	/**
	 * <code>getMinRange()</code> method is implemented to get the minimum value of the range.
	 */
	public String getMinRange() {
		return minRange;
	}

	/**
	 * <code>setMinRange(minRange)</code> method is implemented to set the minimum value of the range.
	 * @param minRange
	 */
	public void setMinRange(String minRange) {
		this.minRange = minRange;
	}

	/**
	 * <code>validate()</code> method is implemented to validate the given rule.
	 * 
	 * @param ruleInfo RuleInfo
	 * @return ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		
		String PARAM_RANGE_IS = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_RANGE_IS);
		
		ValRes validResult = new ValRes();
		if(ruleInfo!=null){
			String paramValue=ruleInfo.getParamValue();
			// The bounds are recomputed only here, so for GF and FC the bounds set through the
			// setters or a previous call are used.
			if(!BTSName.isGF() && !BTSName.isFC()) { // parent list condition is not applied for GF and FC
				// These getters create any missing list, so minParamList and maxParamList are
				// never null below.
				int minParamListSize = getMinParamList().size();
				int maxParamListSize = getMaxParamList().size();
				
				if(minParamList != null && ! minParamList.isEmpty()) {
					// The last matching later entry wins; entry 0 is kept when none matches.
					// Example: entries [1.0, 3.0 with parent "LNCEL"] and rule list name "lncel"
					// give minRange "3.0", since the names are compared ignoring case. A later
					// entry with an empty or null parent matches only when the rule has no list
					// name.
					minRange = Double.toString(minParamList.get(0).getMyValue()); // first one is default value. 
					if(minParamListSize > 1){
						for (int i = 1; i < minParamListSize; i++) {
							RangeCheckParam param = minParamList.get(i);
							if(((null == param.getParentListName()) || ("".equalsIgnoreCase(param.getParentListName()))) && (null == ruleInfo.getParamListName() ) || (null != param.getParentListName() && param.getParentListName().equalsIgnoreCase(ruleInfo.getParamListName()))){
								minRange = Double.toString(minParamList.get(i).getMyValue());
							}
						}
					}
				}
				
				// The maximum follows the same selection as the minimum; both results stay in the
				// fields and are reused by later calls and the getters.
				if(maxParamList != null && ! maxParamList.isEmpty()) {
					maxRange = Double.toString(maxParamList.get(0).getMyValue()); // first one is default value. 
					if(maxParamListSize > 1){
						for (int i = 1; i < maxParamListSize; i++) {
							RangeCheckParam param = maxParamList.get(i);
							if(((null == param.getParentListName()) || ("".equalsIgnoreCase(param.getParentListName()))) && (null == ruleInfo.getParamListName() ) || (null != param.getParentListName() && param.getParentListName().equalsIgnoreCase(ruleInfo.getParamListName()))){
								maxRange = Double.toString(maxParamList.get(i).getMyValue());
							}
						}
					}
				}
			}
			
			try{
				double  paramVal=0.0;
				// A null value or the text "null" is checked as 0.0, so it passes whenever the
				// range includes zero.
				if(null != paramValue && !paramValue.equalsIgnoreCase("null")){
					paramVal = Double.parseDouble(paramValue);
				}
				
				// Both bounds are inclusive; example: min 1.2, max 10.4 and value "5.3f" succeed,
				// while "0.3f" fails.
				if((paramVal<=(getLimitedValueOfRange(getMaxRange(), ruleInfo)))&&(paramVal>=getLimitedValueOfRange(getMinRange(),ruleInfo))){
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				} else {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(ruleInfo.getParamName() + " has invalid value."+ PARAM_RANGE_IS + " " + minRange +" - " + maxRange);
				}
			} catch (NumberFormatException e){
				// A bound or value that does not parse gives a failure with no reason set.
				EMLogger.logError(e.getStackTrace().toString(), e);
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}
	
	/**
	 * Only the two VSWR alarm parameter names, matched ignoring case, take the per-hardware-type
	 * path; all other parameters need each bound to be a plain float.
	 */
	private float getLimitedValueOfRange(String limitedValue, RuleInfo ruleInfo) {
		if (EMResourceBundle.getMessage(
				ResourceBundleType.ITEM_AFFECTED_VSWR_MINOR_ALARM).equalsIgnoreCase(ruleInfo.getParamName()) ||
				EMResourceBundle.getMessage(
						ResourceBundleType.ITEM_AFFECTED_VSWR_MAJOR_ALARM).equalsIgnoreCase(ruleInfo.getParamName())) {
			String rmodId = getRmodIdFromRamlMOs(ruleInfo);
			String hwType = getHWTypeFromRmodMO(ruleInfo, rmodId);
			return getLimitedValueOfRangeForProperHWType(limitedValue, hwType);
		} else {
			return Float.parseFloat(limitedValue);
		}
	}

	/**
	 * Starts from the resource bundle's RM type and replaces it with the hardware type of the
	 * first RMOD MO whose id matches; without a data model the default stays.
	 */
	private String getHWTypeFromRmodMO(RuleInfo ruleInfo, String rmodId) {
		String hwType = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
		SCFDataModel mySCDataModel = ruleInfo.getScfDataModel();
		if(null != mySCDataModel) {
			List<RMODmo> myMOs = mySCDataModel.getRMODList();
			for (RMODmo rmodMo : myMOs) {
				if(isRmodMOHasProperID(rmodMo, rmodId)){
					hwType = rmodMo.getHwType();
					break;
				}
			}
		}
		return hwType;
	}
	
	/**
	 * Compares only the last character of the distinguished name. Example: a name ending in "3"
	 * matches rmodId "3". An empty name returns false before substring could receive -1.
	 */
	private boolean isRmodMOHasProperID(RMODmo rmodMO, String rmodId){
		if (!"".equals(rmodMO.getMyDistNameAtrb())) {
			int rmodIDIndex = rmodMO.getMyDistNameAtrb().length()-1;
			String rmodID = rmodMO.getMyDistNameAtrb().substring(rmodIDIndex);
			if(rmodID.equals(rmodId)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Uses the first RAML MO whose distinguished name equals the rule's MO name and reads its RMOD
	 * id parameter; the result stays empty when none is found or the value is empty.
	 */
	private String getRmodIdFromRamlMOs(RuleInfo ruleInfo){
		String rmodId = "";
		RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
		RAMLManagedObject antlMO = null;
		if (null != ramlcmData) {
			List<RAMLManagedObject> myMOs = ramlcmData
					.getMOs();
			for (RAMLManagedObject ramlMO : myMOs) {
				if(ramlMO.getDistName().equals(ruleInfo.getMoDistName())){
					antlMO = ramlMO;
					break;
				}
			}
		}
		if (null != antlMO && !"".equals(antlMO.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue())) {
			rmodId = antlMO.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
		}
		return rmodId;
	}

	/**
	 * Splits the bound on the OR separator and walks the items in order. An item containing
	 * hwType, ignoring case, returns the float after its COLON separator. Any other item that
	 * parses as a plain float is returned at once, so it wins over later type-specific items.
	 * Items that fail to parse are logged and skipped. An empty bound, an empty hwType or no
	 * usable item gives 0.0f.
	 */
	private float getLimitedValueOfRangeForProperHWType(
			String limitedValueOfRange, String hwType) {
		if(!"".equalsIgnoreCase(limitedValueOfRange) && !"".equals(hwType)){
			String listOfItem[] = limitedValueOfRange.split(ConfigParserEnum.OR.getStringType());
			for (String itemStr : listOfItem) {
				if(itemStr.toUpperCase().contains(hwType.toUpperCase())){
					return Float.valueOf(itemStr.split(ConfigParserEnum.COLON.getStringType())[1]);
				} else {
					try{
						return Float.valueOf(itemStr);
					}catch (NumberFormatException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			}
		}
		return 0.0f;
	}
	
	/**
	 * HashMap.get returns null when no map was stored for this operation mode.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
	{
		this.ruleMap = ruleMap;
	}
	/**
	 * <code>getRulesMap()</code> method is implemented to get the values of the rule map.
	 */
	public HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	/**
	 * Creates the list on first use, so callers may add parameters without a separate setter.
	 */
	public ArrayList<RangeCheckParam> getMinParamList() {
		if(null == minParamList){
			minParamList = new ArrayList<RangeCheckParam>();
		}
		return minParamList;
	}

	public ArrayList<RangeCheckParam> getMaxParamList() {
		if(null == maxParamList){
			maxParamList = new ArrayList<RangeCheckParam>();
		}
		return maxParamList;
	}
}
