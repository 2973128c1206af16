package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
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
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/*
 * Tests for the traffic UI controller. They prepare the controller's state through
 * reflection and EasyMock mocks, then call its reference-signal check.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {
	
	/**
	 * Controller under test. Each test builds a new one and sets its private fields through
	 * reflection.
	 */
	private TrafficUIController myTrafficUIController = null;
	
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	
	TrafficModel myTrafModel = null;
	
	TransmissionBaseController myTrsMainController = null;
	
	CommonPDHAllocationController commonPDHCtrl = null;
	
	TrafficUI myTrafUI = null;
	
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	
	LineInterfaceAssociations myLIFAssoc;
	
	AbisTerminationUIController abistermCtrl = null;
	
	
	/**
	 * Reference item on IF_1 (TRX TWO, timeslot ONE) with IF_1 selected, then the check runs for
	 * IF_1. The result is not asserted; the test fails only if the reflective setup or the invoked
	 * method throws.
	 */
	public void testisReferenceSignalPresentOnInterface(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.TWO;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// Called before the setters, so the three values set below are the last ones written.
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		
		try {
			// Private fields are found by name. Renaming any of them in TrafficUIController throws
			// NoSuchFieldException here and fails the test.
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
			myTraficUI.set(myTrafficUIController,myTrafUI);
			
			
			
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
			
			
				
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
		
		
			
			
		} catch (SecurityException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (NoSuchFieldException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (IllegalArgumentException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
			
		} catch (IllegalAccessException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		
		} 
	

		
		// Fills 32 rows by 4 columns with "Free", the same bounds used for the getValueATCell
		// expectations below.
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for(int i = 0; i < 32; i++)
		{
			for(int j = 0 ; j < 4 ; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		
		}
		 // Swaps the repository's controller table for one holding only the abis termination mock.
		 // Lookups of that id then return the mock, and every other id is absent.
		 CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		 			
			try {
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
				
				table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
				field.set(controllerInterface, table);
				
				
			} catch (SecurityException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (NoSuchFieldException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (IllegalArgumentException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			
			} 
		 		

		 SCFDataModel scfdata = new SCFDataModel();
		 
		// Without anyTimes this is expected exactly once. A second call after replay is an
		// unexpected call on the mock.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// A void method is recorded by calling it on the mock in record state. expectLastCall then
		// sets how often it may occur.
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
		 
		 for(int i = 0; i < 32; i++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					// 32 × 4 = 128 expectations. Each returns the table value read now, at record
					// time, not when the controller asks.
					EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
				}
			
			}
			
		
		// Only mocks in this array are switched to replay. myTrafModel is neither injected nor
		// replayed in this test.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};

		 EasyMock.replay(obj);
		Method m = null;
		try {
			// The method is looked up by name and parameter types. An exception thrown inside it
			// arrives wrapped as InvocationTargetException.
			m = ReflectionHelper.getMethod("isReferenceSignalPresentOnInterface", new Class[]{InterfaceIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1},myTrafficUIController);
		}catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}
	
	/**
	 * The reference item is stored under IF_2 (TRX ONE), while IF_1 is both the selected and the
	 * queried interface. The traffic model is also injected here, so its expectations are recorded
	 * and replayed.
	 */
	public void testisReferenceSignalPresentOnInterfaceTRXSIGPresent(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		
		
		
		try {
			
			
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController,InterfaceIDType.IF_1);
			myTraficUI.set(myTrafficUIController,myTrafUI);
			
			
			
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
			
			
				
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController,myLIFAssoc);
			
			// Needed only in this test, because its getDisplay calls are expected below.
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController,myTrafModel);
			
			
			
			
		} catch (SecurityException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (NoSuchFieldException e1) {
			
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			
		} catch (IllegalArgumentException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
			
		} catch (IllegalAccessException e) {
			
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		
		} 
		
		
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		
		for(int i = 0; i < 32; i++)
		{
			for(int j = 0 ; j < 4 ; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		
		}
		
		// Active allocations for IF_1: 32 rows by 8 columns, every entry FREE.
		SignalType[][] signals = (SignalType[][])null;
		signals = new SignalType[32][8];
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 8; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
	
		 // Same table swap as the first test. Only the abis termination id resolves.
		 CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		 			
			try {
				Field field = controllerInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
				
				
				
				table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
				field.set(controllerInterface, table);
				
			} catch (SecurityException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (NoSuchFieldException e1) {
				
				fail("Unexpected Exception Thrown"+e1);
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				
			} catch (IllegalArgumentException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				
				fail("Unexpected Exception Thrown"+e);
				EMLogger.logError(e.getStackTrace().toString(),e);
			
			} 
	
		 SCFDataModel scfdata = new SCFDataModel();
		 
		 
			// Expected once, as in the first test.
			EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();

			// Both display objects come back null on every call.
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
			EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
			// No anyTimes, so getActiveAllocations for IF_1 may be called exactly once. Another
			// interface id is not expected at all.
			EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		
		 for(int i = 0; i < 32; i++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
				}
			
			}
		 	
		// Includes myTrafModel because this test records expectations on it. Leaving it out would
		// keep it in record state during the call.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel};

		 EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("isReferenceSignalPresentOnInterface", new Class[]{InterfaceIDType.class}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1},myTrafficUIController);
		}catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}
}
