/*
 * Picks the synchronization model to create from the MIV check: the base model below EX5_1,
 * otherwise the EX5_1 subclass.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;

public class SynchronizationModelFactory {
	
	public static SynchronizationModel getSynchronizationModel() {
		MIVCheckUtility mivCheck = new MIVCheckUtility();
		// A new checker is built on each call, so the choice is made again every time.
		if (mivCheck.isMIVLessThanEX5_1()) {
			return new SynchronizationModel(); 
		} else {
			return new SynchronizationModelEX5_1(); 
		}
	}
}
