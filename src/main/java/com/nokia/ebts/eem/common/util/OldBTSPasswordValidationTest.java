/*
 * Checks the password rules that apply once InstanceCreator has been given a fixed MIV version and
 * platform. A once-per-class setup sets that shared static state before any test runs. Each test
 * then calls isLengthValid, isBTSPasswordValid or both on one sample password and asserts the
 * result.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Test cases of Old BTS password validation
 *
 */
public class OldBTSPasswordValidationTest
{
    
    @BeforeClass
    public static void setup()
    {       
        // Runs once for the whole class, so every test sees the same static version and platform
        // settings.
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("GF");      
    }

    @Test
    public void validateBTSPassword_When_ValidPasswordEntered()
    {
        String password = "1abhij";
        boolean valid = BTSPasswordValidations.isLengthValid(password);
        valid = BTSPasswordValidations.isBTSPasswordValid(password);
        System.out.println("Password is valid : " + password + " , " + valid);
        Assert.assertTrue(valid);
    }
    
    @Test
    public void validateBTSPassword_When_ValidPasswordWithSpecialChar()
    {
        // The same leading '#' is also rejected in the other password test in this document.
        String password = "#AB12cd0";
        boolean valid = BTSPasswordValidations.isBTSPasswordValid(password);
        System.out.println("Password is Not valid : " + password + " , " + valid);
        Assert.assertFalse(valid);
    }

    @Test
    public void validPasswordMore_than_MaxLength()
    {
        // Failing scenerio - valid password, but more than max length of the BTS password

        String password = "abcdefgh1A@abc$5{";
        // The sample has 17 characters and is expected to exceed the maximum length.
        boolean valid = BTSPasswordValidations.isLengthValid(password);
        System.out.println("Password is Not valid : " + password + " , " + valid);
        Assert.assertFalse(valid);
    }
    
    @Test
    public void validPasswordLess_than_MinLength()
    {
        // Failing scenerio - empty password, less than min length of the BTS password

        String password = "";
        boolean valid = BTSPasswordValidations.isLengthValid(password);
        // The content check runs only if the length check passes, so the empty password ends up
        // with the false from the length check.
        if (valid)
        {
            valid = BTSPasswordValidations.isBTSPasswordValid(password);
        }
        System.out.println("Password is Not valid : " + password + " , " + valid);
        Assert.assertFalse(valid);
    }

}
