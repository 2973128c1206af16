package com.jalsalor.widgets.table;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.TableModel;

/**
 * Default string converter to convert table cell values to displayable strings.
 */
public class StringConverter {

    /** An object needed to format the date. */
    private DateFormat myDateFormat;

    /**
     * Constructor.
     */
    public StringConverter() {
        myDateFormat = DateFormat.getDateInstance();
    }

    /**
     * Set a {@code DateFormat} instance to be used for date formatting.
     *
     * @param theDateFormat the {@code DateFormat} instance.
     */
    public void setDateFormat(DateFormat theDateFormat) {
        myDateFormat = theDateFormat;
    }

    /**
     * Return a string representation of a table cell value.
     *
     * @param theValue a table cell value
     * @param theRow the row index
     * @param theColumn the column index
     * @param theModel a {@code TableModel} instance
     * @return the display string representation of the object
     */
    public String toString(Object theValue, int theRow, int theColumn, TableModel theModel) {
        // Without a date format, Date values fall back to toString like any other value.
        if ((theValue instanceof Date) && myDateFormat != null) {
            return myDateFormat.format(theValue);
        } else {
            // A null cell value is shown as an empty string, never as "null".
            return theValue != null ? theValue.toString() : "";
        }
    }
}
