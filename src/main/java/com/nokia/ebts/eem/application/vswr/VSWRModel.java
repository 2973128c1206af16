package com.nokia.ebts.eem.application.vswr;

import java.util.ArrayList;

/**
 * VSWRModel class is used for VSWR Model,this is MVC model of VSWR application of
 * EM tool. 
 *
 */
public class VSWRModel implements VSWRModelChangeInterface 
{
	/**
	 * reference to VSWR Model Listener Interface.
	 */
	private ArrayList<VSWRModelListenerInterface> myVSWRModelLisInt;
	
	/**
	 * reference to VSWR value object.
	 */
	private ArrayList<VSWRValue> arrVSWRValue;
	
	/**
	 * constructor
	 */
	public VSWRModel()
	{
		myVSWRModelLisInt = new ArrayList<VSWRModelListenerInterface>();
	}
	
	/**
	 * This API sets the VSWR value.
	 * 
	 * @param arrVSWRValue
	 */
	public void setVSWRValue(final ArrayList<VSWRValue> arrVSWRValue)
	{
		this.arrVSWRValue = arrVSWRValue;
		// Listeners are notified synchronously, in the order added, with the list reference just
		// stored.
		notifyVSWRValuesChange();
	}
	
	/**
	 * This API will be used to get VSWR value object.
	 * 
	 * @return arrVSWRValue
	 */
	public ArrayList<VSWRValue> getVSWRValue()
	{
		return arrVSWRValue;
	}
	
	/**
	 * This API will notify VSWR value listener.
	 */
	private void notifyVSWRValuesChange()
	{
		// A listener that adds or removes listeners during this loop makes it throw
		// ConcurrentModificationException.
		for (VSWRModelListenerInterface iter : myVSWRModelLisInt)
		{
			iter.notifyVSWRValueChange(arrVSWRValue);
		}
	}
	
	/**
	 * This API will be used to add model listener.
	 * 
	 * @param VSWRModelListenerInterface myVSWRModelInt
	 */
	public void addModelListener(VSWRModelListenerInterface myVSWRModelInt)
	{
		// Duplicates are allowed, and a listener added twice is notified twice.
		myVSWRModelLisInt.add(myVSWRModelInt);
	}
	
	/**
	 * This API will be used to remove model listener.
	 * 
	 * @param VSWRModelListenerInterface myVSWRModelInt
	 */
	public void removeModelListener(VSWRModelListenerInterface myVSWRModelInt)
	{
		// Removes only one registration per call.
		myVSWRModelLisInt.remove(myVSWRModelInt);
	}	
}
