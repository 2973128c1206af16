package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;

/**
 * Static helpers for loop tests. All ARFN sub-range checks in rangeValidations go through the
 * shared theBuilder, so a replacement builder affects every caller.
 */
public class LoopTestHelper
{
	private static final int AUX_TS_OFFSET = 5;

	/**
	 * One builder is shared by all callers; setBuilder swaps it for every later call.
	 */
	private static LoopTestBuilder theBuilder = null;

	static
	{
		theBuilder = new LoopTestBuilder();
	}

	/**
	 * This method will validate ARFN for entered band.
	 *
	 * @param trxBand  given band value.
	 * @param value given ARFN value.
	 * @return true if ARFN is OK for entered band else return false.
	 */
	public static boolean rangeValidations(byte trxBand,
			String value)
	{
		EMLogger.logMethodEntry();
		boolean retVal = false;
		// value must not be null: its length is read before the try, so a null escapes as
		// NullPointerException instead of returning false.
		final int chLength = value.length();
		String minARFN = null;
		String maxARFN = null;
		try
		{
			// Sub-ranges are tried in order and the first match wins. Each is tried only if the
			// text is no longer than that range's lower-bound string. For example, "512" (3
			// characters) skips the "0" and "10" checks and is first checked against the "100"
			// sub-range.
			if ( (26 == trxBand) || (14 == trxBand))
			{
				minARFN = "0";
				if (chLength <= minARFN.length())
				{
					retVal = theBuilder.checkRange((short) Short.parseShort(value),
							RangeType.TESTS_ARFN_RANGE_J_SUBBAND_1);
				}
				if (!retVal)
				{
					minARFN = "10";
					if (chLength <= minARFN.length())
					{
						retVal = theBuilder.checkRange((short) Short.parseShort(value),
								RangeType.TESTS_ARFN_RANGE_J_SUBBAND_2);
					}
					if (!retVal)
					{
						minARFN = "100";
						if (chLength <= minARFN.length())
						{
							retVal = theBuilder.checkRange((short) Short.parseShort(value),
									RangeType.TESTS_ARFN_RANGE_J_SUBBAND_3);
						}
						// Only band 26 goes on to the extension ranges; band 14 stops after the
						// third sub-range.
						if (!retVal && (26 == trxBand))
						{
							minARFN = "975";
							if (chLength <= minARFN.length())
							{
								retVal = theBuilder.checkRange((short) Short.parseShort(value),
										RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART1);
							}
							if (!retVal)
							{
								// PART2 is tried without any length limit.
								if (26 == trxBand)
                                {
                                    retVal = theBuilder.checkRange((short) Short.parseShort(value),
                                            RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART2);
                                }
							}
						}
					}
				}
			}
			else if (15 == trxBand)
			{
				minARFN = "38";
				if (chLength <= minARFN.length())
				{
					retVal = theBuilder.checkRange((short) Short.parseShort(value),
							RangeType.TESTS_ARFN_RANGE_H_SUBBAND_1);
				}
				if (!retVal)
				{
					minARFN = "100";
					if (chLength <= minARFN.length())
					{
						retVal = theBuilder.checkRange((short) Short.parseShort(value),
								RangeType.TESTS_ARFN_RANGE_J_SUBBAND_3);
					}
				}
			}
			else
			{
				// The range string is split at its first '-'. Only the lower-bound text limits the
				// entered length.
				final RangeType arfnRange = TestsUtil.bandToARFNRange(trxBand);
				final int location = arfnRange.getRangeString().indexOf('-');
				minARFN = arfnRange.getRangeString().substring(0, location);
				maxARFN = arfnRange.getRangeString().substring(location+1);
				if (chLength <= minARFN.length())
				{
					retVal = theBuilder.checkRange((short) Short.parseShort(value), arfnRange);
				}
			}
		}
		catch (final NumberFormatException ex)
		{
			EMLogger.logError("Entered value is not Short",ex);
		}
		catch (final EMException e)
		{
			EMLogger.logError("Entered value not valid as per range",e);
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * Returns -1 for null, empty or "Hopping" instead of throwing. Otherwise the value must fit
	 * the band's range, or the extra range for bands 26 to 29, or INVALID_RANGE is thrown.
	 */
	public static short validateARFN(String myARFN, byte trxBand) throws EMException
	{
		EMLogger.logMethodEntry();
		try{
			if (null == myARFN || myARFN.equals("") || myARFN.equals("Hopping"))
			{
				EMLogger.logError(" ARFN is either null or blank or Hopping");
				return -1;
			}

			boolean isValid = false;
			isValid = Validator.checkRange(Short.parseShort(myARFN), TestsUtil.bandToARFNRange(trxBand));

			if (26 == trxBand)
			{
				isValid = isValid || Validator.checkRange(Short.parseShort(myARFN), RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE);
			}
			else if (27 == trxBand)
			{
				isValid = isValid || Validator.checkRange(Short.parseShort(myARFN), RangeType.ABIS_FLEXIEDGE_GSM_1800_RANGE);
			}
			else if (28 == trxBand)
			{
				isValid = isValid || Validator.checkRange(Short.parseShort(myARFN), RangeType.ABIS_FLEXIEDGE_GSM_1900_RANGE);
			}
			else if (29 == trxBand)
			{
				isValid = isValid || Validator.checkRange(Short.parseShort(myARFN), RangeType.ABIS_FLEXIEDGE_GSM_850_RANGE);
			}

			if (isValid == false)
			{
				throw new EMException(EMErrorCodes.INVALID_RANGE, "ARFN out of range");
			}
			EMLogger.logMethodExit();
			return Short.parseShort(myARFN);
		}
		catch (final NumberFormatException ex)
		{
			EMLogger.logError(" ARFN is out of range ",ex);
			throw new EMException(EMErrorCodes.INVALID_RANGE,"ARFN is out of range");
		}
	}

	/**
	 * @param channelType
	 *            To get the CPS based on the channel type selected.
	 * @return cps Based on the channel type selected.
	 */
	public static byte getCPSForChannelType(short channelType)
	{
		byte cps = 0;

		switch (channelType)
		{
		case 2048:
		case 2049:
		case 2050:
		case 2051:
		case 2307:
		case 2309:
		case 2312:
			cps = 0;
			break;

		case 2304:
		case 2311:
			cps = 11;
			break;

		case 2305:
			cps = 9;
			break;

		case 2306:
			cps = 3;
			break;

		case 2308:
			cps = 4;
			break;

		case 2310:
			cps = 20;
			break;

		default:
			cps = 0;
			break;
		}
		return cps;
	}

	/**
	 * This method is used to check whether the selected loop is Air3 or Air4.
	 *
	 * @param loopbackPoint
	 *            loopbackPoint value for the selected TS.
	 *
	 * @return True if the selected loop is Air3 or Air4 and otherwise false.
	 *
	 * */
	public static boolean checkAir3Air4(byte loopbackPoint)
	{
		EMLogger.logMethodEntry();
		boolean isAir3Air4 = false;
        if((loopbackPoint == 75) || (loopbackPoint == 91) || (loopbackPoint == 35) ||
                (loopbackPoint == 99) || (loopbackPoint == 76) || (loopbackPoint == 12)||
                (loopbackPoint == 28) || (loopbackPoint == 92) || (loopbackPoint == 4))
		{
		    isAir3Air4 = true;
		}
		EMLogger.logMethodExit();
		return isAir3Air4;
	}

	/**
	 * This method is used to get the auxTS for the timeslot selected.
     *
	 * @param timeslot
	 *            timeslot selected for running the tests.
	 *
	 * @return auxTS for the timeslot selected.
	 * */
	public static byte getAuxTS(byte timeslot)
	{
		EMLogger.logMethodEntry();
		// Wraps within 0..7 for timeslots 0..7. Timeslot 3 gives (3+5)%8 = 0, and timeslot 2 gives
		// 7.
		final byte auxTS =  (byte) ((timeslot + AUX_TS_OFFSET)%8);
		EMLogger.logMethodExit();
		return auxTS;
	}

    /**
     * This method is used to check whether the selected loop is Air2 or Air3.
     *
     * @param loopbackPoint
     *            loopbackPoint value for the selected TS.
     *
     * @return True if the selected loop is Air2 or Air3 and otherwise false.
     *
     * */
    public static boolean checkAir2Air3(byte loopbackPoint)
    {
        EMLogger.logMethodEntry();
        boolean isAir2Air3 = false;
        if((loopbackPoint == 66) || (loopbackPoint == 74) ||
            (loopbackPoint == 67) || (loopbackPoint == 75) || (loopbackPoint == 91) ||
            (loopbackPoint == 35) || (loopbackPoint == 99))
        {
            isAir2Air3 = true;
        }
        EMLogger.logMethodExit();
        return isAir2Air3;
    }
    /**
     * This method is used to inject the Builder object which will call the actual method
     * to check the range.
     *
     * @param builder : LoopTestBuilder instance used for the range validations.
     */
    public static void setBuilder(LoopTestBuilder builder)
    {
        theBuilder = builder;
    }

    /**
     * A builder class wrapping the range check, so that it can be
     * replaced for testing while the logic stays in this class.
     *
     */
    protected static class LoopTestBuilder
    {
        public LoopTestBuilder()
        {
        }

        public boolean checkRange(
                short arfn, RangeType range) throws EMException
        {
            return Validator.checkRange(arfn, range);
        }
    }

}
