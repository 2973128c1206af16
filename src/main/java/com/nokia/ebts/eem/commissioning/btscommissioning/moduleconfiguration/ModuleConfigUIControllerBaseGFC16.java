package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/** This is the base class for ModuleConfiguration page for BTSType GFC16.
 *
 */
public class ModuleConfigUIControllerBaseGFC16 extends ModuleConfigUIControllerBaseFC
{

    /** Method to do any initialization of any internal objects and helper objects for this class and the instance is registered with SCFDataModel. */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel aSCFDataModel)
    {
        // The FC setup runs first. The GFC16 data model set below is the one the sync port code
        // casts to, so any other model here would make those casts fail.
        super.init(btsParamInfoInterface, aSCFDataModel);

        EMLogger.logMethodEntry();

        myModuleConfigUIHelper = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport = new ModuleConfigUIActionHandlerSupportGFC16(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        myModuleConfigDataModel = new ModuleConfigDataModelGFC16();
        myZoomActionHandler = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper,
                                                                                                myModuleConfigDataModel);
        myModuleConfigGraphicViewController = new ModuleConfigGraphicViewControllerFC(myModuleConfigDataModel);
        myModuleConfigDataModelConverter = new ModuleConfigDataModelConverterGFC16(myModuleConfigDataModel);
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderGFC16();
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
        if (!super.isDataValid(currentScreen, wizardMode))
        {
            return false;
        }

        // RF chains without any FRM offer their optical port as a sync port, if it is not listed yet
        for (RFChain myRFChain : myModuleConfigDataModel.getRFChainList())
        {
            // This validity check also updates the sync port list. An RF chain with no FRM adds
            // "OPT" plus its link ID, so link 3 gives "OPT3". The index check stops repeated calls
            // from adding the same entry twice. The loop only runs when the parent checks pass.
            if ((myRFChain.getFRMList().length < 1) && (((ModuleConfigDataModelGFC16)myModuleConfigDataModel).getsyncPortModel().getIndexOf("OPT"+myRFChain.getLinkID()) == -1))
            {
               ((ModuleConfigDataModelGFC16)myModuleConfigDataModel).getsyncPortModel().addElement("OPT"+myRFChain.getLinkID());
            }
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
          String syncPort = ((ModuleConfigDataModelGFC16)myModuleConfigDataModel).getSyncPort();

        // The screen fails only when all three conditions hold. A null sync port does not count as
        // empty here.
        if ((myModuleConfigUIHelper.getSyncPortCombo().isEnabled())               //sync is enabled
           && MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel)                   // shared rmod exists
           && ("".equals(syncPort)))                                     // sync ports are empty
        {
           isDataValid = false;
        }

        // The Next button follows the combined result.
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
