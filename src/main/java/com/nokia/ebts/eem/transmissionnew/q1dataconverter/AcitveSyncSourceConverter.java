package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * Class to Convert BTS response data for an resource to equivalent model data format and then decode to the required
 * representation
 * 
 */
public class AcitveSyncSourceConverter {
    private static final int SYNC_SOURCE_SIZE_IN_BYTES = 4;
    private static final int SYNC_PRIORITY_MESSAGE_BYTES = 16;
    private static final int ACTIVE_SYNC_SOURCE_MESSAGE_BYTES = 5;

    private static final int ACTIVE_SYNCH_PRIO_INDEX = 0;

    private static final String INVALID_SYNCH_PRIORITY_DATA_SIZE = "Invalid Size for Synch Priority data from TRS";
    private static final String INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE =
            "Invalid Size for Active Synch Source data from TRS";
    private static final String SYNCH_SOURCE_INVALID_INTERFACE_NUMBER = "Invalid Synch Source Interface ";
    private static final String SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE =
            "Invalid Synchronization source type from TRS ";

    private static final int ACTIVE_SYNCH_TYPE_INDEX = 1;

    // Clock settings and states
    private static final int SYNC_2MHZ_CLOCK_OUTPUT_STATE_MESSAGE_BYTES = 1;
    private static final String INVALID_SYNC_2MHZ_OUTPUT_CLOCK_STATE_DATA_SIZE =
            "Invalid Size for Synch 2MHz Output Clock data from TRS";

    /**
     * Method to decode the response from BTS. The response message format would be quite different from the required
     * model format.We need to convert the Bts response to model supported format and then convert to the specific
     * representation desired by upper layer
     * 
     * @param byte[] source
     *            - input stream from BTS
     * @param int offset - sets the offset into the byte array form which to start reading
     * @param int length - sets the maximum number of bytes to read from the array
     */
    public SyncSourcesItem decode(byte[] source, int offset, int length) throws ConversionException {
        SyncSourcesItem synchItem = null;
        SynchType syncType = null;
        // Only an exact length of 5 is accepted: one priority byte followed by four bytes that are
        // passed on to SourceConverter. Any other length is logged and rejected with
        // ConversionException.
        if (ACTIVE_SYNC_SOURCE_MESSAGE_BYTES != length) {
            EMLogger.logError(INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE + " Expected "
                    + (ACTIVE_SYNC_SOURCE_MESSAGE_BYTES) + " Received " + source.length);
            throw new ConversionException(INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE + " Expected "
                    + (ACTIVE_SYNC_SOURCE_MESSAGE_BYTES) + " Received " + length);
        }

        // The priority is the first byte of the message. Java bytes are signed, so a value of 0x80
        // or above arrives here as a negative int, e.g. 0x90 becomes -112.
        int priority = source[offset + (ACTIVE_SYNCH_PRIO_INDEX)];
        SourceConverter sourceConverter = new SourceConverter();
        // Decoding continues one byte past the priority. synchItem is still null at this point,
        // and the item returned by SourceConverter is what this method returns.
        synchItem = sourceConverter.decode(source, offset + 1, priority, synchItem);

        return synchItem;
    }

}
