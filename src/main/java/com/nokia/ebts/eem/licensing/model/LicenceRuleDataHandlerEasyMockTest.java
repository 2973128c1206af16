/*
 * Unit tests for LicenceRuleDataHandler that run it against EasyMock class mocks instead of a real
 * parser, builder or feature set. setUp builds a fresh handler around a mocked
 * LicenceRuleDataHandlerBuilder before each test, and tearDown drops every reference afterwards.
 * Most tests write the handler's private feature map directly by reflection, so they do not depend
 * on init. Where a mock must answer calls, the test records its expectations, calls replay, runs
 * the handler and then calls verify. Replay has to come before the handler touches the mock, and
 * verify only checks mocks listed in the array passed to it.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.model.LicenceRuleDataHandler.LicenceRuleDataHandlerBuilder;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import static org.easymock.classextension.EasyMock.*;

public class LicenceRuleDataHandlerEasyMockTest extends EMTest {

	/**
	 * Shared fixture, rebuilt by setUp before each test so that no recorded expectation or map
	 * content carries over between tests.
	 */
	LicenceRuleDataHandler myLicenceRuleDataHandler;
	LicenceRuleFileParser myParser;
	LicenceRuleDataHandlerBuilder myBuilder;
	FeatureName myFeatureName;
	Feature myFeature;
	RuleExpression myRuleExpression;
	Feature myFeature1;
	Feature myFeature2;
	Feature myFeature3;
	FeatureName myFeatureName1;
	FeatureName myFeatureName2;
	FeatureName myFeatureName3;
	AndRule myAndRule1;
	AndRule myAndRule2;
	AndRule myAndRule3;
	AndRule myAndRule4;
	AndRule myAndRule5;

	@Override
	protected void setUp() throws Exception {
		// Every mock here starts in record state; a test must pass it to replay before the handler
		// calls it, or the call is only recorded and returns a default.
		myParser = (LicenceRuleFileParser)createMock(LicenceRuleFileParser.class);
		myBuilder = (LicenceRuleDataHandlerBuilder)createMock(LicenceRuleDataHandlerBuilder.class);
		// The handler is built around the mocked builder, so any Feature the handler makes comes
		// from expectations set on myBuilder, as in the AllFeature test.
		myLicenceRuleDataHandler = new LicenceRuleDataHandler(myBuilder);
		myFeatureName = (FeatureName)createMock(FeatureName.class);
		myFeature = (Feature)createMock(Feature.class);
		myRuleExpression = (RuleExpression)createMock(RuleExpression.class);		
		myFeature1 = (Feature)createMock(Feature.class);
		myFeature2 = (Feature)createMock(Feature.class);
		myFeature3 = (Feature)createMock(Feature.class);
		myFeatureName1 = (FeatureName)createMock(FeatureName.class);
		myFeatureName2 = (FeatureName)createMock(FeatureName.class);
		myFeatureName3 = (FeatureName)createMock(FeatureName.class);
		myAndRule1 = (AndRule)createMock(AndRule.class);
		myAndRule2 = (AndRule)createMock(AndRule.class);
		myAndRule3 = (AndRule)createMock(AndRule.class);
		myAndRule4 = (AndRule)createMock(AndRule.class);
		myAndRule5 = (AndRule)createMock(AndRule.class);		
	}

	@Override
	protected void tearDown() throws Exception {
		myBuilder = null;
		myParser = null;
		myLicenceRuleDataHandler = null;
		myFeatureName = null;
		myFeature = null;
		myRuleExpression = null;
		myFeature1 = null;
		myFeature2 = null;
		myFeature3 = null;
		myFeatureName1 = null;
		myFeatureName2 = null;
		myFeatureName3 = null;
		myAndRule1 = null;
		myAndRule2 = null;
		myAndRule3 = null;
		myAndRule4 = null;
		myAndRule5 = null;
	}

	/**
	 * Expects init to reject a null parser with an EMException that carries both the
	 * null-parameter error code and the exact message text, so a change to either wording breaks
	 * this test.
	 */
	public void testInitWhenParamIsNull() {
		try{
			myLicenceRuleDataHandler.init(null);
			fail("EMException not thrown for null parser parameter.");
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("The Error Code returned is not correct",EMErrorCodes.NULL_PARAM_ERROR_CODE,e.getCode());
			assertEquals("myParser cannot be initialised with null",e.getMessage());
		}
		catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to Exception: "+ e.getMessage());
		}
	}
	
	/**
	 * The parser mock must see exactly one call to each of its two map getters, because verify at
	 * the end fails on a missing call and the strict record fails on an extra one.
	 */
	public void testInitWhenParserIsNotNull(){		
		HashMap<FeatureName, Feature> featureNametofeatureObjectMap = new HashMap<FeatureName, Feature>();
		HashMap<String, String> featureNametoMivMap = new HashMap<String, String>();
		expect(myParser.getFeatureNameToFeatureObjectMap()).andReturn(featureNametofeatureObjectMap);
		expect(myParser.getFeatureNameToMivMap()).andReturn(featureNametoMivMap);
		// Only the parser is replayed, since it is the only mock the handler is expected to call
		// during init.
		Object[] obj = new Object[]{myParser};
		replay(obj);
		try {
			myLicenceRuleDataHandler.init(myParser);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to EMException: "+e.getMessage());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to Exception: "+e.getMessage());
		}
		
		Object returnObject;
		try {
			// Reads the private field by its exact name; renaming the field in the handler makes
			// this throw NoSuchFieldException, which fails the test.
			returnObject = ReflectionHelper.getFieldValue("myFeatureNameToFeatureObjectMap", myLicenceRuleDataHandler, myLicenceRuleDataHandler.getClass());
			// assertEquals compares the two maps with equals, so this checks that the field holds
			// a map with the same entries as the one the parser returned.
			assertEquals("The received FeatureNameToFeatureObjectMap does not match the expected Map",featureNametofeatureObjectMap,returnObject);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access: "+e.getMessage());
		}
		verify(obj);
	}
	
	/**
	 * The flag records that the expected EMException was thrown, so the test still fails when the
	 * call returns normally.
	 */
	public void testGetFeatureObjectForFeatureNameWhenParamNull(){
		boolean exceptionThrown = false;
		try {
			myLicenceRuleDataHandler.getFeatureObjectForFeatureName(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Only the message text is checked here, not the error code.
			assertEquals("Thrown EMEXception is different from expected EMException", "Null feature name passed", e.getMessage());
			exceptionThrown = true;
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed because of: "+ e.getMessage());		
		}
		
		if(!exceptionThrown)
			fail("Exception not thrown for null FeatureName");
	}
	
	/**
	 * Puts a one-entry map straight into the private field, which skips init and the parser so
	 * that only the lookup path runs.
	 */
	public void testGetFeatureObjectForFeatureNameWhenNameExistsInMap(){	
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap= new HashMap<FeatureName, Feature>();
		featureNameToFeatureObjectMap.put(myFeatureName, myFeature);		
		try {
			// getDeclaredField finds only fields declared on the handler's own class, not
			// inherited ones.
			Field fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameToFeatureObjectMap);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
		try {
			// myFeatureName is never replayed; the lookup is expected to find the key already in
			// the map and return its Feature without going down the not-found or AllFeature paths.
			Feature returnFeature = myLicenceRuleDataHandler.getFeatureObjectForFeatureName(myFeatureName);			
			assertEquals("The returned Feature is not same as expected (mocked) feature.",myFeature,returnFeature);	
		} catch (EMException e) {
			fail("EMException thrown because of: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	/**
	 * A second FeatureName mock that was never put into the map drives the lookup into its
	 * not-found branch.
	 */
	public void testGetFeatureObjectForFeatureNameWhenNameDoesNotExistInMap(){
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap= new HashMap<FeatureName, Feature>();
		featureNameToFeatureObjectMap.put(myFeatureName, myFeature);
		FeatureName featureName = (FeatureName)createMock(FeatureName.class);		
		try {
			Field fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameToFeatureObjectMap);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		boolean exceptionThrown = false;
		// Two getFeatureName calls returning an ordinary name are recorded; the handler reads the
		// name while deciding the key is missing and is not AllFeature.
		expect(featureName.getFeatureName()).andReturn("FeatureName");
		expect(featureName.getFeatureName()).andReturn("FeatureName");
		Object[] obj = new Object[]{featureName};
		replay(obj);
		try {
			Feature returnFeature = myLicenceRuleDataHandler.getFeatureObjectForFeatureName(featureName);
			// This assertion runs only if no exception is thrown, and in that case the flag check
			// below fails the test anyway.
			assertEquals("The returned Feature is not same as expected (mocked) feature.",myFeature,returnFeature);	
		} catch (EMException e) {
			// The not-found path has to report FEATURE_NAME_NOT_FOUND_IN_XML, not some other
			// EMException code.
			assertEquals("The EM Exception was thrown with error code different from expected.", EMErrorCodes.FEATURE_NAME_NOT_FOUND_IN_XML, e.getCode());
			exceptionThrown = true;
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail(" Method invocation failed due to: "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		if(!exceptionThrown)
			fail("EMException not thrown when FeatureName not found in Map");				
	}	
	
	/**
	 * Checks the special AllFeature case. The missing name reads as "AllFeature", so the handler
	 * builds a combined feature through the builder, caches it in the map and returns it.
	 */
	public void testGetFeatureObjectForFeatureNameWhenNameIsALLFEATURE(){
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap= new HashMap<FeatureName, Feature>();
		featureNameToFeatureObjectMap.put(myFeatureName, myFeature);
		FeatureName featureName = (FeatureName)createMock(FeatureName.class);
		Feature feature = (Feature)createMock(Feature.class);
		// ruleExpression is never replayed; it is only an identity token that must pass from
		// myFeature to the builder unchanged.
		RuleExpression ruleExpression = (RuleExpression)createMock(RuleExpression.class);
		
		try {
			Field fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameToFeatureObjectMap);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		expect(featureName.getFeatureName()).andReturn("AllFeature");
		expect(featureName.getFeatureName()).andReturn("AllFeature");
		// With a single entry in the map, the combined rule is expected to be that feature's own
		// expression, so the handler reads it once from myFeature.
		expect(myFeature.getRuleExpression()).andReturn(ruleExpression);
		// The builder must receive the same FeatureName and the same expression, matched with
		// equals; other arguments do not match this expectation, so EasyMock rejects the call.
		expect(myBuilder.getFeatureInstance(featureName, ruleExpression)).andReturn(feature);
		// All four mocks the handler talks to are replayed together, and the same array is
		// verified at the end so that every recorded call is confirmed.
		Object[] obj = new Object[]{myBuilder, feature, featureName, myFeature};
		replay(obj);
		try {
			Feature returnFeature = myLicenceRuleDataHandler.getFeatureObjectForFeatureName(featureName);
			assertEquals("The returned Feature is not same as expected (mocked) feature.",feature,returnFeature);	
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// An EMException only passes here if it carries the not-found code; when the call
			// succeeds, the assertions below check the result.
			assertEquals("The EM Exception was thrown with error code different from expected.", EMErrorCodes.FEATURE_NAME_NOT_FOUND_IN_XML, e.getCode());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" Method invocation failed due to: "+ e.getMessage());
		}
		HashMap returnFeatureNameToFeatureObjectMap = null;
		
		try {
			Field fieldToGet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToGet.setAccessible(true);
			returnFeatureNameToFeatureObjectMap = (HashMap)fieldToGet.get(myLicenceRuleDataHandler);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Worked example: the map started with {myFeatureName to myFeature}; after the call it
		// must also hold {featureName to feature}, so its size goes from 1 to 2 and the new
		// Feature is cached for later lookups.
		assertEquals("The FeatureNameToFeatureObjectMap does not have 2 values.",2,returnFeatureNameToFeatureObjectMap.size());
		assertEquals("The Feature object expected against \'ALLFeature\' FeatureName was not received.",feature,returnFeatureNameToFeatureObjectMap.get(featureName));
		
		verify(obj);		
	}
	
	/**
	 * Calls the private createAllFeatureRuleTree through reflection with no arguments while the
	 * map holds one feature. The expected result is that feature's own RuleExpression object, with
	 * no combining step.
	 */
	public void testCreateAllFeatureRuleTreeOnlyOneFeature(){
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap= new HashMap<FeatureName, Feature>();
		featureNameToFeatureObjectMap.put(myFeatureName, myFeature);		
		try {
			Field fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameToFeatureObjectMap);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		expect(myFeature.getRuleExpression()).andReturn(myRuleExpression);
		Object[] obj = new Object[]{myFeature};
		replay(obj);
		String methodUnderTest = "createAllFeatureRuleTree";
		Method m = null;
		RuleExpression returnExpression = null;
		try {
			// ReflectionHelper looks the method up by name on the handler's class with an empty
			// parameter list, so changing its signature or name makes this lookup fail.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], myLicenceRuleDataHandler.getClass());		
		
			// An exception thrown inside the method under test arrives wrapped in
			// InvocationTargetException and fails the test below.
			returnExpression = (RuleExpression) ReflectionHelper.invokeMethod(m, new Object[0], myLicenceRuleDataHandler);
		
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Method not found in class under test: " + methodUnderTest); 
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Unable to invoke method " + methodUnderTest +
                     ", " + e.getMessage());
		} catch (IllegalAccessException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Illegal access raised calling method " +
                     methodUnderTest + ", " + e.getMessage());
		}
		// assertEquals on the mock expression checks that the same object comes back.
		assertEquals("Return rule expression not same as expected",myRuleExpression,returnExpression);
		// verify confirms that getRuleExpression was called exactly once on the single feature.
		verify(obj);
	}
	
	/**
	 * Puts a one-entry feature map and an empty code-to-MIV map into the handler, calls dispose,
	 * then reads the feature map back.
	 */
	public void testDispose(){
		HashMap<FeatureName, Feature> featureNameToFeatureObjectMap= new HashMap<FeatureName, Feature>();
		HashMap<String, String> featureNameTomivMap = new HashMap<String, String>();
		featureNameToFeatureObjectMap.put(myFeatureName, myFeature);
		try {
			Field fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameToFeatureObjectMap);
			// The second field is looked up by its own name, which differs from the parser
			// getter's wording; both names must match the handler's declared fields.
			fieldToSet = myLicenceRuleDataHandler.getClass().getDeclaredField("myLicenseCodeToMivMap");
			fieldToSet.setAccessible(true);
			fieldToSet.set(myLicenceRuleDataHandler, featureNameTomivMap);
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		myLicenceRuleDataHandler.dispose();
		HashMap returnFeatureNameToFeatureObjectMap = null;
		
		try {
			Field fieldToGet = myLicenceRuleDataHandler.getClass().getDeclaredField("myFeatureNameToFeatureObjectMap");
			fieldToGet.setAccessible(true);
			returnFeatureNameToFeatureObjectMap = (HashMap)fieldToGet.get(myLicenceRuleDataHandler);
			// Passes whether dispose clears the same map or stores a new empty one; if the field
			// is null afterwards, size throws, the general catch takes it and the test fails.
			assertEquals("The Feature Name to Feature object Map more than zero entries.",0,returnFeatureNameToFeatureObjectMap.size());
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);		
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access: "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
}
