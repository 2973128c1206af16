/*
 * Runs a background thread that takes events from the model's queue and passes each one to the
 * model's notifyModelEvent. The queue is fetched from the model once, at construction, and run
 * keeps looping until dispose clears the loop flag.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import java.util.concurrent.TimeUnit;

public class ModelEventPolling extends Thread
{
	UIModel myModel = null;
	ModelEventQueue myQueue = null;
	long pollDuration = 2000;
	/**
	 * Checked once before each poll, so after dispose the loop stops only when the current poll
	 * returns.
	 */
	boolean isEventTobeFetched = true;
	
	public ModelEventPolling(UIModel model)
	{
		myModel = model;
		myQueue = model.getQueueInstance();
	}
	
	public void run()
	{
		while(isEventTobeFetched)
		{
			// A null result means the wait ended with no event, and the loop goes back to check
			// the flag.
			ModelEvent modelEvent = myQueue.poll(pollDuration,TimeUnit.MILLISECONDS); // blocking call with 2 second interval
			if(null != modelEvent)
			{
				myModel.notifyModelEvent(modelEvent);
			}
		}
	}
	
	public void dispose()
	{
		isEventTobeFetched = false;
	}
	
}
