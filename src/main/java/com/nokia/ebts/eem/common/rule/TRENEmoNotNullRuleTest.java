/*
 * Tests the private null check of TRENEmoNotNullRule, using a stub builder in place of the one
 * that reads TRS CM data from the uncommissioned BTS data model. setUp creates the rule through
 * its private constructor by reflection. The shared returnTrue flag tells the stub whether to
 * return a new TRENEmo or null. Each test sets that flag, invokes the private check reflectively
 * with a freshly built handler and asserts the Boolean result.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Unit tests for TRENEmoNotNullRule class
 * 
 * 
 */
public class TRENEmoNotNullRuleTest extends EMTest {
        private TRENEmoNotNullRule classUnderTest = null;

        private TRENEmoNotNullRuleBuilderStub myBuilder = null;
        /**
         * Shared between the tests and the stub's inner-class method. setUp resets it to false, so
         * the default case is a missing MO.
         */
        private boolean returnTrue = false;

        protected class TRENEmoNotNullRuleBuilderStub implements TRENEmoNotNullRule.IBuilderInterface {

                public TRENEmoNotNullRuleBuilderStub() {

                }

                /** Stub method for getTRENEmo */
                @Override
                public TRENEmo getTRENEmo(SendSCFActionHandler paramValue) {
                        // Any non-null object makes the rule's check true, so a
                        // default-constructed TRENEmo is enough. Null models a missing MO.
                        return returnTrue ? new TRENEmo() : null;
                }
        }

        @Override
        protected void setUp() throws Exception {
                super.setUp();
                final Class[] argTypes = { TRENEmoNotNullRule.IBuilderInterface.class };
                // Looking up the constructor by its single IBuilderInterface parameter selects the
                // private constructor that takes a builder. The public one would install the real
                // builder, which reads the handler's data model.
                final Constructor cons = ReflectionHelper.getConstructor(argTypes, TRENEmoNotNullRule.class);

                final TRENEmoNotNullRule.IBuilderInterface myBuilderStub = new TRENEmoNotNullRuleBuilderStub();

                final Object[] args = { myBuilderStub };

                classUnderTest = (TRENEmoNotNullRule) cons.newInstance(args);

                // Reset after construction so the stub starts each test in the null case, whatever
                // a previous test left behind.
                returnTrue = false;
        }

        @Override
        protected void tearDown() throws Exception {
                classUnderTest = null;
        }

        public void testIsTRENEmoNotNull_True() {

                returnTrue = true;

                // The stub never reads this handler, so its null controller key and the comparator
                // only fill the argument.
                WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
                SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
                SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);

                Class[] argTypes = { SendSCFActionHandler.class };
                Object[] argValues = { paramValue };

                // Bypasses evaluateResult, whose catch block would hide an exception; here an
                // exception reaches invokeMethod and fails the test. Trace: returnTrue is true,
                // the stub returns a TRENEmo, null != object holds and the result is true.
                Boolean result = (Boolean) invokeMethod("isTRENEmoNotNull", argTypes, argValues);

                assertTrue("Method returned False", result.booleanValue());
        }

        public void testIsTRENEmoNotNull_False() {

                returnTrue = false;

                WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
                SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
                SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);

                Class[] argTypes = { SendSCFActionHandler.class };
                Object[] argValues = { paramValue };

                // With returnTrue false the stub returns null, so the null comparison yields false
                // and assertFalse passes.
                Boolean result = (Boolean) invokeMethod("isTRENEmoNotNull", argTypes, argValues);

                assertFalse("Method returned True", result.booleanValue());
        }

        /**
         * Invokes the method with the given arguments
         * 
         * @param methodName   The name of the method to invoke
         * @param classArray   Array of classes of the argument types
         * @param objectArray  Array of objects for the arguments
         * @return             The value returned by method
         */
        private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
                Object obj = null;
                // The lookup uses the runtime class of the rule, where the private
                // isTRENEmoNotNull is declared.
                final Class classType = classUnderTest.getClass();

                try {
                        final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
                        obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

                } catch (Exception e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        // fail throws, so a failed lookup or invocation never returns a null for
                        // the caller to unbox.
                        fail("Method not invoked properly : " + methodName + e.getMessage());
                }

                return obj;
        }
}
