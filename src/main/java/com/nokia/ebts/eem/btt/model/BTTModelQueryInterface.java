package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.Vector;

/**
 * Interface for the BTS TraceTool Model to receive queries from users
 */

public interface BTTModelQueryInterface {

    /**
     *  Retrieve the appropriate TriggerData object for the given TriggerType
     */
    public TriggerData getTriggerData(final TriggerType type);

    /**
     * API to retrieve the TraceInputFileData for the passed Input file name.
     * @param inputFileName : file path with file name
     * @return TraceInputFileData object for the passed file name
     * @throws EMException Exception class for BTT GUI
     */
    public TraceInputFileData getInputTraceData(final String inputFileName) throws EMException;

    /**
     * This gets the BTS Offset obtained from the BTS Clock command
     * @return BTS Offset
     */
    public long getBTSOffset();

    /**
     * Returns the TRXID List
     */
    public Vector<String> getTRXList();
}
