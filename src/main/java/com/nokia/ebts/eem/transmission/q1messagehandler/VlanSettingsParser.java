package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

/**
 * This class is used for Vlan Settings Parser.
 *
 */
public class VlanSettingsParser extends Q1Parser {

    /**
     * Object of this class
     */
    private static VlanSettingsParser theVlanSettingsParser = null;

    /**
     * Expected length of the VLAN use response data
     */
    private static final int LENGTH_OF_VLAN_USE_RESPONSE = 1;

    /**
     * Maximum length of the VLAN id response data
     */
    private static final int LENGTH_OF_VLAN_ID = 4;

    /**
     * Expected length of the VLAN P bits response data
     */
    private static final int LENGTH_OF_VLAN_P_BITS = 1;

    /**
     * Expected length of the ToP VLAN P bits response data
     */
    private static final int LENGTH_OF_TOP_VLAN_P_BITS = 1;

    /**
     * Error message for null or invalid arguments
     */
    private static final String ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA = "Vlan Settings : Null Argument Data";

    /**
     * getInstance method to return the single instace of this class.
     *
     * @return theVlanSettingsParser.
     */
    public static synchronized VlanSettingsParser getInstance()
    {
        // The method is synchronized, so two threads making the first call at the same time still
        // get one shared instance; later calls return the stored one.
        if (null == theVlanSettingsParser)
        {
            theVlanSettingsParser = new VlanSettingsParser();
        }
        return theVlanSettingsParser;
    }

