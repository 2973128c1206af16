package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;

import java.util.List;
import java.util.Vector;

/**
 *  This is a TransceiverPathResultBlock holding up to six (or twelve) result blocks,
 *  one per node. This bit data stream is labelled as <b> TER </b>
 *	
 *	<ul>
 *	<li> 1 byte for test state indicating if the test completed passed or failed </li>
 *  <li> 2 byte value for test report length </li>
 *	<li> 1 byte indicating average SignalNoiseRatio </li>
 *  <li> 1 byte indicating average receiver quality </li>
 *  <li> 1 byte indicating main receiver level </li>
 *	<li> 1 byte indicating diversity receiver level </li>
 *	<li>4 byte as frame erasure ratio </li>
 *	<li>4 byte bit erasure ratio </li> 
 *	<li>4 byte as residual bit erasure ratio acheived by applying a 1/2 threshold</li> 
 *	<li>4 byte as residual bit erasure ratio acheived by applying a 2/3 threshold</li> 
 *	<li>1 byte as failure reason field indicating the NACK reason</li> 
 *	<li>4 bytes field to indicate the actual time taken for test execution </li> 
 *  </ul> 
 * 	
 * <p> The class parses transceiver response received from the LoopTest 
 * 	output stream and instantiates a Vector of TransceiverPathResultBlockData in the
 *      following format from the captured bit data stream <b>TER</b></p>

 */
public class TRXPathLoopTestResultBlock {
	public static final byte MAX_REPLICAS = 6;						//The test object data has a max replicas of 6.
	public static final int	MAX_REPLICAS_OTHER = 12;
	/**
	 * SIZE is 31 * 6 = 186 bytes and SIZE_OTHER is 31 * 12 = 372 bytes, one BLOCK_DATA_SIZE slot
	 * per node.
	 */
	public static final int	SIZE = (TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE * MAX_REPLICAS);
	public static final int	SIZE_OTHER = TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE * MAX_REPLICAS_OTHER;
	private Vector<TRXPathLoopTestResultBlockData> myResultBlockDataList = new Vector<TRXPathLoopTestResultBlockData>();
	private LoopTestResponseModel myLoopTestResponseModel = null;
	/**
	 *  initializes TRXPathLoopTestResultBlock 
	 */
	public TRXPathLoopTestResultBlock(byte[] bytes, LoopTestResponseModel loopTestResponseModel) {

		myLoopTestResponseModel = loopTestResponseModel;
		// Only a buffer of exactly SIZE bytes is parsed. A null buffer or any other length leaves
		// the list empty and the model status unchanged.
		if((null != bytes) && (SIZE == bytes.length))
		{
			readBytes(bytes);
		}
	}
	/**
	 *  initializes TRXPathLoopTestResultBlock 
	 */
	public TRXPathLoopTestResultBlock(byte[] bytes) {
		// Either length is accepted here, but no response model is set, so no overall status is
		// written.
		if((null != bytes) && ((SIZE == bytes.length) || (SIZE_OTHER == bytes.length)))
		{
			readBytes(bytes);
		}
	}

	//reading each block data segregately from the byte stream captured 
	private void readBytes(byte[] bytes) {
		byte[] block_data_bytes = new byte[TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE];
		int i = 0, testStatusCnt = 0, sizeCurent = 0;
		byte nodeId = 1;
		sizeCurent = ((SIZE == bytes.length)?SIZE:SIZE_OTHER);
		TRXPathLoopTestResultBlockData loopTestResult;
		while(i < sizeCurent)
		{
			// A first byte of 0xFF marks an empty slot, which is skipped. nodeId still advances,
			// so each block keeps the ID of its slot position: the third slot is node 3.
			if(-1 != bytes[i]){
				// The same buffer is reused for every slot. The block data constructor reads it
				// into its own fields before the next copy overwrites it.
				System.arraycopy(bytes, i, block_data_bytes, 0, block_data_bytes.length);
				loopTestResult = new TRXPathLoopTestResultBlockData(block_data_bytes,nodeId);
				myResultBlockDataList.add(loopTestResult);
				//test state 1 means the block passed
				if(1 == loopTestResult.getTestState()){
					testStatusCnt++;
				}
			}
			i = i+TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE;
			nodeId++;
		}

		if(null != myLoopTestResponseModel)
		   {
			   //intialize the result either to pass,fail or partially pass
			   if(0 == testStatusCnt) {
				   myLoopTestResponseModel.setStatus(TestStatusType.FAIL_STATUS);
			   } else if(testStatusCnt < myResultBlockDataList.size()){
				   myLoopTestResponseModel.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
			   } else {
				   myLoopTestResponseModel.setStatus(TestStatusType.PASS_STATUS);
			   }
		   }
		EMLogger.logInfo("Reading the response data, and set the teast status");  
	}

	/**
	 * Returns the list of all Transmission Evaluation Result block(TER). 
	 * @return List of TRXpathLoopTestResultBlockData.
	 */
	public List<TRXPathLoopTestResultBlockData> getResultBlockDataList()
	{
		return myResultBlockDataList;
	}
}
