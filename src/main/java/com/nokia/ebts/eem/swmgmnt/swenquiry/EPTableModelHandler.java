package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;

/**
 * This class represents implemention of TableModelHandler for EP btsType.This class
   overrides the required functionality of the super class.
 *
 * 
 */
public class EPTableModelHandler extends TableModelHandler 
{
	/* (non-Javadoc)
	 * Overrides addSummaryTableModelBTSSpecificHeader method
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#addSummaryTableModelBTSSpecificHeader()
	 */
	@Override
	public void addSummaryTableModelBTSSpecificHeader() 
	{
		// EP summary tables get no 2G/3G FRM columns, so this only logs.
		EMLogger.logInfo("addSummaryTableModelBTSSpecificHeader - Not Required for EP");		
	}
	
	/* (non-Javadoc)
	 * Overrides updateSummaryTableModelBTSSpecificDetail method
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#updateSummaryTableModelBTSSpecificDetail(com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel, com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI)
	 */
	@Override
	public void updateSummaryTableModelBTSSpecificDetail(SWEnquiryModel swEnquiryModel, SWEnquiryUI swEnquiryUI) 
	{
		// Summary rows are left untouched. Neither argument is read, so null values are accepted.
		EMLogger.logInfo("addSummaryTableModelBTSSpecificDetail - Not Required for EP");		
	}

	/* (non-Javadoc)
	 * Overrides createSubUnitDetailTableModel method
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#createSubUnitDetailTableModel(com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC)
	 */
	@Override
	public void createSubUnitDetailTableModel(DetailTypeTSC tsc) 
	{
		// No FRM detail table is built for EP. The tsc argument is ignored.
		EMLogger.logInfo("createSubUnitDetailTableModel - Not Required for EP");
	}

	/* (non-Javadoc)
	 * Overrides updateSubUnitDetailTableModel method
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#updateSubUnitDetailTableModel(com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel, com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC)
	 */
	@Override
	public void updateSubUnitDetailTableModel(SWEnquiryModel swEnquiryModel, DetailTypeTSC tsc) 
	{
		// Nothing is filled for any detail type, and the model argument is never read.
		EMLogger.logInfo("processSubUnitDetailTableModel - Not Required for EP");
	}
}