    /**
     * parseUpdateModelForQ1_VLANUse method parse the data of Q1 Response and update the VLAN Settings data. for
     * VLAN_USE.
     *
     * @param aQ1Response
     * @param aVlanSettingsData
     * @throws EMException
     */
    public void parseUpdateModelForQ1_VLANUse(Q1Response aQ1Response, VlanSettingsData aVlanSettingsData)
            throws EMException {

        // A null response, null data, null target or a length other than one byte all reach the
        // same branch and raise the null-argument message, so the message text alone cannot tell a
        // wrong length from a missing argument.
        if ((null != aQ1Response) && (null != aQ1Response.getData()) && (null != aVlanSettingsData)
                && (aQ1Response.getData().length == LENGTH_OF_VLAN_USE_RESPONSE))
        {
            /** Variable to store the Q1 response value */
            int myVLANuse;

            /** Variable to store the Q1 response data */
            byte[] data = aQ1Response.getData();

            /** value at the 1st index in Q1 response data */
            myVLANuse = data[0];

            // 1 means VLAN is used, 2 means VLAN is not used
            if (myVLANuse == 1)
            {
                // The byte is widened to int with its sign, so only the exact values 1 and 2 are
                // accepted. Anything else, including bytes from 0x80 upward that arrive negative,
                // is rejected below and leaves the stored usage unchanged.
                aVlanSettingsData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
            }
            else if (myVLANuse == 2)
            {
                aVlanSettingsData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
            }
            else
            {
                String aError = "Out of Range value received for Vlan use";
                EMLogger.logError(aError);
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, aError);
            }

            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError(ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * parseUpdateModelForQ1_VLAN_ID method parse the data of Q1 Response and update the VLAN Settings data. for
     * VLAN_ID.
     *
     * @param aQ1Response
     * @param aVlanSettingsData
     * @throws EMException
     */
    public void parseUpdateModelForQ1_VLAN_ID(Q1Response aQ1Response, VlanSettingsData aVlanSettingsData)
            throws EMException {

        // Any length from zero to four bytes is accepted. An empty array leaves the buffer all
        // zero and so yields VLAN id 0.
        if ((null != aQ1Response) && (null != aQ1Response.getData()) && (null != aVlanSettingsData)
                && (aQ1Response.getData().length <= LENGTH_OF_VLAN_ID))
        {
            /** Variable to store Q1 response data **/
            byte[] mydata = { 0, 0, 0, 0 };

            /** Variable to store the response data **/
            byte[] data = aQ1Response.getData();

            /** Variable to store the index */
            int d2_index;

            /** Variable to store Vlan id */
            int myVLANid;

            /** Variable to store list index */
            int list_index;

            /** fetch last index */
            d2_index = mydata.length - 1;

            /** Copy the response data right-aligned into the four byte buffer */
            for (list_index = data.length - 1; list_index >= 0; list_index--, d2_index--)
            {
                // Copying from the last byte backwards right-aligns the data and pads shorter
                // responses with leading zeros. For example {0x01, 0x02} fills the buffer as {0,
                // 0, 0x01, 0x02}. The length check above keeps d2_index from going below zero.
                mydata[d2_index] = data[list_index];
            }

            /** Fetch the integer value of Vlan id */
            myVLANid = TransmissionUtilities.getInt(mydata, 0);
            // The IEEE 802.1Q VLAN id field is 12 bits wide and holds 0 to 4095. A four-byte
            // response can go beyond that, and any negative result is rejected too. Neither case
            // touches the stored id.
            if (!(myVLANid < 0 || myVLANid > 4095))
            {
                // The id is stored as its decimal string, so 13 becomes "13".
                aVlanSettingsData.setVLANId(Integer.valueOf(myVLANid).toString());
            }
            else
            {
                String aError = "Out of Range value received for Vlan ID";
                EMLogger.logError(aError);
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, aError);
            }
            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError(ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * parseUpdateModelForQ1_VLAN_P_Bits method parse the data of Q1 Response and update the VLAN Settings data. for
     * VLAN_P_BITS.
     *
     * @param aQ1Response
     * @param aVlanSettingsData
     * @throws EMException
     */
    public void parseUpdateModelForQ1_VLAN_P_Bits(Q1Response aQ1Response, VlanSettingsData aVlanSettingsData)
            throws EMException {
        EMLogger.logMethodEntry();
        // Exactly one byte is required, so an empty array is rejected here rather than read.
        if ((null != aQ1Response) && (null != aQ1Response.getData()) && (null != aVlanSettingsData)
                && (aQ1Response.getData().length == LENGTH_OF_VLAN_P_BITS))
        {
            /** Variable to store the response data **/
            byte[] data = aQ1Response.getData();

            /** Value at the first index in data of the Q1Response */
            int myVlanPBits = data[0];

            // 0 to 7 is the range of the 3-bit 802.1Q priority field. The byte is sign-extended,
            // so raw values 0x80 to 0xFF arrive negative and fail this check.
            if (!(myVlanPBits < 0 || myVlanPBits > 7))
            {
                // getTsc takes the priority as a decimal string such as "5", not as the raw byte.
                aVlanSettingsData.setVLANPBits(VlanPriorityValueType.getTsc(Integer.valueOf(myVlanPBits).toString()));
            }
            else
            {
                EMLogger.logError("Out of Range value received for Vlan P Bits");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Vlan P_Bits");
            }
            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError(ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * parseUpdateModelForQ1_TOP_VLAN_P_Bits method parse the data of Q1 Response and update the VLAN Settings data. for
     * TOP_VLAN_P_BITS.
     *
     * @param aQ1Response
     * @param aVlanSettingsData
     * @throws EMException
     */
    public void parseUpdateModelForQ1_TOP_VLAN_P_Bits(Q1Response aQ1Response, VlanSettingsData aVlanSettingsData)
            throws EMException {
        EMLogger.logMethodEntry();
        if ((null != aQ1Response) && (null != aQ1Response.getData()) && (null != aVlanSettingsData)
                && (aQ1Response.getData().length == LENGTH_OF_TOP_VLAN_P_BITS))
        {
            /** Variable to store the response data **/
            byte[] data = aQ1Response.getData();

            /** Value at the first index in data of the Q1Response */
            int myToPVlanPBits = data[0];
            // This uses the same 0 to 7 range and sign-extension rule as the VLAN P bits. The
            // value is mapped through the ToP priority type and stored in its own field.
            if (!(myToPVlanPBits < 0 || myToPVlanPBits > 7))
            {
                aVlanSettingsData.setToPVLANPBits(ToPVlanPriorityValueType.getTsc(Integer.valueOf(myToPVlanPBits)
                        .toString()));
            }
            else
            {
                EMLogger.logError("Out of Range value received for ToP Vlan P Bits");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for ToP Vlan P_Bits");
            }
            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError(ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_VLAN_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }
}
