package com.nokia.ebts.eem.btsperformance.model;

import java.util.ArrayList;

/**
 * \ingroup BTSPerformance Class for BTS Performance Data Model
 * 
 */

public class BTSPerformanceDataModel

{
    /**
     * Every list starts empty, so the getters return non-null lists unless a setter is given null.
     */
    private ArrayList<RSSIDataBean>                  myRSSIDataBeanList                  = new ArrayList<RSSIDataBean>();               /* ! reference  to the arraylist of myRSSIDataBeanList class data*/ 
    private ArrayList<DACDataBean>                   myDACDataBeanList                   = new ArrayList<DACDataBean>();                /* ! reference  to the arraylist of DACDataBean class data*/
    private ArrayList<MHACurrentConsumptionDataBean> myMHACurrentConsumptionBeanList     = new ArrayList<MHACurrentConsumptionDataBean>();   /* ! reference  to the arraylist of MHACurrentConsumptionDataBean class data*/
    private ArrayList<VSWRDataBean>                  myVSWRDataBeanList                  = new ArrayList<VSWRDataBean>();               /* ! reference  to the arraylist of VSWRDataBean class data*/
    private ArrayList<ModuleTemperatureDataBean>     myModuleTemperatureDataBeanList     = new ArrayList<ModuleTemperatureDataBean>();  /* ! reference  to the arraylist of ModuleTemperatureDataBean class data*/
    private ArrayList<TXLowPowerDataBean>            myTXLowPowerDataBeanList            = new ArrayList<TXLowPowerDataBean>();         /* ! reference  to the arraylist of TXLowPowerDataBean class data*/

    /*!
     * \brief Function to Get RSSIDataBeanList
     */
    public ArrayList<RSSIDataBean> getRSSIDataBeanList ()
    {
        // Returns the live list, not a copy. Changes made by the caller show up in the model, and
        // the same holds for the other getters.
        return myRSSIDataBeanList;
    }

    
    /*!
     * \brief Function to Get DACDataBeanList
     */
    public ArrayList<DACDataBean> getDACDataBeanList ()
    {
        return myDACDataBeanList;
    }
    
    
    /*!
     * \brief Function to Get MHACurrentConsumptionBeanList
     */
    public ArrayList<MHACurrentConsumptionDataBean> getMHACurrentConsumptionBeanList ()
    {
        return myMHACurrentConsumptionBeanList;
    }
    
    
    /*!
     * \brief Function to Get VSWRDataBeanList
     */
    public ArrayList<VSWRDataBean> getVSWRDataBeanList ()
    {
        return myVSWRDataBeanList;
    }
    
    
    /*!
     * \brief Function to Get ModuleTemperatureDataBeanList
     */
    public ArrayList<ModuleTemperatureDataBean> getModuleTemperatureDataBeanList ()
    {
        return myModuleTemperatureDataBeanList;

    }

    
    /*!
     * \brief Function to Get TXLowPowerDataBeanList
     */
    public ArrayList<TXLowPowerDataBean> getTXLowPowerDataBeanList ()
    {
        return myTXLowPowerDataBeanList;
    }
    
    
    /*!
     * \brief Function to Set RSSIDataBeanList
     */
    public void setRSSIDataBeanList (ArrayList<RSSIDataBean> argRSSIDataBeanList)
    {
        // Stores the given list itself, not a copy. Later changes to the caller's list show in the
        // model, and a null argument is kept as is. The other setters behave the same way.
        this.myRSSIDataBeanList = argRSSIDataBeanList;
    }
    
    
    /*!
     * \brief Function to Set DACDataBeanList
     */
    public void setDACDataBeanList (ArrayList<DACDataBean> argDACDataBeanList)
    {
        this.myDACDataBeanList = argDACDataBeanList;
    }
    
    
    /*!
     * \brief Function to Set MHACurrentConsumptionBeanList
     */
    public void setMHACurrentConsumptionBeanList (ArrayList<MHACurrentConsumptionDataBean> argMHACurrentConsumptionBeanList)
    {
        this.myMHACurrentConsumptionBeanList = argMHACurrentConsumptionBeanList;
    }
    
    
    /*!
     * \brief Function to Set VSWRDataBeanList
     */
    public void setVSWRDataBeanList (ArrayList<VSWRDataBean> argVSWRDataBeanList)
    {
        this.myVSWRDataBeanList = argVSWRDataBeanList;
    }
    
    
    /*!
     * \brief Function to Set ModuleTemperatureDataBeanList
     */
    public void setModuleTemperatureDataBeanList (ArrayList<ModuleTemperatureDataBean> argModuleTemperatureDataBeanList)
    {
        this.myModuleTemperatureDataBeanList = argModuleTemperatureDataBeanList;
    }
    
    
    /*!
     * \brief Function to Set TXLowPowerDataBeanList
     */
    public void setTXLowPowerDataBeanList (ArrayList<TXLowPowerDataBean> argTXLowPowerDataBeanList)
    {
        this.myTXLowPowerDataBeanList = argTXLowPowerDataBeanList;
    }

}
