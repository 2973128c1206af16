/*
 * Listens to selection changes and key releases on the local sector table. For each event it has
 * the controller's action object refresh the dependent panels and the error display, and then the
 * controller revalidates the whole screen. setControllerRef must be called before any event
 * arrives, because both listener paths dereference myCtrl.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LocalSectorIDActionHandler implements ListSelectionListener, KeyListener {

	private SCFDataModel mySCFDataModel = null;
	protected LocalSectorUIHelper myUI;
	protected LocalSectorUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public LocalSectorIDActionHandler(LocalSectorUIHelper inst) {
		this.myUI = inst;
	}

	public void setSCFDataModelInstance(SCFDataModel mScfDataModel) {
		this.mySCFDataModel = mScfDataModel;
	}

	public void setControllerRef(LocalSectorUIControllerBase inRef) {
		myCtrl = inRef;
	}

	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}

	@Override
	public void valueChanged(ListSelectionEvent le) {
		// Events fired while the selection is still moving are skipped, so the refresh runs once
		// per settled selection.
		if (!le.getValueIsAdjusting()) {
			validateThroughListSelectionListener(le);
			myCtrl.validateScreenData();
		}

	}

	public void validateThroughListSelectionListener(ListSelectionEvent le) {

		// Publishes the selected row through a static field that other code reads; JTable reports
		// -1 when nothing is selected.
		LocalSectorUILaunchActionHandler.selectedRow = myUI
				.getLocalSectorTable().getSelectedRow();

		myCtrl.getLocalSectorActionPerform().localSectorIDTableActionPerform(
				myUI);

		myCtrl.getLocalSectorActionPerform()
				.populateAvailableAntennaTableModel(myUI);
		myCtrl.getLocalSectorActionPerform().populateAssociateAntennaTableModel(
				myUI);

		myCtrl.getLocalSectorActionPerform()
				.displaySelectedLSectRModuleTypeItem(myUI);

		myCtrl.getLocalSectorActionPerform().displayTXPowerPoolingState(myUI);

		// The TRX power items are populated before the selected item is displayed, so the display
		// step works on the freshly filled list.
		myCtrl.getLocalSectorActionPerform().populateTRXPowerComboItems(myUI);

		myCtrl.getLocalSectorActionPerform().displaySelectedLSectPerTRXPwrItem(
				myUI);

		myCtrl.getLocalSectorActionPerform().showError(
				myUI.getLocalSectorTable(), myUI.getErrorLabel());

		myUI.getInstanceUI().repaint();
	}

	@Override
	public void keyPressed(KeyEvent ke) {

	}

	@Override
	public void keyReleased(KeyEvent ke) {
		validateThroughKeyListener();
		myCtrl.validateScreenData();
	}

	@Override
	public void keyTyped(KeyEvent ke) {

	}

	public void validateThroughKeyListener() {
		// Key releases only refresh the error label and repaint; the antenna, module type and
		// power panels are not rebuilt.
		myCtrl.getLocalSectorActionPerform().showError(
				myUI.getLocalSectorTable(), myUI.getErrorLabel());

		myUI.getInstanceUI().repaint();
	}

}
