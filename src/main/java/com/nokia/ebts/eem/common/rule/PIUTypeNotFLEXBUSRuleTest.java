package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This is the test class for the PIU Type Not FLEXBUS Rule Class .
 */
public class PIUTypeNotFLEXBUSRuleTest extends EMTest {

    private PIUTypeNotFLEXBUSRule classUnderTest = null;
    private PIUTypeNotFLEXBUSRuleBuilderStub myBuilder = null;
    private boolean returnTrue = false;

    /**
     * This method is use to create the object for the class UnderTest along with the stubs if any.
     *
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // The constructor is looked up by its exact parameter type, the interface, because the
        // builder-taking constructor is private.
        Class[] argTypes = new Class[] { PIUTypeNotFLEXBUSRule.IBuilderInterface.class };
        Constructor cons = ReflectionHelper.getConstructor(argTypes, PIUTypeNotFLEXBUSRule.class);
        PIUTypeNotFLEXBUSRule.IBuilderInterface myBuilderStub = new PIUTypeNotFLEXBUSRuleBuilderStub();
        Object[] args = new Object[] { myBuilderStub };
        // The rule gets the stub, so no real SCF data model is read in these tests.
        classUnderTest = (PIUTypeNotFLEXBUSRule) cons.newInstance(args);
        // Reset so that each test must choose the stub's branch itself.
        returnTrue = false;
    }

    /**
     * This method is used to destroy the fixture.
     *
     */
    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;
    }

    /**
     * This method tests the PIU Type Not FLEXBUS rule. It tests for True condition.
     *
     */
    public void testIsPIUTypeNotFLEXBUS_True() {
        // The stub reads returnTrue when it is called, so it must be set before the method is
        // invoked.
        returnTrue = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        // A real handler is built only to satisfy the method signature. The stub ignores it.
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = new Class[] { SendSCFActionHandler.class };
        Object[] argValues = new Object[] { paramValue };

        // The private method is reached by reflection. Its boolean result comes back boxed, hence
        // the cast to Boolean.
        Boolean result = (Boolean) invokeMethod("isPIUTypeNotFLEXBUS", argTypes, argValues);
        assertTrue("Method returned False", result);

    }

    /**
     * This method tests the PIU Type Not FLEXBUS rule. It tests for False condition.
     *
     */
    public void testIsPIUTypeNotFLEXBUS_False() {
        returnTrue = false;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = new Class[] { SendSCFActionHandler.class };
        Object[] argValues = new Object[] { paramValue };

        Boolean result = (Boolean) invokeMethod("isPIUTypeNotFLEXBUS", argTypes, argValues);
        assertFalse("Method returned True", result);

    }

    /**
     * This method is used to invoke the method.
     *
     * @param methodName
     *            - method to be invoked.
     * @param classArray
     *            - class parameters of the method.
     * @param objectArray
     *            - object parameters of the method.
     * @return - object returned by the method.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        // The method is resolved against the runtime class of the instance under test.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Any reflection failure fails the test here, instead of returning null into the
            // Boolean cast.
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }

    /**
     * This is the stub for the Inner Builder class.
     */
    protected class PIUTypeNotFLEXBUSRuleBuilderStub implements PIUTypeNotFLEXBUSRule.IBuilderInterface {

        public PIUTypeNotFLEXBUSRuleBuilderStub() {
        }

        /**
         * Returns a non-FLEXBUS PIU type when returnTrue is set, otherwise FLEXBUS.
         *
         * @return - PIUType object.
         */
        public PIUType getPiuType(SendSCFActionHandler paramValue) {
            // TYPE_PWE_E1T1 serves as any non-FLEXBUS value, and FLEXBUS drives the false case.
            return returnTrue ? PIUType.TYPE_PWE_E1T1 : PIUType.TYPE_FLEXBUS;
        }
    }
}
