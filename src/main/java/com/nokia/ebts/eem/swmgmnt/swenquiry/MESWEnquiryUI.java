package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.guiutil.CellMap;

/**
 * This class is responsible to create EM BTS SW Enquiry Table (i.e. Summary Table and Detail 
   Table) for ME BTSType.
 * 
 */
public class MESWEnquiryUI extends SWEnquiryUI 
{
	/**
	 * Constructor for MESWEnquiryUI class.
	 * @param cellMap OBJECT of CellMap Class.
	 */
	public MESWEnquiryUI( CellMap cellMap )
	{
		this.cellMap = cellMap;
	}

	/* (non-Javadoc)
	 * Sets the column width for column in Summary Table
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI#setSWSummaryTableMinColoumnWidth()
	 */
	@Override
	public void setSWSummaryTableMinColoumnWidth()
	{
		// Four columns are sized. Columns 2 and 3 hold the 2G and 3G FRM values written by
		// METableModelHandler. Each column keeps min <= preferred <= max; for example, column 2 is
		// 100 <= 115 <= 200.
		mySWSummaryTable.getColumnModel().getColumn(0).setMinWidth(80);
		mySWSummaryTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		mySWSummaryTable.getColumnModel().getColumn(0).setMaxWidth(100);

		mySWSummaryTable.getColumnModel().getColumn(1).setMinWidth(40);
		mySWSummaryTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		mySWSummaryTable.getColumnModel().getColumn(1).setMaxWidth(80);

		mySWSummaryTable.getColumnModel().getColumn(2).setMinWidth(100);
		mySWSummaryTable.getColumnModel().getColumn(2).setPreferredWidth(115);
		mySWSummaryTable.getColumnModel().getColumn(2).setMaxWidth(200);

		mySWSummaryTable.getColumnModel().getColumn(3).setMinWidth(130);
		mySWSummaryTable.getColumnModel().getColumn(3).setPreferredWidth(140);
		mySWSummaryTable.getColumnModel().getColumn(3).setMaxWidth(200);

	}
}
