package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Test cases that check how the licence rule file parser builds licence codes, licence rules
 * and OR rules from XML data using mocked collaborators.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest
{

    private LicenceRuleFileParser myLicenceRuleFileParser;

    private XMLFramework myXMLFramework;

    private XMLData myXMLData;

    /**
     * Supplies every LicenceCode, LicenceRule and OrRule the parser creates, so the tests can hand
     * back mocks and compare results by identity.
     */
    private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

    private OrRule myOrRule;

    private OrRule myOrRule1;

    private OrRule myOrRule2;

    private LicenceRule myLicenceRule;

    private LicenceRule myLicenceRule1;

    private LicenceRule myLicenceRule2;

    private LicenceCode myLicenceCode;

     
    public void testprocessLicenceSetFirstElementIgnore() throws EMException
    {
     
        // Every list entry is the same myXMLData mock, so the list only sets how many elements the
        // parser walks. What each element looks like comes from the order in which expectations on
        // that mock are recorded, because EasyMock returns repeated expectations for the same call
        // in recording order.
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(myXMLData);
        myRuleXmlList.add(myXMLData);
        
        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        // The field names given to setValueOfField and getValueOfField, and the method names
        // looked up through ReflectionHelper, are resolved by reflection at run time. Renaming
        // them in LicenceRuleFileParser breaks these tests without a compile error.
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put("Name","FlexiEDGE TRS Abis Grooming");
        attributeMap.put("Code","907");
        attributeMap.put("miv","4.0");
        
        // state our expectations with one call to processLicenceSet, covering issue of reading the first element
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // The first element reports LICENCERULE and does not feed the map. The single
        // getAttributeMap expectation means only the LICENCEFEATURE element's attributes may be
        // read.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCEFEATURE");
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        // The Code attribute "907" must reach the builder as the int 907, or this expectation does
        // not match.
        EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
        // anyObject accepts whatever bundle type the parser asks for; the cast only fits the
        // parameter type. The returned text becomes the map value asserted below.
        EasyMock.expect(myBuilder.getMessage((ResourceBundleType) EasyMock.anyObject())).andReturn("FlexiEDGE TRS Abis Grooming");
        
        Object[] obj1 = new Object[] { myXMLFramework, myXMLData, myBuilder};
        
        // replay switches every mock in this array from recording to checking; verify below checks
        // the same set.
        EasyMock.replay(obj1);
        
        String methodUnderTest = "processLicenceSet";
        
        Method m = null;
        
        try
        {
            // The empty parameter array selects a method with no arguments; it takes its input
            // only from the fields set above.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {}, myLicenceRuleFileParser.getClass());

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        
        try
        {
             // Exceptions thrown inside the parser arrive wrapped in InvocationTargetException, so
             // a parse error shows up as the first fail message below.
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
        
        // The key is the myLicenceCode mock returned by the builder, so this passes only if the
        // parser keys the map with the builder's instance.
        assertEquals("The Licence Code to Licence Name entry is not found in the Map", "FlexiEDGE TRS Abis Grooming", returnMap.get(myLicenceCode)); 
        
        // verify fails if any recorded call was not made, so each expectation above is a required
        // step of the parse, not just a stub.
        EasyMock.verify(obj1);
        
    }
    
    public void testProcessLicenceRuleSetLicenceRuleHasNoOperation()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData); // This will hold the layer
        myRuleXmlList.add(2, myXMLData); // This will hold the licence element;
        
        HashMap<String, String> attributeMap = new HashMap<String, String>();
        
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

        // Set the input values.
        setValueOfField("myXmlObj", myXMLFramework);
        setValueOfField("myRuleXmlList", myRuleXmlList);
        
        
        // First element: a LICENCERULE whose layer element has no value and whose attributes carry
        // the rule name Rule1.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        // Now in the licence element portion of the file 
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        // The licence value is a string; it reaches the builder below as the int 901.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("901");
        
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        // The Rule2 expectations describe a following rule; verify requires the parser to read
        // them as well as the Rule1 elements.
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(901)).andReturn(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        myLicenceRule.setLicenceCode(myLicenceCode);
        EasyMock.expectLastCall();
        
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
        
        EasyMock.verify(obj1);
        
        
        HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String,RuleExpression>) getValueOfField("myRuleNameToRuleExpressionMap");

        // Rule1 has no OPERATION element, so its expression is the plain LicenceRule from the
        // builder, not an OrRule.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myLicenceRule, ruleNameToRuleExpressionMap.get("Rule1"));        
        
    }
    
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
        
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
        // An OPERATION element with value OR makes the parser ask the builder for an OrRule before
        // reading the licences it joins.
        EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
        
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
        
        
        myLicenceRule.setLicenceCode(new LicenceCode(906));
        EasyMock.expectLastCall();
        
        // The first licence after the OR becomes the left side; the second becomes the right side
        // at setRHSRule below.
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
        
        
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();
        
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule).times(2);
        // times(2) means each side of the OR is read exactly twice while the rules are checked;
        // fewer reads fail verify and a third read fails at once.
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1).times(2);
        
        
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
        
        // With one OR and two licences, Rule1 maps to the OrRule built for the OPERATION element.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myOrRule, ruleNameToRuleExpressionMap.get("Rule1"));
        
    }
    
    public void testprocessLicenceRuleSetOROperationThreeLicenses()
    {
        ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>(); 
        myRuleXmlList.add(0, myXMLData);
        myRuleXmlList.add(1, myXMLData); // This will hold the layer
        myRuleXmlList.add(2, myXMLData); // This will hold the Operation element;
        myRuleXmlList.add(3, myXMLData); // This will hold the LHS Expression
        myRuleXmlList.add(4, myXMLData); // This will hold the first RHS Expression
        // Three licences under one OR. The expectations below record how the third licence is
        // folded in.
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
        
        
        myOrRule.setRHSRule(myLicenceRule1);
        EasyMock.expectLastCall();
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
        EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
        
        EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
        try
        {
            EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        myLicenceRule2.setLicenceCode(new LicenceCode(908));
        EasyMock.expectLastCall();
        
        // The third licence gets its own OrRule, myOrRule1, with only the left side set; its right
        // side reads null further down.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
        
        myOrRule1.setLHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        
        
        attributeMap = new HashMap<String, String>();
        attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
        
        EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
        // we are now in the layer portion of the file
        EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
        
        EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
        
        
        // When Rule2 starts, a further OrRule, myOrRule2, is requested to hold the combined
        // result.
        EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule1.getRHSRule()).andReturn(null);
        
        EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
        
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
        
        // myOrRule2's left side reads null, so the first OrRule (906 OR 907) is placed there.
        myOrRule2.setLHSRule(myOrRule);
        EasyMock.expectLastCall();
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
        
        
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null);
        
        // Its right side also reads null and receives the third licence rule, giving (906 OR 907)
        // OR 908.
        myOrRule2.setRHSRule(myLicenceRule2);
        EasyMock.expectLastCall();
        
        // Now Check the code to check the two OR Rules, but it should not check the rule beyond
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);

        // Both sides of myOrRule2 now read non-null, so no further setter is expected. Another
        // setLHSRule or setRHSRule call on myOrRule2 fails the test.
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);


        // Now Check the code to check the two OR Rules, but it should not check the rule beyond
        EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
        EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
        
        // Now Check the code to check the two OR Rules
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
        EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
        
        // All three OrRule mocks take part in replay and verify, so every get and set recorded on
        // them is checked, including the exact number of reads.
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
        
        // Rule1 maps to the outer myOrRule2, not to the first OrRule, which now sits on its left
        // side.
        assertEquals("The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map", myOrRule2, ruleNameToRuleExpressionMap.get("Rule1"));
        
    }
}
