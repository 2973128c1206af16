package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * This class is provided to customize the table 
 * by adding the editor to the specified cell in the table
 * according to the values of the cells in the corresponding row
 *  
 */
public class CustomTableCellEditor extends DefaultCellEditor implements
        TableCellEditor {
    private static final long serialVersionUID = 1L;
    private TableCellEditor editor;
 
    /**
     * This constructor takes the JComboBox to be added.
     * @param combinerBSCAlarmIdCombo the combo to be added to the table
     */
    public CustomTableCellEditor(final JComboBox combinerBSCAlarmIdCombo) {
        // Editing does not use this combo. Each call to getTableCellEditorComponent fills the
        // combo returned by EMComboBoxEDT.getInstance().
        super(combinerBSCAlarmIdCombo);
    }
 
    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
    	// Returns the value of the editor built by the last call to getTableCellEditorComponent.
    	// Before any such call, it returns null.
    	if (editor!=null) {
    		return editor.getCellEditorValue();	
    	} else {
    		return null;
    	}
    }
 
    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(final JTable table,
            final Object value, final boolean isSelected, final int row,
            final int column) {
 
        EMComboBoxEDT combinerBSCAlarmIdCombo = EMComboBoxEDT.getInstance();
        combinerBSCAlarmIdCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
        combinerBSCAlarmIdCombo.setFont(EpsilonTheme.getFontA());
        
        combinerBSCAlarmIdCombo.removeAllItems();
        // The empty first entry lets the user clear the alarm id.
        combinerBSCAlarmIdCombo.addItem("");
      
        // The type is read from the column just left of the edited one. An empty or unparsable
        // type is treated as unset.
        String typeStr = (String) table.getValueAt(row, column - 1);
        TypeEnum typeEnum = null;
        if (typeStr != null && !typeStr.equals("")) {
			try {
				typeEnum = TypeEnum.getTypeEnum(typeStr);
			} catch (final EMException e) {
				EMLogger.logError("An exception occurs", e);
			}
        } else {
        	typeEnum = null;
        }
         
        TypeEnum te = typeEnum;
        editor = null;
        // For an output line, rows 6 and 7 get no editor and are not editable.
        if (TypeEnum.OUTPUT.equals(typeEnum)) {
		    if (row == 6 || row == 7) {
		        editor = null;
		    }
		} else if (TypeEnum.INPUT.equals(typeEnum) || typeEnum == null) {
			
			int numOfitems = BSCAlarmIdEnum.values().length;
			for (int i = 0; i < numOfitems; i++) {
				combinerBSCAlarmIdCombo.addItem(BSCAlarmIdEnum.values()[i]);
			}
		
		//FIXME correct way of finding index of table column by name is required.
			int columnofType = 5;
				//The position of the type column depends on the SWCR_2280 feature.
				
			  if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
				  columnofType = 7;
			  }
			
			
				// Scans rows 0 to 7, so the table must have at least 8 rows.
				for(int j = 0; j < 8; j++) {
					if ( j != row) {
						
					 String typeStr2 = (String) table.getValueAt(j, columnofType);
					 // Rows typed "Output" (compared case-insensitively) and rows with a null type
					 // do not reserve an alarm id.
					 if (typeStr2 != null && !typeStr2.equalsIgnoreCase("Output")) {
	                	 
	                	 // Column 8 holds each row's BSC alarm id.
	                	 Object alarmVal = table.getValueAt(j, 8);
	                	 String alarmStr = alarmVal != null ? alarmVal.toString() : null;
	                	    BSCAlarmIdEnum alarmId = null;
						    if (alarmStr != null && !alarmStr.equals("")) {
						    	try {
									alarmId = BSCAlarmIdEnum.getBSCAlarmIdEnumEnum(alarmStr);
								} catch (final EMException e) {
									EMLogger.logError("An exception occurs", e);
								}
						    }	                	 
	                	 
	                    // Alarm ids already used by other input lines are not offered again
	                    if (alarmId != null) {
	                    	combinerBSCAlarmIdCombo.removeItem(alarmId);
	                    }
					 }
					} 
				}
				combinerBSCAlarmIdCombo.addActionListener(delegate);
				// A new editor wraps the filtered combo on every edit, so the offered ids reflect
				// the other rows as they are now.
				editor = new DefaultCellEditor(combinerBSCAlarmIdCombo);
				
				
		} 
        
        // No editor means the cell is not editable
        if (editor == null) {
            return null;
        }
        return editor.getTableCellEditorComponent(table, value, isSelected,
                row, column);
    }

}
