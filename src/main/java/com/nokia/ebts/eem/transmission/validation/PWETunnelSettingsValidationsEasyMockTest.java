/*
 * Pins the results that PWETunnelSettingsValidations.validateTOS returns for short, six-character
 * and too-long TOS strings. setUp creates the validations instance the tests call, and each test
 * compares the ValidationResponseType of the response with one expected type. A reflection helper
 * can write a named field of that instance directly and turns any reflection error into a test
 * failure.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.lang.reflect.Field;

/**
 * Test cases for PWETunnelSettingsValidations 
 * 
 *
 */
public class PWETunnelSettingsValidationsEasyMockTest extends EMTest{
	
	/**
	 * The object under test; the tests create it only through its default constructor.
	 */
	private PWETunnelSettingsValidations myValidations;
	
    @Override
	protected void setUp() throws Exception {
		super.setUp();
		myValidations = new PWETunnelSettingsValidations();
		
		
	}

    @Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
    /**
     * Looks the field up with getDeclaredField on the runtime class, so only fields declared
     * directly in that class are found, and setAccessible(true) lets private fields be written.
     * Each catch logs the exception and fails with a message naming its kind.
     */
    private void setValueOfField(String field,Object value){
    	
    	Class ctrlClass = myValidations.getClass(); 
    	
    	try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myValidations, value);
			
    	}
    	catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
            
    	}
    	catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Such field does not exist " + e.getMessage());
    		
    	}
    	
    	catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Argument is Illegal " + e.getMessage());
    		
    	}
    	
    	catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Illegal Access Exception " + e.getMessage());
    		
    	}
    	catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Unknown Exception occured " + e.getMessage());
    		
    	}
    	
    }
	
    /**
     * "Hello123" is longer than six characters and gives OUT_OF_RANGE_ERROR even though it
     * contains letters. Since "00A000" below gives FORMAT_ERROR, the length is reported before the
     * characters are.
     */
    public void testvalidateTOS_TOSLengthGreaterthen6(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("Hello123");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.OUT_OF_RANGE_ERROR);
    	
    } 
    
    /**
     * A character other than 0 or 1 gives FORMAT_ERROR even when the string is shorter than six,
     * as here with "23" and below with "2".
     */
    public void testvalidateTOS_TOSLengthLessThen6_FirstCharGreaterThen1(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("23");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.FORMAT_ERROR);
    }
    
    
   
    /**
     * A string shorter than six made only of 0 and 1 is reported as INCOMPLETE_OCTET; the single
     * characters "0" and "1" both take this path.
     */
    public void testvalidateTOS_TOSLengthLessThen6_FirstCharIsZero(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("0");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.INCOMPLETE_OCTET);
    }
    

    public void testvalidateTOS_TOSLengthLessThen6_FirstCharIsOne(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("1");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.INCOMPLETE_OCTET);
    }
    
    public void testvalidateTOS_TOSLengthEqualTo6_FirstCharIsZero(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("0");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.INCOMPLETE_OCTET);
    }
    
    /**
     * Six binary digits make a FULL_OCTET, while "00A000", of the same length, fails with
     * FORMAT_ERROR because of its letter.
     */
    public void testvalidateTOS_TOSLengthEqualTo6TOSValid(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("000000");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.FULL_OCTET);
    }
    
    
    public void testvalidateTOS_TOSLengthEqualTo6TOSInvalid(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("00A000");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.FORMAT_ERROR);
    }
    
    
    public void testvalidateTOS_TOSLengthEqualTo6_FirstCharIsOne(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("1");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.INCOMPLETE_OCTET);
    }

    public void testvalidateTOS_TOSLengthEqualTo6_FirstCharIsTwo(){
    	ValidationResponse myResponse = new  ValidationResponse();
    	myResponse =   myValidations.validateTOS("2");
    	assertEquals(myResponse.getMyValidationesponseType(), ValidationResponseType.FORMAT_ERROR);
    }
}
