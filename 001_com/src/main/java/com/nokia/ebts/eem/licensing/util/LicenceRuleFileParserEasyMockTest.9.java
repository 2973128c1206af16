package com.nokia.ebts.eem.licensing.util;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.Feature;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tests processFeatureSet of LicenceRuleFileParser with EasyMock class mocks for the XML data, the
 * builder and the rule objects, reading the parser's state back after each run.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {
	
	private LicenceRuleFileParser myLicenceRuleFileParser;
	
	//Instances of the mocks that are sent to the object under test.
	private XMLFramework myXMLFramework;
	private XMLData myXMLData;
	private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;
	private AndRule myAndRule;
	private AndRule myAndRule1;
	private AndRule myAndRule2;
	private AndRule myAndRule3;
	private AndRule myAndRule4;
	private LicenceRule myLicenceRule;
	private LicenceRule myLicenceRule1;
	private LicenceRule myLicenceRule2;
	private LicenceRule myLicenceRule3;
	private LicenceRule myLicenceRule4;
	private Feature myFeature;
	private FeatureName myFeatureName;
	
	/**
	 * This unit test considers five AND rules for the feature Feature1 and checks if the feature is successfully getting parsed and created.  
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void testprocessFeatureSetAndOperationFiveRules() {
		// The same mock stands for every element. EasyMock hands out the values recorded for one
		// method in order, so the eight entries are read as FEATURE, OPERATION, five Rule elements
		// and a closing FEATURE. Adding or removing an entry needs a matching change to the
		// recorded calls.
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
		
		// A FEATURE element carries no value; its name comes from the NAME entry of its attribute
		// map.
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		expect(myXMLData.getMyName()).andReturn("OPERATION");
		expect(myXMLData.getMyValue()).andReturn("AND");
		//AND Rule 1
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule1");	
		// A void setter is recorded by calling it while recording; expectLastCall marks it as
		// expected once.
		myAndRule.setLHSRule(myLicenceRule);
		expectLastCall();
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule2");	
		myAndRule.setRHSRule(myLicenceRule1);
		expectLastCall();
		//AND Rule 2
		expect(myXMLData.getMyName()).andReturn("Rule");	
		expect(myXMLData.getMyValue()).andReturn("Rule3");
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
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);
		myAndRule2.setLHSRule(myLicenceRule4);
		expectLastCall();
		// A new map is needed here because the first map is already recorded as the return value
		// for Feature1. Changing it in place would rename Feature1.
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		// After the second FEATURE element closes Feature1, the pending AND rules are joined
		// pairwise into one tree. With five rules the pairs are (Rule1, Rule2), (Rule3, Rule4) and
		// (Rule5, none), giving ((Rule1 AND Rule2) AND (Rule3 AND Rule4)) AND Rule5, which is held
		// by myAndRule4.
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule3);
		// myAndRule2 has no right side, so its left side is read and used on its own in place of
		// the half-filled AND rule. The parser reads that left side twice.
		expect(myAndRule2.getRHSRule()).andReturn(null);
		expect(myAndRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);
		expect(myAndRule3.getLHSRule()).andReturn(null);
		myAndRule3.setLHSRule(myAndRule);
		expectLastCall();
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule3.getRHSRule()).andReturn(null);
		myAndRule3.setRHSRule(myAndRule1);
		expectLastCall();
		expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
		expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
		expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule4);
		myAndRule4.setLHSRule(myAndRule3);
		expectLastCall();
		myAndRule4.setRHSRule(myLicenceRule4);
		expectLastCall();
		expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
		expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);
		
		// These reads walk the finished tree from myAndRule4 down to the leaf rules, each node
		// left then right. The recorded counts must match the parser's reads exactly or verify
		// fails.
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
		// The feature name is requested twice for the same name, so both calls must stay recorded.
		expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		expect(myBuilder.getFeatureNameInstance("Feature1")).andReturn(myFeatureName);
		expect(myBuilder.getFeatureInstance(myFeatureName,myAndRule4)).andReturn(myFeature);
		// Every mock the parser may touch is replayed. The leaf rule mocks have no recorded calls,
		// so any call on them fails the test.
		Object[] obj1 = new Object[]{myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1, myAndRule2, myAndRule3, myAndRule4, myLicenceRule, 
				myLicenceRule1, myLicenceRule2, myLicenceRule3, myLicenceRule4};
		replay(obj1);
		
		String methodUnderTest = "processFeatureSet";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { }, myLicenceRuleFileParser.getClass());
		} catch (NoSuchMethodException e) {
			// Reflection problems are reported through fail so they show as test failures.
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
		// Fails if any recorded call, including the setters, was not made.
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
			// The map starts empty so the assertion below sees only what processFeatureSet adds.
			setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);

			
			expect(myXMLData.getMyName()).andReturn("FEATURE");
			expect(myXMLData.getMyValue()).andReturn(null);
			expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
			expect(myXMLData.getMyName()).andReturn("Rule");	
			expect(myXMLData.getMyValue()).andReturn("Rule1");	
			// A new map is used so the map already recorded for Feature1 keeps its name.
			attributeMap = new HashMap<String, String>();
			attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
			expect(myXMLData.getMyName()).andReturn("FEATURE");
			expect(myXMLData.getMyValue()).andReturn(null);
			expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
			// Feature1 is completed only when the next FEATURE element appears. Its single rule,
			// Rule1, is passed directly as the feature's rule with no AND rule. No feature
			// instance is recorded for Feature2, so the last feature in the list is not expected
			// to be built.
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
			assertEquals("The feature associated with Feature1 was not retrieved from the featureNameToFeatureObjectMap Map", myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
		
	}

	/**
	 * Checks if the processFeatureSet is able to handle exceptions if there are two consecutive Feature elements with the same name.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void testProcessFeatureSetConsecutiveFeatureNamesSame() {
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
		// The second feature reuses the name Feature1. No builder calls are recorded, so verify
		// fails if the parser builds either feature.
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		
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
		assertNull("There should be no feature associated with Feature1" + myFeature, featureNameToFeatureObjectMap.get(myFeatureName));
	
	
	}
	
	/**
	 * The following unit test tries to parse a feature which contains the catalog MN code value but is not specified inside a rule.
	 * 
	 */
	
	@SuppressWarnings("unchecked")
	public void testProcessFeatureSetInvalidElementInFeature() {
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
		// A LICENCE element directly inside a feature, outside any rule, is not accepted. No
		// builder call is recorded, and the map must stay empty.
		expect(myXMLData.getMyName()).andReturn("LICENCE");
		expect(myXMLData.getMyValue()).andReturn("908");
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		expect(myXMLData.getMyName()).andReturn("FEATURE");
		expect(myXMLData.getMyValue()).andReturn(null);
		expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

			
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
			assertEquals("The Feature Name to feature object Map shuld not have any entry", 0, featureNameToFeatureObjectMap.size());
	}

	/**
	 * Checks if the myFeatureNameToFeatureObjectMap Map used to keep track of all the features processed is initialized to NULL after 
	 * the creation of an object of LicenceRuleFileParser.
	 */
	
	public void testgetFeatureNameToFeatureObjectMap() {
		// Before processFeatureSet runs, the feature map is null rather than empty.
		assertNull(myLicenceRuleFileParser.getFeatureNameToFeatureObjectMap());
	}
}
