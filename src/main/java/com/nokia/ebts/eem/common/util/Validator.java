package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;

import java.util.HashMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This class provides the functionality to validate any input like ip, subnetmask, default gateway etc.
 */
public class Validator {

    /** The pattern for comma separated inputs */
    private static Pattern theCommaSeperatedPattern = null;

    /** The pattern for hyphen separated inputs */
    private static Pattern theHyphenSeperatedPattern = null;

    /**
     * The pattern for comma and hyphen separated inputs
     */
    private static Pattern theCommaAndHyphenSeperatedPattern = null;

    /**
     * The pattern to separate the range if it is hyphen separated
     */
    private static Pattern theHyphenPattern = null;

    /**
     * The pattern to separate the range if it is comma separated
     */
    private static Pattern theCommaPattern = null;

    /**
     * The pattern for validation of IP address.
     */
    private static Pattern theIpPattern = null;

    /**
     * The pattern for validation of file path.
     */
    private static Pattern theFilePathPattern = null;
    
    /**
     * The maximum value of a single IP address segment.
     */
    private static final int MAX_VALUE_INT_IP = 255;
    
    /**
    * private static boolean value set when IPSec configurations are done
    */
    private static boolean isIPSecEnabled = false;

    /**
    * 
    * This method is used to inititalize the patterns that are to be used
    * 
    */
    private static void init() throws EMException {
        EMLogger.logMethodEntry();

        // All patterns come from configuration and are compiled in one pass. A malformed value
        // makes Pattern.compile throw an unchecked PatternSyntaxException rather than EMException.
        theIpPattern = Pattern.compile(ConfigUtil.getConfigValue(ConfigUtilType.TAG_IP_PATTERN));
        theHyphenSeperatedPattern = Pattern.compile(ConfigUtil.getConfigValue(
                ConfigUtilType.TAG_HYPHEN_SEPERATED_PATTERN));
        theCommaSeperatedPattern = Pattern.compile(ConfigUtil.getConfigValue(
                ConfigUtilType.TAG_COMMA_SEPERATED_PATTERN));
        theCommaAndHyphenSeperatedPattern = Pattern.compile(ConfigUtil.getConfigValue(
                ConfigUtilType.TAG_COMMA_AND_HYPHEN_SEPERATED_PATTERN));
        theHyphenPattern = Pattern.compile(ConfigUtil.getConfigValue(ConfigUtilType.TAG_HYPHEN_PATTERN));
        theCommaPattern = Pattern.compile(ConfigUtil.getConfigValue(ConfigUtilType.TAG_COMMA_PATTERN));
        theFilePathPattern = Pattern.compile(ConfigUtil.getConfigValue(ConfigUtilType.TAG_FILEPATH_PATTERN));

        EMLogger.logMethodExit();
    }

    /**
    * This method validates the filepath passed via argument whether it is a valid filepath.
    * This is done by matching the filepath with a predefined regex pattern.
    * @param filePath The filepath in string format whose validation is done .
    * @return It returns "true" if the filepath is valid else "false"
    * @throws EMException Exception that is thrown when any error occurs during validation.
    * 
    */
    public static boolean checkValiFilePath(final String filePath) throws EMException {
        EMLogger.logMethodEntry();

        // A null or empty path returns false instead of throwing, unlike checkIPAddress, which
        // throws on null.
        if (filePath == null || filePath.isEmpty()) {
            EMLogger.logError("FilePath is found null.");
            return false;
        }

        if (theFilePathPattern == null) {
            init();
        }

        EMLogger.logMethodExit();
        return theFilePathPattern.matcher(filePath).matches();
    }
    
    /**
    * This method is used for setting the private static boolean field when IPSec configurations are done
    * @param IPSecState True if IPSec fields are configured & false otherwise
    */
    public static void setIPSecState(boolean IPSecState) {
        // The flag is static, so it affects every later validateIPAddSubnetmask call in the
        // process until it is set again.
        isIPSecEnabled = IPSecState;
    }

    /**
    * This method validates the IP Address passed via argument whether it is a valid IP Address.
    * This is done by matching the IP Address with a predefined regex pattern.
    * @param ipAddress The IP Address in string format whose validation is done .
    * @return It returns "true" if the IP address is valid else "false"
    * @throws EMException Exception that is thrown when any error occurs during validation.
    * 
    */
    public static boolean checkIPAddress(final String ipAddress) throws EMException {
        EMLogger.logMethodEntry();

        // Null throws, but an empty string is still matched against the pattern.
        if (ipAddress == null) {
            EMLogger.logError("IpAddress is found null.");
            throw new EMException(
                    EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "Null value supplied for IPAddress.");
        }
        if (theIpPattern == null) {
            init();
        }

        EMLogger.logMethodExit();
        return theIpPattern.matcher(ipAddress).matches();
    }

