package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.lang.reflect.Field;

import junit.framework.TestCase;

/* 
* RangeCheckTest is a JUNIT test that tests the logic of <code>RangeCheck.validate()</code>, which is a subclass of 
* <code>Rule</code> abstract class. 
*/
public class RangeCheckTest extends TestCase{

	/**
	 * Recreated in setUp, so no state from an earlier test carries over.
	 */
	RangeCheck classUnderTest=null;
	/* 
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new RangeCheck();		
		// String.valueOf gives "10.4" and "1.2". With the param lists left empty, validate does
		// not overwrite these limits.
		float myMaxRange = 10.4f, myMinRange = 1.2f;
		// The names must match the private field names in RangeCheck exactly, or setValueOfField
		// fails the test.
		setValueOfField("maxRange",String.valueOf(myMaxRange));
		setValueOfField("minRange",String.valueOf(myMinRange));
	}

	/* 
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	
	
	public void testValidateRuleInfoNullCheck() {
		
		// A null RuleInfo must produce a failure result, not an exception.
		ValRes valResult = classUnderTest.validate(null);
		
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateParamValPass() {
		
		RuleInfoStubPass ruleInfoStub = new RuleInfoStubPass();
		ValRes valResult = classUnderTest.validate(ruleInfoStub);
		
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	public void testValidateParamValFail() {
		
		RuleInfoStubFail ruleInfoStub = new RuleInfoStubFail();
		ValRes valResult = classUnderTest.validate(ruleInfoStub);
		
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	/**
	 * RuleInfoStubPass extends RuleInfo to override getParamValue and returns float value with in specified range. 
	 *
	 */
	public class RuleInfoStubPass extends RuleInfo{
		
		@Override
		public String getParamValue(){
			// Double.parseDouble accepts the f suffix, so 5.3 is checked against 1.2–10.4 and
			// passes.
			return "5.3f";
		}
	}
	
	/**
	 * RuleInfoStubFail extends RuleInfo to override getParamValue and returns float value that fails the specified range. 
	 *
	 */
	public class RuleInfoStubFail extends RuleInfo{
	
		@Override
		public String getParamValue(){
			// 0.3 is below the minimum of 1.2.
			return "0.3f";
		}
	}
	
	/**
	 * This method is used to set the value of a field specified as parameter to the value given in parameter as object.
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) 
	 { 
		 // getDeclaredField sees only fields declared on this exact class, so it works only while
		 // the instance is a plain RangeCheck.
		 Class ctrlClass = classUnderTest.getClass();
		 try 
		 { 
			 Field fieldToSet = ctrlClass.getDeclaredField(field);
			 // Needed because both range fields are private.
			 fieldToSet.setAccessible(true); 
			 fieldToSet.set(classUnderTest, value); 
		 } 
		 catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Security Exception thrown " + e.getMessage());
		 }
		 catch(NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Such field does not exist " + e.getMessage());
		 }
		 catch(IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Argument is Illegal " + e.getMessage());
		 }
		 catch(IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Illegal Access Exception " + e.getMessage());
		 }
		 catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail ("Unknown Exception occured " + e.getMessage());
		 }
	 }

}
