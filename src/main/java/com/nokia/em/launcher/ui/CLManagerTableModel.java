/*
 * Backs a read-only, three-column Swing table of ManagerInfoProvider entries. setData replaces the
 * rows with a sorted, de-duplicated set of the given entries and fires a full refresh. getValueAt
 * then builds each cell from the row's entry, wrapping column 0 in FirstColumnData so a renderer
 * gets both the version text and whether the entry carries an error code.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ManagerInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.swing.table.AbstractTableModel;

public class CLManagerTableModel extends AbstractTableModel
{
    private static final int NUMBER_OF_COLUMS = 3;

    /**
     * Rows in display order, replaced wholesale by setData and read by index, so a row outside
     * 0..size-1 makes get throw.
     */
    private List<ManagerInfoProvider> myData = new ArrayList<ManagerInfoProvider>();
    

    public int getColumnCount()
    {
        return NUMBER_OF_COLUMS;
    }

    public int getRowCount()
    {
        return myData.size();
    }

    public ManagerInfoProvider getDataAt(int row)
    {
        return myData.get(row);
    }

    public Object getValueAt(int row, int col)
    {
        switch (col)
        {
        case 0:
            boolean error = false;
            if(!myData.get(row).getErrorCode().equals(ManagerInfoProvider.ErrorCode.NO_ERROR)){
                error = true;
            }
            // error is true for any error code other than NO_ERROR; the wrapper's toString returns
            // the software release version, so it renders as that text.
            return new FirstColumnData(error, myData.get(row).getSoftwareReleaseVersion());
        case 1:
            return myData.get(row).getManagerBuild();
        default:
            // Every column index other than 0 and 1 lands here: a release date d is shown as (d),
            // and a null date as ( - ).
            final String date = myData.get(row).getReleaseDate();
            if(date != null) {
                return new StringBuilder("(").append(myData.get(row).getReleaseDate()).append(")").toString();
            }
            return "( - )";
        }
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        // table is not editable
        return false;
    }

    public void setData(List<ManagerInfoProvider> paramData)
    {
        myData.clear();
        // Sorts the caller's list in place by ManagerInfoProvider's natural ordering, so among
        // duplicates the first in that order is the one kept.
        Collections.sort(paramData);
        for (ManagerInfoProvider incoming : paramData) {
            boolean exists = false;
            for (ManagerInfoProvider added : myData) {
                // Entries are duplicates when release date (two nulls match via Objects.equals),
                // software release version and manager build all match.
                if (Objects.equals(incoming.getReleaseDate(), added.getReleaseDate()) &&
                        incoming.getSoftwareReleaseVersion().equals(added.getSoftwareReleaseVersion()) &&
                        incoming.getManagerBuild().equals(added.getManagerBuild())) {
                    exists = true;
                }
            }

            if (!exists) {
                myData.add(incoming);
            }
        }
        fireTableDataChanged();
    }

    /**
     * Column 0 cell value, carrying the error flag for rendering while toString yields the version
     * text.
     */
    public static class FirstColumnData
    {
        private String myFirstColumnData = "";
        private boolean myError = false;

        public FirstColumnData(boolean error, String firstColumnData)
        {
            myError = error;
            myFirstColumnData = firstColumnData;
        }

        public boolean hasError()
        {
            return myError;
        }

        @Override
        public String toString()
        {
            return myFirstColumnData;
        }
    }
}
