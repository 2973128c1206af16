package com.nokia.ebts.eem.application.appprocessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTableFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.RSSIUIHandler;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceLogFileParser;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.RSSITablePanel;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.DataUpdate;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.communication.GPSStatusReport;
import com.nokia.ebts.eem.common.communication.HWUnitReport;
import com.nokia.ebts.eem.common.communication.HWUnitReportData;
import com.nokia.ebts.eem.common.constants.AbisSignalTimingType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerSelectorInfoProvider;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.ZipExtractor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.basestation.EMLinkStandIn;

/**
 * Alarms and HW versions and BB bus: what the base station reports after the connect and
 * answers to the HW version request, read over the link as the element manager polls it, decoded
 * by the processors the base station model controller uses; BTS performance: the RSSI trace
 * file, read by the program's own trace parser and shown by its view.
 */
public class BaseStationReportsTest {

    private EMLinkStandIn myStandIn;

    private Socket mySocket;

    private int myReference;

    @Before
    public void setUp() throws Exception {
        System.setProperty("basestation.alarm.cancelafter", "0");
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
        myStandIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), new int[] {7, 71},
                new int[] {4, 1, 2});
        mySocket = new Socket("127.0.0.1", myStandIn.getPort());
        exchange(poll(9));
        exchange(poll(10));
    }

    @After
    public void tearDown() throws Exception {
        mySocket.close();
        myStandIn.stop();
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        System.clearProperty("basestation.alarm.cancelafter");
    }

    /** Sends one request (command header and IEs) and returns the answer's body, segments joined. */
    private byte[] exchange(byte[] theRequest) throws Exception {
        OutputStream out = mySocket.getOutputStream();
        DataInputStream in = new DataInputStream(mySocket.getInputStream());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] request = theRequest;
        while (true) {
            out.write(new byte[] {(byte) 0x80, (byte) 0x80, 0, (byte) request.length});
            out.write(request);
            byte[] header = new byte[4];
            in.readFully(header);
            byte[] segment = new byte[header[3] == 0 ? 256 : header[3] & 0xFF];
            in.readFully(segment);
            // A file size indication (0x57) goes before a file: the file follows at the next polls.
            boolean sizeIndication = header[0] == (byte) 0x80 && segment[0] == 0x57;
            body.write(segment, 0, sizeIndication ? 0 : segment.length);
            if (!sizeIndication && (header[1] == (byte) 0x80 || header[1] == 0x10)) {
                return body.toByteArray();
            }
            request = poll(10);
        }
    }

    private byte[] poll(int theMode) throws Exception {
        return request(7, 258, new byte[] {(byte) theMode});
    }

    private byte[] request(int theCommand, int theTag, byte[] theContent) throws Exception {
        byte[] ie = MessageUtil.getIEFromData(theTag, theContent, false).ieToByteArray();
        byte[] request = Arrays.copyOf(new byte[] {(byte) theCommand, 0, 0, (byte) ++myReference}, 4 + ie.length);
        System.arraycopy(ie, 0, request, 4, ie.length);
        return request;
    }

    /** @return the connected polls' answers up to the first one of the command, IEs only */
    private byte[] next(int theCommand) throws Exception {
        for (int i = 0; i < 50; i++) {
            byte[] answer = exchange(poll(10));
            if ((answer[0] & 0xFF) == theCommand) {
                return MessageUtil.subArray(answer, 4);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no report " + theCommand);
    }

    /** Active alarms on several objects come after the connect; once acknowledged, one clears. */
    @Test(timeout = 30000)
    public void alarmsAreReportedAndOneClearsAfterTheAcknowledgement() throws Exception {
        AlarmResponseProcessor processor = new AlarmResponseProcessor(new Vector(), new Vector(),
                new BaseStationModelControlBuilder());
        List<String> raised = new ArrayList<String>();
        for (int i = 0; i < 4; i++) {
            Alarm alarm = processor.btsBscAlarm(next(174)).get(0);
            assertEquals(1, alarm.getAlarmEvent());
            raised.add(alarm.getAlarmCode() + " " + alarm.getMyAlarmObjectName());
        }
        assertEquals(Arrays.asList("7606 BCF", "7208 Sector 1", "7705 TRX1", "7706 TRX2"), raised);

        exchange(request(0x81, 35, new byte[] {1, 0, 0}));
        Alarm clear = processor.btsBscAlarm(next(174)).get(0);
        assertEquals(0, clear.getAlarmEvent());
        assertEquals("7706 TRX2", clear.getAlarmCode() + " " + clear.getMyAlarmObjectName());
    }

    /** The units and BB bus links are reported; each unit's version and serial number on request. */
    @Test(timeout = 30000)
    public void hwUnitsAndBBBusLinksAreReportedAndVersionsAnswered() throws Exception {
        // The BCF, the system module, two transceivers, four TRXs, the combiner and the transmission unit.
        assertEquals(10, new DeviceStatusReport(next(2)).getDeviceReport().size());
        // Started, the system module is reported again, not commissioned: the change that enables the wizard.
        com.nokia.ebts.eem.common.communication.DeviceStatus systemModule =
                (com.nokia.ebts.eem.common.communication.DeviceStatus) new DeviceStatusReport(next(2)).getDeviceReport().get(1);
        assertEquals(0, systemModule.getCommissioningState().getCommState());
        ArrayList identities = new HWUnitReport(next(157), false).getHWUnitReport().getUnitIdentityList();
        assertEquals(5, identities.size());
        List<Integer> distances = new ArrayList<Integer>();
        for (BBBusKeyAtt link : new DataUpdate(next(111)).getDataUpdateData().getBBBusKeyAttList()) {
            distances.add(link.getDistance());
        }
        assertEquals(Arrays.asList(5, 30), distances);

        byte[] identity = ((com.nokia.ebts.eem.common.ie.InformationElement) identities.get(2)).ieToByteArray();
        byte[] mode = MessageUtil.getIEFromData(83, new byte[] {0}, false).ieToByteArray();
        byte[] request = Arrays.copyOf(new byte[] {(byte) 0x9C, 0, 0, 99}, 4 + mode.length + identity.length);
        System.arraycopy(mode, 0, request, 4, mode.length);
        System.arraycopy(identity, 0, request, 4 + mode.length, identity.length);
        HWUnitReportData unit = new HWUnitReport(MessageUtil.subArray(exchange(request), 4), true).getHWUnitReport();
        assertEquals(2, unit.getHWUnitIdentity().getUnitIndex());
        assertEquals("103", new String(unit.getHWVersion().getHWVersion(), "ISO-8859-1").trim());
        assertEquals("L1082201002", new String(unit.getHWSerialNumber().getSerialNumber(), "ISO-8859-1").trim());
    }

    /** A unit's raw alarms are answered; its diagnostic report is fetched until it is erased. */
    @Test(timeout = 30000)
    public void rawAlarmsAndDiagnosticReportOfAUnit() throws Exception {
        byte[] unit = MessageUtil.getIEFromData(150, new byte[] {(byte) 181, 1}, false).ieToByteArray();
        ArrayList raw = EMAppResponseProcessor.extractRawAlarmValues(MessageUtil.getIEListFromByteArray(
                MessageUtil.subArray(exchange(request(22, 150, new byte[] {(byte) 181, 1})), 4)));
        assertEquals(Arrays.asList("1", "181", "1"), raw.subList(0, 3));

        List<Integer> fields = new ArrayList<Integer>();
        for (int mode : new int[] {6, 14, 6}) {
            byte[] fetch = request(24, 258, new byte[] {(byte) mode});
            fetch = Arrays.copyOf(fetch, fetch.length + unit.length);
            System.arraycopy(unit, 0, fetch, fetch.length - unit.length, unit.length);
            ArrayList values = EMAppResponseProcessor.extractDiagnosticReportValues(
                    MessageUtil.getIEListFromByteArray(MessageUtil.subArray(exchange(fetch), 4)));
            fields.add(values.size() == 4 ? ((String) values.get(3)).split("#").length : 0);
        }
        assertEquals(Arrays.asList(27, 0, 0), fields);
    }

    /** Each sector of the information status report includes only the TRXs listed for it. */
    @Test(timeout = 30000)
    public void eachSectorIncludesOnlyItsOwnTRXs() throws Exception {
        BTSParamInfoInterface info = (BTSParamInfoInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BTSParamInfoInterface.class},
                (proxy, method, args) -> "getLaunchingModeBTSType".equals(method.getName()) ? LaunchingModeBTSType.EP : null);
        ControllerRepository.setControllerSelectorInfo(new ControllerSelectorInfoProvider(info));
        List<Object> included = new ArrayList<Object>();
        try {
            ControllerInterface controller = ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            controller.init(EMState.LOCALLY_ONLINE, info);
            ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            Method status = BaseStationModelController.class.getDeclaredMethod("informationStatus", byte[].class);
            status.setAccessible(true);
            status.invoke(controller, (Object) next(3));
            for (int sector = 1; sector <= 2; sector++) {
                included.add(((Sector) ObjectModel.getReference().findObject(UnitTypeTSC.SECTOR, sector, 0)).getIncludedTRXList());
            }
        } finally {
            ControllerRepository.deregister(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            ControllerRepository.deregister(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }
        // The stand-in's configuration: sector 1 with TRX 1 and 2, sector 2 with TRX 3 and 4.
        assertEquals("[[1, 2], [3, 4]]", included.toString());
    }

    /** The polled external devices are listed with their Q1 addresses. */
    @Test(timeout = 30000)
    public void externalDevicesAreListedWithTheirAddresses() throws Exception {
        List<Integer> addresses = new ArrayList<Integer>();
        for (Object device : EMAppResponseProcessor.processTrePollListIEs(
                MessageUtil.subArray(exchange(request(50, 258, new byte[] {6})), 4), (short) 0)) {
            addresses.add(((com.nokia.ebts.eem.application.btsdisplay.ExternalDevice) device).getAddress());
        }
        assertEquals(Arrays.asList(4080, 4002), addresses);
    }

    /** An external device whose name fills the whole 81-byte name field is listed with that name. */
    @Test
    public void anExternalDeviceWithAFullLengthNameIsListed() throws Exception {
        byte[] tre = new byte[87];
        tre[2] = 1;
        tre[4] = 4;
        Arrays.fill(tre, 6, 87, (byte) 'A');
        ArrayList devices = EMAppResponseProcessor.processTrePollListIEs(
                MessageUtil.getIEFromData(0x130, tre, false).ieToByteArray(), (short) 0);
        assertEquals(new String(tre, 6, 81), ((com.nokia.ebts.eem.application.btsdisplay.ExternalDevice) devices.get(0)).getDeviceName());
    }

    /** A BCF the model creates holds the unknown Abis signal timing, which the SW download reads. */
    @Test
    public void aNewBcfHasTheUnknownAbisSignalTiming() {
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 1, 0);
        assertSame(AbisSignalTimingType.UNKNOWN, ObjectModel.getReference().getAbisSignalTimingType());
    }

    /** A GPS status gives the instant its week and time of week count from the GPS epoch, in any zone. */
    @Test
    public void aGPSStatusGivesTheGPSTimeInAnyZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Helsinki"));
        try {
            // GPS time (IE 455): 3600 s into week 1000, UTC offset 18 s
            byte[] status = {0x5F, (byte) 0x83, 0x47, 8, 0, 0, 0x0E, 0x10, 0x03, (byte) 0xE8, 0, 18};
            assertEquals(315964800000L + (1000 * 604800L + 3600) * 1000,
                    new GPSStatusReport(status).getGPSTime().getTimeInMillis());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Each RSSI trace request adds a sample of every TRX to the trace file; other traces are refused. */
    @Test(timeout = 30000)
    public void rssiTraceGrowsWithEachRequest() throws Exception {
        exchange(request(0xDC, 0x102, new byte[] {0x65}));
        byte[] trace = new ZipExtractor().getUnzippedByteArrayFromByteArray(
                exchange(request(0xDC, 0x102, new byte[] {0x65})));
        BTSPerformanceLogFileParser parser = new BTSPerformanceLogFileParser();
        assertEquals(BTSPerformanceTraceItemEnum.RSSI, parser.extractFileType(trace));
        List<String> samples = new ArrayList<String>();
        for (byte[] record : parser.extractRecord(trace)) {
            samples.add(record[6] + ":" + (record[9] - 128));
        }
        assertEquals(Arrays.asList("1:-93", "2:-96", "3:-89", "4:-102", "1:-92", "2:-95", "3:-88", "4:-101"),
                samples);
        // Shown as a table with every TRX checked, as the view starts: each sample is a row.
        final BTSPerformanceUI view = new BTSPerformanceUI();
        final RSSIUIHandler handler = new RSSIUIHandler(view, new BTSPerformanceDataModel());
        handler.updateModel(parser.extractRecord(trace));
        SwingUtilities.invokeAndWait(() -> {
            view.getFormatComboBox();
            view.setFormatItemList(new ArrayList<ComboBoxItem>(Arrays.asList(new BTSPerformanceTableFormat())));
            handler.updateTable();
        });
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(8, ((RSSITablePanel) view.getGraphPanel().getComponent(0)).getRSSITable().getRowCount());
        assertEquals(2, MessageUtil.getIEListFromByteArray(MessageUtil.subArray(exchange(request(0xDC, 0x102,
                new byte[] {0x66})), 4))[0].getContentArray()[0]); // NACK
    }

    /** Alarm times in the report's format sort by time, and an alarm stamped with the PC time is kept. */
    @Test
    public void alarmTimesSortWithAPcTimeAlarmAmongThem() {
        List<String> times = Arrays.asList("02 Jan 2020 10:00:00.000", "01 Feb 2020 10:00:00 PC time",
                "01 Jan 2020 10:00:00.000");
        assertEquals(Arrays.asList("01 Feb 2020 10:00:00 PC time", "01 Jan 2020 10:00:00.000", "02 Jan 2020 10:00:00.000"),
                ApplicationUtil.sortAlarmTimeStamps(new LinkedHashSet<String>(times)));
    }
}
