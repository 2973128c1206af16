/*
 * Connects the service-layer OAM model, read through the query interface, to the Swing components
 * of the configuration screen. Model notifications lead to updateUIFromModel, which syncs the
 * in-use check box and then calls repaintAndValidateUI to set the Delete button state and refresh
 * the screen. updateTreeNode builds domain, association and endpoint tree nodes. It picks each
 * node's parent by matching ids against the query interface's config tree map, and falls back to
 * the current tree selection. Other methods copy data into the domain, association and endpoint
 * panels and colour fields red for invalid input. checkIfValidConfig applies selection rules and
 * per-config count limits before a new item is added, showing an information dialog for each
 * rejection.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.RemoteEndpointTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class acts as the bridge between the model's data and the state
 * of ui components for service layer config.
 * 
 */
public class ServiceLayerUIModelListener implements ServiceLayerModelListenerInterface {

	private ServiceLayerUI serviceLayerUI = null;
	private ServiceLayerQueryInterface serviceLayerQueryInterface = null;
	/**
	 * Set only by updateMEPConfigUIFromModel; until then setAISTransmissionIntervalStatus,
	 * setCCMIntervalStatus and setRemoteEndpointTableModel do nothing.
	 */
	private MEPConfigUI mepConfigUI;
	/**
	 * Limit shared by domains, associations and endpoints in checkIfValidConfig; counts are
	 * compared with == against it, so reaching exactly this many blocks adding another item of
	 * that kind.
	 */
	private static int MAX_PER_CONFIG_ALLOWED = 10;

	/**
	 * Constructor.
	 * @param serviceLayerUI
	 * @param serviceLayerQueryInterface
	 */
	public ServiceLayerUIModelListener(ServiceLayerUI serviceLayerUI, ServiceLayerQueryInterface serviceLayerQueryInterface) {
		// updateUIFromModel skips its work when serviceLayerUI is null, but updateTreeNode,
		// checkIfValidConfig and repaintAndValidateUI use both references without a null check.
		this.serviceLayerUI = serviceLayerUI;
		this.serviceLayerQueryInterface = serviceLayerQueryInterface;
	}

	public void updateTableModelsFromModel() {

	}

	@Override
	public void modelUpdated() {
		updateUIFromModel();
	}

	@Override
	public void notifyCommandSendFailed(String errorMsg) {

	}

	@Override
	public void notifyFetchStarted() throws EMException {

	}

	@Override
	public void notifyModelStateChange() {

	}

	@Override
	public void notifyModelStateChangeForFetchComplete() {

	}

	public void updateUIFromModel() {

		if (serviceLayerUI != null) {

			// Only TRUE ticks the box; any other value, including null, clears it.
			ServiceLayerOamEnum stateEnum = serviceLayerQueryInterface.getEthernetServiceOAMInUse();

			if (stateEnum == ServiceLayerOamEnum.TRUE) {
				serviceLayerUI.setEthernetServiceOAMInUseCheckBox(true);
			} else {
				serviceLayerUI.setEthernetServiceOAMInUseCheckBox(false);
			}

			// Runs only when the UI exists, so the Delete button state follows the model after
			// each update.
			repaintAndValidateUI();
		}
	}

	public DefaultMutableTreeNode getSelectedNode() {
		return serviceLayerUI.getSelectedNode();
	}

