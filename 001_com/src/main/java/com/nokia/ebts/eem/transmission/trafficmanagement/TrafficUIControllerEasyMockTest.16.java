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

public class TrafficUIControllerEasyMockTest extends TestCase {

	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	LineInterfaceAssociations myLIFAssoc ;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc = null;
	TrafficValidation myTrValidations = null;
	TRSCommonData myTRSCommonData = null;
	BTSParamInfoInterface myBtsParamInfoInterface = null;

	/************************************************************************************************************
	 *Description : tests deleteAllocatedTraffic when a trx signal and the omu signal exist on the same interface.
	 ***********************************************************************************************************/
	public void testdeleteAllocatedTrafficTRXSIGAndOMUSIGOnSameInterface() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		// Fields are looked up on the real class because the class-extension mock is a generated
		// subclass, and getDeclaredField does not return inherited fields.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		
		try {
			// Partial mock: only updateUI and istrafficAllocated are mocked, and every other
			// method of TrafficUIController runs its real code. updateUI gets no expectation
			// below, so any call to it during deleteAllocatedTraffic is an unexpected call and
			// fails the test.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class,
					new Method[] { TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
							TrafficUIController.class.getMethod("istrafficAllocated")
							});
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			// This case is only logged, so if a method lookup fails, trafficUIctrl keeps the real
			// controller assigned above.
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem> myReferenceTimeslotsList=new  LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();
		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList =new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList =new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		// TRX ONE is signalled on timeslot FOUR, position zero, 64K. The OMU signal below gets the
		// same slot on IF_1, which is the overlap this test covers.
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
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
	
		
		
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem=new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The reference timeslot of TRX ONE lies on IF_2, not on the selected IF_1.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		// On the empty list, add(0, ...) is the same as add.
		myReferenceTimeslotsItemList.add(0,myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMU signal interface IF_1 is also the interface set as selected below.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);
		/****** Set the required parameter**************/
		try {
			/* set Traffic validations */
			Field myTValidations = tempClass
					.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true); 
			myTValidations.set(trafficUIctrl, myTrValidations);
			/* set Traffic model */
			Field myTModel = tempClass
					.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true); 
			myTModel.set(trafficUIctrl, myTrafModel);
			/* set Traffic Builder */
			Field myBuilInstance = tempClass
					.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true); 
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			/* set ReferenceSignal map*/
			Field myRefSigList = tempClass
					.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true); 
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
			/* set selected interface*/
			Field mySelectedIfID =tempClass
					.getDeclaredField("mySelectedInterfaceID");
			Field myTraficUI=tempClass
					.getDeclaredField("myTrafficUI");
			
			mySelectedIfID.setAccessible(true); 
			myTraficUI.setAccessible(true);
			mySelectedIfID.set(trafficUIctrl, InterfaceIDType.IF_1);
			myTraficUI.set(trafficUIctrl,myTrafUI);
			Field myTrsMainCtr=tempClass
					.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true); 
			myTrsMainCtr.set(trafficUIctrl, myTrsMainController);
			Field mySCFMdlInstHndlr=	tempClass
					.getDeclaredField("mySCFModelInstanceHandler");
			Field myLIFAsoc=tempClass
					.getDeclaredField("myLIFAssoc");
			mySCFMdlInstHndlr.setAccessible(true); 
			myLIFAsoc.setAccessible(true); 
			mySCFMdlInstHndlr.set(trafficUIctrl, mySCFModelInstHandler);
			myLIFAsoc.set(trafficUIctrl, myLIFAssoc);
			
			
			Field myTAsoc=tempClass
					.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true); 
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			
			
			Field myTMainAsoc=tempClass
					.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true); 
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
			
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		/***********************
		 * register the AbisTerminationUIController mock in the controller repository
		 ***********************/
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// The repository's whole controller table is replaced, not extended, so the ABIS
			// termination mock is the only registered controller.
			Field field = controllerInterface.getClass()
					.getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table=new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
			field.set(controllerInterface, table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		/**********************
		 * Start Expectations
		 *********************/
	EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
	EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
	EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
	EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
	EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
	EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
	try {
		// The checked EMException comes only from the method signature. Recording an expectation
		// does not run the real method.
		EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
	} catch (EMException e3) {
		
		EMLogger.logError(e3.getStackTrace().toString(), e3);
	}
	EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
	// The 8 must equal the interface count returned above, since EasyMock matches the argument by
	// equality. The returned array holds 8 null entries.
	EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
	SCFDataModel model = new SCFDataModel();
	EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
	EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
	ValRes result = new ValRes();
	result.setReason("No");
	result.setValidationResult(ResultType.VALRES_FAILURE);
	// OMU signal existence validation reports failure for any termination MO, however often it is
	// asked.
	EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
	// Every request for the latest model gets the same empty SCFDataModel.
	EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
	myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
	EasyMock.expectLastCall().anyTimes();
	EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
	EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(),(AbisMappingmo)EasyMock.anyObject(),(AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
	EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(), (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
	EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
	ArrayList allocTRXList = new ArrayList();
	// A plain null argument matches only a call made with null.
	EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
	setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
	// allocTRXList is empty, so this records setAllocatedTRXCount(0). A call with any other count
	// is unexpected.
	myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
	EasyMock.expectLastCall().anyTimes();
	// The getter is stubbed apart from the count recorded above. It returns 24 even though 0 is
	// expected to be set.
	EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
	// The boolean arguments are part of the expectation. setVisibleTRXLimitInfoIconLbl(true) or
	// setVisibleAbisProtLimitInfoLabel(false) would fail as unexpected calls.
	myTrafUI.setVisibleTRXLimitInfoIconLbl(false);EasyMock.expectLastCall().anyTimes();
	myTrafUI.setVisibleAbisProtLimitInfoLabel(true);EasyMock.expectLastCall().anyTimes();
	setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
	EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
	// Every mock used above must be listed here, including the partial controller, whose
	// istrafficAllocated expectation is otherwise never armed. A mock left out stays in record
	// state, and verify does not check it.
	Object[] obj = {myTrAssoc,myTrafUI,abistermCtrl, myTrValidations, myBuilderInstance, trafficUIctrl,
			mySCFModelInstHandler,myTrafModel,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};
	EasyMock.replay(obj);
	Method m=null;
	try {
		// The method is looked up on the real class but invoked on the partial mock, so the real
		// body runs against the fields injected above.
		m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {}, myTrafficUIController.getClass());
		ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
	}
	catch (NoSuchMethodException e) {
		fail("No such method.");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (InvocationTargetException e) {
		// Any exception thrown inside deleteAllocatedTraffic arrives here wrapped, including the
		// error EasyMock raises for an unexpected mock call.
		fail("Method not Invoked.");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (IllegalAccessException e) {
		fail("Not Implemented.IllegalAccessException raised");
		com.nokia.ebts.eem.common.log.EMLogger.logError(e.getStackTrace().toString(), e);
	}
	EasyMock.verify(obj);
	
	}
}
