package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * This class holds all the parameters of the transmission evaluation result(TER) block  
 * arranged in the following order corresponding from the transceiver path test bit activated response
 * <ul>
 * <li> 1 byte for identifying if the test has completed and passed or not </li>
 * <li> 2 byte reporting the test report length </li>
 * <li> 1 byte indicating average SignalNoiseRatio </li>
 * <li> 1 byte indicating average receiver quality </li>
 * <li> 1 byte indicating main receiver level </li>
 * <li> 1 byte indicating diversity receiver level </li>
 * <li> 4 byte as frame erasure ratio </li>
 * <li> 4 byte as bit erasure ratio </li> 
 * <li> 4 byte as residual bit erasure ratio acheived by applying 1/2 threshold</li> 
 * <li> 4 byte as residual bit erasure ratio acheived by applying 2/3 threshold</li> 
 * <li> 1 byte as failure reason field indicating the NACK reason</li> 
 * <li> 4 bytes field to indicate the actual time taken by the test for execution </li> 
 * <li> 1 byte bit error probability </li>
 * <li> 1 byte indicating diversity2 receiver level </li>
 * <li> 1 byte indicating diversity3 receiver level </li>
 * </ul>
 * <p>This class parses each of the above field values from the incoming bit data stream to an object of this class 
 */
public class TRXPathLoopTestResultBlockData {
	/**
	 * The 31 bytes are 1 state, 2 report length, 4 single bytes (SNR, quality, main and diversity
	 * level), 4 x 4 ratio bytes, 1 failure reason, 4 duration and 3 trailing bytes.
	 * getDataFromBytes reads them in exactly this order.
	 */
	public static final byte BLOCK_DATA_SIZE = 31; //Size of one result block in bytes.
	/**
	 * This is 0xFF as a signed byte. In the level fields it means no reading, and the converters
	 * return it widened to -1 on failure.
	 */
	private static final byte FF_BYTE = (byte)(-1);
	/**
	 * This offset is added to a raw level to give dBm, so raw 50 becomes -80.
	 */
	private static final short RX_OFFSET_VALUE  = (short)(-130);
	
	private byte myNodeId = (byte)(-1);
	private byte myTestState;
	private int myTestReportLength;
	private byte myAverageSnr;
	private byte myRxQuality;
	private byte myMainRxLevel;
	private byte myDiversityRxLevel;
	private int myFer;
	private float myBer;
	private float myRber1b;
	private float myRber2;
	private byte myFailureReason;
	private long myDuration;
	private byte bep;
	private byte myDiversity2RxLevel;
	private byte myDiversity3RxLevel;

	

	/**
	 * A null or wrongly sized array leaves every parsed field at zero, but the node ID is still
	 * set.
	 */
	public TRXPathLoopTestResultBlockData(byte[] data_bytes, byte nodeId)
	{
		if((null != data_bytes) && (BLOCK_DATA_SIZE == data_bytes.length))
		{
			getDataFromBytes(data_bytes);
		}

		myNodeId = nodeId;
	}

