package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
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

/*
 * EasyMock-based tests for the traffic UI controller. They set private fields
 * by reflection, replay mock expectations, and check the allocation state
 * reported by the controller.
 */
public class TrafficUIControllerEasyMockTest  extends TestCase{
    private TrafficUIController myTrafficUIController = null;
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
    TrafficModel myTrafModel  = null;
    /**
     * These collaborators are handed to the controller by reflection and then passed to
     * EasyMock.replay and verify. Each one must be an EasyMock class-extension mock, still in
     * record state, before a test uses it.
     */
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl    = null;
    TrafficUI myTrafUI  = null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    TransmissionMainAssociations myTMainAssoc = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl=null;
    TrafficAssociations myTrAssoc = null;


    /**
     * Checks that when Abis mapping and BTS-manager allocations are both disabled,
     * handleSetAndChangeReferenceButtons hides the Set and Change reference buttons once each.
     */
    public void testhandleSetAndUpdateReferenceButtonsAllocationsNotAllowed() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;

        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        // Keyed by IF_1, the same interface written to mySelectedInterfaceID below, so the
        // selected interface has an entry in the reference list.
        myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        try {
            // Private fields are found by name string. Renaming one in TrafficUIController shows
            // up only at run time, as a NoSuchFieldException that fails the test.
            Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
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
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

         // The repository's controller table is replaced outright, so during this test only
         // ABIS_TERMINATION_CONTROLLER_ID resolves to a controller. This method does not put the
         // previous table back.
         CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        try {
              Field field = controllerInterface.getClass().getDeclaredField("theControllers");
                  field.setAccessible(true);
                  Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
                  // Hashtable rejects null values, so abistermCtrl must be non-null here or put
                  // throws NullPointerException.
                  table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
                  field.set(controllerInterface, table);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // anyTimes lets the controller read these flags any number of times, including not at all,
        // without failing verify.
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
        // Calling a void method on a mock in record state records it as expected. With
        // expectLastCall and no count, each button must be hidden exactly once, with the argument
        // false.
        myTrafUI.setVisibleSetReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // replay and verify act on every mock in this array. For mocks with no recorded calls,
        // such as commonPDHCtrl, any call made to them during the test fails.
        Object[] obj = new Object[] {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
        EasyMock.replay(obj);

        Method m = null;
        try {
            // The empty Class array selects the no-argument overload. The method is looked up by
            // name, so a rename breaks the test only at run time.
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[] {},
                    myTrafficUIController.getClass());
            // An unexpected call on a replayed mock throws inside the invoked method, and
            // reflection wraps that as InvocationTargetException. Such a failure is therefore
            // reported as "Method not Invoked."
            ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
        } catch (NoSuchMethodException nE1) {
            fail("No such method.");
            EMLogger.logError(nE1.getStackTrace().toString(), nE1);
        } catch (InvocationTargetException iE) {
            fail("Method not Invoked.");
            EMLogger.logError(iE.getStackTrace().toString(), iE);
        } catch (IllegalAccessException iAE) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(iAE.getStackTrace().toString(), iAE);
        }
        // Fails if any call expected without anyTimes, such as either button call, did not happen.
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedtrue() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem = new AbisSignalAllocationsItem();
        myAbisSigItem.invalidateData();
        myAbisSigItem.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        myAbisSignalAllocationsItem.add(myAbisSigItem);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo  = new AbisTerminationmo() ;
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // With no count given, istrafficAllocated must call each getter exactly once. A second
        // call fails at the call itself, and no call fails verify.
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        // myTrAssoc and myTMainAssoc have no recorded calls, so istrafficAllocated must not touch
        // them in this setup.
        Object[] obj = new Object[] {myTrAssoc, myTMainAssoc, myTrafModel};
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedfalse() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem > myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem >();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem = new AbisSignalAllocationsItem();
        // This allocation item is left as constructed, with no invalidateData call and no ID or
        // timeslot set.
        myAbisSignalAllocationsItem.add(myAbisSigItem);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem  = new ReferenceTimeslotsItem() ;
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo  = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo  = new AbisTerminationmo() ;
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        Object[] obj = new Object[] {myTrAssoc, myTMainAssoc, myTrafModel};
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    /**
     * Edge case where both the outer allocation list and the reference timeslot list are empty;
     * the result must be false.
     */
    public void testisTrafficAllocatedNullAbisSigAllItemsList() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();

        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();

        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Unlike the other istrafficAllocated tests, these getters return the prepared objects and
        // may be called any number of times, including zero.
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myAbisMappingmo).anyTimes();
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(myAbisTerminationmo)
                .anyTimes();
        // Only the model is replayed here, so no association mocks take part in this case.
        Object[] obj = new Object[] { myTrafModel };
        EasyMock.replay(obj);
        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }

    public void testisTrafficAllocatedNoAbisSignalAllocationItemsPresent() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();

        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        // The outer list holds one inner list that is empty, meaning a group is present but has no
        // signal allocation items. This differs from the empty outer list in the previous test.
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem);

        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);
        myReferenceTimeslotsList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        try {
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(myTrafficUIController, myTrAssoc);

            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(myTrafficUIController, myTrafModel);

            Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(myTrafficUIController, myTMainAssoc);
        } catch (SecurityException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());
        Object[] obj = new Object[] { myTrAssoc, myTMainAssoc, myTrafModel };
        EasyMock.replay(obj);

        assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
        EasyMock.verify(obj);
    }
}
