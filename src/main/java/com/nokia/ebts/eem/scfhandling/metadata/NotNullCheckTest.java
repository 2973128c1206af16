/*
 * JUnit 3 tests for NotNullCheck.validate. A null argument and a null parameter value are expected
 * to fail, and a non-null value is expected to succeed. setUp creates a new instance before each
 * test and tearDown clears it. The stubs subclass RuleInfo and return fixed values for the
 * parameter value, the modified-row list, the MO name and the parameter name.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.Vector;

import junit.framework.TestCase;

public class NotNullCheckTest extends TestCase{
	
	NotNullCheck classUnderTest = null;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.classUnderTest = new NotNullCheck();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		this.classUnderTest = null;
	}
	
	public void testValidateRuleInfoNullCheck(){
		// The call is made with no RuleInfo at all, so the check must report failure instead of
		// throwing.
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
	 * RuleInfo stub with a non-null parameter value.
	 *
	 */
	public class RuleInfoStubPass extends RuleInfo{

		@Override
		public String getParamValue() {
			return "test";
		}
		
		@Override
		public Vector<ModifiedSCFRowModel> getMyModifiedInfoList(){
			// A new empty Vector is built on every call, so rows added during validation are
			// discarded and the test checks only the result type.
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
	 * RuleInfo stub with a null parameter value.
	 *
	 */
	public class RuleInfoStubFail extends RuleInfo{

		@Override
		public String getParamValue() {
			// The two stubs differ only in this returned value, so the failure expected from this
			// stub comes from the null parameter value alone.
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
