package com.jalsalor.widgets.table;

/**
 * This class contains information about a "highlighted" table cell. Such elements can be programmed
 * into a PHighlightModel in order for these to be marked in table cell elements and optionally have
 * flag icons associated with them.
 */
public class TableHighlight {

    private String myText;

    private int myRow;

    private int myColumn;

    private int myIndex;

    /**
     * @param theText - text of the line
     * @param theRow
     * @param theColumn
     * @param theIndex
     */
    public TableHighlight(String theText, int theRow, int theColumn, int theIndex) {
        myText = theText;
        myRow = theRow;
        myColumn = theColumn;
        myIndex = theIndex;
    }

    /**
     * @return this highlight's text
     */
    public String getText() {
        return myText;
    }

    /**
     * @return the row of this highlight
     */
    public int getRow() {
        return myRow;
    }

    /**
     * @return the column of this highlight
     */
    public int getColumn() {
        return myColumn;
    }

    /**
     * @return this highlight's index value
     */
    public int getIndex() {
        return myIndex;
    }

    /**
     * Every field equals compares takes part, so equal highlights hash alike. Example: row 0,
     * column 0, index 0 and null text give 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        final int aPrime = 31;
        int aResult = 1;
        aResult = aPrime * aResult + myColumn;
        aResult = aPrime * aResult + myIndex;
        aResult = aPrime * aResult + myRow;
        aResult = aPrime * aResult + ((myText == null) ? 0 : myText.hashCode());
        return aResult;
    }

    @Override
    public boolean equals(Object theObj) {
        if (this == theObj)
            return true;
        if (theObj == null)
            return false;
        // Comparing exact classes means an instance of a subclass never equals a plain
        // TableHighlight.
        if (getClass() != theObj.getClass())
            return false;
        TableHighlight aOther = (TableHighlight) theObj;
        if (myColumn != aOther.myColumn)
            return false;
        if (myIndex != aOther.myIndex)
            return false;
        if (myRow != aOther.myRow)
            return false;
        // A null text equals only another null text.
        if (myText == null) {
            if (aOther.myText != null)
                return false;
        } else if (!myText.equals(aOther.myText))
            return false;
        return true;
    }
}
