/*
 * Unit tests that drive private members of the feature-support configuration parser through
 * reflection rather than its public interface. setUp builds a new parser for each test from a null
 * parameter-info interface and a builder stub, so every collaborator the parser gets from the
 * builder is a local stub, and the XML framework stub returns an empty list or throws once on
 * request. Each test plants an XMLData list or record in the parser's fields, invokes one private
 * method by name through invokeMethod, then checks the mutated records, the parser's data field
 * read back through getFieldValue, or log lines captured by VectorAppender. Reflection errors
 * inside the helpers become test failures that name the method or field.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * This class is for testing the TransmissionFeaturesSupportConfigParser class
 * 
 */
public class TransmissionFeatureSupportConfigParserTest extends EMTest
{
    /**
     * The class under test.
     */
    private TransmissionFeaturesSupportConfigParser classUnderTest = null;
    /**
     * Builder handed to the parser's constructor in setUp; it is the only IBuilder the parser
     * receives, so each framework, data or configuration object it asks the builder for is one of
     * the stubs below.
     */
    private TransmissionFeaturesSupportConfigParser.IBuilder myBuilderStub = null;
    /**
     * One-shot switch read by XMLFrameworkStub: while true, the next parseXMLFile call throws
     * EMException and clears the flag, so only that single call fails. It starts false, and in
     * that state parsing yields an empty list.
     */
    private boolean throwEMException = false;

    /**
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception
    {
        // The base fixture runs before the parser is built; the parser is then created anew for
        // every test, so fields planted by one test never carry over to the next.
        super.setUp();
        // The parameter-info argument is null, so construction must tolerate a null interface for
        // any test to get past setUp.
        BTSParamInfoInterface myInterface = null;
        myBuilderStub = new TransmissionFeaturesSupportConfigParserBuilderStub();
        String className = "com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser";
        
        // The class is loaded by its fully qualified name string, so renaming or moving the parser
        // class makes Class.forName throw and every test fail in setUp.
        Class cls = Class.forName(className);
        // The constructor is matched by its exact parameter types; a change to that signature
        // makes getDeclaredConstructor throw NoSuchMethodException before any test body runs.
        Constructor constructor = cls.getDeclaredConstructor(BTSParamInfoInterface.class, TransmissionFeaturesSupportConfigParser.IBuilder.class);
        // Allows the reflective call to succeed even when the constructor is not public.
        constructor.setAccessible(true);
        // newInstance wraps any exception thrown by the constructor in InvocationTargetException,
        // which propagates out of setUp and errors the test.
        classUnderTest = (TransmissionFeaturesSupportConfigParser)constructor.newInstance(myInterface, myBuilderStub);
    }

    /**
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // The reference is dropped after the base teardown, so a stale parser cannot be reused by
        // accident.
        classUnderTest = null;
    }
    
    /**
     * Test stub for the builder interface of TransmissionFeaturesSupportConfigParser
     * 
     *
     */
     private class TransmissionFeaturesSupportConfigParserBuilderStub implements TransmissionFeaturesSupportConfigParser.IBuilder
     {
         /**
          * Returns a new XMLFrameworkStub on each call, whose parseXMLFile reads no file at all.
          */
         public XMLFramework getXMLFramework() 
         {
             EMLogger.logMethodEntry();
             EMLogger.logMethodExit();
             return new XMLFrameworkStub();
         }
         
         /**
          * Returns a subclass that adds no members, so the data object behaves exactly as the
          * parent type does.
          */
         public TransmissionFeaturesSupportConfigData getTransFeaturesSupportConfigData()
         {
        	 EMLogger.logMethodEntry();
             EMLogger.logMethodExit();
             return new TransmissionFeaturesSupportConfigDataStub();
         }
         
         /**
          * Passes the given interface unchanged to the stub, whose constructor hands it to the
          * parent constructor.
          */
         public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(BTSParamInfoInterface myParamInfoInterface)
         {
        	 EMLogger.logMethodEntry();
             EMLogger.logMethodExit();
             return new TransmissionFeaturesSupportConfigurationStub(myParamInfoInterface);
         }
     }
     
