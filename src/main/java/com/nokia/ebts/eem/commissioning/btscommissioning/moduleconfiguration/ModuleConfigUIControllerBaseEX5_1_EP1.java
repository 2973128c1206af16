/*
 * Extends the EX5_1 controller with checks on the temporary sync master acquire and release times.
 * init keeps the EX5_1 data model, converter, zoom handler and data provider from the parent
 * chain, and replaces the UI helper, the action handler support, the SCF updator and both view
 * controllers. isDataValid checks the times stored on 2G SMODs in the SCF model.
 * validateScreenData checks the values held in the screen's data model, colours the spinner fields
 * and sets the Next button.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.RangeCheckRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import javax.swing.JComponent;

/**
 *
 * This class is responsible for delegating the UI request to
 * ModuleConfigUINonGraphicalController or ModuleConfigUIVisualDesign based upon
 * the platform type being connected.
 */
public class ModuleConfigUIControllerBaseEX5_1_EP1
    extends ModuleConfigUIControllerBaseEX5_1 {

    /**
     * The non-graphical controller and the SCF updator are rebuilt because the helper they take is
     * replaced here; the graphic view controller is built on the EX5_1 data model from the parent.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        super.init(btsParamInfoInterface, scfDataModel);
        EMLogger.logMethodEntry();
        myModuleConfigUIHelper = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport = new ModuleConfigUIActionHandlerSupportEX5_1_EP1(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        scfUpdator = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper,this);
        myModuleConfigUINonGraphicalController = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper, myModuleConfigDataModel);
        myModuleConfigGraphicViewController = new ModuleConfigGraphicViewControllerEX5_1_EP1(myModuleConfigDataModel);
        EMLogger.logMethodExit();
        scfDataModel.register(this);
    }

    @Override
    public boolean isDataValid(ScreenNameType screenType,
                               WizardModeType wizardMode) {
        EMLogger.logMethodEntry();
        EMBaseRule[] ruleResults = new EMBaseRule[0];
        boolean returnValue = true;
        if(!super.isDataValid(screenType, wizardMode))
            return false;
        //Validate acquire and release field for 2G SMOD
        if(mySCFDataModel.getSMODList() == null || (!mySCFDataModel.getSMODList().isEmpty())){
            // The result is ANDed over all SMODs, so one out-of-range 2G SMOD makes the screen
            // invalid; SMODs of other technologies are not checked.
            for(SMODmo mySMODmo: mySCFDataModel.getSMODList()){
            RangeCheckRule rangcheckTSMAcquireIn = new RangeCheckRule();
            RangeCheckRule rangcheckTSMReleaseIn = new RangeCheckRule();
            // A trigger time of -9999 skips both checks for that SMOD, including the recovery
            // time.
            if(TechnologyEnum.TECHNOLOGY_2G == mySMODmo.getTechnology() && -9999 != mySMODmo.getTempSyncMasterTriggerTime().intValue()){
                rangcheckTSMAcquireIn.setMaxValue(60);
                rangcheckTSMAcquireIn.setMinValue(5);
                rangcheckTSMReleaseIn.setMaxValue(60);
                rangcheckTSMReleaseIn.setMinValue(0);
                // The trigger time must be in the 5 to 60 range or exactly 255, and the recovery
                // time in the 0 to 60 range or 255; a trigger time of 3 or a recovery time of 70
                // fails.
                boolean  returnValue1 = rangcheckTSMAcquireIn.isValueInRange(mySMODmo.getTempSyncMasterTriggerTime()) || mySMODmo.getTempSyncMasterTriggerTime().intValue() == 255;
                boolean  returnValue2 = rangcheckTSMReleaseIn.isValueInRange(mySMODmo.getTempSyncMasterRecovTime()) || mySMODmo.getTempSyncMasterRecovTime().intValue() == 255;
                returnValue = returnValue && (returnValue1 && returnValue2);
            }
            }
        }
        EMLogger.logMethodExit();
        return returnValue;
    }
  @Override
  public boolean  validateScreenData(){
      EMLogger.logMethodEntry();
      // The parent chain already sets the Next button; this method refines the result and sets the
      // button again at the end.
      boolean isDataValid =  super.validateScreenData();
      JComponent acquireSpinnerComp = (JComponent)(myModuleConfigUIHelper.getAcquireSpinner().getTextComponent());
      JComponent releaseSpinnerComp = (JComponent)(myModuleConfigUIHelper.getReleaseSpinner().getTextComponent());
      RangeCheckRule rangcheck = new RangeCheckRule();
      myModuleConfigUIHelper.getTempSyncMasterCheckBox();
      rangcheck.setMaxValue(60);
      rangcheck.setMinValue(5);
      // Spinners are only checked when the SCF model has a 3G SMOD; otherwise their colours are
      // left unchanged.
      if(MEManagedObjectUtil.is3GSMODPresent(mySCFDataModel)){
          // The acquire value is checked only for an existing shared OPT and when it is neither
          // -9999 nor 255. Outside 5 to 60 it gets the error colours and makes the screen invalid.
          if (myModuleConfigDataModel.getAcquireSpinner() != -9999&&  myModuleConfigDataModel.isExistingSharedOPT() && (myModuleConfigDataModel.getAcquireSpinner() != -9999  && 255 != myModuleConfigDataModel.getAcquireSpinner())) {
              if(rangcheck.isValueInRange(myModuleConfigDataModel.getAcquireSpinner()) == false)
              {
                  acquireSpinnerComp.setBackground(EpsilonTheme.getErrorField());
                  acquireSpinnerComp.setForeground(EpsilonTheme.getWhite());
                  isDataValid = false;
              } else {
                  acquireSpinnerComp.setBackground(EpsilonTheme.getWhite());
                  acquireSpinnerComp.setForeground(EpsilonTheme.getBlack());
              }
          }
          if(myModuleConfigDataModel.getReleaseSpinner() != -9999 && 255 != myModuleConfigDataModel.getReleaseSpinner()){
              // The same rule object is reused with its minimum lowered to 0 only after the
              // acquire check, which gives a release range of 0 to 60. Unlike acquire, release has
              // no shared OPT condition.
              rangcheck.setMinValue(0);
              if(rangcheck.isValueInRange(myModuleConfigDataModel.getReleaseSpinner()) == false)
              {
                  releaseSpinnerComp.setBackground(EpsilonTheme.getErrorField());
                  releaseSpinnerComp.setForeground(EpsilonTheme.getWhite());
                  isDataValid = false;
              } else {
                  releaseSpinnerComp.setBackground(EpsilonTheme.getWhite());
                  releaseSpinnerComp.setForeground(EpsilonTheme.getBlack());
              }
          }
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
