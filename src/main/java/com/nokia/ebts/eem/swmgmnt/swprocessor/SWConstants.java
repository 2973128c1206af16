/*
 * Holds shared constants for software management processing: byte lengths and offsets of fields in
 * software file and package records, per-record and per-file counts, a one-byte mask, and display
 * strings. Every numeric and literal value is fixed at compile time. The last five strings are
 * fetched once through SWUtil.getMessage when the class is first initialized.
 */
package com.nokia.ebts.eem.swmgmnt.swprocessor;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

public class SWConstants
{

    public static final int FILE_RECORD                    = 400;
    public static final int SW_FILE_NAME_LENGTH            = 8;
    public static final int SW_FILE_EXT_LENGTH             = 3;
    public static final int SW_FILE_VER_LENGTH             = 3;
    public static final int LAST_FILE_IND_LENGTH           = 1;
    public static final int RECORD_COUNT_LENGTH            = 2;
    public static final int RECORD_LENGTH_LENGTH           = 2;
    public static final int UNIT_ID_LENGTH                 = 4;
    public static final int SW_FILE_TYPE_LENGTH            = 2;
    public static final int SW_FILE_COUNT_LENGTH           = 2;
    public static final int FILE_DESCRIPTOR_LENGTH         = 50;
    public static final int PKG_UNIT_ID_LENGTH             = 3;
    public static final int PKG_SUB_UNIT_TYPE_LENGTH       = 4;
    public static final int BTS_START_DOWNLOAD_REQ_IE_SIZE = 30; // bytes;
    /**
     * ANDing a signed byte with this mask gives its unsigned value, for example (byte) -1 & 0xFF
     * gives 255.
     */
    public static final int ONE_BYTE_MASK                  = 0xFF;
    public static final int INTRODUCER_RECRD_HEADER        = 3;
    public static final int AF_CHECKSUM_LENGTH             = 4;
    public static final int BYTE_COUNT_BEFORE_CHCKSUM      = 63; // bytes until the checksum field
    public static final int BYTE_COUNT_BEFORE_FILECOUNT    = 46; // bytes until the File Count field
    /**
     * These offsets count bytes from the start of the record. File count begins at 46 = 44 +
     * SW_FILE_TYPE_LENGTH, so it directly follows the two-byte file type field.
     */
    public static final int BYTE_COUNT_BEFORE_FILETYPE     = 44; // bytes until the File Type field
    public static final int MAX_FD_COUNT_IN_MF_RECRD       = 4;
    public static final int TAG_FILE_RECORD_SEQ_NUMBER     = 166;
    public static final int SW_PKG_COUNT                   = 3;
    public static final int IE_COUNT_PER_FILE              = 2;
    public static final int IP_ADDRESS_LENGTH              = 4;
    public static final int PORT_NUMBER_LENGTH             = 2;
    public static final int LOGIN_ID_LENGTH                = 10;
    public static final int LOGIN_PASSWORD_LENGTH          = 5;

    public static final short REF_NUMNER_FOR_SW_MGMNT = 0;

    public static final String UPDATE_SW_DOWNLOADING_SATELLITE_ABIS = "Satellite Timing";

    /**
     * These constants are not compile-time constants, so reading them triggers class
     * initialization and the SWUtil.getMessage calls. An exception thrown by those calls fails
     * initialization of this whole class.
     */
    public static final String BTS = SWUtil.getMessage(ResourceBundleType.BTS_VERSION_COL_HEADING);

    public static final String FRM_SW_MASTER_2G = SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_2G);
    public static final String FRM_SW_MASTER_3G = SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_3G);
    public static final String FRM_SW_MASTER_LTE = SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_LTE);
    public static final String NA = SWUtil.getMessage(ResourceBundleType.NA);
}
