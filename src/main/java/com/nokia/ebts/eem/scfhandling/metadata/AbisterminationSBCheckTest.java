/*
 * JUnit tests for `AbisterminationSBCheck.validate`, each building an SCFDataModel with a TRE NE
 * and an Abis termination list. Missing input (null RuleInfo, null TRE NE, null Abis list) must
 * give a failure. The baseline fixture must succeed with both E1 and FlexBus PIU types. Two cases
 * move a signalling reference onto IF_12; they assert only the error code of an EMException,
 * should one be thrown.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

/**
 * Description: Validates AbisterminationSBCheck 
 */
public class AbisterminationSBCheckTest extends EMTest {

	private AbisterminationSBCheck classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new AbisterminationSBCheck();

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * A null RuleInfo must yield a failure result, not an exception.
	 */
	public void testValidateRuleInfoNull() {
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_FAILURE, valRes.getValidationResult());

	}
	
	/**
	 * No Abis list is set either, so the TRE NE being null is the first missing piece the rule can
	 * meet.
	 */
	public void testValidateTRENEIsNull() {
		ValRes valRes = null;
		SCFDataModel scfData = new SCFDataModel();
		scfData.setTRENE(null);		
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_FAILURE, valRes.getValidationResult());

	}	
	
	/**
	 * The unchanged fixture under an E1 PIU type is the success baseline that the invalid cases
	 * below vary from.
	 */
	public void testValidateAbisTermIsValid() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<AbisTerminationmo> abistermList = new ArrayList<AbisTerminationmo>();
		abistermList.add(getAbisTerminationMO());
		TRENEmo treNe = new TRENEmo();
		treNe.setPiuType(PIUType.TYPE_E1);		
		scfData.setABISTList(abistermList);
		scfData.setTRENE(treNe);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_SUCCESS, valRes.getValidationResult());
	}	
	
	/**
	 * Only the O&M signalling interface changes, from IF_1 to IF_12. With no assertion on
	 * `valRes`, the test passes whenever no exception is thrown; if one is thrown, its code must
	 * be `XML_IO_OPERATION_FAILURE`.
	 */
	public void testValidateAbisTermOMUSIGSBIsInValid() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<AbisTerminationmo> abistermList = new ArrayList<AbisTerminationmo>();
		AbisTerminationmo abisTMo  = getAbisTerminationMO();
		abisTMo.setMyOmusigInterface(InterfaceIDType.IF_12);
		TRENEmo treNe = new TRENEmo();
		treNe.setPiuType(PIUType.TYPE_E1);		
		abistermList.add(abisTMo);
		scfData.setABISTList(abistermList);
		scfData.setTRENE(treNe);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
	}
	
	public void testValidateAbisTermExtraSBIsInValid() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<AbisTerminationmo> abistermList = new ArrayList<AbisTerminationmo>();
		AbisTerminationmo abisTMo  = getAbisTerminationMO();
		// Adds a fourth reference item whose extra SB is IF_12. It reuses item1's signalling TRX
		// ONE and timeslot TWENTYONE, so only the interface differs from item1. As in the test
		// above, only a thrown exception's code is checked.
		ArrayList<ReferenceTimeslotsItem> refList = abisTMo.getMyReferenceTimeslotsList();
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		item.setExtraSB(InterfaceIDType.IF_12);
		item.setRefSigId(SignalTrxIDType.ONE);
		item.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
		refList.add(item);
		TRENEmo treNe = new TRENEmo();
		treNe.setPiuType(PIUType.TYPE_E1);		
		abistermList.add(abisTMo);
		scfData.setABISTList(abistermList);
		scfData.setTRENE(treNe);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as expected...",
					EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getCode());
		}
	}
	
	/**
	 * A valid E1 TRE NE paired with a null Abis list must still fail.
	 */
	public void testValidateAbisTermIsNull() {
		SCFDataModel scfData = new SCFDataModel();
		TRENEmo treNe = new TRENEmo();
		treNe.setPiuType(PIUType.TYPE_E1);		
		scfData.setABISTList(null);
		scfData.setTRENE(treNe);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}
	
	/**
	 * Same fixture as the E1 baseline but with a FlexBus PIU type, which must also succeed.
	 */
	public void testValidateTREPiuTypeIsFlexBus() {
		SCFDataModel scfData = new SCFDataModel();
		ArrayList<AbisTerminationmo> abistermList = new ArrayList<AbisTerminationmo>();
		abistermList.add(getAbisTerminationMO());
		TRENEmo treNe = new TRENEmo();
		treNe.setPiuType(PIUType.TYPE_FLEXBUS);		
		scfData.setABISTList(abistermList);
		scfData.setTRENE(treNe);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);
		ValRes valRes = null;
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_SUCCESS, valRes.getValidationResult());
	}	

	/**
	 * Baseline Abis termination with three reference items on IF_2, IF_3 and IF_5. Their
	 * signalling TRX ids are ONE, THREE and EIGHT, and their timeslots are 21, 22 and 24. O&M
	 * signalling sits on IF_1, position zero, timeslot 22. Its timeslot matches item2's, but the
	 * interface differs.
	 */
	private AbisTerminationmo getAbisTerminationMO() {
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		final ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		final ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		final ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		final ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();		
		item1.setExtraSB(InterfaceIDType.IF_2);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);
		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);		
		refList.add(item1);
		refList.add(item2);
		refList.add(item3);
		abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisTermMo.setMyOmusigTS(SignalTimeSlotType.TWENTYTWO);
		abisTermMo.setMyReferenceTimeslotsList(refList);
		return abisTermMo;
	}
}
