package com.nokia.ebts.eem.common.guiutil.tablemerge;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * EM table whose cells can be combined across rows and columns: the spans come from the
 * {@link CellSpan} store of its {@link AttributiveCellTableModel}. A combined block is drawn,
 * hit and edited as its top left cell.
 */
public class EMMultiSpanCellTable extends EMTable
{
    private static final long serialVersionUID = 1L;

    /** The table made last by getInstance. */
    private static EMMultiSpanCellTable myLastCreatedInstance = null;

    /**
     * Creates the table over an attributive model.
     * @param theModel the model
     */
    public EMMultiSpanCellTable(TableModel theModel)
    {
        super(theModel);
        setUI(new MultiSpanCellTableUI());
        getTableHeader().setReorderingAllowed(false);
        setCellSelectionEnabled(true);
        setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    }

    /**
     * Creates the table on the event dispatch thread, as the other EM components do.
     * @param theModel the model
     * @return the table this call made
     */
    public static EMMultiSpanCellTable getInstance(final TableModel theModel)
    {
        EMLogger.logMethodEntry();
        final EMMultiSpanCellTable[] created = new EMMultiSpanCellTable[1];
        if (SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMMultiSpanCellTable(theModel);
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run()
                    {
                        myLastCreatedInstance = created[0] = new EMMultiSpanCellTable(theModel);
                    }
                });
            }
            catch (Exception ex)
            {
                EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                    + "constructor = EMMultiSpanCellTable( final TableModel param0)");
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    /**
     * Returns the span store of the model, or null for a model without one.
     * @return the spans
     */
    CellSpan getCellSpan()
    {
        TableModel model = getModel();
        if (model instanceof AttributiveCellTableModel
            && ((AttributiveCellTableModel) model).getCellAttribute() instanceof CellSpan)
        {
            return (CellSpan) ((AttributiveCellTableModel) model).getCellAttribute();
        }
        return null;
    }

    /**
     * Returns the top left cell of the block holding the cell.
     * @param theRow row
     * @param theColumn column
     * @return {row, column} of the block's top left cell
     */
    int[] getAnchor(int theRow, int theColumn)
    {
        CellSpan span = getCellSpan();
        if (null == span || theRow < 0 || theColumn < 0 || span.isVisible(theRow, theColumn))
        {
            return new int[] {theRow, theColumn};
        }
        int[] offset = span.getSpan(theRow, theColumn);
        return new int[] {theRow + offset[CellSpan.ROW], theColumn + offset[CellSpan.COLUMN]};
    }

    /**
     * Returns the rectangle of the whole block the cell belongs to.
     * @param theRow row
     * @param theColumn column
     * @param includeSpacing true to include the intercell spacing
     * @return the rectangle
     */
    @Override
    public Rectangle getCellRect(int theRow, int theColumn, boolean includeSpacing)
    {
        CellSpan span = getCellSpan();
        if (null == span || theRow < 0 || theColumn < 0 || theRow >= getRowCount()
            || theColumn >= getColumnCount())
        {
            return super.getCellRect(theRow, theColumn, includeSpacing);
        }
        int[] anchor = getAnchor(theRow, theColumn);
        int[] size = span.getSpan(anchor[0], anchor[1]);
        int lastRow = Math.min(getRowCount() - 1, anchor[0] + Math.max(1, size[CellSpan.ROW]) - 1);
        int lastColumn = Math.min(getColumnCount() - 1, anchor[1] + Math.max(1, size[CellSpan.COLUMN]) - 1);
        Rectangle rect = super.getCellRect(anchor[0], anchor[1], includeSpacing);
        return rect.union(super.getCellRect(lastRow, lastColumn, includeSpacing));
    }

    /**
     * Returns the row of the block's top left cell under the point.
     * @param thePoint the point
     * @return the row, or -1
     */
    @Override
    public int rowAtPoint(Point thePoint)
    {
        int row = super.rowAtPoint(thePoint);
        int column = super.columnAtPoint(thePoint);
        if (row < 0 || column < 0)
        {
            return row;
        }
        return getAnchor(row, column)[0];
    }

    /**
     * Returns the column of the block's top left cell under the point.
     * @param thePoint the point
     * @return the column, or -1
     */
    @Override
    public int columnAtPoint(Point thePoint)
    {
        int row = super.rowAtPoint(thePoint);
        int column = super.columnAtPoint(thePoint);
        if (row < 0 || column < 0)
        {
            return column;
        }
        return getAnchor(row, column)[1];
    }

    /**
     * Redraws the whole table, as a changed cell may be part of a larger block.
     * @param theEvent the model event
     */
    @Override
    public void tableChanged(TableModelEvent theEvent)
    {
        super.tableChanged(theEvent);
        repaint();
    }

    /**
     * Redraws the whole table when the selection changes.
     * @param theEvent the selection event
     */
    @Override
    public void valueChanged(ListSelectionEvent theEvent)
    {
        super.valueChanged(theEvent);
        repaint();
    }

    /**
     * Redraws the whole table when the column selection changes.
     * @param theEvent the selection event
     */
    @Override
    public void columnSelectionChanged(ListSelectionEvent theEvent)
    {
        repaint();
    }
}
