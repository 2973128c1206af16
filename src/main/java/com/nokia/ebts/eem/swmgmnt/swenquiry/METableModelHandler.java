/*
 * Fills the ME variant's software enquiry tables: the summary table gains a 2G and a 3G/LTE FRM SW
 * master column, and the FRM detail table lists one row per sub unit.
 * addSummaryTableModelBTSSpecificHeader adds the two columns that
 * updateSummaryTableModelBTSSpecificDetail later writes into at indexes two and three, rows zero
 * to two (running, active, standby). Both work on the summaryTableModel and detailedTableModel
 * inherited from TableModelHandler, and the summary update also sets column-span flags on the UI's
 * CellMap. updateSubUnitDetailTableModel rebuilds the detail table from scratch by first calling
 * createSubUnitDetailTableModel.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swmodel.FRMDetails;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorType;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitSWDetails;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.ArrayList;

/**
 * This class represents implemention of TableModelHandler for ME btsType.This class
   overrides the required functionality of the super class.
 *
 * 
 */
public class METableModelHandler extends TableModelHandler 
{
	/**
	 * Positions in the summary table: rows 0, 1 and 2 hold running, active and standby values, and
	 * columns 2 and 3 hold the 2G and 3G/LTE master values.
	 */
	private int INDEX_ZERO = 0;
	private int INDEX_ONE = 1;
	private int INDEX_TWO = 2;
	private int INDEX_THREE = 3;

	/* (non-Javadoc)
	 * Overrides addSummaryTableModelBTSSpecificHeader method of super class
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#addSummaryTableModelBTSSpecificHeader()
	 */
	@Override
	public void addSummaryTableModelBTSSpecificHeader() 
	{
		// Appended in this order because the update method writes 2G values to column index two
		// and 3G/LTE values to index three.
		summaryTableModel.addColumn(SWUtil
				.getMessage(ResourceBundleType.SW_MASTER_2G_FRM_COL_HEADING));

		summaryTableModel.addColumn(SWUtil
				.getMessage(ResourceBundleType.SW_MASTER_3G_FRM_COL_HEADING));		
	}
	
