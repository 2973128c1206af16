package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * GPSCableLengthValueCheck validates whether the GPS cable length value is a known one.
 *
 */
public class GPSCableLengthValueCheck extends Rule {
	
	/**
	 * Read once per instance and used as the failure reason for both an unknown value and a read
	 * error.
	 */
	final String GPS_CABLE_LENGTH_VALUE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_CABLE_LENGTH_VALUE);
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	
	/**
	 * @param ruleInfo has array list which contain information required for deciding which rule to execute.
	 * @return ValRes for failure if GPS cable length is unknown or cannot be read else success
	 * @throws EMException in case operation is not proper/valid.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes ret = new ValRes();
		// Starts as success. A null ruleInfo, null RAML data, null modified-info list or null GPS
		// MO list all leave it so.
		ret.setValidationResult(ResultType.VALRES_SUCCESS);
		
		try {
			if ( ruleInfo != null && ruleInfo.getRamlcmData() != null && ruleInfo.getMyModifiedInfoList() != null ) {
		           
				RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
				
				List<RAMLManagedObject> gpsMOList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getGPS().getMoAttributeTagClassValueTypeStr());
				// Only the first GPS MO is read. An empty list throws on get(0), and that
				// exception is reported as failure by the catch below.
				if (gpsMOList != null) {
					// GPS MO
					String gpsCableLength = gpsMOList.get(0).getParameter(GPSMoPnameValueEnum.GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr()).getValue();
					
					GPSCableLengthTypeEnum cableLength = GPSCableLengthTypeEnum.getGPSCableLengthMapping(gpsCableLength);					
			
					// Only the UNKNOWN mapping fails; every other mapping passes this rule.
					if(cableLength == GPSCableLengthTypeEnum.UNKNOWN){
						ret.setReason(GPS_CABLE_LENGTH_VALUE);
						ret.setValidationResult(ResultType.VALRES_FAILURE);
					}
				}
			}
		}
		
			catch (Exception e) {
				// Any exception gives the same failure and reason as an unknown value, so a caller
				// cannot tell the two apart.
				EMLogger.logError("Exception when trying to validate " + GPSMoPnameValueEnum.GPS_CABLE_LENGTH + ", " + e.toString(), e);
				ret.setReason(GPS_CABLE_LENGTH_VALUE);
				ret.setValidationResult(ResultType.VALRES_FAILURE);
			}
		
		return ret;
	}
	
	/**
	 * This method gets rule map for GPSCableLengthValueCheck class
	 * @return RuleMap for this corresponding class
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets rule map for GPSCableLengthValueCheck class
	 * @param ruleMap is map of corresponding rules set for this class.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
	
	/**
	 * This method gets rule map for GPSCableLengthValueCheck class
	 * @return RuleMap for this corresponding class
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
