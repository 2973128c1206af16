/*
 * Holds the settings of one ETHOAM managed object: two p-bit strings, a map of MEG levels keyed by
 * id, a map of MEP lists keyed by id, and lists of RAML entries that have no typed field. copy()
 * builds a fresh instance through the constructor, replaces its header attributes with the
 * inherited values of this object, and then fills the settings through the setters. The MEP lists
 * are rebuilt entry by entry, but the MEG levels are shared between the original and the copy.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ETHOAMMo extends Attribute implements MOBase {

	private String mPlaneVlanPBit;
	private String cPlaneVlanPBit;
	/**
	 * LinkedHashMap keeps keys in insertion order for the original, but copy() produces HashMaps,
	 * so a copy's iteration order can differ.
	 */
	private Map<String, MEGLevel> megSettingsMap = new LinkedHashMap<String, MEGLevel>();
	private Map<String, ArrayList<MEPSetting>> mepSettingsMap = new LinkedHashMap<String, ArrayList<MEPSetting>>();
	
	/**
	 * These three lists stay null until a setter is called, and copy() does not carry them over to
	 * the new instance.
	 */
	private ArrayList<RAMLParameterList> unKnParamListArray = null;
	private ArrayList<RAMLParameter> unKnParamArray = null;
	private ArrayList<RAMLItemList> unKnItemListArray = null;
	
	/**
	 * Sets the default version and the class attribute before invalidateData(); unlike ETHQOSmo,
	 * no operation attribute is set here.
	 */
	public ETHOAMMo() {
		super();
		setDefaultVersion("EX4.1");
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		setMyClassAtrb(moClasssName.getETHOAM());
		invalidateData();
	}
	
	public String getMPlaneVlanPBit() {
		return mPlaneVlanPBit;
	}

	public void setMPlaneVlanPBit(String mPlaneVlanPBit) {
		this.mPlaneVlanPBit = mPlaneVlanPBit;
	}

	public String getCPlaneVlanPBit() {
		return cPlaneVlanPBit;
	}

	public void setCPlaneVlanPBit(String cPlaneVlanPBit) {
		this.cPlaneVlanPBit = cPlaneVlanPBit;
	}

	public Map<String, MEGLevel> getMegSettingsMap() {
		return megSettingsMap;
	}
	
	/**
	 * Stores the given map itself, so later changes the caller makes to that map show in this
	 * object.
	 */
	public void setMegSettingsMap(Map<String, MEGLevel> megSettingsMap) {
		this.megSettingsMap = megSettingsMap;
	}
	
	public Map<String, ArrayList<MEPSetting>> getMepSettingsMap() {
		return mepSettingsMap;
	}

	public void setMepSettingsMap(Map<String, ArrayList<MEPSetting>> mepSettingsMap) {
		this.mepSettingsMap = mepSettingsMap;
	}

	/**
	 * The header attributes set here replace the ones the constructor just applied, so the copy
	 * reports the original's class, operation, timestamp, id and version.
	 */
	public ETHOAMMo copy() {
	
		ETHOAMMo copyETHOAMMo =  new ETHOAMMo();
		
		copyETHOAMMo.setMyClassAtrb(getMyClassAtrb());
		copyETHOAMMo.setMyOperationAtrb(getMyOperationAtrb());
		copyETHOAMMo.setMyTimestampAtrb(getMyTimestampAtrb());
		copyETHOAMMo.setMyIdAtrb(getMyIdAtrb());
		copyETHOAMMo.setMyVendorAtrb(getMyVendorAtrb());
		copyETHOAMMo.setMyVersionAtrb(getMyVersionAtrb());
		copyETHOAMMo.setMyDistNameAtrb(getMyDistNameAtrb());
		
		copyETHOAMMo.setMPlaneVlanPBit(mPlaneVlanPBit);
		copyETHOAMMo.setCPlaneVlanPBit(cPlaneVlanPBit);
		
		copyETHOAMMo.setMegSettingsMap(createCopyOfMEGSettingsMap());
		copyETHOAMMo.setMepSettingsMap(createCopyOfMEPSettingsMap());
		
		return copyETHOAMMo;
	}
	
	/**
	 * Only the map is new: each key points to the same MEGLevel object as in the original, so
	 * changing a level through the copy also changes it in the original.
	 */
	private Map<String, MEGLevel> createCopyOfMEGSettingsMap() {
		
		Map<String, MEGLevel> megSettingMap = new HashMap<String, MEGLevel>();
		for(String megId : megSettingsMap.keySet()) {
			String megIdobj = megId;
			MEGLevel megLevel = megSettingsMap.get(megIdobj);
			
			megSettingMap.put(megIdobj, megLevel); 			
		}
		
		return megSettingMap;
	}

	private Map<String, ArrayList<MEPSetting>> createCopyOfMEPSettingsMap() {
		
		Map<String, ArrayList<MEPSetting>> mepSettingMap = new HashMap<String, ArrayList<MEPSetting>>();
		for(String megId : mepSettingsMap.keySet()) {
			ArrayList<MEPSetting> mepList = mepSettingsMap.get(megId);
			ArrayList<MEPSetting> newMepList = new ArrayList<MEPSetting>();
			// Each MEPSetting is rebuilt from its MEP id and MAC address, so the copy's lists and
			// entries can change without touching the original; a null list stored under a key
			// would throw here.
			for(MEPSetting mep : mepList) {
			  	newMepList.add(new MEPSetting(mep.getMepId(), mep.getMacAddress()));		
			}
			
			if (!mepSettingMap.containsKey(megId)) {
				mepSettingMap.put(megId, new ArrayList<MEPSetting>());
			}
			mepSettingMap.put(megId, newMepList);	
		}
		
		return mepSettingMap;
	}
	
	
	public ArrayList<RAMLParameterList> getUnKnParamListArray() {
		return unKnParamListArray;
	}

	public void setUnKnParamListArray(
			ArrayList<RAMLParameterList> unKnParamListArray) {
		this.unKnParamListArray = unKnParamListArray;
	}

	public ArrayList<RAMLParameter> getUnKnParamArray() {
		return unKnParamArray;
	}

	public void setUnKnParamArray(ArrayList<RAMLParameter> unKnParamArray) {
		this.unKnParamArray = unKnParamArray;
	}

	public ArrayList<RAMLItemList> getUnKnItemListArray() {
		return unKnItemListArray;
	}

	public void setUnKnItemListArray(ArrayList<RAMLItemList> unKnItemListArray) {
		this.unKnItemListArray = unKnItemListArray;
	}
}
