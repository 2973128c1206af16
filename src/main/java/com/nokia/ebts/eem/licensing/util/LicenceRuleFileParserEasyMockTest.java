/*
 * Tests the licence rule file parser in isolation by giving it a mocked builder and mocked XML
 * nodes, then checking the maps and lists it produces. Most tests write the parser's private
 * fields by reflection and record on the shared XMLData mock the exact sequence of element names,
 * values and attribute maps the parser will read. They then replay the mocks, invoke a private
 * processing step through ReflectionHelper and read the resulting field back. Every list slot
 * holds the same XMLData mock, so the order of the recorded answers, not the list contents,
 * defines the document being parsed. The builder mock supplies every created object, so its
 * recorded calls fix which code, rule, feature-name and feature instances the parser must create
 * and how it links them.
 */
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
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;
import java.util.Iterator;

/**
 * Each test method gets a new parser and new mocks from setUp, so expectations recorded in one
 * case never carry into another.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {

    /**
     * Object under test, rebuilt in every setUp around the builder mock; tests write and read its
     * private fields by reflection instead of running a real init and file parse.
     */
    private LicenceRuleFileParser myLicenceRuleFileParser;

    /**
     * Framework mock. init either obtains it from the builder or reuses one already held in
     * myXmlObj, and the processing tests inject it so the parser holds a framework while it walks
     * the node list.
     */
    private XMLFramework myXMLFramework;

    /**
     * Node mock that fills every slot of the rule list. Because all slots share it, the answers
     * recorded for getMyName, getMyValue and getAttributeMap, consumed in recording order,
     * describe the document one element at a time.
     */
    private XMLData myXMLData;

    /**
     * Factory mock through which the parser gets its framework, codes, leaf rules, AND and OR
     * nodes, feature names and features. The builder calls a test records fix exactly which
     * instances the parser must create, and the order in which each kind is handed out.
     */
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

    /**
     * AND node mocks. Several distinct instances let a test hand out a new node on each
     * getAndRuleInstance call and then check by identity where each node ended up in the tree.
     */
    private AndRule myAndRule;

    private AndRule myAndRule1;

    private AndRule myAndRule2;

    private AndRule myAndRule3;

    private AndRule myAndRule4;

    /**
     * OR node mocks, used like the AND mocks: each getOrRuleInstance answer is a different
     * instance, so the final tree shape can be checked through setter expectations and the root
     * stored under the rule or feature name.
     */
    private OrRule myOrRule;

    private OrRule myOrRule1;

    private OrRule myOrRule2;

    private OrRule myOrRule3;

    private OrRule myOrRule4;

    /**
     * Leaf rule mocks that the builder returns for each LICENCE code. Feature tests that replay
     * them with nothing recorded require the parser never to call any method on a leaf expression.
     */
    private LicenceRule myLicenceRule;

    private LicenceRule myLicenceRule1;

    private LicenceRule myLicenceRule2;

    private LicenceRule myLicenceRule3;

    private LicenceRule myLicenceRule4;

    /**
     * Code mock returned for every numeric code in the rule-set tests, so the numeric value is
     * checked only through the int argument the parser passes to getLicenceCodeInstance.
     */
    private LicenceCode myLicenceCode;

    /**
     * Feature mock returned by getFeatureInstance; the feature tests expect it as the value stored
     * under myFeatureName in the parser's feature map.
     */
    private Feature myFeature;

    /**
     * Feature-name mock returned by getFeatureNameInstance and used as the lookup key when the
     * feature map is checked afterwards.
     */
    private FeatureName myFeatureName;

    /**
     * Creates every mock in record state and a parser bound to the builder mock. Nothing is
     * replayed here, so each test must record its own expectations and call replay before it
     * exercises the parser.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        
        // The builder is a nested class of the parser and is mocked through the EasyMock class
        // extension, so a concrete class rather than only an interface can be stubbed.
        myBuilder = (LicenceRuleFileParser.LicenceRuleFileParserBuilder) EasyMock
                .createMock(LicenceRuleFileParser.LicenceRuleFileParserBuilder.class);

        myXMLFramework = (XMLFramework) EasyMock.createMock(XMLFramework.class);
        // Default mocks from createMock do not check the order of calls to different methods, but
        // repeated calls to one method with equal arguments receive the recorded answers in the
        // order they were recorded. The tests rely on this to script getMyName, getMyValue and
        // getAttributeMap element by element.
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

        // The parser receives only the builder; every collaborator it needs later comes either
        // from recorded builder calls or from fields the tests inject by reflection.
        myLicenceRuleFileParser = new LicenceRuleFileParser(myBuilder);

    }

    /**
     * Releases every mock and the parser after the base teardown; setUp recreates all of them for
     * the next case.
     */
    @Override
    protected void tearDown() throws Exception {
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
        // Looks the field up on the parser's runtime class with getDeclaredField, which finds only
        // fields declared directly on LicenceRuleFileParser; an inherited or misspelt name ends in
        // the NoSuchFieldException branch.
        Class ctrlClass = myLicenceRuleFileParser.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Required because the parser's fields are private; without it, set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // A null value is accepted for reference fields, which is how the map-is-null test
            // forces the code-to-name map back to null.
            fieldToSet.set(myLicenceRuleFileParser, value);
        } catch (SecurityException e) {
            // Each catch turns a reflection failure into a test failure whose message names the
            // kind of failure and carries the exception text.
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
            // Catch-all for anything not matched by the more specific reflection branches.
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
        // Reads a private parser field for assertions; tests use it to inspect the maps and lists
        // that the processing steps fill in.
        Class parserClass = myLicenceRuleFileParser.getClass();
        Object retVal = null;
        try {
            // The result is discarded: the call only makes a misspelt field name fail here with
            // NoSuchFieldException before ReflectionHelper reads the value.
            parserClass.getDeclaredField(field);
            // Reads the value through the shared helper, naming LicenceRuleFileParser as the
            // declaring class.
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
        // Returns whatever the field holds, including null; testInit relies on that to check that
        // an unparsed file leaves myRuleXmlList null.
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
        
        // With myXmlObj empty, init must ask the builder for the framework; the assertion after
        // the call checks that this exact mock ends up in myXmlObj.
        EasyMock.expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
        String path;
        // EasyMock ties andReturn to the last call made on a mock, which here is
        // myBuilder.getConfigValue(LICENCE_RULE_FILE). The static ConfigResourceUtil call runs for
        // real while recording and only passes its result into expect, so in replay the builder
        // answers the config lookup with the relative path string.
        EasyMock.expect(ConfigResourceUtil
                .getConfigResource(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)))
                .andReturn("\\epem\\config\\LicenceRule.xml");
        // Rebuilds the path the parser must pass on: the absolute form of the working directory, a
        // separator, then the configured value. Run from /work on a Unix system, new
        // File(".").getAbsolutePath() gives /work/., so the expected path is /work/./ followed by
        // the configured string.
        path = new File(".").getAbsolutePath() + File.separator
                + "\\epem\\config\\LicenceRule.xml";
        // Records a void call: the framework must be initialised with exactly this path and the
        // second argument 1; any other path makes the call unexpected and fails the test.
        myXMLFramework.init(path, 1);
        // With no count added, the void expectation means exactly one call.
        EasyMock.expectLastCall();

        // parseXMLFile answers null, and the check on myRuleXmlList afterwards shows the parser
        // stores that result unchanged.
        EasyMock.expect(myXMLFramework.parseXMLFile(path)).andReturn(null);

        Object returnObj;
        // myXMLData is left out of replay and verify because init never reads individual XML
        // nodes.
        Object[] obj = {myBuilder, myXMLFramework};
        
        EasyMock.replay(obj);
        // Runs the public init; the recorded answers define everything it sees from the builder
        // and the framework.
        myLicenceRuleFileParser.init();
        returnObj = getValueOfField("myXmlObj");
        assertEquals(
                "The returned XMLFramework Object is not same as the XML XMLFramework mock set into the instance variable",
                myXMLFramework, returnObj);
        // A null parse result must not be replaced by an empty list.
        returnObj = getValueOfField("myRuleXmlList");
        assertNull("The returned ArrayList object is not null", returnObj);

        
        // Fails if any recorded call, such as init or parseXMLFile on the framework, was not made.
        EasyMock.verify(obj);
    }
    
    /**
     * Test Method for initializing, when XMLFramework Object is already created, through Builder Object after using this XMLFramework Object.
     * @throws EMException
     */
    
    public void testInitXMLFrameworkNotNull() throws EMException {
        
        // Presetting myXmlObj exercises the reuse branch: no getXMLFrameworkInstance expectation
        // is recorded, so calling it on the replayed builder would fail the test.
        setValueOfField("myXmlObj", myXMLFramework);

        String path;
        // Here the config value is recorded directly on the builder with no static resource call
        // around it; the path built from it must match the one passed to init and parseXMLFile.
        EasyMock.expect(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)).andReturn("\\epem\\config\\LicenceRule.xml");
        path = new File(".").getAbsolutePath() + File.separator
                + "\\epem\\config\\LicenceRule.xml";
        myXMLFramework.init(path, 1);
        EasyMock.expectLastCall();

        EasyMock.expect(myXMLFramework.parseXMLFile(path)).andReturn(null);

        Object returnObj;
        Object[] obj = {myBuilder, myXMLFramework};
        // Only the builder and framework take part in init, so only they are replayed and
        // verified.
        EasyMock.replay(obj);
        myLicenceRuleFileParser.init();
        returnObj = getValueOfField("myXmlObj");
        // The injected framework must still be the one in myXmlObj after init, showing it was
        // reused and not replaced.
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
        
        // The framework is injected so init does not need the builder to create one; the only
        // builder call recorded is the failing config lookup.
        setValueOfField("myXmlObj", myXMLFramework);

        // andThrow makes the config lookup fail with EMException. init is expected to catch it,
        // because an escaping exception would end the test with an error before the log check
        // runs.
        EasyMock.expect(myBuilder.getConfigValue(ConfigUtilType.LICENCE_RULE_FILE)).andThrow(new EMException("Error occured while reading from Config file"));
        
        // Only the builder is replayed and verified; the framework mock stays in record state, so
        // calls on it are not checked in this case.
        Object[] obj = {myBuilder};
        EasyMock.replay(obj);
        myLicenceRuleFileParser.init();
        // Checks that a message with this text was written at Error level through the test log
        // appender, which is how the handled config failure becomes visible.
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
        
        // One slot is enough: the single node is read once as a LICENCEFEATURE entry.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        // Both fields are injected directly, so the test does not depend on init having parsed a
        // real file.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        // Attributes of one licence entry: Name and Code are what the parser needs, and the extra
        // miv attribute shows that additional attributes do not disturb processing.
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put("Name", "FlexiEDGE TRS Abis Grooming");
        attributeMap.put("Code", "907");
        attributeMap.put("miv", "4.0");
        
        // The element name LICENCEFEATURE is what selects licence-entry handling for this node.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        // The attribute map is fetched once for the entry; a second fetch would be an unexpected
        // call.
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        // The Code attribute "907" must reach the builder as the int 907, so the parser converts
        // the text to a number before asking for a LicenceCode.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        // getMessage with any ResourceBundleType answers the same text as the Name attribute, so
        // the final assertion holds whether the stored name comes from the attribute or from this
        // message lookup.
        EasyMock.expect(myBuilder.getMessage((ResourceBundleType) EasyMock.anyObject())).andReturn("FlexiEDGE TRS Abis Grooming");
        
        // All three collaborators are replayed; any unrecorded call on them fails inside the
        // method under test.
        Object[] obj = {myXMLFramework, myXMLData, myBuilder};
        EasyMock.replay(obj);
        
       // invoke the method under test
        String methodUnderTest = "processLicenceSet";
        Method m = null;
        Class[] argTypes = {}; // no args for method
        Object[] argObjects = {};
        
        try {
            // processLicenceSet takes no arguments, so it is looked up by name with an empty
            // parameter type array; the helper makes the private method reachable.
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try {
                // Any exception thrown by processLicenceSet arrives wrapped in
                // InvocationTargetException, which this case treats as a failure.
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
        
        
        // The map field was never injected, so finding a map here shows processLicenceSet creates
        // it when it is missing.
        HashMap<LicenceCode, String> returnMap = (HashMap<LicenceCode, String>)getValueOfField("myLicenceCodeToLicenceNameMap");
        
        // The key is the very LicenceCode mock the builder returned; mocks compare by identity, so
        // this also checks that the builder's instance is used as the key.
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode));
        
        EasyMock.verify(obj);
    }

    /**
     * Test Method for checking the functionality of putting the Licence Code and Licence Name into a Map when Licence Name is missing from the XML File.
     */
    public void testprocessLicenceSetLicenceNameNull() {
        
        // Same setup as the successful case except that the entry lacks its Name attribute.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Only Code is present, so the entry is incomplete.
        attributeMap.put("Code", "907");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // The builder is replayed with no expectations, so the parser must reject the entry before
        // asking for a LicenceCode or a message; any such call would fail with a different error.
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
                // Reached only if processLicenceSet returns normally, which must not happen for an
                // entry without a Name.
                fail("EMException for null Licence Name not thrown by methodunder test.");
        }
        catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // The wrapped exception's message must contain the missing-attribute text; the
                // same text covers a missing Code, as the next case shows.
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
        
        // Mirror of the previous case, with Code missing instead of Name.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Only Name is present, so no code can be parsed and the builder must not be asked for a
        // LicenceCode.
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
                // A missing Code raises the same combined message as a missing Name.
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
        
        // Same entry as the successful case, but the code-to-name map already exists before
        // processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(myXMLData);
        HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        // An injected empty map exercises the branch where the parser adds to an existing map
        // instead of creating one.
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
        
        
        // The map read back must hold the new entry under the builder's LicenceCode instance.
        HashMap<LicenceCode, String> returnMap = (HashMap<LicenceCode, String>)getValueOfField("myLicenceCodeToLicenceNameMap");
        
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode));
        
        EasyMock.verify(obj);
    }


     
    /**
     * Checks that a node list starting with a non-licence element still yields the licence entry
     * that follows it.
     */
    public void testprocessLicenceSetFirstElementIgnore() throws EMException
    {
     
        // Two slots, both the same node mock; the two getMyName answers recorded below stand for
        // the two elements.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(myXMLData);
        myRuleXmlList.add(myXMLData);
        
        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put("Name","FlexiEDGE TRS Abis Grooming");
        attributeMap.put("Code","907");
        attributeMap.put("miv","4.0");
        
        // state our expectations with one call to processLicenceSet, covering issue of reading the first element
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // The first getMyName answer is LICENCERULE and the second LICENCEFEATURE. Only one
        // attribute map is recorded, so the parser must read the LICENCERULE name and move on
        // without reading that element's attributes.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        // Only the LICENCEFEATURE element produces a builder call, with its code 907.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        EasyMock.expect(myBuilder.getMessage((ResourceBundleType) EasyMock.anyObject())).andReturn("FlexiEDGE TRS Abis Grooming");
        
        // Replaying all three means a second attribute-map read or any extra builder call fails
        // the case.
        Object[] obj1 = new Object[] { myXMLFramework, myXMLData, myBuilder};
        
        EasyMock.replay(obj1);
        
        String methodUnderTest = "processLicenceSet";
        
        Method m = null;
        
        try
        {
            // An empty Class array selects the no-argument processLicenceSet.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, myLicenceRuleFileParser.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try
        {
             ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest  + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest  + ", " + e.getMessage() );
        }
        
        HashMap<LicenceCode,String>  returnMap = (HashMap<LicenceCode, String>) getValueOfField("myLicenceCodeToLicenceNameMap"); 
        
        // The entry from the second element must be in the map, proving the first element did not
        // stop processing.
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode)); 
        
        EasyMock.verify(obj1);
        
    }
    
    /**
     * Covers a rule made of one LICENCE element and no OPERATION element; the rule name must map
     * to the leaf rule itself.
     */
    public void testProcessLicenceRuleSetLicenceRuleHasNoOperation()
    {
        // Three slots: the Rule1 header, its LICENCE child, and the Rule2 header that follows.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData); // This will hold the layer
        myRuleXmlList.add(2, myXMLData); // This will hold the licence element;
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        
        // The rule name is stored under the attribute key given by
        // LicensingConstants.XMLText.RULE.
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        // The rule-name map field is left unset, so the parser has to create it.
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        
        // Header element: its value is read as well as its name, and a container element answers
        // null.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        // The header's attributes supply the rule name Rule1.
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Now in the licence element portion of the file 
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        // The LICENCE child carries code 901 as text.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        
        
        // A fresh map for the second header, so the two headers carry different names, Rule1 then
        // Rule2.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Code 901 must reach the builder as an int; because the mocks are not strict, this call
        // may come before or after later node reads.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901)).andReturn(myLicenceCode);
        try
        {
            // getLicenceRuleInstance declares EMException, so even recording it needs a try block;
            // a mock in record state does not throw.
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // myLicenceRule is not replayed, so verify does not check this recorded call.
        myLicenceRule.setLicenceCode(myLicenceCode);
        EasyMock.expectLastCall();
        
        // Leaf rule mocks stay out of replay in this case, so only node, framework and builder
        // calls are enforced.
        Object[] obj1 = new Object[] { myXMLFramework, myXMLData, myBuilder};
        
        EasyMock.replay(obj1);
        
        String methodUnderTest = "processLicenceRuleSet";
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, myLicenceRuleFileParser.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try
        {
             ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest  + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest  + ", " + e.getMessage() );
        }
        
        // Verifying before reading the map makes a missed or extra builder call show up as a mock
        // failure first.
        EasyMock.verify(obj1);
        
        
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String,RuleExpression>) getValueOfField("myRuleNameToRuleExpressionMap");

        // A rule with a single LICENCE and no OPERATION is stored as the leaf returned by the
        // builder, not wrapped in an AND or OR node.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myLicenceRule, ruleNameToRuleExpressionMap.get("Rule1"));        
        
    }
    
    /**
     * Builds Rule1 as OR over codes 906 and 907 and checks that the stored root is the OR node the
     * builder handed out first.
     */
    public void testprocessLicenceRuleSetOROperation()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData); // This will hold the layer
        myRuleXmlList.add(2, myXMLData); // This will hold the Operation element;
        myRuleXmlList.add(3, myXMLData); // This will hold the LHS Expression
        myRuleXmlList.add(4, myXMLData); // This will hold the RHS Expression
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        
        // Rule1 header, read the same way as in the single-licence case.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // An OPERATION element whose value is OR makes the parser ask the builder for an OR node
        // before reading the licence children.
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
        
        // First OR node, which receives the next two leaves.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        
        // Now in the licence element portion of the file 
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        // First LICENCE child, code 906.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
        
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
        try
        {
            // The builder returns myLicenceRule as the leaf for 906.
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // Recorded on the unreplayed leaf mock with a fresh LicenceCode; verify does not check it.
        myLicenceRule.setLicenceCode(new LicenceCode(906));
        EasyMock.expectLastCall();
        
        // The first leaf fills the left side of the current OR node.
        myOrRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        // Second LICENCE child, code 907.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        try
        {
            // The leaf for 907 is myLicenceRule1; both codes return the same LicenceCode mock, so
            // only the int argument tells them apart.
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // The second leaf fills the right side, completing the node.
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();
        
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        // The Rule2 header ends Rule1.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        
        // After the rule closes the parser asks for another OR node. The answer is myOrRule again,
        // and since no further setter is recorded on it, any attempt to give it new sides would
        // fail: with only one complete node, no combining node is filled.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule).times(2);
        // Each side of the finished node is read exactly twice while the parser checks and
        // collects the rule; a third read or a missing read fails.
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1).times(2);
        
        
        // myOrRule is replayed, so its setter and getter counts are enforced exactly as recorded.
        Object[] obj1 = new Object[] { myXMLFramework, myXMLData, myBuilder, myOrRule};
        
        EasyMock.replay(obj1);
        
        String methodUnderTest = "processLicenceRuleSet";
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, myLicenceRuleFileParser.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try
        {
             ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest  + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest  + ", " + e.getMessage() );
        }
        
        EasyMock.verify(obj1);
        
        
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String,RuleExpression>) getValueOfField("myRuleNameToRuleExpressionMap");
        
        // Rule1 must map to the OR node itself.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myOrRule, ruleNameToRuleExpressionMap.get("Rule1"));
        
    }
    
    /**
     * Three licences under one OR: the first two fill one node, the third starts a second node,
     * and the two are joined under a new root when the rule closes.
     */
    public void testprocessLicenceRuleSetOROperationThreeLicenses()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData); // This will hold the layer
        myRuleXmlList.add(2, myXMLData); // This will hold the Operation element;
        myRuleXmlList.add(3, myXMLData); // This will hold the LHS Expression
        myRuleXmlList.add(4, myXMLData); // This will hold the first RHS Expression
        myRuleXmlList.add(5, myXMLData); // This will hold another RHS Expression
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
        
        // First OR node, myOrRule.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        
        // Now in the licence element portion of the file 
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
        
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Leaf for 906 goes on the left of myOrRule.
        myOrRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // Leaf for 907 goes on the right, so myOrRule is full.
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        // Third LICENCE child, code 908.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
        try
        {
            // The leaf for 908 is myLicenceRule2.
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // Recorded on an unreplayed leaf mock; verify does not check it.
        myLicenceRule2.setLicenceCode(new LicenceCode(908));
        EasyMock.expectLastCall();
        
        // The current node is full, so the third leaf makes the parser ask for a new OR node,
        // myOrRule1.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
        
        // The new node takes the leaf on its left and has no right side yet.
        myOrRule1.setLHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        
        // When Rule2 begins, the parser requests the combining node myOrRule2.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule1.getRHSRule()).andReturn(null);
        
        // myOrRule1's right side is null, so its left leaf is read twice and used on its own: a
        // half-filled node is replaced by its single leaf instead of being kept in the tree.
        EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        
        // The combining node starts empty: its first left-side read answers null, so the first
        // complete node is placed there.
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
        
        // myOrRule, OR(906, 907), becomes the left side.
        myOrRule2.setLHSRule(myOrRule);
        EasyMock.expectLastCall();
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
        
        
        // Its right side is still null, so the leaf for 908 goes there.
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null);
        
        myOrRule2.setRHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        
        // Now Check the code to check the two OR Rules, but it should not check the rule beyond
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);

        // Later reads return the filled sides; because repeated calls are answered in recording
        // order, these lines fix how often the parser reads each side while it checks and walks
        // the tree.
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);


        // Now Check the code to check the two OR Rules, but it should not check the rule beyond
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        // The walk descends into myOrRule and reads each of its sides twice, stopping at the
        // leaves.
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        
        // Leaf mocks are not replayed, so calls the walk might make on them are not verified here.
        Object[] obj1 = new Object[] { myXMLFramework, myXMLData, myBuilder, myOrRule, myOrRule1, myOrRule2};
        
        EasyMock.replay(obj1);
        
        String methodUnderTest = "processLicenceRuleSet";
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, myLicenceRuleFileParser.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try
        {
             ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest  + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest  + ", " + e.getMessage() );
        }
        
        EasyMock.verify(obj1);
        
        
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String,RuleExpression>) getValueOfField("myRuleNameToRuleExpressionMap");
        
        // The stored root is myOrRule2, standing for OR(OR(906, 907), 908).
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myOrRule2, ruleNameToRuleExpressionMap.get("Rule1"));
        
    }


   /**
    * Five licences under OR: pairs fill nodes in order, the fifth leaf starts a node of its own,
    * and closing the rule folds them into one tree.
    */
   @SuppressWarnings("unchecked")
   public void testprocessLicenceRuleSetOROperationFiveLicenses() {

      // Eight slots: header, OPERATION, five LICENCE children and the Rule2 header.
      ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
      myRuleXmlList.add(0, myXMLData);
      myRuleXmlList.add(1, myXMLData);
      myRuleXmlList.add(2, myXMLData);
      myRuleXmlList.add(3, myXMLData);
      myRuleXmlList.add(4, myXMLData);
      myRuleXmlList.add(5, myXMLData);
      myRuleXmlList.add(6, myXMLData);
      myRuleXmlList.add(7, myXMLData);

      HashMap<String, String> attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

      /* Set private fields in class under test */
      String fieldName = "myXmlObj";
      // The field name is held in a variable and reused for each injection and for the final read.
      setValueOfField(fieldName, myXMLFramework);

      fieldName = "myRuleXmlList";
      setValueOfField(fieldName, myRuleXmlList);

      // Rule1 header with a null value and the name attribute.
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
      // myOrRule will take 906 and 907.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Leaf for 906 on the left of myOrRule.
      myOrRule.setLHSRule(myLicenceRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Leaf for 907 on the right, completing myOrRule.
      myOrRule.setRHSRule(myLicenceRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // With myOrRule full, 908 starts myOrRule1.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);

      myOrRule1.setLHSRule(myLicenceRule2);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("909");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(909)).andReturn(myLicenceCode);
      try {
         // 909 is myLicenceRule3 and completes myOrRule1.
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule3);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Recorded on the unreplayed myLicenceRule with code 909; verify does not check it.
      myLicenceRule.setLicenceCode(new LicenceCode(909));
      EasyMock.expectLastCall();
      // 909 fills the right side of myOrRule1.
      myOrRule1.setRHSRule(myLicenceRule3);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("910");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(910)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule4);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // 910 starts a third node, myOrRule2, which only ever gets a left side.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);

      myOrRule2.setLHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      // Closing the rule requests myOrRule3, the first combining node.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule3);

      // myOrRule2 has no right side, so it is reduced to its leaf for 910.
      EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null);

      EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(null);

      // The combining node takes the first complete node, myOrRule, on the left.
      myOrRule3.setLHSRule(myOrRule);
      EasyMock.expectLastCall();
      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(null);

      // The second complete node, myOrRule1, goes on the right.
      myOrRule3.setRHSRule(myOrRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);
      // Because a leftover leaf remains, a further node, myOrRule4, is requested as the new root.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule4);
      // The combined pair goes on the left of the root.
      myOrRule4.setLHSRule(myOrRule3);
      EasyMock.expectLastCall();

      // The leaf for 910 goes on the right, giving OR(OR(OR(906, 907), OR(908, 909)), 910).
      myOrRule4.setRHSRule(myLicenceRule4);
      EasyMock.expectLastCall();
      // From here the getters walk the finished tree from the root down; each node's sides are
      // read twice, matching the two passes seen in the smaller cases.
      EasyMock.expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);
      EasyMock.expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);
      EasyMock.expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);

      EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

      EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

      // Every OR node is replayed, so each recorded setter and getter count is enforced.
      Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myOrRule, myOrRule1,
         myOrRule2, myOrRule3, myOrRule4 };
      EasyMock.replay(obj1);

      String methodUnderTest = "processLicenceRuleSet";
      Method m = null;
      try {
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser
               .getClass());
      } catch (NoSuchMethodException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
      }
      EasyMock.verify(obj1);

      fieldName = "myRuleNameToRuleExpressionMap";
      HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String, RuleExpression>) getValueOfField(fieldName);
      // The stored root must be myOrRule4.
      assertEquals(
            "The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",
            myOrRule4, ruleNameToRuleExpressionMap.get("Rule1"));

   }


   /**
    * Same five-licence layout as the OR case with an AND operation; the AND builder calls and node
    * links must follow the same pattern.
    */
   @SuppressWarnings("unchecked")
   public void testprocessLicenceRuleSetANDOperationFiveLicenses() {

      ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
      myRuleXmlList.add(0, myXMLData);
      myRuleXmlList.add(1, myXMLData);
      myRuleXmlList.add(2, myXMLData);
      myRuleXmlList.add(3, myXMLData);
      myRuleXmlList.add(4, myXMLData);
      myRuleXmlList.add(5, myXMLData);
      myRuleXmlList.add(6, myXMLData);
      myRuleXmlList.add(7, myXMLData);

      HashMap<String, String> attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

      /* Set private fields in class under test */
      String fieldName = "myXmlObj";
      setValueOfField(fieldName, myXMLFramework);

      fieldName = "myRuleXmlList";
      setValueOfField(fieldName, myRuleXmlList);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
      // The OPERATION value AND selects getAndRuleInstance instead of the OR factory.
      EasyMock.expect(myXMLData.getMyValue()).andReturn("AND");
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Leaf for 906 on the left of myAndRule.
      myAndRule.setLHSRule(myLicenceRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Leaf for 907 completes myAndRule.
      myAndRule.setRHSRule(myLicenceRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // 908 starts myAndRule1 once myAndRule holds two leaves.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);

      myAndRule1.setLHSRule(myLicenceRule2);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("909");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(909)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule3);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // Recorded on the unreplayed myLicenceRule; verify does not check it.
      myLicenceRule.setLicenceCode(new LicenceCode(909));
      EasyMock.expectLastCall();
      // 909 completes myAndRule1.
      myAndRule1.setRHSRule(myLicenceRule3);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("910");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(910)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule4);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // 910 starts myAndRule2, which only gets a left side.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);

      myAndRule2.setLHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      // Closing Rule1 requests myAndRule3 to combine the two complete nodes.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule3);

      EasyMock.expect(myAndRule2.getRHSRule()).andReturn(null);

      // The half-filled myAndRule2 is reduced to its leaf for 910.
      EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(null);

      // myAndRule becomes the left side of the combining node.
      myAndRule3.setLHSRule(myAndRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(null);

      // myAndRule1 becomes the right side.
      myAndRule3.setRHSRule(myAndRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);

      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
      // A leftover leaf makes the parser request myAndRule4 as the root.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule4);

      myAndRule4.setLHSRule(myAndRule3);
      EasyMock.expectLastCall();

      // The root becomes AND(AND(AND(906, 907), AND(908, 909)), 910).
      myAndRule4.setRHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      // The walk over the finished tree reads each node's sides twice, root first.
      EasyMock.expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
      EasyMock.expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
      EasyMock.expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);

      EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);

      EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);

      Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1,
         myAndRule2, myAndRule3, myAndRule4 };
      EasyMock.replay(obj1);

      String methodUnderTest = "processLicenceRuleSet";
      Method m = null;
      try {
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser
               .getClass());
      } catch (NoSuchMethodException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
      }
      EasyMock.verify(obj1);

      fieldName = "myRuleNameToRuleExpressionMap";
      HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String, RuleExpression>) getValueOfField(fieldName);
      // Rule1 must map to myAndRule4.
      assertEquals(
            "The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",
            myAndRule4, ruleNameToRuleExpressionMap.get("Rule1"));

   }

    /**
     * Three licences under AND; mirrors the three-licence OR case.
     */
    public void testprocessLicenceRuleSetANDOperationThreeLicenses() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        myRuleXmlList.add(5, myXMLData);

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");
        expect(myXMLData.getMyValue()).andReturn("AND");

        // myAndRule will take 906 and 907.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("906");
        expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Leaf for 906 on the left of myAndRule.
        myAndRule.setLHSRule(myLicenceRule);
        expectLastCall();
        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("907");
        expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Leaf for 907 completes myAndRule.
        myAndRule.setRHSRule(myLicenceRule1);
        expectLastCall();
        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("908");
        expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // 908 starts myAndRule1 with only a left side.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        myAndRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        // Closing Rule1 requests myAndRule2 as the combining node.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        expect(myAndRule1.getRHSRule()).andReturn(null);
        // myAndRule1 lacks a right side, so its leaf for 908 is read twice and used alone.
        expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        expect(myAndRule2.getLHSRule()).andReturn(null);
        // myAndRule becomes the left side of the combining node.
        myAndRule2.setLHSRule(myAndRule);
        expectLastCall();
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(null);
        // The leaf for 908 becomes the right side, giving AND(AND(906, 907), 908).
        myAndRule2.setRHSRule(myLicenceRule2);
        expectLastCall();
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);

        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);

        // The walk reads each side of myAndRule twice.
        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

        // Leaf mocks are left out of replay, so only node, data and builder calls are enforced.
        Object[] obj = new Object[]{myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1, myAndRule2};

        replay(obj);

        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenceRuleFileParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        verify(obj);

        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap)getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 must map to myAndRule2.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myAndRule2, ruleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * Two licences under AND; mirrors the two-licence OR case.
     */
    public void testprocessLicenceRuleSetANDOperation() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");
        expect(myXMLData.getMyValue()).andReturn("AND");

        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("906");
        expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Recorded on the unreplayed myLicenceRule; verify does not check it.
        myLicenceRule.setLicenceCode(new LicenceCode(906));
        expectLastCall ();
        myAndRule.setLHSRule(myLicenceRule);
        expectLastCall();


        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("907");
        expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        myAndRule.setRHSRule(myLicenceRule1);
        expectLastCall();

        attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        // The extra AND node requested after the rule closes is myAndRule again; no further setter
        // is recorded on it, so it must not receive new sides.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

        // Each side of the single complete node is read exactly twice.
        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule).times(2);
        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1).times(2);

        Object[] obj = new Object[]{myXMLFramework, myXMLData, myBuilder, myAndRule};

        replay(obj);

        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenceRuleFileParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        verify(obj);

        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap)getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 maps to myAndRule.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myAndRule, ruleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * A LICENCE value of 0 must be rejected as an invalid code.
     */
    public void testProcessLicenceRuleSetInvalidLicenceCode() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        // Three slots, but answers are recorded for only two elements, because processing must
        // stop at the bad code.
        myRuleXmlList.add(2, myXMLData);

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        // Code text 0 is the invalid input; no builder call is recorded for it.
        expect(myXMLData.getMyValue()).andReturn("0");

        // Only the framework and node mocks are replayed; the builder stays in record state and is
        // not verified.
        Object[] obj = new Object[]{myXMLFramework, myXMLData};

        replay(obj);

        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenceRuleFileParser);
            // Reached only if no exception escapes; an invalid code must abort
            // processLicenceRuleSet.
            fail("EMException not thrown for invalid licence code.");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The wrapped exception's message must name the invalid licence code.
            assertTrue("The exception for invalid Licence Code was not thrown. ", e.getMessage().indexOf("Invalid Licence Code in LicenceRule.xml") != -1);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Only two elements' answers were recorded, so a read of a third node would already have
        // failed as an unexpected call.
        verify(obj);

    }

    /**
     * Same single-licence rule as earlier, but the rule-name map is injected empty beforehand.
     */
    public void testProcessLicenceRuleSetRuleNameToRuleExprMapNotNull() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

        // A pre-existing empty map; the parser must add to it rather than require the field to be
        // null.
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<>();

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);
        this.setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("901");

        attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        // Builder calls are recorded after the node answers; with non-strict mocks only the order
        // of calls to the same method matters.
        expect(myBuilder.getLicenceCodeInstance(901)).andReturn(myLicenceCode);

        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[]{myXMLFramework, myXMLData, myBuilder};

        replay(obj);

        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myLicenceRuleFileParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenceRuleFileParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        verify(obj);

        HashMap<String, RuleExpression> returnRuleNameToRuleExpressionMap = (HashMap)getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 must be present after processing even though the map was supplied from outside.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myLicenceRule, returnRuleNameToRuleExpressionMap.get("Rule1"));

    }

    /**
     * Test the processLicenceRuleSet() method for consecutive rules with
     * the same name. The rule expression associated with the repeated name
     * should not be found in the Map.
     */
    public void testProcessLicenceRuleSetConsecutiveRuleNamesSame()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Three slots: a Rule1 header, its LICENCE child, and a second header that reuses the name
        // Rule1.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        // The rule-name map starts empty.
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap =
            new HashMap<String, RuleExpression>();

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap",
                        ruleNameToRuleExpressionMap);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        // The first Rule1 gets a leaf for 901 through the builder.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901))
            .andReturn(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode))
                .andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Set up the return data for the second time that this rule is
        // expected to be processed.
        attributeMap = new HashMap<String, String>();
        // The second header carries the same name, Rule1.
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // times(1) states explicitly that the second header is read once.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);

        // Calls to regular mocks
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder };
        // The builder is replayed, so the second Rule1 must not ask it for anything beyond what is
        // recorded.
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            // A duplicate rule name must not escape as an exception; it has to be handled inside
            // the method.
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // Verify the previous rule expression is not in the map.
        HashMap<String, RuleExpression> returnRuleNameToRuleExpressionMap =
            (HashMap<String, RuleExpression>)getValueOfField("myRuleNameToRuleExpressionMap");

        // After the duplicate, no expression may remain under Rule1, so the first Rule1 is not
        // kept either.
        assertNull("The rule expression associated with Rule1 should not be " +
            "found in the RuleNameToRuleExpression Map",
            returnRuleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * Test the processLicenceRuleSet() method for an invalid XML element
     * in the LicenceRule.
     *
     * Validation is performed when processing a Rule. Only the LicenceCode
     * element is valid. All other elements should cause an exception to be
     * thrown. Processing should continue on with the next Rule.
     */
    public void testProcessLicenceRuleSetInvalidElementInLicenceRule()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Three slots: a Rule1 header, an invalid child, and the Rule2 header.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap =
            new HashMap<String, RuleExpression>();

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap",
                        ruleNameToRuleExpressionMap);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        // A FEATURE child is not valid inside a licence rule; with no builder call recorded for
        // 901, the parser must not build a leaf from it.
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");

        // Set up the return data for the second time that this rule is
        // expected to be processed.
        attributeMap = new HashMap<String, String>();
        // Rule2 header follows, with no children of its own.
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);

        // Calls to regular mocks
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder };
        // The builder is replayed with no expectations, so any creation call for the invalid child
        // would fail.
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            // The invalid element must be handled inside the method; an escaping exception fails
            // the case.
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // Confirm the map is still empty.
        HashMap<String, RuleExpression> returnRuleNameToRuleExpressionMap =
            (HashMap<String, RuleExpression>)getValueOfField("myRuleNameToRuleExpressionMap");

        // The map must stay empty, so neither the rule holding the bad child nor the empty Rule2
        // that follows is stored.
        assertEquals("The Rule Name to Rule Expression Map should not have " +
               "any entry.", 0, returnRuleNameToRuleExpressionMap.size());
    }

    /**
     * Test the processLicenceRuleSet() method for a LICENCE element followed
     * by a LICENCESET element in a LicenceRule.
     *
     * The rule built from the LICENCE element should be stored in the Map
     * under the rule name.
     */
    public void testProcessLicenceRuleSetLicenceRuleFollowedByLicenceSet()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Three slots: a Rule1 header, its LICENCE child, and a LICENCESET element that ends the
        // rule section.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        // A LICENCESET element with a null value ends the rule section; no attribute map is read
        // for it.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCESET");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);

        // Calls to regular mocks
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901))
            .andReturn(myLicenceCode).times(1);
        // Recorded on the unreplayed leaf mock, so verify does not check it.
        myLicenceRule.setLicenceCode(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode))
                .andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Node, framework and builder are replayed; the leaf rule is not.
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder };
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // Verify the previous rule expression is in the map.
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap =
            (HashMap<String, RuleExpression>)getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 must be stored when LICENCESET closes the section, even though no further
        // LICENCERULE header follows.
        assertEquals("The rule expression associated with Rule1 was not " +
            "retrieved from the RuleNameToRuleExpression Map", myLicenceRule,
            ruleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * Test the processLicenceRuleSet() method for Null in the OR operation.
     *
     * For an OR rule both the LHS and RHS need to be non-Null. If either is
     * Null then an exception should be thrown. Processing should continue
     * on with the next rule.
     */
    public void testprocessLicenceRuleSetOROperationLHSAndRHSNull()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Three slots: a Rule1 header, an OPERATION element and the Rule2 header, so the OR node
        // never receives a licence child.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        // OPERATION OR makes the parser request an OR node that stays empty.
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");

        // Calls to regular mocks
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule)
            .times(1);

        // Set up the return data for the second time that this rule is
        // expected to be processed.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        // Closing Rule1 requests a second OR node, myOrRule1, which is replayed with nothing
        // recorded on it.
        EasyMock.expect(myBuilder.getOrRuleInstance())
            .andReturn(myOrRule1).times(1);

        // Only one left-side read is recorded and no right-side read: the null left side alone is
        // enough to reject the node.
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(null).times(1);

        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myOrRule,
                          myOrRule1 };
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
            // Reached only if no exception escapes; an empty OR node must abort processing.
            fail("Exception for null LHS or RHS was not thrown by method " +
                "under test.");
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The message must name the OR rule's null sides.
            assertTrue("Exception for null LHS or RHS was not thrown by method",
                   -1 != e.getMessage().indexOf("LHS and/or RHS of OR Rule is null"));
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // The map may have entries because the test is only executing the
        // method that creates the map, validates the rules, and builds the
        // logical operations. Any entries in the map do not matter.
    }

    /**
     * Test the processLicenceRuleSet() method for Null in the AND operation.
     *
     * For an AND rule both the LHS and RHS need to be non-Null. If either is
     * Null then an exception should be thrown. Processing should continue
     * on with the next rule.
     */
    public void testprocessLicenceRuleSetANDOperationLHSAndRHSNull()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Same layout as the OR case, with an AND operation and no licence children.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        // OPERATION AND makes the parser request an AND node that stays empty.
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("AND");

        // Calls to regular mocks
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule)
            .times(1);

        // Set up the return data for the second time that this rule is
        // expected to be processed.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        // Closing Rule1 requests myAndRule1, replayed with nothing recorded.
        EasyMock.expect(myBuilder.getAndRuleInstance())
            .andReturn(myAndRule1).times(1);

        // A single null left-side read is enough to reject the AND node.
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(null).times(1);

        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule,
                          myAndRule1 };
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
            fail("Exception for null LHS or RHS was not thrown by method " +
                "under test.");
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The message must name the AND rule's null sides.
            assertTrue("Exception for null LHS or RHS was not thrown by method",
                   -1 != e.getMessage().indexOf("LHS and/or RHS of AND Rule is null"));
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // The map may have entries because the test is only executing the
        // method that creates the map, validates the rules, and builds the
        // logical operations. Any entries in the map do not matter.
    }

    /**
     * Test the processLicenceRuleSet() method for unsupported operation
     * type.
     *
     * The operation type NOT is not supported, so an exception should be
     * thrown.
     */
    public void testprocessLicenceRuleSetInvalidOperation()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Two slots: the Rule1 header and an OPERATION element whose value is not supported.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        // NOT is not a supported operation, and no builder call is recorded for it.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("NOT");

        // Calls to regular mocks
        Object[] obj1 = { myXMLFramework, myXMLData };
        // The builder is not replayed here, so its calls are not verified.
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                                           myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {},
                                          myLicenceRuleFileParser);
            // Reached only if no exception escapes; an unsupported operation must abort
            // processing.
            fail("Exception not thrown for unsupported operation type");
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The message must report the unsupported operation type.
            assertTrue("Exception not thrown for unsupported operation type",
                   -1 != e.getMessage().indexOf("Unsupported Operation type."));
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Verify the expected values were used.
        EasyMock.verify(obj1);

        // The map may have entries because the test is only executing the
        // method that creates the map, validates the rules, and builds the
        // logical operations. Any entries in the map do not matter.
    }

    /**
     * Builds a feature from a single named rule and checks it is stored under the FeatureName the
     * builder returns.
     */
    public void testProcessFeatureSetFeatureHasNoOperation()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Three slots: the Feature1 element, its Rule child, and a Feature2 element.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // Feature names come from the attribute key LicensingConstants.XMLText.NAME, not from the
        // RULE key used for rules.
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");

        // The rule-name map from the rule pass is injected with Rule1 mapped to the leaf mock;
        // processFeatureSet resolves rule names through it.
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);

        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        
        // A FEATURE element starts a feature; its value is read and its attributes supply the
        // name.
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // A Rule child names an already parsed rule; its value Rule1 is looked up in the rule-name
        // map.
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        // Feature2 begins, which ends Feature1.
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // getFeatureNameInstance is expected twice with Feature1, both answered by the same mock.
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // The feature is built from the FeatureName mock and the expression found for Rule1, which
        // is the leaf itself since there is no operation.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myLicenceRule)).andReturn(myFeature);

        // Feature2 never gets a rule, and with the builder replayed no name or feature object may
        // be created for it.
        Object[] obj1 = { myXMLFramework,myXMLData,myBuilder };
        EasyMock.replay(obj1);
        String methodUnderTest = "processFeatureSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        EasyMock.verify(obj1);
        
        @SuppressWarnings("unchecked")
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
        // Feature1's entry is found through myFeatureName, the key the builder supplied.
        assertEquals(
        "The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
        myFeature,
        featureNameToFeatureObjectMap.get(myFeatureName));
    }

    /**
     * A feature whose rules are joined by OR over two named rules.
     */
    public void testprocessFeatureSetOROperation()
    {

        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");


        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        // Two rules, each a leaf mock, are available for lookup by name.
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
        ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);

        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
        
        // OPERATION OR makes the parser request an OR node before reading the rule children.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        // Rule1's expression becomes the left side.
        myOrRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
        // Rule2's expression becomes the right side, completing the node.
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Starting Feature2 requests another OR node, myOrRule1; it is not replayed, so calls on
        // it are not checked.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
        // The finished node's sides are each read twice.
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // The feature is built around myOrRule.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule)).andReturn(myFeature);

        // myOrRule is replayed so its setters and reads are enforced; the leaf rules are not.
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myOrRule };
        EasyMock.replay(obj1);
        String methodUnderTest = "processFeatureSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        EasyMock.verify(obj1);
        @SuppressWarnings("unchecked")
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
        assertEquals(
        "The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
        myFeature,
        featureNameToFeatureObjectMap.get(myFeatureName));

    }

    /**
     * Same as the OR feature case with an AND operation.
     */
    public void testprocessFeatureSetANDOperation()
    {

        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");


        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
        ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);

        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("AND");
        
        // OPERATION AND makes the parser request an AND node.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        // Rule1's expression goes on the left.
        myAndRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
        // Rule2's expression completes the node.
        myAndRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Starting Feature2 requests myAndRule1, which is not replayed.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // The feature is built around myAndRule.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myAndRule)).andReturn(myFeature);

        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule };
        EasyMock.replay(obj1);
        String methodUnderTest = "processFeatureSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        EasyMock.verify(obj1);
        @SuppressWarnings("unchecked")
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
        assertEquals(
        "The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
        myFeature,
        featureNameToFeatureObjectMap.get(myFeatureName));
    }

    /**
     * Three named rules under AND: the third starts a new node and the two nodes are joined when
     * the feature closes.
     */
    public void testprocessFeatureSetANDOperationThreeRules()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        myRuleXmlList.add(5, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");

        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
        ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
        // Three rules, each a leaf mock, are available for lookup by name.
        ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);

        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("AND");
        
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        myAndRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
        myAndRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule3");
        // Rule3 finds myAndRule full, so a second AND node, myAndRule1, is requested with Rule3's
        // expression on the left.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        myAndRule1.setLHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Starting Feature2 requests the combining node myAndRule2.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        EasyMock.expect(myAndRule1.getRHSRule()).andReturn(null);
        // myAndRule1 has no right side, so its single expression is read twice and used directly.
        EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(null);
        // The full node myAndRule goes on the left of the combining node; a void call made while
        // recording is an expectation even without expectLastCall.
        myAndRule2.setLHSRule(myAndRule);
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        EasyMock.expect(myAndRule2.getRHSRule()).andReturn(null);
        // Rule3's expression goes on the right, giving AND(AND(Rule1, Rule2), Rule3).
        myAndRule2.setRHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        // The remaining reads feed the walk over the finished tree; each answer is consumed once,
        // in recording order.
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myAndRule1);
        EasyMock.expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myAndRule1);
        EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);
        
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // The feature wraps myAndRule2, the combining node.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myAndRule2)).andReturn(myFeature);
        
        // The leaf mocks are replayed with nothing recorded, so the parser must not call any
        // method on a leaf expression while building or walking the tree.
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1, myAndRule2, myLicenceRule, myLicenceRule1, myLicenceRule2 };
        EasyMock.replay(obj1);
        String methodUnderTest = "processFeatureSet";
        Method m = null;

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        EasyMock.verify(obj1);
        @SuppressWarnings("unchecked")
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) getValueOfField("myFeatureNameToFeatureObjectMap");
        assertEquals(
        "The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
        myFeature,
        featureNameToFeatureObjectMap.get(myFeatureName));
    }
	
	/**
	 * Three named rules under OR; mirrors the three-rule AND feature case.
	 */
	public void testprocessFeatureSetOROperationThreeRules(){
		/** Create the test data requried for the test */
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		myRuleXmlList.add(3, myXMLData);
		myRuleXmlList.add(4, myXMLData);
		myRuleXmlList.add(5, myXMLData);
		
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
		ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
		// myOrRule will take Rule1 and Rule2.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
		myOrRule.setLHSRule(myLicenceRule);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
		myOrRule.setRHSRule(myLicenceRule1);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule3");
		// Rule3 finds myOrRule full and starts myOrRule1.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
		myOrRule1.setLHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		
		attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		// Starting Feature2 requests the combining node myOrRule2.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
		
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(null);
		
		// myOrRule1 has no right side, so its single expression is read twice and used directly.
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
		// myOrRule goes on the left of the combining node.
		myOrRule2.setLHSRule(myOrRule);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null); 
		// Rule3's expression goes on the right, giving OR(OR(Rule1, Rule2), Rule3).
		myOrRule2.setRHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		// The remaining reads are answered in recording order as the parser walks the finished
		// tree.
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
		
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule1);
		
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule1);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
		
		
		
		
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		// The feature wraps myOrRule2.
		EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule2)).andReturn(myFeature);
		
		// Leaf mocks are replayed with nothing recorded, so any call on a leaf fails.
		Object [] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder, myOrRule, 
				myOrRule1, myOrRule2,myLicenceRule, myLicenceRule1, myLicenceRule2};
		EasyMock.replay(obj1);
		
		/** Function to be tested */
		String methodUnderTest = "processFeatureSet";

		/** Create the Method object for the method under test */
		Method m = null;
		try {
			/** Create the Method object using reflection */
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], 
					myLicenceRuleFileParser.getClass());

		} catch (NoSuchMethodException e) {
			/** No Such Method Exception => fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} 

		try {
			/** Call the method under test */
			ReflectionHelper.invokeMethod(m, new Object[0], myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			/** Log and fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			/** Log and fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
		
		/** Check if the appropriate Feature name object is stored in the map */
		HashMap<FeatureName,Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName,Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
		
		assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
	}
	
	/**
	 * Four named rules under OR: two full nodes are joined directly, with no leftover leaf.
	 */
	public void testprocessFeatureSetOROperationFourRules(){
		/** Create the test data requried for the test */
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		myRuleXmlList.add(3, myXMLData);
		myRuleXmlList.add(4, myXMLData);
		myRuleXmlList.add(5, myXMLData);
		myRuleXmlList.add(6, myXMLData);
		
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
		ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);
		ruleNameToRuleExpressionMap.put("Rule4", myLicenceRule3);
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
		// myOrRule takes Rule1 and Rule2.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
		myOrRule.setLHSRule(myLicenceRule);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
		myOrRule.setRHSRule(myLicenceRule1);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule3");
		// Rule3 starts myOrRule1.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
		myOrRule1.setLHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule4");
		// Rule4 completes myOrRule1.
		myOrRule1.setRHSRule(myLicenceRule3);
		EasyMock.expectLastCall();

		
		attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		// Starting Feature2 requests the combining node myOrRule2.
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
		
		// myOrRule1's right side is filled, so only that one read is made and the node is kept
		// whole instead of being reduced.
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
		// The first node goes on the left.
		myOrRule2.setLHSRule(myOrRule);
		EasyMock.expectLastCall();
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null); 
		// The second node goes on the right, giving OR(OR(Rule1, Rule2), OR(Rule3, Rule4)).
		myOrRule2.setRHSRule(myOrRule1);
		EasyMock.expectLastCall();
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myOrRule1);
		
		// The walk reads the root's left side, then each side of myOrRule twice.
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
		
		EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
		
		// It then reads the root's right side and each side of myOrRule1 twice.
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		// Only three OR nodes come from the builder, so no extra root is requested when the nodes
		// pair up exactly.
		EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule2)).andReturn(myFeature);
		

		Object [] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder, myOrRule, 
				myOrRule1, myOrRule2,myLicenceRule, myLicenceRule1, myLicenceRule2, myLicenceRule3};
		EasyMock.replay(obj1);
		
		/** Function to be tested */
		String methodUnderTest = "processFeatureSet";

		/** Create the Method object for the method under test */
		Method m = null;
		try {
			/** Create the Method object using reflection */
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], 
					myLicenceRuleFileParser.getClass());

		} catch (NoSuchMethodException e) {
			/** No Such Method Exception => fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} 

		try {
			/** Call the method under test */
			ReflectionHelper.invokeMethod(m, new Object[0], myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			/** Log and fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			/** Log and fail the test */
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
		
		/** Check if the appropriate Feature name object is stored in the map */
		HashMap<FeatureName,Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName,Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
		
		assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
	}

    /**
     * This method is a unit test for testing processFeatureSet method. It tests the functionality
              of generating an AndRule by adding FeatureNameToFeature Map content
     * in class under test 
        where FeatureName is the key and 
              the value is an AndRule composed of AndRules and LicenceRules.
     * This unit test case verifies that the AndRule is formed correctly by the
     * method and also it verifies that the AndRule formed is added to the
        FeatureNameToFeature Map as per specifications.
     */
    public void testprocessFeatureSetANDOperationFourRules()
    {
        //Input Mock Objects
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Four named rules under AND; mirrors the four-rule OR case.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        myRuleXmlList.add(5, myXMLData);
        myRuleXmlList.add(6, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
        ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
        ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);
        ruleNameToRuleExpressionMap.put("Rule4", myLicenceRule3);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        //Record expected behavior from dependent Mock objects
        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");

        expect(myXMLData.getMyValue()).andReturn("AND");

        // myAndRule takes Rule1 and Rule2.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
        
        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule1");

        myAndRule.setLHSRule(myLicenceRule);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule2");

        myAndRule.setRHSRule(myLicenceRule1);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule3");

        // Rule3 starts myAndRule1.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
 
        myAndRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule4");

        // Rule4 completes myAndRule1.
        myAndRule1.setRHSRule(myLicenceRule3);
        expectLastCall();

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");

        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Starting Feature2 requests the combining node myAndRule2.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        
        // myAndRule1's right side is filled, so the node is kept whole and its left side is not
        // read here.
        expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);
        
        expect(myAndRule2.getLHSRule()).andReturn(null);
        
        // myAndRule goes on the left of the combining node.
        myAndRule2.setLHSRule(myAndRule);
        expectLastCall();

        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
       
        expect(myAndRule2.getRHSRule()).andReturn(null);
        
        // myAndRule1 goes on the right, giving AND(AND(Rule1, Rule2), AND(Rule3, Rule4)).
        myAndRule2.setRHSRule(myAndRule1);
        expectLastCall();

        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
      
        expect(myAndRule2.getRHSRule()).andReturn(myAndRule1);

        // The walk reads the root's left side, then each side of myAndRule twice, then the root's
        // right side and each side of myAndRule1 twice.
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
 
        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);

        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);

        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

        expect(myAndRule2.getRHSRule()).andReturn(myAndRule1);

        expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
        
        expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);

        expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);

        expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);
 
        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);

        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        
        // The feature wraps myAndRule2; a fourth AND node request would be unexpected.
        expect(myBuilder.getFeatureInstance(myFeatureName, myAndRule2)).andReturn(myFeature);

        // Set-up Mock objects
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1,
                myAndRule2, myLicenceRule, myLicenceRule1, myLicenceRule2, myLicenceRule3 };
        EasyMock.replay(obj1);

        //Actual Test
        // Trigger the method to be tested
        final String methodUnderTest = "processFeatureSet";
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, 
                    myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Check whether all expected behavior has been exercised in dependent
        // Mocks
        EasyMock.verify(obj1);

        //Output validation
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) 
                this.getValueOfField("myFeatureNameToFeatureObjectMap");
        assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
                myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
    }

    /**
     * This method is a unit test for testing processFeatureSet method. It tests the functionality
              of generating a Nested OrRule(spawning four levels by calling 5 rules) by adding FeatureNameToFeature Map content
     * in class under test 
        where FeatureName is the key and 
              the value is an OrRule composed of OrRules and LicenceRules.
     * This unit test case verifies that the Nested OrRule is formed correctly by the
     * method and also it verifies that the Nested OrRule formed is added to the
        FeatureNameToFeature Map as per specifications.
     */
    public void testprocessFeatureSetOROperationFiveRules()
    {
        //Input Mock Objects
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // Five named rules under OR, building the same shape as the five-licence rule case.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        myRuleXmlList.add(5, myXMLData);
        myRuleXmlList.add(6, myXMLData);
        myRuleXmlList.add(7, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
        ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
        ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);
        ruleNameToRuleExpressionMap.put("Rule4", myLicenceRule3);
        ruleNameToRuleExpressionMap.put("Rule5", myLicenceRule4);
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        //Record expected behavior from dependent Mock objects
        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");

        expect(myXMLData.getMyValue()).andReturn("OR");

        // myOrRule takes Rule1 and Rule2.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        
        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule1");

        myOrRule.setLHSRule(myLicenceRule);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule2");

        myOrRule.setRHSRule(myLicenceRule1);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule3"); 
  
        // Rule3 starts myOrRule1.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);

        myOrRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule4");

        // Rule4 completes myOrRule1.
        myOrRule1.setRHSRule(myLicenceRule3);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule5");
 
        // Rule5 starts myOrRule2, which only gets a left side.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
 
        myOrRule2.setLHSRule(myLicenceRule4);
        expectLastCall();
 
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");

        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Starting Feature2 requests the first combining node, myOrRule3.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule3);
 
        expect(myOrRule2.getRHSRule()).andReturn(null);

        // myOrRule2 has no right side, so it is reduced to Rule5's expression.
        expect(myOrRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

        expect(myOrRule3.getLHSRule()).andReturn(null);
        
        // myOrRule goes on the left of myOrRule3.
        myOrRule3.setLHSRule(myOrRule);
        expectLastCall();


        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
        
        expect(myOrRule3.getRHSRule()).andReturn(null);
        
        // myOrRule1 goes on the right of myOrRule3.
        myOrRule3.setRHSRule(myOrRule1);
        expectLastCall();

        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);     

        expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);
        
        // The leftover expression makes the parser request myOrRule4 as the root.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule4);

        // The combined pair goes on the left of the root.
        myOrRule4.setLHSRule(myOrRule3);
        expectLastCall();

        // Rule5's expression goes on the right, giving OR(OR(OR(Rule1, Rule2), OR(Rule3, Rule4)),
        // Rule5).
        myOrRule4.setRHSRule(myLicenceRule4);
        expectLastCall();

        // The walk visits the root, then myOrRule3, then myOrRule and myOrRule1, reading each side
        // in the recorded sequence.
        expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);

        expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

        expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);

        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);

        expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);

        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);

        expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);

        expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

        expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);

        expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

        expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);
      
        expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
        
        expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

        expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);

        expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

        expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);

        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);

        // The feature wraps myOrRule4.
        expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule4)).andReturn(myFeature);

        // Set-up Mock objects
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myOrRule, myOrRule1,
                myOrRule2, myOrRule3, myOrRule4, myLicenceRule, myLicenceRule1, 
                myLicenceRule2, myLicenceRule3, myLicenceRule4 };
        EasyMock.replay(obj1);

        //Actual Test
        // Trigger the method to be tested
        final String methodUnderTest = "processFeatureSet";
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, 
                    myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Check whether all expected behavior has been exercised in dependent
        // Mocks
        EasyMock.verify(obj1);

        //Output validation
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) 
                this.getValueOfField("myFeatureNameToFeatureObjectMap");
        assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
                myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
    }
	
	/**
	 * This unit test considers five AND rules for the feature Feature1 and checks if the feature is successfully getting parsed and created.  
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void testprocessFeatureSetAndOperationFiveRules() {
		// Five named rules under AND; mirrors the five-rule OR feature case.
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		myRuleXmlList.add(3, myXMLData);
		myRuleXmlList.add(4, myXMLData);
		myRuleXmlList.add(5, myXMLData);
		myRuleXmlList.add(6, myXMLData);
		myRuleXmlList.add(7, myXMLData);
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		ruleNameToRuleExpressionMap.put("Rule2", myLicenceRule1);
		ruleNameToRuleExpressionMap.put("Rule3", myLicenceRule2);
		ruleNameToRuleExpressionMap.put("Rule4", myLicenceRule3);
		ruleNameToRuleExpressionMap.put("Rule5", myLicenceRule4);
		
		
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		expect(myXMLData.getMyName()).andReturn("OPERATION");
		expect(myXMLData.getMyValue()).andReturn("AND");
		//AND Rule 1
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule1");	
		myAndRule.setLHSRule(myLicenceRule);
		expectLastCall();
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule2");	
		myAndRule.setRHSRule(myLicenceRule1);
		expectLastCall();
		//AND Rule 2
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule3");
		// Rule3 starts myAndRule1 once myAndRule is full.
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
		myAndRule1.setLHSRule(myLicenceRule2);
		expectLastCall();
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule4");	
		myAndRule1.setRHSRule(myLicenceRule3);
		expectLastCall();
		//AND Rule 3
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule5");
		// Rule5 starts myAndRule2, which only gets a left side.
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
		myAndRule2.setLHSRule(myLicenceRule4);
		expectLastCall();
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		// Starting Feature2 requests the first combining node, myAndRule3.
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule3);
		expect(myAndRule2.getRHSRule()).andReturn(null);
		// myAndRule2 has no right side, so it is reduced to Rule5's expression.
		expect(myAndRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);
		expect(myAndRule3.getLHSRule()).andReturn(null);
		// myAndRule goes on the left of myAndRule3.
		myAndRule3.setLHSRule(myAndRule);
		expectLastCall();
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule3.getRHSRule()).andReturn(null);
		// myAndRule1 goes on the right of myAndRule3.
		myAndRule3.setRHSRule(myAndRule1);
		expectLastCall();
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
		// The leftover expression makes the parser request myAndRule4 as the root.
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule4);
		myAndRule4.setLHSRule(myAndRule3);
		expectLastCall();
		// Rule5's expression goes on the right of the root, giving AND(AND(AND(Rule1, Rule2),
		// AND(Rule3, Rule4)), Rule5).
		myAndRule4.setRHSRule(myLicenceRule4);
		expectLastCall();
		// The walk visits the root, then myAndRule3, then myAndRule and myAndRule1, reading each
		// side in the recorded sequence.
		expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
		expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);
		
		expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
		expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
		expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
		expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
		expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
		expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
		expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);
		expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
		expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);
		expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);
		expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		// The feature wraps myAndRule4.
		expect(myBuilder.getFeatureInstance(myFeatureName,myAndRule4)).andReturn(myFeature);
		// All nodes and leaves are replayed, so every node call is counted and any call on a leaf
		// fails.
		Object[] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1, myAndRule2, myAndRule3, myAndRule4, myLicenceRule, 
				myLicenceRule1, myLicenceRule2, myLicenceRule3, myLicenceRule4};
		replay(obj1);
		
		String methodUnderTest = "processFeatureSet";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { }, myLicenceRuleFileParser.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { }, myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		verify(obj1);
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) getValueOfField("myFeatureNameToFeatureObjectMap");
		assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map", myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
		
	}
	
	/**
	 * The following unit test checks if the processFeatureSet method is able to parse the rule, with xml attribute mapping, successfully  and 
	 * creates the fetaure. It also tests the processing of a fetaure with out a licence value
	 * 
	 */
		@SuppressWarnings("unchecked")
		public void testProcessFeatureSetFeatureFeatureNameToFeatureMapNotNull() {
			// A single-rule feature, with the feature map injected empty beforehand.
			ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
			myRuleXmlList.add(0, myXMLData);
			myRuleXmlList.add(1, myXMLData);
			myRuleXmlList.add(2, myXMLData);
			HashMap<String, String> attributeMap = new HashMap<String, String>();
			attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
			HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
			ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
			HashMap<FeatureName, Feature> featureNameToFeatureMap = new HashMap<FeatureName, Feature>();
			setValueOfField("myXmlObj", myXMLFramework);
			setValueOfField("myRuleXmlList", myRuleXmlList);
			setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
			// The parser must add Feature1 to this existing map instead of creating a new one.
			setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);

			
			expect(myXMLData.getMyName()).andReturn("FEATURE");
			expect(myXMLData.getMyValue()).andReturn(null);
			expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
			// Feature1 refers to Rule1 directly, with no OPERATION element.
			expect(myXMLData.getMyName()).andReturn("Rule");	
			expect(myXMLData.getMyValue()).andReturn("Rule1");	
			attributeMap = new HashMap<String, String>();
			attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
			expect(myXMLData.getMyName()).andReturn("FEATURE");
			expect(myXMLData.getMyValue()).andReturn(null);
			expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
			expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
			expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
			expect(myBuilder.getFeatureInstance(myFeatureName,myLicenceRule)).andReturn(myFeature);
			
			Object[] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder};
			replay(obj1);
			
			String methodUnderTest = "processFeatureSet";
			Method m = null;
			try {
				m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { }, myLicenceRuleFileParser.getClass());
			} catch (NoSuchMethodException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Method not found in class under test: " + methodUnderTest);
			}
			try {
				ReflectionHelper.invokeMethod(m, new Object[] { }, myLicenceRuleFileParser);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			}
			catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			} 
			verify(obj1);
			HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) getValueOfField("myFeatureNameToFeatureObjectMap");
			// Feature1 must be found under myFeatureName in the map read back.
			assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map", myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
	}

	/**
	 * Checks if the processFeatureSet is able to handle exceptions if there are two consecutive Feature elements with the same name.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void testProcessFeatureSetConsecutiveFeatureNamesSame() {
		// Two FEATURE elements share the name Feature1.
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		HashMap<FeatureName, Feature> featureNameToFeatureMap = new HashMap<FeatureName, Feature>();
		
		
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule1");	
		attributeMap = new HashMap<String, String>();
		// The second FEATURE element reuses the name Feature1.
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		
		// The builder is replayed with nothing recorded, so neither Feature1 element may lead to a
		// getFeatureNameInstance or getFeatureInstance call; the duplicate has to be detected from
		// the attribute text before any object is built.
		Object[] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder};
		replay(obj1);
		
		String methodUnderTest = "processFeatureSet";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { }, myLicenceRuleFileParser.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			// The duplicate must be handled inside the method; an escaping exception fails the
			// case.
			ReflectionHelper.invokeMethod(m, new Object[] { }, myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		verify(obj1);
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) getValueOfField("myFeatureNameToFeatureObjectMap");
		// No feature may be stored for Feature1.
		assertNull("There should be no feature associated with Feature1" + myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
	
	
	}
	
	/**
	 * The following unit test tries to parse a feature which contains the catalog MN code value but is not specified inside a rule.
	 * 
	 */
	
	@SuppressWarnings("unchecked")
	public void testProcessFeatureSetInvalidElementInFeature() {
		// A feature containing a LICENCE element, which is not valid inside a feature.
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		HashMap<FeatureName, Feature> featureNameToFeatureMap = new HashMap<FeatureName, Feature>();
		
		
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		// The LICENCE element's code is read, but no builder call is recorded for it.
		expect(myXMLData.getMyName()).andReturn("LICENCE");
		expect(myXMLData.getMyValue()).andReturn("908");
		attributeMap = new HashMap<String, String>();
		// The following FEATURE element also reuses the name Feature1.
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

			
			// The builder is replayed with nothing recorded, so neither element may produce a
			// feature.
			Object[] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder};
			replay(obj1);
			
			String methodUnderTest = "processFeatureSet";
			Method m = null;
			try {
				m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { }, myLicenceRuleFileParser.getClass());
			} catch (NoSuchMethodException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Method not found in class under test: " + methodUnderTest);
			}
			try {
				ReflectionHelper.invokeMethod(m, new Object[] { }, myLicenceRuleFileParser);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			}
			catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			} 
			verify(obj1);
			HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>) getValueOfField("myFeatureNameToFeatureObjectMap");
			// The feature map must stay empty.
			assertEquals("The Feature Name to feature object Map shuld not have any entry", 0, featureNameToFeatureObjectMap.size());
	}

	/**
	 * Checks if the myFeatureNameToFeatureObjectMap Map used to keep track of all the features processed is initialized to NULL after 
	 * the creation of an object of LicenceRuleFileParser.
	 */
	
	public void testgetFeatureNameToFeatureObjectMap() {
		// A newly built parser has not processed any features, so the getter returns null rather
		// than an empty map.
		assertNull(myLicenceRuleFileParser.getFeatureNameToFeatureObjectMap());
	}

	
	/**
	 * Tests the method processFeatureSet when the rule XML list
	 * has the 1st element as a Feature, followed by a LicenceRuleSet, etc
	 */
	public void testProcessFeatureSetFeatureFollowedByLicenceRuleSet() {
		
		// setting the input variables of method under test
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		// Three slots: Feature1, its Rule child, and a LICENCERULESET element that ends the
		// feature section.
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		// record the expected behavior of the mocks 
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
		
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		// LICENCERULESET with a null value closes Feature1; no attribute map is read for it.
		EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULESET");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		
		// The name object for Feature1 is requested twice, as in the other feature cases.
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1"))
									.andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1"))
									.andReturn(myFeatureName);
		// Feature1 is built from the leaf expression for Rule1.
		EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myLicenceRule))
									.andReturn(myFeature);
		
		// Only the node, framework and builder are replayed; the leaf rule is not.
		Object[] obj1 = {myXMLFramework , myXMLData, myBuilder};
		EasyMock.replay(obj1);
		
		// start testing the method processFeatureSet
		String methodUnderTest = "processFeatureSet";
		
		// fetching the method to be tested
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, 
								new Class[]{},
								myLicenceRuleFileParser.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);;
		}
				
		// invoking the method to be tested
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		// perform checks on mocks
		EasyMock.verify(obj1);
		
		// fetch the return values from the method under test
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = 
									(HashMap<FeatureName, Feature>)
									getValueOfField("myFeatureNameToFeatureObjectMap");
		
		// checking that the feature is correctly created and stored
		assertEquals("The feature associated with Feature1 was not retrieved from the" +
						" featureNameToFeatureObjectMap Map", myFeature, 
									featureNameToFeatureObjectMap.get(myFeatureName));
		
	}
	
	
	/**
	 * Tests the method getLicenceCodeToLicenceNameMap() when the map set to be returned
	 * in null
	 */
	public void testgetLicenceCodeToLicenceNameMapNullMap() {
		
		// Before any licence entries are processed, the code-to-name map is null and the getter
		// returns it unchanged.
		assertTrue(null == myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap());
		
	}// end of testgetLicenceCodeToLicenceNameMapNullMap
	
	/**
	 * Tests the method getLicenceCodeToLicenceNameMap() when the passed map is empty
	 */
	public void testGetLicenceCodeToLicenceNameMapEmptyMap() {
		
		// setting the map to be returned by the method under test
		HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		// An empty map is injected so the getter has something to return.
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		// assertSame requires the getter to hand back the very map stored in the field, not a
		// copy.
		assertSame("The Licence Code to Licence Name Map retrieved is not same as expected",
				licenceCodeToLicenceNameMap, 
				myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap());
		
	}// end of testGetLicenceCodeToLicenceNameMapEmptyMap
	
	
	/**
	 * Tests the method getLicenceCodeToLicenceNameMap() when the passed map is not
	 * empty
	 */
	public void testGetLicenceCodeToLicenceNameMapNonEmptyMap() {
		
		// setting the map to be returned by the method under test
		HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		// One entry, keyed by a LicenceCode built from 101.
		licenceCodeToLicenceNameMap.put(new LicenceCode(101), "Feature1");
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		// retrieving back the licence code to licence name Map
		HashMap<LicenceCode, String> returnLicenceCodeToLicenceNameMap = 
											new HashMap<LicenceCode, String>();
		returnLicenceCodeToLicenceNameMap = 
					myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap();
		
		// The getter must not return null for a stored map.
		assertNotNull(" The Licence Code to licence Name Map is null",
					returnLicenceCodeToLicenceNameMap);
		
		assertEquals("The Licence Code to Licence Name Map retrieved does not have" +
						" same size as expected", licenceCodeToLicenceNameMap.size(), 
						returnLicenceCodeToLicenceNameMap.size());
		
		// The lookup uses a second LicenceCode(101) instance, so LicenceCode must compare equal
		// and hash alike by value for the entry to be found.
		assertEquals(" The Licence name corresponding to the Licence Code is incorrect",
						"Feature1", returnLicenceCodeToLicenceNameMap.get(
									new LicenceCode(101)));
		
	}// end of testGetLicenceCodeToLicenceNameMapNonEmptyMap
	
	
	/**
	 * Tests the method getLicenceNameFromLicenceCode() when the licence mapping for the 
	 * passed licenceCode is found
	 */
	public void testgetLicenceNameFromLicenceCodeNotNull() {
		
		// setting the map containing the mapping of licence code to licence name
		HashMap<LicenceCode, String> licenceCodeToNameMap = new HashMap<LicenceCode, String>();
		// The map holds LicenceCode(1) mapped to Name; the lookup passes a different but equal
		// instance.
		licenceCodeToNameMap.put(new LicenceCode(1), "Name");
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToNameMap);
		
		// invoking the method under test
		String ret = "";
		try {
			// The public method returns the name for the given code, or throws EMException.
			ret = myLicenceRuleFileParser.getLicenceNameFromLicenceCode(
										new LicenceCode(1));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method due to: " + e.getMessage());
		}
		
		// asserts
		assertEquals("Name", ret);
		
	}// end of testgetLicenceNameFromLicenceCodeNotNull
	
	
	/**
	 * Tests the method getLicenceNameFromLicenceCode() when the licence code to 
	 * licence name map is null
	 */
	public void testgetLicenceNameFromLicenceCodeMapIsNull() {
		
		// setting the map containing the mapping of licence code to licence name
		HashMap<LicenceCode, String> map = null;
		// A null map is written into the field to reach the parser's null-map branch.
		setValueOfField("myLicenceCodeToLicenceNameMap", map);
		
		// invoking the method under test and checking the results
		try {
			myLicenceRuleFileParser.getLicenceNameFromLicenceCode(
										new LicenceCode(1));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The exception text must report that the map was found null.
			assertTrue("The EMException for Licence Code To Licence Name Map not found was not thrown",
										e.getMessage().indexOf("Licence Code To Licence name Map was found null") != -1);
		}
		
	}// end of testgetLicenceNameFromLicenceCodeMapIsNull
	
	/**
	 * Tests the method getLicenceNameFromLicenceCode() when the licence mapping for the 
	 * passed licenceCode is not found
	 */
	public void testgetLicenceNameFromLicenceCodeCodeNotFound() {
		
		// setting the map containing the mapping of licence code to licence name
		HashMap<LicenceCode, String> map = new HashMap<LicenceCode, String>();
		// An empty map reaches the branch where the code is simply absent.
		setValueOfField("myLicenceCodeToLicenceNameMap", map);
		
		// invoking the method under test and checking the results
		try {
			myLicenceRuleFileParser.getLicenceNameFromLicenceCode(
										new LicenceCode(1));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The message embeds the requested code, 1 here, in its text.
			assertTrue("The EMException for Licence Code not found was not thrown",
										e.getMessage().indexOf("Licence Code: 1 not found in " +
													"LicenceRule.xml file.") != -1);
		}
		
	}// end of testgetLicenceNameFromLicenceCodeCodeNotFound
	
	/**
	 * Tests the method copyLicenceCodeToLicenceNameMap to check if a deep copy
	 * is created
	 */
	public void testCopyLicenceCodeToLicenceNameMap() {

		// One entry, keyed by a LicenceCode for 101.
		HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		LicenceCode licenceCode = new LicenceCode(101);
		licenceCodeToLicenceNameMap.put(licenceCode, "Feature 1");
		
		// setting the input variables of method under test 
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		String methodUnderTest = "copyLicenceCodeToLicenceNameMap";
		
		// fetching the method to be tested
		Method m = null;
		try {
			// copyLicenceCodeToLicenceNameMap takes a HashMap, so the lookup names HashMap.class
			// as its parameter type.
			m = ReflectionHelper.getMethod(methodUnderTest, 
								new Class[]{HashMap.class},
								myLicenceRuleFileParser.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);;
		}
				
		// invoking the method to be tested
		HashMap<LicenceCode, String> returnLicenceCodeToNameMap = null;
		LicenceCode returnLicenceCode = null;
		try {
			// The source map is passed as the argument and the returned map is captured.
			returnLicenceCodeToNameMap = (HashMap<LicenceCode, String>)ReflectionHelper.invokeMethod(m, 
					new Object[]{licenceCodeToLicenceNameMap}, myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		// The copy must hold as many entries as the source.
		assertEquals("The size of copy Map is not same as size of actual Map",
						licenceCodeToLicenceNameMap.size(),
						returnLicenceCodeToNameMap.size());
		
		// the key of the copied map must not be the same object as the original key
		Iterator mapItr = returnLicenceCodeToNameMap.keySet().iterator();
		// With one entry, the loop leaves the only key of the copy in returnLicenceCode.
		while(mapItr.hasNext()) {
			returnLicenceCode = (LicenceCode)mapItr.next();
		} 
		
		// The copy's key must be a different LicenceCode object from the source key, so the copy
		// duplicates keys instead of sharing them.
		assertNotSame("The returned Map is not a deep copy of the original Map", 
						licenceCode, returnLicenceCode);		
		
	}// end of method testCopyLicenceCodeToLicenceNameMap
	
	
	/**
	 * Tests the method fetchLicenceCodesForFeatureName when the LicenceRuleExpression
	 * for the given Feature Name is an AndRule with LHS and RHS each being an AndRule
	 * of two LicenceRules
	 */
	public void testFetchLicenceCodesForFeatureNameAndRule() {
		
		// mocks for licence code
		LicenceCode licenceCode1 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		// Four code mocks, never replayed, serve as distinct identities for the four leaves.
		LicenceCode licenceCode2 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode3 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode4 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		
		// initializing the input variables of the method under test
		HashMap<FeatureName, Feature> featureNameToFeatureMap = 
										new HashMap<FeatureName, Feature>();
		// Only the feature map is injected; the lookup goes from FeatureName to Feature to its
		// rule expression.
		featureNameToFeatureMap.put(myFeatureName, myFeature);
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		// record the expectations of the mocks
		EasyMock.expect(myFeature.getRuleExpression()).andReturn(myAndRule3);
		// The expression is AND(AND(l1, l2), AND(l3, l4)); each side and each leaf's code is read
		// exactly once.
		EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule1);
		EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule1);
		EasyMock.expect(myLicenceRule1.getLicenceCode()).andReturn(licenceCode1);
		EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myLicenceRule2.getLicenceCode()).andReturn(licenceCode2);
		EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule2);
		EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myLicenceRule3);
		EasyMock.expect(myLicenceRule3.getLicenceCode()).andReturn(licenceCode3);
		EasyMock.expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule4);
		EasyMock.expect(myLicenceRule4.getLicenceCode()).andReturn(licenceCode4);
		
		// myAndRule4 is replayed with nothing recorded, so the traversal must not touch it; the
		// leaf rules are replayed so each getLicenceCode call is counted.
		Object[] obj = {myFeature, myAndRule1, myAndRule2, myAndRule3, myAndRule4,
					myLicenceRule1, myLicenceRule2, myLicenceRule4, myLicenceRule3};
		EasyMock.replay(obj);
		
		// invoking the method we are testing
		ArrayList<LicenceCode> licenceCodeList = null;
		try {
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(
										myFeatureName);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test case failed due to: " + e.getMessage());
		}
		
		// asserts on mocks
		EasyMock.verify(obj);
		
		// asserts that the list returned contains required items
		assertNotNull("The returned list is null", licenceCodeList);
		// Four codes, in the order a depth-first, left-before-right walk reaches the leaves: l1,
		// l2, l3, l4.
		assertEquals("The size of returned list is not same as expected.", 4, 
										licenceCodeList.size());
		assertSame("The first value in the list is not same as expected", licenceCode1, 
										licenceCodeList.get(0));
		assertSame("The second value in the list is not same as expected", licenceCode2, 
										licenceCodeList.get(1));
		assertSame("The third value in the list is not same as expected", licenceCode3, 
										licenceCodeList.get(2));
		assertSame("The fourth value in the list is not same as expected", licenceCode4, 
										licenceCodeList.get(3));
		
	}// end of testFetchLicenceCodesForFeatureNameAndRule
	
	
	/**
	 * Tests the method fetchLicenceCodesForFeatureName when the LicenceRuleExpression
	 * for the given Feature Name is an OrRule with LHS and RHS each being an OrRule
	 * of two LicenceRules
	 */
	public void testFetchLicenceCodesForFeatureNameOrRule() {
		
		// mocks for licence code
		LicenceCode licenceCode1 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		// Same four-leaf layout as the AND case, built from OR nodes.
		LicenceCode licenceCode2 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode3 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode4 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		
		// initializing the input variables of the method under test
		HashMap<FeatureName, Feature> featureNameToFeatureMap = 
										new HashMap<FeatureName, Feature>();
		featureNameToFeatureMap.put(myFeatureName, myFeature);
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		// record the expectations of the mocks
		EasyMock.expect(myFeature.getRuleExpression()).andReturn(myOrRule3);
		// The expression is OR(OR(l1, l2), OR(l3, l4)); the traversal treats OR nodes like AND
		// nodes.
		EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule1);
		EasyMock.expect(myLicenceRule1.getLicenceCode()).andReturn(licenceCode1);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myLicenceRule2.getLicenceCode()).andReturn(licenceCode2);
		EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule2);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myLicenceRule3);
		EasyMock.expect(myLicenceRule3.getLicenceCode()).andReturn(licenceCode3);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule4);
		EasyMock.expect(myLicenceRule4.getLicenceCode()).andReturn(licenceCode4);
		
		// myOrRule4 is replayed with nothing recorded, so the traversal must not touch it.
		Object[] obj = {myFeature, myOrRule1, myOrRule2, myOrRule3, myOrRule4,
				myLicenceRule1, myLicenceRule2, myLicenceRule4, myLicenceRule3};
		EasyMock.replay(obj);
		
		// invoking the method we are testing
		ArrayList<LicenceCode> licenceCodeList = null;
		try {
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(
										myFeatureName);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test case failed due to: " + e.getMessage());
		}
		
		// asserts on mocks
		EasyMock.verify(obj);
		
		// asserts that the list returned contains required items
		assertNotNull("The returned list is null", licenceCodeList);
		// The codes come back in the same left-to-right leaf order as for AND.
		assertEquals("The size of returned list is not same as expected.", 4, 
				licenceCodeList.size());
		assertSame("The first value in the list is not same as expected", licenceCode1, 
				licenceCodeList.get(0));
		assertSame("The second value in the list is not same as expected", licenceCode2, 
				licenceCodeList.get(1));
		assertSame("The third value in the list is not same as expected", licenceCode3, 
				licenceCodeList.get(2));
		assertSame("The fourth value in the list is not same as expected", licenceCode4, 
				licenceCodeList.get(3));
		
	}// end of testFetchLicenceCodesForFeatureNameOrRule
	
	
	/**
	 * Tests the method fetchLicenceCodesForFeatureName when the passed Feature Name
	 * is null
	 */
	public void testFetchLicenceCodesForFeatureNameNullParam() {
		
		ArrayList<LicenceCode> licenceCodeList = null;
		try {
			// A null Feature Name must be rejected; the feature map field is still null here.
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(null);
			fail("EMException for null param not thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The message must name the null Feature Name.
			assertTrue("The method under test threw exception other than for null parameter",
						-1 != e.getMessage().indexOf("Null received for Feature Name"));
		}
		
	}// end of testFetchLicenceCodesForFeatureNameNullParam
	
	
	
	/**
	 * Tests the method fetchLicenceCodesForFeatureName when no Feature exists
	 * for the given Feature Name
	 */
	public void testFetchLicenceCodesForFeatureNameFeatureDoesNotExist() {

		// initializing the input parameters
		HashMap<FeatureName, Feature> featureNameToFeatureMap = 
									new HashMap<FeatureName, Feature>();
		// An empty feature map makes the lookup for myFeatureName find nothing.
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		ArrayList<LicenceCode> licenceCodeList = null;
		try {
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(
						myFeatureName);
			fail("EMException for corresponding Feature not found was thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The message must report that no feature matches the given name.
			assertTrue("The method under test threw exception other than for non " +
							"existing feature name", -1 != e.getMessage().indexOf(
								"Feature not found corresponding to given Feature Name "));
		}
		
	}
}
