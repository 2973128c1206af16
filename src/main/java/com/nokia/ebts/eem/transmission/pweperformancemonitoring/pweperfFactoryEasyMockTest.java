/*
 * Tests PWEPerfFactory.getPerformanceController by building the factory around an EasyMock mock of
 * its builder and checking which monitoring types reach the builder. setUp creates the builder
 * mock before createPWEPerfFactoryInstance hands it to the factory constructor by reflection, then
 * creates the mock controllers. Each test replays its mocks, calls the factory with
 * LAUNCHED_STANDALONE, checks the returned controller and verifies the mocks, and tearDown clears
 * every field.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.easymock.classextension.EasyMock;

public class pweperfFactoryEasyMockTest extends EMTest {

	PWEPerfFactory.PWEPerfFactoryBuilder myBuilder = null;
	PWEPerfFactory myPWEPerfFactory = null;

	G826PerfController myG826PerfController = null;
	EthernetPerfController myEthernetPerfController = null;
	PWEPerfController myPWEPerfController = null;
	SLAPerfController mySLAPerfController = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// Must be created before createPWEPerfFactoryInstance, which passes this field to the
		// factory constructor; reversing the order would give the factory a null builder.
		myBuilder = EasyMock.createMock(PWEPerfFactory.PWEPerfFactoryBuilder.class);
		createPWEPerfFactoryInstance();
		myG826PerfController = EasyMock.createMock(G826PerfController.class);
		myEthernetPerfController = EasyMock.createMock(EthernetPerfController.class);
		myPWEPerfController = EasyMock.createMock(PWEPerfController.class);
		mySLAPerfController = EasyMock.createMock(SLAPerfController.class);
	}

	public void testGetPerformanceControllerG826_PERF_MONITORType() {

		// EasyMock expects this call once by default, so verify fails if the factory skips the
		// builder for the G826 type, and a second call fails as unexpected.
		EasyMock.expect(myBuilder.getG826PerfController(ContextType.LAUNCHED_STANDALONE)).andReturn(
				myG826PerfController);

		Object[] obj = { myBuilder, myG826PerfController };
		EasyMock.replay(obj);

		PerformanceController perfCtrl = myPWEPerfFactory.getPerformanceController(
				PerformanceMonitoringType.G826_PERF_MONITOR, ContextType.LAUNCHED_STANDALONE);
		// Passes only if the result has the mock's generated class, meaning the factory returned
		// what the builder supplied.
		assertTrue("Unexpected return type found", perfCtrl.getClass().equals(myG826PerfController.getClass()));

		EasyMock.verify(obj);

	}

	public void testgetPerformanceControllerETHERNET_PERF_MONITORType() {

		// No expectations are recorded, so the replayed default mock builder fails on any call;
		// the test thus also shows that the factory does not consult the builder for this type.
		Object[] obj = { myBuilder, myEthernetPerfController };
		EasyMock.replay(obj);

		PerformanceController perfCtrl = myPWEPerfFactory.getPerformanceController(
				PerformanceMonitoringType.ETHERNET_PERF_MONITOR, ContextType.LAUNCHED_STANDALONE);
		assertNull("EthernetPerfController is no longer initialized from PWEPerfFactory", perfCtrl);

		EasyMock.verify(obj);

	}

	public void testgetPerformanceControllerPWE_PERF_MONITORType() {

		Object[] obj = { myBuilder, myPWEPerfController };
		EasyMock.replay(obj);

		PerformanceController perfCtrl = myPWEPerfFactory.getPerformanceController(
				PerformanceMonitoringType.PWE_PERF_MONITOR, ContextType.LAUNCHED_STANDALONE);
		assertNull("PWEPerfController is no longer initialized from PWEPerfFactory", perfCtrl);

		EasyMock.verify(obj);

	}

	public void testgetPerformanceControllerSLA_PERF_MONITORType() {

		Object[] obj = { myBuilder, mySLAPerfController };
		EasyMock.replay(obj);

		PerformanceController perfCtrl = myPWEPerfFactory.getPerformanceController(
				PerformanceMonitoringType.SLA_PERF_MONITOR, ContextType.LAUNCHED_STANDALONE);
		assertNull("SLAPerfController is no longer initialized from PWEPerfFactory", perfCtrl);

		EasyMock.verify(obj);

	}

	public void testgetPerformanceControllerNoType() {

		// The mocks are never replayed or verified here, so only the null return is checked.
		PerformanceController perfCtrl = myPWEPerfFactory.getPerformanceController((PerformanceMonitoringType) null,
				ContextType.LAUNCHED_STANDALONE);
		assertNull("It must return NULL", perfCtrl);

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		myPWEPerfFactory = null;
		myG826PerfController = null;
		myEthernetPerfController = null;
		mySLAPerfController = null;
		myPWEPerfController = null;
	}

	public void createPWEPerfFactoryInstance() {
		try {
			// Looks up the constructor taking a PWEPerfFactoryBuilder through ReflectionHelper and
			// invokes it with the mock builder. Each reflective exception is logged and turned
			// into a test failure, so setUp fails instead of leaving the factory null.
			Constructor cnstr = ReflectionHelper.getConstructor(new Class<?>[] { PWEPerfFactory.PWEPerfFactoryBuilder.class },
					PWEPerfFactory.class);
			try {
				myPWEPerfFactory = (PWEPerfFactory) cnstr.newInstance(new Object[] { myBuilder });
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
		}
	}

}
