/*
 * Holds a date and time split into seven int fields, from year down to milliseconds. All start at
 * zero, so a fresh object reads as year 0, month 0, day 0 until the setters fill it. Each setter
 * stores its part on its own, with no range or consistency check, so month 13 or day 31 of a
 * 30-day month is kept as given.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * 
 *This class holds the remote real time module complete date and time parameters.
 */
public class RealTime
{
    
    /* private members which holds remote real time parameters */
    private int myYear = 0; 
    private int myMonth = 0; 
    private int myDay = 0; 
    private int myHour = 0; 
    private int myMin = 0; 
    private int mySec = 0; 
    private int myMSec = 0; 

    public RealTime() {
        myYear = 0;
        myMonth = 0;
        myDay = 0;
        myHour = 0;
        myMin = 0;
        mySec = 0;
        myMSec = 0;
    }

    /**
     * Copies all seven fields, and the result is independent of the source because they are
     * primitives.
     */
    public RealTime(RealTime argRealTime) {
        this.myYear = argRealTime.myYear;
        this.myMonth = argRealTime.myMonth;
        this.myDay = argRealTime.myDay;
        this.myHour = argRealTime.myHour;
        this.myMin = argRealTime.myMin;
        this.mySec = argRealTime.mySec;
        this.myMSec = argRealTime.myMSec;        
    }

    public int getYear() { return myYear; }

    public int getMonth() { return myMonth; }

    public int getDay() { return myDay; }

    public int getHour() { return myHour; }

    public int getMin() { return myMin; }

    public int getSec() { return mySec; }

    public int getMSec() { return myMSec; }


    public void setYear(int argYear) { myYear = argYear; }

    public void setMonth(int argMonth) { myMonth = argMonth; }

    public void setDay(int argDay) { myDay = argDay; }

    public void setHour(int argHour) { myHour = argHour; }

    public void setMin(int argMin) { myMin = argMin; }

    public void setSec(int argSec) { mySec = argSec; }

    public void setMSec(int argMSec) { myMSec = argMSec; }    
}
