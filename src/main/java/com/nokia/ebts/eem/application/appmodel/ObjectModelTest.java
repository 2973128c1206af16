package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * <p>
 * Title: ObjectModelTest
 * </p>
 * <p>
 * Description: ObjectModelTest provides unit tests for ObjectModel.
 * </p>
 */
public class ObjectModelTest extends TestCase
{
	private ObjectModel classUnderTest = null;

	private ObjectModel classUnderTest1 = null;

	private ObjectModelBuilderStub myObjectModelBuilderStub = null;

	private BaseStationModelController.ObjectModelKey myObjectmodelKey;
	
	/**
	 * Set up.
	 * 
	 * @throws Exception
	 *             an exception
	 */
	protected void setUp() throws Exception
	{
		super.setUp();

		// ObjectModel is held as a single shared instance, so the one left by an earlier test is
		// removed before a new one is made; tearDown leaves it in place.
		if (null != ObjectModel.getReference()) {
			ObjectModel.getReference().removeRef();
		}

		// The controller is built only so its private objModelKey can be read, because
		// createInstance needs that key.
		BaseStationModelController baseStation = 
				new BaseStationModelController(null);
		
		myObjectmodelKey = (BaseStationModelController.ObjectModelKey) this
				.getValueOfField("objModelKey",baseStation);

		// Every test starts from a model in EP launching mode. Tests that need ME mode create
		// their own instance.
		ObjectModel.createInstance(myObjectmodelKey, LaunchingModeBTSType.EP);
		
		// This is read after createInstance so it refers to the instance just made.
		classUnderTest = ObjectModel.getReference(); 
		

	}

	/**
	 * Tear down.
	 * 
	 * @throws Exception
	 *             an exception
	 */
	protected void tearDown() throws Exception
	{
		super.tearDown();
		
		classUnderTest = null;
		
		myObjectModelBuilderStub = null;
	}

	/**
	 * Gets field value with the help of ReflectionHelper
	 * 
	 * @param fieldStr
	 * @param ObjectOfClassOfField
	 * @return Object value of field
	 */
	public Object getValueOfField(String fieldStr,
			Object ObjectOfClassOfField)
	{
		Object valueOfField = null;
		
		// Any failure here calls fail, which throws, so a value is returned only after a
		// successful read.
		try
		{
			valueOfField = ReflectionHelper
					.getFieldValue(fieldStr, ObjectOfClassOfField,
							ObjectOfClassOfField.getClass());
		} catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}

	/**
	 * Sets field value with the help of Java Reflection API
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value)
	{
		Class ctrlClass = classUnderTest.getClass();
		try
		{
			// getDeclaredField sees only fields declared on the runtime class itself, not
			// inherited ones. setAccessible lets private fields be written.
			final Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		}

		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * This method invokes the given method with the supplied arguments
	 * 
	 * @param methodName
	 *            - method to be invoked
	 * @param classArray
	 *            - method argument types
	 * @param objectArray
	 *            - array of objects used for method arguments
	 * @return returns the object got by invoking the method
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray)
	{
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try
		{
			// Callers pass null for both arrays when invoking methods that take no arguments.
			final Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/**
	 * Test for successful retrieval of ECxA unit configuration data from object
	 * model.
	 */
	public void testgetUnitConfigurationDataForECxA()
	{

		ECxx ecxx = new ECxx();
		ecxx.setUnitType(UnitTypeTSC.ECxA);
		ecxx.setValidity(true);
		// This is the model's own vector, so the added unit joins whatever the model from setUp
		// already holds.
		Vector myObjects = (Vector) this.getValueOfField("myObjects",classUnderTest);
	
		myObjects.add(0, ecxx);
		setValueOfField("myObjects", myObjects);

		ECxx[] ecxxList = null;
		Object[] ecxxObjectArray = (Object[]) this.classUnderTest
				.getUnitConfigurationData(UnitTypeTSC.ECxA);
		// The result is Object[] and cannot be cast to ECxx[] as a whole, so its elements are cast
		// one by one.
		ecxxList = new ECxx[ecxxObjectArray.length];
		int counter = 0;
		for (Object object : ecxxObjectArray)
		{
			ecxxList[counter] = (ECxx) object;
			counter++;
		}

		// Only the first element is checked, so other ECxA units already in the model may follow
		// it.
		assertEquals(ecxxList[0].getUnitType().getUnitTypeVal(), 8);
		assertEquals(ecxxList[0].isValid(), true);
	}

