/*
 * Unit tests drive LicensingCommandSender through a nice-mocked CommandSenderBuilder, so every
 * collaborator the sender reaches comes from expectations recorded here. setUp builds fresh mocks
 * for each test, and each test records expectations, switches the mocks to replay, constructs the
 * sender, exercises it, then verifies. The constructor already calls init and therefore
 * getEventControllerInstance. Because the mocks are nice, calls without a recorded expectation
 * return null, zero or false instead of failing. Expectations marked anyTimes pass verify even
 * when never called.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Test class for LicensingCommandSender class
 * 
 */
public class LicensingCommandSenderEasyMockTest extends EMTest
{
    /**
     * Mock of the inner builder; the sender takes every dependency from it, so this is what the
     * tests control.
     */
    private LicensingCommandSender.CommandSenderBuilder     myBuilder   = null;

    private EventUIController           myCtrl      = null;
    /**
     * Nice mock of a different builder type; it is never passed to the sender, and all its
     * expectations are anyTimes, so verify accepts it untouched.
     */
    private EMAppCommandSender.CommandSenderBuilder     baseBuilder = null;
    private AlarmUIController           myAlarmCtrl = null;
    private CmdHandler               myCmdHandler   = null;

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
		super.setUp();
	
		// The classextension EasyMock is used because these are concrete classes, not interfaces;
		// new mocks per test keep expectations from leaking between tests.
		myBuilder = (LicensingCommandSender.CommandSenderBuilder)EasyMock.createNiceMock(LicensingCommandSender.CommandSenderBuilder.class);
		myCtrl = (EventUIController)EasyMock.createNiceMock(EventUIController.class);
		baseBuilder = (EMAppCommandSender.CommandSenderBuilder)EasyMock.createNiceMock(EMAppCommandSender.CommandSenderBuilder.class);
		myAlarmCtrl = (AlarmUIController)EasyMock.createNiceMock(AlarmUIController.class);
		myCmdHandler = (CmdHandler)EasyMock.createNiceMock(CmdHandler.class);
	}

	/*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
		// Dropping the references lets each test start from the mocks setUp creates rather than
		// from ones left in replay or verified state.
		myBuilder = null;
		myCtrl = null;
		baseBuilder = null;
		myAlarmCtrl = null;
		myCmdHandler = null;
		super.tearDown();
	}

    /**
     * @throws EMException
     */
    public void testinit() throws EMException
    {
        // anyTimes is required because init runs twice, once in the constructor and again through
        // reflection below.
        EasyMock.expect( myBuilder.getEventControllerInstance() ).andReturn(
            myCtrl ).anyTimes();

        ControllerRepository.ControllerKey key = null;
        EasyMock.expect( baseBuilder.getEventControllerInstance() ).andReturn(
                new EventUIController(key) ).anyTimes();

        // Replay must happen before construction, since the constructor calls init and so reaches
        // getEventControllerInstance.
        Object[] mocks = new Object[] {myBuilder,  baseBuilder};
        EasyMock.replay( mocks );
        LicensingCommandSender cmdSender = new LicensingCommandSender( myBuilder );
        String methodUnderTest = "init"; //$NON-NLS-1$
        Method m = null;
        try
        {
            // init is private, so it is located and invoked through ReflectionHelper; a missing
            // method or a failed invocation fails the test.
            m = ReflectionHelper.getMethod(
                methodUnderTest, new Class< ? >[] {}, cmdSender.getClass() );
        }
        catch( NoSuchMethodException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Method not found in class under test: " + methodUnderTest ); //$NON-NLS-1$
        }
        try
        {
            ReflectionHelper.invokeMethod( m, new Object[] {}, cmdSender );
        }
        catch( InvocationTargetException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Unable to invoke method " + methodUnderTest + ", " //$NON-NLS-1$ //$NON-NLS-2$
                    + e.getMessage() );
        }
        catch( IllegalAccessException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Illegal access raised calling method " + methodUnderTest //$NON-NLS-1$
                    + ", " + e.getMessage() ); //$NON-NLS-1$
        }
        // Every expectation here is anyTimes, so verify cannot fail on counts; the test mainly
        // proves that init runs twice without throwing.
        EasyMock.verify( mocks );
    }

    /**
     * @throws EMException
     */
    public void testinit_catch_Exception() throws EMException
    {
        // getEventControllerInstance throws here; init catches and logs the EMException, so both
        // construction and the reflective call return normally and the event controller stays
        // null.
        EasyMock.expect( myBuilder.getEventControllerInstance() ).andThrow(
            new EMException( "MY Exception" ) ).anyTimes(); //$NON-NLS-1$

        ControllerRepository.ControllerKey key = null;
        EasyMock.expect( baseBuilder.getEventControllerInstance() ).andReturn(
                new EventUIController(key) ).anyTimes();

        Object[] mocks = new Object[] {myBuilder, baseBuilder};
        EasyMock.replay( mocks );
        LicensingCommandSender cmdSender = new LicensingCommandSender( myBuilder );
        String methodUnderTest = "init"; //$NON-NLS-1$
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod(
                methodUnderTest, new Class< ? >[] {}, cmdSender.getClass() );
        }
        catch( NoSuchMethodException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Method not found in class under test: " + methodUnderTest ); //$NON-NLS-1$
        }
        try
        {
            ReflectionHelper.invokeMethod( m, new Object[] {}, cmdSender );
        }
        catch( InvocationTargetException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Unable to invoke method " + methodUnderTest + ", " //$NON-NLS-1$ //$NON-NLS-2$
                    + e.getMessage() );
        }
        catch( IllegalAccessException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Illegal access raised calling method " + methodUnderTest //$NON-NLS-1$
                    + ", " + e.getMessage() ); //$NON-NLS-1$
        }
        EasyMock.verify( mocks );
    }

    /**
     * @throws EMException
     */
    public void testsendLicenceCmd() throws EMException
    {

        byte BYTE_40 = (byte)0x40 ;
        byte BYTE_FF = (byte)0xFF ;
        byte BYTE_02 = (byte)0x02 ;
        byte BYTE_0C = (byte)0x0C ;
        // sendLicenceCmd casts 12 to the byte 0x0C, so the IE request below is matched by aryEq
        // against the one-byte array contentnew1.
        int CMDMode = 12;
        byte[] content = { BYTE_40, BYTE_FF, BYTE_FF, BYTE_FF,
                BYTE_FF, BYTE_FF, BYTE_FF, BYTE_FF, BYTE_FF, BYTE_FF, BYTE_FF, BYTE_FF };
        byte[] contentnew = { BYTE_02 };
        byte[] contentnew1 = { BYTE_0C };
        // The returned IE is a real object, so its ieToByteArray runs without mocking inside
        // sendLicenceCmd.
        InformationElement ie = new InformationElement( content, contentnew, content );
        InformationElement ie1 = new InformationElement( content, content, content );
        InformationElement[] ieArray = { ie, ie1 };
        ControllerRepository.ControllerKey key = null;
        EasyMock.expect( baseBuilder.getEventControllerInstance() ).andReturn( new EventUIController(key) ).anyTimes();
        EasyMock.expect( myBuilder.getEventControllerInstance() ).andReturn( myCtrl ).anyTimes();
        // There is no anyTimes here, so this call and the two getMessage calls must each happen
        // exactly once for verify to pass.
        EasyMock.expect( myBuilder.getIEFromData( EasyMock.eq( 258 ),
                EasyMock.aryEq( contentnew1 ), EasyMock.eq( false ) ) ).andReturn( ie );
        EasyMock.expect( baseBuilder.getCmdHandlerInstance() ).andReturn(myCmdHandler).anyTimes();
        // The sender parses this string with Integer.parseInt to get a timeout of 4; a non-numeric
        // value would throw NumberFormatException out of sendLicenceCmd.
        EasyMock.expect(myBuilder.getValueFromConfigUtil(ConfigUtilType.TRS_LICENSING_CMD_TIMEOUT)).andReturn("4").anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_TRS_LICENSING_CMD_TIMEOUT)).andReturn("4");
        // This is recorded with reference 3 and anyTimes; because the mock is nice, a call
        // carrying a different reference number still passes.
        myBuilder.scheduleTimer( myAlarmCtrl, 4, ( short )3, "4" );
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage( ResourceBundleType.EVENT_TRS_LICENSING_GET_REQUEST)).andReturn( "4" );
        Event tempEvent = new Event( EventType.EVENT_TYPE_INFO, "4" ); //$NON-NLS-1$
        myCtrl.addEvent( tempEvent );
        EasyMock.expectLastCall();
        Object[] mocks = new Object[] {baseBuilder, myBuilder};
        EasyMock.replay( mocks );
        // getCmdHandlerInstance has no expectation on myBuilder, so the nice mock returns null and
        // that null is what the send step receives.
        LicensingCommandSender cmdSender = new LicensingCommandSender( myBuilder );
        cmdSender.sendLicenceCmd( CMDMode, myAlarmCtrl );
        EasyMock.verify( mocks );

    }

    /**
     * @throws EMException
     */
    public void testsendLicenceCmdCatch() throws EMException
    {
        byte GET_REQ_CMD_VALUE = (byte)0x0C ;
        byte  ENABLE_CMD_VALUE = (byte)0x02 ;
        byte  CMD_VALUE = (byte)0x40;
        byte  CMD_VALUE1 = (byte)0xFF;
        byte[] contentnew = { ENABLE_CMD_VALUE };
        // The byte 0x0C widens to the int 12, and the sender narrows it back to 0x0C, so it
        // matches GetCmd in the aryEq expectation.
        int CMDMode = GET_REQ_CMD_VALUE;
        byte[] GetCmd = { GET_REQ_CMD_VALUE };
        byte[] content = { CMD_VALUE, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1,
                CMD_VALUE1, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1, CMD_VALUE1 };
        InformationElement ie = new InformationElement( content, contentnew, content );
        InformationElement ie1 = new InformationElement( content, content, content );
        InformationElement[] ieArray = { ie, ie1 };
        ControllerRepository.ControllerKey key = null;
        EasyMock.expect( baseBuilder.getEventControllerInstance() ).andReturn( new EventUIController(key) ).anyTimes();
        EasyMock.expect( myBuilder.getEventControllerInstance() ).andReturn( myCtrl ).anyTimes();
        EasyMock.expect( myBuilder.getIEFromData( EasyMock.eq( 258 ),
                EasyMock.aryEq( GetCmd ), EasyMock.eq( false ) ) ).andReturn( ie );
        EasyMock.expect( baseBuilder.getCmdHandlerInstance() ).andReturn(myCmdHandler).anyTimes();
        EasyMock.expect(myBuilder.getValueFromConfigUtil(ConfigUtilType.TRS_LICENSING_CMD_TIMEOUT)).andReturn("4").anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_TRS_LICENSING_CMD_TIMEOUT)).andReturn("4");
        myBuilder.scheduleTimer( myAlarmCtrl, 4, ( short )3, "4" );
        EasyMock.expectLastCall().anyTimes();
        // A null description reaches the Event constructor; any EMException from building or
        // adding the event is caught and logged inside sendLicenceCmd, so the test still reaches
        // verify.
        EasyMock.expect(myBuilder.getMessage( ResourceBundleType.EVENT_TRS_LICENSING_GET_REQUEST)).andReturn( null );
        Object[] mocks = new Object[] {baseBuilder, myBuilder};
        EasyMock.replay( mocks );
        LicensingCommandSender cmdSender = new LicensingCommandSender( myBuilder );
        cmdSender.sendLicenceCmd( CMDMode, myAlarmCtrl );
        // This passes only if getIEFromData and both getMessage lookups were each called exactly
        // once.
        EasyMock.verify( mocks );
    }
}
