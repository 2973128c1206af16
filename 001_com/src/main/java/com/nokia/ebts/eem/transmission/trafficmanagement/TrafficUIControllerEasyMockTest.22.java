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
 * Tests the private updateDisplayMOWithAbisTerNewMO of TrafficUIController against mocked
 * collaborators, using an EasyMock class-extension mock so that the method's real body runs.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;

	//TrafficModel 
	TrafficModel myTrafModel = null;
					
	//Mock Objects
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl= null;	
	TrafficAssociations myTrAssoc = null;
	
	public void testupdateDisplayMOWithAbisTerNewMOFREETimeSlot(){	
		//Construction & member var. set up
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);	
		// Fields and methods are looked up on TrafficUIController itself, not on the mock's
		// generated subclass. getDeclaredField and getDeclaredMethod do not search superclasses.
		Class tempClass = myTrafficUIController.getClass();		
		TrafficUIController trafficUIctrl = myTrafficUIController;	
		Method[] mocked_methods=null;
		try {
			// Only updateUI(InterfaceIDType) is replaced on the mock. Every other method,
			// including the private one under test, keeps the real TrafficUIController code.
			mocked_methods = new Method[] {TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)};
			// This mock is never put in the replay or verify array, so calls it receives on
			// updateUI are not checked by this test.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, mocked_methods);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();	

		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		
		// Each AbisSignalAllocationsItem goes into its own inner list, and the outer list holds
		// one inner list per item. Here that gives two inner lists of one item each.
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		//AbisSigID is ONE;AbisSigTS is FOUR;AbisTrafficTS is FOUR;
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		//AbisSigID is TWO;AbisSigTS is SIX;AbisTrafficTS is TEN;
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		//RefTSatBTS is ONE;RefSigID is ONE;ExtraSB is IF_1
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType= SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);		
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);		
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		// The single reference timeslot sits at index 0. Its ExtraSB is IF_1, while the
		// termination MO below uses IF_2 as its OMUSIG interface.
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		

		AbisMappingmo myAbisMappingmo=new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);		
		AbisTerminationmo myAbisTerminationmo=new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG interface (IF_2) differs from the reference timeslot's ExtraSB (IF_1).
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// Collaborators are injected straight into the mock instance's private fields. The
			// private method reads them from there, not from anything the constructor set up.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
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
			// The state is forced to OFFLINE on the mock instance, so the method under test sees
			// this value regardless of what the constructor assigned.
			myState.set(trafficUIctrl, EMState.OFFLINE);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Controller Repository	- using concrete implementation
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// Replaces the repository's whole controller table with one holding only the abis
			// termination mock. A lookup for any other ControllerId finds nothing, and every
			// holder of this repository instance sees the new table.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = 	new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Expectations
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		
		// Void mock methods are recorded by calling them in record state and then marking the call
		// with expectLastCall. anyObject() means the MO instances passed in are not compared.
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		// The allocation update is expected exactly once, on the controller returned by
		// getCommonPDHAllocationCtrlRef, with any mapping and termination MO.
		commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();		
		
		// Every collaborator is switched to replay together. A collaborator left out of this array
		// would stay in record state and would not be verified.
		Object [] obj={myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
		EasyMock.replay(obj);
		
		//Call to private method via Reflection
		Method m = null;
		try
		{
		 m = com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[]{AbisTerminationmo.class, AbisMappingmo.class},myTrafficUIController.getClass());
		 // The method runs on the mock, so its real body uses the fields injected above. An
		 // exception thrown inside it arrives wrapped in InvocationTargetException and fails the
		 // test with "Method not Invoked."
		 com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod(m, new Object[] {myAbisTerminationmo,myAbisMappingmo},trafficUIctrl);
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		// Fails if any recorded call (PDH controller lookup, both display MO setters,
		// updateAllocation) did not happen.
		EasyMock.verify(obj);
	}

	/**
	 * Builds the same inputs and injected fields as the FREE-timeslot test. The two trx entries
	 * use signalling timeslots FOUR and SIX and traffic timeslots FOUR and TEN, with reference
	 * timeslot ONE on IF_1.
	 */
	public void testupdateDisplayMOWithAbisTerNewMOBit7NotFree(){
		//Construction & member var. set up
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);	
		Class tempClass = myTrafficUIController.getClass();		
		TrafficUIController trafficUIctrl = myTrafficUIController;	
		Method[] mocked_methods=null;
		try {
			// Same partial mock as in the first test: only updateUI is replaced, and this mock is
			// also left out of replay and verify.
			mocked_methods = new Method[] {TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)};
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, mocked_methods);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();	

		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

		
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		//AbisSigID is ONE;AbisSigTS is FOUR;AbisTrafficTS is FOUR;
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);

		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		//AbisSigID is TWO;AbisSigTS is SIX;AbisTrafficTS is TEN;
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		//RefTSatBTS is ONE;RefSigID is ONE;ExtraSB is IF_1
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType= SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);		
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);		
		myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		

		AbisMappingmo myAbisMappingmo=new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);		
		AbisTerminationmo myAbisTerminationmo=new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

		try {
			// The fields are injected on the mock instance through TrafficUIController's declared
			// fields, as in the first test.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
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
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		ArrayList<SignalType> myList = new ArrayList<SignalType>();
		myList.add(SignalType.TRXSIG);
		//Controller Repository	- using concrete implementation
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// The repository table is replaced again, because each test builds a new controller
			// and a new abis termination mapping.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		//Expectations
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject());
		EasyMock.expectLastCall();
		
		EasyMock.expectLastCall();
		
		// The same collaborators are replayed and later verified together. trafficUIctrl is not
		// among them.
		Object [] obj={myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
		EasyMock.replay(obj);
		
		//Call to private method via Reflection
		Method m = null;
		try
		{
		 m = com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[]{AbisTerminationmo.class, AbisMappingmo.class},myTrafficUIController.getClass());
		 // Invoked on the mock so the private method's real body runs with the injected fields.
		 // Exceptions from inside it surface as InvocationTargetException.
		 com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod(m, new Object[] {myAbisTerminationmo,myAbisMappingmo},trafficUIctrl);
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		// Fails if any expectation recorded above was not met during the call.
		EasyMock.verify(obj);
	}	
}
