package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * Plain pair of strings: a DSCP value and the traffic class it maps to. The no-argument
 * constructor leaves both fields null.
 */
public class DSCPTrafficClassMapping
{

	private String dscp = null;
	private String trafficClass = null;

	public DSCPTrafficClassMapping()
	{
	}

	public DSCPTrafficClassMapping(String dscp, String trafficClass)
	{
		this.dscp = dscp;
		this.trafficClass = trafficClass;
	}

	public String getDSCP()
	{
		return dscp;
	}

	public void setDSCP(String dscp)
	{
		this.dscp = dscp;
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
