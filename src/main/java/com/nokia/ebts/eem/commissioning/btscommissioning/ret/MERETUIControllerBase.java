/*
 * Drives the RET commissioning wizard screen. init must run first: it builds the helper, which is
 * also the Swing component that launch returns, plus the action-handler support, SCF updater, data
 * provider, local data model, converter and action handler, and it registers this object for SCF
 * change notifications. Launch stores the wizard controller, BTS state, SCF model and mode, hands
 * UI setup to the support object, then validates the local RET rows to enable or disable the
 * wizard's Next button. Separately, isDataValid checks the SCF model's RET objects, and
 * disableParameters greys out the fields of the selected table row that a rule locks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.btscommissioning.ComponentDisableValidation;
import com.nokia.ebts.eem.commissioning.btscommissioning.ParameterInfo;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Class Description : 
 * Controller class to handle displaying of various screen panels 
 * and actions to be performed 
 */
public class MERETUIControllerBase implements WizardUIControllerInterface, SCFDataNotificationInterface {

    /**
     * The private collaborators from here down to mivCheck are created in init and stay null until
     * it runs; the getters at the end of the class expose them.
     */
    private MERETUIDataProvider myMERETUIDataProvider = null;
    private MERETDataModel localDataModel = null;
    private MERETDataModelConverter mERETDataModelConverter = null;
    private MERETUIActionHandler actionHandler = null;
    private MIVCheckUtility mivCheck = null;
    /**
     * Package-visible launch state is written by launchWizardUI and init, so other classes in this
     * package can read it directly.
     */
    BTSStateType myBTSStateType = null;
    SCFDataModel mySCFDataModel = null;
    /**
     * Set to true on launch and to false on suspend; the flag does not touch any UI itself.
     */
    boolean screenLaunched = false;
    /**
     * Stays UnknownMode until the first launch; getSelectedMode returns whatever is stored here.
     */
    WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    BTSParamInfoInterface btsParamInfoInterface;
    EMState myEMState = null;
    /**
     * Built in init with the helper and this controller. It performs launchUI and
     * setConnectionState for each launch.
     */
    protected MERETUIActionHandlerSupport myMERETUIActionHandlerSupport; 
    /**
     * Receives every updateDataModel call, so updateDataModel fails with a NullPointerException if
     * init has not run.
     */
    MERETUISCFUpdator scfUpdator = null;
    protected MERETUIHelper myMERETUIHelper;
    
    /**
     * Stays null until launch. getPopupContext, validateScreenData and
     * getPIUModeTypeFromFallBackDataModel all dereference it, so they need a prior launch.
     */
    protected WizardControllerInterface wizardController = null;
    
    /*
     * Method Description : A method to launch the screen
     * @param screenName : Screen Panel to be loaded
     * @param scfDataModel : SCFDataModel
     * @param wizardController : WizardControllerInterface
     * @param btsState  : BTSStateType
     * @param wizardMode : WizardModeType
     * @param launchedFromContext : LaunchContext
     * @return object 
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel, WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode,
            LaunchContext launchedFromContext) throws EMException
    {
        // The controller and the SCF model must be stored before validateScreenData runs, because
        // validation reads both: it toggles the Next button and checks SMOD presence.
        screenLaunched = true;
        this.wizardController = wizardController;
        myBTSStateType = btsState;
        mySCFDataModel = scfDataModel;
        myWizardModeType = wizardMode; 
        // Runs the overridable hook before any data is loaded. updateLocalDataModel has an empty
        // body here, so the local model keeps whatever the action handlers put into it.
        initializeUIFactory();
        updateLocalDataModel(scfDataModel);
        // The support object first loads the screen from the SCF model and BTS state, then
        // receives the same BTS state as its connection state.
        myMERETUIActionHandlerSupport.launchUI(scfDataModel, btsState);
        myMERETUIActionHandlerSupport.setConnectionState(btsState);
        // Validation is run for its side effect on the Next button; its boolean result is ignored
        // here.
        validateScreenData();
        // The helper built in init is returned as the screen component, so it is the same object
        // getUI returns.
        return myMERETUIHelper;
    }
    
    /*
     * Method Description : A method to update the new changes to be written in the SCF
     * @param scfModelforUpdation : SCFDataModel
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // Writing back to the SCF model is handled entirely by the updater. The updater was built
        // with the helper and this controller, so it can read the current screen values.
        scfUpdator.updateSCFModel(scfModelforUpdation);
    }
    
    /*
     * Method Description : Method to Suspend UIController
     */
    
