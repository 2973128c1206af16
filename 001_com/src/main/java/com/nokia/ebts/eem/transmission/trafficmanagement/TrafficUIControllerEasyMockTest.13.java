package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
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
import java.util.ArrayList;
import java.util.Hashtable;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TrafficUIController by writing collaborators into its private fields through reflection
 * and checking the calls they receive with EasyMock's class extension, which can mock concrete
 * classes.
 */
public class TrafficUIControllerEasyMockTest extends TestCase{

	/**
	 * The other fields must hold EasyMock mocks when a test runs, because replay, expect and
	 * verify are applied to them directly.
	 */
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance= null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController=null;
	CommonPDHAllocationController commonPDHCtrl=null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc=null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl=null;
	TrafficAssociations myTrAssoc=null;

	/**
	 * 
	 * @MethodName: testisTrafficAllocatedNullAbisList()
	 * @Description: Method to verify istrafficAllocated() functionality
	*/ 	
	public void testisTrafficAllocatedNullAbisList(){
		// Each test builds its own controller, so fields injected in one test do not carry over to
		// the next.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);	
		Class loTempClass = myTrafficUIController.getClass();
		AbisMappingmo loAbisMappingmo = new AbisMappingmo();
		loAbisMappingmo.invalidateData();
		loAbisMappingmo.setAbisSignalAllocationsItemList(null);
		AbisTerminationmo loAbisTerminationmo = new AbisTerminationmo();
		loAbisTerminationmo.invalidateData();
		loAbisTerminationmo.setMyReferenceTimeslotsList(null);			
		Field loTAsoc;
		try {
			// Field names are matched by string at runtime. Renaming a private field in
			// TrafficUIController still compiles but produces NoSuchFieldException, which fails
			// the test here.
			loTAsoc = loTempClass.getDeclaredField("myTrafficAssoc");
			loTAsoc.setAccessible(true);
			loTAsoc.set(myTrafficUIController, myTrAssoc);
			Field loTModel = loTempClass.getDeclaredField("myTrafficModel");
			loTModel.setAccessible(true);
			loTModel.set(myTrafficUIController, myTrafModel);
			Field loTMainAsoc = loTempClass.getDeclaredField("myTrsMainAsso");
			loTMainAsoc.setAccessible(true);
			loTMainAsoc.set(myTrafficUIController, myTMainAssoc);
		} 
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Without a times clause each expectation means exactly one call, so verify fails if
		// istrafficAllocated reads either display object twice or not at all.
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(new AbisMappingmo());
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(new AbisTerminationmo());		 
		Object [] mocks = {myTrAssoc, myTMainAssoc,myTrafModel};			            
		// Only the mocks named in this array are switched to replay and later verified. For
		// default or strict mocks, any call on them that was not recorded above counts as
		// unexpected.
		EasyMock.replay(mocks);
		assertFalse("Return value is incorrect",myTrafficUIController.istrafficAllocated());
		EasyMock.verify(mocks); 
	 }
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisNullAbisTermNewList()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisNullAbisTermNewList(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class loTempClass = myTrafficUIController.getClass();
		try {
			// Both fields are looked up before either is made accessible; a missing name fails the
			// test before anything is injected.
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);		
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);	
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
		} 
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			// The repository instance comes from a static accessor, so this table outlives the
			// test. It replaces the whole table rather than adding to it, which leaves the abis
			// termination mock as the only controller that any later lookup in this run can find.
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			// Hashtable rejects null values, so this put throws NullPointerException unless
			// abistermCtrl already holds a mock.
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData()); 
		// The case under test is a null new-termination list, not an empty one.
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(null);
		// anyTimes allows zero or more calls, so these lookups fix return values but not call
		// counts; only the UI calls below are counted by verify.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
		// Exactly one call with false is expected: with a null new-termination list and both abis
		// flags true, the view-inactive button must end up hidden.
		myTrafUI.setVisibleViewInActiveAbistBtn(false);
		EasyMock.expectLastCall();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			// The method takes no parameters and is reached by reflection. An exception thrown
			// inside it arrives as InvocationTargetException and fails the test with this message
			// instead of the original cause.
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);
	}
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisAbisTermNewListNotNull()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisAbisTermNewListNotNull(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);	
		Class loTempClass = myTrafficUIController.getClass();
		ArrayList<AbisTerminationmo> loAbisTerminationmoList = new ArrayList<AbisTerminationmo>();
		ArrayList<ReferenceTimeslotsItem> loReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		SignalTrxIDType loTrxID = SignalTrxIDType.ONE;
		SignalTimeSlotType loSignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem loReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		loReferenceTimeslotsItem.invalidateData();
		loReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		loReferenceTimeslotsItem.setRefTSatBTS(loSignalTimeSlotType);
		loReferenceTimeslotsItem.setRefSigId(loTrxID);
		// One reference timeslot on IF_1, the same interface later placed in
		// mySelectedInterfaceID, so the list holds exactly one termination with one entry matching
		// the selected interface.
		loReferenceTimeslotsItemList.add(0, loReferenceTimeslotsItem);
		AbisTerminationmo loAbisTerminationmo = new AbisTerminationmo();
		// A termination built without invalidateData, unlike the reference item above, so only its
		// reference timeslot list is set explicitly.
		loAbisTerminationmo.setMyReferenceTimeslotsList(loReferenceTimeslotsItemList); 	
		loAbisTerminationmoList.add(loAbisTerminationmo);
		try {
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);	
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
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
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			// Same replacement as in the previous test: each test installs a fresh table so that
			// its own abis termination mock is the one returned.
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData());
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(loAbisTerminationmoList);
		// The handler may read the latest model any number of times and always gets this model
		// with its one-element termination list.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// With a non-empty termination list and allocations from the BTS manager disabled, the
		// button is expected once as visible and its text once set to the view-inactive key.
		myTrafUI.setVisibleViewInActiveAbistBtn(true);
		EasyMock.expectLastCall();
		myTrafUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
		EasyMock.expectLastCall();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);	
	}
	
	/**
	 * 
	 * @MethodName: testhandleViewActiveInActiveAbisAbisMappingNotEnabled()
	 * @Description: Method to verify handleViewActiveInActiveAbis() functionality
	*/
	public void testhandleViewActiveInActiveAbisAbisMappingNotEnabled(){
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class loTempClass = myTrafficUIController.getClass();
		try {
			Field loSelectedIfID = loTempClass.getDeclaredField("mySelectedInterfaceID");
			Field loTrafficUI = loTempClass.getDeclaredField("myTrafficUI");
			loSelectedIfID.setAccessible(true);
			loTrafficUI.setAccessible(true);
			loSelectedIfID.set(myTrafficUIController, InterfaceIDType.IF_1);
			loTrafficUI.set(myTrafficUIController, myTrafUI);		
			Field loTrsMainCtr = loTempClass.getDeclaredField("myTrsMainController");
			loTrsMainCtr.setAccessible(true);
			loTrsMainCtr.set(myTrafficUIController, myTrsMainController);	
			Field loSCFMdlInstHndlr = loTempClass.getDeclaredField("mySCFModelInstanceHandler");
			loSCFMdlInstHndlr.setAccessible(true);
			loSCFMdlInstHndlr.set(myTrafficUIController, mySCFModelInstHandler);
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
		CreateControllerInterface loControllerInterface = ControllerRepository.getCreateControllerInstance();
		Field loControllerField;
		try {
			loControllerField = loControllerInterface.getClass().getDeclaredField("theControllers");
			loControllerField.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> loControllerTable = new Hashtable<ControllerId,ControllerInterface>();
			loControllerTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			loControllerField.set(loControllerInterface, loControllerTable);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    }
		catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString() ,e1);
	    } 
		catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		SCFDataModel loscfdata = new SCFDataModel();
		loscfdata.setMyTRScmData(new TRScmData()); 
		// This is the same null list as in the first handler test; here only the mapping flag
		// differs, which decides whether the UI is touched at all.
		loscfdata.getMyTRScmData().setMyAbisTerminationNewList(null);
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(loscfdata).anyTimes();
		myLIFAssoc.updateSCFInstance(loscfdata);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_E1_120).anyTimes();	
		// Mapping is disabled and no call on myTrafUI is recorded, so for a default or strict mock
		// any UI call made by the handler fails the test.
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		Object [] mocks = {myTrsMainController, commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler};
		EasyMock.replay(mocks);
		Method m=null; 
		try {
			m = ReflectionHelper.getMethod("handleViewActiveInActiveAbis",new Class[]{},myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{} ,myTrafficUIController);
		}
		catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(InvocationTargetException e){
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);	
	}	
}
