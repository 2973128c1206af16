/*
 * Converts an ETHOAM managed object in both directions between its RAML form and the ETHOAMMo
 * model bean. populateETHOAMMo copies the attributes, the M-plane and C-plane VLAN p-bit values
 * and two item lists. MEG settings become a map from MEG id to MEGLevel, and MEP settings become a
 * map from MEG id to a list of MEPSetting. populateRAMLMO goes the other way: it writes attributes
 * and scalar parameters through the base class, counts the entries in both maps and passes those
 * counts to the list writer. populateETHOAMMo reads the moClassName field, which only the
 * two-argument constructor sets.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHOAMMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ETHOAMMOMediator extends MOMediatorBase {

	/**
	 * Appended to a parameter name in the info log when the parameter or list item field has no
	 * value.
	 */
	final String PARAM_NOT_PRESENT =" param is not present in ETHOAM" ;
	private MOClassName moClassName;
	// No arguments constructor
	public ETHOAMMOMediator() {
		 // Gives the base class the parameter name type it uses for ETHOAM parameters.
		 moParamNameValueType = new ETHOAMMoPnameValueType();
	}
	public ETHOAMMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		super();
		this.moClassName = moClassName;
		
	}
	/**
	 * This method is responsible for populating the ETHOAMMo to
	 * populate the model bean from RAMLManageObject Object
	 * 
	 * @param ramlMO
	 * @param ethoamMO
	 * @return ETHOAMMo
	 */
	public ETHOAMMo populateETHOAMMo( RAMLManagedObject ramlMO, ETHOAMMo ethoamMO ) {
		try {
			ethoamMO.setMyClassAtrb(moClassName.getPABTRS());
			ethoamMO.setMyDistNameAtrb(ramlMO.getDistName());
			ethoamMO.setMyVersionAtrb(ramlMO.getVersion());
			ethoamMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

			RAMLParameter mPlaneVlanPBitParam = ramlMO.getParameter(ETHOAMMoPnameValueType.M_PLANE_VLAN_PBIT.toString());
			// An absent parameter is skipped silently; a present one with an empty value is only
			// logged, and non-empty values are trimmed.
			if (mPlaneVlanPBitParam!=null)
			{
				String mPlaneVlanPBitParamValue=mPlaneVlanPBitParam.getValue();
				if(!GeneralUtil.isNullOrEmpty(mPlaneVlanPBitParamValue)){
					ethoamMO.setMPlaneVlanPBit(mPlaneVlanPBitParamValue.trim());
				}else{
					EMLogger.logInfo(ETHOAMMoPnameValueType.M_PLANE_VLAN_PBIT.toString()+PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter cPlaneVlanPBitParam = ramlMO.getParameter(ETHOAMMoPnameValueType.C_PLANE_VLAN_PBIT.toString());
			if(cPlaneVlanPBitParam!=null){
				String cPlaneVlanPBitParamValue=cPlaneVlanPBitParam.getValue();
				
				if(!GeneralUtil.isNullOrEmpty(cPlaneVlanPBitParamValue)){
					ethoamMO.setCPlaneVlanPBit(cPlaneVlanPBitParamValue.trim());
				}else{
					EMLogger.logInfo(ETHOAMMoPnameValueType.C_PLANE_VLAN_PBIT.toString()+PARAM_NOT_PRESENT);
				}
			}
			// An absent MEG list leaves the bean's MEG map as it was; a present one is cast to
			// RAMLItemList.
			RAMLItemList megSettingsParamList = (RAMLItemList)ramlMO.getList(ETHOAMMoPnameValueType.MEG_SETTINGS.toString());
			if(megSettingsParamList != null){
				populateMegSettingsList(megSettingsParamList,ethoamMO);
			}
			
			RAMLItemList mepSettingParamList = (RAMLItemList)ramlMO.getList(ETHOAMMoPnameValueType.MEP_SETTINGS.toString());
			if(mepSettingParamList != null){
				populateMepSettingsList(mepSettingParamList,ethoamMO);
			}
		} catch (EMException exc) {
			// An EMException is logged, and the partly filled bean is still returned.
			EMLogger.logError(exc.getStackTrace().toString(), exc);
		}
		return ethoamMO;
	}

	/**
	 * For each item, parameters with empty values are logged and skipped, MEG_ID gives the map key
	 * and MEG_LEVEL is turned into a MEGLevel from its integer value; other names are ignored.
	 */
	private void populateMegSettingsList(RAMLItemList megListParamList, ETHOAMMo ethoamMO) {
		List<RAMLItem> itemList = megListParamList.getItems();	
		Map<String,MEGLevel> megSettingMap= new LinkedHashMap<String, MEGLevel>();
		for(int itemIndex = 0; itemIndex < itemList.size(); itemIndex++){
			RAMLItem ramlItem = itemList.get(itemIndex);
			// Stays null if the item has no non-empty MEG_ID, so such an item is stored under a
			// null key.
			String megId = null;
			MEGLevel megLevel = null;
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(int parindex = 0; parindex < paramList.size(); parindex++){
				RAMLParameter param = paramList.get(parindex);
				if(GeneralUtil.isNullOrEmpty(param.getValue())){
					EMLogger.logInfo(param.getName()+PARAM_NOT_PRESENT);
				}else{
					if(param.getName().equals(ETHOAMMoPnameValueType.MEG_ID.toString())){
						megId= param.getValue();
					}else if(param.getName().equals(ETHOAMMoPnameValueType.MEG_LEVEL.toString())){
						megLevel= MEGLevel.valueOf(param.getValueAsInt());
					}
					}
				}
			// The first item wins for a repeated MEG id. For example, items ("1", level 3) then
			// ("1", level 5) leave 1→3. The LinkedHashMap keeps item order.
			if(!megSettingMap.containsKey(megId)){
			megSettingMap.put(megId, megLevel);
			}
		// Runs inside the item loop and hands the bean the same map instance on each pass,
		// skipping it while it is still empty.
		if(!megSettingMap.isEmpty()){
			ethoamMO.setMegSettingsMap(megSettingMap);
			}
		}
		
	}
	
	/**
	 * Each item yields a new MEPSetting filled from MEP_ID as an int and MEP_MAC_ADDRESS. The
	 * settings are grouped by the item's MEG_ID.
	 */
	private void populateMepSettingsList(RAMLItemList mepSettingParamList, ETHOAMMo ethoamMO) {
		List<RAMLItem> itemList = mepSettingParamList.getItems();	
		
		for(int itemIndex = 0; itemIndex < itemList.size(); itemIndex++){
			RAMLItem ramlItem = itemList.get(itemIndex);
			String megId = null;
			MEPSetting mepSetting= new MEPSetting();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(int parindex = 0; parindex < paramList.size(); parindex++){
				RAMLParameter param = paramList.get(parindex);
				if(GeneralUtil.isNullOrEmpty(param.getValue())){
					EMLogger.logInfo(param.getName()+PARAM_NOT_PRESENT);
				}else{
					if(param.getName().equals(ETHOAMMoPnameValueType.MEG_ID.toString())){
						megId= param.getValue(); 
					}else if(param.getName().equals(ETHOAMMoPnameValueType.MEP_ID.toString())){
						mepSetting.setMepId(param.getValueAsInt());
					}else if(param.getName().equals(ETHOAMMoPnameValueType.MEP_MAC_ADDRESS.toString())){
						mepSetting.setMacAddress(param.getValue());
						}
					}
				}
			if(ethoamMO.getMepSettingsMap()!=null){
				// A repeated MEG id appends to its existing list. For example, three items with
				// MEG id "2" give one list of three settings in item order. The stored list must
				// be an ArrayList because of the cast.
				if(ethoamMO.getMepSettingsMap().containsKey(megId)){
				ArrayList<MEPSetting> mepSetting_OldList=(ArrayList<MEPSetting>) ethoamMO.getMepSettingsMap().get(megId);
				mepSetting_OldList.add(mepSetting);
				}else{
				 ArrayList<MEPSetting> mepSetting_List=new ArrayList<MEPSetting>();
				 mepSetting_List.add(mepSetting);
				 ethoamMO.getMepSettingsMap().put(megId, mepSetting_List);
				}
		}else{
			ArrayList<MEPSetting> mepSetting_List=new ArrayList<MEPSetting>();
			mepSetting_List.add(mepSetting);
			ethoamMO.getMepSettingsMap().put(megId, mepSetting_List);
		}
	}
	}
	public void populateRAMLMO(RAMLCMData ramlCmData,ETHOAMMo ethoamMO, ValidationResult validationResult, Integer index) {
		RAMLManagedObject ramlETHOAMMO = new RAMLManagedObject(null,null,null);
		// The class value comes from the factory, not the moClassName field.
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getETHOAM();
		String moDistName = "MRBTS-1/BTSSCG-1/ETHOAM-1";
		String version = EP_Version;
		if(ethoamMO != null){
			version = ethoamMO.getMyVersionAtrb();
		}
		
		populateAttributes(ramlETHOAMMO, ethoamMO, classValueType, moDistName, version);
		populateParameters(ramlETHOAMMO, ethoamMO, validationResult, index);
		int megSettingsSize=0;
		// Validation results keyed by ParameterIdentity are passed on so the list writer can use
		// them.
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult.getResultMap();
		// Both settings maps are dereferenced here, so the bean and both maps must be non-null.
		// The MEG count is the number of distinct MEG ids.
		megSettingsSize= ethoamMO.getMegSettingsMap().keySet().size();
		int mepSettingsSize=0;
		// The MEP count sums the list sizes over all MEG ids. For example, MEG "1" with 2 MEPs and
		// MEG "2" with 1 MEP gives 3.
		for(String megId : ethoamMO.getMepSettingsMap().keySet()){
			ArrayList<MEPSetting> meps=(ArrayList<MEPSetting>) ethoamMO.getMepSettingsMap().get(megId);
			mepSettingsSize += meps.size();
		}
		// MEG settings are written before MEP settings, and unknown parameters after both, before
		// the object is added to the CM data.
		populateParametersList(ramlETHOAMMO,ethoamMO,resultMap,ListNamesType.MEG_SETTINGS, megSettingsSize, index);
		populateParametersList(ramlETHOAMMO,ethoamMO,resultMap,ListNamesType.MEP_SETTINGS,mepSettingsSize, index);
		populateUnKnownParameters(ramlETHOAMMO, ethoamMO);
		ramlCmData.addMO(ramlETHOAMMO);
	}
}
