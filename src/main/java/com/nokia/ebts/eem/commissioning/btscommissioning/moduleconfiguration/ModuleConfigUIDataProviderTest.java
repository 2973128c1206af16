/*
 * Tests ModuleConfigUIDataProvider: filling the module configuration table, filling the climate
 * control table, filling its profile editor, and mapping a table-model event row to an RP3 link
 * id. Some tests feed the provider Mockito mocks that setUp prepares. Others build real
 * ModuleConfigDataModel, SystemModule and SCFDataModel objects and a ModuleConfigUIHelperStub
 * built on a ModuleConfigUIControllerBase. Several tests change global state that later tests also
 * see: the static platform and MIV version on InstanceCreator, a reflectively replaced controller
 * table in the controller repository, and an ObjectModel injected into the provider. The inner
 * stubs stand in for a Swing table model and event and for the SCF handling controller.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_1;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_2;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_3;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_4;
import static com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum.POS_IN_CHAIN_1;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.SCF_TECHNOLGY_TYPE;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode.ConfigurationModes;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ModuleConfigUIDataProviderTest is a test harness for ModuleConfigUIDataProvider
 *
 */
public class ModuleConfigUIDataProviderTest extends TestCase {

	/**
	 * Real provider under test; setUp creates a new one before each test and tearDown drops it.
	 */
	ModuleConfigUIDataProvider classUnderTest;
	/**
	 * Mockito mock shared by setUp and the composite-cell tests; each test adds its own stubbing
	 * on top of what setUp gives it.
	 */
	ModuleConfigDataModel localDataModel;
	/**
	 * Mocked UI helper from setUp; only testProvideModuleConfigurationTableData uses it, after
	 * swapping its table model for a real one.
	 */
	private ModuleConfigUIHelper mockedUI ;