    /**
     * This method checks whether a given integer lies within a certain range.
     * Validation is done on the range defined in the range type of Range object.
     * 
     * @param intValue
     *            The integer value that belongs to the range.
     * @param rangeType
     *            The type of range or set in which the integer value specified
     *            is checked for.
     * @return It returns "true" if the integer value is within the range.
     * @throws EMException The EMException is thrown when any error occurs.
     * 
     */
    public static boolean checkRange(final int intValue, final RangeType rangeType) throws EMException {

        EMLogger.logMethodEntry();
        if (rangeType == null) {
            EMLogger.logError("range passed was found null.");
            throw new EMException(
                    EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "range passed was found null.");
        }

        final String range = rangeType.getRangeString();

        // theIpPattern is taken as the sign that init has run. The other patterns read below are
        // compiled only by init.
        if (theIpPattern == null) {
            init();
        }

        if (!theHyphenSeperatedPattern.matcher(range).matches()
                && !theCommaSeperatedPattern.matcher(range).matches()
                && !theCommaAndHyphenSeperatedPattern.matcher(range).matches()) {

            EMLogger.logError("range passed was invalid.");
            throw new EMException(
                    EMErrorCodes.INVALID_RANGE,
                    "range passed was invalid.");
        }

        /* After split with "," ,required value will contain the number and it's length will be one. */
        String[] strWithOutCommas;
        // Each comma-separated part is either a single value or a hyphen range. For range "1,5-9"
        // and intValue 7 the parts are "1" and "5-9": "1" does not equal 7, but 7 lies in 5..9, so
        // the result is true. Parsing relies on the configured patterns admitting only digits and
        // separators; anything else throws NumberFormatException, which is not an EMException.
        strWithOutCommas = theCommaPattern.split(range);

        /* After split with "-" , required value will contain the range and it's length will be greater than one. */
        String[] strWithOutHyphens;
        // The first matching part returns at once, so parts after it are neither parsed nor
        // checked.
        for (int i = 0; i < strWithOutCommas.length; i++) {
            strWithOutHyphens = theHyphenPattern.split(strWithOutCommas[i]);
            if (strWithOutHyphens.length > 1) {

                if (validateHyphenRange(intValue, strWithOutHyphens)) {
                    return true;
                }

            } else {
                if (Integer.parseInt(strWithOutCommas[i]) == intValue) {
                    EMLogger.logMethodExit();
                    return true;
                }
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     *  This method checks whether a given integer lies within a certain range in hyphen seperated
     *  format(like 123-125).
     * @param intValue the integer value which is to be checked for in the range.
     * @param strWithOutHyphens the array of strings which contain the hyphen seperated range values.
     * @return It returns "true" if the integer value is inside the range else "false"
     * @throws EMException EMexception that occurs when the the range(end value) is smaller than start value.
     */
    private static boolean validateHyphenRange(final int intValue, final String[] strWithOutHyphens)
            throws EMException {
        // Start must be strictly below end, so "5-5" and "9-5" both throw INVALID_RANGE. Only the
        // first two pieces are read, and both bounds are inclusive.
        if (Integer.parseInt(strWithOutHyphens[0]) < Integer.parseInt(strWithOutHyphens[1])) {

            if (intValue >= Integer.parseInt(strWithOutHyphens[0])
                    && intValue <= Integer.parseInt(strWithOutHyphens[1])) {
                return true;
            } else {
                EMLogger.logMethodExit();
                return false;
            }

        } else {
            EMLogger.logError("range passed was invalid.");
            throw new EMException(
                    EMErrorCodes.INVALID_RANGE,
                    "range passed was invalid.");
        }
    }

    /**
     * This method checks whether a given input value matches with the given Regular expression.
     * .
     * @param value The input value which needs to be matched with regular expression.
     * @param regExp The given regular Expression.
     * @return It returns "true" if the value mathches with regular expression else "false"
     * @throws EMException The Exception that is thrown when Regular Expression or value is Invalid/
     * 
     */
    public static boolean checkValue(final String value, final String regExp) throws EMException {

        EMLogger.logMethodEntry();
        if (value == null || regExp == null) {
            EMLogger.logError("value or Regular Expression found null.");
            throw new EMException(
                    EMErrorCodes.INVALID_RANGE,
                    "value or Regular Expression can't be null.");
        }
        if (theIpPattern == null) {
            init();
        }

        boolean patternMatched = false;
        try {
            // Pattern.matches compiles regExp on every call and requires the whole value to match,
            // not just a part of it. An invalid regex is reported with the same INVALID_RANGE code
            // as null arguments.
            patternMatched = Pattern.matches(regExp, value);
        } catch (final PatternSyntaxException pe) {
            EMLogger.logError("Invalid Pattern.", pe);
            throw new EMException(EMErrorCodes.INVALID_RANGE, "Invalid Pattern.");
        }
        EMLogger.logMethodExit();
        return patternMatched;
    }

    /**
     * A non-null value here stops checkIPAddress, checkRange and checkValue from calling init, so
     * the remaining patterns are compiled only if init already ran.
     */
    public static void setIpPattern(Pattern ipPattern) {
        theIpPattern = ipPattern;
    }

	/**
    * This method validates the subnet mask passed via argument whether it is a valid subnet mask.
    * The mask is valid when all its octets are given.
    * @param ipAdd The subnet mask in string format whose validation is done .
    * @return ValidationResponse object with result of operation,
    * 
    */
    public static ValidationResponse validateSubNetMask(String ipAdd) {
        EMLogger.logMethodEntry();
        ValidationResponse validationRes = TransmissionUtilities.validateSubNetMask(ipAdd);

        // Validity depends only on the response type; any valid flag set by TransmissionUtilities
        // is overwritten.
        if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            validationRes.setValid(true);
        } else {
            validationRes.setValid(false);
        }
        EMLogger.logMethodExit();
        return validationRes;
    }

    /**
     * This method validates the subnet mask passed via argument whether it is a valid subnet mask.
     * It will also validates non empty field 
     *  @param subNetMask The IP Address in string format whose validation is done .
     * @return ValidationResponse object with result of operation
     */
    public static ValidationResponse validateSubnetMaskForNonEmpty(String subNetMask) {
        EMLogger.logMethodEntry();
        ValidationResponse ret = new ValidationResponse();

        // A null or empty mask is invalid with EMPTY_FIELD, and TransmissionUtilities is not
        // called.
        if (GeneralUtil.isNullOrEmpty(subNetMask)) {
            ret.setValid(false);
            ret.setMyValidationesponseType(ValidationResponseType.EMPTY_FIELD);
        } else {
            ret = TransmissionUtilities.validateSubNetMask(subNetMask);
            if (ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {

                subNetMask = formatIPAddress(subNetMask);
                boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(subNetMask);
                boolean isBTSNetIP = isIpBtsSubnetReserved(subNetMask);
                boolean isIPInvalidAllZeros = isIPInvalidAllZeros(subNetMask);

                if (isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros) {
                    ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
                    ret.setValid(false);
                } else {
                    ret.setValid(true);
                }
            } else {
                ret.setValid(false);
            }
        }
        EMLogger.logMethodExit();
        return ret;
    }

    /**
     * This method checks whether the address is all ones (255.255.255.255).
     * 
     * @param IP
     * 
     */
    public static boolean isAllOnesInSubNetMask(String IP) {
        // This is an exact text match, so only the canonical form counts. Null throws
        // NullPointerException.
        if (IP.equals("255.255.255.255"))
            return true;
        return false;
    }

    /**
     * This method used for validate BTS net ip.
     * 
     * @param IP
     * 
     */
    public static boolean isIpBtsSubnetReserved(String IP) {
        boolean isReserved = false;

        // This is a textual prefix test on the dotted form, so a zero-padded "192.168.0255.1" is
        // not matched. validateSubnetMaskForNonEmpty formats its mask before calling this.
        if (IP.startsWith("192.168.255") || IP.startsWith("192.168.254")) {
            isReserved = true;
        }

        return isReserved;
    }

    /**
     * This method used for validate IP address using subNet mask.
     * 
     * @param ipAddress
     *            ,SubNetMask
     * 
     */
    public static ValidationResponse validateIPAddWithSubnetMask(String ipAddress, String SubNetMask) {

        // Only a failure sets a type and flag; a passing address gets a new ValidationResponse in
        // its default state. The network-address check takes precedence over the broadcast check.
        ValidationResponse ret = new ValidationResponse();

        boolean subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress, SubNetMask);
        boolean subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress, SubNetMask);

        if (subNetMaskIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
            ret.setValid(false);
        } else if (subNetMAskBroadCastIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
            ret.setValid(false);
        }

        return ret;
    }

    /**
     * This method used for Validate all zeros of IP address.
     * @param IP
     */
    public static boolean isIPInvalidAllZeros(String IP) {

        if (IP.equals("0.0.0.0"))
            return true;

        return false;

    }

    /**
     * This method is used to validate IP address. Empty values are reported as invalid.
     * 
     * @param ipAddress
     *            This is the IP address that is to be validated.
     * @param SubNetMask
     *            The subnet mask used for the host part checks.
     * @param isNeedValidateWithSubNetMask
     *            Whether the IP address is also checked against the subnet mask.
     * @return The ValidationResponse class object which consists of the information about the
     *         result of operation
     */

    public static ValidationResponse validateIPAddForNonEmpty(
            String ipAddress,
            String SubNetMask,
            boolean isNeedValidateWithSubNetMask) {
        EMLogger.logMethodEntry();
        ValidationResponse ret = validateIPAdd(ipAddress);

        boolean isIPloopBack = isIPLoopBack(ipAddress);
        boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);
        boolean isSubNetMask = isSubNetMask(ipAddress);
        boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);
        boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

