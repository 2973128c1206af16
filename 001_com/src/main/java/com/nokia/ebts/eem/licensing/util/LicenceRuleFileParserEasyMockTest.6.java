package com.nokia.ebts.eem.licensing.util;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.Feature;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock based tests for the licence rule file parser. The feature-set processing is driven
 * with mocked XML data and the resulting feature-to-name mapping is checked.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest
{
    /* Instance variable */
    private LicenceRuleFileParser myLicenceRuleFileParser;
    /**
     * These collaborators are used as EasyMock mocks. Each test records the calls it expects on
     * them, replays them, runs the parser and then verifies that every recorded call was made.
     */
    private XMLFramework myXMLFramework;
    private XMLData myXMLData;
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;
    private AndRule myAndRule;
    private AndRule myAndRule1;
    private AndRule myAndRule2;
    private OrRule myOrRule;
    private OrRule myOrRule1;
    private LicenceRule myLicenceRule;
    private LicenceRule myLicenceRule1;
    private LicenceRule myLicenceRule2;
    private Feature myFeature;
    private FeatureName myFeatureName;

    /**
     * One feature with a single rule and no OPERATION element. The lone rule expression itself
     * becomes the feature's rule, with no AND or OR wrapper around it.
     */
    public void testProcessFeatureSetFeatureHasNoOperation()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
        // The same mock fills every slot, so the list's content is set by the order of the
        // recorded expectations. Repeated expectations on the same method return their values in
        // the order they were recorded. Here the three slots read as FEATURE Feature1, Rule Rule1,
        // FEATURE Feature2.
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData);
        myRuleXmlList.add(2, myXMLData);
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        // The parser takes the feature name from the attribute map under this key. The element
        // value of a FEATURE element is null.
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");

        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
        // A Rule element's value is used as the key into this map. An element naming a key that is
        // absent here has no expression to attach.
        ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);

        // Fields are injected by name through reflection. Renaming one of these fields in the
        // parser breaks the test at run time, not at compile time.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        
        // The second FEATURE element closes Feature1, and that is what causes Feature1 to be
        // built. Only Feature1 calls are recorded on the builder, so Feature2, still open when the
        // list ends, is not expected to be built.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // The name instance for Feature1 is expected exactly twice. One call more or one fewer
        // fails either on the call itself or at verify.
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // Passing the bare myLicenceRule asserts that no combining rule is created when there is
        // no OPERATION.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myLicenceRule)).andReturn(myFeature);

        // Only the mocks in this array switch to replay state and are checked by verify.
        Object[] obj1 = { myXMLFramework,myXMLData,myBuilder };
        EasyMock.replay(obj1);
        String methodUnderTest = "processFeatureSet";
        Method m = null;

        try
        {
            // The empty parameter array selects the no-argument processFeatureSet. Its whole input
            // comes from the injected fields.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser.getClass());
        }
        catch (NoSuchMethodException e)
        {
            // The fail call ends the test here, so m is never used while still null.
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

        // This fails if any recorded call, such as the second getFeatureNameInstance, did not
        // happen during the run.
        EasyMock.verify(obj1);
        
        @SuppressWarnings("unchecked")
        HashMap<FeatureName, Feature> featureNameToFeatureObjectMap = (HashMap<FeatureName, Feature>)getValueOfField("myFeatureNameToFeatureObjectMap");
        // The lookup works because the builder returned the same myFeatureName instance that is
        // used as the key here.
        assertEquals(
        "The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",
        myFeature,
        featureNameToFeatureObjectMap.get(myFeatureName));
    }

    /**
     * The slots read FEATURE Feature1, OPERATION OR, Rule Rule1, Rule Rule2, FEATURE Feature2. An
     * OR rule is taken from the builder when the OPERATION element is seen. The first rule goes to
     * its left side and the second to its right side.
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
        
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        // Calling a void method on a mock in record state records it as an expected call. The
        // argument must be the same object that the map returned for Rule1.
        myOrRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // A second OR rule is expected from the builder during the run. myOrRule1 is not in the
        // replayed set, so no calls on it are checked.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
        // Both sides of myOrRule are read back twice each. The mock does not store what the
        // setters received, so each answer has to be recorded here.
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        // The feature is built on the OR rule, not on either leaf rule.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule)).andReturn(myFeature);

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
     * This is the same layout as the OR test, with an AND operation. The sequence of builder and
     * setter calls mirrors the OR case.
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
        
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
        myAndRule.setLHSRule(myLicenceRule);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule2");
        myAndRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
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
     * Six slots: FEATURE Feature1, OPERATION AND, Rule1, Rule2, Rule3, FEATURE Feature2. An AND
     * rule holds only two operands. Rule1 and Rule2 fill myAndRule, so Rule3 needs a further AND
     * rule, and the two are then joined under a third.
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
        // Once both sides of myAndRule are set, a third rule starts a new AND rule with Rule3 on
        // its left side.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
        myAndRule1.setLHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        

        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
        EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // When the next FEATURE arrives, a further AND rule is requested, and the partial rules
        // are combined under it. For three rules the result is (Rule1 AND Rule2) on the left and
        // Rule3 on the right.
        EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        // A null right side marks myAndRule1 as holding only one operand.
        EasyMock.expect(myAndRule1.getRHSRule()).andReturn(null);
        // The times(2) clause covers two reads of the lone Rule3 operand in one expectation.
        EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(null);
        // No expectLastCall follows, but the void call is still recorded as an expected call.
        myAndRule2.setLHSRule(myAndRule);
        EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
        EasyMock.expect(myAndRule2.getRHSRule()).andReturn(null);
        myAndRule2.setRHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        // Getter answers are consumed in recorded order, independent of what the setters received.
        // Reordering these lines changes what the parser sees on each read.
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
        // The feature must be built on the outermost rule, myAndRule2. A feature built on
        // myAndRule would leave out Rule3.
        EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myAndRule2)).andReturn(myFeature);
        
        // The leaf rules are replayed with no calls recorded on them, so verify also covers them.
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

}
