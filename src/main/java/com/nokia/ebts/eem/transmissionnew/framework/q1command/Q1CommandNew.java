package com.nokia.ebts.eem.transmissionnew.framework.q1command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 * This abstract class encapsulates the structure for Q1Command request and
 * response.
 * 
 * 
 */
public abstract class Q1CommandNew {

	/**
	 * A carriage return (0x0d) appended to every command text in getCommand.
	 */
	final byte[] COMMAND_TERMINATOR = { 0x0d };
	final String COMMAND_TERMINATOR_STRING = new String(COMMAND_TERMINATOR)
			.intern();

	/**
	 * This is the class to create Q1Command request.
	 * 
	 * 
	 */
	public abstract class Request {
		private final int FENumber;
		private final int commandId;
		private final Q1CommandString rawCommand;
		private Q1CommandString command = null;
		private String functionalityIDType;
		private String additionalData;

		/**
		 * This is the constructor for the request class
		 * 
		 * @param feNum
		 *            The FE number of the request
		 * @param cmdId
		 *            The command ID of the request
		 * @param functionalityIDType
		 *            The functionalityIDType
		 * @param cmd
		 *            The actual command
		 */
		public Request(int feNum, int cmdId, String functionalityIDType,
				Q1CommandString cmd) {
			FENumber = feNum;
			commandId = cmdId;
			this.functionalityIDType = functionalityIDType;
			this.rawCommand = cmd;
			// The command starts as the raw command. setQ1Command can replace it later, while
			// getRawCommand still returns the original.
			command = this.rawCommand;
			// Defaults to an empty string, so getCommand never forwards null unless
			// setAdditionalData is given null.
			additionalData = "";
		}

		@Override
		public String toString() {
			StringBuffer str = new StringBuffer();
			str.append("Command    : ");
			str.append(getQ1Command());
			str.append("FE number  : ");
			str.append(getFENumber());
			str.append("Command Id :");
			str.append(getCommandId());

			return str.toString();
		}

		/**
		 * The following function returns the FE Number for the Q1Command
		 * request.
		 * 
		 * @return FE Number.
		 */
		public int getFENumber() {
			return FENumber;
		}

		/**
		 * The following function returns the command Id for the Q1Command
		 * request.
		 * 
		 * @return Command Id.
		 */
		public int getCommandId() {
			return commandId;
		}

		/**
		 * The following function returns the Q1Command request as a String
		 * object.
		 * 
		 * @return Request Command
		 */
		public Q1CommandString getQ1Command() {
			if (command == null) {
			}

			return command;

		}

		/**
		 * The following function returns the raw command for the request
		 * class.
		 * 
		 * @return Raw request command
		 */
		protected Q1CommandString getRawCommand() {
			return rawCommand;
		}

		/**
		 * The following function is used to update the actual Q1Command
		 * 
		 * @param commandString
		 *            The update command String
		 */
		protected void setQ1Command(Q1CommandString commandString) {
			command = commandString;
		}

		/**
		 * The following function returns the Functionality ID Type
		 * 
		 * @return functionalityIDType
		 */
		public String getFunctionalityIDType() {
			return functionalityIDType;
		}

		/**
		 * The following function sets the functionality ID Type for the request
		 * 
		 * @param functionalityIDType
		 * 
		 */
		public void setFunctionalityIDType(String functionalityIDType) {
			this.functionalityIDType = functionalityIDType;
		}

		/**
		 * The following function constructs the Q1Command using the request
		 * parameters
		 * 
		 * @return Q1Command
		 */
		public Q1Command getCommand() {
			// Appends the terminator and encodes with the platform default charset.
			String command = getQ1Command().toString().concat(
					COMMAND_TERMINATOR_STRING);
			Q1Command q1command = new Q1Command(new FENumberTSC(getFENumber()),
					(short) (byte) getCommandId(),
					new FunctionalityIDType(getFunctionalityIDType()),
					new InterfaceIDType(""), command.getBytes());
			q1command.setAdditionalData(additionalData);
			return q1command;
		}

		public String getAdditionalData() {
			return additionalData;
		}

		/**
		 * The following function sets the additionalData to the Q1Command
		 * 
		 * @param additionalData
		 *            the additionalData to set
		 */
		public void setAdditionalData(String additionalData) {
			this.additionalData = additionalData;
		}

	}

	/**
	 * This is the class to process the Q1Commands response.
	 * 
	 * 
	 */
	public abstract class Response {
	}

}
