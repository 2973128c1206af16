/*
 * Holds the settings of a remote connection and turns them into comma-separated key=value target
 * strings. At construction, initialise reads the WP names, timeouts and retry counts through a
 * builder that wraps ConfigUtil, and falls back to the defaults below when a read throws
 * EMException. populateModel then fills the per-connection fields from a string array read at
 * fixed positions. getOpenTargetString and getSendTargetString combine both sets of values, so
 * populateModel or the setters must run first, or the strings carry "null" and zero values.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.ConnConstants;

/**
 * The model for remote connection data that handles the set and get
 * functionalities for a remote connection.
 * 
 */
public class RemoteConnectionModel extends ConnModel {

    // Default timeout values used when the config file has no value.
    private static final String START_WP_TIMEOUT = "10000";
    private static final String INTEMEDIATE_WP1_TIMEOUT = "10000";
    private static final String INTEMEDIATE_WP2_TIMEOUT = "10000";
    /**
     * Mid and last WP timeouts default to 2000, while the start and intermediate timeouts default
     * to 10000.
     */
    private static final String MID_WP_TIMEOUT = "2000";
    private static final String LAST_WP_TIMEOUT = "2000";

    // Default retry values used when the config file has no value.
    private static final String MID_WP_RETRIES = "3";
    private static final String LAST_WP_RETRIES = "3";

    /**
     * Positions in the array passed to populateModel; indexes 6 and 8 are never read here, and
     * index 11 is the highest read, so the array needs at least 12 entries.
     */
    private static final int REMOTE_CONN_SOBRIQUET_INDEX = 0;
    private static final int NETACT_IP_REMOTE_INDEX = 1;
    private static final int NETACT_PORT_REMOTE_INDEX = 2;
    private static final int USER_NAME_REMOTE_INDEX = 3;
    private static final int BSC_PSW_REMOTE_INDEX = 4;
    private static final int BSC_ID_REMOTE_INDEX = 5;
    private static final int BCF_ID_REMOTE_INDEX = 7;
    private static final int BTS_PSW_REMOTE_INDEX = 9;
    private static final int BTS_POLL_TIMEOUT_REMOTE_INDEX = 10;
    private static final int CL_MIV_LOCAL_INDEX = 11;

    /**
     * Per-connection values, set only by populateModel or the setters; until then the strings are
     * null and the ints are 0, and both are concatenated as such into the target strings.
     */
    private String myNetActIPAddress = null;
    private int myNetActPortNo;
    private String myBSCUsername = null;
    private String myBSCPassword = null;
    private int myBSCID;
    private int myBSCBusNumber;
    private int myBCFID;
    private String myConnectionName = null;

    // other model specific variables -
    private String myStartWP = null;

    /**
     * Config values are kept as text because they are only concatenated into target strings and
     * never parsed.
     */
    private String myStartWPTimeout = null;

    private String myNumStartWPRetries = null;

    private String myIntermediateWP1 = null;

    private String myIntermediateWP1Timeout = null;

    private String myNumIntermediateWP1Retries = null;

    private String myIntermediateWP2 = null;

    private String myIntermediateWP2Timeout = null;

    private String myNumIntermediateWP2Retries = null;

    private String myMidWP = null;

    /**
     * Sent as ADDR in the send target string; initialise sets it to 4001, and no config key feeds
     * it.
     */
    private int myQ1Address = 0;

    private String myMidWPTimeout = null;

    private String myNumMidWPRetries = null;

    private String myLastWP = null;

    /**
     * Overwritten by every getSendTargetString call, so it holds the last FE id requested.
     */
    private int myNumFE = 0;

    private String myChID = null;

    private String myLastWPTimeout = null;

    private String myNumLastWPRetries = null;

    /**
     * Source of config values; it is used only while initialise runs.
     */
    private RemoteConnectionModelBuilder myBuilder = null;

