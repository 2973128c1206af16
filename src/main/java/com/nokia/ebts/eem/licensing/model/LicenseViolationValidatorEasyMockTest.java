package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * The Class LicenseViolationValidatorEasyMockTest.
 * 
 */
public class LicenseViolationValidatorEasyMockTest extends EMTest
{

	// License Violation Validator object
	private LicenseViolationValidator myLicenseViolationValidator;

	// Mocked objects

	// LicenseViolationValidatorBuilder object
	private LicenseViolationValidator.LicenseViolationValidatorBuilder myBuilder;

	// Licensing Model object
	private LicensingModel myLicensingModel;

	// Licence Rule Data Handler object
	private LicenceRuleDataHandler myLicenceRuleDataHandler;

	// Feature object
	private Feature myFeature;

	// Feature Name object
	private FeatureName myFeatureName;

	// AndRule Objects
	private AndRule myAndRule1;
	private AndRule myAndRule2;
	private AndRule myAndRule3;
	private AndRule myAndRule4;

	// OrRule Objects
	private OrRule myOrRule1;
	private OrRule myOrRule2;
	private OrRule myOrRule3;

	// LicenceRule Objects
	private LicenceRule myLicenceRule1;
	private LicenceRule myLicenceRule2;
	private LicenceRule myLicenceRule3;
	private LicenceRule myLicenceRule4;

	// LicenceCode Objects
	private LicenceCode myLicenceCode;
	private LicenceCode myLicenceCode1;
	private LicenceCode myLicenceCode2;
	private LicenceCode myLicenceCode3;
	private LicenceCode myLicenceCode4;

	// LicenceFactory object
	private LicenceFactory myLicenceFactory;

	// Licence object
	private Licence myLicence;

	/**
	 * The tests return this from the mocked feature and compare it with what the validator
	 * returns.
	 */
	private ViolationStatus myViolationStatus;

	// Licence Data object
	private LicenseData myLicenseData;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		// The base fixture is prepared first, before any mocks are created.
		super.setUp();
		// Object to be tested
		myBuilder = EasyMock.createMock(LicenseViolationValidator.LicenseViolationValidatorBuilder.class);
		// The validator receives the builder mock at construction. The tests below record on that
		// builder the factory, data handler and object model it hands out.
		myLicenseViolationValidator = new LicenseViolationValidator(myBuilder);

