/*
 * Unit tests for CrossConnCheck, a validator of cross-connection data held in RAML managed
 * objects, written in the JUnit 3 style on top of EMTest. One test drives the public validate
 * entry point with a RuleInfo that wraps a RAMLCMData. The other tests reach helper methods by
 * name through ReflectionHelper and Method.invoke, passing enum values for interfaces, bits, time
 * slots, signal types and granularities. Each test gets a fresh CrossConnCheck from setUp, and one
 * test first changes its MAX_NUM_CC field through setValueOfField. A rejected input shows up as an
 * InvocationTargetException whose target is an EMException with code XML_IO_OPERATION_FAILURE;
 * accepted input either just returns or is checked for INFO-level messages recorded by
 * VectorAppender.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import org.apache.logging.log4j.Level;

/**
 * This class has the unit test cases for CrossConnCheck.java class
 */
public class CrossConnCheckTest extends EMTest {
    /**
     * Fixture references that tearDown resets to null, so no test method sees a value left by
     * another. The test methods build their own local objects instead, and a local named
     * myRAMLManagedObject shadows this field inside those methods.
     */
    public RAMLCMData myRAMLCMData = null;
    public RAMLManagedObject myRAMLManagedObject = null;
    public RAMLParameter myRAMLParameter = null;
    /**
     * The instance every test calls into, either directly through validate or as the receiver of
     * Method.invoke. setValueOfField also writes into this object, so it must exist before any
     * reflective call or field change is made.
     */
    CrossConnCheck myClassUnderTest = null;

    /**
     * Runs before each test method in the JUnit 3 life cycle; the base class setup is called
     * first, so whatever EMTest prepares is in place before the object under test is built.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A new CrossConnCheck is built for every test, so an instance field changed by one test
        // through reflection does not reach the next test unless that field is static.
        myClassUnderTest = new CrossConnCheck();
    }

    /*
     * @see TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Runs after each test method. The three fixture fields are cleared before the base class
        // teardown runs, the reverse of setUp, where the base class goes first.
        myRAMLCMData = null;
        myRAMLManagedObject = null;
        myRAMLParameter = null;
        super.tearDown();
    }

    /**
     * This TestCase tests that the validate method returns a failure result when
     * null is passed as parameter.
     */
    public void testValidateRuleInfoNull() {
        // Starts as null; if validate throws, fail ends the test inside the catch, so the
        // assertion below only runs with a value that validate returned.
        ValRes valRes = null;

        try {
            // A null RuleInfo must come back as a ValRes marked VALRES_FAILURE rather than as a
            // thrown EMException; an exception here counts as a test failure.
            valRes = myClassUnderTest.validate(null);
        }
        catch (EMException e) {
            // fail throws an assertion error, which ends the test method at this point.
            fail("unexpected exception" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // assert results of test method
        assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
    }
    
    /**
     * This TestCase tests that the validate method returns a success result for
     * a valid cross connection managed object.
     */
    public void testValidateRuleInfoForValidCrossConnMo() {
        // Result holder for the validate call; it stays null only if validate throws, and in that
        // case fail has already ended the test.
        ValRes valRes = null;
        
        // One cross-connection entry. Every setting is a name/value RAMLParameter whose value is
        // text, and the names below are the keys this entry exposes to CrossConnCheck.
        // testvalidateCrossConnections rebuilds the same keys and values, so the public path and
        // the direct helper path see identical input.
        RAMLItem moList = new RAMLItem();
        RAMLParameter param1 = new RAMLParameter("ccType", "6");
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        // Granularity is given as the text "08" with a leading zero;
        // testvalidateCrossConnectionsConflict uses "8" and testvalidateCrossConnections1 uses
        // "01", so the tests between them feed both padded and unpadded forms of the value.
        RAMLParameter param3 = new RAMLParameter("ccGranularity","08" );
        // ccN is "1" here; two of the direct variants below set the same key to the empty string
        // instead.
        RAMLParameter param4 = new RAMLParameter("ccN", "1");
        RAMLParameter param5 = new RAMLParameter("firstTPSB", "1");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param12 = new RAMLParameter("protectingTPSB", "2");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        RAMLParameter param14 = new RAMLParameter("protectingTPConnectionUnit_E0_TS", "2");
        RAMLParameter param15 = new RAMLParameter("protectingTPConnectionUnit_E0_Bit", "1");
        // Condition type is given as the hex-style text "0x02"; testvalidateCrossConnections_129XC
        // supplies the plain text "2" under the same key.
        RAMLParameter param16 = new RAMLParameter("conditionType", "0x02");
        RAMLParameter param17 = new RAMLParameter("conditionFirstTPSB", "1");
        RAMLParameter param18 = new RAMLParameter("conditionFirstTPTS", "1");
        RAMLParameter param19 = new RAMLParameter("conditionFirstTPBit", "1");
        RAMLParameter param20 = new RAMLParameter("conditionSecondTPSB", "2");
        RAMLParameter param21 = new RAMLParameter("conditionSecondTPTS", "2");
        RAMLParameter param22 = new RAMLParameter("conditionSecondTPBit", "2");
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "2");
        RAMLParameter param24 = new RAMLParameter("maskingType", "1");
        
        
        // Parameters are attached in declaration order, one name/value pair per call, and the
        // entry is complete before it is placed in the list.
        moList.addParameter(param1);
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param5);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param12);
        moList.addParameter(param13);
        moList.addParameter(param14);
        moList.addParameter(param15);
        moList.addParameter(param16);
        moList.addParameter(param17);
        moList.addParameter(param18);
        moList.addParameter(param19);
        moList.addParameter(param20);
        moList.addParameter(param21);
        moList.addParameter(param22);
        moList.addParameter(param23);
        moList.addParameter(param24);

