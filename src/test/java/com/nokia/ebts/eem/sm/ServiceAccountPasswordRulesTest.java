package com.nokia.ebts.eem.sm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.util.BTSPasswordValidations;

import org.junit.Test;

/**
 * Passwords: the rule the service account password dialog applies to a new password
 * (8 to 30 characters, an upper and a lower case letter, two digits, allowed characters only).
 */
public class ServiceAccountPasswordRulesTest {

    @Test
    public void newServiceAccountPasswordRule() {
        assertTrue(BTSPasswordValidations.isServiceAccountPasswordValid("Abcdefg12"));
        assertTrue(BTSPasswordValidations.isServiceAccountPasswordValid("1bC2#def"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("Abcdefgh1"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("abcdefg12"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("ABCDEFG12"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("Abc12de"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("Abcdefg12abcdefghijklmnopqrstuv"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("Abcd efg12"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid("#Abcdefg12"));
        assertFalse(BTSPasswordValidations.isServiceAccountPasswordValid(null));
    }
}
