package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class contains the different utilities which are required while validating different types
 * of ARFNs and frequencies.
 * 
 */
public class ARFNValidations {

  /**
   * getRxBaseFreq returns these *_TX values, and getTxBaseFreq returns the *_RX values below.
   */
  public static final float GSM_900_TX = 890.0f;
  public static final float GSM_1800_TX = 1710.2f;
  public static final float GSM_1900_TX = 1850.2f;
  public static final float GSM_850_TX = 824.2f;

  public static final float GSM_900_RX = 935.0f;
  public static final float GSM_1800_RX = 1805.2f;
  public static final float GSM_1900_RX = 1930.2f;
  public static final float GSM_850_RX = 869.2f;

  /**
   * Frequency step per ARFN, added once for each channel above the band's base ARFN.
   */
  public static final float BANDWIDTH_RX_TX = 0.2f;

  /* Start ARFN 'n' for GSM900 band (Second set 975 to 1024) */
  public static final int ARFN_GSM900_SECOND_SET_MIN = 975;
  /**
   * 1024 itself is not remapped by getTxValFromARFN or getRxValFromARFN; only 975 to 1023 are.
   */
  public static final int ARFN_GSM900_SECOND_SET_MAX = 1024;
  

  /**
   * Validates ARFN or specified band.
   * 
   * @param arfnValue value of ARFN to validate
   * @param band trx band for which ARFN value needs to be validated
   * @return true if the value is valid and false otherwise.
   */
  public static boolean validate(String arfnValue, byte band) {
    boolean isValidARFN = false;
    // An empty string counts as valid. A null value throws NullPointerException here.
    if (arfnValue.equals("")) {
      //Empty Value is allowed
      isValidARFN = true;
    } else {
      try {
        // This is only a numeric check; validateARFN parses again as a short.
        Long.parseLong(arfnValue);
        isValidARFN = validateARFN(arfnValue, band);
      } catch (NumberFormatException e) {
        EMLogger.logError(e.getMessage(),e);
        isValidARFN = false;
      }
    }
    return isValidARFN;
  }
  
