/*
 * Unit-tests EMMain by building it over a mocked EMMain.EMMainBuilder, so every collaborator it
 * asks the builder for comes from a stub. testInit stubs the UI controller, the communication
 * controller and the snapshot loader, runs init, then verifies each builder lookup and controller
 * call. The two snapshot path tests reach private methods through reflection: they first call
 * processSnapshotArgs with a "-devSnapshot" mode, then call getSnapshotDataFilePath on the same
 * instance and expect the path that ConfigUtil holds for that mode. Checked exceptions are logged
 * and turned into test failures.
 */
package com.nokia.ebts.eem.application.main;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.snapshots.controller.SnapshotDebugModeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class EMMainTest {

	/**
	 * A new instance per test from setUp; the reflective calls in one test share state through
	 * this object.
	 */
	EMMain sut;
	EMMain.EMMainBuilder mBuilder;

	@Before
	public void setUp() throws Exception {
		// Unstubbed mock getters return null, so each builder getter that init uses must be
		// stubbed in the test before init runs.
		mBuilder = mock(EMMain.EMMainBuilder.class);
		sut = new EMMain(mBuilder);
	}

	@After
	public void tearDown() throws Exception {
		// Dropping both references keeps one test's mocks out of the next test.
		mBuilder = null;
		sut = null;
	}

	@Test
	public void testInit() {
		UserAccessLevelControlInterface ualcHandler = mock(UserAccessLevelControlInterface.class);
		EMUIController mEMUIController = mock(EMUIController.class);
		CLEMCommunicationController mCLEMCommunicationController = mock(CLEMCommunicationController.class);
		try {
			// The builder getters declare EMException, so even the call inside when() has to be
			// caught; the catch only runs if stubbing itself throws.
			when(mBuilder.getEMUIControllerInstance()).thenReturn(mEMUIController);
			when(mBuilder.getCLEMCommunicationController()).thenReturn(mCLEMCommunicationController);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}

		//Config for get supported functions
		Map<String,String> snapshotsParams = spy(new LinkedHashMap<String,String>());
		// The URL is put into the snapshot entry of the supported-functions map that the stubbed
		// communication controller hands back.
		String snapshotURL = "abc";
		snapshotsParams.put("snapshot_url", snapshotURL);
		// Both maps are spies, so they can be filled with real put calls and also stubbed.
		Map<String, Map<String,String>> mSupportedFunctions = spy(new LinkedHashMap<String, Map<String,String>>());
		mSupportedFunctions.put("snapshot", snapshotsParams);
		when(mCLEMCommunicationController.getSupportedFunctions()).thenReturn(mSupportedFunctions);
		// On a spy, when() runs the real get first; that is harmless here because the "snapshot"
		// key already exists and the stub returns the same map.
		when(mSupportedFunctions.get("snapshot")).thenReturn(snapshotsParams);

		try {
			// init returns void, so it needs the doNothing().when(...) form; any(String[].class)
			// matches whatever argument array init is passed.
			doNothing().when(mEMUIController).init(any(EMState.class), any(UserAccessLevelControlInterface.class), any(LaunchingMode.class), any(String[].class));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		SnapshotsFileLoadingController mSnapshotsFileLoadingController = mock(SnapshotsFileLoadingController.class);
		when(mBuilder.getSnapshotFileLoadingControllerInstance()).thenReturn(mSnapshotsFileLoadingController);
		// Unlike populate, initialize is stubbed without a try block, because it declares no
		// EMException that has to be handled.
		doNothing().when(mSnapshotsFileLoadingController).initialize(any(SnapshotDebugModeEnum.class), anyString(), any(BTSParamInfoInterface.class));

		try {
			doNothing().when(mSnapshotsFileLoadingController).populate();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}

		try {
			doNothing().when(mEMUIController).displayAlarmTable(any(ControllerInterface.class), any(EMState.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}

		//Main part of testing
		sut.init(ualcHandler);

		//Verification
		try {
			// verify without a count means exactly one call, so each lookup and controller call
			// must happen once during init.
			verify(mBuilder).getEMUIControllerInstance();
			verify(mBuilder).getCLEMCommunicationController();
			verify(mEMUIController).init(any(EMState.class), any(UserAccessLevelControlInterface.class), any(LaunchingMode.class), any(String[].class));
			verify(mBuilder).getSnapshotFileLoadingControllerInstance();
			verify(mSnapshotsFileLoadingController).initialize(any(SnapshotDebugModeEnum.class), anyString(), any(BTSParamInfoInterface.class));
			verify(mSnapshotsFileLoadingController).populate();
			verify(mEMUIController).displayAlarmTable(any(ControllerInterface.class), any(EMState.class));

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	@Test
	public void testGetSnapshotDataFilePath_001(){
		Method method = null;
		try {
			// processSnapshotArgs is private, so it is found by name and the exact parameter type
			// String[].class, then made accessible.
			String methodName = "processSnapshotArgs";
			Class<?>[] parameters = new Class[1];
			parameters[0] = String[].class;
			method = getMethod(sut, methodName, parameters);
			method.setAccessible(true);
			// The "zip" mode should lead getSnapshotDataFilePath to the configured zip file path.
			String[] args = {"-devSnapshot","zip"};
			// The array is wrapped in Object[] so reflection passes it as the one String[]
			// argument instead of spreading it over the parameters.
			method.invoke(sut, new Object[]{args});
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		} catch (NoSuchMethodException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}

		Method methodUnderTest = null;
		try {
			// If the lookup fails, Assert.fail throws, so the invoke below never runs with a null
			// method.
			methodUnderTest = getMethodUnderTest();
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		String actualValue = null;
		try {
			// The method takes no arguments; its Object result is cast to String for the
			// comparison.
			actualValue = (String) methodUnderTest.invoke(sut);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		String expectedValue;
		try {
			// The expected value is read from ConfigUtil at run time, so the test needs that
			// configuration to load and compares against whatever it holds.
			expectedValue = ConfigUtil.getConfigValue(ConfigUtilType.SNAPSHOT_ZIP_FILE_PATH);
			Assert.assertEquals(expectedValue, actualValue);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Looks up the private no-argument getSnapshotDataFilePath and opens it for reflective calls;
	 * both path tests use it after setting the mode.
	 */
	private Method getMethodUnderTest() throws NoSuchMethodException {
		String methodName = "getSnapshotDataFilePath";
		Class<?>[] parameters = new Class[0];
		Method methodUnderTest = getMethod(sut, methodName, parameters);
		methodUnderTest.setAccessible(true);
		return methodUnderTest;
	}

	private Method getMethod(EMMain sut, String methodName, Class<?>[] parameters) throws SecurityException, NoSuchMethodException {
		// getDeclaredMethod also finds private methods, but only those declared on the runtime
		// class itself; sut is a real EMMain, not a mock, so that class is EMMain.
		Method method = sut.getClass().getDeclaredMethod(methodName, parameters);
		return method;
	}


	@Test
	public void testGetSnapshotDataFilePath_002(){
		Method method = null;
		try {
			String methodName = "processSnapshotArgs";
			Class<?>[] parameters = new Class[1];
			parameters[0] = String[].class;
			method = getMethod(sut, methodName, parameters);
			method.setAccessible(true);
			// Same sequence as the zip test, but the "folder" mode should select the configured
			// snapshot folder path.
			String[] args = {"-devSnapshot","folder"};
			method.invoke(sut, new Object[]{args});
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}

		Method methodUnderTest = null;
		try {
			methodUnderTest = getMethodUnderTest();
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		String actualValue = null;
		try {
			actualValue = (String) methodUnderTest.invoke(sut);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		String expectedValue;
		try {
			// The folder-mode result is compared with the SNAPSHOT_FOLDER_PATH entry, not the zip
			// entry used above.
			expectedValue = ConfigUtil.getConfigValue(ConfigUtilType.SNAPSHOT_FOLDER_PATH);
			Assert.assertEquals(expectedValue, actualValue);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

}
