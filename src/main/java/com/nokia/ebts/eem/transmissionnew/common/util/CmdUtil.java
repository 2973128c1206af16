/*
 * Static helpers for command traffic: reading a whole file into bytes, checking whether a response
 * is a NACK, building a BTSMessageContext for an outgoing command, and removing a message's
 * reference number through CmdHandler. Each helper that can fail logs the exception and returns
 * instead of throwing.
 */
package com.nokia.ebts.eem.transmissionnew.common.util;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMResponseProcessor;
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPResponseProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class CmdUtil
{
	public static byte[] getFileContent(String filename)
	{
		GeneralUtil.checkIfEmpty(filename, "file");
		byte[] buffer = null;
		try
		{
			File file = new File(filename);
			InputStream is = new FileInputStream(file); 
			long len = file.length();
			// The buffer size comes from file.length() cast to int, so it is fixed before any
			// read.
			buffer = new byte[(int)len];
	        int offset = 0;
	        int numRead = 0;
	        // A single read may return fewer bytes than asked, so reads repeat until the buffer is
	        // full or read returns -1; if the file shrank, the tail stays zero.
	        while (offset < buffer.length && (numRead=is.read(buffer, offset, buffer.length-offset)) >= 0) 
	        {
	        	offset += numRead;
	        }
	        is.close();
		}
		catch(Exception ex)
		{
			// After a failure the result is null if the buffer was never allocated, otherwise a
			// partly filled buffer.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}	
		return buffer;
	}

	public static boolean isNack(BTSMessageContext responseData)
	{
		boolean nackCheck=false;
		try
		{
			// The response TLV is parsed into an information element and only the first content
			// byte is checked; any parse failure or empty content is caught and reported as not a
			// NACK.
			byte[] acknackArray = responseData.getTlvobject();
			InformationElement acknackIE= MessageUtil.getIEFromByteArray(acknackArray);
			byte[] acknackArray1 = acknackIE.getContentArray();
			short ackNack= (short) acknackArray1[0];
			// 2 marks a NACK response
			if(ackNack==2)
			{
				nackCheck=true;
			}
			else
			{
				nackCheck=false;
			}
		}
		catch(Exception ex)
		{
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		return nackCheck;
	}
	
	/**
	 * The byte command id is widened with its sign, so (byte)0x90 becomes short -112; both
	 * overloads build the same context and differ only in the processor type.
	 */
	public static BTSMessageContext fillCommandParam(CMPResponseProcessor theProcRef, byte[] messageArray, byte commandId, PackageIdTSC packageId, FENumberTSC destination)
	{
		BTSMessageContext messageCxt = new BTSMessageContext();

		messageCxt.setCommandID((short)commandId);
		messageCxt.setPkgId(packageId);
		messageCxt.setRspProcReference(theProcRef);			
		messageCxt.setTlvobject(messageArray);
		messageCxt.setFENumber(destination);		
		return messageCxt;
	}
	
	public static BTSMessageContext fillCommandParam(ACMResponseProcessor theProcRef, byte[] messageArray, byte commandId, PackageIdTSC packageId, FENumberTSC destination)
	{
		BTSMessageContext messageCxt = new BTSMessageContext();

		messageCxt.setCommandID((short)commandId);
		messageCxt.setPkgId(packageId);
		messageCxt.setRspProcReference(theProcRef);			
		messageCxt.setTlvobject(messageArray);
		messageCxt.setFENumber(destination);		
		return messageCxt;
	}
	// This method is used to delete the reference number 
	public static void deleteReferenceNum(BTSMessageContext btsMessageContext) 
	{
		// A fresh CmdHandler is made on each call; a failed delete is logged and the caller is not
		// told.
		CmdHandler cmdHandler = new CmdHandler();
		short referenceNo = btsMessageContext.getReferenceNo();
		try 
		{
			cmdHandler.deleteFromRefTable(referenceNo);
		} 
		catch (EMException e) 
		{
			EMLogger.logError(e.getMessage(), e);
		}
	}

}
