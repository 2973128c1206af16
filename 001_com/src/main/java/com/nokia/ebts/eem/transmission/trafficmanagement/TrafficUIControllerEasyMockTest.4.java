package com.nokia.ebts.eem.transmission.trafficmanagement;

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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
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

/**
 * Tests private methods of TrafficUIController by writing collaborators into its private fields
 * through reflection and invoking the methods through ReflectionHelper. The field and method names
 * are plain strings, so renaming them in TrafficUIController surfaces here only as
 * NoSuchFieldException or NoSuchMethodException at run time.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {
	
	//References required for performing the testing of the class.
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null; 
	CommonPDHAllocationController commonPDHCtrl =null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	
	/** This method is for Test Method-->handleRadioButtons()
	 * with no check box chk box is enabled during testing.
	 * */
	public void testhandleRadioButtonsNoChkBoxChecked(){
		
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		
		try {
			// getDeclaredField finds only fields declared on TrafficUIController itself, not
			// inherited ones.
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			myTraficUI.setAccessible(true);
			myTraficUI.set(myTrafficUIController, myTrafUI);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);
		} 
		catch (SecurityException e) {
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (NoSuchFieldException e) {
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalArgumentException e) {
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try{
			// This replaces the repository's whole controller table with one holding only the Abis
			// termination controller. Any lookup of another ControllerId by the code under test
			// finds no entry.
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable <ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		}catch(SecurityException e1)
		{
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// anyTimes lets handleRadioButtons call these zero or more times, so verify does not
		// depend on how often they are queried.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		// Replay must come after every expectation is recorded. Every object in this array must be
		// an EasyMock mock, or replay and verify throw.
		Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			// An empty parameter array selects the no-argument overload.
			m = ReflectionHelper.getMethod("handleRadioButtons",  new Class<?>[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify checks that every expectation without anyTimes was met.
		EasyMock.verify(obj);
	}
	
	/**This method is for testing the method getReferenceSignal()
	 * 
	 */
	public void testgetReferenceSignal(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		/** Partial mock so that getRowCount returns a fixed row count. */ 
		try {
			// This is a partial mock: only getRowCount is mocked, and every other method runs the
			// real TrafficUIController code. Because getReferenceSignal is invoked on this mock,
			// the fields below are injected into it rather than into myTrafficUIController.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new java.lang.reflect.Method[] { TrafficUIController.class
							.getMethod("getRowCount") });
			// Without anyTimes, this expectation allows exactly one call. The value 32 matches the
			// 32 rows of the signal grid and table model built below.
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32);
		}
		catch (SecurityException e1) {
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch (NoSuchMethodException e1) {
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		SignalType [] []signals= null;
		// The grid is 32 rows by 4 columns, all FREE. It is returned below as the active
		// allocations for IF_1.
		signals = new SignalType [32][4];
		for(int i=0;i<32;i++){
			for(int j=0;j<4;j++){
				signals[i][j]=SignalType.FREE;
			}
		}
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// invalidateData is called before the setters, so the three values set next are not reset
		// by it.
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The map key IF_1 is the same interface that is injected as mySelectedInterfaceID, so the
		// lookup by the selected interface finds this item.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			// The fields are resolved from TrafficUIController but set on the mock instance. This
			// is valid because the mock's class extends TrafficUIController.
			myRefSigList.set(trafficUIctrl, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		/** Required Model is created and its values are set for verifying the 
		 * response of getReferenceSignal.*/
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		// The table model holds the same 32 by 4 shape, filled with "Free", matching the signal
		// grid.
		for(int i=0;i<32;i++){
			for(int j=0;j<4;j++){
				myModel.setValueAt("Free", i,j);
	
			}
		}
		CreateControllerInterface controllerInterface = 
					ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = 
					new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		}catch(SecurityException e1)
		{
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		// These three expectations have no anyTimes, so each must be called exactly once.
		// Otherwise verify at the end fails.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// A void method is recorded by calling it while in record state. expectLastCall then sets
		// how often it may occur.
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		// Abis mapping is reported as enabled here, unlike the handleRadioButtons test, which
		// reports it as disabled.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		Object[] obj ={myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			// The method is looked up on TrafficUIController but invoked on the partial mock. This
			// works because the class-extension mock is a subclass, so it inherits the private
			// method.
			m = ReflectionHelper.getMethod("getReferenceSignal",  
					new Class<?>[] {}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {},trafficUIctrl);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
		
		EasyMock.verify(obj);		
	}	
	
	/** This method is testing the method allocateReferenceSignal()
	 * for OMUSIG.
	 */
	public void testallocateReferenceSignalOMUSIG(){
		// No mocks are replayed or verified here. The test passes as long as
		// allocateReferenceSignal throws nothing. Only the reference list and the selected
		// interface are injected; the other fields keep what the constructor gave them.
		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
		
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		try {
			m = ReflectionHelper.getMethod("allocateReferenceSignal",  
					new Class<?>[] {String.class,Integer.TYPE}, myTrafficUIController.getClass());
			// The boxed 1 is unboxed by reflection to match the int parameter.
			ReflectionHelper.invokeMethod(m, new Object[] {"OMUSIG",1},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/** This method is testing the method allocateReferenceSignal()
	 * for TRX-Signal.
	 */
	public void testallocateReferenceSignalTRXSIG(){
		Method m = null;
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			 new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		// The stored reference item uses trx FOUR, while the call below passes "TRX-1" and 1.
		SignalTrxIDType trxID = SignalTrxIDType.FOUR;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
		
		try{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(myTrafficUIController, myList);
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			mySelectedIfID.setAccessible(true);
			mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(myTrafficUIController, myTrafModel);
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
		
		}catch(SecurityException e){
			fail("Not Implemented."+"SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(NoSuchFieldException e){
			fail("Not Implemented."+"NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}catch(IllegalArgumentException e){
			fail("Not Implemented."+"IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}catch(IllegalAccessException e){
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		
		// Each is expected exactly once. getDisplayAbisTerminationMo yields null, and the mode is
		// PWEMode.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.PWEMode); 
		
		// myTrafModel and myTMainAssoc are added here because this test records expectations on
		// them. The earlier tests leave them out.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};
		EasyMock.replay(obj);
		
		try {
			m = ReflectionHelper.getMethod("allocateReferenceSignal",  
					new Class<?>[] {String.class,Integer.TYPE}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {"TRX-1",1},myTrafficUIController);
		} 
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Not Implemented."+"IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
}
