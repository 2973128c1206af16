package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Per-cell span, colour and font store of an {@link AttributiveCellTableModel}. A visible cell
 * holds its span (rows, columns covered, at least 1); a cell hidden by a combined block holds the
 * negative offsets to the block's top left cell.
 */
public class DefaultCellAttribute implements CellAttribute, CellSpan, ColoredCell, CellFont
{
    private int myRowSize;
    private int myColumnSize;
    private int[][][] mySpan;
    private Color[][] myForeground;
    private Color[][] myBackground;
    private Font[][] myFont;

    /**
     * Creates the store for a grid of cells, all of span 1.
     * @param theNumRows rows
     * @param theNumColumns columns
     */
    public DefaultCellAttribute(int theNumRows, int theNumColumns)
    {
        setSize(new Dimension(theNumColumns, theNumRows));
    }

    private void initSpan(int theFromRow, int theToRow)
    {
        for (int i = theFromRow; i < theToRow; i++)
        {
            for (int j = 0; j < myColumnSize; j++)
            {
                mySpan[i][j] = new int[] {1, 1};
            }
        }
    }

    private boolean isOutOfBounds(int theRow, int theColumn)
    {
        return theRow < 0 || theRow >= myRowSize || theColumn < 0 || theColumn >= myColumnSize;
    }

