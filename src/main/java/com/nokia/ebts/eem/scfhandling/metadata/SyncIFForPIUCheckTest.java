/*
 * JUnit-style tests for SyncIFForPIUCheck, run on an EMTest base where setUp gives each test a
 * fresh rule instance and an empty modified-row list. The three validate tests build a RuleInfo
 * from an SCFDataModel, an empty RAMLCMData and an empty row list, and check only the returned
 * result type. The other tests build RAMLCMData by hand. Each has one transmission NE MO with a
 * PIU type of E1/T1, and most add one sync MO with a syncSources list. They call the private
 * validateSyncInterfacesForPIU by reflection and check that it completes; one also counts what it
 * adds to the modified-row list.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

/**
 * This class is used for JUnit testing of SyncIFForPIUCheck class.
 */
public class SyncIFForPIUCheckTest extends EMTest{

	/**
	 * Recreated in setUp before every test, so no state held by the rule carries over from one
	 * test to the next.
	 */
	private SyncIFForPIUCheck classUnderTest = null;
	/**
	 * These three are built anew by each reflection test; setUp does not reset them, so a test
	 * must assign them before reading them.
	 */
	private RAMLCMData myRAMLCMData = null;
	private RAMLManagedObject myRAMLManagedObject = null;
	private RAMLParameter myRAMLParameter = null;

	/**
	 * Output list handed to validateSyncInterfacesForPIU; it is recreated empty in setUp, so any
	 * size asserted in a test counts only rows added by that test.
	 */
	private Vector<ModifiedSCFRowModel> modifiedInfoList = null;

	@Override
	protected void setUp() throws Exception {
		// Base setup runs first, then this class builds its own fixtures on top of it.
		super.setUp();
		classUnderTest = new SyncIFForPIUCheck();
		modifiedInfoList = new Vector<ModifiedSCFRowModel>();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Both fixtures are dropped after each test so the next setUp starts from new objects.
		classUnderTest = null;
		modifiedInfoList = null;
	}

	public void testValidateRuleInfoNull() {
		// 1. Declare, define, and initialise local variables
		ValRes valRes = null;
		try {
			// A null RuleInfo must come back as a failure result rather than an exception; any
			// EMException fails the test instead.
			valRes = classUnderTest.validate(null);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		// If validate had thrown, fail would already have ended the test, so valRes is non-null by
		// this point.
		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}

	public void testValidateTRENeMoNull() {

		ValRes valRes = null;

		SCFDataModel scfData = new SCFDataModel();

		// TRENE is the only missing piece; the raml data and modified list are supplied empty, so
		// the expected failure comes from the absent TRENE alone.
		scfData.setTRENE(null);

		RuleInfo rule = new RuleInfo();

		rule.setScfDataModel(scfData);

		rule.setRamlcmData(new RAMLCMData());

		rule.setMyModifiedInfoList(new Vector<ModifiedSCFRowModel>());

		try {
			valRes = classUnderTest.validate(rule);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}

	public void testValidateSuccessCase() {

		ValRes valRes = null;

		SCFDataModel scfData = new SCFDataModel();

		scfData.setTRENE(null);

		RuleInfo rule = new RuleInfo();

		rule.setScfDataModel(scfData);

		// This replaces the null set above, so validate sees a non-null TRENE together with an
		// empty SYNC list, the combination expected to pass.
		scfData.setTRENE(new TRENEmo());

		scfData.setSYNCList(new ArrayList<>());

		rule.setRamlcmData(new RAMLCMData());

		rule.setMyModifiedInfoList(new Vector<ModifiedSCFRowModel>());

		try {
			valRes = classUnderTest.validate(rule);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		// Success is the only outcome accepted for a present TRENE with no SYNC entries.
		assertEquals("Result is not asexpected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
	}

	public void testvalidateSyncInterfacesForPIUException(){
		myRAMLCMData = new RAMLCMData();
		RAMLItemList rItemList = new RAMLItemList();
		RAMLItem rItem = new RAMLItem();

		// Adding RAML with 1 TREE and 1 SYNC MO non-zero Value
		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("TreNeMo");
		// This TRE MO uses the TRE_NE_ME class string and the sync MO below uses SYNC_ME, unlike
		// the other reflection tests, which use TRE_NE and SYNC.
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		myRAMLCMData.addMO(myRAMLManagedObject);

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("SyncMo");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr());
		rItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
		// The syncSources item carries an interface value of 16 against the E1/T1 PIU type set
		// above; this is the input that must produce one modified row.
		rItem.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE
				.getSynchronizationMoPnameValueTypeStr(), "16"));
		rItemList.add(rItem);
		myRAMLManagedObject.addList((RAMLList) rItemList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {
			// For Private Method
			Method m = ReflectionHelper.getMethod("validateSyncInterfacesForPIU",
					new Class[] { RAMLCMData.class, Vector.class }, SyncIFForPIUCheck.class);

			// Method.invoke wraps anything the private method throws in InvocationTargetException,
			// which the catch below turns into a test failure.
			m.invoke(classUnderTest, myRAMLCMData, modifiedInfoList);

			// The one TRE MO and one sync source built above must yield exactly one entry in the
			// modified-row list.
			assertEquals("Modified List contains wrong items..", 1, modifiedInfoList.size());

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception should not be thrown");
		}
	}

	public void testvalidateSyncInterfacesForPIUNoException(){
		myRAMLCMData = new RAMLCMData();
		RAMLItemList rItemList = new RAMLItemList();
		RAMLItem rItem = new RAMLItem();

		// Adding RAML with 1 TREE and 1 SYNC MO non-zero Value
		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("TreNeMo");
		// TRE_NE and SYNC class strings with interface value 3; this test asserts only that the
		// call completes, not what the modified list holds.
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		myRAMLCMData.addMO(myRAMLManagedObject);

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("SyncMo");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr());
		rItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
		rItem.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE
				.getSynchronizationMoPnameValueTypeStr(), "3"));
		rItemList.add(rItem);
		myRAMLManagedObject.addList((RAMLList) rItemList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {
			// For Private Method
			Method m = ReflectionHelper.getMethod("validateSyncInterfacesForPIU",
					new Class[] { RAMLCMData.class, Vector.class }, SyncIFForPIUCheck.class);
			m.invoke(classUnderTest, myRAMLCMData, modifiedInfoList);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException should not have been thrown" + e.getMessage());
		}
	}

