/*
 * Unit tests for the remote C-plane reply parser, covering a null reply, a three-byte payload and
 * a valid four-byte payload. Two boolean flags choose which array Q1ResponseStub returns. A mocked
 * Q1Operation supplies the fetch data, CU-plane settings and last sent command that the parser
 * reads. The parser is a spy, so its TRX lookup can be stubbed while parsing runs for real.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.mockito.Matchers;
import org.mockito.Mock;
import org.mockito.Mockito;

public class RemoteCplaneQ1ParserWithBCFandTRXTest extends TestCase {

    private RemoteCplaneParserWithBCFandTRX classUnderTest = null;
    /**
     * setUp assigns this field with Mockito.mock, so every test gets a fresh mock.
     */
    @Mock
    private Q1Operation q1Operation;
    /**
     * Read by Q1ResponseStub.getData; JUnit 3 makes a new TestCase instance per test method, so
     * both flags start false in each test.
     */
    private boolean isLengthThree;
    private boolean isLengthFour;
    private Q1ResponseStub responseStub;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = Mockito.spy(new RemoteCplaneParserWithBCFandTRX());
        responseStub = new Q1ResponseStub();
        q1Operation = Mockito.mock(Q1Operation.class);
        // getFetchdata returns a mock so the next statement can stub getMyCUPlaneSettingsData on
        // it; the parser's null check on the settings then passes.
        Mockito.when(q1Operation.getFetchdata()).thenReturn(
                Mockito.mock(TransmissionFetchDataModel.class));
        Mockito.when(q1Operation.getFetchdata().getMyCUPlaneSettingsData()).thenReturn(
                Mockito.mock(CUPlaneSettingsData.class));

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * Test method to verify behavior of parseUpdateModel_CRemoteIP() when Q1
     * response is null
     */
    public void testparseUpdateModel_CRemoteIPForq1ResponseIsNull() {
        // A null reply fails the parser's first check, before the last command is read.
        Q1Response q1Response = null;
        try {
            classUnderTest
                    .parseUpdateModel_CRemoteIP(q1Response, q1Operation);
            Assert.fail("EMException not thrown");
        } catch (final EMException exception) {
            Assert.assertTrue(true);
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
    }

    /**
     * Test method to check behavior of parseUpdateModel_CRemoteIP() when Q1
     * response is not null containing invalid data
     */
    public void testparseUpdateModel_CRemoteIPForq1ResponseIsIncorrect() {
        isLengthThree = true;
        Q1Response q1Response = Mockito.mock(Q1Response.class);
        // The stub's getData is evaluated at this point, so the flag must already be set; three
        // bytes fail the length check and an exception is expected.
        Mockito.when(q1Response.getData()).thenReturn(responseStub.getData());
        try {
            classUnderTest
                    .parseUpdateModel_CRemoteIP(q1Response, q1Operation);
            Assert.fail("EMException not thrown");
        } catch (final EMException exception) {
            Assert.assertTrue(true);
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        } finally {
            isLengthThree = true;
        }
    }

    /**
     * Test method to check behavior of parseUpdateModel_CRemoteIP() when Q1
     * response and tRX number is not null containing valid data
     */
    public void testparseUpdateModel_CRemoteIPForq1ResponseIscorrect() {
        isLengthFour = true;
        Q1Response q1Response = Mockito.mock(Q1Response.class);
        Mockito.when(q1Response.getData()).thenReturn(responseStub.getData());
        Mockito.when(q1Operation.getLastQ1Command()).thenReturn(Mockito.mock(Q1Command.class));
        // The parser reads the TRX number from these command bytes, so they must be stubbed for
        // the valid case.
        Mockito.when(q1Operation.getLastQ1Command().getCommand()).thenReturn(
                getLastCUPLaneCommand());
        // Stubbing the spy's getTRXData keeps the test independent of any real TRX model.
        Mockito.when(classUnderTest.getTRXData(Matchers.anyInt())).thenReturn(
                Mockito.mock(TRXData.class));
        try {
            classUnderTest
                    .parseUpdateModel_CRemoteIP(q1Response, q1Operation);
            Assert.assertTrue(true);
        } catch (final EMException exception) {
            Assert.fail();
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        } finally {
            isLengthFour = false;
        }
    }

    /**
     * Returned as the last sent command in the valid-data test.
     */
    private byte[] getLastCUPLaneCommand() {
        // k:10,1,2,2,3,0,0,1
        byte lastCommand[] = { 107, 58, 49, 48, 44, 49, 44, 50, 44, 50, 44, 51,
                44, 48, 44, 48, 44, 49, 13 };
        return lastCommand;
    }

    /**
     * Stub class for Q1Response
     */
    public class Q1ResponseStub extends Q1Response {
        @Override
        public byte[] getData() {
            byte[] myDataThreeLength = { 21, 16, 17 };
            byte[] myDataFourLength = { 16, 18, 3, 4 };

            // Three bytes serve the invalid case and four the valid case; with neither flag set,
            // null is returned, which the parser also rejects.
            if (isLengthThree) {
                return myDataThreeLength;
            } else if (isLengthFour) {
                return myDataFourLength;
            }
            return null;
        }
    }
}
