package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holds the connection settings common to every mode; createConnModel picks the concrete subclass
 * from the mode.
 */
public abstract class ConnModel {

    /***
     * Holds the connection mode
     */
    private ConnectionModeType myConnMode;

    /***
     * Holds the Inter Poll Delay
     */
    private TimeData myInterPollDelay;

    /***
     * Holds the BTSPollTimeout
     */
    private TimeData myBTSPollTimeout;

    /***
     * Holds the string data of the BTSPassword
     */
    private String myBTSPassword;
    
    /**
     * Has no default, so getMyCLMiv returns null until setMyCLMiv is called.
     */
    private String myCLmiv;

    public ConnModel(ConnectionModeType connMode) {

        myConnMode = connMode;

        // Zero delays and an empty password as defaults mean these getters return non-null values
        // until a setter stores null.
        myInterPollDelay = new TimeData(0, 0, 0, 0);
        myBTSPollTimeout = new TimeData(0, 0, 0, 0);
        myBTSPassword = "";
    }

    public abstract void populateModel(String[] values);

    public abstract String getOpenTargetString();

    public abstract String getSendTargetString(int btsNo);

    /**
     * Returns the IP address the connection is made to.
     */
    public abstract String getIPAddr();

    /**
     * Sets the IP address the connection is made to.
     */
    public abstract void setIPAddr(String ipAddr);

    public ConnectionModeType getConnMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myConnMode;

    }

    public TimeData getInterPollDelay() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInterPollDelay;
    }

    public TimeData getBTSPollTimeout() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBTSPollTimeout;
    }

    public String getBTSPassword() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBTSPassword;
    }

    public void setConnMode(ConnectionModeType connMode) {
        EMLogger.logMethodEntry();
        myConnMode = connMode;

        EMLogger.logMethodExit();
    }

    public void setBTSPollTimeout(TimeData btsPollTimeout) {
        EMLogger.logMethodEntry();
        myBTSPollTimeout = btsPollTimeout;

        EMLogger.logMethodExit();
    }

    public void setBTSPassword(String btsPassword) {
        EMLogger.logMethodEntry();
        myBTSPassword = btsPassword;

        EMLogger.logMethodExit();
    }

    public void setInterPollDelay(TimeData interpollDelay) {
        EMLogger.logMethodEntry();
        myInterPollDelay = interpollDelay;

        EMLogger.logMethodExit();
    }

    /*
     * Factory method to build appropriate class instance (extended type of
     * ConnModel class)
     */

    public static ConnModel createConnModel(ConnectionModeType connMode) {
        ConnModel connModel = null;

        // Modes are compared by reference, so only these exact constant instances select a
        // subclass.
        if (ConnectionModeType.CONN_MODE_LOCAL == connMode) {
            connModel = new LocalConnectionModel();
        } else if (ConnectionModeType.CONN_MODE_REMOTE == connMode) {
            connModel = new RemoteConnectionModel();
        } else {
            // Any other mode, including null, is only logged, and null is returned. Callers must
            // check the result.
            EMLogger.logError("Not a valid Connection Mode");
        }

        return connModel;
    }

    /**
     * returns the actual value if it is neither null nor empty, otherwise the
     * default value
     * 
     * @parameters : actualVal , defaultval
     * @return : string
     * 
     */
    protected String getValueToBeSet(String actualVal, String defaultVal) {
        // Only null or a zero-length string falls back to the default. A string of spaces is
        // returned unchanged.
        if (null == actualVal || actualVal.equalsIgnoreCase("")) {
            return defaultVal;
        } else {
            return actualVal;
        }// end of else
    }

    /**
     * @return the myCLMiv
     */
    public String getMyCLMiv() {
        return myCLmiv;
    }

    /**
     * @param myCLMiv
     *            the myCLMiv to set
     */
    public void setMyCLMiv(String myCLMiv) {
        this.myCLmiv = myCLMiv;
    }

}
