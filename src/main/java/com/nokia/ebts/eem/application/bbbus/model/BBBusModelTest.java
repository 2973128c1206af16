/*
 * Unit tests for BBBusModel that build the model in setUp through reflection, injecting a builder
 * stub, then drive its public methods and reach its private fields and methods through
 * ReflectionHelper. The two int flags are instance state read by the inner stubs at call time. A
 * test sets them before calling the model to choose whether the builder throws, what key-attribute
 * list the dispatcher stub returns and which unit type the system module carries. Results are
 * checked through the model's list getter, reflected field values, or log levels captured by
 * VectorAppender. tearDown resets the flags to -1, which selects each stub's default branch.
 */
package com.nokia.ebts.eem.application.bbbus.model;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUINotificationInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;

/**
 * JUnit 3 style test case: every public void method whose name starts with test is run, each on a
 * fresh model built by setUp.
 */
public class BBBusModelTest extends EMTest {

	/**
	 * Model instance under test, rebuilt in every setUp with myBuilder as its only constructor
	 * argument.
	 */
	private BBBusModel classUnderTest = null;
	/**
	 * Builder stub handed to the model; tests also call it directly to get a dispatcher stub for
	 * injection into the model's myBTSModelDispatcher field.
	 */
	private BBBusModel.BBBusModelBuilderInterface myBuilder = null;
	/**
	 * Selects the builder and dispatcher stub behaviour: 1 makes getBSModelDispatcherInstance
	 * throw EMException, 2 makes getBBBusKeyAttributes return null, 3 makes it return an empty
	 * list, and any other value gives a dispatcher whose key-attribute list is null.
	 */
	private int BSModelSDispatcherFlag = -1;
	/**
	 * Selects the unit type of the stubbed system module: 1 ESMA, 2 ESMB, 3 ESMC, and any other
	 * value, including the reset value -1, falls back to ESMA.
	 */
	private int SystemModuleFlag = -1;

