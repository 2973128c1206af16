/*
 * Runs the connection command handler against a local server socket that accepts each link, shuts
 * down its own sending side at once and only drains what it receives. setUp starts that server,
 * points a temporary copy of the shipped configuration at the server's port, and registers a main
 * controller that queues every reported EMState. tearDown closes the server, deregisters both
 * controllers and points the configuration back at the shipped files. The test reads the queued
 * states in order to see the connect attempt begin and the disconnect end in OFFLINE.
 */
package com.nokia.ebts.eem.connection.communication;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Over the Java link (a copy of the shipped configuration, pointed at a station that closes its
 * sending side of each link without answering): the connect attempt does not hang, and
 * disconnecting goes offline.
 */
public class ClosedLinkTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Filled from updateConnection on whatever thread reports the state, and drained with timed
     * polls, so a state that never arrives fails the test instead of hanging it.
     */
    private final BlockingQueue<EMState> myStates = new LinkedBlockingQueue<EMState>();

    private ServerSocket myStation;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port on loopback; its number is written into the configuration
        // further down.
        myStation = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread station = new Thread(() -> {
            try {
                while (true) {
                    final Socket link = myStation.accept();
                    // Closing the sending side at once gives the manager end of stream on every
                    // read, while the server still accepts what the manager sends.
                    link.shutdownOutput();
                    Thread reader = new Thread(() -> {
                        try {
                            // Input is drained until end of stream, so the manager's writes keep
                            // being consumed; the link is closed once the manager closes its side.
                            while (link.getInputStream().read(new byte[4096]) != -1) {
                                // requests are read and left unanswered
                            }
                            link.close();
                        } catch (IOException e) {
                            // the manager went away
                        }
                    });
                    // Daemon threads keep the accept loop and the readers from holding the JVM
                    // open after the test.
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException e) {
                // the station is closed by tearDown
            }
        });
        station.setDaemon(true);
        station.start();
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        // Clearing the cached values after moving the path makes later lookups come from the copy
        // rather than from values already loaded.
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(myStation.getLocalPort()));
        System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + File.separator);
        ControllerRepository.register(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController() {
            @Override
            public synchronized void updateConnection(ConnectionStatus theStatus) {
                myStates.add(theStatus.getEMState());
            }
        });
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
    }

    @After
    public void tearDown() throws Exception {
        myStation.close();
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        // Restores the path to the shipped configuration's directory and clears the cache, so
        // later tests do not read the temporary copy.
        ConfigUtil.updateConfigFilesPath(new File(ConfigResourceUtil
                .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION)).getParent() + File.separator);
        ConfigUtil.clearHashTable();
    }

    @Test(timeout = 60000)
    public void disconnectGoesOfflineWhenTheStationClosesTheLink() throws Exception {
        CmdHandler cmdHandler = new CmdHandler();
        cmdHandler.processConnectAtStartup(EMAppResponseProcessor.getInstance(),
                new String[] {"-target", "WP=BTS,HOST=127.0.0.1,PSW=secret"});
        assertSame(EMState.ATTEMPTING_LOCAL_CONNECTION, myStates.poll(30, TimeUnit.SECONDS));

        cmdHandler.disconnect();
        EMState state;
        do {
            state = myStates.poll(30, TimeUnit.SECONDS);
        } while (state == EMState.ATTEMPTING_LOCAL_CONNECTION);
        assertSame(EMState.OFFLINE, state);
        assertSame(ConnectionState.DISCONNECTED, Polling.getConnState());
    }
}
