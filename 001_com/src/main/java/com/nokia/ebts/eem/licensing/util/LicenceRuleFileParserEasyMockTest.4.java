package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * EasyMock tests for processing licence rule sets in LicenceRuleFileParser,
 * covering AND operations, invalid licence codes and the rule name to rule expression map.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {
    /**
     * Only the mocks listed in each test's obj array are replayed and verified; the licence rules
     * and the licence code are never put in replay here.
     */
    private LicenceRuleFileParser myLicenceRuleFileParser;
    private XMLFramework myXMLFramework;
    private XMLData myXMLData;
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;
    private AndRule myAndRule;
    private AndRule myAndRule1;
    private AndRule myAndRule2;
    private LicenceRule myLicenceRule;
    private LicenceRule myLicenceRule1;
    private LicenceRule myLicenceRule2;
    private LicenceCode myLicenceCode;

    /**
     * Rule1 is an AND over licences 906, 907 and 908, ended by the start of Rule2. The expected
     * tree is AND(AND(906, 907), 908).
     */
    public void testprocessLicenceRuleSetANDOperationThreeLicenses() {
        // One entry per element the parser reads. The count must match the getMyName expectations
        // below, or replay fails on an extra call or verify fails on a missed one.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        myRuleXmlList.add(3, myXMLData);
        myRuleXmlList.add(4, myXMLData);
        myRuleXmlList.add(5, myXMLData);

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Fields are set by name as strings, so renaming them in the parser breaks these tests
        // without a compile error.
        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);

        // The same XMLData mock stands for every element. EasyMock returns repeated expectations
        // for one call in recording order, so each block describes the next element.
        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");
        expect(myXMLData.getMyValue()).andReturn("AND");

        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("906");
        expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
        // Recording never throws; the catch only satisfies the checked EMException the builder
        // method declares.
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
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
        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("908");
        expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
        try {
            expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Both sides of myAndRule are already filled, so the third licence starts a new AND node
        // with 908 on its left.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        myAndRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        // Reaching Rule2 closes Rule1. A new AND node takes myAndRule as its left side. Because
        // myAndRule1 has no right side, its left licence (908) becomes the right side in place of
        // the half-filled node.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        expect(myAndRule1.getRHSRule()).andReturn(null);
        expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        expect(myAndRule2.getLHSRule()).andReturn(null);
        myAndRule2.setLHSRule(myAndRule);
        expectLastCall();
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(null);
        myAndRule2.setRHSRule(myLicenceRule2);
        expectLastCall();
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);

        // The parser reads both sides of the finished nodes again. Each read here must happen
        // exactly as recorded for replay and verify to pass.
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        expect(myAndRule2.getRHSRule()).andReturn(myLicenceRule2);

        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

        Object[] obj = new Object[]{myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1, myAndRule2};

        // From here on, any call not recorded above fails the test.
        replay(obj);

        String methodUnderTest = "processLicenceRuleSet";
        Method m = null;
        try {
            // processLicenceRuleSet takes no arguments and is found by its name as a string.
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

        // Fails if any recorded call was not made, for example if an element of the list was
        // skipped.
        verify(obj);

        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap)getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 must map to the outermost AND node, not to either inner node.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myAndRule2, ruleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * Rule1 is AND(906, 907), ended by the start of Rule2, giving five elements.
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

        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

        // Both sides are already set, so no combining node is built and Rule1 maps to myAndRule
        // itself.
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

        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myAndRule, ruleNameToRuleExpressionMap.get("Rule1"));
    }

    /**
     * A licence value of 0 must abort parsing with an EMException after only two elements are
     * read; the third entry is never reached.
     */
    public void testProcessLicenceRuleSetInvalidLicenceCode() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

        HashMap<String, String> attributeMap = new HashMap<>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        this.setValueOfField("myXmlObj", myXMLFramework);
        this.setValueOfField("myRuleXmlList", myRuleXmlList);

        expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        expect(myXMLData.getMyValue()).andReturn(null);
        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("LICENCE");
        expect(myXMLData.getMyValue()).andReturn("0");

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
            // fail throws an assertion error, which neither catch below handles. Reaching this
            // line therefore means the parser returned normally.
            fail("EMException not thrown for invalid licence code.");
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The parser's exception arrives wrapped in InvocationTargetException because the
            // method is invoked reflectively.
            assertTrue("The exception for invalid Licence Code was not thrown. ", e.getMessage().indexOf("Invalid Licence Code in LicenceRule.xml") != -1);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        verify(obj);

    }

    /**
     * The map is set beforehand to an empty map, so the parser must add to the existing map. Rule1
     * holds a single licence, 901, with no operation, ended by the start of Rule2.
     */
    public void testProcessLicenceRuleSetRuleNameToRuleExprMapNotNull() {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<>();
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);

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

        // A rule with one licence is stored as the licence rule itself, without an AND node around
        // it.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",myLicenceRule, returnRuleNameToRuleExpressionMap.get("Rule1"));

    }

}
