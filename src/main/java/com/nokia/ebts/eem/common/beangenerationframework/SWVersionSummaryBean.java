/*
 * Wraps a list of SWSummaryBean entries; the getter returns the stored list itself, so adding to
 * it changes this bean.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class SWVersionSummaryBean {

	private ArrayList<SWSummaryBean> mySWSummaryBeanList = new ArrayList<SWSummaryBean>();

	public ArrayList<SWSummaryBean> getSWSummaryBeanList() {
		return mySWSummaryBeanList;
	}

	public void setSWSummaryBeanList(final ArrayList<SWSummaryBean> argSWSummaryBeanList) {
		mySWSummaryBeanList = argSWSummaryBeanList;
	}
}