    @Override
    public void suspendUIController() {
        // Only the launch flag is cleared; the stored models, controller and UI objects are kept
        // for the next launch.
        screenLaunched = false;
    }

    /*
     * Method Description : Method to get the launch context
     * @return launch context(NextContext only)
     */
    
    @Override
    public int getSelectedOption() {
        // Returns the constant 1 whatever the screen state or mode.
        return 1;
    }

    /*
     * Method Description : Method to -Check whether the data entered in the screen is valid
     * @param screenType : ScreenNameType
     * @param wizardMode : WizardModeType
     * @return boolean
     */
    
    @Override
    public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {
        // Each validator below overwrites this array with its own rule results for the current
        // RET.
        EMBaseRule[] ruleResults = new EMBaseRule[0];
        // Nothing reassigns this, so the method returns true whenever no rule fails. That includes
        // a null model, a null RET list and an empty list.
        boolean returnValue = true;
        
        if(mySCFDataModel != null && mySCFDataModel.getRETList()!=null)
        {
            // Each RET object goes through six validators in a fixed order: scanned antenna
            // interface, antenna id list, product code, serial number, distinguished-name index
            // and tilt angle. The first failing rule returns false at once. For example, if the
            // first RET's product code fails, its serial number and all later RETs are never
            // evaluated.
            for(RETmo myRETmo : mySCFDataModel.getRETList())
            {
                RETMoDetectedFromValidation myRETMoDetectedFromValidation = new RETMoDetectedFromValidation();
                ruleResults = myRETMoDetectedFromValidation.evaluateResult(myRETmo.getScannedAntennaInterface());
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
                RETMoAntIdListValidation myRETMoAntIdListValidation = new RETMoAntIdListValidation();
                ruleResults = myRETMoAntIdListValidation.evaluateResult(myRETmo.getAntIdList());
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
                
                RETProductCodeTextFieldValidation myRETProductCodeTextFieldValidation = new RETProductCodeTextFieldValidation();
                ruleResults = myRETProductCodeTextFieldValidation.evaluateResult(myRETmo.getProdCode());
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
                
                RETSerialNumberTextFieldValidation myRETSerialNumberTextFieldValidation = new RETSerialNumberTextFieldValidation();
                ruleResults = myRETSerialNumberTextFieldValidation.evaluateResult(myRETmo.getSerNum());
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
                
                
                TextEditorValidation myTextEditorValidation = new TextEditorValidation();
                // The text-editor validator gets only the index part of the RET's distinguished
                // name, as extracted by MEManagedObjectUtil, not the full name.
                ruleResults = myTextEditorValidation.evaluateResult(MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()));
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
                
                RETTiltAngleSpinnerValidation myRETTiltAngleSpinnerValidation = new RETTiltAngleSpinnerValidation();
                // The tilt angle is validated in its string form as a double.
                ruleResults = myRETTiltAngleSpinnerValidation.evaluateResult(myRETmo.getTiltAngleDoubleStr());
                for (EMBaseRule rule : ruleResults)
                {
                    rule.getRuleId();
                    if (!rule.getResult())
                    {
                        return false;
                    }
                }
            }
        }
        