	/**
	 * Runs the base setup first so the base class can prepare its own state before the model is
	 * created.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myBuilder = new BBBusModelBuilderStub();

		final String className = "com.nokia.ebts.eem.application.bbbus.model.BBBusModel";

		// The model class is loaded by its fully qualified name and its one-argument constructor
		// is looked up by parameter type, so a rename of the class or a change to the constructor
		// signature fails here rather than in a test.
		final Class cl = Class.forName(className);
		final Class[] argTypes = new Class[] { BBBusModel.BBBusModelBuilderInterface.class };
		final Constructor constructor = ReflectionHelper.getConstructor(
				argTypes, cl);
		// The builder is passed in an Object array so that newInstance receives exactly one
		// argument matching the argTypes entry.
		classUnderTest = (BBBusModel) constructor
				.newInstance(new Object[] { myBuilder });
	}

	/**
	 * Clears references and puts both flags back to -1 so no stub behaviour chosen by one test
	 * carries into the next.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		BSModelSDispatcherFlag = -1;
		SystemModuleFlag = -1;
	}

	/**
	 * Starting from a fresh model, adding one listener is expected to leave exactly one entry in
	 * the private listener Vector and to log an INFO message.
	 */
	public void testAddNotificationListenerNotPresent() {
		final BBBusUINotificationInterface myTestNotificationStub = new BBBusUINotificationStub();
		classUnderTest.addNotificationListener(myTestNotificationStub);

		// The private listener Vector is read back by field name; if the field is renamed the
		// catch blocks turn the reflection error into a test failure.
		Vector myControllersForNotification = null;
		try {
			myControllersForNotification = (Vector) ReflectionHelper
					.getFieldValue("myControllersForBBBusUINotification",
							classUnderTest, BBBusModel.class);
		} catch (final NoSuchFieldException e) {
			fail("NoSuchFieldException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Expected size 1 also proves the Vector exists after the first add, since a null value
		// would end the test with a NullPointerException here.
		EMTest.assertEquals("Vector not created properly", 1,
						myControllersForNotification.size());

		EMTest.assertTrue("Listener not added to Vector",
				myControllersForNotification.contains(myTestNotificationStub));
		EMTest.assertTrue("No Info message is logged ",
				VectorAppender.hasMessage(Level.INFO));
	}

	/**
	 * Adding a listener that is already registered is expected to keep the Vector at one entry, so
	 * the model must not store duplicates.
	 */
	public void testAddNotificationListenerAlreadyPresent() {
		final BBBusUINotificationInterface myTestNotificationStub = new BBBusUINotificationStub();
		final Vector myControllersForNotification = new Vector();
		myControllersForNotification.add(myTestNotificationStub);
		// Replaces the model's listener Vector with one that already holds the stub, so the add
		// below sees an existing registration.
		ReflectionHelper.setValueOfField(
				"myControllersForBBBusUINotification",
				myControllersForNotification, BBBusModel.class, classUnderTest);

		// Same object as the one already in the Vector, so duplicate detection depends on the
		// Vector's equality check, which for this stub is identity.
		classUnderTest.addNotificationListener(myTestNotificationStub);

		Vector myControllersForNotification2 = null;
		try {
			myControllersForNotification2 = (Vector) ReflectionHelper
					.getFieldValue("myControllersForBBBusUINotification",
							classUnderTest, BBBusModel.class);
		} catch (final NoSuchFieldException e) {
			fail("NoSuchFieldException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertEquals("Vector not created properly", 1,
						myControllersForNotification2.size());

		EMTest.assertTrue("Listener not present in Vector",
				myControllersForNotification2.contains(myTestNotificationStub));
		EMTest.assertTrue("No Info message is logged ",
				VectorAppender.hasMessage(Level.INFO));
	}

	/**
	 * Removing a registered listener is expected to empty the Vector and log an INFO message.
	 */
	public void testRemoveNotificationListenerPresent() {
		final BBBusUINotificationInterface myTestNotificationStub = new BBBusUINotificationStub();
		final Vector myControllersForNotification = new Vector();
		myControllersForNotification.add(myTestNotificationStub);
		ReflectionHelper.setValueOfField(
				"myControllersForBBBusUINotification",
				myControllersForNotification, BBBusModel.class, classUnderTest);

		// Removes the exact instance planted above; the Vector is expected to be empty afterwards.
		classUnderTest.removeNotificationListener(myTestNotificationStub);
		Vector myControllersForNotification2 = null;
		try {
			myControllersForNotification2 = (Vector) ReflectionHelper
					.getFieldValue("myControllersForBBBusUINotification",
							classUnderTest, BBBusModel.class);
		} catch (final NoSuchFieldException e) {
			fail("NoSuchFieldException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Size 0 after removal confirms the planted Vector is the one the model modifies rather
		// than a copy.
		EMTest.assertEquals("Vector bot created properly", 0,
						myControllersForNotification2.size());
		EMTest.assertTrue("No Info message is logged ",
				VectorAppender.hasMessage(Level.INFO));
	}

	/**
	 * Removing a listener that was never added is expected to leave an empty Vector and still log
	 * INFO, so removal of an unknown listener is not an error.
	 */
	public void testRemoveNotificationListenerNotPresent() {
		final BBBusUINotificationInterface myTestNotificationStub = new BBBusUINotificationStub();
		classUnderTest.removeNotificationListener(myTestNotificationStub);
		Vector myControllersForNotification = null;
		try {
			myControllersForNotification = (Vector) ReflectionHelper
					.getFieldValue("myControllersForBBBusUINotification",
							classUnderTest, BBBusModel.class);
		} catch (final NoSuchFieldException e) {
			fail("NoSuchFieldException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertEquals("Vector bot created properly", 0,
						myControllersForNotification.size());
		EMTest.assertTrue("No Info message is logged ",
				VectorAppender.hasMessage(Level.INFO));
	}

	/**
	 * With flag 1 the builder throws EMException when asked for a dispatcher, and getKeyAttributes
	 * is expected to log an ERROR instead of propagating the exception.
	 */
	public void testGetKeyAttributesBSModelDispatcherNotFound() {
		BSModelSDispatcherFlag = 1;
		classUnderTest.getKeyAttributes();
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * With flag 2 the dispatcher stub returns a null key-attribute list, and the model's info list
	 * is expected to stay null.
	 */
	public void testGetKeyAttributesBSModelDispatcherReturnsNullList() {
		BSModelSDispatcherFlag = 2;
		// Forces the info list to null first so the null assertion below reflects the model's
		// handling of the null dispatcher result, not a leftover value.
		ReflectionHelper.setValueOfField("myBBBusKeyAttInfoList", null,
				BBBusModel.class, classUnderTest);
		classUnderTest.getKeyAttributes();
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNull("List is not set to null ", myArrayList);
	}

	/**
	 * With flag 3 the dispatcher stub returns an empty list, and the model's info list is expected
	 * to be non-null afterwards.
	 */
	public void testGetKeyAttributesBSModelDispatcherReturnsNonNullList() {
		BSModelSDispatcherFlag = 3;
		// Seeds the info list with one entry; the test only checks the list is non-null after the
		// call, not its size.
		final ArrayList<BBBusKeyAttInfo> myKeyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
		myKeyAttInfoList.add(new BBBusKeyAttInfo());
		ReflectionHelper.setValueOfField("myBBBusKeyAttInfoList",
				myKeyAttInfoList, BBBusModel.class, classUnderTest);
		classUnderTest.getKeyAttributes();
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNotNull("List is set to null ", myArrayList);
	}

	/**
	 * Drives the private updateKeyAttInfo with one key attribute whose device IDs are null and
	 * whose ethernet status is 0; the resulting info list is expected to exist but be empty.
	 */
	public void testUpdateKeyAttInfoFromValidToValidEthernetDisabled() {
		final ArrayList<BBBusKeyAtt> myBBBusKeyAttList = new ArrayList<BBBusKeyAtt>();
		final BBBusKeyAtt myKeyAtt = new BBBusKeyAtt();
		myKeyAtt.setFromDeviceID(null);
		myKeyAtt.setToDeviceID(null);
		myKeyAtt.setEthernetStatus(0);
		myKeyAtt.setDistance(1000);
		myBBBusKeyAttList.add(myKeyAtt);
		try {
			// Injects a dispatcher stub directly into the model's private field; since the flag is
			// -1 here the builder returns a stub instead of throwing.
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			// The lookup uses the list's runtime class, ArrayList, as the parameter type, so
			// updateKeyAttInfo must be declared with an ArrayList parameter for getMethod to find
			// it.
			final Class[] argTypes = new Class[] { myBBBusKeyAttList.getClass() };
			Method mt;
			mt = ReflectionHelper.getMethod("updateKeyAttInfo", argTypes,
					BBBusModel.class);
			final Object[] argObjects = new Object[] { myBBBusKeyAttList };
			// Any exception thrown inside updateKeyAttInfo arrives wrapped in
			// InvocationTargetException and fails the test in the catch below.
			ReflectionHelper.invokeMethod(mt, argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		// Non-null with size 0 means updateKeyAttInfo created the info list but added no entry for
		// this attribute.
		EMTest.assertNotNull("BBBusKeyAttInfoList is null", myArrayList);
		EMTest.assertEquals("BBBusKeyAttInfoList not populated", 0,
						myArrayList.size());
	}

	/**
	 * Same private-method path with both ends set to one DeviceID of identity 5 and ethernet
	 * status 1; exactly one info entry is expected.
	 */
	public void testUpdateKeyAttInfoFromInvalidToInvalidEthernetEnabled() {
		final ArrayList<BBBusKeyAtt> myBBBusKeyAttList = new ArrayList<BBBusKeyAtt>();
		final BBBusKeyAtt myKeyAtt = new BBBusKeyAtt();
		final DeviceID myDeviceID = new DeviceID();
		// The same DeviceID object serves as both from and to device, so both lookups inside the
		// model see identical input.
		myDeviceID.setDeviceIdentity(5);
		myKeyAtt.setFromDeviceID(myDeviceID);
		myKeyAtt.setToDeviceID(myDeviceID);
		myKeyAtt.setEthernetStatus(1);
		myKeyAtt.setDistance(1000);
		myBBBusKeyAttList.add(myKeyAtt);
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { myBBBusKeyAttList.getClass() };
			Method mt;
			mt = ReflectionHelper.getMethod("updateKeyAttInfo", argTypes,
					BBBusModel.class);
			final Object[] argObjects = new Object[] { myBBBusKeyAttList };
			ReflectionHelper.invokeMethod(mt, argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNotNull("BBBusKeyAttInfoList is null", myArrayList);
		// Size 1 for a one-element input list shows the attribute produced exactly one info entry.
		EMTest.assertEquals("BBBusKeyAttInfoList is populated", 1,
						myArrayList.size());
	}

	/**
	 * Same setup as the first updateKeyAttInfo test but with ethernet status 5; again an empty but
	 * non-null info list is expected.
	 */
	public void testUpdateKeyAttInfoFromValidToValidEthernetUnknown() {
		final ArrayList<BBBusKeyAtt> myBBBusKeyAttList = new ArrayList<BBBusKeyAtt>();
		final BBBusKeyAtt myKeyAtt = new BBBusKeyAtt();
		myKeyAtt.setFromDeviceID(null);
		myKeyAtt.setToDeviceID(null);
		// Only the ethernet status differs from the status 0 test, so the shared expectation of
		// size 0 covers both values.
		myKeyAtt.setEthernetStatus(5);
		myKeyAtt.setDistance(1000);
		myBBBusKeyAttList.add(myKeyAtt);
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { myBBBusKeyAttList.getClass() };
			Method mt;
			mt = ReflectionHelper.getMethod("updateKeyAttInfo", argTypes,
					BBBusModel.class);
			final Object[] argObjects = new Object[] { myBBBusKeyAttList };
			ReflectionHelper.invokeMethod(mt, argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNotNull("BBBusKeyAttInfoList is null", myArrayList);
		EMTest.assertEquals("BBBusKeyAttInfoList not populated", 0,
						myArrayList.size());
	}

	/**
	 * Calls the private getDeviceName with a null DeviceID and expects a null name with no
	 * exception escaping the method.
	 */
	public void testGetDeviceNameDeviceIDNull() {
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			// A null element in the Object array passes null as the single argument; the declared
			// DeviceID parameter type still resolves the method.
			final Object[] argObjects = new Object[] { null };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Any exception from getDeviceName would already have failed the test in the catch blocks,
		// so reaching here with null means the model returned null itself.
		EMTest.assertNull("Device Name is not null", myDeviceName);
	}

	/**
	 * Device identity 0 with the system module stubbed as ESMA is expected to yield a non-null
	 * device name.
	 */
	public void testGetDeviceNameDeviceESMASystemModuleESMA() {
		// Flag 1 makes getSystemModule return an ESMx with unit type ESMA, the unit type this test
		// is named for.
		SystemModuleFlag = 1;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			// DeviceIdentity is the only field set; device number keeps whatever default DeviceID
			// has.
			myDeviceID.setDeviceIdentity(0);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNotNull("Device Name is null", myDeviceName);
	}

	/**
	 * Same device identity 0 but the system module stubbed as ESMB; the name is expected to be
	 * null and an ERROR logged.
	 */
	public void testGetDeviceNameDeviceESMASystemModuleNotESMA() {
		// Flag 2 selects ESMB for the stubbed system module, which the test name describes as not
		// ESMA.
		SystemModuleFlag = 2;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(0);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Both checks together require the model to report the mismatch through the log and return
		// null rather than throw.
		EMTest.assertNull("Device Name is not null", myDeviceName);
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * Device identity 16 with the system module stubbed as ESMB is expected to give a non-null
	 * name.
	 */
	public void testGetDeviceNameDeviceESMBSystemModuleESMB() {
		SystemModuleFlag = 2;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(16);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNotNull("Device Name is null", myDeviceName);
	}

	/**
	 * Identity 16 with the module stubbed as ESMC (flag 3) is expected to return null and log an
	 * ERROR.
	 */
	public void testGetDeviceNameDeviceESMBSystemModuleNotESMB() {
		SystemModuleFlag = 3;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(16);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNull("Device Name is not null", myDeviceName);
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * Identity 17 with the module stubbed as ESMC (flag 3) is expected to give a non-null name.
	 */
	public void testGetDeviceNameDeviceESMCSystemModuleESMC() {
		SystemModuleFlag = 3;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(17);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNotNull("Device Name is null", myDeviceName);
	}

	/**
	 * Identity 17 with the module stubbed as ESMB (flag 2) is expected to return null and log an
	 * ERROR.
	 */
	public void testGetDeviceNameDeviceESMCSystemModuleNotESMC() {
		SystemModuleFlag = 2;
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(17);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNull("Device Name is not null", myDeviceName);
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * Identity 13 with device number 3 is resolved against the two FRM objects returned by the
	 * dispatcher stub; a non-null name is expected.
	 */
	public void testGetDeviceNameDeviceFRMValidFRM() {
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			// Identity and number are both set here; the number is what distinguishes this case
			// from the invalid one below.
			myDeviceID.setDeviceIdentity(13);
			myDeviceID.setDeviceNumber(3);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNotNull("Device Name is null", myDeviceName);
	}

	/**
	 * Same identity 13 but device number 39, which the stub's FRM list does not match; a null name
	 * and an ERROR log are expected.
	 */
	public void testGetDeviceNameDeviceFRMInvalidFRM() {
		String myDeviceName = null;
		try {
			ReflectionHelper.setValueOfField("myBTSModelDispatcher",
					myBuilder.getBSModelDispatcherInstance(),
					BBBusModel.class, classUnderTest);
			final Class[] argTypes = new Class[] { DeviceID.class };
			Method mt;
			mt = ReflectionHelper.getMethod("getDeviceName", argTypes,
					BBBusModel.class);
			final DeviceID myDeviceID = new DeviceID();
			myDeviceID.setDeviceIdentity(13);
			// Only this number differs from the valid case above, so the null result follows from
			// the device number alone.
			myDeviceID.setDeviceNumber(39);
			final Object[] argObjects = new Object[] { myDeviceID };
			myDeviceName = (String) ReflectionHelper.invokeMethod(mt,
					argObjects, classUnderTest);
		} catch (final NoSuchMethodException e) {
			fail("NoSuchMethodException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final IllegalAccessException e) {
			fail("IllegalAccessException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (final EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMTest.assertNull("Device Name is not null", myDeviceName);
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * A BASEBAND_BUS_PROPERTIES_UPDATED notification with flag 1 is expected to log an ERROR,
	 * since the builder throws when the model asks it for a dispatcher.
	 */
	public void testNotifyEMControllerNotificationsConstantsValidNotification() {
		// Set before notify so the builder stub reads 1 at the moment the model calls it.
		BSModelSDispatcherFlag = 1;
		classUnderTest
				.notify(EMControllerNotificationsConstants.BASEBAND_BUS_PROPERTIES_UPDATED);
		EMTest.assertTrue("No error message is logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * A notification constant other than the one above is expected to be handled by logging at
	 * INFO level only.
	 */
	public void testNotifyEMControllerNotificationsConstantsInalidNotification() {
		classUnderTest
				.notify(EMControllerNotificationsConstants.ACKNACK_RECVD);
		EMTest.assertTrue("No info message is logged ", VectorAppender
				.hasMessage(Level.INFO));
	}

	/**
	 * With one listener planted, notifyUIHandler is expected to run and log INFO; the stub's empty
	 * notify keeps the call free of side effects.
	 */
	public void testNotifyUIHandler() {
		final BBBusUINotificationInterface myTestNotificationStub = new BBBusUINotificationStub();
		final Vector myControllersForNotification = new Vector();
		myControllersForNotification.add(myTestNotificationStub);
		ReflectionHelper.setValueOfField(
				"myControllersForBBBusUINotification",
				myControllersForNotification, BBBusModel.class, classUnderTest);
		// Takes no arguments, so what the listeners are sent comes from the model's own current
		// state.
		classUnderTest.notifyUIHandler();
		EMTest.assertTrue("No info message is logged ", VectorAppender
				.hasMessage(Level.INFO));
	}

	/**
	 * updateModel with two null lists is expected to leave the key-attribute info list null.
	 */
	public void testUpdateModelNullLists() {
		classUnderTest.updateModel(null, null);
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNull("BBBusKeyAttInfoList is not null", myArrayList);
	}

	/**
	 * updateModel with two empty lists is expected to produce a non-null info list, so an empty
	 * input still creates the list.
	 */
	public void testUpdateModelNonNullLists() {
		classUnderTest.updateModel(new ArrayList<BBBusKeyAtt>(),
				new ArrayList<BBBusNonKeyAtt>());
		final ArrayList<BBBusKeyAttInfo> myArrayList = classUnderTest
				.getBBBusKeyAttInfoList();
		EMTest.assertNotNull("BBBusKeyAttInfoList is null", myArrayList);
	}

	/**
	 * Listener with an empty body; the tests use only its object identity for Vector membership
	 * and as a target for notifyUIHandler.
	 */
	private class BBBusUINotificationStub implements
			BBBusUINotificationInterface {

		/**
		 * Ignores the list it receives, so notification tests can only observe the model through
		 * its log output.
		 */
		@Override
		public void notify(ArrayList<BBBusKeyAttInfo> myKeyAttInfoList) {

		}

	}

	/**
	 * Dispatcher stub whose answers depend on the outer test's flags; as a non-static inner class
	 * it reads the flag values current at each call.
	 */
	private class BaseStationModelDispatcherStub extends BaseStationModelDispatcher {

		public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
			// The controller key is ignored and null is passed to the superclass constructor, so
			// any superclass behaviour that needs a key is not exercised.
			super(null);
		}

		/**
		 * Returns null for flag 2, an empty list for flag 3, and null for every other value,
		 * including -1.
		 */
		@Override
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {

			// Constant-first comparison; when the flag is 1 the builder throws before this stub is
			// ever created, so that value never reaches here.
			if (2 == BSModelSDispatcherFlag) {
				return null;
			} else if (3 == BSModelSDispatcherFlag) {
				return new ArrayList<BBBusKeyAtt>();
			}

			return null;
		}

		/**
		 * Builds a new ESMx on every call and sets its unit type from SystemModuleFlag, so each
		 * getDeviceName call sees the flag value current at that moment.
		 */
		@Override
		public BTSObject getSystemModule() {

			// Declared as BTSObject so the result matches the overridden return type while still
			// being an ESMx instance.
			final BTSObject myObject = new ESMx();

			if (1 == SystemModuleFlag) {
				myObject.setUnitType(UnitTypeTSC.ESMA);
			} else if (2 == SystemModuleFlag) {
				myObject.setUnitType(UnitTypeTSC.ESMB);
			} else if (3 == SystemModuleFlag) {
				myObject.setUnitType(UnitTypeTSC.ESMC);
			} else {
				myObject.setUnitType(UnitTypeTSC.ESMA);
			}

			return myObject;
		}

		/**
		 * Ignores the requested unit type and always returns the same two FRM objects, so every
		 * unit-type lookup in the model sees this fixed list.
		 */
		@Override
		public ArrayList<BTSObject> getUnitConfigurationData(final UnitTypeTSC unitType) {
			// Two FRMs with RP port 0 and 1 and chain position 0 and 1; the valid and invalid FRM
			// device-name tests are resolved against these entries.
			final ArrayList<BTSObject> myFRMList = new ArrayList<BTSObject>();
			final FRM myFrm = new FRM();
			myFrm.setRPPortNo(0);
			myFrm.setPositionInChain(0);
			myFrm.setName("DummyFRM1");
			myFRMList.add(myFrm);

			final FRM myFrm2 = new FRM();
			myFrm2.setRPPortNo(1);
			myFrm2.setPositionInChain(1);
			myFrm2.setName("DummyFRM2");
			myFRMList.add(myFrm2);

			return myFRMList;
		}

	}

	/**
	 * Builder stub that supplies the model with messages and dispatchers, controlled by
	 * BSModelSDispatcherFlag.
	 */
	private class BBBusModelBuilderStub implements
			BBBusModel.BBBusModelBuilderInterface {


		/**
		 * Returns the same text for every resource key, so message lookups in the model always
		 * succeed with a non-null string.
		 */
		@Override
		public String getMessage(final ResourceBundleType key) {
			return "Dummy";
		}

		/**
		 * Throws EMException for flag 1; for any other value it returns a new
		 * BaseStationModelDispatcherStub, so each call hands out a separate instance.
		 */
		@Override
		public BTSModelInterface getBSModelDispatcherInstance() throws EMException {

			// The flag is read at call time, which is why tests may set it after setUp has already
			// created the model.
			if (1 == BSModelSDispatcherFlag) {
				throw new EMException();
			} else if (2 == BSModelSDispatcherFlag
					|| 3 == BSModelSDispatcherFlag) {

				// The qualified form still creates an inner instance bound to this test object, so
				// the stub reads this test's flags.
				final BTSModelInterface tempObject = new BBBusModelTest.BaseStationModelDispatcherStub(
						null);

				return tempObject;
			} else {
				final BTSModelInterface tempObject = new BBBusModelTest.BaseStationModelDispatcherStub(
						null);

				return tempObject;
			}

		}
	}

}
