package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.tests.bist.BISTCommandData;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.util.ArrayList;

/**
 * Builds test commands as tagged information elements (IEs), concatenates them in a fixed order
 * and sends them to the BTS. Every public send returns the reference number that was put on the
 * outgoing message context.
 */
public class TestsCommandSender extends CommandSender
{

	/**
	 * All IE encoding, helper objects and the CmdHandler come from this builder, so a substituted
	 * builder changes how every command is built and sent.
	 */
	private TestsCommandSenderBuilder myBuilder = null;

	/**
	 *Default Constructor
	 */
	public TestsCommandSender() {
		myBuilder = new TestsCommandSenderBuilder();
	}

	/**
	 * @param inBuilder Parametrized Constructor 
	 */
	public TestsCommandSender(TestsCommandSenderBuilder inBuilder) {
		myBuilder = inBuilder;
	}

	/**
	 * Method to send command to Enter Trace Mode
	 * @param commandMode command modes
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	public short sendEACTraceCommand(byte commandMode) throws EMException
	{
		// Converting to Byte Array
		byte[] commandMessageByteArray = new byte[1];
		commandMessageByteArray[0] = commandMode;

		EMLogger.logInfo("Successfully got Byte Array of Command Mode");

		// The command mode travels as a one-byte payload inside an IE with tag 258, the same
		// encoding sendMannualTestCommand uses.
		InformationElement commandModeIE = myBuilder.getIEFromData(258, commandMessageByteArray, false);

		EMLogger.logInfo ("Successfully got IE out of Command Mode byte array");

		byte[] commandModeIEByteArray = myBuilder.ieToByteArray (commandModeIE);

		EMLogger.logInfo("Successfully got byte array out of Command Mode IE");

		PackageIdTSC packageID = PackageIdTSC.EAC_SERVICES_PKG_ID;
		byte commandID = 63;

		short referenceNumber = sendCommandToBTS(commandModeIEByteArray, packageID, commandID);

		return referenceNumber;
	}

	/**
	 * Method to do mannual Test Command.
	 * @param testCommandData obj of manual commissioning data class
	 * @param commandMode command modes
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	public short sendMannualTestCommand(TestsCommandData testCommandData, byte commandMode) throws EMException
	{
		EMLogger.logMethodEntry();
		if (testCommandData == null) {
			EMLogger.logError("Null object of TestsCommandData recieved");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null object of TestsCommandData recieved");
		}

		// Converting to Byte Array
		byte[] commandMessageByteArray = new byte[1];
		commandMessageByteArray[0] = commandMode;

		// Converting to Information Element
		InformationElement commandModeIE = myBuilder.getIEFromData(258, commandMessageByteArray, false);

		// Converting to Byte Array from Information Element
		byte[] commandModeIEByteArray = myBuilder.ieToByteArray (commandModeIE);

		byte[] testParamIEByteArray;
		// Only mode 2 carries a test-parameter IE. Every other mode sends the command-mode IE
		// alone.
		if (commandMode == 2)
		{
			// test parameters are only sent for this command mode
			byte[] testParameterByteArray = testCommandData.convertToByteArray();
			// If mode 2 serializes to zero bytes, no parameter IE is built and only the mode IE is
			// sent.
			if(testParameterByteArray.length > 0)
			{
				InformationElement testParamIE = converMannaulTestParamByteArrayToIE(testCommandData.getTestType(), testParameterByteArray);
				testParamIEByteArray =  myBuilder.ieToByteArray(testParamIE);
			}
			else
			{
				EMLogger.logInfo("sendMannualTestCommand :Stop Mode");
				testParamIEByteArray = new byte[0];
			}
		}
		else
		{
			testParamIEByteArray = new byte[0];
		}

		// The test type picks package and command ID. For EAC input and output in mode 2 it has
		// already picked the parameter tag.
		short refNo = prepareMannaulTestMessageAndSendToBTS(testCommandData.getTestType(), commandModeIEByteArray, testParamIEByteArray);

		EMLogger.logMethodExit();

		return refNo;
	}

	/**Methods which prepare the message and send to BTS
	 * @param testType type of Test
	 * @param commandModeIEByteArray command or mode
	 * @param testParamIEByteArray parameter
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	private short prepareMannaulTestMessageAndSendToBTS(TestType testType, byte[] commandModeIEByteArray, byte[] testParamIEByteArray) throws EMException
	{
		EMLogger.logMethodEntry();
		PackageIdTSC packageID = null;
		byte commandID = 0;

		// Only EAC input, EAC output and XC validity check are accepted here. Any other type
		// throws INVALID_ARGUMENT before anything is sent.
		if(testType == TestType.EAC_INPUT_NAME)
		{
			packageID = PackageIdTSC.EACINPUT_PKG_ID;
			commandID = 53;
		}
		else if(testType == TestType.EAC_OUTPUT_NAME)
		{
			packageID = PackageIdTSC.EACOUTPUT_PKG_ID;
			commandID = 55;
		}
		else if(testType == TestType.XC_VALIDITY_CHECK_NAME)
		{
			packageID = PackageIdTSC.XCVALIDITYCHECK_PKG_ID;
			commandID = 56;
		}
		else
		{
			EMLogger.logError("Invalid Test ID is received for particular test type");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Failed to send prepareMannaulTestMessageAndSendToBTS");
		}

		byte[] commandByteArray = null;

		// The mode IE always comes first and the parameter IE, when present, follows directly. For
		// example, a 4-byte mode IE and a 10-byte parameter IE give a 14-byte command.
		if(testParamIEByteArray.length > 0)
		{
			commandByteArray = new byte[commandModeIEByteArray.length + testParamIEByteArray.length] ;
			int index = 0;
			System.arraycopy(commandModeIEByteArray, 0, commandByteArray,index, commandModeIEByteArray.length);
			index = commandModeIEByteArray.length;
			System.arraycopy(testParamIEByteArray, 0, commandByteArray,index,testParamIEByteArray.length);
		}
		else
		{
			commandByteArray = new byte[commandModeIEByteArray.length] ;
			int index = 0;
			System.arraycopy(commandModeIEByteArray, 0, commandByteArray,index, commandModeIEByteArray.length);
		}

		short refNo = sendCommandToBTS(commandByteArray, packageID, commandID);

		EMLogger.logMethodExit();

		return refNo;
	}

	/**
	 * Methods to convert byte array to IE base on Manual test Type
	 * @param testType type of Test
	 * @param testParamByteArray parameter 
	 * @return Information element
	 * @throws EMException
	 */
	private InformationElement converMannaulTestParamByteArrayToIE(TestType testType, byte[] testParamByteArray) throws EMException
	{
		EMLogger.logMethodEntry();
		int tag = 0;

		// This accepts fewer types than prepareMannaulTestMessageAndSendToBTS. XC validity check
		// with non-empty mode-2 parameters throws INVALID_ARGUMENT here, before any send.
		if(testType == TestType.EAC_INPUT_NAME)
		{
			tag = 116;
		}
		else if(testType == TestType.EAC_OUTPUT_NAME)
		{
			tag = 325;
		}
		else
		{
			EMLogger.logError("No more combination is possible for particular manual commissioning tests");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Failed to converMannaulTestParamByteArrayToIE");
		}

		InformationElement testParamIE = myBuilder.getIEFromData(tag, testParamByteArray, false);
		return testParamIE;
	}