        // The managed object for the public path carries the name "CCMO" and the class string of
        // CROSS_CONNECTION_8K_ME, with null as the third constructor argument. The reflective
        // tests below build their managed objects with all three arguments null instead.
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject("CCMO", MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME
                .getMoAttributeTagClassValueTypeStr(), null);

        // Wraps the single entry in an item list named with the CROSS_CONNECTIONS list name, the
        // same name every list in this class uses.
        RAMLItemList list1 = new RAMLItemList();
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        list1.add(moList);

        // The cast passes the RAMLItemList as the RAMLList type that addList takes; the entry was
        // added to the list before the list is attached.
        myRAMLManagedObject.addList((RAMLList) list1);

        // Top-level configuration data that holds exactly one managed object, the one built above.
        RAMLCMData ramlcmData = new RAMLCMData();
        ramlcmData.addMO(myRAMLManagedObject);

        // validate receives a RuleInfo. It gets an empty modified-info list rather than null, plus
        // the configuration data, so the cross-connection entry is the only content under test.
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setMyModifiedInfoList(new Vector<>());
        ruleInfo.setRamlcmData(ramlcmData);

        try {
            // Expected to return a ValRes whose result is VALRES_SUCCESS for this entry; an
            // EMException fails the test.
            valRes = myClassUnderTest.validate(ruleInfo);
        }
        catch (EMException e) {
            fail("unexpected exception" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
     // assert results of test method
        assertEquals("Result is not asexpected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }
    
    /**
     * This TestCase tests validateCrossConnections.
     */
    public void testvalidateCrossConnections(){
        
        // Same twenty-four parameters as testValidateRuleInfoForValidCrossConnMo, but here
        // validateCrossConnections is called directly instead of being reached through validate.
        RAMLItem moList = new RAMLItem();
        RAMLParameter param1 = new RAMLParameter("ccType", "6");
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        RAMLParameter param3 = new RAMLParameter("ccGranularity","08" );
        RAMLParameter param4 = new RAMLParameter("ccN", "1");
        RAMLParameter param5 = new RAMLParameter("firstTPSB", "1");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param12 = new RAMLParameter("protectingTPSB", "2");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        RAMLParameter param14 = new RAMLParameter("protectingTPConnectionUnit_E0_TS", "2");
        RAMLParameter param15 = new RAMLParameter("protectingTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param16 = new RAMLParameter("conditionType", "0x02");
        RAMLParameter param17 = new RAMLParameter("conditionFirstTPSB", "1");
        RAMLParameter param18 = new RAMLParameter("conditionFirstTPTS", "1");
        RAMLParameter param19 = new RAMLParameter("conditionFirstTPBit", "1");
        RAMLParameter param20 = new RAMLParameter("conditionSecondTPSB", "2");
        RAMLParameter param21 = new RAMLParameter("conditionSecondTPTS", "2");
        RAMLParameter param22 = new RAMLParameter("conditionSecondTPBit", "2");
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "2");
        RAMLParameter param24 = new RAMLParameter("maskingType", "1");
        
        
        moList.addParameter(param1);
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param5);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param12);
        moList.addParameter(param13);
        moList.addParameter(param14);
        moList.addParameter(param15);
        moList.addParameter(param16);
        moList.addParameter(param17);
        moList.addParameter(param18);
        moList.addParameter(param19);
        moList.addParameter(param20);
        moList.addParameter(param21);
        moList.addParameter(param22);
        moList.addParameter(param23);
        moList.addParameter(param24);
        
        // Built with a null name, class and third argument; only the attached cross-connection
        // list has content, and the test expects the call to return normally with this object.
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject(null, null, null);

        RAMLItemList list1 = new RAMLItemList();
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        list1.add(moList);

        myRAMLManagedObject.addList((RAMLList) list1);
        
        try {
            // Looks up the helper by name and by the exact parameter types RAMLManagedObject and
            // Vector. Renaming the method or changing its signature makes the lookup throw
            // NoSuchMethodException, which fails the test.
            Method m = ReflectionHelper.getMethod("validateCrossConnections", new Class[] {RAMLManagedObject.class,Vector.class}, CrossConnCheck.class);
            // Passes a new, empty Vector<Integer> as the second argument; generics are erased at
            // run time, so it matches the Vector parameter type. No assertion follows the call:
            // the test passes when the method returns and fails on any exception caught below.
            m.invoke(myClassUnderTest, myRAMLManagedObject,new Vector<Integer>());
        }
        catch (SecurityException se) {
            // SecurityException can come from the reflective lookup; each catch here turns an
            // unexpected reflection problem into a named test failure.
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae) {
            // Method.invoke throws IllegalArgumentException when the argument count or types do
            // not match the parameter types that were looked up.
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        catch (InvocationTargetException ite) {
            // Anything the helper itself throws, including an EMException for a rejected entry,
            // reaches the test wrapped in InvocationTargetException; in this test that counts as a
            // failure.
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        
    }

    /**
     * This TestCase tests validateCrossConnections.
     */
    public void testvalidateCrossConnections1(){
        
        // Variant without the ccType and firstTPSB keys, with granularity "01"; the call is still
        // expected to return without an exception.
        RAMLItem moList = new RAMLItem();
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        RAMLParameter param3 = new RAMLParameter("ccGranularity","01" );
        // ccN is present with the empty string as its value, while ccType is left out entirely, so
        // this entry covers both an empty and a missing setting.
        RAMLParameter param4 = new RAMLParameter("ccN", "");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param12 = new RAMLParameter("protectingTPSB", "2");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        RAMLParameter param14 = new RAMLParameter("protectingTPConnectionUnit_E0_TS", "2");
        RAMLParameter param15 = new RAMLParameter("protectingTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param16 = new RAMLParameter("conditionType", "0x02");
        RAMLParameter param17 = new RAMLParameter("conditionFirstTPSB", "1");
        RAMLParameter param18 = new RAMLParameter("conditionFirstTPTS", "1");
        RAMLParameter param19 = new RAMLParameter("conditionFirstTPBit", "1");
        RAMLParameter param20 = new RAMLParameter("conditionSecondTPSB", "2");
        RAMLParameter param21 = new RAMLParameter("conditionSecondTPTS", "2");
        RAMLParameter param22 = new RAMLParameter("conditionSecondTPBit", "2");
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "2");
        RAMLParameter param24 = new RAMLParameter("maskingType", "1");
        
        
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param12);
        moList.addParameter(param13);
        moList.addParameter(param14);
        moList.addParameter(param15);
        moList.addParameter(param16);
        moList.addParameter(param17);
        moList.addParameter(param18);
        moList.addParameter(param19);
        moList.addParameter(param20);
        moList.addParameter(param21);
        moList.addParameter(param22);
        moList.addParameter(param23);
        moList.addParameter(param24);
        
        // Same null-argument managed object as the other direct tests; only its list carries data.
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject(null, null, null);

        RAMLItemList list1 = new RAMLItemList();
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        list1.add(moList);

        myRAMLManagedObject.addList((RAMLList) list1);
        
        try {
            // Same lookup and call as testvalidateCrossConnections; only the entry contents
            // differ.
            Method m = ReflectionHelper.getMethod("validateCrossConnections", new Class[] {RAMLManagedObject.class,Vector.class}, CrossConnCheck.class);
            m.invoke(myClassUnderTest, myRAMLManagedObject,new Vector<Integer>());
        }
        catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        
    }
    
    /**
     * This TestCase tests validateCrossConnections.
     */
    public void testvalidateCrossConnectionsConflict(){
        
        // Same keys as the valid entry with two changes: granularity "8" instead of "08", and
        // conditionSecondTPBit "1" instead of "2".
        RAMLItem moList = new RAMLItem();
        RAMLParameter param1 = new RAMLParameter("ccType", "6");
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        RAMLParameter param3 = new RAMLParameter("ccGranularity","8" );
        RAMLParameter param4 = new RAMLParameter("ccN", "1");
        RAMLParameter param5 = new RAMLParameter("firstTPSB", "1");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param12 = new RAMLParameter("protectingTPSB", "2");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        RAMLParameter param14 = new RAMLParameter("protectingTPConnectionUnit_E0_TS", "2");
        RAMLParameter param15 = new RAMLParameter("protectingTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param16 = new RAMLParameter("conditionType", "0x02");
        RAMLParameter param17 = new RAMLParameter("conditionFirstTPSB", "1");
        RAMLParameter param18 = new RAMLParameter("conditionFirstTPTS", "1");
        RAMLParameter param19 = new RAMLParameter("conditionFirstTPBit", "1");
        RAMLParameter param20 = new RAMLParameter("conditionSecondTPSB", "2");
        RAMLParameter param21 = new RAMLParameter("conditionSecondTPTS", "2");
        // With this value conditionSecondTPBit equals conditionFirstTPBit (both "1"), while the
        // two condition points still differ in their SB and TS values (1 and 1 against 2 and 2).
        RAMLParameter param22 = new RAMLParameter("conditionSecondTPBit", "1");
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "2");
        RAMLParameter param24 = new RAMLParameter("maskingType", "1");
        
        
        moList.addParameter(param1);
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param5);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param12);
        moList.addParameter(param13);
        moList.addParameter(param14);
        moList.addParameter(param15);
        moList.addParameter(param16);
        moList.addParameter(param17);
        moList.addParameter(param18);
        moList.addParameter(param19);
        moList.addParameter(param20);
        moList.addParameter(param21);
        moList.addParameter(param22);
        moList.addParameter(param23);
        moList.addParameter(param24);
        
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject(null, null, null);

        RAMLItemList list1 = new RAMLItemList();
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        
        // The same RAMLItem object is added three times, so the list holds three entries with
        // identical values. The test treats a normal return as a pass and any
        // InvocationTargetException as a failure.
        list1.add(moList);
        list1.add(moList);
        list1.add(moList);

        myRAMLManagedObject.addList((RAMLList) list1);
        
        try {
            Method m = ReflectionHelper.getMethod("validateCrossConnections", new Class[] {RAMLManagedObject.class,Vector.class}, CrossConnCheck.class);
            m.invoke(myClassUnderTest, myRAMLManagedObject,new Vector<Integer>());
        }
        catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        
    }
    
