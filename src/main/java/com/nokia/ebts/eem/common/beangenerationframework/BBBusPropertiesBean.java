package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * The Class BBBusPropertiesBean.
 */
public class BBBusPropertiesBean {

	/** The m y bb bus key att bean list. */
	private ArrayList<BBBusKeyAttBean> myBBBusKeyAttBeanList = new ArrayList<BBBusKeyAttBean>();
	
	/** The m y bb bus non key att bean list. */
	private ArrayList<BBBusNonKeyAttBean> myBBBusNonKeyAttBeanList = new ArrayList<BBBusNonKeyAttBean>();

    /**
     * Gets the bB bus key att bean list.
     * 
     * @return the BB bus key att bean list
     */
    public ArrayList<BBBusKeyAttBean> getBBBusKeyAttBeanList() {
		// The key and non-key attribute lists are independent, and nothing here pairs their
		// entries by index.
		return myBBBusKeyAttBeanList;
	}

    /**
     * Gets the bB bus non key att bean list.
     * 
     * @return the BB bus non key att bean list
     */
    public ArrayList<BBBusNonKeyAttBean> getBBBusNonKeyAttBeanList() {
		return myBBBusNonKeyAttBeanList;
	}

    /**
     * Sets the bB bus key att bean list.
     * 
     * @param argBBBusKeyAttBeanList
     *            the new BB bus key att bean list
     */
	public void setBBBusKeyAttBeanList(ArrayList<BBBusKeyAttBean> argBBBusKeyAttBeanList) {
		// Stored by reference without a copy. A null argument replaces the initial empty list with
		// null.
		myBBBusKeyAttBeanList = argBBBusKeyAttBeanList;
	}

    /**
     * Sets the bB bus non key att bean list.
     * 
     * @param argBBBusNonKeyAttBeanList
     *            the new BB bus non key att bean list
     */
	public void setBBBusNonKeyAttBeanList(ArrayList<BBBusNonKeyAttBean> argBBBusNonKeyAttBeanList) {
		myBBBusNonKeyAttBeanList = argBBBusNonKeyAttBeanList;
	}
}
