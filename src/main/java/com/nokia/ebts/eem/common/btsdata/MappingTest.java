/*
 * Unit-tests Mapping's lookups, which convert unit type codes to UnitTypeTSC values and back and
 * map codes to plug-in unit names, power pooling texts, FRM states and network types. It also
 * tests how logical object names are built. The tests run under PowerMockRunner with ObjectModel
 * and Mapping prepared, so their static methods can be mocked or spied. Before every test, setUp
 * creates a fresh Mapping, an inner MappingBuilder bound to it and a Mockito ObjectModel. The name
 * test wires that mock in through the static ObjectModel.getReference.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * JUnit for Mapping class. This class contains unit test cases for methods in
 * Mapping
 * 
 */

@RunWith(PowerMockRunner.class)
@PrepareForTest({ ObjectModel.class, Mapping.class })
public class MappingTest {

	// setUp builds a new instance for each test, so no state carries over between tests.
	Mapping sut;
	ObjectModel objModel;
	Mapping.MappingBuilder builder;

	@Before
	public void setUp() throws Exception {
		sut = new Mapping();
		// MappingBuilder is an inner class, so it can only be created through an existing Mapping
		// instance, as sut.new does here.
		builder = sut.new MappingBuilder();
		// A plain Mockito mock returns null, 0 or false for any call that is not stubbed, so only
		// the findObject call stubbed in getLogicalObjectNameTest yields an object.
		objModel = Mockito.mock(ObjectModel.class);
	}

	@Test
	public void convertTypeTest() {

		// Several units accept two or more codes: 180 and 130 both give GenericESMx, 131 and 13
		// give FRM, and EXxA is reached from 181, 199 and 1.
		Assert.assertEquals(sut.convertType(180), UnitTypeTSC.GenericESMx); // ESMx
		Assert.assertEquals(sut.convertType(130), UnitTypeTSC.GenericESMx); // ESMx
		Assert.assertEquals(sut.convertType(131), UnitTypeTSC.FRM); // FRM
		Assert.assertEquals(sut.convertType(13), UnitTypeTSC.FRM); // FRM
		Assert.assertEquals(sut.convertType(181), UnitTypeTSC.EXxA); // EXxA
		Assert.assertEquals(sut.convertType(199), UnitTypeTSC.EXxA); // EXxA
		Assert.assertEquals(sut.convertType(1), UnitTypeTSC.EXxA); // EXxA
		Assert.assertEquals(sut.convertType(182), UnitTypeTSC.ECxA); // ECxA
		Assert.assertEquals(sut.convertType(2), UnitTypeTSC.ECxA); // ECxA
		Assert.assertEquals(sut.convertType(194), UnitTypeTSC.ERxA); // ERxA
		Assert.assertEquals(sut.convertType(9), UnitTypeTSC.ERxA); // ERxA
		Assert.assertEquals(sut.convertType(3), UnitTypeTSC.SiSu); // SiSu
		Assert.assertEquals(sut.convertType(4), UnitTypeTSC.BCF); // BCF
		Assert.assertEquals(sut.convertType(5), UnitTypeTSC.TRX); // TRX
		Assert.assertEquals(sut.convertType(8), UnitTypeTSC.TRS); // TRS
		Assert.assertEquals(sut.convertType(7), UnitTypeTSC.EAC); // EAC
		Assert.assertEquals(sut.convertType(12), UnitTypeTSC.SFP); // SFP
		Assert.assertEquals(sut.convertType(195), UnitTypeTSC.REOCA); // REOCA
		Assert.assertEquals(sut.convertType(11), UnitTypeTSC.REOCA); // REOCA
		Assert.assertEquals(sut.convertType(184), UnitTypeTSC.LEOCA); // LEOCA
		Assert.assertEquals(sut.convertType(10), UnitTypeTSC.LEOCA); // LEOCA
		Assert.assertEquals(sut.convertType(189), UnitTypeTSC.ESEA); // ESEA
		Assert.assertEquals(sut.convertType(6), UnitTypeTSC.ESEA); // ESEA
		// These five codes are only called, not asserted, so the test checks just that they return
		// without throwing.
		sut.convertType(191); // FIPA
		sut.convertType(192); // FIEA
		sut.convertType(193); // FIFA
		sut.convertType(197); // FIQA
		sut.convertType(196); // FIYA

	}

	@Test
	public void getPlugInUnitStringTest() {
		Assert.assertEquals(sut.getPlugInUnitString(180), "ESMA"); // ESMA
		Assert.assertEquals(sut.getPlugInUnitString(183), "EWxA"); // EWxA
		Assert.assertEquals(sut.getPlugInUnitString(190), "FAEA"); // FAEA
		Assert.assertEquals(sut.getPlugInUnitString(181), "EXxX"); // EXxX
		Assert.assertEquals(sut.getPlugInUnitString(186), "FPAA"); // FPAA
		Assert.assertEquals(sut.getPlugInUnitString(182), "ECXA"); // ECXA
		Assert.assertEquals(sut.getPlugInUnitString(194), "ERXA"); // ERXA
		Assert.assertEquals(sut.getPlugInUnitString(187), "FPBA"); // FPBA
		Assert.assertEquals(sut.getPlugInUnitString(188), "FPDA"); // FPDA
		Assert.assertEquals(sut.getPlugInUnitString(189), "ESEA"); // ESEA
		Assert.assertEquals(sut.getPlugInUnitString(185), "WPxx"); // WPxx
		Assert.assertEquals(sut.getPlugInUnitString(184), "LEOCA"); // LEOCA
		Assert.assertEquals(sut.getPlugInUnitString(195), "REOCA"); // REOCA
		Assert.assertEquals(sut.getPlugInUnitString(198), "FPRx"); // FPRx
		// -1 matches no plug-in unit code and is expected to give an empty string.
		Assert.assertEquals(sut.getPlugInUnitString(-1), ""); // default value
		Assert.assertEquals(sut.getPlugInUnitString(191), "FIPA"); // FIPA
		Assert.assertEquals(sut.getPlugInUnitString(192), "FIEA"); // FIEA
		Assert.assertEquals(sut.getPlugInUnitString(193), "FIFA"); // FIFA
		Assert.assertEquals(sut.getPlugInUnitString(197), "FIQA"); // FIQA
		Assert.assertEquals(sut.getPlugInUnitString(196), "FIYA"); // FIYA
	}