	//extract each parameter value from the block bytes
	private void getDataFromBytes(byte[] bytes)
	{

		// A byte index is wide enough because the last offset read is 30.
		byte index = 0;
		myTestState = bytes[index];
		index++;
		byte[] tmpBytes = new byte[2];
		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		// The two bytes become a signed short widened to int. -1 is also what a failed conversion
		// yields.
		myTestReportLength = convertBytesToShort(tmpBytes);
		index = (byte) (index + tmpBytes.length);

		myAverageSnr = (bytes[index]);
		index++;

		myRxQuality = (bytes[index]);
		index++;

		myMainRxLevel = (bytes[index]);
		index++;

		myDiversityRxLevel = (bytes[index]);
		index++;

		// One 4-byte buffer is reused for FER, BER, both RBER values and duration. Each copy
		// overwrites all four bytes before conversion.
		tmpBytes = new byte[4];
		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		myFer = convertBytesToInt(tmpBytes);
		index = (byte) (index + tmpBytes.length);
		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		// The int result is widened to float with no scaling applied.
		myBer = convertBytesToInt(tmpBytes);
		index = (byte) (index + tmpBytes.length);
		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		myRber1b = convertBytesToInt(tmpBytes);
		index = (byte) (index + tmpBytes.length);
		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		myRber2 = convertBytesToInt(tmpBytes);
		index = (byte) (index + tmpBytes.length);

		myFailureReason =  bytes[index];
		index++;

		System.arraycopy(bytes, index,tmpBytes, 0, tmpBytes.length);
		// The int is sign-extended to long, so a failed conversion gives a duration of -1.
		myDuration = convertBytesToInt(tmpBytes);
		index = (byte) (index + tmpBytes.length);

		bep = bytes[index ];
		index++;

		myDiversity2RxLevel = bytes[index];
		index++;

		// This is the last byte, at offset 30, so index is not advanced.
		myDiversity3RxLevel = bytes[index];
	}

	//Converts a 4-byte array to an int, -1 on failure.
	private int convertBytesToInt(byte[] bytes)
	{
		EMLogger.logMethodEntry();
		// The result stays -1 whenever MessageUtil throws EMException. The error is logged, not
		// rethrown.
		int result = FF_BYTE;

		try {
			result = MessageUtil.byteArrayTOInt(bytes);
		} catch (EMException e) {
			EMLogger.logError("convertBytesToInt throws Exception", e);
		} finally {
			EMLogger.logMethodExit();
		}
		return result;
	}
	
	//Converts a 2-byte array to a short, -1 on failure.
		private short convertBytesToShort(byte[] bytes)
		{
			EMLogger.logMethodEntry();
			short result = FF_BYTE;

			try {
				result = MessageUtil.byteArrayTOShort(bytes);
			} catch (EMException e) {
				EMLogger.logError("convertBytesToLong throws Exception", e);
			} finally {
				EMLogger.logMethodExit();
			}
			return result;
		}

	
	/**
	 * Returns the Node ID information. 
	 * @return byte
	 */
	public byte getNodeId()
	{
		return myNodeId;
	}
	
	/**
	 * Returns the Node ID information for LeanGSM only.
	 * The all-beams label is returned when the node ID is the LeanGSM all-beam value.
	 * @return String
	 */
	
	public String getLeanGSmBeamID() {
		
		// A node ID equal to the LeanGSM all-beam value shows as the all-nodes label. Any other ID
		// shows its number.
		return(( getNodeId() == TestsConstants.getAllBeamIDValueForLeanGSM() )? TestsConstants.NODE_ID_LABEL_ALL : String.valueOf(getNodeId()));
		
	}

	/**
	 * Returns the Test State. Possible values are PASS(1), PARTIALLY PASS(2),  
	 *  FAIL(3) and the COMPLETED(4) state.
	 * @return byte
	 */
	public byte getTestState()
	{
		return myTestState;
	}

	/**
	 * Returns the Test Execution Status which could be PASS, FAIL, PARTIALLY PASS or COMPLETED.
	 * @return String
	 */
	public String getTestStateStr(){
		
		String testResultStr = TestStatusType.UNKNOWN_STATUS.toString();
		// Any state outside 1 to 4 is logged and reported as UNKNOWN_STATUS.
		switch (this.myTestState) {
		case 1:
			testResultStr = TestStatusType.PASS_STATUS.toString();
			break;
		case 2:
			testResultStr = TestStatusType.PARTIALLY_PASS_STATUS.toString();
			break;
		case 3:
			testResultStr = TestStatusType.FAIL_STATUS.toString();
			break;
		case 4:
			testResultStr = TestStatusType.COMPLETED_STATUS.toString();
			break;
		default:
			EMLogger.logError("Loop test State is not among the permissible values");
			break;
		}
		return testResultStr;
	}

	/**
	 * Returns the Failure Reason.
	 * @return byte
	 */
	public byte getFailureReason()
	{
		return myFailureReason;
	}