		// Mock the objects
		myLicensingModel = EasyMock.createMock(LicensingModel.class);
		myLicenceRuleDataHandler = EasyMock.createMock(LicenceRuleDataHandler.class);
		myFeature = EasyMock.createMock(Feature.class);
		myFeatureName = EasyMock.createMock(FeatureName.class);
		myAndRule1 = EasyMock.createMock(AndRule.class);
		myAndRule2 = EasyMock.createMock(AndRule.class);
		myAndRule3 = EasyMock.createMock(AndRule.class);
		myAndRule4 = EasyMock.createMock(AndRule.class);
		myOrRule1 = EasyMock.createMock(OrRule.class);
		myOrRule2 = EasyMock.createMock(OrRule.class);
		myOrRule3 = EasyMock.createMock(OrRule.class);
		myLicenceFactory = EasyMock.createMock(LicenceFactory.class);
		myLicence = EasyMock.createMock(Licence.class);
		myLicenceRule1 = EasyMock.createMock(LicenceRule.class);
		myLicenceRule2 = EasyMock.createMock(LicenceRule.class);
		myLicenceRule3 = EasyMock.createMock(LicenceRule.class);
		myLicenceRule4 = EasyMock.createMock(LicenceRule.class);
		myLicenceCode = EasyMock.createMock(LicenceCode.class);
		myLicenceCode1 = EasyMock.createMock(LicenceCode.class);
		myLicenceCode2 = EasyMock.createMock(LicenceCode.class);
		myLicenceCode3 = EasyMock.createMock(LicenceCode.class);
		myLicenceCode4 = EasyMock.createMock(LicenceCode.class);
		myViolationStatus = EasyMock.createMock(ViolationStatus.class);
		myLicenseData = EasyMock.createMock(LicenseData.class);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		// LicenseViolationValidatorBuilder object
		myBuilder = null;
		// License violation validator object
		myLicenseViolationValidator = null;
		// Licensing Model object
		myLicensingModel = null;
		// Licence Rule Data Handler object
		myLicenceRuleDataHandler = null;
		// Feature object
		myFeature = null;
		// AndRule Objects
		myAndRule1 = null;
		myAndRule2 = null;
		myAndRule3 = null;
		myAndRule4 = null;
		// OrRule Objects
		myOrRule1 = null;
		myOrRule2 = null;
		myOrRule3 = null;
		// LicenceFactory object
		myLicenceFactory = null;
		// Licence object
		myLicence = null;
		// LicenceRule Objects
		myLicenceRule1 = null;
		myLicenceRule2 = null;
		myLicenceRule3 = null;
		myLicenceRule4 = null;
		// ViolationStatus Object
		myViolationStatus = null;
		// LicenceCode Objects
		myLicenceCode1 = null;
		myLicenceCode2 = null;
		myLicenceCode3 = null;
		myLicenceCode4 = null;
		// Licence Data Object
		myLicenseData = null;
	}

	/**
	 * Sets the field present in the LicenseViolationValidator.
	 * 
	 * @param field
	 * @param value
	 * 
	 */
	private void setValueOfField(String field, Object value)
	{
		// Get class object
		Class ruleClass = myLicenseViolationValidator.getClass();

		// getDeclaredField only finds fields declared on the runtime class itself, not inherited
		// ones. setAccessible(true) is what allows a private field to be written.
		try
		{
			// Get the field object of Field to be set in LicenseViolationValidator object
			Field fieldToSet = ruleClass.getDeclaredField(field);
			
			// Make the field accessible
			fieldToSet.setAccessible(true);
			
			// Set the field in the LicenseViolationValidator object 
			fieldToSet.set(myLicenseViolationValidator, value);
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
			fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e)
		{
			fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Gets the value of field present in the LicenseViolationValidator.
	 * 
	 * @param field
	 * 
	 * 
	 */
	private Object getValueOfField(String field)
	{
		// Get class object
		Class validatorClass = myLicenseViolationValidator.getClass();
		Object retVal = null;
		try
		{
			// Get the field object of Field to get in LicenseViolationValidator object
			validatorClass.getDeclaredField(field);
			// The getDeclaredField call above has its result discarded. It only makes a misspelt
			// field name fail with NoSuchFieldException before ReflectionHelper reads the value.
			retVal = ReflectionHelper.getFieldValue(field, myLicenseViolationValidator, LicenseViolationValidator.class);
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
			fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e)
		{
			fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return retVal;
	}

	
	/* ---------------------------------------------------- */
	/* ------- TESTING OF init METHOD STARTS HERE ------- */
	/* -------------------------------------------------- */

	/**
	 * To test the init method of LicenseViolationValidator with Licensing Model
	 * Null.
	 */
	public void testInitLicensingModelNull()
	{		
		// Record behavior on mocked objects
		EasyMock.expect(myBuilder.getLicenceRuleDataHandler()).andReturn(myLicenceRuleDataHandler);
		
		// Invoke the method
		try
		{
			// The builder mock is never replayed in this test, so the expectation recorded above
			// is not verified.
			myLicenseViolationValidator.init(null, myLicenceRuleDataHandler);
			fail("EMException not thrown for null LicensingModel");
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Assert for exception
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			// Both null cases share this exact message, so changing the text in the validator
			// breaks this test and testInitRuleHandlerNull.
			assertEquals(
					"LicenseViolationValidator cannot be initialised with null LicensingModel/LicenceRuleDataHandler",
					e.getMessage());
		}
	}

	/**
	 * To test the init method of LicenseViolationValidator with LicenceRuleDataHandler
	 * Null.
	 */
	public void testInitRuleHandlerNull()
	{
		
		// Record behavior on mocked objects
		EasyMock.expect(myBuilder.getLicenceRuleDataHandler()).andReturn(myLicenceRuleDataHandler);

		// Invoke the method
		try
		{
			myLicenseViolationValidator.init(myLicensingModel, null);
			fail("EMException not thrown for null LicensingModel");
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Assert for exception
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertEquals(
					"LicenseViolationValidator cannot be initialised with null LicensingModel/LicenceRuleDataHandler",
					e.getMessage());
		}
	}

	/**
	 * To test the init method of LicenseViolationValidator with non Null Parameters
	 * .
	 */
	public void testInitParamNotNull()
	{
		// Record behavior on mocked objects
		// no calls expected
		
		// Invoke the method
		try
		{
			// Nothing is replayed here, so any calls init makes on the mocks are only recorded and
			// never checked.
			myLicenseViolationValidator.init(myLicensingModel, myLicenceRuleDataHandler);
		}
		catch (EMException e)
		{
			fail("Method invocation failed due to " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}

		/* Assert that the objects have been initialised properly */
		Object returnObject = getValueOfField("myLicenceRuleDataHandler");
		// The fields are read back by their private names, so renaming them in
		// LicenseViolationValidator breaks this test.
		assertEquals("The LicenceRuleDataHandler is not same as expected",myLicenceRuleDataHandler, returnObject);
		
		returnObject =  getValueOfField("myLicensingModel");
		assertEquals("The LicensingModel is not same as expected",myLicensingModel, returnObject);
	}
	/* --------------------------------------------------- */
	/* ------- TESTING OF init METHOD ENDS HERE ------- */
	/* -------------------------------------------------- */

	
	/* ---------------------------------------------------- */
	/* ------- TESTING OF getLicenseDataForLicenceCode METHOD STARTS HERE ------- */
	/* -------------------------------------------------- */

	/**
	 * To test the getLicenseDataForLicenceCode method of
	 * LicenseViolationValidator.
	 */
	public void testGetLicenseDataForLicenceCode()
	{
		// Initialise the licensing model object
		setValueOfField("myLicensingModel", myLicensingModel);

		// Record behaviour on mocked objects
		try
		{
			EasyMock.expect(myLicensingModel.getTRSLicenseDataForLicenceCode(myLicenceCode)).andReturn(myLicenseData);
		}
		catch (EMException e)
		{
			fail("Unable to invoke method due to: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Play
		Object[] mocks = {myLicensingModel};
		// Only the licensing model is replayed. myLicenceCode stays in record state because it is
		// only passed through as an argument.
		EasyMock.replay(mocks);

		// Invoke the method under test
		String methodUnderTest = "getLicenseDataForLicenceCode";
		LicenseData licenseData = null;
		try
		{
			// The method is found by name and exact parameter types, so renaming it or changing
			// its signature shows up here as NoSuchMethodException rather than at compile time.
			Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { LicenceCode.class },
					myLicenseViolationValidator.getClass());
			
			// The output of the method is stored in licenseData object
			licenseData = (LicenseData) ReflectionHelper.invokeMethod(m, new Object[] { myLicenceCode }, myLicenseViolationValidator);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify the methods
		EasyMock.verify(mocks);

		// Assert output received
		assertEquals("The License data is not same as expected License data", myLicenseData, licenseData);
	}

	/* -------------------------------------------------------- */
	/* ------- TESTING OF getLicenseDataForLicenceCode METHOD ENDS HERE ------- */
	/* -------------------------------------------------------- */

	/* ---------------------------------------------------- */
	/* ------- TESTING OF getLicenceForLicenceCode METHOD STARTS HERE ------- */
    /* -------------------------------------------------- */

	/**
	 * To test the getLicenceForLicenceCode method of
	 * LicenseViolationValidator.
	 */
	public void testGetLicenceForLicenceCode()
	{
		// Record behaviour  on mocked objects
		EasyMock.expect(myBuilder.getLicenceFactory()).andReturn(myLicenceFactory);
		try
		{
			EasyMock.expect(myLicenceFactory.getLicence(myLicenceCode)).andReturn(myLicence);
		}
		catch (EMException ex)
		{
			fail("Failed due to: " + ex.getMessage());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// Play
		Object[] mocks = {myBuilder, myLicenceFactory};
		// Both mocks are verified, so the validator must get the factory from the builder and the
		// licence from the factory exactly once each.
		EasyMock.replay(mocks);

		// Invoke the method under test
		String methodUnderTest = "getLicenceForLicenceCode";
		Licence licence = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { LicenceCode.class },
					myLicenseViolationValidator.getClass());
			
			// The output of the method is stored in Licence object
			licence = (Licence) ReflectionHelper.invokeMethod(m, new Object[] { myLicenceCode }, myLicenseViolationValidator);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify the methods
		EasyMock.verify(mocks);

		// Assert output received
		assertEquals("The Licence is not same as expected Licence", myLicence, licence);
	}
	/* -------------------------------------------------------- */
	/* ------- TESTING OF getLicenceForLicenceCode METHOD ENDS HERE ------- */
	/* -------------------------------------------------------- */
	
	
	/* ---------------------------------------------------- */
	/* ------- TESTING OF setLicenseDataAndLicence METHOD STARTS HERE ------- */
    /* -------------------------------------------------- */

	/**
	 * To test the setLicenseDataAndLicence method of LicenseViolationValidator.
	 */
	public void testSetLicenseDataAndLicence()
	{
		// Initialise the licensing model object
		setValueOfField("myLicensingModel", myLicensingModel);
		
		// Record behaviour  on mocked objects
		EasyMock.expect(myLicenceRule1.getLicenceCode()).andReturn(myLicenceCode);
		
		
		EasyMock.expect(myLicenceCode.getLicenceCode()).andReturn(901);

		// calls to getLicenceForLicenceCode method of LicenseViolationValidator
		EasyMock.expect(myBuilder.getLicenceFactory()).andReturn(myLicenceFactory);
		try
		{
			EasyMock.expect(myLicenceFactory.getLicence(myLicenceCode)).andReturn(myLicence);
		}
		catch (EMException ex)
		{
			fail("Failed due to: " + ex.getMessage());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		
		// Calling the void setter on a mock in record state records it as an expected call, and
		// expectLastCall() keeps it at one call.
		myLicenceRule1.setLicence(myLicence);
		EasyMock.expectLastCall();
		
		
		// calls to getLicenseDataForLicenceCode method of LicenseViolationValidator
		try
		{
			EasyMock.expect(myLicensingModel.getTRSLicenseDataForLicenceCode(myLicenceCode)).andReturn(myLicenseData);
		}
		catch (EMException e)
		{
			fail("Unable to invoke method due to: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Record behaviour  on mocked objects
		myLicenceRule1.setLicenseData(myLicenseData);
		EasyMock.expectLastCall();
		

		// Play
		Object[] mocks = {myLicenceRule1, myLicenceCode, myBuilder, myLicenceFactory, myLicence, myLicensingModel};
		EasyMock.replay(mocks);

		// Invoke the method under test
		String methodUnderTest = "setLicenseDataAndLicence";
		try
		{
			// The lookup uses RuleExpression.class but a LicenceRule mock is passed, so this test
			// relies on LicenceRule being accepted as a RuleExpression argument.
			Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { RuleExpression.class }, myLicenseViolationValidator.getClass());
			
			// since the method does not return anything
			ReflectionHelper.invokeMethod(m, new Object[] { myLicenceRule1 }, myLicenseViolationValidator);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify the methods
		EasyMock.verify(mocks);
	}

	/* -------------------------------------------------------- */
	/* ------- TESTING OF setLicenseDataAndLicence METHOD ENDS HERE ------- */
	/* -------------------------------------------------------- */	
	
	
	/* ---------------------------------------------------- */
	/* ------- TESTING OF checkForLicenceViolation METHOD STARTS HERE ------- */
    /* -------------------------------------------------- */

	/**
	 * To test the checkForLicenceViolation method of LicenseViolationValidator.
	 * with non Null Rule
	 */

	public void testCheckForLicenceViolation() 
	{
		// Initialise the licensing model object
		setValueOfField("myLicensingModel", myLicensingModel);
		// Initialise the licence rule data handler object
		setValueOfField("myLicenceRuleDataHandler", myLicenceRuleDataHandler);

		//Record behaviour  on mocked objects
		try
		{
			EasyMock.expect(myLicenceRuleDataHandler.getFeatureObjectForFeatureName(myFeatureName)).andReturn(myFeature);
			// The expected argument is the mock's own toString() value, taken while that mock is
			// still in record state, so this match depends on the string EasyMock gives
			// LicenceCode mocks rather than on a real licence code.
			EasyMock.expect(myLicenceRuleDataHandler.getMivForLicenseCode(myLicenceCode.toString())).andReturn("4.0");
		}
		catch (EMException e)
		{
			fail("Test case fails to: " + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// calls to setLicenseDataAndLicence method of LicenseViolationValidator
		EasyMock.expect(myFeature.getRuleExpression()).andReturn(myLicenceRule1);
		try
		{
			// The status the validator returns must be the same object that the feature's
			// checkForViolation() returns.
			EasyMock.expect(myFeature.checkForViolation()).andReturn(myViolationStatus);
		}
		catch (EMException e)
		{
			fail(" Unable to invoke method due to: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The rule hands out myLicenceCode1, which is a different mock from the one used in the
		// getMivForLicenseCode expectation above.
		EasyMock.expect(myLicenceRule1.getLicenceCode()).andReturn(myLicenceCode1);

		// Mock the object model and its MIV version
		ObjectModel objModelStub = EasyMock.createMock(ObjectModel.class);
		// anyTimes() lets the validator fetch the object model and its MIV version zero or more
		// times without failing verification.
		EasyMock.expect(myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
		MIV mivRef =  EasyMock.createMock(MIV.class);
		EasyMock.expect(objModelStub.getMIVVersion()).andReturn(mivRef).anyTimes();
		
		// Play
		Object[] mocks = {myBuilder, myLicenceFactory, myLicenceRule1,  myLicence, myLicensingModel, myLicenceRuleDataHandler, myFeature, objModelStub};
		EasyMock.replay(mocks);

		// Invoke the method under test
		String methodUnderTest = "checkForLicenceViolation";
		ViolationStatus returnStatus = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { FeatureName.class }, myLicenseViolationValidator.getClass());
			
			returnStatus = (ViolationStatus) ReflectionHelper.invokeMethod(m, new Object[] { myFeatureName }, myLicenseViolationValidator);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify the methods
		EasyMock.verify(mocks);

		// assert the object created
		assertEquals("Return object not same as the expected", myViolationStatus, returnStatus);
	}
	
	/**
	 * To test the checkForLicenceViolation method of LicenseViolationValidator.
	 * with Null FeatureName
	 */
	
	public void testCheckForLicenceViolationFeatureNameNull()
	{
		// Invoke the method under test
		ViolationStatus returnStatus = null;

			try
			{
				// The method is called directly, and no mock is replayed, so only the error code
				// of the thrown EMException is checked.
				returnStatus = myLicenseViolationValidator.checkForLicenceViolation(null);
				
				fail("Exception for Null param not thrown by method under test");
			}			
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				assertEquals("The exception was thrown for cause other than expected.", EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			}
			catch (Exception e)
			{
				// Any exception other than EMException ends up here and fails the test.
				EMLogger.logError(e.getStackTrace().toString(), e);
				// Record the failure
				fail("Unable to invoke method checkForLicenceViolation: " + e.getMessage());
			}
	}
	
	
	/**
	 * To test the checkForLicenceViolation method of LicenseViolationValidator.
	 * with License Data not fetched
	 */
	
	public void testCheckForLicenceViolationLicenseDataNotFetched() 
	{
		// Initialise the licensing model object
		setValueOfField("myLicensingModel", myLicensingModel);
		// Initialise the licence rule data handler object
		setValueOfField("myLicenceRuleDataHandler", myLicenceRuleDataHandler);

		//Record behaviour  on mocked objects
		try
		{
			EasyMock.expect(myLicenceRuleDataHandler.getFeatureObjectForFeatureName(myFeatureName)).andReturn(myFeature);
			// As in testCheckForLicenceViolation, the argument is the mock's toString() value, not
			// a real licence code.
			EasyMock.expect(myLicenceRuleDataHandler.getMivForLicenseCode(myLicenceCode.toString())).andReturn("4.0");
		}
		catch (EMException e)
		{
			fail("Test case fails to: " + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// calls to setLicenseDataAndLicence method of LicenseViolationValidator
		EasyMock.expect(myFeature.getRuleExpression()).andReturn(myLicenceRule1);
		try
		{
			EasyMock.expect(myFeature.checkForViolation()).andReturn(myViolationStatus);
		}
		catch (EMException e)
		{
			fail(" Unable to invoke method due to: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myLicenceRule1.getLicenceCode()).andReturn(myLicenceCode1);

		// Mock the object model and its MIV version
		ObjectModel objModelStub = EasyMock.createMock(ObjectModel.class);
		EasyMock.expect(myBuilder.getObjectModelInstance()).andReturn(objModelStub).anyTimes();
		MIV mivRef =  EasyMock.createMock(MIV.class);
		EasyMock.expect(objModelStub.getMIVVersion()).andReturn(mivRef).anyTimes();
		
		// Play
		Object[] mocks = {myBuilder, myLicenceFactory, myLicenceRule1,  myLicence, myLicensingModel, myLicenceRuleDataHandler, myFeature, objModelStub};
		// The licensing model is replayed without expectations, so this test passes only if no
		// license data is requested from it during the check.
		EasyMock.replay(mocks);

		// Invoke the method under test
		String methodUnderTest = "checkForLicenceViolation";
		ViolationStatus returnStatus = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { FeatureName.class }, myLicenseViolationValidator.getClass());
			
			returnStatus = (ViolationStatus) ReflectionHelper.invokeMethod(m, new Object[] { myFeatureName }, myLicenseViolationValidator);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

		// verify the methods
		EasyMock.verify(mocks);

		// assert the object created
		assertEquals("Return object not same as the expected", myViolationStatus, returnStatus);
	}
	
	
	/* -------------------------------------------------------- */
	/* ------- TESTING OF checkForLicenceViolation METHOD ENDS HERE ------- */
	/* -------------------------------------------------------- */
}
