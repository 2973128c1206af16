package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * Abstract class to create send commands and fetch commands in Q1 format
 * Sub classes should extend and implement the methods:
 *  - createFetchCommands(ArrayList cmdList)
 *  - createSendCommands(ArrayList cmdList)
 *  - clear()
 */
public abstract class Q1CmdCreator
{
	/** Place holder for timeout */
	protected static final String TIMEOUT_PLACE_HOLDER = "TmOut";
	
	/** Place holder for interface id */
	protected static final String INTERFACE_ID_PLACE_HOLDER = "SB";
	
	/** Place holder for plug-in unit name */
	protected static final String PLUG_IN_UNIT_NAME_PLACE_HOLDER = "NAME";
		
	/** Place holder for interface name */
	protected static final String INTERFACE_NAME_PLACE_HOLDER = "InterfaceName";
	
	/** Place holder for line code */
	protected static final String LINE_CODE_PLACE_HOLDER = "LineCode";

	/** Place holder for line build out status */
	protected static final String LINE_BUILDOUT_PLACE_HOLDER = "LineBO";
		
	/** Place holder for line length*/
	protected static final String LINE_LENGTH_PLACE_HOLDER = "LineLength";
	
	/** Place holder for framing format */
	protected static final String FRAMING_FORMAT_PLACE_HOLDER = "FramingFormat";
	
	/** Place holder for TS0Usage Type */
	protected static final String TS0_USAGE_PLACE_HOLDER = "UsageType";

	/** Place holder for Bit */
	protected static final String TS0_BIT_PLACE_HOLDER = "Bit";
		
	/** Place holder for crc status */
	protected static final String CRC_USAGE_PLACE_HOLDER = "CrcStatus";
		
	/** Place holder for Interface mode */
	protected static final String INTERFACE_MODE_PLACE_HOLDER = "InterfaceMode";
	
	/** Place holder for Interface in use */
	protected static final String INTERFACE_IN_USE_PLACE_HOLDER = "UseStatus";
	
	/** Place holder for Fe number */
	protected static final String FE_NUMBER_PLACE_HOLDER = "FE";
	
	/** Place holder for Priority */
	protected static final String PRIORITY_PLACE_HOLDER = "Priority";
	
	/** Place holder for source type */
	protected static final String SOURCE_TYPE_PLACE_HOLDER = "SourceType";
		
	/** Place holder for Modules ID*/
	protected static final String MODULE_ID_PLACE_HOLDER = "MID";
		
	/** Place holder for Carriers ID*/
	protected static final String CARRIER_ID_PLACE_HOLDER = "CID";
	
	/** Place holder for Time slot number*/
	protected static final String TIME_SLOT_NUMBER_PLACE_HOLDER = "TS";
	
	/** Place holder for dr value */
	protected static final String DATA_RATE_PLACE_HOLDER = "DtRt";		
		
	/** Place holder for start bit */
	protected static final String START_BIT_PLACE_HOLDER = "StBt";
		
	/** Command separator to be used between command parameters */
	protected static final String COMMAND_PARAMETER_SEPARATOR = ",";
		
	/** Place holder for Starting time slot for a TCH */
	protected static final String TCH_STARTING_TIME_SLOT_PLACE_HOLDER = "trafficTS";
	
	/** Place holder for Instance ID */
	protected static final String INSTANCE_ID_PLACE_HOLDER = "ID";
	
	/** The Command Terminator */
	private static final byte [] COMMAND_TERMINATOR = new byte []{0x0D};

	/**  The Command Terminator in String Format */
	private static final String COMMAND_TERMINATOR_STRING = new String (COMMAND_TERMINATOR).intern();
	
    /** The Command Type */
	private static final String COMMAND_TYPE = "k:";
	
	/** The Package ID to which the command is to be sent */
	private FunctionalityIDType myPackageId = null;
	
	/** The Function Entity ID to which the command is to be sent */
	private FENumberTSC myFENumber = FENumberTSC.TRS_ENTITY_ZERO;
		
	/**
	 * Constructor
	 */
	protected Q1CmdCreator()
	{		
	}
	
	/**
	 * Create the Q1 Format fetch commands 
	 *			
	 * @param cmdList - To store Q1 Command Objects
	 *
	 * @return boolean 
	 */
	public abstract boolean createFetchCommands(ArrayList cmdList) throws EMException;
		
	/**
	 * Clear the data set from Program parameters(the place holder in string)
	 */
	public abstract void clear();

	/**
	 * Create the Q1 Format Send commands 
	 *
	 * @param cmdList - To store Q1 Command Objects
	 *
	 * @return boolean 
	 */
	public abstract boolean createSendCommands(ArrayList cmdList) throws EMException;
	
	/**
	 * Add Trailer and Header for Request Commands
	 *
	 * @param cmd 
	 * 
	 * @return String
	 */
	protected String addHeaderNTrailer(String cmd)
	{
		// The result is "k:" + cmd + carriage return (0x0D). For example, "abc" becomes "k:abc\r".
		EMLogger.logMethodEntry();
		
		String q1Command = null;
		
		// Add header
		q1Command = COMMAND_TYPE.concat(cmd);
		
		//add trailer
		q1Command = q1Command.concat(COMMAND_TERMINATOR_STRING);
		
		EMLogger.logMethodExit();
		return q1Command;
	}
	
