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

/**
 * Tests for the traffic UI controller, including the error icon check on an
 * interface, using mocked collaborators and reflection to set up the
 * controller's state.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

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
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with reference signal present. Checks error icon and warning
     * for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceRefSigPresent() {
	// Each test builds its own controller, so the fields injected by reflection below never carry
	// over from another test.
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();

	LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	SignalTrxIDType trxID = SignalTrxIDType.ONE;
	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	InterfaceIDType mySignalInterfaceIDType = InterfaceIDType.IF_2;
	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	// The item is invalidated first and then given an interface, timeslot and signal id, so only
	// these three values are set.
	myReferenceTimeslotsItem.invalidateData();
	myReferenceTimeslotsItem.setExtraSB(mySignalInterfaceIDType);
	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	myReferenceTimeslotsItem.setRefSigId(trxID);
	// The entry is keyed by IF_2 while the check below runs on IF_1, so the list holds a reference
	// signal for an interface other than the one checked.
	myList.put(mySignalInterfaceIDType, myReferenceTimeslotsItem);
	try {
	    // getDeclaredField only finds fields declared on TrafficUIController itself. Renaming one
	    // of these fields makes the lookup throw NoSuchFieldException and the test fails before
	    // any mock is used.
	    Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
	    // setAccessible is needed because the field is not reachable from this test class
	    // otherwise; without it set() throws IllegalAccessException.
	    myRefSigList.setAccessible(true);
	    myRefSigList.set(myTrafficUIController, myList);
	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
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
	PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		myModel.setValueAt("Free", i, j);
	    }
	}
	// Writes to the same cell replace each other, so cells (0,0) and (0,1) end up holding
	// "TRXSIG-2" and every other cell of the 32 by 4 table holds "Free".
	myModel.setValueAt("TRXSIG-1", 0, 0);
	myModel.setValueAt("TRXSIG-1", 0, 1);
	myModel.setValueAt("TRXSIG-2", 0, 0);
	myModel.setValueAt("TRXSIG-2", 0, 1);

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try {
	    // The controller under test is given the abis termination controller through the
	    // repository rather than through a field. Replacing the repository's table means this
	    // instance holds only that one controller id; anything registered before is no longer
	    // reachable through it.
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

	SCFDataModel scfdata = new SCFDataModel();
	// Expected exactly once: the check must fetch the PDH allocation controller one time, or
	// verify fails.
	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
	// anyTimes lets the controller fetch the model as often as it likes, including not at all.
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	// A void call is recorded by calling it on the mock during the recording phase; expectLastCall
	// then sets how often it may happen.
	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	// Only IF_1 is stubbed, as an E1 interface. A query for any other interface id matches no
	// recorded call.
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	SignalType[][] signals = null;
	// 32 rows by 8 columns, all FREE, so the PDH controller reports no active allocation anywhere
	// on IF_1.
	signals = new SignalType[32][8];
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 8; j++) {
		signals[i][j] = SignalType.FREE;// Free
	    }
	}

	// Both display objects are null, so the check runs with no abis termination or mapping object
	// to read.
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

	// With both flags true the check is expected to go on to the allocation and UI calls recorded
	// below. The test with both flags false records none of those calls.
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		// getValueAtTable(i, j) is evaluated now, while recording, so each cell returns the value
		// the table held at this moment, not when the controller asks.
		EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j))
			.anyTimes();
	    }
	}

	// Recorded without anyTimes, so the allocations for IF_1 must be read exactly once.
	EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
	// The expected outcome: the error icon on IF_1 is cleared exactly once.
	myTrsMainController.clearInterfaceErrorIcon(InterfaceIDType.IF_1);
	EasyMock.expectLastCall();

	// The reference signal warning must be hidden exactly once; a call with true matches no
	// recorded call.
	myTrafUI.setReferenceSignalWarningVisible(false);
	EasyMock.expectLastCall();
	// Only mocks listed here are switched to replay and verified. Any mock left out stays in
	// recording state.
	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc, myTrafModel };

	// All expectations must be recorded before this line. Calls made after it are matched against
	// them.
	EasyMock.replay(obj);

	Method m = null;

	try {
	    // Looked up by name and its single InterfaceIDType parameter, so a rename or signature
	    // change shows up only at run time as NoSuchMethodException.
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

	} catch (NoSuchMethodException e) {
	    fail("No such method.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
	    // Exceptions thrown inside the checked method arrive here wrapped, so any such exception
	    // fails the test with this message.
	    fail("Method not Invoked.");
	    EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
	    fail("Not Implemented.IllegalAccessException raised");
	    EMLogger.logError(e.getStackTrace().toString(), e);

	}

	// Fails if any call recorded without anyTimes did not happen: fetching the PDH controller,
	// reading the allocations, clearing the icon and hiding the warning. Calls stubbed with
	// anyTimes are not required.
	EasyMock.verify(obj);
    }

    /**
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with abis-allocations from BTS not allowed. Checks error icon
     * and warning for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceAllocationsNotAllowed() {
	// Unlike the other two tests, no reference signal list and no traffic model are injected here.
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();
	try {
	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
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

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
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
	SCFDataModel scfdata = new SCFDataModel();
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	// With both flags false, nothing is recorded on the main controller, the PDH controller or the
	// UI. Only these flag reads and the model and interface lookups are expected.
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

	// The traffic model is neither injected nor listed, so it is not switched to replay and not
	// verified.
	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc };
	EasyMock.replay(obj);

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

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

	// All expectations here are anyTimes, so verify passes whether or not they were called. The
	// test therefore checks what happens during the call and not which calls were made.
	EasyMock.verify(obj);
    }

    /**
     * Tests the method checkAndSetErrorIconOnInterface() of the Traffic UI
     * Controller with reference signal not present. Checks error icon and
     * warning for reference signal not set.
     */
    public void testcheckAndSetErrorIconOnInterfaceRefSigNotPresent() {
	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	Class tempClass = myTrafficUIController.getClass();

	LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	SignalTrxIDType trxID = SignalTrxIDType.ONE;
	SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	// Here the reference entry is keyed by IF_1, the same interface the check runs on.
	InterfaceIDType mySignalInterfaceIDType = InterfaceIDType.IF_1;
	ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	myReferenceTimeslotsItem.invalidateData();
	myReferenceTimeslotsItem.setExtraSB(mySignalInterfaceIDType);
	myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	myReferenceTimeslotsItem.setRefSigId(trxID);
	myList.put(mySignalInterfaceIDType, myReferenceTimeslotsItem);
	try {

	    Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
	    Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	    mySelectedIfID.setAccessible(true);
	    myTraficUI.setAccessible(true);
	    mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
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
	PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		myModel.setValueAt("Free", i, j);
	    }
	}
	// Only cell (0,0) carries a signal name. The rest of the 32 by 4 table is "Free".
	myModel.setValueAt("TRXSIG", 0, 0);

	CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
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
	SCFDataModel scfdata = new SCFDataModel();
	EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

	myLIFAssoc.updateSCFInstance(scfdata);
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120)
		.anyTimes();

	SignalType[][] signals = null;
	signals = new SignalType[32][8];
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 8; j++) {
		signals[i][j] = SignalType.FREE;// Free
	    }
	}

	// The allocations are expected exactly once, as in the first test. The recorded outcome is
	// also the same: the icon is cleared and the warning hidden.
	EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
	for (int i = 0; i < 32; i++) {
	    for (int j = 0; j < 4; j++) {
		EasyMock.expect(myTrafUI.getValueATCell(i, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j))
			.anyTimes();
	    }
	}
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

	myTrsMainController.clearInterfaceErrorIcon(InterfaceIDType.IF_1);
	EasyMock.expectLastCall();
	myTrafUI.setReferenceSignalWarningVisible(false);
	EasyMock.expectLastCall();

	Object obj[] = new Object[] { myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
		myLIFAssoc, myTrafModel };
	EasyMock.replay(obj);

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod("checkAndSetErrorIconOnInterface", new Class[] { InterfaceIDType.class },
		    myTrafficUIController.getClass());
	    ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1 }, myTrafficUIController);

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
}
