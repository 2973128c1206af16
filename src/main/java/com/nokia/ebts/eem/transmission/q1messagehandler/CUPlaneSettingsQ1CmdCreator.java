package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.util.CUPlaneSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Arrays;

/****
 * This Class is responsible for forming the commands to configure the Control/User plane Settings.
 * @package    :	com.nokia.ebts.eem.transmission.q1messagehandler 
 */
public class CUPlaneSettingsQ1CmdCreator extends Q1CmdCreator 
{
	//Q1 Command for local and gateway IPs 
	private static final String Q1CMD_FETCH_CU_BTS_IPS = "10,1,2,1,0"; 
	/**
	 * The trailing comma is needed because the module and carrier IDs are appended. The parser
	 * reads them back as the last two comma-separated fields.
	 */
	private static final String Q1CMD_FETCH_C_REMOTE_IP = "10,1,2,2,1,0,";  
	private static final String Q1CMD_FETCH_U_REMOTE_IP = "10,1,2,2,2,0";
	private static final String Q1CMD_FETCH_UDP_MUX_PORT_NUMBER = "10,8,1,0";
	private static final String Q1CMD_FETCH_RTP_MUX_TIME_N_PACKET_SIZE = "10,8,3,0";
	private static final String Q1CMD_FETCH_PS_UPLANE_RTP_MUX_TIME_N_PACKET_SIZE = "10,8,5,0";

	private static final String MODULE_ID_PLACE_HOLDER = "MODULE_ID_PLACE_HOLDER";
	private static final String CARRIER_ID_PLACE_HOLDER = "CARRIER_ID_PLACE_HOLDER";
	private CUPlaneSettingsQ1Operation myCUPlaneSettingsQ1Operation = null;
	private CUPlaneSettingsData mySendCUPlaneSettingsData = null;

	private int[] trxNumbers;
	private static final int[] carrierIDs = {1,2,3};
	private int moduleIDRange;
	private int carrierIDRange;
	private ArrayList<Integer> moduleIdList;
	protected TRXData[] myTRXObjectModel = null;//New Model

	public TRXData[] getMyTRXObjectModel() {
		return myTRXObjectModel;
	}

	public void setMyTRXObjectModel(TRXData[] myTRXObjectModel) {

		// Only the array is copied, not the TRXData objects, which stay shared. A null argument
		// throws NullPointerException.
		this.myTRXObjectModel = Arrays.copyOf(myTRXObjectModel, myTRXObjectModel.length);

	}
	public CUPlaneSettingsQ1CmdCreator(FunctionalityIDType packageId)
	{
		setFENumber(TransmissionConstants.CUPLANE_FE_NUMBER);
		setPackageId(packageId);
	}
	@Override
	public void clear() 
	{
		// After clear the operation is null, so createFetchCommands throws until an operation is
		// set again.
		myCUPlaneSettingsQ1Operation = null;
	}

	@Override
	public boolean createFetchCommands(ArrayList list) throws EMException 
	{
		EMLogger.logMethodEntry();
		boolean createSuccess = false;

		if(null == list)
		{
			EMLogger.logError("Command Array list not set - CU Plane Settings");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Command Array list not set - CU Plane Settings");
		}
		else
		{
			// FetchAll is the only operation accepted. Anything else, including null, throws
			// INVALID_ARGUMENT.
			if(myCUPlaneSettingsQ1Operation == CUPlaneSettingsQ1Operation.FetchAll)
			{
				// This must run first: it loads the TRX list that createCPlaneRemoteIPCommand
				// iterates, and publishes it to TransmissionUtilities, where the parser later
				// looks TRXs up.
				getTRXCount();
				addgetLocalIPnSubnetMask(list);
				addgetURemoteIP(list);
				addgetUDPMuxPort(list);
				addgetRTP(list);
				addPSUPlaneGetRTP(list);

				// The C-plane remote IP commands go last, one per TRX that has a carrier ID.
				createCPlaneRemoteIPCommand(list);

				EMLogger.logInfo("Q1 commands added for fetching all Control/User planeSettings");
				createSuccess = true;
				EMLogger.logMethodExit();
				return createSuccess;
			}
			else
			{
				EMLogger.logError("Invalid Q1 opertion type for Control/User plane Settings");
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Q1 opertion type for Control/User plane Settings");
			}

		}
	}

