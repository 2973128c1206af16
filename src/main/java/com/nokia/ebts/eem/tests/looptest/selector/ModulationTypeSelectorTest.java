/*
 * Tests the modulation type selector by building it through its private constructor with a stub
 * builder, so that each test fixes the reference MIV and the loop test data instead of reading
 * them from the object model or the selector's own list. The stub builder hands out a stub loop
 * test data object whose map contents are picked by a variant number that each test sets before
 * calling getModulationTypes. Both the variant and the null-data flag reset themselves after one
 * use, so each test's data is consumed by a single call. Private selector methods are reached
 * through reflection helpers.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/** Unit test suite for {@link ModulationTypeSelector} class.  */
public class ModulationTypeSelectorTest extends EMTest {
    /**
     * Built fresh in setUp with the stub builder, so every call inside it sees the stub's MIV and
     * loop test data.
     */
    private ModulationTypeSelector classUnderTest = null;
    /**
     * Picks which map LoopTestDataStub builds: 1 to 6 select a fixed map, and 0 or any other value
     * gives an empty map. The stub sets it back to 0 after building a map for variants 1 to 6.
     */
    private int getModulationTypesFunctionVariant = 0;
    /**
     * When true, the builder stub returns null loop test data once and then clears the flag, so
     * only the next getLoopTestData call sees null.
     */
    private boolean setLoopTestDataObjectNull = false;
    /**
     *  @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();

        // The stub replaces the default builder, which would read the MIV from ObjectModel and the
        // data from the selector's internal list.
        ModulationTypeSelector.IBuilder myBuilderStub = new ModulationTypeSelectorBuilderStub();
        Class[] argTypes = new Class[] { ModulationTypeSelector.IBuilder.class };
        // The argument types must match the private constructor's declared parameter exactly, or
        // the lookup finds no constructor.
        Constructor cons = ReflectionHelper.getConstructor(argTypes, ModulationTypeSelector.class);

        Object[] args = new Object[] { myBuilderStub };
        // The stub is passed as the single constructor argument; setUp declares Exception, so a
        // failed reflective construction fails the test before it runs.
        classUnderTest = (ModulationTypeSelector) cons.newInstance(args);
    }

    /**
     *  @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /** The method invokes a method of the class under test with the given arguments.
     *
     * @param methodName method name
     * @param paramTypes parameter types
     * @param params parameters
     * @return the returned object
     */
    private Object invokeMethod(String methodName, Class []paramTypes, Object []params) {
        // Lookup uses the runtime class of the instance under test, so only methods declared on
        // the selector itself are found with the given parameter types.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, paramTypes, classType);
            obj = ReflectionHelper.invokeMethod(m, params, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Each reflective failure is logged and turned into a test failure; fail throws, so
            // the null return below is reached only when the method ran and returned null.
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

    /** HashMap info for modulation types is null . Expected null result**/
    public void testGetModulationTypesModulationTypeInfoMapNull() {
    	// Makes the builder return null data, so getMyModulationTypesInfoMap yields null and
    	// getModulationTypes takes its warning branch.
    	this.setLoopTestDataObjectNull = true;
        ArrayList <ModulationTypesEnum> returnedList = null;

        try {
        	ArrayList <ModulationTypesEnum> test = new ArrayList<ModulationTypesEnum>();
        	 
            // The empty list is not null, so the null result here comes only from the missing map.
            returnedList = classUnderTest.getModulationTypes(test);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        ArrayList <ModulationTypesEnum> valueExpected = null;
        assertEquals(valueExpected, returnedList);

        // The expected text is the selector's warning prefixed with its fully qualified class and
        // method name, which is how the captured log message is matched at WARN level.
        assertTrue ("Null Pointer is expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.ModulationTypeSelector.getModulationTypes Modulation type info HashMapsis and modulationTypes list and null- > No supported LoopBit Pattern",
                                         Level.WARN.toString()));
    }
    
    public void testGetModulationTypesAllModulationTypesNull() {
        ArrayList <ModulationTypesEnum> returnedList = null;

        try {
            
            // The variant is 0, so the stub map is empty but not null; the warning branch is taken
            // because the list argument is null, and the result stays null.
            returnedList = classUnderTest.getModulationTypes(null);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        ArrayList <ModulationTypesEnum> valueExpected = null;
        assertEquals(valueExpected, returnedList);

        assertTrue ("Null Pointer is expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.ModulationTypeSelector.getModulationTypes Modulation type info HashMapsis and modulationTypes list and null- > No supported LoopBit Pattern",
                                         Level.WARN.toString()));
    }
    
    public void testGetModulationTypesAllModulationTypesBlank() {
        ArrayList <ModulationTypesEnum> returnedList = null;

        try {
           	 
            // With an empty list the outer loop of
            // getSupportedModulationTypeInConfigurationFileOrder runs zero times, so an empty,
            // non-null list comes back.
            returnedList = classUnderTest.getModulationTypes(new ArrayList<ModulationTypesEnum>());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        
        // Size is checked instead of null, since the non-warning path always creates a new list.
        assertEquals(0, returnedList.size());
        assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
                Level.WARN.toString()));
    }

   
    public void testGetModulationTypesModulationTypeInfoMapReturnAllNullValues() {
    	getModulationTypesFunctionVariant = 1;
        ArrayList <ModulationTypesEnum> returnedList = null;
       
        ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
        // Variant 1 puts two entries under the null key; the second put replaces the first,
        // leaving one null key that the selector skips, so nothing matches GMSK or 8PSK.
        allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
        allModulationTypes.add(ModulationTypesEnum.MODULATION_8PSK);
    	
        try {
            
            returnedList = classUnderTest.getModulationTypes(allModulationTypes);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        
        assertEquals(0, returnedList.size());
        assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
                Level.WARN.toString()));
    }
    
