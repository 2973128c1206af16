package com.nokia.ebts.eem.btsperformance.model;

import java.util.ArrayList;

/**
 * \ingroup BTSPerformance 
 * Class for BTS Performance Save Data
 * 
 */
public class BTSPerformanceSaveData
{
    /**
     * Every list starts empty, so a new object has six non-null lists.
     */
    private ArrayList<RSSIDataBean>                  myRSSIDataBeanList                  = new ArrayList<RSSIDataBean>();               /* ! reference  to the ArrayList of myRSSIDataBeanList class data*/
    private ArrayList<DACDataBean>                   myDACDataBeanList                   = new ArrayList<DACDataBean>();                /* ! reference  to the ArrayList of myDACDataBeanList class data*/
    private ArrayList<MHACurrentConsumptionDataBean> myMHACurrentConsumptionBeanList     = new ArrayList<MHACurrentConsumptionDataBean>();   /* ! reference  to the ArrayList of MHACurrentConsumptionDataBean class data*/
    private ArrayList<VSWRDataBean>                  myVSWRDataBeanList                  = new ArrayList<VSWRDataBean>();               /* ! reference  to the ArrayList of VSWRDataBean class data*/
    private ArrayList<ModuleTemperatureDataBean>     myModuleTemperatureDataBeanList     = new ArrayList<ModuleTemperatureDataBean>();  /* ! reference  to the ArrayList of ModuleTemperatureDataBean class data*/
    private ArrayList<TXLowPowerDataBean>            myTXLowPowerDataBeanList            = new ArrayList<TXLowPowerDataBean>();         /* ! reference  to the ArrayList of TXLowPowerDataBean class data*/

    /**
     * Leaves all six lists empty.
     */
    public BTSPerformanceSaveData(){
    }
    
    
    /**
     * \brief Copy constructor; shares the lists of the given BTSPerformanceSaveData
     */
    public BTSPerformanceSaveData(BTSPerformanceSaveData argBTSPerformanceSaveData){
        
        // Only the container is new. A bean added through either object shows in both, and a null
        // argument throws NullPointerException.
        myRSSIDataBeanList = argBTSPerformanceSaveData.myRSSIDataBeanList;
        myDACDataBeanList = argBTSPerformanceSaveData.myDACDataBeanList;
        myMHACurrentConsumptionBeanList = argBTSPerformanceSaveData.myMHACurrentConsumptionBeanList;
        myVSWRDataBeanList  = argBTSPerformanceSaveData.myVSWRDataBeanList;
        myModuleTemperatureDataBeanList = argBTSPerformanceSaveData.myModuleTemperatureDataBeanList;
        myTXLowPowerDataBeanList = argBTSPerformanceSaveData.myTXLowPowerDataBeanList;
        
    }

    
    /*!
     * \brief Function to Get MyRSSIDataBeanList
     */
    public ArrayList<RSSIDataBean> getMyRSSIDataBeanList ()
    {
        // Returns the live list, not a copy. The other getters behave the same way.
        return myRSSIDataBeanList;
    }


    /*!
     * \brief Function to Get MyDACDataBeanList
     */
    public ArrayList<DACDataBean> getMyDACDataBeanList ()
    {
        return myDACDataBeanList;
    }

    /*!
     * \brief Function to Get MyMHACurrentConsumptionBeanList
     */
    public ArrayList<MHACurrentConsumptionDataBean> getMyMHACurrentConsumptionBeanList ()
    {
        return myMHACurrentConsumptionBeanList;
    }

    /*!
     * \brief Function to Get MyVSWRDataBeanList
     */
    public ArrayList<VSWRDataBean> getMyVSWRDataBeanList ()
    {
        return myVSWRDataBeanList;
    }

    /*!
     * \brief Function to Get MyModuleTemperatureDataBeanList
     */
    public ArrayList<ModuleTemperatureDataBean> getMyModuleTemperatureDataBeanList ()
    {
        return myModuleTemperatureDataBeanList;

    }

    /*!
     * \brief Function to Get MyTXLowPowerDataBeanList
     */
    public ArrayList<TXLowPowerDataBean> getMyTXLowPowerDataBeanList ()
    {
        return myTXLowPowerDataBeanList;
    }

    /*!
     * \brief Function to Set MyRSSIDataBeanList
     */
    public void setMyRSSIDataBeanList (ArrayList<RSSIDataBean> argRSSIDataBeanList)
    {
        // Replaces only this object's reference. Another BTSPerformanceSaveData that shares the
        // old list keeps it, and the setters below act alike.
        this.myRSSIDataBeanList = argRSSIDataBeanList;
    }

    
    /*!
     * \brief Function to Set MyDACDataBeanList
     */
    public void setMyDACDataBeanList (ArrayList<DACDataBean> argDACDataBeanList)
    {
        this.myDACDataBeanList = argDACDataBeanList;
    }

    
    /*!
     * \brief Function to Set MyMHACurrentConsumptionBeanList
     */
    public void setMyMHACurrentConsumptionBeanList (ArrayList<MHACurrentConsumptionDataBean> argMHACurrentConsumptionBeanList)
    {
        this.myMHACurrentConsumptionBeanList = argMHACurrentConsumptionBeanList;
    }

    
    /*!
     * \brief Function to Set MyVSWRDataBeanList
     */
    public void setMyVSWRDataBeanList (ArrayList<VSWRDataBean> argVSWRDataBeanList)
    {
        this.myVSWRDataBeanList = argVSWRDataBeanList;
    }

    
    /*!
     * \brief Function to Set MyModuleTemperatureDataBeanList
     */
    public void setMyModuleTemperatureDataBeanList (ArrayList<ModuleTemperatureDataBean> argModuleTemperatureDataBeanList)
    {
        this.myModuleTemperatureDataBeanList = argModuleTemperatureDataBeanList;
    }

    
    /*!
     * \brief Function to Set MyTXLowPowerDataBeanList
     */
    public void setMyTXLowPowerDataBeanList (ArrayList<TXLowPowerDataBean> argTXLowPowerDataBeanList)
    {
        this.myTXLowPowerDataBeanList = argTXLowPowerDataBeanList;
    }
}
