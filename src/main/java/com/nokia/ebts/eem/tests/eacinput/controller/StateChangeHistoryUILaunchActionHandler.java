package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationInterface;
import com.nokia.ebts.eem.tests.eacinput.model.StateChangeHistoryData;
import com.nokia.ebts.eem.tests.eacinput.view.StateChangeHistoryUIHelper;
import com.jalsalor.widgets.table.PTableCellRenderer;
import com.jalsalor.widgets.table.PTableHeaderRenderer;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p>
 * 
 * Description: This class acts as a launch action handler between
 * StateChangeHistoryUIController and StateChangeHistoryUIHelper. It is
 * responsible for making calls to layout the elements of
 * StateChangeHistoryUIHelper with data from underlying model
 * </p>
 * 
 */

public class StateChangeHistoryUILaunchActionHandler implements
		EACInputModelNotificationInterface {

	private StateChangeHistoryUIHelper myUI;
	private EACInputModel myModel = null;
	private StateChangeHistoryUIController myCtrl = null;

	// Constructor
	public StateChangeHistoryUILaunchActionHandler(
			StateChangeHistoryUIHelper ui) {
		myUI = ui;
	}

	// Constructor
	public StateChangeHistoryUILaunchActionHandler(
			StateChangeHistoryUIHelper ui, EACInputModel model) {
		myUI = ui;
		myModel = model;
	}

	/**
	 * Method setControllerRef
	 * 
	 * This method sets the reference of controller class.
	 * 
	 * @param -
	 *            reference of controller class.
	 * 
	 * @return void
	 */

	public void setControllerRef(StateChangeHistoryUIController ctrl) {
		myCtrl = ctrl;
	}

	/** IMPLEMENTED METHODS */

	/**
	 * This method implements the interface method, notifyModelUpdate.
	 * 
	 * It fills the table with the state change history of the model and also
	 * performs table resizing.
	 */
	public void notifyModelUpdate() throws NullPointerException {
		// myModel must be set and must return a non-null list. The one-argument constructor leaves
		// myModel null, so this method and launch() then throw NullPointerException.
		ArrayList<StateChangeHistoryData> dataList = myModel
				.getStateChangeHistoryData();

		DefaultTableModel tableModel = myUI.getMyTableModel();
		Object[] header = { EACInputDetailsEnum.TIMESTAMP.toString(),
				EACInputDetailsEnum.MODULE.toString(),
				EACInputDetailsEnum.LINE.toString(),
				EACInputDetailsEnum.STATE_CHANGE.toString() };

		// setDataVector with an empty array removes every row and rebuilds the four columns, so
		// each update starts from an empty table instead of appending to old rows.
		Object data[][] = {};
		tableModel.setDataVector(data, header);

		StateChangeHistoryData dataObj;
		int size = dataList.size();
		for (int i = 0; i < size; ++i) {
			dataObj = dataList.get(i);
			// addRow copies row i into the table model, so only row i of each new array is filled.
			data = new Object[size][header.length];
			data[i][0] = dataObj.getMyTimeStamp();
			data[i][1] = dataObj.getMyModule().getName();
			data[i][2] = dataObj.getMyLineNum();
			// For example, previous state X and current state Y are shown as "X to Y".
			data[i][3] = dataObj.getMyPreviousState() + " to "
					+ dataObj.getMyCurrentState();

			// set data into model		
			tableModel.addRow(data[i]);
		}

		// Rebuilding the columns drops custom renderers and widths, so they are set again after
		// every update. This is queued on the Swing event thread.
		Runnable doRun = new Runnable() {
			public void run() {
				// Columns are found by header identifier. This string must match the LINE entry in
				// the header above, or getColumn throws IllegalArgumentException.
				TableColumn col = myUI.getMyHistoryTbl().getColumn(
						EACInputDetailsEnum.LINE.toString());

				col.setCellRenderer(new PTableCellRenderer(SwingConstants.TRAILING));
				col.setHeaderRenderer(new PTableHeaderRenderer());

				PTableCellRenderer cellRend = (PTableCellRenderer) col
						.getCellRenderer();
				PTableHeaderRenderer headerRend = (PTableHeaderRenderer) col
						.getHeaderRenderer();

				// Line numbers are right-aligned in both the cells and the header.
				cellRend.setHorizontalTextPosition(SwingConstants.TRAILING);
				headerRend.setHorizontalAlignment(SwingConstants.TRAILING);

				resizeTableColumn();
			}
		};
		SwingUtilities.invokeLater(doRun);
	}

	/**
	 * Method notifyInvalidEACInputTestIndication
	 *
	 * This method implements the interface method, notifyInvalidEACInputTestIndication.
	 * Nothing is required to be done for this part of state change dialog
	 **/
	public void notifyInvalidEACInputTestIndication(short commandID)
			throws NullPointerException {

	}
	

	/**
	 * This method performs launching of state change history dialog.
	 * 
	 * It registers under the model for updates, makes sure the dialog exists
	 * and fills it with the data received from underlying model.
	 */
	public void launch() {
		// Registering under model for updates
		// If already registered it will be deregistered and registered again
		myModel.deregister(this);
		myModel.register(this);

		// Creating dialog if not already created
		myUI.getMyStateChangeHistoryDlg();

		notifyModelUpdate();
	}

	/**
	 * This method performs table resizing in state change history dialog.
	 * 
	 * It resizes the column of the table to which it is applied.
	 */
	private void resizeTableColumn() {
		// When a column is resized, only the last column absorbs the difference.
		myUI.getMyHistoryTbl().setAutoResizeMode(
				JTable.AUTO_RESIZE_LAST_COLUMN);
		TableColumnModel tableColumnModel = myUI.getMyHistoryTbl()
				.getColumnModel();

		// Indices follow header order: timestamp, module, line, state change. The preferred widths
		// 70:20:10:60 total 160.
		tableColumnModel.getColumn(0).setPreferredWidth(70);
		tableColumnModel.getColumn(1).setPreferredWidth(20);
		tableColumnModel.getColumn(2).setPreferredWidth(10);
		tableColumnModel.getColumn(3).setPreferredWidth(60);
	}
}
