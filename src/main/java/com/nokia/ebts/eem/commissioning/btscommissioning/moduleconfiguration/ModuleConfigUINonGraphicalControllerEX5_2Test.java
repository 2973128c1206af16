/*
 * Unit tests for ModuleConfigUINonGraphicalControllerEX5_2 that drive its sync-hub and RF-sharing
 * UI updates against a mocked ModuleConfigUIHelper and a mocked builder. Before each test, setUp
 * builds a real ModuleConfigDataModelEX5_2 with a 2G SystemModule registered and wires it,
 * together with the two mocks, into a fresh controller. Each test builds an SCFDataModel through
 * updateDedicatedSCF, sets the BTSNE sync source, and stubs the checkbox or panel getters that
 * path needs. It stubs is3RATConfiguration to pick the branch, calls one controller method and
 * verifies the calls made on the mocked widgets. tearDown waits three seconds and drops the
 * references.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ModuleConfigUINonGraphicalControllerEX5_2Test {

	/**
	 * Controller under test; setUp replaces it with a new instance before every test, so no
	 * controller state carries from one test to the next.
	 */
	ModuleConfigUINonGraphicalControllerEX5_2 sut = null;
	ModuleConfigUINonGraphicalControllerEX5_2.ModuleConfigUINonGraphicalControllerEX5_2Builder myBuilder = null;

	final static String SMOD_1 = "BCF-296/MRBTS-1/SMOD-1";
	final static String SMOD_2 = "BCF-296/MRBTS-1/SMOD-2";
	final static String SMOD_3 = "BCF-296/MRBTS-1/SMOD-3";
	final static String RMOD_1 = "BCF-296/MRBTS-1/RMOD-1";
	final static String RMOD_2 = "BCF-296/MRBTS-1/RMOD-2";
	final static String RMOD_3 = "BCF-296/MRBTS-1/RMOD-3";

	ModuleConfigUIHelper uiHelper;
	/**
	 * Real data model passed to the controller in setUp; flags the tests set on it afterwards act
	 * on the same object the controller was given.
	 */
	ModuleConfigDataModelEX5_2 moduleConfigDataModel = null;
	ModuleConfigAutoUI.ModuleConfigUIBuilder builder;

	@Before
	public void setUp() throws Exception {

		EMLogger.logError("setUp");
		new ModuleConfigUIControllerBase();
		uiHelper = mock(ModuleConfigUIHelper.class);
		moduleConfigDataModel = new ModuleConfigDataModelEX5_2();
		SystemModule geranSystemModule = new SystemModule();
		// The map is fetched from the model and changed in place, so the 2G entry is already
		// present when the model is handed to the controller.
		HashMap<TechnologyEnum, SystemModule> systemModuleMap = moduleConfigDataModel
				.getSystemModuleMap();
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
		// Mocked builder; each test stubs is3RATConfiguration for its own SCF model to choose the
		// 3-RAT or non-3-RAT branch, and an unstubbed call returns Mockito's default of false.
		myBuilder = mock(ModuleConfigUINonGraphicalControllerEX5_2.ModuleConfigUINonGraphicalControllerEX5_2Builder.class);
		sut = new ModuleConfigUINonGraphicalControllerEX5_2(uiHelper,
				moduleConfigDataModel, myBuilder);
	}

	/**
	 * Source PPS_TOD_ENODEB with is3RATConfiguration true: all three checkboxes must be enabled
	 * exactly once and the sync hub label set to the literal slave text.
	 */
	@Test
	public void testUpdateSyncHubRole_1() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_1");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);

		EMCheckBox syncHubCheckbox = mock(EMCheckBox.class);
		EMCheckBox forwardCheckbox = mock(EMCheckBox.class);
		EMCheckBox holdoverCheckbox = mock(EMCheckBox.class);
		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHubCheckbox);
		when(uiHelper.getForward1ppsClockCheckbox()).thenReturn(forwardCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdoverCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(true);

		sut.updateSyncHubRole(scfModel);

		// Each getter is called again inside verify only to fetch the same stubbed checkbox mock;
		// the verification is on the checkbox, not on uiHelper.
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setEnabled(true);
		
		verify(uiHelper.getForward1ppsClockCheckbox(), times(1)).setEnabled(
				true);
		verify(uiHelper.getHoldover1ppsClockCheckbox(), times(1)).setEnabled(
				true);
		
		// Checked against a literal string here, while the other tests compare with resource
		// bundle lookups.
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setText("Sync hub direct forward (slave)");
	}
	
	/**
	 * PPS_TOD_GPS_DEV without 3-RAT: the sync hub and holdover checkboxes are expected to be
	 * enabled and the label taken from the SYNC_HUB_DIRECT_FORWARD_MATER resource.
	 */
	@Test
	public void testUpdateSyncHubRole_2() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_1");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);

		// The forward 1PPS checkbox is not stubbed in this test, so the mocked uiHelper returns
		// null for it and no verification touches it.
		EMCheckBox syncHubCheckbox = mock(EMCheckBox.class);
		EMCheckBox holdoverCheckbox = mock(EMCheckBox.class);
		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHubCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdoverCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(false);

		sut.updateSyncHubRole(scfModel);

	
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setEnabled(
				true);
		verify(uiHelper.getHoldover1ppsClockCheckbox(), times(1)).setEnabled(
				true);		
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_MATER));
	}
	
	/**
	 * Same PPS_TOD_ENODEB source as the first test but with is3RATConfiguration false; the sync
	 * hub label is expected from the SYNC_HUB_DIRECT_FORWARD_SLAVE resource.
	 */
	@Test
	public void testUpdateSyncHubRole_3() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_1");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);

		EMCheckBox syncHubCheckbox = mock(EMCheckBox.class);
		EMCheckBox forwardCheckbox = mock(EMCheckBox.class);

		EMCheckBox holdOverCheckbox = mock(EMCheckBox.class);
		

		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHubCheckbox);
		when(uiHelper.getForward1ppsClockCheckbox()).thenReturn(forwardCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdOverCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(false);

		sut.updateSyncHubRole(scfModel);

		verify(uiHelper.getSyncHubCheckbox(), times(1)).setEnabled(
				true);
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_SLAVE));
	}

	/**
	 * PPS_TOD_NODEB: only the sync hub checkbox is stubbed, and the test expects it to get the
	 * disable tooltip and be deselected once, without checking whether it is enabled.
	 */
	@Test
	public void testUpdateSyncHubRole_4() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_1");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);

		EMCheckBox syncHubCheckbox = mock(EMCheckBox.class);
		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHubCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(false);

		sut.updateSyncHubRole(scfModel);

	
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_DISABLE_TOOLTIP));
		verify(uiHelper.getSyncHubCheckbox(), times(1)).setSelected(false);
	}
	
	/**
	 * With sync hub enabled in the data model and PPS_TOD_ENODEB as source, both the forward and
	 * the holdover 1PPS checkboxes are expected to be enabled once.
	 */
	@Test
	public void testUpdateSyncHubProperties_1() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_1");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);

		EMCheckBox syncHubCheckbox = mock(EMCheckBox.class);
		EMCheckBox forwardCheckbox = mock(EMCheckBox.class);
		EMCheckBox holdoverCheckbox = mock(EMCheckBox.class);
		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHubCheckbox);
		when(uiHelper.getForward1ppsClockCheckbox()).thenReturn(forwardCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdoverCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(false);
		// Set after the controller was built, on the model instance it was given in setUp.
		moduleConfigDataModel.setSyncHubEnabled(true);

		sut.updateSyncHubProperties(scfModel);

		verify(uiHelper.getForward1ppsClockCheckbox(), times(1)).setEnabled(
				true);
		verify(uiHelper.getHoldover1ppsClockCheckbox(), times(1)).setEnabled(
				true);
	}

	/**
	 * Same setup as the previous test but with PPS_TOD_GPS_DEV: holdover is still enabled, while
	 * the forward checkbox is expected to get the disable tooltip instead.
	 */
	@Test
	public void testUpdateSyncHubProperties_2() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_2");

		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		BTSNEmo btsne = scfModel.getBTSNE();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);

		EMCheckBox syncHub = mock(EMCheckBox.class);
		EMCheckBox forwardCheckbox = mock(EMCheckBox.class);
		EMCheckBox holdoverCheckbox = mock(EMCheckBox.class);

		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHub);
		when(uiHelper.getForward1ppsClockCheckbox()).thenReturn(forwardCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdoverCheckbox);
		when(myBuilder.is3RATConfiguration(scfModel)).thenReturn(false);
		moduleConfigDataModel.setSyncHubEnabled(true);

		sut.updateSyncHubProperties(scfModel);

		verify(uiHelper.getHoldover1ppsClockCheckbox(), times(1)).setEnabled(
				true);
		verify(uiHelper.getForward1ppsClockCheckbox(), times(1)).setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_DISABLE_TOOLTIP));
	}

	/**
	 * Sync hub disabled: no sync source is set on BTSNE and is3RATConfiguration is left unstubbed,
	 * and both 1PPS checkboxes are expected to be disabled once.
	 */
	@Test
	public void testUpdateSyncHubProperties_3() throws Exception {
		EMLogger.logError("testUpdateSyncHubProperties_3");
		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);
		EMCheckBox syncHub = mock(EMCheckBox.class);
		EMCheckBox forwardCheckbox = mock(EMCheckBox.class);
		EMCheckBox holdoverCheckbox = mock(EMCheckBox.class);
		when(uiHelper.getSyncHubCheckbox()).thenReturn(syncHub);
		when(uiHelper.getForward1ppsClockCheckbox()).thenReturn(forwardCheckbox);
		when(uiHelper.getHoldover1ppsClockCheckbox()).thenReturn(
				holdoverCheckbox);
		moduleConfigDataModel.setSyncHubEnabled(false);

		sut.updateSyncHubProperties(scfModel);

		verify(uiHelper.getForward1ppsClockCheckbox(), times(1)).setEnabled(
				false);
		verify(uiHelper.getHoldover1ppsClockCheckbox(), times(1)).setEnabled(
				false);

	}

	/**
	 * Checks that updateUIForRFSharing removes the temp sync master checkbox and a panel from the
	 * sync master panel.
	 */
	@Test
	public void testUpdateUIForRFSharing() throws Exception {
		EMLogger.logError("testUpdateUIForRFSharing");

		try {
			// Pauses three seconds before building the model; an interrupt fails the test instead
			// of letting it run on.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurs" + e);
		}
		SCFDataModel scfModel = new SCFDataModel();
		updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
		EMPanel mPanel = mock(EMPanel.class);
		EMCheckBox mCheckbox = mock(EMCheckBox.class);
		// This single panel mock is returned for both the temp sync master panel and the power
		// reduction threshold panel, so the exactly-once check on remove(mock) counts removals
		// made through either getter.
		EMPanel mock = mock(EMPanel.class);
		when(uiHelper.getSysMasterPanel()).thenReturn(mPanel);
		when(uiHelper.getTempSyncMasterCheckBox()).thenReturn(mCheckbox);
		when(uiHelper.getTempSyncMasterPanel()).thenReturn(mock);
		when(uiHelper.getPowerReductionThresholdPanel()).thenReturn(mock);

		sut.updateUIForRFSharing(scfModel);
		verify(uiHelper.getSysMasterPanel(), times(1)).remove(mCheckbox);
		verify(uiHelper.getSysMasterPanel(), times(1)).remove(mock);
	}

	@After
	public void tearDown() throws InterruptedException, InvocationTargetException {
		try {
			// Three-second pause after every test; an interrupt is turned into a test failure.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurs" + e);
		}
		sut = null;
		uiHelper = null;
		moduleConfigDataModel = null;
	}

	/**
	 * Fills scf1 with a minimal model: one SMOD with the given sync master and technology and no
	 * links, and one RMOD whose single connection uses link RP3_1, chain position 1 and SMOD id 2.
	 * The ANTL, MHA, RET, LCELL and known-MO lists are all empty.
	 */
	private void updateDedicatedSCF(SCFDataModel scf1, TechnologyEnum tech,
			SyncMasterEnum syncMaster) {
		BTSNEmo btsne = new BTSNEmo();
		TRENEmo trene = new TRENEmo();

		ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();
		SMODmo smod3G = getSMODmo(syncMaster, tech, new ArrayList<LinkItem>(),
				"BCF-296/MRBTS-1/SMOD-1");
		// The SMOD goes in the first slot of updateSMODList and the other two are null, so the
		// list ends with exactly one entry.
		updateSMODList(smodMOList, smod3G, null, null);

		ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();
		ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
		ConnectionItem contenctionItem = new ConnectionItem();
		contenctionItem.setLinkId(LinkIdEnum.RP3_1);
		contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		contenctionItem.setSModId(2);
		connectionListRMOD_1.add(contenctionItem);

		RMODmo rmodMO_1_ = new RMODmo();
		rmodMO_1_.setConnectionList(connectionListRMOD_1);
		rmodMO_1_.setMyDistNameAtrb("BCF-296/MRBTS-1/RMOD-1");

		myRMODList_3G.add(rmodMO_1_);

		ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();

		ArrayList<RAMLManagedObject> unknowMOList = new ArrayList<RAMLManagedObject>();

		// populateSCF repeats these setters with the same objects; only populateSCF sets the MHA,
		// RET and LCELL lists.
		scf1.setTRENE(trene);
		scf1.setBTSNE(btsne);
		scf1.setRMODList(myRMODList_3G);
		scf1.setSMODList(smodMOList);
		scf1.setANTLList(myANTLList);
		scf1.setKnownMOList(unknowMOList);

		ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
		ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
		ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();

		populateSCF(scf1, btsne, trene, smodMOList, myRMODList_3G, myANTLList,
				myMHAList, myRETList, myLCELLList, unknowMOList);
	}

	/**
	 * Assigns every part to scf1; called after the setters above, it overwrites them with the same
	 * references, so the resulting model does not depend on that earlier block.
	 */
	private void populateSCF(SCFDataModel scf1, BTSNEmo btsne,
			TRENEmo myTRENE, ArrayList<SMODmo> smodMOList,
			ArrayList<RMODmo> myRMODList, ArrayList<ANTLmo> myANTLList,
			ArrayList<MHAmo> myMHAList, ArrayList<RETmo> myRETList,
			ArrayList<LCELLmo> myLCELLList, ArrayList<RAMLManagedObject> unKnMOList) {
		scf1.setBTSNE(btsne);
		scf1.setTRENE(myTRENE);
		scf1.setRMODList(myRMODList);
		scf1.setSMODList(smodMOList);
		scf1.setANTLList(myANTLList);
		scf1.setMHAList(myMHAList);
		scf1.setRETList(myRETList);
		scf1.setLCELLList(myLCELLList);
		scf1.setKnownMOList(unKnMOList);
	}

	/**
	 * Adds only the non-null modules, in the order third argument, second argument, then first
	 * argument; for example (a, null, null) yields [a] and (a, b, c) yields [c, b, a].
	 */
	private void updateSMODList(ArrayList<SMODmo> smodMOList1, SMODmo smodLTE_1,
			SMODmo smod3G_1, SMODmo smod2G_1) {

		if (null != smod2G_1)
			smodMOList1.add(smod2G_1);
		if (null != smod3G_1)
			smodMOList1.add(smod3G_1);
		if (null != smodLTE_1)
			smodMOList1.add(smodLTE_1);
	}

	private SMODmo getSMODmo(SyncMasterEnum syncMaster,
			TechnologyEnum technology, ArrayList<LinkItem> linkList,
			String disname) {

		SMODmo ret = new SMODmo();
		ret.setMyDistNameAtrb(disname);
		ret.setSyncMaster(syncMaster);
		ret.setLinkItemList(linkList);
		ret.setTechnology(technology);

		return ret;

	}

}
