/*
 * Unit tests for PWETunnelSettingsQ1CommandCreator. setUp builds the creator around a mocked
 * builder and a mocked PWETunnelSettingsData, and each test then attaches that data mock or writes
 * a private field through setValueOfField. The test then calls either a public create method or a
 * private add helper, which it reaches through ReflectionHelper. It checks the ArrayList the
 * creator fills: how many Q1Command objects it holds and each one's command id, in index order.
 * Mocks follow EasyMock's order: expectations are recorded, replay is called, the code under test
 * runs, and verify confirms each recorded getter was called. Failure paths are checked by the
 * INVALID_ARGUMENT code on the EMException.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Class Name: PWETunnelSettingsQ1CommandCreatorEasyMockTest
 * 
 * Description: This class unit tests methods of PWETunnelSettingsQ1CommandCreator class.
 * 
 */

public class PWETunnelSettingsQ1CommandCreatorEasyMockTest extends EMTest{
    /**
     * Creator under test, rebuilt in setUp with builderMock, so whatever it asks of its builder
     * goes to the mock and not to a real builder.
     */
    private PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = null;
    /**
     * Class mock of the settings data. setUp records nothing on it, so each test that reads from
     * it records the getter calls it expects and then replays it.
     */
    private PWETunnelSettingsData mySendPWETunnelSettingsData = null;
    /**
     * Output list handed to the create and add methods, which append Q1Command objects to it. It
     * stays null until a test assigns it, so the null-list tests pass this initial null.
     */
    private ArrayList mylist = null;
    /**
     * Builder mock passed to the creator's constructor. No expectations are recorded on it here.
     */
    private PWETunnelSettingsQ1CommandCreator.PWETunnelSettingsQ1CommandCreatormyBuilder builderMock = null;
    /**
     * Mock placed into the creator's field of the same name by the FetchAll test only.
     */
    private VlanSettingsQ1CommandCreator myVlanSettingsQ1CmdCreator = null; 

