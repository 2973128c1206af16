package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.guiutil.CellMap;

/**
 * This class represents EP SW Enquiry UI. It extends from SWEnquiryUI and overrides
   the required functionality.
 *
 *
 */
public class EPSWEnquiryUI extends SWEnquiryUI 
{
	/**
	 * Constructor of the class
	 * @param cellMap Specified Cell Map
	 */
	public EPSWEnquiryUI(CellMap cellMap)
	{
		this.cellMap = cellMap;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI#setSWSummaryTableMinColoumnWidth()
	 */
	@Override
	public void setSWSummaryTableMinColoumnWidth()
	{
		// Only columns 0 and 1 are sized because the EP handler adds no BTS-specific summary
		// columns. The ME variant also sizes the 2G and 3G columns.
		mySWSummaryTable.getColumnModel().getColumn(0).setMinWidth(80);
		mySWSummaryTable.getColumnModel().getColumn(0).setPreferredWidth(200);
		mySWSummaryTable.getColumnModel().getColumn(0).setMaxWidth(300);

		mySWSummaryTable.getColumnModel().getColumn(1).setMinWidth(60);
		mySWSummaryTable.getColumnModel().getColumn(1).setMaxWidth(300);
		mySWSummaryTable.getColumnModel().getColumn(1).setPreferredWidth(200);
	}
}