	@Test
	public void getTXPowerPoolinggStrTest() {
		Assert.assertEquals(sut.getTXPowerPoolinggStr(1), "Active"); // Active
		Assert.assertEquals(sut.getTXPowerPoolinggStr(0), "Inactive"); // Inactive
		Assert.assertEquals(sut.getTXPowerPoolinggStr(2), "Not applicable"); // Not
																		// Applicable
	}

	@Test
	public void reConvertObjTypeTest() {
		// reConvertObjType is not the reverse of convertType. convertType(5) gives TRX but TRX
		// converts back to 4, BCF goes to 1 rather than 4, ECxA goes to 100 and SFP goes to -1.
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.EXxA), 181);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.TRX), 4);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.BCF), 1);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.ECxA), 100);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.ESMA), 180);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.FRM), 131);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.LEOCA), 184);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.REOCA), 195);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.SECTOR), 5);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.SFP), -1);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.TIMESLOT), 19);
		Assert.assertEquals(sut.reConvertObjType(UnitTypeTSC.TRE), 16);
	}

	@Test
	public void testNetworkTypeForFRM() {
		Assert.assertEquals(sut.networkTypeForFRM("DA"), 26);
		// "DJ" returns 9998 while the other tested codes give values from 26 to 29, so it stands
		// apart from the regular network type values.
		Assert.assertEquals(sut.networkTypeForFRM("DJ"), 9998);
		Assert.assertEquals(sut.networkTypeForFRM("EA"), 27);
		Assert.assertEquals(sut.networkTypeForFRM("CA"), 29);
		Assert.assertEquals(sut.networkTypeForFRM("FA"), 28);
	}

	@Test
	public void State2StrForFRMTest() {

		int state = 0;
		String expected = Mapping.state2StrForFRM(state);
		String actual = "Disabled";
		Assert.assertEquals(expected, actual);

		state = 1;
		expected = Mapping.state2StrForFRM(state);
		actual = "Enabled";
		Assert.assertEquals(expected, actual);

		state = 2;
		expected = Mapping.state2StrForFRM(state);
		actual = "Blocked";
		Assert.assertEquals(expected, actual);

		state = 3;
		expected = Mapping.state2StrForFRM(state);
		actual = "Blocked by peer technology";
		Assert.assertEquals(expected, actual);

		state = 4;
		expected = Mapping.state2StrForFRM(state);
		actual = "Reset";
		Assert.assertEquals(expected, actual);

		state = 5;
		expected = Mapping.state2StrForFRM(state);
		actual = "Blocked: dedicated to peer";
		Assert.assertEquals(expected, actual);

		// 100 is past the last tested FRM state, 5, so this case checks the "Unknown" fallback.
		state = 100;

		expected = Mapping.state2StrForFRM(state);
		actual = "Unknown";
		Assert.assertEquals(expected, actual);

	}

	@Test
	public void getDTRXStateStrTest() {

		int state = 1;
		// Spying on the Mapping class leaves its static methods running their real code, so the
		// result still comes from the real lookup.
		PowerMockito.spy(Mapping.class);
		String dtrxStateStr = sut.getDTRXStateStr(state);
		Assert.assertEquals("Expected String for method getDTRXStateStr",
				"DP with 2UD", dtrxStateStr);
	}

	@Test
	public void getLogicalObjectNameTest() {

		// 4 is the code reConvertObjType returns for TRX, which matches the TRX lookup stubbed
		// below.
		int unittype = 4;
		// getLogicalObjectName refuses an index below 1 for every type but BCF.
		int nIndex = 1;
		int nSubIndex = 0;
		boolean bssBtsIDPresent = true;
		TRX trx = Mockito.mock(TRX.class);
		// mockStatic replaces every static method of ObjectModel, so getReference must be stubbed
		// to hand out objModel or it would return null.
		PowerMockito.mockStatic(ObjectModel.class);
		PowerMockito.when(ObjectModel.getReference()).thenReturn(objModel);
		// The stub matches only the exact arguments TRX, 1 and 0, and any other index gets null
		// from the mock.
		PowerMockito.when(objModel.findObject(UnitTypeTSC.TRX, nIndex, 0))
				.thenReturn(trx);
		// The TRX reports an IDDDPTRXState of 6, and the expected name is still plain "TRX1".
		Mockito.when(trx.getIDDDPTRXState()).thenReturn(6);
		String result = sut.getLogicalObjectName(unittype, nIndex, nSubIndex,
				bssBtsIDPresent);
		String actual = "TRX1";
		Assert.assertEquals("Expected String for method getDTRXStateStr",
				actual, result);
	}

	@After
	public void tearDown() {
		sut = null;
		objModel = null;
		builder = null;
	}

}
