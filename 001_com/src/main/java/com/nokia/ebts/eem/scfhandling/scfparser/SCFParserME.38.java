package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parses SCF managed objects into the SCF data model and checks them for symmetric sectors and
 * lean GSM. Every removed or ignored item is recorded in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {

	/**
	 * It contains all the data of SCF file
	 */
	protected SCFDataModel scfDataModel = null;

	/**
	 * Parsed configuration data holding the managed objects.
	 */
	protected RAMLCMData tempcmData = null;
	/**
	 * To get all the modified items info.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;

	private List<RAMLManagedObject> rmodMoList;
	/**
	 * These are resolved once, when the class loads, from the resource bundle.
	 */
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);


	/**
	 * Get RMOD Managed object from ANTLMO.
	 * @param antlMo
	 * @return RAMLManagedObject rmod object.
	 */
	private RAMLManagedObject getRMODMOFromANTLMO(RAMLManagedObject antlMo) {
		RAMLManagedObject rmod = null;
		// Returns null when the ANTL has no RMOD id or no RMOD index matches. A non-numeric id
		// throws NumberFormatException from parseInt.
		if(null != antlMo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString())){
			String str=antlMo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
			Integer rmodIdFromAntl = Integer.parseInt(str);
			MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
			List<RAMLManagedObject>	rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
			if(rmodList != null){
				for(RAMLManagedObject rmodMo:rmodList){
					// The first RMOD whose distName index equals the id is returned.
					if(rmodMo != null && rmodIdFromAntl.equals(getDistNameIndexInt(rmodMo))){
						rmod=rmodMo;
						break;
					}
				}

			}
		}
		return rmod;
	}

	/**
	 * Get ANTLMO MO from LSECTMO object.
	 * @param antIdInLsect
	 * @return RAMLManagedObject antl object.
	 */
	private RAMLManagedObject getANTLMOFromDistNameIndex(Integer antIdInLsect) {
		RAMLManagedObject antl = null;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject>	antlList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
		if(antlList != null){
			for(RAMLManagedObject antlMo:antlList){
				// The first ANTL whose distName index equals antIdInLsect is returned, or null
				// when none matches.
				if(null != antlMo && antIdInLsect.equals(getDistNameIndexInt(antlMo))){
					antl=antlMo;
					break;
				}
			}
		}
		return antl;
	}

	/**
	 * Takes the text after the last "-" of the distName as the index, so "A-1/B-3" gives 3. A null
	 * distName gives 0. A non-numeric tail throws NumberFormatException.
	 */
	private Integer getDistNameIndexInt(RAMLManagedObject managedObject) {
		if(managedObject.getDistName()!=null){
			String[] distName = managedObject.getDistName().split("-");
			return Integer.valueOf(distName[distName.length - 1]);
		
		}else{
			return 0;
		}
			
	}

	/**
	 * Get all the MOBSS valid(configured) sectors associated with MO(according to Symmetriccells alogo)
	 *
	 * @param moDistName
	 * @return true/false
	 */
	private boolean isValidMOBSSSector(String moDistName){
		// A sector is valid only when its LSECT index is in the symmetric set computed for this
		// same distName.
		Set<String> validMobssSectors = getMobssConfigSectors(moDistName);
		String ldnStr = MEManagedObjectUtil.getLSectDistNameIndex(moDistName);
		if(validMobssSectors.contains(ldnStr)){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * populate the TXRXUsage to the TXRXUsage Enum
	 * @param mo
	 * @param ramlParam
	 * @param txrxUsageObj
	 * @throws EMException
	 */
	private void populateTXRXUsage(RAMLManagedObject mo, RAMLParameter ramlParam, TxRxUsage txrxUsageObj) throws EMException {
		try{
			TxRxUsageEnum txrxUsage = TxRxUsageEnum.getTxRxUsageEnum(ramlParam.getValue());
			// TXRX_USAGE_3 is rejected even though it maps to a known enum value.
			if(txrxUsage != TxRxUsageEnum.TXRX_USAGE_3){
				txrxUsageObj.setTxrxUsage(txrxUsage.toString());
			} else {
				throw new EMException("Invalid TXRXUsage!");
			}
		}catch(EMException e){
			EMLogger.logError(e.getMessage(), e);
			handleInvalidTXRXUsage(mo);
			throw e;
		}
	}

	/**
	 * This method is to check whether the composite cell is enabled or not and also checks whether the lean GSM is enabled or not
	 * @param mo
	 * @param parameter
	 * @throws EMException
	 */
	private void checkIfCompositeCellOrLeanGSMEnabled(RAMLManagedObject mo, String parameter) throws EMException{
		// The composite cell check runs before the lean GSM check, so a composite cell is reported
		// first.
		RAMLManagedObject lcelcMo = getLcelcMo();
		String invalidCompositeCellAndLeanGSM = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYMM_TRX_AND_COMPOSITE_CELL);
		checkIfCompositeCellIsEnabled(lcelcMo, invalidCompositeCellAndLeanGSM);
		String invalidLeanGSM = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYMM_TRX_LEAN_GSM);
		checkIfLeanGSMEnabled(mo,invalidLeanGSM,parameter);

	}
	/**
	 * This method is to get the LCELC Mo object which is present in the SCF data.
	 * @return
	 */
	private RAMLManagedObject getLcelcMo() {
		RAMLManagedObject lcelcMo= null;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject>	lcelcList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		if(lcelcList != null && !lcelcList.isEmpty()){
			// Only the first LSECT MO is used. This is null when the SCF has none.
			lcelcMo = lcelcList.get(0);
		}
		return lcelcMo;
	}
	/**
	 * This method is to check whether the lean gsm is enabled or not and to report the SCF as invalid if it is
	 * @param mo
	 * @param invalidSCFMsg
	 * @param parameter
	 * @throws EMException
	 */
	private void checkIfLeanGSMEnabled(RAMLManagedObject mo, String invalidSCFMsg, String parameter) throws EMException {
		if(isLeanGSMEnabled()){
			showInvalidSCF(mo, invalidSCFMsg, parameter);
		}
	}
	/**
	 * This method is to check whether the leanGSM is false or true
	 * @return
	 */
	private boolean isLeanGSMEnabled() {
		boolean leanGSM = false;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> smodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		 // Lean GSM counts as enabled when any SMOD has 2G technology (case-insensitive) and has
		 // ALL_SELECTED_BEAMS at all, whatever its value.
		 if(smodList != null && !smodList.isEmpty()) {
		    	for(RAMLManagedObject smod: smodList) {
		    		 if(null != smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
		    			 String str=smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue();
		    			 if(TechnologyEnum.TECHNOLOGY_2G.toString().equalsIgnoreCase(str)) {
		    				 if(null != smod.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())){
		    					 leanGSM = true;
		    				 }
		    			 }
		    		 }
		    	}
		    }
		return leanGSM;
	}

	/**
	 * This method is to get the LDN values of the LSECT MOs from SCF-parsed data
	 * which has complete parameters as per the Symmetric cells algorithm
	 *
	 * @return
	 */
	private Set<String> getMobssConfigSectors(String moDistName) {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> lcelcList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		Set<String> localSectorIds = new HashSet<String>();
		// Symmetry needs at least two LSECTs. Every ordered pair is visited, so each match is seen
		// twice, and the set keeps each index only once.
		if(lcelcList != null && !lcelcList.isEmpty() && lcelcList.size() >= 2){
			for(RAMLManagedObject lsect1: lcelcList){
				RAMLParameterList resourceList1 = (RAMLParameterList) lsect1.getList(ListNamesType.ResourceList.getListNamesTypeStr());
				ArrayList<Integer> resourceListInt1=getResourceIntList(resourceList1);
				for(RAMLManagedObject lsect2: lcelcList){
					RAMLParameterList resourceList2 = (RAMLParameterList) lsect2.getList(ListNamesType.ResourceList.getListNamesTypeStr());
					ArrayList<Integer> resourceListInt2=getResourceIntList(resourceList2);
					// A pair counts only if the two sectors have different distNames, the same
					// non-empty resources in any order, and the same antenna ids. One of them must
					// also be the sector being checked. For example, resources [2,1] and [1,2]
					// with antenna ids [3] and [3] add both indices.
					if(!lsect1.getDistName().equalsIgnoreCase(lsect2.getDistName()) && !resourceListInt1.isEmpty() && isResourceListEqual(resourceListInt1, resourceListInt2) && bothSectorsHaveSameTXRXUsageList(moDistName, lsect1, lsect2)){	    				
						localSectorIds.add(MEManagedObjectUtil.getLSectDistNameIndex(lsect1.getDistName()));
						localSectorIds.add(MEManagedObjectUtil.getLSectDistNameIndex(lsect2.getDistName()));
					}
				}
			}
		}
		return localSectorIds;
	}

	private boolean bothSectorsHaveSameTXRXUsageList(String moDistName,
			RAMLManagedObject lsect1, RAMLManagedObject lsect2) {
		RAMLItemList txrxUsageList1 = (RAMLItemList)lsect1.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		RAMLItemList txrxUsageList2 = (RAMLItemList)lsect2.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		// Only pairs that include moDistName are compared, so the result is either empty or holds
		// moDistName's index and its partners.
		if(lsect1.getDistName().equalsIgnoreCase(moDistName) || lsect2.getDistName().equalsIgnoreCase(moDistName)){
			return isBothTXRXUSageListSame(txrxUsageList1, txrxUsageList2);
		}
		return false;
	}

	/**
	 * Checks whether two TXRX usage list contains same Anntenna Id.
	 * @param txrxUsageList1
	 * @param txrxUsageList2
	 * @return
	 */
	private boolean isBothTXRXUSageListSame(
			RAMLItemList txrxUsageList1, RAMLItemList txrxUsageList2) {
		List<Integer> listOfANTLId1 = null;
		List<Integer> listOfANTLId2 = null;
		// Item counts must match first. An item without an ANTL_ID adds no id, so lists of equal
		// size can still differ after extraction.
		if(txrxUsageList1 != null && txrxUsageList2 != null && txrxUsageList1.size() > 0 && txrxUsageList1.size() == txrxUsageList2.size()){
			listOfANTLId1 = getListOfANTLId(txrxUsageList1);
			listOfANTLId2 = getListOfANTLId(txrxUsageList2);
			return listOfANTLId1.equals(listOfANTLId2);
		} else {
			return false;
		}
	}

	/**
	 * Get All antennaId from TXRX Usage List, in sorted order.
	 * @param txrxUsageList
	 * @return
	 */
	private List<Integer> getListOfANTLId(
			RAMLItemList txrxUsageList) {
		List<Integer> antIdListFromTXRXUsagelist = new ArrayList<Integer>();
		List<RAMLItem> ramlItemList = txrxUsageList.getAllItems();
		for(RAMLItem ramlItem: ramlItemList){
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(RAMLParameter ramlParam: paramList){
				if(null != ramlParam.getValue() && ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())){
					antIdListFromTXRXUsagelist.add(ramlParam.getValueAsInt());
				}
			}
		}
		// Sorting makes the comparison independent of order. Duplicates are kept, so [1,1,2] does
		// not equal [1,2,2].
		Collections.sort(antIdListFromTXRXUsagelist);
		return antIdListFromTXRXUsagelist;
	}
	/**
	 * This method is to get the resources available in the particular LSECT managed object
	 * @param resourceList
	 * @return
	 */
	private ArrayList<Integer> getResourceIntList(RAMLParameterList resourceList) {
		ArrayList<Integer> intResrceList = new ArrayList<Integer>();
		if(resourceList != null){
			for (int i = 0; i < resourceList.size(); i++) {
				RAMLParameter param = resourceList.getParameters().get(i);
				intResrceList.add(param.getValueAsInt());
			}
		}
		return intResrceList;
	}

	/**
	 * This method is to check whether both resource lists hold the same values, regardless of order
	 * @param rsrcList1ldnList
	 * @param rsrcList2
	 * @return
	 */
	private boolean isResourceListEqual(ArrayList<Integer> rsrcList1ldnList, ArrayList<Integer> rsrcList2) {
		boolean isEqual = false;

		if(rsrcList1ldnList != null && rsrcList2 != null && !rsrcList1ldnList.isEmpty() && rsrcList1ldnList.size() == rsrcList2.size()){
			// Copies are sorted so the callers' lists keep their order. Duplicates count, as in
			// getListOfANTLId.
			List<Integer> rsList1 = new ArrayList<Integer>(rsrcList1ldnList);
			Collections.sort(rsList1);
			List<Integer> rsList2 = new ArrayList<Integer>(rsrcList2);
			Collections.sort(rsList2);
			isEqual = rsList1.equals(rsList2);
		}
		return isEqual;
	}

	/**
	 * Update modifiedSCFRowModel for Invalid TxRx Usage parameter present in LSECTMo object.
	 */
	private void handleInvalidTXRXUsage(RAMLManagedObject mo) {
		setRNWResult(mo.getDistName(),mo.getMOClass(),LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_TXRX_USAGE));
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
	}
	/**
	 * Records a parameter that was kept out of the LSECT model as an error with the action
	 * "ignored".
	 */
	private void showWarningForIgnoredLSECTParam (String param){
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				param, 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	}
	/**
	 * Check whether the antenna is associated with the RRH Unit or not.
	 * @param antennaId
	 * @return boolean
	 */
	private boolean isAntennaAssociatedToRRHUnit(int antennaId) {
		if(scfDataModel != null  
				&& null != scfDataModel.getANTLList()
				&&!scfDataModel.getANTLList().isEmpty()){
			// -1 marks that no ANTL matched antennaId. Only an RMOD whose hardware type equals
			// RM_STRING gives false. Missing data, no matching antenna or no matching RMOD all
			// give true.
			int rmodID=-1;
			for(ANTLmo antlmo:scfDataModel.getANTLList()){
				Integer antIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlmo.getMyDistNameAtrb()));
				// antennaId is an int, so antIndex is unboxed and compared by value.
				if(antIndex == antennaId){
					rmodID=antlmo.getRModId();
					break;
				}
			}
			if(rmodID != -1){
				if(scfDataModel != null  
						&& null != scfDataModel.getRMODList()
						&&!scfDataModel.getRMODList().isEmpty()){
					for(RMODmo rmodmo:scfDataModel.getRMODList()){
						Integer rmodIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodmo.getMyDistNameAtrb()));
						// rmodID is an int, so rmodIndex is unboxed and compared by value, not by
						// Integer identity.
						if(rmodIndex == rmodID) {
							if(RM_STRING.equals(rmodmo.getHwType().toString())){
								return false;
							}else{
								return true;
							}
						}
					}
				}else{
					return true;
				}
			}else{
				return true;
			}
		}else{
			return true;
		}
		return true;
	}

	// To populate resource list
	private void populateResourceList(RAMLManagedObject mo, LSECTmo lsectMo) {
		try {
			RAMLParameterList raml_ResourceList =  (RAMLParameterList) mo.getList(com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType.ResourceList.getListNamesTypeStr());
			// When the LSECTmo already holds resources, the new values are appended and the MO's
			// other lists go to the unknown parameter list. Otherwise the values become its
			// resource list.
			if(lsectMo.getResourceItemList() != null) {
				ArrayList<Integer> resourceList = new ArrayList<Integer>();

				int size = raml_ResourceList.size();

				for (int i=0; i<size; i++) {
					RAMLParameter param = raml_ResourceList.getParameters().get(i);
					resourceList.add(param.getValueAsInt());
				}
				lsectMo.getResourceItemList().addAll(resourceList);
				List<RAMLList<?>> ramlParamList = mo.getLists();
				//As we have already added resource list we should remove it
				ramlParamList.remove(raml_ResourceList);
				//Copy all the lists if any to Unknown parameters
				for(RAMLList<?> paramList : ramlParamList)
					lsectMo.setUnKnParamList((RAMLParameterList) paramList);
			} else {
				ArrayList<Integer> resourceList = new ArrayList<Integer>();
				int size = raml_ResourceList.size();
				for (int i=0; i<size; i++) {
					RAMLParameter param = raml_ResourceList.getParameters().get(i);
					resourceList.add(param.getValueAsInt());
				}
				lsectMo.setResourceItemList(resourceList);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	// To populate beam list
	private void populateBeamList(RAMLManagedObject mo, LSECTmo lsectMo) throws EMException {

		ArrayList<BeamItem> beamItemList = null;
		RAMLItemList beamList = (RAMLItemList) mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr());
		// isleanGSMSCFValid either returns true or throws. Beams are therefore parsed only after
		// the lean GSM checks pass, and an absent beam list goes to the ALL_SELECTED_BEAMS cleanup
		// instead.
		if(null != beamList && isleanGSMSCFValid(mo, beamList)) {
			List<RAMLItem> ramlItemList = beamList.getAllItems();
			for(RAMLItem ramlItem: ramlItemList) {
				List<RAMLParameter> paramList =   ramlItem.getParameters();
				BeamItem beamItem = new BeamItem();
				for(RAMLParameter ramlParam: paramList) {
					// Parameters with a null value are skipped. The item is still added even when
					// neither a beam id nor an antenna id was set.
					if(null != ramlParam.getValue()){
						if(ramlParam.getName().equals(LSECTMoPnameValueEnum.BEAM_ID.toString())) {
							beamItem.setBeamId(ramlParam.getValueAsInt());
						} else if(ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
							beamItem.setAntId(ramlParam.getValueAsInt());
						}
					}
				}
				// The beam list is created when the first item arrives and extended for later
				// items.
				if(lsectMo.getBeamList() == null) {
					beamItemList = new ArrayList<BeamItem>();
					beamItemList.add(beamItem);
					lsectMo.setBeamList(beamItemList);
				} else {
					lsectMo.getBeamList().add(beamItem);
				}
			}
		}else{
			checkForAllSelectedBeams();
		}
	}
	/**
	 * This method is to remove all the selected beams from smod if the beam list is not present for a 2G technology.
	 */
	private void checkForAllSelectedBeams() {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();

		List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());

		if(smodMoList!=null){
			for(RAMLManagedObject smod:smodMoList){
				RAMLParameter techParam = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
				RAMLParameter allSelBeam = smod.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
				// Only the first 2G SMOD that holds ALL_SELECTED_BEAMS is cleaned and reported,
				// because of the break below.
				if(allSelBeam!=null && TechnologyEnum.TECHNOLOGY_2G.toString().equals(techParam.getValue())){
					smod.removeParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.ERROR, 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					setRNWResult(smod.getDistName(),moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.BEAM_LIST_ABSENT),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.BEAM_LIST_ABSENT_ACTION));
					break;
				}
			}
		}
	}
	/**
	 * This method is to perform different checks(beamlist,LCELC,RFM/RRH) for the lean GSM configuration
	 * @param mo
	 * @param beamList
	 * @return
	 * @throws EMException
	 */
	private boolean isleanGSMSCFValid(RAMLManagedObject mo, RAMLItemList beamList) throws EMException {
		isBeamListValid(mo, beamList);
		isLCELCMoValid();
		checkRFMRRHinSCF();
		return true;
	}
	/**
	 * This method is to check the RFM and RRH modules present in the SCF
	 * @throws EMException
	 */
	private void checkRFMRRHinSCF() throws EMException {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
		if(rmodList!=null && !rmodList.isEmpty()){
			// The RFM and RRH mix is checked before the count, and only when at least one RMOD
			// exists.
			checkSCFHavingRFMAndRRH(rmodList);
			checknoOfRFMRRHinSCF(rmodList);
		}
	}
	/**
	 * This method is to check number of RFM or RRH is valid are not
	 * @param rmodMoList
	 * @throws EMException
	 */
	private void checknoOfRFMRRHinSCF(List<RAMLManagedObject> rmodMoList) throws EMException{
		// The hardware type is read from the first RMOD only and applies to the whole count. RM
		// allows at most 6, RRH allows exactly 3 or 6, and any other type is not checked.
		String hwtype = rmodMoList.get(0).getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
		int rmodMoSize = get2GRmodSize(rmodMoList);
		String message = CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_RFM_OR_RRH);
		if(RM_STRING.equalsIgnoreCase(hwtype)){
			if(rmodMoSize > 6){
				showInvalidSCF(rmodMoList.get(0), message, RMODMoPnameValueEnum.HW_TYPE.toString());
			}
		}else if(RRH_STRING.equalsIgnoreCase(hwtype)){
			if(rmodMoSize != 3 && rmodMoSize != 6){
				showInvalidSCF(rmodMoList.get(0), message, RMODMoPnameValueEnum.HW_TYPE.toString());
			}
		}
	}

}
