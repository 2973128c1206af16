package com.nokia.ebts.eem.powercontrol.pdumodel;

/**
 * PowerControlBTSResponseListener is responsible for sending the notification to
 * the model according to the response from the BTS.
 *
 */
public interface IPowerControlBTSResponseListener
{
	/**
	 This method informs the model about the positive response message from
	 * the BTS for SetPDUReq command via BTS.
	 *
	 * @param PowerControlAckNackData powerControlAckNackData instance
	 */
	public void handleSetPDURespAck(PowerControlAckNackData powerControlAckNackData );

	/**
	 This method informs the model about the negative response message from
	 * the BTS for SetPDUReq command via BTS.
	 *
	 * @param PowerControlAckNackData powerControlAckNackData instance
	 */
	public void handleSetPDURespNack(PowerControlAckNackData powerControlAckNackData );

	/**
	 * This method informs the model about the positive response message from
	 * the BTS for PDUCtrlReq command via BTS.
	 *
	 * @param PowerControlAckNackData powerControlAckNackData instance
	 */
	public void handlePDUCtrlRespAck(PowerControlAckNackData powerControlAckNackData );

	/**
	 * This method informs the model about the negative response message from
	 * the BTS for PDUCtrlReq command via BTS.
	 *
	 * @param PowerControlAckNackData powerControlAckNackData instance
	 */
	public void handlePDUCtrlRespNack(PowerControlAckNackData powerControlAckNackData );

	/**
	 * This method informs the model about the PDU trace response message from
	 * the BTS for PDUTraceReq command via BTS.
	 *
	 * @param PowerControlTraceRespData powerControlTraceRespData instance
	 */
	public void handlePDUTraceResp(PowerControlTraceRespData powerControlTraceRespData );

	/**
	 * This method informs the model about the invalid message from
	 * the BTS.
	 *
	 * @param PowerControlResponseData responseData instance
	 */
	public void handleInvalidMessage(PowerControlResponseData responseData);

	/**
	 * This method provides commandType for commandCode.
	 *
	 * @param commandCode
	 * @return PowerControlCommandType powerControlCommandType instance
	 */
	public PowerControlCommandData.PowerControlCommandType getCommandType(int commandCode);
}
