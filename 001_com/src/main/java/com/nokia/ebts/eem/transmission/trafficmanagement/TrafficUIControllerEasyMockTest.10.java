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
 * Tests how the reference signal buttons of the traffic UI controller are
 * set and updated.
 */
public class TrafficUIControllerEasyMockTest extends TestCase
{

    private TrafficUIController myTrafficUIController = null;
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
    TrafficModel myTrafModel = null;
    TransmissionBaseController myTrsMainController=null;
    CommonPDHAllocationController commonPDHCtrl = null;
    TrafficUI myTrafUI = null;
    SCFModelInstanceHandler mySCFModelInstHandler=null;
    TransmissionMainAssociations myTMainAssoc = null;
    LineInterfaceAssociations myLIFAssoc;
    AbisTerminationUIController abistermCtrl=null;

    /**
    * Test for handleSetAndChangeReferenceButtons: set reference button enabled, warning shown.
    * Frame table holds TRXSIG-1, TRXSIG-2
    */
    public void testhandleSetAndUpdateReferenceButtonsEnableSetRef()
    {
        // Instance for the TrafficUIController class
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        // Fields are looked up on the real instance's class, because the partial mock is a
        // generated subclass and getDeclaredField does not return fields declared in a superclass.
        Class tempClass = myTrafficUIController.getClass();
        // If creating the mock throws, this real instance stays the target for the field setup and
        // the invocation below.
        TrafficUIController trafficUIctrl=myTrafficUIController;
        try
        {
            //creating mock for the TrafficUIController class for requirement
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,new Method[] {TrafficUIController.class.getMethod("getRowCount")});
            // Only getRowCount is mocked; every other method of the partial mock runs the real
            // code. The value 32 matches the 32 frame table rows filled below, and anyTimes allows
            // any number of calls.
            EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        //Variables for preparing object for Map,LinkedHashMap
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        //setting values to the class variables
        try
        {
             Field myCntxt = tempClass.getDeclaredField("myContext");
             myCntxt.setAccessible(true);
             // The collaborators are written straight into the mock's fields so that the method
             // under test reads these objects and not whatever the mock holds.
             myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
            
             Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
             myRefSigList.setAccessible(true);
             // The reference signal map stays empty, so no interface has a reference signal in
             // this case.
             myRefSigList.set(trafficUIctrl, myList);
            
             Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
             Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
             mySelectedIfID.setAccessible(true);
             myTraficUI.setAccessible(true);
             // IF_1 must match the interface passed to getInterfaceType in the expectations below.
             mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
             myTraficUI.set(trafficUIctrl,myTrafUI);
            
            Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            
            Field mySCFMdlInstHndlr= tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
            
            Field myTModel= tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl,myTrafModel);
            
            Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(trafficUIctrl,myTMainAssoc);
            
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } 
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Every cell starts as "Free" so that only the cells set afterwards hold a signal; 32 rows
        // by 4 columns gives 128 cells.
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        // setting the Frame table cell with time slot value
        for(int i = 0; i < 32; i++){
            for(int j = 0; j < 4; j++){
                        myModel.setValueAt("Free",i,j);
            }
        }
        // TRXSIG-1 takes columns 0 and 1 of row 0, and TRXSIG-2 takes columns 0 and 1 of row 1.
        myModel.setValueAt("TRXSIG-1",0,0);
        myModel.setValueAt("TRXSIG-1",0,1);

        myModel.setValueAt("TRXSIG-2",1,0);
        myModel.setValueAt("TRXSIG-2",1,1);
        
