/*
 * Checks how the Q1 command creator for the ETHERNET_MONITORING functionality turns monitoring
 * settings into commands. The public fetch and send entry points are tested for null-list and
 * missing-data errors and for how many commands they append. The add* builders are looked up by
 * reflection and called directly, then checked for the command id and bytes of the single
 * Q1Command each one appends to a caller-supplied ArrayList. setUp gives every test a fresh
 * creator, so send data passed to setSendData and the operation type never carry over between
 * tests. Each builder that takes a PortIDType is run for FE1, FE2, SFP and PWE and is expected to
 * reject Port_NONE with an EMException, which reaches the test wrapped in an
 * InvocationTargetException.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Tests follow the JUnit 3 convention of public void methods whose names start with test, so
 * testcreateSendCommandsNullQ1CommandList still runs despite its lower-case c. EMTest supplies the
 * base setUp and tearDown that the overrides below chain to, and the unqualified fail and
 * assertEquals calls.
 */
public class EthernetMonitoringQ1CommandCreatorTest extends EMTest {

    /**
     * The single creator every test works on. setUp replaces it before each test and tearDown
     * clears it afterwards, so it starts with no send data and no operation type.
     * testCreateSendCommandsNullEMonitoringData relies on that starting state.
     */
    private EthernetMonitoringQ1CommandCreator classUnderTest = null;

    /**
     * The base setUp runs first, so anything EMTest prepares exists before the creator is built.
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Built for FunctionalityIDType.ETHERNET_MONITORING, the only functionality this file
        // tests. The id-bearing commands asserted below are all produced through this instance.
        classUnderTest = new EthernetMonitoringQ1CommandCreator(
            FunctionalityIDType.ETHERNET_MONITORING);
    }

    /**
     * The base tearDown runs before the reference is cleared, the reverse of setUp's order.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Dropping the creator releases any EthernetMonitoringData a test handed to setSendData
        // together with it.
        classUnderTest = null;
    }

    /**
     * Test case where a null reference is passed in the command list, 
     * that gets updated with fetch operation command
     */

    public void testCreateFetchCommandsNullArrayList() {
        // A null list must make createFetchCommands throw an EMException with the exact text
        // asserted below. The local btsParamInfoInterface plays no part in the call.
        ArrayList q1CommandList = null;
        BTSParamInfoInterface btsParamInfoInterface = null;
        try {
            classUnderTest.createFetchCommands(q1CommandList);
            // Reached only if createFetchCommands returns normally, which this test treats as a
            // failure.
            fail("FAIL:Exception must be thrown");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The same text is expected from createSendCommands in
            // testcreateSendCommandsNullQ1CommandList. Rewording the null-list message in the
            // creator breaks both tests.
            assertEquals(
                "Did not receive expected Exception",
                "Command List is NULL for Ethernet Monitoring",
                e.getMessage());
        }
    }

