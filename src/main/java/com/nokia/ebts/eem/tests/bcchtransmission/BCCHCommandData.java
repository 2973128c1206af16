package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData;

/**
 * This class contains BCCH specific information of BCCH Command.
 * it is subclass of TestsTRXCommandData.
 */
public class BCCHCommandData extends TestsTRXCommandData {
    /**
     * convertToByteArray packs BCC and NCC into one BSIC byte, so BCC has to stay within 0 to 7.
     */
    private byte myBCC;
    private byte myNCC;
    private byte myPower;
    private short myARFN;

    /**
     * This is default constructor of BCCHCommandData class
     * it sets the default values for the BCCH data members.
     */
    public BCCHCommandData() {
        // These defaults are what the report, the XML and the byte array carry if no setter is
        // called.
        myPower = 15;
        myBCC = 0;
        myNCC = 0;
        myARFN = -1;
    }

    /**
     * This constructor of the class sets the data members
     * of BCCHCommandData Class by the ones of the received BCCHCommandData Instance
     * @param bcchCommandData - reference to a BCCHCommandData instance
     */
    public BCCHCommandData(BCCHCommandData bcchCommandData) {
        // The result is always a plain BCCHCommandData, so a subclass's extra fields, such as the
        // data pattern, are not carried over.
        this.setTestType(bcchCommandData.getTestType());
        this.setTimeStamp(bcchCommandData.getTimeStamp());
        this.myTRXNumber = bcchCommandData.getTRXNumber();

        this.myPower = bcchCommandData.getPower();
        this.myNCC = bcchCommandData.getNCC();
        this.myBCC = bcchCommandData.getBCC();
        this.myARFN = bcchCommandData.getARFN();
        this.setOperationalState(bcchCommandData.getOperationalState());
    }

    /**
     * this method is responsible for formating command data which is needed to send BCCHXmlWriter
     * to show the command data in the Report Text Area in Test Execution Form
     * @return data which needed to put into the Report Text area.
     */
    @Override
    public String commandDataToString() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("formatting the command parameters to show them in the Report Text Area");

        // The runs of spaces pad each label so the values line up in the report area. Line ends
        // follow the platform line.separator.
        StringBuffer myBCCHDataString = new StringBuffer(super.commandDataToString()
                + TestsConstants.POWER_LABEL + "                                  "
                + getPower() + System.getProperty("line.separator")
                + TestsConstants.NCC_LBL + "                                        "
                + getNCC() + System.getProperty("line.separator")
                + TestsConstants.BCC_LBL + "                                        "
                + getBCC() + System.getProperty("line.separator")
                + TestsConstants.ARFN_LABEL + "                                     "
                + getARFN() + System.getProperty("line.separator"));

