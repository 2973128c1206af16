/*
 * Swing table model listing RSSI measurements grouped by sector. updateTableUI takes a TreeMap
 * whose keys are sector measurements and whose values are lists of per-TRX measurements. It first
 * hands the map to the composite-cell processor, then flattens it into rows: each sector row, its
 * TRX rows, then a blank row, in the map's key order. getValueAt maps each column to one
 * RSSIMeasurement getter, and every cell is read-only. A nested comparator orders measurements by
 * a number taken from the object id, then by node id.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class RSSITableModel extends DefaultTableModel {

    // -----------------------------------------------------
    //  -------- Class Variables & Inner Classes ------------
    // -----------------------------------------------------
    private String[] myRSSITblColNames =
    {
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_ID),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_TIMESTAMP),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_SAMPLE_COUNT),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_ANT1),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_ANT2),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_ANT3),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_ANT4),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_DIFF),
        EMResourceBundle.getMessage(ResourceBundleType.RSSI_REL_DIFF)
    };

    // Holds the current SectorRSSI objects.
    private Vector myRSSIMeasurements = new Vector();

    // -----------------------------------------------------
    //  -------- Class Methods -----------------------------
    // -----------------------------------------------------
    public RSSITableModel() {
        setColumnIdentifiers(myRSSITblColNames);
        // Rows here are RSSIMeasurement objects rather than Vectors, so getValueAt must stay
        // overridden; making dataVector this same Vector means clearing and refilling it in
        // updateTableUI changes the table's rows directly.
        dataVector = myRSSIMeasurements;
    }

    /**
     * Keys must be RSSIMeasurement objects and values non-null ArrayLists, or the casts and size
     * calls below throw; a null map only logs and leaves the current rows unchanged.
     */
    public void updateTableUI(TreeMap rssiHash) {
        EMLogger.logMethodEntry();

				//checking the correctness of the RSSI hashtable
				// passed as parameter argument.
        if(rssiHash == null) {
            EMLogger.logError("RSSI UI is not updated as Hashtable reference passed in null");
            return;
        }
        
        // Pass the RSSI data on to the composite cell processor.
        try
	    {
	    	// A NullPointerException here, for example when the factory returns null, is logged
	    	// and the table is still rebuilt below.
	    	ApplicationCompositeCellProcessor appCMSTProcessorInstance = 
	    		ApplicationCompositeCellProcessorFactory.
	    			getApplicationCompositeCellProcessor();
	    	appCMSTProcessorInstance.updateRSSICompositeCellSector(rssiHash);
	    }
	    catch(NullPointerException e)
	    {
	    	EMLogger.logError("ApplicationCompositeCellProcessor instance"
	    			+ " is not available at this moment.\n" + e.getMessage(),e);
	    }

        //Clear the vector
        myRSSIMeasurements.removeAllElements();
        ArrayList trxsMsrmntList = null;
        Iterator itr = rssiHash.keySet().iterator();
        int sectorNumber = rssiHash.size();
        // One Vector per sector, filled in the TreeMap's key order, so the displayed sector order
        // follows that map's ordering.
        Vector[] vecArray = new Vector[sectorNumber];
        int i = 0;
				//parsing through the RSSI hashtable for all
				// sectors and sectorid is the key.
        for(int tempIndex = 0;itr.hasNext() && tempIndex < sectorNumber;
                tempIndex++) {
            RSSIMeasurement rssiMsrmnt = (RSSIMeasurement)itr.next();
            vecArray[tempIndex] = new Vector();
            vecArray[tempIndex].add(rssiMsrmnt); //Sector respective

            trxsMsrmntList = (ArrayList)rssiHash.get(rssiMsrmnt);
            for (i = 0;i < trxsMsrmntList.size();i++)    {
                vecArray[tempIndex].add(trxsMsrmntList.get(i));
            }

            // Adding a blank line between RSSI measurements of each sector.
            vecArray[tempIndex].add(new RSSIMeasurement(""));
        }

        for (int j = 0;j < sectorNumber;j++) {
            // A slot stays null only if the iterator ran out before sectorNumber entries.
            if(vecArray[j] != null) {
                // Two sectors with 2 and 1 TRXs give 7 rows: S1, T1a, T1b, blank, S2, T2a, blank.
                myRSSIMeasurements.addAll(vecArray[j]);
            }
        }

        // Makes the view re-read the row count and every cell after the Vector was replaced in
        // place.
        fireTableDataChanged();
        EMLogger.logMethodExit();
    }

    @Override
    public Object getValueAt(int nRow, int nCol) {
        EMLogger.logMethodEntry();
        Object tempObj = null;

        // nRow must be below the current row count, or Vector.get throws
        // ArrayIndexOutOfBoundsException.
        RSSIMeasurement data = (RSSIMeasurement)myRSSIMeasurements.get(nRow);
        EMLogger.logInfo(" RSSI Measurement object at row "+
                        nRow + " is for: "+ data.getObjectID());

        switch(nCol) {

        case 0:
            // Column 0 shows the BSS BTS id when one is set, otherwise the object id; the blank
            // separator row has object id "" and so shows empty.
            if(null == data.getBSSBTSID()) {
                tempObj = data.getObjectID();
            }
            else {
                tempObj = data.getBSSBTSID();
            }//end if-else
            break;

        case 1:

            // The separator row keeps its "" defaults, so columns 1 to 8 are blank for it.
            tempObj = data.getTimeStamp();
            break;

        case 2:

            tempObj = data.getSampleCount();
            break;

        case 3:

            tempObj = data.getMainAntSigStrngth();
            break;

        case 4:

            tempObj = data.getAnt2SigStrngth();
            break;

        case 5:

            tempObj = data.getAnt3SigStrngth();
            break;

        case 6:

            tempObj = data.getAnt4SigStrngth();
            break;

        case 7:

            tempObj = data.getAbsoluteDiff();
            break;

        case 8:

            tempObj = data.getRelativeDiff();
            break;

        default:

            // Any column index above 8 shows an empty cell.
            tempObj = "";
            break;
        }
        EMLogger.logMethodExit();
        return tempObj;
    }

    // All cells in the table are data fields
    @Override
    public boolean isCellEditable(int row, int column){
        // Returning false for every cell makes the whole table read-only.
        return false;
    }

    /**
       * Sorts elements by object ID and then by Node ID
     */
    private class ComparorNode implements Comparator {

        /**
         * Comparator method for sorting two elements
         * @param obj1,obj2
         * @return int
         */
        @Override
        public int compare(Object obj1,Object obj2) {
            int objectId1 = 0;
            int objectId2 = 0;
            int nodeID1 = 0;
            int nodeID2 = 0;

            RSSIMeasurement rssiMsrmnt1 = (RSSIMeasurement)obj1;
            RSSIMeasurement rssiMsrmnt2 = (RSSIMeasurement)obj2;

            // Keeps the text before the first "(", drops its first three characters, strips
            // apostrophes and parses the rest: "ABC'12'(x)" gives "ABC'12'", then "'12'", then 12.
            // A shorter or non-numeric id throws from compare.
            objectId1 = Integer.parseInt(new StringTokenizer(
            		rssiMsrmnt1.getObjectID(), "(").nextToken()
                .substring(3).replace("'", ""));

            objectId2 = Integer.parseInt(new StringTokenizer(
            		rssiMsrmnt2.getObjectID(), "(").nextToken()
                .substring(3).replace("'", ""));
            // A missing or empty Node Id counts as 0.
            if(rssiMsrmnt1.getNodeId()!=null)
            {
            	if(rssiMsrmnt1.getNodeId().equals(""))
            	{
            		nodeID1=0;
            	}
            	else
            	{
            		// A node id that is not empty but not numeric makes parseInt throw
            		// NumberFormatException out of compare.
            		nodeID1=Integer.parseInt(rssiMsrmnt1.getNodeId());
            	}
            }
            else
            {
            	nodeID1=0;
            }

            if(rssiMsrmnt2.getNodeId()!=null)
            {
            	if(rssiMsrmnt2.getNodeId().equals(""))
            	{
            		nodeID2=0;
            	}
            	else
            	{
            		nodeID2=Integer.parseInt(rssiMsrmnt2.getNodeId());
            	}
            }
            else
            {
            	nodeID2=0;
            }

			// Compare by object id first, then by Node Id.
            if (objectId1 > objectId2)
            {            	
                return 1;
            } else if (objectId1 < objectId2) {
                return -1;
            } else if(nodeID1 > nodeID2){
            	return 1;
            } else if(nodeID1 < nodeID2){
            	return -1;
            } else{
            	return 0;
            }
        }
    }
}
