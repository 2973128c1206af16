/*
 * Tests change-detection methods of PWESettingsUIController by calling them through reflection
 * with a data-model stub whose getters return fields of the test instance. setUp builds the
 * controller through its constructor that takes a builder. Each test assigns some of the string
 * fields, builds a PWESettingsDataModelStub, and writes it (and sometimes a boolean flag) into the
 * controller's declared fields with setValueOfField. It then looks the method up with
 * ReflectionHelper.getMethod, calls it with ReflectionHelper.invokeMethod and asserts on the
 * Boolean result. Because the stub is an inner class, its getters read the test's fields at the
 * moment of the call.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * JUnit test class for PWESettingsUIController.
 */
public class PWESettingsUIControllerTest extends EMTest {

    /**
     * PWESettings UI Controller.
     */
    private PWESettingsUIController myPWESettingsUIController;

    /**
     *  InstanceCreator instance.
     */
    private InstanceCreator myInstanceCreator;

    /**
     * PWESettingsUIControllerBuilder instance.
     */
    private PWESettingsUIController.PWESettingsUIControllerBuilder myPWESettingsUIControllerBuilder;

    /**
     * PWESettingsDataModel instance.
     */
    private PWESettingsDataModelStub pweSettingsDataModel;

    /**
     * Status of PWE Monitoring.
     */
    private String newStatus = "EthernetMonitoring Status";
    
    /**
     * Egress Destination Port.
     */
    private String newEgressDestPort = "newEgressDestPort";
    
    /**
     * Ingress Destination Port.
     */
    private String newIngressDestPort = "newIngressDestPort";
    
    /**
     * Egress Source Set.
     */
    private String newEgressSourceSet = "newEgressSourceSet";
    
    /**
     * Ingress Source Set.
     */
    private String newIngressSourceSet = "newIngressSourceSet";

    /**
     * Common initialization for the test cases.
     * @exception Exception If an error occurs during execution of the method.
     */
    protected void setUp() throws Exception {
        // The base setUp runs first. The controller is constructed next, before the
        // InstanceCreator mock exists and before the platform is set, so construction cannot
        // depend on either of them.
        super.setUp();
        // initialiseControllerInstance only logs its failures. If construction fails,
        // myPWESettingsUIController stays null, and the getClass calls made on it in the tests
        // would then throw.
        initialiseControllerInstance();
        // The classextension flavour of EasyMock can mock a concrete class, not only an interface.
        // The mock is stored in a field and is not switched to replay mode here.
        myInstanceCreator = EasyMock.createMock(InstanceCreator.class);
        // setPlatform is called on the class rather than on an instance, so it is a static setting
        // and not per-test state. The platform string is passed as it stands.
        InstanceCreator.setPlatform("EP");
    }


    /**
     * Common uninitialization function to be executed after every test case.
     * @exception Exception If an error occurs during execution of the method.
     */
    protected void tearDown() throws Exception {
        // Only delegates to the base tearDown. The string fields that the tests assign are not put
        // back here.
        super.tearDown();
    }

    /**
     * This test, unlike those below, does not write the stub into the controller. The controller's
     * own pweSettingsDataModel field keeps whatever value construction gave it, and the stub is
     * passed only as the argument. An exception thrown inside the method arrives as
     * InvocationTargetException and ends the test through fail, so reaching the assertion means
     * the call returned normally.
     */
    public void testhasEthernetMonitoringDataChangedForException() throws EMException {
        
        // Starting at TRUE means assertFalse can pass only if the invocation really returns false.
        // The initial value is never mistaken for a result.
        boolean pweDataChanged = Boolean.TRUE;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";

        Method m = null;
        try {
            // The parameter-type array selects the overload that takes exactly one
            // PWESettingsDataModel. If no such method exists, fail throws at once, so the invoke
            // block below is never reached with m still null.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // The stub is the single argument and the controller is the receiver. invokeMethod
            // returns an Object, which is cast to Boolean and then unboxed into the primitive
            // local.
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Passing requires the call to have returned false. Any lookup or invocation failure would
        // already have ended the test through fail.
        assertFalse("Exception not raised", pweDataChanged);
    }
    
    /**
     * The same stub is written into the controller's pweSettingsDataModel field and also passed as
     * the argument. Any comparison between the argument and the stored model therefore reads each
     * getter twice from one object, for example getIngressDestPort returns newIngressDestPort on
     * both sides. With all values matching, false is expected.
     */
    public void testhasEthernetMonitoringDataChangedFor_Equal_Ingress_Port() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        // The name must match a field declared directly in PWESettingsUIController, because
        // setValueOfField looks it up with getDeclaredField.
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
        /**
         * This case matches the previous one except that getIngressDestPort returns null on both
         * sides. A NullPointerException raised inside the method would come back as
         * InvocationTargetException and fail the test, so passing means null against null is
         * handled and yields false.
         */
        public void testhasEthernetMonitoringDataChangedFor_NULL_Ingress_Port() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        // The stub reads this field when its getter is called, not when the stub is built. The
        // assignment only has to happen before the invocation.
        newIngressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
        
         /**
          * Compared with the null ingress port test, the only difference is that the controller's
          * pweDataChanged field is set to true before the call. Every getter pair still matches,
          * yet the test expects true, so the planted flag decides the result here.
          */
         public void testhasEthernetMonitoringDataChangedFor_PWE_DATA_CHANGED() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        newIngressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        // The primitive local is autoboxed to Boolean for the Object parameter. Field.set unwraps
        // it again if the target field is a primitive boolean.
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Comparison is not correct", pweDataChanged);
    }
    
