/*
 * Unit tests for PlatformConfigParser's TRX and Abis limits, run against a fixed configuration
 * built in memory instead of one read from an XML file. setUp builds the parser through its
 * builder-interface constructor and hands it PlatformConfigParseBuilderStub. That stub's
 * getXMLFrameworkInstance returns XMLFrameworkStub, whose parseXMLFile ignores the file name and
 * returns a fixed, flat list of XMLData nodes. Each test calls getTRXCount with a unit type and
 * launching mode, then checks the unit name and value of the returned SystemModuleLimit entries.
 * For the FQxx units, the static InstanceCreator.isFeatureSupported is stubbed through PowerMock
 * so that the same configuration yields either the 12-TRX or the 18-TRX limit.
 */
package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMock intercepts static calls only on classes listed in PrepareForTest, so InstanceCreator
 * must stay listed for the mockStatic call in setUp and the when(...) stubbing in the FQxx tests
 * to take effect.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(InstanceCreator.class)
public class PlatformConfigParserTest extends EMTest {

	/**
	 * Builder passed into the parser's constructor; setUp creates a new one before each test.
	 */
	private PlatformConfigParseBuilderStub myBuilderStub = null;
	/**
	 * Parser wired to myBuilderStub; it stays null if the reflective construction in setUp fails.
	 */
	private PlatformConfigParser classUnderTest = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.myBuilderStub = new PlatformConfigParseBuilderStub();

		String className = PlatformConfigParser.class.getCanonicalName();
		// mockStatic must run before any test stubs InstanceCreator.isFeatureSupported, which is
		// why it sits in setUp rather than in the individual tests.
		PowerMockito.mockStatic(InstanceCreator.class);

