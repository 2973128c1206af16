/*
 * Updater variant for the software enquiry model in which both the sub-unit update and the
 * software master version update leave everything unchanged.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

import java.util.ArrayList;

public class EPSWEnquiryModelUpdator extends SWEnquiryModelUpdator
{
    public void updateSubUnitListWRTSWMaster(
            ArrayList<BTSObject> subUnitList, SWEnquiryModel enquiryModel)
    {
    	// Stub method
    }
	@Override
	public void updateSWVersionForSWMaster() {
		
	}

}
