package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.PIUSFPProperties;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * SFPPropertiesParser extends Q1Parser and implements functions for parsing SFP specific messages in
 * Q1 protocol receives from BTS.
 */
public class SFPPropertiesParser extends Q1Parser {
    /**
     * One static object shared by every parser instance. Each display-info parse overwrites its
     * fields and adds it to myPIUSFPDataList, so all list entries refer to this same object.
     */
    static PIUSFPProperties piuProperties = new PIUSFPProperties();
    /**
     * The length of sfp product information response received form BTS is 54 bytes.
     */
    private static final int LENGTH_OF_SFP_INFORMATION_RESPONSE = 54;

    /**
     * Rx and Tx power responses must be exactly 2 bytes. Any other length is rejected.
     */
    private static final int LENGTH_OF_SFP_POWER_RESPONSE = 2;

    /**
     * This one message is logged and thrown for every malformed response, including one of the
     * wrong length.
     */
    private static final String ERROR_SFP_INFO_NO_COMMAND_LIST = "Command List is NULL for sfp info";
    private static ArrayList<PIUSFPProperties>myPIUSFPDataList = new ArrayList<PIUSFPProperties>();
    /**
     * (mySFPProductInfo)The instance of sfpProductInfo class
     */
    private SFPProductInfo mySFPProductInfo;
    /**
     * (myBuilder)The instance of SFPPropertiesParserBuilder class
     */
    private SFPPropertiesParserBuilder myBuilder;
    /**
     * Created lazily by getInstance. The constructors are package-private, so code outside this
     * package gets only the shared instance.
     */
    private static SFPPropertiesParser theSFPPropertiesParser = null;

    /**
     * constructs object of SFPPropertiesParser and calls parent class(Q1Parser) constructor.
     */
    SFPPropertiesParser() {
        // The default builder makes a new SFPProductInfo on each call and takes the port handler
        // from ModelDataBuilder.
        myBuilder = new SFPPropertiesParserBuilder();
    }
    
    /**
     * constructs object of SFPPropertiesParser and calls parent class(Q1Parser) constructor.
     * @param myBuilder Object of <code>SFPPropertiesParserBuilder</code>.
     */
    SFPPropertiesParser(final SFPPropertiesParserBuilder myBuilder) {
        this.myBuilder = myBuilder;
    }
    
