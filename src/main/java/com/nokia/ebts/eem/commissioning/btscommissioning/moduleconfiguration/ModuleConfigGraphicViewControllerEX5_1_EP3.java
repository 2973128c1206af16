package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

/**
 * GraphicView controller for EX module configuration for ID5_1EP3.
 * class inherits ModuleConfigGraphicViewControllerEX5_1_EP1.
 */
public class ModuleConfigGraphicViewControllerEX5_1_EP3 extends ModuleConfigGraphicViewControllerEX5_1_EP1 {


	/**
	 * @param moduleConfigDataModel datamodel to be used
	 */
	public ModuleConfigGraphicViewControllerEX5_1_EP3(ModuleConfigDataModel moduleConfigDataModel) {
		super(moduleConfigDataModel);
	}

	
	/**Method to enable or disable and set value to trsThreshold spinner
	 *
	 * When a composite cell exists and the transmitting node is DUAL, the spinner
	 * is enabled and the value 150 is set into the datamodel.
	 * Otherwise the spinner is disabled and the value -9999 is set into the datamodel.
	 */
	public void updateStateForTrsThresholdSpinner() {
		
		// The cast requires the controller to be built with a ModuleConfigDataModelEX5_1_EP3; any
		// other data model type throws ClassCastException here.
		DefaultComboBoxModel trsNodeModel=((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).getTransmissionNodeModel();
		// With no selected node the method does nothing: the spinner state, the threshold values
		// and the panel are left untouched.
		if(trsNodeModel.getSelectedItem()!=null){
		String trsNode=trsNodeModel.getSelectedItem().toString();
		final ModuleConfigUIHelper myUI = builder.getModuleConfigUIControllerBase().getUI();
		// The spinner is enabled only when a composite cell exists and the node is DUAL; every
		// other combination disables it and stores -9999.
		if(moduleConfigDataModel.getCompositeCellStatus()){
			// The node is matched by the selected item's string form, so any item whose toString
			// equals NODE_DUAL's counts as DUAL.
			if(trsNode.equals(TransmittingNodeEnum.NODE_DUAL.toString())){
				myUI.getNodeSelectionThresholdSpinner().setEnabled(true);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).getTrsThresholdModel().setValue(150);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).setTransmissionThreshold(150);
			}else{
				myUI.getNodeSelectionThresholdSpinner().setEnabled(false);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).getTrsThresholdModel().setValue(-9999);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).setTransmissionThreshold(-9999);
				}
			((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).getTrsThresholdModel().setValue(150);
			}else{
				myUI.getNodeSelectionThresholdSpinner().setEnabled(false);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).getTrsThresholdModel().setValue(-9999);
				((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).setTransmissionThreshold(-9999);
			}
			// This repaint runs at once on the calling thread, unlike repaintCompoCellPanel, which
			// defers it.
			myUI.getCompoCellConfigPanel().repaint();
		}
		
	}
	
	
	/** 
	 * Method to add FRM module(s) based on link id and UI
	 * @param linkID - Enum value for Link ID
	 * @param positionInChain - Enum value for Chain position
	 * @param radioTypeName - Radio type
	 */
	@Override
	public void addFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain, String radioTypeName) {
		// The repaint is queued after the base class has changed the model, so the panel draws the
		// added module.
		super.addFRM(linkID, positionInChain, radioTypeName);
		repaintCompoCellPanel();
	}
	
	/** 
	 * Method to remove FRM module(s) based on link id and UI
	 * @param linkID - Enum value for Link ID
	 * @param positionInChain - Enum value for Chain position
	 */
	@Override
	public void removeFRM(LinkIdEnum linkID,PositionInChainEnum positionInChain)
	{
		super.removeFRM(linkID, positionInChain);
		repaintCompoCellPanel();
	}
	
	/** 
	 * Method to remove RFChain 
	 * @param linkID - Enum value for Link ID
	 */
	@Override
	public void removeRFChain(LinkIdEnum linkID) {
		super.removeRFChain(linkID);
		repaintCompoCellPanel();
	}
	
	/**
	 * Clears the transmitting node selection when no composite cell exists.
	 */
	@Override
	protected void updateUIForTrsNode() {
		super.updateUIForTrsNode();
		// The empty string is still a non-null selection, so updateStateForTrsThresholdSpinner
		// keeps running and takes its disabled branch.
		if(!moduleConfigDataModel.getCompositeCellStatus()) {
			((ModuleConfigDataModelEX5_1_EP3)moduleConfigDataModel).transmissionNodeModel.setSelectedItem("");
		}
	}
	
	/**
	 * Also updates the state of the threshold spinner.
	 */
	@Override
	protected void updateUIforCompositeCellStatus() {
		super.updateUIforCompositeCellStatus();
		// This runs after the base update, so the spinner sees the new composite cell status.
		updateStateForTrsThresholdSpinner();	
	}
	
	/**
	 * Repaints the composite cell panel on the event dispatch thread.
	 */
	public void repaintCompoCellPanel() {
		// invokeLater defers the repaint to the event dispatch thread, so callers on any thread
		// can use this. The UI helper is looked up when the task runs, not when it is queued.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run(){
				final ModuleConfigUIHelper myUI = builder.getModuleConfigUIControllerBase().getUI();
				myUI.getCompoCellConfigPanel().repaint();
			}
		});	
	}
}
