/*
 * Checks one CMP (certificate management) settings object field by field and returns a list of
 * pass/fail results, usually one per call. set(CMP) must be called before validate(Field), which
 * switches on the field id, reads the matching value from the stored CMP, and marks empty values
 * as empty. Non-empty values go to helpers for IP addresses, ports, certificate files and the
 * revocation-list timer. The static EM state, shared by all instances and set through
 * setCurrentEMState, can force certificate file results to pass when its value is REMOTELY_ONLINE.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance validates one CMP object at a time, the one last passed to set.
 */
public class CMPValidator implements Validator<CMP> {

    /**
     * Set only through set(CMP); validate(Field) reads it with no null check, so set must be
     * called first.
     */
    protected CMP cmp;

    /**
     * Static, so one value is shared by every validator instance; until setCurrentEMState is
     * called it is null, and then none of the REMOTELY_ONLINE overrides apply.
     */
    private static EMState currentEMState;

    /**
     * Constructor
     */
    public CMPValidator() {

    }

    /**
     * Method to validate the Field Object
     */
    @Override
    public List<ValidationResult> validate(Field field) {
        // Holds one result in most cases; case 17 with revocation-list download off, and case 19
        // with a passing timer, each add a second result for a related field.
        List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
        // Default result bound to the incoming field; the port, file and timer helpers replace it
        // with a new result bound to a CMPField constant, while the IP helper fills in this same
        // object.
        ValidationResult result = new ValidationResult(field);
        switch (field.getId()) {

        case 0: // CMP authority IP
            String certIpAddr = cmp.getCmpAuthIP().toString();

            // An empty address fails and is flagged as empty, and no error description is set on
            // this path.
            if (GeneralUtil.isNullOrEmpty(certIpAddr)) {
                result.setValidationPassed(false);
                result.setFieldEmpty(true);
            } else {
                result = validateCmpIPField(result, certIpAddr);
            }
            validationResults.add(result);
            break;

        case 1: // CMP authority port
            String cmpAuthPort = cmp.getCmpAuthPort();
            if (GeneralUtil.isNullOrEmpty(cmpAuthPort)) {
                result.setValidationPassed(false);
                result.setFieldEmpty(true);
            } else {
                // For example "8080" passes, while "70000" or "abc" fails with the range message.
                result = validatePortField(CMPField.CERT_AUTH_PORT_FIELD, cmpAuthPort);
            }
            validationResults.add(result);
            break;

        case 2: // certificate repository IP
            String repIpAddr = cmp.getRepositoryIP().toString();
            if (GeneralUtil.isNullOrEmpty(repIpAddr)) {
                result.setValidationPassed(false);
                result.setFieldEmpty(true);
            } else {
                result = validateCmpIPField(result, repIpAddr);
            }
            validationResults.add(result);
            break;

        case 3: // certificate repository port
            String cmpRepPort = cmp.getRepositoryPort();
            if (GeneralUtil.isNullOrEmpty(cmpRepPort)) {
                result.setValidationPassed(false);
                result.setFieldEmpty(true);
            } else {
                result = validatePortField(CMPField.CERT_REP_PORT_FIELD, cmpRepPort);
            }
            validationResults.add(result);
            break;
        case 4: // PSK CA and reference number file
            String pskFileName = cmp.getCertificateData().getPskCaRefNum();
            
            State globalIPSecState = cmp.getIpSecState();
            int pskState = cmp.getPskCaAndRefnumCertState().getStateNum();
            if (GeneralUtil.isNullOrEmpty(pskFileName)) {
                // An empty PSK file name fails only when IPsec is ENABLED and the PSK certificate
                // is not already INSTALLED; with IPsec disabled, or the certificate installed, an
                // empty name passes.
                if (globalIPSecState == State.ENABLED && pskState != CertificateState.INSTALLED.getStateNum()) {
                    result.setValidationPassed(false);
                } else {
                    result.setValidationPassed(true);
                }
                result.setFieldEmpty(true);
            } else {
                result = validateFile(CMPField.PSK_CA_AND_REFNUM_FILE_FIELD, pskFileName);
            }
            // When remotely online and the M-plane is not secured, the result is forced to pass
            // whatever the empty or file check decided.
            if(CMPValidator.currentEMState == EMState.REMOTELY_ONLINE && !cmp.isMplaneSecured()){
            	result.setValidationPassed(true);
            }
                        
            validationResults.add(result);
            break;

        case 5: // BTS certificate file
            String btsCertFileName = cmp.getCertificateData().getBtsCertificate();
            State btsCertIpSecState = cmp.getIpSecState();
            int btsCertState = cmp.getBtsCertAndPrivateKeyState().getStateNum();
            if (GeneralUtil.isNullOrEmpty(btsCertFileName)) {
                if (btsCertIpSecState == State.ENABLED && btsCertState != CertificateState.INSTALLED.getStateNum()) {
                    result.setValidationPassed(false);
                } else {
                    result.setValidationPassed(true);
                }
                result.setFieldEmpty(true);
            } else {
                result = validateFile(CMPField.BTS_CERT_FILE_FIELD, btsCertFileName);
            }
            // Unlike the PSK case, this override applies whenever the state is REMOTELY_ONLINE,
            // regardless of M-plane security.
            if(CMPValidator.currentEMState == EMState.REMOTELY_ONLINE){
            	result.setValidationPassed(true);
            }
            validationResults.add(result);
            break;

        case 6: // BTS private key file
            String privKeyFileName = cmp.getCertificateData().getBtsPrivateKey();
            State ipSecState = cmp.getIpSecState();
            int certState = cmp.getBtsCertAndPrivateKeyState().getStateNum();
            if (GeneralUtil.isNullOrEmpty(privKeyFileName)) {
                // Uses the same combined certificate-and-key state as case 5, so installing that
                // pair makes both an empty certificate file and an empty key file pass.
                if (ipSecState == State.ENABLED && certState != CertificateState.INSTALLED.getStateNum()) {
                    result.setValidationPassed(false);
                } else {
                    result.setValidationPassed(true);
                }
                result.setFieldEmpty(true);
            } else {
                result = validateFile(CMPField.BTS_PRIV_KEY_FILE_FIELD, privKeyFileName);
            }
            if(CMPValidator.currentEMState == EMState.REMOTELY_ONLINE){
            	result.setValidationPassed(true);
            }
            validationResults.add(result);
            break;

        case 7: // old-with-new CA certificate file
            String oldCAFileName = cmp.getCertificateData().getOldWithNewCACertificate();
            if (GeneralUtil.isNullOrEmpty(oldCAFileName)) {
                // The old-with-new CA file is optional: empty passes, and there is no
                // REMOTELY_ONLINE override here.
                result.setValidationPassed(true);
                result.setFieldEmpty(true);
            } else {
                result = validateFile(CMPField.CA_OLD_WITH_NEW_FILE_FIELD, oldCAFileName);
            }
            validationResults.add(result);
            break;

        case 8: // new-with-new CA certificate file
            String newCAFileName = cmp.getCertificateData().getNewWithNewCACertificate();
            State cmpState = cmp.getCmpState();
            State newCACertIpSecState = cmp.getIpSecState();
            int newCACertState = cmp.getCaNewWithNewCertState().getStateNum();
            // The file is required only when CMP is DISABLED, IPsec is ENABLED and the new CA
            // certificate is not INSTALLED; in every other combination an empty name passes. A
            // non-empty name is checked by validateFile in both branches.
            if (cmpState == State.DISABLED && newCACertIpSecState == State.ENABLED && newCACertState != CertificateState.INSTALLED.getStateNum()) {
                if (GeneralUtil.isNullOrEmpty(newCAFileName)) {
                    result.setValidationPassed(false);
                    result.setFieldEmpty(true);
                } else {
                    result = validateFile(CMPField.CA_NEW_WITH_NEW_FILE_FIELD, newCAFileName);
                }
            }  else {
                if (GeneralUtil.isNullOrEmpty(newCAFileName)) {
                    result.setValidationPassed(true);
                    result.setFieldEmpty(true);
                } else {
                    result = validateFile(CMPField.CA_NEW_WITH_NEW_FILE_FIELD, newCAFileName);
                }
            }
            if(CMPValidator.currentEMState == EMState.REMOTELY_ONLINE){
            	result.setValidationPassed(true);
            }
            validationResults.add(result);
            break;

        case 17: // certificate revocation list download selection
            // With revocation-list download selected, the timer must be non-empty and within
            // range.
            if (cmp.getDownLoadCRLSelected() == CMP.DownLoadCertEnum.CERT_REVKL_LIST) {
                String timerVal = cmp.getDownLoadTimer();
                if (GeneralUtil.isNullOrEmpty(timerVal)) {
                    result.setValidationPassed(false);
                    result.setFieldEmpty(true);
                } else {
                    result = validateTimer(CMPField.CERT_REVLIST_TIMER_FIELD, timerVal);
                }
                validationResults.add(result);
            } else {
                // With download not selected, pass results are emitted for both the selection
                // field and the timer field, so the timer value is not checked at all.
                result = new ValidationResult(field);
                result.setValidationPassed(true);
                validationResults.add(result);
                result = new ValidationResult(CMPField.CERT_REVLIST_TIMER_FIELD);
                result.setValidationPassed(true);
                validationResults.add(result);
            }
            break;
        case 19: // certificate revocation list timer
            String timerValue = cmp.getDownLoadTimer();
            if (GeneralUtil.isNullOrEmpty(timerValue)) {
                result.setValidationPassed(false);
                result.setFieldEmpty(true);
            } else {
                result = validateTimer(CMPField.CERT_REVLIST_TIMER_FIELD, timerValue);
            }
            validationResults.add(result);
            // A passing timer also emits a pass for the revocation-list checkbox field; a failing
            // timer adds only its own result.
            if (result.isValidationPassed()) {
                result = new ValidationResult(CMPField.CERT_REVLIST_CHKBOX_FIELD);
                result.setValidationPassed(true);
                validationResults.add(result);
            }
            break;
        default:
            // Any id not handled above (for example 9 to 16 or 18) passes unconditionally.
            result = new ValidationResult(field);
            result.setValidationPassed(true);
            validationResults.add(result);
            break;
        }
        return validationResults;

    }
    