        EMLogger.logMethodExit();
        return myBCCHDataString.toString();
    }

    /**
     * This method returns the BCC Number
     * @return the BCC Number
     */
    public byte getBCC() {
        return this.myBCC;
    }

    /**
     * This method returns the NCC Number
     * @return the NCC Number
     */
    public byte getNCC() {
        return this.myNCC;
    }

    /**
     * This method returns the Power Level
     * @return Power Level
     */
    public byte getPower() {
        return this.myPower;
    }

    /**
     * this method is responsible to set BCC value
     * @param BCC of a BCCH Command.
     */
    public void setBCC(byte BCC) {
        this.myBCC = BCC;
    }

    /**
     * this method is responsible to set NCC value
     * @param NCC of a BCCH Command.
     */
    public void setNCC(byte NCC) {
        this.myNCC = NCC;
    }

    /**
     * this method is responsible to set the power value
     * @param power value of a BCCH Command.
     */
    public void setPower(byte power) {
        this.myPower = power;
    }


    /**
     * This method is responsible to convert and format the command data into the XML document
     * @param displayBTSIndicator - this parameter is used for differentiate between BTS_A and BTS_B
     * @param writer - contains a XML file in memory into which it is necessary to write command data
     * @throws EMException if writer is null
     */
    @Override
    public void formatAsXML(XMLFramework writer, String displayBTSIndicator) throws EMException {
        EMLogger.logMethodEntry();
        String readValue;

        if (null == writer) {
            EMLogger.logInfo("received null XMLFramework instance");
            // The exit is logged here because the throw skips the exit log at the end of the
            // method.
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        //adding the node of the test with indication to A BTS or B BTS at the main node of XML document
        writer.makeXMLDataObjectAndAddToList("BCCHTransmission",
                null, displayBTSIndicator, null, null, false, true);

        //adding the node of the stamp  execution time and date at the main node of XML document
        readValue = this.getTimeStamp().substring(0, 20);
        // Only the first 20 characters of the time stamp are kept. A shorter stamp makes substring
        // throw StringIndexOutOfBoundsException after the BCCHTransmission node was already added.
        writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue,
                "BCCHTransmission", null, null, false, false);

        //adding the node of the command parameters at BCCHTransmission
        writer.makeXMLDataObjectAndAddToList("CommandParameters", null,
                "BCCHTransmission", null, null, false, true);
        EMLogger.logInfo("BCCHTransmision and its Command Parameters are added as a child node of XML file");

        //adding the node of the TRX number at command parameters
        readValue = Byte.toString(this.myTRXNumber);
        // Nodes are attached by naming their parent's tag, so BCCHTransmission, CommandParameters
        // and BSIC are each added before their children.
        writer.makeXMLDataObjectAndAddToList("TRXNumber", readValue,
                "CommandParameters", null, null, false, false);

        //adding the node of the power level value at command parameters
        readValue = Byte.toString(this.myPower);
        writer.makeXMLDataObjectAndAddToList("Power", readValue,
                "CommandParameters", null, null, false, false);

        //adding  the node of the BSIC  at command parameters
        writer.makeXMLDataObjectAndAddToList("BSIC", null,
                "CommandParameters", null, null, false, true);

        //adding the node of the NCC number at BSIC
        readValue = Byte.toString(this.myNCC);
        // In the XML, NCC and BCC are separate nodes under BSIC, while convertToByteArray packs
        // them into one byte.
        writer.makeXMLDataObjectAndAddToList("NCC", readValue, "BSIC", null, null, false, false);

        //adding the node of the BCC number at BSIC
        readValue = Byte.toString(this.myBCC);
        writer.makeXMLDataObjectAndAddToList("BCC", readValue, "BSIC", null, null, false, false);

        //adding the node of the ARFN at command parameters
        readValue = Short.toString(this.myARFN);
        writer.makeXMLDataObjectAndAddToList("ARFN", readValue,
                "CommandParameters", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is responsible to convert the command data to byte array
     * @return ByteArray byte array with the command data
     */
    @Override
    public byte[] convertToByteArray() {
        EMLogger.logMethodEntry();
        byte[] byteArray = null;
        // Outside GF the array is one byte shorter than the control block length.
        // BCCHCommandDataEX5MP1 builds a full-length block and may put its data pattern in the
        // last byte.
        if (BTSName.isGF()) {
        	EMLogger.logInfo("creating bytearray size of 4 for holding BCCHCommand data in GF platform ");
        	byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN];
        }else {
        	EMLogger.logInfo("creating bytearray size of 5 for holding BCCHCommand data will contain extra fieldvalue for m datapettern parameter");
		    byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN - 1];
        }
        byte NBSIC = 0;
        byte BCC = this.myBCC;
        byte NCC = this.myNCC;
        byte index = 0;

        // BSIC: NCC shifted above the three BCC bits
        NBSIC = NCC;
        // For example, NCC 5 and BCC 3 give 5 << 3 = 40, plus 3 = 43. A BCC above 7 carries into
        // the NCC bits, and NCC bits above the fifth are lost in the byte shift.
        NBSIC <<= 3;
        NBSIC += BCC;

        // The layout is byte 0 BSIC, byte 1 power, and the ARFN bytes from offset 2. Bytes left
        // unfilled stay 0.
        byteArray[index++] = NBSIC;
        byteArray[index++] = myPower;

        byte[] byteARFN = MessageUtil.convertToByteArray(this.myARFN);
        // arraycopy throws IndexOutOfBoundsException if the ARFN bytes do not fit after offset 2.
        System.arraycopy(byteARFN, 0, byteArray, index, byteARFN.length);

        EMLogger.logMethodExit();
        return byteArray;
    }

    /**
     * This method is responsible for formating command data which is needed to send to the
     * text file to show the command data in the Report Text Area in Test Execution Form
     * @return data which needed to put into the Report Text area.
     */
    @Override
    public String commandDataToText() {
        EMLogger.logMethodEntry();

        // These are the same fields as commandDataToString, but tab-separated for the text file.
        StringBuffer myBCCHDataString = new StringBuffer(super.commandDataToText()
                + TestsConstants.POWER_LABEL + "\t\t\t\t"
                + getPower() + System.getProperty("line.separator")
                + TestsConstants.NCC_LBL + "\t\t\t\t" + getNCC()
                + System.getProperty("line.separator")
                + TestsConstants.BCC_LBL + "\t\t\t\t" + getBCC()
                + System.getProperty("line.separator")
                + TestsConstants.ARFN_LABEL + "\t\t\t\t" + getARFN()
                + System.getProperty("line.separator"));

        EMLogger.logMethodExit();
        return myBCCHDataString.toString();
    }

    /**
     * The default constructor sets -1. The value goes unchanged to the report text, the XML and
     * the byte array.
     */
    public short getARFN() {
        return myARFN;
    }

    public void setARFN(short arfn) {
        myARFN = arfn;
    }
}
