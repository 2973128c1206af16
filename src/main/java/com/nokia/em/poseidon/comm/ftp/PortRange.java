package com.nokia.em.poseidon.comm.ftp;

/**
 * Defines a port range for automatic port configuration.
 */
public class PortRange 
{
	/**
	 *  Default port range start
	 */
	public static final int DEFAULT_RANGE_START = 13062;
	
	/**
	 *  Default port range end
	 */
	public static final int DEFAULT_RANGE_END = 13092;
	
	private int myRangeStart;
	private int myRangeEnd;
	
	private int mySelectedPort;
	
	/**
	 * Constructor that set range start and end
	 * @param rangeStart	Start value
	 * @param rangeEnd		End value
	 */
	public PortRange(int rangeStart, int rangeEnd)
	{
		myRangeStart = rangeStart;
		myRangeEnd = rangeEnd;
		// Until a bind succeeds, the selected port is the range start.
		mySelectedPort = rangeStart;
	}
	
	/**
	 * Retrieve the start value for port range
	 * @return		Start port range
	 */
	public int getStart()
	{
		return myRangeStart;
	}
	
	/**
	 * Retrieve the End value for port range
	 * @return		End port range
	 */
	public int getEnd()
	{
		return myRangeEnd;
	}
	
	/**
	 * Sets the range start value.
	 * @param rangeStart	The start value
	 */
	public void setStart(int rangeStart)
	{
		myRangeStart = rangeStart;
	}
	
	/**
	 * Sets the range end value.
	 * @param rangeEnd		The end value
	 */
	public void setEnd(int rangeEnd)
	{
		// Not checked against the start. If start > end, FtpServer tries no port and fails to
		// start.
		myRangeEnd = rangeEnd;
	}
	
	/**
	 * Gets the selected port number.
	 * @return		The selected port number
	 */
	public int getSelectedPort()
	{
		return mySelectedPort;
	}
	
	/**
	 * Sets the selected port number.
	 * @param selectedPort	The selected port number
	 */
	public void setSelectedPort(int selectedPort)
	{
		mySelectedPort = selectedPort;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// For example, "13065 (13062-13092)".
		return mySelectedPort +" ("+myRangeStart+"-"+myRangeEnd+")";
	}
}
