/*
 * Unit tests for EthernetMonitoringDataSubLevelControllerForEP3 call its
 * getEthernetMonitoringData() and check the five strings it leaves in myMonitoringState and the
 * four source and destination port fields. The cases are an accepted request, a rejected (NACK)
 * request and a missing SCF model. setUp puts a BTS model stub into the controller repository and
 * gives the controller a builder stub, so the change interface and text generator it asks for are
 * the nested stubs below. Each test writes hasReceivedNACK, mySCFData and sometimes myBuilder into
 * SCFDataSubLevelController fields by reflection, then sets the outer fields that the stubbed
 * monitoring data reads when the controller queries it. The stub also raises a flag field for each
 * query, and the tests assert those flags as well as the resulting strings.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The  class is unit test for   EthernetMonitoringDataSubLevelControllerForEP3 class.
 * 
 */

public class EthernetMonitoringDataSubLevelControllerForEP3Test extends EMTest {

  /**
   * Variable to hold EthernetMonitoringDataSubLevelControllerForEP3.
   */
  private EthernetMonitoringDataSubLevelControllerForEP3 classUnderTest;

  /**
   * Variable to hold EthernetMonitoringDataSubLevelControllerForEP3Buidler.
   */
  private EthernetMonitoringDataSubLevelControllerForEP3BuidlerStub myBuilderStub;

  /**
   * Flag indicating invocation of getEgressSourceSet() of the stubbed monitoring data
   */
  private boolean egressSrcSetFlag = false;

  /**
   * Flag indicating invocation of getIngressSourceSet() of the stubbed monitoring data
   */
  private boolean ingressSrcSetFlag = false;

  /**
   * Flag indicating invocation of getEgressDestinationPort() of the stubbed monitoring data
   */
  private boolean egressDestSetFlag = false;

  /**
   * Flag indicating invocation of getIngressDestinationPort() of the stubbed monitoring data
   */
  private boolean ingressDestSetFlag = false;

  /**
   * To provide test case for monitoring state enabled or disabled
   */
  private boolean monitoringStateEnabled;

  /**
   * To provide test case for egress source size
   */
  private int egressSrcSetSize;

