/*
 * Holds one record of a timestamp, a TRX id kept both as text and as an int, a node id and name, a
 * TRX capability, an integer RSSI value and an alarm flag. Each field has its own getter and
 * setter, and a copy constructor duplicates all eight fields.
 */
package com.nokia.ebts.eem.btsperformance.model;

/**
 * \ingroup BTSPerformance Class for RSSIDataBean
 * 
 */

public class RSSIDataBean 
{
    /**
     * Strings start empty and numbers at 0, so getters return non-null text until a setter is
     * given null.
     */
    private String  myTimeStamp            = new String();        /* ! Variable type String for storing TimeStamp data */ 
    private String myTRXID                 = new String();        /* ! Variable type String for storing TRXId data */
    /**
     * The text id and this int are set by separate setters, and nothing in this class keeps them
     * in step. Code that fills a bean must set both wherever both are later read.
     */
    private int    myIntTrxId              = 0; 
    private int myNodeID            = 0;                          /* ! Variable type int for storing NodeID data */
    private String myTRXCapability  = new String();               /* ! Variable type String for storing TRXCapability data */
    private String myNodeName       = new String();               /* ! Variable type String for storing NodeName data */
    private int myRSSIValue         = 0;                          /* ! Variable type int for storing RSSIValue data */
    /**
     * Boolean.FALSE unboxes to false, so a new record reports no alarm.
     */
    private boolean myRSSIAlarmStatus = Boolean.FALSE;              /* ! Variable type boolean for storing RSSIAlarmStatus data */
    
    public RSSIDataBean()
    {
        
    }
    
    /**
     * Copies all eight fields. With only Strings, ints and a boolean, the copy shares no mutable
     * state with its source.
     */
    public RSSIDataBean(RSSIDataBean argRSSIDataBean)
    {
        myTimeStamp = argRSSIDataBean.myTimeStamp;
        myTRXID = argRSSIDataBean.myTRXID;
        myIntTrxId = argRSSIDataBean.myIntTrxId;
        myNodeID = argRSSIDataBean.myNodeID;
        myTRXCapability = argRSSIDataBean.myTRXCapability;
        myNodeName = argRSSIDataBean.myNodeName;
        myRSSIValue = argRSSIDataBean.myRSSIValue;
        myRSSIAlarmStatus = argRSSIDataBean.myRSSIAlarmStatus;
    }
     
    public String getmyTimeStamp ()
    {
        return myTimeStamp;
    }
    public String getmyTRXID ()
    {
        return myTRXID;
    }
    public int getmyIntTrxId ()
    {
        return myIntTrxId;
    }
    public int getmyNodeID()
    {
        return myNodeID;
    }
    public String getmyTRXCapability()
    {
        return myTRXCapability;
    }
    public String getmyNodeName()
    {
        return myNodeName;
    }
    public int getmyRSSIValue()
    {
        return myRSSIValue;
    }
    public boolean getmyRSSIAlarmStatus()
    {
        return myRSSIAlarmStatus;
    }

    public void setmyTimeStamp(String argTimeStamp)
    {
        myTimeStamp = argTimeStamp;
    }
    
    public void setmyTRXID(String argTRXID)
    {
        myTRXID = argTRXID;
    }
    
    public void setmyIntTrxId(int argIntTrxId)
    {
        myIntTrxId = argIntTrxId;
    }
    
    public void setmyNodeID(int argNodeID)
    {
        myNodeID = argNodeID;
    }
    
    public void setmyTRXCapability(String argTRXCapability){
        myTRXCapability = argTRXCapability;
    
    }
    
    public void setmyNodeName( String argNodeName)
    {
        myNodeName = argNodeName;
    }
    
    public void setmyRSSIValue(int argRSSIValue)
    {
        myRSSIValue = argRSSIValue;
    }
    
    public void setmyRSSIAlarmStatus(boolean argRSSIAlarmStatus)
    {
        myRSSIAlarmStatus = argRSSIAlarmStatus;
    }
    
    
}