    /**
     * Parse and update model for Q1 SFP Display Information and copies the sfp information on to its member variables
     * and notifies the sfpProperties object of listener.
     *
     * @param q1Response Object containing the sfp data received from
     * BTS.
     * @param operation operation that is currently being executed
     * @throws EMException the Exception is thrown during any invalid arguments is received and during
     * conversion of byte [] to int
     */
    public void parseUpdateModelForQ1SFPDisplayInfo(final Q1Response q1Response, Q1Operation operation)
            throws EMException {

        // Only a non-null 54-byte payload is parsed. Anything else throws before the model is
        // touched.
        if (null == q1Response || null == q1Response.getData()
                || q1Response.getData().length != LENGTH_OF_SFP_INFORMATION_RESPONSE) {
            EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
        }
        final byte[] data = q1Response.getData();
        // Payload layout: vendor name 0-15, part number 16-31, serial number 32-47, revision
        // 48-51, compliance code 52, connector type 53. That gives 16+16+16+4+1+1 = 54 bytes.
        byte[] myVendorName = new byte[16];
        byte[] myPartNumber = new byte[16];
        byte[] myVendorSerialNumber = new byte[16];
        byte[] myRevision = new byte[4];
        byte[] myComplianceCode = new byte[1];
        byte[] myConnectorType = new byte[1];
        TransmissionUtilities.copy(myVendorName, data, 0, 16);
        TransmissionUtilities.copy(myPartNumber, data, 16, 16);
        TransmissionUtilities.copy(myVendorSerialNumber, data, 32, 16);
        TransmissionUtilities.copy(myRevision, data, 48, 4);
        TransmissionUtilities.copy(myComplianceCode, data, 52, 1);
        TransmissionUtilities.copy(myConnectorType, data, 53, 1);
        // A new SFPProductInfo is made for each response, before the helpers below, which all
        // write into it. Values from an earlier module are not carried over.
        mySFPProductInfo = myBuilder.getSFPProductInfo();
        parseupdateVendorName(myVendorName);
        parseupdatePartNumber(myPartNumber);
        parseupdateVendorSerialNumber(myVendorSerialNumber);
        parseupdateRevision(myRevision);
        parseupdateComplianceCode(myComplianceCode);
        parseupdateConnectorType(myConnectorType);
        
        // Copies the decoded values into the shared static piuProperties once all helpers have
        // run.
        piuProperties.setSfpVendorName(mySFPProductInfo.getVendorName());
        piuProperties.setSfpPartNumber(mySFPProductInfo.getPartNumber());
        piuProperties.setSfpSerialNumber(mySFPProductInfo.getVendorSerialNumber());
        piuProperties.setSfpRevisionType(mySFPProductInfo.getRevisionInfo());
        piuProperties.setSfpComplianceCode(mySFPProductInfo.getComplianceCode().getComplianceCodeString());
        piuProperties.setSfpConnectorType(mySFPProductInfo.getConnectorType().getConnectorTypeString());
        myPIUSFPDataList.add(piuProperties);

        //Set the SFP product information in TRS Model common data
        TRSCommonData.getInstance().setSFPProductInfo(mySFPProductInfo);

        // Non-GF units without FULL_GE take the Rx power from this same payload and store it for
        // Port_SFP. GF units, or units with FULL_GE, store the product info as optical port info
        // instead.
        if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
            String tempString = null;
            byte[] rxPower = new byte[LENGTH_OF_SFP_POWER_RESPONSE];
            TransmissionUtilities.copy(rxPower, data, 0, LENGTH_OF_SFP_POWER_RESPONSE);

            tempString = String.valueOf(microWattsToDBM(MessageUtil.byteArrayTOInt(rxPower)));

            if (null == mySFPProductInfo) {
                mySFPProductInfo = myBuilder.getSFPProductInfo();
            }
            mySFPProductInfo.setMyRxPower(String.valueOf(tempString));
            PowerMeasurement powerMst;
            powerMst = new PowerMeasurement();
            powerMst.setNewMeasurementValue(microWattsToDBM(MessageUtil.byteArrayTOInt(rxPower)));
            EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder
                    .getMutableEthernetPortServiceHandler();
            pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, powerMst);
                    
        } else {
            // Only this branch uses operation. It must be non-null and have a last Q1 command,
            // whose command string selects the port ID.
            int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData.getInstance().setOpticalPortInfo(mySFPProductInfo, portId);
        }
    }
    
    /**
     * Parse and update model for Q1 SFP Rx optical power value read from BTS and notifies the
     * sfpProperties object of listener.
     *
     * @param q1Response Object containing the sfp data received from BTS.
     * @throws EMException the Exception is thrown during any invalid arguments is received and during
     * conversion of byte [] to int
     */
    public void parseSFPRxPower(final Q1Response q1Response) throws EMException {
        // This runs for any unit type; no GF or FULL_GE check is made here.
        if (null == q1Response || null == q1Response.getData()
                || q1Response.getData().length != LENGTH_OF_SFP_POWER_RESPONSE) {
            EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
        }
       
        String tempString = null;
        final byte[] data = q1Response.getData();
        byte[] rxPower = new byte[LENGTH_OF_SFP_POWER_RESPONSE];
        TransmissionUtilities.copy(rxPower, data, 0, LENGTH_OF_SFP_POWER_RESPONSE);

        tempString = String.valueOf(microWattsToDBM(MessageUtil.byteArrayTOInt(data)));

        // Reuses the SFPProductInfo from the last display-info parse. If none was parsed yet, a
        // new one is created and holds only the power value.
        if (null == mySFPProductInfo) {
            mySFPProductInfo = myBuilder.getSFPProductInfo();
        }
        mySFPProductInfo.setMyRxPower(String.valueOf(tempString));
        PowerMeasurement powerMst;
        powerMst = new PowerMeasurement();
        powerMst.setNewMeasurementValue(microWattsToDBM(MessageUtil.byteArrayTOInt(data)));
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder
                .getMutableEthernetPortServiceHandler();
        // Rx power is always recorded against Port_SFP.
        pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, powerMst);
    }

    /**
     * Parse and update model for Q1 SFP Tx optical power value read from BTS and notifies the sfpProperties
     * object of listener.
     *
     * @param q1Response Object containing the sfp data received from
     * BTS.
     * @throws EMException the Exception is thrown during any invalid arguments is received and during
     * conversion of byte [] to int
     */
    public void parseSFPTxPower(final Q1Response q1Response)
            throws EMException {
        String tempString = null;
        if (null == q1Response || null == q1Response.getData()
                || q1Response.getData().length != LENGTH_OF_SFP_POWER_RESPONSE) {
            EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
        }
        final byte[] data = q1Response.getData();
        // Same conversion as Rx: the 2-byte value is read as an integer and turned into dBm. It is
        // likewise recorded against Port_SFP.
        tempString = String.valueOf(microWattsToDBM(MessageUtil.byteArrayTOInt(data)));

        if (null == mySFPProductInfo) {
            mySFPProductInfo = myBuilder.getSFPProductInfo();
        }
        mySFPProductInfo.setMyTxPower(String.valueOf(tempString));
        PowerMeasurement powerMst;
        powerMst = new PowerMeasurement();
        powerMst.setNewMeasurementValue(microWattsToDBM(MessageUtil.byteArrayTOInt(data)));
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder
                .getMutableEthernetPortServiceHandler();
        pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, powerMst);
    }

    /**
     * Converts value in micro Watts to decibels in Dbm.
     *
     * @param power Value in micro Watts.
     * @return double value of power in Dbm.
     */
    public double microWattsToDBM(final int power) {
        // A ParseException leaves 0, which cannot be told apart from a genuine 0 dBm result.
        double finalPower = 0;
        double tempPower = 0;
        try {
            // With the -40 offset, p = 10000 gives 0 dBm, so one unit is 0.1 µW. p = 1 gives -40
            // dBm, and p = 0 makes log10 return negative infinity.
            tempPower = (10 * Math.log10(power)) - 40;
            DecimalFormat df = new DecimalFormat("###.##");
            // Formatting with "###.##" and parsing back rounds to at most two decimals. For
            // example, p = 5000 gives -3.0103..., which is returned as -3.01. Both steps use the
            // same default-locale format.
            finalPower = df.parse(df.format(tempPower)).doubleValue();
        } catch (ParseException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        return finalPower;
    }

    /**
     * updates the sfp vendor name to the local model.
     *
     * @param VendorName byte array containing the information of vendor name.
     */
    private void parseupdateVendorName(final byte[] VendorName) {
        // Empty input, as judged by GeneralUtil.isEmpty, is stored as "Unknown". Otherwise each
        // byte maps to one ISO-8859-1 character, so any padding in the 16-byte field stays in the
        // string.
        if (GeneralUtil.isEmpty(VendorName)) {
            EMLogger.logError("Unknown SFP VendorName");
            mySFPProductInfo.setVendorName("Unknown");
        } else {
            try {
                final String myVendorName = new String(VendorName, "ISO-8859-1")
                        .intern();
                mySFPProductInfo.setVendorName(myVendorName);
            } catch (UnsupportedEncodingException e) {
                // ISO-8859-1 must be supported by every Java platform, so this catch is not
                // reached. If it were, the vendor name would stay unset.
                EMLogger.logError("Cannot parse SFP VendorName", e);
            }
        }
    }

    /**
     * updates the sfp part number to the local model.
     *
     * @param partNumber byte array containing the information of part number.
     */
    private void parseupdatePartNumber(final byte[] partNumber) {
        if (GeneralUtil.isEmpty(partNumber)) {
            EMLogger.logError("Unknown SFP PartNumber");
            mySFPProductInfo.setPartNumber("Unknown");
        } else {
            try {
                final String myPartNumber = new String(partNumber, "ISO-8859-1")
                        .intern();
                mySFPProductInfo.setPartNumber(myPartNumber);
            } catch (UnsupportedEncodingException e) {
                EMLogger.logError("Cannot parse SFP PartNumber", e);
            }
        }
    }

    /**
     * updates the sfp vendor serial number to the local model.
     *
     * @param vendorSerialNumber byte array containing the information of vendor serial number.
     */
    private void parseupdateVendorSerialNumber(final byte[] vendorSerialNumber) {
        if (GeneralUtil.isEmpty(vendorSerialNumber)) {
            EMLogger.logError("Unknown SFP VendorSerialNumber");
            mySFPProductInfo.setVendorSerialNumber("Unknown");
        } else {
            try {
                final String myVendorSerialNumber = new String(vendorSerialNumber,
                        "ISO-8859-1");
                mySFPProductInfo.setVendorSerialNumber(myVendorSerialNumber);
            } catch (UnsupportedEncodingException e) {
                EMLogger.logError("Cannot parse SFP VendorSerialNumber", e);
            }
        }
    }

    /**
     * updates the sfp revision information to the local model.
     *
     * @param revision byte array containing the information of revision.
     */
    private void parseupdateRevision(final byte[] revision) {
        if (GeneralUtil.isEmpty(revision)) {
            EMLogger.logError("Unknown SFP Revision");
            mySFPProductInfo.setRevisionInfo("Unknown");
        } else {
            try {
                final String myRevision = new String(revision, "ISO-8859-1");
                mySFPProductInfo.setRevisionInfo(myRevision);
            } catch (UnsupportedEncodingException e) {
                EMLogger.logError("Cannot parse SFP Revision", e);
            }
        }
    }

    /**
     * updates the sfp compliance code to the local model.
     *
     * @param complianceCode byte array containing the information of compliance code.
     */
    private void parseupdateComplianceCode(final byte[] complianceCode) {
        // A conversion failure leaves 0, which then goes through the same lookup. Any code the
        // lookup rejects is stored as COMPLIANCE_CODE_UNKNOWN.
        int myComplianceCode = 0;
        try {
            myComplianceCode = MessageUtil.byteArrayTOInt(complianceCode);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            mySFPProductInfo.SetComplianceCode(ComplianceCodeType
                    .getConnectorType(myComplianceCode));
        } catch (EMException e) {
            EMLogger.logError("Compliance Code received is inknown to EM", e);
            mySFPProductInfo.SetComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN);
        }
    }

    /**
     * updates the sfp connector type to the local model.
     *
     * @param connectorType byte array containing the information of connector type.
     */
    private void parseupdateConnectorType(final byte[] connectorType) {
        // The connector byte is read as unsigned, 0 to 255. Values 1-5 map to NOT_SFP_COMPATIBLE,
        // 12-31 and 35-127 to RESERVED, and 128-255 to VENDOR_SPECIFIC. Only 0, 6-11 and 32-34
        // reach the ConnectorType lookup, with CONNECTOR_TYPE_UNKNOWN on failure.
        final int myComplianceCode = (int) ((connectorType[0]) & 0xFF);
        if (myComplianceCode >= 1 && myComplianceCode <= 5) {
            mySFPProductInfo.setConnectorType(ConnectorType.NOT_SFP_COMPATIBLE);
        } else if ((myComplianceCode >= 12 && myComplianceCode <= 31)
                || (myComplianceCode >= 35 && myComplianceCode <= 127)) {
            mySFPProductInfo.setConnectorType(ConnectorType.RESERVED);
        } else if (myComplianceCode >= 128 && myComplianceCode <= 255) {
            mySFPProductInfo.setConnectorType(ConnectorType.VENDOR_SPECIFIC);
        } else {
            try {
                mySFPProductInfo.setConnectorType(ConnectorType
                        .getConnectorType(myComplianceCode));
            } catch (EMException e) {
                EMLogger.logError("Connector type is unknow to EM", e);
                mySFPProductInfo.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN);
            }
        }
    }

    /**
     * Constructs object for SFPPropertiesParserBuilder and gets the sfpProductInfo and mutableethernetporthandler.
     *
     */
    protected class SFPPropertiesParserBuilder {

        /**
         * constructs and return the sfpproductInfo object.
         * @return SFPProductInfo returns instance of SFPProductInfo.
         */
        public SFPProductInfo getSFPProductInfo() {
            // Returns a new object on every call.
            return new SFPProductInfo();
        }

        /**
         * constructs and return the ethernet port service handler object.
         *
         * @return EthernetPortServiceHandlerMutableInterface returns instance of
         * EthernetPortServiceHandlerMutableInterface.
         */
        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
            // Looks up the handler through ModelDataBuilder on each call instead of keeping it.
            return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }
    }

    /**
     * synchronized static method that returns to caller instance of the singleton class.
     *
     * @return SFPPropertiesParser.
     */
    public static synchronized SFPPropertiesParser getInstance() {
        // Synchronized, so concurrent first calls still create a single instance.
        if (null == theSFPPropertiesParser) {
            theSFPPropertiesParser = new SFPPropertiesParser();
        }
        return theSFPPropertiesParser;
    }

    /**
     * Parse and update model for Q1 SFP Display Information and copies the sfp information on to its member
     * variables
     * and notifies the sfpProperties object of listener.
     *
     * @param q1Response Object containing the sfp data received from
     *            BTS.
     * @param operation operation that is currently being executed
     * @param portID port that report the sfp properties
     * @throws EMException the Exception is thrown during any invalid arguments is received and during
     *             conversion of byte [] to int
     */
    public void parseUpdateModelForQ1SFPDisplayInfo(final Q1Response q1Response, Q1Operation operation,
            PortIDType portID) throws EMException {
        // Port-specific variant with the same validation and 54-byte layout. It does no power
        // handling, no piuProperties update and no setSFPProductInfo call.
        if ((null == q1Response) || (null == q1Response.getData())
                || (q1Response.getData().length != LENGTH_OF_SFP_INFORMATION_RESPONSE)) {
            EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
        }
        final byte[] data = q1Response.getData();
        final byte[] myVendorName = new byte[16];
        final byte[] myPartNumber = new byte[16];
        final byte[] myVendorSerialNumber = new byte[16];
        final byte[] myRevision = new byte[4];
        final byte[] myComplianceCode = new byte[1];
        final byte[] myConnectorType = new byte[1];
        TransmissionUtilities.copy(myVendorName, data, 0, 16);
        TransmissionUtilities.copy(myPartNumber, data, 16, 16);
        TransmissionUtilities.copy(myVendorSerialNumber, data, 32, 16);
        TransmissionUtilities.copy(myRevision, data, 48, 4);
        TransmissionUtilities.copy(myComplianceCode, data, 52, 1);
        TransmissionUtilities.copy(myConnectorType, data, 53, 1);
        mySFPProductInfo = myBuilder.getSFPProductInfo();
        parseupdateVendorName(myVendorName);
        parseupdatePartNumber(myPartNumber);
        parseupdateVendorSerialNumber(myVendorSerialNumber);
        parseupdateRevision(myRevision);
        parseupdateComplianceCode(myComplianceCode);
        parseupdateConnectorType(myConnectorType);

        // only the SFP ports EIF3 and EIF4 carry optical port information
        if (portID == PortIDType.Port_EIF3_SFP || portID == PortIDType.Port_EIF4_SFP) {
            // Only EIF3 and EIF4 SFP ports are stored, keyed by portID.getInt(); other ports are
            // logged and dropped. portID must not be null, because the else branch calls
            // getNameString on it.
            TRSCommonData.getInstance().setOpticalPortInfo(mySFPProductInfo, portID.getInt());
        }else{
            EMLogger.logError("get Invalid portId: " + "portID =" + portID.getNameString());
        }

        EMLogger.logMethodExit();
    }
}
