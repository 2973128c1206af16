/*
 * Tests for BISTUIController that call its getErrStrForErrIconState and createModuleIconMapping
 * methods by name through reflection and check the alert label or icon state each one produces.
 * setUp creates three EasyMock class mocks for the builder chain. Each test then builds a fresh
 * controller from those mocks, forces the inherited myBCFMode field with setValueOfField, and
 * invokes the method through ReflectionHelper. The createModuleIconMapping tests first record that
 * the builder hands out a new ObjectIconStateMapping, then switch all three mocks to replay before
 * the controller is built. tearDown clears every field so no mock or controller carries into the
 * next test.
 */
package com.nokia.ebts.eem.tests.bist;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Shared state is limited to the four fields below. Every test assigns myBISTUIController itself,
 * so setValueOfField and invokeMethod may only be called after that assignment.
 */
public class BISTUIControllerEasyMockTest extends EMTest
{
	/**
	 * Object under test
	 */
	private BISTUIController myBISTUIController                        = null;
	
	/**
	 * BISTUIController builder
	 */
	private BISTUIController.BISTBuilder        myBuilderStub              = null;
	
	
	/**
	 * Mock of the TestsWithReportController builder, passed as the second constructor argument of
	 * every controller built in these tests.
	 */
	private TestsWithReportController.TestsWithReportControllerBuilder      myBaseBuilderStub          = null;
	
