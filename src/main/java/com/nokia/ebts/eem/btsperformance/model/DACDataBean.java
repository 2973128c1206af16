package com.nokia.ebts.eem.btsperformance.model;

/**
 * \ingroup BTSPerformance Class for DACDataBean
 * 
 */
public class DACDataBean
{
    /**
     * Until set, the timestamp is an empty string and the DAC value is 0.
     */
    private String myTimeStamp     = new String();                /* ! Variable type String for storing TimeStamp  data */ 
    private int    myDACValue    = 0;                              /* ! Variable type int for storing DAC   data */
 
    public DACDataBean()
    {
    }
    
    /**
     * Copies both fields. Because String is immutable, the copy is independent of the source.
     */
    public DACDataBean(DACDataBean argDACDataBean)
    {
        myTimeStamp = argDACDataBean.myTimeStamp;
        myDACValue = argDACDataBean.myDACValue;
    }

    public String getmyTimeStamp()
    {
        return myTimeStamp;
    }
    
    public int getmyDACValue()
    {
        return myDACValue;
    }
    
    public void setmyTimeStamp(String argTimeStamp)
    {
        myTimeStamp = argTimeStamp;
    }
    
    public void setmyDACValue(int argDACValue)
    {
        myDACValue = argDACValue;
    }

}
