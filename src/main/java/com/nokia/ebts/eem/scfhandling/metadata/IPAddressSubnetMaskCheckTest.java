/*
 * Unit tests that drive IPAddressSubnetMaskCheck.validate with a PABBAC rule on the
 * mPlaneBackupRemoteIPAddress parameter, then assert the result type and, for failures, the reason
 * text. Each test builds a RuleInfo around the shared data model. It fills the transport object
 * with a local address, a remote address and a mask of 24, attaches a PABBACmo holding backup
 * gateway addresses, and then validates one or more candidate values. Setup runs before every
 * test, so each test starts from new model objects.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.Vector;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IPAddressSubnetMaskCheckTest {
	IPAddressSubnetMaskCheck testClassObj ;
	SCFDataModel scfDataModel;
	TRScmData trsCMData;
	PATransportMo paTransportMo;
	/**
	 * Builds the chain the rule reads from: the transport MO is attached to the TRS CM data, which
	 * is attached to the data model. The tests then set transport values on this same transport
	 * field.
	 */
	@Before
	public void setup(){
		testClassObj = new IPAddressSubnetMaskCheck();
		scfDataModel = new SCFDataModel();
		trsCMData = new TRScmData();
		paTransportMo = new PATransportMo();
		trsCMData.setMyPATransportMo(paTransportMo);
		scfDataModel.setMyTRScmData(trsCMData);
	}
	@Test
	public void testValidate_pabbac_differentSubnetMask_true(){
		RuleInfo ruleInfo = new RuleInfo();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
		ruleInfo.setMoName("PABBAC");
		ruleInfo.setParamValue("203.0.113.150");
		ruleInfo.setParamName("mPlaneBackupRemoteIPAddress");
		
		paTransportMo.setMPlaneLocalIpAddress("203.0.113.219");
		paTransportMo.setMPlaneRemoteIpAddress("203.0.113.134");
		paTransportMo.setMPlaneSubnetMask(24);
		PABBACmo pabbacMo = new PABBACmo();
		pabbacMo.setmPlaneBackupGatewayIPAddress("203.0.113.1");
		pabbacMo.setCuPlaneBackupGatewayIPAddress("203.0.113.1");
		scfDataModel.setPabbacMo(pabbacMo);
		try {
			ValRes valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Test
	public void testValidate_pabbac_sameSubnetMask_true(){
		RuleInfo ruleInfo = new RuleInfo();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
		ruleInfo.setMoName("PABBAC");
		ruleInfo.setParamValue("1.1.1.3");
		ruleInfo.setParamName("mPlaneBackupRemoteIPAddress");

		paTransportMo.setMPlaneLocalIpAddress("1.1.1.1");
		paTransportMo.setMPlaneRemoteIpAddress("1.1.1.2");
		paTransportMo.setMPlaneSubnetMask(24);
		PABBACmo pabbacMo = new PABBACmo();
		pabbacMo.setmPlaneBackupGatewayIPAddress("0.0.0.0");
		pabbacMo.setCuPlaneBackupGatewayIPAddress("0.0.0.0");
		scfDataModel.setPabbacMo(pabbacMo);
		try {
			ValRes valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	@Test
	public void testValidate_pabbac_false(){
		RuleInfo ruleInfo = new RuleInfo();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
		ruleInfo.setMoName("PABBAC");
		ruleInfo.setParamValue("1.1.2.3");
		ruleInfo.setParamName("mPlaneBackupRemoteIPAddress");

		paTransportMo.setMPlaneLocalIpAddress("1.1.1.1");
		paTransportMo.setMPlaneRemoteIpAddress("1.1.1.2");
		paTransportMo.setMPlaneSubnetMask(24);
		PABBACmo pabbacMo = new PABBACmo();
		pabbacMo.setmPlaneBackupGatewayIPAddress("0.0.0.0");
		pabbacMo.setCuPlaneBackupGatewayIPAddress("0.0.0.0");
		scfDataModel.setPabbacMo(pabbacMo);
		try {

			ValRes valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * Runs three rejected values through one RuleInfo, changing only the parameter value between
	 * calls, and checks the reason text of each.
	 */
	@Test
	public void testValidate_pabbac_invalid_IP_false(){
		RuleInfo ruleInfo = new RuleInfo();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
		ruleInfo.setMoName("PABBAC");
		ruleInfo.setParamName("mPlaneBackupRemoteIPAddress");

		paTransportMo.setMPlaneLocalIpAddress("1.1.1.1");
		paTransportMo.setMPlaneRemoteIpAddress("1.1.1.2");
		paTransportMo.setMPlaneSubnetMask(24);
		PABBACmo pabbacMo = new PABBACmo();
		pabbacMo.setmPlaneBackupGatewayIPAddress("0.0.0.0");
		pabbacMo.setCuPlaneBackupGatewayIPAddress("0.0.0.0");
		scfDataModel.setPabbacMo(pabbacMo);
		try {
			// A dotted address with an empty last octet is expected to fail as not a valid IP
			// address.
			ruleInfo.setParamValue("1.1.1.");
			ValRes valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
			Assert.assertTrue(valResult.getReason().contains("IP Address is not valid"));

			// A loopback address is expected to be rejected with the loopback reason, even though
			// it is well formed.
			ruleInfo.setParamValue("127.0.0.1");
			valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
			Assert.assertTrue(valResult.getReason().contains("Must not be Loop back"));
			
			ruleInfo.setParamValue("1.1.1.255");
			valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
			Assert.assertTrue(valResult.getReason().contains("Must not be BroadCast"));
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * A null parameter value is expected to fail with this exact reason text, so any change to
	 * that message breaks the assertion.
	 */
	@Test
	public void testValidate_pabbac_null_IP_false(){
		RuleInfo ruleInfo = new RuleInfo();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		ruleInfo.setScfDataModel(scfDataModel);
		ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
		ruleInfo.setMoName("PABBAC");
		ruleInfo.setParamValue(null);
		ruleInfo.setParamName("mPlaneBackupRemoteIPAddress");

		paTransportMo.setMPlaneLocalIpAddress("1.1.1.1");
		paTransportMo.setMPlaneRemoteIpAddress("1.1.1.2");
		paTransportMo.setMPlaneSubnetMask(24);
		PABBACmo pabbacMo = new PABBACmo();
		pabbacMo.setmPlaneBackupGatewayIPAddress("0.0.0.0");
		pabbacMo.setCuPlaneBackupGatewayIPAddress("0.0.0.0");
		scfDataModel.setPabbacMo(pabbacMo);
		try {
			ValRes valResult = testClassObj.validate(ruleInfo);
			Assert.assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
			Assert.assertEquals(valResult.getReason(), "IP Address is null");

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	
	
	/**
	 * Releases the per-test objects after each test; setup creates them again for the next one.
	 */
	@After
	public void cleanUP(){
		testClassObj = null;
		scfDataModel = null;
		trsCMData = null;
		paTransportMo = null;
	}
}
