package com.nokia.em.launcher.ui;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.jalsalor.widgets.util.SystemUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Filters (snapshot) table model data 
 */
public class CLSnapshotFileTableModel implements TableModel {
    /** Number of columns that table shows (name and date) */
    private static final int COLUMS_TO_BE_SHOWN = 2;
    /** Define index in the columns */
    private static final int FILE_NAME_INDEX = 0;
    /** Define index in the columns */
    private static final int LAST_MODIFIED_INDEX = 1;
    /** Column index to access last modified of the Swing ShellFolder table model (Java SDK java sun.awt.shell.ShellFolder) */
    private static final int SHELL_FOLDER_LAST_MODIFIED_INDEX = 3;
    
    /** Formatter that is used to convert file modification date to a string */
    protected final DateFormat myDateFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    
    /** Source model*/
    private TableModel mySourceModel;
    /** Resource bundle used inside of the model. */
    private ResourceBundle myResouceBundle;
    
    /**
     * Construnctor
     * @param model source table model for snapshot table that shows file chooser
     */
    public CLSnapshotFileTableModel(TableModel model) {
        // Wraps a file chooser table model and shows two columns: column 0 is the name and column
        // 1 is the date. Column 1 maps to source column 3.
        mySourceModel = model;
        this.myResouceBundle = I18n.getI18n().getBundle(getClass());
    }
    
    @Override
    public int getRowCount() {
        return mySourceModel.getRowCount();
    }

    @Override
    public int getColumnCount() {
        return COLUMS_TO_BE_SHOWN;
    }

    @Override    
    public String getColumnName(int columnIndex) {
        String name = "";
        if (columnIndex == FILE_NAME_INDEX) {
            name = myResouceBundle.getString("CLSnapshotView.FileChooser.Header.Name_Text");
        } else if (columnIndex == LAST_MODIFIED_INDEX) {
            name = myResouceBundle.getString("CLSnapshotView.FileChooser.Header.Date_Text");
        }
        return name;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // The date column reports String.class. Columns the source lacks report
        // Object.class.
        if (columnIndex == LAST_MODIFIED_INDEX) {
            // getValueAt returns the date column as a formatted string
            return String.class;
        }
        
        if (mySourceModel.getColumnCount() <= columnIndex) {
            return Object.class;
        } else {
            return mySourceModel.getColumnClass(columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {        
        return false;
    }        

    /**
     * Get the value of selected cell
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Both visible columns read source column 0, the file itself. The bounds check uses the
        // unmapped index, and out-of-range cells give "".
        Object value = mySourceModel.getColumnCount() > columnIndex && 
                mySourceModel.getRowCount() > rowIndex ? 
                mySourceModel.getValueAt(rowIndex, FILE_NAME_INDEX) : "";
        // For the date column the File becomes a date string; any other value is returned as it
        // is.
        if (columnIndex == LAST_MODIFIED_INDEX && value instanceof File) {
            Object modified = null;
            if (SystemUtils.isAfterJava15()) {
                // Java SDK version is later than 1.5. It is possible to read the file modification time directly from ShellFolder
                try {
                    // ShellFolder is reached by reflection. Any failure leaves modified null and
                    // falls through to File.lastModified.
                    Class<?> shellFolderClass = Class.forName("sun.awt.shell.ShellFolder");
                    Method method = shellFolderClass.getMethod("getFolderColumnValue", File.class, int.class);
                    modified = method.invoke(this, (File) value, SHELL_FOLDER_LAST_MODIFIED_INDEX);
                } catch (Exception e) {
                    // Nothing to do
                }

                if(modified == null) {
                    // Not able to get modification time from ShellFolder
                    // Get it directly from file itself
                    Date date = new Date(((File)value).lastModified());
                    return myDateFormat.format(date);

                } else if(modified instanceof String && ((String) modified).length() > 10) {
                    // Value is returned as formated by shell folder
                    // The length check makes sure that the value is really a date
                    return modified;
                } else if(modified instanceof Date) {
                    return myDateFormat.format((Date) modified);
                }
            } else {
                // Java SDK version is 1.5 or older. Get the modification time directly from file
                Date date = new Date(((File)value).lastModified());
                return myDateFormat.format(date);
            }
            
            // Parsing of modification time from ShellFolder failed
            return "";
            
        } else {
            return value;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Writes to the date column go to source column 3. Out-of-range writes are ignored.
        if (columnIndex == LAST_MODIFIED_INDEX) {
            columnIndex = SHELL_FOLDER_LAST_MODIFIED_INDEX;
        }
        
        if (mySourceModel.getColumnCount() <= columnIndex || mySourceModel.getRowCount() <= rowIndex) {
            return;
        }
        mySourceModel.setValueAt(aValue, rowIndex, columnIndex);
    }

    @Override
    public void addTableModelListener(TableModelListener l) {
        // Listeners are registered on the source model, so its change events reach the table
        // unchanged.
        mySourceModel.addTableModelListener(l);
    }

    @Override
    public void removeTableModelListener(TableModelListener l) {
        mySourceModel.removeTableModelListener(l);
    }
}
