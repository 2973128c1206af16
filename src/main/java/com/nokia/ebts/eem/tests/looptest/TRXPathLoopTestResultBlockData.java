package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * This class represents one record of the TRX path Loop Back Test Result Block.
 * The following are the (structure) elements that are part of this record - <br>
 * <ul>
 * <li>Test Trace State - Byte</li>
 * <li>Test Report Length - Short</li>
 * <li>Average SNR(Signal to Noise Ratio) - Byte</li>
 * <li>RX Quality - Byte</li>
 * <li>Main RX Level - Byte</li>
 * <li>Diversity RX Level - Byte</li>
 * <li>FER(Frame Error Rate) - Int</li>
 * <li>BER(Bit Error Rate) - Int</li>
 * <li>RBER1b(Residual Bit Error Rate 1b) - Int</li>
 * <li>RBER2(Residual Bit Error Rate 2) - Int</li>
 * <li>Failure Reason - Byte</li>
 * <li>Actual Duration - Int</li>
 * <li>BEP Value - Byte</li>
 * <li>Diversity 2 RX Level - Byte</li>
 * <li>Diversity 3 RX Level - Byte</li>
 * </ul>
 */
public class TRXPathLoopTestResultBlockData
{
	// member variables
	public static final byte BLOCK_DATA_SIZE = 31;
	private static final byte FF_BYTE = (byte) 0xFF;
	/**
	 * RX level bytes are shown in dBm by adding this offset, so a raw 50 is shown as -80 dBm.
	 */
	private static final short RX_OFFSET_VALUE = (short)-130;
	private byte myNodeId = (byte)-1;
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
	private byte myDiversity2RxLevel ;
	private byte myDiversity3RxLevel ;

	/**
	 * TRXPathLoopTestResultBlockData constructor
	 * @param data_bytes byte buffer to construct the object
	 * @param nodeId id of the node this record belongs to
	 */
	public TRXPathLoopTestResultBlockData(byte[] data_bytes, byte nodeId)
	{
		// With a null or wrongly sized buffer, all measurement fields keep their zero defaults,
		// but the node id is still set.
		if ((null != data_bytes) && (BLOCK_DATA_SIZE == data_bytes.length))
		{			
			getDataFromBytes(data_bytes);
		}
		myNodeId = nodeId;
	}

	/**
	 * This method is used to read data from the byte buffer to construct other
	 * objects
	 * @param bytes byte buffer to read data from
	 */
	private void getDataFromBytes(byte[] bytes)
	{
		// The layout by offset is 0 state, 1-2 report length, 3 SNR, 4 RX quality, 5 main RX
		// level, 6 diversity RX level, 7 FER, 11 BER, 15 RBER1b, 19 RBER2, 23 failure reason, 24
		// duration, 28 BEP, 29 diversity 2 and 30 diversity 3. FER, BER, RBER1b, RBER2 and
		// duration take four bytes each, for 31 bytes in all.
		byte index = 0;
		myTestState = bytes[index];
		index++;
		byte[] tmpBytes = new byte[2];
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		myTestReportLength = convertBytesToShort(tmpBytes);
		index += tmpBytes.length;
		myAverageSnr = bytes[index];
		index++;
		myRxQuality = bytes[index];
		index++;
		myMainRxLevel = bytes[index];
		index++;
		myDiversityRxLevel = bytes[index];
		index++;
		// The 4-byte buffer is reused for all five four-byte fields, and each copy overwrites it
		// fully before conversion.
		tmpBytes = new byte[4];
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		myFer = (int) convertBytesToInt(tmpBytes);
		index += tmpBytes.length;
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		// The int is widened to float as it stands and is not scaled.
		myBer = convertBytesToInt(tmpBytes);
		index += tmpBytes.length;
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		myRber1b = convertBytesToInt(tmpBytes);
		index += tmpBytes.length;
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		myRber2 = convertBytesToInt(tmpBytes);
		index += tmpBytes.length;
		myFailureReason = bytes[index];
		index++;
		System.arraycopy(bytes, index, tmpBytes, 0, tmpBytes.length);
		myDuration = convertBytesToInt(tmpBytes);
		index += tmpBytes.length;
		bep = bytes[index];
		index++;
		myDiversity2RxLevel = bytes[index];		
		index++;
		myDiversity3RxLevel = bytes[index];		
	}
	
