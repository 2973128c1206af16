package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.UnitRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * This class is used to parse the response message of Platform Interface
 * Settings read and also update the Interface settings model with the
 * corresponding fields values.
 *
 */
public class LineInterfaceParser extends Q1Parser {

	/**
	 * Interface Modes
	 */
	private static final int E1_120_INTERFACE_MODE = 0x01;
	/**
	 * Mode codes are single bits; the reply byte must equal one of them exactly, so a byte with
	 * several bits set is rejected.
	 */
	private static final int E1_75_INTERFACE_MODE = 0x02;
	private static final int T1_100_INTERFACE_MODE = 0x04;

	/**
	 * Constants related to interface Usage
	 */
	private static final int INTERFACE_IN_USE = 1; 
	private static final int INTERFACE_NOT_IN_USE = 0;

	/**
	 * Constants related to interface CRC usage
	 */
	private static final int INTERFACE_CRC_IN_USE = 1;
	private static final int INTERFACE_CRC_NOT_IN_USE = 0;

	/**
	 * Constants related to T1 Framing format type
	 */
	private static final int T1_FRAMING_ESF = 0;
	private static final int T1_FRAMING_SF_D4 = 1;

	/**
	 * Constants related to T1 line code type
	 */
	private static final int T1_LINE_CODE_B8ZS = 0;
	private static final int T1_LINE_CODE_AMI = 1;

	/**
	 * Constants related to T1 interface type
	 */
	private static final int T1_NETWORK_INTERFACE_TYPE = 0;
	/**
	 * Buildout reply value meaning no buildout applies, as for a DSX-1 interface; it is logged and
	 * the model is left unchanged, with no exception.
	 */
	private static final int T1_NETWORK_LINE_BUILDOUT_NONE = 255;

	private static final int T1_DSX1_INTERFACE_TYPE = 1;
	/**
	 * DSX-1 line length codes 0 to 4 run from the shortest cable band to the longest.
	 */
	private static final byte T1_DSX1_LINE_LENGTH_0_133_FT = 0;
	private static final byte T1_DSX1_LINE_LENGTH_133_266_FT = 1;
	private static final byte T1_DSX1_LINE_LENGTH_266_399_FT = 2;
	private static final byte T1_DSX1_LINE_LENGTH_399_533_FT = 3;
	private static final byte T1_DSX1_LINE_LENGTH_533_655_FT = 4;

	/**
	 * As a byte this is -1, and the reply byte is sign-extended when read into an int, so a reply
	 * byte 0xFF matches it.
	 */
	private static final byte T1_NETWORK_LINE_LENGTH_NONE = (byte) 0xFF;

	/**
	 * Constants related to T1 interface line buildout
	 */
	private static final int ZERO = 1;
	private static final int MINUS_SEVEN_DOT_FIVE = 2;
	private static final int MINUS_FIFTEEN = 3;
	private static final int MINUS_TWENTY_TWO_DOT_FIVE = 4;

	/**
	 * Constants related to Strings.
	 */
	private static final String LIFPARSER_INVALID_INTERFACE_MODE_TYPE = " LIF Parser : Invalid Interface Mode Type from TRS ";
	private static final String LIFPARSER_UNHANDLED_MESSAGE = " LIF Parser : Unhandled response message received from TRS ";
	private static final String LIFPARSER_INVALID_INTERFACE_USAGE = " LIF Parser : Invalid interface usage received from TRS ";
	private static final String LIFPARSER_INVALID_CRC_USAGE = " LIF Parser : Invalid CRC usage received from TRS ";
	private static final String LIFPARSER_INVALID_T1_FRAMING = "LIF Parser : Invalid T1 framing Type";
	private static final String LIFPARSER_INVALID_T1_LINE_CODE = "LIF Parser : Invalid T1 Line Code";
	private static final String UNEXPECTED_T1_TYPE = "LIF Parser : Unexpected T1 type";
	private static final String LIFPARSER_INVALID_T1_TYPE = "LIF Parser : Invalid T1 type";
	private static final String LIFPARSER_LINE_BUILDOUT_REQ_FOR_DSX1 = "LIF Parser : Buildout response requested for T1 DSX-1";
	private static final String LIFPARSER_LINE_LENGTH_REQ_FOR_NETWORK = "LIF Parser : Line Length response requested for T1 NetWork";
	private static final String LIFPARSER_INVALID_LINEBUILDOUT = "LIF Parser : Invalid Line Buildout value from TRS ";
	private static final String LIFPARSER_INVALID_LINELENGTH = "LIF Parser : Invalid Line Length value from TRS ";
	private static final String ERROR_NULL_ARGUMENT_DATA = "LIF Parser : Null Argument Data";

