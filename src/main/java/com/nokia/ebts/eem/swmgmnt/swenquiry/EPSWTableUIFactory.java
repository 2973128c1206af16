/*
 * Supplies the EP variant of the software enquiry screen: each call builds a new EPSWEnquiryUI
 * around the given cell map, or a new EPTableModelHandler.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.guiutil.CellMap;

public class EPSWTableUIFactory implements SWTableUIFactoryInterface {
	@Override
	public SWEnquiryUI createSWEnquiryUI(CellMap map) {
		SWEnquiryUI enquiryUI = null;
		enquiryUI = new EPSWEnquiryUI(map);
		return enquiryUI;
	}
	@Override
	public TableModelHandler createTableModelHandler() { 
		TableModelHandler tableModelHandler = null;
		tableModelHandler = new EPTableModelHandler();
		return tableModelHandler;
	}
}
