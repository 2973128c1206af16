/*
 * Tests how BBBusUIHandler reacts to notify calls. The handler is built by reflection from a stub
 * UI, a stub model and a stub builder. The builder stub reads JrxmlFileFoundFlag: when it is true,
 * getConfigValue returns a template path, and when it is false, it throws EMException, so each
 * test chooses whether that lookup succeeds. Each test sets the flag and calls notify. It then
 * either checks that VectorAppender captured an ERROR entry, or drains the Swing event queue and
 * inspects the handler's private table panel.
 */
package com.nokia.ebts.eem.application.bbbus.view;

import com.nokia.ebts.eem.application.bbbus.model.BBBusModelNotificationService;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;
import com.nokia.ebts.eem.emjasper.engine.util.swing.client.DynamicComponentGenerator;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

/**
 * This Test class contains the test cases for BBBusUIHandler
 * 
 */
public class BBBusUIHandlerTest extends EMTest {

    // Class to be tested
    private BBBusUIHandler classUnderTest = null;

    // Necessary Stubs
    private BBBusUIHandler.BBBusUIHandlerBuilderInterface myBuilder = null;

    /**
     * Shared between the test methods and the inner builder stub. tearDown resets it to true so a
     * false value set by one test cannot carry into the next.
     */
    private boolean JrxmlFileFoundFlag = true;

    @Override
    protected void setUp() throws Exception {

        super.setUp();

        this.myBuilder = new BBBusUIHandlerBuilderStub();
        // Invoke Constructor with arguments (BBBusUI,BBBusModelStub,BBBusUIHandlerBuilderStub)
        String className = "com.nokia.ebts.eem.application.bbbus.view.BBBusUIHandler";
        // The constructor is found by its exact parameter types, so the arguments passed to
        // newInstance below must follow the same order as argTypes.
        Class<?> clazz = Class.forName(className);
        Class<?>[] argTypes = new Class<?>[] { BBBusUI.class, BBBusModelNotificationService.class,
                BBBusUIHandler.BBBusUIHandlerBuilderInterface.class };
        Constructor<?> constructor = ReflectionHelper.getConstructor(argTypes, clazz);
        // Each handler gets fresh stubs, and false is passed as the UI's isDevVersion.
        classUnderTest = (BBBusUIHandler) constructor.newInstance(new BBBusUIStub(false), new BBBusModelStub(), myBuilder);

    }

    @Override
    protected void tearDown() throws Exception {

        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
        JrxmlFileFoundFlag = true;

    }

    /**
     * NotifyData as null when Jrxml file is found
     */
    public void testNotifyDataNullJrxmlFileFound() {
        JrxmlFileFoundFlag = true;
        // A null notification is expected to log at ERROR level, which VectorAppender records for
        // the assertion below.
        classUnderTest.notify(null);
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * NotifyData not null (empty list) when Jrxml file is found
     */
    public void testNotifyDataNotNullJrxmlFileFound() {
        JrxmlFileFoundFlag = true;
        classUnderTest.notify(new ArrayList<BBBusKeyAttInfo>());
        EMPanel myTablePanel = null;
        try {
            // myTablePanel is private, so it is read through ReflectionHelper; a renamed field
            // would surface as NoSuchFieldException and fail the test.
            myTablePanel = (EMPanel) ReflectionHelper.getFieldValue("myTablePanel", classUnderTest,
                    BBBusUIHandler.class);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException : " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException : " + e.getMessage());
        }
        // invokeAndWait with an empty Runnable returns only after events queued earlier on the
        // event dispatch thread have run. Any panel changes that notify posted are therefore
        // finished before the panel is inspected.
        try {
            // wait until pending events on the event dispatch thread are processed
            SwingUtilities.invokeAndWait(new Runnable() {

                public void run() {
                }

            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InterruptedException : " + e.getMessage());
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException : " + e.getMessage());
        }

        // An empty notification list is expected to leave the table panel with zero child
        // components.
        final Component[] myTable = myTablePanel.getComponents();
        assertEquals(myTable.length, 0);

        assertNotNull("Table Panel not populated", myTablePanel);

    }

    /**
     * NotifyData null, Jrxml file not found
     */
    public void testNotifyFileNotFound() {
        // With the flag false, getConfigValue throws EMException, and the handler is expected to
        // log that at ERROR level.
        JrxmlFileFoundFlag = false;
        classUnderTest.notify(null);
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Stub for BBBusModelNotificationService
     */
    private class BBBusModelStub implements BBBusModelNotificationService {

        public void addNotificationListener(BBBusUINotificationInterface myUIhandler) {
        }

        public void removeNotificationListener(BBBusUINotificationInterface myUIhandler) {
        }

    }

    /**
     * Stub for BBBusUI
     */
    private class BBBusUIStub extends BBBusUI {

        public BBBusUIStub(boolean isDevVersion) {
            super(isDevVersion);
        }

        /**
         * Ignoring the panel keeps it detached from the real UI, so the test can inspect it
         * without a displayed window.
         */
        @Override
        public void setTablePanel(EMPanel myTablePanel) {
            // Do nothing necessary for this test scenario
        }
    }

    /**
     * Stub for the builder of BBBusUIHandler
     */
    private class BBBusUIHandlerBuilderStub implements BBBusUIHandler.BBBusUIHandlerBuilderInterface {

        public String getConfigValue(ConfigUtilType configUtil) throws EMException {

            if (JrxmlFileFoundFlag) {
                // The same path is returned whatever ConfigUtilType is asked for.
                return ".\\config\\Baseband_Bus_Properties.jrxml";
            } else {
                throw new EMException();
            }
        }

        public DynamicComponentGenerator getDynamicComponentGenerator() {
            return new DynamicComponentGenerator();
        }

        public SwingExporterProperties getSwingExporterProperties() {
            // Returns a stub whose setLayoutConstraints does nothing, so layout settings given by
            // the handler have no effect.
            return new SwingExporterPropertiesStub();
        }
    }

    /**
     * Stub for SwingExporterProperties
     */
    private class SwingExporterPropertiesStub extends SwingExporterProperties {

        @Override
        public void setLayoutConstraints(Object layoutConstraints) {
        }
    }
}