	private static final String LIFPARSER_INVALID_INTERFACE_NAME = "LIF Parser: Invalid Interface Name from TRS";

	/**
	 * The constant object to represent self
	 */
	private static LineInterfaceParser theLineInterfaceParser = null;

	/**
	 * Constants related to Time Slot Reading
	 */
	private static final int LEN_OF_TIMESLOT = 1;
	private static final int TIMESLOT_DATA_SIZE = 8;
	/**
	 * Mask for bit 7; it is shifted right once per time slot, so slot 0 is read from the most
	 * significant bit.
	 */
	private static final int MSB_8_BIT_DATA = 0x80;

	protected LineInterfaceParser() {
		// do nothing
	}

	/**
	 * Returns the single instance of this parser, creating it if needed.
	 * @return the parser instance
	 */
	public static synchronized LineInterfaceParser getInstance() {
		// Synchronized lazy creation, so concurrent callers never get two instances.
		if (null == theLineInterfaceParser) {
			theLineInterfaceParser = new LineInterfaceParser();
		}
		return theLineInterfaceParser;
	}

	/**
	 * Discards the single instance of this parser.
	 */
	public static synchronized void deleteInstance() {
		// The next getInstance call creates a fresh instance.
		theLineInterfaceParser = null;
	}

	/**
	 * This method is used to parse the received response and update the Line
	 * Interface model.
	 * 
	 * @param Q1Response
	 *            received response
	 * @param PlatformInterfaceSettingsItem
	 *            model object
	 * @param TimeSlotDataType
	 *            array of time slot data type
	 * 
	 */
	public void parseUpdateModel(Q1Response q1Response,
			PlatformInterfaceSettingsItem lineInterfaceModel,
			TimeSlotDataType[] timeSlots) throws EMException {

		EMLogger.logMethodEntry();
		int commandName = 0;
		byte[] data = null;

		if ((null == q1Response) || (null == q1Response.getData())) {

			// NULL pointers handling
			EMLogger.logError( ERROR_NULL_ARGUMENT_DATA + commandName );
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
					ERROR_NULL_ARGUMENT_DATA );		

		}

		commandName = q1Response.getCommandType();
		data = q1Response.getData();

