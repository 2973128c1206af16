package com.nokia.ebts.eem.transmission.trafficmanagement;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock based tests for the traffic UI controller. The tests prepare
 * controller state through reflection and exercise the reference signal
 * allocation and removal paths.
 */
public class TrafficUIControllerEasyMockTest extends TestCase{
	
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc =null;
	LineInterfaceAssociations myLIFAssoc ;
	AbisTerminationUIController abistermCtrl = null;
	

	/**
	 * Covers allocateReferenceSignal with one stored entry keyed IF_1. The test passes only if
	 * getDisplayAbisTerminationMo is called exactly once and no other call on a replayed object
	 * goes unrecorded.
	 */
	public void testallocateReferenceSignalForException(){

		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		// The map key IF_1 is the same value injected into mySelectedInterfaceID below, so the
		// stored entry and the selected interface agree.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.FOUR;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			//myTrafficModel
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController, myTrafModel);
			
			//myTrsMainAsso
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// With no anyTimes or times modifier this expectation means exactly one call. verify at
		// the end fails if the method makes this call zero times or more than once.
		expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);        
        // Only the objects in this array are switched to replay mode and later verified.
        // myTrafModel is included here because it carries the one expectation above.
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel};
        EasyMock.replay(obj);		
		try{	
			
			// The Class array has to match the declared parameter types exactly, so it uses
			// int.class and not Integer.class. The boxed 1 passed below is unboxed when the method
			// is invoked.
			m = ReflectionHelper.getMethod("allocateReferenceSignal",new Class[] {String.class,int.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {"TRXSIG",(1)}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (InvocationTargetException e) {
			// An exception or failed mock expectation raised inside the invoked method arrives
			// here as InvocationTargetException and fails the test.
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks that every expectation without anyTimes was met, which here is only the single
		// getDisplayAbisTerminationMo call.
		EasyMock.verify(obj);
	}
		

	
	
	/**
	 * Success case: the stored item carries SignalTrxIDType.ONE and the method is asked to remove
	 * ONE, so the requested id matches the only entry.
	 */
	public void testremoveEntryFromReferenceSignalsListSuccess(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			// The removal path reads the SCF model handler and the line interface associations, so
			// both are injected here. The allocation test does not inject them.
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
        // Swaps the repository's controller table for one holding only abistermCtrl under
        // ABIS_TERMINATION_CONTROLLER_ID. A lookup of any other ControllerId through this instance
        // finds nothing, and the replaced table stays in place after the test ends.
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Hashtable rejects null values, so this put throws NullPointerException if
            // abistermCtrl is null. None of the catch blocks below handle that exception.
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
		final SCFDataModel scfdata = new SCFDataModel();
		// anyTimes allows zero or more calls, so verify does not require any of these calls to
		// happen. Unrecorded calls on the replayed objects still fail.
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// Recorded with the same scfdata instance that getLatestScfModel returns. Argument
		// matching defaults to equals, so an update with a model that is not equal to it counts as
		// unexpected.
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		// Only IF_1 is stubbed, matching mySelectedInterfaceID. A lookup for any other interface
		// id is an unexpected call.
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        // myTrafModel is left out of replay and verify here because the removal tests record
        // nothing on it.
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);
		Method m = null;	
		try{	
			
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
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
	 * Failure case: the stored item carries TWO but ONE is requested, so no entry matches. The
	 * test checks only that the call completes without an unrecorded mock call or an exception.
	 */
	public void testremoveEntryFromReferenceSignalsListFailure(){

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		// TWO differs from the ONE passed to removeEntryFromReferenceSignalsList below, which is
		// what makes this the no-match case.
		SignalTrxIDType trxID = SignalTrxIDType.TWO;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;		
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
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
		final SCFDataModel scfdata = new SCFDataModel();
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);

		Method m = null;
		
		try{				
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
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
	 * Empty-list case: the same request for ONE is made against an empty map, and it must complete
	 * under the same mock setup without an exception.
	 */
	public void testremoveEntryFromReferenceSignalsListNull(){

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The map is injected with no entries, so there is nothing for the requested id to match.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		Class tempClass = myTrafficUIController.getClass();

		try{
			// myReferenceSignalsList
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			//mySelectedInterfaceID
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			
			//myTrsMainController
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
			
		}catch(SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (NoSuchFieldException e) {
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalArgumentException e) {
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance ();

        try {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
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
		final SCFDataModel scfdata = new SCFDataModel();
		expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		expectLastCall().anyTimes();
		expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        Object obj[] = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
        EasyMock.replay(obj);

		Method m = null;
		
		try{				
			m = ReflectionHelper.getMethod("removeEntryFromReferenceSignalsList",new Class[] {SignalTrxIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {SignalTrxIDType.ONE}, myTrafficUIController);}
		catch (NoSuchMethodException e) {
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
	
	
}