	/**
	 * Test for retrieval of no FRM unit configuration data from object model.
	 * For the FRM condition, object model should return an empty array.
	 */
	public void testgetUnitConfigurationDataForFRM()
	{

		// A freshly created model holds no FRM units, and the result must be an empty array rather
		// than null.
		Object[] frmObjectArray = (Object[]) this.classUnderTest
				.getUnitConfigurationData(UnitTypeTSC.FRM);
	
		assertEquals(frmObjectArray.length, 0);
	
	}

	/**
	 * Test for retrieval of no TRX unit configuration data from object model.
	 * For the TRX condition, object model should return an empty array.
	 */
	public void testgetUnitConfigurationDataForTRX()
	{

		Object[] myList = this.classUnderTest
				.getUnitConfigurationData(UnitTypeTSC.TRX);
	
		assertEquals(myList.length, 0);
	

	}

	/**
	 * Test for successful retrieval of no ERxA unit configuration data from
	 * object model.
	 */
	public void testgetUnitConfigurationDataForERxA()
	{

		Object[] myList = this.classUnderTest
				.getUnitConfigurationData(UnitTypeTSC.ERxA);
	
		assertEquals(myList.length, 0); 
	}

	/**
	 * Test for retrieval of unit configuration data for a default unit type.
	 * Object model should not return null.
	 */
	public void testgetUnitConfigurationDataForDefault()
	{

		// For ESEA only a non-null result is required, not any particular length.
		Object[] myList = (Object[]) this.classUnderTest
				.getUnitConfigurationData(UnitTypeTSC.ESEA);
		
		assertNotNull(myList);
	}

	/**
	 * Test for successful retrieval of ECxx from objectmodel for RTC
	 * configuration. This will return only ECxA.
	 */
	public void testgetRTCConfigurationData()
	{
		ECxx ecxx = new ECxx();
		ecxx.setUnitType(UnitTypeTSC.ECxA);
		ecxx.setValidity(true);
		// A new vector replaces the model contents, so the given unit is the only one the method
		// can see.
		final Vector myObjects = new Vector();

		myObjects.add(0, ecxx);
		setValueOfField("myObjects", myObjects);
		// getRTCConfigurationData is reached through reflection and called with no arguments.
		final Object[] ecxxList = (Object[]) this
				.invokeMethod("getRTCConfigurationData", null, null);

		assertEquals(((ECxx) ecxxList[0]).getUnitType().getUnitTypeVal(), 8);
		assertEquals(((ECxx) ecxxList[0]).isValid(), true);
	}

	/**
	 * Test for unsuccessful retrieval of ECxx from objectmodel for RTC
	 * configuration. This will return only ECxA.
	 */
	public void testgetRTCConfigurationDataNotValid()
	{
		ECxx ecxx = new ECxx();
		ecxx.setUnitType(UnitTypeTSC.ECxA);
		// Validity is the only difference from the previous test. An invalid ECxA must be left out
		// of the result.
		ecxx.setValidity(false);
		final Vector myObjects = new Vector();

		myObjects.add(0, ecxx);
		setValueOfField("myObjects", myObjects);
		final Object[] ecxxList = (Object[]) this
				.invokeMethod("getRTCConfigurationData", null, null);

		assertEquals(ecxxList.length, 0);
	}

	/**
	 * Test for successful retrieval of DDU configuration from objectmodel. This
	 * will return only ERxA.
	 */
	public void testgetDDUConfigurationData()
	{
		ERxx erxx = new ERxx();
		erxx.setUnitType(UnitTypeTSC.ERxA);
		erxx.setValidity(true);
		// Device existence is 0 in both DDU tests, so only validity decides the outcome.
		erxx.setDeviceExistence(0);
		final Vector myObjects = new Vector();

		myObjects.add(0, erxx);
		setValueOfField("myObjects", myObjects);
		final Object[] erxaList = (Object[]) this
				.invokeMethod("getDDUConfigurationData", null, null);

		assertEquals(((ERxx) erxaList[0]).getUnitType().getUnitTypeVal(), 9);
		assertEquals(((ERxx) erxaList[0]).isValid(), true);
	}