    public RemoteConnectionModel() {
        super(ConnectionModeType.CONN_MODE_REMOTE);
        EMLogger.logMethodEntry();
        myBuilder = new RemoteConnectionModelBuilder();
        initialise();
        EMLogger.logMethodExit();
    }

    /**
     * The builder must be non-null: initialise calls it at once, and getParamFromFile catches only
     * EMException, so a null builder ends construction with a NullPointerException.
     */
    public RemoteConnectionModel(final RemoteConnectionModelBuilder builder) {
        super(ConnectionModeType.CONN_MODE_REMOTE);
        EMLogger.logMethodEntry();
        this.myBuilder = builder;
        initialise();
        EMLogger.logMethodExit();

    }

    /**
     * Must run after myBuilder is assigned. Each value comes from the config file, or from the
     * given default if that read throws.
     */
    private void initialise() {
        EMLogger.logMethodEntry();
        // Reading Start WP for NetAct
        myStartWP = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_START_WP, "SOCKET");

        // Reading Intermediate WP1 for BSC
        myIntermediateWP1 = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE1_WP, "BSC");

        // Reading Intermediate WP2 for BTS
        myIntermediateWP2 = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE2_WP, "BTS");

        // Reading Mid WP for NEQ1
        myMidWP = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_MID_WP, "NEQ1");

        // Reading Last WP for FE
        myLastWP = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_LAST_WP, "FE");

        // Channel id sent as CH in the send target string; the default is "0".
        myChID = getParamFromFile(ConfigUtilType.REMOTE_CH_ID, "0");

        // Reading Remote Connection timeout parameters from CONFIG File.
        myStartWPTimeout = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_START_WP_TIMEOUT, START_WP_TIMEOUT);
        myIntermediateWP1Timeout = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE1_WP_TIMEOUT,
                INTEMEDIATE_WP1_TIMEOUT);
        myIntermediateWP2Timeout = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE2_WP_TIMEOUT,
                INTEMEDIATE_WP2_TIMEOUT);
        myMidWPTimeout = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_MID_WP_TIMEOUT, MID_WP_TIMEOUT);
        myLastWPTimeout = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_LAST_WP_TIMEOUT, LAST_WP_TIMEOUT);

        // Reading Remote Connection Retries parameters from CONFIG File.
        // Start and intermediate retries default to zero.
        myNumStartWPRetries = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_START_WP_RETRIES, "0");
        myNumIntermediateWP1Retries = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE1_WP_RETRIES, "0");
        myNumIntermediateWP2Retries = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_INTERMEDIATE2_WP_RETRIES, "0");

        // Unlike the start and intermediate retries, the mid and last retries default to 3.
        myNumMidWPRetries = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_MID_WP_RETRIES, MID_WP_RETRIES);
        myNumLastWPRetries = getParamFromFile(ConfigUtilType.REMOTE_CONNECTION_LAST_WP_RETRIES, LAST_WP_RETRIES);

        myQ1Address = 4001;
        EMLogger.logMethodExit();
    }

    /**
     * Only an EMException selects defaultValue, and the error is logged with the key's name; any
     * value the builder returns, null included, is passed back unchanged.
     */
    private String getParamFromFile(final ConfigUtilType key, final String defaultValue) {
        EMLogger.logMethodEntry();
        try {
            EMLogger.logMethodExit();
            return myBuilder.getConfigValue(key);
        } catch (EMException e) {
            EMLogger.logError("Error in reading " + key.getKey() + " from Configuration file", e);
            EMLogger.logMethodExit();
            return defaultValue;
        }
    }

    /**
     * The getters and setters below only log entry and exit around a plain field access.
     */
    public int getBCFID() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        return myBCFID;
    }

    public int getBSCBusNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBSCBusNumber;
    }

    public int getBSCID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBSCID;
    }

    public String getBSCPassword() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBSCPassword;
    }

    public String getBSCUsername() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBSCUsername;

    }

    public String getConnectionName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myConnectionName;

    }

    public String getNetActIPAddress() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNetActIPAddress;

    }

    /**
     * The remote connection goes through the NetAct address.
     */
    @Override
    public String getIPAddr() {
        return getNetActIPAddress();
    }

    /**
     * Writes the same field as setNetActIPAddress, so getIPAddr and getNetActIPAddress always
     * agree.
     */
    @Override
    public void setIPAddr(final String ipAddr) {
        setNetActIPAddress(ipAddr);
    }

    public int getNetActPortNo() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        return myNetActPortNo;
    }

    public void setBCFID(final int bcfID) {
        EMLogger.logMethodEntry();
        this.myBCFID = bcfID;
        EMLogger.logMethodExit();

    }

    public void setBSCBusNumber(final int bscBusNumber) {
        EMLogger.logMethodEntry();
        this.myBSCBusNumber = bscBusNumber;
        EMLogger.logMethodExit();
    }

    public void setBSCID(final int bscID) {
        EMLogger.logMethodEntry();
        this.myBSCID = bscID;
        EMLogger.logMethodExit();

    }

    public void setBSCPassword(final String bscPassword) {
        EMLogger.logMethodEntry();
        this.myBSCPassword = bscPassword;
        EMLogger.logMethodExit();

    }

    public void setBSCUsername(final String bscUsername) {
        EMLogger.logMethodEntry();
        this.myBSCUsername = bscUsername;
        EMLogger.logMethodExit();

    }

    public void setConnectionName(final String connectionName) {
        EMLogger.logMethodEntry();
        this.myConnectionName = connectionName;
        EMLogger.logMethodExit();

    }

    public void setNetActIPAddress(final String netActIPAddress) {
        EMLogger.logMethodEntry();
        this.myNetActIPAddress = netActIPAddress;
        EMLogger.logMethodExit();

    }

    public void setNetActPortNo(final int netActPortNo) {
        EMLogger.logMethodEntry();
        this.myNetActPortNo = netActPortNo;
        EMLogger.logMethodExit();
    }

    @Override
    public String getOpenTargetString() {
        EMLogger.logMethodEntry();

        String strTargetString = null;

        // Each hop is listed as WP followed by its own keys, and TIME and RETRY repeat, so their
        // order decides which hop they belong to. Example with host h, port 5000, user u, password
        // p, BSC id 1, bus 0, BCF id 2 and default config:
        // WP=SOCKET,HOST=h,PORT=5000,TIME=10000,RETRY=0,WP=BSC,USER=u,PSW=p,BSCID=1,BUSID=0,TIME=10000,RETRY=0,WP=BTS,BCFID=2,TIME=10000,RETRY=0.
        strTargetString = ("WP=" + myStartWP + ",HOST=" + myNetActIPAddress + ",PORT=" + myNetActPortNo + ",TIME="
                + myStartWPTimeout + ",RETRY=" + myNumStartWPRetries + ",WP=" + myIntermediateWP1 + ",USER="
                + myBSCUsername + ",PSW=" + myBSCPassword + ",BSCID=" + myBSCID + ",BUSID=" + myBSCBusNumber + ",TIME="
                + myIntermediateWP1Timeout + ",RETRY=" + myNumIntermediateWP1Retries + ",WP=" + myIntermediateWP2
                + ",BCFID=" + myBCFID + ",TIME=" + myIntermediateWP2Timeout + ",RETRY=" + myNumIntermediateWP2Retries);

        // The password is masked in the log output
        EMLogger.logInfo("getOpenTargetString () :: Target String : "
                + strTargetString.replace(",PSW=" + myBSCPassword + ",BSCID=", ",PSW=****,BSCID="));

        EMLogger.logMethodExit();

        // Only the logged copy is masked; the returned string still carries the password as plain
        // text.
        return strTargetString;
    }

    @Override
    public String getSendTargetString(final int idFE) {
        EMLogger.logMethodEntry();

        String targetString = null;

        EMLogger.logInfo("getSendTargetString():: idFE =" +idFE);

        myNumFE = idFE;

        // Example with idFE 3 and default config:
        // WP=NEQ1,ADDR=4001,TIME=2000,RETRY=3,WP=FE,ID=3,CH=0,TIME=2000,RETRY=3.
        targetString = ("WP=" + myMidWP + ",ADDR=" + myQ1Address + ",TIME=" + myMidWPTimeout + ",RETRY="
                + myNumMidWPRetries + ",WP=" + myLastWP + ",ID=" + myNumFE + ",CH=" + myChID + ",TIME=" + myLastWPTimeout
                + ",RETRY=" + myNumLastWPRetries);

        // This string holds no password, so it is logged whole.
        EMLogger.logInfo("getSendTargetString () :: Target String : " + targetString);

        EMLogger.logMethodExit();
        return targetString;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing model; a subclass can override
     * getConfigValue to supply config values without reading the file.
     */
    protected class RemoteConnectionModelBuilder {

        public RemoteConnectionModelBuilder() {
            // nothing to do
        }

        /**
         * Any EMException from ConfigUtil propagates to getParamFromFile, which then uses the
         * default.
         */
        public String getConfigValue(final ConfigUtilType key) throws EMException {
            return ConfigUtil.getConfigValue(key);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateModel(final String[] retString) {

        // Each entry passes through getValueToBeSet together with that field's default, and the
        // result goes to the matching setter; the first steps run outside any try block.
        String retValue = null;
        retValue = getValueToBeSet(retString[REMOTE_CONN_SOBRIQUET_INDEX], ConnConstants.DEFAULT_REMOTE_CONN_SOBRIQUET);
        setConnectionName(retValue);
        retValue = getValueToBeSet(retString[NETACT_IP_REMOTE_INDEX], "");
        setNetActIPAddress(retValue);
        retValue = getValueToBeSet(retString[NETACT_PORT_REMOTE_INDEX], ConnConstants.REMOTE_NETACT_PORT_NO);
        // A non-numeric port throws NumberFormatException out of populateModel after the name and
        // address are already set, and the later fields are left as they were.
        setNetActPortNo(Integer.parseInt(retValue));
        retValue = getValueToBeSet(retString[USER_NAME_REMOTE_INDEX], "");
        setBSCUsername(retValue);
        retValue = getValueToBeSet(retString[BSC_PSW_REMOTE_INDEX], "");
        setBSCPassword(retValue);
        retValue = getValueToBeSet(retString[BTS_PSW_REMOTE_INDEX], "");
        // A blank or whitespace-only BTS password is replaced by a fixed default string before it
        // is stored.
        if (retValue.trim().isEmpty())
            retValue = "<BTS_DEFAULT_PASSWORD>";
        setBTSPassword(retValue);
        retValue = getValueToBeSet(retString[CL_MIV_LOCAL_INDEX], "");
        setMyCLMiv(retValue);
        // A parse failure here is logged and stops the remaining steps; for example, a bad BSC id
        // leaves the BCF id, poll timeout and inter-poll delay at their earlier values.
        try {
            retValue = getValueToBeSet(retString[BSC_ID_REMOTE_INDEX], "-1");
            setBSCID(Integer.parseInt(retValue));
            retValue = getValueToBeSet(retString[BCF_ID_REMOTE_INDEX], "-1");
            setBCFID(Integer.parseInt(retValue));
            retValue = getValueToBeSet(retString[BTS_POLL_TIMEOUT_REMOTE_INDEX], ConnConstants.REMOTE_POLL_TIMEOUT);
            // The parsed poll timeout goes into the third of TimeData's four fields.
            setBTSPollTimeout(new TimeData(0, 0, Integer.parseInt(retValue), 0));
            // The inter-poll delay comes from a constant, not from the array, and goes into the
            // fourth TimeData field.
            setInterPollDelay(
                    new TimeData(0, 0, 0, Integer.parseInt(ConnConstants.REMOTE_POLLING_FREQUENCY)));
        } catch (final NumberFormatException e) {
            EMLogger.logError("Invalid value found: " + e.getMessage(), e);
        }

    }
}
