/*
 * Adds sync hub settings for 2G SMOD objects to the converter chain. updateLocalDataModel runs the
 * parent conversion first and then copies the sync hub, holdover 1PPS-out and sync propagation
 * flags from each 2G SMOD into the local model. updateDataModel does the reverse: after the parent
 * writes its data, it pushes the local flags into every 2G SMOD. Both private helpers read the
 * inherited scfDataModel field, not the method argument.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * Class for converting generic module configuration data to MO level SCF data.
 * Generalization/Realization of all ModuleConfigDataModelConverter classes.
 */
public class ModuleConfigDataModelConverterEX5_2 extends
		ModuleConfigDataModelConverterEX5_1_EP3 {

	/**
	 * Constructor
	 */
	public ModuleConfigDataModelConverterEX5_2(
			ModuleConfigDataModel localDataModel) {
		super(localDataModel);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateLocalDataModel(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		super.updateLocalDataModel(scfDataModel);
		updateSyncHubPropertiesToLocalModel();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateDataModel(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		super.updateDataModel(scfDataModel);
		updateSyncHubPropertiesToSCFModel();
		EMLogger.logMethodExit();
	}

	private void updateSyncHubPropertiesToSCFModel() {
		//Sync hub specific properties update for slave and master mode cases
		//Set properties only for 2G parts
		ModuleConfigDataModelEX5_2 moduleConfigDataModelEX5_2 = (ModuleConfigDataModelEX5_2) moduleConfigDataModel;
		// These flags are read once from the local model and written to every 2G SMOD in the list.
		Boolean syncHubEnabled = moduleConfigDataModelEX5_2
				.isSyncHubEnabled();
		Boolean syncPropagationEnabled = moduleConfigDataModelEX5_2
				.isSyncPropagationEnabled();
		Boolean holdover1ppsOutEnabled = moduleConfigDataModelEX5_2
				.isHoldover1ppsOutEnabled();

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if (smodList != null && !smodList.isEmpty()) {
			for (SMODmo smoDmo : smodList) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo
						.getTechnology())) {

					// Slave mode is tested before master mode, so when both are allowed the slave
					// branch wins and the propagation flag is kept.
					if (MEManagedObjectUtil
							.isSyncHubSlaveConfigurationAllowed(scfDataModel)) {
						smoDmo.setSyncHubEnabled(syncHubEnabled);
						if (syncHubEnabled) {
							smoDmo.setSyncPropagationEnabled(syncPropagationEnabled);
							smoDmo.setHoldover1ppsOutEnabled(holdover1ppsOutEnabled);
						}
						else{
							// With the hub disabled, the dependent flags are cleared to null
							// rather than set to false.
							smoDmo.setSyncPropagationEnabled(null);
							smoDmo.setHoldover1ppsOutEnabled(null);
						}
					}
					else if (MEManagedObjectUtil
							.isSyncHubMasterConfigurationAllowed(scfDataModel))
					{
						//In master mode the sync propagation property is always cleared
						smoDmo.setSyncHubEnabled(syncHubEnabled);
						// Master mode keeps only the holdover flag, and only while the hub is
						// enabled.
						smoDmo.setSyncPropagationEnabled(null);
						if (syncHubEnabled) {
							smoDmo.setHoldover1ppsOutEnabled(holdover1ppsOutEnabled);
						}
						else{
							smoDmo.setHoldover1ppsOutEnabled(null);
						}
					}
					else
					{
						//Neither slave nor master mode allowed, set default values
						smoDmo.setSyncHubEnabled(false);
						// With neither mode allowed, the hub is forced off and both dependent
						// flags are cleared.
						smoDmo.setSyncPropagationEnabled(null);
						smoDmo.setHoldover1ppsOutEnabled(null);
					}
									}
			}
		}

	}

	private void updateSyncHubPropertiesToLocalModel() {
		//set properties only for 2G
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if (smodList != null && !smodList.isEmpty()) {
			for (SMODmo smoDmo : smodList) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo
						.getTechnology())) {
					// The flags are read separately for each 2G SMOD. Each one overwrites the
					// local model, so with several 2G SMODs the last non-null value wins.
					Boolean syncHubEnabled = smoDmo.getSyncHubEnabled();
					Boolean holdover1ppsOutEnabled = smoDmo.getHoldover1ppsOutEnabled();
					Boolean syncPropagationEnabled = smoDmo.getSyncPropagationEnabled();

					//In a 3RAT configuration all sync hub properties are enabled
					if(MEManagedObjectUtil.is3RATConfiguration(scfDataModel))
					{
						// A 3RAT configuration forces all three flags to true, whatever the SMOD
						// holds.
						syncHubEnabled = true;
						holdover1ppsOutEnabled = true;
						syncPropagationEnabled = true;
					}
					
					//With a PPS/ToD NodeB sync source the local model is left unchanged
					BTSNEmo btsne = scfDataModel.getBTSNE();
					// This check runs after the 3RAT override, so it takes precedence. For
					// example, 3RAT with a PPS/ToD NodeB source ends with all three flags null,
					// and nothing is written.
					if(btsne != null && BtsSyncSourceTypeEnum.PPS_TOD_NODEB.equals(btsne.getBtsSyncSource()))
					{
						syncHubEnabled = null;
						holdover1ppsOutEnabled = null;
						syncPropagationEnabled = null;
					}
										
					// A null flag leaves the local model's current value in place instead of
					// clearing it.
					if(null != syncHubEnabled)
					{
						((ModuleConfigDataModelEX5_2)moduleConfigDataModel).setSyncHubEnabled(syncHubEnabled);
					}
					if(null != holdover1ppsOutEnabled)
					{
						((ModuleConfigDataModelEX5_2)moduleConfigDataModel).setHoldover1ppsOutEnabled(holdover1ppsOutEnabled);
					}
					if(null != syncPropagationEnabled)
					{
						((ModuleConfigDataModelEX5_2)moduleConfigDataModel).setSyncPropagationEnabled(syncPropagationEnabled);
					}
				
				}
			}
		}
	}
}
