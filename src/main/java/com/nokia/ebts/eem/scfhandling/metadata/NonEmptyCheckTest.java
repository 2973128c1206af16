/*
 * JUnit 3 tests that drive NonEmptyCheck.validate with a null argument and with three RuleInfo
 * stubs that differ only in the parameter value: non-empty, empty and null. setUp builds a fresh
 * check before each test and tearDown drops it, so no state carries from one test to the next.
 * Each test asserts only the result type. The empty value is expected to fail, while both the null
 * and the non-empty value are expected to succeed.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * Tests for NonEmptyCheck.
 */
public class NonEmptyCheckTest extends TestCase{
	
	NonEmptyCheck classUnderTest = null;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.classUnderTest = new NonEmptyCheck();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		this.classUnderTest = null;
	}
	
	/**
	 *  test validate() method with null  
	 */
	public void testValidateRuleInfoNullCheck(){
		// A null RuleInfo takes the early-return path, which logs an error and fails without
		// calling any getter.
		ValRes valResult = this.classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	/**
	 *  test validate() method with RuleInfoStub  
	 */
	public void testValidateNonEmptyCheckPass(){
		RuleInfoStubPass ruleInfoStubPass = new RuleInfoStubPass();
		ValRes valResult = this.classUnderTest.validate(ruleInfoStubPass);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	/**
	 *  test validate() method with RuleInfoStub  
	 */
	public void testValidateNonEmptyCheckFail(){
		RuleInfoStubFail ruleInfoStubFail = new RuleInfoStubFail();
		ValRes valResult = this.classUnderTest.validate(ruleInfoStubFail);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	/**
	 *  test validate() method with RuleInfoStub ParamValueNULL 
	 */
	public void testValidateNonEmptyCheckParamValueIsNull(){
		RuleInfoStubPVN ruleInfoStubPVN = new RuleInfoStubPVN();
		ValRes valResult = this.classUnderTest.validate(ruleInfoStubPVN);
		// The check calls equals("") only after a null test, so a null value skips the failure
		// branch and reaches success.
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	/**
	 * RuleInfo stub with a non-empty parameter value.
	 *
	 */
	public class RuleInfoStubPass extends RuleInfo{

		@Override
		public String getParamValue() {
			return "test";
		}
		
		@Override
		public Vector<ModifiedSCFRowModel> getMyModifiedInfoList(){
			// Each call returns a new Vector, so any row that validate adds is not kept and cannot
			// be inspected here.
			Vector<ModifiedSCFRowModel> vector = new Vector<ModifiedSCFRowModel>();
			return vector;
		}
		
		@Override 
		public String getMoName(){
			return "test";
		}
		
		@Override 
		public String getParamName(){
			return "test";
		}

	}
	
	/**
	 * 
	 * RuleInfo stub with an empty parameter value.
	 *
	 */
	public class RuleInfoStubFail extends RuleInfo{

		@Override
		public String getParamValue() {
			// The empty string is the only value that enters the failure branch, which adds a
			// missing-parameter row and sets the reason.
			return "";
		}
		
		@Override
		public Vector<ModifiedSCFRowModel> getMyModifiedInfoList(){
			Vector<ModifiedSCFRowModel> vector = new Vector<ModifiedSCFRowModel>();
			return vector;
		}
		
		@Override 
		public String getMoName(){
			return "test";
		}
		
		@Override 
		public String getParamName(){
			return "test";
		}

	}
	
	/**
	 * 
	 * RuleInfo stub with a null parameter value. 
	 *
	 */
	public class RuleInfoStubPVN extends RuleInfo{

		@Override
		public String getParamValue() {
			// Apart from this null, the getters match the passing stub, so the parameter value is
			// the only thing this case varies.
			return null;
		}
		
		@Override
		public Vector<ModifiedSCFRowModel> getMyModifiedInfoList(){
			Vector<ModifiedSCFRowModel> vector = new Vector<ModifiedSCFRowModel>();
			return vector;
		}
		
		@Override 
		public String getMoName(){
			return "test";
		}
		
		@Override 
		public String getParamName(){
			return "test";
		}

	}

}