	public TreeNode updateTreeNode(ServiceLayerData data) {
		// The parent starts as the tree root, so a domain node is always attached directly under
		// the root; association and endpoint parents are searched for below.
		EMTree configTree = serviceLayerUI.getConfigTree();
		MutableTreeNode parentNode  = (MutableTreeNode) configTree.getModel().getRoot();
		DefaultMutableTreeNode node = null;

		if (data instanceof MDConfigData) {
			MDConfigData mdData = (MDConfigData) data;
			// The label is the Domain text, the id and the name in brackets, so id 3 named core
			// gives "<Domain>3 ( core )"; other code finds node kinds by searching labels for
			// these type words, so the format matters.
			node = new DefaultMutableTreeNode(ServiceLayerEnum.Domain.toString()+ mdData.getDomainId()+" ( "+mdData.getDomainName()+" )", true);
		}
		else if (data instanceof MAConfigData) {
			MAConfigData maData = (MAConfigData) data;
			node = new DefaultMutableTreeNode(ServiceLayerEnum.Association.toString() + maData.getAssociationId()+ " ( "+maData.getAssociationName()+" )" , true);

			// The selected node's label is read before the search so it can pick the fallback
			// parent below; this expects a node to be selected.
			String selectedPath = configTree.getLastSelectedPathComponent().toString();
			int domainId = maData.getDomainId();

			boolean parentNodeFound = false;

			// -9999 marks an unset domain id
			if(domainId != -9999){
				// Each domain entry in the config tree map is compared by id; if several match,
				// the last one the HashMap iteration reaches becomes the parent.
				HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerQueryInterface.getConfigTreeMap();
				Set<Entry<TreeNode, ServiceLayerData>> entrySet = configTreeMap.entrySet();
				Iterator<Entry<TreeNode, ServiceLayerData>> entryIterator = entrySet.iterator();

				while(entryIterator.hasNext()){
					Map.Entry<TreeNode, ServiceLayerData> entry = entryIterator.next();
					ServiceLayerData serviceLayerData = entry.getValue();

					if(serviceLayerData instanceof MDConfigData){
						MDConfigData mdConfigData = (MDConfigData)serviceLayerData;

						if(maData.getDomainId() == mdConfigData.getDomainId()){
							parentNodeFound = true;
							parentNode  = (MutableTreeNode) entry.getKey();
						}
					}
				}
			}

			// Without a matching domain, the parent comes from the selection: a selected domain is
			// used itself, a selected association gives its parent domain, and a selected endpoint
			// gives its grandparent. If no type word matches, the root stays the parent.
			if(!parentNodeFound){

				if (selectedPath.contains(ServiceLayerEnum.Domain.toString())) {
					parentNode = (MutableTreeNode) configTree.getLastSelectedPathComponent();
				}
				else if(selectedPath.contains(ServiceLayerEnum.Association.toString())){
					MutableTreeNode selectedNode = (MutableTreeNode) configTree.getLastSelectedPathComponent();
					parentNode = (MutableTreeNode) selectedNode.getParent();
				}
				else if(selectedPath.contains(ServiceLayerEnum.Endpoint.toString())){
					MutableTreeNode selectedMEPNode = (MutableTreeNode) configTree.getLastSelectedPathComponent();
					MutableTreeNode selectedMANode = (MutableTreeNode) selectedMEPNode.getParent();
					parentNode = (MutableTreeNode) selectedMANode.getParent();
				}
			}

		}
		else if (data instanceof MEPConfigData) {
			MEPConfigData mepData = (MEPConfigData) data;
			// Endpoint labels carry only the id after a space, for example id 5 gives "<Endpoint>
			// 5", and have no bracketed name.
			node = new DefaultMutableTreeNode(ServiceLayerEnum.Endpoint.toString() + " "+mepData.getEndpointId(),	true);

			// An association is the parent only if both its domain id and association id equal the
			// endpoint's; with several matches, the last one iterated wins.
			HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerQueryInterface.getConfigTreeMap();
			Set<Entry<TreeNode, ServiceLayerData>> entrySet = configTreeMap.entrySet();
			Iterator<Entry<TreeNode, ServiceLayerData>> entryIterator = entrySet.iterator();

			boolean parentNodeFound = false;

			while(entryIterator.hasNext()){
				Map.Entry<TreeNode, ServiceLayerData> entry = entryIterator.next();
				ServiceLayerData serviceLayerData = entry.getValue();

				if(serviceLayerData instanceof MAConfigData){
					MAConfigData maConfigData = (MAConfigData)serviceLayerData;

					if(mepData.getDomainId() == maConfigData.getDomainId() && mepData.getAssociationId() == maConfigData.getAssociationId()){
						parentNodeFound = true;
						parentNode  = (MutableTreeNode) entry.getKey();
					}
				}
			}

			if(!parentNodeFound){
				// The fallback uses the selected node itself, whatever its kind.
				parentNode = (MutableTreeNode) configTree.getLastSelectedPathComponent();
			}

		}

		//Update tree...
		serviceLayerUI.updateTreeNode(parentNode, node);
		// The node is null when the data is none of the three handled types.
		return node;
	}

