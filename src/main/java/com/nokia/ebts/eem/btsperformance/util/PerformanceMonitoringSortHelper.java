/*
 * Reorders lists of performance data beans so they follow the row order currently shown in a
 * shared table, which may be sorted differently from the underlying model. Every method takes a
 * list held in model order, walks the table's view rows from 0 upward, converts each to its model
 * index through the table and copies the bean at that index into a new list. All methods read the
 * same static table reference, so setEmTable changes the result of every later call.
 */
package com.nokia.ebts.eem.btsperformance.util;

import com.nokia.ebts.eem.btsperformance.model.DACDataBean;
import com.nokia.ebts.eem.btsperformance.model.MHACurrentConsumptionDataBean;
import com.nokia.ebts.eem.btsperformance.model.ModuleTemperatureDataBean;
import com.nokia.ebts.eem.btsperformance.model.RSSIDataBean;
import com.nokia.ebts.eem.btsperformance.model.TXLowPowerDataBean;
import com.nokia.ebts.eem.btsperformance.model.VSWRDataBean;
import com.nokia.ebts.eem.common.emcomponents.EMTable;

import java.util.ArrayList;

public class PerformanceMonitoringSortHelper {
    
    /**
     * Shared by all sort methods and taken from EMTable.getInstance() when the class is loaded;
     * replacing it affects every caller.
     */
    private static EMTable emTable = EMTable.getInstance();
    
    /**
     * Swaps the table used for the view-to-model mapping, for example to point the helpers at a
     * different table instance.
     */
    public static void setEmTable(EMTable table){
        emTable = table;
    }
    
    /**
     * Returns a new list holding the same bean objects, not copies, in view order. The input must
     * be in model order and no shorter than any model index the table returns for rows 0 to
     * size-1, or get throws IndexOutOfBoundsException. An empty input yields an empty list.
     */
    public static ArrayList<VSWRDataBean> getVSWRModelSortedList(ArrayList<VSWRDataBean> selectedList){
        ArrayList<VSWRDataBean> dataBeanList = new ArrayList<VSWRDataBean>();
        for (int i = 0, size = selectedList.size(); i < size; i++) {
            VSWRDataBean dataBean = new VSWRDataBean();
            // Maps view row i to its model row. For example, with list [A, B, C] and a table
            // sorted so that view rows 0, 1, 2 show model rows 2, 0, 1, the result is [C, A, B].
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }

    /**
     * Same view-to-model reordering as for VSWR beans, applied to RSSI rows.
     */
    public static ArrayList<RSSIDataBean> getRSSIModelSortedList(
            ArrayList<RSSIDataBean> selectedList) {
        ArrayList<RSSIDataBean> dataBeanList = new ArrayList<RSSIDataBean>();
        for (int i = 0, size = selectedList.size(); i < size; i++) {
            RSSIDataBean dataBean = new RSSIDataBean();
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }
    
    /**
     * Same view-to-model reordering, applied to DAC rows.
     */
    public static ArrayList<DACDataBean> getDACModelSortedList(ArrayList<DACDataBean> selectedList){
        ArrayList<DACDataBean> dataBeanList = new ArrayList<DACDataBean>();
        for(int i =0, size = selectedList.size(); i < size; i++){
            DACDataBean dataBean = new DACDataBean();
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }

    /**
     * Same view-to-model reordering, applied to MHA current consumption rows.
     */
    public static ArrayList<MHACurrentConsumptionDataBean> getMHACurrentConsumptionModelSortedList(
            ArrayList<MHACurrentConsumptionDataBean> selectedList) {
        ArrayList<MHACurrentConsumptionDataBean> dataBeanList = new ArrayList<MHACurrentConsumptionDataBean>();
        for(int i =0, size = selectedList.size(); i < size; i++){
            MHACurrentConsumptionDataBean dataBean = new MHACurrentConsumptionDataBean();
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }        
        return dataBeanList;
        
    }

    /**
     * Same view-to-model reordering, applied to TX low power rows.
     */
    public static ArrayList<TXLowPowerDataBean> getTXLowPowerModelSortedList(
            ArrayList<TXLowPowerDataBean> selectedList) {
        ArrayList<TXLowPowerDataBean> dataBeanList = new ArrayList<TXLowPowerDataBean>();
        for(int i =0, size = selectedList.size(); i < size; i++){
            TXLowPowerDataBean dataBean = new TXLowPowerDataBean();
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }          
        return dataBeanList;
    }

    /**
     * Same view-to-model reordering, applied to module temperature rows.
     */
    public static ArrayList<ModuleTemperatureDataBean> getModuleTemperatureSortedList(
            ArrayList<ModuleTemperatureDataBean> selectedList) {
        ArrayList<ModuleTemperatureDataBean> dataBeanList = new ArrayList<ModuleTemperatureDataBean>();
        for(int i =0, size = selectedList.size(); i < size; i++){
            ModuleTemperatureDataBean dataBean = new ModuleTemperatureDataBean();
            int pos = emTable.convertRowIndexToModel(i);
            dataBean = selectedList.get(pos);
            dataBeanList.add(dataBean);
        }          
        return dataBeanList;
    }
    
    

}
