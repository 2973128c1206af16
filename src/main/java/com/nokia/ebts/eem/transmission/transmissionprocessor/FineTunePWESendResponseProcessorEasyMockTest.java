/*
 * Unit tests for FineTunePWESendResponseProcessor, built on EasyMock class-extension mocks. setUp
 * creates a fresh mock for the builder, the base processor, the operation, the response, each
 * parser, the data models and the command creators, and tearDown drops them all. Each test records
 * the calls it expects and switches the listed mocks to replay. It then builds the processor from
 * the base processor and the builder, swaps a private parser field for a mock through reflection
 * where needed, drives handleMessage or a private method, and verifies the mocks. The
 * handleMessage tests tie each response command type to the parser method expected for it, and
 * they check the error code for a null response or an unmatched type. The
 * getPWETunnelSettingsCmdCreator tests check which builder getters are called, depending on the
 * private isRefreshOperation flag.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEDataModel;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/** 
 * <b>FineTunePWESendResponseProcessorEasyMockTest</b> 
 * <p> 
 * The main responsibility of this class is to implement the unit test
 * cases for FineTunePWESendResponseProcessor class using easyMock
 * </p>
 * @see FineTunePWESendResponseProcessor
 */
public class FineTunePWESendResponseProcessorEasyMockTest extends EMTest {

    /**
     * Instance of the class which will be tested
     */
    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;

    /**
     * Instance of Builder for FineTunePWESendResponseProcessor
     */
    private FineTunePWESendResponseProcessor.FineTunePWESendResponseProcessorBuilder myBuilder = null;

    /**
     * Instance of base class
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;

    /**
     * Data member to hold instance of operation
     */
    private Q1Operation myQ1Operation = null;

    /**
     * Data member to hold instance of response
     */
    private Q1Response myQ1Response = null;

    /**
     * Instance of PhysicalIFSettingsParser
     */
    private PhysicalIFSettingsParser myPhysicalIFSettingsParser = null;

    /**
     * Instance of PWETunnelsSettingsParser
     */
    private PWETunnelsSettingsParser myPWETunnelsSettingsParser = null;

    /**
     * Instance of PseudoWireParser
     */
    private PseudoWireParser myPseudoWireParser = null;

    /**
     * Instance of SyncPWEQ1Parser
     */
    private SyncPWEQ1Parser mySyncPWEQ1Parser = null;

    /**
     * Data member to hold instance of FetchModel
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel = null;

    /**
     * Data member to hold instance of FineTunePWEDataModel
     */
    private FineTunePWEDataModel myFineTunePWEDataModel = null;

    /**
     * Data member to hold instance of PhysicalIFSettingsFetchedDataModel
     */
    private PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = null;

    /**
     * Data member to hold the PseudoWireSettingsData per pseudo wire
     */
    private HashMap<PWIDType, PseudoWireSettingsData>  mypseudoWireSettingsDataHashMap = null;

    /**
     * Data member to hold instance of PseudoWireSettingsData
     */
    private PseudoWireSettingsData  myPseudoWireSettingsData = null;

    /**
     * Data member to hold instance of PWE tunnel settings
     */
    private PWETunnelSettingsData mypweTunnelSettingsData = null;

    /**
     * Data member to hold instance of PWETunnelSettingsQ1CommandCreator
     */
    private PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = null;

    /**
     * Data member to hold instance of PseudoWireCommandCreater
     */
    private PseudoWireCommandCreater myPseudoWireCommandCreater = null;

    /**
     * Data member to hold instance of PhysicalIFSettingsQ1CmdCreator
     */
    private PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsQ1CmdCreator = null;

