/*
 * Runs climate control end to end against an EMLinkStandIn on a local port, and checks how the
 * climate panel gates Set Fan Speed by access level. The first test points the configuration at a
 * copied file and at the link's port, and registers one recording proxy under three controller
 * IDs. It connects, waits for the online state, then sends climate commands and reads each answer
 * back from the recorder's queue. The recorder fills myCalls on whatever thread delivers a call,
 * and next() drains it on the test thread. The second test swaps the static access-level handler
 * in EMSecurityController by reflection and puts it back afterwards.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData.ClimateControlResponseType;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingRespData;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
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
import com.nokia.ebts.eem.connection.communication.JavaSimuConnUtil;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.EMLinkStandIn;

/**
 * Climate control against the link stand-in, connected locally: the commands the climate view
 * sends go out through the program's command sender, and the answers come back through its
 * response processor to the controller registered for climate control (here a recorder).
 */
public class ClimateControlJobTest {

    /**
     * The copied configuration file lives here, and JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Each entry is {method name, argument}, added by the recorder proxy and taken by next(),
     * which may be on different threads. The argument is the first argument, or its EMState when
     * that argument is a ConnectionStatus, or null for a call without arguments.
     */
    private final BlockingQueue<Object[]> myCalls = new LinkedBlockingQueue<Object[]>();

