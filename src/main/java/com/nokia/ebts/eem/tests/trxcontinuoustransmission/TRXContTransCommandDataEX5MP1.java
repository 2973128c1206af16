package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * Same command with a data pattern placed in the last byte of the kernel buffer.
 */
public class TRXContTransCommandDataEX5MP1 extends TRXContTransCommandData {
    private byte myDataPattern;
    
    /**
     * Default constructor.
     */
    public TRXContTransCommandDataEX5MP1() {
        // Sends pattern 0 unless set.
        myDataPattern = 0x00;
    }

    /**
     * Fills a buffer that simulates an array of unsigned chars
     * to be passed on to the kernel.
     * Here the buffer is initialized with constants and the data pattern is put in the last byte.
     * @return byte array containing the send data to be passed on to the kernel.
     */
    @Override
    public byte[] convertToByteArray() {
        EMLogger.logMethodEntry();
        // Always the full block length, whatever the BTS type.
        byte[] byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN];
        byte[] superByteArray = super.convertToByteArray();
        // Copying LEN - 1 bytes fits both possible parent lengths (LEN or LEN - 1), so the result
        // is LEN - 1 bytes of 0xFF followed by the pattern.
        System.arraycopy(superByteArray, 0, byteArray, 0, byteArray.length - 1);
        byteArray[byteArray.length - 1] = myDataPattern;
        EMLogger.logMethodExit();
        return byteArray;
    }
    
    /**
     * Getter for myDataPattern.
     * @return myDataPattern the data pattern
     */
    public byte getMyDataPattern() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDataPattern;
    }

    /** Setter for myDataPattern
     * @param dataPattern the data pattern
     */
    public void setMyDataPattern(byte dataPattern) {
        EMLogger.logMethodEntry();
        myDataPattern = dataPattern;
        EMLogger.logMethodExit();
    }    
    
    /**
     * Converts the command data, including the data pattern, to XML.
     * @param aReportContent the XMLFramework which contains the XML buffer 
     * onto which a new sub branch will be hung.
     * @throws EMException if the parameter is null
     */
    @Override
    public void formatAsXML(final XMLFramework aReportContent, final String inBTSName) 
    throws EMException {
        EMLogger.logMethodEntry();
        //If we get null values we should not continue
        if(null == aReportContent) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
        // The parent writes the CommandParameters node that Data_Pattern is attached to, so this
        // call must come first.
        super.formatAsXML(aReportContent, inBTSName);

        // Data Pattern
        final String readValue = TestsUtil.getLoopedBitPatternStringValue((short)getMyDataPattern());
        aReportContent.makeXMLDataObjectAndAddToList("Data_Pattern",
                readValue,
                "CommandParameters" , 
                null,  
                null,
                false,
                false);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Method for formatting the parameters to show them in the Report Text Area
     * @return the command data as a String
     */
    @Override
    public String commandDataToText() {
        EMLogger.logMethodEntry();
        // Tabs align this label in the report text area; commandDataToString pads with spaces
        // instead.
        final StringBuffer myTRXContDataString = new StringBuffer(super.commandDataToText() 
                + TestsConstants.DATA_PATTERN_LABEL + "\t\t\t" 
                + TestsUtil.getLoopedBitPatternStringValue((short)getMyDataPattern())
                + System.getProperty("line.separator"));
        EMLogger.logMethodExit();
        return myTRXContDataString.toString();
    }
    
    /**
     * Method for formatting the parameters to show them in the Report Text Area
     * @return the command data as a String
     */
    @Override
    public String commandDataToString() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("formatting the parameters to show them in the Report Text Area");
        StringBuffer myTrxContDataString = null;
        // Spaces, not tabs, align the label here; it appends to the parent's text in the same way
        // as commandDataToText.
        myTrxContDataString = new StringBuffer(super.commandDataToString() 
                + TestsConstants.DATA_PATTERN_LABEL+ "                       "
                + TestsUtil.getLoopedBitPatternStringValue((short)getMyDataPattern())
                + System.getProperty("line.separator"));

        EMLogger.logMethodExit();
        return myTrxContDataString.toString();
    }
}
