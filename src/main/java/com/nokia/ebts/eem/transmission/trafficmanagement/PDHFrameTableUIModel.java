package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

/**
 * PDHFrameTableUIModel class extended from AbstractTableModel 
 */
public class PDHFrameTableUIModel extends AbstractTableModel 
{
    /**
     * Static, so all models and the renderer read the same grid; the last setPDHFrameData or new
     * model wins.
     */
    private static String[][] thePDHFrameData = null;

    private int myRowCount;

    /**
     *  PDHFrameTableUIModel default constructor.
     */
    PDHFrameTableUIModel()
    {
        // 32 rows by 4 columns matches the bound checks and getColumnCount below.
        thePDHFrameData = new String[32][4];
    }
    /**
     * Getting the 2D String array of assigned signals in PDH Frame.
     * @return 2D String array
     */
    public static String[][] getPDHFrameData()
    {
        return thePDHFrameData;
    }
    
    /**
     * Settings the 2D String array with assigned signals in PDH Frame
     */
    public static void setPDHFrameData(String[][] arrPDHFrameData){
        // Only the outer array is copied; the row arrays are still the caller's, so later writes
        // land in them. A null argument throws NullPointerException.
        thePDHFrameData = Arrays.copyOf(arrPDHFrameData, arrPDHFrameData.length);
    }
    /**
     * List PDH Frame Column count
     * @return collumnCount 
     */
    public int getColumnCount() 
    {
        // Matches the 4 columns of the stored grid.
        return 4;
    }
    /**
     * Sets Row Count
     * @param aRowCount
     */
    public void setRowCount(int aRowCount)
    {
        myRowCount = aRowCount;
    }
    /**
     * List PDH Frame Row count
     * @return rowCount
     */
    public int getRowCount() 
    {
        return myRowCount;
    }
    /**
     * The method is to get the value from the table.
     * @param arow -- Row index 
     * @param acolumn -- column index
     * @return the value to displayed in that cell.
     */
    public static String getValueAtTable(int arow,int acolumn )
    {
        String value = null;
        // Indexes outside 0..31 and 0..3 return null without touching the grid.
        if(arow>=0 && arow<32 && acolumn >=0 && acolumn<4)
        {
            value = thePDHFrameData[arow][acolumn];
        }
        return value;
    }
    
    /**
     * Setting the data object in the internal table.
     * @param aValue -- data to be set in that cell
     * @param arow -- row index
     * @param acolumn -- column index 
     */
    public static void setValueAtTable(Object aValue,int arow,int acolumn)
    {
        // Writes outside 0..31 and 0..3 are ignored. Unlike setValueAt, no table event is fired,
        // so the table is not told of the change.
        if(arow>=0 && arow<32 && acolumn >=0 && acolumn<4)
        {
            thePDHFrameData[arow][acolumn]=(String)aValue;
        }
    }

    /**
     * The method is used by the JTable to get the value from the table.
     * @param arow -- Row index
     * @param acolumn -- column index
     * @return the value to displayed in that cell
     */
  public Object getValueAt(int arow, int acolumn) {
        String value = null;
        // Translate the stored signal into its display text.
        if(arow  < 32 && acolumn < 4 &&
                thePDHFrameData[arow][acolumn] != null)
        {

            // The id after the first '-' is shown after the TRX text, e.g. "TRXSIG-3" shows the
            // TRX text followed by "3".
            if (thePDHFrameData[arow][acolumn].startsWith("TRXSIG") ||
                    thePDHFrameData[arow][acolumn].startsWith("TCH"))
            {
                int index = thePDHFrameData[arow][acolumn].indexOf('-');
                String trxID = thePDHFrameData[arow][acolumn].substring((index+1));
                value = TransmissionUtilities.getMessage(ResourceBundleType.TRX) + trxID;
             }

            else if(thePDHFrameData[arow][acolumn].equals("OMUSIG"))
            {
               value = TransmissionUtilities.getMessage(ResourceBundleType.OMU);
            }

            else if( thePDHFrameData[arow][acolumn].startsWith("BI_DIRECTIONAL_XC") ||
                    thePDHFrameData[arow][acolumn].startsWith("MASKED_XC") ||
                    thePDHFrameData[arow][acolumn].startsWith("UNI_DIRECTIONAL_XC") ||
                    thePDHFrameData[arow][acolumn].startsWith("Q1EOC") ||
                    thePDHFrameData[arow][acolumn].startsWith("CSDAP")||  thePDHFrameData[arow][acolumn].startsWith("E2E"))
            {
                // These signals show no text; the renderer marks them by colour only.
                value = "";   
            }

            else if( thePDHFrameData[arow][acolumn].startsWith("EDAP-"))
            {
                int index = thePDHFrameData[arow][acolumn].indexOf('-');
                String trxID1 = thePDHFrameData[arow][acolumn].substring(index+1);
                // Only the first TRX of a comma separated list is shown.
                int commaIndex = thePDHFrameData[arow][acolumn].indexOf(',');
                if(commaIndex!=-1){
                    // Example: "EDAP-2,5" shows the TRX text followed by "2..", and "EDAP-1" shows
                    // it followed by "1..".
                    trxID1 = thePDHFrameData[arow][acolumn].substring((index+1), commaIndex);
                }
               
                String trxID = trxID1;
                value = TransmissionUtilities.getMessage(ResourceBundleType.TRX) + trxID + ".." ;   
            }
            else
            {
                // Unrecognised values are logged and the cell shows nothing, because value stays
                // null.
                EMLogger.logError(" Invalid value of PDHFrameTable : "+thePDHFrameData[arow][acolumn]);
            }
        }

        return value;
    }
    
  /**
   * The method is used by the table to set the value in the table.
   * @param aValue -- the value to be set in that cell
   * @param arow -- Row index
   * @param acolumn -- column index
   */
    public void setValueAt(Object aValue, int arow, int acolumn)
    {
        if(arow>=0 && arow<32 && acolumn >=0 && acolumn<4){
            thePDHFrameData[arow][acolumn]=(String)aValue;
            // Notifies the table so that the cell is redrawn.
            fireTableCellUpdated(arow, acolumn);
        }
    }
    

}
