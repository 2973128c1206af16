package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;

/***
 *        OBJECT:  SnapshotTransmissionPopulatorFactory.java
 * 
 *        PURPOSE:  This class contains a getSnapshotTransmissionPopulatorInstance()
 *        which returns an instance of SnapshotTransmissionPopulator based on the BTS
 *        software version.
 ***/
public class SnapshotTransmissionPopulatorFactory {


	public static SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance() {
		
		MIVCheckUtility myMivCheckUtility = new MIVCheckUtility();
		
		
		// Checks run from the newest threshold down, so each later branch only sees versions below
		// every earlier one; reordering them would hand newer versions to an older populator.
		if(!myMivCheckUtility.isMIVLessThanEX5_1_EP3()){ 
			return new SnapshotTransmissionPopulator_EX5_1EP3();
		} else if(!myMivCheckUtility.isMIVLessThanEX5_1_PP1_2()){
			return new SnapshotTransmissionPopulator_EX5_1PP1_2();
		} else {
			// Reached only for versions below PP1_2.
			if(myMivCheckUtility.isMIVLessThanEX5_1_EP1()) { // MIV < 5.1EP1
				return new SnapshotTransmissionPopulator();
			}else { // MIV >= EP1
				return new SnapshotTransmissionPopulator_EX5_1EP1();
			}
		} 
	}
}
