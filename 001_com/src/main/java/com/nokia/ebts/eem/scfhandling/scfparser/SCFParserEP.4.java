package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Populates the transmission model beans (Q1 management, TRE NE, unit) from RAML managed objects.
 * Problems are recorded as rows in myModifiedInfoList rather than always thrown.
 */
public class SCFParserEP extends SCFParser {

    /**
     * Must be set before populateTRENEMO runs, because the Abis mapping support check dereferences
     * it.
     */
    private SCFParserBuilder myBuilder = null;
    /**
     * Must be set before any populate method runs. Every path that does not end up on the ignore
     * list calls it.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    /**
     * Collects the INFO and ERROR rows for ignored, unknown or invalid SCF entries. It must be
     * non-null before parsing.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /** Mode type (PWE/TDM) of the TRE, if present; used when mapping EOC interface ids */
	protected ModeType myModeTypeIfPresent = null;
	
	/* PIU Type */
	protected PIUType piuType = null;

    /**
     * The BTS MIV threshold for Abis signal mapping support. It is compared as a float with
     * Float.compare.
     */
    private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = (float) 2.1;
    
    /**
     * Adds one Q1Mgmtmo to tempTRSOMcmData per accepted MO. Invalid EOC items are skipped, and may
     * be removed from the MO itself.
     */
    protected void populateQ1Management(RAMLManagedObject mo, 
			TRScmData tempTRSOMcmData) throws EMException  {
		EMLogger.logMethodEntry();
		// Only CREATE and EXIST are populated. Every other operation, update or delete, goes to
		// the ignore list as "class/distName".
		if ((MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.CREATE)&&
				(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.EXIST)){
			EMLogger.logInfo("Ignoring MOs with update operation");
			addToIgnoreList(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		else{
			mySCFParserValidations.validateQ1ManagementMoData(mo, myModifiedInfoList);
			Q1Mgmtmo q1MO = new Q1Mgmtmo();
			q1MO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			q1MO.setMyDistNameAtrb(mo.getDistName());
			q1MO.setMyVersionAtrb(mo.getAttribute("version"));
			q1MO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			Vector params=mo.getParameters();
			for (int j = 0; j < params.size(); j++) {
				RAMLParameter p=(RAMLParameter)params.get(j);
				if (p.getValue()!="") {
					if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
						// A non-numeric value throws NumberFormatException, which is not caught in
						// this method.
						q1MO.setQ1RemoteAddress(Integer.parseInt(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setQ1RemoteGroupAddress(Integer.parseInt(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setQ1RemoteBaudRate(BaudRateType.convertToBaudRateType(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.CONTROL_TIMEOUT.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setControlTimeout(Integer.parseInt(p.getValue()));
					}
				}
			}
			RAMLItemList eocList = (RAMLItemList)mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
			if(eocList != null){
				Vector itemList=eocList.getItems();
				
				// Both list-wide checks run on all items before any single item is parsed or
				// removed.
				mySCFParserValidations.validateEOCsForUniqueInterface(itemList);
				mySCFParserValidations.validateEOCsProtectingInterface(itemList);
				
				// A null item vector means no EOC items are added.
				for(int i=0;itemList!=null && i<itemList.size();i++){
					RAMLItem item=(RAMLItem)itemList.elementAt(i);
					Vector paramList = item.getParameters();

					mySCFParserValidations.validateEOCItemData(paramList,myModifiedInfoList);

					EocSettingsItem eocItem = new EocSettingsItem();
					RAMLParameter param = null;
					
					// Any EMException from one parameter drops the whole EOC item. An error row is
					// recorded, the item is removed from the MO's eocSettings list, and it is not
					// added to q1MO.
					try{
						for(int j=0;paramList!=null && j<paramList.size();j++){
							param= (RAMLParameter)paramList.elementAt(j);
							if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocUse(EOCUseType.getTSC(param.getValue()));
							}else if(param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
								String interfaceID = param.getValue();
								//In TDM mode the interface id is shifted down by 8
								if (myModeTypeIfPresent == ModeType.TDMMode) {
									// In TDM mode the SCF value is shifted before lookup, so "10"
									// becomes "2". A non-numeric value throws
									// NumberFormatException, which is not an EMException, so
									// neither catch below handles it. With myModeTypeIfPresent
									// still null, no shift happens.
									interfaceID = String.valueOf(Integer.valueOf(param.getValue())-8);
								}
								eocItem.setEocInterface(InterfaceIDType.getTsc(interfaceID));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocBitRate(SamplingRateType.convertToSamplingRateType(param.getValue()));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocTS(SignalTimeSlotType.getTsc(param.getValue()));
							} else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocBits(EOCSignalRangeType.getSignalEOCRangeType(param.getValue()));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())){
								InterfaceIDType interfaceID = null;
								try
								{
									String interfaceIDPWEMODE = param.getValue();
									//In TDM mode the interface id is shifted down by 8
									if (myModeTypeIfPresent == ModeType.TDMMode) {
										interfaceIDPWEMODE = String.valueOf(Integer.valueOf(param.getValue())-8);
									}
									// Unlike the other EOC parameters, an unmappable protecting
									// interface does not drop the item. It is logged and stored as
									// null.
									interfaceID = InterfaceIDType.getTsc(interfaceIDPWEMODE);
								}
								catch(EMException e)
								{
									// The error is logged but no row is added to
									// myModifiedInfoList.
									EMLogger.logError(e.getMessage(), e);
									interfaceID = null;
								}
								eocItem.setProtectingInterface(interfaceID);
							}
							//Any other parameter is unknown and is ignored
							else {
								EMLogger.logInfo("Invalid entry " + param.getName() + " in EOC item list "+ i);
								// An unknown parameter only adds an INFO row. The item is still
								// kept.
								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
										"Q1 MANAGEMENT/eocSettings Item" +i,
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),param.getName(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										ModifiedSCFRowModel.STATUS.INFO,
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							}
						}
					}
					catch(EMException e){
						EMLogger.logError(e.getMessage(), e);
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
								"Q1_MANAGEMENT",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),"eocSettings item",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						((RAMLItemList)mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr())).remove(item);
						eocItem=null;
						continue;
					}
					// The EOC list is created on first use, so it stays null when every item was
					// dropped or the MO had no eocSettings list.
					if (q1MO.getEocSettingItemList() == null) {
						ArrayList eocSettingItemList =new ArrayList();
						eocSettingItemList.add(eocItem);
						q1MO.setEocSettingItemList(eocSettingItemList);
					} else {
						q1MO.getEocSettingItemList().add(eocItem);
					}
			    }
		    }
			// The Q1 management list is created on first use. Each accepted MO appends one
			// Q1Mgmtmo.
			if (tempTRSOMcmData.getQ1MgmtList()== null){
				ArrayList q1MgmtList = new ArrayList();
				q1MgmtList.add(q1MO);
				tempTRSOMcmData.setQ1MgmtList(q1MgmtList);
			}
			else {
				tempTRSOMcmData.getQ1MgmtList().add(q1MO);
			}
		}
		EMLogger.logMethodExit();
    }
	
    /**
	 * Method to populate TRENEmo instance and add it to TRScmData bean/java object.
	 * @param mo the TRENEmo
	 * @return false if the TRS data is invalid and ignored, true otherwise
	 */
	protected boolean populateTRENEMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
		EMLogger.logMethodEntry();
		
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE){
		
			TRENEmo treNEMO = new TRENEmo(); 
			Vector params = mo.getParameters();
			ModeType parseModeType = null;

			/*Validate the mandatory SCF parameters */
			boolean result = mySCFParserValidations.validateTRENEmoData(params, mo, myModifiedInfoList);
			// On failure, the method returns before trscmData is touched, so no TRENEmo is set.
			if(!result)
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
						CmDataScopeType.TRS.getCmDataScopeTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				
				return false;
			}
			
			treNEMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			treNEMO.setMyDistNameAtrb(mo.getDistName());
			treNEMO.setMyVersionAtrb(mo.getAttribute("version"));
			// The stored version is always "1.0". The value read from the MO on the line before is
			// replaced.
			treNEMO.setMyVersionAtrb(String.valueOf("1.0"));
			treNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			
			// piuType attribute
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())){
				// This local piuType hides the piuType field. Only treNEMO receives the parsed
				// value.
				String piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(piuType != ""){
					try{
						treNEMO.setPiuType(PIUType.getTsc(piuType));
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);


						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								"TRENEmo",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								"Ignored TRS_CM Data"));
						
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						
						// An invalid PIU type rejects the whole TRS data, reported with two error
						// rows. Invalid mode or ICMP values only drop that one parameter.
						return false;
					}
				}
			}
			
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr())){
				String abisSignalTimingType = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(abisSignalTimingType != ""){
					// An unknown timing value is not caught here. The EMException leaves the
					// method and is not reported in myModifiedInfoList.
					treNEMO.setAbisSignalTimingType(AbisSignalTimingType.getTsc(abisSignalTimingType));
				}
			}
		
			//ABIS mapping download is taken from the SCF only when the BTS supports it
			if (isBTSSupportAbisSignalMapping()) {
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr())){			
					String abisMappingDownload = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					if(abisMappingDownload != ""){
						// This is read only when supported. Otherwise the flag is forced to NO and
						// an INFO row is added.
						treNEMO.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.getTsc(abisMappingDownload));
					}
				}
			} else {
				//Not supported: abis mapping download is disabled and the parameter is ignored
				treNEMO.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), 
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ABIS_MAPPING_NOT_SUPPORTED),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			
			// This parse must come before the ICMP check. parseModeType stays null when the
			// parameter is missing, empty or invalid, and ICMP mode is then skipped.
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())){
				String pweOrTdmMode = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(pweOrTdmMode != ""){
					try{
						parseModeType = ModeType.getModeType(pweOrTdmMode); 
						treNEMO.setMyModeType(parseModeType);
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
			}
			//ICMPMode attribute is applicable only in PWE mode
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr())
					&& parseModeType == ModeType.PWEMode){
				String icmpMode = mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(icmpMode != ""){
					try{
						treNEMO.setIcmpMode(IcmpModeType.getTsc(icmpMode)); 
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
			}
			// The TRENEmo is set only when no early return happened. A DELETE MO leaves trscmData
			// unchanged and still returns true.
			trscmData.setMyTRENEmo(treNEMO);
			
		}else{
			EMLogger.logInfo("ignoring Mo with delete operation");
			addToIgnoreList(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		EMLogger.logMethodExit();
		return true;
	}
	
	/**
	 * @brief : Determines whether BTS supports signal mapping feature
	 * @return boolean true = supported
	 */
	private boolean isBTSSupportAbisSignalMapping() {
		boolean isAbisMappingSupported = false;
		EMUIController emUICtrl;
		try {
			emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			if (emUICtrl != null) {
				// Check For MIV
				int compResult = Float.compare(emUICtrl.getEMMainModelRef()
						.getBtsMIVVersion(), BTS_MIV_FOR_ABIS_SIGNAL_MAPPING);
				// Abis mapping counts as unsupported only when the MIV is below 2.1 and the
				// connection is not OFFLINE. For example, MIV 2.0 online gives false, MIV 2.0
				// offline gives true, and MIV 2.1 in any state gives true. A null controller or an
				// EMException also yields false.
				if (compResult < 0 && (emUICtrl.getEMMainModelRef()
						.getConnectionState() != EMState.OFFLINE)) {
					isAbisMappingSupported = false;
				} else {
					isAbisMappingSupported = true;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Exception occured while checking MIV" + e.toString(), e);
		}
		return isAbisMappingSupported;
	}
	
	/**
	 * Builds the Unitmo from the platformInterfaceSettings list. Non-DELETE operations such as
	 * update are accepted here, unlike the Q1 management path.
	 */
	protected void populateUnitMO(RAMLManagedObject mo, TRScmData trscmData, String piuType) throws EMException {
		EMLogger.logMethodEntry();
		
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE){
		
			Unitmo unitMO = new Unitmo(); 
			
			unitMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			unitMO.setMyDistNameAtrb(mo.getDistName());
			unitMO.setMyVersionAtrb(mo.getAttribute("version"));
			unitMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			RAMLItemList unitList = (RAMLItemList)mo.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
			// With no platformInterfaceSettings list or no items, the method returns early. No
			// Unitmo is set, and the MO is not put on the ignore list.
			if(unitList == null|| unitList.getItems() == null){
				EMLogger.logInfo("Either list or items are missing");
				return;				
			}
			// piuType is passed through unchanged for the list population.
			populateUnitList(unitList,unitMO,piuType);
			
			trscmData.setMyUnitmo(unitMO);
			
		}else {
			EMLogger.logInfo("Ignoring MO with delete operation");
			// DELETE units are not populated. Every other operation is populated.
			addToIgnoreList(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		EMLogger.logMethodExit();
    }
	
}
