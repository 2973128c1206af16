package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * This class holds the converter functions for the configuration panels shown in Module configuration. It 
 * is the middle man between the local data model ModuleConfigDataModel and the SCF file data model SCFDataModel
 * 
 */
public class ModuleConfigDataModelConverterGF_1_EP2 extends
		ModuleConfigDataModelConverterEX5_2 {
    
 	/**
	 * Public constructor, the local data model object passed to this constructor will get populated from the SCF.
	 * Also this local data model will be updated from the configuration panels
	 * @param localDataModel
	 */
	public ModuleConfigDataModelConverterGF_1_EP2(ModuleConfigDataModel localDataModel) {
		// The constructor adds nothing but logging; all conversion behaviour comes from
		// ModuleConfigDataModelConverterEX5_2, which receives the same local data model.
		super(localDataModel);

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
	}

}
