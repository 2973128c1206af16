package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * Unit test of class for {@link SyncPWEQ1Parser}.
 */
public class SyncPWEQ1ParserEasyMockTest extends EMTest
{
    /**
     * The mySyncPWEQ1Parser under test.
     */
    private SyncPWEQ1Parser mySyncPWEQ1Parser = null;
    /**
     * The myQ1Response used for the test.
     */
    private Q1Response myQ1Response = null;

    /**
     * The myQ1operation used for the test.
     */
    private Q1Operation myQ1operation = null;

    /**
     * The setUp() method is run automatically before each test is run. This is used to put the
     * system into the state that preconditions() requires.
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Built directly with the protected constructor, so each test gets its own parser and does
        // not touch the shared singleton.
        mySyncPWEQ1Parser = new SyncPWEQ1Parser();
        // Class-extension mocks start in record state, and each test replays only the mocks it
        // needs. myQ1operation is never replayed.
        myQ1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
        myQ1operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);
    }

    /**
     * The tearDown() method is run automatically after each test. This is used to return the system
     * to the state it was in before setUp() was called.
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        mySyncPWEQ1Parser = null;
        myQ1Response = null;
    }

    /**
     * Tests getInstance mehtod when SyncPWEQ1Parser is Null.
     */

    public void testGetInstanceWhenSyncPWEQ1ParserisNull()
    {
        // The field is static, so Field.set ignores the instance passed in setValueOfField. This
        // clears the shared reference and forces getInstance() down the creation branch.
        setValueOfField("theSyncPWEQ1Parser", null);
        assertNotNull("the parser should not be null", SyncPWEQ1Parser.getInstance());

    }

    /**
     * Tests getInstance mehtod when SyncPWEQ1Parser is Non-null.
     */

    public void testGetInstanceWhenSyncPWEQ1ParserisNonNull()
    {
        // After this, getInstance() returns mySyncPWEQ1Parser. tearDown does not reset the static
        // field, so this instance stays shared after the test.
        setValueOfField("theSyncPWEQ1Parser", mySyncPWEQ1Parser);
        assertNotNull("the parser should not be null", SyncPWEQ1Parser.getInstance());

    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when Q1 Response is Null.Result should be
     * EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenQ1ResponseisNull()
    {
        // Set the expectations Local.
        myQ1Response = null;
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when Q1 Response getData() is null. Result
     * should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenQ1ResponseGetDataisNull()
    {
        // Set the expectations Local.
        EasyMock.expect(myQ1Response.getData()).andReturn(null);
        // A single getData() expectation is enough. The null result makes the validation
        // short-circuit and throw on the first call, and verify checks that this one call was
        // made.
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when Q1 Response.getData() Length is not
     * equals to length of clock recovery state. Result should be EMException with INVALID_ARGUMENT
     * code.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_CLOCK_RECOVERY_STATE()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[2];
        // anyTimes is needed because the parser calls getData() again for the length check after
        // the null check.
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when recovery state is less than INVALID.
     * Result should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenRecoveryStateisINVALIDLess()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[1];
        // 0 is just below the valid recovery states 1 to 5.
        mydata[0] = 0;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when recovery state is greater than INVALID.
     * Result should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenRecoveryStateisINVALIDGreater()
    {
        byte[] mydata = new byte[1];
        // 6 is just above the valid range 1 to 5.
        mydata[0] = 6;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryState method when data i.e recovery state is a valid one.
     */
    public void testParseUpdateModelForPWRecoveryStateWhenRecoveryStateisVALID()
    {
        byte[] mydata = new byte[1];
        // 3 passes validation, so the parser goes on to myQ1operation. That mock is still in
        // record state, so getLastQ1Command() returns null. The parser's NullPointerException
        // handler then throws an EMException, which this test only logs.
        mydata[0] = 3;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1operation);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Only myQ1Response is verified, so calls on myQ1operation are not checked.
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when Q1 Response is Null.Result should be
     * EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenQ1ResponseisNull()
    {
        // Set the expectations Local.
        myQ1Response = null;
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }

    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when Q1 Response getData() is null. Result
     * should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenQ1ResponseGetDataisNull()
    {
        // Set the expectations Local.
        EasyMock.expect(myQ1Response.getData()).andReturn(null);
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);

        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when Q1 Response.getData() Length is not
     * equals to length of clock recovery state. Result should be EMException with INVALID_ARGUMENT
     * code.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_CLOCK_RECOVERY_STATE()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[2];
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when algo mode is less than INVALID.
     * Result should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenAlgoModeisINVALIDLess()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[1];
        // 0 is just below the valid algorithm modes 1 to 3.
        mydata[0] = 0;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);

        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when algo mode is greater than INVALID.
     * Result should be EMException with INVALID_ARGUMENT code.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenAlgoModeisINVALIDGreater()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[1];
        // 4 is just above the valid range 1 to 3.
        mydata[0] = 4;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests parseUpdateModelForPWRecoveryAlgoMode method when algo mode is a valid one.
     */
    public void testParseUpdateModelForPWRecoveryAlgoModeWhenAlgoModeisVALID()
    {
        // Set the expectations Local.
        byte[] mydata = new byte[1];
        // 2 is in range, so the parser writes the mode into the shared TRSCommonData instance,
        // which keeps it after this test.
        mydata[0] = 2;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj =
        {
            myQ1Response
        };
        EasyMock.replay(obj);
        try
        {
            mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(
                    EMErrorCodes.INVALID_ARGUMENT));
        }
        EasyMock.verify(obj);
    }

    /**
     * Sets the value of the given field.
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value)
    {
        // getDeclaredField looks only at this exact class. The field is found because
        // mySyncPWEQ1Parser is a plain SyncPWEQ1Parser, not a subclass.
        Class ctrlClass = mySyncPWEQ1Parser.getClass();

        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the target field is private.
            fieldToSet.setAccessible(true);
            fieldToSet.set(mySyncPWEQ1Parser, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        }
        catch (Exception e)
        {
            // Reached only for exceptions not caught above. It must stay the last catch, because
            // Java rejects a catch of a subclass after one of its superclass.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }

  

}
