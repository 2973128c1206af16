/*
 * Unit tests for the Packet Abis transport Q1 command creator that check which Q1 commands it
 * appends to a caller-supplied list, and in what order. setUp builds a fresh creator and an empty
 * transport data object. Each fetch test picks an operation through
 * setPacketAbisTransportQ1Operation before calling createFetchCommands. Each send test fills the
 * data object and passes it to setSendPacketAbisTransportData before calling createSendCommands.
 * The tests then read each appended Q1Command by list position and compare its short command id.
 * The error-path tests expect an EMException whose code is INVALID_ARGUMENT.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PacketAbisTransportQ1Operation;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * This class is the test case for testing of the
 * PacketAbisTransportQ1CmdCreator.java
 * 
 */
public class PacketAbisTransportQ1CmdCreatorTest extends TestCase {

    /**
     * Created in setUp with the PACKET_ABIS_TRANSPORT functionality id; every test drives this
     * instance through its setters and then its create methods.
     */
    private PacketAbisTransportQ1CmdCreator myPATransportQ1CmdCreator = null;
    private PacketAbisTransportData myPATransportData = null;
    /**
     * JUnit 3 runs each test method on a new instance of this class, so this list starts null in
     * every test; the null-list tests depend on that and never assign it.
     */
    private ArrayList mylist = null;
    private PacketAbisTransportQ1CmdCreator.PacketAbisTransportQ1CmdCreatorBuilder myBuilder = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // The concrete PacketAbisTransportQ1CmdCreatorEX4 subtype is the one under test, held
        // through the base creator type.
        myPATransportQ1CmdCreator = new PacketAbisTransportQ1CmdCreatorEX4(
                FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        // Starts with no values set; only the send tests fill it before handing it to the creator.
        myPATransportData = new PacketAbisTransportData();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Dropping the references after each test means no creator or data state is reused from
        // one test method to the next.
        myPATransportQ1CmdCreator = null;
        myPATransportData = null;
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is NULL.
     */
    public void testCreateFetchCommandsWhenOperationListisNull() {
        try {
            // The list is still null here, so the creator must reject the call; the catch block
            // checks that the rejection carries INVALID_ARGUMENT.
            myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException e) {
            EMLogger.logError((e.getStackTrace()).toString(), e);
            // Only the error code is compared, so any message text is accepted as long as the code
            // is INVALID_ARGUMENT.
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is fetch all and Q1List is empty
     * list.
     */
    public void testCreateFetchCommandsWhenOperationListisFetchAll() {
        // The creator appends into this list, so it must be empty and non-null before the call for
        // the size and position checks to line up.
        mylist = new ArrayList();
        // fetchAll is the widest operation: its list starts with the four commands of
        // fetchAllForPAConfiguration and also contains the shaping ids checked in the other tests.
        myPATransportQ1CmdCreator.setPacketAbisTransportQ1Operation(
                PacketAbisTransportQ1Operation.fetchAll);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            // The result is cast to Boolean and unboxed into a primitive, so the call must return
            // a Boolean; a null result would throw on unboxing and end the test.
            retInfo = (Boolean) myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        assertTrue("method should return true", retInfo);
        // Thirteen commands are expected; the checks below cover positions 0 through 10.
        assertEquals("command list length should match", 13, mylist.size());
        mycmd = null;
        // Order matters: position 0 must hold -93, and positions 0 to 3 hold -93, -97, -110, -111,
        // the same sequence that fetchAllForPAConfiguration produces.
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -93);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -97);
        mycmd = (Q1Command) mylist.get(2);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -110);
        mycmd = (Q1Command) mylist.get(3);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -111);
        mycmd = (Q1Command) mylist.get(4);
        // Positions 4 to 6 hold -115, -116, -112, the same order that
        // fetchAllForShapingandScheduling starts with.
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -115);
        mycmd = (Q1Command) mylist.get(5);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -116);
        mycmd = (Q1Command) mylist.get(6);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -112);
        mycmd = (Q1Command) mylist.get(7);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -113);
        mycmd = (Q1Command) mylist.get(8);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -114);
        mycmd = (Q1Command) mylist.get(9);
        // The last two checked positions hold -119 and -120, which do not appear in any narrower
        // fetch operation tested here.
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -119);
        mycmd = (Q1Command) mylist.get(10);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -120);
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is fetchAllForPAConfiguration and
     * Q1List is empty list.
     */
    public void testCreateFetchCommandsWhenOperationListisfetchAllForPAConfiguration() {
        mylist = new ArrayList();
        myPATransportQ1CmdCreator.setPacketAbisTransportQ1Operation(
                PacketAbisTransportQ1Operation.fetchAllForPAConfiguration);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            retInfo = (Boolean) myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        assertTrue("method should return true", retInfo);
        // Four commands are expected, exactly positions 0 to 3 of the fetchAll list.
        assertEquals("command list length should match", 4, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -93);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -97);
        mycmd = (Q1Command) mylist.get(2);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -110);
        mycmd = (Q1Command) mylist.get(3);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -111);
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is
     * fetchAllForShapingandScheduling and Q1List is empty list.
     */
    public void testCreateFetchCommandsWhenOperationListisfetchAllForShapingandScheduling() {
        mylist = new ArrayList();
        myPATransportQ1CmdCreator.setPacketAbisTransportQ1Operation(
                PacketAbisTransportQ1Operation.fetchAllForShapingandScheduling);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            retInfo = (Boolean) myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        assertTrue("method should return true", retInfo);
        // Five commands are expected; the checks below cover the first three, -115, -116, -112.
        assertEquals("command list length should match", 5, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -115);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -116);
        mycmd = (Q1Command) mylist.get(2);
        // -112 appears in this operation, in fetchAll at position 6 and in fetchCommissioningAll
        // at position 3.
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -112);
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is fetchCommissioningAll and
     * Q1List is empty list.
     */
    public void testCreateFetchCommandsWhenOperationListisfetchCommissioningAll() {
        mylist = new ArrayList();
        myPATransportQ1CmdCreator.setPacketAbisTransportQ1Operation(
                PacketAbisTransportQ1Operation.fetchCommissioningAll);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            retInfo = (Boolean) myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        assertTrue("method should return true", retInfo);
        // Six commands are expected: fetchAll's -97, -110, -111 without the leading -93, followed
        // by -112, -113, -114.
        assertEquals("command list length should match", 6, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -97);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -110);
        mycmd = (Q1Command) mylist.get(2);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -111);
        mycmd = (Q1Command) mylist.get(3);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -112);
        mycmd = (Q1Command) mylist.get(4);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -113);
        mycmd = (Q1Command) mylist.get(5);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -114);
    }

    /**
     * Method to test createFetchCommand when
     * PacketAbisTransportSettingsQ1Operation is null and Q1List is
     * empty list.
     */
    public void testCreateFetchCommandsWhenOperationListisInvalidNonNull() {
        mylist = new ArrayList();
        // A null operation with a valid empty list must still be rejected with INVALID_ARGUMENT,
        // so the creator has to check the selected operation as well as the list.
        myPATransportQ1CmdCreator.setPacketAbisTransportQ1Operation(null);
        try {
            myPATransportQ1CmdCreator.createFetchCommands(mylist);
        } catch (EMException e) {
            EMLogger.logError((e.getStackTrace()).toString(), e);
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Method to test createSendCommand when Q1List is null.
     */
    public void testCreateSendCommandsWhenOperationListisNull() {
        try {
            // Neither the list nor the send data has been set here, so createSendCommands receives
            // a null list and must reject it with INVALID_ARGUMENT.
            myPATransportQ1CmdCreator.createSendCommands(mylist);
        } catch (EMException e) {
            EMLogger.logError((e.getStackTrace()).toString(), e);
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Method to test AddSetPacketAbisSettings when data is NULL.
     */
    public void testAddSetPacketAbisSettingsWhenSendPacketAbisTransportSettingsDataisNull() {
        mylist = new ArrayList();
        // The list is valid here, so an INVALID_ARGUMENT failure can only come from the null send
        // data.
        myPATransportQ1CmdCreator.setSendPacketAbisTransportData(null);
        try {
            myPATransportQ1CmdCreator.createSendCommands(mylist);
        } catch (EMException e) {
            EMLogger.logError((e.getStackTrace()).toString(), e);
            assertTrue("Exception type is not same as expected",
                    e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Method to test AddSetPacketAbisSettings and expected result the
     * Q1Commandlist size is created for (InternalMTU, Aggregated Ethernet CIR,
     * Transport). Also the corresponding Q1 id for commands should match.
     */
    public void testAddSetPacketAbisSettingsWhenSendPacketAbisTransportSettingsDataisNonNull() {
        mylist = new ArrayList();
        // The MTU and both VLAN ids are the same in all three send tests; only the shaping state
        // and the CIR value vary between them.
        myPATransportData.setMaxEthernetTransferUnit(150);
        myPATransportData.setMPlaneVlanId("50");
        myPATransportData.setCUPlaneVlanId("51");
        // Shaping YES combined with the non-null CIR "500" is the only combination below that
        // yields a fourth command.
        myPATransportData.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
        myPATransportData.setAggrUplinkCIR("500");
        myPATransportQ1CmdCreator.setSendPacketAbisTransportData(myPATransportData);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            // The Boolean result is stored but not asserted in the send tests; only the list size
            // and the ids at positions 0 and 1 are checked.
            retInfo = (Boolean) myPATransportQ1CmdCreator.createSendCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        // Four commands here against three in the other two send tests: one command is added only
        // when shaping is YES and a CIR value is present.
        assertEquals("command list length should match", 4, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        // In all three send tests position 0 holds -92 and position 1 holds -108, so the optional
        // command never comes before these two.
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -92);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -108);
    }

    /**
     * Method to test AddSetPacketAbisSettings and expected result the
     * Q1Commandlist size is created for (InternalMTU,and Transport). Also the
     * corresponding Q1 id should match.
     */
    public void testAddSetPacketAbisSettingsWithUplinkUsageNO() {
        mylist = new ArrayList();
        myPATransportData.setMaxEthernetTransferUnit(150);
        myPATransportData.setMPlaneVlanId("50");
        myPATransportData.setCUPlaneVlanId("51");
        // With shaping NO the CIR "500" is still set, yet one fewer command is expected, so the
        // shaping state alone suppresses the extra command.
        myPATransportData.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
        myPATransportData.setAggrUplinkCIR("500");
        myPATransportQ1CmdCreator.setSendPacketAbisTransportData(myPATransportData);
        Q1Command mycmd = null;
        boolean retInfo = false;
        try {
            retInfo = (Boolean) myPATransportQ1CmdCreator.createSendCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        assertEquals("command list length should match", 3, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -92);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -108);
    }

    /**
     * Method to test AddSetPacketAbisSettings with a null aggregated uplink
     * CIR; the expected Q1Commandlist size is 3. Also the corresponding Q1 id
     * should match.
     */
    public void testAddSetPacketAbisSettingsWithCIRValueNull() {
        mylist = new ArrayList();
        myPATransportData.setMaxEthernetTransferUnit(150);
        myPATransportData.setMPlaneVlanId("50");
        myPATransportData.setCUPlaneVlanId("51");
        myPATransportData.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
        // Shaping is YES, but with a null CIR the extra command is not expected and the call must
        // not throw.
        myPATransportData.setAggrUplinkCIR(null);
        myPATransportQ1CmdCreator.setSendPacketAbisTransportData(myPATransportData);
        Q1Command mycmd = null;
        try {
            myPATransportQ1CmdCreator.createSendCommands(mylist);
        } catch (EMException exc) {
            EMLogger.logError((exc.getStackTrace()).toString(), exc);
            fail("command list is not null" + exc.getMessage());
        }
        // Three commands are expected, the same count as with shaping NO, so a missing CIR drops
        // the same command that shaping NO drops.
        assertEquals("command list length should match", 3, mylist.size());
        mycmd = null;
        mycmd = (Q1Command) mylist.get(0);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -92);
        mycmd = (Q1Command) mylist.get(1);
        assertEquals("command id should match", mycmd.getCommandId(),
                (short) -108);
    }

}