	/**
	 *  Function to add command to get the BTS IP
	 *  (local IP address and Gateway IP Address).
	 * 
	 * @param q1CommandList list of q1 commands to support the set parameter.
	 */
	private void addgetLocalIPnSubnetMask(ArrayList q1CommandList)
	{
		String command = null;	
		short commandId = 0; 
		command = Q1CMD_FETCH_CU_BTS_IPS;
		// The byte cast makes the id negative: 0xa2 becomes -94 as a short. The other command ids
		// below behave the same way.
		commandId = (byte)0xa2;			
		formKCommand(command, commandId, q1CommandList);
	}

	/**
	 *  Function to add command to get the remote IP address for Control Plane
	 *  Data Transport of the given module and carrier.
	 * 
	 * @param q1CommandList list of q1 commands to support the set parameter.
	 * @param moduleID 
	 * @param carrierID - Module ID and carrier ID. 
	 * 
	 */

	private void addgetCRemoteIP(ArrayList q1CommandList,int moduleID, int carrierID)
	{

		String command = null;
		short commandId = 0;
		// The placeholders are swapped for numbers. For module 3 and carrier 2 the command is
		// "10,1,2,2,1,0,3,2".
		command = Q1CMD_FETCH_C_REMOTE_IP + MODULE_ID_PLACE_HOLDER + ',' + CARRIER_ID_PLACE_HOLDER;
		command = command.replaceAll(MODULE_ID_PLACE_HOLDER, String.valueOf(moduleID));
		command = command.replaceAll(CARRIER_ID_PLACE_HOLDER, String.valueOf(carrierID));
		commandId = (byte)0xa1;
		formKCommand(command, commandId, q1CommandList);

	}

	/**
	 * Get remote ip address for user plane data transport to BTS..
	 * 
	 * @param q1CommandList list of q1 commands to support the set parameter.
	 */
	private void addgetURemoteIP(ArrayList q1CommandList)
	{
		String command = null;	
		short commandId = 0;
		command = Q1CMD_FETCH_U_REMOTE_IP;
		commandId = (byte)0x9e;
		formKCommand(command, commandId, q1CommandList);
	}

	/**
	 * Function to add command to get UDPMUX port for communicating with BTS.
	 * 
	 * @param q1CommandList list of q1 commands to support the set parameter.
	 */
	private void addgetUDPMuxPort(ArrayList q1CommandList)
	{
		String command = Q1CMD_FETCH_UDP_MUX_PORT_NUMBER; 
		short commandId = (byte)0x9D;
		formKCommand(command, commandId, q1CommandList);
	}

	/**
	 * Function to add command to get the RTP parameters used in BTS
	 * including wait time and packet size.
	 * 
	 * @param q1CommandList list of q1 commands to support the set parameter.
	 */
	private void addgetRTP(ArrayList q1CommandList)
	{
		String command = Q1CMD_FETCH_RTP_MUX_TIME_N_PACKET_SIZE;
		short commandId = (byte)0x9b;
		formKCommand(command, commandId, q1CommandList);
	}

	/**
	 * Function to add command to get the PS user plane RTP parameters,
	 * only when the PS user plane data transport feature is supported.
	 * 
	 * @param q1CommandList list of q1 commands.
	 */
	private void addPSUPlaneGetRTP(ArrayList q1CommandList)
	{
		// This command is added only when the PS user plane data transport feature is supported.
		// Otherwise nothing is added.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT))
		{
			String command = Q1CMD_FETCH_PS_UPLANE_RTP_MUX_TIME_N_PACKET_SIZE;
			short commandId = (byte)0x9A;
			formKCommand(command, commandId, q1CommandList);
		}
	}

	@Override
	public boolean createSendCommands(ArrayList list) throws EMException 
	{
		return false;
	}