	/*
	 *  (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	@Before
	public void setUp() throws Exception {
		// The class extends TestCase, so the runner picks methods by the "test" prefix and calls
		// this override before each of them, whether or not they carry @Test or @Before.
		classUnderTest = new ModuleConfigUIDataProvider();
		localDataModel = mock(ModuleConfigDataModel.class);

		// Gives the mocked data model a system-module map with one entry, keyed by TECHNOLOGY_2G,
		// whose module is itself a mock.
		SystemModule sysModule = mock(SystemModule.class);
		java.util.HashMap<TechnologyEnum,SystemModule> systemModuleMap = new java.util.HashMap<TechnologyEnum,SystemModule>();
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, sysModule);
		when(localDataModel.getSystemModuleMap()).thenReturn(systemModuleMap);

		// The mocked UI hands back a mocked table model and a mocked radio master table, so the
		// provider's table writes only reach mocks.
		ModuleConfigTableModel model = mock(ModuleConfigTableModel.class);
		mockedUI = mock(ModuleConfigUIHelper.class);
		when(mockedUI.getTableDataModel()).thenReturn(model);
		EMTable table = mock(EMTable.class);
		when(mockedUI.getRadioMasterConfigurationTable()).thenReturn(table);

		// All four RP3 links are reported as radio masters (true) by the mocked system module.
		java.util.HashMap<LinkIdEnum,Boolean > radioMasterList = new java.util.HashMap<LinkIdEnum,Boolean >();
		radioMasterList.put(RP3_1, true);
		radioMasterList.put(RP3_2, true);
		radioMasterList.put(RP3_3, true);
		radioMasterList.put(RP3_4, true);
		when(sysModule.getRadioMasterList()).thenReturn(radioMasterList);

		// Four-element presence array, all true, returned for the dedicated RMOD presence query.
		boolean[] positions = {true, true, true, true};
		when(localDataModel.get_3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray()).thenReturn(positions);

		// Mockito mocks are built without running constructors, so their fields start as null; the
		// public field is set as well as the getter so that code reading either one finds an empty
		// map.
		when(localDataModel.getRfLinkIdPeerTechInfoMap()).thenReturn(new HashMap<>());
		localDataModel.rfLinkIdPeerTechInfoMap = new HashMap<>();

		// Same double setup as above, for the shared-info map.
		when(localDataModel.getRfLinkIdSharedInfoMap()).thenReturn(new HashMap<>());
		localDataModel.rfLinkIdSharedInfoMap =  new HashMap<>();

	}

	/*
	 *  (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	@After
	public void tearDown() throws Exception {
		// Clearing the reference lets setUp's fresh provider be the only one a test sees.
		classUnderTest = null;
	}
	/**
	 * Drives the two-argument update for a 3RAT configuration whose composite cell status is true,
	 * with one RF chain carrying one FRM on RP3_1.
	 */
	@Test
	public void testUpdateModuleConfigurationTableData_For_True_Composite_Cell_Status() {

		ModuleConfigUIHelper myUI = mock(ModuleConfigUIHelper.class);
		ModuleConfigTableModel tableDataModel = mock(ModuleConfigTableModel.class);
		when(myUI.getTableDataModel()).thenReturn(tableDataModel);

		java.util.HashMap<LinkIdEnum, Boolean> map = new java.util.HashMap<LinkIdEnum, Boolean>();
		map.put(RP3_1, true);
		map.put(RP3_2, true);
		map.put(RP3_3, true);
		map.put(RP3_4, true);
		EMTable table = mock(EMTable.class);
		when(myUI.getRadioMasterConfigurationTable()).thenReturn(table);
		when(localDataModel.getScfTechnologyType()).thenReturn(SCF_TECHNOLGY_TYPE._3RAT);

		// The same RFChain mock answers for all four link ids, so any per-link lookup reaches the
		// one chain and its FRM at position 1.
		RFChain rfChain = mock(RFChain.class);
		when(localDataModel.getRFChain(RP3_1)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_2)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_3)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_4)).thenReturn(rfChain);

		RFUnit frm = mock(RFUnit.class);
		when(rfChain.getFRM(POS_IN_CHAIN_1)).thenReturn(frm);
		// A TreeSet holding a single mock is fine here, because a one-element TreeSet never has to
		// compare elements.
		TreeSet<RFChain> rfChainList = new TreeSet<RFChain>();
		rfChainList.add(rfChain);
		when(localDataModel.getRFChainList()).thenReturn(rfChainList);

		SMODmo smod = mock(SMODmo.class);
		ArrayList<LinkItem> linkEnumList = new ArrayList<LinkItem>();
		LinkItem linkItem = mock(LinkItem.class);
		linkEnumList.add(linkItem);
		when(smod.getLinkItemList()).thenReturn(linkEnumList);

		TreeSet<RFUnit> frmList = new TreeSet<RFUnit>();
		frmList.add(frm);
		// The array length comes from the one-element set, so it is 1, and slot 0 holds the FRM;
		// its link id is stubbed to RP3_1.
		RFUnit[] frmArray = new RFUnit[frmList.toArray().length];
		frmArray[0] = frm;
		when(rfChain.getFRMList()).thenReturn(frmArray);
		when(frm.getLinkId()).thenReturn(RP3_1);

		when(smod.getLinkItemList()).thenReturn(linkEnumList);
		when(linkItem.getLinkId()).thenReturn(RP3_1);

		// This stub is what separates this test from the false-status test below.
		when(localDataModel.getCompositeCellStatus()).thenReturn(Boolean.valueOf(true));
		classUnderTest.updateModuleConfigurationTableData(myUI, localDataModel);
		// verify without a count means exactly one call, so the update must fetch the radio master
		// table once and only once.
		verify(myUI).getRadioMasterConfigurationTable();

	}

	/**
	 * Same 3RAT setup without stubbing the composite cell status or the RF chain list; the test
	 * checks that the radio master table is still fetched exactly once.
	 */
	@Test
	public void testUpdateModuleConfigurationTableData_For_False_Composite_Cell_Status() {

		ModuleConfigUIHelper myUI = mock(ModuleConfigUIHelper.class);
		ModuleConfigTableModel tableDataModel = mock(ModuleConfigTableModel.class);
		when(myUI.getTableDataModel()).thenReturn(tableDataModel);

		java.util.HashMap<LinkIdEnum, Boolean> map = new java.util.HashMap<LinkIdEnum, Boolean>();
		map.put(RP3_1, true);
		map.put(RP3_2, true);
		map.put(RP3_3, true);
		map.put(RP3_4, true);
		EMTable table = mock(EMTable.class);
		when(myUI.getRadioMasterConfigurationTable()).thenReturn(table);
		when(localDataModel.getScfTechnologyType()).thenReturn(SCF_TECHNOLGY_TYPE._3RAT);

		RFChain rfChain = mock(RFChain.class);
		when(localDataModel.getRFChain(RP3_1)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_2)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_3)).thenReturn(rfChain);
		when(localDataModel.getRFChain(RP3_4)).thenReturn(rfChain);

		RFUnit frm = mock(RFUnit.class);
		when(rfChain.getFRM(POS_IN_CHAIN_1)).thenReturn(frm);

		// Unstubbed, getCompositeCellStatus returns Mockito's default, which is false for both
		// boolean and Boolean.
		classUnderTest.updateModuleConfigurationTableData(myUI, localDataModel);
		verify(myUI).getRadioMasterConfigurationTable();
	}

	/**
	 * Runs the three-argument update with every input mocked, then checks that the table model
	 * made here has zero rows.
	 */
	public void testProvideModuleConfigurationTableData_Null(){

		ModuleConfigUIHelper 		myUI  =mock(ModuleConfigUIHelper.class);
		ModuleConfigDataModel 	localDataModel =mock(ModuleConfigDataModel.class);
		SCFDataModel 					   scfModel =mock(SCFDataModel.class);
		ModuleConfigTableModel tableModel = new ModuleConfigTableModel();
		classUnderTest.updateModuleConfigurationTableData(myUI, localDataModel,scfModel);

		assertEquals("Data Model is not Null", 0, tableModel.getRowCount());
	}

	/**
	 * Registers a stub SCF handling controller, gives the setUp UI mock a real table model, and
	 * expects row 0, column 0 to hold "OPT1".
	 */
	public void testProvideModuleConfigurationTableData() {

		SCFDataModel scfModel = mock(SCFDataModel.class);
		try {

			// The controller is created first, and then the repository's controller table is
			// replaced so that the SCF handling id resolves to the stub. An EMException here is
			// only logged and the test goes on.
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);

		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		ModuleConfigTableModel model = new ModuleConfigTableModel();
		// Re-stubbing replaces the mock table model from setUp, so the provider writes into a real
		// ModuleConfigTableModel that the assertion can read back.
		when(mockedUI.getTableDataModel()).thenReturn(model);
		classUnderTest.updateModuleConfigurationTableData(mockedUI, localDataModel,scfModel);
		ModuleConfigTableModel tableModel = mockedUI.getTableDataModel();
		assertEquals("Dta Model not populated correctly", "OPT1",
				tableModel.getValueAt(0, 0));
	}

	/**
	 * Uses real data models: one 2G system module with four radio-master links and one RF chain on
	 * RP3_1 whose position-1 FRM is "FXFC" with a LOW_NOISE climate profile. It expects that
	 * profile to show as "Low Noise" in row 0, column 1.
	 */
	public void testUpdateModuleConfigClimateControlTable(){
		ModuleConfigClimateControlTableModel tableModel = new ModuleConfigClimateControlTableModel();
		ModuleConfigClimateControlTableModel tableModelFQXX = new ModuleConfigClimateControlTableModel();
		ModuleConfigClimateControlRRHTableModel tableModelRRH = new ModuleConfigClimateControlRRHTableModel();
		// This local mock hides the field of the same name; its three climate table getters return
		// the real table models made just above.
		ModuleConfigUIHelper mockedUI = mock(ModuleConfigUIHelper.class);
		ModuleConfigDataModel dataModel = new ModuleConfigDataModel();
		when(mockedUI.getClimateControlConfigTableModel()).thenReturn(tableModel);
		when(mockedUI.getClimateControlRRHTableModel()).thenReturn(tableModelRRH);
		when(mockedUI.getClimateControlFQxxConfigTableModel()).thenReturn(tableModelFQXX);
		SCFDataModel mockedSCFModel = mock(SCFDataModel.class);
		SystemModule sm = new SystemModule();
		java.util.HashMap<TechnologyEnum,SystemModule> systemModuleMap = new java.util.HashMap<TechnologyEnum,SystemModule>();
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, sm);
		sm.setDistNameIndex("1");
		sm.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		dataModel.setSystemModuleMap(systemModuleMap);
		dataModel.addRFChain(LinkIdEnum.RP3_1);
		dataModel.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1,"FXFC");
		// The FRM is fetched back through the data model, so addRFChain must run before addFRM, or
		// getRFChain(RP3_1) has no chain to return.
		dataModel.getRFChain(LinkIdEnum.RP3_1).getFRM(PositionInChainEnum.POS_IN_CHAIN_1).setClimateControlProfile(ClimateControlProfilingType.LOW_NOISE);
		java.util.HashMap<LinkIdEnum,Boolean > radioMasterList = new java.util.HashMap<LinkIdEnum,Boolean >();
		radioMasterList.put(LinkIdEnum.RP3_1, true);
		radioMasterList.put(LinkIdEnum.RP3_2, true);
		radioMasterList.put(LinkIdEnum.RP3_3, true);
		radioMasterList.put(LinkIdEnum.RP3_4, true);
		sm.setRadioMasterList(radioMasterList);
		classUnderTest.updateModuleConfigClimateControlTable(mockedUI, dataModel, mockedSCFModel);
		assertEquals("Low Noise", tableModel.getValueAt(0, 1).toString());
	}

	/**
	 * Same climate table flow with a real UI helper stub, a real SCF model, an "FQDJ" FRM and a
	 * DEDICATED_2G configuration mode; it expects the climate control table to stay at zero rows.
	 */
	public void testUpdateModuleConfigClimateControlTable2(){
		// InstanceCreator settings are static, so the "FC" platform and 7.1 MIV version stay in
		// force for any test that runs after this one.
		InstanceCreator.setPlatform("FC");
		InstanceCreator.setMivVersion(7.1f);
		int initialRowCount = 0;


		new ModuleConfigClimateControlTableModel();
		ModuleConfigUIHelper mockedUI = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());

		// Builds new helpers until getInstanceUI returns non-null; there is no retry limit.
		while(mockedUI.getInstanceUI() == null){
			mockedUI = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());
		}
		SCFDataModel mySCFDataModel = new SCFDataModel();
		ModuleConfigDataModel dataModel = new ModuleConfigDataModel();
		SystemModule sm = new SystemModule();

		java.util.HashMap<LinkIdEnum,Boolean > radioMasterList = new java.util.HashMap<LinkIdEnum,Boolean >();
		radioMasterList.put(LinkIdEnum.RP3_1, true);
		radioMasterList.put(LinkIdEnum.RP3_2, true);
		radioMasterList.put(LinkIdEnum.RP3_3, true);
		radioMasterList.put(LinkIdEnum.RP3_4, true);

		sm.setRadioMasterList(radioMasterList);;
		java.util.HashMap<TechnologyEnum,SystemModule> systemModuleMap = new java.util.HashMap<TechnologyEnum,SystemModule>();
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, sm);
		sm.setDistNameIndex("1");
		sm.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		sm.setDistNameIndex("1");
		sm.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

		dataModel.setSystemModuleMap(systemModuleMap);
		dataModel.addRFChain(LinkIdEnum.RP3_1);
		dataModel.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1,"FQDJ");
		dataModel.getRFChain(LinkIdEnum.RP3_1).getFRM(PositionInChainEnum.POS_IN_CHAIN_1);
		// The mocked ObjectModel is written reflectively into the provider's "theObjectModel"
		// field before its configuration mode is stubbed. Both happen before the update call, so
		// the provider sees DEDICATED_2G.
		ObjectModel theObjectModel = mock(ObjectModel.class);
		setValueOfField("theObjectModel", theObjectModel, ObjectModel.class);
		when(theObjectModel.getConfigurationMode()).thenReturn(ConfigurationModes.DEDICATED_2G);

		classUnderTest.updateModuleConfigClimateControlTable(mockedUI, dataModel, mySCFDataModel);
		// initialRowCount is 0, so the assertion requires that no climate control row was added.
		assertEquals(initialRowCount, mockedUI.getClimateControlConfigTable().getRowCount());

	}

	/**
	 * Gives the SCF model a BTS NE whose climate profiling is LOW_NOISE and expects the climate
	 * control editor to end up with exactly 3 entries.
	 */
	public void testUpdateClimateControlTableEditorBTSNENotNull(){
		InstanceCreator.setMivVersion(7.1f);
		InstanceCreator.setPlatform("FC");
		ModuleConfigUIControllerBase configBase = new ModuleConfigUIControllerBase();
		ModuleConfigUIHelper ui = new ModuleConfigUIHelperStub(configBase);

		// Same unbounded wait as in the other helper-based tests, reusing one controller base for
		// every attempt.
		while(ui.getInstanceUI() == null){
			ui = new ModuleConfigUIHelperStub(configBase);
		}
		SCFDataModel scfDataModel =  new SCFDataModel();
		BTSNEmo btsNe = new BTSNEmo();
		btsNe.setClimateControlProfiling(ClimateControlProfilingType.LOW_NOISE);
		scfDataModel.setBTSNE(btsNe);
		classUnderTest.updateClimateControlTableEditor(ui, scfDataModel);
		assertEquals(3, ui.getClimateControlEditor().getModel().getSize());

	}

	/**
	 * Leaves the SCF model without a BTS NE and expects the editor's first item to read "Select".
	 */
	public void testUpdateClimateControlTableEditorBTSNENull(){
		InstanceCreator.setPlatform("FC");
		InstanceCreator.setMivVersion(7.1f);
		ModuleConfigUIHelper ui = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());

			while(ui.getInstanceUI() == null){
				ui = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());
			}
		SCFDataModel scfDataModel =  new SCFDataModel();
		classUnderTest.updateClimateControlTableEditor(ui, scfDataModel);
		// The editor is only read after a two-second pause; an interrupt during the pause is
		// logged and the assertion still runs.
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue(ui.getClimateControlEditor().getItemAt(0).toString().equals("Select"));

	}
	/**
	 * Row 6 is outside the 0..3 rows that the stub model answers, so the provider is expected to
	 * return null.
	 */
	public void testGetLinkId_Invalid(){
		TableModelStub tm = new TableModelStub();
		TableModelEventStub tme = new TableModelEventStub(tm);
		Object obj  = classUnderTest.getLinkId(tme, 6);
		assertEquals("Returned object isn't null",null, obj);
	}

	/**
	 * Together with the next three tests, this pins the row-to-link mapping: rows 0, 1, 2 and 3
	 * give RP3_1, RP3_2, RP3_3 and RP3_4, matched with the stub's values OPT1 to OPT4.
	 */
	public void testGetLinkId_1(){
		TableModelStub tm = new TableModelStub();
		TableModelEventStub tme = new TableModelEventStub(tm);
		LinkIdEnum obj = classUnderTest.getLinkId(tme, 0);
		assertEquals("Returned object isn't null",LinkIdEnum.RP3_1, obj);
	}

	public void testGetLinkId_2(){
		TableModelStub tm = new TableModelStub();
		TableModelEventStub tme = new TableModelEventStub(tm);
		LinkIdEnum obj = classUnderTest.getLinkId(tme, 1);
		assertEquals("Returned object isn't null",LinkIdEnum.RP3_2, obj);
	}

	public void testGetLinkId_3(){
		TableModelStub tm = new TableModelStub();
		TableModelEventStub tme = new TableModelEventStub(tm);
		LinkIdEnum obj = classUnderTest.getLinkId(tme, 2);
		assertEquals("Returned object isn't null",LinkIdEnum.RP3_3, obj);
	}

	public void testGetLinkId_4(){
		TableModelStub tm = new TableModelStub();
		TableModelEventStub tme = new TableModelEventStub(tm);
		LinkIdEnum obj = classUnderTest.getLinkId(tme, 3);
		assertEquals("Returned object isn't null",LinkIdEnum.RP3_4, obj);
	}

	/**
	 * Event whose source is the stub table model, so getSource on the event reaches the OPT1 to
	 * OPT4 values.
	 */
	private class TableModelEventStub extends TableModelEvent {

		/**
		 * Constructs a TableModelEventStub
		 * @param source
		 */
		public TableModelEventStub(TableModelStub source) {
			// The one-argument TableModelEvent constructor marks every row and column as updated,
			// so only the row number passed beside the event selects what is looked up.
			super(source);
		}
	}

	/**
	 * Minimal Swing table model for the getLinkId tests: it reports zero rows and columns, ignores
	 * listeners and writes, and answers getValueAt for four fixed rows only.
	 */
	private class TableModelStub implements TableModel {

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		public int getColumnCount() {
			// Zero columns and, below, zero rows: callers that iterate by these counts see an
			// empty table even though getValueAt still answers rows 0 to 3.
			return 0;
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#addTableModelListener(javax.swing.event.TableModelListener)
		 */
		public void addTableModelListener(TableModelListener l) {
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#getColumnClass(int)
		 */
		public Class<?> getColumnClass(int columnIndex) {
			return null;
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#getColumnName(int)
		 */
		public String getColumnName(int columnIndex) {
			return null;
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		public int getRowCount() {
			return 0;
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#getValueAt(int, int)
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {

			// Only the row picks the value and the column is ignored: rows 0 to 3 give "OPT1" to
			// "OPT4", and any other row, such as 6, gives null.
			switch (rowIndex) {
			case 0:
				return "OPT1" ;
			case 1:
				return "OPT2";
			case 2:
				return "OPT3";
			case 3:
				return "OPT4";

			default:
				return null;
			}
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#isCellEditable(int, int)
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#removeTableModelListener(javax.swing.event.TableModelListener)
		 */
		public void removeTableModelListener(TableModelListener l) {

		}

		/*
		 *  (non-Javadoc)
		 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
		 */
		public void setValueAt(Object value, int rowIndex, int columnIndex) {
		}

	}


	/**
	 * Overwrites the private "theControllers" field of the object from getCreateControllerInstance
	 * with a new Hashtable that holds only id mapped to ctrlInt. Any controller stored there
	 * before is no longer reachable through that field. A missing field or denied access fails the
	 * test.
	 */
	private void registerToCtrlRepository(ControllerId id,
			ControllerInterface ctrlInt) {
		java.util.Hashtable<ControllerId, ControllerInterface> table = new java.util.Hashtable<ControllerId, ControllerInterface>();
		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		Field field = null;
		try {

			// getDeclaredField looks only at the runtime class itself, so the field must be
			// declared there and not inherited.
			field = controllerInterface.getClass().getDeclaredField(
					"theControllers");
			field.setAccessible(true);
			table.put(id, ctrlInt);
			// The whole table is replaced rather than added to, so after this call the lookup
			// knows just this one id.
			field.set(controllerInterface, table);

		} catch (NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}
	}
	/**
	 * Does-nothing controller used as the SCF handling controller: every method returns null, 0 or
	 * false, or has an empty body, except getLaunchingMode.
	 */
	public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

		public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
			return null;
		}


		public LaunchingModeBTSType getLaunchingMode() {
			// The one non-default answer, so code that asks for the launching mode gets ME.
			return LaunchingModeBTSType.ME;
		}

		public MetaData getMetaData() {
			return null;
		}

		public String getSCFStr() {
			return null;
		}

		public float getSCFVersion() {
			return 0;
		}

		public boolean isAllMosPresent() {
			return false;
		}

		public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
			return null;
		}

		public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
			return null;
		}

		public void removeControllerRef(SCFNotificationInterface ref) {
		}

		public short sendSCF(String scf, ControllerId controllerID) throws EMException {
			return 0;
		}

		public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
		}

		public short uploadSCF(SCFNotificationInterface ref) throws EMException {
			return 0;
		}

		public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {
		}

		public EMGeneralConstants disposeController() {
			return null;
		}

		public ControllerId getControllerID() {
			return null;
		}

		public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		}

		public boolean isBlockingAllowed() {
			return false;
		}

		public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
			return null;
		}

		public JComponent[] launchUI(MenuItemIdTSC param) {
			return null;
		}

		public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
			return null;
		}

		public void setState(EMState state) {
		}

		public void showF1Help() {
		}

		public void suspendController() {

		}

	}




	/**
	 * Concrete helper built on a real ModuleConfigUIControllerBase, for tests that need actual UI
	 * components rather than a mock.
	 */
	protected class ModuleConfigUIHelperStub extends ModuleConfigUIHelper{

		/**
		 * @param mcuicb
		 */
		ModuleConfigUIHelperStub(ModuleConfigUIControllerBase mcuicb) {
			super(mcuicb);
		}
	}

	/**
	 * Resolves a field declared on fieldClass by name, makes it accessible, and writes value into
	 * classUnderTest. Any exception, including one thrown when the field does not belong to the
	 * provider's class, is logged and fails the test with its message.
	 */
	private void setValueOfField(String field ,Object value, Class fieldClass){
		Field fieldToSet;
		try {
			fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest,value );
		}
		catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown"+e.getMessage());
		}
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist"+e.getMessage());
		}
		catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal"+e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception"+e.getMessage());
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}

}
