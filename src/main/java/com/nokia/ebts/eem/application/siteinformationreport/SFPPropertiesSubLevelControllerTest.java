/*
 * Unit tests drive SFPPropertiesSubLevelController through Mockito mocks of its two builders, its
 * command sender and an XML generator handler, then check which collaborators it calls. One test
 * checks that populating the view sends one command to the BTS and initialises the handler for the
 * SFP properties bean. The other checks that saving to XML reads the config path, generates the
 * template data and adds each entry to the framework, in that order. Each test gets fresh mocks
 * and a fresh controller from setUp.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * 
 * Test class for SFPPropertiesSubLevelController class.
 * 
 */
public class SFPPropertiesSubLevelControllerTest
{

    /**
     * Builder mock: testPopulateView stubs it to hand out the XML generator handler, and
     * testSaveDataInXML checks it is asked for the template config path first.
     */
    SFPPropertiesSubLevelController.SFPPropertiesBuilderInterface mySFPPropertiesBuilder = null;

    /**
     * Data builder mock, stubbed in testPopulateView so that any call to getIEFromData returns one
     * fixed information element.
     */
    SFPPropertiesDataSublevelController.SFPPropertiesDataSubLevelControllerBuilder mySFPPropertiesDataBuilder = null;

    EMAppCommandSender myCommandSenderRef = null;

    SFPPropertiesSubLevelController sut = null;

    /**
     * Handler that the builder mock returns in testPopulateView, so that the controller's init
     * call on it can be verified.
     */
    XMLGeneratorHandler mXMLGeneratorHandler = null;

    @Before
    public void setUp()
    {
        mySFPPropertiesBuilder = Mockito
            .mock(SFPPropertiesSubLevelController.SFPPropertiesBuilderInterface.class);

        mySFPPropertiesDataBuilder = Mockito
            .mock(SFPPropertiesDataSublevelController.SFPPropertiesDataSubLevelControllerBuilder.class);

        myCommandSenderRef = Mockito.mock(EMAppCommandSender.class);
        
        mXMLGeneratorHandler = Mockito.mock(XMLGeneratorHandler.class);

        // The controller is built after the mocks so it holds them, and JUnit runs this before
        // each test, so stubs and recorded calls never carry over between tests.
        sut = new SFPPropertiesSubLevelController(mySFPPropertiesBuilder,
            mySFPPropertiesDataBuilder, myCommandSenderRef);
    }

    @Test
    public void testPopulateView() throws InterruptedException
    {
        try
        {
            // Fixed element returned for any arguments; the test checks only which calls are made,
            // not how these bytes are read.
            InformationElement ie = new InformationElement(new byte[] { (byte) 0x5F, (byte) 0x82,
                0x0F }, new byte[] { 1 }, new byte[] { 6 });

            Mockito.when(
                mySFPPropertiesDataBuilder.getIEFromData(Mockito.anyInt(), (byte[]) Mockito
                    .any(byte[].class), Mockito.anyBoolean())).thenReturn(ie);
            
            // Without this stub the mock would return null, and no init call could then be checked
            // on mXMLGeneratorHandler.
            Mockito.when(mySFPPropertiesBuilder.getXMLGeneratorHandlerInst()).thenReturn(mXMLGeneratorHandler);           

            sut.populateView();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

        try
        {
            // A verify with no count requires exactly one send, with any command bytes, any byte,
            // any response processor and any package id.
            Mockito.verify(myCommandSenderRef).prepareCommandParametersAndSendToBTS(
                (byte[]) Matchers.any(byte[].class), Mockito.anyByte(),
                (com.nokia.ebts.eem.common.communication.ResponseProcessor) Matchers
                    .any(ResponseProcessor.class),
                (com.nokia.ebts.eem.common.constants.PackageIdTSC) Matchers
                    .any(PackageIdTSC.class));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        
        Mockito.verify(mySFPPropertiesBuilder).getXMLGeneratorHandlerInst();
        
        // Confirms the handler obtained from the builder was initialised for the SFP properties
        // bean and not for another bean type.
        Mockito.verify(mXMLGeneratorHandler).init(BeanTypeEnum.SFP_PROPERTIES_BEAN);

    }

    @Test
    public void testSaveDataInXML()
    {
        XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);

        XMLFramework xmlRef = Mockito.mock(XMLFramework.class);

        XMLData data = Mockito.mock(XMLData.class);

        Mockito.when(data.getMyName()).thenReturn("name");
        Mockito.when(data.getMyValue()).thenReturn("value");
        Mockito.when(data.getMyParent()).thenReturn("parent");
        Mockito.when(data.getAttributeMap()).thenReturn(new HashMap<String, String>());
        Mockito.when(data.getMyComment()).thenReturn("comment");
        Mockito.when(data.isMyRoot()).thenReturn(Boolean.valueOf(false));
        Mockito.when(data.isMyCanIBeAParent()).thenReturn(Boolean.valueOf(false));

        // A one-entry list, so exactly one makeXMLDataObjectAndAddToList call is expected from
        // saveDataInXML.
        ArrayList<XMLData> sfpPropertiesData = new ArrayList<XMLData>();

        sfpPropertiesData.add(data);

        // Injected directly because this test never calls populateView, which is where
        // testPopulateView has the controller obtain its handler.
        sut.setMyXMLGenerator(myXMLGenerator);

        Mockito.when(myXMLGenerator.generateXMLData(Mockito.anyString())).thenReturn(
            sfpPropertiesData);

        try
        {
            Mockito.when(
                xmlRef.makeXMLDataObjectAndAddToList(Mockito.anyString(), Mockito.anyString(),
                    Mockito.anyString(), (HashMap<String, String>) Matchers.any(HashMap.class),
                    Mockito.anyString(), Mockito.anyBoolean(), Mockito.anyBoolean())).thenReturn(data);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

        sut.saveDataInXML(xmlRef);

        // InOrder enforces the sequence config path, then XML generation, then adding to the
        // framework; any of these calls made out of that order fails the test.
        InOrder inOrder = Mockito.inOrder(mySFPPropertiesBuilder, myXMLGenerator, xmlRef);

        try
        {
            inOrder.verify(mySFPPropertiesBuilder).getConfigPath(
                (com.nokia.ebts.eem.common.constants.SIRConfigUtilType) Matchers
                    .any(SIRConfigUtilType.class));
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }

        inOrder.verify(myXMLGenerator).generateXMLData(Mockito.anyString());

        try
        {
            inOrder.verify(xmlRef).makeXMLDataObjectAndAddToList(Mockito.anyString(),
                Mockito.anyString(), Mockito.anyString(), (HashMap<String, String>) Matchers
                    .any(HashMap.class), Mockito.anyString(), Mockito.anyBoolean(),
                Mockito.anyBoolean());
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
    }
}
