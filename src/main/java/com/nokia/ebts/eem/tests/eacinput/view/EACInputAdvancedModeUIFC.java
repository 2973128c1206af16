/*
 * Narrows the advanced-mode table to the EAC lines that each module actually lists, and sets
 * preferred widths on the first four columns. Row building follows the parent's layout, except
 * that each line number in the module's range is checked against the module's line list before its
 * row is added. For FRM modules, the module column shows the value of getIRMName instead of the
 * module name.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputDetailsEnum;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.util.ArrayList;

import javax.swing.JTable;

public class EACInputAdvancedModeUIFC extends EACInputAdvancedModeUI {

	public EACInputAdvancedModeUIFC() {
		super();
	}
	
	protected EACInputAdvancedModeUIFC(IBuilder inBuilder) {
		super(inBuilder);
	}
	
	@Override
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
			ArrayList<Integer> eacInputLines = module.getEACLines();
			Object[][] updatedData = new Object[totalLines][header.length];
			for (int i = 0; eacInputLines != null && i < totalLines; i++) {
				if(eacInputLines.contains(i + startLineIndex + 1)) {
					updatedData[i][MODULE_NAME_INDEX] = module instanceof FRM ? ((FRM) module).getIRMName() : module.getName();
					updatedData[i][LINE_NUMBER_INDEX] = i + startLineIndex + 1;
					updatedData[i][LINE_STATE_INDEX] = eacInputData.getInputLineStatesStr()[i + startLineIndex];
					updatedData[i][LINE_POLARITY_INDEX] = eacInputData.getInputLinePolaritiesStr()[i + startLineIndex];
					updatedData[i][ALARM_STATE_INDEX] = eacInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM)[i + startLineIndex];
					updatedData[i][LINE_ALARM_INDEX] = eacInputData.getInputLineAlarmsStr()[i + startLineIndex];
					updatedData[i][DESCRIPTION_INDEX] = eacInputData.getDescriptions()[i + startLineIndex];
					myDetailTableModel.addRow(updatedData[i]);
				} else 
					EMLogger.logInfo(module.getName() + " does not contains EACInput Line " + i);
			}
		}            
	}
	
	@Override
	public EMTable getPlatyEACInputDetailsTbl() {
		if (myEACInputDetailsTbl == null) {
			PTableModelSorter sorter = new PTableModelSorter(getDataModel());
			myEACInputDetailsTbl = EMTable.getInstance(sorter);
			myEACInputDetailsTbl.setGridColor(EpsilonTheme.getWhite());
			myEACInputDetailsTbl.getTableHeader().setReorderingAllowed(false);
			myEACInputDetailsTbl.setEnabled(true);
			myEACInputDetailsTbl.setName("EACInput_SystemModuleDetailsTable");
			Comparators comparator = new Comparators();
			sorter.addSortColumn(LINE_NUMBER_INDEX, comparator.getIntegerComparator());
		}
		
		// These settings run on every call, not only when the table is created, so the widths are
		// reapplied each time the table is fetched, including from rightAlignLineColumn after
		// every refresh. The code needs at least four columns, which the seven-column header
		// supplies.
		myEACInputDetailsTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        myEACInputDetailsTbl.getColumnModel().getColumn(0).setPreferredWidth(100);
        myEACInputDetailsTbl.getColumnModel().getColumn(1).setPreferredWidth(50);
        myEACInputDetailsTbl.getColumnModel().getColumn(2).setPreferredWidth(80);
        myEACInputDetailsTbl.getColumnModel().getColumn(3).setPreferredWidth(100);
		
		return myEACInputDetailsTbl;
	}

}