	public void testvalidateSyncInterfacesForPIUNoInterfaceParam(){
		myRAMLCMData = new RAMLCMData();
		RAMLItemList rItemList = new RAMLItemList();
		RAMLItem rItem = new RAMLItem();

		// Adding RAML with 1 TREE and 1 SYNC MO non-zero Value
		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("TreNeMo");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		myRAMLCMData.addMO(myRAMLManagedObject);

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("SyncMo");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr());
		rItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
		// The sync source item has a PRIORITY_ID parameter and no INTERFACE parameter, so the
		// method must cope with a source that names no interface.
		rItem.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.PRIORITY_ID
				.getSynchronizationMoPnameValueTypeStr(), "3"));
		rItemList.add(rItem);
		myRAMLManagedObject.addList((RAMLList) rItemList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {
			// For Private Method
			Method m = ReflectionHelper.getMethod("validateSyncInterfacesForPIU",
					new Class[] { RAMLCMData.class, Vector.class }, SyncIFForPIUCheck.class);
			m.invoke(classUnderTest, myRAMLCMData, modifiedInfoList);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException should not have been thrown" + e.getMessage());
		}

	}

	public void testvalidateSyncInterfacesForPIUSynchMOListEmpty(){
		myRAMLCMData = new RAMLCMData();
		RAMLItemList rItemList = new RAMLItemList();
		RAMLItem rItem = new RAMLItem();

		// Adding RAML with only a TREE MO and no SYNC MO
		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("TreNeMo");
		// Only the TRE MO is added here, so a lookup of SYNC MOs in this data finds nothing.
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {
			// For Private Method
			Method m = ReflectionHelper.getMethod("validateSyncInterfacesForPIU",
					new Class[] { RAMLCMData.class, Vector.class }, SyncIFForPIUCheck.class);
			// With no sync MO present the call must still return without throwing.
			m.invoke(classUnderTest, myRAMLCMData, modifiedInfoList);


		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException should not have been thrown" + e.getMessage());
		}
	}
}
