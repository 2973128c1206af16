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
 * Test methods that check how the traffic UI controller updates the display
 * of the Abis termination and Abis mapping managed objects, using mocked
 * collaborators set up through reflection.
 */

public class TrafficUIControllerEasyMockTest extends TestCase{
	
	

	/* Variables used in all test methods */
	
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
    TrafficModel myTrafModel = null;
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl = null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl = null;
    TrafficAssociations myTrAssoc = null;
   
	
	@ SuppressWarnings("unchecked")
	public void testupdateDisplayMOWithAbisTerNewMOBit1And3AndNotFree(){
		
		/* Creating an instance of TrafficUIController under test which is mocked for some methods */
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The class comes from the plain instance, not the mock. The mock's runtime class is a
		// generated subclass, and getDeclaredField on it would not find these fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
        try {
            // Only updateUI is mocked, so updateDisplayMOWithAbisTerNewMO and every other method
            // run their real code against the fields injected below. If mock creation throws,
            // trafficUIctrl stays the plain instance from the line above.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class) });
        }
        catch (SecurityException e1) {

            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e) {

            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        	} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	
        /* creating input values and required data */
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    	
        // Two single-item allocation groups. Group one: TRX ONE, signalling TS FOUR, traffic TS
        // FOUR. Group two: TRX TWO, signalling TS SIX, traffic TS TEN.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        // Each item is invalidated first, so only the fields set next carry test values.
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
    	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE ;
    	// One reference timeslot: extra SB on IF_1, TS ONE at the BTS, signalling TRX ONE.
    	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    	myReferenceTimeslotsItem.invalidateData();
    	myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    	myReferenceTimeslotsItem.setRefSigId(trxID);
    	myReferenceTimeslotsList.put(InterfaceIDType.IF_1 ,myReferenceTimeslotsItem );
    	// The termination MO gets a list holding just this one item at index 0.
    	myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
    	AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
    	myAbisMappingmo.invalidateData();
    	myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    	AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    	myAbisTerminationmo.invalidateData();
    	// The OMU signalling interface is IF_2, which differs from the IF_1 used by the reference
    	// timeslot.
    	myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    	try {
			// Private fields are set by reflection on the partial mock, so the real method body
			// sees the mocked collaborators.
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
    		Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			   myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The method under test runs with the controller's state forced to OFFLINE.
			myState.set(trafficUIctrl,EMState.OFFLINE);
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
    	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    	try {
			// Swaps the controller table on the repository's create-controller instance.
			// Afterwards only ABIS_TERMINATION_CONTROLLER_ID resolves, to abistermCtrl, and a
			// Hashtable lookup of any other id gives null.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);  
			Hashtable<ControllerId, ControllerInterface> table = new  Hashtable<ControllerId, ControllerInterface>();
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
    	
       /* Setting up expectations on mock object and method calls*/
    	
    	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
    	// anyObject accepts any instance, so this checks only that the display MOs are set, not
    	// which objects are passed.
    	myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	
    	// Accepts any mapping and termination MO. The test checks that the allocation controller
    	// is updated, not with what.
    	commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	EasyMock.expectLastCall();
 
            // Every collaborator must be switched to replay before the call, and the same array
            // goes to verify. trafficUIctrl is not in it, so it stays in record state and its
            // updateUI calls are neither checked nor verified.
            Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
    		EasyMock.replay(obj);
            
    		Method m = null;
			try {
				// The method is looked up on the real class by its exact parameter types, then
				// invoked on the partial mock.
				m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] {AbisTerminationmo.class,AbisMappingmo.class}, myTrafficUIController.getClass());
	            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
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
			// Fails if any recorded call on the replayed collaborators did not happen.
			EasyMock.verify(obj);
	}
	
	@ SuppressWarnings("unchecked")
	public void testupdateDisplayMOWithAbisTerNewMOOnlyBit3Free(){
		
		/* Creating an instance of TrafficUIController under test which is mocked for some methods */
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// Taken from the plain instance because the mock's generated subclass does not declare
		// these fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
        try {
            // Same partial mock as the first test: only updateUI is replaced, and the plain
            // instance remains if creation throws.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class) });
        }
        catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        	} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	
        /* creating input values and required data */
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    	
        // Same allocation data as the first test: TRX ONE with TS FOUR/FOUR, and TRX TWO with TS
        // SIX/TEN.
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
    	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE ;
    	// One reference timeslot on IF_1 with TS ONE and TRX ONE, stored at index 0 of the
    	// termination MO's list.
    	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
    	myReferenceTimeslotsItem.invalidateData();
    	myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
    	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
    	myReferenceTimeslotsItem.setRefSigId(trxID);
    	myReferenceTimeslotsList.put(InterfaceIDType.IF_1 , myReferenceTimeslotsItem );
    	myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
    	AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
    	myAbisMappingmo.invalidateData();
    	myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
    	AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
    	myAbisTerminationmo.invalidateData();
    	// The OMU signalling interface IF_2 again differs from the reference timeslot's IF_1.
    	myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
    	try {
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
    		Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The method under test runs with the controller OFFLINE.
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
    	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
    	try {
			// Leaves only the Abis termination controller registered in the repository's table.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);  
			Hashtable<ControllerId, ControllerInterface> table = new  Hashtable<ControllerId, ControllerInterface>();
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
    	
       /* Setting up expectations on mock object and method calls*/
    	
    	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
    	// Any display MO instance is accepted.
    	myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	
    	// Any arguments are accepted for the allocation update.
    	commonPDHCtrl.updateAllocation((AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject());
    	EasyMock.expectLastCall();
    	EasyMock.expectLastCall();
 
            // trafficUIctrl stays out of replay and verify, so its mocked updateUI is not checked.
            Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
    		EasyMock.replay(obj);
			
    		Method m = null;
			try {
				// Looked up on the real class, invoked on the partial mock.
				m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] {AbisTerminationmo.class,AbisMappingmo.class}, myTrafficUIController.getClass());
	            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);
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
		 // Fails if any recorded expectation was not met.
		 EasyMock.verify(obj);
	}

}
