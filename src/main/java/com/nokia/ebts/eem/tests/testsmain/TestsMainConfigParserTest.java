/*
 * Unit tests for the tests-main configuration parser. Each test drives either the public init or
 * one private helper, which it reaches through reflection. setUp builds a fresh parser with a stub
 * builder. The builder's XML framework stub returns an empty node list, or throws once while the
 * shared throwEMException flag is set. Most tests write a hand-built XMLData node list, and
 * sometimes the INIT_CALLED flag, straight into the parser's private fields before calling the
 * helper. Results are checked by reading private fields back, by inspecting the nodes that were
 * passed in, or by asking VectorAppender whether an exact message was logged at a given level.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class TestsMainConfigParserTest extends EMTest {
	
	/**
	 * Rebuilt in setUp and cleared in tearDown, so every test starts from a parser whose fields
	 * have not been touched by an earlier test.
	 */
	private TestsMainConfigParser classUnderTest = null;
	/**
	 * Read by XMLFrameworkStub, an inner class that sees this test instance's field. When true,
	 * the next parseXMLFile call clears it and throws, so only one parse fails and the flag does
	 * not carry into later calls.
	 */
	private boolean throwEMException = false;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// The parser is built through its constructor that takes an IBuilder, looked up by
		// reflection. The collaborators it gets from the builder are therefore the stubs at the
		// end of this class, and init parses nothing from disk.
		TestsMainConfigParser.IBuilder myBuilderStub = new TestsMainConfigParserBuilderStub();
		Class[] argTypes = new Class[] { TestsMainConfigParser.IBuilder.class };
		Constructor cons = ReflectionHelper.getConstructor(argTypes, TestsMainConfigParser.class);
		Object[] args = new Object[] { myBuilderStub };
		classUnderTest = (TestsMainConfigParser)cons.newInstance(args);
	}
	
	/**
	 * super.tearDown runs first, then the reference is dropped so the parser and the stub objects
	 * it holds can be collected between tests.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
		classUnderTest = null;
	}
	
	/**
	 * Finds a method by name and parameter types on the parser's runtime class, invokes it on
	 * classUnderTest and returns its result, which is null for void methods. Callers pass null for
	 * both arrays to call a no-argument method. Each reflection failure, including the
	 * InvocationTargetException that wraps an exception thrown by the invoked method, is logged
	 * and turned into a JUnit failure naming the method. So a helper that throws fails the test
	 * here rather than in the caller's catch block.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}
	
	/**
	 * Reads the named field from classUnderTest, with c1 naming the class that declares it, so
	 * private fields of the parser can be inspected. On a missing or inaccessible field, fail
	 * throws at once, so the log call after it and the return are not reached on that path.
	 */
	private Object getFieldValue(String fieldName, Class c1) {
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
		} catch (NoSuchFieldException e) {
			fail("no such field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("illegal access");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return value;
	}
	
	/**
	 * init(null) must be rejected before anything is parsed. The test expects an EMException with
	 * NULL_PARAM_ERROR_CODE, the exact message "BTS type is null.", and an ERROR log line from
	 * init. Any other exception type falls into the second catch and fails through
	 * assertTrue(false).
	 */
	public void testInitBTSTypeNull() {

		try {
			classUnderTest.init(null);
			fail("expected EMException");
		} catch (EMException e) {
			assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertTrue("Got invalid exception message", e.getMessage().equals("BTS type is null."));
			assertTrue("Error message not logged", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.init Null bts type passed.", Level.ERROR.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			assertTrue(false);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testInitThrowEMExceptionByParseXMLFileMethod() {
 
		// Arms the stub so the parse that init performs throws. INIT_CALLED is cleared so init
		// does not return early before it reaches the parse.
		throwEMException = true;
		ReflectionHelper.setValueOfField("INIT_CALLED", false, TestsMainConfigParser.class, classUnderTest);
		
		try {
			// Passes only if the EMException thrown by XMLFrameworkStub.parseXMLFile reaches the
			// caller out of init.
			classUnderTest.init(LaunchingModeBTSType.ME);
			fail("expected EMException");
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			assertTrue(false);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * With INIT_CALLED already true, init must return without reading the configuration again. The
	 * check is that the "Configuration obtained" INFO message is absent.
	 */
	public void testInitWhenInitCalledReturnedTrue() {
		
		ReflectionHelper.setValueOfField("INIT_CALLED", true, TestsMainConfigParser.class, classUnderTest);
		
		try {
			classUnderTest.init(LaunchingModeBTSType.ME);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse("Populated configuration again", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.init Configuration obtained from TestsMainConfiguration.xml file.", Level.INFO.toString()));
	}
	
	/**
	 * With INIT_CALLED false, init runs fully against the stub's empty node list and must log the
	 * INFO message. The match is on the exact string, including the tab between the method name
	 * and the text.
	 */
	public void testInitWhenInitCalledReturnedFalse() {
		
		ReflectionHelper.setValueOfField("INIT_CALLED", false, TestsMainConfigParser.class, classUnderTest);
		
		try {
			classUnderTest.init(LaunchingModeBTSType.ME);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("Configuration not populated.", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.init\tConfiguration obtained from TestsMainConfiguration.xml file.", Level.INFO.toString()));
	}
	
	/**
	 * A null myXmlList must be tolerated. updateXMLListData must not throw and must not log that
	 * configuration data was found.
	 */
	public void testUpdateXMLListDataNullXMLList() {
		
		ReflectionHelper.setValueOfField("myXmlList", null, TestsMainConfigParser.class, classUnderTest);
		 
		try { 
			invokeMethod("updateXMLListData", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse("Could not update configuration data from message bundle", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.updateXMLListData\tConfiguration data found from Configuration file", Level.INFO.toString()));
	}

	/**
	 * Unlike the null case, an empty list does produce the "Configuration data found" INFO
	 * message. The method tells a null list apart from an empty one.
	 */
	public void testUpdateXMLListDataXMLListEmpty() {
		
		ReflectionHelper.setValueOfField("myXmlList", new ArrayList(), TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("updateXMLListData", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("Could not update configuration data from message bundle", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.updateXMLListData\tConfiguration data found from Configuration file", Level.INFO.toString()));
	}
	
	/**
	 * The list written into the parser is the same object inspected afterwards, so any in-place
	 * change the method makes to element 0 would show. A node named "dummy" is expected to keep
	 * its name.
	 */
	public void testUpdateXMLListDataXMLListPresent() {
		
		XMLData myXMLData = new XMLData();
		myXMLData.setMyName("dummy");
		
		ArrayList myXMLList = new ArrayList();
		myXMLList.add(myXMLData);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("updateXMLListData", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		String updatedName = ((XMLData)myXMLList.get(0)).getMyName();
		assertEquals("dummy", updatedName);
	}
	
	
	/**
	 * A node whose value is null must not throw. The helper logs a WARN naming the null value
	 * instead.
	 */
	public void testUpdateXMLValueInXMLdataXMLValueNull() {
		
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue(null);
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
	 
		try {
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("null xml value not found", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.WARN.toString()));
	}
	
	
	/**
	 * A value with no mapping, here "dummy", is left as it is and no null-value warning is logged.
	 */
	public void testUpdateXMLValueInXMLdataXMLValueNotInTreeMap() {
		
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue("dummy");
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
	
		try {
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse("xml value updated incorrectly", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.WARN.toString()));
		assertEquals("dummy", myXMLData.getMyValue());
	}
	
	/**
	 * The value "TRX_TEST" is expected to be rewritten in place to the string form of
	 * TestType.TRX_TEST_NAME, without the null-value warning.
	 */
	public void testUpdateXMLValueInXMLdataXMLValuePresentInTreeMap() {
		
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue("TRX_TEST");
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
	
		try {
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse("xml value updated incorrectly", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.WARN.toString()));
		assertTrue("value not updated", myXMLData.getMyValue().equals(TestType.TRX_TEST_NAME.toString()));
	}
	
	/**
	 * An attribute key with no mapping keeps its value. Here the entry "dummy" -> "dummy1"
	 * survives the update unchanged.
	 */
	public void testUpdateAttributeMapInXMLDataXMLValueNotInTreeMap() {
		
		XMLData myXMLData = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put("dummy", "dummy1");
		myXMLData.setAttributeMap(inAttributeMap);
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
		 
		try {
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("dummy1", myXMLData.getAttributeMap().get("dummy"));
	}
	
	 
	/**
	 * Under the PLATFORM_LABEL key, the attribute value "Customer" is expected to be replaced by
	 * the CUSTOMER_VERSION constant string in the same map.
	 */
	public void testUpdateAttributeMapInXMLDataXMLValuePresentInTreeMap() {
		
		XMLData myXMLData = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr(),"Customer" );
		myXMLData.setAttributeMap(inAttributeMap);
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
		 
		try {
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals(EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString(), myXMLData.getAttributeMap().get(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr()));
	}
	
	/**
	 * A node with no attribute map must not throw, and the map is still null afterwards, so the
	 * helper does not create one.
	 */
	public void testUpdateAttributeMapInXMLDataAttrMapNull() {
		
		XMLData myXMLData = new XMLData();
		HashMap inAttributeMap = null;
		myXMLData.setAttributeMap(inAttributeMap);
		
		Class[] argTypes = new Class[] { XMLData.class };
		Object[] argValues = new Object[] { myXMLData };
	 
		try {
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals(null, myXMLData.getAttributeMap());
	}
	
	/**
	 * An empty node list yields the "No test found." WARN from readTestTypesList.
	 */
	public void testReadTestTypesListXMLListBlank() {
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		 
		try {
			invokeMethod("readTestTypesList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("Test List is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList No test found.", Level.WARN.toString()));
	}
	
	
	/**
	 * The list holds one node, and it is not a test-types node. myTestTypeList stays null, so the
	 * list is only created when a test-types node is found, and no "No test found." warning is
	 * logged for this non-empty input.
	 */
	public void testReadTestTypesListNoTestTypesNodePresent() {
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXMLList.add(myXMLData1);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readTestTypesList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		ArrayList<TestType> actualValue = null;
		actualValue = (ArrayList<TestType>)this.getFieldValue("myTestTypeList", TestsMainConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Test List is null", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList No test found.", Level.WARN.toString()));
	}
	
	/**
	 * A test-types node carrying the customer version whose only child is not a test node. The
	 * list is created but ends up with size 0, and the "No test found." warning is not logged.
	 */
	public void testReadTestTypesListNoTestNodePresent() {
			
			ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
		
			XMLData myXMLData1 = new XMLData();
			XMLData myXMLData2 = new XMLData();
			
			HashMap inAttributeMap = new HashMap();
			inAttributeMap.put(TestsMainConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
			
			myXMLData1.setMyName(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
			myXMLData1.setMyParent("DummyParent");
			myXMLData1.setAttributeMap(inAttributeMap);
			
			myXMLData2.setMyName("dummyMe");
			myXMLData2.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
			
			myXMLList.add(myXMLData1);
			myXMLList.add(myXMLData2);
			
			ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
			
			try {
				invokeMethod("readTestTypesList", null, null);
			} catch (Exception e) {
				fail("got exception");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			ArrayList<TestType> actualValue = null;
			actualValue = (ArrayList<TestType>)this.getFieldValue("myTestTypeList", TestsMainConfigParser.class);
			assertEquals(0, actualValue.size());
			assertFalse("Test List is null", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList No test found.", Level.WARN.toString()));
	}
	
	/**
	 * One test-types node carrying the customer version, followed by two test children carrying
	 * the EP1 MIV value. Their values become TestType entries in list order: LOOP first, then TRX,
	 * giving size 2.
	 */
	public void testReadTestTypesListTestPresent() {
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
	
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(TestsMainConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
		
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(TestsMainConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(TestType.LOOP_TEST_NAME.toString());
		
		myXMLData3.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(TestType.TRX_TEST_NAME.toString());
		
		myXMLList.add(myXMLData1);
		myXMLList.add(myXMLData2);
		myXMLList.add(myXMLData3);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readTestTypesList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		ArrayList<TestType> actualValue = null;
		actualValue = (ArrayList<TestType>)this.getFieldValue("myTestTypeList", TestsMainConfigParser.class);
		assertEquals(2, actualValue.size());
		assertEquals(TestType.LOOP_TEST_NAME, actualValue.get(0));
		assertEquals(TestType.TRX_TEST_NAME, actualValue.get(1));
		assertFalse("Test List is null", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList No test found.", Level.WARN.toString()));
	}
	
	/**
	 * Same layout as the previous test, but the second test node has a null value. It is skipped
	 * with an ERROR "Invalid Test type found." and the valid LOOP entry remains, giving size 1.
	 */
	public void testReadTestTypesListInvalidTestPresent() {
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
	
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(TestsMainConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
		
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(TestsMainConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(TestType.LOOP_TEST_NAME.toString());
		
		myXMLData3.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(null);
		
		myXMLList.add(myXMLData1);
		myXMLList.add(myXMLData2);
		myXMLList.add(myXMLData3);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readTestTypesList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		ArrayList<TestType> actualValue = null;
		actualValue = (ArrayList<TestType>)this.getFieldValue("myTestTypeList", TestsMainConfigParser.class);
		assertEquals(1, actualValue.size());
		assertEquals(TestType.LOOP_TEST_NAME, actualValue.get(0));
		assertTrue("Invalid test error message not logged.", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList Invalid Test type found.", Level.ERROR.toString()));
	}
	
	/**
	 * The version attribute on the test-types node is null, so readTestTypesList logs the "Invalid
	 * EM version" ERROR, even though both test nodes are valid.
	 */
	public void testReadTestTypesListInvalidEMVersionInXMLFile() {
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
	
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(TestsMainConfigType.VERSION_LABEL.getConfigFileStr(), null);
		
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(TestsMainConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(TestType.LOOP_TEST_NAME.toString());
		
		myXMLData3.setMyName(TestsMainConfigType.TEST_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(TestsMainConfigType.TEST_TYPES_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(TestType.TRX_TEST_NAME.toString());
		
		myXMLList.add(myXMLData1);
		myXMLList.add(myXMLData2);
		myXMLList.add(myXMLData3);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readTestTypesList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("Invalid test error message not logged.", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser.readTestTypesList Invalid EM version defined in TestsMainConfiguration file.", Level.ERROR.toString()));
	}
	
	/**
	 * Called with a null BTS type on a list whose only node sits under the root but is not a
	 * platform node. An empty list is returned, not null, which the size check at the end relies
	 * on.
	 */
	public void testGetConfigBasedOnPlatformPlatformNodeNotPresent() {
		
		Class[] argTypes = new Class[] { LaunchingModeBTSType.class };
		Object[] argValues = new Object[] { null };
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent(TestsMainConfigType.ROOT_NODE.getConfigFileStr());
		
		myXMLList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
		
		ArrayList<XMLData> actualList = null;
		try {
			actualList = (ArrayList<XMLData>)invokeMethod("getConfigBasedOnPlatform", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0, actualList.size());
	}
	
	/**
	 * Node order matters here: ME platform node, a plain node, EP platform node, another plain
	 * node. For ME, the expected result is the matching platform node plus the node after it.
	 * Collection stops before the EP platform node, so that node and the one after it are left
	 * out, giving size 2.
	 */
	public void testGetConfigBasedOnPlatformReturnsConfigListBasedOnPlatform() {
		
		Class[] argTypes = new Class[] { LaunchingModeBTSType.class };
		Object[] argValues = new Object[] { LaunchingModeBTSType.ME };
		
		ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
		
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		XMLData myXMLData4 = new XMLData();
		
		HashMap<String, String> inAttributeMap1 = new HashMap<String, String>();
		HashMap<String, String> inAttributeMap2 = new HashMap<String, String>();
		
		inAttributeMap1.put(TestsMainConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr(), LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString());
		inAttributeMap2.put(TestsMainConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr(), LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString());
		
		myXMLData1.setAttributeMap(inAttributeMap1);
		myXMLData1.setMyName(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(TestsMainConfigType.ROOT_NODE.getConfigFileStr());
		
		myXMLData2.setMyName("foundName");
		myXMLData2.setMyParent("foundParent");
		myXMLData2.setMyValue("foundValue");
		
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyName(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(TestsMainConfigType.ROOT_NODE.getConfigFileStr());
		
		myXMLData4.setMyName("dummyName");
		myXMLData4.setMyParent("dummyParent");
		myXMLData4.setMyValue("dummyValue");
		
		myXMLList.add(myXMLData1);
		myXMLList.add(myXMLData2);
		myXMLList.add(myXMLData3);
		myXMLList.add(myXMLData4);
		
		ReflectionHelper.setValueOfField("myXmlList", myXMLList, TestsMainConfigParser.class, classUnderTest);
	
		ArrayList<XMLData> actualList = null;;
		try {
			actualList = (ArrayList<XMLData>) invokeMethod("getConfigBasedOnPlatform", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Element 0 is the ME platform node itself with its root parent, and element 1 is the
		// "foundName" node. This shows the returned entries keep the order they had in myXmlList.
		assertEquals(2, actualList.size());
		assertEquals(TestsMainConfigType.PLATFORM_LABEL.getConfigFileStr(), actualList.get(0).getMyName());
		assertEquals(TestsMainConfigType.ROOT_NODE.getConfigFileStr(), actualList.get(0).getMyParent());
		assertEquals("foundName", actualList.get(1).getMyName());
		assertEquals("foundParent", actualList.get(1).getMyParent());
	}
	
	/**
	 * Stub builder handed to the parser's constructor in setUp. Each getter creates a new stub
	 * object on every call.
	 */
	private class TestsMainConfigParserBuilderStub implements TestsMainConfigParser.IBuilder {
		@Override
		public TestsMainConfiguration getTestsMainConfigurationReference() {
			return new TestsMainConfigurationStub();
		}
		
		@Override
		public XMLFramework getXMLFrameworkReference() {
			return new XMLFrameworkStub();
		}
		
		@Override
		public TestsMainData getTestsMainDataReference() {
			return new TestsMainDataStub();
		}
	}
	
	/**
	 * Returns a new empty list whatever file name is given, so init completes without any nodes.
	 * The exception is the single armed failure driven by throwEMException.
	 */
	private class XMLFrameworkStub extends XMLFramework {
		@Override
		public ArrayList parseXMLFile(String xmlFileName) throws EMException {
			if (throwEMException) {
				throwEMException = false;
				throw new EMException();
			}
			ArrayList<XMLData> myXMLData = new ArrayList<XMLData>();
			return myXMLData;
		}
	}
	
	/**
	 * Empty subclass that inherits all behaviour from TestsMainConfiguration. The stub builder
	 * returns it as the configuration reference.
	 */
	private class TestsMainConfigurationStub extends TestsMainConfiguration {
		
	}
	
	/**
	 * Empty subclass that inherits all behaviour from TestsMainData. The stub builder returns it
	 * as the data reference.
	 */
	private class TestsMainDataStub extends TestsMainData {
		
	}
	
}
