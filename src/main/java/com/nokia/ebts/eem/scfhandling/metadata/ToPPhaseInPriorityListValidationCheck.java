/*
 * Checks whether a ToP phase synchronization source is allowed by the rest of the site
 * configuration. validate picks one of two paths. When the rule info carries an SCF data model
 * with a SYNC list, it checks the in-memory BTS and transmission objects (writing); otherwise it
 * scans the RAML managed objects (parsing). Both paths first ask isTopPhaseInPriorityList, and
 * only when ToP phase is selected do they check Abis signal timing, the BTS sync source and
 * whether a 2G sync master exists, reporting the first failing condition in a fixed order. The
 * parsing path also records any failure as a row in the rule info's modified-info list.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

//Validation rule for the ToP phase sync type
 public class ToPPhaseInPriorityListValidationCheck extends Rule{
	
	/**
	 * Maps an operation mode to its per-mode rule lists; it starts empty and is replaced as a
	 * whole by setRulesMap, and the validation code never reads it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap;

	/**
	 * Supplies the MO class strings (TRENE, BTSNE, SMOD, SYNC) that RAML managed objects are
	 * matched against.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen;

	/**
	* Creates the rule with an empty rule map.
	*/
	public ToPPhaseInPriorityListValidationCheck() {
		super();
		this.ruleMap = new HashMap<>();
		this.moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	}
	
	/**
	* The below method implements ToP scenarios
	* 
	* @param ruleInfo RuleInfo class instance.
	* @return ValRes object of a result which indicates the checks result.
	* @throws EMException If there is an error.
	*/
	@Override
	public ValRes validate(final RuleInfo ruleInfo) throws EMException {
		
		/*
		 * This returned result will be handled by caller
		 */
		ValRes validResult = new ValRes();
		
		// An empty but non-null SYNC list still takes the writing path, where
		// isTopPhaseInPriorityList then falls back to the RAML data. A null ruleInfo goes to the
		// parsing path, which skips all work and returns a ValRes on which no result was set.
		if(ruleInfo != null && ruleInfo.getScfDataModel() != null && ruleInfo.getScfDataModel().getSYNCList() != null){
			/*Validate ToP while writing */
			validResult = validateSyncTypeForWriting(ruleInfo);
		}
		else{
			/*Validate ToP while parsing */
			validResult = validateSyncTypeForParsing(ruleInfo);
		}
		
		return validResult;
	}
	
	/*Validate Top type while adding synch source in writing */
	private ValRes validateSyncTypeForWriting(final RuleInfo ruleInfo) {
		ValRes validResult;
		validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		// All three flags start true, meaning no problem found; if the model has no BTSNE object,
		// only the Abis timing check can fail.
		boolean myBTSSyncPresentFlag = true;
		boolean myTechPresentFlag = true;
		boolean myAbisSigPresentFlag = true;
		
		final SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
		if (mySCFDataModel != null) {
			final BTSNEmo btsNEmo = mySCFDataModel.getBTSNE();
			if (isTopPhaseInPriorityList(ruleInfo)) {
				if (btsNEmo != null) {
					// Any BTS sync source other than BSC_DEFINED counts as a problem.
					if (btsNEmo.getBtsSyncSource() != BtsSyncSourceTypeEnum.BSC_DEFINED) {
						myBTSSyncPresentFlag = false;
					}
					// The technology condition holds when the BCF type is exactly "Flexi EDGE"
					// (case-sensitive here) or a 2G technology is sync master.
					if (!btsNEmo.getBcfType().equals("Flexi EDGE")
							&& !MEManagedObjectUtil.is2GTechnologyAsSynCMaster(mySCFDataModel)) {
						myTechPresentFlag = false;
					} else {
						myTechPresentFlag = true;
					}
				}
		        final TRENEmo treneMo = mySCFDataModel.getTRENE();   
				if (null != treneMo) {
				 
					final AbisSignalTimingType abisSigType = treneMo.getAbisSignalTimingType();
					// Only SATELLITE timing clears the flag; a missing TRENE object leaves it
					// true.
					if (abisSigType != AbisSignalTimingType.SATELLITE) {
						myAbisSigPresentFlag = true;
					} else {
						myAbisSigPresentFlag = false;
					}
				}
				
				// Satellite Abis timing wins over every other failure, and the combined error is
				// checked before the single ones. For example, a sync source other than
				// BSC_DEFINED plus a non-Flexi EDGE BCF with no 2G master gives the combined
				// 2G-and-sync-source reason, not either single reason.
				if (!myAbisSigPresentFlag) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_SAT_ABIS_ENABLED_ERROR));
				} else if (!myBTSSyncPresentFlag && !myTechPresentFlag) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_ERROR));
				} else if (!myBTSSyncPresentFlag) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_FAILE_REASON));
				} else if (!myTechPresentFlag) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_2G_ERROR));
				} else {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
		}
		// When ToP phase is not selected, the success set at the top is returned unchanged.
		return validResult;
	}

	/* Validates the ToP sync type against the RAML data while parsing.
	 * Failures are also added to the modified info list of the rule info.
	 */
	private ValRes validateSyncTypeForParsing(final RuleInfo ruleInfo) {
		boolean isBSCDefinedPresent = true;
		// Unlike the other flags, this one starts false because it needs a positive find in an
		// SMOD object.
		boolean is2GPresent = false;
		boolean isAbisSigPresent = true;
		ValRes validResult;
		validResult = new ValRes();
		if(ruleInfo != null && ruleInfo.getRamlcmData() != null ){		
			final  Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();	
			final List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
			if(ramlMOs != null){
				if(isTopPhaseInPriorityList(ruleInfo)){
					// Holds the BCF type of the last BTSNE object seen so far, so the order of MOs
					// in the list matters to the SMOD check below.
					String btsType = null;
					Iterator<RAMLManagedObject> ramlMOItr = ramlMOs.iterator();
					while(ramlMOItr.hasNext()){
						RAMLManagedObject mo = ramlMOItr.next();
						if(mo.getMOClass().equals(moClassMaxSixCharlen.getTRENE().getMoAttributeTagClassValueTypeStr())){
							if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.toString())){
							final	RAMLParameter myAbisSig = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.toString());							
								final String abisSigValue  = myAbisSig.getValue();
								// Comparison is case-insensitive against the enum's string form; a
								// TRENE without an ABIS_SIGNAL_TIMING parameter leaves the flag
								// true.
								if(abisSigValue.equalsIgnoreCase(AbisSignalTimingType.SATELLITE.toString())){
									isAbisSigPresent = false;
								}
							}	
						}
						if(mo.getMOClass().equals(moClassMaxSixCharlen.getBTSNE().getMoAttributeTagClassValueTypeStr())){
							final RAMLParameter myBTSMode = mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.toString());
							btsType = myBTSMode.getValue();
							if(null != mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString())){
							final	RAMLParameter myBTSSync = mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString());								
								final String btsSyncValue  = myBTSSync.getValue();
								// A BTSNE without a BTS_SYNC_SRC parameter leaves the flag true.
								if(!(btsSyncValue.equalsIgnoreCase(BtsSyncSourceTypeEnum.BSC_DEFINED.toString()))){
									isBSCDefinedPresent = false;
								}
							}							
						}	
						if(mo.getMOClass().equals(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr())){
							// An SMOD that comes before any BTSNE sees a null BCF type and is
							// counted as a 2G source without its parameters being checked.
							if(null == btsType){
								is2GPresent = true;
							} else if(!(btsType.equalsIgnoreCase("Flexi EDGE"))){
								if(null != mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())){
									final	RAMLParameter myTech = mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());																			   
									if(myTech.getValue().equalsIgnoreCase(TechnologyEnum.TECHNOLOGY_2G.toString())){														
										if(null !=  mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())){
										final	RAMLParameter syncMaster = mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());												
											if(syncMaster.getValue().equalsIgnoreCase(SyncMasterEnum.TRUE.toString()))	{
												is2GPresent = true;
											}
										}
									}
								}
							}
						}
					}								
					// Uses the same priority order as the writing path: satellite Abis, then the
					// combined case, then the sync source alone, then 2G alone.
					if(! isAbisSigPresent ){
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_SAT_ABIS_ENABLED_ERROR));
					} else if(!isBSCDefinedPresent && !is2GPresent){
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_ERROR));							
					}  else if(!isBSCDefinedPresent){
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_BTS_SYNC_SOURCE_ERROR));							
					} else if(!is2GPresent && (btsType != null && !btsType.equals("Flexi EDGE"))){
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(CommissioningUtil.getFromResourceBundle (ResourceBundleType.SYNC_TOP_PHASE_2G_ERROR));
					} else {
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					}
				} else{
					// When ToP phase is not selected, the RAML data is not scanned and the result
					// is success.
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
				// A failure is logged against the SMOD class and the SYNC_TYPE parameter, carrying
				// the reason text and status ERROR.
				if((validResult.getValidationResult() != ResultType.VALRES_SUCCESS)
						&& (myModifiedInfoList != null)){
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle (ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr()),
							CommissioningUtil.getFromResourceBundle (ResourceBundleType.ITEM_TYPE_PARAM),
							(SynchronizationMoPnameValueType.SYNC_TYPE.toString()),												
							(validResult.getReason().toString()),
							ModifiedSCFRowModel.STATUS.ERROR,	
							CommissioningUtil.getFromResourceBundle (ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
				}
			}	


		}
		// If the RAML data or its MO list is null, no result is set on the returned ValRes.
		return validResult;
	}

	/*Check is ToP Sync type preset in given list */
	private boolean isTopPhaseInPriorityList(final RuleInfo ruleInfo) {
		// Answers whether ToP phase is chosen, either in the single parameter being edited or in
		// the configured sync source list.
		boolean isTopPhaseInPriorityList = false;
		final String myParam = ruleInfo.getParamName();
		// With a parameter name given, only that edit is examined. It must be SYNC_TYPE with a
		// value matching TOP phase, both compared case-insensitively; any other parameter name
		// yields false.
		if(myParam != null){
			if(myParam.equalsIgnoreCase(SynchronizationMoPnameValueType.SYNC_TYPE.toString())){
				final String myValue = ruleInfo.getParamValue();
				if(myValue.equalsIgnoreCase(SynchType.TYPE_TOP_PHASE.toString())){
					isTopPhaseInPriorityList = true;
				}
			}
		} else if (myParam == null) {
			final SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
			final ArrayList<Synchronizationmo> syncList = (mySCFDataModel != null) ? mySCFDataModel.getSYNCList() : null;
			// A missing or empty SYNC list in the model falls back to scanning the RAML data.
			if (null == syncList || syncList.isEmpty()) {
				return getSyncListFromRaml(ruleInfo.getRamlcmData());
			} else {
				// Only the first synchronization object is examined. The loop keeps scanning after
				// a match, but the result stays true.
				final Synchronizationmo syncMo = mySCFDataModel.getSYNCList().get(0);
				final ArrayList myArray = syncMo.getSyncSourceItemList();
				if (myArray != null && !myArray.isEmpty()) {
					for (int i = 0; i < myArray.size(); i++) {
						final SyncSourcesItem syncItem = (SyncSourcesItem) myArray.get(i);
						if (syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
							isTopPhaseInPriorityList = true;
						}
					}
				}
			}
		}
		return isTopPhaseInPriorityList;
	}
	/**
	 * Checks whether the syncSources list of the SYNC MO in the given RAMLCMData has a ToP phase item.
	 * @param ramlCmdData RAMLCMData
	 * @return true if a syncSources item has the ToP phase sync type
	 */
	private boolean getSyncListFromRaml(final RAMLCMData ramlCmdData){
		EMLogger.logMethodEntry();
		List<RAMLManagedObject> moList = null; 
		if(null != ramlCmdData){
			moList = ramlCmdData.getMOs();
			if(null != moList && !moList.isEmpty()){
				for(RAMLManagedObject mo : moList){
					// Every SYNC-class MO is scanned, each through its syncSources list.
					if(mo.getMOClass().equals(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr())){
						final RAMLItemList itemList = (RAMLItemList)mo.getList(
								ListNamesType.syncSources.getListNamesTypeStr());
						if (itemList != null && itemList.getItems() != null) {
							// Each item is one row of the syncSources list
							final List<RAMLItem> items = itemList.getItems();
							for (RAMLItem item : items) {
								// Each item is read for its SYNC_TYPE parameter before its value
								// is converted.
								final String synTypeStr = 
										item.getParameter(SynchronizationMoPnameValueType.SYNC_TYPE.
												toString()).getValue();
								// getTsc can throw EMException for a string it does not map; the
								// error is logged and the scan moves on to the next item.
								try{
									if(SynchType.TYPE_TOP_PHASE == SynchType.getTsc(synTypeStr)){
										return true;
									}
								}
								catch(final EMException e){
									EMLogger.logError("An exception occurs", e);
								}
							}
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
		// Reached when there is no data, no SYNC MO, or no item maps to ToP phase.
		return false;
	}	
	
	/**
	 * Returns ruleMap set for this rule.
	 * 
	 * @param oprMode operation mode such as parsing or writing.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(final ConfigParserEnum oprMode) {
		// Returns null for a mode with no entry, which covers every mode right after construction.
		return ruleMap.get(oprMode);
	}

	/**
	 * Sets ruleMap for this rule.
	 * 
	 * @param ruleMap rule map.
	 */
	@Override
	public void setRulesMap(final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Keeps the caller's map reference rather than copying it.
		this.ruleMap = ruleMap;
	}
}
