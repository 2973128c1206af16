package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CarrierIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to parse the response of the commands (messages) received from BTS.
 * 
 *         Package: com.nokia.ebts.eem.transmission.q1messagehandler
 *         Implements : Updates the model after parsing any api parameter.
 */
public class CUPlaneSettingsParser extends Q1Parser
{
	
	/** The error message*/
	protected static final String ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA = "Control/User plane Settings : Null Argument Data";
	/** The length of the response data for the parameter to get the local IP address and the gateway. */
	private static final int LENGTH_OF_BTS_IP_RESPONSE = 8;
	/** The length of the response data for the parameter to get the remote IP address. */
	protected static final int LENGTH_OF_IP_ADDRESS = 4;
	/** The length of the response data for the parameter to get the UDP MUX port. */
	private static final int LENGTH_OF_RESPONSE_OF_UDPMUXPORT = 4;
	/** The length of the response data for the parameter to get the RTP time and packet size. */
	private static final int LENGTH_OF_RESPONSE_OF_MUXPORT_TIME_N_PACKET_SIZE = 3;
	/** The length of the response data for the parameter to get the PS Uplane RTP time and packet size. */
	private static final int LENGTH_OF_RESPONSE_OF_PS_UPLANE_MUXPORT_TIME_N_PACKET_SIZE = 4;

	/**  All TRXOBJECT data */
	protected TRXData[] myTRXObjectModel = null;//New Model



