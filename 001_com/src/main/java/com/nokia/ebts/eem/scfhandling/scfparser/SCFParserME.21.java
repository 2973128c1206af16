package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * This parses SMOD and BBMOD managed objects into model objects. Unknown, invalid or missing items
 * are recorded as rows in myModifiedInfoList instead of failing the parse.
 */
public class SCFParserME<T> extends SCFParser {

	/**
	 * This supplies the SMOD and BBMOD instances that the populate methods fill and return. It
	 * must be set before they are called.
	 */
	protected SCFParserBuilderInterface myBuilderInterface =null;
	/**
	 * This holds the known parameter names for each MO class. The validate methods copy them
	 * rather than change them.
	 */
	protected CMDataProperties cmDataProps = null;
	
	/**
	 * This stays null here. It must be assigned before any validate or populate method runs, since
	 * each one appends to it.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	protected MOClassName moClassName = null;
	
	private void validateSMODList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					// Unknown parameters are not dropped. They are reported as INFO and kept on
					// the SMOD so they are saved back unchanged.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			paramSet.remove(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			paramSet.remove(SMODMoPnameValueEnum.SER_NUM.toString());
			paramSet.remove(SMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(SMODMoPnameValueEnum.MODULE_LOCATION.toString());
			
			// removing LinkList param from the remaining set
			paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
			
			// paramSet now holds only the metadata names with no dedicated handling, and these go
			// to the generic check together with the parameters found valid.
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	/**
	 * A missing SMOD id only logs; the id on the returned BBMOD is then left as getBBMODReference
	 * supplied it.
	 */
	private BBMODmo populateBBMOD(RAMLManagedObject mo) throws EMException {
		BBMODmo bbmod = myBuilderInterface.getBBMODReference();
		
		// The LinkList is not validated for BBMOD. It is stored whole as an unknown item list.
		RAMLItemList bbmodList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
		mo.getLists();
		
		validateBBMODParams(mo, bbmod);
		
		bbmod.setMyClassAtrb(moClassName.getBBMOD());
		bbmod.setMyDistNameAtrb(mo.getDistName());
		bbmod.setMyVersionAtrb(mo.getVersion());
		bbmod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		bbmod.setUnKnItemList(bbmodList);
		
		if (null != mo.getParameter(BBMODMoPnameValueEnum.SMOD_ID.toString())) {
			String str =mo.getParameter(BBMODMoPnameValueEnum.SMOD_ID.toString()).getValue();
			// Integer.parseInt throws the unchecked NumberFormatException on a non-numeric or
			// out-of-range value. It is not caught here and ends the whole BBMOD population.
			bbmod.setSModId(Integer.parseInt(str));
		}else{
			EMLogger.logInfo("SMOD ID is not present in BBMOD MO.");
		}
		
		return bbmod;
	}
	