    /**
     * This TestCase tests validateCrossConnections.
     */
    public void testvalidateCrossConnections2(){
        
        // Variant with ccType "11", granularity "1", an empty ccN and no protecting, condition or
        // masking keys; only thirteen parameters are set.
        RAMLItem moList = new RAMLItem();
        RAMLParameter param1 = new RAMLParameter("ccType", "11");
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        RAMLParameter param3 = new RAMLParameter("ccGranularity","1" );
        RAMLParameter param4 = new RAMLParameter("ccN", "");
        RAMLParameter param5 = new RAMLParameter("firstTPSB", "1");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        // The second time slot is "4" here, where the other entries in this class use "2".
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "4");
        
        
        moList.addParameter(param1);
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param5);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param13);
        moList.addParameter(param23);
        
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject(null, null, null);

        RAMLItemList list1 = new RAMLItemList();
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        list1.add(moList);

        myRAMLManagedObject.addList((RAMLList) list1);
        
        try {
            Method m = ReflectionHelper.getMethod("validateCrossConnections", new Class[] {RAMLManagedObject.class,Vector.class}, CrossConnCheck.class);
            // Expected to return normally for this reduced entry; any exception caught below fails
            // the test.
            m.invoke(myClassUnderTest, myRAMLManagedObject,new Vector<Integer>());
        }
        catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        
    }

    /**
     * This TestCase tests validateCrossConnections with the maximum number of cross connections set to zero.
     */
    public void testvalidateCrossConnections_129XC(){
        
        // Variant that differs from the valid entry in three ways: conditionType is "2" rather
        // than "0x02", the condition time slot and bit keys are spelled with an underscore
        // (conditionFirstTP_TS, conditionSecondTP_Bit and the like), and maskingType is absent.
        RAMLItem moList = new RAMLItem();
        RAMLParameter param1 = new RAMLParameter("ccType", "6");
        RAMLParameter param2 = new RAMLParameter("ccLabel", "Alex");
        RAMLParameter param3 = new RAMLParameter("ccGranularity","08" );
        RAMLParameter param4 = new RAMLParameter("ccN", "1");
        RAMLParameter param5 = new RAMLParameter("firstTPSB", "1");
        RAMLParameter param6 = new RAMLParameter("firstTPConnectionUnit_E0_TS", "1");
        RAMLParameter param7 = new RAMLParameter("firstTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param8 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param9 = new RAMLParameter("secondTPSB", "2");
        RAMLParameter param10 = new RAMLParameter("secondTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param11 = new RAMLParameter("fixedBits", "1");
        RAMLParameter param12 = new RAMLParameter("protectingTPSB", "2");
        RAMLParameter param13 = new RAMLParameter("maskingByte", "0");
        RAMLParameter param14 = new RAMLParameter("protectingTPConnectionUnit_E0_TS", "2");
        RAMLParameter param15 = new RAMLParameter("protectingTPConnectionUnit_E0_Bit", "1");
        RAMLParameter param16 = new RAMLParameter("conditionType", "2");
        RAMLParameter param17 = new RAMLParameter("conditionFirstTPSB", "1");
        RAMLParameter param18 = new RAMLParameter("conditionFirstTP_TS", "1");
        RAMLParameter param19 = new RAMLParameter("conditionFirstTP_Bit", "1");
        RAMLParameter param20 = new RAMLParameter("conditionSecondTPSB", "2");
        RAMLParameter param21 = new RAMLParameter("conditionSecondTP_TS", "2");
        RAMLParameter param22 = new RAMLParameter("conditionSecondTP_Bit", "2");
        RAMLParameter param23 = new RAMLParameter("secondTPConnectionUnit_E0_TS", "2");
        
        
        moList.addParameter(param1);
        moList.addParameter(param2);
        moList.addParameter(param3);
        moList.addParameter(param4);
        moList.addParameter(param5);
        moList.addParameter(param6);
        moList.addParameter(param7);
        moList.addParameter(param8);
        moList.addParameter(param9);
        moList.addParameter(param10);
        moList.addParameter(param11);
        moList.addParameter(param12);
        moList.addParameter(param13);
        moList.addParameter(param14);
        moList.addParameter(param15);
        moList.addParameter(param16);
        moList.addParameter(param17);
        moList.addParameter(param18);
        moList.addParameter(param19);
        moList.addParameter(param20);
        moList.addParameter(param21);
        moList.addParameter(param22);
        moList.addParameter(param23);
        
        
        RAMLItemList list1 = new RAMLItemList();
        RAMLManagedObject myRAMLManagedObject = new RAMLManagedObject(null, null, null);
        list1.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        list1.add(moList);
        myRAMLManagedObject.addList((RAMLList) list1);
        
        // Sets the MAX_NUM_CC field of the instance under test to 0, so the call runs with that
        // limit while the list holds one entry. This has to come before invoke, because setUp
        // builds each test's instance with whatever value CrossConnCheck gives the field. If the
        // field is static, the value also stays in place for tests that run later in the same
        // class loader.
        this.setValueOfField("MAX_NUM_CC", 0);
        
        try {
            Method m = ReflectionHelper.getMethod("validateCrossConnections", new Class[] {RAMLManagedObject.class,Vector.class}, CrossConnCheck.class);
            // Called on the same instance that setValueOfField just wrote into.
            m.invoke(myClassUnderTest, myRAMLManagedObject,new Vector<Integer>());
        }
        catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        }
        catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        catch (InvocationTargetException ite) {
   
            // The exception CrossConnCheck raised is unwrapped with getTargetException and cast to
            // EMException, and its code must be XML_IO_OPERATION_FAILURE. An exception of another
            // type would make the cast throw ClassCastException, which ends the test as an error
            // rather than a failure.
            assertEquals("Error Code incorrect", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)ite.getTargetException()).getCode());
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            
            
        }
        
    }
    
    /**
     * This TestCase tests the validateTerminationPointInXC method via reflection by passing valid parameters.
     */
    public void testvalidateTerminationPointInXC() {

        try {
            // validateTerminationPointInXC takes two termination points, each given as interface,
            // bit and time slot in that order; the three tests that use it vary only those six
            // values.
            Method m = ReflectionHelper.getMethod("validateTerminationPointInXC", new Class[] {InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class },
                    CrossConnCheck.class);
            // IF_1 and IF_2 with the same bit and time slot EIGHT: points on different interfaces
            // are accepted, and the test passes when the call returns.
            m.invoke(myClassUnderTest, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_2, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT);

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateTerminationPointInXC method via reflection by passing termination points with
     * the same interface, bit and time slot. An info message should be logged.
     */
    public void testvalidateTerminationPointInXC1() {

        try {
            Method m = ReflectionHelper.getMethod("validateTerminationPointInXC", new Class[] {InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class },
                    CrossConnCheck.class);
            // Both points are identical (IF_1, BIT_1, slot ZERO). The call must return, and an
            // INFO message must have been recorded.
            m.invoke(myClassUnderTest, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ZERO, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.ZERO);

            // VectorAppender.hasMessage(Level.INFO) reports whether an INFO-level message was
            // recorded; it is the only check this test makes on the outcome.
            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.INFO));
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateTerminationPointInXC method via reflection by passing Termination Points With Same Interface and same Bit
     * "EMException" should be raised.
     */
    public void testvalidateTerminationPointInXC_InterfaceMatched() {
        try {
            Method m = ReflectionHelper.getMethod("validateTerminationPointInXC", new Class[] {InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class },
                    CrossConnCheck.class);
            // Same interface and bit, but time slots ZERO and ONE, and here the helper must throw.
            // Compared with testvalidateTerminationPointInXC1, changing only the second time slot
            // from ZERO to ONE turns an INFO message into a rejection.
            m.invoke(myClassUnderTest, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ZERO, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.ONE);

            // Reached only if invoke returns normally, which this test treats as a failure because
            // it expects an exception.
            fail("EMException should be raised");

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // verify that the expected exception is raised when invoked method is called.
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateConditionBitForEqualConditionType method via reflection by passing identical
     * interface, bit and time slot for both condition points.
     * EMException should be raised.
     */
    public void testvalidateConditionBitForEqualConditionType() {

        try {
            // validateConditionBitForEqualConditionType has the same six-argument shape as
            // validateTerminationPointInXC: two points, each of interface, bit and time slot.
            Method m = ReflectionHelper.getMethod("validateConditionBitForEqualConditionType", new Class[] {InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class }, CrossConnCheck.class);
            // Identical points (IF_1, BIT_1, ZERO twice) must be rejected here. For the same six
            // values, validateTerminationPointInXC returns and logs INFO instead.
            m.invoke(myClassUnderTest, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ZERO, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.ZERO);

            fail("EMException should be raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // verify that the expected exception is raised when invoked method is called.
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * This TestCase tests the validateConditionBitForEqualConditionType method via reflection by passing valid values
     * with different interfaces, bits and time slots.
     */
    public void testvalidateConditionBitForEqualConditionType_ValidValues() {

        try {
            Method m = ReflectionHelper.getMethod("validateConditionBitForEqualConditionType", new Class[] {InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class }, CrossConnCheck.class);
            // Points that differ in all three parts (IF_1 and IF_2, BIT_1 and BIT_2, ZERO and TWO)
            // must be accepted, and an INFO message must have been recorded.
            m.invoke(myClassUnderTest, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ZERO, InterfaceIDType.IF_2, BitType.BIT_2,
                    SignalTimeSlotType.TWO);

            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing MASKED_XC and Granularity_32k
     * No exception should be raised
     */
    public void testvalidateGranularity_MASKED_XC() {

        try {
            new PDHGranularity(PDHGranularityType.Granularity_32k);
            // validateGranularity takes a signal type and a granularity. The tests that use it
            // pair the two and expect either a normal return with no INFO message or a rejection.
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // MASKED_XC with Granularity_32k is accepted without an INFO message.
            m.invoke(myClassUnderTest, SignalType.MASKED_XC, PDHGranularityType.Granularity_32k);

            // In these granularity tests, accepted combinations must not produce an INFO message.
            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing Signal Type as Null
     * No Exception should be thrown
     */
    public void testvalidateGranularity_SignalAsNull() {
        try {
            new PDHGranularity(PDHGranularityType.Granularity_32k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // Both arguments are null. invoke receives them as two null array elements, and the
            // helper must return without throwing and without logging INFO.
            m.invoke(myClassUnderTest, null, null);
            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {

            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing PB2_XC [Passing Granularity as Granularity_4k]
     * EMException should be raised
     */
    public void testvalidateGranularity_SignalTypePB2AndGranularityAs4K() {
        try {
            new PDHGranularity(PDHGranularityType.Granularity_4k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // PB2_XC with Granularity_4k must be rejected. testvalidateGranularity_PB2_XC accepts
            // the same signal type with Granularity_64k, so in these two cases the granularity
            // alone decides the outcome for PB2_XC.
            m.invoke(myClassUnderTest, SignalType.PB2_XC, PDHGranularityType.Granularity_4k);
            fail("EMException should be raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {

            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            // The unwrapped target must be an EMException that carries XML_IO_OPERATION_FAILURE.
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing UNI_DIRECTIONAL_XC and Granularity_32k
     * [No exception is expected]
     */
    public void testvalidateGranularity_UNI_DIRECTIONAL_XC() {

        try {
            new PDHGranularity(PDHGranularityType.Granularity_32k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // UNI_DIRECTIONAL_XC with Granularity_32k is accepted and logs no INFO message.
            m.invoke(myClassUnderTest, SignalType.UNI_DIRECTIONAL_XC, PDHGranularityType.Granularity_32k);

            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing BI_DIRECTIONAL_XC and Granularity_64k
     * [No exception is expected]
     */
    public void testvalidateGranularity_BI_DIRECTIONAL_XC() {

        try {
            new PDHGranularity(PDHGranularityType.Granularity_64k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // BI_DIRECTIONAL_XC with Granularity_64k is accepted and logs no INFO message.
            m.invoke(myClassUnderTest, SignalType.BI_DIRECTIONAL_XC, PDHGranularityType.Granularity_64k);

            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {

            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing PB2_XC and Granularity_64k
     * [No exception is expected]
     */
    public void testvalidateGranularity_PB2_XC() {

        try {
            new PDHGranularity(PDHGranularityType.Granularity_64k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // PB2_XC with Granularity_64k is accepted, the counterpart of the 4k rejection in
            // testvalidateGranularity_SignalTypePB2AndGranularityAs4K.
            m.invoke(myClassUnderTest, SignalType.PB2_XC, PDHGranularityType.Granularity_64k);

            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {

            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validateGranularity method via reflection by passing MASKED_XC and Granularity_64k
     * [No exception is expected]
     */
    public void testvalidateGranularity_Invalid() {

        try {
            new PDHGranularity(PDHGranularityType.Granularity_64k);
            Method m = ReflectionHelper.getMethod("validateGranularity", new Class[] {SignalType.class, PDHGranularityType.class },
                    CrossConnCheck.class);
            // MASKED_XC with Granularity_64k is accepted; together with
            // testvalidateGranularity_MASKED_XC, this covers MASKED_XC at both 32k and 64k.
            m.invoke(myClassUnderTest, SignalType.MASKED_XC, PDHGranularityType.Granularity_64k);

            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {

            fail("IllegalAccessException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing Null value
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData() {

        try {
            // validatePB2CrossConnData takes seventeen arguments: the cross-connection type, the
            // condition type, three groups ordered interface, bit, time slot, and then two groups
            // ordered interface, time slot, bit. Keep the changed order of the last two groups in
            // mind when writing calls, because a bit passed where a time slot is expected makes
            // invoke throw IllegalArgumentException, which these tests do not catch.
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // PROTECTED_BI_DIRECTIONAL with every other argument null must be rejected with
            // XML_IO_OPERATION_FAILURE.
            m.invoke(myClassUnderTest, CrossConnectionType.PROTECTED_BI_DIRECTIONAL, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing time slot zero
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_TimeSlotAtZeroLocation() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // PROTECTED_BI_DIRECTIONAL with condition EQUAL. The first two groups are identical
            // (IF_1, BIT_1, EIGHT), the third is IF_1, BIT_1, ZERO, and the last two are IF_1,
            // ZERO, BIT_1. This combination must be rejected.
            m.invoke(myClassUnderTest, CrossConnectionType.PROTECTED_BI_DIRECTIONAL, ConditionType.EQUAL, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.ZERO, InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1, InterfaceIDType.IF_1,
                    SignalTimeSlotType.ZERO, BitType.BIT_1);
            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing BI_DIRECTIONAL as CC Type
     * with only the first fixed data values set
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeUniDir() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // BI_DIRECTIONAL with only the fourth group set (IF_1, ZERO, BIT_1), the fifth group
            // null and everything else null must be rejected.
            m.invoke(myClassUnderTest, CrossConnectionType.BI_DIRECTIONAL, null, null, null, null, null, null, null, null, null, null,
                    InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1, null, null, null);
            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing BI_DIRECTIONAL as CC Type
     * and identical fixed data values
     * [Exception is not expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeUniDir3() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // Same as testvalidatePB2CrossConnData_XCTypeUniDir, except that the fifth group
            // repeats the fourth (IF_1, ZERO, BIT_1). Now the call must return and an INFO message
            // must be recorded, so filling the fifth group turns a rejection into an acceptance.
            m.invoke(myClassUnderTest, CrossConnectionType.BI_DIRECTIONAL, null, null, null, null, null, null, null, null, null, null,
                    InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1, InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1);
            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Test Case Fails: EMException not raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing UNI_DIRECTIONAL_FIXED_DATA as CC Type
     * and identical fixed data values
     * [Exception is not expected]
     */
    public void testvalidatePB2CrossConnData_UniDir1() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // UNI_DIRECTIONAL_FIXED_DATA with the same two identical last groups and nulls
            // elsewhere gives the same result as BI_DIRECTIONAL in
            // testvalidatePB2CrossConnData_XCTypeUniDir3: a normal return plus an INFO message.
            m.invoke(myClassUnderTest, CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA, null, null, null, null, null, null, null, null, null, null,
                    InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1, InterfaceIDType.IF_1, SignalTimeSlotType.ZERO, BitType.BIT_1);

            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.INFO));
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Test Case Fails: EMException not raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing conditionType Equal
     * without a second termination point
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_ConditionTypeEqual() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // PROTECTED_BI_DIRECTIONAL with condition EQUAL and the second group null must be
            // rejected. The first group is IF_1, BIT_1, EIGHT, and the remaining groups use IF_1,
            // BIT_1 and slot ONE.
            m.invoke(myClassUnderTest, CrossConnectionType.PROTECTED_BI_DIRECTIONAL, ConditionType.EQUAL, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, null, null, null, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ONE, InterfaceIDType.IF_1,
                    SignalTimeSlotType.ONE, BitType.BIT_1, InterfaceIDType.IF_1, SignalTimeSlotType.ONE, BitType.BIT_1);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing conditionType other than Equal 
     * [Exception is not expected]
     */
    public void testvalidatePB2CrossConnData_ConditionTypeEqual1() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // Identical to testvalidatePB2CrossConnData_ConditionTypeEqual except that the
            // condition type is PRIORITY instead of EQUAL. With that one change the call must
            // return without throwing and without an INFO message, so in these two cases a null
            // second group is rejected only together with EQUAL.
            m.invoke(myClassUnderTest, CrossConnectionType.PROTECTED_BI_DIRECTIONAL, ConditionType.PRIORITY, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, null, null, null, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.ONE, InterfaceIDType.IF_1,
                    SignalTimeSlotType.ONE, BitType.BIT_1, InterfaceIDType.IF_1, SignalTimeSlotType.ONE, BitType.BIT_1);
            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("Test Case Fails: EMException not raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing BI_DIRECTIONAL with all other values null
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeOtherThenPB2() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // BI_DIRECTIONAL with every other argument null must be rejected, as
            // PROTECTED_BI_DIRECTIONAL is in testvalidatePB2CrossConnData.
            m.invoke(myClassUnderTest, CrossConnectionType.BI_DIRECTIONAL, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing BI_DIRECTIONAL
     * without the second fixed data values
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeOtherThenPB2Case1() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // BI_DIRECTIONAL with no condition type must be rejected. The first group is IF_1,
            // BIT_1, EIGHT; the second IF_2, BIT_1, EIGHT; the third IF_1, BIT_1, EIGHT; the
            // fourth IF_1, EIGHT, BIT_1; and the fifth is null.
            m.invoke(myClassUnderTest, CrossConnectionType.BI_DIRECTIONAL, null, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.EIGHT,
                    InterfaceIDType.IF_2, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1, SignalTimeSlotType.EIGHT,
                    InterfaceIDType.IF_1, SignalTimeSlotType.EIGHT, BitType.BIT_1, null, null, null);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing UniDir , Time Slot different
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeOtherThenPB2_Case2() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // UNI_DIRECTIONAL_FIXED_DATA with EQUAL and all five groups set, where the fourth
            // group is IF_10, EIGHTEEN, BIT_1 and the fifth IF_1, EIGHT, BIT_1. The last two
            // groups differ in interface and time slot, and the call must be rejected. By
            // contrast, testvalidatePB2CrossConnData_UniDir1 uses the same type with two identical
            // last groups and is accepted.
            m.invoke(myClassUnderTest, CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA, ConditionType.EQUAL, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_2, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_10, SignalTimeSlotType.EIGHTEEN, BitType.BIT_1, InterfaceIDType.IF_1,
                    SignalTimeSlotType.EIGHT, BitType.BIT_1);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing MaskedBiDir , Time Slot different
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeOtherThenPB2_Case3() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // MASKED_BI_DIRECTIONAL with EQUAL must be rejected when the fourth group is IF_10,
            // EIGHTEEN, BIT_1 and the fifth group is null.
            m.invoke(myClassUnderTest, CrossConnectionType.MASKED_BI_DIRECTIONAL, ConditionType.EQUAL, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_2, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_10, SignalTimeSlotType.EIGHTEEN, BitType.BIT_1, null, null, null);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This TestCase tests the validatePB2CrossConnData method via reflection by passing Time Slot different
     * [Exception is expected]
     */
    public void testvalidatePB2CrossConnData_XCTypeOtherThenPB2_Case4() {

        try {
            Method m = ReflectionHelper.getMethod("validatePB2CrossConnData", new Class[] {CrossConnectionType.class, ConditionType.class,
                    InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class, BitType.class,
                    SignalTimeSlotType.class, InterfaceIDType.class, BitType.class, SignalTimeSlotType.class, InterfaceIDType.class,
                    SignalTimeSlotType.class, BitType.class, InterfaceIDType.class, SignalTimeSlotType.class, BitType.class }, CrossConnCheck.class);
            // Same as testvalidatePB2CrossConnData_XCTypeOtherThenPB2_Case3, but the fifth group
            // is filled with IF_5, FIFTEEN, BIT_4, which differs from the fourth group in all
            // three parts. The call must still be rejected.
            m.invoke(myClassUnderTest, CrossConnectionType.MASKED_BI_DIRECTIONAL, ConditionType.EQUAL, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_2, BitType.BIT_1, SignalTimeSlotType.EIGHT, InterfaceIDType.IF_1, BitType.BIT_1,
                    SignalTimeSlotType.EIGHT, InterfaceIDType.IF_10, SignalTimeSlotType.EIGHTEEN, BitType.BIT_1, InterfaceIDType.IF_5,
                    SignalTimeSlotType.FIFTEEN, BitType.BIT_4);

            fail("Test Case Fails: EMException not raised");
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            assertEquals("Value is not correct:", EMErrorCodes.XML_IO_OPERATION_FAILURE, ((EMException)e.getTargetException()).getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }


    /**
     * set the value of a field using Java Reflection.
     * 
     */
    private void setValueOfField(String field, Object value) {

        // Get the private field
        Class ctrlClass = myClassUnderTest.getClass();

        // Used by testvalidateCrossConnections_129XC to set MAX_NUM_CC. Both the class and the
        // target object come from myClassUnderTest, so setUp must have created it; a null there
        // would throw before this try block is entered.
        try {
            // getDeclaredField finds fields that CrossConnCheck itself declares, whatever their
            // access level, but not inherited ones. A wrong name raises NoSuchFieldException,
            // which fails the test with the name in the message.
            Field fieldToSet = ctrlClass.getDeclaredField(field);

            // field is private so setAccessible true
            fieldToSet.setAccessible(true);
            // Writes the value into the instance under test. For an int field the boxed Integer is
            // unboxed, a value of an incompatible type raises IllegalArgumentException, and for a
            // static field the instance argument is ignored. A static final field raises
            // IllegalAccessException even after setAccessible.
            fieldToSet.set(myClassUnderTest, value);

        }
        catch (SecurityException e) {
            // Each reflective problem becomes a test failure, with the exception message appended
            // to the failure text.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        catch (Exception e) {
            // Catch-all for any other exception. It has to come after the narrower catches,
            // because Java rejects a catch for a subclass that follows a catch for its superclass.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