     /**
      * XMLFramework stub returning an empty list, or throwing once when requested
      * 
      *
      */
     private class XMLFrameworkStub extends XMLFramework
     {
    	 /**
    	  * The file name is ignored; the result depends only on the shared throwEMException flag.
    	  */
    	 public ArrayList parseXMLFile(String xmlFileName)throws EMException
 		{
    		// The flag is cleared before throwing, so a retry after one failure gets the empty
    		// list instead of a second exception.
    		if (throwEMException == true) {
    			throwEMException = false;
    			throw new EMException();
    		}
    		 // A new list on every call, so a caller mutating it cannot affect what a later call
    		 // returns.
    		 ArrayList<XMLData> myXMLData = new ArrayList<XMLData>();		
    		 return myXMLData;
 		}
     }

    
    /**
     * Declares no members; the builder returns it so the parser gets an instance of the data type
     * without any changes.
     */
    private class TransmissionFeaturesSupportConfigDataStub extends TransmissionFeaturesSupportConfigData
    {
    }
    private class TransmissionFeaturesSupportConfigurationStub extends TransmissionFeaturesSupportConfiguration
    {
    	/**
    	 * An explicit constructor is needed to forward the interface to the parent constructor
    	 * that takes one.
    	 */
    	public TransmissionFeaturesSupportConfigurationStub(BTSParamInfoInterface btsPInterface)
    	{
    		super(btsPInterface);
    	}
    }
    
    /**
	  * Method to invoke the private method of TransmissionFeaturesSupportConfigParser class
	  */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// Methods are looked up on the runtime class of the parser, which is the parser class
		// itself because setUp instantiates it directly.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try
		{
			// Tests for methods without parameters pass null for both the type array and the value
			// array.
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			// Runs the method on the instance built in setUp; an exception thrown inside the
			// method arrives as InvocationTargetException and is reported as a failure naming the
			// method.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail ends the test by throwing, so the return below is reached only after a
			// successful invocation.
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		// Returns whatever the invoked method produced; every caller in this class discards it and
		// checks side effects on records, fields or the log instead.
		return obj;
	}
	
	/**
    **This method is to get the Value of the Private data
	*/

	private Object getFieldValue(String fieldName,Class c1)
	{
		// Stays null unless the read succeeds; a failed lookup stops the test through fail before
		// it is returned.
		Object value = null;
		try
    	{
    		// c1 names the class that declares the field; every caller here passes the parser
    		// class, where the field data is looked up.
    		value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
    	}
		catch (NoSuchFieldException e)
    	{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// A missing field name fails the test outright, so a renamed field shows up as a
			// failure here rather than as a null value.
			fail("no such field");
		}
    	catch (IllegalAccessException e)
    	{
			EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("illegal access");
		}
    	
    	return value;
    		
	}
    