	/**
	 * Returns the Failure Reason String.
	 * @return String
	 */
	public String getFailureReasonStr()
	{
		// Masking reads the byte as unsigned, so raw 0xC8 looks up code 200 rather than -56. An
		// unmatched code gives "Unknown".
		short failureCode = (short)(myFailureReason & 0xFF);
		NackReasonType reason = TestsUtil.getNackReasonFromId(failureCode);
		return (reason != null ? reason.getText():"Unknown");
	}

	/**
	 * Returns the Average Signal to Noise ratio.
	 * @return byte
	 */
	public byte getAverageSnr()
	{
		return myAverageSnr;
	}

	/**
	 * Returns the Receiver Quality.
	 * @return byte
	 */
	public byte getRxQuality()
	{
		return myRxQuality;
	}

	/**
	 * Returns the Main Receiver Level.
	 * @return byte
	 */
	public byte getMainRxLevel()
	{
		return myMainRxLevel;
	}
	
	/**
	 * Returns the Main Receiver Level in a String format to be displayed
	 * @return String
	 */
	public String getMainRxLevelStrVal() {
		
		// 0xFF means no reading, so NA is shown instead of an offset value.
		if(this.myMainRxLevel == FF_BYTE) {
			return TestsConstants.NA;
		}
		// The byte and the short offset add as int, so 50 + (-130) gives -80 followed by the DBM
		// label.
		return (((this.myMainRxLevel) + RX_OFFSET_VALUE) + " " + TestsConstants.DBM); 
	}
	
	

	/**
	 * Returns the Diversity Receiver Level.
	 * @return byte
	 */
	public byte getDiversityRxLevel()
	{
		return myDiversityRxLevel;
	}
	
	/**
	* Returns the Diversity Receiver Level in a String format  to be displayed
	* @return String
	 */
	public String getDiversityRxLevelStrVal() {
		
		if(this.myDiversityRxLevel == FF_BYTE) {
			return TestsConstants.NA;
		}
		return ((int)((this.myDiversityRxLevel) + RX_OFFSET_VALUE) + " " + TestsConstants.DBM); 
	}
	

	/**
	 * Returns the Frame Erasure Ratio.
	 * @return float
	 */
	public float getFer()
	{
		return myFer;
	}

	/**
	 * Returns the Bit Erasure Ratio.
	 * @return float
	 */
	public float getBer(){
		return myBer;
	}

	/**
	 * Returns the Residual Bit Erasure Ratio obtained by applying a 1/2 threshold. 
	 * @return float
	 */
	public float getRber1b(){
		return myRber1b;
	}

	/**
	 * Returns the Residual Bit Erasure Ratio obtained by applying a 2/3 threshold. 
	 * @return float
	 */
	public float getRber2(){
		return myRber2;
	}


	/**
	 * Returns the actual time taken by the test for its execution.
	 * @return long
	 */
	public long getActualDuration()
	{
		return myDuration;
	}
	
	public byte getDiversity2RxLevel()
	{
		return myDiversity2RxLevel;
	}
	
	/**
	* Returns the Diversity2 Receiver Level in a String format  to be displayed
	* @return String
	 */
	public String getDiversity2RxLevelStrVal() {
		
		if(this.myDiversity2RxLevel == FF_BYTE) {
			return TestsConstants.NA;
		}
		return (((this.myDiversity2RxLevel) + RX_OFFSET_VALUE) + " " + TestsConstants.DBM); 
	}

	public byte getDiversity3RxLevel()
	{
		return myDiversity3RxLevel;
	} 
	
	/**
	* Returns the Diversity3 Receiver Level in a String format  to be displayed
	* @return String
	 */
	public String getDiversity3RxLevelStrVal() {
		
		if(this.myDiversity3RxLevel == FF_BYTE) {
			return TestsConstants.NA;
		}
		return (((this.myDiversity3RxLevel) + RX_OFFSET_VALUE) + " " + TestsConstants.DBM); 
	}

}
