/*
 * Unit tests for MultipleCheckForPIUModeChangeRule that call its isMultipleCheckForPIUModeChange
 * method by name through reflection. setUp builds the rule with its builder-taking constructor and
 * passes in an inner stub. Each of the stub's answers is read from this test's boolean flags, not
 * from the handler it receives. Each test sets the flags and builds a SendSCFActionHandler from a
 * WizardController and a MESCFDataModelComparator, which serves only as an argument of the right
 * type. It then invokes the method through invokeMethod and asserts the Boolean it returns. The
 * stub reads the flags at call time, so they must be set before the invocation.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;

public class MultipleCheckForPIUModeChangeRuleTest extends EMTest {

    /**
     * Class under test
     */
    private MultipleCheckForPIUModeChangeRule classUnderTest = null;
    
    private MultipleCheckForPIUModeChangeRuleBuilderStub myBuilder = null;
    
    /**
     * Drives the stub's getBTSState: true gives BTS_COMMISSIONED_EM_ONLINE, false gives
     * EM_OFFLINE.
     */
    private boolean returnTrue = false;
    
    /**
     * Value returned by the stub's isTRSModeTypeChanged.
     */
    private boolean returnTrue1 = false;
    
    /**
     * When true, the stub's getFallBackSCFDataModel returns a new SCFDataModel; when false, it
     * returns null.
     */
    private boolean returnTrue2 = false;
    
    /**
     * Value returned by the stub's isDataPresentInAnyTimeSlot.
     */
    private boolean returnTrue3 = false;
    
    /**
     * Chooses the stub's getModeType: true gives TDMMode, false gives PWEMode.
     */
    private boolean returnTDMMode = false;

    @Override
    protected void setUp() throws Exception {

        super.setUp();

        // The constructor is looked up by its single IBuilderInterface parameter type, so the
        // rule's builder can be replaced by the stub below.
        Class[] argTypes = new Class[] { MultipleCheckForPIUModeChangeRule.IBuilderInterface.class };
        Constructor cons = ReflectionHelper.getConstructor(argTypes, MultipleCheckForPIUModeChangeRule.class);
        // The stub is an inner class, so each time the rule calls it, it reads this test
        // instance's current flag values.
        MultipleCheckForPIUModeChangeRule.IBuilderInterface myBuilderStub = new MultipleCheckForPIUModeChangeRuleBuilderStub();
        Object[] args = new Object[] { myBuilderStub };
        classUnderTest = (MultipleCheckForPIUModeChangeRule) cons.newInstance(args);
        // Only returnTrue is reset here; the other flags keep whatever value this instance last
        // held, so each test sets the flags its outcome depends on.
        returnTrue = false;
    }

    /**
     * @throws java.lang.Exception
     */
    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;

    }

    @Test
    public void testIsMultipleCheckForPIUModeChange_True() {

        // All flags are true: the BTS is commissioned and online, the TRS mode has changed, a
        // fallback model is present, the mode is TDM and a time slot holds data.
        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = true;
        returnTDMMode = true;
        // The controller gets a null key. The handler is only a typed argument that the stub never
        // reads, so its contents do not affect the result.
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertTrue("Method returned False", result);

    }
    
    /**
     * Uses the same all-flags-true setup as the test above and expects true.
     */
    public void testIsMultipleCheckForPIUModeChange_True1() {

        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = true;
        returnTDMMode = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertTrue("Method returned False", result);

    }
    
    
    public void testIsMultipleCheckForPIUModeChange_False() {

        // The BTS is commissioned and online, but no TRS mode change is reported. The flags not
        // set here keep their field values.
        returnTrue = true;
        returnTrue1 = false;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertFalse("Method returned True", result);

    }
    
    public void testIsMultipleCheckForPIUModeChange_False1() {

        // The state is EM_OFFLINE while a TRS mode change is reported; the test expects false.
        returnTrue = false;
        returnTrue1 = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertFalse("Method returned True", result);

    }
    
    public void testIsMultipleCheckForPIUModeChange_False2() {

        // Everything is as in the all-true case, except that no data is present in any time slot.
        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = false;
        returnTDMMode = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertFalse("Method returned True", result);

    }
    
    /**
     * Uses the same flag settings as testIsMultipleCheckForPIUModeChange_False2 and expects false.
     */
    public void testIsMultipleCheckForPIUModeChange_False3() {

        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = false;
        returnTDMMode = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = null;
        result = (Boolean) invokeMethod("isMultipleCheckForPIUModeChange", argTypes, argValues);
        assertFalse("Method returned True", result);

    }

    /**
     * Resolves methodName with the given parameter types on the runtime class of classUnderTest
     * through ReflectionHelper, then invokes it on that instance with objectArray. Any exception
     * is logged and turned into a test failure whose message joins the method name and the
     * exception message.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {

        Class classType = classUnderTest.getClass();
        Method m;
        Object obj = null;
        try {
            m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so the return below is reached only after a successful invocation.
            fail("Method not invoked properly : " + methodName +  e.getMessage());
        }

        return obj;

    }

    /**
     * Test double for the rule's builder. Each method ignores the handler passed in and answers
     * from the enclosing test's flags.
     */
    protected class MultipleCheckForPIUModeChangeRuleBuilderStub
            implements MultipleCheckForPIUModeChangeRule.IBuilderInterface {

        public MultipleCheckForPIUModeChangeRuleBuilderStub() {
            super();
        }

        @Override
        public BTSStateType getBTSState(SendSCFActionHandler paramValue) {
            return returnTrue ? BTSStateType.BTS_COMMISSIONED_EM_ONLINE : BTSStateType.EM_OFFLINE;
        }

        @Override
        public boolean isTRSModeTypeChanged(SendSCFActionHandler paramValue) {
            return returnTrue1;
        }

        @Override
        public Object getFallBackSCFDataModel(SendSCFActionHandler paramValue) {
            return returnTrue2 ? new SCFDataModel() : null;
        }

        @Override
        public ModeType getModeType(SendSCFActionHandler paramValue) {
            return returnTDMMode ? ModeType.TDMMode : ModeType.PWEMode;
        }

        @Override
        public boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramValue) {
            return returnTrue3;
        }

        @Override
        public ModeType getLatestModeType(SendSCFActionHandler targetSCFActionHandler) {
            // Fixed at PWEMode whatever the flags are, so when returnTDMMode is true the current
            // mode and the latest mode differ.
            return ModeType.PWEMode;
        }

    }

}