    /**
     * This is testcase for testUpdateXMLListData without XMLList.
     * Expected to pass without exception
     * Call updateXMLListData() without giving any data to XmlList 
     */
    public void testUpdateXMLListDataNullXMLList()
    {
        // Plants null directly in the private list field, bypassing any parsing, to test the
        // method's handling of an absent list.
        ReflectionHelper.setValueOfField("myXmlList", null, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
    	try
		{
			// updateXMLListData takes no parameters, so both reflection arrays are null.
			invokeMethod("updateXMLListData", null, null);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// Passes only if no INFO line reporting configuration data found was captured, so a null
		// list must be handled as having no data, without that message and without throwing.
		assertFalse("Could not update configuration data from message bundle", VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.updateXMLListData\tConfiguration data found from Configuration file", Level.INFO.toString()));
    }
    
    /**
     * This is testcase for testUpdateXMLListData with XMLList present.
     * Expected to pass
     * Call updateXMLListData() with one entry in XmlList 
     */
    public void testUpdateXMLListDataXMLListPresent()
    {
    	// One record named dummy; the test checks that this name survives the update unchanged.
    	XMLData myXMLData = new XMLData();
        myXMLData.setMyName("dummy");
       
        ArrayList myXMLList = new ArrayList();
        myXMLList.add(myXMLData);
        // The test keeps its own reference to the same list it plants, so any change the parser
        // makes in place is visible through that reference.
        ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
    	try
		{
			invokeMethod("updateXMLListData", null, null);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		// Reads the first element back through the test's reference, which is the same list object
		// the parser held.
		String updatedName = ((XMLData)myXMLList.get(0)).getMyName();
		assertEquals("dummy", updatedName);
		
    }
    /**
     * This is testcase for testUpdateXMLValueInXMLdata Where xmlvalue is null.
     * Expected to pass
     * Call updateXMLValueInXMLdata() with xml value null.
     */
    public void testUpdateXMLValueInXMLdataXMLValueNull()
    {
    	// A null value is the edge case: the method is expected to log at ERROR rather than throw.
    	XMLData myXMLData = new XMLData();
    	myXMLData.setMyValue(null);
        Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// Expects this exact ERROR text in the captured log; note the method name inside it is
		// spelled updateXMLvalueInXMLdata with a lowercase v, and any change to the parser's
		// wording breaks the match.
		assertTrue("null xml value not found", VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.ERROR.toString()));
    }
    
    /**
     * This is testcase for testUpdateXMLValueInXMLdata when the value of XML paramter
     * is not present in the Treemap xmlValueMap.
     * Expected to pass
     * Call updateXMLValueInXMLdata() with the xml value 'dummy' which is not
     * present in the TreeMap xmlValueMap.
     */
    public void testUpdateXMLValueInXMLdataXMLValueNotInTreeMap()
    {
    	XMLData myXMLData = new XMLData();
    	// dummy has no translation, so the value must come back exactly as given.
    	myXMLData.setMyValue("dummy");
        Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// Checks only that the same text is absent at WARN level; a line with that text logged at
		// ERROR would not fail this assertion.
		assertFalse("xml value updated incorrectly", VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.WARN.toString()));
		// The record is mutated in place, so reading it after the call shows any change the method
		// made.
		assertEquals("dummy", myXMLData.getMyValue());
    }
    
    /**
     * This is testcase for testUpdateXMLValueInXMLdata when the value of XML paramter
     * is  present in the Treemap xmlValueMap.
     * Expected to pass
     * Call updateXMLValueInXMLdata() with the xml value 'Sync Sources' which is 
     * present in the TreeMap xmlValueMap.
     */
    public void testUpdateXMLValueInXMLdataXMLValuePresentInTreeMap()
    {
    	XMLData myXMLData = new XMLData();
    	// Sync Sources is a raw value the test expects the parser to translate.
    	myXMLData.setMyValue("Sync Sources");
        Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateXMLValueInXMLdata", argTypes, argValues);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertFalse("xml value updated incorrectly", VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.updateXMLvalueInXMLdata null xmlvalue found", Level.WARN.toString()));
		// Expects the raw value to be replaced by the resource-bundle message for SYNC_SOURCES,
		// e.g. Sync Sources becomes TransmissionUtilities.getMessage(SYNC_SOURCES); getMyValue
		// must not return null here or equals throws.
		assertTrue("value not updated", myXMLData.getMyValue().equals(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES)));
    }
    
    /**
     * This is testcase for testUpdateAttributeMapInXMLData when the value of attributemap
     * is not present in the Treemap xmlValueMap.
     * Expected to pass
     * Call updateAttributeMapInXMLData() with the xml value attributevalue not
     * present in the TreeMap xmlValueMap.
     */
    public void testUpdateAttributeMapInXMLDataXMLValueNotInTreeMap()
    {
    	XMLData myXMLData = new XMLData();
    	HashMap inAttributeMap = new HashMap();
    	// A key and value that need no translation: the dummy key must still map to dummy1 after
    	// the call.
    	inAttributeMap.put("dummy","dummy1");
		myXMLData.setAttributeMap(inAttributeMap);
		Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// The map is read back from the record, so it does not matter whether the method edited
		// the map in place or set a new one.
		assertEquals("dummy1",myXMLData.getAttributeMap().get("dummy"));		
    }
    
    /**
     * This is testcase for testUpdateAttributeMapInXMLData when the value of attributemap
     * is present in the Treemap xmlValueMap.
     * Expected to pass
     * Call updateAttributeMapInXMLData() with the xml value attributevalue  
     * present in the TreeMap xmlValueMap.
     */
    public void testUpdateAttributeMapInXMLDataXMLValuePresentInTreeMap()
    {
    	XMLData myXMLData = new XMLData();
    	HashMap inAttributeMap = new HashMap();
    	// The key is the string form of the SUPPORT_INFO enum constant and the value is Sync
    	// Sources; the test expects the value to be translated while the key stays the same.
    	inAttributeMap.put(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString(),"Sync Sources");
		myXMLData.setAttributeMap(inAttributeMap);
		Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		// The expected value is the SYNC_SOURCES bundle message, looked up under the unchanged
		// SUPPORT_INFO key.
		assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES),myXMLData.getAttributeMap().get(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString()));		
    }
    
    /**
     * This is testcase for testUpdateAttributeMapInXMLData when the attributemap is null
     * Expected to pass
		 * Call updateAttributeMapInXMLData() with the attribute map set as null
     */
    public void testUpdateAttributeMapInXMLDataAttrMapNull()
    {
    	XMLData myXMLData = new XMLData();
    	// A null attribute map is the edge case; the method must neither throw nor create a map.
    	HashMap inAttributeMap = null;
		myXMLData.setAttributeMap(inAttributeMap);
		Class[] argTypes = {XMLData.class};
		Object[] argValues = {myXMLData};
		
    	try
		{
			invokeMethod("updateAttributeMapInXMLData", argTypes, argValues);
		}
		catch (Exception e)
		{
          EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// The record still has a null map, so the method has not set a map of its own.
		assertEquals(null, myXMLData.getAttributeMap());		
    }
    
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is blank.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the xmlList set as empty
     */
    public void testReadFeatureSupportConfigurationXMLListBlank()
    {
       // An empty but non-null list, a separate case from the null list tested above; the only
       // requirement is that the call completes without failure.
       ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
       ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
       
       try
       {
       // readFeatureSupportConfiguration takes no parameters, so both reflection arrays are null.
       invokeMethod("readFeatureSupportConfiguration", null, null);
       }catch(Exception e)
       { 
    	  EMLogger.logError(e.getStackTrace().toString(), e);
    	  fail("got exception");
      }	   
    }
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and there is no feature node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the no feature node
     */
    public void testReadFeatureSupportConfigurationNoFeatureNodePresent()
    {
    	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
        XMLData myXMLData1 = new XMLData();
        // The name DummyMe and parent DummyParent are plain strings not taken from the
        // configuration-type enum.
        myXMLData1.setMyName("DummyMe");
		myXMLData1.setMyParent("DummyParent");
     
        
        myXMLList.add(myXMLData1);
        ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
       
    	try
		{
			invokeMethod("readFeatureSupportConfiguration", null, null);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
    	// Expects no WARN line saying no configuration was found, even though the list holds no
    	// feature node.
    	assertFalse("Configuration List is null",VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and in the below level of feature node there is no support info node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the no support info node
     */
    public void testReadFeatureSupportConfigurationNoSupportInfoNodePresent()
    {
      	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
        XMLData myXMLData1 = new XMLData();
        XMLData myXMLData2 = new XMLData();
        HashMap inAttributeMap = new HashMap();
     	// The FEATURE node carries a name attribute set to the SYNCHRONIZATION bundle message, as
     	// in the fuller tests below.
     	inAttributeMap.put("name",TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
     	myXMLData1.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
     	myXMLData1.setMyParent("DummyParent");
     	myXMLData1.setAttributeMap( inAttributeMap);
     	
     	// The only child of FEATURE is named dummyMe, so the list holds a FEATURE node but no
     	// SUPPORT_INFO node.
     	myXMLData2.setMyName("dummyMe");
     	myXMLData2.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
     	
         
        
        // Records are listed parent first, FEATURE and then its child, the same order used by the
        // later tests.
        myXMLList.add(myXMLData1);
        myXMLList.add(myXMLData2);
        ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
      
    	try
		{
			invokeMethod("readFeatureSupportConfiguration", null, null);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		TransmissionFeaturesSupportConfigData actualValue= null;
	     try {
	         // Reads the data field inline; a failed lookup here is only logged and leaves
	         // actualValue null.
	         actualValue = (TransmissionFeaturesSupportConfigData)ReflectionHelper.getFieldValue("data", classUnderTest, TransmissionFeaturesSupportConfigParser.class);
	     } catch (NoSuchFieldException e) {
	         EMLogger.logError(e.getStackTrace().toString(), e);
	     } catch (IllegalAccessException e) {
	         EMLogger.logError(e.getStackTrace().toString(), e);
	     }
	     // Expects the data field to stay null when a feature has no SUPPORT_INFO child.
	     assertEquals(null, actualValue);
    	assertFalse("Configuration List is null",VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
    
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and in the below level of support info node there is no software version node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the no software version node
     */
    public void testReadFeatureSupportConfigurationSoftwareVersionNodeNotPresent()
    {
    	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
        XMLData myXMLData1 = new XMLData();
        XMLData myXMLData2 = new XMLData();
        XMLData myXMLData4 = new XMLData();
       
        myXMLData2.setMyName("Dummy");
     	myXMLData2.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
     	// SUPPORT_INFO sits under FEATURE and carries a featureConfiguration attribute set to the
     	// SYNC_SOURCES bundle message.
     	myXMLData1.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
     	myXMLData1.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
     
        HashMap inAttributeMap = new HashMap();
     	inAttributeMap.put("featureConfiguration",TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES).toString());
     	
		myXMLData1.setAttributeMap( inAttributeMap);
     	// The FEATURE node's own parent is Dummy, and its name attribute is the SYNCHRONIZATION
     	// message.
     	myXMLData4.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
     	myXMLData4.setMyParent("Dummy");
     	
        HashMap inAttributeMap1 = new HashMap();
     	inAttributeMap1.put("name",TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION).toString());
     	
		myXMLData4.setAttributeMap( inAttributeMap1);
		
        // Order is FEATURE, then SUPPORT_INFO, then SUPPORT_INFO's Dummy child, so every parent
        // comes before its children.
        myXMLList.add(myXMLData4);
        myXMLList.add(myXMLData1);
        myXMLList.add(myXMLData2);
        
        ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
       
     	try
		{
			invokeMethod("readFeatureSupportConfiguration", null, null);
		}
		catch (Exception e)
		{
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
     	// Declared but never read; this test checks only the log.
     	TransmissionFeaturesSupportConfigData actualValue= null;
	      	
	        // The only check is that no WARN line saying no configuration was found is logged when
	        // SUPPORT_INFO has no version child.
	        assertFalse("Configuration List is null",VectorAppender
	        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
    
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and in the below level of software version node there is no  major version node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the no major version node
     */
    public void testReadFeatureSupportConfigurationMajorVersionNodeNotPresent()
    {
        	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
            XMLData myXMLData1 = new XMLData();
            XMLData myXMLData2 = new XMLData();
            XMLData myXMLData3 = new XMLData();
            XMLData myXMLData4 = new XMLData();
            XMLData myXMLData5 = new XMLData();
            
            // BTS_FUNCTION sits under SOFTWARE_VERSION with value 0, one level below SUPPORT_INFO.
            myXMLData3.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.BTS_FUNCTION.toString());
          	myXMLData3.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SOFTWARE_VERSION.toString());
          	myXMLData3.setMyValue("0");
         	
          	// A Dummy record under FEATURE with value 1, not connected to the SUPPORT_INFO branch.
          	myXMLData5.setMyName("Dummy");
          	myXMLData5.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
          	myXMLData5.setMyValue("1");
            
          	// SOFTWARE_VERSION is a child of SUPPORT_INFO, giving the chain FEATURE, SUPPORT_INFO,
          	// SOFTWARE_VERSION, BTS_FUNCTION.
          	myXMLData2.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.SOFTWARE_VERSION.toString());
         	myXMLData2.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	
         	myXMLData1.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	myXMLData1.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
         	
            HashMap inAttributeMap = new HashMap();
           	inAttributeMap.put("featureConfiguration",TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES).toString());
           	
    		myXMLData1.setAttributeMap( inAttributeMap);
          	myXMLData4.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
          	myXMLData4.setMyParent("Dummy");
          	
            HashMap inAttributeMap1 = new HashMap();
           	inAttributeMap1.put("name",TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION).toString());
           	
    		myXMLData4.setAttributeMap( inAttributeMap1);
    		
            // Order is FEATURE, SUPPORT_INFO, SOFTWARE_VERSION, the Dummy record, then
            // BTS_FUNCTION.
            myXMLList.add(myXMLData4);
            myXMLList.add(myXMLData1);
            myXMLList.add(myXMLData2);
            myXMLList.add(myXMLData5);
            myXMLList.add(myXMLData3);
            
            ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
          	try
    		{
    			invokeMethod("readFeatureSupportConfiguration", null, null);
    		}
    		catch (Exception e)
    		{
                EMLogger.logError(e.getStackTrace().toString(), e);
    			fail("got exception");
    		}
    		TransmissionFeaturesSupportConfigData actualValue= null;
   	      // Goes through getFieldValue, so a missing data field fails the test instead of only
   	      // being logged.
   	      actualValue = (TransmissionFeaturesSupportConfigData)getFieldValue("data", TransmissionFeaturesSupportConfigParser.class);
	      // Expects the supported feature to equal the featureConfiguration attribute on
	      // SUPPORT_INFO, namely the SYNC_SOURCES bundle message.
	      assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES), actualValue.getSupportedFeature().toString());
    	assertFalse("Configuration List is null",VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and in the below level of software version node there is no  minor version node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the no minor version node
     */
    public void testReadFeatureSupportConfigurationNoMinorVersionNodePresent()
    {
        	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
            XMLData myXMLData1 = new XMLData();
            XMLData myXMLData2 = new XMLData();
            XMLData myXMLData3 = new XMLData();
            XMLData myXMLData4 = new XMLData();
            XMLData myXMLData5 = new XMLData();
            
            // A Dummy record under FEATURE with value 0.
            myXMLData3.setMyName("Dummy");
          	myXMLData3.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
          	myXMLData3.setMyValue("0");
         	
          	// BTS_FUNCTION with value 1 names SOFTWARE_VERSION as its parent, yet this list holds
          	// no SOFTWARE_VERSION node.
          	myXMLData5.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.BTS_FUNCTION.toString());
          	myXMLData5.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SOFTWARE_VERSION.toString());
          	myXMLData5.setMyValue("1");
            
          	// A second BTS_FUNCTION sits directly under SUPPORT_INFO and has no value set.
          	myXMLData2.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.BTS_FUNCTION.toString());
         	myXMLData2.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	
         	myXMLData1.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	myXMLData1.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
         	
            HashMap inAttributeMap = new HashMap();
           	inAttributeMap.put("featureConfiguration",TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES).toString());
           	
    		myXMLData1.setAttributeMap( inAttributeMap);
          	myXMLData4.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
          	myXMLData4.setMyParent("Dummy");
          	
            HashMap inAttributeMap1 = new HashMap();
           	inAttributeMap1.put("name",TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION).toString());
           	
    		myXMLData4.setAttributeMap( inAttributeMap1);
    		
            // Order is FEATURE, SUPPORT_INFO, the BTS_FUNCTION under SUPPORT_INFO, the
            // BTS_FUNCTION under SOFTWARE_VERSION, then Dummy.
            myXMLList.add(myXMLData4);
            myXMLList.add(myXMLData1);
            myXMLList.add(myXMLData2);
            myXMLList.add(myXMLData5);
            myXMLList.add(myXMLData3);
            
            ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
       		try
    		{
    			invokeMethod("readFeatureSupportConfiguration", null, null);
    		}
    		catch (Exception e)
    		{
                EMLogger.logError(e.getStackTrace().toString(), e);
    			fail("got exception");
    		}
    		TransmissionFeaturesSupportConfigData actualValue= null;
   	      // Read through getFieldValue, so a missing data field fails the test.
   	      actualValue = (TransmissionFeaturesSupportConfigData)getFieldValue("data", TransmissionFeaturesSupportConfigParser.class);
	      // The same SYNC_SOURCES expectation as before, so the children placed under SUPPORT_INFO
	      // do not change the supported feature that is read.
	      assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES), actualValue.getSupportedFeature().toString());
    	assertFalse("Configuration List is null",VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
    
    /**
     * This is testcase for testReadFeatureSupportConfiguration when the
     * xmlList is not null and in the below level of feature node there is feature node present in the configuration file.
     * Expected to pass
     * Call readFeatureSupportConfiguration() with the valid configuration
     */
    public void testReadFeatureSupportConfiguration()
    {
        	ArrayList<XMLData> myXMLList = new ArrayList<XMLData>();
            XMLData myXMLData1 = new XMLData();
            XMLData myXMLData2 = new XMLData();
            XMLData myXMLData3 = new XMLData();
            XMLData myXMLData4 = new XMLData();
            XMLData myXMLData5 = new XMLData();
            
            // BTS_FUNCTION with value 0 names SOFTWARE_VERSION as its parent, with no
            // SOFTWARE_VERSION node in this list.
            myXMLData3.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.BTS_FUNCTION.toString());
          	myXMLData3.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SOFTWARE_VERSION.toString());
          	myXMLData3.setMyValue("0");
         	
          	// BTS_FUNCTION with value 1 sits directly under SUPPORT_INFO.
          	myXMLData5.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.BTS_FUNCTION.toString());
          	myXMLData5.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
          	myXMLData5.setMyValue("1");
            
          	// A DEFAULT_VAL node under SUPPORT_INFO with no value set.
          	myXMLData2.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.DEFAULT_VAL.toString());
         	myXMLData2.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	
         	myXMLData1.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.SUPPORT_INFO.toString());
         	myXMLData1.setMyParent(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
         	
            HashMap inAttributeMap = new HashMap();
           	inAttributeMap.put("featureConfiguration",TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES).toString());
           	
    		myXMLData1.setAttributeMap( inAttributeMap);
          	myXMLData4.setMyName(TransmissionFeaturesSupportConfigurationTypeEnum.FEATURE.toString());
          	myXMLData4.setMyParent("Dummy");
          	
            HashMap inAttributeMap1 = new HashMap();
           	inAttributeMap1.put("name",TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION).toString());
           	
    		myXMLData4.setAttributeMap( inAttributeMap1);
    		
            // Order is FEATURE, SUPPORT_INFO, DEFAULT_VAL, the BTS_FUNCTION under SUPPORT_INFO,
            // then the BTS_FUNCTION under SOFTWARE_VERSION.
            myXMLList.add(myXMLData4);
            myXMLList.add(myXMLData1);
            myXMLList.add(myXMLData2);
            myXMLList.add(myXMLData5);
            myXMLList.add(myXMLData3);
            
            ReflectionHelper.setValueOfField("myXmlList", myXMLList, TransmissionFeaturesSupportConfigParser.class, classUnderTest);
       		try
    		{
    			invokeMethod("readFeatureSupportConfiguration", null, null);
    		}
    		catch (Exception e)
    		{
                EMLogger.logError(e.getStackTrace().toString(), e);
    			fail("got exception");
    		}
    		TransmissionFeaturesSupportConfigData actualValue= null;
   	      // Read through getFieldValue, so a missing data field fails the test.
   	      actualValue = (TransmissionFeaturesSupportConfigData)getFieldValue("data", TransmissionFeaturesSupportConfigParser.class);
	      // Expects the SYNC_SOURCES message taken from SUPPORT_INFO's featureConfiguration
	      // attribute, the same result as the two tests above with different child layouts.
	      assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES), actualValue.getSupportedFeature().toString());
    	// Expects no WARN line saying no configuration was found for this full feature,
    	// support-info and value layout.
    	assertFalse("Configuration List is null",VectorAppender
        .hasMessage("com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser.readFeatureSupportConfiguration No configuration found.", Level.WARN.toString()));
    }
}
