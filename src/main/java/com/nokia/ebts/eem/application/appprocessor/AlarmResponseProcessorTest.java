/*
 * Unit tests drive AlarmResponseProcessor's alarm parsing with fixed byte messages and check the
 * returned alarm list, the alarm text, or that no error was logged. setUp builds the ObjectModel
 * singleton, puts an alarm UI controller stub into the controller repository by overwriting its
 * private table through reflection, and creates the processor around a builder stub. The builder
 * stub decides which information elements the processor receives, steered by the shared flag field
 * that a test may set first. Private processor methods and private fields are reached through
 * reflection helpers that turn reflection failures into test failures.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Alarm;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;

/**
 * Each test method runs on its own instance under JUnit 3, so the constructor and setUp run again
 * before every test and field values do not carry over between tests.
 */
public class AlarmResponseProcessorTest extends TestCase
{
    /**
     * Processor under test, rebuilt in setUp around the two vectors and the builder stub below.
     */
    private AlarmResponseProcessor alarmResponseProcessor;
    /**
     * Both vectors are passed to the processor's constructor empty, and no test adds entries to
     * them.
     */
    private Vector theControllersForAlarmNotification;
    private Vector theControllersForObjectNotification;
    /**
     * Builder stub whose getIEListFromByteArray output the tests steer through flag.
     */
    private BaseStationModelControlBuilderStub myBuilder;
    /**
     * Singleton fetched after createInstance; tests write its private myObjects field through
     * reflection.
     */
    private ObjectModel objectModelRef;
    private AlarmUIControllerStub alarmUIControllerStub;
    /**
     * Read by the builder stub to pick its canned information elements: 0 gives none, 2 gives two
     * elements with different identifiers, and any other value gives one element placed in both
     * array slots.
     */
    private int flag;
    
    public AlarmResponseProcessorTest()
    {
        // Default mode 1 selects the stub's else branch, so tests that never touch flag get the
        // repeated single element.
        flag = 1;
    }
    
    protected void setUp()
        throws Exception
    {
        // Must come before getReference so the singleton exists when it is fetched.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        objectModelRef = ObjectModel.getReference();
        // The key is read from the repository's private field so the stub controller can be built
        // with it; it is null if that reflection lookup failed.
        ControllerRepository.ControllerKey key = getControllerKey();
        alarmUIControllerStub = new AlarmUIControllerStub(key);
        // Replaces the repository's whole controller table, leaving the stub as its only entry
        // under the alarm controller id.
        registerToRepository(ControllerId.APPLICATION_ALARM_CONTROLLER_ID, alarmUIControllerStub);
        theControllersForAlarmNotification = new Vector();
        theControllersForObjectNotification = new Vector();
        myBuilder = new BaseStationModelControlBuilderStub();
        alarmResponseProcessor = new AlarmResponseProcessor(theControllersForAlarmNotification, theControllersForObjectNotification, myBuilder);
        super.setUp();
    }
    
    /**
     * Drops references to the model, builder and processor; the controller table written in setUp
     * is not touched here.
     */
    protected void tearDown()
        throws Exception
    {
        super.tearDown();
        objectModelRef = null;
        myBuilder = null;
        alarmResponseProcessor = null;
    }
    
    /**
     * Runs under the default flag, so the stub hands back two references to one element; only a
     * non-null result is asserted.
     */
    public void testBtsBscAlarm_MultipleAlarmInOneMessage()
    {
        byte mesgContent[] = {
            95, 101, 5, 0, 4, 10, -1, 1, 95, 101, 5, 0, 
            1, -1, -1, 0, 95, 101, 5, 0, 16, 2, -1, 0, 
            95, 50, 4, 3, 118, 1, 1, 95, 123, 6, 
            0, 0, 0, 0, 1, -1, 95, 75, 1, 1, 
            95, -127, 11, 1, 1, 95, -127, 3, 4, 0, -17, 1, 
            1, 95, 116, 9, 7, -53, 5, 5, 5, 5, 
            5, 5, 0
        };
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        // Installs the three stubs as the model's object list before parsing; getDeclaredField
        // finds the field only if it is declared directly on the ObjectModel runtime class.
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        alarmList = alarmResponseProcessor.btsBscAlarm(mesgContent);
        assertNotNull("Alarm list returned is null", alarmList);
    }
    
