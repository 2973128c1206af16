/*
 * Holds one record of a timestamp string, an antenna location string, an integer current value and
 * an alarm flag. Each field is read and written through its own getter and setter, and a copy
 * constructor duplicates a record.
 */
package com.nokia.ebts.eem.btsperformance.model;

/**
 * \ingroup BTSPerformance Class for MHACurrentConsumptionDataBean
 * 
 */
public class MHACurrentConsumptionDataBean 
{
    /**
     * Strings start empty rather than null and the number at 0, so a partly filled bean still
     * returns non-null text until a setter is given null.
     */
    private String  myTimeStamp            = new String();         /* ! Variable type String for storing TimeStamp  data */ 
    private String myAntennaLocation     = new String();            /* ! Variable type String for storing AntennaLocation  data */
    private int myMHACurrentValue = 0;                                /* ! Variable type int  for storing MHACurrentValue data */
    /**
     * Boolean.FALSE is unboxed to the primitive false, so a new record reports no alarm.
     */
    private boolean myMHAAlarmStatus    = Boolean.FALSE;                      /* ! Variable type boolean  for storing MHAAlarmStatus data */
    
    public MHACurrentConsumptionDataBean()
    {
        
    }
    
    /**
     * Copies each of the four fields. The fields are Strings, an int and a boolean, so later
     * setter calls on either bean leave the other unchanged.
     */
    public MHACurrentConsumptionDataBean(MHACurrentConsumptionDataBean argMHACurrentConsumptionDataBean)
    {
        myTimeStamp = argMHACurrentConsumptionDataBean.myTimeStamp;
        myAntennaLocation = argMHACurrentConsumptionDataBean.myAntennaLocation;
        myMHACurrentValue = argMHACurrentConsumptionDataBean.myMHACurrentValue;
        myMHAAlarmStatus = argMHACurrentConsumptionDataBean.myMHAAlarmStatus;
        
    }
    
    public String getmyTimeStamp()
    {
        return myTimeStamp;
    }
    public String getmyAntennaLocation()
    {
        return myAntennaLocation;
    }
    public int getmyMHACurrentValue()
    {
        return myMHACurrentValue;
    }
    public boolean getmyMHAAlarmStatus()
    {
        return myMHAAlarmStatus;
    }
    
    public void setmyTimeStamp(String argTimeStamp)
    {
        myTimeStamp = argTimeStamp;
    }
    
    public void setmyAntennaLocation(String argAntennaLocation)
    {
        myAntennaLocation = argAntennaLocation;
    }
    
    public void setmyMHACurrentValue(int argMHACurrentValue)
    {
        myMHACurrentValue = argMHACurrentValue;
    }
    
    public void setmyMHAAlarmStatus(boolean argMHAAlarmStatus)
    {
        myMHAAlarmStatus = argMHAAlarmStatus;
    }
   

}
