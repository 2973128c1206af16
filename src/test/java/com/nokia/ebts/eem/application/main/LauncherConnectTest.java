/*
 * Drives the launcher's connect operation through CLEMCommunicationController and EMMain into a
 * real CmdHandler connection to an EMLinkStandIn, and checks the connection states reported back.
 * setUp copies the configuration resource into a temporary folder, points ConfigUtil at that copy
 * with the link port set to the EMLinkStandIn's port, and registers two controllers in
 * ControllerRepository: a main controller that records the arguments given to init and queues each
 * EMState it is told about, and an event controller proxy whose every call returns null. The test
 * reads states from that queue in order, and tearDown removes both registrations and points
 * ConfigUtil back at the shipped configuration's folder.
 */
package com.nokia.ebts.eem.application.main;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.ConnectionState;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.services.cl.CLCommunication;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.EMLinkStandIn;

/**
 * As the launcher starts the manager: the launcher's connect operation (address and password)
 * reaches CLEMCommunicationController, EMMain's start hands the main controller the target it
 * makes of it, and the start's connect with that target goes online over the Java link (a copy
 * of the shipped configuration, pointed at the stand-in's port); disconnecting goes offline. The
 * main controller records what it is given instead of opening its window.
 */
public class LauncherConnectTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Filled by the main controller's updateConnection and drained by the test with timed polls;
     * the blocking queue keeps the order and hands states across threads.
     */
    private final BlockingQueue<EMState> myStates = new LinkedBlockingQueue<EMState>();

    /**
     * A one-element array lets the anonymous controller store the init arguments from inside its
     * method; the test later passes myTarget[0] to processConnectAtStartup.
     */
    private final String[][] myTarget = new String[1][];

    private EMLinkStandIn myStandIn;

    /**
     * Non-null only while a connection may be open, so tearDown disconnects after a failed
     * assertion; the test sets it to null after its own disconnect.
     */
    private CmdHandler myCmdHandler;

    @Before
    public void setUp() throws Exception {
        // The port the connection uses is read back with getPort below rather than assumed.
        myStandIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), new int[] {7, 71},
                new int[] {4, 1, 2});
        // Copied so ConfigUtil can be pointed at a temporary folder holding the same configuration
        // file.
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The path ends with a separator, the same form tearDown restores.
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        // Cleared before the port is set, so the clear cannot drop the override.
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(myStandIn.getPort()));
        System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + File.separator);
        // Replaces the main window controller: init keeps the arguments EMMain passes instead of
        // opening a window, and updateConnection queues each reported state.
        ControllerRepository.register(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController() {
            @Override
            public void init(EMState theState, UserAccessLevelControlInterface theHandler, LaunchingMode theMode,
                    String[] theArgs) {
                myTarget[0] = theArgs;
            }

            @Override
            public synchronized void updateConnection(ConnectionStatus theStatus) {
                // Each status is reduced to its EMState and queued for the test's timed polls.
                myStates.add(theStatus.getEMState());
            }

            @Override
            public void setBTSPassword(String thePassword) {
            }
        });
        // A dynamic proxy implementing both interfaces answers every call with null, so an event
        // controller is registered for the connect path without doing anything.
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
    }

    @After
    public void tearDown() throws Exception {
        // Only disconnects when the test left a connection open, for example after a failed
        // assertion.
        if (myCmdHandler != null) {
            myCmdHandler.disconnect();
        }
        myStandIn.stop();
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        // Points ConfigUtil back at the folder of the shipped configuration resource and clears
        // it, so later tests do not read the temporary copy with its port.
        ConfigUtil.updateConfigFilesPath(new File(ConfigResourceUtil
                .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION)).getParent() + File.separator);
        ConfigUtil.clearHashTable();
    }

    /**
     * Each of the three timed polls may wait up to 30 s; the 60 s timeout bounds the whole test.
     */
    @Test(timeout = 60000)
    public void theLaunchersConnectGoesOnlineAndDisconnectGoesOffline() throws Exception {
        // A launcher whose every method returns null, so CLEMCommunicationController gets a
        // reference without a real launcher connection.
        final CLCommunication launcher = (CLCommunication) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CLCommunication.class}, (proxy, method, args) -> null);
        // The builder's send methods are empty, so messages back to the launcher are dropped; only
        // the incoming connect operation matters here.
        final CLEMCommunicationController communication = new CLEMCommunicationController(
                new CLEMCommunicationController.CLEMCommunicationBuilderInterface() {
                    public void init() throws ConfigurationException {
                    }

                    public CLCommunication getCLCommunicationRef() {
                        return launcher;
                    }

                    public void sendInitializedMessage() {
                    }

                    public void sendProgressTaskFinishedMessage(Boolean theValue) {
                    }

                    public void sendResponseMessage(String theValue) {
                    }

                    public void sendOperationFinishedMessage(String theValue1, String theValue2, String theValue3) {
                    }
                });
        Map<String, String> connect = new HashMap<String, String>();
        connect.put("ip", "127.0.0.1");
        connect.put("passWord", "secret");
        // The connect parameters use the keys ip and passWord exactly as spelled; the loopback
        // address is the host the EMLinkStandIn is reached on.
        communication.receiveStartOperationMessage("connect", null, connect);
        // EMMain's init takes the connect target from this communication controller and hands it
        // to the registered main controller's init, which stores it in myTarget[0].
        new EMMain(new EMMain.EMMainBuilder() {
            @Override
            public CLEMCommunicationController getCLEMCommunicationController() {
                return communication;
            }
        }).init(null);

        myCmdHandler = new CmdHandler();
        // Connects with the arguments EMMain produced; states then arrive through updateConnection
        // in the order asserted below.
        myCmdHandler.processConnectAtStartup(EMAppResponseProcessor.getInstance(), myTarget[0]);
        // The attempt must be reported before online; a poll that times out returns null and also
        // fails assertSame.
        assertSame(EMState.ATTEMPTING_LOCAL_CONNECTION, myStates.poll(30, TimeUnit.SECONDS));
        assertSame(EMState.LOCALLY_ONLINE, myStates.poll(30, TimeUnit.SECONDS));
        // Polling.getConnState is read after online is reported, so it must already show the link
        // as connected.
        assertSame(ConnectionState.CONNECTED, Polling.getConnState());

        myCmdHandler.disconnect();
        // Cleared so tearDown does not disconnect a second time.
        myCmdHandler = null;
        // Disconnecting must report offline and leave Polling's state disconnected.
        assertSame(EMState.OFFLINE, myStates.poll(30, TimeUnit.SECONDS));
        assertSame(ConnectionState.DISCONNECTED, Polling.getConnState());
    }
}
