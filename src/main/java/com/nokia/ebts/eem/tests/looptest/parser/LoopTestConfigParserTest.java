/*
 * Unit tests for LoopTestConfigParser that run its private parsing steps one at a time against
 * hand-built lists of XMLData nodes. setUp prepares the static InstanceCreator and ObjectModel
 * state. It then builds the parser through its IBuilder constructor, using a stub builder whose
 * XML framework returns a fixed four-node list, or throws EMException once when throwEMException
 * is set. Each test first writes parser fields such as myXmlDataList, xmlListSize or INIT_CALLED
 * through ReflectionHelper. It then calls a private method by name through invokeMethod and reads
 * result fields back through getFieldValue. Results are checked on those fields and on the log
 * messages and levels that VectorAppender reports.
 */
package com.nokia.ebts.eem.tests.looptest.parser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;
import com.nokia.ebts.eem.tests.looptest.model.ReceiverBranchTypeData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * The tests share one pattern: build the input state directly in the parser's fields rather than
 * through a real XML file, call a single step, then assert on fields and logged text. None of them
 * reads a file from disk, because the builder stub replaces the XML framework.
 */
public class LoopTestConfigParserTest extends EMTest {

	/**
	 * Holds a new parser for each test. setUp creates it and tearDown clears it, so no parsed
	 * state carries over from one test to the next.
	 */
	private LoopTestConfigParser classUnderTest = null;
	/**
	 * One-shot switch read by XMLFrameworkStub.parseXMLFile through the enclosing instance. While
	 * it is true, the next parse throws EMException and sets it back to false, so only that first
	 * parse fails.
	 */
	private boolean throwEMException = false;
	