	public void removeTreeNode() {

		if (null != serviceLayerUI) {
			serviceLayerUI.removeTreeNode();
		}
		// Runs even when no UI is set, so the Delete button state is refreshed after each removal.
		repaintAndValidateUI();
	}

	public void updateMDConfigUIFromModel(MDConfigUI mdConfigUI, MDConfigData mdConfigData) {

		if (null != mdConfigUI && null != mdConfigData) {
			mdConfigUI.setDomainName(mdConfigData.getDomainName());
			// A null level leaves whatever level the panel already shows.
			LevelEnum level = mdConfigData.getDomainLevel();
			if(null != level){
				mdConfigUI.setDomainLevel(level.toString());
			}
		}
	}

	public void updateMAConfigUIFromModel(MAConfigUI maConfigUI, MAConfigData maConfigData) {

		if (null != maConfigUI && null != maConfigData) {

			maConfigUI.setAssociationName(maConfigData.getAssociationName());
			maConfigUI.setVlanId(maConfigData.getAssociationVlanId());
		}

	}

	public void updateMEPConfigUIFromModel(MEPConfigUI mepConfigUI,	MEPConfigData mepConfigData, LevelEnum mdLevel) {

		if (null != mepConfigUI && null != mepConfigData) {
			// Kept so later enable/disable calls and remote-table updates reach the panel that was
			// filled last.
			this.mepConfigUI = mepConfigUI;
			String value = "";

			int idFromData = mepConfigData.getEndpointId();
			// The unset marker is shown as an empty id field rather than as a number.
			if (idFromData != -9999) {
				value = Integer.toString(idFromData);
			}
			mepConfigUI.setEndpointId(value);

			EnableCcmEnum ccmStatus = mepConfigData.getEndpointCCMSendingEnabled();
			mepConfigUI.setCCMEnabledStatus((ccmStatus == EnableCcmEnum.TRUE ? true : false));

			mepConfigUI.setCCMInterval(mepConfigData.getEndpointCCMInterval());

			mepConfigUI.setEIF(mepConfigData.getEndpointEthernetInterface());

			//Disable AIS checkboxes if mdLevel = 7, Enable them if mdLevel is less than 7
			if(mdLevel == LevelEnum.STRING_7){
				mepConfigUI.setAISInUseCheckBoxEnabled(false);
			}
			else{
				mepConfigUI.setAISInUseCheckBoxEnabled(true);

				//Add the levels above mdLevel up to 7 to aisClientDropDown
				int numericVal = mdLevel.getNumericVal();
				int maxNumericVal = LevelEnum.STRING_7.getNumericVal() - numericVal;
				Integer[] model = new Integer[maxNumericVal];

				for(int i=0;i < maxNumericVal; i++){
					model[i] = numericVal+i+1;
				}
				mepConfigUI.getAisClientMdLevelComboBox().setModel(new DefaultComboBoxModel<Integer>(model));
			}

			AISEnabledEnum aisStatus = mepConfigData.getEndpointAISInUse();
			mepConfigUI.setAISInUse(aisStatus == AISEnabledEnum.TRUE ? true : false);
			mepConfigUI.setAISTransmissionInterval(mepConfigData.getEndpointAISTransmissionInterval());
			// This is applied after the drop-down model above has been rebuilt.
			mepConfigUI.setAISClientMdLevel(mepConfigData.getAisClientMDLevel());

			int vlanPriorityFromData = mepConfigData.getEndpointVlanPriority();
			// Unlike the id, an unset priority is shown as "0", not an empty field.
			if (vlanPriorityFromData != -9999) {
				value = Integer.toString(vlanPriorityFromData);
			} else {
				value = "0";
			}
			mepConfigUI.setVlanPriority(value);
		}
	}

	@Override
	public void setAISTransmissionIntervalStatus(AISEnabledEnum status) {

		if(null != mepConfigUI){

			// Only TRUE enables the interval drop-down; any other value, including null, disables
			// it.
			if(status == AISEnabledEnum.TRUE){
				mepConfigUI.getAISTransmissionIntervalComboBox().setEnabled(true);
			}
			else{
				mepConfigUI.getAISTransmissionIntervalComboBox().setEnabled(false);
			}
		}
	}

