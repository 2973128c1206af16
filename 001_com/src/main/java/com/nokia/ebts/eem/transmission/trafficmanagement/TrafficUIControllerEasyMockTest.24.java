package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TrafficUIController.updateDisplayMOWithAbisTerNewMO with EasyMock class-extension mocks.
 * Collaborators are written into the controller's private fields by reflection rather than passed
 * through the builder.
 */
public class TrafficUIControllerEasyMockTest extends TestCase
{
  private TrafficUIController myTrafficUIController = null;
  TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
  TrafficModel myTrafModel = null;
  TransmissionBaseController myTrsMainController = null;
  CommonPDHAllocationController commonPDHCtrl = null;
  SCFModelInstanceHandler mySCFModelInstHandler = null;
  LineInterfaceAssociations myLIFAssoc;
  AbisTerminationUIController abistermCtrl = null;
  TrafficAssociations myTrAssoc = null;

  /**
   * Builds an Abis termination MO and an Abis mapping MO. Checks that
   * updateDisplayMOWithAbisTerNewMO sets both display MOs on the traffic model and updates the
   * common PDH allocation.
   */
  public void testupdateDisplayMOWithAbisTerNewMOBit1NotFree() {
    myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    // Fields are looked up on the real instance's class, which is TrafficUIController itself. The
    // partial mock below is a generated subclass, and getDeclaredField on it would not find the
    // private fields declared here.
    Class tempClass = myTrafficUIController.getClass();
    TrafficUIController trafficUIctrl = myTrafficUIController;
    try {
      // Partial mock: only updateUI(InterfaceIDType) is mocked. The method under test therefore
      // runs its real body on this instance, while any updateUI call it makes is intercepted.
      trafficUIctrl = (TrafficUIController) EasyMock
          .createMock(TrafficUIController.class, new Method[] {TrafficUIController.class
              .getMethod("updateUI", InterfaceIDType.class)});
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
    ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
    myAbisSigItem1.invalidateData();
    myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
    myAbisSigItem2.invalidateData();
    myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

    myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    myAbisSignalAllocationsItem2.add(myAbisSigItem2);

    // Two inner lists of one item each. Index 0 holds TRX ONE with signalling TS FOUR and traffic
    // TS FOUR. Index 1 holds TRX TWO with signalling TS SIX and traffic TS TEN.
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

    SignalTrxIDType trxID = SignalTrxIDType.ONE;
    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    myReferenceTimeslotsItem.invalidateData();
    // Updating reference timeslot Item
    myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    myReferenceTimeslotsItem.setRefSigId(trxID);
    myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
    // On the empty list add(0, ...) is the same as add, so the reference item is the only entry.
    myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
    // Creating Abis Mapping MO
    AbisMappingmo myAbisMappingmo = new AbisMappingmo();
    myAbisMappingmo.invalidateData();
    // Updating AbisMappingMO
    myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    
    // Creating new MO
    AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    myAbisTerminationmo.invalidateData();
    // Updating AbisTerMO
    myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    // Initializing all the instances
    try {
      // Private fields need setAccessible(true) before set(). The values land on the partial mock,
      // which inherits these fields.
      Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
      myTrsMainCtr.setAccessible(true);
      myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
      // Initializing all the parameters
      Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
      Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
      mySCFMdlInstHndlr.setAccessible(true);
      myLIFAsoc.setAccessible(true);
      mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
      myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

      Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
      myTAsoc.setAccessible(true);
      myTAsoc.set(trafficUIctrl, myTrAssoc);
      
      Field myState = tempClass.getDeclaredField("myEMState");
      myState.setAccessible(true);
      // The controller is put in the OFFLINE state for the call.
      myState.set(trafficUIctrl, EMState.OFFLINE);
      Field myTModel = tempClass.getDeclaredField("myTrafficModel");
      myTModel.setAccessible(true);
      myTModel.set(trafficUIctrl, myTrafModel);
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<SignalType> myList = new ArrayList<SignalType>();
    myList.add(SignalType.TRXSIG);
    // Registering the Abis termination controller in the controller repository
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

    try {
      // Replaces the repository's whole controller table, so only ABIS_TERMINATION_CONTROLLER_ID
      // resolves during the call. The replaced table stays in place after this test.
      Field field = controllerInterface.getClass().getDeclaredField("theControllers");
      field.setAccessible(true);
      Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
      table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
      field.set(controllerInterface, table);

    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Record phase. Returning commonPDHCtrl lets the method under test reach updateAllocation on
    // that mock. Each expectation defaults to exactly one call, and anyObject() matches any
    // argument. The test therefore checks that the calls happen, not which MOs are passed.
    EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHCtrl);
    myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
        (AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    EasyMock.expectLastCall();
    // The same array goes to replay and verify, so every listed mock is both switched to replay
    // and checked. A mock left out would stay in record state.
    Object[] obj = {myTrAssoc, abistermCtrl, myTrafModel, myTrsMainController,
                    commonPDHCtrl, myLIFAssoc, mySCFModelInstHandler};
    EasyMock.replay(obj);
    Method m = null;
    try
    {
      // The method is looked up on TrafficUIController because it is declared there, not on the
      // mock's subclass. It is then invoked on the partial mock, so it reads the fields injected
      // above.
      m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",
          new Class[] {AbisTerminationmo.class, AbisMappingmo.class}, myTrafficUIController.getClass());
      // Any exception thrown inside the method arrives wrapped in InvocationTargetException and
      // fails the test. An unexpected call on one of the mocks throws there too.
      ReflectionHelper.invokeMethod(m, new Object[] {
        myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (InvocationTargetException e)
    {
      fail("Method not Invoked.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e)
    {
      fail("Not Implemented.IllegalAccessException raised");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Fails if any recorded call did not happen during the invocation.
    EasyMock.verify(obj);
  }

  /**
   * Tests updateDisplayMOWithAbisTerNewMO with a new Abis termination MO and Abis
   * mapping MO and verifies that the display MOs of the traffic model are set and the
   * common PDH allocation is updated.
   */
  public void testupdateDisplayMOWithAbisTerNewMOBit1And7NotFree() {
    myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
    // Field lookups use TrafficUIController itself, because the mock's generated subclass does not
    // declare these private fields.
    Class tempClass = myTrafficUIController.getClass();
    TrafficUIController trafficUIctrl = myTrafficUIController;
    try {
      // Same partial mock as in the first test: only updateUI(InterfaceIDType) is intercepted, and
      // the method under test runs its real body.
      trafficUIctrl = (TrafficUIController) EasyMock
          .createMock(TrafficUIController.class, new Method[] {TrafficUIController.class
              .getMethod("updateUI", InterfaceIDType.class)});
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
    ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
    ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
    myAbisSigItem1.invalidateData();
    myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
    myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
    myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
    // Initializing
    AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
    myAbisSigItem2.invalidateData();
    myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
    myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
    myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);

    myAbisSignalAllocationsItem1.add(myAbisSigItem1);
    myAbisSignalAllocationsItem2.add(myAbisSigItem2);

    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
    myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);

    SignalTrxIDType trxID = SignalTrxIDType.ONE;
    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    myReferenceTimeslotsItem.invalidateData();

    // Updating reference timeslot Item
    myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    myReferenceTimeslotsItem.setRefSigId(trxID);
    myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
    myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

    AbisMappingmo myAbisMappingmo = new AbisMappingmo();
    myAbisMappingmo.invalidateData();

    // Updating AbisMappingMO
    myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

    AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    myAbisTerminationmo.invalidateData();

    // Updating AbisTerMO
    myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

    // Initializing all the instances
    try {

      // Injected on the partial mock through the real class's fields, with setAccessible(true)
      // needed for the private members.
      Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
      myTrsMainCtr.setAccessible(true);
      myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

      // Initializing all the parameters
      Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");

      Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
      mySCFMdlInstHndlr.setAccessible(true);
      myLIFAsoc.setAccessible(true);
      mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
      myLIFAsoc.set(trafficUIctrl, myLIFAssoc);

      Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
      myTAsoc.setAccessible(true);
      myTAsoc.set(trafficUIctrl, myTrAssoc);

      Field myState = tempClass.getDeclaredField("myEMState");
      myState.setAccessible(true);
      myState.set(trafficUIctrl, EMState.OFFLINE);
      Field myTModel = tempClass.getDeclaredField("myTrafficModel");
      myTModel.setAccessible(true);
      myTModel.set(trafficUIctrl, myTrafModel);
    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<SignalType> myList = new ArrayList<SignalType>();
    myList.add(SignalType.TRXSIG);
    // Registering the Abis termination controller in the controller repository
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

    try {
      // Replaces the repository's whole controller table, which stays in place after this test.
      Field field = controllerInterface.getClass().getDeclaredField("theControllers");
      field.setAccessible(true);
      Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
      table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
      field.set(controllerInterface, table);

    }
    catch (SecurityException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (NoSuchFieldException e1) {
      fail("Unexpected Exception Thrown" + e1);
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    catch (IllegalArgumentException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e) {
      fail("Unexpected Exception Thrown" + e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Record phase as in the first test: single calls with any arguments, and commonPDHCtrl
    // returned so that updateAllocation is reached.
    EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHCtrl);
    myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
        (AbisTerminationmo) EasyMock.anyObject());
    EasyMock.expectLastCall();
    EasyMock.expectLastCall();

    // replay and verify share this array, so each listed mock is both activated and checked.
    Object[] obj = {myTrAssoc, abistermCtrl, myTrafModel, myTrsMainController,
                    commonPDHCtrl, myLIFAssoc, mySCFModelInstHandler};
    EasyMock.replay(obj);
    Method m = null;
    try
    {
      // Looked up on the declaring class, then invoked on the partial mock so the injected fields
      // are used.
      m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",
          new Class[] {AbisTerminationmo.class, AbisMappingmo.class}, myTrafficUIController.getClass());

      ReflectionHelper.invokeMethod(m, new Object[] {
        myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (InvocationTargetException e)
    {
      fail("Method not Invoked.");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e)
    {
      fail("Not Implemented.IllegalAccessException raised");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    EasyMock.verify(obj);
  }
}
