/*
 * Checks one configuration field at a time, picked by numeric id, against the
 * certificate-management settings held in the inherited cmp object (read here as an ACM). validate
 * first takes the superclass results. For most ids handled here it drops them, then runs one
 * switch case that builds a ValidationResult from the current mode, the CMP state, the root CA and
 * CRL sources and the field value. Address and port checks go to inherited validateIP and
 * validatePort. Files, timers, directory names, subject names and CRL distribution points go to
 * the private helpers below. Each helper returns a new result tied to its own field constant.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPLDAPValidatorEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds the certificate-management field rules on top of the CMP/LDAP validator and shares its cmp
 * state and helper methods.
 */
public class ACMValidator extends CMPLDAPValidatorEX5_1EP3{

    
    /**
     * Returns a list with zero or more results. The only case that adds two is 43. An id outside
     * the switch keeps whatever the superclass returned, unless the clear below emptied it.
     */
    @Override
    public List<ValidationResult> validate(Field field) {
        // The superclass runs first on every call. Its results survive only when the id check
        // below does not match.
        List<ValidationResult> validationResults = super.validate(field);
        // This default result is tied to the requested field. Helpers such as validateFile or
        // validateTimer replace it with a result tied to their own constant, while validateIP and
        // validatePort receive it and hand it back.
        ValidationResult result = new ValidationResult(field);
        // The inherited cmp is cast to ACM without a check, so any other type throws
        // ClassCastException here. Case code below uses this acm reference and a fresh cast of cmp
        // interchangeably.
        ACM acm = (ACM)cmp;
        String myValue = "";
        // The mode may be null. Each case that uses it tests for null first and treats null like
        // the lenient branch.
        String mode = ((CMPLDAPProtectionBeanEX5_1EP3)cmp).getCmpAndLdapMode();
        // Superclass results for fields validated here are discarded and recomputed below
        if(!validationResults.isEmpty()){
            // Only the field id of the first superclass result decides whether the whole list is
            // cleared. The id of the field passed in is not used for this test.
            int myID = validationResults.get(0).getField().getId();
            if(myID==39||myID==38||myID==43||myID==35||myID==36||myID==37||myID==40||myID==41||myID==42||myID==44||myID==45||myID==46||myID==27||myID==28||myID==29||myID==30||myID==31||myID==32||myID==33||myID==34||myID==49||myID==4||myID==51){
                validationResults.clear();
            }
        }
        switch (field.getId()) {
                // An empty PSK file name fails only when global IPsec is enabled and the PSK
                // certificate is not yet installed. A PSK certificate that is already installed
                // makes an empty name acceptable.
                case 4: // PSK File 
                {
                    String fileName = acm.getAcmCertificateData().getPskCaRefNum(); 
                    State globalIPSecState = cmp.getIpSecState();
                    int pskState = cmp.getPskCaAndRefnumCertState().getStateNum();
                    if (GeneralUtil.isNullOrEmpty(fileName)) {
                        if (globalIPSecState == State.ENABLED && pskState != CertificateState.INSTALLED.getStateNum()){
                            result.setValidationPassed(false);
                        } else {
                            result.setValidationPassed(true);
                        }
                        result.setFieldEmpty(true);
                    } else {
                        // A named PSK file must exist on disk and end in txt, checked through the
                        // CMPField overload of validateFile.
                        result = validateFile(CMPField.PSK_CA_AND_REFNUM_FILE_FIELD, fileName);
                    }
                    validationResults.add(result);
                    break;
                }   
            
                // CMP authority address. It may be empty only when the mode is null or
                // UNPROTECTED. Every other mode marks the empty field as failed.
                case 27:
                {  
                    myValue = acm.getCmpAuthIP().getIpAddress();
                    if (GeneralUtil.isNullOrEmpty(myValue)) {
                        if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.UNPROTECTED.toString())) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                        } else {
                                result.setValidationPassed(true);
                            }
                    } else {
                           result = validateIP(result, myValue);
                    }
                    validationResults.add(result); 
                    break;
                }
                // CMP authority port, with the same empty rule as case 27, and non-empty values go
                // to validatePort.
                case 28:
                { 
                    myValue = acm.getCmpAuthPort();
                if (GeneralUtil.isNullOrEmpty(myValue)) {
                    if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.UNPROTECTED.toString())) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                            result.setValidationPassed(true);
                        }
                } else {
                       result = validatePort(result, myValue);
                }
                validationResults.add(result); 
                break;
                }
                // Second authority address. A null or PROTECTED mode passes without looking at any
                // value. The automatic-fallback mode reads the fallback CA address, and any other
                // mode, UNPROTECTED included, re-reads the main CMP address.
                case 29:
                { 
                      if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED.toString())) {
                        if (mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString())) {
                            myValue = acm.getMyFallbackSettings().getFallbackCertAuthorityIpAddress();
                        } else {
                                myValue = acm.getCmpAuthIP().getIpAddress();
                            }
                        // Unlike case 27, an empty value fails in every mode that reaches this
                        // point.
                        if (GeneralUtil.isNullOrEmpty(myValue)) {
                                result.setValidationPassed(false);
                                result.setFieldEmpty(true);
                        } else {
                                result = validateIP(result, myValue);
                            }
                    } else {
                            result.setValidationPassed(true);
                    } 
                    validationResults.add(result);
                        break;
                }
                // Port counterpart of case 29. Fallback mode reads the fallback CA port, and other
                // non-PROTECTED modes read the main CMP port.
                case 30:
                { 
                    if (mode != null &&!mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED.toString())) {
                        if (mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString())) {
                            myValue = acm.getMyFallbackSettings().getFallbackCertAuthorityPort();
                        } else {
                               myValue =  ((ACM)cmp).getCmpAuthPort();
                            }
                        if (GeneralUtil.isNullOrEmpty(myValue)) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                        } else {
                            result = validatePort(result, myValue);
                        }
                    } else {
                        result.setValidationPassed(true);
                    }
                    validationResults.add(result);
                    break;
                }
                case 31:
                {  
                    myValue = acm.getRepositoryIP().getIpAddress();
                    if (GeneralUtil.isNullOrEmpty(myValue)) {
                        // An empty repository address fails only when the mode is protected in
                        // some way and the root CA comes from CR_LDAP_SERVER. A null root source
                        // counts as a different source.
                        if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.UNPROTECTED.toString())
                                && RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                        } else {
                            result.setValidationPassed(true);
                        }
                    } else {
                            result = validateIP(result, myValue);
                    }
                    validationResults.add(result); 
                    break;
                }
                // Repository port, with the same empty rule as the repository address in case 31.
                case 32:
                { 
                    myValue = acm.getRepositoryPort();
                    if (GeneralUtil.isNullOrEmpty(myValue)) {
                        if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.UNPROTECTED.toString())
                                && RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                        } else {
                            result.setValidationPassed(true);
                        }
                    } else {
                       result = validatePort(result, myValue);
                    }
                    validationResults.add(result); 
                    break;
                    
                }
                // Fallback repository address. It is used only when the mode is automatic fallback
                // and the root CA comes from CR_LDAP_SERVER. For example, fallback mode with root
                // source CA_CMP_SERVER reads the main repository value instead.
                case 33:
                { 
                    if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED.toString())) {
                        if (mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString())
                                 && RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                            myValue = acm.getMyFallbackSettings().getFallbackCertRepositoryIpAddress();
                        } else {
                            myValue = acm.getRepositoryIP().toString();
                        }
                        // An empty value fails only for a CR_LDAP_SERVER root source. Mode has no
                        // effect on this, beyond having skipped the PROTECTED and null cases.
                        if (GeneralUtil.isNullOrEmpty(myValue)) {
                            if (RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                                result.setValidationPassed(false);
                                result.setFieldEmpty(true);
                            } else {
                                result.setValidationPassed(true);
                            }
                        } else {
                            result = validateIP(result, myValue);
                        }
                    } else {
                        result.setValidationPassed(true);
                    }
                    validationResults.add(result);
                    break;
                }
                // Port counterpart of case 33, with the same rule for choosing the fallback and
                // for an empty value.
                case 34:
                { 
                    if (mode != null && !mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED.toString())) {
                        if (mode.equalsIgnoreCase(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString())
                                && RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                            myValue = acm.getMyFallbackSettings().getFallbackCertRepositoryPort();
                        } else {
                            myValue = acm.getRepositoryPort();
                        }
                        if (GeneralUtil.isNullOrEmpty(myValue)) {
                            if (RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource())) {
                                result.setValidationPassed(false);
                                result.setFieldEmpty(true);
                            } else {
                                result.setValidationPassed(true);
                            }
                        } else {
                            result = validatePort(result, myValue);
                        }
                    } else {
                        result.setValidationPassed(true);
                    }
                    validationResults.add(result);
                    break;
                }
               
                // BTS trust chain. It is checked only while CMP is disabled, and with CMP enabled
                // it always passes. The file name is not checked for existence or extension here.
                case 35:
                { 
                    String fileName = (acm).getAcmCertificateData().getBtsTrustChain();
                    if (acm.getCmpState() == State.DISABLED) {
                        if (GeneralUtil.isNullOrEmpty(fileName)) {
                            // With CMP disabled, the file name empty and the BTS certificate and
                            // key state string equal to NOT_INSTALLED, the field fails. It gets a
                            // specific message but is not flagged as empty.
                            if (CertificateState.NOT_INSTALLED.getStateString().equals(((ACM)cmp).getBtsCertAndPrivateKeyState())) {
                                result.setValidationPassed(false);
                                result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.MANDATORY_BTS_TRUST_CHAIN_MISSING));
                            } else {
                                result.setValidationPassed(true);
                            }
                        } else {
                            result.setValidationPassed(true);
                        }
                    } else {
                        result.setValidationPassed(true);
                    }
                    
                    validationResults.add(result);
                    break;
                }
                // Additional CA anchor is optional. An empty name passes but is flagged empty, and
                // a named file must exist and end in pem.
                case 36:
                { 
                    String fileName = acm.getAcmCertificateData().getAdditionalCAAnchor();
                    if (!GeneralUtil.isNullOrEmpty(fileName)) {
                        result = validateFile(ACMField.CA_ANCHOR_FILE_ID_FIELD, fileName);
                    } else {
                            result.setValidationPassed(true);
                            result.setFieldEmpty(true);
                    }
                    validationResults.add(result);
                    break;
                }
                // CA file for CRL distribution points is optional, with the same rule as case 36.
                case 37:
                { 
                    String fileName = acm.getAcmCertificateData().getCaForCRLDPs();
                    if (!GeneralUtil.isNullOrEmpty(fileName)) {
                        result = validateFile(ACMField.CRLDP_CA_FILE_ID_FIELD, fileName);
                    } else {
                            result.setValidationPassed(true);
                            result.setFieldEmpty(true);
                        }
                    validationResults.add(result); 
                    break;
                }
                
                // CA certificate update timer. An empty value is judged by
                // GeneralUtil.isNullOrEmpty on the int. Other values must fall between 1 and 4999
                // days.
                case 38:
                { 
                    int expiryTimer = acm.getCaCertificateUpdateTime();
                    if (GeneralUtil.isNullOrEmpty(expiryTimer)) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                    } else {
                        result = validateTimer(ACMField.CA_CERT_EXPIRY_TIMER_FIELD, expiryTimer);
                    }
                    validationResults.add(result); 
                    break;
                }
                // BTS certificate update timer, with the same 1..4999 day range as case 38.
                case 39:
                { 
                    int timer = acm.getBtsCertificateUpdateTime();
                    if (GeneralUtil.isNullOrEmpty(timer)) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                           result = validateTimer( ACMField.BTS_CERT_EXPIRY_TIMER_FIELD,timer);
                    }
                    validationResults.add(result); 
                    break;
                }
                
                // Root CA source. It fails as empty when the source is empty, or when it is
                // exactly CA_CMP_SERVER (case-sensitive) and the CA subject name is empty. For
                // example, source CA_CMP_SERVER with subject "" fails, and source CR_LDAP_SERVER
                // with subject "" passes on to the CRL check.
                case 40:
                { 
                    String rootCASource = acm.getRootCASource();
                    if(!GeneralUtil.isNullOrEmpty(rootCASource) && (!(rootCASource.equals(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString())) || !(GeneralUtil.isNullOrEmpty(acm.getCaSubjectName())))){
                        
                        // With CMP enabled, the CRL source and the root CA source may not both be
                        // CA_CMP_SERVER. A null CRL source counts as a different source
                        // here.
                        if( cmp.getCmpState().getBoolSate() && 
                                (RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString().equalsIgnoreCase(acm.getCrlSource()) )
                                && ((ACM)cmp).getRootCASource().equalsIgnoreCase(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString())){
                                // This message names the CRL source as invalid even though it is
                                // reported on the root CA source field.
                                String errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_CRL_SOURCE);
                                result.setErrorDescription(errorDescription);
                                result.setValidationPassed(false);
                        }else{
                                result.setValidationPassed(true);
                        }
                        validationResults.add(result);
                    }else{
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                        validationResults.add(result);
                    }
                    break;
                }
                // Protected CA directory. An empty name passes unless the protected row of the CA
                // configuration model is mandatory.
                case 41:
                {  
                    String directory = ((ACM)cmp).getCmpDirectory(); 
                    if(GeneralUtil.isNullOrEmpty(directory))
                    {
                        // The result is the inverse of the mandatory flag. Mandatory true gives a
                        // failed, empty field, and mandatory false gives a passed, empty field.
                        result.setValidationPassed(!((ACM)cmp).getMyCAConfigurationModel().getProtectedRow().isMandatory());
                        result.setFieldEmpty(true);
                    }else
                    {
                        result = validateDirectory(ACMField.CA_CONFIG_PROTECTED_DIRECTORY_FIELD, directory);
                    }
                    validationResults.add(result);
                    break;
                }
                // Unprotected CA directory reads the same getCmpDirectory value as case 41, but
                // here an empty name always fails.
                case 42:
                {  
                     String directory = ((ACM)cmp).getCmpDirectory();
                    if(GeneralUtil.isNullOrEmpty(directory))
                    {
                    	result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    }
                    else
                    {
                        result = validateDirectory(ACMField.CA_CONFIG_UNPROTECTED_DIRECTORY_FIELD, directory);
                    }
                    validationResults.add(result);
                
                    break;
                
                }
                // CA subject name. An empty subject fails only with CMP enabled and the root
                // source exactly CA_CMP_SERVER, and a non-empty subject must be at most 128
                // characters.
                case 43:
                {  
                    String subject =  acm.getCaSubjectName();
                    if (GeneralUtil.isNullOrEmpty(subject)) {
                        if (acm.getCmpState() == State.ENABLED && acm.getRootCASource() != null && acm.getRootCASource().equals(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString())) {
                            result.setValidationPassed(false);
                            result.setFieldEmpty(true);
                        } else {
                            result.setValidationPassed(true);
                        }
                    } else {
                        result = validateSubject(ACMField.CA_SUBJECT_NAME_FIELD, subject);
                    }
                    // Recursive call that validates the root CA source field again and puts its
                    // first result before the subject result. That check depends on the subject
                    // name, as case 40 shows. get(0) throws if that call returns an empty list.
                    validationResults.add(validate(ACMField.ROOT_CA_SOURCE_FIELD).get(0));
                    validationResults.add(result);
                    break;
                }
                // CRL source. An empty source fails. Otherwise validateCRLSource checks it against
                // the root CA source and the distribution point list read here.
                case 44:
                {  
                    String crlSource =  acm.getCrlSource();
                    ArrayList<CRLDistributionPoint> crldpList =  acm.getCrldpDistributionPointList();
                    if (GeneralUtil.isNullOrEmpty(crlSource)) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                            result = validateCRLSource(result, crlSource, crldpList);
                    }
                    validationResults.add(result);
                    break;
                }
                case 45:
                {  
                    int intervalTimer = acm.getCrlUpdatePeriod();
                    if (GeneralUtil.isNullOrEmpty(intervalTimer)) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                            result = validateTimer(ACMField.CRL_UPDATE_INTERVAL_FIELD, intervalTimer);
                       }
                    validationResults.add(result);
                    break;
                }
                // CRL distribution points. A null list fails as empty, while an empty list goes to
                // validateCRLDPs, which may still pass it depending on the CRL source.
                case 49:
                { 
                    ArrayList<CRLDistributionPoint> crldprimList = acm.getCrldpDistributionPointList();
                    if (crldprimList == null) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                           result = validateCRLDPs( ACMField.CRL_DISTRIBUTION_PRIMARY_ADDRESS_FIELD,  crldprimList);
                    }
                    validationResults.add(result);
                    break;
                }
                // Peer trust chain re-authentication timer. Empty fails, otherwise the value must
                // be 18000 to 86400 seconds.
                case 51:
                { 
                    int reauthTimer = acm.getPeerTrustChainReauthTimer();
                    if (GeneralUtil.isNullOrEmpty(reauthTimer)) {
                        result.setValidationPassed(false);
                        result.setFieldEmpty(true);
                    } else {
                        result = validatePeerReAuthTimer(ACMField.PEER_TRUST_CHAIN_REAUTH_TIMER_FIELD, reauthTimer);
                    }
                    validationResults.add(result);
                    break;
                   
                }
        }

                    // Results for every case are appended in place, so the caller gets the
                    // superclass list itself, cleared or not.
                    return validationResults;
    }

    /**
     * Result is tied to the given field constant, not to the field passed into validate. The list
     * must be non-null: case 49 rejects null before calling here.
     */
    private ValidationResult validateCRLDPs(ACMField crldpField,
                                             ArrayList<CRLDistributionPoint> crldpList) {
        String errorDescription = "";
        ValidationResult validationResult = new ValidationResult(crldpField);

        // The CRL source is read from cmp, not passed in, and may be null. An empty list is
        // accepted only when that source is neither CONFIGURATION_PARAMETER nor
        // EXTENSION_AND_PARAMETER.
        if ((!CRLSourceEnum.CONFIGURATION_PARAMETER.toString().equalsIgnoreCase(((ACM)cmp).getCrlSource())
             && !CRLSourceEnum.EXTENSION_AND_PARAMETER.toString().equalsIgnoreCase(((ACM)cmp).getCrlSource())) ||(crldpList.size() > 0)) {
            validationResult.setValidationPassed(true);
        } else {
            // Reached only for source CONFIGURATION_PARAMETER or EXTENSION_AND_PARAMETER with no
            // points, for example source CONFIGURATION_PARAMETER and a list of size 0.
            errorDescription =
                            TransmissionUtilities.getMessage(ResourceBundleType.MANDATORY_CRLDP_MISSING);
            validationResult.setErrorDescription(errorDescription);
            validationResult.setValidationPassed(false);
        }
        return validationResult;
    }
    
    /**
     * Updates and returns the result it is given, keeping that result's field. The first rule
     * rejects CRL source CR_LDAP_SERVER when CMP is enabled and the root source is CA_CMP_SERVER.
     * The second rule then applies the same source-versus-list test as validateCRLDPs.
     */
    private ValidationResult validateCRLSource(ValidationResult validationResult, String crlSource, List<CRLDistributionPoint> crldpList) {
        String errorDescription = "";
        // The passed crlSource is already known to be non-empty when case 44 calls this. The
        // branch below reads getCrlSource from cmp again instead of using the parameter.
        if (cmp.getCmpState().getBoolSate() && crlSource.equalsIgnoreCase(RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString()) &&
                RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString().equalsIgnoreCase(((ACM)cmp).getRootCASource()) ){
                errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_CRL_SOURCE);
                 validationResult.setErrorDescription(errorDescription);
                 validationResult.setValidationPassed(false);
        } else if ((!((ACM)cmp).getCrlSource().equalsIgnoreCase(CRLSourceEnum.CONFIGURATION_PARAMETER.toString())
                && !((ACM)cmp).getCrlSource().equalsIgnoreCase(CRLSourceEnum.EXTENSION_AND_PARAMETER.toString())) || (crldpList.size() > 0)) {
            // Passes for any other CRL source, or when at least one distribution point exists. For
            // example, source CONFIGURATION_PARAMETER with two points passes.
            validationResult.setValidationPassed(true);
        } else {
            errorDescription =
                            TransmissionUtilities.getMessage(ResourceBundleType.MANDATORY_CRLDP_MISSING);
            validationResult.setErrorDescription(errorDescription);
            validationResult.setValidationPassed(false);
        }
        return validationResult;
    }
    
     
    
    /**
     * Checks a timer in days against 1..maxRange inclusive. The upper bound is 60 for the CRL
     * update interval and 4999 for every other timer field.
     */
    private ValidationResult validateTimer(ACMField timerField,int timer) {
       
        int maxRange = 4999;
        // The field is compared by reference with ==, so only that exact constant gets the 60-day
        // limit. Example: interval 60 passes and 61 fails, while a CA certificate timer of 61
        // passes.
        if (timerField ==  ACMField.CRL_UPDATE_INTERVAL_FIELD) {
            maxRange = 60;
        }
        ValidationResult validationResult = new ValidationResult(timerField);
        if (isTimerVaild(timer,maxRange)) {
            validationResult.setValidationPassed(true);
        } else {
            validationResult.setValidationPassed(false);
            // The message is built from the bound actually applied, for example "1..60 days" for
            // the CRL interval.
            validationResult.setErrorDescription("The valid range of timer is 1.." + maxRange + " days");
        }
        return validationResult;
    }
    
    /**
     * Re-authentication timer in seconds, inclusive on both ends. For example, 18000 and 86400
     * pass, while 17999 and 86401 fail with the fixed message below.
     */
    private ValidationResult validatePeerReAuthTimer(ACMField timerField, int timer) {
        int maxRange = 86400;
	int minRange = 18000;
	ValidationResult validationResult = new ValidationResult(timerField);
	if (timer >= minRange && timer <= maxRange) {
	    validationResult.setValidationPassed(true);
	} else {
	    validationResult.setValidationPassed(false);
	    validationResult
	            .setErrorDescription("The valid range of timer is 18000...86400 seconds");
	}
	return validationResult;
    }
    
    /**
     * Returns true only when timer is between 1 and maxRange inclusive. Zero and negative values
     * fail.
     */
    private boolean isTimerVaild(int timer,int maxRange) {
        boolean timerValidity = false;
        try {
                int timerVal = (timer);
                if (timerVal >= 1 && timerVal <= maxRange) {                
                        timerValidity = true;
                } else {
                        timerValidity = false;
                }
        } catch (Exception ex) {
                EMLogger.logError(ex.getStackTrace().toString(), ex);
                timerValidity = false;
        }
        return timerValidity;
    }
    
    
    /**
     * A file passes only when it exists on the local file system and its extension, taken by the
     * inherited getFileExtension, suits the field. A missing file and a wrong extension give the
     * same CERT_INVALID_FILE message.
     */
    private ValidationResult validateFile(ACMField fileField, String fileName) {
        ValidationResult validationResult = new ValidationResult(fileField);
        File file = new File(fileName);
        String fileExtension = getFileExtension(fileName);
        if (file.exists() &&  isValidExtension(fileField, fileExtension)) {
            validationResult.setValidationPassed(true);
        } else {
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.CERT_INVALID_FILE));
        }
        return validationResult;
    }
    
    /**
     * Same rule as the ACMField overload, but the result is tied to a CMPField. Case 4 uses this
     * with the PSK file field.
     */
    private ValidationResult validateFile(CMPField fileField, String fileName) {
        ValidationResult validationResult = new ValidationResult(fileField);
        File file = new File(fileName);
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
     * Extension matching ignores case. The BTS trust chain field needs p12 and the PSK field needs
     * txt. Any other field, including the CA anchor and CRL distribution point CA files, needs
     * pem. For example, "CA.PEM" passes for the anchor field and fails for the trust chain field.
     */
    private boolean isValidExtension(CMPField fileField, String extension) {
        
        
        String validExtensionForCAs = "pem";
        String validExtensionForTrustChain ="p12";
        String validExtensionForPSK = "txt";
        boolean extensionValidity  = false;
        
        
        // Fields are compared by reference. An ACMField constant is usable here because it is cast
        // to CMPField.
        if (fileField == (CMPField)ACMField.BTS_TRUST_CHAIN_FILE_ID_FIELD) {
            if (extension.equalsIgnoreCase(validExtensionForTrustChain)) {
                extensionValidity = true;
            }
        } else if (fileField == CMPField.PSK_CA_AND_REFNUM_FILE_FIELD) {
            if (extension.equalsIgnoreCase(validExtensionForPSK)) {
                extensionValidity = true;
            }
        } else {
            if (extension.equalsIgnoreCase(validExtensionForCAs)) {
                extensionValidity = true;
            }
        }
        return extensionValidity;
    }

    
    /**
     * The whole name must consist of one or more ASCII letters. For example, "certs" passes, while
     * "certs1", "my-dir" and "a/b" fail.
     */
    private ValidationResult validateDirectory(ACMField field,String directory){
        ValidationResult validationResult = new ValidationResult(field);
        if(directory.matches("[a-zA-Z]+")){
            validationResult.setValidationPassed(true);
        }else{
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription("Not a valid name");
        }
        return validationResult;
    }
     
     /**
      * Despite the parameter name, this checks a CA subject name by length only. It passes up to
      * 128 characters, so 128 passes and 129 fails, and the content is not inspected.
      */
     private ValidationResult validateSubject(ACMField field,String directory){
        ValidationResult validationResult = new ValidationResult(field);
        int maxSubjectLength = 128;
        if(directory.length() <= maxSubjectLength){
            validationResult.setValidationPassed(true);
        }else{
            validationResult.setValidationPassed(false);
            validationResult.setErrorDescription("Not a valid name");
        }
        return validationResult;
    }

    
}
