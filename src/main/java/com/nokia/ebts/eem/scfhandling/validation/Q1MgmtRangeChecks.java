/*
 * Static range checks that each build a new ValRes set to VALRES_SUCCESS or VALRES_FAILURE and
 * bracket their work with method entry and exit logging. Three checks compare an int address
 * against inclusive bound constants. The EOC settings check first rejects a null item or any null
 * interface, time slot, bit rate or bit range. It then hands the item to one of two private
 * helpers, chosen by whether the time slot is ZERO. Each helper converts the range's start bit to
 * a BitType and accepts only fixed pairs of sampling rate and start bit.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
* This class is a collection of structural validation checks for Q1 format data items.
*/

public class Q1MgmtRangeChecks {

    /**
     * Group addresses are valid from 4050 to 4059, both ends included.
     */
    private static final int q1GroupAddressLowerBound = 4050;
    private static final int q1GroupAddressUpperBound = 4059;
    private static final int q1AddressLowerBound = 0;
    /**
     * Ordinary Q1 addresses run from 0 to 3999 inclusive, and checkQ1Address also accepts the
     * single value in q1BtsAddress above that range.
     */
    private static final int q1AddressUpperBound = 3999;
    private static final int specialQ1AddressLowerBound = 4000;
    private static final int specialQ1AddressUpperBound = 4094;
    private static final int q1BtsAddress = 4080;


    /**
     * This method performs range check on Q1 group address
     *  @param   value  ( Q1 group address which needs range check validation)
     *  @return  VALRES_SUCCESS/VALRES_FAILURE
     */


