package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * For classification the Traffic.
 * 
 * 
 */
public class TrafficClassificationBean
{

	/** Object hold the Vlan Id information for Traffic classification. */
    private ArrayList<QoSVlanIDBean> myQoSVlanIDBeanList; 
	
	/** Object hold the Pbits information for Traffic classification. */
    private ArrayList<PbitsBean> myPbitsBeanList;
	
	/** Object hold the DSCP information for Traffic classification. */
    private ArrayList<DSCPBean> myDSCPBeanList;
	
	/**
	 * Constructor.
	 */
	public TrafficClassificationBean()
	{
		// All three lists are created here, so a new bean never returns null from a getter and
		// callers can add entries at once.
		myQoSVlanIDBeanList = new ArrayList<QoSVlanIDBean>();
		myPbitsBeanList = new ArrayList<PbitsBean>();
		myDSCPBeanList = new ArrayList<DSCPBean>();
	}

	/**
	 * Gets the Vlan Id bean List.
	 *
	 * @return the QoS Vlan ID Bean List
	 */
	public ArrayList<QoSVlanIDBean> getQoSVlanIDBeanList()
    {
		// This is the bean's own list, not a copy, so entries a caller adds or removes change this
		// bean's classification.
		return myQoSVlanIDBeanList;
	}

	/**
	 * Gets the PBits Bean List.
	 *
	 * @return the PBits Bean list
	 */
	public ArrayList<PbitsBean> getPbitsBeanList()
    {
		return myPbitsBeanList;
	}

	/**
	 * Gets the DSCP Bean List.
	 *
	 * @return the DSCP Bean List
	 */
	public ArrayList<DSCPBean> getDSCPBeanList()
    {
		return myDSCPBeanList;
	}

	/**
	 * Sets the Vlan Id Bean List.
	 *
	 * @param argQoSVlanIDBeanList the QoS Vlan ID Bean List to set
	 */
	public void setQoSVlanIDBeanList(ArrayList<QoSVlanIDBean> argQoSVlanIDBeanList)
    {
		// Replaces the list reference itself; the bean then holds the caller's list, and passing
		// null makes the getter return null.
		this.myQoSVlanIDBeanList = argQoSVlanIDBeanList;
	}

	/**
	 * Sets the PBits Bean List.
	 *
	 * @param argPbitsBeanList the PBits Bean List to set
	 */
	public void setPbitsBeanList(ArrayList<PbitsBean> argPbitsBeanList)
    {
		this.myPbitsBeanList = argPbitsBeanList;
	}

	/**
	 * Sets the DSCP Bean List.
	 *
	 * @param argDSCPBeanList the DSCP Bean List to set
	 */
	public void setDSCPBeanList(ArrayList<DSCPBean> argDSCPBeanList)
    {
		this.myDSCPBeanList = argDSCPBeanList;
	}
	

}
