package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * TableModel for Alarm List Table.
 * 
 */
public class AlarmTableModel extends DefaultTableModel {

    /**
     * getValueAt switches on these indexes, and they must match positions in the column name
     * arrays. Columns 0-4 are always shown; 5-7 exist only while printing.
     */
    public static final int COLUMN_SEVERITY = 0;
    public static final int COLUMN_TIME = 1;
    public static final int COLUMN_EVENT = 2;
    public static final int COLUMN_DESCRIPTION = 3;
    public static final int COLUMN_OBJECT = 4;
    // Add these columns in printable format only.
    public static final int COLUMN_CODE = 5;
    public static final int COLUMN_STATE = 6;
    public static final int COLUMN_DIG_INFO = 7;

    /**
     * Only myFilteredAlarmData backs the table rows. myAlarmData, the snapshot list and
     * myUnClearedAlarmData are kept for other callers and never fire table events.
     */
    private Vector myAlarmData = new Vector();
    private ArrayList<Alarm> myAlarmDataForSnapshot = new ArrayList<Alarm>();
    // Required for Dashboard Table.
    private Vector myUnClearedAlarmData = new Vector();
    // Data of Alarms in Alarm list to be shown in filtered mode.
    private Vector myFilteredAlarmData = new Vector();

    private String[] myAlarmTblColNames = { EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_TIME),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_EVENT),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_DESCRIPTION),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_OBJECT) };

    private String[] myAlarmTblPrintColNames = { EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_TIME),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_EVENT),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_DESCRIPTION),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_OBJECT),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_CODE),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_STATE),
            EMResourceBundle.getMessage(ResourceBundleType.ALARM_DIG_INFO) };

    private boolean myBPrint = false;

    /**
     * Constructor for AlarmTableModel.
     */
    public AlarmTableModel() {
        super();
        super.setColumnIdentifiers(myAlarmTblColNames);
        // DefaultTableModel's row methods now work on the filtered Vector. Other methods clear and
        // refill it rather than replace it, so the table keeps this same instance.
        super.dataVector = myFilteredAlarmData;
    }

    /**
     * Adds a row the Vector.
     * 
     * @param alarmData
     *            the alarm data
     */
    public void addRow(Alarm alarmData) {
        // This overloads, not overrides, DefaultTableModel.addRow. It stores only into
        // myAlarmData, fires no event and does not change the visible rows.
        myAlarmData.add(alarmData);
    }

    /**
     * Sets the filtered alarm data
     * 
     * @param alarmList
     *            the filtered alarm list
     */
    public synchronized void setFilteredAlarmData(Vector alarmList) {

        EMLogger.logMethodEntry();
        // The old size is read before clearing so that the delete event can cover rows 0 to
        // initialSize-1.
        int initialSize = myFilteredAlarmData.size();
        myFilteredAlarmData.removeAllElements();

        // The elements are copied, so later changes to alarmList do not reach the table. Passing
        // the filtered list itself leaves it empty, because it was cleared first.
        for (int i = 0; i < alarmList.size(); i++) {
            myFilteredAlarmData.add(alarmList.get(i));
        }

        // New data is present
        if (!myFilteredAlarmData.isEmpty()) {
            fireTableDataChanged();
        }
        // All previously shown rows have been removed
        else if (initialSize != 0 && myFilteredAlarmData.isEmpty()) {
            fireTableRowsDeleted(0, initialSize - 1);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Method addAlarmToFilteredList.
     * 
     * @param alarm
     */
    public void addAlarmToFilteredList(Alarm alarm) {
        EMLogger.logMethodEntry();
        boolean alarmExists = false;
        // This locks the Vector, while the synchronized methods lock the model, so the two kinds
        // of lock do not exclude each other.
        synchronized (myFilteredAlarmData) {

            for (Object objAlrm : myFilteredAlarmData) {
                Alarm filteredAlrm = (Alarm) objAlrm;
                // An alarm counts as a duplicate when time, code, object, severity and description
                // all match. The stored alarm's getters must not return null.
                if ((null != filteredAlrm)
                        && (filteredAlrm.getAlarmTime().equals(alarm.getAlarmTime()))
                        && (filteredAlrm.getAlarmCode().equals(alarm.getAlarmCode()))
                        && (filteredAlrm.getAlarmObject().equals(alarm.getAlarmObject()))
                        && (filteredAlrm.getAlarmSeverity() == alarm.getAlarmSeverity())
                        && (filteredAlrm.getAlarmDescription().equals(alarm.getAlarmDescription()))) {
                    alarmExists = true;
                }
            }

            if (!alarmExists) {
                // The following arrangement is made so that latest alarm gets
                // displayed first.
                myFilteredAlarmData.add(0, alarm);
            }
        }
        // The row-0 insert event is fired only when the alarm was not a duplicate and was
        // added.
        int rowCount = 0;
        if (!alarmExists) {
            fireTableRowsInserted(rowCount, rowCount);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Override to get alarm object values instead of strings for each column.
     */
    @Override
    public synchronized Object getValueAt(int nRow, int nCol) {
        // A row at or past the end returns null instead of throwing, for rows removed since the
        // last render. A negative row still throws.
        if (myFilteredAlarmData.size() <= nRow) {
            return null;
        }

        Alarm data = (Alarm) myFilteredAlarmData.get(nRow);
        Object cellValueObj = null;
        switch (nCol) {
        case COLUMN_SEVERITY:
            cellValueObj = data.getAlarmSeverityString();
            break;
        case COLUMN_TIME:
            cellValueObj = data.getAlarmTime();
            break;
        case COLUMN_EVENT:
            cellValueObj = data.getAlarmEventString();
            break;
        case COLUMN_DESCRIPTION:
            cellValueObj = Mapping.removeNonSupportedCharactersForXML(data.getMyAlarmDescriptionWithDiagInfo());
            break;
        case COLUMN_OBJECT:
            cellValueObj = data.getAlarmObject();
            break;
        case COLUMN_CODE:
            cellValueObj = data.getAlarmCode();
            break;
        case COLUMN_STATE:
            cellValueObj = data.getAlarmStateString();
            break;
        case COLUMN_DIG_INFO:
            cellValueObj = data.getAlarmDiagInfo();
            break;
        // Any column outside 0-7 returns the whole Alarm.
        default:
            cellValueObj = data;
            break;
        }
        return cellValueObj;
    }

    /**
     * Method used for getting Alarm data.
     * 
     * @return the alarm data Vector.
     */
    public Vector getAlarmData() {
        return myAlarmData;
    }

    /**
     * Sets alarm data
     * 
     * @param alarmList
     *            the alarm list
     */
    public void setAlarmData(Vector alarmList) {
        myAlarmData = alarmList;
    }

    /**
     * Method addUnclearedAlarm.
     * 
     * @param alarm
     *            the alarm to add
     * @return true if the alarm was already in the uncleared list
     */
    public boolean addUnclearedAlarm(Alarm alarm) {
        EMLogger.logMethodEntry();
        boolean alarmExists = false;
        // Uses the same five-field match as addAlarmToFilteredList. A false return means the alarm
        // has just been appended.
        for (Object objAlrm : myUnClearedAlarmData) {
            Alarm unclearedAlrm = (Alarm) objAlrm;
            if ((unclearedAlrm != null)
                    && (unclearedAlrm.getAlarmTime().equals(alarm.getAlarmTime()))
                    && (unclearedAlrm.getAlarmCode().equals(alarm.getAlarmCode()))
                    && (unclearedAlrm.getAlarmObject().equals(alarm.getAlarmObject()))
                    && (unclearedAlrm.getAlarmSeverity() == alarm.getAlarmSeverity())
                    && (unclearedAlrm.getAlarmDescription().equals(alarm.getAlarmDescription()))) {
                alarmExists = true;
                break;
            }
        }
        if (!alarmExists) {
            myUnClearedAlarmData.add(alarm);

        }
        EMLogger.logMethodExit();

        return alarmExists;
    }

    /**
     * Method used for getting uncleared Alarm data.
     * 
     * @return the uncleared alarm data Vector.
     */
    public Vector getUncleredAlarmData() {
        return myUnClearedAlarmData;
    }

    /**
     * setter method of Uncleared alarm data
     * 
     * @param alarmList
     *            the alarm list
     */
    public void setUnclearedAlarmData(Vector alarmList) {
        myUnClearedAlarmData = alarmList;
    }

    /**
     * Returns Filtered Alarm data
     * 
     * @return the filtered alarm data
     */
    public synchronized Vector getFilteredAlarmData() {
        return myFilteredAlarmData;
    }
    
    /**
     * Method to check if a cell is editable
     * 
     * @param rowIndex
     *            row index
     * @param columnIndex
     *            column to be checked
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Removes all the rows from the Alarm List Table
     */
    public void removeAllRows() {
        synchronized (myFilteredAlarmData) {
            myFilteredAlarmData.removeAllElements();
        }
    }

    /**
     * Clears un cleared alarm list
     */
    public void clearUnclearedAlarmList() {
        myUnClearedAlarmData.removeAllElements();
    }

    /**
     * Method for getting the column count
     * 
     * @return - column count
     */
    @Override
    public int getColumnCount() {
        // The column count follows print mode. setPrinting fires a structure change so the table
        // rebuilds its columns.
        int columnCount = 0;

        if (myBPrint) {
            columnCount = myAlarmTblPrintColNames.length;
        } else {
            columnCount = myAlarmTblColNames.length;
        }
        return columnCount;
    }

    /**
     * Method for getting the name of the column specified by column index
     * 
     * @param col
     *            index of the required column
     */
    @Override
    public String getColumnName(int col) {

        String columnName = null;
        if (myBPrint) {
            // col must be below getColumnCount for the current mode. Indexes 5-7 throw when not
            // printing.
            columnName = myAlarmTblPrintColNames[col];
        } else {
            columnName = myAlarmTblColNames[col];
        }
        return columnName;
    }

    /**
     * @return the myAlarmDataForSnapshot
     */
    public ArrayList<Alarm> getMyAlarmDataForSnapshot() {
        return myAlarmDataForSnapshot;
    }

    /**
     * @param myAlarmDataForSnapshot
     *            the myAlarmDataForSnapshot to set
     */
    public void setMyAlarmDataForSnapshot(ArrayList<Alarm> myAlarmDataForSnapshot) {
        this.myAlarmDataForSnapshot = myAlarmDataForSnapshot;
    }

    /**
     * used to set printable table model
     * 
     * @param mybPrint
     */
    public void setPrinting(boolean mybPrint) {
        myBPrint = mybPrint;
        fireTableStructureChanged();
    }

    /**
     * Method which returns if a Alarm is in printing or not.
     * 
     * @return true or false
     */
    public boolean isPrinting() {
        return myBPrint;
    }

    /**
     * Removes the first filtered alarm matching the cleared alarm based on
     * alarm description, severity, alarm object and alarm code
     * 
     * @param clearedAlarm
     */
    public void removeFromFilteredAlarmList(Alarm clearedAlarm) {
        EMLogger.logMethodEntry();
        int size;
        synchronized (myFilteredAlarmData) {
            size = myFilteredAlarmData.size();
            String alarmObject = clearedAlarm.getAlarmObject();
            String alarmDesc = clearedAlarm.getAlarmDescription();
            clearedAlarm.getMyAlarmDescriptionWithDiagInfo();
            AlarmType alarmType = clearedAlarm.getAlarmType();
            String alarmCode = clearedAlarm.getAlarmCode();
            int alarmSeverity = clearedAlarm.getAlarmSeverity();

            boolean alarmObjMatch = false;
            Alarm alarmAti = null;
            // BTS alarms match on masked object or object name, plus description and severity,
            // without comparing code. Other alarms match on exact object, code and severity. Only
            // the first match is removed.
            if (alarmType == AlarmType.ALARM_TYPE_BTS) {
                for (Iterator it = myFilteredAlarmData.iterator(); it.hasNext();) {
                    alarmAti = (Alarm) it.next();

                    // For a BCF object the full object strings are compared. Otherwise either
                    // getAlarmOb0j or getMyAlarmObjectName must be equal.
                    if (clearedAlarm.getAlarmOb0j().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.BCF))) {
                        alarmObjMatch = clearedAlarm.getAlarmObject().equals(alarmAti.getAlarmObject());
                    } else {
                        alarmObjMatch = clearedAlarm.getAlarmOb0j().equals(alarmAti.getAlarmOb0j())
                                || clearedAlarm.getMyAlarmObjectName().equals(alarmAti.getMyAlarmObjectName());
                    }

                    if ((maskDTRXType(alarmObject).equals(maskDTRXType(alarmAti.getAlarmObject())) || alarmObjMatch)
                            && alarmDesc.equals(alarmAti.getAlarmDescription())
                            && (alarmSeverity == alarmAti.getAlarmSeverity())) {
                        it.remove();
                        break;
                    }
                }
            } else {
                for (Iterator it = myFilteredAlarmData.iterator(); it.hasNext();) {
                    alarmAti = (Alarm) it.next();

                    if (alarmObject.equals(alarmAti.getAlarmObject())
                            && alarmCode.equals(alarmAti.getAlarmCode())
                            && (alarmSeverity == alarmAti.getAlarmSeverity())) {
                        it.remove();
                        break;
                    }
                }
            }
        }

        // The event is fired outside the lock, and only when the list is empty or a row was
        // removed.
        if (myFilteredAlarmData.isEmpty()) {
            fireTableDataChanged();
        } else if (size > myFilteredAlarmData.size()) {
            // this means that something has been removed
            fireTableDataChanged();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method remove the transient alarm from uncleared alarm list
     */
    public void removeTransientAlarmFromUnclearedAlarm() {
        EMLogger.logMethodEntry();
        Alarm alarmAti = null;
        for (Iterator it = myUnClearedAlarmData.iterator(); it.hasNext();) {
            alarmAti = (Alarm) it.next();
            // Event 2 marks a transient alarm
            if (alarmAti.getAlarmEvent() == 2) {
                it.remove();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * this method mask the Subtype of DTRX, RM and RRH unit
     * 
     * @param alarmObject
     * @return alarmobject which masked with mask pattern of "EXxX.21", "FXxx.11" , "FHxx.21"
     */
    public String maskDTRXType(String alarmObject) {
        EMLogger.logMethodEntry();
        String searchStrForDTRX = "EXx";
        String searchStrForRM = "FX";
        String searchStrForRRH = "FH";
        String returnAlarmObject = null;
        // Prefixes are checked in the order "EXx", "FX", "FH", so only the first found is masked.
        // A null alarmObject throws.
        int positionOfDTRXStr = alarmObject.indexOf(searchStrForDTRX);
        int positionOfRMStr = alarmObject.indexOf(searchStrForRM);
        int positionOfRRHStr = alarmObject.indexOf(searchStrForRRH);
        int positionOfDTRXTypeChar = -1;
        int positionOfFRMTypeChar = -1;
        if ((-1 == positionOfDTRXStr) && (-1 == positionOfRMStr) && (-1 == positionOfRRHStr)) {
            returnAlarmObject = alarmObject;
        } else if (alarmObject.contains(searchStrForDTRX)) {
            // Example: "EXxA.21" becomes "EXxX.21". At least one character must follow "EXx", or
            // substring throws.
            positionOfDTRXTypeChar = positionOfDTRXStr + 3;
            returnAlarmObject = alarmObject.substring(0, positionOfDTRXTypeChar) + "X"
                    + alarmObject.substring((positionOfDTRXTypeChar + 1));
        } else if (alarmObject.contains(searchStrForRM)) {
            positionOfFRMTypeChar = positionOfRMStr + 2;
            // Example: "FXAB.11" becomes "FXxx.11". At least two characters must follow the
            // prefix, or substring throws.
            returnAlarmObject = alarmObject.substring(0, positionOfFRMTypeChar) + "xx"
                    + alarmObject.substring((positionOfFRMTypeChar + 2));
        } else {
            positionOfFRMTypeChar = positionOfRRHStr + 2;
            returnAlarmObject = alarmObject.substring(0, positionOfFRMTypeChar) + "xx"
                    + alarmObject.substring((positionOfFRMTypeChar + 2));
        }
        EMLogger.logMethodExit();
        return returnAlarmObject;
    }
}
