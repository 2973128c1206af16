/*
 * Holds one shared copy of the current M plane data and the active sync source. Callers reach it
 * through getInstance and read or replace each value with its setter.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;

public class TransmissionCurrentData {
	
	MPlane mplane;
	private SyncSourcesItem activeSyncSource;

	/**
	 * Created when the class loads, so every caller gets this same instance.
	 */
	static TransmissionCurrentData instance = new TransmissionCurrentData();
	
	private TransmissionCurrentData(){
		
	}
	
	public static TransmissionCurrentData getInstance(){
		return instance;
	}

	public MPlane getMplane() {
		return mplane;
	}

	public void setMplane(MPlane mplane) {
		this.mplane = mplane;
	}

	/**
	 * @return the activeSyncSource
	 */
	public SyncSourcesItem getActiveSyncSource() {
		return activeSyncSource;
	}

	/**
	 * @param syncSourcesItem the activeSyncSource to set
	 */
	public void setActiveSyncSource(SyncSourcesItem syncSourcesItem) {
		this.activeSyncSource = syncSourcesItem;
	}
}
