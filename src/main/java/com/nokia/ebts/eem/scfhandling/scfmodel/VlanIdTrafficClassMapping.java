/*
 * Holds one VLAN id paired with a traffic class, both as strings, filled by the two-argument
 * constructor or the setters and returned unchanged by the getters.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public class VlanIdTrafficClassMapping
{
    /**
     * Both fields start null, so after the no-argument constructor each getter returns null until
     * its setter runs.
     */
    private String vlanId = null;
	private String trafficClass = null;
	
	// default constructor
	public VlanIdTrafficClassMapping()
	{
	}
	
	//constructor
	public VlanIdTrafficClassMapping(String vlanId, String trafficClass)
	{
		this.vlanId = vlanId;
		this.trafficClass = trafficClass;
	}
	
	public String getVlanId() 
	{
		return vlanId;
	}
	public void setVlanId(String vlanId) 
	{
		this.vlanId = vlanId;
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