	/**
	 * Get the Q1 Command Object
	 *
	 * @param interfaceId 
	 *
	 * @param cmdId 
	 * 
	 * @param cmd 
	 * 
	 * @return Q1Command
	 */
	protected Q1Command getQ1Command(InterfaceIDType interfaceId, byte[] cmd, short cmdId)
	{
		EMLogger.logMethodEntry();
		// The command takes the creator's FE number and package id as they are at this call. A
		// later setFENumber on the creator does not change commands already built.
		Q1Command q1Cmd = new Q1Command(myFENumber, cmdId, myPackageId, interfaceId, cmd);
		EMLogger.logMethodExit();
	    return q1Cmd;    
	}

	/**
	 * Wraps the data stream in a data block, puts the command in front of it
	 * and adds the command type header and the terminator
	 *
	 * @param dataStream
	 *
	 * @param cmd
	 *
	 * @return byte[]
	 */
	protected byte[] addCommandDataBlock(byte[] dataStream, String cmd)
	{
		// Output layout is "k:" + cmd text + 4-byte block header + data + CR. Example: cmd "x"
		// with 3 data bytes gives 2+1+4+3+1 = 11 bytes.
		EMLogger.logMethodEntry();
		
		byte[] q1Command = null;
		// dataStream must not be null. A null stream leaves the block unset, and appendAtFront
		// then throws NullPointerException on myData.
		DataFormat dataFmt = new DataFormat(dataStream);
		q1Command = dataFmt.appendAtFront(cmd);
		
		// getBytes uses the platform default charset. The header and terminator are plain ASCII.
		byte[] commandTyp = COMMAND_TYPE.getBytes();
		byte[] commandTer = COMMAND_TERMINATOR_STRING.getBytes();
		byte[] retByte = new byte[q1Command.length + commandTyp.length + commandTer.length];
		
		TransmissionUtilities.copy(retByte, commandTyp, 0, 0, commandTyp.length);
		TransmissionUtilities.copy(retByte, q1Command, commandTyp.length, 0, q1Command.length);
		TransmissionUtilities.copy(retByte, commandTer, commandTyp.length + q1Command.length, 0, commandTer.length);
		
		EMLogger.logMethodExit();
		return retByte;
	}
	
	 /**
	 * Utility Class to format the data and header before sending to Q1 Communication Interface
	 * 
	 */
	protected class DataFormat
	{		
		/**
		 * Header layout: byte 0 is delimiter 0, byte 1 is frame type 0x31, byte 2 is the size high
		 * byte, byte 3 is the size low byte. Data starts at byte 4.
		 */
		private static final int DATA_BLOCK_HEADER_SIZE = 4;					// Size of header  for Data Block Message
		private static final int INDEX_SIZE_LOW_BYTE = 3;						// Position of numeral - low order byte of data block size
		private static final int INDEX_SIZE_HIGH_BYTE = 2;						// Position of numeral - high order byte of data block size
		private static final int INDEX_BLOCK_DELIMITER = 0;						// Position of numeral - Data Block Delimiter of numeral value has to be '0'
		private static final int INDEX_FRAME_TYPE = 1;    						// Position of numeral, 0x31= data message
		private static final int INDEX_DATA = 4;								// Position of numeral, where actual data starts
		private static final int MAX_ONE_BYTE_SIZE = 256;						// Maximum limit for 1 byte size
		private byte[] myData = null;
		
		/**
		 * Constructor
		 * 
		 * @param data
		 */
		 DataFormat(byte[] data)
		 {
			// With null data, myData stays null.
			if(null != data )
			{
				setData(data);
			}	
		 }
		  
		/**
		 * Creates the data block message for the given data
		 * 
		 * @param data
		 */
		 private void setData(byte[] data)
		 {
			 // The length is cast to short, so it stays correct only up to 32767 bytes. Longer
			 // data wraps negative.
			 EMLogger.logMethodEntry();
			
			 /*Data format is as follows, Data Block Message
			  * ++++++++++++++++++++++
			  *  Byte								Item
			  *  0									FLAG is always equal 0x0
			  *  1									Data or no data indicator
			  *  2									High byte of data block size
			  *  3									Low byte of data block size
			  *  4 to m							Stream of bytes for given interface command
			 */
			 
			short dataSize = (short)data.length;
				
			// copy all the data of given command to the new byte buffer
			myData = new byte[dataSize + DATA_BLOCK_HEADER_SIZE];
		 
			// Set the Data Block Delimiter to 0
			myData[INDEX_BLOCK_DELIMITER] = (byte) 0x0;

			// Set the Frame Type to 0x31. For non empty message it is 0x31
			myData[INDEX_FRAME_TYPE] = (byte) 0x31;
			
			// Set the Data Size in the Header for Data Block
			setSize(dataSize);

			// Copy the Data in the buffer
			TransmissionUtilities.copy(myData, data, DATA_BLOCK_HEADER_SIZE, 0, data.length);
			
			EMLogger.logMethodExit();
		 }
		  
