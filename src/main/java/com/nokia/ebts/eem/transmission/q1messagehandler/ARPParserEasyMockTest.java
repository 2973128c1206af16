/*
 * Tests ARPParser's singleton accessor and parseUpdateModelForQ1_ARP against EasyMock mocks of
 * Q1Response and ARPRequestData, which setUp creates fresh for each test. The singleton tests use
 * setValueOfField to write the private static instance field by reflection before calling
 * getInstance. The parse tests record expectations, replay the mocks, call the parser and verify.
 * Invalid inputs are expected to surface as EMException with INVALID_ARGUMENT.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

public class ARPParserEasyMockTest extends EMTest
{
    private ARPParser myARPParser = null;
    private Q1Response myQ1Response = null;
    private ARPRequestData myARPRequestData = null;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Created directly with new rather than through getInstance, so each test has its own
        // parser and the reflection helper has an instance whose class it can inspect.
        myARPParser = new ARPParser();
        myQ1Response = EasyMock.createMock(Q1Response.class);
        myARPRequestData = EasyMock.createMock(ARPRequestData.class);
    }

    @Override
    protected void tearDown() throws Exception

    {
        super.tearDown();
        myARPParser = null;
        myQ1Response = null;
        myARPRequestData = null;
    }

    public void testGetInstanceWhenARPParserisNull()
    {
        // Clearing the static field forces getInstance down its creation branch.
        setValueOfField("theARPParser", null);
        assertNotNull("the parser should not be null", ARPParser.getInstance());
    }

    public void testGetInstanceWhenARPParserisNonNull()
    {
        // With the field already set, getInstance skips creation and returns the stored parser.
        setValueOfField("theARPParser", myARPParser);
        assertNotNull("the parser should not be null", ARPParser.getInstance());
    }

    public void testParseUpdateModelForQ1_ARPWhenQ1ResponseisNull()
    {
        // A null response fails the first clause of the guard, so neither mock is touched and no
        // replay is needed.
        myQ1Response = null;
        try {
            myARPParser.parseUpdateModelForQ1_ARP(myQ1Response, myARPRequestData);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    public void testParseUpdateModelForQ1_ARPWhenQ1ResponseGetDataisNull()
    {
        // The guard calls getData once on a non-null response and throws as soon as it sees null,
        // so this single expectation is exactly what verify checks.
        EasyMock.expect(myQ1Response.getData()).andReturn(null);
        final Object[] obj =
                { myQ1Response };
        EasyMock.replay(obj);
        try {
            myARPParser.parseUpdateModelForQ1_ARP(myQ1Response, myARPRequestData);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }

        EasyMock.verify(obj);
    }

    public void testParseUpdateModelForQ1_ARPWhenARPRequestDataisNull()
    {
        // myQ1Response is left in record state here, and a null request object is one of the
        // guard's conditions for throwing INVALID_ARGUMENT.
        myARPRequestData = null;
        try {
            myARPParser.parseUpdateModelForQ1_ARP(myQ1Response, myARPRequestData);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    public void testParseUpdateModelForQ1_ARP()
    {
        // 40 bytes pass the length limits of at least 2 and at most 1020; after the 2-byte count,
        // 38 bytes hold 38 / 10 = 3 whole 10-byte entries, and the last 8 bytes are ignored.
        byte[] byteArray =
                new byte[40];
        EasyMock.expect(myQ1Response.getData()).andReturn(byteArray).anyTimes();

        HashMap<Integer, String> myIPaddress =
                new HashMap<Integer, String>();
        myIPaddress.put(0, "0.0.0.0");
        myIPaddress.put(1, "0.0.0.0");
        myIPaddress.put(2, "0.0.0.0");
        myIPaddress.put(3, "0.0.0.0");

        // In record state these setter calls only register expectations, and anyTimes allows zero
        // or more calls during replay, so verify passes whether or not the parser makes them.
        myARPRequestData.setMyIPAddress(myIPaddress);
        EasyMock.expectLastCall().anyTimes();

        HashMap<Integer, String> myMACaddress =
                new HashMap<Integer, String>();
        myMACaddress.put(0, "00-00-00-00-00-00");
        myMACaddress.put(1, "00-00-00-00-00-00");
        myMACaddress.put(2, "00-00-00-00-00-00");
        myMACaddress.put(3, "00-00-00-00-00-00");

        myARPRequestData.setMyMACAddress(myMACaddress);
        EasyMock.expectLastCall().anyTimes();
        HashMap<Integer, String> myIPAdressMap =
                new HashMap<Integer, String>();

        myARPRequestData.setMyIPAddress(myIPAdressMap);
        EasyMock.expectLastCall().anyTimes();
        myARPRequestData.setTotalNumOfArpEntries(0);
        EasyMock.expectLastCall().anyTimes();
        myARPRequestData.setArpLastIndexFetched(5);
        EasyMock.expectLastCall().anyTimes();

        // A starting index of 2 gives the three entries ids 2, 3 and 4, and the parser then stores
        // 5 through setArpLastIndexFetched, matching the expectation recorded above.
        EasyMock.expect(myARPRequestData.getArpLastIndexFetched()).andReturn(2).anyTimes();
        // The parser merges its per-entry maps into whatever these getters return, so its results
        // land in the local maps built above.
        EasyMock.expect(myARPRequestData.getMyIPAddress()).andReturn(myIPaddress).anyTimes();
        EasyMock.expect(myARPRequestData.getMyMACAddress()).andReturn(myMACaddress).anyTimes();

        final Object[] obj =
                { myQ1Response, myARPRequestData };
        EasyMock.replay(obj);

        try {
            myARPParser.parseUpdateModelForQ1_ARP(myQ1Response, myARPRequestData);

        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        // Every expectation uses anyTimes, so verify cannot fail on call counts; an unexpected
        // call would already have thrown from the mocks during the parse.
        EasyMock.verify(obj);
    }

    private void setValueOfField(final String field, final Object value)
    {
        // getDeclaredField on the parser's own class reaches private fields; for the static
        // theARPParser, Field.set ignores the instance argument and writes the class-wide value
        // that getInstance reads.
        final Class ctrlClass = myARPParser.getClass();
        try {
            final Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myARPParser, value);
        }
        catch (final SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        }
        catch (final NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        }
        catch (final IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        }
        catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        }
        catch (final Exception e) {
            // This last catch turns any other reflective failure into a test failure.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }
}
