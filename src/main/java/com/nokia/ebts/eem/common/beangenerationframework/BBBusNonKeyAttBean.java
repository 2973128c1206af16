package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * The Class BBBusNonKeyAttBean.
 */
public class BBBusNonKeyAttBean {

    /* Timing Section Bean */
	private ArrayList<RFMTimingBean> myRFMTimingBeanList = new ArrayList<RFMTimingBean>();
	/**
	 * The RFM and SM timing lists are separate, and nothing in this class keeps their sizes or
	 * order in step.
	 */
	private ArrayList<SMTimingBean> mySMTimingBeanList = new ArrayList<SMTimingBean>();

    /* Routing Bean */
	private ArrayList<RoutingBean> myRoutingBeanList = new ArrayList<RoutingBean>();

    /* Capacity ALloc Rules */
	private ArrayList<CapacityAllocRulesBean> myCapacityAllocRulesBeanList = new ArrayList<CapacityAllocRulesBean>();

    /* Register Views */
	private ArrayList<RegisterViewsBean> myRegisterViewsBeanList = new ArrayList<RegisterViewsBean>();

    /**
     * Gets the rFM timing bean list.
     * 
     * @return the RFM timing bean list
     */
	public ArrayList<RFMTimingBean> getRFMTimingBeanList() {
		// Getters return the live list, so adding or removing entries through it changes this
		// bean's contents.
		return myRFMTimingBeanList;
	}

    /**
     * Gets the sM timing bean list.
     * 
     * @return the SM timing bean list
     */
	public ArrayList<SMTimingBean> getSMTimingBeanList() {
		return mySMTimingBeanList;
	}

    /**
     * Gets the routing bean list.
     * 
     * @return the routing bean list
     */
	public ArrayList<RoutingBean> getRoutingBeanList() {
		return myRoutingBeanList;
	}

    /**
     * Gets the capacity alloc rules bean list.
     * 
     * @return the capacity alloc rules bean list
     */
	public ArrayList<CapacityAllocRulesBean> getCapacityAllocRulesBeanList() {
		return myCapacityAllocRulesBeanList;
	}

    /**
     * Gets the register views bean list.
     * 
     * @return the register views bean list
     */
	public ArrayList<RegisterViewsBean> getRegisterViewsBeanList() {
		return myRegisterViewsBeanList;
	}

    /**
     * Sets the rFM timing bean list.
     * 
     * @param argRFMTimingBeanList
     *            the new RFM timing bean list
     */
	public void setRFMTimingBeanList(ArrayList<RFMTimingBean> argRFMTimingBeanList) {
		// The setter stores the caller's list by reference without copying, so later changes by
		// either side are shared. Passing null makes the getter return null instead of an empty
		// list.
		myRFMTimingBeanList = argRFMTimingBeanList;
	}

    /**
     * Sets the sM timing bean list.
     * 
     * @param argSMTimingBeanList
     *            the new SM timing bean list
     */
	public void setSMTimingBeanList(ArrayList<SMTimingBean> argSMTimingBeanList) {
		mySMTimingBeanList = argSMTimingBeanList;
	}

    /**
     * Sets the routing bean list.
     * 
     * @param argRoutingBeanList
     *            the new routing bean list
     */
	public void setRoutingBeanList(ArrayList<RoutingBean> argRoutingBeanList) {
		myRoutingBeanList = argRoutingBeanList;
	}

    /**
     * Sets the capacity alloc rules bean list.
     * 
     * @param argCapacityAllocRulesBeanList
     *            the new capacity alloc rules bean list
     */
	public void setCapacityAllocRulesBeanList(ArrayList<CapacityAllocRulesBean> argCapacityAllocRulesBeanList) {
		myCapacityAllocRulesBeanList = argCapacityAllocRulesBeanList;
	}

    /**
     * Sets the register views bean list.
     * 
     * @param argRegisterViewsBeanList
     *            the new register views bean list
     */
	public void setRegisterViewsBeanList(ArrayList<RegisterViewsBean> argRegisterViewsBeanList) {
		myRegisterViewsBeanList = argRegisterViewsBeanList;
	}
}