	/**
	 * Sets the specific CU-Plane Settings operation. Currently it is fetch.
	 * 
	 * @param myCUPlaneSettingsQ1Operation
	 */
	public void setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation myCUPlaneSettingsQ1Operation) {
		this.myCUPlaneSettingsQ1Operation = myCUPlaneSettingsQ1Operation;
	}


	/**
	 * Gets the  CU-Plane Settings Data.
	 * 
	 * @return mySendCUPlaneSettingsData
	 */
	public CUPlaneSettingsData getMySendCUPlaneSettingsData() {
		return mySendCUPlaneSettingsData;
	}

	/**
	 * Sets the Active CU-Plane Settings Data.
	 * 
	 * @param mySendCUPlaneSettingsData
	 */
	public void setMySendCUPlaneSettingsData(CUPlaneSettingsData mySendCUPlaneSettingsData) {
		this.mySendCUPlaneSettingsData = mySendCUPlaneSettingsData;
	}

	/**
	 * Get the module ID and carrier id from the collection of carriers
	 * @throws EMException 
	 * 
	 */
	public void getTRXCount() throws EMException {

		BTSModelInterface btsModelDispatchRef = (BTSModelInterface)
				getBTSModelDispatcherInstance();
		myTRXObjectModel = btsModelDispatchRef.getTRXObjectData();
		TransmissionUtilities.setUpdatedTRXData(myTRXObjectModel);
		carrierIDRange = carrierIDs.length;
		moduleIdList = new ArrayList<Integer>();
		//Null check 
		if (myTRXObjectModel == null) 
		{
			EMLogger.logError("getAndUpdateTRX::data is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Data retrieved from Application is null");
		}
		//Count the number of not configured trxID
		int listLength = myTRXObjectModel.length;
		int counter = 0;
		for(int i=0;i<listLength;i++)
		{
			if(myTRXObjectModel[i].getTRXNumber() <= 0)
			{
				counter ++;
			}
		}
		int i = 0;
		for(int j = 0; j < listLength; j++)
		{
			// Only TRX numbers above zero add module IDs.
			if(myTRXObjectModel[j].getTRXNumber() > 0)
			{
				//Calculate the module ID and carrier ID which is used to get the carrierData from BTS.
				getModuleIDnCarrierID(myTRXObjectModel[j].getTRXNumber());
				i++;
			}
		}
	}

	/**
	 * Get the moduleID and cariier ID from the TRX ID
	 * @param trxID
	 */
	public void getModuleIDnCarrierID(int trxID)
	{
		int moduleID = TransmissionUtilities.calculateModuleId(trxID);
		//Add Module ID
		if(moduleID != 0)
		{
			if(!moduleIdList.contains(moduleID))
				moduleIdList.add(moduleID);
		}	
	}


	/**
	 * Creates the commands for fetching remote IP address.
	 * 
	 * @param q1CommandList Q1 commands are added to list
	 * @throws EMException 
	 */
	protected void createCPlaneRemoteIPCommand(ArrayList q1CommandList) throws EMException
	{
		EMLogger.logMethodEntry();
		if(null == q1CommandList)
		{
			EMLogger.logError("Command Array list not set - CU Plane Settings");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Command Array list not set - CU Plane Settings");
		}
		else
		{
			//Fetch for each trx number
			for(TRXData trxData : myTRXObjectModel) 
			{
				// Get the TRX Id.
				int trxID = trxData.getTRXNumber();
				//calculate the module id.
				int moduleID = TransmissionUtilities.calculateModuleId(trxID);
				//calculate the carrier id
				if(TransmissionUtilities.calculateCarrierId(trxID) != null)
				{
					// The carrier type string must be numeric, otherwise NumberFormatException is
					// thrown.
					int carrierID = Integer.parseInt(TransmissionUtilities.calculateCarrierId(trxID).getCarrierIDTypeStr());
					//create the command
					addgetCRemoteIP(q1CommandList, moduleID, carrierID);
				}
				
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Function to form the K command.
	 * 
	 * @param command - the actual command to be formed.
	 * @param commandId
	 * @param commandList - the list to which the formed command is added.
	 */
	protected void formKCommand(String command,short commandId,ArrayList commandList)
	{
		Q1Command q1Cmd = null;
		// Header and trailer are added before encoding, and getBytes uses the platform default
		// charset.
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		commandList.add(q1Cmd);		
	}

	public ControllerInterface getBTSModelDispatcherInstance()
			throws EMException {
		return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
	}
	
}
