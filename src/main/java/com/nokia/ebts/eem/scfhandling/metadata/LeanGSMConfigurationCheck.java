package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to validate the status of beam on carrier while point to multi-point 
 */
public class LeanGSMConfigurationCheck extends Rule {
	
	private Map<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	
	/**
	 * This method validates the beam list in LECT and SMOD mos for point to multipoint configuration
	 * when lean gsm enabled.
	 *  
	 * @param ruleInfo
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException{
		ValRes validResult = new ValRes();
		
		// With a null rule info or data model, the result is returned as ValRes constructs it,
		// with no result set here.
		if(ruleInfo != null && ruleInfo.getScfDataModel() != null) {
			validResult = this.validateBeamList(ruleInfo, validResult);
		}
		
		return validResult;
	}

	/**
	 * This method validates the status of beam on carriers.
	 * 
	 * @param ruleInfo
	 * @param validResult
	 */
	private ValRes validateBeamList(RuleInfo ruleInfo, ValRes validResult) {

		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
		
		// The beam check applies only when lean GSM is both supported and enabled for this model.
		// Otherwise the success set above stands.
		if((mySCFDataModel != null) && InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel)){
			final ArrayList<LSECTmo> lsectMoList = mySCFDataModel.getLSECTList();
			final ArrayList<SMODmo> smodMoList = mySCFDataModel.getSMODList();
			
			// With no LSECT or no SMOD objects there is nothing to compare, so the configuration
			// passes.
			if( null == lsectMoList || lsectMoList.isEmpty() || null==smodMoList || smodMoList.isEmpty() ) {
				return validResult;
			}
			
			if(!validateLeanGSMConfiguration(lsectMoList,smodMoList)){
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		
		return validResult;		
	}
	
	/**
	 * Fails only when some 2G SMOD carries all selected beams and not every LSECT has a non-empty
	 * beam list. Example: three LSECTs, two with beams, give a count of 2 against a size of 3, so
	 * this returns false.
	 */
	private boolean validateLeanGSMConfiguration(List<LSECTmo> lsectMoList , List<SMODmo> smodMoList){
		
		int beamListinLcelc = 0;
		for(LSECTmo lsect : lsectMoList){
			if( null != lsect.getBeamList() && !lsect.getBeamList().isEmpty() ) {
				++beamListinLcelc;
			}
		}
		
		if(isAllSelectedBeamsPresent(smodMoList) && !isBeamListPresent(beamListinLcelc,lsectMoList.size())){
			return false;
		}
		return true;
	}

	private boolean isAllSelectedBeamsPresent(List<SMODmo> smodMoList) {
		boolean isAllSelectedBeamsPresent = false;
				
		for( SMODmo smod : smodMoList ) {
			if(TechnologyEnum.TECHNOLOGY_2G.equals(smod.getTechnology()) && null!=smod.getAllSelectedBeams()) {
				isAllSelectedBeamsPresent = true;
			}
		}
		
		return isAllSelectedBeamsPresent;
	}
	
	/**
	 * True only when the count is non-zero and equals the LSECT count, that is, when every LSECT
	 * has a beam list.
	 */
	private boolean isBeamListPresent(int beamListinLcelc,int lsectMoSize){
		
		boolean beamListPresent = false;
		
		if( (0!=beamListinLcelc) && (beamListinLcelc==lsectMoSize)) {
			beamListPresent = true;
		}
	
		return beamListPresent;
	}
	/**
	 * This method gets list of rules associated with Operation mode.
	 * @param oprMode operation mode
	 * @return list of rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum,ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode){
		return ruleMap.get(oprMode);
	}
	
	/**
	 * This method sets the rule for Operure mode.
	 * @param ruleMap
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
		
	}

}
