package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * This is the Q1 command creator class for SFP
 * 
 */
public class SFPProportiesCommandCreator extends Q1CmdCreator {
	/**
	 * Q1 command to display SFP Info from SFP Module
	 */
	private static final String Q1CMD_DISPLAY_SFP_INFO = "6,12,100,SB,5,0";

	/**
	 * Error Message when the command list is NULL
	 */
	protected static final String ERROR_SFP_NO_COMMAND_LIST = "Command List is NULL for SFP Properties";
	/**
	 * This wraps static lookups for SFP existence, EIF2 config and the port service handler, so a
	 * substitute builder can replace them.
	 */
	private SFPProportiesCommandCreatorBuilder myBuilder;

	/**
	 * Create the Command Creator for the specified functionality
	 * 
	 * @param packageId
	 *            Id of the group in which the Functional Entity belongs
	 */
	public SFPProportiesCommandCreator(FunctionalityIDType packageId) {
		super();
		this.setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
		this.myBuilder = new SFPProportiesCommandCreatorBuilder();
		this.setPackageId(packageId);
	}

	/**
	 * Default constructor for SFPProportiesCommandCreator
	 */
	public SFPProportiesCommandCreator() {
		// This constructor sets neither the FE number nor the package id.
		this.myBuilder = new SFPProportiesCommandCreatorBuilder();
	}

	/**
	 * This is the Constructor for SFPProportiesCommandCreator
	 * 
	 * @param packageId
	 * 
	 * @param myBuilder
	 */
	public SFPProportiesCommandCreator(FunctionalityIDType packageId,
			SFPProportiesCommandCreatorBuilder myBuilder) {
		super();
		this.setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
		this.myBuilder = myBuilder;
		this.setPackageId(packageId);
	}

	/**
	 * Nothing to clear
	 */
	@Override
	public void clear() {
	}