        if (isSubNetMask || isIPloopBack || isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros) {
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
            ret.setValid(false);
        }

        // The type stays FULL_OCTET only when none of the checks above fired, so the mask checks
        // run only for an otherwise accepted address. A network address (all host bits zero) is
        // reported ahead of a broadcast one.
        if (ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET && isNeedValidateWithSubNetMask) {

            boolean subNetMaskIPDependency =
                    checkForSubNetMaskForIPHostAllZeros(ipAddress, SubNetMask);
            boolean subNetMAskBroadCastIPDependency =
                    checkForSubNetMaskForIPHostBroadCast(ipAddress, SubNetMask);

            if (subNetMaskIPDependency) {
                ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
                ret.setValid(false);
            } else if (subNetMAskBroadCastIPDependency) {
                ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
                ret.setValid(false);
            }
        }
        EMLogger.logMethodExit();
        return ret;
    }

    /**
     * This method is used to validate IP address. Null and empty values are reported as format
     * errors.
     * 
     * @param ipAdd
     *            This is the IPaddress to be validated.
     * @return The ValidationResponse class object which consists of the information about the
     *         result of operation
     */
    public static ValidationResponse validateIPAdd(String ipAdd) {
        EMLogger.logMethodEntry();
        ValidationResponse validationRes = validateIPAddWithRestrictdIPs(ipAdd);
        // The reserved 192.168.254 and 192.168.255 prefixes are checked only after the format,
        // loopback, all-ones and all-zeros checks pass, so those earlier types take precedence.
        if (validationRes.isValid() && isIpBtsSubnetReserved(ipAdd)) {
            validationRes.setValid(false);
            validationRes.setMyValidationesponseType(ValidationResponseType.SUBNET_RES_IP);
        }
        EMLogger.logMethodExit();
        return validationRes;
    }

    /**
     * This method is used to validate IP address. This method is only for validation of IP
     * address field.
     * 
     * @param ipAdd
     * @return ValidationResponse class object with result of operation,
     */
    public static ValidationResponse validateValidaIPAdd(String ipAdd) {
        EMLogger.logMethodEntry();

        boolean isIPloopBack = false;
        boolean isSubNetMaskHaveAllOnes = false;
        boolean isSubNetMask = false;
        boolean isIPInvalidAllZeros = false;

        ValidationResponse validationRes = TransmissionUtilities.validateIP(ipAdd);
        // Unlike the other IP checks, this one keeps type FULL_OCTET even when rejecting, so only
        // the valid flag tells the outcome. It rejects a first octet of 0 through isZeroStart and
        // does not check the reserved 192.168 prefixes.
        if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            isIPloopBack = isIPLoopBack(ipAdd);
            isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAdd);
            isSubNetMask = isSubNetMask(ipAdd);
            isIPInvalidAllZeros = isIPInvalidAllZeros(ipAdd);

            if (isSubNetMask || isIPloopBack || isSubNetMaskHaveAllOnes || isIPInvalidAllZeros
                    || isZeroStart(ipAdd)) {
                validationRes.setValid(false);
            } else {
                validationRes.setValid(true);
            }
        } else {
            validationRes.setValid(false);
        }
        EMLogger.logMethodExit();

        return validationRes;
    }

    /**
     * This method is used to validate IP address. It validates for null and empty values as well.
     * 
     * @param ipAddress
     *            This is the IP address that is to be validated.
     * @param subnetmask
     *            This is the subnetmask that is to be validated.
     * @param isNeedValidateWithSubnetMask
     *            Whether the IP address is also checked against the subnet mask.
     * @return The ValidationResponse class object which consists of the information about the
     *         result of operation
     */
    public static ValidationResponse validateIPAddForNonEmptyWithSubnetmask(String ipAddress,
            String subnetmask,
            boolean isNeedValidateWithSubnetMask) {
        ValidationResponse ret = validateIPAdd(ipAddress);
        // Mask checks run only when the IP is valid, the flag is set, and the mask is non-empty
        // and itself valid. An invalid mask leaves the IP result unchanged. When the checks do
        // run, ret is replaced by a response that holds only their outcome.
        if (ret.isValid() && !GeneralUtil.isNullOrEmpty(subnetmask) && !GeneralUtil.isNullOrEmpty(subnetmask)
                && isNeedValidateWithSubnetMask) {

            ValidationResponse isValidSubnetmask = validateSubnetMaskForNonEmpty(subnetmask);
            if (isValidSubnetmask.isValid()) {
                ret = validateIPAddWithSubnetMask(ipAddress, subnetmask);
            }
        }
        return ret;
    }

    /**
     * This method is used to validate IP address. Null and empty values are reported as format
     * errors. If IP address field will contain Loop back IP address , All zero or All one IP
     * address it will show invalid IP address error
     * 
     * @param ipAdd
     * @return The ValidationResponse class object which consists of the information about the
     *         result of operation
     */
    private static ValidationResponse validateIPAddWithRestrictdIPs(String ipAdd) {
        EMLogger.logMethodEntry();
        ValidationResponse validationRes = new ValidationResponse();

        // Null or empty input is a FORMAT_ERROR here, before TransmissionUtilities.validateIP sees
        // it.
        if (GeneralUtil.isNullOrEmpty(ipAdd)) {
            validationRes.setValid(false);
            validationRes.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
            return validationRes;
        }

        validationRes = TransmissionUtilities.validateIP(ipAdd);
        // The order decides the reported type: loopback first, then all ones, then all zeros. For
        // a FULL_OCTET address that passes all three, the valid flag from
        // TransmissionUtilities.validateIP is kept as it is.
        if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            if (isIPLoopBack(ipAdd)) {
                validationRes.setValid(false);
                validationRes.setMyValidationesponseType(ValidationResponseType.LOOPBACK_IP);
            } else if (isAllOnesInSubNetMask(ipAdd)) {
                validationRes.setValid(false);
                validationRes.setMyValidationesponseType(ValidationResponseType.ALL_ONE_IP);
            } else if (isIPInvalidAllZeros(ipAdd)) {
                validationRes.setValid(false);
                validationRes.setMyValidationesponseType(ValidationResponseType.INVALID_ALL_ZERO_IP);
            }
        } else {
            validationRes.setValid(false);
            validationRes.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

        }

        EMLogger.logMethodExit();
        return validationRes;
    }

    /**
     *  This method checks the first segment of an IP address/subnet mask.
     *  @param IP
     *  @return true if the first segment is zero, out of range or not a number
     */
    public static boolean isZeroStart(String IP) {
        Boolean validity = true;
        String[] ipSeg = IP.split("\\.");

        try {
            int ipSegVal = Integer.parseInt(ipSeg[0]);
            if (ipSegVal > 0 && ipSegVal <= 255) {
                validity = false;
            } else {
                validity = true;
            }

        } catch (NumberFormatException nfe) {
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
            validity = true;
        }
        return validity;
    }

    /**
     * This method is used to validate IP address belongs to Same Subnet
     * 
     * @param ipAdd_1
     * @param ipAdd_2
     * @param subnetMask
     * @return ValidationResponse class object with result of operation
     */
    public static ValidationResponse validateIPAddForSameSubnet(String ipAdd_1, String ipAdd_2,
            String subnetMask) {

        EMLogger.logMethodEntry();

        ValidationResponse validationRes = new ValidationResponse();

        // Validate all env before validating same subnet.
        ValidationResponse validationRes_IP_1 = validateIPAdd(ipAdd_1);
        ValidationResponse validationRes_IP_2 = validateIPAdd(ipAdd_2);

        ValidationResponse validationRes_subnetMask = validateSubnetMaskForNonEmpty(subnetMask);

        // If any of the three inputs fails its own validation, the result is valid and no
        // NOT_SAME_SUBNET is reported for it; the per-field checks report those errors.
        if (validationRes_IP_1.isValid() && validationRes_IP_2.isValid()
                && validationRes_subnetMask.isValid()) {

            String[] subnetVal = subnetMask.split("\\.");
            String[] ipVal = ipAdd_1.split("\\.");
            String[] ipVal2 = ipAdd_2.split("\\.");
            for (int i = 0; i < TransmissionConstants.NO_INT_IP; i++) {
                try {
                    int subnetInt = Integer.parseInt(subnetVal[i]);
                    int ipInt = Integer.parseInt(ipVal[i]);
                    int ipInt2 = Integer.parseInt(ipVal2[i]);

                    if ((ipInt & subnetInt) != (ipInt2 & subnetInt)) {
                        validationRes.setValid(false);
                        validationRes.setMyValidationesponseType(ValidationResponseType.NOT_SAME_SUBNET);
                        return validationRes;
                    }

                } catch (Exception e) {
                    // Both a parse failure and too few segments (ArrayIndexOutOfBoundsException is
                    // caught as well) are reported as NOT_SAME_SUBNET.
                    EMLogger.logError("Parsing IP or mask Address are fail. Validation is fail", e);
                    validationRes.setMyValidationesponseType(ValidationResponseType.NOT_SAME_SUBNET);
                    validationRes.setValid(false);
                    return validationRes;
                }
            }
            validationRes.setValid(true);
        } else {
            validationRes.setValid(true);
        }

        EMLogger.logMethodExit();

        return validationRes;
    }

    public static ValidationResponse validateForCmpLdapIP(
            final String cmpLdapIPValue,
            final String ipAddress,
            final Integer subnetMask) throws EMException {

        ValidationResponse result = new ValidationResponse();
        // Any missing input makes the result invalid, with the type left at its default.
        if (cmpLdapIPValue == null || cmpLdapIPValue.isEmpty() || ipAddress == null
                || ipAddress.isEmpty() || subnetMask == null) {
            // CMPv2 LDAP IP, IP address and subnet mask must all be given
            result.setValid(false);

        } else {
            // subnetMask is an Integer converted to dotted text. cmpLdapIPValue must be neither
            // the network nor the broadcast address of that mask, and must then share the subnet
            // with ipAddress. Because validateIPAddForSameSubnet returns valid when ipAddress
            // fails its own validation, an invalid ipAddress does not make this result invalid.
            result =
                    validateIPAddForNonEmpty(cmpLdapIPValue,
                            TransmissionUtilities.convertSubNetMaskIntegerToMaskString(subnetMask),
                            true);
            if (result.isValid()) {
                if (ipAddress == null || ipAddress.isEmpty()) {
                    result.setValid(false);
                } else {
                    result =
                            validateIPAddForSameSubnet(
                                    cmpLdapIPValue,
                                    ipAddress,
                                    TransmissionUtilities
                                            .convertSubNetMaskIntegerToMaskString(subnetMask));
                }
            }
        }
        return result;
    }

    public static boolean isPortValid(final String portNo) {
        boolean portValidity = false;
        try {
            int port = Integer.parseInt(portNo);
            // The range is 0..65535 inclusive, so 0 is accepted. A null or non-numeric value makes
            // parseInt throw NumberFormatException, which gives false.
            if (port >= 0 && port <= 65535) {
                portValidity = true;
            } else {
                portValidity = false;
            }
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            portValidity = false;
        }
        return portValidity;
    }

    public static boolean isIPLoopBack(String IP) {
        boolean isLoopBack = false;

        // This is a textual prefix test: any text starting with "127" counts, but a zero-padded
        // "0127.0.0.1" does not. Null throws NullPointerException.
        if (IP.startsWith("127")) {
            isLoopBack = true;
        }

        return isLoopBack;
    }

    public static boolean isSubNetMask(String IPAddress) {
        boolean isValid = false;
        // Returns true when the text is itself a valid subnet mask; callers use this to reject
        // such values as host addresses.
        isValid = TransmissionUtilities.validateSubnetMask(IPAddress);
        return isValid;
    }

    public static boolean checkForSubNetMaskForIPHostAllZeros(String IP, String SubNetMask) {

        // Checks whether the host part of the IP is all zeros with respect to given SubNetMask.
        // Returns true in that case (the IP is the network address), else false.
        EMLogger.logMethodEntry();
        // Counting number of network bits from subnetMask.
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(SubNetMask);

        // Used in case where IP is not coming for remote
        int IPgateWayHostBitsZeros = 0;

        // An IP that cannot be parsed is not reported as dependent on the subnet mask
        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) {
                // Finding Number of host Bits with in given IP
                IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }

        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();
        // Checking number of network Bits of SubNetmask and number of Host
        // bits in the WGW(with in that Subnet)

        if (IPgateWayHostBitsZeros > networkPart) {
            return true;
        }

        return false;
    }

    public static boolean checkForSubNetMaskForIPHostBroadCast(String IP, String SubNetMask) {

        /*
         * Checks whether the IP is the broadcast address of the subnet
         * given by SubNetMask.
         */
        EMLogger.logMethodEntry();
        // Counting number of network bits from subnetMask.
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(SubNetMask);

        // Used in case where IP is not coming for remote
        int IPgateWayHostBitsZeros = 0;

        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) {
                // Finding Number of host Bits with in given IP
                IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }

        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();

        // If all host bits of the IP are ones return true
        if (IPgateWayHostBitsZeros > networkPart) {
            return true;
        }

        return false;
    }

    /**
     * This method returns the IP address without any leading zeroes in it.
     * 
     * @param ipAdd
     *            This is the ipAdd that is to be formatted.
     * @return The formatted ip address.
     */
    public static String formatIPAddress(String ipAdd) {

        ValidationResponse myResponse = TransmissionUtilities.validateIP(ipAdd);

        if (myResponse.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {

            String[] ipSeg = ipAdd.split("\\.");
            for (int i = 0; i < ipSeg.length; i++) {
                try {
                    int ipSegVal = Integer.parseInt(ipSeg[i]);

                    if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0) {
                        return null; // should never be the case
                    } else {
                        ipSeg[i] = String.valueOf(ipSegVal);
                    }
                } catch (NumberFormatException nfe) {
                    EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                    return null;
                }
            }

            return ipSeg[0] + "." + ipSeg[1] + "." + ipSeg[2] + "." + ipSeg[3];

        } else {
            EMLogger.logError("IP Address passed was incorrect.");
            return null;
        }
    }

    /**
     * This method is used for validation of IP address fields like localIP,remoteIP,
     * default gateway etc.
     * 
     * @param localIP
     *            The local IP
     * @param remoteIP
     *            The remote IP
     * @param subnetMask
     *            the subnet mask value
     * @param firstGatewayIP
     *            The first gateway value.
     * @param secondGatewayIP
     *            The Second gateway value.
     * @return map of fields and their respective validation responses
     */
    public static HashMap<FieldEnum, ValidationResponse> validateIPAddSubnetmask(
            String localIP,
            String remoteIP,
            String subnetMask,
            String firstGatewayIP,
            String secondGatewayIP) {

        // Gateway fields may be empty (valid, EMPTY_FIELD) or all zeros (valid, DEFAULT_VALUE);
        // local and remote IP may not.
        ValidationResponse localIPValidRes =
                validateIPAddField(localIP, FieldEnum.LOCAL_IP);
        ValidationResponse remoteIPValidRes =
                validateIPAddField(remoteIP, FieldEnum.REMOTE_IP);

        ValidationResponse firstGatewayIPValidRes =
                validateIPAddField(firstGatewayIP, FieldEnum.GATEWAY_1);
        // The second gateway gets only the per-field check and is never compared with the mask or
        // the local IP.
        ValidationResponse secondGatewayIPValidRes =
                validateIPAddField(secondGatewayIP, FieldEnum.GATEWAY_2);

        ValidationResponse subnetmaskRes = validateSubnetMaskForNonEmpty(subnetMask);

        // not possible to do all the checks in previous functions

        // validation LOCAL IP <--> REMOTE IP
        if (localIPValidRes.isValid() && remoteIPValidRes.isValid()) {
            if (localIP.equals(remoteIP)) {
                localIPValidRes.setValid(false);
                remoteIPValidRes.setValid(false);
                localIPValidRes.setMyValidationesponseType(ValidationResponseType.IS_SAME_IP);
                remoteIPValidRes.setMyValidationesponseType(ValidationResponseType.IS_SAME_IP);
            }
        }

        // subnet mask is checked only when it is valid
        if (subnetmaskRes.isValid()) {

            if (localIPValidRes.isValid()) {
                // This replaces the local response with the mask-check result, so its earlier type
                // is lost. Later steps read the validity it leaves.
                localIPValidRes = validateIPAddWithSubnetMask(localIP, subnetMask);
            }

            // The remote IP is checked against the mask only when no gateway is defined.
            if (remoteIPValidRes.isValid() && !isGatewayDefined(firstGatewayIP)) {
                // if no gateway is mentioned then check remote IP respect to subnet mask
                remoteIPValidRes = validateIPAddWithSubnetMask(remoteIP, subnetMask);
            }

            // This is captured after the mask check and before the gateway check, which may mark
            // the local IP invalid.
            boolean isLocalIPValid = localIPValidRes.isValid();

            if (firstGatewayIPValidRes.isValid()) {
                // Only a gateway with an actual value is checked; empty and all-zeros gateways
                // keep their per-field result.
                if (firstGatewayIPValidRes.getMyValidationesponseType() != ValidationResponseType.EMPTY_FIELD
                        && firstGatewayIPValidRes.getMyValidationesponseType() != ValidationResponseType.DEFAULT_VALUE) {
                    // if gateway is mentioned with some values then checking with respect to subnet
                    // mask

                    firstGatewayIPValidRes =
                            validateIPAddWithSubnetMask(firstGatewayIP, subnetMask);

                    if (firstGatewayIPValidRes.isValid() && isLocalIPValid) {
                        // if subnet mask is valid and Gateway is valid than local and gateway IP
                        // must belongs to same subnet
                        // also local should be valid, as if local is invalid then we don't need to
                        // check in same subnet
                        firstGatewayIPValidRes =
                                validateIPAddForSameSubnet(localIP, firstGatewayIP, subnetMask);
                        // On a subnet mismatch, the local IP and the gateway both carry the
                        // same-subnet failure type.
                        if (!firstGatewayIPValidRes.isValid()) {
                            localIPValidRes.setValid(false);
                            localIPValidRes.setMyValidationesponseType(firstGatewayIPValidRes.getMyValidationesponseType());
                        }
                    }

                }
            }

        }

        // Without a gateway, local and remote must share a subnet unless setIPSecState(true) was
        // called. That flag is static and shared by every caller. This check reads validity after
        // the mask checks above and replaces the local response with the same-subnet result.
        if (!isGatewayDefined(firstGatewayIP)) {
            // we can check for local and remote, only when subnet mask is given
            if (localIPValidRes.isValid() && remoteIPValidRes.isValid()
                    && subnetmaskRes.isValid() && !isIPSecEnabled) {
                // if gateway is not mentioned then check remote and local belongs to same subnet,
                localIPValidRes = validateIPAddForSameSubnet(localIP, remoteIP, subnetMask);
                if (!localIPValidRes.isValid()) {
                    remoteIPValidRes.setValid(false);
                    remoteIPValidRes.setMyValidationesponseType(localIPValidRes.getMyValidationesponseType());

                }
            }
        }

        HashMap<FieldEnum, ValidationResponse> result =
                new HashMap<FieldEnum, ValidationResponse>();
        result.put(FieldEnum.LOCAL_IP, localIPValidRes);
        result.put(FieldEnum.REMOTE_IP, remoteIPValidRes);

        result.put(FieldEnum.GATEWAY_1, firstGatewayIPValidRes);
        result.put(FieldEnum.GATEWAY_2, secondGatewayIPValidRes);
        result.put(FieldEnum.SUBNETMASK, subnetmaskRes);

        return result;

    }

    /**
     * This method returns true if the gateway IP is non-empty and not all zeros.
     * 
     * @param firstGateway
     * @return whether the gateway is defined
     */
    public static boolean isGatewayDefined(String firstGateway) {
        boolean isGateWayDefined;
        if (isIPDefined(firstGateway)) {
            isGateWayDefined = true;
        } else {
            isGateWayDefined = false;
        }
        return isGateWayDefined;
    }

    /**
     * This method returns true if IP is defined else returns false.
     * 
     * @param gatewayIP
     * @return whether the IP is non-empty and not all zeros
     */
    private static boolean isIPDefined(String gatewayIP) {
        // Null, empty, and whatever IPValidator.isAllZeros accepts all count as not defined.
        if (!GeneralUtil.isNullOrEmpty(gatewayIP) && !IPValidator.isAllZeros(gatewayIP)) {
            return true;
        }
        return false;
    }

    /**
     * This method validates an IP address field. Empty or all zero values are accepted
     * for gateway fields only.
     * 
     * @param localIP
     * @param field
     * @return the validation response of the field
     */
    public static ValidationResponse validateIPAddField(String localIP, FieldEnum field) {
        ValidationResponse res = new ValidationResponse();
        // An empty gateway is valid and any other empty field is invalid; both get EMPTY_FIELD.
        if (GeneralUtil.isNullOrEmpty(localIP)) {

            if (FieldEnum.GATEWAY_1 == field || FieldEnum.GATEWAY_2 == field) {
                res.setValid(true);
            } else {
                res.setValid(false);
            }
            res.setMyValidationesponseType(ValidationResponseType.EMPTY_FIELD);
        } else {
            // not empty
            res = validateIPAdd(localIP);

            if (!res.isValid() && res.getMyValidationesponseType() == ValidationResponseType.INVALID_ALL_ZERO_IP) {
                if (FieldEnum.GATEWAY_1 == field || FieldEnum.GATEWAY_2 == field) {
                    // all zero ip is also allowed
                    res.setValid(true);
                    res.setMyValidationesponseType(ValidationResponseType.DEFAULT_VALUE);
                }
            }
        }
        return res;
    }
}
