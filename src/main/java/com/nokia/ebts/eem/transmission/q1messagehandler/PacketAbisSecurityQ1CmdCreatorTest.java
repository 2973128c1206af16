package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * This class is to test all the scenarios of PacketAbisSecurity Q1 Command
 * Creator
 * 
 */
public class PacketAbisSecurityQ1CmdCreatorTest extends TestCase
{

    private PacketAbisSecurityQ1CmdCreator myPASQ1CmdCreator;
    private PacketAbisSecurityData myPASData;
    /**
     * Stays null until a test assigns it. Each JUnit 3 test runs on a new instance, so the null
     * list test starts with null here.
     */
    private ArrayList mylist;

    /**
     * Setting the initial parameters for all the test cases
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        myPASQ1CmdCreator = new PacketAbisSecurityQ1CmdCreator();
        myPASData = new PacketAbisSecurityData();
    }

    /**
     * releasing the test cases parameters to null
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        myPASQ1CmdCreator = null;
        myPASData = null;
    }

    /**
     * Testing the create fetch Command method for the possible value of
     * ArrayList
     */
    public final void testCreateFetchCommandsWhenOperationListIsNull()
    {
        try
        {
            // Expects GeneralUtil.checkIfNull to throw a RuntimeException with the message
            // "q1CmdList is null".
            myPASQ1CmdCreator.createFetchCommands(mylist);
        }
        catch (RuntimeException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            assertTrue("Exception is not same as expected",
                       myEx.getMessage().equalsIgnoreCase("q1CmdList is null"));

        }
    }

