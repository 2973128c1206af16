/*
 * Checks the IP address typed into one routed-IP row of a PPP bundle, and separately checks that
 * an ML-PPP allocation has any bundle channels. The IP path runs format, loopback, all-zero,
 * all-ones, reserved-subnet, BSC-address and duplicate checks in that order, and stops at the
 * first failure. Every check reads and updates one shared ValidationResult field that
 * validateIPField creates, so the checks only work when called through it. set must be called
 * before any validation, because both paths read the stored allocation data.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.RoutedIP;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPDataConverter;

import java.util.ArrayList;
import java.util.List;

public class PPPBundlingValidator implements Validator<PPPAllocations> {
    /**
     * Allocation data that set stores; the row lookup, the BSC check and the duplicate scan all
     * read from it.
     */
    private PPPAllocations     pppData;
    /**
     * Result shared by the private checks: validateIPField and validateMLPPPAllocation replace it,
     * and each check then marks it failed or returns it unchanged.
     */
    private ValidationResult validationResult    = null;

    @Override
    public void set(PPPAllocations newData) {
        pppData = newData;
    }

    @Override
    public List<ValidationResult> validate() {
        return null;
    }

    @Override
    public List<ValidationResult> validate(Field field) {
        // The list always holds exactly one result, the one for the given field.
        List<ValidationResult> validationResults = new ArrayList<>();
        PPPBundlingField pppfield = (PPPBundlingField) field;
        // The row number is the bean id after its first underscore, so "ip_3" gives "3"; an id
        // with no underscore gives indexOf -1, and the whole id is used.
        String rowId = pppfield.getBeanId().substring(field.getBeanId().indexOf("_") + 1);
        // Looks up the routed IP for that row number in the selected bundle's map.
        RoutedIP rIP = pppData.getPppBundleMapping().getRoutedIpMapping(pppfield.getSelectedBundle())
                .get(Integer.decode(rowId));
        String ip = "";
        // An empty row has no routed IP, so the value stays empty and validateIPField passes it
        // without running any check.
        if (rIP != null) {
            ip = rIP.getIpAddress();
        }
        ValidationResult validationResult = validateIPField(field, ip);
        validationResults.add(validationResult);
        return validationResults;
    }

    private ValidationResult validateIPField(Field field, String value) {
        // A fresh passing result, so an empty or null value is accepted.
        validationResult = new ValidationResult(field);
        validationResult.setValidationPassed(true);
        PPPBundlingField pppField = (PPPBundlingField) field;
        // The bundle number is carried into each error text, so the message names the bundle that
        // holds the bad address.
        int currentBundleId = pppField.getSelectedBundle().toInt();
        if (value != null && value.length() > 0) {
            // Each later check runs only while the shared result still passes, so the description
            // set by the first failing check is the one reported.
            validationResult = validateIPAdd(value, currentBundleId);
            if (validationResult.isValidationPassed()) {
                validationResult = isIPLoopBack(value, currentBundleId);
            }
            if (validationResult.isValidationPassed()) {
                validationResult = isIPInvalidAllZeros(value, currentBundleId);
            }
            if (validationResult.isValidationPassed()) {
                validationResult = isAllOnesInSubNetMask(value, currentBundleId);
            }
            if (validationResult.isValidationPassed()) {
                validationResult = isIPAddBtsSubnetReserved(value, currentBundleId);
            }
            if (validationResult.isValidationPassed()) {
                validationResult = isBscIpUsed(value, currentBundleId);
            }
            if (validationResult.isValidationPassed()) {
                validationResult = isDuplicateIPAddress(value);
            }
        }
        return validationResult;
    }

    /**
     * Scans bundles 2 to 16 and counts every routed IP whose text equals the address, ignoring
     * case, while collecting the matching bundles' text separated by commas.
     */
    private ValidationResult isDuplicateIPAddress(String ipAddress) {
        boolean result = false;
        String abc = "";
        int count = 0;
        // Bundle 1 is left out here; isBscIpUsed compares the address with that bundle's entry.
        for (int i = 2; i < 17; i++) {
            BundleId bundleId = BundleId.getInstance(i);
            if (pppData.getPppBundleMapping().getRoutedIpMapping(bundleId) != null) {
                for (RoutedIP ip : pppData.getPppBundleMapping().getRoutedIpMapping(bundleId).values()) {
                    result = ipAddress.equalsIgnoreCase(ip.toString());
                    if (result) {
                        count++;
                        BundleId errBundleId = bundleId;
                        if (abc.length() > 0) {
                            abc = abc + "," + errBundleId.toString();
                        } else {
                            abc = abc + errBundleId.toString();
                        }
                    }
                }
            }
        }
        // The row being checked is itself one of the matches, so it fails only at two or more; for
        // example, the same address in bundles 3 and 7 counts 2 and lists both.
        if (count > 1) {
            String errStr = TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_ADDRESS) + " " + ipAddress + " "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_DUPLICATED) + " - " + abc;
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(errStr);
        }
        return validationResult;
    }

    private ValidationResult validateIPAdd(String IPAddress, int bundleId) {
        // Runs first, so the later IPValidator checks only see text that passed this format check.
        boolean isValidFormat = IPValidator.isValid(IPAddress);
        if (!isValidFormat) {
            validationResult.setValidationPassed(isValidFormat);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.PPP_INVALID_IP_EXPR) + " '" + IPAddress
                    + "' " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IN_BUNDLE) + " " + bundleId);
        }
        return validationResult;
    }

    private ValidationResult isIPLoopBack(String IPAddress, int bundleId) {
        boolean isLoopBack = IPValidator.isLoopBack(IPAddress);
        if (isLoopBack) {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_ADDRESS) + " '" + IPAddress + "' "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IN_BUNDLE) + " " + bundleId + " "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_IS_LOOPBACK));
        }
        return validationResult;
    }

    private ValidationResult isIPInvalidAllZeros(String IPAddress, int bundleId) {
        boolean isAllZeros = IPValidator.isAllZeros(IPAddress);
        if (isAllZeros) {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.PPP_INVALID_IP) + " '" + IPAddress + "' "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IN_BUNDLE) + " " + bundleId + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_ALL_ZEROS));
        }
        return validationResult;
    }

    private ValidationResult isAllOnesInSubNetMask(String IPAddress, int bundleId) {
        // A match is reported with the broadcast-address message.
        boolean isAllOnes = IPValidator.isSubNetMask(IPAddress);
        if (isAllOnes) {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.PPP_INVALID_IP) + " '" + IPAddress + "' "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IN_BUNDLE) + " " + bundleId + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IS_BROADCAST_IP));
        }
        return validationResult;
    }

    private ValidationResult isIPAddBtsSubnetReserved(String IPAddress, int bundleId) {
        boolean isReservedIp = IPValidator.isBtsSubnetReserved(IPAddress);
        // if true, validation has failed
        if (isReservedIp) {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_ADDRESS) + " '" + IPAddress + "' "
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IN_BUNDLE) + " " + bundleId + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_RESERVED));
        }
        return validationResult;
    }

    private ValidationResult isBscIpUsed(String ipAddress, int bundleId) {
        boolean isBscIp = false;
        String bscIp = "";
        // Compares the address only with bundle 1's entry at key 0, and only when that entry
        // exists and has non-empty text.
        if (pppData.getPppBundleMapping().getRoutedIpMapping(BundleId.getInstance(1)) != null
                && pppData.getPppBundleMapping().getRoutedIpMapping(BundleId.getInstance(1)).get(0) != null
                && (pppData.getPppBundleMapping().getRoutedIpMapping(BundleId.getInstance(1)).get(0)).toString().length() > 0) {
            bscIp = (pppData.getPppBundleMapping().getRoutedIpMapping(BundleId.getInstance(1)).get(0)).toString();
            isBscIp = bscIp.equalsIgnoreCase(ipAddress);
            if (isBscIp) {
                String err = TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_BSC) + " " + bscIp + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_DUPLICATED) + " - " + bundleId;
                validationResult.setValidationPassed(false);
                validationResult.setErrorDescription(err);
            }
        } else {
            // With no BSC address to compare against, the result is marked as passed.
            validationResult.setValidationPassed(true);
        }
        return validationResult;
    }

    /**
     * Starts from a failed result and converts the screen data to domain data before checking it;
     * the result passes only for field id 0 with a valid allocation, and any other id returns it
     * failed with no description.
     */
    public ValidationResult validateMLPPPAllocation(Field field) {

        validationResult = new ValidationResult(field);
        validationResult.setValidationPassed(false);
        PPPDataConverter converter = PPPDataConverter.getInstance();
        PPPDomainData pppDomainData = converter.convertUIToDomainData(pppData);
        switch (field.getId()) {
        case 0:
            if (isValidAllocation(pppDomainData)) {
                validationResult.setValidationPassed(true);
            } else {
                setValidationResultToFailed(validationResult, ResourceBundleType.PPP_BUNDLE_NOT_EXIST_ERR);
            }
            break;
        }

        return validationResult;
    }

    /**
     * Only a non-null domain object with an empty bundle-channel map fails; null domain data
     * counts as valid.
     */
    private boolean isValidAllocation(PPPDomainData pppData) {
        if (pppData != null && 0 == pppData.getBundleChannelMap().size()) {
            return false;
        }
        return true;
    }

    /**
     * Marks the result failed and sets its description to the looked-up message text.
     */
    private void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage) {
        result.setValidationPassed(false);
        result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
    }

}