  /**
   * To provide test case for ingress source size
   */
  private int ingressSrcSetSize;

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
   */
  @Override
  protected void setUp() throws Exception {
    // Runs the EMTest setup first, before the object model, the repository table and the
    // controller are created.
    super.setUp();
    // Creates the ObjectModel for the ME launching mode, with null as the first argument, before
    // the controller under test is constructed at the end of this method.
    ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
    // Replaces the repository's controller table with one that holds only the BTS model stub under
    // APPLICATION_BTSMODEL_DISPATCHER_ID. Any lookup of that id during a test then gets an object
    // whose methods return only null, 0 or false.
    registerToCtrlRepository(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID, new BTSModelInterfaceStub());
    // The controller is handed this builder stub, so the change interface and dynamic text
    // generator it gets from its builder are EthernetMonitoringChangeInterfaceStub and
    // DynamicTextGeneratorStub declared below.
    myBuilderStub = new EthernetMonitoringDataSubLevelControllerForEP3BuidlerStub();
    classUnderTest = new EthernetMonitoringDataSubLevelControllerForEP3(myBuilderStub);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
    // Clears the references to the controller and builder after the EMTest teardown. The flag and
    // size fields of this test are not reset here, and neither is the repository table.
    super.tearDown();
    classUnderTest = null;
    myBuilderStub = null;
  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForNackReceived() {
    // Rejected-request case. With hasReceivedNACK true, all five output strings are expected to be
    // SiteInfoConstants.SCF_REQ_NACKED, even though the SCF model set below is empty.
    String myMonitoringState = null;
    String myEgressMonitoringSrcPort = null;
    String myIngressMonitoringSrcPort = null;
    String myEgressMonitoringDestPort = null;
    String myIngressMonitoringDestPort = null;

    // Only this test sets the MIV version, to 0.0, and it does so before the SCFDataModel on the
    // next line is constructed.
    InstanceCreator.setMivVersion(0.0F);
    SCFDataModel mySCFData = new SCFDataModel();
    // hasReceivedNACK and mySCFData are declared in SCFDataSubLevelController, so that class is
    // passed for the lookup. getDeclaredField does not search superclasses, so the lookup would
    // fail on the EP3 class itself.
    setValueOfField("hasReceivedNACK", true, SCFDataSubLevelController.class);
    setValueOfField("mySCFData", mySCFData, SCFDataSubLevelController.class);
    // getEthernetMonitoringData declares InterruptedException. Every test catches it and turns it
    // into a test failure that carries the exception message.
    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    // The five result fields are read straight from the controller after the call, because
    // getEthernetMonitoringData returns nothing; it writes its results into these fields.
    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    // Every field must equal SCF_REQ_NACKED. assertEquals compares with equals, so a different
    // String object with the same text also passes.
    assertEquals("Did not receive expected myMonitoringState value", myMonitoringState, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, SiteInfoConstants.SCF_REQ_NACKED);
  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForAckReceived() {
    // Accepted-request case with monitoring enabled. Neither set size is assigned in this test, so
    // both keep their field default of 0 and the stub returns empty source sets.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    // The stubbed isMonitoringEnabled() reads this field each time it is called, so true here
    // should produce the enabled indication string.
    monitoringStateEnabled = true;

    // The NACK flag is cleared so the controller takes the accepted path and goes on to read the
    // monitoring data from the change interface.
    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    // Builds an SCF model whose TRScmData holds a TRENEmo in ModeType.PWEMode and installs it as
    // mySCFData. The stubbed change interface ignores this model's contents. Every accepted-path
    // test in this class builds the model the same way.
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    // The enabled indication comes from the stub reporting isMonitoringEnabled() as true.
    assertEquals("Did not receive expected myMonitoringState value", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_ENABLED_INDICATION_STR);
    // Only the egress source flag is checked in this test. It proves the controller asked the
    // stubbed data for its egress source set.
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // With empty source sets and destinations built with PortIDType.Port_NONE, each port field is
    // expected to hold the literal text None.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "None");
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "None");
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForAckAndMonitoringStateDisabled() {
    // Same setup as the enabled case except for monitoringStateEnabled. This test also asserts
    // that all four port getters of the stub were called.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    // false makes the stub report monitoring as disabled. Both sizes stay at 0, so every port
    // field should still read None.
    monitoringStateEnabled = false;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    // The disabled indication is expected here. The only input that differs from the previous test
    // is the monitoring flag.
    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    // Each of the four flags is asserted. If the controller stopped calling any of the four
    // getters, this test and the ones after it would fail.
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "None");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForSingleEgressPort() {
    // Single egress source case. Monitoring is disabled and the egress set holds one port while
    // the ingress set stays empty.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Size 1 makes the stubbed getEgressSourceSet() return a set holding one newly built
    // GigabitPort.
    egressSrcSetSize = 1;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // EIF3 is not a string DynamicTextGeneratorStub can return. So the controller must produce the
    // label for a single source port without generateText, while the other three fields stay None.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "EIF3");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForMultipleEgressSourcePort() {
    // Two egress sources case. The egress field is expected to carry the text the generator stub
    // returns for the two-source message.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Size 2 adds two freshly built GigabitPort objects to a HashSet. How many elements the set
    // really holds depends on GigabitPort's equals and hashCode. The expected text below assumes
    // the controller saw two sources.
    egressSrcSetSize = 2;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // The generator stub returns the name of ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT as
    // its text. This value therefore shows the controller called generateText with that message
    // type for the egress sources.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "SIR_TWO_MONITORING_SOURCE_PORT");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testtestgetEthernetMonitoringDataForEgressSourcePortOfSize3() {
    // Three egress sources case. It mirrors the two-source test and checks that a larger set
    // selects a different message type.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Size 3 adds three GigabitPort objects, which should select the three-source message instead
    // of the two-source one.
    egressSrcSetSize = 3;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // Matches the stub's text for SIR_THREE_MONITORING_SOURCE_PORT, so the controller must have
    // picked the three-source message type for egress.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "SIR_THREE_MONITORING_SOURCE_PORT");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForForIngressSourcePortOfSize1() {
    // Single ingress source case, the ingress counterpart of the single egress test, with the
    // egress set left empty.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // For ingress, size 1 builds a FastEthernetPort with PortIDType.Port_SFP instead of a
    // GigabitPort, so this case covers a different port class than the single egress test.
    ingressSrcSetSize = 1;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "None");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    // The same EIF3 label is expected as for a single default GigabitPort on egress. The tests
    // therefore require the controller to label an SFP FastEthernetPort and a default GigabitPort
    // alike.
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "EIF3");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForIngressSourcePortOfSize2() {
    // Two ingress sources with an empty egress set. This checks that the two-source message is
    // applied to the ingress field on its own.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Size 2 puts two GigabitPort objects into the ingress set; egressSrcSetSize stays at 0, so
    // egress is empty.
    ingressSrcSetSize = 2;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "None");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    // The two-source text is expected only in the ingress field, while the egress source field
    // stays None.
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort,
        "SIR_TWO_MONITORING_SOURCE_PORT");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForIngressSourcePortOfSize3() {
    // Three ingress sources with an empty egress set, the ingress counterpart of the three-source
    // egress test.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Size 3 adds three GigabitPort objects to the ingress set, which should select the
    // three-source message for ingress.
    ingressSrcSetSize = 3;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "None");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    // The ingress field must carry the stub's text for SIR_THREE_MONITORING_SOURCE_PORT. Egress
    // and both destinations stay None.
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort,
        "SIR_THREE_MONITORING_SOURCE_PORT");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForIngressAndEgressSourcePortOfSize2() {
    // Both directions have two sources. This checks that each direction gets its own generateText
    // result and that filling one field does not overwrite the other.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // The stub returns the same string for both directions, because it looks only at the message
    // type and ignores the port list it is given.
    ingressSrcSetSize = 2;
    egressSrcSetSize = 2;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // Egress and ingress source fields must both carry the two-source text.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort,
        "SIR_TWO_MONITORING_SOURCE_PORT");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort,
        "SIR_TWO_MONITORING_SOURCE_PORT");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForIngressAndEgressSourcePortOfSize3() {
    // Both directions have three sources, the three-port version of the previous test.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // Both sizes at 3 give each direction three GigabitPort objects, so both fields should select
    // the three-source message.
    ingressSrcSetSize = 3;
    egressSrcSetSize = 3;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // Egress and ingress source fields must both carry the three-source text, and the destinations
    // stay None.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort,
        "SIR_THREE_MONITORING_SOURCE_PORT");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort,
        "SIR_THREE_MONITORING_SOURCE_PORT");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForSingleIngressAndEgressSourcePort() {
    // One source in each direction: egress gets a GigabitPort and ingress an SFP FastEthernetPort.
    String myMonitoringState = "";
    String myEgressMonitoringSrcPort = "";
    String myIngressMonitoringSrcPort = "";
    String myEgressMonitoringDestPort = "";
    String myIngressMonitoringDestPort = "";
    monitoringStateEnabled = false;
    // With both sizes at 1, both source fields are expected to read EIF3, even though the two
    // ports are of different classes.
    ingressSrcSetSize = 1;
    egressSrcSetSize = 1;

    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    SCFDataModel tempSCFDataModel = new SCFDataModel();
    tempSCFDataModel.setMyTRScmData(new TRScmData());
    tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
    tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
    setValueOfField("mySCFData", tempSCFDataModel, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    assertEquals("Did not receive disabled myMonitoringState", myMonitoringState,
        SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
    assertTrue("getEgressSourceSet() of stub not called", egressSrcSetFlag);
    // Both source fields should carry the single-port label at the same time, showing the two
    // directions are labelled independently.
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, "EIF3");
    assertTrue("getIngressSourceSet() of stub not called", ingressSrcSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, "EIF3");
    assertTrue("getEgressSourceSet() of stub not called", egressDestSetFlag);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, "None");
    assertTrue("getEgressSourceSet() of stub not called", ingressDestSetFlag);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, "None");

  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForNullSCFDataModelAndNACKReceived() {

    // Null SCF model together with a NACK. hasReceivedSCF is set true and myBuilder is replaced,
    // so any controller the code asks that builder for is an SCFHandlingControllerStub whose
    // methods do nothing.
    SCFDataModel mySCFData = null;
    String myMonitoringState = null;
    String myEgressMonitoringSrcPort = null;
    String myIngressMonitoringSrcPort = null;
    String myEgressMonitoringDestPort = null;
    String myIngressMonitoringDestPort = null;

    setValueOfField("hasReceivedNACK", true, SCFDataSubLevelController.class);
    // Passing null stores null in mySCFData; Field.set accepts null for a reference-typed field.
    setValueOfField("mySCFData", mySCFData, SCFDataSubLevelController.class);
    setValueOfField("hasReceivedSCF", true, SCFDataSubLevelController.class);
    // SCFDataSubLevelControllerBuilder is an inner class of SCFDataSubLevelController, so the stub
    // needs an enclosing instance. classUnderTest is passed to fill that role.
    setValueOfField("myBuilder", (new SCFDataSubLevelControllerBuilderStub(classUnderTest)), SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();

    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    // Even with no SCF model the NACK outcome is expected: all five fields must read
    // SCF_REQ_NACKED.
    assertEquals("Did not receive expected myMonitoringState value", myMonitoringState, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, SiteInfoConstants.SCF_REQ_NACKED);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, SiteInfoConstants.SCF_REQ_NACKED);
  }

  /**
   * Tests getEthernetMonitoringData()
   * 
   */
  public void testgetEthernetMonitoringDataForNullSCFDataModelAndACKReceived() {

    // Null SCF model without a NACK. hasReceivedSCF is true and myBuilder keeps whatever the
    // controller already had, because it is not replaced here.
    SCFDataModel mySCFData = null;
    String myMonitoringState = null;
    String myEgressMonitoringSrcPort = null;
    String myIngressMonitoringSrcPort = null;
    String myEgressMonitoringDestPort = null;
    String myIngressMonitoringDestPort = null;

    // Only the NACK flag differs from the previous test, so the difference in expected results
    // comes from that flag alone.
    setValueOfField("hasReceivedNACK", false, SCFDataSubLevelController.class);
    setValueOfField("mySCFData", mySCFData, SCFDataSubLevelController.class);
    setValueOfField("hasReceivedSCF", true, SCFDataSubLevelController.class);

    try {
      classUnderTest.getEthernetMonitoringData();
    }
    catch(InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unexpected Exception thrown " + e.getMessage());
    }

    myMonitoringState = classUnderTest.myMonitoringState;
    myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
    myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
    myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
    myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;

    // Every field is expected to read NO_CONTENT_AVAILABLE instead of SCF_REQ_NACKED when an SCF
    // has been received but the model is null and no NACK arrived.
    assertEquals("Did not receive expected myMonitoringState value", myMonitoringState, SiteInfoConstants.NO_CONTENT_AVAILABLE);
    assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort, SiteInfoConstants.NO_CONTENT_AVAILABLE);
    assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort, SiteInfoConstants.NO_CONTENT_AVAILABLE);
    assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort, SiteInfoConstants.NO_CONTENT_AVAILABLE);
    assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort, SiteInfoConstants.NO_CONTENT_AVAILABLE);

  }

  /**
   * This method sets any private field of EthernetMonitoringDataSubLevelControllerForEP3 class through reflection
   * @param field
   * @param value
   * @param classDeclaringField class in which the field is declared
   */
  private void setValueOfField(String field, Object value, final Class classDeclaringField) {
    // Writes a field on classUnderTest by reflection. The lookup uses classDeclaringField because
    // getDeclaredField finds only fields declared by that exact class. Field.set then needs
    // classUnderTest to be an instance of that class, which holds because it is passed where an
    // SCFDataSubLevelController is required.
    try {
      Field fieldToSet = classDeclaringField.getDeclaredField(field);
      // setAccessible lifts the Java access check, so private fields of the declaring class can be
      // written.
      fieldToSet.setAccessible(true);
      // For the boolean fields, the autoboxed Boolean passed in is unwrapped by Field.set. A value
      // whose type does not fit the field raises IllegalArgumentException, which is caught below.
      fieldToSet.set(classUnderTest, value);
    }
    catch(SecurityException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Security Exception thrown " + e.getMessage());
    }
    catch(NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Such field does not exist " + e.getMessage());
    }
    catch(IllegalArgumentException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Argument is Illegal " + e.getMessage());
    }
    catch(IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal Access Exception " + e.getMessage());
    }
    catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unknown Exception occured " + e.getMessage());
    }
  }

  /**
   * <code>EthernetMonitoringDataSubLevelControllerForEP3BuidlerStub</code> is stub for Builder and override object
   * creation
   * 
   */
  public class EthernetMonitoringDataSubLevelControllerForEP3BuidlerStub
      extends
      EthernetMonitoringDataSubLevelControllerForEP3.EthernetMonitoringDataSubLevelControllerForEP3Builder {

    /**
     * Returns a new change-interface stub on each call. Its monitoring data reads this test's
     * current flags and sizes, not values captured when the builder was made.
     */
    @Override
    public EthernetMonitoringChangeInterface getEthernetMoniteringChangeInterface() {

      EthernetMonitoringChangeInterface EMChangeInterface = new EthernetMonitoringChangeInterfaceStub();
      return EMChangeInterface;
    }

    /**
     * Supplies the generator stub, which returns the message-type name for the two- and
     * three-source messages and an empty string otherwise.
     */
    @Override
    public DynamicTextGenerator getDynamicTextGenerator() {
      return new DynamicTextGeneratorStub();
    }
  }

  /**
   * <code>EthernetMonitoringChangeInterfaceStub</code> is stub for Change interface to provide
   * stubbed data
   * 
   */
  public class EthernetMonitoringChangeInterfaceStub extends EthernetMonitoringModelLogic {

    /**
     * Ignores scfDataModel and returns an anonymous EthernetMonitoringData. Its getters read the
     * outer test fields when each getter runs, and each getter sets its flag field, so the tests
     * can see which queries the controller made.
     */
    @Override
    public EthernetMonitoringImmutableDataInterface getMonitoringDataFromSCFModel(final SCFDataModel scfDataModel) {
      EthernetMonitoringImmutableDataInterface ethernetData = new EthernetMonitoringData() {

        @Override
        public boolean isMonitoringEnabled() {

          // Reports exactly the value of monitoringStateEnabled at call time.
          if(monitoringStateEnabled) {
            return true;
          }
          return false;
        }

        @Override
        public Set<EthernetPort> getEgressSourceSet() {

          // Records that the controller asked for egress sources. Nothing resets the flag during a
          // test, so a single call is enough for the assertion.
          egressSrcSetFlag = true;
          // A new HashSet is built on every call. Sizes 1 to 3 add that many freshly constructed
          // GigabitPort objects; any other value, including the default 0, leaves it empty.
          // Because it is a HashSet, ports that are equal under GigabitPort's equals would be
          // stored once.
          Set<EthernetPort> egressSrcSet = new HashSet<EthernetPort>();
          switch(egressSrcSetSize) {
            case 1:
              egressSrcSet.add(new GigabitPort());
              break;
            case 2:
              egressSrcSet.add(new GigabitPort());
              egressSrcSet.add(new GigabitPort());
              break;
            case 3:
              egressSrcSet.add(new GigabitPort());
              egressSrcSet.add(new GigabitPort());
              egressSrcSet.add(new GigabitPort());
              break;
            // An unset or out-of-range size gives an empty egress set, which the tests expect to
            // be shown as None.
            default:
              break;
          }
          return egressSrcSet;
        }

        @Override
        public Set<EthernetPort> getIngressSourceSet() {
          // Records the ingress query before building the set, in the same way as the egress
          // getter.
          ingressSrcSetFlag = true;
          Set<EthernetPort> ingressSrcSet = new HashSet<EthernetPort>();
          switch(ingressSrcSetSize) {
            case 1:
              // Unlike egress, size 1 uses a FastEthernetPort with Port_SFP. Sizes 2 and 3 use
              // GigabitPort objects, the same as egress.
              ingressSrcSet.add(new FastEthernetPort(PortIDType.Port_SFP));
              break;
            case 2:
              ingressSrcSet.add(new GigabitPort());
              ingressSrcSet.add(new GigabitPort());
              break;
            case 3:
              ingressSrcSet.add(new GigabitPort());
              ingressSrcSet.add(new GigabitPort());
              ingressSrcSet.add(new GigabitPort());
              break;
            // Any size other than 1 to 3 leaves the ingress set empty.
            default:
              break;
          }
          return ingressSrcSet;
        }

        @Override
        public EthernetPort getEgressDestinationPort() {
          // The egress destination is always a new FastEthernetPort with Port_NONE, whatever the
          // sizes, so every test expects None in this field.
          egressDestSetFlag = true;
          return new FastEthernetPort(PortIDType.Port_NONE);
        }

        @Override
        public EthernetPort getIngressDestinationPort() {
          // The ingress destination is built the same way, with Port_NONE, and sets its own flag.
          ingressDestSetFlag = true;
          return new FastEthernetPort(PortIDType.Port_NONE);
        }

      };
      return ethernetData;
    }

  }

  /**
   * <code>DynamicTextGeneratorStub</code> is stub for DynamicTextGenerator
   * 
   */
  protected class DynamicTextGeneratorStub extends DynamicTextGenerator {

    public DynamicTextGeneratorStub() {
    }

    @Override
    public String generateText(ResourceBundleType msgType, TokenType tokenToReplace, ArrayList<String> replaceParamList,
        SortStateType sortedState) {
      // Ignores the token, the replacement list and the sort state, and maps only the message
      // type. SIR_TWO_MONITORING_SOURCE_PORT and SIR_THREE_MONITORING_SOURCE_PORT give their own
      // names; anything else gives an empty string. For example, a call with the two-source type
      // and two port names returns "SIR_TWO_MONITORING_SOURCE_PORT", the text the two-source tests
      // compare against.
      String str = "";
      if(msgType == ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT) {
        str = "SIR_TWO_MONITORING_SOURCE_PORT";
      }
      else if(msgType == ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT) {
        str = "SIR_THREE_MONITORING_SOURCE_PORT";
      }
      return str;
    }
  }

  /**
   * <code>SCFDataSubLevelControllerBuilderStub</code> is stub for Builder and override object creation
   * 
   */
  protected class SCFDataSubLevelControllerBuilderStub extends
      SCFDataSubLevelController.SCFDataSubLevelControllerBuilder {

    SCFDataSubLevelControllerBuilderStub(SCFDataSubLevelController parentClass) {
      // parentClass.super() is the qualified superclass constructor call that an inner superclass
      // requires. The passed controller becomes the enclosing instance of
      // SCFDataSubLevelControllerBuilder.
      parentClass.super();
    }

    @Override
    public ControllerInterface getController(ControllerId controller_id) {
      // Ignores controller_id and returns a new SCFHandlingControllerStub on every call. Any SCF
      // handling request made through this builder reaches a stub with empty behaviour.
      return new SCFHandlingControllerStub();
    }
  }

  /**
   * <code>SCFHandlingControllerStub</code> is stub for SCFHandlingInterface and override object creation
   * 
   */
  protected class SCFHandlingControllerStub implements SCFHandlingInterface, ControllerInterface {

    public SCFHandlingControllerStub() {

    }

    public void init(EMState currState) throws EMException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void suspendController() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
      // Returns null. Every object-returning method of this stub does the same, and the primitive
      // ones return 0 or false.
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ControllerId getControllerID() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EMGeneralConstants disposeController() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(EMState state) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAllMosPresent() {
      // Reports that not all managed objects are present, as a fixed false.
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
      // Returns no cabling model for any input.
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeControllerRef(SCFNotificationInterface object) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SCFDataModel populateDataModelFromFilePath(String filePath, FileType fileType) throws EMException {
      // Loads nothing from the given path and returns null.
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToSCF(String scfStr, SCFDataModel scfData, FileType fileType) throws EMException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String convertToXMLString(SCFDataModel scfData, FileType fileType) throws EMException {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public short uploadSCF(SCFNotificationInterface ref) throws EMException {
      // Returns 0 without uploading anything and without calling back the passed notification
      // object.
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public short sendSCF(String scfStr, ControllerId senderRef) throws EMException {
      // Returns 0 without sending the given SCF text.
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSCFStr() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showF1Help() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isBlockingAllowed() {
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LaunchingModeBTSType getLaunchingMode() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getSCFVersion() {
      // The SCF version is reported as 0.
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MetaData getMetaData() {
      // Returns no metadata.
      return null;
    }
  }

  /**
   * Register specified controller to controller repository.
   * 
   * @param id is the controller id
   * @param ctrlInt controller to be registered
   */
  private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
    // Builds a new table holding only the given controller and writes it over the repository
    // instance's private theControllers field. After this, a lookup in that table finds only this
    // one controller.
    Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
    // The field is looked up on the runtime class of the object the repository returns, so that
    // class itself must declare theControllers.
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    Field field = null;
    try {
      field = controllerInterface.getClass().getDeclaredField("theControllers");
      field.setAccessible(true);
      // Hashtable rejects null keys and values, so both id and ctrlInt must be non-null here.
      table.put(id, ctrlInt);
      field.set(controllerInterface, table);
    }
    catch(NoSuchFieldException nsfe) {
      EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
      fail("NoSuchFieldException");
    }
    catch(IllegalAccessException iae) {
      EMLogger.logError(iae.getStackTrace().toString(), iae);
      fail("IllegalAccessException");
    }
  }

  /**
   * This class is stub class for mocking of BTSModel controller interface.
   */
  public class BTSModelInterfaceStub implements BTSModelInterface, ControllerInterface {

    /**
     * {@inheritDoc}
     */
    @Override
    public BTSObject findBTSObject(String objType) throws EMException {
      // Instances are registered in setUp under the BTS model dispatcher id. findBTSObject returns
      // null for any type, like the other object-returning queries of this stub.
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ERxx[] getDDUConfigurationData() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EXxx[] getTRXConfigurationData() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<BTSObject> getUnitConfigurationData(UnitTypeTSC unitType) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ECxx[] getRTCConfigurationData() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSiteName() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getBCFCommissioningState() {
      // The commissioning state is a fixed 0.
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TRXData[] getTRXObjectData() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TRXModuleData[] getTRXModuleData() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAbisDisabled() {
      // Abis is reported as not disabled.
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void suspendController() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ControllerId getControllerID() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isBlockingAllowed() {
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EMGeneralConstants disposeController() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(EMState state) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getTRSProperties() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTRSType() {
      // The TRS type is a fixed 0.
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HWUnit[] getUnitListForClimateCtrl() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InformationElement[] getOscAndSyncIE() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDeviceStatusRecvd() {
      // Device status is reported as not received; the complete-status and hardware-report queries
      // return false as well.
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHWReportRecvd() {
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEACPresent() {
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Sector getParentBTSof(TRX trx) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TRX[] getChildrenTRXof(Sector sector) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BCF getParentBCFof(Sector sector) {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList getTrxwhereAntennaHoppingEnabled() {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCompleteDeviceStatusRecvd() {
      return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getBCFstate() {
      return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Vector<BTSObject> getBTSObjects() {
      // Returns null, not an empty Vector, for the BTS object list.
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showF1Help() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTSObject getSystemModule() {

      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<RRH> getRRHList() {

      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CompositeCellStatusEnum getCompositeCellStatus() {

      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean
        isValidExtensionModulePresent() {
      // No valid extension module is reported.
      return false;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public BCF getBCFObject()
    {
      return null;
    }

    /**
     * The overrides from here on carry no Javadoc but follow the same pattern: lists, objects and
     * strings are null, and ids and states are 0.
     */
    @Override
    public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
      return null;
    }

    @Override
    public ArrayList getDPActiveTrxList() {
      return null;
    }

    @Override
    public ArrayList get4UDActiveTrxList() {
      return null;
    }

    @Override
    public ArrayList getIDDActiveTrxList() {
      return null;
    }

    @Override
    public int getBCFId() {
      // The BCF id is a fixed 0.
      return 0;
    }

    @Override
    public String getAbisSignalTimingType() {
      return null;
    }

    @Override
    public String getBSCID() {
      return null;
    }

    @Override
    public ArrayList getTrxData() {
      return null;
    }

    @Override
    public int getOMUSIGState() {
      // The OMUSIG state is a fixed 0.
      return 0;
    }
  }

}
