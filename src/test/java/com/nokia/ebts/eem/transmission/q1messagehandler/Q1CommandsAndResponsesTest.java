package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Q1 answers read into the transmission models and a Q1 send built from a file: a PSN tunnel
 * answer leaves the MAC address read by its own command as it was; an Ethernet counter answer
 * with no records is read without a failure; a pre shared key file that cannot be read gives no
 * key command.
 */
public class Q1CommandsAndResponsesTest {

    /** An answer as the link brings it: 0, frame format '1', the size on two bytes, the data, CR. */
    static Q1Response answer(short theCommand, byte... theData) {
        byte[] frame = new byte[theData.length + 5];
        frame[1] = '1';
        frame[2] = (byte) (theData.length >> 8);
        frame[3] = (byte) theData.length;
        System.arraycopy(theData, 0, frame, 4, theData.length);
        frame[frame.length - 1] = '\r';
        Q1Response response = new Q1Response(frame);
        response.setCommandType(theCommand);
        return response;
    }

    @Test
    public void aPSNTunnelAnswerKeepsTheMACAddress() throws Exception {
        PWETunnelSettingsData settings = new PWETunnelSettingsData();
        settings.setMACAddress("00-1A-2B-3C-4D-5E");
        // Tunnel 1, local address 10.0.0.2, mask 255.255.255.0, peer address 10.0.0.1.
        PWETunnelsSettingsParser.getInstance().parseUpdateModel_PSNTunnel(answer((short) 0,
                (byte) 1, (byte) 10, (byte) 0, (byte) 0, (byte) 2, (byte) 255, (byte) 255, (byte) 255, (byte) 0,
                (byte) 10, (byte) 0, (byte) 0, (byte) 1), settings);
        assertEquals("00-1A-2B-3C-4D-5E", settings.getMACAddress());
    }

    @Test
    public void anEmptyEthernetCounterAnswerIsRead() throws Exception {
        EthernetPerfData perfData = new EthernetPerfData();
        // The transmitted packets counter, no records.
        new PerformanceMonitoringEthernetParser().parseUpdateModel(answer((short) -50), perfData);
        assertNotNull(perfData.getInfinitecounter());
    }

    @Test
    public void anUnreadableKeyFileGivesNoKeyCommand() throws Exception {
        String keyFile = PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME;
        PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME = new File("no such directory", "key.pem").getPath();
        try {
            PacketAbisSecurityQ1CmdCreator creator = new PacketAbisSecurityQ1CmdCreator();
            creator.setMyQ1OperationMode(Q1OperationMode.SendAll);
            ArrayList commands = new ArrayList();
            creator.createSendCommands(commands);
            assertEquals(1, commands.size());
            assertNull(commands.get(0));
        } finally {
            PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME = keyFile;
        }
    }
}