		/**
		 * Calculates and sets the size of the data block message
		 * 
		 * @param size
		 */
		 private void setSize(short size)
		 {
			EMLogger.logMethodEntry();
			 
			// The high byte stays 0 for sizes below 256. Example: 300 gives high 1 and low 44. The
			// size is big-endian, with the high byte at index 2.
			byte sizeHigh = 0, sizeLow = 0;
	
			/* Now copy the LSB and MSB for data size. 
			* Below is the example for that
			* if data size is 2000 = 7D0H : where 07H is the MSB and D0H is the LSB
			*/
			// If the size is more than one byte size then
			// Get the MSB of size
			if(size >= MAX_ONE_BYTE_SIZE) 
			{
				// A short size is at most 32767, so this quotient is at most 127 and fits a byte.
				sizeHigh = (byte)(size/MAX_ONE_BYTE_SIZE);	
			}
			// LSB of size
			sizeLow = (byte) (size % MAX_ONE_BYTE_SIZE); 	
			// Set LSB and MSB for data size
			myData[INDEX_SIZE_LOW_BYTE] = sizeLow;			
			myData[INDEX_SIZE_HIGH_BYTE] = sizeHigh;
			
			EMLogger.logMethodExit();
		 }
		 
		/**
		 * Appends the String in front of data format
		 * 
		 * @param cmd
		 * 
		 * @return byte whose byte form string and data string is appended as (String+Data)
		 */
		public byte[] appendAtFront(String cmd)
		{
			EMLogger.logMethodEntry();
			
			// The command text goes before the whole block, header included.
			byte byteCmd []= cmd.getBytes();
			byte buffer[] = new byte[myData.length + byteCmd.length];
			
			TransmissionUtilities.copy(buffer, byteCmd, 0, 0, byteCmd.length);
			TransmissionUtilities.copy(buffer, myData, byteCmd.length, 0, myData.length);
			
			EMLogger.logMethodExit();
			
			return buffer;			 
		}
		
		/**
		 * 	Get the data format of data
		 * 
		 * 	@return byte[]
		 */
		public byte[] getDataFormat()
		{
			// Returns the internal array, not a copy.
			return myData;
		}
	}
	
	/**
	 * Get the FE Number
	 *
	 * @return FENumberTSC
	 */
	public FENumberTSC getFENumber()
	{
		return myFENumber;
	}

	/**
	 * Set the FE Number
	 *
	 * @param fENumber 
	 */
	public void setFENumber(FENumberTSC fENumber)
	{
		myFENumber = fENumber;
	}
	
	/**
	 * Get the Package ID
	 *
	 * @return FunctionalityIDType
	 */
	protected FunctionalityIDType getPackageId()
	{
		return myPackageId;
	}

	/**
	 * Sets the Package ID
	 *
	 * @param packageId 
	 */
	protected void setPackageId(FunctionalityIDType packageId)
	{
		myPackageId = packageId;
	}
	
	
	  /**
	  * for gfPorts 
	* 
	* @param cmdList
	* @param cmd
	* @param cmdId
	* @param portId
	*/
		
	public void forGivenGFPort(ArrayList cmdList, String cmd, short cmdId, int portId){
		// replaceAll treats "SB" as a regex and replaces every occurrence with "7" followed by the
		// port id. For example, port 3 gives "73", so any other "SB" in the text is replaced as
		// well.
		cmd = cmd.replaceAll(INTERFACE_ID_PLACE_HOLDER, (7+""+portId));
		cmd = this.addHeaderNTrailer(cmd);
		// The interface id is null here. Only the port number inside the text identifies the
		// interface.
		Q1Command q1Cmd = this.getQ1Command(null, cmd.getBytes(), cmdId);
		cmdList.add(q1Cmd);
	}
	
	/**
	 * for each command on the given gf port
	* @param cmdList
	* @param cmd
	* @param cmdId
	* @param portId
	*/
		
	public void forGivenGFPort(ArrayList cmdList, ArrayList<String> cmd, ArrayList<Byte> cmdId, int portId){
		// Commands and ids are paired by index. cmdId needs at least cmd.size() entries, or
		// IndexOutOfBoundsException is thrown. Each Byte is unboxed and widened to short, and a
		// null element throws NullPointerException.
		for(int c = 0 ; c < cmd.size() ; c++){
			forGivenGFPort(cmdList, cmd.get(c), cmdId.get(c), portId);
		}
	}
	
	/**
	 * create commands for each gf port interface 
	 * @param cmdList
	 * @param cmd
	 * @param cmdId
	 * @param optical
	 */
	public void forEachGFPort(ArrayList cmdList, String cmd, short cmdId, boolean optical){
		// Ports 1 to 6 are tried. A port is skipped when getPhysicalId returns a negative value.
		// The logical portId, not physicalId, goes into the command.
		for(int portId = 1; portId <= 6; portId++){
			int physicalId = HwVariant.getPhysicalId(portId,optical);
			if(physicalId>=0){
				this.forGivenGFPort(cmdList, cmd, cmdId, portId);
			}
		}
	}	
}
