/*
 * Holds the result of a TRX test reply and renders it three ways: as report text
 * (responseDataToString), as plain text (responseDataToText) and as XML (formatAsXML).
 * byteArrayToReportData reads the timeslot from offset 4 of the reply and copies a fixed-size path
 * result block that follows it into a TRXPathTestResultBlock. Once that block exists, every
 * renderer switches to a per-entry branch that walks the entries picked by
 * processTRXPathTestResultBlock. Otherwise they render the single set of scalar fields filled
 * through the setters. The get...Str methods turn raw bytes and ints into display strings, with
 * sentinel values such as -1 and -2 mapped to fixed labels. myTRXNumber picks the beam or
 * main/diversity labels, so it must be set through responseDataToString or setTRXNumber before
 * text or XML is produced.
 */
package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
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

public class TRXTestResponseData extends TestsResponseData{

        
    public static final int SIZE_INT = 4;
    public static final int SIZE_SHORT = 2;
    private static final int POW_BASE = 10;
    private static final int POW_EXPONENT = 7;
    /**
     * Evaluates to 10^7 = 10,000,000, the divisor that turns a raw BER integer into the number
     * shown with the percentage sign; see getBERMainStr for a worked value.
     */
    private static final int PERCENTAGE_VALUE = (int) Math.pow(POW_BASE, POW_EXPONENT);
    /**
     * Multiplies the unsigned value of an RX sensitivity byte so the report shows it as negative
     * dBm, e.g. stored byte 110 becomes -110 dBm.
     */
    public static final int RX_SENS_CONV_CONST = -1;
    private static final int SKIP_INDEX=3;

    private int myBERDiv;
    private int myBERMain;
    private NackReasonType myFailureReason;
    /**
     * Per-instance formatter shared by getBERMainStr and getBERDivStr for the scaled BER value.
     */
    private DecimalFormat myNumberFormat = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
    private byte myRXSensitivityDiv;
	private byte myRXSensitivityDiv2;
	private byte myRXSensitivityDiv3;
    private byte myRXSensitivityMain;
    /**
     * Holds -1 from construction until byteArrayToReportData or setTimeslot stores a real value;
     * every renderer prints it as a signed decimal.
     */
    private byte myTimeslot;
    /**
     * A value of -1 makes every scalar renderer leave the SWR row out; any other value is printed
     * unsigned.
     */
    private byte mySWRValue;
    /**
     * A value of -1 makes getTXPowerStr report not tested.
     */
    private byte myTXPower;
    private BTSParamInfoInterface myBTSParamInfoInterface;
    /**
     * Non-null after byteArrayToReportData or setMyTrxPathLoopTestResultBlock; while set, all
     * three renderers ignore the scalar measurement fields and report per block entry instead.
     */
    private TRXPathTestResultBlock myTRXPathTestResultBlock;
    /**
     * Passed to TestsUtil.getTestDetailLabelString to choose between beam labels and
     * main/diversity labels; it keeps the int default 0 until responseDataToString or setTRXNumber
     * stores a value.
     */
    private int myTRXNumber;

    /*@interface: TRXTestResponseData
    * Responsibility: To keep response data received from main processor in a readable  String.
    * */
    public TRXTestResponseData(BTSParamInfoInterface btsParamInfoInterface) {
        // Timeslot starts at -1, but the measurements start at 0. Before any setter runs, the RX
        // sensitivity strings therefore give the measured-higher result (or not applicable for
        // diversity outside EP mode) rather than not tested, and TX power shows 0 dBm.
        myFailureReason = null;
        myTimeslot=-1;
        mySWRValue=0;
        myTXPower=0;
        myBERMain=0;
        myRXSensitivityMain=0;
        myBERDiv=0;
        myRXSensitivityDiv=0;
		myRXSensitivityDiv2 = 0;
		myRXSensitivityDiv3 = 0;
        // Kept for the launch-mode checks in getBERDivStr and getRXSensitivityDivStr, which
        // dereference it.
        myBTSParamInfoInterface=btsParamInfoInterface;		
    }

    @Override
    public void byteArrayToReportData(byte[] responseData) throws EMException {
        EMLogger.logMethodEntry();
        try {
            // Reply layout read here: byte 0 is the encoded CM parameter, byte 1 is Reserved1,
            // bytes 2 and 3 are Reserved2 and Reserved3, and byte 4 is the timeslot. The path
            // result block starts at byte 5.
            int index = 0;
            byte[] ptrByteArray;
            int fromIndex = 0;
            index++;//Skipping EncodedCMParameter(u8)
            
            index++;//Skipping Reserved1(u8)
            
            index = index + 2;//Skipping Reserved2 and Reserved3(u8)
            
            //Timeslot(u8)
            byte timeslot = responseData[index];
            setTimeslot(timeslot);
            index++;//Skipping Timeslot(u8)
            
            //TRXPathTestResultBlock, larger when 12 TRX composite cell is supported
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)) {
                ptrByteArray = new byte[192];
            } else {
                ptrByteArray = new byte[96];
            }
            fromIndex = index;
            // A reply shorter than 5 plus the block length makes arraycopy throw an
            // IndexOutOfBoundsException subtype, caught below. The scalar measurement fields are
            // not touched by this parse.
            System.arraycopy(responseData, fromIndex, ptrByteArray, 0, ptrByteArray.length);
            // The block receives its own copy of the bytes plus a reference to this object.
            // Storing it switches every later report to the per-entry branch.
            myTRXPathTestResultBlock = new TRXPathTestResultBlock(ptrByteArray, this);
            
