/*
 * Drives the configuration data exchange end to end, over a socket to EMLinkStandIn and then
 * through ConfDataResponseProcessor, and also checks the pending-request timer path of
 * ConfDataModel. The first test sends a traffic allocation command and then a raw configuration
 * data request. It reads the length-prefixed answer and hands its body to the processor. Every
 * controller the processor asks for is one dynamic proxy, which captures the decoded
 * BTS_CONF_DATA_RES. The second test schedules a request timer on a model and waits for that
 * model's listener to be told.
 */
package com.nokia.ebts.eem.confdata.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.confdata.control.ConfDataControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.io.DataInputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import stubs.basestation.EMLinkStandIn;

/**
 * Site information report: the base station's answer to the configuration data request,
 * decoded by the configuration data response processor, gives the report's records of what the
 * station holds: its BCF and sectors, its licences and the Abis mapping of an O&M signalling link
 * allocated by the traffic allocation's send.
 */
public class ConfDataAnswerTest {

    @Test(timeout = 30000)
    public void theAnswerGivesTheRecordsOfWhatWasSet() throws Exception {
        // The port EMLinkStandIn listens on is read back with getPort; stop in the finally block
        // releases it even when an assertion fails.
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(),
                new int[] {7, 71}, new int[] {4, 1, 2});
        try (Socket socket = new Socket("127.0.0.1", standIn.getPort())) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The O&M signalling values set here reappear in the decoded Abis mapping: IF_1 as
            // bundle 1, time slot 4, position 2, and WIDTH_16K as width 16.
            AbisTerminationmo created = new AbisTerminationmo();
            created.setMyOmusigInterface(InterfaceIDType.IF_1);
            created.setMyOmusigTS(SignalTimeSlotType.getTsc("4"));
            created.setMyOmusigPos(SignalPosType.getTsc("2"));
            created.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
            TrafficAllocQ1CmdCreator creator = new TrafficAllocQ1CmdCreator(FunctionalityIDType.TRAFFIC);
            creator.setSendData(null, created, null, null, true);
            ArrayList<Q1Command> commands = new ArrayList<Q1Command>();
            creator.createSendCommands(commands);
            // Only the first created command is written, and reading the single carriage-return
            // byte back keeps the allocation ahead of the configuration data request on the link.
            socket.getOutputStream().write(commands.get(0).getCommand());
            assertEquals('\r', in.read());

            // The configuration data request (command 60, command mode IE 258) as one L3 packet.
            byte[] mode = MessageUtil.getIEFromData(258, new byte[] {6}, false).ieToByteArray();
            socket.getOutputStream().write(
                    new byte[] {(byte) 0x80, (byte) 0x80, 0, (byte) (4 + mode.length), 60, 0, 0, 7});
            socket.getOutputStream().write(mode);
            byte[] header = new byte[4];
            in.readFully(header);
            // The answer's header has the same shape, so its fourth byte, masked to 0..255, sizes
            // the body read next; readFully blocks until all of it has arrived.
            byte[] answer = new byte[header[3] & 0xFF];
            in.readFully(answer);

            final BTS_CONF_DATA_RES[] decoded = new BTS_CONF_DATA_RES[1];
            // A call to updateConfData stores its argument. getConfDataModelforResponse returns
            // the proxy itself, so the processor's follow-up calls land here too. Every other
            // method returns null.
            final Object controllers = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {
                ControllerInterface.class, ConfDataControllerInterface.class, ConfDataResponseProcessorInterface.class,
                ApplicationEventLogInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateConfData")) {
                        decoded[0] = (BTS_CONF_DATA_RES) args[0];
                    }
                    return method.getName().equals("getConfDataModelforResponse") ? proxy : null;
                });
            // The builder is an inner class, so it needs an enclosing processor instance, made
            // here only for that; both overrides hand back the proxy whatever id is asked for.
            ConfDataResponseProcessor processor = new ConfDataResponseProcessor(
                    new ConfDataResponseProcessor().new ConfDataResponseProcessorBuilder() {
                        @Override
                        public ControllerInterface getController(ControllerId controllerId) {
                            return (ControllerInterface) controllers;
                        }

                        @Override
                        public ControllerInterface getEventControllerInstance() {
                            return (ControllerInterface) controllers;
                        }
                    });
            BTSMessageContext context = new BTSMessageContext();
            // The context carries 7, the same value as the request header's last byte, together
            // with the answer body as its TLV data.
            context.setReferenceNo((short) 7);
            context.setTlvobject(answer);
            processor.processResponse(context);

            ArrayList<?> units = decoded[0].getConfData();
            // Three configuration units are expected, the third with index 2, and one licence
            // record per TRSLicenceCode value.
            assertEquals(3, units.size());
            assertEquals(2, ((BTSConfigurationData) units.get(2)).getIndex());
            assertEquals(TRSLicenceCode.values().length, decoded[0].getLicenceData().size());
            assertEquals(1, decoded[0].getAbisMappingData().size());
            AbisMappingData omusig = decoded[0].getAbisMappingData().get(0);
            assertEquals(Arrays.asList(1, 0, 4, 2, 16, 255), Arrays.asList(omusig.getMyAbisBundleID(),
                    omusig.getMyAbisSignalid(), omusig.getMySignalTimeSlot(), omusig.getMySignalPosition(),
                    omusig.getMySignalWidth(), omusig.getMyTrafficTimeSlot()));
        } finally {
            standIn.stop();
        }
    }

    @Test(timeout = 30000)
    public void aChangeIndicationWhileARequestIsPendingHearsHowThatRequestEnds() throws Exception {
        ConfDataModel model = new ConfDataModel();
        // The pending request's timer, as the command sender schedules it.
        EMTimer.scheduleTimer(model, 500, (short) 7, "configuration data request");
        // The listener is registered after the timer is scheduled. Either callback counts the
        // latch down, so the test passes whichever way the pending request ends within ten
        // seconds.
        final CountDownLatch heard = new CountDownLatch(1);
        model.notifyConfDataChangeIndication(new ConfDataListener() {
            @Override
            public void notifyBTSConfDataChangeIndication() {
                heard.countDown();
            }

            @Override
            public void notifyBTSConfDataResponseTimeOut() {
                heard.countDown();
            }
        });
        assertTrue(heard.await(10, TimeUnit.SECONDS));
    }
}
