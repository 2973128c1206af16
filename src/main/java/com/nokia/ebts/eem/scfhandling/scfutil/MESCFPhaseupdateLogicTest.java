/*
 * JUnit 4 tests, run under PowerMock, that call MESCFPhaseupdateLogic's three model-update entry
 * points: the uncommissioned-BTS update, the revert-settings update and the general update against
 * a fallback model. Each test checks only that a non-null SCFDataModel comes back. setUp
 * statically mocks InstanceCreator and builds the object under test with
 * MESCFPhaseupdateLogicTestBuilder, which sends MO comparisons to SCFDataModelComparatorStub and
 * the time-slot, ID and interface checks to SCFPhaseupdateLogicBuilderStub. Most tests also put a
 * comparator stub into the private scfDataModelComparator field by reflection. Both stubs are
 * inner classes that read this test's flag and operationFlag fields when called, so each test
 * picks the stubbed answers by setting those two fields first.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest lets mockStatic intercept the static methods of
 * ControllerRepository and InstanceCreator. A static method of a class not listed in
 * PrepareForTest would not be replaced by PowerMockito.when and would run its own code.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ControllerRepository.class, InstanceCreator.class })
public class MESCFPhaseupdateLogicTest {

    // Rebuilt in setUp for every test. It is the object whose update methods are exercised, the
    // target that setValueOfField writes the comparator stub into, and the enclosing instance
    // given to each SCFPhaseupdateLogicBuilderStub created by the test builder.
    MESCFPhaseupdateLogic classUnderTest = null;
    // Real MESCFDataModelComparator, passed where an SCFDataModelComparator is expected when the
    // test builder creates SCFPhaseupdateLogicBuilderStub instances. The three checks that stub
    // overrides do not read it.
    MESCFDataModelComparator meSCFDataModelComparator = null;
    // Builder handed to the two-argument MESCFPhaseupdateLogic constructor in setUp. Its overrides
    // delegate every call to a freshly created stub, so it holds no state of its own beyond what
    // its superclass constructor sets.
    MESCFPhaseupdateLogicTestBuilder testBuilder = null;
    // Value returned by the flag-driven boolean checks of SCFDataModelComparatorStub and by all
    // three checks of SCFPhaseupdateLogicBuilderStub. JUnit 4 creates a new test instance for each
    // test method, so this starts false in every test until that test assigns it.
    boolean flag = false;
    // Picks the operation value that the switch-based stub comparisons return: 1 gives AUTO, 2
    // CREATE, 3 UPDATE and 4 DELETE. The default 0, and any other number, matches no case, so
    // those comparisons return null. Example: operationFlag 3 makes Compare(RMODmo, RMODmo) return
    // UPDATE for any pair of MOs.
    int operationFlag = 0;
    // Runs before each test. It mocks InstanceCreator's statics, sets the home-directory system
    // property and wires a fresh MESCFPhaseupdateLogic to the test builder, so no test sees
    // objects or field values left over from another.
    @Before
    public void setUp() throws Exception {
        // Once mocked, InstanceCreator static calls that have no stubbing return Mockito defaults
        // (false, zero or null) and do not run their real bodies. The stubbing on the next line is
        // the one answer made explicit.
        PowerMockito.mockStatic(InstanceCreator.class);
        // Makes the RELEASE_DELIMITER feature check report unsupported for every test. This
        // applies only to calls with exactly this enum argument; other features fall back to the
        // mock default of false.
        PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
        // The property is set before either MESCFPhaseupdateLogic below is constructed, so
        // anything read during construction sees this value.
        System.setProperty("user_emhome.dir","");
        // Every MESCFPhaseupdateLogic built in this setup uses the ME launching mode, including
        // the throwaway one that serves only as the builder's enclosing instance.
        LaunchingModeBTSType launchingModeBTSType = LaunchingModeBTSType.ME;
        // The builder must exist before classUnderTest because it is a constructor argument. Its
        // enclosing instance is a separate MESCFPhaseupdateLogic, not classUnderTest, and it
        // receives a null comparator. Its overrides never use that comparator, because they build
        // their own stubs.
        testBuilder = new MESCFPhaseupdateLogicTestBuilder(new MESCFPhaseupdateLogic(launchingModeBTSType), null);
        // The logic under test takes the test builder, so its builder-level comparisons and checks
        // go through the stub overrides declared further down in this class.
        classUnderTest = new MESCFPhaseupdateLogic(launchingModeBTSType, testBuilder);
        // Created after classUnderTest. The builder overrides read this field only when they are
        // called, not when the builder is built.
        meSCFDataModelComparator = new MESCFDataModelComparator();
        // The home-directory property is written a second time after construction, leaving the
        // same value in place when the test body runs.
        System.setProperty("user_emhome.dir","");
    }

    // Drops the reference to the logic under test after each test. The other fields are reset by
    // JUnit creating a new instance for the next test.
    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }
    
    // Uncommissioned-BTS update with every flag-driven stub check answering true. Both models hold
    // one CREATE cross-connection MO and one CREATE Q1 management MO. The only assertion is that
    // the result is not null.
    @Test
    public void testgetUpdatedSCFDataModelForUnCommissionedBTSTrue()
    {
        // Set before the call, so the builder's isDataPresentInAnyTimeSlot, isIDChanged and
        // IsInterfaceTypeChanged overrides all report true during this test.
        flag = true;
        SCFDataModel scfDataModel = new SCFDataModel();
        SCFDataModel unCommBTSDataModel = new SCFDataModel();
        
        // The same CmData instance is passed to both models' setters.
        CmData cmData = new CmData();
        scfDataModel.setCMData(cmData);
        unCommBTSDataModel.setCMData(cmData);
        
        CrossConn8kmo xcMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<>();
        ArrayList<CrossConn8kItem> xcList = new ArrayList<>();
        // The cross-connection item carries the label "Label" and the BI_DIRECTIONAL type. The
        // CREATE operation attribute is set on the MO that holds it.
        CrossConn8kItem xcItem = new CrossConn8kItem();
        xcItem.setCcLabel("Label");
        xcItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcList.add(xcItem);
        xcMo.setMyCrossConn8kItemList(xcList);
        // The MO operation attribute is set explicitly to CREATE. No comparator stub is injected
        // in this test, so this value is part of the input the logic sees directly.
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        scfDataModel.setCXCONList(xcMoList);
        
        // The uncommissioned model's cross-connection MO is filled from the item list built above,
        // so its item has the same label and type as the current model's.
        CrossConn8kmo xcUnCommBTSMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcUnCommBTSMoList = new ArrayList<>();
        ArrayList<CrossConn8kItem> xcUnCommBTSList = new ArrayList<>();
        CrossConn8kItem xcUnCommItem = new CrossConn8kItem();
        xcUnCommItem.setCcLabel("Label");
        xcUnCommItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcUnCommBTSList.add(xcItem);
        xcUnCommBTSMo.setMyCrossConn8kItemList(xcList);
        xcUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcUnCommBTSMoList.add(xcUnCommBTSMo);
        unCommBTSDataModel.setCXCONList(xcUnCommBTSMoList);
        
        // Q1 management MO with a single EOC setting: interface IF_1 with EOC use OFF, marked
        // CREATE.
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<>();
        ArrayList<EocSettingsItem> q1mgmtList = new ArrayList<>();
        EocSettingsItem q1mgmtItem = new EocSettingsItem();
        q1mgmtItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtItem.setEocUse(EOCUseType.OFF);
        q1mgmtList.add(q1mgmtItem);
        q1mgmtMo.setEocSettingItemList(q1mgmtList);
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        
        // Matching Q1 management MO for the uncommissioned model, with an identical EOC setting
        // but as separate objects from the current model's.
        Q1Mgmtmo q1mgmtUnCommBTSMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtUnCommBTSMoList = new ArrayList<>();
        ArrayList<EocSettingsItem> q1mgmtUnCommBTSList = new ArrayList<>();
        EocSettingsItem q1mgmtUnCommBTSItem = new EocSettingsItem();
        q1mgmtUnCommBTSItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtUnCommBTSItem.setEocUse(EOCUseType.OFF);
        q1mgmtUnCommBTSList.add(q1mgmtUnCommBTSItem);
        q1mgmtUnCommBTSMo.setEocSettingItemList(q1mgmtUnCommBTSList);
        q1mgmtUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtUnCommBTSMoList.add(q1mgmtUnCommBTSMo);
        unCommBTSDataModel.setQ1MGMTList(q1mgmtUnCommBTSMoList);
        
        // The current model comes first and the uncommissioned model second. Only non-nullness of
        // the returned model is asserted, so a change in the merged content would not fail this
        // test.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModelForUnCommissionedBTS(scfDataModel, unCommBTSDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }

    // Same inputs as the true variant, but with flag false. Any difference in how the two runs
    // behave can only come from the stubbed checks returning false.
    @Test
    public void testgetUpdatedSCFDataModelForUnCommissionedBTSFalse()
    {
        // With flag false, the three builder checks that delegate to
        // SCFPhaseupdateLogicBuilderStub all return false.
        flag = false;
        SCFDataModel scfDataModel = new SCFDataModel();
        SCFDataModel unCommBTSDataModel = new SCFDataModel();
        
        // Both models again share one CmData object, as in the true variant.
        CmData cmData = new CmData();
        scfDataModel.setCMData(cmData);
        unCommBTSDataModel.setCMData(cmData);
        
        CrossConn8kmo xcMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<>();
        ArrayList<CrossConn8kItem> xcList = new ArrayList<>();
        CrossConn8kItem xcItem = new CrossConn8kItem();
        xcItem.setCcLabel("Label");
        xcItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcList.add(xcItem);
        xcMo.setMyCrossConn8kItemList(xcList);
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        scfDataModel.setCXCONList(xcMoList);
        
        CrossConn8kmo xcUnCommBTSMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcUnCommBTSMoList = new ArrayList<>();
        ArrayList<CrossConn8kItem> xcUnCommBTSList = new ArrayList<>();
        CrossConn8kItem xcUnCommItem = new CrossConn8kItem();
        xcUnCommItem.setCcLabel("Label");
        xcUnCommItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcUnCommBTSList.add(xcItem);
        xcUnCommBTSMo.setMyCrossConn8kItemList(xcList);
        xcUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcUnCommBTSMoList.add(xcUnCommBTSMo);
        unCommBTSDataModel.setCXCONList(xcUnCommBTSMoList);
        
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<>();
        ArrayList<EocSettingsItem> q1mgmtList = new ArrayList<>();
        EocSettingsItem q1mgmtItem = new EocSettingsItem();
        q1mgmtItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtItem.setEocUse(EOCUseType.OFF);
        q1mgmtList.add(q1mgmtItem);
        q1mgmtMo.setEocSettingItemList(q1mgmtList);
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        
        Q1Mgmtmo q1mgmtUnCommBTSMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtUnCommBTSMoList = new ArrayList<>();
        ArrayList<EocSettingsItem> q1mgmtUnCommBTSList = new ArrayList<>();
        EocSettingsItem q1mgmtUnCommBTSItem = new EocSettingsItem();
        q1mgmtUnCommBTSItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtUnCommBTSItem.setEocUse(EOCUseType.OFF);
        q1mgmtUnCommBTSList.add(q1mgmtUnCommBTSItem);
        q1mgmtUnCommBTSMo.setEocSettingItemList(q1mgmtUnCommBTSList);
        q1mgmtUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtUnCommBTSMoList.add(q1mgmtUnCommBTSMo);
        unCommBTSDataModel.setQ1MGMTList(q1mgmtUnCommBTSMoList);
        
        // Same call and assertion as the true variant, so the two tests differ in the path taken
        // through the builder checks, not in the input or in what is checked.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModelForUnCommissionedBTS(scfDataModel, unCommBTSDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }

    // Revert-settings update from a fallback model that holds one default-constructed MO of each
    // kind. This test sets neither flag nor operationFlag and injects no comparator stub, so it
    // runs with the defaults false and 0 and with whatever comparator classUnderTest was built
    // with.
    @Test
    public void testgetUpdatedSCFDataModelForRevertSettings()
    {
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        // A fresh CmData, attached to the fallback model at the end of the setup block.
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        
        //For BBU
        BBUmo bbuMo = new BBUmo();
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        // Each list-valued MO kind is given a list holding exactly one default-constructed MO, so
        // the list-handling code sees a single element and not an empty list.
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);
        
        //For TRE Module
        TRENEmo treneMo = new TRENEmo();
        
        //For Unit
        Unitmo unitMo = new Unitmo();
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        // The RMOD is the only MO here that gets a distinguished name. All others keep their
        // constructor defaults.
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        rmodMoList.add(rmodMo);
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMoList.add(mhaMo);
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMoList.add(smodMo);
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        // The ANTL is given an RMOD id of 1. No other ANTL attribute is set.
        antlMo.setRModId(1);
        antlMoList.add(antlMo);
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMoList.add(wlcelMo);
        
        //For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMoList.add(retMo);
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        lsectMoList.add(lsectMo);

        
        // Every MO field of the fallback model that this test sets is filled here, along with the
        // CM data, before the single call under test.
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        // Only the fallback model is passed. The assertion checks only that a model comes back.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModelForRevertSettings(fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // General update in which every comparison stub returns AUTO (operationFlag 1) and every
    // flag-driven check returns false. This is one of the four tests that also mock controller
    // lookups through ControllerRepository.
    @Test
    public void testgetUpdatedSCFDataModelforAutoFalse() throws EMException {
        // Mocked per test rather than in setUp. Only the four tests whose names end in False
        // register these controller answers.
        PowerMockito.mockStatic(ControllerRepository.class);
        // Looking up the main application controller returns a new EMUIController built with its
        // no-argument constructor.
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
                .thenReturn(new EMUIController());
        // Looking up the SCF handling controller returns SCFHandlingControllerStub, whose
        // getMetaData builds metadata through ConfigParser each time it is called.
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID))
                .thenReturn(new SCFHandlingControllerStub(null));
        flag = false;
        // operationFlag 1: every switch-based comparison in SCFDataModelComparatorStub answers
        // AUTO, whatever the two MOs contain.
        operationFlag = 1;
        // The comparator stub is an inner class, so its switch reads this test's operationFlag
        // each time it is called, not the value at construction.
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        // Puts the stub into the private scfDataModelComparator field through reflection, so the
        // logic's own comparisons use it.
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        // For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        // The MOs are marked AUTO to match the operation value the stubs will return.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For BBU
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        passiveUnitMoList.add(passiveUnitMo);
        
        // For TRE Module
        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For Unit
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        abisTermMoList.add(abisTermMo);
        
        // For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        abisMapMoList.add(abisMapMo);
        
        // For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        syncMoList.add(syncMo);
        
        // For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        
        // For Q1Mgmt
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        q1mgmtMoList.add(q1mgmtMo);
        
        // For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        // The cross-connection MO is the one MO marked CREATE in this test. Every other MO is
        // marked AUTO.
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        
        // For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        // The RMOD gets an AUTO attribute, a distinguished name and one connection item.
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        // One connection item: SMOD id 1 on link RP3_1 at chain position POS_IN_CHAIN_1, placed as
        // the RMOD's only connection.
        ConnectionItem item=new ConnectionItem();
        item.setSModId(1);
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        ArrayList<ConnectionItem> itemList = new ArrayList<ConnectionItem>();
        itemList.add(item);
        rmodMo.setConnectionList(itemList);
        rmodMoList.add(rmodMo);
        
        // For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        // The MHA has a distinguished name, ANTL id 1 and the scanned antenna interface string
        // "1".
        MHAmo mhaMo = new MHAmo();
        mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        mhaMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/MHA-1");
        mhaMo.setAntlId(1);
        mhaMo.setScannedAntennaInterface("1");
        mhaMoList.add(mhaMo);

        // For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        smodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        smodMoList.add(smodMo);

        // For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        // The ANTL carries RMOD id 1 and antenna id 1 along with its name and the AUTO attribute.
        ANTLmo antlMo = new ANTLmo();
        antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        antlMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/ANTL-1");
        antlMo.setRModId(1);
        antlMo.setAntId(1);
        antlMoList.add(antlMo);

        // For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        // The WLCEL is given default carrier 1. Its Compare override returns null whatever
        // operationFlag is.
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        wlcelMo.setDefaultCarrier(1);
        wlcelMoList.add(wlcelMo);

        // For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        // The RET carries a one-element antenna id list holding 1, plus the same scanned antenna
        // interface string as the MHA.
        ArrayList<Integer> antlIdList = new ArrayList<Integer>();
        antlIdList.add(1);
        RETmo retMo = new RETmo();
        retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        retMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RET-1");
        retMo.setScannedAntennaInterface("1");
        retMo.setAntIdList(antlIdList);
        retMoList.add(retMo);

        // For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        // The LSECT carries a one-element resource list holding 1.
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(1);
        LSECTmo lsectMo = new LSECTmo();
        lsectMo.setResourceItemList(resourceList);
        lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        lsectMoList.add(lsectMo);
        
        // The fallback model gets every MO built above.
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(q1mgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        // The current model is given the very same objects as the fallback, so each comparison
        // receives identical instances on both sides. The stubs return operationFlag's value no
        // matter what they are given.
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // The current model comes first and the fallback second. Only non-nullness of the result
        // is asserted.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }  
    
    // General update in which every switch-based comparison stub returns CREATE (operationFlag 2)
    // and every flag-driven check returns false, with controller lookups mocked as in the AUTO
    // variant.
    @Test
    public void testgetUpdatedSCFDataModelforCreateFalse() throws EMException {
        // Static mocking is set up again here because each test gets a fresh mock state.
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
                .thenReturn(new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID))
                .thenReturn(new SCFHandlingControllerStub(null));
        flag = false;
        // operationFlag 2: for example, Compare(SMODmo, SMODmo) returns CREATE for this test's
        // SMOD pair.
        operationFlag = 2;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        // The stub is injected before the models are built. Order does not matter as long as the
        // injection happens before getUpdatedSCFDataModel is called.
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        // For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        // Each MO is explicitly marked CREATE, matching the value the stubs will return.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For BBU
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        passiveUnitMoList.add(passiveUnitMo);
        
        // For TRE Module
        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Unit
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        
        // For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisMapMoList.add(abisMapMo);
        
        // For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        syncMoList.add(syncMo);
        
        // For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Q1Mgmt
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        
        // For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        
        // For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        // For the RMOD the name and connection list are set first and the CREATE attribute last.
        // The order of these setter calls has no bearing on the values stored.
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        ConnectionItem item=new ConnectionItem();
        item.setSModId(1);
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        ArrayList<ConnectionItem> itemList = new ArrayList<ConnectionItem>();
        itemList.add(item);
        rmodMo.setConnectionList(itemList);
        rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        rmodMoList.add(rmodMo);
        
        // For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/MHA-1");
        mhaMo.setAntlId(1);
        mhaMo.setScannedAntennaInterface("1");
        mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        mhaMoList.add(mhaMo);

        // For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        smodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        // Unlike the AUTO variant, the SMOD here also gets the 2G technology value.
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smodMoList.add(smodMo);

        // For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/ANTL-1");
        antlMo.setRModId(1);
        antlMo.setAntId(1);
        antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        antlMoList.add(antlMo);

        // For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        wlcelMo.setDefaultCarrier(1);
        wlcelMoList.add(wlcelMo);

        // For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        // The RET's antenna id list holds 1, the same number as the ANTL's antenna id below.
        RETmo retMo = new RETmo();
        ArrayList<Integer> antlIdList = new ArrayList<Integer>();
        antlIdList.add(1);
        retMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RET-1");
        retMo.setScannedAntennaInterface("1");
        retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        retMo.setAntIdList(antlIdList);
        retMoList.add(retMo);

        // For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(1);
        lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        lsectMo.setResourceItemList(resourceList);
        lsectMoList.add(lsectMo);
        
        // The fallback model and the current model receive the same MO objects, as in the AUTO
        // variant.
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(q1mgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // The update is called with operationFlag 2. Only the non-null result is checked.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }  
    
    // General update in which every switch-based comparison stub returns UPDATE (operationFlag 3)
    // while the MOs themselves are marked CREATE, with flag false and the controller lookups
    // mocked.
    @Test
    public void testgetUpdatedSCFDataModelforUpdateFalse() throws EMException {
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
                .thenReturn(new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID))
                .thenReturn(new SCFHandlingControllerStub(null));
        flag = false;
        // operationFlag 3: the stubs answer UPDATE without reading the MOs, so the CREATE
        // attributes set below do not change what they return.
        operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        // For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        // Same CREATE-marked MO set as the CREATE variant, so this test differs from it only in
        // operationFlag.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For BBU
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        passiveUnitMoList.add(passiveUnitMo);
        
        // For TRE Module
        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Unit
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        
        // For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisMapMoList.add(abisMapMo);
        
        // For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        syncMoList.add(syncMo);
        
        // For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Q1Mgmt
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        
        // For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        
        // For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        ConnectionItem item=new ConnectionItem();
        item.setSModId(1);
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        ArrayList<ConnectionItem> itemList = new ArrayList<ConnectionItem>();
        itemList.add(item);
        rmodMo.setConnectionList(itemList);
        rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        rmodMoList.add(rmodMo);
        
        // For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/MHA-1");
        mhaMo.setAntlId(1);
        mhaMo.setScannedAntennaInterface("1");
        mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        mhaMoList.add(mhaMo);

        // For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        smodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        // The SMOD's technology is set to the 2G value, as in the CREATE variant.
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smodMoList.add(smodMo);

        // For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/ANTL-1");
        antlMo.setRModId(1);
        antlMo.setAntId(1);
        antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        antlMoList.add(antlMo);

        // For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        wlcelMo.setDefaultCarrier(1);
        wlcelMoList.add(wlcelMo);

        // For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        ArrayList<Integer> antlIdList = new ArrayList<Integer>();
        antlIdList.add(1);
        retMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RET-1");
        retMo.setScannedAntennaInterface("1");
        retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        retMo.setAntIdList(antlIdList);
        retMoList.add(retMo);

        // For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(1);
        lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        lsectMo.setResourceItemList(resourceList);
        lsectMoList.add(lsectMo);
        
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(q1mgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // Same call as the other general-update tests, here with UPDATE coming back from every
        // switch-based comparison.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }  
    
    // General update in which every switch-based comparison stub returns DELETE (operationFlag 4),
    // flag is false and controllers are mocked. Several MOs here also carry distinguished names
    // and the TRENE a transport mode, which the earlier variants leave unset.
    @Test
    public void testgetUpdatedSCFDataModelforDeleteFalse() throws EMException {
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
                .thenReturn(new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID))
                .thenReturn(new SCFHandlingControllerStub(null));
        flag = false;
        // operationFlag 4: for example, Compare(Unitmo, Unitmo) returns DELETE for the unit pair
        // built below.
        operationFlag = 4;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        // For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For BBU
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        // Besides the CREATE attribute, the passive unit gets a distinguished name, which the
        // other variants leave unset.
        passiveUnitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/PUNIT-1");
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        passiveUnitMoList.add(passiveUnitMo);
        
        // For TRE Module
        TRENEmo treneMo = new TRENEmo();
        // The TRENE's transport mode is set to the PAoPSNMode value, the only test here that sets
        // it.
        treneMo.setTrsMode(ModeType.PAoPSNMode);
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Unit
        Unitmo unitMo = new Unitmo();
        // The unit also gets a distinguished name in this variant.
        unitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/UNIT-1");
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        // The Abis termination and Abis mapping MOs get distinguished names here too.
        abisTermMo.setMyDistNameAtrb("BCF-291/MRBTS-1/BTSSCC-1/BTSSCG-1/ABTER-1");
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        
        // For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyDistNameAtrb("BCF-291/MRBTS-1/BTSSCC-1/BTSSCG-1/ABMAP-1");
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisMapMoList.add(abisMapMo);
        
        // For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        syncMoList.add(syncMo);
        
        // For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        // For Q1Mgmt
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        
        // For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        
        // For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        ConnectionItem item=new ConnectionItem();
        item.setSModId(1);
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        ArrayList<ConnectionItem> itemList = new ArrayList<ConnectionItem>();
        itemList.add(item);
        rmodMo.setConnectionList(itemList);
        rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        rmodMoList.add(rmodMo);
        
        // For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/MHA-1");
        mhaMo.setAntlId(1);
        mhaMo.setScannedAntennaInterface("1");
        mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        mhaMoList.add(mhaMo);

        // For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        smodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smodMoList.add(smodMo);

        // For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/ANTL-1");
        antlMo.setRModId(1);
        antlMo.setAntId(1);
        antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        antlMoList.add(antlMo);

        // For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        wlcelMo.setDefaultCarrier(1);
        wlcelMoList.add(wlcelMo);

        // For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        ArrayList<Integer> antlIdList = new ArrayList<Integer>();
        antlIdList.add(1);
        retMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RET-1");
        retMo.setScannedAntennaInterface("1");
        retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        retMo.setAntIdList(antlIdList);
        retMoList.add(retMo);

        // For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(1);
        lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        lsectMo.setResourceItemList(resourceList);
        lsectMoList.add(lsectMo);
        
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(q1mgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(q1mgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // Called with operationFlag 4. Only the non-null result is asserted.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    } 
    
    // General update with flag true and operationFlag 1, using default-constructed MOs with no
    // operation attribute set. No ControllerRepository answers are registered in this test.
    @Test
    public void testgetUpdatedSCFDataModelforAuto() {
        // flag true: every flag-driven boolean check in both stubs reports true, for example
        // isBCFIDChanged and isRecommissioningQualified.
        flag = true;
        // operationFlag 1 again makes the switch-based comparisons return AUTO, but here the MOs
        // are not marked with any operation.
        operationFlag = 1;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        
        //For BBU
        BBUmo bbuMo = new BBUmo();
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);
        
        //For TRE Module
        TRENEmo treneMo = new TRENEmo();
        
        //For Unit
        Unitmo unitMo = new Unitmo();
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        // As in the revert test, only the RMOD gets a name and only the ANTL an RMOD id.
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        rmodMoList.add(rmodMo);
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMoList.add(mhaMo);
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMoList.add(smodMo);
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(1);
        antlMoList.add(antlMo);
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMoList.add(wlcelMo);
        
        //For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMoList.add(retMo);
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        lsectMoList.add(lsectMo);
        
        // Both models are then filled with the same default-constructed objects.
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(qimgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // Same call as the False variants but without the controller mocks.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // General update with flag true and operationFlag 2, using the same default-constructed MO set
    // as the AUTO/true test.
    @Test
    public void testgetUpdatedSCFDataModelforCreate() {
        flag = true;
        // operationFlag 2 makes the switch-based comparisons return CREATE.
        operationFlag = 2;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        
        //For BBU
        BBUmo bbuMo = new BBUmo();
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);
        
        //For TRE Module
        TRENEmo treneMo = new TRENEmo();
        
        //For Unit
        Unitmo unitMo = new Unitmo();
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        rmodMoList.add(rmodMo);
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMoList.add(mhaMo);
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMoList.add(smodMo);
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(1);
        antlMoList.add(antlMo);
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMoList.add(wlcelMo);
        
        //For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMoList.add(retMo);
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        lsectMoList.add(lsectMo);
        
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(qimgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // The assertion is the same non-null check used by every test in this class.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // General update with flag true and operationFlag 3, so the switch-based comparisons return
    // UPDATE and the flag-driven checks return true.
    @Test
    public void testgetUpdatedSCFDataModelforUpdate() {
        flag = true;
        // operationFlag 3 makes the switch-based comparisons return UPDATE.
        operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        
        //For BBU
        BBUmo bbuMo = new BBUmo();
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);
        
        //For TRE Module
        TRENEmo treneMo = new TRENEmo();
        
        //For Unit
        Unitmo unitMo = new Unitmo();
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        rmodMoList.add(rmodMo);
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMoList.add(mhaMo);
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMoList.add(smodMo);
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(1);
        antlMoList.add(antlMo);
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMoList.add(wlcelMo);
        
        //For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMoList.add(retMo);
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        lsectMoList.add(lsectMo);
        
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(qimgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // Called with UPDATE from every switch-based comparison. Only non-nullness is asserted.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }

    // General update in which every MO field and MO list of both models is explicitly set to null
    // and only the CM data is present, with flag true and operationFlag 3. It covers the case
    // where the comparisons have nothing to compare.
    @Test
    public void testgetUpdatedSCFDataModelforHavingAllMoNull() {
        flag = true;
        operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = null;
        
        //For BBU
        BBUmo bbuMo = null;
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = null;
        
        //For TRE Module
        TRENEmo treneMo = null;
        
        //For Unit
        Unitmo unitMo = null;
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = null;
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = null;
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = null;
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = null;
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = null;
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = null;
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = null;
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = null;
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = null;
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = null;
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = null;
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = null;
        
        //For RET
        ArrayList<RETmo> retMoList = null;
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = null;
        
        // Setting nulls through the setters, rather than leaving fields unset, makes the null
        // input explicit and independent of SCFDataModel's field defaults.
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        // CmData is the only non-null part of either model in this test.
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(qimgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // The expectation is still a non-null model, even though no MO was supplied.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // General update where neither model has any MO setter called. Only CM data is set, so every
    // other part keeps whatever SCFDataModel's constructor gives it. Runs with flag true and
    // operationFlag 3.
    @Test
    public void testgetUpdatedSCFDataModelforSCFDataModelHavingNoMO() {
        flag = true;
        operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        // The two models share one CmData instance, as in the other tests.
        fallBackDataModel.setCMData(cmData);
        scfDataModel.setCMData(cmData);
        
        // The result must be non-null even for models that hold no MOs.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // General update with flag true and operationFlag 4, so the switch-based comparisons return
    // DELETE over the same default-constructed MO set as the other flag-true tests.
    @Test
    public void testgetUpdatedSCFDataModelforDelete() {
        flag = true;
        // operationFlag 4 makes the switch-based comparisons return DELETE.
        operationFlag = 4;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();
        setValueOfField("scfDataModelComparator",stubRef);
        SCFDataModel fallBackDataModel = new SCFDataModel(); 
        SCFDataModel scfDataModel = new SCFDataModel();
        CmData cmData = new CmData();
        
        //For BTSNE
        BTSNEmo btsneMo = new BTSNEmo();
        
        //For BBU
        BBUmo bbuMo = new BBUmo();
        
        //For Passive Unit
        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);
        
        //For TRE Module
        TRENEmo treneMo = new TRENEmo();
        
        //For Unit
        Unitmo unitMo = new Unitmo();
        
        //For AbisTermination
        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        
        //For AbisMapping
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);
        
        //For Synchronization 
        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);
        
        //For Pseudo Wire config
        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        
        //For Ethernet Port
        EthernetPortmo ethprtMo = new EthernetPortmo();
        
        //For Q1Mgmt
        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);
        
        //For CrossCOnn8k
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);
        
        //For RMODmo
        ArrayList<RMODmo> rmodMoList = new ArrayList<RMODmo>();
        RMODmo rmodMo = new RMODmo();
        rmodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/RMOD-1");
        rmodMoList.add(rmodMo);
        
        //For MHA
        ArrayList<MHAmo> mhaMoList = new ArrayList<MHAmo>();
        MHAmo mhaMo = new MHAmo();
        mhaMoList.add(mhaMo);
        
        //For SMOD
        ArrayList<SMODmo> smodMoList = new ArrayList<SMODmo>();
        SMODmo smodMo = new SMODmo();
        smodMoList.add(smodMo);
        
        //For ANTL
        ArrayList<ANTLmo> antlMoList = new ArrayList<ANTLmo>();
        ANTLmo antlMo = new ANTLmo();
        antlMo.setRModId(1);
        antlMoList.add(antlMo);
        
        //For WLCEL
        ArrayList<WLCELmo> wlcelMoList = new ArrayList<WLCELmo>();
        WLCELmo wlcelMo = new WLCELmo();
        wlcelMoList.add(wlcelMo);
        
        //For RET
        ArrayList<RETmo> retMoList = new ArrayList<RETmo>();
        RETmo retMo = new RETmo();
        retMoList.add(retMo);
        
        //For LSECT
        ArrayList<LSECTmo> lsectMoList = new ArrayList<LSECTmo>();
        LSECTmo lsectMo = new LSECTmo();
        lsectMoList.add(lsectMo);

        
        fallBackDataModel.setBTSNE(btsneMo);
        fallBackDataModel.setBATBKP(bbuMo);
        fallBackDataModel.setPUNITList(passiveUnitMoList);
        fallBackDataModel.setTRENE(treneMo);
        fallBackDataModel.setUNIT(unitMo);
        fallBackDataModel.setABISTList(abisTermMoList);
        fallBackDataModel.setABISMList(abisMapMoList);
        fallBackDataModel.setSYNCList(syncMoList);
        fallBackDataModel.setPWEC(pwecMo);
        fallBackDataModel.setEPORT(ethprtMo);
        fallBackDataModel.setQ1MGMTList(qimgmtMoList);
        fallBackDataModel.setCXCONList(xcMoList);
        fallBackDataModel.setRMODList(rmodMoList);
        fallBackDataModel.setMHAList(mhaMoList);
        fallBackDataModel.setSMODList(smodMoList);
        fallBackDataModel.setANTLList(antlMoList);
        fallBackDataModel.setWLCELList(wlcelMoList);
        fallBackDataModel.setRETList(retMoList);
        fallBackDataModel.setLSECTList(lsectMoList);
        fallBackDataModel.setCMData(cmData);
        
        scfDataModel.setBTSNE(btsneMo);
        scfDataModel.setBATBKP(bbuMo);
        scfDataModel.setPUNITList(passiveUnitMoList);
        scfDataModel.setTRENE(treneMo);
        scfDataModel.setUNIT(unitMo);
        scfDataModel.setABISTList(abisTermMoList);
        scfDataModel.setABISMList(abisMapMoList);
        scfDataModel.setSYNCList(syncMoList);
        scfDataModel.setPWEC(pwecMo);
        scfDataModel.setEPORT(ethprtMo);
        scfDataModel.setQ1MGMTList(qimgmtMoList);
        scfDataModel.setCXCONList(xcMoList);
        scfDataModel.setRMODList(rmodMoList);
        scfDataModel.setMHAList(mhaMoList);
        scfDataModel.setSMODList(smodMoList);
        scfDataModel.setANTLList(antlMoList);
        scfDataModel.setWLCELList(wlcelMoList);
        scfDataModel.setRETList(retMoList);
        scfDataModel.setLSECTList(lsectMoList);
        scfDataModel.setCMData(cmData);
        
        // The last general-update case. Like the rest, it asserts only that a model is returned.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel,fallBackDataModel);
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel); 
    }
    
    // Writes a value into a private field of classUnderTest by reflection. Any reflective failure
    // is logged and turned into a test failure through Assert.fail, so a renamed or missing field
    // shows up as a failed test, not an error.
    private void setValueOfField(String field, Object value) {
        // The field is looked up on SCFPhaseupdateLogic, not on MESCFPhaseupdateLogic.
        // getDeclaredField finds only fields declared directly in that class, so the name must
        // match a field declared there.
        Class classType = SCFPhaseupdateLogic.class;
        try {
            Field fieldToSet = classType.getDeclaredField(field);
            // setAccessible(true) lifts the private access check for this Field object only.
            // Without it, set would throw IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Field.set requires classUnderTest to be an instance of SCFPhaseupdateLogic, or it
            // throws IllegalArgumentException. It also requires the value's type to be assignable
            // to the field's type; SCFDataModelComparatorStub is passed here.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist "+e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal "+e.getMessage());
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception "+ e.getMessage());
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured "+ e.getMessage());
        }
    }
    
    // Builder that routes MO comparisons to SCFDataModelComparatorStub and the time-slot, ID and
    // interface-type checks to SCFPhaseupdateLogicBuilderStub. Every override creates a new stub
    // per call and returns its answer, so each answer comes from flag and operationFlag as they
    // are at that moment.
    protected class MESCFPhaseupdateLogicTestBuilder extends MESCFPhaseupdateLogic.MESCFPhaseupdateLogicBuilder
    {

        /**
         * MESCFPhaseupdateLogicBuilder is an inner class, so a subclass must supply the enclosing
         * MESCFPhaseupdateLogic through a qualified superclass constructor call.
         */
        public MESCFPhaseupdateLogicTestBuilder(MESCFPhaseupdateLogic phaseupdateLogic,
                SCFDataModelComparator scfDataModelComparator) {
            // The qualified super call binds phaseupdateLogic as the builder's enclosing instance.
            // A null phaseupdateLogic would throw NullPointerException here.
            phaseupdateLogic.super(scfDataModelComparator);
        }

        /**
         * SCFDataModelComparatorStub does not override the Abis termination overload, so this
         * boolean answer comes from the inherited SCFDataModelComparator comparison run on a new
         * stub, not from flag or operationFlag.
         */
        @Override
        public boolean Compare(AbisTerminationmo mo, AbisTerminationmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Returns the stub's BBU comparison, which depends only on operationFlag. For example,
         * operationFlag 2 gives CREATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(BBUmo mo, BBUmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The stub overrides only CompareBTSNEInstallationInfo for BTSNE, not this overload, so
         * the inherited SCFDataModelComparator comparison decides the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(BTSNEmo mo, BTSNEmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Cross-connection comparison is not overridden in the stub, so the boolean comes from the
         * inherited comparator logic applied to the two MOs.
         */
        @Override
        public boolean Compare(CrossConn8kmo mo, CrossConn8kmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Ethernet port comparison goes to the stub's switch on operationFlag. The MOs themselves
         * are ignored.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EthernetPortmo mo, EthernetPortmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Passive unit comparison is answered by operationFlag. With the default 0 it returns
         * null.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PassiveUnitmo mo, PassiveUnitmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Pseudo-wire configuration comparison follows operationFlag, the same way the other
         * switch-based overloads do.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo mo, PseudoWireConfigmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Q1 management comparison is not overridden in the stub, so the inherited comparator
         * evaluates the two MOs and returns a boolean.
         */
        @Override
        public boolean Compare(Q1Mgmtmo mo, Q1Mgmtmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Whole-model comparison is answered by the stub's switch. Example: operationFlag 4
         * returns DELETE without looking at either model.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SCFDataModel model, SCFDataModel fallbackModel) {
            return new SCFDataModelComparatorStub().Compare(model, fallbackModel);
        }

        /**
         * Synchronization comparison is answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Synchronizationmo mo, Synchronizationmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * TRENE comparison is answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(TRENEmo mo, TRENEmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Unit comparison is answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Unitmo mo, Unitmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Delegates to a new SCFPhaseupdateLogicBuilderStub bound to classUnderTest, which returns
         * flag. classUnderTest must already be assigned, since a qualified super call on null
         * throws NullPointerException.
         */
        @Override
        public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(classUnderTest, meSCFDataModelComparator).isDataPresentInAnyTimeSlot(unComSCFDataModel);
        }

        /**
         * ID-change check answered by flag through a new builder stub bound to classUnderTest.
         */
        @Override
        public boolean isIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(classUnderTest, meSCFDataModelComparator).isIDChanged(scfDataModel, fallbackSCFDataModel);
        }

        /**
         * Interface-type check of the builder, spelled with a capital I. It is a different method
         * from the comparator stub's isInterfaceTypeChanged, though both return flag.
         */
        @Override
        public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(classUnderTest, meSCFDataModelComparator).IsInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
        }
    }
    
    // Comparator whose answers are fixed by the test. Its typed Compare overloads return an
    // operation chosen by operationFlag; several boolean rule checks return flag; the remaining
    // methods return false or null whatever they are given. No override reads its MO or model
    // arguments.
    protected class SCFDataModelComparatorStub extends SCFDataModelComparator
    {

        /**
         * LSECT comparison that also receives both whole models. The switch ignores all four
         * arguments.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo, LSECTmo fallbackLSECTmo,
                SCFDataModel scfDataModel, SCFDataModel fallScfDataModel) {
            // Starts as null, and stays null when operationFlag is not 1 to 4.
            MoAttributeTagOperationValueType operationType = null;
            
            // The switch has no default branch, so an unmatched operationFlag leaves operationType
            // null. Example: operationFlag 0, as in a test that never assigns it, returns null.
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * RET comparison: the same four-way mapping as LSECT, with both model arguments unused.
         * Example: operationFlag 1 returns AUTO.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(RETmo retmo, RETmo fallbackRETmo, SCFDataModel scfDataModel,
                SCFDataModel fallScfDataModel) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * ANTL comparison: operationFlag 3 yields UPDATE whatever the two ANTL objects hold.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ANTLmo antldmo, ANTLmo fallbackANTLDmo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * SMOD comparison: the technology value set on the SMOD in some tests plays no part. Only
         * operationFlag decides.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SMODmo smodmo, SMODmo fallbackSMODDmo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * MHA comparison: the ANTL id and scanned interface set in some tests are never read.
         * operationFlag 2 gives CREATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(MHAmo mhadmo, MHAmo fallbackMHADmo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * RMOD comparison: connection lists and names are not read. operationFlag 4 gives DELETE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(RMODmo rmodmo, RMODmo fallbackRMODmo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Antenna comparison, answered by operationFlag the same way even though no test here
         * builds an Antennamo.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Antennamo antennamo, Antennamo fallbackAntennamo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * BBU comparison that the test builder's Compare(BBUmo, BBUmo) also reaches. Both paths
         * return the operationFlag-selected value.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(BBUmo bbuMo, BBUmo fallBackBBUMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * ECxA comparison. The RF cabling source argument is ignored along with both MOs.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ECxAmo ecxaMo, ECxAmo fallbackEcxaMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * ERxA comparison, with the cabling source also ignored. operationFlag alone decides.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ERxAmo erxaMo, ERxAmo fallbackErxaMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * EXxA comparison, answered the same way. Values outside 1 to 4 return null.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EXxAmo exxaMo, EXxAmo fallbackExxaMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Passive unit comparison. The distinguished name set in the DELETE test makes no
         * difference to the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PassiveUnitmo passiveunitMo, PassiveUnitmo fallBackPassiveUnitMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Whole-model comparison. Both SCFDataModel arguments are ignored.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SCFDataModel userModel, SCFDataModel fallbackModel) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Synchronization comparison, answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Synchronizationmo syncMo, Synchronizationmo fallbackSyncMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * TRENE comparison. The transport mode set in the DELETE test is not read.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(TRENEmo treNeMo, TRENEmo fallbackTreNeMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Unit comparison. operationFlag 3 returns UPDATE even for CREATE-marked units.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Unitmo unitmo, Unitmo fallbackUnitmo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Ethernet port comparison, answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo,
                EthernetPortmo fallbackEthernetPortMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Pseudo-wire configuration comparison, answered by operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfiq,
                PseudoWireConfigmo fallbackPseudoWireConfiq) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * BTSNE installation-info comparison. This is the only BTSNE-specific method the stub
         * overrides, and it follows operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType CompareBTSNEInstallationInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo) {
            MoAttributeTagOperationValueType operationType = null;
            
            switch (operationFlag) {
            
            case 1:
                operationType = MoAttributeTagOperationValueType.AUTO;
                break;
            case 2:
                operationType = MoAttributeTagOperationValueType.CREATE;
                break;
            case 3:
                operationType = MoAttributeTagOperationValueType.UPDATE;
                break;
            case 4:
                operationType = MoAttributeTagOperationValueType.DELETE;
                break;
            }
            
            return operationType;
        }

        /**
         * Returns flag: true in the tests that set flag to true, false in every other test.
         */
        @Override
        public boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * BCF id change check, answered by flag.
         */
        @Override
        public boolean isBCFIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * BTS-data-null check, answered by flag rather than by inspecting either model.
         */
        @Override
        public boolean isBTSDataNull(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * External antenna diversity check for ERxA MOs, answered by flag.
         */
        @Override
        public boolean isExtAntDivUsedChanged(ERxAmo erxaMO, ERxAmo fallbackMO) {
            if (flag)
                return true;
            return false;
        }

        /**
         * ECxA overload of the same check. It also returns flag.
         */
        @Override
        public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO, ECxAmo fallbackMO) {
            if (flag)
                return true;
            return false;
        }

        /**
         * Lower-case interface-type check of the comparator, answered by flag.
         */
        @Override
        public boolean isInterfaceTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * OMUSIG change check, answered by flag.
         */
        @Override
        public boolean isOMUSIGChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * PIU type change check, answered by flag.
         */
        @Override
        public boolean isPIUTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * RFCAD flag change check, answered by flag.
         */
        @Override
        public boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * Recommissioning check: reports qualified exactly when flag is true.
         */
        @Override
        public boolean isRecommissioningQualified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * Protected in the superclass and kept protected here. Returns flag.
         */
        @Override
        protected boolean isTRSDataNull(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * TRS mode type change check, answered by flag.
         */
        @Override
        public boolean isTRSModeTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * WLCEL comparison is fixed to null and does not follow operationFlag, unlike the other
         * typed Compare overloads.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo, WLCELmo fallbackWLCELmo,
                SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
            return null;
        }
        
        /**
         * Returns null instead of a list.
         */
        @Override
        public ArrayList<String> getChangedRadioMasterLinkIdList() {
            return null;
        }
        
        /**
         * Radio master change check, fixed to false whatever flag is.
         */
        @Override
        public boolean isRadioMasterChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }
        
        /**
         * WLCEL change check, fixed to false.
         */
        @Override
        public boolean isWLCELChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }
        
        /**
         * Returns null instead of a list of ids.
         */
        @Override
        public ArrayList<String> getSharedStatusChangedFRMIdList() {
            return null;
        }

        /**
         * RMOD shared-status change check, fixed to false.
         */
        @Override
        public boolean hasSharedStatusOfRmodChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        /**
         * Returns null instead of a list of removed ANTLs.
         */
        @Override
        public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return null;
        }
        
        /**
         * ANTL deletion check, fixed to false.
         */
        @Override
        public boolean isAntlDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * ANTL-removed-from-LSECT check, fixed to false.
         */
        @Override
        public boolean isAntlRemovedFromLSect(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * RMOD deletion check, fixed to false.
         */
        @Override
        public boolean isRmodDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        /**
         * ANTL sameness check, fixed to false for any pair.
         */
        @Override
        public boolean isSameAntl(ANTLmo antlMo, ANTLmo fallBackANTLMo, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns null instead of a list of ids.
         */
        @Override
        public ArrayList<String> getClimateProfileChangedFRMIdList() {
            return null;
        }
        
        /**
         * Climate control profile change check, fixed to false.
         */
        @Override
        public boolean isFRMClimateControlProfileChanged(SCFDataModel mySCFDataModel,
                SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        
        /**
         * Distance-from-low-frequency change check, fixed to false.
         */
        @Override
        public boolean isDistanceFromLowFreqChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {
            return false;
        }
        
        /**
         * PAoPSN Ethernet port comparison, fixed to null.
         */
        @Override
        public MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo ethernetPortMo,
                                                              EthernetPortmo fallbackEthernetPortMo)
        {
            return null;
        }
        
        /**
         * SCTP comparison, fixed to null.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SCTPmo mo, SCTPmo fallbackMo) {
            return null;
        }
        
        /**
         * SSE plane comparison, fixed to null.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo, SSEPlaneMO fallbackMo) {
            return null;
        }
        
        /**
         * Composite cell enable check, fixed to false.
         */
        @Override
        public boolean isCompositeCellEnable(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        /**
         * Lean GSM change rule, fixed to false.
         */
        @Override
        public boolean isLeanGSMChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Symmetric RF allocation change rule, fixed to false.
         */
        @Override
        public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel,SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Lean GSM enabled check, fixed to false.
         */
        @Override
        public boolean isLeanGSMEnabled(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Beam list modification rule, fixed to false.
         */
        @Override
        public boolean isBeamListModifiedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {

            return false;
        }

        /**
         * RMOD-added rule, fixed to false.
         */
        @Override
        public boolean IsRMODAddedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }
        
        /**
         * Composite cell change rule, fixed to false.
         */
        @Override
        public boolean isCompositeCellChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        /**
         * LSECT deletion check, fixed to false.
         */
        @Override
        public boolean isLsectDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel){
            return false;
        }

        /**
         * MCPA power change check, fixed to false.
         */
        @Override
        public boolean isMCPAPowerChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {           
            return false;           
        }
        
        /**
         * Protecting link id change check, fixed to false.
         */
        @Override
        public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * MCPA power change rule, fixed to false.
         */
        @Override
        public boolean isMCPAPowerChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {
            return false;
        }

        /**
         * Lower-case compare for OAMPRF MOs, fixed to null.
         */
        @Override
        public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo, OAMPRFmo oamprfMOfall) {
            return null;
        }

        /**
         * Temporary sync master change rule, fixed to false.
         */
        @Override
        public boolean isTempSynMasterChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }
        
        /**
         * Three-RAT state recommissioning check, fixed to false.
         */
        @Override
        public boolean isRecommissioningNeededFor3RATStateChange(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {
            return false;
        }   
        
        /**
         * Sync hub property change rule, fixed to false.
         */
        @Override
        public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
                {
            return false;
        }   
        
        /**
         * TRX usage list change check, fixed to false.
         */
        @Override
        public boolean isTrxUsageListModified(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
        {
            return false;
        }
    }
    
    // Builder subclass whose three checks simply return flag. The test builder creates a fresh one
    // per call, bound to classUnderTest, and uses its answer.
    protected class SCFPhaseupdateLogicBuilderStub extends MESCFPhaseupdateLogic.MESCFPhaseupdateLogicBuilder
    {

        /**
         * Like the test builder, it needs an enclosing MESCFPhaseupdateLogic for the qualified
         * superclass constructor call. The comparator argument goes to the superclass unchanged.
         */
        public SCFPhaseupdateLogicBuilderStub(MESCFPhaseupdateLogic phaseupdateLogic,
                SCFDataModelComparator scfDataModelComparator) {
            phaseupdateLogic.super(scfDataModelComparator);
        }
        
        /**
         * Returns flag without looking at the uncommissioned model.
         */
        @Override
        public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * Returns flag without comparing the two models' ids.
         */
        @Override
        public boolean isIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }

        /**
         * Returns flag without comparing interface types.
         */
        @Override
        public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel,
                SCFDataModel myFallBackSCFDataModel) {
            if (flag)
                return true;
            return false;
        }
        
    }

    // Controller returned by the mocked ControllerRepository lookup in the four False tests. Only
    // getMetaData is overridden.
    private class SCFHandlingControllerStub extends SCFHandlingController
    {

        /**
         * Passes the key straight to SCFHandlingController's constructor. Every construction in
         * this file passes null.
         */
        public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {
            super(key);
        }
        
        /**
         * Builds metadata anew on each call instead of caching it, so each caller gets whatever
         * populateSCFMetaData returns for a null argument.
         */
        @Override
        public MetaData getMetaData() {
            ConfigParser parser = new ConfigParser();
            MetaData metaData = parser.populateSCFMetaData(null);
            return metaData;
        }
    }
}