	/**
	 * Test for unsuccessful retrieval of DDU configuration from objectmodel.
	 * This will return only ERxA.
	 */
	public void testgetDDUConfigurationDataNotValid()
	{
		ERxx erxx = new ERxx();
		erxx.setUnitType(UnitTypeTSC.ERxA);
		erxx.setValidity(false);
		erxx.setDeviceExistence(0);
		final Vector myObjects = new Vector();

		myObjects.add(0, erxx);
		setValueOfField("myObjects", myObjects);
		final Object[] erxaList = (Object[]) this
				.invokeMethod("getDDUConfigurationData", null, null);

		assertEquals(erxaList.length, 0);
	}

	/**
	 * Test for successful retrieval of TRX configuration from objectmodel. This
	 * will return only EXx.
	 */
	public void testgetTRXConfigurationData()
	{
		EXxx exxx = new EXxx();
		exxx.setUnitType(UnitTypeTSC.TRX);
		exxx.setValidity(true);
		final Vector myObjects = new Vector();

		myObjects.add(0, exxx);
		setValueOfField("myObjects", myObjects);
		final Object[] exxxList = (Object[]) this
				.invokeMethod("getTRXConfigurationData", null, null);

		assertEquals(((EXxx) exxxList[0]).getUnitType().getUnitTypeVal(), 5);
		assertEquals(((EXxx) exxxList[0]).isValid(), true);
	}

	/**
	 * Test for unsuccessful retrieval of TRX configuration from objectmodel.
	 * This will return only EXx.
	 */
	public void testgetTRXConfigurationDataNotValid()
	{
		EXxx exxx = new EXxx();
		exxx.setUnitType(UnitTypeTSC.TRX);
		exxx.setValidity(false);

		final Vector myObjects = new Vector();

		myObjects.add(0, exxx);
		setValueOfField("myObjects", myObjects);
		final Object[] exxxList = (Object[]) this
				.invokeMethod("getTRXConfigurationData", null, null);

		assertEquals(exxxList.length, 0);
	}

	/**
	 * This method tests whether the returned value is false for the
	 * UnitTypeTSC DEFAULT_VAL
	 */
	public void testIsUnitPresentNotValid()
	{
		final boolean returnedValue = this.classUnderTest
				.isUnitPresent(UnitTypeTSC.DEFAULT_VAL);
		assertEquals(returnedValue, false);
	}

	/**
	 * This method tests whether the returned value is false if the UnitTypeTSC
	 * is not ESEA
	 */
	public void testIsUnitPresentIfNotESEA()
	{
		final boolean returnedValue = this.classUnderTest
				.isUnitPresent(UnitTypeTSC.ESMA);
		assertEquals(returnedValue, false);
	}

	/**
	 * This method tests whether the returned value is false if the UnitTypeTSC
	 * is ESEA and no such unit is present
	 */
	public void testIsUnitPresentIfESEA()
	{
		// The model from setUp holds no ESEA unit, so the answer is false even for ESEA.
		final boolean returnedValue = this.classUnderTest
				.isUnitPresent(UnitTypeTSC.ESEA);
		assertEquals(returnedValue, false);
	}

	/**
	 * This method tests whether the returned value is True for
	 * isESEAPresent() if the object is present in the
	 * Vector of HWUnits i.e if it is present in ObjectModel
	 */
	public void testIsESEAPresentIfDeviceOk()
	{

		ESEx esea = new ESEx();
		esea.setUnitType(UnitTypeTSC.ESEA);
		esea.setValidity(true);
		esea.setDeviceExistence(0);
		final Vector myObjects = (Vector) this.getValueOfField(
				"myObjects", classUnderTest);

		myObjects.add(0, esea);
		setValueOfField("myObjects", myObjects);
		final Object retVal = this
				.invokeMethod("isESEAPresent", null, null);
		assertEquals(retVal, true);
	}