	@Override
	public void setCCMIntervalStatus(EnableCcmEnum status) {

		if(null != mepConfigUI){

			// Only TRUE enables the CCM interval drop-down; any other value disables it.
			if(status == EnableCcmEnum.TRUE){
				mepConfigUI.getCCMIntervalComboBox().setEnabled(true);
			}
			else{
				mepConfigUI.getCCMIntervalComboBox().setEnabled(false);
			}
		}
	}

	public void setRemoteEndpointTableModel(RemoteEndpointTableModel remoteEndpointTableModel) {

		if(null != mepConfigUI){

			mepConfigUI.setRemoteEndpointTableModel(remoteEndpointTableModel);
		}
	}

	@Override
	public void createMDConfigUI(MDConfigData mdConfigData) {
	}

	@Override
	public void createMAConfigUI(MAConfigData maConfigData) {
	}

	@Override
	public void createMEPConfigUI(MEPConfigData mepConfigData) {
	}

	public boolean checkIfValidConfig(String selectedConfig, TreeNode selectedNode) throws EMException{
		// The result starts valid, and each rule that fails clears it and shows one dialog.
		// selectedConfig picks the parent rule, while the count limits below test the new-item
		// drop-down's current choice.
		boolean isValidConfig = true;
		
		if(selectedConfig.equalsIgnoreCase(ServiceLayerEnum.Association.toString())){
			
			if(null == selectedNode){
				isValidConfig = false;
				Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
						getMessageFromResourceBundle(ResourceBundleType.SELECT_DOMAIN_FOR_ASSOCIATION), 
						getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
			}
			else if (selectedNode instanceof DefaultMutableTreeNode){
				
				// The path's string joins every label from the root to the selection. So the
				// association rule passes when any ancestor or the selection itself is a domain,
				// for example an endpoint selected under a domain's association.
				TreeNode[] nodes = ((DefaultMutableTreeNode) selectedNode).getPath();
				TreePath path = new TreePath(nodes);
				if(!path.toString().contains(ServiceLayerEnum.Domain.toString())){
					isValidConfig = false;
					Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
							getMessageFromResourceBundle(ResourceBundleType.SELECT_DOMAIN_FOR_ASSOCIATION), 
							getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
				}					
			}
		}
		else if(selectedConfig.equalsIgnoreCase(ServiceLayerEnum.Endpoint.toString())){

			if(null == selectedNode){
				isValidConfig = false;
				Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
						getMessageFromResourceBundle(ResourceBundleType.SELECT_ASSOCIATION_FOR_ENDPOINT), 
						getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
			}
			else if(selectedNode instanceof DefaultMutableTreeNode){

				TreeNode[] nodes = ((DefaultMutableTreeNode) selectedNode).getPath();
				TreePath path = new TreePath(nodes);
				// An endpoint needs an association label somewhere on the path from the root to
				// the selected node.
				if(!path.toString().contains(ServiceLayerEnum.Association.toString())){
					isValidConfig = false;
					Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
							getMessageFromResourceBundle(ResourceBundleType.SELECT_ASSOCIATION_FOR_ENDPOINT), 
							getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
				}
				else{
					HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerQueryInterface.getConfigTreeMap();

					// Only a selected node that is not itself an endpoint, with Endpoint chosen in
					// the drop-down, can pass. Its map entry is then cast to association data, and
					// an existing endpoint rejects the add. Every other case goes to the rejection
					// in the else branch.
					if(!selectedNode.toString().contains(ServiceLayerEnum.Endpoint.toString())
							&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Endpoint.toString())){//Only 1 MEP per MA
						MAConfigData data = (MAConfigData) configTreeMap.get(selectedNode);
						if(null != data.getMEPConfigData()){
							isValidConfig = false;
							Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
									getMessageFromResourceBundle(ResourceBundleType.ONE_ENDPOINT_UNDER_ONE_ASSOCIATION), 
									getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
						}
					}
					else{
						isValidConfig = false;
						Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
								getMessageFromResourceBundle(ResourceBundleType.ONE_ENDPOINT_UNDER_ONE_ASSOCIATION), 
								getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
					}

				}
			}
		}

