package com.nokia.ebts.eem.transmission.trafficmanagement;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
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
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

// Tests for the traffic UI controller: reference signal list updates and display MO updates
// with active allocations, using mocks and reflection to set up the controller's state.
public class TrafficUIControllerEasyMockTest extends TestCase {

    // Test object to be manipulated created for every test method call.
    private TrafficUIController myTrafficUIController = null;

    // Builder instance used to create the Test Object.
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;


    /**
     * These fields start null and are used as EasyMock class-extension mocks in record state. Each
     * one must be created before a test method runs, because the tests record expectations on them
     * and pass them to replay and verify.
     */
    TrafficModel myTrafModel = null;
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl = null;
    TrafficUI myTrafUI = null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl = null;
    TrafficAssociations myTrAssoc = null;

    /**
     * Test Method
     * Testing the functionality of updateReferenceSignalsList by setting the
     * AbisMapping is enabled.
     */
    public void testupdateReferenceSignalsListAbisMappingEnabled() {

        // A fresh controller for each test; the collaborators it uses are then set by reflection
        // on its private fields.
        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Used for every getDeclaredField lookup below, since the fields are declared on
        // TrafficUIController.
        Class tempClass = myTrafficUIController.getClass();
        // Initializations
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList =
            new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList =
            new ArrayList<ReferenceTimeslotsItem>();

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        // The termination MO returned by the mock carries one reference timeslot for IF_1, with
        // TRX ONE and timeslot ONE. This matches the mySelectedInterfaceID injected below.
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        // Setting up the myTrafficUIController object for tests.
        try {
            Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");

            Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");

            mySelectedIfID.setAccessible(true);
            myTraficUI.setAccessible(true);

            // Same interface id as the key of the reference timeslot entry, so the selected
            // interface has a matching item.
            mySelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
            myTraficUI.set(myTrafficUIController, myTrafUI);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController, myTrsMainController);

            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            mySCFMdlInstHndlr.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            // Only the enabled case injects the traffic model, whose display MO getters are
            // stubbed below.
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

        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();

        try {
            // Replaces the whole controller table of the shared repository instance with one
            // holding only the Abis termination controller. This test does not restore the
            // previous table afterwards.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            // Hashtable rejects null values, so abistermCtrl must already hold a mock here;
            // otherwise put throws NullPointerException.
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
        scfdata.setMyTRScmData(new TRScmData());
        // The latest SCF model has a null new-termination list, so this case runs
        // updateReferenceSignalsList with no new Abis terminations.
        scfdata.getMyTRScmData().setMyAbisTerminationNewList(null);

        // setExpectations on mock objects.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        // Both flags true: the enabled branch of updateReferenceSignalsList.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();

        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

        // No anyTimes here, so EasyMock expects exactly one call. Verify fails unless
        // updateReferenceSignalsList asks for the CREATE termination MO once.
        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(
                new AbisMappingmo()).anyTimes();

        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(
                new AbisTerminationmo()).anyTimes();


        // Every mock listed here is switched to replay and later verified; a mock left out stays
        // in record state.
        final Object obj[] = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl,
                mySCFModelInstHandler, myTrAssoc, myTrafModel};

        // Set mock objects to Replay mode.
        EasyMock.replay(obj);

        Method m = null;
        try {
            // Looked up by name with an empty parameter list. A renamed method, or one that gains
            // parameters, fails here with "No such method.".
            m = ReflectionHelper.getMethod("updateReferenceSignalsList",
                    new Class[]{},
                    myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever updateReferenceSignalsList throws, so any
            // exception inside the method ends up here.
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the mock object got the expected calls.
        EasyMock.verify(obj);
    }

    /**
     * Test Method
     * Testing the functionality of updateReferenceSignalsList by setting the
     * AbisMapping is disabled.
     */
    public void testupdateReferenceSignalsListAbisMappingDisabled() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Initializations


        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();

        // Setting up the myTrafficUIController object for tests.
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
            mySCFMdlInstHndlr.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);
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

        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();

        try {
            // Same table replacement as in the enabled case; abistermCtrl must be non-null for the
            // Hashtable put.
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
        scfdata.setMyTRScmData(new TRScmData());
        // Same null new-termination list as in the enabled case.
        scfdata.getMyTRScmData().setMyAbisTerminationNewList(null);

        // setExpectations on mock objects.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();

        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        // Both flags false: the disabled branch.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();

        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

        // Expected exactly once, as in the enabled case.
        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // myTrafModel is left out of replay here; this test does not inject it into the controller
        // either.
        final Object obj[] = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl,
                mySCFModelInstHandler, myTrAssoc};

        // Set mock objects to Replay mode.
        EasyMock.replay(obj);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateReferenceSignalsList",
                    new Class[]{},
                    myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficUIController);
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            // Any exception thrown inside updateReferenceSignalsList arrives wrapped in
            // InvocationTargetException and fails the test here.
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the mock object got the expected calls.
        EasyMock.verify(obj);
    }

    /**
     * Test Method
     * Unit Test for updateDisplayMOWithActiveAllocations() method.
     * <p>
     * <u>Positive Scenario:</u><br>
     * Call made when User selects "OFFLINE" option.<br>
     * The Abismapping and Abistermination objects from Display MO's are
     * updated to corresponding allocation model objects<br>
     * Sequence followed:<br>
     * <ol>
     * <li>The Abismapping and Abistermination objects from Display MO's are
     * retrieved.</li>
     * <li>An allocation model is updated with the retrieved Abismapping and
     * Abistermination objects.</li>
     * <li>Abismapping object is retrieved from commssioning
     * assocaition and updated to Display Mapping MO.</li>
     * <li>Abistermination is retrieved from commssioning association and
     * updated to Display Termination MO.</li>
     * </ol>
     * </p>
     */

    public void testupdateDisplayMOWithActiveAllocationsOFFLINE() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Starts as the real controller, so the variable is set even if the partial mock cannot be
        // created.
        TrafficUIController trafficUIctrl = myTrafficUIController;

        // Partial mock: only updateUI(InterfaceIDType) is mocked, so
        // updateDisplayMOWithActiveAllocations runs its real body against the fields injected
        // below.
        try {
            // creating mock of the object with only updateUI method
            trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)});
        } catch (SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {

            // Fields are looked up on TrafficUIController itself, not on trafficUIctrl.getClass().
            // The partial mock is a generated subclass, and getDeclaredField sees only a class's
            // own fields, so a lookup on the subclass would throw NoSuchFieldException.
            Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
            myTrModel.setAccessible(true);
            myTrModel.set(trafficUIctrl, myTrafModel);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);

            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // OFFLINE is the state the positive scenario documents.
            myState.set(trafficUIctrl, EMState.OFFLINE);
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

        // setting expectations on mock objects.

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();

        EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisMappingmo);

        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // anyTimes lets the controller fetch the allocation controller reference as often as it
        // needs. updateAllocation itself must be called exactly once, with arguments equal to
        // these two MOs.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
        commonPDHCtrl.updateAllocation(myAbisMappingmo,
                myAbisTerminationmo);
        EasyMock.expectLastCall();

        // Each CREATE MO is expected to be removed exactly once; both removals report true.
        EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);
        EasyMock.expect(myTrAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);

        // anyObject accepts whatever termination MO the controller passes to the display model.
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();

        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();

        try {
            // Any MO instance is accepted for both association setters, each expected once.
            myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
            EasyMock.expectLastCall();
            myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
            EasyMock.expectLastCall();
        } catch (EMException e1) {
            fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // replaying mock objects
        EasyMock.expectLastCall();
        // commonPDHCtrl is replayed here, so verify checks the single updateAllocation call.
        final Object obj[] = {myTrsMainController, commonPDHCtrl,myTrAssoc};

        EasyMock.replay(obj);

        trafficUIctrl.updateDisplayMOWithActiveAllocations();

        EasyMock.verify(obj);
    }
    /**
     * Test Method
     * Unit Test for updateDisplayMOWithActiveAllocations() method.
     * <p>
     * <u>Negative Scenario:</u><br>
     * Call still made when User selects "OFFLINE" option.<br>
     * EMException is thrown while updating AbisMapping or Abistermination Mo.
     * <u>Sequence followed:</u><br>
     * <ol>
     * <li>The Abismapping and Abistermination objects from Display MO's are
     * retrieved.</li>
     * <li>An allocation model is updated with the retrieved Abismapping and
     * Abistermination objects.</li>
     * <li>Abismapping object is retrieved from commssioning
     * assocaition and tries to update to Display Mapping MO.</li>
     * <li>Exception is thrown while updaing the AbisMapping and Abistermination Mos </li>
     * </ol>
     * </p>
     */
    public void testupdateDisplayMOWithActiveAllocationsExceptonUpdatingMOs() {

        myTrafficUIController = new TrafficUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        Class tempClass = myTrafficUIController.getClass();
        // Falls back to the real controller if mock creation does not succeed.
        TrafficUIController trafficUIctrl = myTrafficUIController;

        // Only updateUI is mocked; the rest of the controller runs its real code.
        try {
            // creating mock of the object with only updateUI method
            trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class)});
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            // Unlike the other handlers, this one does not fail. If updateUI is not found, the
            // test goes on with the real controller created above.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {

            // Looked up on TrafficUIController rather than on the mock's generated subclass, for
            // the same reason as in the OFFLINE test.
            Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
            myTrModel.setAccessible(true);
            myTrModel.set(trafficUIctrl, myTrafModel);

            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);

            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);

            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The negative scenario runs in the same OFFLINE state.
            myState.set(trafficUIctrl, EMState.OFFLINE);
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

        // setting expectations on mock objects.

        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();

        EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisMappingmo);

        EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE))
                .andReturn(myAbisTerminationmo);

        // The reference may be fetched any number of times; updateAllocation is still expected
        // exactly once.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
        commonPDHCtrl.updateAllocation(myAbisMappingmo,
                myAbisTerminationmo);
        EasyMock.expectLastCall();

        // Only the mapping removal is recorded for the failing path.
        EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);

        // The mapping update throws EMException. removeAbisTerminationMo and setAbisTerminationMO
        // are not recorded in this test, so with myTrAssoc replayed, any call to them fails the
        // test. updateDisplayMOWithActiveAllocations must make neither call in this run and must
        // keep the exception from escaping.
        try {
            myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
            EasyMock.expectLastCall().andThrow(new EMException());
        } catch (EMException e1) {
            fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // replaying mock objects
        EasyMock.expectLastCall();
        final Object obj[] = {myTrsMainController, commonPDHCtrl,myTrAssoc};

        EasyMock.replay(obj);

        // Called with no try block, so any exception escaping updateDisplayMOWithActiveAllocations
        // fails the test.
        trafficUIctrl.updateDisplayMOWithActiveAllocations();

        EasyMock.verify(obj);
    }
}
