/*
 * Renders an alarm-severity table cell as a single reused label with an icon and the severity
 * text. Each call first sets the row background, which alternates by row parity and is replaced by
 * the table's selection colour when the row is selected. It then reads the event string from
 * column 2 of the same row, unless the external-devices flag is set, in which case the event is
 * taken as empty. The severity value, together with whether the event equals Cancel, chooses one
 * of ten icons. Because the same label renders every cell, any property not set on a call keeps
 * its value from the previous cell.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.constants.AlarmSeverityType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class SeverityRenderer extends EMLabel implements TableCellRenderer {
	/**
	 * Column index passed to table.getValueAt to read the event text of the row being rendered.
	 */
	private static final int EVENT_COLUMN = 2;
    private static final String CANCEL_STR = "Cancel";
    private boolean myExtDevicesFlag = false;

	public SeverityRenderer()
    {	
    	super();
        // Opaque so that the background colour set for each row is painted.
        setOpaque(true);
    }
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    	
    	// Alternate row background colours
        if ((row % 2)==0)            
        {
            // Even rows (0, 2, 4 and so on) get background 2 and odd rows get background 1;
            // selection then overrides both.
            setBackground(EpsilonTheme.getTableBackground2());
        }
        else
        {
            setBackground(EpsilonTheme.getTableBackground1());
        }
 
        if( isSelected ) {
            setBackground(table.getSelectionBackground());
        }
    	String alarmEvent = null;
    	if (myExtDevicesFlag){
    		// External device rows have no event column, so an empty event is used; it never
    		// equals Cancel, which selects the non-cancelled icon.
    		alarmEvent = "";
    	}
    	else{
	    	if(!(table.getValueAt(row, EVENT_COLUMN)instanceof String)){
	        	EMLogger.logError("Event fld in model not a String(row="+row+",col="+column);
	        	// Both early returns leave the icon and text from the previously rendered cell in
	        	// place; only the background has been updated.
	        	return this;
	    	}
	    	alarmEvent = (String)table.getValueAt(row, EVENT_COLUMN);
    	}
    	if(!(value instanceof AlarmSeverityType)){
    		EMLogger.logError("The passed value is not a AlarmSeverityType");
    		return this;
    	}
    	
        // Each severity constant is tested with and without a Cancel event. For example, a value
        // equal to SEVERITY_MAJOR_STR with event Cancel selects MAJOR_ALARM_CANCELLED_IMG. If no
        // branch matches, setIcon is not called and the previous icon stays.
        if(AlarmSeverityType.SEVERITY_CRITICAL_STR.equals(value) && !alarmEvent.equals(CANCEL_STR)){
        	this.setIcon(new EMImageIcon(ImagesPath.CRITICAL_ALARM_IMG));
        }
        else
        	if(AlarmSeverityType.SEVERITY_CRITICAL_STR.equals(value) && alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.CRITICAL_ALARM_CANCELLED_IMG));
        }else
        	if(AlarmSeverityType.SEVERITY_MAJOR_STR.equals(value) && !alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG));
        }
        	else
            if(AlarmSeverityType.SEVERITY_MAJOR_STR.equals(value) && alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.MAJOR_ALARM_CANCELLED_IMG));
        	}else
            if(AlarmSeverityType.SEVERITY_MINOR_STR.equals(value) && !alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.MINOR_ALARM_IMG));
        	}else
            if(AlarmSeverityType.SEVERITY_MINOR_STR.equals(value) && alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.MINOR_ALARM_CANCELLED_IMG));
        	}else
            if(AlarmSeverityType.SEVERITY_WARNING_STR.equals(value) && !alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.WARNING_IMG));
        	}else
            if(AlarmSeverityType.SEVERITY_WARNING_STR.equals(value) && alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.WARNING_CANCELLED_IMG));
            }else
            	if(AlarmSeverityType.SEVERITY_INDETERMINATE_STR.equals(value) && !alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.INDETERMINATE_IMG));
            }else
            	if(AlarmSeverityType.SEVERITY_INDETERMINATE_STR.equals(value) && alarmEvent.equals(CANCEL_STR)){
            this.setIcon(new EMImageIcon(ImagesPath.INDETERMINATE_CANCELLED_IMG));
            }
        
        EpsilonTheme.getFontA();
        this.setFont(EpsilonTheme.getFontA());
        // The instanceof check above ensures this cast succeeds; the text shown comes from the
        // severity object, independent of which icon branch ran.
        AlarmSeverityType severity = (AlarmSeverityType)value;
        this.setText(severity.getAlarmSeverityString());
        this.setVerticalAlignment(SwingConstants.TOP);
        return this;
    }
    /**
     * @param enable true when rendering external device alarms, which have no event column
     */
    public void setExtDevicesFlag(boolean enable) {
        myExtDevicesFlag = enable;
    } 
}
