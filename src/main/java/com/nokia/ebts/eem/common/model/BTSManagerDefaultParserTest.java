package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * BTSManagerDefaultParserTest class
 * 
 * This class is the black box test for BTSManagerDefaultParser class.
 * 
 */
public class BTSManagerDefaultParserTest extends EMTest {

	/** ReferenceVariable for BuilderStub */
	private BuilderStub myBuilderStub = null;

	/** Reference variable for BTSManagerDefaultParser object to be tested. */
	private BTSManagerDefaultParser classUnderTest = null;

	/**
	 * This method is to do all the function call required before the test method
	 * getting called.
	 * 
	 * Creation of object for myBuilderStub class.
	 * 
	 * Creates the object of BTSManagerDefaultParser with the help of reflection.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myBuilderStub = new BuilderStub();

		String className = "com.nokia.ebts.eem.common.model.BTSManagerDefaultParser";

		try {
			// Reflection is used because the constructor that takes a builder is private.
			Class cls = Class.forName(className);

			Constructor constructor = cls
					.getDeclaredConstructor(new Class[] { BTSManagerDefaultParser.BuilderInterface.class });
			// Without this, newInstance on the private constructor throws IllegalAccessException.
			constructor.setAccessible(true);
			// The constructor still reads the BTS_MANAGER_DEFAULTS config entry for the file name,
			// and the stub ignores it. A failure there arrives as InvocationTargetException and is
			// only logged, leaving classUnderTest null so that the tests fail.
			classUnderTest = (BTSManagerDefaultParser) constructor
					.newInstance(new Object[] { myBuilderStub });
		} catch (ClassNotFoundException cnfe) {
			EMLogger.logError("ClassNotFoundException", cnfe);
		} catch (SecurityException se) {
			EMLogger.logError("SecurityException", se);
		} catch (NoSuchMethodException nsme) {
			EMLogger.logError("NoSuchMethodException", nsme);
		} catch (IllegalAccessException iae) {
			EMLogger.logError("IllegalAccessException", iae);
		} catch (IllegalArgumentException iae) {
			EMLogger.logError("IllegalArgumentException", iae);
		} catch (InvocationTargetException ite) {
			EMLogger.logError("InvocationTargetException", ite);
		} catch (InstantiationException ie) {
			EMLogger.logError("InstantiationException", ie);
		}

	}

	/**
	 * This method is to do all the function call required after the test method
	 * getting called.
	 * 
	 * Object of the variables is made to NULL.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilderStub = null;
		classUnderTest = null;
	}

	/**
	 * This is the test method to be tested using JUNIT. This method calls the
	 * getDefaultUnitList() method for ME launch mode and checks for the first
	 * unit of the output ArrayList to be GenericESMx.
	 * 
	 * @throws EMException
	 */
	public final void testGetDefaultUnitListForME() throws EMException {
		ArrayList<UnitTypeTSC> returnedArrayList = null;
		// The stub gives exactly one DefaultParameter after the ME entry, and its Value is
		// GenericESMx.
		returnedArrayList = classUnderTest.getDefaultUnitList(LaunchingModeBTSType.ME);
		assertEquals(returnedArrayList.get(0).getUnitTypeName(), "GenericESMx");
	}

	/**
	 * This is the test method to be tested using JUNIT. This method calls the
	 * getDefaultUnitList() method for EP launch mode and checks for the first
	 * unit of the output ArrayList to be GenericESMx.
	 * 
	 * @throws EMException
	 */
	public final void testGetDefaultUnitListForEP() throws EMException {
		ArrayList<UnitTypeTSC> returnedArrayList = null;
		// The EP group is collected from the entries after the EP launch mode, not from the ME
		// group.
		returnedArrayList = classUnderTest.getDefaultUnitList(LaunchingModeBTSType.EP);
		assertEquals(returnedArrayList.get(0).getUnitTypeName(), "GenericESMx");
	}

