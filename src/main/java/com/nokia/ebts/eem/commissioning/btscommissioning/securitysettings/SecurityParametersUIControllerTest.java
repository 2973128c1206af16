/*
 * Tests SecurityParametersUIController by reaching its private validators and fields through
 * reflection instead of a live UI. Each test builds a fresh model with createLUACmo and injects it
 * with setValueOfField, adding a mocked wizard controller or a mocked UI where needed. It then
 * either calls a no-argument private method through invokeMethod or drives actionPerformed with a
 * mocked event. Validation tests change one model value away from the in-range baseline and assert
 * the boolean result or the next-button state. Action tests stub a spinner's value and check that
 * it reaches the model, so injection must always precede the call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.jalsalor.laf.NetSpinnerButton;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * JUnit 4 creates a new instance of this class for each test method, so field initializers run
 * once per test.
 */
public class SecurityParametersUIControllerTest {

    /**
     * Rebuilt in setUp before every test, so a model or mock injected by reflection never carries
     * over to the next test.
     */
    private SecurityParametersUIController classUnderTest = null;
    private SecurityParametersUI securityUI=null;
    /**
     * Mocked wizard callback; the validateScreenData tests inject it as myWizInterface and verify
     * the button state it receives.
     */
    WizardControllerInterface wizardController=null;
    /**
     * Mocked spinner returned by the stubbed UI getters; each action test stubs its getValue with
     * the new value.
     */
    EMSpinner spinner = null;

    /**
     * Built during field initialization, so it is a fresh mock for each test instance.
     */
    SecurityParametersUI securityUi = mock(SecurityParametersUI.class);


    @Before
    public void setUp() throws Exception {
        // Default-constructed controller whose private fields are filled later by each test
        // through reflection.
        classUnderTest = new SecurityParametersUIController();
        wizardController=mock(WizardControllerInterface.class);
        securityUI = mock(SecurityParametersUI.class);
        spinner=mock(EMSpinner.class);
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    @Test
    public void validateScreenDataTestForSuccess(){
        LUACmo luacMo= createLUACmo();
        // Both fields are injected before the call because validateScreenData reads the model and
        // reports the result through the wizard interface.
        setValueOfField("myLUACModel",luacMo);
        setValueOfField("myWizInterface",wizardController);
        invokeMethod("validateScreenData");
        // verify without a mode checks for exactly one call with ENABLED; the baseline model
        // passes every individual check.
        verify(wizardController).setNextState(ButtonStateType.ENABLED);

    }

    @Test
    public void validateScreenDataTestForFailure(){
        LUACmo luacMo= createLUACmo();
        // The baseline is 10, so raising it to 11 alone turns the whole screen invalid.
        byte failureAttempts=11;
        luacMo.setBtsMaxfailedLoginAttempts(failureAttempts);
        setValueOfField("myLUACModel",luacMo);
        setValueOfField("myWizInterface",wizardController);
        invokeMethod("validateScreenData");
        verify(wizardController).setNextState(ButtonStateType.DISABLED);

    }

    @Test
    public void validateEmIdleSessionTimeForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        // The cast unboxes the result; if reflection fails, invokeMethod returns null and unboxing
        // throws NullPointerException, which fails the test.
        boolean validity=(boolean)invokeMethod("validateEmIdleSessionTime");
        Assert.assertEquals(validity,true);
    }

