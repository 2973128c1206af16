package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LegacyHexUtil;

/**
 * This helper util class would take care of result processing for CMP and its
 * related functionality.
 */
public class CMPCmdProcessingUtil {

	
	/**
	 * Processing CMPv2 CA Cert Load Result
	 * 
	 * @param responseTlvObject
	 *            : BTS-EM response data .
	 * @return : Result of CA Certificate Load and error message(if any)
	 */
	public static CmpCmdResult processCACertLoadResult(
			final byte[] responseTlvObject) {

		/* Indexes for various parameters received in the response . */
		final int SIZE_1 = 1;
		// The result code is one byte at offset 4 of the response. The other two load-result
		// parsers in this class read the same position.
		final int REPLY_RESULT_INDFEX_1 = 4;

		int CaCertLoadState;

		/* Getting CA cert setting Result. */
		CaCertLoadState = LegacyHexUtil.getIntegerValue(responseTlvObject,
				REPLY_RESULT_INDFEX_1, SIZE_1);

		// success stays false unless the code is 0. Every other code leaves it false and sets an
		// error message instead.
		CmpCmdResult loadResult = new CmpCmdResult();
		loadResult.success = false;

		switch (CaCertLoadState) {

		case 0:
			loadResult.success = true;
			break;
		case 1:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.CA_CERT_INVALID_CERTIFICATE);
			break;
		case 2:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.CA_INCOMPLETE_CERTIFICATE_LIST);
			break;
		case 3:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.CA_CERT_TRS_TIMEOUT);
			break;
		// A code outside 0–3 is not rejected. It maps to the generic unknown-result text.
		default:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);

		}
		return loadResult;
	}

	/**
	 * Processing CMPv2 BTS Key Pair Load Result.
	 * 
	 * @param responseTlvObject
	 *            : BTS-EM response data
	 * @return :Result of BTS key pair Load and error message(if any)
	 */
	public static CmpCmdResult processBTSKeyPairLoadResult(
			final byte[] responseTlvObject) {

		/* Indexes for various parameters received in the response . */
		final int SIZE_1 = 1;
		final int REPLY_RESULT_INDFEX_1 = 4;

		int BtsCertLoadState;

		/* Getting the BTS key pair load Result. */
		BtsCertLoadState = LegacyHexUtil.getIntegerValue(responseTlvObject,
				REPLY_RESULT_INDFEX_1, SIZE_1);

		CmpCmdResult loadResult = new CmpCmdResult();
		loadResult.success = false;

		// The key pair load has one more failure code than the CA load, so 4 means timeout here,
		// not unknown.
		switch (BtsCertLoadState) {

		case 0:
			loadResult.success = true;
			break;
		case 1:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.BTS_CERT_INVALID_PARAMETERS);
			break;
		case 2:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.BTS_CERT_VALIDATION_FAILED);
			break;
		case 3:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.BTS_CERT_INVALID_KEY_PAIR);
			break;
		case 4:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.BTS_CERT_KEY_TRS_TIMEOUT);
			break;
		default:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
		}
		return loadResult;
	}
	
	/**
	 *  Processing CMPv2 NACK
	 * @param responseData : BTS-EM response data
	 * @return : error message for the NACK reason (if any)
	 */
	public static CmpCmdResult processReasonForNack(BTSMessageContext responseData){
		// If the marker is not 2, or parsing throws, this object is returned without any field set
		// here.
		CmpCmdResult loadResult = new CmpCmdResult();
		byte[] acknackArray;
		try {
				acknackArray = responseData.getTlvobject();
				InformationElement acknackIE =MessageUtil.getIEFromByteArray(acknackArray);
				byte [] acknackArray1 = acknackIE.getContentArray();
				byte[] nackReason = new byte[2];
				int index =0;
				int j=0;
				// The first content byte is the ACK/NACK marker. After the post-increment, index
				// points at the reason bytes.
				short ackNack =(short) acknackArray1[index++];
				// 2 marks a NACK; the two following bytes hold the reason code
				if(ackNack ==2  ){
					// Content shorter than 3 bytes makes this copy throw. The catch below then
					// logs it and the unset result is returned.
					System.arraycopy(acknackArray1, index, nackReason, j, 2);
					int reasonForNack= MessageUtil.byteArrayTOInt(nackReason);
					loadResult.errorMessage = SCFHandlingConstants.getReasonString(reasonForNack);
					loadResult.success = false;
				}
		} catch (Exception exception) {
			// Any failure while parsing is only logged, so callers cannot tell a parse error from
			// a non-NACK reply.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return loadResult;
	}


	/**
	 * Process RefNum and PSK CA Cert Load Result
	 * 
	 * @param responseTlvObject
	 *            : BTS- EM response data
	 * @return : Result of Reference Number and PSK CA Certificate Load and
	 *         error message(if any)
	 */
	public static CmpCmdResult processRefNumPSKCALoadResult(
			final byte[] responseTlvObject) {

		/* Indexes for various parameters received in the response . */
		final int SIZE_1 = 1;
		final int REPLY_RESULT_INDFEX_1 = 4;

		int ReferenceNumStatus;

		/* Getting the RefNum and PSK CA Cert Load Result. */
		ReferenceNumStatus = LegacyHexUtil.getIntegerValue(responseTlvObject,
				REPLY_RESULT_INDFEX_1, SIZE_1);

		CmpCmdResult loadResult = new CmpCmdResult();
		loadResult.success = false;

		// Only codes 0–2 are defined for this load. Code 3 and above fall to the unknown-result
		// message.
		switch (ReferenceNumStatus) {

		case 0:
			loadResult.success = true;
			break;
		case 1:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.REFNUM_PSK_CERT_FAILURE);
			break;
		case 2:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.REFNUM_PSK_CA_TRS_TIMEOUT);
			break;
		default:
			loadResult.errorMessage = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.UNKNOWN_RESULT);
		}
		return loadResult;

	}

}
