/*
 * Tests how CommissioningProgressUIController handles report-update responses and saves its
 * events, with a builder stub standing in for the file chooser, file filter, BCF id, messages and
 * information-element parsing. In the response tests, IEvalue picks the content array that the
 * stub's getIEFromByteArray returns, whatever bytes are passed in. The tests then read private
 * controller fields by reflection and check the partial-commissioning flag and the reason text.
 * The save tests put one error event in the table model and register a main controller in the
 * repository's private table. They run the private saveEvents on the Swing event thread, wait for
 * that thread, and check that the file exists. The stubs read fileHTMLSave to choose between HTML
 * and CSV, so it must be set before saveEvents runs.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 * Each test gets a new controller from setUp, so private fields written by reflection in one test
 * do not reach the next.
 */
public class CommissioningProgressUIControllerTest extends EMTest {
    private CommissioningProgressUIController classUnderTest = null;
    private CommissioningProgressUIControllerBuilderStub myBuilderStub = null;
    /**
     * Shared with both stubs: true makes the filter and chooser produce HTML names and filters,
     * false makes them produce CSV.
     */
    private boolean fileHTMLSave = false;
    /**
     * Set to true by the builder stub whenever the controller asks for a file filter.
     */
    private boolean fileFilterInstance = false;
    /**
     * Read by the builder stub's getIEFromByteArray to pick a canned content array; 0 (the
     * default, used by the save tests) falls to the switch default, which sets no content.
     */
    private int IEvalue = 0;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder stub extends an inner class of the controller, so it needs an enclosing
        // controller instance; this first controller exists only to serve as that instance.
        classUnderTest = new CommissioningProgressUIController();
        myBuilderStub = new CommissioningProgressUIControllerBuilderStub(classUnderTest);
        // The controller under test is rebuilt around the stub, so its builder calls go to the
        // overrides below; the stub's enclosing instance stays the throwaway controller from the
        // line before.
        classUnderTest = new CommissioningProgressUIController(myBuilderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * Only the partial-commissioning flag is asserted here; the failure string is read but not
     * compared.
     */
    public void testprocessReportUpdateResponse_isWrongBCFId() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        // Puts a new, empty events table model into the controller's private field before the
        // response is processed.
        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());
        // IEvalue 1 makes the stub return its first canned content array when the controller
        // parses this response.
        IEvalue = 1;
        // The stub ignores the bytes it is given, so these two bytes do not shape the parsed
        // content; only IEvalue does.
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        // The reflection helper returns the field's value boxed, so the boolean flag comes back as
        // a Boolean and is compared with Boolean.valueOf(true).
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
    }

    public void testprocessReportUpdateResponse_isTRXConfigMissing() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());
        // IEvalue 2 selects the second canned array. The string is compared for exact equality, so
        // the controller must append exactly this one reason line with its trailing newline and
        // nothing else.
        IEvalue = 2;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXConfigMissing(responseArray) is false",
                "Some TRX configuration is missing with respect to logical configuration in BTS_CONF_DATA\n",
                myPartialFailureString);
    }

    public void testprocessReportUpdateResponse_isTRXRTCBandMismatch() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());
        // IEvalue 3 selects the third canned array; the assertion expects the flag set and a
        // single matching reason line.
        IEvalue = 3;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXRTCBandMismatch(responseArray) is false",
                "Failure in TRX and ECxx band matching\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isTRXDDUBandMismatch() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());
        // IEvalue 4 selects the fourth canned array; the expected text differs from the previous
        // test only in the band name, so a swapped mapping would fail one of the two.
        IEvalue = 4;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXDDUBandMismatch(responseArray) is false",
                "Failure in TRX and ERxx band matching\n", myPartialFailureString);
    }

    public void testprocessReportUpdateResponse_isTRXHwRepBandMismatch() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 5 selects the fifth canned array; the expected reason ends in a newline like
        // every other reason checked here.
        IEvalue = 5;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXHwRepBandMismatch(responseArray) is false",
                "Failure in TRX band matching from HW report and BTS_CONF_DATA\n", myPartialFailureString);
    }

    public void testprocessReportUpdateResponse_isTRXCmmisTestFail() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 6 selects the sixth canned array; exact equality means no other reason may be
        // added to the string.
        IEvalue = 6;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXCmmisTestFail(responseArray) is false",
                "One or more commissioning test failed\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isTestTimerExpiry() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 7 selects the seventh canned array; the flag and a single reason line are both
        // checked.
        IEvalue = 7;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTestTimerExpiry(responseArray) is false",
                "Commissioning Test Timer Expired\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isLAPDNotUpOnTRXs() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());
        // IEvalue 8 selects the eighth canned array, which puts its non-zero byte at a different
        // index than cases 1 to 7.
        IEvalue = 8;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isLAPDNotUpOnTRXs(responseArray) is false",
                "LAPD not established for one or more configured TRX/s\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isPowCableTestFail() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 9 selects the ninth canned array; as in the other cases, the message bytes
        // passed below do not matter.
        IEvalue = 9;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isPowCableTestFail(responseArray) is false",
                "Power cable tests failure\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isTRXResourceAllocationFail() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 10 selects the tenth canned array; the expected string must match exactly,
        // including the trailing newline.
        IEvalue = 10;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        String myPartialFailureString = (String) getFieldValue("myPartialFailureString", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isTRXResourceAllocationFail(responseArray)is false",
                "Resource allocation failed for TRX\n", myPartialFailureString);

    }

    public void testprocessReportUpdateResponse_isSyncMasterMissing() {

        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;

        setValueOfField("myCommissioningEventsTableModel", new CommissioningEventsTableModel());

        // IEvalue 11 selects the eleventh canned array. This test checks the private
        // isSyncMasterMissing field instead of the reason string and expects it to be false while
        // the partial flag is true.
        IEvalue = 11;
        byte[] msg = {1, 0};
        classUnderTest.processReportUpdateResponse(msg);
        Object isSyncMasterMissing = getFieldValue("isSyncMasterMissing", objectName, claseName);
        Object isPartiallyCommissionedFlag = getFieldValue("isPartiallyCommissionedFlag", objectName, claseName);
        assertEquals("", Boolean.valueOf(true), isPartiallyCommissionedFlag);
        assertEquals("CommissPartialFailureReasonParser.isSyncMasterMissing(responseArray) is true", Boolean.valueOf(false),
                isSyncMasterMissing);

    }

    /**
     * Looks the field up on the given class and reads it from the given object. If any of the
     * three caught reflection exceptions occurs, the test fails with that exception's label, so
     * callers only use the returned value on success.
     */
    private Object getFieldValue(String strFieldName, Object objectName, Class claseName) {
        Object object = null;

        try {
            object = ReflectionHelper.getFieldValue(strFieldName, objectName, claseName);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return object;
    }

    /**
     * Looks the field up with getDeclaredField on the controller's runtime class, so it must be
     * declared directly on that class and not inherited. setAccessible is what lets a private
     * field be written.
     */
    private void setValueOfField(String field, Object value) {

        Class ctrlClass = classUnderTest.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Checks that saveEvents writes an HTML file when the stubs report the HTML filter and file
     * name.
     */
    public void testSaveEventsForHTMLSave() throws EMException {

        // Must be set before saveEvents runs, because the chooser and filter stubs read it at call
        // time.
        fileHTMLSave = true;

        CommissioningEventsTableModel myCommissioningEventsTableModel = new CommissioningEventsTableModel();
        // One error row gives the save something to write.
        Event eventData = new Event(com.nokia.ebts.eem.common.constants.EventType.EVENT_TYPE_ERROR, "Error");
        myCommissioningEventsTableModel.addRow(eventData);

        // The reflection helper writes the model into the controller's private field, replacing
        // the empty one.
        ReflectionHelper.setValueOfField("myCommissioningEventsTableModel", myCommissioningEventsTableModel,
                CommissioningProgressUIController.class, classUnderTest);

        try {
            String methodUnderTest = "saveEvents";
            // The repository's private controller map is swapped for a new table holding only a
            // fresh EMUIController under the main application id; whatever the returned repository
            // held before is replaced, not merged.
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Setting a system property changes it for the whole JVM, and it stays set after this
            // test ends.
            System.setProperty("user_emhome.dir", "D:\\Reports");
            table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController());
            f.set(controllerInterface, table);
            // An empty parameter array selects the no-argument overload of saveEvents.
            final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[0],
                    CommissioningProgressUIController.class);
            // invokeLater only queues the save on the event thread and returns at once. Exceptions
            // inside run are logged and not rethrown, so a failing save shows up only as a missing
            // file in the check below.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    }catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The chooser stub picks a name with no extension, so this path expects the save to append
        // ".html" from the chosen filter.
        String path = "D:\\testCommissEventsFileHTML.html";
        // Check that the saved file exists once the EDT has run the save

        File tempFile = new File(path);
        // The event queue runs tasks in order, so once the empty task queued by waitForEDT has
        // run, the earlier saveEvents task has finished. Checking the file before this call would
        // race the save.
        waitForEDT();
        boolean isExist = tempFile.exists();
        assertTrue("File does not exists", isExist);
    }

    /**
     * Same flow as the HTML test, with fileHTMLSave false so both stubs produce CSV names and
     * filters.
     */
    public void testSaveEventsForCSVSave() throws EMException {

        fileHTMLSave = false;

        CommissioningEventsTableModel myCommissioningEventsTableModel = new CommissioningEventsTableModel();
        Event eventData = new Event(com.nokia.ebts.eem.common.constants.EventType.EVENT_TYPE_ERROR, "Error");
        myCommissioningEventsTableModel.addRow(eventData);

        ReflectionHelper.setValueOfField("myCommissioningEventsTableModel", myCommissioningEventsTableModel,
                CommissioningProgressUIController.class, classUnderTest);

        try {
            String methodUnderTest = "saveEvents";
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
            Field f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // This changes the same JVM-wide property as the HTML test, so the order of the two
            // tests does not affect its value.
            System.setProperty("user_emhome.dir", "D:\\Reports");
            table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController());
            f.set(controllerInterface, table);
            final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[0],
                    CommissioningProgressUIController.class);
            // The save again runs later on the event thread; its exceptions are only logged.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                    catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The stub's file has no extension, so a passing test means the save added ".csv" from the
        // selected filter.
        String path = "D:\\testCommissEventsFileCSV.csv";
        // Check that the saved file exists once the EDT has run the save

        File tempFile = new File(path);
        // Blocks until the queued save has run, for the same reason as in the HTML test.
        waitForEDT();
        boolean isExist = tempFile.exists();
        assertTrue("File does not exists", isExist);
    }

    /**
     * Posts an empty task with invokeAndWait and blocks until the event thread has run it, and
     * with it every task queued earlier. invokeAndWait throws if it is called on the event thread
     * itself, so this must run on the test thread.
     */
    private void waitForEDT() {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {

                }
            });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * As an inner class of the test, the stub reads and writes the test's fileHTMLSave,
     * fileFilterInstance and IEvalue fields directly.
     */
    protected class CommissioningProgressUIControllerBuilderStub
            extends CommissioningProgressUIController.CommissioningProgressUIControllerBuilder {

        public CommissioningProgressUIControllerBuilderStub(CommissioningProgressUIController outerClassRef) {
            // Qualified superclass constructor call: the controller's builder is an inner class,
            // so its constructor needs the controller instance that encloses it.
            outerClassRef.super();
        }

        /**
         * Returns a new chooser stub on every call, so a file chosen on one instance is not seen
         * through a later call.
         */
        public EMFileChooser getFileChooser() {
            return new EMFileChooserStub();
        }

        /**
         * Returns the fixed id "33" and never throws the declared EMException.
         */
        public String getBcfId() throws EMException {
            String bcfId = "33";
            return bcfId;
        }

        @Override
        public CommonFileFilter getFileFilterInstance(String filter[], String desc) {
            fileFilterInstance = true;
            if (fileHTMLSave) {
                return new CommonFileFilter(new String[] { "html" }, "HTML Files");
            } else {
                return new CommonFileFilter(new String[] { "csv" }, "CSV Files");
            }
        }

        @Override
        public String getMessage(ResourceBundleType type) {
            return EMResourceBundle.getMessage(ResourceBundleType.EVENT_SAVE_DIALOG_TITLE);
        }

        @Override
        public EMFileChooser getFileChooserReference() {

            return new EMFileChooserStub();
        }

        @Override
        public InformationElement getIEFromByteArray(byte[] myByteArray) {
            InformationElement ie = new InformationElement();
            try {
                switch (IEvalue) {
                case 1:
                    byte[] data1 = { 0, 0, 0, -128, 0, 0, 0, 0 };
                    ie.setContentArray(data1);
                    break;
                case 2:
                    byte[] data2 = { 0, 0, 0, 1, 0, 0, 0, 0 };
                    ie.setContentArray(data2);
                    break;
                case 3:
                    byte[] data3 = { 0, 0, 0, 2, 0, 0, 0, 0 };
                    ie.setContentArray(data3);
                    break;
                case 4:
                    byte[] data4 = { 0, 0, 0, 4, 0, 0, 0, 0 };
                    ie.setContentArray(data4);
                    break;
                case 5:
                    byte[] data5 = { 0, 0, 0, 8, 0, 0, 0, 0 };
                    ie.setContentArray(data5);
                    break;
                case 6:
                    byte[] data6 = { 0, 0, 0, 16, 0, 0, 0, 0 };
                    ie.setContentArray(data6);
                    break;
                case 7:
                    byte[] data7 = { 0, 0, 0, 32, 0, 0, 0, 0 };
                    ie.setContentArray(data7);
                    break;
                case 8:
                    byte[] data8 = { 0, 0, 1, 0, 0, 0, 0, 0 };
                    ie.setContentArray(data8);
                    break;
                case 9:
                    byte[] data9 = { 0, 0, 0, 64, 0, 0, 0, 0 };
                    ie.setContentArray(data9);
                    break;
                case 10:
                    byte[] data10 = { 0, 0, 2, 0, 0, 0, 0, 0 };
                    ie.setContentArray(data10);
                    break;
                case 11:
                    byte[] data11 = { 0, 0, 0, 0, 0, 16, 0, 0 };
                    ie.setContentArray(data11);
                    break;
                // Values outside 1 to 11, including the default 0 used by the save tests, return
                // an element with no content set.
                default:
                    break;
                }
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return ie;
        }

    }

    /**
     * Replaces the save dialog so tests run without a window: it sets a file and filter chosen by
     * fileHTMLSave and returns 0.
     */
    protected class EMFileChooserStub extends EMFileChooser {
        /**
         * Holds the selection in this stub's own field, so the getter and setter below are used
         * instead of the parent's state.
         */
        private File selectedFile = null;

        @Override
        public int showSaveDialog(Component parent) throws HeadlessException {
            File file = null;
            CommonFileFilter filter = null;
            if (fileHTMLSave) {
                // A bare name without extension, so the saver must add the extension from the
                // filter set two lines below.
                file = new File("D:\\testCommissEventsFileHTML");
                filter = new CommonFileFilter("html", "HTML Files");
            } else {
                file = new File("D:\\testCommissEventsFileCSV");
                filter = new CommonFileFilter("csv", "CSV Files");
            }
            // Goes through the overridden setter, so the file lands in selectedFile.
            setSelectedFile(file);
            setFileFilter(filter);
            return 0;
        }

        @Override
        public File getSelectedFile() {
            return selectedFile;
        }

        @Override
        public void setSelectedFile(File file) {
            selectedFile = file;
        }
    }
}
