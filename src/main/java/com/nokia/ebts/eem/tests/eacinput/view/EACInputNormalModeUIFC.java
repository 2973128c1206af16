/*
 * Subclass of EACInputNormalModeUI that redraws the pair of open and closed indicator labels for
 * each EAC input line, either for a system module or for an FRM or RRH unit. Both overrides take
 * their line range from the inherited totalEACLines and startLineNumber fields, or from
 * listOfPositions when that list has entries. They then walk the lines in order, beeping and
 * logging for each one flagged as changed. Each line's state byte sets the icons: 1 lights the
 * open label, 2 lights the closed label, and any other value leaves both labels off.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Toolkit;

/**
 * Normal mode EAC input UI that updates the line state icons
 * of system modules and FRM/RRH units.
 *
 */
public class EACInputNormalModeUIFC extends EACInputNormalModeUI {
    
    public EACInputNormalModeUIFC(){
        super();
    }
    
    protected EACInputNormalModeUIFC(IBuilder inBuilder) {
        super(inBuilder);
    }
    
    /**
     * Both arrays must be large enough for the range: changedLineIndexArray is read at display
     * index i from 0 to totalLines-1, and eacLineStates is read at the absolute index startLineNum
     * + i.
     */
    @Override
    protected void updateSystemModuleLineStates(final BTSObject selectedModule, final int[] changedLineIndexArray, final byte[] eacLineStates) {
       int totalLines = totalEACLines;
       int startLineNum = startLineNumber;
       
       // If positions are listed, the line range is taken from them
       if((listOfPositions != null) && (listOfPositions.size() != 0)) {
           totalLines = listOfPositions.size();
           // Listed positions are 1-based, and only the first one and the count are used, so the
           // range is a run of consecutive lines. For example, positions [5, 6, 7] give totalLines
           // 3 and startLineNum 4, so eacLineStates is read at indexes 4 to 6.
           startLineNum = listOfPositions.get(0) - 1;
       }
       for (int i = 0; i < totalLines; i++) {
            // Zero means the line is unchanged, and any non-zero value beeps once. The logged
            // number is the 0-based absolute index.
            if(changedLineIndexArray[i] == 0){
                EMLogger.logInfo("State not changed for system module for Line No " + (startLineNum + i));
            }
            else {
                Toolkit.getDefaultToolkit().beep();
                EMLogger.logInfo("State changed for Line No " + (startLineNum + i));
            }
            // The state comes from the absolute index, but the labels below are fetched by the
            // 0-based display index i.
            byte state = eacLineStates[i + startLineNum];
            if(state == 1) {
                EMLogger.logInfo("State changed to Open for Line No " + (startLineNum + i));
                // Each line has two labels, and at most one of them is lit at a time.
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));

            }
            else if(state == 2) {
                EMLogger.logInfo("State changed to Closed for Line No " + (startLineNum + i));
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
            }
            else if(state == 3) {                    
                EMLogger.logInfo("State changed to Unknown for Line No " + (startLineNum + i));
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
            else {
                EMLogger.logError("State not possible and it is other than ON/OFF");
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
       }
    }
    
    /**
     * Works like updateSystemModuleLineStates, except that the labels also depend on a unit type
     * taken from the runtime class of selectedModule.
     */
    @Override
    protected void updateFRMLineStates(final BTSObject selectedModule, final int[] changedLineIndexArray, final byte[] eacLineStates) {
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        
        // If positions are listed, the line range is taken from them
        if((listOfPositions != null) && (listOfPositions.size() != 0)) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0) - 1;
        }
        
        UnitTypeTSC unitType = null; 
        
        // FRM is tested before RRH, and any other module type returns before any label changes or
        // beeps.
        if(selectedModule instanceof FRM){
            unitType = UnitTypeTSC.FRM;
        }
        else if(selectedModule instanceof RRH){
            unitType = UnitTypeTSC.RRH;
        }
        else {
            EMLogger.logError(" Selected module is other than RM and RRH");
            return;
        }
        
        for (int i = 0; i < totalLines; i++) {
            if(changedLineIndexArray[i] == 0){
                EMLogger.logInfo("State not changed for FRM for Line No " + (startLineNum + i));
            }
            else {
                Toolkit.getDefaultToolkit().beep();
                EMLogger.logInfo("State changed for Line No " + (startLineNum + i));
            }

            // As in the system module method, the state is read by absolute index while the labels
            // are fetched by display index i.
            byte state = eacLineStates[i + startLineNum];
            if(state == 1) {
                EMLogger.logInfo("Setting State to Open for Line No " + (startLineNum + i));
                getFRMOpenStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
                getFRMClosedStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
            else if(state == 2) {
                EMLogger.logInfo("Setting State to Closed for Line No " + (startLineNum + i));
                getFRMOpenStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
            }
            else if(state == 3) {                
                EMLogger.logInfo("Setting State to Unknown for Line No " + (startLineNum + i));
                getFRMOpenStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
            else {
                EMLogger.logError("State not possible and it is other than ON/OFF");
                getFRMOpenStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType).setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
        }
    }
}
