package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.regex.Pattern;

/**
 * This class provides an helper methods to validate the BTS Service Password.
 *
 */
public class BTSPasswordValidations {

    /**
     * Validate the length of BTS Password against the length range of the
     * password rule currently supported.
     * 
     * @param password
     * @return boolean - true if password length is valid.
     *         else false.
     */
    public static boolean isLengthValid(String password) {
        String pswdRange;
        // The same feature flag also picks the character rule in isBTSPasswordValid, so length and
        // characters always follow the same rule set.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
            pswdRange = RangeType.BTS_PASSWORD_NEW_LENGTH_RANGE.getRangeString();
        } else {
            pswdRange = RangeType.BTS_PASSWORD_LENGTH_RANGE_1_8.getRangeString();
        }
        return isLengthValid(password, pswdRange);
    }

    /**
     * Common method to validate the length of BTS Password against given
     * range.
     * 
     * @param password
     * @param pswdRange
     * @return boolean - true if password length is valid.
     *         else false.
     */
    private static boolean isLengthValid(String password, String pswdRange) {
        if (password == null) {
            EMLogger.logError("Passed password is null");
            return false;
        }
        // The range string is read as "min-max", split at the first '-'. For example "1-8" gives a
        // minimum of 1 and a maximum of 8, both inclusive.
        int location = pswdRange.indexOf('-');
        String minLen = pswdRange.substring(0, location);
        String maxLen = pswdRange.substring(location + 1, pswdRange.length());
        int maxPasswordLength = Integer.parseInt(maxLen);
        int minPasswordLength = Integer.parseInt(minLen);
        if ((password.length() > maxPasswordLength) || (password.length() < minPasswordLength)) {
            EMLogger.logInfo("The length of password received is more than the maximum length ");
            return false;
        }
        return true;
    }

    /**
     * Validate the password as per the old rule, allowing only letters and
     * digits.
     * 
     * @param password
     * @return
     */
    private static boolean validateOldBTSPassword(String password) {
        int pwdCount = 0;
        int character = 0;
        // The index only advances past a letter or digit, so the first other character returns
        // false. An empty password passes.
        while (pwdCount < password.length()) {
            character = password.charAt(pwdCount);
            if (((character >= 'A' && character <= 'Z'))
                    || ((character >= 'a' && character <= 'z'))
                    || ((character >= '0' && character <= '9'))) {
                pwdCount++;
            } else {
                EMLogger.logError("The Password has invalid characters");
                return false;
            }
        }
        return true;
    }

    /**
     * Validate the password as per the new SVC password rule.
     * 
     * @param password
     * @return
     */
    private static boolean validateNewBTSPassword(String password) {
        // Pattern.matches must match the whole password: one leading letter, then any mix from the
        // class, with \Q...\E quoting the symbols literally. An empty password fails.
        String regex = "^[a-zA-Z]{1}[a-zA-Z0-9\\Q]`~@#$%^&*()-_=+[{};<>?/\\\\|'.\\E]*";
        return Pattern.matches(regex, password);
    }

    /**
     * Validate the characters of the BTS Password.
     * 
     * @param password
     * @return boolean - true if password contains only valid characters.
     *         else false.
     */
    public static boolean isBTSPasswordValid(String password) {        
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
            return validateNewBTSPassword(password);
        } else {
            return validateOldBTSPassword(password);
        }
    }

    /**
     * Validate the Service Account Password.
     * 
     * @param password
     * @return boolean - true if password length is valid and contain only valid
     *         characters.
     *         else false.
     */
    public static boolean isServiceAccountPasswordValid(String password) {
        // Length is checked first, and a null password is rejected there, so neither regex ever
        // sees null.
        if (isLengthValid(password, RangeType.SERVICEACCOUNT_PASSWORD_LENGTH_RANGE.getRangeString())) {
            // At least 8 chars, 2 digit, one lower and upper
            String regex1 = "^(?=.*?[A-Z])(?=.*?[a-z])(?=(.*\\d){2}).{8,}$";
            // Valid characters
            String regex2 = "^[a-zA-Z0-9]{1}[a-zA-Z0-9\\Q~@#$%&*'()\"-_=+[;.?!/,\\E]*";
            // regex1 uses lookaheads. "Abcdefg12" has an upper, a lower and two digits in 9
            // characters and passes, while "Abcdefgh1" fails for having one digit. regex2 also
            // allows a digit as the first character.
            boolean isValid = Pattern.matches(regex1, password);
            isValid = isValid && Pattern.matches(regex2, password);
            return isValid;
        } else {
            EMLogger.logError("The password has incorrect length");
            return false;
        }
    }
}
