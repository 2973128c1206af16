/*
 * Builds Q1 command byte strings that read or write VLAN usage, VLAN ID, p-bits and ToP p-bits,
 * wraps each in a Q1Command and appends it to the caller's list. Callers set the operation type
 * and, for writes, the settings data through the setters before calling createFetchCommands or
 * createSendCommands. Every command takes its template through addHeaderNTrailer, then has each
 * "SB" in the result replaced by "81". Send templates then have their value placeholder replaced
 * by the matching value from VlanSettingsData.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.VLANSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;

public class VlanSettingsQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Placeholder tokens that appear at the end of the send templates below and are replaced by
	 * actual setting values.
	 */
	private static final String INUSE = "INUSE";

	private static final String VLANID = "VLANID";

	private static final String VLANPBITS = "VLANPBITS";

	private static final String TOPVLANPBITS = "TOPVLANPBITS";

	/**
	 * Fetch templates end in 0 and send templates end in 1 followed by a placeholder; the field
	 * before that selects usage (1), ID (2), p-bits (3) or ToP p-bits (4).
	 */
	private static final String Q1CMD_VLAN_USE        = "6,11,SB,4,1,0";

	private static final String Q1CMD_VLAN_ID     = "6,11,SB,4,2,0";

	private static final String Q1CMD_VLAN_P_BITS     = "6,11,SB,4,3,0";

	private static final String Q1CMD_TOP_VLAN_P_BITS     = "6,11,SB,4,4,0";

	private static final String Q1CMD_SET_VLAN_USE        = "6,11,SB,4,1,1,"+INUSE;

	private static final String Q1CMD_SEND_VLAN_ID    = "6,11,SB,4,2,1,"+VLANID;               // Send command

	private static final String Q1CMD_SEND_VLAN_P_BITS    = "6,11,SB,4,3,1,"+VLANPBITS;                 // Send command

	private static final String Q1CMD_SEND_TOP_VLAN_P_BITS    = "6,11,SB,4,4,1,"+TOPVLANPBITS; 

	private static final String ERROR_VLAN_SETTINGS_NO_COMMAND_LIST = "Command List is NULL for VLAN settings";

	/**
	 * Stays null until setVlanSettingsSendData is called, and createSendCommands throws
	 * INVALID_ARGUMENT while it is null.
	 */
	private VlanSettingsData myVlanSettingsSendData = null;

	/**
	 * May be null; on both paths a null or unmatched value falls to the default branch.
	 */
	private VLANSettingsQ1Operation myVlanSettingsOperationType;

	@Override
	public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		if(null != q1CommandList)
		{
			// FetchVLANPBits adds only command 104 and FetchToPVLANPBits only 105; any other
			// value, including null, adds four commands in the order 103, 104, 105, 102.
			if(myVlanSettingsOperationType == VLANSettingsQ1Operation.FetchVLANPBits)
				addVlanPBitsFetchCommand(q1CommandList);
			else if(myVlanSettingsOperationType == VLANSettingsQ1Operation.FetchToPVLANPBits)
				addToPVlanPBitsFetchCommand(q1CommandList);
			else
				addVlanFetchCommands(q1CommandList);		

			EMLogger.logInfo("Q1 commands added for fetching Vlan Settings");
			// The method either returns true or throws, so callers never see false.
			createSuccess = true;
		}
		else
		{
			EMLogger.logError(ERROR_VLAN_SETTINGS_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,ERROR_VLAN_SETTINGS_NO_COMMAND_LIST);
		}
		EMLogger.logMethodExit();
		return createSuccess;
	}

	private void addVlanPBitsFetchCommand(ArrayList q1CommandList)
	{
		EMLogger.logMethodEntry();

		//Add Vlan PBits Fetch Command
		Q1Command  q1Cmd = null;
		String command = null;
		short commandId = 0x0;

		command = Q1CMD_VLAN_P_BITS;
		// Same id as the p-bits command in the full fetch set, so responses are matched
		// identically whichever path produced it.
		commandId = 104;
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");

		q1Cmd = getQ1Command(null, command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);

		EMLogger.logMethodExit();
	}


	private void addToPVlanPBitsFetchCommand(ArrayList q1CommandList)
	{
		EMLogger.logMethodEntry();

		//Add ToP Vlan PBits Fetch Command
		Q1Command  q1Cmd = null;
		String command = null;
		// Declared as byte, but 105 fits within the byte range and survives the cast to short.
		byte commandId = 0x0;

		command = Q1CMD_TOP_VLAN_P_BITS;
		commandId = 105;
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");		
		q1Cmd = getQ1Command(null, command.getBytes(), (short)commandId);

		q1CommandList.add(q1Cmd);

		EMLogger.logMethodExit();
	}

	/**
	 * Fixes the FE number to the PWE constant; only the package id varies between instances.
	 */
	public VlanSettingsQ1CommandCreator(FunctionalityIDType  packageId) {
		setFENumber(TransmissionConstants.PWE_FE);
		setPackageId(packageId);
	}

	@Override
	public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		boolean createSuccess = false;

		if(null != q1CommandList)
		{
			if(null == myVlanSettingsSendData)
			{
				EMLogger.logError("Vlan Settings data not set");
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Vlan Settings data not set");				
			}

			// SendVLANPBits sends p-bits then usage; otherwise, with usage YES it sends ID,
			// p-bits, ToP p-bits then usage, and with any other usage it sends only the usage
			// command.
			if(myVlanSettingsOperationType == VLANSettingsQ1Operation.SendVLANPBits)
				addSendVlanPBits(q1CommandList);
			else if(myVlanSettingsSendData.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				//VLAN ID and PBits are only sent when the VLAN is configured as in use
				EMLogger.logInfo("Vlan in use, adding VLAN ID, PBits for ToP and PBits commands");

				addSendVlanID(q1CommandList);

				addSendVlanPBits(q1CommandList);

				addSendToPVlanPBits(q1CommandList);

			}

			//Add Vlan Use
			addSendUseOfVlan(q1CommandList);

			createSuccess = true;
		}
		else
		{
			EMLogger.logError(ERROR_VLAN_SETTINGS_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,ERROR_VLAN_SETTINGS_NO_COMMAND_LIST);
		}

		EMLogger.logMethodExit();
		return createSuccess;
	}

	/**
	 * Does nothing, so the operation type and send data persist until the setters replace them.
	 */
	@Override
	public void clear() {
	}

	private void addVlanFetchCommands(ArrayList q1CommandList)
	{
		EMLogger.logMethodEntry();
		//Add Vlan ID Fetch Command
		Q1Command  q1Cmd = null;
		String command = null;		
		// Ids 103 to 105 and 102 are fixed per item, with usage listed last even though its id is
		// lowest.
		short commandId = 0x0;
					
		command = Q1CMD_VLAN_ID;
		commandId = 103;
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		//Add Vlan PBits Fetch Command
		command = Q1CMD_VLAN_P_BITS;
		commandId = 104;
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		//Add ToP Vlan PBits Fetch Command
		command = Q1CMD_TOP_VLAN_P_BITS;
		commandId = 105;
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		//Add Vlan Use
		command = Q1CMD_VLAN_USE;
		// The read id for usage differs from its write id 115.
		commandId = 102;		
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		EMLogger.logMethodExit();
	}

	private void addSendUseOfVlan(ArrayList q1CommandList) throws EMException {

		EMLogger.logMethodEntry();
		// Add Vlan use send command
		Q1Command  q1Cmd = null;
		String command = null;
		short commandId = 0x0;
				
		// Read here rather than passed in, so the send data must be set before this runs.
		InterfaceUsageType myVlanUsage = myVlanSettingsSendData.getVLANUsage();
		String myUsage="";
	
		command = Q1CMD_SET_VLAN_USE;
		commandId = 115;			
		// Usage YES maps to "1"; every other value, including null, maps to "2".
		if(myVlanUsage == InterfaceUsageType.INTERFACE_USAGE_YES)
			myUsage = "1";
		else
			myUsage = "2";			
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		// Done after the SB replacement, which leaves the INUSE token untouched because the token
		// contains no "SB".
		command = command.replaceAll(INUSE, myUsage);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		EMLogger.logMethodExit();

	}


	private void addSendVlanID(ArrayList q1CommandList) throws EMException {

		EMLogger.logMethodEntry();
		Q1Command  q1Cmd = null;
		String command = null;
		short commandId = 0x0;
		
		//Add Vlan id
		command = Q1CMD_SEND_VLAN_ID;
		commandId = 122;
		// Substituted as-is with no range check; a null value makes String.replaceAll throw
		// NullPointerException.
		String myVlanID = myVlanSettingsSendData.getVLANId();
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		command = command.replaceAll(VLANID, myVlanID);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);

		EMLogger.logMethodExit();
	}

	private void addSendVlanPBits(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		Q1Command  q1Cmd = null;
		String command = null;
		short commandId = 0x0;

		//Add Vlan P Bits 
		command = Q1CMD_SEND_VLAN_P_BITS;
		commandId = 124;
		// The nested getter chain requires getVLANPBits() to return a non-null object.
		String myVlanPbits = myVlanSettingsSendData.getVLANPBits().getVlanPriorityValue();
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		// The replacement string is regex-processed by replaceAll, so "$" or "\" in the value
		// would be interpreted rather than copied.
		command = command.replaceAll(VLANPBITS, myVlanPbits);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);
		EMLogger.logMethodExit();

	}	

	private void addSendToPVlanPBits(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		Q1Command  q1Cmd = null;
		String command = null;
		// Byte is enough for id 123, and the cast to short keeps its value.
		byte commandId = 0x0;

		//Add ToP Vlan P Bits
		command = Q1CMD_SEND_TOP_VLAN_P_BITS;
		commandId = 123;
		String myToPVlanPbits = myVlanSettingsSendData.getToPVLANPBits().getToPVlanPriorityValue();
		command = addHeaderNTrailer(command);
		command = command.replaceAll("SB", "81");
		// Only this template contains TOPVLANPBITS, so it cannot clash with the VLANPBITS token in
		// the p-bits template.
		command = command.replaceAll(TOPVLANPBITS, myToPVlanPbits);
		q1Cmd = getQ1Command(null, command.getBytes(), (short)commandId);
		q1CommandList.add(q1Cmd);		

		EMLogger.logMethodExit();
	}

	/**
	 * Stores the reference itself, so later changes to the passed object affect commands built
	 * afterwards.
	 */
	public void setVlanSettingsSendData(VlanSettingsData vlanSettingsData)
	{
		myVlanSettingsSendData = vlanSettingsData;
	}

	/**
	 * Chooses the branch used by the next fetch or send call.
	 */
	public void setVLANSettingsQ1Operation(VLANSettingsQ1Operation operationType) {

		myVlanSettingsOperationType = operationType;
	}
}
