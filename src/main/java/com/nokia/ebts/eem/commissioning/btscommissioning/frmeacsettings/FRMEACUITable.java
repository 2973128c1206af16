/*
 * Swing table whose type-column editor, for FC table models, offers "Output" only on later rows
 * and keeps the cell's value selected.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;

import java.awt.Component;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class FRMEACUITable extends EMTable
{
    private static final int colNumType=5;
    public FRMEACUITable(TableModel tableModel)
    {
        super(tableModel);
    }

    public static FRMEACUITable getInstance(TableModel tableModel)
    {
        return new FRMEACUITable(tableModel);
    }

    @Override
    public Component prepareEditor(TableCellEditor editor, int row, int column)
    {
        // Read before the editor is prepared, so the cell value can be reselected after the item
        // list changes.
        Object value = getValueAt(row, column);
        Component comp = super.prepareEditor(editor, row, column);

        // "Output" is offered in the type combobox only from row 6 on
        if (getModel() instanceof FRMEACUITableModelFC && column == colNumType
                && comp instanceof EMComboBoxEDT)
        {
            EMComboBoxEDT jComp = (EMComboBoxEDT) comp;

            // Removing first and then re-adding keeps a single "Output" entry when the same editor
            // is reused across rows. For example, row 3 ends up without it and row 6 gets it
            // appended at the end.
            jComp.removeItem("Output");
            if (row >= 6)
            {
                jComp.addItem("Output");
            }

            jComp.setSelectedItem(value);
        }

        return comp;
    }
}
