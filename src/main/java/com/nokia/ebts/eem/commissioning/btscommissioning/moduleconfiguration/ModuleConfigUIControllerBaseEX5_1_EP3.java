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

/** This is the base class for ModuleConfiguration page for BTSType EX5_1_EP3.
 *
 */
public class ModuleConfigUIControllerBaseEX5_1_EP3 extends ModuleConfigUIControllerBaseEX5_1_EP1
{

    /** Method to do any initialization of any internal objects and helper objects for this class and the instance is registered with SCFDataModel. */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface,
                     SCFDataModel aSCFDataModel)
    {
        // The parent builds its own helpers and registers first. Every helper below then replaces
        // the parent's with the EX5_1_EP3 variant.
        super.init(btsParamInfoInterface, aSCFDataModel);
        EMLogger.logMethodEntry();

        // The helper is created first because the action handler support and the SCF updator take
        // it.
        myModuleConfigUIHelper                  = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport    = new ModuleConfigUIActionHandlerSupportEX5_1_EP3(myModuleConfigUIHelper, this);
        // Handlers get the controller reference only after the support object exists.
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator                              = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        // The data model must exist before the zoom handler, controllers and converter that are
        // built on it.
        myModuleConfigDataModel                 = new ModuleConfigDataModelEX5_1_EP3();
        myZoomActionHandler                     = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController  = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper, myModuleConfigDataModel);
        myModuleConfigGraphicViewController     = new ModuleConfigGraphicViewControllerEX5_1_EP3(myModuleConfigDataModel);
        myModuleConfigDataModelConverter        = new ModuleConfigDataModelConverterEX5_1_EP3(myModuleConfigDataModel);
        myModuleConfigUIDataProvider            = new ModuleConfigUIDataProviderEX5_1_EP3();
        EMLogger.logMethodExit();
        // Registration comes last, once every helper points at the new data model.
        aSCFDataModel.register(this);
    }

    /** @return - True if data is valid else False. */
    @Override
    public boolean isDataValid(ScreenNameType currentScreen, WizardModeType wizardMode) 
    {
        EMLogger.logMethodEntry();
        EMBaseRule[] ruleResults = {};
        boolean returnValue = true;
        if (!super.isDataValid(currentScreen, wizardMode))
        {
            return false;
        }

        // If the node selection threshold is set, check that it is in the valid range.
        int TrsNode = ((SMODmo) mySCFDataModel.getSMODList().get(0)).getNodeSelectionThreshold();
        // Only the first SMOD is read, so the list must hold at least one entry. -9999 means unset
        // and passes. Otherwise the range is 0 to 150 inclusive, so 150 passes and 151 or -1
        // fails.
        if ((-9999 != TrsNode) && (TrsNode < 0 || TrsNode > 150))
        {
            return false;
        }

        EMLogger.logMethodExit();
        return returnValue;
    }

    /** @return - True if all the entered values in the screen are valid else False. */
    @Override
    public boolean validateScreenData()
    {
        EMLogger.logMethodEntry();

        boolean isDataValid = super.validateScreenData();

        // Validate Transmission Threshold
        int trsThresholdInt = ((ModuleConfigDataModelEX5_1_EP3)myModuleConfigDataModel).getTransmissionThreshold();
        // This checks the value entered on screen, while isDataValid checks the one stored in the
        // SMOD. The rule is the same: -9999, or 0 to 150.
        if ((-9999 != ((ModuleConfigDataModelEX5_1_EP3)myModuleConfigDataModel).getTransmissionThreshold()) && 
            (trsThresholdInt > 150 || trsThresholdInt < 0))
        {
            isDataValid = false;
        }

        // This nextState will enable or disable the next button in the wizard
        if (isDataValid)
        {
            // Set after all checks so the Next button reflects the combined result.
            wizardController.setNextState(ButtonStateType.ENABLED); // enable only when the values are valid
        }
        else
        {
            wizardController.setNextState(ButtonStateType.DISABLED); // disable the Next button
        }

        EMLogger.logMethodExit();
        return isDataValid;
    }

}
