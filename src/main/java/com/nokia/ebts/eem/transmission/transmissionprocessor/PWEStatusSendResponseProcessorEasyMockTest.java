/*
 * Unit tests drive PWEStatusSendResponseProcessor through EasyMock class-extension mocks for its
 * builder, Q1 operation, response, parsers and fetched-data models. Each handleMessage test
 * follows the same steps. It records the data-model getters the processor must read and sets a
 * response command type. It records the single parser call that type should reach and puts that
 * parser mock into the processor's declared field by reflection. It then replays the mocks, runs
 * handleMessage and verifies. The mocks are not strict, so verify checks how many times each
 * expected call happened but not their order, and any call that was not recorded fails the test as
 * soon as it is made during replay. The last test checks that postOperationComplete passes the
 * pseudo wire, reachability, clock recovery and sync source data to the UI model in one call.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

import java.lang.reflect.Field;
import java.util.HashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Extends the JUnit 3 TestCase, so each public void method whose name starts with test runs
 * between its own setUp and tearDown and gets new mocks.
 */
public class PWEStatusSendResponseProcessorEasyMockTest extends TestCase {

  /**
   * Created inside each test, not in setUp, because its parser fields are replaced after
   * construction; setValueOfField needs this to be non-null.
   */
  private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null;
  /**
   * Passed to the processor's constructor; the pseudo wire tests record getPWIdTYpe on it to map
   * interface IF_1 to PSEUDO_WIRE_1.
   */
  private PWEStatusSendResponseProcessor.PWEStatusSendResponseProcessorBuilder myBuilder = null;
  /**
   * Only handed to the constructor; no test records expectations on it or includes it in replay
   * and verify.
   */
  private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
  private Q1Operation myQ1Operation = null;
  private Q1Response myQ1Response = null;
  private PhysicalIFSettingsParser myPhysicalIFSettingsParser = null;
  private PWETunnelsSettingsParser myPWETunnelsSettingsParser = null;
  private PseudoWireParser myPseudoWireParser = null;
  private SyncPWEQ1Parser mySyncPWEQ1Parser = null;
  private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
  private PWEStatusUIDataModel myPWEStatusUIDataModel = null;
  private PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = null;
  /**
   * A real HashMap rather than a mock, so tests can put entries that the processor then reads back
   * through getPseudoWireSettingsForAllPW.
   */
  private HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireSettingsDataHashMap = null;
  private PseudoWireSettingsData myPseudoWireSettingsData = null;
  private PWETunnelSettingsData mypweTunnelSettingsData = null;
  /**
   * Set only by the postOperationComplete test, as the active sync source returned by the fetch
   * model.
   */
  private SyncSourcesItem mySyncSourcesItem = null;

  /*
   * (non-Javadoc)
   * 
   * @see junit.framework.TestCase#setUp()
   */
  @Override
  protected void setUp() throws Exception {
    // Class-extension mocks let concrete classes be mocked. Each mock stays in record state until
    // a test passes it to EasyMock.replay, and calls made before that point are taken as
    // expectations.
    super.setUp();
    myBuilder = EasyMock.createMock(PWEStatusSendResponseProcessor.PWEStatusSendResponseProcessorBuilder.class);
    myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
    myQ1Operation = EasyMock.createMock(Q1Operation.class);
    myQ1Response = EasyMock.createMock(Q1Response.class);
    myPhysicalIFSettingsParser = EasyMock.createMock(PhysicalIFSettingsParser.class);
    myPWETunnelsSettingsParser = EasyMock.createMock(PWETunnelsSettingsParser.class);
    myPseudoWireParser = EasyMock.createMock(PseudoWireParser.class);
    mySyncPWEQ1Parser = EasyMock.createMock(SyncPWEQ1Parser.class);
    myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
    myPWEStatusUIDataModel = EasyMock.createMock(PWEStatusUIDataModel.class);
    myPhysicalIFSettingsFetchedDataModel = EasyMock.createMock(PhysicalIFSettingsFetchedDataModel.class);
    mypweTunnelSettingsData = EasyMock.createMock(PWETunnelSettingsData.class);
    myPseudoWireSettingsData = EasyMock.createMock(PseudoWireSettingsData.class);
    mypseudoWireSettingsDataHashMap = new HashMap<PWIDType, PseudoWireSettingsData>();

  }

