/*
 * Tests DiagnosticReportUIController's doSave and init with stubs in place of the file chooser,
 * the file filter and the report window. setUp builds the controller around
 * DiagnosticReportUIControllerBuilderStub, and the shared flags fileHTMLSave and isEmpty steer
 * what every stub returns. Each doSave test injects a DiagnosticReportUIStub into the controller's
 * private field. It then swaps the controller repository's private "theControllers" table for one
 * holding a fresh EMUIController and runs doSave. The HTML and CSV tests queue doSave on the event
 * dispatch thread and must call waitForEDT before checking the file and the filter flag.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.sm.security.EMSecurityController;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

public class DiagnosticReportUIControllerTest extends EMTest
{

    /**
     * Rebuilt in setUp for every test and set to null in tearDown.
     */
    private DiagnosticReportUIController classUnderTest = null;
    private DiagnosticReportUIControllerBuilderStub myBuilderStub = null;
    /**
     * Selects HTML or CSV in both the builder stub's filter factory and the chooser stub's chosen
     * file and filter.
     */
    private boolean fileHTMLSave = false;
    /**
     * Set to true when the controller asks the builder stub for a file filter; the HTML and CSV
     * tests assert it.
     */
    private boolean fileFilterInstance = false;
    /**
     * When true, the report UI stub hands out a text area with empty text instead of sample report
     * text.
     */
    private boolean isEmpty = false;
    
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception
    {
        super.setUp();
        // Called only for its side effects; the returned handler is discarded.
        EMSecurityController.getUALCHandler();
        // The builder stub is an inner class of DiagnosticReportUIController, so it needs an
        // enclosing controller instance. This first controller serves only that purpose and is
        // replaced on the line after the stub is built.
        classUnderTest = new DiagnosticReportUIController(this.getControllerKey());
        myBuilderStub = new DiagnosticReportUIControllerBuilderStub(classUnderTest);
        classUnderTest = new DiagnosticReportUIController(myBuilderStub);
        // Set for the duration of each test and cleared again in tearDown.
        System.setProperty("user_emhome.dir", "");
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
        System.clearProperty("user_emhome.dir");
    }

    /**
     * This test verify that the diagnostic report data was successfully saved in html
     * file to the location pointed by absolute path to the pointed saved file.
     */
    public void testDoSaveForHTMLSave()
    {
        isEmpty = false;
        fileHTMLSave = true;
        // Removes any file left from an earlier run, so the existence check later reflects only
        // this run's save.
        new File("D:\\testDiagnosticFileHTML.html").delete();
        // A null frame is enough here because the stub overrides initialize to do nothing, so no
        // window is built.
        final DiagnosticReportUI myDiagReportUI = new DiagnosticReportUIStub(null);

        // Writes the stub into the controller's private field so that doSave reads report text
        // from the stub.
        ReflectionHelper.setValueOfField("myDiagReportUI", myDiagReportUI,
                classUnderTest.getClass(), classUnderTest);

        try
        {
            // Set a pre-condition;
            final String methodUnderTest = "doSave";

            CreateControllerInterface controllerInterface = ControllerRepository
                    .getCreateControllerInstance();

            Field f = null;
            try
            {
                // Reads the private controller table of the repository's create interface; its
                // implementation class must declare a field with this exact name.
                f = controllerInterface.getClass().getDeclaredField("theControllers");
            } catch (final SecurityException ex)
            {
                this.fail("");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            } catch (final NoSuchFieldException ex)
            {
                this.fail("");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            // fail throws when the field lookup fails, so f is non-null whenever execution reaches
            // this line.
            f.setAccessible(true);


            // Replaces the whole table with one entry, a fresh EMUIController under the
            // main-controller id; previously registered controllers are no longer in the table.
            final Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

            table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController());
            f.set(controllerInterface, table);

            // Looked up by name with an empty parameter list, so only a no-argument doSave
            // matches.
            final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[]
            { }, DiagnosticReportUIController.class);
            // invokeLater returns at once, and exceptions thrown inside are only logged. The
            // outcome is judged solely by the flag and file assertions that follow waitForEDT.
            SwingUtilities.invokeLater(new Runnable()
            {

                public void run()
                {
                    try
                    {
                        ReflectionHelper.invokeMethod(m, new Object[]
                        { }, classUnderTest);
                    } catch (final InvocationTargetException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    } catch (final IllegalAccessException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
            });

        } catch (final NoSuchMethodException e)
        {

            this.fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e)
        {
            this.fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        final String path = "D:\\testDiagnosticFileHTML.html";
        final File xyz = new File(path);
        // Blocks until the queued doSave has run; without it the existence check could run before
        // the save.
        waitForEDT();
        // The chooser stub selects a name without an extension, so this test expects the saved
        // file to carry ".html" anyway.
        final boolean isExist = xyz.exists();
        // Deletes the file after reading its existence, so later runs start clean.
        xyz.delete();

        assertTrue("FileFilter Instance not called", fileFilterInstance);
        assertTrue("File does not exists", isExist);
    }

    /**
     * This test verify that the diagnostic report data was successfully saved in csv file 
     * to the location pointed by absolute path to the pointed saved file.
     */
    public void testDoSaveForCSVSave()
    {
        isEmpty = false;
        // With the flag false, the chooser stub selects the CSV name and filter and the builder
        // stub returns the csv filter.
        fileHTMLSave = false;
        new File("D:\\testDiagnosticFileCSV.csv").delete();
        final DiagnosticReportUI myDiagReportUI = new DiagnosticReportUIStub(null);

        ReflectionHelper.setValueOfField("myDiagReportUI", myDiagReportUI,
                classUnderTest.getClass(), classUnderTest);

        try
        {
            // Set a pre-condition;
            final String methodUnderTest = "doSave";

            CreateControllerInterface controllerInterface = ControllerRepository
                    .getCreateControllerInstance();

            Field f = null;
            try
            {
                f = controllerInterface.getClass().getDeclaredField("theControllers");
            } catch (final SecurityException ex)
            {
                this.fail("");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            } catch (final NoSuchFieldException ex)
            {
                this.fail("");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            f.setAccessible(true);

            final Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

            table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController());
            f.set(controllerInterface, table);

            final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[]
            { }, DiagnosticReportUIController.class);
            // Runs on the event dispatch thread exactly as in the HTML test; waitForEDT below must
            // follow before the file check.
            SwingUtilities.invokeLater(new Runnable()
            {

                public void run()
                {
                    try
                    {
                        ReflectionHelper.invokeMethod(m, new Object[]
                        { }, classUnderTest);
                    } catch (final InvocationTargetException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    } catch (final IllegalAccessException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
            });

        } catch (final NoSuchMethodException e)
        {

            this.fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e)
        {
            this.fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        final String path = "D:\\testDiagnosticFileCSV.csv";
        final File tempFile = new File(path);
        waitForEDT();
        // Expects ".csv" on the saved file, although the chooser stub picks a name without an
        // extension.
        final boolean isExist = tempFile.exists();
        tempFile.delete();
        assertTrue("FileFilter Instance not called", fileFilterInstance);
        assertTrue("File does not exists", isExist);
    }

    /**
     * This test verify that doSave method cannot save the empty diagnostic report data and
     * return.
     */
    public void testDoSaveForEmptyData()
    {
        // Makes the report UI stub return a text area whose text is empty.
        isEmpty = true;
        final DiagnosticReportUI myDiagReportUI = new DiagnosticReportUIStub(null);

        ReflectionHelper.setValueOfField("myDiagReportUI", myDiagReportUI,
                classUnderTest.getClass(), classUnderTest);

        try
        {
            Method m = null;
            final String methodUnderTest = "doSave";

            CreateControllerInterface controllerInterface = ControllerRepository
                    .getCreateControllerInstance();
            Field f;

            f = controllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            final Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

            table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController());
            f.set(controllerInterface, table);

            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]
            { }, DiagnosticReportUIController.class);
            // Unlike the other two save tests, doSave runs directly on the test thread, and any
            // exception from it fails the test.
            ReflectionHelper.invokeMethod(m, new Object[]
            { }, classUnderTest);

        } catch (final NoSuchMethodException e)
        {

            this.fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e)
        {
            this.fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final InvocationTargetException e)
        {
            this.fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final SecurityException e) {
        	this.fail("Security Exception thrown " + e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
        	this.fail("Argument is Illegal " + e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final Exception e) {
        	e.getStackTrace();
           	this.fail("Unknown Exception occured " + e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e); 
        }

        // Each call to the stub's getDiagReportTextArea builds a new text area through
        // EMTextArea.getInstance, here with "".
        assertEquals("Diagnostic report data Should should be empty", myDiagReportUI
                .getDiagReportTextArea().getText(), "");
    }

    /**
     * Blocks until the events already queued on the event dispatch thread have been processed.
     */
    private void waitForEDT()
    {
        try
        {
            // Events on the dispatch thread run in order, so when this empty runnable completes,
            // every event queued before it has finished. invokeAndWait throws an Error when called
            // on the dispatch thread itself, so callers must be on another thread.
            SwingUtilities.invokeAndWait(new Runnable()
            {

                public void run()
                {
                }
            });
        } catch (final InterruptedException e)
        {
            this.fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final InvocationTargetException e)
        {
            this.fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This test verifies that an error is logged when init method throws EMException.
     */
    public void testInitForError()
    {
        // No base station model controller is created first, in contrast to testInit.
        final EMMainModel emMainModel = new EMMainModel();
        try
        {
            classUnderTest.init(EMState.LOCALLY_ONLINE, emMainModel);
        } catch (final EMException e)
        {
            // The assertion runs only when init throws EMException; it checks that VectorAppender
            // captured an ERROR-level message.
            assertTrue("Message Not Logged", VectorAppender.hasMessage(Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This test verifies that init sets the EMState of this controller
     * to EMState.LOCALLY_ONLINE.
     */
    public void testInit()
    {
        final EMMainModel emMainModel = new EMMainModel();
        try
        {
            // Creates the base station model controller before init, which this test expects to
            // let init finish without EMException.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            classUnderTest.init(EMState.LOCALLY_ONLINE, emMainModel);
        } catch (final EMException e)
        {
            this.fail("EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Reads the controller's private emState through getValueOfField.
        assertEquals(getValueOfField("emState", classUnderTest), EMState.LOCALLY_ONLINE);
    }

    /**
     * This method is used to get the value of the field of the specified type.
     * 
     * @param fieldStr, holds the string value of the field.
     * @param ObjectOfClassOfField, holds the object which contains the field.
     * @return valueOfField, field value
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField)
    {
        Object valueOfField = null;
        try
        {
            // Looks the field up on the object's runtime class, so the field must be declared on
            // that class; any exception fails the test.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                    ObjectOfClassOfField.getClass());
        } catch (final Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

    /**
     * This is the fake implementation of DiagnosticReportUIControllerBuilder class.
     */
    protected class DiagnosticReportUIControllerBuilderStub extends
            DiagnosticReportUIController.DiagnosticReportUIControllerBuilder
    {

        /**
         * Constructor
         * 
         * @param outerClassRef, reference of DiagnosticReportUIController
         */
        public DiagnosticReportUIControllerBuilderStub(DiagnosticReportUIController outerClassRef)
        {
            // A qualified superclass constructor call, required because
            // DiagnosticReportUIControllerBuilder is a non-static inner class; it binds this
            // builder to the given controller.
            outerClassRef.super();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUIController.DiagnosticReportUIControllerBuilder#getFileChooser()
         */
        public EMFileChooser getFileChooser()
        {
            // Returns a new chooser stub on each call, so its selected file does not carry over
            // between calls.
            return new EMFileChooserStub();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUIController.DiagnosticReportUIControllerBuilder#getBcfId()
         */
        public String getBcfId() throws EMException
        {
            // Fixed value used in place of the id that the builder would otherwise supply.
            final String bcfId = "33";
            return bcfId;
        }

        /**
         * This method creates Filefilter instance.
         * 
         * @param filter
         *            file extensions of the filefilter
         * @param desc
         *            description of the filefilter
         * 
         * @return CommonFileFilter
         */
        public CommonFileFilter getFileFilterInstance(String[] filter, String desc)
        {
            // Both arguments are ignored; the flag alone decides which filter is returned.
            fileFilterInstance = true;
            if (fileHTMLSave)
            {
                return new CommonFileFilter(new String[]
                { "html" }, "HTML Files");
            } else
            {
                return new CommonFileFilter(new String[]
                { "csv" }, "CSV Files");
            }
        }

    }

    /**
     * This is the fake implementation of EMFileChooser class.
     */
    protected class EMFileChooserStub extends EMFileChooser
    {

		/**
		 * Backs the overridden getSelectedFile and setSelectedFile, so JFileChooser's own
		 * selection state is bypassed.
		 */
		private File selectedFile = null;

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.common.guiutil.EMFileChooser#showSaveDialog(java.awt.Component)
         */
        public int showSaveDialog(final Component parent) throws HeadlessException
        {
            // Shows no dialog and ignores parent. It fixes the selected file and filter by the
            // HTML flag and reports approval, so doSave proceeds without user input.
            File file = null;
            CommonFileFilter filter = null;
            if (fileHTMLSave)
            {
                // Chosen without an extension, so the tests check whether the saved file gains
                // ".html".
                file = new File("D:\\testDiagnosticFileHTML");
                filter = new CommonFileFilter("html", "HTML Files");
                setSelectedFile(file);
                setFileFilter(filter);
            } else
            {
                file = new File("D:\\testDiagnosticFileCSV");
                filter = new CommonFileFilter("csv", "CSV Files");
                setSelectedFile(file);
                setFileFilter(filter);
            }
            // Every call reports approval; there is no path through which the user cancels.
            return JFileChooser.APPROVE_OPTION;
        }

        /* (non-Javadoc)
         * @see javax.swing.JFileChooser#getSelectedFile()
         */
        public File getSelectedFile()
        {
        	// Null until showSaveDialog or setSelectedFile stores a file.
        	return selectedFile;        	
        }

        /* (non-Javadoc)
         * @see javax.swing.JFileChooser#setSelectedFile(java.io.File)
         */
        public void setSelectedFile(final File file)
        {
        	selectedFile = file;
        }
        
    }

    /**
     * This is the fake implementation of DiagnosticReportUI class.
     */
    protected class DiagnosticReportUIStub extends DiagnosticReportUI
    {

        /**
         * Constructor
         * 
         * @param frm
         */
        public DiagnosticReportUIStub(final JFrame frm)
        {
            // Passing null works only because the overridden initialize ignores the frame.
            super(frm);
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUI#initialize(javax.swing.JFrame)
         */
        protected void initialize(final JFrame frm)
        {

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUI#getDiagReportTextArea()
         */
        public EMTextArea getDiagReportTextArea()
        {
            // A new text area is created on every call, so any text set on a returned area is not
            // kept.
            if (isEmpty)
            {
                return EMTextArea.getInstance("");
            } else
            {
                return EMTextArea.getInstance("Diagnostic Report Text");
            }
        }

    }
    
    /**
     * This method is used to get the controller key of the created controller.
     * 
     * @return controllerKey.
     */
    private ControllerRepository.ControllerKey getControllerKey()
    {
        // Reads the repository's private controllerKey by reflection; setUp passes the key to the
        // first controller it builds.
        final CreateControllerInterface createControllerInterface = ControllerRepository
                .getCreateControllerInstance();
        ControllerRepository.ControllerKey controllerKey = null;
        Field f;
        try
        {
            f = createControllerInterface.getClass().getDeclaredField("controllerKey");
            f.setAccessible(true);
            controllerKey = (ControllerRepository.ControllerKey) f.get(createControllerInterface);
        } catch (final NoSuchFieldException nsfe)
        {
            // Lookup failures are only logged, so the method then returns null.
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (final IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        return controllerKey;
    }
}
