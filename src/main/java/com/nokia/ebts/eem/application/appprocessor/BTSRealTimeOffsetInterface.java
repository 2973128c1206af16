package com.nokia.ebts.eem.application.appprocessor;

/**
 * 
 * This interface will be used by common classes.
 */
public interface BTSRealTimeOffsetInterface
{
	/**
	 * This method will be used to get Real time Offset Value.
	 * 
	 * @return long
	 */
	public long getBTSRealTimeOffSetComparedToPCTime();
}