    /**
     * This Test case is for fetch the Firewall Commands
     */
    public final void testCreateFetchCommandsWhenOperationListIsNotNull()
    {
        mylist = new ArrayList();
        // createFetchCommands replaces this mode with one derived from the BTS software. The size
        // check therefore rests on what that software reports, plus the firewall commands.
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
        boolean myReturnValue = false;
        try
        {
            myReturnValue = myPASQ1CmdCreator.createFetchCommands(mylist);
        }
        catch (RuntimeException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("List is not null" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);
        assertTrue("List length should not be zero", mylist.size() > 0);
    }

    /**
     * This Test Case Creates the Firewall Command instance and calls the
     * method to fetch the data
     */
    public final void testCreateFetchCommandsWhenFirewallObjectisNull()
    {
        mylist = new ArrayList();
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
        boolean myReturnValue = false;
        try
        {
            myReturnValue = myPASQ1CmdCreator.createFetchCommands(mylist);
        }
        catch (RuntimeException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("List is not null" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);
        assertTrue("List length should not be zero", mylist.size() > 0);
    }

    /**
     * This Test case creates an Send Command and make a call to the
     * appropriate method for send
     */
    public final void testCreateSendCommands()
    {
        boolean myReturnValue = false;
        mylist = new ArrayList();
        try
        {
            PacketAbisSecurityData myPASData = new PacketAbisSecurityData();
            // The mode is still null, so the else branch runs and reads firewall data from this
            // object.
            myPASQ1CmdCreator.setData(myPASData);
            myReturnValue = myPASQ1CmdCreator.createSendCommands(mylist);
        }
        catch (EMException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Send should always return false" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);

    }

    /**
     * Tests the creation of send commands in the node level send mode
     */
    public final void testCreateSendCommandsSendNodeLevelMode()
    {
        boolean myReturnValue = false;
        // SendNodeLevel takes the same branch as null and also needs setData.
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendNodeLevel);
        PacketAbisSecurityData myPASData = new PacketAbisSecurityData();
        myPASQ1CmdCreator.setData(myPASData);
        mylist = new ArrayList();
        try
        {
            myReturnValue = myPASQ1CmdCreator.createSendCommands(mylist);
        }
        catch (EMException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Send should always return false" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);

    }

    /**
     * Tests the creation of send commands in the send all mode
     */
    public final void testCreateSendCommandsforSendAllMode()
    {
        boolean myReturnValue = false;
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendAll);
        // SEND_PSK_FILE_NAME is static and keeps this value for later tests in the same JVM. A
        // file that cannot be opened is only logged, so the call still returns true.
        PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME = "C:\\test.pem";
        mylist = new ArrayList();
        try
        {
            myReturnValue = myPASQ1CmdCreator.createSendCommands(mylist);
        }
        catch (EMException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Send should always return false" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);
    }

    /**
     * Tests the creation of send commands in the send all mode with an empty
     * pre shared key file name
     */
    public final void testCreateSendCommandsforSendAllModeForEmptyFile()
    {
        boolean myReturnValue = false;
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendAll);
        // A blank name makes createSendPreSharedKey return null, which is added to the list. The
        // method still returns true.
        PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME = "";
        mylist = new ArrayList();
        try
        {
            myReturnValue = myPASQ1CmdCreator.createSendCommands(mylist);
        }
        catch (EMException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Send should always return false" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);
    }

    /**
     * Tests the creation of send commands in the send all mode when the pre
     * shared key file is not available
     */
    public final void testCreateSendCommandsforSendAllModeForFileNotAvailable()
    {
        boolean myReturnValue = false;
        myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendAll);
        // Whatever file this names, a read failure is logged and no key command is built; null is
        // added in its place.
        PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME = "X:\test.pem";
        mylist = new ArrayList();
        try
        {
            myReturnValue = myPASQ1CmdCreator.createSendCommands(mylist);
        }
        catch (EMException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Send should always return false" + myEx.getMessage());
        }
        assertTrue("method should return true", myReturnValue);
    }

    public final void testPacketAbisSecurityQ1CmdCreator()
    {
        assertNotNull("Q1 Parser should not be null", myPASQ1CmdCreator);
    }

    /**
     * This test case to check the null value of OperationType and its
     * acceptance in the whole module
     * 
     */
    public final void testSetMyQ1OperationModeWhenOperationModeIsNull()
    {
        mylist = new ArrayList();
        myPASQ1CmdCreator.setMyQ1OperationMode(null);
        // Even with null set as the mode, createFetchCommands derives the mode itself. The
        // expected count of two means IPSec is reported unsupported here, since FetchAll would add
        // 17 IPSec commands before the firewall ones.
        CompatibilityChecker.initialize("GF", 4.0f);
        try
        {
            myPASQ1CmdCreator.createFetchCommands(mylist);
        }
        catch (RuntimeException myEx)
        {
            EMLogger.logError(myEx.getStackTrace().toString(), myEx);
            fail("Exception should not be thrown for this scenario"
                    + myEx.getMessage());
        }
        assertTrue("Command list should be having Firewall commands only (2)",
                   mylist.size() == 2);
    }

    /**
     * This Test case creates an instance of Packet Abis security Q1 Command
     * creator and test it
     */
    public final void testQ1CmdCreator()
    {
        boolean myTestResult = (myPASQ1CmdCreator instanceof Q1CmdCreator) ? true
                : false;
        if (myTestResult)
        {
            assertTrue("Instance Test passed", myTestResult);
        }
        else
        {
            fail("Instance Test failed");
        }

    }

    /**
     * Assert that the default FE number is zero
     */
    public final void testGetFENumber()
    {
        // The constructor sets TRS_ENTITY_ZERO, whose value is 0.
        assertEquals("Default FE number for PAS command is 0", 0,
                     myPASQ1CmdCreator.getFENumber().getFENumberVal());
    }

    /**
     * Test if setFENumber(fenumber) is really setting the fenumber
     */
    public final void testSetFENumber()
    {
        // Only the creator's stored FE number changes, and the assertion reads it back.
        myPASQ1CmdCreator.setFENumber(FENumberTSC.TRS_ENTITY_ONE);
        assertEquals("New FE number for PAS is 1", 1,
                     myPASQ1CmdCreator.getFENumber().getFENumberVal());
    }

}
