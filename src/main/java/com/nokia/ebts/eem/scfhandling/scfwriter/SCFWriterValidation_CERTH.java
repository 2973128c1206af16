/*
 * Validates one CERTH managed object by running metadata-driven rule checks on its plain
 * parameters and on each entry of its CRL distribution point list. The constructor loads the CERTH
 * parameter properties once from the SCF handling controller's metadata. validateCERTH then stores
 * the data model and result map in fields, walks every metadata parameter name through
 * validateParamRules, and then walks the list through validateList. Each check builds a fresh
 * CheckParamRule over the shared model, properties and result map. When a results collector has
 * been supplied through setRnwPlanValidationResults before validation, each check helper also
 * records one ValidationResult into it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to validate the beans with TAG class value CERTH.
 */
public class SCFWriterValidation_CERTH 
{
	/**
	 * Set on each validateCERTH call and read by every CheckParamRule built afterwards, so the
	 * private helpers only work after that call has stored it.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Metadata for the CERTH tag class, loaded once in the constructor; it stays null if the
	 * controller lookup throws, and validateCERTH reads its parameter map first thing.
	 */
	MOProperties moProps = null;
	/**
	 * The caller's map, stored by reference on each validateCERTH call and handed to every
	 * CheckParamRule.
	 */
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	/**
	 * Optional collector; it stays null unless setRnwPlanValidationResults is called, and while it
	 * is null no ValidationResult objects are created or added.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Slot for the result of the check in progress: each helper replaces it before its checks and
	 * adds it to the collector afterwards, so its value carries nothing useful from one call to
	 * the next.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	
	/**
	 * Looks up the SCF handling controller in the repository and takes the property set for the
	 * CERTH tag string; an EMException from the lookup is only logged, not rethrown.
	 */
	public SCFWriterValidation_CERTH() 
	{
		MetaData scfMetaData = null;
		try 
		{
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
				.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(
				MoAttributeTagClassValueType.CERTH.getMoAttributeTagClassValueTypeStr());
		} 
		catch (EMException ex) 
		{
			EMLogger.logError("SCFHandllerController Reference not found in" +
				"controller repository:" + ex);
		}
	}
	
