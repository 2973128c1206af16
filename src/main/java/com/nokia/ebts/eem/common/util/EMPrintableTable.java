package com.nokia.ebts.eem.common.util;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table whose rows can be printed ({@link JTable#print(JTable.PrintMode, java.text.MessageFormat,
 * java.text.MessageFormat, boolean, javax.print.attribute.PrintRequestAttributeSet, boolean)}), such
 * as the alarm table.
 */
public class EMPrintableTable extends JTable
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates the table over a model.
     * 
     * @param theModel the rows to show and print
     */
    public EMPrintableTable(TableModel theModel)
    {
        super(theModel);
    }
}
