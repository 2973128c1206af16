/*
 * Tests the processor with Mockito and PowerMock. Two tests use the production constructor, so the
 * real builder calls SFPPropertiesParser.getInstance(). That static call is stubbed to return a
 * mock parser, and the tests check that command types 100 and 91 reach the Rx and the Tx power
 * parsers. A third test injects a mocked builder and checks the order of calls made by
 * fetchSFPProductInfo.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerEX5;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class SFPPropertiesTRSSendResponseProcessorTest
{
  protected SFPPropertiesTRSSendResponseProcessor objUnderTest = null;
  protected TRSSendResponseProcessor myTRSSendResponseProcessor = null;
  protected SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder myBuilder = null;

  /**
   * Builds the processor with a real builder around a mocked delegate.
   */
  public void initForSFPPropertiesTRSSendResponseProcessor_1()
    throws Exception
  {
    this.myTRSSendResponseProcessor = 
    ((TRSSendResponseProcessor)Mockito.mock(TRSSendResponseProcessor.class));
    this.objUnderTest = new SFPPropertiesTRSSendResponseProcessor(this.myTRSSendResponseProcessor);
  }

  /**
   * Identical to the first init method; it serves the Tx power test.
   */
  public void initForSFPPropertiesTRSSendResponseProcessor_2()
    throws Exception
  {
    this.myTRSSendResponseProcessor = 
      ((TRSSendResponseProcessor)Mockito.mock(TRSSendResponseProcessor.class));
    this.objUnderTest = new SFPPropertiesTRSSendResponseProcessor(this.myTRSSendResponseProcessor);
  }

  /**
   * Injects a mocked builder so that the model and the creator returned during the fetch can be
   * controlled.
   */
  public void initForFetchSFPProductInfo()
    throws Exception
  {
    this.myBuilder = ((SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder)Mockito.mock(SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder.class));
    this.myTRSSendResponseProcessor = ((TRSSendResponseProcessor)Mockito.mock(TRSSendResponseProcessor.class));
    this.objUnderTest = new SFPPropertiesTRSSendResponseProcessor(this.myTRSSendResponseProcessor, this.myBuilder);
  }

  @Test
  @PrepareForTest({SFPPropertiesParser.class})
  public void testSFPPropertiesTRSSendResponseProcessor_1()
    throws Exception
  {
    initForSFPPropertiesTRSSendResponseProcessor_1();

    // mockStatic must come before stubbing getInstance. Because handleMessage asks the builder for
    // a parser on each call, it receives the mock.
    PowerMockito.mockStatic(SFPPropertiesParser.class, new Class[0]);

    SFPPropertiesParser mySFPPropertiesParser = (SFPPropertiesParser)Mockito.mock(SFPPropertiesParser.class);
    PowerMockito.when(SFPPropertiesParser.getInstance())
    	.thenReturn(mySFPPropertiesParser);

    Q1Response q1Mock = (Q1Response)Mockito.mock(Q1Response.class);

    // Short.valueOf boxes the primitive result so that Mockito's when receives an object. The
    // value 100 routes to parseSFPRxPower.
    Mockito.when(Short.valueOf(q1Mock.getCommandType())).thenReturn(Short.valueOf((short)100));

    // A null operation is enough here, because the Rx and Tx branches do not pass the operation
    // on.
    this.objUnderTest.handleMessage(null, q1Mock);

    ((SFPPropertiesParser)Mockito.verify(mySFPPropertiesParser, Mockito.times(1))).parseSFPRxPower(q1Mock);
  }

  @Test
  @PrepareForTest({SFPPropertiesParser.class})
  public void testSFPPropertiesTRSSendResponseProcessor_2()
    throws Exception
  {
    initForSFPPropertiesTRSSendResponseProcessor_2();

    PowerMockito.mockStatic(SFPPropertiesParser.class, new Class[0]);

    SFPPropertiesParser mySFPPropertiesParser = (SFPPropertiesParser)Mockito.mock(SFPPropertiesParser.class);
    PowerMockito.when(SFPPropertiesParser.getInstance())
    	.thenReturn(mySFPPropertiesParser);

    Q1Response q1Mock = (Q1Response)Mockito.mock(Q1Response.class);

    // The value 91 routes to parseSFPTxPower.
    Mockito.when(Short.valueOf(q1Mock.getCommandType())).thenReturn(Short.valueOf((short)91));

    this.objUnderTest.handleMessage(null, q1Mock);

    ((SFPPropertiesParser)Mockito.verify(mySFPPropertiesParser, Mockito.times(1))).parseSFPTxPower(q1Mock);
  }

  @Test
  public void testFetchSFPProductInfo()
    throws Exception
  {
    initForFetchSFPProductInfo();

    TransmissionFetchDataModel mockTransmissionFetchDataModel = (TransmissionFetchDataModel)Mockito.mock(TransmissionFetchDataModel.class);
    
    // The processor will set the operation type on this mocked model, which lets the call be
    // verified below.
    Mockito.when(this.myBuilder.getTransmissionFetchDataModel()).thenReturn(mockTransmissionFetchDataModel);

    ArrayList creatorList = new ArrayList();
    
    // An unstubbed mock returns null, so this list holds one null element. Stubbing the builder to
    // return that same value keeps the expected list equal to the one fetchSFPProductInfo builds.
    SFPProportiesCommandCreator mySFPProportiesCommandCreator = this.myBuilder.getPIUModeQ1CommandCreator();
    
    Mockito.when(this.myBuilder.getPIUModeQ1CommandCreator()).thenReturn(mySFPProportiesCommandCreator);
    
    creatorList.add(mySFPProportiesCommandCreator);

    // fetchSFPProductInfo only passes the controller through, so any mock of a controller type
    // will do.
    PhysicalIFSettingsUIControllerEX5 myController = (PhysicalIFSettingsUIControllerEX5)Mockito.mock(PhysicalIFSettingsUIControllerEX5.class);

    this.objUnderTest.fetchSFPProductInfo(myController);

    // Checks the order: the model is fetched, then tagged with FETCH_SFP_PHYSICAL_IF_SETTINGS,
    // then passed on. List equality compares elements, so a fresh list holding the same single
    // entry matches.
    InOrder inOrder = Mockito.inOrder(new Object[] { this.myBuilder, mockTransmissionFetchDataModel, this.myTRSSendResponseProcessor });
    ((SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder)inOrder.verify(this.myBuilder, Mockito.times(1))).getTransmissionFetchDataModel();

    ((TransmissionFetchDataModel)inOrder.verify(mockTransmissionFetchDataModel, Mockito.times(1)))
    .setQ1OpType(Q1OperationType.FETCH_SFP_PHYSICAL_IF_SETTINGS);

    ((TRSSendResponseProcessor)inOrder.verify(this.myTRSSendResponseProcessor, Mockito.times(1)))
    .createPostFetchCommands(creatorList, myController, mockTransmissionFetchDataModel);
  }
}
