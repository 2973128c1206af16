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
 * EasyMock-based unit tests for the traffic UI controller.
 */
public class TrafficUIControllerEasyMockTest extends TestCase {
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


	/**
	 * Runs deleteAllocatedTraffic on a partial mock whose collaborator fields are set by
	 * reflection, then verifies that every call expected exactly once took place.
	 */
	public void testdeleteAllocatedTrafficEmptyMappingMOList(){
		// This real instance supplies the class used for field and method lookup. getDeclaredField
		// only sees fields declared on that exact class, and the mock created below is a generated
		// subclass.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		Class tempClass = myTrafficUIController.getClass();
		TrafficUIController trafficUIctrl = myTrafficUIController;
		// If creating the mock throws, trafficUIctrl keeps pointing at the real instance built
		// above.
		try {
			// partial mock: only updateUI and istrafficAllocated are mocked
			trafficUIctrl = (TrafficUIController)EasyMock.createMock(TrafficUIController.class,
										TrafficUIController.class.getMethod("updateUI", InterfaceIDType.class),
										TrafficUIController.class.getMethod("istrafficAllocated")
			);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// The reference timeslot entry is keyed by IF_2, while the selected interface injected
		// below is IF_1.
		LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>
		myReferenceTimeslotsList = new LinkedHashMap<InterfaceIDType,ReferenceTimeslotsItem>();

		ArrayList<ReferenceTimeslotsItem> myReferenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem1 = new ArrayList<AbisSignalAllocationsItem>();
		ArrayList<AbisSignalAllocationsItem> myAbisSignalAllocationsItem2 = new ArrayList<AbisSignalAllocationsItem>();
		// Two allocation lists with one item each. The second item leaves position and width
		// unset.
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

		myReferenceTimeslotsList.put(InterfaceIDType.IF_2, myReferenceTimeslotsItem);

		myReferenceTimeslotsItemList.add(0, myReferenceTimeslotsItem);

		AbisMappingmo myAbisMappingmo = new AbisMappingmo();
		myAbisMappingmo.invalidateData();
		myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
		AbisTerminationmo myAbisTerminationmo = new AbisTerminationmo();
		myAbisTerminationmo.invalidateData();
		myAbisTerminationmo.setMyOmusigInterface(InterfaceIDType.IF_1);
		myAbisTerminationmo.setMyReferenceTimeslotsList(myReferenceTimeslotsItemList);
		myAbisTerminationmo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		myAbisTerminationmo.setMyOmusigTS(SignalTimeSlotType.FOUR);
		myAbisTerminationmo.setMyOmusigWidth(SignalWidthType.WIDTH_64K);

		// The lookups go through tempClass, the real controller class, because the mock's own
		// class does not declare these private fields.
		try {
			Field myTValidations = tempClass.getDeclaredField("myTrafficValidation");
			myTValidations.setAccessible(true);
			myTValidations.set(trafficUIctrl, myTrValidations);

			Field myTModel = tempClass.getDeclaredField("myTrafficModel");
			myTModel.setAccessible(true);
			myTModel.set(trafficUIctrl, myTrafModel);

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
		
			Field myTAsoc = tempClass.getDeclaredField("myTrafficAssoc");
			myTAsoc.setAccessible(true);
			myTAsoc.set(trafficUIctrl, myTrAssoc);

			Field myTMainAsoc = tempClass.getDeclaredField("myTrsMainAsso");
			myTMainAsoc.setAccessible(true);
			myTMainAsoc.set(trafficUIctrl, myTMainAssoc);
		}
		catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
				EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// The whole controller table is replaced, so only ABIS_TERMINATION_CONTROLLER_ID resolves,
		// and it resolves to abistermCtrl. Any controllers registered earlier in this shared
		// repository are dropped.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		try {
			Field field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
			table.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID,abistermCtrl);
			field.set(controllerInterface,table);
		} catch (SecurityException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError((e1.getStackTrace().toString()),e1);
		} catch (IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
				EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError((e.getStackTrace().toString()),e);
		}

