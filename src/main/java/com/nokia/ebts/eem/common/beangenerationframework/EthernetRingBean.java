package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 *
 * @generated
 */
public class EthernetRingBean
{
	private ArrayList<EthernetRing15minHistoryBean> myEthernetRing15minHistoryBeanList = new ArrayList<EthernetRing15minHistoryBean>();
	private ArrayList<EthernetRing24hrHistoryBean> myEthernetRing24hrHistoryBeanList = new ArrayList<EthernetRing24hrHistoryBean>();
	private ArrayList<EthernetPathRingPerformanceCounterBean> myEthernetPathRingPerformanceCounterBeanList = new ArrayList<EthernetPathRingPerformanceCounterBean>();

	/**
	 * @generated
	 * @return the myEthernetRing15minHistoryBeanList
	 */
	public ArrayList<EthernetRing15minHistoryBean> getEthernetRing15minHistoryBeanList()
	{
		return myEthernetRing15minHistoryBeanList;
	}

	/**
	 * @generated
	 * @return the myEthernetRing24hrHistoryBeanList
	 */
	public ArrayList<EthernetRing24hrHistoryBean> getEthernetRing24hrHistoryBeanList()
	{
		return myEthernetRing24hrHistoryBeanList;
	}
	
	/**
	 * @generated
	 * @return the myEthernetPathRingPerformanceCounterBeanList
	 */
	public ArrayList<EthernetPathRingPerformanceCounterBean> getEthernetPathRingPerformanceCounterBeanList()
	{
		return myEthernetPathRingPerformanceCounterBeanList;
	}

	/**
	 * @generated
	 * @param argEthernetRing15minHistoryBeanList
	 *            the value to set
	 */
	public void setEthernetRing15minHistoryBeanList(
			ArrayList<EthernetRing15minHistoryBean> argEthernetRing15minHistoryBeanList)
	{
		myEthernetRing15minHistoryBeanList = argEthernetRing15minHistoryBeanList;
	}

	/**
	 * @generated
	 * @param argEthernetRing24hrHistoryBeanList
	 *            the value to set
	 */
	public void setEthernetRing24hrHistoryBeanList(
			ArrayList<EthernetRing24hrHistoryBean> argEthernetRing24hrHistoryBeanList)
	{
		myEthernetRing24hrHistoryBeanList = argEthernetRing24hrHistoryBeanList;
	}

	/**
	 * @generated
	 * @param argEthernetPathRingPerformanceCounterBeanList
	 *            the value to set
	 */
	public void setEthernetPathRingPerformanceCounterBeanList(ArrayList<EthernetPathRingPerformanceCounterBean> argEthernetPathRingPerformanceCounterBeanList)
	{
		myEthernetPathRingPerformanceCounterBeanList = argEthernetPathRingPerformanceCounterBeanList;
	}

}
