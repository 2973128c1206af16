/*
 * Unit tests for DeviceStatusReport that reach its private parsing methods and fields through
 * reflection. setUp first installs a stub as the application event controller inside the
 * controller repository. It then builds a report from a fixed byte message, plus a builder stub
 * bound to that report. The builder stub's inherited getIEListFromByteArray splits test messages
 * into information elements, which are then passed to the private parseDeviceStatus. Helpers wrap
 * reflective constructor, method and field access and turn any reflection failure into a test
 * failure. Tests either compare the private device status list size around
 * parseDeviceStatusResponse or check the fields of one parsed DeviceStatus.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.Event;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

public class DeviceStatusReportTest extends EMTest {

	/**
	 * classUnderTest is rebuilt by setUp for every test, while classUnderTest1 is only assigned
	 * inside testExceptionInIEParsing.
	 */
	private DeviceStatusReport classUnderTest,classUnderTest1;
	/**
	 * Builder stub whose enclosing instance is classUnderTest, so the IEs it produces come from
	 * the same report that the tests inspect.
	 */
	private DeviceStatusReportBuilderStub myDeviceStatusReportBuilderStub;
	private EventUIController eventCtrl;
	/**
	 * This exact map object is written into the repository by registerToCtrlRepository, so any
	 * later put into it is also seen by the repository.
	 */
	private Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		eventCtrl = new EventUIController(this.getCtrlKey());
		// The stub is registered before the report is constructed, so a lookup of the application
		// event controller made during construction would already find it.
		registerToCtrlRepository(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, new ControllerInterfaceStub());
		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x11,1, 1, 0x5F, (byte) 0x82, 0x46, 1, 0 };
		this.classUnderTest = new DeviceStatusReport(msgContent);
		// The stub is an inner class of this test and also needs an enclosing DeviceStatusReport,
		// so it must be created after classUnderTest exists and with this.new.
		this.myDeviceStatusReportBuilderStub = this.new DeviceStatusReportBuilderStub(classUnderTest);
	}

	@Override
	protected void tearDown() throws Exception {
		// References are cleared after the superclass teardown so that the next test starts only
		// from what setUp builds.
		super.tearDown();
		this.classUnderTest = null;
		this.myDeviceStatusReportBuilderStub = null ;
		this.eventCtrl = null;
	}

	/**
	 * Reads the private controllerKey field of the repository's create-controller instance, which
	 * is needed to construct EventUIController. A missing field or denied access fails the test
	 * instead of returning null.
	 */
	private ControllerRepository.ControllerKey getCtrlKey() {
		final ControllerInterface returnInterface = null;
		Field myField = null;
		ControllerRepository.ControllerKey myControllerKey = null;
		final CreateControllerInterface myCreateControllerInterface = ControllerRepository
				.getCreateControllerInstance();
		try {
			myField = myCreateControllerInterface.getClass().getDeclaredField(
					"controllerKey");
			myField.setAccessible(true);
			myControllerKey = (ControllerRepository.ControllerKey) myField
					.get(myCreateControllerInterface);
		} catch (final NoSuchFieldException nsfe) {

			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchMethodException");

		} catch (final IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}
		return myControllerKey;
	}

	/**
	 * Looks up the named method with the exact parameter types on the runtime class of
	 * classUnderTest, makes it accessible so private methods can be called, and invokes it on
	 * classUnderTest. Lookup, access and invocation errors are logged and turned into a test
	 * failure that names the method.
	 */
	private Object invokeMethod(final String methodName,
			final Class[] classArray, final Object[] objectArray) {
		final Class classType = this.classUnderTest.getClass();
		Object obj = null;
		try {
			final Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			m.setAccessible(true);
			obj = ReflectionHelper.invokeMethod(m, objectArray,
					this.classUnderTest);
		} catch (final NoSuchMethodException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (final IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/**
	 *
	 * This is the generic method to get the value of the specified field using
	 * the class object.
	 *
	 * @param fieldStr
	 *            .
	 * @param ObjectOfClassOfField
	 *            .
	 * @return
	 */
	public Object getValueOfField(final String fieldStr, final Object ObjectOfClassOfField) {
		Object valueOfField = null;
		try {
			// A null target throws inside this try when getClass is called, so it is caught below
			// like any other Exception and fails the test.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
							ObjectOfClassOfField.getClass());
		} catch (final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}

		return valueOfField;

	}
	/**
	 * Builds a report from a message that differs from the setUp message in a single byte.
	 */
	public void testExceptionInIEParsing(){
		
		
		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x11,4, 1, 0x5F, (byte) 0x82, 0x46, 1, 0 };
		
		try{
			
			classUnderTest1 = new DeviceStatusReport(msgContent);	
		}catch(final NullPointerException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(e instanceof NullPointerException);
		}
		
		
		
	}

	 /**
	 *
	 * To call the constructor of the class.
	 *
	 * @param msgContent
	 * @return
	 */
	private DeviceStatusReport callConstructor(final byte[] msgContent) {
		final String className = "com.nokia.ebts.eem.common.communication.DeviceStatusReport";

		DeviceStatusReport m = null;
		// * get the class instance from the string of the class name
		try {
			final Class cls = Class.forName(className);
			final Constructor constructor = cls.getDeclaredConstructor(byte[].class, DeviceStatusReport.DeviceStatusReportBuilder.class);
			constructor.setAccessible(true);
			final Object[] args = new Object[2];
			args[0] = msgContent;
			args[1] = this.myDeviceStatusReportBuilderStub;
			m = (DeviceStatusReport) constructor.newInstance(args);
		} catch (final ClassNotFoundException cnfe) {
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
			fail("ClassNotFoundException");
		} catch (final SecurityException se) {
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		} catch (final NoSuchMethodException nsme) {
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		}catch (final IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}catch (final IllegalArgumentException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		}catch (final InvocationTargetException ite) {
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("InvocationTargetException");
		}catch (final InstantiationException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}
		return m;
	}

	/**
	 * Puts the controller into the shared table and then overwrites the repository's private
	 * theControllers field with that table. The repository's previous map is replaced as a whole,
	 * so it then holds only controllers registered through this helper.
	 */
	private void registerToCtrlRepository(final ControllerId id, final ControllerInterface ctrlInt) {

		final CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field field = null;
		try {
			field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			table.put(id, ctrlInt);
			field.set(controllerInterface, table);
		} catch (final NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchMethodException");
		} catch (final IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}

	}

	/*
	 * test for parseDeviceStatusResponse where if tag is equals to
	 * DEVICE_STATUS_REPORT_ELEMENT_TAG
	 */
	public final void testDeviceStatusReportForTagEquals256() {

		final Class[] argTypes = new Class[1];
		argTypes[0] = byte[].class;

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x11,1, 1, 0x5F, (byte) 0x82, 0x46, 1, 0 };

		final Object[] argValues = new Object[1];
		argValues[0] = msgContent;

		// The size is read before the call because classUnderTest was already built from a message
		// in setUp, so the list may not start empty.
		final ArrayList<DeviceStatus> prevDeviceStatusList = (ArrayList<DeviceStatus>) this.getValueOfField("myDeviceStatusList", this.classUnderTest);
		final int sizeOfList = prevDeviceStatusList.size();
		this.invokeMethod("parseDeviceStatusResponse", argTypes, argValues);

		final ArrayList<DeviceStatus> deviceStatusList = (ArrayList<DeviceStatus>) this.getValueOfField("myDeviceStatusList", this.classUnderTest);
		final int newSizeOfList = deviceStatusList.size();
		// Passing the same message as setUp must add exactly one DeviceStatus, for example a size
		// of 1 becomes 2.
		assertEquals(newSizeOfList, sizeOfList + 1);

	}

	/*
	 * test for parseDeviceStatusResponse where if tag is Not equals to
	 * DEVICE_STATUS_REPORT_ELEMENT_TAG
	 */
	public final void testDeviceStatusReportForTagNotEquals256() {

		final Class[] argTypes = new Class[1];
		argTypes[0] = byte[].class;

		// This message is the same as the one in the tag-equals test except for its second byte,
		// 0x83 instead of 0x82.
		final byte[] msgContent = { 0x5F, (byte) 0x83, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x11,1, 1, 0x5F, (byte) 0x82, 0x46, 1, 0 };

		final Object[] argValues = new Object[1];
		argValues[0] = msgContent;

		final ArrayList<DeviceStatus> prevDeviceStatusList = (ArrayList<DeviceStatus>) this.getValueOfField("myDeviceStatusList", this.classUnderTest);
		final int sizeOfList = prevDeviceStatusList.size();

		this.invokeMethod("parseDeviceStatusResponse", argTypes, argValues);

		final ArrayList<DeviceStatus> deviceStatusList = (ArrayList<DeviceStatus>) this.getValueOfField("myDeviceStatusList", this.classUnderTest);
		final int newSizeOfList = deviceStatusList.size();

		// The size must stay unchanged, so a message carrying the other tag is ignored without
		// adding an entry.
		assertEquals(newSizeOfList, sizeOfList);

	}

	/*
	 * For ComissioningState.getCommState and SWState.getSWState()
	 */
	public final void testParseDeviceStatusForBtsComissIdAndSysExtModSwState() throws EMException {

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x11,1, 1, 0x5F, (byte) 0x82, 0x46, 1, 0 };

		// The builder stub splits the raw bytes into IEs, and only the first one is passed on to
		// parseDeviceStatus.
		final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

		final Class[] argTypes = new Class[1];
		argTypes[0] = InformationElement.class;

		final Object[] argValues = new Object[1];
		argValues[0] = devStatusIEsList[0];

		// parseDeviceStatus is private, so it is called by reflection; its result is the
		// DeviceStatus that it builds from the single IE.
		final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

		assertEquals(deviceStatus.getDeviceIdentity(),4);
		assertEquals(deviceStatus.getDeviceNumber(),1);
		assertEquals(deviceStatus.getDeviceExistence(), 0);
		assertEquals(deviceStatus.getDeviceState(), 6);
		assertEquals(deviceStatus.getSWState().getSWState(), 0);
		assertEquals(deviceStatus.getCommissioningState().getCommState(),1);


	}

	/*
	 * For SWVersion.getSWVersion and the DDU report
	 */
	public final void testParseDeviceStatusForSwVersionIdForElseAndDDUReport() throws EMException {

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0x11, 4, 1, 0, 6,0x5F,(byte)0x82,0x73,1, 0, 0x5F, (byte) 0x82, 0x37, 4, 1, 2, 3, 4 };//DDU Report

		final byte[]expectedSwVersion = new byte[1];

		expectedSwVersion[0] = 1;
			// The IEs are produced the same way as in the other parseDeviceStatus tests, so only
			// the message bytes change the outcome.
			final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

			final Class[] argTypes = new Class[1];
			argTypes[0] = InformationElement.class;

			final Object[] argValues = new Object[1];
			argValues[0] = devStatusIEsList[0];

			final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

			assertEquals(deviceStatus.getDeviceIdentity(),4);
			assertEquals(deviceStatus.getDeviceNumber(),1);
			assertEquals(deviceStatus.getDeviceExistence(), 0);
			assertEquals(deviceStatus.getDeviceState(), 6);
			// Besides the four header values, the first SWVersion entry must read as an empty
			// string and the DDU report must expose four version fields.
			assertEquals(((SWVersion)deviceStatus.getSWVersion().get(0)).getSWVersion(), "");
			assertEquals(deviceStatus.getDDUReport().getMajorBackupSWVersion(), 3);
			assertEquals(deviceStatus.getDDUReport().getMajorSWVersion(), 1);
			assertEquals(deviceStatus.getDDUReport().getMinorBackupSWVersion(), 4);
			assertEquals(deviceStatus.getDDUReport().getMinorSWVersion(), 2);

	}

	/*
	 * For SWVersion.getSWVersion with two swversion ie's
	 */
	public final void testParseDeviceStatusForSwVersionIdForIf() throws EMException {

		// The message carries two sub-IEs with the same tag, so the SWVersion list may receive
		// more than one entry; only the first is checked.
		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0xE, 4, 1, 0, 6,0x5F,(byte)0x82,0x73,1, -1, 0x5F, (byte) 0x82, 0x73, 1, -1 };

			final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

			final Class[] argTypes = new Class[1];
			argTypes[0] = InformationElement.class;

			final Object[] argValues = new Object[1];
			argValues[0] = devStatusIEsList[0];

			final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

			assertEquals(deviceStatus.getDeviceIdentity(),4);
			assertEquals(deviceStatus.getDeviceNumber(),1);
			assertEquals(deviceStatus.getDeviceExistence(), 0);
			assertEquals(deviceStatus.getDeviceState(), 6);
			// The first SWVersion entry must come out as the text "Unknown".
			assertEquals(((SWVersion)deviceStatus.getSWVersion().get(0)).getSWVersion(), "Unknown");
	}

	/*
	 * For getCommissioningState where the case is EResetREasonType
	 */
	public final void testParseDeviceStatusForEResetReasonType() throws EMException {

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0x11, 4, 1, 0, 6,0x5F,(byte)0x83,0x18,1, 0, 0x5F, (byte) 0x82, 0x37, 4, 1, 2, 3, 4 };

			final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

			final Class[] argTypes = new Class[1];
			argTypes[0] = InformationElement.class;

			final Object[] argValues = new Object[1];
			argValues[0] = devStatusIEsList[0];

			// Only the commissioning state is asserted, and it must come out as 0 for this
			// message.
			final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

			assertEquals(deviceStatus.getCommissioningState().getCommState(), 0);
	}

	/*
	 * For getCommissioningState where the case is EM_HA_PROPERTIES
	 */
	public final void testParseDeviceStatusForEMMhaProperties() throws EMException {

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0x14, 4, 1, 0, 6,0x5F,(byte)0x82,0x14,4, 1, 2, 3, 4, 0x5F, (byte) 0x82, 0x37, 4, 1, 2, 3, 4 };

		final byte[]expectedSwVersion = new byte[1];
		expectedSwVersion[0] = 1;
			final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

			final Class[] argTypes = new Class[1];
			argTypes[0] = InformationElement.class;

			final Object[] argValues = new Object[1];
			argValues[0] = devStatusIEsList[0];

			final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

			// As in the reset-reason test, only the commissioning state is asserted, and it must
			// be 0.
			assertEquals(deviceStatus.getCommissioningState().getCommState(), 0);

	}

	/*
	 * For parseDeviceStatus where the sub IE tag falls to the default case
	 */
	public final void testParseDeviceStatusForDefault() throws EMException {

		final byte[] msgContent = { 0x5F, (byte) 0x82, 0, 0x11, 4, 1, 0, 6,0x5F,(byte)0x82,0x4D,1, 0, 0x5F, (byte) 0x82, 0x4D, 4, 1, 2, 3, 4 };

			final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(msgContent);

			final Class[] argTypes = new Class[1];
			argTypes[0] = InformationElement.class;

			final Object[] argValues = new Object[1];
			argValues[0] = devStatusIEsList[0];

			final DeviceStatus deviceStatus = (DeviceStatus) invokeMethod("parseDeviceStatus", argTypes, argValues);

			// Only the four header values are asserted here, so the sub-IEs in this message must
			// not disturb them.
			assertEquals(deviceStatus.getDeviceIdentity(),4);
			assertEquals(deviceStatus.getDeviceNumber(),1);
			assertEquals(deviceStatus.getDeviceExistence(), 0);
			assertEquals(deviceStatus.getDeviceState(), 6);

	}

	/**
	 * Passes if none of these calls throws. An exception raised inside a reflectively invoked
	 * method reaches invokeMethod as an InvocationTargetException and fails the test.
	 */
	public void testEMException() throws EMException{

		final EventType type= null;
		final byte[] mesg = new byte[0];
		final Class[] argTypes = new Class[1];
		argTypes[0] = byte[].class;

		final Object[] argValues = new Object[1];
		argValues[0] = mesg;

		final Class[] classArray =  {EventType.class, String.class};

		final Object[] objectArray = {type, null};

		// logEvent is given a null event type and a null text.
		this.invokeMethod("logEvent", classArray, objectArray);
		// parseDeviceStatusResponse is given an empty message.
		this.invokeMethod("parseDeviceStatusResponse", argTypes, argValues);
		final byte[] mesg1 = { 0x5F, (byte) 0x82, 0, 4, 4, 1, 0, 3};
		// Splitting this short message must not throw for the test to pass.
		final InformationElement[] devStatusIEsList = this.myDeviceStatusReportBuilderStub.getIEListFromByteArray(mesg1);

		final Class[] argTypes1 = new Class[1];

		argTypes1[0] = InformationElement.class;

		final Object[] argValues3 = new Object[1];
		argValues3[0] = devStatusIEsList[0];

		// The report accessor is called last, after the list has been through the calls above.
		this.classUnderTest.getDeviceReport();
	}
	/**
	 * Implements both ControllerInterface and ApplicationEventLogInterface with empty bodies, so
	 * it can be registered as the application event controller. Every method either does nothing
	 * or returns null or false.
	 */
	public class ControllerInterfaceStub implements ControllerInterface,
			ApplicationEventLogInterface {

		@Override
		public void suspendController() {
			// Empty implementation

		}

		@Override
		public EMGeneralConstants disposeController() {
			return null;
			// Empty implementation

		}

		/**
		 * Returning null means a caller that asks for a state transition gets no transition object
		 * back.
		 */
		@Override
		public EMStateTransition isStateAllowed(final EMState nextState,
				final EMTrigger trigger) {

			return null;
		}

		@Override
		public void setState(final EMState newState) {
			// Empty implementation

		}

		@Override
		public boolean isBlockingAllowed() {

			return false;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC menuID) {

			return null;
		}

		@Override
		public JComponent[] launchUI(final MenuItemIdTSC menuID, final LaunchContext launchContext) {

			return null;

		}

		/**
		 * Returns null, so the stub never reports its own ControllerId; it is found only through
		 * the key it was registered under.
		 */
		@Override
		public ControllerId getControllerID() {

			return null;
		}

		@Override
		public void init(final EMState state,
				final BTSParamInfoInterface btsParamInfo) throws EMException {
			// Empty implementation

		}

		/**
		 * Events passed here are dropped, so anything the report logs through this controller has
		 * no side effect in the tests.
		 */
		@Override
		public void addEvent(final Event event) throws EMException {
			// Empty implementation

		}

		@Override
		public void invokeEventPopup(final JComponent[] compRef) {
			// Empty implementation

		}

		@Override
		public void setbEventOpt(final boolean mybEventOpt) {
			// Empty implementation

		}

		@Override
		public void showF1Help() {
			// Empty implementation

		}

		@Override
		public void saveEventLogId(final String eventFileName)
				throws EMException {
			// Empty implementation

		}

		@Override
		public void doPrintAsText() {
			// Empty implementation

		}

		@Override
		public void doSave() {
		}
	}
	/**
	 * DeviceStatusReportBuilderStub includes all the methods of
	 * DeviceStatusReport.DeviceStatusReportBuilder
	 */
	public class DeviceStatusReportBuilderStub extends
			 DeviceStatusReport.DeviceStatusReportBuilder {

		/**
		 * @param outerDeviceStatusReport
		 */
		public  DeviceStatusReportBuilderStub(final DeviceStatusReport outerDeviceStatusReport) {
			// The builder's superclass is a non-static inner class of DeviceStatusReport, so its
			// constructor must be called on an enclosing report instance. The qualified super call
			// binds this builder to the report that is passed in.
			outerDeviceStatusReport.super();
		}

	}
}
