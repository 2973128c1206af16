/*
 * Unit tests for EPSCFPhaseupdateLogic that build pairs of SCF data models by hand and check that
 * getUpdatedSCFDataModel, getUpdatedSCFDataModelForUnCommissionedBTS and
 * getUpdatedSCFDataModelForRevertSettings each return a non-null model. Comparison answers are not
 * computed from the models. Two test fields, flag and operationFlag, are set at the start of each
 * test and read back at call time by inner stub classes: a comparator stub and two builder
 * subclasses. The comparator stub is written into classUnderTest by reflection, and a test builder
 * is passed to its constructor. setUp must run first, because the builder's delegating methods
 * build their helper around classUnderTest.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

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
 * Runs under PowerMockRunner because static methods of ControllerRepository and InstanceCreator
 * are stubbed with PowerMockito.mockStatic. PowerMock needs every class whose statics are mocked
 * listed in PrepareForTest, so any further statically mocked class must be added to this list as
 * well.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ControllerRepository.class, InstanceCreator.class })
public class EPSCFPhaseupdateLogicTest {

    // The instance every test exercises. setUp rebuilds it with the test builder, and each test
    // then swaps its comparator field for a stub through setValueOfField. It also serves as the
    // outer instance whenever the test builder creates a SCFPhaseupdateLogicBuilderStub.
    EPSCFPhaseupdateLogic classUnderTest = null;
    // Builder subclass passed to classUnderTest's constructor. Its own outer instance is a
    // separate EPSCFPhaseupdateLogic created in setUp with a null comparator, and each method it
    // overrides answers through the stubs defined further down.
    EPSCFPhaseupdateLogicTestBuilder testBuilder = null;
    // A real comparator, not a stub. Its only use is as the comparator argument of the
    // SCFPhaseupdateLogicBuilderStub objects the test builder creates. The three overrides of that
    // stub ignore it and return flag.
    EPSCFDataModelComparator epSCFDataModelComparator = null;

    // Value returned by the stub predicates that are not hard-wired to false, such as
    // isBCFIDChanged, isTRSDataNull, compareXCItem and the boolean Compare overloads, and by the
    // three SCFPhaseupdateLogicBuilderStub overrides. It starts as false, which is what the revert
    // test and the four flag-false variants run with.
    boolean flag = false;
    // Selects the MO operation every switch-based Compare stub returns: 1 gives EXIST, 2 CREATE, 3
    // UPDATE and 4 DELETE. Any other value, including the default 0, matches no case and yields
    // null. For example, operationFlag 3 makes Compare(BBUmo, BBUmo) return UPDATE whatever the
    // two MOs hold.
    int operationFlag = 0;

    // Runs before every test. JUnit 4 also creates a fresh test-class instance per test, so flag
    // and operationFlag start at false and 0 each time and no test sees another's settings,
    // whatever order the methods run in.
    @Before
    public void setUp() throws Exception {
        // Static mocking of InstanceCreator comes before any EPSCFPhaseupdateLogic is constructed.
        // Any isFeatureSupported call made while building or running the logic is therefore
        // answered by the mock, and other static InstanceCreator methods return Mockito defaults.
        PowerMockito.mockStatic(InstanceCreator.class);
        // RELEASE_DELIMITER is reported as unsupported, so every test runs with that feature
        // switched off. Tests for the enabled case would need a different stubbed answer here.
        PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
        // Set before either logic object is built, so the property is defined before anything in
        // the logic could read it during construction or in a test.
        System.setProperty("user_emhome.dir", "");
        // Both logic instances below are created for the EP launching mode.
        LaunchingModeBTSType launchingModeBTSType = LaunchingModeBTSType.EP;
        // The parent builder is an inner class of EPSCFPhaseupdateLogic, so it needs an outer
        // instance, and a throwaway EPSCFPhaseupdateLogic fills that role. Null is passed as the
        // comparator because each method the test builder overrides delegates to the stubs
        // instead.
        this.testBuilder = new EPSCFPhaseupdateLogicTestBuilder(new EPSCFPhaseupdateLogic(launchingModeBTSType), null);
        // classUnderTest receives the test builder, so any overridden builder method it calls
        // returns answers driven by flag and operationFlag. classUnderTest is still null until
        // this constructor returns, which matters for the delegating overrides described on the
        // builder.
        this.classUnderTest = new EPSCFPhaseupdateLogic(launchingModeBTSType, this.testBuilder);
        // Created once per test and later passed, together with classUnderTest, to each
        // SCFPhaseupdateLogicBuilderStub the test builder constructs.
        this.epSCFDataModelComparator = new EPSCFDataModelComparator();
    }

    // Drops the reference after each test. flag and operationFlag need no reset because the next
    // test runs on a new test-class instance.
    @After
    public void tearDown() throws Exception {
        this.classUnderTest = null;
    }

    // Calls getUpdatedSCFDataModelForUnCommissionedBTS with one cross-connect MO and one Q1
    // management MO in each model. Every flag-driven stub returns true, and operationFlag is left
    // at 0, so each switch-based Compare stub returns null. Only a non-null result is asserted.
    @Test
    public void testgetUpdatedSCFDataModelForUnCommissionedBTSTrue() {

        // A new comparator stub for this test. It reads flag and operationFlag from the test
        // instance at call time, so setting flag after the injection below still takes effect.
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        // Replaces the comparator field declared on SCFPhaseupdateLogic inside classUnderTest, so
        // comparisons made through that field, and not only those made through the builder, come
        // from the stub.
        setValueOfField("scfDataModelComparator", stubRef);

        // true makes every flag-driven stub return true, including isDataPresentInAnyTimeSlot on
        // the builder side and compareXCItem and compareEOCSignal on the comparator side.
        this.flag = true;

        // The first model is the method's first argument, and the second is the uncommissioned
        // model passed as its second argument. Each is given its own TRScmData object below.
        SCFDataModel scfDataModel = new SCFDataModel();
        SCFDataModel unCommBTSDataModel = new SCFDataModel();

        TRScmData unCommBTSTrsCmData = new TRScmData();
        TRScmData trsCmData = new TRScmData();

        // One bidirectional cross-connect item labelled Label, wrapped in a cross-connect MO
        // marked CREATE and placed in the first model's TRS data.
        CrossConn8kmo xcMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        ArrayList<CrossConn8kItem> xcList = new ArrayList<CrossConn8kItem>();
        CrossConn8kItem xcItem = new CrossConn8kItem();
        xcItem.setCcLabel("Label");
        xcItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcList.add(xcItem);
        xcMo.setMyCrossConn8kItemList(xcList);
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        trsCmData.setMyCrossConnList(xcMoList);
        // The TRS data is attached here, before its Q1 management list is set further down. That
        // list is later set on the same TRScmData object that is passed here.
        scfDataModel.setCMData(trsCmData);

        // Cross-connect data for the uncommissioned model. It again ends up as one bidirectional
        // item labelled Label under an MO marked CREATE.
        CrossConn8kmo xcUnCommBTSMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcUnCommBTSMoList = new ArrayList<CrossConn8kmo>();
        ArrayList<CrossConn8kItem> xcUnCommBTSList = new ArrayList<CrossConn8kItem>();
        CrossConn8kItem xcUnCommItem = new CrossConn8kItem();
        xcUnCommItem.setCcLabel("Label");
        xcUnCommItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcUnCommBTSList.add(xcItem);
        xcUnCommBTSMo.setMyCrossConn8kItemList(xcList);
        xcUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcUnCommBTSMoList.add(xcUnCommBTSMo);
        unCommBTSTrsCmData.setMyCrossConnList(xcMoList);
        unCommBTSDataModel.setCMData(unCommBTSTrsCmData);

        // One EOC setting on interface IF_1 with EOC use OFF, inside a Q1 management MO marked
        // CREATE, added to the first model's TRS data.
        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        ArrayList<EocSettingsItem> q1mgmtList = new ArrayList<EocSettingsItem>();
        EocSettingsItem q1mgmtItem = new EocSettingsItem();
        q1mgmtItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtItem.setEocUse(EOCUseType.OFF);
        q1mgmtList.add(q1mgmtItem);
        q1mgmtMo.setEocSettingItemList(q1mgmtList);
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        trsCmData.setQ1MgmtList(q1mgmtMoList);

        // The same EOC content for the uncommissioned model, built from separate objects, so the
        // two Q1 lists are distinct instances with equal settings.
        Q1Mgmtmo q1mgmtUnCommBTSMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtUnCommBTSMoList = new ArrayList<Q1Mgmtmo>();
        ArrayList<EocSettingsItem> q1mgmtUnCommBTSList = new ArrayList<EocSettingsItem>();
        EocSettingsItem q1mgmtUnCommBTSItem = new EocSettingsItem();
        q1mgmtUnCommBTSItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtUnCommBTSItem.setEocUse(EOCUseType.OFF);
        q1mgmtUnCommBTSList.add(q1mgmtUnCommBTSItem);
        q1mgmtUnCommBTSMo.setEocSettingItemList(q1mgmtUnCommBTSList);
        q1mgmtUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtUnCommBTSMoList.add(q1mgmtUnCommBTSMo);
        unCommBTSTrsCmData.setQ1MgmtList(q1mgmtUnCommBTSMoList);

        // setCMData is called a second time with the same TRScmData object that was attached on
        // the cross-connect step above.
        unCommBTSDataModel.setCMData(unCommBTSTrsCmData);

        // If the logic consults isDataPresentInAnyTimeSlot, the test builder answers by creating a
        // SCFPhaseupdateLogicBuilderStub around classUnderTest, which returns flag, here true.
        SCFDataModel updatedDataModel =
            classUnderTest.getUpdatedSCFDataModelForUnCommissionedBTS(scfDataModel, unCommBTSDataModel);

        // Only non-nullness is checked and the merged content is not inspected. A change that
        // alters the result but still returns a model keeps this test passing.
        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Same setup as the preceding test: flag is set to true, operationFlag is left at 0, and the
    // same method is called with freshly built models.
    @Test
    public void testgetUpdatedSCFDataModelForUnCommissionedBTSFalse() {

        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        // flag is true here as well, so every flag-driven stub returns exactly what it returned in
        // the preceding test.
        this.flag = true;

        SCFDataModel scfDataModel = new SCFDataModel();
        SCFDataModel unCommBTSDataModel = new SCFDataModel();

        TRScmData unCommBTSTrsCmData = new TRScmData();
        TRScmData trsCmData = new TRScmData();

        // The data below mirrors the preceding test object for object: a CREATE cross-connect MO
        // with one bidirectional item, and a CREATE Q1 management MO with one IF_1 EOC setting set
        // to OFF.
        CrossConn8kmo xcMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        ArrayList<CrossConn8kItem> xcList = new ArrayList<CrossConn8kItem>();
        CrossConn8kItem xcItem = new CrossConn8kItem();
        xcItem.setCcLabel("Label");
        xcItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcList.add(xcItem);
        xcMo.setMyCrossConn8kItemList(xcList);
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);
        trsCmData.setMyCrossConnList(xcMoList);
        scfDataModel.setCMData(trsCmData);

        CrossConn8kmo xcUnCommBTSMo = new CrossConn8kmo();
        ArrayList<CrossConn8kmo> xcUnCommBTSMoList = new ArrayList<CrossConn8kmo>();
        ArrayList<CrossConn8kItem> xcUnCommBTSList = new ArrayList<CrossConn8kItem>();
        CrossConn8kItem xcUnCommItem = new CrossConn8kItem();
        xcUnCommItem.setCcLabel("Label");
        xcUnCommItem.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        xcUnCommBTSList.add(xcItem);
        xcUnCommBTSMo.setMyCrossConn8kItemList(xcList);
        xcUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcUnCommBTSMoList.add(xcUnCommBTSMo);
        unCommBTSTrsCmData.setMyCrossConnList(xcMoList);
        unCommBTSDataModel.setCMData(unCommBTSTrsCmData);

        Q1Mgmtmo q1mgmtMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtMoList = new ArrayList<Q1Mgmtmo>();
        ArrayList<EocSettingsItem> q1mgmtList = new ArrayList<EocSettingsItem>();
        EocSettingsItem q1mgmtItem = new EocSettingsItem();
        q1mgmtItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtItem.setEocUse(EOCUseType.OFF);
        q1mgmtList.add(q1mgmtItem);
        q1mgmtMo.setEocSettingItemList(q1mgmtList);
        q1mgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtMoList.add(q1mgmtMo);
        trsCmData.setQ1MgmtList(q1mgmtMoList);

        Q1Mgmtmo q1mgmtUnCommBTSMo = new Q1Mgmtmo();
        ArrayList<Q1Mgmtmo> q1mgmtUnCommBTSMoList = new ArrayList<Q1Mgmtmo>();
        ArrayList<EocSettingsItem> q1mgmtUnCommBTSList = new ArrayList<EocSettingsItem>();
        EocSettingsItem q1mgmtUnCommBTSItem = new EocSettingsItem();
        q1mgmtUnCommBTSItem.setEocInterface(InterfaceIDType.IF_1);
        q1mgmtUnCommBTSItem.setEocUse(EOCUseType.OFF);
        q1mgmtUnCommBTSList.add(q1mgmtUnCommBTSItem);
        q1mgmtUnCommBTSMo.setEocSettingItemList(q1mgmtUnCommBTSList);
        q1mgmtUnCommBTSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        q1mgmtUnCommBTSMoList.add(q1mgmtUnCommBTSMo);
        unCommBTSTrsCmData.setQ1MgmtList(q1mgmtUnCommBTSMoList);

        unCommBTSDataModel.setCMData(unCommBTSTrsCmData);

        // With operationFlag 0, each switch-based Compare stub returns null, so any operation the
        // logic takes from those stubs is null in this call.
        SCFDataModel updatedDataModel =
            classUnderTest.getUpdatedSCFDataModelForUnCommissionedBTS(scfDataModel, unCommBTSDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Builds one fallback model holding one default MO of each kind used in the other tests and
    // calls getUpdatedSCFDataModelForRevertSettings. flag and operationFlag keep their defaults,
    // false and 0, so stub predicates return false and switch-based Compare stubs return null.
    @Test
    public void testgetUpdatedSCFDataModelForRevertSettings() {

        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        // The only model passed to the method. No separate user model is built for the revert
        // path.
        SCFDataModel fallBackDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        // Apart from distinguished names on the ECxA, ERxA and EXxA MOs, no field is set on the
        // MOs in this test, including the operation attribute, so they carry whatever their
        // constructors give.
        BTSNEmo btsneMo = new BTSNEmo();
        BBUmo bbuMo = new BBUmo();

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        Unitmo unitMo = new Unitmo();

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        EthernetPortmo ethprtMo = new EthernetPortmo();

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        // The three radio-module MOs each get their own name: ECXA-1, ERXA-1 and EXXA-1.
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        ESMAmo esmaMo = new ESMAmo();

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();

        // Transmission MOs go into TRScmData, radio, antenna and unit MOs into BTSOMcmData, and
        // the SCF version MO into FILEcmData, matching the three containers attached to the model
        // below.
        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        // Unlike the uncommissioned tests, which use setCMData, the containers are attached with
        // the typed setters setMyBTScmData, setMyTRScmData and setMyFILEcmData.
        fallBackDataModel.setMyBTScmData(btsomCmData);
        fallBackDataModel.setMyTRScmData(trsCmData);
        fallBackDataModel.setMyFILEcmData(fileCmData);

        // The comparator field was replaced above, but flag is false, so any stub predicate
        // consulted during the revert returns false, and any switch stub returns null.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModelForRevertSettings(fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Runs getUpdatedSCFDataModel with flag false and operationFlag 1, so predicates return false
    // and switch-based Compare stubs return EXIST. ControllerRepository is mocked statically, so
    // the main application and SCF handling controller lookups return an EMUIController and a
    // SCFHandlingControllerStub.
    @Test
    public void testgetUpdatedSCFDataModelforExistFalse() throws EMException {

        // mockStatic has to precede the when calls. After it, getController with any id other than
        // the two stubbed below returns null, Mockito's default for an object result.
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).thenReturn(
            new EMUIController());
        // The SCF handling controller is replaced by SCFHandlingControllerStub, whose getMetaData
        // builds metadata through ConfigParser. The key passed to its constructor is null.
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(
            new SCFHandlingControllerStub(null));

        // With flag false, isRecommissioningQualified, isTRSDataNull and the other flag-driven
        // predicates all return false.
        this.flag = false;
        // 1 selects EXIST in every switch-based Compare stub. For example, Compare(TRENEmo,
        // TRENEmo) returns EXIST for the TRENE MO below, which is set to PAoPSNMode.
        this.operationFlag = 1;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        // The fallback model and the user model each get their own three containers, but the MOs
        // and lists placed in them below are the same objects for both.
        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        BBUmo bbuMo = new BBUmo();

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        // Each named MO in this test gets a slash-separated distinguished name whose last level is
        // its own class and instance, here PUNIT-1.
        passiveUnitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/PUNIT-1");
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        // The TRS mode is set to PAoPSNMode only in the four flag-false getUpdatedSCFDataModel
        // tests. The other tests leave it unset.
        treneMo.setTrsMode(ModeType.PAoPSNMode);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/UNIT-1");

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABTER-1");
        // Only the Abis termination, Q1 management and cross-connect MOs carry an operation
        // attribute, CREATE, in this test. The rest keep their constructor defaults.
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABMAP-1");
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        EthernetPortmo ethprtMo = new EthernetPortmo();

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        ESMAmo esmaMo = new ESMAmo();

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ANTL-1");
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        // The fallback TRS data receives exactly the same list and MO references as the user TRS
        // data, so both models describe identical content.
        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        // The fallback model is assembled first and the user model second. The two models differ
        // only in their container objects, not in the MOs inside them.
        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // The user model is the first argument and the fallback model the second.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Same fixture as testgetUpdatedSCFDataModelforExistFalse, but with operationFlag 2, so every
    // switch-based Compare stub returns CREATE while predicates still return false.
    @Test
    public void testgetUpdatedSCFDataModelforCreateFalse() throws EMException {
        // The static controller lookups are stubbed again here because each test sets up its own
        // mocks and does not share them.
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).thenReturn(
            new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(
            new SCFHandlingControllerStub(null));
        this.flag = false;
        // 2 maps to CREATE, for example in Compare(PassiveUnitmo, PassiveUnitmo) and
        // Compare(SCFDataModel, SCFDataModel).
        this.operationFlag = 2;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        BBUmo bbuMo = new BBUmo();

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/PUNIT-1");
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setTrsMode(ModeType.PAoPSNMode);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/UNIT-1");

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABTER-1");
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABMAP-1");
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        EthernetPortmo ethprtMo = new EthernetPortmo();

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        // This cross-connect MO is marked CREATE, but its stubbed comparison returns a boolean
        // read from flag, so it yields false here regardless of operationFlag.
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        ESMAmo esmaMo = new ESMAmo();

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ANTL-1");
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // With operationFlag 2, the stubbed Compare(SCFDataModel, SCFDataModel) returns CREATE for
        // the whole model pair.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Third flag-false variant, with operationFlag 3, so switch-based Compare stubs return UPDATE.
    // The fixture matches the other variants except that the Unit MO gets no distinguished name.
    @Test
    public void testgetUpdatedSCFDataModelforUpdateFalse() throws EMException {

        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).thenReturn(
            new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(
            new SCFHandlingControllerStub(null));
        this.flag = false;
        // 3 maps to UPDATE. With flag false, Compare(AbisTerminationmo, AbisTerminationmo) still
        // returns false, because that overload reads flag and not operationFlag.
        this.operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        BBUmo bbuMo = new BBUmo();

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/PUNIT-1");
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setTrsMode(ModeType.PAoPSNMode);
        // No distinguished name is set on this Unit MO, unlike the other three flag-false
        // variants.
        Unitmo unitMo = new Unitmo();

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABTER-1");
        abisTermMoList.add(abisTermMo);

        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABMAP-1");
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        EthernetPortmo ethprtMo = new EthernetPortmo();

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        ESMAmo esmaMo = new ESMAmo();

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ANTL-1");
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // Each switch stub returns UPDATE and each predicate returns false, so every answer the
        // logic can get through the stubs is fixed before the call.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Last flag-false variant, with operationFlag 4, so switch-based Compare stubs return DELETE.
    // The fixture again matches the EXIST variant, including the Unit MO's distinguished name.
    @Test
    public void testgetUpdatedSCFDataModelforDeleteFalse() throws EMException {

        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).thenReturn(
            new EMUIController());
        PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(
            new SCFHandlingControllerStub(null));
        this.flag = false;
        // 4 maps to DELETE, for example in Compare(EthernetPortmo, EthernetPortmo) and in
        // CompareBTSNESiteInfo.
        this.operationFlag = 4;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        BBUmo bbuMo = new BBUmo();

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/PUNIT-1");
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setTrsMode(ModeType.PAoPSNMode);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyDistNameAtrb("BCF-1/MRBTS-1/UNIT-1");

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABTER-1");
        abisTermMoList.add(abisTermMo);

        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ABMAP-1");
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        EthernetPortmo ethprtMo = new EthernetPortmo();

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        ESMAmo esmaMo = new ESMAmo();

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ANTL-1");
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // The call and the assertion match the other variants. Only the injected answers differ.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Runs getUpdatedSCFDataModel with flag true and operationFlag 1 and no ControllerRepository
    // mocks. Almost every MO is marked EXIST, so the operations the stubs return match the
    // operations stored on the MOs.
    @Test
    public void testgetUpdatedSCFDataModelforExist() {

        // true makes isIDChanged, through the builder stub, and isBCFIDChanged and
        // isTRSModeTypeChanged, through the comparator stub, all return true.
        this.flag = true;
        this.operationFlag = 1;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        // Each MO is given EXIST as its operation attribute, except the Q1 management and
        // cross-connect MOs below. Those stay CREATE in each of the four flag-true operation
        // tests.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        // The Q1 management and cross-connect MOs are CREATE even here. Their stubbed comparisons
        // return flag rather than an operation, so operationFlag does not affect them.
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        eseaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        ESMAmo esmaMo = new ESMAmo();
        esmaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        antennaMoList.add(antennaMo);

        // The SCF version MO is also marked EXIST. It goes into FILEcmData rather than into the
        // BTS or TRS containers.
        SCFVermo scfverMo = new SCFVermo();
        scfverMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // ControllerRepository is not mocked statically in this test, unlike the flag-false
        // variants.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Runs with flag true and operationFlag 2 and marks every MO CREATE, so the stubbed operations
    // and the MO operation attributes agree on CREATE.
    @Test
    public void testgetUpdatedSCFDataModelforCreate() {

        this.flag = true;
        // 2 maps to CREATE in every switch-based stub, including CompareBTSNEInstallationInfo and
        // CompareBTSNESiteInfo.
        this.operationFlag = 2;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        // In this test, distinguished names are set only on the ECxA, ERxA and EXxA MOs.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        eseaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ESMAmo esmaMo = new ESMAmo();
        esmaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();
        scfverMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // The call uses a fallback model and a user model that share every MO, all marked CREATE.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Runs with flag true and operationFlag 3, with MOs marked UPDATE apart from the Q1 management
    // and cross-connect MOs, which stay CREATE.
    @Test
    public void testgetUpdatedSCFDataModelforUpdate() {

        this.flag = true;
        // 3 makes Compare(Synchronizationmo, Synchronizationmo), Compare(Unitmo, Unitmo) and the
        // other switch stubs return UPDATE.
        this.operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        // The BTSNE and BBU MOs are marked UPDATE to match what the stubs return for them.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ERXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        eseaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        ESMAmo esmaMo = new ESMAmo();
        esmaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/EXXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();
        scfverMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // The result is again checked only for null.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Every MO and MO list passed to the containers is null, while the containers themselves
    // exist. The test checks that getUpdatedSCFDataModel still returns a model with flag true and
    // operationFlag 3.
    @Test
    public void testgetUpdatedSCFDataModelforHavingAllMoNull() {

        this.flag = true;
        this.operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        // The locals are declared null so that the same setter sequence used by the other tests
        // can be kept unchanged.
        BTSNEmo btsneMo = null;
        BBUmo bbuMo = null;

        ArrayList<PassiveUnitmo> passiveUnitMoList = null;

        TRENEmo treneMo = null;
        Unitmo unitMo = null;

        ArrayList<AbisTerminationmo> abisTermMoList = null;

        ArrayList<AbisMappingmo> abisMapMoList = null;

        ArrayList<Synchronizationmo> syncMoList = null;

        PseudoWireConfigmo pwecMo = null;
        EthernetPortmo ethprtMo = null;

        ArrayList<Q1Mgmtmo> qimgmtMoList = null;

        ArrayList<CrossConn8kmo> xcMoList = null;

        ArrayList<ECxAmo> ecxaMoList = null;

        ArrayList<ERxAmo> erxaMoList = null;

        ESEAmo eseaMo = null;
        ESMAmo esmaMo = null;

        ArrayList<EXxAmo> exxaMoList = null;

        ArrayList<Antennamo> antennaMoList = null;

        SCFVermo scfverMo = null;

        // Each typed setter on both the user and fallback containers is handed null.
        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // Passing here means the call did not throw on the null MOs and returned a model.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Both models get three empty containers through setCMData, with no MO set on any of them, and
    // getUpdatedSCFDataModel must still return a model.
    @Test
    public void testgetUpdatedSCFDataModelforSCFDataModelHavingNoMO() {

        this.flag = true;
        this.operationFlag = 3;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        // setCMData is called once per container type, TRS, BTS and FILE, first on the fallback
        // model and then on the user model. No typed setter is used in this test.
        fallBackDataModel.setCMData(fallBackTrsCmData);
        fallBackDataModel.setCMData(fallBackBtsomCmData);
        fallBackDataModel.setCMData(fallBackFileCmData);

        scfDataModel.setCMData(trsCmData);
        scfDataModel.setCMData(btsomCmData);
        scfDataModel.setCMData(fileCmData);

        // flag true and operationFlag 3 apply, although the containers hold no MOs to compare.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Runs with flag true and operationFlag 4, with MOs marked DELETE except the Q1 management and
    // cross-connect MOs, which stay CREATE.
    @Test
    public void testgetUpdatedSCFDataModelforDelete() {

        this.flag = true;
        // 4 makes every switch-based Compare stub return DELETE, for example Compare(BTSNEmo,
        // BTSNEmo).
        this.operationFlag = 4;
        SCFDataModelComparatorStub stubRef = new SCFDataModelComparatorStub();

        setValueOfField("scfDataModelComparator", stubRef);

        SCFDataModel fallBackDataModel = new SCFDataModel();
        SCFDataModel scfDataModel = new SCFDataModel();

        BTSOMcmData btsomCmData = new BTSOMcmData();
        TRScmData trsCmData = new TRScmData();
        FILEcmData fileCmData = new FILEcmData();

        BTSOMcmData fallBackBtsomCmData = new BTSOMcmData();
        TRScmData fallBackTrsCmData = new TRScmData();
        FILEcmData fallBackFileCmData = new FILEcmData();

        BTSNEmo btsneMo = new BTSNEmo();
        // Each MO is given DELETE as its operation attribute, matching the operation the stubs
        // return.
        btsneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        BBUmo bbuMo = new BBUmo();
        bbuMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        ArrayList<PassiveUnitmo> passiveUnitMoList = new ArrayList<PassiveUnitmo>();
        PassiveUnitmo passiveUnitMo = new PassiveUnitmo();
        passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        passiveUnitMoList.add(passiveUnitMo);

        TRENEmo treneMo = new TRENEmo();
        treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        Unitmo unitMo = new Unitmo();
        unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        ArrayList<AbisTerminationmo> abisTermMoList = new ArrayList<AbisTerminationmo>();
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        abisTermMoList.add(abisTermMo);
        ArrayList<AbisMappingmo> abisMapMoList = new ArrayList<AbisMappingmo>();
        AbisMappingmo abisMapMo = new AbisMappingmo();
        abisMapMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        abisMapMoList.add(abisMapMo);

        ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo = new Synchronizationmo();
        syncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        syncMoList.add(syncMo);

        PseudoWireConfigmo pwecMo = new PseudoWireConfigmo();
        pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        EthernetPortmo ethprtMo = new EthernetPortmo();
        ethprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        ArrayList<Q1Mgmtmo> qimgmtMoList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo qimgmtMo = new Q1Mgmtmo();
        qimgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        qimgmtMoList.add(qimgmtMo);

        ArrayList<CrossConn8kmo> xcMoList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo xcMo = new CrossConn8kmo();
        xcMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        xcMoList.add(xcMo);

        ArrayList<ECxAmo> ecxaMoList = new ArrayList<ECxAmo>();
        ECxAmo ecxaMo = new ECxAmo();
        ecxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ecxaMoList.add(ecxaMo);

        ArrayList<ERxAmo> erxaMoList = new ArrayList<ERxAmo>();
        ERxAmo erxaMo = new ERxAmo();
        erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        erxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        erxaMoList.add(erxaMo);

        ESEAmo eseaMo = new ESEAmo();
        eseaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ESMAmo esmaMo = new ESMAmo();
        esmaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        ArrayList<EXxAmo> exxaMoList = new ArrayList<EXxAmo>();
        EXxAmo exxaMo = new EXxAmo();
        exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        exxaMo.setMyDistNameAtrb("BCF-1/MRBTS-1/ECXA-1");
        exxaMoList.add(exxaMo);

        ArrayList<Antennamo> antennaMoList = new ArrayList<Antennamo>();
        Antennamo antennaMo = new Antennamo();
        antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        antennaMoList.add(antennaMo);

        SCFVermo scfverMo = new SCFVermo();
        scfverMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trsCmData.setMyAbisMappingList(abisMapMoList);
        trsCmData.setMyAbisTerminationList(abisTermMoList);
        trsCmData.setMyCrossConnList(xcMoList);
        trsCmData.setMyEthernetPortmo(ethprtMo);
        trsCmData.setMyPseudoWireConfigmo(pwecMo);
        trsCmData.setMySynchronizationmo(syncMoList);
        trsCmData.setMyTRENEmo(treneMo);
        trsCmData.setMyUnitmo(unitMo);
        trsCmData.setQ1MgmtList(qimgmtMoList);

        btsomCmData.setMyAntennaList(antennaMoList);
        btsomCmData.setMyBBUmo(bbuMo);
        btsomCmData.setMyBTSNEmo(btsneMo);
        btsomCmData.setMyEcxaList(ecxaMoList);
        btsomCmData.setMyErxaList(erxaMoList);
        btsomCmData.setMyESEAmo(eseaMo);
        btsomCmData.setMyESMAmo(esmaMo);
        btsomCmData.setMyExxaList(exxaMoList);
        btsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fileCmData.setMySCFVermo(scfverMo);

        fallBackTrsCmData.setMyAbisMappingList(abisMapMoList);
        fallBackTrsCmData.setMyAbisTerminationList(abisTermMoList);
        fallBackTrsCmData.setMyCrossConnList(xcMoList);
        fallBackTrsCmData.setMyEthernetPortmo(ethprtMo);
        fallBackTrsCmData.setMyPseudoWireConfigmo(pwecMo);
        fallBackTrsCmData.setMySynchronizationmo(syncMoList);
        fallBackTrsCmData.setMyTRENEmo(treneMo);
        fallBackTrsCmData.setMyUnitmo(unitMo);
        fallBackTrsCmData.setQ1MgmtList(qimgmtMoList);

        fallBackBtsomCmData.setMyAntennaList(antennaMoList);
        fallBackBtsomCmData.setMyBBUmo(bbuMo);
        fallBackBtsomCmData.setMyBTSNEmo(btsneMo);
        fallBackBtsomCmData.setMyEcxaList(ecxaMoList);
        fallBackBtsomCmData.setMyErxaList(erxaMoList);
        fallBackBtsomCmData.setMyESEAmo(eseaMo);
        fallBackBtsomCmData.setMyESMAmo(esmaMo);
        fallBackBtsomCmData.setMyExxaList(exxaMoList);
        fallBackBtsomCmData.setMyPassiveUnitList(passiveUnitMoList);

        fallBackFileCmData.setMySCFVermo(scfverMo);

        fallBackDataModel.setMyBTScmData(fallBackBtsomCmData);
        fallBackDataModel.setMyTRScmData(fallBackTrsCmData);
        fallBackDataModel.setMyFILEcmData(fallBackFileCmData);

        scfDataModel.setMyBTScmData(btsomCmData);
        scfDataModel.setMyTRScmData(trsCmData);
        scfDataModel.setMyFILEcmData(fileCmData);

        // The user model and the fallback model share the same DELETE-marked MOs.
        SCFDataModel updatedDataModel = classUnderTest.getUpdatedSCFDataModel(scfDataModel, fallBackDataModel);

        Assert.assertNotNull("Test for getUpdatedSCFDataModelForUnCommissionedBTS failed. ", updatedDataModel);
    }

    // Writes value into the named field declared on SCFPhaseupdateLogic inside classUnderTest,
    // bypassing access checks. Every reflection failure fails the current test with a message
    // naming its cause.
    private void setValueOfField(String field, Object value) {
        // getDeclaredField on this class looks only at fields declared in SCFPhaseupdateLogic
        // itself. A field declared in a subclass or a superclass is not found and ends in
        // NoSuchFieldException.
        @SuppressWarnings("rawtypes")
        Class classType = SCFPhaseupdateLogic.class;
        try {

            @SuppressWarnings("unchecked")
            Field fieldToSet = classType.getDeclaredField(field);
            // Lifts Java access checks, so that set does not throw IllegalAccessException when the
            // field is private or protected.
            fieldToSet.setAccessible(true);
            // classUnderTest must be non-null and an instance of SCFPhaseupdateLogic. Null raises
            // NullPointerException for an instance field, caught by the last branch, and a wrong
            // type raises IllegalArgumentException, caught below.
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e) {
            // Each branch logs and then fails the test, so a misspelt field name stops the test
            // instead of silently leaving the original comparator in place.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            // Catch-all for anything else, such as a NullPointerException when classUnderTest is
            // null. It has to stay last, because Java rejects a narrower catch placed after a
            // broader one.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured " + e.getMessage());
        }
    }

    // Builder subclass handed to classUnderTest. Each override forwards to a freshly created stub,
    // so every answer comes from flag and operationFlag as they stand when the call is made.
    protected class EPSCFPhaseupdateLogicTestBuilder extends EPSCFPhaseupdateLogic.EPSCFPhaseupdateLogicBuilder {

        /**
         * Uses a qualified superclass constructor call because the parent builder is an inner
         * class. phaseupdateLogic becomes the outer instance, and if it were null this call would
         * throw NullPointerException.
         */
        public EPSCFPhaseupdateLogicTestBuilder(final EPSCFPhaseupdateLogic phaseupdateLogic,
                final SCFDataModelComparator scfDataModelComparator) {
            phaseupdateLogic.super(scfDataModelComparator);
        }

        /**
         * Returns flag regardless of the two Abis termination MOs.
         */
        @Override
        public boolean Compare(final AbisTerminationmo mo, final AbisTerminationmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Returns the operation selected by operationFlag. With 0, as in the uncommissioned and
         * revert tests, it returns null.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final BBUmo mo, final BBUmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The BTSNE comparison goes through the stub's switch. For example, operationFlag 4 gives
         * DELETE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final BTSNEmo mo, final BTSNEmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Returns flag and ignores both MOs and their cross-connect item lists.
         */
        @Override
        public boolean Compare(final CrossConn8kmo mo, final CrossConn8kmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The Ethernet port comparison goes through the stub's switch. For example, operationFlag
         * 2 gives CREATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final EthernetPortmo mo, final EthernetPortmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The passive unit comparison goes through the stub's switch. For example, operationFlag 1
         * gives EXIST.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final PassiveUnitmo mo, final PassiveUnitmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The pseudowire configuration comparison goes through the stub's switch, so both MOs are
         * ignored.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final PseudoWireConfigmo mo,
                final PseudoWireConfigmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Returns flag for any pair of Q1 management MOs, whatever EOC settings they hold.
         */
        @Override
        public boolean Compare(final Q1Mgmtmo mo, final Q1Mgmtmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The whole-model comparison goes through the same switch. With operationFlag 3 it returns
         * UPDATE for any two models.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final SCFDataModel model, final SCFDataModel fallbackModel) {
            return new SCFDataModelComparatorStub().Compare(model, fallbackModel);
        }

        /**
         * The synchronization comparison goes through the stub's switch.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final Synchronizationmo mo,
                final Synchronizationmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The TRENE comparison goes through the stub's switch, so the TRS mode set in the
         * flag-false tests plays no part in the answer.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final TRENEmo mo, final TRENEmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The unit comparison goes through the stub's switch. For example, operationFlag 3 gives
         * UPDATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(final Unitmo mo, final Unitmo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * Delegates to a new SCFPhaseupdateLogicBuilderStub, not to the comparator stub. That stub
         * is built with classUnderTest as its outer instance, so this override must not run before
         * setUp has assigned classUnderTest, in particular not from inside the
         * EPSCFPhaseupdateLogic constructor.
         */
        @Override
        public boolean isDataPresentInAnyTimeSlot(final SCFDataModel unComSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(EPSCFPhaseupdateLogicTest.this.classUnderTest,
                EPSCFPhaseupdateLogicTest.this.epSCFDataModelComparator).isDataPresentInAnyTimeSlot(unComSCFDataModel);
        }

        /**
         * Uses the same delegation as above. The new stub returns flag, so this returns true
         * exactly when the test set flag to true.
         */
        @Override
        public boolean isIDChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(EPSCFPhaseupdateLogicTest.this.classUnderTest,
                EPSCFPhaseupdateLogicTest.this.epSCFDataModelComparator).isIDChanged(scfDataModel, fallbackSCFDataModel);
        }

        /**
         * Delegates the capital-I variant to SCFPhaseupdateLogicBuilderStub. The comparator stub
         * separately overrides isInterfaceTypeChanged with a lowercase i, and both return flag.
         */
        @Override
        public boolean IsInterfaceTypeChanged(final SCFDataModel mySCFDataModel,
                final SCFDataModel myFallBackSCFDataModel) {
            return new SCFPhaseupdateLogicBuilderStub(EPSCFPhaseupdateLogicTest.this.classUnderTest,
                EPSCFPhaseupdateLogicTest.this.epSCFDataModelComparator).IsInterfaceTypeChanged(mySCFDataModel,
                myFallBackSCFDataModel);
        }

        /**
         * The antenna comparison goes through the stub's switch. For example, operationFlag 4
         * gives DELETE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Antennamo mo, Antennamo fallbackMo) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo);
        }

        /**
         * The RF cabling source is passed through, but the stub ignores it and answers from
         * operationFlag alone.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ECxAmo mo, ECxAmo fallbackMo,
                RFCablingSourceType rfCabling) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo, rfCabling);
        }

        /**
         * Same as the ECxA overload: the RF cabling source and both MOs are ignored.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ERxAmo mo, ERxAmo fallbackMo,
                RFCablingSourceType rfCabling) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo, rfCabling);
        }

        /**
         * Same as the ECxA overload: the answer depends only on operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EXxAmo mo, EXxAmo fallbackMo,
                RFCablingSourceType rfCabling) {
            return new SCFDataModelComparatorStub().Compare(mo, fallbackMo, rfCabling);
        }

        /**
         * Forwards to the comparator stub, which returns flag.
         */
        @Override
        public boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return new SCFDataModelComparatorStub().isRFCADFlagChanged(scfDataModel, fallbackSCFDataModel);
        }
    }

    // Subclass of SCFDataModelComparator whose overrides all ignore their arguments. MO
    // comparisons return the operation picked by operationFlag, a group of predicates returns
    // flag, and the rest return a constant false or null. As an inner class it reads the current
    // test's fields on every call.
    protected class SCFDataModelComparatorStub extends SCFDataModelComparator {

        /**
         * LSECT comparison driven by operationFlag. Neither the MOs nor the two data models affect
         * the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo, LSECTmo fallbackLSECTmo,
                SCFDataModel scfDataModel, SCFDataModel fallBackDataModel) {
            MoAttributeTagOperationValueType operationType = null;

            // There is no default branch, so operationFlag values outside 1 to 4 leave
            // operationType null.
            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            // Null is returned when operationFlag is 0, which is the case in the uncommissioned
            // and revert tests.
            return operationType;
        }

        /**
         * RET comparison driven by operationFlag. The two data models passed alongside are
         * ignored.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(RETmo retmo, RETmo fallbackRETmo,
                SCFDataModel scfDataModel, SCFDataModel fallBackDataModel) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * ANTL comparison. For example, operationFlag 2 returns CREATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ANTLmo antldmo, ANTLmo fallbackANTLDmo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * SMOD comparison, using the same four-way mapping as the other switch stubs.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SMODmo smoDmo, SMODmo fallbackSMODDmo) {

            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * MHA comparison. For example, operationFlag 3 returns UPDATE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(MHAmo mhADmo, MHAmo fallbackMHADmo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * RMOD comparison. For example, operationFlag 4 returns DELETE.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(RMODmo rmODmo, RMODmo fallbackRMODmo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Antenna comparison that the test builder's Antennamo override also forwards to.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Antennamo antennamo, Antennamo fallbackAntennamo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * BBU comparison that the test builder forwards to. For example, operationFlag 1 returns
         * EXIST.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(BBUmo bbuMo, BBUmo fallBackBBUMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * ECxA comparison. The RF cabling source argument has no effect on the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ECxAmo mo, ECxAmo fallbackMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * ERxA comparison. The RF cabling source argument has no effect on the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(ERxAmo mo, ERxAmo fallbackMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * EXxA comparison. The RF cabling source argument has no effect on the result.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EXxAmo mo, EXxAmo fallbackMo,
                RFCablingSourceType rfCablingSource) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Passive unit comparison. The distinguished name set on the passive unit MO in the
         * flag-false tests plays no part in the answer.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PassiveUnitmo passiveunitMo,
                PassiveUnitmo fallBackPassiveUnitMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Whole-model comparison. For example, operationFlag 2 returns CREATE for any pair of
         * models.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SCFDataModel userModel, SCFDataModel fallbackModel) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Synchronization comparison, using the same four-way mapping.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Synchronizationmo syncMo, Synchronizationmo fallbackSyncMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * TRENE comparison, using the same four-way mapping.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(TRENEmo treNeMo, TRENEmo fallbackTreNeMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Unit comparison, using the same four-way mapping.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(Unitmo unitmo, Unitmo fallbackUnitmo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Ethernet port comparison, using the same four-way mapping. ComparePAoPSN, defined
         * further down, returns null instead.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo,
                EthernetPortmo fallbackEthernetPortMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Pseudowire configuration comparison, using the same four-way mapping.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfiq,
                PseudoWireConfigmo fallbackPseudoWireConfiq) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * BTSNE installation-information comparison, mapped from operationFlag like the plain
         * BTSNE comparison.
         */
        @Override
        public MoAttributeTagOperationValueType CompareBTSNEInstallationInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Returns flag, so with flag true any Abis signal timing check reports a change.
         */
        @Override
        public boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag. The builder route, isIDChanged, also returns flag, so both ID checks
         * agree.
         */
        @Override
        public boolean isBCFIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag for the BTS-data-null check, whatever the two models contain.
         */
        @Override
        public boolean isBTSDataNull(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
            return flag;
        }

        /**
         * ERxA overload. It returns flag regardless of the two MOs.
         */
        @Override
        public boolean isExtAntDivUsedChanged(ERxAmo erxaMO, ERxAmo fallbackMO) {
            return flag;
        }

        /**
         * ECxA overload. It returns flag regardless of the two MOs.
         */
        @Override
        public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO, ECxAmo fallbackMO) {
            return flag;
        }

        /**
         * Lowercase-i variant that returns flag. It has the same answer as the builder's
         * IsInterfaceTypeChanged.
         */
        @Override
        public boolean isInterfaceTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag for the OMUSIG check.
         */
        @Override
        public boolean isOMUSIGChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag for the PIU type check.
         */
        @Override
        public boolean isPIUTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag. The test builder's isRFCADFlagChanged override reaches this method.
         */
        @Override
        public boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag. For example, in the flag-false tests this returns false.
         */
        @Override
        public boolean isRecommissioningQualified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Protected in the parent, so the override stays protected. It returns flag.
         */
        @Override
        protected boolean isTRSDataNull(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag, ignoring the TRS mode the flag-false tests set on the TRENE MO.
         */
        @Override
        public boolean isTRSModeTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag. It is reached through the test builder's Abis termination override.
         */
        @Override
        public boolean Compare(AbisTerminationmo mo, AbisTerminationmo fallbackMo) {
            return flag;
        }

        /**
         * BTSNE comparison driven by operationFlag. It is reached through the test builder's
         * BTSNEmo override.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Returns flag for any pair of cross-connect MOs.
         */
        @Override
        public boolean Compare(CrossConn8kmo crossConnMo, CrossConn8kmo otherCrossConnMo) {
            return flag;
        }

        /**
         * Returns flag for any pair of Q1 management MOs.
         */
        @Override
        public boolean Compare(Q1Mgmtmo mo, Q1Mgmtmo otherQ1mgmtMo) {
            return flag;
        }

        /**
         * BTSNE site-information comparison, mapped from operationFlag like the installation
         * variant.
         */
        @Override
        public MoAttributeTagOperationValueType CompareBTSNESiteInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo) {
            MoAttributeTagOperationValueType operationType = null;

            switch (operationFlag) {

                case 1: {
                    operationType = MoAttributeTagOperationValueType.EXIST;
                    break;
                }

                case 2: {
                    operationType = MoAttributeTagOperationValueType.CREATE;
                    break;
                }
                case 3: {
                    operationType = MoAttributeTagOperationValueType.UPDATE;
                    break;
                }
                case 4: {
                    operationType = MoAttributeTagOperationValueType.DELETE;
                    break;
                }

            }
            return operationType;
        }

        /**
         * Returns flag for any two EOC setting items. For example, the IF_1 items built in the
         * uncommissioned tests give true.
         */
        @Override
        public boolean compareEOCSignal(EocSettingsItem itemA, EocSettingsItem itemB) {
            return flag;
        }

        /**
         * Returns flag for any two cross-connect items.
         */
        @Override
        public boolean compareXCItem(CrossConn8kItem itemA, CrossConn8kItem itemB) {
            return flag;
        }

        /**
         * Returns flag for the all-Ethernet-interfaces check.
         */
        @Override
        public boolean isAllEthernetInterfaceOutOfUse(SCFDataModel scfDataModel) {
            return flag;
        }

        /**
         * Returns flag. The pseudowire tunnel argument and both models are ignored.
         */
        @Override
        public boolean isAnyEthernetInterfaceOutOfUseWhenPseudowireTunnelNotDetected(
                TunnelLocationImmutableInterface pseudowireTunnel, SCFDataModel scfDataModel,
                SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag. The builder route for the same name ends in
         * SCFPhaseupdateLogicBuilderStub, which also returns flag.
         */
        @Override
        public boolean isDataPresentInAnyTimeSlot(SCFDataModel scfDataModel) {
            return flag;
        }

        /**
         * Returns flag. The tunnel and the model are ignored.
         */
        @Override
        public boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(
                TunnelLocationImmutableInterface pseudowireTunnel, SCFDataModel scfDataModel) {
            return flag;
        }

        /**
         * Returns flag. The tunnel and the model are ignored.
         */
        @Override
        public boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(
                TunnelLocationImmutableInterface pseudowireTunnel, SCFDataModel scfDataModel) {
            return flag;
        }

        /**
         * Returns flag for the OMUSIG interface check on a single model.
         */
        @Override
        public boolean isOMUSIGInterfaceChanged(SCFDataModel scfDataModel) {
            return flag;
        }

        /**
         * Returns null for any WLCEL pair, whatever operationFlag holds.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(WLCELmo mo, WLCELmo fallbackMo, SCFDataModel scfDataModel,
                SCFDataModel fallbackSCFDataModel) {
            return null;
        }

        /**
         * Returns null rather than an empty list, independent of the test fields.
         */
        @Override
        public ArrayList<String> getChangedRadioMasterLinkIdList() {
            return null;
        }

        /**
         * Returns null, independent of the test fields.
         */
        @Override
        public ArrayList<String> getSharedStatusChangedFRMIdList() {
            return null;
        }

        /**
         * Returns false in every test, whatever flag holds.
         */
        @Override
        public boolean hasSharedStatusOfRmodChanged(SCFDataModel scf, SCFDataModel fallbackScf) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isAntlDeleted(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isRadioMasterChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isRmodDeleted(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isWLCELChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns null rather than a list, independent of the test fields.
         */
        @Override
        public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return null;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isAntlRemovedFromLSect(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false for any two ANTL MOs.
         */
        @Override
        public boolean isSameAntl(ANTLmo antlDataModel, ANTLmo antlFallbackSCFDataModel, SCFDataModel scfDataModel,
                SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns null, independent of the test fields.
         */
        @Override
        public ArrayList<String> getClimateProfileChangedFRMIdList() {
            return null;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isFRMClimateControlProfileChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isDistanceFromLowFreqChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns null, unlike Compare(EthernetPortmo, EthernetPortmo), which follows
         * operationFlag.
         */
        @Override
        public MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo ethernetPortMo,
                EthernetPortmo fallbackEthernetPortMo) {
            return null;
        }

        /**
         * Returns null for any SCTP pair.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SCTPmo mo,
            SCTPmo otherMo) {
            return null;
        }

        /**
         * Returns null for any SSE plane pair.
         */
        @Override
        public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo,
            SSEPlaneMO otherMo) {
            return null;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isCompositeCellEnable(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isLeanGSMChangeRule(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isLeanGSMEnabled(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isBeamListModifiedRule(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean IsRMODAddedRule(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isCompositeCellChangeRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isLsectDeleted(SCFDataModel scfDataModel, SCFDataModel fallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isMCPAPowerChanged(SCFDataModel scfDataModel, SCFDataModel fallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackScfDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isMCPAPowerChangeRule(SCFDataModel scfDataModel, SCFDataModel fallbackScfDataModel) {
            return false;
        }

        /**
         * Lowercase compare overload for OAMPRF MOs. It returns null.
         */
        @Override
        public MoAttributeTagOperationValueType compare(OAMPRFmo o1, OAMPRFmo o2) {
            return null;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isTempSynMasterChangedRule(SCFDataModel scfDataModel, SCFDataModel fallbackScfDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isRecommissioningNeededFor3RATStateChange(SCFDataModel mySCFDataModel,
                SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel,
                SCFDataModel myFallBackSCFDataModel) {
            return false;
        }

        /**
         * Returns false in every test.
         */
        @Override
        public boolean isTrxUsageListModified(SCFDataModel scfDataModel, SCFDataModel fallbackScfDataModel) {
            return false;
        }
    }

    // Second builder subclass, created on demand by the test builder's three delegating overrides.
    // Each of its own overrides returns flag.
    protected class SCFPhaseupdateLogicBuilderStub extends EPSCFPhaseupdateLogic.EPSCFPhaseupdateLogicBuilder {

        /**
         * Each time it is created, classUnderTest is passed as the outer instance, so a new
         * builder bound to the logic under test is built per call. The comparator argument is the
         * real epSCFDataModelComparator.
         */
        public SCFPhaseupdateLogicBuilderStub(final EPSCFPhaseupdateLogic phaseupdateLogic,
                final SCFDataModelComparator scfDataModelComparator) {
            phaseupdateLogic.super(scfDataModelComparator);
        }

        /**
         * Returns flag. With flag true, as in the uncommissioned tests, this reports data present.
         */
        @Override
        public boolean isDataPresentInAnyTimeSlot(final SCFDataModel unComSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag for any two models.
         */
        @Override
        public boolean isIDChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel) {
            return flag;
        }

        /**
         * Returns flag for any two models.
         */
        @Override
        public boolean IsInterfaceTypeChanged(final SCFDataModel mySCFDataModel,
                final SCFDataModel myFallBackSCFDataModel) {
            return flag;
        }
    }

    // SCFHandlingController subclass returned by the mocked ControllerRepository in the four
    // flag-false tests. getMetaData is the only method it overrides.
    public class SCFHandlingControllerStub extends SCFHandlingController {

        /**
         * Forwards the key unchanged. The tests pass null.
         */
        public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {
            super(key);
        }

        /**
         * Builds a new MetaData on every call by passing null to populateSCFMetaData on a fresh
         * ConfigParser. Nothing is cached between calls.
         */
        @SuppressWarnings("static-access")
        @Override
        public MetaData getMetaData() {

            MetaData metaData = new ConfigParser().populateSCFMetaData(null);

            return metaData;
        }
    }

}