            EMLogger.logMethodExit();
        } catch (IndexOutOfBoundsException iBE) {
            EMLogger.logError("Index out of bound" , iBE);
            throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Index out of range exception");
        }
    }

    public byte getTimeslot() {
		return myTimeslot;
	}

	public void setTimeslot(byte timeslot) {
		this.myTimeslot = timeslot;
	}

	public int getBERDiv() {
        return myBERDiv;
    }

    public int getBERMain() {
        return myBERMain;
    }

    public NackReasonType getFailureReason() {
        return myFailureReason;
    }

    public byte getRXSensitivityDiv() {
        return myRXSensitivityDiv;
    }
    
    public byte getRXSensitivityDiv2() {
		return myRXSensitivityDiv2;
	}

	public byte getRXSensitivityDiv3() {
		return myRXSensitivityDiv3;
	}
    
    public byte getRXSensitivityMain() {
        return myRXSensitivityMain;
    }

    public byte getSWRValue() {
        return mySWRValue;
    }

    public byte getTXPower() {
        return myTXPower;
    }

    /**Method Name: responseDataToString
     * Formatting the parameters so that same can be shown in the Report text area as per requirement
     * */

    @Override
    public String responseDataToString(TestsCommandData cmdData) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report text area");
        // The cast requires a TRXTestCommandData; any other command type throws
        // ClassCastException. The TRX number is stored before branching so that getReportString
        // sees it too.
        myTRXNumber =((TRXTestCommandData)cmdData).getTRXNumber();		
        // When a path result block was parsed, the scalar fields and the SWR row play no part in
        // the report.
        if (null != myTRXPathTestResultBlock) {
        	return getReportString();
        }
        
        TestStatusType result = this.getStatus();
        String failureReasonStr = "";
        String swrStr = "";
        // The failure line is built only for FAIL status with a reason set; otherwise
        // failureReasonStr stays empty and adds nothing to the report.
        if( result != null && this.getFailureReason() != null){
        	if(result.equals(TestStatusType.FAIL_STATUS)){
        		failureReasonStr =TestsConstants.FAILURE_REASON_LABEL+"\t\t"+TestsUtil.getMessageAfterDollarReplacement(this.getFailureReason().getText() ,
                        TestType.TRX_TEST_NAME.toString())+System.getProperty("line.separator");
        	}
        }
        // The byte is masked to its unsigned value, so a stored -56 (0xC8) prints as 200. Only
        // exactly -1 suppresses the row.
        if(getSWRValue() != -1){
        	swrStr = TestsConstants.SWR_LABEL +"\t\t\t"+(short) (getSWRValue() & 0xFF)+System.getProperty("line.separator");
        }
        
        StringBuffer responseDataString = new StringBuffer();
		String dashes1 = "----------------------------------------------";
		String dashes2 = "--------------------------------------------------";
		
        /* start: reponse string formation */
        //**************************
        responseDataString.append(dashes1.toString()).append(dashes2.toString()).append(LINE_SEPERATOR);
		responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		responseDataString.append(dashes1.toString()).append(dashes2.toString()).append(LINE_SEPERATOR);
		//**************************
		//Node Id shown only when composite cell is enabled
		if(TestsWithReportController.isCompositeCellEnabled() &&
				null !=  getNodeId() && getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
			responseDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append("\t\t").append(this.getNodeIdVal()).append(LINE_SEPERATOR);
		} else {
			responseDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append("\t\t").append(TestsConstants.NA).append(LINE_SEPERATOR);
		}
        responseDataString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL).append("\t\t");
        // Three outcomes for the lean GSM row. With lean GSM on and a non-default node id it
        // prints the lean GSM id. In SNAPSHOT state it prints the beam id only if lean GSM is on
        // and the beam id is set and non-default, and otherwise prints nothing after the tabs. In
        // all remaining cases it prints NA.
        if (TestsWithReportController.isleanGSMEnabled() &&
                null !=  getNodeId() && getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
            responseDataString.append(this.getLeanGSMIDVal());
        } else if(EMState.getCurrentEMState().equals(EMState.SNAPSHOT)){
            if (TestsWithReportController.isleanGSMEnabled() &&
                    null !=  getBeamId() && getBeamId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
                responseDataString.append(this.getBeamId());
            }
        } else {
            responseDataString.append(TestsConstants.NA);
        }
        responseDataString.append(LINE_SEPERATOR);
        responseDataString.append(TestsConstants.TEST_RESULT_LABEL).append("\t\t\t").append(this.getStatus()).append(LINE_SEPERATOR);
		// Row order is failure reason (if any), timeslot, SWR (if any), TX power, then the four
		// sensitivity rows interleaved with the two BER rows. Each measurement label is chosen by
		// getTestDetailLabelString from myTRXNumber.
		responseDataString.append(failureReasonStr+TestsConstants.TIME_SLOT_LABEL+"\t\t\t"+TestsConstants.TIMESLOT_0+" "+getTimeslot()+System.getProperty("line.separator")+ swrStr + TestsConstants.TX_POWER_LABEL+"\t\t"+getTXPowerStr()+System.getProperty("line.separator")+TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_BER_LABEL + "\t\t", TestsConstants.MAIN_RX_BER_LABEL + "\t\t\t") + getBERMainStr() + System.getProperty("line.separator")+ TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_SENSITIVITY_LABEL, TestsConstants.MAIN_RX_SENSITIVITY_LABEL)+ "\t"+getRXSensitivityMainStr()+System.getProperty("line.separator")+ TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_BER_LABEL, TestsConstants.DIV_RX_BER_LABEL)+ "\t\t" +getBERDivStr()+System.getProperty("line.separator")+ TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_SENSITIVITY_LABEL, TestsConstants.DIV_RX_SENSITIVITY_LABEL)+ "\t"+ getRXSensitivityDivStr()+System.getProperty("line.separator")+ TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV2_RX_SENSITIVITY_LABEL)+"\t"+ getRXSensitivityDiv2Str()+System.getProperty("line.separator")+ TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV3_RX_SENSITIVITY_LABEL)+"\t"+ getRXSensitivityDiv3Str()+System.getProperty("line.separator"));
        /* end: reponse string formation */			
        EMLogger.logMethodExit();
        return responseDataString.toString();
    }

    /**
     * Builds one section per entry returned by processTRXPathTestResultBlock, each closed by a
     * single hyphen run, under a double-width header. An empty entry list yields only the header.
     */
    private String getReportString() {
        EMLogger.logMethodEntry();
        StringBuffer reportString = new StringBuffer();		
        String HYPHEN_STR = "------------------------------------------";	
        String TABS = "\t\t";
        char TAB = '\t';
        boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
        boolean leanGSMEnabled = TestsWithReportController.isleanGSMEnabled();
    
		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
		reportString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
		
		ArrayList<TRXPathTestResultBlockData> listTRXPathTestResultBlockData = processTRXPathTestResultBlock();
		for (TRXPathTestResultBlockData resultBlockData : listTRXPathTestResultBlockData) {
			// When composite cell is enabled, the entry's node id is printed raw, with no NA
			// fallback; when it is disabled, the row is left out entirely rather than shown as NA.
			if (compositeCellEnabled) {
				reportString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append(TABS).append(
						resultBlockData.getNodeId()).append(LINE_SEPERATOR);
	        }
			if (leanGSMEnabled) {
        		reportString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL).append(TABS);
        		reportString.append(resultBlockData.getLeanGSmBeamID());
        		reportString.append(LINE_SEPERATOR);
        	}
            reportString.append(TestsConstants.TEST_RESULT_LABEL).append(TABS).append(TAB).append(resultBlockData.getTestResultStr()).append(LINE_SEPERATOR);

            // An entry whose failure reason code equals 1 gets no failure line; every other code
            // prints one, whatever the entry's result string says.
            if (1 != resultBlockData.getFailureReason()) {
	            reportString.append(TestsConstants.FAILURE_REASON_LABEL).append(TABS).append(resultBlockData.getFailureReasonStr()).append(LINE_SEPERATOR);
            }            	
            // The timeslot comes from this object's single field, so every entry shows the same
            // value. This branch has no SWR row.
            reportString.append(TestsConstants.TIME_SLOT_LABEL).append(TABS).append(TAB).append(TestsConstants.TIMESLOT_0).append(
                    " ").append(getTimeslot()).append(LINE_SEPERATOR);
    		reportString.append(TestsConstants.TX_POWER_LABEL).append(TABS).append(resultBlockData.getTXPowerStr()).append(LINE_SEPERATOR);
    		// Measurement labels follow myTRXNumber just as in the scalar report; the values come
    		// from the entry's own string methods.
    		reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_BER_LABEL, TestsConstants.MAIN_RX_BER_LABEL)).append(TABS).append(TAB).append(resultBlockData.getBERMainStr()).append(LINE_SEPERATOR);
    		reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_SENSITIVITY_LABEL, TestsConstants.MAIN_RX_SENSITIVITY_LABEL)).append(TAB).append(resultBlockData.getRXSensitivityMainStr()).append(LINE_SEPERATOR);
			
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_BER_LABEL, TestsConstants.DIV_RX_BER_LABEL)).append(TABS).append(resultBlockData.getBERDivStr()).append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_SENSITIVITY_LABEL, TestsConstants.DIV_RX_SENSITIVITY_LABEL)).append(TAB).append(resultBlockData.getRXSensitivityDivStr()).append(LINE_SEPERATOR);
			
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV2_RX_SENSITIVITY_LABEL)).append(TAB).append(resultBlockData.getRXSensitivityDiv2Str()).append(LINE_SEPERATOR);
			reportString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV3_RX_SENSITIVITY_LABEL)).append(TAB).append(resultBlockData.getRXSensitivityDiv3Str()).append(LINE_SEPERATOR);
			reportString.append(HYPHEN_STR).append(LINE_SEPERATOR);
		}
		return reportString.toString();
    }
    
    /**
     * Plain-text form of getReportString: same entry selection and row order, but with wider tab
     * padding. The measurement labels are always the main/diversity ones, whatever the TRX number.
     */
    private String getReportText() {
        EMLogger.logMethodEntry();
        StringBuffer reportString = new StringBuffer();		
        String HYPHEN_STR = "------------------------------------------";	
        String TABS = "\t\t";
        char TAB = '\t';
        boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
        boolean leanGsmEnabled = TestsWithReportController.isleanGSMEnabled();
        
		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
		reportString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
		
		ArrayList<TRXPathTestResultBlockData> listTRXPathTestResultBlockData = processTRXPathTestResultBlock();
		for (TRXPathTestResultBlockData resultBlockData : listTRXPathTestResultBlockData) {
			if (compositeCellEnabled) {
				reportString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append(TABS).append(TABS).append(
						resultBlockData.getNodeId()).append(LINE_SEPERATOR);
	        }
			if (leanGsmEnabled) {
        		reportString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL).append(TABS);
        		reportString.append(resultBlockData.getLeanGSmBeamID());
        		reportString.append(LINE_SEPERATOR);
        	}
            reportString.append(TestsConstants.TEST_RESULT_LABEL).append(TABS).append(TABS).append(TAB).append(resultBlockData.getTestResultStr()).append(LINE_SEPERATOR);

            if (1 != resultBlockData.getFailureReason()) {
	            reportString.append(TestsConstants.FAILURE_REASON_LABEL).append(TABS).append(TABS).append(TAB).append(resultBlockData.getFailureReasonStr()).append(LINE_SEPERATOR);
            }
        	
            reportString.append(TestsConstants.TIME_SLOT_LABEL).append(TABS).append(TABS).append(TAB).append(TestsConstants.TIMESLOT_0).append(
                    " ").append(getTimeslot()).append(LINE_SEPERATOR);
    		reportString.append(TestsConstants.TX_POWER_LABEL).append(TABS).append(TABS).append(resultBlockData.getTXPowerStr()).append(LINE_SEPERATOR);
    		// Unlike getReportString, these labels do not go through getTestDetailLabelString, so
    		// beam labels never appear in this text.
    		reportString.append(TestsConstants.MAIN_RX_BER_LABEL).append(TABS).append(TABS).append(TAB).append(resultBlockData.getBERMainStr()).append(LINE_SEPERATOR);
    		reportString.append(TestsConstants.MAIN_RX_SENSITIVITY_LABEL).append(TABS).append(resultBlockData.getRXSensitivityMainStr()).append(LINE_SEPERATOR);
			
			reportString.append(TestsConstants.DIV_RX_BER_LABEL).append(TABS).append(TABS).append(resultBlockData.getBERDivStr()).append(LINE_SEPERATOR);
			reportString.append(TestsConstants.DIV_RX_SENSITIVITY_LABEL).append(TAB).append(resultBlockData.getRXSensitivityDivStr()).append(LINE_SEPERATOR);
			
			reportString.append(TestsConstants.DIV2_RX_SENSITIVITY_LABEL).append(TAB).append(resultBlockData.getRXSensitivityDiv2Str()).append(LINE_SEPERATOR);
			reportString.append(TestsConstants.DIV3_RX_SENSITIVITY_LABEL).append(TAB).append(resultBlockData.getRXSensitivityDiv3Str()).append(LINE_SEPERATOR);
			
			reportString.append(HYPHEN_STR).append(LINE_SEPERATOR);
		}
		return reportString.toString();
    }

    public void setBERDiv(int berDIV) { 
        this.myBERDiv = berDIV;
    }

    public void setBERMain(int berMain) {
        this.myBERMain = berMain;
    }

    public void setFailureReason(NackReasonType failureReason) {
        EMLogger.logMethodEntry();
        // A null argument is only logged and leaves the previous reason in place, so this setter
        // cannot clear a reason once it is set.
        if (null == failureReason) {
            EMLogger.logError("received null failure reason");
        } else {
            this.myFailureReason = failureReason;
        }
        EMLogger.logMethodExit();
    }
    public void setRXSensitivityDiv(byte rxSensitivityDIV) {
        this.myRXSensitivityDiv = rxSensitivityDIV;
    }
    
	public void setRXSensitivityDiv2(byte rxSensDiv2) {
		this.myRXSensitivityDiv2 = rxSensDiv2;
	}

	public void setRXSensitivityDiv3(byte rxSensDiv3) {
		this.myRXSensitivityDiv3 = rxSensDiv3;
	}
	
    public void setRXSensitivityMain(byte rxSensitivityMain) {
        this.myRXSensitivityMain = rxSensitivityMain;
    }

    public void setSWRValue(byte swrValue) {
        this.mySWRValue = swrValue;
    }

    public void setTXPower(byte txPower) {
        this.myTXPower = txPower;
    }

    @Override
    public void formatAsXML(XMLFramework writer, String parentTag) throws EMException {
        EMLogger.logMethodEntry();
        String testReport = "TestReport";

        // Both the writer and the parent tag must be non-null; otherwise the method logs and
        // throws an EMException with NULL_PARAM_ERROR_CODE.
        if (null != writer && null != parentTag) {
            String readValue = null;

            // With a parsed path result block, all XML comes from the per-entry writer and this
            // method returns at once.
            if (null != myTRXPathTestResultBlock) {
            	formatAsXMLForTRXPathTestResultBlock(writer, parentTag);
            	return;
            }
            // Creates a TestReport element under parentTag; the elements after it name
            // "TestReport" as their parent.
            writer.makeXMLDataObjectAndAddToList(testReport, null, parentTag, null, null,
                    false, true);
            EMLogger.logInfo("TestReport is added as a child node of TRXTest");

            //1. Result

            readValue=this.getStatus().toString();
            writer.makeXMLDataObjectAndAddToList("Result", readValue, testReport,
                    null, null, false, false);
            
            // The FailureReason element is written only for FAIL status with a reason set. Its
            // text is the raw reason text, not passed through the dollar replacement used by the
            // text reports.
            if( readValue != null && this.getFailureReason() != null){
            	if(readValue.equals(TestStatusType.FAIL_STATUS.toString())){
            		readValue = this.getFailureReason().getText();
            		writer.makeXMLDataObjectAndAddToList("FailureReason", readValue, testReport , null,
                            null, false, false);
            	}
            }
            
            //If applications are not enabled then print NA in the NodeId 
			readValue = TestsConstants.NA;
			if(TestsWithReportController.isCompositeCellEnabled() &&
					null !=  getNodeId() ) {
				readValue=this.getNodeIdVal();
			}        
            writer.makeXMLDataObjectAndAddToList("NodeId", readValue, testReport, null, null,
                    false, false);
            readValue = TestsConstants.NA;
            // BeamId depends on the lean GSM flag and on getNodeId being set, not on getBeamId;
            // otherwise it is NA.
            if(TestsWithReportController.isleanGSMEnabled() &&
					null !=  getNodeId() ) {
				readValue=this.getLeanGSMIDVal();
			}        
            writer.makeXMLDataObjectAndAddToList("BeamId", readValue, testReport, null, null,
                    false, false);

            //2. Time slot
            readValue = Byte.toString(myTimeslot);
            writer.makeXMLDataObjectAndAddToList("TimeSlot", readValue, testReport, null, null,
                    false, false);
            
            //3. SWR
            if(this.getSWRValue() != -1){
            	readValue =""+(short) (this.getSWRValue() & 0xFF);
            	writer.makeXMLDataObjectAndAddToList("SWR", readValue, testReport, null, null,
                        false, false);
            }
            
            //4. TX Power
            readValue = this.getTXPowerStr();
            writer.makeXMLDataObjectAndAddToList("TxPower", readValue,
                    testReport, null, null, false, false);

            //5. BER Main
            readValue = this.getBERMainStr();
            // The element name itself depends on myTRXNumber, choosing between the Beam1BER and
            // MainBER names; the four RX elements below switch names the same way.
            writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1BER","MainBER"), readValue,
                    testReport, null, null, false, false);

            //Rx Sensitivity Main
            readValue = this.getRXSensitivityMainStr();
            writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1RxResult","MainRxResult"), readValue,
                    testReport, null, null , false,
                    false);

            //BER DIV
            readValue = this.getBERDivStr();
            writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2BER","DivBER"), readValue,
                    testReport , null, null,
                    false, false);

            //RX Sensitivity DIV
            readValue = this.getRXSensitivityDivStr();
            writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2RxResult","Diversity1RxResult"), readValue,
                    testReport , null, null,
                    false, false);

			//RX Sensitivity DIVERSITY 2
			readValue = this.getRXSensitivityDiv2Str();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1DivRxResult","Diversity2RxResult"), readValue, testReport, null,
					null, false, false);

			//RX Sensitivity DIVERSITY 3
			readValue = this.getRXSensitivityDiv3Str();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2DivRxResult","Diversity3RxResult"), readValue, testReport, null,
					null, false, false);

        } else {
            EMLogger.logInfo("received null parameter");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);

        }

        EMLogger.logMethodExit();
    }

	/**
	 * Picks which block entries are reported, in report order, based on the inherited nodeId and
	 * the feature flags. Composite cell is checked first, so it wins when both flags are on.
	 * Callers must have checked that myTRXPathTestResultBlock is non-null.
	 */
	private ArrayList<TRXPathTestResultBlockData> processTRXPathTestResultBlock() {
		ArrayList<TRXPathTestResultBlockData> listTRXPathTestResultBlockData = new ArrayList<TRXPathTestResultBlockData>();
		boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
        boolean leanGSMEnabled = TestsWithReportController.isleanGSMEnabled();
		
		if (compositeCellEnabled) {
			// For one selected node, every entry carrying that node id is kept, duplicates
			// included, in block order.
			if (nodeId != TestsConstants.getAllNodesValue()) {
				for (TRXPathTestResultBlockData resultBlockData : myTRXPathTestResultBlock.getResultBlockDataList()) {
					if (nodeId == resultBlockData.getNodeId()) {
						listTRXPathTestResultBlockData.add(resultBlockData);
					}
				}
			} else {
				// For all nodes, ids 1 to countRRH() are walked in turn and only the first
				// matching entry per id is kept; ids with no entry are skipped. With countRRH() =
				// 3 and entries for nodes 2, 1 and 1, the result is the first node-1 entry
				// followed by the node-2 entry.
				for (int nodeID = 1 ; nodeID <= countRRH() ; nodeID++ ) {
					for (TRXPathTestResultBlockData resultBlockData : myTRXPathTestResultBlock.getResultBlockDataList()) {
						if (nodeID == resultBlockData.getNodeId()) {
							listTRXPathTestResultBlockData.add(resultBlockData);
							break;
						}
					}				
				}
			}
        } else if (leanGSMEnabled) {
        	// Same rule as composite cell: one selected beam keeps every matching entry, while all
        	// beams takes the first entry for each id from 1 to 3.
        	if (nodeId != TestsConstants.getAllBeamIDValueForLeanGSM()) {
        		for (TRXPathTestResultBlockData resultBlockData : myTRXPathTestResultBlock.getResultBlockDataList()) {
					if (nodeId == resultBlockData.getNodeId()) {
						listTRXPathTestResultBlockData.add(resultBlockData);
					}
				}
        	} else {
        		// all three beams
        		for (int beamID = 1 ; beamID <= 3 ; beamID++ ) {
					for (TRXPathTestResultBlockData resultBlockData : myTRXPathTestResultBlock.getResultBlockDataList()) {
						if (beamID == resultBlockData.getNodeId()) {
							listTRXPathTestResultBlockData.add(resultBlockData);
							break;
						}
					}				
				}
        	}
		} else {
			// With neither feature on, at most one entry is returned: the first one whose node id
			// equals nodeId. If none matches, the report has no sections.
			for (TRXPathTestResultBlockData resultBlockData : myTRXPathTestResultBlock.getResultBlockDataList()) {
				if (resultBlockData.getNodeId() == nodeId) {
					listTRXPathTestResultBlockData.add(resultBlockData);
					break;
				}
			}
		}
		
		return listTRXPathTestResultBlockData;
	}
    
    /**
     * Writes one TestReport element per selected entry, each with the same child rows as the
     * scalar XML. Timeslot and SWR come from this object's single fields, so they repeat across
     * entries.
     */
    private void formatAsXMLForTRXPathTestResultBlock(XMLFramework writer, String parentTag) throws EMException {
    
		boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
		boolean leanGSMEnabled = TestsWithReportController.isleanGSMEnabled();
		ArrayList<TRXPathTestResultBlockData> listTRXPathTestResultBlockData = processTRXPathTestResultBlock();
		for (TRXPathTestResultBlockData resultBlockData : listTRXPathTestResultBlockData) {
			writer.makeXMLDataObjectAndAddToList("TestReport", null, parentTag , null, null,
					false, true);
			EMLogger.logInfo("TestReport is added as a child node of TRXTest");

			// NodeId and BeamId are written only when their feature is enabled; there is no NA
			// fallback in this branch.
			if (compositeCellEnabled) {
				String nodeId = String.valueOf(resultBlockData.getNodeId());
				writer.makeXMLDataObjectAndAddToList("NodeId", nodeId, "TestReport", null, null,
						false, false);
			}
			if (leanGSMEnabled) {
				String beamId = resultBlockData.getLeanGSmBeamID();
				writer.makeXMLDataObjectAndAddToList("BeamId", beamId, "TestReport", null, null,
						false, false);
			}

			String testResult = resultBlockData.getTestResultStr();
			writer.makeXMLDataObjectAndAddToList("Result", testResult, "TestReport" , null, null, false,
					false);
			// Here the failure element depends on the entry's result string equalling the FAIL
			// status text, whereas the text reports test the entry's failure reason code against
			// 1.
			if( testResult != null ) {
				if(testResult.equals(TestStatusType.FAIL_STATUS.toString())){
					String failureReason = resultBlockData.getFailureReasonStr();
					writer.makeXMLDataObjectAndAddToList("FailureReason", failureReason, "TestReport" , null,
							null, false, false);
				}
			}

			// Time slot
			String timeSlot = Byte.toString(myTimeslot);
			writer.makeXMLDataObjectAndAddToList("TimeSlot", timeSlot, "TestReport" , null, null, false,
					false);
			
			// 2. SWR
			if (this.getSWRValue() != -1) {
				String swrValue = "" + (short) (this.getSWRValue() & 0xFF);
				writer.makeXMLDataObjectAndAddToList("SWR", swrValue, "TestReport" , null, null, false,
						false);
			}
			
			// 4. TX Power
			String txPower = resultBlockData.getTXPowerStr();
			writer.makeXMLDataObjectAndAddToList("TxPower", txPower, "TestReport", null, null,
					false, false);
			
			// 5. BER Main
			String berMain = resultBlockData.getBERMainStr();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1BER","MainBER"), berMain, "TestReport" , null,
					null, false, false);

			// Rx Sensitivity Main
			String mainSenstivity = resultBlockData.getRXSensitivityMainStr();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1RxResult","MainRxResult"), mainSenstivity,
					"TestReport", null, null, false, false);

			// BER DIV
			String berDiv = resultBlockData.getBERDivStr();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2BER","DivBER"), berDiv,
					"TestReport" , null, null, false, false);

			// RX Sensitivity DIV
			String rxSenstivityDiv = resultBlockData.getRXSensitivityDivStr();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2RxResult","Diversity1RxResult"),
					rxSenstivityDiv, "TestReport" , null, null, false, false);

			//RX Sensitivity DIV2
			String rxSenstivityDiv2 = resultBlockData.getRXSensitivityDiv2Str();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam1DivRxResult","Diversity2RxResult"),
					rxSenstivityDiv2, "TestReport" , null, null, false, false);
			
			//RX Sensitivity DIV3
			String rxSenstivityDiv3 = resultBlockData.getRXSensitivityDiv3Str();
			writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"Beam2DivRxResult","Diversity3RxResult"),
					rxSenstivityDiv3, "TestReport" , null, null, false, false);
		}
    }
    
    @Override
    public String responseDataToText() {
    	EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report text area");
        
        // A parsed path result block again takes precedence over the scalar fields.
        if (null != myTRXPathTestResultBlock) {
        	return getReportText();
        }
    	
    	StringBuffer responseDataString = new StringBuffer();
        TestStatusType result = this.getStatus();
        String failureReasonStr = "";
        String swrStr = "";
        // Same rule as the report string: only FAIL status with a reason set gives a failure line,
        // padded with wider tabs.
        if( result != null && this.getFailureReason() != null){
        	if(result.equals(TestStatusType.FAIL_STATUS)){
        		failureReasonStr =TestsConstants.FAILURE_REASON_LABEL+"\t\t\t\t\t"+TestsUtil.getMessageAfterDollarReplacement(this.getFailureReason().getText() ,
                        TestType.TRX_TEST_NAME.toString())+System.getProperty("line.separator");
        	}
        }
        if(getSWRValue() != -1){
        	String failureText = "";
            if (null != this.getFailureReason()) {
                failureText = this.getFailureReason().getText();
            }
            swrStr = TestsConstants.SWR_LABEL +"\t\t\t\t\t\t"+TestsUtil.getMessageAfterDollarReplacement(failureText,TestType.TRX_TEST_NAME.toString())+(short) (getSWRValue() & 0xFF)+System.getProperty("line.separator");
        }
        
		String dashString = "------------------------------------";
		String tabs = "\t\t\t\t\t";
		String tab = "\t\t\t\t";
		
		/* start: reponse string formation */
		responseDataString = new StringBuffer();
		//**************************
        responseDataString.append(dashString).append(dashString).append(LINE_SEPERATOR);
		responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
		responseDataString.append(dashString).append(dashString).append(LINE_SEPERATOR);
		//**************************
		responseDataString.append(TestsConstants.TEST_RESULT_LABEL);
		responseDataString.append(tabs).append(this.getStatus()).append(LINE_SEPERATOR);
		
		responseDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL);
		// The node rows here depend on the composite cell processor's sector checks rather than on
		// TestsWithReportController's flags. The node id row prints getNodeId rather than
		// getNodeIdVal.
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
	    if(null !=  getNodeId() && appCMSTProcessorInstance.checkSectorCompositeCell() && getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE)
	    {
	    	responseDataString.append(tabs).append(this.getNodeId());
	    }
	    else
	    {
	    	responseDataString.append(tabs).append(TestsConstants.NA);
	    }
		responseDataString.append(LINE_SEPERATOR);
		
        responseDataString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL);
        responseDataString.append(tabs);
        if (null !=  getNodeId() && appCMSTProcessorInstance.checkSectorLeanGSM() && getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
            responseDataString.append(this.getLeanGSMIDVal());
        } else {
            responseDataString.append(tabs).append(TestsConstants.NA);
        }
        responseDataString.append(LINE_SEPERATOR);

		// failureReasonStr and swrStr may be empty, in which case those rows simply vanish between
		// the neighbouring lines.
		responseDataString.append(failureReasonStr);
		responseDataString.append(TestsConstants.TIME_SLOT_LABEL);
		responseDataString.append(tabs).append(TestsConstants.TIMESLOT_0 +" ");
		responseDataString.append(getTimeslot()).append(LINE_SEPERATOR);
		
		responseDataString.append(swrStr);
		responseDataString.append(TestsConstants.TX_POWER_LABEL);
		responseDataString.append(tab).append(getTXPowerStr()).append(LINE_SEPERATOR);
		
		responseDataString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_BER_LABEL, TestsConstants.MAIN_RX_BER_LABEL));
		responseDataString.append(tabs).append(this.getBERMainStr()).append(LINE_SEPERATOR);
		responseDataString.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_RX_SENSITIVITY_LABEL, TestsConstants.MAIN_RX_SENSITIVITY_LABEL)).append("\t\t");
        
		
		// The diversity labels carry their own tab padding inside the label arguments, so the
		// padding follows whichever label getTestDetailLabelString returns.
		responseDataString.append(this.getRXSensitivityMainStr() +System.getProperty("line.separator"))
		.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_BER_LABEL+tabs, TestsConstants.DIV_RX_BER_LABEL+tab)+ this.getBERDivStr()+System.getProperty("line.separator"))
		.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_RX_SENSITIVITY_LABEL+"\t\t", TestsConstants.DIV_RX_SENSITIVITY_LABEL+"\t")+ this.getRXSensitivityDivStr()+System.getProperty("line.separator"))
		.append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM1_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV2_RX_SENSITIVITY_LABEL) + "\t" + this.getRXSensitivityDiv2Str() + System.getProperty("line.separator"))
        .append(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM2_DIV_RX_SENSITIVITY_LABEL, TestsConstants.DIV3_RX_SENSITIVITY_LABEL) + "\t" + this.getRXSensitivityDiv3Str() + System.getProperty("line.separator"));
        
        /* end: reponse string formation */
    	EMLogger.logMethodExit();
        return responseDataString.toString();
    }
    /**Method Name: getTXPowerStr
     * Converting parameter received from MP in byte and convert it to String for TX Power 
     * */
    public String getTXPowerStr() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// Only -1 means not tested. Any other byte is printed signed, without the unsigned masking
    	// used for RX sensitivity, e.g. 43 gives "43" followed by the dBm unit.
    	if(-1 == getTXPower()){
    		return TestsConstants.NOT_TESTED; 
    	}else{
    		return getTXPower()+" "+TestsConstants.DBM;
    	}
    }
    /**Method Name: getBERMainStr
     * Converting parameter received from MP in byte and convert it to String for main BER 
     * */
    public String getBERMainStr() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// Only -1 means not tested. Otherwise the int is divided as a float by 10^7, e.g.
    	// 2,500,000 becomes 0.25 before formatting and the percentage sign.
    	if(-1 == getBERMain()){
    		return TestsConstants.NOT_TESTED; 
    	}else{
    		return myNumberFormat.format((float)getBERMain()/PERCENTAGE_VALUE)+ TestsConstants.PERCENTAGE_SIGN; 
    	}
    }
    /**Method Name: getBERDivStr
     * Converting parameter received from MP in byte and convert it to String for Diversity BER 
     * */
    public String getBERDivStr() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// A diversity BER of -1 outside EP launch mode gives not applicable when the diversity
    	// sensitivity is also -1, and not tested otherwise. In EP mode it always gives not tested.
    	// Other values are scaled as in getBERMainStr.
    	if(-1 == getBERDiv()){
    		if(LaunchingModeBTSType.EP != myBTSParamInfoInterface.getLaunchingModeBTSType()){
				//TRX Test Not Applicable condition handling for BER
			    if (-1 == getRXSensitivityDiv()) {
                    return TestsConstants.TRX_TEST_NOT_APPLICABLE;
				} else {
    		        return TestsConstants.NOT_TESTED;
    		}
    	}else{
    		return TestsConstants.NOT_TESTED; 
    	}
    	}else{
    		return myNumberFormat.format((float)getBERDiv()/PERCENTAGE_VALUE) + TestsConstants.PERCENTAGE_SIGN; 
    	}
    }
    /**Method Name: getRXSensitivityMainStr
     * Converting parameter received from MP in byte and convert it to String for main RX Sensitivity 
     * */
    public String getRXSensitivityMainStr() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// The sentinels are compared on the signed byte before any masking, so 0xFF (-1) and 0x00
    	// give the measured-higher label and 0xFE (-2) gives not tested. Any other value is
    	// negated unsigned, e.g. byte -98 (0x9E) becomes 158 and prints "-158 dBm".
    	if(-1 == getRXSensitivityMain() || 0 == getRXSensitivityMain()){
    		return  TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
    	}else{
    		if (-2 == getRXSensitivityMain()) {

    			return TestsConstants.NOT_TESTED; 

            } else {
    		return ""+RX_SENS_CONV_CONST * (short) (getRXSensitivityMain() & 0xFF) + " " +TestsConstants.DBM;
    	}
    }
    }
    /**Method Name: getRXSensitivityDivStr
     * Converting parameter received from MP in byte and convert it to String for Diversity RX Sensitivity 
     * */
    public String getRXSensitivityDivStr() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// Unlike the main path, a -1 or 0 here depends on the launch mode: outside EP it is not
    	// applicable, in EP it is the measured-higher label. The -2 sentinel and the unsigned
    	// conversion match getRXSensitivityMainStr.
    	if(-1 == getRXSensitivityDiv() || 0 == getRXSensitivityDiv()){        	
    		if(LaunchingModeBTSType.EP != myBTSParamInfoInterface.getLaunchingModeBTSType()){
        		return TestsConstants.TRX_TEST_NOT_APPLICABLE;
    		}else{
    			return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT; 
    		}
    	}else{
    		if (-2 == getRXSensitivityDiv()) {
    			return TestsConstants.NOT_TESTED;
            } else {
    		return ""+RX_SENS_CONV_CONST * (short) (getRXSensitivityDiv() & 0xFF)+ " " +TestsConstants.DBM;
    	}
    }
    }

	/**Method Name: getRXSensitivityDiv2Str
     * Converting parameter received from MP in byte and convert it to String for Diversity 2 RX Sensitivity 
     * */
	public String getRXSensitivityDiv2Str() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Same mapping as getRXSensitivityMainStr, with no launch-mode check: -1 or 0 give
		// measured higher, -2 gives not tested, and anything else becomes negated unsigned dBm.
		if (-1 == getRXSensitivityDiv2() || 0 == getRXSensitivityDiv2()) {
			return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
		} else {
			if (-2 == getRXSensitivityDiv2()) {
				return TestsConstants.NOT_TESTED;
            } else {
    		return ""+RX_SENS_CONV_CONST * (short) (getRXSensitivityDiv2() & 0xFF)+ " " +TestsConstants.DBM;
    	}
    }
    }

	/**Method Name: getRXSensitivityDiv3Str
     * Converting parameter received from MP in byte and convert it to String for Diversity 3 RX Sensitivity 
     * */
	public String getRXSensitivityDiv3Str() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Identical mapping to the diversity 2 string, applied to the third diversity value.
		if (-1 == getRXSensitivityDiv3() || 0 == getRXSensitivityDiv3()) {
			return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
		} else {
			if (-2 == getRXSensitivityDiv3()) {
				return TestsConstants.NOT_TESTED;
            } else {
    		return ""+RX_SENS_CONV_CONST * (short) (getRXSensitivityDiv3() & 0xFF)+ " " +TestsConstants.DBM;
    	}
    }
    }

    /**
     * @return the myBTSParamInfoInterface
     */
    public BTSParamInfoInterface getBTSParamInfoInterface() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBTSParamInfoInterface;
    }

	/**
	 * Setting a non-null block switches all renderers to the per-entry branch; setting null
	 * returns them to the scalar fields.
	 */
	public void setMyTrxPathLoopTestResultBlock(TRXPathTestResultBlock txPathTestResultBlock) {
		this.myTRXPathTestResultBlock = txPathTestResultBlock;
	}

	/**
	 * Overwritten by the next responseDataToString call, which reads the number from its command
	 * data.
	 */
	public void setTRXNumber(int trxNumer ) {
		myTRXNumber = trxNumer;
    }
}
