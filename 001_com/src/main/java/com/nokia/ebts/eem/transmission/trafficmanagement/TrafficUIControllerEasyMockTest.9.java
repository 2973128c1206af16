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
 * Tests the private handleSetAndChangeReferenceButtons on a partial class-extension mock whose
 * fields are set by reflection, so the real method body runs against mocks. Each test records the
 * exact button calls it expects for one reference signal layout.
 */
public class TrafficUIControllerEasyMockTest extends TestCase 
{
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
   
   /**
    * Tests handleSetAndChangeReferenceButtons when Abis mapping is enabled and the
    * selected interface already holds a reference signal.
    */
   
   public void testhandleSetAndUpdateReferenceButtonsshowUpdateRef() 
   {
   	
   	// This real instance is used only for its class. The private fields and the private method are
   	// looked up through it, not through the mock.
   	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
   
   	// The fields are looked up on the real class because the class-extension mock is a generated
   	// subclass, and getDeclaredField on that subclass would not find these private fields.
   	Class tempClass = myTrafficUIController.getClass(); 	
   	
   	TrafficUIController trafficUIctrl=myTrafficUIController;
   
   	
   	try 
   	{
   		 // Only getRowCount is mocked. Every other method, including the one under test, runs its
   		 // real code on this object.
   		 trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                 TrafficUIController.class.getMethod("getRowCount",new Class[0]));
   		 
   		// Stubbed with anyTimes so the number of row queries is never checked. The value 32
   		// matches the 32 x 4 table filled below.
   		EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes();
   	} 
   	catch (SecurityException e1) 
			{
				// fail throws, so the logError call after it is never reached.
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
			
   	

			/* Create myReferenceSignalsList and store it into TrafficUIController. */
			LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		    SignalTrxIDType trxID = SignalTrxIDType.ONE;
	        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	        myReferenceTimeslotsItem.invalidateData();
	        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
	        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	        myReferenceTimeslotsItem.setRefSigId(trxID);
	        // The key, the extra SB and the selected interface set below are all IF_1. This is the
	        // case where the selected interface already holds the reference signal.
	        myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);
			
