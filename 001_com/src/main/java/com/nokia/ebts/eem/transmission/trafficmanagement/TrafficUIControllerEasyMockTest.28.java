package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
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
 * Tests TrafficUIController.handleActiveInActiveAllocations with EasyMock class-extension mocks.
 * Collaborators are injected into the controller's private fields by reflection, so a renamed
 * field fails the test with NoSuchFieldException rather than a compile error.
 */
public class TrafficUIControllerEasyMockTest extends TestCase{
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc = null;
	
	/**
	 *  This method is to test the handleActiveInActiveAllocations method.
	 *  To active Abis Disabled case
	 */
	public void testhandleActiveInActiveAllocationsInactiveAbis(){
		
		// tempClass comes from the real instance, so it is TrafficUIController itself. A
		// class-extension mock's getClass() returns a generated subclass, and getDeclaredField on
		// that subclass would not find the controller's private fields.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
        // trafficUIctrl starts as the real controller. If either method lookup below throws
        // NoSuchMethodException, that is only logged and the test goes on with the real instance
        // instead of the partial mock.
        TrafficUIController trafficUIctrl = myTrafficUIController;

		try {
			// This is a partial mock: only these two methods are mocked.
			// handleActiveInActiveAllocations and every other method still run real code, so the
			// test can expect the inner calls without running them.
			trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class, new Method[]{TrafficUIController.class.getMethod("updateDisplayMOWithAbisTerNewMO", AbisTerminationmo.class, AbisMappingmo.class),
																										TrafficUIController.class.getMethod("createNewMappingMO", AbisTerminationmo.class)});
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		 //AbisSignalAllocationItemList data
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        // Two allocation items, each in its own inner list. Trx ONE uses signalling TS FOUR and
        // traffic TS FOUR; trx TWO uses signalling TS SIX and traffic TS TEN.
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
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        //Create Abis Mapping MO sample data
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

        //Create Abis Termination MO sample data
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        
        // Handling of Active/Inactive Allocations Specific Data
        try {
            // The fields are set on trafficUIctrl, the object the method is later invoked on, not
            // on myTrafficUIController.
            Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(trafficUIctrl, null);
            
	        Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	        myTrsMainCtr.setAccessible(true);
	        myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
	        
	        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	        myTraficUI.setAccessible(true);
	        myTraficUI.set(trafficUIctrl, myTrafUI);
	        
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
	        // The controller is put in OFFLINE state before the method runs.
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
        
        // Register the Abis termination controller in the controller repository
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// This replaces the whole theControllers table on the repository instance, not just
			// one entry. After this, only the Abis termination controller can be looked up through
			// it.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,
					abistermCtrl);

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
	
	
	//Step 1-> Returning the existing AbisTerminationnew mo from association on active
	EasyMock.expect(myTrAssoc.getAbisTerminationNewMO(
			MoAttributeTagOperationValueType.CREATE)).andReturn(
			myAbisTerminationmo).anyTimes();

	//Step 2-> create new mapping mo and update the display mo's
	EasyMock.expect(trafficUIctrl.createNewMappingMO((AbisTerminationmo) EasyMock.anyObject())).andReturn(null).anyTimes();
	// A void method is recorded by calling it in record state. With no anyTimes, expectLastCall
	// means exactly one call, with any termination and mapping MO.
	trafficUIctrl.updateDisplayMOWithAbisTerNewMO((AbisTerminationmo) EasyMock.anyObject(), (AbisMappingmo) EasyMock.anyObject());
	EasyMock.expectLastCall();

	//Update UI Controls for the handle active/Inactive Abis data.
	EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewInActiveAbis"); 
	// The label "ViewInActiveAbis" returned above selects the branch under test. Each setter below
	// is expected exactly once with exactly these arguments, and verify fails if one is skipped or
	// repeated.
	myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_ACTIVE_ABIS_BTN); 
	EasyMock.expectLastCall();
	myTrafUI.setmyPlatyTitleLbl(ResourceBundleType.INACTIVE_ABIS_TITLE); 
	EasyMock.expectLastCall();
	myTrafUI.setEnableEDAP(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setEnableTRXSIG(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setEnableTCH(false); 
	EasyMock.expectLastCall(); 
	myTrafUI.setDeleteButtonsState(false); 
	EasyMock.expectLastCall();

    //Add list of all mocks to be replayed for this
	Object[] obj = { myTrAssoc, abistermCtrl, trafficUIctrl, myTrafModel, myTrafUI, myTrsMainController, commonPDHCtrl,  myLIFAssoc, mySCFModelInstHandler};
	// Every mock, including the partial trafficUIctrl, must be replayed before the invocation. A
	// mock left in record state would record the method's calls instead of checking them.
	EasyMock.replay(obj);
	Method m = null;

	try {
			// The method is looked up on the real class but invoked on the partial mock. Dispatch
			// is virtual, so the inner calls to the two mocked methods reach the mock.
			m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
		// An unexpected mock call throws AssertionError inside the method. Reflection wraps it in
		// InvocationTargetException, and the catch below reports it as "Method not Invoked."
		ReflectionHelper.invokeMethod(m, new Object[]{}, trafficUIctrl);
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


	// Checks that every expectation recorded without anyTimes was met; anyTimes expectations pass
	// even with zero calls.
	EasyMock.verify(obj);
}

	/**
	 *  This method is to test the handleActiveInActiveAllocations method.
	 *  To active Abis Enabled case
	 */
	public void testhandleActiveInActiveAllocationsCurrentAbis(){
		//Step 1 Object create and invoking getClass for TrafficUIController
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// This test invokes the method on the real controller, not a partial mock, so all of its
		// own methods run for real.
		Class tempClass = myTrafficUIController.getClass();

        //AbisSignalAllocationItemList data
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        // The mapping MO here has an empty allocation list.
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        //Create Abis Mapping MO sample data
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);

        //Create Abis Termination MO sample data
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        // Handling of Active/Inactive Allocations Specific Data
        try {
             Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(myTrafficUIController, null);

	        Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
	        myTrsMainCtr.setAccessible(true);
	        myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

	        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	        myTraficUI.setAccessible(true);
	        myTraficUI.set(myTrafficUIController, myTrafUI);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);

			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(myTrafficUIController, myTrAssoc);

	        Field myState = tempClass.getDeclaredField("myEMState");
	        myState.setAccessible(true);
	        myState.set(myTrafficUIController, EMState.OFFLINE);

	        Field myTModel = tempClass.getDeclaredField("myTrafficModel");
	        myTModel.setAccessible(true);
	        myTModel.set(myTrafficUIController, myTrafModel);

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

		//Step 1-> Returning the existing AbisMapping and Termination mos from association on inactive
		EasyMock.expect(myTrAssoc.getAbisMappingMO(
				MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(
				MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);

		//Step 2-> Call updateAllocation
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
		// Matched by equals, so updateAllocation must receive the same mapping and termination MOs
		// that the association returned in Step 1.
		commonPDHCtrl.updateAllocation(myAbisMappingmo, myAbisTerminationmo);
		EasyMock.expectLastCall();

		//Step 3-> remove AbisMapping and Termination mos from association with CREATE and change displaymo object in model
		EasyMock.expect(myTrAssoc.removeAbisMappingMo(
				MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		EasyMock.expect(myTrAssoc.removeAbisTerminationMo(
				MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		// anyObject because the display MOs the controller sets are not the objects created in
		// this test.
		myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
		EasyMock.expectLastCall();
		myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
		EasyMock.expectLastCall();

		//Step 4-> add AbisMapping and Termination mos to association
		try {
			myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch (EMException emException) {
			fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
			EMLogger.logError(emException.getStackTrace().toString(), emException);
		}

		//Step 5-> change button text and revert accordingly
		EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewCurrentAbis").anyTimes();
		myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
		EasyMock.expectLastCall();
		EasyMock.expectLastCall();
		myTrafUI.setmyPlatyTitleLbl(ResourceBundleType.ABIS_TITLE);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(true);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXSIG(true);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(true);
		EasyMock.expectLastCall();
		myTrafUI.setDeleteButtonsState(true);
		EasyMock.expectLastCall();

	    //Add list of all mocks to be replayed for this
		Object[] obj = { myTrAssoc, abistermCtrl, myTrafModel, myTrafUI, myTrsMainController, commonPDHCtrl, myLIFAssoc,  mySCFModelInstHandler};	
		EasyMock.replay(obj);
		Method m = null;

		try {
				m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
			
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


		EasyMock.verify(obj);
	}

		/**
		 *  This method is to test the handleActiveInActiveAllocations method.
		 *  To test the else cases when the buttton text doesnt match the expected ones.
		 */
		public void testhandleActiveInActiveAllocationsForElseCase(){
			
			//Step 1 Object create and invoking getClass for TrafficUIController
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			
	        // Handling of Active/Inactive Allocations Specific Data
			Method m = null;
	        // Only myTrafUI is injected. The else path runs with every other field as the
	        // constructor left it.
	        try {
		        Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
		        myTraficUI.setAccessible(true);
		        myTraficUI.set(myTrafficUIController, myTrafUI);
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
			// "AbisMapping" matches neither expected label. Only the getter is recorded, so any
			// setter call on myTrafUI would fail as unexpected.
			EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("AbisMapping").anyTimes();

			Object[] obj = { myTrafUI};	
			EasyMock.replay(obj);
			
			try {
					m = ReflectionHelper.getMethod("handleActiveInActiveAllocations", new Class[]{}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
				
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

			// The getter is anyTimes, so this only fails if the else path made a call on myTrafUI
			// that was not recorded.
			EasyMock.verify(obj);
		}

	
	
}