		//Ensure that max constraints are honored for Number of Domains in a Config, Number of Associations in config, Number of Endpoints in a Config - Max = 10
		
		//For domain - max 10
		ArrayList<MDConfigData> mdConfigList = serviceLayerQueryInterface.getMDConfigList();		
		// Count limits are checked only when a domain list exists and all earlier checks passed.
		if(null != mdConfigList && isValidConfig){
			// Ten existing domains with Domain chosen rejects the new domain.
			if(mdConfigList.size() == MAX_PER_CONFIG_ALLOWED 
					&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Domain.toString())){
				isValidConfig = false;
				Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
						getMessageFromResourceBundle(ResourceBundleType.MAX_DOMAIN_CONFIG_REACHED), 
						getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
			}
			
			//For Association - max 10
			int maConfig = 0;
			// Associations are counted across all domains; for example, domains holding 4 and 6
			// associations give 10, which blocks a new association.
			for(MDConfigData mdConfigData:mdConfigList){
				
				ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
				if(null != maConfigList && !maConfigList.isEmpty()){
					maConfig = maConfig+maConfigList.size();
				}				
			}
			
			if(maConfig < MAX_PER_CONFIG_ALLOWED 
					&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Association.toString())){
				// Inside this block the result is already true, so this assignment keeps it valid.
				isValidConfig = true;
			}
			
			if(maConfig == MAX_PER_CONFIG_ALLOWED
					&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Association.toString())){
				isValidConfig = false;
				Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
						getMessageFromResourceBundle(ResourceBundleType.MAX_ASSOCIATION_CONFIG_REACHED), 
						getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
			}
			
			//For Endpoint - max 10
			int mepConfig = 0;
			// Each association that has endpoint data counts once toward the endpoint limit.
			for(MDConfigData mdConfigData:mdConfigList){
				
				ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
				if(null != maConfigList){
					for(MAConfigData maConfigData:maConfigList){
						MEPConfigData mepConfigData = maConfigData.getMEPConfigData();
						if(null != mepConfigData){
							mepConfig++;
						}
					}
				}
			}
			
			if(mepConfig < MAX_PER_CONFIG_ALLOWED 
					&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Endpoint.toString())){
				isValidConfig = true;
			}
			
			if(mepConfig == MAX_PER_CONFIG_ALLOWED
					&& serviceLayerUI.getNewDropDownButton().getSelectedItem().equals(ServiceLayerEnum.Endpoint.toString())){
				isValidConfig = false;
				Popup.informationDialog(getMessageFromResourceBundle(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
						getMessageFromResourceBundle(ResourceBundleType.MAX_ENDPOINT_CONFIG_REACHED), 
						getMessageFromResourceBundle(ResourceBundleType.ETHERNET_OAM_TITLE));
			}
		}		
		return isValidConfig;
	}

	public void createSettingsConfigUI() {
		// Emptying the config panel leaves the settings view blank before the refresh.
		serviceLayerUI.getConfigPanel().removeAll();
		repaintAndValidateUI();
	}

	@Override
	public void updateMDConfigUIForInvalidDomainName(boolean dataValid) {

	}
	
	public void updateMDConfigUIForInvalidData(MDConfigUI uiRef, boolean dataValid){
	
		// A valid name clears the error look: icon hidden, white background, black text. An
		// invalid one shows the icon with white text on the error colour; uiRef must not be null.
		if (dataValid) {

			uiRef.getErrorIcon().setVisible(false);
			uiRef.getDomainNameTextField().setBackground(EpsilonTheme.getWhite());
			uiRef.getDomainNameTextField().setForeground(EpsilonTheme.getBlack());
		} else {

			uiRef.getErrorIcon().setVisible(true);
			uiRef.getDomainNameTextField().setBackground(EpsilonTheme.getErrorField());
			uiRef.getDomainNameTextField().setForeground(EpsilonTheme.getWhite());
		}
	}

	@Override
	public void updateMAConfigUIForInvalidAssociationName(boolean dataValid) {

	}

	@Override
	public void setEditIcon(int rowIndex, int columnIndex){
	}

	public void updateMAConfigUIForInvalidAssociationName(MAConfigUI uiRef, boolean dataValid){
		
		// Uses the same valid/invalid colour scheme as the domain name, applied to the association
		// name field and its icon.
		if (dataValid) {
			uiRef.getNameErrorIcon().setVisible(false);
			uiRef.getAssociationNameTextField().setBackground(EpsilonTheme.getWhite());
			uiRef.getAssociationNameTextField().setForeground(EpsilonTheme.getBlack());
		} else {
			uiRef.getNameErrorIcon().setVisible(true);
			uiRef.getAssociationNameTextField().setBackground(EpsilonTheme.getErrorField());
			uiRef.getAssociationNameTextField().setForeground(EpsilonTheme.getWhite());
		}
	}

	public void updateMAConfigUIForInvalidVlanData(MAConfigUI uiRef, boolean dataValid){
		
		// Uses the same colour scheme for the VLAN id drop-down and its own error icon, separate
		// from the name icon.
		if (dataValid) {
			uiRef.getVlanErrorIcon().setVisible(false);
			uiRef.getVlanIdComboBox().setBackground(EpsilonTheme.getWhite());
			uiRef.getVlanIdComboBox().setForeground(EpsilonTheme.getBlack());
		} else {
			uiRef.getVlanErrorIcon().setVisible(true);
			uiRef.getVlanIdComboBox().setBackground(EpsilonTheme.getErrorField());
			uiRef.getVlanIdComboBox().setForeground(EpsilonTheme.getWhite());
		}
	}

	public void updateMEPConfigUIForInvalidData(MEPConfigUI uiRef, boolean dataValid) {

		// Uses the same colour scheme for the endpoint id text field.
		if (dataValid) {
			uiRef.getErrorIcon().setVisible(false);
			uiRef.getIdTextField().setBackground(EpsilonTheme.getWhite());
			uiRef.getIdTextField().setForeground(EpsilonTheme.getBlack());
		} else {
			uiRef.getErrorIcon().setVisible(true);
			uiRef.getIdTextField().setBackground(
					EpsilonTheme.getErrorField());
			uiRef.getIdTextField().setForeground(EpsilonTheme.getWhite());
		}
	}

	/**
	 * Set the enabled state of controls depending on the presence of an item in the tree. 
	 */
	public void repaintAndValidateUI(){

		ArrayList<MDConfigData> mdConfigList = serviceLayerQueryInterface.getMDConfigList();
		EMTree configTree = serviceLayerUI.getConfigTree();
		// An empty string stands for no selection, which keeps the Delete button disabled below.
		String selectedPath ="";
		if(configTree.getLastSelectedPathComponent() != null){
			selectedPath = configTree.getLastSelectedPathComponent().toString();
		}

		//Enable Delete button only if tree contains anything and a non-settings node is selected
		if(mdConfigList != null && !mdConfigList.isEmpty() && 
				!selectedPath.equals("") && !selectedPath.contains(ServiceLayerEnum.Settings.toString())){			
			serviceLayerUI.setDeleteButtonState(true);
		}
		else{
			serviceLayerUI.setDeleteButtonState(false);
		}

		// Validation recomputes the layout before repainting, so added or removed child components
		// show up correctly.
		serviceLayerUI.validate();
		serviceLayerUI.repaint();

	}
	
	@Override
	public void setErrorMessage(){
		
		ResourceBundleType reason = serviceLayerQueryInterface.getReasonForInvalidData();
		// A null reason hides the label; any other reason is shown as its localized message.
		if(reason == null){
			serviceLayerUI.getErrorLabel().setVisible(false);
		}else{
			serviceLayerUI.getErrorLabel().setVisible(true);
			serviceLayerUI.getErrorLabel().setText(getMessageFromResourceBundle(reason));
		}
	}
	
	private String getMessageFromResourceBundle(ResourceBundleType bundleType) {
		// Each lookup logs a method entry before fetching the message for the given bundle key.
		EMLogger.logMethodEntry();
		return EMResourceBundle.getMessage(bundleType);
	}
}