	/**
	 * Fetch the state of SFP
	 * 
	 * @return boolean true if success
	 * @throws EMException
	 *             EMException when invalid SFP state
	 */
	@Override
	public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		// The method never returns false. It returns true or throws: NULL_PARAM_ERROR_CODE for a
		// null list, INVALID_COMPONENT_STATE when no SFP is found.
		EMLogger.logMethodEntry();
		boolean commandCreationSuccess = false;
		if (null != q1CommandList) {
			TransmissionMainUIController myTransmissionMainUIController = ((TransmissionMainUIController) ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));
			// On GF, absence of an SFP is not an error. Undetected ports simply add no command.
			if(BTSName.isGF()) {
				addFetchCommandSFPGF(q1CommandList);
			} else {
				// This throws only when there is no SFP module and either the BTS is not FC or
				// neither SB71 nor SB72 has an SFP. An FC with SB71 or SB72 goes on without the
				// module.
				if ((!myTransmissionMainUIController.getSFPModuleExistence())
						&& (!(BTSName.isFC())
								|| (!(TransmissionUtilities
										.getSFPExistenceSB71()) && !(TransmissionUtilities
										.getSFPExistenceSB72())))) {
					EMLogger.logError("SFP not detected");
					throw new EMException(
							EMErrorCodes.INVALID_COMPONENT_STATE,
							"SFP not detected");
				}
				addFetchCommandDisplaySFPInfo(q1CommandList);
			}
			commandCreationSuccess = true;
		} else {
			EMLogger.logError(ERROR_SFP_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					ERROR_SFP_NO_COMMAND_LIST);
		}
		EMLogger.logMethodExit();
		return commandCreationSuccess;
	}

	/**
	 * There are no send commands for SFP Properties.
	 * 
	 * @param q1CommandList
	 *            List of Q1 Commands
	 * @return Always false
	 * @throws EMException
	 *             EMException
	 */
	@Override
	public boolean createSendCommands(ArrayList q1CommandList)
			throws EMException {
		// SFP properties are read-only, so no send commands are ever added.
		return false;
	}

	/**
	 * Add the Fetch Command - Display SFP Info.
	 * 
	 * @param q1CommandList
	 *            List of Q1 commands. New Command is added to this list.
	 * @throws EMException
	 *             EMException
	 */
	public void addFetchCommandDisplaySFPInfo(ArrayList q1CommandList)
			throws EMException {
		// Adds one command per slot found: SB71 with id -21, SB72 with id -22. The header and
		// trailer are added before "SB" is replaced, e.g. "6,12,100,71,5,0" inside the wrapper.
		Q1Command q1Cmd = null;
		String command = null;
		byte[] cmdInBytes = {};
		short commandId = 0;
		command = Q1CMD_DISPLAY_SFP_INFO;
		commandId = TransmissionConstants.Q1_DISPLAY_SFP_INFO;

		command = addHeaderNTrailer(command);
		if (myBuilder.getSFPExistenceSB71()) {
			commandId = -21;
			command = command.replaceAll("SB", "71");
			try {
				// UTF-8 is a charset every Java platform must support, so this catch is not
				// reached in practice.
				cmdInBytes = command.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}
			q1Cmd = getQ1Command(null, cmdInBytes, commandId);
			q1CommandList.add(q1Cmd);
		}

		if (myBuilder.getSFPExistenceSB72()) {
			commandId = -22;
			// The command is rebuilt from the template because the SB71 branch already replaced
			// "SB" with "71".
			command = Q1CMD_DISPLAY_SFP_INFO;
			command = addHeaderNTrailer(command);
			command = command.replaceAll("SB", "72");
			try {
				cmdInBytes = command.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}
			q1Cmd = getQ1Command(null, cmdInBytes, commandId);
			q1CommandList.add(q1Cmd);
		}
		// The command is rebuilt from the template with id 0x79, independent of the branches
		// above.
		if (myBuilder.getSFPModuleExistence()) {
			commandId = TransmissionConstants.Q1_DISPLAY_SFP_INFO;
			command = addHeaderNTrailer(Q1CMD_DISPLAY_SFP_INFO);
			command = command.replaceAll("SB", "73");
			q1Cmd = getQ1Command(null, command.getBytes(), commandId);
			q1CommandList.add(q1Cmd);
		}

	}

	/**
	 * Add Q1 KC fetch command for all ports with state as detected
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addFetchCommandSFPGF(ArrayList<Q1Command> q1CommandList)
			throws EMException {
		// EIF5 (SB 75) and EIF6 (SB 76) are always checked. EIF2 (SB 73) is checked only when it
		// is configured as a transmission interface.
		EMLogger.logMethodEntry();
		/*
		 * If the EIF2 configuration is set to AS_TRANSMISSION_INTERFACE then
		 * the fetch command must be send to the eif2 port.
		 */
		if (myBuilder.getFSMEIF2Config() == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
			addFetchCommandDisplaySFPInfoGF(q1CommandList,
					PortIDType.Port_Outdoor_EIF2, "73");
		}
		addFetchCommandDisplaySFPInfoGF(q1CommandList,
				PortIDType.Port_Outdoor_Virtual_EIF5, "75");
		addFetchCommandDisplaySFPInfoGF(q1CommandList,
				PortIDType.Port_Outdoor_Virtual_EIF6, "76");
		EMLogger.logMethodExit();
	}

	/**
	 * Adds a command only if the port has a detected SFP. Every port uses id 0x79, widened from
	 * byte to short for formKCommand.
	 */
	protected void addFetchCommandDisplaySFPInfoGF(
			ArrayList<Q1Command> q1CommandList, PortIDType portID,
			String sbNumber) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = myBuilder
				.getImmutableEthernetPortServiceHandler();
		String command = null;
		byte commandId = 0;
		boolean sfpDetected = false;
		sfpDetected = pisServiceHandler.isSFPPortDetected(portID);
		if (sfpDetected) {
			command = Q1CMD_DISPLAY_SFP_INFO;
			commandId = TransmissionConstants.Q1_DISPLAY_SFP_INFO;
			// Q1 Command being formed should have the port's sbNumber in place of SB
			command = command.replaceAll("SB", sbNumber);
			q1CommandList.add(formKCommand(command, commandId));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Builds a Q1 command with header and trailer added.
	 * 
	 * @param command
	 * @param commandId
	 */
	protected Q1Command formKCommand(String command, short commandId) {
		EMLogger.logMethodEntry();
		Q1Command q1Cmd = null;
		// Here the header and trailer wrap the command after "SB" has been replaced. getBytes()
		// uses the platform default charset.
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		EMLogger.logMethodExit();
		return q1Cmd;
	}


	protected class SFPProportiesCommandCreatorBuilder {
		public PhysicalIFSettingsUIComponentsEnum getFSMEIF2Config() {
			return TransmissionUtilities.getFSMEIF2Config();
		}

		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		/**
		 * These return boxed Booleans. A null would throw NullPointerException when unboxed in an
		 * if condition.
		 */
		public Boolean getSFPModuleExistence() {
			return TransmissionUtilities.getSFPModuleExistence();
		}

		public Boolean getSFPExistenceSB71() {
			return TransmissionUtilities.getSFPExistenceSB71();
		}

		public Boolean getSFPExistenceSB72() {
			return TransmissionUtilities.getSFPExistenceSB72();
		}

	}
}