		// Expectations without anyTimes must happen exactly once, or verify fails.
		EasyMock.expect(myTrAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisMappingmo);
		EasyMock.expect(myTrAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)).andReturn(myAbisTerminationmo);
		EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
		EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

		// The partial mock answers istrafficAllocated with true, a single time.
		EasyMock.expect(trafficUIctrl.istrafficAllocated()).andReturn(true);

		EasyMock.expect(myBuilderInstance.getTxMainAssocInstance()).andReturn(myTMainAssoc);
		try {
			// The value 8 returned here has to match the argument expected by
			// getAllInterfaceIdsList(8) below, or that expectation is not met. The returned array
			// holds 8 null entries.
			EasyMock.expect(myTMainAssoc.getNoOfInterfaces()).andReturn(8);
		} catch (EMException e3) {
			EMLogger.logError((e3.getStackTrace().toString()),e3);
		}
		EasyMock.expect(myTMainAssoc.getModeType()).andReturn(ModeType.TDMMode);
		EasyMock.expect(myBuilderInstance.getAllInterfaceIdsList(8)).andReturn(new InterfaceIDType[8]);
		SCFDataModel model = new SCFDataModel();

		// anyTimes lets these getters be called zero or more times without affecting verify.
		EasyMock.expect(myTrafModel.getDisplayAbisTerminationMo()).andReturn(null).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(null).anyTimes();

		// A failing result is returned for every OMUSIG existence check, whatever mo is passed.
		ValRes result = new ValRes();
		result.setReason("No");
		result.setValidationResult(ResultType.VALRES_FAILURE);
		EasyMock.expect(myTrValidations.validateOMUSIGExistence((AbisTerminationmo)EasyMock.anyObject())).andReturn(result).anyTimes();
		EasyMock.expect(mySCFModelInstHandler.getLatestScfModel()).andReturn(model).anyTimes();

		// A void method is recorded by calling it on the mock in record state, and expectLastCall
		// then sets how many calls are allowed.
		myTrAssoc.updateSCFInstance((SCFDataModel)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrAssoc.getAbisAllocationsList((InterfaceIDType)EasyMock.anyObject(),
				(AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		EasyMock.expect(myTrAssoc.getEDAPAllocationsList((InterfaceIDType)EasyMock.anyObject(),
		(AbisMappingmo)EasyMock.anyObject(), (AbisTerminationmo)EasyMock.anyObject())).andReturn(null).anyTimes();
		// Unlike its neighbours, this call has no anyTimes, so getAbisSignal must be called
		// exactly once.
		EasyMock.expect(myTrAssoc.getAbisSignal((SignalTrxIDType)EasyMock.anyObject(),
                (AbisMappingmo)EasyMock.anyObject())).andReturn(null);
		EasyMock.expect(myTrafUI.getValueATCell(4,0)).andReturn(new Object()).anyTimes();
		ArrayList allocTRXList = new ArrayList();
		// Only the literal argument null matches. The returned list is empty.
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(null)).andReturn(allocTRXList).anyTimes();

		setValueOfField("myTRSCommonData", myTRSCommonData, trafficUIctrl);
		// This records an expectation on the mock with argument 0, the size of the empty list. It
		// is separate from getAllocatedTRXCount, which returns 24.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// These expectations match only the exact boolean given: false for the TRX label and true
		// for the protection label.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();

		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, trafficUIctrl);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();

		// Every mock, including the partial controller mock, must be in this array. A mock left
		// out stays in record state, so its calls are recorded rather than answered, and verify
		// skips it.
		Object[] obj = {myTrAssoc,myTrafUI,abistermCtrl,myTrValidations,myBuilderInstance,trafficUIctrl,mySCFModelInstHandler,myTrafModel
				,myTMainAssoc,myTRSCommonData,myBtsParamInfoInterface};

		EasyMock.replay(obj);

		Method m = null;
		try {
			Class[] methodsParameterTypes = new Class[]{};
			Class<?> classObject = myTrafficUIController.getClass();
			// The method is looked up on the real class and invoked on the mock. Inside it,
			// updateUI and istrafficAllocated therefore reach the mocked versions.
			m = ReflectionHelper.getMethod("deleteAllocatedTraffic",methodsParameterTypes, classObject);
			ReflectionHelper.invokeMethod(m, new Object[] {}, trafficUIctrl);
		} catch (NoSuchMethodException e) {
			fail("No such method.");
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (InvocationTargetException e) {
			fail("Method not Invoked.");
			EMLogger.logError((e.getStackTrace().toString()),e);
		} catch (IllegalAccessException e) {
			fail("Not Implemented.IllegalAccessException raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks the once-only expectations: getAbisMappingMO, getAbisTerminationMO,
		// istrafficAllocated, getTxMainAssocInstance, getNoOfInterfaces, getModeType,
		// getAllInterfaceIdsList(8) and getAbisSignal.
		EasyMock.verify(obj);
	}
}
