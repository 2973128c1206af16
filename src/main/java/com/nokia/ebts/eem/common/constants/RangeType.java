package com.nokia.ebts.eem.common.constants;

/**
 *  Description
 *      RangeTypes contain the digits as limit to validate the values allowed
 */

public final class RangeType {
	/**
	 * REMOTE_PORT_NO_RANGE 
	 */
    public static final RangeType REMOTE_PORT_NO_RANGE = new RangeType("1-65535");
    /**
     * REMOTE_BSCID_RANGE
     */
    public static final RangeType REMOTE_BSCID_RANGE = new RangeType("0-999999");
    /**
     * REMOTE_BUSID_RANGE
     */
    public static final RangeType REMOTE_BUSID_RANGE = new RangeType("0-999999");
    /**
     * REMOTE_BCFID_R42_RANGE
     */
    public static final RangeType REMOTE_BCFID_R42_RANGE = new RangeType("0-255");
    /**
     * REMOTE_BCFID_R50_RANGE
     */
    public static final RangeType REMOTE_BCFID_R50_RANGE = new RangeType("1-3000");
    /**
     * REMOTE_POLL_TIMEOUT_RANGE
     */
    public static final RangeType REMOTE_POLL_TIMEOUT_RANGE = new RangeType("2-20");
    /**
     * REMOTE_POLL_FREQUENCY_RANGE
     */
    public static final RangeType REMOTE_POLL_FREQUENCY_RANGE = new RangeType("500-5000");
    /**
     * LOCAL_PORT_NO_RANGE
     */
    public static final RangeType LOCAL_PORT_NO_RANGE = new RangeType("1-99999");
    /**
     * LOCAL_POLL_TIMEOUT_RANGE
     */
    public static final RangeType LOCAL_POLL_TIMEOUT_RANGE = new RangeType("2-20");
    /**
     * LOCAL_POLLING_FREQUENCY_RANGE
     */
    public static final RangeType LOCAL_POLLING_FREQUENCY_RANGE = new RangeType("50-5000");    
    /**
     * These four are length limits rather than value limits. For example,
     * BTS_PASSWORD_NEW_LENGTH_RANGE accepts 6 to 15 where the others start at 1 or 8.
     */
    public static final RangeType BTS_PASSWORD_LENGTH_RANGE_1_8 = new RangeType("1-8");
    public static final RangeType BTS_PASSWORD_LENGTH_RANGE_1_30 = new RangeType("1-30");
    public static final RangeType BTS_PASSWORD_NEW_LENGTH_RANGE = new RangeType("6-15");
    public static final RangeType SERVICEACCOUNT_PASSWORD_LENGTH_RANGE = new RangeType("8-30");
    /**
     * ABIS_FLEXIEDGE_GSM_900_RANGE
     */
    public static final RangeType ABIS_FLEXIEDGE_GSM_900_RANGE = new RangeType("0-124");
   
    /**
     * For GSM900E band configuration the allowed range is form 975-124.  As range cant be splitted 
     * , creating these 2 ranges for easy validation of both these ranges.
     */
    public static final RangeType ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE = new RangeType("975-1023");
    /**
     * The two parts together cover exactly 975-1023, the same span as the range above. The split
     * at 1000 keeps every value in a part at a fixed digit count: three digits here and four in
     * PART2.
     */
    public static final RangeType ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART1 = new RangeType("975-999");
    /**
     * If either bound changes, keep it joined to PART1 so that no channel in 975-1023 is lost or
     * covered twice.
     */
    public static final RangeType ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART2 = new RangeType("1000-1023");
    
    public static final RangeType ABIS_FLEXIEDGE_GSM_1800_RANGE = new RangeType("512-885");
   
    public static final RangeType ABIS_FLEXIEDGE_GSM_1900_RANGE = new RangeType("512-810");

    /**
     * Each band range is one contiguous span, unlike GSM 900 extended, which needs a separate
     * 975-1023 range.
     */
    public static final RangeType ABIS_FLEXIEDGE_GSM_850_RANGE = new RangeType("128-251");

    
    /**
     * Creating ranges for various sub-bands
     */
    public static final RangeType GSM_900_H_SUBBAND = new RangeType("38-124");
    /**
     * The J sub-band starts at 1 while the H sub-band starts at 38; both end at 124.
     */
    public static final RangeType GSM_900_J_SUBBAND = new RangeType("1-124");
    /**
     * This range holds no bounds, so code that splits a range string on '-' must cope with finding
     * no limits here.
     */
    public static final RangeType DEFAULT_TRX_BAND_VAL = new RangeType("");

    /**
     * Now, any one of the 3 ranges below should be fine
     */
    public static final RangeType TESTS_ARFN_RANGE_J_SUBBAND_1 = new RangeType("0-9");
    /**
     * Together with _1 and _3 this covers 0-124, split by digit count: 0-9 has one digit, 10-99
     * two and 100-124 three.
     */
    public static final RangeType TESTS_ARFN_RANGE_J_SUBBAND_2 = new RangeType("10-99");
    public static final RangeType TESTS_ARFN_RANGE_J_SUBBAND_3 = new RangeType("100-124");

    /**
     * This stops at 99, below the 124 limit of GSM_900_H_SUBBAND, so it covers only the two-digit
     * channels of that sub-band.
     */
    public static final RangeType TESTS_ARFN_RANGE_H_SUBBAND_1 = new RangeType("38-99");
       
    /**
     * 1-32 matches the bit length of an IPv4 mask written as a prefix.
     */
    public static final RangeType TESTS_SUBNET_MASK = new RangeType("1-32");
       
    /**
     * 49152-65535 is the dynamic or private port range of the IANA registry.
     */
    public static final RangeType TESTS_UDP_Port = new RangeType("49152-65535");
    
    public static final RangeType TESTS_JITTER_BUFFER_SIZE = new RangeType("125-24000");
    
    /**
     * The field is set only by the private constructor, so every range string in use is one of the
     * constants above.
     */
    String myRange = "";
    
    /**
     * Constructor for RangeType 
     * 
     * @param range parameter containing the digits 
     */
	private RangeType(String range){
        myRange = range;   
    }
	
	/**
	 * 
	 * @return returns the range string of RangeType
	 */
    public String getRangeString(){
        // The range is returned as "min-max" text, for example "1-65535". Callers parse the bounds
        // themselves.
        return myRange;
    }
}
