/*
 * Checks each EOC settings item of the first Q1 management MO that names a protecting interface.
 * validate resolves that interface, and validateLCBInSynchMo then looks in the first
 * synchronization MO's mcblcbSource list for items on the same interface. checkLcbBit requires
 * each such item's LCB bit position to convert to a bit type. An EMException from resolving or
 * checking is caught per item: an error row is added to the shared modified-info list, the EOC
 * item is removed, and the result becomes failure. The isSyncMOListPresent flag is set true at the
 * start of validate and cleared on a caught error or when no synchronization MO exists.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

/**
 * The Class LCBBitForQ1ProtectingIFCheck.
 */
public class LCBBitForQ1ProtectingIFCheck extends Rule{

	/** The rule map. */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/** The moClassMaxSixCharlen. */
	private MOClassMaxSixCharlen moClassMaxSixCharlen=new MOClassMaxSixCharlen();

	/* boolean value for checking Synchronization MO List  */
	private boolean isSyncMOListPresent=true;

	/**
	 * Validate.
	 *
	 * @param ruleInfo the rule info
	 * @return the validation result
	 * @throws EMException the EM exception
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// Any null in the rule info, its RAML data or its modified-info list gives failure with no
		// reason and no error row.
		ValRes validResult = new ValRes();
		if(ruleInfo == null || ruleInfo.getRamlcmData()==null || ruleInfo.getMyModifiedInfoList()==null){
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		// Reset on each call, because the flag is an instance field and the same rule object may
		// validate more than once.
		isSyncMOListPresent=true;
		RAMLCMData ramlCmData=ruleInfo.getRamlcmData();
		Vector<ModifiedSCFRowModel> modifiedInfoList =ruleInfo.getMyModifiedInfoList();
		// Either lookup may return null or empty; the sync list is only inspected later, inside
		// validateLCBInSynchMo.
		List<RAMLManagedObject> syncMoList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> q1MGMTMOList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr());

		// Without a Q1 management MO the result is failure, with no reason and no error row.
		if (q1MGMTMOList == null || q1MGMTMOList.size() <= 0) {
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		else {
			// Only the first Q1 management MO is checked; any others are ignored.
			RAMLManagedObject Q1Mo = q1MGMTMOList.get(0);

			RAMLItemList q1List= (RAMLItemList) Q1Mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
			
			if(q1List == null){
				EMLogger.logError("q1List is null.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
			
			// A null or empty item list skips the loop, so the result is success.
			List list = q1List.getItems();
			for (int i = 0; list != null && i < list.size(); i++) {
				RAMLItem item = (RAMLItem) list.get(i);
				List<RAMLParameter> params = item.getParameters();

				for (int j = 0; j < params.size(); j++) {
					RAMLParameter param = params.get(j);
					// Reset per parameter, so only the protecting interface parameter leads to the
					// synchronization check.
					InterfaceIDType protectingType=null;
					try {
						if (param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
							// getTsc can throw EMException, which is handled by the catch below
							// just like a failed LCB bit check.
							protectingType=InterfaceIDType.getTsc(param.getValue());
						}
						if(protectingType!=null) {
							// The helper either throws, which is caught below, or quietly clears
							// isSyncMOListPresent when there is no synchronization MO. In that
							// second case the loop goes on and no error row is written.
							validateLCBInSynchMo(syncMoList,protectingType);
						}
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
						// Writes to the caller's modified-info list, so the caller sees the
						// removed item as an error row.
						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
								moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr()+"/"+ListNamesType.EOCSETTINGS.getListNamesTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
								param.getName()+" "+param.getValue(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						((RAMLItemList) Q1Mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr())).remove(item);
						// Marks the whole validation as failed, though the outer loop still goes
						// on to the remaining EOC items.
						isSyncMOListPresent=false;
						// Stops scanning the remaining parameters of the item that was just
						// removed.
						break;
					}
				}
			}
			// The result is failure when either a caught exception or a missing synchronization MO
			// cleared the flag; otherwise it is success.
			if(!isSyncMOListPresent){
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
			else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				return validResult;
			}
		}
	}


	/**
	 * Validate LCB in synch mo.
	 *
	 * @param syncMoList the list of Synchronization MO
	 * @param protectingType the ProtectingIF Passed as parameter 
	 * @throws EMException the EM exception
	 */
	private void validateLCBInSynchMo(List<RAMLManagedObject> syncMoList,InterfaceIDType protectingType) throws EMException {
		// Only the first synchronization MO is used.
		if(syncMoList != null && syncMoList.size() >0){
			RAMLManagedObject syncMo = syncMoList.get(0);
			RAMLItemList syncList = (RAMLItemList) syncMo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
			// A synchronization MO with no mcblcbSource items returns without clearing the flag,
			// so nothing is checked and validation can still pass.
			if (syncList == null || syncList.getItems() == null || syncList.getItems().size() <=0){
				return;
			}
			// The cast requires getItems to return a Vector.
			Vector list = (Vector)syncList.getItems();
			for (int i = 0; i < list.size(); i++) {
				RAMLItem item = (RAMLItem) list.get(i);
				List<RAMLParameter> params = item.getParameters();

				for (int j = 0; j < params.size(); j++) {
					RAMLParameter param = params.get(j);
					// Only a non-empty interface parameter is resolved; items without one are
					// never matched.
					if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())
							&& !"".equals(param.getValue()) && param.getValue() != null) {
						// An EMException from getTsc propagates to validate, which removes the Q1
						// item being checked, not this synchronization item.
						InterfaceIDType interfaceType=InterfaceIDType.getTsc(param.getValue());
						if(interfaceType.equals(protectingType)) {
							EMLogger.logInfo("Interface Type is matching");
							// Passes the position in the same list, which checkLcbBit fetches
							// again, so the index is always in range.
							checkLcbBit(syncMoList,i);
						}
					}
				}
			}
		}else{
			isSyncMOListPresent=false;
		}

	}
	/**
	 * Check LCB bit if Interface type matches with Poseidon MO interface parameter type.
	 *
	 * @param syncMoList the list of Synchronization MO from Poseidon
	 * @param count the index of the item in the mcblcbSource list
	 * @throws EMException the EM exception
	 */
	private void checkLcbBit(List<RAMLManagedObject> syncMoList,int count) throws EMException {
		// Fetches the same first MO and mcblcbSource list again; count comes from the caller's
		// loop over that list.
		RAMLManagedObject mcblcbMo= syncMoList.get(0);
		RAMLItemList mcbList =(RAMLItemList)mcblcbMo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
		Vector list = (Vector)mcbList.getItems();
		RAMLItem item=(RAMLItem) list.get(count);
		List<RAMLParameter> params = item.getParameters();
		for (int j = 0; j < params.size(); j++) {
			RAMLParameter param = params.get(j);
			// Every LCB bit position parameter in the item is checked, and the first that fails
			// ends the check.
			if(param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
				EMLogger.logInfo("LCB Bit is allocated for protecting interface of Q1 Management");
				try {
					// This only checks that the value converts; the result is discarded. A
					// non-numeric value is treated the same as an unconvertible one.
					BitType.convertToBitType(Integer.parseInt(param.getValue()));
				} catch (EMException e) {
					EMLogger.logError("LCB Bit is not allocated for protecting interface of Q1 Management",e);
					// Both failure kinds become the same EMException and message, which validate
					// catches and handles by removing the EOC item.
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PLAT_ITEM_INSTANCES));
				} catch (NumberFormatException e) {
					EMLogger.logError("LCB Bit is not allocated for protecting interface of Q1 Management");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PLAT_ITEM_INSTANCES));
				}
			}
		}
	}

	/**
	 * Gets the message from res bundle.
	 *
	 * @param paramName the param name
	 * @return String
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		// Logs method entry and exit, then returns the message for the given key.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#getRuleMap(com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum)
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#setRulesMap(java.util.HashMap)
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * Gets the rules map
	 *
	 * @return rules Map
	 */	
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap(){
		// Returns the field itself, so changes made by the caller affect this rule.
		return this.ruleMap;
	}
}
