package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * <p>Title: RWLocks</p>
 * <p>Description: RWLocks gives locking mechanism for read or write operations.</p>
 */
public class RWLocks 
{

	/** boolean variable represents whether the locking mechanism is in use or not. */
	private volatile boolean myLockedFlag = false;
	
	/**
	 * This method will be called before read or write operation to acquire a lock.
	 * Note: All method call performed between getLock() and releaseLock() are Mutual exclusive.
	 *  
	 */
	public synchronized void getLock() 
	{
	    EMLogger.logMethodEntry();
	    // The loop polls every 250 ms until the flag clears, so a waiter may resume up to 250 ms
	    // after release.
	    while (myLockedFlag) 
	    { 
	    	try
	    	{
	    		Thread.sleep(250);
	    	}
	    	catch(InterruptedException ex)
    		{
	    		// An interrupt is only logged. The loop keeps waiting, and getLock returns only
	    		// once the flag is clear.
	    		EMLogger.logError(ex.getMessage(), ex);
    		}
	    	
	    }
	    myLockedFlag = true;      
	    EMLogger.logMethodExit();
	}
	  
	/**
	 * This method will be called after read/write operation is complete to release the lock.
	 *
	 */
	public void releaseLock() 
	{
	    EMLogger.logMethodEntry();
	    // Any caller clears the flag here, so each getLock must be matched by exactly one
	    // releaseLock.
	    myLockedFlag = false;
	    EMLogger.logMethodExit();
	}
	
}
