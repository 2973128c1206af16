/*
 * Unit tests for ModeTypeIsTDMorPWERule that inject an inner stub through the rule's private
 * builder constructor and call the private isModeTypeTDMorPWE by reflection. That method is true
 * when the builder's mode is TDMMode or PWEMode. Two flags steer the stub: returnTDM yields
 * TDMMode, returnPWE yields PWEMode, and neither yields null. The tests therefore cover both
 * accepted modes and the no-mode case without touching the SCF data model that the default builder
 * would read.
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

public class ModeTypeIsTDMorPWERuleTest extends EMTest
{

    private ModeTypeIsTDMorPWERule classUnderTest = null;
    private ModeTypeIsTDMorPWERuleBuilderStub myBuilder = null;
    /**
     * Checked by the stub before returnPWE, so if both flags were set the stub would answer
     * TDMMode.
     */
    private boolean returnTDM = false;
    /**
     * Only consulted when returnTDM is false.
     */
    private boolean returnPWE = false;


    @Override
    protected void setUp() throws Exception
    {
        super.setUp();

        // Selects the rule's private constructor that takes the builder, so the default builder,
        // which chains through the handler's SCF data model, is bypassed.
        final Class[] cArray = new Class[]
        { ModeTypeIsTDMorPWERule.IBuilderInterface.class };
        final Constructor cons =
            ReflectionHelper.getConstructor(cArray,
                ModeTypeIsTDMorPWERule.class);
        ModeTypeIsTDMorPWERule.IBuilderInterface myBuilderStub =
            new ModeTypeIsTDMorPWERuleBuilderStub();
        final Object[] params =
            new Object[]
            { myBuilderStub };
        // The inner stub reads this test instance's flags, so tests steer it by setting fields
        // rather than rebuilding the rule.
        classUnderTest =
            (ModeTypeIsTDMorPWERule) cons.newInstance(params);

        // Both flags start cleared, which is the null-mode state that testIsModeTypeTDMorPWE_False
        // relies on by setting nothing.
        returnTDM = false;
        returnPWE = false;

    }

    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    public void testIsModeTypeTDMorPWE_True_TDM()
    {

        returnTDM = true;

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
        // The stub answers TDMMode, which matches the first comparison in isModeTypeTDMorPWE, so
        // true is expected.
        final Boolean result =
            (Boolean) invokeMethod("isModeTypeTDMorPWE", argTypes, paramval);
        assertTrue("Method returned False", result.booleanValue());
    }

    public void testIsModeTypeTDMorPWE_True_PWE()
    {

        returnPWE = true;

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
        // The stub answers PWEMode, which fails the TDMMode comparison but matches the PWEMode
        // one, so the result is still true.
        final Boolean result =
            (Boolean) invokeMethod("isModeTypeTDMorPWE", argTypes, paramval);
        assertTrue("Method returned False", result.booleanValue());
    }

    public void testIsModeTypeTDMorPWE_False()
    {

        // No flag is set here; the false result depends on setUp having cleared both.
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
        // The stub returns null, which equals neither TDMMode nor PWEMode, so the rule answers
        // false rather than throwing.
        final Boolean result =
            (Boolean) invokeMethod("isModeTypeTDMorPWE", argTypes, paramval);
        assertFalse("Method returned True", result.booleanValue());
    }

    /**
     * Looks the method up by name and parameter types on the rule's runtime class and calls it on
     * classUnderTest. Any exception is logged and fails the test, so a value is returned only from
     * a successful invocation.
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
     * Class : ModeTypeIsTDMorPWERuleBuilderStub
     * Description : Builder Interface implementer for Unit Testing
     */

    protected class ModeTypeIsTDMorPWERuleBuilderStub implements
        ModeTypeIsTDMorPWERule.IBuilderInterface
    {

        public ModeTypeIsTDMorPWERuleBuilderStub()
        {

        }

        @Override
        public ModeType getModeType(
            final SendSCFActionHandler paramValue)
        {
            // With returnTDM false and returnPWE true, the answer is PWEMode; with both false, it
            // is null.
            if (returnTDM)
            {
                return ModeType.TDMMode;
            } else if (returnPWE)
            {
                return ModeType.PWEMode;
            } else
            {
                return null;
            }

        }

    }

}
