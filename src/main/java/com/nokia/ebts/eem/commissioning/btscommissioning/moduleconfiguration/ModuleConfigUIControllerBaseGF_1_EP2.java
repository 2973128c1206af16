/*
 * Sets up and validates the module configuration page for GF_1_EP2 base stations, adding a power
 * reduction threshold rule. init runs the EX5_2 chain, then swaps in GF_1_EP2 helpers around one
 * shared data model. Both validation methods apply the 0.0 to 1.9 range only when the power
 * reduction threshold feature is supported and a shared RMOD exists. isDataValid checks the value
 * stored in the BTS object, and validateScreenData checks the spinner value, colours the spinner's
 * text field and sets the wizard's Next button.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JComponent;

/** This is the base class for ModuleConfiguration page for BTSType GF_1_EP2.
 *
 */
public class ModuleConfigUIControllerBaseGF_1_EP2 extends ModuleConfigUIControllerBaseEX5_2
{
    /** Method to do any initialization of any internal objects and helper objects for this class and the instance is registered with SCFDataModel. */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel aSCFDataModel)
    {
        // The whole EX5_2 and EX5_1_EP3 init chain runs before these assignments replace its
        // helpers.
        super.init(btsParamInfoInterface, aSCFDataModel);

        EMLogger.logMethodEntry();

        myModuleConfigUIHelper = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport = new ModuleConfigUIActionHandlerSupportGF_1_EP2(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        myModuleConfigDataModel = new ModuleConfigDataModelGF_1_EP2();
        myZoomActionHandler = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController = new ModuleConfigUINonGraphicalControllerGF_1_EP2(myModuleConfigUIHelper, myModuleConfigDataModel);
        // The graphic view controller is the EX5_1_EP3 one; the other helpers are GF_1_EP2 or
        // shared classes.
        myModuleConfigGraphicViewController = new ModuleConfigGraphicViewControllerEX5_1_EP3(myModuleConfigDataModel);
        myModuleConfigDataModelConverter = new ModuleConfigDataModelConverterGF_1_EP2(myModuleConfigDataModel);
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderGF_1_EP2();
        EMLogger.logMethodExit();
        // Registration waits until every helper has been replaced.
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

        // With a shared RMOD the power reduction threshold must be 0.0 or within the allowed range
        RangeCheckDouble rangecheckPowerReductionThreshold = new RangeCheckDouble();
        // If the SCF model or BTS object is missing, the feature is unsupported, or no shared RMOD
        // exists, returnValue stays true.
        if ((mySCFDataModel != null) && (mySCFDataModel.getBTSNE() != null)
            && InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD) && MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel))
        {
            rangecheckPowerReductionThreshold.setMaxValue(1.9);
            rangecheckPowerReductionThreshold.setMinValue(0.0);
            // 0.0 is accepted whatever the range check returns. For example, a threshold of 2.5 is
            // above the 1.9 maximum and is not 0.0, so the page is invalid.
            returnValue = rangecheckPowerReductionThreshold.isValueInRange(mySCFDataModel.getBTSNE().getPowerReductionThreshold()) || mySCFDataModel.getBTSNE().getPowerReductionThreshold().doubleValue() == 0.0 ; 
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

        // The spinner's text component is fetched before the feature check, so the helper must
        // supply the spinner even when the feature is off.
        JComponent powerReductionThresholdSpinnerComp = (JComponent)myModuleConfigUIHelper.getPowerReductionThresholdSpinner().getTextComponent();
        RangeCheckDouble rangecheck = new RangeCheckDouble();

        // These are the same bounds that isDataValid uses for the stored value.
        rangecheck.setMaxValue(1.9);
        rangecheck.setMinValue(0.0);
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD) && MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel))
        {
            // -9999.0 marks an unset value, and 0.0 is always allowed, so both skip the check and
            // leave the field's colours as they were.
            if (myModuleConfigDataModel != null && (myModuleConfigDataModel.getPowerReductionThresholdSpinner().doubleValue() != -9999.0) && (0.0 != myModuleConfigDataModel.getPowerReductionThresholdSpinner().doubleValue()))
            {
                if (!rangecheck.isValueInRange(myModuleConfigDataModel.getPowerReductionThresholdSpinner()))
                {
                    // An out-of-range value, e.g. 3.0, gets the error background with white text
                    // and disables Next.
                    powerReductionThresholdSpinnerComp.setBackground(EpsilonTheme.getErrorField());
                    powerReductionThresholdSpinnerComp.setForeground(EpsilonTheme.getWhite());
                    isDataValid = false;
                }
                else
                {
                    // Clears any earlier error colouring once the value is back in range.
                    powerReductionThresholdSpinnerComp.setBackground(EpsilonTheme.getWhite());
                    powerReductionThresholdSpinnerComp.setForeground(EpsilonTheme.getBlack());
                }
            }
        }

        // This reflects the parent's checks and the threshold check together.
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
