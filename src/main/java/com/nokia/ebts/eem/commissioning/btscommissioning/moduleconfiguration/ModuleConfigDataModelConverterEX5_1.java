package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;

/**
 * Class for converting generic module configuration data to MO level SCF
 * data. Generalization/Realization of all ModuleConfigDataModelConverter
 * classes.
 */
public class ModuleConfigDataModelConverterEX5_1 extends ModuleConfigDataModelConverter {

	/**
	 * Constructor
	 */
	public ModuleConfigDataModelConverterEX5_1(ModuleConfigDataModel localDataModel) {
		super(localDataModel);
	}

	@Override
	public void updateLocalDataModel(SCFDataModel scfDataModel) {
		// A null model is only logged, so nothing is copied and setTrsNode, which reads the
		// scfDataModel field, is not run.
		if (scfDataModel == null) {
			EMLogger.logError(" Null SCFDataModel passed to updateDataModel");
		} else {
			super.updateLocalDataModel(scfDataModel);
			//copy TRS node data from SMOD to local model
			setTrsNode();

		}
	}


	@Override
	public void updateDataModel(SCFDataModel scfDataModel) {
		// The base conversion runs first; the TRS node is then written onto the 2G SMODs.
		super.updateDataModel(scfDataModel);
		//copy TRS node data from local model to SMOD
		updateTrsNodeToSCFModel();

	}


	/**
	 * Update the transmission node selection attribute to SCF data model.
	 */

	private void updateTrsNodeToSCFModel() {
		// The local model must be a ModuleConfigDataModelEX5_1 or a subclass; any other type fails
		// this cast with ClassCastException.
		ModuleConfigDataModelEX5_1 moduleConfigDataModelEX5_1 = (ModuleConfigDataModelEX5_1) moduleConfigDataModel;
		if(null != moduleConfigDataModelEX5_1){
			DefaultComboBoxModel trsNodeModel = moduleConfigDataModelEX5_1
					.getTransmissionNodeModel();
			String trsNode = "";
			if (null != trsNodeModel
					&& null != trsNodeModel.getSelectedItem()) {
				trsNode = trsNodeModel.getSelectedItem().toString();				
			}
			int trsNodeInt=0;

			// The selection is only converted with composite cell status on; otherwise -9999 goes
			// to every 2G SMOD and to the local model.
			if (moduleConfigDataModelEX5_1.getCompositeCellStatus()) {
				trsNodeInt = convertTrsNodeData(trsNode);
			} else {
				trsNodeInt = -9999;
			}

			// With a null or empty SMOD list no SMOD is changed, but the local model still
			// receives trsNodeInt.
			if(null!=scfDataModel.getSMODList() && !scfDataModel.getSMODList().isEmpty()){
				for(SMODmo smodMo : scfDataModel.getSMODList()){
					if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology())) {
						smodMo.setNoOfNodesTransmitting(trsNodeInt);
					}
				}
			}

			moduleConfigDataModelEX5_1.setTransmissionNode(trsNodeInt);
		}
	}


	/**
	 * Update the transmission node selection attribute to local model
	 * when value is selected from the GUI.
	 * @param trsNode
	 */
	public void updateModelFromUI(String trsNode) {
		int trsNodeInt = convertTrsNodeData(trsNode);
		((ModuleConfigDataModelEX5_1) moduleConfigDataModel).setTransmissionNode(trsNodeInt);
	}

	/**
	 * Converts the transmitting node selection to a number; "all" maps to the
	 * number of RRHs.
	 * @param trsNode selected transmitting node value
	 * @return number of transmitting nodes
	 */
	protected int convertTrsNodeData(String trsNode) {
		int trsNodeInt;
		// A null trsNode throws NullPointerException here.
		if (trsNode.equals(TransmittingNodeEnum.NODE_ALL.toString())) {
			int numberOfRRH = moduleConfigDataModel.countRRH();
			trsNodeInt = numberOfRRH;
		} else {
			// Any text other than "all" must parse as an integer, e.g. "3" gives 3; otherwise
			// Integer.valueOf throws NumberFormatException.
			trsNodeInt = Integer.valueOf(trsNode);
		}
		return trsNodeInt;
	}


	/**
	 * Method to update the transmission node to configuration panel
	 * provided the technology 2G configured in SMOD.
	 */
	private void setTrsNode() {
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if(smodList != null && !smodList.isEmpty()){
			for(SMODmo smoDmo : smodList){
				if(TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())){
					// Values above 12 are capped, e.g. 20 is shown as 12. With several 2G SMODs,
					// the last one decides the local value.
					if(smoDmo.getNoOfNodesTransmitting() > 12){
						((ModuleConfigDataModelEX5_1) moduleConfigDataModel).setTransmissionNode(12);
					}else{
						((ModuleConfigDataModelEX5_1) moduleConfigDataModel).setTransmissionNode(smoDmo.getNoOfNodesTransmitting());
					}
				}
			}
		}
	}

}
