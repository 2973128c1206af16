/*
 * Exercises EPObjectCreator through its private constructor and several of its private methods:
 * createObject, setObjDefaults, setObjectInfo, getName, isValid and initializeLisOfValidUnits.
 * setUp builds the instance under test with a builder stub whose platform configuration answers
 * zero, an empty list or null, so the creator never reads real platform limits. Most tests first
 * overwrite the private list myValidUnitListforEP by reflection, then call the target through
 * invokeMethod, which looks the method up on classUnderTest's runtime class and runs it on
 * classUnderTest. The reflection helpers turn each reflection exception they catch into a fail()
 * call, so a renamed or re-typed private member shows up as a failed test.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.EACLineCount;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Tests follow the testXxx naming with setUp and tearDown around each one; the inherited EMTest
 * base supplies fail and the assertions used here.
 */
public class EPObjectCreatorTest extends EMTest {

    /**
     * Instance most tests run against; setUp replaces the first, publicly constructed value with
     * one built through the private two-argument constructor.
     */
    private EPObjectCreator classUnderTest = null;
    /**
     * Second instance, set only by callConstructor and used only by invokeMethodWithBuilder; it
     * stays null unless a test calls callConstructor first.
     */
    private EPObjectCreator classUnderTest1 = null;
    /**
     * Builder handed to the private constructor; its outer instance is the first classUnderTest
     * that setUp built, not the one that replaces it.
     */
    private EPObjectCreatorBuilderStub myEPObjectCreatorBuilderStub = null;
    /**
     * Built in setUp for the EP launching mode but not read by any test shown.
     */
    private BaseStationModelController myBaseModelCtrl = null;
    private BaseStationModelControlBuilder myModelCtrlBuilder = null;
    /**
     * Fixed platform answers returned by the builder stub, created before the stub so the stub
     * never hands out null.
     */
    private PlatformSpecificConfig myPlatformSpecificConfig = null;

