package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * The Class BTSSWPackageInfoBean.
 */
public class BTSSWPackageInfoBean {

	/* Package Info List */
	private ArrayList<PackageInfoBean> myPackageInfoBeanList = new ArrayList<PackageInfoBean>();

    /**
     * Gets the package info bean list.
     * 
     * @return the package info bean list
     */
    public ArrayList<PackageInfoBean> getPackageInfoBeanList() {
		// Returns the live list. The setter below shares the caller's list without copying it.
		return myPackageInfoBeanList;
	}

    /**
     * Sets the package info bean list.
     * 
     * @param argPackageInfoBeanList
     *            the new package info bean list
     */
    public void setPackageInfoBeanList(ArrayList<PackageInfoBean> argPackageInfoBeanList) {
		myPackageInfoBeanList = argPackageInfoBeanList;
	}
}
