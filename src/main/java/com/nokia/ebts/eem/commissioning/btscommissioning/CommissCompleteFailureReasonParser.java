package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;

/**
 * This class is used to check the BTS commissioning failure reason.
 * 
 * 
 */
public class CommissCompleteFailureReasonParser {
	
	/**
	 * This method is to check whether the commissioning complete failure occurred due to 
	 * wrong or missing OMU SIG configuration at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isWrongOMUSIG(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		// Each check re-reads the whole reason word and tests one bit. Several bits can be set at
		// once. Complete-failure reasons use bits 0 to 5 (0x01 to 0x20); this is bit 0.
		return (completeFailureReasonInt & 0x01) != 0;
	    }

	/**
	 * This method is to check whether the commissioning complete failure occurred because 
	 * of not configured GSM TRX at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isNoTRX(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		return (completeFailureReasonInt & 0x02) != 0;
	    }

	/**
	 * This method is to check whether the commissioning complete failure occurred because 
	 * of invalid site configuration data received.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isInvalidConfDataRecvd(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		return (completeFailureReasonInt & 0x04) != 0;
	    }

	/**
	 * This method is to check whether the commissioning complete failure occurred because 
	 * of not detected RFM while TRX is configured at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isNoRFMDetectedButTRXConfigured(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		return (completeFailureReasonInt & 0x08) != 0;
	    }

	/**
	 * This method is to check whether the commissioning complete failure occurred because 
	 * of no configured GSM TRX is acting as a sync Master.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isSyncMasterMissing(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		return (completeFailureReasonInt & 0x10) != 0;
	    }

	/**
	 * This method is to check whether the commissioning complete failure occurred because 
	 * of TRXs failed to sync.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	    public static boolean isSynchronizationFailure(byte[] responseArray) throws EMException {
		int completeFailureReasonInt = 0;
		completeFailureReasonInt = getCommissioningResultInt(responseArray);
		return (completeFailureReasonInt & 0x20) != 0;
	    }

	    /**
	     * This method gives the complete failure reason.
	     * @param responseArray
	     * @return int 
	     * @throws EMException
	     */
	    private static int getCommissioningResultInt(byte[] responseArray) throws EMException{
		// Bytes 2 to 5 of the response form the reason word; bytes 0 and 1 are skipped. A response
		// shorter than 6 bytes throws ArrayIndexOutOfBoundsException, and a null one throws
		// NullPointerException.
		byte[] completeFailureByteArray = new byte[4];
		for(int i = 0; i < 4; i++){
		    completeFailureByteArray[i] = responseArray[i+2];
		}
		
		int completeFailureReasonInt = MessageUtil.byteArrayTOInt(completeFailureByteArray);
		
		return completeFailureReasonInt;
	    }
}
