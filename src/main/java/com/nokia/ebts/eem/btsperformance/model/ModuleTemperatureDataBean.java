/*
 * Holds one record of a hardware unit name, a timestamp, a sensor name and an integer sensor
 * value. Each field is read and written through its own getter and setter, and a copy constructor
 * duplicates a record field by field.
 */
package com.nokia.ebts.eem.btsperformance.model;

/**
 * \ingroup BTSPerformance Class for ModuleTemperatureDataBean
 * 
 */
public class ModuleTemperatureDataBean 
{
    /**
     * All three strings start empty and the value at 0, so getters return non-null text until a
     * setter is given null.
     */
    private String myHWUnit     = new String();                      /* ! Variable type String for HWUnit  data */ 
    private String myTimeStamp     = new String();                   /* ! Variable type String for storing TimeStamp data */ 
    private String mySensorName     = new String();                  /* ! Variable type String for storing SensorName data */
    private int mySensorValue     = 0;                               /* ! Variable type int for storing SensorValue data */
    
    public ModuleTemperatureDataBean(){
        
    }
    
    
    
    /**
     * Field-by-field copy. Because the fields are Strings and an int, later setter calls on either
     * bean do not affect the other.
     */
    public ModuleTemperatureDataBean(ModuleTemperatureDataBean argModuleTemperatureDataBean)
    {
        myHWUnit = argModuleTemperatureDataBean.myHWUnit;
        myTimeStamp = argModuleTemperatureDataBean.myTimeStamp;
        mySensorName = argModuleTemperatureDataBean.mySensorName;
        mySensorValue = argModuleTemperatureDataBean.mySensorValue;
    }
    
    public String getmyHWUnit()
    {
        return myHWUnit;
    } 
    public String getmyTimeStamp()
    {
        return myTimeStamp;
    }
    
    public String getmySensorName()
    {
        return mySensorName;
    }
    
    public int getmySensorValue()
    {
        return mySensorValue;
    }
    public void setmyHWUnit(String argHWUnit)
    {
        myHWUnit = argHWUnit;
    }   
    public void setmyTimeStamp(String argTimeStamp)
    {
        myTimeStamp = argTimeStamp;
    }
    
    public void setmySensorName(String argSensorName)
    {
        mySensorName = argSensorName;
    }
    
    public void setmySensorValue(int argSensorValue)
    {
        mySensorValue = argSensorValue;
    }
    
       
    
}
