/*
 * Tests the private decision method of MultipleCheckForInterfaceModeChangeRule in isolation by
 * building the rule through its private constructor with a stub builder. The stub answers each
 * builder query from four boolean fields of the enclosing test instance, so each test method sets
 * those flags first. It then builds a SendSCFActionHandler, calls the private method by reflection
 * and asserts the boolean outcome. The handler is only passed through, because the stub never
 * reads its argument.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Test class for Multiple Check for Interface Mode Change Rule. 
 */
public class MultipleCheckForInterfaceModeChangeRuleTest
extends EMTest {
    
    /**
     * Variable used for Class under Test. 
     */
    private MultipleCheckForInterfaceModeChangeRule classUnderTest = null;
    
    /**
     * Variable used for holding Multiple Check for Interface Mode Change Rule Builder Stub. 
     */
    private MultipleCheckForInterfaceModeChangeRuleBuilderStub myBuilder = null;
    
    /**
     * Variable used for checking different boolean combinations. 
     */
    private boolean returnTrue = false;
    /**
     * returnTrue drives the BTS state, returnTrue2 the interface-type change and returnTrue3 the
     * time-slot data check. returnTrue1 is inverted: true makes the stub report that the PIU type
     * did not change, which is the state the rule needs in order to reject.
     */
    private boolean returnTrue1 = false;
    private boolean returnTrue2 = false;
    private boolean returnTrue3 = false;

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception {
        // setUp resets only returnTrue, so the other three flags keep whatever a previous test
        // left in them; every test therefore assigns all four itself.
        super.setUp();
        // The private constructor takes an IBuilderInterface, so it is found by that parameter
        // type and invoked reflectively to plug the stub in place of the default builder.
        Class[] argTypes = { MultipleCheckForInterfaceModeChangeRule.IBuilderInterface.class };
        Constructor cons = ReflectionHelper.getConstructor(argTypes, MultipleCheckForInterfaceModeChangeRule.class);
        MultipleCheckForInterfaceModeChangeRule.IBuilderInterface myBuilderStub =
            new MultipleCheckForInterfaceModeChangeRuleBuilderStub();
        Object[] args = { myBuilderStub };
        classUnderTest = (MultipleCheckForInterfaceModeChangeRule) cons.newInstance(args);
        returnTrue = false;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception {
        classUnderTest = null;
    }
    
    /**
     * Result passed.
     */
    public void testIsMultipleCheckForInterfaceModeChange_True() {
        // Every condition holds here: uncommissioned online state, PIU unchanged, interface
        // changed and data present, so the nested checks reach the innermost return true.
        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = true;
        // A null controller key is enough because the stub ignores the handler; the handler only
        // satisfies the method's parameter type.
        WizardController wController = new WizardController((ControllerRepository.ControllerKey)null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(wController,
            scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        // The private method returns a primitive boolean, which reflection hands back boxed as a
        // Boolean, hence the cast.
        Boolean result = (Boolean) invokeMethod("isMultipleCheckForInterfaceModeChange", argTypes, argValues);
        assertTrue("Method returned False", result.booleanValue());
    }
    
    /**
     * Result failed due to Interrface type not changed.
     */
    public void testIsMultipleCheckForInterfaceModeChange_False() {
        // With returnTrue2 false the interface-type check fails and the method returns false at
        // that branch, before time-slot data is ever queried, so returnTrue3 does not matter here.
        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = false;
        returnTrue3 = false;
        WizardController wController = new WizardController((ControllerRepository.ControllerKey)null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(wController,
            scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = (Boolean) invokeMethod("isMultipleCheckForInterfaceModeChange", argTypes, argValues);
        assertFalse("Method returned True", result.booleanValue());
    }
    
    /**
     * Result failed due to no Data being present in any TimeSlot.
     */
    public void testIsMultipleCheckForInterfaceModeChange_False1() {
        // This case passes the first three checks and fails only the innermost data check; the
        // method then falls through to its final return false.
        returnTrue = true;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = false;
        WizardController wController = new WizardController((ControllerRepository.ControllerKey)null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(wController,
            scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = (Boolean) invokeMethod("isMultipleCheckForInterfaceModeChange", argTypes, argValues);
        assertFalse("Method returned True", result.booleanValue());
    }
    
    /**
     * Result failed due to PIU Type changed.
     */
    public void testIsMultipleCheckForInterfaceModeChange_False2() {
        // returnTrue1 false makes the stub report a changed PIU type, so the method returns false
        // at the second check without consulting the remaining flags.
        returnTrue = true;
        returnTrue1 = false;
        returnTrue2 = true;
        returnTrue3 = true;
        WizardController wController = new WizardController((ControllerRepository.ControllerKey)null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(wController,
            scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = (Boolean) invokeMethod("isMultipleCheckForInterfaceModeChange", argTypes, argValues);
        assertFalse("Method returned True", result.booleanValue());
    }
    
    /**
     * Result failed due to the BTS not being in uncommissioned online state.
     */
    public void testIsMultipleCheckForInterfaceModeChange_False3() {
        // returnTrue false makes the stub answer EM_OFFLINE, which differs from
        // BTS_UNCOMMISSIONED_EM_ONLINE, so the very first check returns false.
        returnTrue = false;
        returnTrue1 = true;
        returnTrue2 = true;
        returnTrue3 = true;
        WizardController wController = new WizardController((ControllerRepository.ControllerKey)null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(wController,
            scfDataModelComparator);
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = (Boolean) invokeMethod("isMultipleCheckForInterfaceModeChange", argTypes, argValues);
        assertFalse("Method returned True", result.booleanValue());
    }
    
    /**
     * Method for invoking the Method under Test.
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Result of Invocation
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        // Any reflection failure is logged and the test is failed with the method name and
        // message, so a wrong name or argument type shows up as a test failure instead of a null
        // result.
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }
    
    /**
     * Multiple Check for Interface Mode Change Rule Builder Stub implementing the 
     * methods present in Builder Interface. 
     */
    protected class MultipleCheckForInterfaceModeChangeRuleBuilderStub
    implements MultipleCheckForInterfaceModeChangeRule.IBuilderInterface {

        /**
         * The stub is an inner class, not a static one, so each call reads the enclosing test's
         * current flag values; flags set after setUp still take effect.
         */
        public MultipleCheckForInterfaceModeChangeRuleBuilderStub() {
            super();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#getBTSState()
         */
        public BTSStateType getBTSState(SendSCFActionHandler paramSendSCFActionHandler) {
            // Only the two states matter to the rule: BTS_UNCOMMISSIONED_EM_ONLINE lets the check
            // continue, and any other state, EM_OFFLINE here, ends it with false.
            return (returnTrue == true) ? BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE : BTSStateType.EM_OFFLINE;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isDataPresentInAnyTimeSlot()
         */
        public boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramSendSCFActionHandler) {
            return (returnTrue3 == true) ? true : false;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isInterfaceTypeChanged()
         */
        public boolean isInterfaceTypeChanged(SendSCFActionHandler paramSendSCFActionHandler) {
            return (returnTrue2 == true) ? true : false;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isPIUTypeChanged()
         */
        public boolean isPIUTypeChanged(SendSCFActionHandler paramSendSCFActionHandler) {
            // The negation here pairs with the rule's own negation of isPIUTypeChanged; for
            // example, returnTrue1 = true yields false, which the rule reads as PIU unchanged and
            // continues.
            return (returnTrue1 == true) ? false : true;
        }

    }
}
