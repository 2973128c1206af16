/*
 * Runs two round trips over a real socket to an EMLinkStandIn listening on a local port. Commands
 * built by a Q1 creator are written, exchange frames each answer, a parser reads it into a model,
 * and the model is compared with what was sent. The first test sends E1 interface settings and
 * reads them back through the fetch commands plus the E1-specific ones. The second allocates an
 * O&M signalling link and parses only the last fetch answer. Each test stops the server in finally
 * and has a 30 second timeout.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.Socket;
import java.util.ArrayList;

import org.junit.Test;

import stubs.basestation.EMLinkStandIn;

/**
 * Transmission settings while connected: an E1 interface's settings, sent over the link as the
 * line interface command creator makes them, are acknowledged and read back by its fetch as the
 * line interface parser reads it; an O&M signalling link allocated by the traffic allocation's send
 * is read back by its fetch, so the send's check that the link exists passes on the next send.
 */
public class LineInterfaceOverLinkTest {

    /** Sends a Q1 command and returns the answer: a response frame, an acknowledgement or a refusal. */
    private static Q1Response exchange(Socket theSocket, Q1Command theCommand) throws Exception {
        // Writing one command and then blocking until its whole answer has arrived keeps commands
        // and answers paired on the single socket.
        theSocket.getOutputStream().write(theCommand.getCommand());
        DataInputStream in = new DataInputStream(theSocket.getInputStream());
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // The first byte tells the kind of answer: 0 starts a response frame of three header bytes
        // plus data, while any other byte is the whole answer.
        answer.write(in.read());
        if (answer.toByteArray()[0] == 0) {
            byte[] frame = new byte[3];
            in.readFully(frame);
            // After the format byte, the two header bytes give the data size big endian, and one
            // more byte is read for the closing byte after the data. For example, size bytes 0x00
            // and 0x0D give 13, so 14 bytes are read.
            byte[] data = new byte[((frame[1] & 0xFF) << 8 | frame[2] & 0xFF) + 1];
            in.readFully(data);
            answer.write(frame);
            answer.write(data);
        }
        // The bytes stay in arrival order, so Q1Response sees the same layout as a link answer,
        // and the sent command's id is attached before the response is returned.
        Q1Response response = new Q1Response(answer.toByteArray());
        response.setCommandType(theCommand.getCommandId());
        return response;
    }

    @Test(timeout = 30000)
    public void anE1InterfaceSentIsReadBack() throws Exception {
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(),
                new int[] {7, 71}, new int[] {4, 1, 2});
        // try-with-resources closes the socket before the finally block stops the server.
        try (Socket socket = new Socket("127.0.0.1", standIn.getPort())) {
            PlatformInterfaceSettingsItem sent = new PlatformInterfaceSettingsItem();
            sent.setInterfaceID(InterfaceIDType.IF_1);
            sent.setInterfaceName("Abis A");
            sent.setInterfaceType(InterfaceModeType.MODE_E1_120);
            sent.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
            sent.setInterfaceCRCUsage(InterfaceCRCUsageType.NOT_USED);
            LineInterfaceQ1CmdCreator creator = new LineInterfaceQ1CmdCreator(FunctionalityIDType.LIF);
            creator.setSendData(new PlatformInterfaceSettingsItem[] {sent});
            ArrayList<Q1Command> commands = new ArrayList<Q1Command>();
            // The creator may produce several send commands, and every one must be acknowledged
            // before the fetch begins.
            creator.createSendCommands(commands);
            for (Q1Command command : commands) {
                assertTrue(exchange(socket, command).isACK());
            }

            commands.clear();
            creator.setFetchData(new InterfaceIDType[] {InterfaceIDType.IF_1});
            creator.createFetchCommands(commands);
            // The E1 120 fetch commands are appended to the general ones in the same list, so
            // their answers are parsed in order into the one item.
            creator.addInterfaceSpecificFetchCommands(InterfaceModeType.MODE_E1_120, InterfaceIDType.IF_1, commands);
            PlatformInterfaceSettingsItem read = new PlatformInterfaceSettingsItem();
            for (Q1Command command : commands) {
                // Each answer fills its own part of the same read item, and the assertions check
                // the combined result.
                LineInterfaceParser.getInstance().parseUpdateModel(exchange(socket, command), read, null);
            }
            assertEquals("Abis A", read.getInterfaceName());
            assertSame(InterfaceModeType.MODE_E1_120, read.getInterfaceType());
            assertSame(InterfaceUsageType.INTERFACE_USAGE_YES, read.getInterfaceInUse());
            assertSame(InterfaceCRCUsageType.NOT_USED, read.getInterfaceCRCUsage());
        } finally {
            standIn.stop();
        }
    }

    @Test(timeout = 30000)
    public void anOMUSIGCreatedIsReadBack() throws Exception {
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(),
                new int[] {7, 71}, new int[] {4, 1, 2});
        try (Socket socket = new Socket("127.0.0.1", standIn.getPort())) {
            AbisTerminationmo created = new AbisTerminationmo();
            created.setMyOmusigInterface(InterfaceIDType.IF_1);
            created.setMyOmusigTS(SignalTimeSlotType.getTsc("3"));
            created.setMyOmusigPos(SignalPosType.getTsc("2"));
            created.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
            TrafficAllocQ1CmdCreator creator = new TrafficAllocQ1CmdCreator(FunctionalityIDType.TRAFFIC);
            // Only the Abis termination object is given, with the other inputs null, and the send
            // is expected to make exactly one command.
            creator.setSendData(null, created, null, null, true);
            ArrayList<Q1Command> commands = new ArrayList<Q1Command>();
            creator.createSendCommands(commands);
            assertEquals(1, commands.size());
            assertTrue(exchange(socket, commands.get(0)).isACK());

            commands.clear();
            creator.setFetchData(new int[] {1});
            creator.createFetchCommands(commands);
            // Only the last fetch command is sent and parsed; the earlier ones in the list never
            // go over the socket.
            AbisTerminationmo read = new AbisTerminationmo();
            // The O&M signalling link's display is the last of the fetch.
            TrafficAllocParser.getInstance().parseUpdateModel(exchange(socket, commands.get(commands.size() - 1)), read,
                    null, null);
            assertSame(InterfaceIDType.IF_1, read.getMyOmusigInterface());
            // assertSame passes only if getTsc gives back the same instances that the send used
            // for time slot and position.
            assertSame(created.getMyOmusigTS(), read.getMyOmusigTS());
            assertSame(created.getMyOmusigPos(), read.getMyOmusigPos());
            assertSame(SignalWidthType.WIDTH_16K, read.getMyOmusigWidth());
        } finally {
            // The server is stopped even when an assertion fails, so it does not outlive the test.
            standIn.stop();
        }
    }
}
