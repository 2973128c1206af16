/*
 * Checks every parameter of one ERxA managed object against its parameter rules. The parameter
 * names come from the inherited moProps metadata. validate builds one CheckParamRule per call and
 * passes each name to validateParam. validateParam resolves the parameter's value as a string
 * through a chain of four lookups (general details, antenna/VSWR, RX ports, EXT fields), then
 * hands it to the rule check. When a ValidationResults collector has been set, each parameter also
 * gets its own ValidationResult, filled by the rule check and appended to that collector.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * moProps, used in validate, is inherited from MOValidationBase, which is given the ERXA tag class
 * string at construction.
 */
public class SCFWriterValidation_ERxA extends MOValidationBase {
	
	/**
	 * Rebuilt at the start of every validate call and shared by all validateParam calls in it, so
	 * validateParam depends on validate having run first.
	 */
	CheckParamRule checkParamRule;
	/**
	 * Stays null until setRnwPlanValidationResults is called; while it is null, no per-parameter
	 * ValidationResult is created or recorded.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Replaced with a fresh object for each parameter, so one parameter's result never carries
	 * into the next.
	 */
	private ValidationResult rnwValidationResult = null;
	public SCFWriterValidation_ERxA() {
		super(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr());
	}

	/**
	 * The same resultMap, scfDataModel and index serve every parameter of this MO, and the names
	 * are visited in the key order of the metadata HashMap.
	 */
	public void validate(SCFDataModel scfDataModel, ERxAmo erxaMO, FileType fileType,HashMap<ParameterIdentity,RAMLParameter> resultMap,Integer index) throws EMException {
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		String paramName;
		checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		while (paramKeyIterator.hasNext()) {
			paramName = paramKeyIterator.next();
			validateParam(paramName, erxaMO, fileType,index);
		}
	}
		private void validateParam(String paramName, ERxAmo myERxA, FileType myFileType,Integer i) throws EMException {
			String moDistName = myERxA.getMyDistNameAtrb();
			Object listItem = myERxA;
			String paramValue = "";
			// The new result must be attached before paramRuleCheck runs so the check writes into
			// it rather than into the previous parameter's result.
			if (rnwPlanValidationResults != null) {
				rnwValidationResult = new ValidationResult();
				checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
			}
			// For example, a name equal to RX_B2 matches nothing in the general or antenna lookups
			// and resolves in validateERXA_RXDetails to RxB2's port type string, or to "" when
			// RxB2 is null.
			paramValue = validateERXADetails(moDistName, paramName,myERxA,myFileType,i);
			// The index becomes part of the identity, which keeps the same parameter name apart
			// across different ERxA instances.
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), paramValue, myFileType, listItem);
			if (rnwPlanValidationResults != null) {
				rnwPlanValidationResults.addResult(rnwValidationResult);
			}
	    }

		/**
		 * Last link of the lookup chain: a name that matches none of the four lookups ends here
		 * and yields "", and a null EXT value also yields "".
		 */
		private String validateERXA_EXTDetails(String moDistName, String paramName, ERxAmo myERxA,FileType myFileType,Integer i) {
			String paramValue = "";
			if(paramName.equals(ERxAMoPnameValueType.EXTA.toString())) {
				if(myERxA.getExtA() != null) {
					paramValue = String.valueOf(myERxA.getExtA());
				}
			} else if(paramName.equals(ERxAMoPnameValueType.EXTB.toString())) {
				if(myERxA.getExtB() != null) {
					paramValue = String.valueOf(myERxA.getExtB());
				}
			} else if(paramName.equals(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.toString())) {
				if(myERxA.getExtAntUsedForDivRx() != null) {
					paramValue =  String.valueOf(myERxA.getExtAntUsedForDivRx().getExtAntennaUsedForDivRxTypeStr());
				}
			}
			return paramValue;
		}
		
		/**
		 * Third link: the eight RX ports map to their port type string, "" when the port is null,
		 * and any other name goes on to the EXT lookup.
		 */
		private String validateERXA_RXDetails(String moDistName, String paramName, ERxAmo myERxA, FileType myFileType,Integer i) {
			String paramValue = "";
			if (paramName.equals(ERxAMoPnameValueType.RX_A1.toString())) {
				if (myERxA.getMyRxA1() != null) {
					paramValue = String.valueOf(myERxA.getMyRxA1().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_A2.toString())) {
				if (myERxA.getMyRxA2() != null) {
					paramValue = String.valueOf(myERxA.getMyRxA2().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_A3.toString())) {
				if (myERxA.getMyRxA3() != null) {
					paramValue = String.valueOf(myERxA.getMyRxA3().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_A4.toString())) {
				if (myERxA.getMyRxA4() != null) {
					paramValue = String.valueOf(myERxA.getMyRxA4().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_B1.toString())) {
				if (myERxA.getMyRxB1() != null) {
					paramValue = String.valueOf(myERxA.getMyRxB1().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_B2.toString())) {
				if (myERxA.getMyRxB2() != null) {
					paramValue = String.valueOf(myERxA.getMyRxB2().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_B3.toString())) {
				if (myERxA.getMyRxB3() != null) {
					paramValue = String.valueOf(myERxA.getMyRxB3().getEXxAPortTypeStr());
				}
			} else if (paramName.equals(ERxAMoPnameValueType.RX_B4.toString())) {
				if (myERxA.getMyRxB4() != null) {
					paramValue = String.valueOf(myERxA.getMyRxB4().getEXxAPortTypeStr());
				}
			} else {
				paramValue = validateERXA_EXTDetails(moDistName, paramName, myERxA,myFileType,i);
			}
			return paramValue;
		}
		
		/**
		 * Second link: these six values go through String.valueOf without a null check, so a null
		 * reference here would become the text "null" rather than "".
		 */
		private String validateERXA_ANTDetails(String moDistName, String paramName, ERxAmo myERxA, FileType myFileType,Integer i) {
			String paramValue = "";
			if (paramName.equals(ERxAMoPnameValueType.ANTENNA_PORT_A.toString())) {
				paramValue = String.valueOf(myERxA.getMyAntennaPortA());
			} else if (paramName.equals(ERxAMoPnameValueType.ANTENNA_PORT_B.toString())) {
				paramValue = String.valueOf(myERxA.getMyAntennaPortB());
			} else if (paramName.equals(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.toString())) {
				paramValue = String.valueOf(myERxA.getVswrMinLimitAntA());
			} else if (paramName.equals(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.toString())) {
				paramValue = String.valueOf(myERxA.getVswrMaxLimitAntA());
			} else if (paramName.equals(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.toString())) {
				paramValue = String.valueOf(myERxA.getMyVswrMinLimitAntB());
			} else if (paramName.equals(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.toString())) {
				paramValue = String.valueOf(myERxA.getMyVswrMaxLimitAntB());
			} else {
				paramValue = validateERXA_RXDetails(moDistName, paramName, myERxA, myFileType,i);
			}
			return paramValue;
		}

		/**
		 * First link of the chain: serial number, port identifier, product type and network type
		 * are resolved here, and any other name falls through to the antenna lookup.
		 */
		private String validateERXADetails(String moDistName, String paramName, ERxAmo myERxA, FileType myFileType,Integer i) {
			String paramValue = "";
			if(paramName.equals(ERxAMoPnameValueType.SERIAL_NO.toString())) {
				if( myERxA.getMySerialNo() != null) {
					paramValue = String.valueOf(myERxA.getMySerialNo());
				}
			} else if(paramName.equals(ERxAMoPnameValueType.PORT_IDENTIFIER.toString())) {
				// Unlike its neighbours, this value has no null check before conversion.
				paramValue = String.valueOf(myERxA.getMyPortIdentifier());
			} else if(paramName.equals(ERxAMoPnameValueType.PRODUCT_TYPE.toString())) {
				if(myERxA.getMyProductType() != null) {
					paramValue = String.valueOf(myERxA.getMyProductType()); 
				}
			} else if(paramName.equals(ERxAMoPnameValueType.NETWORK_TYPE.toString())) {
				if(myERxA.getMyNetworkType() != null) {
					paramValue = String.valueOf(myERxA.getMyNetworkType());
				}
			} else {
				paramValue = validateERXA_ANTDetails(moDistName, paramName, myERxA,myFileType,i);
			}
			return paramValue;
		}

		/**
		 * Must be called before validate for per-parameter results to be collected; passing null
		 * turns collection off again.
		 */
		public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
			this.rnwPlanValidationResults = rnwPlanValidationResults;
		}
		
	}
