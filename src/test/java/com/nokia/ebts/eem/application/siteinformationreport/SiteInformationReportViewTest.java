/*
 * Tests the site information report's view and its sections one at a time, mostly without a base
 * station: each test builds a controller, replaces its collaborators through builders, anonymous
 * subclasses, static fields or registered controllers, and checks the text, XML nodes or HTML file
 * the section produces. Some static state is changed for a test and put back within it, such as
 * user_emhome.dir, the RSSI response type and the registered PDU control controller. Where a call
 * could wait forever for an answer, the JUnit timeout is what fails the test if the call does not
 * return.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.interfaces.PowerControlNotificationInterface;
import com.nokia.ebts.eem.application.rssi.RSSIResponseType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.beangenerationframework.ARPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlAdapter;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanDataHandler;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanModel;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGenerator;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlController;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Site information report: Supervision's view fetches its sections and loads into its browser
 * the page it saves as HTML in the user's TEMP folder, with the user's folder as EMMain sets it.
 */
public class SiteInformationReportViewTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * The browser load is awaited for up to 50 s inside the 60 s test timeout.
     */
    @Test(timeout = 60000)
    public void theViewShowsTheReportWithItsSections() throws Exception {
        // setProperty returns the previous value, which is put back after the view is disposed; an
        // absent property comes back as an empty string rather than being removed.
        String before = System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + "\\"); // as EMMain sets it
        // Created before the view so the view finds an object model for the EP launching mode.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        // The one-element array and the latch let the browser's loadURL, which may run on another
        // thread, hand back the page text and wake the test.
        final String[] page = {null};
        final CountDownLatch loaded = new CountDownLatch(1);
        final EPSiteInformationReportUIController view = new EPSiteInformationReportUIController(
                (ControllerRepository.ControllerKey) null);
        // Replaces the builder so the view's browser is an EMBrowser subclass that reads the
        // loaded file and counts the latch down; a read error is kept as the page text so the
        // later assertion message shows it.
        view.myBuilder = view.new SiteInformationReportUIControllerBuilder() {
            @Override
            public EMBrowser getEMBrowserInstance() {
                return new EMBrowser(view, true) {
                    @Override
                    public void loadURL(String theUrl) {
                        // The normal load runs first; the URL is then read as a plain file path.
                        super.loadURL(theUrl);
                        try {
                            page[0] = new String(Files.readAllBytes(new File(theUrl).toPath()), StandardCharsets.UTF_8);
                        } catch (IOException e) {
                            page[0] = e.toString();
                        }
                        loaded.countDown();
                    }
                };
            }
        };
        // The static list of sublevel controllers is set to the host information section alone, so
        // the report is built from that one section.
        SiteInformationReportUIController.setTheSublevelControllers(new ArrayList<SubLevelControllerInterface>(
                Arrays.asList(view.myBuilder.getEMHostInfoSublevelController())));
        // Starts the report; the test then waits until the browser is asked to load the saved
        // page.
        view.launchUI(MenuItemIdTSC.SITE_INFO_REPORT);
        assertTrue(loaded.await(50, TimeUnit.SECONDS));
        // Disposed, and the property restored, before the content checks.
        view.disposeController();
        System.setProperty("user_emhome.dir", before == null ? "" : before);
        // Checks the report title, the base station type line and the Java runtime line in the
        // saved page.
        for (String shown : new String[] {"Site_Information_Report", "BTS_Type: Flexi EDGE", "JRE_Version"}) {
            assertTrue(shown + " in " + page[0], page[0].contains(shown));
        }
    }

    /**
     * Writes the ME report straight to an HTML file without launching a view.
     */
    @Test(timeout = 60000)
    public void theMEReportIsWrittenWhenNoPIUTypeIsKnown() throws Exception {
        PerformanceMonitoringDataLevelController.piuType = null; // no PIU unit, so no mode type
        MESiteInformationReportUIController view = new MESiteInformationReportUIController(
                (ControllerRepository.ControllerKey) null);
        // The performance monitoring sublevel is set directly on the view instead of through its
        // builder.
        view.myPerformanceMonitoringSubLevelCtrlRef = new PerformanceMonitoringSublevelController();
        SiteInformationReportUIController.setTheSublevelControllers(new ArrayList<SubLevelControllerInterface>(
                Arrays.asList(view.myBuilder.getEMHostInfoSublevelController())));
        // saveReportInHtmlFormat takes the file name and the folder separately; the file is read
        // back from the temporary folder.
        view.saveReportInHtmlFormat("report.html", myFolder.getRoot().getPath());
        String page = new String(Files.readAllBytes(new File(myFolder.getRoot(), "report.html").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(page, page.contains("BTS_Type: Flexi Multiradio"));
    }

    /**
     * The 30 s timeout is what fails the test if populateView waits for an answer that has already
     * been delivered.
     */
    @Test(timeout = 30000)
    public void theExternalDevicesSectionIsDoneWhenTheAnswerHoldsNoData() throws Exception {
        ExternalDevicesSubLevelController plain = new ExternalDevicesSubLevelController();
        // The builder is an inner class, so a plain instance is made only to create it; both
        // instances are disposed at the end.
        ExternalDevicesSubLevelController devices = new ExternalDevicesSubLevelController(
                plain.new ExtDevicesSubLevelControllerBuilder() {
                    @Override
                    public EMAppCommandSender getEMAppCommandSender() {
                        return new EMAppCommandSender() {
                            @Override
                            public short trePollListCmd(TimeOutHandlerInterface handler,
                                    final ResponseProcessor ref, PackageIdTSC pkgId, boolean isTimerNeeded) {
                                // The poll command answers on a new thread with an empty message
                                // context, so the answer arrives while or before populateView
                                // waits.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        ref.processResponse(new BTSMessageContext()); // an answer without data
                                    }
                                }.start();
                                return 0;
                            }
                        };
                    }
                });
        // launchUI runs before populateView, as the section expects when the report is built.
        devices.launchUI();
        devices.populateView(); // returns instead of waiting for ever
        devices.dispose();
        plain.dispose();
    }

    @Test(timeout = 30000)
    public void thePowerControlSectionIsDoneWhenTheAnswerComesAtOnce() {
        // The same instance is checked by identity afterwards, proving the adapter kept the answer
        // delivered through the registered controller.
        final PowerControlTraceRespData answer = new PowerControlTraceRespData();
        // Registered under the PDU control id so PowerControlAdapter reaches this controller; the
        // finally block deregisters it even when the assertion fails.
        ControllerRepository.register(ControllerId.PDU_CONTROL_CONTROLLER_ID,
                new PDUControlController((ControllerRepository.ControllerKey) null) {
                    @Override
                    public void fetchPowerControlPropertiesFromModel(PowerControlNotificationInterface theReceiver) {
                        theReceiver.notify(answer); // answered before the report starts to wait
                    }
                });
        try {
            PowerControlAdapter power = new PowerControlAdapter();
            power.fetchPDUProperties(); // returns instead of waiting for ever
            // Compared with == so the adapter must hold the very object passed to notify, not an
            // equal copy.
            assertTrue(power.getPowerControlTraceRespData() == answer);
        } finally {
            ControllerRepository.deregister(ControllerId.PDU_CONTROL_CONTROLLER_ID);
        }
    }

    @Test
    public void theQ1RemotePortSettingsShowEachValueUnderItsHeading() {
        // Q1 data is pushed into the data sublevel before the Q1 section is launched, and the
        // builder hands that same data sublevel to the section.
        final Q1ManagementDataSubLevelController data = new Q1ManagementDataSubLevelController();
        Q1PortSettingsModel port = Q1PortSettingsModel.getQ1PortSettingsModel();
        port.setQ1Address(4080);
        port.setBaudRate(BaudRateType.BAUD_RATE_9600);
        data.sendQ1Data(port);
        Q1ManagementSubLevelController q1 = new Q1ManagementSubLevelController(
                new Q1ManagementSubLevelController().new Q1ManagementSubLevelControllerBuilder() {
                    @Override
                    public Q1ManagementDataSubLevelController getQ1ManagementDataSubLevelController() {
                        return data;
                    }
                });
        q1.launchUI();
        // Splits on either line ending, so the check holds for CRLF and LF text.
        String[] lines = q1.fetchFormattedData().split("\\r?\\n");
        // Stays -1 if the heading is missing; lines[heading] then throws and the test fails.
        int heading = -1;
        // Stops at the first line holding the heading text.
        for (int i = 0; i < lines.length && heading < 0; i++) {
            if (lines[i].contains(SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_POLLING_MODE_TEXT)) {
                heading = i;
            }
        }
        // The heading line is followed by a dashed line and then the value row.
        assertEquals(Arrays.toString(lines), lines[heading].indexOf(SiteInfoConstants.SIR_Q1_MANAGEMENT_Q1_POLLING_MODE_TEXT),
                lines[heading + 2].indexOf("BTS Q1 Polling Mode"));
    }

    @Test
    public void thePacketAbisDMCCountersShowEachValueUnderItsName() {
        // The DMC report type is chosen and the counters are replaced after launchUI, so the
        // formatted text uses the counters set here.
        PacketAbisPerformanceMonitoringCounterSublevel dmc = new PacketAbisPerformanceMonitoringCounterSublevel();
        dmc.setPAoPSNReportType(PAoPSNReportType.DMC);
        dmc.launchUI();
        dmc.myPAoPSNDMCCounters = new PAoPSNE2ECounters();
        dmc.myPAoPSNDMCCounters.setMyFailedMsmtsForSW1(5);
        String text = dmc.fetchFormattedData();
        // Takes the text from the counter's name to the end of that line; after trimming, the line
        // must end with 5, so the value sits on the same row as its name.
        String line = text.substring(text.indexOf("Failed_E2E_Meassurements_Sliding_1MW"));
        assertTrue(text, line.substring(0, line.indexOf('\n')).trim().endsWith("5"));
    }

    @Test
    public void thePWE15MinReportListsAPseudoWireThatHasNoData() throws Exception {
        // The map holds data only for pseudo-wire 1, yet the text must also name PW Id 2.
        PWEPerformanceMonitoring15minSubLevel pwe = new PWEPerformanceMonitoring15minSubLevel();
        pwe.setPWEReportType(PWEReportType.PWE);
        pwe.launchUI();
        pwe.myPWEIDToPWEPerfDataMap = new HashMap<PWIDType, ArrayList<PWEData>>();
        pwe.myPWEIDToPWEPerfDataMap.put(PWIDType.getTsc("1"), new ArrayList<PWEData>(Arrays.asList(new PWEData())));
        String text = pwe.fetchFormattedData();
        assertTrue(text, text.contains("PW Id 1") && text.contains("PW Id 2"));
    }

    @Test
    public void theG82624HrsReportListsAPseudoWireThatHasNoData() throws Exception {
        PWEPerformanceMonitoring24hrsSubLevel g826 = new PWEPerformanceMonitoring24hrsSubLevel();
        g826.setPWEReportType(PWEReportType.G826);
        g826.launchUI();
        // As in the 15-minute test, pseudo-wire 1 maps to an empty list and PW Id 2 has no entry,
        // yet both must be listed.
        g826.myPWEIDTypeToG826PerfDataMap = new HashMap<PWIDType, ArrayList<PWEG826Data>>();
        g826.myPWEIDTypeToG826PerfDataMap.put(PWIDType.getTsc("1"), new ArrayList<PWEG826Data>());
        String text = g826.fetchFormattedData();
        assertTrue(text, text.contains("PW Id 1") && text.contains("PW Id 2"));
    }

    @Test
    public void theSectionsShownByTheirTitleGiveTheirReportText() {
        final BTSObject bcf = new BCF();
        bcf.setUnitType(UnitTypeTSC.BCF);
        final BTSObject trs = new TRS();
        trs.setUnitType(UnitTypeTSC.TRS);
        // The two property sections each get a single object through an overridden getObjects; the
        // IPSec and local switching sections are built as they are.
        SubLevelController[] sections = {new BCFPropertiesSublevelController("EP") {
            @Override
            protected BTSObject[] getObjects() {
                return new BTSObject[] {bcf};
            }
        }, new TransmissionModulePropertiesSublevelController() {
            @Override
            protected BTSObject[] getObjects() {
                return new BTSObject[] {trs};
            }
        }, new IPSecSubLevelController("EP"), new LocalSwitchingSubLevelController("EP")};
        // Each section is launched, must give non-blank text, and is disposed before the next one.
        for (SubLevelController section : sections) {
            section.launchUI();
            assertTrue(section.getSaveDataInText().trim().length() > 0); // its heading
            section.dispose();
        }
    }

    @Test
    public void theRSSIRawSectionKeepsItsPlaceholderWhenTheBTSDoesNotAnswer() throws Exception {
        RSSISubLevelController rssi = new RSSISubLevelController();
        // The timeout response type is forced through the static field and restored right after
        // saving, before the assertion.
        RSSIResponseType before = RSSIDataSublevelController.typeOfResponse;
        RSSIDataSublevelController.typeOfResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
        XMLFramework xml = new XMLFramework();
        xml.init("rssi.xml", 17);
        rssi.saveDataInXML(xml);
        RSSIDataSublevelController.typeOfResponse = before;
        rssi.dispose();
        // The last node written must be a child of Measurement; the message shows its name and
        // value when it is not.
        XMLData last = (XMLData) xml.getMyXMLData().get(xml.getMyXMLData().size() - 1);
        assertEquals(last.getMyName() + " " + last.getMyValue(), "Measurement", last.getMyParent());
    }

    @Test
    public void theSynchronizationReportNamesASingleProtectionEntryTheFirstPriority() throws Exception {
        final ArrayList<MCBLCBSourceItem> mcb = new ArrayList<MCBLCBSourceItem>(Arrays.asList(new MCBLCBSourceItem()));
        // Overrides the data sublevel so no SCF is read and the MCB list holds the single entry
        // made above.
        final SynchronizationDataSubLevelController data = new SynchronizationDataSubLevelController() {
            @Override
            public void getSynchronizationData() {
                // the SCF is not fetched; the protection list below stands for it
            }

            @Override
            public ArrayList getSynchMcbData() {
                return mcb;
            }
        };
        SynchronizationSubLevelController plain = new SynchronizationSubLevelController();
        SynchronizationSubLevelController sync = new SynchronizationSubLevelController(
                plain.new SynchronizationSubLevelControllerBuilder() {
                    @Override
                    public SynchronizationDataSubLevelController getSynchronizationDataSubLevelController() {
                        return data;
                    }
                });
        sync.launchUI();
        sync.populateView(); // the view is built before the page is saved, as in the report
        XMLFramework xml = new XMLFramework();
        xml.init("sync.xml", 17);
        sync.saveDataInXML(xml);
        sync.dispose();
        plain.dispose();
        String priority = null;
        // Keeps the value of the last node with the priority name; with the single entry it must
        // read Priority 1.
        for (Object node : xml.getMyXMLData()) {
            if (SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_FOR_XML.equals(((XMLData) node).getMyName())) {
                priority = ((XMLData) node).getMyValue();
            }
        }
        assertEquals("Priority 1", priority);
    }

    @Test
    public void theARPDataEntriesAreEachWrittenOnce() throws Exception {
        // Two ARP entries go through two templates, the shipped one and a one-element template
        // written here, and each template must yield each address once, in order, four values in
        // all.
        BeanModel model = new BeanModel();
        ArrayList<ARPDataBean> entries = new ArrayList<ARPDataBean>();
        for (String address : new String[] {"10.0.0.1", "10.0.0.2"}) {
            ARPDataBean entry = new ARPDataBean();
            entry.setIPAddress(address);
            entries.add(entry);
        }
        model.setARPDataBeanList(entries);
        // the shipped template, whose values take their parent's entry
        ArrayList<String> shown = new ArrayList<String>();
        for (XMLData node : new XMLGenerator(new BeanDataHandler(model)).getXMLData(
                "config/SIRTemplates/ARP_DATA_TEMPLATE.xml")) {
            if ("IP_Address".equals(node.getMyName())) {
                shown.add(node.getMyValue());
            }
        }
        // an element without children that names its own entry
        File template = myFolder.newFile("arp.xml");
        // The ARP element has no child elements and names its own entry with [i], the case where
        // each entry must still appear only once.
        Files.write(template.toPath(), ("<ARPList Bean=\"#ARPDataBean\">"
                + "<ARP Bean=\"#ARPDataBean[i]\" IP_Address=\"#ARPDataBean[i]%IPAddress\"/></ARPList>")
                .getBytes(StandardCharsets.UTF_8));
        for (XMLData node : new XMLGenerator(new BeanDataHandler(model)).getXMLData(template.getPath())) {
            if ("ARP".equals(node.getMyName())) {
                shown.add((String) node.getAttributeMap().get("IP_Address"));
            }
        }
        assertEquals(Arrays.asList("10.0.0.1", "10.0.0.2", "10.0.0.1", "10.0.0.2"), shown);
    }

    @Test
    public void anEmptyCellOfATextTableStaysEmpty() {
        // A row whose second cell is null; the first and last positions of ESMA must match, so the
        // name is not repeated into the empty cell.
        ArrayList<String> row = new ArrayList<String>(Arrays.asList("ESMA", null));
        String text = new ReportFormatter().getTabularText(new ArrayList<String>(Arrays.asList("Unit", "Version")),
                new ArrayList<ArrayList<String>>(Arrays.asList(row))).toString();
        assertEquals(text, text.indexOf("ESMA"), text.lastIndexOf("ESMA"));
    }
}
