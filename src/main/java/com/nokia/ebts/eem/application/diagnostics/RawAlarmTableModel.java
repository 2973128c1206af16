/*
 * Backs a read-only Swing table of raw alarms with five columns (object, time, ID, literal,
 * state). The constructor makes myRawAlarmList the model's row storage, so updateRawAlarms,
 * getValueAt and getRawAlarmData all work on that one shared list. updateRawAlarms replaces the
 * list's contents and fires a table event, and getValueAt then maps each column index to a getter
 * on the RawAlarm in that row.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class RawAlarmTableModel extends DefaultTableModel {
    /**
     * defining the column names for the table 
     */
    private String myAlarmTblColNames[] = {EMResourceBundle.getMessage(ResourceBundleType.ALARM_OBJECT), EMResourceBundle.getMessage(ResourceBundleType.ALARM_TIME),
    		           EMResourceBundle.getMessage(ResourceBundleType.ALARM_ID), EMResourceBundle.getMessage(ResourceBundleType.ALARM_LITERAL),
    		           EMResourceBundle.getMessage(ResourceBundleType.ALARM_STATE)};
	
    // container for Raw Alarm
    private Vector myRawAlarmList = new Vector();

    public RawAlarmTableModel(){
    	setColumnIdentifiers(myAlarmTblColNames);
    	// Pointing the inherited dataVector at myRawAlarmList makes the row count and getValueAt
    	// read whatever updateRawAlarms puts there, so each row is a RawAlarm object rather than
    	// an inner Vector.
    	dataVector = myRawAlarmList;
    }
    
    /******************************************************************
     *   Method Name : updateRawAlarms
     *   Description : This method updates the Raw Alarm table model with the given alarms
     *   Parameters : alarmVector
     *   Return values : void
     ******************************************************************/
    public void updateRawAlarms(ArrayList alarmVector){
    	
	    EMLogger.logMethodEntry();
	    // The old size is taken before clearing so that a deletion range can still be reported if
	    // the new list turns out empty.
	    int initialSize =  myRawAlarmList.size();
	    myRawAlarmList.removeAllElements();
	    for (int i = 0; i < alarmVector.size(); i++) {
	    	myRawAlarmList.add(alarmVector.get(i));
	    }	
	    if( myRawAlarmList.size()>0){
	    	 fireTableDataChanged();
	    }else if ((initialSize != 0) && myRawAlarmList.isEmpty()) {
           // For example, 3 old rows replaced by an empty list fires a deletion of rows 0 to 2;
           // empty before and after fires nothing.
           fireTableRowsDeleted(0, initialSize-1);
        }
        EMLogger.logMethodExit();
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int column) {
        EMLogger.logMethodEntry();
        // Every element must be a RawAlarm, or this cast throws ClassCastException.
        RawAlarm rawAlarmData = (RawAlarm) (Object) dataVector.get(row);
		Object data = null;

        
        // The case order must match the header order in myAlarmTblColNames.
        switch (column) {
            case 0:
                data = rawAlarmData.getObject();
                break;
            case 1:
                data = rawAlarmData.getTimeStamp();
                break;
            case 2:
				data = rawAlarmData.getCode();
                break;
            case 3:
                data = rawAlarmData.getLiteral();
                break;
            case 4:
                data = rawAlarmData.getState();
                break;
            default:
                data = null;
                EMLogger.logError("Invalid column number = " + column);
                break;
        }
        EMLogger.logMethodExit();
        return data;
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
    /***************************************************************
	* Method Name : getRawAlarmData
	* Description : This method returns the container of Raw Alarm data	*
	* @return Vector containing data for Raw Alarm Table
	***************************************************************/
    public Vector getRawAlarmData() {
    	
		// This returns the live list, so adding to it or removing from it directly changes the
		// table without firing any table event.
		return myRawAlarmList;
	}
}
