/*
 * JUnit 3 tests for `ASCIIRangeCheck.validate`. A null RuleInfo must produce a failure. A stubbed
 * RuleInfo whose parameter name is "bcfId" must produce a success.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import junit.framework.TestCase;

public class ASCIIRangeCheckTest extends TestCase {
	ASCIIRangeCheck classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new ASCIIRangeCheck();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	
	public void testValidateRuleInfoNullCheck() {
		ValRes valResult = classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(),
				ResultType.VALRES_FAILURE);
	}
	
	public void testValidateRuleInfoNotNullCheck() {
		RuleInfoStub ruleInfoStub = new RuleInfoStub();
		ValRes valResult = classUnderTest.validate(ruleInfoStub);
		assertEquals(valResult.getValidationResult(),
				ResultType.VALRES_SUCCESS);
	}
	
	/**
	 * Overrides only `getParamName`; every other value the rule reads comes from RuleInfo's own
	 * defaults.
	 */
	public class RuleInfoStub extends RuleInfo
	{
		@Override
        public String getParamName() {
        	return "bcfId";
        }
		
		public int getBitValue(){
			return 7;
		}
	}
}
