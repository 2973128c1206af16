package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * The Class AbisSignalParserWrapperTest.
 */
public class AbisSignalParserWrapperTest extends EMTest
{

    /** The classundertest AbisSignalParserWrapper */
    AbisSignalParserWrapper classUnderTest = null;
    /** The AbisSignalParserWrapperTestBuilder */
    AbisSignalParserWrapperTestBuilder testBuilder = null;

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception
    {
        // EMTest's own setup runs before the wrapper and builder are created.
        super.setUp();
        // The test builder is an inner class of the wrapper, so it needs an enclosing wrapper
        // instance; this extra wrapper serves only as that outer instance.
        testBuilder = new AbisSignalParserWrapperTestBuilder(new AbisSignalParserWrapper());
        // The wrapper under test gets the test builder, whose getAbisSignalParserRef returns the
        // stub parser defined below.
        classUnderTest = new AbisSignalParserWrapper(testBuilder);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // setUp builds a new builder and wrapper for every test, so nothing is carried over
        // between tests.
        testBuilder = null;
        classUnderTest = null;
    }

    /**
     * Test case to test populate of abis signal for dummy input
     * 
     * @throws EMException
     *             the EM Exception
     */
    public void testpopulateAbisSignalsforDummyInput() throws EMException
    {
        // Empty CM data, an empty TRS model and an empty modified list; only a non-null result is
        // asserted, not its content.
        RAMLCMData ramltrsCmData = new RAMLCMData();
        TRScmData trsCmData = new TRScmData();
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        ModeType currentModeType = ModeType.PWEMode;
        ValidationType validationType = ValidationType.VALIDATE_FOR_IMPORT;
        // No PIU type is passed in this case.
        PIUType piuType = null;

        ArrayList<String> list = null;
        list = classUnderTest.populateAbisSignals(ramltrsCmData, trsCmData, modifiedInfoList, currentModeType,
                validationType, piuType);
        assertNotNull("Test for PopulateAbisSignal is failed.", list);
    }

    /**
     * Positive test case to test populate of abis signal
     * 
     * @throws SAXException
     *             the SAX exception
     * @throws IOException
     *             Signals that an I/O exception of some sort has occurred.
     * @throws Exception
     *             the exception
     */
    public void testpopulateAbisSignalsforProperInput() throws SAXException, IOException, Exception
    {
        // Relative path, resolved against the working directory, so the test must be run from the
        // folder that holds scfhandling.
        String filePath = "./scfhandling/test/com/nokia/ebts/eem/scfhandling/scfparser/SCFTest.xml";
        RAMLFile ramlFile = new RAMLFile();
        ramlFile.readFrom(filePath);
        List<RAMLCMData> ramlCmData = ramlFile.getCMData();
        // Only the first CM data block of the file is used; get(0) throws if the file has none.
        RAMLCMData ramltrsCmData = ramlCmData.get(0);
        TRScmData trsCmData = new TRScmData();
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        ModeType currentModeType = ModeType.PWEMode;
        ValidationType validationType = ValidationType.VALIDATE_FOR_IMPORT;
        PIUType piuType = null;

        ArrayList<String> list = null;
        // This case passes the E1 PIU type.
        PIUType pt = PIUType.TYPE_E1;
        list = classUnderTest.populateAbisSignals(ramltrsCmData, trsCmData, modifiedInfoList, currentModeType,
                validationType, pt);
        assertNotNull("Test for PopulateAbisSignal is failed.", list);
    }

    /**
     * Invokes a Method.
     * 
     * @param methodName
     *            the name of the method to invoke
     * @param classArray
     *            array of class parameters
     * @param objectArray
     *            array of object parameters
     * 
     * @return the result object
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {
        // Methods are looked up on the runtime class of the object under test.
        Class classType = classUnderTest.getClass();
        Object obj = null;

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail ends the test by throwing, so after any reflection error no value is returned
            // to the caller.
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            // This exception wraps one thrown inside the invoked method, so it reports a failure
            // of the method itself rather than of the lookup.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    /**
     * Method to help set value of private field.
     * 
     * @param field
     *            the field
     * @param value
     *            the value
     */
    private void setValueOfField(String field, Object value)
    {
        Field fieldToSet = null;
        Class classType = classUnderTest.getClass();

        try
        {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass ends in NoSuchFieldException.
            fieldToSet = classType.getDeclaredField(field);
            // Lifts the access check so private fields can be written.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Gets the value of private field
     * 
     * @param strFieldName
     *            the string field name
     * @param objectName
     *            the object
     * @param claseName
     *            the class
     * 
     * @return the field value
     */
    private Object getFieldValue(String strFieldName, Object objectName, Class claseName)
    {
        // A null return means the field itself holds null, because every lookup failure ends the
        // test first.
        Object object = null;

        try
        {
            object = ReflectionHelper.getFieldValue(strFieldName, objectName, claseName);
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchFieldException");
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        return object;
    }

    /**
     * This is the classUnderTest Builder class for Unit Test case. In this class the builder
     * class is extended and returns the AbisSignalParserStub for validation
     * 
     */
    protected class AbisSignalParserWrapperTestBuilder extends AbisSignalParserWrapper.AbisSignalParserWrapperBuilder
    {

        /**
         * the Constructor
         * @param abisSigParserWrapper 
         */
        public AbisSignalParserWrapperTestBuilder(AbisSignalParserWrapper abisSigParserWrapper)
        {
            // Qualified superclass constructor call: the given wrapper becomes the enclosing
            // instance of the inherited builder.
            abisSigParserWrapper.super();
        }

        /**
         * Return AbisSignalParserStub to perform validation
         */
        public AbisSignalsParser getAbisSignalParserRef()
        {
            // Every call returns a new stub built with the partial SCF validations.
            return new AbisSignalParserStub(ParserValidationsFactory.getSCFparserValidations(FileType.PARTIAL_SCF));

        }

    }

    /**
     * This is the AbisSignalParser stub class. In this class the populateAbisSignals method is overriden to return empty collection
     * 
     */
    protected class AbisSignalParserStub extends AbisSignalsParser
    {
        /**
         * @param scfParserValidations
         */
        AbisSignalParserStub(GenericSCFParserValidationsInterface scfParserValidations)
        {
            super(scfParserValidations);
        }

        /* (non-Javadoc)
        * @see com.nokia.ebts.eem.scfhandling.scfparser.AbisSignalsParser#populateAbisSignals(com.nokia.ebts.eem.scfhandling.raml.RAMLCMData, com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData, java.util.Vector, com.nokia.ebts.eem.scfhandling.scfutil.ModeType, com.nokia.ebts.eem.scfhandling.scfparser.ValidationType)
        */
        public ArrayList<String> populateAbisSignals(
                com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramltrsCmData, TRScmData trsCmData,
                Vector<ModifiedSCFRowModel> modifiedInfoList, ModeType currentModeType,
                ValidationType validationType)
        {
            // A new empty list on every call, so callers get a non-null, empty result.
            return new ArrayList<String>();
        }
        
        
    }

}
