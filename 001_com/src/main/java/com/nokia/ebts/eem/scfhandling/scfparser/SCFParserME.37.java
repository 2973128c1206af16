package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.example.radioTypes.RadioType;

public class SCFParserME<T> extends SCFParser {
	
	/**
	 * BuilderPattern interface, which builds correct SCF parser type
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;

	// SCF Data Model
	protected SCFDataModel scfDataModel = null;
	
	// RAML CM data 
	protected RAMLCMData tempcmData = null;
	
	// Modified SCF row information
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	//mo class name for checking
	protected MOClassName moClassName = null;
	
	/**
	 * Compared case-insensitively with the radio type's type (RRH) and name (FXED) when deciding
	 * whether to check for a paired antenna.
	 */
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private static String FXED_STRING = EMResourceBundle.getMessage(ResourceBundleType.FXED);
	/**
	 * Builds an LSECT from the MO. Unknown lists, removed lists and invalid values are recorded in
	 * myModifiedInfoList rather than failing the parse.
	 */
	protected LSECTmo populateLSECT(RAMLManagedObject mo) throws EMException {
		LSECTmo lsect = myBuilderInterface.getLSECTReference();
		RAMLParameterList resourceList = (RAMLParameterList) mo.getList(ListNamesType.ResourceList.getListNamesTypeStr());
		RAMLItemList beamList = (RAMLItemList) mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr());
		RAMLItemList  txrxUsageList = (RAMLItemList) mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		// The three known lists are taken out so that the loop below reports only the remaining
		// lists as unknown.
		List<RAMLList<?>> ramlLists = mo.getLists();
		ramlLists.remove(resourceList);
		ramlLists.remove(beamList);
		ramlLists.remove(txrxUsageList);
		for(RAMLList list: ramlLists){
			//store unknown lists seperately
			if (list instanceof RAMLItemList )
			{
				lsect.setUnKnItemList( (RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if (list instanceof RAMLParameterList )
			{
				lsect.setUnKnParamList( (RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		try
		{
			// A validation failure is only logged; the LSECT is still populated and returned.
			validateLSECTParams(mo, lsect);	
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		//get LSECT class/distname/version/operation
		lsect.setMyClassAtrb( moClassName.getLCELC() );
		lsect.setMyDistNameAtrb(mo.getDistName());
		lsect.setMyVersionAtrb(mo.getVersion());
		try {
			// If the operation cannot be mapped, the failure is logged and the operation attribute
			// is left unset.
			lsect.setMyOperationAtrb( MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		if( lsect != null ){
				//get LSECT resource list
			populateResourceList(mo, lsect);

			// Without Lean GSM support, a beam list present in the SCF is reported as an error and
			// removed from the MO.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {	
				// Get beam list
				populateBeamList(mo, lsect);
			}else if(null != (RAMLItemList)mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
				EMLogger.logInfo("Lean GSM is not supported.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						LSECTMoPnameValueEnum.BEAM_LIST.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LSECTMoPnameValueEnum.BEAM_LIST.toString());
			}
			// Without symmetric TRX allocation, a TxRxUsage list present in the SCF is reported as
			// an error and removed from the MO.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {	
				//Get and Populate TxRxUsage List
				checkAndPopulateTxrxUsageList(mo, lsect);
			}else if(null!=(RAMLItemList)mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr())) {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
			}
		}
		// get the perTrxPower
		try{
			// A missing parameter is only logged and an empty value leaves perTrxPower unset. An
			// unmappable value gives an ignore warning but, unlike the two parameters below, no
			// RNW result.
			if (null != mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString()).getValue();
				if(str!=null && !"".equals(str)){
						lsect.setPerTrxPower(PerTrxDbmPowerEnum.getPerTrxDbmPowerEnum(str));
				}
			} else {
				EMLogger.logInfo("perTrxPower is not present in LSECT MO.");
			}
		}catch(EMException e){
			EMLogger.logError("Problem with parsing perTrxPower in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.PER_TRX_POWER.toString());
		}
		//get the TxPowerPooling
		try{
			if (null != mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()).getValue();
				if(str != null && !"".equals(str)){
					lsect.setTxPowerPooling(TXPowerPooling.getTXPowerPoolingEnum(str));					
				}
			} else {
				EMLogger.logInfo("TxPowerPooling is not present in LSECT MO.");
			}
		}catch(EMException e){
			EMLogger.logError("Problem with parsing TxPowerPooling in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString());
			// An invalid pooling value is both shown as ignored and recorded as an RNW result for
			// this MO.
			setRNWResult(mo.getDistName(), 
					     mo.getMOClass(), 
					     LSECTMoPnameValueEnum.TX_POWER_POOLING.toString(),
					     LSECTMoPnameValueEnum.TX_POWER_POOLING.toString() + " has invalid value.");
		}
		//get the AnchorNodeId
		try{
			if (null != mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString()).getValue();
				if(str!=null && !"".equals(str)){
					// The value must be a plain decimal int: "12" gives 12, while "12a" or " 12"
					// throws and is reported as invalid.
					int val= Integer.parseInt(str);				
					lsect.setAnchorNodeId(val);
				}
			} else {
				EMLogger.logInfo("anchorNodeId is not present in LSECT MO.");
			}
		}catch(NumberFormatException e){
			EMLogger.logError("Problem with parsing anchorNodeId in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString());
			setRNWResult(mo.getDistName(), 
					     mo.getMOClass(),
					     LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(),
					     LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString() + " has invalid value.");			
		}
		return lsect;
	}	
	
	/**
	 * Validates the TxRxUsage list of the LSECT and populates it when the
	 * configuration allows it, otherwise the list is removed.
	 * @throws EMException 
	 */
	private void checkAndPopulateTxrxUsageList(RAMLManagedObject mo, LSECTmo lsectMo) throws EMException{
		RAMLItemList txrxUsageList = (RAMLItemList) mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		RAMLParameterList resourceList = (RAMLParameterList) mo.getList(ListNamesType.ResourceList.getListNamesTypeStr());
		// Nothing is validated or populated unless both the TxRxUsage list and the resource list
		// are present.
		if(null!=txrxUsageList && null!=resourceList) {
			checkIfCompositeCellOrLeanGSMEnabled(mo,LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
			String invalidTXRXUSageListMsg=CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNAS_IN_RESOURCE_AND_TXRXUSAGE_LIST_DIFFERENT);
			//throws EMException if List is invalid
			isInvalidListinLCELC(mo, resourceList, txrxUsageList, invalidTXRXUSageListMsg);
			//If TxRxUsage_1 is not present, no need to populate TXRXUsageList
			if(isTXRXAntennaPresentInList(txrxUsageList)){
				//Check if config is only for MOBSS
				checkAndPopulateifValidMOBSSAOConfiguration(mo, lsectMo, txrxUsageList);
			}
			else {
			    setTxrxUsageValidationMessage(
			    		CommissioningUtil.getFromResourceBundle(ResourceBundleType.TXRX_USAGE_WITHOUT_TXRX),
			    		mo);
			    removeTxrxUsageListFromAssociatedSectors(mo.getDistName());
			}			
		}		
	}
	
	private boolean isTXRXAntennaPresentInList(RAMLItemList txrxUsageList) {
		for(RAMLItem ramlItem :txrxUsageList.getAllItems()) {
			RAMLParameter txrxUsageParam = ramlItem.getParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString());
			// True as soon as any item's usage equals TXRX_USAGE_1; an empty list gives false.
			if(null!= txrxUsageParam.getValue() && TxRxUsageEnum.TXRX_USAGE_1.toString().equals(txrxUsageParam.getValue())) {
				return true;
			}
		}
		return false;
	}

	private void setTxrxUsageValidationMessage(String errMessage, RAMLManagedObject mo) {
		// Records the error row and the RNW result, then removes the list parameter from the MO.
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLCELC().getMoAttributeTagClassValueTypeStr(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(),
				errMessage,
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		setRNWResult(mo.getDistName(),
				     mo.getMOClass(),
				     LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(), 
				     errMessage);
		mo.removeParameter(LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
	}

	private void populateTxrxUsageList(RAMLItemList txrxUsageList, RAMLManagedObject mo, LSECTmo lsectMo) {
		for (RAMLItem ramlItem : txrxUsageList.getAllItems()) {
			TxRxUsage txrxUsageObj=getTxrxUsageObj(ramlItem, lsectMo, mo);
			// Items whose usage failed to parse carry a null usage and are left out. The LSECT
			// list is created on the first valid item.
			if(null!=txrxUsageObj.getTxrxUsage()){
				if(lsectMo.getTxRxUsageList()==null){

					ArrayList<TxRxUsage> newTxrxUsageList = new ArrayList<TxRxUsage>();
					newTxrxUsageList.add(txrxUsageObj);
					lsectMo.setTxRxUsageList(newTxrxUsageList);
				}
				else{
					lsectMo.getTxRxUsageList().add(txrxUsageObj);
				}
			}


		}
	}

	private void checkAndPopulateifValidMOBSSAOConfiguration(RAMLManagedObject mo, LSECTmo lsectMo,
			RAMLItemList txrxUsageList) {
		// Usage is kept only for a valid MOBSS sector with more than one resource antenna and no
		// diversity antenna; otherwise the list is reported as an error and removed from the MO.
		if(isValidMOBSSSector(mo.getDistName()) &&
				lsectMo.getResourceItemList().size()>1 && !isDivAntennaInUse(lsectMo.getResourceItemList())) {		
			populateTxrxUsageList(txrxUsageList, mo, lsectMo);
		}
		else {
			setTxrxUsageValidationMessage(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.TXRX_USAGE_ONLY_FOR_MOBSS_WITHOUT_DIVERSITY),
					mo);
		}
	}
	private TxRxUsage getTxrxUsageObj(RAMLItem ramlItem, LSECTmo lsectMo, RAMLManagedObject mo) {
		TxRxUsage txrxUsageObj = new TxRxUsage();	
		List<RAMLParameter> paramList = ramlItem.getParameters();
		for (RAMLParameter ramlParam : paramList) {
			// Parameters with a null value are ignored; only the usage and ANTL id parameters are
			// read.
			if(null!=ramlParam.getValue()) {
				if(ramlParam.getName().equals(LSECTMoPnameValueEnum.TX_RX_USAGE.toString())) {
					try {
						populateTXRXUsage(mo, ramlParam, txrxUsageObj);
					} catch (EMException ex) {
						EMLogger.logError(ex.getMessage(), ex);
						// A single unparsable usage clears the TxRxUsage lists of this LSECT and
						// of its associated MOBSS sectors. The null usage returned here makes the
						// caller skip the item.
						lsectMo.setTxRxUsageList(null); // discard the whole list
						removeTxrxUsageListFromAssociatedSectors(mo.getDistName());
						txrxUsageObj.setTxrxUsage(null); // discard the TxRxUsageList with invalid parameters
						return txrxUsageObj;
					}
			    }
			    else if(ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
				    txrxUsageObj.setAntId(ramlParam.getValueAsInt());
				}		
			}	
		}
		return txrxUsageObj;
	}
	private void removeTxrxUsageListFromAssociatedSectors(String distName) {
        Set<String> mobssSectorIdSet=getMobssConfigSectors(distName);
		if( scfDataModel != null){
			if( scfDataModel.getLSECTList() != null && !scfDataModel.getLSECTList().isEmpty()){
				for(LSECTmo lsect : scfDataModel.getLSECTList()){
					// Only LSECTs whose distName index is in the MOBSS sector set of the given
					// distName lose their list. LSECTs without a list are left as they are.
					if(null!=lsect && null!=lsect.getTxRxUsageList() &&
							mobssSectorIdSet.contains(MEManagedObjectUtil.getLSectDistNameIndex(lsect.getMyDistNameAtrb()))) {
						lsect.setTxRxUsageList(null);
					}
				}
			}
		}	        
    }
	/**
	 * Check if diversity is used in any of sectors in ANTLList
	 * @param resourceItemList 
	 */
	private boolean isDivAntennaInUse(ArrayList<Integer> resourceItemList){
		// Only the first entry that resolves to an ANTL MO decides the result; later entries are
		// not examined. Null entries and indexes with no ANTL MO are skipped, and if none resolve,
		// no diversity is reported.
		for(Integer antIdInLsect : resourceItemList){
			if (antIdInLsect != null) {
				
				RAMLManagedObject antlMo = getANTLMOFromDistNameIndex(antIdInLsect);
				if(antlMo != null) {
					// An antenna that is not among its radio type's TX antennas is treated as a
					// diversity antenna.
					if(!isMainAntenna(antlMo)) {
						return true;
					}
					RadioType radioType = getRadioType(antlMo);
					if(radioType.getType().equalsIgnoreCase(RRH_STRING) || radioType.getName().equalsIgnoreCase(FXED_STRING)){
						//Antenna is either FXEDRADIO or RRH
						return checkAntListForPairedAnt(antlMo, radioType, resourceItemList);
					}				
					String mainAntId="";
					if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
						mainAntId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
					}
					// For other radio types, the diversity antenna ID is derived from the main ID
					// and looked for among all ANTL MOs.
					String divAntId = MEManagedObjectUtil.getDivANTLId(mainAntId);

					return checkAntListForDivAnt(antlMo, divAntId);
				}					
			}				
		}
		return false;
	}
	private boolean checkAntListForPairedAnt(RAMLManagedObject antlMo, RadioType radioType, ArrayList<Integer> resourceItemList) {
		boolean isPairedAntIdInLsect = false;			
		String mainAntId = "";
		if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
			mainAntId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
		}
		// Get the paired antenna id , simple MO e.g. FXEDRADIO or RRH
		String pairedAntId = MEManagedObjectUtil.getPairedAntId(mainAntId, radioType);

		isPairedAntIdInLsect =	isPairedAntIdInLsect(pairedAntId, resourceItemList);
		// For RRH or FXED radios, diversity counts as in use only when the paired antenna is not
		// itself in this sector's resource list and an ANTL with ID "ANT" plus the paired ID
		// exists, e.g. paired ID "2" looks for "ANT2".
		return !isPairedAntIdInLsect && checkAntListForDivAnt(antlMo, "ANT"+pairedAntId);

	}

	private boolean isPairedAntIdInLsect(String pairedAntId, ArrayList<Integer> resourceItemList) {
		for(Integer antDistNameIndexInLsect:resourceItemList) {
			if (antDistNameIndexInLsect != null) {

				RAMLManagedObject antlMoInLsect = getANTLMOFromDistNameIndex(antDistNameIndexInLsect);
				if(antlMoInLsect != null) {
					String antIdInLsect = antlMoInLsect.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
					// The first three characters of the antenna ID are dropped before comparing,
					// so "ANT2" matches a paired ID of "2"; an ANTL in the sector must therefore
					// have an antenna ID at least three characters long.
					String anttenaId =antIdInLsect.substring(3);
				
					if(anttenaId.equals(pairedAntId)) {
						return true;
					}

				}

			}
		}
		return false;
	}		

	private boolean checkAntListForDivAnt(RAMLManagedObject mainAntl, String antIdToCheck) {

		MOClassMaxSixCharlen moClassMaxSixCharlen= MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> antlList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());

		if(antlList != null) {
			for(RAMLManagedObject antlMo: antlList ){
				String antId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();

				// Compared case-insensitively against every ANTL in the CM data; no ANTL MOs gives
				// false.
				if(antIdToCheck.equalsIgnoreCase(antId)) {

					return true;
				}
			}
		}
		return false;

	}	
	private boolean isMainAntenna(RAMLManagedObject antlMo) {
		String antId="";
		RadioType radioType = getRadioType(antlMo);
		if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
			antId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
		}
		// Only a four-character ID is trimmed, e.g. "ANT1" becomes "1"; IDs of any other length
		// are looked up in the TX antennas as they stand.
		if(antId.length()==4){
		antId=antId.substring(3);
		}
		return radioType.getTxAnts().contains(antId);
		
	}
	private RadioType getRadioType(RAMLManagedObject antlMo) {

		RAMLManagedObject rmod = getRMODMOFromANTLMO(antlMo);
		// A missing RMOD or missing parameters leave empty strings as the lookup keys.
		String prodCode="";
		String hwType="";
		if(rmod != null) {
			if(null != rmod.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString())){
				prodCode = rmod.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			}
			if(null != rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())){
				hwType= rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
			}



		}
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode, hwType);
		return radioType;

	}
	

}