	/*
	 * This method is called for validating data related to TAG class CERTH
	 */
	public void validateCERTH(SCFDataModel scfDataModel, CERTHmo myCERTHMo, FileType fileType,
		HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException 
	{
		// Stored as fields because the private helpers build their CheckParamRule instances from
		// these rather than from method arguments.
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		/*************************Checking For Parameters*************************/
		validateParam(paramPropsMap, myCERTHMo, fileType, index);
		/*************************Checking For LIST CrlDistributionPoint********************************/
		ArrayList<CRLDistributionPoint> myCRLDistributionPoint = myCERTHMo.getCrlDistributionList();
		// Runs after the plain parameters; a null or empty list is not skipped but routed to
		// validateListRules, which checks the list as a whole.
		validateList(myCRLDistributionPoint, paramPropsMap, ListNamesType.CrlDistributionPoint, myCERTHMo, fileType, index);
	}

	/**
	 * Checks one CRL distribution point entry: only the id, primary and secondary parameter names
	 * trigger a check, with the entry's value turned into text by String.valueOf and the entry
	 * passed as the context item.
	 */
	private void validateListParam(ParameterIdentity paramIdentity, CRLDistributionPoint listItem, 
		FileType myFileType) throws EMException 
	{
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		// A new ValidationResult per call, so the outcome of each call is recorded as a separate
		// entry in the collector.
		if (rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(CERTHMoParameterEnum.CRLDP_ID.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getCrldpId()),
				myFileType, listItem);
		}
		if (paramName.equals(CERTHMoParameterEnum.CRLDP_PRIMARY.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem
			        .getCrldpPrimary()), myFileType, listItem);
		}
		if (paramName.equals(CERTHMoParameterEnum.CRLDP_SECONDARY.toString()))
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getCrldpSecondary()),
				myFileType, listItem);
		}
		// Added whether or not any of the three names above matched.
		if (rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
		
	}
	
	/**
	 * Pairs every list entry with every metadata parameter name: for example 2 entries and 5 names
	 * give 10 ParameterIdentity values, at itemIndex 0 and 1, each passed to validateProperList.
	 */
	private <T> void validateList(ArrayList<T> itemList,
		HashMap<String, ParamProperties> paramPropsMap, ListNamesType listType, CERTHmo CERTHMo,
		FileType fileType, Integer index) throws EMException 
	{
		/***************************Checking For LIST listName*************************/
		if (null != itemList && !itemList.isEmpty()) 
		{
			int listSize = itemList.size();
			Integer itemIndex = 0;
			while (itemIndex < listSize) 
			{
				T listItem = itemList.get(itemIndex);
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) 
				{
					String nextParam = paramKeyIterator.next();
					// The five-argument identity carries the list name and the entry position
					// besides the object's distinguished name and the caller's index.
					ParameterIdentity listParamIdentity = new ParameterIdentity(
						CERTHMo.getMyDistNameAtrb(),
						listType.getListNamesTypeStr(), itemIndex, nextParam, index);
					validateProperList(listItem, listParamIdentity, fileType);
				}
				itemIndex++;
			}
		}else{	
			// Null or empty list: the list itself is checked as a single parameter instead of
			// entry by entry.
			validateListRules(paramPropsMap, listType, CERTHMo, fileType, index);
		}
	}	
	
	/**
	 * Builds one identity per metadata parameter name, with no list name or entry position, and
	 * checks each against the managed object.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap,
		CERTHmo CERTHMo, FileType fileType, Integer index) throws EMException 
	{
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) 
		{
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(CERTHMo.getMyDistNameAtrb(),
				nextParam, index);
			validateParamRules(paramIdentity, CERTHMo, fileType);
		}
		
	}

	/**
	 * Dispatches on the parameter name to the matching getter; at most one branch runs, names not
	 * listed here get no check, and the managed object itself is passed as the context item.
	 */
	private void validateParamRules(ParameterIdentity paramIdentity, CERTHmo CERTHMo,
		FileType myFileType) throws EMException 
	{
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if (rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		
		Object listItem = CERTHMo;
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(CERTHMoParameterEnum.CRL_SOURCE.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, 
				String.valueOf(CERTHMo.getCrlSource()),
				myFileType, listItem);
		} 
		else if (paramName.equals(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, 
				String.valueOf(CERTHMo.getCrlUsageEnabled()),
				myFileType, listItem);
		} 
		else if (paramName.equals(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo
				        .getBtsCertificateUpdateTime()), myFileType, listItem);
		} 
		else if (paramName.equals(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getCrlUpdatePeriod()),
				myFileType, listItem);
		}
		else if (paramName.equals(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getCaCertificateUpdateTime()),
				myFileType, listItem);
		}
		else if (paramName.equals(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getCaSubjectName()),
				myFileType, listItem);
		}
		else if (paramName.equals(CERTHMoParameterEnum.CMP_DIRECTORY.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getCmpDirectory()),
				myFileType, listItem);
		}
		else if (paramName.equals(CERTHMoParameterEnum.ROOT_SOURCE.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getRootCaCertAndCrlSource()),
				myFileType, listItem);
		}
		else if (paramName.equals(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString())) 
		{
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CERTHMo.getPeerTrustChainReauthTimer()),
				myFileType, listItem);
		}
		if (rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
		
	}	
	
	/**
	 * Scans the metadata names for the distribution point list name and, if found, checks it using
	 * the list name itself as the value; a single ValidationResult covers the whole scan.
	 */
	private void validateListRules(HashMap<String, ParamProperties> paramPropsMap,
		ListNamesType listType, CERTHmo CERTHMo, FileType myFileType, Integer index) throws EMException 
	{
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if (rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) 
		{
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(CERTHMo.getMyDistNameAtrb(),
				nextParam, index);
			String paramName = paramIdentity.getParamName();
			if (paramName.equals(ListNamesType.CrlDistributionPoint.toString())) 
			{
				checkParamRule.paramRuleCheck(paramIdentity,
					ListNamesType.CrlDistributionPoint.toString(), myFileType, CERTHMo);
			}
		}
		if (rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
	
	/**
	 * Only CRLDistributionPoint entries are validated; entries of any other type are passed over
	 * without a check.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity,
		FileType fileType) throws EMException 
	{
		if (listObject instanceof CRLDistributionPoint) 
		{
			validateListParam(listParamIdentity, (CRLDistributionPoint) listObject, fileType);
		} 
	}
	
	/**
	 * Must be called before validateCERTH for outcomes to be collected; passing null turns
	 * collection off.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults)
	{
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
