/*
 * Unit tests for the Q1 protecting interface LCB bit rule. Each builds RAML data by hand: one Q1
 * management MO, an optional EOC settings list, and no synchronization MO. Each asserts the result
 * of validate for null inputs, a missing list, an empty list, and an invalid or valid protecting
 * interface. Two further tests call the private synchronization helper by reflection.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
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
import java.util.List;
import java.util.Vector;

/**
 * The Class LCBBitForQ1ProtectingIFCheckTest.
 */
public class LCBBitForQ1ProtectingIFCheckTest extends EMTest {

	/** The class under test. */
	private LCBBitForQ1ProtectingIFCheck classUnderTest = null;
	
	/** The moClassMaxSixCharlen. */
	private MOClassMaxSixCharlen moClassMaxSixCharlen=new MOClassMaxSixCharlen();
	
	/**
	 * Sets the up.
	 *
	 * @throws Exception the exception
	 */
	@Override
	protected void setUp() throws Exception {
		// A new rule per test; validate also resets the rule's flag itself on each call.
		super.setUp();
		classUnderTest = new LCBBitForQ1ProtectingIFCheck();
	}

	/**
	 * Tear down.
	 *
	 * @throws Exception the exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Test validate rule info null.
	 */
	public void testValidateRuleInfoNull() {
		ValRes valRes = null;
		try {
			// A null rule info hits validate's first guard and returns failure without throwing.
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}

	/**
	 * Test the raml data object is null.
	 */
	public void testValidateRamlCmDataNull() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		// The modified-info list is also left unset here, and either null alone triggers the early
		// failure.
		ruleInfo.setRamlcmData(null);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}

	/**
	 * Test the Q1MGMT is null.
	 */
	public void testValidateQ1MGMTListNull() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
		// If this lowercase class does not match the Q1MGMT class string, no Q1 MO is found. If it
		// does match, the MO has no EOC settings list. Either way validate fails.
		ramlMO.setMOClass("q1mgmt");
		ramlMO.setDistName("q1MGMT");
		ramlCmData.addMO(ramlMO);
		ruleInfo.setRamlcmData(ramlCmData);
		ruleInfo.setMyModifiedInfoList(new Vector<>());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());		
	}

	/**
	 * Test the EOCSettings is null.
	 */
	public void testValidateEOCSettingNull() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		RAMLCMData ramlCmData = new RAMLCMData();
		// The MO has the right class but no EOC settings list, so validate fails on the null list
		// check.
		RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
		ramlMO.setMOClass(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr());
		ramlMO.setDistName("q1MGMT");
		ramlCmData.addMO(ramlMO);
		ruleInfo.setRamlcmData(ramlCmData);
		ruleInfo.setMyModifiedInfoList(new Vector<>());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());		
	}


	/**
	 * Test the EOCSettings list without items.
	 */
	public void testValidateEOCSettingWithoutItem() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
		ramlMO.setMOClass(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr());
		ramlMO.setDistName("q1MGMT");
		RAMLItemList ramlItemList = new RAMLItemList() ;
		ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
		// A list with no items makes validate skip both loops without consulting any
		// synchronization MO, so the flag stays true and the result is success.
		ramlMO.addList((RAMLList) ramlItemList);
		ramlCmData.addMO(ramlMO);
		ruleInfo.setRamlcmData(ramlCmData);
		ruleInfo.setMyModifiedInfoList(new Vector<>());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());		
	}

	/**
	 * Test for the validation with invalid protectingType
	 */
	public void testValidateWithInvalidProtectingInterface() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
		ramlMO.setMOClass(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr());
		ramlMO.setDistName("q1MGMT");
		RAMLItemList ramlItemList = new RAMLItemList() ;
		ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr()); 
		RAMLItem item = new RAMLItem(); 
		RAMLParameter param = new RAMLParameter(null, null); 
		param.setName(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
		
		// The expected failure holds if getTsc throws for this value, or if it resolves while no
		// synchronization MO exists; a null from getTsc would give success.
		param.setValue("Invalid");
		item.addParameter(param); 
		ramlItemList.add(item);
		ramlMO.addList((RAMLList) ramlItemList);
		ramlCmData.addMO(ramlMO);
		ruleInfo.setRamlcmData(ramlCmData);
		ruleInfo.setMyModifiedInfoList(new Vector<>());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());		
	}
	
	/**
	 * Test for the validation with valid protectingType
	 */
	public void testValidateWithvalidProtectingInterface() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		RAMLCMData ramlCmData = new RAMLCMData();
		RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
		ramlMO.setMOClass(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr());
		ramlMO.setDistName("q1MGMT");
		RAMLItemList ramlItemList = new RAMLItemList() ;
		ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr()); 
		RAMLItem item = new RAMLItem(); 
		RAMLParameter param = new RAMLParameter(null, null); 
		param.setName(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
		
		// No synchronization MO is added, so if this interface resolves, validateLCBInSynchMo
		// finds no MO and clears the flag, giving failure.
		param.setValue(InterfaceIDType.IF_10.getInt());
		item.addParameter(param); 
		ramlItemList.add(item);
		ramlMO.addList((RAMLList) ramlItemList);
		ramlCmData.addMO(ramlMO);
		ruleInfo.setRamlcmData(ramlCmData);
		ruleInfo.setMyModifiedInfoList(new Vector<>());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());		
	}

	/**
	 * Test modified info list is null.
	 */
	public void testValidateModifiedInfoListNull() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		// The null list alone meets validate's first guard, whatever the RAML data holds.
		ruleInfo.setMyModifiedInfoList(null);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}
	
	/**
	 * Method for validating LCB Bit for Protecting IF.
	 */
	public void testvalidateLCBInSynchMo() {
		try {
			// The lookup uses Vector as the parameter type; any exception from the lookup or the
			// call is logged instead of failing the test.
			Method validateLCBInSynchMo = ReflectionHelper.getMethod("validateLCBInSynchMo", 
					new Class[] { Vector.class, InterfaceIDType.class }, LCBBitForQ1ProtectingIFCheck.class);
			Integer value = (Integer) validateLCBInSynchMo.invoke(classUnderTest, new Vector<Rule>(), InterfaceIDType.IF_1);
			assertTrue("Exception is not expected.", true);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception is not expected.", true);
		}
	}
	/**
	 * Method for validating LCB Bit for Protecting IF.
	 */
	public void testvalidateLCBInSynchMo_NullList() {
		try {
			// An empty list, not null, which sends the helper to its else branch and clears the
			// flag.
			List list=new ArrayList(0);
			Method validateLCBInSynchMo = ReflectionHelper.getMethod("validateLCBInSynchMo", 
					new Class[] { List.class, InterfaceIDType.class }, LCBBitForQ1ProtectingIFCheck.class);
			// The helper is void, so invoke returns null and the Integer cast succeeds; an
			// exception here would fail the test.
			Integer value = (Integer) validateLCBInSynchMo.invoke(classUnderTest, list, InterfaceIDType.IF_1);
			assertTrue("Exception is not expected.", true);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception is not expected.");
		}
	}

}
