/*
 * Checks two paths of ObjManagementHandler, using a reflective proxy registered as the object
 * management controller. DO UNBLOCK BCF must return even when notifyReset arrives inside
 * sendDeBlockCmd. DO RESET of a frame unit must throw EMException when sendHWresetCmdForCLI
 * answers false. Each test builds a fresh object model holding one unit, validates the arguments
 * and then executes them. The JUnit timeouts end a wait that misses the reset, and tearDown
 * removes the shared controller registration.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/**
 * DO UNBLOCK of the BCF waits for the base station's reset that follows the command.
 */
public class ObjManagementHandlerTest {

    @After
    public void tearDown() {
        ControllerRepository.deregister(ControllerId.OBJMGMT_CONTROLLER_ID);
    }

    @Test(timeout = 10000)
    public void bcfUnblockEndsWhenTheResetArrivesBeforeTheSendReturns() throws Exception {
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 1, 0);
        final ObjManagementHandler handler = new ObjManagementHandler();
        // The base station answers at once: the reset is reported while the command is being sent.
        ControllerRepository.register(ControllerId.OBJMGMT_CONTROLLER_ID, (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, ObjectMgmtInterface.class},
                (proxy, method, args) -> {
                    if ("sendDeBlockCmd".equals(method.getName())) {
                        // The reset is reported on the test thread before the send returns, so a
                        // handler that starts waiting only after the send must still see it.
                        handler.notifyReset();
                        // NO_ERROR lets the handler go on to its wait for the reset; every other
                        // method answers null.
                        return ObjControlErrors.NO_ERROR;
                    }
                    return null;
                }));

        handler.validateArguments(new String[] {"DO", "UNBLOCK", "BCF"});
        handler.executeCommand(EMState.LOCALLY_ONLINE, null);
    }

    @Test(expected = EMException.class, timeout = 10000)
    public void aHardwareResetThatIsNotSentIsReportedAsFailed() throws Exception {
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        // The unit's name is taken from the model, so the command argument matches whatever name
        // addObject gave the frame unit.
        String unit = ObjectModel.getReference().addObject(UnitTypeTSC.FRM, 1, 0).getName();
        ObjManagementHandler handler = new ObjManagementHandler();
        // The controller could not send the reset (it has shown its error popup).
        ControllerRepository.register(ControllerId.OBJMGMT_CONTROLLER_ID, (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, ObjectMgmtInterface.class},
                (proxy, method, args) -> "sendHWresetCmdForCLI".equals(method.getName()) ? Boolean.FALSE : null));

        // Spaces in the unit name become underscores, so the name stays one command word.
        handler.validateArguments(new String[] {"DO", "RESET", unit.replace(' ', '_')});
        handler.executeCommand(EMState.LOCALLY_ONLINE, null);
    }
}
