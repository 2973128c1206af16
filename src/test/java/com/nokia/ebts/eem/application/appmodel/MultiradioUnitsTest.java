/*
 * Tests the ME and GF object model and its lock. The first test polls an EMLinkStandIn over a
 * local socket until a device status report comes back. It decodes that report and adds each unit
 * except BCF and TRX to the ME object model, then checks that every add returns an object and that
 * the units start with ESMB and end with TRS. The second test checks that eight threads never hold
 * one RWLocks together, and the third checks that a GF model refuses an FSIG at the index its FSMF
 * holds. ObjectModel and BTSName are static state, so each test sets them first.
 */
package com.nokia.ebts.eem.application.appmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import stubs.basestation.EMLinkStandIn;

/**
 * In ME mode: a multiradio base station reports the units the ME object model takes (the
 * snapshot's SIR holds the transmission unit only when its system module is in the model).
 */
public class MultiradioUnitsTest {

    /** @return the body of the answer to a poll of the mode, segments joined */
    private static byte[] poll(Socket theSocket, int theMode) throws Exception {
        // The IE (tag 258, one mode byte) is built once; each pass of the loop sends it again to
        // fetch the next segment.
        byte[] ie = MessageUtil.getIEFromData(258, new byte[] {(byte) theMode}, false).ieToByteArray();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataInputStream in = new DataInputStream(theSocket.getInputStream());
        while (true) {
            // A 4-byte link header comes first, and its fourth byte is the length of what follows:
            // the 4-byte command header 7,0,0,1 plus the IE. The cast to byte means that length
            // must stay at or below 255.
            theSocket.getOutputStream().write(new byte[] {(byte) 0x80, (byte) 0x80, 0, (byte) (4 + ie.length), 7, 0, 0, 1});
            theSocket.getOutputStream().write(ie);
            byte[] header = new byte[4];
            in.readFully(header);
            // The fourth header byte is the segment length, with 0 meaning 256, since a byte can't
            // hold 256. The & 0xFF keeps lengths from 128 to 255 from turning negative, so (byte)
            // 0xC8 reads 200 bytes.
            byte[] segment = new byte[header[3] == 0 ? 256 : header[3] & 0xFF];
            in.readFully(segment);
            body.write(segment);
            // A second header byte of 0x80 or 0x10 ends the answer. On any other value the loop
            // polls again and appends the next segment to the body.
            if (header[1] == (byte) 0x80 || header[1] == 0x10) {
                return body.toByteArray();
            }
        }
    }

    @Test(timeout = 30000)
    public void theDeviceStatusOfAMultiradioStationIsTakenByTheMEObjectModel() throws Exception {
        // Creates a fresh ME model; the addObject calls below go into it.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        // The device status report logs its reading to the event log.
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, ApplicationEventLogInterface.class},
                (proxy, method, args) -> null));
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_ME.getValue(), new int[] {7, 71}, new int[] {4, 1, 2});
        try (Socket socket = new Socket("127.0.0.1", standIn.getPort())) {
            // The answer to mode 9 is thrown away; only the mode 10 polls after it are read.
            poll(socket, 9);
            byte[] report = poll(socket, 10);
            // Answers whose first body byte is not 2 are skipped and polled again. If that byte
            // never arrives, only the test timeout stops the loop.
            while (report[0] != 2) {
                report = poll(socket, 10);
            }
            List<UnitTypeTSC> units = new ArrayList<UnitTypeTSC>();
            // The first 4 bytes of the body are the command header, so the IEs start at offset 4.
            for (Object status : new DeviceStatusReport(MessageUtil.subArray(report, 4)).getDeviceReport()) {
                DeviceStatus device = (DeviceStatus) status;
                UnitTypeTSC type = Mapping.convertType(device.getDeviceIdentity());
                if (type != UnitTypeTSC.BCF && type != UnitTypeTSC.TRX) {
                    // The message is the unit type name, so a failure names the unit the model
                    // refused.
                    assertNotNull(type.getUnitTypeName(), ObjectModel.getReference().addObject(type, device.getDeviceNumber(), 0));
                    units.add(type);
                }
            }
            // The system module first, the radio modules, then the transmission unit to hang under it.
            assertEquals(UnitTypeTSC.ESMB, units.get(0));
            assertEquals(UnitTypeTSC.TRS, units.get(units.size() - 1));
        } finally {
            standIn.stop();
        }
    }

    /** Threads that take the model's lock at the same time enter one at a time. */
    @Test(timeout = 30000)
    public void threadsTakingTheLockAtTheSameTimeEnterOneAtATime() throws Exception {
        final RWLocks lock = new RWLocks();
        final AtomicInteger inside = new AtomicInteger();
        final AtomicInteger together = new AtomicInteger();
        // All threads share one deadline, so they stop together about two seconds after this
        // point.
        final long end = System.currentTimeMillis() + 2000;
        List<Thread> threads = new ArrayList<Thread>();
        for (int i = 0; i < 8; i++) {
            Thread thread = new Thread(() -> {
                while (System.currentTimeMillis() < end) {
                    lock.getLock();
                    // A count above 1 right after the increment means another thread was also
                    // between getLock and releaseLock.
                    if (inside.incrementAndGet() > 1) {
                        together.incrementAndGet();
                    }
                    // The count is lowered before the lock is released, so a thread entering next
                    // never sees this one still counted.
                    inside.decrementAndGet();
                    lock.releaseLock();
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) {
            // Joining every thread makes sure the count is read only after all of them finish, and
            // it also makes their increments visible here.
            thread.join();
        }
        assertEquals(0, together.get());
    }

    /** On a GF station the system module already in the model is not taken as an FSI module. */
    @Test
    public void anFSIModuleIsNotMadeFromTheFSMModuleInTheModel() {
        // BTSName is static, so the finally block resets it and later tests in the same JVM don't
        // see GF.
        BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
        try {
            ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
            assertNotNull(ObjectModel.getReference().addObject(UnitTypeTSC.FSMF, 1, 0));
            assertNull(ObjectModel.getReference().addObject(UnitTypeTSC.FSIG, 1, 0));
        } finally {
            BTSName.setMyBTS("");
        }
    }
}
