/*
 * Holds the commissioning choices gathered from the user in one shared, lazily created instance:
 * the selected goal type, a file path per goal type, the default configuration index, several
 * checkbox flags, and the current EM and BTS states. Callers get the instance through
 * getGoalSelDataRef and then read or write fields through plain setters and getters, so whatever
 * one caller stores is seen by every later caller. File paths live in a Hashtable keyed by goal
 * type. They are filled by setFilePathdata and read either by getFilePath or directly through the
 * map that getFilePathMap hands out.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

/**
 * Model class to maintain the data input from the user.
 */


/* This is Singleton class which provides all the data input by user. */
public class GoalSelectionData {

    private GoalSelectionType mySelectionType;
    /**
     * Keyed by GoalSelectionType with String paths. Because Hashtable allows no null keys or
     * values, setFilePathdata skips a null type, and a null path would throw NullPointerException.
     */
    private Hashtable mySelFilePathHash;
    private static GoalSelectionData mygoalSelData = null;

    private int defaultConfigIndex = 1;
    private boolean completeSCFChkBoxSel = false;
    private boolean isForcefulRecomChkBoxSelected = false;
    private boolean isTrafficBypassCheckBoxSelected = false;
    private boolean CommissioningStandaloneChkBox = false;
    private EMState emstate = null; 
    private BTSStateType myBtsState = null;
    
    
    
    private GoalSelectionData() {
        /* Default Config is selected by default */
        mySelectionType = GoalSelectionType.GOAL_SEL_DEFAULT;
        EMLogger.logMethodEntry();
        mySelFilePathHash = new Hashtable();
        EMLogger.logMethodExit();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * state set anywhere persists for the life of the class.
     */
    public static GoalSelectionData getGoalSelDataRef() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        if (mygoalSelData == null) {
            mygoalSelData = new GoalSelectionData();
            return mygoalSelData;
        } else {
            return mygoalSelData;
        }
    }

    public Hashtable getFilePathMap( ) {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return mySelFilePathHash;
    }

    public void setFilePathdata(GoalSelectionType goalselType, String filePath) {
        if (goalselType != null) {
            mySelFilePathHash.put(goalselType, filePath);
        }
    }

    /**
     * Returns null when no path was stored for the type, because Hashtable.get yields null and
     * that overwrites the empty default. The empty string comes back only if the lookup throws,
     * such as for a null type or a non-String value put in through getFilePathMap.
     */
    public String getFilePath(GoalSelectionType goalseltype) {

        EMLogger.logMethodEntry();
        String filepath = "";

        try {
            filepath = (String) mySelFilePathHash.get(goalseltype);
            EMLogger.logMethodExit();

        } catch (Exception e) {
            EMLogger.logError("FilePath not found for the selected index" + e.getMessage(), e);
        }
        return filepath;
    }

    public int getDefaultConfigIndex() {
        return defaultConfigIndex;
    }

    public void setDefaultConfigIndex(int defaultConfigIndex) {
        this.defaultConfigIndex = defaultConfigIndex;
    }

    public GoalSelectionType getSelectedOption() {
        return mySelectionType;
    }

    public void setSelectedOption(GoalSelectionType selectedOption) {
        mySelectionType = selectedOption;
    }

    public void setSelectedCompleteSCFChkBox(boolean chkBoxStatus) {
        completeSCFChkBoxSel = chkBoxStatus;
    }

    public boolean getCompleteSCFChkBoxStatus() {
        return completeSCFChkBoxSel;
    }

    public void setCommissioningStandaloneChkBox(boolean chkBoxStatus) {
        CommissioningStandaloneChkBox = chkBoxStatus;
    }

    public boolean getCommissioningStandaloneChkBoxStatus() {
        return CommissioningStandaloneChkBox;
    }
        
    public void setForcefulRecomChkBox (boolean chkBoxStatus) {
    	isForcefulRecomChkBoxSelected = chkBoxStatus;
    }

    public boolean getForcefulRecomChkBoxStatus() {
        return isForcefulRecomChkBoxSelected;
    }
    
	public void setTrafficBypassCheckBoxStatus(boolean chkBoxStatus) {
		isTrafficBypassCheckBoxSelected = chkBoxStatus;
	}

	public boolean getTrafficBypassCheckBoxStatus() {
		return isTrafficBypassCheckBoxSelected;
	}

	public void setEMState( EMState _emstate){
		emstate = _emstate;
	}
	
	public void setBTSState( BTSStateType btsState){
		myBtsState = btsState;
	}
	
	
    public EMState getEMState() {
        return emstate;
    }
    public BTSStateType getBTSState(){
    	return myBtsState;
    }
    
   
}