	/**
	 * This method is used to convert the byte array into integer
	 * @param bytes	 
	 * @return integer
	 */
	private int convertBytesToInt(byte[] bytes)
	{
		EMLogger.logMethodEntry();
		// A conversion failure is logged and yields -1, so -1 in a field may mean the bytes could
		// not be converted.
		int result = -1;
		try
		{   
			 result = (int) MessageUtil.byteArrayTOInt(bytes);
		}
		catch (EMException e) 
		{
			EMLogger.logError("convertBytesToInt throws Exception", e);
			return result;
		}
		finally
		{			
			EMLogger.logMethodExit();
		}
		return result;
	}
	
	/**
	 * This method is used to convert the byte array into short	 
	 * @param bytes	 
	 * @return short
	 */
	private short convertBytesToShort(byte[] bytes)
	{
		EMLogger.logMethodEntry();
		// A conversion failure is logged and yields -1, so the report length may read -1.
		short result = -1;
		try
		{   
			 result = MessageUtil.byteArrayTOShort(bytes);
		}
		catch (EMException e)
		{
			EMLogger.logError("convertBytesToLong throws Exception", e);
			return result;
		}
		finally
		{
			EMLogger.logMethodExit();
		}
		return result;
	}

	/**
	 * getNodeId
	 * @return <br>
	 *         <b>nodeId : byte</b>
	 */
	public byte getNodeId()
	{
		return myNodeId;
	}
	
	
	/**
	 * getTestState
	 * @return <br>
	 *         <b>testState : byte</b>
	 */
	public byte getTestState()
	{
		return myTestState;
	}
	
	/**
	 * getTestStateStr
	 * @return <br>
	 *         <b>testStateStr : String</b>
	 */
	public String getTestStateStr()
	{
	    String testResultStr = TestStatusType.UNKNOWN_STATUS.toString();
	    // Only codes 1 to 4 are recognised. Anything else, including 0 from a record that was
	    // never read, logs an error and returns UNKNOWN.
	    switch(myTestState)
	    {
		    case 0x01:	    		    		    
			  	testResultStr = TestStatusType.PASS_STATUS.toString();	        	
		    	break;
		    case 0x02:
		    	testResultStr =  TestStatusType.PARTIALLY_PASS_STATUS.toString();
		    	break;
		    case 0x03:
		    	testResultStr =  TestStatusType.FAIL_STATUS.toString();
		    	break;
		    case 0x04:
		    	testResultStr =  TestStatusType.COMPLETED_STATUS.toString();
		    	break;
		    default:
		    	
		      EMLogger.logError("Trace State is not among the permissible values");		    	
		    	break;
	    }	    
	    return testResultStr;
	}
	
	/**
	 * getFailureReason
	 * @return <br>
	 *         <b>failureReason : byte</b>
	 */
	public byte getFailureReason()
	{
		return myFailureReason;
	}
	
	/**
	 * getFailureReasonStr
	 * @return <br>
	 *         <b>failureReasonStr : String</b>
	 */
	public String getFailureReasonStr()
	{
		/* Converting the received NACK code (Unsigned Byte) to Short 
		 * to retrieve the reason for the Failure.*/
		short failureCode =  (short)(myFailureReason & 0xFF);
		
		// For example, byte 0xC8 (-56) is looked up as 200. A code with no matching reason gives
		// "Unknown".
		NackReasonType reason = TestsUtil.getNackReasonFromId(failureCode);
		return (reason != null ? reason.getText() : "Unknown");		 
	}
	
