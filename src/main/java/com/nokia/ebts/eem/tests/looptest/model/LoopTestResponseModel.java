/*
 * Holds the results of one loop test and renders them as report text and as XML.
 * byteArrayToReportData copies a fixed-size result block from the response, keeps the parsed
 * block, and copies its first entry into the scalar fields and the inherited status. Once a result
 * block is present, both text renderers and formatAsXML switch to per-entry output built from that
 * block. Otherwise they format the scalar fields set through the setters. Rates are stored as raw
 * integers scaled by 10,000,000, and RX levels as raw bytes shifted by -130 and tagged with the
 * DBM unit. The RX level getters and the XML helpers show -1 as not available.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Response model for a loop test run. The scalar fields mirror the first result entry, while
 * myTrxPathLoopTestResultBlock, when set, keeps every entry for per-node reporting.
 */
public class LoopTestResponseModel extends TestsResponseData
{

	/** The Constant SIZE_SHORT. */
	public static final int SIZE_SHORT = 2;

	/** The Constant SIZE_INT. */
	public static final int SIZE_INT = 4;
	
	/** The Constant POW_BASE. */
	private static final int POW_BASE=10;
	
	/** The Constant POW_EXPONENT. */
	private static final int POW_EXPONENT=7;
	
	/** The Constant PERCENTAGE_VALUE. */
	private static final int PERCENTAGE_VALUE=(int)Math.pow(POW_BASE,POW_EXPONENT);
	
	/** The RX offset value */
	private static final short RX_OFFSET_VALUE = -130;
	
	/** The average snr. */
	private  byte myAverageSnr = 0;
	
	/** The ber. */
	private float myBer = 0;
	
	/** The diversity rx level. */
	private byte myDiversityRxLevel = 0;
	
	/** The diversity2 rx level. */
	private byte myDiversity2RxLevel = 0;
	
	/** The diversity3 rx level. */
	private byte myDiversity3RxLevel = 0;
	
	/** The fer. */
	private float myFer = 0;
	
	/** The main rx level. */
	private byte myMainRxLevel = 0;
	
	/** The number format. */
	private DecimalFormat myNumberFormat = null;
	
	/** The rber1b. */
	private float myRber1b = 0;
	
	/** The rber2. */
	private float myRber2 = 0;
	
	/** The rx quality. */
	private byte myRxQuality = 0;
	
	/** The failure reason. */
	private NackReasonType myFailureReason;
	
	/** The actual duration. */
	private long myActualDuration = 0;

	/** The TRX path loop test result block, default null*/
	private TRXPathLoopTestResultBlock myTrxPathLoopTestResultBlock;
	
	/**
	 * TRX number taken from the command data or set directly, and 0 until then. It is only passed
	 * to TestsUtil.getTestDetailLabelString to obtain the RX level labels.
	 */
	private int myTRXNumber;