        //registering the abis termination controller mock in the controller repository
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try 
        {
            // The repository's controller table is replaced by one holding only the abis
            // termination controller, so a lookup of any other ID finds nothing.
            Field field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            
            Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
            table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
            field.set(controllerInterface, table);
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (NoSuchFieldException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SCFDataModel scfdata=new SCFDataModel();
        // anyTimes lets the method under test fetch the model and update the associations as often
        // as it needs without failing verify.
        EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
        myLIFAssoc.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
        EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
        EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
        for(int i=0;i<32;i++)
        {
            for(int j=0;j<4;j++)
            {
                // andReturn is evaluated while the expectation is recorded, so the table must be
                // filled before this loop; each mocked cell then reports the value written above.
                EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
            }
        }
        // Without a times clause EasyMock expects exactly one call, and verify fails on zero or
        // two calls. The same holds for each void call recorded below.
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
        myTrafUI.setVisibleSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(true);
        EasyMock.expectLastCall();
        // Both the true and the false call to setVisibleChangeReferenceBtn must happen once each.
        // A default mock does not check the order of calls.
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setEnableSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setEnableChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // Returning true makes the method show the reference signal warning, so the warning
        // visibility and text calls below are expected.
        EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);
        myTrafUI.setReferenceSignalWarningVisible(true);
        EasyMock.expectLastCall();
        myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
        EasyMock.expectLastCall();
         //mocks to replay and verify
        Object[] obj = { myTrsMainController,trafficUIctrl,
        commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,
        myTrafModel,myTMainAssoc };
        // Replay ends recording. Every expectation has to be in place before this line, and any
        // unrecorded call on these mocks after it throws.
        EasyMock.replay(obj);
        Method m = null;
        try 
        {
            //Geting TrafficUIController clas methods
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[0],myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0],trafficUIctrl);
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
        }
        catch (IllegalAccessException e)
        {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        // This fails if any expectation without anyTimes was not met exactly once.
        EasyMock.verify(obj);
    }

     /**
    * Test for handleSetAndChangeReferenceButtons: set reference button disabled, warning hidden.
    * Frame table holds TRXSIG-1, TRXSIG-2
      */
    public void testhandleSetAndUpdateReferenceButtonsshowSetRef2()
    {
        // Instance for the TrafficUIController class
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        Class tempClass = myTrafficUIController.getClass();
        TrafficUIController trafficUIctrl=myTrafficUIController;
        try
        {
            //creating mock for the TrafficUIController class for requirement
            trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,new Method[] {TrafficUIController.class.getMethod("getRowCount")});
            EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
        }
        catch (SecurityException e1)
        {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
        //Variables for preparing object for Map,LinkedHashMap
        LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
        // This test builds one reference timeslot item with trx ONE and timeslot ONE for interface
        // IF_2.
        SignalTrxIDType trxID = SignalTrxIDType.ONE;
        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
        // invalidateData runs before the setters, so the values set below are the last ones
        // written to the item.
        myReferenceTimeslotsItem.invalidateData();
        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
        myReferenceTimeslotsItem.setRefSigId(trxID);

        // The key IF_2 differs from the selected interface IF_1 set on the controller below.
        myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);                

        //setting values to the class variables
        try
        {
             Field myCntxt = tempClass.getDeclaredField("myContext");
             myCntxt.setAccessible(true);
             myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
            
             Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
             myRefSigList.setAccessible(true);
             myRefSigList.set(trafficUIctrl, myList);
            
             Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
             Field myTraficUI=tempClass.getDeclaredField("myTrafficUI");
             mySelectedIfID.setAccessible(true);
             myTraficUI.setAccessible(true);
             mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
             myTraficUI.set(trafficUIctrl,myTrafUI);
            
            Field myTrsMainCtr=tempClass.getDeclaredField("myTrsMainController");
            myTrsMainCtr.setAccessible(true);
            myTrsMainCtr.set(trafficUIctrl,myTrsMainController);
            
            Field mySCFMdlInstHndlr= tempClass.getDeclaredField("mySCFModelInstanceHandler");
            Field myLIFAsoc=tempClass.getDeclaredField("myLIFAssoc");
            mySCFMdlInstHndlr.setAccessible(true);
            myLIFAsoc.setAccessible(true);
            mySCFMdlInstHndlr.set(trafficUIctrl,mySCFModelInstHandler);
            myLIFAsoc.set(trafficUIctrl,myLIFAssoc);
            
            Field myTModel= tempClass.getDeclaredField("myTrafficModel");
            myTModel.setAccessible(true);
            myTModel.set(trafficUIctrl,myTrafModel);
            
            Field myTMainAsoc=tempClass.getDeclaredField("myTrsMainAsso");
            myTMainAsoc.setAccessible(true);
            myTMainAsoc.set(trafficUIctrl,myTMainAssoc);
            
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (NoSuchFieldException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } 
        catch (IllegalArgumentException e)
        {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
        // setting the Frame table cell with time slot value
        for(int i = 0; i < 32; i++){
            for(int j = 0; j < 4; j++){
                        myModel.setValueAt("Free",i,j);
            }
        }
        myModel.setValueAt("TRXSIG-1",0,0);
        myModel.setValueAt("TRXSIG-1",0,1);

        // These writes go to the same cells as the two before them, so row 0 ends up holding
        // TRXSIG-2 and row 1 stays "Free".
        myModel.setValueAt("TRXSIG-2",0,0);
        myModel.setValueAt("TRXSIG-2",0,1);
        
        //registering the abis termination controller mock in the controller repository
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	try 
	{
	        Field field = controllerInterface.getClass().getDeclaredField("theControllers");
		field.setAccessible(true);
		
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
		field.set(controllerInterface, table);
	}
	catch (SecurityException e1)
	{
		fail("Unexpected Exception Thrown" + e1);
		EMLogger.logError(e1.getStackTrace().toString(), e1);
	}
	catch (NoSuchFieldException e1)
	{
		fail("Unexpected Exception Thrown" + e1);
		EMLogger.logError(e1.getStackTrace().toString(), e1);
	}
	catch (IllegalArgumentException e)
	{
		fail("Unexpected Exception Thrown" + e);
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	catch (IllegalAccessException e)
	{
		fail("Unexpected Exception Thrown" + e);
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

 
       SCFDataModel scfdata=new SCFDataModel();
         EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
         myLIFAssoc.updateSCFInstance(scfdata);
         EasyMock.expectLastCall().anyTimes();
         EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
         EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
         EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
         for(int i=0;i<32;i++)
         {
            for(int j=0;j<4;j++)
            {
                EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i, j)).anyTimes();
            }
         }
        // This is expected exactly once, as in the first test.
        EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
        myTrafUI.setVisibleSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setVisibleChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        myTrafUI.setEnableSetReferenceBtn(true);
        EasyMock.expectLastCall();
        myTrafUI.setEnableChangeReferenceBtn(false);
        EasyMock.expectLastCall();
        // Returning false makes the method hide the warning. No setReferenceSignalWarningText call
        // is recorded, so such a call would make the mock throw.
        EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(false);
        myTrafUI.setReferenceSignalWarningVisible(false);
        EasyMock.expectLastCall();
         //mocks to replay and verify
        Object[] obj = { myTrsMainController,trafficUIctrl,
        commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,
        myTrafModel,myTMainAssoc };
        // Replay ends recording, and the same mocks are passed to verify afterwards.
        EasyMock.replay(obj);
         Method m = null;
        try 
        {
            //Geting TrafficUIController clas methods
            m = ReflectionHelper.getMethod("handleSetAndChangeReferenceButtons", new Class[0],myTrafficUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0],trafficUIctrl);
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
        }
          catch (IllegalAccessException e)
        {
              fail("Not Implemented.IllegalAccessException raised");
              EMLogger.logError(e.getStackTrace().toString(), e);
        }         
       // This fails if any call expected once did not happen.
       EasyMock.verify(obj);
    }


}
