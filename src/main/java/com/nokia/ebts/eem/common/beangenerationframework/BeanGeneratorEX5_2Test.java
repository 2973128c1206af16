/*
 * Unit tests for the EX5.2 bean generator. They drive its ESMx and BCF property updates with
 * mocked domain objects, then check which setter calls reach the mocked property beans. Before
 * each test, setUp replaces the static ObjectModel.getReference() with a mock that reports an MIV
 * of 6 and 8, and sets the app MIV and platform on RadioTypesParser. tearDown only drops the
 * generator reference. Each test stubs the getters the generator reads, calls one update method
 * directly, and verifies each expected setter value exactly once.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.communication.SyncHubRoleEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMock must prepare ObjectModel and InstanceCreator because their static methods are stubbed,
 * and SyncHubRoleEnum because the first test creates a mock of that enum type.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ObjectModel.class, SyncHubRoleEnum.class, InstanceCreator.class })
public class BeanGeneratorEX5_2Test {

	BeanGeneratorEX5_2 sut = null;
	ObjectModel mObjModel = null;

	@Before
	public void setUp() {

		sut = new BeanGeneratorEX5_2();
		PowerMockito.mockStatic(ObjectModel.class);
		/* Object Model */
		mObjModel = Mockito.mock(ObjectModel.class);
		PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjModel);
		MIV miv = new MIV(6, 8);
		PowerMockito.when(mObjModel.getMIVVersion()).thenReturn(miv);

		RadioTypesParser.setAppMiv(6.98F);
		RadioTypesParser.setPlatform("ME");

	}

	/**
	 * testUpdateESMxProperties: For EX5.2, Verify Master Role, Forward 1pps and
	 * Holdover 1pps clock is set correctly
	 * 
	 * @throws Exception
	 */
	@Test
	public void testUpdateESMxProperties() throws Exception {
		SystemModulePropertiesBean esmxBean = Mockito.mock(SystemModulePropertiesBean.class);
		ESMx esmx = Mockito.mock(ESMx.class);
		BCF bcf = Mockito.mock(BCF.class);
		SyncHubRoleEnum syncHubEnum = PowerMockito.mock(SyncHubRoleEnum.class);
		syncHubEnum = SyncHubRoleEnum.MASTER;

		Mockito.when(esmx.getMySyncHubRole()).thenReturn(syncHubEnum);
		Mockito.when(esmx.getForward1ppsClockStr()).thenReturn("True");
		Mockito.when(esmx.getHoldover1ppsClockStr()).thenReturn("False");

		sut.updateESMxProperties(esmxBean, esmx, bcf);

		// times(1) fails both when a setter is never called and when it is called twice, for
		// example once by an override and again by its superclass.
		Mockito.verify(esmxBean, Mockito.times(1)).setSyncHubRole("Master");
		Mockito.verify(esmxBean, Mockito.times(1)).setForward1ppsClock("True");
		Mockito.verify(esmxBean, Mockito.times(1)).setHoldover1ppsClock("False");
	}

	/**
	 * testUpdateBCFProperties: For EX5.2, Verify Validate cableLength
	 * 
	 * @throws Exception
	 */
	@Test
	public void testUpdateBCFProperties() throws Exception {
		// Loose phase sync support is forced on only for this test, since mockStatic is called
		// here rather than in setUp. The loose phase status "1" is stubbed but not verified.
		PowerMockito.mockStatic(InstanceCreator.class);
		Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT))
				.thenReturn(Boolean.valueOf(true));

		BCFPropertiesBean bcfBean = Mockito.mock(BCFPropertiesBean.class);
		BCF bcf1 = Mockito.mock(BCF.class);

		GPSCableLengthTypeEnum myCableLength = GPSCableLengthTypeEnum.HUNDRED;

		Mockito.when(bcf1.getCableLengthStr()).thenReturn(myCableLength.toString());
		Mockito.when(bcf1.getCablePropagationDelayStr()).thenReturn("1000");
		Mockito.when(bcf1.getLoosePhaseStatusStr()).thenReturn("1");

		sut.updateBCFProperties(bcfBean, bcf1);

		Mockito.verify(bcfBean, Mockito.times(1)).setCableLength(GPSCableLengthTypeEnum.HUNDRED.toString());
		Mockito.verify(bcfBean, Mockito.times(1)).setCablePropagationDelay("1000");
	}

	@After
	public void tearDown() {
		sut = null;
	}

}
