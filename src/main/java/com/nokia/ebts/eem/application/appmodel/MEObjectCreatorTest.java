/*
 * Tests the object factory MEObjectCreator by calling its methods by name through reflection:
 * createObject, setObjDefaults, setObjectInfo, getName, isValid, initializeLisOfValidUnits and
 * getSystemModuleFromObjectModel. Each test checks the objects or values those methods return.
 * setUp resets the shared ObjectModel singleton and builds a creator through the two-argument
 * constructor, passing a builder stub whose platform config is a fake defined in this test. A test
 * first injects state into private fields such as myValidUnitListforME or objectModelRef, then
 * invokes the method. The int field flag is shared by the tests and both inner classes, so a test
 * sets it before the call to make the fake config fail in a chosen way.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MEObjectCreatorTest extends EMTest {
	/**
	 * Creator built with the one-argument constructor. It is the enclosing instance of the builder
	 * stub, and testinitializeLisOfValidUnits reads its list.
	 */
	private MEObjectCreator classUnderTest = null;
	/**
	 * Creator that every reflective helper targets. setUp builds it with the stub builder, and the
	 * setMaxLimit tests rebuild it the same way through callConstructor.
	 */
	private MEObjectCreator classUnderTest1 = null;
	/**
	 * Builder handed to classUnderTest1. Its platform config lookup returns
	 * myPlatformSpecificConfig or throws, depending on flag.
	 */
	private MEObjectCreatorBuilderStub myMEObjectCreatorBuilderStub = null;
	/**
	 * Fake platform config returned by the stub builder. setUp creates it fresh, before the
	 * builder is built.
	 */
	private PlatformSpecificConfig myPlatformSpecificConfig;

	/**
	 * Failure switch read by both inner classes. At 0, the int default, everything succeeds. At 1
	 * the stub builder throws EMException from getPlatformSpecificConfigInterface. At 2
	 * getEACLineCount returns null for ESMB, ESMC, GenericESMx and FRM. Tests set it before
	 * invoking createObject.
	 */
	private int flag;

	/**
	 * Any ObjectModel reference still held is released with removeRef before createInstance runs,
	 * so the model used here is one just created in ME launch mode.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.myPlatformSpecificConfig = new PlatformSpecificConfig();

		if (null != ObjectModel.getReference()) {
			ObjectModel.getReference().removeRef();
		}

		// The model is created with a null key, whereas createObjectModel passes a real
		// ObjectModelKey. Both creators built in setUp receive this same reference.
		ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
		ObjectModel myObjectModel = ObjectModel.getReference();

		this.classUnderTest = new MEObjectCreator(myObjectModel);

		// this.new is needed because the stub is an inner class of the test. Its constructor binds
		// it to classUnderTest as the enclosing MEObjectCreator, not to classUnderTest1, which
		// later receives it as its builder.
		this.myMEObjectCreatorBuilderStub = this.new MEObjectCreatorBuilderStub(
				classUnderTest);

		// The constructor is found by class name and exact parameter types (ObjectModel,
		// BuilderInterface). setAccessible(true) lets the test call it whatever its visibility.
		// Any reflective error fails the test here, before the test method runs.
		String className = "com.nokia.ebts.eem.application.appmodel.MEObjectCreator";

		try {
			@SuppressWarnings("rawtypes")
			Class cls = Class.forName(className);

			@SuppressWarnings("rawtypes")
			Constructor constructor = cls
					.getDeclaredConstructor(new Class[] {
							ObjectModel.class,
							MEObjectCreator.BuilderInterface.class });
			constructor.setAccessible(true);

			MEObjectCreator m = (MEObjectCreator) constructor.newInstance(
					new Object[] { myObjectModel,
							this.myMEObjectCreatorBuilderStub });
			this.classUnderTest1 = m;
		} catch (ClassNotFoundException cnfe) {
			fail("ClassNotFoundException");
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
		} catch (SecurityException se) {
			fail("SecurityException");
			EMLogger.logError(se.getStackTrace().toString(), se);
		} catch (NoSuchMethodException nsme) {
			fail("NoSuchMethodException");
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
		} catch (IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (IllegalArgumentException iae) {
			fail("IllegalArgumentException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (InvocationTargetException ite) {
			fail("InvocationTargetException");
			EMLogger.logError(ite.getStackTrace().toString(), ite);
		} catch (InstantiationException ie) {
			fail("InstantiationException");
			EMLogger.logError(ie.getStackTrace().toString(), ie);
		}
	}

	/**
	 * Clears the reflective creator and the stub. classUnderTest, myPlatformSpecificConfig and the
	 * ObjectModel singleton are left as they are, and the next setUp replaces them.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		this.classUnderTest1 = null;
		this.myMEObjectCreatorBuilderStub = null;
	}

	/**
	 * Reads a field by name from any object, resolving it against that object's runtime class
	 * through ReflectionHelper. Any exception fails the test; otherwise the field's current value
	 * is returned.
	 */
	@SuppressWarnings("rawtypes")
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr,
					ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;

	}

	/**
	 * Writes a field of classUnderTest1 only. getDeclaredField finds fields declared directly on
	 * the runtime class, so a field inherited from a superclass of MEObjectCreator cannot be set
	 * this way and ends in the NoSuchFieldException branch.
	 */
	@SuppressWarnings("rawtypes")
	private void setValueOfField(String field, Object value) {

		Class ctrlClass = classUnderTest1.getClass();

		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible(true) is what lets private fields such as myValidUnitListforME be
			// replaced. Without it, Field.set on a private field throws IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest1, value);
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

	/**
	 * Looks up a method of classUnderTest1 by name and parameter types, calls it on that instance
	 * and returns the result as Object. Callers cast primitive results such as isValid's boolean
	 * to Boolean. An InvocationTargetException reported by the call fails the test, so an
	 * exception thrown inside the tested method counts as a failure.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {

		Class classType = classUnderTest1.getClass();
		Object obj = null;

		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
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
	 * Builds a new creator exactly as setUp does, from the current ObjectModel reference and the
	 * existing builder stub. A reflective error fails the test instead of returning a creator.
	 */
	public MEObjectCreator callConstructor() {
		MEObjectCreator m = null;
		ObjectModel myObjectModel = ObjectModel.getReference();

		try {
			String className = "com.nokia.ebts.eem.application.appmodel.MEObjectCreator";

			@SuppressWarnings("rawtypes")
			Class cls = Class.forName(className);

			@SuppressWarnings("rawtypes")
			Constructor constructor = cls
					.getDeclaredConstructor(new Class[] {
							ObjectModel.class,
							MEObjectCreator.BuilderInterface.class });
			constructor.setAccessible(true);

			m = (MEObjectCreator) constructor.newInstance(new Object[] {
					myObjectModel, this.myMEObjectCreatorBuilderStub });

		} catch (ClassNotFoundException cnfe) {
			fail("ClassNotFoundException");
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
		} catch (SecurityException se) {
			fail("SecurityException");
			EMLogger.logError(se.getStackTrace().toString(), se);
		} catch (NoSuchMethodException nsme) {
			fail("NoSuchMethodException");
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
		} catch (IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (IllegalArgumentException iae) {
			fail("IllegalArgumentException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (InvocationTargetException ite) {
			fail("InvocationTargetException");
			EMLogger.logError(ite.getStackTrace().toString(), ite);
		} catch (InstantiationException ie) {
			fail("InstantiationException");
			EMLogger.logError(ie.getStackTrace().toString(), ie);
		}
		return m;
	}

	/**
	 * Performs the same lookup and call as invokeMethod on classUnderTest1. The setMaxLimit tests
	 * use it after replacing classUnderTest1 through callConstructor.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Object invokeMethodWithBuilder(String methodName, Class[] classArray,
			Object[] objectArray) {

		Class classType = classUnderTest1.getClass();
		Object obj = null;

		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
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
	 * ESMB is listed as valid with a working config. createObject, given 0 for both int arguments,
	 * must return a hardware unit whose product code, serial number and version are "Unknown" and
	 * whose unit status is -1.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForESMB() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMB, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMB);
		// The list must be injected before createObject runs, because the tests expect
		// createObject to accept only types found in it (see testcreateObjectForNotValid).
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * Same ESMB case as testcreateObjectForESMB, but on a creator freshly built by
	 * callConstructor. The list is injected after the rebuild so that the new instance holds it.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForESMB_setMaxLimit() {
		classUnderTest1 = callConstructor();

		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMB, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMB);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethodWithBuilder("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * ESMC on a rebuilt creator. flag stays 0, so the fake config returns an EACLineCount for
	 * ESMC.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForESMC_setMaxLimit() {
		classUnderTest1 = callConstructor();

		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMC, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethodWithBuilder("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * GenericESMx on a rebuilt creator, expecting the same placeholder values as the ESMB and ESMC
	 * cases.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForESMx_setMaxLimit() {
		classUnderTest1 = callConstructor();

		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.GenericESMx, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.GenericESMx);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethodWithBuilder("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * FRM case. Besides the valid-unit list, it injects into objectModelRef whatever reference
	 * ObjectModel holds after another createInstance call, then expects the usual placeholder
	 * values.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForFRM() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.FRM, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.FRM);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
		ObjectModel objectModelRef = ObjectModel.getReference();
		setValueOfField("objectModelRef", objectModelRef);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * ESMC on the setUp creator, with the fake config reporting an EACLineCount for it.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForESMC() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMC, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * The requested ESMB is absent from the injected list, which holds only ESMC, so createObject
	 * is expected to return null rather than build a unit.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForNotValid() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMB, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertNull(btsObject);

	}

	/**
	 * BCF is requested while the list holds only ESMC, yet the test expects a BCF back with site
	 * id "Unknown". The valid-unit list is expected not to gate BCF creation.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForObjNotNull() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.BCF, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertEquals(((BCF) btsObject).getSiteId(),"Unknown" );
	}

	/**
	 * ESMA is in the list and so passes the validity check, yet createObject is expected to return
	 * null for it.
	 */
	@SuppressWarnings("unchecked")
	public void testcreateObjectForDefault() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMA, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMA);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);

		assertNull(btsObject);
	}

	/**
	 * The setObjDefaults and setObjectInfo tests make no assertions. Each passes when the method
	 * runs on the given unit without an exception reaching invokeMethod. The lookup type is
	 * BTSObject, while the value passed is the FRM.
	 */
	@SuppressWarnings("unchecked")
	public void testsetObjDefaultsForFRM() {
		FRM frm = new FRM();
		frm.setUnitType(UnitTypeTSC.FRM);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { frm };

		invokeMethod("setObjDefaults", argTypes, argValues);

	}

	@SuppressWarnings("unchecked")
	public void testsetObjDefaultsForESMB() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMB);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	@SuppressWarnings("unchecked")
	public void testsetObjDefaultsForESMC() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMC);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * ESMA goes through setObjDefaults here; the test only checks that the call completes.
	 */
	@SuppressWarnings("unchecked")
	public void testsetObjDefaultsForDefault() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMA);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * setObjectInfo is looked up with the concrete ESMx parameter type, unlike setObjDefaults. The
	 * test therefore fails with "Method not found" unless MEObjectCreator declares a
	 * setObjectInfo(ESMx).
	 */
	@SuppressWarnings("unchecked")
	public void testsetObjectInfoESMx() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMB);

		Class[] argTypes = { ESMx.class };
		Object[] argValues = { equipmentStatusModule };

		invokeMethod("setObjectInfo", argTypes, argValues);
	}

	/**
	 * FRM form of setObjectInfo, found by the FRM parameter type.
	 */
	@SuppressWarnings("unchecked")
	public void testsetObjectInfoFRM() {
		FRM frm = new FRM();
		frm.setUnitType(UnitTypeTSC.FRM);

		Class[] argTypes = { FRM.class };
		Object[] argValues = { frm };

		invokeMethod("setObjectInfo", argTypes, argValues);
	}

	/**
	 * getName is expected to return the bare type name "ESMB" for an ESMB whose index is left at
	 * its default.
	 */
	@SuppressWarnings("unchecked")
	public void testgetNameESMB() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMB);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		String name = (String) invokeMethod("getName", argTypes, argValues);
		assertEquals(name, "ESMB");

	}

	/**
	 * Index 1 is set here, yet the expected name is still "ESMC", with no index in it.
	 */
	@SuppressWarnings("unchecked")
	public void testgetNameESMC() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMC);
		equipmentStatusModule.setIndex(1);
		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		String name = (String) invokeMethod("getName", argTypes, argValues);
		assertEquals(name, "ESMC");
	}

	/**
	 * For FRM the expected name is the fixed string "FXxx.1.1". Only the unit type is set before
	 * the call.
	 */
	@SuppressWarnings("unchecked")
	public void testgetNameFRM() {
		FRM frm = new FRM();
		frm.setUnitType(UnitTypeTSC.FRM);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { frm };

		String name = (String) invokeMethod("getName", argTypes, argValues);
		assertEquals(name, "FXxx.1.1");
	}

	/**
	 * getName is expected to return null for an ESMA unit.
	 */
	@SuppressWarnings("unchecked")
	public void testgetNameDefault() {
		ESMx equipmentStatusModule = new ESMx();
		equipmentStatusModule.setUnitType(UnitTypeTSC.ESMA);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { equipmentStatusModule };

		String name = (String) invokeMethod("getName", argTypes, argValues);
		assertNull(name);
	}

	/**
	 * isValid is expected to return true when the given unit type is in myValidUnitListforME; here
	 * ESMC is both listed and requested. The Boolean result is unboxed into validity.
	 */
	@SuppressWarnings("unchecked")
	public void testisValidForTrue() {
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		Class[] argTypes = { UnitTypeTSC.class };
		Object[] argValues = { UnitTypeTSC.ESMC };

		boolean validity = (Boolean) invokeMethod("isValid", argTypes,
				argValues);
		assertEquals(validity, true);
	}

	/**
	 * ESEA is not in the single-entry list, so false is expected.
	 */
	@SuppressWarnings("unchecked")
	public void testisValidForFalse() {
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		Class[] argTypes = { UnitTypeTSC.class };
		Object[] argValues = { UnitTypeTSC.ESEA };

		boolean validity = (Boolean) invokeMethod("isValid", argTypes,
				argValues);
		assertEquals(validity, false);
	}

	/**
	 * initializeLisOfValidUnits runs on classUnderTest1 with null type and value arrays. The list
	 * is then read from classUnderTest, and its first three entries are checked in order by their
	 * getUnitTypeVal numbers.
	 */
	@SuppressWarnings("unchecked")
	public void testinitializeLisOfValidUnits() {
		invokeMethod("initializeLisOfValidUnits", null, null);

		ArrayList<UnitTypeTSC> validUnitListforME = (ArrayList<UnitTypeTSC>) getValueOfField(
				"myValidUnitListforME", classUnderTest);
		assertEquals(validUnitListforME.get(0).getUnitTypeVal(), 22);
		assertEquals(validUnitListforME.get(1).getUnitTypeVal(), 1);
		assertEquals(validUnitListforME.get(2).getUnitTypeVal(), 20);
	}

	/**
	 * The list is preset to a single ESMA entry before the call. The test then expects index 0 of
	 * classUnderTest1's list to report unit type value 1.
	 */
	@SuppressWarnings("unchecked")
	public void testinitializeLisOfValidUnitsForNotNull() {
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMA);
		setValueOfField("myValidUnitListforME", validUnitListforME);

		invokeMethod("initializeLisOfValidUnits", null, null);

		validUnitListforME = (ArrayList<UnitTypeTSC>) getValueOfField(
				"myValidUnitListforME", classUnderTest1);
		assertEquals(validUnitListforME.get(0).getUnitTypeVal(), 1);
	}

	/**
	 * Builder subclass used by classUnderTest1. Its only override replaces the platform config
	 * lookup, so tests can choose between the fake config and an EMException.
	 */
	public class MEObjectCreatorBuilderStub extends
			MEObjectCreator.MEObjectCreatorBuilder {

		public MEObjectCreatorBuilderStub(
				MEObjectCreator objMEObjectCreatorRef) {
			// MEObjectCreatorBuilder is an inner class of MEObjectCreator, so its constructor
			// needs an enclosing instance. The qualified call objMEObjectCreatorRef.super()
			// supplies it.
			objMEObjectCreatorRef.super();
		}

		/**
		 * With flag 1 the lookup throws EMException("error"). With any other value it returns the
		 * shared fake config, so under flag 2 a config is still handed out and the failure comes
		 * later, from getEACLineCount.
		 */
		@Override
		public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface()
				throws EMException {
			if (flag == 1)
				throw new EMException("error");

			return myPlatformSpecificConfig;

		}

	}

	/**
	 * setObjDefaults on an ActiveMHA; no assertion, so it passes if the call completes.
	 */
	@SuppressWarnings("unchecked")
	public void testSetObjectDefaultsForActiveMHA() {
		ActiveMHA activeMHA = new ActiveMHA();
		activeMHA.setUnitType(UnitTypeTSC.ActiveMHA);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { activeMHA };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * Same completion-only check for a RET.
	 */
	@SuppressWarnings("unchecked")
	public void testSetObjectDefaultsForRET() {
		RET ret = new RET();
		ret.setUnitType(UnitTypeTSC.RET);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { ret };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * Same completion-only check for an AntennaPort.
	 */
	@SuppressWarnings("unchecked")
	public void testSetObjectDefaultsForAntennaPort() {
		AntennaPort antennaPort = new AntennaPort();
		antennaPort.setUnitType(UnitTypeTSC.AntennaPort);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { antennaPort };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * Same completion-only check for a BBBusKeyAtt.
	 */
	@SuppressWarnings("unchecked")
	public void testSetObjectDefaultsForBBBusKeyAtt() {
		BBBusKeyAtt bbbusKeyAtt = new BBBusKeyAtt();
		bbbusKeyAtt.setUnitType(UnitTypeTSC.BBBusKeyAtt);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { bbbusKeyAtt };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * Same completion-only check for a SITE.
	 */
	@SuppressWarnings("unchecked")
	public void testSetObjectDefaultsForSITE() {
		SITE site = new SITE();
		site.setUnitType(UnitTypeTSC.SITE);

		Class[] argTypes = { BTSObject.class };
		Object[] argValues = { site };

		invokeMethod("setObjDefaults", argTypes, argValues);
	}

	/**
	 * If createObject asks the builder for the platform config, flag 1 makes that call throw
	 * EMException. The test still expects an ESMB with the placeholder values, so the exception
	 * must not escape createObject; invokeMethod would fail the test if it did.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenESMxErrorInFetchingPlatformConfigInterface() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMB, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMB);
		flag = 1;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * flag 2 keeps the config available but makes getEACLineCount return null for ESMB. The
	 * expected placeholder values mean createObject must still return a unit when the line count
	 * is null.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenESMBErrorInFetchingEACLineCount() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMB, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMB);
		this.flag = 2;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * ESMC variant of the null line-count case.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenESMCErrorInFetchingEACLineCount() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ESMC, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ESMC);
		this.flag = 2;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * GenericESMx variant of the null line-count case.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenESMxErrorInFetchingEACLineCount() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.GenericESMx, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.GenericESMx);
		this.flag = 2;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * FRM with the config lookup failing (flag 1). The usual placeholder values are still
	 * expected.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenFRMErrorInFetchingPlatformConfigInterface() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.FRM, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.FRM);
		this.flag = 1;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * FRM with a null line count (flag 2).
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectWhenFRMErrorInFetchingEACLineCount() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.FRM, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.FRM);
		this.flag = 2;
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * ActiveMHA is created when listed. It must be an HWUnit with "Unknown" product code, serial
	 * number and version, and status -1.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectForActiveMHA() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.ActiveMHA, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.ActiveMHA);
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * Same expectations for RET.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectForRET() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.RET, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.RET);
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * AntennaPort: a fresh ObjectModel reference is injected first. Unlike the other hardware
	 * units, the expected version is the empty string rather than "Unknown".
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectForAntennaPort() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.AntennaPort, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.AntennaPort);
		setValueOfField("myValidUnitListforME", validUnitListforME);
		ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
		ObjectModel objectModelRef = ObjectModel.getReference();
		setValueOfField("objectModelRef", objectModelRef);

		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((HWUnit) btsObject).getProductCode(), "Unknown");
		assertEquals(((HWUnit) btsObject).getSerialNumber(), "Unknown");
		;
		assertEquals(((HWUnit) btsObject).getVersion(), "");
		;
		assertEquals(((HWUnit) btsObject).getUnitStatus(), -1);
	}

	/**
	 * Only checks that creating a BBBusKeyAtt completes without a reflective failure; the returned
	 * object is not examined.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectForBBBusKeyAtt() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.BBBusKeyAtt, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.BBBusKeyAtt);
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
	}

	/**
	 * SITE defaults: installation person and location are expected to be "Unknown". The site name
	 * must equal the message EMResourceBundle returns for the given key, so that expectation
	 * follows whichever resource bundle is loaded.
	 */
	@SuppressWarnings("unchecked")
	public void testCreateObjectForSITE() {
		Class[] argTypes = { UnitTypeTSC.class, int.class, int.class };
		Object[] argValues = { UnitTypeTSC.SITE, 0, 0 };
		ArrayList<UnitTypeTSC> validUnitListforME = new ArrayList<UnitTypeTSC>();
		validUnitListforME.add(UnitTypeTSC.SITE);
		setValueOfField("myValidUnitListforME", validUnitListforME);
		BTSObject btsObject = (BTSObject) invokeMethod("createObject",
				argTypes, argValues);
		assertEquals(((SITE) btsObject).getInstallationPerson(), "Unknown");
		assertEquals(((SITE) btsObject).getSiteName(),
				EMResourceBundle
						.getMessage(ResourceBundleType.FLEXI_MULTIRADIO_BTS));
		assertEquals(((SITE) btsObject).getSiteLocation(), "Unknown");
	}

	
	/**
	 * Builds a separate ObjectModel through createObjectModel, adds a GenericESMx to it with
	 * arguments 1 and 0, and injects it as objectModelRef. getSystemModuleFromObjectModel is then
	 * called with empty type and value arrays and must return that module, checked by its unit
	 * type.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void testGetSystemModuleFromObjectModelForGenericESMx() {
		Class[] argTypes = new Class[] {};
		Object[] argValues = new Object[] {};
		ObjectModel objectModel = createObjectModel();
		objectModel.addObject(UnitTypeTSC.GenericESMx, 1, 0);
		setValueOfField("objectModelRef", objectModel);
		BTSObject btsObject = (BTSObject) invokeMethod("getSystemModuleFromObjectModel",
				argTypes, argValues);
		assertEquals(btsObject.getUnitType(), UnitTypeTSC.GenericESMx);
	}
	
	/**
	 * Same check with ESMB as the module held in the injected model.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void testGetSystemModuleFromObjectModelForESMB() {
		Class[] argTypes = new Class[] {};
		Object[] argValues = new Object[] {};
		ObjectModel objectModel = createObjectModel();
		objectModel.addObject(UnitTypeTSC.ESMB, 1, 0);
		setValueOfField("objectModelRef", objectModel);
		BTSObject btsObject = (BTSObject) invokeMethod("getSystemModuleFromObjectModel",
				argTypes, argValues);
		assertEquals(btsObject.getUnitType(), UnitTypeTSC.ESMB);
	}
	
	/**
	 * Same check with ESMC as the module held in the injected model.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void testGetSystemModuleFromObjectModelForESMC() {
		Class[] argTypes = new Class[] {};
		Object[] argValues = new Object[] {};
		ObjectModel objectModel = createObjectModel();
		objectModel.addObject(UnitTypeTSC.ESMC, 1, 0);
		setValueOfField("objectModelRef", objectModel);
		BTSObject btsObject = (BTSObject) invokeMethod("getSystemModuleFromObjectModel",
				argTypes, argValues);
		assertEquals(btsObject.getUnitType(), UnitTypeTSC.ESMC);
	}

	/**
	 * Fake platform config handed out by the stub builder. Its answers are fixed: an Abis count of
	 * zero, an empty TRX limit list, and EAC line counts for four unit types only.
	 */
	protected class PlatformSpecificConfig implements
			PlatformSpecificConfigInterface {

		@Override
		public int getAbisCount() {

			return 0;
		}

		/**
		 * Returns a new empty list on each call, whatever unit type or launch mode is passed, so
		 * callers see no system module limits.
		 */
		@Override
		public ArrayList<SystemModuleLimit> getTRXCount(UnitTypeTSC unitTypeTSC,
				LaunchingModeBTSType myLaunchType) throws EMException
		{
			return new ArrayList<SystemModuleLimit>();
		}
		
		/**
		 * ESMB, ESMC and GenericESMx get EACLineCount(unitType, 1, 12), and FRM gets
		 * EACLineCount(unitType, 1, 4). With flag 2 each of those four returns null instead, and
		 * any other unit type returns null regardless of flag. Example: getEACLineCount(FRM) gives
		 * (FRM, 1, 4) with flag 0 and null with flag 2.
		 */
		@Override
		public EACLineCount getEACLineCount(UnitTypeTSC unitType)
				throws EMException {
			EACLineCount eacCount = null;
			if (UnitTypeTSC.ESMB.equals(unitType)) {
				if (flag == 2) {
					eacCount = null;
				} else {
					eacCount = new EACLineCount(unitType, 1, 12);
				}
			} else if (UnitTypeTSC.ESMC.equals(unitType)) {
				if (flag == 2) {
					eacCount = null;
				} else {
					eacCount = new EACLineCount(unitType, 1, 12);
				}
			} else if (UnitTypeTSC.GenericESMx.equals(unitType)) {
				if (flag == 2) {
					eacCount = null;
				} else {
					eacCount = new EACLineCount(unitType, 1, 12);
				}
			} else if (UnitTypeTSC.FRM.equals(unitType)) {
				if (flag == 2) {
					eacCount = null;
				} else {
					eacCount = new EACLineCount(unitType, 1, 4);
				}
			}
			return eacCount;
		}
	}
	
	/**
	 * Creates a BaseStationModelController with the controller key from getCtrlKey and reads its
	 * private objModelKey by reflection. It then passes that key to ObjectModel.createInstance in
	 * ME mode and returns what getReference yields afterwards, the same singleton other code in
	 * the test reaches.
	 */
	private ObjectModel createObjectModel()
	{
		ObjectModel objectModelRef = null;
		BaseStationModelController baseStationModelControllerRef = new BaseStationModelController(
				getCtrlKey());
		BaseStationModelController.ObjectModelKey myObjectmodelKey = null;
		try {
			myObjectmodelKey = (BaseStationModelController.ObjectModelKey) ReflectionHelper
					.getFieldValue("objModelKey",
							baseStationModelControllerRef,
							BaseStationModelController.class);
		} catch (Exception e) {
			fail("Exception : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		ObjectModel.createInstance(myObjectmodelKey, LaunchingModeBTSType.ME);
		objectModelRef = ObjectModel.getReference();
		return objectModelRef;
	}

	/**
	 * Reads the private controllerKey field of the object returned by
	 * ControllerRepository.getCreateControllerInstance. The field is looked up with
	 * getDeclaredField on that object's runtime class, so it must be declared there rather than
	 * inherited. A lookup or access error fails the test.
	 */
	private ControllerRepository.ControllerKey getCtrlKey()
	{
		Field myField = null;
		ControllerRepository.ControllerKey myControllerKey = null;
		CreateControllerInterface myCreateControllerInterface = ControllerRepository
				.getCreateControllerInstance();
		try {
			myField = myCreateControllerInterface.getClass().getDeclaredField(
					"controllerKey");
			myField.setAccessible(true);
			myControllerKey = (ControllerRepository.ControllerKey) myField
					.get(myCreateControllerInterface);
		} catch (NoSuchFieldException nsfe) {
			fail("NoSuchFieldException");
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return myControllerKey;
	}
}
