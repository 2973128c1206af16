package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * The Class TableModelHandler initializes the table with summary details and detail attributes
 *
 */
public abstract class TableModelHandler {
	
	/** The DefaultTableModel Summary Table */
	protected DefaultTableModel summaryTableModel;
	
	/** The DefaultTableModel Detail Table */
	protected DefaultTableModel detailedTableModel;
	

	/**
	 * Creates the table model.
	 *
	 * @param detailType
	 *            the detail type
	 */
	public void createTableModel(DetailTypeTSC detailType) {
		
		// Must run before setTableModelToUI or any update method, which write into these models
		// without null checks.
		createSummaryTableModel();
		createDetailedTableModel(detailType);
	}
	
	/**
	 * Sets the table model to UI.
	 *
	 * @param swEnquiryUI the new table model to UI
	 */	
	public void setTableModelToUI(SWEnquiryUI swEnquiryUI) {		
		// Set table model to UI object which is reused by all platform.
		swEnquiryUI.setSummaryTableModel(summaryTableModel);
		swEnquiryUI.setDetailedTableModel(detailedTableModel);
	}
	
	/**
	 * Creates summary table model.
	 */
	private void createSummaryTableModel() {
		
		summaryTableModel = new DefaultTableModel() {
			
			@Override
			public boolean isCellEditable(int row, int column) {
				// Every cell is read-only, whatever the row or column.
				return false;
			}
		};

		// Row order is fixed: running at 0, active at 1, standby at 2. updateSummaryTableModel
		// writes versions into column 1 by these indexes, so reordering must change both.
		Object[][] tableData = {
				{ SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_RUNNING_TXT) },
				{ SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_ACTIVE_TXT) },
				{ SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_STANDBY_TXT) } 
		};

		Object[] tableHeader = { SWUtil.getMessage(ResourceBundleType.SW_PACKAGE_COL_HEADING),
				SWUtil.getMessage(ResourceBundleType.BTS_VERSION_COL_HEADING) };

		summaryTableModel.setDataVector(tableData, tableHeader);
		
		// Runs after setDataVector, so the subclass hook sees the two base columns already in
		// place.
		addSummaryTableModelBTSSpecificHeader();		
	}
	
	/**
	 * Abstract method for summary table model BTS specific header.
	 * 
	 */
	public abstract void addSummaryTableModelBTSSpecificHeader();

	
	/**
	 * Creates Detailed table model.
	 */
	private void createDetailedTableModel(DetailTypeTSC detailType) {
		
		detailedTableModel = new DefaultTableModel() {
			
			@Override
			public boolean isCellEditable(int row, int column) {
				return  false;
			}
		};
		
		Object[][] tableData = new Object[0][];
		Object[] tableHeader = { SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING),
				SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING) };
		
		detailedTableModel.setDataVector(tableData, tableHeader);	
		
		// The subclass builds its sub-unit model only after the detailed model exists.
		createSubUnitDetailTableModel(detailType);
	}
	
	/**
	 * Update table model.
	 *
	 * @param swEnqiryModel the sw enqiry model
	 * @param detailTypeTSC the detail type tsc
	 * @param swEnquiryUI the sw enquiry ui
	 */
	public void updateTableModel(SWEnquiryModel swEnqiryModel,
								 DetailTypeTSC detailTypeTSC,
								 SWEnquiryUI swEnquiryUI) {	
		updateSummaryTableModel(swEnqiryModel, swEnquiryUI);
		updateDetailedTableModel(swEnqiryModel, detailTypeTSC);
	}
	
	
	/**
	 * Update summary table model by adding values to the SW packages in the summarized table.
	 * It calls updateSummaryTableModelBTSSpecificDetail for BTS specific details.
	 *
	 * @param swEnquiryModel            data for SW model.	 
	 * @param swEnquiryUI the sw enquiry ui
	 */
	public void updateSummaryTableModel(SWEnquiryModel swEnquiryModel,
									    SWEnquiryUI swEnquiryUI) {
		
		// A null model or UI only logs; the table stays unchanged and the subclass hook is
		// skipped.
		if(swEnquiryModel == null || swEnquiryUI == null) {
			EMLogger.logFatal("SWEnquiryModel or SWEnquiryUI found null");
		}
		else {
			summaryTableModel.setValueAt(swEnquiryModel.getRunningPkgVersion(), 0, 1);
			summaryTableModel.setValueAt(swEnquiryModel.getActivePkgVersion(), 1, 1);
			summaryTableModel.setValueAt(swEnquiryModel.getStandbyPkgVersion(), 2, 1);
			
			updateSummaryTableModelBTSSpecificDetail(swEnquiryModel, swEnquiryUI);
		}		
	}
	
	/**
	 * Abstract method for update summary table model BTS specific details.
	 *
	 * @param swEnquiryModel            data for SW model.
	 * @param swEnquiryUI the sw enquiry ui
	 */
	public abstract void updateSummaryTableModelBTSSpecificDetail(SWEnquiryModel swEnquiryModel,
									    SWEnquiryUI swEnquiryUI);	
		
	/**
	 * Abstract method for updating BTS specific sub unit detailed table
	 * model.
	 * 
	 * @param swEnquiryModel
	 * @param detailTypeTSC
	 */
	public abstract void updateSubUnitDetailTableModel(SWEnquiryModel swEnquiryModel,
											 DetailTypeTSC detailTypeTSC);
	
	/**
	 * Abstract method for creating BTS specific sub unit detailed table
	 * model.
	 * 
	 * @param detailTypeTSC
	 */
	public abstract void createSubUnitDetailTableModel(DetailTypeTSC detailTypeTSC);
	
	/**
	 * Update Detail table model.
	 *
	 * @param swEnquiryModel data for SW model.
	 * @param detailTypeTSC Enum for BTS Running, Active and Standby detailed information.
	 */
	protected void updateDetailedTableModel(SWEnquiryModel swEnquiryModel, DetailTypeTSC detailTypeTSC) {
		Hashtable<String, String> swPackageHash = null;
		// With a null model the hash stays null, yet the table is still reset and the subclass
		// hook still runs with the null model.
		if (swEnquiryModel == null) {
			EMLogger.logFatal("SWEnquiryModel found null");

		} else {
			if (DetailTypeTSC.BTS_RUNNING == detailTypeTSC) {
				swPackageHash = swEnquiryModel.getRunningPackage();
			} else if (DetailTypeTSC.BTS_ACTIVE == detailTypeTSC) {
				swPackageHash = swEnquiryModel.getActivePackage();
			} else if (DetailTypeTSC.BTS_STANDBY == detailTypeTSC) {
				swPackageHash = swEnquiryModel.getStandbyPackage();
			} else {
				// Any other type, null included, leaves the hash null, so the table ends up empty.
				EMLogger.logError("No selection of item from combo box");
			}
		}
		
		// reset data and table model in case already displayed
		Object[][] tableData = new Object[0][];
		Object[] tableHeader = { SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING),
				SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING) };
		// setDataVector replaces all rows, clearing the previous selection's packages before the
		// refill.
		detailedTableModel.setDataVector(tableData, tableHeader);

		final TableModelListener[] tableModelListeners = detailedTableModel.getTableModelListeners();
		if (null != tableModelListeners && tableModelListeners.length > 0) {
			// Iterate over the table model listeners and find the table model sorter
			for (TableModelListener item : tableModelListeners) {
				// Only PTableModelSorter listeners are reset; any other listener is left
				// untouched.
				if (item instanceof PTableModelSorter) {
					// Reset sorting are of column headers after sort
					((PTableModelSorter) item).resetSortColumns();
				}
			}
		}

		
		if (null != swPackageHash && !swPackageHash.isEmpty()
				&& ((DetailTypeTSC.BTS_ACTIVE == detailTypeTSC)
				|| (DetailTypeTSC.BTS_RUNNING == detailTypeTSC)
				|| (DetailTypeTSC.BTS_STANDBY == detailTypeTSC))) {
			
			// Hashtable key order is unspecified, so rows come out in no guaranteed order.
			Iterator<String> itr = swPackageHash.keySet().iterator();
			int i=0;
			while (itr.hasNext()) {
				// The interned copy equals the key, so the get below still finds the entry.
				String swFileName = new String(itr.next()).intern();
				detailedTableModel.addRow(new Object[] { swFileName, swPackageHash.get(swFileName) });						
				i++;
			}
			
		} else {
			// Logged for a null hash, an empty hash, or an unlisted detail type.
			EMLogger.logWarning("Software Package is empty");			
		} 
		
		// update specific sub unit detailed table model
		updateSubUnitDetailTableModel(swEnquiryModel, detailTypeTSC);
	}

}
