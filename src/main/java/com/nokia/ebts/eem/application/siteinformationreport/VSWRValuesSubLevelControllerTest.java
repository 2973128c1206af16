/*
 * Mockito tests for VSWRValuesSubLevelController that inject a mocked VSWRValuesBuilderInterface
 * through its one-argument constructor. populateViewAndVerify makes the builder return a mocked
 * XMLGeneratorHandler and checks that it is initialised for VSWR_VALUES_BEAN. testSaveDataInXML
 * runs that first, because saveDataInXML reads the handler stored by populateView. It then stubs
 * the template path and the generated data, and verifies each call to a collaborator.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class VSWRValuesSubLevelControllerTest {

    private VSWRValuesSubLevelController classUnderTest = null;
    private VSWRValuesSubLevelController.VSWRValuesBuilderInterface mBuilder = null;
    private XMLGeneratorHandler mXMLGeneratorHandler = null;

    @Before
    public void setUp() throws Exception {
        // populateViewAndVerify replaces this mock, so the tests use the one created there.
        mXMLGeneratorHandler = Mockito.mock(XMLGeneratorHandler.class);
        mBuilder = Mockito.mock(VSWRValuesSubLevelController.VSWRValuesBuilderInterface.class);
        classUnderTest = new VSWRValuesSubLevelController(mBuilder);
    }

    @After
    public void tearDown() throws Exception {
        mXMLGeneratorHandler = null;
        mBuilder = null;
        classUnderTest = null;
    }

    @Test
    public void testPopulateView() {
        populateViewAndVerify();
    }

    private void populateViewAndVerify() {
        // A fresh handler mock is created here and returned by the builder stub, so the
        // verifications below and in testSaveDataInXML refer to the same object the controller
        // stores.
        mXMLGeneratorHandler = Mockito.mock(XMLGeneratorHandler.class);
        Mockito.when(mBuilder.getXMLGeneratorHandlerInst()).thenReturn(mXMLGeneratorHandler);

        try {
            this.classUnderTest.populateView();
        } catch (final InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("should not be interrupted." + e.getMessage());
        }

        Mockito.verify(mBuilder).getXMLGeneratorHandlerInst();

        Mockito.verify(mXMLGeneratorHandler).init(BeanTypeEnum.VSWR_VALUES_BEAN);
    }

    @Test
    public void testSaveDataInXML() {
        // Without this call the controller would have no stored handler for saveDataInXML to call.
        populateViewAndVerify(); // this is mandatory!

        XMLFramework mXMLFramework = Mockito.mock(XMLFramework.class);
        String templateFilePath = "VSWR_TT.xml";
        try {
            // getConfigPath declares EMException, so even stubbing it has to sit in a try block.
            Mockito.when(mBuilder.getConfigPath(SIRConfigUtilType.VSWR_VALUES_TEMPLATE)).thenReturn(templateFilePath);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("should not get exception." + e.getMessage());
        }

        ArrayList<XMLData> vals = new ArrayList<XMLData>();
        // A mock XMLData answers isMyRoot with false, so the controller's re-parenting branch is
        // skipped and the entry goes straight to the framework.
        XMLData mXMLData = Mockito.mock(XMLData.class);
        vals.add(mXMLData);

        Mockito.when(mXMLGeneratorHandler.generateXMLData(templateFilePath)).thenReturn(vals);
        classUnderTest.saveDataInXML(mXMLFramework);

        try {
            Mockito.verify(mBuilder).getConfigPath(SIRConfigUtilType.VSWR_VALUES_TEMPLATE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("should not get exception." + e.getMessage());
        }
        Mockito.verify(mXMLGeneratorHandler).generateXMLData(templateFilePath);

        try {
            // verify without a count expects exactly one call, which matches the single item in
            // vals.
            Mockito.verify(mXMLFramework).makeXMLDataObjectAndAddToList(Matchers.anyString(), Matchers.anyString(),
                    Matchers.anyString(), Matchers.any(HashMap.class), Matchers.anyString(), Matchers.anyBoolean(),
                    Matchers.anyBoolean());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("should not get exception." + e.getMessage());
        }
    }

}
