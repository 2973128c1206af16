package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.powercontrol.util.PowerControlNackReasonType;


/**
 * The interface that allows the IPowerControlModelNotification
 * to draw the view with the received information.
 *
 *
 */
public interface IPowerControlListener
{
	/**
	 * Method to notify the listener for positive response
	 * for the command 'SET PDU STATE'.
	 */
	public void notifyForSetPDURespAck() ;

	/**
	 * Method to notify the listener for positive response
	 * for the command PDU control request via LMM.
	 *
	 * @param UnitTypeTSC unitType
	 * @param PDUControlType pduListenerType
	 */
	public void notifyForPDUCtrlRespAck(final UnitTypeTSC unitType, final PDUControlType pduListenerType );

	/**
	 * This method notifies the negative response along with the nack reason
	 * for the command 'SET PDU STATE' via LMM.
	 *
	 * @param pduNumber
	 * @param pduStateType
	 * @param nackReason
	 */
	public void notifyForSetPDURespNack( PDUNumber pduNumber, PDUStateType pduStateType, PowerControlNackReasonType nackReason );

	/**
	 * This method notifies the negative response along with the nack reason
	 * for the command PDU control request via LMM
	 */
	public void notifyForPDUCtrlRespNack(final UnitTypeTSC unitType, final PDUControlType pduListenerType, PowerControlNackReasonType nackReason );

	/**
	 * This method notifies the PDU trace response for 'Trace PDU' request
	 *
	 * @param PDUStateType[]
	 */
	public void notifyForPDUTraceResp(PDUStateType[] pduStateTypeArray);

	/**
	 * This method notifies the PDU trace response for 'Trace PDU' request
	 *
	 * @param PDUStateType[] pduStateTypeArray, UnitTypeTSC unitType
	 */
	public void notifyForPDUTraceResp(PDUStateType[] pduStateTypeArray, UnitTypeTSC unitType);

	/**
	 * This method notifies the listener for no response from BTS
	 * for any request.
	 *
	 * @param String popupTitle, String errorMsg, String popupMsg1, String procedure, String popupMsg2
	 */
	public void notifyTimeout(String popupTitle, String errorMsg, String popupMsg1,String procedure, String popupMsg2 );

	/**
	 * This method notifies the message about invalid message
	 * for any request.
	 *
	 * @param String popupTitle, String errorMsg, String commandType
	 */
	public void notifyForInvalidMessage(String popupTitle, String errorMsg, String commandType);

	/**
	 * This method displays a warning popup to inform the user about
	 *  change of control mode
	 * @param popupMessage String
	 * @return EMStateTransition result
	 */
	public EMStateTransition notifyForWarningConfirmationDlg(String popupMessage);

	/**
	 * This method displays a warning popup to inform the user about
	 *no response from BTS for any query request
	 * @param popupMessage String
	 */
	public void notifyForWarningPopUp(String popupMessage);

	/**
	 * This method displays a warning popup to inform the user about
	 *no response from BTS for any query request to be sent on call cancel
	 * @param popupMessage String
	 */
	public void notifyForWarningPopUpOnConnect(String popupMessage);

	/**
	 * This method displays a loading bar while waiting for response from BTS
	 * for any query request.
	 */
	public void notifyWaitingResponse();
}
