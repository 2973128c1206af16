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

import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;

/**
 * Tests processFeatureSet against recorded mock calls. Each test feeds a flat list of XML elements
 * and expects the rules under one feature to be paired in reading order into nested AND or OR
 * rules.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest
{
    /** Object of class under test */
    private LicenceRuleFileParser myLicenceRuleFileParser;
    /** Mock object to be injected in class under test as per dependency */
    private XMLFramework myXMLFramework;
    /** Mock object to be injected in class under test as per dependency */
    private XMLData myXMLData;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;
    /** Mock object to be injected in class under test as per dependency */
    private AndRule myAndRule;
    /** Mock object to be injected in class under test as per dependency */
    private AndRule myAndRule1;
    /** Mock object to be injected in class under test as per dependency */
    private AndRule myAndRule2;
    /** Mock object to be injected in class under test as per dependency */
    private OrRule myOrRule;
    /** Mock object to be injected in class under test as per dependency */
    private OrRule myOrRule1;
    /** Mock object to be injected in class under test as per dependency */
    private OrRule myOrRule2;
    /** Mock object to be injected in class under test as per dependency */
    private OrRule myOrRule3;
    /** Mock object to be injected in class under test as per dependency */
    private OrRule myOrRule4;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRule myLicenceRule;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRule myLicenceRule1;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRule myLicenceRule2;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRule myLicenceRule3;
    /** Mock object to be injected in class under test as per dependency */
    private LicenceRule myLicenceRule4;
    /** Mock object to be injected in class under test as per dependency */
    private Feature myFeature;
    /** Mock object to be injected in class under test as per dependency */
    private FeatureName myFeatureName;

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
        // Every element is the same myXMLData mock, so the getMyName and getMyValue results
        // recorded below are handed out in order, one pair per element. The seven elements match
        // the seven getMyName results: FEATURE, OPERATION, four Rule entries and a closing
        // FEATURE. Changing the element count without changing those expectations leaves calls
        // without results or makes verify fail.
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
        // processFeatureSet takes no arguments and reads its input from these fields, so they must
        // be set before it is invoked.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);

        //Record expected behavior from dependent Mock objects
        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

        expect(myXMLData.getMyName()).andReturn("OPERATION");

        expect(myXMLData.getMyValue()).andReturn("AND");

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

        // Both sides of myAndRule are filled once Rule2 is read, so Rule3 starts a new AndRule.
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);
 
        myAndRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule4");

        myAndRule1.setRHSRule(myLicenceRule3);
        expectLastCall();

        // A fresh map is used because the Feature1 map object was already given to the first
        // getAttributeMap expectation. Changing it in place would alter what that call returns.
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");

        // This second FEATURE element is what closes Feature1. No Feature is recorded for
        // Feature2, so only the Feature1 entry is checked.
        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // myAndRule2 joins the two complete pairs, giving Feature1 = myAndRule2(myAndRule(Rule1,
        // Rule2), myAndRule1(Rule3, Rule4)).
        expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
        
        // A non-null right side on the last pair means the rule count was even, so no lone rule
        // has to be lifted out.
        expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);
        
        expect(myAndRule2.getLHSRule()).andReturn(null);
        
        myAndRule2.setLHSRule(myAndRule);
        expectLastCall();

        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
       
        expect(myAndRule2.getRHSRule()).andReturn(null);
        
        myAndRule2.setRHSRule(myAndRule1);
        expectLastCall();

        // From here on, the getter calls follow the parser's walk over the finished tree. Their
        // count and order per mock must match exactly: an extra call has no recorded result, and a
        // missing one fails verify.
        expect(myAndRule2.getLHSRule()).andReturn(myAndRule);
      
        expect(myAndRule2.getRHSRule()).andReturn(myAndRule1);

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
 
        // The same name is expected twice and yields the same mock both times. That is what lets
        // the final lookup by myFeatureName find the stored Feature.
        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);

        expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
        
        expect(myBuilder.getFeatureInstance(myFeatureName, myAndRule2)).andReturn(myFeature);

        // Set-up Mock objects
        Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1,
                myAndRule2, myLicenceRule, myLicenceRule1, myLicenceRule2, myLicenceRule3 };
        // Only the mocks listed here are switched to replay and later verified.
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
            // fail throws, so invokeMethod is never reached with a null method.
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
        // This uses the same single-mock scheme as the AND test. Its eight elements cover FEATURE,
        // OPERATION, five Rule entries and the closing FEATURE.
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
  
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);

        myOrRule1.setLHSRule(myLicenceRule2);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule4");

        myOrRule1.setRHSRule(myLicenceRule3);
        expectLastCall();

        expect(myXMLData.getMyName()).andReturn("Rule");

        expect(myXMLData.getMyValue()).andReturn("Rule5");
 
        // With five rules, the third OrRule only gets a left side, leaving Rule5 alone in
        // myOrRule2.
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
 
        myOrRule2.setLHSRule(myLicenceRule4);
        expectLastCall();
 
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");

        expect(myXMLData.getMyName()).andReturn("FEATURE");

        expect(myXMLData.getMyValue()).andReturn(null);

        expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule3);
 
        // The null right side of myOrRule2 marks an odd leftover rule. Its left side, Rule5, is
        // read exactly twice and then becomes the right side of myOrRule4, so myOrRule2 itself
        // never appears in the final tree.
        expect(myOrRule2.getRHSRule()).andReturn(null);

        expect(myOrRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

        expect(myOrRule3.getLHSRule()).andReturn(null);
        
        myOrRule3.setLHSRule(myOrRule);
        expectLastCall();


        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
        
        expect(myOrRule3.getRHSRule()).andReturn(null);
        
        myOrRule3.setRHSRule(myOrRule1);
        expectLastCall();

        expect(myOrRule3.getLHSRule()).andReturn(myOrRule);     

        expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);
        
        // The expected result for Feature1 is myOrRule4(myOrRule3(myOrRule(Rule1, Rule2),
        // myOrRule1(Rule3, Rule4)), Rule5).
        expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule4);

        myOrRule4.setLHSRule(myOrRule3);
        expectLastCall();

        myOrRule4.setRHSRule(myLicenceRule4);
        expectLastCall();

        // These getter calls are the same tree walk as in the AND test, one level deeper because
        // of myOrRule4.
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

}
