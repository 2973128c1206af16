/*
 * Supplies the ME variant of the software enquiry screen: each call builds a new MESWEnquiryUI
 * around the given cell map, or a new METableModelHandler.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.guiutil.CellMap;

public class MESWTableUIFactory implements SWTableUIFactoryInterface {
	@Override
	public SWEnquiryUI createSWEnquiryUI(CellMap map) {
		SWEnquiryUI enquiryUI = null;
		enquiryUI = new MESWEnquiryUI(map);
		return enquiryUI;
	}
	@Override
	public TableModelHandler createTableModelHandler() { 
		TableModelHandler tableModelHandler = null;
		tableModelHandler = new METableModelHandler();
		return tableModelHandler;
	}
}