    /**
     * Validates a CMP related IP address.
     * 
     * @param validationResult result to fill in.
     * @param address value to be validated.
     * @return validationResult
     */
    private ValidationResult validateCmpIPField(ValidationResult validationResult, String address) {
        
        // Do CMP IP address validation
        boolean valid = false;
        // Stays empty on success, so a passing result is written with an empty description.
        String errorMsg = "";
        
        // Checks run in a fixed order (loopback, all-ones mask, reserved BTS subnet) and each
        // match overwrites errorMsg, so if several match, the last matching message is the one
        // reported.
        valid = IPValidator.isValid(address);
        if (valid) {
            boolean isLoopBack = IPValidator.isLoopBack(address);
            if (isLoopBack) {
                valid = false;
                errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);
            }
            boolean isSubNetMask = IPValidator.isSubNetMask(address);
            if (isSubNetMask) {
                valid = false;
                errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
            }
            boolean isBtsSubnetRsrvd = IPValidator.isBtsSubnetReserved(address);
            if (isBtsSubnetRsrvd) {
                valid = false;
                errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);
            }
        } else {
            errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS);
        }
        
        // The description is written even on success, replacing any earlier text on this result
        // object.
        validationResult.setErrorDescription(errorMsg);
        validationResult.setValidationPassed(valid);
        return validationResult;
       
    }

    /**
     * 
     * @param portField field id.
     * @param portValue value to be validated.
     * @return validation result as ValidationResult object.
     */
    private ValidationResult validatePortField(CMPField portField, String portValue) {
        // The result is bound to portField rather than to the field passed to validate(Field).
        ValidationResult validationResult = new ValidationResult(portField);
        boolean validity = isPortValid(portValue);
        // Marked non-empty because callers reach this only after their own empty check.
        validationResult.setFieldEmpty(false);
        validationResult.setValidationPassed(validity);
        if (validity == false) {
            String errorDescription = "Port must be numeric in the range 0 to 65535";
            validationResult.setErrorDescription(errorDescription);
        }
        return validationResult;
    }

    /**
     * 
     * @param fileField field id.
     * @param fileName value to be validated.
     * @return validation result as ValidationResult object.
     */
    private ValidationResult validateFile(CMPField fileField, String fileName) {
        ValidationResult validationResult = new ValidationResult(fileField);
        // Passes only if the path exists on disk and its extension suits the field; either failure
        // gives the same generic invalid-file message.
        File file = new File(fileName);
        // For example "cert.PEM" yields "PEM", which isValidExtension accepts because the
        // comparison ignores case.
        String fileExtension = getFileExtension(fileName);
        if (file.exists() && isValidExtension(fileField, fileExtension)) {
            validationResult.setValidationPassed(true);
        } else {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.CERT_INVALID_FILE));
        }
        return validationResult;

    }

    /**
     * 
     * @param timerField field id.
     * @param timer value to be validated.
     * @return validation result as ValidationResult object.
     */
    private ValidationResult validateTimer(CMPField timerField, String timer) {
        // Bound to timerField, as with the port and file helpers.
        ValidationResult validationResult = new ValidationResult(timerField);
        if (isTimerVaild(timer)) {
            validationResult.setValidationPassed(true);
        } else {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription("The valid range of timer is 0..300");
        }
        return validationResult;

    }

    /**
     * Set the CMP data to validate
     */
    @Override
    public void set(CMP t) {
        // Replaces any CMP set earlier; later validate(Field) calls read this object.
        this.cmp = t;
    }

    /**
     * OverLoaded Method
     */
    @Override
    public List<ValidationResult> validate() {
        return null;
    }

    /**
     * Method to check the Port is valid or not.
     * 
     * @param portNo Port Number.
     * @return true if the port is numeric and within 0..65535.
     */
    public boolean isPortValid(String portNo) {
        boolean portValidity = false;
        try {
            // parseInt accepts a sign, so "+80" passes and "-1" parses but fails the range check;
            // null or non-numeric input throws, is logged, and yields false.
            int port = Integer.parseInt(portNo);
            if (port < 0 || port > 65535) {
                portValidity = false;
            } else {
                portValidity = true;
            }
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            portValidity = false;
        }
        return portValidity;
    }

    /**
     * Checks the file extension: txt for the PSK file, pem for the others.
     * 
     * @param fileField field id.
     * @param extension extension to be checked.
     * @return boolean.
     */
    private boolean isValidExtension(CMPField fileField, String extension) {
        // The PSK field alone requires txt; every other file field requires pem.
        String validExtensionForPSK = "txt";
        String validExtensionForCert = "pem";
        boolean extensionValidity = false;
        if (fileField == CMPField.PSK_CA_AND_REFNUM_FILE_FIELD) {
            // extension is never null, since getFileExtension returns an empty string when it
            // finds no extension, which then fails both comparisons.
            if (extension.equalsIgnoreCase(validExtensionForPSK)) {
                extensionValidity = true;
            }
        } else {
            if (extension.equalsIgnoreCase(validExtensionForCert)) {
                extensionValidity = true;
            }
        }
        return extensionValidity;
    }

    protected String getFileExtension(String fileName) {
        File tmpFile = new File(fileName);
        tmpFile.getName();
        // Searches only the last path component, so dots in directory names are ignored.
        int whereDot = tmpFile.getName().lastIndexOf('.');
        // Requires a dot that is not the first character and at least one character after it. For
        // "key.pem" (length 7) the dot is at 3 and 3 <= 5, giving "pem"; "key." gives 3 <= 2 false
        // and ".pem" gives a dot at 0, both returning an empty string.
        if (0 < whereDot && whereDot <= tmpFile.getName().length() - 2) {
            return tmpFile.getName().substring(whereDot + 1);
        }
        return "";
    }

    /**
     * Method to check the timer is valid or not.
     * 
     * @param timer timer value.
     * @return true if the timer is numeric and within 0..300.
     */
    private boolean isTimerVaild(String timer) {
        boolean timerValidity = false;
        try {
            // Both bounds are inclusive: 0 and 300 pass, 301 fails; null or non-numeric text is
            // logged and treated as invalid.
            int timerVal = Integer.parseInt(timer);
            if (timerVal < 0 || timerVal > 300) {
                timerValidity = false;
            } else {
                timerValidity = true;
            }
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            timerValidity = false;
        }
        return timerValidity;
    }

    /**
     * Method to set the current EM state
     * @param currState
     */
	public static void setCurrentEMState(EMState currState) {
		// Affects every CMPValidator instance at once; it must be set before validate(Field) for
		// the REMOTELY_ONLINE overrides to take effect.
		currentEMState = currState;
	}
}
