package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

public class SWEnquiryResponseTest extends EMTest {

    private SWEnquiryResponse classUnderTest = null;
    private InformationElement[] swPkgDetailArray = new InformationElement[3];
    private InformationElement[] fileIDandFileVerIE = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        fileIDandFileVerIE = new InformationElement[3];
        createIEArray();
        createIEArrayForFileIdAndFileVersion();
        VectorAppender.clearAppender();

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    private void createIEArray() {

        InformationElement ie1 = new InformationElement();
        byte[] contentArray1 = { '_', '\'', '\u0014', '_', '%', '\u000B', 'A', 'C',
                'T', 'I', 'V', 'E', 'P', 'K', 'F', 'B', 'O', '_', 'x', '\u0003',
                '\u0001', '\u0002', '\u0003', '_', '\'', '\u0014', '_', '%', '\u000B',
                'A', 'C', 'T', 'I', 'V', 'E', 'P', '2', 'F', 'B', 'O', '_', 'x',
                '\u0003', '\u0001', '\u0002', '\u0003' };
        byte[] identifier1 = { '_', -126, '\u0016' };
        byte[] length1 = { '.' };
        try {
            ie1.setContentArray(contentArray1);
            ie1.setIdentifier(identifier1);
            ie1.setLengthArray(length1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie2 = new InformationElement();
        byte[] contentArray2 = { '_', '\'', '\u0014', '_', '%', '\u000B', 'A', 'C',
                'T', 'I', 'V', 'E', 'P', 'K', 'F', 'B', 'O', '_', 'x', '\u0003',
                '\u0001', '\u0002', '\u0003', '_', '\'', '\u0014', '_', '%', '\u000B',
                'A', 'C', 'T', 'I', 'V', 'E', 'P', '2', 'F', 'B', 'O', '_', 'x',
                '\u0003', '\u0001', '\u0002', '\u0003' };
        byte[] identifier2 = { '_', -126, '\u0016' };
        byte[] length2 = { '.' };
        try {
            ie2.setContentArray(contentArray2);
            ie2.setIdentifier(identifier2);
            ie2.setLengthArray(length2);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie3 = new InformationElement();
        byte[] contentArray3 = { '_', '\'', '\u0014', '_', '%', '\u000B', 'A', 'C',
                'T', 'I', 'V', 'E', 'P', 'K', 'F', 'B', 'O', '_', 'x', '\u0003',
                '\u0001', '\u0002', '\u0003', '_', '\'', '\u0014', '_', '%', '\u000B',
                'A', 'C', 'T', 'I', 'V', 'E', 'P', '2', 'F', 'B', 'O', '_', 'x',
                '\u0003', '\u0001', '\u0002', '\u0003' };
        byte[] identifier3 = { '_', -126, '\u0016' };
        byte[] length3 = { '.' };
        try {
            ie3.setContentArray(contentArray3);
            ie3.setIdentifier(identifier3);
            ie3.setLengthArray(length3);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        swPkgDetailArray[0] = ie1;
        swPkgDetailArray[1] = ie2;
        swPkgDetailArray[2] = ie3;

    }

    private void createIEArrayForFileIdAndFileVersion() {

        InformationElement ie1 = new InformationElement();
        byte[] contentArray1 = { 'A', 'C', 'T', 'I', 'V', 'E', 'P', 'K', 'F',
                'B', 'O' };
        byte[] identifier1 = { '_', '%' };
        byte[] length1 = { '\u000B' };
        try {
            ie1.setContentArray(contentArray1);
            ie1.setIdentifier(identifier1);
            ie1.setLengthArray(length1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie2 = new InformationElement();
        byte[] contentArray2 = { '\u0001', '\u0002', '\u0003' };
        byte[] identifier2 = { '_', 'x' };
        byte[] length2 = { 'x' };
        try {
            ie2.setContentArray(contentArray2);
            ie2.setIdentifier(identifier2);
            ie2.setLengthArray(length2);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie3 = new InformationElement();
        byte[] contentArray3 = { '\u0001', '\u0002', '\u0003' };
        byte[] identifier3 = { '_', '\u001e' };
        byte[] length3 = { '\u000C' };
        try {
            ie3.setContentArray(contentArray3);
            ie3.setIdentifier(identifier3);
            ie3.setLengthArray(length3);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        fileIDandFileVerIE[0] = ie1;
        fileIDandFileVerIE[1] = ie2;
        fileIDandFileVerIE[2] = ie3;

    }

    public void testSWEnquiryResponseForTryBlock() {
        classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
        assertNotNull("myactiveSWPkgDetail is not null",
                classUnderTest.getactiveSWPkgDetail());
        assertNotNull("mystandbySWPkgDetail is not null",
                classUnderTest.getstandbySWPkgDetail());
        assertNotNull("myrunningSWPkgDetail is not null",
                classUnderTest.getrunningSWPkgDetail());
    }

    public void testSWEnquiryResponseForCathBlock() {
        try {
            byte[] identifier = { '\u0016', '\u0017', '\u0001' };
            swPkgDetailArray[0].setIdentifier(identifier);
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            fail("Could not throw exception");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("EMRuntimeException has thrown",
                    VectorAppender.hasMessage(Level.ERROR));
        }
    }

    public void testgetSWDescriptionForTAG_FILE_ID() {
        try {
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            Method mt = null;
            @SuppressWarnings("rawtypes")
            Class[] argType = { InformationElement[].class };
            Object[] mtArgType = { fileIDandFileVerIE };

            mt = ReflectionHelper.getMethod("getSWDescription", argType,
                    SWEnquiryResponse.class);
            SWDescription description = (SWDescription) ReflectionHelper
                    .invokeMethod(mt, mtArgType, classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }
        FileIdentity fileId = null;
        fileId = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription().get(0))
                .getfileIdentity();
        assertNotNull("File id is null", fileId);

    }

    public void testgetSWDescriptionForTAG_FILE_VER() {
        try {
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            Method mt = null;
            @SuppressWarnings("rawtypes")
            Class[] argType = { InformationElement[].class };
            Object[] mtArgType = { fileIDandFileVerIE };

            mt = ReflectionHelper.getMethod("getSWDescription", argType,
                    SWEnquiryResponse.class);
            ReflectionHelper.invokeMethod(mt, mtArgType, classUnderTest);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        FileVersion fileVersion = null;
        fileVersion = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription()
                .get(0)).getfileVersion();
        assertNotNull("File version is null", fileVersion);

    }

    public void testgetSWDescriptionForDefaultValue() {
        try {
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            Method mt = null;
            @SuppressWarnings("rawtypes")
            Class[] argType = { InformationElement[].class };
            Object[] mtArgType = { fileIDandFileVerIE };

            mt = ReflectionHelper.getMethod("getSWDescription", argType,
                    SWEnquiryResponse.class);
            ReflectionHelper.invokeMethod(mt, mtArgType, classUnderTest);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected exception raised" + e.getMessage());
        }
        assertTrue(
                "Error message is not logged in case of default value of tag",
                VectorAppender.hasMessage(Level.ERROR));
    }

    public void testGetFileIDForSettingFileNameAndFileExtension() {
        try {
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            Method mt = null;
            @SuppressWarnings("rawtypes")
            Class[] argType = { InformationElement[].class };
            Object[] mtArgType = { fileIDandFileVerIE };

            mt = ReflectionHelper.getMethod("getFileID", argType,
                    SWEnquiryResponse.class);
            ReflectionHelper.invokeMethod(mt, mtArgType, classUnderTest);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method can't be invoked");
        }

        String fileName = null;
        String fileExtn = null;

        fileName = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription()
                .get(0)).getfileIdentity().getfileName();
        fileExtn = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription()
                .get(0)).getfileIdentity().getfileExtension();

        String fnm = "ACTIVEPK";
        assertEquals("File name is null", fileName, fnm);

        String extn = "FBO";
        assertEquals("File extension is null", fileExtn, extn);

    }

    public void testGetFileIDThrowUnsupportedEncodingException() {

        classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
        Method mt = null;
        @SuppressWarnings("rawtypes")
        Class[] argType = { InformationElement[].class };
        Object[] mtArgType = { fileIDandFileVerIE };
        try {
            // changing value of private member of class
            ReflectionHelper.setValueOfField("isoFormat",
                    "wrongvalue", SWEnquiryResponse.class, classUnderTest);
            mt = ReflectionHelper.getMethod("getFileID", argType,
                    SWEnquiryResponse.class);
            ReflectionHelper.invokeMethod(mt, mtArgType, classUnderTest);
            assertTrue("Couldn't throw UnsupportedEncodingException",
                    VectorAppender.hasMessage(Level.ERROR));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Thrown exception");
        }

    }

    public void testGetFileVersionForSettingReleaseVersionAndSubVersion() {
        try {
            classUnderTest = new SWEnquiryResponse(swPkgDetailArray);
            Method mt = null;
            @SuppressWarnings("rawtypes")
            Class[] argType = { InformationElement[].class };
            Object[] mtArgType = { fileIDandFileVerIE };

            mt = ReflectionHelper.getMethod("getFileVersion", argType,
                    SWEnquiryResponse.class);
            ReflectionHelper.invokeMethod(mt, mtArgType, classUnderTest);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method getFileVersion()cant be invoked");
        }

        int release = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription()
                .get(0)).getfileVersion().getRelease();
        int version = ((SWDescription) classUnderTest.getactiveSWPkgDetail().getswDescription()
                .get(0)).getfileVersion().getVersion();
        int subVersion = ((SWDescription) classUnderTest.getactiveSWPkgDetail()
                .getswDescription().get(0)).getfileVersion().getSubVersion();

        assertEquals("Release is null", release, 1);

        assertEquals("Version is null", version, 2);

        assertEquals("Sub Version is null", subVersion, 3);

    }

}
