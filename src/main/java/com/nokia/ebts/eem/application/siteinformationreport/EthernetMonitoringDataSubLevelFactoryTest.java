/*
 * Tests that the factory's static method returns an EP2 controller in one case and an EP3
 * controller in the other. Each test sets mivCheckValue before calling the factory, and tearDown
 * puts it back to -1 so no test sees a value left by another.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.mtutil.EMTest;

public class EthernetMonitoringDataSubLevelFactoryTest extends
		EMTest {
	
	private EthernetMonitoringDataSubLevelFactory classUnderTest=null;
	
	/**
	 * Shared with the inner stub: 1 means "below EP3", 0 means "not below EP3", and -1 is the
	 * neutral value restored after each test.
	 */
	int mivCheckValue=-1;
	
	
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new EthernetMonitoringDataSubLevelFactory();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		mivCheckValue = -1;
	}

	/**
	 * Sets 1 so the stub answers true, then expects the EP2 controller type.
	 */
	public void testGetEthernetMonitoringDataSubLevelControllerForEP2MIV() {
		mivCheckValue=1;
		Object obj=EthernetMonitoringDataSubLevelFactory.getEthernetMonitoringDataSubLevelController();
		assertTrue("Instance returned is not of EthernetMonitoringDataSubLevelControllerForEP2 class", obj instanceof EthernetMonitoringDataSubLevelControllerForEP2);
	}
	
	/**
	 * Sets 0 so the stub answers false, then expects the EP3 controller type.
	 */
	public void testGetEthernetMonitoringDataSubLevelControllerForEP3MIV() {
		mivCheckValue=0;
		Object obj=EthernetMonitoringDataSubLevelFactory.getEthernetMonitoringDataSubLevelController();
		assertTrue("Instance returned is not of EthernetMonitoringDataSubLevelControllerForEP3 class", obj instanceof EthernetMonitoringDataSubLevelControllerForEP3);
	}
	
	protected class MIVCheckUtilityStub extends MIVCheckUtility{
		
		
		
		/**
		 * Returns true only when mivCheckValue is exactly 1; the -1 reset value and 0 both give
		 * false.
		 */
		public boolean isMIVLessThanEP3() {
			if(mivCheckValue == 1){
				return true;
			}else{
				return false;
			}
		}

    
	}

}
