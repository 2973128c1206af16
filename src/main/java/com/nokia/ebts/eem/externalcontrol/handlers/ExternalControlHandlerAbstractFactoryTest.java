/*
 * Checks that the abstract factory, given each of the two external control types, builds the
 * expected concrete input handler, output handler and control handler classes. Each test asks the
 * factory for a fresh instance for one type, calls one creation method and asserts the runtime
 * class with instanceof. The tests share no state beyond the field, which every test overwrites
 * before use.
 */
package com.nokia.ebts.eem.externalcontrol.handlers;

import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;
import com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess.GPSMASocketInputDataHandlerImpl;
import com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess.GPSMASocketOutputDataHandlerImpl;
import com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess.GPSMaintenanceAccessHandler;
import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseHandler;
import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseSocketInputDataHandlerImpl;
import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseSocketOutputDataHandlerImpl;

import org.junit.Assert;
import org.junit.Test;

public class ExternalControlHandlerAbstractFactoryTest {

	/**
	 * Assigned anew at the start of every test, so no test depends on what another left here;
	 * JUnit also creates a new test instance for each test method.
	 */
	IExternalControlHandlerFactory factoryImpl = null;
	@Test
	public void testForBTS_On_A_Ship001() {
		// BTS_On_A_Ship is expected to map to the three TimCruise classes checked in the next
		// three tests.
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.BTS_On_A_Ship);
		ExternalControlInput iho=factoryImpl.createInputHandler();
		// The failure message is built before the assertion runs, so a null handler from the
		// factory throws NullPointerException at getClass and the test errors instead of failing;
		// the message reads as the interface name followed by the actual class.
		Assert.assertTrue(ExternalControlInput.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof TimCruiseSocketInputDataHandlerImpl);
	}
	

	@Test
	public void testForBTS_On_A_Ship002() {
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.BTS_On_A_Ship);
		ExternalControlOutput iho=factoryImpl.createOutputHandler();
		Assert.assertTrue(ExternalControlOutput.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof TimCruiseSocketOutputDataHandlerImpl);
	}
	@Test
	public void testForBTS_On_A_Ship003() {
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.BTS_On_A_Ship);
		IExternalControl iho=factoryImpl.createExternalControlHandler();
		Assert.assertTrue(IExternalControl.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof TimCruiseHandler);
	}
	
	@Test
	public void testForGPS_Maintenance_Access001() {
		// GPS_Maintenance_Access is expected to map to the GPSMA socket handlers and
		// GPSMaintenanceAccessHandler, mirroring the three ship tests above.
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.GPS_Maintenance_Access);
		ExternalControlInput iho=factoryImpl.createInputHandler();
		Assert.assertTrue(ExternalControlInput.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof GPSMASocketInputDataHandlerImpl);
	}
	
	@Test
	public void testForGPS_Maintenance_Access002() {
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.GPS_Maintenance_Access);
		ExternalControlOutput iho=factoryImpl.createOutputHandler();
		Assert.assertTrue(ExternalControlOutput.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof GPSMASocketOutputDataHandlerImpl);
	}
	@Test
	public void testForGPS_Maintenance_Access003() {
		factoryImpl = ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory(ExternalControlType.GPS_Maintenance_Access);
		IExternalControl iho=factoryImpl.createExternalControlHandler();
		Assert.assertTrue(IExternalControl.class.getName()+" instanceof " +iho.getClass().getName(), iho instanceof GPSMaintenanceAccessHandler);
	}


}
