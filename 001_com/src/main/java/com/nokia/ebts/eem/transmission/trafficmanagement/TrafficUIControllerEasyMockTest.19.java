package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Exercises deleteAllocatedTraffic through EasyMock partial mocks, with collaborators injected
 * into private fields by reflection.
 */
public class TrafficUIControllerEasyMockTest extends TestCase 
{
	
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null; 
	TrafficAssociations myTrAssoc = null;
	TrafficValidation myTrValidations = null;
	TRSCommonData myTRSCommonData = null;
	
	BTSParamInfoInterface myBtsParamInfoInterface = null;
	
	// Runs deleteAllocatedTraffic on a partially mocked TrafficUIController with
	// AbisMapping and AbisTermination data set up
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void testdeleteAllocatedTrafficForArrayIndexOutOfBoundException(){
		
		// This real instance supplies the class used for field and method lookup, and stays the
		// target if the partial mock below cannot be built.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		
		// Fields are looked up on TrafficUIController itself; the mock's generated subclass does
		// not declare them, but setting them on the mock still works.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		try {
			// Only updateUI and istrafficAllocated are mocked; every other method, including
			// deleteAllocatedTraffic, runs the real code.
			trafficUIctrl =	(TrafficUIController)EasyMock.createMock(TrafficUIController.class, 
			TrafficUIController.class.getMethod("updateUI",InterfaceIDType.class),
			TrafficUIController.class.getMethod("istrafficAllocated"));
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) 
		{
			// A missing method is only logged, so trafficUIctrl stays the real instance from
			// above.
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem> myReferenceTimeslotsList =
				new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = 
				new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = 
				new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = 
				new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		
		// Set values for AbisSignalAllocationsItem
		AbisSignalAllocationsItem myAbisSigItem1 = new AbisSignalAllocationsItem();
		myAbisSigItem1.invalidateData();
		myAbisSigItem1.setMyAbisSigID(SignalTrxIDType.ONE);
		myAbisSigItem1.setMyAbisSigTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisTrafficTS(SignalTimeSlotType.FOUR);
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		// Each allocation sits in its own inner list, so the outer list holds two entries of one
		// item each.
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		
		// Set values for ReferenceTimeslotsItem
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The map key matches the ExtraSB interface set on the item, IF_2.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		
		// Set values for AbisMappingmo
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		
		// Set values for AbisTerminationmo
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG interface is IF_1, the same as the selected interface injected below.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		
		// Set private attribute values
		try {

			// Validation instance
			Field  myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);
			
			// Traffic Model instance
			Field  myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

			// myBuilder instance
			Field  myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			
			// myReferenceSignalsList
			Field  myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);					
			
			Field  mySelectedIfID = tempClass.getDeclaredField("mySelectedInterfaceID");
			Field  myTraficUI = tempClass.getDeclaredField("myTrafficUI");
			
			mySelectedIfID.setAccessible(true);
			myTraficUI.setAccessible(true);
			
			// The selected interface is IF_1, which is not a key in the reference signals map
			// (that holds only IF_2).
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl, myTrafUI);
			
			Field  myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			
			Field  mySCFMdlInstHndlr = tempClass.getDeclaredField("mySCFModelInstanceHandler");
			Field  myLIFAsoc = tempClass.getDeclaredField("myLIFAssoc");
			
			mySCFMdlInstHndlr.setAccessible(true);
			myLIFAsoc.setAccessible(true);
			
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			
			Field  myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			Field  myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);

		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// inject mock abisTermination into GUI node Controller
		CreateControllerInterface controllerInterface =
				ControllerRepository.getCreateControllerInstance();
		try {
			// Replaces the repository's whole controller table, so a lookup by
			// ABIS_TERMINATION_CONTROLLER_ID resolves to abistermCtrl and other ids find nothing.
			// The repository instance keeps this table after the test ends.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);

			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);

			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown"+e1);
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown"+e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Expectations without anyTimes must be met exactly once, or verify at the end fails.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE )).andReturn(myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Can be recorded on trafficUIctrl only because istrafficAllocated was one of the two
		// methods named when the partial mock was created.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);

		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);		
		
		try {
			// getNoOfInterfaces declares EMException, hence the try.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(),e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The argument must equal the 8 returned by getNoOfInterfaces; the result is an array of 8
		// null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		
		SCFDataModel model = new SCFDataModel();
		
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		// Any AbisTerminationmo gets a failed validation result with reason "No".
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		
		// For a void method, the call records the expectation and expectLastCall adds the repeat
		// count.
		myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		
		// No anyTimes here, so getAbisSignal must be called exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		// Only the exact cell (4, 0) is matched; any other coordinates are unexpected calls.
		EasyMock.expect(myTrafUI.getValueATCell(4,0)).andReturn(new Object()).anyTimes();
		
		ArrayList allocTRXList = new ArrayList();
		// The argument is matched as exactly null.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		setValueOfField("myTRSCommonData", (Object)myTRSCommonData,trafficUIctrl);
	    
		// allocTRXList is empty, so the expected argument is 0, while getAllocatedTRXCount below
		// returns 24.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		// Only a call with true is expected; a call with false would be unexpected.
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);

		EasyMock.expectLastCall().anyTimes();
		
		setValueOfField("myBtsParamInfoInterface", (Object)myBtsParamInfoInterface,trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		

		// Every mock, including the partial mock, must be in this array; replay and verify act
		// only on the objects listed.
		Object obj[] = {myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, 
						myBuilderInstance,trafficUIctrl, mySCFModelInstHandler, myTrafModel,
						myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
		
		
		// Switches all listed mocks from recording to replay, so calls from here on are checked
		// against the expectations.
		EasyMock.replay(obj);
		
		Method m = null;
		try {
			
			// The method is looked up on TrafficUIController rather than on the mock's generated
			// subclass, and then invoked on the mock.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic",new Class[0],
			        myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m,new Object[0],trafficUIctrl);
			
			} catch (NoSuchMethodException e) {
				fail("No such method.");
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (InvocationTargetException e) {
				fail("Method not Invoked.");
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (IllegalAccessException e) {
				fail("Not Implemented.IllegalAccessException raised");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}

		// Fails if any expectation recorded without anyTimes was not met exactly once.
		EasyMock.verify(obj);
	}
		
}
