package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class is factory implementation class for controller for Local Sector
 * Settings Wizard UI. It extends LocalSectorUIControllerBase.
 */
public class LocalSectorUIControllerBaseFC extends LocalSectorUIControllerBase {

    /**
     * This method creates the helper objects of the screen and registers this
     * controller for SCF data notifications.
     *
     * @param btsParamInfoInterface     Here This is BTSParamInfoInterface.
     * @param scfDataModel              Here This is SCFDataModel.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {

        // The base builds the local sector model and the action factory and registers this
        // controller. The helper, handler support, updator and data provider it made are then
        // replaced below by ones tied to the FC handler support.
        super.init(btsParamInfoInterface, scfDataModel);
        EMLogger.logMethodEntry();

        // created an object of LocalSectorUIHelper
        myLocalSectorUIHelper = new LocalSectorUIHelper(this);

        // created an object of LocalSectorUIActionHandlerSupportFC
        myLocalSectorUIActionHandlerSupport =
                new LocalSectorUIActionHandlerSupportFC(myLocalSectorUIHelper, this);
        // Provide a reference of this Controller object to all the
        // action handlers
        myLocalSectorUIActionHandlerSupport.provideControllerRefToHandlers(this);
        // Built after the new helper, so the updator uses the same helper as the handlers.
        scfUpdator = new LocalSectorUISCFUpdator(myLocalSectorUIHelper, this);
        // created an object of LocalSectorUIDataProvider
        myLocalSectorUIDataProvider = new LocalSectorUIDataProvider(myLocalSectorUIHelper);

        EMLogger.logMethodExit();
        // Comes after the new data provider exists, since the notification callbacks forward to
        // it.
        scfDataModel.register(this);
    }

    @Override
       public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {

           EMBaseRule[] ruleResults = new EMBaseRule[0];
           boolean returnValue = true;
           EMLogger.logMethodEntry();

           if (super.isDataValid(screenType, wizardMode) == false) {
               return false;
           }

          
           EMLogger.logMethodExit();
           return returnValue;
       }

    @Override
    public boolean validateScreenData() {
        EMLogger.logMethodEntry();
        boolean isDataValid = super.validateScreenData();
        // Also covers the case where the base returns false before it sets the button (no TX/RX
        // selection). Next is then disabled here.
        if (isDataValid) {
            wizardController.setNextState(ButtonStateType.ENABLED);
        } else {
            wizardController.setNextState(ButtonStateType.DISABLED);
        }

  
        EMLogger.logMethodExit();
        return isDataValid;
    }
}
