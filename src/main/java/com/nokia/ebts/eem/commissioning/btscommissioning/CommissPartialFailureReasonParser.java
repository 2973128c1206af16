package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used to check the BTS commissioning failure reason.
 * 
 * 
 */
public class CommissPartialFailureReasonParser {
	
	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * missing TRX configuration at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	public static boolean isTRXConfigMissing(byte[] responseArray) throws EMException {
		int partialFailureReasonInt = 0;
		partialFailureReasonInt = getCommissioningResultInt(responseArray);
		// Partial-failure reasons use bits 16 to 26 (0x00010000 to 0x04000000), one bit per method
		// and no gaps. The methods are not declared in bit order. This is bit 16.
		return (partialFailureReasonInt & 0x00010000) != 0;
	}
	
	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * RTC band configuration and BTS hardware band mismatch at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
	public static boolean isTRXRTCBandMismatch(byte[] responseArray) throws EMException {
		int partialFailureReasonInt = 0;
		partialFailureReasonInt = getCommissioningResultInt(responseArray);
		// Bit 17.
		return (partialFailureReasonInt & 0x00020000) != 0;
	}
	
	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * DDU band configuration and BTS hardware band mismatch at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isTRXDDUBandMismatch(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 18.
	return (partialFailureReasonInt & 0x00040000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * hardware band and repeater mode band mismatch at BTS.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isTRXHwRepBandMismatch(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 19.
	return (partialFailureReasonInt & 0x00080000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred because 
	 * TRX failed the commissioning test.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isTRXCmmisTestFail(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 20.
	return (partialFailureReasonInt & 0x00100000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred because 
	 * of commissioning test timer expiry.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isTestTimerExpiry(byte[] responseArray) throws EMException {
    	EMLogger.logMethodEntry();
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	EMLogger.logMethodExit();
	// Bit 21. The exit is logged before the test, which cannot throw.
	return (partialFailureReasonInt & 0x00200000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * LAPD not being UP on TRXs.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isLAPDNotUpOnTRXs(byte[] responseArray) throws EMException {
    	EMLogger.logMethodEntry();
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	EMLogger.logMethodExit();
	// Bit 24, declared before bits 22 and 23.
	return (partialFailureReasonInt & 0x01000000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * CSDAP not being UP on TRXs.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isCSDAPNotUpOnTRXs(byte[] responseArray) throws EMException {
    	EMLogger.logMethodEntry();
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	EMLogger.logMethodExit();
	// Bit 26, the highest one tested.
	return (partialFailureReasonInt & 0x04000000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred because 
	 * of a failed power cable test.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isPowCableTestFail(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 22.
	return (partialFailureReasonInt & 0x00400000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred due to 
	 * a wrong BCF ID.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isWrongBCFId(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 23.
	return (partialFailureReasonInt & 0x00800000) != 0;
    }

	/**
	 * This method is to check whether the commissioning partial failure occurred because 
	 * allocation TRX Radio Resources failed for TRX.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    public static boolean isTRXResourceAllocationFail(byte[] responseArray) throws EMException {
	int partialFailureReasonInt = 0;
	partialFailureReasonInt = getCommissioningResultInt(responseArray);
	// Bit 25, between the LAPD and CSDAP bits.
	return (partialFailureReasonInt & 0x02000000) != 0;
    }
	
	/**
	 * This method is to retrieve the commissioning failure reason.
	 * @param responseArray
	 * @return
	 * @throws EMException
	 */
    private static int getCommissioningResultInt(byte[] responseArray) throws EMException{
	// Reads the same bytes 2 to 5 as the complete-failure parser; the two parsers differ only in
	// which bits they test. A response shorter than 6 bytes throws ArrayIndexOutOfBoundsException.
	byte[] partialFailureByteArray = new byte[4];
	for(int i = 0; i < 4; i++){
		partialFailureByteArray[i] = responseArray[i + 2];
	}
	
	int partialFailureReasonInt = MessageUtil.byteArrayTOInt(partialFailureByteArray);
	
	return partialFailureReasonInt;
    }
}
