/*
 * Tests how ModuleConfigUINonGraphicalController reacts to data-model events: RF chains and FRM
 * units being added or removed. setUp builds a controller with a mocked helper and model. Each
 * test then swaps in its own UI helper (a Mockito mock or a real helper subclass) and often a real
 * data model, writing them into the controller's private fields by reflection. The test fires one
 * or two dataModelUpdated events and checks table cells, row counts, mock interactions or captured
 * log output. The tests share process-wide static state: BTS name, InstanceCreator platform and
 * MIV, and the RadioTypesParser settings. That state must be set before the radio-type lookups and
 * controller calls that read it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Vector;

import org.example.radioTypes.RadioType;
import org.mockito.Mockito;

/**
 * Raw types are used on purpose, for example the untyped Vector in testDataModelUpdated and the
 * raw Class in the reflection helpers, so the compiler warnings for them are silenced for the
 * whole class.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class ModuleConfigUINonGraphicalControllerTest extends EMTest {
	
	// Recreated in every setUp, so no test sees fields injected by another. Its private fields
	// myUI, myModel and theObjectModel are overwritten by reflection inside the tests.
	private ModuleConfigUINonGraphicalController classUnderTest = null;
	// Singleton provider used to resolve radio type names such as "FXEB" into RadioType objects
	// for the FRM units built below.
	private RadioTypesDataProvider radioTypesDataProvider = null;
	
	@Override
	protected void setUp() throws Exception {
		// The base class setup runs first, so the static settings below are applied on top of
		// whatever it prepares.
		super.setUp();
		// These setters change process-wide static state, so each test starts from the same
		// platform, MIV and BTS name whatever the previous test left behind.
		InstanceCreator.setMivVersion(6.51f);
		InstanceCreator.setPlatform("GF");
		BTSName.setMyBTS(LaunchingModeBTSType.GF.toString());
		ModuleConfigUIHelper uiHelper = Mockito.mock(ModuleConfigUIHelper.class);
		ModuleConfigDataModel moduleConfigDataModel = Mockito.mock(ModuleConfigDataModel.class);
		// The mocks passed here are only placeholders. Most tests replace myUI (and often myModel)
		// through setValueOfField before firing an event.
		this.classUnderTest = new ModuleConfigUINonGraphicalController(uiHelper,moduleConfigDataModel);
		// Empties the captured log messages, so the hasMessage check in testDataModelUpdated2 sees
		// only what that test logged.
		VectorAppender.clearAppender();
		Thread.sleep(800);
		// Obtained after the 800 ms pause; every getRadioType call in the tests goes through this
		// instance.
		this.radioTypesDataProvider = RadioTypesDataProvider.getInstance();
	}
	
	@Override
	protected void tearDown() throws Exception {
		// The fields are cleared after the base teardown, so the controller and provider
		// references do not carry over into the next test instance.
		super.tearDown();
		this.classUnderTest = null;
		this.radioTypesDataProvider = null;
	}

	// Adds a shared RF chain and checks the first row of a real helper's table model afterwards.
	public void testDataModelUpdated(){
	
		RFChain data = new RFChain(LinkIdEnum.RP3_1);
		data.setShared(true);
		ModuleConfigUIHelperStub temp;
		// The helper is rebuilt with a fresh real controller base until getInstanceUI returns
		// non-null; the test needs a helper whose UI exists before it can use the table model.
		do {
			temp = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());			
		} while(temp.getInstanceUI()==null);
		
		Vector<ModuleConfigTableRowData> tabledata = new Vector();
		ModuleConfigTableRowData mctrd = new ModuleConfigTableRowData();
		mctrd.setChainName("");
		mctrd.setRadioMaster(false);
		mctrd.setShared(false);
        // The same row object is added twice, so the table has two rows that are one instance;
        // changing either row changes both.
        for(int i=0;i<2;i++){
        	tabledata.addElement(mctrd);
        }
        temp.getTableDataModel().setModelData(tabledata);
        // Injects the real helper as the controller's myUI, so dataModelUpdated writes into the
        // table model prepared above.
        setValueOfField("myUI", temp);
        BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
        ModuleConfigDataModel model = new ModuleConfigDataModel();
        SystemModule geranSystemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
        HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
        systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
        // The 2G system module marks RP3_1 as radio master, and the model holds an RP3_1 chain
        // flagged shared. This matches the shared flag on the RFChain passed with the event.
        geranSystemModule.setRadioMaster(LinkIdEnum.RP3_1, true);
        model.setSystemModuleMap(systemModuleMap);
        model.addRFChain(LinkIdEnum.RP3_1);
        model.setShared(LinkIdEnum.RP3_1, true);
        setValueOfField("myModel", model);
        classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED, data);
		Object tempUI= getValueOfField("myUI", classUnderTest);
		// Column 0 is expected to still hold the empty chain name and column 1 the value false
		// after the chain-added event.
		assertEquals("Table model not correct",((ModuleConfigUIHelperStub)tempUI).getTableDataModel().getValueAt(0, 0), "");
		assertEquals("Table model not correct",((ModuleConfigUIHelperStub)tempUI).getTableDataModel().getValueAt(0, 1), Boolean.valueOf(false));
	}
	
	// Fires a chain-removed event with a mocked helper whose climate-control table data is an
	// empty vector, and checks the resulting climate-control update call.
	public void testDataModelUpdated1(){
		
		RFChain data = new RFChain(LinkIdEnum.RP3_1);
		RFUnit frm = new RFUnit();
		frm.setLinkId(LinkIdEnum.RP3_1);
		frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		frm.setLocation("");
		frm.setSModID("1");
		frm.setLocationFieldInFocus(false);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
		// Platform and MIV are set on the parser right before the lookup, so "FXEB" is resolved
		// under GF at MIV 7.2. That differs from the 6.51 set on InstanceCreator in setUp.
		RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
		frm.setRadioType(radiotype);
		data.addFRM(frm);
		data.setCollapsed(false);
		data.setShared(false);
		ModuleConfigUIHelper temp = Mockito.mock(ModuleConfigUIHelper.class);
		ModuleConfigTableModel muModuleConfigDataModel = Mockito.mock(ModuleConfigTableModel.class);
		ModuleConfigClimateControlTableModel myclimatetablemodel = Mockito.mock(ModuleConfigClimateControlTableModel.class);
		EMCheckBox myEMcheck = Mockito.mock(EMCheckBox.class);
		Vector <ModuleConfigTableRowData> tabledata = new Vector <ModuleConfigTableRowData> ();
		Vector<ModuleConfigClimateControlTableRowData> tableRowdata = new Vector<ModuleConfigClimateControlTableRowData>();
		ModuleConfigTableRowData mctrd1 = new ModuleConfigTableRowData();
		ModuleConfigTableRowData mctrd2 = new ModuleConfigTableRowData();
		mctrd1.setChainName("OPT1");
		mctrd1.setRadioMaster(false);
		mctrd1.setShared(false);
		mctrd2.setChainName("OPT2");
		mctrd2.setRadioMaster(true);
		mctrd2.setShared(true);
		tabledata.addElement(mctrd1);
		tabledata.addElement(mctrd2);
		// Every helper getter the controller may call is stubbed. Getters left unstubbed on a
		// Mockito mock return null, which the controller would then dereference.
		Mockito.when(temp.getTableDataModel()).thenReturn(muModuleConfigDataModel);
		muModuleConfigDataModel.setModelData(tabledata);
		setValueOfField("myUI", temp);
		Mockito.when(temp.getCompositeCellCheckBox()).thenReturn(myEMcheck);
		Mockito.when(temp.getClimateControlConfigTableModel()).thenReturn(myclimatetablemodel);
		Mockito.when(myclimatetablemodel.getTableData()).thenReturn(tableRowdata);
		Mockito.when(temp.getModuleConfigurationUILabel()).thenReturn(new EMLabel());
		BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
		ModuleConfigDataModel model = new ModuleConfigDataModel();
		SystemModule geranSystemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
		HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
		geranSystemModule.setRadioMaster(LinkIdEnum.RP3_1, true);
		model.setSystemModuleMap(systemModuleMap);
		// The model holds chain RP3_2, while the removed event carries a chain for RP3_1.
		model.addRFChain(LinkIdEnum.RP3_2);
		model.setShared(LinkIdEnum.RP3_2, true);
		setValueOfField("myModel", model);
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED, data);
		// Passes only if the controller called updateClimateControlConfigTabbed exactly once, with
		// both arguments 0.
		Mockito.verify(temp, Mockito.times(1)).updateClimateControlConfigTabbed(0, 0);
	}	
	
	// Fires an FRM-added event for a unit whose chain was never added to the model, and expects no
	// INFO message to be logged.
	public void testDataModelUpdated2(){
		RFUnit data = new RFUnit();
		data.setLinkId(LinkIdEnum.RP3_1);
		data.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		data.setLocation("");
		data.setSModID("1");
		data.setLocationFieldInFocus(false);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
		RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
		data.setRadioType(radiotype);
		EMCheckBox myEMcheck = Mockito.mock(EMCheckBox.class);
		ModuleConfigUIHelper temp = Mockito.mock(ModuleConfigUIHelper.class);
		ModuleConfigTableModel muModuleConfigDataModel = Mockito.mock(ModuleConfigTableModel.class);
		ModuleConfigClimateControlTableModel myclimatetablemodel = Mockito.mock(ModuleConfigClimateControlTableModel.class);
		Vector<ModuleConfigClimateControlTableRowData> tableRowdata = new Vector<ModuleConfigClimateControlTableRowData>();
		Vector <ModuleConfigTableRowData> tabledata = new Vector <ModuleConfigTableRowData> ();
		ModuleConfigTableRowData mctrd1 = new ModuleConfigTableRowData();
		ModuleConfigTableRowData mctrd2 = new ModuleConfigTableRowData();
		mctrd1.setChainName("");
		mctrd1.setRadioMaster(false);
		mctrd1.setShared(false);
		mctrd2.setChainName("");
		mctrd2.setRadioMaster(false);
		mctrd2.setShared(false);
		tabledata.addElement(mctrd1);
		tabledata.addElement(mctrd2);
		Mockito.when(temp.getTableDataModel()).thenReturn(muModuleConfigDataModel);
		muModuleConfigDataModel.setModelData(tabledata);
		setValueOfField("myUI", temp);
		Mockito.when(temp.getCompositeCellCheckBox()).thenReturn(myEMcheck);
		Mockito.when(temp.getClimateControlConfigTableModel()).thenReturn(myclimatetablemodel);
		Mockito.when(temp.getModuleConfigurationUILabel()).thenReturn(new EMLabel());
		Mockito.when(myclimatetablemodel.getTableData()).thenReturn(tableRowdata);
		// Unlike the main climate-control table, the FQxx table model here is a real object rather
		// than a mock, so any rows the controller adds to it are actually stored.
		Mockito.when(temp.getClimateControlFQxxConfigTableModel()).thenReturn(new ModuleConfigClimateControlTableModel());
		BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
		ModuleConfigDataModel model = new ModuleConfigDataModel();
		SystemModule geranSystemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
		HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
		geranSystemModule.setRadioMaster(LinkIdEnum.RP3_1, true);
		systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
		model.setSystemModuleMap(systemModuleMap);
		setValueOfField("myModel", model);
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED, data);
		// Relies on VectorAppender having been cleared in setUp; any captured message matching
		// "INFO" during this test fails it.
		assertFalse(VectorAppender.hasMessage("INFO"));
	}	
	
	   // The FRM is created through the model's addFRM and then read back, so the event refers to
	   // the same object the model holds. Its climate profile and radio type are set on that
	   // shared object before the event.
	   public void testDataModelUpdated3(){
			ModuleConfigUIHelper temp = Mockito.mock(ModuleConfigUIHelper.class);
			ModuleConfigTableModel muModuleConfigDataModel = Mockito.mock(ModuleConfigTableModel.class);
			ModuleConfigClimateControlTableModel myclimatetablemodel = Mockito.mock(ModuleConfigClimateControlTableModel.class);
			Vector<ModuleConfigClimateControlTableRowData> tableRowdata = new Vector<ModuleConfigClimateControlTableRowData>();
			Mockito.when(temp.getTableDataModel()).thenReturn(muModuleConfigDataModel);
			Mockito.when(temp.getModuleConfigurationUILabel()).thenReturn(new EMLabel());
			EMCheckBox myEMcheck = Mockito.mock(EMCheckBox.class);
			setValueOfField("myUI", temp);
			BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
			ModuleConfigDataModel model = new ModuleConfigDataModel();
			SystemModule geranSystemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
			HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
			systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
			geranSystemModule.setDistNameIndex("1");
			model.setSystemModuleMap(systemModuleMap);
			model.addRFChain(LinkIdEnum.RP3_1);
			model.addFRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1,"FQDA");
			RFUnit frm = model.getRFChain(LinkIdEnum.RP3_1).getFRM(PositionInChainEnum.POS_IN_CHAIN_1);
			frm.setClimateControlProfile(ClimateControlProfilingType.LOW_NOISE);
			RadioTypesParser.setPlatform("GF");
			RadioTypesParser.setAppMiv(7.2f);
			RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
			frm.setRadioType(radiotype);
			geranSystemModule.setRadioMaster(LinkIdEnum.RP3_1, true);
			setValueOfField("myModel", model);
			Mockito.when(temp.getCompositeCellCheckBox()).thenReturn(myEMcheck);
			Mockito.when(temp.getClimateControlConfigTableModel()).thenReturn(myclimatetablemodel);
			Mockito.when(myclimatetablemodel.getTableData()).thenReturn(tableRowdata);
			classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED, frm);
			// Mockito counts every call on the mock, so this passes only if the controller fetched
			// the climate-control table model exactly once during the event.
			Mockito.verify(temp, Mockito.times(1)).getClimateControlConfigTableModel();
		}
		
		// Builds a chain with two FRM units, both on the low-noise climate profile, then fires an
		// add and a remove for the whole chain.
		public void testDataModelUpdated5(){
			ModuleConfigUIHelper temp = Mockito.mock(ModuleConfigUIHelper.class);
			EMCheckBox myEMcheck = Mockito.mock(EMCheckBox.class);
			Vector<ModuleConfigClimateControlTableRowData> tableRowdata = new Vector<ModuleConfigClimateControlTableRowData>();
			ModuleConfigClimateControlTableModel myclimatetablemodel = Mockito.mock(ModuleConfigClimateControlTableModel.class);
			setValueOfField("myUI", temp);
			BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
			ModuleConfigDataModel model = new ModuleConfigDataModel();
			SystemModule geranSystemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
			HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
			geranSystemModule.setDistNameIndex("1");
			systemModuleMap.put(TechnologyEnum.TECHNOLOGY_2G, geranSystemModule);
			model.setSystemModuleMap(systemModuleMap);
			model.addRFChain(LinkIdEnum.RP3_1);
			model.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, "FQEA");
			model.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_2, "FQDA");
			RFChain rfChain = model.getRFChain(LinkIdEnum.RP3_1);
			RFUnit frm = rfChain.getFRM(PositionInChainEnum.POS_IN_CHAIN_1);
			frm.setClimateControlProfile(ClimateControlProfilingType.LOW_NOISE);
			RFUnit frm1 = rfChain.getFRM(PositionInChainEnum.POS_IN_CHAIN_2);
			frm1.setClimateControlProfile(ClimateControlProfilingType.LOW_NOISE);
			RadioTypesParser.setPlatform("GF");
			RadioTypesParser.setAppMiv(7.2f);
			RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
			frm.setRadioType(radiotype);
			// The second unit gets a different radio type ("FXCB") from the first, so the chain
			// mixes two radio types.
			RadioType radiotype1 = this.radioTypesDataProvider.getRadioType("FXCB");
			frm1.setRadioType(radiotype1);
			geranSystemModule.setRadioMaster(LinkIdEnum.RP3_1, true);
			setValueOfField("myModel", model);
			Mockito.when(temp.getCompositeCellCheckBox()).thenReturn(myEMcheck);
			Mockito.when(temp.getClimateControlConfigTableModel()).thenReturn(myclimatetablemodel);
			Mockito.when(myclimatetablemodel.getTableData()).thenReturn(tableRowdata);
			Mockito.when(temp.getModuleConfigurationUILabel()).thenReturn(new EMLabel());
			// Both events pass the same RFChain instance that the model holds, so the remove event
			// refers to exactly the chain the add event announced.
			classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED, rfChain);
			assertEquals(0, temp.getClimateControlConfigTableModel().getRowCount());
			classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED, rfChain);
			assertEquals(0, temp.getClimateControlConfigTableModel().getRowCount());
		}
	
		
	// Writes a private field of the controller. getDeclaredField only finds fields declared
	// directly on the controller's runtime class, not inherited ones, so inherited fields need the
	// overload that takes a class. Any reflection failure is logged and turned into a test
	// failure.
	private void setValueOfField(String field, Object value){
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown "+e.getMessage());
		}
	}
	
	// Reads a field through ReflectionHelper, using the given object's runtime class. fail throws,
	// so the return is reached only when the read succeeded.
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : "+e.getMessage());
		}	
		return valueOfField;
	}
	
	// Uses a real helper and the mocked model from setUp; an FRM-described unit added on RP3_1
	// should land in the general climate-control table.
	public void testUpdateClimateControlTableForRowAdded(){
		BTSName.setMyBTS("GF");
		
		ModuleConfigUIControllerBase controllerBaseMock = Mockito.mock(ModuleConfigUIControllerBase.class);
		// The first attempt wraps a mocked controller base. Real controller bases are used only if
		// that attempt yields no UI instance.
		ModuleConfigUIHelperStub temp = new ModuleConfigUIHelperStub(controllerBaseMock);
		// retry with a real controller until the UI instance is available
		while(temp.getInstanceUI()==null) {
			temp = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());
		}
		
		setValueOfField("myUI", temp);
		RFUnit frm = new RFUnit();
		frm.setDescription(ResourceBundleType.FRM);
		frm.setLinkId(LinkIdEnum.RP3_1);
		frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
		RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
		frm.setRadioType(radiotype);

		// No myModel is injected here, so the controller still holds the mocked data model created
		// in setUp.
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED, frm);
		ModuleConfigUIHelper myUI = (ModuleConfigUIHelper)getValueOfField("myUI", classUnderTest);
		int rowcount = myUI.getClimateControlConfigTableModel().getRowCount();
		int rowcount1 = myUI.getClimateControlFQxxConfigTableModel().getRowCount();
		// Expected result: one row in the general climate-control table and none in the FQxx
		// table.
		assertEquals("", 1, rowcount);
		assertEquals("", 0, rowcount1);
		BTSName.setMyBTS("GF");
	}
	
	
   // Same flow as the previous test, but the unit is described as FQxx and sits on RP3_2 at
   // position 2.
   public void testUpdateClimateControlTableForRowAdded1(){
		
		BTSName.setMyBTS("GF");
		ModuleConfigUIHelperStub temp = new ModuleConfigUIHelperStub(Mockito.mock(ModuleConfigUIControllerBase.class));
		while(temp.getInstanceUI()==null) {
			temp = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());
		}
		setValueOfField("myUI", temp);
		RFUnit frm = new RFUnit();
		frm.setDescription(ResourceBundleType.FQxx);
		frm.setLinkId(LinkIdEnum.RP3_2);
		frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
		RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
		frm.setRadioType(radiotype);
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED, frm);
		ModuleConfigUIHelper myUI = (ModuleConfigUIHelper)getValueOfField("myUI", classUnderTest);
		int rowcount = myUI.getClimateControlFQxxConfigTableModel().getRowCount();
		int rowcount1 = myUI.getClimateControlConfigTableModel().getRowCount();
		// Even for an FQxx-described unit, the FQxx table is expected to stay empty and the
		// general climate-control table to gain one row.
		assertEquals("", 0, rowcount);
		assertEquals("", 1, rowcount1);
		BTSName.setMyBTS("GF");
	}
	
	// Adds and then removes the same FRM in a dedicated 2G configuration mode, checking the
	// climate-control row count after each step.
	public void testupdateClimateControlTableForRowDeleted1(){
		BTSName.setMyBTS("GF");
		ModuleConfigUIControllerBase mockControllerBase = Mockito.mock(ModuleConfigUIControllerBase.class);
		ModuleConfigUIHelperStub temp = new ModuleConfigUIHelperStub(mockControllerBase);
		while(temp.getInstanceUI()==null) {
			temp = new ModuleConfigUIHelperStub(new ModuleConfigUIControllerBase());
		}
		setValueOfField("myUI", temp);
		ObjectModel theObjectModel = Mockito.mock(ObjectModel.class);
		// The ObjectModel mock is injected through the overload that looks the field up on
		// ObjectModel.class instead of on the controller's class.
		setValueOfField("theObjectModel",theObjectModel,ObjectModel.class);
		// Stubbing after injection works because the controller holds this same mock instance; the
		// mode is read only when the events fire.
		Mockito.when(theObjectModel.getConfigurationMode()).thenReturn(ConfigurationMode.ConfigurationModes.DEDICATED_2G);
		RFUnit frm = new RFUnit();
		frm.setDescription(ResourceBundleType.FRM);
		frm.setLinkId(LinkIdEnum.RP3_2);
		frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
		RadioType radiotype = this.radioTypesDataProvider.getRadioType("FXEB");
		frm.setRadioType(radiotype);
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED, frm);
		ModuleConfigUIHelper myUI = (ModuleConfigUIHelper)getValueOfField("myUI", classUnderTest);
		int rowcount = myUI.getClimateControlConfigTableModel().getRowCount();
		// The remove event carries the same RFUnit instance as the add, so the controller can
		// match the row it created for it.
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED, frm);
		int rowcount1 = myUI.getClimateControlConfigTableModel().getRowCount();
		// Expects exactly one row after the add and zero after the remove.
		assertEquals("", 1, rowcount);
		assertEquals("", 0, rowcount1);
		BTSName.setMyBTS("GF");
		
	} 
	
	// UI subclass whose radio-master table getter returns a new, empty EMTable on every call, so
	// nothing added to one returned table is visible through a later call.
	protected class ModuleConfigUIStub extends ModuleConfigUI{
		ModuleConfigUIStub(ModuleConfigUIControllerBase mcuicb){
			super(mcuicb);
		}
		
		protected EMTable getRadioMasterConfigurationTable(){
			return new EMTable();
		}
	}
	
	// Non-static inner subclass, so each instance is tied to the enclosing test. It adds no
	// overrides and only lets the tests build a real helper from a given controller base.
	protected class ModuleConfigUIHelperStub extends ModuleConfigUIHelper{
		ModuleConfigUIHelperStub(ModuleConfigUIControllerBase mcuicb){
			super(mcuicb);
		}
	}
	
	// Looks the field up on the given class rather than the controller's own, then sets it on
	// classUnderTest. The specific reflection exceptions are caught first, each failing with its
	// own message, and any other exception falls through to the generic handler.
	private void setValueOfField(String field, Object value ,Class fieldClass){
		try {
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown"+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist"+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal"+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception"+e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}
}
