package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parses RAML managed objects into SCF model objects, and records each rejected or unknown value
 * as a row in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {

	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;

	/**
	 * Builds one LinkItem per item of the list and appends it to smodMo. An item is still appended
	 * when its linkId or radioMaster is missing or invalid; that field is just left unset.
	 */
	private void populateSMODList(RAMLItemList rmodList, SMODmo smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		
		for (RAMLItem ramlItem : itemList) {
			
			// The link item reference is fetched once per item, and the parameters of that item
			// fill it.
			LinkItem linkItem = myBuilderInterface.getLinkItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();

			for (RAMLParameter ramlParam : paramList) {
				
				params.add(ramlParam);
				
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.LINK_ID.toString()))
				{
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
				
						try {
							
							// A 2G SMOD cannot use link RP3_5. This EMException is not caught by
							// the handler below, so it aborts the whole SMOD parse instead of
							// becoming a report row.
							if((smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
							&& LinkIdEnum.RP3_5.toString().equals(ramlParam.getValue())) {
				
								throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
										SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + RMODMoPnameValueEnum.LINK_ID.toString());
								}
							linkItem.setLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
						}

						catch (NumberFormatException numexp) {
					
							// Only a NumberFormatException from the linkId conversion is recorded
							// as an ignored ERROR row, and parsing then continues.
							EMLogger.logError(numexp.getStackTrace().toString(), numexp);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.LINK_ID.toString(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						
						// An empty or null linkId is only logged and adds no report row.
						EMLogger.logInfo("Value of linkId in SMOD MO Missing.");
					}
				}
				else if (ramlParam.getName().equals(SMODMoPnameValueEnum.RADIO_MASTER.toString()))
				{
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
						
							// An unrecognised radioMaster value throws EMException. It is caught
							// here and becomes an ignored ERROR row, so it never leaves this
							// method.
							linkItem.setRadioMaster(RadioMasterEnum.getRadioMasterEnum(ramlParam.getValue()));
						}
						catch (EMException ce) {
												
							EMLogger.logError(ce.getStackTrace().toString(), ce);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.RADIO_MASTER.toString(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						
						EMLogger.logInfo("Value of radioMaster in SMOD MO Missing.");
					}
				}
				else
				{ 
					// Names other than linkId and radioMaster are only logged and never reported.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}

			// The link list is created on the first item, so a list set earlier keeps its entries
			// and new links are appended.
			if(smodMo.getLinkItemList() == null) {
				
				ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
				linkList.add(linkItem);
				smodMo.setLinkItemList(linkList);
			}
			else {
				
				smodMo.getLinkItemList().add(linkItem);
			}
			
		}
	}

	/**
	 * Sorts the CERTH parameters into known and unknown. Unknown ones are reported as INFO and
	 * still kept on certhMo.
	 */
	private void validateCERTHParams(RAMLManagedObject mo, CERTHmo certhMo)
			throws EMException {

		List<RAMLParameter> params = mo.getParameters();

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The clone keeps the key removals below from changing the shared cmDataProps map, because
		// removing from keySet removes from the map behind it.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		for (RAMLParameter param : params) {
			
			if (paramSet.contains(param.getName())) {
				
				validRamlParameterList.add(param);
			}
			else
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				certhMo.setUnKnParameter(param);
			}
		}
		
		// The names are dropped only after sorting, so CRL list parameters still count as known
		// here but are left out of the set handed to validateMOParams.
		paramSet.remove(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_ID.toString());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_PRIMARY.toString());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_SECONDARY.toString());

		// The keys left in paramSet are handed on together with the known parameters. A null item
		// marks a validation at MO level.
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

	/**
	 * Same sorting as for CERTH, applied to RMOD top-level parameters.
	 */
	private void validateRMODParams(RAMLManagedObject mo, RMODmo rmodMo)
			throws EMException {

		List<RAMLParameter> params = mo.getParameters();

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
				.clone();

		Set<String> paramSet = tempParamPropsMap.keySet();

		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			}
			else
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				rmodMo.setUnKnParameter(param);
			}
		}
		// These names are taken out of the set handed on, and the list-only names are among them.
		// The removal has no effect on the sorting above, which has already run.
		paramSet.remove(RMODMoPnameValueEnum.DESCR.toString());
		paramSet.remove(RMODMoPnameValueEnum.ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.POLARITY.toString());
		paramSet.remove(RMODMoPnameValueEnum.SEVERITY.toString());
		paramSet.remove(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString());
		paramSet.remove(RMODMoPnameValueEnum.USED_IN_GERAN.toString());
		paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
		paramSet.remove(RMODMoPnameValueEnum.SMOD_ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.LINK_ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
		paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());

		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	/**
	 * Validates each external alarm item against the property map of the MO class.
	 */
	private void validateExtAlarmList(RAMLItemList list,
			RAMLManagedObject mo, RMODmo rmodMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		// The list of known parameters is never cleared here, so each call to validateMOParams
		// receives the parameters of every item handled so far.
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				if (paramSet.contains(param.getName())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					rmodMo.setUnKnParameter(param);
				}
			}
			// These removals run after the first item has been sorted. From the second item on,
			// any of these names counts as unknown and goes to the report.
			paramSet.remove(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
			paramSet.remove(RMODMoPnameValueEnum.SERIAL_NO.toString());
			paramSet.remove(RMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(RMODMoPnameValueEnum.SMOD_ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.LINK_ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
			paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}

	private void validateConnectionList(RAMLItemList list,
			RAMLManagedObject mo, RMODmo rmodMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				// BBMOD_ID is accepted in any letter case even when the property map lacks it.
				// Every other name must match exactly.
				if (paramSet.contains(param.getName()) || param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.BBMOD_ID.toString())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					rmodMo.setUnKnParameter(param);
				}
			}

			// As in the alarm list, names removed here are treated as unknown in every later item
			// of the connection list.
			paramSet.remove(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
			paramSet.remove(RMODMoPnameValueEnum.SERIAL_NO.toString());
			paramSet.remove(RMODMoPnameValueEnum.PROD_CODE.toString());

			paramSet.remove(RMODMoPnameValueEnum.ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.DESCR.toString());
			paramSet.remove(RMODMoPnameValueEnum.POLARITY.toString());
			paramSet.remove(RMODMoPnameValueEnum.SEVERITY.toString());
			paramSet.remove(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString());
			paramSet.remove(RMODMoPnameValueEnum.USED_IN_GERAN.toString());
			paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);

		}
	}

	/**
	 * Validates the CRL distribution point items of CERTH. Known parameters build up across items
	 * in the same way as in the RMOD lists.
	 */
	private void validateCRLDistributionList(RAMLItemList list,
			RAMLManagedObject mo, CERTHmo certhMO) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
	
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				if (paramSet.contains(param.getName())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					certhMO.setUnKnParameter(param);
				}
			}
			paramSet.remove(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString());
			paramSet.remove(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString());
			paramSet.remove(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString());
			paramSet.remove(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString());
			paramSet.remove(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
			paramSet.remove(CERTHMoParameterEnum.CRL_SOURCE.toString());
			paramSet.remove(CERTHMoParameterEnum.CMP_DIRECTORY.toString());
			paramSet.remove(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString());
			paramSet.remove(CERTHMoParameterEnum.ROOT_SOURCE.toString());
			paramSet.remove(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}

	/**
	 * Validates the Abis mapping items. Unlike the other lists, this one clears the known
	 * parameters after each item.
	 */
	private void validateAbisMappingList(RAMLItemList list,
			RAMLManagedObject mo, AbisMappingmo abmapMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();	
		List<RAMLItem> itemList = list.getItems();

		// The accepted names come from the list itself rather than from cmDataProps, and no names
		// are removed before validateMOParams.
		Set<String> paramSet = getParamSetForAbisMo(list);

		for (RAMLItem ramlItem : itemList){

			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {

				if (paramSet.contains(param.getName())) {

					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					abmapMo.setUnKnParameter(param);
				}
			}

			// Each item is validated on its own, so the collected parameters are reset afterwards
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
			validRamlParameterList.clear();
		}
	}
}
