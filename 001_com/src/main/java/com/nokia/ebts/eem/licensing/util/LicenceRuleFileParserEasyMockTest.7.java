package com.nokia.ebts.eem.licensing.util;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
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
 * Tests processFeatureSet of LicenceRuleFileParser through reflection. Class-extension mocks stand
 * in for the XML data, the builder and the rule objects.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {
	/** Class under test. */
	private LicenceRuleFileParser myLicenceRuleFileParser;
	private XMLFramework myXMLFramework;
	private XMLData myXMLData;
	private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;
	private OrRule myOrRule;
	private OrRule myOrRule1;
	private OrRule myOrRule2;
	private LicenceRule myLicenceRule;
	private LicenceRule myLicenceRule1;
	private LicenceRule myLicenceRule2;
	private LicenceRule myLicenceRule3;
	
	private Feature myFeature;
	private FeatureName myFeatureName;
	
	/**
	 * Feature1 uses an OR over three rules: Rule1 and Rule2 fill one OR rule, and Rule3 starts a
	 * second that is left without a right side.
	 */
	public void testprocessFeatureSetOROperationThreeRules(){
		/** Create the test data requried for the test */
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		// Every slot holds the same mock, so the element the parser sees depends only on the order
		// of the recorded getMyName and getMyValue returns below. EasyMock hands out repeated
		// expectations of one call in the order they were recorded. The six slots stand for
		// FEATURE, OPERATION, three Rule entries and a closing FEATURE.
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
		// Fields are set on the parser by name, so these strings must match its private field
		// names.
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		// A FEATURE element carries no value; its name comes from the NAME attribute.
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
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
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
		myOrRule1.setLHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		
		attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		// The second FEATURE element closes Feature1, and the parser joins the pending OR rules
		// under a new OR rule. No call for Feature2 is recorded, so the run must build nothing
		// more for it.
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
		
		// A null right side on the second OR rule makes the parser drop that half-filled rule. Its
		// left side, Rule3, then goes straight into the right side of the combining rule.
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(null);
		
		// times(2) allows exactly two reads of this side instead of the default one.
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2).times(2);
		// The combining rule reports null for a side before it is set and the rule afterwards, so
		// the parser checks each side for null before filling it.
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
		myOrRule2.setLHSRule(myOrRule);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null); 
		myOrRule2.setRHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		// The remaining getter returns are used up in recorded order by later reads of the
		// combined rule. A change in how often the parser reads either side needs matching changes
		// here.
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
		
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule1);
		
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule1);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myLicenceRule2);
		
		
		
		
		// Recording this call twice means the parser must ask for the name of Feature1 exactly
		// twice.
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myOrRule2)).andReturn(myFeature);
		
		Object [] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder, myOrRule, 
				myOrRule1, myOrRule2,myLicenceRule, myLicenceRule1, myLicenceRule2};
		// Every mock the parser touches must be in this array. The verify below then fails if any
		// recorded call was not made.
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
			// fail ends the test here, so the invocation below never runs with a null method.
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
		
		// The lookup key is the object the builder handed back, so the parser must store the
		// feature under that same instance.
		assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map",myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
	}
	
	/**
	 * Feature1 uses an OR over four rules, which fill two OR rules completely before they are
	 * joined.
	 */
	public void testprocessFeatureSetOROperationFourRules(){
		/** Create the test data requried for the test */
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		// Seven slots: FEATURE, OPERATION, four Rule entries and a closing FEATURE.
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
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);
		myOrRule1.setLHSRule(myLicenceRule2);
		EasyMock.expectLastCall();
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule4");
		myOrRule1.setRHSRule(myLicenceRule3);
		EasyMock.expectLastCall();

		
		attributeMap = new HashMap<String, String>();
		/** Add new attribute map */
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);
		
		// Here the second OR rule is complete, so unlike the three-rule case it is itself placed
		// on the right side of the combining rule.
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(null);
		myOrRule2.setLHSRule(myOrRule);
		EasyMock.expectLastCall();
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null); 
		myOrRule2.setRHSRule(myOrRule1);
		EasyMock.expectLastCall();
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myOrRule1);
		
		EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myOrRule);
		EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
		
		EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
		EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);
		
		EasyMock.expect(myOrRule2.getRHSRule()).andReturn(myOrRule1);
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		
		EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
		EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);
		
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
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
}