    /**
     * Order matters: the builder mock must exist before the creator is constructed with it. The
     * data mock is created last and is not attached; each test either attaches it through the
     * setter or writes null into the field.
     */
    protected void setUp() throws Exception {
        super.setUp();
        // The classextension variant of EasyMock can mock a concrete or nested class, not just an
        // interface, which is what allows the nested builder type to be mocked.
        builderMock = EasyMock.createMock(PWETunnelSettingsQ1CommandCreator.PWETunnelSettingsQ1CommandCreatormyBuilder.class);
        // PWE_TUNNELSETTINGS is the functionality id this creator is built for; every test shares
        // this one construction.
        myPWETunnelSettingsQ1CommandCreator = new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNELSETTINGS,
                builderMock);
        mySendPWETunnelSettingsData = EasyMock.createMock(PWETunnelSettingsData.class);
     }

    /**
     * Clears the shared references so that no creator, mock or list from one test is reused by the
     * next.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        myPWETunnelSettingsQ1CommandCreator = null;
        mySendPWETunnelSettingsData = null;
        mylist = null;
        builderMock = null;
    }

    /**
     * mylist has not been assigned at this point, so createFetchCommands receives null and is
     * expected to reject it with INVALID_ARGUMENT.
     */
    public void testCreateFetchCommandsWhenOperationListisNull(){
        BTSParamInfoInterface btsParamInfoInterface = null;

        try{
            myPWETunnelSettingsQ1CommandCreator.createFetchCommands(mylist);
        }catch (EMException e) {
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

	/**
	 * FetchAll path: chooses the operation through reflection, injects a Vlan creator mock, and
	 * expects a true result and exactly five commands in a fixed order.
	 */
	public void testCreateFetchCommandsWhenOperationListisFetchAll(){
        mylist = new ArrayList();
        boolean retinfo = false;
        BTSParamInfoInterface btsParamInfoInterface = null;
        // Writes the private operation field directly, so the fetch branch is chosen without going
        // through the creator's setter.
        setValueOfField("myPWETunnelSettingsQ1Operation", PWETunnelSettingsQ1Operation.FetchAll);

        // Created and injected but never replayed; no expectations are recorded on it in this
        // test.
        myVlanSettingsQ1CmdCreator = EasyMock.createMock(VlanSettingsQ1CommandCreator.class);
        setValueOfField("myVlanSettingsQ1CmdCreator", myVlanSettingsQ1CmdCreator);

        try{
            // Boolean.valueOf boxes the boolean result, and the assignment unboxes it back into
            // retinfo, so retinfo keeps false unless the call returns true.
            retinfo = Boolean.valueOf(myPWETunnelSettingsQ1CommandCreator.createFetchCommands(mylist));
        }catch (EMException e) {
            fail( "command list is not null" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertTrue("method should return true", retinfo);
        // An exact count of five; the index-by-index checks below then fix the order in which the
        // creator must append the commands.
        assertEquals("command list length should match", 5 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // The (short) cast turns 0xFFFE into -2. A short id with the same bits widens to -2 as
        // well, whereas the bare int literal would be 65534 and never match. The same holds for
        // every id check in this file.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFE);
        
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0x007F);
        
        mycmd = (Q1Command) mylist.get(2);
        // The third command is expected to carry id zero.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0x0000);
        
        mycmd = (Q1Command) mylist.get(3);
        // This id is also the single command expected by the FetchTOS test.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFF);
        
        mycmd = (Q1Command) mylist.get(4);
        // Last of the five; an extra or missing command would already have failed the size check
        // above.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0x006D);
    }//testCreateFetchCommandsWhenOperationListisFetchAll ends

    /**
     * Peer-reachability-only fetch: attaches the data mock, expects exactly one getPeerIPAddress
     * call, and expects a single command.
     */
    public void testCreateFetchCommandsWhenOperationListisFetchOnlyPeerReachability(){
        mylist = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        setValueOfField("myPWETunnelSettingsQ1Operation", PWETunnelSettingsQ1Operation.FetchOnlyPeerReachability);
        IPAddress myIPAddress = new IPAddress();
        // The string is handed to IPAddress unchanged; the test checks only the command id, not
        // how the address is encoded.
        myIPAddress.setIPAddressString("1921223412");

        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIPAddress);
        Object[] obj = {mySendPWETunnelSettingsData};
        // Replay ends recording. Calls made after this are checked against the expectation above
        // instead of being recorded.
        EasyMock.replay(obj);
        
        try{
			assertTrue("method should return true", myPWETunnelSettingsQ1CommandCreator.createFetchCommands(mylist));
            // Only reached if createFetchCommands returned normally. It fails if getPeerIPAddress
            // was never called.
            EasyMock.verify(obj);
        }catch (EMException e) {
            fail( "command list is not null" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // Same id as the one the direct addPeerReachabilityGetCommand test expects, so this fetch
        // branch yields that single command.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFD);
    }//testCreateFetchCommandsWhenOperationListisFetchOnlyPeerReachability ends

    /**
     * TOS fetch: the data mock is attached but has no expectations and is left in record state, so
     * the test passes only if this branch builds its command without depending on data from the
     * mock.
     */
    public void testCreateFetchCommandsWhenOperationListisFetchTOS(){
        mylist = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        setValueOfField("myPWETunnelSettingsQ1Operation", PWETunnelSettingsQ1Operation.FetchTOS);

        try{
            assertTrue("method should return true", myPWETunnelSettingsQ1CommandCreator.createFetchCommands(mylist));
        }catch (EMException e) {
            fail( "command list is not null" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // The same id appears fourth in the FetchAll sequence.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFF);
    }//testCreateFetchCommandsWhenOperationListisFetchTOS ends

    /**
     * Here the list is non-null but the operation field is set to null, so the rejection must come
     * from the missing operation and not from the list.
     */
    public void testCreateFetchCommandsWhenOperationListisInvalidNonNull(){
        mylist = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        // Passing null through reflection is allowed because the field holds a reference type.
        setValueOfField("myPWETunnelSettingsQ1Operation", null);

        try{
            myPWETunnelSettingsQ1CommandCreator.createFetchCommands(mylist);
        }catch (EMException e) {
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }//testCreateFetchCommandsWhenOperationListisInvalidNonNull ends

    /**
     * mylist is still null here, so createSendCommands is expected to reject it with
     * INVALID_ARGUMENT.
     */
    public void testCreateSendCommandsWhenOperationListisNull(){

        try{
            myPWETunnelSettingsQ1CommandCreator.createSendCommands(mylist);
        }catch (EMException e) {
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * SendTOS path: unlike the fetch tests, the operation is chosen through the public setter. One
     * getTypeOfService call and one command are expected.
     */
    public void testCreateSendCommandsWhenSendTOS(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        TypeOfService myTypeOfService = new TypeOfService();
        // The string is passed through unchanged; only the resulting command id is checked.
        myTypeOfService.setTypeOfServiceString("000000");
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getTypeOfService()).andReturn(myTypeOfService);
        Object[] obj = {mySendPWETunnelSettingsData};
        // From here on, the creator's single getTypeOfService call must match the recorded
        // expectation.
        EasyMock.replay(obj);

        try{
            // The operation must be set before createSendCommands, because that call reads it to
            // pick the send branch.
            myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.SendTOS);
            assertTrue("method should return true", myPWETunnelSettingsQ1CommandCreator.createSendCommands(mylist));
            EasyMock.verify(obj);
        }catch (EMException e) {
            fail( "command list is not null" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // Same id the addSetTOS test expects, so SendTOS produces that one command.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFA);
    }//testCreateSendCommandsWhenSendTOS ends

    /**
     * Calls the private addPeerReachabilityGetCommand with the data field forced to null, and
     * expects INVALID_ARGUMENT.
     */
    public void testAddPeerReachabilityGetCommandWhenSendPWETunnelSettingsDataisNull(){
        mylist = new ArrayList();
        setValueOfField("mySendPWETunnelSettingsData", null);
        Method m = null;

        try{
            // The lookup uses the exact parameter type ArrayList on the creator's runtime class,
            // so changing the helper's signature to another list type would end in
            // NoSuchMethodException.
            m = ReflectionHelper.getMethod("addPeerReachabilityGetCommand", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            // Argument order is method, argument array, then the target instance.
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            // The cast assumes the helper threw an EMException; any other exception type would end
            // the test with a ClassCastException.
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            fail( "IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }//testAddPeerReachabilityGetCommandWhenSendPWETunnelSettingsDataisNull ends

    /**
     * Non-null peer-reachability case: one getPeerIPAddress call and one command, with the same id
     * as the FetchOnlyPeerReachability fetch.
     */
    public void testAddPeerReachabilityGetCommandWhenSendPWETunnelSettingsDataisNonNull(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("1921223412");

        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIPAddress);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addPeerReachabilityGetCommand", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            // Placed after the invocation so it runs only when the helper returned normally; a
            // thrown exception jumps to the catch blocks and skips verification.
            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        // Exactly one command, so the helper appends a single entry and does not replace the list.
        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFD);
    }//testAddPeerReachabilityGetCommandWhenSendPWETunnelSettingsDataisNonNull ends

    /**
     * Calls the private addSetICMPMode with no data object and expects INVALID_ARGUMENT.
     */
    public void testAddSetICMPModeWhenSendPWETunnelSettingsDataisNull(){
        mylist = new ArrayList();
        setValueOfField("mySendPWETunnelSettingsData", null);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetICMPMode", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
    }//testAddSetICMPModeWhenSendPWETunnelSettingsDataisNull ends

    /**
     * Enabled mode: one getIcmpModeType call and one command.
     */
    public void testAddSetICMPModeWhenIcmpModeTypeisEnabled(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetICMPMode", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // Enabled, Disabled and Automatic all expect this same id, so the mode does not change the
        // command id. The command contents are not inspected.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFC);
    }//testAddSetICMPModeWhenIcmpModeTypeisEnabled ends

    /**
     * Disabled mode: same call count, list size and id as the Enabled case.
     */
    public void testAddSetICMPModeWhenIcmpModeTypeisDisabled(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Disabled);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetICMPMode", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFC);
    }//testAddSetICMPModeWhenIcmpModeTypeisDisabled ends

    /**
     * Automatic mode: same call count, list size and id as the other two modes.
     */
    public void testAddSetICMPModeWhenIcmpModeTypeisAutomatic(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Automatic);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetICMPMode", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFC);
    }//testAddSetICMPModeWhenIcmpModeTypeisAutomatic ends

    /**
     * A null mode from the data object, expected to be rejected with INVALID_ARGUMENT.
     */
    public void testAddSetICMPModeWhenIcmpModeTypeisInvalid(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getIcmpModeType()).andReturn(null);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetICMPMode", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
    }//testAddSetICMPModeWhenIcmpModeTypeisInvalid ends

    /**
     * Calls the private addSetPSNTunnelSettings with no data object and expects INVALID_ARGUMENT.
     */
    public void testAddSetPSNTunnelSettingsWhenSendPWETunnelSettingsDataisNull(){
        mylist = new ArrayList();
        setValueOfField("mySendPWETunnelSettingsData", null);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetPSNTunnelSettings", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
    }//testAddSetPSNTunnelSettingsWhenSendPWETunnelSettingsDataisNull ends

    /**
     * PSN tunnel settings read three values (local address, peer address, local subnet mask), and
     * all three are packed into one command.
     */
    public void testAddSetPSNTunnelSettingsWhenSendPWETunnelSettingsDataisNonNull(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("1921223412");

        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getLocalIPAddress()).andReturn(myIPAddress);
        EasyMock.expect(mySendPWETunnelSettingsData.getPeerIPAddress()).andReturn(myIPAddress);
        EasyMock.expect(mySendPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(myIPAddress);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetPSNTunnelSettings", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        // One command for all three values, with an id that differs from the TOS, ICMP-mode and
        // peer-reachability ids.
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFB);
    }//testAddSetPSNTunnelSettingsWhenSendPWETunnelSettingsDataisNonNull ends

    /**
     * Calls the private addSetTOS with no data object and expects INVALID_ARGUMENT.
     */
    public void testAddSetTOSWhenSendPWETunnelSettingsDataisNull(){
        mylist = new ArrayList();
        setValueOfField("mySendPWETunnelSettingsData", null);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetTOS", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "IllegalAccessException" + e.getMessage());
        }catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
    }//testAddSetTOSWhenSendPWETunnelSettingsDataisNull ends

    /**
     * Calls addSetTOS directly with a TypeOfService value; the expected id matches the one in the
     * SendTOS test.
     */
    public void testAddSetTOSWhenSendPWETunnelSettingsDataisNonNull(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        TypeOfService myTypeOfService = new TypeOfService();
        myTypeOfService.setTypeOfServiceString("000000");
        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getTypeOfService()).andReturn(myTypeOfService);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetTOS", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFFA);
    }//testAddSetTOSWhenSendPWETunnelSettingsDataisNonNull ends

    /**
     * Calls the private addSetGateWayAddress with no data object and expects INVALID_ARGUMENT.
     */
    public void testAddSetGateWayAddressWhenSendPWETunnelSettingsDataisNull(){
        mylist = new ArrayList();
        setValueOfField("mySendPWETunnelSettingsData", null);

        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetGateWayAddress", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }//testAddSetGateWayAddressWhenSendPWETunnelSettingsDataisNull ends

    /**
     * Gateway address case: one getGateWayAddress call and one command.
     */
    public void testAddSetGateWayAddressWhenSendPWETunnelSettingsDataisNonNull(){
        mylist = new ArrayList();
        myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(mySendPWETunnelSettingsData);
        IPAddress myIPAddress = new IPAddress();
        // A different address string from the other tests; it only feeds the command, and the test
        // checks the id, not the encoded address.
        myIPAddress.setIPAddressString("1921200");

        //Expectations and replays
        EasyMock.expect(mySendPWETunnelSettingsData.getGateWayAddress()).andReturn(myIPAddress);
        Object[] obj = {mySendPWETunnelSettingsData};
        EasyMock.replay(obj);
        Method m = null;

        try{
            m = ReflectionHelper.getMethod("addSetGateWayAddress", new Class[] {ArrayList.class},
                    myPWETunnelSettingsQ1CommandCreator.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {mylist}, myPWETunnelSettingsQ1CommandCreator);

            EasyMock.verify(obj);
        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException)e.getTargetException();
            assertTrue("Exception type is not same as expected",
                    ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals("command list length should match", 1 ,mylist.size());

        Q1Command mycmd = null;

        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(), (short) 0xFFF9);
    }//testAddSetGateWayAddressWhenSendPWETunnelSettingsDataisNonNull ends

    /**
     * Writes a private field of the creator by name so a test can set up state that no public
     * setter exposes, including null. Any reflection failure becomes a test failure.
     */
    private void setValueOfField(String field, Object value) {
        // getClass gives the runtime class, and getDeclaredField searches only the fields that
        // class itself declares, so a field inherited from a superclass would not be found here.
        Class ctrlClass = myPWETunnelSettingsQ1CommandCreator.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Without this, setting a private field would throw IllegalAccessException.
            fieldToSet.setAccessible(true);
            // The value must be assignable to the field's type, otherwise IllegalArgumentException
            // is thrown and caught below.
            fieldToSet.set(myPWETunnelSettingsQ1CommandCreator, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }//setValueOfField() ends

}//PWETunnelSettingsQ1CommandCreatorEasyMockTest ends
