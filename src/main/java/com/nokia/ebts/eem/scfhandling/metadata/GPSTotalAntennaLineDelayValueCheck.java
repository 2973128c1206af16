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
 * GPSTotalAntennaLineDelayValueCheck validates the GPS total antenna line delay value against the GPS cable length.
 *
 */
public class GPSTotalAntennaLineDelayValueCheck extends Rule {
	
	/**
	 * Range reason, used when the cable length is not used.
	 */
	final String GPS_TOTALANTENNALINEDELAY_RANGE_VALUE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_TOTALANTENNALINEDELAY_RANGE_VALUE);
	/**
	 * Value reason, used when the cable length is in use.
	 */
	final String GPS_TOTALANTENNALINEDELAY_VALUE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPS_TOTALANTENNALINEDELAY_VALUE);
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	
	/**
	 * @param ruleInfo has array list which contain information required for deciding which rule to execute.
	 * @return ValRes for failure if the delay is out of 1..2000 while the cable length is not used, or non-zero while it is used; else success
	 * @throws EMException in case operation is not proper/valid.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes ret = new ValRes();
		// Starts as success. Missing inputs or a null GPS MO list leave it so.
		ret.setValidationResult(ResultType.VALRES_SUCCESS);
		
		try {
			if ( ruleInfo != null && ruleInfo.getRamlcmData() != null && ruleInfo.getMyModifiedInfoList() != null ) {
				
				RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
				
				List<RAMLManagedObject> gpsMOList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getGPS().getMoAttributeTagClassValueTypeStr());
				if (gpsMOList != null) {
					// GPS MO
					String gpsCableLength = gpsMOList.get(0).getParameter(GPSMoPnameValueEnum.GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr()).getValue();
					// Both values come from the first GPS MO only.
					int gpsTotalAntennaLineDelay = gpsMOList.get(0).getParameter(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY.getGPSMoPnameValueTypeStr()).getValueAsInt();
					
					GPSCableLengthTypeEnum cableLength = GPSCableLengthTypeEnum.getGPSCableLengthMapping(gpsCableLength);					
					// A delay of -9999 skips both checks.
					if(gpsTotalAntennaLineDelay != -9999) {
						// Bounds are inclusive. For example, 1 and 2000 pass, while 0 and 2001
						// fail.
						if(cableLength == GPSCableLengthTypeEnum.NOT_USED && (gpsTotalAntennaLineDelay < 1 || gpsTotalAntennaLineDelay > 2000)) {
							ret.setReason(GPS_TOTALANTENNALINEDELAY_RANGE_VALUE);
							ret.setValidationResult(ResultType.VALRES_FAILURE);
						}
						
						// Every other mapping, including UNKNOWN, requires exactly 0. The two
						// conditions exclude each other, so at most one reason is set.
						if(cableLength != GPSCableLengthTypeEnum.NOT_USED && gpsTotalAntennaLineDelay != 0) {
							ret.setReason(GPS_TOTALANTENNALINEDELAY_VALUE);
							ret.setValidationResult(ResultType.VALRES_FAILURE);
						
						}
					}
				}
			}
		}
		
			catch (Exception e) {
				// Unlike GPSCableLengthValueCheck, an exception is only logged, and the result
				// keeps whatever was already set, success by default.
				EMLogger.logError("Exception when trying to validate " + GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY + ", " + e.toString(), e);
			}
		
		return ret;
	}
	
	/**
	 * This method gets rule map for GPSTotalAntennaLineDelayValueCheck class
	 * @return RuleMap for this corresponding class
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets rule map for GPSTotalAntennaLineDelayValueCheck class
	 * @param ruleMap is map of corresponding rules set for this class.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
	
	/**
	 * This method gets rule map for GPSTotalAntennaLineDelayValueCheck class
	 * @return RuleMap for this corresponding class
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
