/*
 * Extends the CMP and LDAP checks to the BTS IP address for CMP and LDAP and to the IP addresses
 * and ports of the CA and CR configuration models. validate takes the list from
 * CMPLDAPValidator.validate, drops an inherited result for a field it re-checks, then switches on
 * the selected id and appends its own result. Empty values are settled from the row's mandatory
 * flag, while non-empty ones go to validateCmpLdapIP, validateIP or validatePort, which fill in
 * and return the given result. All values come from the shared cmp bean, which must be a
 * CMPLDAPProtectionBeanEX5_1EP3 for the casts to succeed.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.validator;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;

import java.util.List;

/**
 * Validates the CMP and LDAP IP field and the CA and CR configuration
 * IP address and port fields.
 */
public class CMPLDAPValidatorEX5_1EP3 extends CMPLDAPValidator {

    /**
     * validate method validates LDAP fields such as Mode, IP address etc.
     *
     * @param selectedField
     * @return list
     */
    @Override
    public List<ValidationResult> validate(Field selectedField) {

        // The parent has already run the mode check and, when the ACM feature is absent, the
        // inherited CMP checks, so its list is extended here rather than replaced.
        List<ValidationResult> list = super.validate(selectedField);

        ValidationResult result = new ValidationResult(selectedField);

        String cmpLdapIPValue = null;
        String myValue = "";
        // This flag is read once. When the ACM feature is supported, the CA and CR configuration
        // results are still computed below but never added, so those fields produce no entry.
        boolean acmResult = InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM);
        // Only the first entry is inspected. If it belongs to a field that is re-validated below,
        // the whole list is cleared so that the field is reported only once, by this class's
        // check.
        if (!list.isEmpty()) {
            int myID = list.get(0).getField().getId();
            if ((myID == CMPField.CA_CONFIG_PROTTECTED_IP) || (myID == CMPField.CA_CONFIG_PROTTECTED_PORT)
                    || (myID == CMPField.CA_CONFIG_UNPROTTECTED_IP) || (myID == CMPField.CA_CONFIG_UNPROTTECTED_PORT)
                    || (myID == CMPField.CR_CONFIG_PROTTECTED_IP) || (myID == CMPField.CR_CONFIG_PROTTECTED_PORT)
                    || (myID == CMPField.CR_CONFIG_UNPROTTECTED_IP) || (myID == CMPField.CR_CONFIG_UNPROTTECTED_PORT)
                    || (myID == CMPField.CMP_AND_LDAP_IP)) {
                /* clear the list, these fields are validated again below */
                list.clear();
            }
        }

