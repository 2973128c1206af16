/*
 * Checks that a rule's parameter value, read as a float, lies in the inclusive range 0 to 63, and
 * reports the outcome in a ValRes. When the check fails and a data model is present, it also
 * appends an ERROR row naming the managed object and parameter to the SCF data model's
 * modified-info list, with type, problem and action texts taken from the resource bundle. The
 * rule-map accessors only store and return the map given to setRulesMap, and validate does not
 * read it.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

public class DscpRangeCheck extends Rule {

  /**
   * Inclusive bounds; because the value is parsed as a float, 63.0 passes and 63.5 fails, while a
   * fractional value such as 10.5 still passes.
   */
  private int MAX_RANGE = 63;
  private int MIN_RANGE = 0;
  /**
   * Keyed by operating mode and replaced wholesale by setRulesMap; getRuleMap returns null for a
   * mode the stored map lacks.
   */
  private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ();

  /**
   * This method will validate that the DSCP value is  within the range. 
   * @param m_RuleInfo RuleInfo
   * @return ValRes 
   */
	public ValRes validate(RuleInfo m_RuleInfo) {
		
	    ValRes validResult = new ValRes();
	    if(m_RuleInfo != null) {
	      // Get the current DSCP value
	    	float paramVal;
	    	try {
	    		paramVal = Float.parseFloat(m_RuleInfo.getParamValue());
	    	} catch (NumberFormatException e) {
	    		EMLogger.logError("DSCP value is not numeric.");
	    		// NaN makes both comparisons below false, so an unparsable or missing value falls
	    		// into the failure branch.
	    		paramVal = Float.NaN;
	    	} catch (NullPointerException e) {
	    		EMLogger.logError("DSCP value is missing.");
	    		paramVal = Float.NaN;
	    	}
	      
	      // Example: "46" parses to 46.0 and succeeds; "-1" and "64" fail.
	      if ((paramVal <= MAX_RANGE) && (paramVal >= MIN_RANGE)) {
	        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
	      }
	      else {
	    	 validResult.setValidationResult(ResultType.VALRES_FAILURE);
	         validResult.setReason("The DSCP value is not within its range. This violates the rule.");
			 SCFDataModel scFDataModel = m_RuleInfo.getScfDataModel();
			 if (scFDataModel != null) {
				   // Only reached on failure; when the data model is null the row is skipped, but
				   // the result still reports failure.
				   Vector<ModifiedSCFRowModel> myModifiedInfoList = scFDataModel.getModifiedInfoList();
				   myModifiedInfoList.add(
				            new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
				            		  m_RuleInfo.getMoName(),
				            		  CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
				            		  m_RuleInfo.getParamName(), 
				            		  CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), 
				            		  ModifiedSCFRowModel.STATUS.ERROR, 
				            		  CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	            	}
	            }
		    } else {
			  EMLogger.logError("RuleInfo is null.");
			  validResult.setValidationResult(ResultType.VALRES_FAILURE);
			  validResult.setReason("The Rule info is null. This violates the rule.");
	    }
	    return validResult;
	}

	/**
	 * Return the rule map.
	 * @param oprMode ConfigParserEnum
	 * @return LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>
	 */
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>  getRuleMap(final ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

  /**
   * This method will set the rule map
   * @param myRulesMap
   */
	public void setRulesMap(final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRulesMap) {
		this.ruleMap = myRulesMap;
	}
	
	/**
	* Get the rulesmap.
	* @return HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>
	*/
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