    @Override
    protected void setUp() throws Exception {
        // The base class setUp runs before any object here is built, so its preparation is in
        // place when the model reference is fetched.
        super.setUp();
        myPlatformSpecificConfig = new PlatformSpecificConfig();
        myModelCtrlBuilder = new BaseStationModelControlBuilder();
        myBaseModelCtrl = new BaseStationModelController(myModelCtrlBuilder, LaunchingModeBTSType.EP);
        // Both EPObjectCreator instances built in setUp take this same reference, so objects one
        // adds to the model are visible to the other.
        ObjectModel objectModel = ObjectModel.getReference();

        // This public one-argument instance exists mainly to serve as the enclosing instance the
        // inner builder stub needs; it is overwritten a few lines below.
        classUnderTest = new EPObjectCreator(objectModel);


        // Build EPObjectCreatorBuilderStub
        myEPObjectCreatorBuilderStub = new EPObjectCreatorBuilderStub(classUnderTest);

        // The class is loaded by its full name so that its declared, non-public constructor can be
        // reached through reflection.
        String className = "com.nokia.ebts.eem.application.appmodel.EPObjectCreator";
        Class cls;
        try {
            cls = Class.forName(className);
            // getDeclaredConstructor finds the private constructor as well; the parameter list
            // must match exactly, ObjectModel and then the nested builder type, or
            // NoSuchMethodException is thrown.
            Constructor constructor = cls.getDeclaredConstructor(ObjectModel.class,EPObjectCreator.EPObjectCreatorBuilder.class);
            // Without setAccessible(true), newInstance on a private constructor throws
            // IllegalAccessException.
            constructor.setAccessible(true);
            
            // create the instance of the private constructor
            EPObjectCreator m = (EPObjectCreator) constructor.newInstance(objectModel,myEPObjectCreatorBuilderStub);
            // From here on every test that uses classUnderTest works with the stub-backed instance
            // rather than the one-argument one.
            classUnderTest = m;
        } 
        catch (ClassNotFoundException cnfe)
        {
            // fail throws, which ends setUp at once and marks the test as failed; each reflection
            // exception gets its own catch so the failure message names its type.
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        }
        catch (SecurityException se)
        {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae)
        {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae)
        {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (InvocationTargetException ite)
        {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (InstantiationException ie)
        {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }
    }

    /**
     * Platform configuration with fixed answers: zero Abis, an empty TRX limit list for any unit
     * type and launching mode, and null for the EAC line count, so code under test sees no limits
     * at all.
     */
    protected class PlatformSpecificConfig implements PlatformSpecificConfigInterface {
        @Override
        public int getAbisCount() {
        	return 0;
        }
    
        /**
         * The returned list is typed, so the unchecked suppression has nothing to silence here.
         */
        @SuppressWarnings("unchecked")
		@Override
        public ArrayList<SystemModuleLimit> getTRXCount(UnitTypeTSC unitTypeTSC,
                LaunchingModeBTSType p_launchingType) throws EMException {
            // A new empty list on each call, so callers that add to the result never affect a
            // later call.
            return new ArrayList<SystemModuleLimit>();
        }

        @Override
        public EACLineCount getEACLineCount(UnitTypeTSC unitType) throws EMException {
            // Callers receive null and must handle it; no EACLineCount object is ever built here.
            return null;
        }
    }

    @Override
    protected void tearDown() throws Exception {
        // The base tearDown runs first; the two references are then dropped so the next test's
        // setUp builds fresh ones.
        super.tearDown();
        classUnderTest = null;
        myEPObjectCreatorBuilderStub = null;
    }


    /*
     * Get controller key for controller repository class
     */
    private ControllerRepository.ControllerKey getCtrlKey() {
        // Reads the private field controllerKey from whatever object
        // ControllerRepository.getCreateControllerInstance returns; the lookup uses that object's
        // runtime class, so the field must be declared on that exact class and not on a
        // superclass.
        Field myField = null;
        ControllerRepository.ControllerKey myControllerKey = null;
        CreateControllerInterface myCreateControllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField("controllerKey");
            myField.setAccessible(true);
            // The cast assumes the field holds a ControllerRepository.ControllerKey; a different
            // type would throw ClassCastException, which is not caught here.
            myControllerKey = (ControllerRepository.ControllerKey) myField.get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // Only a successful read reaches this line, because each catch calls fail, which throws.
        return myControllerKey;
    }

    /**
     * Builds a fresh EPObjectCreator through the private constructor, with the same object model
     * reference and the same builder stub setUp uses; one test stores the result in
     * classUnderTest1.
     */
    public EPObjectCreator callConstructor() {
        EPObjectCreator m = null;
        ObjectModel objectModel = ObjectModel.getReference();
        try
        {
            String className = "com.nokia.ebts.eem.application.appmodel.EPObjectCreator";
            Class cls;
            cls = Class.forName(className);    
        // Same constructor signature as in setUp, ObjectModel followed by the nested builder type.
        Constructor constructor = cls.getDeclaredConstructor(ObjectModel.class,EPObjectCreator.EPObjectCreatorBuilder.class);
        constructor.setAccessible(true);
        
        // create the instance of the private constructor
        m = (EPObjectCreator) constructor.newInstance(objectModel,myEPObjectCreatorBuilderStub);     
        }
        catch (ClassNotFoundException cnfe)
        {
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        }
        catch (SecurityException se)
        {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae)
        {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae)
        {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (InvocationTargetException ite)
        {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (InstantiationException ie)
        {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }
        // Returns null only if construction failed, and in that case fail has already thrown, so
        // callers get a built instance.
        return m;

    }
    
    
    /*
     * Function to retrieve value of private fields in respective classes
     */
    public Object getValueOfField(final String fieldStr,
            final Object ObjectOfClassOfField) {
        // Reads a private field by name through ReflectionHelper, using the given object's runtime
        // class; any exception fails the test with its message after logging it.
        Object valueOfField = null;
        try {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError("Exception", e);
            fail("Exception : " + e.getMessage());
        }

        return valueOfField;
    }
    
    
    /*
     * Function to set value of field
     */
    private void setValueOfField(String field, Object value) {

        // Writes always go to classUnderTest, whatever instance a test later invokes a method on.
        Class ctrlClass = classUnderTest.getClass();

        try {
            // getDeclaredField finds only fields declared on the runtime class itself, so the
            // field name must match a field declared directly on EPObjectCreator.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because fields such as myValidUnitListforEP are private; without it set
            // throws IllegalAccessException.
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
    


    /*
     * Function to invoke any methods of same class
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        // Lookup and call both use classUnderTest, so the invoked method sees the list written by
        // setValueOfField.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            // classArray must match the parameter types exactly; tests pass null for a method
            // without parameters, as in the initializeLisOfValidUnits tests.
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            // The return value comes back as Object, so callers cast it; a void method gives null
            // and a boolean result arrives boxed.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    
    /*
     * Function to invoke any methods of same class
     */
    private Object invokeMethodWithBuilder(String methodName, Class[] classArray,
            Object[] objectArray) {
        // The method is resolved on classUnderTest's class but invoked on classUnderTest1, so
        // callConstructor must have set classUnderTest1 beforehand.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            // classUnderTest1 was built by callConstructor, so it has its own state; fields
            // written with setValueOfField go to classUnderTest, not to this instance.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest1);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    
    /**
     * Builder stub whose only change is the platform configuration it hands out;
     * EPObjectCreatorBuilder is an inner class of EPObjectCreator, so every stub needs an
     * EPObjectCreator instance to attach to.
     */
    public class EPObjectCreatorBuilderStub extends EPObjectCreator.EPObjectCreatorBuilder{

        public EPObjectCreatorBuilderStub(EPObjectCreator outerClassRef) {
            // The qualified super call gives the inherited inner class its enclosing
            // EPObjectCreator, which Java requires when a subclass of an inner class is built from
            // outside its outer class.
            outerClassRef.super();
        }
        
        @Override
        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException {
            // Returns the test's fixed configuration, so the code under test gets zero Abis, no
            // TRX limits and a null EAC line count.
            return myPlatformSpecificConfig;
        }
    }

    /**
     * Adds ESMA at 0, 0 to the shared object model first, then calls the public createObject
     * directly; the result must still be a HWUnit with Unknown product code, serial number and
     * version and a unit status of -1.
     */
    public void testcreateObjectForESMA_Obj_null() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESMA,
                0,
                0
        };
        ObjectModel.getReference().addObject(UnitTypeTSC.ESMA,0,0);
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        // ESMA must be in the valid list, otherwise createObject returns null, as
        // testcreateObjectForNotValid shows.
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
       @SuppressWarnings({ "unchecked" })
      BTSObject btsObject= classUnderTest.createObject(UnitTypeTSC.ESMA, 0, 0);
       // The cast to HWUnit also checks the result's type; a null result fails here with
       // NullPointerException.
       assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
       assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
       assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
       assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }

    /**
     * Runs createObject for ESMA on a second instance built by callConstructor and expects the
     * same Unknown and -1 defaults.
     */
    public void testcreateObjectForESMA_Set_Sys_Module_Max_Limit() {
     // Must come before invokeMethodWithBuilder, which invokes on classUnderTest1.
     classUnderTest1=callConstructor();
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESMA,
                0,
                0
        };
        
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        // This list goes into classUnderTest, not classUnderTest1, so the invoked instance runs
        // with the list its own construction left in place.
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );

        BTSObject btsObject = (BTSObject) invokeMethodWithBuilder("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * Covers createObject for ESMA through reflection on classUnderTest, with ESMA as the only
     * valid unit; all four HWUnit defaults must hold.
     */
    public void testcreateObjectForESMA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESMA,
                0,
                0
        };
        
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );

        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }

    /**
     * Same check for EXxA: with EXxA listed as valid, the created unit must carry Unknown product
     * code, serial number and version and status -1.
     */
    public void testcreateObjectForEXxA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.EXxA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.EXxA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }

    /**
     * Same default check for ERxA with ERxA as the only valid unit.
     */
    public void testcreateObjectForERxA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ERxA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ERxA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }

