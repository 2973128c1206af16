/*
 * Holds the outcome of one test run: a status, the node and beam it applies to, and the related
 * command data. It renders the status as a report block in two layouts, tab-separated text and
 * space-padded text. It also writes the status as XML under a caller-given tag and counts RRH
 * entries from the BTS model when a composite cell is active. The status stays null until
 * setStatus or byteArrayToReportData sets it.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;

import java.util.ArrayList;

public class TestsResponseData 
{
	/**
	 * Null until set. setStatus replaces null with COMPLETED_STATUS, so only a never-set field is
	 * null here.
	 */
	private TestStatusType myStatus = null;
	protected TestsCommandData commandData;
	protected Byte nodeId;
	protected Byte beamId;
	protected static final String LINE_SEPERATOR = System.getProperty("line.separator");

	/**
	 * @return the myStatus
	 */
	public TestStatusType getStatus() {
		return myStatus;
	}
	protected 	TestsCommandData getCommandData(){

		return commandData;
	}
	public void setCommandData(TestsCommandData commandData){

		this.commandData = commandData;
	}
	
	public String responseDataToText() 
	{
		EMLogger.logMethodEntry();
		// String concatenation prints a null status as the word null.
		StringBuffer responseDataString = new StringBuffer(
				"---------------------------------------------------------------------------------"
						+ LINE_SEPERATOR
						+ TestsConstants.TEST_REPORTPARAMETER_LABEL
						+ LINE_SEPERATOR
						+ "---------------------------------------------------------------------------------"
						+ LINE_SEPERATOR
						+ TestsConstants.TEST_RESULT_LABEL
						+ "\t\t"
						+ getStatus()
						+ LINE_SEPERATOR);
		EMLogger.logMethodExit();
		
		return responseDataString.toString();
	}
	
	public String responseDataToText(TestsCommandData cmdData) 
	{
		// Gives the same text as the no-argument form.
		return responseDataToText();
	}
	
	
	public String responseDataToString()
	{
		// Same block as responseDataToText, but it pads with spaces instead of tabs and uses a
		// different dash rule length.
		StringBuffer responseDataString = new StringBuffer(
				"------------------------------------------------------------------------------"
						+ LINE_SEPERATOR
						+ TestsConstants.TEST_REPORTPARAMETER_LABEL
						+ LINE_SEPERATOR				
						+ "------------------------------------------------------------------------------" 
						+ LINE_SEPERATOR 
						+ TestsConstants.TEST_RESULT_LABEL
						+ "                         "
						+ getStatus()
						+ LINE_SEPERATOR);
		return responseDataString.toString();
	}
	
	public String responseDataToString(TestsCommandData cmdData)
	{
		return responseDataToString();
	}

	public Byte getNodeId() {
		return nodeId;
	}
	
	public Byte getBeamId() {
		return beamId;
	}
	public void setBeamId(Byte beamId){
		this.beamId = beamId;
	}
	
	public String getLeanGSMIDVal() {
		// Example: node id 4 gives the all-nodes label whatever getAllNodesValue returns. Node id
		// 2 gives "2" unless 2 is the all-nodes value.
		return ("4".equals(getNodeIdVal())) ? 
				(TestsConstants.NODE_ID_LABEL_ALL) : 
					(getNodeIdVal());
	}
	
	protected String getNodeIdVal() {
		// nodeId must be set first, because a null Byte throws NullPointerException on unboxing.
		return (getNodeId().byteValue() == TestsConstants.getAllNodesValue()) ? 
						(TestsConstants.NODE_ID_LABEL_ALL) :
							(String.valueOf(getNodeId()));
	}

	
	public void setNodeId(byte nid) {
		this.nodeId = nid;
	}
	public void formatAsXML(XMLFramework writer,String parentTag) throws EMException {
		EMLogger.logMethodEntry();
		// Both arguments are required; either one null ends with EMException carrying
		// NULL_PARAM_ERROR_CODE.
		if( (null == writer) || (null ==parentTag)) {
			EMLogger.logInfo("received null parameter");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		String readValue = null;
		//Add the TestReport node under the parent tag
		writer.makeXMLDataObjectAndAddToList("TestReport",null,parentTag, null,null,false,true);
		EMLogger.logInfo("TestReport is added as a child node of "+parentTag);
		// Needs a status set first; a null status here throws NullPointerException.
		readValue = myStatus.toString();
		writer.makeXMLDataObjectAndAddToList("Result",readValue,"TestReport",null,null,false,false);
		EMLogger.logMethodExit();

	}
	/**
	 * @param status the myStatus to set
	 */
	public void setStatus(TestStatusType status) {
		EMLogger.logMethodEntry();
		if(null == status)
		{
			EMLogger.logError("received null status");
			myStatus = TestStatusType.COMPLETED_STATUS;
		}else
		{
		myStatus = status;
		}
		EMLogger.logMethodExit();
	}
	public void byteArrayToReportData(byte[] reportByteArray) throws EMException {
		// Sets the status to completed without reading the bytes.
		myStatus = TestStatusType.COMPLETED_STATUS;
	}
	/**
	 * Returns the number of RRH when a composite cell is enabled, otherwise zero.
	 * @return number of RRH
	 */
	public int countRRH() {

		int rrhNumber = 0;
		try
		{
			// Any exception in this block, such as a missing controller or a failed cast, is
			// logged and leaves the count at 0.
			ControllerInterface controllerInterface = ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID); 
			CompositeCellEnum compositeCellStatus = CompositeCellEnum.DISABLED;
			BTSModelInterface btsModelInterface = ((BTSModelInterface)controllerInterface);
			CompositeCellStatusEnum compCellStatusEnum = btsModelInterface.getCompositeCellStatus();
			// Only the high-speed and multi-floor composite cell modes count as enabled; any other
			// status returns 0.
			if(compCellStatusEnum == CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED ||
					compCellStatusEnum == CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR)
			{ 
				compositeCellStatus = CompositeCellEnum.ENABLED;
			}
			if(CompositeCellEnum.ENABLED == compositeCellStatus && (null != btsModelInterface))
			{
				ArrayList<RRH> rrhList = btsModelInterface.getRRHList();
				if(null != rrhList) {
					// A null RRH list also gives 0.
					rrhNumber = (btsModelInterface.getRRHList().size());
				}
			}
		}catch(Exception e){
			EMLogger.logError("ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID error", e);
			EMLogger.logError("ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID error", e);
		}
		return rrhNumber;
	}
	
}
