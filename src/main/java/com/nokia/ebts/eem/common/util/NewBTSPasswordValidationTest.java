package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test cases of password validation when the
 * Service Account Password feature is supported.
 * 
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ InstanceCreator.class })
public class NewBTSPasswordValidationTest
{
    /**
     * setting up the mockito for PowerMockito
     */
    @Before
    public void setup()
    {       
        // All static methods of InstanceCreator are mocked. Any call not stubbed below returns the
        // default value for its type (false, 0 or null). @PrepareForTest is required for this
        // static mocking to work.
        PowerMockito.mockStatic(InstanceCreator.class);
        // Forces the new rule set: every check in this class runs as if the Service Account
        // Password feature were supported.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)).thenReturn( true);
    }

    /**
     * test case based on valid password
     */
    @Test
    public void validateBTSPassword_For_ValidPassword_ReturnTrue()
    {
        /**
         * Password as per new BTS requirement 
         */
        
        String password = "abiA@2aa";
        
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        System.out.println("Password is valid : " + password + " , " + valid);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234`";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234~";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234@";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234#";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234$";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234%";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234^";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234&";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234*";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234(";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234)";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234-";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234_";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234+";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234=";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234\\";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234|";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234]";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234}";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234[";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234{";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234'";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234;";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234/";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234?";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234.";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234>";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);
        
        // condition to check that special characters are valid
        password = "abcd1234<";
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertTrue(valid);


    }

    /**
     * Test Case - 1st letter as Number
     */
    @Test
    public void validateBTSPassword_When_FirstLetterNumber_ReturnFalse()
    {
        /**
         * Password starts with a Number
         */
        String password = "1abhij";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);
    }

    /**
     * Password shuold not start with a special character
     */
    @Test
    public void validateBTSPassword_When_FirstLetterSpecialChar_ReturnFalse()
    {
        /**
         * Password starts with a Special Character
         */
        
        String password = "#ABCDEF";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);
    }

    /**
     * Password shuold not start with a space
     */
    @Test
    public void validateBTSPassword_When_FirstLetterIsSpace_ReturnFalse()
    {
        /**
         * Password starts with a space
         */
        
        String password = " abcABC@";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);
    }

    /**
     * Test Case - valid password, but more than max length of the BTS password
     */
    @Test
    public void validPasswordMore_than_MaxLength_ReturnFalse()
    {
        /**
         * Password with length > Max_Length  and other password requirements are fulfilled
         */
        
        String password = "abcdefgh1A@abc$5{";
        boolean valid = BTSPasswordValidations.isLengthValid(password);
        Assert.assertFalse(valid);
    }

    /**
     * Test Cases - valid password, but less than min length of the BTS password
     */
    @Test
    public void validPasswordLess_than_MinLength_ReturnFalse()
    {
        /**
         * Password with length < Min_Length  and other password requirements are fulfilled
         */
        String password = "aB@1";
        boolean valid = BTSPasswordValidations.isLengthValid(password);
        Assert.assertFalse(valid);
    }

    // '!' is rejected even at the end of an otherwise accepted password. The 9 characters before
    // it match the accepted cases above.
    @Test
    public void validatePassword_NegateSymbol_NotAllowed()
    {
        /**
         * Test Case - Negation Symbol should not be allowed
         * 
         */
        String password = "aBcd1234@!";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);

    }
    
    // A double quote at the end makes the password invalid.
    @Test
    public void validatePassword_DoubleQuote_NotAllowed()
    {
        /**
         * Test Case -Double Quote   should not be allowed
         * 
         */
        String password = "aBcd1234\"";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);

    }
    
    
    // A comma at the end makes the password invalid.
    @Test
    public void validatePassword_COMMA_NotAllowed()
    {
        /**
         * Test Case -Comma   should not be allowed
         * 
         */
        String password = "aBcd1234,";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);

    }
    
    
    // A colon at the end makes the password invalid.
    @Test
    public void validatePassword_COLON_NotAllowed()
    {
        /**
         * Test Case -Colon    should not be allowed
         * 
         */
        String password = "aBcd1234:";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        Assert.assertFalse(valid);

    }
}