  /*
   * (non-Javadoc)
   * 
   * @see junit.framework.TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
    // Clearing the references after each test lets the mocks be collected, because JUnit 3 keeps
    // every TestCase instance alive for the whole run.
    super.tearDown();
    myPWEStatusSendResponseProcessor = null;
    myBuilder = null;
    myTRSSendResponseProcessor = null;
    myQ1Operation = null;
    myQ1Response = null;
    myPhysicalIFSettingsParser = null;
    myPWETunnelsSettingsParser = null;
    myPseudoWireParser = null;
    mySyncPWEQ1Parser = null;
    myTransmissionFetchDataModel = null;
    myPWEStatusUIDataModel = null;
    myPhysicalIFSettingsFetchedDataModel = null;
    mypseudoWireSettingsDataHashMap = null;
    mypweTunnelSettingsData = null;
    myPseudoWireSettingsData = null;
  }

  /**
   * Writes a value into a field declared directly on the processor's runtime class, looked up by
   * name, so the strings the tests pass must match the processor's field names exactly.
   * getDeclaredField does not see inherited fields. Every reflection failure is logged and turned
   * into a test failure, so a renamed field shows up as "Such field does not exist".
   */
  private void setValueOfField(String field, Object value) {
    // The processor must already be constructed, because a null reference throws here, before the
    // try block.
    Class<? extends PWEStatusSendResponseProcessor> ctrlClass = myPWEStatusSendResponseProcessor.getClass();
    try {
      Field fieldToSet = ctrlClass.getDeclaredField(field);
      // Lets set succeed even when the field is private or otherwise not reachable from this
      // class.
      fieldToSet.setAccessible(true);
      fieldToSet.set(myPWEStatusSendResponseProcessor, value);
    } catch (SecurityException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Security Exception thrown " + e.getMessage());
    } catch (NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Such field does not exist " + e.getMessage());
    } catch (IllegalArgumentException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Argument is Illegal " + e.getMessage());
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal Access Exception " + e.getMessage());
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown Exception occured " + e.getMessage());
    }
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is Null.
   */
  public void testHandleMessageWhenQ1ResponseisNull() {

    // These three getters keep EasyMock's default count of one, so verify requires handleMessage
    // to read each of them exactly once even though the response is null.
    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);
    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();

    // Replaces the response mock from setUp with null, which is why the response is left out of
    // this test's replay array.
    myQ1Response = null;
    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser };
    EasyMock.replay(obj);

    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);
    // The block passes even if no exception is thrown; if one is thrown, its code must be
    // NULL_PARAM_ERROR_CODE.
    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      assertTrue("Exception type is not same as expected", e.getCode().equals(
          EMErrorCodes.NULL_PARAM_ERROR_CODE));
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is an SFP TX power fetch response.
   */
  public void testHandleMessageWhenQ1ResponseSFPTXPowerFetch() {

    // Here the processor is built and its parser replaced before recording, while later tests do
    // both after replay. Both orders work because setValueOfField acts on the real processor, not
    // on a mock.
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    setValueOfField("physicalIFSettingsParser", myPhysicalIFSettingsParser);

    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // The test expects command type 91 to route to parseUpdateModelForQ1_SFP_Fetch_TX. atLeastOnce
    // allows the processor to read the type more than once while choosing a branch.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 91)
        .atLeastOnce();

    try {
      Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
      // Calling a void method on a mock in record state records it as expected. The arguments are
      // matched with equals, so the processor must pass this response, the physical interface
      // model taken from the fetch data, and this operation.
      myPhysicalIFSettingsParser.parseUpdateModelForQ1_SFP_Fetch_TX(myQ1Response,
          myPhysicalIFSettingsFetchedDataModel, myQ1Operation);
      // Spells out the default count, so a second parse call would fail the test.
      EasyMock.expectLastCall().once();
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response };
    EasyMock.replay(obj);
    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is an SFP RX power fetch response.
   */
  public void testHandleMessageWhenQ1ResponseSFPRXPowerFetch() {

    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // The test expects command type 100 to route to parseUpdateModelForQ1_SFP_Fetch_RX.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 100)
        .atLeastOnce();

    try {
      // No expectLastCall follows, because a recorded void call defaults to exactly one
      // invocation, the same count the TX test sets explicitly.
      myPhysicalIFSettingsParser.parseUpdateModelForQ1_SFP_Fetch_RX(myQ1Response,
          myPhysicalIFSettingsFetchedDataModel, myQ1Operation);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response };
    EasyMock.replay(obj);
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    // Runs after replay, which is safe here because reflection on the real processor does not
    // depend on the mocks' record or replay state.
    setValueOfField("physicalIFSettingsParser", myPhysicalIFSettingsParser);

    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is an ICMP echo reply.
   */
  public void testHandleMessageWhenQ1ResponseICMPEchoReply() {

    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // The test expects command type -3 to route to parseUpdateModel_ICMPreply with the tunnel
    // settings data from the fetch model.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -3)
        .atLeastOnce();

    try {
      myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response, mypweTunnelSettingsData);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response };
    EasyMock.replay(obj);
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    // The field name must match the processor's tunnel parser field, otherwise the real parser
    // would run and the recorded call would never happen.
    setValueOfField("pweTunnelSettingsParser", myPWETunnelsSettingsParser);

    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is a pseudo wire status response.
   */
  public void testHandleMessageWhenQ1ResponsePWStatus() {

    // Traces the pseudo wire lookup: the last command reports IF_1, the builder maps IF_1 to
    // PSEUDO_WIRE_1, and that key selects myPseudoWireSettingsData from the map. That entry must
    // be the one passed to parseUpdateModelForQ1_PW_Status.
    EasyMock.expect(myBuilder.getPWIdTYpe(InterfaceIDType.IF_1)).andReturn(PWIDType.PSEUDO_WIRE_1)
        .atLeastOnce();
    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    // The entry must be in the map before the processor looks it up, otherwise the lookup would
    // return null instead of the expected settings mock.
    mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // The test expects command type -8 to route to the pseudo wire status parser.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -8)
        .atLeastOnce();

    // A separate command mock; it is included in the replay array so that its recorded
    // getInterfaceId call returns IF_1 and is verified.
    Q1Command myQ1Command = EasyMock.createMock(Q1Command.class);
    EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
    EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command);
    try {
      myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Command, myQ1Response, myPseudoWireSettingsData };
    EasyMock.replay(obj);
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    setValueOfField("pseudoWireParser", myPseudoWireParser);

    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is a use of pseudo wire response.
   */
  public void testHandleMessageWhenQ1ResponseDisplayUsePW() {
    EasyMock.expect(myBuilder.getPWIdTYpe(InterfaceIDType.IF_1)).andReturn(PWIDType.PSEUDO_WIRE_1)
        .atLeastOnce();
    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);

    mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);
    // Putting the same key again replaces the entry with the same value, so the map still holds
    // exactly one pseudo wire.
    mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);

    Q1Command myQ1Command = EasyMock.createMock(Q1Command.class);
    EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
    EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command);
    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();

    // The test expects command type -15 to route to parseUpdateModelForQ1_Use_Of_PW through the
    // same interface-to-pseudo-wire lookup.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -15).atLeastOnce();

    try {
      myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Command, myQ1Response };
    EasyMock.replay(obj);
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    setValueOfField("pseudoWireParser", myPseudoWireParser);

    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Positive Scenario: This test case will test when required data are properly initialized and QOR
   * is a clock recovery state response.
   */
  public void testHandleMessageWhenQ1ResponseDisplayClockRecoveryState() {

    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // The test expects command type -59 to route to parseUpdateModelForPWRecoveryState, which
    // receives the response and the operation rather than a data model.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -59)
        .atLeastOnce();

    try {
      mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1Operation);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response };
    EasyMock.replay(obj);
    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    // Swaps in the sync parser mock by its field name so the recorded recovery-state call can be
    // matched.
    setValueOfField("syncPWEParser", mySyncPWEQ1Parser);

    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Negative Scenario: This test case will test when required data are properly initialized and QOR
   * is not a valid type for PWE Status Screen processor.
   */
  public void testHandleMessageWhenQ1ResponseInvalidForProcessor() {

    // Even for an unsupported type, the three getters are still required exactly once, so the data
    // lookup runs before the type is checked.
    EasyMock.expect(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).andReturn(
        myPhysicalIFSettingsFetchedDataModel);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);

    EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
    // Type 15 has no parser call recorded, so any parser call would fail as unexpected;
    // handleMessage must instead throw EMException with INVALID_ARGUMENT.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 15).atLeastOnce();

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response };
    EasyMock.replay(obj);

    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);
    try {
      myPWEStatusSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
      // fail throws AssertionFailedError, which is an Error and not an EMException, so it escapes
      // the catch below and fails the test.
      fail("Exception not thrown");
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      assertTrue("Exception type is not same as expected", e.getCode().equals(
          EMErrorCodes.INVALID_ARGUMENT));
    }
    EasyMock.verify(obj);
  }

  /**
   * UT- Testing postOperationComplete operation after Clock recovery TSC data has fetched.
   */
  public void testpostOperationCompleteForClockRecovery() {

    // postOperationComplete must read the pseudo wire map, the tunnel data, its reachability and
    // the active sync source once each. myQ1Operation is replayed with no expectations, so the
    // method must not call it and has to read the fetch model passed in.
    EasyMock
        .expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW())
        .andReturn(mypseudoWireSettingsDataHashMap);
    EasyMock.expect(mypweTunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(
        ReachabilityStatusTSC.REACHABLE);
    EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(
        mypweTunnelSettingsData);

    ClkRecoveryStateType clkRecoveryState = EasyMock.createMock(ClkRecoveryStateType.class);
    // Stores the state in the TRSCommonData singleton, so it outlives this test because tearDown
    // does not clear it.
    TRSCommonData.getInstance().setMyClkRecoveryStateType(PWIDType.PSEUDO_WIRE_1, clkRecoveryState);

    mySyncSourcesItem = EasyMock.createMock(SyncSourcesItem.class);
    EasyMock.expect(myTransmissionFetchDataModel.getActiveSyncSource()).andReturn(mySyncSourcesItem);

    new HashMap<>();
    // Expected as an empty map. Matching uses equals, so the processor must pass a map with no
    // entries.
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    PowerMeasurement powerMeasurement = new PowerMeasurement();
    try {
      powerMeasurement.setPoweMeasurementValue(5d);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown exception occured" + e.getMessage());
    }
    // The expected sync item is built separately with internal timing, so the processor's argument
    // is compared through SyncSourcesItem.equals rather than by identity with the mock returned
    // above.
    SyncSourcesItem syncSourceItem = new SyncSourcesItem();
    syncSourceItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
    myPWEStatusUIDataModel.q1RefreshOperationCompleteForPWEStatus(mypseudoWireSettingsDataHashMap,
        ReachabilityStatusTSC.REACHABLE, clkRecoveryStateDataMap, syncSourceItem);
    // With no count given, the UI refresh is expected exactly once.
    EasyMock.expectLastCall();

    Object[] obj = { myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel,
        myQ1Operation, mypweTunnelSettingsData, myPhysicalIFSettingsParser, myPWETunnelsSettingsParser,
        myPseudoWireParser, mySyncPWEQ1Parser, myQ1Response, mySyncSourcesItem, myPWEStatusUIDataModel };
    EasyMock.replay(obj);

    myPWEStatusSendResponseProcessor = new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor,
        myBuilder);

    myPWEStatusSendResponseProcessor.postOperationComplete(myPWEStatusUIDataModel,
        myTransmissionFetchDataModel, myQ1Operation);

    EasyMock.verify(obj);

  }
}
