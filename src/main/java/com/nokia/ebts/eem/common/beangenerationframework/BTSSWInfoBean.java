package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * BTS SW Info Bean Class
 */
public class BTSSWInfoBean {

    /* SW Version Summary List */
    private ArrayList<SWVersionSummaryBean> mySWVersionSummaryBeanList = new ArrayList<SWVersionSummaryBean>();

    /* BTS SW Pkg Info list */
    private ArrayList<BTSSWPackageInfoBean> myBTSSWPackageInfoBeanList = new ArrayList<BTSSWPackageInfoBean>();

    /**
     * Gets the sW version summary bean list.
     * 
     * @return the SW version summary bean list
     */
	public ArrayList<SWVersionSummaryBean> getSWVersionSummaryBeanList() {
		// The returned list is the live one held by this bean, so callers' changes are kept.
		return mySWVersionSummaryBeanList;
	}

    /**
     * Gets the bTS sw package info bean list.
     * 
     * @return the BTS sw package info bean list
     */
	public ArrayList<BTSSWPackageInfoBean> getBTSSWPackageInfoBeanList() {
		return myBTSSWPackageInfoBeanList;
	}

    /**
     * Sets the sW version summary bean list.
     * 
     * @param argSWVersionSummaryBeanList
     *            the new SW version summary bean list
     */
	public void setSWVersionSummaryBeanList(ArrayList<SWVersionSummaryBean> argSWVersionSummaryBeanList) {
		// Replaces the list by reference without copying. A null argument makes the getter return
		// null.
		mySWVersionSummaryBeanList = argSWVersionSummaryBeanList;
	}

    /**
     * Sets the bTS sw package info bean list.
     * 
     * @param argBTSSWPackageInfoBeanList
     *            the new BTS sw package info bean list
     */
	public void setBTSSWPackageInfoBeanList(ArrayList<BTSSWPackageInfoBean> argBTSSWPackageInfoBeanList) {
		myBTSSWPackageInfoBeanList = argBTSSWPackageInfoBeanList;
	}
}
