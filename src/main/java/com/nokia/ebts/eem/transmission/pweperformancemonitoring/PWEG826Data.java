package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * This class keeps the data of Performance Monitoring History Data items.
 */
public class PWEG826Data {
    
    /**
     * Expected text is a two-digit day, a month abbreviation, a four-digit year and a 24-hour
     * time. Month names follow the default locale and the time is read in the default time zone.
     * This single instance is shared by every parsePWEG826Data() call.
     */
    private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");


    // History Data of the specified object
    // total time that has been spent with monitoring
    private long myTotalTime;
    
    // available time during the total monitoring time
    private long myAvailableTime;
    
    //seconds with severe errors during the total monitoring time
    private long mySeverelyErroredSeconds;
    
    //seconds with errors during the total monitoring time
    private long myErroredSeconds;
    
    //errors during the total monitoring time
    private long myBackgroundBlockErrors;
    
    //block errors during the total monitoring time
    private long myErroredBlocks;
    
    //the time when this History Data was started, in milliseconds
    private long myTimeStamp;
    
    //period monitoring flag
    private String myPMFlag;
    
    /**
     * Defaults match PWEG826Counters.clear(): counters -1 meaning no value, time stamp 0, flag a
     * single space.
     */
    public PWEG826Data()
    {
        EMLogger.logMethodEntry();
    
        myTotalTime = -1L;                         
        myAvailableTime = -1L;            
        mySeverelyErroredSeconds = -1L;               
        myErroredSeconds = -1L;          
        myBackgroundBlockErrors = -1L;           
        myErroredBlocks = -1L;            
        myTimeStamp = 0L;
        myPMFlag = " ";
        
        EMLogger.logMethodExit();
    }

    /**
     * The order of arguments differs from PWEG826Counters: severely errored seconds comes before
     * errored seconds, and background block errors before errored blocks. All are longs, so a
     * swapped argument still compiles.
     */
    public PWEG826Data(final long totalTime, 
    				   final long availableTime,
    				   final long severelyErroredSeconds,
                       final long erroredSeconds, 
                       final long backgroundBlockErrors, 
                       final long erroredBlocks, 
                       final long timeStamp,
                       final String pMFlag)
    {
        myTotalTime = totalTime;                         
        myAvailableTime = availableTime;            
        mySeverelyErroredSeconds = severelyErroredSeconds;               
        myErroredSeconds = erroredSeconds;          
        myBackgroundBlockErrors = backgroundBlockErrors;           
        myErroredBlocks = erroredBlocks;            
        myTimeStamp = timeStamp;
        myPMFlag = pMFlag;
    }
    
    /**
     * Arguments follow the constructor order. Any null or unparsable value makes the whole result
     * null.
     */
    public static PWEG826Data parsePWEG826Data(
            final String totalTime,
            final String availableTime,
            final String severelyErroredSeconds,
            final String erroredSeconds,
            final String backgroundBlockErrors,
            final String erroredBlocks,
            final String timeStamp,
            final String pMFlag)
    {
        PWEG826Data ret = null;
        try
        {
            long myTotalTime = Long.parseLong(totalTime);
            long myAvailableTime = Long.parseLong(availableTime);
            long mySeverelyErroredSeconds = Long.parseLong(severelyErroredSeconds);
            long myErroredSeconds = Long.parseLong(erroredSeconds);
            long myBackgroundBlockErrors = Long.parseLong(backgroundBlockErrors);
            long myErroredBlocks = Long.parseLong(erroredBlocks);
            // Converts the date text to milliseconds since the epoch. The parser is lenient by
            // default, so out-of-range fields roll over, for example day 32 becomes a day in the
            // next month. Text after a matching date is ignored.
            long myTimeStamp;
            synchronized (dtFormat)
            {
                myTimeStamp = dtFormat.parse(timeStamp).getTime();
            }
            ret = new PWEG826Data(myTotalTime, myAvailableTime, mySeverelyErroredSeconds, myErroredSeconds, myBackgroundBlockErrors, 
            		              myErroredBlocks, myTimeStamp, pMFlag);
        }
        catch(Exception ex)
        {
            // Failures are only logged; callers must check for a null return.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            ret = null;
        }
        return (ret);
    }