    @Test
    public void validateEmIdleSessionTimeForFailure(){
        LUACmo luacMo=createLUACmo();
        // 310 is expected to be rejected, while the baseline 45 is accepted.
        short invalidEmIdleSessionTime=310;
        luacMo.setEmIdleSessionTime(invalidEmIdleSessionTime);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateEmIdleSessionTime");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void validateBtsSessionLoginDelayForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsSessionLoginDelay");
        Assert.assertEquals(validity,true);
    }

    @Test
    public void validateBtsSessionLoginDelayForFailure(){
        LUACmo luacMo=createLUACmo();
        // 15 is expected to be rejected, while the baseline 10 is accepted.
        short invalidbtsSessionDelay=15;
        luacMo.setBtsSessionLoginDelay(invalidbtsSessionDelay);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsSessionLoginDelay");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void validatePwdAgeingForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validatePwdAgeing");
        Assert.assertEquals(validity,true);
        // Zero is checked as a second accepted value besides the baseline 5000, so the validator
        // must let it through.
        short defaultPwdAgeingValue=0;
        luacMo.setPwdAgeing(defaultPwdAgeingValue);
        setValueOfField("myLUACModel",luacMo);
        validity=(boolean)invokeMethod("validatePwdAgeing");
        Assert.assertEquals(validity,true);
    }
    @Test
    public void validatePwdAgeingForFailure(){
        LUACmo luacMo=createLUACmo();
        // 10000 fits in a short, whose maximum is 32767, and is expected to be out of range.
        short invalidPwdAgeingValue=10000;
        luacMo.setPwdAgeing(invalidPwdAgeingValue);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validatePwdAgeing");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void validateBtsFailedLoginCountingPeriodForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsFailedLoginCountingPeriod");
        Assert.assertEquals(validity,true);
    }

    @Test
    public void validateBtsFailedLoginCountingPeriodForFailure(){
        LUACmo luacMo=createLUACmo();
        // 1450 is expected to fail, while the baseline 1100 passes.
        short invalidBtsFailedLoginCountingPeriod=1450;
        luacMo.setBtsFailedLoginCountingPeriod(invalidBtsFailedLoginCountingPeriod);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsFailedLoginCountingPeriod");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void validateBtsAccountLockDurationForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsAccountLockDuration");
        Assert.assertEquals(validity,true);
    }

    @Test
    public void validateBtsAccountLockDurationForFailure(){
        LUACmo luacMo=createLUACmo();
        // 1450 is expected to fail, while the baseline 1000 passes.
        short invalidBtsAccountLockDuration=1450;
        luacMo.setBtsAccountLockoutDuration(invalidBtsAccountLockDuration);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateBtsAccountLockDuration");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void validateMaxFailedLoginAttemptsForSuccess(){
        LUACmo luacMo=createLUACmo();
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateMaxFailedLoginAttempts");
        Assert.assertEquals(validity,true);
    }

    @Test
    public void validateMaxFailedLoginAttemptsForFailure(){
        LUACmo luacMo=createLUACmo();
        // 12 is expected to fail, while the baseline 10 passes.
        byte invalidMaxFailedLoginAttempts=12;
        luacMo.setBtsMaxfailedLoginAttempts(invalidMaxFailedLoginAttempts);
        setValueOfField("myLUACModel",luacMo);
        boolean validity=(boolean)invokeMethod("validateMaxFailedLoginAttempts");
        Assert.assertEquals(validity,false);
    }

    @Test
    public void actionPerformedTestForhandleAccountLockPeriodSpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        // While stubbing, getSource on the mock returns null, so the cast succeeds; after this
        // line it returns iButton.
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // getSource is already stubbed, so this call reaches iButton and stubs its getName; the
        // returned name is what these tests vary to select the spinner.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("Account Lock Spinner");
        ((NetSpinnerButton) ae.getSource()).setName("Account Lock Spinner");
        LUACmo luacMo = createLUACmo();
        short accountLockPeriodBeforeAction=1000;
        // Confirms the baseline first, so the final assertion proves a change from 1000 to 1100.
        Assert.assertEquals(luacMo.getBtsAccountLockoutDuration(),accountLockPeriodBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        // actionPerformed reads spinner values through the UI, so the mocked UI must be injected
        // as mySecurityParamsUI.
        setValueOfField("mySecurityParamsUI", securityUI);
        // Must come before the next line, which calls this getter to reach spinner; without it the
        // getter returns null and the chained getValue throws.
        when(securityUI.getAccountLockPeriodSpinner()).thenReturn(spinner);
        // getValue returns an Integer, 1100, which the controller is expected to store in the
        // model.
        when(securityUI.getAccountLockPeriodSpinner().getValue()).thenReturn(1100);
        classUnderTest.actionPerformed(ae);
        // The injected model is this same object, so the controller's write is visible here.
        Assert.assertEquals(luacMo.getBtsAccountLockoutDuration(),1100);

    }

    @Test
    public void actionPerformedTestForhandleMaxTimeForBtsLoginSpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // This name selects the failed-login counting period, which should move from 1100 to 1200.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("BTS Login Spinner");
        ((NetSpinnerButton) ae.getSource()).setName("BTS Login Spinner");
        LUACmo luacMo = createLUACmo();
        short maxTimeForBtsLoginBeforeAction=1100;
        Assert.assertEquals(luacMo.getBtsFailedLoginCountingPeriod(),maxTimeForBtsLoginBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        setValueOfField("mySecurityParamsUI", securityUI);
        when(securityUI.getMaxTimeforBtsLoginSpinner()).thenReturn(spinner);
        when(securityUI.getMaxTimeforBtsLoginSpinner().getValue()).thenReturn(1200);
        classUnderTest.actionPerformed(ae);
        Assert.assertEquals(luacMo.getBtsFailedLoginCountingPeriod(),1200);

    }

    @Test
    public void actionPerformedTestForhandlePwdAgeingSpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // This name selects password ageing, which should move from 5000 to 6000.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("PassWord Ageing Spinner");
        ((NetSpinnerButton) ae.getSource()).setName("PassWord Ageing Spinner");
        LUACmo luacMo = createLUACmo();
        short pwdAgeingBeforeAction=5000;
        Assert.assertEquals(luacMo.getPwdAgeing(),pwdAgeingBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        setValueOfField("mySecurityParamsUI", securityUI);
        when(securityUI.getPasswordAgeingSpinner()).thenReturn(spinner);
        when(securityUI.getPasswordAgeingSpinner().getValue()).thenReturn(6000);
        classUnderTest.actionPerformed(ae);
        Assert.assertEquals(luacMo.getPwdAgeing(),6000);

    }

    @Test
    public void actionPerformedTestForhandleBtsLoginDelaySpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // The name string, spelling included, is what routes the event; the session login delay
        // should move from 10 to 8.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("Session Login Delay Spiner");
        ((NetSpinnerButton) ae.getSource()).setName("Session Login Delay Spiner");
        LUACmo luacMo = createLUACmo();
        short sessionLoginDelayBeforeAction=10;
        Assert.assertEquals(luacMo.getBtsSessionLoginDelay(),sessionLoginDelayBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        setValueOfField("mySecurityParamsUI", securityUI);
        when(securityUI.getBtsSessionLoginDelaySpinner()).thenReturn(spinner);
        when(securityUI.getBtsSessionLoginDelaySpinner().getValue()).thenReturn(8);
        classUnderTest.actionPerformed(ae);
        Assert.assertEquals(luacMo.getBtsSessionLoginDelay(),8);

    }

    @Test
    public void actionPerformedTestForhandleIdleSessionSpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // This name selects the idle session time, which should move from 45 to 40.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("Idle Session Spinner");
        ((NetSpinnerButton) ae.getSource()).setName("Idle Session Spinner");
        LUACmo luacMo = createLUACmo();
        short emIdleSessionTimeBeforeAction=45;
        Assert.assertEquals(luacMo.getEmIdleSessionTime(),emIdleSessionTimeBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        setValueOfField("mySecurityParamsUI", securityUI);
        when(securityUI.getEmIdleSessionTimeSpinner()).thenReturn(spinner);
        when(securityUI.getEmIdleSessionTimeSpinner().getValue()).thenReturn(40);
        classUnderTest.actionPerformed(ae);
        Assert.assertEquals(luacMo.getEmIdleSessionTime(),40);

    }

    @Test
    public void actionPerformedTestForhandleFailureLoginAteemptsSpinner(){
        ActionEvent ae = mock(ActionEvent.class);
        NetSpinnerButton iButton=mock(NetSpinnerButton.class);
        when((NetSpinnerButton) ae.getSource()).thenReturn(iButton);
        // This name selects max failed login attempts, a byte in the model, which should move from
        // 10 to 5 taken from an Integer spinner value.
        when(((NetSpinnerButton) ae.getSource()).getName()).thenReturn("Failure Attempts Spinner");
        ((NetSpinnerButton) ae.getSource()).setName("Failure Attempts Spinner");
        LUACmo luacMo = createLUACmo();
        byte failureLoginAttemptsValueBeforeAction=10;
        Assert.assertEquals(luacMo.getBtsMaxFailedLoginAttempts(),failureLoginAttemptsValueBeforeAction);
        setValueOfField("myLUACModel", luacMo);
        setValueOfField("mySecurityParamsUI", securityUI);
        when(securityUI.getFailureLoginAttemptsSpinner()).thenReturn(spinner);
        when(securityUI.getFailureLoginAttemptsSpinner().getValue()).thenReturn(5);
        classUnderTest.actionPerformed(ae);
        Assert.assertEquals(luacMo.getBtsMaxFailedLoginAttempts(),5);

    }

    /**
     * Builds the in-range baseline that every Success test expects to validate and that each
     * Failure or action test changes in exactly one field. The locals are typed short or byte to
     * match the setters, because integer constants narrow implicitly only in assignments.
     */
    private LUACmo createLUACmo() {
        LUACmo luacMo=new LUACmo();
        short btsAccountLockoutDuration=1000;
        short btsFailedLoginCountingPeriod=1100;
        short pwdAgeing=5000;
        byte btsMaxfailedLoginAttempts=10;
        short btsSessionLoginDelay=10;
        short emIdleSessionTime=45;
        luacMo.setBtsFailedLoginCountingPeriod(btsFailedLoginCountingPeriod);
        luacMo.setBtsAccountLockoutDuration(btsAccountLockoutDuration);
        luacMo.setBtsMaxfailedLoginAttempts(btsMaxfailedLoginAttempts);
        luacMo.setBtsSessionLoginDelay(btsSessionLoginDelay);
        luacMo.setEmIdleSessionTime(emIdleSessionTime);
        luacMo.setPwdAgeing(pwdAgeing);
        return luacMo;
    }

    /**
     * Calls a private no-argument method on the controller and returns its result, boxed for
     * primitives; any reflective failure, including an exception thrown by the method itself, is
     * logged and turned into null.
     */
    public Object invokeMethod(String methodName) {

        try {
            // getDeclaredMethod with no parameter types finds only a no-argument method declared
            // directly on the controller class, not one inherited from a superclass.
            Method m = classUnderTest.getClass().getDeclaredMethod(methodName);
            // Required because the validators are not public; without it invoke throws
            // IllegalAccessException.
            m.setAccessible(true);
            return m.invoke(classUnderTest);

        } catch (Exception e) {
            EMLogger.logError("Exception while calling the method" + methodName + e);
            return null;
        }

    }

    /**
     * Writes a String into the named field; note the value comes first and the field name second,
     * the reverse of setValueOfField. Failures are logged, not rethrown.
     */
    public void setField(String value, String fieldname) throws NoSuchMethodException {
        try {
            Field field = classUnderTest.getClass().getDeclaredField(fieldname);
            field.setAccessible(true);

            field.set(classUnderTest, value);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            EMLogger.logError("Exception while setting value for the Field" + fieldname + e);
        }

    }

    /**
     * Injects any object into a private field of the controller by name. A misspelled name or a
     * type mismatch is only logged, so the field keeps its prior value and the test fails later on
     * its assertion or verification.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
        // Needed to write private fields; without it set throws IllegalAccessException.
        fieldToSet.setAccessible(true);
        fieldToSet.set(classUnderTest, value);
        } catch (SecurityException|NoSuchFieldException|IllegalArgumentException|IllegalAccessException e) {
            // Swallowing the exception here keeps the helper from failing the test directly.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }
}