	        try{
				// The mock is created without running the constructor, so every field the method
				// reads must be set here by hand.
				Field myCntxt = tempClass.getDeclaredField("myContext");
				myCntxt.setAccessible(true);
				myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
				
				Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
				myRefSigList.setAccessible(true);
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
				
				Field myTModel = tempClass.getDeclaredField("myTrafficModel");
				myTModel.setAccessible(true);
				myTModel.set(trafficUIctrl, myTrafModel);
				
				Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
				myTMainAsoc.setAccessible(true);
				myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
				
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
			
			// Every one of the 32 x 4 cells starts as Free. Then columns 0 and 1 of rows 0 and 1
			// are given the TRXSIG-1 and TRXSIG-2 values.
			PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
			
			for(int i = 0 ; i < 32 ; i++)
				{
					for(int j = 0 ; j < 4 ; j++)
					{
						myModel.setValueAt("Free", i, j);
					}
				}	
			
			myModel.setValueAt("TRXSIG-1", 0, 0);
		    myModel.setValueAt("TRXSIG-1", 0, 1);
			myModel.setValueAt("TRXSIG-2", 1, 0);
		    myModel.setValueAt("TRXSIG-2", 1, 1);
						
			/* Register the Abis termination controller in the controller repository. */
			CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();   	
			
		    try {
				
				// This swaps in a whole new table, so a controller registered here before is no
				// longer found. Only the Abis termination controller mock can be looked up.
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
			

			
			SCFDataModel scfdata=new SCFDataModel();
			
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
			// There is no anyTimes here, so exactly one call is expected. Verify fails if the
			// method makes none or makes two.
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
		    EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		    EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

			// Each cell is stubbed with anyTimes, so the order and count of cell reads do not
			// matter. The returned values are taken now, at record time, so later table changes
			// are not seen.
			for(int rw = 0 ; rw < 32 ; rw++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(rw, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(rw, j)).anyTimes();
				}
			}
			// Each expectation below allows exactly one call. Both the true and the false call on
			// the set-reference visibility must happen. Order is not checked because the mocks are
			// not strict.
			myTrafUI.setVisibleSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleSetReferenceBtn(false);
			EasyMock.expectLastCall();
			myTrafUI.setEnableSetReferenceBtn(false);
			EasyMock.expectLastCall();
			myTrafUI.setEnableChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			// This returns true once, which leads to the warning being made visible with its text.
			// A second call would fail.
			EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(true);	
			myTrafUI.setReferenceSignalWarningVisible(true);
			EasyMock.expectLastCall();
			myTrafUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
			EasyMock.expectLastCall();						
			
			// Replay
			Object[] obj = new Object[] { myTrsMainController, trafficUIctrl ,commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc, myTrafModel, myTMainAssoc};
			// A mock with nothing recorded, such as commonPDHCtrl or myTMainAssoc, fails on any
			// call after replay.
			EasyMock.replay(obj);
			
			Method m = null;
			try
			{
				// The method is found on the real class and invoked on the partial mock. That way
				// the mocked getRowCount and the injected fields are used.
				m = ReflectionHelper.getMethod(
						"handleSetAndChangeReferenceButtons", new Class[] {}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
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
			// verify
			EasyMock.verify(obj);
   }
   
   /**
    * Tests handleSetAndChangeReferenceButtons when Abis mapping is enabled and the
    * reference signal lies on another interface than the selected one.
    */
   
   public void testhandleSetAndUpdateReferenceButtonsshowSetRef() 
   {
   	
   	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
   
   	Class tempClass = myTrafficUIController.getClass(); 	
   	
   	TrafficUIController trafficUIctrl=myTrafficUIController;
   
   	
   	try 
   	{
   		 trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class,
                 TrafficUIController.class.getMethod("getRowCount",new Class[0]));
   		 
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
			
   	

			/* Create myReferenceSignalsList and store it into TrafficUIController. */
			LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		    SignalTrxIDType trxID = SignalTrxIDType.ONE;
	        SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
	        ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
	        myReferenceTimeslotsItem.invalidateData();
	        // The reference signal sits on IF_2 while IF_1 is selected. This is the case where the
	        // selected interface holds no reference signal.
	        myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
	        myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
	        myReferenceTimeslotsItem.setRefSigId(trxID);
	        myList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
			
	        try{
				Field myCntxt = tempClass.getDeclaredField("myContext");
				myCntxt.setAccessible(true);
				myCntxt.set(trafficUIctrl, ContextType.LAUNCHED_IN_COMMISSIONING);
				
				Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
				myRefSigList.setAccessible(true);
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
				
				Field myTModel = tempClass.getDeclaredField("myTrafficModel");
				myTModel.setAccessible(true);
				myTModel.set(trafficUIctrl, myTrafModel);
				
				Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
				myTMainAsoc.setAccessible(true);
				myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
				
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
			
			PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
			
			for(int i = 0 ; i < 32 ; i++)
				{
					for(int j = 0 ; j < 4 ; j++)
					{
						myModel.setValueAt("Free", i, j);
					}
				}	
			
			myModel.setValueAt("TRXSIG-1", 0, 0);
		    myModel.setValueAt("TRXSIG-1", 0, 1);
			myModel.setValueAt("TRXSIG-2", 0, 0);
		    myModel.setValueAt("TRXSIG-2", 0, 1);
						
			/* Register the Abis termination controller in the controller repository. */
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
			SCFDataModel scfdata=new SCFDataModel();
			
			EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
			myLIFAssoc.updateSCFInstance(scfdata);
			EasyMock.expectLastCall().anyTimes();
			
			// Only IF_1, the selected interface, has its type stubbed. Asking for the type of IF_2
			// would fail.
			EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		    EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		    EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();

			for(int rw = 0 ; rw < 32 ; rw++)
			{
				for(int j = 0 ; j < 4 ; j++)
				{
					EasyMock.expect(myTrafUI.getValueATCell(rw, j)).andReturn(PDHFrameTableUIModel.getValueAtTable(rw, j)).anyTimes();
				}
			}
			
			EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null);
			myTrafUI.setVisibleSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setVisibleChangeReferenceBtn(false);
			EasyMock.expectLastCall();
			// This time the set-reference button is enabled and the change-reference button is
			// disabled, which is the reverse of the first test.
			myTrafUI.setEnableSetReferenceBtn(true);
			EasyMock.expectLastCall();
			myTrafUI.setEnableChangeReferenceBtn(false);
			EasyMock.expectLastCall();
			// Returning false leads to the warning being hidden. No warning text call is recorded,
			// so setting the text would fail.
			EasyMock.expect(myTrafUI.isSetReferenceBtnEnabled()).andReturn(false);			
			myTrafUI.setReferenceSignalWarningVisible(false);
			EasyMock.expectLastCall();						
			
			// Replay
			Object[] obj = new Object[] { myTrsMainController, trafficUIctrl ,commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc, myTrafModel, myTMainAssoc};
			EasyMock.replay(obj);
			
			Method m = null;
			try
			{
				m = ReflectionHelper.getMethod(
						"handleSetAndChangeReferenceButtons", new Class[] {}, myTrafficUIController.getClass());
				ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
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
			// verify
			EasyMock.verify(obj);
   }
   
}
