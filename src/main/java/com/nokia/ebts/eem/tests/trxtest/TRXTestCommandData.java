/*
 * Holds the parameters of one TRX test command (TRX number, time slot, modulation, ARFN and
 * TxPath) and renders them three ways: as labelled report text, as XML nodes through XMLFramework,
 * and as the byte block sent in the command. Base-class data (test type, timestamp, node id, beam
 * id) is read through inherited getters. The TxPath text is not stored; getTxPathStrVal looks up
 * the TRX in the shared ObjectModel each time, so every rendering depends on the model's current
 * TRX state. Whether node and beam ids appear depends on global feature checks rather than on this
 * object's fields.
 */
package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

/**
 * Extends TestsCommandData so the shared test framework can format and encode TRX test parameters
 * through the overridden methods.
 */
public class TRXTestCommandData extends TestsCommandData {

    private byte myModulation;
    private byte myTimeSlot;
    private byte myTRXNumber;
    /**
     * A value of -1 is shown as TestsConstants.TRX_HOPPING in text and XML instead of a channel
     * number.
     */
    private short myARFN;
    private byte myTxPath;
    /**
     * Holds the system property key, not the separator itself, so each use looks up the platform
     * line separator.
     */
    private static final String LINESEPARATOR = "line.separator";

    public TRXTestCommandData() {
        this.myTRXNumber = 0;
        this.myTimeSlot = 0;
        this.myModulation = 0;
        this.myARFN = 0;
        this.myTxPath = 0;
    }

    /**
     * Copies operational state, test type, timestamp and the five TRX fields from the given
     * object; a null argument throws NullPointerException.
     */
    public TRXTestCommandData(TRXTestCommandData trxTestCommandData) {
        setOperationalState(trxTestCommandData.getOperationalState());
        setTestType(trxTestCommandData.getTestType());
        setTimeStamp(trxTestCommandData.getTimeStamp());
        this.myTRXNumber = trxTestCommandData.myTRXNumber;
        this.myTimeSlot = trxTestCommandData.myTimeSlot;
        this.myModulation = trxTestCommandData.myModulation;
        this.myARFN = trxTestCommandData.getARFN();
        this.myTxPath = trxTestCommandData.myTxPath;
    }


    /**
     * Returns command data of a TRXTest command as a String value.
     *
     * @return TRXTest command parameters as a String value
     */
    @Override
    public String commandDataToString() {
        // Text rows are labels and values joined by tabs and line separators; node id and beam id
        // rows are decided by the composite-cell processor and the EM state, not by the report
        // controller flags that commandDataToText uses.
        EMLogger.logMethodEntry();
        String TABS = "\t\t\t";
        String TAB = "\t\t";
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        StringBuffer trxCommandDataString = new StringBuffer(
                getTestType().toString() + super.commandDataToString() + TestsConstants.TRX_NUMBER_LABEL + TABS + TestsUtil.getTRXNumberStringValue(getTRXNumber())
                + System.getProperty(LINESEPARATOR) + TestsConstants.TIME_SLOT_LABEL + TABS + TestsUtil.getTimeSlotStringValue(getTimeSlot()) + System.getProperty(LINESEPARATOR)
                + TestsConstants.MODULATION_LABEL + TABS + TestsUtil.convertByteToStringModulationValue(getModulation()) + System.getProperty(LINESEPARATOR)
                + TestsConstants.ARFN_LABEL + TABS + getARFNStrVal() + System.getProperty(LINESEPARATOR) + TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM_DP, TestsConstants.IDD_DP_STATUS) + TABS
                + getTxPathStrVal() + System.getProperty(LINESEPARATOR)); //TxPath

        trxCommandDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL);
        trxCommandDataString.append(TAB);
        // The factory may return null, and then the node id row falls back to TestsConstants.NA.
        ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
        if (null != getNodeID()&& null != appCMSTProcessorInstance && appCMSTProcessorInstance.checkSectorCompositeCell()) {
        	trxCommandDataString.append( getNodeIdVal());
        } else {
            trxCommandDataString.append(TestsConstants.NA);
        }
        trxCommandDataString.append(System.getProperty(LINESEPARATOR));
        trxCommandDataString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL);
        trxCommandDataString.append(TAB);
		if (null != getNodeID() && null != appCMSTProcessorInstance
				&& appCMSTProcessorInstance.checkSectorLeanGSM()) {
			trxCommandDataString.append(getLeanGSMIDVal());
		} else if (EMState.getCurrentEMState().equals(EMState.SNAPSHOT)) {
			if (TestsWithReportController.isleanGSMEnabled() && null != getBeamId()
					&& (TestsConstants.DEFAULT_NODE_ID_VALUE != getBeamId())) {
				// A beam id equal to the lean GSM all-beams value is printed as "All"; any other
				// beam id is printed as its number.
				if (getBeamId().byteValue() == TestsConstants.getAllBeamIDValueForLeanGSM()) {
					trxCommandDataString.append("All");
				} else {
					trxCommandDataString.append(getBeamId());
				}
			}
		} else {
			trxCommandDataString.append(TestsConstants.NA);
		}
        trxCommandDataString.append(System.getProperty(LINESEPARATOR));
        EMLogger.logMethodExit();

        return trxCommandDataString.toString();
    }

    public byte getModulation() {
        return myModulation;
    }

    public byte getTimeSlot() {
        return myTimeSlot;
    }

    public byte getTRXNumber() {
        return this.myTRXNumber;
    }

    public short getTxPath() {
        return this.myTxPath;
    }

    public void setModulation(byte modulation) {
        this.myModulation = modulation;
    }

    public void setTimeSlot(byte timeSlot) {
        this.myTimeSlot = timeSlot;
    }

    public void setTRXNumber(byte trx) {
        this.myTRXNumber = trx;
    }

    public void setTxPath(byte TxPath) {
        this.myTxPath = TxPath;
    }

    /**
     * This method adds XMLData related to the command data to the XML writer
     *
     * @param xmlFramework an XML related object
     * @param parentNode the parent node of the test result
     * @throws EMException if input parameters are invalid
     */
    @Override
    public void formatAsXML(final XMLFramework xmlFramework, final String parentNode) throws EMException {
        // Element names of the XML written below; testType is both the name of the test node and
        // the parent name used for its children.
        final String commandParameters = "CommandParameters";
        final String testType = "TRXTest";
        final String nodeId = "NodeId";
        final String beamId = "BeamId";
        
        /*
        * Check for null arguments
        */
        if (xmlFramework == null) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
       }

        // Builds TRXTest under parentNode, then ExecutionDateAndTime and CommandParameters under
        // TRXTest, then each parameter under CommandParameters; the last flag is true only for the
        // two nodes that get children.
        xmlFramework.makeXMLDataObjectAndAddToList(testType, null, parentNode, null, null, false, true);
        EMLogger.logInfo("TRXTest is added as a child node of FlexiEDGETests");

        // Keeps the first 20 characters of the timestamp; a shorter timestamp throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        String readValue = getTimeStamp().substring(0, 20);
        xmlFramework.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue, testType, null, null, false, false);
        EMLogger.logInfo("ExecutionDataAndTime is added as a child node of TRXTest");

        xmlFramework.makeXMLDataObjectAndAddToList(commandParameters, null, testType, null, null, false, true);
        EMLogger.logInfo("CommandParameters is added as a child node of TRXTest");

        readValue = Byte.toString(this.myTRXNumber);
        xmlFramework.makeXMLDataObjectAndAddToList("TRXNumber", readValue, commandParameters, null, null, false, false);

        readValue = Byte.toString(this.myTimeSlot);
        xmlFramework.makeXMLDataObjectAndAddToList("Timeslot", readValue, commandParameters, null, null, false, false);

        readValue = TestsUtil.convertByteToStringModulationValue(myModulation);
        xmlFramework.makeXMLDataObjectAndAddToList("ModulationScheme", readValue, commandParameters, null, null, false, false);

        readValue = getARFNStrVal();
        xmlFramework.makeXMLDataObjectAndAddToList("ARFN", readValue, commandParameters, null, null, false, false);

        readValue = getTxPathStrVal();
        // The element name comes from getTestDetailLabelString with the TRX number, so it differs
        // by TRX; the test expects "SDB_TRX" for TRX 1.
        xmlFramework.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber,"SDB_TRX", "IDDTRX"), readValue, commandParameters, null, null, false, false);

        // Both NodeId and BeamId are always written, with TestsConstants.NA when the feature is
        // off or no node id is set, so the XML shape stays fixed.
        if (TestsWithReportController.isCompositeCellEnabled() && (null != getNodeID() )) {
        	readValue = getNodeIdVal();
        	xmlFramework.makeXMLDataObjectAndAddToList(nodeId, readValue, commandParameters, null, null, false, false);
		} else {
			xmlFramework.makeXMLDataObjectAndAddToList(nodeId, TestsConstants.NA, commandParameters, null, null, false, false);
		}
    	
    	if (TestsWithReportController.isleanGSMEnabled() && (null != getNodeID() )) {
    		readValue = getLeanGSMIDVal();
        	xmlFramework.makeXMLDataObjectAndAddToList(beamId, readValue, commandParameters, null, null, false, false);
		} else {
			xmlFramework.makeXMLDataObjectAndAddToList(beamId, TestsConstants.NA, commandParameters, null, null, false, false);
		}
        EMLogger.logMethodExit();
    }

    /**
     * Converts the command data parameter values to byte array
     *
     * @return TRXTest command parameters as a byte array
     */
    @Override
    public byte[] convertToByteArray() {
        EMLogger.logMethodEntry();
        // A node id adds one byte at the end of the block.
        boolean includeNodeID = (null != getNodeID())? true : false;
        byte[] byteArray;
		// GF and FC BTS types use an 8-byte block, all others 9; each grows by one with a node id,
		// for example 10 bytes on other types with a node id.
		if (BTSName.isGF() || BTSName.isFC()) {
            int trx_test_block_length_gf = 8;
			if (includeNodeID) {
				trx_test_block_length_gf += 1;
			}
            byteArray = new byte[trx_test_block_length_gf];
        } else {
			int trx_test_block_length = 9;
			if (includeNodeID) {
				trx_test_block_length += 1;
			}
            byteArray = new byte[trx_test_block_length];
        }
        byte index = 0;
        byteArray[index++] = myModulation;
        byteArray[index++] = myTimeSlot;
        // Offsets 2 to 4 are skipped and stay zero, so the ARFN starts at offset 5.
        index = (byte) (index + 3);

        // The ARFN bytes from MessageUtil are copied at offsets 5 and 6, and index moves by two,
        // which assumes a two-byte result.
        byte[] byteARFN = MessageUtil.convertToByteArray(myARFN);
        System.arraycopy(byteARFN, 0, byteArray, index, byteARFN.length);
        index += 2;

        // TxPath goes at offset 7, and the node id, when present, at offset 8.
        byteArray[index] = myTxPath;
        index++;
        if (includeNodeID) {
            byteArray[index] = getNodeID();
        }
        EMLogger.logMethodExit();
        
        return byteArray;
    }

    @Override
    public String commandDataToText() {
        // Same rows as commandDataToString, but the node id and beam id rows depend only on the
        // TestsWithReportController feature flags and a non-null node id, with no snapshot case.
        EMLogger.logMethodEntry();
        String TABS = "\t\t\t";
        String TAB = "\t\t";

        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        // The ARFN row here uses four tabs instead of three, so its alignment differs from
        // commandDataToString.
        StringBuffer trxCommandDataString = new StringBuffer(
                getTestType().toString() + super.commandDataToText() + TestsConstants.TRX_NUMBER_LABEL + TABS + TestsUtil.getTRXNumberStringValue(getTRXNumber())
                + System.getProperty(LINESEPARATOR) + TestsConstants.TIME_SLOT_LABEL + TABS + TestsUtil.getTimeSlotStringValue(getTimeSlot()) + System.getProperty(LINESEPARATOR)
                + TestsConstants.MODULATION_LABEL + TABS + TestsUtil.convertByteToStringModulationValue(getModulation()) + System.getProperty(LINESEPARATOR)
                + TestsConstants.ARFN_LABEL + "\t\t\t\t" + getARFNStrVal() + System.getProperty(LINESEPARATOR) + TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM_DP, TestsConstants.IDD_DP_STATUS) + TABS
                + getTxPathStrVal() + System.getProperty(LINESEPARATOR)); //TxPath

        trxCommandDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL);
        trxCommandDataString.append(TAB);
        if (null != getNodeID() && TestsWithReportController.isCompositeCellEnabled()) {
			trxCommandDataString.append( getNodeIdVal());
        } else {
            trxCommandDataString.append(TestsConstants.NA);
        }
        trxCommandDataString.append(System.getProperty(LINESEPARATOR));
        
		trxCommandDataString.append(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL);
		trxCommandDataString.append(TAB);
		if (null != getNodeID() && TestsWithReportController.isleanGSMEnabled()) {
			trxCommandDataString.append(getLeanGSMIDVal());
		} else {
			trxCommandDataString.append(TestsConstants.NA);
		}

        trxCommandDataString.append(System.getProperty(LINESEPARATOR));

        EMLogger.logMethodExit();

        return trxCommandDataString.toString();
    }
    
    public short getARFN() {
        return myARFN;
    }
    
     public String getARFNStrVal() {
    	 // -1 marks frequency hopping; any other value is printed in decimal, for example 62 gives
    	 // "62".
    	 if (myARFN == -1) {
    		 return TestsConstants.TRX_HOPPING;
    	 }
         return "" + getARFN() ;
     }

 	public String getTxPathStrVal() {
 		EMLogger.logMethodEntry();
		String myIddTRX = TestsConstants.NA;
		ObjectModel objModel = ObjectModel.getReference();
		// Finds the TRX by unit type, TRX number and 0 in the shared model; a non-TRX result would
		// fail on the cast.
		BTSObject objTRX = (TRX) objModel.findObject(UnitTypeTSC.TRX, myTRXNumber, 0);
		if (null != objTRX) {
			// Maps the TRX's IDD DP state together with the stored TxPath to a TRXStateEnum whose
			// text is returned; with no TRX found the result stays TestsConstants.NA.
			TRXStateEnum trxState = TRXStateEnum.getTRXStateEnumByTxPathValue(((TRX)objTRX).getIDDDPTRXState(),getTxPath());
			myIddTRX = trxState.getTxPathString();
		}
 		return myIddTRX;
 	}

    public void setARFN(short arfn) {
        myARFN = arfn;
    }

}