        return returnValue;
    }

    /*
     * Method Description : Method-Implementation is not required for MERETUIController
     */
    
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
    }
    
    /**
     * Stores the EM connection state and re-runs the UI hook. It does not revalidate and does not
     * touch the Next button.
     */
    @Override
    public void setConnectionState(EMState state)
    {
        myEMState = state;
        initializeUIFactory();

    }

    /*
     * Method Description : Method to get the selected wizard mode
     * @return myWizardModeType
     */
    
    @Override
    public WizardModeType getSelectedMode() {
        // Returns the mode stored by the last launch, or UnknownMode before any launch.
        return myWizardModeType;
    }
    
    /*
     * Method Description : Method - To get the PopUp window 
     * @return popUpContext
     */

    @Override
    public PopupContext getPopupContext() {
        // Popups are always allowed; only the screen context varies.
        PopupContext popUpContext = new PopupContext();
        popUpContext.setPopupAllowed(true);

        // PWE_SETTINGS_SENT is chosen only when the controller reports PWE settings as sent and
        // the fallback mode is not PWEMode. A missing fallback yields null, which counts as not
        // PWEMode. Example: flag true and no fallback data gives PWE_SETTINGS_SENT. Flag false
        // always gives SCF_NOT_SENT.
        if (wizardController.getPWESettingsSentFlag()
                && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode) {
            popUpContext
                    .setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
        } else {
            // scf not sent
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }

        return popUpContext;
    }

    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface,
            SCFDataModel scfDataModel) {
        // Order matters here. The helper must exist before the support object and the updater,
        // because both take it. The handlers receive the controller reference only after the
        // support object is constructed. The local model is built before the factory picks a
        // converter for it.
        this.btsParamInfoInterface = btsParamInfoInterface;
        myMERETUIHelper = new MERETUIHelper( this);
        
        myMERETUIActionHandlerSupport = new MERETUIActionHandlerSupport(myMERETUIHelper,this);
        scfUpdator = new MERETUISCFUpdator(myMERETUIHelper,this);
        myMERETUIActionHandlerSupport.provideControllerRefToHandlers(this);
        myMERETUIDataProvider = new MERETUIDataProvider();
        localDataModel = new MERETDataModel();
        mERETDataModelConverter = MERETDataModelConverterFactory.getMERETDataModelConverter(localDataModel);
        // The action handler shares the same local model instance that validateScreenData later
        // reads, together with the helper and the SCF model passed to init.
        actionHandler = new MERETUIActionHandler(localDataModel,myMERETUIHelper,scfDataModel);
        mivCheck = new MIVCheckUtility();
        mySCFDataModel= scfDataModel;
        
        // Registration comes last, after the data provider exists, because the notify callbacks
        // below forward straight to it.
        scfDataModel.register(this);

    }
    
    /**
     * Empty hook called from launchWizardUI and setConnectionState. It is public and non-final, so
     * a subclass override runs at both points.
     */
    public void initializeUIFactory()
    {
    }
    
    
    public boolean validateScreenData()
    {
        // Unlike isDataValid, this loop never stops early. Every RET row is checked and any
        // failure only switches the flag to false, so a single bad row disables Next.
        boolean isDataValid = true;
        
        if(localDataModel != null && localDataModel.getRetList() != null)
        {
            for (RET myRET : localDataModel.getRetList()) 
            {
                RETDetectedFromValidation myRETDetectedFromValidation = new RETDetectedFromValidation();
                // One detected-from validator checks both the RMOD and the ANTID variant of the
                // scanned antenna interface.
                EMBaseRule[] detectedFromRMODruleResults = myRETDetectedFromValidation.evaluateResult(myRET.getScannedAntennaInterfaceRMOD());
                EMBaseRule[] detectedFromANTIDruleResults = myRETDetectedFromValidation.evaluateResult(myRET.getScannedAntennaInterfaceANTID());
                
                RETAntennasValidation myRETAntennasValidation = new RETAntennasValidation();
                EMBaseRule[] antOneRMODruleResults = myRETAntennasValidation.evaluateResult(myRET.getAntennaOneRMOD());
                EMBaseRule[] antOneANTIDruleResults = myRETAntennasValidation.evaluateResult(myRET.getAntennaOneANTID());
                
                RETProductCodeTextFieldValidation myRETProductCodeTextFieldValidation = new RETProductCodeTextFieldValidation();
                EMBaseRule[] prodCodeRuleResults = myRETProductCodeTextFieldValidation.evaluateResult(myRET.getProductCode());
                
                RETSerialNumberTextFieldValidation myRETSerialNumberTextFieldValidation = new RETSerialNumberTextFieldValidation();
                EMBaseRule[] serNumRuleResults = myRETSerialNumberTextFieldValidation.evaluateResult(myRET.getSerialNo());
                
                TextEditorValidation myTextEditorValidation = new TextEditorValidation();
                EMBaseRule[] textEditorRuleResults = myTextEditorValidation.evaluateResult(myRET.getRetID());
                
                // The same antennas validator used for antenna one is reused for both antenna-two
                // variants.
                EMBaseRule[] antTwoRMODruleResults = myRETAntennasValidation.evaluateResult(myRET.getAntennaTwoRMOD());
                EMBaseRule[] antTwoANTIDruleResults = myRETAntennasValidation.evaluateResult(myRET.getAntennaTwoANTID());
                
                RETTiltAngleSpinnerValidation myRETTiltAngleSpinnerValidation = new RETTiltAngleSpinnerValidation();
                myRETTiltAngleSpinnerValidation.evaluateResult(myRET.getTiltAngle());
                
                
                // The checks below index fixed positions in the rule arrays. The detected-from and
                // antenna results need at least one element, product code and serial number at
                // least two, and the text editor at least three. Fewer elements throw
                // ArrayIndexOutOfBoundsException.
                if(!detectedFromRMODruleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!detectedFromANTIDruleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!antOneRMODruleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!antOneANTIDruleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!prodCodeRuleResults[0].getResult() || !prodCodeRuleResults[1].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!serNumRuleResults[0].getResult() || !serNumRuleResults[1].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!serNumRuleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!textEditorRuleResults[0].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!textEditorRuleResults[1].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                if(!textEditorRuleResults[2].getResult())
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                // Antenna two is rejected when exactly one of its RMOD and ANTID results passes.
                // Both passing or both failing is accepted. Example: RMOD passes and ANTID fails,
                // so the row is invalid.
                if((antTwoRMODruleResults[0].getResult() && !antTwoANTIDruleResults[0].getResult()) || (!antTwoRMODruleResults[0].getResult() && antTwoANTIDruleResults[0].getResult()))
                {
                    isDataValid = Boolean.parseBoolean("false");
                }
                
                
            }
            
            
        }
        
        // The label is changed only when mivCheck returns true. It is hidden if
        // MEManagedObjectUtil reports a 3G SMOD in the SCF model and shown otherwise; when
        // mivCheck is false, the label keeps its previous visibility.
        if(mivCheck.isMIVLessThanEX5_1())
        {
            if(MEManagedObjectUtil.is3GSMODPresent(mySCFDataModel))
            {
                myMERETUIHelper.getDedicatedModeInfoLbl().setVisible(false);
            }
            else
            {
                myMERETUIHelper.getDedicatedModeInfoLbl().setVisible(true);
            }
             
        }
        
        // The Next button follows the combined result: it is enabled only if no row failed.
        if(isDataValid)
        {
            wizardController.setNextState(ButtonStateType.ENABLED);
        }
        else
        {
            wizardController.setNextState(ButtonStateType.DISABLED);
        }
        
        return isDataValid;
    }
    
    /**
     * Returns the PWE-or-TDM mode from the wizard's fallback SCF data. Returns null when any link
     * in that getter chain is null.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        
        try {
            SCFDataModel fallbackdata = wizardController.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
        }catch (NullPointerException e) {
            // no fallback data available
        }
            

        return null;
    }
    
    public WizardControllerInterface getWizardControllerInterface()
    {
        return wizardController;
    }
    
    /**
     * Acts only when a RET table cell is selected, meaning neither the row nor the column is -1.
     * The cell's string value names the RET, and one disable rule is evaluated per attribute
     * group.
     */
    public void disableParameters()
    {
        ComponentDisableValidation validationClass = new ComponentDisableValidation();
        // One tooltip message from the resource bundle is shared by every component this method
        // locks.
        String tooltipRMCMsg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RMC_MESSAGE);
        
        if(myMERETUIHelper.getRETTable().getSelectedRow() != -1 && myMERETUIHelper.getRETTable().getSelectedColumn() != -1)
        {
            String setectedRet = myMERETUIHelper.getRETTable().getValueAt(myMERETUIHelper.getRETTable().getSelectedRow(), myMERETUIHelper.getRETTable().getSelectedColumn()).toString();
                           
            // Each ParameterInfo pairs the SCF model and RET class tag with one parameter name and
            // the selected RET. Only element 0 of each result is read below.
            EMBaseRule[] ruleResults = validationClass.evaluateResult(
                    new ParameterInfo(mySCFDataModel,
                            MoAttributeTagClassValueType.RET.toString(), RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(), setectedRet));
            
            EMBaseRule[] ruleResults1 = validationClass.evaluateResult(
                    new ParameterInfo(mySCFDataModel,
                            MoAttributeTagClassValueType.RET.toString(), RETMoPnameValueEnum.PROD_CODE.toString(), setectedRet));
            
            EMBaseRule[] ruleResults2 = validationClass.evaluateResult(
                    new ParameterInfo(mySCFDataModel,
                            MoAttributeTagClassValueType.RET.toString(), RETMoPnameValueEnum.SER_NUM.toString(), setectedRet));
            
            EMBaseRule[] ruleResults3 = validationClass.evaluateResult(
                    new ParameterInfo(mySCFDataModel,
                            MoAttributeTagClassValueType.RET.toString(), RETMoPnameValueEnum.ANTLID_LIST.toString(), setectedRet));
            
            EMBaseRule[] ruleResults4 = validationClass.evaluateResult(
                    new ParameterInfo(mySCFDataModel,
                            MoAttributeTagClassValueType.RET.toString(), RETMoPnameValueEnum.TILT_ANGLE.toString(), setectedRet));
                        
            // A true result for the scanned antenna interface locks the detected-from combos and
            // label. It also makes the text editor read-only and disables the delete button.
            if(ruleResults[0].getResult())
            {
                myMERETUIHelper.getDetectedFrom1ComboBox().setEnabled(false);
                myMERETUIHelper.getDetectedFrom2ComboBox().setEnabled(false);
                myMERETUIHelper.getDetectedFromLabel().setEnabled(false);
                myMERETUIHelper.getTextEditor().setEditable(false);
                myMERETUIHelper.getDeleteRETButton().setEnabled(false);
                myMERETUIHelper.getDeleteRETButton().setEnabled(false);
                
                myMERETUIHelper.getDetectedFrom1ComboBox().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getDetectedFrom2ComboBox().setToolTipText(tooltipRMCMsg);
                // The label's automatic tooltip is turned off before the explicit tooltip text is
                // set on it.
                myMERETUIHelper.getDetectedFromLabel().setAutoTooltipEnabled(false);
                myMERETUIHelper.getDetectedFromLabel().setToolTipText(tooltipRMCMsg);
            }
            else
            {
                // Only when the detected-from fields stay editable are the 2G slave RMODs removed
                // via the helper, using the SCF model.
                myMERETUIHelper.remove2GSlaveRMODs(mySCFDataModel);
                // Branches where the rule is false only clear tooltips to null. They never call
                // setEnabled(true), so fields disabled earlier stay disabled.
                myMERETUIHelper.getDetectedFrom1ComboBox().setToolTipText(null);
                myMERETUIHelper.getDetectedFrom2ComboBox().setToolTipText(null);
                myMERETUIHelper.getDetectedFromLabel().setToolTipText(null);
            }
            
            // The product code rule locks both the text field and its label.
            if(ruleResults1[0].getResult())
            {
                myMERETUIHelper.getProductCodeTextField().setEnabled(false);
                myMERETUIHelper.getProductCodeLabel().setEnabled(false);
                
                myMERETUIHelper.getProductCodeTextField().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getProductCodeLabel().setAutoTooltipEnabled(false);
                myMERETUIHelper.getProductCodeLabel().setToolTipText(tooltipRMCMsg);
            }
            else
            {
                myMERETUIHelper.getProductCodeTextField().setToolTipText(null);
                myMERETUIHelper.getProductCodeLabel().setToolTipText(null);
            }
            
            // The serial number rule locks both the text field and its label.
            if(ruleResults2[0].getResult())
            {
                myMERETUIHelper.getSerialNumberTextField().setEnabled(false);
                myMERETUIHelper.getSerialNumberLabel().setEnabled(false);
                
                myMERETUIHelper.getSerialNumberTextField().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getSerialNumberLabel().setAutoTooltipEnabled(false);
                myMERETUIHelper.getSerialNumberLabel().setToolTipText(tooltipRMCMsg);
            }
            else
            {
                myMERETUIHelper.getSerialNumberTextField().setToolTipText(null);
                myMERETUIHelper.getSerialNumberLabel().setToolTipText(null);
            }
            
            // The antenna id list rule covers all four antenna combo boxes plus their shared
            // label.
            if(ruleResults3[0].getResult())
            {
                myMERETUIHelper.getAntennas1ComboBox().setEnabled(false);
                myMERETUIHelper.getAntennas2ComboBox().setEnabled(false);
                myMERETUIHelper.getAntennas3ComboBox().setEnabled(false);
                myMERETUIHelper.getAntennas4ComboBox().setEnabled(false);
                myMERETUIHelper.getAntennasLabel().setEnabled(false);
                
                myMERETUIHelper.getAntennas1ComboBox().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getAntennas2ComboBox().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getAntennas3ComboBox().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getAntennas4ComboBox().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getAntennasLabel().setAutoTooltipEnabled(false);
                myMERETUIHelper.getAntennasLabel().setToolTipText(tooltipRMCMsg);
            }
            else
            {
                myMERETUIHelper.getAntennas1ComboBox().setToolTipText(null);
                myMERETUIHelper.getAntennas2ComboBox().setToolTipText(null);
                myMERETUIHelper.getAntennas3ComboBox().setToolTipText(null);
                myMERETUIHelper.getAntennas4ComboBox().setToolTipText(null);
                myMERETUIHelper.getAntennasLabel().setToolTipText(null);
            }
            
            // The tilt angle rule locks the spinner, the tilt label and the degree label.
            if(ruleResults4[0].getResult())
            {
                myMERETUIHelper.getRETTiltAngleSpinner().setEnabled(false);
                myMERETUIHelper.getTiltAngleLabel().setEnabled(false);
                myMERETUIHelper.getDegreeLabel().setEnabled(false);
                
                myMERETUIHelper.getRETTiltAngleSpinner().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getTiltAngleLabel().setAutoTooltipEnabled(false);
                myMERETUIHelper.getTiltAngleLabel().setToolTipText(tooltipRMCMsg);
                myMERETUIHelper.getDegreeLabel().setToolTipText(tooltipRMCMsg);
            }
            else
            {
                myMERETUIHelper.getRETTiltAngleSpinner().setToolTipText(null);
                myMERETUIHelper.getTiltAngleLabel().setToolTipText(null);
                myMERETUIHelper.getDegreeLabel().setToolTipText(null);
            }
        }
       
    }
    
    /**
     * callbacks implementation for SCFDatanotification
     */

    @Override
    public void notifySCFDataUpdate(SCFDataModel scfDataModel) {
    }

    @Override
    public void notifyLocalSectorUpdate(
            ArrayList<LSECTmo> oldLSECTMOList,
            ArrayList<LSECTmo> newLSECTMOList) {
        // Forwards old and new local sector lists together with the stored SCF model rather than
        // one carried by the event.
        myMERETUIDataProvider.updateLocalSectorInformation(oldLSECTMOList,
                newLSECTMOList, mySCFDataModel);
    }

    @Override
    public void notifyModuleConfigurtionUpdate(
            ArrayList<RMODmo> oldRMODMOList,
            ArrayList<RMODmo> newRMODMOList,
            ArrayList<SMODmo> oldSMODList,
            ArrayList<SMODmo> newSMODList) {
        // Forwards old and new RMOD and SMOD lists with the stored SCF model, so the data provider
        // can refresh module information.
        myMERETUIDataProvider.updateModuleConfigInformation(oldRMODMOList,
                newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
    }

    @Override
    public void notifyAntennaModificationUpdate(
            ArrayList<ANTLmo> oldANTLMOList,
            ArrayList<ANTLmo> newANTLMOList) {
        // Forwards old and new antenna line lists with the stored SCF model for the data provider
        // to apply.
        myMERETUIDataProvider.updateAntennaInformation(oldANTLMOList,
                newANTLMOList, mySCFDataModel);

    }
    
    /**
     * @return the myMERETUIHelper
     */

    public MERETUIHelper getUI() {
        // Returns the same helper instance that launchWizardUI returns as the screen component; it
        // is null before init.
        return myMERETUIHelper;
    }

    /**
     * @return the myMERETUIDataProvider
     */
    public MERETUIDataProvider getMyMERETUIDataProvider() {
        return myMERETUIDataProvider;
    }
    /**
     * This is the model validateScreenData iterates over, and the same instance that the converter
     * and the action handler were built with.
     */
    public MERETDataModel getLocalDataModel() {
        return localDataModel;
    }
    public MERETDataModelConverter getMERETDataModelConverter() {
        return mERETDataModelConverter;
    }
    public MERETUIActionHandler getActionHandler() {
        return actionHandler;
    }

    public MIVCheckUtility getMivCheck() {
        return mivCheck;
    }
    
}
