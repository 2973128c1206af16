package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData;

/**
 * Command data for the TRX continuous transmission test; its kernel buffer carries no fields of
 * its own and is filled entirely with 0xFF.
 */
public class TRXContTransCommandData extends TestsTRXCommandData {
    
    //the default byte value.
    private static final byte DEFAULT_BYTE_VALUE = (byte)0xFF;
    
    /**
     * Default constructor.
     */
    public TRXContTransCommandData() {
        super();
    }
    
    /**
     * Makes a copy of a TRXContTransCommandData object.
     * @param trxContCommandData the object to be copied.
     */
    public TRXContTransCommandData(final TRXContTransCommandData trxContCommandData) {
        super(trxContCommandData);
    }
    
    /**
     * Fills a buffer that simulates an array of unsigned chars
     * to be passed on to the kernel.
     * Here the buffer is initialized with constants.
     * Subclasses only need to set/get their own data part when necessary,
     * the overridden super class methods will initialize/retrieve
     * the inherited part of the data array.
     * @return byte array containing the send data to be passed on to the kernel.
     */
    @Override
    public byte[] convertToByteArray() {
        EMLogger.logMethodEntry();
        byte[] byteArray;
        // GF and FC take the full control block length; every other BTS type gets one byte less.
        if(BTSName.isGF() || BTSName.isFC()) {
            byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN];
        } else {
            byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN - 1]; // one byte shorter than for GF and FC
        }
        // Every byte is 0xFF; subclasses overwrite the bytes they own after calling this.
        for (int i = 0; i < byteArray.length; i++) {
            byteArray[i] = DEFAULT_BYTE_VALUE;
        }
        EMLogger.logMethodExit();
        return byteArray;
    }

    /**
     * Converts the command data to XML.
     * @param aReportContent the XMLFramework which contains the XML buffer 
     * onto which a new sub branch will be hung.
     * @throws EMException if the paramter is null
     */
    @Override
    public void formatAsXML(final XMLFramework aReportContent, 
            final String inBTSName) 
            throws EMException {
        EMLogger.logMethodEntry();
        //If we get null values we should not continue
        if(null == aReportContent) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // The child nodes below name "TRXContinuousTransmission" and "CommandParameters" as their
        // parents, so these nodes must be added first and the names must match exactly.
        aReportContent.makeXMLDataObjectAndAddToList("TRXContinuousTransmission",
                null, 
                inBTSName, 
                null,  
                null,
                false,
                true);
        EMLogger.logInfo("TRXContinuousTransmission added as a child node of FlexiEDGETests");

        // Needs a time stamp of at least 20 characters, or substring throws; "18 Jun 2012
        // 14:55:26" is exactly 20.
        String readValue = getTimeStamp().substring(0,20);
        aReportContent.makeXMLDataObjectAndAddToList("ExecutionDateAndTime",
                readValue,
                "TRXContinuousTransmission", 
                null,  
                null,
                false,
                false);
        EMLogger.logInfo("ExecutionDataAndTime added as a child node of TRXContinuousTransmission");

        // CommandParameters
        aReportContent.makeXMLDataObjectAndAddToList("CommandParameters",
                null,
                "TRXContinuousTransmission", 
                null,  
                null,
                false,
                true);
        EMLogger.logInfo("Command Parameters added as a child node of CommandParameters");
        
        // TRX Number 
        readValue =  Byte.toString(myTRXNumber);
        aReportContent.makeXMLDataObjectAndAddToList("TRXNumber",
                readValue,
                "CommandParameters" , 
                null,  
                null,
                false,
                false);
        EMLogger.logMethodExit();
       }
}
