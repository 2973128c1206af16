package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
 * Tests handleSetAndChangeReferenceButtons on a partial mock of TrafficUIController, with its
 * collaborators put into private fields by reflection.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

	private TrafficUIController myTrafficUIController = null;

	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	LineInterfaceAssociations myLIFAssoc;

	AbisTerminationUIController abistermCtrl = null;


	// ----------------------------------------------------------------
	// Test Case 1. disble both Set & Reference Button
	// ----------------------------------------------------------------
	public void testhandleSetAndUpdateReferenceButtonsdisableBothButtons() {

		// This instance supplies the class for field and method lookup and gets myLIFAssoc; the
		// method under test runs on trap.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);


		// The fields are looked up on the real class, because the class-extension mock is a
		// generated subclass that does not declare these private fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trap = myTrafficUIController;

		try {
			// Only getRowCount is mocked, so the method under test runs its real code while the
			// row count stays fixed.
			trap = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.getMethod("getRowCount")});

			// The count of 32 matches the 32 rows filled and stubbed below; anyTimes means the
			// number of calls is not checked.
			EasyMock.expect(trap.getRowCount()).andReturn(32).anyTimes();

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		/*reference List*/
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		// The item is reset before the three setters fill it.
		myReferenceTimeslotsItem.invalidateData();

		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The entry is keyed by IF_1, the same interface set as mySelectedInterfaceID below.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try {
			Field myCntxt = tempClass.getDeclaredField("myContext");
			myCntxt.setAccessible(true);
			myCntxt.set(trap, ContextType.LAUNCHED_IN_COMMISSIONING);

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trap, myList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);

			mySelectedIfID.set(trap, InterfaceIDType.IF_1);
			myTraficUI.set(trap, myTrafUI);

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trap, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trap, mySCFModelInstHandler);
			myLIFAsoc.set(myTrafficUIController, myLIFAssoc);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trap, myTrafModel);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trap, myTMainAssoc);

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The 32 x 4 cells are filled before the expectations at the nested loop further down are
		// recorded, because andReturn takes the value of getValueAtTable when it is recorded, not
		// when the mock is called.
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();

		for (int i =0; i<32; i++) {
			for (int j=0; j<4;j++) {
				myModel.setValueAt("Free", i, j);
			}
		}

		// theControllers is replaced with a table that holds only abistermCtrl, so lookups through
		// this repository instance find only that mock.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		
		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface >();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		SCFDataModel scfdata = new SCFDataModel();
		// These anyTimes stubs provide values without a call-count check, so verify does not fail
		// on them.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

		for (int i =0; i<32; i++) {
			for (int j=0; j<4;j++) {
				EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
			}
		}

		// Without anyTimes this must be called exactly once, or verify fails.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);

		// Each of these button calls must happen exactly once with exactly these arguments.
		myTrafUI.setVisibleSetReferenceBtn(true);
		EasyMock.expectLastCall();
		myTrafUI.setVisibleChangeReferenceBtn(true);
		EasyMock.expectLastCall();

		myTrafUI.setEnableSetReferenceBtn(false); 
		EasyMock.expectLastCall();
		myTrafUI.setEnableChangeReferenceBtn(false); 
		EasyMock.expectLastCall();

		// The mock keeps no state, so this reply does not depend on the
		// setEnableSetReferenceBtn(false) call above.
		EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);
		myTrafUI.setReferenceSignalWarningVisible(true);
		EasyMock.expectLastCall();
		myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
		EasyMock.expectLastCall();

		// trap is included so its getRowCount stub leaves record state along with the others.
		Object[] obj = {myTrsMainController,trap,commonPDHCtrl,myTrafUI,abistermCtrl,
				mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};

		// Calls made before this line are recordings; from here on the mocks answer and count
		// calls.
		EasyMock.replay(obj);

		Method m = null;
		try {
			// The method is looked up on TrafficUIController, not on trap's generated subclass,
			// which does not declare it.
			m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{},trap);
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

		// Fails if any expectation without anyTimes was not met the expected number of times.
		EasyMock.verify(obj);
	}

	// ----------------------------------------------------------------
	// Test Case 2. hide set & change button
	// with OMUSIG present
	// ----------------------------------------------------------------
	public void testhandleSetAndUpdateReferenceButtonsOMUSIGpresent() {

		// Unlike the first test, myContext is not injected and no cell or traffic model
		// expectations are recorded; only the two visibility calls with false are expected on
		// myTrafUI.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);


		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trap = myTrafficUIController;

		try {
			trap = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
					new Method[]{TrafficUIController.class.getMethod("getRowCount")});

			// This matches the first test: getRowCount is fixed at 32 with no call-count check.
			EasyMock.expect(trap.getRowCount()).andReturn(32).anyTimes();

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		/*reference List*/
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = 
			new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();

		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// This sets up the same single IF_1 reference entry as the first test.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try {

			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trap, myList);

			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);

			mySelectedIfID.set(trap, InterfaceIDType.IF_1);
			myTraficUI.set(trap, myTrafUI);

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trap, myTrsMainController);

			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trap, mySCFModelInstHandler);
			// Here myLIFAssoc is set on trap itself.
			myLIFAsoc.set(trap, myLIFAssoc);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trap, myTrafModel);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trap, myTMainAssoc);

		}catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);

		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		// As in the first test, the repository holds only abistermCtrl.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface >();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}


		SCFDataModel scfdata = new SCFDataModel();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

		// Only the hide calls are expected; no enable or warning calls are recorded for this case.
		myTrafUI.setVisibleSetReferenceBtn(false);
		EasyMock.expectLastCall();
		myTrafUI.setVisibleChangeReferenceBtn(false);
		EasyMock.expectLastCall();

		// trap is not in this list, so it is neither replayed nor verified.
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,
				mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTMainAssoc};

		EasyMock.replay(obj);

		Method m = null;
		try {
			// The lookup uses the real class for the same reason as in the first test.
			m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[]{}, myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{},trap);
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
		// Fails if either visibility call did not happen.
		EasyMock.verify(obj);
	}

}
