package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * This class is used to test the methods and variables of <b>REOCA</b>
 * 
 */
public class REOCATest extends EMTest {
	private REOCA myREOCAObject = null;
	private REOCABuilderStub myBuilderInstance = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myREOCAObject = new REOCA();
		// REOCABuilder is a non-static inner class, so the stub has to be bound to the REOCA under
		// test. The tests use it only to resolve resource bundle keys.
		myBuilderInstance = new REOCABuilderStub(myREOCAObject);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		myREOCAObject = null;
	}

	/**
	 * private method to set the value for the fields of <b>REOCA</b> class
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField sees only fields declared in REOCA itself, not inherited ones. Fields
		// declared in a superclass have to be read through that class instead.
		Class ctrlClass = myREOCAObject.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// change the visibility of the field for any set
			fieldToSet.setAccessible(true);

			// A null value is written as is. The null-map tests depend on this to put REOCA into
			// its uninitialised state.
			fieldToSet.set(myREOCAObject, value);

		} catch (SecurityException e) {
			// Every reflection failure fails the test, so a renamed or retyped field shows up as a
			// failure rather than a silently unset field.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * To test the method getProperties
	 */
	public void testGetProperties() {
		// setting up the port to connected device map
		HashMap<Integer, String> myPortNumToConnectedDeviceMap = new HashMap<Integer, String>();
		// The three entries cover a port with no device, a plain device name and a name already
		// carrying the CONNECTED_TO prefix.
		myPortNumToConnectedDeviceMap.put(1, null);
		myPortNumToConnectedDeviceMap.put(2, "ERXX1");
		myPortNumToConnectedDeviceMap.put(3,
				SiteInfoConstants.CONNECTED_TO + "ERXX3");

		try {
			myREOCAObject.setVersion("10231");
			myREOCAObject.setSerialNumber("LE012");
			myREOCAObject.setFPGACodeVersion("V 1.0 ");
			myREOCAObject.setSwitchType(1);
			myREOCAObject.setDeviceState(0);
			myREOCAObject.setProductCode("1.1");
			myREOCAObject.setSwitchType(1);
			setValueOfField("myPortNumToConnectedDeviceMap",
					myPortNumToConnectedDeviceMap);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// call getProperties()
		LinkedHashMap testmap = myREOCAObject.getProperties();
		// Keys are the localized labels from EMResourceBundle, fetched through the builder stub.
		// The expected keys therefore follow whatever text the bundle holds.
		assertEquals(
				testmap.get(myBuilderInstance
						.getMessage(ResourceBundleType.HW_VERSION)),
				myREOCAObject.getVersion());
		assertEquals(
				testmap.get(myBuilderInstance
						.getMessage(ResourceBundleType.SERIAL_NUM)),
				myREOCAObject.getSerialNumber());
		assertEquals(
				testmap.get(myBuilderInstance
						.getMessage(ResourceBundleType.FPGA_CODE_VERSION)),
				myREOCAObject.getFPGACodeVersion());
		assertEquals(
				testmap.get(myBuilderInstance
						.getMessage(ResourceBundleType.PRODUCT_CODE)),
				myREOCAObject.getProductCode());
	}

	/**
	 * To check the method for <b> myPortNumToConnectedDeviceMap</b> when
	 * myPortNumToConnectedDeviceMap is <b> NULL</b>
	 */
	public void testremoveFromPortNumToConnectedDeviceMapWhenMapNull() {

		// setting the value of myPortNumToConnectedDeviceMap to null
		setValueOfField("myPortNumToConnectedDeviceMap", null);

		// calling method removeFromPortNumToConnectedDeviceMap
		myREOCAObject.removeFromPortNumToConnectedDeviceMap(1, 1);
		// VectorAppender captures log output, and the test passes only if an ERROR-level entry
		// with this text was logged. The text, spelling included, has to stay in step with the
		// message REOCA logs.
		boolean hasMessage = VectorAppender.matchMessage("Null Map recieved",
				Level.ERROR.toString());
		assertTrue("Message not logged", hasMessage);

	}

	/**
	 * To check the method for <b> myPortNumToConnectedDeviceMap</b> when
	 * myPortNumToConnectedDeviceMap is <b> NOT NULL</b>
	 */
	public void testremoveFromPortNumToConnectedDeviceMapWhenMapNotNull() {
		// setting the value of myPortNumToConnectedDeviceMap
		HashMap<Integer, String> myPortNumToConnectedDeviceMap = new HashMap<Integer, String>();
		// Only port 1 is present, and that is the port removed below.
		myPortNumToConnectedDeviceMap.put(1, "ERXX1");

		try {
			myREOCAObject.setVersion("10231");
			myREOCAObject.setSerialNumber("LE012");
			myREOCAObject.setFPGACodeVersion("V 1.0 ");
			myREOCAObject.setSwitchType(1);
			myREOCAObject.setDeviceState(0);
			myREOCAObject.setProductCode("1.1");
			myREOCAObject.setSwitchType(1);
			setValueOfField("myPortNumToConnectedDeviceMap",
					myPortNumToConnectedDeviceMap);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// calling method removeFromPortNumToConnectedDeviceMap
		myREOCAObject.removeFromPortNumToConnectedDeviceMap(1, 1);

		// validate the size of the properties map
		try {
			// myPropertiesMap is read through EOCA.class, the class passed as its declaring class,
			// not REOCA.class.
			LinkedHashMap retMap = (LinkedHashMap) ReflectionHelper
					.getFieldValue("myPropertiesMap", myREOCAObject, EOCA.class);
			// The expected count of 8 ties this test to the number of entries in the properties
			// map after the removal. Adding or dropping a property changes it.
			assertEquals(retMap.size(), 8);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

	}

	/**
	 * To check the method for <b> insertIntoPortNumToConnectedDeviceMap</b>
	 * when myPortNumToConnectedDeviceMap is <b> NULL</b>
	 */
	public void testinsertIntoPortNumToConnectedDeviceMapWhenmyPortNumToConnectedDeviceMapIsNull() {
		// setting the value of myPortNumToConnectedDeviceMap to null
		setValueOfField("myPortNumToConnectedDeviceMap", null);

		// calling method insertIntoPortNumToConnectedDeviceMap
		myREOCAObject.insertIntoPortNumToConnectedDeviceMap(1, "ERXX1");

		// validate the size of myPortNumToConnectedDeviceMap
		try {
			HashMap retMap = (HashMap) ReflectionHelper.getFieldValue(
					"myPortNumToConnectedDeviceMap", myREOCAObject,
					REOCA.class);
			// A map must have been created by the insert, holding exactly the one new entry.
			assertEquals(retMap.size(), 1);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

	}

	/**
	 * To check the method for <b> insertIntoPortNumToConnectedDeviceMap</b>
	 * when myPortNumToConnectedDeviceMap is <b> NOT NULL</b>
	 */
	public void testinsertIntoPortNumToConnectedDeviceMapWhenmyPortNumToConnectedDeviceMapIsNotNull() {
		HashMap<Integer, String> myPortNumToConnectedDeviceMap = new HashMap<Integer, String>();
		// Ports 2 and 3 are preloaded and port 1 is absent, so the insert below adds a key instead
		// of replacing one.
		myPortNumToConnectedDeviceMap.put(2, "ERXX1");
		myPortNumToConnectedDeviceMap.put(3,
				SiteInfoConstants.CONNECTED_TO + "ERXX3");
		// setting the value of myPortNumToConnectedDeviceMap
		setValueOfField("myPortNumToConnectedDeviceMap",
				myPortNumToConnectedDeviceMap);

		// calling method insertIntoPortNumToConnectedDeviceMap
		myREOCAObject.insertIntoPortNumToConnectedDeviceMap(1, "ERXX1");

		// validate the size of myPortNumToConnectedDeviceMap
		try {
			HashMap retMap = (HashMap) ReflectionHelper.getFieldValue(
					"myPortNumToConnectedDeviceMap", myREOCAObject,
					REOCA.class);
			// 2 preloaded entries plus the new port 1 give 3.
			assertEquals(retMap.size(), 3);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}

	}

	/**
	 * Builder stub class deriving the non-static nested REOCABuilder class,
	 * constructed through a qualified superclass constructor call
	 */
	protected class REOCABuilderStub extends REOCA.REOCABuilder {

		/**
		 * constructor for REOCABuilderStub
		 */
		public REOCABuilderStub(REOCA inRef) {
			// The qualified call makes inRef the enclosing REOCA instance of the inherited
			// REOCABuilder part. Without it the non-static inner superclass has no enclosing
			// instance and the constructor does not compile.
			inRef.super();
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * used to get the string value from the resource bundle
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Looks the key up directly in EMResourceBundle.
			return EMResourceBundle.getMessage(key);
		}
	}
}
