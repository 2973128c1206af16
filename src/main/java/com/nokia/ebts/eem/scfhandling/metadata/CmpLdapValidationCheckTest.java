/*
 * Exercises CmpLdapValidationCheck.validate by building a Mockito chain from RuleInfo through
 * SCFDataModel and TRScmData to IPSecurityMo, sometimes adding a CHLDSAmo list, and then asserting
 * the ValRes outcome each configuration should produce. Each test stubs only the getters on its
 * own path, so every other getter returns Mockito's default value, which is null for most object
 * types. The cases cover a null RuleInfo, a missing IP security MO, CMP state "true" or "false",
 * and CMP/LDAP mode PROTECTED, UNPROTECTED or the unrecognized "NA". A fresh instance is built
 * before each test and dropped after it, so no state carries between tests.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * JUnit test class for CmpLdapValidationCheck.
 * 
 */
public class CmpLdapValidationCheckTest {
	/**
	 * Replaced in setUp before every test, so each test starts from a newly constructed check.
	 */
	protected CmpLdapValidationCheck sut;
	/**
	 * Set inside each test, either to null or to a Mockito mock, and cleared again in tearDown.
	 */
	private RuleInfo ruleInfo;

	@Before
	public void setUp() throws Exception {
		sut = new CmpLdapValidationCheck();
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
		ruleInfo = null;
	}

	/**
	 * Test for the null rule info.
	 */
	@Test
	public void testValidate_001() {

		// A null RuleInfo is expected to come back as a VALRES_FAILURE result rather than as an
		// exception; if an EMException is thrown, the catch block fails the test.
		ruleInfo = null;
		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_FAILURE);
	}

	/**
	 * Test for IP security MO null.
	 */
	@Test
	public void testValidate_002() {
		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		// A null IPSecurityMo is the only setting that differs from the later setups, and the
		// expected result for it is VALRES_SUCCESS.
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(null);
		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_SUCCESS);
	}

	/**
	 * Test for cmp protected mode.
	 */
	@Test
	public void testValidate_003() {

		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		IPSecurityMo ipSecMo = Mockito.mock(IPSecurityMo.class);
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(ipSecMo);
		// A null CHLDSAmo list combined with CMP state "true" and PROTECTED mode is the
		// combination expected to fail.
		Mockito.when(trsCMData.getMyCHLDSAMoList()).thenReturn(null);
		String cmpState = "true";
		Mockito.when(ipSecMo.getCmpState()).thenReturn(cmpState);
		// The mode is passed as the enum's toString() text, because getCmpAndLdapMode is stubbed
		// with a String value.
		String ipSeString = CMPLDAPModeEnum.PROTECTED.toString();
		Mockito.when(ipSecMo.getCmpAndLdapMode()).thenReturn(ipSeString);

		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_FAILURE);
	}

	/**
	 * Test for cmp unprotected mode.
	 */
	@Test
	public void testValidate_004() {

		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		IPSecurityMo ipSecMo = Mockito.mock(IPSecurityMo.class);
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(ipSecMo);
		// Same setup as testValidate_003 except that the mode is UNPROTECTED, which turns the
		// expected result into VALRES_SUCCESS.
		Mockito.when(trsCMData.getMyCHLDSAMoList()).thenReturn(null);
		String cmpState = "true";
		Mockito.when(ipSecMo.getCmpState()).thenReturn(cmpState);
		String ipSeString = CMPLDAPModeEnum.UNPROTECTED.toString();
		Mockito.when(ipSecMo.getCmpAndLdapMode()).thenReturn(ipSeString);

		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_SUCCESS);
	}

	//// UN PROTECTED MODE/////
	/**
	 * Test for cmp unprotected mode.
	 */
	@Test
	public void testValidate_005() {

		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		IPSecurityMo ipSecMo = Mockito.mock(IPSecurityMo.class);
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(ipSecMo);
		@SuppressWarnings("unchecked")
		ArrayList<CHLDSAmo> list = Mockito.mock(ArrayList.class);
		Mockito.when(trsCMData.getMyCHLDSAMoList()).thenReturn(list);
		// Stubbing size() to 1 makes the list look non-empty to any code that checks its length.
		Mockito.when(list.size()).thenReturn(1);
		String cmpState = "true";
		Mockito.when(ipSecMo.getCmpState()).thenReturn(cmpState);
		// The IPsec mode is stubbed only in the tests that supply a CHLDSAmo list, in both cases
		// as the SHARED mode string.
		Mockito.when(ipSecMo.getMyIpSecMode()).thenReturn(IPSecModeEnum.SHARED.getString());
		String ipSeString = CMPLDAPModeEnum.UNPROTECTED.toString();
		Mockito.when(ipSecMo.getCmpAndLdapMode()).thenReturn(ipSeString);

		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_SUCCESS);
	}

	/**
	 * Test for cmp NA mode.
	 */
	@Test
	public void testValidate_006() {

		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		IPSecurityMo ipSecMo = Mockito.mock(IPSecurityMo.class);
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(ipSecMo);
		@SuppressWarnings("unchecked")
		ArrayList<CHLDSAmo> list = Mockito.mock(ArrayList.class);
		Mockito.when(trsCMData.getMyCHLDSAMoList()).thenReturn(list);
		Mockito.when(list.size()).thenReturn(1);
		String cmpState = "true";
		Mockito.when(ipSecMo.getCmpState()).thenReturn(cmpState);
		Mockito.when(ipSecMo.getMyIpSecMode()).thenReturn(IPSecModeEnum.SHARED.getString());
		// An unrecognized mode string, with everything else set as in testValidate_005, is
		// expected to fail validation.
		String ipSeString = "NA";
		Mockito.when(ipSecMo.getCmpAndLdapMode()).thenReturn(ipSeString);

		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_FAILURE);
	}

	/**
	 * For CHL sa MO null and cmp state not true.
	 */
	@Test
	public void testValidate_007() {
		ruleInfo = Mockito.mock(RuleInfo.class);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(ruleInfo.getScfDataModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		IPSecurityMo ipSecMo = Mockito.mock(IPSecurityMo.class);
		Mockito.when(trsCMData.getMyIPSecurityMo()).thenReturn(ipSecMo);
		Mockito.when(trsCMData.getMyCHLDSAMoList()).thenReturn(null);
		// CMP state "false" makes the expected result success, even with PROTECTED mode and a null
		// CHLDSAmo list, the same combination that fails in testValidate_003.
		String cmpState = "false";
		Mockito.when(ipSecMo.getCmpState()).thenReturn(cmpState);
		String ipSeString = CMPLDAPModeEnum.PROTECTED.toString();
		Mockito.when(ipSecMo.getCmpAndLdapMode()).thenReturn(ipSeString);

		ValRes validResult = null;

		try {
			validResult = sut.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Test fail because exception occurred");
		}
		Assert.assertEquals("The validation result does not match expectation!", validResult.getValidationResult(),
				ResultType.VALRES_SUCCESS);
	}
}
