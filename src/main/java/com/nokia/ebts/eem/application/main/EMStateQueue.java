package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

/*******************************************************
 * Class name : EMStateQueue
 *  
 * Purpose    : This class holds a queue of EM States.
 * 
 *******************************************************/

public class EMStateQueue
{
	/**
	 * First-in, first-out store of EMState objects; every access goes through this instance's
	 * synchronized methods.
	 */
	private Vector myQueue = null;
	
	// Instance of the singleton class .
	private static EMStateQueue theEMStateQueueInstance = null;
	
	private EMStateQueue()
	{
		myQueue = new Vector();
	}
	
	/**
	* Initially, the method checks whether the queue
	*  is empty or not. 
	* If queue is empty then a thread is made to wait on the queue.
	* Else the item from the queue is removed and returned to the caller for 
	* further processing.
	* 
	* @param : None 
	* @return : EMState    
	* @exception : EMException : - THREAD_INTERRUPTED
	* -
	* @see : isQueueEmpty()
	**/ 		
	public synchronized EMState dequeue() throws EMException  
	{
		/** Declare a EMState object variable to pick up the 
		 * EM State as fetched from the queue */
		EMState myEMState = null;
				
		// Rechecked after each wake-up, since wait() may return spuriously; wait() releases the
		// monitor so enqueue can run meanwhile.
		while (isQueueEmpty())
		{
			try
			{
				EMLogger.logInfo("Waiting at the queue for EM State to come");
				
				//Make the thread responsible for dequeue go in wait mode.
				wait();
			}
			catch (InterruptedException e)
			{
				//Log the caught exception
				EMLogger.logError("Caught interrupted exception. ",e);
				//Throw the INTERRUPTED exception to the user
				throw new EMException(EMErrorCodes.THREAD_INTERRUPTED);		
			}
		}
		
		// Get the EM State from the top of the queue
		myEMState = (EMState)myQueue.remove(0);
		
		return myEMState;		
	}
	
	/**
	* Initially, the method enqueues the passed
	*  EMState in the queue. Once the EMState is enqueued in the queue
	*  the notify method is called.
	* 
	* @param : EMState
	* @return : None    
	* @exception : None 
	* @see : None 
	**/ 		
	public synchronized void enqueue(EMState state)
	{
		// Added at the end and taken from index 0 by dequeue, so states leave in the order they
		// arrived; a null state is stored and returned like any other.
		myQueue.add(state);
		// Wakes one waiting dequeue for each state added.
		notify();
	}
	
	/**
	* To be called from any method to check whether there is any EM 
	*  State present in the queue or not. 
	* 
	* @param : None
	* @return : boolean    
	* @exception : None 
	* @see : None 
	**/
	public synchronized boolean isQueueEmpty()
	{
		return myQueue.isEmpty();
	}
	
	/**
	* To be called from any method to empty the queue. 
	* 
	* @param : None
	* @return : None    
	* @exception : None 
	* @see : None 
	**/
	public synchronized void emptyQueue()
	{
		// Clearing wakes no waiting thread; they keep waiting for the next enqueue.
		myQueue.clear();
	}
	
	/**
	* A static public method to create a unique instance of the EMStateQueue class.
	* This method implements the concept of singleton class. The EMStateQueue class
	*  is implemented as a singleton class and must be instantiated from this
	*  method only.
	* 
	* @param : None
	* @return : EMStateQueue    
	* @exception : None 
	* @see : None 
	**/	
	public static EMStateQueue getInstance()
	{
		if (theEMStateQueueInstance == null)
		{
			theEMStateQueueInstance = new EMStateQueue();
		}
		return theEMStateQueueInstance;
	}
	
	/**
	* Method to destroy the singleton instance of this class.
	* 
	* @param : null
	* @return : null
	* @exception : null
	* @see : null
	**/
	public static void deEMStateQueue()
	{
		// The next getInstance creates a new, empty queue; callers still holding the old instance
		// keep using it.
		theEMStateQueueInstance = null;
	}
}
