package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is an abstract class
 * This has a abstract method getBCFType
 * 
 */
public abstract class BCFType
{
	/**
	 * Each subclass returns a fixed BCF type text; for EP it is "Flexi EDGE".
	 */
	public abstract String getBCFType(); 
}
