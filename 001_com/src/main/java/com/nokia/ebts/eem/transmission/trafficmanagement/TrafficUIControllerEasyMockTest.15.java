package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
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
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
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
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	TransmissionMainAssociations myTMainAssoc = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc = null;
	TrafficValidation myTrValidations = null;
	TRSCommonData myTRSCommonData = null;
	BTSParamInfoInterface myBtsParamInfoInterface = null;

	/*
	 * Test to verify that the display MOs are updated with the active Abis allocations in offline state
	 * when no interface is selected.
	 */
	public void testupdateDisplayMOWithActiveAllocationsExceptonUpdatingUI() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		Field myTAsoc;
		try {
			Field myIFId = tempClass.getDeclaredField("mySelectedInterfaceID");
			myIFId.setAccessible(true);
			// A null selected interface models the case in which no interface is selected.
			myIFId.set(myTrafficUIController, null);
			Field myTrModel = tempClass.getDeclaredField("myTrafficModel");
			myTrModel.setAccessible(true);
			myTrModel.set(myTrafficUIController, myTrafModel);// set the model
			Field myTrsMainCtr = tempClass.getDeclaredField("myTrsMainController");
			myTrsMainCtr.setAccessible(true);
			myTrsMainCtr.set(myTrafficUIController, myTrsMainController);
			myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(myTrafficUIController, myTrAssoc);
			Field myState = tempClass.getDeclaredField("myEMState");
			myState.setAccessible(true);
			// The OFFLINE state is the condition under which the display MOs are refreshed from
			// the active allocations.
			myState.set(myTrafficUIController, EMState.OFFLINE);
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
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		// anyTimes because the PDH allocation controller may be fetched more than once during the
		// update.
		EasyMock.expect(myTrsMainController.getCommonPDHAllocationCtrlRef()).andReturn(commonPDHCtrl).anyTimes();
		// Void call recorded with the exact MO instances returned above, so it must be called once
		// with those same objects.
		commonPDHCtrl.updateAllocation(myAbisMappingmo, myAbisTerminationmo);
		EasyMock.expectLastCall();
		EasyMock.expect(myTrAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE)).andReturn(true);
		EasyMock.expect(myTrAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE))
				.andReturn(true);
		try {
			// anyObject matchers need the cast to pick the typed setter. The setters declare
			// EMException, so recording them needs the try.
			myTrAssoc.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			myTrAssoc.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Exception raised while updating AbisMapping and AbisTerminationMOs");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.expectLastCall();
		Object[] obj = { myTrsMainController, commonPDHCtrl, myTrAssoc };
		// Only the mocks listed here switch to replay; calls on them before this line only record
		// expectations.
		EasyMock.replay(obj);
		myTrafficUIController.updateDisplayMOWithActiveAllocations();
		// Fails if any expectation recorded without anyTimes was not met.
		EasyMock.verify(obj);

	}

	/*
	 * Test to verify that Abis allocated signals are deleted properly when traffic allocation is present
	 * GIVEN Deletion of Abis Allocations.
	 */
	public void testdeleteAllocatedTraffic() {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
				myBuilderInstance);
		// Fields are looked up on the real controller class. The class-extension mock is a
		// generated subclass, and getDeclaredField on that subclass would not find the private
		// fields declared in TrafficUIController.
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		Field myTAsoc;
		try {
			// Partial mock: only updateUI and istrafficAllocated are mocked. Every other method,
			// including deleteAllocatedTraffic, runs its real code on this instance, so every
			// field it reads has to be set on trafficUIctrl and not on myTrafficUIController.
			trafficUIctrl = EasyMock.createMock(TrafficUIController.class, new Method[] {
					TrafficUIController.class.getMethod("updateUI",
							new Class[] { InterfaceIDType.class }),
					TrafficUIController.class.getMethod("istrafficAllocated", new Class[] {}) });
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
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
		myAbisSigItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisSigItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		AbisSignalAllocationsItem myAbisSigItem2 = new AbisSignalAllocationsItem();
		myAbisSigItem2.invalidateData();
		// The second item sets only the TRX id and the signal and traffic timeslots (SIX and TEN).
		// Position and width stay as invalidateData left them.
		myAbisSigItem2.setMyAbisSigID(SignalTrxIDType.TWO);
		myAbisSigItem2.setMyAbisSigTS(SignalTimeSlotType.SIX);
		myAbisSigItem2.setMyAbisTrafficTS(SignalTimeSlotType.TEN);
		myAbisSignalAllocationsItem1.add(myAbisSigItem1);
		myAbisSignalAllocationsItem2.add(myAbisSigItem2);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem1);
		myAbisSignalAllocationsItemList.add(myAbisSignalAllocationsItem2);
		SignalTrxIDType trxID = SignalTrxIDType.ONE;
		SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.ONE;
		ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
		myReferenceTimeslotsItem.invalidateData();
		myReferenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_2);
		myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
		myReferenceTimeslotsItem.setRefSigId(trxID);
		// The reference timeslot is stored under IF_2 in the controller's map, while the selected
		// interface is IF_1.
		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);
		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);
		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		// The OMUSIG slot on IF_1 (TS FOUR, position zero, 64K) is the same slot as the TRX ONE
		// signal in myAbisSigItem1, and IF_1 is also the selected interface.
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		try {
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);
			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);// set the model
			Field myBuilInstance = tempClass.getDeclaredField("myBuilder");
			myBuilInstance.setAccessible(true);
			myBuilInstance.set(trafficUIctrl, myBuilderInstance);
			Field myRefSigList = tempClass.getDeclaredField("myReferenceSignalsList");
			myRefSigList.setAccessible(true);
			myRefSigList.set(trafficUIctrl, myReferenceTimeslotsList);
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
			myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);
			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);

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
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		try {
			// Replaces the repository's controller table with one that holds only the Abis
			// termination mock. Lookups by ABIS_TERMINATION_CONTROLLER_ID then return
			// abistermCtrl, and any other controller id finds no entry.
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
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(
				myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
		// Recorded once, without anyTimes, and returning true, so the real code takes the path
		// where traffic is already allocated; verify fails if it is called zero times or twice.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);
		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try {
			// getNoOfInterfaces declares EMException, so even recording the expectation has to sit
			// inside a try.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		// The argument 8 must equal the interface count returned above, or the recorded call does
		// not match. The returned array holds 8 null entries.
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();
		// Both display MOs come back null on every call.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();
		ValRes result = new ValRes();
		result.setReason("No");
		// Forces the OMUSIG existence check to report failure, whatever termination MO is passed.
		result.setValidationResult(ResultType.VALRES_FAILURE);
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(result).anyTimes();
		// The latest SCF model is a fresh, empty SCFDataModel, and updateSCFInstance accepts any
		// model any number of times.
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();
		myTrAssoc.updateSCFInstance((SCFDataModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(
				myTrAssoc.getAbisAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(null).anyTimes();
		EasyMock.expect(
				myTrAssoc.getEDAPAllocationsList((InterfaceIDType) EasyMock.anyObject(),
						(AbisMappingmo) EasyMock.anyObject(), (AbisTerminationmo) EasyMock.anyObject()))
				.andReturn(null).anyTimes();
		// Expected exactly once. A second lookup of an Abis signal during deletion makes the mock
		// throw, and no lookup makes verify fail.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType) EasyMock.anyObject(),
				(AbisMappingmo) EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4, 0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList<Short>();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();
		// These fields are declared on the controller class and are set on the partial mock, which
		// is the instance the test invokes.
		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType())
				.andReturn(LaunchingModeBTSType.ME).anyTimes();
		// allocTRXList is empty, so this records setAllocatedTRXCount(0). getAllocatedTRXCount
		// below still returns 24, because the mock does not link the setter and the getter.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
				AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// With anyTimes these visibility updates are allowed but not required. A call with a
		// different argument value still fails the mock.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj = { myTrAssoc, myTrafUI, abistermCtrl, myTrValidations, myBuilderInstance,
				trafficUIctrl, mySCFModelInstHandler, myTrafModel, myTMainAssoc, myTRSCommonData,
				myBtsParamInfoInterface };
		// trafficUIctrl is replayed with the other mocks, so its two mocked methods return the
		// recorded values during the call.
		EasyMock.replay(obj);
		Method m = null;
		try {
			// The method is resolved on the real class for the same reason, then invoked on the
			// partial mock so the recorded updateUI and istrafficAllocated expectations apply.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic", new Class[] {},
					myTrafficUIController.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

}
