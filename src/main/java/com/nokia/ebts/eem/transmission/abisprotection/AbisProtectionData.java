/*
 * Holds the settings of one Abis protection entry: a protected and a protecting interface ID, an
 * optional condition with a flag for whether it is specified, a loop-topology flag, completeness
 * and edit flags, and a cross-connection flag. Only plain getters and setters are here, with no
 * checks, so every field starts as false or null until it is set, and the handler in this package
 * reads only the loop-topology flag.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.condition.ConditionData;

/**
 * class contains Abis protection data
 * 
 */
public class AbisProtectionData {
    /**
     * Read by AbisProtectionDataHandler.checkIfAbisProtectionDataExists; a true value in any
     * mapped entry makes that check return true.
     */
    private boolean myIsTopologyLoop;
    private InterfaceIDType myProtectedSB;
    private InterfaceIDType myProtectingSB;
    private boolean myIsConditionSpecified;
    private ConditionData myConditionData;
    private boolean myIsDataComplete;
    private boolean myIsDataEdited;
    private boolean isCrossConnectionRequired;

    public void setProtectedSB(InterfaceIDType protectedSB) {
        myProtectedSB = protectedSB;
    }

    public InterfaceIDType getProtectedSB() {
        return myProtectedSB;
    }

    public void setProtectingSB(InterfaceIDType protectingSB) {
        myProtectingSB = protectingSB;
    }

    public InterfaceIDType getProtectingSB() {
        return myProtectingSB;
    }

    public void setConditionData(ConditionData conData) {
        myConditionData = conData;
    }

    public ConditionData getConditionData() {
        return myConditionData;
    }

    public void setIsConditionSpecified(boolean isConditionSpecified) {
        myIsConditionSpecified = isConditionSpecified;
    }

    public boolean getIsConditionSpecified() {
        return myIsConditionSpecified;
    }

    public void setIsDataComplete(boolean isDataComplete) {
        myIsDataComplete = isDataComplete;
    }

    public boolean getIsDataComplete() {
        return myIsDataComplete;
    }

    /**
     * Method to check whether the topology is a loop
     * 
     * @return boolean.
     */

    public boolean isTopologyLoop() {
        return myIsTopologyLoop;
    }

    /**
     * Method to setTopologyLoop
     * 
     */

    public void setIsTopologyLoop(boolean isLoopConnection) {
        myIsTopologyLoop = isLoopConnection;
    }

    public boolean isDataEdited() {
        return myIsDataEdited;
    }

    public void setIsDataEdited(boolean myIsDataEdited) {
        // The parameter has the field's name, so this. is needed; without it the assignment would
        // only set the parameter and the field would stay unchanged.
        this.myIsDataEdited = myIsDataEdited;
    }
    
    public void setisCrossConnectionRequired(boolean m_isCrossConnectionRequired){
    	this.isCrossConnectionRequired = m_isCrossConnectionRequired;
    }
    
    public boolean getisCrossConnectionRequired(){
    	return isCrossConnectionRequired;
    }
}