	/* (non-Javadoc)
	 * Overrides updateSummaryTableModelBTSSpecificDetail method of super class
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#updateSummaryTableModelBTSSpecificDetail(com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel, com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI)
	 */
	@Override
	public void updateSummaryTableModelBTSSpecificDetail(
			SWEnquiryModel swEnquiryModel, SWEnquiryUI swEnquiryUI) 
	{
		// Both are needed: the model supplies versions and detection flags, the UI supplies the
		// cell map and the error icon.
		if ((swEnquiryModel == null) || (swEnquiryUI == null))
		{
			throw new EMRuntimeException("Objects Found null");
		}

		// 2G PART
		if (swEnquiryModel instanceof MESWEnquiryModel)
		{
			// With no 2G master detected, the same message fills all three rows and the
			// third-column span flag is turned on.
			if(!((MESWEnquiryModel) swEnquiryModel).isFrmDetected2GSWMaster())
			{
				swEnquiryUI.getCellMap().setThirdColmSpan(true);
				// Running Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG), INDEX_ZERO, INDEX_TWO);

				// Active Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG), INDEX_ONE, INDEX_TWO);

				//Standby Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG), INDEX_TWO, INDEX_TWO);
			}
			else
			{
				// Set explicitly so a span turned on by an earlier update with no 2G master does
				// not remain.
				swEnquiryUI.getCellMap().setThirdColmSpan(false);
				// Running Version
				if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED ==
					swEnquiryModel.get2GSWMasterRunningErrorType())
				{
					// When shared units report more than one running version, a single error icon
					// is shown instead of any version text.
					summaryTableModel.setValueAt(swEnquiryUI.getErrorImageIcon(), INDEX_ZERO, INDEX_TWO);
				}
				else
				{
					// Only running and standby versions are shown for the 2G master; the active
					// row always gets NOT_APPLICABLE.
					summaryTableModel.setValueAt
					(((MESWEnquiryModel) swEnquiryModel).getRunningVersion2GSWMaster(), INDEX_ZERO, INDEX_TWO);
				}

				// Active Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NOT_APPLICABLE), INDEX_ONE, INDEX_TWO);

				// Standby Version
				if(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED ==
					swEnquiryModel.get2GSWMasterStandbyErrorType())
				{
					summaryTableModel.setValueAt(swEnquiryUI.getErrorImageIcon(), INDEX_TWO, INDEX_TWO);
				}
				else
				{
					summaryTableModel.setValueAt
					(((MESWEnquiryModel) swEnquiryModel).getStandbyVersion2GSWMaster(), INDEX_TWO, INDEX_TWO);
				}

			}
			// 3G PART
			if(!((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster() 
					&& !((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster())
			{
				// Column three shows the no-3G message in all rows only when neither a 3G nor an
				// LTE master is detected.
				swEnquiryUI.getCellMap().setForthColmSpan(true);
				// Running Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG), INDEX_ZERO, INDEX_THREE);

				// Active Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG), INDEX_ONE, INDEX_THREE);

				//Standby Version
				summaryTableModel.setValueAt(SWUtil
						.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG), INDEX_TWO, INDEX_THREE);
			}
			else
			{
				// Cleared here for the same reason as the third-column flag above.
				swEnquiryUI.getCellMap().setForthColmSpan(false);
				// 3G takes precedence: if both 3G and LTE masters are detected, only the 3G
				// running version is shown. Example: 3G false and LTE true give the LTE running
				// version in row 0 and NOT_APPLICABLE in rows 1 and 2.
				if(((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster())
				{
					// Running Version
					if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED ==
						swEnquiryModel.get3GSWMasterRunningErrorType())
					{
						summaryTableModel.setValueAt(swEnquiryUI.getErrorImageIcon(), INDEX_ZERO, INDEX_THREE);
					}
					else
					{
						summaryTableModel.setValueAt
						(((MESWEnquiryModel) swEnquiryModel).getRunningVersion3GSWMaster(), INDEX_ZERO, INDEX_THREE);
					}

					// Active Version
					summaryTableModel.setValueAt(SWUtil
							.getMessage(ResourceBundleType.NOT_APPLICABLE), INDEX_ONE, INDEX_THREE);

					// Standby Version
					summaryTableModel.setValueAt(SWUtil
							.getMessage(ResourceBundleType.NOT_APPLICABLE), INDEX_TWO, INDEX_THREE);
				}
				else if(((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster())
				{
					// Running Version
					if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED ==
						swEnquiryModel.getLTESWMasterRunningErrorType())
					{
						summaryTableModel.setValueAt(swEnquiryUI.getErrorImageIcon(), INDEX_ZERO, INDEX_THREE);
					}
					else
					{
						summaryTableModel.setValueAt
						(((MESWEnquiryModel) swEnquiryModel).getRunningVersionLTESWMaster(), INDEX_ZERO, INDEX_THREE);
					}

					// Active Version
					summaryTableModel.setValueAt(SWUtil
							.getMessage(ResourceBundleType.NOT_APPLICABLE), INDEX_ONE, INDEX_THREE);

					// Standby Version
					summaryTableModel.setValueAt(SWUtil
							.getMessage(ResourceBundleType.NOT_APPLICABLE), INDEX_TWO, INDEX_THREE);
				
				}
			}
		}
		else
		{
			// Other model types leave the BTS-specific summary cells untouched and are only
			// logged.
			EMLogger.logError("SWEnquiryModel is not the instance of MESWEnquiryModel");
		}
	}

	/* (non-Javadoc)
	 * Overrides createSubUnitDetailTableModel method of super class
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#createSubUnitDetailTableModel(com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC)
	 */
	@Override
	public void createSubUnitDetailTableModel(DetailTypeTSC tsc) 
	{
		// Compared by reference, which matches the shared constants returned by
		// DetailTypeTSC.getTSC; a separately constructed DetailTypeTSC with the same text would
		// not match.
		if( tsc == DetailTypeTSC.FRM_SW_VERSION )
		{
			Object  [][] tableData = new Object[0][];

			Object[] tableHeader = { SWUtil.getMessage(ResourceBundleType
					.FRM_ID_COL_HEADING), SWUtil
					.getMessage(ResourceBundleType.FRM_SW_MASTER_COL_HEADING),
					SWUtil.getMessage(ResourceBundleType.FRM_RUNNING_PKG_COL_HEADING), SWUtil
					.getMessage(ResourceBundleType.FRM_STANDBY_PKG_COL_HEADING) };

			// Replacing the data vector with zero rows and these four headers clears any earlier
			// rows and resets the columns.
			detailedTableModel.setDataVector(tableData, tableHeader);
		}
		else
		{
			EMLogger.logInfo("detail type is not FRM");
		}
	}

	/* (non-Javadoc)
	 * Overrides updateSubUnitDetailTableModel method of super class
	 * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#updateSubUnitDetailTableModel(com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel, com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC)
	 */
	@Override
	public void updateSubUnitDetailTableModel(
			SWEnquiryModel swEnquiryModel, DetailTypeTSC tsc) 
	{
		// Other detail types leave the detail table as it is; the null check below applies only to
		// the FRM case.
		if (tsc == DetailTypeTSC.FRM_SW_VERSION)
		{
			if (swEnquiryModel == null)
			{
				throw new EMRuntimeException("SWEnquiryModel found null");
			}

			Object[] obj = null;

			/*createSubUnitDetailTableModel() method is called to remove existing rows from the detailed
			 table*/
			createSubUnitDetailTableModel(DetailTypeTSC.FRM_SW_VERSION);

			// Getting filled list from the response model
			ArrayList<SubUnitSWDetails> frmList  = swEnquiryModel.getSubUnitList();

			// Because the table was already cleared, a null list leaves an empty table showing
			// only the headers.
			if( frmList == null)
			{
				EMLogger.logError("FRM List is null");
				return;
			}

			for (int i = 0; i < frmList.size(); i++)
			{
				// Reset on each pass so an entry that is not FRMDetails does not repeat the
				// previous entry's values.
				obj = null;

				if (frmList.get(i) instanceof FRMDetails)
				{
					// Column order matches the headers built in createSubUnitDetailTableModel: ID,
					// SW master, running version, standby version.
					obj = new Object[] 
					                 { ((FRMDetails)frmList.get(i)).getID(), 
							((FRMDetails)frmList.get(i)).getSWMaster(), 
							((FRMDetails)frmList.get(i)).getRunningVersion(),
							((FRMDetails)frmList.get(i)).getStandbyVersion() };
				}
				else
				{
					EMLogger.logError("Current object is not type of FRMDetails");
				}
				// Called for every entry, so row i of the table corresponds to entry i of the
				// list.
				detailedTableModel.addRow(obj);
			}
		}
	}
}