	/**
	 * Method to send BIST test command. 
	 * @param bistTestData object of TestsCommandData class 
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	public short sendBISTCommand(BISTCommandData bistTestData) throws EMException
	{
		EMLogger.logMethodEntry();

		if(null ==  bistTestData)
		{
			EMLogger.logError("Null object of BISTCommandData recieved");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null object of BISTCommandData recieved");    
		}

		byte[] commandMessage     = null;    

		byte[] traceIEByteArray   = null;
		byte[] myHWUnitExistanceIEByteArray = null;
		byte[] myHWUnitExistanceArray = null;

		//Converting to byte array
		commandMessage = bistTestData.convertToByteArray();  

		//Converting to Information Element
		InformationElement traceIE = myBuilder.getIEFromData(288, commandMessage, false);

		// Converting to IE to Byte array for Trace Message
		traceIEByteArray = myBuilder.ieToByteArray(traceIE);

		// The TRX module index is written into the hardware-unit-existence IE, not into the trace
		// IE.
		byte tempTRXModuleIndex = bistTestData.getTRXModuleIndex(); 

		// Converting to IE to Byte array for HW Unit Existence
		myHWUnitExistanceIEByteArray = prepareHWUnitExistanceByteArray (tempTRXModuleIndex);

		InformationElement hwUnitIE = myBuilder.getIEFromData(150, myHWUnitExistanceIEByteArray, false);

		myHWUnitExistanceArray = myBuilder.ieToByteArray(hwUnitIE);

		// Layout: hardware-unit-existence IE (tag 150) first, then trace IE (tag 288).
		byte[] commandByteArray = new byte[myHWUnitExistanceArray.length + traceIEByteArray.length];

		int i=0;
		System.arraycopy(myHWUnitExistanceArray, i, commandByteArray,i, myHWUnitExistanceArray.length);

		i = i + myHWUnitExistanceArray.length;
		System.arraycopy(traceIEByteArray, 0, commandByteArray,i,traceIEByteArray.length);

		PackageIdTSC packageID = PackageIdTSC.BIST_PKG_ID;
		byte commandID = 34;

		short referenceNumber = sendCommandToBTS(commandByteArray, packageID, commandID);

		EMLogger.logMethodExit();

		return referenceNumber;
	}

	/**
	 * Method to make Trace Message Header
	 * @param commandmode command mode
	 * @param loopbackpoint loop back point 
	 * @param duration duration 
	 * @return byte array of Trace Message . 
	 */
	private byte[] makeTraceMessageHeader(byte commandmode, byte loopbackpoint, int duration) 
	{
		EMLogger.logMethodEntry();

		// A new header per call, so repeated calls in the multi-TRX loop never share header state.
		TraceMessageHeader traceMessageHeader = myBuilder.getTraceMessageHeaderInstance();   

		traceMessageHeader.setTraceAction(commandmode);    

		traceMessageHeader.setTraceCommand(loopbackpoint);
		// The client ID is fixed, and the header reference number is the default constant. It is
		// not the per-command number that sendCommandToBTS generates.
		traceMessageHeader.setClientID((byte)2);          
		traceMessageHeader.setRefNumber((short)EMDefaultConstants.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal());

		byte[] traceMessageByteArray = traceMessageHeader.convertTraceMessageHeaderToByteArray();

		EMLogger.logMethodExit();

		return traceMessageByteArray ;
	}