	/**
	 * Mock of the TestsController builder, passed as the third constructor argument;
	 * TestsController is also the class on which the myBCFMode field is looked up.
	 */
	private TestsController.TestsControllerBuilder myBaseBuilderStubTemp    = null;

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception
	{
		// The base fixture is set up first, then new mocks are created so no recorded expectation
		// or replay state carries over from an earlier test.
		super.setUp();
		// Set builder mock for ObjectUnderTest Instance(BISTBuilder)
		myBuilderStub  = (BISTUIController.BISTBuilder) EasyMock.createMock(BISTUIController.BISTBuilder.class);
		
		// Set builder mock for ObjectUnderTest Instance(BISTBuilder Base class)
		myBaseBuilderStub = (TestsWithReportController.TestsWithReportControllerBuilder)EasyMock.createMock(TestsWithReportController.TestsWithReportControllerBuilder.class);
		
		// All three mocks start in record state. Only the createModuleIconMapping tests switch
		// them to replay, after recording their single expectation.
		myBaseBuilderStubTemp = (TestsController.TestsControllerBuilder)EasyMock.createMock(TestsController.TestsControllerBuilder.class);
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		// JUnit 3 keeps each test case instance referenced for the whole run, so clearing the
		// fields after the base tearDown lets the mocks and the controller be garbage collected.
		super.tearDown();
		// Setting all private variables to null
		myBuilderStub           = null;
		myBaseBuilderStub       = null;
		myBaseBuilderStubTemp   = null;
		myBISTUIController      = null;

	}
	/**
	 * Common method for setting value of private field
	 * @param field
	 * @param value
	 * @param classType
	 */
	private void setValueOfField(String field, Object value, Class classType)
	{
		// Any reflection error while writing the field is turned into a test failure whose message
		// names the kind of error.
		try
		{
			// getDeclaredField searches only the given class, not its superclasses, so the caller
			// must pass the class that declares the field; that is why the tests pass
			// TestsController.class for myBCFMode rather than the controller's own class.
			Field fieldToSet = classType.getDeclaredField(field);
			// Lifts the Java language access check so a private or protected field can be written
			// from this test class.
			fieldToSet.setAccessible(true);
			// Writes into the current myBISTUIController. A null target for an instance field
			// makes set throw NullPointerException, which only the last catch handles. An int
			// literal arrives boxed as Integer, which set accepts for an int or wider primitive
			// field and rejects with IllegalArgumentException for a narrower one such as byte.
			fieldToSet.set(myBISTUIController, value);
		}
		catch (SecurityException e)
		{
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e)
		{
			// Reached when the field's type cannot take the boxed value, for example an Integer
			// written into a byte field.
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e)
		{
			// Catches anything not listed above, including a NullPointerException from a
			// controller that has not been built yet.
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Common method for invoking method. Returns the value returned by the
	 * invoked method.
	 * 
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return the value returned by the invoked method
	 */
	private Object invokeMethod(String methodName, Class[] classArray,	Object[] objectArray)
	{
		// The method is looked up on the controller's runtime class, so the controller must be
		// assigned before this helper runs. With a null controller this line throws
		// NullPointerException, which none of the catches below handle.
		Class classType = myBISTUIController.getClass();
		Object obj = null;
		try
		{
			/*
			 * Accessing Method using Reflection
			 */
			Method m = ReflectionHelper.getMethod(methodName, classArray,classType);
			// Invoking the method
			obj = ReflectionHelper.invokeMethod(m, objectArray, myBISTUIController);
			
		}
		catch (NoSuchMethodException e)
		{
			// A wrong method name or a parameter list in classArray that matches no method ends up
			// here, reported with the method name.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			// InvocationTargetException means the method was found and ran but threw, so this
			// branch reports a failure inside the code under test rather than in the lookup.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		// obj stays null when the invoked method itself returned null; the error branches fail the
		// test rather than reach this return with a value.
		return obj;
	}
	/**
	 * Test to verify that when myiconState is ERROR_ICON_STATE and myBCFMode is BTS_LOCAL_MODE
	 * the expected value returned by getErrStrForErrIconState is BIST_ALERT_LABEL
	 */
	public void testGetErrStrForErrIconStateForERROR_ICON_STATEandBTS_LOCAL_MODE()
	{
	    // The name is kept in one local so the lookup and every failure message refer to the same
	    // method.
	    final String methodUnderTest = "getErrStrForErrIconState";
	    // No expectation is recorded or replayed in this test, so the mocks are passed to the
	    // constructor while still in record state.
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		// Forces myBCFMode to 1 after construction, because the field can only be written once the
		// controller exists. With ERROR_ICON_STATE this case expects BIST_ALERT_LABEL, while the
		// next test sets 0 and expects BIST_ALERT_LABEL_BSC_CONNECTED, so the mode alone chooses
		// between the two labels.
		setValueOfField("myBCFMode",1,TestsController.class);
		// Stays null if any catch branch below is taken, which the final assertion would also
		// reject.
		String retInfo =
		    null;
		try
		{
			Method m = null;
			// Looks the method up on BISTUIController by its single IconStateType parameter.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			// The result is cast to String, so a non-String return would fail here with
			// ClassCastException.
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            // Appends the message of the wrapped exception so the failure shows what the method
            // under test threw.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		// equals is called on the constant, so a null retInfo fails the assertion instead of
		// throwing NullPointerException.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_ALERT_LABEL.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myiconState is ERROR_ICON_STATE and myBCFMode is BTS_NETWORK_MODE
	 * the expected value returned by getErrStrForErrIconState is BIST_ALERT_LABEL_BSC_CONNECTED
	 */
	public void testGetErrStrForErrIconStateForERROR_ICON_STATEandBTS_NETWORK_MODE()
	{
	    // Same steps as the previous test; only the forced mode differs.
	    final String methodUnderTest = "getErrStrForErrIconState";
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		// myBCFMode 0 with ERROR_ICON_STATE must give BIST_ALERT_LABEL_BSC_CONNECTED instead of
		// BIST_ALERT_LABEL.
		setValueOfField("myBCFMode",0,TestsController.class);
		String retInfo =
		    null;
		try
		{
			Method m = null;
			// Lookup by name and by the IconStateType parameter type, as in the previous test.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		// Constant-first equals again turns a null result into an assertion failure.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_ALERT_LABEL_BSC_CONNECTED.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myiconState is LOCKED_ERROR_ICON_STATE
	 * the expected value returned by getErrStrForErrIconState is BIST_LOCKED_ALERT_LABEL
	 */
	public void testGetErrStrForErrIconStateForLOCKED_ERROR_ICON_STATE()
	{
	    final String methodUnderTest = "getErrStrForErrIconState";
	    // myBCFMode is not forced in this test or in the next three, so each expects its label for
	    // whatever mode value the controller holds after construction.
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		
		String retInfo =
		    null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			// LOCKED_ERROR_ICON_STATE must map to BIST_LOCKED_ALERT_LABEL.
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.LOCKED_ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		// The assertion message names both icon state and mode, although this test sets only the
		// icon state.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_LOCKED_ALERT_LABEL.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myiconState is NOT_BLOCKED_ERROR_ICON_STATE
	 * the expected value returned by getErrStrForErrIconState is BIST_NOT_BLOCKED_ALERT_LABEL
	 */
	public void testGetErrStrForErrIconStateForNOT_BLOCKED_ERROR_ICON_STATE()
	{
	    final String methodUnderTest = "getErrStrForErrIconState";
	    // Fresh controller from the same unreplayed mocks; no mode is forced.
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		
		String retInfo =
		    null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			// NOT_BLOCKED_ERROR_ICON_STATE must map to BIST_NOT_BLOCKED_ALERT_LABEL.
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.NOT_BLOCKED_ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_NOT_BLOCKED_ALERT_LABEL.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myiconState is SHUTDOWN_ERROR_ICON_STATE
	 * the expected value returned by getErrStrForErrIconState is BIST_TEST_SHUTDOWN_ALERT_LABEL
	 */
	public void testGetErrStrForErrIconStateForSHUTDOWN_ERROR_ICON_STATE()
	{
	    final String methodUnderTest = "getErrStrForErrIconState";
	    // Fresh controller from the same unreplayed mocks; no mode is forced.
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		
		String retInfo =
		    null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			// SHUTDOWN_ERROR_ICON_STATE must map to BIST_TEST_SHUTDOWN_ALERT_LABEL.
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.SHUTDOWN_ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_TEST_SHUTDOWN_ALERT_LABEL.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myiconState is POWERSAVE_ERROR_ICON_STATE
	 * the expected value returned by getErrStrForErrIconState is BIST_TEST_POWERSAVE_ALERT_LABEL
	 */
	public void testGetErrStrForErrIconStateForPOWERSAVE_ERROR_ICON_STATE()
	{
	    final String methodUnderTest = "getErrStrForErrIconState";
	    // Fresh controller from the same unreplayed mocks; no mode is forced.
	    myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		
		String retInfo =
		    null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {IconStateType.class},BISTUIController.class);
			// POWERSAVE_ERROR_ICON_STATE must map to BIST_TEST_POWERSAVE_ALERT_LABEL.
			retInfo = (String)ReflectionHelper.invokeMethod(m,
			    new Object[] {
			        IconStateType.POWERSAVE_ERROR_ICON_STATE
			    },
			    myBISTUIController);
		}
		
		catch (NoSuchMethodException e)
        {
            fail("Method not found in class under test: "+methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    TestsConstants.BIST_TEST_POWERSAVE_ALERT_LABEL.equals(
		        retInfo));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is CONFIGURING_ICON_STATE 
	 * for BTS_LOCAL_MODE
	 * trxModuleOperational state is EP_TRX_CONFIGURING
	 */
	public void testCreateModuleIconMappingForBTS_LOCAL_MODEAndEP_TRX_CONFIGURING()
	{
		// The three mocks are grouped so a single replay call switches them all from record to
		// replay state.
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		// The mapping instance the builder mock will hand out; the icon state is read from
		// whatever object createModuleIconMapping returns.
		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		// Records one expected call to getObjectIconStateMappingInstance that returns the mapping
		// above. EasyMock allows it once by default, and an unrecorded call on these default mocks
		// after replay fails with an AssertionError.
		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		// Replay must come before the controller is built, so any builder call made during
		// construction or by createModuleIconMapping is answered from the recording instead of
		// being recorded itself.
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		// With myBCFMode 1, operational state 3 and administrative state 0, the expected icon
		// state is CONFIGURING_ICON_STATE. The next test keeps mode 1 and changes only the
		// operational state to 6, which must give ERROR_ICON_STATE.
		byte trxModuleOperationalState = 3;
		byte administrativeState = 0;
		// Forced after construction because setValueOfField writes into the controller built just
		// above.
		setValueOfField("myBCFMode",1,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		// byte.class selects the primitive byte parameters; reflection unboxes the Byte objects in
		// argValues when the method is invoked.
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		// The byte locals are autoboxed to Byte when placed in the Object array.
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.CONFIGURING_ICON_STATE;
		// If invokeMethod returned null, getIconState throws NullPointerException, which JUnit
		// reports as an error rather than an assertion failure.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is ERROR_ICON_STATE 
	 * for BTS_LOCAL_MODE
	 * trxModuleOperational state is NOT(EP_TRX_CONFIGURING)
	 */
	public void testCreateModuleIconMappingForBTS_LOCAL_MODEAndNotEP_TRX_CONFIGURING()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		// Operational state 6 instead of 3, with mode 1 and administrative state 0, must give
		// ERROR_ICON_STATE.
		byte trxModuleOperationalState = 6;
		byte administrativeState = 0;
		// Mode 1 again, the same as the previous test, so the operational state is the only input
		// that changes.
		setValueOfField("myBCFMode",1,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.ERROR_ICON_STATE;
		// Compares against ERROR_ICON_STATE, the result expected for mode 1 with operational state
		// 6.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is  LOCKED_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_CONFIGURING and administrative state is ABIS_STATUS_LOCKED
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_LOCKED()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		// From here on, tests force mode 0 and vary both the operational and the administrative
		// state.
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 3;
		// Mode 0 with operational state 3 and administrative state 2 must give
		// LOCKED_ERROR_ICON_STATE.
		byte administrativeState = 2;
		// Mode 0 is forced after construction, unlike the two mode 1 tests above.
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.LOCKED_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is SHUTDOWN_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_CONFIGURING and administrative state is ABIS_STATUS_SHUTDOWN
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_SHUTDOWN()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 3;
		// Mode 0 with operational state 3 and administrative state 4 must give
		// SHUTDOWN_ERROR_ICON_STATE.
		byte administrativeState = 4;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.SHUTDOWN_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is POWERSAVE_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_CONFIGURING and administrative state is ABIS_STATUS_POWERSAVE
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_POWERSAVE()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 3;
		// Mode 0 with operational state 3 and administrative state 5 must give
		// POWERSAVE_ERROR_ICON_STATE.
		byte administrativeState = 5;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.POWERSAVE_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is CONFIGURING_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_CONFIGURING and administrative state is ABIS_STATUS_UNLOCKED
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_UNLOCKED()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 3;
		// Mode 0 with operational state 3 and administrative state 3 must give
		// CONFIGURING_ICON_STATE. Across these four tests, administrative states 2, 4, 5 and 3
		// give LOCKED, SHUTDOWN, POWERSAVE and CONFIGURING.
		byte administrativeState = 3;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.CONFIGURING_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}

	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is LOCKED_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_SUPERVISORY and administrative state is ABIS_STATUS_LOCKED
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPERVISORYAndABIS_STATUS_LOCKED()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		// The following tests use operational state 6 with mode 0 and repeat the administrative
		// states used with state 3.
		byte trxModuleOperationalState = 6;
		// Administrative state 2 gives LOCKED_ERROR_ICON_STATE here, the same result it gave with
		// operational state 3.
		byte administrativeState = 2;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.LOCKED_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is SUPERVISORY_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_SUPERVISORY and administrative state is EM_BLOCK
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPERVISORYAndEM_BLOCK()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 6;
		// Administrative state 17 with operational state 6 and mode 0 must give
		// SUPERVISORY_ICON_STATE.
		byte administrativeState = 17;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		// Same invocation as the other tests, written on one line.
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(        methodToTest,        argTypes,        argValues);
		IconStateType expectStateIcon =
		    IconStateType.SUPERVISORY_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is SHUTDOWN_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_SUPERVISORY and administrative state is ABIS_STATUS_SHUTDOWN
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPERVISORYAndABIS_STATUS_SHUTDOWN()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 6;
		// Administrative state 4 gives SHUTDOWN_ERROR_ICON_STATE with operational state 6,
		// matching the operational state 3 case.
		byte administrativeState = 4;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(        methodToTest,        argTypes,        argValues);
		IconStateType expectStateIcon =
		    IconStateType.SHUTDOWN_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is POWERSAVE_ERROR_ICON_STATE 
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_SUPERVISORY and administrative state is ABIS_STATUS_POWERSAVE
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPERVISORYAndABIS_STATUS_POWERSAVE()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 6;
		// Administrative state 5 gives POWERSAVE_ERROR_ICON_STATE with operational state 6,
		// matching the operational state 3 case.
		byte administrativeState = 5;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(        methodToTest,        argTypes,        argValues);
		IconStateType expectStateIcon =
		    IconStateType.POWERSAVE_ERROR_ICON_STATE;
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is NOT_BLOCKED_ERROR_ICON_STATE  
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is EP_TRX_SUPERVISORY and administrative state is ABIS_STATUS_UNLOCKED
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPERVISORYAndABIS_STATUS_UNLOCKED()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		byte trxModuleOperationalState = 6;
		// Administrative state 3 with operational state 6 must give NOT_BLOCKED_ERROR_ICON_STATE,
		// whereas the same administrative state with operational state 3 gave
		// CONFIGURING_ICON_STATE.
		byte administrativeState = 3;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(        methodToTest,        argTypes,        argValues);
		IconStateType expectStateIcon =
		    IconStateType.NOT_BLOCKED_ERROR_ICON_STATE;
		// The expected value differs from the operational state 3 test with the same
		// administrative state, so this checks that the operational state is taken into account.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
	
	/**
	 * Test to verify that when myIconStateMapping are built
	 * the expected value returned by 'myIconStateMapping' is ERROR_ICON_STATE 
	 * for BTS_NETWORK_MODE
	 * trxModuleOperational state is NOT(EP_TRX_CONFIGURING) / NOT(EP_TRX_SUPERVISORY)
	 */
	public void testCreateModuleIconMappingForBTS_NETWORK_MODENotEP_TRX_CONFIGURINGNorEP_TRX_SUPERVISORY()
	{
		Object[] recorder =
		    new Object[] {
		        myBuilderStub,
		        myBaseBuilderStub,
		        myBaseBuilderStubTemp
		    };

		ObjectIconStateMapping myObjectIconStateMapping =
		    new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance()).andReturn(
		    myObjectIconStateMapping);
		
		EasyMock.replay(recorder);
		myBISTUIController = new BISTUIController(myBuilderStub,myBaseBuilderStub,myBaseBuilderStubTemp);
		String moduleName = "";
		// Operational state 0, which matches neither 3 nor 6 used above, with mode 0 must give
		// ERROR_ICON_STATE.
		byte trxModuleOperationalState = 0;
		// Administrative state 0 is not among the values tested with mode 0 above.
		byte administrativeState = 0;
		setValueOfField("myBCFMode",0,TestsController.class);
		final String methodToTest = "createModuleIconMapping";
		final Class[] argTypes =
		    new Class[] {
		        String.class,
		        byte.class,
		        byte.class
		    };
		final Object[] argValues =
		    new Object[] {
		        moduleName,
		        trxModuleOperationalState,
		        administrativeState
		    };
		ObjectIconStateMapping retStateIcon =
		    (ObjectIconStateMapping) invokeMethod(
		        methodToTest,
		        argTypes,
		        argValues);
		IconStateType expectStateIcon =
		    IconStateType.ERROR_ICON_STATE;
		// Compares against ERROR_ICON_STATE, the same result the mode 1 test gave for operational
		// state 6.
		assertTrue(
		    "Either Icon state or BCF mode is not valid", 
		    expectStateIcon.equals(
		        retStateIcon.getIconState()));
	}
}
