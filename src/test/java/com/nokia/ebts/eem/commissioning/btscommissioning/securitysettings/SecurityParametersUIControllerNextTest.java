/*
 * Drives SecurityParametersUIController through its real screen: dynamic proxies implement
 * WizardControllerInterface and BTSParamInfoInterface, an LUACmo with set values is loaded through
 * init, and the screen is launched and its expiry checkbox clicked on the event dispatch thread.
 * Every setNextState call is recorded in order, and the test checks that the first recorded state
 * is DISABLED and the last ENABLED. The look and feel is swapped for the launch and restored
 * afterwards.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.jalsalor.laf.NetLookAndFeel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Commissioning wizard, security settings screen: the Next button follows the values the user
 * leaves on the screen.
 */
public class SecurityParametersUIControllerNextTest {

    /** Switching password expiry off, which clears an out-of-range ageing, enables Next. */
    @Test
    public void switchingExpiryOffEnablesNext() throws Exception {
        // Filled on the event dispatch thread and read on the test thread only after invokeAndWait
        // has returned, so the order of setNextState calls is kept and complete.
        final List<Object> nextStates = new ArrayList<Object>();
        // Every call answers null; only setNextState is recorded, with its first argument, the
        // button state.
        final WizardControllerInterface wizard = (WizardControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {WizardControllerInterface.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if ("setNextState".equals(method.getName())) {
                            nextStates.add(args[0]);
                        }
                        return null;
                    }
                });
        // Only getLaunchingModeBTSType answers, with FC; every other method returns null.
        BTSParamInfoInterface btsInfo = (BTSParamInfoInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {BTSParamInfoInterface.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getLaunchingModeBTSType".equals(method.getName()) ? LaunchingModeBTSType.FC : null;
                    }
                });
        LUACmo luac = new LUACmo();
        luac.setBtsMaxfailedLoginAttempts((byte) 5);
        luac.setBtsAccountLockoutDuration((short) 10);
        luac.setBtsFailedLoginCountingPeriod((short) 10);
        // These LUAC values are what init puts on the screen; with them the first recorded Next
        // state is expected to be DISABLED.
        luac.setPwdAgeing((short) 5);
        luac.setBtsSessionLoginDelay((short) 1);
        luac.setEmIdleSessionTime((short) 30);
        final SCFDataModel scf = new SCFDataModel();
        // The LUAC object goes into the SCF's BTS CM data, where init and the launched screen read
        // it.
        scf.getMyBTScmData().setMyLUACmo(luac);
        final SecurityParametersUIController controller = new SecurityParametersUIController();
        // init must come before launchWizardUI, which is handed the same SCF.
        controller.init(btsInfo, scf);

        // The spinners' arrow buttons are the manager's own, as in the running application.
        LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
        // setLookAndFeel can throw, so the earlier look and feel is saved first and put back in
        // the finally block, keeping later tests off NetLookAndFeel.
        UIManager.setLookAndFeel(new NetLookAndFeel());
        try {
            // invokeAndWait blocks until the screen is built and clicked; an exception from run
            // reaches the test wrapped in an InvocationTargetException, which the method's throws
            // clause lets through.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        SecurityParametersUI ui = (SecurityParametersUI) controller.launchWizardUI(
                                ScreenNameType.SECURITY_SETTINGS, scf, wizard, BTSStateType.EM_OFFLINE,
                                WizardModeType.UnknownMode, LaunchContext.COMMISSIONING);
                        // doClick fires the checkbox action at once, so its setNextState calls are
                        // recorded before invokeAndWait returns.
                        ui.getIsBtsPwdExpiryInUseCheckBox().doClick();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } finally {
            UIManager.setLookAndFeel(lookAndFeel);
        }

        assertEquals(ButtonStateType.DISABLED, nextStates.get(0));
        // Only the first and last states are checked, so any number of calls in between is
        // allowed.
        assertEquals(ButtonStateType.ENABLED, nextStates.get(nextStates.size() - 1));
    }
}
