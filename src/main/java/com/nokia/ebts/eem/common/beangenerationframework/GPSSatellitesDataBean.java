/*
 * Wraps one list of GPSSatelliteInfoBean entries that starts empty; the getter returns that same
 * list, so callers add entries through it, while the setter swaps in the caller's list without
 * copying.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class GPSSatellitesDataBean {

	private ArrayList<GPSSatelliteInfoBean> myGPSSatelliteInfoBeanList;

	public GPSSatellitesDataBean() 
	{
		myGPSSatelliteInfoBeanList 		= new ArrayList<GPSSatelliteInfoBean>();
	}

	public ArrayList<GPSSatelliteInfoBean> getGPSSatelliteInfoBeanList()
	{
		return myGPSSatelliteInfoBeanList;
	}

	public void setGPSSatelliteInfoBeanList(ArrayList<GPSSatelliteInfoBean> argGPSSatelliteInfoBeanList) 
	{
		this.myGPSSatelliteInfoBeanList = argGPSSatelliteInfoBeanList;
	}

}
