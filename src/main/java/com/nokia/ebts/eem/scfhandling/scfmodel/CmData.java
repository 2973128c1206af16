/*
 * Holds the scope, phase, type, id, name and an untyped log list of one CM data set. The defaults
 * for type and scope depend on the BTS launching mode, which the constructor reads from the
 * controller repository when the object is created. The scfhandling controller therefore decides
 * these defaults, and if the lookup throws, the ME mode is assumed. The fields are public, so
 * callers can set them directly and skip the logging that the accessors add.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;

import java.util.ArrayList;

/**
 * Represent object model class CMData <br>
 * 
 * Value setup and getup methods.
 */
public class CmData {

    // CMData attributes
    public CmDataScopeType myScopeAtrb;
    public CmDataPhaseType myPhaseAtrb;
    /**
     * Starts as an empty string so that the type is never null for launching modes that
     * setDefaultAtt leaves alone; scope, phase, id and name start as null in that case.
     */
    public String myTypeAtrb = "";
    public String myId;
    public String myName;

    /**
     * Raw list, null until setMyLogList is called; the getter returns the stored reference without
     * a copy.
     */
    private ArrayList myLogList = null; 

    // constructors
    public CmData() {
        // Runs inside construction, so each new CmData does a controller lookup and its defaults
        // follow the launching mode at that moment.
        setDefaultAtt();
    }

    // setup/getup
    public ArrayList getMyLogList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLogList;
    }

    public void setMyLogList(ArrayList logList) {
        EMLogger.logMethodEntry();
        myLogList = logList;
        EMLogger.logMethodExit();
    }

    public CmDataPhaseType getMyPhaseAtrb() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPhaseAtrb;
    }

    public void setMyPhaseAtrb(CmDataPhaseType phaseAtrb) {
        EMLogger.logMethodEntry();
        this.myPhaseAtrb = phaseAtrb;
        EMLogger.logMethodExit();
    }

    public CmDataScopeType getMyScopeAtrb() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myScopeAtrb;
    }

    public void setMyScopeAtrb(CmDataScopeType scopeAtrb) {
        EMLogger.logMethodEntry();
        this.myScopeAtrb = scopeAtrb;
        EMLogger.logMethodExit();
    }

    public String getMyTypeAtrb() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTypeAtrb;
    }

    public void setMyTypeAtrb(String typeAtrb) {
        EMLogger.logMethodEntry();
        this.myTypeAtrb = typeAtrb;
        EMLogger.logMethodExit();
    }

    public String getMyId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myId;
    }

    public void setMyId(String myId) {
        EMLogger.logMethodEntry();
        this.myId = myId;
        EMLogger.logMethodExit();
    }

    public String getMyName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myName;
    }

    public void setMyName(String myName) {
        EMLogger.logMethodEntry();
        this.myName = myName;
        EMLogger.logMethodExit();
    }

    protected void setDefaultAtt() {
        // Each comparison calls getBTSType again. ME, GF and FC give type plan and scope all, EP
        // gives scope FILE with an empty type, and any other mode keeps the initial values. When
        // the lookup fails, the first call already returns ME and the condition short-circuits, so
        // the error is logged only once.
        if (getBTSType() == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF
                || getBTSType() == LaunchingModeBTSType.FC) {
            this.myTypeAtrb = CmDataType.plan.getCmDataTypeStr();
            this.myScopeAtrb = CmDataScopeType.all;
        } else if (getBTSType() == LaunchingModeBTSType.EP) {
            this.myScopeAtrb = CmDataScopeType.FILE;
            // Set explicitly even though the field starts empty, so EP always ends with an empty
            // type whatever came before.
            this.myTypeAtrb = "";
        }
    }

    /**
     * Nothing is cached; each call asks the repository afresh.
     */
    private LaunchingModeBTSType getBTSType() {
        SCFHandlingInterface scfCtr = null;

        try {
            scfCtr = (SCFHandlingInterface) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("Default launching mode Medusa is retuned", e);
            // With ME as the fallback, setDefaultAtt takes its first branch and sets type plan and
            // scope all.
            return LaunchingModeBTSType.ME;
        }

        return scfCtr.getLaunchingMode();
    }
}
