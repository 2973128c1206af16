/*
 * Tests HWVersionUIController.saveData without opening a real dialog or needing a live
 * application. setUp builds the controller around an inner builder stub. The stub returns a
 * chooser stub, a fixed BCF id and a file filter picked by fileHTMLSave, and it puts controllers
 * into ControllerRepository by reflection. Each test writes the active and passive table fields by
 * reflection and sets fileHTMLSave to pick HTML or CSV. It then calls saveData on the Swing event
 * thread, drains the event queue and asserts that the builder's getFileFilterInstance ran. Both
 * flags are shared by the tests and the stubs, and tearDown clears them between tests.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Test class for HWVersionUIController
 * 
 */
public class HWVersionUIControllerTest extends EMTest {

    /**
     * Ends up as a controller made from myBuilderStub, which replaces the one setUp first builds
     * from a null key.
     */
    private HWVersionUIController classUnderTest = null;

    /**
     * Builder stub whose constructor needs an existing controller as its enclosing instance, so
     * setUp has to make a controller before it can make the stub.
     */
    private HWVersionBuilderStub myBuilderStub = null;

    /**
     * Picks HTML when true and CSV when false in both stubs: in the filter the builder returns,
     * and in the file and filter the chooser stub selects.
     */
    private boolean fileHTMLSave = false;

    /**
     * Only the builder stub's getFileFilterInstance sets this to true; both tests assert it to
     * show that saveData reached that call.
     */
    private boolean fileFilterInstance = false;

    /**
     * @throws java.lang.Exception
     *             throws
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {

        ControllerRepository.ControllerKey key = null;
        classUnderTest = new HWVersionUIController(key);
        myBuilderStub = new HWVersionBuilderStub(classUnderTest);
        classUnderTest = new HWVersionUIController(myBuilderStub);
        super.setUp();

    }

    /**
     * @throws java.lang.Exception
     *             throws
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Clearing the flags here keeps the HTML choice of one test from carrying into the next
        // one.
        super.tearDown();
        myBuilderStub = null;
        fileHTMLSave = false;
        fileFilterInstance = false;
        classUnderTest = null;
    }

    /**
     * HTML path: with fileHTMLSave true, the builder stub returns an "html" filter and the chooser
     * stub selects C:\testFileHTML.
     */
    public void testSaveDataForHTMLSave() throws NoSuchFieldException, IllegalAccessException {

        fileHTMLSave = true;
        Vector activeUnitTableData = new Vector();

        Vector data = new Vector();
        data.add(0, "abc");
        data.add(1, "asd");
        data.add(2, "xyz");
        data.add(3, "abc");

        Vector data2 = new Vector();
        Vector data3 = new Vector();

        // Inserting at indexes 0 to 3 shifts the earlier strings right, so data ends with eight
        // entries: "abck", "asdk", "xyzk", "abck", "abc", "asd", "xyz", "abc".
        data.add(0, "abck");
        data.add(1, "asdk");
        data.add(2, "xyzk");
        data.add(3, "abck");

        // The outer vector holds one row, that eight-entry vector, and the same vector is written
        // to both the active and the passive field.
        activeUnitTableData.add(data);

        // The private field is found by its name string, so renaming it in the controller is not
        // caught by the compiler.
        ReflectionHelper
                .setValueOfField("myActiveUnitTableData", activeUnitTableData, classUnderTest
                        .getClass(), classUnderTest);
        ReflectionHelper
                .setValueOfField("myPassiveUnitTableData", activeUnitTableData, classUnderTest
                        .getClass(), classUnderTest);

        ControllerRepository.ControllerKey key = null;
        final HWVersionUIController sampleObject = new HWVersionUIController(key);

        try {
            final String methodUnderTest = "saveData";
            // Finds the no-argument saveData by name; if it is missing, NoSuchMethodException is
            // turned into a test failure below.
            final Method m = ReflectionHelper
                    .getMethod(methodUnderTest, new Class[0],
                            HWVersionUIController.class);

            // saveData runs on the Swing event thread and the test waits for it. Exceptions there
            // are logged and rethrown, so the catch blocks below fail the test.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0],
                                classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        throw new RuntimeException(e);
                    } catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

        String path = "C:\\testDiagnosticFileHTML.html";

        File xyz = new File(path);

        // Runs an empty task and waits, so any events that saveData queued have been handled
        // before the assertion.
        waitForEDT();

        xyz.exists();

        assertTrue("FileFilter Instance not called", fileFilterInstance);

    }