	/**
	 * The class is a stub class which implements the BuilderInterface
	 * 
	 * The reference of this object is passed to BTSManagerDefaultParser in the
	 * setUp() method, so the parser under test gets an XMLFrameworkStub.
	 * 
	 */
	protected class BuilderStub implements
			BTSManagerDefaultParser.BuilderInterface {

		/** Declaration for holding the object of XMLData generated for testing. */
		ArrayList<XMLData> myXMLData = null;

		/**
		 * function to over-write the getXMLFrameworkInstance() of
		 * BuilderInterface
		 * 
		 * returns a stub XMLFrameworkStub object
		 */
		@Override
		public XMLFramework getXMLFrameworkInstance() {
			return new XMLFrameworkStub();
		}

	}

	/**
	 * The class is a stub class which extends the XMLFramework
	 * 
	 * Calling the parseXMLFile() method of this class returns a fixed list of
	 * XMLData instead of parsing a file.
	 * 
	 */
	private class XMLFrameworkStub extends XMLFramework {

		/** Declaration of the ArrayList used in the test for holding constants */
		ArrayList<XMLData> myXMLData = null;

		/**
		 * function to over-write the parseXMLFile() of XMLFramework
		 * 
		 * returns the XMLData array list
		 */
		@Override
		public ArrayList<XMLData> parseXMLFile(String fileName) {
			// The root element comes first, and the parser skips it because its name is not
			// BTSManagerLaunchMode.
			XMLData xmlDataObj = new XMLData();
			xmlDataObj.setMyName("BTSManagerDefaults");
			xmlDataObj.setMyRoot(false);
			xmlDataObj.setMyCanIBeAParent(true);
			xmlDataObj.setMyValue("\n\t");
			HashMap<String, String> attrMap = new HashMap<String, String>();
			xmlDataObj.setAttributeMap(attrMap);
			myXMLData = new ArrayList<XMLData>();
			myXMLData.add(xmlDataObj);

			// The order of these calls builds the flat list the parser walks: ME, its parameter,
			// EP, then its parameter. The ME group stops at the EP entry.
			parseChildernToList("BTSDefaultUnits", "\t\n\t\t",
					"BTSManagerDefaults", null, null, true, false);
			parseChildernToList("BTSManagerLaunchMode", "\n\t\t\t",
					"BTSDefaultUnits", "Name", "ME", true, false);
			// The parser reads only the Value attribute. The Name key given here is not looked at
			// for DefaultParameter entries.
			parseChildernToList("DefaultParameter", null,
					"BTSManagerLaunchMode", "Name", "ESMx", true, true);
			parseChildernToList("BTSManagerLaunchMode", "\n\t\t\t",
					"BTSDefaultUnits", "Name", "EP", true, false);
			parseChildernToList("DefaultParameter", null,
					"BTSManagerLaunchMode", "Name", "ESMx", true, true);
			return myXMLData;
		}

		/**
		 * This method fill the xmlData array list named myXMLData
		 */
		void parseChildernToList(String myName, String myValue,
				String myParent, String key, String value,
				boolean myCanIBeAParent, boolean parameterValue) {
			XMLData xmlDataObj2 = new XMLData();
			xmlDataObj2.setMyName(myName);
			xmlDataObj2.setMyRoot(true);
			xmlDataObj2.setMyParent(myParent);
			xmlDataObj2.setMyValue(myValue);
			HashMap<String, String> attrMap2 = new HashMap<String, String>();
			// The first call passes a null key and value. HashMap accepts a null key, so that
			// entry just holds null under null.
			attrMap2.put(key, value);
			if (parameterValue) {
				attrMap2.put("Value", "GenericESMx");
			}
			xmlDataObj2.setAttributeMap(attrMap2);
			xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
			myXMLData.add(xmlDataObj2);
		}
	}

	/**
	 * Method for to setValue for the fields of object classUnderTest.
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField finds only fields declared on the runtime class itself, not inherited
		// ones.
		Class classType = classUnderTest.getClass();
		Field fieldToSet;
		try {
			fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
}
