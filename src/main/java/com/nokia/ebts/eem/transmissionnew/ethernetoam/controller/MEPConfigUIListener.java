/*
 * Turns Swing events from the endpoint configuration view into model updates through the change
 * interface and into view updates through the controller. Buttons set the CCM-sending and AIS
 * flags or open the link trace, loop back, loss measurement and continuity check windows with the
 * domain, association and endpoint data found by walking up from the selected tree node. Key
 * releases set the endpoint id, combo boxes set intervals, port, VLAN priority and AIS client
 * level, and check boxes enable the matching interval combo. Table clicks add blank remote
 * endpoint rows, and table model changes refresh the table's error state. registerUI must run
 * before any of these handlers receive events.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.RemoteEndpointTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MEPConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.TreeNode;

/**
 * One instance serves as mouse, action, key, item and table model listener for the whole view;
 * each handler picks its branch from the source type and the component name.
 */
public class MEPConfigUIListener extends MouseAdapter implements ActionListener,
		KeyListener, ItemListener, TableModelListener {

	/**
	 * Receives every model write made by the handlers.
	 */
	private ServiceLayerChangeInterface serviceLayerChangeInterface = null;
	/**
	 * Supplies the map from tree nodes to their configuration data.
	 */
	private ServiceLayerQueryInterface serviceLayerQueryInterface = null;
	/**
	 * Supplies the selected node, sub-controllers and view refreshes, and answers whether more
	 * remote endpoints may be added.
	 */
	private ServiceLayerController serviceLayerController = null;

	public MEPConfigUIListener(
			ServiceLayerChangeInterface serviceLayerChangeInterface,
			ServiceLayerQueryInterface serviceLayerQueryInterface,
			ServiceLayerController serviceLayerController) {
		this.serviceLayerChangeInterface = serviceLayerChangeInterface;
		this.serviceLayerQueryInterface = serviceLayerQueryInterface;
		this.serviceLayerController = serviceLayerController;
	}

	/**
	 * Hands this listener to the view, which attaches it to its components.
	 */
	public void registerUI(MEPConfigUI uiRef) {
		uiRef.register(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() instanceof EMButton) {
			EMButton compSelected = (EMButton) event.getSource();
			String compenentName = compSelected.getName();
			// The selected node must map to endpoint data, its parent to association data and its
			// grandparent to domain data, or the casts fail; a node without a parent and
			// grandparent fails the getParent calls.
			HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerQueryInterface
					.getConfigTreeMap();
			TreeNode node = serviceLayerController.getSelectedNode();
			MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
					.get(node);
			// Navigating to Parent node to get MA config data
			TreeNode parentNode = node.getParent();
			MAConfigData maConfigData = (MAConfigData) configTreeMap
					.get(parentNode);
			// Navigating to Grand Parent node to get MD config data
			TreeNode grandParentNode = parentNode.getParent();
			MDConfigData mdConfigData = (MDConfigData) configTreeMap
					.get(grandParentNode);

			// Names are compared without regard to case, so a component named in any case matches
			// its constant.
			if (compenentName.equalsIgnoreCase(ServiceLayerEnum.CCM_SENDING_ENABLED.toString())) {
				if (compSelected.isSelected()) {
					serviceLayerChangeInterface.setEndpointCCMSendingEnabled(EnableCcmEnum.TRUE);
				} else {
					serviceLayerChangeInterface.setEndpointCCMSendingEnabled(EnableCcmEnum.FALSE);
				}
			} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.AIS_IN_USE.toString())) {
				if (compSelected.isSelected()) {
					serviceLayerChangeInterface.setEndpointAISInUse(AISEnabledEnum.TRUE);
				} else {
					serviceLayerChangeInterface.setEndpointAISInUse(AISEnabledEnum.FALSE);
				}
			} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.LINK_TRACE_BUTTON.toString())) {
				serviceLayerController.getLinkTraceController().launchUI(mdConfigData, maConfigData, mepConfigData);
			} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.LOOP_BACK_BUTTON.toString())) {
				serviceLayerController.getLoopBackController().launchUI(mdConfigData, maConfigData, mepConfigData);
			} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.LOSS_MEASUREMENT_BUTTON.toString())) {
				serviceLayerController.getLossMeasurementController().launchUI(mdConfigData, maConfigData, mepConfigData);
			} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.CONTINUITY_CHECK_BUTTON.toString())) {
				serviceLayerController.getContinuityCheckControllerl().launchUI(mdConfigData, maConfigData, mepConfigData);
			}
		}
		// Runs for every action event, including ones whose source is not an EMButton or whose
		// name matches no branch.
		serviceLayerController.notifyFrameWorkUtil();
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent event) {
		// The source must be an EMTextField or the cast throws.
		EMTextField compSelected = (EMTextField) event.getSource();
		String compenentName = compSelected.getName();
		if (compenentName.equalsIgnoreCase(ServiceLayerEnum.ENDPOINT_ID.toString())) {
			String endpointId = compSelected.getText();
			if (!endpointId.equals("")) {
				try {
					// Input such as "12a", or a number beyond int range, throws
					// NumberFormatException; the endpoint id is then left unchanged and only the
					// invalid-data reason is set.
					serviceLayerChangeInterface.setEndpointId(Integer.parseInt(endpointId));
				} catch (NumberFormatException nfe) {
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.INVALID_ENDPOINT_ID);
				}
			} else {
				// An empty field is passed on as -9999 instead of being parsed.
				serviceLayerChangeInterface.setEndpointId(-9999);
			}
		}
		// Validation and repaint run for every text field, not just the endpoint id field.
		serviceLayerController.validateComponent(compSelected);
		serviceLayerController.repaintAndValidateUI();
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() instanceof EMComboBoxEDT) {
			comboBoxStateChange(event);
		} else if (event.getSource() instanceof EMCheckBox) {
			checkBoxStateChange(event);
		}
	}

	private void comboBoxStateChange(ItemEvent event) {
		EMComboBoxEDT compSelected = (EMComboBoxEDT) event.getSource();
		String compenentName = compSelected.getName();
		// Requires a selected item, since its text drives every branch below.
		String selectedItem = compSelected.getSelectedItem().toString();
		if (compenentName.equalsIgnoreCase(ServiceLayerEnum.CCM_INTERVAL.toString())) {
			serviceLayerChangeInterface.setEndpointCCMInterval(IntervalEnum.getIntervalEnum(selectedItem));
			// A new CCM interval can change whether more remote endpoints fit, so the table error
			// state is recomputed here.
			serviceLayerController.setErrorRemoteEndPointTable(serviceLayerController.canAddMoreEndPoint(false));
		} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.ETHERNET_INTERFACE.toString())) {
			try {
				serviceLayerChangeInterface.setEndpointEthernetInterface(PortIDType.getTscPortIdMapping(selectedItem));
			} catch (EMException e) {
				// An unrecognised port name clears the interface to null instead of keeping the
				// previous value.
				serviceLayerChangeInterface.setEndpointEthernetInterface(null);
				EMLogger.logError("Unknown Port Id Type", e);
			}
		} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.AIS_TRANSMISSION_INTERVAL.toString())) {
			serviceLayerChangeInterface.setEndpointAISTransmissionInterval(IntervalEnum.getIntervalEnum(selectedItem));
		} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.VLAN_PRIORITY.toString())) {
			// The item text must be a plain integer or parseInt throws.
			serviceLayerChangeInterface.setEndpointVlanPriority(Integer.parseInt(selectedItem));
		} else if (compenentName.equalsIgnoreCase(ServiceLayerEnum.AIS_CLIENT_MD_LEVEL.toString())) {
			serviceLayerChangeInterface.setEndpointAISClientMdLevel(Integer.parseInt(selectedItem));
		}
	}

	private void checkBoxStateChange(ItemEvent event) {
		EMCheckBox source = (EMCheckBox) event.getSource();
		String name = source.getName();
		boolean selected = source.isSelected();
		// Unlike the other handlers this match is case-sensitive; only the interval combo's
		// enabled state changes, not the model.
		if (ServiceLayerEnum.AIS_IN_USE.toString().equals(name)) {
			serviceLayerController.setEnabledAISIntervalComboBox(selected);
		} else if (ServiceLayerEnum.CCM_SENDING_ENABLED.toString().equals(name)) {
			serviceLayerController.setEnabledCCMIntervalComboBox(selected);
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (event.getSource() instanceof EMTable) {
			EMTable remoteEndpointTable = (EMTable) event.getSource();
			// Either index is -1 when the click lands outside every cell; addBlankRow receives
			// them unchanged.
			int col = remoteEndpointTable.columnAtPoint(event.getPoint());
			int row = remoteEndpointTable.rowAtPoint(event.getPoint());
			RemoteEndpointTableModel model = (RemoteEndpointTableModel) remoteEndpointTable.getModel();
			// Standalone launch bypasses the endpoint limit check.
			if (serviceLayerController.canAddMoreEndPoint(false) || TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
				model.addBlankRow(col, row);
			}
		}
	}

	@Override
	public void tableChanged(TableModelEvent event) {
		if (event.getSource() instanceof RemoteEndpointTableModel) {
			RemoteEndpointTableModel model = (RemoteEndpointTableModel) event.getSource();
			// The error flag is passed as true exactly when validate() returns null.
			serviceLayerController.setErrorRemoteEndPointTable(model.validate() == null);
		}
	}
}
