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

public class TrafficUIControllerEasyMockTest extends TestCase
{
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl=null;

	public void testhandleRadioButtonsOnlyReferenceSignalAllowed()
	{
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// The real class is kept for field lookups because the mock created below is a generated
		// subclass, and getDeclaredField on that subclass would not find TrafficUIController's own
		// fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try
		{
			// Partial mock: only getRowCount is mocked, so handleRadioButtons and every other
			// method run the real TrafficUIController code on this instance.
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("getRowCount") });
			// 32 rows matches the 32 x 4 signal matrix and table model filled below.
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes(); 
		} 
		catch (SecurityException e1)
		{
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchMethodException e1)
		{
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Filling SignalType Matrix
		SignalType[][] signals = (SignalType[][]) null;
		// 32 timeslot rows by 4 columns. All cells are FREE except [0][0], which holds the single
		// occupied signal this test is about.
		signals = new SignalType[32][4];
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
		signals[0][0] = SignalType.OMUSIG;
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The key must be IF_1 to match mySelectedInterfaceID and the interface passed to
		// getActiveAllocations. Otherwise the controller would not find this reference item.
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		try
		{
			// Fields are set on the partial mock, not on myTrafficUIController, because the mock
			// is the object handleRadioButtons runs on.
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI );

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController );
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler );
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc );
		}
		catch (SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e){
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e){
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Filling PDHFrameTableUIModel Object
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		}
		myModel.setValueAt("OMUSIG", 0, 0);

		// Replaces the repository's controller table with one that holds only the Abis termination
		// mock, so a lookup by ABIS_TERMINATION_CONTROLLER_ID returns abistermCtrl. The new table
		// stays on that instance after the test ends.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1)
		{
				fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1)
		{
			    fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		// Expected exactly once, with no anyTimes. A second call, or none, fails verify.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		// anyTimes allows any number of calls, including none. These expectations supply the SCF
		// model, the E1 interface mode and the Abis flags without fixing how often they are read.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		
		// One expectation per cell, 32 x 4 = 128 in all. The returned value is taken from
		// PDHFrameTableUIModel.getValueAtTable while recording, so it is fixed before replay.
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
			}
		}
		// Without anyTimes each of these calls must happen exactly once. Calls recorded twice in
		// this test (setEnableTRXSIG, setEnableTRXList, setEnableTCH, setEnableEDAP) must happen
		// exactly twice, or verify fails.
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();		
		myTrafUI.setEnable16RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable32RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable64RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable128RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.clearTRXListSelection();
		EasyMock.expectLastCall();
		// Returning true here goes with the second group of disables and the text request below.
		// The TRXSIG test returns false and records neither, so the expected calls differ between
		// the two cases.
		EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(true);
		EasyMock.expect(myTrafUI.getmyViewInActiveAbistBtnText()).andReturn("ViewCurrentAbis"); 
		
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableOMUSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();

		// All seven mocks, including the partial controller mock, switch to replay together. Any
		// expectation recorded after this point would not be part of the test.
		Object[] obj = { myTrsMainController, trafficUIctrl, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try
		{
			// The method is looked up on TrafficUIController's class, not the mock's, and then
			// invoked on the partial mock so the fields injected above are the ones it reads.
			m = ReflectionHelper.getMethod("handleRadioButtons", new Class[] {}, myTrafficUIController.getClass());		
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);		
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e)
		{
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		
		// Checks that every expectation recorded without anyTimes was met the stated number of
		// times.
		EasyMock.verify(obj);
	}

	/**
	 * Same setup as the OMUSIG case, but with TRXSIG at [0][0]. Each disable is expected once, and
	 * the Abis view button reports disabled.
	 */
	public void testhandleRadioButtonsOnlyReferenceSignalAllowedTRXSIG()
	{

		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try
		{
			trafficUIctrl = (TrafficUIController) EasyMock.createMock(TrafficUIController.class, new Method[] { TrafficUIController.class.getMethod("getRowCount") });
			EasyMock.expect(trafficUIctrl.getRowCount()).andReturn(32).anyTimes(); 
		} 
		catch (SecurityException e1)
		{
			fail("Security Exception raised.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchMethodException e1)
		{
			fail("No such method.");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Filling SignalType Matrix
		SignalType[][] signals = (SignalType[][]) null;
		signals = new SignalType[32][4];
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				signals[i][j] = SignalType.FREE;
			}
		}
		// TRXSIG in the first cell is the only difference from the previous test's signal matrix.
		signals[0][0] = SignalType.TRXSIG;
		
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		myList.put(InterfaceIDType.IF_1, myReferenceTimeslotsItem);

		
		try
		{
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myList);
			
			Field mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI );

			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController );
			
			Field mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler );
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc );
		}
		catch (SecurityException e){
			fail("Not Implemented.SecurityException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e){
			fail("Not Implemented.NoSuchFieldException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e){
			fail("Not Implemented.IllegalArgumentException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Filling PDHFrameTableUIModel Object
		PDHFrameTableUIModel myModel = new PDHFrameTableUIModel();
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				myModel.setValueAt("Free", i, j);
			}
		}
		myModel.setValueAt("TRXSIG", 0, 0);

		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try
		{
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);			
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1)
		{
				fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1)
		{
			    fail("Unexpected Exception Thrown" +e1);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e)
		{
			    fail("Unexpected Exception Thrown" +e);
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		SCFDataModel scfdata = new SCFDataModel();
		
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl);
		EasyMock.expect(commonPDHCtrl.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(scfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(scfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		
		
		for (int i = 0; i < 32; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn(PDHFrameTableUIModel.getValueAtTable(i,j)).anyTimes();
			}
		}
		// Each call here is expected once. setEnableOMUSIG is called in this case, which is not so
		// in the first group of the OMUSIG test.
		myTrafUI.setEnableOMUSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXSIG(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTRXList(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableTCH(false);
		EasyMock.expectLastCall();
		myTrafUI.setEnableEDAP(false);
		EasyMock.expectLastCall();		
		myTrafUI.setEnable16RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable32RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable64RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.setEnable128RadBtn(false);
		EasyMock.expectLastCall();	
		myTrafUI.clearTRXListSelection();
		EasyMock.expectLastCall();
		// Reporting the button as disabled means getmyViewInActiveAbistBtnText is not expected.
		// Any call to it fails the test.
		EasyMock.expect(myTrafUI.ismyViewInActiveAbistBtnEnabled()).andReturn(false);
		
		Object[] obj = { myTrsMainController, trafficUIctrl, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler, myLIFAssoc};
		EasyMock.replay(obj);
		
		Method m = null;
		try
		{
			m = ReflectionHelper.getMethod("handleRadioButtons", new Class[] {}, myTrafficUIController.getClass());		
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);		
		}
		catch (NoSuchMethodException e)
		{
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e)
		{
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e){
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		EasyMock.verify(obj);
	}
	
	
}