	/**
	 * getAverageSnr
	 * @return <br>
	 *         <b>averageSnr : byte</b>
	 */
	public byte getAverageSnr()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAverageSnr;
	}
	
	/**
	 * getRxQuality
	 * @return <br>
	 *         <b>rxQuality : byte</b>
	 */
	public byte getRxQuality()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRxQuality;
	}
	
	/**
	 * getMainRxLevel
	 * @return <br>
	 *         <b>mainRxLevel : byte</b>
	 */
	public byte getMainRxLevel()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMainRxLevel;
	}
	
	/**
	 * getMainRxLevelStrVal
	 * @return <br>
	 *         <b>mainRxLevelStrVal : String</b>
	 */
	public String getMainRxLevelStrVal()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// A raw 0xFF, read here as -1, marks the level as not available. Any other value is taken
		// as a signed byte before the offset is added.
		if(myMainRxLevel == (byte)-1)
		{
			return TestsConstants.NA;
		}
		
		return ((short)((short)myMainRxLevel+RX_OFFSET_VALUE)) + " " +TestsConstants.DBM; 
	}
	
	/**
	 * getDiversityRxLevel
	 * @return <br>
	 *         <b>diversityRxLevel : byte</b>
	 */
	public byte getDiversityRxLevel()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDiversityRxLevel;
	}
	
	/**
	 * getDiversityRxLevelStrVal
	 * @return <br>
	 *         <b>diversityRxLevelStrVal : String</b>
	 */
	public String getDiversityRxLevelStrVal()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The same rule as the main RX level applies: -1 means not available, otherwise the offset
		// is added to give dBm.
		if(myDiversityRxLevel == (byte)-1)
		{
			return TestsConstants.NA;
		}
		
		return ((short)((short)myDiversityRxLevel+RX_OFFSET_VALUE)) + " " +TestsConstants.DBM;
	}
	

	/**
	 * getFer
	 * @return <br>
	 *         <b>fer : float</b>
	 */
	public float getFer()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// FER is stored as an int and widened to float on return.
		return myFer;
	}
	
	/**
	 * getBer
	 * @return <br>
	 *         <b>ber : float</b>
	 */
	public float getBer()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBer;
	}
	
	/**
	 * getRber1b
	 * @return <br>
	 *         <b>rber1b : float</b>
	 */
	public float getRber1b()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRber1b;
	}
	
	
	/**
	 * getRber2
	 * @return <br>
	 *         <b>rber2 : float</b>
	 */
	public float getRber2()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRber2;
	}
	 
	
	/**
	 * getActualDuration
	 * @return <br>
	 *         <b>duration : long</b>
	 */
	public long getActualDuration()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDuration;
	}
	
	/**
	 * getDiversity2RxLevel
	 * @return <br>
	 *         <b>diversity2RxLevel : byte</b>
	 */
	public byte getDiversity2RxLevel()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDiversity2RxLevel;
	}
	
	/**
	 * getDiversity2RxLevelStrVal
	 * @return <br>
	 *         <b>diversity2RxLevelStrVal : String</b>
	 */
	public String getDiversity2RxLevelStrVal()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The same rule as the main RX level applies: -1 means not available, otherwise the offset
		// is added to give dBm.
		if(myDiversity2RxLevel == (byte)-1)
		{
			return TestsConstants.NA;
		}
		
		return ((short)((short)myDiversity2RxLevel+RX_OFFSET_VALUE)) + " " +TestsConstants.DBM;
	}
	
	/**
	 * getDiversity3RxLevel
	 * @return <br>
	 *         <b>diversity3RxLevel : byte</b>
	 */
	public byte getDiversity3RxLevel()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDiversity3RxLevel;
	}
	
	/**
	 * getDiversity3RxLevelStrVal
	 * @return <br>
	 *         <b>diversity3RxLevelStrVal : String</b>
	 */
	public String getDiversity3RxLevelStrVal()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The same rule as the main RX level applies: -1 means not available, otherwise the offset
		// is added to give dBm.
		if(myDiversity3RxLevel == (byte)-1)
		{
			return TestsConstants.NA;
		}
		
		return ((short)((short)myDiversity3RxLevel+RX_OFFSET_VALUE)) + " " +TestsConstants.DBM;
	}
}
