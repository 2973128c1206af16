/*
 * Unit tests for ModeTypeIsTDMModeRule that inject an inner stub through the rule's private
 * builder constructor and call the private isModeTypeIsTDMMode by reflection. That method compares
 * the builder's mode with TDMMode by identity, so the stub decides the outcome. When returnTrue is
 * set the stub gives TDMMode and the test expects true; otherwise it gives PWEMode and the test
 * expects false. The default builder, which walks the handler's fallback SCF data, is never used,
 * so the tests need no populated data model.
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

public class ModeTypeIsTDMModeRuleTest extends EMTest
{

    private ModeTypeIsTDMModeRule classUnderTest = null;
    private ModeTypeIsTDMModeRuleBuilderStub myBuilder = null;
    /**
     * Read by the inner stub at call time; setUp clears it, and each test sets it before invoking
     * the rule.
     */
    private boolean returnTrue = false;


    @Override
    protected void setUp() throws Exception
    {
        super.setUp();

        // Matches the rule's private one-argument constructor; it sets the same ruleId as the
        // public one and differs only in taking the builder from the caller.
        final Class[] cArray = new Class[]
        { ModeTypeIsTDMModeRule.IBuilderInterface.class };
        final Constructor cons =
            ReflectionHelper.getConstructor(cArray,
                ModeTypeIsTDMModeRule.class);
        ModeTypeIsTDMModeRule.IBuilderInterface myBuilderStub =
            new ModeTypeIsTDMModeRuleBuilderStub();
        final Object[] params =
            new Object[]
            { myBuilderStub };
        // The stub, an inner class, is handed to the rule here and reads this test instance's
        // returnTrue whenever the rule asks it for a mode.
        classUnderTest =
            (ModeTypeIsTDMModeRule) cons.newInstance(params);

        returnTrue = false;

    }

    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    public void testIsModeTypeIsTDMMode_True()
    {

        returnTrue = true;

        // The handler only fills the declared parameter type; the stub ignores it, so its missing
        // fallback data cannot make getModeType return null.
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
        // The private method is reached by reflection and its boolean comes back boxed; with
        // TDMMode from the stub, the identity check yields true.
        final Boolean result =
            (Boolean) invokeMethod("isModeTypeIsTDMMode", argTypes, paramval);
        assertTrue("Method returned False", result.booleanValue());
    }

    public void testIsModeTypeIsTDMMode_False()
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
            (Boolean) invokeMethod("isModeTypeIsTDMMode", argTypes, paramval);
        // The stub's PWEMode fails the TDMMode identity check, so false is expected.
        assertFalse("Method returned True", result.booleanValue());
    }

    /**
     * Finds the method by name and parameter types on the rule's runtime class and invokes it on
     * classUnderTest. Any exception is logged and fails the test, so a value is returned only from
     * a successful call.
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
     * Class : ModeTypeIsTDMModeRuleBuilderStub
     * Description : Builder Interface implementer for Unit Testing
     */

    protected class ModeTypeIsTDMModeRuleBuilderStub implements
        ModeTypeIsTDMModeRule.IBuilderInterface
    {

        public ModeTypeIsTDMModeRuleBuilderStub()
        {

        }

        @Override
        public ModeType getModeType(
            final SendSCFActionHandler paramValue)
        {
            // Never returns null, so the null result that the default builder gives for missing
            // fallback data is not tested here.
            return returnTrue ? ModeType.TDMMode : ModeType.PWEMode;

        }

    }

}