	/**
	 * Send test command method for single TRX Tests
	 * @param testCommandData object of TestsCommandData class 
	 * @param commandMode command mode
	 * @param trxNumber TRX on which command will be sent
	 * @param testDuration time duration which test will run
	 * @param traceCommand trace of command
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	public short sendTestCommand(TestsCommandData testCommandData, byte commandMode, byte trxNumber, int testDuration,byte traceCommand)throws EMException
	{
		EMLogger.logMethodEntry();

		short refNo=-1;

		if (testCommandData == null) {
			EMLogger.logError("Null object of TestsCommandData recieved");    
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null object of TestsCommandData recieved");
		}

		// create trace message header
		byte[] traceMessageByteArray = makeTraceMessageHeader (commandMode, traceCommand, testDuration);

		// create message according to the mode
		byte[] commandMessage = prepareTestMessage(traceMessageByteArray, testCommandData, commandMode);

		// Test type, not command mode, picks tag, package and command ID. Mode only decides the
		// payload in prepareTestMessage.
		refNo = prepareMessageAndSendToBTS(testCommandData.getTestType(), commandMessage, trxNumber);

		EMLogger.logMethodExit(); 

		return refNo;
	}

	/**
	 * Method to send Multi Loop test command
	 * @param commandMode command mode
	 * @param testCommandData object of MultiTRXLoopTestCommandModel class 
	 * @param duration time duration which test will run
	 * @param loopBackPoint loop back point which needs to be set
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	public short sendMultiLoopTestCommand(byte commandMode, MultiTRXLoopTestCommandModel testCommandData, int duration,byte loopBackPoint)throws EMException
	{
		EMLogger.logMethodEntry();

		short refNo = -1;
		int length = 0;
		PackageIdTSC packageID = PackageIdTSC.LOOPTEST_PKG_ID;
		// As a byte this is -49. The widening cast in sendCommandToBTS keeps the sign, so the
		// command ID is the short -49.
		byte commandID = -49;
		int tag = -1;
		ArrayList<byte[]> paramList = new ArrayList<byte[]>();
		// A null model and an empty TRX list both throw NULL_PARAM_ERROR_CODE, so the count IE
		// below is never zero.
		if(testCommandData == null || testCommandData.getTRXList().isEmpty())
		{
			EMLogger.logError("Null object of TestsCommandData recieved");    
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null object of TestsCommandData recieved");
		}
		
		// One tag-444 IE is built per TRX, in list order, and each wraps that TRX's object IE
		// followed by its loop-test IE.
		for(TRXData trx : testCommandData.getTRXList()) {
			// create trace message header
			byte[] traceMessageByteArray = makeTraceMessageHeader (commandMode, testCommandData.getLoopbackPoint(), testCommandData.getDuration());
			// The shared model is updated before its message is built, so each TRX's payload is
			// built with that TRX number. After the loop the model holds the last TRX's number.
			testCommandData.setTRXNumber(trx.getTRXNumber());
			// create message according to the mode
			byte[] data = prepareTestMessage(traceMessageByteArray, testCommandData, commandMode);
			tag = 267;
	
			InformationElement loopTestParamIE = myBuilder.getIEFromData(tag, data, false);
			byte[] loopTestParamIEByteArray = myBuilder.ieToByteArray(loopTestParamIE);
	
			//Logical Objetc IE
			byte[] objectArray = prepareLogicalObjectByteArray(trx.getTRXNumber());
			InformationElement objectIE = myBuilder.getIEFromData(64, objectArray, false);
			byte[] objectIEByteArray = myBuilder.ieToByteArray(objectIE);
			// Inside each per-TRX IE the object IE (tag 64) precedes the loop-test IE (tag 267),
			// the same order prepareMessageAndSendToBTS uses.
			byte[] paramByteArray = new byte[objectIEByteArray.length + loopTestParamIEByteArray.length];
			int index = 0;
			System.arraycopy(objectIEByteArray, 0, paramByteArray,index, objectIEByteArray.length);
			index += objectIEByteArray.length;
			System.arraycopy(loopTestParamIEByteArray, 0, paramByteArray,index,loopTestParamIEByteArray.length);
			
			tag = 444;
			InformationElement traceIE = myBuilder.getIEFromData(tag, paramByteArray, false);
			byte[] traceIEByteArray = myBuilder.ieToByteArray(traceIE);
			
			// The finished IEs are kept and their total length is summed, so the final buffer can
			// be sized once after the loop.
			paramList.add(traceIEByteArray);
			length += traceIEByteArray.length;
		}

		// number of TRX entries IE, followed by one IE per TRX
		byte[] data = new byte[1];
		// The count is cast to one byte, so list sizes above 127 read back negative as a signed
		// byte and sizes above 255 wrap, e.g. 300 entries become 44.
		data[0] = (byte)testCommandData.getTRXList().size();
		tag = 446;
		InformationElement numberOfTRXIE = myBuilder.getIEFromData(tag, data, false);
		byte[] numberOfTRXIEByteArray = myBuilder.ieToByteArray(numberOfTRXIE);
		// Layout: count IE (tag 446), then every per-TRX IE in the order they were built.
		byte[] commandByteArray = new byte[numberOfTRXIEByteArray.length + length];
		
		int index = 0;
		System.arraycopy(numberOfTRXIEByteArray, 0, commandByteArray, 0, numberOfTRXIEByteArray.length);
		index += numberOfTRXIEByteArray.length;
		for(byte[] param: paramList) {
			System.arraycopy(param, 0, commandByteArray,index, param.length);
			index += param.length;
		}

		refNo = sendCommandToBTS(commandByteArray, packageID, commandID);

		EMLogger.logMethodExit();

		return refNo;
	}

	/**
	 * Prepare test message
	 * @param traceMessageByteArray Trace Message byte array
	 * @param testCommandData object of TestsCommandData class which contains information of TestType 
	 * @param commandMode command mode
	 * @return Message in byte array in particular format 
	 * @throws EMException
	 */
	private byte[] prepareTestMessage(byte[] traceMessageByteArray, TestsCommandData testCommandData, byte commandMode) throws EMException
	{
		EMLogger.logMethodEntry();

		byte[] header = new byte[0];
		byte[] message = new byte[0];
		byte[] data = new byte[0];

		// Mode 1 sends header plus serialized test data, mode 2 sends the header alone, and any
		// other mode throws INVALID_ARGUMENT.
		switch (commandMode) {

		case 1:
			header = traceMessageByteArray;
			data = testCommandData.convertToByteArray();

			{
				// For example, a 5-byte header and 12 bytes of test data give a 17-byte message.
				int length = header.length + data.length;
				message = new byte[length] ;
				int index = 0;

				System.arraycopy(header, 0, message,index, header.length);

				index += header.length;
				System.arraycopy(data, 0, message,index,data.length);
				index += data.length;
			}
			break;

		case 2:
			message = traceMessageByteArray;
			break;

		default:
			EMLogger.logError("Invalid Trace Action For Test");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid Trace Action recieved"); 
		}

		EMLogger.logMethodExit();
		return message;
	}

