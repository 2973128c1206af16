/*
 * Unit tests for PWETunnelsSettingsParser that pass it Q1 responses and PWE tunnel settings data.
 * Each test checks one of three things: the exception message, the logged error, or which VLAN
 * sub-parser method the parser dispatched to. Before each test the parser's builder is replaced
 * with a stub builder, whose VLAN parser stub only sets flags on this test instance, so dispatch
 * can be checked without real VLAN parsing. Q1ResponseStub supplies a fixed six- or thirteen-byte
 * payload chosen by the isLengthSix field, which a test sets before calling the parser. The stubs
 * are non-static inner classes because they read and write the test's fields through the enclosing
 * instance.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

public class PWETunnelsSettingsParserTest extends EMTest {

    /**
     * Set in setUp from getInstance and given the stub builder; every test calls the parser
     * through this reference.
     */
    private PWETunnelsSettingsParser classUnderTest = null;
    /**
     * Set to true only by VlanSettingsParserStub when the parser routes a response to the VLAN ID
     * method; the VLAN tests assert on this flag and the next two.
     */
    private boolean parseVLANIDCalled;
    private boolean parseVLANPBitsCalled;
    private boolean parseVLANPUse;
    /**
     * Read by Q1ResponseStub.getData on each call: true returns the six-byte payload, false the
     * thirteen-byte one.
     */
    private boolean isLengthSix;

    @Override
    protected void setUp() throws Exception {
        // super.setUp runs first so EMTest's own preparation is done before the builder is
        // swapped.
        super.setUp();

        this.classUnderTest = PWETunnelsSettingsParser.getInstance();
        // The stub builder extends an inner class of the parser, so it needs this parser instance
        // as its enclosing object.
        PWETunnelSettingsParserBuilderStub builderStub = new PWETunnelSettingsParserBuilderStub(this.classUnderTest);
        // From here on, any VLAN settings parser the parser obtains from its builder is a
        // VlanSettingsParserStub.
        this.classUnderTest.setBuilder(builderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Only the field is cleared; the builder set in setUp stays on the instance that
        // getInstance returned.
        this.classUnderTest = null;
    }

    /**
     * The null-argument tests share a pattern: the assertion sits in the catch block, so the
     * message is checked only when an EMException is thrown, and the expected text is then passed
     * to VectorAppender.matchMessage with the "error" level.
     */
    public void testParseUpdateModelForQ1_MacAddresslForq1ResponseIsNull() {
        Q1Response q1Response = null;
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        try {
            this.classUnderTest.parseUpdateModelForQ1_MacAddress(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";

            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    public void testParseUpdateModelForQ1_MacAddressForq1ResponseGetDataIsNull() {
        Q1Response q1Response = new Q1Response();
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        q1Response.setData(null);

        try {
            this.classUnderTest.parseUpdateModelForQ1_MacAddress(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";

            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    public void testParseUpdateModelForQ1_MacAddressForPWETunnelSettingsDataIsNull() {
        Q1Response q1Response = new Q1Response();
        // Response data is present here, so the null settings object is the only null argument.
        byte[] dataFromTRS = { 0x0D };
        PWETunnelSettingsData myPWETunnelSettingsData = null;
        q1Response.setData(dataFromTRS);

        try {
            this.classUnderTest.parseUpdateModelForQ1_MacAddress(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    /**
     * Both arguments are non-null but the payload holds one byte; if an exception is raised, the
     * same null-argument message is expected.
     */
    public void testParseUpdateModelForQ1_MacAddressForq1ResponseIsNotNull_WhenLengthIsOne() {
        byte[] dataFromTRS = { 0x0D };
        Q1Response q1Response = new Q1Response();
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        q1Response.setData(dataFromTRS);
        try {

            this.classUnderTest.parseUpdateModelForQ1_MacAddress(q1Response, myPWETunnelSettingsData);

        } catch (EMException e) {

            String message = "PWE Tunnel Settings : Null Argument Data";
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");

    }

    public void testParseUpdateModelForQ1_MacAddressForq1ResponseIsNotNull_WhenLengthIsSix() {
        // Makes Q1ResponseStub return six bytes; no EMException is allowed, since the catch calls
        // fail.
        this.isLengthSix = true;
        // The stub overrides getData, so no setData call is needed.
        Q1ResponseStub q1Response = new Q1ResponseStub();
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        try {

            this.classUnderTest.parseUpdateModelForQ1_MacAddress(q1Response, myPWETunnelSettingsData);

        } catch (EMException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException raised" + e.getMessage());

        }

    }

    /**
     * Each VLAN dispatch test gives the settings a fresh VlanSettingsData and sets only the
     * command type, leaving the data unset; the stub methods ignore the response, so only the
     * routing is tested.
     */
    public void testparseUpdateModelForQ1_VlanSettings_ForCommandTypeIsQ1_GET_VLAN_ID() {

        Q1Response message = new Q1Response();
        PWETunnelSettingsData pweTunnelSettingsData = new PWETunnelSettingsData();
        pweTunnelSettingsData.setVlanSettingsData(new VlanSettingsData());
        // 103 is the command type this test names Q1_GET_VLAN_ID; the flag assertion shows the
        // parser called parseUpdateModelForQ1_VLAN_ID on the stub.
        message.setCommandType((short) 103);
        try {
            this.classUnderTest.parseUpdateModelForQ1_VlanSettings(message, pweTunnelSettingsData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException raised" + e.getMessage());
        }
        assertTrue("VLAN_ID parser method not called", this.parseVLANIDCalled);
    }

    public void testparseUpdateModelForQ1_VlanSettings_ForCommandTypeIsQ1_GET_VLAN_P_BITS() {

        Q1Response message = new Q1Response();
        PWETunnelSettingsData pweTunnelSettingsData = new PWETunnelSettingsData();
        pweTunnelSettingsData.setVlanSettingsData(new VlanSettingsData());
        // By the assertion below, 104 must route to parseUpdateModelForQ1_VLAN_P_Bits.
        message.setCommandType((short) 104);
        try {
            this.classUnderTest.parseUpdateModelForQ1_VlanSettings(message, pweTunnelSettingsData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException raised" + e.getMessage());
        }
        assertTrue("VLAN_P_BITS parser method not called", this.parseVLANPBitsCalled);
    }

    public void testparseUpdateModelForQ1_VlanSettings_ForCommandTypeIsQ1_GET_VLAN_USE() {

        Q1Response message = new Q1Response();
        PWETunnelSettingsData pweTunnelSettingsData = new PWETunnelSettingsData();
        pweTunnelSettingsData.setVlanSettingsData(new VlanSettingsData());
        // By the assertion below, 102 must route to parseUpdateModelForQ1_VLANUse.
        message.setCommandType((short) 102);
        try {
            this.classUnderTest.parseUpdateModelForQ1_VlanSettings(message, pweTunnelSettingsData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException raised" + e.getMessage());
        }
        assertTrue("VLAN_P_Use parser method not called", this.parseVLANPUse);
    }

    public void testparseUpdateModelForQ1_VlanSettings_ForCommandTypeIsQ1_SFP_MAC_ADD() {

        Q1Response message = new Q1Response();
        PWETunnelSettingsData pweTunnelSettingsData = new PWETunnelSettingsData();
        pweTunnelSettingsData.setVlanSettingsData(new VlanSettingsData());
        // 110 is none of the three VLAN codes above, so the parser is expected to reject it; if it
        // throws, the message must name 110 as invalid for the PWE tunnel settings feature.
        message.setCommandType((short) 110);
        try {
            this.classUnderTest.parseUpdateModelForQ1_VlanSettings(message, pweTunnelSettingsData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("ID is not Invalid Command Id", "110 is Invalid command id for pwe Tunnel Settings feature",
                    e.getMessage());

        }
        VectorAppender.matchMessage("110is Invalid command id for pwe Tunnel Settings feature", "error");

    }

    /**
     * Same null-argument checks as the MAC address tests, run against parseUpdateModel_PSNTunnel.
     */
    public void testparseUpdateModel_PSNTunnelForq1ResponseIsNull() {
        Q1Response q1Response = null;
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        try {
            this.classUnderTest.parseUpdateModel_PSNTunnel(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";

            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    public void testParseUpdateModelparseUpdateModel_PSNTunnelForq1ResponseGetDataIsNull() {
        Q1Response q1Response = new Q1Response();
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        q1Response.setData(null);

        try {
            this.classUnderTest.parseUpdateModel_PSNTunnel(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";

            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    public void testParseUpdateModel_PSNTunnelForPWETunnelSettingsDataIsNull() {
        Q1Response q1Response = new Q1Response();
        // Payload present and settings null, so the null settings object is the only null
        // argument.
        byte[] dataFromTRS = { 0x0D };
        PWETunnelSettingsData myPWETunnelSettingsData = null;
        q1Response.setData(dataFromTRS);

        try {
            this.classUnderTest.parseUpdateModel_PSNTunnel(q1Response, myPWETunnelSettingsData);
        } catch (EMException e) {
            String message = "PWE Tunnel Settings : Null Argument Data";
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Argument Data is not null", message, e.getMessage());
        }
        VectorAppender.matchMessage("PWE Tunnel Settings : Null Argument Data", "error");
    }

    public void testParseUpdateModel_PSNTunnelForq1ResponseIsNotNull_WhenLengthIsThirteen() {

        // Selects the thirteen-byte payload, set explicitly instead of relying on the field's
        // default.
        this.isLengthSix = false;
        Q1ResponseStub q1Response = new Q1ResponseStub();
        PWETunnelSettingsData myPWETunnelSettingsData = new PWETunnelSettingsData();
        try {

            this.classUnderTest.parseUpdateModel_PSNTunnel(q1Response, myPWETunnelSettingsData);

        } catch (EMException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException raised" + e.getMessage());

        }

    }

    /**
     * Overrides only getVlanSettingsParser; every other builder method keeps the parser's own
     * behaviour.
     */
    public class PWETunnelSettingsParserBuilderStub extends PWETunnelsSettingsParser.PWETunnelSettingsParserBuilder {

        public PWETunnelSettingsParserBuilderStub(final PWETunnelsSettingsParser outerClassRef) {
            // Qualified superclass constructor call: the builder base is an inner class of
            // PWETunnelsSettingsParser, so its enclosing instance must be supplied this way.
            outerClassRef.super();

        }

        @Override
        public VlanSettingsParser getVlanSettingsParser() {
            // A new stub is returned on each call; the flags it sets live on the test, not the
            // stub, so which stub instance is used does not matter.
            return new VlanSettingsParserStub();
        }
    }

    /**
     * Each overridden method only records that it was reached, so no VlanSettingsData is changed.
     */
    public class VlanSettingsParserStub extends VlanSettingsParser {

        @Override
        public void parseUpdateModelForQ1_VLAN_ID(Q1Response q1Response, VlanSettingsData myVlanSettingsFetchedData)
                throws EMException {
            parseVLANIDCalled = true;
        }

        @Override
        public void parseUpdateModelForQ1_VLAN_P_Bits(Q1Response q1Response, VlanSettingsData myVlanSettingsFetchedData)
                throws EMException {
            parseVLANPBitsCalled = true;

        }

        @Override
        public void parseUpdateModelForQ1_VLANUse(Q1Response q1Response, VlanSettingsData myVlanSettingsFetchedData)
                throws EMException {
            parseVLANPUse = true;

        }

    }

    public class Q1ResponseStub extends Q1Response {

        @Override
        public byte[] getData() {

            // Both arrays start with 0x0D and share their first six bytes; the longer one
            // continues with seven more.
            byte[] myDataSixLength = new byte[] { 0xD, 9, 52, 51, 54, 53 };
            byte[] myDataThirteenLength = new byte[] { 0xD, 9, 52, 51, 54, 53, 49, 50, 55, 35, 37, 38, 36 };
            // Qualified this reaches the enclosing test's flag, so the payload follows whatever
            // the current test set before the call.
            if (!PWETunnelsSettingsParserTest.this.isLengthSix) {

                return myDataThirteenLength;
            }
            return myDataSixLength;
        }

    }
}
