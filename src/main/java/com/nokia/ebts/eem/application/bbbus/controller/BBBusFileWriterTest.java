/*
 * Tests the file writer's saveKey and saveToFile paths and its private getXMLDataListHeader method
 * by building the writer reflectively around a stub builder. Boolean and int fields of the test
 * switch how the stubs behave: ioExceptionFlag makes the output-stream factory throw,
 * transformerExceptionFlag makes the stub transformer fail, emExceptionThrown makes both config
 * lookup and XML init throw, and setOutputPropertyFlag records that an output property was set.
 * setUp builds a fresh writer before each test, and tearDown puts every flag back to its initial
 * value. Inner stubs stand in for the printer job, UI, transformer factory and XML framework.
 * setValueOfField swaps a private field of the writer for a stub.
 */
package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.application.bbbus.view.BBBusUI;
import com.nokia.ebts.eem.common.communication.BBBusFileSaveDetails;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;

import java.awt.HeadlessException;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Properties;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;

/**
 * The stub inner classes are non-static, so they read and write the flag fields of the running
 * test instance directly.
 */
public class BBBusFileWriterTest extends EMTest {
    /**
     * Rebuilt in setUp and nulled in tearDown, so no test sees a writer left over from another
     * test.
     */
    private BBBusFileWriter classUnderTest = null;
    private BBBusFileWriter.BBBusFileWriterBuilderInterface myBuilder = null;
    /**
     * Drives PrinterJobStub.setPageable. 1 logs and returns, 2 logs and then throws
     * NullPointerException, and any other value, including the reset value -1, does nothing.
     */
    private int PrintAttSuccessFlag = -1;
    /**
     * Drives PrinterJobStub.printDialog. Only 1 yields true; 2 and every other value, including
     * -1, yield false.
     */
    private int PrintDialogFlag = -1;
    /**
     * Read by the builder stub's getFileOutputStreamInstance. When true, it throws IOException
     * instead of opening a stream.
     */
    private boolean ioExceptionFlag = false;
    /**
     * Read by the stub transformer's transform. When true, it throws TransformerException with an
     * empty message.
     */
    private boolean transformerExceptionFlag = false;
    /**
     * One flag drives two stubs: the builder's getConfigValue and XMLFrameworkStub.init both throw
     * EMException while it is true.
     */
    private boolean emExceptionThrown = false;
    /**
     * Set only by the stub transformer's setOutputProperty. testSaveKeySuccessSaveTXT reads it to
     * prove that path was reached.
     */
    private boolean setOutputPropertyFlag = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The stub must exist before construction, because it is the writer's only constructor
        // argument.
        myBuilder = new BBBusFileWriterBuilderStub();
        String className = "com.nokia.ebts.eem.application.bbbus.controller.BBBusFileWriter";
        Class clazz = Class.forName(className);
        Class[] argTypes = { BBBusFileWriter.BBBusFileWriterBuilderInterface.class };