    /**
     * An empty list and nothing else configured must be enough for fetching: no send data and no
     * operation type are set, yet commands are expected.
     */
    public void testCreateFetchCommandsNonNullArrayList() {
        // A new, empty list, so the size afterwards equals the number of commands the call
        // appended.
        ArrayList q1CommandList = new ArrayList();
        BTSParamInfoInterface btsParamInfoInterface = null;
        try {
            classUnderTest.createFetchCommands(q1CommandList);
        } catch (EMException e) {
            fail("Exception should not be thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Five is the number of fetch commands the creator is expected to append in one call.
        // Adding or removing a fetch command means changing this count.
        assertEquals(5, q1CommandList.size());
    }

    /*
     * Test case where a null reference is passed in the q1command list
     */
    public void testcreateSendCommandsNullQ1CommandList() {
        // The list is null and, on this fresh creator, no send data and no operation type are set.
        // The expected error is still the null-list one, so createSendCommands must check the list
        // before it looks for data.
        ArrayList q1CommandList = null;

        try {
            // The list is the only argument; everything else createSendCommands needs comes from
            // state set earlier on the creator.
            classUnderTest.createSendCommands( q1CommandList);
            fail("FAIL:Exception must be thrown");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Same message as the fetch null-list case, so both entry points share one wording for
            // a missing list.
            assertEquals(
                "Did not receive expected Exception",
                "Command List is NULL for Ethernet Monitoring",
                e.getMessage());
        }

    }

    /*
     * Test case where a non null reference is passed in the q1command list
     * and the operation type is NONE, so no command gets added
     */

    public void testCreateSendCommandsNonNullQ1CommandList() {
        // Send data is present and the operation type is NONE, so createSendCommands must append
        // nothing. An EMException is only logged, not failed, and the size check at the end
        // decides the outcome.
        ArrayList q1CommandList = new ArrayList();
        EthernetMonitoringImmutableDataInterface ethMonitorData = new EthernetMonitoringData();
        // setSendData stores the data on the creator for the later createSendCommands call, so it
        // has to come before that call.
        classUnderTest.setSendData(ethMonitorData);
        // NONE is the operation value that the send path is expected to turn into zero commands.
        classUnderTest.setEthernetMonitoringSettingsQ1Operation(EthernetMonitoringSettingsQ1OperationType.NONE);
        try {
            classUnderTest.createSendCommands(q1CommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Zero means the NONE branch appended nothing to the list it was given.
        assertEquals(0, q1CommandList.size());

    }
    /*
     * Test case where no data is set to the send command creator 
     */
    public void testCreateSendCommandsNullEMonitoringData() {

        // Only the operation type is set; setSendData is never called on this fresh creator.
        // createSendCommands must therefore fail with the missing-data message rather than treat
        // NONE as a no-op, so the data check runs before the operation is acted on.
        ArrayList q1CommandList = new ArrayList();
        // NONE is chosen so that the operation would add no commands on its own; any exception
        // must then come from the missing data.
        classUnderTest.setEthernetMonitoringSettingsQ1Operation(EthernetMonitoringSettingsQ1OperationType.NONE);
        try {
            // The list is non-null, so the null-list check passes and the missing-data check is
            // the next one reached.
            classUnderTest.createSendCommands( q1CommandList);
            fail("FAIL:Exception must be thrown");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The exact message text for missing send data. It differs from the null-list text,
            // which is how the test tells the two checks apart.
            assertEquals(
                "Did not receive expected Exception",
                "Ethernet Monitoring data not set",
                e.getMessage());
        }

    }

    /*
     * Test case where object of EthernetMonitoringData is 
     * passed having EthernetMonitoringSettingsQ1Operation
     * as NONE 
     */
    public void testCreateSendCommandsSendAll() {
        // Default data with operation NONE must leave the list empty. The operation type decides
        // what is appended, and NONE selects nothing whatever the data holds.
        ArrayList q1CommandList = new ArrayList();
        EthernetMonitoringImmutableDataInterface ethMonitorData = new EthernetMonitoringData();
        
        classUnderTest.setSendData(ethMonitorData);
        // Operation NONE again, as in testCreateSendCommandsNonNullQ1CommandList, so this case
        // expects the same empty result.
        classUnderTest.setEthernetMonitoringSettingsQ1Operation(EthernetMonitoringSettingsQ1OperationType.NONE);
        try {
            
            classUnderTest.createSendCommands(q1CommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Zero commands confirms that no settings commands were built for operation NONE.
        assertEquals(0, q1CommandList.size());

    }

    /*
     * Test case where object of EthernetMonitoringData is 
     * passed having EthernetMonitoringSettingsQ1Operation
     * as NONE 
     */
    public void testCreateSendCommandsSendEthernetMonitoringSettings() {
        // Operation NONE with default data again, so none of the branches that build settings
        // commands is reached from this test.
        ArrayList q1CommandList = new ArrayList();
        EthernetMonitoringImmutableDataInterface ethMonitorData = new EthernetMonitoringData();
        
        classUnderTest.setSendData(ethMonitorData);
        // The operation type is set after the data; both are plain fields on the creator, so this
        // order is not what the test checks.
        classUnderTest.setEthernetMonitoringSettingsQ1Operation( EthernetMonitoringSettingsQ1OperationType.NONE);
        try {
            
            classUnderTest.createSendCommands(q1CommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The list must still be empty after createSendCommands returns.
        assertEquals(0, q1CommandList.size());

    }
    
    /**
     * With send data present but a null operation type, the test accepts two outcomes:
     * createSendCommands returns true, or it throws an EMException with the invalid-operation text
     * asserted in the catch.
     */
    public void testCreateSendCommandsQ1OperationTypeNull() {
        ArrayList q1CommandList = new ArrayList();
        EthernetMonitoringImmutableDataInterface ethMonitorData = new EthernetMonitoringData();
        classUnderTest.setSendData(ethMonitorData);
        // null is passed directly, a value no enum constant represents, to see how the creator
        // handles it when it acts on the operation.
        classUnderTest.setEthernetMonitoringSettingsQ1Operation(null);
        try {
            // The boolean result is checked only when no exception is thrown, and on that path it
            // must be true.
            boolean result = classUnderTest.createSendCommands(q1CommandList);
            assertTrue(" createSendCommands command return true", result);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Reached only when createSendCommands throws; the message, including its spelling,
            // must match the creator's text character for character.
            assertEquals("Did not receive expected Exception",
                    "Invalid Ethernet monitoring q1 opeation type",
                    e.getMessage());
        }

    }
    /* 
    * Test case for adding command to display ethernet monitoring settings feature for FE1
    */
    
    public void testAddDisplayEthernetMonitoringSettingsFE1() {
        // addDisplayEthernetMonitoringSettings is called through reflection with Port_FE1 and
        // command id -80. The test then expects one Q1Command in the list whose id equals the id
        // that was passed in.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            // The method is looked up by this exact name, so renaming it in the creator makes
            // every reflective test that uses it fail with NoSuchMethodException.
            String methodUnderTest = "addDisplayEthernetMonitoringSettings";
            // The parameter types must match the declared signature exactly, with the primitive
            // short.class for the id; Short.class would describe a different signature and the
            // lookup would not find the method.
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class,
                            short.class };
            // ReflectionHelper finds the method on EthernetMonitoringQ1CommandCreator by name and
            // parameter types. The result is then invoked on the instance built in setUp.
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // The (short) cast boxes the id as a Short, which reflective invocation unboxes into
            // the short parameter. An uncast -80 would box as an Integer, which reflection does
            // not narrow to short, and the call would end in IllegalArgumentException.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1, (short) -80 };
            // The call runs against this test's creator and appends into q1CommandList, which the
            // assertions after the try block read.
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            // Each reflective failure mode has its own catch, so the failure text says which step
            // went wrong: lookup, access, the call itself, security, or arguments.
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // An exception thrown inside addDisplayEthernetMonitoringSettings arrives here
            // wrapped. For a port the method rejects, this test fails at this point.
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            // The general Exception catch has to come after the more specific ones, because Java
            // rejects a subclass catch placed after its superclass.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // Exactly one command must be appended to the empty list, so one display call produces a
        // single command.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // Index 0 is the only element after one call, and its id must be the -80 handed to the
        // builder.
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -80);                 
            }
    
    /* 
    * Test case for adding command to display ethernet monitoring settings feature for FE2
    */
    
    public void testAddDisplayEthernetMonitoringSettingsFE2() {
        // Same reflective call as the FE1 case but with Port_FE2 and id -81. The builder must
        // accept FE2 and append a single command carrying the given id.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDisplayEthernetMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class,
                            short.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Only the port and the id differ from the FE1 test. Each port case uses its own id,
            // so a builder that ignored the id argument and wrote a fixed value would fail at
            // least one of these tests.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE2, (short) -81 };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // A rejection of Port_FE2 by the builder would surface here as the wrapped exception
            // and fail the test.
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // One command per call holds for FE2 as it does for FE1.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -81);                 
            }
    
    /* 
    * Test case for adding command to display ethernet monitoring settings feature for PWE
    */
    
    public void testAddDisplayEthernetMonitoringSettingsPWE() {
        // Port_PWE with id -83 checks that the display builder accepts the PWE port alongside the
        // two FE ports.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDisplayEthernetMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class,
                            short.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Here -83 goes with PWE, while the SFP test below passes -82. Each case asserts that
            // the id it passed is the id it reads back.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_PWE, (short) -83 };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // If PWE were treated as an unexpected port type, the EMException would arrive here
            // and fail the test.
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // One appended command for PWE, matching the other accepted ports.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -83);                 
            }
    
    /* 
    * Test case for adding command to display ethernet monitoring settings feature for SFP
    */
    
    public void testAddDisplayEthernetMonitoringSettingsSFP() {
        // Port_SFP with id -82 completes the set of four ports that the display builder must
        // accept.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDisplayEthernetMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class,
                            short.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // The SFP port and its id -82 are the only inputs that change from the other display
            // tests.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_SFP, (short) -82 };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // A rejection of Port_SFP would arrive here wrapped and fail the test.
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // Still a single command, so the number of commands does not depend on which valid port is
        // given.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -82);                 
    }
    
    /* 
    * Test case for adding command to display ethernet monitoring settings feature for PORT_NONE 
    */
    
    public void testAddDisplayEthernetMonitoringSettingsPortNone() {
        // Port_NONE must be rejected. The builder throws an EMException naming the port type, and
        // the test checks the combined message of the InvocationTargetException that wraps it.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDisplayEthernetMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class,
                            short.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // The id -80 is the same as in the FE1 test, so only the port differs and the failure
            // has to come from the port check.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_NONE, (short) -80 };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);                       
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // The expected text has three fields: message =null for the wrapper, cause = the
            // EMException's class name and message, and cause_message = the same message again.
            // The port type is appended through its string form to the words Unexpected Ethernet
            // PortIDType.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: Unexpected Ethernet PortIDType"+PortIDType.Port_NONE+", cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
    
    /* 
    * Test case for adding command to display ethernet monitoring status
    */
    
    public void testAddDisplayEthernetMonitoringStatus() {
        // addDisplayEthernetMonitoringStatus takes only the list, with no port and no id. The
        // command id -88 checked below is therefore chosen inside the creator.
        ArrayList q1CommandList = new ArrayList();
        int q1CommandListBeforeAddition = q1CommandList.size();
        try {
            Method m = null;
            Object retVal = null;        
            // The lookup uses only the method name and a single ArrayList parameter type, so
            // adding a port or id parameter to the method would make this test fail at lookup.
            String methodUnderTest = "addDisplayEthernetMonitoringStatus";
            // A one-element parameter array; its type must match the declared parameter exactly
            // for the lookup to succeed.
            Class[] argTypes =
                    new Class[] { ArrayList.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // The trailing comma inside the array initializer is legal Java and still creates a
            // one-element array.
            Object[] args = new Object[] { q1CommandList, };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);                       
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // One status command is appended per call, the same as for the display-settings builder.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // Since no id is passed in, -88 pins the id the creator assigns to the status command.
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -88);                 
    }
    
    /* 
    * Test case for adding command to set ethernet monitoring state with monitoring enabled
    */

    public void testAddSetEthernetMonitoringStateSetToInUse() {
        // With monitoring enabled in the send data, addSetEthernetMonitoringState must append one
        // command with id -89 and the 11 bytes below. The state comes from setSendData rather than
        // an argument, so setSendData has to run before the reflective call.
        ArrayList q1CommandList = new ArrayList();
        // The expected command bytes. The disabled test uses an array that is identical except at
        // index 9, so the enabled flag changes only that byte.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31,
                0x32, 0x2c, 0x34, 0x2c, 0x31, 0x0d};

        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The only field set on the data; it is the value the state builder reads.
        ethMonitorData.setMonitoringEnabled(true);
        // Must come before the invocation, because the builder reads the flag from the send data
        // the creator holds.
        classUnderTest.setSendData(ethMonitorData);
       
        try {
            Method m = null;
            Object retVal = null;
            // The builder takes only the list; the state is read from the creator's send data.
            String methodUnderTest = "addSetEthernetMonitoringState";
            Class[] argTypes = new Class[] { ArrayList.class };
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);

            Object[] args = new Object[] { q1CommandList, };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // One command per call, whatever the monitoring flag.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // Id -89 is used for both the enabled and the disabled state, so the id does not depend on
        // the flag.
        assertEquals("commandId is not set as expected",
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -89);
        // Compares as many leading bytes as the expected array holds, so a command shorter than 11
        // bytes would end the test with ArrayIndexOutOfBoundsException rather than an assertion
        // message.
        for (int i = 0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i],
                    commandStrToBytes[i]);
        }
       
    }
    
    /* 
    * Test case for adding command to set ethernet monitoring state with monitoring disabled
    */
    
    public void testAddSetEthernetMonitoringStateSetToNotInUse() {
        // Mirror of the enabled case with setMonitoringEnabled(false). The id must stay -89, and
        // the expected command differs from the enabled one only at index 9.
        ArrayList q1CommandList = new ArrayList();
        // The same 11 bytes as the enabled array except at index 9, the single position the flag
        // changes.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31,
                0x32, 0x2c, 0x34, 0x2c, 0x32, 0x0d};

        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // Set explicitly to false instead of relying on whatever default a new
        // EthernetMonitoringData has.
        ethMonitorData.setMonitoringEnabled(false);
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;
            String methodUnderTest = "addSetEthernetMonitoringState";
            Class[] argTypes = new Class[] { ArrayList.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);

            Object[] args = new Object[] { q1CommandList, };
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // The same -89 as the enabled test; only the bytes tell the two states apart.
        assertEquals("commandId is not set as expected",
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -89);
       
        // Every expected byte is checked, including index 9, where this command must differ from
        // the enabled one.
        for (int i = 0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i],
                    commandStrToBytes[i]);
        }

    }
    
    /* 
    * Test case for adding command to set ingress destination with source port FE1 
    */
    
    public void testAddSetIngressDestinationSourcePortFE1() {
        // addSetIngressDestination takes the source port as an argument and reads the ingress
        // destination from the send data. Here both are FE1, and the command must have id -84 and
        // the 17 bytes below.
        ArrayList q1CommandList = new ArrayList();
        // This FE1-to-FE1 array is the reference that the other ingress and egress set tests
        // match, apart from one or two positions each.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x31, 0x2c, 0x37, 0x31, 0x0d };
                
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The destination is an EthernetPort object stored in the data, while the source is a bare
        // PortIDType passed to the method.
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
       
        // Hands the data to the creator; the builder takes its destination from here.
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_FE1 here is the source port; the destination came from the data set above.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // One command per call: the source and destination go into the same command.
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        // The expected value is the first argument here, so a mismatch reports the array value as
        // expected and the built byte as actual.
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set ingress destination with source port FE2 
    */
    
    public void testAddSetIngressDestinationSourcePortFE2() {
        // Source FE2 with destination FE1. The expected bytes differ from the FE1-to-FE1 case only
        // at index 10, so changing the source argument alone changes that single byte.
        ArrayList q1CommandList = new ArrayList();
        // Identical to the FE1-to-FE1 array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x32, 0x2c, 0x31, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The destination stays FE1 so that only the source differs from the reference case.
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_FE2 as the source is the only input that changes from the FE1-to-FE1 test.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE2};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        // All 17 positions are compared, confirming that nothing besides index 10 moved when the
        // source changed.
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set ingress destination with source port SFP  
    */
    
    public void testAddSetIngressDestinationSourcePortSFP() {
        // Source SFP with destination FE1. Index 10 takes a third value, distinct from both FE
        // cases, and the id stays -84.
        ArrayList q1CommandList = new ArrayList();
         // Same as the FE1-to-FE1 array except at index 10.
         byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x33, 0x2c, 0x31, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // SFP must be accepted as an ingress source; a rejection would surface in the
            // InvocationTargetException catch and fail the test.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_SFP};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }     
    }
    
    /* 
    * Test case for adding command to set ingress destination with source port PWE  
    */
    
    public void testAddSetIngressDestinationSourcePortPWE() {
        // Source PWE with destination FE1. The builder must accept PWE as a source, and index 10
        // takes a fourth distinct value.
        ArrayList q1CommandList = new ArrayList();
        // Same as the reference array except at index 10, which differs from the values for FE1,
        // FE2 and SFP.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
        0x2c, 0x33, 0x2c, 0x37, 0x34, 0x2c, 0x31, 0x2c, 0x37, 0x31, 0x0d };
        
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
    
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_PWE as the source argument; the id expected afterwards is still -84.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_PWE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set ingress destination with source port PORT_NONE,
    * which is rejected
    */
    
    public void testAddSetIngressDestinationSourcePortNone() {
        // A valid FE1 destination is in the data, so only the Port_NONE source argument can cause
        // the rejection asserted in the InvocationTargetException catch.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // A valid destination is set on purpose, to keep the destination check from being the one
        // that fails.
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
   
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_NONE as the source is the single invalid input in this test.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_NONE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // The cause part of the expected text is written as a literal, while the cause_message
            // part is built from PortIDType.Port_NONE. Both must equal what the creator produces
            // for the assertion to pass.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType0, cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    /* 
    * Test case for adding command to set ingress destination to FE2 
    */
    
    public void testAddSetIngressDestinationDestinationPortFE2() {
        // Destination FE2 from the data, with FE1 as the source argument. Compared with the
        // FE1-to-FE1 case only index 15 differs, so changing the data's destination changes just
        // that byte.
        ArrayList q1CommandList = new ArrayList();
        // Same as the FE1-to-FE1 array except at index 15.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x31, 0x2c, 0x37, 0x32, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The destination is the only input that changes from the reference test; the source
        // argument below stays FE1.
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE2);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // The FE1 source keeps index 10 at its reference value, which isolates the
            // destination's effect on index 15.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set ingress destination to SFP  
    */
    
    public void testAddSetIngressDestinationDestinationPortSFP() {
        // Destination SFP from the data with an FE1 source; only index 15 differs from the
        // reference, and it differs from the FE2-destination value as well.
        ArrayList q1CommandList = new ArrayList();
         // Same as the FE1-to-FE1 array except at index 15.
         byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x31, 0x2c, 0x37, 0x33, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_SFP);
        ethMonitorData.setIngressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // FE1 as the source again, so the SFP destination is the only change being checked.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -84);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }     
    }
    
    /* 
    * Test case for adding command to set ingress destination to an internal port,
    * which is rejected
    */
    
    public void testAddSetIngressDestinationDestinationPortNone() {
        // The destination in the data is an InternalPort rather than a FastEthernetPort, and the
        // source is a valid Port_FE1. The rejection asserted below must therefore come from the
        // destination check.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The only destination of that kind in this file; every other destination is a
        // FastEthernetPort.
        EthernetPort ethernetPort = new InternalPort();
        ethMonitorData.setIngressDestinationPort(ethernetPort);
   
        classUnderTest.setSendData(ethMonitorData);

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // A valid source, so the source check passes and the destination check is the one
            // expected to throw.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // The expected text names Port_PWE in both the cause and cause_message fields. The
            // test therefore expects the creator to report the InternalPort destination under that
            // port type.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_PWE+", cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_PWE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    /* 
    * Test case for adding command to set egress destination with source port FE1 
    */
    
    public void testAddSetEgressDestinationSourcePortFE1() {
        // addSetEgressDestination is called the same way as the ingress builder but with the
        // egress destination set on the data. With FE1 as both source and destination it must
        // yield id -85 and bytes that differ from the ingress FE1-to-FE1 case only at index 12.
        ArrayList q1CommandList = new ArrayList();
        // Matches the ingress FE1-to-FE1 array except at index 12, the one position that separates
        // egress from ingress in these commands.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x32, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        // Only the egress destination is set on the data; the ingress destination is left at its
        // default.
        ethMonitorData.setEgressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_FE1 is the source argument, as in the ingress reference test.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // Id -85 applies to every egress set command, while the ingress tests above all expect
        // -84.
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set egress destination with source port FE2 
    */
    
    public void testAddSetEgressDestinationSourcePortFE2() {
        // Egress with source FE2 and destination FE1. Index 10 takes the same FE2 value as in the
        // ingress FE2-source test, and index 12 keeps the egress value.
        ArrayList q1CommandList = new ArrayList();
         // Same as the egress FE1-to-FE1 array except at index 10.
         byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x32, 0x2c, 0x32, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Only the source argument changes from the egress reference test.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE2};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set egress destination with source port SFP  
    */
    
    public void testAddSetEgressDestinationSourcePortSFP() {
        // Egress with source SFP; index 10 matches the ingress SFP-source value, showing that
        // source encoding is shared by both directions.
        ArrayList q1CommandList = new ArrayList();
        // Same as the egress FE1-to-FE1 array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x33, 0x2c, 0x32, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_SFP as the egress source; the id is still expected to be -85.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_SFP};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set egress destination with source port PWE  
    */
    
    public void testAddSetEgressDestinationSourcePortPWE() {
        // Egress with source PWE; PWE must be accepted as an egress source just as it is for
        // ingress.
        ArrayList q1CommandList = new ArrayList();
        // Same as the egress FE1-to-FE1 array except at index 10, where the value matches the
        // ingress PWE-source test.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x34, 0x2c, 0x32, 0x2c, 0x37, 0x31, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_PWE is the only input that changes here.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_PWE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set egress destination with source port PORT_NONE,
    * which is rejected
    */
    
    public void testAddSetEgressDestinationSourcePortNone() {
        // A valid FE1 egress destination is in the data, so the rejection must come from the
        // Port_NONE source argument, as in the ingress counterpart.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
   
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_NONE as the egress source is the only invalid input.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_NONE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // The expected message is identical to the ingress Port_NONE-source test, so both
            // builders report an invalid source with the same wording.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType0, cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    /* 
    * Test case for adding command to set egress destination to FE2 
    */
    
    public void testAddSetEgressDestinationDestinationPortFE2() {
        // Egress destination FE2 from the data with an FE1 source; only index 15 differs from the
        // egress reference array.
        ArrayList q1CommandList = new ArrayList();
        // Same as the egress FE1-to-FE1 array except at index 15, with the same value as the
        // ingress FE2-destination test.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x32, 0x2c, 0x37, 0x32, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_FE2);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // An FE1 source keeps index 10 at its reference value.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }        
    }
    
    /* 
    * Test case for adding command to set egress destination to SFP  
    */
    
    public void testAddSetEgressDestinationDestinationPortSFP() {
        // Egress destination SFP with an FE1 source; only index 15 changes, matching the ingress
        // SFP-destination value.
        ArrayList q1CommandList = new ArrayList();
         // Same as the egress FE1-to-FE1 array except at index 15.
         byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x32, 0x2c, 0x37, 0x33, 0x0d };
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        EthernetPort ethernetPort = new FastEthernetPort(PortIDType.Port_SFP);
        ethMonitorData.setEgressDestinationPort(ethernetPort);
       
        classUnderTest.setSendData(ethMonitorData);
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -85);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }     
    }
    
    /* 
    * Test case for adding command to set egress destination to an internal port,
    * which is rejected
    */
    
    public void testAddSetEgressDestinationDestinationPortNone() {
        // An InternalPort as the egress destination with a valid FE1 source; the rejection must
        // come from the destination.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The same kind of port that the ingress builder rejects in
        // testAddSetIngressDestinationDestinationPortNone.
        EthernetPort ethernetPort = new InternalPort();
        ethMonitorData.setEgressDestinationPort(ethernetPort);
      
        classUnderTest.setSendData(ethMonitorData);

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // Port_PWE appears in both fields again, the same expected text as the ingress
            // InternalPort test.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_PWE+", cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_PWE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    /* 
    * Test case for adding command to delete egress destination for SFP  
    */
    
    public void testAddDeleteEgressDestinationSFP() {
        // addDeleteEgressDestination needs no send data, only the port argument. The expected
        // command is 14 bytes, three shorter than a set command, and carries id -87.
        ArrayList q1CommandList = new ArrayList();
        // The first twelve bytes match the set commands with SFP at index 10. Index 12 is the only
        // position where this array differs from the SFP ingress-delete array.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x33, 0x2c, 0x34, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // No setSendData call comes before this one, so the builder must work from the port
            // argument alone.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_SFP};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // Id -87 for every egress delete, separate from -85 for egress set.
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -87);        
        // All 14 expected bytes are compared; the loop length comes from the expected array, not
        // from the built command.
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete egress destination for FE1  
    */
    
    public void testAddDeleteEgressDestinationFE1() {
        // Egress delete for FE1; index 10 carries the FE1 value seen in the set tests, and the
        // rest matches the SFP delete.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP egress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x34, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Port_FE1 is the only input, because delete commands take nothing from send data.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -87);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete egress destination for FE2  
    */
    
    public void testAddDeleteEgressDestinationFE2() {
        // Egress delete for FE2, differing from the FE1 delete only at index 10.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP egress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x32, 0x2c, 0x34, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE2};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -87);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete egress destination for PWE 
    */
    
    public void testAddDeleteEgressDestinationPWE() {
        // Egress delete for PWE; PWE must be accepted here too, with index 10 matching the PWE
        // value used in the set tests.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP egress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x34, 0x2c, 0x34, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_PWE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -87);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete egress destination for PORT_NONE,
    * which is rejected
    */
    public void testAddDeleteEgressDestinationNone() {
        // Port_NONE must be rejected by addDeleteEgressDestination with the same Unexpected
        // Ethernet PortIDType message format as the other builders.
        ArrayList q1CommandList = new ArrayList();
    
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteEgressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // No send data is involved, so the port argument is the only possible cause of the
            // rejection.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_NONE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // Both the cause and cause_message fields are built from PortIDType.Port_NONE here.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE+", cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }

    /* 
    * Test case for adding command to delete ingress destination for SFP  
    */
    
    public void testAddDeleteIngressDestinationSFP() {
        // addDeleteIngressDestination mirrors the egress delete. For SFP it must append one
        // 14-byte command with id -86.
        ArrayList q1CommandList = new ArrayList();
        // Identical to the SFP egress-delete array except at index 12, the position that separates
        // the two directions.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x33, 0x2c, 0x33, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // Like the egress delete, this builder is called without any send data set.
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_SFP};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        // -86 for ingress delete, next to -87 for egress delete; each of the four destination
        // commands has its own id.
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -86);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete ingress destination for FE1  
    */
    
    public void testAddDeleteIngressDestinationFE1() {
        // Ingress delete for FE1, differing from the SFP ingress delete only at index 10.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP ingress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x31, 0x2c, 0x33, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE1};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -86);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete ingress destination for FE2  
    */
    
    public void testAddDeleteIngressDestinationFE2() {
        // Ingress delete for FE2, differing only at index 10 from the FE1 case.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP ingress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x32, 0x2c, 0x33, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_FE2};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -86);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete ingress destination for PWE 
    */
    
    public void testAddDeleteIngressDestinationPWE() {
        // Ingress delete for PWE; the port must be accepted and placed at index 10 as in every
        // other port-bearing command.
        ArrayList q1CommandList = new ArrayList();
        // Same as the SFP ingress-delete array except at index 10.
        byte[] commandStrToBytes = new byte[]{ 0x6b, 0x3a, 0x36, 0x2c, 0x31, 0x32,
                0x2c, 0x33, 0x2c, 0x37, 0x34, 0x2c, 0x33, 0x0d };

        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_PWE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        assertEquals("Size of q1CommandList is not as expected", 1,
                q1CommandListLaterSize);
        assertEquals("commandId is not set as expected", 
                ((Q1Command) q1CommandList.get(0)).getCommandId(),
                (short) -86);        
        for ( int i=0; i < commandStrToBytes.length; i++) {
            assertEquals("command is not set as expected",
                    commandStrToBytes[i], 
                    ((Q1Command) q1CommandList.get(0)).getCommand()[i]);
        }       
    }
    
    /* 
    * Test case for adding command to delete ingress destination for PORT_NONE,
    * which is rejected
    */
    public void testAddDeleteIngressDestinationNone() {
        // Port_NONE must be rejected by addDeleteIngressDestination too, so every port-taking
        // builder in the creator refuses it.
        ArrayList q1CommandList = new ArrayList();
    
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addDeleteIngressDestination";
            Class[] argTypes =
                    new Class[] { ArrayList.class, PortIDType.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList, PortIDType.Port_NONE};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // Same expected text as the egress-delete Port_NONE test, built entirely from
            // PortIDType.Port_NONE.
            assertEquals("Expected exception not thrown", "message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE+", cause_message =" +
                    "Unexpected Ethernet PortIDType"+PortIDType.Port_NONE, e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }       
    }
    
    
    /* 
    * Test case for adding ethernet monitoring settings commands
    * when the source port lists are empty
    */
    
    public void testAddSetEthMonitoringSettingsSourcePortsNull() {
        // addSetEthMonitoringSettings runs on default data with empty source lists and no
        // destinations set. It must still append eight commands and raise no exception, even
        // though no destination port exists.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
        // The data is fresh, so both source lists are empty and neither destination has been set.
        classUnderTest.setSendData(ethMonitorData);
        
        try {
            Method m = null;
            Object retVal = null;        
            // This builder takes only the list; everything it encodes comes from the send data.
            String methodUnderTest = "addSetEthMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            // A one-element argument array matching the single ArrayList parameter.
            Object[] args = new Object[] { q1CommandList};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // Eight is the base count that the next test builds on; it is produced with zero source
        // entries.
        assertEquals("Size of q1CommandList is not as expected", 8,
                q1CommandListLaterSize);        
    }
    
    /* 
    * Test case for adding ethernet monitoring settings commands
    * with egress sources FE1 and FE2, ingress source FE1 and SFP as both destinations
    */
    
    public void testAddSetEthMonitoringSettingsEgressSourcePorts() {
        // Same builder with two egress sources, one ingress source, and SFP as both destinations.
        // The expected count rises from 8 to 11, one extra command per source entry: 8 + 2 + 1 =
        // 11.
        ArrayList q1CommandList = new ArrayList();
    
        EthernetMonitoringData ethMonitorData = new EthernetMonitoringData();
    
        // ethernetPort1 and ethernetPort2 are separate FastEthernetPort objects for the same FE1
        // port, one for each list, so the two lists share no instance.
        EthernetPort ethernetPort1 = new FastEthernetPort(PortIDType.Port_FE1);
        EthernetPort ethernetPort2 = new FastEthernetPort(PortIDType.Port_FE1);
        EthernetPort ethernetPort3 = new FastEthernetPort(PortIDType.Port_FE2);
        
        // SFP is a destination the set-destination builders accept in the tests above, so these
        // destinations should not trigger a rejection.
        ethMonitorData.setEgressDestinationPort(new FastEthernetPort(PortIDType.Port_SFP));
        ethMonitorData.setIngressDestinationPort(new FastEthernetPort(PortIDType.Port_SFP));
     
        // Two egress entries, FE1 then FE2, account for two of the three extra commands.
        ethMonitorData.addEgressSourceToList(ethernetPort2);
        ethMonitorData.addEgressSourceToList(ethernetPort3);
        // The single ingress entry accounts for the third extra command.
        ethMonitorData.addIngressSourceToList(ethernetPort1);
        // Set after the lists are filled; the creator keeps this data object, and the builder
        // reads it when called.
        classUnderTest.setSendData(ethMonitorData);
        
        try {
            Method m = null;
            Object retVal = null;        
            String methodUnderTest = "addSetEthMonitoringSettings";
            Class[] argTypes =
                    new Class[] { ArrayList.class};
            m = ReflectionHelper.getMethod(methodUnderTest, argTypes,
                    EthernetMonitoringQ1CommandCreator.class);                                  
            
            Object[] args = new Object[] { q1CommandList};
            retVal = ReflectionHelper.invokeMethod(m, args, classUnderTest);            
        }
        catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            StackTraceElement stackTrace[] = e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int q1CommandListLaterSize = q1CommandList.size();
        // Eleven equals the base eight plus one command for each of the three source entries; a
        // different per-source command count in the creator would change this number.
        assertEquals("Size of q1CommandList is not as expected", 11,
                q1CommandListLaterSize);
    }
}