        // Only the nine ids matched below are handled here; each case builds one result for the
        // selected field.
        switch (selectedField.getId()) {

            case CMPField.CMP_AND_LDAP_IP:
                // The BTS address object may be null; cmpLdapIPValue then stays null and is
                // treated as empty.
                if (((CMPLDAPProtectionBeanEX5_1EP3) cmp).getCmpLdapBtsIpAddr() != null) {
                    cmpLdapIPValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getCmpLdapBtsIpAddr().toString();
                }
                /* an empty IP address passes */
                if (GeneralUtil.isNullOrEmpty(cmpLdapIPValue)) {
                    result.setValidationPassed(true);
                    result.setFieldEmpty(true);
                } else {
                    result = validateCmpLdapIP(result, cmpLdapIPValue);
                }
                // This result is added whether or not ACM is supported, unlike the CA and CR cases
                // below.
                list.add(result);

                break;

            case CMPField.CA_CONFIG_PROTTECTED_IP:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel().getProtectedRow()
                        .getIPadress();
                // An empty value passes only when the protected CA row is not mandatory. For
                // example, an empty IP on a mandatory row gives passed=false with fieldEmpty=true.
                // Every case below applies the same rule to its own row.
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel()
                            .getProtectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validateIP(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CA_CONFIG_PROTTECTED_PORT:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel().getProtectedRow()
                        .getPort();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel()
                            .getProtectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validatePort(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CA_CONFIG_UNPROTTECTED_IP:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel().getUnprotectedRow()
                        .getIPadress();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel()
                            .getUnprotectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validateIP(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CA_CONFIG_UNPROTTECTED_PORT:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel().getUnprotectedRow()
                        .getPort();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCAConfigurationModel()
                            .getUnprotectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validatePort(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            // The CR cases mirror the CA ones but read from getMyCRConfigurationModel() instead.
            case CMPField.CR_CONFIG_PROTTECTED_IP:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel().getProtectedRow()
                        .getIPadress();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel()
                            .getProtectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validateIP(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CR_CONFIG_PROTTECTED_PORT:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel().getProtectedRow()
                        .getPort();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel()
                            .getProtectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validatePort(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CR_CONFIG_UNPROTTECTED_IP:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel().getUnprotectedRow()
                        .getIPadress();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel()
                            .getUnprotectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validateIP(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;

            case CMPField.CR_CONFIG_UNPROTTECTED_PORT:
                myValue = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel().getUnprotectedRow()
                        .getPort();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    result.setValidationPassed((!((CMPLDAPProtectionBeanEX5_1EP3) cmp).getMyCRConfigurationModel()
                            .getUnprotectedRow().isMandatory()));
                    result.setFieldEmpty(true);
                } else {
                    result = validatePort(result, myValue);
                }
                if (!acmResult) {
                    list.add(result);
                }
                break;
            // Any other id adds nothing here, so the returned list holds only the entries the
            // parent produced.
            default:
                break;

        }

        return list;
    }

    /**
     * Method to validate CMP LDAP IP address
     *
     * @param result
     * @param cmpLdapIPValue
     * @return
     */
    private ValidationResult validateCmpLdapIP(ValidationResult result, String cmpLdapIPValue) {

        /*
         * start with initializing the error description and validation
         * result
         */
        String errorDescription = "";
        boolean isModeValid = false;

        // The bean supplies a map from IP address to subnet mask, and the value passes if it
        // validates against any one entry. With entries A/24 and B/16, a value accepted only
        // against B still passes; an empty map leaves it failing.
        for (String ipAddress : ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getCmpLdapIPValidationList().keySet()) {
            // A fresh response is created for each entry, so the result for one entry does not
            // carry over into another entry whose check throws.
            ValidationResponse response = new ValidationResponse();
            try {
                Integer subnetMask = ((CMPLDAPProtectionBeanEX5_1EP3) cmp).getCmpLdapIPValidationList().get(ipAddress);
                response = Validator.validateForCmpLdapIP(cmpLdapIPValue, ipAddress, subnetMask);
            } catch (EMException emException) {
                // A failed check for one entry is logged, and the loop moves on to the next entry
                // instead of stopping.
                EMLogger.logError(emException.getStackTrace().toString(), emException);
            }
            if (response.isValid()) {
                isModeValid = true;
            }
        }

        // The CMP_LDAP_IP_INVALID message is attached whether or not a match was found; only the
        // passed flag set on the next line records the outcome.
        errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.CMP_LDAP_IP_INVALID);
        result.setErrorDescription(errorDescription);
        result.setValidationPassed(isModeValid);

        return result;
    }

    /**
     * Checks the address with Validator.validateIPAdd. On failure it sets the
     * MPLANE_INVALID_IPADDRESS message; on success it leaves the description untouched and only
     * sets the passed flag. It is protected so subclasses can reuse it.
     */
    protected ValidationResult validateIP(ValidationResult result, String myValue) {
        ValidationResponse vr = new ValidationResponse();
        boolean isModeValid = false;
        vr = Validator.validateIPAdd(myValue);

        if (vr.isValid()) {
            isModeValid = true;
        } else {
            isModeValid = false;
            result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS));

        }
        result.setValidationPassed(isModeValid);
        return result;
    }

    /**
     * Delegates the range check to Validator.isPortValid. On failure, the error text is the two
     * CERT_PORT_RANGE messages joined with no separator; on success the description is not
     * changed.
     */
    protected ValidationResult validatePort(ValidationResult result, String portValue) {
        boolean isModeValid = false;
        if (Validator.isPortValid(portValue)) {
            isModeValid = true;
        } else {
            isModeValid = false;
            result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PORT_RANGE_ERROR1)
                    + TransmissionUtilities.getMessage(ResourceBundleType.CERT_PORT_RANGE_ERROR2));
        }
        result.setValidationPassed(isModeValid);

        return result;
    }
}
