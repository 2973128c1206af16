/*
 * Converts ARFN channel numbers to receive and transmit frequencies, and checks whether an ARFN
 * string lies in the range of a TRX band. Both conversions take the band's base frequency from
 * TestsUtil and its lowest ARFN from the start of the band's range string. They then add 0.2 for
 * each channel step above that base. Range checks go through a shared static ARFNBuilder, which
 * setBuilder can replace for every later call.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;

public class ARFNValidator {

	/**
	 * Shared by all static calls. It is created once in the static block and replaced only by
	 * setBuilder.
	 */
	private static ARFNBuilder theBuilder = null;

	static {
		theBuilder = new ARFNBuilder();
	}

	public static float getRxValFromARFN(byte trxBand, short arfn) {

		EMLogger.logMethodEntry();

		float minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);
		float rxFreqVal;

		// ARFNs 975-1023 of band 26 continue its range above 1023
		if (trxBand == 26 && arfn >= 975
				&& arfn <= 1023) {
			// Offsets in this span become negative. For ARFN 980 the offset is 980 - 1024 = -44,
			// giving the base frequency minus 8.8.
			minARFNVal = 1024;
		}

		if (trxBand == 15
				|| trxBand == 14) {

			// These two bands count from ARFN zero rather than from their range start, so ARFN 10
			// gives the base frequency plus 2.0.
			rxFreqVal = minRxFreq + (arfn * (0.2f));
		} else {
			rxFreqVal = minRxFreq + (arfn - minARFNVal) * (0.2f);
		}
		EMLogger.logMethodExit();
		return rxFreqVal;

	}

	public static float getTxValFromARFN(byte trxBand, short arfn) {
		EMLogger.logMethodEntry();
		float minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);
		float txFreqVal;

		// ARFNs 975-1023 of band 26 continue its range above 1023
		if (trxBand == 26 && arfn >= 975
				&& arfn <= 1023) {
			minARFNVal = 1024;
		}

		if (trxBand == 15
				|| trxBand == 14) {

			txFreqVal = minTxFreq + (arfn * (0.2f));
		} else {
			txFreqVal = minTxFreq + (arfn - minARFNVal) * (0.2f);
		}
		EMLogger.logMethodExit();
		return txFreqVal;

	}

	public static boolean validateARFN(String arfn, byte trxBand) {

		EMLogger.logMethodEntry();

		if (null == arfn) {
			EMLogger.logInfo("Filled ARFN value is null.");
			return false;
		}
		boolean isValid = false;

		try {

			// Short.parseShort runs before any range check, so non-numeric text or a value outside
			// -32768..32767 ends in the NumberFormatException branch and returns false.
			isValid = theBuilder.checkRange(Short.parseShort(arfn),
					TestsUtil.bandToARFNRange(trxBand));

			if (trxBand == 26) {
				isValid = isValid
						|| theBuilder
								.checkRange(Short.parseShort(arfn),
										RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE);
			}

		} catch (EMException e) {

			EMLogger.logError("ARFNUtil :: EMException: " + e.getMessage(), e);

			isValid = false;

		} catch (NumberFormatException e) {

			EMLogger.logError("NumberFormatException: Invalid ARFN filled", e);

			isValid = false;
		}

		EMLogger.logMethodExit();

		return isValid;
	}

	public static short getBaseARFNValue(byte trxBand) {
		EMLogger.logMethodEntry();
		String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
		// The range string is read as min-max. With no '-', indexOf gives -1 and substring throws.
		// A non-numeric minimum throws NumberFormatException. Neither exception is caught here.
		int location = arfnRange.indexOf('-');
		String minARFN = arfnRange.substring(0, location);
		short baseARFNVal = Short.parseShort(minARFN);
		EMLogger.logMethodExit();
		return baseARFNVal;

	}

	protected static class ARFNBuilder {

		public ARFNBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public boolean checkRange(short arfn, RangeType range)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Validator.checkRange(arfn, range);
		}
	}

	public static void setBuilder(ARFNBuilder builder) {
		theBuilder = builder;
	}

}