	/**
	 * Instantiates a new loop test response model.
	 */
	public LoopTestResponseModel()
	{
		EMLogger.logMethodEntry();
		myFailureReason = null;
		myAverageSnr = 0;
		myRxQuality = 0;
		myMainRxLevel = 0;
		myDiversityRxLevel = 0;
		// Diversity 2 and 3 start at -1, so their string getters report NA until a value is set.
		// Main and diversity level start at 0 and would print -130 followed by the DBM unit.
		myDiversity2RxLevel = -1;
		myDiversity3RxLevel = -1;
		myFer = 0;
		myBer = 0;
		myRber1b = 0;
		myRber2 = 0;
		// One formatter is shared by every report path. Each rate is divided by PERCENTAGE_VALUE
		// (10 to the 7th, 10,000,000) before it is passed to this formatter.
		myNumberFormat = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
		myActualDuration = 0;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the average snr.
	 * 
	 * @return the average snr
	 */
	public byte getAverageSnr()
	{
		return myAverageSnr;
	}

	/**
	 * Gets the ber.
	 * 
	 * @return the ber
	 */
	public float getBer()
	{
		return myBer;
	}

	/**
	 * Gets the diversity rx level.
	 * 
	 * @return the diversity rx level
	 */
	public byte getDiversityRxLevel()
	{
		return myDiversityRxLevel;
	}

	/**
	 * Byte plus short is computed as an int before the string is joined. So a raw 40 gives -90, a
	 * space and the DBM unit, while a raw -1 gives NA.
	 */
	public String getDiversityRxLevelStrVal()
	{
		if (myDiversityRxLevel != -1)
			return myDiversityRxLevel + RX_OFFSET_VALUE + " "+ TestsConstants.DBM;
		else
			return TestsConstants.NA;
	}

	/**
	 * Gets the diversity2 rx level.
	 * 
	 * @return the diversity2 rx level
	 */
	public byte getDiversity2RxLevel()
	{
		return myDiversity2RxLevel;
	}

	/**
	 * Same conversion as the diversity level string, for diversity 2. It reads NA by default
	 * because the constructor starts this field at -1.
	 */
	public String getDiversity2RxLevelStrVal()
	{
		if (myDiversity2RxLevel!= -1)
			return myDiversity2RxLevel + RX_OFFSET_VALUE + " "+ TestsConstants.DBM;
		else
			return TestsConstants.NA;
	}

	/**
	 * Gets the diversity3 rx level.
	 * 
	 * @return the diversity3 rx level
	 */
	public byte getDiversity3RxLevel()
	{
		return myDiversity3RxLevel;
	}

	/**
	 * Same conversion for diversity 3, which also starts at -1 and so reads NA until set.
	 */
	public String getDiversity3RxLevelStrVal()
	{
		if (myDiversity3RxLevel!= -1)
			return myDiversity3RxLevel + RX_OFFSET_VALUE + " "+ TestsConstants.DBM;
		else
			return TestsConstants.NA;
	}

	/**
	 * Gets the fer.
	 * 
	 * @return the fer
	 */
	public float getFer()
	{
		return myFer;
	}

	/**
	 * Gets the main rx level.
	 * 
	 * @return the main rx level
	 */
	public byte getMainRxLevel()
	{
		return myMainRxLevel;
	}

	/**
	 * A raw -1 gives NA; otherwise the raw value plus -130 is shown. A raw 0, the constructor
	 * default, therefore shows as -130 with the DBM unit.
	 */
	public String getMainRxLevelStrVal()
	{
		if (myMainRxLevel != -1)
			return myMainRxLevel + RX_OFFSET_VALUE + " "+ TestsConstants.DBM;
		else
			return TestsConstants.NA;
	}

	/**
	 * Gets the rber1b.
	 * 
	 * @return the rber1b
	 */
	public float getRber1b()
	{
		return myRber1b;
	}

	/**
	 * Gets the rber2.
	 * 
	 * @return the rber2
	 */
	public float getRber2()
	{
		return myRber2;
	}

	/**
	 * Gets the rx quality.
	 * 
	 * @return the rx quality
	 */
	public byte getRxQuality()
	{
		return myRxQuality;
	}
	
	/*
	 * Uses <code>cmdData</code> if its type is <code>LoopTestCommandModel</code>
	 * to decide what kind of report is returned.
	 */
	/**
	 * @param cmdData
	 */
	public  String responseDataToString(TestsCommandData cmdData)
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo(
				"LoopTestResponseModel -> " + "responseDataToString()::Formatting the parameters to show in the Report Text area");
		// Only a LoopTestCommandModel can shorten the report or supply the TRX number. For any
		// other command type, the no-argument formatter runs with the current TRX number.
		if(cmdData instanceof LoopTestCommandModel)
		{
			// This header is returned only by the two short-report cases. When the switch falls
			// through, the buffer is dropped and the no-argument formatter builds its own header.
			StringBuffer responseDataString = new StringBuffer();
			TestStatusType result = getStatus();
			String dash1 = "------------------------------------";
			String dash2 = "------------------------------------------";
			responseDataString.append(dash1).append(dash2).append(LINE_SEPERATOR);
			responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
			responseDataString.append(dash1).append(dash2).append(LINE_SEPERATOR);
			
			// Loopback points 4, 12 and 28 give the air tester note, and 33 and 35 give the TRAU
			// tester note, but only when the status is COMPLETED. Any other point or status breaks
			// out, and the full report is produced.
			switch(((LoopTestCommandModel) cmdData).getLoopbackPoint())
			{
			case 4 :	
			case 12 :	
			case 28 :		
				if (result != null && result.equals(TestStatusType.COMPLETED_STATUS))
				{
					responseDataString.append(TestsConstants.LOOP_AIR_TESTER_INFO_STR);
					return responseDataString.toString();
				}
					break;
					
			case 33 : 
			case 35 :
				if (result != null && result.equals(TestStatusType.COMPLETED_STATUS))
				{
					responseDataString.append(TestsConstants.LOOP_TRAU_TESTER_INFO_STR);
					return responseDataString.toString();
				}
					break;
			}
		
			// Stored before delegating, so the label lookups in the full report use this command's
			// TRX number. The short-report returns skip this assignment.
			myTRXNumber = ((LoopTestCommandModel) cmdData).getTRXNumber();
			
		}
		EMLogger.logMethodExit();
		return responseDataToString();
	}

	/*
	 * Formats the response parameters to show in the report text area.
	 */
	public String responseDataToString()
	{
		final String TAB = "\t";
		final String TABS = "\t\t";
		EMLogger.logMethodEntry();
		EMLogger.logInfo(
				"LoopTestResponseModel -> " + "responseDataToString()::Formatting the parameters to show in the Report Text area");
		// A parsed result block takes precedence: the report becomes one section per selected
		// entry from getReportString, and the scalar fields are ignored.
		if(myTrxPathLoopTestResultBlock!=null){
			return getReportString();
		}
		TestStatusType result = getStatus();
		StringBuffer responseDataString = new StringBuffer();
		String dash1 = "------------------------------------";
		String dash2 = "------------------------------------------";
		responseDataString.append(dash1).append(dash2).append(LINE_SEPERATOR);
		responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		responseDataString.append(dash1).append(dash2).append(LINE_SEPERATOR);
		
		responseDataString.append(TestsConstants.LOOPTESTUI_NODE_LABEL);
		responseDataString.append(TABS);
		
		// The composite cell processor decides the node id and lean GSM lines. When the factory
		// returns null, the node line falls back to NA and the lean GSM line to the snapshot or NA
		// branch.
		final ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		
		// The node id is shown only when the sector is a composite cell, the node id is set, and
		// it differs from DEFAULT_NODE_ID_VALUE. Any failed condition prints NA.
		if(null != appCMSTProcessorInstance && appCMSTProcessorInstance.checkSectorCompositeCell()
											&& getNodeId() != null
											&& getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE)
		{	
			responseDataString.append(getNodeIdVal());
		}
		else
		{
			responseDataString.append(TestsConstants.NA);
		}
		responseDataString.append(LINE_SEPERATOR);
		
		responseDataString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL);
		responseDataString.append(TABS);
			
		// The processor branch wins when the sector is lean GSM and the node id is set and not the
		// default. Otherwise the snapshot branch is tried, and only outside SNAPSHOT state is NA
		// printed.
		if(null != appCMSTProcessorInstance && getNodeId() != null
						    				&& appCMSTProcessorInstance.checkSectorLeanGSM()
						    				&& getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE)
		{
			responseDataString.append(getLeanGSMIDVal());
		}
		else if(EMState.getCurrentEMState().equals(EMState.SNAPSHOT))
	    {
			// In SNAPSHOT state, with lean GSM enabled and a beam id other than the default, the
			// beam id is printed. Otherwise nothing is appended, and the label is left with an
			// empty value.
			if(TestsWithReportController.isleanGSMEnabled()&& getBeamId() != null
					   								  && getBeamId() != TestsConstants.DEFAULT_NODE_ID_VALUE)
			{	
				responseDataString.append(getBeamId());
			}
	    	
	    }
		else
		{
			responseDataString.append(TestsConstants.NA);
		}
		responseDataString.append(LINE_SEPERATOR);
		
