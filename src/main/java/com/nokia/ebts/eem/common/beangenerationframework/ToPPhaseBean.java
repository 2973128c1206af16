/*
 * Groups ToP phase performance data into three lists: 15-minute history rows, 1-minute history
 * rows and performance counter entries. Each list starts empty, so a getter returns null only
 * after a setter has been given null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * Class to hold ToP phase performance monitoring data 
 */
public class ToPPhaseBean
{
	private ArrayList<ToPPhase15MinHistoryBean> myToPPhase15MinHistoryBeanList = new ArrayList<ToPPhase15MinHistoryBean>();
	private ArrayList<ToPPhase1MinHistoryBean> myToPPhase1MinHistoryBeanList = new ArrayList<ToPPhase1MinHistoryBean>();
	private ArrayList<ToPPhasePerformanceCounterBean> myToPPhasePerformanceCounterBeanList = new ArrayList<ToPPhasePerformanceCounterBean>();
	
	/**
	 * Returns the bean's own list, not a copy, so adding or removing through it changes what every
	 * later caller sees.
	 */
	public ArrayList<ToPPhase15MinHistoryBean> getToPPhase15MinHistoryBeanList()
	{
		return myToPPhase15MinHistoryBeanList;
	}
	public ArrayList<ToPPhase1MinHistoryBean> getToPPhase1MinHistoryBeanList()
	{
		return myToPPhase1MinHistoryBeanList;
	}
	public ArrayList<ToPPhasePerformanceCounterBean> getToPPhasePerformanceCounterBeanList()
	{
		return myToPPhasePerformanceCounterBeanList;
	}
	
	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show through this bean.
	 */
	public void setToPPhase15MinHistoryBeanList(ArrayList<ToPPhase15MinHistoryBean> argToPPhase15MinHistoryBeanList)
	{
		myToPPhase15MinHistoryBeanList = argToPPhase15MinHistoryBeanList;
	}
	public void setToPPhase1MinHistoryBeanList(ArrayList<ToPPhase1MinHistoryBean> argToPPhase1MinHistoryBeanList)
	{
		myToPPhase1MinHistoryBeanList = argToPPhase1MinHistoryBeanList;
	}
	public void setToPPhasePerformanceCounterBeanList(ArrayList<ToPPhasePerformanceCounterBean> argToPPhasePerformanceCounterBeanList)
	{
		myToPPhasePerformanceCounterBeanList = argToPPhasePerformanceCounterBeanList;
	}
	
}
