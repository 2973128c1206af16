/*
 * Checks each configured parameter of one transmission NE MO against the metadata rules. The
 * constructor looks up that MO's parameter properties once. validateTRENE stores the data model
 * and result map in fields and calls validateTRENEParam for every parameter name.
 * validateTRENEParam matches the name to a getter and passes its value as text, with the MO as
 * context, to a fresh CheckParamRule. When setRnwPlanValidationResults has supplied a collection,
 * each validateTRENEParam call adds one ValidationResult to it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** This class is used for Validation of all the properties of Trasmission NE Mo
 * 
 *
 */

public class SCFWriterValidation_TRENE {

	/**
	 * Set by validateTRENE; null before its first call.
	 */
	private SCFDataModel scfDataModel = null;	
	/**
	 * Properties of the transmission NE MO, read once in the constructor; left null if the
	 * controller lookup throws.
	 */
	MOProperties moProps = null;
	private  HashMap<ParameterIdentity, RAMLParameter> resultMap = null; 
	/**
	 * Optional sink; while it is null, no ValidationResult is created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Result of the current validateTRENEParam call, replaced on each call.
	 */
	private  ValidationResult  rnwValidationResult = null;

	/**
	 * An EMException from the controller lookup is only logged, so construction completes with
	 * moProps possibly null.
	 */
	public SCFWriterValidation_TRENE()
	{
		MetaData scfMetaData = null;

		try {
			SCFHandlingController	scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = (MetaData) scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
		}
	}

	/**
	 * The fields are set before the loop because validateTRENEParam builds each CheckParamRule
	 * from them. Parameter names come in HashMap iteration order, which is unspecified.
	 */
	public void validateTRENE(SCFDataModel scfDataModel, TRENEmo myTRENE, FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException
	{
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties>  paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();					
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

		while (paramKeyIterator.hasNext()) {
			String nextParam = (String) paramKeyIterator.next(); 
			validateTRENEParam(nextParam, myTRENE, myFileType, i);
		}	
	}

	/**
	 * Public, but it reads the scfDataModel and resultMap stored by validateTRENE; if it is called
	 * before validateTRENE has run, the rule gets null for both.
	 */
	public void validateTRENEParam(String paramName, TRENEmo myTRENE, FileType myFileType, Integer i) throws EMException
	{
		// The distinguished name and the caller's index i key every ParameterIdentity built below;
		// an identity is created only for the matched name.
		String moDistName = myTRENE.getMyDistNameAtrb();

		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults!=null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		Object listItem = myTRENE;

		// The else-if chain checks at most one parameter per call. A name not listed here produces
		// no check, but a ValidationResult is still added when a sink is set.
		if(paramName.equals(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())) {                  
			checkParamRule.paramRuleCheck( new ParameterIdentity(moDistName,paramName,i),String.valueOf(myTRENE.getPiuType()) ,myFileType,listItem);
		}
		else if(paramName.equals(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr())) {                     
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getHwVariant()),myFileType,listItem);
		}
		else if(paramName.equals(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr())) {                     
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getAbisSignalTimingType()),myFileType,listItem);
		}
		else if(paramName.equals(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr())) {                   
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getAbisMappingDownloadEnabled()),myFileType,listItem);
		}
		else if(paramName.equals(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())) {                                                    
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getTrsMode()),myFileType,listItem);
		}
		else if(paramName.equals(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr())) {                                                 
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getIcmpMode()),myFileType,listItem);
		}
		else if (paramName.equals(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr())) {                                           
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getPktFilterRule()),myFileType,listItem);
		}
		else if (paramName.equals(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr())) {                                                                  
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getIcmpRedirectEnabled()),myFileType,listItem);
		}
		else if (paramName.equals(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getIpRoutingViaLmpEnabled()),myFileType,listItem);
		}
		else if (paramName.equals(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getPublicLmpIpAddress()),myFileType,listItem);
		}
		else if (paramName.equals(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr())) {                          
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName, i),String.valueOf(myTRENE.getPublicLmpSubnetMask()),myFileType,listItem);
		}

		if(rnwPlanValidationResults!=null){
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	} 

	/**
	 * Call before validateTRENE for results to be collected; passing null turns collection off.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