        // The constructor is looked up by its one-parameter signature, the builder interface.
        // newInstance then receives the stub wrapped in an Object array.
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, clazz);
        classUnderTest = (BBBusFileWriter) constructor
                .newInstance(new Object[] { myBuilder });
        // These static calls run for every test and are not undone in tearDown, so the platform
        // and version settings persist across tests.
        InstanceCreator.setPlatform("GF");
        InstanceCreator.setMivVersion(7.2F);
    }

    @Override
    protected void tearDown() throws Exception {
        // Each flag is restored to its declared initial value. A test that switches a stub into a
        // failure mode therefore does not affect the next test.
        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
        PrintAttSuccessFlag = -1;
        PrintDialogFlag = -1;
        ioExceptionFlag = false;
        transformerExceptionFlag = false;
        emExceptionThrown = false;
        setOutputPropertyFlag = false;
    }

    /**
     * Null key list and null save details. The INFO assertion runs only if saveKey throws
     * EMException; if nothing is thrown, the test passes without asserting.
     */
    public void testSaveKeyFailureNoSaveDetails() {
        try {
            classUnderTest.saveKey(null, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No info message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }

    }

    public void testSaveKeyFailureEMException() {
        // Makes the builder stub's getConfigValue throw EMException, so any config lookup the
        // writer makes fails.
        emExceptionThrown = true;
        BBBusFileSaveDetails fileSaveDetails = new BBBusFileSaveDetails();
        // A TXT filter without a file path or file name, so only the format is known.
        fileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
        try {
            classUnderTest.saveKey(null, fileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveKeySuccessSaveTXT() {
        // Keeps the builder stub on its real FileOutputStream branch. The stream is then opened on
        // the file system for whatever file the writer asks for.
        ioExceptionFlag = false;

        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        // The distance is stored as text, "1" from String.valueOf(1). Both device IDs are the same
        // value.
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
        // Both the path and the file to save are set, unlike the other TXT cases, which leave them
        // empty.
        bbBusFileSaveDetails.setFilePath("D:\\abc.txt");
        bbBusFileSaveDetails.setFileToSave("D:\\abc.txt");

        try {
            classUnderTest.saveKey(keyAttInfoList, bbBusFileSaveDetails);
        } catch (EMException e) {
            fail("");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Only the stub transformer from TransformerFactoryStub.newTransformer(Source) sets this
        // flag, so a true value shows saveKey went through that transformer.
        assertTrue("setOutputProperty method is called", setOutputPropertyFlag);
    }

    /**
     * CSV filter with no path. The ERROR-level check applies only when saveKey throws EMException.
     */
    public void testSaveKeySuccessSaveCSV() {

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.CSV);
        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);
        try {
            classUnderTest.saveKey(keyAttInfoList, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
        }
    }

    public void testSaveKeySuccessSaveXML() {

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.XML);
        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);
        // A stub whose writeDataToXML returns null and whose init does nothing while
        // emExceptionThrown is false.
        XMLFramework myXMLFramework = new XMLFrameworkStub();
        // Must run before saveKey, so the writer uses the stub instead of the framework it already
        // holds.
        setValueOfField("myXMLFramework", myXMLFramework);
        try {
            classUnderTest.saveKey(keyAttInfoList, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
        }

    }

    /**
     * Default save details with no filter, path or file name, which is the state left when no file
     * was chosen.
     */
    public void testSaveKeySuccessChooserCancel() {

        try {
            classUnderTest.saveKey(null, new BBBusFileSaveDetails());
        } catch (EMException e) {
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Same null inputs as testSaveKeyFailureNoSaveDetails, with the same INFO-level check on
     * EMException.
     */
    public void testSaveKeyForBBBusFileSaveDetailsNull() {
        try {
            classUnderTest.saveKey(null, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No info message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }

    }

    public void testSaveKeyForIOException() {
        // Makes the builder stub throw IOException whenever the writer asks it for an output
        // stream.
        ioExceptionFlag = true;
        XMLFramework myXMLFramework = new XMLFrameworkStub();
        // The XML stub is installed even though no XML filter is set, so any XML step the writer
        // takes hits the stub rather than a real framework.
        setValueOfField("myXMLFramework", myXMLFramework);
        try {
            classUnderTest.saveKey(null, new BBBusFileSaveDetails());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveKeyForTransformerException() {
        // Makes every transform call on the stub transformer throw, so a save that reaches the
        // transform step fails there.
        transformerExceptionFlag = true;
        try {
            classUnderTest.saveKey(null, new BBBusFileSaveDetails());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveToFileFailureNoSaveDetails() {
        try {
            // Null key list, null non-key list and null save details. The INFO check runs only if
            // saveToFile throws EMException.
            classUnderTest.saveToFile(null, null, null);
        } catch (EMException e) {
            assertTrue("No info message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testSaveToFileFailureEMException() {
        // Same setup as testSaveKeyFailureEMException, but through saveToFile with both attribute
        // lists null.
        emExceptionThrown = true;
        BBBusFileSaveDetails fileSaveDetails = new BBBusFileSaveDetails();
        fileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
        try {
            classUnderTest.saveToFile(null, null, fileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveToFileSuccessSaveTXT() {

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);
        // An empty non-key list, so only the single key entry has data to write.
        ArrayList<BBBusNonKeyAtt> nonKeyAttList = new ArrayList<BBBusNonKeyAtt>();
        try {
            classUnderTest.saveToFile(keyAttInfoList, nonKeyAttList, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
        }
    }

    public void testSaveToFileSuccessSaveCSV() {

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.CSV);
        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);
        ArrayList<BBBusNonKeyAtt> nonKeyAttList = new ArrayList<BBBusNonKeyAtt>();
        BBBusNonKeyAtt bbBusNonKeyAtt = new BBBusNonKeyAtt();
        // One non-key entry built with the default constructor, so none of its values are set.
        nonKeyAttList.add(bbBusNonKeyAtt);
        try {
            classUnderTest.saveToFile(keyAttInfoList, nonKeyAttList, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
        }
    }

    /**
     * No XMLFrameworkStub is installed here, unlike testSaveKeySuccessSaveXML, so the writer keeps
     * the myXMLFramework it already holds.
     */
    public void testSaveToFileSuccessSaveXML() {

        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.XML);
        ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
        BBBusKeyAttInfo bbBusKeyAttInfo = new BBBusKeyAttInfo();
        bbBusKeyAttInfo.setDistance(String.valueOf(1));
        bbBusKeyAttInfo.setEthernetStatus("yes");
        bbBusKeyAttInfo.setFromDeviceID("FRM");
        bbBusKeyAttInfo.setToDeviceID("FRM");
        keyAttInfoList.add(bbBusKeyAttInfo);
        ArrayList<BBBusNonKeyAtt> nonKeyAttList = new ArrayList<BBBusNonKeyAtt>();
        BBBusNonKeyAtt bbBusNonKeyAtt = new BBBusNonKeyAtt();
        nonKeyAttList.add(bbBusNonKeyAtt);
        try {
            classUnderTest.saveToFile(keyAttInfoList, nonKeyAttList, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveToFileSuccessChooserCancel() {

        try {
            // saveToFile counterpart of testSaveKeySuccessChooserCancel: empty save details and
            // null lists.
            classUnderTest.saveToFile(null, null, new BBBusFileSaveDetails());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveToFileForBBBusFileSaveDetailsNull() {
        try {
            // Same null inputs as testSaveToFileFailureNoSaveDetails.
            classUnderTest.saveToFile(null, null, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No info message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }

    }

    public void testSaveToFileForIOException() {
        // IOException mode without an XML stub, and with default save details that carry no
        // filter.
        ioExceptionFlag = true;
        try {
            classUnderTest.saveToFile(null, null, new BBBusFileSaveDetails());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ", VectorAppender.hasMessage(org.apache.logging.log4j.Level.INFO));
        }
    }

    public void testSaveToFileForTransformerException() {
        // The transformer fails while the details carry a TXT filter and a path, so the save
        // proceeds far enough to reach a transform. The ERROR-level check applies if saveToFile
        // throws.
        transformerExceptionFlag = true;
        BBBusFileSaveDetails bbBusFileSaveDetails = new BBBusFileSaveDetails();
        bbBusFileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
        bbBusFileSaveDetails.setFilePath("c:\\abc.txt");
        try {
            classUnderTest.saveToFile(null, null, bbBusFileSaveDetails);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("No error message is logged ",
                    VectorAppender.hasMessage(org.apache.logging.log4j.Level.ERROR));
        }
    }

    /**
     * Calls the private getXMLDataListHeader(String, ArrayList) through reflection. XML init is
     * forced to fail, and the method is expected to return null rather than throw.
     */
    public void testGetXMLDataListHeadersForEMException() {
        // Makes XMLFrameworkStub.init throw EMException once the writer initialises the installed
        // framework.
        emExceptionThrown = true;
        XMLFramework xmlFramework = new XMLFrameworkStub();
        ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
        // An empty path string and an empty list are the two arguments passed to the reflected
        // method.
        String xmlFilePath = "";
        Method mt = null;
        try {
            // Uses ReflectionHelper with the declaring class named explicitly, rather than the
            // local setValueOfField, which looks the field up from the runtime class.
            ReflectionHelper.setValueOfField("myXMLFramework", xmlFramework, BBBusFileWriter.class, classUnderTest);
            Class[] argTypes = { String.class, ArrayList.class };
            Object[] mtArgTypes = { xmlFilePath, xmlDataList };
            // The lookup must match the declared parameter types exactly, String and ArrayList, or
            // no method is found.
            mt = ReflectionHelper.getMethod("getXMLDataListHeader", argTypes, BBBusFileWriter.class);
            xmlDataList = (ArrayList<XMLData>) (ReflectionHelper.invokeMethod(mt,
                    mtArgTypes,
                    classUnderTest));

            // A null result means the EMException from init did not escape getXMLDataListHeader.
            assertNull("xmlDataList returned is not null", xmlDataList);
        } catch (Exception e) {
            fail("An Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Clears the flag here as well, although tearDown resets it too.
        emExceptionThrown = false;
    }

    /**
     * The writer's collaborator for streams, transformers, messages, config values and popups.
     * Each method either returns a fixed value or follows a flag field of the test.
     */
    private class BBBusFileWriterBuilderStub implements BBBusFileWriter.BBBusFileWriterBuilderInterface {

        @Override
        public FileOutputStream getFileOutputStreamInstance(File resultFile) throws IOException {
            {
                if (ioExceptionFlag) {
                    throw new IOException();
                } else {
                    return new FileOutputStream(resultFile);
                }
            }
        }

        @Override
        public void saveTxtFile(String fileToSave, StringBuffer headerData) throws EMException {

        }

        @Override
        public String getMessage(ResourceBundleType resourceBundle) {
            return "Dummy";
        }

        @Override
        public TransformerFactory getTransformerFactoryInstance() {
            return new TransformerFactoryStub();
        }

        @Override
        public XMLFramework makeNewXMLFrameworkInstance() {
            return new XMLFramework();
        }

        @Override
        public String getCurrentDirectory(ConfigUtilType configUtilType) {
            return null;
        }

        @Override
        public String getConfigValue(ConfigUtilType configUtil) throws EMException {
            if (emExceptionThrown) {
                throw new EMException();
            }
            return null;
        }

        @Override
        public void showErrorPopup(String title, String msg, String titlebarMsg) throws EMException {

        }
    }

    /**
     * A printer job whose only behaviour comes from PrintDialogFlag and PrintAttSuccessFlag; every
     * other method is empty or returns null, 0 or false.
     */
    private class PrinterJobStub extends PrinterJob {

        public PrinterJobStub() {
            super();
        }

        @Override
        public void cancel() {

        }

        @Override
        public PageFormat defaultPage(PageFormat page) {
            return null;
        }

        @Override
        public int getCopies() {
            return 0;
        }

        @Override
        public String getJobName() {
            return null;
        }

        @Override
        public String getUserName() {
            return null;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public PageFormat pageDialog(PageFormat page) throws HeadlessException {
            return null;
        }

        @Override
        public void print() throws PrinterException {

        }

        @Override
        public boolean printDialog() throws HeadlessException {
            if (1 == PrintDialogFlag) {
                return true;
            } else if (2 == PrintDialogFlag) {
                return false;
            } else {
                return false;
            }
        }

        @Override
        public void setCopies(int arg0) {

        }

        @Override
        public void setJobName(String arg0) {

        }

        @Override
        public void setPageable(Pageable arg0) throws NullPointerException {

            if (1 == PrintAttSuccessFlag) {
                EMLogger.logInfo("No Exception Thrown");
            } else if (2 == PrintAttSuccessFlag) {
                EMLogger.logInfo("Throw : NullPointerException");
                throw new NullPointerException();
            }

        }

        @Override
        public void setPrintable(Printable arg0) {

        }

        @Override
        public void setPrintable(Printable arg0, PageFormat arg1) {

        }

        @Override
        public PageFormat validatePage(PageFormat page) {
            return null;
        }
    }

    /**
     * A UI subclass whose getBBBusUIDialog returns null. The constructor passes isDevVersion
     * straight to BBBusUI.
     */
    private class BBBusUIStub extends BBBusUI {

        public BBBusUIStub(boolean isDevVersion) {
            super(isDevVersion);
        }

        @Override
        public EMDialogEDT getBBBusUIDialog() {
            return null;
        }
    }

    /**
     * A transformer factory in which only newTransformer(Source) returns a usable object. Every
     * other getter returns null or false, and every setter ignores its input.
     */
    private class TransformerFactoryStub extends TransformerFactory {

        public TransformerFactoryStub() {
            super();
        }

        @Override
        public Source getAssociatedStylesheet(Source arg0, String arg1, String arg2, String arg3)
                throws TransformerConfigurationException {
            return null;
        }

        @Override
        public Object getAttribute(String arg0) {
            return null;
        }

        @Override
        public ErrorListener getErrorListener() {
            return null;
        }

        @Override
        public boolean getFeature(String arg0) {
            return false;
        }

        @Override
        public URIResolver getURIResolver() {
            return null;
        }

        @Override
        public Templates newTemplates(Source arg0) throws TransformerConfigurationException {
            return null;
        }

        @Override
        public Transformer newTransformer() throws TransformerConfigurationException {

            return null;
        }

        @Override
        public Transformer newTransformer(Source arg0) {
            return new Transformer() {

                @Override
                public void transform(Source arg0, Result arg1) throws TransformerException {
                    if (transformerExceptionFlag) {
                        String fname = "";
                        throw new TransformerException(fname);
                    }
                }

                @Override
                public void setURIResolver(URIResolver arg0) {
                }

                @Override
                public void setParameter(String arg0, Object arg1) {

                }

                @Override
                public void setOutputProperty(String arg0, String arg1) throws IllegalArgumentException {
                    setOutputPropertyFlag = true;
                }

                @Override
                public void setOutputProperties(Properties arg0) {
                }

                @Override
                public void setErrorListener(ErrorListener arg0) throws IllegalArgumentException {

                }

                @Override
                public URIResolver getURIResolver() {

                    return null;
                }

                @Override
                public Object getParameter(String arg0) {

                    return null;
                }

                @Override
                public String getOutputProperty(String arg0) throws IllegalArgumentException {

                    return null;
                }

                @Override
                public Properties getOutputProperties() {

                    return null;
                }

                @Override
                public ErrorListener getErrorListener() {
                    return null;
                }

                @Override
                public void clearParameters() {

                }
            };
        }

        @Override
        public void setAttribute(String arg0, Object arg1) {

        }

        @Override
        public void setErrorListener(ErrorListener arg0) {

        }

        @Override
        public void setFeature(String arg0, boolean arg1) throws TransformerConfigurationException {

        }

        @Override
        public void setURIResolver(URIResolver arg0) {

        }

    }

    /**
     * Replaces the real XML framework where a test installs it. writeDataToXML yields null, and
     * init fails only under emExceptionThrown.
     */
    private class XMLFrameworkStub extends XMLFramework {

        public XMLFrameworkStub() {
            super();
        }

        @Override
        public String writeDataToXML() throws EMException {
            return null;
        }

        @Override
        public void init(String inFileName, int inSizeOfMap) throws EMException {
            if (emExceptionThrown) {
                throw new EMException();
            }
        }

    }

    /**
     * Sets a private field of the writer by name. getDeclaredField searches only the runtime class
     * of classUnderTest, so an inherited field is reported as NoSuchFieldException.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the target fields are not public; without it, set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);

        } catch (SecurityException sEx) {
            // Each catch calls fail with the exception message, so a wrong field name or type
            // fails the calling test immediately.
            fail("Security Exception thrown " + sEx.getMessage());
            EMLogger.logError(sEx.getStackTrace().toString(), sEx);
        } catch (NoSuchFieldException nsfEx) {
            fail("Such field does not exist " + nsfEx.getMessage());
            EMLogger.logError(nsfEx.getStackTrace().toString(), nsfEx);
        } catch (IllegalArgumentException illArgEx) {
            fail("Argument is Illegal " + illArgEx.getMessage());
            EMLogger.logError(illArgEx.getStackTrace().toString(), illArgEx);
        } catch (IllegalAccessException illAccEx) {
            fail("Illegal Access Exception " + illAccEx.getMessage());
            EMLogger.logError(illAccEx.getStackTrace().toString(), illAccEx);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
