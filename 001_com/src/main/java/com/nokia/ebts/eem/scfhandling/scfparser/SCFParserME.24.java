package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.example.radioTypes.RadioType;

/**
 * Parses SCF managed objects into model objects from myBuilderInterface and records every unknown,
 * missing or invalid entry as a row in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {
	/**
	 * Interface to factory methods which can create SCFModel objects  
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	/**
	 * Must hold the CM data being parsed before populateRMOD runs, because the 3G check searches
	 * it for SMOD objects.
	 */
	protected RAMLCMData tempcmData = null;
	/**
	 * Must be set before parsing; every method here appends report rows to it and none creates it.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * MOClass names as per SCF class CMData
	 */
	protected MOClassName moClassName = null;
	
	
	/**
	 * Returns the parameter names expected in an allocation list. A null list or an unrecognised
	 * list name gives an empty set.
	 */
	private Set<String> getParamSetForAbisMo(RAMLItemList list)
	{
		Set<String> paramSet = new HashSet<String>();
		
		if(list != null)
		{
			// The ABIS list matches any name containing the type string, while the EDAP and CSDAP
			// lists must match exactly.
			if(list.getName().contains(ListNamesType.ABISSIGNALSOURCEALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr());
			}
			
			else if(list.getName().equals(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr());
				paramSet.add(EdapAllocationListPnameValueType.EDAP_START_TS.getEdapAllocationListPnameValueTypeStr());
				paramSet.add(EdapAllocationListPnameValueType.EDAP_END_TS.getEdapAllocationListPnameValueTypeStr());
			}
			
			else if(list.getName().equals(ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(CsdapAllocationListPnameValueType.ABIS_ID.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_END_TS.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_ID.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_START_TS.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_TS_OFFSET.getCsdapAllocationListPnameValueTypeStr());
			}

		}
	
		return paramSet;
		
	}
	
	/**
	 * Parameters known to the MO metadata are collected for validateMOParams. Unknown ones are
	 * reported as INFO and kept on abterMo so they are saved rather than dropped.
	 */
	private void validateAbisTerminationList(RAMLItemList list, RAMLManagedObject mo, AbisTerminationmo abterMo) throws EMException
	{

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps =  cmDataProps.getMOProps(mo.getMOClass());
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		// The key set of a HashMap is a view of that map, so the removals below would delete
		// entries from the shared MO metadata without this clone. The clone is shallow, so the
		// ParamProperties values are still shared.
		HashMap<String, ParamProperties> tempParamPropsMap =  (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		
		for(RAMLItem ramlItem: itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for(RAMLParameter param : params)
			{
				if((paramSet.contains(param.getName())))
				{
					validRamlParameterList.add(param);
				}
				else
				{ 
					//Unknown parameter present in MO
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),														  
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									                                ModifiedSCFRowModel.STATUS.INFO, 
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					
					
					abterMo.setUnKnParameter(param);
				}
				
			}
			
			// These names are left out of the set handed to validateMOParams. Only the first item
			// actually removes them; on later items the removals change nothing.
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_POS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_WIDTH.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_SB.toString());
		
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
			
		}
	}
	
	/**
	 * Parses RMOD MO and returns a RMODmo reference
	 * @param mo
	 * @return
	 * @throws EMException
	 */
	protected RMODmo populateRMOD(RAMLManagedObject mo) throws EMException {
		
		RMODmo rmod = myBuilderInterface.getRMODReference();
		RAMLItemList extAlarmList=(RAMLItemList)mo.getList(ListNamesType.ExtAlList.getListNamesTypeStr());
		RAMLItemList connectionList = (RAMLItemList)mo.getList(ListNamesType.ConnList.getListNamesTypeStr());
		List<RAMLList<?>> ramlLists = mo.getLists();
		boolean is3GRmod = false;
		
		
		// if the list is not found, then log it
		if(extAlarmList != null)
		{
			validateExtAlarmList(extAlarmList, mo, rmod);
		}
		else
		{
			EMLogger.logInfo("ExtAlList is not present in RMOD MO.");
		}
		
		// if the mandatory list is not found, then report the error
		if(connectionList != null)
		{
			validateConnectionList(connectionList, mo, rmod);
		}
		else
		{
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), 
									                       mo.getMOClass(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                                           ListNamesType.platformInterfaceSettings.getListNamesTypeStr(),														  
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));  
		}
		
		// Removes the known lists so the loop below sees only unknown ones. When either list is
		// absent its variable is null, and removing null leaves the other lists in place.
		ramlLists.remove(extAlarmList);
		ramlLists.remove(connectionList);
	
		// Only item lists and parameter lists are kept and reported as unknown; other list kinds
		// are skipped without a report row.
		for(RAMLList list : ramlLists)
		{
			if(list instanceof RAMLItemList)
			{  
				rmod.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), 
										                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
										                        list.getName(),														  
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										                        ModifiedSCFRowModel.STATUS.INFO,
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if(list instanceof RAMLParameterList)
			{
				rmod.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
										                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
										                        list.getName(),														  
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										                        ModifiedSCFRowModel.STATUS.INFO,
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}

		}

		validateRMODParams(mo,rmod);
		
		rmod.setMyClassAtrb(moClassName.getRMOD());
		rmod.setMyDistNameAtrb(mo.getDistName());
		rmod.setMyVersionAtrb(mo.getVersion());
		rmod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		if(null != mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
			rmod.setHwType(str);
		}
		else
		{
			EMLogger.logInfo("hwType is not present in RMOD MO.");
			updateHWTypeFromProductCode(mo,rmod);
		}
		try
		{
			if(null != mo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString()))
			{
				String str = mo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString()).getValue();
				rmod.setClimateControlProfiling(ClimateControlProfilingType.getTsc(str));
			}
			else
			{
				EMLogger.logInfo("climate profiling not present is not present in RMOD MO.");
			}
		}
		catch (EMException e)
		{
			// An invalid climate profile is ignored and reported in two places, the modified-info
			// list and the RNW result. An invalid temperature profile below is reported only in
			// the list.
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
															moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
															RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString(),														  
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
															ModifiedSCFRowModel.STATUS.ERROR,
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(), RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString(), (RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString() + " has invalid value."));
		}
		
		if(null != mo.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString()).getValue();
			rmod.setModuleLocation(str);
		}
		else
		{
			EMLogger.logInfo("moduleLocation is not present in RMOD MO.");
		}
		
		// Relies on hwType having been set above, either from the hwType parameter or from the
		// product code. suppressAmbientAlarm is read only for an RRH type.
		if(rmod.getHwType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)) && 
				null != mo.getParameter(RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString()).getValue();
			try
			{
				rmod.setAmbientAlarm(AmbientAlarmEnum.getSuppressAmbientAlarmEnum(str));
			}
			catch (EMException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// An unrecognised suppressAmbientAlarm value falls back to ENABLED instead of
				// failing the MO.
				rmod.setAmbientAlarm(AmbientAlarmEnum.ENABLED);
				EMLogger.logError("There was some problem while setting the default value of suppressAmbientAlarm:" + e.getMessage());
			}
			
		}
		else
		{
			EMLogger.logInfo("moduleLocation is not present in RMOD MO.");
		}
		
		try
		{
			if(null != mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()))
			{
				String str = mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()).getValue();
				rmod.setTemperaturePowerControlProfiling(TemperaturePowerControlType.getTypeFromString(str));
			}
			else
			{ 
				EMLogger.logInfo("temperaturePowerControlProfiling is not present in RMOD MO.");
			}
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
                                                           moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                           RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString(),														  
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
	
		if(null != mo.getParameter(RMODMoPnameValueEnum.SERIAL_NO.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.SERIAL_NO.toString()).getValue();
			rmod.setSerialNo(str);
		}
		else
		{
			EMLogger.logInfo("serialNo is not present in RMOD MO.");
		}
		
		if(null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			// Only the part before the first dot is kept, e.g. "472100A.101" becomes "472100A".
			rmod.setProdCode(str.split("\\.")[0]);
		}
		else
		{
			EMLogger.logInfo("prodCode is not present in RMOD MO.");
		}
		
		// populate extLayAlarm List
		if(extAlarmList != null)
		{ 
			populateExtAlarmList(extAlarmList, rmod);

		}
		else
		{
			EMLogger.logInfo("extAlarmList is null in RMOD MO."); 
		}
		
		// populate connection list
		if(connectionList != null)
		{
			populateConnectionList(connectionList, rmod);
		}
		else
		{ 
			EMLogger.logInfo("connectionList is null in RMOD MO.");
		}
		
		// Must run after populateConnectionList, because the check reads the connection list
		// stored on rmod.
		is3GRmod = is3GRmodMo(rmod);
		if (!is3GRmod)
		{
			// The limit of four EAC items applies only to RMODs that are not 3G.
			validateMaxEacSupportFor2GDedicatedAndShared(rmod);
		}
		
		RAMLParameter mcpaPowerParam = mo.getParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString());
		if(null != mcpaPowerParam)
		{
			String strVal = mcpaPowerParam.getValue();
			// A non-numeric mcpaPower value throws NumberFormatException, which is not caught
			// here.
			rmod.setMcpaPower(Integer.valueOf(strVal));
		}
		else
		{
			EMLogger.logError("mcpaPower is not present in RMOD MO.");

			// The product-code fallback for mcpaPower is used only for non-3G RMODs; a 3G RMOD
			// without the parameter keeps whatever default rmod has.
			if (!is3GRmod)
			{
				updateMCPAPowerFromProductCode(mo,rmod);
			}
		}
		
		return rmod;
	}
	
	/**
	 * True only when the RMOD has exactly one connection and that connection's SMOD is 3G or LTE.
	 * No connections, or more than one, gives false.
	 */
	private boolean is3GRmodMo(RMODmo rmod)
	{
		boolean is3GRmodMo = false;
		if ((null != rmod.getConnectionList() ) && (1 == rmod.getConnectionList().size()))
		{
			int smodId = ((ConnectionItem) rmod.getConnectionList().get(0)).getSModId();
			is3GRmodMo = is3GSmodWithSmodId(smodId);
		}
		return is3GRmodMo;
	}
	
	/**
	 * Finds the SMOD whose distName index equals smodId. Both 3G technology strings and LTE count
	 * as 3G here.
	 */
	private boolean is3GSmodWithSmodId(int smodId)
	{
		boolean is3GSmodWithSmodId = false;
		List<RAMLManagedObject> sModMoList = tempcmData.getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
		for (RAMLManagedObject smod : sModMoList) 
        {
			RAMLParameter technology = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()) ;  
			String technologyType = technology.getValue().toString();
			// Integer.valueOf throws NumberFormatException if the distName index is not numeric.
			int id=Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(smod.getDistName()));
			if( (smodId == id) && ( ( TechnologyEnum.TECHNOLOGY_3G.toString().equals(technologyType)) ||
					(TechnologyEnum.TECHNOLOGY_LTE.toString().equals(technologyType))||
					(TechnologyEnum.TECHNOLOGY_3G_OLD.toString().equals(technologyType))  ) )
			{
				is3GSmodWithSmodId = true;
				break;
			}

		}
		return is3GSmodWithSmodId;
	}

	/**
	 * Keeps the first four EAC items and drops the rest, adding an ERROR row for each dropped
	 * item. Example: six items keep indexes 0 to 3, and warnings are raised for index 5 and then
	 * index 4.
	 */
	private void validateMaxEacSupportFor2GDedicatedAndShared(RMODmo rmodMo) 
	{
		// Trimming happens on a copy. The RMOD's own list is only cleared and refilled when items
		// are actually dropped.
		ArrayList<EACItem> eacItemList = (ArrayList<EACItem>) rmodMo.getEACItemList().clone();
		ArrayList<EACItem> eacItemListWillBeInorged = new ArrayList<EACItem>();
		int numberOfEACItem = 0;
		if (!eacItemList.isEmpty()) 
		{
			numberOfEACItem = eacItemList.size();
		}
		if (numberOfEACItem > 4) 
		{
			// Removes items from the end backwards so the indexes still to be visited do not
			// shift.
			for (int i = (numberOfEACItem - 1); i >= 4; i--) 
			{
				eacItemListWillBeInorged.add(eacItemList.get(i));
				addNewWarningForMaxEACSupport(eacItemList.get(i).getId().toString());
				eacItemList.remove(i);
			}
			rmodMo.getEACItemList().clear();
			rmodMo.getEACItemList().addAll(eacItemList);
		}
	}

	private void addNewWarningForMaxEACSupport(String eacId) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_EAC_LIST),
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
				eacId,
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	}

	/**
	 * Takes hwType from the scfType of the radio type that matches the product-code prefix before
	 * the first dot. If prodCode is also missing, hwType is left unset and only an error is
	 * logged.
	 */
	private void updateHWTypeFromProductCode(RAMLManagedObject mo,RMODmo rmod) 
	{
		String prodCodeValue = null;
		if(null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()))
		{
			prodCodeValue = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			String[] productCodeArr = prodCodeValue.split("\\.");
			String prodCode = productCodeArr[0];

			RadioTypesDataProvider dataProvider = RadioTypesDataProvider.getInstance();
			
			RadioType radioModule = dataProvider.getRadioTypeForProductCode(prodCode,EMResourceBundle.getMessage(ResourceBundleType.RM));
			
			String hwType = radioModule.getScfType();
			rmod.setHwType(hwType);
		}
		else
		{
			EMLogger.logError(" both hwType and prodCode are not present in RMOD MO in SCF");
		}

	}
	
}
