package com.nokia.ebts.eem.licensing.util;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests processLicenceRuleSet of LicenceRuleFileParser through reflection. Each test feeds it
 * XMLData mocks and checks the rule name to rule expression map it fills. Everything passed to
 * replay must be an EasyMock mock; the class extension lets classes be mocked as well as
 * interfaces.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest
{
    /**
     * Licence Rule File Parser
     */
    private LicenceRuleFileParser myLicenceRuleFileParser;

    /**
     * Reference for XMLFramework
     */
    private XMLFramework myXMLFramework;

    /**
     * XML Data Object
     */
    private XMLData myXMLData;

    /**
     * Licence Rule File Parser Builder
     */
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

    /**
     * AndRule object
     */
    private AndRule myAndRule;

    /**
     * AndRule object
     */
    private AndRule myAndRule1;

    /**
     * OrRule object
     */
    private OrRule myOrRule;

    /**
     * OrRule object
     */
    private OrRule myOrRule1;

    /**
     * LicenceRule object
     */
    private LicenceRule myLicenceRule;

    /**
     * LicenceCode object
     */
    private LicenceCode myLicenceCode;

    /**
     * Test the processLicenceRuleSet() method for consecutive rules with
     * the same name. The rule expression associated with the repeated name
     * should not be found in the Map.
     */
    public void testProcessLicenceRuleSetConsecutiveRuleNamesSame()
    {
        // Mock objects to use in processing.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // The list length sets how many elements the parser visits. Three entries match the three
        // getMyName() answers recorded below. Since every entry is the same mock, the entries
        // differ only by the recorded answer sequence.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap =
            new HashMap<String, RuleExpression>();

        // Set the various return values from the calls to data objects.
        HashMap<String, String> attributeMap =
            new HashMap<String, String>();
        // The RULE attribute carries the rule name, which becomes the key in the rule name to rule
        // expression map.
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the member variables as they are accessed in the method
        // under test.
        setValueOfField("myXmlObj", myXMLFramework);
        // processLicenceRuleSet takes no arguments and reads its input list and result map from
        // the parser's fields, so they are injected by name.
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap",
                        ruleNameToRuleExpressionMap);

        // The same mock stands for every list entry, so repeated calls to one method are answered
        // in the order recorded here. The first getMyName() yields LICENCERULE, the second LICENCE
        // and the third LICENCERULE again. Reordering these expectations changes which element the
        // parser sees at each position.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        // The parser must turn the text "901" into the int 901. The argument is matched by
        // equality, so asking for any other code is an unexpected call.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901))
            .andReturn(myLicenceCode);
        try
        {
            // The try block is here only because getLicenceRuleInstance declares EMException.
            // While recording, the call just registers the expectation.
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
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);

        // Calls to regular mocks
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder };
        // Switches the mocks from recording to replay. myLicenceRule and myLicenceCode are not in
        // the array; they are only handed back as return values and are not verified.
        EasyMock.replay(obj1);

        // Execute the method under test.
        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;

        try
        {
            // The method is looked up by name with no parameter types. Renaming it or giving it
            // parameters makes this test fail only at run time, through the fail() below.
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
            // In this test the method must return normally. Any exception it throws arrives
            // wrapped in InvocationTargetException and fails the test.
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

        // A null here also holds when the map has no Rule1 key at all, so this check does not tell
        // a removed entry from one that was never stored.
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
        // FEATURE is not a valid child of a licence rule. Its value is still expected to be read
        // once, and no builder call is recorded. The parser must therefore read the value and then
        // reject the element without building anything.
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");

        // Set up the return data for the second time that this rule is
        // expected to be processed.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);

        // Calls to regular mocks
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
            // The method must return normally here. The rejection of FEATURE has to be handled
            // inside it rather than thrown out of it.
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

        // Rule2 is the last element and has no children, so neither rule name may leave an entry.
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
        // myRuleNameToRuleExpressionMap is not injected in this test, so the map read back below
        // must be the one the method creates itself.
        setValueOfField("myRuleXmlList", myRuleXmlList);

        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE")
            .times(1);
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null).times(1);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap)
            .times(1);
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        // LICENCESET carries a null value, and no second builder call is recorded for it. It must
        // not start another licence code lookup.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCESET");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);

        // Calls to regular mocks
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901))
            .andReturn(myLicenceCode).times(1);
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

        // Compares the stored value with the rule the builder returned, so the parser must store
        // that instance under the rule name.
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
        // getOrRuleInstance() is expected twice in total. The first call returns myOrRule and the
        // second myOrRule1, in the order recorded.
        EasyMock.expect(myBuilder.getOrRuleInstance())
            .andReturn(myOrRule1).times(1);

        // Only the left side of myOrRule is stubbed, and it is null. getRHSRule() is not recorded,
        // so a check that also asks for the right side would be an unexpected call on the mock.
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(null).times(1);

        // myOrRule1 is replayed with no recorded calls, so any call on it during the run fails the
        // test.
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
            // fail() throws an assertion error that neither catch clause handles, so reaching it
            // ends the test as failed. The method must throw.
            fail("Exception for null LHS or RHS was not thrown by method " +
                "under test.");
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The message is matched as a substring, so rewording "LHS and/or RHS of OR Rule is
            // null" in the parser breaks this test.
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
        EasyMock.expect(myBuilder.getAndRuleInstance())
            .andReturn(myAndRule1).times(1);

        // As in the OR case, only the left side is stubbed, as null. The AND check must stop at
        // the first null side without asking for the right one.
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(null).times(1);

        // myAndRule1 has no recorded calls, so any call on it during the run fails the test.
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
            // The message "LHS and/or RHS of AND Rule is null" is matched as a substring of the
            // exception message.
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
        // Only two entries: the LICENCERULE header and its OPERATION element.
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
        // NOT is not a supported operation value. The parser must reject it with a message
        // containing "Unsupported Operation type.".
        EasyMock.expect(myXMLData.getMyValue()).andReturn("NOT");

        // Calls to regular mocks
        Object[] obj1 = { myXMLFramework, myXMLData };
        // myBuilder is left out of replay and verify, so this test does not check calls to the
        // builder.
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
            fail("Exception not thrown for unsupported operation type");
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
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
}
