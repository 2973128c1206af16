package com.nokia.ebts.eem.licensing.util;
import com.nokia.ebts.eem.common.exception.EMException;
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
import java.util.Iterator;

import org.easymock.classextension.EasyMock;

/**
 * Tests LicenceRuleFileParser against EasyMock class-extension mocks. Parser state is injected
 * into and read back from its fields by name, and non-public methods are reached by reflection.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {

	private LicenceRuleFileParser myLicenceRuleFileParser;

	// mocks
	private XMLFramework myXMLFramework;
	private XMLData myXMLData;
	/**
	 * FeatureName and Feature instances are obtained through the builder, so the tests can return
	 * mocks from it.
	 */
	private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

	// mocks for the rules passed
	private AndRule myAndRule1;
	private AndRule myAndRule2;
	private AndRule myAndRule3;
	private AndRule myAndRule4;
	private OrRule myOrRule1;
	private OrRule myOrRule2;
	private OrRule myOrRule3;
	private OrRule myOrRule4;
	private LicenceRule myLicenceRule;
	private LicenceRule myLicenceRule1;
	private LicenceRule myLicenceRule2;
	private LicenceRule myLicenceRule3;
	private LicenceRule myLicenceRule4;
	private Feature myFeature;
	private FeatureName myFeatureName;

	
	/**
	 * Tests the method processFeatureSet when the rule XML list
	 * has the 1st element as a Feature, followed by a LicenceRuleSet, etc
	 */
	public void testProcessFeatureSetFeatureFollowedByLicenceRuleSet() {
		
		// setting the input variables of method under test
		ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
		// The same XMLData mock fills all three slots, so the values recorded below are handed out
		// in call order across the elements. The first element reads as a FEATURE, the second as
		// its Rule and the third as a LICENCERULESET.
		myRuleXmlList.add(0, myXMLData);
		myRuleXmlList.add(1, myXMLData);
		myRuleXmlList.add(2, myXMLData);
		
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		// The NAME attribute supplies the feature name "Feature1" that the builder is then asked
		// to turn into a FeatureName.
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature1");
		HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = new HashMap<String, RuleExpression>();
		ruleNameToRuleExpressionMap.put("Rule1", myLicenceRule);
		
		// Fields are set by name as strings. Renaming a field in LicenceRuleFileParser breaks
		// these tests at run time, not at compile time.
		setValueOfField("myXmlObj", myXMLFramework);
		setValueOfField("myRuleXmlList", myRuleXmlList);
		setValueOfField("myRuleNameToRuleExpressionMap", ruleNameToRuleExpressionMap);
		
		// record the expected behavior of the mocks 
		EasyMock.expect(myXMLData.getMyName()).andReturn("FEATURE");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);
		EasyMock.expect(myXMLData.getMyName()).andReturn("Rule");
		// "Rule1" must match the key put into ruleNameToRuleExpressionMap, so the feature's rule
		// resolves to myLicenceRule.
		EasyMock.expect(myXMLData.getMyValue()).andReturn("Rule1");
		
		attributeMap = new HashMap<String, String>();
		attributeMap.put(LicensingConstants.XMLText.NAME.getXMLText(), "Feature2");
		EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULESET");
		EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
		
		// getFeatureNameInstance("Feature1") is expected twice. A third call, or a call with any
		// other name, fails the test once the mocks are replayed.
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1"))
									.andReturn(myFeatureName);
		EasyMock.expect(myBuilder.getFeatureNameInstance("Feature1"))
									.andReturn(myFeatureName);
		// The Feature is built from the resolved name and the rule looked up by "Rule1". Only then
		// does the map asserted at the end hold myFeature.
		EasyMock.expect(myBuilder.getFeatureInstance(myFeatureName, myLicenceRule))
									.andReturn(myFeature);
		
		// Only these three mocks are replayed and verified. myFeatureName and myLicenceRule are
		// passed around but never called here.
		Object[] obj1 = {myXMLFramework , myXMLData, myBuilder};
		EasyMock.replay(obj1);
		
		// start testing the method processFeatureSet
		String methodUnderTest = "processFeatureSet";
		
		// fetching the method to be tested
		Method m = null;
		// An empty Class[] selects the no-argument overload of processFeatureSet.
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
		
		// This passes only while the parser's map field is still null. Nothing in this test sets
		// it.
		assertTrue(null == myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap());
		
	}// end of testgetLicenceCodeToLicenceNameMapNullMap
	
	/**
	 * Tests the method getLicenceCodeToLicenceNameMap() when the passed map is empty
	 */
	public void testGetLicenceCodeToLicenceNameMapEmptyMap() {
		
		// setting the map to be returned by the method under test
		HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		// assertSame requires the getter to return the very map stored in the field, not a copy.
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
		licenceCodeToLicenceNameMap.put(new LicenceCode(101), "Feature1");
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		// retrieving back the licence code to licence name Map
		HashMap<LicenceCode, String> returnLicenceCodeToLicenceNameMap = 
											new HashMap<LicenceCode, String>();
		returnLicenceCodeToLicenceNameMap = 
					myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap();
		
		assertNotNull(" The Licence Code to licence Name Map is null",
					returnLicenceCodeToLicenceNameMap);
		
		assertEquals("The Licence Code to Licence Name Map retrieved does not have" +
						" same size as expected", licenceCodeToLicenceNameMap.size(), 
						returnLicenceCodeToLicenceNameMap.size());
		
		// The lookup uses a new LicenceCode(101), not the key that was put in. It only succeeds if
		// LicenceCode compares by its code value.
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
		licenceCodeToNameMap.put(new LicenceCode(1), "Name");
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToNameMap);
		
		// invoking the method under test
		String ret = "";
		try {
			// A fresh LicenceCode(1) is used, so the match depends on value equality with the key
			// stored above.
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
		setValueOfField("myLicenceCodeToLicenceNameMap", map);
		
		// invoking the method under test and checking the results
		try {
			myLicenceRuleFileParser.getLicenceNameFromLicenceCode(
										new LicenceCode(1));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The check is a plain substring match on the exception text, including its exact
			// capitalisation. Changing the message in the parser breaks this test.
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
		setValueOfField("myLicenceCodeToLicenceNameMap", map);
		
		// invoking the method under test and checking the results
		try {
			myLicenceRuleFileParser.getLicenceNameFromLicenceCode(
										new LicenceCode(1));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The expected message embeds the code value. "1" here ties to new LicenceCode(1)
			// passed to the method.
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

		HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = new HashMap<LicenceCode, String>();
		LicenceCode licenceCode = new LicenceCode(101);
		licenceCodeToLicenceNameMap.put(licenceCode, "Feature 1");
		
		// setting the input variables of method under test 
		setValueOfField("myLicenceCodeToLicenceNameMap", licenceCodeToLicenceNameMap);
		
		String methodUnderTest = "copyLicenceCodeToLicenceNameMap";
		
		// fetching the method to be tested
		Method m = null;
		try {
			// The parameter type must be exactly HashMap. A method declared with a Map parameter
			// would not be found by this lookup.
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
			returnLicenceCodeToNameMap = (HashMap<LicenceCode, String>)ReflectionHelper.invokeMethod(m, 
					new Object[]{licenceCodeToLicenceNameMap}, myLicenceRuleFileParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		assertEquals("The size of copy Map is not same as size of actual Map",
						licenceCodeToLicenceNameMap.size(),
						returnLicenceCodeToNameMap.size());
		
		// the key of the copied map must not be the same object as the original key
		Iterator mapItr = returnLicenceCodeToNameMap.keySet().iterator();
		// With a single entry, the loop leaves returnLicenceCode holding the only key of the copy.
		while(mapItr.hasNext()) {
			returnLicenceCode = (LicenceCode)mapItr.next();
		} 
		
		// Distinct key objects show the copy creates new LicenceCode instances rather than reusing
		// the originals.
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
		LicenceCode licenceCode2 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode3 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		LicenceCode licenceCode4 = (LicenceCode)EasyMock.createMock(LicenceCode.class);
		
		// initializing the input variables of the method under test
		HashMap<FeatureName, Feature> featureNameToFeatureMap = 
										new HashMap<FeatureName, Feature>();
		featureNameToFeatureMap.put(myFeatureName, myFeature);
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		// record the expectations of the mocks
		EasyMock.expect(myFeature.getRuleExpression()).andReturn(myAndRule3);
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
		
		// myAndRule4 has no expectations. Replaying and verifying it makes any call on it fail the
		// test. The order of mocks in this array does not matter.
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
		// One code per leaf of the two-level tree gives four entries.
		assertEquals("The size of returned list is not same as expected.", 4, 
										licenceCodeList.size());
		// The positional asserts fix the result order as leaf order, left to right: 1, 2, 3, 4. A
		// traversal that visits the right branch first would fail here.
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
			// fail() sits after the call inside the try. It is reached only when no EMException is
			// thrown.
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(null);
			fail("EMException for null param not thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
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
		// An empty map means no Feature can be found for myFeatureName.
		setValueOfField("myFeatureNameToFeatureObjectMap", featureNameToFeatureMap);
		
		ArrayList<LicenceCode> licenceCodeList = null;
		try {
			licenceCodeList = myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(
						myFeatureName);
			// Reached only when the lookup does not throw. The empty map set above guarantees the
			// feature name is absent.
			fail("EMException for corresponding Feature not found was thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("The method under test threw exception other than for non " +
							"existing feature name", -1 != e.getMessage().indexOf(
								"Feature not found corresponding to given Feature Name "));
		}
		
	}// end of testFetchLicenceCodesForFeatureNameFeatureDoesNotExist
	
	

}// end of class LicenceRuleFileParserEasyMockTest
