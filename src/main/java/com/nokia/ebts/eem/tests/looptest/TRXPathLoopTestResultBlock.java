package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;

import java.util.List;
import java.util.Vector;

/**
 * This class represents the TRX path Loop Back Test Result Block. The block
 * holds up to MAX_REPLICAS result records of
 * TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE bytes each; records starting
 * with 0xFF are empty and skipped.
 */
public class TRXPathLoopTestResultBlock
{
	// member variables
	public static final int SIZE = 186;
	/**
	 * Six records of BLOCK_DATA_SIZE bytes fill SIZE exactly: 6 * 31 = 186.
	 */
	public static final byte MAX_REPLICAS = (byte) 6;
	private Vector<TRXPathLoopTestResultBlockData> myResultBlockDataList = new Vector<TRXPathLoopTestResultBlockData>();

	private LoopTestResponseModel myLoopTestResponseModel = null;

	/**
	 * TRXPathLoopTestResultBlock constructor
	 * @param bytes byte buffer to construct the object
	 * @param loopTestResponseModel model whose status is set from the results
	 */
	public TRXPathLoopTestResultBlock(byte[] bytes, LoopTestResponseModel loopTestResponseModel)
	{
		myLoopTestResponseModel = loopTestResponseModel;
		// A null or wrongly sized buffer is ignored. The list stays empty and the model status is
		// left unset.
		if ((null != bytes) && (SIZE == bytes.length))
		{			
			readBytes(bytes);
		}
	}

	/**
	 * This method is used to read data from the byte buffer to construct other
	 * objects
	 * @param bytes byte buffer to read data from
	 */
	private void readBytes(byte[] bytes)
	{		
		byte[] block_data_bytes = new byte[TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE];
		int passCount = 0;
		// Offsets 0, 31, 62, 93, 124 and 155 give test lines 1 to 6. The line id advances even for
		// skipped 0xFF records, so each record keeps its position.
		for (int i = 0, testLineId=1; i < SIZE; i+=TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE, testLineId++) 
		{
			if((byte)-1 != bytes[i]) 
			{
				//This is not FF records
				System.arraycopy(bytes, i, block_data_bytes, 0, block_data_bytes.length);
				TRXPathLoopTestResultBlockData loopTestResult = new TRXPathLoopTestResultBlockData(block_data_bytes, (byte)testLineId);
				myResultBlockDataList.add(loopTestResult);
				if((byte)1 == loopTestResult.getTestState())
				{
					passCount++;
				}
			}
		}
		
		// Only test state 1 counts as a pass. No passes gives FAIL, even when every record is
		// empty; 2 passes out of 4 records gives PARTIALLY_PASS.
		if(null!= myLoopTestResponseModel)
		{
			if(passCount ==0)
			{
				myLoopTestResponseModel.setStatus(TestStatusType.FAIL_STATUS);
			}
			else if(passCount < myResultBlockDataList.size())
			{
				myLoopTestResponseModel.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
			}
			else
			{
				myLoopTestResponseModel.setStatus(TestStatusType.PASS_STATUS);
			}
		}
	}
	
	/**
	 * Return the member variable resultBlockDataList
	 * @return the resultBlockDataList
	 */
	public List<TRXPathLoopTestResultBlockData> getResultBlockDataList() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myResultBlockDataList;
	}

}
