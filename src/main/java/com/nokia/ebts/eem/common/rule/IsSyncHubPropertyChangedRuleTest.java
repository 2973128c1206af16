/*
 * JUnit 4 test checking that the sync hub rule delegates to the comparator. setUp creates the
 * mocks from their annotations and stubs the handler to return them. The test then verifies each
 * handler getter and the comparator call, and checks that an array came back.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class IsSyncHubPropertyChangedRuleTest {

    @Mock
    SendSCFActionHandler actionHandlerMock;
    @Mock
    SCFDataModelComparator scfDataModelComparatorMock;
    @Mock
    SCFDataModel scfDataModelMock;

    private IsSyncHubPropertyChangedRule syncHubPropertyChangedRuleUnderTest;

    @Before
    public void setUp() throws Exception {

        MockitoAnnotations.initMocks(this);
        Mockito.when(actionHandlerMock.getSCFDataModelInstance()).thenReturn(scfDataModelMock);
        // The same model mock serves as both current and fallback, so the verification below
        // expects it in both argument positions.
        Mockito.when(actionHandlerMock.getFallBackData()).thenReturn(scfDataModelMock);
        Mockito.when(actionHandlerMock.getSCFDataModelComparator()).thenReturn(scfDataModelComparatorMock);
        syncHubPropertyChangedRuleUnderTest = new IsSyncHubPropertyChangedRule();
    }

    @After
    public void tearDown() throws Exception {

        syncHubPropertyChangedRuleUnderTest = null;
    }

    @Test
    public void testEvaluateResult() {

        EMBaseRule[] emBaseRules = syncHubPropertyChangedRuleUnderTest.evaluateResult(actionHandlerMock);
        Mockito.verify(actionHandlerMock).getSCFDataModelInstance();
        Mockito.verify(actionHandlerMock).getFallBackData();
        // verify defaults to exactly one call, so a repeated comparator call would fail the test.
        Mockito.verify(scfDataModelComparatorMock).isSyncHubPropertyChangedRule(scfDataModelMock, scfDataModelMock);
        Assert.assertNotNull(emBaseRules);
    }

}