    /**
     * Same object setup as the multi-alarm test with a different input message; only a non-null
     * result is asserted.
     */
    public void testBtsBscAlarm_SingleAlarmInOneMessage()
    {
        byte mesgContent[] = {
            95, 64, 4, 0, 1, -1, -1, 95, 68, 
            1, 0, 95, 50, 4, 0, 118, 0, 1, 95, 123, 6, 
            0, 0, 0, 0, 0, 0, 95, 75, 1, 1, 
            95, -127, 20, 82, 0, 0, 66, 67, 70, 32, 65, 108, 
            97, 114, 109, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 95, -127, 
            11, 1, 1, 95, 116, 9, 7, -42, 3, 3, 3, 3, 
            3, 3, 0
        };
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        alarmList = alarmResponseProcessor.btsBscAlarm(mesgContent);
        assertNotNull("Alarm list returned is null", alarmList);
    }
    
    /**
     * flag 0 makes the stub return an empty element array, and the processor is then expected to
     * return null rather than an empty list.
     */
    public void testBtsBscAlarm_EmptyMessage()
    {
        flag = 0;
        byte mesgContent[] = new byte[0];
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        myObjects.add(new TRXStub());
        myObjects.add(new BCFStub());
        myObjects.add(new TREStub());
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        alarmList = alarmResponseProcessor.btsBscAlarm(mesgContent);
        assertNull("Alarm list returned is not null", alarmList);
        // Restores the default mode for any later code running on this instance.
        flag = 1;
    }
    
    /**
     * Runs with the default flag, so the stub's element array holds the same element twice.
     */
    public void testBtsBscAlarm_WhenDiagInfoNotPresent()
    {
        byte mesgContent[] = {
            95, 64, 4, 0, 1, -1, -1, 95, 68, 
            1, 0, 95, 50, 4, 0, 118, 0, 1, 95, 123, 6, 
            0, 0, 0, 0, 0, 0, 95, 75, 1, 1, 
            95, -127, 20, 82, 0, 0, 66, 67, 70, 32, 65, 108, 
            97, 114, 109, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 95, -127, 
            11, 1, 1, 95, 116, 9, 7, -42, 3, 3, 3, 3, 
            3, 3, 0
        };
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        alarmList = alarmResponseProcessor.btsBscAlarm(mesgContent);
        assertNotNull("Alarm list returned is null", alarmList);
        // Takes the first alarm; an empty list would throw IndexOutOfBoundsException and error the
        // test.
        Alarm alarm = (Alarm)alarmList.get(0);
        String DescWithDiagInfo = alarm.getMyAlarmDescriptionWithDiagInfo();
        // The expected text is the alarm's own description, a newline, the label and a fixed hex
        // suffix, so only the suffix depends on the stub's mode.
        assertEquals((new StringBuilder()).append(alarm.getAlarmDescription()).append("\nDiagnostic Info: FF FF FF FF FF FF").toString(), DescWithDiagInfo);
    }
    
    /**
     * Same message as the previous test; only flag differs, so any change in the result comes from
     * the stub's two-element list.
     */
    public void testBtsBscAlarm_WhenDiagInfoPresent()
    {
        // Left at 2 on exit, which cannot leak because the next test gets a new instance whose
        // constructor sets 1.
        flag = 2;
        byte mesgContent[] = {
            95, 64, 4, 0, 1, -1, -1, 95, 68, 
            1, 0, 95, 50, 4, 0, 118, 0, 1, 95, 123, 6, 
            0, 0, 0, 0, 0, 0, 95, 75, 1, 1, 
            95, -127, 20, 82, 0, 0, 66, 67, 70, 32, 65, 108, 
            97, 114, 109, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 95, -127, 
            11, 1, 1, 95, 116, 9, 7, -42, 3, 3, 3, 3, 
            3, 3, 0
        };
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        alarmList = alarmResponseProcessor.btsBscAlarm(mesgContent);
        assertNotNull("Alarm list returned is null", alarmList);
        Alarm alarm = (Alarm)alarmList.get(0);
        String DescWithDiagInfo = alarm.getMyAlarmDescriptionWithDiagInfo();
        // Here the suffix is the alarm's own diagnostic info, so the assertion checks how the text
        // is joined rather than a fixed value.
        assertEquals((new StringBuilder()).append(alarm.getAlarmDescription()).append("\nDiagnostic Info: ").append(alarm.getAlarmDiagInfo()).toString(), DescWithDiagInfo);
    }
    
