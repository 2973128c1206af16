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
 * The collaborators are put into the controller's private fields by reflection, and the controller
 * registry is swapped the same way.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

	/**
	 * Built per test with LAUNCHED_IN_COMMISSIONING. Its class, not the mock's, is the source for
	 * private field lookups.
	 */
	private TrafficUIController myTrafficUIController = null;

	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;

	/**
	 * Each collaborator below is passed to EasyMock.replay and verify, so it must hold an EasyMock
	 * mock before a test runs.
	 */
	TrafficModel myTrafModel = null;

	TransmissionBaseController myTrsMainController = null;

	CommonPDHAllocationController commonPDHCtrl = null;

	SCFModelInstanceHandler mySCFModelInstHandler = null;

	LineInterfaceAssociations myLIFAssoc;

	AbisTerminationUIController abistermCtrl = null;

	TrafficAssociations myTrAssoc = null;

	/**
	 * Builds two allocation items and one reference timeslot marked Not Free, then checks that the
	 * method under test pushes both display MOs to the model and updates the common PDH allocation
	 * once.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit1And5NotFree() {

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The EasyMock class-extension mock is a generated subclass, and getDeclaredField only
		// sees fields declared by that exact class. So the private fields must be looked up on
		// TrafficUIController itself.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		try {
			// Partial mock: only updateUI(InterfaceIDType) is mocked. Every other method,
			// including the one under test, runs its real body.
			trafficUIctrl = EasyMock
					.createMock(TrafficUIController.class, TrafficUIController.class
							.getMethod("updateUI",
									new Class[] { InterfaceIDType.class }));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			// A missing updateUI is only logged, so the test then goes on with the real controller
			// instead of the partial mock.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		// Two single-item inner lists. TRX ONE signals on timeslot FOUR with traffic on FOUR; TRX
		// TWO signals on SIX with traffic on TEN.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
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
		// The reference timeslot sits on IF_1 with TRX ONE and timeslot ONE, both marked Not Free.
		// Neither collides with the FOUR and SIX signalling slots above.
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);// Not
																		// Free
		myReferenceTimeslotsItem.setRefSigId(trxID);// Not Free
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1,
				myReferenceTimeslotsItem);
		// Index 0 on an empty list, so this is the only entry.
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo
				.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// OMU signalling is on IF_2 while the reference timeslot is on IF_1, so the two interfaces
		// differ.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo
				.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// The fields are set on the partial mock, because that is the object the method is
			// invoked on. Setting them on the plain controller would leave the invoked object
			// without collaborators.
			Field myTrsMainCtr = tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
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
			// The controller is put in the OFFLINE state for this call.
			myState.set(trafficUIctrl, EMState.OFFLINE);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);

		CreateControllerInterface controllerInterface = null;
		controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// Replaces the registry's controller table with one holding only the abis termination
		// controller. Lookups of any other controller id during the call then find nothing. The
		// replaced table is not restored afterwards.
		try {
			Field field = controllerInterface.getClass().getDeclaredField(
					"theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			// Hashtable rejects null values, so abistermCtrl must be non-null here or put throws
			// NullPointerException.
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Recorded expectations, each defaulting to exactly one call: the main controller hands
		// out commonPDHCtrl, then the model receives both display MOs, then updateAllocation runs
		// with any mapping and termination MOs.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(
				commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo(
				(AbisTerminationmo) EasyMock.anyObject());
		
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
				(AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();
	

		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel,
				myTrsMainController, commonPDHCtrl, myLIFAssoc,
				mySCFModelInstHandler };
		// Every collaborator must be replayed before the call. On a replayed mock, any call not
		// recorded above throws an AssertionError.
		EasyMock.replay(obj);
		Method m = null;

		try {
			// The method is not public, so it is found on TrafficUIController through
			// ReflectionHelper. It is then invoked on the partial mock so the real body runs
			// against the injected fields.
			m = ReflectionHelper.getMethod(
					"updateDisplayMOWithAbisTerNewMO", new Class[] {
							AbisTerminationmo.class, AbisMappingmo.class },
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {
					myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Fails if any recorded call did not happen during the invocation.
		EasyMock.verify(obj);

	}


	/**
	 * Same fixture and expectations as the test above, run against a freshly built controller and
	 * partial mock.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit1And3NotFree() {
		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// Only updateUI is mocked here as well, so the method under test runs its real body.
		try {
			trafficUIctrl = EasyMock
					.createMock(TrafficUIController.class, TrafficUIController.class
							.getMethod("updateUI",
									new Class[] { InterfaceIDType.class }));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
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
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		// As above, the reference timeslot on IF_1 uses TRX ONE and timeslot ONE, marked Not Free.
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);// Not
																		// Free
		myReferenceTimeslotsItem.setRefSigId(trxID);// Not Free
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1,
				myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo
				.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo
				.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		try {
			// Private fields are again taken from TrafficUIController and written into the partial
			// mock that will be invoked.
			Field myTrsMainCtr = tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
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
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);
		CreateControllerInterface controllerInterface = null;
		controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// Swaps the registry table again so that only the abis termination controller can be
		// looked up. abistermCtrl must be non-null for the Hashtable put.
		try {
			Field field = controllerInterface.getClass().getDeclaredField(
					"theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Each of these calls is expected exactly once.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(
				commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo(
				(AbisTerminationmo) EasyMock.anyObject());
		
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(),
				(AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();

		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel,
				myTrsMainController, commonPDHCtrl, myLIFAssoc,
				mySCFModelInstHandler };
		// Unrecorded calls on any of these mocks now throw an AssertionError.
		EasyMock.replay(obj);
		Method m = null;

		try {
			m = ReflectionHelper.getMethod(
					"updateDisplayMOWithAbisTerNewMO", new Class[] {
							AbisTerminationmo.class, AbisMappingmo.class },
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {
					myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// Fails if the main controller, the model or the PDH allocation controller missed an
		// expected call.
		EasyMock.verify(obj);

	}	
}
