/*
 * Turns BTS response payloads for ACM certificate operations into ACMCommandResult objects that
 * carry a success flag and, on failure, a message looked up from the commissioning resource
 * bundle. Four methods read a single result code from the TLV bytes and switch on it: 0 means
 * success, and any code not listed falls to UNKNOWN_RESULT. The fifth parses an ack/nack
 * information element and fills the message from the SCFHandlingConstants reason strings. All
 * methods are static and keep no state.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LegacyHexUtil;

public class ACMCmdProcessingUtil {

    @SuppressWarnings("incomplete-switch")
    public static ACMCommandResult processBTSTrustChainLoadResult(byte[] responseTlvObject) {
        // The result code is the value LegacyHexUtil reads from the raw TLV with position 13 and
        // length 1; the CRLDP CA and trust anchor results use the same position.
        int btstrustChainLoadingResult = (LegacyHexUtil.getIntegerValue(responseTlvObject, 13, 1));

        ACMCommandResult result = new ACMCommandResult();
        // Starting from false means every branch except code 0 reports failure; on success
        // errorMessage stays null.
        result.success = false;

        // Example: a code of 3 yields the BTS certificate validation failure text, with success
        // left false.
        switch (btstrustChainLoadingResult) {
            case 0:
                result.success = true;
                break;
            case 1:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_INVALID_CERTIFICATE);
                break;
            case 2:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_BROKEN);
                break;
            case 3:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_BTS_CERT_VALIDATION_FAILED);
                break;
            case 4:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAININVALID_KEY_PAIR);
                break;
            case 5:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_ROOT_CA_NOT_PRESENT);
                break;
            case 6:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_BTS_CERT_NOT_PRESENT);
                break;
            case 7:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_BTS_KEY_NOT_PRESENT);
                break;
            case 8:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_CERT_EXPIRED);
                break;
            case 9:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.BTS_TRUST_CHAIN_CERT_REVOKED);
                break;
            default:
                // Example: a code of 12 matches no case and yields the UNKNOWN_RESULT text, with
                // success still false.
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
        }
        return result;
    }

    @SuppressWarnings("incomplete-switch")
    public static ACMCommandResult processCRLDPCaCertLoadResult(byte[] responseTlvObject) {
        ACMCommandResult result = new ACMCommandResult();
        result.success = false;

        // Codes 1 to 5 each map to their own CRLDP CA message, and the default covers every other
        // value.
        int crldpCaCertLoadingResult = (LegacyHexUtil.getIntegerValue(responseTlvObject, 13, 1));

        switch (crldpCaCertLoadingResult) {
            case 0:
                result.success = true;
                break;
            case 1:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.CRLDP_CA_CERT_INVALID_CERTIFICATE);
                break;
            case 2:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.CRLDP_CA_CERT_VALIDATION_FAILED);
                break;
            case 3:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.CRLDP_CA_CERT_MAX_NUM_OF_CRLDP_CA_INSTALLED);
                break;
            case 4:
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.CRLDP_CA_CERT_EXPIRED);
                break;
            case 5:
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.CRLDP_CA_CERT_REVOKED);
                break;
            default:
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
        }
        return result;
    }

    /**
     * success is never set to true here, so an ACK returns success false with a null errorMessage,
     * while a NACK returns success false with the reason text.
     */
    public static ACMCommandResult processReasonForNack(BTSMessageContext responseData) {
        ACMCommandResult result = new ACMCommandResult();
        try {
            byte[] acknackArray = responseData.getTlvobject();
            // The TLV is wrapped as an information element, and its content starts with the
            // ack/nack byte at index 0.
            InformationElement acknackIE = MessageUtil.getIEFromByteArray(acknackArray);
            byte[] acknackArray1 = acknackIE.getContentArray();
            short ackNack = 0;
            byte[] acknack = { 0, 0 };
            int reasonForNack = 0;
            int arrayIndex = 0;
            int index = 0;
            ackNack = (short) acknackArray1[index++];
            // 2 marks a NACK; the two following bytes carry the reason code
            if (ackNack == 2) {
                // Copies content bytes 1 and 2 into the two-byte buffer for
                // MessageUtil.byteArrayTOInt; content shorter than three bytes throws here and
                // ends in the catch below.
                System.arraycopy(acknackArray1, index, acknack, arrayIndex, 2);
                reasonForNack = MessageUtil.byteArrayTOInt(acknack);
                result.errorMessage = SCFHandlingConstants.getReasonString(reasonForNack);
                result.success = false;
            }

        } catch (Exception e) {
            // Any parsing failure is only logged as a warning; the result returned then has
            // success false and errorMessage null.
            EMLogger.logWarning("Exception in processing NACK reason", e);
        }
        return result;
    }

    @SuppressWarnings("incomplete-switch")
    public static ACMCommandResult processAddTrustAnchorsLoadResult(byte[] responseTlvObject) {
        ACMCommandResult result = new ACMCommandResult();
        result.success = false;

        // Trust anchor results have no case for code 2, so a 2 from the BTS is reported as
        // UNKNOWN_RESULT.
        int addTrustAnchorLoadingResult = (LegacyHexUtil.getIntegerValue(responseTlvObject, 13, 1));

        switch (addTrustAnchorLoadingResult) {
            case 0:
                result.success = true;
                break;
            case 1:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ADD_TRUST_ANCHOR_INVALID_CERTIFICATE);
                break;
            case 3:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ADD_TRUST_ANCHOR_EXPIRED);
                break;
            case 4:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ADD_TRUST_ANCHOR_REVOKED);
                break;
            default:
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
        }
        return result;
    }

    @SuppressWarnings("incomplete-switch")
    public static ACMCommandResult processRefNumPSKCALoadResult(byte[] responseTlvObject) {
        ACMCommandResult result = new ACMCommandResult();
        result.success = false;

        // Unlike the other load results, this code is read at position 4 rather than 13 of the
        // TLV.
        int refNumPskCaLoadResult = LegacyHexUtil.getIntegerValue(responseTlvObject, 4, 1);
        switch (refNumPskCaLoadResult) {
            case 0:
                result.success = true;
                break;
            case 1:
                result.errorMessage = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.REFNUM_PSK_CERT_FAILURE);
                break;
            case 2:
                // Code 2 reports a TRS timeout rather than a certificate failure.
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.REFNUM_PSK_CA_TRS_TIMEOUT);                
                break;
            default:
                result.errorMessage = CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
        }
        return result;
    }
}