	/**
	 * This method tests whether the returned value is True for
	 * isESEAPresent() if the object is present in the
	 * Vector of HWUnits i.e if it is present in ObjectModel and valid
	 */
	public void testIsESEAPresentIfDeviceValid()
	{

		ESEx esea = new ESEx();
		esea.setUnitType(UnitTypeTSC.ESEA);
		esea.setValidity(true);
		esea.setDeviceExistence(0);
		Vector myObjects = (Vector) this.getValueOfField(
				"myObjects", classUnderTest);

		myObjects.add(0, esea);
		this.setValueOfField("myObjects", myObjects);
		final Object retVal = this
				.invokeMethod("isESEAPresent", null, null);
		assertEquals(retVal, true);
	}

	/**
	 * This method tests whether the returned value is False for
	 * isESEAPresent() if the object is not valid
	 */
	public void testIsESEAPresentIfDeviceNotValid()
	{

		ESEx esea = new ESEx();
		esea.setUnitType(UnitTypeTSC.ESEA);
		// Only validity differs from the neighbouring ESEA tests. An invalid ESEA unit makes
		// isESEAPresent return false.
		esea.setValidity(false);
		esea.setDeviceExistence(0);
		Vector myObjects = (Vector) this.getValueOfField(
				"myObjects", classUnderTest);

		myObjects.add(0, esea);
		this.setValueOfField("myObjects", myObjects);
		final Object retVal = this
				.invokeMethod("isESEAPresent", null, null);
		assertEquals(retVal, false);
	}

	/**
	 * This method tests whether the returned value is True for
	 * isESEAPresent() if a valid object is present in ObjectModel
	 */
	public void testIsESEAPresentIfDeviceNotOk()
	{

		ESEx esea = new ESEx();
		esea.setUnitType(UnitTypeTSC.ESEA);
		esea.setValidity(true);
		esea.setDeviceExistence(0);
		Vector myObjects = (Vector) this.getValueOfField(
				"myObjects", classUnderTest);

		myObjects.add(0, esea);
		setValueOfField("myObjects", myObjects);
		final Object retVal = this
				.invokeMethod("isESEAPresent", null, null);
		assertEquals(retVal, true);
	}

