package com.nokia.ebts.eem.connection;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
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
import com.nokia.ebts.eem.connection.communication.JavaSimuConnUtil;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;

import java.io.File;
import java.lang.reflect.Proxy;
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

import stubs.basestation.EMLinkStandIn;

/**
 * E2 local connection, as the launcher's local connection view and ConnectionController make it:
 * a LocalConnectionModel with the address and port, a CmdHandler made for it and connectByCL with
 * the application's response processor. The base station is the stand-in, reached through the
 * Java simulator link (USE_WITH_JAVA_SIMULATOR = 1 in a copy of the configuration). The
 * application's main and event controllers are recorders.
 */
public class LocalConnectTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private final BlockingQueue<EMState> myStates = new LinkedBlockingQueue<EMState>();

    private EMLinkStandIn myStandIn;

    private CmdHandler myCmdHandler;

    @Before
    public void setUp() throws Exception {
        myStandIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), new int[] {7, 71},
                new int[] {4, 1, 2});
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR, "1");
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(myStandIn.getPort()));
        // The link's port is static, read by each new link: the one an earlier test of this process made
        // takes this stand-in's port.
        new JavaSimuConnUtil();
        ControllerInterface main = (ControllerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ControllerInterface.class, ConnStateNotificationInterface.class, ISetBTSPassword.class},
                (proxy, method, args) -> {
                    if ("updateConnection".equals(method.getName())) {
                        myStates.add(((ConnectionStatus) args[0]).getEMState());
                    }
                    return null;
                });
        ControllerRepository.register(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, main);
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
    }

    @After
    public void tearDown() throws Exception {
        if (myCmdHandler != null) {
            myCmdHandler.disconnect();
        }
        myStandIn.stop();
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        ConfigUtil.updateConfigFilesPath(new File(ConfigResourceUtil
                .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION)).getParent() + File.separator);
        ConfigUtil.clearHashTable();
    }

    /**
     * The startup poll is answered and the connection goes online; disconnecting sends the
     * disconnected poll, closes the link and goes offline.
     */
    @Test(timeout = 60000)
    public void localConnectGoesOnlineAndDisconnectGoesOffline() throws Exception {
        LocalConnectionModel model = new LocalConnectionModel();
        model.setIPAddr("127.0.0.1");
        model.setBTSPassword("");
        new CmdHandler(model).readPortNo(model);
        myCmdHandler = new CmdHandler(model);
        myCmdHandler.connectByCL(model, false, EMAppResponseProcessor.getInstance());

        assertSame(EMState.ATTEMPTING_LOCAL_CONNECTION, myStates.poll(30, TimeUnit.SECONDS));
        assertSame(EMState.LOCALLY_ONLINE, myStates.poll(30, TimeUnit.SECONDS));
        assertSame(ConnectionState.CONNECTED, Polling.getConnState());

        myCmdHandler.disconnect();
        myCmdHandler = null;
        assertSame(EMState.OFFLINE, myStates.poll(30, TimeUnit.SECONDS));
        assertSame(ConnectionState.DISCONNECTED, Polling.getConnState());
    }
}