		// The model may be null only for the Time Slot Reading command.
		if ((88 != commandName) && (null == lineInterfaceModel)) {

			// NULL pointers handling
			EMLogger.logError( ERROR_NULL_ARGUMENT_DATA + q1Response.getCommandType() );
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
					ERROR_NULL_ARGUMENT_DATA );		

		}


		// Only command 88 uses timeSlots, so callers may pass null for every other command.
		switch (commandName) {
		
		    // Responses to T1 send commands
		    case 43:
		    case 44:
		    case 45:
		    case 46:
		        EMLogger.logInfo("Response for Interface type T1 Send command is ignored !");
		        break;
			// The below command gives the information whether the Interface is installed or used by TRS.
			case 26:
				updateInterfaceInUse(data, lineInterfaceModel);
				break;

			// Interface name
			case 27:
				updateInterfaceName(q1Response.getData(), lineInterfaceModel);
				break;

			// Interface mode
			case 28:
				updateInterfaceMode(data, lineInterfaceModel);
				break;


			// E1 interface CRC usage
			case 30:
				updateE1InterfaceCRCUsage(data, lineInterfaceModel);
				break;


			// Time slot reading
			case 88:	
				updateTimeSlotReading(q1Response.getData(), timeSlots); 
				break;


			// T1 interface type
			case 34:
				updateT1InterfaceType(data, lineInterfaceModel);
				break;

			// T1 framing format
			case 32 :
				updateT1InterfaceFramingFormat(data,lineInterfaceModel);
				break;

			// T1 line code
			case 33 :
				updateT1InterfaceLineCode(data,lineInterfaceModel);
				break;

			// T1 network line buildout
			case 35 :
				updateT1NetworkLineBuildout(data,lineInterfaceModel);
				break;

			// T1 DSX-1 line length
			case 36:
				updateT1DSX1LineLength(data,lineInterfaceModel);
				break;

			// Any command type not listed is an error, so adding a new reply type needs its own
			// case here.
			default:
				EMLogger.logError(LIFPARSER_UNHANDLED_MESSAGE + commandName);
				throw new EMException(EMErrorCodes.INVALID_ID_VALUE,
						LIFPARSER_UNHANDLED_MESSAGE);

		} // Switch Ends
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to parse the Time Slot reply and update the same.
	 * TimeSlot0 is bit 7 of byte 0, TimeSlot7 is bit 0 of byte 0.
	 *  
	 * @param byte[]
	 *            ,the reply
	 * @return void, updates the supplied TimeSlotDataType[]
	 * 
	 */
	private void updateTimeSlotReading(byte[] q1Data, TimeSlotDataType[] timeSlots) throws EMException
	{

		// The reply must be exactly one byte and the array exactly eight entries. This is checked
		// before the loop, so on failure no slot is written.
		if (LEN_OF_TIMESLOT != q1Data.length
				|| null == timeSlots || TIMESLOT_DATA_SIZE != timeSlots.length) {
			EMLogger.logError("Invalid length of data returned or passed TimeSlotDataType is not Of Length "+TIMESLOT_DATA_SIZE);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid length of data returned or passed TimeSlotDataType is not Of Length "+TIMESLOT_DATA_SIZE);
		}

		// We have to read only 1 byte 
		int msb = MSB_8_BIT_DATA;
		int data = 0;

		for ( int i = 0; i < TIMESLOT_DATA_SIZE; i++ ) {

			// The byte is sign-extended, but the mask never exceeds 0x80, so only the low 8 bits
			// are tested. For example, 0xA0 (1010 0000) sets slots 0 and 2 to TSData_1 and the
			// rest to TSData_0.
			data = (int) q1Data[0] & msb;
			if ( 0 != data ) {

				timeSlots[i] = TimeSlotDataType.TSData_1;				

			}
			else {

				timeSlots[i] = TimeSlotDataType.TSData_0;				

			}

			// The mask goes 0x80, 0x40 and so on down to 0x01 over the eight iterations.
			msb = (int) msb >>1;
		}

	} 

	/**
	 * This method is used to parse the Interface Mode reply and update the
	 * Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateInterfaceMode(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {

		int interfaceMode = -1;

		// We have to read only 1 byte 

		interfaceMode = (int) q1Data[0];

		// Only the first byte is read; an empty reply raises ArrayIndexOutOfBoundsException rather
		// than EMException.
		if (E1_120_INTERFACE_MODE == interfaceMode) {

			lineInterfaceModel.setInterfaceType(InterfaceModeType.MODE_E1_120);

		} else if (E1_75_INTERFACE_MODE == interfaceMode) {

			lineInterfaceModel.setInterfaceType(InterfaceModeType.MODE_E1_75);

		} else if (T1_100_INTERFACE_MODE == interfaceMode) {

			lineInterfaceModel.setInterfaceType(InterfaceModeType.MODE_T1_100);

		} else {

			EMLogger.logError(LIFPARSER_INVALID_INTERFACE_MODE_TYPE);
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_INTERFACE_MODE_TYPE);
		}

	}


	/**
	 * This method is used to parse the Interface Name reply and update the
	 * Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateInterfaceName(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {

		// The whole reply is decoded with the platform default charset, and the name is stored
		// only if validateNameLength succeeds.
		String interfaceName = new String(q1Data).intern();

		ValRes result = UnitRangeChecks.validateNameLength(interfaceName);

		ResultType resultType = result.getValidationResult();
		if (ResultType.VALRES_SUCCESS == resultType) {
			lineInterfaceModel.setInterfaceName(interfaceName);
		} else {
			EMLogger.logError(LIFPARSER_INVALID_INTERFACE_NAME);
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_INTERFACE_NAME);
		}
	}

	/**
	 * This method is used to parse the Interface usage reply and update the
	 * Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateInterfaceInUse(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {

		/*
		 * We have to read only 1 byte,see the declaration of INTERFACE_IN_USE,
		 * INTERFACE_NOT_IN_USE
		 */
		int usage = -1;
		// The byte is signed, so a reply of 0xFF reads as -1 and is rejected like any value other
		// than 0 or 1.
		usage = (int) q1Data[0];

		InterfaceUsageType interfaceUse = null;
		// On a rejected value the exception is thrown before the setter, so the model keeps its
		// previous usage.
		if (INTERFACE_IN_USE == usage) {

			interfaceUse = InterfaceUsageType.INTERFACE_USAGE_YES;

		} else if (INTERFACE_NOT_IN_USE == usage) {

			interfaceUse = InterfaceUsageType.INTERFACE_USAGE_NO;

		} else {
			EMLogger.logError(LIFPARSER_INVALID_INTERFACE_USAGE + ": " + usage);
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_INTERFACE_USAGE + ": " + usage);
		}

		lineInterfaceModel.setInterfaceInUse(interfaceUse);
	}

	/**
	 * This method is used to parse the Interface CRC usage reply and update the
	 * Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateE1InterfaceCRCUsage(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {

		/*
		 * We have to read only 1 byte,see the declaration of
		 * INTERFACE_CRC_IN_USE, INTERFACE_CRC_NOT_IN_USE
		 */
		int usage = (int) q1Data[0];
		InterfaceCRCUsageType crcUse = null;

		// On a rejected value the model keeps its previous CRC setting.
		if (INTERFACE_CRC_IN_USE == usage) {
			crcUse = InterfaceCRCUsageType.CRC_IN_USE;

		} else if (INTERFACE_CRC_NOT_IN_USE == usage) {

			crcUse = InterfaceCRCUsageType.NOT_USED;
		} else {
			EMLogger.logError(LIFPARSER_INVALID_CRC_USAGE + ": " + usage + "IF#"+lineInterfaceModel.getInterfaceID());
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_CRC_USAGE + ": " + usage);
		}
		lineInterfaceModel.setInterfaceCRCUsage(crcUse);
	}

	/**
	 * This method is used to parse the Interface Framing Format usage reply and
	 * update the Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateT1InterfaceFramingFormat(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {

		int format = 0;
		/*
		 * We have to read only 1 byte,see the declaration of T1_FRAMING_ESF,
		 * T1_FRAMING_SF_D4
		 */
		format = (int) q1Data[0];
		T1FramingFormatType framing = null;
		// A reply of 0 maps to ESF and 1 maps to SF/D4, which is stored as TYPE_SF; the model is
		// unchanged on any other value.
		if (T1_FRAMING_ESF == format) {

			framing = T1FramingFormatType.TYPE_ESF;

		} else if (T1_FRAMING_SF_D4 == format) {

			framing = T1FramingFormatType.TYPE_SF;

		} else {
			EMLogger.logError(LIFPARSER_INVALID_T1_FRAMING
					+": " + format +"IF#"+lineInterfaceModel.getInterfaceID());
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_CRC_USAGE + ": " + format);
		}
		lineInterfaceModel.setInterfaceT1FramingFormat(framing);
	}

	/**
	 * This method is used to parse the Interface Line code usage reply and
	 * update the Model with the supplied information
	 * 
	 * @param byte
	 *            [] data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem
	 *            represents the Line Interface settings
	 */
	private void updateT1InterfaceLineCode(byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel)
	throws EMException {
		int code = (int) q1Data[0];
		T1LineCodeType lineCode = null;

		/*
		 * We have to read only 1 byte,see the declaration of T1_LINE_CODE_B8ZS ,
		 * T1_LINE_CODE_AMI
		 */
		if (T1_LINE_CODE_AMI == code) {

			lineCode = T1LineCodeType.TYPE_AMI;
		} else if (T1_LINE_CODE_B8ZS == code) {

			lineCode = T1LineCodeType.TYPE_B8ZS;
		} else {
			EMLogger.logError(LIFPARSER_INVALID_T1_LINE_CODE
					+": " + code +"IF#"+ lineInterfaceModel.getInterfaceID());
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_CRC_USAGE + ": " + code);
		}
		lineInterfaceModel.setInterfaceT1LineCode(lineCode);
	}

	/**
	 * This method is used to parse the Interface type and update the Model with the supplied information
	 * 
	 * @param byte []  data received from Q1 query request.
	 * @param PlatformInterfaceSettingsItem  represents the Line Interface settings
	 */
	private void updateT1InterfaceType( byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel )
	throws EMException {

		int type = (int) q1Data[0];
		T1InterfaceType t1Type = null;


		/*
		 * We have to read only 1 byte, see the declaration of T1_NETWORK_INTERFACE_TYPE, T1_DSX1_INTERFACE_TYPE
		 */
		if ( T1_NETWORK_INTERFACE_TYPE == type ) {

			t1Type = T1InterfaceType.TYPE_NETWORK_INTERFACE;

		} else if ( T1_DSX1_INTERFACE_TYPE == type ) {

			t1Type = T1InterfaceType.TYPE_DSX1_INTERFACE;

		} else {

			EMLogger.logError(LIFPARSER_INVALID_T1_TYPE
					+": " + type +"IF#"+lineInterfaceModel.getInterfaceID());
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					UNEXPECTED_T1_TYPE + ": " + type);

		}
		lineInterfaceModel.setInterfaceT1LIFType( t1Type );	
	}

	private void updateT1NetworkLineBuildout( byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel )
	throws EMException {

		
		for(int i=0; i < q1Data.length ; i++){
			EMLogger.logError("DEBUG LOG[updateT1NetworkLineBuildout]: q1Data :: "+ q1Data[i]);
		}
		// Unlike the other replies, buildout is read as a short starting at offset 0.
		short value = TransmissionUtilities.getShort(q1Data, 0);
		T1LineBuildoutType buildout = null;

		if ( value == T1_NETWORK_LINE_BUILDOUT_NONE ) {// DSX-1
			EMLogger.logError( LIFPARSER_LINE_BUILDOUT_REQ_FOR_DSX1 );
		} else {
			buildout = convertBuildoutValuetoTSC( value );
			lineInterfaceModel.setInterfaceT1LineBuildOut( buildout );
		}	
	}

	private void updateT1DSX1LineLength( byte[] q1Data,
			PlatformInterfaceSettingsItem lineInterfaceModel )
	throws EMException {

		// The byte is sign-extended, so a reply of 0xFF becomes -1 and matches
		// T1_NETWORK_LINE_LENGTH_NONE.
		int value = q1Data[0];
		InterfaceT1LineLengthType lineLength = null;
		// A network interface has no DSX-1 line length; this is logged and the model is left
		// unchanged, with no exception.
		if ( value == T1_NETWORK_LINE_LENGTH_NONE ) { // Network
			EMLogger.logError( LIFPARSER_LINE_LENGTH_REQ_FOR_NETWORK );
		} else {
			lineLength = convertLengthValuetoTSC( value );
			lineInterfaceModel.setInterfaceT1LineLength( lineLength );
		}

	}

	/**
	 * Maps buildout codes 1 to 4 to 0, -7.5, -15 and -22.5 dB. Any other value throws
	 * INVALID_RESPONSE.
	 */
	private T1LineBuildoutType convertBuildoutValuetoTSC( short value )
	throws EMException {


		T1LineBuildoutType tsc = null;

		if ( value == MINUS_TWENTY_TWO_DOT_FIVE ) {

			tsc = T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB;

		} else if( value == MINUS_FIFTEEN ) {

			tsc = T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB;	

		} else if( value == MINUS_SEVEN_DOT_FIVE ) {

			tsc = T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB;	

		} else if( value == ZERO ) {

			tsc = T1LineBuildoutType.TYPE_0_DOT_0_DB;	

		} else {

			EMLogger.logError(LIFPARSER_INVALID_LINEBUILDOUT + value);
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_LINEBUILDOUT + value);
		}
		return tsc ;
	}

	/**
	 * Maps line length codes 0 to 4 to IF_T1_LINE_LENGTH_ONE to FIVE, from 0-133 ft up to 533-655
	 * ft. Any other value, including -1, throws INVALID_RESPONSE.
	 */
	private InterfaceT1LineLengthType convertLengthValuetoTSC( int value )
	throws EMException {


		InterfaceT1LineLengthType tsc = null;

		if ( value == T1_DSX1_LINE_LENGTH_533_655_FT  ) {

			tsc = InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE;

		} else if( value == T1_DSX1_LINE_LENGTH_399_533_FT ) { 

			tsc = InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR;	

		} else if( value == T1_DSX1_LINE_LENGTH_266_399_FT ) {

			tsc = InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE;	

		} else if( value == T1_DSX1_LINE_LENGTH_133_266_FT ) {

			tsc = InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO;	

		} else if( value == T1_DSX1_LINE_LENGTH_0_133_FT ) {

			tsc = InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE;	

		} else {
			EMLogger.logError(LIFPARSER_INVALID_LINELENGTH + value);
			throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					LIFPARSER_INVALID_LINELENGTH + value);
		}
		return tsc ;
	}
}
