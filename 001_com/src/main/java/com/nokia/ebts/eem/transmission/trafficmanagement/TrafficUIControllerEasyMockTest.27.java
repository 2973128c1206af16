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
 * EasyMock class-extension tests for TrafficUIController.updateDisplayMOWithAbisTerNewMO.
 * Collaborators are written into private fields by reflection, and the private method is invoked
 * reflectively.
 */
public class TrafficUIControllerEasyMockTest
    extends TestCase
{

    /**
     * Controller under test. Each test builds a new one, so no state carries over through this
     * field.
     */
    private TrafficUIController myTrafficUIController=null;
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance=null;
    /**
     * These collaborators are injected into the controller and passed together to replay and
     * verify.
     */
    TrafficModel myTrafModel = null;
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl= null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl = null;
    TrafficAssociations myTrAssoc = null;

    /**
     * Test method  for  updateDisplayMOWithAbisTerNewMO() under following scenarios: 1) Abismapping and Abistermination MO's
     * are not null
     */
    public void testupdateDisplayMOWithAbisTerNewMOAllBitsNotFree()  {

        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        // Field lookups use the real controller's class, because the partial mock below is a
        // generated subclass and getDeclaredField does not search superclasses, so the private
        // fields would not be found on the mock's class.
        Class tempClass = myTrafficUIController.getClass();
        TrafficUIController trafficUIctrl = myTrafficUIController;

        try
        {
            // Partial mock: only updateUI(InterfaceIDType) is intercepted, while every other
            // method, including the one under test, runs its real body. This keeps the test away
            // from the UI while the model and allocation logic still execute.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                    new Method[]{TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class)});
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (NoSuchMethodException e)
        {
            // A missing updateUI method is logged but does not fail the test, so trafficUIctrl
            // keeps the real controller and the test runs without the partial mock.
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>() ;
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new  ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        // Item 1 uses timeslot FOUR for both signalling and traffic. Item 2 uses SIX for
        // signalling and TEN for traffic. Each item sits in its own inner list, giving two lists
        // in the mapping MO.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        // invalidateData() comes before the setters, so the values set next are applied after it.
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);myAbisSignalAllocationsItem2.add(myAbisSigItem2);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);myReferenceTimeslotsItem.setRefSigId(trxID);myReferenceTimeslotsList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
        // Index 0 on an empty list is the same as a plain add; the list ends with exactly one
        // item.
        myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        // The termination MO names IF_2, while its only reference timeslot item names IF_1, so the
        // two interfaces differ.
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        try
        {
            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            // setAccessible is needed because these fields are private to TrafficUIController.
            myTrsMainCtr.setAccessible(true);
            // Injection goes into trafficUIctrl, the instance later invoked, not into
            // myTrafficUIController. Fields set on the other object would not be seen by the call.
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            Field myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The controller is placed in the OFFLINE state before the call.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            Field myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);

        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try
        {
            // The repository's controller table is replaced, not extended. During the call it
            // holds only the Abis termination entry, mapped to abistermCtrl.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

            // This replaces the table on the instance returned by getCreateControllerInstance(),
            // so the change is still there after this test ends.
            field.set(controllerInterface,table);

        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // Recorded expectations, each expected once. The call must fetch the common PDH allocation
        // controller from the main controller, set both display MOs on the traffic model with any
        // argument, and pass the mapping and termination MOs to updateAllocation.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject()); EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());

        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
        // The collaborators checked by replay and verify. The controller itself is not in this
        // list.
        Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // All collaborators switch from recording to replay together. From here on, a call that
        // was not recorded above makes the mock fail.
        EasyMock.replay(obj);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",new Class[]{AbisTerminationmo.class,AbisMappingmo.class},myTrafficUIController.getClass());
            // The private method is found on TrafficUIController but invoked on the partial mock,
            // so its real body runs against the fields injected above.
            ReflectionHelper.invokeMethod(m, new Object[]{myAbisTerminationmo,myAbisMappingmo}, trafficUIctrl);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        // Fails if any recorded call was not made during the invocation.
        EasyMock.verify(obj);
    }
    /**
     * Test method  for  updateDisplayMOWithAbisTerNewMO() under following scenarios: 1) No interface is selected
     */
    public void testupdateDisplayMOWithAbisTerNewMOExceptionWhileUpdatingUI()  {

        // No partial mock here: updateUI is not intercepted and runs for real inside the call.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        // Fixture identical to the first test: the same two signal allocation items, one reference
        // timeslot on IF_1 and IF_2 on the termination MO.
        LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>() ;
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new  ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);myAbisSignalAllocationsItem2.add(myAbisSigItem2);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);myReferenceTimeslotsItem.setRefSigId(trxID);myReferenceTimeslotsList.put(InterfaceIDType.IF_1,myReferenceTimeslotsItem);
        myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        myAbisMappingmo.invalidateData();
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);

        try
        {
            // Clearing mySelectedInterfaceID is the scenario this test covers. Any exception that
            // escapes the method arrives as InvocationTargetException and fails the test, so the
            // method must cope with no selected interface.
            Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
            myIFId.setAccessible(true);
            myIFId.set(myTrafficUIController,null);
            Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(myTrafficUIController,myTrsMainController);
            Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(myTrafficUIController,mySCFModelInstHandler);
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
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);

        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try
        {
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

            field.set(controllerInterface,table);

        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown"+e1);
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

        // The expectations match the first test, so a null selection must still fetch the
        // allocation controller, set both display MOs and call updateAllocation exactly once.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo)EasyMock.anyObject()); EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo)EasyMock.anyObject());

        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
        Object[] obj = {myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        EasyMock.replay(obj);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO",new Class[]{AbisTerminationmo.class,AbisMappingmo.class},myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{myAbisTerminationmo,myAbisMappingmo}, myTrafficUIController);
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (InvocationTargetException e)
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }


}
