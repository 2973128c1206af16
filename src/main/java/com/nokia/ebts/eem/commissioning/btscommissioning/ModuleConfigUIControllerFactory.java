/*
 * Creates the module configuration controller reflectively, initializes it when both inputs are
 * present, and registers it in the shared controller map under the module configuration ID before
 * returning it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigUIControllerBase;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class ModuleConfigUIControllerFactory {

  public static ModuleConfigUIControllerBase getModuleConfigUIControllerBase(BTSParamInfoInterface btsParamInfoInterface,
      SCFDataModel localSCFDataModel) {
    
    // Both casts require the created instance to implement WizardUIControllerInterface and be a
    // ModuleConfigUIControllerBase; otherwise a ClassCastException is thrown.
    WizardUIControllerInterface ctrRef =
        (WizardUIControllerInterface) InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName());

    // If either argument is null, init is skipped, but the controller is still registered and
    // returned.
    if (btsParamInfoInterface != null && localSCFDataModel != null) {
      ctrRef.init(btsParamInfoInterface, localSCFDataModel);
    }
    
    // put replaces any controller stored earlier under this ID, so the most recent call's
    // controller is the registered one.
    WizardControllerRepository.getControllerMap()
        .put(UIControllerIDType.MODULE_CONFIGURATION_UI_CONTROLLER_ID, ctrRef);
    
    return (ModuleConfigUIControllerBase) ctrRef;
  }
}