	@Override
	protected void setUp() throws Exception {
	    // The base class setup runs first, so anything EMTest prepares, such as log capture used
	    // by VectorAppender checks, is in place before the parser is built.
	    super.setUp();
	    // Platform and MIV version are static settings on InstanceCreator. They are set before the
	    // parser exists so they already hold when the constructor and later calls run.
	    InstanceCreator.setPlatform("GF"); //set platform
	    InstanceCreator.setMivVersion(7.2f); //set mivversion
	    // The ObjectModel instance must be created before getReference is called on the next line.
	    // A BCF object at indices 0, 0 is then added to that shared model for every test.
	    ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
	    ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 0, 0);
	    // The stub builder is the parser's only source of its collaborators: a
	    // LoopTestConfiguration, an XMLFramework, LoopTestData and ReceiverBranchTypeData.
	    LoopTestConfigParser.IBuilder myBuilderStub = new LoopTestConfigParserBuilderStub();
	    // The constructor is looked up by its exact parameter list, a single
	    // LoopTestConfigParser.IBuilder. The args array below must match this array in length,
	    // order and type.
	    Class[] argTypes = new Class[]{LoopTestConfigParser.IBuilder.class};
	    Constructor cons = ReflectionHelper.getConstructor(argTypes, LoopTestConfigParser.class);
	    Object[] args = new Object[]{myBuilderStub};
	    // newInstance passes the stub builder to that constructor. The cast holds because the
	    // constructor was looked up on LoopTestConfigParser.class itself.
	    classUnderTest = (LoopTestConfigParser) cons.newInstance(args);
	}
	
	@Override
	protected void tearDown() throws Exception {
	    // Clearing the reference after the base teardown leaves nothing of this test's parser
	    // reachable from the test object.
	    super.tearDown();
	    classUnderTest = null;
	}
	
	/**
	 * Calls a method of the parser by name through reflection and returns whatever it returns, or
	 * null for a void method. The tests pass null for classArray and objectArray to reach
	 * no-argument methods. Each reflective failure turns into a test failure whose message names
	 * the method. An exception thrown inside the parser method arrives wrapped in
	 * InvocationTargetException, so it shows up here as "Method not invoked properly" and not in
	 * the caller's catch block.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// getClass gives the runtime class of the parser. That is LoopTestConfigParser here, so
		// methods are resolved on that class.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			// The method is resolved by both name and parameter types. A wrong type array gives
			// NoSuchMethodException even when the name is right.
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
	 * Reads a parser field by name, resolved on class c1, and returns its current value. A field
	 * that exists but is still null comes back as null. Several tests rely on this to tell a list
	 * that was never created apart from a list that was created and left empty.
	 */
	private Object getFieldValue(String fieldName,Class c1)
	{
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName,classUnderTest,c1);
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
	 * init(null) is expected to throw EMException, and three things are checked on it: the
	 * NULL_PARAM_ERROR_CODE code, the exact message "BTS type is null.", and an ERROR-level log
	 * line naming init. Any other Exception type fails the test through assertTrue(false).
	 */
	public void testInitBTSTypeNull(){
	    try {
	        classUnderTest.init(null);
	        // Reached only if init returns normally, which means no exception was raised for the
	        // null argument.
	        fail("expected EMException");
	    } catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
	        assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
	        assertTrue("Got invalid exception message", e.getMessage().equals("BTS type is null."));
	        // hasMessage is given the full logged text and the level name. Both must match for the
	        // check to pass.
	        assertTrue("Error message not logged", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.init In loopTestConfigParser Null bts type passed.", Level.ERROR.toString()));
	    } catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
	        assertTrue(false);
	    }
	}
	
	/**
	 * Arms the stub so that the parse started by init throws EMException. The catch for
	 * EMException expects that exception to come out of init.
	 */
	public void testInitThrowEMExceptionByParseXMLFileMethod(){
		throwEMException = true;
		// INIT_CALLED is cleared first so that init does not take the path the next test covers,
		// where configuration is not populated again.
		ReflectionHelper.setValueOfField("INIT_CALLED", false, LoopTestConfigParser.class, classUnderTest);	   
		try {
			classUnderTest.init(LaunchingModeBTSType.ME);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			assertTrue(false);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
  }
	
	/**
	 * With INIT_CALLED already true, init(ME) is expected to leave configuration alone. The
	 * assertion checks that no INFO message about reading LoopTestConfiguration.xml was logged.
	 */
	public void testInitWhenInitCalledReturnedTrue(){
		ReflectionHelper.setValueOfField("INIT_CALLED", true, LoopTestConfigParser.class, classUnderTest);
		try {
			classUnderTest.init(LaunchingModeBTSType.ME);
		} catch (Exception e) {
			fail("Got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	    assertFalse("Populated configuration again",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.init    Configuration obtained from LoopTestConfiguration.xml file.", Level.INFO.toString())));
	}
	
	/**
	 * With INIT_CALLED false, init(ME) goes through the stub parse, which returns the fixed
	 * four-node list. The test then expects the INFO message that configuration was obtained from
	 * LoopTestConfiguration.xml, with a tab after the method name.
	 */
	public void testInitWhenInitCalledReturnedFalse(){
		ReflectionHelper.setValueOfField("INIT_CALLED", false, LoopTestConfigParser.class, classUnderTest);
		try {
			classUnderTest.init(LaunchingModeBTSType.ME);
		} catch (Exception e) {
			fail("Got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Populated configuration again",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.init\tIn loopTestConfigParserConfiguration obtained from LoopTestConfiguration.xml file.", Level.INFO.toString())));
	}
	
	
	/**
	 * A null myXmlDataList must not make updateXMLListDataFromMessageBundle throw. Nothing else is
	 * asserted; any reflective or thrown failure reaches fail through invokeMethod.
	 */
	public void testUpdateXMLListDataNullXMLList(){
		ReflectionHelper.setValueOfField("myXmlDataList", null, LoopTestConfigParser.class, classUnderTest);
		try {
			// Null type and argument arrays select the no-argument overload of the method.
			invokeMethod("updateXMLListDataFromMessageBundle", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * An empty list must also pass through without error. Together with the previous test, this
	 * covers the two cases where there are no nodes to update.
	 */
	public void testUpdateXMLListDataXMLListNotNull(){
		ReflectionHelper.setValueOfField("myXmlDataList", new ArrayList<XMLData>(), LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("updateXMLListDataFromMessageBundle", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * A node whose value is null is passed to updateXMLValueInXMLdataFromMessageBundle. A WARN
	 * entry "null xmlvalue found" is expected, so a null value is reported and not looked up.
	 */
	public void testUpdateXMLValueInXMLdataXMLValueNull(){
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue(null);
		// The one-element type array selects the overload taking a single XMLData. The value array
		// carries the node itself, so any change the method makes shows up on myXMLData
		// afterwards.
		Class[] argTypes = new Class[]{XMLData.class};
		Object[] argValues = new Object[]{myXMLData};

		try {
			invokeMethod("updateXMLValueInXMLdataFromMessageBundle", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertTrue("null xml value not found",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.updateXMLValueInXMLdataFromMessageBundle null xmlvalue found", Level.WARN.toString())));
	}
	
	/**
	 * A value that is not a lookup key, "dummy", must stay exactly as it was. The final
	 * assertEquals checks that the unmatched value is left unchanged.
	 */
	public void testUpdateXMLValueInXMLdataXMLValueNotInTreeMap(){
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue("dummy");
		Class[] argTypes = new Class[]{XMLData.class};
		Object[] argValues = new Object[]{myXMLData};
		try {
			invokeMethod("updateXMLValueInXMLdataFromMessageBundle", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("xml value updated incorrectly",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.com.nokia.ebts.eem.tests.looptest.parserLoopTestConfigParser.updateXMLValueInXMLdataFromMessageBundle null xmlvalue found", Level.WARN.toString())));
		assertEquals("dummy", myXMLData.getMyValue());
	}
	
	
	/**
	 * Worked example of a value rewrite: the node value "LOOP_DSP_ABIS1_AIR1" is expected to
	 * become "DSP-ABIS1-AIR1" after the call. The key text is replaced in place on the same
	 * XMLData object.
	 */
	public void testUpdateXMLValueInXMLdataXMLValuePresentInTreeMap(){
		XMLData myXMLData = new XMLData();
		myXMLData.setMyValue("LOOP_DSP_ABIS1_AIR1");
		Class[] argTypes = new Class[]{XMLData.class};
		Object[] argValues = new Object[]{myXMLData};
		try {
			invokeMethod("updateXMLValueInXMLdataFromMessageBundle", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("xml value updated incorrectly",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.com.nokia.ebts.eem.tests.looptest.parserLoopTestConfigParser.updateXMLValueInXMLdataFromMessageBundle null xmlvalue found", Level.WARN.toString())));
		assertTrue("value not updated",(myXMLData.getMyValue().equals("DSP-ABIS1-AIR1")));
	}
	
	
	/**
	 * updateAttributeMapInXMLData must leave an attribute value it cannot look up unchanged. Here
	 * "dummy" still maps to "dummy1" afterwards.
	 */
	public void testUpdateAttributeMapInXMLDataXMLValueNotInTreeMap(){
		XMLData myXMLData = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put("dummy", "dummy1");
		myXMLData.setAttributeMap(inAttributeMap);
		Class[] argTypes = new Class[]{XMLData.class};
		Object[] argValues = new Object[]{myXMLData};
		try {
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("dummy1", myXMLData.getAttributeMap().get("dummy"));
	}
	
	/**
	 * Worked example for attributes: the key "platform" keeps its name while its value "Customer"
	 * is expected to become "Customer Version". Only the value side of the map entry is rewritten.
	 */
	public void testUpdateAttributeMapInXMLDataXMLValuePresentInTreeMap(){
		XMLData myXMLData = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put("platform", "Customer");
		myXMLData.setAttributeMap(inAttributeMap);
		Class[] argTypes = new Class[]{XMLData.class};
		Object[] argValues = new Object[]{myXMLData};
		try {
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Customer Version", myXMLData.getAttributeMap().get("platform"));
	}

	/**
	 * An empty node list makes readLoopbackPoints log the WARN "No loopback points found".
	 */
	public void testReadLoopbackPointsXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopbackPoints No loopback points found", Level.WARN.toString())));
	}

	
	/**
	 * The list holds one node, but it is not the loopback-points node. myLoopbackPointList is
	 * expected to stay null and the "none found" warning is not expected. A missing node therefore
	 * leaves the field uncreated instead of creating an empty list.
	 */
	public void testReadLoopbackPointsNoLoopbackPointsNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopbackPointsEnum> actualValue = (ArrayList<LoopbackPointsEnum>) getFieldValue("myLoopbackPointList", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopbackPoints No loopback points found", Level.WARN.toString())));
	}
	
	/**
	 * The loopback-points node is present with a version attribute, but its only child has an
	 * unrelated name. The result list is expected to exist with size 0, which distinguishes "node
	 * found, nothing in it" from the null left when the node is absent.
	 */
	public void testReadLoopbackPointsNoLoopbackPointPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap = new HashMap();
		// The version attribute is set to the customer-version constant's string so that the
		// version check on the parent node passes and the code moves on to the children.
		inAttributeMap.put(LoopTestConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		myXMLData1.setAttributeMap(inAttributeMap);
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopbackPointsEnum> actualValue = (ArrayList<LoopbackPointsEnum>) getFieldValue("myLoopbackPointList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.LoopTestConfigParser.readLoopbackPoints No loopback points found", Level.WARN.toString())));
	}

	
	/**
	 * Two loopback-point children under one loopback-points node should produce two enum entries
	 * in the order the nodes appear in myXmlDataList.
	 */
	public void testReadLoopbackPointsLoopbackPointsPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
		HashMap inAttributeMap2 = new HashMap();
		// Each child's MIV attribute is the EP1 MIV value written as text by Float.toString; for
		// example, 7.2f would be written as "7.2".
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		// The parent of the loopback-points node is the platform label, matching the nesting
		// Platform, then LoopbackPoints, then LoopbackPoint.
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		// The node value is the enum constant's toString text. The assertions below expect the
		// parser to turn that text back into the same constant.
		myXMLData2.setMyValue(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR.toString());
		
		myXMLData3.setMyName(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopbackPointsEnum> actualValue = (ArrayList<LoopbackPointsEnum>) getFieldValue("myLoopbackPointList", LoopTestConfigParser.class);
		assertEquals(2, actualValue.size());
		// Index 0 is the first child added, AIR1, and index 1 is AIR2, so the parser keeps list
		// order and does not sort.
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, actualValue.get(0));
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, actualValue.get(1));
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopbackPoints No loopback points found", Level.WARN.toString())));
	}
	
	/**
	 * A loopback-point child with a null value still adds one entry, size 1, and logs the ERROR
	 * "Default loopback point found.". Here a null value gives a default entry, unlike bit
	 * patterns, modulation types, receiver branches and channels, where a null value adds nothing.
	 */
	public void testReadLoopbackPointsWhenNullLoopbackPointsPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.VERSION_LABEL.getConfigFileStr(), EMVersionConstants.CUSTOMER_VERSION.getEMVersionConstantsString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		// xmlListSize is written to 0 along with the list. Like the other null-value tests here,
		// the test controls that field directly instead of leaving whatever value the parser last
		// stored.
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopbackPointsEnum> actualValue = (ArrayList<LoopbackPointsEnum>) getFieldValue("myLoopbackPointList", LoopTestConfigParser.class);
		assertEquals(1, actualValue.size());
		assertTrue("Expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractLoopBackPoint Default loopback point found.", Level.ERROR.toString()));
	}

	/**
	 * A null version attribute on the loopback-points node is expected to produce the ERROR from
	 * setLoopbackPointsConfigurationData about an invalid EM version. Only the log is checked, not
	 * the resulting list.
	 */
	public void testReadLoopbackPointsWhenInvalidEMVersionIsFound(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		// HashMap accepts a null value, so the attribute key is present but maps to null. This is
		// the invalid-version case.
		inAttributeMap1.put(LoopTestConfigType.VERSION_LABEL.getConfigFileStr(), null);
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.LOOPBACK_POINTS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopbackPoints", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.setLoopbackPointsConfigurationData Invalid EM version defined in LoopTestConfiguration file.", Level.ERROR.toString()));
	}

	
	/**
	 * An empty list passed to readLoopedBitPatterns is expected to log the WARN "XML List is
	 * null". Empty and null lists therefore share one message here.
	 */
	public void testReadLoopedBitPatternsXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopedBitPatterns", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopedBitPatterns XML List is null", Level.WARN.toString())));
	}

	
	/**
	 * With no looped-bit-patterns node, myLoopedBitPatternList stays null and the "No looped bit
	 * patterns found" warning is not expected.
	 */
	public void testReadLoopedBitPatternsNoLoopedBitPatternsNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopedBitPatterns", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopedBitPatternsEnum> actualValue = (ArrayList<LoopedBitPatternsEnum>) getFieldValue("myLoopedBitPatternList", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopedBitPatterns No looped bit patterns found", Level.WARN.toString())));
	}
	
	
	/**
	 * The patterns node is present but has no pattern children, so an empty list of size 0 is
	 * expected.
	 */
	public void testReadLoopedBitPatternsNoLoopedBitPatternPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
	
		// This node gets no attribute map, unlike the loopback-points node, so no version
		// attribute is needed to read bit patterns.
		myXMLData1.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readLoopedBitPatterns", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopedBitPatternsEnum> actualValue = (ArrayList<LoopedBitPatternsEnum>) getFieldValue("myLoopedBitPatternList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopedBitPatterns No looped bit patterns found", Level.WARN.toString())));
	}

	
	
	/**
	 * Two pattern children, the 0 sequence and then the 01 sequence, are expected back as two enum
	 * constants in the same order.
	 */
	public void testReadLoopedBitPatternsLoopedBitPatternsPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		// A single attribute map is shared by both children. The parser only reads the MIV entry
		// from it, so sharing the map does not affect the result.
		inAttributeMap1.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		
		myXMLData2.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERN_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap1);
		myXMLData2.setMyValue(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ.toString());
		
		myXMLData3.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERN_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap1);
		myXMLData3.setMyValue(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		
		try {
			invokeMethod("readLoopedBitPatterns", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopedBitPatternsEnum> actualValue = (ArrayList<LoopedBitPatternsEnum>) getFieldValue(	"myLoopedBitPatternList", LoopTestConfigParser.class);
		assertEquals(2, actualValue.size());
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, actualValue.get(0));
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, actualValue.get(1));
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readLoopedBitPatterns No looped bit patterns found", Level.WARN.toString())));
	}

	/**
	 * A pattern child with a null value adds nothing, so the list size is 0. An ERROR "Invalid
	 * Looped bit pattern found." is logged from extractLoopBitPattern.
	 */
	public void testReadLoopedBitPatternsLoopedBitPatternIsNull(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		
		myXMLData2.setMyName(LoopTestConfigType.LOOPED_BIT_PATTERN_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.LOOPED_BIT_PATTERNS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap1);
		myXMLData2.setMyValue(null);
		
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			
			invokeMethod("readLoopedBitPatterns", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<LoopedBitPatternsEnum> actualValue = (ArrayList<LoopedBitPatternsEnum>) getFieldValue(	"myLoopedBitPatternList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertTrue("Expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractLoopBitPattern Invalid Looped bit pattern found.", Level.ERROR.toString()));
	}
	
	
	
	/**
	 * An empty list passed to readModulationTypes is expected to log the WARN "XML Data List is
	 * Null".
	 */
	public void testReadModulationTypesXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readModulationTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readModulationTypes XML Data List is Null", Level.WARN.toString())));
	}
	
	/**
	 * With no modulation-types node, myModulationTypeList stays null and no "No modulation type
	 * found" warning is expected.
	 */
	public void testReadModulationTypesNoModulationTypesNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readModulationTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ModulationTypesEnum> actualValue = (ArrayList<ModulationTypesEnum>) getFieldValue("myModulationTypeList", LoopTestConfigParser.class);

		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readModulationTypes No modulation type found", Level.WARN.toString())));
	}
	
	/**
	 * The modulation-types node is present but its only child has another name, so the list is
	 * created with size 0.
	 */
	public void testReadModulationTypesNoModulationTypePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
	
		myXMLData1.setMyName(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readModulationTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ModulationTypesEnum> actualValue = (ArrayList<ModulationTypesEnum>) getFieldValue("myModulationTypeList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readModulationTypes No modulation type found", Level.WARN.toString())));
	}
	
	/**
	 * GMSK and 8PSK children are expected back in that order as ModulationTypesEnum constants,
	 * each converted from its toString text.
	 */
	public void testReadModulationTypesModulationTypesPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		
		myXMLData2.setMyName(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap1);
		myXMLData2.setMyValue(ModulationTypesEnum.MODULATION_GMSK.toString());
		
		myXMLData3.setMyName(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap1);
		myXMLData3.setMyValue(ModulationTypesEnum.MODULATION_8PSK.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readModulationTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ModulationTypesEnum> actualValue = (ArrayList<ModulationTypesEnum>) getFieldValue(	"myModulationTypeList", LoopTestConfigParser.class);
		assertEquals(2, actualValue.size());
		assertEquals(ModulationTypesEnum.MODULATION_GMSK, actualValue.get(0));
		assertEquals(ModulationTypesEnum.MODULATION_8PSK, actualValue.get(1));
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readModulationTypes No modulation type found", Level.WARN.toString())));
	}

	/**
	 * A modulation child with a null value is dropped, leaving size 0. An ERROR "Invalid
	 * modulation type found." is logged from extractModulationType.
	 */
	public void testReadModulationTypesModulationTypesPresentIsNull(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		
		myXMLData2.setMyName(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.MODULATION_TYPES_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap1);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readModulationTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ModulationTypesEnum> actualValue = (ArrayList<ModulationTypesEnum>) getFieldValue(	"myModulationTypeList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractModulationType Invalid modulation type found.", Level.ERROR.toString()));
	}
	
	
	/**
	 * For readReceiverBranches, an empty list leads to the WARN "No receiver branch found".
	 */
	public void testReadReceiverBranchesXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readReceiverBranches No receiver branch found", Level.WARN.toString())));
	}
	
	/**
	 * With no receiver-branches node, myReceiverBranchList stays null and the warning is not
	 * expected.
	 */
	public void testReadReceiverBranchesNoReceiverBranchesNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ReceiverBranchesEnum> actualValue = (ArrayList<ReceiverBranchesEnum>) getFieldValue("myReceiverBranchList", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readReceiverBranches No receiver branch found", Level.WARN.toString())));
	}
	
	/**
	 * The receiver-branches node carries a receiver-branch-type attribute, here MAIN_ONLY, but has
	 * no branch children, so an empty list of size 0 is expected.
	 */
	public void testReadReceiverBranchesNoReceiverBranchPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr(), ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY.toString());
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		myXMLData1.setAttributeMap(inAttributeMap);
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ReceiverBranchesEnum> actualValue = (ArrayList<ReceiverBranchesEnum>) getFieldValue("myReceiverBranchList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readReceiverBranches No receiver branch found", Level.WARN.toString())));
	}
	
	/**
	 * The parent node sets the branch type through its attribute, and the two children give MAIN
	 * then DIVERSITY values. Both are expected in list order.
	 */
	public void testReadReceiverBranchesReceiverBranchPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		// The branch-type attribute lives on the parent node, not on each branch. The children
		// carry only the MIV attribute.
		inAttributeMap1.put(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr(), ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.toString());
		
		myXMLData3.setMyName(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ReceiverBranchesEnum> actualValue = (ArrayList<ReceiverBranchesEnum>) getFieldValue(	"myReceiverBranchList", LoopTestConfigParser.class);
		assertEquals(2, actualValue.size());
		assertEquals(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN, actualValue.get(0));
		assertEquals(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY, actualValue.get(1));
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readReceiverBranches No receiver branch found", Level.WARN.toString())));
	}
	
	/**
	 * A branch child with a null value adds nothing, so size is 0. The ERROR "Invalid receiver
	 * branch found." is logged from extractReceiverBrancheData, whose spelling the logged text
	 * keeps.
	 */
	public void testReadReceiverBranchesReceiverBranchPresentIsNull(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr(), ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ReceiverBranchesEnum> actualValue = (ArrayList<ReceiverBranchesEnum>) getFieldValue(	"myReceiverBranchList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertTrue("Expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractReceiverBrancheData Invalid receiver branch found.", Level.ERROR.toString()));
	}

	
	/**
	 * A null receiver-branch-type attribute on the parent is expected to log the ERROR from
	 * setReceiverBranchConfig about an invalid type in LoopTestConfiguration. The child value is
	 * valid, so that attribute is the only fault in the input.
	 */
	public void testReadReceiverBranchesWhenInvalidReceiverBranchTypeFound(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr(), null);
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCHES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranches", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.setReceiverBranchConfig Invalid receiver branch type defined in LoopTestConfiguration file.", Level.ERROR.toString()));
	}
	
	
	/**
	 * Unlike the other readers, readChannelsList reports an empty list at ERROR level, not WARN.
	 * The message is "No channel found".
	 */
	public void testReadChannelsListXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelsList No channel found", Level.ERROR.toString())));
	}
	
	/**
	 * Also unlike the other readers, a missing channels node leaves myChannelList as an empty list
	 * of size 0, not null. The list is therefore created before any node is found.
	 */
	public void testReadChannelsListNoChannelsNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ChannelsEnum> actualValue = (ArrayList<ChannelsEnum>) getFieldValue("myChannelList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractChannelData No channel found", Level.WARN.toString())));
	}
	
	/**
	 * The channels node carries a channel-type attribute, here UNCODED, but has no channel
	 * children, so size 0 is expected.
	 */
	public void testReadChannelsListNoChannelPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr(), ChannelsEnum.CHANNEL_TYPE_UNCODED.toString());
		myXMLData1.setMyName(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		myXMLData1.setAttributeMap(inAttributeMap);
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ChannelsEnum> actualValue = (ArrayList<ChannelsEnum>) getFieldValue("myChannelList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelsList No channel found", Level.WARN.toString())));
	}
	
	/**
	 * Two channel children, TCH_FS then TCH_HS, are expected back as ChannelsEnum constants in
	 * that order. Each child carries the MIV attribute.
	 */
	public void testReadChannelsListChannelPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr(), ChannelsEnum.CHANNEL_TYPE_UNCODED.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		myXMLData1.setMyName(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ChannelsEnum.CHANNEL_GMSK_TCH_FS.toString());
		
		myXMLData3.setMyName(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyValue(ChannelsEnum.CHANNEL_GMSK_TCH_HS.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ChannelsEnum> actualValue = (ArrayList<ChannelsEnum>) getFieldValue("myChannelList", LoopTestConfigParser.class);
		assertEquals(2, actualValue.size());
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_FS, actualValue.get(0));
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_HS, actualValue.get(1));
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelsList No channel found", Level.WARN.toString())));
	}
	
	/**
	 * A channel child with a null value is dropped, leaving size 0. The ERROR "No channel found."
	 * with a trailing full stop is logged from extractChannelData.
	 */
	public void testReadChannelsListChannelPresentIsNull(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr(), ChannelsEnum.CHANNEL_TYPE_UNCODED.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ArrayList<ChannelsEnum> actualValue = (ArrayList<ChannelsEnum>) getFieldValue("myChannelList", LoopTestConfigParser.class);
		assertEquals(0, actualValue.size());
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractChannelData No channel found.", Level.ERROR.toString()));
	}

	
	/**
	 * A null channel-type attribute on the channels node is expected to log the ERROR from
	 * setChannelsConfig, even though the child value, 8PSK PDTCH MCS5, is a valid constant.
	 */
	public void testReadChannelsListWhenChannelTypePresentIsInvalid(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr(), null);
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.MIV_LABEL.getConfigFileStr(), Float.toString(ObjectModel.EP1_MIV.getMivValue()));
		
		myXMLData1.setMyName(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNELS_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ChannelsEnum.CHANNEL_8PSK_PDTCH_MCS5.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readChannelsList", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.setChannelsConfig Invalid channel type defined in LoopTestConfiguration file.", Level.ERROR.toString()));
	}

	
	
	/**
	 * An empty list is expected to make readReceiverBranchTypes log the WARN beginning "XML Data
	 * List is null" and ending "No reciever type is found", with that spelling.
	 */
	public void testReadReceiverBranchTypesXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readReceiverBranchTypes XML Data List is null, No reciever type is found", Level.WARN.toString())));
	}
	
	/**
	 * No receiver-branch-types node is present. Only the absence of a warning is checked; no
	 * parser field is read back for this reader.
	 */
	public void testReadReceiverBranchTypesNoReceiverBranchTypesNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.readReceiverBranchTypes No receiver branch type found", Level.WARN.toString())));
	}
	
	/**
	 * The receiver-branch-types node carries a loopback-point attribute, ABIS3 AIR3, but no type
	 * children. Again, only the absence of the warning is asserted.
	 */
	public void testReadReceiverBranchTypesNoReceiverBranchTypePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		myXMLData1.setAttributeMap(inAttributeMap);
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.readReceiverBranchTypes No receiver branch type found", Level.WARN.toString())));
	}
	
	/**
	 * The parent holds the loopback-point attribute and the child holds a TRX-type attribute, ALL,
	 * and the MAIN_ONLY value. The stored result goes to objects the parser holds, such as
	 * ReceiverBranchTypeData, so only the log is checked here.
	 */
	public void testReadReceiverBranchTypesReceiverBranchTypesPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.TRX_TYPE_LABEL.getConfigFileStr(), TRXTypesEnum.TRX_TYPE_ALL.toString());
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopTestConfigParser.readReceiverBranchTypes No receiver branch type found", Level.WARN.toString())));
	}
	
	/**
	 * A type child with a null value is expected to log the ERROR "Invalid receiver branch type
	 * found." from extractReceiverBranchTypeInformation.
	 */
	public void testReadReceiverBranchTypesWhenNullReceiverBranchTypesPresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.TRX_TYPE_LABEL.getConfigFileStr(), TRXTypesEnum.TRX_TYPE_ALL.toString());
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractReceiverBranchTypeInformation Invalid receiver branch type found.", Level.ERROR.toString()));
	}
	
	/**
	 * A null loopback-point attribute on the parent is expected to log the ERROR "null loopback
	 * point attribute found." from extractLoopBackPointInformation. The child itself is valid.
	 */
	public void testReadReceiverBranchTypesWhenLoopbackPointAttributeInvalid(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), null);
		HashMap inAttributeMap2 = new HashMap();
		inAttributeMap2.put(LoopTestConfigType.TRX_TYPE_LABEL.getConfigFileStr(), TRXTypesEnum.TRX_TYPE_ALL.toString());
		
		myXMLData1.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.RECEIVER_BRANCH_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.RECEIVER_BRANCH_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setAttributeMap(inAttributeMap2);
		myXMLData2.setMyValue(ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readReceiverBranchTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractLoopBackPointInformation null loopback point attribute found.", Level.ERROR.toString()));
	}
	

	
	/**
	 * For readChannelTypes, an empty list gives the WARN "No channelType found".
	 */
	public void testReadChannelTypesXMLListBlank(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Value obtained is not null",VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelTypes No channelType found", Level.WARN.toString()));
	}
	
	/**
	 * The result of readChannelTypes is a single ChannelsEnum field, myChannelType, not a list.
	 * With no channel-types node it stays null and no warning is expected.
	 */
	public void testReadChannelTypesNoChannelTypesNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ChannelsEnum actualValue = (ChannelsEnum) getFieldValue("myChannelType", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelTypes No channelType found", Level.WARN.toString())));
	}
	
	/**
	 * The channel-types node has loopback-point and modulation attributes but no channel-type
	 * child, so myChannelType is still null.
	 */
	public void testReadChannelTypesNoChannelTypePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap = new HashMap();
		inAttributeMap.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		inAttributeMap.put(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr(), ModulationTypesEnum.MODULATION_GMSK.toString());

		myXMLData1.setMyName(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent("DummyParent");
		myXMLData1.setAttributeMap(inAttributeMap);
		
		myXMLData2.setMyName("dummyMe");
		myXMLData2.setMyParent(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ChannelsEnum actualValue = (ChannelsEnum) getFieldValue("myChannelType", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelTypes No channelType found", Level.WARN.toString())));
	}
	
	/**
	 * With the node's two attributes set and a child whose value is the CHANNEL_TYPE_GMSK text,
	 * that constant is expected in myChannelType.
	 */
	public void testReadChannelTypesChannelTypeNodePresent(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		inAttributeMap1.put(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr(), ModulationTypesEnum.MODULATION_GMSK.toString());

		myXMLData1.setMyName(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		// No attribute map is set on the child, so the attributes that matter here are the ones on
		// the parent node.
		myXMLData2.setMyValue(ChannelsEnum.CHANNEL_TYPE_GMSK.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ChannelsEnum actualValue = (ChannelsEnum) getFieldValue("myChannelType", LoopTestConfigParser.class);
		assertEquals(ChannelsEnum.CHANNEL_TYPE_GMSK, actualValue);
		assertFalse("Value obtained is null",(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.readChannelTypes No channelType found", Level.WARN.toString())));
	}
	
	/**
	 * A null child value leaves myChannelType null and logs the ERROR "Invalid channel type
	 * found." from extractChannelTypeData.
	 */
	public void testReadChannelTypesWhenChannelTypePresentIsNull(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR.toString());
		inAttributeMap1.put(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr(), ModulationTypesEnum.MODULATION_GMSK.toString());

		myXMLData1.setMyName(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setMyValue(null);
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);
		
		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ChannelsEnum actualValue = (ChannelsEnum) getFieldValue("myChannelType", LoopTestConfigParser.class);
		assertEquals(null, actualValue);
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractChannelTypeData Invalid channel type found.", Level.ERROR.toString()));
	}
	
	/**
	 * With the loopback-point attribute null but modulation valid, the ERROR "Invalid attributes
	 * found for channel types." from extractChannelTypesFromXmlList is expected. One bad attribute
	 * is enough to trigger it.
	 */
	public void testReadChannelTypesWhenChannelTypeAttributesInvalid(){
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		int xmlListSize = 0;
		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		HashMap inAttributeMap1 = new HashMap();
		inAttributeMap1.put(LoopTestConfigType.LOOPBACK_POINT_LABEL.getConfigFileStr(), null);
		inAttributeMap1.put(LoopTestConfigType.MODULATION_LABEL.getConfigFileStr(), ModulationTypesEnum.MODULATION_GMSK.toString());

		myXMLData1.setMyName(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setAttributeMap(inAttributeMap1);
		
		myXMLData2.setMyName(LoopTestConfigType.CHANNEL_TYPE_LABEL.getConfigFileStr());
		myXMLData2.setMyParent(LoopTestConfigType.CHANNEL_TYPES_NODE_LABEL.getConfigFileStr());
		myXMLData2.setMyValue(ChannelsEnum.CHANNEL_TYPE_GMSK.toString());
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		ReflectionHelper.setValueOfField("xmlListSize", xmlListSize, LoopTestConfigParser.class, classUnderTest);

		try {
			invokeMethod("readChannelTypes", null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("expected error message", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser.extractChannelTypesFromXmlList Invalid attributes found for channel types.", Level.ERROR.toString()));
	}
	
	
	/**
	 * getConfigurationDataBasedOnPlatform is called with a null BTS type on a list that has a root
	 * child but no platform node. It is expected to return an empty list, not null; a null result
	 * would fail at the size call.
	 */
	public void testGetConfigBasedOnPlatformPlatformNodeNotPresent(){
		Class[] argTypes = new Class[]{LaunchingModeBTSType.class};
		// The value array holds one null element, which passes null as the single
		// LaunchingModeBTSType argument. A null array would mean no arguments at all.
		Object[] argValues = new Object[]{null};
	
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();
		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent(LoopTestConfigType.ROOT_NODE.getConfigFileStr());
		myXmlDataList.add(myXMLData1);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);
		
		ArrayList<XMLData> actualList = null;
		try {
			actualList = (ArrayList<XMLData>) invokeMethod("getConfigurationDataBasedOnPlatform", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0, actualList.size());
	}
	
	/**
	 * Worked trace: index 0 is a platform node for ME, index 1 is an ordinary node, index 2 is a
	 * platform node for EP, and index 3 is ordinary. Asking for ME is expected to return exactly
	 * indices 0 and 1. The matching platform node is kept, the nodes after it are kept, and
	 * collection stops at the next platform node, so the EP node and its follower are left out.
	 */
	public void testGetConfigBasedOnPlatformReturnsConfigListBasedOnPlatform(){
		Class[] argTypes = new Class[]{LaunchingModeBTSType.class};
		Object[] argValues = new Object[]{LaunchingModeBTSType.ME};
		
		ArrayList<XMLData> myXmlDataList = new ArrayList<XMLData>();

		XMLData myXMLData1 = new XMLData();
		XMLData myXMLData2 = new XMLData();
		XMLData myXMLData3 = new XMLData();
		XMLData myXMLData4 = new XMLData();

		HashMap<String, String> inAttributeMap1 = new HashMap<String, String>();
		HashMap<String, String> inAttributeMap2 = new HashMap<String, String>();
		
		// The platform-type attribute holds the launching-mode string of each BTS type, ME for the
		// first platform node and EP for the second. This is the value the method compares with
		// its argument.
		inAttributeMap1.put(LoopTestConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr(), LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString());
		inAttributeMap2.put(LoopTestConfigType.PLATFORM_TYPE_LABEL.getConfigFileStr(), LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString());
		
		myXMLData1.setAttributeMap(inAttributeMap1);
		myXMLData1.setMyName(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData1.setMyParent(LoopTestConfigType.ROOT_NODE.getConfigFileStr());
		
		myXMLData2.setMyName("foundName");
		myXMLData2.setMyParent("foundParent");
		myXMLData2.setMyValue("foundValue");
		
		myXMLData3.setAttributeMap(inAttributeMap2);
		myXMLData3.setMyName(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr());
		myXMLData3.setMyParent(LoopTestConfigType.ROOT_NODE.getConfigFileStr());
		
		myXMLData4.setMyName("dummyName");
		myXMLData4.setMyParent("dummyParent");
		myXMLData4.setMyValue("dummyValue");
		
		myXmlDataList.add(myXMLData1);
		myXmlDataList.add(myXMLData2);
		myXmlDataList.add(myXMLData3);
		myXmlDataList.add(myXMLData4);
		ReflectionHelper.setValueOfField("myXmlDataList", myXmlDataList, LoopTestConfigParser.class, classUnderTest);

		ArrayList<XMLData> actualList = null;
		try {
			actualList = (ArrayList<XMLData>) invokeMethod("getConfigurationDataBasedOnPlatform", argTypes, argValues);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Two entries confirm the cut at the second platform node. The name and parent checks
		// confirm which two nodes were kept, and that they are in their original order.
		assertEquals(2, actualList.size());
		assertEquals(LoopTestConfigType.PLATFORM_LABEL.getConfigFileStr(), actualList.get(0).getMyName());
		assertEquals(LoopTestConfigType.ROOT_NODE.getConfigFileStr(), actualList.get(0).getMyParent());
		assertEquals("foundName", actualList.get(1).getMyName());
		assertEquals("foundParent", actualList.get(1).getMyParent());
	}
	
	/**
	 * Supplies the parser's collaborators through the IBuilder interface. Each getter returns a
	 * new object on every call, so two calls never share an instance. Three of the four are stubs;
	 * the receiver-branch data is a plain ReceiverBranchTypeData.
	 */
	private class LoopTestConfigParserBuilderStub implements LoopTestConfigParser.IBuilder{	

		@Override
		public LoopTestConfiguration getLoopTestConfigurationReference() {
			// Only entry and exit are logged around returning the stub, matching the parser's own
			// logging calls.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LoopTestConfigurationStub();
		}

		@Override
		public XMLFramework getXMLFrameworkReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new XMLFrameworkStub();		
		}

		@Override
		public LoopTestData getLoopTestDataReference() {
			return new LoopTestDataStub();
		}

		@Override
		public ReceiverBranchTypeData getReceiverBranchDataReference() {
			// A real ReceiverBranchTypeData is returned here and not a subclass, so
			// receiver-branch-type parsing writes into an actual data object.
			return new ReceiverBranchTypeData();
		}
	}

	/**
	 * Subclass with no overrides. Its LoopTestData behaviour is inherited unchanged, and it exists
	 * only so the builder returns an object created by the test.
	 */
	private class LoopTestDataStub extends LoopTestData {
		
	}

	/**
	 * Likewise inherits all of LoopTestConfiguration without changes.
	 */
	private class LoopTestConfigurationStub extends LoopTestConfiguration {
		
	}

	/**
	 * Replaces file parsing: the file name is ignored and no disk access happens. As a non-static
	 * inner class, it can read and reset the enclosing test's throwEMException flag.
	 */
	private class XMLFrameworkStub extends XMLFramework{

		@Override
		public ArrayList parseXMLFile(String xmlFileName) throws EMException {

			// Checked before any list is built, so an armed flag makes this call fail outright.
			if(throwEMException){
				// The flag is cleared before throwing, so a second parse in the same test returns
				// the normal list instead of failing again.
				throwEMException = false;
				throw new EMException();
			}
		 
			// Builds the same four-node shape as the platform test, two platform nodes under a
			// configuration root, each followed by one child node, but with literal names and type
			// attribute values.
			ArrayList<XMLData> myXMLDataList = new ArrayList<XMLData>();
			XMLData myXMLData1 = new XMLData();
			XMLData myXMLData2 = new XMLData();
			XMLData myXMLData3 = new XMLData();
			XMLData myXMLData4 = new XMLData();

			HashMap inAttributeMap1 = new HashMap();
			HashMap inAttributeMap2 = new HashMap();

			// The two platform nodes carry different type values, so a lookup by platform selects
			// one node group or the other.
			inAttributeMap1.put("type", "Epsilon");
			inAttributeMap2.put("type", "Medusa");
			myXMLData1.setAttributeMap(inAttributeMap1);
			myXMLData1.setMyName("Platform");
			myXMLData1.setMyParent("Configuration");

			myXMLData2.setMyName("foundName");
			myXMLData2.setMyParent("Platform");
			myXMLData2.setMyValue("foundValue");

			myXMLData3.setAttributeMap(inAttributeMap2);
			myXMLData3.setMyName("Platform");
			myXMLData3.setMyParent("Configuration");

			myXMLData4.setMyName("dummyName");
			myXMLData4.setMyParent("Platform");
			myXMLData4.setMyValue("dummyValue");

			myXMLDataList.add(myXMLData1);
			myXMLDataList.add(myXMLData2);
			myXMLDataList.add(myXMLData3);
			myXMLDataList.add(myXMLData4);

			// Returns a new list each call. The parser can change it without affecting later
			// parses.
			return myXMLDataList;
		}	

	}
		
	}
