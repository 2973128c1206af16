/*
 * Checks that the DO ABIS ENABLE command finishes when the base station's reset is reported before
 * the send call to the object management controller has returned. A reflective proxy is registered
 * under the object management controller id and answers every call with null, except that
 * sendAbisCommand first calls the handler's notifyReset. The JUnit timeout turns a wait that
 * misses this early reset into a failure instead of a hang. The registration lives in a shared
 * static repository, so tearDown removes it after each test.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/**
 * DO ABIS waits for the base station's reset that follows the ABIS command.
 */
public class AbisOperationHandlerTest {

    @After
    public void tearDown() {
        // Removing the registration keeps this proxy from answering controller calls in later
        // tests that use the same static repository.
        ControllerRepository.deregister(ControllerId.OBJMGMT_CONTROLLER_ID);
    }

    @Test(timeout = 10000)
    public void abisEnableEndsWhenTheResetArrivesBeforeTheSendReturns() throws Exception {
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ((BCF) ObjectModel.getReference().addObject(UnitTypeTSC.BCF, 1, 0)).setOMUSIGState(0);
        final AbisOperationHandler handler = new AbisOperationHandler();
        // The base station answers at once: the reset is reported while the command is being sent.
        ControllerRepository.register(ControllerId.OBJMGMT_CONTROLLER_ID, (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, ObjectMgmtInterface.class},
                (proxy, method, args) -> {
                    if ("sendAbisCommand".equals(method.getName())) {
                        // notifyReset runs on the test thread inside the send, so the reset
                        // arrives before executeCommand's send call returns, which is the ordering
                        // under test.
                        handler.notifyReset();
                    }
                    return null;
                }));

        // validateArguments parses the command words and executeCommand then runs the command; the
        // test passes if executeCommand returns within the timeout.
        handler.validateArguments(new String[] {"DO", "ABIS", "ENABLE"});
        handler.executeCommand(EMState.LOCALLY_ONLINE, null);
    }
}
