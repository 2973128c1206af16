package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

/**
 * SLA Query Interface class
 * 
 * 
 */
public interface SLAPerfQueryInterface
{
	/**
	 * Supplies the infinite counters and both SLA histories in one object.
	 */
	public SLAPerfData getSLAPerfData();
}