    /**
     * Calls the processor's prepareAlarmAndSendNotification by reflection with the detected-object
     * list preloaded, and passes if no ERROR entry with the given text was captured.
     */
    public void testPrepareAlarmAndSendNotification()
    {
        byte mesgContent[] = {
            95, 101, 5, 0, 4, 10, -1, 1, 95, 101, 5, 0, 
            1, -1, -1, 0, 95, 101, 5, 0, 16, 2, -1, 0, 
            95, 50, 4, 3, 118, 1, 1, 95, 123, 6, 
            0, 0, 0, 0, 1, -1, 95, 75, 1, 1, 
            95, -127, 11, 1, 1, 95, -127, 3, 4, 0, -17, 1, 
            1, 95, 116, 9, 7, -53, 5, 5, 5, 5, 
            5, 5, 0
        };
        // Boxed with Short.valueOf below; reflection unboxes it for the primitive short parameter.
        short refNo = 0;
        ArrayList<BTSObject> objectList = new ArrayList<BTSObject>();
        String methodToInvoke = "prepareAlarmAndSendNotification";
        // Parameter types must match the declared signature exactly; Short.TYPE is the primitive
        // short class, not java.lang.Short.
        Class classArray[] = {
            byte[].class, Short.TYPE
        };
        Object objectArray[] = {
            mesgContent, Short.valueOf(refNo)
        };
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        objectList.add(myTRXObject);
        objectList.add(myBCFObject);
        objectList.add(myTREObject);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        // Presets the processor's private list of objects on which alarms were detected, holding
        // the same three stubs as the model.
        setValueOfFieldOfClass("objOnWhichAlarmDetected", objectList, alarmResponseProcessor);
        invokeMethod(methodToInvoke, classArray, objectArray);
        // VectorAppender is queried for a logged message with this text at ERROR level; the
        // trailing space is part of the searched text.
        assertFalse("error message logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor.prepareAlarmAndSendNotification ", Level.ERROR.toString()));
    }
    
    /**
     * Feeds an empty message under the default flag and asserts that the invalid-alarm error text
     * was not captured.
     */
    public void testPrepareAlarmAndSendNotification_EmptyMessage()
    {
        byte mesgContent[] = new byte[0];
        short refNo = 0;
        ArrayList<BTSObject> objectList = new ArrayList<BTSObject>();
        String methodToInvoke = "prepareAlarmAndSendNotification";
        Class classArray[] = {
            byte[].class, Short.TYPE
        };
        Object objectArray[] = {
            mesgContent, Short.valueOf(refNo)
        };
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        BTSObject myTRXObject = new TRXStub();
        myTRXObject.setName("TRX");
        BTSObject myBCFObject = new BCFStub();
        myBCFObject.setName("BCF");
        BTSObject myTREObject = new TREStub();
        myTREObject.setName("TRE");
        myObjects.add(myTRXObject);
        myObjects.add(myBCFObject);
        myObjects.add(myTREObject);
        objectList.add(myTRXObject);
        objectList.add(myBCFObject);
        objectList.add(myTREObject);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
        setValueOfFieldOfClass("objOnWhichAlarmDetected", objectList, alarmResponseProcessor);
        invokeMethod(methodToInvoke, classArray, objectArray);
        assertFalse("error message not logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor.prepareAlarmAndSendNotification Invalid btsBsc alarm received", Level.ERROR.toString()));
    }
    
    /**
     * Runs processAndSendAlarms by reflection; there is no assert, so the test fails only through
     * invokeMethod's fail calls.
     */
    public void testProcessAndSendAlarms()
    {
        byte mesgContent[] = {
            95, 64, 4, 0, 1, -1, -1, 95, 68, 
            1, 0, 95, 50, 4, 0, 118, 0, 1, 95, 123, 6, 
            0, 0, 0, 0, 0, 0, 95, 75, 1, 1, 
            95, -127, 20, 82, 0, 0, 66, 67, 70, 32, 65, 108, 
            97, 114, 109, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 
            32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 95, -127, 
            11, 1, 1, 95, 116, 9, 7, -42, 3, 3, 3, 3, 
            3, 3, 0
        };
        short refNo = 0;
        Class classArray[] = {
            byte[].class, Short.TYPE
        };
        Object objectArray[] = {
            mesgContent, Short.valueOf(refNo)
        };
        String methodToInvoke = "processAndSendAlarms";
        ArrayList alarmList = null;
        Vector<BTSObject> myObjects = new Vector<BTSObject>();
        myObjects.add(new TRXStub());
        myObjects.add(new BCFStub());
        myObjects.add(new TREStub());
        invokeMethod(methodToInvoke, classArray, objectArray);
        setValueOfFieldOfClass("myObjects", myObjects, objectModelRef);
    }
    
    /**
     * Invokes a possibly private processor method through ReflectionHelper; each caught reflection
     * exception is logged and turned into a failure naming the method. An exception thrown by the
     * target method itself arrives as InvocationTargetException. Returns the call's result, since
     * fail throws before the return is reached.
     */
    private Object invokeMethod(String methodName, Class classArray[], Object objectArray[])
    {
        Object classUnderTest = alarmResponseProcessor;
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            // The lookup is keyed on the processor's runtime class and the exact parameter types.
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch(NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Method not found : ").append(methodName).toString());
        }
        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Method not invoked properly : ").append(methodName).toString());
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("IllegalAccessException in : ").append(methodName).toString());
        }
        return obj;
    }
    
    /**
     * Writes a private field by reflection. getDeclaredField searches only the runtime class
     * itself, not its superclasses, so an inherited field gives NoSuchFieldException and a test
     * failure. Every caught exception is logged before fail is called.
     */
    private void setValueOfFieldOfClass(String field, Object value, Object clUnderTest)
    {
        Class classType = clUnderTest.getClass();
        try
        {
            Field fieldToSet = classType.getDeclaredField(field);
            // Needed because the target fields are private; without it set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(clUnderTest, value);
        }
        catch(SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Security Exception thrown ").append(e.getMessage()).toString());
        }
        catch(NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Such field does not exist ").append(e.getMessage()).toString());
        }
        catch(IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Argument is Illegal ").append(e.getMessage()).toString());
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Illegal Access Exception ").append(e.getMessage()).toString());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail((new StringBuilder()).append("Unknown Exception occured ").append(e.getMessage()).toString());
        }
    }
    
    /**
     * Reads the private controllerKey field of the repository's create-controller instance. Unlike
     * the other helpers it does not fail the test: reflection errors are logged and null is
     * returned.
     */
    private ControllerRepository.ControllerKey getControllerKey()
    {
        CreateControllerInterface createControllerInterface = ControllerRepository.getCreateControllerInstance();
        ControllerRepository.ControllerKey key = null;
        Field f = null;
        try
        {
            f = createControllerInterface.getClass().getDeclaredField("controllerKey");
            f.setAccessible(true);
            key = (ControllerRepository.ControllerKey)f.get(createControllerInterface);
        }
        catch(NoSuchFieldException nsfe)
        {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        }
        catch(IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        return key;
    }
    
    /**
     * Installs a new Hashtable holding only the given controller into the repository's private
     * theControllers field, dropping earlier entries. Reflection errors are logged, not turned
     * into failures.
     */
    private void registerToRepository(ControllerId ctrlId, ControllerInterface ctrl)
    {
        CreateControllerInterface createControllerInterface = ControllerRepository.getCreateControllerInstance();
        Hashtable table = new Hashtable();
        table.put(ctrlId, ctrl);
        Field f = null;
        try
        {
            f = createControllerInterface.getClass().getDeclaredField("theControllers");
            f.setAccessible(true);
            f.set(createControllerInterface, table);
        }
        catch(NoSuchFieldException nsfe)
        {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        }
        catch(IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
    
    /**
     * Non-static inner class, so it reads the enclosing test's flag and must be created from a
     * test instance, as setUp does.
     */
    private class BaseStationModelControlBuilderStub extends BaseStationModelControlBuilder
    {
        
        /**
         * Empty override, so cancelling a timer has no effect during the tests.
         */
        public void cancelTimerbyRefNumber(short transactionId)
            throws EMException
        {
        }
        
        /**
         * Ignores messageByte entirely and returns a canned element array chosen by flag.
         */
        public InformationElement[] getIEListFromByteArray(byte messageByte[])
            throws EMException
        {
            if(flag == 0)
                return new InformationElement[0];
            if(flag == 2)
            {
                // Two distinct elements whose identifier arrays differ.
                InformationElement ie[] = new InformationElement[2];
                InformationElement ie1 = new InformationElement();
                byte content[] = {
                    0, 4, 10, -1, 1, 1, 1, 1, 95, 123, 6, 0, 
                    0, 0, -3, 0, 0
                };
                ie1.setContentArray(content);
                byte identifier[] = {
                    95, 101
                };
                ie1.setIdentifier(identifier);
                byte length[] = {
                    17
                };
                // The single length byte 17 equals the number of bytes in content.
                ie1.setLengthArray(length);
                ArrayList<InformationElement> list = new ArrayList<InformationElement>();
                list.add(ie1);
                InformationElement ie2 = new InformationElement();
                byte content1[] = {
                    0, 4, 10, -1, 1, 1, 1, 1, 95, 101, 8, 0, 
                    5, 11, 0, 2, 1, 1, 1
                };
                ie2.setContentArray(content1);
                byte identifier1[] = {
                    95, 123
                };
                ie2.setIdentifier(identifier1);
                byte length1[] = {
                    19
                };
                // 19 equals the number of bytes in content1.
                ie2.setLengthArray(length1);
                list.add(ie2);
                ie[0] = list.get(0);
                ie[1] = list.get(1);
                return ie;
            } else
            {
                // Default branch: one element with the same content bytes as ie2 above but with
                // the identifier array used for ie1 there.
                InformationElement ie[] = new InformationElement[2];
                InformationElement ie1 = new InformationElement();
                byte content[] = {
                    0, 4, 10, -1, 1, 1, 1, 1, 95, 101, 8, 0, 
                    5, 11, 0, 2, 1, 1, 1
                };
                ie1.setContentArray(content);
                byte identifier[] = {
                    95, 101
                };
                ie1.setIdentifier(identifier);
                byte length[] = {
                    19
                };
                ie1.setLengthArray(length);
                ArrayList<InformationElement> list = new ArrayList<InformationElement>();
                list.add(ie1);
                // Both slots hold the same object, so any change made through one slot is seen
                // through the other.
                ie[0] = list.get(0);
                ie[1] = list.get(0);
                return ie;
            }
        }
        
        /**
         * Private constructor, still reachable from setUp because the class is nested in the test.
         */
        private BaseStationModelControlBuilderStub()
        {
        }
    }
    
    /**
     * Only forwards the key to AlarmUIController so an instance can be registered; nothing is
     * overridden.
     */
    private class AlarmUIControllerStub extends AlarmUIController
    {
        
        public AlarmUIControllerStub(ControllerRepository.ControllerKey key)
        {
            super(key);
        }
    }
    
    /**
     * Concrete subclass with a public no-arg constructor so the tests can create model objects;
     * nothing is overridden.
     */
    private class TRXStub extends TRX {

        public TRXStub() {
        }
    }
    
    /**
     * Same pattern as TRXStub, for BCF.
     */
    private class BCFStub extends BCF {

        public BCFStub() {
        }
    }
    
    /**
     * Same pattern as TRXStub, for TRE.
     */
    private class TREStub extends TRE {

        public TREStub() {
        }
    }
    
}