		try {
			Class<?> cls = Class.forName(className);
			// The constructor taking PlatformConfigParserBuilderInterface is looked up
			// reflectively and made accessible, so it can be invoked even if it is not public.
			Constructor<?> constructor = cls.getDeclaredConstructor(PlatformConfigParser.PlatformConfigParserBuilderInterface.class);
			constructor.setAccessible(true);
			// The stub is the only argument, so every builder call the parser makes, including the
			// one for its XMLFramework, goes to the stub.
			classUnderTest = (PlatformConfigParser) constructor.newInstance(myBuilderStub);
		} catch (ClassNotFoundException cnfe) {
			// Each reflection failure in these handlers is only logged, so setUp still completes
			// and classUnderTest remains null.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Both references are dropped after the base teardown, so no parser or stub is carried
		// into the next test.
		this.myBuilderStub = null;
		this.classUnderTest = null;
	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.ESMA(SystemModule.ESMANNN)
	 * 
	 * @throws EMException
	 */
	public final void testGetTRXCountForESMA() throws EMException {
		// EP mode with ESMA: the first limit should be ESMA with 24, the Value attribute of the
		// stub's ESMA Condition node.
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.ESMA, LaunchingModeBTSType.EP);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "ESMA");
		assertEquals(trxCount.get(0).getValue(), 24);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.ESMB(SystemModule.ESMBNNN)
	 * 
	 * @throws EMException
	 */
	public final void testGetTRXCountForESMB() throws EMException {
		// ESMB in ME mode should map to the stub's ESMB Condition with Value 18.
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.ESMB, LaunchingModeBTSType.ME);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "ESMB");
		assertEquals(trxCount.get(0).getValue(), 18);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.ESMC(SystemModule.ESMCNNN)
	 * 
	 * @throws EMException
	 */
	public final void testGetTRXCountForESMC() throws EMException {
		// ESMC in ME mode should map to the stub's ESMC Condition with Value 36.
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.ESMC, LaunchingModeBTSType.ME);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "ESMC");
		assertEquals(trxCount.get(0).getValue(), 36);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.ESMB(SystemModule.GenericESMx)
	 * 
	 * @throws EMException
	 */
	public final void testGetTRXCountForGenericESMx() throws EMException {
		// GenericESMx expands into one limit per concrete type. The test expects ESMB (18) at
		// index 0 and ESMC (36) at index 1, so the order of the returned list matters here.
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.GenericESMx,
		    LaunchingModeBTSType.ME);
		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "ESMB");
		assertEquals(trxCount.get(0).getValue(), 18);
		assertEquals(trxCount.get(1).getUnitType().getUnitTypeName(), "ESMC");
		assertEquals(trxCount.get(1).getValue(), 36);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.model.PlatformConfigParser#getAbisCount()}
	 * .
	 * 
	 * @throws EMException
	 */
	public final void testGetAbisCount() throws EMException {
		// This local variable shadows the field and is made with the no-argument constructor, so
		// this test does not use the parser built with the builder stub.
		PlatformConfigParser classUnderTest = new PlatformConfigParser();
		int abisCount = classUnderTest.getAbisCount();
		assertEquals(abisCount, 24);
	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQDJ(SystemModule.FQDJNNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQDJwith18TRXsupported() throws EMException {
		// With EIGHTEEN_TRX reported as supported, the expected FQDJ value is 18, taken from the
		// Condition under the 18TRX List rather than the one under 12TRX.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(true));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQDJ, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQDJ");
		assertEquals(trxCount.get(0).getValue(), 18);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQDA(SystemModule.FQDANNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQDAwith18TRXsupported() throws EMException {
		// Same 18TRX branch as the FQDJ case, checked for FQDA.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(true));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQDA, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQDA");
		assertEquals(trxCount.get(0).getValue(), 18);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQEA(SystemModule.FQEANNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQEAwith18TRXsupported() throws EMException {
		// Same 18TRX branch, checked for FQEA, the last of the three FQ types.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(true));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQEA, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQEA");
		assertEquals(trxCount.get(0).getValue(), 18);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQDJ(SystemModule.FQDJNNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQDJwith12TRXSupported() throws EMException {
		// With EIGHTEEN_TRX reported as unsupported, FQDJ should fall to 12, the Value of its
		// Condition under the 12TRX List.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(false));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQDJ, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQDJ");
		assertEquals(trxCount.get(0).getValue(), 12);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQDA(SystemModule.FQDANNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQDAwith12TRXtSupported() throws EMException {
		// 12TRX branch for FQDA, mirroring the FQDJ case.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(false));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQDA, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQDA");
		assertEquals(trxCount.get(0).getValue(), 12);

	}

	/**
	 * Test method for {@link
	 * com.nokia.ebts.eem.common.model.PlatformConfigParser
	 * #getTRXCount(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
	 * com.nokia.ebts.eem.common.controller
	 * .LaunchingModeBTSType)}.FQEA(SystemModule.FQEANNN)
	 * 
	 * @throws EMException
	 */
	@Test
	public final void testGetTRXCountForFQEAwith12TRXSupported() throws EMException {
		// 12TRX branch for FQEA, mirroring the FQDJ case.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX)).thenReturn(
		    Boolean.valueOf(false));
		ArrayList<SystemModuleLimit> trxCount = classUnderTest.getTRXCount(UnitTypeTSC.FQEA, LaunchingModeBTSType.FC);

		assertEquals(trxCount.get(0).getUnitType().getUnitTypeName(), "FQEA");
		assertEquals(trxCount.get(0).getValue(), 12);

	}

	/**
	 * Builder handed to the parser: it returns a plain SystemModuleLimit for each type and count,
	 * and an XMLFrameworkStub in place of a real XML reader.
	 */
	protected class PlatformConfigParseBuilderStub implements PlatformConfigParser.PlatformConfigParserBuilderInterface {

		ArrayList<XMLData> myXMLData = null;

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.common.model.PlatformConfigParser.
		 * PlatformConfigParserBuilderInterface
		 * #getSystemModuleLimitInstance(com.nokia.ebts.eem.common.btsdata.
		 * UnitTypeTSC, int)
		 */
		@Override
		public SystemModuleLimit getSystemModuleLimitInstance(UnitTypeTSC unitType, int count) {

			// The limit is built directly from the arguments, so the values the tests read back
			// are exactly the counts the parser passes in.
			SystemModuleLimit mySystemModuleLimit = new SystemModuleLimit(unitType, count);
			return mySystemModuleLimit;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.common.model.PlatformConfigParser.
		 * PlatformConfigParserBuilderInterface#getXMLFrameworkInstance()
		 */
		@Override
		public XMLFramework getXMLFrameworkInstance() {

			// Returns a new stub on each call; each one rebuilds the same fixed list when parsed.
			return new XMLFrameworkStub();
		}

		@Override
		public EACLineCount getEACLineCountInstance(UnitTypeTSC unitType, int startIndex, int total) {
			return null;
		}
	}// End PlatformConfigParseBuilderStub

	/**
	 * XMLFramework subclass whose parseXMLFile returns a hand-built node list. parseChildernToList
	 * appends to the shared myXMLData field, so parseXMLFile must create that list before its
	 * first helper call.
	 */
	private class XMLFrameworkStub extends XMLFramework {

		/**
		 * Node list that parseXMLFile creates and parseChildernToList appends to; it is null until
		 * parseXMLFile runs, so calling the helper first would throw NullPointerException.
		 */
		ArrayList<XMLData> myXMLData = null;

		/**
		 * Returns a fixed in-memory platform configuration instead of parsing
		 * the given file.
		 */
		@Override
		public ArrayList<XMLData> parseXMLFile(String fileName) {
			XMLData xmlDataObj = null;

			xmlDataObj = new XMLData();

			// The top-level PlatformConfig node has no parent, myRoot false and an empty attribute
			// map, unlike every child added below, which gets myRoot true and at least one
			// attribute.
			xmlDataObj.setMyName("PlatformConfig");
			xmlDataObj.setMyRoot(false);
			xmlDataObj.setMyCanIBeAParent(true);
			xmlDataObj.setMyValue("\n\t");

			HashMap<String, String> attrMap = new HashMap<String, String>();

			xmlDataObj.setAttributeMap(attrMap);

			// The list is recreated on every call, so parsing twice does not duplicate nodes.
			myXMLData = new ArrayList<XMLData>();

			myXMLData.add(xmlDataObj);

			// Max supported TRX for all types
			parseChildernToList("ConfigurationParameter", "\t\n\t\t", "PlatformConfig", "Name", "MaxSupportedTRX",
			    true, 0);

			// Support for ESMX
			parseChildernToList("Dependency", "\n\t\t\t", "ConfigurationParameter", "Name", "ESMx", true, 0);

			// Support ESMA
			parseChildernToList("Condition", null, "Dependency", "Type", "ESMA", true, 24);

			// Support for ESMB
			parseChildernToList("Condition", null, "Dependency", "Type", "ESMB", true, 18);

			// Support for ESMC
			parseChildernToList("Condition", null, "Dependency", "Type", "ESMC", true, 36);

			// Support for FQx
			parseChildernToList("Dependency", "\n\t\t\t", "ConfigurationParameter", "Name", "FQxx", true, 0);

			// Support for 12TRXes feature
			parseChildernToList("List", null, "Dependency", "Name", "12TRX", true, 0);

			// Support for FQDJ, FQDA and FQEA for feature 12TRXs
			parseChildernToList("Condition", null, "List", "Type", "FQDJ", true, 12);
			parseChildernToList("Condition", null, "List", "Type", "FQDA", true, 12);
			parseChildernToList("Condition", null, "List", "Type", "FQEA", true, 12);

			// Support for 18TRXes feature
			parseChildernToList("List", null, "Dependency", "Name", "18TRX", true, 0);

			// Support for FQDJ, FQDA and FQEA for feature 18TRXes
			parseChildernToList("Condition", null, "List", "Type", "FQDJ", true, 18);
			// These three entries differ from the three 12TRX ones above only in their Value
			// attribute. Parents are referenced by name, not by object, so their position after
			// the 18TRX List entry is the only thing that places them under that list.
			parseChildernToList("Condition", null, "List", "Type", "FQDA", true, 18);
			parseChildernToList("Condition", null, "List", "Type", "FQEA", true, 18);

			// Max supported for Abis Board
			parseChildernToList("ConfigurationParameter", "\t\n\t\t", "PlatformConfig", "Name",
			    "AbisProtectionTRXLimit", true, 24);

			// Support for EXxxx
			parseChildernToList("Dependency", "\n\t\t\t", "ConfigurationParameter", "Name", "EXxx", true, 0);

			// Returned list: PlatformConfig first, then each child in the order it was added; that
			// order is what encodes the nesting.
			return myXMLData;
		}

		/**
		 * This methods adds the children node to the ArrayList<XMLData> data
		 * 
		 * @param myName
		 *            , name of the node ex List, Dependency, etc
		 * @param myValue
		 *            , value under the node ex : <test value> </test>
		 * @param myParent
		 *            , the parent of the current node (myName)
		 * @param key
		 *            , the name of the attribute of the node ex: name, type,
		 *            etc
		 * @param value
		 *            , value of the attribute ex : name="Value"
		 * @param myCanIBeAParent
		 *            , if the current node has children
		 * @param parameterValue
		 *            , value of the attribute ex : Value="Value"
		 */
		void parseChildernToList(String myName, String myValue, String myParent, String key, String value,
		    boolean myCanIBeAParent, int parameterValue) {

			XMLData xmlDataObj2 = null;
			// Each child is marked myRoot true and tied to its parent only by the parent's node
			// name in setMyParent.
			xmlDataObj2 = new XMLData();
			xmlDataObj2.setMyName(myName);
			xmlDataObj2.setMyRoot(true);
			xmlDataObj2.setMyParent(myParent);
			xmlDataObj2.setMyValue(myValue);
			HashMap<String, String> attrMap2 = new HashMap<String, String>();
			// The key/value pair becomes the node's identifying attribute, for example Type=ESMA
			// or Name=12TRX.
			attrMap2.put(key, value);
			// Zero means no Value attribute: the ESMx Dependency gets only {Name=ESMx}, while the
			// ESMA Condition with 24 gets {Type=ESMA, Value=24}. A limit of 0 therefore cannot be
			// written through this helper.
			if (parameterValue != 0) {
				attrMap2.put("Value", Integer.toString(parameterValue));
			}
			xmlDataObj2.setAttributeMap(attrMap2);
			xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
			// Nodes are appended at the end, so the call order in parseXMLFile is the document
			// order the parser sees.
			myXMLData.add(xmlDataObj2);
		}

	}

	private void setValueOfField(String field, Object value) {

		@SuppressWarnings("unchecked")
		Class<? extends PlatformConfigParser> classType = (Class<? extends PlatformConfigParser>) classUnderTest
		    .getClass();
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
// End PlatformConfigParserTest
