/*
 * Unit tests for MultipleCheckForEMAppResponseProcessorRule that inject an inner stub through the
 * rule's private builder constructor and call the private isMultipleCheckForEMAppResponseProcessor
 * by reflection. That method ignores its handler argument and is true only when the builder
 * returns a non-null processor whose invalid-configuration indicator is set. The stub always sets
 * that indicator on the object from EMAppResponseProcessor.getInstance, then returns either that
 * object or null, depending on returnTrue. So the true test covers the set-indicator path and the
 * false test covers only the null short-circuit.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandlerAuto;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class MultipleCheckForEMAppResponseProcessorRuleTest extends EMTest
{

    private MultipleCheckForEMAppResponseProcessorRule classUnderTest = null;
    private MultipleCheckForEMAppResponseProcessorRuleBuilderStub myBuilder = null;
    /**
     * Read by the inner stub when the rule asks for the processor; setUp clears it before each
     * test.
     */
    private boolean returnTrue = false;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();

        // Selects the rule's private one-argument constructor, so the stub replaces the default
        // builder that would hand back the processor from getInstance unchanged.
        final Class[] cArray = new Class[]
        { MultipleCheckForEMAppResponseProcessorRule.IBuilderInterface.class };
        final Constructor cons = ReflectionHelper.getConstructor(cArray,
                MultipleCheckForEMAppResponseProcessorRule.class);
        MultipleCheckForEMAppResponseProcessorRule.IBuilderInterface myBuilderStub = new MultipleCheckForEMAppResponseProcessorRuleBuilderStub();
        final Object[] params = new Object[]
        { myBuilderStub };
        // The inner stub passed here reads this test instance's returnTrue at call time.
        classUnderTest = (MultipleCheckForEMAppResponseProcessorRule) cons
                .newInstance(params);

        returnTrue = false;

    }

    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    public void testIsMultipleCheckForEMAppResponseProcessor_True()
    {

        returnTrue = true;

        WizardController controller = new WizardController(
                (ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        // Needed only to fill the argument array, because the method under test never reads its
        // parameter.
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
                scfDataModelComparator);

        // The method is looked up by its declared parameter type, SendSCFActionHandlerAuto.
        final Class[] argTypes = new Class[]
        { SendSCFActionHandlerAuto.class };
        final Object[] paramval = new Object[]
        { paramValue };
        // The stub returns the processor with its indicator set, so both conditions hold and true
        // is expected.
        final Boolean result = (Boolean) invokeMethod(
                "isMultipleCheckForEMAppResponseProcessor", argTypes, paramval);
        assertTrue("Method returned False", result.booleanValue());
    }

    public void testIsMultipleCheckForEMAppResponseProcessor_False()
    {

        returnTrue = false;

        WizardController controller = new WizardController(
                (ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
                scfDataModelComparator);
        final Class[] argTypes = new Class[]
        { SendSCFActionHandlerAuto.class };
        final Object[] paramval = new Object[]
        { paramValue };
        // The stub returns null, so the null check short-circuits to false before
        // getInvalidConfInd is called.
        final Boolean result = (Boolean) invokeMethod(
                "isMultipleCheckForEMAppResponseProcessor", argTypes, paramval);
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
            final Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (final Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName
                    + e.getMessage());
        }
        return obj;
    }

    /*******************************************************************************
     * Class : MultipleCheckForEMAppResponseProcessorRuleBuilderStub
     * Description : Builder Interface implementer for Unit Testing
     */

    protected class MultipleCheckForEMAppResponseProcessorRuleBuilderStub
            implements MultipleCheckForEMAppResponseProcessorRule.IBuilderInterface
    {

        public MultipleCheckForEMAppResponseProcessorRuleBuilderStub()
        {

        }

        @Override
        public EMAppResponseProcessor getEMAppResInstance()
        {
            // The indicator is set on the object from getInstance in both branches, even when the
            // stub then returns null.
            EMAppResponseProcessor ref =  EMAppResponseProcessor.getInstance();
            ref.setInvalidConfInd(true);
            return returnTrue ? ref : null;

        }

    }

}