    /**
     * Runs before each test method, so every test starts from new mocks in record state and no
     * expectation recorded in one test carries into another.
     */
    @Override
    protected void setUp() throws Exception {
        // Lets EMTest do its own setup before any mock is created.
        super.setUp();
        // The class-extension createMock can mock a concrete class. Calls made on such a mock
        // before replay are recorded as expectations. After replay, a call that was not recorded
        // makes the mock throw an AssertionError, which fails the test.
        myBuilder = (FineTunePWESendResponseProcessor.FineTunePWESendResponseProcessorBuilder) EasyMock.createMock(FineTunePWESendResponseProcessor.FineTunePWESendResponseProcessorBuilder.class);
        myTRSSendResponseProcessor = (TRSSendResponseProcessor) EasyMock.createMock(TRSSendResponseProcessor.class);
        myQ1Operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);
        myQ1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
        myPhysicalIFSettingsParser = (PhysicalIFSettingsParser) EasyMock.createMock(PhysicalIFSettingsParser.class);
        myPWETunnelsSettingsParser = (PWETunnelsSettingsParser) EasyMock.createMock(PWETunnelsSettingsParser.class);
        myPseudoWireParser = (PseudoWireParser) EasyMock.createMock(PseudoWireParser.class);
        mySyncPWEQ1Parser = (SyncPWEQ1Parser) EasyMock.createMock(SyncPWEQ1Parser.class);
        myTransmissionFetchDataModel = (TransmissionFetchDataModel) EasyMock.createMock(TransmissionFetchDataModel.class);
        myFineTunePWEDataModel = (FineTunePWEDataModel) EasyMock.createMock(FineTunePWEDataModel.class);
        myPhysicalIFSettingsFetchedDataModel = (PhysicalIFSettingsFetchedDataModel) EasyMock.createMock(PhysicalIFSettingsFetchedDataModel.class);
        mypweTunnelSettingsData = (PWETunnelSettingsData) EasyMock.createMock(PWETunnelSettingsData.class);
        myPseudoWireSettingsData = (PseudoWireSettingsData) EasyMock.createMock(PseudoWireSettingsData.class);
        // This is a real HashMap, not a mock, so tests fill it with put and the processor reads
        // ordinary map contents. It starts empty, and the TOS, SFPP and null-response tests leave
        // it that way.
        mypseudoWireSettingsDataHashMap =new HashMap<PWIDType, PseudoWireSettingsData>();
        myPWETunnelSettingsQ1CommandCreator = (PWETunnelSettingsQ1CommandCreator) EasyMock.createMock(PWETunnelSettingsQ1CommandCreator.class);
        myPseudoWireCommandCreater = (PseudoWireCommandCreater) EasyMock.createMock(PseudoWireCommandCreater.class);
        myPhysicalIFSettingsQ1CmdCreator = (PhysicalIFSettingsQ1CmdCreator) EasyMock.createMock(PhysicalIFSettingsQ1CmdCreator.class);

    }

    /**
     * Runs after each test and clears every reference so that setUp can build a new set for the
     * next test.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // The processor is built inside each test rather than in setUp, because each test decides
        // whether it is created before or after its mocks are replayed.
        myFineTunePWESendResponseProcessor = null;

        myBuilder = null;
        myTRSSendResponseProcessor = null;
        myQ1Operation = null;
        myQ1Response = null;
        myPhysicalIFSettingsParser=null;
        myPWETunnelsSettingsParser=null;
        myPseudoWireParser=null;
        mySyncPWEQ1Parser=null;
        myTransmissionFetchDataModel=null;
        myFineTunePWEDataModel=null;
        myPhysicalIFSettingsFetchedDataModel=null;
        mypseudoWireSettingsDataHashMap=null;
        mypweTunnelSettingsData=null;
        myPseudoWireSettingsData = null;
        myPseudoWireCommandCreater = null;
        myPWETunnelSettingsQ1CommandCreator = null;
        myPhysicalIFSettingsQ1CmdCreator = null;
    }

    /**
     * Method which uses reflection to set the value of a certain field of
     * the class under test
     * @param field The field whose value has to be set
     * @param value New value of the field
     */
    private void setValueOfField(final String field, final Object value) {

        // Uses the processor's runtime class with getDeclaredField, so the named field must be
        // declared by FineTunePWESendResponseProcessor itself. A field that is only inherited from
        // TRSSendResponseProcessor raises NoSuchFieldException and fails the test.
        Class ctrlClass = myFineTunePWESendResponseProcessor.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Lifts the private access check so the test can overwrite the value the constructor
            // stored. Without it, set throws IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Field.set unboxes a Boolean into a boolean field, which is how the refresh tests
            // pass true or false. A value of an incompatible type raises IllegalArgumentException
            // and lands in the matching catch below.
            fieldToSet.set(myFineTunePWESendResponseProcessor, value);
        } catch (SecurityException e) {
            // Every reflective failure is turned into a JUnit failure that carries the exception
            // message, so a renamed or retyped field shows up as a failed test with its cause.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e) {
            // Catches any other exception, such as a runtime one, and fails the test in the same
            // way.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * Method for invoking of privat/protected methods under test.
     *
     * @param methodName methodName
     */
    private void invokeMethod(final String methodName) {

        // Looks up a method with no parameters (the empty Class array) on the processor's runtime
        // class and invokes it with no arguments, discarding any result. It fits only
        // zero-argument methods; the command creator tests below do their own lookup for a String
        // parameter.
        final Class ctrlClass = myFineTunePWESendResponseProcessor.getClass();
        try {

            // call method that we want to test
            final Method m = ReflectionHelper.getMethod(methodName, new Class[0], ctrlClass);
            // The target method must already be reachable through ReflectionHelper for the private
            // or protected methods this helper is meant for.
            ReflectionHelper.invokeMethod(m, new Object[0], myFineTunePWESendResponseProcessor);

        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (final InvocationTargetException e) {
            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException and is reported as a failure naming the method.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
    }

    //*****************************************************
    /**
     * The handleMessage fails if Q1response is null.
     *
     */
    public void testHandleMessageWhenQ1ResponseisNull() {
        // Records the reads the processor is expected to make during the test: the tunnel settings
        // and the per-pseudo-wire map, one read each from the fetch model, plus at least one
        // getFetchdata on the operation. Verify at the end fails if any of them is missing, so
        // these reads must happen even when the response is null.
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();


        // Replaces the response mock with null, which is why the response is left out of the
        // replay list below.
        myQ1Response = null;

        final Object[] obj = {myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                              mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                              mySyncPWEQ1Parser
        };
        // Moves every listed mock from record to replay. From here on, calls on them are matched
        // against what was recorded.
        EasyMock.replay(obj);
        // Built after replay, so if the constructor called anything on the replayed builder it
        // would be an unrecorded call and would fail the test. The base processor mock is never
        // replayed in any test.
        myFineTunePWESendResponseProcessor = new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);

        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            // When handleMessage throws, the exception code must be NULL_PARAM_ERROR_CODE for the
            // test to pass.
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Checks that each recorded count was met: getFetchdata at least once, and each fetch
        // model getter exactly once, which is the default count.
        EasyMock.verify(obj);
    }

    //*******************************TOS****************************************

    public void testHandleMessageWhenQ1ResponseisForTOS() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
        // The response reports command type -1. atLeastOnce lets the processor read the type any
        // number of times above zero.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -1).atLeastOnce();
        // Built before replay, while the builder mock is still recording. The parser field is
        // swapped straight afterwards, before handleMessage runs.
        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        // Puts the mock in place of the processor's own tunnel settings parser, so the expected
        // call reaches the mock.
        setValueOfField("pweTunnelSettingsParser",myPWETunnelsSettingsParser);
        try {
            // The parser mock is still recording, so this line parses nothing. It records that
            // handleMessage must call parseUpdateModel_TOS once, with this response and with the
            // tunnel settings object returned by the fetch model. The try exists only because the
            // method declares EMException.
            myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response, mypweTunnelSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }

        final Object[] obj = {
                myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response
        };
        // The response mock joins the replay list here because getCommandType was recorded on it.
        EasyMock.replay(obj);

        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Confirms that the TOS parser call happened with exactly those arguments, which ties
        // command type -1 to parseUpdateModel_TOS.
        EasyMock.verify(obj);
    }

    //*******************************SFPPBits****************************************
    public void testHandleMessageWhenQ1ResponseisForSFPPBits() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
        // Command type 104 is paired with the VLAN settings parser method recorded below.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 104).atLeastOnce();
        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        setValueOfField("pweTunnelSettingsParser",myPWETunnelsSettingsParser);

        try {
            // Records that handleMessage must pass the response and the tunnel settings object to
            // parseUpdateModelForQ1_VlanSettings.
            myPWETunnelsSettingsParser.parseUpdateModelForQ1_VlanSettings(myQ1Response, mypweTunnelSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        // Marks the void call just recorded as an expectation with the default count of one.
        EasyMock.expectLastCall();

        final Object[] obj = {myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                              mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                              mySyncPWEQ1Parser,myQ1Response
        };
        EasyMock.replay(obj);


        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Fails if the VLAN settings parser was not called, or if it was called with other
        // arguments.
        EasyMock.verify(obj);
    }

    //*******************************PWStatus****************************************
    public void testHandleMessageWhenQ1ResponseisForPWStatus() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        // Stores the mocked pseudo wire settings under PSEUDO_WIRE_1 in the map that the fetch
        // model returns to the processor.
        mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();

        // A mock used only by this test, standing for the operation's last command.
        Q1Command myQ1Command = (Q1Command) EasyMock.createMock(Q1Command.class);
        // The last command reports interface IF_1. Because the parser is expected to receive the
        // settings stored under PSEUDO_WIRE_1, this test ties interface IF_1 to that map entry.
        EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1).atLeastOnce();
        EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command).atLeastOnce();

        // Command type -8 is paired with the pseudo wire status parser method recorded below.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -8).atLeastOnce();

        //Check parseUpdateModelForQ1_PW_Status called
        try {
            // Records that the processor must call parseUpdateModelForQ1_PW_Status with the
            // response and the same settings object that was put into the map. EasyMock matches
            // arguments with equals, so a different settings object fails verification.
            myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }

        // The command mock is included in the replay list; otherwise its recorded getInterfaceId
        // answer would not be returned to the processor.
        final Object[] obj = {
                myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response,myQ1Command
        };
        EasyMock.replay(obj);

        // Built after replay, unlike the TOS and SFPP tests. In every test the parser field is
        // swapped before handleMessage runs, which is the order that matters.
        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        // The pseudo wire tests replace the field named pseudoWireParser rather than the tunnel
        // settings parser.
        setValueOfField("pseudoWireParser",myPseudoWireParser);

        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Checks getInterfaceId, getLastQ1Command and the status parser call, as well as the fetch
        // model reads.
        EasyMock.verify(obj);
    }

    //*******************************FrameNumber****************************************
    public void testHandleMessageWhenQ1ResponseisForFrameNumber() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        // Same map set-up as the status test, so the settings under PSEUDO_WIRE_1 are the expected
        // parser argument.
        mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
        Q1Command myQ1Command = (Q1Command) EasyMock.createMock(Q1Command.class);
        EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1).atLeastOnce();
        EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command).atLeastOnce();

        // Command type -13 is paired with the frame number parser method recorded below.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -13).atLeastOnce();

        try {
            // Records that parseUpdateModelForQ1_Frame_Number must receive the response and the
            // settings stored under PSEUDO_WIRE_1.
            myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }

        final Object[] obj = {
                myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response,myQ1Command
        };
        EasyMock.replay(obj);

        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        // The swap must happen before handleMessage, or the processor would call its own parser
        // and the recorded call would never occur.
        setValueOfField("pseudoWireParser",myPseudoWireParser);

        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Fails if the frame number parser call is missing or was made with other arguments.
        EasyMock.verify(obj);
    }

    //*******************************Display Use PW****************************************
    public void testHandleMessageWhenQ1ResponseisForDisplayUsePW() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();

        Q1Command myQ1Command = (Q1Command) EasyMock.createMock(Q1Command.class);
        EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1).atLeastOnce();
        EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command).atLeastOnce();

        // Command type -15 is paired with the use-of-pseudo-wire parser method recorded below.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -15).atLeastOnce();

        try {
            // Records that parseUpdateModelForQ1_Use_Of_PW must be called once with the response
            // and the stored pseudo wire settings.
            myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        final Object[] obj = {
                myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response,myQ1Command
        };
        EasyMock.replay(obj);
        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        setValueOfField("pseudoWireParser",myPseudoWireParser);
        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Also confirms that getLastQ1Command and getInterfaceId were each called at least once.
        EasyMock.verify(obj);
    }

    //*******************************Jitter Buffer****************************************
    public void testHandleMessageWhenQ1ResponseisJitterBuffer() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();



        Q1Command myQ1Command = (Q1Command) EasyMock.createMock(Q1Command.class);
        EasyMock.expect(myQ1Command.getInterfaceId()).andReturn(InterfaceIDType.IF_1).atLeastOnce();
        EasyMock.expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1Command).atLeastOnce();



        // Command type -12 is paired with parseUpdateModelForQ1_Jiffer_Buffer_Size, recorded
        // below.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) -12).atLeastOnce();

        //Check parseUpdateModel method is called

        try {
            // Records that the buffer size parser method must receive the response and the
            // settings object stored under PSEUDO_WIRE_1.
            myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
        } catch (EMException e1) {
            fail("Unknown exception occured"+e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }

        final Object[] obj = {
                myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response,myQ1Command
        };
        EasyMock.replay(obj);

        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        setValueOfField("pseudoWireParser",myPseudoWireParser);

        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
        } catch (EMException e) {
            fail("Unknown exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Checks the whole recorded path: fetch data, last command, interface id, command type and
        // the parser call.
        EasyMock.verify(obj);
    }

    //*****************************************************
    /**
     * The handleMessage fails if Q1response was invalid.
     *
     */
    public void testHandleMessageWhenQ1ResponseisInvalid() {
        EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(mypweTunnelSettingsData);
        // The map has an entry, but no last command is recorded on the operation. A call to
        // getLastQ1Command would therefore be unrecorded on a replayed mock and would fail the
        // test.
        mypseudoWireSettingsDataHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);
        EasyMock.expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireSettingsDataHashMap);
        EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
        // Type 15 is not one of the types the other tests pair with a parser.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 15).atLeastOnce();


        final Object[] obj = {myBuilder,myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel,myQ1Operation,
                mypweTunnelSettingsData,myPhysicalIFSettingsParser,myPWETunnelsSettingsParser,myPseudoWireParser,
                mySyncPWEQ1Parser,myQ1Response
        };
        EasyMock.replay(obj);
        // No parser field is swapped here, so the processor keeps the parsers it built itself.
        myFineTunePWESendResponseProcessor=new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);

            // fail throws AssertionFailedError, which is an Error and not an EMException, so it
            // escapes the catch below. The test therefore fails if handleMessage returns normally.
            fail("Exception should have been thrown for invalid arguments");
        } catch (EMException ex) {
          // The thrown exception must carry INVALID_ARGUMENT.
          assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        EasyMock.verify(obj);
    }

    //*******************************getPWETunnelSettings Cmd Creator****************************************
    public void testgetPWETunnelSettingsCmdCreaterForNoRefreshOperation() {
        // The private method is found by name through reflection, so renaming it or changing its
        // parameters makes the lookup below fail.
        final String methodUnderTest = "getPWETunnelSettingsCmdCreator";
        Method m = null;

        myFineTunePWESendResponseProcessor = new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        // Puts the processor into the non-refresh path before the method is invoked.
        setValueOfField("isRefreshOperation",false);

        // The builder hands out a real command creator for FINE_TUNE_PWE. In the non-refresh case
        // the method is also expected to fetch tunnel settings data from the builder, as recorded
        // on the next line.
        EasyMock.expect(myBuilder.getPWETunnelSettingsQ1CmdCreator()).andReturn(new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.FINE_TUNE_PWE));
        EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(new PWETunnelSettingsData());

        // Only the builder is replayed, since it is the one collaborator this method is expected
        // to call.
        final Object[] obj = {myBuilder};
        EasyMock.replay(obj);

        PWETunnelSettingsQ1CommandCreator pweTunnelCmdCreator = null;
        try {
            // The method must take exactly one String parameter.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{String.class}, myFineTunePWESendResponseProcessor.getClass());
        } catch (final NoSuchMethodException nsme) {
            nsme.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }

        try {
            // Invokes the method with the argument "service" and casts its result to the command
            // creator type.
            pweTunnelCmdCreator = (PWETunnelSettingsQ1CommandCreator) ReflectionHelper.invokeMethod(m, new Object[]{"service"}, myFineTunePWESendResponseProcessor);
        } catch (final InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("Unable to invoke method " + methodUnderTest + ", " + ite.getMessage());
            ite.getCause();
        } catch (final IllegalAccessException iae) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + iae.getMessage());
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // instanceof is false for null, so this assertion also requires a non-null result.
        assertTrue(pweTunnelCmdCreator instanceof PWETunnelSettingsQ1CommandCreator);
        // Requires that both builder getters were called, each exactly once.
        EasyMock.verify(obj);
    }

    //*******************************getPWETunnelSettings Cmd Creator****************************************
    public void testgetPWETunnelSettingsCmdCreaterForRefreshOperation() {
        final String methodUnderTest = "getPWETunnelSettingsCmdCreator";
        Method m = null;

        myFineTunePWESendResponseProcessor = new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        // Switches the processor to the refresh path.
        setValueOfField("isRefreshOperation",true);

        // Only the command creator is recorded here. A call to getPWETunnelSettingsData on the
        // replayed builder would be unrecorded and fail the test, so this pins that the refresh
        // path does not read tunnel settings data from the builder.
        EasyMock.expect(myBuilder.getPWETunnelSettingsQ1CmdCreator()).andReturn(new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.FINE_TUNE_PWE));

        final Object[] obj = {myBuilder};
        EasyMock.replay(obj);

        PWETunnelSettingsQ1CommandCreator pweTunnelCmdCreator = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{String.class}, myFineTunePWESendResponseProcessor.getClass());
        } catch (final NoSuchMethodException nsme) {
            nsme.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }

        try {
            // Same invocation as the non-refresh test, with the same "service" argument.
            pweTunnelCmdCreator = (PWETunnelSettingsQ1CommandCreator) ReflectionHelper.invokeMethod(m, new Object[]{"service"}, myFineTunePWESendResponseProcessor);
        } catch (final InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("Unable to invoke method " + methodUnderTest + ", " + ite.getMessage());
            ite.getCause();
        } catch (final IllegalAccessException iae) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + iae.getMessage());
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue(pweTunnelCmdCreator instanceof PWETunnelSettingsQ1CommandCreator);
        // Requires that the command creator getter was called exactly once.
        EasyMock.verify(obj);
    }

    //*******************************getPWETunnelSettings Cmd Creator****************************************
    public void testgetPWETunnelSettingsCmdCreaterForNoRefreshOperation_NULL() {
        // Same setup, expectations and assertion as the non-refresh test above. The builder still
        // returns non-null objects.
        final String methodUnderTest = "getPWETunnelSettingsCmdCreator";
        Method m = null;

        myFineTunePWESendResponseProcessor = new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        setValueOfField("isRefreshOperation",false);

        EasyMock.expect(myBuilder.getPWETunnelSettingsQ1CmdCreator()).andReturn(new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.FINE_TUNE_PWE));
        // As in the first non-refresh test, the tunnel settings data must be read once from the
        // builder.
        EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(new PWETunnelSettingsData());

        final Object[] obj = {myBuilder};
        EasyMock.replay(obj);

        PWETunnelSettingsQ1CommandCreator pweTunnelCmdCreator = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{String.class}, myFineTunePWESendResponseProcessor.getClass());
        } catch (final NoSuchMethodException nsme) {
            nsme.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }

        try {
            pweTunnelCmdCreator = (PWETunnelSettingsQ1CommandCreator) ReflectionHelper.invokeMethod(m, new Object[]{"service"}, myFineTunePWESendResponseProcessor);
        } catch (final InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("Unable to invoke method " + methodUnderTest + ", " + ite.getMessage());
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (final IllegalAccessException iae) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + iae.getMessage());
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Passes only when the builder's command creator comes back non-null.
        assertTrue(pweTunnelCmdCreator instanceof PWETunnelSettingsQ1CommandCreator);
        EasyMock.verify(obj);
    }

    //*******************************getPWETunnelSettings Cmd Creator****************************************
    public void testgetPWETunnelSettingsCmdCreaterForRefreshOperation_NULL() {
        // Same setup, expectations and assertion as the refresh test above.
        final String methodUnderTest = "getPWETunnelSettingsCmdCreator";
        Method m = null;

        myFineTunePWESendResponseProcessor = new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
        setValueOfField("isRefreshOperation",true);

        // As before, the command creator getter is the only builder call recorded for the refresh
        // path.
        EasyMock.expect(myBuilder.getPWETunnelSettingsQ1CmdCreator()).andReturn(new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.FINE_TUNE_PWE));



        final Object[] obj = {myBuilder};
        EasyMock.replay(obj);

        PWETunnelSettingsQ1CommandCreator pweTunnelCmdCreator = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{String.class}, myFineTunePWESendResponseProcessor.getClass());
        } catch (final NoSuchMethodException nsme) {
            nsme.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        try {
            pweTunnelCmdCreator = (PWETunnelSettingsQ1CommandCreator) ReflectionHelper.invokeMethod(m, new Object[]{"service"}, myFineTunePWESendResponseProcessor);
        } catch (final InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("Unable to invoke method " + methodUnderTest + ", " + ite.getMessage());
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            ite.getCause();
        } catch (final IllegalAccessException iae) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + iae.getMessage());
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Passes only when a non-null command creator is returned.
        assertTrue(pweTunnelCmdCreator instanceof PWETunnelSettingsQ1CommandCreator);
        // Fails if the command creator getter was not called exactly once.
        EasyMock.verify(obj);
    }

}
