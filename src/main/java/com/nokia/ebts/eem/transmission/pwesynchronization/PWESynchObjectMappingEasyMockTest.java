/*
 * Unit tests for PWESynchObjectMapping, run in the setUp, test, tearDown style inherited from
 * EMTest. Each test builds one or two mappings from a SynchType, an InterfaceIDType, an empty
 * interface name and two zero values. It then checks getString, compareTo, or
 * parseInterfaceNumber, which is looked up by name and called through ReflectionHelper. Every
 * checked reflection exception the helpers catch is logged through EMLogger and turned into a test
 * failure. The field classUnderTest is the only shared state: each test assigns it and tearDown
 * clears it.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PWESynchObjectMappingEasyMockTest extends EMTest
{
    /**
     * Each test method assigns a fresh mapping here; the compareTo tests call it on this object
     * against a second, locally built argument.
     */
    private PWESynchObjectMapping classUnderTest;

    /**
     * No fixture is built here because every test constructs classUnderTest itself, with its own
     * synch and interface types.
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // Cleared after the parent teardown so that a mapping from one test is not carried into
        // the next.
        classUnderTest = null;
    }

    /**
     * Reads a field of classUnderTest by name through ReflectionHelper, resolved against its
     * runtime class. A missing or inaccessible field is logged and fails the test. The trailing
     * null return gives the method a value on every path, as the language requires.
     */
    private Object getFieldValue(String fieldName)
    {
        Class classType = classUnderTest.getClass();
        try
        {
            Object fieldValue = ReflectionHelper.getFieldValue(fieldName,
                    classUnderTest, classType);
            return fieldValue;
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        }
        return null;
    }

    /**
     * Writes value into a field declared directly on the runtime class of classUnderTest.
     * getDeclaredField does not search superclasses, so naming an inherited field raises
     * NoSuchFieldException and fails the test.
     */
    private void setValueOfField(String field, Object value)
    {
        Class classType = classUnderTest.getClass();
        try
        {
            Field fieldToSet = classType.getDeclaredField(field);
            // Without setAccessible, writing a private field would raise IllegalAccessException.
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
            // Reached when value's type does not fit the field, for example a String passed for an
            // int field.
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
            // The catch-all turns any other exception from the reflective write into a test
            // failure carrying its message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Looks up methodName with exactly the parameter types in classArray on the runtime class,
     * invokes it on classUnderTest with objectArray, and returns its result. A lookup or access
     * problem, or an exception thrown inside the target, fails the test.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[]  objectArray)
    {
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
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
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
     * Used for calls that must throw. It invokes the method reflectively, asserts that the
     * InvocationTargetException message contains exceptionMessageExpected, and returns that
     * message.
     */
    private String  invokeMethodWhenExceptionExpected(String methodName, Class[] classArray, Object[]  objectArray, String exceptionMessageExpected)
    {

        Class classType = classUnderTest.getClass();
        String exceptionOccured = null;

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
            // Placed after the invocation, so it runs only when the target returned normally,
            // which for this helper is itself the failure.
            fail("Exception not occurred: " + methodName);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The exception's message must include the expected text; callers then check the
            // returned string again.
            assertTrue(e.getMessage().contains(exceptionMessageExpected));
            exceptionOccured = e.getMessage();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Set only in the InvocationTargetException branch; on every other path it remains null.
        return exceptionOccured;
    }


    /**
     * Expects an RX-clock mapping on IF_1 with an empty interface name to render as an empty
     * string.
     */
    public void testGetStringWhenSynchType_TYPE_RX_CLOCK()
    {
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      classUnderTest = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      String strRet = classUnderTest.getString();
      String strExpected = "";
      assertEquals(strExpected, strRet);
    }

    /**
     * Expects TYPE_NONE on IF_1 with an empty name to render as "None".
     */
    public void testGetStringWhenSynchTypeOtherThan_TYPE_RX_CLOCK()
    {
        SynchType synchType = SynchType.TYPE_NONE;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      classUnderTest = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

        String strRet = classUnderTest.getString();
        String strExpected = "None";
        assertEquals(strExpected, strRet);
    }

    /**
     * When the synch types differ, compareTo is expected to equal the plain comparison of the two
     * getString results. With the strings asserted above, "" for RX clock and "None" for TYPE_NONE
     * on IF_1, this is "".compareTo("None") = -4.
     */
    public void testCompareToWhenObjectPassedHasSynchTypeOtherThan_TYPE_RX_CLOCKAndThisObjectSynchType_TYPE_RX_CLOCK()
    {
        SynchType synchType = SynchType.TYPE_NONE;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_1;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      // The expected value is derived from getString rather than hard-coded, so it follows
      // whatever text each type renders to.
      int comparisionExpected = classUnderTest.getString().compareTo( argumentObject.getString());
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Mirror case with the types swapped. With the same strings the expected value is
     * "None".compareTo("") = 4, so both signs of the ordering are covered.
     */
    public void testCompareToWhenObjectPassedHasSynchType_TYPE_RX_CLOCKAndThisObjectSynchTypeOtherThan_TYPE_RX_CLOCK()
    {
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_NONE;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_1;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = classUnderTest.getString().compareTo( argumentObject.getString());
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Two RX-clock mappings on different interfaces, IF_2 against IF_1, are expected to compare as
     * 0, so the interface ID does not affect the ordering in this case.
     */
    public void testCompareToWhenInterfaceIDTypeOfObjectPassed_1AndThisObject_2()
    {
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_2;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = 0;
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Same check with the interfaces reversed; the result must still be 0, not a sign flip.
     */
    public void testCompareToWhenInterfaceIDTypeOfObjectPassed_2AndThisObject_1()
    {
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_2;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_1;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = 0;
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Identical RX-clock mappings on IF_2 must also give 0.
     */
    public void testCompareToWhenInterfaceIDTypeOfObjectPassedAndThisObject_Same()
    {
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_2;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_2;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = 0;
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * With TYPE_NONE on both sides the test expects the string comparison rather than a fixed 0.
     * It therefore passes whether or not getString differs between IF_1 and IF_2.
     */
    public void testCompareToWhenSychType_TYPE_NONE_AndInterfaceIDTypeOfObjectPassed_1AndThisObject_2()
    {
          SynchType synchType = SynchType.TYPE_NONE;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_1;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_NONE;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_2;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = classUnderTest.getString().compareTo( argumentObject.getString());
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Interfaces reversed for TYPE_NONE; the expected value still comes from getString on each
     * side.
     */
    public void testCompareToWhenSychType_TYPE_NONE_AndInterfaceIDTypeOfObjectPassed_2AndThisObject_1()
    {
          SynchType synchType = SynchType.TYPE_NONE;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_2;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_NONE;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_1;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = classUnderTest.getString().compareTo( argumentObject.getString());
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Equal TYPE_NONE mappings on IF_2; the expected value is the string comparison, which is 0
     * when both strings match.
     */
    public void testCompareToWhenSychType_TYPE_NONE_AndInterfaceIDTypeOfObjectPassedAndThisObject_Same()
    {
          SynchType synchType = SynchType.TYPE_NONE;
      InterfaceIDType interfaceIDType =  InterfaceIDType.IF_2;
      String interfaceName = "";
      PWESynchObjectMapping argumentObject = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);

      SynchType mySynchType = SynchType.TYPE_NONE;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_2;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      int comparisionRet = classUnderTest.compareTo(argumentObject);
      int comparisionExpected = classUnderTest.getString().compareTo( argumentObject.getString());
        assertEquals(comparisionExpected, comparisionRet);
    }

    /**
     * Builds the text that parseInterfaceNumber is given and expects the interface number back.
     * The text is the synch type text, the localized pseudowire-interface word, the number and the
     * empty interface name, joined by single spaces.
     */
    public void testParseInterfaceNumberWhenInterfaceIDTypeOfObjectStringPassed_1()
    {
        SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_1;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      // With IF_1 this yields "<synch type> <pseudowire word> 1 ", ending in a space left by the
      // empty name.
      String arg = mySynchType.getSynchType() + " " + TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_INTERFACE)
            + " " + myInterfaceIDType.getInt() + " " + myInterfaceName;

      Method m = null;
      Object obj = null;
        try
        {
            // Looked up with a single String parameter. Any reflection exception in this block
            // fails the test before the assertion.
            m = ReflectionHelper.getMethod("parseInterfaceNumber", new Class[]{String.class}, classUnderTest.getClass());
            obj = ReflectionHelper.invokeMethod(m,
                    new  Object[]{arg}, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }


        // Comparing toString of the result lets the check hold whether the method returns a String
        // or a boxed number.
        assertEquals("1", obj.toString());
    }

    /**
     * Single-digit case: the text built from IF_9 is expected to yield "9".
     */
    public void testParseInterfaceNumberWhenInterfaceIDTypeOfObjectStringPassed_9()
    {
        SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_9;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      String arg = mySynchType.getSynchType() + " " + TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_INTERFACE)
            + " " + myInterfaceIDType.getInt() + " " + myInterfaceName;

      Method m = null;
      Object obj = null;
        try
        {
            m = ReflectionHelper.getMethod("parseInterfaceNumber", new Class[]{String.class}, classUnderTest.getClass());
            obj = ReflectionHelper.invokeMethod(m,
                    new  Object[]{arg}, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }


        assertEquals("9", obj.toString());
    }

    /**
     * Two-digit case from IF_28, so the parse must take every digit. This matches the [0-9]+
     * pattern named in the failure text checked by the last test.
     */
    public void testParseInterfaceNumberWhenInterfaceIDTypeOfObjectStringPassed_28()
    {
        SynchType mySynchType = SynchType.TYPE_RX_CLOCK;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_28;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      String arg = mySynchType.getSynchType() + " " + TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_INTERFACE)
            + " " + myInterfaceIDType.getInt() + " " + myInterfaceName;

      Method m = null;
      Object obj = null;
        try
        {
            m = ReflectionHelper.getMethod("parseInterfaceNumber", new Class[]{String.class}, classUnderTest.getClass());
            obj = ReflectionHelper.invokeMethod(m,
                    new  Object[]{arg}, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }


        assertEquals("28", obj.toString());
    }

    /**
     * For TYPE_NONE the input is getString of the mapping itself. The test expects it not to match
     * the interface pattern, so parseInterfaceNumber must throw.
     */
    public void testParseInterfaceNumberWhenSynchDTypeOfObjectStringPassedIsOtherThan_TYPE_RX_CLOCK()
    {
        SynchType mySynchType = SynchType.TYPE_NONE;
      InterfaceIDType myInterfaceIDType =  InterfaceIDType.IF_28;
      String myInterfaceName = "";
      classUnderTest = new PWESynchObjectMapping(mySynchType, myInterfaceIDType, myInterfaceName, 0, 0);

      String methodName = "parseInterfaceNumber";
      Class[] classType  = {String.class};

      String objectString = classUnderTest.getString();
      Object[]  objectType = {objectString};

      // The expected message is rebuilt from the same localized word and the same input, including
      // the literal "Pattern + " prefix. It must therefore match the message the method produces,
      // character for character.
      String exceptionStringExpected =  "Pattern + " + TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_INTERFACE)
            + " [0-9]+ not found in string:" + objectString;
      // The helper already asserts containment and fails if nothing is thrown; the returned
      // message is checked once more below.
      String exceptionOccured = invokeMethodWhenExceptionExpected(methodName, classType, objectType, exceptionStringExpected);
        assertTrue(exceptionOccured.contains(exceptionStringExpected));
    }
}
