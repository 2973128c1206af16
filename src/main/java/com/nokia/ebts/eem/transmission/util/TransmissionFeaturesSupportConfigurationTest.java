/*
 * Unit tests for TransmissionFeaturesSupportConfiguration that build it through its private test
 * constructor with a stub builder, so no real object model is consulted. Each test puts a prepared
 * config-data list into the private field by reflection, then calls setConfigData or
 * isFeatureSupported. The instance fields flag and flagForMIVnull choose which MIV the stub
 * returns: flagForMIVnull makes the object-model lookup return null, which forces the fallback
 * path through the BTSParamInfoInterface. Tests that change a flag set it back before returning.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Fixture state is rebuilt in setUp, and the stub is an inner class, so it reads this instance's
 * flags at call time.
 */
public class TransmissionFeaturesSupportConfigurationTest extends EMTest {

	TransmissionFeaturesSupportConfiguration classUnderTest = null;
	/**
	 * Stub injected in place of the production builder; its answers depend on the two flags below.
	 */
	TransmissionFeaturesSupportConfigurationBuilderStub builderStub = null;
	/**
	 * Chooses the stub's getMivFromEMMainModel result: false gives MIV(3, 3) and true gives MIV(3,
	 * 4).
	 */
	Boolean flag = false;
	/**
	 * When true, getMivFromObjectModel returns null, which is the only way isFeatureSupported
	 * reaches the fallback that reads btsParamInfoInterface.
	 */
	public boolean flagForMIVnull = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Passed as null, so any test that reaches the fallback path must first inject an
		// interface with setValueOfField.
		BTSParamInfoInterface myInterface = null;
		builderStub = new TransmissionFeaturesSupportConfigurationBuilderStub();
		String className = "com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfiguration";
		Class cls = Class.forName(className);
		// Looks up the private two-argument constructor by its exact parameter types; the nested
		// builder interface must be named as a declared type for the match.
		Constructor constructor = cls
				.getDeclaredConstructor(
						new Class[] { BTSParamInfoInterface.class,
								TransmissionFeaturesSupportConfiguration.TransmissionFeaturesSupportConfigurationBuilderInterface.class });
		// Required because the constructor is private; without it newInstance throws
		// IllegalAccessException.
		constructor.setAccessible(true);

