/*
 * Handles the top-level service layer view: tree selection, the "new" menu, the delete button and
 * the Ethernet service OAM in-use check box. Selecting a tree node loads either the settings panel
 * or the node's configuration; choosing a menu item creates domain, association or endpoint data,
 * wraps it in a new tree node, registers it with the model and opens its configuration panel.
 * Delete removes the selected node from the model map and the tree, except for the settings entry.
 * registerUI must be called first, because it stores the view reference the menu handler reads.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ServiceLayerUIListener implements ActionListener, TreeSelectionListener, ChangeListener {

	private ServiceLayerController serviceLayerController = null;
	private ServiceLayerChangeInterface serviceLayerChangeInterface = null;
	private ServiceLayerUI serviceLayerUI = null;

	public ServiceLayerUIListener(ServiceLayerChangeInterface componentSelector, ServiceLayerController controller) {
		this.serviceLayerChangeInterface = componentSelector;
		this.serviceLayerController = controller;
	}

	public void registerUI(ServiceLayerUI uiRef) {
		// Kept for actionPerformed, which updates the view's new-item drop-down.
		serviceLayerUI = uiRef;
		uiRef.register(this);
	}

	@Override
	public void valueChanged(TreeSelectionEvent event) {
		JComponent compSelected = (JComponent) event.getSource();
		TreePath path = ((EMTree) compSelected).getSelectionPath();
		TreeNode node = null;
		// A null path, as when the selection is cleared, leaves the panel and the validation state
		// untouched.
		if (null != path) {
			node = (TreeNode) path.getLastPathComponent();
			// The match is a substring test on the node's text, so any node whose label contains
			// the settings text opens the settings panel.
			if (path.getLastPathComponent().toString().contains(ServiceLayerEnum.Settings.toString())) {
				serviceLayerController.createSettingsConfigUI();
			} else {
				serviceLayerChangeInterface.updateConfigTree(node);
			}
			serviceLayerController.validateConfigUI();
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() instanceof JMenuItem) {
			JMenuItem compSelected = (JMenuItem) event.getSource();
			String componentName = compSelected.getName();
			// The drop-down is set to the chosen item before the validity check, so it changes
			// even when the item is then rejected.
			serviceLayerUI.getNewDropDownButton().setSelectedItem(componentName);
			if (serviceLayerController.checkIfValidConfig(componentName)) {
				if (componentName.equalsIgnoreCase(ServiceLayerEnum.Domain.toString())) {
					MDConfigData mdData = new MDConfigData();
					TreeNode node = serviceLayerController.createTreeNode(mdData);
					// The returned data replaces the local object and is what the new panel is
					// built from.
					mdData = serviceLayerChangeInterface.addNewMDConfig(node, mdData);
					serviceLayerController.createMDConfigUI(mdData);
				} else if (componentName.equalsIgnoreCase(ServiceLayerEnum.Association.toString())) {
					MAConfigData maData = new MAConfigData();
					TreeNode node = serviceLayerController.createTreeNode(maData);
					maData = serviceLayerChangeInterface.addNewMAConfig(node, maData);
					serviceLayerController.createMAConfigUI(maData);
				} else if (componentName.equalsIgnoreCase(ServiceLayerEnum.Endpoint.toString())) {
					MEPConfigData mepData = new MEPConfigData();
					TreeNode node = serviceLayerController.createTreeNode(mepData);
					mepData = serviceLayerChangeInterface.addNewMEPConfig(node, mepData);
					serviceLayerController.createMEPConfigUI(mepData);
				}
				// Runs for any name that passes checkIfValidConfig, even one matching none of the
				// three kinds.
				serviceLayerController.notifyFrameWorkUtil();
			}
		} else if (event.getSource() instanceof JComponent) {
			JComponent compSelected = (JComponent) event.getSource();
			String componentName = compSelected.getName();
			// The source must have a name, since equals is called on it.
			if (componentName.equals(ServiceLayerEnum.DELETE_BUTTON.toString())) {
				DefaultMutableTreeNode node = serviceLayerController.getSelectedNode();
				TreeNode[] nodes = node.getPath();
				TreePath path = new TreePath(nodes);
				// The whole path text is checked, so the settings node and anything below it are
				// never deleted.
				if (!path.toString().contains(ServiceLayerEnum.Settings.toString())) {
					// The model map is updated with the still-selected node before the tree node
					// is removed.
					serviceLayerChangeInterface.updateConfigMapForDeletion(node);
					serviceLayerController.removeTreeNode();
					serviceLayerController.notifyFrameWorkUtil();
				}
			}
		}
	}
	
	@Override
	public void stateChanged(ChangeEvent event) {
		JComponent compSelected = (JComponent) event.getSource();
		String componentName = compSelected.getName();
		if (componentName.equals(ServiceLayerEnum.ETHERNET_SERVICE_OAM_IN_USE.toString())) {

			// The OAM in-use state is not updated when launched standalone
			if(ContextType.LAUNCHED_STANDALONE == serviceLayerController.getContextType()) {
				return;
			}
			
			// A component with this name must be an EMCheckBox or the cast throws.
			if (((EMCheckBox) compSelected).isSelected()) {
				serviceLayerChangeInterface.updateEthernetServiceOAMInUseState(ServiceLayerOamEnum.TRUE);
			} else {
				serviceLayerChangeInterface.updateEthernetServiceOAMInUseState(ServiceLayerOamEnum.FALSE);
			}
		}
	}
	
}
