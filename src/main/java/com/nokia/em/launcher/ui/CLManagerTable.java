/*
 * A single-selection, gridless table over a CLManagerTableModel whose header is shrunk to zero
 * size and whose viewport is sized for six rows. One shared inner renderer draws every cell: it
 * shows a warning icon for first-column values that report an error, and paints a background only
 * for selected cells. Column widths are fitted to the rows present when the constructor runs, so
 * callers must call initColumnWidths again after the model's rows change.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class CLManagerTable
        extends JTable
{
    private Icon myWarningIcon;

    /**
     * Instance field initializers run after super(aModel) returns and before the constructor body,
     * so the bundle is ready when the warning icon is read.
     */
    private ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());

    public CLManagerTable(final CLManagerTableModel aModel)
    {
        super(aModel);
        myWarningIcon = myResourceBundle.getImageIcon("CLAboutView.warning");
        buildUI();
    }

    public void addListSelectionListener(final ListSelectionListener aListener)
    {
        getSelectionModel().addListSelectionListener(aListener);
    }

    private void buildUI()
    {
        setDefaultRenderer(Object.class, new MyRenderer());
        // The width of 0 leaves the width to the layout, while the height fits six rows; with
        // 16-pixel rows that is 96 pixels.
        setPreferredScrollableViewportSize(new Dimension(0, getRowHeight() * 6));
        setShowGrid(false);
        initColumnWidths();
        setBorder(BorderFactory.createEmptyBorder());
        setIntercellSpacing(new Dimension(0, 0));
        // A zero preferred size hides the header row while the column model and header stay in
        // place.
        getTableHeader().setPreferredSize(new Dimension(0, 0));
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    // Sizes each column to the widest rendered cell of that column
    public void initColumnWidths()
    {
        int maxColumnWidth;
        int width;
        final int colCount = getColumnCount();
        final int rowCount = getRowCount();

        for (int column = 0; column < colCount; column++)
        {
            maxColumnWidth = 0;
            for (int row = 0; row < rowCount; row++)
            {
                // prepareRenderer fills the renderer with the real cell value, so the measured
                // width includes the icon and text; with no rows, every column gets width 0.
                final Component compo = prepareRenderer(getCellRenderer(row, column), row, column);
                width = compo.getPreferredSize().width;

                if (width > maxColumnWidth)
                {
                    maxColumnWidth = width;
                }
            }
            getColumn(getColumnName(column)).setPreferredWidth(maxColumnWidth);
        }
    }

    private class MyRenderer
            extends DefaultTableCellRenderer
    {
        @Override
        public Component getTableCellRendererComponent(final JTable table,
                                                       final Object value,
                                                       final boolean isSelected,
                                                       final boolean hasFocus,
                                                       final int row,
                                                       final int column)
        {
            // The renderer instance is reused for every cell, so the icon must be cleared in the
            // else branch or it would carry over to later cells.
            if (value instanceof CLManagerTableModel.FirstColumnData
                && ((CLManagerTableModel.FirstColumnData) value).hasError())
            {
                setIcon(myWarningIcon);
            }
            else
            {
                setIcon(null);
            }

            if (!isSelected)
            {
                setOpaque(false);
            }
            else
            {
                setOpaque(true);
            }

            // Passing false for hasFocus keeps the focus border from being drawn on any cell.
            final Component cell = super.getTableCellRendererComponent(table,
                                                                       value,
                                                                       isSelected,
                                                                       false,
                                                                       row,
                                                                       column);

            cell.setName(value.toString());

            return cell;
        }
    }
}