    /** A manual mode set is read back by the climate get; a fan speed set is acknowledged. */
    @Test(timeout = 120000)
    public void climateModeSetIsReadBackAndFanSpeedSetAcknowledged() throws Exception {
        // Its port feeds the simulator setting below, and it is stopped at the end of the test.
        EMLinkStandIn standIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), new int[] {7, 71},
                new int[] {4, 1, 2});
        // The shipped EM configuration is copied into the temporary folder, and the configuration
        // path is moved there before any value is set.
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        // These two settings must be in place before the connection is opened below, so the link
        // goes to the EMLinkStandIn's port.
        ConfigUtil.setConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR, "1");
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(standIn.getPort()));
        // The instance is not kept, so only its constructor's work matters, and it runs after the
        // simulator settings above.
        new JavaSimuConnUtil();
        // One proxy stands for all five interfaces, so every callback, whichever controller it is
        // meant for, is logged in arrival order.
        Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
            ConnStateNotificationInterface.class, ISetBTSPassword.class, ApplicationEventLogInterface.class,
            ClimateControlRespInterface.class}, (proxy, method, args) -> {
                // For example, updateConnection(status) is logged as {"updateConnection",
                // status.getEMState()}, and handleClimateControlResp(data) is logged as
                // {"handleClimateControlResp", data}.
                myCalls.add(new Object[] {method.getName(), args == null ? null
                        : args[0] instanceof ConnectionStatus ? ((ConnectionStatus) args[0]).getEMState() : args[0]});
                // A proxy method declared to return byte gets 0, because a null result for a
                // primitive return type would make the proxy throw NullPointerException.
                return method.getReturnType() == byte.class ? Byte.valueOf((byte) 0) : null;
            });
        // Registering the same recorder for the main, event and climate controller IDs makes
        // connection states and climate answers land in the one queue.
        for (ControllerId id : new ControllerId[] {ControllerId.APPLICATION_MAIN_CONTROLLER_ID,
            ControllerId.APPLICATION_EVENT_CONTROLLER_ID, ControllerId.CLIMATECONTROL_CONTROLLER_ID}) {
            ControllerRepository.register(id, (ControllerInterface) recorder);
        }
        LocalConnectionModel model = new LocalConnectionModel();
        model.setIPAddr("127.0.0.1");
        model.setBTSPassword("");
        // Two separate CmdHandler objects are used: the first reads the port number into the
        // model, and the second connects with it. Answers are routed to EMAppResponseProcessor's
        // single instance.
        new CmdHandler(model).readPortNo(model);
        new CmdHandler(model).connectByCL(model, false, EMAppResponseProcessor.getInstance());
        // Each pass consumes the next updateConnection call, so earlier states are skipped. If no
        // further state comes within 30 seconds, next() fails the test.
        while (next("updateConnection") != EMState.LOCALLY_ONLINE) {
            // attempting, then online
        }
        // Index 1 is checked again on the read-back answer.
        EXxx unit = new EXxx();
        unit.setUnitType(UnitTypeTSC.EXxA);
        unit.setIndex(1);
        BTSControlCommandSender sender = new BTSControlCommandSender();
        sender.sendClimateControlCmd(ClimateControlMode.MANUAL_RPM.getClimCtrlMode(), unit);
        // This answer belongs to the mode set; only its arrival is awaited, and its content is not
        // checked.
        next("handleClimateControlResp");
        // The answer to command 6 is the ClimateSettingRespData cast below. It must report
        // MANUAL_RPM, the mode set two steps earlier.
        sender.sendClimateControlCmd(6, unit);
        ClimateSettingRespData read = (ClimateSettingRespData) next("handleClimateControlResp");
        assertSame(ClimateControlMode.MANUAL_RPM, read.getResponseData().getClimateControlMode());
        assertEquals(1, read.getHWUnit().getIndex());
        // Sets a fan speed of 75 on the same unit; the expected answer is a fan-control
        // acknowledgement passed to handleFanControlAck.
        sender.sendFanControlCmd(unit, 75);
        assertSame(ClimateControlResponseType.CLIMATE_RESP_ACK_FANCTRL_CMD,
                ((ClimateAckNackRespData) next("handleFanControlAck")).getResponseType());
        standIn.stop();
    }

    /** A manual mode enables Set Fan Speed for read-write access to climate control, not for read-only. */
    @Test
    public void manualModeEnablesSetFanSpeedForReadWriteOnly() throws Exception {
        // The handler is a static field, so the old value is kept and put back in the finally
        // block. Otherwise later tests in the same JVM would see this test's proxy.
        Field handler = EMSecurityController.class.getDeclaredField("theUALCHandler");
        handler.setAccessible(true);
        Object saved = handler.get(null);
        try {
            for (UserAccessLevels level : new UserAccessLevels[] {UserAccessLevels.Read_Write,
                UserAccessLevels.Read_Only}) {
                // The proxy answers the given level only when the first argument is
                // Climate_control; every other call gets null.
                handler.set(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {UserAccessLevelControlInterface.class}, (proxy, method, args) ->
                        args != null && args[0] == FeatureUnderUALC.Climate_control ? level : null));
                // A one-element array lets the lambda hand the panel out, since a lambda can only
                // capture effectively final locals.
                ClimateAndFanSettingPanel[] panel = new ClimateAndFanSettingPanel[1];
                // invokeAndWait returns only after the block has run on the Swing thread, so
                // panel[0] is set before the assertion reads it.
                SwingUtilities.invokeAndWait(() -> {
                    panel[0] = new ClimateAndFanSettingPanel();
                    panel[0].setClimateControlMode(ClimateControlMode.MANUAL_RPM);
                });
                // The button is expected to be enabled for Read_Write and disabled for Read_Only.
                assertEquals(level == UserAccessLevels.Read_Write, panel[0].getSetFanSpeedBtn().isEnabled());
            }
        } finally {
            handler.set(null, saved);
        }
    }

    /** The argument of the next call of the named method, the calls before it skipped. */
    private Object next(String theMethod) throws InterruptedException {
        Object[] call;
        do {
            // Each poll waits up to 30 seconds; null means nothing arrived in that time.
            call = myCalls.poll(30, TimeUnit.SECONDS);
        } while (call != null && !theMethod.equals(call[0]));
        // On a timeout this compares the name with null and fails, so the return below only runs
        // for a matching call.
        assertEquals(theMethod, call == null ? null : call[0]);
        return call[1];
    }
}
