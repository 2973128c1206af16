/*
 * Unit tests checking that ValidationResponse hands back the message and the validity flag it was
 * given; setUp builds the ValidationResponse instance that the tests use.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * This is the test case class for ValidationResponse Class
 */
public class ValidationResponseEasyMockTest extends EMTest{
	private ValidationResponse myValidationResponse; 

	protected void setUp() throws Exception {
		super.setUp();
		myValidationResponse = new ValidationResponse();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testsetValidationResponseMessage(){
		myValidationResponse.setValidationResponseMessage("Hello");
		assertEquals("Hello", myValidationResponse.getValidationResponseMessage());
	}
	
	/**
	 * A true flag set through setValid must come back from isValid.
	 */
	public void testsetValid(){
		myValidationResponse.setValid(true);
		assertTrue(myValidationResponse.isValid());
	}

}
