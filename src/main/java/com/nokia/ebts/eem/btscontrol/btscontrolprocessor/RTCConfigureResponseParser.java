/*
 * Decodes RTC configuration responses from the base station into an RTCResponseData and forwards
 * it, stamped with the reference number, to the RTC controller. processRTCResponse branches on the
 * command id: -127 carries one ACK/NACK information element, and 43 carries a result made of a
 * hardware-unit IE and a seven-byte tuning IE. Any other id is marked invalid. EMExceptions raised
 * while parsing do not escape; they switch the response type to RTC_RESP_INVALID.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationResultData;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationResultData.RTCResultValueConst;
import com.nokia.ebts.eem.btscontrol.model.RTCResponseData;
import com.nokia.ebts.eem.btscontrol.model.RTCResponseData.RTCResponseTypeConst;
import com.nokia.ebts.eem.btscontrol.rtccontrol.RTCConfRespInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

public class RTCConfigureResponseParser {
    private RTCConfigureResponseParserBuilder	myBuilder	= null;

    public RTCConfigureResponseParser() {
	EMLogger.logMethodEntry();
	myBuilder = new RTCConfigureResponseParserBuilder();
	EMLogger.logMethodExit();
    }

    public RTCConfigureResponseParser(RTCConfigureResponseParserBuilder build) {
	EMLogger.logMethodEntry();
	myBuilder = build;
	EMLogger.logMethodExit();
    }

    /**
     * This method processes the response received from the BTS and extracts the
     * value and sends the same to the RTC configuration controller.
     * 
     * @param byteArray
     * @param cmdId
     * @param refNo
     */
    public void processRTCResponse(byte[] byteArray, byte cmdId, short refNo) {
	EMLogger.logMethodEntry();
	RTCResponseData dataToReturn = new RTCResponseData();

	// Set ACK_NACK Response else parse RTCResult response
	if (cmdId == -127) {
	    // A wrong tag or an array that cannot be parsed marks the response invalid instead of
	    // failing.
	    try {
		InformationElement ackNackIE = myBuilder.getIEFromByteArray(byteArray);
		if (ackNackIE.getTag() != 35) {
		    EMLogger.logFatal("Invalid Tag Value recieved for ACK-NACK IE");
		    dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_INVALID);

		} else {

		    byte[] contentArray = ackNackIE.getContentArray();
		    // Byte 0 selects the outcome: 0x01 is an ACK at any length. 0x02 is a NACK only with
		    // exactly three bytes, so bytes 1 and 2 can form the reason. Anything else is invalid.
		    // Only the NACK path removes the reference here.
		    if (contentArray[0] == 0x01) {
			dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_ACK);
		    } else if (contentArray[0] == 0x02 && contentArray.length == 3) {
			dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_NACK);
			dataToReturn.setNackReason(myBuilder.byteArrayToint(new byte[] { contentArray[1],
				contentArray[2], }));
			// delete the reference in case of NACK.
			// In case this step fails, the error is only logged.
			try {
			    myBuilder.getCmdHandlerInstance().deleteFromRefTable(refNo);
			} catch (EMException e) {
			    EMLogger.logError("Failed to delete reference from Ref Table", e);
			}

		    } else {
			dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_INVALID);
			EMLogger.logError("Third Byte of ACK-NACK IE has Invalid value");
		    }
		}
	    } catch (EMException e) {
		EMLogger.logError("EMEXception Caught" + e.getMessage(), e);
		dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_INVALID);
	    }
	} else if (cmdId == 43) {
	    // Set first and overwritten with INVALID if deletion or parsing throws.
	    dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_RSLT);
	    try {
		// delete the reference before parsing the result response.
		myBuilder.getCmdHandlerInstance().deleteFromRefTable(refNo);
		// Deletion runs first, so a result that fails to parse still loses its reference; if
		// deletion throws, parsing is skipped.
		RTCConfigurationResultData resultData = getResultResponseData(byteArray);
		dataToReturn.setRTCConfigurationResultData(resultData);
	    } catch (EMException e) {
		EMLogger.logFatal("Invalid RTC_CFG_RESP" + e.getMessage(), e);
		dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_INVALID);
	    }
	} else {
	    EMLogger.logError("Invalid Command ID");
	    dataToReturn.setResponseType(RTCResponseTypeConst.RTC_RESP_INVALID);
	}
	try {
	    // Runs for every command id and outcome. If the controller lookup fails, the response is
	    // only logged.
	    dataToReturn.setReferenceNo(refNo);
	    myBuilder.getRTCConfigurationUIControllerInstance().processRTCResponse(dataToReturn);
	} catch (EMException e) {
	    EMLogger.logFatal("Failed to get Reference of RTCConfigurationUIController" + e.getMessage(), e);
	}

    }

    /**
     * This method is responsible to return the RTCConfigurationResultdata
     * 
     * @param byteArray
     * @return
     * @throws EMException
     */
    private RTCConfigurationResultData getResultResponseData(byte[] byteArray) throws EMException {
	EMLogger.logMethodEntry();

	/* create the array of IEs */
	InformationElement[] ieArray = myBuilder.getIEListFromByteArray(byteArray);
	// Exactly two IEs pass: tag 150 with length 2, then tag 294 with length 7. Extra, missing or
	// mis-sized IEs raise INVALID_RTC_CONF_DATA.
	byte[] hwUnitIEContent = null;

	/* check that the IEs are valid size and have proper Tag, length */
	if ((ieArray.length != 2) || (ieArray[0].getTagValue() != 150) || (ieArray[0].getLengthValue() != 2)
		|| (ieArray[1].getTagValue() != 294) || (ieArray[1].getLengthValue() != 7)) {
	    EMLogger.logFatal("Invalid Response For RTC_CFG_RESP");
	    throw new EMException(EMErrorCodes.INVALID_RTC_CONF_DATA,
		    "RTC_CFG_RESP does not have two valid IEs");
	} else {
	    /* Check that the HW Unit IE has valid type definition */
	    hwUnitIEContent = ieArray[0].getContentArray();
	    // Compared as a signed byte, so the unsigned value 182 matches -74; byte 1 then becomes
	    // the unit index.
	    if (hwUnitIEContent[0] != -74) {
		EMLogger.logFatal("Invalid Type of Plug in Unit received ");
		throw new EMException(EMErrorCodes.INVALID_RTC_CONF_DATA,
			"HW Unit Existence IE in RTC_CFG_RESP has wrong unit type");
	    }

	    // Bytes are read by position, relying on the length-7 check: indexes 0 to 5 fill the six
	    // cavity tuning results and index 6 the gain result.
	    byte[] tuneArray = ieArray[1].getContentArray();
	    RTCConfigurationResultData dataToReturn = new RTCConfigurationResultData();
	    dataToReturn.setUnitIndex(hwUnitIEContent[1]);
	    RTCResultValueConst[] tuneResult = new RTCConfigurationResultData.RTCResultValueConst[6];
	    for (int index = 0; index < 6; index++) {
		tuneResult[index] = getResultConst(tuneArray[index]);
	    }
	    dataToReturn.setCavityTuningResults(tuneResult);
	    dataToReturn.setGainResults(getResultConst(tuneArray[6]));
	    return dataToReturn;

	}
    }

    /**
     * This method is used to return the correct enum corresponding to the
     * received RTC Response code.
     * 
     * @param value
     * @return
     * @throws EMException
     */
    private RTCResultValueConst getResultConst(byte value) throws EMException {
	EMLogger.logMethodEntry();
	// Only -1, 0, 1 and 3 are accepted. A 2 or any other byte throws, which turns the whole result
	// response invalid in processRTCResponse.
	switch (value) {
	case -1:
	    EMLogger.logMethodExit();
	    return RTCResultValueConst.RTC_OP_NOTCONF;
	case 0:
	    EMLogger.logMethodExit();
	    return RTCResultValueConst.RTC_OP_FAILURE;
	case 1:
	    EMLogger.logMethodExit();
	    return RTCResultValueConst.RTC_OP_SUCCESS;
	case 3:
	    EMLogger.logMethodExit();
	    return RTCResultValueConst.RTC_OP_PARTIAL_SUCCESS;
	default:
	    EMLogger.logMethodExit();
	    EMLogger.logInfo("WRONG VALUE FOR TUNING RESULT");
	    throw new EMException(EMErrorCodes.INVALID_RTC_CONF_DATA, "invalid Result byte");

	}
    }

    
    /**
     * Each method delegates directly to MessageUtil, CmdHandler or ControllerRepository, so
     * passing a different builder to the constructor replaces all parser collaborators at once.
     */
    protected class RTCConfigureResponseParserBuilder {
	public RTCConfigureResponseParserBuilder() {
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	}

	public InformationElement getIEFromByteArray(byte[] array) throws EMException {
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	    return MessageUtil.getIEFromByteArray(array);
	}

	public CmdHandler getCmdHandlerInstance() {
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	    return new CmdHandler();

	}

	public InformationElement[] getIEListFromByteArray(byte[] array) throws EMException {
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	    return MessageUtil.getIEListFromByteArray(array);
	}

	public int byteArrayToint(byte[] array) throws EMException {
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	    return MessageUtil.byteArrayTOInt(array);
	}

	/**
	 * The cast assumes the repository entry implements RTCConfRespInterface; lookup EMExceptions
	 * propagate to processRTCResponse, which logs them.
	 */
	public RTCConfRespInterface getRTCConfigurationUIControllerInstance() throws EMException {
	    EMLogger.logMethodEntry();
	    RTCConfRespInterface rtcCtrller = (RTCConfRespInterface) ControllerRepository
		    .getController(ControllerId.RTCCONTROL_CONTROLLER_ID);
	    EMLogger.logMethodExit();
	    return rtcCtrller;
	}

    }
}
