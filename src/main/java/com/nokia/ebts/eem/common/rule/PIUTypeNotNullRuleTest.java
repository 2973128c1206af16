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
 * This is the test class for the PIU Type Not Null Rule Class .
 */
public class PIUTypeNotNullRuleTest extends EMTest {

    private PIUTypeNotNullRule classUnderTest = null;
    private PIUTypeNotNullRuleBuilderStub myBuilder = null;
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
        Class[] argTypes = new Class[] { PIUTypeNotNullRule.IBuilderInterface.class };
        Constructor cons = ReflectionHelper.getConstructor(argTypes, PIUTypeNotNullRule.class);
        PIUTypeNotNullRule.IBuilderInterface myBuilderStub = new PIUTypeNotNullRuleBuilderStub();
        Object[] args = new Object[] { myBuilderStub };
        // The rule gets the stub, so the uncommissioned model is never read in these tests.
        classUnderTest = (PIUTypeNotNullRule) cons.newInstance(args);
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
     * This method tests the PIU Type Not Null rule. It tests for True condition.
     *
     */
    public void testIsPIUTypeNotNull_True() {
        // The stub reads returnTrue at call time, so it must be set before the invocation.
        returnTrue = true;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        // A real handler is built only to match the method signature. The stub ignores it.
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = new Class[] { SendSCFActionHandler.class };
        Object[] argValues = new Object[] { paramValue };

        // The private method is reached by reflection. Its boolean result comes back boxed.
        Boolean result = (Boolean) invokeMethod("isPIUTypeNotNull", argTypes, argValues);
        assertTrue("Method returned False", result);
    }

    /**
     * This method tests the PIU Type Not Null rule. It tests for False condition.
     *
     */
    public void testIsPIUTypeNotNull_False() {
        returnTrue = false;
        WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
        Class[] argTypes = new Class[] { SendSCFActionHandler.class };
        Object[] argValues = new Object[] { paramValue };

        Boolean result = (Boolean) invokeMethod("isPIUTypeNotNull", argTypes, argValues);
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
            // A reflection failure fails the test instead of returning null into the Boolean cast.
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }

    /**
     * This is the stub for the Inner Builder class.
     */
    protected class PIUTypeNotNullRuleBuilderStub implements PIUTypeNotNullRule.IBuilderInterface {

        public PIUTypeNotNullRuleBuilderStub() {
        }

        /**
         * Returns a PIU type when returnTrue is set, otherwise null.
         *
         * @return - PIUType object or null.
         */
        public PIUType getPiuType(SendSCFActionHandler paramValue) {

            // TYPE_E1 serves as any non-null type. Null drives the false case.
            return returnTrue ? PIUType.TYPE_E1 : null;

        }

    }
}
