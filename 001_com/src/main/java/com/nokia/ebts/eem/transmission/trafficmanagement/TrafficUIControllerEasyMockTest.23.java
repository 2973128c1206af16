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
 * Tests of TrafficUIController.updateDisplayMOWithAbisTerNewMO. Each test injects its
 * collaborators into a partial mock through reflection and then checks, with EasyMock, which calls
 * the method makes on them.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

    private TrafficUIController myTrafficUIController = null;
    
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
    TrafficModel myTrafModel = null;
    
    TransmissionBaseController myTrsMainController = null;
    CommonPDHAllocationController commonPDHCtrl = null;
    SCFModelInstanceHandler mySCFModelInstHandler = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl = null;
    TrafficAssociations myTrAssoc = null;    
        
    /**
     * Runs updateDisplayMOWithAbisTerNewMO with two signal allocations and one reference timeslot,
     * in offline state. It expects the traffic model and the common PDH allocation controller to
     * be updated exactly once each.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void testupdateDisplayMOWithAbisTerNewMOBit5NotFree() 
    {
        // This instance supplies only the class for field and method lookup. The method under test
        // runs on the partial mock created below.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance); 
        Class tempClass = myTrafficUIController.getClass();      
        
        /*Traffic Controller partial mocking of updateUI */
        TrafficUIController trafficUIctrl = myTrafficUIController; 
        try{
            // Only updateUI is mocked, so a call to it records no behaviour and does not refresh
            // anything. Every other method, including the one under test, runs its real code on
            // the mock instance.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class));
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>(); 
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        
        // First allocation: TRX ONE with signalling timeslot FOUR and traffic timeslot FOUR.
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        
        // Second allocation: TRX TWO with signalling timeslot SIX and traffic timeslot TEN. Each
        // allocation sits in its own inner list, so the mapping MO holds two lists of one item
        // each.
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
        myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
        myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);
        myAbisSignalAllocationsItem2.add(myAbisSigItem2);
        
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        
        
      //Create new instance of ReferenceTimeslotItem
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        // The reference timeslot is on IF_1, at BTS timeslot ONE, for signalling TRX ONE.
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
        
        // The O&M signalling interface is set to IF_2, which differs from the IF_1 of the
        // reference timeslot.
        AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
        myAbisTerminationmo.invalidateData();
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        Field myTrsMainCtr = null;
        Field mySCFMdlInstHndlr = null;
        Field myLIFAsoc = null;
        Field myTAsoc = null;
        Field myState = null;
        Field myTModel = null;
        try
        {
            myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            // The fields are set on the mock, not on the instance built with new. The method under
            // test reads them from the object it runs on.
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
            
            mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            
            myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            
            myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The state is fixed to OFFLINE so that the method always sees the same state whatever
            // the controller would otherwise hold.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            
            myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        
       //get the singleton instance
        //create membership with controller Id and controller object
        //then replacing the controller table of the singleton with one holding the mock object
        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance();
       
        Field field = null;
        try
        {
            // ControllerRepository hands out a shared instance. Replacing its table here leaves
            // the replacement in place after this test returns, for every later test in the same
            // JVM.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
           
            field.setAccessible(true);
           
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
           
            // Only the Abis termination controller can be found through the repository during the
            // call. A lookup of any other id gets null from the Hashtable. Hashtable.put throws
            // NullPointerException if abistermCtrl is null.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
           
            field.set(controllerInterface, table);
            
           
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
      
        // The controller must be fetched from the main controller exactly once, and the call
        // returns the PDH mock. Without it, updateAllocation could not be reached on
        // commonPDHCtrl.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
       
        // anyObject means the MO passed in is not checked, only that the setter is called once.
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        // The arguments are in mapping-then-termination order, the reverse of the order of the
        // method under test.
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject() , (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
       
        Object[] obj = { myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // All collaborators must be in replay before the call. Mocks with no recorded
        // expectations, such as myTrAssoc, abistermCtrl, myLIFAssoc and mySCFModelInstHandler,
        // fail the test on any call made to them.
        EasyMock.replay(obj);
        
        
        Method m = null;
        
        try 
        {
            // The method is looked up on the real class by name and parameter types, so renaming
            // it or changing its signature breaks this lookup rather than compilation.
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] { AbisTerminationmo.class, AbisMappingmo.class }, myTrafficUIController.getClass());
            // An exception thrown inside the method arrives here wrapped in
            // InvocationTargetException.
            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);       
        } 
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) 
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) 
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Fails if any expected call was not made. Each expectation was recorded once, so it must
        // have been met exactly once.
        EasyMock.verify(obj);        
    }
    
    /**
     * This test builds the same fixture as the one above and expects the same four calls on the
     * mocks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void testupdateDisplayMOWithAbisTerNewMOBit3NotFree() 
    {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance); 
        Class tempClass = myTrafficUIController.getClass();      
        
        /*Traffic Controller partial mocking of updateUI */
        TrafficUIController trafficUIctrl = myTrafficUIController; 
        try{
            // Only updateUI is mocked. updateDisplayMOWithAbisTerNewMO runs for real on this
            // instance.
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class));
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>(); 
        ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        
        AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
        myAbisSigItem1.invalidateData();
        myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
        myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
        myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
        
        // This gives two inner lists: TRX ONE at timeslots FOUR/FOUR and TRX TWO at SIX/TEN.
        AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
        myAbisSigItem2.invalidateData();
        myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
        myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
        myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
        
        myAbisSignalAllocationsItem1.add(myAbisSigItem1);
        myAbisSignalAllocationsItem2.add(myAbisSigItem2);
        
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
        myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
        
        
      //Create new instance of ReferenceTimeslotItem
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
        // The O&M signalling interface is IF_2, while the reference timeslot stays on IF_1.
        myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_2);
        myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
        
        Field myTrsMainCtr = null;
        Field mySCFMdlInstHndlr = null;
        Field myLIFAsoc = null;
        Field myTAsoc = null;
        Field myState = null;
        Field myTModel = null;
        try
        {
            myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            // Fields go onto the partial mock, because that is the object the method under test
            // runs on.
            myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
            
            mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
            myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
            
            myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
            myTAsoc.setAccessible(true);
            myTAsoc.set(trafficUIctrl, myTrAssoc);
            
            myState = tempClass.getDeclaredField("myEMState");
            myState.setAccessible(true);
            // The method sees OFFLINE state.
            myState.set(trafficUIctrl, EMState.OFFLINE);
            
            myTModel = tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl, myTrafModel);
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        
       //get the singleton instance
        //create membership with controller Id and controller object
        //then replacing the controller table of the singleton with one holding the mock object
        ArrayList<SignalType> myList = new ArrayList<SignalType>();
        myList.add(SignalType.TRXSIG);
        CreateControllerInterface controllerInterface =  ControllerRepository.getCreateControllerInstance();
       
        Field field = null;
        try
        {
            field = controllerInterface.getClass().getDeclaredField("theControllers");
           
            field.setAccessible(true);
           
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
           
            // After this, the shared repository resolves only the Abis termination id, and the
            // replacement outlives the test.
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
           
            field.set(controllerInterface, table);
            
           
        }
        catch(SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
        }
        catch(IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        } catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
      
        // The common PDH allocation controller is fetched exactly once. The returned mock must
        // then receive updateAllocation.
        EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
       
        myTrafModel.setDisplayAbisTerminationMo((AbisTerminationmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        myTrafModel.setDisplayAbisMappingMo((AbisMappingmo) EasyMock.anyObject());
        EasyMock.expectLastCall();
        commonPDHCtrl.updateAllocation((AbisMappingmo)EasyMock.anyObject() , (AbisTerminationmo)EasyMock.anyObject());
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
       
        Object[] obj = { myTrAssoc,abistermCtrl,myTrafModel,myTrsMainController,commonPDHCtrl,myLIFAssoc,mySCFModelInstHandler};
        // Any call to a mock without expectations fails the test once replay is active.
        EasyMock.replay(obj);
        
        
        Method m = null;
        
        try 
        {
            m = ReflectionHelper.getMethod("updateDisplayMOWithAbisTerNewMO", new Class[] { AbisTerminationmo.class, AbisMappingmo.class }, myTrafficUIController.getClass());
            // The method is found on the real class and invoked on the partial mock, so the
            // injected fields are the ones it reads.
            ReflectionHelper.invokeMethod(m, new Object[] { myAbisTerminationmo, myAbisMappingmo }, trafficUIctrl);       
        } 
        catch (NoSuchMethodException e)
        {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) 
        {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) 
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Each once-only expectation recorded above must have been met.
        EasyMock.verify(obj);        
    }    
}
