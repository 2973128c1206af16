package com.jalsalor.widgets.table;

import java.util.Locale;

/**
 * A column filter that includes only those rows, whose string value in selected column contains a
 * given text. The comparison used is a case insensitive contains operation supported by the
 * String.contains method.
 */
public class TextColumnFilter implements TableRowFilter {

    /** Exact match flag (double quotes). */
    private static final String EXACT_MATCH_INDICATOR = "\"";

    /** The filter text given as a cached instance field. */
    private transient String myFilterText;

    /**
     * The same text in lower case (cached into instance field to reduce performance need when
     * doing the filtering operation).
     */
    private transient String myLowerCaseText;

    /** The 0-based column index of the column to filter. */
    private transient int myColumnIndex;

    /** The filtering is exact match operation. */
    protected transient boolean myIsExactMatch = false;

    /** The empty filter in order not to have to do null test for each row. */
    private transient boolean myTextDefined;

    /**
     * Constructor.
     *
     * @param theFilterText the filter text
     * @param theColumnIndex, 0-based column index of the column to filter
     */
    public TextColumnFilter(String theFilterText, int theColumnIndex) {
        // The column must be set before setFilterText, which also refreshes the cached state.
        myColumnIndex = theColumnIndex;
        setFilterText(theFilterText);
    }

    /**
     * Set the filter text.
     *
     * @param theFilterText the filter text
     */
    public void setFilterText(String theFilterText) {
        myFilterText = theFilterText;

        // support for exact match search strings with double quote characters around the string
        myIsExactMatch =
                myFilterText != null &&
                myFilterText.startsWith(EXACT_MATCH_INDICATOR) &&
                myFilterText.endsWith(EXACT_MATCH_INDICATOR);

        if (myIsExactMatch) {
            myFilterText = myFilterText.substring(1);

            if (myFilterText.length() > 1) {
                myFilterText = myFilterText.substring(0, myFilterText.length() - 1);
            }
        }

        // Lower-cased once here so isIncluded does not redo it for every row.
        myLowerCaseText =
                (myFilterText != null) ? myFilterText.toLowerCase(Locale.getDefault()) : null;
        myTextDefined = isFilterTextDefined();
    }

    /**
     * Return the text string used by this filter.
     *
     * @return the filter text string
     */
    public String getFilterText() {
        return myFilterText;
    }

    /*
     * @see com.jalsalor.widgets.table.TableRowFilter#isIncluded
     * (int, com.jalsalor.widgets.table.PSortableTableModel)
     */
    public boolean isIncluded(int theRow, PSortableTableModel theModel) {
        // A null filter text passes every row.
        if (!myTextDefined) {
            return true;
        }

        // get the string value at the given row and column
        String aCellStr = theModel.getStringValueAt(theRow, myColumnIndex);

        if (aCellStr != null) {
            // An empty filter text matches only empty cells, instead of the contains test that
            // every string would pass.
            if ("".equals(myLowerCaseText)) {
                // look for empty cells
                return "".equals(aCellStr);
            }

            return myIsExactMatch ? aCellStr.toLowerCase().equals(myLowerCaseText) : aCellStr
                    .toLowerCase().contains(myLowerCaseText);
        }

        // if the string value is null, it should always be included
        return true;
    }

    /**
     * Check if filter text is non-null.
     *
     * @return true if the filter text is not {@code null}
     */
    public boolean isFilterTextDefined() {
        return myFilterText != null;
    }

    @Override
    public String toString() {
        StringBuilder aBuf = new StringBuilder(super.toString());

        aBuf.append(", column=");
        aBuf.append(myColumnIndex);
        aBuf.append(", filter text=");
        aBuf.append(myFilterText);

        return aBuf.toString();
    }
}
