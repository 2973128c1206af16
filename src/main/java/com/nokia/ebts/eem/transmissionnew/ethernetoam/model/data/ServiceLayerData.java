/*
 * Bundles the service-layer OAM setting with MD, MA and MEP configuration lists. Each getter
 * returns the stored list itself, so callers edit the same list the holder keeps. clearMDData
 * empties only the MD list and resets the OAM setting, and leaves the MA and MEP lists in place.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;

import java.util.ArrayList;

public class ServiceLayerData {
	private ServiceLayerOamEnum ethernetServiceOAMInUse;
	private ArrayList<MDConfigData> mdConfigList;
	private ArrayList<MAConfigData> maConfigList;
	private ArrayList<MEPConfigData> mepConfigList;
	
	/**
	 * Every field starts null, so a list must be set before a caller reads it or adds to it.
	 */
	public ServiceLayerData() {
		ethernetServiceOAMInUse = null;
		mdConfigList = null;
		maConfigList = null;
		mepConfigList = null;
	}

	public ServiceLayerOamEnum getEthernetServiceOAMInUse() {
		return ethernetServiceOAMInUse;
	}
	
	public void setEthernetServiceOAMInUse(ServiceLayerOamEnum ethernetServiceOAMInUse) {
		this.ethernetServiceOAMInUse = ethernetServiceOAMInUse;
	}
	
	public ArrayList<MDConfigData> getMDConfigList() {
		return mdConfigList;
	}
	
	public void setMDConfigList(ArrayList<MDConfigData> mdCfgList) {
		this.mdConfigList = mdCfgList;
	}
	
	public ArrayList<MAConfigData> getMAConfigList() {
		return maConfigList;
	}
	
	public void setMAConfigList(ArrayList<MAConfigData> maCfgList) {
		this.maConfigList = maCfgList;
	}
	
	public ArrayList<MEPConfigData> getMEPConfigList() {
		return mepConfigList;
	}
	
	public void setMEPConfigList(ArrayList<MEPConfigData> mepCfgList) {
		this.mepConfigList = mepCfgList;
	}
	
	public boolean isValid(ServiceLayerModel serviceLayerModel) {
		return true;
	}
	
	/**
	 * Clears the list in place, so any reference obtained earlier from getMDConfigList also
	 * becomes empty; a null list is skipped.
	 */
	public void clearMDData(){
		if (mdConfigList != null)
		    mdConfigList.clear();
		ethernetServiceOAMInUse = null;
	}
	
}
