/*
 * Wraps caller-supplied bytes in an information element with tag 454, marked as not constructed,
 * and sends it as command 0xD6 with the default package ID through CommandSenderUtil. The method
 * returns that call's int result. A send failure is logged as fatal and then rethrown.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.communication.CommandSenderUtil;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

public class GPSMaintenanceAccessCommandSender {
    
	public int makeGPSDeviceTakeOverModeCmdRequestAndSend(byte[] msgData, ResponseProcessor responseProcessor,
			CmdHandler cmdHandler)  throws EMException {

		int tag = 454;
		boolean isIEConstructed = false;
		byte cmdID=(byte)0xD6;
		InformationElement ie = MessageUtil.getIEFromData(tag, msgData, isIEConstructed);
		
		try {
			return CommandSenderUtil.prepareCommandParametersAndSendToBTS(ie.ieToByteArray(), cmdID,
					responseProcessor, PackageIdTSC.DEFAULT_PKG_ID, cmdHandler);
		} catch (EMException e) {
			// Because the exception is rethrown after logging, callers still receive the same
			// EMException and must handle it themselves.
			EMLogger.logFatal("Unable to send Command to BTS", e);
			throw e;
		}
	}
}