    public static ValRes  checkQ1GroupAddress(int value) {

        EMLogger.logMethodEntry();

        ValRes valueToReturn = new ValRes();

        // Both bounds are inclusive: 4049 fails here, 4060 fails in the next branch and 4055
        // succeeds.
        if(value < q1GroupAddressLowerBound) {
            EMLogger.logInfo("passed value is less than lowest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else if(value > q1GroupAddressUpperBound){
            EMLogger.logInfo("passed value is greater than highest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else {
            EMLogger.logInfo("passed value is valid Q1 Group Address");
            valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
         }

        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     * This method performs range check on Q1 Address
     *  @param   value  ( Q1 address which needs range check validation)
     *  @return  VALRES_SUCCESS/VALRES_FAILURE
     */


    public static ValRes  checkQ1Address(int value) {

        EMLogger.logMethodEntry();

        ValRes valueToReturn = new ValRes();

        // Negative values fail here, so the accepted set is 0 to 3999 plus 4080.
        if(value < q1AddressLowerBound) {
            EMLogger.logInfo("passed value is less than lowest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else if(value > q1AddressUpperBound && value!=q1BtsAddress){
            EMLogger.logInfo("passed value is greater than highest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else {
            EMLogger.logInfo("passed value is valid Q1  Address for Q1 Remote Port");
            valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
         }

        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     * This method performs range check on Q1 Address Special Range
     * @param   value  ( Q1 address which needs range check validation for special range)
     * @return  VALRES_SUCCESS/VALRES_FAILURE
     */


    public static ValRes  checkQ1AddressSpecialRange(int value) {

        EMLogger.logMethodEntry();

        ValRes valueToReturn = new ValRes();

        // Accepted values run from 4000 to 4094 inclusive: 3999 fails here, 4094 succeeds and 4095
        // fails in the next branch.
        if(value < specialQ1AddressLowerBound) {
            EMLogger.logInfo("passed value is less than lowest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else if(value > specialQ1AddressUpperBound && value!=q1BtsAddress){
            EMLogger.logInfo("passed value is greater than highest permissible value");
            valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
        }
        else {
            EMLogger.logInfo("passed value is valid Q1  Address for Q1 Remote Port");
            valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
         }

        EMLogger.logMethodExit();
        return valueToReturn;
    }


	public static ValRes checkEOCSettingItem(EocSettingsItem eocSetItem){
		EMLogger.logMethodEntry();
		ValRes valueToReturn = new ValRes();
		// The helpers read the bit rate and bit range without checking them for null, so every
		// attribute is tested here first; a null item or any null attribute yields VALRES_FAILURE.
		if(eocSetItem != null &&
				eocSetItem.getEocInterface()!= null &&
				eocSetItem.getEocTS()!=null &&
				eocSetItem.getEocBitRate()!=null &&
				eocSetItem.getEocBits()!= null){
			SamplingRateType samplRate = eocSetItem.getEocBitRate();
			EOCSignalRangeType range = eocSetItem.getEocBits();
			BitType startbitType = null;
			try {
				startbitType = BitType.convertToBitType(range.getStartBit());
			} catch (EMException e) {
				EMLogger.logError("int to BitType conversion failed for "+range.getStartBit(),e);
			}
			// Only the ZERO time slot uses the ZERO table; every other slot value uses the second
			// table, which accepts more combinations.
			if(eocSetItem.getEocTS()==SignalTimeSlotType.ZERO){
				valueToReturn = checkEOCSettingForZeroTS( eocSetItem);
			}
			else{
				valueToReturn = checkEOCSettingForOtherThanZeroTS( eocSetItem);
			}
		}
		else{
			EMLogger.logError("Passed Item is null or has null attribute");
			valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
		}
		EMLogger.logMethodExit();
		return valueToReturn;

	}

	private static ValRes checkEOCSettingForZeroTS(EocSettingsItem eocSetItem){
		EMLogger.logMethodEntry();
		ValRes valueToReturn = new ValRes();
		SamplingRateType samplRate = eocSetItem.getEocBitRate();
		EOCSignalRangeType range = eocSetItem.getEocBits();
		BitType startbitType = null;
		try {
			// If the conversion throws, the error is logged and startbitType stays null. No pair
			// below then matches, so the result is VALRES_FAILURE.
			startbitType = BitType.convertToBitType(range.getStartBit());
		} catch (EMException e) {
			EMLogger.logError("int to BitType conversion failed for "+range.getStartBit(), e);
		}
		               // checking  signal range against sampling rate for zero TS
		if(samplRate == SamplingRateType.SAMPLING_RATE_16KHZ && startbitType == BitType.BIT_5 ){
			valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		else if(samplRate == SamplingRateType.SAMPLING_RATE_8KHZ &&
			( startbitType == BitType.BIT_5 || startbitType == BitType.BIT_7) ){
			valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		else if(samplRate == SamplingRateType.SAMPLING_RATE_4KHZ &&
			( startbitType == BitType.BIT_4 || startbitType == BitType.BIT_5 || startbitType == BitType.BIT_6 ||
					startbitType == BitType.BIT_7 || startbitType == BitType.BIT_8  )) {
			valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		else{
			valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
		}
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	private static ValRes checkEOCSettingForOtherThanZeroTS(EocSettingsItem eocSetItem){
		EMLogger.logMethodEntry();
		ValRes valueToReturn = new ValRes();
		SamplingRateType samplRate = eocSetItem.getEocBitRate();
		EOCSignalRangeType range = eocSetItem.getEocBits();
		BitType startbitType = null;
		try {
			startbitType = BitType.convertToBitType(range.getStartBit());
		} catch (EMException e) {
			EMLogger.logError("int to BitType conversion failed for "+range.getStartBit(), e);
		}
		                  // checking  signal range against sampling rate for other than zero TS
	    if(samplRate == SamplingRateType.SAMPLING_RATE_64KHZ && startbitType == BitType.BIT_1  ) {
	    	valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
	    }
	    else if(samplRate == SamplingRateType.SAMPLING_RATE_32KHZ &&
	    		( startbitType == BitType.BIT_1 || startbitType == BitType.BIT_5   )) {
	    	valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
	    }
	    else if( samplRate == SamplingRateType.SAMPLING_RATE_16KHZ &&
	    		( startbitType == BitType.BIT_1 || startbitType == BitType.BIT_3 ||	startbitType == BitType.BIT_5 ||
	    				              startbitType == BitType.BIT_7       )) {
	    	valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
	    }
	    else if( samplRate == SamplingRateType.SAMPLING_RATE_8KHZ && startbitType!=null) {
	    	valueToReturn.setValidationResult(ResultType.VALRES_SUCCESS);
	    }
	    else{
	    	valueToReturn.setValidationResult(ResultType.VALRES_FAILURE);
	    }
		EMLogger.logMethodExit();
	    return valueToReturn;
	}
}
