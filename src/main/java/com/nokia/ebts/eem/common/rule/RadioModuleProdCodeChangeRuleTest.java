/*
 * Unit tests for RadioModuleProdCodeChangeRule that feed it one current and one fallback radio
 * module with the same dist name through a mocked SendSCFActionHandler and check the single result
 * in the returned array. The cases cover equal codes, differing codes, codes missing on both
 * sides, and codes that differ only after the dot.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class RadioModuleProdCodeChangeRuleTest {
	@Mock
	SendSCFActionHandler actionHandlerMock;
	@Mock
	SCFDataModelComparator scfDataModelComparatorMock;
	@Mock
	SCFDataModel scfDataModelMock;
	@Mock
	SCFDataModel fallBackScfDataModelMock;
	/**
	 * Recreated in setUp before every test, so no result carries over between tests.
	 */
	private RadioModuleProdCodeChangeRule classUnderTest;

	@Before
	public void setUp() throws Exception {
		// Creates the @Mock fields; it must run before the stubbing below, which would otherwise
		// act on null fields.
		MockitoAnnotations.initMocks(this);

		// Each rule evaluation reads the current and fallback models from these stubs.
		Mockito.when(actionHandlerMock.getSCFDataModelInstance()).thenReturn(
				scfDataModelMock);
		Mockito.when(actionHandlerMock.getFallBackData()).thenReturn(
				fallBackScfDataModelMock);
		Mockito.when(actionHandlerMock.getSCFDataModelComparator()).thenReturn(
				scfDataModelComparatorMock);
		classUnderTest = new RadioModuleProdCodeChangeRule();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	@Test
	public void testEvaluateResultFalse() {

		RMODmo scfRmod = new RMODmo();
		// The same dist name on both sides, so the two modules are paired.
		scfRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		scfRmod.setProdCode("472501A");
		ArrayList<RMODmo> scfRmodList = new ArrayList<RMODmo>();
		scfRmodList.add(scfRmod);

		RMODmo fallBackRmod = new RMODmo();
		fallBackRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		fallBackRmod.setProdCode("472501A");
		ArrayList<RMODmo> fallBackRmodList = new ArrayList<RMODmo>();
		fallBackRmodList.add(fallBackRmod);

		Mockito.when(scfDataModelMock.getRMODList())
				.thenReturn(scfRmodList);
		// The rule reads the module lists from the two model mocks, not from the handler.
		Mockito.when(fallBackScfDataModelMock.getRMODList()).thenReturn(
				fallBackRmodList);

		EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);
		// Mockito's default verify checks that each getter was called exactly once during the
		// evaluation.
		Mockito.verify(actionHandlerMock).getSCFDataModelInstance();
		Mockito.verify(actionHandlerMock).getFallBackData();
		// Equal codes "472501A" on both sides leave the result false.
		Assert.assertFalse(emBaseRules[0].getResult());
	}

	@Test
	public void testEvaluateResultTrue() {

		RMODmo scfRmod = new RMODmo();
		scfRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		scfRmod.setProdCode("472501A");
		ArrayList<RMODmo> scfRmodList = new ArrayList<RMODmo>();
		scfRmodList.add(scfRmod);

		RMODmo fallBackRmod = new RMODmo();
		fallBackRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		// With no dot the whole code is compared: "472501A" against "472501B" differs, so the
		// result is true.
		fallBackRmod.setProdCode("472501B");
		ArrayList<RMODmo> fallBackRmodList = new ArrayList<RMODmo>();
		fallBackRmodList.add(fallBackRmod);

		Mockito.when(scfDataModelMock.getRMODList())
				.thenReturn(scfRmodList);
		Mockito.when(fallBackScfDataModelMock.getRMODList()).thenReturn(
				fallBackRmodList);

		EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);
		Mockito.verify(actionHandlerMock).getSCFDataModelInstance();
		Mockito.verify(actionHandlerMock).getFallBackData();
		Assert.assertTrue(emBaseRules[0].getResult());
	}
	
	@Test
	public void testEvaluateResultNull() {

		// No production code is set on either module, so the current code is null and the rule
		// never flags it.
		RMODmo scfRmod = new RMODmo();
		scfRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		ArrayList<RMODmo> scfRmodList = new ArrayList<RMODmo>();
		scfRmodList.add(scfRmod);

		RMODmo fallBackRmod = new RMODmo();
		fallBackRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		ArrayList<RMODmo> fallBackRmodList = new ArrayList<RMODmo>();
		fallBackRmodList.add(fallBackRmod);

		Mockito.when(scfDataModelMock.getRMODList())
				.thenReturn(scfRmodList);
		Mockito.when(fallBackScfDataModelMock.getRMODList()).thenReturn(
				fallBackRmodList);

		EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);
		Mockito.verify(actionHandlerMock).getSCFDataModelInstance();
		Mockito.verify(actionHandlerMock).getFallBackData();
		Assert.assertFalse(emBaseRules[0].getResult());
	}

	@Test
	public void testEvaluateResultWithSerNum_False() {

		RMODmo scfRmod = new RMODmo();
		scfRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		// Both codes split at the dot to "472084A", so the differing suffixes "203" and "123" are
		// ignored and the result is false.
		scfRmod.setProdCode("472084A.203");
		ArrayList<RMODmo> scfRmodList = new ArrayList<RMODmo>();
		scfRmodList.add(scfRmod);

		RMODmo fallBackRmod = new RMODmo();
		fallBackRmod.setMyDistNameAtrb("BCF-357/MRBTS-1/RMOD-1");
		fallBackRmod.setProdCode("472084A.123");
		ArrayList<RMODmo> fallBackRmodList = new ArrayList<RMODmo>();
		fallBackRmodList.add(fallBackRmod);

		Mockito.when(scfDataModelMock.getRMODList())
				.thenReturn(scfRmodList);
		Mockito.when(fallBackScfDataModelMock.getRMODList()).thenReturn(
				fallBackRmodList);

		EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);
		Mockito.verify(actionHandlerMock).getSCFDataModelInstance();
		Mockito.verify(actionHandlerMock).getFallBackData();
		Assert.assertFalse(emBaseRules[0].getResult());
	}
}
