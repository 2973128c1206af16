package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class has all the childNodes from SCF 
 * SCF processing starts from the first node pointed by the  curChildCounter and counter is updated in next()
 * hasNext() returns true number of childNodes, false otherwise
 * 
 */

public class ChildNodeList
{
	/**
	 * childNodes is list of the available 
	 */
	private String[] childNodes = null;
	
	/**
	 * curChildCounter index of the childNode
	 */
	private int curChildCounter = 0;
	
	/**
	 * Parses the string of childNodes passed to it into array of childNodes 
	 * @param childList - list of childNodes
	 */
	public void create(String childList)
	{
		EMLogger.logMethodEntry();
		// Splits on ';'. Trailing empty entries are dropped, so "a;b;" gives two nodes, but an
		// empty string still gives one empty node.
		this.childNodes = childList.split(";");
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the internal array itself, so changes made by the caller show up in later next()
	 * calls.
	 */
	public String[] toArray()
	{
		return childNodes;
	}
	/**
	 * boolean, checks if the curChildCounter is less than the number of  childNodes
	 * 	 
	 * @return true, if has childNodes. false otherwide
	 */
	public boolean hasNext()
	{
		// create() must run first; until then childNodes is null.
		if(curChildCounter < childNodes.length)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * returns the childNode currently curChildCounter is pointing at and updates its value
	 * @return - currently valid childNode
	 */
	public String next()
	{
		if(curChildCounter < childNodes.length)
		{
			return childNodes[curChildCounter++];			
		}
		else
		{
			// Past the end, callers get null rather than an exception.
			EMLogger.logError("Out of range");
			return null;
		}
	}
}
