package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class DownLoadAbisMappingStatusDisabledRuleTest extends EMTest
{
    // The reference to the class to be tested.
    private DownLoadAbisMappingStatusDisabledRule classUnderTest = null;
    /**
     * The builder actually used is the local stub passed to the constructor in setUp.
     */
    private DownLoadAbisMappingStatusDisabledRuleBuilderStub myBuilder = null;
    /**
     * The stub reads this field each time it is called, so tests set it before invoking the rule.
     */
    private boolean returnTrue = false;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void setUp() throws Exception
    {
        super.setUp();
        // Create constructor with parameters.
        Class[] argTypes = { DownLoadAbisMappingStatusDisabledRule.IBuilderInterface.class };
        // The builder constructor is private, so it is looked up by its exact IBuilderInterface
        // parameter type.
        Constructor cons = ReflectionHelper.getConstructor(argTypes,
                DownLoadAbisMappingStatusDisabledRule.class);

        // Instantiate new instance of the class.
        DownLoadAbisMappingStatusDisabledRule.IBuilderInterface myBuilderStub = new DownLoadAbisMappingStatusDisabledRuleBuilderStub();
        Object[] args = { myBuilderStub };
        // The stub is an inner class bound to this test instance, which is how it sees returnTrue.
        classUnderTest = (DownLoadAbisMappingStatusDisabledRule) cons
                .newInstance(args);
        // Set the returnTrue flag in order to enable different evaluations of
        // the methods contained by the builder stub.
        returnTrue = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    /**
     * Configures the Builder stub to return true the DownloadAbisMappingStatus
     * of the new instance of the SendSCFActionHandler. The
     * isDownLoadAbisMappingStatusDisabled function will return True.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void testIsDownLoadAbisMappingStatusDisabled_True()
    {
        // Set the returnTrue flag to create a new SendSCFActionHandler with the
        // DownloadAbisMappingStatus == true.
        returnTrue = true;
        // The handler needs only to exist. The stub ignores paramValue, so a null controller key
        // has no effect on the result.
        WizardController controller = new WizardController(
                (ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
                scfDataModelComparator);

        // Run the test for this method.
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        // The private method is invoked reflectively, and its boolean comes back boxed as a
        // Boolean.
        Boolean result = (Boolean) invokeMethod(
                "isDownLoadAbisMappingStatusDisabled", argTypes, argValues);
        assertTrue("Method returned False", result.booleanValue());
    }

    /**
     * Configures the Builder stub to return false the DownloadAbisMappingStatus
     * of the new instance of the SendSCFActionHandler. The
     * isDownLoadAbisMappingStatusDisabled function will return False.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void testIsDownLoadAbisMappingStatusDisabled_False()
    {
        // Set the returnTrue flag to false in order to create a new
        // SendSCFActionHandler with the DownloadAbisMappingStatus == false.
        returnTrue = false;
        WizardController controller = new WizardController(
                (ControllerRepository.ControllerKey) null);
        SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
        SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
                scfDataModelComparator);

        // Run the test for this method.
        Class[] argTypes = { SendSCFActionHandler.class };
        Object[] argValues = { paramValue };
        Boolean result = (Boolean) invokeMethod(
                "isDownLoadAbisMappingStatusDisabled", argTypes, argValues);
        assertFalse("Method returned True", result.booleanValue());
    }

    /**
     * Based on the parameters sent a method is invoked and the result retrieved
     * in the form of Object.
     * 
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Object result
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray)
    {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Any reflection failure fails the test. Otherwise a renamed or re-signatured method
            // would surface only as a NullPointerException on the result.
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }

    /**
     * Builder stub which is used in order to facilitate the testing process.
     * Those methods will return the desired value according to the testing
     * condition.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    protected class DownLoadAbisMappingStatusDisabledRuleBuilderStub
            implements DownLoadAbisMappingStatusDisabledRule.IBuilderInterface
    {
        @Override
        public DownloadAbisMappingStatusType getAbisMappingStatus()
        {
            // Both branches return ABISMAPPING_USAGE_NO, so the reference value is fixed and only
            // getAbisSignalMapping varies between tests.
            return (returnTrue ? DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO
                    : DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        }

        @Override
        public DownloadAbisMappingStatusType getAbisSignalMapping(
                SendSCFActionHandler paramValue)
        {
            // true gives NO, which matches the reference so the rule is true. false gives YES, so
            // the rule is false.
            return (returnTrue ? DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO
                    : DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES);
        }
    }
}