    public void testGetModulationTypesModulationTypeInfoMapReturnOneNullValue() {
    	getModulationTypesFunctionVariant = 2;
        ArrayList <ModulationTypesEnum> returnedList = null;
        
        ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
        // Variant 2 holds a null key and GMSK at EP1; the null key is skipped and GMSK is kept
        // only if EP2 is at least EP1 in MIV value.
        allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
        allModulationTypes.add(ModulationTypesEnum.MODULATION_8PSK);

        try {
            
            returnedList = classUnderTest.getModulationTypes(allModulationTypes);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        
        // One result means only GMSK passed; 8PSK is requested but absent from the map, so it adds
        // nothing.
        assertEquals(1, returnedList.size());
        assertEquals(ModulationTypesEnum.MODULATION_GMSK,returnedList.get(0));
        assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
                Level.WARN.toString()));
    }
    
    // Only modulation types whose MIV is supported by the current MIV are returned.
    public void testGetModulationTypesReturnedMIVBasedValidValues() {
    	getModulationTypesFunctionVariant = 3;
        ArrayList <ModulationTypesEnum> returnedList = null;

        // Variant 3 maps GMSK to EP2 and 8PSK to EP3 against a reference of EP2; the check keeps a
        // type when the reference value is greater than or equal to the type's value.
        ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
        allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
        allModulationTypes.add(ModulationTypesEnum.MODULATION_8PSK);

        try {
            
            returnedList = classUnderTest.getModulationTypes(allModulationTypes);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        // GMSK passes because EP2 equals the reference; the expected size of one requires EP3 to
        // be above EP2 in MIV value.
        assertEquals(1, returnedList.size());
        assertEquals(ModulationTypesEnum.MODULATION_GMSK,returnedList.get(0));
        assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
                Level.WARN.toString()));
    }

    public void testGetModulationTypesModulationTypeInfoMapReturnInvalidValue() {
    	getModulationTypesFunctionVariant = 4;
        ArrayList <ModulationTypesEnum> returnedList = null;

        ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
        // Variant 4 holds only 8PSK, so the requested GMSK never equals a map key and the result
        // is empty.
        allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
        
        try {
            
            returnedList = classUnderTest.getModulationTypes(allModulationTypes);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }

        assertEquals(0, returnedList.size());
        assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
                Level.WARN.toString()));
    }
    
    public void testGetModulationTypesModulationTypeInfoMapReturnFewValidValue() {
    	getModulationTypesFunctionVariant = 5;
        ArrayList <ModulationTypesEnum> returnedList = null;
	    ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
	    // Variant 5 maps both types to EP1 but only GMSK is requested; the outer loop walks the
	    // requested list, so 8PSK in the map is ignored.
	    allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
	    
	    try {
	        
	        returnedList = classUnderTest.getModulationTypes(allModulationTypes);
	    } catch (Exception e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("got exception");
	    }
	
	    assertEquals(1, returnedList.size());
	    assertEquals(ModulationTypesEnum.MODULATION_GMSK,returnedList.get(0));
	    assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
	            Level.WARN.toString()));
	}  
    
    public void testGetModulationTypesValuesOutOfOrder() {
    	// Variant 6 inserts 8PSK before GMSK, while the request lists GMSK first.
    	getModulationTypesFunctionVariant = 6;
        ArrayList <ModulationTypesEnum> returnedList = null;
	    ArrayList <ModulationTypesEnum> allModulationTypes = new ArrayList<ModulationTypesEnum>();
	    allModulationTypes.add(ModulationTypesEnum.MODULATION_GMSK);
	    allModulationTypes.add(ModulationTypesEnum.MODULATION_8PSK);
	    
	    try {
	        
	        returnedList = classUnderTest.getModulationTypes(allModulationTypes);
	    } catch (Exception e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("got exception");
	    }
	
	    // Output order follows the requested list, since the outer loop is over that list and the
	    // map is scanned once per requested type; HashMap iteration order therefore cannot change
	    // the result.
	    assertEquals(2, returnedList.size());
	    assertEquals(ModulationTypesEnum.MODULATION_GMSK,returnedList.get(0));
	    assertEquals(ModulationTypesEnum.MODULATION_8PSK,returnedList.get(1));
	    assertFalse ("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.ModulationTypeSelector.getModulationTypes No HashMaps containing modulationTypes list found",
	            Level.WARN.toString()));
	}    

    public void testGetMyModulationTypesInfoMapLoopTestDataObjectNull() {
        String methodToTest = "getMyModulationTypesInfoMap";
        LoopTestDataStub loopTestDataStub = null;
        // The parameter type must be LoopTestData exactly, matching the private method's
        // declaration, even though a stub is passed.
        Class[] argTypes = {LoopTestData.class};
        Object[] argValues = { loopTestDataStub };

        try {
            // A null argument skips the map lookup, so the private method returns its initial
            // null.
            HashMap <ModulationTypesEnum, MIV> valueReturned  = (HashMap) invokeMethod(methodToTest, argTypes, argValues);
            HashMap value  = null;

            assertEquals(value, valueReturned);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }

    public void testGetModulationTypesInfoMapLoopTestDataObjectNotNull() {
        String methodToTest = "getMyModulationTypesInfoMap";
        // The variant is 0 here, so the stub returns an empty HashMap, which is enough for the
        // type check.
        LoopTestDataStub loopTestDataStub = new LoopTestDataStub();
        Class[] argTypes = {LoopTestData.class};
        Object[] argValues = { loopTestDataStub };

        try {
            HashMap <ModulationTypesEnum, MIV> valueReturned = (HashMap)invokeMethod(methodToTest, argTypes, argValues);

            assertTrue("Value returned is not of type HashMap",HashMap.class.isInstance(valueReturned));

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }

    /** This stub class provides the dependencies of {@link ModulationTypeSelector} */
    protected class ModulationTypeSelectorBuilderStub implements ModulationTypeSelector.IBuilder {

        public MIV getMivRef() {            
            // EP2 is the reference every MIV comparison in these tests is made against.
            return ObjectModel.EP2_MIV;
        }
        
        public LoopTestData getLoopTestData() {
            // The flag is read and cleared in one step, so a second call in the same test would
            // get a fresh stub.
            if(setLoopTestDataObjectNull){
            	setLoopTestDataObjectNull=false;
            	return null;
            }else{
            	// A new stub per call means the map is built at the moment getModulationTypes asks
            	// for the data, using the variant set just before.
            	return new LoopTestDataStub();
            }
        }
    }

    /** This stub class provides the dependency of {@link LoopTestData} */
    private class LoopTestDataStub extends LoopTestData {

        /**
         * Inner, not static, so it reads and resets the test's variant field directly; each call
         * builds a new map.
         */
        public HashMap <ModulationTypesEnum, MIV> getMyModulationTypesInfoMap() {
            HashMap<ModulationTypesEnum, MIV> modulationTypeInfoMap = new HashMap <ModulationTypesEnum, MIV>();
 
            if (getModulationTypesFunctionVariant == 1) {
               	modulationTypeInfoMap.put(null, null);
            	// HashMap accepts a null key, and this put overwrites the value stored just above
            	// under the same null key.
            	modulationTypeInfoMap.put(null, ObjectModel.EP1_MIV);
            	getModulationTypesFunctionVariant = 0;
            } else if(getModulationTypesFunctionVariant == 2) {
               	modulationTypeInfoMap.put(null, null);
            	// The null key sits beside a real key, testing that the selector skips only the
            	// null entry and still matches GMSK.
            	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_GMSK, ObjectModel.EP1_MIV);
            	getModulationTypesFunctionVariant = 0;
            } else if(getModulationTypesFunctionVariant == 3) {
               	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_GMSK, ObjectModel.EP2_MIV);
            	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_8PSK, ObjectModel.EP3_MIV);
            	getModulationTypesFunctionVariant = 0;
            } else if(getModulationTypesFunctionVariant == 4) {
               	// Only 8PSK is present, at the lowest MIV used here, so any empty result comes
               	// from the key match, not the MIV check.
               	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_8PSK, ObjectModel.EP1_MIV);
            	getModulationTypesFunctionVariant = 0;
            } else if(getModulationTypesFunctionVariant == 5) {
               	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_GMSK, ObjectModel.EP1_MIV);
            	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_8PSK, ObjectModel.EP1_MIV);
               	getModulationTypesFunctionVariant = 0;
            } else if(getModulationTypesFunctionVariant == 6) {            	
            	// Inserted in reverse of the requested order to show the result order does not
            	// depend on the map.
            	modulationTypeInfoMap.put( ModulationTypesEnum.MODULATION_8PSK, ObjectModel.EP1_MIV);
               	modulationTypeInfoMap.put(ModulationTypesEnum.MODULATION_GMSK, ObjectModel.EP1_MIV);
               	getModulationTypesFunctionVariant = 0;
            }
            return modulationTypeInfoMap;
        }
    }

}
