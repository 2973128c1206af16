/*
 * Keeps the launch context and the current EM state in one shared instance, created on first
 * getInstance call. It maps that pair to a combined transmission or commissioning online or
 * offline state. The mapping is a static method, so it also works on values other than the stored
 * ones.
 */
package com.nokia.ebts.eem.transmissionnew.common.util;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class EMStateUtil{
	
	private static EMStateUtil emStateUtil;
	public  enum EMContextState{
		TRANSMISSION_ONLINE,
		TRANSMISSION_OFFLINE,
		COMMISSIONING_ONLINE,
		COMMISSIONING_OFFLINE,
		UNKNOWN
	}
	
	/**
	 * Defaults are standalone and offline, so before any setter call the combined state is
	 * TRANSMISSION_OFFLINE.
	 */
	ContextType context = ContextType.LAUNCHED_STANDALONE;
	EMState currentEMState =  EMState.OFFLINE;
	
	private EMStateUtil(){
		
	}
	
	public static EMStateUtil getInstance(){
		if(emStateUtil==null){
			emStateUtil = new EMStateUtil();
		}
		return emStateUtil;		
	}

	public  ContextType getCurrentContext() {
		return context;
	}

	public  void setContext(ContextType context) {
		this.context = context;
	}

	public  EMState getCurrentEMState() {
		return currentEMState;
	}

	public  void setCurrentEMState(EMState currentEMState) {
		this.currentEMState = currentEMState;
	}
	
	/**
	 * Example: standalone with SNAPSHOT gives TRANSMISSION_OFFLINE, but in commissioning SNAPSHOT
	 * gives COMMISSIONING_ONLINE. Any other context, or a state not listed for the context, leaves
	 * UNKNOWN.
	 */
	public static EMContextState getEMContextState(ContextType context, EMState currentEMState){
		EMContextState contextState = EMContextState.UNKNOWN;
		if(context==ContextType.LAUNCHED_STANDALONE){
			if(currentEMState==EMState.LOCALLY_ONLINE || currentEMState==EMState.REMOTELY_ONLINE){
				contextState = EMContextState.TRANSMISSION_ONLINE;
			}else if( currentEMState==EMState.OFFLINE || currentEMState==EMState.SNAPSHOT){
				contextState = EMContextState.TRANSMISSION_OFFLINE;
			}
		}
		if(context==ContextType.LAUNCHED_IN_COMMISSIONING){
			if(currentEMState==EMState.LOCALLY_ONLINE || currentEMState==EMState.REMOTELY_ONLINE || currentEMState==EMState.SNAPSHOT){
				contextState = EMContextState.COMMISSIONING_ONLINE;				
			}else if( currentEMState==EMState.OFFLINE){
				contextState = EMContextState.COMMISSIONING_OFFLINE;
			}
		}
		return contextState;
	}
	
	public EMContextState getCurrentEMContextState() {
		return EMStateUtil.getEMContextState(this.context, this.currentEMState);
	}
}
