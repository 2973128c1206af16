/*
 * Unit tests for MaxCharCheck.validate: setUp gives each test a fresh instance, a test may write
 * the private maxCharSize field by reflection, and it then passes either null or a RuleInfo stub
 * whose parameter value is the four-character string "test" and checks the result type of the
 * returned ValRes. The expectations pair a limit of 8 with success, a limit of 2 with failure, and
 * a null RuleInfo with failure.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.lang.reflect.Field;

import junit.framework.TestCase;

public class MaxCharCheckTest extends TestCase {
	
	MaxCharCheck classUnderTest = null;
	/**
	 * Copy of the limit the current test injects; it lives only in the test and reaches the object
	 * under test solely through setValueOfField.
	 */
	int myMaxCharSize = 0;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new MaxCharCheck();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testValidateRuleInfoNullCheck(){
		ValRes valResult = classUnderTest.validate(null);
		assertEquals( valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateMaxCharCheckPass(){
		this.myMaxCharSize = 8;
		// The int is boxed to Integer here; if the target field is a primitive int, Field.set
		// unwraps it, and a type that cannot be converted raises IllegalArgumentException.
		setValueOfField("maxCharSize", myMaxCharSize);
		RuleInfoStub ruleInfoStub = new RuleInfoStub(); 
		ValRes valResult = classUnderTest.validate(ruleInfoStub);
		assertEquals( valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	public void testValidateMaxCharCheckFail(){
		this.myMaxCharSize = 2;
		setValueOfField("maxCharSize", myMaxCharSize);
		RuleInfoStub ruleInfoStub = new RuleInfoStub(); 
		ValRes valResult = classUnderTest.validate(ruleInfoStub);
		assertEquals( valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public class RuleInfoStub extends RuleInfo{
		
		@Override
		public String getParamValue(){
			return "test";
		}
	}
	
	/**
	 * Looks the field up with getDeclaredField, so it must be declared on MaxCharCheck itself, not
	 * inherited; setAccessible allows a private field to be written. Every exception is logged and
	 * turned into a test failure instead of being thrown on.
	 */
	private void setValueOfField(String field, Object value){
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+ e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+ e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+ e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+ e.getMessage());
		}
	}
}
