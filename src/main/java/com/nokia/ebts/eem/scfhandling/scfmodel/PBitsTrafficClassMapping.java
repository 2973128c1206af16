/*
 * Holds one mutable pairing of a p-bits string with a traffic-class string. Both fields start null
 * and are filled either by the two-argument constructor or by the setters, which assign without
 * any check.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public class PBitsTrafficClassMapping
{

	private String pBits = null;
	private String trafficClass = null;

	public PBitsTrafficClassMapping()
	{
	}

	public PBitsTrafficClassMapping(String pBits, String trafficClass)
	{
		this.pBits = pBits;
		this.trafficClass = trafficClass;
	}

	public String getPBits()
	{
		return pBits;
	}

	public void setPBits(String pBits)
	{
		this.pBits = pBits;
	}

	public String getTrafficClass()
	{
		return trafficClass;
	}

	public void setTrafficClass(String trafficClass)
	{
		this.trafficClass = trafficClass;
	}
}