	/**
	 * 	Function to extract the bytes array from the message response and 
	 * form the int values using the bytes. Then the local IP address and
	 * the gateway IP address are converted into string IP addresses in
	 * dot notation and stored in a data model.
	 *
	 * @param q1Response - The response received for BTS IP request from BTS.
	 * @throws EMException 
	 */	
	public void parseUpdateModel_BTSIPs(Q1Response q1Response,
			CUPlaneSettingsData myCUPlaneSettingsData) throws EMException  {
		// The response must be exactly 8 bytes: the local IP in bytes 0-3 and the gateway IP in
		// bytes 4-7. A null response, null data, a null model or any other length throws
		// INVALID_ARGUMENT, and the model is left unchanged.
		if(null == q1Response 
				|| null == q1Response.getData()
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_BTS_IP_RESPONSE)
		{
			EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);	
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}
		else
		{
			byte[] data = q1Response.getData();	
			int localIPAddress = TransmissionUtilities.getInt(data,0);
			int gatewayIP = TransmissionUtilities.getInt(data, 4);
			// Each 4-byte int is turned back into bytes and then into a dotted string, so both
			// addresses are stored as text.
			String localIPAddressString = 
					TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(localIPAddress));
			IPAddress mylocalIPAddress  = new IPAddress();
			mylocalIPAddress.setIPAddressString(localIPAddressString);
			String gatewayIPString = 
					TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(gatewayIP));
			IPAddress myGateWayIP = new IPAddress();
			myGateWayIP.setIPAddressString(gatewayIPString);
			myCUPlaneSettingsData.setLocalIPAddress(mylocalIPAddress);
			myCUPlaneSettingsData.setGatewayIPAddress(myGateWayIP);
		}

	}

	/**
	 * 	Function to extract the the bytes array from the message response 
	 * and form the int value using the bytes. Then the IP address store
	 *  in a data model and also store the mapping in an array list.
	 *
	 * @param q1Response - The response received for remote IP from BTS.
	 * @param q1Operation - The Q1 operation holding the fetch data and the
	 *        last sent command.
	 * @throws EMException 
	 */	
	public void parseUpdateModel_CRemoteIP(Q1Response q1Response,
			Q1Operation q1Operation) throws EMException 
	{
		// The model is taken from the operation's fetch data, not passed in. The null checks below
		// apply only to the response and this model.
		CUPlaneSettingsData myCUPlaneSettingsData = 
				q1Operation.getFetchdata().getMyCUPlaneSettingsData();
		// A C-plane remote IP response carries a single 4-byte address. Any other length is
		// rejected.
		if(null == q1Response 
				|| null == q1Response.getData() 
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_IP_ADDRESS)
		{				
			handleEMExceptionForCUPlane();
		}
		else
		{
			int carrierID = 0;
			CarrierIDType carrierIDType = null;
			byte[] data = q1Response.getData();
			int cRemoteIP = TransmissionUtilities.getInt(data, 0);
			TRXData trxData = null;
			String cRemoteIPString = 
					TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(cRemoteIP));
			IPAddress mycRemoteIP = new IPAddress();
			mycRemoteIP.setIPAddressString(cRemoteIPString);	
			myTRXObjectModel = TransmissionUtilities.getUpdatedTRXData();
			// Module and carrier IDs are read back from the text of the last sent command. This
			// response must therefore belong to that command, which ends "...,<module>,<carrier>".
			int moduleID = getModuleIDFromFetchCPlaneIPCmd(q1Operation.getLastQ1Command().getCommand());
			carrierID = getCarrierIDFromFetchCPlaneIPCmd(q1Operation.getLastQ1Command().getCommand());
			// convert the carrier ID to TSC number
			carrierIDType = CarrierIDType.getTsc(Integer.toString(carrierID));
			// calculate trx id.
			trxData = getTRXData(TransmissionUtilities.calculateTRXId(moduleID, carrierIDType));
			// store the map
			updateCplaneMap(trxData, cRemoteIPString, myCUPlaneSettingsData);
		}

	}

	/**
	 * Function to update the CPlane Map.
	 * If the ip is present in map, it will check for the traxID, 
	 * if the trx ID is not present it will add to the corresponding arraylist of that IP.
	 * If the IP is not present, it will create a new arraylist and that IP and 
	 * trx ID will consider as key and value.
	 *  
	 * @param trxData
	 * @param cRemoteIPString
	 * @throws EMException 
	 */
	protected void updateCplaneMap(TRXData trxData, String cRemoteIPString, CUPlaneSettingsData myCUPlaneSettingsData) throws EMException 
	{
		// The map is keyed by the dotted remote IP string. Each value lists the TRX numbers using
		// that IP, with no TRX number repeated.
		if(myCUPlaneSettingsData != null && trxData != null)
		{
			HashMap<String, ArrayList>  myMap = myCUPlaneSettingsData.getHashMapReference();
			myCUPlaneSettingsData.getArrayListReference();
			ArrayList trxIds = null;
			//check whether key is present in map or not
			if(myMap.containsKey(cRemoteIPString))
			{
				//Arraylist is already created, so just add the trx ID
				trxIds = myMap.get(cRemoteIPString);
				//check if trx id is present or not
				if(!trxIds.contains(trxData.getTRXNumber()))
				{
					trxIds.add(trxData.getTRXNumber());
				}
			}
			else
			{
				//trx id is not present in array list. So create the array list and add the first trx Ids

				trxIds = new ArrayList();
				trxIds.add(trxData.getTRXNumber());
				myMap.put(cRemoteIPString, trxIds);
			}
		}
		else
		{
			// A null model or null TRX is reported like bad response data, as INVALID_ARGUMENT.
			handleEMExceptionForCUPlane();
		}
	}

	/**
	 * This function is used to handle the exception for CU Plane requests.
	 * 
	 * @throws EMException
	 */
	protected void handleEMExceptionForCUPlane() throws EMException {
		EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
	}

	/**
	 *  Function to get the Module ID of the fetch cplane IP command.
	 *
	 * @param cplaneIPCmd - The command byte array.
	 * @return int - The module ID. 
	 */
	private int getModuleIDFromFetchCPlaneIPCmd(byte[] cplaneIPCmd)
	{
		// The module ID is the field between the last two commas. For text ending ",3,2" plus one
		// closing character, this gives 3.
		String cmdStr = new String(cplaneIPCmd).intern();
		int moduleID = 0;
		int endModuleIDIndex = cmdStr.lastIndexOf(',');
		// The command text needs at least one comma; with none, substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int startModuleIDIndex =  cmdStr.substring(0,endModuleIDIndex).lastIndexOf(',') + 1;
		try
		{
			moduleID = Integer.parseInt(cmdStr.substring(startModuleIDIndex,endModuleIDIndex));
		}
		catch(NumberFormatException ex)
		{
			// On a non-numeric field the error is logged and 0 is returned instead of throwing.
			EMLogger.logError("Exception: Unable to get moduleID from fetch cplane IP command"+ex.getMessage(),ex);
		}
		return moduleID;
	}

	/**
	 * Function to get the Carrier ID of the fetch cplane IP command.
	 * 
	 * @param cplaneIPCmd - The command byte array.
	 * @return int - The carrier ID. 
	 */
	private int getCarrierIDFromFetchCPlaneIPCmd(byte[] cplaneIPCmd) 
	{
		// The carrier ID runs from after the last comma up to, but not including, the final
		// character. For text ending ",3,2" plus one closing character, this gives 2.
		String cmdStr = new String(cplaneIPCmd).intern();
		// Stays 1 when the field does not parse. The error is only logged.
		int carrierID = 1;
		int startCarrierIDIndex = cmdStr.lastIndexOf(',')+1;
		int endCarrierIDIndex = cmdStr.length()-1;
		try
		{
			carrierID = Integer.parseInt(cmdStr.substring(startCarrierIDIndex,endCarrierIDIndex));
		}
		catch(NumberFormatException ex)
		{
			EMLogger.logError("Exception: Unable to get carrierID from fetch cplane IP command"+ex.getMessage(),ex);
		}
		return carrierID;
	}

	/**
	 *  Function to get the TRXData for the given trx number. 
	 *
	 * @param trxID - The trx number
	 * @return TRXData - The matching trxObject
	 */
	protected TRXData getTRXData(int trxID) 
	{
		TRXData trxRet = null;
		// The TRX list is re-read from TransmissionUtilities on every call, so it reflects the
		// latest getTRXCount. The first TRX with a matching number wins. Returns null if the list
		// is null or nothing matches.
		myTRXObjectModel = TransmissionUtilities.getUpdatedTRXData();
		//Nullcheck
		if(myTRXObjectModel != null)
		{				
			for(TRXData trxData :myTRXObjectModel )
			{
				if(trxData.getTRXNumber() == trxID)
				{
					trxRet =trxData; 
					break;
				}					
			}
		}			
		return trxRet;
	}

	/**
	 * 	Function to extract the the bytes array from the message response
	 * and form ip addresses. And set the CS and PS user plane remote ip
	 * addresses in a data model.  
	 *
	 * @param q1Response - The response received for user plane remote IP
	 * request from BTS.
	 * @throws EMException 
	 */	
	public void parseUpdateModel_URemote_IP(Q1Response q1Response,
			CUPlaneSettingsData myCUPlaneSettingsData) throws EMException  {
		// 8 bytes are required: the CS user plane remote IP in bytes 0-3 and the PS one in bytes
		// 4-7.
		if(null == q1Response 
				|| null == q1Response.getData()
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_BTS_IP_RESPONSE)
		{
			EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);	
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}
		else
		{
			byte[] data = q1Response.getData();	
			int uCSRemoteIP = TransmissionUtilities.getInt(data,0);
			int uPSRemoteIP = TransmissionUtilities.getInt(data, 4);
			String uCSRemoteIPString = 
					TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(uCSRemoteIP));
			IPAddress myuCSRemoteIP  = new IPAddress();
			myuCSRemoteIP.setIPAddressString(uCSRemoteIPString);
			String uPSRemoteIPString = 
					TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(uPSRemoteIP));
			IPAddress myuPSRemoteIP = new IPAddress();
			myuPSRemoteIP.setIPAddressString(uPSRemoteIPString);
			myCUPlaneSettingsData.setUCSRemoteIP(myuCSRemoteIP);
			myCUPlaneSettingsData.setUPSRemoteIP(myuPSRemoteIP);
		}

	}

	/**
	 *  Function to extract the the bytes array from the message response
	 * and form the int value using the bytes. Then the UDP MUX Port is stored
	 *  in a data model.
	 *
	 * @param q1Response - The response received for UDP Mux port from BTS.
	 */
	public void parseUpdateModel_UDP_MUX_port(Q1Response q1Response,
			CUPlaneSettingsData myCUPlaneSettingsData) throws EMException 
			{
		// 4 bytes are required: the CS UDP MUX port in bytes 0-1 and the PS port in bytes 2-3.
		if(null == q1Response 
				|| null == q1Response.getData()
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_RESPONSE_OF_UDPMUXPORT)
		{				
			EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}
		else
		{
			byte[] data = q1Response.getData();
			int csUDPMUXPortNumber = TransmissionUtilities.getShortValue(data,0);
			int psUDPMUXPortNumber = TransmissionUtilities.getShortValue(data,2);

			myCUPlaneSettingsData.setMyCSUDPMUXPortNo(csUDPMUXPortNumber);
			myCUPlaneSettingsData.setMyPSUDPMUXPortNo(psUDPMUXPortNumber);
		}
			}

	/**
	 * 	Function to extract the the bytes array from the message response 
	 * and form the int value using the bytes. Then the wait time and 
	 * packet size are stored into a data model.
	 *
	 * @param q1Response - The response received for RTP details from BTS.
	 */

	public void parseUpdateModel_RTP(Q1Response q1Response,
			CUPlaneSettingsData myCUPlaneSettingsData) throws EMException   {
		// 3 bytes are required: the wait time in byte 0 and the packet size in bytes 1-2.
		if(null == q1Response 
				|| null == q1Response.getData()
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_RESPONSE_OF_MUXPORT_TIME_N_PACKET_SIZE)
		{				
			EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);	
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}
		else
		{
			byte[] data = q1Response.getData();		
			// The cast keeps the byte's sign, so a byte of 0x80 or above gives a negative wait
			// time.
			int RTPMUXWaitTime = (int)data[0];
			int RTPMUXPacketSize = TransmissionUtilities.getShort(data, 1);

			myCUPlaneSettingsData.setMyRTPMUXWaitTime(RTPMUXWaitTime);
			myCUPlaneSettingsData.setMyRTPMUXPacketSize(RTPMUXPacketSize);
		}

	}

	/**
	 * Function to extract the PS user plane data multiplexing flag, wait time
	 * and packet size from the message response and store them into a data model.
	 *
	 * @param q1Response - The response received for PS user plane RTP details from BTS.
	 */
	public void parseUpdateModel_PS_UPLANE_RTP(Q1Response q1Response,
			CUPlaneSettingsData myCUPlaneSettingsData) throws EMException   
	{
		// 4 bytes are required: the multiplexing flag in byte 0, the wait time in byte 1 and the
		// packet size in bytes 2-3.
		if(null == q1Response 
				|| null == q1Response.getData()
				|| null == myCUPlaneSettingsData
				|| q1Response.getData().length != LENGTH_OF_RESPONSE_OF_PS_UPLANE_MUXPORT_TIME_N_PACKET_SIZE)
		{				
			EMLogger.logError("For K:8,1,5,0  is q1Response null ?: "+(null == q1Response) +" Q1Response:"+q1Response);
			EMLogger.logError(ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);	
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_CU_PLANE_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}
		else
		{
			byte[] data = q1Response.getData();		
			int isDataMUXEnabled = (int)data[0];
			int rtpMuxWaitTime = (int)data[1];
			int rtpMuxPacketSize = TransmissionUtilities.getShort(data, 2);
			// Only a flag byte of exactly 1 counts as enabled. Every other value stores false.
			myCUPlaneSettingsData.setPSDataMultiplexing(isDataMUXEnabled == 1);
			myCUPlaneSettingsData.setMyPSUplaneDataMUXWaitTime(rtpMuxWaitTime);
			myCUPlaneSettingsData.setMyPSUplaneDataMUXPacketSize(rtpMuxPacketSize);
		}

	}
}
