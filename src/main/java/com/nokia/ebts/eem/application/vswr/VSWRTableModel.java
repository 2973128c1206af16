/*
 * Supplies a read-only Swing table model for VSWR rows, with one VSWRValue per row and eight
 * String columns whose headers come from the resource bundle. Rows are kept in a Vector that
 * starts with one blank placeholder row. setData and setVSWRValueLst replace every row, while
 * addRow and deleteRow change a single row and fire the matching row event. A cell read first maps
 * the requested row through the indexes array, then uses the column constant to pick a VSWRValue
 * getter. Sorting goes to a TableSorter that is created on first use for this model.
 */
package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VSWRTableModel extends AbstractTableModel
{

    /**
     * Column positions; each constant must match the order of the header texts in myVSWRColNames
     * and the cases in both switch statements.
     */
    public static final int ANTENNA_ID              = 0;
    public static final int BTS_ID                  = 1;
    public static final int NEWEST_SAMPLE           = 2;
    public static final int NEWEST_AVERAGE          = 3;
    public static final int MAJORALARM              = 4;
    public static final int MINORALARM              = 5;
    public static final int RAW_SAMPLE              = 6;
    public static final int RAW_AVERAGE             = 7;
    public static final String notAvailable         = "NA";

    /**
     * Holds the row mapping used by getValueAt; the constructor sets it to {0}, which maps row 0
     * to itself.
     */
    int[] indexes;

    public void setIndexes(int[] navIndexes)
    {
        // Stores a copy, so later changes to the caller's array have no effect; a null argument
        // throws from Arrays.copyOf.
        indexes = Arrays.copyOf(navIndexes, navIndexes.length);
    }

    private String[] myVSWRColNames = new String[]
    { 

        EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_ID),
        EMResourceBundle.getMessage(ResourceBundleType.BTS_OBJECT_ID),
        EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_TITTLE),
        EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_TITTLE),
        EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_TITTLE),
        EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_TITTLE),
        EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_TITTLE),
        EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_TITTLE)
    };

    private Vector<VSWRValue> myVSWRData = new Vector<VSWRValue>();

    public Vector<VSWRValue> getTableDataList()
    {
        return myVSWRData;
    }

    public void setTableDataList(Vector<VSWRValue> tableDataList)
    {
        // Keeps the caller's Vector itself and fires no event, so attached tables are not told to
        // repaint.
        myVSWRData = tableDataList;
    }

    TableSorter sorter                  = null;

    public VSWRTableModel()
    {
        indexes = new int[1];
        myVSWRData = new Vector<VSWRValue>();
        // Leaves one row of empty strings, so getRowCount returns 1 before any real data arrives.
        setDefaultData();
    }
    
    private void setDefaultData()
    {
        VSWRValue myVSWRValue = new VSWRValue();
        myVSWRValue.setAntennaId("");
        myVSWRValue.setBtsObjectId("");
        myVSWRValue.setNewestAverageValue("");
        myVSWRValue.setNewestSampleValue("");
        myVSWRValue.setMajorAlramThreshold("");
        myVSWRValue.setMinorAlramThreshold("");
        myVSWRValue.setRawAverageValue("");
        myVSWRValue.setRawSampleValue("");
        myVSWRData.add(myVSWRValue);
        fireTableDataChanged();
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount()
    {
        return myVSWRColNames.length;
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount()
    {
        return myVSWRData.size();
    }

    public void deleteAllElements()
    {
        myVSWRData.removeAllElements();
        fireTableDataChanged();
    }
    
    public void deleteRow(VSWRValue rowData)
    {
        // indexOf matches by equals, and only the first match is removed; if nothing matches,
        // nothing changes and no event is fired.
        int index = myVSWRData.indexOf(rowData);
        if (index >= 0)
        {
            myVSWRData.remove(index);
            fireTableRowsDeleted(index, index);
        }
    }

    /**
     * to add a row to table
     * @param rowData
     */

    public void addRow(VSWRValue rowData)
    {
        myVSWRData.add(rowData);
        // Computed after the add, so it is the new last row; with 3 rows before the call the event
        // covers index 3.
        int index = getRowCount() - 1;
        fireTableRowsInserted(index, index);
    }

    /**
     * this method is used to set table data
     * @param data
     */

    public void setData(ArrayList<VSWRValue> data)
    {


        // Replaces the existing rows, including the placeholder row.
        myVSWRData.clear();
        for(VSWRValue item:data)
        {
           myVSWRData.add(item);

        }
        fireTableDataChanged();
    }


    @Override
    public void setValueAt(Object value, int row, int col)
    {
        // The inherited AbstractTableModel implementation ignores the value, and isCellEditable
        // always returns false, so cells never change.
        super.setValueAt(value, row, col);
    }

    /**
     * Maps the view row through the index table before reading the value.
     * @param row
     * @param column
     * @return object
     */
    @Override
    public Object getValueAt(int row, int column)
    {
      // Looks for the requested row among the stored indexes and uses its position instead; with
      // indexes {2,0,1}, row 0 is found at i=1 and model row 1 is read. If no entry matches, the
      // row is used unchanged.
      for(int i=0;i<indexes.length;i++)
      {
          if(row == indexes[i])
          {
              row = i;
              break;
          }
      }
       // elementAt throws if the resulting row is outside the Vector.
       VSWRValue rowData =  myVSWRData.elementAt(row);
       return getValueAt(column,rowData);
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int column)
    {
        return myVSWRColNames[column];
    }

    /**
     * Replaces the table data; sentinel values are shown as "NA".
     * @param myVSWRValueLst
     */

    public void setVSWRValueLst(ArrayList<VSWRValue> myVSWRValueLst)
    {
        if(myVSWRValueLst == null)
        {
            EMLogger.logError("reference passed in null");
            return;
        }
        // The passed VSWRValue objects are changed in place and then stored, so the caller's list
        // sees the "NA" replacements as well.
        myVSWRData.clear();
        for(VSWRValue temp : myVSWRValueLst)
        {
            // The average and threshold fields are compared with "255", but the two sample fields
            // below are compared with "0"; a match in either case is replaced with "NA" for
            // display.
            if(temp.getRawAverageValue().equalsIgnoreCase("255"))
            {
                temp.setRawAverageValue(notAvailable);
            }
            if(temp.getNewestAverageValue().equalsIgnoreCase("255"))
            {
                temp.setNewestAverageValue(notAvailable);
            }
            if(temp.getMajorAlramThreshold().equalsIgnoreCase("255"))
            {
                temp.setMajorAlramThreshold(notAvailable);
            }
            if(temp.getMinorAlramThreshold().equalsIgnoreCase("255"))
            {
                temp.setMinorAlramThreshold(notAvailable);
            }
            if(temp.getRawSampleValue().equalsIgnoreCase("0"))
            {
                temp.setRawSampleValue(notAvailable);
            }
            if(temp.getNewestSampleValue().equalsIgnoreCase("0"))
            {
                temp.setNewestSampleValue(notAvailable);
            }
            myVSWRData.add(temp);
        }
        fireTableDataChanged();
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    public void sortByColumn(int column, boolean isAscent)
    {
        if (sorter == null)
        {
            // Created only once and bound to this model; later calls reuse the same sorter.
            sorter = new TableSorter(this);
        }
        sorter.sort(column, isAscent);
        // Sends a full data-changed event after each sort, so listeners redraw every row.
        fireTableDataChanged();
    }


    /**
     * this method is used to get value
     * @param column
     * @param rowData
     * @return
     */
   public String getValueAt(int column,VSWRValue rowData)
   {
       switch(column)
       {
         case ANTENNA_ID:
             return rowData.getAntennaId();

         case BTS_ID:
             return rowData.getBtsObjectId();

         case NEWEST_SAMPLE:
             return rowData.getNewestSampleValue();

         case NEWEST_AVERAGE:
             return rowData.getNewestAverageValue();

         case MAJORALARM:
             return rowData.getMajorAlramThreshold();

         case MINORALARM:
             return rowData.getMinorAlramThreshold();

         case RAW_SAMPLE:
             return rowData.getRawSampleValue();

         case RAW_AVERAGE:
             return rowData.getRawAverageValue();
       }
       // Any column outside 0 to 7 yields an empty string instead of an exception.
       return "";
   }
   @Override
   public Class getColumnClass(int col)
   {
       switch (col) {
           case ANTENNA_ID:
               return String.class;
           case BTS_ID:
               return String.class;
           case NEWEST_SAMPLE:
               return String.class;
           case NEWEST_AVERAGE:
               return String.class;
           case MAJORALARM:
               return String.class;
           case MINORALARM:
               return String.class;
           case RAW_SAMPLE:
               return String.class;
           case RAW_AVERAGE:
               return String.class;
       }
       // Every column, listed or not, reports String, so the table uses its default string
       // rendering throughout.
       return String.class;
   }
}