    /**
     * Same default check for ESEA with ESEA as the only valid unit.
     */
    public void testcreateObjectForESEA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESEA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESEA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * A unit type missing from the valid list gives no object: ESMB is requested while only ESMC
     * is listed, so the result must be null.
     */
    public void testcreateObjectForNotValid() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESMB,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMC);
        setValueOfField("myValidUnitListforEP", myValidUnitListforEP);
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertNull(btsObject);
    }
    
    /**
     * BCF is not in the valid list, which holds only ESMC, yet the test expects a BCF whose site
     * id is Unknown, so the list does not stop a BCF from being created.
     */
    public void testcreateObjectForObjNotNull() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                 UnitTypeTSC.BCF,
                 0,
                 0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMC);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        // The cast to BCF checks the concrete type as well as the value.
        assertEquals(((BCF)btsObject).getSiteId(),"Unknown");
    }
    
    /**
     * ESMC is in the valid list, yet the expected result is null, so a listed type that
     * createObject has no case for still yields no object.
     */
    public void testcreateObjectForDefault() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ESMC,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMC);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertNull(btsObject);
    }
    
    /**
     * Same default check for ECxA with ECxA as the only valid unit.
     */
    public void testcreateObjectForECxA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.ECxA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ECxA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * Same default check for TRS; the result is cast to HWUnit, so a TRS object must be a HWUnit
     * here.
     */
    public void testcreateObjectForTRS() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.TRS,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.TRS);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * Same default check for LEOCA with LEOCA as the only valid unit.
     */
    public void testcreateObjectForLEOCA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.LEOCA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.LEOCA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * Same default check for REOCA with REOCA as the only valid unit.
     */
    public void testcreateObjectForREOCA() {
        final Class [] argTypes = new Class[] {
                UnitTypeTSC.class,
                int.class,
                int.class
        };
        final Object [] argValues = new Object [] {
                UnitTypeTSC.REOCA,
                0,
                0
        };
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.REOCA);
        setValueOfField("myValidUnitListforEP" , myValidUnitListforEP );
        BTSObject btsObject = (BTSObject) invokeMethod("createObject", argTypes,
                argValues);
        assertEquals(((HWUnit)btsObject).getProductCode(),"Unknown");
        assertEquals(((HWUnit)btsObject).getSerialNumber(),"Unknown");
        assertEquals(((HWUnit)btsObject).getVersion(),"Unknown");
        assertEquals(((HWUnit)btsObject).getUnitStatus(),-1);
    }
    
    /**
     * setObjDefaults on an ESMx whose type is ESMC; there is no assertion, so the test passes as
     * long as the call throws nothing the helper catches and nothing else.
     */
    public void testsetObjDefaultsForDefault() {
       ESMx esmx = new ESMx();
       esmx.setUnitType(UnitTypeTSC.ESMC);
        final Class [] argTypes = new Class[] {
                BTSObject.class
        };
        final Object [] argValues = new Object [] {
                esmx
        };
        // The method is found by its declared parameter type BTSObject, so any BTSObject subclass
        // can be passed in.
        invokeMethod("setObjDefaults", argTypes, argValues);
    }
    
    /**
     * setObjDefaults on an ESMx set to ESMA; passes if the call completes.
     */
    public void testsetObjDefaultsForESMA() {
        ESMx esmx = new ESMx();
        esmx.setUnitType(UnitTypeTSC.ESMA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 esmx
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on an ERxx set to ERxA; passes if the call completes.
     */
    public void testsetObjDefaultsForERxA() {
        ERxx erxa = new ERxx(); 
        erxa.setUnitType(UnitTypeTSC.ERxA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 erxa
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on an ECxx set to ECxA; passes if the call completes.
     */
    public void testsetObjDefaultsForECxA() {
        ECxx ecxa = new ECxx(); 
        ecxa.setUnitType(UnitTypeTSC.ECxA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 ecxa
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on an ESEx set to ESEA; passes if the call completes.
     */
    public void testsetObjDefaultsForESEA() {
        ESEx esea = new ESEx(); 
        esea.setUnitType(UnitTypeTSC.ESEA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 esea
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on a LEOCA object; passes if the call completes.
     */
    public void testsetObjDefaultsForLEOCA() {
        LEOCA leoca = new LEOCA(); 
        leoca.setUnitType(UnitTypeTSC.LEOCA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 leoca
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on a REOCA object; passes if the call completes.
     */
    public void testsetObjDefaultsForREOCA() {
        REOCA reoca = new REOCA(); 
        reoca.setUnitType(UnitTypeTSC.REOCA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 reoca
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjDefaults on an EXxx set to EXxA; passes if the call completes.
     */
    public void testsetObjDefaultsForEXxA() {
        EXxx exxa = new EXxx(); 
        exxa.setUnitType(UnitTypeTSC.EXxA);
         final Class [] argTypes = new Class[] {
                 BTSObject.class
         };
         final Object [] argValues = new Object [] {
                 exxa
         };
         invokeMethod("setObjDefaults", argTypes, argValues);
     }
    
    /**
     * setObjectInfo is looked up with the exact parameter type ESMx, so each setObjectInfo test
     * reaches the variant declared for that concrete class; no assertion follows.
     */
    public void testsetObjectInfoESMx(){
         ESMx esmx = new ESMx();
         esmx.setUnitType(UnitTypeTSC.ESMA);
       final Class [] argTypes = new Class[] {
       ESMx.class
        };
        final Object [] argValues = new Object [] {
               esmx
        };
        invokeMethod("setObjectInfo", argTypes, argValues);
    }
    
    /**
     * setObjectInfo with parameter type ERxx; passes if the call completes.
     */
    public void testsetObjectInfoERxA(){
        ERxx erxa = new ERxx();
        erxa.setUnitType(UnitTypeTSC.ERxA);
      final Class [] argTypes = new Class[] {
      ERxx.class
       };
       final Object [] argValues = new Object [] {
              erxa
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * setObjectInfo with parameter type EXxx and default device existence; passes if the call
     * completes.
     */
    public void testsetObjectInfoEXxA(){
        EXxx exxa = new EXxx();
        exxa.setUnitType(UnitTypeTSC.EXxA);
      final Class [] argTypes = new Class[] {
      EXxx.class
       };
       final Object [] argValues = new Object [] {
              exxa
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * Same EXxx call as above, but with device existence set to 5 beforehand, so setObjectInfo
     * runs with a non-default value; it still passes if nothing is thrown.
     */
    public void testsetObjectInfoEXxAForIfFails(){
        EXxx exxa = new EXxx();
        exxa.setUnitType(UnitTypeTSC.EXxA);
        exxa.setDeviceExistence(5);
      final Class [] argTypes = new Class[] {
      EXxx.class
       };
       final Object [] argValues = new Object [] {
              exxa
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * setObjectInfo with parameter type ECxx; passes if the call completes.
     */
    public void testsetObjectInfoECxA(){
        ECxx ecxx = new ECxx();
        ecxx.setUnitType(UnitTypeTSC.ECxA);
      final Class [] argTypes = new Class[] {
      ECxx.class
       };
       final Object [] argValues = new Object [] {
           ecxx
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * setObjectInfo with parameter type ESEx; passes if the call completes.
     */
    public void testsetObjectInfoESEA(){
        ESEx esea = new ESEx();
        esea.setUnitType(UnitTypeTSC.ESEA);
      final Class [] argTypes = new Class[] {
      ESEx.class
       };
       final Object [] argValues = new Object [] {
           esea
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * setObjectInfo with parameter type LEOCA; passes if the call completes.
     */
    public void testsetObjectInfoLEOCA(){
        LEOCA leoca = new LEOCA();
        leoca.setUnitType(UnitTypeTSC.LEOCA);
      final Class [] argTypes = new Class[] {
      LEOCA.class
       };
       final Object [] argValues = new Object [] {
          leoca
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * setObjectInfo with parameter type REOCA; passes if the call completes.
     */
    public void testsetObjectInfoREOCA(){
        REOCA reoca = new REOCA();
        reoca.setUnitType(UnitTypeTSC.REOCA);
      final Class [] argTypes = new Class[] {
      REOCA.class
       };
       final Object [] argValues = new Object [] {
         reoca
       };
       invokeMethod("setObjectInfo", argTypes, argValues);
   }
    
    /**
     * getName for an ESMA unit must be exactly ESMA, with no number appended, unlike most of the
     * other unit types below.
     */
    public void testgetNameESMA(){
        ESMx esmx = new ESMx();
        esmx.setUnitType(UnitTypeTSC.ESMA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
            esmx
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"ESMA");
    }
    
    /**
     * getName for a BCF must be BCF, also without a number.
     */
    public void testgetNameBCF(){
        BCF bcf = new BCF();
        bcf.setUnitType(UnitTypeTSC.BCF);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           bcf
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"BCF");
    }
    
    /**
     * A freshly built Sector with no BSS BTS id set must be named Sector 0.
     */
    public void testgetNameSECTOR(){
        Sector sector = new Sector();
        sector.setUnitType(UnitTypeTSC.SECTOR);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
            sector
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"Sector 0");
    }
    
    /**
     * Once the sector's BSS BTS id is set to 1, the expected name changes form from Sector 0 to
     * BSS BTS 1.
     */
    public void testgetNameSECTORForBSSBTSIdTrue(){
        Sector sector = new Sector();
        sector.setUnitType(UnitTypeTSC.SECTOR);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
            sector
        };
        // The id is set after the argument array is built; this still counts because the array
        // holds a reference to the same sector object.
        sector.setBSS_BTS_ID(1);
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"BSS BTS 1");
    }
    
    /**
     * A fresh TRX must be named TRX0, the type name followed directly by 0 with no space.
     */
    public void testgetNameTRX(){
        TRX trx = new TRX();
        trx.setUnitType(UnitTypeTSC.TRX);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
            trx
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"TRX0");
    }
    
    /**
     * A fresh ERxA unit must be named ERXA0, in upper case followed by 0.
     */
    public void testgetNameERxA(){
        ERxx erxa = new ERxx();
        erxa.setUnitType(UnitTypeTSC.ERxA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           erxa
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"ERXA0");
    }
    
    /**
     * A fresh EXxA unit must be named EXXX0, not EXXA0.
     */
    public void testgetNameEXxA(){
        EXxx exxa = new EXxx();
        exxa.setUnitType(UnitTypeTSC.EXxA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           exxa
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"EXXX0");
    }
    
    /**
     * A fresh ECxA unit must be named ECXA0.
     */
    public void testgetNameECxA(){
        ECxx ecxa = new ECxx();
        ecxa.setUnitType(UnitTypeTSC.ECxA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           ecxa
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"ECXA0");
    }
    
    /**
     * A fresh ESEA unit must be named ESEA0.
     */
    public void testgetNameESEA(){
        ESEx esea = new ESEx();
        esea.setUnitType(UnitTypeTSC.ESEA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           esea
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"ESEA0");
    }
    
    /**
     * A TRS unit must be named Unknown, not a type name with a number.
     */
    public void testgetNameTRS(){
        TRS trs = new TRS();
        trs.setUnitType(UnitTypeTSC.TRS);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           trs
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"Unknown");
    }
    
    /**
     * An EAC object must be named FSEX, which shares no letters with its type name.
     */
    public void testgetNameEAC(){
        EAC eac = new EAC();
        eac.setUnitType(UnitTypeTSC.EAC);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           eac
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"FSEX");
    }
    
    /**
     * A fresh antenna must be named ANT0.
     */
    public void testgetNameAntenna(){
        Antenna antenna = new Antenna();
        antenna.setUnitType(UnitTypeTSC.ANTENNA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           antenna
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"ANT0");
    }
    
    /**
     * A fresh MHA must be named MHA0.
     */
    public void testgetNameMHA(){
        MHA mha = new MHA();
        mha.setUnitType(UnitTypeTSC.MHA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           mha
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"MHA0");
    }
    
    /**
     * A fresh REOCA object must be named REOCA0.
     */
    public void testgetNameREOCA(){
        REOCA reoca = new REOCA();
        reoca.setUnitType(UnitTypeTSC.REOCA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           reoca
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"REOCA0");
    }
    
    /**
     * A fresh LEOCA object must be named LEOCA0.
     */
    public void testgetNameLEOCA(){
        LEOCA leoca = new LEOCA();
        leoca.setUnitType(UnitTypeTSC.LEOCA);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
           leoca
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertEquals(name,"LEOCA0");
    }
    
    /**
     * A unit type with no name rule, here ESMC, must give null rather than a default string.
     */
    public void testgetNameDefault(){
        ESMx esmx = new ESMx();
        esmx.setUnitType(UnitTypeTSC.ESMC);
       final Class [] argTypes = new Class[] {
       BTSObject.class
        };
        final Object [] argValues = new Object [] {
            esmx
        };
        String name = (String) invokeMethod("getName", argTypes, argValues);
        assertNull(name);
    }
    
    /**
     * isValid returns true for a type present in the list: the list holds only ESMA and ESMA is
     * asked.
     */
    public void testisValidForTrue(){
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        setValueOfField("myValidUnitListforEP", myValidUnitListforEP);
       final Class [] argTypes = new Class[] {
       UnitTypeTSC.class
        };
        final Object [] argValues = new Object [] {
           UnitTypeTSC.ESMA
        };
        // The boxed Boolean from the reflective call is unboxed here; a null result would throw
        // NullPointerException.
        boolean validity = (Boolean) invokeMethod("isValid", argTypes, argValues);
        assertEquals(validity, true);
    }
    
    /**
     * isValid returns false for a type absent from the list: only ESMA is listed and ESEA is
     * asked.
     */
    public void testisValidForFalse(){
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        setValueOfField("myValidUnitListforEP", myValidUnitListforEP);
       final Class [] argTypes = new Class[] {
       UnitTypeTSC.class
        };
        final Object [] argValues = new Object [] {
           UnitTypeTSC.ESEA
        };
        boolean validity = (Boolean) invokeMethod("isValid", argTypes, argValues);
        assertEquals(validity, false);
    }
    
    /**
     * Fills the valid-unit list from scratch and checks its first seven entries by unit type
     * value, in this order: 1, 22, 2, 8, 9, 10, 17.
     */
    public void testinitializeLisOfValidUnits(){
          // Null parameter types and arguments select and call the method without parameters.
          invokeMethod("initializeLisOfValidUnits", null, null);
          @SuppressWarnings("unchecked")
          ArrayList<UnitTypeTSC> myValidUnitListforEP = (ArrayList<UnitTypeTSC>) getValueOfField(
                    "myValidUnitListforEP", classUnderTest);
          // The checks use get by index, so they depend on insertion order as well as content;
          // entries past the seventh are not checked.
          assertEquals(myValidUnitListforEP.get(0).getUnitTypeVal(),1);
          assertEquals(myValidUnitListforEP.get(1).getUnitTypeVal(),22);
          assertEquals(myValidUnitListforEP.get(2).getUnitTypeVal(),2);
          assertEquals(myValidUnitListforEP.get(3).getUnitTypeVal(),8);
          assertEquals(myValidUnitListforEP.get(4).getUnitTypeVal(),9);
          assertEquals(myValidUnitListforEP.get(5).getUnitTypeVal(),10);
          assertEquals(myValidUnitListforEP.get(6).getUnitTypeVal(),17);
    }
        
    
    /**
     * Starts with a list that already holds ESMA, then runs initializeLisOfValidUnits and requires
     * the first entry's unit type value to be 1.
     */
    public void testinitializeLisOfValidUnitsForNotNull(){
        ArrayList<UnitTypeTSC> myValidUnitListforEP = new ArrayList<UnitTypeTSC>();
        myValidUnitListforEP.add(UnitTypeTSC.ESMA);
        setValueOfField("myValidUnitListforEP", myValidUnitListforEP);
          invokeMethod("initializeLisOfValidUnits", null, null);
          // The unchecked cast is safe only while the private field holds an ArrayList of
          // UnitTypeTSC.
          myValidUnitListforEP = (ArrayList<UnitTypeTSC>) getValueOfField(
                    "myValidUnitListforEP", classUnderTest);
          // Only the first entry is checked, so this test does not show whether the existing list
          // was replaced or extended.
          assertEquals(myValidUnitListforEP.get(0).getUnitTypeVal(),1);
    }
}
