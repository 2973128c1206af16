/*
 * Unit tests for ModeTypeIsPWEModeRule that build the rule through its builder-interface
 * constructor with an inner stub, then call its isModeTypePWEMode method by reflection. The stub's
 * getPWEOrTdmMode answers PWEMode or TDMMode according to the returnTrue field, which each test
 * sets before invoking. The expected boolean therefore follows from the chosen mode, and no real
 * SCF data has to be read. setUp must run before each test because invokeMethod dereferences
 * classUnderTest.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ModeTypeIsPWEModeRuleTest extends EMTest
{

    private ModeTypeIsPWEModeRule classUnderTest = null;
    private ModeTypeIsPWEModeRuleBuilderStub myBuilder = null;
    /**
     * Read by the inner stub each time getPWEOrTdmMode is called, not when the stub is built, so
     * setting it inside a test after setUp still takes effect.
     */
    private boolean returnTrue = false;


    @Override
    protected void setUp() throws Exception
    {
        super.setUp();

        // Parameter types that select the constructor taking the builder interface, so the stub
        // replaces whatever builder the no-argument constructor would install.
        final Class[] cArray = new Class[]
        { ModeTypeIsPWEModeRule.IBuilderInterface.class };
        final Constructor cons =
            ReflectionHelper.getConstructor(cArray,
                ModeTypeIsPWEModeRule.class);
        ModeTypeIsPWEModeRule.IBuilderInterface myBuilderStub =
            new ModeTypeIsPWEModeRuleBuilderStub();
        final Object[] params =
            new Object[]
            { myBuilderStub };
        // The stub is an inner class of this test, so the rule created here sees this test
        // instance's returnTrue through it.
        classUnderTest =
            (ModeTypeIsPWEModeRule) cons.newInstance(params);

        // Reset so each test starts from the TDMMode answer unless it sets the flag itself.
        returnTrue = false;

    }

    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    public void testIsModeTypePWEMode_True()
    {

        returnTrue = true;

        // A real handler is built only to supply an argument of the declared parameter type; the
        // stub never reads it, so the null controller key leaves the stub's answer unchanged.
        WizardController controller =
            new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator =
            new MESCFDataModelComparator();
        SendSCFActionHandler paramValue =
            new SendSCFActionHandler(controller, scfDataModelComparator);

        final Class[] argTypes = new Class[]
        { SendSCFActionHandler.class };
        final Object[] paramval = new Object[]
        { paramValue };
        // Reflection boxes the primitive boolean result, hence the cast to Boolean; with
        // returnTrue set, the stub reports PWEMode.
        final Boolean result =
            (Boolean) invokeMethod("isModeTypePWEMode", argTypes, paramval);
        assertTrue("Method returned False", result.booleanValue());
    }

    public void testIsModeTypePWEMode_False()
    {

        returnTrue = false;

        WizardController controller =
            new WizardController((ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator =
            new MESCFDataModelComparator();
        SendSCFActionHandler paramValue =
            new SendSCFActionHandler(controller, scfDataModelComparator);
        final Class[] argTypes = new Class[]
        { SendSCFActionHandler.class };
        final Object[] paramval = new Object[]
        { paramValue };
        final Boolean result =
            (Boolean) invokeMethod("isModeTypePWEMode", argTypes, paramval);
        // With the stub reporting TDMMode, the rule is expected to answer false.
        assertFalse("Method returned True", result.booleanValue());
    }

    /**
     * Looks the method up by name and exact parameter types on the rule's runtime class and calls
     * it on classUnderTest. Any lookup or invocation exception is logged and turned into a test
     * failure, so the caller only gets a value from a successful call.
     */
    private Object invokeMethod(final String methodName,
        final Class[] classArray, final Object[] objectArray)
    {

        final Class classType = classUnderTest.getClass();
        Object obj = null;

        try
        {
            final Method m =
                ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj =
                ReflectionHelper.invokeMethod(m, objectArray,
                    classUnderTest);
        } catch (final Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName
                    + e.getMessage());
        }
        return obj;
    }

    /*******************************************************************************
     * Class : ModeTypeIsPWEModeRuleBuilderStub
     * Description : Builder Interface implementer for Unit Testing
     */

    protected class ModeTypeIsPWEModeRuleBuilderStub implements
        ModeTypeIsPWEModeRule.IBuilderInterface
    {

        public ModeTypeIsPWEModeRuleBuilderStub()
        {

        }

        @Override
        public ModeType getPWEOrTdmMode(
            SendSCFActionHandler paramValue)
        {
            // True maps to PWEMode and false to TDMMode; null is never returned, so the no-mode
            // case is not exercised by these tests.
            return returnTrue ? ModeType.PWEMode : ModeType.TDMMode;
        }

    }

}
