package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/** This is the base class for ModuleConfiguration page for BTSType EX5_2.
 *
 */
public class ModuleConfigUIControllerBaseEX5_2 extends ModuleConfigUIControllerBaseEX5_1_EP3
{
   /** Method to do any initialization of any internal objects and helper objects for this class and the instance is registered with SCFDataModel. */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface,
                     SCFDataModel aSCFDataModel)
    {
        // The EX5_1_EP3 setup runs first. EX5_2 variants then replace the action handler support,
        // non-graphical controller, data model and converter. The graphic view controller and data
        // provider stay the EX5_1_EP3 kind.
        super.init(btsParamInfoInterface, aSCFDataModel);
        EMLogger.logMethodEntry();
        
        myModuleConfigUIHelper                  = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport    = new ModuleConfigUIActionHandlerSupportEX5_2(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator                              = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        // Built before the zoom handler, controllers and converter that wrap it.
        myModuleConfigDataModel                 = new ModuleConfigDataModelEX5_2();
        myZoomActionHandler                     = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController  = new ModuleConfigUINonGraphicalControllerEX5_2(myModuleConfigUIHelper, myModuleConfigDataModel);
        myModuleConfigGraphicViewController     = new ModuleConfigGraphicViewControllerEX5_1_EP3(myModuleConfigDataModel);
        myModuleConfigDataModelConverter        = new ModuleConfigDataModelConverterEX5_2(myModuleConfigDataModel);
        myModuleConfigUIDataProvider            = new ModuleConfigUIDataProviderEX5_1_EP3();
        EMLogger.logMethodExit();
        aSCFDataModel.register(this);
    }

    /** @return - True if data is valid else False. */
    @Override
    public boolean isDataValid(ScreenNameType currentScreen, WizardModeType wizardMode) 
    {
        EMLogger.logMethodEntry();
        EMBaseRule[] ruleResults = {};
        boolean returnValue = true;
        // Adds no check of its own, so the node selection threshold rule from EX5_1_EP3 still
        // applies.
        if (!super.isDataValid(currentScreen, wizardMode))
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
        // The parent has already set the Next button from the same checks. Setting it again here
        // keeps the button matching the value returned.
        if (isDataValid)
        {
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
