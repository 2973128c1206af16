/*
 * Sets up and validates the module configuration page for FC base stations. init lets the parent
 * set up first, then replaces each helper with the FC variant, wiring them all to one shared data
 * model and one UI helper before registering with the SCF data model. isDataValid and
 * validateScreenData add no FC-specific rules; validateScreenData turns the parent's result into
 * the wizard's Next button state.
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

public class ModuleConfigUIControllerBaseFC extends ModuleConfigUIControllerBase
{
      /** Method to do any initialization of any internal objects and helper objects for this class and the instance is registered with SCFDataModel. */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel aSCFDataModel)
    {
       // The parent init runs first, so every helper field it fills is then overwritten here with
       // the FC variant.
       super.init(btsParamInfoInterface, aSCFDataModel);
        EMLogger.logMethodEntry();
        // The UI helper is built first because the action handler support, the SCF updater and the
        // non-graphical controller all take it.
        myModuleConfigUIHelper                  = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport    = new ModuleConfigUIActionHandlerSupportFC(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator                              = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        // The data model is created before the zoom handler, the controllers and the converter,
        // which all take it; moving this line later would hand them whatever model the field held
        // before.
        myModuleConfigDataModel                 = new ModuleConfigDataModel();
        myZoomActionHandler                     = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController  = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper,
                                                                                                myModuleConfigDataModel);
        myModuleConfigGraphicViewController     = new ModuleConfigGraphicViewControllerFC(myModuleConfigDataModel);
        myModuleConfigDataModelConverter        = new ModuleConfigDataModelConverter(myModuleConfigDataModel);
        myModuleConfigUIDataProvider            = new ModuleConfigUIDataProvider();
        EMLogger.logMethodExit();
        // Registration comes last, once every helper exists.
        aSCFDataModel.register(this);
    }

    /** @return - True if data is valid else False. */
    @Override
    public boolean isDataValid(ScreenNameType currentScreen, WizardModeType wizardMode) 
    {
        EMLogger.logMethodEntry();
        EMBaseRule[] ruleResults = {};
        boolean returnValue = true;
        // A false result from the parent is final; otherwise true is returned, as no FC-specific
        // rule is added.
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
        // The parent's result alone decides whether the wizard's Next button is enabled.
        boolean isDataValid = super.validateScreenData();     
        if (isDataValid)
        {
           wizardController.setNextState(ButtonStateType.ENABLED); 
        }
        else
        {
           wizardController.setNextState(ButtonStateType.DISABLED); 
        }
        EMLogger.logMethodExit();
        return isDataValid;
    }
}
