package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SCFParserME<T> extends SCFParser {

	protected  SCFParserBuilderInterface  myBuilderInterface = null;

	protected RAMLCMData tempcmData = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;



	/**
	 * True only when at least one MO of the getLSECT class exists and every one of them carries
	 * the beam list. No MOs at all also gives false.
	 */
	private boolean isBeamListPresentinLCELC(){

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> lcelcMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		if (lcelcMoList == null || lcelcMoList.isEmpty()) {
			return false;
		} else {
			for (RAMLManagedObject lcelc : lcelcMoList) {
				// A single MO without the list makes the whole answer false.
				if (null == lcelc.getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds one LinkItem per RAML item and appends it to the SMOD MO's link list. Invalid values
	 * are recorded in myModifiedInfoList and the item is kept without that field.
	 */
	protected void populateLinkList(RAMLItemList rmodList, SMODmo  smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		LinkItem linkItem = null;

		for (RAMLItem ramlItem : itemList) {

			// A new item is taken for every RAML item and always appended, even if its parameters
			// are missing or invalid. This keeps the list length equal to the item count.
			linkItem = myBuilderInterface.getLinkItemReference();


			List<RAMLParameter> paramList = ramlItem.getParameters();

			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.LINK_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// In 2G, RP3_5 is rejected by throwing EMException. The catch below
							// only takes NumberFormatException, so this aborts the whole list
							// instead of being recorded as a row.
							if(smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
								if(LinkIdEnum.RP3_5.toString().equals(ramlParam.getValue())){
									throw new EMException(
											EMErrorCodes.XML_IO_OPERATION_FAILURE,
											SCFHandlingUtil
											.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
											+ RMODMoPnameValueEnum.LINK_ID.toString());
								}
							}
							linkItem.setLinkId(LinkIdEnum
									.getLinkIdEnum(ramlParam.getValue()));
						}
						catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.LINK_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of linkId in SMOD MO Missing.");
					}
				}  else if (ramlParam.getName().equals(SMODMoPnameValueEnum.RADIO_MASTER.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// An invalid radioMaster is reported twice: as a modified row and
							// through setRNWResult.
							linkItem.setRadioMaster(RadioMasterEnum
									.getRadioMasterEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.RADIO_MASTER.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							setRNWResult(
									ramlParam.getManagedObject().getDistName(), ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
						}
					} else {
						EMLogger.logInfo("Value of radioMaster in SMOD MO Missing.");
					}
				} else {
					// Unrecognised parameter names are only logged, never reported or rejected.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The list is created on first use. Later calls append to it, so items from earlier
			// lists are kept.
			if (smodMo.getLinkItemList() == null) {
				ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
				linkList.add(linkItem);
				smodMo.setLinkItemList(linkList);
			} else {
				smodMo.getLinkItemList().add(linkItem);
			}
		}
	}

	/**
	 * Same pattern as populateLinkList, for the external alarm BSC map: one item per RAML item,
	 * always appended, with bad values recorded as ignored.
	 */
	private void populateEXTAlBSCList(RAMLItemList rmodList, SMODmo  smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();

		int itemSize =itemList.size();

		// The count check only logs; every item is still parsed. Because && binds tighter than ||,
		// these are three separate tests: more than 8 items for 2G dedicated or shared, or any
		// item at all for FRM-only.
		if((is2GDedicatedConfig() && (itemSize > 8)) ||
				isSharedConfig() && (itemSize > 8) || isFRMOnlyConfig() &&(itemSize > 0)  ){
			EMLogger.logError(" Invalid number of extAlBSCMapItem in SMOD MO.");

		}
		EXTAlBSCMapItem extAlBSCMapItem = null;
		for(int itr =0 ;itr<itemSize;itr++){

			extAlBSCMapItem = myBuilderInterface.getEXTAlBSCMapItemReference();
			RAMLItem ramlItem = itemList.get(itr);

			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.EAC_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setEacId(EACIdEnum
									.getEacIdEnum(ramlParam.getValue()));
						}
						catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							// Unlike the link rows, the rows for EAC_ID, TYPE and BSC_ALARM_ID are
							// built without a STATUS argument.
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.EAC_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of EAC_ID in SMOD MO Missing.");
					}
				} else if (ramlParam.getName().equals(SMODMoPnameValueEnum.TYPE.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setType(TypeEnum
									.getTypeEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.TYPE.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of TYPE in SMOD MO Missing.");
					}
				} else if (ramlParam.getName().equals(SMODMoPnameValueEnum.BSC_ALARM_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setBscAlarmId(BSCAlarmIdEnum
									.getBSCAlarmIdEnumEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.BSC_ALARM_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of BSC_ALARM_ID in SMOD MO Missing.");
					}
				} else {
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			if (smodMo.getExtAlBSCMapList() == null) {
				ArrayList<EXTAlBSCMapItem> extAlBSCMapItemList = new ArrayList<EXTAlBSCMapItem>();
				extAlBSCMapItemList.add(extAlBSCMapItem);
				smodMo.setExtAlBSCMapList(extAlBSCMapItemList);
			} else {
				smodMo.getExtAlBSCMapList().add(extAlBSCMapItem);
			}
		}
	}



	/**
	 * SYMM_RF_ALLOCATION is honoured only when the feature is supported and the SMOD technology is
	 * 2G.
	 */
	protected void populateSymmRFAlloc(RAMLManagedObject mo , SMODmo smodMo) throws EMException {

		if( InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION) && TechnologyEnum.TECHNOLOGY_2G == smodMo.getTechnology()){
			if(null != mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString())){
				checkIfCompositeCellOrLeanGSMEnabled(mo, SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString());
				
				String symmRfAlloc = mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString()).getValue();
				// Boolean.valueOf gives true only for "true" in any case, so a value like "yes" is
				// stored as false. It is then reported below as invalid but kept ("parsed and
				// saved").
				smodMo.setSymmRFAllocEnabled(Boolean.valueOf(symmRfAlloc));
				if(!"true".equalsIgnoreCase(symmRfAlloc) && !"false".equalsIgnoreCase(symmRfAlloc)) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(),
							CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					setRNWResult(mo.getDistName(), mo.getMOClass(), SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(), SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString()+" has invalid value.");
				}
			}else{
				// An absent parameter means disabled here, unlike the sync hub flags, which stay
				// null when absent.
				smodMo.setSymmRFAllocEnabled(false);	
			}
		} else{   // feature not supported or technology is not 2G
			// if symm RF alloc is in input then report it
			if(null != mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString())){
				// Outside 2G, or without the feature, the parameter is reported as unknown and
				// removed from the input MO, so later stages no longer see it.
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				
				mo.removeParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString());	// Remove the symm RF alloc after reporting it
			}
		}
		
	}

	/**
	 * Each flag is three-state: null when the parameter is absent, true only for "true" in any
	 * case, and false for any other present value. No invalid-value row is produced.
	 */
	protected void fillSyncHubProperties(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString()).getValue();
			smodMo.setSyncHubEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setSyncHubEnabled(null);
			EMLogger.logInfo("SYNC_HUB_ENABLED is not present in SMOD MO.");
		}
		if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString()).getValue();
			smodMo.setSyncPropagationEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setSyncPropagationEnabled(null);
			EMLogger.logInfo("SYNC_PROPAGATION_ENABLED is not present in SMOD MO.");
		}
		if (null != mo.getParameter(SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString()).getValue();
			smodMo.setHoldover1ppsOutEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setHoldover1ppsOutEnabled(null);
			EMLogger.logInfo("HOLD_OVER_1PPS_OUT_ENABLED is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Must run after fillSyncHubProperties, since it reads getSyncHubEnabled. When
	 * SYNC_HUB_DIRECT_FORWARD is supported and sync hub is explicitly false, the input value is
	 * ignored and 255 is stored. A null flag (absent, or not yet filled) falls through to the
	 * parsed value. Text that Integer.valueOf cannot parse throws NumberFormatException out of
	 * this method.
	 */
	protected void fillTempSyncMasterTriggerTime(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		// When the parameter is absent, the current value on smodMo is left unchanged.
		if (null != mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_TRIGGER_TIME.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_TRIGGER_TIME.toString()).getValue();
			if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) &&
					(smodMo.getSyncHubEnabled() != null) &&
					(!smodMo.getSyncHubEnabled()))
				smodMo.setTempSyncMasterTriggerTime((255));
			else
				smodMo.setTempSyncMasterTriggerTime(Integer.valueOf(str));
		} else {
			EMLogger.logInfo("tempSyncMasterTriggerTime is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same rule as fillTempSyncMasterTriggerTime: run after fillSyncHubProperties. An explicit
	 * false sync hub with the feature supported forces 255; otherwise the value must parse as an
	 * integer.
	 */
	protected void fillTempSyncMasterRecovTime(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		if (null != mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString()).getValue();
			if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) &&
					(smodMo.getSyncHubEnabled() != null) &&
					(!smodMo.getSyncHubEnabled()))
				smodMo.setTempSyncMasterRecovTime((255));
			else
				smodMo.setTempSyncMasterRecovTime(Integer.valueOf(str));
		} else {
			EMLogger.logInfo("tempSyncMasterRecovTime is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

}
