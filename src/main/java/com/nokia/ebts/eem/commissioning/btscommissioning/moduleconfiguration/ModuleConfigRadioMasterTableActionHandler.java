package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This class implements all event listeners required for the actions perfored on
 * the Radio Master Configuration table and also validates the table data and
 * updates the Model
 * 
 */
public class ModuleConfigRadioMasterTableActionHandler implements TableModelListener, MouseListener {
	/**
	 * The fields are filled through the setters. myCtrl stays null until setControllerRef, and
	 * tableChanged needs it.
	 */
	private SCFDataModel mySCFDataModel = null;
	private ModuleConfigUIDataProvider myDataProvider = null;
	protected ModuleConfigUIHelper myUI;
	protected ModuleConfigUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor of ModuleConfigRadioMasterTableActionHandler
	 */
	public ModuleConfigRadioMasterTableActionHandler(ModuleConfigUIHelper myUI) {
		this.myUI = myUI;
		myDataProvider = new ModuleConfigUIDataProvider();
	}

	/**
	 * Setter method to set the scfDataModel
	 * 
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}

	/**
	 * Setter method to set the controller reference
	 * 
	 * @param ctrl
	 */
	public void setControllerRef(ModuleConfigUIControllerBase ctrl) {
		myCtrl = ctrl;
	}

	/**
	 * Setter method to set the BTS state
	 * 
	 * @param btsState
	 */
	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}

	/*
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	@Override
	public void tableChanged(TableModelEvent tme) {
		// The model is updated from the changed cell before the whole screen is validated.
		validateThroughTableModelListener(tme);
		myCtrl.validateScreenData();
	}

	/**
	 * This implementation of TableModelListener validates all cells of
	 * RadioMasterConfigurationTable even before a table is displayed and sets
	 * the model variable accordingly whenever table cell value changes through
	 * GUI or Logic
	 * 
	 * @param tme
	 */
	public void validateThroughTableModelListener(TableModelEvent tme) {
		LinkIdEnum linkId = null;
		int firstRow = -1;
		int col = -1;
		boolean shared = false;
		boolean radioMaster = true;
		// A null event changes nothing here, but tableChanged still runs validateScreenData.
		if (null != tme) {
			col = tme.getColumn();
			firstRow = tme.getFirstRow();
			linkId = myDataProvider.getLinkId(tme, firstRow);
			// column 1: radio master
			if (1 == col) {
				// Any cell value whose text is not "true" (ignoring case), including null, becomes
				// false.
				radioMaster = Boolean
						.parseBoolean(String.valueOf(myUI.getRadioMasterConfigurationTable().getValueAt(firstRow, col)));
				myCtrl.getMyModuleConfigDataModel().setRadioMaster(linkId, radioMaster);
				myCtrl.getMyModuleConfigDataModel().setDedicated(linkId,
						myUI.getTableDataModel().getRowData(firstRow).isMakeRFMDedicated(),
						myUI.getTableDataModel().getRowData(firstRow).getShared_tech());
				// When a radio master is set and no peer technology exists, the synchronization
				// master check box is disabled.
				if (true == radioMaster) {
				  	if (myCtrl.getMyModuleConfigDataModel().isExistingPeerTechnology()) {
						shared = false;
					} else {
						shared = false;
						if (false == shared) {
							myUI.getSyncronizationMasterCheckBox().setEnabled(false);
						}
					}
				}
				// The dependent views are refreshed only after the model setters above have run.
				myCtrl.getMyModuleConfigUINonGraphicalController().is2GSynchMasster(myUI, myCtrl);
				myCtrl.getMyModuleConfigUINonGraphicalController().updateRadioMasterConfigurationTable(myUI);
				myUI.getRadioMasterConfigurationPanel().repaint();
				myCtrl.getMyModuleConfigUIDataProvider().updateModuleConfigClimateControlTable(myUI,
						myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
			// column 2: protecting port
			} else if (2 == col) {
				String protectingLinkId = null;
				protectingLinkId = myUI.getTableDataModel().getRowData(firstRow)
						.getProtectingPort();
				// Any value other than the NONE text loses its first three characters before
				// lookup. The NONE text is looked up as it stands.
				if (!protectingLinkId.equals(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE))) {
					protectingLinkId = protectingLinkId.substring(3);
				}
				try {
					myCtrl.getMyModuleConfigDataModel().setProtectingPort(linkId,
							LinkIdEnum.getLinkIdEnum(protectingLinkId));
				} catch (EMException e) {
					// A failed lookup is only printed. setProtectingPort is skipped when
					// getLinkIdEnum throws, and the event still goes on to validateScreenData.
					System.out.println(e.getMessage());
				}
			}
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseClicked(MouseEvent me) {
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(MouseEvent me) {
	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(MouseEvent me) {
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent me) {
		String selectedItem = null;
		// Only presses on the radio master table are handled.
		if (me.getSource() == myUI.getRadioMasterConfigurationTable()) {
			EMTable table = (EMTable) me.getSource();
			int rowSelected = table.getSelectedRow();
			int colSelected = table.getSelectedColumn();

			// column 2: protecting port
			if (2 == colSelected
					&& table.isCellEditable(rowSelected, colSelected)) {
				selectedItem = (String) table.getValueAt(rowSelected, colSelected);
				// The editor is updated with the current value before editing starts, so the cell
				// opens with matching choices.
				myUI.updateProtectingPortEditor(selectedItem);
				table.editCellAt(rowSelected, colSelected);
			}
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent me) {
		// Release does no work beyond calling the validateThroughMouseListener hook.
		validateThroughMouseListener();
	}

	/**
	 * Hook called on mouse release; does nothing.
	 */
	public void validateThroughMouseListener() {
		// empty
	}
}
