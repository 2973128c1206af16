/*
 * Runs one commissioning wizard screen that edits login and session security limits held in an
 * LUACmo taken from the SCF data model. init must run first, because updateLocalDataModel needs
 * the helper data model and MO class name it creates. launchWizardUI then loads the LUACmo, builds
 * the UI, copies the values into spinners and a checkbox, and registers this object as the UI's
 * listener. After each spinner button press, text field focus loss or checkbox change, the edited
 * value is written into the LUACmo and validateScreenData re-enables or disables Next.
 * updateDataModel later writes the LUACmo back into an SCF model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import com.nokia.ebts.eem.commissioning.btscommissioning.FieldStatusData;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.jalsalor.laf.NetSpinnerButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

/**
 * One instance serves as the action, focus, property and item listener for the whole screen,
 * because registerListeners hands only this to the UI.
 */
public class SecurityParametersUIController implements WizardUIControllerInterface,ActionListener,FocusListener,
PropertyChangeListener,ItemListener{

    /**
     * Created on first use by getSecurityParametersUIReference and kept for later launches, so the
     * same UI object is re-initialized each time.
     */
    private SecurityParametersUI mySecurityParamsUI = null;
    private SecurityParametersDataModel securityParamsModel = null;
    /**
     * Working copy of the security values that every handler reads and writes;
     * updateLocalDataModel replaces it on each launch.
     */
    private LUACmo myLUACModel = null;
    /**
     * Starts as UnknownMode and changes only when a non-null mode is passed to launchWizardUI.
     */
    private WizardModeType myWizardMode = WizardModeType.UnknownMode;
    private WizardControllerInterface myWizInterface = null;
    /**
     * Factory for the UI, popup context and other objects; the second constructor lets a caller
     * supply its own.
     */
    private SecurityParametersUIControllerBuilder myBuilder = null;
    private MOClassName myMOClassName = null;
    boolean screenLaunched = false;
    EMState myEMState = null;

    public SecurityParametersUIController() {
        EMLogger.logMethodEntry();
        myBuilder = new SecurityParametersUIControllerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Uses the given builder as is; a null builder makes the first launch fail when the UI is
     * requested.
     */
    public SecurityParametersUIController(SecurityParametersUIControllerBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    @Override
    public JComponent launchWizardUI(ScreenNameType screenName,
            SCFDataModel scfDataModel,
            WizardControllerInterface wizardController,
            BTSStateType btsState, 
            WizardModeType wizardMode,
            LaunchContext launchedFromContext) throws EMException {

        EMLogger.logMethodEntry();

        screenLaunched = true;
        // Loaded before the UI is built so that initializeScreen and setScreenData can read
        // myLUACModel.
        updateLocalDataModel(scfDataModel);
        
        myWizInterface = wizardController;

        mySecurityParamsUI = getSecurityParametersUIReference();
       
        // The UI must be initialized before initializeScreen and setScreenData reach its spinners.
        mySecurityParamsUI.initialize();

        initializeScreen();

        // A null mode keeps whatever mode an earlier launch stored.
        if(wizardMode != null){
            myWizardMode = wizardMode;
        }

        // Listeners are attached before setScreenData, so a checkbox selection change made there
        // can reach itemStateChanged if the UI wires the checkbox to this object.
        registerListeners();
        setScreenData();
        // Sets Next to match the loaded values before the user edits anything.
        validateScreenData();


        EMLogger.logMethodExit();

        return mySecurityParamsUI;

    }

    /**
     * Each check is an inclusive range test on the model, joined with && so evaluation stops at
     * the first failure. For example, 11 max failed attempts fails the first check, the rest are
     * skipped, and Next is disabled.
     */
    private void validateScreenData() {

        boolean isDataValid = true;
        isDataValid = validateMaxFailedLoginAttempts();

        isDataValid = isDataValid && validateBtsAccountLockDuration();
        isDataValid = isDataValid && validateBtsFailedLoginCountingPeriod();
        isDataValid = isDataValid && validatePwdAgeing();
        isDataValid = isDataValid && validateBtsSessionLoginDelay();
        isDataValid = isDataValid && validateEmIdleSessionTime();

        if(isDataValid)
            myWizInterface.setNextState(ButtonStateType.ENABLED);
        else
            myWizInterface.setNextState(ButtonStateType.DISABLED);
    }

    private boolean validateEmIdleSessionTime() {
        // Accepts 0 through 300, so 0 passes here.
        return myLUACModel.getEmIdleSessionTime() >= 0 && myLUACModel.getEmIdleSessionTime() <= 300;
    }

    private boolean validateBtsSessionLoginDelay() {
        return myLUACModel.getBtsSessionLoginDelay() >= 1 && myLUACModel.getBtsSessionLoginDelay() <= 10;
    }

    /**
     * Zero is accepted apart from the range. For example, 0 and 10 pass, while 5 and 10000 fail.
     */
    private boolean validatePwdAgeing() {
        return (myLUACModel.getPwdAgeing() == 0) || (myLUACModel.getPwdAgeing() >= 10 && myLUACModel.getPwdAgeing() <= 9999);
    }

    private boolean validateBtsFailedLoginCountingPeriod() {
        return myLUACModel.getBtsFailedLoginCountingPeriod() >= 1 && myLUACModel.getBtsFailedLoginCountingPeriod() <= 1440;
    }

    private boolean validateBtsAccountLockDuration() {
        return myLUACModel.getBtsAccountLockoutDuration() >= 1 && myLUACModel.getBtsAccountLockoutDuration() <= 1440;
    }

    private boolean validateMaxFailedLoginAttempts() {

        return  myLUACModel.getBtsMaxFailedLoginAttempts() >= 0 && myLUACModel.getBtsMaxFailedLoginAttempts() <= 10;
    }

    /**
     * Copies model values into the spinners. Zero lockout duration, counting period and login
     * delay are not copied, so those spinners keep their current value; zero is also outside their
     * valid ranges. Negative failed attempts and idle time are skipped the same way.
     */
    private void setScreenData() {
        
        if (myLUACModel.getBtsMaxFailedLoginAttempts() >= 0) {
            mySecurityParamsUI.getFailureLoginAttemptsSpinner().setValue(myLUACModel.getBtsMaxFailedLoginAttempts());
        }

        if (myLUACModel.getBtsAccountLockoutDuration() != 0) {
            mySecurityParamsUI.getAccountLockPeriodSpinner().setValue(myLUACModel.getBtsAccountLockoutDuration());
        }

        if (myLUACModel.getBtsFailedLoginCountingPeriod() != 0) {
            mySecurityParamsUI.getMaxTimeforBtsLoginSpinner().setValue(myLUACModel.getBtsFailedLoginCountingPeriod());
        }

        // Password ageing is always copied. The checkbox is selected only for a nonzero value.
        if (myLUACModel.getPwdAgeing() != 0) {
            mySecurityParamsUI.getPasswordAgeingSpinner().setValue(myLUACModel.getPwdAgeing());
            mySecurityParamsUI.getIsBtsPwdExpiryInUseCheckBox().setSelected(true);
        } else {
            mySecurityParamsUI.getPasswordAgeingSpinner().setValue(myLUACModel.getPwdAgeing());
            mySecurityParamsUI.getIsBtsPwdExpiryInUseCheckBox().setSelected(false);
        }

        if (myLUACModel.getBtsSessionLoginDelay() != 0) {
            mySecurityParamsUI.getBtsSessionLoginDelaySpinner().setValue(myLUACModel.getBtsSessionLoginDelay());
        }

        if (myLUACModel.getEmIdleSessionTime() >= 0) {
            mySecurityParamsUI.getEmIdleSessionTimeSpinner().setValue(myLUACModel.getEmIdleSessionTime());
        }
    }

    /**
     * Starts the ageing spinner at 0 and disables it when the model holds 0. Nothing here
     * re-enables it; that happens in the checkbox handler.
     */
    private void initializeScreen() {

        mySecurityParamsUI.getPasswordAgeingSpinner().setValue(0);

        if(myLUACModel.getPwdAgeing() == 0){
            mySecurityParamsUI.getPasswordAgeingSpinner().setEnabled(false);
        }

    }

    public void registerListeners() {

        EMLogger.logMethodEntry();

        mySecurityParamsUI.registerListener(this);

        EMLogger.logMethodExit();

    }

    @Override
    public void propertyChange(PropertyChangeEvent arg0) {
        EMLogger.logInfo(CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOG_UNIMPLENTED_METHOD_MSG));

    }

    /* Methods which implements FocusListener Interface (Start) */
    @Override
    public void focusGained(FocusEvent arg0) {
        EMLogger.logInfo(CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOG_UNIMPLENTED_METHOD_MSG));

    }

    /**
     * Dispatches on the name of the source text field, so the source must be a JFormattedTextField
     * whose name matches one of these strings exactly. An unknown name is logged, and validation
     * still runs afterwards.
     */
    @Override
    public void focusLost(FocusEvent fe) {

        String textFieldName = ((JFormattedTextField) fe.getSource()).getName();

        switch (textFieldName) {
        case "Failure Attempts Spinner Textfield":
        {
            handleFailureLoginAttemptsSpinnerForFocusLostEvent();
        }
        break;

        case "Account Lock Spinner Textfield":
        {
            handleAccountLockPeriodSpinnerForFocusLostEvent();
        }
        break;

        case "BTS Login Spinner Textfield":
        {
            handleMaxTimeforBtsLoginSpinnerForFocusLostEvent();
        }
        break;

        case "PassWord Ageing Spinner Textfield":
        {
            handlePasswordAgeingSpinnerForFocusLostEvent();
        }
        break;

        case "Session Login Delay Spiner Textfield":
        {
            handleBtsSessionLoginDelaySpinnerForFocusLostEvent();
        }
        break;

        case "Idle Session Spinner Textfield":
        {
            handleEmIdleSessionTimeSpinnerForFocusLostEvent();
        }
        break;

        default:
        {
            EMLogger.logError(CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWKN_ACTION_EVENT_MSG));
        }
        break;
        }
        validateScreenData();

    }

    /**
     * Parses the raw typed text instead of the spinner value, so an edit that the spinner has not
     * committed still reaches the model. Text outside 0..300 leaves the model unchanged: "400"
     * parses but is dropped, while "abc" or "70000" throws NumberFormatException, which is logged.
     */
    private void handleEmIdleSessionTimeSpinnerForFocusLostEvent() {
        
        EMSpinner emIdleSessionTimeSpinner = mySecurityParamsUI.getEmIdleSessionTimeSpinner();

        try {
            
            Short emIdleSessionTime = Short.parseShort(((JSpinner.DefaultEditor) emIdleSessionTimeSpinner.getEditor()).getTextField().getText());
          
            if(  emIdleSessionTime >= 0 && emIdleSessionTime <=300){
                
                 myLUACModel.setEmIdleSessionTime(emIdleSessionTime);
            }

        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);
        }

    }

    /**
     * Same parse-and-filter pattern as above, with the range 1 to 10.
     */
    private void handleBtsSessionLoginDelaySpinnerForFocusLostEvent() {
        
        EMSpinner btsSessionLoginDelaySpinner = mySecurityParamsUI.getBtsSessionLoginDelaySpinner();

        try {
            
            Short btsSessionLoginDelay = Short.parseShort(((JSpinner.DefaultEditor) btsSessionLoginDelaySpinner.getEditor()).getTextField().getText());
            
            if(  btsSessionLoginDelay >= 1 && btsSessionLoginDelay <=10){
                
                 myLUACModel.setBtsSessionLoginDelay(btsSessionLoginDelay);
            }

        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * A typed value is stored only if it is 0 or within 10..9999; "5" is dropped and the previous
     * ageing value stays.
     */
    private void handlePasswordAgeingSpinnerForFocusLostEvent() {
        EMSpinner  passwordAgeingSpinner = mySecurityParamsUI.getPasswordAgeingSpinner();

        try {
            
            Short  passwordAgeing = Short.parseShort(((JSpinner.DefaultEditor)  passwordAgeingSpinner.getEditor()).getTextField().getText());
            
            if(  passwordAgeing == 0 || (passwordAgeing >= 10 && passwordAgeing <=9999)){
                
                myLUACModel.setPwdAgeing( passwordAgeing);
                
            }

        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Keeps a typed counting period only within 1..1440 minutes' worth of units as the range test
     * defines; other values leave the model as is.
     */
    private void handleMaxTimeforBtsLoginSpinnerForFocusLostEvent() {

        EMSpinner  maxTimeforBtsLoginSpinner = mySecurityParamsUI.getMaxTimeforBtsLoginSpinner();

        try {
            
            Short  maxTimeforBtsLogin = Short.parseShort(((JSpinner.DefaultEditor)  maxTimeforBtsLoginSpinner.getEditor()).getTextField().getText());
            
            if(  maxTimeforBtsLogin >= 1 && maxTimeforBtsLogin <=1440){
                
                myLUACModel.setBtsFailedLoginCountingPeriod( maxTimeforBtsLogin);
            }

        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);
        }

    }

    /**
     * Same 1..1440 filter as the counting period, applied to the lockout duration.
     */
    private void handleAccountLockPeriodSpinnerForFocusLostEvent() {
        EMSpinner  accountLockPeriodSpinner = mySecurityParamsUI.getAccountLockPeriodSpinner();

        try {
            
            Short  accountLockPeriodTime = Short.parseShort(((JSpinner.DefaultEditor)  accountLockPeriodSpinner.getEditor()).getTextField().getText());
            
            if(  accountLockPeriodTime >= 1 && accountLockPeriodTime <=1440){
                
                myLUACModel.setBtsAccountLockoutDuration( accountLockPeriodTime);
            }

        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);
        }

    }

    private void handleFailureLoginAttemptsSpinnerForFocusLostEvent() {

        EMSpinner failureLoginAttemptsSpinner = mySecurityParamsUI.getFailureLoginAttemptsSpinner();

        try {

            // Byte.parseByte accepts only -128..127, so "200" throws NumberFormatException and is
            // logged instead of reaching the range test.
            Byte failureLoginAttempts = Byte.parseByte(((JSpinner.DefaultEditor) failureLoginAttemptsSpinner.getEditor()).getTextField().getText());
            
            if(  failureLoginAttempts >= 0 && failureLoginAttempts <= 10)
                
                myLUACModel.setBtsMaxfailedLoginAttempts(failureLoginAttempts);
            
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getMessage(), e);

        }

    }

    /**
     * Button sources are cast to NetSpinnerButton and matched by name; these names are the text
     * field names without the " Textfield" suffix. Validation runs after every press, including
     * for unknown names.
     */
    public void actionPerformed(ActionEvent ae) {
        String sourceComponentName = ((NetSpinnerButton) ae.getSource()).getName();


        switch (sourceComponentName) {
        case "Failure Attempts Spinner":
        {
            handleFailureLoginAteemptsSpinner();
        }
        break;

        case "Account Lock Spinner":
        {
            handleAccountLockPeriodSpinner();
        }
        break;

        case "BTS Login Spinner":
        {
            handleMaxTimeForBtsLoginSpinner();
        }
        break;

        case "PassWord Ageing Spinner":
        {
            handlePwdAgeingSpinner();
        }
        break;

        case "Session Login Delay Spiner":
        {
            handleBtsLoginDelaySpinner();
        }
        break;

        case "Idle Session Spinner":
        {
            handleIdleSessionSpinner();
        }
        break;

        default:
        {
            EMLogger.logError(CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWKN_ACTION_EVENT_MSG));
        }
        break;
        }
        validateScreenData();

    }

    /**
     * Converts the spinner value through its string form into a Short. No range check is made
     * here, so a value outside 0..300 reaches the model, and validateScreenData then disables
     * Next.
     */
    private void handleIdleSessionSpinner() {
        myLUACModel.setEmIdleSessionTime(Short.valueOf(String.valueOf(mySecurityParamsUI.getEmIdleSessionTimeSpinner().getValue())));
    }

    /**
     * Same string-to-Short conversion as the idle session handler; the 1..10 range is enforced
     * only by validation.
     */
    private void handleBtsLoginDelaySpinner() {
        myLUACModel.setBtsSessionLoginDelay(Short.valueOf(String.valueOf(mySecurityParamsUI.getBtsSessionLoginDelaySpinner().getValue())));
    }

    /**
     * The ageing value is stored without the 0 or 10..9999 rule; validation applies that rule
     * afterwards.
     */
    private void handlePwdAgeingSpinner() {
        myLUACModel.setPwdAgeing(Short.valueOf(String.valueOf(mySecurityParamsUI.getPasswordAgeingSpinner().getValue())));
    }

    /**
     * Stores the spinner value unchecked; validation then applies the 1..1440 range.
     */
    private void handleMaxTimeForBtsLoginSpinner() {
        myLUACModel.setBtsFailedLoginCountingPeriod(Short.valueOf(String.valueOf(mySecurityParamsUI.getMaxTimeforBtsLoginSpinner().getValue())));
    }

    /**
     * Stores the lockout duration unchecked; validation then applies the 1..1440 range.
     */
    private void handleAccountLockPeriodSpinner() {
        myLUACModel.setBtsAccountLockoutDuration(Short.valueOf(String.valueOf(mySecurityParamsUI.getAccountLockPeriodSpinner().getValue())));
    }

    private void handleFailureLoginAteemptsSpinner() {
        // Uses Byte.valueOf, so a spinner value above 127 throws NumberFormatException, which this
        // method does not catch.
        myLUACModel.setBtsMaxfailedLoginAttempts(Byte.valueOf(String.valueOf(mySecurityParamsUI.getFailureLoginAttemptsSpinner().getValue())));
    }



    /**
     * Ties the ageing spinner to the checkbox. Checking it enables the spinner and, if the model
     * holds 0, stores 10, the smallest accepted nonzero value. Unchecking it shows 0, disables the
     * spinner and stores 0, which validation accepts as "no expiry".
     */
    private void handlePwdAgingSpinnerBasedOnCheckboxAction(){
        boolean isChecked = mySecurityParamsUI.getIsBtsPwdExpiryInUseCheckBox().isSelected();

        if (isChecked) {
            mySecurityParamsUI.getPasswordAgeingSpinner().setEnabled(true);

            if(myLUACModel.getPwdAgeing() == 0){
                myLUACModel.setPwdAgeing((short)10);
            }

            // Sets the spinner from the model so it shows either the kept value or the default of
            // 10.
            mySecurityParamsUI.getPasswordAgeingSpinner().setValue( myLUACModel.getPwdAgeing());

        } else {
            mySecurityParamsUI.getPasswordAgeingSpinner().setValue(0);
            mySecurityParamsUI.getPasswordAgeingSpinner().setEnabled(false);
            myLUACModel.setPwdAgeing((short)0);
        }
    }

    /**
     * Must run before launchWizardUI, because updateLocalDataModel uses both objects created here.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel)  {
        
        securityParamsModel = new SecurityParametersDataModel();

        // Chooses the MO class naming from the BTS type of the launch mode; updateLocalDataModel
        // later passes it on.
        myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
    }

    /**
     * Returns the cached UI, asking the builder for a new one only while none exists.
     */
    private SecurityParametersUI getSecurityParametersUIReference() {

        if (mySecurityParamsUI == null)

            mySecurityParamsUI = myBuilder.getSecurityParametersUIReference();
        
        

        return mySecurityParamsUI;
    }

    /**
     * Each method returns a new instance or delegates to Swing, so a subclass can replace the
     * objects the controller uses.
     */
    protected class SecurityParametersUIControllerBuilder {

        public SecurityParametersUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public SecurityParametersUI getSecurityParametersUIReference() {
            return new SecurityParametersUI();
        }

        public LUACmo getLUACMoReference() {
            return new LUACmo();
        }

        public FieldStatusData getFieldStatusDataReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new FieldStatusData();
        }

        public PopupContext getPopupContextInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PopupContext();
        }

        /**
         * Queues the runnable on the Swing event dispatch thread through
         * SwingUtilities.invokeLater.
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

    }

    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // Writes the edited LUACmo into the given SCF model; it needs init and a launch to have
        // set both fields.
        securityParamsModel.updateSCFDataModel(scfModelforUpdation, myLUACModel);
    }

    @Override
    public void suspendUIController() {
        // Clears the launched flag; the UI and model fields are kept for the next launch.
        screenLaunched = false;

    }

    @Override
    public int getSelectedOption() {
        // Returns the constant 1 whatever the screen state.
        return 1;
    }

    @Override
    public boolean isDataValid(ScreenNameType screenType,WizardModeType wizardMode) {
        // Reports valid for any screen and mode; range checks gate only the Next button through
        // validateScreenData.
        return true;
    }

    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        // Replaces the working LUACmo with the one the helper builds from the given SCF model, the
        // MO class name and the builder.
        myLUACModel =   securityParamsModel.updateLocalDataModel(mySCFDataModel,myMOClassName,myBuilder);
    }

    @Override
    public void setConnectionState(EMState state) {

        // Stores the state only; nothing else in this controller reads it.
        myEMState = state;
    }

    @Override
    public WizardModeType getSelectedMode() {
        return myWizardMode;
    }

    /**
     * Popups are always allowed. The context is PWE_SETTINGS_SENT only when PWE settings were sent
     * and the fallback data's mode is not PWEMode; in every other case it is SCF_NOT_SENT.
     */
    @Override
    public PopupContext getPopupContext() {

        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(true);

        if(myWizInterface.getPWESettingsSentFlag()){
            if(getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode){
                popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
            }else
            {
                popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
            }
        }else{
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }

        return popUpContext;
    }

    /**
     * Reads the mode through a chain of getters on the wizard's fallback data, so a null at any
     * step throws NullPointerException.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {

        EMLogger.logMethodEntry();

        SCFDataModel fallbackdata = myWizInterface.getFallBackData();

        EMLogger.logMethodExit();

        return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
    }

    /**
     * Re-reads the checkbox state on every item event instead of using the event's state, then
     * revalidates so Next reflects the new ageing value.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        handlePwdAgingSpinnerBasedOnCheckboxAction();
        validateScreenData();
        
    }

}