  /**
   * Checks specified ARFN value for the specified Band.
   * 
   * @param arfn ARFN value
   * @param trxBand Trx Band
   * @return true if the value is valid and false otherwise.
   */
  private static boolean validateARFN(String arfn, byte trxBand) {
    if (null == arfn) {
      return false;
    }
    boolean isValid = false;
    try {
      // Short.parseShort rejects values outside -32768..32767, e.g. "40000", which passed
      // parseLong. The NumberFormatException below then gives false.
      isValid = Validator.checkRange(Short.parseShort(arfn), bandToARFNRange(trxBand));
      // Flexi EDGE GSM900 (band 26) also accepts the extended ARFN range
      if (trxBand == 26) {
        isValid =
            isValid
            || Validator.checkRange(Short.parseShort(arfn),
                RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE);
      }
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(),e);
      isValid = false;
    } catch (NumberFormatException e) {
      EMLogger.logError(e.getMessage(),e);
      isValid = false;
    }
    return isValid;
  }

  /**
   * Returns Tx value of the GSM band corresponding to specified ARFN.
   * 
   * @param trxBand the transceiver band for which ARFN to be found.
   * @param arfn the ARFN value for which corresponding Tx frequency to be found
   * @return the value of Tx frequency for specified band and ARFN
   */
  public static float getTxValFromARFN(byte trxBand, short arfn) {
    float minTxFreq = getTxBaseFreq(trxBand);
    short minARFNVal = getBaseARFNValue(trxBand);
    if (trxBand == 26) {
      // For band 26, ARFNs 975..1023 count down from 1024. For example, ARFN 1000 gives 935.0 +
      // (1000 - 1024) * 0.2 = 930.2.
      if (arfn >= ARFN_GSM900_SECOND_SET_MIN && arfn < ARFN_GSM900_SECOND_SET_MAX) {
        minARFNVal = 1024;
      }
    }
    // This is float arithmetic, so results are close to, not exactly, the decimal value. ARFN
    // base+10 on band 27 gives about 1805.2 + 2.0.
    float txFreqVal = minTxFreq + (arfn - minARFNVal) * BANDWIDTH_RX_TX;
    return txFreqVal;
  }

  /**
   * Returns Rx value of the GSM band corresponding to specified ARFN.
   * 
   * @param trxBand the transceiver band for which ARFN to be found.
   * @param arfn the ARFN value for which corresponding Rx frequency to be found
   * @return Rx frequency for specified band and ARFN
   */
  public static float getRxValFromARFN(byte trxBand, short arfn) {
    float minRxFreq = getRxBaseFreq(trxBand);
    short minARFNVal = getBaseARFNValue(trxBand);
    if (trxBand == 26) {
      // This is the same condition as in getTxValFromARFN: 975 to 1023 inclusive.
      if (arfn >= ARFN_GSM900_SECOND_SET_MIN && arfn <= (ARFN_GSM900_SECOND_SET_MAX-1)) {
        minARFNVal = 1024;
      }
    }
    float rxFreqVal = minRxFreq + (arfn - minARFNVal) * BANDWIDTH_RX_TX;
    return rxFreqVal;
  }

  /**
   * Returns the minimum value of ARFN range for specified band, taken from the part of the
   * range string before the '-'.
   * 
   * @param trxBand the band for which Base ARFN value needs to be returned
   * @return the base ARFN value of the specified band.
   */
  public static short getBaseARFNValue(byte trxBand) {
    String arfnRange = ARFNValidations.bandToARFNRange(trxBand).getRangeString();
    // The range string must contain '-'. Without it, indexOf returns -1 and substring throws
    // StringIndexOutOfBoundsException.
    int location = arfnRange.indexOf('-');
    String minARFN = arfnRange.substring(0, location);
    // A non-numeric or out-of-range start throws NumberFormatException to the caller.
    short baseARFNVal = Short.parseShort(minARFN);
    return baseARFNVal;
  }

  
  /**
   * A utility method to map each trx band to the range of available ARFNs.
   * Unknown bands map to the Flexi EDGE GSM900 range.
   * 
   * @param band the trx band for which range of ARFN needs to be found
   * @return the range of ARFNs for the specified band
   */
  public static RangeType bandToARFNRange(byte band) {
    // Bands 14 and 15 have their own ranges here, but getTxBaseFreq and getRxBaseFreq give them
    // the GSM 900 defaults.
    RangeType retval = RangeType.ABIS_FLEXIEDGE_GSM_900_RANGE;
    switch (band) {
      case 26:
        retval = RangeType.ABIS_FLEXIEDGE_GSM_900_RANGE;
        break;
      case 14:
        retval = RangeType.GSM_900_J_SUBBAND;
        break;
      case 15:
        retval = RangeType.GSM_900_H_SUBBAND;
        break;
      case 27:
        retval = RangeType.ABIS_FLEXIEDGE_GSM_1800_RANGE;
        break;
      case 28:
        retval = RangeType.ABIS_FLEXIEDGE_GSM_1900_RANGE;
        break;
      case 29:
        retval = RangeType.ABIS_FLEXIEDGE_GSM_850_RANGE;
        break;
    }
    return retval;
  }

  /**
   * This is a utility method to map trx band with the tx frequency corresponding to the base ARFN
   * value of that band. For example, for ABTS_FLEXIEDGE_GSM_900 the base tx frequency would be 935.0
   * 
   * @param band the trx band for which tx frequency needs to be found out
   * @return the tx frequency corresponding to base ARFN of specified trx band
   */
  public static float getTxBaseFreq(byte band) {
    // Any band other than 27, 28 or 29 gets the GSM 900 value.
    float retval = GSM_900_RX;
    switch (band) {
      case 26:
        retval = GSM_900_RX;
        break;
      case 27:
        retval = GSM_1800_RX;
        break;
      case 28:
        retval = GSM_1900_RX;
        break;
      case 29:
        retval = GSM_850_RX;
        break;
    }
    return retval;
  }

  /**
   * This is a utility method to map trx band with the rx frequency corresponding to the base ARFN
   * value of that band. For example, for ABTS_FLEXIEDGE_GSM_900 the base rx frequency would be 890.0
   * @param band the trx band for which rx frequency needs to be found out
   * @return the rx frequency corresponding to base ARFN of specified trx band
   */
  public static float getRxBaseFreq(byte band) {
    float retval = GSM_900_TX;
    switch (band) {
      case 26:
        retval = GSM_900_TX;
        break;
      case 27:
        retval = GSM_1800_TX;
        break;
      case 28:
        retval = GSM_1900_TX;
        break;
      case 29:
        retval = GSM_850_TX;
        break;
    }
    return retval;
  }

}
