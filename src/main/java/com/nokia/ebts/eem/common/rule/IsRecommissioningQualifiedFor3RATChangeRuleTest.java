/*
 * JUnit 4 tests for the 3RAT recommissioning rule, driving evaluateResult with a Mockito-mocked
 * handler. setUp builds a fresh rule and mocks before each test, and tearDown clears them. One
 * test stubs a comparator and expects an array back; the other leaves the comparator unstubbed, so
 * the rule fails and no array is produced.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class IsRecommissioningQualifiedFor3RATChangeRuleTest {

    IsRecommissioningQualifiedFor3RATChangeRule classUnderTest;
    /**
     * Never assigned, so both model fields stay null and the rule passes nulls to the comparator.
     */
    private SCFDataModel mySCFDataModel;
    private SCFDataModel myFallBackSCFDataModel;
    SendSCFActionHandler paramValue;
    EMBaseRule emBaseRule;
    SCFDataModelComparator scfDataModelComparator;

    @Before
    public void setUp() throws Exception {
        classUnderTest = new IsRecommissioningQualifiedFor3RATChangeRule();
        paramValue = Mockito.mock(SendSCFActionHandler.class);
        emBaseRule = Mockito.mock(EMBaseRule.class);
        scfDataModelComparator = Mockito.mock(SCFDataModelComparator.class);
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        paramValue = null;
        emBaseRule = null;
        scfDataModelComparator = null;
    }

    @Test
    public void testEvaluateResult() {
        paramValue = Mockito.mock(SendSCFActionHandler.class);
        Mockito.when(paramValue.getSCFDataModelInstance()).thenReturn(mySCFDataModel);
        Mockito.when(paramValue.getFallBackData()).thenReturn(myFallBackSCFDataModel);
        // With the comparator mock supplied, its boolean method returns Mockito's default false
        // and evaluateResult completes.
        Mockito.when(paramValue.getSCFDataModelComparator()).thenReturn(scfDataModelComparator);
        Assert.assertTrue(classUnderTest.evaluateResult(paramValue) instanceof EMBaseRule[]);
    }

    @Test
    public void testEvaluateResult_For_Exception() {
        paramValue = Mockito.mock(SendSCFActionHandler.class);
        Mockito.when(paramValue.getSCFDataModelInstance()).thenReturn(mySCFDataModel);
        // getSCFDataModelComparator is left unstubbed, so the mock returns null and the rule's
        // comparator call throws NullPointerException.
        Mockito.when(paramValue.getFallBackData()).thenReturn(myFallBackSCFDataModel);

        EMBaseRule[] result = null;
        try {
            result = classUnderTest.evaluateResult(paramValue);
        } catch (Exception e) {
            EMLogger.logError("NullPointerException!", e);
        }
        // result stays null after the caught exception, and null is not an instance of any type,
        // so this assertion passes.
        Assert.assertFalse(result instanceof EMBaseRule[]);
    }

}