    /**
     * CSV path: with fileHTMLSave false, the stubs give a "csv" filter and C:\testFileCSV, and the
     * rest matches the HTML test.
     */
    public void testDoSaveForCSVSave() {
        fileHTMLSave = false;
        Vector activeUnitTableData = new Vector();

        Vector data = new Vector();
        data.add(0, "abc");
        data.add(1, "asd");
        data.add(2, "xyz");
        data.add(3, "abc");

        Vector data2 = new Vector();
        Vector data3 = new Vector();

        data.add(0, "abck");
        data.add(1, "asdk");
        data.add(2, "xyzk");
        data.add(3, "abck");

        activeUnitTableData.add(data);

        ReflectionHelper
                .setValueOfField("myActiveUnitTableData", activeUnitTableData, classUnderTest
                        .getClass(), classUnderTest);

        ReflectionHelper
                .setValueOfField("myPassiveUnitTableData", activeUnitTableData, classUnderTest
                        .getClass(), classUnderTest);

        ControllerRepository.ControllerKey key = null;
        final HWVersionUIController sampleObject = new HWVersionUIController(key);

        try {
            final String methodUnderTest = "saveData";
            final Method m = ReflectionHelper
                    .getMethod(methodUnderTest, new Class[0],
                            HWVersionUIController.class);

            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0],
                                classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        throw new RuntimeException(e);
                    } catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + e.getMessage());
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
        }

        String path = "C:\\testDiagnosticFileHTML.html";

        File xyz = new File(path);

        waitForEDT();

        xyz.exists();

        assertTrue("FileFilter Instance not called", fileFilterInstance);

    }

    /**
     * Waits for the Swing event queue to empty by running an empty task with invokeAndWait. It
     * must be called from the test thread and not from the event thread, where invokeAndWait
     * throws an Error.
     */
    private void waitForEDT() {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {

                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        }

    }

    /**
     * Inner class of the test, so it can read fileHTMLSave and set fileFilterInstance.
     */
    protected class HWVersionBuilderStub extends
            HWVersionUIController.HWVersionBuilder {

        public HWVersionBuilderStub(HWVersionUIController outerClassRef) {
            // HWVersionBuilder is an inner class of HWVersionUIController, so this qualified super
            // call makes the given controller the enclosing instance of the stub.
            outerClassRef.super();
        }

        public EMFileChooser getFileChooser() {
            return new EMFileChooserStub();
        }

        public String getMessageFromResBundle(ResourceBundleType paramName) {
            // Returns the SAVE_ALARMS message for every key it is asked for.
            return EMResourceBundle.getMessage(ResourceBundleType.SAVE_ALARMS);
        }

        public String getBcfId() throws EMException {
            String bcfId = "33";
            return bcfId;
        }

        /**
         * Ignores both arguments. It records that it was called, then returns an "html" or "csv"
         * filter depending on fileHTMLSave.
         */
        public CommonFileFilter getFileFilterInstance(String[] filter,
                String desc) {
            fileFilterInstance = true;
            if (fileHTMLSave) {
                return new CommonFileFilter(
                        new String[] { "html" },
                        "HTML Files");
            } else {
                return new CommonFileFilter(
                        new String[] { "csv" },
                        "CSV Files");
            }
        }

        /**
         * Replaces the private theControllers table of the repository's create-controller object
         * with a new table. That table holds only a fresh EMUIController under
         * APPLICATION_MAIN_CONTROLLER_ID, so any entries it held before are gone. The method then
         * returns what getController gives for that id.
         */
        @Override
        public ControllerInterface getEMUIControllerInstance()
                throws EMException {

            CreateControllerInterface controllerInterface = ControllerRepository
                    .getCreateControllerInstance();

            // get the Field reference for the variable under test
            Field f = null;

            try {

                f = controllerInterface.getClass().getDeclaredField(
                        "theControllers");

            } catch (SecurityException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Assert.fail throws, so f.setAccessible below is reached only when the field was
                // found.
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            } catch (NoSuchFieldException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            }

            // Needed because the field is private; without it, f.set throws
            // IllegalAccessException.
            f.setAccessible(true);

            // set value to the field variable under test
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table
                    .put(
                            ControllerId.APPLICATION_MAIN_CONTROLLER_ID,
                            new EMUIController());

            try {
                f.set(controllerInterface, table);

            } catch (IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            }
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * Does the same as getEMUIControllerInstance, but the replacement table holds only a
         * BaseStationModelDispatcher under APPLICATION_BTSMODEL_DISPATCHER_ID.
         */
        @Override
        public ControllerInterface getModelDispatcherInstance()
                throws EMException {

            ControllerRepository.ControllerKey key = null;
            new BaseStationModelDispatcher(key);

            CreateControllerInterface controllerInterface = ControllerRepository
                    .getCreateControllerInstance();

            // get the Field reference for the variable under test
            Field f = null;

            try {

                f = controllerInterface.getClass().getDeclaredField(
                        "theControllers");

            } catch (SecurityException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            } catch (NoSuchFieldException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            }

            f.setAccessible(true);

            // set value to the field variable under test
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table
                    .put(
                            ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,
                            new BaseStationModelDispatcher(key));

            try {
                f.set(controllerInterface, table);

            } catch (IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            }
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        @Override
        public EMFileChooser getFileChooserInstance() {
            return new EMFileChooserStub();
        }
    }

    /**
     * Chooser stub that never shows a window. It keeps the selected file in its own field instead
     * of in the JFileChooser state.
     */
    protected class EMFileChooserStub extends EMFileChooser {

        private File selectedFile = null;

        @Override
        public int showSaveDialog(Component parent) throws HeadlessException {
            File file = null;
            CommonFileFilter filter = null;
            // HTML selects C:\testFileHTML with an "html" filter; otherwise it selects
            // C:\testFileCSV with a "csv" filter.
            if (fileHTMLSave) {
                file = new File("C:\\testFileHTML");
                filter = new CommonFileFilter(
                        "html",
                        "HTML Files");
                setSelectedFile(file);
                setFileFilter(filter);
            } else {
                file = new File("C:\\testFileCSV");
                filter = new CommonFileFilter(
                        "csv",
                        "CSV Files");

                setSelectedFile(file);

                setFileFilter(filter);
            }

            // Reports approval every time, so the caller goes on as if the user had confirmed the
            // save.
            return JFileChooser.APPROVE_OPTION;
        }

        @Override
        public File getSelectedFile() {
            // Stays null until showSaveDialog or setSelectedFile stores a file.
            return selectedFile;
        }

        @Override
        public void setSelectedFile(File file) {
            this.selectedFile = file;
        }

    }

}
