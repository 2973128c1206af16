/*
 * Tests that RETPropertiesUpdator writes the RET's antenna line ids into its properties map as one
 * joined value. setUp builds the updater through its private constructor by reflection. It passes
 * a message stub and a builder whose orientation stub returns an empty list. RETStub supplies a
 * fixed properties map, three antenna ids and a module id. The test then reads the result by the
 * same bundle key the updater writes.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

/**
 *
 * <code>RETPropertiesUpdatorTest<code> extends class <code>TestCase<code> and tests
 * the ordering properties and properties detail for the object 
 * selected on the BTS Display RHS Panel corresponding to its object type
  
 *
 */
public class RETPropertiesUpdatorTest extends TestCase {

	/**
	 * Holds the list last returned by PropertiesOrientationStub.orientateProperties; each call
	 * replaces it with a new empty list, and tearDown does not clear it.
	 */
	private ArrayList<HashMap<String, String>> propOrientationInfo=null;
	private RETPropertiesUpdator classUnderTest = null;
	private RETPropertiesUpdatorBuilderStub builderStub = null;
	
	/**
	 * {@inheritDoc}
	 */
	protected void setUp() throws Exception {
		super.setUp();
		 builderStub = new RETPropertiesUpdatorBuilderStub();
		 // A fresh updater and stub are built for every test, so nothing from one test's
		 // updateProperties call carries into the next.
		 classUnderTest = getInstanceOfClassUnderTest(builderStub);
	}
	/**
	 * {@inheritDoc}
	 */
	protected void tearDown() throws Exception {
		builderStub = null;
		classUnderTest = null;
		super.tearDown();
	}
	/**
	 * Checks the ordering of the properties of <code>RET</code>
	 */
	public void testUpdateProperties(){		
		RETStub ret=new RETStub();
		try {
			/* getting updated RET properties */
			LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
			// The builder stub and this lookup both resolve ANTENNA_LINE_ID_LIST through
			// EMResourceBundle, so the key matches the one the updater wrote. The stub's three ids
			// are joined as "Antenna 1, Antenna 2, Antenna 3", which contains the expected text.
			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_LINE_ID_LIST)).contains("Antenna 1"));
		} catch (Exception e) {				
			// Exceptions from updateProperties are logged, not rethrown. A failed assertTrue
			// raises an Error, which this catch does not take, so it still fails the test.
			EMLogger.logError(e.getMessage(), e);
		}
	}
	/**
	 * This method instantiates the object for {@link RETPropertiesUpdator} through its private constructor
	 * @param builderStub  Object of {@link RETPropertiesUpdatorBuilderStub}
	 * @return instance of {@link RETPropertiesUpdator}
	 */
	private RETPropertiesUpdator getInstanceOfClassUnderTest(RETPropertiesUpdatorBuilderStub builderStub) {
		
		RETPropertiesUpdator obj=null;		
		PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub=new PropertiesUpdatorBuilderStub();
		try {
			// The parameter types must match the private constructor's declaration exactly.
			// getDeclaredConstructor is used because getConstructor finds only public
			// constructors.
			Constructor ctor = RETPropertiesUpdator.class.getDeclaredConstructor(RETPropertiesUpdator.RETPropertiesUpdatorBuilderInterface.class,PropertiesUpdator.PropertiesUpdatorBuilderInterface.class,LaunchingModeBTSType.class);
			// Lifts the private access check so newInstance can call the constructor.
			ctor.setAccessible(true);
			// ME is the same launching mode the orientation stub is built with.
			obj = (RETPropertiesUpdator)ctor.newInstance(builderStub,aPropertiesUpdatorBuilderStub,LaunchingModeBTSType.ME);
		} catch (InstantiationException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (IllegalAccessException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (InvocationTargetException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (NoSuchMethodException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
		
		// Null when any reflective step fails, since each failure is only logged.
		return obj;
	}
	/**
	 * <code>RETPropertiesUpdatorBuilderStub</code> class implements
	 * 
	 * {@link RETPropertiesUpdator.RETPropertiesUpdatorBuilderInterface}
	 * interface to get the {@link RETPropertiesUpdator} object
	 * 
	 * It getMessages for the input string provided by the
	 * {@link RETPropertiesUpdator} class
	 */
	private class RETPropertiesUpdatorBuilderStub implements
			RETPropertiesUpdator.RETPropertiesUpdatorBuilderInterface {

		@Override
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Delegates to the real bundle, so the keys it returns equal those the test builds
			// with EMResourceBundle directly.
			return EMResourceBundle.getMessage(key);
		}

	}
	/**
	 * Hands PropertiesUpdator a new ME-mode orientation stub on each call.
	 */
	@SuppressWarnings("unused")
	/**
     * Stub implementation for Properties Orientation
     */
	protected class PropertiesUpdatorBuilderStub implements PropertiesUpdator.PropertiesUpdatorBuilderInterface{

		@Override
		public PropertiesOrientation getPropertiesOrientation() {
			return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
		}
		
	}
	/**
     * Stub implementation for Properties Orientation
     */
	private class PropertiesOrientationStub extends PropertiesOrientation {
		public PropertiesOrientationStub(LaunchingModeBTSType launchingModeBTSType) {
			super(launchingModeBTSType);
		}
		/**
		 * Left empty so this stub prepares no orientation data of its own.
		 */
		@Override
		protected void init() {		
		}

		@Override
		public ArrayList<HashMap<String, String>> orientateProperties(BTSObject btsObject) {
			// Also stores the new empty list in the outer propOrientationInfo field, which this
			// inner class can reach.
			propOrientationInfo=new ArrayList<HashMap<String,String>>();			
			return propOrientationInfo;
		}
	}
	/**
	 * This class stubs All method required for tests 
	 * of <code>RETPropertiesUpdator</code> 
	 */
	private class RETStub extends RET{
		@Override
		public LinkedHashMap getProperties() {
			// A new map is built on each call because RETPropertiesUpdator writes into the map it
			// gets from getProperties. Keys come from the real bundle, and each value is its
			// constant's name.
			LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String>();
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), "MODULE_IDENTIFIER");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.PRODUCT_CODE), "PRODUCT_CODE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SERIAL_NUM), "SERIAL_NUM");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.HW_VERSION), "HW_VERSION");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.VENDOR_ID), "VENDOR_ID");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SOFTWARE_VERSION_PARAM), "SOFTWARE_VERSION_PARAM");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.COMMISSIONED), "COMMISSIONED");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.OPERATIONAL_STATE), "OPERATIONAL_STATE");
		    return propertiesMap;
		}
		@Override
		public ArrayList<String> getAntlIdList()
		{
			// Three ids give a joined value with two ", " separators.
			ArrayList<String> antlIdLis = new ArrayList<String>();
			antlIdLis.add("Antenna 1");
			antlIdLis.add("Antenna 2");
			antlIdLis.add("Antenna 3");
			return antlIdLis;
		}
		@Override
		public String getModuleIdentifierStr()
		{
			// Has no "?", so the updater keeps "id" rather than substituting its default module
			// identifier.
			return "id";
		}
	}

}
