/*
 * Holds one RSSI table row as strings: an object id, the main and three diversity antenna signal
 * strengths, sample count, timestamp, absolute, relative and average differences, a BSS BTS id and
 * a node id, plus an int index. The constructors fill only the id, only a connected-antenna list,
 * or a full measurement row, and setters fill the remaining fields afterwards. Equality and
 * hashing use only the index, so two measurements with the same index are equal whatever their
 * other fields hold. isNodeIdValid parses the node id and accepts it only when it is above a
 * default constant.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.Serializable;
import java.util.ArrayList;

public class RSSIMeasurement implements Serializable, Cloneable {

    String myObjectID = null;//BtsId/SectorId/TrxId
    /**
     * Most string fields start as "", so a partly filled row, such as a blank separator row, shows
     * empty cells rather than "null".
     */
    String myMainAntSigStrngth = "";
    String myAntenna2Diversity = "";
    String myAntenna3Diversity = "";
    String myAntenna4Diversity = "";
    String mySampleCount = "";
    String myTimeStamp = "";
    String myAbsoluteDiff = "";
    String myRelativeDiff = "";
    /**
     * myBSSBTSID and myAvgDiff have no default and stay null until set; a table showing these rows
     * falls back to the object id while myBSSBTSID is null.
     */
    String myBSSBTSID;
    String myAvgDiff;
    String myNodeId = "";    
    // Antennas connected to the sector.
    ArrayList myConnectedAntennasList;
    
    /**
     * The only field that equals and hashCode read; it is 0 unless setIndex is called.
     */
    private int myIndex;

    // Constructor setting the ObjectId.
    public RSSIMeasurement(String secTorID) {
        myObjectID = secTorID;
    }

    // Constructor storing the antennas connected to the sector.
    public RSSIMeasurement(ArrayList AntennaIdList)
    {
    	// Stores the caller's list reference itself; myObjectID stays null and the measurement
    	// strings keep their "" defaults.
    	myConnectedAntennasList = AntennaIdList;
    }
    
    /**
     * The differences, BSS BTS id, average difference and node id are not set here and must come
     * from their setters.
     */
    public RSSIMeasurement(String trxID, String mainAntSigStrngth,
                                 String antenna2Diversity,
                                 String antenna3Diversity,
                                 String antenna4Diversity,
                                 String sampleCount, String timeStamp) {
        myObjectID = trxID;
        myMainAntSigStrngth = mainAntSigStrngth;
        myAntenna2Diversity = antenna2Diversity;
        myAntenna3Diversity = antenna3Diversity;
        myAntenna4Diversity = antenna4Diversity;
        mySampleCount = sampleCount;
        myTimeStamp = timeStamp;
    }


    /**
     * Leaves myObjectID and myConnectedAntennasList null.
     */
    public RSSIMeasurement() {}

    // Get methods for this class.
    public String getObjectID() {
        return myObjectID;
    }

    public String getMainAntSigStrngth() {
        return myMainAntSigStrngth;
    }

    // Setter functions
    public void setMainAntSigStrngth(String myMainAntSigStrngth) {
        this.myMainAntSigStrngth = myMainAntSigStrngth;
    }

    /**
     * The getAnt*SigStrngth getters return the *Diversity fields written by the matching setters
     * and the full constructor.
     */
    public String getAnt2SigStrngth() {
        return myAntenna2Diversity;
    }

    public void setAntenna2Diversity(String myAntenna2Diversity) {
        this.myAntenna2Diversity = myAntenna2Diversity;
    }

    public String getAnt3SigStrngth() {
        return myAntenna3Diversity;
    }

    public void setAntenna3Diversity(String myAntenna3Diversity) {
        this.myAntenna3Diversity = myAntenna3Diversity;
    }

    public String getAnt4SigStrngth() {
        return myAntenna4Diversity;
    }

    public void setMyAntenna4Diversity(String myAntenna4Diversity) {
        this.myAntenna4Diversity = myAntenna4Diversity;
    }

    public String getSampleCount() {
        return mySampleCount;
    }

    public void setMySampleCount(String mySampleCount) {
        this.mySampleCount = mySampleCount;
    }

    public String getTimeStamp() {
        return myTimeStamp;
    }

    public void setMyTimeStamp(String myTimeStamp) {
        this.myTimeStamp = myTimeStamp;
    }

    // Getters for Absolute and Relative Difference. 
    public String getAbsoluteDiff() {
        return myAbsoluteDiff;
    }

    public String getRelativeDiff() {
        return myRelativeDiff;
    }

    public void setObjectID(String objID) {
        myObjectID = objID;
    }

    public void setAbsoluteDiff(String absDiff) {
        myAbsoluteDiff = absDiff;
    }

    public void setRelativeDiff(String relativeDiff) {
        myRelativeDiff = relativeDiff;
    }

    public void setBSSBTSID(String bSSBTSID) {
        myBSSBTSID = bSSBTSID;
    }

    public String getBSSBTSID() {
        return myBSSBTSID;
    }

    // Antennas connected to the sector.
    public ArrayList getConnectedAntennasList()
    {
    	// Null unless the list constructor was used.
    	return myConnectedAntennasList;
    }

    public int getIndex() {
        return myIndex;
    }

    public void setIndex(int index) {
        this.myIndex = index;
    }

    public String getAvgDiff() {
        return myAvgDiff;
    }

    public void setAvgDiff(String myAvgDiff) {
        this.myAvgDiff = myAvgDiff;
    }

    public String getNodeId() {
        return myNodeId;
    }

    public void setNodeId(String myNodeId) {
        this.myNodeId = myNodeId;
    }

    @Override
	public Object clone() throws CloneNotSupportedException{       
		// Object.clone copies the fields one by one, so a clone shares the same connected-antenna
		// list.
		return super.clone();
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With index 5 the hash is 31 * 1 + 5 = 36, and equal indexes always give equal hashes,
		// which keeps it consistent with equals.
		result = prime * result + myIndex;
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so an instance of a subclass never equals a plain
		// RSSIMeasurement.
		if (getClass() != obj.getClass())
			return false;
		RSSIMeasurement other = (RSSIMeasurement) obj;
		if (myIndex != other.myIndex)
			return false;
		return true;
	}
    
    // Node Id is valid when it is numeric and above the non-CMST default value.
    public boolean isNodeIdValid()
    {
        EMLogger.logMethodEntry();

        boolean isNodeIdValid = false;
        String nodeIdStr = getNodeId();

        try
        {

            // Integer.parseInt throws NumberFormatException for the default "" and for null, so
            // either case lands in the catch and returns false.
            int nodeId = Integer.parseInt(nodeIdStr);

            // The comparison is strict: a node id equal to the default constant is not valid.
            if (nodeId > EMDefaultConstants.NODE_ID_DEFAULT_VAL_NON_CMST.getEMDefaultConstantsVal())
            {
                isNodeIdValid = true;
            }

        } catch (NumberFormatException e) {
          EMLogger.logError("RSSI Measurement Node Id is not correct!\n"
                  +getObjectID(), e);
          isNodeIdValid = false;
        }

        EMLogger.logMethodExit();

        return isNodeIdValid;
    }
}