	protected void validateLinkList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			
			paramSet.remove(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			paramSet.remove(SMODMoPnameValueEnum.SER_NUM.toString());
			paramSet.remove(SMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
			paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.MODULE_LOCATION.toString());
			
			// removing the list params from the remaining set
			paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
			paramSet.remove(SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString());
			
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	private void validateEXTAlBSCList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
			paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
			
			// removing EXTAlBSCMapList param from the remaining set
			paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
			
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	/**
	 * This validates the lists first, then reads the parameters, then fills derived values, and
	 * populates the lists last.
	 */
	protected SMODmo populateSMOD(RAMLManagedObject mo) throws EMException {
		SMODmo smod = myBuilderInterface.getSMODReference();
		
		RAMLItemList smodList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
		RAMLItemList extAlBSCList = (RAMLItemList) mo.getList(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
		List<RAMLList<?>> itemList = mo.getLists();
		
		if (smodList != null) {
			if (BTSName.isFC() || BTSName.isGF()) {
				validateLinkList(smodList, mo, smod);
				if (extAlBSCList != null) {
					validateEXTAlBSCList(extAlBSCList, mo, smod);
				} else {
					EMLogger.logInfo("LinkList in SMOD MO is not present.");
				}
			} else {
				validateSMODList(smodList, mo, smod);
			}
			// Taking the two known lists out of itemList means the loop below reports only the
			// rest as unknown. When smodList is null nothing is removed, so an EXTAlBSCMapList is
			// also kept and reported as unknown.
			itemList.remove(smodList);
			itemList.remove(extAlBSCList);
		}
		
		// Remaining lists are unknown to the parser and are kept as they are.
		for (RAMLList<?> list : itemList)
		{
			if (list instanceof RAMLItemList)
			{
				smod.setUnKnItemList((RAMLItemList) list);
				
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if (list instanceof RAMLParameterList)
			{
				smod.setUnKnParamList((RAMLParameterList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		
		// MO-level parameters are validated only after the lists have been sorted, and before the
		// values are read below.
		validateSMODParams(mo, smod);
		
		smod.setMyClassAtrb(moClassName.getSMOD());
		smod.setMyDistNameAtrb(mo.getDistName());
		smod.setMyVersionAtrb(mo.getVersion());
		smod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		try	{
			if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())) {
				String str =mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString()).getValue();
				SyncMasterEnum syncMasterEnum = SyncMasterEnum.getSyncMasterEnum(str);
				smod.setSyncMaster(syncMasterEnum);
				
				// Any sync master value other than FALSE is reported as invalid data and marked
				// ignored.
				if (syncMasterEnum == SyncMasterEnum.FALSE) {
					smod.setSyncMaster(syncMasterEnum);
				}else{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.SYNC_MASTER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}else{
				EMLogger.logInfo("syncMaster is not present in SMOD MO.");
			}
		} catch (EMException e)	{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.SYNC_MASTER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		try	{
			if (null != mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
				String str =mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue();
				smod.setTechnology(TechnologyEnum.getTechnologyEnum(str));
			}else{
				EMLogger.logInfo("technology is not present in SMOD MO.");
			}
		} catch (EMException e)	{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.TECHNOLOGY.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), SMODMoPnameValueEnum.TECHNOLOGY.toString(), SMODMoPnameValueEnum.TECHNOLOGY.toString()+" has invalid value.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString()).getValue();
			smod.setSerNum(str);
		}else{
			EMLogger.logInfo("serNum is not present in SMOD MO.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			smod.setProdCode(str);
		}else{
			EMLogger.logInfo("prodCode is not present in SMOD MO.");
		}

		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NO_OF_NODES_TRANSMITTING)) {
			if (null != mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString())) {
				String str = mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString()).getValue();
				// Integer.valueOf throws NumberFormatException on bad input. It is not caught, so
				// a malformed value aborts populateSMOD; only EMException is handled in the blocks
				// above.
				smod.setNoOfNodesTransmitting(Integer.valueOf(str));
			}
		} else{
			EMLogger.logInfo("number of nodes transmitting is not present in SMOD MO.");
		}

		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NODE_SELECTION_THRESHOLD)) {
			if (null != mo.getParameter(SMODMoPnameValueEnum.NODE_SELECTION_THRESHOLD.toString())) {
				String str = mo.getParameter(SMODMoPnameValueEnum.NODE_SELECTION_THRESHOLD.toString()).getValue();
				smod.setNodeSelectionThreshold(Integer.valueOf(str));
			}
		} else{
			EMLogger.logInfo("node selection threshold is not present in SMOD MO.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString()).getValue();
			smod.setModuleLocation(str);
		}else{
			EMLogger.logInfo("moduleLocation is not present in SMOD MO.");
		}
		
		// Lean GSM - Subset beams
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			// This check reads the technology parsed above, so the technology block must stay
			// ahead of this one. If technology failed to parse, the beam handling depends on
			// whatever getTechnology returns then.
			if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G && isBeamListPresentinLCELC()) {
				if (null != mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())) {
					String allSelectedBeams = mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString()).getValue();
					// Boolean.valueOf gives true only for "true" in any letter case; any other
					// text, including a typo, gives false.
					smod.setAllSelectedBeams(Boolean.valueOf(allSelectedBeams));
				}
				else{	
					// A missing value means not all beams selected. This is an ERROR row plus an
					// RNW result, but the MO is still saved.
					smod.setAllSelectedBeams(false);
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					setRNWResult(mo.getDistName(), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_SELECTED_BEAMS_ABSENT), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_SELECTED_BEAMS_ABSENT_ACTION));
				}
			}
		} else if (null != mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())){
			EMLogger.logInfo("Lean GSM is not supported.");

			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
			mo.removeParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
		}

		populateSymmRFAlloc(mo,smod);
		fillTempSyncMasterTriggerTime(mo,smod);
		fillTempSyncMasterRecovTime(mo,smod);
		fillSyncHubProperties(mo, smod);
		// This uses the same BTSName branch as the validation at the top, so each list is
		// populated by the method matching the way it was validated.
		if (smodList != null) {
			if (BTSName.isFC() || BTSName.isGF()) {
				populateLinkList(smodList, smod);
			} else {
				populateSMODList(smodList, smod);
			}
		} else {
			EMLogger.logInfo("smodList is null in SMOD MO.");
		}
		
		// This runs for every BTS type and whether or not LinkList is present. The matching
		// validation runs only for FC or GF with a LinkList.
		if (extAlBSCList != null) {
			populateEXTAlBSCList(extAlBSCList, smod);
		} else {
			EMLogger.logInfo("extAlBSCList is null in SMOD MO.");
		}
		
		return smod;
	}
}
