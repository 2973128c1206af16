/*
 * Holds the EOCs of the Q1 Management page in two places: an EOCTableModel of rows not assigned to
 * a loop, and separate primary and secondary slots, along with a sampling rate. The move methods
 * carry an EOC between the table and a slot by copying it, setting the copy's loop type and
 * removing the source. Most other methods pass straight through to the table model.
 */
package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;

import java.util.ArrayList;

 /**
   * Model holding the EOC table and the primary and secondary EOC of the Q1Management page.
*/
public class EOCMainModel {

    private EOCTableModel myEOCTblModel;
    private EOCAllocModel myPrimaryEOC;
    private EOCAllocModel mySecondaryEOC;
    private SamplingRateType mySampleRate;

    /**
     * Starts with an empty table and with no primary EOC, secondary EOC or sample rate; clearModel
     * returns the model to this state.
     */
    public EOCMainModel() {

        myEOCTblModel = new EOCTableModel();
        myPrimaryEOC = null;
        mySecondaryEOC = null;
        mySampleRate = null;
    }

    public EOCTableModel getEOCTableModel() {
        return myEOCTblModel;
    }

    /**
     * Counts the table rows plus each filled slot; for example, 3 rows with only a primary EOC
     * gives 4.
     */
    public int getEOCCount() {
        int totalEOC = -1;
        totalEOC = myEOCTblModel.getRowCount();
        if (myPrimaryEOC != null) {
            totalEOC++;
        }
        if (mySecondaryEOC != null) {
            totalEOC++;
        }
        return totalEOC;
    }

    public EOCAllocModel getPrimaryEOC() {
        return myPrimaryEOC;
    }

    public void setPrimaryEOC(EOCAllocModel primaryIF) {
        myPrimaryEOC = primaryIF;
    }

    public EOCAllocModel getSecondaryEOC() {
        return mySecondaryEOC;
    }

    public void setSecondaryEOC(EOCAllocModel secondaryEOC) {
        mySecondaryEOC = secondaryEOC;
    }

    public SamplingRateType getSampleRate() {
        return mySampleRate;
    }

    public void setSampleRate(SamplingRateType sampleRate) {
        mySampleRate = sampleRate;
    }

    public int getTblRowCount() {
        return myEOCTblModel.getRowCount();
    }

    /**
     * Row indices go unchanged to the table model, where an index out of range throws from the
     * underlying Vector.
     */
    public EOCAllocModel getTblSignalAt(int row) {
        return myEOCTblModel.getSignalAt(row);
    }

    public void addTblRow(EOCAllocModel row) {
        myEOCTblModel.addRow(row);
    }

    public void removeTblRow(int rowNum) {
        myEOCTblModel.removeRow(rowNum);
    }

    public void addTblRow(int index,EOCAllocModel row) {
        myEOCTblModel.addRow(index,row);
    }

    public int getTblColumnCount() {
        return myEOCTblModel.getColumnCount();
    }

    public Object getTblValueAt(int rowIndex, int columnIndex) {
        return myEOCTblModel.getValueAt(rowIndex, columnIndex);
    }

    public String getTblColumnName(int column) {
        return myEOCTblModel.getColumnName(column);
    }

    /**
     * Changes only the usage of that row; an invalid row index is logged rather than thrown.
     */
    public void setTblValueForUseCol(EOCUseType aValue, int rowIndex) {
        myEOCTblModel.setValueForUseCol(aValue, rowIndex);
    }

    public void clearModel(){
        myEOCTblModel.clearData();
        myPrimaryEOC = null;
        mySecondaryEOC = null;
        mySampleRate = null;
    }


    /**
     * Builds a new list with the table rows in order, then the primary EOC, then the secondary
     * EOC, each only if set. The elements are the live objects, so editing them edits the model.
     */
    public ArrayList getEOCList() {
        ArrayList eocList = new ArrayList();
        for (int i = 0; i < myEOCTblModel.getRowCount(); i++) {
            eocList.add(myEOCTblModel.getSignalAt(i));
        }
        if (myPrimaryEOC != null) {
            eocList.add(myPrimaryEOC);
        }
        if (mySecondaryEOC != null) {
            eocList.add(mySecondaryEOC);
        }
        return eocList;
    }

    /**
     * Searches for the first table row whose interface number equals primaryIF's. It removes that
     * row, stores a copy marked PRIMARY_EOC in the primary slot and returns the removed row, which
     * keeps its old loop type. Any current primary is replaced, not put back in the table. Returns
     * null when the table is empty or no row matches.
     */
    public EOCAllocModel movePrimaryEOCfrmTbltoQ1LoopPanel(InterfaceIDType primaryIF) {
        EOCAllocModel eocAlloc;
        EMLogger.logMethodEntry();
        if (myEOCTblModel != null && myEOCTblModel.getRowCount() > 0) {
            for (int i = 0; i < myEOCTblModel.getRowCount(); i++) {
                eocAlloc = myEOCTblModel.getSignalAt(i);
                // Every row must have a non-null interface, and primaryIF must be non-null.
                if (eocAlloc.getInterface().getInt() == primaryIF.getInt()) {
                    // Returning right after the removal keeps the loop correct, because the
                    // removal shifts every later row down by one index.
                    myEOCTblModel.removeRow(i);
                    // The copy shares the field objects of the row, and its valid flag is always
                    // true because getCopy goes through the constructor.
                    myPrimaryEOC = eocAlloc.getCopy();
                    myPrimaryEOC.setLoopType(Q1LoopType.PRIMARY_EOC);
                    EMLogger.logMethodExit();
                    return eocAlloc;
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Works the same as the primary move, but fills the secondary slot and marks the copy
     * SECONDARY_EOC.
     */
    public EOCAllocModel moveSecondaryEOCfrmTbltoQ1LoopPanel(InterfaceIDType secondaryIF) {
        EOCAllocModel eocAlloc;
        EMLogger.logMethodEntry();
        if (myEOCTblModel != null && myEOCTblModel.getRowCount() > 0) {
            for (int i = 0; i < myEOCTblModel.getRowCount(); i++) {
                eocAlloc = myEOCTblModel.getSignalAt(i);
                if (eocAlloc.getInterface().getInt() == secondaryIF.getInt()) {
                    myEOCTblModel.removeRow(i);
                    mySecondaryEOC = eocAlloc.getCopy();
                    mySecondaryEOC.setLoopType(Q1LoopType.SECONDARY_EOC);
                    EMLogger.logMethodExit();
                    return eocAlloc;
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Appends a copy marked NONE_EOC to the end of the table and empties the primary slot; the
     * row's earlier position is not restored. Does nothing when no primary is set.
     */
    public void movePrimaryEOCfrmQ1LoopPaneltoTbl() {
        EOCAllocModel eocForTbl;
        EMLogger.logMethodEntry();
        if (myPrimaryEOC != null) {
            eocForTbl = myPrimaryEOC.getCopy();
            eocForTbl.setLoopType(Q1LoopType.NONE_EOC);
            myEOCTblModel.addRow(eocForTbl);
            myPrimaryEOC = null;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mirrors the primary case for the secondary slot.
     */
    public void moveSecondaryEOCfrmQ1LoopPaneltoTbl() {
        EOCAllocModel eocForTbl;
        EMLogger.logMethodEntry();
        if (mySecondaryEOC != null) {
            eocForTbl = mySecondaryEOC.getCopy();
            eocForTbl.setLoopType(Q1LoopType.NONE_EOC);
            myEOCTblModel.addRow(eocForTbl);
            mySecondaryEOC = null;
        }
        EMLogger.logMethodExit();
    }
    
}