	/**
	 * Method for prepare HW Unit Existance 
	 * @param trxModuleIndex 
	 * @return byte array of HW Unit Existance in required format 
	 */
	private byte[] prepareHWUnitExistanceByteArray (byte trxModuleIndex) {  

		EMLogger.logMethodEntry();

		byte[] hwUnitExistanceArray  = null;

		HWUnitExistence hwUnitExistance = myBuilder.getHWUnitExistanceInstance();

		hwUnitExistance.setTypeOfUnit ((byte)-75); 

		hwUnitExistance.setUnitIndex(trxModuleIndex);

		hwUnitExistanceArray = hwUnitExistance.convertHWUnitExistanceToByteArray();

		EMLogger.logMethodExit();

		return hwUnitExistanceArray;
	}

	/**
	 * Method to prepare Logical Object TRX Constant ID
	 * @param trxNumber 
	 * @return byte array of Logical Object in particualr format
	 */
	private byte[] prepareLogicalObjectByteArray (byte trxNumber) {

		EMLogger.logMethodEntry();

		byte[] objectArray = null;

		ObjectIdentity objectIdentity = myBuilder.getObjectIdentityInstance();

		objectIdentity.setObjectType ((short)4);    

		objectIdentity.setObjectNumber (trxNumber) ;

		objectIdentity.setObjectSubNumber ((byte)-1);  

		objectArray = objectIdentity.convertObjectIdentityToByteArray ();

		EMLogger.logMethodExit();

		return  objectArray;
	}

