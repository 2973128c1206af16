/*
 * Unit tests for ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters. The parser accepts only
 * a non-null response whose data is exactly six bytes, together with a non-null BFD data model,
 * and reads three shorts at byte offsets 0, 2 and 4 into that model. The rejection tests cover a
 * null response, null data, a null model and one-byte data; each expects the same EMException
 * message and also checks the error the parser logs before throwing. The acceptance tests use
 * Q1ResponseStub, an inner class whose getData reads the outer isLengthSix flag to choose between
 * six and two bytes.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;

import junit.framework.TestCase;

public class ProtocolSettingsQ1ParserTest
        extends
            TestCase
{
    /** Instance of class under test */
    private ProtocolSettingsQ1Parser classUnderTest = null;
    /** Whether the stub response returns six bytes of data */
    private boolean isLengthSix;

    /**
     * Set up method
     */
    @Override
    protected void setUp()
            throws
                Exception
    {
        super.setUp();

        // getInstance creates a new parser on every call, so each test works with its own object.
        classUnderTest = ProtocolSettingsQ1Parser.getInstance();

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
        classUnderTest = null;
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : q1Response is Null By parseUpdateModelBFDParameters the
     * myProtocolSettingsBFDData Object shall not be set
     */
    public void testparseUpdateModelBFDParametersForq1ResponseIsNull()
    {
        // A null response is the first condition in the parser's guard, so getData is never
        // reached.
        Q1Response q1Response = null;
        ProtocolSettingsBFDData myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            // Every invalid-input case uses this one message, so the text alone does not show
            // which condition failed.
            assertEquals( "Argument Data is not null",
                          "Protocol Settings : Null Argument Data",
                          e.getMessage() );
        }
        // Passes the same text and the "error" level that match the logError call the parser makes
        // just before it throws; this runs after the try block whichever path was taken.
        VectorAppender.matchMessage( "Protocol Settings : Null Argument Data",
                                     "error" );
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : q1Response is not Null and q1Response.getData() is Null By parseUpdateModelBFDParameters the
     * myProtocolSettingsBFDData Object shall not be set
     */
    public void testparseUpdateModelBFDParametersForq1ResponseGetDataIsNull()
    {
        Q1Response q1Response = new Q1Response();
        ProtocolSettingsBFDData myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
        // Clears the data so the parser meets its null-data condition while the response and the
        // model are both non-null.
        q1Response.setData( null );
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertEquals( "Argument Data is not null",
                          "Protocol Settings : Null Argument Data",
                          e.getMessage() );
        }
        VectorAppender.matchMessage( "Protocol Settings : Null Argument Data",
                                     "error" );
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : myProtocolSettingsBFDData is Null By parseUpdateModelBFDParameters the myProtocolSettingsBFDData
     * Object shall not be set
     */
    public void testparseUpdateModelBFDParametersForPacketAbisTransportDataIsNull()
    {
        Q1Response q1Response = new Q1Response();
        byte[] dataFromTRS;
        byte databyte = 13;
        dataFromTRS = new byte[1];
        dataFromTRS[0] = databyte;

        // With a null model and one byte of data, both the null-model and the length conditions
        // hold, and either one alone leads to the same exception.
        ProtocolSettingsBFDData myProtocolSettingsBFDData = null;
        q1Response.setData( dataFromTRS );
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertEquals( "Argument Data is not null",
                          "Protocol Settings : Null Argument Data",
                          e.getMessage() );
        }
        VectorAppender.matchMessage( "Protocol Settings : Null Argument Data",
                                     "error" );
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : size of q1Response.getData() is not equal to six By parseUpdateModelBFDParameters the
     * myProtocolSettingsBFDData Object shall not be set
     */
    public void testparseUpdateModelBFDParametersForProtocolSettingsBFDDataIsNotNull_WhenResponseLengthIsOne()
    {

        Q1Response q1Response = new Q1Response();
        byte[] dataFromTRS;
        byte databyte = 13;
        // One byte instead of six fails the length check; the model is non-null here, so length is
        // the only condition that holds.
        dataFromTRS = new byte[1];
        dataFromTRS[0] = databyte;
        ProtocolSettingsBFDData myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
        q1Response.setData( dataFromTRS );
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            assertEquals( "Argument Data is not null",
                          "Protocol Settings : Null Argument Data",
                          e.getMessage() );
        }
        VectorAppender.matchMessage( "Protocol Settings : Null Argument Data",
                                     "error" );
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : size of q1Response.getData() is six By parseUpdateModelBFDParameters the
     * myProtocolSettingsBFDData Object shall be set
     */
    public void testparseUpdateModelBFDParametersForq1ResponseIsNotNull_WhenLengthIsSix()
    {
        // Set before the stub is used, because the stub's getData reads this flag on every call
        // and each new test instance starts with it false.
        isLengthSix = true;
        Q1ResponseStub q1Response = new Q1ResponseStub();
        ProtocolSettingsBFDData myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "EMException raised" + e.getMessage() );
        }
    }

    /**
     * Unit test : ProtocolSettingsQ1Parser.parseUpdateModel_BFDParameters()
     * 
     * Pre-conditions : size of q1Response.getData() is six and the command type is set By
     * parseUpdateModelBFDParameters the myProtocolSettingsBFDData Object shall be set
     */
    public void testparseUpdateModelBFDParametersIsQ1_GET_PROTOCOL_BFD_PARAMS()
    {
        isLengthSix = true;
        Q1ResponseStub q1Response = new Q1ResponseStub();
        // -109 is the command ID that ProtocolSettingsQ1CmdCreator gives the BFD fetch command.
        // The parser never reads the command type, so this test takes the same path as the
        // previous one.
        q1Response.setCommandType( (short) -109 );
        ProtocolSettingsBFDData myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
        try
        {
            classUnderTest.parseUpdateModel_BFDParameters( q1Response, myProtocolSettingsBFDData );
        }
        catch (EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "EMException raised" + e.getMessage() );
        }
    }

    /**
     * A non-static inner class, so getData can read isLengthSix from the enclosing test. Only
     * getData is overridden, so setData has no effect on what the parser sees.
     */
    public class Q1ResponseStub
            extends
                Q1Response
    {

        @Override
        public byte[] getData()
        {
            // Two bytes fail the parser's exact length check of six.
            byte[] myDataTwoLength = { 13, 9 };
            // The parser reads this as three shorts, from the byte pairs 13,9, then 16,2, then
            // 17,1.
            byte[] myDataSixLength = { 13, 9, 16, 2, 17, 1 };
            // The arrays are rebuilt on every call, and the parser calls getData more than once,
            // so each call returns the same contents.
            if (isLengthSix)
            {
                return myDataSixLength;
            }
            else
            {
                return myDataTwoLength;
            }

        }

    }

}
