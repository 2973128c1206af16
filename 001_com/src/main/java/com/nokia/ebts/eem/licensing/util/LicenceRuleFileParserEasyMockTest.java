package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.Feature;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests LicenceRuleFileParser against EasyMock class-extension mocks. The parser reaches its
 * collaborators through the builder given to its constructor, so each test controls them by
 * recording expectations on myBuilder.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {

    private LicenceRuleFileParser myLicenceRuleFileParser;

    private XMLFramework myXMLFramework;

    private XMLData myXMLData;

    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

    private AndRule myAndRule;

    private AndRule myAndRule1;

    private AndRule myAndRule2;

    private AndRule myAndRule3;

    private AndRule myAndRule4;

    private OrRule myOrRule;

    private OrRule myOrRule1;

    private OrRule myOrRule2;

    private OrRule myOrRule3;

    private OrRule myOrRule4;

    private LicenceRule myLicenceRule;

    private LicenceRule myLicenceRule1;

    private LicenceRule myLicenceRule2;

    private LicenceRule myLicenceRule3;

    private LicenceRule myLicenceRule4;

    private LicenceCode myLicenceCode;

    private Feature myFeature;

    private FeatureName myFeatureName;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        
        // The class-extension createMock can mock concrete classes as well as interfaces. A call
        // that was not recorded fails the test once the mock is replayed.
        myBuilder = (LicenceRuleFileParser.LicenceRuleFileParserBuilder) EasyMock
                .createMock(LicenceRuleFileParser.LicenceRuleFileParserBuilder.class);

        myXMLFramework = (XMLFramework) EasyMock.createMock(XMLFramework.class);
        myXMLData = (XMLData) EasyMock.createMock(XMLData.class);

        myAndRule = (AndRule) EasyMock.createMock(AndRule.class);

        myAndRule1 = (AndRule) EasyMock.createMock(AndRule.class);

        myAndRule2 = (AndRule) EasyMock.createMock(AndRule.class);

        myAndRule3 = (AndRule) EasyMock.createMock(AndRule.class);

        myAndRule4 = (AndRule) EasyMock.createMock(AndRule.class);

        myOrRule = (OrRule) EasyMock.createMock(OrRule.class);

        myOrRule1 = (OrRule) EasyMock.createMock(OrRule.class);

        myOrRule2 = (OrRule) EasyMock.createMock(OrRule.class);

        myOrRule3 = (OrRule) EasyMock.createMock(OrRule.class);

        myOrRule4 = (OrRule) EasyMock.createMock(OrRule.class);

        myLicenceRule = (LicenceRule) EasyMock.createMock(LicenceRule.class);
        myLicenceRule1 = (LicenceRule) EasyMock.createMock(LicenceRule.class);
        myLicenceRule2 = (LicenceRule) EasyMock.createMock(LicenceRule.class);
        myLicenceRule3 = (LicenceRule) EasyMock.createMock(LicenceRule.class);
        myLicenceRule4 = (LicenceRule) EasyMock.createMock(LicenceRule.class);
        myLicenceCode = (LicenceCode) EasyMock.createMock(LicenceCode.class);
        myFeature = (Feature) EasyMock.createMock(Feature.class);
        myFeatureName = (FeatureName) EasyMock.createMock(FeatureName.class);

        // The parser is built after the mocks exist so that it holds this builder mock. Every test
        // then seeds its private fields through reflection.
        myLicenceRuleFileParser = new LicenceRuleFileParser(myBuilder);

    }

    @Override
    protected void tearDown() throws Exception {
        // Mocks and the parser are dropped after each test so that no recorded state carries into
        // the next one.
        super.tearDown();
        
        myBuilder = null;
        myXMLFramework = null;
        myXMLData = null;
        myAndRule = null;
        myAndRule1 = null;
        myAndRule2 = null;
        myAndRule3 = null;
        myAndRule4 = null;
        myOrRule = null;
        myOrRule1 = null;
        myOrRule2 = null;
        myOrRule3 = null;
        myOrRule4 = null;
        myLicenceRule = null;
        myLicenceRule1 = null;
        myLicenceRule2 = null;
        myLicenceRule3 = null;
        myLicenceRule4 = null;
        myLicenceCode = null;
        myFeature = null;
        myFeatureName = null;
        myLicenceRuleFileParser = null;
    }

    // ///////////////////////////////////////////////////////////////////////////////
    // Custom Helper Methods Section
    // ///////////////////////////////////////////////////////////////////////////////
    
    /**
     * Sets a private field with the provided value.
     * @param field field name
     * @param value field value
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField only sees fields declared on the parser's own class, not inherited
        // ones. The name must match exactly, or the test fails here.
        Class ctrlClass = myLicenceRuleFileParser.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // The parser's fields are private, so access has to be forced before writing.
            fieldToSet.setAccessible(true);
            fieldToSet.set(myLicenceRuleFileParser, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Returns the value of the provided field.
     * @param field field name
     * @return Object value of field
     */
    private Object getValueOfField(String field) {
        Class parserClass = myLicenceRuleFileParser.getClass();
        Object retVal = null;
        try {
            // The returned Field is discarded. The lookup only makes a misspelt name fail with
            // NoSuchFieldException before the value is read.
            parserClass.getDeclaredField(field);
            retVal = ReflectionHelper.getFieldValue(field,
                    myLicenceRuleFileParser, LicenceRuleFileParser.class);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // fail throws, so a null return here means the field itself is null.
        return retVal;
    }

    // ///////////////////////////////////////////////////////////////////////////////
    // Test Method Section
    // ///////////////////////////////////////////////////////////////////////////////
        
    /**
     * Test Method for initializing the value of XMLFramework Object through Builder Object returned valid value.
     * @throws EMException
     */
    public void testInit() throws EMException {
        
        // myXmlObj starts null in this test, so the parser is expected to ask the builder for an
        // XMLFramework exactly once.
        EasyMock.expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
        String path;
        EasyMock.expect(ConfigResourceUtil
                .getConfigResource(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)))
                .andReturn("\\epem\\config\\LicenceRule.xml");
        // The expected path must equal the one the parser builds, because EasyMock matches
        // arguments with equals. For example, in /work this is "/work/." + "/" + the configured
        // string.
        path = new File(".").getAbsolutePath() + File.separator
                + "\\epem\\config\\LicenceRule.xml";
        // A void call is recorded by making it and then calling expectLastCall.
        myXMLFramework.init(path, 1);
        EasyMock.expectLastCall();

        // Returning null shows that the parser stores the parse result as-is. The assertion below
        // expects myRuleXmlList to be null.
        EasyMock.expect(myXMLFramework.parseXMLFile(path)).andReturn(null);

        Object returnObj;
        // Only the mocks in this array are replayed and verified. verify fails if any recorded
        // call did not happen.
        Object[] obj = {myBuilder, myXMLFramework};
        
        EasyMock.replay(obj);
        myLicenceRuleFileParser.init();
        returnObj = getValueOfField("myXmlObj");
        assertEquals(
                "The returned XMLFramework Object is not same as the XML XMLFramework mock set into the instance variable",
                myXMLFramework, returnObj);
        returnObj = getValueOfField("myRuleXmlList");
        assertNull("The returned ArrayList object is not null", returnObj);

        
        EasyMock.verify(obj);
    }
    
    /**
     * Test Method for initializing, when XMLFramework Object is already created, through Builder Object after using this XMLFramework Object.
     * @throws EMException
     */
    
    public void testInitXMLFrameworkNotNull() throws EMException {
        
        // Presetting myXmlObj takes the branch that reuses the existing framework.
        // getXMLFrameworkInstance is not recorded, so calling it would fail the test.
        setValueOfField("myXmlObj", myXMLFramework);

        String path;
        // The configured string is returned directly and then joined to the working directory to
        // form the expected path.
        EasyMock.expect(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)).andReturn("\\epem\\config\\LicenceRule.xml");
        path = new File(".").getAbsolutePath() + File.separator
                + "\\epem\\config\\LicenceRule.xml";
        myXMLFramework.init(path, 1);
        EasyMock.expectLastCall();

        EasyMock.expect(myXMLFramework.parseXMLFile(path)).andReturn(null);

        Object returnObj;
        Object[] obj = {myBuilder, myXMLFramework};
        EasyMock.replay(obj);
        myLicenceRuleFileParser.init();
        returnObj = getValueOfField("myXmlObj");
        assertEquals(
                "The returned XMLFramework Object is not same as the XML XMLFramework mock set into the instance variable",
                myXMLFramework, returnObj);
        returnObj = getValueOfField("myRuleXmlList");
        assertNull("The returned ArrayList object is not null", returnObj);

        
        EasyMock.verify(obj);

    }
    
    /**
     * Test Method for checking the functionality of init() function of LicenceRuleFileParser Class when reading the config value through the Builder Object throws an exception.
     * @throws EMException
     */
    public void testInitForException() throws EMException {
        
        setValueOfField("myXmlObj", myXMLFramework);

        // The parser is expected to log this text rather than let the EMException escape init. No
        // XMLFramework calls are replayed for this case.
        EasyMock.expect(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)).andThrow(new EMException("Error occured while reading from Config file"));
        
        Object[] obj = {myBuilder};
        EasyMock.replay(obj);
        myLicenceRuleFileParser.init();
        VectorAppender
                .matchMessage(
                        "INVALID  LICENCE_RULE_FILE FORMAT: CHECK CONFIG FILE",
                        "Error");
        
        EasyMock.verify(obj);
    }
    
    /**
     * Test Method for checking the functionality of putting the Licence Code and Licence Name into a Map from the XML data.
     * @throws EMException
     */
    public void testprocessLicenceSet() throws EMException {
        
        // A single element is used, so exactly one LICENCEFEATURE entry is processed.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Attribute keys are looked up by exact name. The "Code" value "907" must reach the
        // builder as the int 907. "miv" has no matching expectation.
        attributeMap.put("Name", "FlexiEDGE TRS Abis Grooming");
        attributeMap.put("Code", "907");
        attributeMap.put("miv", "4.0");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        // anyObject leaves the ResourceBundleType argument unchecked. The name attribute and the
        // message text are the same string, so this test cannot tell which of them ends up in the
        // map.
        EasyMock.expect(myBuilder.getMessage((ResourceBundleType) EasyMock.anyObject())).andReturn("FlexiEDGE TRS Abis Grooming");
        
        Object[] obj = {myXMLFramework, myXMLData, myBuilder};
        EasyMock.replay(obj);
        
       // invoke the method under test
        String methodUnderTest = "processLicenceSet";
        Method m = null;
        // Empty argument types select the no-argument overload.
        Class[] argTypes = {}; // no args for method
        Object[] argObjects = {};
        
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try {
                // Anything the method throws arrives wrapped in InvocationTargetException.
                ReflectionHelper.invokeMethod(m, argObjects, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage() );
        }
        catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage() );
        }
        
        
        // The field is read back through reflection, which needs an unchecked cast.
        HashMap<LicenceCode, String> returnMap = (HashMap<LicenceCode, String>)getValueOfField("myLicenceCodeToLicenceNameMap");
        
        // The key is the same mock instance that getLicenceCodeInstance returned.
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode));
        
        EasyMock.verify(obj);
    }

    /**
     * Test Method for checking the functionality of putting the Licence Code and Licence Name into a Map when Licence Name is missing from the XML File.
     */
    public void testprocessLicenceSetLicenceNameNull() {
        
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Only "Code" is present and nothing is recorded on the builder. The parser has to reject
        // the element before it asks for a LicenceCode or a message.
        attributeMap.put("Code", "907");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        Object[] obj = {myXMLFramework, myXMLData, myBuilder};
        EasyMock.replay(obj);
        
       // invoke the method under test
        String methodUnderTest = "processLicenceSet";
        Method m = null;
        Class[] argTypes = {}; // no args for method
        Object[] argObjects = {};
        
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
                fail("Method not found in class under test: " + methodUnderTest);
                EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
                ReflectionHelper.invokeMethod(m, argObjects, myLicenceRuleFileParser);
                // This line is reached only if the method returns normally. Its failure is not an
                // InvocationTargetException, so it propagates.
                fail("EMException for null Licence Name not thrown by methodunder test.");
        }
        catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("The exception for null Licence Name was not thrown. " , e.getMessage().indexOf("Licence Code or Licence Name missing in LICENCEFEATURE element in LicenceRule.xml") != -1);
        }
        catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage() );
        }
        
        EasyMock.verify(obj);
    }

    /**
     * Test Method for checking the functionality of putting the Licence Code and Licence Name into a Map when Licence Code is missing from the XML File.
     */
    public void testprocessLicenceSetLicenceCodeNull() {
        
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Only "Name" is present. The same error text is expected as when the name is missing.
        attributeMap.put("Name", "FlexiEDGE TRS Abis Grooming");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        Object[] obj = {myXMLFramework, myXMLData, myBuilder};
        EasyMock.replay(obj);
        
       // invoke the method under test
        String methodUnderTest = "processLicenceSet";
        Method m = null;
        Class[] argTypes = {}; // no args for method
        Object[] argObjects = {};
        
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try {
                ReflectionHelper.invokeMethod(m, argObjects, myLicenceRuleFileParser);
                fail("EMException for null Licence Name not thrown by methodunder test.");
        }
        catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                assertTrue("The exception for null Licence Name was not thrown. " , e.getMessage().indexOf("Licence Code or Licence Name missing in LICENCEFEATURE element in LicenceRule.xml") != -1);
        }
        catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage() );
        }
        
        EasyMock.verify(obj);
    }
    
    /**
     * Test Method for checking the functionality of putting the Licence Code and Licence Name into a Map when Licence Code to Licence Name Map is already created.
     * @throws EMException
     */
    public void testprocessLicenceSetLicenceCodeToNameMapNotNull() throws EMException {
        
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        // Seeding an empty map takes the branch where the map already exists. The field is read
        // back afterwards, so the test passes whether the entry went into this map or into a
        // replacement.
        HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put("Name", "FlexiEDGE TRS Abis Grooming");
        attributeMap.put("Code", "907");
        attributeMap.put("miv", "4.0");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        EasyMock.expect(myBuilder.getMessage((ResourceBundleType) EasyMock.anyObject())).andReturn("FlexiEDGE TRS Abis Grooming");
        
        Object[] obj = {myXMLFramework, myXMLData, myBuilder};
        EasyMock.replay(obj);
        
       // invoke the method under test
        String methodUnderTest = "processLicenceSet";
        Method m = null;
        Class[] argTypes = {}; // no args for method
        Object[] argObjects = {};
        
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try {
                ReflectionHelper.invokeMethod(m, argObjects, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage() );
        }
        catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage() );
        }
        
        
        HashMap<LicenceCode, String> returnMap = (HashMap<LicenceCode, String>)getValueOfField("myLicenceCodeToLicenceNameMap");
        
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode));
        
        EasyMock.verify(obj);
    }
}