		responseDataString.append(TestsConstants.TEST_RESULT_LABEL);
		// getStatus() is appended directly. A null status prints the text null, and the generic
		// branch below is then used.
		responseDataString.append("                                     ")
							.append(getStatus()).append(LINE_SEPERATOR);
		// Failure branch: the failure reason, passed through
		// TestsUtil.getMessageAfterDollarReplacement with the loop test name, comes ahead of the
		// measured values. It requires getFailureReason() to be non-null.
		if (result != null && result.equals(TestStatusType.FAIL_STATUS))
		{
			// Each rate is divided by PERCENTAGE_VALUE before formatting and followed by a percent
			// sign, so a raw FER of 2500000 is formatted from 0.25. RX level labels come from
			// TestsUtil, given the TRX number and a label pair.
			responseDataString.append(
					TestsConstants.FAILURE_REASON_LABEL + TAB + TestsUtil.getMessageAfterDollarReplacement(getFailureReason().getText(), TestType.LOOP_TEST_NAME.toString()) + System.getProperty("line.separator")
				 + TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + TAB + myActualDuration + " " + TestsConstants.MSec
				 + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t" + TAB + myAverageSnr
				 + System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t" + TAB + myRxQuality
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+TABS) + TAB + getMainRxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+TABS) + getDiversityRxLevelStrVal()
				 + System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t" + TAB
				 + myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.BER + "\t"
				 + TAB + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER1B + "\t"
				 + TAB + myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER2 + "\t"
				 + TAB + myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+TABS) + getDiversity2RxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+TABS) + getDiversity3RxLevelStrVal());
		}
		else if (result != null && result.equals(TestStatusType.COMPLETED_STATUS))
		{
			// Completed branch: the same values without a failure reason, followed by a blank
			// line, the DSP slave-mode note and two more line breaks.
			responseDataString.append(
				TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + TAB + myActualDuration + " " + TestsConstants.MSec
				 + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t" + TAB + myAverageSnr
				 + System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t" + TAB + myRxQuality
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+TABS) + getMainRxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+TABS) + getDiversityRxLevelStrVal()
				 + System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t" + TAB
				 + myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.BER + "\t"
				 + TAB + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER1B + "\t"
				 + TAB + myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER2 + "\t"
				 + TAB + myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+TABS) + TAB + getDiversity2RxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+TABS) + getDiversity3RxLevelStrVal()
				 + System.getProperty("line.separator")
				 + System.getProperty("line.separator") + TestsConstants.LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL + System.getProperty("line.separator")
				 + System.getProperty("line.separator"));
		}
		else
		{
			// Any other status, including pass, partial pass, NA and null, prints the measured
			// values with neither a failure reason nor the DSP note.
			responseDataString.append(
				TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + TAB + myActualDuration + " " + TestsConstants.MSec
				 + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t" + TAB + myAverageSnr
				 + System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t" + TAB + myRxQuality
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+TABS) + getMainRxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+TABS) + getDiversityRxLevelStrVal()
				 + System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t" + TAB
				 + myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.BER + "\t"
				 + TAB + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER1B + "\t"
				 + TAB + myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator") + TestsConstants.RBER2 + "\t"
				 + TAB + myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+TABS) + getDiversity2RxLevelStrVal()
				 + System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+TABS) + getDiversity3RxLevelStrVal());
		}
		
		EMLogger.logMethodExit();
		return responseDataString.toString();
	}

	/**
	 * -1 is the not-available marker for RX quality, and any other byte, including 0, prints as a
	 * plain number. Only the XML path calls this; the text reports print myRxQuality directly.
	 */
	private String getRxQualityStringVal()
	{
		if (myRxQuality != -1)
			return String.valueOf(myRxQuality);
		else
			return TestsConstants.NA;
	}

	/**
	 * Helper method to convert the numbers in float format to string format
	 * 
	 * @param val
	 *            the value
	 */
	private String getFloatStringVal(float val)
	{
		// Returns the rate divided by 10,000,000, formatted, followed by a percent sign and a line
		// separator, so a raw 5000000 is formatted from 0.5. A value of -1 gives NA plus a line
		// separator.
		if (val != -1)
			return myNumberFormat.format(val /PERCENTAGE_VALUE) + "%" + System.getProperty("line.separator");
		else
			return TestsConstants.NA + System.getProperty("line.separator");
	}

	private String getActualDurationStringVal()
	{
		// 0xFFFFFFFF (4294967295), the largest unsigned 32-bit value, marks a duration that is not
		// available. Every other value, including 0, is printed in milliseconds.
		final String maxval = "ffffffff";
		final long maxLong = Long.parseLong(maxval, 16);
		if (myActualDuration != maxLong)
			return String.valueOf(myActualDuration) + " " + TestsConstants.MSec;
		else
			return TestsConstants.NA;

	}
	
	private String getAverageSnrStringVal()
	{
		// -1 marks a missing SNR. Any other value is followed by the decibel unit text from the
		// resource bundle.
		if (myAverageSnr != -1)
			return String.valueOf(myAverageSnr) + " " + EMResourceBundle.getMessage(ResourceBundleType.DECIBLE);
		else
			return TestsConstants.NA;
	}
	
	/**
	 * Selects the result entries to report for the inherited nodeId. Both nodeId and the result
	 * block must be non-null; getReportString checks nodeId before calling.
	 */
	private ArrayList<TRXPathLoopTestResultBlockData> processTRXPathLoopTestResultBlockData()
	{
		ArrayList<TRXPathLoopTestResultBlockData> listTRXPathLoopTestResultBlockData=new ArrayList<TRXPathLoopTestResultBlockData>();
		
		
		boolean isCMSTEnable= TestsWithReportController.isCompositeCellEnabled(); //Composite Status
		boolean isLeanGSMEnable = TestsWithReportController.isleanGSMEnabled();
		
		// Composite cell: a single node id keeps every matching entry, duplicates included. The
		// all-nodes value keeps the first entry for each node from 1 to countRRH(). With
		// countRRH() of 2 and entries for nodes 2, 1, 2, this yields the node 1 entry, then the
		// first node 2 entry.
		if(isCMSTEnable)
		{
				if(nodeId.byteValue() != TestsConstants.getAllNodesValue())
				{	
					for(TRXPathLoopTestResultBlockData obj:myTrxPathLoopTestResultBlock.getResultBlockDataList())
					{
						if(nodeId.byteValue() == obj.getNodeId())
						{
							listTRXPathLoopTestResultBlockData.add(obj);
						}
					}
				}	
				else
				{
					for(int i=1;i<=countRRH();i++)
					{
						
						for(TRXPathLoopTestResultBlockData obj:myTrxPathLoopTestResultBlock.getResultBlockDataList())
						{
								if(obj.getNodeId() == i)
								{
									listTRXPathLoopTestResultBlockData.add(obj);
									break;
								}
						}
					}
				}
			
		}
		else
		{
			//For LeanGSM and CompositeCell is disabled i.e. Classic cell
			if(!isLeanGSMEnable)
			{
				// A classic cell keeps at most one entry, the first whose node id matches, because
				// of the break.
				for(TRXPathLoopTestResultBlockData obj:myTrxPathLoopTestResultBlock.getResultBlockDataList())
				{
					if(obj.getNodeId() == nodeId.byteValue())
					{
						listTRXPathLoopTestResultBlockData.add(obj);
						break;
					}
				}
			}
			else
			{
				// Lean GSM: a specific beam keeps every matching entry. The all-beams value keeps
				// the first entry for each of beam ids 1, 2 and 3, so at most three entries; ids
				// with no entry are simply absent.
				if(nodeId.byteValue() != TestsConstants.getAllBeamIDValueForLeanGSM())
				{
					for(TRXPathLoopTestResultBlockData obj:myTrxPathLoopTestResultBlock.getResultBlockDataList())
					{
						if(nodeId.byteValue() == obj.getNodeId())
						{
							listTRXPathLoopTestResultBlockData.add(obj);
						}
					}
				}
				else
				{
					for(int i=1;i<=3;i++)
					{
						
						for(TRXPathLoopTestResultBlockData obj:myTrxPathLoopTestResultBlock.getResultBlockDataList())
						{
								if(obj.getNodeId() == i)
								{
									listTRXPathLoopTestResultBlockData.add(obj);
									break;
								}
						}
					}
				}
			}
			
		}
		
		// The list may be empty when no entry matches, and the report then shows only its header.
		return listTRXPathLoopTestResultBlockData;
	}

	/**
	 * This is to format the output for report string.
	 * 
	 * @return the report string
	 */
	private String getReportString()
	{
		EMLogger.logMethodEntry();
		// The header uses two 42-hyphen runs, 84 characters wide, while the scalar reports use a
		// 78-character header.
		StringBuffer reportString = new StringBuffer();
		String HYPHEN_STR = "------------------------------------------";
		String TABS = "\t\t";
		char TAB = '\t';

		// Both flags are read once per call. When both are true, each section gets two id lines
		// showing the same node id.
		boolean isCMSTEnable= TestsWithReportController.isCompositeCellEnabled(); //Composite Status
		boolean isLeanGSMEnable = TestsWithReportController.isleanGSMEnabled();

		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
		reportString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);

		// Without a node id, every parsed entry is reported in block order. With one, the filtered
		// list from processTRXPathLoopTestResultBlockData replaces it.
		Iterable<TRXPathLoopTestResultBlockData> reportDataList = myTrxPathLoopTestResultBlock.getResultBlockDataList();
		if(nodeId != null)
		{
			reportDataList = processTRXPathLoopTestResultBlockData();
		}

		
		// The entries selected for the node id are reported, or every entry when the node id is
		// unset, one section per entry, with each section closed by a hyphen line.
		for(TRXPathLoopTestResultBlockData trxReportData : reportDataList)
		{
			if(isCMSTEnable)
			{
				reportString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append(TAB).append(trxReportData.getNodeId()).append(LINE_SEPERATOR);
			}
			if(isLeanGSMEnable)
			{
				reportString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL).append(TAB).append(trxReportData.getNodeId()).append(LINE_SEPERATOR);
			}

			reportString.append(TestsConstants.TEST_RESULT_LABEL).append("\t\t").append(trxReportData.getTestStateStr()).append(LINE_SEPERATOR);
			// Any test state other than 1 adds a failure reason line, taken from the entry's own
			// failure reason text.
			if( 1 != trxReportData.getTestState())
			{
				reportString.append(TestsConstants.FAILURE_REASON_LABEL).append(TAB).append(trxReportData.getFailureReasonStr()).append(LINE_SEPERATOR);
			}
			// The duration is appended straight onto the MSec constant, without the space the
			// scalar reports put before the unit.
			reportString.append(TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL).append(TAB).append(trxReportData.getActualDuration()).append(TestsConstants.MSec).append(LINE_SEPERATOR);
			reportString.append(TestsConstants.SN_RATIO_LABEL).append("\t\t").append(trxReportData.getAverageSnr()).append(LINE_SEPERATOR);
			reportString.append(TestsConstants.RX_QUALITY_LABEL).append("\t\t").append(trxReportData.getRxQuality()).append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+TAB)).append(trxReportData.getMainRxLevelStrVal()).append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+TABS)).append(trxReportData.getDiversityRxLevelStrVal()).append(LINE_SEPERATOR);
			// Rates come from the entry and use the same scaling as the scalar reports: divided by
			// 10,000,000, formatted with the shared formatter, then a percent sign.
			reportString.append(TestsConstants.FER_BLER).append("\t\t").append(myNumberFormat.format(trxReportData.getFer() / PERCENTAGE_VALUE)).append("%").append(LINE_SEPERATOR);
			reportString.append(TestsConstants.BER).append("\t\t").append(myNumberFormat.format(trxReportData.getBer() / PERCENTAGE_VALUE)).append("%").append(LINE_SEPERATOR);
			reportString.append(TestsConstants.RBER1B).append("\t\t").append(myNumberFormat.format(trxReportData.getRber1b() / PERCENTAGE_VALUE)).append("%").append(LINE_SEPERATOR);
			reportString.append(TestsConstants.RBER2).append("\t\t").append(myNumberFormat.format(trxReportData.getRber2() / PERCENTAGE_VALUE)).append("%").append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+TABS)).append(trxReportData.getDiversity2RxLevelStrVal()).append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+TABS)).append(trxReportData.getDiversity3RxLevelStrVal()).append(LINE_SEPERATOR);
			// Each section closes with a single 42-hyphen run, half the header width.
			reportString.append(HYPHEN_STR).append(LINE_SEPERATOR);
		}
		
		
		EMLogger.logMethodExit();

		return reportString.toString();
	}

	public void setAverageSnr(byte averageSnr)
	{
		myAverageSnr = averageSnr;
	}

	/**
	 * The long is widened to float on assignment. Values above 16,777,216 (2 to the 24th) may be
	 * rounded to a nearby float before the reports divide them by 10,000,000.
	 */
	public void setBer(long ber)
	{
		myBer = ber;
	}

	public void setDiversityRxLevel(byte diversityRxLevel)
	{
		myDiversityRxLevel = diversityRxLevel;
	}

	public void setDiversity2RxLevel(byte diversity2RxLevel)
	{
		myDiversity2RxLevel = diversity2RxLevel;
	}

	public void setDiversity3RxLevel(byte diversity3RxLevel)
	{
		myDiversity3RxLevel = diversity3RxLevel;
	}

	/**
	 * Stored as a float like the other rate setters. Only the XML helper shows -1 as NA; the text
	 * reports format it as a scaled number.
	 */
	public void setFer(long fer)
	{
		myFer = fer;
	}

	public void setMainRxLevel(byte mainRxLevel)
	{
		myMainRxLevel = mainRxLevel;
	}

	public void setRber1b(long rber1b)
	{
		myRber1b = rber1b;
	}

	public void setRber2(long rber2)
	{
		myRber2 = rber2;
	}

	public void setRxQuality(byte rxQuality)
	{
		myRxQuality = rxQuality;
	}

	
	/*
	 * Parses the loop test result block from the response data and takes the
	 * values of the first result entry.
	 * 
	 *   @param responseData
	 */
	public void byteArrayToReportData(byte[] responseData) throws EMException
	{
		EMLogger.logMethodEntry();
		
		try
		{
			/*
			 * The result block starts at byte offset 6 of the response data
			 */
			int startIndex = 6;
			int index = startIndex;	
			byte[] blockData;
			// Block size depends on the BTS type: 372 bytes for GF, and 186 for FC and every other
			// type. So responseData must hold at least 192 or 378 bytes, or System.arraycopy
			// throws an IndexOutOfBoundsException, which becomes the EMException below. A null
			// responseData throws a NullPointerException, which is not caught.
			if(BTSName.isFC())
			{
				blockData = new byte[186];
				System.arraycopy(responseData, index, blockData, 0, blockData.length);
			}
			else if(BTSName.isGF())
			{
				blockData = new byte[372];
				System.arraycopy(responseData, index, blockData, 0, blockData.length);
			}
			else
			{
				blockData = new byte[186];
				System.arraycopy(responseData, index, blockData, 0, blockData.length);
			}
			
			// Keeping the parsed block switches responseDataToString, responseDataToText and
			// formatAsXML to their per-entry output from here on.
			myTrxPathLoopTestResultBlock = new TRXPathLoopTestResultBlock(blockData);
			Iterator<TRXPathLoopTestResultBlockData> iterator = myTrxPathLoopTestResultBlock.getResultBlockDataList().iterator();
			// Only the first entry fills the scalar fields and the status. With an empty entry
			// list, they keep their previous values and the status is not set.
			if(iterator.hasNext())
			{
				TRXPathLoopTestResultBlockData data = iterator.next();
				
				setActualDuration(data.getActualDuration());
				setAverageSnr(data.getAverageSnr());
				setRxQuality(data.getRxQuality());
				setMainRxLevel(data.getMainRxLevel());
				setDiversityRxLevel(data.getDiversityRxLevel());
				// Rates go through a long cast to match the setters' parameter type.
				setFer((long) data.getFer());
				setBer((long) data.getBer());
				setRber1b((long) data.getRber1b());
				setRber2((long) data.getRber2());
				setDiversity2RxLevel(data.getDiversity2RxLevel());
				setDiversity3RxLevel(data.getDiversity3RxLevel());

				// Test state maps to status as follows: 4 is COMPLETED, 2 is PARTIALLY_PASS, 3 is
				// FAIL with a failure reason, -1 is NA, and any other value, such as 1, is PASS.
				if (4 == data.getTestState())
				{
					super.setStatus(TestStatusType.COMPLETED_STATUS);
				}
				else if (2 == data.getTestState())
				{
					super.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
				}
				else if (3 == data.getTestState())
				{
					super.setStatus(TestStatusType.FAIL_STATUS);
					// Masking keeps the low 8 bits as an unsigned code, so a reason held as the
					// signed byte -3 is looked up as 253. If the lookup yields null,
					// setFailureReason keeps the earlier reason.
					short failureCode = (short) (data.getFailureReason() & 0XFF);
					NackReasonType reason = TestsUtil.getNackReasonFromId(failureCode);
					setFailureReason(reason);
				}
				else if(data.getTestState() == -1)
				{
					super.setStatus(TestStatusType.NA);
				}
				else
				{
					super.setStatus(TestStatusType.PASS_STATUS);
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			EMLogger.logError(
					"LoopTestResponseModel -> " + "byteArrayToReportData()::Index out of bound ", e);
			// Callers receive an EMException with ARRAY_LENGTH_MISMATCH; the underlying exception
			// is only logged.
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH,
					"Index out of range exception");
		}
	}

	/**
	 * @param writer
	 * @param parentTag
	 * @exception EMException
	 */
	public void formatAsXML(XMLFramework writer, String parentTag) throws EMException
	{
		EMLogger.logMethodEntry();
		final String TESTREPORT = "TestReport";
		// Both writer and parentTag must be non-null. Otherwise an EMException with
		// NULL_PARAM_ERROR_CODE is thrown and nothing is written.
		if (null != writer && null != parentTag)
		{	
			// A parsed result block produces one TestReport element per available entry, while the
			// scalar path below writes a single TestReport.
			if(myTrxPathLoopTestResultBlock!=null){
				
				formatAsXMLForLoopTestResultBlock(writer,parentTag);
				
			}else{
				String value = null;
				// Creates the TestReport element under parentTag. Each later child names
				// TESTREPORT as its parent, so this call must come first.
				writer.makeXMLDataObjectAndAddToList(TESTREPORT, null, parentTag, null, null, false, true);
				EMLogger.logInfo(TESTREPORT+" is added as a child node of LoopTest");
				final String NodeId ="NodeId";
				final String BeamId ="BeamId";
				// Unlike the text report, the node and beam ids here depend only on the controller
				// flags and a non-null node id, not on the composite cell processor or the default
				// id.
				if(TestsWithReportController.isCompositeCellEnabled() && getNodeId() != null )
				{
					value = getNodeIdVal();
					writer.makeXMLDataObjectAndAddToList(NodeId, value, TESTREPORT, null, null, false,false);
				} 
				else
				{
					writer.makeXMLDataObjectAndAddToList(NodeId, TestsConstants.NA, TESTREPORT, null, null, false,false);
				}

				if(TestsWithReportController.isleanGSMEnabled() && getNodeId() != null)
				{
					value = getLeanGSMIDVal();
					writer.makeXMLDataObjectAndAddToList(BeamId, value, TESTREPORT, null, null, false,false);
				}
				else
				{
					writer.makeXMLDataObjectAndAddToList(BeamId, TestsConstants.NA, TESTREPORT, null, null, false,false);
				}

				// getStatus() must be non-null because toString() is called on it. Its string form
				// is compared with FAIL_STATUS to decide whether FailureReason is written.
				value = getStatus().toString();
				writer.makeXMLDataObjectAndAddToList("Result", value, TESTREPORT, null, null, false, false);
				if (value != null && value.equals(TestStatusType.FAIL_STATUS.toString()))
				{
					// Requires a non-null failure reason. The raw text is written, without the
					// TestsUtil replacement the text report applies.
					value = getFailureReason().getText();
					writer.makeXMLDataObjectAndAddToList("FailureReason", value, TESTREPORT, null, null, false, false);
				}

				// These helpers write NA for the not-available values: a 0xFFFFFFFF duration, a -1
				// SNR and a -1 RX quality.
				value = getActualDurationStringVal();
				writer.makeXMLDataObjectAndAddToList("ActualTestDuration", value, TESTREPORT, null, null, false, false);
				value = getAverageSnrStringVal();
				writer.makeXMLDataObjectAndAddToList("SNRatio", value, TESTREPORT, null, null, false, false);
				value = getRxQualityStringVal();
				writer.makeXMLDataObjectAndAddToList("RXQuality", value, TESTREPORT, null, null, false, false);

				value = getMainRxLevelStrVal();
				writer.makeXMLDataObjectAndAddToList("MainRXLevel", value, TESTREPORT, null, null, false, false);
				value = getDiversityRxLevelStrVal();
				writer.makeXMLDataObjectAndAddToList("DivRXLevel", value, TESTREPORT, null, null, false, false);
				
				// Rates are written as scaled numbers without a percent sign, and -1 becomes NA.
				value = getFloatStringValXML(myFer);
				writer.makeXMLDataObjectAndAddToList("FERBLER", value, TESTREPORT, null, null, false, false);

				value = getFloatStringValXML(myBer);
				writer.makeXMLDataObjectAndAddToList("BER", value, TESTREPORT, null, null, false, false);

				value = getFloatStringValXML(myRber1b);
				writer.makeXMLDataObjectAndAddToList("RBER1b", value, TESTREPORT, null, null, false, false);

				value = getFloatStringValXML(myRber2);
				writer.makeXMLDataObjectAndAddToList("RBER2", value, TESTREPORT, null, null, false, false);

				value = getDiversity2RxLevelStrVal();
				writer.makeXMLDataObjectAndAddToList("Div2RXLevel", value, TESTREPORT, null, null, false, false);

				value = getDiversity3RxLevelStrVal();
				writer.makeXMLDataObjectAndAddToList("Div3RXLevel", value, TESTREPORT, null, null, false, false);
				EMLogger.logMethodExit();
			}
		}
		else
		{
			EMLogger.logInfo("received null parameter");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
	}
	/**
	 * XML form of a rate: divided by 10,000,000 and formatted, with no percent sign or line
	 * separator, so a raw 2500000 is formatted from 0.25. A value of -1 gives NA.
	 */
	private String getFloatStringValXML(float val)
	{
		
		if (val != -1)
		{
			return myNumberFormat.format(val /PERCENTAGE_VALUE);
		} 
		else
		{
			return TestsConstants.NA;
		}
		
	}
	/**
	 * Writes one TestReport per result entry, skipping null entries and those with state 255.
	 * Unlike getReportString, the inherited node id does not filter the entries; it only decides
	 * whether ids are written.
	 */
	private void formatAsXMLForLoopTestResultBlock(XMLFramework writer, String parentTag) throws EMException
	{
		final String TESTREPORT = "TestReport";
		for(TRXPathLoopTestResultBlockData trxReportData : myTrxPathLoopTestResultBlock.getResultBlockDataList())
		{
			
			if(null!=trxReportData)
			{
				// 255 marks a result entry that is not available
				if(trxReportData.getTestState()!=255)
				{
					String value = null;
					// Each entry opens its own TestReport element under parentTag before its
					// children are added by the TESTREPORT name.
					writer.makeXMLDataObjectAndAddToList(TESTREPORT, null, parentTag, null, null, false, true);
					EMLogger.logInfo(TESTREPORT+" is added as a child node of LoopTest");
					final String NodeId ="NodeId";
					final String BeamId ="BeamId";
					if(TestsWithReportController.isCompositeCellEnabled() && getNodeId() != null )
					{
						// The node and beam ids come from the entry itself rather than from the
						// model's node id.
						value = String.valueOf(trxReportData.getNodeId());
						writer.makeXMLDataObjectAndAddToList(NodeId, value, TESTREPORT, null, null, false,false);
					} 
					else
					{
						writer.makeXMLDataObjectAndAddToList(NodeId, TestsConstants.NA, TESTREPORT, null, null, false,false);
					}

					if(TestsWithReportController.isleanGSMEnabled() && getNodeId() != null)
					{
						value = trxReportData.getLeanGSmBeamID();
						writer.makeXMLDataObjectAndAddToList(BeamId, value, TESTREPORT, null, null, false,false);
					}
					else
					{
						writer.makeXMLDataObjectAndAddToList(BeamId, TestsConstants.NA, TESTREPORT, null, null, false,false);
					}
					
					value = trxReportData.getTestStateStr();
					writer.makeXMLDataObjectAndAddToList("Result", value, TESTREPORT, null, null, false, false);
					// FailureReason is written only when the entry's state string equals the
					// FAIL_STATUS text.
					if (value != null && value.equals(TestStatusType.FAIL_STATUS.toString()))
					{
						value = trxReportData.getFailureReasonStr();
						writer.makeXMLDataObjectAndAddToList("FailureReason", value, TESTREPORT, null, null, false, false);
					}

					value = trxReportData.getActualDuration()+TestsConstants.MSec;
					writer.makeXMLDataObjectAndAddToList("ActualTestDuration", value, TESTREPORT, null, null, false, false);
					// Element names here differ from the scalar path: SNR, FER and RBER1 here
					// versus SNRatio, FERBLER and RBER1b there. SNR and RX quality are written as
					// plain numbers with no NA check.
					value = String.valueOf(trxReportData.getAverageSnr());
					writer.makeXMLDataObjectAndAddToList("SNR", value, TESTREPORT, null, null, false, false);
					value = String.valueOf(trxReportData.getRxQuality());
					writer.makeXMLDataObjectAndAddToList("RXQuality", value, TESTREPORT, null, null, false, false);
					value = trxReportData.getMainRxLevelStrVal();
					// The RX level element name comes from TestsUtil.getTestDetailLabelString,
					// given the TRX number and the two candidate names.
					writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1RX", "MainRX"), value, TESTREPORT, null, null, false, false);
					value = trxReportData.getDiversityRxLevelStrVal();
					writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2RX", "DiversityRX"), value, TESTREPORT, null, null, false, false);
					
					
					value = myNumberFormat.format(trxReportData.getFer() / PERCENTAGE_VALUE);
					writer.makeXMLDataObjectAndAddToList("FER", value, TESTREPORT, null, null, false, false);

					value = myNumberFormat.format(trxReportData.getBer() / PERCENTAGE_VALUE);
					writer.makeXMLDataObjectAndAddToList("BER", value, TESTREPORT, null, null, false, false);

					value = myNumberFormat.format(trxReportData.getRber1b() / PERCENTAGE_VALUE);
					writer.makeXMLDataObjectAndAddToList("RBER1", value, TESTREPORT, null, null, false, false);

					value = myNumberFormat.format(trxReportData.getRber2() / PERCENTAGE_VALUE);
					writer.makeXMLDataObjectAndAddToList("RBER2", value, TESTREPORT, null, null, false, false);

					value = trxReportData.getDiversity2RxLevelStrVal();
					writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1DiversityRX", "Diversity2RX"), value, TESTREPORT, null, null, false, false);

					value = trxReportData.getDiversity3RxLevelStrVal();
					writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2DiversityRX", "Diversity3RX"), value, TESTREPORT, null, null, false, false);
					
				
					// The exit is logged once for each entry written.
					EMLogger.logMethodExit();
					
				}
				
			}
		}
	}
	
	
		/*
		 * To provide the text data for writing as a part of
		 * report text file
		 */
		/**
		 * This method returns the text string needs to be attached with the
		 * text file
		 * 
		 * @return the response data string
		 */
		public String responseDataToText()
		{
			final String TAB = "\t";
			EMLogger.logMethodEntry();
			EMLogger.logInfo(" Formatting the parameters to show in the Report Text area");
			
			// A parsed result block makes the text file content the same per-entry report as
			// responseDataToString.
			if(myTrxPathLoopTestResultBlock!=null){
				return getReportString();
			}
			
			StringBuffer responseDataString = new StringBuffer();
			TestStatusType result = getStatus();
			// Every branch starts with the superclass text and appends the loop-specific fields.
			// The failure branch also needs a non-null failure reason.
			if (result != null && result.equals(TestStatusType.FAIL_STATUS))

			{

				responseDataString = new StringBuffer(
						super.responseDataToText()
								+ TestsConstants.FAILURE_REASON_LABEL + "\t\t" + TestsUtil.getMessageAfterDollarReplacement(getFailureReason().getText(), TestType.LOOP_TEST_NAME.toString()) + System.getProperty("line.separator")
								+ TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t" + myActualDuration + " " + TestsConstants.MSec
								+ System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t\t" + myAverageSnr
								+ System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL, TestsConstants.MAIN_RXLEVEL_LABEL) + "\t" + getMainRxLevelStrVal()
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL, TestsConstants.DIV_RXLEVEL_LABEL) + "\t"+ getDiversityRxLevelStrVal()
								+ System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t\t"
								+ myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%" + System.getProperty("line.separator") + TestsConstants.BER
								+ "\t\t\t" + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator") + TestsConstants.RBER1B + "\t\t\t"
								+ myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator") + TestsConstants.RBER2 + "\t\t\t"
								+ myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+"\t\t") + getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
								+ TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+"\t\t") + getDiversity3RxLevelStrVal() );

			}
			else if (result != null && result.equals(TestStatusType.COMPLETED_STATUS))
			{	

				// Completed branch: the DSP slave-mode note follows two line breaks, and the text
				// ends with two more.
				responseDataString = new StringBuffer(
						super.responseDataToText() 
						+ TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t" + myActualDuration + " " + TestsConstants.MSec
						+ System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t\t" + myAverageSnr
						+ System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
						+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+"\t\t") + getMainRxLevelStrVal()
						+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+"\t\t") + getDiversityRxLevelStrVal()
						+ System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t\t"
						+ myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%" + System.getProperty("line.separator") + TestsConstants.BER
						+ "\t\t\t" + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
						+ System.getProperty("line.separator") + TestsConstants.RBER1B + "\t\t\t"
						+ myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
						+ System.getProperty("line.separator") + TestsConstants.RBER2 + "\t\t\t"
						+ myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
						+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+"\t\t") + getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
						+ TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+"\t\t") + getDiversity3RxLevelStrVal()
						+ System.getProperty("line.separator")
						+ System.getProperty("line.separator") + TestsConstants.LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL
						+ System.getProperty("line.separator") + System.getProperty("line.separator") );
			}
			else
			{

				// Pass, partial pass, NA or a null status: the same values without a failure
				// reason or the DSP note.
				responseDataString = new StringBuffer(
						super.responseDataToText()
								+ TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t" + myActualDuration + " " + TestsConstants.MSec
								+ System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL + "\t\t" + myAverageSnr
								+ System.getProperty("line.separator") + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_RXLEVEL_LABEL+TAB, TestsConstants.MAIN_RXLEVEL_LABEL+"\t\t") + getMainRxLevelStrVal()
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_RXLEVEL_LABEL+TAB, TestsConstants.DIV_RXLEVEL_LABEL+"\t\t") + getDiversityRxLevelStrVal()
								+ System.getProperty("line.separator") + TestsConstants.FER_BLER + "\t\t"
								+ myNumberFormat.format(myFer / PERCENTAGE_VALUE) + "%" + System.getProperty("line.separator") + TestsConstants.BER
								+ "\t\t\t" + myNumberFormat.format(myBer / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator") + TestsConstants.RBER1B + "\t\t\t"
								+ myNumberFormat.format(myRber1b / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator") + TestsConstants.RBER2 + "\t\t\t"
								+ myNumberFormat.format(myRber2 / PERCENTAGE_VALUE) + "%"
								+ System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM1_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV2_RXLEVEL_LABEL+"\t\t") + getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
								+TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM2_DIV_RXLEVEL_LABEL+TAB, TestsConstants.DIV3_RXLEVEL_LABEL+"\t\t") + getDiversity3RxLevelStrVal() );
			}
			EMLogger.logMethodExit();
			return responseDataString.toString();
		}

	public NackReasonType getFailureReason()
	{
		// May be null if no reason was ever set; the failure branches of the text and XML reports
		// dereference it.
		return myFailureReason;
	}

	public void setFailureReason(NackReasonType mFailureReason)
	{
		EMLogger.logMethodEntry();
		// A null reason is logged and ignored, so the previous reason, or the constructor's null,
		// stays in place.
		if (null == mFailureReason)
		{
			EMLogger.logError("received null failure reason");
		}
		else
		{
			this.myFailureReason = mFailureReason;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the actual duration.
	 * 
	 * @return the actual duration
	 */
	public long getActualDuration()
	{
		return myActualDuration;
	}

	/**
	 * Sets the actual duration.
	 * 
	 * @param duration
	 *            the new actual duration
	 */
	public void setActualDuration(long duration)
	{
		// A duration of 0xFFFFFFFF is shown as NA in the XML but printed as a number in the text
		// reports.
		myActualDuration = duration;
	}

	public void setTRXNumber(int trxNumber)
	{
		// Set this before formatting. responseDataToString(cmdData) overwrites it from a
		// LoopTestCommandModel unless a short report is returned.
		myTRXNumber = trxNumber;
	}

	public void setMyTrxPathLoopTestResultBlock(
			TRXPathLoopTestResultBlock myTrxPathLoopTestResultBlock) {
		// A non-null block makes every report use the per-entry formats, and passing null returns
		// them to the scalar fields.
		this.myTrxPathLoopTestResultBlock = myTrxPathLoopTestResultBlock;
	}
	
}