	/**
	 * This method tests the addObject operation on ObjectModel Class.
	 */
	public void testAddObject()
	{
		this.classUnderTest.addObject(UnitTypeTSC.BCF, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.BCF, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class if
	 * the unit is not valid.
	 */
	public void testFindObject_unitnotvalid()
	{

		assertNull(this.classUnderTest.findObject(UnitTypeTSC.ESMB, 1,
				0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * BCF.
	 */
	public void testFindObject_BCF()
	{
		// Clearing the model first means the lookup can only match the unit added here.
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.BCF, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.BCF, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * TRS.
	 */
	public void testFindObject_TRS()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.TRS, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.TRS, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * ESMA.
	 */
	public void testFindObject_ESMA()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.ESMA, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.ESMA, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * EAC.
	 */
	public void testFindObject_EAC()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.EAC, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.EAC, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * TRX.
	 */
	public void testFindObject_TRX()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.TRX, 1, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.TRX, 1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * TRX and index as 0.
	 */
	public void testFindObject_index0()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.TRX, 0, 0);
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.TRX, 0, 0));

	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * TRX and index as 2 where only the TRX with index 0 is added.
	 */
	public void testFindObject_index2()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.TRX, 0, 0);
		// Only index 0 was added, so a lookup at index 2 must find nothing.
		assertNull(classUnderTest.findObject(
				UnitTypeTSC.TRX, 2, 0));

	}

	/**
	 * This method tests the findobject operation on the ObjectModel class if
	 * the unit is valid.
	 */
	public void testFindObject_unitvalid()
	{
		this.classUnderTest.deleteContents();
		this.classUnderTest.addObject(UnitTypeTSC.BCF, 0, 0);
		// The BCF is added at index 0 but looked up at index 1. The test requires the lookup to
		// succeed anyway, so BCF lookup must not depend on that index.
		assertNotNull(classUnderTest.findObject(
				UnitTypeTSC.BCF, 1, 0));

	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * GenericESMx.
	 */
	public void testFindObject_GenericESMx()
	{
		// A new instance in ME launching mode replaces the one from setUp. classUnderTest still
		// refers to the EP instance.
		ObjectModel.createInstance(myObjectmodelKey,LaunchingModeBTSType.ME);
		classUnderTest1 = ObjectModel.getReference(); 
		
		classUnderTest1.deleteContents();

		classUnderTest1.addObject(UnitTypeTSC.GenericESMx, 1, 0);

		assertNotNull(classUnderTest1.findObject(UnitTypeTSC.GenericESMx,1, 0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * ESMB.
	 */
	public void testFindObject_ESMB()
	{
		ObjectModel.createInstance(myObjectmodelKey,LaunchingModeBTSType.ME);
		MEObjectCreator meObjectCreator = new MEObjectCreator(classUnderTest1);
	    classUnderTest1 = ObjectModel.getReference(); 
		this.classUnderTest1.deleteContents();
		this.setValueOfField("myObjectCreator", meObjectCreator);
		this.classUnderTest1.addObject(UnitTypeTSC.ESMB, 1, 0);

		assertNotNull(this.classUnderTest1.findObject(UnitTypeTSC.ESMB, 1,0));
	}

	/**
	 * This method tests the findobject operation on the ObjectModel class for
	 * ESMC.
	 */
	public void testFindObject_ESMC()
	{
		ObjectModel.createInstance(myObjectmodelKey,LaunchingModeBTSType.EP);
		ObjectModel objModel = ObjectModel.getReference();
		// The three-argument setter installs an EPObjectCreator on the newly created instance, not
		// on classUnderTest.
		this.setValueOfField("myObjectCreator",new EPObjectCreator(objModel),objModel);
		MEObjectCreator meObjectCreator = new MEObjectCreator(classUnderTest1);
		this.classUnderTest1 = ObjectModel.getReference();

		this.classUnderTest1.deleteContents();

		this.setValueOfField("myObjectCreator", meObjectCreator);

		this.classUnderTest1.addObject(UnitTypeTSC.ESMC, 1, 0);

		assertNotNull(this.classUnderTest1.findObject(UnitTypeTSC.ESMC, 1,
				0));
	}

	/**
	 * Tests the getUnitListForClimateCtrl method of ObjectModel.
	 */
	public void testgetUnitListForClimateCtrl()
	{

		// The vector holds five default-built units of different types. All five are expected
		// back, so the result length must equal the vector size.
		final Vector testObjects = new Vector();
		// EXxx
		EXxx hw1 = new EXxx();
		{
			// Add to vector
			testObjects.add(hw1);
		}
		// ECxx
		ECxx hw2 = new ECxx();
		{
			// Add to vector
			testObjects.add(hw2);
		}
		// ESMx
		ESMx hw3 = new ESMx();
		{
			// Add to vector
			testObjects.add(hw3);
		}
		// ESEA
		ESEx hw4 = new ESEx();
		{
			// Add to vector
			testObjects.add(hw4);
		}
		// FRM
		FRM hw5 = new FRM();
		{
			// Add to vector
			testObjects.add(hw5);
		}

		this.setValueOfField("myObjects", testObjects);
		// get the stored units
		HWUnit[] tempHWUnit = this.classUnderTest.getUnitListForClimateCtrl();

		assertEquals(testObjects.size(), tempHWUnit.length);
	}

	/**
	 * Dummy subclass of the inner ObjectModelBuilder class of ObjectModel.
	 */
	public class ObjectModelBuilderStub extends
			ObjectModel.ObjectModelBuilder
	{
		public ObjectModelBuilderStub(ObjectModel outerClassRef) 
		{
			// ObjectModelBuilder is an inner class of ObjectModel, so its constructor needs an
			// enclosing ObjectModel instance. That instance is supplied through the qualified
			// super call.
			outerClassRef.super();
		}
	}

	/**
	 * Sets field value of the given ObjectModel with the help of Java
	 * Reflection API
	 * 
	 * @param field
	 * @param value
	 * @param myObjectModel
	 */
	private void setValueOfField(String field, Object value, ObjectModel myObjectModel)
	{
		// This works like the two-argument overload, but writes into the given model instead of
		// classUnderTest.
		Class ctrlClass = myObjectModel.getClass();
		try
		{
			final Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myObjectModel, value);
		}

		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

}
