/*
 * Unit tests for CmpLdapBTSIPValidationCheck build a small SCFDataModel through getSCFModelForTest
 * and assert the ValRes outcome of validate on each path. The helper's two flags decide whether
 * the tunnel settings list gets an item and whether the PATransportMo gets an M-plane address and
 * mask, so the tunnel, fallback and failure cases differ only in those flags. Each test catches
 * EMException, logs it and calls fail, so an exception counts as a failed test. A separate test
 * checks that setRulesMap and getRuleMap round-trip an entry.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.MockitoAnnotations;

/**
 * {@code CmpLdapBTSIPValidationCheckTest} is a class for testing CmpLdapBTSIPValidationCheck methods.
 *
 */
public class CmpLdapBTSIPValidationCheckTest{

	/**
	 * Recreated in setUp before every test and cleared in tearDown, so no state carries over
	 * between tests.
	 */
	private CmpLdapBTSIPValidationCheck classUnderTest = null;

	@Before
	public void setUp() throws Exception {
		MockitoAnnotations.initMocks(this);
		classUnderTest = new CmpLdapBTSIPValidationCheck();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	/**
	 * Tests validate method with successful validation for tunnel setting item.
	 */
	@Test
	public void test_Validate_True_TunnelSettingsItem() {
		// The param name and value are set on RuleInfo, but validate reads the address from the
		// model, so this value does not drive the outcome.
		RuleInfo ruleInfo = new RuleInfo();
		String paramName = "cmpLdapBtsIpAddr";
		String paramValue = "10.201.200.170";
		ruleInfo.setParamName(paramName);
		ruleInfo.setParamValue(paramValue);
		ruleInfo.setScfDataModel(getSCFModelForTest(true, false));
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_SUCCESS);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}					
	}
	
	/**
	 * Tests validate method with successful validation for PATransportMo.
	 */
	@Test
	public void test_Validate_True_PATransportMo() {
		RuleInfo ruleInfo = new RuleInfo();
		String paramName = "cmpLdapBtsIpAddr";
		String paramValue = "10.201.200.170";
		ruleInfo.setParamName(paramName);
		ruleInfo.setParamValue(paramValue);
		// Flags (false, true) leave the tunnel list empty, so success can only come from the
		// PATransportMo fallback with the same address pair and mask.
		ruleInfo.setScfDataModel(getSCFModelForTest(false, true));
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_SUCCESS);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}		
	}
	
	/**
	 * Tests validate method with failing validation.
	 */
	@Test
	public void test_Validate_False() {
		RuleInfo ruleInfo = new RuleInfo();
		String paramName = "cmpLdapBtsIpAddr";
		String paramValue = "10.201.200.170";
		ruleInfo.setParamName(paramName);
		ruleInfo.setParamValue(paramValue);
		// Flags (false, false) give an empty tunnel list and a PATransportMo with no address or
		// mask set, so neither source can match and failure is expected.
		ruleInfo.setScfDataModel(getSCFModelForTest(false, false));
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_FAILURE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}

	}
	
	/**
	 * Tests validate method with rule info input as null.
	 */
	@Test
	public void test_Validate_RuleInfo_IsNull() {
		// A null RuleInfo must give a failure result, not an exception.
		RuleInfo ruleInfo = null;
		
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_FAILURE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}		
	}
	
	/**
	 * Tests validate method with SCF data model as null.
	 */
	@Test
	public void test_Validate_SCFDataModel_IsNull() {
		RuleInfo ruleInfo = new RuleInfo();
		String paramName = "cmpLdapBtsIpAddr";
		String paramValue = "10.201.200.170";
		ruleInfo.setParamName(paramName);
		ruleInfo.setParamValue(paramValue);
		// With no data model, validate fails before reading any address.
		ruleInfo.setScfDataModel(null);
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_FAILURE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}		
	}
	
	/**
	 * Tests validate method with cmpLdapBtsIpAddr as null.
	 */
	@Test
	public void test_Validate_CmpLdapBtsIpAddr_IsNull() {
		RuleInfo ruleInfo = new RuleInfo();
		String paramName = "cmpLdapBtsIpAddr";
		String paramValue = "10.201.200.170";
		SCFDataModel scfDataModel = getSCFModelForTest(false, false);
		ruleInfo.setParamName(paramName);
		ruleInfo.setParamValue(paramValue);
		// The model is built with the failing flags and then has its address cleared, so a failure
		// result is expected whichever branch validate takes.
		scfDataModel.getMyIPSecurityMo().setCmpLdapBtsIpAddr(null);
		ruleInfo.setScfDataModel(scfDataModel);
		try {
			ValRes valRes = classUnderTest.validate(ruleInfo);
			Assert.assertTrue(valRes.getValidationResult()==ResultType.VALRES_FAILURE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}		
	}
	
	/**
	 * Validates rule map.
	 * 
	 */
	@Test
	public void test_SetRulesMap(){		
		HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<>();
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> itemTest = new LinkedHashMap<>();
		// Any key works here. The check is that getRuleMap returns the very inner map stored under
		// that key.
		ConfigParserEnum configParserEnumTest = ConfigParserEnum.EXISTANCE;
		ruleMap.put(configParserEnumTest, itemTest);
		classUnderTest.setRulesMap(ruleMap);
		Assert.assertEquals(itemTest, classUnderTest.getRuleMap(configParserEnumTest));			
	}
	
	/**
	 * The CMP/LDAP address and the local address differ only in the last octet. Both flags reuse
	 * the same local address and mask 10, so the tunnel and fallback cases test the same address
	 * pair.
	 */
	private SCFDataModel getSCFModelForTest(boolean tunnelSettingSubnetAdded, boolean paTRSSubnetAdded){
		SCFDataModel scfDataModel = new SCFDataModel();
		TRScmData trScmData = new TRScmData();
		String ip = "10.201.200.170";
		String localIP = "10.201.200.171"; 
		IPSecurityMo ipSecurityMo = new IPSecurityMo();
		ipSecurityMo.setCmpLdapBtsIpAddr(ip);
		trScmData.setMyIPSecurityMo(ipSecurityMo);
		
		ArrayList<TunnelSettingsItem> tunnelSettingsItems = new ArrayList<>();
		if (tunnelSettingSubnetAdded) {
			TunnelSettingsItem item = new TunnelSettingsItem();						
			tunnelSettingsItems.add(item);
			// The item is added to the list before its fields are set, and the list holds the same
			// object, so the later setters still reach it.
			item.setMyLocalIpAddress(localIP);
			item.setMySubnetMask(10);
		}
		ipSecurityMo.setMyTunnelSettingsItemList(tunnelSettingsItems);		
		trScmData.setMyIPSecurityMo(ipSecurityMo);

		PATransportMo paTransportMo = new PATransportMo();
		if (paTRSSubnetAdded) {
			paTransportMo.setMPlaneSubnetMask(10);
			paTransportMo.setMPlaneLocalIpAddress(localIP);
		}

		scfDataModel.setMyTRScmData(trScmData);
		// A PATransportMo is attached in every case and is left empty when paTRSSubnetAdded is
		// false.
		scfDataModel.setPATransport(paTransportMo);
		
		return scfDataModel;
	}

}
