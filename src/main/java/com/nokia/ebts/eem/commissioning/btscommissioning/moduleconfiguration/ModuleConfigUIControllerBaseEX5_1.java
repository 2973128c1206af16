/*
 * Adapts the module configuration controller to the EX5_1 variant. init lets the parent build and
 * register everything, then swaps in EX5_1 versions of the data model, action handler support,
 * graphic view controller, converter and data provider. Both validation paths first run the
 * parent's checks and then add a 1 to 12 range check on a transmission node count: isDataValid
 * reads it from the SCF model's first SMOD, validateScreenData from the screen's own data model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;

/**
 *
 * This class is responsible for delegating the UI request to
 * ModuleConfigUINonGraphicalController or ModuleConfigUIVisualDesign based upon
 * the platform type being connected.
 */
public class ModuleConfigUIControllerBaseEX5_1
    extends ModuleConfigUIControllerBase {

    /**
     * The parent setup runs first; every collaborator that takes the data model is rebuilt after
     * the new ModuleConfigDataModelEX5_1 is created, so they all share that instance.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        super.init(btsParamInfoInterface, scfDataModel);
        EMLogger.logMethodEntry();
        myModuleConfigUIHelper = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport = new ModuleConfigUIActionHandlerSupportEX5_1(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper,this);
        myModuleConfigDataModel = new ModuleConfigDataModelEX5_1();
        myZoomActionHandler = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper, myModuleConfigDataModel);
        myModuleConfigGraphicViewController = new ModuleConfigGraphicViewControllerEX5_1(myModuleConfigDataModel);
        myModuleConfigDataModelConverter = new ModuleConfigDataModelConverterEX5_1(myModuleConfigDataModel);
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderEX5_1();
        EMLogger.logMethodExit();
        scfDataModel.register(this);
    }

    @Override
    public boolean isDataValid(ScreenNameType screenType,
                               WizardModeType wizardMode) {
        EMLogger.logMethodEntry();
        EMBaseRule[] ruleResults = new EMBaseRule[0];
        boolean returnValue = true;
        // The parent check requires an SCF model with at least one RMOD before the SMOD list is
        // read.
        if(!super.isDataValid(screenType, wizardMode)){
          return false;
        }
        // The first SMOD's transmitting node count passes if it equals -9999 or lies from 1 to 12;
        // 0 or 13 fails, 12 passes.
        if (((SMODmo)(mySCFDataModel.getSMODList()).get(0)).getNoOfNodesTransmitting().intValue() != -9999 && (((SMODmo)(mySCFDataModel.getSMODList()).get(0)).getNoOfNodesTransmitting().intValue() < 1 ||((SMODmo)(mySCFDataModel.getSMODList()).get(0)).getNoOfNodesTransmitting().intValue() > 12)){
            return false;
        }
        EMLogger.logMethodExit();
        return returnValue;
    }


    @Override
    public boolean validateScreenData() {
        EMLogger.logMethodEntry();
        // The parent already set the Next button from its own result, so it is set again below and
        // this check decides the final state.
        boolean isDataValid = super.validateScreenData();
        //Validate Transmission Node
        int trsNodeInt = ((ModuleConfigDataModelEX5_1) myModuleConfigDataModel).getTransmissionNode();
        // The cast relies on init having installed ModuleConfigDataModelEX5_1. A value of -9999 is
        // not range checked.
        if(-9999 != ((ModuleConfigDataModelEX5_1) myModuleConfigDataModel).getTransmissionNode() && (trsNodeInt>12 || trsNodeInt<1)){
            isDataValid = false;
        }
        if (isDataValid) {
            wizardController.setNextState(ButtonStateType.ENABLED);
        } else {
            wizardController.setNextState(ButtonStateType.DISABLED);
        }
        EMLogger.logMethodExit();
        return isDataValid;
    }
}
