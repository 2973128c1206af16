package com.nokia.ebts.eem.application.diagnostics;

import java.util.ArrayList;

/**
 * RawAlarmToProcessorInterface - This Interface has the methods through which
 * raw alarm related messages are passed to the processor.
 */
public interface RawAlarmToProcessorInterface {

    /**
     * <b>Raw Alarm</b> response message
     * 
     * @param testId -
     *            Test id assigned to the message.
     * @param status -
     *            status of the message.
     * @param collection -
     *            collection of RawAlarm objects.
     */
    void rawAlarmResponse(int testId, int status, ArrayList collection);

    /**
     * <b>NACK Response message</b>
     * 
     * @param nackMsgId
     *            the message id for which nack has to be processed
     * @param sequenceNo
     *            the sequence number of the message
     * @param errorcode
     *            the error code in the NACK msg
     */
    void nackResponse(int nackMsgId, int sequenceNo, int errorcode);
    
    /**
	 * <b>update RAW Alarms UI</b>
	 */
	void updateRawAlarmUI();
}
