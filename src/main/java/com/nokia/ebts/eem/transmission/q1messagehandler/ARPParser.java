package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

/**
 * This class Parses the response of Q1 Messages into ARPRequestData
 * 
 */
public class ARPParser extends Q1Parser {

    /**
     * A shared instance is created lazily by getInstance. getInstance is synchronized, so
     * concurrent first calls create only one instance.
     */
    private static ARPParser theARPParser =
            null;

    /**
     * Maximum length of an ARP response in bytes
     */
    private static final int MAX_LENGTH_OF_ARP = 1020;

    /**
     * Each ARP entry contains 10 Bytes as part of response 4 is for gateway
     * address and 6 is for MAC Address
     */
    private static final int LENGTH_OF_ARP = 10;

    /**
     * lengthof a valid IP Address
     */
    private static final int LENGTH_OF_IPADD = 4;

    private static final int MIN_LENGTH_OF_ARP = 10;

    /**
     * The response starts with a two-byte entry count. Entries follow from offset 2.
     */
    private static final int SIZE_SHORT_BYTES = 2;

    private static final String ERROR_ARP_PARSER_NULL_ARGUMENT_DATA = "ARP : Null Argument Data";

    /**
     * Gets the instance of ARP Parser.
     * 
     * @return the theARPParser
     */
    public static synchronized ARPParser getInstance() {
        if (null == theARPParser) {
            theARPParser = new ARPParser();
        }
        return theARPParser;
    }

    /**
     * parses the ARP response and stores the IP Address and MAC Address in to
     * ARPRequestData
     * 
     * @param q1Response
     *            response to be parsed
     * @param arpRequestdata
     *            modified Argument to which parsed data is to be stored
     * @throws EMException
     *             THown as part of Invalid ARPRequest Data Argument or Q1
     *             Response Argument
     */
    public void parseUpdateModelForQ1_ARP(final Q1Response q1Response,
                                          final ARPRequestData arpRequestdata)
            throws EMException {
        // A null response, null response data or null request data throws INVALID_ARGUMENT.
        if ((null == q1Response) || (null == q1Response.getData())
            || (null == arpRequestdata)
            || (q1Response.getData().length > MAX_LENGTH_OF_ARP)
            || (q1Response.getData().length < SIZE_SHORT_BYTES)) {
            EMLogger.logError(ERROR_ARP_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                  ERROR_ARP_PARSER_NULL_ARGUMENT_DATA);
        }
        byte[] data;
        data = q1Response.getData();

        // This count is stored as the total on the request data. The command creator reads that
        // total to decide on follow-up fetches.
        int noArpEntries = TransmissionUtilities.getShortValue(data, 0);

        final int myARPDataLength =
                q1Response.getData().length - SIZE_SHORT_BYTES;

        // Trailing bytes shorter than one entry are ignored. Example: 42 bytes give (42 - 2) / 10
        // = 4 entries.
        final int myTotalPackets = myARPDataLength / LENGTH_OF_ARP;

        int myIPAdressStartIndex = 0;
        HashMap<Integer, String> myIPAdressMap =
                new HashMap<Integer, String>();
        HashMap<Integer, String> myMACAdressMap =
                new HashMap<Integer, String>();

        // Ids continue from the last fetched index, so a later chunk adds new keys instead of
        // overwriting earlier ones.
        int arpEntryId = arpRequestdata.getArpLastIndexFetched();

        int tempInt = 0;
        String temp;

        for (int j = 0; j < myTotalPackets; j++) {

            final StringBuilder myMacAddress = new StringBuilder();

            // Example: for entry j = 2 the address is at bytes 22 to 25 and the MAC at bytes 26 to
            // 31.
            myIPAdressStartIndex =
                    (j * LENGTH_OF_ARP) + SIZE_SHORT_BYTES;

            int gateWayAddress = 0;

            String ipAddressString = "";

            gateWayAddress =
                    TransmissionUtilities.getInt(data,
                                                 myIPAdressStartIndex);

            // A zero address is left out of the IP map, so that id has no IP entry.
            if (gateWayAddress != 0) {
                ipAddressString =
                        TransmissionUtilities
                                .convertToDottedNotation(TransmissionUtilities.getBytes(gateWayAddress));
                myIPAdressMap.put(arpEntryId, ipAddressString);
            }

            // Get MAC Address of the ARP entry
            int iterator =
                    myIPAdressStartIndex + LENGTH_OF_IPADD;
            while (iterator < myIPAdressStartIndex + LENGTH_OF_ARP) {
                // The mask keeps the value in 0..255, so a negative byte does not become an
                // eight-digit hex string.
                tempInt = data[iterator] & 0xFF;
                temp = Integer.toHexString(tempInt);
                temp = temp.toUpperCase();
                // A single hex digit is padded, e.g. 0x0A becomes "0A".
                if (temp.length() <= 1) {
                    String zero = "0";
                    temp = zero.concat(temp);
                }

                myMacAddress.append(temp);
                myMacAddress.append("-");
                iterator++;
            }

            if (!myMacAddress.equals("00-00-00-00-")) {
                // Removes the hyphen appended after the last byte.
                myMacAddress.deleteCharAt(myMacAddress.length() - 1);
                final String myMacAddressString =
                        myMacAddress.toString();

                myMACAdressMap.put(arpEntryId, myMacAddressString);
            }
            arpEntryId++;
        }
        // putAll merges into the existing maps, so entries from earlier chunks are kept.
        arpRequestdata.getMyIPAddress().putAll(myIPAdressMap);
        arpRequestdata.getMyMACAddress().putAll(myMACAdressMap);
        arpRequestdata.setTotalNumOfArpEntries(noArpEntries);
        // The next chunk resumes its ids from this value.
        arpRequestdata.setArpLastIndexFetched(arpEntryId);
    }
}
