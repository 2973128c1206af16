/*
 * Starts an EMLinkStandIn on a local port, points the configuration at it, connects by command
 * line and waits for the locally online state. It then asks SCFHandlingController.uploadSCF for
 * the station's SCF and checks the site name of the parsed model. One queue carries everything
 * back: connection states from the overridden EMUIController, then the model or a NACK reason from
 * the SCF callback. The order of setup matters: configuration and controllers must be in place
 * before connecting, and the BTS name must be set before the SCF controller is created.
 */
package com.nokia.ebts.eem.scfhandling.scfcontroller;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.EMLinkStandIn;

/**
 * Fetch from the station: connected locally to the link stand-in, the SCF handling controller's
 * upload request is answered with the SCF the stand-in holds, in file segments, which the link
 * joins, unzips and parses into the model of the station's site.
 */
public class SCFFetchTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test(timeout = 120000)
    public void theStationsSCFIsFetchedAndRead() throws Exception {
        // The final assertion expects the fetched model to carry this site name.
        System.setProperty("basestation.scf.sitename", "North");
        // Its port is written into the configuration below, so the connection reaches this
        // instance.
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), null,
                new int[] {4, 1, 2});
        // The shipped configuration file is copied into the temporary folder, which then becomes
        // the configuration path, so the port is set against the copy.
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(standIn.getPort()));
        // The EM user home also points into the temporary folder, which the rule deletes after the
        // test.
        System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + File.separator);
        // Shared by the connection callback and the SCF callback; the loops below tell the entries
        // apart by their type.
        final BlockingQueue<Object> results = new LinkedBlockingQueue<Object>();
        ControllerRepository.register(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController() {
            @Override
            public synchronized void updateConnection(ConnectionStatus theStatus) {
                results.add(theStatus.getEMState());
            }
        });
        // Every event log call returns null, so log entries are dropped.
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
        LocalConnectionModel model = new LocalConnectionModel();
        model.setIPAddr("127.0.0.1");
        model.setBTSPassword("");
        new CmdHandler(model).connectByCL(model, false, EMAppResponseProcessor.getInstance());
        // poll returns null after 30 silent seconds, which does not end the loop; only
        // LOCALLY_ONLINE does, and the 120-second test timeout bounds the wait.
        while (results.poll(30, TimeUnit.SECONDS) != EMState.LOCALLY_ONLINE) {
            // attempting, then online
        }

        // The launching mode is set to EP before the controller is created from the repository.
        BTSName.setMyBTS(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString());
        ((SCFHandlingController) ControllerRepository.getCreateControllerInstance()
                .create(ControllerId.SCFHANDLING_CONTROLLER_ID)).uploadSCF(new SCFNotificationInterface() {
                    public void processSCFData(SCFDataModel theModel) {
                        results.add(theModel);
                    }

                    public void displayNACK(String theReason) {
                        results.add(theReason);
                    }
                });
        // Connection states that arrive after the request are skipped. A NACK reason, or a null
        // after a 30-second timeout, ends the loop, and the test then fails at the cast or at
        // getBTSNE.
        Object fetched;
        do {
            fetched = results.poll(30, TimeUnit.SECONDS);
        } while (fetched instanceof EMState);
        assertEquals("North", ((SCFDataModel) fetched).getBTSNE().getSiteName());
    }
}