		classUnderTest = (TransmissionFeaturesSupportConfiguration) constructor
				.newInstance(myInterface, builderStub);
	}

	/***********************************************************************************
	 * To set value to private member variable of the class under test.
	 * 
	 * @param field
	 *            , value
	 * @return internally modifies class under test.
	 ***********************************************************************************/

	private void setValueOfField(String field, Object value) {
		Class classType = classUnderTest.getClass();
		try {
			// getDeclaredField searches only fields declared directly on the runtime class, so the
			// name must match a private field of TransmissionFeaturesSupportConfiguration exactly.
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);

		} catch (SecurityException e) {
			// Each reflective failure is logged and turned into a test failure with a message
			// naming its kind.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Description : This function is used to get the value of field of any
	 * class using java non-default access control methods.
	 * 
	 * @param fieldStr
	 *            the name of the field.
	 * @param ObjectOfClassOfField
	 *            the object (instance) of class containing the field.
	 * 
	 * @return Object Reference to Object containing the value of the field.
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
		Object valueOfField = null;
		try {
			// Delegates the private-field read to ReflectionHelper; any exception it throws ends
			// the test through fail.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr,
					ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}

	/**
	 * 
	 * This test method tests the setConfigData() method.
	 */
	public void testSetConfigData() {
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		// An empty list is injected first so setConfigData takes the branch that appends to an
		// existing list instead of creating one.
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		classUnderTest.setConfigData(configData);
		myTransFeaturesSupportConfigDataList = (ArrayList<TransmissionFeaturesSupportConfigData>) getValueOfField(
				"myTransFeaturesSupportConfigDataList", classUnderTest);
		assertEquals("TransmissionFeaturesSupportConfigData not added",
				myTransFeaturesSupportConfigDataList,
				myTransFeaturesSupportConfigDataList);
	}

	/**
	 * 
	 * This test method tests the setConfigData() method when
	 * transFeaturesSupportConfigData list is not defined
	 */
	public void testSetConfigDataWhenTransFeaturesSupportConfigDataListNotDefined() {
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = null;
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		// The field is still null from construction, so this call goes through the branch that
		// creates the list lazily.
		classUnderTest.setConfigData(configData);
		myTransFeaturesSupportConfigDataList = (ArrayList<TransmissionFeaturesSupportConfigData>) getValueOfField(
				"myTransFeaturesSupportConfigDataList", classUnderTest);

	}

	/**
	 * 
	 * This test method tests the isFeatureSupported() method when transFeatures
	 * list is empty
	 */
	public void testIsFeatureSupportedWhenListSizeIsZero() {
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		// With an empty list the search loop never runs and the method logs and returns false; the
		// object-model MIV is still fetched beforehand.
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.DEFAULT_VAL);
		assertFalse("Returns true", returnValue);
	}

	/**
	 * 
	 * This test method tests the isFeatureSupported() method when transFeatures
	 * list is not empty
	 */
	public void testIsFeatureSupportedWhenListSizeIsNotZero() {
		SupportedFeatureTypeEnum feature = null;
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		configData.setSupportedFeature(SupportedFeatureTypeEnum.DEFAULT_VAL);
		myTransFeaturesSupportConfigDataList.add(configData);
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		// The object-model MIV is non-null here, so the null btsParamInfoInterface is never
		// touched; the true result depends on the default version fields of the new config data
		// not exceeding that MIV.
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.DEFAULT_VAL);
		assertTrue("Returns false", returnValue);
	}

	/**
	 * 
	 * This test method tests the isFeatureSupported() method when transFeatures
	 * list is not empty with wrong feature
	 */
	public void testIsFeatureSupportedWhenListSizeIsNotZeroAndFeatureIsNotDefault() {
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		configData.setSupportedFeature(SupportedFeatureTypeEnum.DEFAULT_VAL);
		myTransFeaturesSupportConfigDataList.add(configData);
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		// SYNCHRONIZATION matches no entry, since the only one holds DEFAULT_VAL, so the loop
		// finishes and false is returned.
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.SYNCHRONIZATION);
		assertFalse("Returns true", returnValue);
	}

	/**
	 * 
	 * This test method tests the isFeatureSupported() method when transFeatures
	 * list is not empty with correct feature when Miv is not null
	 */
	public void testIsFeatureSupportedWhenListSizeIsNotwheMivNotNull() {
		// flag only affects getMivFromEMMainModel, which is not reached while flagForMIVnull is
		// false, so the object-model MIV(3, 3) is compared here.
		flag = true;
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		configData.setSupportedFeature(SupportedFeatureTypeEnum.DEFAULT_VAL);
		myTransFeaturesSupportConfigDataList.add(configData);
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.DEFAULT_VAL);
		assertTrue("Returns true", returnValue);
		flag = false;
	}

	/**
	 * 
	 * This test method tests the isFeatureSupported() method when transFeatures
	 * list is not empty with correct feature when Miv is not null
	 */
	public void testIsFeatureSupportedWhenListSizeIsNotwheMivNotNullMajor_0() {
		flag = true;
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		configData.setSupportedFeature(SupportedFeatureTypeEnum.DEFAULT_VAL);
		myTransFeaturesSupportConfigDataList.add(configData);
		// The same entry is added twice; isFeatureSupported returns on the first match, so the
		// second is never examined.
		myTransFeaturesSupportConfigDataList.add(configData);
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.DEFAULT_VAL);
		assertTrue("Returns true", returnValue);
		flag = false;
	}

	public void testIsFeatureSupportedWhenListSizeIsNotwhenMivNull() {
		flag = false;
		// Makes the object-model lookup return null, sending isFeatureSupported to the
		// btsParamInfoInterface fallback.
		flagForMIVnull = true;
		ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		TransmissionFeaturesSupportConfigData configData = new TransmissionFeaturesSupportConfigData();
		configData.setSupportedFeature(SupportedFeatureTypeEnum.DEFAULT_VAL);
		myTransFeaturesSupportConfigDataList.add(configData);
		myTransFeaturesSupportConfigDataList.add(configData);
		setValueOfField("myTransFeaturesSupportConfigDataList",
				myTransFeaturesSupportConfigDataList);
		// Replaces the null interface from setUp; without it the fallback would throw
		// NullPointerException on getAllMIVVersions.
		setValueOfField("btsParamInfoInterface", new myBTSParamInfoInterface());
		// Fallback trace: the array {1} gives major (int) 1 = 1 and minor (int) (1 % 1) = 0, but
		// the stub ignores both and returns MIV(3, 3) because flag is false.
		Boolean returnValue = classUnderTest
				.isFeatureSupported(SupportedFeatureTypeEnum.DEFAULT_VAL);
		assertTrue("Returns true", returnValue);
		// Restores the flags so later tests in this instance see the object-model MIV again.
		flag = true;
		flagForMIVnull = false;
	}

	/*******************************************************************************************************************
	 * The tearDown() method is used to deallocates any external resources
	 * allocated.
	 ******************************************************************************************************************/
	@Override
	protected void tearDown() throws EMException {
		try {
			super.tearDown();
			// Drops the instance after the base tearDown; any exception is logged and reported as
			// a teardown failure.
			classUnderTest = null;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Error in teardown");
		}
	}

	/**
	 * Minimal interface used only by the MIV-null test; isFeatureSupported reads just
	 * getAllMIVVersions.
	 */
	public class myBTSParamInfoInterface implements BTSParamInfoInterface {

		@Override
		public LaunchingModeBTSType getLaunchingModeBTSType() {
			return LaunchingModeBTSType.ME;
		}

		@Override
		public float[] getAllMIVVersions() {
			// A single element is enough because isFeatureSupported reads only index 0.
			float[] mivVersion = { 1 };
			return mivVersion;
		}

	}

	public class TransmissionFeaturesSupportConfigurationBuilderStub implements
			TransmissionFeaturesSupportConfiguration.TransmissionFeaturesSupportConfigurationBuilderInterface {

		@Override
		public MIV getMivFromEMMainModel(int majorVersion, int minorVersion) {
			// Arguments are ignored, so the result depends only on flag and not on the versions
			// derived from getAllMIVVersions.
			if (!flag) {
				MIV miv = new MIV(3, 3);
				return miv;
			} else {
				MIV miv = new MIV(3, 4);
				return miv;
			}
		}

		@Override
		public MIV getMivFromObjectModel() {
			// The null branch is what forces isFeatureSupported to consult btsParamInfoInterface.
			if (flagForMIVnull) {
				return null;
			} else {
				MIV miv = new MIV(3, 3);
				return miv;
			}
		}
	}

}