    private boolean isOutOfBounds(int[] theRows, int[] theColumns)
    {
        for (int row : theRows)
        {
            for (int column : theColumns)
            {
                if (isOutOfBounds(row, column))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public int[] getSpan(int theRow, int theColumn)
    {
        if (isOutOfBounds(theRow, theColumn))
        {
            return new int[] {1, 1};
        }
        return mySpan[theRow][theColumn];
    }

    /** {@inheritDoc} */
    public void setSpan(int[] theSpan, int theRow, int theColumn)
    {
        if (!isOutOfBounds(theRow, theColumn))
        {
            mySpan[theRow][theColumn] = theSpan;
        }
    }

    /** {@inheritDoc} */
    public boolean isVisible(int theRow, int theColumn)
    {
        if (isOutOfBounds(theRow, theColumn))
        {
            return false;
        }
        return mySpan[theRow][theColumn][ROW] >= 1 && mySpan[theRow][theColumn][COLUMN] >= 1;
    }

    /**
     * Combines the block of cells from the smallest to the largest of the given rows and
     * columns; nothing happens if a cell of the block is already part of another block.
     * @param theRows rows of the block
     * @param theColumns columns of the block
     */
    public void combine(int[] theRows, int[] theColumns)
    {
        if (theRows.length == 0 || theColumns.length == 0 || isOutOfBounds(theRows, theColumns))
        {
            return;
        }
        int startRow = theRows[0];
        int endRow = theRows[0];
        for (int row : theRows)
        {
            startRow = Math.min(startRow, row);
            endRow = Math.max(endRow, row);
        }
        int startColumn = theColumns[0];
        int endColumn = theColumns[0];
        for (int column : theColumns)
        {
            startColumn = Math.min(startColumn, column);
            endColumn = Math.max(endColumn, column);
        }
        for (int i = startRow; i <= endRow; i++)
        {
            for (int j = startColumn; j <= endColumn; j++)
            {
                if (mySpan[i][j][ROW] != 1 || mySpan[i][j][COLUMN] != 1)
                {
                    return;
                }
            }
        }
        for (int i = startRow; i <= endRow; i++)
        {
            for (int j = startColumn; j <= endColumn; j++)
            {
                mySpan[i][j] = new int[] {startRow - i, startColumn - j};
            }
        }
        mySpan[startRow][startColumn] = new int[] {endRow - startRow + 1, endColumn - startColumn + 1};
    }

    /**
     * Splits the block whose top left cell is given back into single cells.
     * @param theRow row of the block's top left cell
     * @param theColumn column of the block's top left cell
     */
    public void split(int theRow, int theColumn)
    {
        if (!isVisible(theRow, theColumn))
        {
            return;
        }
        int rowSpan = mySpan[theRow][theColumn][ROW];
        int columnSpan = mySpan[theRow][theColumn][COLUMN];
        for (int i = 0; i < rowSpan; i++)
        {
            for (int j = 0; j < columnSpan; j++)
            {
                mySpan[theRow + i][theColumn + j] = new int[] {1, 1};
            }
        }
    }

    /** {@inheritDoc} */
    public Color getForeground(int theRow, int theColumn)
    {
        return isOutOfBounds(theRow, theColumn) ? null : myForeground[theRow][theColumn];
    }

    /** {@inheritDoc} */
    public void setForeground(Color theColor, int theRow, int theColumn)
    {
        if (!isOutOfBounds(theRow, theColumn))
        {
            myForeground[theRow][theColumn] = theColor;
        }
    }

    /** {@inheritDoc} */
    public void setForeground(Color theColor, int[] theRows, int[] theColumns)
    {
        for (int row : theRows)
        {
            for (int column : theColumns)
            {
                setForeground(theColor, row, column);
            }
        }
    }

    /** {@inheritDoc} */
    public Color getBackground(int theRow, int theColumn)
    {
        return isOutOfBounds(theRow, theColumn) ? null : myBackground[theRow][theColumn];
    }

    /** {@inheritDoc} */
    public void setBackground(Color theColor, int theRow, int theColumn)
    {
        if (!isOutOfBounds(theRow, theColumn))
        {
            myBackground[theRow][theColumn] = theColor;
        }
    }

    /** {@inheritDoc} */
    public void setBackground(Color theColor, int[] theRows, int[] theColumns)
    {
        for (int row : theRows)
        {
            for (int column : theColumns)
            {
                setBackground(theColor, row, column);
            }
        }
    }

    /** {@inheritDoc} */
    public Font getFont(int theRow, int theColumn)
    {
        return isOutOfBounds(theRow, theColumn) ? null : myFont[theRow][theColumn];
    }

    /** {@inheritDoc} */
    public void setFont(Font theFont, int theRow, int theColumn)
    {
        if (!isOutOfBounds(theRow, theColumn))
        {
            myFont[theRow][theColumn] = theFont;
        }
    }

    /** {@inheritDoc} */
    public void setFont(Font theFont, int[] theRows, int[] theColumns)
    {
        for (int row : theRows)
        {
            for (int column : theColumns)
            {
                setFont(theFont, row, column);
            }
        }
    }

    /** {@inheritDoc} */
    public void addColumn()
    {
        setSize(new Dimension(myColumnSize + 1, myRowSize));
    }

    /** {@inheritDoc} */
    public void addRow()
    {
        setSize(new Dimension(myColumnSize, myRowSize + 1));
    }

    /**
     * Inserts a row of single, uncoloured cells before the given row.
     * @param theRow index of the new row
     */
    public void insertRow(int theRow)
    {
        int[][][] oldSpan = mySpan;
        Color[][] oldForeground = myForeground;
        Color[][] oldBackground = myBackground;
        Font[][] oldFont = myFont;
        int oldRows = myRowSize;
        myRowSize = oldRows + 1;
        mySpan = new int[myRowSize][myColumnSize][];
        myForeground = new Color[myRowSize][myColumnSize];
        myBackground = new Color[myRowSize][myColumnSize];
        myFont = new Font[myRowSize][myColumnSize];
        for (int i = 0, source = 0; i < myRowSize; i++)
        {
            if (i == theRow)
            {
                initSpan(i, i + 1);
                continue;
            }
            mySpan[i] = oldSpan[source];
            myForeground[i] = oldForeground[source];
            myBackground[i] = oldBackground[source];
            myFont[i] = oldFont[source];
            source++;
        }
    }

    /** {@inheritDoc} */
    public Dimension getSize()
    {
        return new Dimension(myColumnSize, myRowSize);
    }

    /**
     * Resizes the grid (width = columns, height = rows), keeping the cells that stay.
     * @param theSize new size
     */
    public void setSize(Dimension theSize)
    {
        int oldRows = myRowSize;
        int oldColumns = myColumnSize;
        int[][][] oldSpan = mySpan;
        Color[][] oldForeground = myForeground;
        Color[][] oldBackground = myBackground;
        Font[][] oldFont = myFont;
        myColumnSize = theSize.width;
        myRowSize = theSize.height;
        mySpan = new int[myRowSize][myColumnSize][];
        myForeground = new Color[myRowSize][myColumnSize];
        myBackground = new Color[myRowSize][myColumnSize];
        myFont = new Font[myRowSize][myColumnSize];
        initSpan(0, myRowSize);
        if (null != oldSpan)
        {
            for (int i = 0; i < Math.min(oldRows, myRowSize); i++)
            {
                for (int j = 0; j < Math.min(oldColumns, myColumnSize); j++)
                {
                    mySpan[i][j] = oldSpan[i][j];
                    myForeground[i][j] = oldForeground[i][j];
                    myBackground[i][j] = oldBackground[i][j];
                    myFont[i][j] = oldFont[i][j];
                }
            }
        }
    }
}