    /**
     * Set the total time that has been spent with monitoring
     * 
     * @param totalTime total time that has been spent with monitoring
     */
    public void setTotalTime(final long totalTime)
    {
    	EMLogger.logMethodEntry();
        myTotalTime = totalTime;
        EMLogger.logMethodExit();
    }
    
    /**
     * Get the total time that has been spent with monitoring
     * @return total time that has been spent with monitoring
     */
    public long getTotalTime()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myTotalTime;
    }
    
    /**
     * Set the available time during the total monitoring time
     * 
     * @param availableTime available time during the total monitoring time
     */
    public void setAvailableTime(final long availableTime)
    {
    	EMLogger.logMethodEntry();
        myAvailableTime = availableTime;
        EMLogger.logMethodExit();
    }

    /**
     * Get the available time during the total monitoring time
     * 
     * @return available time during the total monitoring time
     */
    public long getAvailableTime()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myAvailableTime;
    }
    
    /**
     * Set the numder of seconds with severe errors during the total monitoring time
     * 
     * @param severelyErroredSeconds seconds with severe errors during the total monitoring time
     */
    public void setSeverelyErroredSeconds(final long severelyErroredSeconds)
    {
    	EMLogger.logMethodEntry();
        mySeverelyErroredSeconds = severelyErroredSeconds;
        EMLogger.logMethodExit();
    }

    /**
     * Get the numder of seconds with severe errors during the total monitoring time
     * 
     * @return seconds with severe errors during the total monitoring time
     */
    public long getSeverelyErroredSeconds()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return mySeverelyErroredSeconds;
    }
    
    /**
     * Set the number of seconds with errors during the total monitoring time
     * 
     * @param erroredSeconds seconds with errors during the total monitoring time
     */
    public void setErroredSeconds(final long erroredSeconds)
    {
    	EMLogger.logMethodEntry();
        myErroredSeconds = erroredSeconds;
        EMLogger.logMethodExit();
    }

    /**
     * Get the number of seconds with errors during the total monitoring time
     * 
     * @return seconds with errors during the total monitoring time
     */
    public long getErroredSeconds()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myErroredSeconds;
    }

    /**
     * Set the errors during the total monitoring time
     * 
     * @param backgroundBlockErrors errors during the total monitoring time
     */
    public void setBackgroundBlockErrors(final long backgroundBlockErrors)
    {
    	EMLogger.logMethodEntry();
        myBackgroundBlockErrors = backgroundBlockErrors;
        EMLogger.logMethodExit();
    }

    /**
     * Get the errors during the total monitoring time
     * 
     * @return errors during the total monitoring time
     */
    public long getBackgroundBlockErrors()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myBackgroundBlockErrors;
    }
    
    /**
     * Set the number of erred blocks during the total monitoring time
     * 
     * @param erroredBlocks erred blocks during the total monitoring time
     */
    public void setErroredBlocks(final long erroredBlocks)
    {
    	EMLogger.logMethodEntry();
        myErroredBlocks = erroredBlocks;
        EMLogger.logMethodExit();
    }

    /**
     * Get the number of erred blocks during the total monitoring time
     * 
     * @return erred blocks during the total monitoring time
     */
    public long getErroredBlocks()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myErroredBlocks;
    }

    /**
     * Sets the time stamp
     * 
     * @param timeStamp 
     * 			time in milliseconds
     * 							
     */
    public void setTimeStamp(final long timeStamp)
    {
    	EMLogger.logMethodEntry();
    	myTimeStamp = timeStamp;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the time stamp in milliseconds
     */
    public long getTimeStamp()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myTimeStamp;
    }
    
    /**
     * Sets Period Monitoring Flag
     */
    public void setPMFlag(final String pmflag)
    {
    	EMLogger.logMethodEntry();
    	myPMFlag = pmflag;
    	EMLogger.logMethodExit();
    }
    
    /**
     * Gets Period Monitoring Flag
     */
    public String getPMFlag()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myPMFlag;
    }
}