      /**
       * The ingress destination port is null on both sides, while the egress destination port is
       * the same non-null string on both sides. The planted flag is false, and false is expected.
       */
      public void testhasEthernetMonitoringDataChangedFor_Equal_Egress_Dest_Port() throws EMException {
        
        // The initial value here is not just a placeholder. It is also written into the
        // controller's pweDataChanged field below, before being overwritten by the call's result.
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
    /**
     * Both destination ports now read null on both sides, and the two source sets and the status
     * are still matching strings. With the flag planted as false, the result must still be false.
     */
    public void testhasEthernetMonitoringDataChangedFor_NULL_Egress_Dest_Port() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
    /**
     * The null setup is the same as the previous test, but the flag is planted as true. The
     * expected result follows the flag and becomes true.
     */
    public void testhasEthernetMonitoringDataChangedFor_NULL_Egress_Dest_Port_PWE_DATA_CHANGED() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Comparison is not correct", pweDataChanged);
    }
    
      /**
       * The setup is identical to the null egress destination port test, with both destination
       * ports null and the flag false. The egress source set is still the non-null string, which
       * matches itself, and false is expected.
       */
      public void testhasEthernetMonitoringDataChangedFor_Equal_Egress_Source_Set() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
      
    /**
     * From here on getEgressSourceSet also returns null on both sides, leaving only the ingress
     * source set and the status non-null. With the flag false, false is expected.
     */
    public void testhasEthernetMonitoringDataChangedFor_Null_Egress_Source_Set() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
     /**
      * The three nulls are the same as the previous test, with the flag planted as true. The
      * result is expected to follow the flag and be true.
      */
     public void testhasEthernetMonitoringDataChangedFor_Null_Egress_Source_Set_PWE_Data_Changed() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Comparison is not correct", pweDataChanged);
    }
    
    
/**
 * The setup repeats the null egress source set test: three values null, flag false. The ingress
 * source set remains the matching non-null string, and false is expected.
 */
