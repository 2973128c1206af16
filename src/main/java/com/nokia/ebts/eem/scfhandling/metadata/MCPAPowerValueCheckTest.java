/*
 * Tests MCPAPowerValueCheck on its SCF data model path, each case putting one RMOD into an
 * otherwise empty model and checking the result for a given product code, MCPA power and hardware
 * type. Every RMOD comes from getRmodMO, and no SMOD list is set, so the rule's empty-SMOD
 * condition sends each case to the radio-type lookup without consulting the RFM or 2G checks. The
 * power must then appear in the matched radio type's power list for the result to be success.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

/**
 * This test class is used to test the relationship between MCPA Power value of
 * RMOD and product code.
 *
 */
public class MCPAPowerValueCheckTest extends EMTest {

	MCPAPowerValueCheck classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new MCPAPowerValueCheck();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * An empty product code with hardware type "RM" and 60 W is expected to pass.
	 */
	public void testValidateRmodMoMcaPowerValidForFXxx_60W() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
		RMODmo rmod = getRmodMO();
		rmod.setProdCode("");
		rmod.setMcpaPower(60);
		rmod.setHwType("RM");
		rmodMoList.add(rmod);
		// The list holds a single RMOD, so the rule's lookup at the rule info's MO index has to
		// resolve to position 0 for this test to pass.
		scfData.setRMODList(rmodMoList);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		// An EMException is tolerated only if its code is XML_IO_OPERATION_FAILURE; any other code
		// fails the assertion inside the catch.
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as" + " expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
		assertEquals("Result is as" + " expected...", ResultType.VALRES_SUCCESS,
				valRes.getValidationResult());
	}

	/**
	 * These are the same inputs as the 60 W "RM" case but with 80 W, which must also pass, so the
	 * radio type found for these arguments lists both 60 and 80.
	 */
	public void testValidateRmodMoMcaPowerValidForFXxx_80W() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
		RMODmo rmod = getRmodMO();
		rmod.setProdCode("");
		rmod.setMcpaPower(80);
		rmod.setHwType("RM");
		rmodMoList.add(rmod);
		scfData.setRMODList(rmodMoList);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as" + " expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
		assertEquals("Result is as" + " expected...", ResultType.VALRES_SUCCESS,
				valRes.getValidationResult());
	}

	/**
	 * Product code 472083A with 80 W on hardware "RM" is expected to fail, so the radio type found
	 * for that code must not list 80.
	 */
	public void testValidateRmodMoMcaPowerValidForFXDA_60W() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
		RMODmo rmod = getRmodMO();
		rmod.setProdCode("472083A");
		rmod.setMcpaPower(80);
		rmod.setHwType("RM");
		rmodMoList.add(rmod);
		scfData.setRMODList(rmodMoList);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		// Only this case sets the parser's static MIV to 7.0 and platform to "GF" and calls
		// getRadioModuleBasedOnMivAndPlatform before validating; the expected failure is stated
		// for that setup.
		RadioTypesParser.setAppMiv(7.0F);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as" + " expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
		assertEquals("Result is as" + " expected...", ResultType.VALRES_FAILURE,
				valRes.getValidationResult());
	}

	/**
	 * Hardware type "RRH" with an empty product code and 60 W is expected to pass.
	 */
	public void testValidateRmodMoMcaPowerValidForFHxx_60W() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
		RMODmo rmod = getRmodMO();
		rmod.setProdCode("");
		rmod.setMcpaPower(60);
		rmod.setHwType("RRH");
		rmodMoList.add(rmod);
		scfData.setRMODList(rmodMoList);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as" + " expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
		assertEquals("Result is as" + " expected...", ResultType.VALRES_SUCCESS,
				valRes.getValidationResult());
	}

	/**
	 * The "RRH" case with 40 W must also pass, so the radio type found for "RRH" lists both 40 and
	 * 60.
	 */
	public void testValidateRmodMoMcaPowerValidForFHxx_40W() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
		RMODmo rmod = getRmodMO();
		rmod.setProdCode("");
		rmod.setMcpaPower(40);
		rmod.setHwType("RRH");
		rmodMoList.add(rmod);
		scfData.setRMODList(rmodMoList);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as" + " expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
		assertEquals("Result is as" + " expected...", ResultType.VALRES_SUCCESS,
				valRes.getValidationResult());
	}

	/**
	 * Builds an RMOD with one connection item, link RP3_1 at chain position 1 pointing to SMOD id
	 * 1, plus a distinguished name; callers set the product code, power and hardware type
	 * afterwards.
	 */
	private RMODmo getRmodMO() {
		RMODmo rmod = new RMODmo();
		ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
		ConnectionItem contenctionItem = new ConnectionItem();
		contenctionItem.setLinkId(LinkIdEnum.RP3_1);
		contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		contenctionItem.setSModId(1);
		connectionListRMOD_1.add(contenctionItem);
		rmod.setConnectionList(connectionListRMOD_1);
		rmod.setMyDistNameAtrb("BCF-296/MRBTS-1/RMOD-1");
		return rmod;
	}

}
