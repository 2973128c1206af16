/*
 * Unit tests for ProtocolSettingsQ1CmdCreator built for the protocol setting functionality. They
 * drive createFetchCommands with a null list, with the BFD parameters fetch operation and with a
 * null operation, and call createSendCommands with a null data model. JUnit 3 builds a new test
 * instance for each test method, so mylist starts null in every test unless that test assigns it.
 * The error cases check only the EMException code, which the creator sets to INVALID_ARGUMENT both
 * for a null list and for any operation other than fetchBFDParameters.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;

import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.TestCase;

public class ProtocolSettingsQ1CmdCreatorTest
        extends
            TestCase
{
    /** Instance of class under test */
    private ProtocolSettingsQ1CmdCreator myProtocolSettingsQ1CmdCreator = null;
    private ProtocolSettingsBFDData myProtocolSettingsBFDData = null;
    /**
     * Left null by the field initializer; the null-list test relies on this, and the other tests
     * replace it with a new empty list.
     */
    private ArrayList mylist = null;

    /**
     * Set up method
     */
    @Override
    protected void setUp()
            throws
                Exception
    {
        super.setUp();

        myProtocolSettingsQ1CmdCreator = new ProtocolSettingsQ1CmdCreator( FunctionalityIDType.PROTOCOL_SETTING );
        myProtocolSettingsBFDData = new ProtocolSettingsBFDData();

    }

    /**
     * Tear down method
     */
    @Override
    protected void tearDown()
            throws
                Exception
    {
        super.tearDown();
        myProtocolSettingsQ1CmdCreator = null;
        myProtocolSettingsBFDData = null;
    }

    /**
     * Unit test : ProtocolSettingsQ1CmdCreator.createFetchCommands()
     * 
     * Pre-conditions correct constructor of the class
     * 
     * post-conditions : ArrayList not updated with Q1command
     */
    public void testCreateFetchCommandsWhenOperationListisNull()
    {
        try
        {
            // The null-list check runs before the operation is looked at, so the unset operation
            // makes no difference here.
            myProtocolSettingsQ1CmdCreator.createFetchCommands( mylist );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertTrue( "Exception type is not same as expected",
                        e.getCode().equals( EMErrorCodes.INVALID_ARGUMENT ) );
        }
    }

    /**
     * Unit test : ProtocolSettingsQ1CmdCreator.createFetchCommands()
     * 
     * Pre-conditions correct constructor of the class
     * 
     * post-conditions : ArrayList updated with the Q1command, method returns true
     */
    public void testCreateFetchCommandsWhenOperationListisFetchAll()
    {
        mylist = new ArrayList();
        // fetchBFDParameters is the only operation createFetchCommands accepts. After adding the
        // command it calls clear(), so a second call without setting the operation again would
        // throw.
        myProtocolSettingsQ1CmdCreator.setProtocolSettingsQ1Operation( ProtocolSettingsQ1Operation.fetchBFDParameters );
        // Autoboxed; assertTrue unboxes it, so it stays false only if the call throws before
        // assigning.
        Boolean retInfo = false;
        try
        {
            retInfo = myProtocolSettingsQ1CmdCreator.createFetchCommands( mylist );
        }
        catch (EMException exc)
        {
            EMLogger.logError( exc.getStackTrace().toString(), exc );
            fail( "command list is not null" + exc.getMessage() );
        }
        assertTrue( "method should return true", retInfo );
        // createFetchCommands adds the BFD parameters fetch command.
        assertEquals( "command list length should match", 1, mylist.size() );
    }

    /**
     * Unit test : ProtocolSettingsQ1CmdCreator.createFetchCommands()
     * 
     * Pre-conditions correct constructor of the class
     * 
     * post-conditions : ArrayList not updated with Q1command
     */
    public void testCreateFetchCommandsWhenOperationListisInvalidNonNull()
    {
        mylist = new ArrayList();
        // A null operation fails the equality test against fetchBFDParameters and reaches the
        // exception branch, leaving the list empty; this is the same state clear() leaves behind.
        myProtocolSettingsQ1CmdCreator.setProtocolSettingsQ1Operation( null );
        try
        {
            myProtocolSettingsQ1CmdCreator.createFetchCommands( mylist );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertTrue( "Exception type is not same as expected",
                        e.getCode().equals( EMErrorCodes.INVALID_ARGUMENT ) );
        }
    }

    /**
     * Unit test : ProtocolSettingsQ1CmdCreator.createSendCommands()
     * 
     * Pre-conditions correct constructor of the class
     * 
     * post-conditions : ArrayList not updated with Q1command
     */
    public void testWhenSendProtocolSettingsDataisNull()
    {
        mylist = new ArrayList();
        // createSendCommands returns false without reading the data model or the list, so this
        // call returns normally and the list stays empty.
        myProtocolSettingsQ1CmdCreator.setProtocolSettingsData( null );
        Method m = null;
        try
        {
            myProtocolSettingsQ1CmdCreator.createSendCommands( mylist );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertTrue( "Exception type is not same as expected",
                        e.getCode().equals( EMErrorCodes.INVALID_ARGUMENT ) );
        }
    }

}