	/**
	 * Method to prepare message according to test type and also send to BTS.
	 * @param testType Type of Test
	 * @param commandMessage command or mode
	 * @param trxNumber TRX number
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	private short prepareMessageAndSendToBTS(TestType testType, byte[] commandMessage, byte trxNumber) throws EMException
	{
		byte[] objectIEByteArray = null;
		byte[] traceIEByteArray = null;
		byte[] objectArray = null;
		PackageIdTSC packageID = null;
		byte commandID = 0;
		int tag = 0;

		// BCCH and TRX continuous transmission use the same tag (290) and command ID (36) and
		// differ only in package.
		if(testType == TestType.LOOP_TEST_NAME)
		{
			tag = 267;
			packageID = PackageIdTSC.LOOPTEST_PKG_ID;
			commandID = 8;
		}
		else if(testType == TestType.TEST_PATTERN_NAME)
		{
			tag = 291;
			packageID = PackageIdTSC.TESTPATTERNTRANSMISSION_PKG_ID;
			commandID = 37;
		}
		else if(testType == TestType.BCCH_NAME)
		{
			tag = 290;
			packageID = PackageIdTSC.BCCHTRANSMISSION_PKG_ID;
			commandID = 36;
		}
		else if(testType == TestType.TRX_TEST_NAME)
		{
			tag = 286;
			packageID = PackageIdTSC.TRXTEST_PKG_ID;
			commandID = 32;
		}
		else if(testType == TestType.TRX_CONT_TRANS_NAME)
		{
			tag = 290;
			packageID = PackageIdTSC.TRX_CONT_TRANS_PKG_ID;
			commandID = 36;
		}
		else
		{
			EMLogger.logError("Invalid Test ID is received for particular test type");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Failed to send prepareMessageAndSendToBTS");
		}

		InformationElement traceIE = myBuilder.getIEFromData(tag, commandMessage, false);
		traceIEByteArray = myBuilder.ieToByteArray(traceIE);

		//Logical Objetc IE
		objectArray = prepareLogicalObjectByteArray (trxNumber);
		InformationElement objectIE = myBuilder.getIEFromData(64, objectArray, false);
		objectIEByteArray = myBuilder.ieToByteArray (objectIE);

		// Layout: logical-object IE (tag 64) first, then the test's trace IE.
		byte[] commandByteArray = new byte[objectIEByteArray.length + traceIEByteArray.length] ;

		int index = 0;
		System.arraycopy(objectIEByteArray, index, commandByteArray,index,objectIEByteArray.length );
		index += objectIEByteArray.length;
		System.arraycopy(traceIEByteArray, 0, commandByteArray,index,traceIEByteArray.length);

		short refno = sendCommandToBTS(commandByteArray, packageID, commandID);

		EMLogger.logMethodExit();

		return refno; 
	}

	/**
	 * Method which compose all message into required format and send to BTS along with communication task.
	 * @param commandByteArray
	 * @param packageID
	 * @param commandID
	 * @return reference number generated for this command
	 * @throws EMException
	 */
	private short sendCommandToBTS(byte[] commandByteArray, PackageIdTSC packageID, byte commandID) throws EMException
	{
		EMLogger.logMethodEntry();

		// A new reference number is drawn for every command. The same value goes on the context
		// and back to the caller.
		short referenceNumber = ReferenceNumberGenerator.getReferenceNumber();
		TestsResponseProcessor testResponseProcessorRef = TestsResponseProcessor.getInstance();  

		BTSMessageContext  cm = myBuilder.getMessageContextInstance();        

		// Setting the command string 
		cm.setTlvobject(commandByteArray);     
		// Responses for all commands from this class go to the single TestsResponseProcessor
		// instance.
		cm.setRspProcReference(testResponseProcessorRef);
		cm.setPkgId(packageID); 
		cm.setFENumber(FENumberTSC.BCF_COMMAND);
		cm.setMessageType((byte)-128);
		// A widening cast that keeps the sign, so a negative command ID byte stays negative as a
		// short.
		cm.setCommandID (((short)commandID));

		cm.setReferenceNo(referenceNumber);

		// Runs only after every field above has been set on the context.
		attachCommandHeader(cm);

		sendToBTS(cm);      

		EMLogger.logMethodExit();

		return referenceNumber;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.communication.CommandSender#sendToBTS(com.nokia.ebts.eem.common.communication.BTSMessageContext)
	 */
	@Override
	public void sendToBTS (BTSMessageContext cmdParam) throws EMException
	{
		EMLogger.logMethodEntry();

		CmdHandler commandHandler = myBuilder.getCmdHandlerInstance();

		// The context is added to the reference table before it is sent. Each call uses a new
		// CmdHandler from the builder.
		commandHandler.addToRefTable(cmdParam);

		commandHandler.sendToBTS(cmdParam);

		EMLogger.logMethodExit();
	}

	/**
	 * Factory seam for every collaborator, and each getter returns a new object. Because this is a
	 * non-static inner class, creating one from outside needs an enclosing TestsCommandSender
	 * instance.
	 */
	protected class TestsCommandSenderBuilder {

		public TestsCommandSenderBuilder ()
		{

		}

		public TraceMessageHeader getTraceMessageHeaderInstance()
		{
			return new TraceMessageHeader();
		}

		public ObjectIdentity getObjectIdentityInstance()
		{
			return new ObjectIdentity();
		}

		public HWUnitExistence getHWUnitExistanceInstance()
		{
			return new HWUnitExistence();
		}

		public CmdHandler getCmdHandlerInstance()
		{
			return new CmdHandler();
		}

		public BTSMessageContext getMessageContextInstance()
		{
			return new BTSMessageContext();
		}

		public byte[] ieToByteArray (InformationElement ie) throws EMException
		{
			return ie.ieToByteArray();
		}

		public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException
		{
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}

		public byte[] convertToByteArray(int intVal)
		{
			return MessageUtil.convertToByteArray(intVal);
		}

		public byte[] convertToByteArray(long longVal)
		{
			return MessageUtil.convertToByteArray(longVal);
		}

		public byte[] convertToByteArray(short shortVal)
		{
			return MessageUtil.convertToByteArray(shortVal);
		}
	}
}
