/*
 * Shows advanced-mode EAC input details as a read-only, sortable table with one row per input line
 * of each module, held in a scroll pane inside a panel. The panel, scroll pane, table and data
 * model are each built lazily on first request, and asking for the panel builds the whole chain.
 * The model must exist before updateTableData runs, because that method writes straight into the
 * model field. On each model notification, updateUI gathers either every module's data or only the
 * selected module's data, rebuilds the rows, and then re-applies trailing alignment to the line
 * column. The module list gets an extra all-modules entry, and that entry always counts as
 * present.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputDetailsEnum;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.jalsalor.widgets.table.PTableCellRenderer;
import com.jalsalor.widgets.table.PTableHeaderRenderer;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class EACInputAdvancedModeUI extends EACInputModeUI {

	/**
	 * Column positions within each row array; they must match the header order used in
	 * getDataModel and updateTableData, so a change to one needs the same change in the others.
	 */
	protected final int MODULE_NAME_INDEX = 0;
	protected final int LINE_NUMBER_INDEX = 1;
	protected final int LINE_STATE_INDEX = 2;
	protected final int LINE_POLARITY_INDEX = 3;
	protected final int ALARM_STATE_INDEX = 4;
	protected final int LINE_ALARM_INDEX = 5;
	protected final int DESCRIPTION_INDEX = 6;
	/**
	 * Lazily created components and model; each stays null until its getter first runs.
	 */
	protected EMScrollPane myEACInputDetailsScollPnl = null;
	protected EMPanel myEACInputModePnl = null;
	protected EMTable myEACInputDetailsTbl = null;
	protected DefaultTableModel myDetailTableModel = null;

	public EACInputAdvancedModeUI() {
		myBuilder = new EACInputModeUIBuilder();
	}

	protected EACInputAdvancedModeUI(IBuilder inBuilder) {
		myBuilder = inBuilder;
	}

	@Override
	protected EMLabel getPlatyHeadingLbl() {
		if (null == myPlatyHeadingLbl) {
			myPlatyHeadingLbl = EMLabel.getInstance();
			myPlatyHeadingLbl.setName("EACInput_AdvancedMode_HeadingLbl");
			myPlatyHeadingLbl.setText(TestsConstants.ADVANCED_MODE_HEADING_LABEL);
			myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
		}
		return myPlatyHeadingLbl;
	}

	protected EMScrollPane getEACInputDetailsScrollPnl() {
		if (myEACInputDetailsScollPnl == null) {
			myEACInputDetailsScollPnl = EMScrollPane.getInstance();
			myEACInputDetailsScollPnl.setName("Tests_TestResultScrollPanel");
			myEACInputDetailsScollPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myEACInputDetailsScollPnl.setFont(EpsilonTheme.getFontA());
			myEACInputDetailsScollPnl.setViewportView(getPlatyEACInputDetailsTbl());
		}
		return myEACInputDetailsScollPnl;
	}

	public EMTable getPlatyEACInputDetailsTbl() {
		if (myEACInputDetailsTbl == null) {
			// The table views the model through a sorter. Line numbers are stored as Integer
			// values, and sorting on that column uses the integer comparator.
			PTableModelSorter sorter = new PTableModelSorter(getDataModel());
			myEACInputDetailsTbl = EMTable.getInstance(sorter);
			myEACInputDetailsTbl.setGridColor(EpsilonTheme.getWhite());
			myEACInputDetailsTbl.getTableHeader().setReorderingAllowed(false);
			myEACInputDetailsTbl.setEnabled(true);
			myEACInputDetailsTbl.setName("EACInput_SystemModuleDetailsTable");
			Comparators comparator = new Comparators();
			sorter.addSortColumn(LINE_NUMBER_INDEX, comparator.getIntegerComparator());
		}
		return myEACInputDetailsTbl;
	}

    protected DefaultTableModel getDataModel() {
        if (myDetailTableModel == null) {
            final Object[] header = {
                EACInputDetailsEnum.MODULE.toString(), EACInputDetailsEnum.LINE.toString(),
                EACInputDetailsEnum.LINE_STATE.toString(), EACInputDetailsEnum.POLARITY.toString(),
                EACInputDetailsEnum.ALARM_STATE.toString(), EACInputDetailsEnum.ALARM.toString(),
                EACInputDetailsEnum.DESCRIPTION.toString()
            };
            // The table starts with no rows; updateTableData fills it later.
            final Object[][] data = {};

            myDetailTableModel = new TestsDefaultTableModel(data, header);
        }
        return myDetailTableModel;
    }

	@Override
	protected EMPanel getEACInputModeParamPnl() {
		return getEACInputDetailTblPnl();
	}
	
	@Override
	protected void initializeModeUI() {
		// Building the panel forces the chain panel, scroll pane, table and model into existence,
		// so the model is ready before the first update.
		getEACInputDetailTblPnl();
    }
	
	protected EMPanel getEACInputDetailTblPnl() {
		if (myEACInputModePnl == null) {
			myEACInputModePnl = EMPanel.getInstance();
			myEACInputModePnl.setName("EACInput_DetailModeTablePnl");
			myEACInputModePnl.setBackground(EpsilonTheme.getNewUserBackground());
			myEACInputModePnl.setLayout(new GridBagLayout());
			GridBagConstraints gb = new GridBagConstraints();
			gb.gridx = 0;
			gb.gridy = 0;
			gb.weightx = 1;
			gb.weighty = 1;
			gb.fill = GridBagConstraints.BOTH;
			gb.insets = new Insets(0, 0, 12, 12);
			myEACInputModePnl.add(getEACInputDetailsScrollPnl(), gb);
		}
		return myEACInputModePnl;
    }

    @Override
    public void notifyUIModelUpdate() throws NullPointerException {        
        updateUI();
    }
    
	@Override
	public void updateUI() {
		ArrayList<EACInputData> dataObjList = null;	
		// In all-modules mode, every module's data goes into the table at once. Otherwise only the
		// selected module's data is wrapped in a one-element list. If the lookup fails, the error
		// is logged and the table keeps its previous rows.
		if(myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().isAllModuleSelected()) {
			EMLogger.logInfo("Updating UI for All module selection.");
			dataObjList = myEACInputModelInfoInterface.getEACInputModelQueryInterface().getEACInputDataList();
			updateTableData(dataObjList);
			// Alignment is re-applied after every refresh, because setDataVector in
			// updateTableData signals a structure change, which can rebuild the table columns and
			// drop their renderers.
			rightAlignLineColumn();
		} else {
			BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().getSelectedModule();
	        try {
				EACInputData dataObj = myEACInputModelInfoInterface.getEACInputModelQueryInterface().getEACInputData(selectedModule);
				dataObjList = new ArrayList<EACInputData>();
				dataObjList.add(dataObj);
				updateTableData(dataObjList);
				rightAlignLineColumn();
			} catch (EMException e) {
				EMLogger.logError("Caught exception while updating UI: " + e.getMessage(),e);
			}
		}
	}
	
	protected void rightAlignLineColumn() {
		// The column is found by its header text. If no LINE header exists,
		// IllegalArgumentException is thrown, and it is logged before alignment is skipped.
		if(getPlatyEACInputDetailsTbl().getColumnCount() > 0){
			TableColumn col =null;
			try{
				col= getPlatyEACInputDetailsTbl().getColumn(EACInputDetailsEnum.LINE.toString());
				}
			catch(IllegalArgumentException e){
				EMLogger.logError("EAC Input Details Table not having LINE column", e);
				return;
			}
			col.setCellRenderer(new PTableCellRenderer(SwingConstants.TRAILING));
			col.setHeaderRenderer(new PTableHeaderRenderer());
		// The renderers just installed are read back and cast so that trailing alignment can be
		// set on both the cell text and the header.
		PTableCellRenderer cellRend = (PTableCellRenderer) col.getCellRenderer();
			PTableHeaderRenderer headerRend = (PTableHeaderRenderer) col.getHeaderRenderer();
			cellRend.setHorizontalTextPosition(SwingConstants.TRAILING);
			headerRend.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		else{EMLogger.logError("EAC Input Details Table is empty");}
	}

	protected void updateTableData(ArrayList<EACInputData> eacInputDataList) {
		final Object[] header = { EACInputDetailsEnum.MODULE.toString(), EACInputDetailsEnum.LINE.toString(),
				EACInputDetailsEnum.LINE_STATE.toString(), EACInputDetailsEnum.POLARITY.toString(),
				EACInputDetailsEnum.ALARM_STATE.toString(), EACInputDetailsEnum.ALARM.toString(),
				EACInputDetailsEnum.DESCRIPTION.toString() };
		Object[][] data = {};
		myDetailTableModel.setDataVector(data, header);
		int size = eacInputDataList.size();
		for (int j = 0; j<size; j++){
			EACInputData eacInputData = eacInputDataList.get(j);
			BTSObject module = eacInputData.getModule();
			int totalLines = module.getTotalEACLines();
			int startLineNum = module.getEACStartLineNum();
			int startLineIndex = startLineNum - 1;
			// Every row is built in this matrix and handed to addRow one at a time.
			Object[][] updatedData = new Object[totalLines][header.length];
			for (int i = 0; i < totalLines; i++) {
				updatedData[i][MODULE_NAME_INDEX] = module.getName();
				updatedData[i][LINE_NUMBER_INDEX] = i + startLineIndex + 1;
				updatedData[i][LINE_STATE_INDEX] = eacInputData.getInputLineStatesStr()[i + startLineIndex];
				updatedData[i][LINE_POLARITY_INDEX] = eacInputData.getInputLinePolaritiesStr()[i + startLineIndex];
				updatedData[i][ALARM_STATE_INDEX] = eacInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM)[i + startLineIndex];
				updatedData[i][LINE_ALARM_INDEX] = eacInputData.getInputLineAlarmsStr()[i + startLineIndex];
				updatedData[i][DESCRIPTION_INDEX] = eacInputData.getDescriptions()[i + startLineIndex];
				myDetailTableModel.addRow(updatedData[i]);
			}
		}            
	}
	
	@Override
	protected void updateModuleList() {
		super.updateModuleList();
		// The all-modules label is appended after the regular entries that the parent adds.
		getModuleComboBox().addItem(TestsConstants.EAC_INPUT_ALL_LABEL);
	}

	@Override
	protected boolean isSelectedModulePresent() {
		// The all-modules entry is not a real module, so it skips the parent's presence check.
		if(myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().isAllModuleSelected()){
			EMLogger.logInfo("All module is selected so returning true.");
			return true;
		}
		return super.isSelectedModulePresent();
	}

	@SuppressWarnings("serial")
	protected class TestsDefaultTableModel extends DefaultTableModel {

		public TestsDefaultTableModel(Object[][] data, Object[] header) {
			super(data, header);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return false;
		}
	}

}
