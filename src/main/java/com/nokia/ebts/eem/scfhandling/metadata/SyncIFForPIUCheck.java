/*
 * Checks the interfaces listed as sync sources against the PIU type of the transmission NE, and
 * drops any interface the PIU does not accept. validate requires the rule info, its RAML data, its
 * modified-info list and the data model's TRENE object and SYNC list, and fails without a reason
 * if any is missing. It then runs validateSyncInterfacesForPIU on the RAML data, which calls
 * validateSyncInterface for each interface parameter. A rejected interface does not fail the rule:
 * its item is removed from the SYNC MO's syncSources list, an ERROR row is appended to the
 * modified-info list, and validate still returns success.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class SyncIFForPIUCheck extends Rule{

	/**
	 * Rule lists keyed by operation mode; replaced as a whole by setRulesMap.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap ;
	private MOClassMaxSixCharlen moClassMaxSixCharlen;
	
	public SyncIFForPIUCheck(){
		ruleMap= new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
		moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult=new ValRes();
		if(ruleInfo == null || 
				ruleInfo.getRamlcmData() == null || 
				ruleInfo.getMyModifiedInfoList() == null ||
				ruleInfo.getScfDataModel() == null){
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		else{
			RAMLCMData ramlCmData= ruleInfo.getRamlcmData();
			Vector<ModifiedSCFRowModel> myModifiedInfoList=ruleInfo.getMyModifiedInfoList();
			TRENEmo treneMo = ruleInfo.getScfDataModel().getTRENE();
			ArrayList<Synchronizationmo> syncMoList = ruleInfo.getScfDataModel().getSYNCList();
			// The data-model TRENE object and SYNC list are only checked for presence; the
			// interface checks themselves read the RAML data.
			if(treneMo == null || syncMoList == null){
				EMLogger.logError("treneMo/syncMoList instance is null.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
		
			// Problems found here are reported by adding rows to myModifiedInfoList and by editing
			// ramlCmData in place, never through the returned result.
			validateSyncInterfacesForPIU(ramlCmData, myModifiedInfoList); 
			
		}
		
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		return validResult;
	}


	
	/**
	 * Only the first TRENE MO and the first SYNC MO are examined. A missing or empty list, a null
	 * MO or a missing PIU type ends the method with nothing changed.
	 */
	private void validateSyncInterfacesForPIU( RAMLCMData trscmData, Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
		
		//first MO of Base MOs trene is the one
		
	     List <RAMLManagedObject>   treneList = trscmData.getMOsByClass(moClassMaxSixCharlen.getTRENE().getMoAttributeTagClassValueTypeStr());
	     
	     List <RAMLManagedObject>   synMoList = trscmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr());

	     
	     if ( synMoList != null && treneList != null  && synMoList.size()>0 && treneList.size()>0 )
	     {
	    	 RAMLManagedObject syncMo = synMoList.get(0);
	    	 RAMLManagedObject treneMo = treneList.get(0);
	    	 
	    	 if ( syncMo != null &&  treneMo != null )
	    	 {
	    	 RAMLParameter piuParam = treneMo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr());
			   // Without a PIU type no interface can be checked against it.
			   if (piuParam == null) {
				   EMLogger.logError("PIU type parameter is null");
				   return;
			   }
			   // The PIU text is mapped to a PIUType once and reused for every interface.
			   PIUType piu = PIUType.getTsc(piuParam.getValue());
			   // The syncSources list may be absent, in which case no items are checked.
			   RAMLItemList syncList  =  (RAMLItemList) syncMo.getList(ListNamesType.syncSources.getListNamesTypeStr());
			   if ( syncList !=null ) { 
				   List<RAMLItem> list = syncList.getItems();
				   for (RAMLItem item : list) {
					   		List<RAMLParameter> params = item.getParameters();
					   		for (RAMLParameter param :params )
					   		{
					   			
					   			// Only parameters named as the interface field are validated; all
					   			// other item parameters are ignored.
					   			if ( param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr()))
					   			{
					   				 try {
											validateSyncInterface(param.getValue(),piu);
										} catch (EMException e) {
											// The row names the SYNC class and syncSources list as
											// the place and the parameter name and value as the
											// item, and marks it as an ERROR whose action is
											// removal.
											ModifiedSCFRowModel scfRowModel = new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
																									  moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr() + "/" + ListNamesType.syncSources.getListNamesTypeStr(),
																									  CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
																									  param.getName() + " "+ param.getValue() ,
																									  CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
																									  ModifiedSCFRowModel.STATUS.ERROR,
																									  CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED));
												modifiedInfoList.add(scfRowModel);
										
												((RAMLItemList) trscmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr()).get(0).getList(ListNamesType.syncSources.getListNamesTypeStr())).remove(item);
												EMLogger.logInfo(param.getValue() + " :Sync Mo item igonred");
												//log stack trace
												EMLogger.logError(e.getStackTrace().toString(), e);
												

										}
					   			}
					   		}
					   
				   
				   
				   }
	    	 }
	    	 }
	    	 else   EMLogger.logInfo("Sync/Trene MO instance is NULL");
	    	 
	    	
	     }
	}



	/**
	 * Accepts any interface for a FLEXBUS PIU, and an empty interface string for any PIU.
	 * Otherwise the interface is mapped to an InterfaceIDType and rejected when its number is
	 * greater than that of IF_8, so IF_8 itself passes. Rejection is signalled by an EMException
	 * carrying the SCF_VAL_INV_IF_SYNC message, which the caller turns into removal of the item.
	 */
	private void validateSyncInterface(String intfType , PIUType piu) throws EMException {

		if ( PIUType.TYPE_FLEXBUS !=piu && !"".equals(intfType))
		{
			InterfaceIDType ifType = InterfaceIDType.getTsc(intfType);
			if ( ifType.getInt() > InterfaceIDType.IF_8.getInt())
			{
				EMLogger.logError("Interface found in Sync mo is not according to PIU type");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_IF_SYNC));
			}
		}
	}
	

	/**
	 * Wraps the resource-bundle lookup with entry and exit logging.
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// HashMap.get returns null when no entry exists for the mode.
		return ruleMap.get(oprMode);
	
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Keeps the caller's map object itself rather than a copy.
		this.ruleMap = ruleMap;
		
	
	}


	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	
	
}