public void testhasEthernetMonitoringDataChangedFor_Equal_Ingress_Source_Set() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }

    /**
     * All four port and source-set values are now null, so getEthernetMonitoringStatus is the only
     * getter returning a non-null string. With the flag false, false is expected.
     */
    public void testhasEthernetMonitoringDataChangedFor_Null_Ingress_Source_Set() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        newIngressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
    /**
     * All four values are null and the flag is planted as true. The result is expected to be true,
     * matching the earlier flag-true cases.
     */
    public void testhasEthernetMonitoringDataChangedFor_Null_Ingress_Source_Set_PWE_Data_Changed() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        newIngressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Comparison is not correct", pweDataChanged);
    }
    
     /**
      * The setup is identical to the all-null test with the flag false. The status string is the
      * same on both sides because both sides read newStatus, and false is expected.
      */
     public void testhasEthernetMonitoringDataChangedFor_Equal_NewStatus() throws EMException {
        
        boolean pweDataChanged = Boolean.FALSE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        newIngressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Comparison is not correct", pweDataChanged);
    }
    
     
     
    /**
     * Both sides still read the single newStatus field, so the status values are equal here as
     * well. The only difference from the previous test is the flag planted as true, and true is
     * expected.
     */
    public void testhasEthernetMonitoringDataChangedFor_UnEqual_NewStatus_PWE_Data_Changed() throws EMException {
        
        boolean pweDataChanged = Boolean.TRUE;
        newIngressDestPort = null;
        newEgressDestPort = null;
        newEgressSourceSet = null;
        newIngressSourceSet = null;
        pweSettingsDataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        String methodUnderTest = "hasEthernetMonitoringDataChanged";
        setValueOfField("pweSettingsDataModel", pweSettingsDataModel);
        setValueOfField("pweDataChanged", pweDataChanged);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { PWESettingsDataModel.class },
                    myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            pweDataChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { pweSettingsDataModel },
                    myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Comparison is not correct", pweDataChanged);
    }

       /**
        * This test calls the overload taking a model and a PortIDType, with the stub both written
        * into the controller and passed as the argument. It assigns none of the string fields and
        * plants no pweDataChanged flag. False is expected for port Port_FE1.
        */
       public void testhasEthernetPortDataChanged() throws EMException {

        String methodUnderTest = "hasEthernetPortDataChanged";
        PWESettingsDataModelStub dataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
        setValueOfField("pweSettingsDataModel", dataModel);
        Method m = null;
        boolean retVal = Boolean.TRUE;

        try {
            // Both parameter classes must be listed, in order, for the two-argument overload to be
            // found. A lookup with only the model class would select a different method or none.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWESettingsDataModel.class, 
                                           PortIDType.class }, myPWESettingsUIController.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // Port_FE1 is passed in the second position, matching the PortIDType class given to
            // getMethod above.
            retVal = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {dataModel, PortIDType.Port_FE1}, myPWESettingsUIController);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Ethernet port changed", retVal);
    }
       
       /**
        * This calls the single-argument hasPhysicalIFSettingsChanged with the stub written into
        * the controller and also passed as the argument. No string field is assigned and no flag
        * is planted, and false is expected.
        */
       public void testhasPhysicalIFSettingsChanged() throws EMException {

            String methodUnderTest = "hasPhysicalIFSettingsChanged";
            PWESettingsDataModelStub dataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
            setValueOfField("pweSettingsDataModel", dataModel);
            Method m = null;
            boolean retVal = Boolean.TRUE;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWESettingsDataModel.class}, myPWESettingsUIController.getClass());
            } catch (NoSuchMethodException e) {
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            try {
                retVal = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {dataModel}, myPWESettingsUIController);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            assertFalse("Physicaldata changed", retVal);
        }
       
       /**
        * The body is the same as testhasPhysicalIFSettingsChanged. It writes no pweDataChanged
        * flag, so that field keeps whatever value construction gave it. The method is expected to
        * return false.
        */
       public void testhasPhysicalIFSettingsChangedFor_PWE_Data_Not_Changed() throws EMException {

            String methodUnderTest = "hasPhysicalIFSettingsChanged";
            PWESettingsDataModelStub dataModel = new PWESettingsDataModelStub(new PWESettingsDataModel());
            setValueOfField("pweSettingsDataModel", dataModel);
            Method m = null;
            boolean retVal = Boolean.TRUE;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWESettingsDataModel.class}, myPWESettingsUIController.getClass());
            } catch (NoSuchMethodException e) {
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            try {
                retVal = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {dataModel}, myPWESettingsUIController);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            assertFalse("Physical port changed", retVal);
        }

    
    
    
    
        /**
         * Helper method to set a non-public field to a particular value.
         * @param field Name of the field whose value is to be set.
         * @param value Value that is to be set for the field.
         */
        private void setValueOfField(String field, Object value) {
            // getDeclaredField finds only fields declared in the controller's own runtime class,
            // not inherited ones. Because myPWESettingsUIController is created directly from
            // PWESettingsUIController, that is the class searched. Any failure ends the test
            // through fail.
            Class ctrlClass = myPWESettingsUIController.getClass();

            try {
                Field fieldToSet = ctrlClass.getDeclaredField(field);
                // setAccessible(true) lifts the Java language access check, which lets the test
                // write private fields of the controller.
                fieldToSet.setAccessible(true);
                // The write targets the controller instance held by this test. A value whose type
                // does not fit the field raises IllegalArgumentException, which is caught below.
                fieldToSet.set(myPWESettingsUIController, value);
            } catch (SecurityException e) {
                fail("Security Exception thrown" + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (NoSuchFieldException e) {
                fail("Such field does not exist" + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (IllegalArgumentException e) {
                fail("Argument is Illegal" + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (IllegalAccessException e) {
                fail("Illegal Access Exception" + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (Exception e) {
                // The catch-all has to come last, because Java rejects a catch for a subclass
                // placed after a catch for its superclass.
                fail("Unknown Exception occured" + e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        /**
         * Initialise PWESettingsUIController instance.
         */
        private void initialiseControllerInstance() {
            // The constructor is found by its single PWESettingsUIControllerBuilder parameter and
            // called with myPWESettingsUIControllerBuilder. No code in this class assigns that
            // field, so null is passed as the builder. Every exception is only logged, never
            // failed.
            try {
                Constructor cnstr =
                        ReflectionHelper.getConstructor(new Class[] { PWESettingsUIController.PWESettingsUIControllerBuilder.class },
                                PWESettingsUIController.class);
                try {
                    // Constructor.newInstance wraps any exception thrown by the constructor body
                    // in InvocationTargetException, which is caught below.
                    myPWESettingsUIController =
                            (PWESettingsUIController) cnstr.newInstance(myPWESettingsUIControllerBuilder);
                } catch (IllegalArgumentException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (InstantiationException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (IllegalAccessException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            } catch (SecurityException e2) {
                // These outer catches cover the constructor lookup itself rather than the call to
                // it.
                EMLogger.logError(e2.getStackTrace().toString(), e2);

            } catch (NoSuchMethodException e2) {
                EMLogger.logError(e2.getStackTrace().toString(), e2);
            }
        }

        /**
         * Stub class for PWESettingsUIControllerBuilder.
         */
        protected class PWESettingsUIControllerBuilderStub extends PWESettingsUIController.PWESettingsUIControllerBuilder {

            /**
             * Constructor that takes an object of PWESettingsUIController.
             * @param pweSettingsUICtrl PWESettingsUIController object used as the enclosing instance of the builder.
             */
            PWESettingsUIControllerBuilderStub(PWESettingsUIController pweSettingsUICtrl) {
                // The superclass is a non-static inner class of PWESettingsUIController, so its
                // constructor needs an enclosing controller instance. The qualified outer.super()
                // form supplies pweSettingsUICtrl as that instance, and Java accepts this form
                // only when the superclass is such an inner class.
                pweSettingsUICtrl.super();

            }

        }

        /**
         * Stub class for PWESettingsDataModel.
         */
        protected class PWESettingsDataModelStub extends PWESettingsDataModel {

            /**
             * Constructor that takes an object of PWESettingsDataModel.
             * @param portSettingsDataModel PWESettingsDataModel object, not used by the stub.
             * @throws EMException  if there is issue in executing methods.
             */
            PWESettingsDataModelStub(PWESettingsDataModel portSettingsDataModel) throws EMException {

            }

            /**
             * The stub's constructor ignores its argument and declares no fields. Each override
             * therefore returns a field of the enclosing test instance, read at the moment of the
             * call, so assigning that field before invocation changes what the controller sees.
             */
            @Override
            public String getEthernetMonitoringStatus() {
                // No test in this class assigns newStatus. This getter returns the field's initial
                // string in every test, including the one whose name mentions unequal status.
                return newStatus;
            }
            
            @Override
            public String getEgressDestPort() {
                // newEgressDestPort is null in the test for a null egress destination port and in
                // every later status and source-set test. The earlier tests and the port and
                // physical-interface tests leave it at its initial string.
                return newEgressDestPort;
            }
            
            @Override
            public String getIngressDestPort() {
                // newIngressDestPort is null in every test from the null ingress port case through
                // the status cases. The first two tests and the last three leave it at its initial
                // string.
                return newIngressDestPort;
            }

           @Override
            public String getEgressSourceSet() {
                // newEgressSourceSet becomes null from the null egress source set test onward. The
                // last three tests do not assign it.
                return newEgressSourceSet;
            } 
            
            @Override
            public String getIngressSourceSet() {
                // newIngressSourceSet is null only in the null ingress source set tests and the
                // two status tests, which are the cases where every port and source-set getter
                // returns null.
                return newIngressSourceSet;
            }
        }

    }
