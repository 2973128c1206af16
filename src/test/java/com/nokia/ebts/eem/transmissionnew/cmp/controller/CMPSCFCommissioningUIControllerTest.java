/*
 * Swaps Popup's static builder for a dynamic proxy during each test, puts a stub main wizard
 * controller into the controller under test, reports a failed fetch and then calls the private
 * wait for the certificate config states. The wait must return within the ten-second timeout.
 * tearDown puts the saved builder back, so later tests get the real popups.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.awt.Component;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.Action;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * When the certificate config state fetch fails, the wait for the fetched states must end.
 */
public class CMPSCFCommissioningUIControllerTest {

    /**
     * The field handle and the saved builder are kept so that tearDown and the proxy can reach the
     * real builder.
     */
    private Field myPopupBuilderField;
    private Object mySavedPopupBuilder;

    /** Popup's error dialogs are built but not shown, so no modal dialog blocks the test. */
    @Before
    public void setUp() throws Exception {
        myPopupBuilderField = Popup.class.getDeclaredField("myBuilder");
        myPopupBuilderField.setAccessible(true);
        // The field is static, so it is read with a null instance.
        mySavedPopupBuilder = myPopupBuilderField.get(null);
        myPopupBuilderField.set(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { Popup.PopupBuilderInterface.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Every call except getErrorDialog is forwarded to the saved builder; an
                        // InvocationTargetException is unwrapped so callers see the builder's own
                        // exception.
                        if (!"getErrorDialog".equals(method.getName())) {
                            try {
                                return method.invoke(mySavedPopupBuilder, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // The five arguments are passed through in order, cast to the types the
                        // dialog constructor takes.
                        return new Popup.EMErrorDialog((Component) args[0], (String) args[1], (String) args[2], args[3], (Action[]) args[4]) {
                            @Override
                            public void showWindow() {
                            }
                        };
                    }
                }));
    }

    @After
    public void tearDown() throws Exception {
        myPopupBuilderField.set(null, mySavedPopupBuilder);
    }

    /**
     * JUnit fails the test if it does not finish within 10000 ms, which is how a wait that never
     * ends shows up.
     */
    @Test(timeout = 10000)
    public void aFailedFetchEndsTheWaitForTheConfigStates() throws Exception {
        CMPSCFCommissioningUIController controller = new CMPSCFCommissioningUIController();
        // The field is private; the stub's empty removeProgressIndication keeps the failure
        // handling away from a real main controller.
        Field trsMain = CMPSCFCommissioningUIController.class.getDeclaredField("myTrsMainController");
        trsMain.setAccessible(true);
        trsMain.set(controller, new TransmissionMainCommWizardUIController() {
            @Override
            public void removeProgressIndication() {
            }
        });
        // Marks the config states as not yet received, so the wait can end only through the
        // failure handling.
        controller.model.setCmpConfigStateUpdated(false);

        // The failure is reported with a null first argument and the text "fetch".
        controller.handleCommandFailed(null, "fetch");

        Method waitForStates = CMPSCFCommissioningUIController.class.getDeclaredMethod("waitTillCertificateConfigStatusReceived");
        waitForStates.setAccessible(true);
        // If the wait throws, reflection wraps it in an InvocationTargetException and the test
        // fails.
        waitForStates.invoke(controller);
    }
}
