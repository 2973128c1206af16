package com.nokia.ebts.eem.application.siteinformationreport;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * E8 site information report: Supervision's view fetches its sections and loads into its browser
 * the page it saves as HTML in the user's TEMP folder, with the user's folder as EMMain sets it.
 */
public class SiteInformationReportViewTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test(timeout = 60000)
    public void theViewShowsTheReportWithItsSections() throws Exception {
        String before = System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + "\\"); // as EMMain sets it
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        final String[] page = {null};
        final CountDownLatch loaded = new CountDownLatch(1);
        final EPSiteInformationReportUIController view = new EPSiteInformationReportUIController(
                (ControllerRepository.ControllerKey) null);
        view.myBuilder = view.new SiteInformationReportUIControllerBuilder() {
            @Override
            public EMBrowser getEMBrowserInstance() {
                return new EMBrowser(view, true) {
                    @Override
                    public void loadURL(String theUrl) {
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
        SiteInformationReportUIController.setTheSublevelControllers(new ArrayList<SubLevelControllerInterface>(
                Arrays.asList(view.myBuilder.getEMHostInfoSublevelController())));
        view.launchUI(MenuItemIdTSC.SITE_INFO_REPORT);
        assertTrue(loaded.await(50, TimeUnit.SECONDS));
        view.disposeController();
        System.setProperty("user_emhome.dir", before == null ? "" : before);
        for (String shown : new String[] {"Site_Information_Report", "BTS_Type: Flexi EDGE", "JRE_Version"}) {
            assertTrue(shown + " in " + page[0], page[0].contains(shown));
        }
    }

    @Test(timeout = 60000)
    public void theMEReportIsWrittenWhenNoPIUTypeIsKnown() throws Exception {
        PerformanceMonitoringDataLevelController.piuType = null; // no PIU unit, so no mode type
        MESiteInformationReportUIController view = new MESiteInformationReportUIController(
                (ControllerRepository.ControllerKey) null);
        view.myPerformanceMonitoringSubLevelCtrlRef = new PerformanceMonitoringSublevelController();
        SiteInformationReportUIController.setTheSublevelControllers(new ArrayList<SubLevelControllerInterface>(
                Arrays.asList(view.myBuilder.getEMHostInfoSublevelController())));
        view.saveReportInHtmlFormat("report.html", myFolder.getRoot().getPath());
        String page = new String(Files.readAllBytes(new File(myFolder.getRoot(), "report.html").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(page, page.contains("BTS_Type: Flexi Multiradio"));
    }

    @Test(timeout = 30000)
    public void theExternalDevicesSectionIsDoneWhenTheAnswerHoldsNoData() throws Exception {
        ExternalDevicesSubLevelController plain = new ExternalDevicesSubLevelController();
        ExternalDevicesSubLevelController devices = new ExternalDevicesSubLevelController(
                plain.new ExtDevicesSubLevelControllerBuilder() {
                    @Override
                    public EMAppCommandSender getEMAppCommandSender() {
                        return new EMAppCommandSender() {
                            @Override
                            public short trePollListCmd(TimeOutHandlerInterface handler,
                                    final ResponseProcessor ref, PackageIdTSC pkgId, boolean isTimerNeeded) {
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
        devices.launchUI();
        devices.populateView(); // returns instead of waiting for ever
        devices.dispose();
        plain.dispose();
    }
}
