package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Tests for AntennaPortPropertiesUpdator
 */
public class AntennaPortPropertiesUpdatorTest extends EMTest {
	/**
	 * Set to true to cause there to be no object in the InludedObject of the antennaPort
	 */
	private boolean noIncludedObject = false;

	/**
	 * Set to true to cause the rxDiversityTo to have no TRXS
	 */
	private boolean noRXDiversityTo = false;


	/**
	 * Holds the list the orientation stub returned on its last orientateProperties call. Each call
	 * replaces it with a new empty list.
	 */
	private ArrayList<HashMap<String, String>> propOrientationInfo = null;

	private AntennaPortPropertiesUpdator classUnderTest = null;

	private AntennaPortPropertiesUpdatorBuilderStub builderStub = null;

	/**
	 * Sets up for each test do not call
	 *
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The builder stub must exist before the class under test is built, because it is passed
		// to the constructor.
		builderStub = new AntennaPortPropertiesUpdatorBuilderStub();
		// Built by reflection in ME launching mode. It stays null if the constructor lookup or
		// call fails, because those failures are only logged.
		classUnderTest = getInstanceOfClassUnderTest(builderStub);
	}

	/**
	 * Tears down from each test do not call
	 *
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		builderStub = null;
		classUnderTest = null;
		super.tearDown();
	}

	/**
	 * Tests the updateProperties
	 */
	public void testUpdateProperties() {
		AntennaPortStub antennaPort = new AntennaPortStub();
		antennaPort.setProvidingTXTo(new ArrayList<String> ());

		LinkedHashMap<String, String> result = null;
		try {
			result = classUnderTest.updateProperties(antennaPort);

			// Keys are the resource bundle text for INCLUDED_OBJECTS, so these lookups follow
			// whatever text the bundle returns. The bare key holds the object name.
			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS)).contains("BTS Object 1009"));

			// Rows after the first are keyed by the label, a running index from 1, and
			// PropertiesUIEnum.blankPropName. Index 1 is expected to hold TRX1 and index 2 TRX4.
			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS) + 1 + PropertiesUIEnum.blankPropName
					.toString()).contains("TRX1"));

			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS) + 2 + PropertiesUIEnum.blankPropName
					.toString()).contains("TRX4"));

			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.RX_DIVERSITY_TO)).contains("TRX1"));

		} catch (Exception ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}

	}

	/**
	 * Test the update properties if no includedObject
	 */
	public void testUpdatePropertiesIfNoIncludedObject() {
		// Must be set before updateProperties runs, because the stub reads the flag on every
		// getIncludedObjects call.
		noIncludedObject = true;

		AntennaPortStub antennaPort = new AntennaPortStub();
		antennaPort.setProvidingRXTo(new ArrayList<String> ());

		try {
			LinkedHashMap<String, String> result = classUnderTest.updateProperties(antennaPort);
			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.RX_DIVERSITY_TO)).contains("TRX1"));
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Test the update properties if no RXDiversityTo
	 */
	public void testUpdatePropertiesIfNoRXDiversityTo() {
		// With this flag set, getRXDiversityTo returns an empty list, and the result is expected
		// to have no RX diversity entry at all.
		noRXDiversityTo = true;

		AntennaPortStub antennaPort = new AntennaPortStub();
		antennaPort.setProvidingTXTo(new ArrayList<String> ());

		LinkedHashMap<String, String> result = classUnderTest.updateProperties(antennaPort);
		assertEquals(result.get(EMResourceBundle.getMessage(ResourceBundleType.RX_DIVERSITY_TO)), null);
	}

	/**
	 * Returns an instance of the class under test
	 *
	 * We need to find the the Constructor using reflection then make it
	 * accessible to set it avoid default constructor and pick a constructor
	 * with our parameter signature
	 *
	 * @param builderStub builder reference to use on the constructor call
	 */
	private AntennaPortPropertiesUpdator getInstanceOfClassUnderTest(AntennaPortPropertiesUpdatorBuilderStub builderStub)
	{
		AntennaPortPropertiesUpdator obj = null;
		PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub = new PropertiesUpdatorBuilderStub();
        try
        {			
		// The signature is both builder interfaces plus the launching mode. getDeclaredConstructor
		// finds it at any access level, and setAccessible lets newInstance call it when it is not
		// public.
		Constructor ctor = AntennaPortPropertiesUpdator.class.getDeclaredConstructor(
				AntennaPortPropertiesUpdator.AntennaPortPropertiesUpdatorBuilderInterface.class,
				PropertiesUpdator.PropertiesUpdatorBuilderInterface.class, LaunchingModeBTSType.class);
		ctor.setAccessible(true);

			// Any exception thrown inside the constructor reaches here wrapped in
			// InvocationTargetException.
			obj = (AntennaPortPropertiesUpdator) ctor.newInstance(builderStub, aPropertiesUpdatorBuilderStub, LaunchingModeBTSType.ME);
		}
        catch (InstantiationException x)
        {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
        catch (IllegalAccessException x)
        {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
        catch (InvocationTargetException x)
        {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
        catch (NoSuchMethodException x)
        {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
		return obj;
	}

	/**
	 * The name says it all we are implementing the AntennaPortPropertiesUpdatorBuilderInterface
	 */
	private class AntennaPortPropertiesUpdatorBuilderStub implements AntennaPortPropertiesUpdator.AntennaPortPropertiesUpdatorBuilderInterface {
		@Override
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}
	}

	/**
	 * The name says it all we are implementing the PropertiesUpdatorBuilderInterface
	 */
	protected class PropertiesUpdatorBuilderStub implements PropertiesUpdator.PropertiesUpdatorBuilderInterface {
		/**
		 * Returns an instance of ME properties orientation class
		 */
		@Override
		public PropertiesOrientation getPropertiesOrientation() {
			// Each call hands out a fresh ME orientation stub.
			return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
		}
	}

	/**
	 * The name says it we are extending the PropertiesOrientation
	 */
	private class PropertiesOrientationStub extends PropertiesOrientation {
		// ------------------------------------------------------------------------
		// Constructor
		// ------------------------------------------------------------------------
		public PropertiesOrientationStub(LaunchingModeBTSType launchingModeBTSType) {
			super(launchingModeBTSType);
		}

		/**
		 * No-op override. This stub needs no set-up, because orientateProperties ignores its
		 * argument.
		 */
		@Override
		protected void init() {

		}

		@Override
		public ArrayList<HashMap<String, String>> orientateProperties(BTSObject btsObject) {
			// Always empty, so the updator gets no orientation data from this stub.
			propOrientationInfo = new ArrayList<HashMap<String, String>> ();
			return propOrientationInfo;
		}
	}

	/**
	 * The name says we we are getting between the object and the class under
	 * test
	 */
	private class AntennaPortStub extends AntennaPort {
		/**
		 * Allows us to control the Properties of the AntennPort
		 */
		@Override
		public LinkedHashMap getProperties() {
			// Keys are resource bundle texts kept in insertion order. Values are placeholders
			// named after their keys.
			LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String> ();
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.PRODUCT_CODE), "PRODUCT_CODE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), "MODULE_IDENTIFIER");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SERIAL_NUM), "SERIAL_NUM");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.VSWR_MINOR), "VSWR_MINOR");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.VSWR_MAJOR), "VSWR_MAJOR");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.RX_DIVERSITY_TYPE), "RX_DIVERSITY_TYPE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.RX_DIVERSITY_FROM), "RX_DIVERSITY_FROM");

			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.POWER_AMPLIFIER), "POWER_AMPLIFIER");

			return propertiesMap;
		}

		/**
		 * Allows us to tell the AntennaPort what's included
		 */
		@Override
		public HashMap<String, ArrayList<String>> getIncludedObjects() {
			HashMap<String, ArrayList<String>> includedObjects = new HashMap<String, ArrayList<String>> ();

			if (noIncludedObject) {
				// With the flag set, the updator receives null, not an empty map.
				return null;
			} else {
				ArrayList<String> TRXsList1 = new ArrayList<String> ();
				TRXsList1.add("TRX1");
				TRXsList1.add("TRX2");
				TRXsList1.add("TRX3");

				// This is the only map entry. TRX7, TRX4 and TRX5 below are appended to this same
				// list, which ends up with six TRXs.
				includedObjects.put("BTS Object 1009", TRXsList1);

				ArrayList<String> TRXsList2 = new ArrayList<String> ();

				TRXsList1.add("TRX7");
				TRXsList1.add("TRX4");
				TRXsList1.add("TRX5");
			}

			return includedObjects;
		}

		/**
		 * Allows us to tell the AntennaPort what's RXDiversityTo
		 */
		@Override
		public ArrayList<String> getRXDiversityTo() {
			ArrayList<String> TRXsList = new ArrayList<String> ();

			// With the flag set, the result is an empty list, never null.
			if (!noRXDiversityTo) {
				TRXsList.add("TRX1");
				TRXsList.add("TRX2");
				TRXsList.add("TRX3");
			}

			return TRXsList;
		}
	}
}
